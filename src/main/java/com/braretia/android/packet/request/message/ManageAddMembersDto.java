package com.braretia.android.packet.request.message;

public class ManageAddMembersDto {

    public ManageAddMembersDto() {
    }
}
