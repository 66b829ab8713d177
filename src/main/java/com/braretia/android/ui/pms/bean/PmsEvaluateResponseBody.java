package com.braretia.android.ui.pms.bean;

public class PmsEvaluateResponseBody {
}
