/*
 * Each row shows one day's account summary: its date, its total prefixed with "¥", and a
 * horizontal bar chart of that day's AccountChartMonthDto entries. convert styles the chart and
 * its axes, passes the entries to setData, then animates. setData places entry i at x = i*10, and
 * the x-axis formatter divides by 10 to find the entry title again, so the two must change
 * together. Chart taps go to the listener registered through setOnItemClickListener.
 */
package com.braretia.android.ui.workspace.approval.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.braretia.android.R;
import com.braretia.android.ui.workspace.approval.function.ChartDayLeftFormatter;
import com.braretia.android.ui.workspace.approval.function.ColorForm;
import com.braretia.android.ui.workspace.approval.model.AccountChartDayDto;
import com.braretia.android.ui.workspace.approval.model.AccountChartMonthDto;

import java.util.ArrayList;
import java.util.List;

public class HorizontalCharAdapter extends BaseQuickAdapter<AccountChartDayDto> {
    private Context mContext;

    private OnItemClickListener mOnItemClickListener=null;


    public HorizontalCharAdapter(Context mContext, @LayoutRes int layoutResId, @Nullable List<AccountChartDayDto> list) {
        super(R.layout.item_horizontal_chart_mai, list);
        this.mContext=mContext;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final AccountChartDayDto item) {
        // The light typeface is loaded from assets on every bind into mTfLight. The axis setup
        // below reads it, so it must be assigned first.
        mTfLight = Typeface.createFromAsset(mContext.getAssets(), "OpenSans-Light.ttf");
        helper.setText(R.id.date_tv,item.getDatetime());
        HorizontalBarChart chart = (HorizontalBarChart) helper.getView(R.id.chart1);

        // The money text is written only when the count is non-empty.
        if(EmptyUtils.isNotEmpty(item.getCount())){
            helper.setText(R.id.money_tv,"¥"+item.getCount());
        }

        {   // // Chart Style //

            chart.setDrawBarShadow(false);
            chart.setDoubleTapToZoomEnabled(false);
            chart.setClickable(true);
            chart.setHighlightFullBarEnabled(false);

            chart.setDrawValueAboveBar(true);

            chart.getDescription().setEnabled(false);

            // A tap on the chart reports the holder's adapter position, read when the tap happens.
            chart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v,helper.getAdapterPosition());
                }
            });

            // if more than 60 entries are displayed in the chart, no values will be
            // drawn
            chart.setMaxVisibleValueCount(60);

            // scaling can now only be done on x- and y-axis separately
            chart.setPinchZoom(false);

            chart.setDrawGridBackground(false);

        }
        new ChartDayLeftFormatter(chart, item.getAccountChartMonthDto());

        {   // // X-AXIS //
            XAxis xAxis = chart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setTypeface(mTfLight);
            xAxis.setDrawAxisLine(true);
            xAxis.setDrawGridLines(false);
            // A granularity of 10 matches the entry spacing of 0, 10, 20, and so on, so each label
            // step lands on one entry.
            xAxis.setGranularity(10f);
            xAxis.setTextSize(8);

            // entries sit at index * 10 on the x axis
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {

                    // Example: the value 20 gives index 2, which is the third entry's title. The
                    // float is cast to int before the division, so 25 also maps to index 2.
                    return item.getAccountChartMonthDto().get((int)value/10).getTitle();
                }
            });
        }

        {   // // Y-AXIS //
            YAxis leftAxis = chart.getAxisLeft();
            leftAxis.setTypeface(mTfLight);
            leftAxis.setDrawAxisLine(true);
            leftAxis.setDrawGridLines(true);
            // Both axes start at 0, so bars measure cost from zero. The left axis is turned off
            // further down, which leaves only the right-axis labels.
            leftAxis.setAxisMinimum(0f); // this replaces setStartAtZero(true)

            YAxis rightAxis = chart.getAxisRight();
            rightAxis.setTypeface(mTfLight);
            rightAxis.setDrawAxisLine(true);
            rightAxis.setDrawGridLines(false);
            rightAxis.setLabelCount(4, false);
            rightAxis.setTextSize(8);
            rightAxis.setAxisMinimum(0f); // this replaces setStartAtZero(true)

        }


        // setting data

        chart.setFitBars(true);
        // setData reuses the chart's existing data set when there is one. That path runs when a
        // reused row's chart still holds an earlier day's data.
        setData(chart,item.getAccountChartMonthDto());

        {   // // Create Legend //
            Legend l = chart.getLegend();
            l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
            l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            l.setDrawInside(false);
            l.setFormSize(8f);
            l.setXEntrySpace(4f);
        }

        // The legend and the left axis are turned off after their setup, and the bars then grow in
        // over 2000 ms.
        chart.getLegend().setEnabled(false);
        chart.getAxisLeft().setEnabled(false);
        chart.animateY(2000);

    }

    protected Typeface mTfLight;


    private void setData(HorizontalBarChart chart,List<AccountChartMonthDto> list) {

      ArrayList<BarEntry> values1 = new ArrayList<>();
      for (int i = 0; i < list.size(); i ++) {


          // Each bar sits at x = i*10 and its height is the entry's cost as a float. The star
          // drawable is attached to every entry, but newly built data sets switch icon drawing
          // off.
          values1.add(new BarEntry(i*10f, (float) list.get(i).getCost(), mContext.getResources().getDrawable(R.drawable.star)));
      }


        // With an existing data set, its values are replaced in place, and both the data and the
        // chart are notified so they recompute their bounds. The colours and bar width from the
        // first build are kept.
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(values1);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            BarDataSet set1;

            set1 = new BarDataSet(values1, "DataSet 1");

            set1.setDrawIcons(false);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);

            set1.setColors(ColorForm.MATERIAL_COLORS);
            // A bar width of 9 on a spacing of 10 leaves a gap of one x-unit between neighbouring
            // bars.
            data.setBarWidth(9f);

            chart.setData(data);
        }

    }


    public interface OnItemClickListener {

        void onItemClick(View view, int positon);

    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

}
