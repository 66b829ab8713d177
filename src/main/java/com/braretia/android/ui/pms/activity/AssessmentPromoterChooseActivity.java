/*
 * Lists promoter records for one activity, page by page, with a status filter and an optional day
 * filter, and opens a detail screen for a tapped row. Pull-to-refresh, the two filter controls,
 * the reset button and any WorkAssessmentEvent all go through autoRefresh. Its handler resets page
 * to 1, empties mDatas and calls refreshList, while a pull-up raises page and appends the next
 * rows. refreshList sends the filters as URL-encoded JSON together with page, limit and
 * activityId. The adapter is built on mDatas itself, so each change to the list is followed by
 * notifyDataSetChanged. The intent's type extra chooses the filter labels and the screen that a
 * row opens.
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
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.braretia.android.R;
import com.braretia.android.api.PmsApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.pms.adapter.PromoterChooseAdapter;
import com.braretia.android.ui.pms.bean.AssPromoterListDto;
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

public class AssessmentPromoterChooseActivity extends BaseActivity {
    @BindView(R.id.back_rl)
    RelativeLayout ivBack;
    @BindView(R.id.spinner)
    MaterialSpinner spinner;
    @BindView(R.id.recycleview)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    PtrClassicFrameLayout refreshLayout;
    @BindView(R.id.timepickerview)
    MaterialSpinner timepickerview;

    @Inject
    PmsApi pmsApi;

    private PromoterChooseAdapter adapter;
    /**
     * Labels for the status spinner, filled once in initStatusSpinner according to type.
     */
    private  List<String> spinners = new ArrayList<>();
    /**
     * Rows shown by the adapter, which receives this same list. A refresh clears it and each page
     * of results is appended to it.
     */
    private  List<AssPromoterListDto> mDatas = new ArrayList<>();

    /**
     * One-based page number sent with each request. A refresh sets it to 1, and each load-more
     * raises it before the request goes out.
     */
    private int page = 1;
    /**
     * Rows asked for per page.
     */
    private int limit = 20;
    /**
     * activityStatus and sStatus come from the intent's status and sStatus extras (-1 when absent)
     * and are only passed on to PmsCheckActivity.
     */
    private int activityStatus;
    /**
     * Status filter sent in the request body: the chosen spinner index as a string, or empty when
     * the all-statuses entry is chosen.
     */
    private String selectpostion = "";
    /**
     * Day filter in DateTimeUtil.DAY_DT_FORMAT, or empty when no day has been picked.
     */
    private String selectedDate = "";
    private String activityId;
    /**
     * When empty, the screen offers four assessment statuses and opens PmsCheckActivity for a row.
     * Otherwise it offers three check statuses and opens ReviewListActivity.
     */
    private String type;
    private int sStatus;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectAssessmentPromoterChooseActivity(this);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_assessment_promoter_choose;
    }

    @Override
    protected void initGui() {
        // EventBus refuses to register the same subscriber twice, so the check keeps a repeated
        // initGui call from failing.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        Intent intent = getIntent();
        activityId = intent.getStringExtra("activityId");
        activityStatus = intent.getIntExtra("status", -1);
        sStatus = intent.getIntExtra("sStatus", -1);
        type = intent.getStringExtra("type");
        // The spinner labels and the adapter both depend on type, so the intent extras are read
        // before anything is built.
        initStatusSpinner();
        initTimeSpinner();
        initRecycleView();
        initRefreshLayout();
    }

    private void initTimeSpinner() {
        // The date spinner serves as a button. It shows a placeholder until a day is picked, and a
        // tap closes its own dropdown and opens the date picker instead.
        timepickerview.setText("年/月/日");
        timepickerview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timepickerview.collapse();
                showTimePickerView();
            }
        });
    }

    private void showTimePickerView() {

        // A new picker is built on every tap. It opens on today and is bounded by the start and
        // end calendars set below.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        Calendar currentDate = Calendar.getInstance();
        currentDate.setTime(new Date());
        startDate.set(2010, 1, 1);
        endDate.set(2030, 12, 31);
        //时间选择器
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A pick made while a load is running is ignored, so the filter cannot change
                // under a running request.
                if(refreshLayout.isRefreshing())return;
                String time = TimeUtils.date2String(date, DateTimeUtil.DAY_DT_FORMAT);
                timepickerview.setText(time);
                selectedDate = time;
                // Starts onRefreshBegin, which reloads from page 1 with the new day.
                refreshLayout.autoRefresh();
            }
        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年  ", "月  ", "日", "", "", "")
                .isCenterLabel(true)
                .setSubmitColor(getResources().getColor(R.color.pms_blue))
                .setCancelColor(getResources().getColor(R.color.pms_blue))
                .setContentSize(18)
                .setDate(currentDate)
                .isCenterLabel(true)
                .setRangDate(startDate, endDate)
                .setBackgroundId(0x00FFFFFF) //设置外部遮罩颜色
                .setDecorView(null)
                .build();
        pvTime.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(WorkAssessmentEvent event){
        // Any non-null event reloads the list from page 1, on the main thread as the subscription
        // requires.
        if(EmptyUtils.isNotEmpty(event)){
            refreshLayout.autoRefresh();
        }
    }

    private void initRefreshLayout() {

        refreshLayout.disableWhenHorizontalMove(true);
        refreshLayout.setLastUpdateTimeRelateObject(this);

        refreshLayout.setPtrHandler(new PtrDefaultHandler2() {

            @Override
            public void onLoadMoreBegin(final PtrFrameLayout frame) {
                // The page is raised before the request, so onError can hand it back if the
                // request fails.
                page++;
                refreshList(new SelectBodyString(selectpostion, selectedDate), frame);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                page = 1;
                // Old rows are dropped before the first page arrives, so a refresh replaces the
                // list instead of appending to it.
                if (EmptyUtils.isNotEmpty(mDatas) && EmptyUtils.isNotEmpty(adapter)) {
                    mDatas.clear();
                    adapter.notifyDataSetChanged();
                }
                adapter.notifyDataSetChanged();
                refreshList(new SelectBodyString(selectpostion, selectedDate), frame);
            }
        });
    }

    private void refreshList(SelectBodyString body, PtrFrameLayout frame) {
        // fastjson serializes both filters into one JSON string, which is then URL-encoded so it
        // can be passed as a single string argument.
        String bodyUrl = EncodeUtils.urlEncode(JSON.toJSONString(body));


        // Work runs on the io scheduler and results arrive on the main thread, because the
        // callbacks change mDatas and the adapter.
        pmsApi.listSalesmanDailyRecord(bodyUrl, page, limit, activityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<AssPromoterListDto>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<AssPromoterListDto> value) {

                        // A page with no rows adds nothing and shows a no-more-data toast.
                        // Example: if page 3 comes back empty, page stays at 3 and the next
                        // pull-up asks for page 4.
                        if (EmptyUtils.isNotEmpty(value)) {
                            mDatas.addAll(value);
                        } else {
                            ToastUtils.showShort("无更多数据");
                        }

                            adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load-more gives its page back, so the next load-more asks for it
                        // again.
                        if (page > 1) {
                            page--;
                        }
                        if (EmptyUtils.isNotEmpty(frame)) {
                            frame.refreshComplete();
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onComplete() {
                        // The pull indicator is released here after success and in onError after
                        // failure.
                        if (EmptyUtils.isNotEmpty(frame)) {
                            frame.refreshComplete();
                        }

                    }
                });

    }

    private void initRecycleView() {
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        RelativeLayout emptyView = getEmptyView();// 空数据时显示的View
        // The adapter receives mDatas and type, so later changes to mDatas are reflected after
        // notifyDataSetChanged.
        adapter = new PromoterChooseAdapter(this, mDatas,type); // 配置adapter
        adapter.setEmptyView(emptyView);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions past the end of the data and null rows are ignored.
                if (position >= adapter.getData().size()) return;
                AssPromoterListDto item = adapter.getItem(position);
                if (EmptyUtils.isEmpty(item)) return;
                if (StringUtils.isEmpty(type)) {
                    // A row with status 0 has no detail to show, so only a toast appears.
                    if (item.getStatus() == 0) {
                        ToastUtils.showShort("无详情");
                        return;
                    }
                    // Passes the row's level, id, contact, store, openid and day, together with
                    // the activity values this screen received in its intent.
                    Intent intent = new Intent(AssessmentPromoterChooseActivity.this, PmsCheckActivity.class);
                    intent.putExtra("level", item.getLevel());
                    intent.putExtra("id", item.getId());
                    intent.putExtra("phone", item.getPhone());
                    intent.putExtra("name", item.getName());
                    intent.putExtra("activityStatus", activityStatus);
                    intent.putExtra("sStatus", sStatus);
                    intent.putExtra("storeCode", item.getStoreCode());
                    intent.putExtra("openid", item.getOpenid());
                    intent.putExtra("date", item.getArrangeDay());
                    intent.putExtra("activityId", activityId);
                    startActivity(intent);
                } else {
                    // When type is set, the row opens the review list for its store, openid and
                    // day, carrying the same type.
                    ReviewListActivity.startActivity(AssessmentPromoterChooseActivity.this,
                            item.getStoreCode(),
                            item.getOpenid(), item.getArrangeDay(), activityId, type);
                }
            }
        });
    }

    private void initStatusSpinner() {
        // With no type the labels are not submitted, assessed, pending and all statuses. With a
        // type they are not checked, checked and all statuses.
        if (StringUtils.isEmpty(type)) {
            spinners.add("未提交日报");
            spinners.add("已考核");
            spinners.add("待考核");
            spinners.add("全部状态");
        } else {
            spinners.add("未检核");
            spinners.add("已检核");
            spinners.add("全部状态");
        }
        spinner.setItems(spinners);
        // Starts on the last entry, all statuses, which matches the empty selectpostion.
        spinner.setSelectedIndex(StringUtils.isEmpty(type) ? 3 : 2);
        spinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                // Like the date picker, the spinner does nothing to the filter while a load is
                // running.
                if(refreshLayout.isRefreshing())return;
                if (EmptyUtils.isEmpty(type)) {
                    // Example with no type: picking index 1 (assessed) sends "1", and picking
                    // index 3 (all statuses) sends an empty string.
                    selectpostion = 3 == position ? "" : position + "";
                } else {
                    selectpostion = 2 == position ? "" : position + "";
                }
                refreshLayout.autoRefresh();
            }
        });
    }

    @Override
    protected void initData() {
        // The first load runs 200 ms later through autoRefresh, so it takes the same path as a
        // pull-to-refresh.
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.autoRefresh();
            }
        }, 200);
    }

    @OnClick({R.id.back_rl, R.id.resert})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.resert:
                // Reset is ignored while a load is running, like the other filter controls.
                if(refreshLayout.isRefreshing())return;
                timepickerview.setText("年/月/日");
                selectedDate = "";
                selectpostion = "";
                // Moves the spinner back to the all-statuses index so it matches the cleared
                // filter, then reloads.
                spinner.setSelectedIndex(StringUtils.isEmpty(type) ? 3 : 2);

                refreshLayout.autoRefresh();
                break;
        }
    }
}
