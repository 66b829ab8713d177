package com.braretia.android.ui.pms.activity;

import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.braretia.android.R;
import com.braretia.android.api.PmsApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.pms.adapter.ReciptListAdapter;
import com.braretia.android.ui.pms.bean.ReceiptListDto;
import com.braretia.android.ui.pms.event.AcceptReceiptEvent;
import com.braretia.android.ui.pms.responsebody.SelectBodyString;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Paged list of receiving notes; a row opens ReceiptInfoActivity, and an accepted note
 * (AcceptReceiptEvent) reloads the list.
 */
public class ReceiptListActivity extends BaseActivity {
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.receipt_rcv)
    RecyclerView receiptRcv;
    @BindView(R.id.refrshLayout)
    PtrClassicFrameLayout refrshLayout;

    @Inject
    PmsApi pmsApi;

    private List<ReceiptListDto> mDatas = new ArrayList<>();
    private ReciptListAdapter adapter;
    private int page = 1;
    private int limit = 20;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_receipt_list;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectReceiptListActivity(this);
    }

    @Override
    protected void initGui() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        adapter = new ReciptListAdapter(this, mDatas);
        adapter.setEmptyView(getEmptyView());
        adapter.setOnRecyclerViewItemClickListener((view, i) -> {
            if (i >= mDatas.size()) {
                return;
            }
            ReceiptListDto dto = mDatas.get(i);
            if (EmptyUtils.isNotEmpty(dto)) {
                Intent intent = new Intent(ReceiptListActivity.this, ReceiptInfoActivity.class);
                intent.putExtra("receivingNodeId", dto.getReceivingId());
                intent.putExtra("status", dto.getStatus());
                startActivity(intent);
            }
        });
        receiptRcv.setLayoutManager(new LinearLayoutManager(this));
        receiptRcv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        receiptRcv.setAdapter(adapter);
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
        String query = EncodeUtils.urlEncode(JSON.toJSONString(new SelectBodyString("", "")));
        pmsApi.getReciptList(page, limit, query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ReceiptListDto>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<ReceiptListDto> list) {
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
                        frame.refreshComplete();
                    }

                    @Override
                    public void onComplete() {
                        frame.refreshComplete();
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAcceptReceipt(AcceptReceiptEvent event) {
        refrshLayout.autoRefresh();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @OnClick(R.id.back_rl)
    public void onViewClicked() {
        finish();
    }
}
