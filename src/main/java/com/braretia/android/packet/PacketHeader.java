package com.braretia.android.packet;

public class PacketHeader {
    private long mid;
    private String code;

    public PacketHeader() {
    }

    public long getMid() {
        return mid;
    }

    public void setMid(long mid) {
        this.mid = mid;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
