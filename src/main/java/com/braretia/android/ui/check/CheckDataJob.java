package com.braretia.android.ui.check;

/**
 * 巡检数据
 */
public class CheckDataJob {
}
