package com.braretia.android.ui.check.entity;

public class InspectionMenusRequest {
}
