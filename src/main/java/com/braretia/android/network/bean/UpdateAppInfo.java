package com.braretia.android.network.bean;

public class UpdateAppInfo {

    public UpdateAppInfo() {
    }
}
