/*
 * Lists the salesmen for one allocation activity, paged with pull-to-refresh and load-more, and
 * opens the submit screen for a tapped salesman. initGui reads the activity id from the launching
 * intent, and every request sends it. initData starts an automatic refresh that resets page to 1.
 * getData appends each page's responses directly into mdatas, the list the adapter shows, and
 * rolls page back when a request fails.
 */
package com.braretia.android.ui.pms.activity;

import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braretia.android.R;
import com.braretia.android.api.PmsApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.pms.adapter.AllocationChoosePromoterAdapter;
import com.braretia.android.ui.pms.responsebody.AlloctionSalesmanResponse;
import com.kaopiz.kprogresshud.KProgressHUD;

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

public class AllocationChoosePromoterActivity extends BaseActivity {
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.activty_wage_recycleview)
    RecyclerView recyclerView;
    @BindView(R.id.refrshLayout)
    PtrClassicFrameLayout refeshLayout;
    @Inject
    PmsApi pmsApi;
    /**
     * Page last requested, starting at 1; limit is the page size sent with each request.
     */
    private int page = 1;
    private int limit = 20;
    /**
     * The same list instance is given to the adapter: getData appends to it, a refresh clears it
     * and the click listener indexes it.
     */
    private List<AlloctionSalesmanResponse> mdatas = new ArrayList<>();
    private AllocationChoosePromoterAdapter adapter;
    private String activityId;
    private KProgressHUD hud;


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injecAllocationChoosePromoterActivity(this);
    }

    @Override
    protected void initGui() {
        // Read before the first request, since getData sends it. If the extra is missing,
        // getStringExtra returns null and that null is sent.
        activityId = getIntent().getStringExtra("activityId");

        initHUd();
        initAdapter();
        initRefreshLayout();
    }

    /**
     * Requests the current page of limit rows for activityId on an IO thread and handles the
     * result on the main thread, appending the response objects as they are.
     */
    private void getData(PtrFrameLayout frame) {
        pmsApi.getListAppAllocationSalesmanList( page, limit,activityId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<AlloctionSalesmanResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<AlloctionSalesmanResponse> alloctionSalesmanResponses) {
                if (EmptyUtils.isNotEmpty(alloctionSalesmanResponses)) {
                    mdatas.addAll(alloctionSalesmanResponses);
                }
                // Unlike the allocation list, the adapter is notified even when the page comes
                // back empty.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                // Roll back a failed load-more so the next pull-up retries the same page; page 1
                // is never reduced.
                if (page > 1)
                    page--;
                // Dismiss the HUD and stop the pull header on failure as well as on completion.
                if(EmptyUtils.isNotEmpty(hud))
                    hud.dismiss();
                if(EmptyUtils.isNotEmpty(frame))
                    frame.refreshComplete();
            }

            @Override
            public void onComplete() {
                if(EmptyUtils.isNotEmpty(hud))
                    hud.dismiss();
                if(EmptyUtils.isNotEmpty(frame))
                    frame.refreshComplete();
            }
        });
    }

    private void initHUd() {
       hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setSize(100, 100).show();
    }

    private void initAdapter() {
        RelativeLayout emptyView = getEmptyView();
        adapter = new AllocationChoosePromoterAdapter(this, mdatas);
        // Adds a vertical divider between rows.
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // Positions at or past the end of the adapter's data are ignored, which keeps
                // mdatas.get(i) in range.
                if (i >= adapter.getData().size()) {
                    return;
                }
                AlloctionSalesmanResponse bean = mdatas.get(i);

                // A null row is skipped rather than opening the submit screen without ids.
                if(EmptyUtils.isEmpty(bean)){
                    return;
                }

                Intent intent = new Intent(AllocationChoosePromoterActivity.this,AllocationSubmitPromoterActivity.class);
                // Passes the row's activity id and open id to the submit screen as the activityId
                // and openId extras.
                intent.putExtra("activityId",bean.getActivityId());
                intent.putExtra("openId",bean.getOpenid());

                startActivity(intent);
            }
        });


        adapter.setEmptyView(emptyView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    private void initRefreshLayout() {
        refeshLayout.disableWhenHorizontalMove(true);
        refeshLayout.setLastUpdateTimeRelateObject(this);
        refeshLayout.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Advance the page first; getData's onError undoes this if the request fails.
                page++;
                getData(frame);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Reset the page and clear the old rows before refetching, so page 1 is not
                // appended after later pages.
                page = 1;
                if (EmptyUtils.isNotEmpty(mdatas)
                        && EmptyUtils.isNotEmpty(adapter)) {
                    mdatas.clear();
                    adapter.notifyDataSetChanged();
                }
                getData(frame);
            }
        });
    }

    @Override
    protected void initData() {
        refeshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Starts the first load by simulating a pull, which runs onRefreshBegin.
                refeshLayout.autoRefresh();
            }
        },200);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_allocation_choose;
    }

    @OnClick(R.id.back_rl)
    public void onClick() {
        finish();
    }
}
