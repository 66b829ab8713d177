package com.braretia.android.db.model;

import java.io.Serializable;

public class DBAcceptRequestList implements Serializable {
    private static final long serialVersionUID = 1L;
    private String name;
    private int number;
    private String cliked;

    public DBAcceptRequestList() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getCliked() {
        return cliked;
    }

    public void setCliked(String cliked) {
        this.cliked = cliked;
    }
}
