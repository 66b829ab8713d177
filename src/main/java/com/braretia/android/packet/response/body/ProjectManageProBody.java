package com.braretia.android.packet.response.body;

public class ProjectManageProBody {

    public ProjectManageProBody() {
    }
}
