/*
 * Shows a paged list of salary settlement approvals, filtered by a status code and an optional
 * day. The filter lives in the status and time fields, and the current page lives in page. The
 * status spinner, the date picker, the reset button and incoming SalaryApprovalEvents all change
 * that state and then call autoRefresh. The refresh handler sets page back to 1, clears mDatas and
 * fetches again, while load-more raises page and appends the next batch. Each fetch sends the
 * filter as URL-encoded JSON with a page size of 20. Tapping a row opens PmsApprovalActivity for
 * that row's activityId.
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

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.braretia.android.R;
import com.braretia.android.api.PmsApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.pms.adapter.SalaryApprovalAdapter;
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

public class SalaryApprovalActivity extends BaseActivity {
    private SalaryApprovalAdapter adapter;
    /**
     * This is a 1-based page index sent to listApprovalActivity. It is set to 1 on refresh, raised
     * on load-more, and stepped back after a failed fetch so the same page is asked for again.
     */
    private int page = 1;
    /**
     * Status filter code sent to the server. It starts at "2", which matches spinner index 1
     * (待审批), and becomes "" when index 0 (全部状态) is chosen.
     */
    private String status = "2";
    @Inject
    PmsApi pmsApi;
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.salary_recycleview)
    RecyclerView salaryRecycleview;
    @BindView(R.id.msg_spinner)
    MaterialSpinner spinner;
    @BindView(R.id.timePickerView)
    MaterialSpinner timePickerView;
    @BindView(R.id.refrshLayout)
    PtrClassicFrameLayout refeshLayout;
    /**
     * Holds the chosen day in DateTimeUtil.DAY_DT_FORMAT, or "" when no day filter applies; the
     * reset button sets it back to "".
     */
    private String time = "";
    /**
     * Rows loaded so far. Row taps read from this list by position, and the refresh and fetch
     * paths clear it or add to it before notifying the adapter.
     */
    private List<SalarySettlementDto> mDatas = new ArrayList<>();
    private List<String> spinnerDatas = new ArrayList<String>();

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectSalaryApprovalActivity(this);
    }

    @Override
    protected void initGui() {
        // Registering only when not already registered avoids EventBus throwing on a second
        // registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initStatusSpinner();
        initTimeSpinner();
        initRecycleView();
        initRefreshLayout();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshLayou(SalaryApprovalEvent event) {
        if (EmptyUtils.isNotEmpty(event)) {
            refeshLayout.autoRefresh();
        }
    }

    private void initRefreshLayout() {
        refeshLayout.disableWhenHorizontalMove(true);
        refeshLayout.setLastUpdateTimeRelateObject(this);
        refeshLayout.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
//每次滑到底部触发
                page++;
                // Load-more carries the current status and time, so the appended page uses the
                // same filter as the rows already shown.
                SelectBodyString selectBodyString = new SelectBodyString();
                selectBodyString.setStatus(String.valueOf(status));
                selectBodyString.setTimeStr(time);
                refreshListView(selectBodyString, frame);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
//刷新......
                page = 1;
                // The clear keeps the new page 1 from being appended after stale rows. It is
                // skipped when the list is empty or the adapter is not yet created.
                if (EmptyUtils.isNotEmpty(mDatas) && EmptyUtils.isNotEmpty(adapter)) {
                    mDatas.clear();
                    adapter.notifyDataSetChanged();
                }
                // Uses the same filter as load-more, built with the two-argument constructor
                // instead of setters.
                refreshListView(new SelectBodyString(String.valueOf(status), time), frame);
            }
        });
    }


    private void initRecycleView() {
        RelativeLayout emptyView = getEmptyView();
        emptyView.setOnClickListener(v -> {

        });
        adapter = new SalaryApprovalAdapter(mDatas, this);
        adapter.setEmptyView(emptyView);
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // Positions at or past the adapter's data size are ignored before mDatas is
                // indexed.
                if (i >= adapter.getData().size()) {
                    return;
                }
                SalarySettlementDto dto = mDatas.get(i);
                if (EmptyUtils.isNotEmpty(dto)) {
                    Intent intent = new Intent(SalaryApprovalActivity.this, PmsApprovalActivity.class);
                    intent.putExtra("activityId", dto.getActivityId());
                    startActivity(intent);
                }
            }
        });
        salaryRecycleview.setLayoutManager(new LinearLayoutManager(this));
        // The 1 is DividerItemDecoration's vertical orientation, matching the vertical
        // LinearLayoutManager.
        salaryRecycleview.addItemDecoration(new DividerItemDecoration(this, 1));
        salaryRecycleview.setAdapter(adapter);
    }

    private void initTimeSpinner() {
        // Placeholder label shown while no day is chosen; the reset button restores it.
        timePickerView.setText("年/月/日");
        timePickerView.setOnClickListener(v -> {
            // Collapsing the spinner keeps its own dropdown closed, so only the date picker
            // appears. The spinner works here only as a clickable label.
            timePickerView.collapse();
            showPickerView();
        });
    }


    private void initStatusSpinner() {
        spinnerDatas.add("全部状态");
        spinnerDatas.add("待审批");
        spinnerDatas.add("已通过");
        spinnerDatas.add("未通过");
        spinner.setItems(spinnerDatas);
        // Index 1 preselects 待审批 so the display matches status's initial "2".
        spinner.setSelectedIndex(1);
        spinner.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view, position, id, item) -> {
            // A selection made while a refresh is running is dropped without changing status.
            if (refeshLayout.isRefreshing()) return;
            // Maps the spinner position to a status code: 0 to "" (no filter), 1 to "2", 2 to "3"
            // and 3 to "4". For example, choosing 已通过 at position 2 sends "3".
            switch (position) {
                case 0:
                    status = "";
                    break;
                case 1:
                    status = "2";
                    break;

                case 2:
                    status = "3";
                    break;

                case 3:
                    status = "4";
                    break;
            }
            // autoRefresh runs onRefreshBegin, which resets page and clears the list before
            // fetching with the new status.
            refeshLayout.autoRefresh();
        });
    }


    private void showPickerView() {// 弹出时间选择器
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(2010, 1, 1);
        endDate.set(2030, 12, 31);
        Calendar selectedDate = Calendar.getInstance();
        // The picker opens on today's date.
        selectedDate.setTime(new Date());
        TimePickerView pvTime = new TimePickerView.Builder(this, (date, v) -> {//选中事件回调
            // A date picked while a refresh is running is dropped, leaving time and the label
            // unchanged.
            if (refeshLayout.isRefreshing()) return;
            // The picked date becomes both the time filter and the spinner's label, and then the
            // list reloads from page 1.
            time = TimeUtils.date2String(date, DateTimeUtil.DAY_DT_FORMAT);
            timePickerView.setText(time);
            refeshLayout.autoRefresh();
        }).setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setLabel("年  ", "月  ", "日", "", "", "")
                .isCenterLabel(true)//是否显示为对齐样式
                .setSubmitColor(getResources().getColor(R.color.pms_blue))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.pms_blue))//取消按钮文字颜色
                .setContentSize(20)
                .setDate(selectedDate)// 默认选中当前日期
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setBackgroundId(0x00FFFFFF) //设置外部遮罩颜色
                .setDecorView(null)
                .build();
        pvTime.show();
    }

    @OnClick({R.id.back_rl, R.id.resert})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.resert:
                // Reset restores the defaults (no day, status "2", spinner index 1), unless a
                // refresh is already running, in which case nothing changes.
                if (refeshLayout.isRefreshing()) return;
                timePickerView.setText("年/月/日");
                time = "";
                status = "2";
                spinner.setSelectedIndex(1);
                refeshLayout.autoRefresh();
                break;
        }
    }

    @Override
    protected void initData() {
        // The first load is posted on refeshLayout with a 200 ms delay instead of running inline.
        // It then goes through onRefreshBegin like any manual refresh.
        refeshLayout.postDelayed(() -> refeshLayout.autoRefresh(), 200);
    }

    private void refreshListView(SelectBodyString selectBodyString, PtrFrameLayout ptrFrameLayout) {
        // fastjson serializes the filter object to JSON, and the result is URL-encoded before
        // being passed along with page and a fixed page size of 20.
        String encode = EncodeUtils.urlEncode(JSON.toJSONString(selectBodyString));

        // The request runs on the io scheduler and its callbacks arrive on the main thread, so
        // onNext can change mDatas and the adapter directly.
        pmsApi.listApprovalActivity(page, 20, encode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<SalarySettlementDto>>() {

            @Override
            public void onSubscribe(Disposable d) {
            }


            @Override
            public void onNext(List<SalarySettlementDto> salarySettlementDtos) {
                // A null or empty batch adds nothing and shows 暂无更多数据 ("no more data"). The
                // adapter is still notified, so a list cleared by refresh is redrawn either way.
                if (EmptyUtils.isNotEmpty(salarySettlementDtos)) {
                    mDatas.addAll(salarySettlementDtos);
                } else {
                    ToastUtils.showShort("暂无更多数据");
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                // Stepping page back means the next load-more asks for the failed page again; page
                // never drops below 1.
                if (page > 1) {
                    page--;
                }
                adapter.notifyDataSetChanged();
                if (EmptyUtils.isNotEmpty(ptrFrameLayout)) {
                    // refreshComplete is called in both onError and onComplete, so the pull header
                    // or footer is released however the request ends.
                    ptrFrameLayout.refreshComplete();
                }
            }

            @Override
            public void onComplete() {
                if (EmptyUtils.isNotEmpty(ptrFrameLayout)) {
                    ptrFrameLayout.refreshComplete();
                }
            }
        });
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_salary_approval;
    }
}
