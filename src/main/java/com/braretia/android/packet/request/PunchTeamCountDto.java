package com.braretia.android.packet.request;

public class PunchTeamCountDto {

    public PunchTeamCountDto() {
    }

    public static class DeptsBean {

        public DeptsBean() {
        }
    }
}
