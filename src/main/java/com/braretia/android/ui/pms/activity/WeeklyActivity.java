/*
 * Shows a paged list of weekly reports, filtered by report status and a single day, with
 * pull-to-refresh and load-more. The status and time fields hold the current filters. Spinner and
 * date changes call autoRefresh, whose handler clears mDatas, resets page to 1 and calls
 * refreshListView. refreshListView asks for 20 rows and appends them only when the response status
 * is 200; otherwise it shows the server's message. A WeeklyEvent posted on EventBus also triggers
 * a reload. Tapping a row opens WeeklyReportActivity with the report's id and status.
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
import com.braretia.android.ui.pms.adapter.WeeklyAdapter;
import com.braretia.android.ui.pms.event.WeeklyEvent;
import com.braretia.android.ui.pms.responsebody.SelectBodyString;
import com.braretia.android.ui.pms.responsebody.WeeklyResponse;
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

public class WeeklyActivity extends BaseActivity {

    @BindView(R.id.back_rl)
    RelativeLayout backRl;

    @BindView(R.id.msg_spinner)
    MaterialSpinner spinner;

    @BindView(R.id.resert)
    TextView resert;

    @BindView(R.id.timePickerView)
    MaterialSpinner timePickerView;

    @BindView(R.id.salary_recycleview)
    RecyclerView recyclerView;

    @BindView(R.id.refrshLayout)
    PtrClassicFrameLayout refeshLayout;

    private WeeklyAdapter adapter;
    private int page = 1;// 页码
    /**
     * Starts as "0", matching the first spinner entry.
     */
    private String status = "0";
    private String time = "";
    private List<String> spinnerDatas = new ArrayList<>();
    private List<WeeklyResponse.DataBean> mDatas = new ArrayList<>();

    @Inject
    PmsApi pmsApi;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_weekly;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injecWeeklyActivity(this);
    }

    @Override
    protected void initGui() {
        // The check prevents registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initStatusSpinner();
        initTimeSpinner();
        initRecycleView();
        initRefreshLayout();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshWeeklyEvent(WeeklyEvent event) {
        // Any non-null event reloads the list from page 1 on the main thread.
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
                page += 1;
                // Load-more fills the body with setters, while refresh uses the two-argument
                // constructor; both carry the same status and timeStr values.
                SelectBodyString selectBodyString = new SelectBodyString();
                selectBodyString.setStatus(String.valueOf(status));
                selectBodyString.setTimeStr(time);
                refreshListView(selectBodyString, frame);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mDatas.clear();
                page = 1;
                refreshListView(new SelectBodyString(String.valueOf(status), time), frame);
            }
        });
    }

    private void refreshListView(SelectBodyString selectBodyString, PtrFrameLayout ptrFrameLayout) {
        String encode = EncodeUtils.urlEncode(JSON.toJSONString(selectBodyString));
        // This call takes page and size first and the encoded filter last, with a fixed page size
        // of 20.
        pmsApi.getWeeklyList(page, 20, encode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WeeklyResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(WeeklyResponse weeklyResponse) {
                        if (EmptyUtils.isNotEmpty(weeklyResponse)) {
                            // Only status 200 adds rows. Any other status shows the server message
                            // and leaves the list unchanged, and a null response is ignored.
                            if (weeklyResponse.getStatus() == 200) {
                                List<WeeklyResponse.DataBean> list = weeklyResponse.getData();
                                if (EmptyUtils.isNotEmpty(list)) {
                                    mDatas.addAll(list);
                                }
                                adapter.notifyDataSetChanged();
                            } else {
                                ToastUtils.showShort(weeklyResponse.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Undo the load-more step without going below 1, then tell the user the
                        // load failed.
                        if (page > 1) {
                            page -= 1;
                        }
                        ToastUtils.showShort("加载失败，请稍后重试");
                        // A null frame, as passed by reset, skips refreshComplete.
                        if (EmptyUtils.isNotEmpty(ptrFrameLayout)) {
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

    private void initStatusSpinner() {
        spinnerDatas.add("全部状态");
        spinnerDatas.add("待汇报");
        spinnerDatas.add("已汇报");
        spinner.setItems(spinnerDatas);
        spinner.setSelectedIndex(0);
        spinner.setOnItemSelectedListener(
                (MaterialSpinner.OnItemSelectedListener<String>) (materialSpinner, i, id, item) -> {
                    if (refeshLayout.isRefreshing()) {
                        return;
                    }
                    // Both branches give the index as text: 0 gives "0" and 2 gives "2".
                    if (i == 0) {
                        status = "0";
                    } else {
                        status = i + "";
                    }
                    refeshLayout.autoRefresh();
                });
    }


    private void initTimeSpinner() {
        timePickerView.setText("年/月/日");
        timePickerView.setOnClickListener(view -> {
            timePickerView.collapse();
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

        TimePickerView pickerView = new TimePickerView.Builder(this, (date, v) -> {
            if (refeshLayout.isRefreshing()) {
                return;
            }
            time = TimeUtils.date2String(date, DateTimeUtil.DAY_DT_FORMAT);
            timePickerView.setText(time);
            refeshLayout.autoRefresh();
        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年  ", "月  ", "日", "", "", "")
                .isCenterLabel(true)
                .setSubmitColor(getResources().getColor(R.color.pms_blue))
                .setCancelColor(getResources().getColor(R.color.pms_blue))
                .setContentSize(20)
                .setDate(selectedCalendar)
                .setRangDate(startCalendar, endCalendar)
                .setBackgroundId(0x00FFFFFF) //设置外部遮罩颜色
                .setDecorView(null)
                .build();

        pickerView.show();
    }

    private void initRecycleView() {
        RelativeLayout emptyView = getEmptyView();
        adapter = new WeeklyAdapter(this, mDatas);
        adapter.setOnRecyclerViewItemClickListener((view, i) -> {
            // Reads the row straight from mDatas. A null row opens nothing.
            WeeklyResponse.DataBean dataBean = mDatas.get(i);
            if (EmptyUtils.isNotEmpty(dataBean)) {
                Intent intent = new Intent(this, WeeklyReportActivity.class);
                int status1 = dataBean.getStatus();
                intent.putExtra("id", dataBean.getId());
                // The report's own status goes with its id to the report screen.
                intent.putExtra("status", status1);
                startActivity(intent);
            }
        });
        adapter.setEmptyView(emptyView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        recyclerView.setAdapter(adapter);
    }


    @Override
    protected void initData() {
        // Empties the list before the delayed first refresh fills it.
        mDatas.clear();
        refeshLayout.postDelayed(() -> refeshLayout.autoRefresh(), 200);
    }

    @OnClick({R.id.back_rl, R.id.resert})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.resert:
                if (refeshLayout.isRefreshing()) {
                    refeshLayout.autoRefresh();
                }
                // Unlike the spinners, reset does not go through autoRefresh. It clears the date,
                // status and list, sets page to 1 and calls refreshListView directly with no
                // frame. The completion handlers then skip refreshComplete because of their null
                // checks.
                timePickerView.setText("年/月/日");
                time = "";
                // Reset sends status as an empty string, while selecting the first spinner entry
                // sends "0".
                status = "";
                page = 1;
                mDatas.clear();
                spinner.setSelectedIndex(0);
                refreshListView(new SelectBodyString(String.valueOf(status), time), null);
                break;
            default:
                break;
        }
    }

}
