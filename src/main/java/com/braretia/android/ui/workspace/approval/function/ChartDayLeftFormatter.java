package com.braretia.android.ui.workspace.approval.function;

import com.braretia.android.ui.workspace.approval.model.AccountChartMonthDto;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

/**
 * Labels of the category axis of a day's horizontal chart: bars sit at index * 10.
 */
public class ChartDayLeftFormatter implements IAxisValueFormatter {
    private BarLineChartBase<?> chart;
    private List<AccountChartMonthDto> list;

    public ChartDayLeftFormatter(BarLineChartBase<?> chart, List<AccountChartMonthDto> list) {
        this.chart = chart;
        this.list = list;
        chart.getXAxis().setValueFormatter(this);
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        int index = (int) value / 10;
        if (list == null || index < 0 || index >= list.size()) {
            return "";
        }
        String title = list.get(index).getTitle();
        return title == null ? "" : title;
    }
}
