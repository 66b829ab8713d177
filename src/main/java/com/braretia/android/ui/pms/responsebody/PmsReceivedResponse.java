package com.braretia.android.ui.pms.responsebody;

public class PmsReceivedResponse {

    public static class DataBean {
    }
}
