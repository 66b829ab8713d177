/*
 * Lists salary records for one openid and activityId, both read from the launching Intent, in
 * pages of 20. The pull-to-refresh layout drives all loading. Refresh sets page back to 1 and
 * clears dtoList, load-more raises page, and both call refreshListView, which appends each
 * returned batch to dtoList and notifies the adapter. The first refresh is posted 200 ms after
 * initData runs. Tapping a record opens PmsSalaryDetailActivity with that record's day, activity
 * id, status and store code plus the openid.
 */
package com.braretia.android.ui.pms.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braretia.android.R;
import com.braretia.android.api.PmsApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.pms.adapter.SalaryListAdapter;
import com.braretia.android.ui.pms.responsebody.SalaryRecordResponse;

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

public class SalarySelectActivity extends BaseActivity {

    private SalaryListAdapter adapter;

    /**
     * Records loaded so far; row taps read from this list by position.
     */
    List<SalaryRecordResponse> dtoList = new ArrayList<>();
    @Inject
    PmsApi api;
    private String openid;
    private String activityId;
    /**
     * This is a 1-based page sent to getSalaryRecord. Load-more raises it, refresh sets it back to
     * 1, and a failed request lowers it again, never below 1.
     */
    private int page = 1;
    /**
     * Page size sent with every request.
     */
    private int limit = 20;

    @BindView(R.id.refrshLayout)
    PtrClassicFrameLayout refrshLayout;
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.sale_rcv)
    RecyclerView saleRcv;
    @BindView(R.id.salary_list_rl)
    RelativeLayout salaryListRl;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injecSalarySelectActivity(this);
    }

    @Override
    protected void initGui() {
        initRefreshLayout();
        // openid and activityId are read here, before initData schedules the first fetch that
        // sends them. initRefreshLayout above only installs the handler and fetches nothing.
        openid = getIntent().getStringExtra("openid");
        activityId = getIntent().getStringExtra("activityId");
        initAdapter();
    }

    private void initAdapter() {
        RelativeLayout emptyView = getEmptyView();
        adapter = new SalaryListAdapter(dtoList, SalarySelectActivity.this);
        adapter.setEmptyView(emptyView);
        saleRcv.setAdapter(adapter);
        saleRcv.setLayoutManager(new LinearLayoutManager(SalarySelectActivity.this));
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // Positions at or past the adapter's data size are ignored before dtoList is
                // indexed.
                if (i >= adapter.getData().size()) {
                    return;
                }
                if (EmptyUtils.isNotEmpty(dtoList)) {
                    SalaryRecordResponse salaryRecordResponse = dtoList.get(i);
                    if (EmptyUtils.isNotEmpty(salaryRecordResponse)) {
                        int status = salaryRecordResponse.getStatus();
                        // This local activityId is the record's own and shadows the field read
                        // from the launching Intent.
                        String activityId = salaryRecordResponse.getActivityId();
                        Intent intent = new Intent(SalarySelectActivity.this, PmsSalaryDetailActivity.class);
                        intent.putExtra("openid", openid);
                        intent.putExtra("arrangeDay", salaryRecordResponse.getArrangeDay());
                        // The extra key here is spelled activityid, so the receiving screen must
                        // read that exact key.
                        intent.putExtra("activityid", activityId);
                        // status is put as an int extra.
                        intent.putExtra("status", status);
                        intent.putExtra("storeCode", salaryRecordResponse.getStoreCode());
                        startActivity(intent);
                    }
                }
            }
        });
    }


    private void initRefreshLayout() {
        refrshLayout.disableWhenHorizontalMove(true);
        refrshLayout.setLastUpdateTimeRelateObject(this);
        refrshLayout.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
//每次滑到底部触发
                page++;
                refreshListView(frame);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
//刷新......
                page = 1;
                // Clears old records before page 1 is fetched, so the new batch does not follow
                // stale rows.
                if (EmptyUtils.isNotEmpty(dtoList) && EmptyUtils.isNotEmpty(adapter)) {
                    dtoList.clear();
                    adapter.notifyDataSetChanged();
                }
                refreshListView(frame);
            }
        });
    }

    @Override
    protected void initData() {
        refrshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                // autoRefresh runs onRefreshBegin, which does the first fetch from page 1.
                refrshLayout.autoRefresh();
            }

        }, 200);
    }

    private void refreshListView(final PtrFrameLayout frame) {
        // The request runs on the io scheduler with callbacks on the main thread. It sends the
        // openid and activityId read in initGui along with the current page and limit.
        api.getSalaryRecord(openid, page, limit, activityId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<SalaryRecordResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<SalaryRecordResponse> salaryRecordResponse) {
                // A null or empty batch leaves dtoList unchanged, and no message is shown.
                if (EmptyUtils.isNotEmpty(salaryRecordResponse)) {
                    dtoList.addAll(salaryRecordResponse);
                }
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onError(Throwable e) {
                // Stepping page back means the next load-more asks for the failed page again.
                if (page > 1) {
                    page--;
                }
                if (EmptyUtils.isNotEmpty(frame)) {
                    frame.refreshComplete();
                }
            }

            @Override
            public void onComplete() {
                // refreshComplete is called in both onError and onComplete, so the pull header or
                // footer is released however the request ends.
                if (EmptyUtils.isNotEmpty(frame)) {
                    frame.refreshComplete();
                }
            }
        });
    }


    @OnClick(R.id.back_rl)
    public void onViewClicked() {
        // The only click binding here: back_rl closes the screen.
        finish();
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_salary_select;
    }
}
