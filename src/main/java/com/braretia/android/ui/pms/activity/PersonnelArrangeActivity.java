/*
 * Shows and edits which people are arranged on which days for one activity at one store, then
 * submits the arrangement to the server. initGui reads activityId, storeCode, the outsource label
 * and status from the launching intent, loads the saved arrangement in initDatas and builds the
 * list in initRecycleView. Rows in mData are added by the two event-bus subscribers and removed by
 * the adapter's delete callback, and each change is followed by adapter.notifyDataSetChanged().
 * Dates are picked in a bottom-sheet calendar built by selectDate; removing a date that is already
 * on a row goes to the server first, and local state changes only on a 200 reply. levelTimes stops
 * two non-level-1 people sharing a day, and hashMap keeps each loaded person's original dates so
 * submitBt can send old and new days together.
 */
package com.braretia.android.ui.pms.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.facebook.stetho.common.LogUtil;
import com.hss01248.dialog.StyledDialog;
import com.braretia.android.R;
import com.braretia.android.api.PmsApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.pms.adapter.AddTimeAdapter;
import com.braretia.android.ui.pms.adapter.PersonnerArrangeAdapter;
import com.braretia.android.ui.pms.bean.ActivityArrangementDto;
import com.braretia.android.ui.pms.bean.OutsourceSalemanDto;
import com.braretia.android.ui.pms.bean.PersonnerArrangeDto;
import com.braretia.android.ui.pms.event.RefreshChooseLocationEvent;
import com.braretia.android.ui.pms.requestBody.DelSalesMan;
import com.braretia.android.ui.pms.requestBody.InsertArrangementRequestBody;
import com.braretia.android.ui.pms.responsebody.PromoterResponse;
import com.braretia.android.ui.pms.responsebody.SubmitResponse;
import com.braretia.android.util.DateTimeUtil;
import com.braretia.android.util.ErrorBodyResponse;
import com.braretia.android.util.ErrorHandler;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnMultiChooseListener;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import com.othershe.calendarview.utils.CalendarUtil;
import com.othershe.calendarview.weiget.CalendarView;
import com.othershe.calendarview.weiget.MonthView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 人员安排
 */

public class PersonnelArrangeActivity extends BaseActivity {

    @BindView(R.id.activity_person_plan)
    TextView activityPersonPlan;
    @BindView(R.id.activity_person_date)
    TextView activityPersonDate;
    @BindView(R.id.activity_person_marker)
    TextView activityPersonMarker;
    @BindView(R.id.activity_person_pm)
    TextView activityPersonPm;
    @BindView(R.id.recylerview)
    RecyclerView recylerview;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.submit_bt)
    Button submitBt;
    @Inject
    PmsApi pmsApi;
    @BindView(R.id.activity_person_location)
    TextView activityPersonLocation;

    /**
     * Rows shown in the list. This same list is passed to PersonnerArrangeAdapter in
     * initRecycleView, and every add or remove in this class is followed by
     * adapter.notifyDataSetChanged().
     */
    private List<PersonnerArrangeDto> mData = new ArrayList<>();
    private PersonnerArrangeAdapter adapter;
    private String activityId;
    private String storeCode;
    private KProgressHUD hud;
    /**
     * Dot-separated bounds handed to setDisableStartEndDate in selectDate. These wide defaults
     * apply only until initDatas replaces them with the activity's own start and end days.
     */
    private String startTime = "2010.1.1";
    private String endTime = "2030.12.30";
    private Calendar startCalendar;
    private Calendar endCalendar;
    private View footview;
    /**
     * Activity start and end in millis, parsed in initDatas. While both are still 0, every picked
     * date is later than endTimeMill, so selectDate refuses every pick until the arrangement has
     * loaded.
     */
    private long startTimeMill;
    private long endTimeMill;
    /**
     * Start of the current day in millis, set in initGui. Dates earlier than this cannot be picked
     * or deleted.
     */
    private long today;
    /**
     * Filled only in initDatas, so people added during this session have no entry, and submitBt
     * sends null old days for them.
     */
    private HashMap<String, List<String>> hashMap = new HashMap<>();//openid -> 原有安排日期
    /**
     * Arrangement status from the intent, -1 when the extra is missing. The values 3 and 4 hide
     * the submit button and footer and block every edit path.
     */
    private int status;
    private String outsoure;
    /**
     * True whenever the outsource extra is non-empty. It switches list picking, the delete and
     * submit endpoints, and turns off the levelTimes rule.
     */
    private boolean isOutSource = false;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Dates already taken by a non-level-1 person at this store. It is checked when a level 2 or 3
     * person picks a day, and it is only filled when not in outsource mode.
     */
    private HashSet<String> levelTimes = new HashSet<>();

    /**
     * The injection through AppComponent is what supplies pmsApi, which every request in this
     * class uses.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectPersonnelArrangeActivity(this);
    }

    @Override
    protected void initGui() {
        // Formatting now with the day format and parsing it back drops the time of day, so today
        // is midnight of the current day and every comparison against it works on whole days.
        today = TimeUtils.string2Millis(TimeUtils.getNowString(DateTimeUtil.DAY_DT_FORMAT), DateTimeUtil.DAY_DT_FORMAT);
        // The hud has to exist before initDatas calls show(); those calls are guarded by
        // isNotEmpty and would silently skip the spinner otherwise.
        initHud();
        // EventBus throws if the same subscriber is registered twice, so registration happens only
        // when it is not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Intent intent = getIntent();
        activityId = intent.getStringExtra("activityId");
        storeCode = intent.getStringExtra("storeCode");
        outsoure = intent.getStringExtra("outsoure");
        // The null test adds nothing after isEmpty, which already covers null; any non-empty label
        // switches the screen to outsource mode.
        if (StringUtils.isEmpty(outsoure) || outsoure == null) {
            isOutSource = false;
        } else {
            isOutSource = true;
        }
        status = intent.getIntExtra("status", -1);
        String s = "";
        if (isOutSource) {
            s = outsoure;
        }
        // In outsource mode the plan line shows the outsource label after the activity id;
        // otherwise only the id is shown.
        activityPersonPlan.setText(activityId + "  " + s);
        activityPersonLocation.setText(storeCode);
        // initDatas can run before the adapter exists because its reply is delivered through the
        // main-thread scheduler after initGui returns, and by then initRecycleView has created the
        // adapter.
        initDatas();
        initRecycleView();
        // This check must come after initRecycleView, because footview is only assigned there and
        // would still be null before it.
        if (status == 4 || status == 3) {
            submitBt.setVisibility(View.GONE);
            footview.setVisibility(View.GONE);
        }
    }

    /**
     * Opens a bottom-sheet month calendar for one row. The row's existing dates are preselected,
     * and the click handler validates each tapped day and then either adds it to the row's
     * timeDatas or asks the server to delete it. addTimeAdapter is the row's own date list and is
     * notified after every local change.
     */
    private void selectDate(final PersonnerArrangeDto personnerArrangeDto, final AddTimeAdapter addTimeAdapter) {
        //获取当前日期
        int[] currentDate = CalendarUtil.getCurrentDate();
        // The adapter's dash-separated year-month-day strings become dot-separated strings for
        // setMultiDate. An entry that does not split into exactly three parts is skipped and does
        // not appear as preselected.
        List<String> data = addTimeAdapter.getData();
        List<String> mulrList = new ArrayList<>();
        for (String s : data) {
            String[] split = s.split("-");
            if (EmptyUtils.isNotEmpty(split) && split.length == 3) {
                mulrList.add(split[0] + "." + split[1] + "." + split[2]);
            }
        }
        // The view is inflated without a parent because StyledDialog hosts it as a custom bottom
        // sheet below.
        View view = LayoutInflater.from(this).inflate(R.layout.view_multiselect_calendar, null);
        final CalendarView calendar = view.findViewById(R.id.calendar);
        final TextView title = view.findViewById(R.id.title);
        ImageView lastM = view.findViewById(R.id.last_iv);
        ImageView nextM = view.findViewById(R.id.next_iv);
        // The arrow buttons only page the calendar; the title is kept in step by the
        // OnPagerChangeListener further down.
        lastM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lastMonth(calendar);

            }
        });
        nextM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextMonth(calendar);

            }
        });
        // The visible months are fixed, while the disabled range uses startTime and endTime. Those
        // fields hold the wide defaults if the arrangement has not loaded yet.
        calendar.setStartEndDate("2010.1", "2030.12")//大于开始日期，小于结束日期（显示数据的日期范围）
                .setDisableStartEndDate(startTime, endTime)
                .setInitDate(currentDate[0] + "." + currentDate[1] + "." + currentDate[2])//初始化日期
                .setMultiDate(mulrList)
                .init();
        // The title starts at the current month, matching setInitDate, and changes afterwards only
        // through onPagerChanged.
        title.setText(currentDate[0] + "年" + currentDate[1] + "月");
        calendar.setOnMultiChooseListener(new OnMultiChooseListener() {
            @Override
            public void onMultiChoose(View v, DateBean date, boolean isClick) {

            }

            // Handles every tap on a day. Each add path returns false. Each rejection and each
            // removal returns true, and in the removal path the day's colour and chosen set are
            // updated here by hand, and only after the server confirms the delete.
            @Override
            public boolean doByYourSelf(final MonthView monthView, DateBean date, boolean isChoose, final View v, final int position) {
                // Statuses 3 and 4 are read-only, so the tap is refused before any date handling.
                if (status == 3 || status == 4) {
                    ToastUtils.showLong("已完成和已结束不可以编辑");
                    return true;
                }
                int[] solar1 = date.getSolar();
                // The year, month and day ints are joined with dashes and parsed with the day
                // format, so the pick can be compared in millis with today and the activity range.
                long choiceTimeMill = TimeUtils.string2Millis(solar1[0] + "-" + solar1[1] + "-" + solar1[2], DateTimeUtil.DAY_DT_FORMAT);
                // today is midnight of the current day, so the current day itself is still allowed
                // and only earlier days are refused.
                if (choiceTimeMill < today) {
                    ToastUtils.showLong("不可选择之前日期");
                    return true;
                }
                // The bounds come from initDatas. Until that reply arrives both are 0, so every
                // date is later than endTimeMill and gets refused here.
                if (choiceTimeMill > endTimeMill || choiceTimeMill < startTimeMill) {
                    ToastUtils.showLong("不可选择超出活动日期范围的日期");
                    return true;
                }
                // Formatting the parsed millis back gives the same string shape that timeDatas
                // holds, so contains() and remove() below match an entry however the day ints were
                // padded.
                final String finalTimeChoice = TimeUtils.millis2String(choiceTimeMill, DateTimeUtil.DAY_DT_FORMAT);
                final List<String> timeDatas = personnerArrangeDto.getTimeDatas();
                // A day not yet on the row is added. A day already on the row is treated as a
                // request to delete that single day.
                if (!timeDatas.contains(finalTimeChoice)) {
                    // In outsource mode the one-per-day rule is skipped, and the day is added
                    // locally with no server call.
                    if (isOutSource) {
                        timeDatas.add(finalTimeChoice);
                        addTimeAdapter.notifyDataSetChanged();
                        return false;
                    }
                    int level = personnerArrangeDto.getLevel();
                    // Example: if a level-2 person already holds day D, levelTimes contains D, so
                    // a level-3 person tapping D gets the toast and nothing is added. A level-1
                    // person falls through below and can take D.
                    if (level == 2 || level == 3) {
                        //level = 2 或者3  不能选择 levelTimes中已经安排的日期
                        if (levelTimes.contains(finalTimeChoice)) {
                            ToastUtils.showLong("同一家门店同一天只能有一个督导");
                            return true;
                        }
                        timeDatas.add(finalTimeChoice);
                        // The day is recorded in levelTimes at the same moment it is added to the
                        // row, so a later pick by another level 2 or 3 person on this screen is
                        // blocked.
                        levelTimes.add(finalTimeChoice);
                        addTimeAdapter.notifyDataSetChanged();
                        return false;
                    }
                    timeDatas.add(finalTimeChoice);
                    addTimeAdapter.notifyDataSetChanged();
                    return false;
                } else {
                    // The removal path sends one day to the server. The row list, levelTimes and
                    // the calendar cell change only on status 200; any other status shows the
                    // server message.
                    if (isChoose) {
                        if (today <= choiceTimeMill) {
                            if (EmptyUtils.isNotEmpty(hud)) {
                                hud.show();
                            }
                            // The request carries only this single day in arrangeDays, unlike
                            // delSaleman, which sends all of the row's days.
                            final DelSalesMan delSalesMan = new DelSalesMan();
                            delSalesMan.setOpenId(personnerArrangeDto.getOpenId());
                            delSalesMan.setStoreCode(storeCode);
                            delSalesMan.setActivityId(activityId);
                            List<String> arrays = new ArrayList<>();
                            arrays.add(finalTimeChoice);
                            delSalesMan.setArrangeDays(arrays);

                            // Outsource rows use the delOutMan endpoint and do not touch
                            // levelTimes; the other branch uses delSalesMan and also frees the day
                            // in levelTimes.
                            if (isOutSource) {
                                pmsApi.delOutMan(delSalesMan).subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Observer<SubmitResponse>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {

                                            }

                                            @Override
                                            public void onNext(SubmitResponse value) {
                                                if (EmptyUtils.isNotEmpty(value)) {
                                                    int status = value.getStatus();
                                                    if (status == 200) {
                                                        timeDatas.remove(finalTimeChoice);
                                                        addTimeAdapter.notifyDataSetChanged();
                                                        boolean cancel;
                                                        // The cell is toggled by hand: a chosen position is
                                                        // cleared with colour 0 and cancel set to false, and
                                                        // an unchosen one is marked with colour 1 and cancel
                                                        // set to true. calendar.setChooseDate then receives
                                                        // the same position and flag.
                                                        if (monthView.getChooseDays().contains(position)) {
                                                            monthView.setDayColor(v, 0);
                                                            monthView.getChooseDays().remove(position);
                                                            cancel = false;
                                                        } else {
                                                            monthView.setDayColor(v, 1);
                                                            monthView.getChooseDays().add(position);
                                                            cancel = true;
                                                        }
                                                        calendar.setChooseDate(position, cancel, -1);
                                                    } else {
                                                        ToastUtils.showLong(value.getMsg());
                                                    }
                                                }
                                            }

                                            // The hud is dismissed in both onError and onComplete,
                                            // so the spinner closes whichever way the request
                                            // ends. No message is shown on error.
                                            @Override
                                            public void onError(Throwable e) {

                                                if (EmptyUtils.isNotEmpty(hud)) {
                                                    hud.dismiss();
                                                }
                                            }

                                            @Override
                                            public void onComplete() {
                                                if (EmptyUtils.isNotEmpty(hud)) {
                                                    hud.dismiss();
                                                }
                                            }
                                        });
                            } else {
                                pmsApi.delSalesMan(delSalesMan).subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Observer<SubmitResponse>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {

                                            }

                                            @Override
                                            public void onNext(SubmitResponse value) {
                                                if (EmptyUtils.isNotEmpty(value)) {
                                                    int status = value.getStatus();
                                                    if (status == 200) {
                                                        int level = personnerArrangeDto.getLevel();
                                                        // Only non-level-1 people put days into levelTimes,
                                                        // so only their removal frees the day for another
                                                        // person.
                                                        if (level != 1) {
                                                            levelTimes.remove(finalTimeChoice);
                                                        }
                                                        timeDatas.remove(finalTimeChoice);
                                                        addTimeAdapter.notifyDataSetChanged();
                                                        boolean cancel;
                                                        if (monthView.getChooseDays().contains(position)) {
                                                            monthView.setDayColor(v, 0);
                                                            monthView.getChooseDays().remove(position);
                                                            cancel = false;
                                                        } else {
                                                            monthView.setDayColor(v, 1);
                                                            monthView.getChooseDays().add(position);
                                                            cancel = true;
                                                        }
                                                        calendar.setChooseDate(position, cancel, -1);
                                                    } else {
                                                        ToastUtils.showLong(value.getMsg());
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                if (EmptyUtils.isNotEmpty(hud)) {
                                                    hud.dismiss();
                                                }
                                            }

                                            @Override
                                            public void onComplete() {
                                                if (EmptyUtils.isNotEmpty(hud)) {
                                                    hud.dismiss();
                                                }
                                            }
                                        });
                            }
                        } else {
                            ToastUtils.showLong("不可删除之前日期数据");
                        }
                    } else {
                        LogUtil.e("按理说不会出现的数据");
                    }
                }
                return true;
            }
        });
        // Keeps the title in step with the month shown after swipes or arrow taps.
        calendar.setOnPagerChangeListener(new OnPagerChangeListener() {
            @Override
            public void onPagerChanged(int[] date) {
                title.setText(date[0] + "年" + date[1] + "月");
            }
        });

        // The sheet is shown on every call, with a fresh calendar built from the row's current
        // dates each time.
        StyledDialog.buildCustomBottomSheet(view)
                .setCancelable(true, true)
                .show();
    }
    /**
     * Moves the calendar back one month; the pager listener then updates the title.
     */
    public void lastMonth(CalendarView calendar) {
        calendar.lastMonth();
    }

    /**
     * Moves the calendar forward one month; the pager listener then updates the title.
     */
    public void nextMonth(CalendarView calendar) {
        calendar.nextMonth();
    }
    /**
     * Returns the live set and not a copy, so a caller that changes it changes the one-per-day
     * rule used on this screen.
     */
    public HashSet<String> getLevelTimes() {
        return levelTimes;
    }

    /**
     * Runs on the main thread for each PromoterResponse posted on the bus. It adds a row with an
     * empty date list and the promoter's level, so the levelTimes rule applies to that person's
     * picks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reciverSelectPromoter(PromoterResponse promoterResponse) {
        if (EmptyUtils.isNotEmpty(promoterResponse)) {
            PersonnerArrangeDto personnerArrangeDto = new PersonnerArrangeDto();
            personnerArrangeDto.setName(promoterResponse.getName());
            personnerArrangeDto.setTimeDatas(new ArrayList<String>());
            personnerArrangeDto.setOpenId(promoterResponse.getOpenid());
            personnerArrangeDto.setLevel(promoterResponse.getLevel());
            // The open ids of the current rows are collected so a person who is already listed is
            // not added twice.
            List<String> openIds = new ArrayList<>();
            if (EmptyUtils.isNotEmpty(mData)) {
                for (int i = 0; i < mData.size(); i++) {
                    PersonnerArrangeDto personnerArrangeDto1 = mData.get(i);
                    if (EmptyUtils.isNotEmpty(personnerArrangeDto1)) {
                        openIds.add(personnerArrangeDto1.getOpenId());
                    }
                }
                // Example: with rows for ids A and B, an event for B adds nothing, while one for C
                // appends a third row. The adapter is notified in either case.
                if (!openIds.contains(promoterResponse.getOpenid())) {
                    mData.add(personnerArrangeDto);
                }
            } else {
                // An empty list cannot hold a duplicate, so the new row is added without the id
                // scan.
                mData.add(personnerArrangeDto);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs on the main thread for each OutsourceSalemanDto posted on the bus. The account stands
     * in as the row's open id and the company name as its display name, and no level is set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getOutSources(OutsourceSalemanDto outsourceSalemanDto) {
        if (EmptyUtils.isNotEmpty(outsourceSalemanDto)) {
            PersonnerArrangeDto personnerArrangeDto = new PersonnerArrangeDto();
            personnerArrangeDto.setName(outsourceSalemanDto.getCompanyName());
            personnerArrangeDto.setTimeDatas(new ArrayList<String>());
            // The account is used as the id for the duplicate check, for deletes and in submitBt.
            personnerArrangeDto.setOpenId(outsourceSalemanDto.getAccount());
            List<String> openIds = new ArrayList<>();
            if (EmptyUtils.isNotEmpty(mData)) {
                for (int i = 0; i < mData.size(); i++) {
                    PersonnerArrangeDto personnerArrangeDto1 = mData.get(i);
                    if (EmptyUtils.isNotEmpty(personnerArrangeDto1)) {
                        openIds.add(personnerArrangeDto1.getOpenId());
                    }
                }
                if (!openIds.contains(outsourceSalemanDto.getAccount())) {
                    mData.add(personnerArrangeDto);
                }
            } else {
                mData.add(personnerArrangeDto);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Loads the saved arrangement for this activity and store. It sets the allowed date range and
     * the header texts, builds one row per arranged person, snapshots each person's dates into
     * hashMap and seeds levelTimes. Nothing is cleared first, so each call appends rows to mData.
     */
    private void initDatas() {
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.show();
        }
        pmsApi.getArrangementInfo(activityId, storeCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ActivityArrangementDto>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onNext(ActivityArrangementDto value) {
                        if (EmptyUtils.isNotEmpty(value)) {
                            String startDay = value.getStartDay();
                            String endDay = value.getEndDay();
                            // Both bounds are parsed with the same day format that selectDate
                            // uses, so the range check there compares like with like.
                            startTimeMill = TimeUtils.string2Millis(startDay, DateTimeUtil.DAY_DT_FORMAT);
                            endTimeMill = TimeUtils.string2Millis(endDay, DateTimeUtil.DAY_DT_FORMAT);
                            // Dash-separated days are turned into the dotted form the calendar's
                            // disable range needs; a day that does not split into three parts
                            // leaves the previous value in place.
                            String[] strings1 = startDay.split("-");
                            if (EmptyUtils.isNotEmpty(strings1) && strings1.length == 3) {
                                startTime = strings1[0] + "." + strings1[1] + "." + strings1[2];

                            }
                            String[] strings2 = endDay.split("-");
                            if (EmptyUtils.isNotEmpty(strings2) && strings2.length == 3) {
                                endTime = strings2[0] + "." + strings2[1] + "." + strings2[2];

                            }
                            startCalendar = Calendar.getInstance();
                            startCalendar.setTimeInMillis(startTimeMill);
                            endCalendar = Calendar.getInstance();
                            endCalendar.setTimeInMillis(endTimeMill);
                            // The list becomes visible only when both days are non-empty.
                            if (!StringUtils.isEmpty(startDay) && !StringUtils.isEmpty(endDay)) {
                                recylerview.setVisibility(View.VISIBLE);
                            }

                            activityPersonPm.setText(value.getPmId());
                            activityPersonDate.setText(startDay + "--" + endDay);
                            activityPersonMarker.setText(value.getDescription());
                            List<ActivityArrangementDto.PmsAppSalesmanActivityInfoDtoBean> pmsAppSalesmanActivityInfoDto = value.getPmsAppSalesmanActivityInfoDto();
                            // With no arranged people the method returns before notifying the
                            // adapter, and levelTimes stays empty.
                            if (EmptyUtils.isEmpty(pmsAppSalesmanActivityInfoDto)) {
                                return;
                            }
                            for (ActivityArrangementDto.PmsAppSalesmanActivityInfoDtoBean pmsAppSalesmanActivityInfoDtoBean : pmsAppSalesmanActivityInfoDto) {
                                if (EmptyUtils.isEmpty(pmsAppSalesmanActivityInfoDtoBean)) {
                                    continue;
                                }
                                // Collections.copy needs a destination at least as long as the
                                // source, so the list is first filled with one null per date and
                                // then overwritten. This gives hashMap its own list, apart from
                                // the one the row edits.
                                ArrayList<String> dates = new ArrayList<String>(Arrays.asList(new String[pmsAppSalesmanActivityInfoDtoBean.getDates().size()]));
                                Collections.copy(dates, pmsAppSalesmanActivityInfoDtoBean.getDates());
                                hashMap.put(pmsAppSalesmanActivityInfoDtoBean.getOpenid(), dates);
                                PersonnerArrangeDto personnerArrangeDto = new PersonnerArrangeDto();
                                personnerArrangeDto.setOpenId(pmsAppSalesmanActivityInfoDtoBean.getOpenid());
                                // The row keeps the list returned by getDates, not the copy, so
                                // later picks and removals change the row while hashMap still
                                // holds the dates as loaded.
                                personnerArrangeDto.setTimeDatas(pmsAppSalesmanActivityInfoDtoBean.getDates());
                                personnerArrangeDto.setName(pmsAppSalesmanActivityInfoDtoBean.getName());
                                personnerArrangeDto.setLevel(pmsAppSalesmanActivityInfoDtoBean.getLevel());
                                mData.add(personnerArrangeDto);
                            }
                            // levelTimes is seeded from every row whose level is not 1. New picks
                            // in selectDate check it only for level 2 or 3.
                            if (!isOutSource) {
                                for (int i = 0; i < mData.size(); i++) {
                                    PersonnerArrangeDto personnerArrangeDto = mData.get(i);
                                    if (!EmptyUtils.isEmpty(personnerArrangeDto) && personnerArrangeDto.getLevel() != 1) {
                                        levelTimes.addAll(personnerArrangeDto.getTimeDatas());
                                    }
                                }
                            }
                            adapter.notifyDataSetChanged();

                        }
                    }

                    // A failed load only closes the spinner. The list stays empty and the range
                    // fields keep their defaults, so selectDate refuses every day.
                    @Override
                    public void onError(Throwable e) {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                    }
                });
    }

    /**
     * Builds a 120 by 120 spinning progress dialog with a loading label, shown by every request in
     * this class.
     */
    private void initHud() {
        hud = KProgressHUD.create(this).setSize(120, 120).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel("加载中");

    }
    /**
     * Creates the adapter over mData with today and status, attaches the footer add button and
     * wires the delete and add-date callbacks. It also stores the footer in footview so initGui
     * can hide it for read-only statuses.
     */
    private void initRecycleView() {
        adapter = new PersonnerArrangeAdapter(this, mData, today,status);
        View footerview = View.inflate(this, R.layout.footerview_person_arrange, null);
        RelativeLayout personAL = footerview.findViewById(R.id.footer_view_person_arrange_add_rl);
        // The footer opens the outsource list in outsource mode and the promoter list otherwise;
        // the event subscribers above add a row for each person posted on the bus.
        personAL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isOutSource){
                    OutsourcingSalemanListActivity.startActivity(PersonnelArrangeActivity.this);

                }else{
                    PromoterListActivity.startPromoterListActivity(0, PersonnelArrangeActivity.this);
                }
            }
        });
        footview = footerview;

        adapter.setOnClickDelListener(new PersonnerArrangeAdapter.OnClickDelListener() {
            @Override
            public void clickDel(int postion) {
                // Deletion is blocked for statuses 3 and 4, just like adding dates.
                if(status == 3||status==4){
                    ToastUtils.showLong("已完成和已结束不可以编辑");
                    return;
                }
                // This guard stops mData.get from throwing when the list is empty.
                if (EmptyUtils.isEmpty(mData)) {
                    return;
                }
                PersonnerArrangeDto personnerArrangeDto = mData.get(postion);

                List<String> timeDatas = personnerArrangeDto.getTimeDatas();
                // A row with no dates exists only on this screen, so it is removed locally with no
                // server call.
                if (EmptyUtils.isEmpty(timeDatas)) {
                    mData.remove(postion);
                    adapter.notifyDataSetChanged();
                    return;
                }
                // A single past date blocks deletion of the whole row. Example: dates for today
                // and yesterday give yesterday a millis value below today, so the toast shows and
                // nothing is deleted.
                for (int i = 0; i < timeDatas.size(); i++) {
                    long choiceTimeMill = TimeUtils.string2Millis(timeDatas.get(i), DateTimeUtil.DAY_DT_FORMAT);
                    if (today > choiceTimeMill) {
                        ToastUtils.showLong("不可删除之前日期数据");
                        return;
                    }
                }
                // Every date on the row is sent for deletion, and the row itself is removed only
                // when the server replies 200.
                delSaleman(personnerArrangeDto.getOpenId(), personnerArrangeDto.getTimeDatas(), postion);
            }
        });

        adapter.setOnClickAddTimeListener(new PersonnerArrangeAdapter.OnClickAddTimeListener() {
            @Override
            public void showTimePickerView(int postion, AddTimeAdapter addTimeAdapter) {
                // In read-only statuses the toast replaces the calendar; otherwise the calendar
                // opens for the tapped row.
                if(status == 3||status==4){
                    ToastUtils.showLong("已完成和已结束不可以编辑");
                }else{
                    PersonnerArrangeDto personnerArrangeDto = mData.get(postion);
                    if (EmptyUtils.isNotEmpty(personnerArrangeDto)) {
                        selectDate(personnerArrangeDto, addTimeAdapter);
                    }
                }
            }
        });
        // The footer is added before the adapter is set on the RecyclerView.
        adapter.addFooterView(footerview);
        recylerview.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recylerview.setLayoutManager(new LinearLayoutManager(this));
        recylerview.setAdapter(adapter);
        adapter.setActivityId(activityId);
        adapter.setStoreCode(storeCode);
    }

    /**
     * Asks the server to delete all the given days for one person and removes that person's row at
     * postion on a 200 reply. Status 500 shows the server message; any other status changes
     * nothing and shows nothing.
     */
    public void delSaleman(String openId, List<String> days, final int postion) {
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.show();
        }
        DelSalesMan delSalesMan = new DelSalesMan();
        delSalesMan.setActivityId(activityId);
        delSalesMan.setStoreCode(storeCode);
        delSalesMan.setOpenId(openId);
        delSalesMan.setArrangeDays(days);

        // Outsource rows go to delOutMan and never touch levelTimes; the other branch goes to
        // delSalesMan.
        if (isOutSource) {
            pmsApi.delOutMan(delSalesMan)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<SubmitResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(SubmitResponse value) {

                            if (EmptyUtils.isNotEmpty(value)) {
                                int status = value.getStatus();
                                if (status == 200) {
                                    // The row is read again at postion when the reply arrives, so
                                    // the list must still have that row at the same index.
                                    PersonnerArrangeDto personnerArrangeDto = mData.get(postion);
                                    if (EmptyUtils.isEmpty(personnerArrangeDto)) {
                                        return;
                                    }
                                    mData.remove(postion);
                                    adapter.notifyDataSetChanged();
                                    ToastUtils.showLong(value.getMsg());
                                } else if (status == 500) {
                                    ToastUtils.showLong(value.getMsg());
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                            if (EmptyUtils.isNotEmpty(hud)) {
                                hud.dismiss();
                            }
                        }

                        @Override
                        public void onComplete() {
                            if (EmptyUtils.isNotEmpty(hud)) {
                                hud.dismiss();
                            }
                        }
                    });
        } else {
            pmsApi.delSalesMan(delSalesMan).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<SubmitResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(SubmitResponse value) {
                            if (EmptyUtils.isNotEmpty(value)) {
                                int status = value.getStatus();
                                if (status == 200) {
                                    PersonnerArrangeDto personnerArrangeDto = mData.get(postion);
                                    if (EmptyUtils.isEmpty(personnerArrangeDto)) {
                                        return;
                                    }
                                    // Example: a level-2 row holding days D1 and D2 removes both
                                    // from levelTimes, so other level 2 or 3 people can pick them.
                                    // A level-1 row never added days there.
                                    if (personnerArrangeDto.getLevel() != 1) {
                                        List<String> timeDatas = personnerArrangeDto.getTimeDatas();
                                        levelTimes.removeAll(timeDatas);
                                    }
                                    mData.remove(postion);
                                    adapter.notifyDataSetChanged();
                                    ToastUtils.showLong(value.getMsg());
                                } else if (status == 500) {
                                    ToastUtils.showLong(value.getMsg());
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                            if (EmptyUtils.isNotEmpty(hud)) {
                                hud.dismiss();
                            }
                        }

                        @Override
                        public void onComplete() {
                            if (EmptyUtils.isNotEmpty(hud)) {
                                hud.dismiss();
                            }
                        }
                    });
        }
    }

    /**
     * Layout inflated for this screen; its views are bound through the BindView fields.
     */
    @Override
    protected int getContentLayout() {
        return R.layout.activity_personnel_arrange;
    }

    /**
     * Left empty; initGui does all the loading and setup.
     */
    @Override
    protected void initData() {

    }

    @OnClick({R.id.back_rl, R.id.submit_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back leaves without submitting, so local picks and additions that were never
            // submitted are dropped.
            case R.id.back_rl:
                finish();
                break;
            case R.id.submit_bt:
                submitBt();
                break;
        }
    }

    /**
     * Builds one entry per row with the current days as arrangeDays and the loaded days from
     * hashMap as oldDays, then posts it to the outsource or the normal endpoint. On success it
     * posts RefreshChooseLocationEvent and finishes.
     */
    private void submitBt() {
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.show();
        }
        LogUtil.e("hashMap = " + JSON.toJSONString(hashMap));
        List<InsertArrangementRequestBody.SalesManInfosBean> salesManInfos = new ArrayList<>();
        // Validation runs inside the same loop that builds the body, so the first row without
        // dates aborts the whole submit with a toast naming that person, and nothing is sent.
        for (int i = 0; i < mData.size(); i++) {
            PersonnerArrangeDto personnerArrangeDto = mData.get(i);
            if (EmptyUtils.isEmpty(personnerArrangeDto)) {//理论不可能但是为了排除错误数据
                continue;
            }
            List<String> timeDatas = personnerArrangeDto.getTimeDatas();
            if (EmptyUtils.isEmpty(timeDatas)) {
                ToastUtils.showLong(personnerArrangeDto.getName() + "没有选择时间");
                if (EmptyUtils.isNotEmpty(hud)) {
                    hud.dismiss();
                }
                return;
            }
            InsertArrangementRequestBody.SalesManInfosBean salesManInfosBean = new InsertArrangementRequestBody.SalesManInfosBean();
            salesManInfosBean.setOpenid(personnerArrangeDto.getOpenId());
            salesManInfosBean.setArrangeDays(timeDatas);
            LogUtil.e("hashMap.get(personnerArrangeDto.getOpenId() == " + hashMap.get(personnerArrangeDto.getOpenId()));
            // hashMap.get gives null for people added during this session, so their old days are
            // sent as null.
            salesManInfosBean.setOldDays(hashMap.get(personnerArrangeDto.getOpenId()));
            salesManInfos.add(salesManInfosBean);
        }
        InsertArrangementRequestBody insertArrangementRequestBody = new InsertArrangementRequestBody();
        insertArrangementRequestBody.setActivityId(activityId);
        insertArrangementRequestBody.setStoreCode(storeCode);
        insertArrangementRequestBody.setSalesManInfos(salesManInfos);
        if (isOutSource) {
            pmsApi.submitOutSource(insertArrangementRequestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Object>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        // Any reply on the outsource path counts as success; the status is not
                        // checked.
                        @Override
                        public void onNext(Object value) {
                            RefreshChooseLocationEvent refreshChooseLocationEvent = new RefreshChooseLocationEvent();
                            EventBus.getDefault().post(refreshChooseLocationEvent);
                            finish();
                        }

                        @Override
                        public void onError(Throwable e) {

                            if (EmptyUtils.isNotEmpty(hud)) {
                                hud.dismiss();
                            }
                            // The message comes from the error body when ErrorHandler can parse
                            // one, and otherwise from the exception itself.
                            ErrorBodyResponse handler = ErrorHandler.handle(e);
                            String message = e.getMessage();
                            if (handler != null) {
                                message = handler.getMessage();
                            }
                            ToastUtils.showLong(message);
                        }

                        @Override
                        public void onComplete() {
                            if (EmptyUtils.isNotEmpty(hud)) {
                                hud.dismiss();
                            }
                        }
                    });
        } else {
            pmsApi.submitInsertArrangement(insertArrangementRequestBody).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<SubmitResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(SubmitResponse value) {
                            if (EmptyUtils.isNotEmpty(value)) {
                                // The server message is shown whatever the status, but the refresh
                                // event and finish happen only on 200; on other statuses the
                                // screen stays open for another try.
                                ToastUtils.showLong(value.getMsg());
                                int status1 = value.getStatus();
                                if (200 == status1) {
                                    RefreshChooseLocationEvent refreshChooseLocationEvent = new RefreshChooseLocationEvent();
                                    EventBus.getDefault().post(refreshChooseLocationEvent);
                                    finish();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (EmptyUtils.isNotEmpty(hud)) {
                                hud.dismiss();
                            }
                            ErrorBodyResponse handler = ErrorHandler.handle(e);
                            String message = e.getMessage();
                            if (handler != null) {
                                message = handler.getMessage();
                            }
                            ToastUtils.showLong(message);
                        }

                        @Override
                        public void onComplete() {
                            if (EmptyUtils.isNotEmpty(hud)) {
                                hud.dismiss();
                            }
                        }
                    });
        }
    }

}
