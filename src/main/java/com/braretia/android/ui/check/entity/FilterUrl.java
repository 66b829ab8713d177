package com.braretia.android.ui.check.entity;

import android.util.SparseArray;

/**
 * The store filter's picks, shared across screens; cleared when the work tab goes away.
 */
public class FilterUrl {

    private static volatile FilterUrl filterUrl;

    /** The picked value per filter tab position. */
    public SparseArray<String> filterUrls = new SparseArray<>();
    public int position;
    public String positionTitle;

    private FilterUrl() {
    }

    public static FilterUrl instance() {
        if (filterUrl == null) {
            synchronized (FilterUrl.class) {
                if (filterUrl == null) {
                    filterUrl = new FilterUrl();
                }
            }
        }
        return filterUrl;
    }

    public void clear() {
        filterUrls.clear();
        position = 0;
        positionTitle = null;
    }
}
