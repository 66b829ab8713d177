/*
 * Shows salary settlement records in a pull-to-refresh list, fetched from PmsApi 20 rows per page
 * and filtered by a status index and a day string. Each filter change (status spinner, date
 * picker, reset button) and each SalaryApprovalEvent calls autoRefresh, which lands in
 * onRefreshBegin: page goes back to 1, the shared list is cleared and refreshListView reloads.
 * Pulling up runs onLoadMoreBegin instead, which raises page and appends the next batch. Tapping a
 * row opens AccountDetailActivity with that row as JSON.
 */
package com.braretia.android.ui.pms.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.braretia.android.R;
import com.braretia.android.api.PmsApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.pms.adapter.SalarySettlementAdapter;
import com.braretia.android.ui.pms.bean.SalarySettlementDto;
import com.braretia.android.ui.pms.event.SalaryApprovalEvent;
import com.braretia.android.ui.pms.responsebody.SelectBodyString;
import com.braretia.android.util.DateTimeUtil;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WageSettlementActivity extends BaseActivity {
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.spinner)
    MaterialSpinner spinner;
    @BindView(R.id.activity_wage_timepickerview)
    MaterialSpinner timePickerView;
    @BindView(R.id.activty_wage_recycleview)
    RecyclerView recyclerView;
    @BindView(R.id.refrshLayout)
    PtrClassicFrameLayout refeshLayout;

    @Inject
    PmsApi pmsApi;

    /**
     * Labels for the status spinner; the position of the chosen label, not its text, is sent as
     * the status filter.
     */
    private List<String> spinnerData = new ArrayList<>();
    private SalarySettlementAdapter wageAdapter;
    /**
     * The same list is handed to SalarySettlementAdapter, so it is cleared or appended here and
     * the adapter is then notified.
     */
    private List<SalarySettlementDto> mData = new ArrayList<>();
    /**
     * One-based page number sent with each request; set to 1 on refresh and raised by one per
     * load-more.
     */
    private int page = 1;
    /**
     * Position chosen in the status spinner, 0 for the first label; sent as text, e.g. position 3
     * is sent as "3".
     */
    private int status;
    /**
     * Day filter formatted with DateTimeUtil.DAY_DT_FORMAT; empty until a date is picked and again
     * after reset.
     */
    private String time = "";

    @Override
    protected int getContentLayout() {
        return R.layout.activity_wage_settlement;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectWageSettlementActivity(this);
    }

    @Override
    protected void initGui() {
        // Registering only when not yet registered keeps a repeated initGui from making EventBus
        // reject a duplicate subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initStatusSpinner();
        initTimeSpinner();
        initRecycleView();
        initRefreshLayout();
    }

    /**
     * Runs on the main thread because it starts the refresh animation; any non-empty event causes
     * a full reload from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshLayout(SalaryApprovalEvent salaryApprovalEvent) {
        if (EmptyUtils.isNotEmpty(salaryApprovalEvent)) {
            refeshLayout.autoRefresh();
        }
    }

    private void refreshListView(SelectBodyString dto, PtrFrameLayout frameLayout) {
        // The filter object is serialised to JSON and URL-encoded, then sent with the current page
        // and a fixed page size of 20.
        String params = EncodeUtils.urlEncode(JSON.toJSONString(dto));
        // The request runs on the io scheduler and results arrive on the main thread, where mData
        // and the adapter are changed.
        pmsApi.listActivitySalary(page, 20, params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<List<SalarySettlementDto>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<SalarySettlementDto> value) {
                        // An empty batch leaves the list unchanged and only shows a short toast,
                        // so pulling up past the last page adds nothing.
                        if (EmptyUtils.isNotEmpty(value)) {
                            mData.addAll(value);
                        } else {
                            ToastUtils.showShort("无更多数据");
                        }
                        wageAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load-more gives its page back so the next pull-up asks for it again.
                        if (page > 1) {
                            page--;
                        }
                        // frameLayout is the layout that started the load; the check keeps a call
                        // without one from failing here.
                        if (EmptyUtils.isNotEmpty(frameLayout)) {
                            frameLayout.refreshComplete();
                        }
                        wageAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onComplete() {
                        // The pull indicator is closed only here and in onError, after the whole
                        // response has been handled.
                        if (EmptyUtils.isNotEmpty(frameLayout)) {
                            frameLayout.refreshComplete();
                        }
                    }
                });
    }

    private void initRefreshLayout() {
        // Horizontal drags don't start a pull, so sideways gestures inside the list aren't taken
        // as refreshes.
        refeshLayout.disableWhenHorizontalMove(true);
        refeshLayout.setLastUpdateTimeRelateObject(this);
        refeshLayout.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(final PtrFrameLayout frameLayout) {
                // page rises before the request, e.g. from 1 to 2 on the first pull-up; onError
                // takes it back if the call fails.
                page++;
                // Built from the current filter values so later pages match the first one.
                SelectBodyString dto = new SelectBodyString();
                dto.setStatus(String.valueOf(status));
                dto.setTimeStr(time);
                refreshListView(dto, frameLayout);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frameLayout) {
                // Starting again at page 1 and clearing old rows first keeps results for a new
                // filter from mixing with the previous ones.
                page = 1;
                if (EmptyUtils.isNotEmpty(mData) && EmptyUtils.isNotEmpty(wageAdapter)) {
                    mData.clear();
                    wageAdapter.notifyDataSetChanged();
                }

                SelectBodyString dto = new SelectBodyString(String.valueOf(status), time);
                refreshListView(dto, frameLayout);
            }
        });
    }

    private void initStatusSpinner() {
        spinnerData.add("全部状态");
        spinnerData.add("待提交");
        spinnerData.add("待审批");
        spinnerData.add("已结算");
        spinnerData.add("未通过");
        spinnerData.add("已撤回");
        spinnerData.add("待付款");

        spinner.setItems(spinnerData);
        // The selected position becomes the status filter; a selection made while a load runs is
        // ignored rather than starting a second request.
        spinner.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view1, position, id, item) -> {
            if (refeshLayout.isRefreshing()) {
                return;
            }
            status = position;
            refeshLayout.autoRefresh();
        });
    }

    private void initTimeSpinner() {
        timePickerView.setText("年/月/日");
        // The spinner only serves as a button here: its dropdown is collapsed and the date picker
        // opens instead.
        timePickerView.setOnClickListener(v -> {
            timePickerView.collapse();
            showTimePickerView();
        });
    }

    private void initRecycleView() {
        RelativeLayout emptyView = getEmptyView();
        wageAdapter = new SalarySettlementAdapter(this, mData);
        wageAdapter.setEmptyView(emptyView);
        wageAdapter.setOnRecyclerViewItemClickListener((view, position) -> {
            // Positions past the data, such as the empty view's, have no row to open.
            if (position >= wageAdapter.getData().size()) return;
            SalarySettlementDto dto = wageAdapter.getItem(position);
            Intent intent = new Intent(this, AccountDetailActivity.class);
            // The whole row is passed as a JSON string under the "item" extra.
            intent.putExtra("item", JSON.toJSONString(dto));
            startActivity(intent);
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(wageAdapter);
    }

    private void showTimePickerView() {

        // Selectable dates run from 1 January 2010 to 31 December 2030, and the picker opens on
        // today.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based
        startDate.set(2010, 0, 1);
        endDate.set(2030, 11, 31);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Only the year, month and day wheels are shown, per the first three setType flags; a pick
        // made while a load runs is dropped, leaving time and the label unchanged.
        TimePickerView pickerView = new TimePickerView.Builder(this, (date, view1) -> {
            if (refeshLayout.isRefreshing()) {
                return;
            }
            time = TimeUtils.date2String(date, DateTimeUtil.DAY_DT_FORMAT);
            timePickerView.setText(time);
            refeshLayout.autoRefresh();
        }).
                setType(new boolean[]{true, true, true, false, false, false}).setLabel("年  ", "月  ", "日", "", "", "")
                .isCenterLabel(true).setSubmitColor(getResources().getColor(R.color.pms_blue))
                .setCancelColor(getResources().getColor(R.color.pms_blue)).setContentSize(20).
                setDate(calendar).setRangDate(startDate, endDate).setBackgroundId(0x00FFFFFF).
                setDecorView(null).build();
        pickerView.show();
    }

    @Override
    protected void initData() {
        // The first load is posted to run 200 ms later on the refresh layout rather than started
        // directly from initData.
        refeshLayout.postDelayed(() -> {
            refeshLayout.autoRefresh();
        }, 200);
    }

    @OnClick({R.id.back_rl, R.id.spinner, R.id.reset_rl})
    public void onViewClicked(View view) {
        // R.id.spinner is bound to this method but has no case, so its clicks do nothing here.
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            // Reset clears both filters and the page, puts the date label back and reloads; it is
            // ignored while a load runs.
            case R.id.reset_rl:
                if (refeshLayout.isRefreshing()) {
                    return;
                }
                timePickerView.setText("年/月/日");
                time = "";
                status = 0;
                page = 1;
                refeshLayout.autoRefresh();
                break;
        }
    }
}
