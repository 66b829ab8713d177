/*
 * Shows a month calendar above a list of the visits planned for the chosen day, and routes list
 * taps and long presses to the visit screens or to deletion. Loading, refreshing, inserting and
 * deleting records are all passed to myVisitLogic together with the fragment's shared state:
 * mCurrentDate, showList, adapter, emptyView, planCountTv and hud. initView must run first, since
 * it injects myVisitLogic and creates the adapter and header views that every later call uses.
 * EventBus events about temporary visits, record status and plan lines arrive on the main thread
 * while the fragment is registered, between onStart and onDestroy, and each one refreshes the same
 * list.
 */
package com.braretia.android.ui.visit.fragment;

import android.content.Intent;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braretia.android.R;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.model.visit.VisitRecord;
import com.braretia.android.ui.chat.fragment.BaseFragment;
import com.braretia.android.ui.check.body.PlanLineBody;
import com.braretia.android.ui.visit.activity.LocationActivity;
import com.braretia.android.ui.visit.activity.NewInsertLineActivity;
import com.braretia.android.ui.visit.activity.RecordLinePreviweMapActivity;
import com.braretia.android.ui.visit.activity.StartVisitActivity;
import com.braretia.android.ui.visit.activity.VisitActivity;
import com.braretia.android.ui.visit.activity.VisitDeatilActivity;
import com.braretia.android.ui.visit.adapter.CustomDayView;
import com.braretia.android.ui.visit.adapter.MyVisitAdapter;
import com.braretia.android.ui.visit.bean.MyVisitBody;
import com.braretia.android.ui.visit.calander.Utils;
import com.braretia.android.ui.visit.calander.component.CalendarAttr;
import com.braretia.android.ui.visit.calander.component.CalendarViewAdapter;
import com.braretia.android.ui.visit.calander.interf.OnSelectDateListener;
import com.braretia.android.ui.visit.calander.model.CalendarDate;
import com.braretia.android.ui.visit.calander.view.Calendar;
import com.braretia.android.ui.visit.calander.view.MonthPager;
import com.braretia.android.ui.visit.event.LineNewStoreEvent;
import com.braretia.android.ui.visit.event.TempVisitStoreEvent;
import com.braretia.android.ui.visit.logic.MyVisitLogic;
import com.braretia.android.ui.visit.logic.StartVisitPresenter;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 到访界面
 */
public class MyVisitFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.date)
    TextView mDate;
    /**
     * Lives in the list header view inflated in initListview, not in the fragment layout, so it
     * stays null until initListview runs.
     */
    private TextView planCountTv;
    @BindView(R.id.calendar_view)
    MonthPager mCalendarView;
    @BindView(R.id.list)
    RecyclerView mList;
    @BindView(R.id.content)
    CoordinatorLayout mContent;
    @Inject
    StartVisitPresenter startVisitPresenter;
    private MyVisitAdapter adapter;

    private OnSelectDateListener onSelectDateListener;
    /**
     * The adapter is built around this same list, so myVisitLogic fills it in place and the
     * adapter then shows the new rows.
     */
    private List<MyVisitBody> showList = new ArrayList<>();
    private ArrayList<Calendar> currentCalendars = new ArrayList<>();
    /**
     * Tracks the calendar page, updated in onPageSelected; the list is reloaded only when a day is
     * tapped, not when a page is selected.
     */
    private int mCurrentPage = MonthPager.CURRENT_DAY_INDEX;
    private CalendarViewAdapter mCalendarAdapter;
    /**
     * The selected day; every load, insert, refresh and map or line screen opened from here uses
     * it.
     */
    private CalendarDate mCurrentDate;
    private static MyVisitFragment myVisitFragment;
    private RelativeLayout emptyView;
    private TextView loadingAgain;
    private KProgressHUD hud;
    private boolean initiated = false;
    /**
     * Set once in initView from the starting date; every past, today or future decision compares
     * against it.
     */
    private long toadyLong = 0;
    @Inject
    MyVisitLogic myVisitLogic;
    private TextView textView;
    private TextView saveLineTv;
    private TextView recordMapTv;

    /**
     * Returns the static instance if one is set and otherwise a new fragment.
     */
    public static MyVisitFragment getInstance() {
        if (myVisitFragment == null) {
            return new MyVisitFragment();
        }
        return myVisitFragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTempVist(TempVisitStoreEvent event) {
        // Ignores an empty event. Otherwise it adds a temporary visit for the store on the
        // selected day, refreshes the list, then refreshes the calendar markers so the day shows
        // the new record.
        if (EmptyUtils.isEmpty(event)) {
            return;
        }
        long storeId = event.getStoreId();
        myVisitLogic.addTempVisit(storeId, mCurrentDate);
        myVisitLogic.refreshRecycleView(mCurrentDate, showList, adapter, (VisitActivity) getActivity(), emptyView, planCountTv, hud);
        myVisitLogic.showMarker(mCalendarAdapter, hud);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeVisitRecordStatus(VisitRecord record) {
        // Refreshes only when there is a record and the list already has rows; the record itself
        // is not read here.
        if (EmptyUtils.isNotEmpty(record) && EmptyUtils.isNotEmpty(showList)) {
            myVisitLogic.refreshRecycleView(mCurrentDate, showList, adapter, (VisitActivity) getActivity(), emptyView, planCountTv, hud);
        }
    }

    public CalendarDate getmCurrentDate() {
        return mCurrentDate;
    }

    public long getCurrentTime() {
        // Converts the selected day with the same calendarDate2Long scale used for toadyLong.
        return myVisitLogic.calendarDate2Long(mCurrentDate);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addPlanLine(PlanLineBody body) {
        Log.i("android text1", "addPlanLine: " + body);
        // Passes the adapter's current rows so insertPlanLine can work with the plan line against
        // what is already shown.
        List<MyVisitBody> data = adapter.getData();
        // The old spinner is dismissed before initHud replaces the field, so it is not left on
        // screen with no reference to close it.
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.dismiss();

        }
        initHud();
        // Not cancellable, so the user cannot dismiss the spinner while the insert runs;
        // insertPlanLine receives hud and is the code that can close it.
        hud.setCancellable(false).show();
        myVisitLogic.insertPlanLine(body, this, mCurrentDate, data, hud);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters in onDestroy rather than onStop, so events still arrive while the fragment
        // is stopped but not yet destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addPlanLineByEdit(LineNewStoreEvent event) {
        myVisitLogic.insertPlanLineByEdit(event, this, mCurrentDate);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs every time the fragment becomes visible; the check avoids a second register
        // call, which EventBus rejects for a subscriber that is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initView() {
        // Injection has to come first because myVisitLogic is used two lines below.
        JtecApplication.getInstance().getAppComponent().injectMyVisitFragment(this);
        initHud();
        mCurrentDate = new CalendarDate();
        toadyLong = myVisitLogic.calendarDate2Long(mCurrentDate);
        // Fixes the calendar pager at 270 dp, converted to pixels for the device.
        mCalendarView.setViewHeight(Utils.dpi2px(getActivity(), 270));
        refreshClickDate(mCurrentDate);
        // The calendar is set up before the list, so the first showMarker call receives hud but
        // does not yet have an adapter to read from.
        initCalendarView();
        initListview();
    }

    private void initHud() {
        // Builds a new spinner without showing it; callers call show when needed.
        hud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setSize(120, 120)
                .setLabel("加载中");
    }

    public MyVisitAdapter getAdapter() {
        return adapter;
    }

    public RelativeLayout getEmptyView() {
        return emptyView;
    }

    public List<MyVisitBody> getShowList() {
        return showList;
    }

    @Override
    public void initData() {
        // Depends on adapter, emptyView and planCountTv from initListview; if it ran before
        // initView they would still be null.
        myVisitLogic.getVisitRecordsAndRefrsh(mCurrentDate, showList, adapter, (VisitActivity) getActivity(), emptyView, planCountTv, hud);
    }

    public void refreshUi() {
        myVisitLogic.refreshRecycleView(mCurrentDate, showList, adapter, (VisitActivity) getActivity(), emptyView, planCountTv, hud);
    }

    private void refreshClickDate(CalendarDate date) {
        mDate.setText(date.toString());
    }

    private void initListview() {
        // The header holds the plan count, the retry link, the empty view and the two action
        // links; it is attached as the adapter's header, so the empty view is a list row, not a
        // separate overlay.
        adapter = new MyVisitAdapter(showList);
        View view = View.inflate(getActivity(), R.layout.item_visitactivity_title, null);
        planCountTv = view.findViewById(R.id.visit_plan_count);
        loadingAgain = view.findViewById(R.id.loading_again);
        emptyView = view.findViewById(R.id.empty_rl);
        textView = view.findViewById(R.id.item_vistfragment_title);
        saveLineTv = view.findViewById(R.id.save_line_tv);
        recordMapTv = view.findViewById(R.id.record_map_tv);
        loadingAgain.setOnClickListener(this);
        adapter.addHeaderView(view);
        recordMapTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), RecordLinePreviweMapActivity.class);
                // Passes the selected day, not today, so the map shows the routes of whatever day
                // the calendar is on.
                long selectedLong = myVisitLogic.calendarDate2Long(mCurrentDate);
                intent.putExtra("time", selectedLong);
                startActivity(intent);

            }
        });
        saveLineTv.setOnClickListener(view1 -> {
            // Asks for confirmation before saving all of the day's visits as one route; the actual
            // save happens in NewInsertLineActivity, opened with type 1 and the selected day.
            new QMUIDialog.MessageDialogBuilder(getActivity()).setTitle("保存")
                    .setMessage("确定要将该天所有拜访记录保存为一条拜访线路吗?")
                    .addAction("取消", (dialog, i) -> dialog.dismiss())
                    .addAction("确定", (dialog, i) -> {
                        dialog.dismiss();

                        Intent intent = new Intent(getContext(), NewInsertLineActivity.class);
                        intent.putExtra("type", 1);
                        long selectedLong = myVisitLogic.calendarDate2Long(mCurrentDate);
                        intent.putExtra("time", selectedLong);
                        startActivity(intent);

                    }).show();

        });

        mList.setAdapter(adapter);
        // Rows do not change the RecyclerView's own size, so adapter updates do not trigger a new
        // layout of the whole view.
        mList.setHasFixedSize(true);
        mList.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                goToVisit(i);
            }
        });
        adapter.setOnRecyclerViewItemLongClickListener(new BaseQuickAdapter.OnRecyclerViewItemLongClickListener() {
            @Override
            public boolean onItemLongClick(View view, int i) {
                // Long press decides between three outcomes: a day before today refuses deletion,
                // an uploaded record (status 4) refuses deletion, and anything else asks for
                // confirmation first.
                MyVisitBody myVisitBody = adapter.getItem(i);
                int statue_int = myVisitBody.getStatue_int();
                long calendarDate2Long = myVisitLogic.calendarDate2Long(mCurrentDate);
                // A positive difference means the selected day lies before toadyLong; for today or
                // a future day the difference is 0 or negative and deletion is possible.
                if (toadyLong - calendarDate2Long > 0) { // 前面时间
                    new QMUIDialog.MessageDialogBuilder(getActivity())
                            .setTitle("提示")
                            .setMessage("今日之前数据无法删除")
                            .addAction("确定", new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int i) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                    return true;
                } else {
                    if (statue_int == 4) { //已上传
                        new QMUIDialog.MessageDialogBuilder(getActivity())
                                .setTitle("提示")
                                .setMessage("已上传拜访记录不可删除")
                                .addAction("确定", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int i) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    } else {

                        new QMUIDialog.MessageDialogBuilder(getActivity())
                                .setTitle("删除拜访记录")
                                .setMessage("确定要删除吗？")
                                .addAction("取消", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                    }
                                })
                                .addAction("确定", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        // Deletes, then reloads the list and recalculates the
                                        // calendar markers, so a day left with no visits loses its
                                        // marker.
                                        myVisitLogic.deletVisitRecord(myVisitBody);
                                        myVisitLogic.refreshRecycleView(mCurrentDate, showList
                                                , adapter, (VisitActivity) getActivity(), emptyView, planCountTv, hud);
                                        myVisitLogic.showMarker(mCalendarAdapter, hud);
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    }
                }
                // Returns true on every path, including the status 4 and confirmation paths, so
                // the long press is always consumed and not also reported as a click.
                return true;
            }
        });

    }

    /**
     * Chooses the screen to open from two things: where the row's planTime lies relative to
     * toadyLong, and the row's status (1 to 4).
     */
    private void goToVisit(int i) {
        List<MyVisitBody> data = adapter.getData();
        if (EmptyUtils.isEmpty(data)) {
            return;
        }
        MyVisitBody myVisitBody = data.get(i);
        // planTime is compared directly with toadyLong, so it is taken to be on the same scale as
        // calendarDate2Long's result.
        long time = myVisitBody.getPlanTime();
        if (toadyLong - time > 0) { // 以前的日期
            // For past days, statuses 1 and 2 only show a toast; 3 and 4 open the detail screen.
            // Any other status does nothing.
            switch (myVisitBody.getStatue_int()) {
                case 1://未开始
                case 2://拜访中
                    ToastUtils.showShort("拜访未结束，无法查看");
                    break;
                case 3://已完成
                case 4://已上传
                    Intent intent = new Intent(getActivity(), VisitDeatilActivity.class);
                    intent.putExtra("visitRecordId", myVisitBody.getRecordId());
                    intent.putExtra("storeId", myVisitBody.getStoreId());
                    startActivity(intent);
                    break;
            }

        } else if (toadyLong - time == 0) { //当天拜访
            switch (myVisitBody.getStatue_int()) {
                case 1://未开始
                    // Scans every row and does not stop at the first match. For example, today's
                    // statuses [3, 2, 1]: tapping the row with status 1 finds the status 2 row, so
                    // the tip dialog opens instead of LocationActivity.
                    boolean isVisiting = false;
                    if (EmptyUtils.isNotEmpty(data)) {
                        for (int j = 0; j < data.size(); j++) {
                            MyVisitBody visitBody = data.get(j);
                            if (EmptyUtils.isNotEmpty(visitBody)) {
                                int statueInt = visitBody.getStatue_int();
                                if (statueInt == 2) { //拜访中
                                    isVisiting = true;
                                }
                            }
                        }
                    }
                    if (isVisiting) {
                        showTipDialog();
                    } else {
                        Intent intent = new Intent(getActivity(), LocationActivity.class);
                        intent.putExtra("storeId", myVisitBody.getStoreId());
                        intent.putExtra("visitRecordId", myVisitBody.getRecordId());
                        startActivity(intent);
                    }
                    break;
                case 2://拜访中
                case 3://已完成
                    // A visit in progress or finished today reopens StartVisitActivity with the
                    // same store and record ids that LocationActivity gets.
                    Intent intent = new Intent(getActivity(), StartVisitActivity.class);
                    intent.putExtra("storeId", myVisitBody.getStoreId());
                    intent.putExtra("visitRecordId", myVisitBody.getRecordId());
                    startActivity(intent);
                    break;

                case 4://已上传
                    Intent deatilIntent = new Intent(getActivity(), VisitDeatilActivity.class);
                    // This branch passes the record id under the key "visit_record_id", while the
                    // past-day branch uses "visitRecordId".
                    deatilIntent.putExtra("visit_record_id", myVisitBody.getRecordId());
                    deatilIntent.putExtra("storeId", myVisitBody.getStoreId());
                    startActivity(deatilIntent);
                    break;
            }
        } else {
            // Reached when planTime lies after toadyLong, i.e. a future plan, which cannot be
            // opened.
            ToastUtils.showShort("请选择当天拜访计划");
        }
    }

    private void showTipDialog() {
        new QMUIDialog.MessageDialogBuilder(getActivity())
                .setTitle("提示")
                .setMessage("您有正在拜访的门店，请先结束此拜访！")
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int i) {
                        dialog.dismiss();
                    }
                })
                .show();
    }


    private void initCalendarView() {
        // The listener must exist before CalendarViewAdapter is built, because the adapter
        // receives the field's value at construction.
        initListener();
        // Each calendar cell is drawn with the custom_day layout through CustomDayView.
        CustomDayView customDayView = new CustomDayView(getContext(), R.layout.custom_day, 1);
        mCalendarAdapter = new CalendarViewAdapter(
                getActivity(),
                onSelectDateListener,
                CalendarAttr.CalendarType.MONTH,
                CalendarAttr.WeekArrayType.Sunday,
                customDayView);
        // Marks the days that have records; it runs before the pager gets its adapter in
        // initMonthPager.
        myVisitLogic.showMarker(mCalendarAdapter, hud);

        initMonthPager();
    }


    private void initListener() {
        onSelectDateListener = new OnSelectDateListener() {
            @Override
            public void onSelectDate(CalendarDate date) {
                // Updates the activity's add button before storing the new date, then reloads the
                // records for that day into showList.
                hideAdd(date);
                mCurrentDate = date;
                refreshClickDate(date);
                myVisitLogic.getVisitRecordsAndRefrsh(date, showList, adapter, (VisitActivity) getActivity(), emptyView, planCountTv, hud);
            }


            @Override
            public void onSelectOtherMonth(int offset) {
            }
        };
    }

    private void hideAdd(CalendarDate date) {
        // A day before toadyLong gives a negative difference and calls hideAddBt(false); today or
        // later calls hideAddBt(true). The cast assumes the host is a VisitActivity.
        long calendarDate2Long = myVisitLogic.calendarDate2Long(date);
        long l = calendarDate2Long - toadyLong;
        if (l < 0) {
            ((VisitActivity) getActivity()).hideAddBt(false);
        } else {
            ((VisitActivity) getActivity()).hideAddBt(true);
        }
    }

    private void initMonthPager() {
        mCalendarView.setAdapter(mCalendarAdapter);
        // Starts on the page at CURRENT_DAY_INDEX, the same index mCurrentPage starts with.
        mCalendarView.setCurrentItem(MonthPager.CURRENT_DAY_INDEX);
        mCalendarView.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // Fades pages as they move off centre: position 0 gives alpha 1, position 0.75
                // gives sqrt(0.25) = 0.5, position ±1 gives 0.
                page.setAlpha((float) Math.sqrt(1 - Math.abs(position)));
            }
        });
        mCalendarView.addOnPageChangeListener(new MonthPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

                mCurrentPage = position;

                currentCalendars = mCalendarAdapter.getPagers();
                // The pager position is reduced modulo the number of calendar pages the adapter
                // holds; for example, position 1000 with 3 pages uses page 1.
                if (currentCalendars.get(position % currentCalendars.size()) instanceof Calendar) {
                    CalendarDate date = currentCalendars.get(position % currentCalendars.size()).getSeedDate();
                    // Moves the selected date to the page's seed date and updates the label, but
                    // does not reload the list or the add button as onSelectDate does.
                    mCurrentDate = date;
                    refreshClickDate(mCurrentDate);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public int getMianLayout() {
        return R.layout.fragement_myvisit;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.loading_again:
                // The retry link in the header reloads the selected day's records.
                myVisitLogic.getVisitRecordsAndRefrsh(mCurrentDate, showList, adapter, (VisitActivity) getActivity(), emptyView, planCountTv, hud);
                break;
        }
    }
}
