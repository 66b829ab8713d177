package com.braretia.android.ui.visit.response;

public class SubListResponse {
}
