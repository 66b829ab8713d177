package com.braretia.android.packet.event;

public class ExceptionRefreshEvent {
    private long goodId;
    private boolean exception;
    private boolean select;

    public ExceptionRefreshEvent() {
    }

    public long getGoodId() {
        return goodId;
    }

    public void setGoodId(long goodId) {
        this.goodId = goodId;
    }

    public boolean isException() {
        return exception;
    }

    public void setException(boolean exception) {
        this.exception = exception;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
