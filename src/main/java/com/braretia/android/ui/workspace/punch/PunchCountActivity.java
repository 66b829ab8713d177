/*
 * Shows the logged-in user's attendance totals for one month and lets them switch to another
 * month. initGui asks judge() whether to show the team-summary button, fills in the name, avatar
 * and team label, then loads the current month. Choosing a month in the year-month dialog calls
 * onDateSet, which reformats the date and reloads. getMyPunchInfo fetches the counts on an IO
 * thread and writes them to the text views on the main thread. It also groups the unusual-user
 * records by outcome into an expandable list. nowMillseconds and time2 carry the chosen month
 * between the dialog, the dialog rebuild and the team screen.
 */
package com.braretia.android.ui.workspace.punch;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.api.ApiResponse;
import com.braretia.android.api.AttendApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.model.User;
import com.braretia.android.packet.request.PunchCountDto;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.widget.MyExpandableListView;
import com.braretia.android.ui.workspace.punch.adapter.PunchCountExpandableAdapter;
import com.braretia.android.ui.workspace.punch.constant.PunchState;
import com.braretia.android.util.DateTimeUtil;
import com.braretia.android.util.ImageLoaderUtil;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The activity is its own OnDateSetListener, so every dialog it builds reports the chosen month
 * back through onDateSet.
 */
public class PunchCountActivity extends BaseActivity implements OnDateSetListener {

    @Inject
    AttendApi attendApi;
    @BindView(R.id.date_tv)
    TextView date;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.team_name)
    TextView teamName;
    @BindView(R.id.punch_civ)
    CircleImageView circleImageView;
    @BindView(R.id.punch_count_exlv)
    MyExpandableListView expandableListView;
    @BindView(R.id.punch_count_sv)
    ScrollView scrollView;
    @BindView(R.id.outsides_punch)
    TextView outSidesPunch;
    @BindView(R.id.outsides)
    TextView outsides;
    @BindView(R.id.absenteeisms)
    TextView absenteeisms;
    @BindView(R.id.tardys)
    TextView tardys;
    @BindView(R.id.restDays)
    TextView restDays;
    @BindView(R.id.outMinutes)
    TextView outMinutes;
    @BindView(R.id.leaveMinutes)
    TextView leaveMinutes;
    @BindView(R.id.travelMinutes)
    TextView outsidtravelMinuteses;
    @BindView(R.id.letes)
    TextView letes;
    @BindView(R.id.lacks)
    TextView lacks;
    @BindView(R.id.normals)
    TextView normals;
    @BindView(R.id.month_time_clear_tv)
    TextView workTime;

    /**
     * Holds the epoch millis of the last month chosen in the dialog. It stays 0 until onDateSet
     * first runs, and changeDate uses 0 as "nothing chosen yet".
     */
    private long nowMillseconds;
    /**
     * Built in initGui without a preset time, then replaced by changeDate once a month has been
     * chosen.
     */
    TimePickerDialog mDialogYearMonth;
    @BindView(R.id.team_punch_tv)
    TextView teamTv;
    /**
     * The chosen month as a yyyy-MM-dd string, passed to the team screen. It stays null until
     * onDateSet runs, and the local variable of the same name in onDateSet does not touch it.
     */
    private String time2;


    @Override
    protected int getContentLayout() {
        return R.layout.activity_punch_count;
    }

    @OnClick(R.id.team_punch_tv)
    public void teamCount() {

        Intent intent = new Intent(PunchCountActivity.this, PunchTeamCountActivity.class);
        // Before any month is chosen this puts a null "time" extra, so the team screen receives no
        // date from here.
        intent.putExtra("time", time2);

        startActivity(intent);
    }

    @OnClick(R.id.date_tv)
    public void changeDate() {

        // After a month has been chosen, the dialog is rebuilt with setCurrentMillseconds so it
        // opens on that month. Otherwise the dialog from initGui is reused as built.
        if (nowMillseconds != 0) {
            mDialogYearMonth = new TimePickerDialog.Builder()
                    .setType(Type.YEAR_MONTH)
                    .setThemeColor(getResources().getColor(R.color.colorShallBlue))
                    .setCallBack(this)
                    .setTitleStringId(getString(R.string.chooseTime))
                    .setCurrentMillseconds(nowMillseconds)
                    .build();
        }
        // This relies on initGui having already assigned mDialogYearMonth, because when
        // nowMillseconds is 0 nothing above creates it.
        mDialogYearMonth.show(getSupportFragmentManager(), "year_month");
    }


    @OnClick(R.id.back)
    public void back() {
        finish();
    }


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectPunchCountActivity(this);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initGui() {
        // Scrolls back to the top so the summary shows first, even though the expandable list
        // below it can be tall.
        scrollView.smoothScrollTo(0, 0);
        // The judge() result only decides whether the team-summary button is shown. Errors are
        // swallowed, so on failure the button keeps its layout visibility.
        attendApi.judge().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ApiResponse<Boolean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ApiResponse<Boolean> booleanApiResponse) {
                if (booleanApiResponse.getData()) {
                    teamTv.setVisibility(View.VISIBLE);
                } else {
                    teamTv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
        // Team name passed in by the launching screen. It is shown only when non-empty, otherwise
        // the layout's own text stays.
        String group = getIntent().getStringExtra("group");
        // This first dialog has no current millis set, so until the user picks a month it opens
        // wherever the picker library defaults.
        mDialogYearMonth = new TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH)
                .setThemeColor(getResources().getColor(R.color.colorShallBlue))
                .setCallBack(this)

                .setTitleStringId(getString(R.string.chooseTime))
                .build();
        // Short month format, used as the numeric request key for attendApi.user. The longer
        // MONTH_FORMAT below is only for the on-screen label.
        String time = TimeUtils.getNowString(DateTimeUtil.MONTH_SHORT_FORMAT);
        User loginUser = JtecApplication.getInstance().getLoginUser();
        // With no logged-in user, the name and avatar keep their layout defaults while the punch
        // data still loads.
        if (EmptyUtils.isNotEmpty(loginUser)) {
            name.setText(loginUser.getName());
            // The avatar URL is a fixed base address with the user's avatar path appended.
            ImageLoaderUtil.loadNullImg(this, circleImageView, "http://images.example:8888//media/" + loginUser.getAvatar());
        }
        date.setText(TimeUtils.getNowString(DateTimeUtil.MONTH_FORMAT));
        // Loads the current month at startup. A later month choice reloads through onDateSet with
        // a yyyyMM key.
        getMyPunchInfo(time);

        if (!EmptyUtils.isEmpty(group)) {
            teamName.setText(group);
        }
        initUnusualUser();
    }

    /**
     * Requests one month's totals and fills every summary view from the single PunchCountDto. It
     * then rebuilds the expandable list of unusual-user records, so each call overwrites what the
     * previous month showed.
     */
    private void getMyPunchInfo(String time) {
        // time must be all digits, or parseInt throws NumberFormatException before any request is
        // made.
        int times = Integer.parseInt(time);
        attendApi.user(times).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ApiResponse<PunchCountDto>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onNext(ApiResponse<PunchCountDto> punchCountDtoApiResponse) {
                // An unsuccessful response only shows a toast. Every view keeps the values of the
                // last successful load.
                if (!punchCountDtoApiResponse.getSuccess()) {
                    ToastUtils.showShort(R.string.noPunchInfo);
                } else {
                    PunchCountDto punchCountDto = punchCountDtoApiResponse.getData();
                    // Work hours are shown with the minute unit string, exactly as the server
                    // sends them.
                    workTime.setText(punchCountDto.getWorkHours() + getString(R.string.minute));
                    outsides.setText(punchCountDto.getAttendances() + getString(R.string.day));
                    normals.setText(punchCountDto.getNormals() + getString(R.string.day));
                    tardys.setText(punchCountDto.getTardys() + getString(R.string.num));
                    lacks.setText(punchCountDto.getLacks() + getString(R.string.num));
                    letes.setText(punchCountDto.getLetes() + getString(R.string.num));
                    absenteeisms.setText(punchCountDto.getAbsenteeisms() + getString(R.string.day));
                    if (EmptyUtils.isEmpty(punchCountDto.getOutMinutes())) {
                        outMinutes.setText(R.string.zeroDay);
                    } else {
                        // getOutMinutes() yields an int, as the dayInt assignments show. The
                        // division is done in double, so day keeps its fraction.
                        double day = punchCountDto.getOutMinutes() / 1440.0;
                        // Totals under one day show "0 day" plus hours to two decimals. For
                        // example, 90 minutes gives 90/1440 = 0.0625 days, so the text is 0 day
                        // 1.50 hour.
                        if (day < 1) {
                            if (day != 0) {
                                double hour = punchCountDto.getOutMinutes();
                                hour = hour / 60;
                                // %.2f formats with the device's default locale, so the decimal
                                // separator follows the system language.
                                String hourStr = String.format("%.2f", hour);
                                outMinutes.setText("0" + getString(R.string.day) + hourStr + getString(R.string.hour));
                            } else {
                                outMinutes.setText("0" + getString(R.string.day) + "0" + getString(R.string.hour));
                            }
                        } else if (day >= 1) {
                            // At one day or more, the remainder after whole days picks the branch.
                            // For example, 1500 minutes gives 1500 % 1440 = 60, so dayInt is 1 and
                            // hours are 60/60 = 1.00, giving 1 day 1.00 hour.
                            double minute = punchCountDto.getOutMinutes() % 1440;
                            if (minute != 0) {
                                double hour = (double) punchCountDto.getOutMinutes() % 1440;
                                int dayInt = punchCountDto.getOutMinutes() / 1440;
                                hour = hour / 60;
                                String hourStr = String.format("%.2f", hour);
                                outMinutes.setText(dayInt + getString(R.string.day) + hourStr + getString(R.string.hour));
                            } else {
                                // An exact multiple of 1440 has no remainder. For example, 2880
                                // minutes shows 2 day followed by the zeroHour string.
                                int dayInt = punchCountDto.getOutMinutes() / 1440;
                                outMinutes.setText(dayInt + getString(R.string.day) + getString(R.string.zeroHour));
                            }
                        }
                    }
                    // Leave minutes get the same day and hour split as out minutes, but an exact 0
                    // is caught first and shown as the zeroDay string.
                    if (punchCountDto.getLeaveMinutes() == 0) {
                        leaveMinutes.setText(getString(R.string.zeroDay));
                    } else {
                        double day = punchCountDto.getLeaveMinutes() / 1440.0;
                        if (day < 1) {
                            if (day != 0) {
                                double hour = punchCountDto.getLeaveMinutes();
                                hour = hour / 60;
                                String hourStr = String.format("%.2f", hour);
                                leaveMinutes.setText("0" + getString(R.string.day) + hourStr + getString(R.string.hour));
                            } else {
                                leaveMinutes.setText("0" + getString(R.string.day) + "0" + getString(R.string.hour));
                            }
                        } else if (day >= 1) {
                            double minute = punchCountDto.getLeaveMinutes() % 1440;
                            if (minute != 0) {
                                double hour = (double) punchCountDto.getLeaveMinutes() % 1440;
                                int dayInt = punchCountDto.getLeaveMinutes() / 1440;
                                hour = hour / 60;
                                String hourStr = String.format("%.2f", hour);
                                leaveMinutes.setText(dayInt + getString(R.string.day) + hourStr + getString(R.string.hour));
                            } else {
                                int dayInt = punchCountDto.getLeaveMinutes() / 1440;
                                leaveMinutes.setText(dayInt + getString(R.string.day) + getString(R.string.zeroHour));
                            }
                        }
                    }
                    outSidesPunch.setText(punchCountDto.getOutsides() + getString(R.string.num));

                    restDays.setText(punchCountDto.getRestDays() + getString(R.string.day));
                    // Travel minutes follow the same rules as leave minutes: 0 shows zeroDay,
                    // otherwise whole days of 1440 minutes plus hours to two decimals.
                    if (punchCountDto.getTravelMinutes() == 0) {
                        outsidtravelMinuteses.setText(R.string.zeroDay);
                    } else {
                        double day = punchCountDto.getTravelMinutes() / 1440.0;
                        if (day < 1) {
                            if (day != 0) {
                                double hour = punchCountDto.getTravelMinutes();
                                hour = hour / 60;
                                String hourStr = String.format("%.2f", hour);
                                outsidtravelMinuteses.setText("0" + getString(R.string.day) + hourStr + getString(R.string.hour));
                            } else {
                                outsidtravelMinuteses.setText("0" + getString(R.string.day) + "0" + getString(R.string.hour));
                            }
                        } else if (day >= 1) {
                            double minute = punchCountDto.getTravelMinutes() % 1440;
                            if (minute != 0) {
                                double hour = (double) punchCountDto.getTravelMinutes() % 1440;
                                int dayInt = punchCountDto.getTravelMinutes() / 1440;
                                hour = hour / 60;
                                String hourStr = String.format("%.2f", hour);
                                outsidtravelMinuteses.setText(dayInt + getString(R.string.day) + hourStr + getString(R.string.hour));
                            } else {
                                int dayInt = punchCountDto.getTravelMinutes() / 1440;
                                outsidtravelMinuteses.setText(dayInt + getString(R.string.day) + getString(R.string.zeroHour));
                            }
                        }
                    }
                    // Groups the records by outcome. Each group is keyed by its localized label
                    // string, and each label becomes one header in the expandable list.
                    List<PunchCountDto.UnusualUserBean> dataList = punchCountDto.getUnusualUser();
                    Map<String, List<PunchCountDto.UnusualUserBean>> groups = new HashMap<>();
                    // Records the labels in the order their first record appears, giving the
                    // adapter a stable group order that the HashMap alone would not.
                    List<String> groupsnames = new ArrayList<>();
                    if (EmptyUtils.isNotEmpty(dataList)) {
                        for (int i = 0; i < dataList.size(); i++) {
                            // Each outcome is matched against the PunchState constants. A record
                            // whose outcome matches none of the cases is left out of every group.
                            switch (dataList.get(i).getOutcome()) {
                                case PunchState.NULL: {
                                    List<PunchCountDto.UnusualUserBean> unusualUserBeanList;
                                    // A group's list is created and added to in the same step, so
                                    // it is non-empty on every later lookup. The name is therefore
                                    // appended to groupsnames only once per label.
                                    if (EmptyUtils.isNotEmpty(groups.get(getString(R.string.wu)))) {
                                        unusualUserBeanList = groups.get(getString(R.string.wu));
                                    } else {
                                        groupsnames.add(getString(R.string.wu));
                                        unusualUserBeanList = new ArrayList<>();
                                        groups.put(getString(R.string.wu), unusualUserBeanList);

                                    }
                                    unusualUserBeanList.add(dataList.get(i));
                                    break;
                                }
                                case PunchState.MISSING_CARD: {
                                    List<PunchCountDto.UnusualUserBean> unusualUserBeanList;
                                    if (EmptyUtils.isNotEmpty(groups.get(getString(R.string.lacks)))) {
                                        unusualUserBeanList = groups.get(getString(R.string.lacks));
                                    } else {
                                        groupsnames.add(getString(R.string.lacks));
                                        unusualUserBeanList = new ArrayList<>();
                                        groups.put(getString(R.string.lacks), unusualUserBeanList);

                                    }
                                    unusualUserBeanList.add(dataList.get(i));
                                    break;
                                }
                                case PunchState.NORMAL: {
                                    List<PunchCountDto.UnusualUserBean> unusualUserBeanList;
                                    if (EmptyUtils.isNotEmpty(groups.get(getString(R.string.normal)))) {
                                        unusualUserBeanList = groups.get(getString(R.string.normal));
                                    } else {
                                        groupsnames.add(getString(R.string.normal));
                                        unusualUserBeanList = new ArrayList<>();
                                        groups.put(getString(R.string.normal), unusualUserBeanList);

                                    }
                                    unusualUserBeanList.add(dataList.get(i));
                                    break;
                                }
                                case PunchState.OUT: {
                                    List<PunchCountDto.UnusualUserBean> unusualUserBeanList;
                                    if (EmptyUtils.isNotEmpty(groups.get(getString(R.string.outside)))) {
                                        unusualUserBeanList = groups.get(getString(R.string.outside));
                                    } else {
                                        groupsnames.add(getString(R.string.outside));
                                        unusualUserBeanList = new ArrayList<>();
                                        groups.put(getString(R.string.outside), unusualUserBeanList);
                                    }
                                    unusualUserBeanList.add(dataList.get(i));
                                    break;
                                }
                                case PunchState.LATE: {
                                    List<PunchCountDto.UnusualUserBean> unusualUserBeanList;
                                    if (EmptyUtils.isNotEmpty(groups.get(getString(R.string.lates)))) {
                                        unusualUserBeanList = groups.get(getString(R.string.lates));
                                    } else {
                                        groupsnames.add(getString(R.string.lates));
                                        unusualUserBeanList = new ArrayList<>();
                                        groups.put(getString(R.string.lates), unusualUserBeanList);
                                    }
                                    unusualUserBeanList.add(dataList.get(i));
                                    break;
                                }
                                // Outcome LEAVE is filed under the R.string.tardys label, not a
                                // leave-specific one.
                                case PunchState.LEAVE: {
                                    List<PunchCountDto.UnusualUserBean> unusualUserBeanList;
                                    if (EmptyUtils.isNotEmpty(groups.get(getString(R.string.tardys)))) {
                                        unusualUserBeanList = groups.get(getString(R.string.tardys));
                                    } else {
                                        groupsnames.add(getString(R.string.tardys));
                                        unusualUserBeanList = new ArrayList<>();
                                        groups.put(getString(R.string.tardys), unusualUserBeanList);
                                    }
                                    unusualUserBeanList.add(dataList.get(i));
                                    break;
                                }
                                // Outcome MINEAR is filed under the R.string.absenteeisms label.
                                case PunchState.MINEAR: {
                                    List<PunchCountDto.UnusualUserBean> unusualUserBeanList;
                                    if (EmptyUtils.isNotEmpty(groups.get(getString(R.string.absenteeisms)))) {
                                        unusualUserBeanList = groups.get(getString(R.string.absenteeisms));
                                    } else {
                                        groupsnames.add(getString(R.string.absenteeisms));
                                        unusualUserBeanList = new ArrayList<>();
                                        groups.put(getString(R.string.absenteeisms), unusualUserBeanList);
                                    }
                                    unusualUserBeanList.add(dataList.get(i));
                                    break;
                                }
                                case PunchState.REST: {
                                    List<PunchCountDto.UnusualUserBean> unusualUserBeanList;
                                    if (EmptyUtils.isNotEmpty(groups.get(getString(R.string.restDays)))) {
                                        unusualUserBeanList = groups.get(getString(R.string.restDays));
                                    } else {
                                        groupsnames.add(getString(R.string.restDays));
                                        unusualUserBeanList = new ArrayList<>();
                                        groups.put(getString(R.string.restDays), unusualUserBeanList);
                                    }
                                    unusualUserBeanList.add(dataList.get(i));
                                    break;
                                }
                                case PunchState.SERIOUS_LATE: {
                                    List<PunchCountDto.UnusualUserBean> unusualUserBeanList;
                                    if (EmptyUtils.isNotEmpty(groups.get(getString(R.string.seriousLate)))) {
                                        unusualUserBeanList = groups.get(getString(R.string.seriousLate));
                                    } else {
                                        groupsnames.add(getString(R.string.seriousLate));
                                        unusualUserBeanList = new ArrayList<>();
                                        groups.put(getString(R.string.seriousLate), unusualUserBeanList);
                                    }
                                    unusualUserBeanList.add(dataList.get(i));
                                    break;
                                }
                                case PunchState.SERIOUS_LEAVE: {
                                    List<PunchCountDto.UnusualUserBean> unusualUserBeanList;
                                    if (EmptyUtils.isNotEmpty(groups.get(getString(R.string.seriousTar)))) {
                                        unusualUserBeanList = groups.get(getString(R.string.seriousTar));
                                    } else {
                                        groupsnames.add(getString(R.string.seriousTar));
                                        unusualUserBeanList = new ArrayList<>();
                                        groups.put(getString(R.string.seriousTar), unusualUserBeanList);
                                    }
                                    unusualUserBeanList.add(dataList.get(i));
                                    break;
                                }
                            }
                        }
                        // The adapter reads its headers from groupsnames and its children from the
                        // groups map under the same keys.
                        PunchCountExpandableAdapter adapter = new PunchCountExpandableAdapter(PunchCountActivity.this, groupsnames, groups);
                        expandableListView.setAdapter(adapter);
                        // Every group is expanded after setAdapter, so each group's records are
                        // visible without a tap.
                        int count = adapter.getGroupCount();
                        for (int i = 0; i < count; i++) {
                            expandableListView.expandGroup(i);
                        }
                    } else {
                        // With no records, an adapter over the empty collections still replaces
                        // the old one, so the previous month's list is cleared.
                        PunchCountExpandableAdapter adapter = new PunchCountExpandableAdapter(PunchCountActivity.this, groupsnames, groups);
                        expandableListView.setAdapter(adapter);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void initUnusualUser() {

    }

    /**
     * Handles a month chosen in the dialog. It stores the millis for the next dialog rebuild, then
     * formats the same instant three ways: a numeric yyyyMM request key, a yyyy-MM label, and a
     * yyyy-MM-dd value kept for the team screen. It then reloads that month.
     */
    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {

        this.nowMillseconds = millseconds;
        // All three SimpleDateFormat instances use the device's default time zone, so the month
        // shown matches the local calendar.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM");
        String time = sdf.format(new Date(millseconds));
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM");
        // This local time2 shadows the field and only feeds the label text. The field is set on
        // the next line.
        String time2 = sdf2.format(new Date(millseconds));
        SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd");
        this.time2 = sdf3.format(new Date(millseconds));
        date.setText(time2);
        // Reloads with the six-digit yyyyMM string, which getMyPunchInfo parses as an int.
        getMyPunchInfo(time);
    }

}
