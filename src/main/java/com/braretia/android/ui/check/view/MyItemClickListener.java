/*
 * Callback for an item click, giving its view, position and a string.
 */
package com.braretia.android.ui.check.view;

import android.view.View;

public interface  MyItemClickListener {
    public void onItemClick(View view,int position,String data);
}
