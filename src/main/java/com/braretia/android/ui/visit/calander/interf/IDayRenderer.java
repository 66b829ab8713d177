/*
 * Declares what a calendar renderer must do: draw one Day onto a Canvas, refresh its content, and
 * return another renderer through copy.
 */
package com.braretia.android.ui.visit.calander.interf;

import android.graphics.Canvas;

import com.braretia.android.ui.visit.calander.view.Day;

/**
 * 描述：日期自定义
 */

public interface IDayRenderer {
    void drawDay(Canvas canvas,  Day day);

    void refreshContent();

    IDayRenderer copy();
}
