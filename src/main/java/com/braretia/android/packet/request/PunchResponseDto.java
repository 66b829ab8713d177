package com.braretia.android.packet.request;

public class PunchResponseDto {
    private String outcome;
    private long id;

    public PunchResponseDto() {
    }

    public String getOutcome() {
        return outcome;
    }

    public void setOutcome(String outcome) {
        this.outcome = outcome;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
