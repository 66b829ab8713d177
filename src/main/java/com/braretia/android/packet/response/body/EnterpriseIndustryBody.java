package com.braretia.android.packet.response.body;

public class EnterpriseIndustryBody {

    public EnterpriseIndustryBody() {
    }
}
