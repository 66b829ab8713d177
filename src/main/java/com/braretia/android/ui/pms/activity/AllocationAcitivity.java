/*
 * Shows a paged, pull-to-refresh list of allocation records fetched from PmsApi, and opens the
 * promoter chooser for a tapped record. initGui shows a progress HUD, builds the adapter over
 * mData and installs the refresh handler. initData then starts an automatic refresh, which resets
 * page to 1 and calls getData. getData turns each response into a WageSettlementDto and appends it
 * to mData, the list the adapter displays. The refresh, load-more and click paths all share page
 * and mData.
 */
package com.braretia.android.ui.pms.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.braretia.android.R;
import com.braretia.android.api.PmsApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.pms.adapter.WageAdapter;
import com.braretia.android.ui.pms.bean.WageSettlementDto;
import com.braretia.android.ui.pms.responsebody.AlloctionResponse;
import com.kaopiz.kprogresshud.KProgressHUD;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AllocationAcitivity extends BaseActivity {
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.activty_wage_recycleview)
    RecyclerView recyclerView;
    @BindView(R.id.refrshLayout)
    PtrClassicFrameLayout refeshLayout;
    @BindView(R.id.spinner)
    MaterialSpinner spinner;
    private WageAdapter adapter;
    /**
     * The same list instance is handed to WageAdapter: getData appends to it, a refresh clears it
     * and the click listener indexes it, so it must not be replaced with a new list.
     */
    private List<WageSettlementDto> mData = new ArrayList<>();
    @Inject
    PmsApi api;

    private KProgressHUD hud;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injecAllocationAcitivity(this);
    }

    @Override
    protected void initGui() {
        // The HUD is shown before any request starts, and getData dismisses it when a request
        // completes or fails.
        initHud();
        // The adapter has to exist before the refresh layout is wired, since onRefreshBegin and
        // getData call notifyDataSetChanged on it.
        initAdapter();
        initRefreshLayout();

    }

    private void initHud() {
        hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setSize(100, 100).show();
    }

    /**
     * Page last requested, starting at 1. Load-more increments it before the request, and a failed
     * request rolls it back.
     */
    private int page = 1;

    /**
     * Requests the current page of 20 rows on an IO thread and handles the result on the main
     * thread; callers set page first. frameLayout is the pull layout that started the request, and
     * it is finished with refreshComplete on both completion and error.
     */
    private void getData(PtrFrameLayout frameLayout) {
        api.getAlloctionResponse(page, 20).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<AlloctionResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<AlloctionResponse> allocationS) {
                        // An empty or null page adds nothing and skips the notify, so the shown
                        // list stays as it was.
                        if (EmptyUtils.isNotEmpty(allocationS)) {
                            for (AlloctionResponse allocation : allocationS) {
                                WageSettlementDto dto = new WageSettlementDto();
                                String start = allocation.getStartDay();
                                String end = allocation.getEndDay();

                                dto.setStatus(allocation.getStatus());
                                dto.setStartTime(start);
                                dto.setEndTime(end);
                                BigDecimal money = allocation.getBudge();
                                // Formats with thousands grouping and two decimals; for example, a
                                // budget of 1234.5 becomes "1,234.50".
                                DecimalFormat decimalFormat = new DecimalFormat(",##0.00");
                                // A missing budget is shown as 0.00 rather than being passed to
                                // the formatter.
                                if(EmptyUtils.isNotEmpty(money)){
                                    dto.setMoney(decimalFormat.format(money));
                                }else {
                                    dto.setMoney("0.00");
                                }

                                // The salesman count is turned into text by concatenation with an
                                // empty string.
                                dto.setPromoters(allocation.getSalesmanCount()+"");

                                // The activity id is kept so the click listener can pass it on to
                                // the chooser screen.
                                dto.setActivityId(allocation.getActivityId());
                                dto.setType(allocation.getType());
                                mData.add(dto);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Roll the page back so the next load-more asks for the same page again.
                        // For example, a failed request for page 3 leaves page at 2, and the next
                        // pull-up requests 3 again. Page 1 is never reduced.
                        if (page > 1) {
                            page--;
                        }
                        // Hide the HUD and end the pull animation on failure too, otherwise the
                        // spinner and the refresh header would stay on screen.
                        if (EmptyUtils.isNotEmpty(hud))
                            hud.dismiss();
                        if (EmptyUtils.isNotEmpty(frameLayout)) {
                            frameLayout.refreshComplete();
                        }

                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onComplete() {
                        if (EmptyUtils.isNotEmpty(hud))
                            hud.dismiss();
                        if (EmptyUtils.isNotEmpty(frameLayout)) {
                            frameLayout.refreshComplete();
                        }
                    }
                });
    }

    private void initAdapter() {
        RelativeLayout emptyView = getEmptyView();
        adapter = new WageAdapter(this, mData);
        adapter.setTyep(1);
        adapter.setEmptyView(emptyView);
        adapter.setOnRecyclerViewItemClickListener((view, i) -> {
            // Positions at or past the end of the adapter's data are ignored, which keeps
            // mData.get(i) below in range.
            if (i >= adapter.getData().size()) {
                return;
            }

            Intent intent = new Intent(this, AllocationChoosePromoterActivity.class);
            // The chooser screen reads this value with getStringExtra under the key activityId.
            intent.putExtra("activityId", mData.get(i).getActivityId());
            startActivity(intent);
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

    }


    private void initRefreshLayout() {
        // Horizontal drags are not treated as pulls.
        refeshLayout.disableWhenHorizontalMove(true);
        refeshLayout.setLastUpdateTimeRelateObject(this);
        // PtrDefaultHandler2 handles both pull-down refresh and pull-up load-more.
        refeshLayout.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Advance the page before fetching; onError in getData undoes this if the request
                // fails.
                page++;
                getData(frame);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Clear the old rows before refetching page 1, so new results are not appended
                // after earlier pages and shown twice.
                if (EmptyUtils.isNotEmpty(mData)
                        && EmptyUtils.isNotEmpty(adapter)) {
                    mData.clear();
                    adapter.notifyDataSetChanged();
                }
                page = 1;
                getData(frame);
            }
        });

    }

    @Override
    protected void initData() {
        // Starts the first load by simulating a pull; autoRefresh leads to onRefreshBegin, which
        // resets page and calls getData.
        refeshLayout.postDelayed(() -> refeshLayout.autoRefresh(), 200);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_allocation_acitivity;
    }

    @OnClick({R.id.back_rl})
    public void onViewClicked(View view) {
        // Only the back view is routed here by the binding, but the id is still checked.
        if (view.getId() == R.id.back_rl) {
            finish();
        }
    }


}
