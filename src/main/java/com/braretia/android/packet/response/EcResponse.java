package com.braretia.android.packet.response;

import com.braretia.android.packet.PacketHeader;

public class EcResponse {
    private int receiveType;
    private String body;
    private int action;
    private PacketHeader header;

    public EcResponse() {
    }

    public int getReceiveType() {
        return receiveType;
    }

    public void setReceiveType(int receiveType) {
        this.receiveType = receiveType;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public PacketHeader getHeader() {
        return header;
    }

    public void setHeader(PacketHeader header) {
        this.header = header;
    }
}
