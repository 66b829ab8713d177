package com.braretia.android.packet.request;

public class ApprovalReponseListDto {

    public ApprovalReponseListDto() {
    }
}
