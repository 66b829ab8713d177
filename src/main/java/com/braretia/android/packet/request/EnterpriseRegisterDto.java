package com.braretia.android.packet.request;

public class EnterpriseRegisterDto {

    public EnterpriseRegisterDto() {
    }
}
