package com.braretia.android.api.response;

public class VerfyResponse {

    public VerfyResponse() {
    }
}
