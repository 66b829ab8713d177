/*
 * Lists paged messages from PmsApi with pull-to-refresh and load-more, filtered by a read-state
 * spinner and an optional picked day. A tapped message is first marked read on the server, and
 * then the screen that matches its type is opened. The initial load, reset, a spinner change and a
 * date pick all call autoRefresh; its handler resets page to 1, clears mDatas and calls
 * refreshListView, while pulling up raises page and appends the next limit rows. A tap runs
 * updateMsgStatus under a progress HUD, and only a 200 response posts PmsHomeEvent, sets the row's
 * status to 1 and navigates through startActivity(DataBean).
 */
package com.braretia.android.ui.pms.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.braretia.android.R;
import com.braretia.android.api.PmsApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.pms.adapter.MessageAdapter;
import com.braretia.android.ui.pms.bean.MessageResponse;
import com.braretia.android.ui.pms.event.PmsHomeEvent;
import com.braretia.android.ui.pms.responsebody.SelectBodyString;
import com.braretia.android.ui.pms.responsebody.SubmitResponse;
import com.braretia.android.ui.visit.base.DividerItemDecoration;
import com.braretia.android.util.DateTimeUtil;
import com.kaopiz.kprogresshud.KProgressHUD;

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

public class MessageActivity extends BaseActivity {
    @BindView(R.id.back_rl)
    RelativeLayout ivBack;
    @BindView(R.id.msg_spinner)
    MaterialSpinner spinner;
    @BindView(R.id.timePickerView)
    MaterialSpinner timePickerView;
    @BindView(R.id.refrshLayout)
    PtrClassicFrameLayout refeshLayout;
    @BindView(R.id.msg_recycleview)
    RecyclerView msgRecycleview;

    @Inject
    PmsApi pmsApi;

    /**
     * Shown while updateMsgStatus runs and dismissed in onError or onComplete.
     */
    private KProgressHUD hud;
    /**
     * Status filter, equal to the spinner index; it starts at 2 to match setSelectedIndex(2), and
     * reset restores 2.
     */
    private int status = 2;
    /**
     * Picked day formatted with DAY_DT_FORMAT; empty until one is chosen and again after reset.
     */
    private String selectTime = "";

    /**
     * Page size passed to getMsgList.
     */
    private int limit = 20;
    private List<String> spinnerDatas = new ArrayList<>();
    private List<MessageResponse.DataBean> mDatas = new ArrayList<>();
    private MessageAdapter adapter;
    /**
     * One-based page number; load-more raises it and refreshListView's onError lowers it on
     * failure.
     */
    private int page = 1;


    @OnClick({R.id.back_rl, R.id.resert})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.resert:
                // Restores the same state as at startup (page 1, status 2, no date) and updates
                // the spinner and date label to match, then clears the list and reloads.
                page = 1;
                status = 2;
                selectTime = "";
                timePickerView.setText("年/月/日");
                spinner.setSelectedIndex(2);
                mDatas.clear();
                adapter.notifyDataSetChanged();
                refeshLayout.autoRefresh();
                break;
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Fills pmsApi, which both the list request and the status update depend on.
        appComponent.injectMessageActivity(this);
    }


    private void initRefreshLayout() {
        // A mostly horizontal drag does not start a pull, so sideways gestures inside the list do
        // not trigger refresh or load-more.
        refeshLayout.disableWhenHorizontalMove(true);
        refeshLayout.setLastUpdateTimeRelateObject(MessageActivity.this);
        refeshLayout.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                page += 1;
                // Load-more builds the filter through getSelectBodyString and refresh uses the
                // constructor; both send status as a decimal string (for example, 2 becomes "2")
                // together with selectTime.
                SelectBodyString selectBodyString = getSelectBodyString();
                refreshListView(selectBodyString, frame);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                if (EmptyUtils.isNotEmpty(mDatas) && EmptyUtils.isNotEmpty(adapter)) {
                    mDatas.clear();
                    adapter.notifyDataSetChanged();
                }
                refreshListView(new SelectBodyString(status + "", selectTime), frame);
            }
        });
    }

    @NonNull
    private SelectBodyString getSelectBodyString() {
        SelectBodyString selectBodyString = new SelectBodyString();
        selectBodyString.setStatus(status+"");
        selectBodyString.setTimeStr(selectTime);
        return selectBodyString;
    }

    private void refreshListView(SelectBodyString selectBodyString, PtrFrameLayout ptr) {
        String s = EncodeUtils.urlEncode(JSON.toJSONString(selectBodyString));
        // The filter is serialized to JSON with fastjson and URL-encoded; the request runs on IO,
        // and the callbacks on the main thread update mDatas and the adapter.
        pmsApi.getMsgList(s,page, limit).subscribeOn(Schedulers.io())//指定subscribe()发生在IO线程
                .observeOn(AndroidSchedulers.mainThread())//Subscriber()的回调发生在主线程
                .subscribe(new Observer<MessageResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(MessageResponse messageResponses) {
                        if (EmptyUtils.isNotEmpty(messageResponses)) {
                            // Rows are appended only when the response status is 200; any other
                            // status leaves the list unchanged, but the adapter is still notified.
                            if (messageResponses.getStatus() == 200) {
                                List<MessageResponse.DataBean> mList = messageResponses.getData();
                                if(EmptyUtils.isNotEmpty(mList)){
                                    mDatas.addAll(mList);
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Rolls back the load-more increment so the next pull-up retries the same
                        // page; page never falls below 1.
                        if (page > 1) {
                            page -= 1;
                        }
                        // Ending the pull on both error and completion returns the layout to its
                        // idle state.
                        if (EmptyUtils.isNotEmpty(ptr)) {
                            ptr.refreshComplete();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (EmptyUtils.isNotEmpty(ptr)) {
                            ptr.refreshComplete();
                        }
                    }
                });
    }

    @Override
    protected void initGui() {
        initHud();
        initStatusSpinner();
        initTimeSpiner();
        initAdapter();
        initRefreshLayout();

    }

    private void initHud() {
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中");
    }

    private void initAdapter() {
        adapter = new MessageAdapter(mDatas);
        msgRecycleview.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL_LIST));
        msgRecycleview.setLayoutManager(new LinearLayoutManager(this));
        msgRecycleview.setAdapter(adapter);
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions at or beyond the data size carry no message and are ignored.
                if (position >= adapter.getData().size()) {
                    return;
                }
                if (EmptyUtils.isNotEmpty(mDatas)) {
                    MessageResponse.DataBean data = mDatas.get(position);
                    // The row is not opened directly; navigation waits for the server to accept
                    // the status update.
                    updateMsgStatus(data);
                }
            }
        });
    }

    /**
     * Maps the message type to the screen to open; for example, type 4 opens
     * WorkAssessmentActivity. Any type outside 1 to 6 leaves cls null, and nothing is started.
     */
    private void  startActivity(MessageResponse.DataBean data){
        Class cls = null;
        if(EmptyUtils.isNotEmpty(data)){
            switch (data.getType()){
                case 1 :
                    cls  =  ReceiptListActivity.class;
                    break;
                case 2 :
                    cls = PmsTransferActivity.class;
                    break;
                case 3 :
                    cls = RcoveryActivity.class;
                    break;
                case 4 :
                    cls = WorkAssessmentActivity.class;
                    break;
                case 5 :
                    cls = SalaryApprovalActivity.class;
                    break;
                case 6 :
                    cls = PromoterExamineActivity.class;
                    break;
            }
            // Resolves to the private startActivity(Class) overload, which skips a null class.
            startActivity(cls);
        }
    }

    public void updateMsgStatus(MessageResponse.DataBean dataBean) {
        if (EmptyUtils.isEmpty(dataBean)) {
            return;
        }
        // The HUD stays visible until the update call reaches onError or onComplete.
        if(EmptyUtils.isNotEmpty(hud)){
            hud.show();
        }
        pmsApi.updateMsgStatus(dataBean.getId()).subscribeOn(Schedulers.io())//指定subscribe()发生在IO线程
                .observeOn(AndroidSchedulers.mainThread())//Subscriber()的回调发生在主线程
                .subscribe(new Observer<SubmitResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SubmitResponse mSubmitResponse) {
                        // Only a 200 response posts PmsHomeEvent, sets the row's status to 1 in
                        // place, redraws the list and navigates; any other response just ends with
                        // the HUD being dismissed.
                        if (EmptyUtils.isNotEmpty(mSubmitResponse) && mSubmitResponse.getStatus() == 200) {
                            EventBus.getDefault().post(new PmsHomeEvent());
                            dataBean.setStatus(1);
                            adapter.notifyDataSetChanged();
                            startActivity(dataBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(EmptyUtils.isNotEmpty(hud)){
                            hud.dismiss();
                        }

                    }

                    @Override
                    public void onComplete() {
                        if(EmptyUtils.isNotEmpty(hud)){
                            hud.dismiss();
                        }
                    }
                });
    }
    private void startActivity(Class cla) {
        // A null class is ignored, so an unmapped message type opens nothing.
        if(EmptyUtils.isNotEmpty(cla)){
            Intent intent = new Intent(MessageActivity.this, cla);
            startActivity(intent);
        }
    }


    private void initTimeSpiner() {
        timePickerView.setText("年/月/日");
        timePickerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The spinner serves only as a label: a tap closes its dropdown and opens the date
                // picker.
                timePickerView.collapse();
                showPickerView();
            }
        });

    }

    private void initStatusSpinner() {
        spinnerDatas.add("全部状态");
        spinnerDatas.add("已读");
        spinnerDatas.add("未读");
        spinner.setItems(spinnerDatas);
        spinner.setSelectedIndex(2);
        spinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                // The position is used directly as the status filter (for example, the first item
                // gives 0); onRefreshBegin then clears the list and resets page.
                status = position;
                refeshLayout.autoRefresh();
            }
        });
    }

    //时间选择器
    private void showPickerView() {// 弹出选择器

        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        Calendar date = Calendar.getInstance();
        date.setTime(new Date());
        // The picker opens on today's date, bounded by startDate and endDate.
        startDate.set(2010, 1, 1);
        endDate.set(2030, 12, 31);
        TimePickerView pvCustomLunar = new TimePickerView.Builder(this,
                new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The picked day is formatted with DAY_DT_FORMAT, shown on the label and
                        // stored in selectTime before the refresh restarts from page 1.
                        String selsectDateStr = TimeUtils.date2String(date, DateTimeUtil.DAY_DT_FORMAT);
                        timePickerView.setText(selsectDateStr);
                        selectTime = selsectDateStr;
                        refeshLayout.autoRefresh();
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})//显示年月日
                .setLabel("年  ", "月  ", "日", "", "", "")
                .isCenterLabel(true)
                .setSubmitColor(getResources().getColor(R.color.pms_blue))
                .setCancelColor(getResources().getColor(R.color.pms_blue))
                .setContentSize(21)
                .setDate(date)
                .setRangDate(startDate, endDate)
                .setBackgroundId(0xFFFFFF)
                .setDecorView(null)
                .build();
        pvCustomLunar.show();
    }


    @Override
    protected void initData() {
        mDatas.clear();
        // The refresh starts 200 ms later through autoRefresh, which runs onRefreshBegin to load
        // page 1.
        refeshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                refeshLayout.autoRefresh();
            }
        }, 200);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_message;
    }
}
