/*
 * Shows expense statistics in three parts: a twelve-month header grid for a year, a bar chart of
 * cost per title for the selected month, and a list of that month's rows with per-row totals. The
 * fields year and month are the shared selection. initData seeds them from the clock, and the year
 * picker and header taps change them and then rerun initYearAdapter, monthRender and
 * initBotChartAdapter. Each of these calls ApprovalApi on the io scheduler, handles the result on
 * the main thread, and turns the response's titles list and data maps into DTOs keyed by
 * getWdigetName. Tapping a detail row fetches that row's datetime and opens AccountDayActivity,
 * while one CompositeDisposable and one KProgressHUD field are shared by every request.
 */
package com.braretia.android.ui.workspace.approval.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.braretia.android.R;
import com.braretia.android.api.AccountApi;
import com.braretia.android.api.ApprovalApi;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.ui.chat.fragment.BaseFragment;
import com.braretia.android.ui.my.entity.MySection;
import com.braretia.android.ui.workspace.approval.activity.AccountDayActivity;
import com.braretia.android.ui.workspace.approval.adapter.ApprovalChartHeaderAdapter;
import com.braretia.android.ui.workspace.approval.adapter.HorizontalCharAdapter;
import com.braretia.android.ui.workspace.approval.function.ColorForm;
import com.braretia.android.ui.workspace.approval.function.DayAxisValueFormatter;
import com.braretia.android.ui.workspace.approval.function.MyAxisValueFormatter;
import com.braretia.android.ui.workspace.approval.function.XYMarkerView;
import com.braretia.android.ui.workspace.approval.model.AccountChartDayDto;
import com.braretia.android.ui.workspace.approval.model.AccountChartMonthDto;
import com.braretia.android.ui.workspace.approval.model.AccountStatYeatDto;
import com.braretia.android.ui.workspace.approval.model.AccountYearMainDto;
import com.braretia.android.ui.workspace.approval.model.ApprovalGoodDto;
import com.braretia.android.util.DateTimeUtil;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.joda.time.DateTime;

/**
 * 费用报账
 */
public class ApprovalAccountFragment extends BaseFragment implements OnChartValueSelectedListener, View.OnClickListener {

    /**
     * Bar chart for the selected month; after the first load, setData reuses its first data set
     * instead of building a new one.
     */
    private BarChart mChart;


    private Typeface tf;
    /**
     * Loaded in initData and applied to axis labels and bar values; it is null until then.
     */
    private Typeface mTfLight;
    private Typeface mTfRegular;

    /**
     * Detail list, given a new HorizontalCharAdapter on every successful initBotChartAdapter
     * response.
     */
    private RecyclerView botmRecyclerView;

    @Inject
    ApprovalApi approvalApi;
    private List<ApprovalGoodDto> list;

    private TimePickerView pvTime;


    @Inject
    AccountApi accountApi;
    /**
     * Header grid of twelve months, given a new ApprovalChartHeaderAdapter on every successful
     * initYearAdapter response.
     */
    private RecyclerView mRecyclerView;
    private List<MySection> mData;
    private TextView titleTv, countTv;
    private static ApprovalAccountFragment fragment;
    private TextView yearChooseTv, yearTv;
    /**
     * Current selection, with month 1-based (1 to 12); monthRender and initBotChartAdapter read
     * these fields to build their queries.
     */
    private int year, month;
    /**
     * Shown in place of the chart when the month has no titled costs.
     */
    private RelativeLayout emptyRl;
    public static final String FRAGMENT_NAME = "accountFragment";


    private static int mId;

    /**
     * Returns the static instance when it is set and a new fragment otherwise.
     */
    public static ApprovalAccountFragment getInstance() {
        if (fragment == null) {
            return new ApprovalAccountFragment();
        }
        return fragment;
    }



    private OptionsPickerView pvOptions;

    /**
     * One spinner shared by every request; code that shows a new one dismisses the old one first,
     * and each success or error callback dismisses it when present.
     */
    private KProgressHUD hud;
    /**
     * Every subscription is added here so onDestroyView can cancel the requests that are still
     * pending.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    @Override
    public void initView() {
        // Fills approvalApi and accountApi; this must happen before initData starts any request.
        JtecApplication.getInstance().getAppComponent().injectApprovalAccountFragment(this);
        mRecyclerView = contentView.findViewById(R.id.calendar_rcv);
        botmRecyclerView = contentView.findViewById(R.id.double_rcv);
        mChart = contentView.findViewById(R.id.chart1);
        yearChooseTv = contentView.findViewById(R.id.choose_year_tv);
        yearTv = contentView.findViewById(R.id.year_tv);
        titleTv = contentView.findViewById(R.id.title_tv1);
        countTv = contentView.findViewById(R.id.count_tv1);
        emptyRl = contentView.findViewById(R.id.empty_rl);


        // The only click this fragment handles itself is the year chooser, which onClick matches
        // by view id.
        yearChooseTv.setOnClickListener(this);


    }




    @Override
    public void initData() {
        Calendar cal = Calendar.getInstance();
        int yearTimes = cal.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based. For example, 2 is kept here and becomes 3 on the next lines,
        // so the field holds a 1-based month before any loader reads it.
        month = cal.get(Calendar.MONTH);
        this.year = yearTimes;
        this.month = month + 1;

        // Static chart settings are applied once here, before monthRender's result calls chartData
        // for the data-dependent axis setup.
        initChart();
        initYearAdapter(yearTimes);



        titleTv.setText(year + "年" + month + "月统计报表");


        // Set synchronously before monthRender, so the later main-thread callback that reaches
        // chartData finds the typeface loaded.
        mTfLight = Typeface.createFromAsset(getContext().getAssets(), "OpenSans-Light.ttf");
        monthRender(String.valueOf(month));
        initBotChartAdapter();


    }


    /**
     * Applies the chart settings that do not depend on data, and registers this fragment for value
     * selection.
     */
    private void initChart() {
        mChart.setOnChartValueSelectedListener(this);
        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(true);
        mChart.getDescription().setEnabled(false);
        mChart.setMaxVisibleValueCount(60);
        mChart.setPinchZoom(false);
        mChart.setExtraBottomOffset(10);
        mChart.setExtraTopOffset(30);
        mChart.setDrawGridBackground(false);
    }

    /**
     * Shows the empty view for an empty or null list. Otherwise it builds the X-axis formatter and
     * marker from the same list that setData turns into bars, so bar i and label i come from list
     * element i.
     */
    private  void chartData(List<AccountChartMonthDto> list) {


        emptyRl.setVisibility(View.GONE);
        mChart.setVisibility(View.VISIBLE);
        // The visibility reset above is needed because an earlier empty month may have hidden the
        // chart.
        if (EmptyUtils.isEmpty(list)) {
            mChart.setVisibility(View.GONE);
            emptyRl.setVisibility(View.VISIBLE);
            return;
        }


        DayAxisValueFormatter xAxisFormatter = new DayAxisValueFormatter(mChart,list);


        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(mTfLight);
        xAxis.setDrawGridLines(false);
        // A granularity of 1 keeps X labels on whole indexes, one for each bar.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(5);
        xAxis.setTextSize(8);
        xAxis.setValueFormatter(xAxisFormatter);

        MyAxisValueFormatter custom = new MyAxisValueFormatter();

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setTypeface(mTfLight);
        leftAxis.setLabelCount(8, false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15f);
        leftAxis.setAxisMinimum(0f);

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setTypeface(mTfLight);
        rightAxis.setValueFormatter(custom);
        rightAxis.setSpaceTop(15f);
        rightAxis.setAxisMinimum(0f);

        Legend l = mChart.getLegend();
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
        l.setForm(Legend.LegendForm.SQUARE);
        l.setTextSize(12f);
        // The legend is configured but disabled, so the data set label is never displayed.
        l.setEnabled(false);

        // The marker shares the X formatter, so a highlighted bar shows the same label as its axis
        // entry.
        XYMarkerView mv = new XYMarkerView(getContext(), xAxisFormatter);
        mv.setChartView(mChart); // For bounds control
        mChart.setMarker(mv); // Set the marker to the chart
        // Both Y axes are hidden, so bar heights are read from the value labels and the marker.
        mChart.getAxisLeft().setEnabled(false);
        mChart.getAxisRight().setEnabled(false);
        mChart.setNoDataText("暂无数据");
        // Animates both axes over 1500 ms; invalidate below forces a redraw after setData.
        mChart.animateXY(1500, 1500);


        setData(list);
        mChart.invalidate();
    }

    /**
     * 查询柱状图详情
     */
    private void initBotChartAdapter() {
        // "%02d" pads the month, so month 3 becomes "03" after the year.
        String yearMonth = String.format(Locale.getDefault(), "%s-%02d", year, month);

        // Each data map is one row. Its string value is the row's datetime, and every other title
        // key holds a numeric cost.
        approvalApi.statMonthDetailChart(yearMonth).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AccountStatYeatDto>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);

                    }

                    @Override
                    public void onNext(AccountStatYeatDto accountStatYeatDto) {
                        // The spinner from a header tap or year change is dismissed by whichever
                        // loader answers first.
                        if (EmptyUtils.isNotEmpty(hud))
                            hud.dismiss();
                        List<AccountChartDayDto> list = new ArrayList<>();
                        if (EmptyUtils.isNotEmpty(accountStatYeatDto)) {

                            if (EmptyUtils.isNotEmpty(accountStatYeatDto.getData()))
                                for (int i = 0; i < accountStatYeatDto.getData().size(); i++) {
                                    AccountChartDayDto accountChartDayDto = new AccountChartDayDto();
                                    Map<String, Object> map = accountStatYeatDto.getData().get(i);
                                    // With no titles, no row can be mapped, so the loop stops and
                                    // the list stays empty.
                                    if (EmptyUtils.isEmpty(accountStatYeatDto.getTitles())) {
                                        break;
                                    }

                                    map.keySet();
                                    List<AccountChartMonthDto> accountChartDayDtoList = new ArrayList<>();
                                    for (int j = 0; j < accountStatYeatDto.getTitles().size(); j++) {
                                        AccountChartMonthDto monthDto = new AccountChartMonthDto();
                                        AccountStatYeatDto.TitlesBean titlesBean = accountStatYeatDto.getTitles().get(j);
                                        if (map.containsKey(titlesBean.getWdigetName())) {
                                            monthDto.setTitle(titlesBean.getTitle());


                                            Object o = map.get(titlesBean.getWdigetName());
                                            // a string value is the row's date, not a cost
                                            if (o instanceof String) {
                                                accountChartDayDto.setDatetime( String.valueOf(o));
                                                // Skips the add below, so the date column never
                                                // becomes a cost entry.
                                                continue;
                                            }
                                            BigDecimal bigDecimal = new BigDecimal(String.valueOf(o));
                                            bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
                                            monthDto.setCost(bigDecimal.doubleValue());
                                        }
                                        // A title missing from this row is still added, with no
                                        // title and the default cost.
                                        accountChartDayDtoList.add(monthDto);
                                    }
                                    // Sums the row's costs. The formatter gives grouping and two
                                    // decimals, so 1234.5 becomes "1,234.50", and that string is
                                    // what enterDayCount later passes on.
                                    BigDecimal count = BigDecimal.ZERO;

                                    for (AccountChartMonthDto chartMonthDto : accountChartDayDtoList) {
                                        count = count.add(BigDecimal.valueOf(chartMonthDto.getCost()));
                                    }

                                    DecimalFormat df = new DecimalFormat(",##0.00");
                                    String priceString = df.format(count);
                                    accountChartDayDto.setCount(priceString);

                                    accountChartDayDto.setAccountChartMonthDto(accountChartDayDtoList);
                                    list.add(accountChartDayDto);
                                }

                            List<AccountChartDayDto> list2 = new ArrayList<>();

                            for (int j = 0; j < 5; j++) {
                                AccountChartDayDto accountChartDayDto = new AccountChartDayDto();
                                accountChartDayDto.setDatetime("2017-08-01");
                                List<AccountChartMonthDto> accountChartDayDtoList = new ArrayList<>();
                                for (int i = 0; i < 5; i++) {
                                    AccountChartMonthDto monthDto = new AccountChartMonthDto();
                                    int cost = i * 10 + 200;
                                    monthDto.setCost(cost);
                                    monthDto.setTitle("费用" + i);
                                    accountChartDayDtoList.add(monthDto);
                                }

                                accountChartDayDto.setAccountChartMonthDto(accountChartDayDtoList);

                                list2.add(accountChartDayDto);

                            }
                            // The adapter is built only when the response is non-null; a null
                            // response leaves the previous list in place.
                            final HorizontalCharAdapter horizontalCharAdapter = new HorizontalCharAdapter(getContext(), R.layout.item_horizontal_chart_mai, list);
                            botmRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                            botmRecyclerView.setAdapter(horizontalCharAdapter);
                            // Both click hooks lead to enterDayCount, so a tap opens the day view
                            // through either listener path.
                            horizontalCharAdapter.setOnItemClickListener(new HorizontalCharAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    enterDayCount(position, horizontalCharAdapter);
                                }
                            });
                            horizontalCharAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                                @Override
                                public void onItemClick(View view, int i) {
                                    enterDayCount(i,horizontalCharAdapter);
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (EmptyUtils.isNotEmpty(hud))
                            hud.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * Shows the spinner and queries statdayDetail with the tapped row's datetime. On success it
     * passes the whole response as JSON, plus the row's formatted total, to AccountDayActivity; on
     * error it only dismisses the spinner.
     */
    private void enterDayCount(int position,HorizontalCharAdapter adapter) {
        if (EmptyUtils.isNotEmpty(hud))
            hud.dismiss();
          hud = KProgressHUD.create(getContext())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setSize(110, 110)
                .show();
        AccountChartDayDto accountChartDayDto  =adapter.getItem(position);
        approvalApi.statdayDetail(accountChartDayDto.getDatetime()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AccountStatYeatDto>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);

                    }

                    @Override
                    public void onNext(AccountStatYeatDto accountStatYeatDto) {
                        if (EmptyUtils.isNotEmpty(hud))
                            hud.dismiss();
                        Intent intent = new Intent(getContext(), AccountDayActivity.class);

                        // The response object is serialized with fastjson so it can travel as a
                        // String extra.
                        intent.putExtra("content", JSON.toJSONString(accountStatYeatDto));
                        intent.putExtra("count",accountChartDayDto.getCount());

                        startActivity(intent);

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (EmptyUtils.isNotEmpty(hud))
                            hud.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Rows from the latest statYear response, each keyed by month number in getYear; rebuilt on
     * every response.
     */
    private List<AccountYearMainDto> mainDtoList;


    /**
     * The year parameter shadows the field, and the header click below calls this method again
     * with that parameter. The response's data rows are merged into twelve month slots keyed "1"
     * to "12", and the grid is rebuilt from them.
     */
    private void initYearAdapter(final int year) {

        titleTv.setText(year + "年" + month + "月统计报表");
        // 查询头部资料
        approvalApi.statYear(String.valueOf(year)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AccountStatYeatDto>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);

                    }

                    @Override
                    public void onNext(AccountStatYeatDto yearDto) {
                        if (EmptyUtils.isNotEmpty(yearDto)) {
                            List<AccountYearMainDto> accountYearMainDtoList = new ArrayList<>();
                            // Creates twelve slots keyed "1" to "12", so every month gets a cell
                            // even when the response has no row for it.
                            for (int j = 1; j < 13; j++) {
                                AccountYearMainDto mainDto = new AccountYearMainDto();
                                mainDto.setYear("" + j);
                                accountYearMainDtoList.add(mainDto);
                            }

                            mainDtoList = new ArrayList<>();


                            if (EmptyUtils.isNotEmpty(yearDto.getData())) {
                                for (Map<String, Object> map : yearDto.getData()) {
                                    AccountYearMainDto yearMainDto = new AccountYearMainDto();


                                    if (EmptyUtils.isNotEmpty(yearDto.getTitles())) {

                                        for (AccountStatYeatDto.TitlesBean titlesBean : yearDto.getTitles()) {
                                            if (map.containsKey(titlesBean.getWdigetName())) {
                                                Object object = map.get(titlesBean.getWdigetName());
                                                // A title with sort 1 holds the amount; any other
                                                // non-empty value is parsed as a date, and its month
                                                // becomes the row key.
                                                if (titlesBean.getSort() == 1) {

                                                    BigDecimal bigDecimal = new BigDecimal(String.valueOf(object));
                                                    bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
                                                    yearMainDto.setBigDecimal(bigDecimal);


                                                } else if (EmptyUtils.isNotEmpty(object)) {
                                                    DateTime dateTime = DateTime.parse(String.valueOf(object));
                                                    // Written as "" + int with no padding, so a date in
                                                    // March gives "3", matching the slot key built the
                                                    // same way.
                                                    yearMainDto.setYear("" + dateTime.getMonthOfYear());
                                                }
                                            }

                                            // The same row object is appended once per title.
                                            // Because these are references, a month key set by a
                                            // later title also applies to the earlier entries.
                                            mainDtoList.add(yearMainDto);

                                        }
                                    }


                                }
                            }

                            // Copies amounts into matching slots by key string. A row without a
                            // parsed date keeps a null key and matches nothing, and slots with no
                            // row keep a null amount.
                            for (AccountYearMainDto accountYearMainDto : accountYearMainDtoList) {
                                for (AccountYearMainDto yearMainDto : mainDtoList) {
                                    if (accountYearMainDto.getYear().equals(yearMainDto.getYear())) {
                                        accountYearMainDto.setBigDecimal(yearMainDto.getBigDecimal());

                                        accountYearMainDto.setCost(yearMainDto.getCost());
                                    }
                                }
                            }


                            if (EmptyUtils.isNotEmpty(accountYearMainDtoList)) {

                                // Null amounts are skipped, so months without data add nothing to
                                // the sum.
                                BigDecimal priceCount = BigDecimal.ZERO;

                                for (AccountYearMainDto accountYearMainDto : accountYearMainDtoList) {

                                    BigDecimal bigDecimal = accountYearMainDto.getBigDecimal();
                                    if (EmptyUtils.isNotEmpty(bigDecimal)) {
                                        priceCount = priceCount.add(bigDecimal);
                                    }

                                }

                                DecimalFormat df = new DecimalFormat(",##0.00");
                                String priceString = df.format(priceCount);


                                // The current 1-based month is passed with the twelve slots.
                                final ApprovalChartHeaderAdapter approvalChartHeaderAdapter = new ApprovalChartHeaderAdapter(
                                        R.layout.item_approval_chart_header, accountYearMainDtoList, getContext(), month);
                                approvalChartHeaderAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, final int position) {
                                        AccountYearMainDto accountYearMainDto = approvalChartHeaderAdapter.getItem(position);

                                        if (EmptyUtils.isNotEmpty(hud))
                                            hud.dismiss();
                                          hud = KProgressHUD.create(getContext())
                                                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                                                .setSize(110, 110)
                                                .show();
                                          // A slot key such as "3" sets month to 3 before the
                                          // three loaders run, so monthRender and
                                          // initBotChartAdapter query the tapped month.
                                          String month = accountYearMainDto.getYear();
                                          ApprovalAccountFragment.this.month = Integer.parseInt(month);
                                          initYearAdapter(year);

                                        monthRender(accountYearMainDto.getYear());
                                        initBotChartAdapter();

                                    }
                                });
                                // Four columns lay the twelve months out in three rows; nested
                                // scrolling is off so the grid scrolls with its parent.
                                GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
                                layoutManager.setOrientation(GridLayoutManager.VERTICAL);
                                mRecyclerView.setLayoutManager(layoutManager);
                                mRecyclerView.setAdapter(approvalChartHeaderAdapter);
                                mRecyclerView.setNestedScrollingEnabled(false);
                            }


                        }


                    }

                    // A failed year query leaves the previous header grid as it is.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * 查询月份柱状图
     */
    private void monthRender(String month) {
        // Takes a 1-based month string, updates the title, and queries statMonthChart. It builds
        // one cost entry per title, shows the formatted total, and passes the entries to
        // chartData.
        int month1 = Integer.parseInt(month);

        // Parsing and reformatting with "yyyy-MM" pads the month, so "3" is queried as "-03".
        DateTime dateTime = DateTime.parse(year + "-" + month1);
        String yearMonth = dateTime.toString("yyyy-MM");
        titleTv.setText(year + "年" + month1 + "月统计报表");

        approvalApi.statMonthChart(yearMonth).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AccountStatYeatDto>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);

                    }

                    @Override
                    public void onNext(AccountStatYeatDto yearDto) {
                        if (EmptyUtils.isNotEmpty(hud))
                            hud.dismiss();
                        List<AccountChartMonthDto> accountChartMonthDtoList = new ArrayList<>();
                        // Titles drive the loop, and for each title every data row is scanned for
                        // its key.
                        if (EmptyUtils.isNotEmpty(yearDto.getTitles())) {
                            for (AccountStatYeatDto.TitlesBean titlesBean : yearDto.getTitles()) {
                                AccountChartMonthDto accountYearMainDto = new AccountChartMonthDto();

                                if (EmptyUtils.isNotEmpty(titlesBean)) {

                                    String wdigetName = titlesBean.getWdigetName();
                                    if (EmptyUtils.isNotEmpty(yearDto.getData())) {
                                        // Each matching row overwrites the entry, so when several
                                        // rows hold the key, the last one's value is used.
                                        for (int j = 0; j < yearDto.getData().size(); j++) {

                                            Map<String, Object> map = yearDto.getData().get(j);


                                            if (EmptyUtils.isEmpty(map)) {
                                                continue;
                                            }

                                            if (!map.containsKey(wdigetName)) {
                                                continue;
                                            }


                                            Object object = map.get(wdigetName);

                                            accountYearMainDto.setTitle(titlesBean.getTitle());

                                            accountYearMainDto.setCost(new BigDecimal(String.valueOf(object)).doubleValue());
                                            accountYearMainDto.setBigDecimal(new BigDecimal(String.valueOf(object)));

                                        }

                                    }
                                }

                                // Only a title found in some row gets a title set, so titles with
                                // no value are left out of the chart.
                                if (EmptyUtils.isEmpty(accountYearMainDto.getTitle())) {
                                    continue;
                                }


                                accountChartMonthDtoList.add(accountYearMainDto);


                            }
                        }

                        BigDecimal priceCount = BigDecimal.ZERO;

                        for (AccountChartMonthDto accountYearMainDto : accountChartMonthDtoList) {

                            BigDecimal bigDecimal = accountYearMainDto.getBigDecimal();
                            if (EmptyUtils.isNotEmpty(bigDecimal)) {
                                priceCount = priceCount.add(bigDecimal);
                            }

                        }

                        // An empty list still formats to "0.00", so the total label is always
                        // updated.
                        DecimalFormat df = new DecimalFormat(",##0.00");
                        String priceString = df.format(priceCount);
                        if (!StringUtils.isEmpty(priceString)) {
                            countTv.setText("¥" + priceString);
                        }
                        // An empty list here makes chartData show the empty view instead of the
                        // chart.
                        chartData(accountChartMonthDtoList);


                    }

                    @Override
                    public void onError(Throwable e) {
                        if (EmptyUtils.isNotEmpty(hud))
                            hud.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * Turns each entry into a bar at x = index with height = cost as float; a null or empty list
     * leaves the chart unchanged.
     */
    private void setData(List<AccountChartMonthDto> list) {


        if (EmptyUtils.isEmpty(list))
            return;


        ArrayList<BarEntry> values = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            values.add(new BarEntry(i, (float) list.get(i).getCost()));
        }


        BarDataSet set1;

        // When a data set already exists, only its values are replaced. Both notify calls are
        // needed so the data and the chart recompute their bounds before the invalidate in
        // chartData.
        if (mChart.getData() != null &&
                mChart.getData().getDataSetCount() > 0) {
            set1 = (BarDataSet) mChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {
            // The label text is never shown, because chartData disables the legend.
            set1 = new BarDataSet(values, "The year 2017");

            set1.setDrawIcons(false);

            set1.setColors(ColorForm.MATERIAL_COLORS);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);
            data.setValueTypeface(mTfLight);
            // With bars one unit apart, a width of 0.9 leaves a gap of 0.1 between neighbours.
            data.setBarWidth(0.9f);

            mChart.setData(data);
        }
    }


    @Override
    public int getMianLayout() {
        // Layout whose views initView looks up through contentView.
        return R.layout.fragment_approval_account;
    }

    @Override
    public void onDestroyView() {
        // clear() disposes the pending requests so no callback touches the destroyed views, and it
        // keeps the composite usable if the view is created again.
        disposables.clear();
        if (EmptyUtils.isNotEmpty(hud))
            hud.dismiss();
        super.onDestroyView();
    }

    /**
     * Selecting a bar has no effect beyond the marker the chart draws itself.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
        if (e == null)
            return;

    }

    @Override
    public void onNothingSelected() {

    }


    @Override
    public void onClick(View v) {


        // Opens a picker that shows only the year column. The chosen year becomes the selection,
        // and the header, chart and detail list are reloaded for the same month.
        if (v.getId() == R.id.choose_year_tv) {


            Calendar selectedDate = Calendar.getInstance();

            Calendar startDate = Calendar.getInstance();
            startDate.set(2012, 1, 1);
            Calendar endDate = Calendar.getInstance();
            endDate.set(2030, 12, 31);

            // A new picker is built on each click, so its initial date is always the current time,
            // not the last choice.
            pvTime = new TimePickerView.Builder(getContext(), new TimePickerView.OnTimeSelectListener() {

                @Override
                public void onTimeSelect(Date date, View v) {
                    String year = TimeUtils.date2String(date, DateTimeUtil.YEAR_DT_FORMAT);

                    if (EmptyUtils.isEmpty(year)) {
                        return;
                    }


                    yearTv.setText(year + "年");

                    int mYear;
                    try {
                        // If the formatted year is not a number, the current year is kept, so the
                        // reload below repeats the current selection.
                        mYear = Integer.parseInt(year);
                    } catch (Exception e) {
                        mYear = ApprovalAccountFragment.this.year;
                    }

                    // The field must be set before monthRender and initBotChartAdapter, because
                    // both read this.year to build their queries.
                    ApprovalAccountFragment.this.year = mYear;
                    titleTv.setText(ApprovalAccountFragment.this.year + "年" + ApprovalAccountFragment.this.month + "月统计报表");

                    initYearAdapter(mYear);

                    // The month is unchanged, so the chart and list move to the same month in the
                    // new year.
                    monthRender(String.valueOf(month));

                    initBotChartAdapter();

                }
            })
                    //年月日时分秒 的显示与否，不设置则默认全部显示
                    .setType(new boolean[]{true, false, false, false, false, false})
                    .setLabel("", "", "", "", "", "")
                    .isCenterLabel(false)
                    .setContentSize(21)
                    .setDate(selectedDate)
                    .setRangDate(startDate, endDate)
                    .setBackgroundId(0xFFFFFF) //设置外部遮罩颜色
                    .setDecorView(null)
                    .build();
            pvTime.show();
        }
    }


}
