package com.braretia.android.constants;

import android.graphics.Color;

/**
 * Colours shared by the store-check and visit screens.
 */
public class Const {
    /** Text that is filled in. */
    public static final int COLOR_DARK_GRAY = Color.parseColor("#333333");
    /** Text that is a hint or not filled in. */
    public static final int COLOR_GRAY = Color.parseColor("#999999");
}
