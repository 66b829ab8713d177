package com.braretia.android.ui.workspace.barige.dto;

/**
 * User info sent to the page.
 */
public class SecondDataDto {
    private int type;
    private String workNumber;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getWorkNumber() {
        return workNumber;
    }

    public void setWorkNumber(String workNumber) {
        this.workNumber = workNumber;
    }
}
