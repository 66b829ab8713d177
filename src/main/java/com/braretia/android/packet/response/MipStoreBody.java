package com.braretia.android.packet.response;

public class MipStoreBody {

    public MipStoreBody() {
    }
}
