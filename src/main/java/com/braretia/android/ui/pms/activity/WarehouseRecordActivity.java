/*
 * Shows a paged list of warehouse in/out records that can be filtered by record type, confirmation
 * status and a single day, with pull-to-refresh and load-more. The current filter choices live in
 * selectType, status and time. Each filter change writes its field and calls autoRefresh. The
 * refresh handler then clears mDatas, resets page to 1 and calls getData. getData fetches 20 rows
 * for the current page off the main thread and appends them to mDatas, which the adapter renders
 * directly. Tapping a row opens the detail screen with that record's id.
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
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.braretia.android.R;
import com.braretia.android.api.PmsApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.pms.adapter.InOutInfoAdapter;
import com.braretia.android.ui.pms.bean.PmsOutInDto;
import com.braretia.android.ui.pms.requestBody.PmsOutInRequestBody;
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

public class WarehouseRecordActivity extends BaseActivity {

    @BindView(R.id.back_rl)
    RelativeLayout backRl;

    @BindView(R.id.type_spinner)
    MaterialSpinner typeSpinner;

    @BindView(R.id.spinner)
    MaterialSpinner spinner;

    @BindView(R.id.timepickerview)
    MaterialSpinner pickerviewSpinner;

    @BindView(R.id.resert)
    TextView resert;
    @BindView(R.id.recycleview)
    RecyclerView recyclerView;
    @BindView(R.id.refrshLayout)
    PtrClassicFrameLayout refeshLayout;

    @Inject
    PmsApi pmsApi;
    /**
     * 1-based page index sent with each request. Refresh resets it to 1, load-more raises it by
     * one, and a failed load lowers it again.
     */
    private int page = 1;// 页码
    /**
     * Holds the type spinner's selected index as text, e.g. "3"; it is empty at start and after
     * reset.
     */
    private String selectType = "";
    /**
     * Holds the status spinner's selected index as text; it is empty at start and after reset.
     */
    private String status = "";
    /**
     * Holds the chosen day, formatted with DAY_DT_FORMAT; it is empty until a date is confirmed
     * and after reset.
     */
    private String time = "";
    private List<String> types = new ArrayList<>();
    private List<String> spinners = new ArrayList<>();
    /**
     * The adapter renders this same list, so any change here must be followed by
     * notifyDataSetChanged.
     */
    private List<PmsOutInDto> mDatas = new ArrayList<>();
    private InOutInfoAdapter adapter;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_warehouse_record;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Fills pmsApi; every request in getData depends on it.
        appComponent.injectWarehouseRecordActivity(this);
    }

    @Override
    protected void initGui() {
        initTypeSpinner();
        initStatusSpinner();
        initTimeSpinner();
        initRecycleView();
        initRefreshLayout();
    }

    private void initTypeSpinner() {
        types.add("全部状态");
        types.add("收货入库");
        types.add("地采入库");
        types.add("回收入库");
        types.add("调拨出库");
        types.add("移交入库");
        types.add("移交出库");
        types.add("调整入库");
        types.add("调整出库");
        types.add("促销品消耗出库");
        typeSpinner.setItems(types);
        typeSpinner.setSelectedIndex(0);
        // Picks made while a load is running are ignored: the spinner shows the new item but
        // selectType keeps its old value and no refresh starts.
        typeSpinner.setOnItemSelectedListener(
                (MaterialSpinner.OnItemSelectedListener<String>) (materialSpinner, i, id, item) -> {
                    if (refeshLayout.isRefreshing()) {
                        return;
                    }
                    // The index, not the label, becomes the type filter: picking the fourth entry
                    // (index 3) sends "3", and the first entry sends "0".
                    selectType = i + "";
                    // For indices 2, 7, 8 and 9 the status spinner is hidden, but status keeps its
                    // last value and is still sent with the request.
                    if (i == 2 || i == 7 || i == 8 || i == 9) {
                        spinner.setVisibility(View.GONE);
                    } else {
                        spinner.setVisibility(View.VISIBLE);
                    }
                    refeshLayout.autoRefresh();
                });
    }

    private void initRefreshLayout() {
        refeshLayout.disableWhenHorizontalMove(true);
        refeshLayout.setLastUpdateTimeRelateObject(this);
        refeshLayout.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Advance before fetching; onError undoes this, so a failed page is asked for
                // again on the next load-more.
                page += 1;
                getData(getPmsOutInRequestBody(), frame);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Clearing first makes the new first page replace the list rather than extend it.
                mDatas.clear();
                page = 1;
                getData(getPmsOutInRequestBody(), frame);
            }
        });
    }

    /**
     * A fresh body is built for every request, so load-more uses whatever filters are set at that
     * moment.
     */
    private PmsOutInRequestBody getPmsOutInRequestBody() {
        PmsOutInRequestBody body = new PmsOutInRequestBody();
        body.setType(selectType);
        body.setStatus(status);
        body.setTimeStr(time);
        return body;
    }

    private void initRecycleView() {
        RelativeLayout emptyView = getEmptyView();
        adapter = new InOutInfoAdapter(this, mDatas);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setEmptyView(emptyView);
        // Only the record id is passed on; the detail screen must load the rest itself.
        adapter.setOnRecyclerViewItemClickListener((view, i) -> {
            PmsOutInDto pms = adapter.getItem(i);
            Intent intent = new Intent(this, InOutDeatilActivity.class);
            intent.putExtra("id", pms.getId());
            startActivity(intent);
        });
        recyclerView.setAdapter(adapter);
    }

    private void getData(PmsOutInRequestBody body, PtrFrameLayout frame) {
        // The filter body is sent as a URL-encoded JSON string together with the page number and a
        // fixed page size of 20.
        String encode = EncodeUtils.urlEncode(JSON.toJSONString(body));
        pmsApi.listPmsAppOutIn(encode, page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<PmsOutInDto>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<PmsOutInDto> pmsOutInDtos) {
                        // A null or empty page leaves mDatas unchanged, but the adapter is still
                        // notified so its empty view can appear.
                        if (EmptyUtils.isNotEmpty(pmsOutInDtos)) {
                            mDatas.addAll(pmsOutInDtos);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Undo the load-more step without going below 1. Example: loading page 3
                        // fails, page drops back to 2, and the next load-more requests 3 again.
                        if (page > 1) {
                            page -= 1;
                        }
                        // refreshComplete must run on both error and completion. Otherwise the
                        // layout stays refreshing and every isRefreshing guard keeps ignoring
                        // filter changes.
                        if (EmptyUtils.isNotEmpty(frame)) {
                            frame.refreshComplete();
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onComplete() {
                        if (EmptyUtils.isNotEmpty(frame)) {
                            frame.refreshComplete();
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    private void initStatusSpinner() {
        spinners.add("全部");
        spinners.add("已确定");
        spinners.add("待确定");
        spinner.setItems(spinners);
        spinner.setSelectedIndex(0);
        // Status is sent as the index text: "0" for the first entry, "1" and "2" for the others.
        spinner.setOnItemSelectedListener(
                (MaterialSpinner.OnItemSelectedListener<String>) (materialSpinner, i, id, item) -> {
                    if (refeshLayout.isRefreshing()) {
                        return;
                    }
                    status = i + "";
                    refeshLayout.autoRefresh();
                });
    }


    private void initTimeSpinner() {
        pickerviewSpinner.setText("年/月/日");
        pickerviewSpinner.setOnClickListener(view -> {
            // Closes the spinner's own dropdown so that only the date dialog is shown.
            pickerviewSpinner.collapse();
            showPickerView();
        });
    }

    private void showPickerView() {
        //选择器
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        startCalendar.set(2010, 1, 1);
        endCalendar.set(2030, 12, 31);

        Calendar selectedCalendar = Calendar.getInstance();
        selectedCalendar.setTime(new Date());

        // On confirm, the date is formatted into time and shown on the spinner, and the list
        // reloads from page 1; a confirm during a running load is dropped.
        TimePickerView pickerView = new TimePickerView.Builder(this, (date, v) -> {
            if (refeshLayout.isRefreshing()) {
                return;
            }
            time = TimeUtils.date2String(date, DateTimeUtil.DAY_DT_FORMAT);
            pickerviewSpinner.setText(time);
            refeshLayout.autoRefresh();
        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年  ", "月  ", "日", "", "", "")
                .isCenterLabel(true)
                .setSubmitColor(getResources().getColor(R.color.pms_blue))
                .setCancelColor(getResources().getColor(R.color.pms_blue))
                .setContentSize(20)
                .setRangDate(startCalendar, endCalendar)
                .setBackgroundId(0x00FFFFFF) //设置外部遮罩颜色
                .setDecorView(null)
                .setDate(selectedCalendar)
                .build();

        pickerView.show();
    }

    @Override
    protected void initData() {
        // The first load is posted 200 ms later and goes through the same refresh path as a pull.
        refeshLayout.postDelayed(() -> refeshLayout.autoRefresh(), 200);
    }

    @OnClick({R.id.back_rl, R.id.resert})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.resert:
                // Reset is ignored while a load is running.
                if (refeshLayout.isRefreshing()) {
                    return;
                }
                // Shows the status spinner again, because the type filter is no longer one of the
                // indices that hide it.
                spinner.setVisibility(View.VISIBLE);
                spinner.setText("全部");
                typeSpinner.setText("全部");
                pickerviewSpinner.setText("年/月/日");
                // All three filters become empty strings, not "0", before the list reloads from
                // page 1.
                time = "";
                status = "";
                selectType = "";
                refeshLayout.autoRefresh();
                break;
            default:
                break;
        }
    }

}
