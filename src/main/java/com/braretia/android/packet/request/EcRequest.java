package com.braretia.android.packet.request;

public class EcRequest<T> {
    private RequestHeader header;
    private T body;
    private int action;

    public EcRequest() {
    }

    public RequestHeader getHeader() {
        return header;
    }

    public void setHeader(RequestHeader header) {
        this.header = header;
    }

    public T getBody() {
        return body;
    }

    public void setBody(T body) {
        this.body = body;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }
}
