package com.braretia.android.ui.workspace.approval.function;

import com.braretia.android.ui.workspace.approval.model.AccountChartMonthDto;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

/**
 * X axis labels of the month chart: bar i is labelled with the title of item i.
 */
public class DayAxisValueFormatter implements IAxisValueFormatter {
    private BarLineChartBase<?> chart;
    private List<AccountChartMonthDto> list;

    public DayAxisValueFormatter(BarLineChartBase<?> chart, List<AccountChartMonthDto> list) {
        this.chart = chart;
        this.list = list;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        int index = (int) value;
        if (list == null || index < 0 || index >= list.size()) {
            return "";
        }
        String title = list.get(index).getTitle();
        return title == null ? "" : title;
    }
}
