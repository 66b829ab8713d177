package com.braretia.android.packet.response;

public class NewWorkMessageResponse {

    public NewWorkMessageResponse() {
    }
}
