/*
 * Shows one day's expense breakdown. initGui reads a JSON summary and a preformatted total from
 * the launching Intent. It turns each data row into an AccountChartDayDto by matching the row's
 * keys against the column titles, then flattens those into header and item AccountSection entries
 * for a sectioned RecyclerView. Each title's sort value and date format decide whether a cell
 * becomes the row's title, code, date or a cost item. setupActivityComponent and initData are
 * empty, so all the work happens in initGui.
 */
package com.braretia.android.ui.workspace.approval.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.widget.DividerGridItemDecoration;
import com.braretia.android.ui.workspace.approval.adapter.AccountChartSectionAdapter;
import com.braretia.android.ui.workspace.approval.model.AccountChartDayDto;
import com.braretia.android.ui.workspace.approval.model.AccountChartMonthDto;
import com.braretia.android.ui.workspace.approval.model.AccountSection;
import com.braretia.android.ui.workspace.approval.model.AccountStatYeatDto;
import com.braretia.android.util.DateTimeUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AccountDayActivity extends BaseActivity {

    @BindView(R.id.account_rcv)
    RecyclerView mRecyclerView;
    /**
     * Rebuilt on each initGui call with one entry per data row, kept in data order. Its contents
     * drive mData.
     */
    private List<AccountChartDayDto> chartDayDtos;
    /**
     * Flat list for the adapter: for each day, a header section holding its title and code,
     * followed by one section per cost item.
     */
    private List<AccountSection> mData;
    @BindView(R.id.account_day_title)
    TextView accountTitle;

    @BindView(R.id.count_tv)
    TextView countTv;

    @OnClick(R.id.back_rl)
    public void back(){
        finish();
    }


    @Override
    protected int getContentLayout() {
        return R.layout.activity_account_day;
    }

    @Override
    protected void setupActivityComponent(com.braretia.android.app.AppComponent appComponent) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initGui() {
        String content = getIntent().getStringExtra("content");
        String count = getIntent().getStringExtra("count");
        // The total gets a yuan sign prefix only when the extra is present and non-empty.
        // Otherwise the text from the layout stays.
        if (!StringUtils.isEmpty(count)) {
            countTv.setText("¥"+count);
        }
        // content must be the JSON of AccountStatYeatDto. Its data rows are maps keyed by each
        // title's wdigetName.
        AccountStatYeatDto accountStatYeatDto = JSON.parseObject(content, AccountStatYeatDto.class);
        List<Map<String, Object>> data = accountStatYeatDto.getData();
        List<AccountStatYeatDto.TitlesBean> titlesBeans = accountStatYeatDto.getTitles();
        // With no titles or no rows, nothing is built, so the list never gets an adapter and the
        // title keeps its layout text.
        if (EmptyUtils.isEmpty(titlesBeans)) {
            return;
        }
        if (EmptyUtils.isEmpty(data)) {
            return;
        }
        chartDayDtos = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            AccountChartDayDto dto = new AccountChartDayDto();
            Map<String, Object> stringObjectMap = data.get(i);
            if (EmptyUtils.isEmpty(titlesBeans)) {
                break;
            }
            stringObjectMap.keySet();
            // Collects this row's cost items. Cells routed into dto fields below leave through
            // continue and never reach this list.
            List<AccountChartMonthDto> chartDtos = new ArrayList<>();
            for (int a = 0; a < titlesBeans.size(); a++) {
                AccountChartMonthDto chartDto = new AccountChartMonthDto();
                AccountStatYeatDto.TitlesBean titlesBean = titlesBeans.get(a);
                // A title whose key is absent from the row still adds a chartDto, with neither
                // title nor cost set.
                if (stringObjectMap.containsKey(titlesBean.getWdigetName())) {
                    chartDto.setTitle(titlesBean.getTitle());
                    Object o = stringObjectMap.get(titlesBean.getWdigetName());
                    // The order of these checks decides the routing. Sort 0 drops the cell. A sort
                    // 1 string names the row. A sort 2 string without the yyyy-MM-dd format gives
                    // its code. Any other string with that format becomes the row date.
                    if (titlesBean.getSort()==0) {
                        continue;
                    }
                    if (o instanceof String && titlesBean.getSort() == 1) {
                        dto.setTitle(String.valueOf(o));
                        continue;
                    }
                    if (o instanceof String && titlesBean.getSort() == 2&&!titlesBean.getFormat().equals("yyyy-MM-dd")) {
                        dto.setCode(String.valueOf(o));
                        continue;
                    }
                    if (o instanceof String && titlesBean.getFormat().equals("yyyy-MM-dd") ) {
                        dto.setDatetime(String.valueOf(o));
                        continue;
                    }
                    //取出cost数据
                    if (o instanceof Double) {
                        Double dou = (Double)o;
                        // Groups thousands and keeps two decimals, e.g. 1234.5 formats as
                        // "1,234.50" and 0 as "0.00".
                        DecimalFormat df = new DecimalFormat(",##0.00");
                        chartDto.setCostString(df.format(dou));
                        chartDto.setCost(dou);
                    } else if (o instanceof Integer) {
                        // Integer and BigDecimal values pass through their string form into
                        // BigDecimal and then to double, so they produce the same cost and text
                        // that a Double of equal value would.
                        BigDecimal big = new BigDecimal(String.valueOf(o));
                        double dou = big.doubleValue();
                        DecimalFormat df = new DecimalFormat(",##0.00");
                        chartDto.setCostString(df.format(dou));
                        chartDto.setCost(dou);
                    } else if (o instanceof BigDecimal) {
                        BigDecimal big = new BigDecimal(String.valueOf(o));
                        double dou = big.doubleValue();
                        DecimalFormat df = new DecimalFormat(",##0.00");
                        chartDto.setCostString(df.format(dou));
                        chartDto.setCost(dou);
                    } else {
                        // Any other value type leaves this title out of the row entirely, for
                        // example a string under sort 3 or higher without the date format.
                        continue;
                    }
                }
                chartDtos.add(chartDto);
            }
            // Sums the costs of every collected item in BigDecimal, placeholder items included.
            // For example, items of 12.5 and 30 give a count of "42.50".
            BigDecimal bd = BigDecimal.ZERO;
            for (AccountChartMonthDto dt:chartDtos){
                bd = bd.add(BigDecimal.valueOf(dt.getCost()));
            }
            DecimalFormat df = new DecimalFormat(",##0.00");
            dto.setCount(df.format(bd));
            dto.setAccountChartMonthDto(chartDtos);
            String datetime = dto.getDatetime();
            // Each dated row overwrites the screen title, so the last dated row wins. Its date is
            // reparsed from DAY_DT_FORMAT into CN_DATE_FORMAT before the suffix is added.
            if(!StringUtils.isEmpty(datetime)){
                String string = TimeUtils.millis2String(TimeUtils.string2Millis(datetime, DateTimeUtil.DAY_DT_FORMAT), DateTimeUtil.CN_DATE_FORMAT);
                accountTitle.setText(string+"报销费用");
            }
            chartDayDtos.add(dto);
        }


        mData = new ArrayList<>();
        for (AccountChartDayDto dto : chartDayDtos
                ) {
            // The header carries the day's title and code, and the day's items follow in title
            // order so they render beneath it.
            mData.add(new AccountSection(true, dto.getTitle(),dto.getCode()));
            for (AccountChartMonthDto monthdto : dto.getAccountChartMonthDto()
                    ) {
                mData.add(new AccountSection(monthdto));
            }

        }

        // mData is complete before the adapter is created from it, together with the details
        // layout and the day layout.
        final AccountChartSectionAdapter adapter = new AccountChartSectionAdapter(this, R.layout.item_account_day_details, R.layout.item_account_day, mData);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        final DividerGridItemDecoration itemDecoration =
                new DividerGridItemDecoration(this);
        mRecyclerView.addItemDecoration(itemDecoration);

    }
}
