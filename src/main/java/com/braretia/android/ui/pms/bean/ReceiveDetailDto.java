package com.braretia.android.ui.pms.bean;

public class ReceiveDetailDto {

    public static class ConsumerListBean {
    }
}
