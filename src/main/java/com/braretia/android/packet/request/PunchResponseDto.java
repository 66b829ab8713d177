package com.braretia.android.packet.request;

public class PunchResponseDto {
    private int outcome;
    private int id;

    public PunchResponseDto() {
    }

    public int getOutcome() {
        return outcome;
    }

    public void setOutcome(int outcome) {
        this.outcome = outcome;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
