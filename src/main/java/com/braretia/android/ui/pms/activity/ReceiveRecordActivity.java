package com.braretia.android.ui.pms.activity;

import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.api.PmsApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.pms.adapter.ReceiveRecordAdapter;
import com.braretia.android.ui.pms.responsebody.ReceiveRecordResponse;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Drainage records of one promoter (the "openId" extra): activity, store, day and consumer count
 * per row; a row opens ReceiveDetailsActivity for that day.
 */
public class ReceiveRecordActivity extends BaseActivity {
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.record_rcv)
    RecyclerView recordRcv;
    @BindView(R.id.refrshLayout)
    PtrClassicFrameLayout refrshLayout;

    @Inject
    PmsApi pmsApi;

    private List<ReceiveRecordResponse> mDatas = new ArrayList<>();
    private ReceiveRecordAdapter adapter;
    private String openId;
    private int page = 1;
    private int pageSize = 20;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_receive_record;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectReceiveRecordActivity(this);
    }

    @Override
    protected void initGui() {
        openId = getIntent().getStringExtra("openId");
        adapter = new ReceiveRecordAdapter(mDatas);
        adapter.setEmptyView(getEmptyView());
        adapter.setOnRecyclerViewItemClickListener((view, i) -> {
            if (i >= mDatas.size()) {
                return;
            }
            ReceiveRecordResponse record = mDatas.get(i);
            if (EmptyUtils.isNotEmpty(record)) {
                Intent intent = new Intent(ReceiveRecordActivity.this, ReceiveDetailsActivity.class);
                intent.putExtra("openId", openId);
                intent.putExtra("activityId", record.getActivityId());
                intent.putExtra("storeCode", record.getStoreCode());
                intent.putExtra("day", TimeUtils.millis2String(record.getDate() * 1000L, new SimpleDateFormat("yyyy-MM-dd")));
                startActivity(intent);
            }
        });
        recordRcv.setLayoutManager(new LinearLayoutManager(this));
        recordRcv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recordRcv.setAdapter(adapter);
        refrshLayout.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                page++;
                loadList(frame);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                mDatas.clear();
                adapter.notifyDataSetChanged();
                loadList(frame);
            }
        });
    }

    @Override
    protected void initData() {
        refrshLayout.postDelayed(() -> refrshLayout.autoRefresh(), 200);
    }

    private void loadList(final PtrFrameLayout frame) {
        pmsApi.getReceiveRecordList(page, pageSize, openId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ReceiveRecordResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<ReceiveRecordResponse> list) {
                        if (EmptyUtils.isNotEmpty(list)) {
                            mDatas.addAll(list);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (page > 1) {
                            page--;
                        }
                        ToastUtils.showShort("加载失败，请稍后重试");
                        frame.refreshComplete();
                    }

                    @Override
                    public void onComplete() {
                        frame.refreshComplete();
                    }
                });
    }

    @OnClick(R.id.back_rl)
    public void onViewClicked() {
        finish();
    }
}
