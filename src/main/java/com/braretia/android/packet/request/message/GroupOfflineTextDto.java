package com.braretia.android.packet.request.message;

public class GroupOfflineTextDto {

    public GroupOfflineTextDto() {
    }
}
