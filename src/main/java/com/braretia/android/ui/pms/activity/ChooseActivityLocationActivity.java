package com.braretia.android.ui.pms.activity;

import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.api.PmsApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.pms.bean.ChoiceActivityAddressDto;
import com.braretia.android.ui.pms.event.RefreshChooseLocationEvent;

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
 * Stores of one activity; a store opens PersonnelArrangeActivity with the activity's status and
 * outsourcing type. A saved arrangement (RefreshChooseLocationEvent) reloads the stores.
 */
public class ChooseActivityLocationActivity extends BaseActivity {
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.location_rcv)
    RecyclerView locationRcv;
    @BindView(R.id.refrshLayout)
    PtrClassicFrameLayout refrshLayout;

    @Inject
    PmsApi pmsApi;

    private List<ChoiceActivityAddressDto> mDatas = new ArrayList<>();
    private BaseQuickAdapter<ChoiceActivityAddressDto> adapter;
    private String activityId;
    private int status;
    private String outsoure;
    private int page = 1;
    private int limit = 20;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_choose_location;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectChooseActivityLocationActivity(this);
    }

    @Override
    protected void initGui() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Intent intent = getIntent();
        activityId = intent.getStringExtra("activityId");
        status = intent.getIntExtra("status", -1);
        outsoure = intent.getStringExtra("outsoure");
        adapter = new BaseQuickAdapter<ChoiceActivityAddressDto>(R.layout.item_choose_location, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, ChoiceActivityAddressDto item) {
                helper.setText(R.id.store_name_tv, item.getStoreCode() + " " + item.getStoreName())
                        .setText(R.id.date_tv, item.getStartDay() + "--" + item.getEndDay())
                        .setText(R.id.saleman_count_tv, "已安排人数：" + item.getSalesmanCount());
            }
        };
        adapter.setEmptyView(getEmptyView());
        adapter.setOnRecyclerViewItemClickListener((view, i) -> {
            if (i >= mDatas.size()) {
                return;
            }
            ChoiceActivityAddressDto dto = mDatas.get(i);
            if (EmptyUtils.isNotEmpty(dto)) {
                Intent arrange = new Intent(ChooseActivityLocationActivity.this, PersonnelArrangeActivity.class);
                arrange.putExtra("activityId", activityId);
                arrange.putExtra("storeCode", dto.getStoreCode());
                arrange.putExtra("outsoure", outsoure);
                arrange.putExtra("status", status);
                startActivity(arrange);
            }
        });
        locationRcv.setLayoutManager(new LinearLayoutManager(this));
        locationRcv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        locationRcv.setAdapter(adapter);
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
        pmsApi.choiceActivityAddress(activityId, limit, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ChoiceActivityAddressDto>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<ChoiceActivityAddressDto> list) {
                        if (EmptyUtils.isNotEmpty(list)) {
                            mDatas.addAll(list);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        frame.refreshComplete();
                    }

                    @Override
                    public void onComplete() {
                        frame.refreshComplete();
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshChooseLocationEvent event) {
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
