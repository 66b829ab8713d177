/*
 * Shows a paged, filterable list of activity records fetched from PmsApi. Two filters, a status
 * spinner and a date picker, each store a value in a field, reset the page to 1, clear the list
 * and start a pull-to-refresh. That refresh, or a pull-up load-more, builds a SelectBodyString
 * from the two filter fields, sends it URL-encoded as JSON with the page number and a page size of
 * 20, and appends the results to mDatas. mDatas is the same list the adapter renders, so every
 * change to it is followed by notifyDataSetChanged. Tapping a row opens
 * ChooseActivityLocationActivity for that record.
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
import com.facebook.stetho.common.LogUtil;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.braretia.android.R;
import com.braretia.android.api.PmsApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.pms.adapter.ActivityArrangeAdapter;
import com.braretia.android.ui.pms.responsebody.ActivityArrangeResponse;
import com.braretia.android.ui.pms.responsebody.SelectBodyString;
import com.braretia.android.util.DateTimeUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class ActivityArrangeActivity extends BaseActivity {

    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.spinner)
    MaterialSpinner spinner;
    @BindView(R.id.activity_arrange_timepickerview)
    MaterialSpinner pickerviewSpinner;
    @BindView(R.id.activty_arrange_recycleview)
    RecyclerView recyclerView;
    @BindView(R.id.refrshLayout)
    PtrClassicFrameLayout refrshLayout;

    /**
     * Labels for the status spinner; the position of each label decides the status code that gets
     * sent.
     */
    private List<String> spinners = new ArrayList<>();
    /**
     * Shared with the adapter by reference, so clearing or appending here changes what the list
     * shows.
     */
    private List<ActivityArrangeResponse> mDatas = new ArrayList<>();
    /**
     * Page number, starting at 1. Refresh and filter changes set it back to 1, and load-more adds
     * one before requesting.
     */
    private int page = 1;
    private ActivityArrangeAdapter adapter;
    /**
     * Status filter code as text; it is empty after a reset, otherwise the spinner index plus one.
     */
    private String selectpostion = "";
    /**
     * Chosen day as text in DateTimeUtil.DAY_DT_FORMAT, or empty when no date filter is set.
     */
    private String selectedDate = "";

    @Inject
    PmsApi pmsApi;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectActivityArrangeActivity(this);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_arrange;
    }

    /**
     * The adapter is created in initRecycleView before initRefreshLayout installs the handlers
     * that use it.
     */
    @Override
    protected void initGui() {
        initStatusSpinner();
        initTimeSpinner();
        initRecycleView();
        initRefreshLayout();
    }

    /**
     * Requests one page and appends it to mDatas. frame may be null, and in that case no refresh
     * indicator is completed.
     */
    private void refreshList(final SelectBodyString string, final PtrFrameLayout frame) {
        // The filter object goes to JSON first and is then URL-encoded, so it travels as one
        // query-safe string.
        String encode = EncodeUtils.urlEncode(JSON.toJSONString(string));
        // Each call asks for a fixed page size of 20. The network call runs on the io scheduler
        // and results arrive on the main thread. The subscription is dropped when the activity
        // pauses.
        pmsApi.getListAppActivity(encode, page, 20)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        LogUtil.e(":dddddddddddddddddddddddddddddddddd");
                    }
                }).compose(this.bindUntilEvent(ActivityEvent.PAUSE))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ActivityArrangeResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtil.e(":aaaaaaaaaaaaaaaaaaa");
                    }

                    @Override
                    public void onNext(List<ActivityArrangeResponse> activityArrangeResponses) {
                        // An empty or null page adds nothing, but the adapter is still refreshed
                        // so an empty list can show its empty view.
                        if (EmptyUtils.isNotEmpty(activityArrangeResponses)) {
                            mDatas.addAll(activityArrangeResponses);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The refresh indicator is closed on error as well, so the frame is not
                        // left stuck refreshing; no rows are added.
                        if (EmptyUtils.isNotEmpty(frame)) {
                            frame.refreshComplete();
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onComplete() {
                        // The indicator is closed only here and in onError, after the page has
                        // been appended in onNext.
                        if (EmptyUtils.isNotEmpty(frame)) {
                            frame.refreshComplete();
                        }
                    }
                });
    }


    /**
     * The adapter keeps a reference to mDatas rather than a copy, which is why the activity
     * changes mDatas directly and then notifies the adapter.
     */
    private void initRecycleView() {
        adapter = new ActivityArrangeAdapter(this, mDatas);
        RelativeLayout notData = getEmptyView();
        // The empty view from the base activity is shown while mDatas has no rows.
        adapter.setEmptyView(notData);
        recyclerView.addItemDecoration(new DividerItemDecoration(
                this, DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnRecyclerViewItemClickListener((view, i) -> {
            // Taps at or beyond the data size are ignored, so mDatas.get(i) never runs past the
            // end of the list.
            if (i >= adapter.getData().size()) {
                return;
            }
            if (EmptyUtils.isNotEmpty(mDatas)) {
                ActivityArrangeResponse data = mDatas.get(i);
                if (EmptyUtils.isNotEmpty(data)) {
                    // The detail screen gets the record's id, status and type. The type goes under
                    // the key "outsoure", and the reader must use the same key.
                    Intent intent = new Intent(this, ChooseActivityLocationActivity.class);
                    intent.putExtra("activityId", data.getActivityId());
                    intent.putExtra("status", data.getStatus());
                    intent.putExtra("outsoure", data.getType());
                    startActivity(intent);
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }


    /**
     * The spinner here only acts as a clickable label. Its dropdown is collapsed right away and
     * the date picker opens instead.
     */
    private void initTimeSpinner() {
        pickerviewSpinner.setText("年/月/日");
        pickerviewSpinner.setOnClickListener(view -> {
            pickerviewSpinner.collapse();
            showPickerView();
        });
    }

    /**
     * Five status labels are added in a fixed order, and the fifth label, at index 4, is the
     * default selection.
     */
    private void initStatusSpinner() {
        spinners.add("进行中");
        spinners.add("未开始");
        spinners.add("已结束");
        spinners.add("已完成");
        spinners.add("全部状态");
        spinner.setItems(spinners);
        spinner.setSelectedIndex(4);
        spinner.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (spinner, i, l, s) -> {
            // Selection changes during a refresh are ignored, so two requests cannot append into
            // the same list.
            if (refrshLayout.isRefreshing()) return;
            page = 1;
            // The code sent is the index plus one: choosing index 0 sends "1" and the default
            // index 4 sends "5". A reset instead clears it to an empty string.
            selectpostion = i + 1 + "";
            mDatas.clear();
            // autoRefresh ends up in onRefreshBegin, which makes the actual request.
            refrshLayout.autoRefresh();
        });
    }

    /**
     * Pull-down goes to onRefreshBegin and pull-up goes to onLoadMoreBegin. Both read the current
     * filter fields when they fire.
     */
    public void initRefreshLayout() {
        refrshLayout.disableWhenHorizontalMove(true);
        refrshLayout.setLastUpdateTimeRelateObject(this);
        refrshLayout.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // The page is advanced before the request, so loading more after page 1 asks for
                // page 2 with the same filters.
                page += 1;
                SelectBodyString string = new SelectBodyString(selectpostion,selectedDate);
                refreshList(string, frame);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A refresh always starts again from page 1 and empties the list first, so stale
                // rows are not shown under the new results.
                page = 1;
                if (EmptyUtils.isNotEmpty(mDatas)) {
                    mDatas.clear();
                    adapter.notifyDataSetChanged();
                }
                SelectBodyString string = new SelectBodyString(selectpostion,selectedDate);
                refreshList(string, frame);
            }
        });
    }

    /**
     * The first load is started by posting autoRefresh with a 200 ms delay on the refresh layout,
     * not by calling refreshList directly.
     */
    @Override
    protected void initData() {
        mDatas.clear();
        refrshLayout.postDelayed(() -> refrshLayout.autoRefresh(), 200);
    }

    @OnClick({R.id.back_rl, R.id.resert})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.resert:
                // The reset button does nothing while a refresh is running. Otherwise it clears
                // both filters, puts the spinner back to its default and reloads from page 1.
                if(refrshLayout.isRefreshing()) return;
                pickerviewSpinner.setText("年/月/日");
                selectedDate = "";
                selectpostion = "";
                page = 1;
                mDatas.clear();
                spinner.setSelectedIndex(4);
                refrshLayout.autoRefresh();
                break;
            default:
                break;
        }
    }


    /**
     * Builds and shows a day picker (year, month, day only) that opens on today and is limited to
     * the range set just below.
     */
    private void showPickerView() {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(new Date());
        startDate.set(2010, 1, 1);
        endDate.set(2030, 12, 31);

        TimePickerView pickerView = new TimePickerView.Builder(this, (date, view) -> {
            // A date picked during a refresh is discarded, and the label and filter stay as they
            // were.
            if (refrshLayout.isRefreshing()) {
                return;
            }
            // The chosen date is formatted once, and that same string is used for the label and
            // for the filter sent to the server.
            String strings = TimeUtils.date2String(date, DateTimeUtil.DAY_DT_FORMAT);
            pickerviewSpinner.setText(strings);
            // The qualified name is needed because the local Calendar named selectedDate hides
            // this field.
            ActivityArrangeActivity.this.selectedDate = strings;
            page = 1;
            mDatas.clear();
            refrshLayout.autoRefresh();
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年  ", "月  ", "", "", "", "")
                .isCenterLabel(true)
                .setSubmitColor(getResources().getColor(R.color.pms_blue))
                .setCancelColor(getResources().getColor(R.color.pms_blue))
                .setContentSize(18)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setBackgroundId(0x00FFFFFF)
                .setDecorView(null)
                .build();
        pickerView.show();
    }
}
