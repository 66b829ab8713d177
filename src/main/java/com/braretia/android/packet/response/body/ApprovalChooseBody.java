package com.braretia.android.packet.response.body;

public class ApprovalChooseBody {

    public ApprovalChooseBody() {
    }
}
