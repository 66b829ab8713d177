/*
 * ListView that measures itself to the full height of its rows instead of a scrolled window.
 */
package com.braretia.android.ui.contact.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class HeaderListview extends ListView {
    public HeaderListview(Context context) {
        super(context);
    }

    public HeaderListview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderListview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Let the list take its full height so all items are shown inside a scrolling parent
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        // Integer.MAX_VALUE >> 2 is the largest size that fits in a MeasureSpec, whose top two
        // bits hold the mode; AT_MOST lets the list grow to its content height, while the width
        // spec passes through unchanged.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
