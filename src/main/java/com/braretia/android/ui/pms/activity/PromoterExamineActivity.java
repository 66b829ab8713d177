/*
 * Shows a paged list of promoter review records that can be filtered by review status and by a
 * single day. The status spinner, the date picker and the reset button each change the filter
 * fields and then call autoRefresh. That call starts the pull-to-refresh handler, which sets page
 * to 1, clears mDatas and calls refreshList. Loading more raises page and calls refreshList with
 * the same filters. refreshList sends the filter as URL-encoded JSON, appends the returned rows to
 * mDatas and then ends the refresh indicator. An EventBus event, an item tap that opens a detail
 * screen, and a delayed first refresh in initData complete the flow.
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
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.braretia.android.R;
import com.braretia.android.api.PmsApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.pms.adapter.PromoterExamineAdapter;
import com.braretia.android.ui.pms.event.RefreshPromoterExamineEvent;
import com.braretia.android.ui.pms.responsebody.ExamineBody;
import com.braretia.android.ui.pms.responsebody.ExamineListResponseBody;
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
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PromoterExamineActivity extends BaseActivity {

    @BindView(R.id.back_rl)
    RelativeLayout ivBack;
    @BindView(R.id.spinner)
    MaterialSpinner spinner;
    @BindView(R.id.timepickerview)
    MaterialSpinner pickerviewSpinner;
    @BindView(R.id.recycleview)
    RecyclerView recyclerView;
    @BindView(R.id.refrshLayout)
    PtrClassicFrameLayout refeshLayout;
    @BindView(R.id.resert)
    TextView resert;

    /**
     * Labels for the status spinner, filled once in initStatusSpinner.
     */
    private List<String> spinners = new ArrayList<>();
    private PromoterExamineAdapter adapter;
    /**
     * The adapter is given this list, and each change to it is followed by notifyDataSetChanged so
     * the list on screen stays in step.
     */
    private List<ExamineListResponseBody> mDatas = new ArrayList<>();
    /**
     * One-based page number sent with every request. A refresh sets it to 1, and each load-more
     * adds 1 before the request is sent.
     */
    private int page = 1;
    /**
     * The status code sent to the server, not the spinner index. Spinner indexes 0, 1 and 2 map to
     * codes 0, 2 and 3.
     */
    private int selectedPostion = 0;
    /**
     * An empty string means no date filter. Otherwise it holds the picked day formatted with
     * DateTimeUtil.DAY_DT_FORMAT.
     */
    private String selectedDate = "";

    @Inject
    PmsApi pmsApi;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_promoter_examine;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectPromoterExamineActivity(this);
    }

    @Override
    protected void initGui() {
        // The isRegistered check keeps a second initGui call from registering the same subscriber
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initStatusSpinner();
        initTimeSpinner();
        initRecycleView();
        initRefreshLayout();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPromoterExamineEvent(RefreshPromoterExamineEvent event) {
        // Events arriving while the list is empty are ignored, so only a list that already shows
        // rows is reloaded.
        if (EmptyUtils.isNotEmpty(event)) {
            if (EmptyUtils.isNotEmpty(mDatas)) {
                refeshLayout.autoRefresh();
            }
        }
    }

    private void initRefreshLayout() {
        refeshLayout.disableWhenHorizontalMove(true);
        refeshLayout.setLastUpdateTimeRelateObject(this);
        refeshLayout.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // The page is advanced before the request, so the request fetches the next 20 rows
                // with the current filters.
                page++;
                refreshList(new ExamineBody(selectedPostion, selectedDate), frame);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                // Old rows are dropped before the request, so the rows returned for page 1 replace
                // them instead of being appended after them.
                if (EmptyUtils.isNotEmpty(mDatas) && EmptyUtils.isNotEmpty(adapter)) {
                    mDatas.clear();
                    adapter.notifyDataSetChanged();
                }
                refreshList(new ExamineBody(selectedPostion, selectedDate), frame);
            }
        });
    }

    private void initRecycleView() {
        RelativeLayout emptyView = getEmptyView();
        this.adapter = new PromoterExamineAdapter(this, mDatas);
        this.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.adapter.setEmptyView(emptyView);
        this.adapter.setOnRecyclerViewItemClickListener((view, i) -> {
            // Taps past the end of the data, such as on the empty view, are ignored.
            if (i >= adapter.getData().size()) {
                return;
            }
            if (EmptyUtils.isNotEmpty(mDatas)) {
                ExamineListResponseBody examineListResponseBody = mDatas.get(i);
                if (EmptyUtils.isNotEmpty(examineListResponseBody)) {
                    try {
                        // The record's id is parsed as a number. An id that is not numeric is
                        // logged and the tap does nothing.
                        Long id = Long.valueOf(examineListResponseBody.getId());
                        Intent intent = new Intent(this, PmsCheckListActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("position", i);
                        intent.putExtra("status", examineListResponseBody.getReviewed());
                        // The detail screen receives the id, the tapped row index and the record's
                        // reviewed status.
                        startActivityForResult(intent, 0X65);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        this.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initTimeSpinner() {
        pickerviewSpinner.setText("年/月/日");
        pickerviewSpinner.setOnClickListener(view -> {
            pickerviewSpinner.collapse();
            showPickerView();
        });
    }

    private void initStatusSpinner() {
        spinners.add("待审核");
        spinners.add("未通过");
        spinners.add("全部状态");
        spinner.setItems(spinners);
        spinner.setSelectedIndex(0);
        spinner.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (spinner, position, id, item) -> {
            // While a load is running the choice is not applied, so selectedPostion keeps the
            // filter of the running request.
            if (refeshLayout.isRefreshing()) {
                return;
            }
            // For example, choosing the second label ("未通过", index 1) sets selectedPostion to 2,
            // and the status filter sent to the server is 2.
            if (position == 0) {
                selectedPostion = 0;
            } else if (position == 1) {
                selectedPostion = 2;
            } else {
                selectedPostion = 3;
            }
            refeshLayout.autoRefresh();
        });
    }

    private void showPickerView() {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based
        startDate.set(2010, Calendar.JANUARY, 1);
        endDate.set(2030, Calendar.DECEMBER, 31);
        Calendar selectedDate = Calendar.getInstance();
        // The picker allows days from 2010-01-01 to 2030-12-31 and opens on today's date.
        new TimePickerView.Builder(this, (date, v) -> {
            // As with the status spinner, a pick made during a load is discarded, and the
            // displayed text and the filter stay unchanged.
            if (refeshLayout.isRefreshing()) {
                return;
            }
            String selectDate = TimeUtils.date2String(date, DateTimeUtil.DAY_DT_FORMAT);
            pickerviewSpinner.setText(selectDate);
            this.selectedDate = selectDate;
            refeshLayout.autoRefresh();
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年  ", "月  ", "日", "", "", "")
                .isCenterLabel(true)
                .setSubmitColor(getResources().getColor(R.color.pms_blue))
                .setCancelColor(getResources().getColor(R.color.pms_blue))
                .setContentSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setBackgroundId(0xFFFFFF) //设置外部遮罩颜色
                .setDecorView(null).build()
                .show();
    }

    @Override
    protected void initData() {
        // The first load is posted with a 200 ms delay rather than started at once.
        refeshLayout.postDelayed(() -> refeshLayout.autoRefresh(), 200);
    }

    private void refreshList(ExamineBody examineBody, PtrFrameLayout frame) {
        // The filter is serialized to JSON by fastjson and then URL-encoded, so it can go as a
        // single query value next to page and the page size of 20.
        String param = EncodeUtils.urlEncode(JSON.toJSONString(examineBody));
        LogUtils.e("selectPostion = " + selectedPostion + "  selectDate = " + selectedDate + "---page--" + page);
        // The request runs on the IO scheduler and its callbacks run on the main thread, so mDatas
        // and the adapter are only changed on the UI thread.
        pmsApi.getExamineList(param, page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ExamineListResponseBody>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<ExamineListResponseBody> examineListResponseBodies) {
                        // Rows are appended. Replacement only happens because onRefreshBegin
                        // clears mDatas before page 1 is requested.
                        mDatas.addAll(examineListResponseBodies);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both onError and onComplete end the pull indicator. Without this the
                        // frame would stay in its refreshing state, and later spinner or picker
                        // changes would be ignored.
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
                    }
                });
    }

    @OnClick({R.id.back_rl, R.id.resert})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.resert:
                // Reset restores the default filter: status 0, matching spinner index 0, no date,
                // page 1 and the placeholder text. It then reloads.
                selectedPostion = 0;
                selectedDate = "";
                page = 1;
                pickerviewSpinner.setText("年/月/日");
                spinner.setSelectedIndex(selectedPostion);
                refeshLayout.autoRefresh();
                break;
        }
    }
}
