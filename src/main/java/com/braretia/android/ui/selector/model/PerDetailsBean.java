package com.braretia.android.ui.selector.model;

/**
 * One child row of the department list: a first and a second line; type picks the row layout
 * (1 or 2).
 */
public class PerDetailsBean {

    private String firstName;
    private String secondName;
    private int type;

    public PerDetailsBean(String firstName, String secondName, int type) {
        this.firstName = firstName;
        this.secondName = secondName;
        this.type = type;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getSecondName() {
        return secondName;
    }

    public void setSecondName(String secondName) {
        this.secondName = secondName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
