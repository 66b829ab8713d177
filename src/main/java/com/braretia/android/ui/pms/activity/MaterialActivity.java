/*
 * Shows a paged, pull-to-refresh list of material records from PmsApi, filtered by a status
 * spinner and by a day picked in a date picker. The initial load, every filter change, the reset
 * button and any SubmitResponse posted on EventBus all end in autoRefresh on the refresh layout.
 * The layout's handler then resets page to 1, clears mDatas and calls refreshList, while pulling
 * up increments page and appends the next page. page, selectpostion, selectedDate and mDatas are
 * shared by every trigger, refreshList and the adapter, so each trigger sets them before it starts
 * a refresh. The adapter and the refresh handler are created in initGui, and the refresh paths
 * depend on them existing.
 */
package com.braretia.android.ui.pms.activity;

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
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.braretia.android.R;
import com.braretia.android.api.PmsApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.pms.adapter.MaterialAdapter;
import com.braretia.android.ui.pms.responsebody.Material;
import com.braretia.android.ui.pms.responsebody.SelectBodyString;
import com.braretia.android.ui.pms.responsebody.SubmitResponse;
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

public class MaterialActivity extends BaseActivity  {
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.spinner)
    MaterialSpinner spinner;

    @Inject
    PmsApi pmsApi;
    @BindView(R.id.activity_arrange_timepickerview)
    MaterialSpinner pickerviewSpinner;
    @BindView(R.id.activty_arrange_recycleview)
    RecyclerView recyclerView;
    @BindView(R.id.refrshLayout)
    PtrClassicFrameLayout refrshLayout;

    /**
     * Labels for the status spinner; the index of the chosen label, not its text, becomes
     * selectpostion.
     */
    private List<String> spinners = new ArrayList<>();
    /**
     * Handed to MaterialAdapter at construction and only changed in place with clear and addAll,
     * never reassigned, so the adapter and this activity always work on the same list.
     */
    private List<Material.DataBean> mDatas = new ArrayList<>();
    private MaterialAdapter adapter;
    /**
     * One-based page number sent to getMaterialList with a page size of 20; load-more raises it
     * before the request and onError lowers it again.
     */
    private int page = 1;
    /**
     * Taken from the most recent response and passed to StoreActivity on item click; it stays null
     * until a response arrives.
     */
    private String userType;
    /**
     * Status filter as the spinner index in string form; it starts at "2" to match
     * setSelectedIndex(2) in initStatusSpinner, and reset sets it to an empty string.
     */
    private String selectpostion = "2";
    /**
     * Empty until a day is picked and again after reset; otherwise it holds the day formatted with
     * DateTimeUtil.DAY_DT_FORMAT.
     */
    private String selectedDate = "";  //选中的的日期str

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Fills the injected pmsApi field, which refreshList uses for every request.
        appComponent.injectMaterialActivity(this);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_material;
    }


    @Override
    protected void initGui() {
        // Registration lets newCheckDetails receive SubmitResponse events.
        EventBus.getDefault().register(this);
        // initRecycleView creates the adapter before initRefreshLayout installs the handler, whose
        // onRefreshBegin calls adapter.notifyDataSetChanged.
        initStatusSpinner();
        initTimeSpinner();
        initRecycleView();
        initRefreshLayout();
    }

    @Override
    protected void initData() {
        mDatas.clear();
        // Posting the call delays it by 200 ms; autoRefresh then runs the handler's
        // onRefreshBegin, which resets page and loads the first page.
        refrshLayout.postDelayed(()->{
            refrshLayout.autoRefresh();
        },200);

    }

    @OnClick({R.id.back_rl, R.id.resert})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.resert:
                // Ignored while a request is running, because its response would otherwise be
                // appended to a list already cleared for the new filters.
                if (refrshLayout.isRefreshing())
                    return;
                pickerviewSpinner.setText("年/月/日");
                selectedDate = "";
                selectpostion = "";
                page = 1;
                mDatas.clear();
                spinner.setSelectedIndex(0);
                refrshLayout.autoRefresh();
                break;
        }

    }


    //刷新列表
    private void refreshList(SelectBodyString selectBodyString,PtrFrameLayout ptr) {
        // The filter object is serialized to JSON with fastjson and URL-encoded into one string
        // argument; page and the fixed page size of 20 are sent beside it.
        String s = EncodeUtils.urlEncode(JSON.toJSONString(selectBodyString));
        // Work runs on the IO scheduler and the callbacks on the main thread, so mDatas and the
        // adapter are only touched on the UI thread.
        pmsApi.getMaterialList(s, page, 20).subscribeOn(Schedulers.io())//指定subscribe()发生在IO线程
                .observeOn(AndroidSchedulers.mainThread())//Subscriber()的回调发生在主线程
                .subscribe(new Observer<Material>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Material mMaterial) {
                        // A null response leaves the list unchanged, but the adapter is still
                        // notified.
                        if (EmptyUtils.isNotEmpty(mMaterial)) {
                            userType = mMaterial.getUserType();
                            List<Material.DataBean> data = mMaterial.getData();
                            if(EmptyUtils.isNotEmpty(data)){
                                // Rows are appended, never replaced: load-more pages pile up, and
                                // a full refresh depends on onRefreshBegin having cleared mDatas
                                // first.
                                mDatas.addAll(data);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Undoes the load-more increment so the next pull-up asks for the same
                        // page again; for example, a failed page 3 resets page to 2, and the next
                        // pull-up requests 3 again. Page 1 is never lowered.
                        if (page > 1) {
                            page -= 1;
                        }
                        // refreshComplete must run on both error and completion; otherwise
                        // isRefreshing stays true and the reset, spinner and date guards would
                        // ignore every later change.
                        if(EmptyUtils.isNotEmpty(ptr)){
                            ptr.refreshComplete();
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onComplete() {
                        if(EmptyUtils.isNotEmpty(ptr)){
                            ptr.refreshComplete();
                        }
                    }
                });
    }


    private void initRecycleView() {
        adapter = new MaterialAdapter(this, mDatas);
        RelativeLayout emptyView = getEmptyView();
        adapter.setEmptyView(emptyView);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnRecyclerViewItemClickListener(((view, i) -> {
            // Positions at or beyond the data size carry no record and are ignored.
            if (i >= adapter.getData().size()) {
                return;
            }
            Material.DataBean mDataBean = mDatas.get(i);
            if (EmptyUtils.isEmpty(mDataBean)) {
                return;
            }
            // Opens StoreActivity with the tapped record's code and status, plus the userType from
            // the last response.
            StoreActivity.startStoreActivity(MaterialActivity.this, mDataBean.getCode(), userType, mDataBean.getStatus());
        }));

        recyclerView.setAdapter(adapter);
    }





    /**
     * Called on the main thread for any posted SubmitResponse; initData clears the list and
     * restarts from page 1 after the 200 ms delay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void newCheckDetails(SubmitResponse submitResponse) {
        mDatas.clear();
        initData();
    }


    private void initTimeSpinner() {
        pickerviewSpinner.setText("年/月/日");
        // The spinner serves only as a text label: a tap closes its dropdown and opens the date
        // picker instead.
        pickerviewSpinner.setOnClickListener((View v) -> {
            pickerviewSpinner.collapse();
            showPickerView();
        });

    }

    private void initStatusSpinner() {
        spinners.add("全部");
        spinners.add("未开始");
        spinners.add("进行中");
        spinners.add("已结束");
        spinner.setItems(spinners);
        // Index 2 matches the initial selectpostion of "2", so the first load uses the status
        // shown on screen.
        spinner.setSelectedIndex(2);
        spinner.setOnItemSelectedListener((spinner, i, l, s1) -> {
            // Selections made during a refresh are dropped, and the request in flight keeps its
            // old filter.
            if (refrshLayout.isRefreshing()) {
                return;
            }
            page = 1;
            // The position becomes the filter string; for example, the third label gives "2".
            selectpostion = (i + "");
            mDatas.clear();
            refrshLayout.autoRefresh();
        });
    }

    public void initRefreshLayout() {
        refrshLayout.setLastUpdateTimeRelateObject(this);
        refrshLayout.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // page is raised before the request; refreshList's onError lowers it again if the
                // request fails.
                page += 1;
                refreshList(new SelectBodyString(selectpostion,selectedDate), frame);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                // Clearing here also covers a manual pull-down, where no caller has cleared mDatas
                // beforehand.
                if (EmptyUtils.isNotEmpty(mDatas)) {
                    mDatas.clear();
                    adapter.notifyDataSetChanged();
                }
                refreshList(new SelectBodyString(selectpostion,selectedDate), frame);
            }
        });
    }


    //时间选择器
    private void showPickerView() {// 弹出选择器

        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The picker opens on today's date, bounded by startDate and endDate.
        Calendar date = Calendar.getInstance();
        date.setTime(new Date());
        startDate.set(2010, 1, 1);
        endDate.set(2030, 12, 31);
        TimePickerView pvCustomLunar = new TimePickerView.Builder(MaterialActivity.this,
                (date1, v) -> {
                    // A date picked during a refresh is discarded, and the label is not updated.
                    if (refrshLayout.isRefreshing()) {
                        return;
                    }
                    // The picked day is formatted with DAY_DT_FORMAT, shown on the spinner and
                    // stored as the filter for the next request.
                    String selsectDateStr = TimeUtils.date2String(date1, DateTimeUtil.DAY_DT_FORMAT);
                    pickerviewSpinner.setText(selsectDateStr);
                    selectedDate = selsectDateStr;
                    page = 1;
                    mDatas.clear();
                    refrshLayout.autoRefresh();
                } )
                .setType(new boolean[]{true, true, true, false, false, false})//显示年月日
                .setLabel("年  ", "月  ", "", "", "", "")
                .isCenterLabel(true)
                .setSubmitColor(getResources().getColor(R.color.pms_blue))
                .setCancelColor(getResources().getColor(R.color.pms_blue))
                .setContentSize(18)
                .setDate(date)
                .setRangDate(startDate, endDate)
                .setBackgroundId(0xFFFFFF)
                .setDecorView(null)
                .build();
        pvCustomLunar.show();

    }


}
