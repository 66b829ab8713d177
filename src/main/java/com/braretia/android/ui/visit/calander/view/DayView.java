package com.braretia.android.ui.visit.calander.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.braretia.android.ui.visit.calander.interf.IDayRenderer;

/**
 * 用布局绘制一个日期格子; 格子大小取自画布的裁剪区域
 */
public abstract class DayView extends RelativeLayout implements IDayRenderer {
    protected Day day;
    protected Context context;
    protected int layoutResource;
    private int cellWidth;
    private int cellHeight;

    public DayView(Context context, int layoutResource) {
        super(context);
        this.context = context;
        this.layoutResource = layoutResource;
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    @Override
    public void refreshContent() {
        measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    @Override
    public void drawDay(Canvas canvas, Day day) {
        this.day = day;
        Rect bounds = canvas.getClipBounds();
        cellWidth = bounds.width();
        cellHeight = bounds.height();
        refreshContent();
        int saveId = canvas.save();
        canvas.translate(bounds.left, bounds.top);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }
}
