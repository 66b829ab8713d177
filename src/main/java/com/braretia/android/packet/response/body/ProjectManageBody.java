package com.braretia.android.packet.response.body;

public class ProjectManageBody {

    public ProjectManageBody() {
    }
}
