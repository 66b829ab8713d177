package com.braretia.android.ui.check.body;

public class CheckCity {
}
