package com.braretia.android.packet.request;

public class ApprovalByMeDto {

    public ApprovalByMeDto() {
    }
}
