package com.braretia.android.ui.workspace.model;

/**
 * Filter chosen on an approval list: status (1) and process type (2).
 */
public class ApprovalFilterDto {
    private String name1;
    private int status1;
    private String name2;
    private String status2;

    public String getName1() {
        return name1;
    }

    public void setName1(String name1) {
        this.name1 = name1;
    }

    public int getStatus1() {
        return status1;
    }

    public void setStatus1(int status1) {
        this.status1 = status1;
    }

    public String getName2() {
        return name2;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    public String getStatus2() {
        return status2;
    }

    public void setStatus2(String status2) {
        this.status2 = status2;
    }
}
