package com.braretia.android.packet.response.body;

public class WorkAppBody {

    public WorkAppBody() {
    }
}
