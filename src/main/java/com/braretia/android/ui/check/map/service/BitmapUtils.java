package com.braretia.android.ui.check.map.service;

public class BitmapUtils {
}
