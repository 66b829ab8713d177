/*
 * Shows a paged, pull-to-refresh list of work assessment items that can be filtered by a status
 * spinner and by a single day. Every load goes through the refresh layout. autoRefresh runs
 * onRefreshBegin, which resets the page and the data; it fires on start, on a filter change, on
 * reset and on a posted WorkAssessmentEvent. Pulling up instead runs onLoadMoreBegin for the next
 * page. Both paths call refreshList, which sends the filters as URL-encoded JSON with a page
 * number and a page size of 20, then appends the results to mData, the list the adapter shows.
 */
package com.braretia.android.ui.pms.activity;

import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.braretia.android.ui.pms.adapter.WorkAssessmentAdapter;
import com.braretia.android.ui.pms.bean.WorkAssessmentDto;
import com.braretia.android.ui.pms.event.WorkAssessmentEvent;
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

//工作考核
public class WorkAssessmentActivity extends BaseActivity {

    @BindView(R.id.back_rl)
    RelativeLayout ivBack;
    @BindView(R.id.spinner)
    MaterialSpinner spinner;
    @BindView(R.id.timepickerview)
    MaterialSpinner timepickerview;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.refrshLayout)
    PtrClassicFrameLayout refreshLayout;
    private WorkAssessmentAdapter adapter;
    /**
     * One-based number of the page last requested. It is raised before a load-more request and
     * lowered again when that page comes back empty or fails.
     */
    private int page = 1;
    @Inject
    PmsApi pmsApi;
    @BindView(R.id.resert)
    TextView resert;
    /**
     * Status filter sent to the server, holding the spinner index as text. "2" matches the
     * spinner's initial selected index of 2 and is the value reset restores.
     */
    private String selectpostion = "2";
    /**
     * Day filter in DateTimeUtil.DAY_DT_FORMAT; it is empty until a date is picked and again after
     * reset.
     */
    private String selectedDate = "";

    private List<String> spinnerData = new ArrayList<>();
    /**
     * The adapter displays this same list, so every change to it is followed by
     * notifyDataSetChanged.
     */
    private List<WorkAssessmentDto> mData = new ArrayList<>();

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectWorkAssessmentActivity(this);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_work_assessment;
    }

    @Override
    protected void initGui() {
        // Registration is checked first so that a repeated initGui call does not register this
        // subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        initStatusSpinner();
        initTimeSpinner();
        initRecycleView();
        initRefreshLayout();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(WorkAssessmentEvent workAssessmentEvent) {
        // Any non-null event reloads the list from page 1 through onRefreshBegin.
        if (EmptyUtils.isNotEmpty(workAssessmentEvent)) {
            refreshLayout.autoRefresh();
        }
    }

    private void initRefreshLayout() {
        refreshLayout.disableWhenHorizontalMove(true);
        refreshLayout.setLastUpdateTimeRelateObject(this);
        refreshLayout.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Example: with page 1 showing, pulling up sets page to 2 and requests page 2 with
                // size 20. If that page is empty, onNext moves page back to 1.
                page++;
                refreshList(new SelectBodyString(selectpostion, selectedDate), frame);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                // Clearing before the request means refreshList appends to an empty list, so the
                // screen shows only the new first page.
                mData.clear();
                adapter.notifyDataSetChanged();
                refreshList(new SelectBodyString(selectpostion, selectedDate), frame);
            }
        });
    }


    private void initTimeSpinner() {
        timepickerview.setText("年/月/日");
        // The widget serves only as a clickable label here: its dropdown is collapsed and a date
        // picker dialog opens instead.
        timepickerview.setOnClickListener(v -> {
            timepickerview.collapse();
            showTimePickerView();

        });
    }

    private void initStatusSpinner() {
        spinnerData.add("全部状态");
        spinnerData.add("已结束");
        spinnerData.add("进行中");
        spinnerData.add("已完成");
        spinner.setItems(spinnerData);
        spinner.setSelectedIndex(2);
        // Position runs from 0 to 3 over the four items and becomes the status filter text. A
        // selection made while a refresh is running changes neither the filter nor the request.
        spinner.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view, position, id, item) -> {//选择类型
            if (refreshLayout.isRefreshing()) return;
            selectpostion = position + "";
            refreshLayout.autoRefresh();
        });
    }

    private void initRecycleView() {
        // Despite the local name, this is the empty view the adapter shows when mData has no
        // items.
        RelativeLayout layoutManager = getEmptyView();
        adapter = new WorkAssessmentAdapter(this, mData);
        adapter.setEmptyView(layoutManager);
        adapter.setOnRecyclerViewItemClickListener((v, position) -> {
            // Position indexes mData directly because the adapter was built on that same list.
            WorkAssessmentDto workAssessmentDto = mData.get(position);
            if (EmptyUtils.isNotEmpty(workAssessmentDto)) {
                Intent intent = new Intent(WorkAssessmentActivity.this, AssessmentPromoterChooseActivity.class);
                intent.putExtra("activityId", workAssessmentDto.getActivityId());
                intent.putExtra("status", workAssessmentDto.getStatus());
                intent.putExtra("sStatus", workAssessmentDto.getsStatus());
                intent.putExtra("type",workAssessmentDto.getType());
                startActivity(intent);
            }
        });
        recycleview.setAdapter(adapter);
        recycleview.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recycleview.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        // Starts the first load 200 ms after initData by calling autoRefresh, which takes the same
        // onRefreshBegin path as a manual pull.
        refreshLayout.postDelayed(() -> refreshLayout.autoRefresh(), 200);
    }

    private void refreshList(SelectBodyString selectBodyString, PtrFrameLayout frame) {
        // The filter body is serialized with fastjson and URL-encoded, then sent with the page
        // number and a fixed page size of 20.
        String parm = JSON.toJSONString(selectBodyString);
        parm = EncodeUtils.urlEncode(parm);
        // The request runs on the io scheduler, and its results are handled on the main thread,
        // where mData and the adapter can be changed.
        pmsApi.getListAppAssenssment(parm, page, 20).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<WorkAssessmentDto>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<WorkAssessmentDto> workAssessmentDtos) {
                        if (EmptyUtils.isNotEmpty(workAssessmentDtos)) {
                            mData.addAll(workAssessmentDtos);
                        } else {
                            // An empty result rolls back a load-more increment so the next pull
                            // asks for the same page again; on page 1 the value stays 1.
                            if (page > 1) page--;
                            ToastUtils.showShort("无更多数据");
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request rolls back the load-more increment and stops the
                        // indicator; the list keeps the items it already had.
                        if (page > 1) page--;
                        if (EmptyUtils.isNotEmpty(frame))
                            frame.refreshComplete();
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onComplete() {
                        // The indicator stops here rather than in onNext, so on success it stops
                        // after the list has been handled.
                        if (EmptyUtils.isNotEmpty(frame))
                            frame.refreshComplete();
                    }
                });

    }

    private void showTimePickerView() {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // This local variable shadows the selectedDate field, which is why the callback below
        // qualifies the field with WorkAssessmentActivity.this. The picker always opens on the
        // current date.
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(new Date());
        // Calendar months are zero-based
        startDate.set(2010, 0, 1);
        // Together with startDate, this sets the range of dates the picker allows.
        endDate.set(2030, 11, 31);

        TimePickerView timePickerView = new TimePickerView.Builder(this, (date, v) -> {//选中事件回调
            // A pick made during a refresh is dropped. Otherwise the formatted day becomes both
            // the label and the day filter, and the list reloads from page 1.
            if (refreshLayout.isRefreshing()) return;
            String day = TimeUtils.date2String(date, DateTimeUtil.DAY_DT_FORMAT);
            timepickerview.setText(day);
            WorkAssessmentActivity.this.selectedDate = day;
            refreshLayout.autoRefresh();

        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年  ", "月  ", "日", "", "", "")
                .isCenterLabel(true)
                .setSubmitColor(getResources().getColor(R.color.pms_blue))
                .setCancelColor(getResources().getColor(R.color.pms_blue))
                .setContentSize(18)
                .setDate(selectedDate)
                .isCenterLabel(true)
                .setRangDate(startDate, endDate)
                .setBackgroundId(0x00FFFFFF) //设置外部遮罩颜色
                .setDecorView(null)    //Dialog 模式下,设置 Dialog 的 View
                .build();
        timePickerView.show();
    }

    @OnClick({R.id.back_rl, R.id.resert})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.resert:
                // Reset is ignored while a load is running. Otherwise every filter returns to its
                // starting value, with the spinner's index and label both set back, and the list
                // reloads.
                if (refreshLayout.isRefreshing()) return;
                timepickerview.setText("年/月/日");
                selectedDate = "";
                selectpostion = "2";
                spinner.setSelectedIndex(2);
                spinner.setText("进行中");
                refreshLayout.autoRefresh();
                break;
        }
    }
}
