package com.braretia.android.ui.workspace.approval.function;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

/**
 * Amount labels of the value axis, e.g. "¥1,234.5".
 */
public class MyAxisValueFormatter implements IAxisValueFormatter {
    private DecimalFormat mFormat;

    public MyAxisValueFormatter() {
        mFormat = new DecimalFormat(",##0.0");
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return "¥" + mFormat.format(value);
    }
}
