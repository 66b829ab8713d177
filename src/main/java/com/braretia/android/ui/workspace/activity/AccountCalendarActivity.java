/*
 * Shows a month grid calendar where each day carries a money total, and keeps those totals in step
 * with the month on screen. The month comes first from the "content" extra, then from the account
 * API whenever the user swipes to another month, picks a month in the year picker, or an
 * AccountCalendarEvent asks for a refresh. nowYear and nowMonth hold the month to query, with the
 * month 1-based, and syncCalanderData reads them. Tapping a day fetches that day's details: if the
 * day has none, the account types are loaded and AccountTypeActivity opens; otherwise
 * QuickAccountActivity opens. initData uses gridCalendarView, which initGui assigns, so initGui
 * must run first.
 */
package com.braretia.android.ui.workspace.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.dsw.calendar.component.MonthView;
import com.dsw.calendar.entity.CalendarInfo;
import com.dsw.calendar.views.GridCalendarView;
import com.braretia.android.R;
import com.braretia.android.api.AccountApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.workspace.approval.model.AccountMonthListDto;
import com.braretia.android.ui.workspace.approval.model.AccountOnedayDetailsDto;
import com.braretia.android.ui.workspace.approval.model.AccountTypeDto;
import com.braretia.android.ui.workspace.model.AccountCalendarEvent;
import com.braretia.android.util.DateTimeUtil;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;

public class AccountCalendarActivity extends BaseActivity {

    /**
     * Set by the injector during setupActivityComponent. It serves the month totals, the day
     * details and the type list.
     */
    @Inject
    AccountApi accountApi;
    /**
     * A new picker is built on every click of the year label.
     */
    private TimePickerView pvTime;
    /**
     * The picker opens on this value. It starts at the current time in initGui and becomes the
     * last picked date.
     */
    private Calendar selectedDate;
    private KProgressHUD hud;
    /**
     * The year and month that syncCalanderData sends. nowMonth is 1-based, and both stay 0 if
     * initGui returns early on empty content.
     */
    private int nowYear;
    private int nowMonth;
    private GridCalendarView gridCalendarView;

    /**
     * Bound to back_rl by AccountCalendarActivity_ViewBinding.
     */
    @OnClick(R.id.back_rl)
    public void back() {
        finish();
    }
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // The component sets accountApi on this activity.
        appComponent.injectAccountCalendarActivity(this);
    }

    @Override
    protected void initGui() {
        // EventBus raises an error when an already registered subscriber registers again, so the
        // guard makes this step safe to repeat.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // A JSON array of AccountMonthListDto for the month to show first.
        String content = getIntent().getStringExtra("content");
        gridCalendarView = (GridCalendarView) findViewById(R.id.gridMonthView);
        // Set before the empty check, so the picker has a starting date even when no content
        // arrives.
        selectedDate = Calendar.getInstance();
        // With no content the grid gets no infos, and the month fields stay 0 until the user
        // changes month.
        if(EmptyUtils.isEmpty(content)){
            return;
        }
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so March gives 2 and nowMonth becomes 3, the same 1-based
        // form the listeners store.
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        nowYear = year;
        nowMonth = month;
        List<AccountMonthListDto> accountMonthListDtos = JSON.parseArray(content, AccountMonthListDto.class);
        refreshCalander(accountMonthListDtos);

    }

    /**
     * Turns each non-empty entry into a CalendarInfo on its own date, labelled with the formatted
     * amount. The grid's info list is then replaced as a whole, so days missing from the input
     * lose their label.
     */
    private void refreshCalander(List<AccountMonthListDto> accountMonthListDtos) {
        List<CalendarInfo> calendarInfos = new ArrayList<>();
        for (AccountMonthListDto accountMonthListDto : accountMonthListDtos) {
            if (EmptyUtils.isEmpty(accountMonthListDto)) {
                continue;
            }
            // Each field comes from a separate Joda parse of the same ISO date string.
            int day = DateTime.parse(accountMonthListDto.getDate()).getDayOfMonth();
            int year = DateTime.parse(accountMonthListDto.getDate()).getYear();
            int month = DateTime.parse(accountMonthListDto.getDate()).getMonthOfYear();
            // The pattern groups by thousands and always shows two decimals: 1234.5 becomes
            // "1,234.50" and 0.5 becomes "0.50", using the default locale's symbols.
            DecimalFormat df = new DecimalFormat(",##0.00");
            String amount = df.format(accountMonthListDto.getAmount());
            calendarInfos.add(new CalendarInfo(year, month, day, "¥" + amount));
        }
        gridCalendarView.setCalendarInfos(calendarInfos);
    }

    /**
     * Delivered on the main thread. Only an event with the refresh flag set reloads the month held
     * in nowYear and nowMonth.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSyncMessage(AccountCalendarEvent evt) {
        if (evt.isRefresh()) {
            syncCalanderData();
        }
    }



    @Override
    protected void initData() {
        // A click on the year label opens a picker that shows only year and month.
        gridCalendarView.setYearClick(new GridCalendarView.OnYearClickListenner() {
            @Override
            public void onYear(int year) {

                Calendar startDate = Calendar.getInstance();
                Calendar endDate = Calendar.getInstance();
                startDate.set(2010, 1, 1);
                endDate.set(2030, 12, 31);
                pvTime = new TimePickerView.Builder(AccountCalendarActivity.this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // A valid pick updates selectedDate, so the picker reopens on it. It also
                        // stores the picked month in 1-based form, moves the grid to it, and then
                        // reloads its totals.
                        if (EmptyUtils.isNotEmpty(TimeUtils.date2String(date, DateTimeUtil.MONTH_FORMAT))) {
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(date);
                            selectedDate = calendar;
                            int y = selectedDate.get(Calendar.YEAR);
                            int what = selectedDate.get(Calendar.MONTH);
                            nowYear = y;
                            nowMonth = what + 1;
                            gridCalendarView.setYearChange(selectedDate);
                            syncCalanderData();
                        }
                    }
                }).setType(new boolean[]{true, true, false, false, false, false})
                        .setLabel("年  ", "月  ", "", "", "", "")
                        .isCenterLabel(true)
                        .setContentSize(21)
                        .setDate(selectedDate)
                        .setRangDate(startDate, endDate)//起始终止年月日设定
                        .setBackgroundId(0x00FFFFFF) //设置外部遮罩颜色
                        .setDecorView(null)
                        .build();
                pvTime.show();

            }
        });
        // The listener's month is stored plus one. A 0-based month 4 from the grid, for example,
        // becomes nowMonth 5 before the reload.
        gridCalendarView.setMonthChangeListenner(new GridCalendarView.OnMonthChangeClickListtenner() {
            @Override
            public void onChanged(int year, int month) {
                nowYear = year;
                nowMonth = month + 1;
                syncCalanderData();
            }
        });
        gridCalendarView.setYearChangeListenner(new GridCalendarView.OnYearChangeListenner() {
            @Override
            public void onChanged(int year, int month) {

            }
        });
        gridCalendarView.setDateClick(new MonthView.IDateClick() {

            @Override
            public void onClickOnDate(int year, int month, int day) {
                // A zero year, month or day is ignored, so no HUD and no request are started.
                if (year == 0 || month == 0 || day == 0) {
                    return;
                }
                // The HUD stays up until the first response or an error dismisses it.
                hud = KProgressHUD.create(AccountCalendarActivity.this)
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setLabel("加载中")
                        .setSize(110, 110)
                        .show();
                // The parts are joined without padding. Passing them through Joda and printing
                // with yyyy-MM-dd sends the request with two-digit month and day.
                String s = year + "-" + month + "-" + day;
                DateTime parse = DateTime.parse(s);
                String date = parse.toString("yyyy-MM-dd");
                accountApi.dayCount("0", date).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<AccountOnedayDetailsDto>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(AccountOnedayDetailsDto detailsDto) {
                                if (EmptyUtils.isNotEmpty(hud)) {
                                    hud.dismiss();
                                }
                                // An empty day sends the user to choose a type for a new entry; a
                                // day with data opens its existing details instead.
                                if (EmptyUtils.isEmpty(detailsDto.getData())) {
                                    accountApi.typeList().subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Observer<List<AccountTypeDto>>() {
                                                @Override
                                                public void onSubscribe(Disposable d) {

                                                }

                                                @Override
                                                public void onNext(List<AccountTypeDto> accountTypeDtos) {
                                                    Log.i("andjj", "onNext: " + accountTypeDtos);
                                                    Intent intent = new Intent(AccountCalendarActivity.this, AccountTypeActivity.class);
                                                    // The type list travels as JSON, and
                                                    // AccountTypeActivity parses it back. The date goes
                                                    // as separate ints, which it uses for its title.
                                                    intent.putExtra("content", JSON.toJSONString(accountTypeDtos));
                                                    intent.putExtra("year", year);
                                                    intent.putExtra("month", month);
                                                    intent.putExtra("day", day);
                                                    startActivity(intent);
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    Log.i("andjj", "onNext: " + e);
                                                }

                                                @Override
                                                public void onComplete() {

                                                }
                                            });
                                } else {
                                    Intent intent = new Intent(AccountCalendarActivity.this, QuickAccountActivity.class);
                                    intent.putExtra("year", year);
                                    intent.putExtra("month", month);
                                    intent.putExtra("day", day);
                                    // The whole details DTO is passed on as JSON.
                                    intent.putExtra("content", JSON.toJSONString(detailsDto));
                                    startActivity(intent);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On failure only the HUD is dismissed; the user stays on the
                                // calendar.
                                if (EmptyUtils.isNotEmpty(hud)) {
                                    hud.dismiss();
                                }
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        });
    }

    /**
     * Fetches the totals for nowYear and nowMonth on the io scheduler and handles them on the main
     * thread, because refreshCalander changes views. Errors are dropped, so the grid keeps its
     * previous infos.
     */
    private void syncCalanderData() {
        accountApi.monthCount(nowYear, nowMonth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<AccountMonthListDto>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<AccountMonthListDto> accountMonthListDtos) {

                        refreshCalander(accountMonthListDtos);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_account_calendar;
    }

}
