package com.braretia.android.db.model;

import java.io.Serializable;

public class DBAcceptRequestList implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private String name;
    private String number;
    private String cliked;

    public DBAcceptRequestList() {
    }

    public DBAcceptRequestList(Long id, String name, String number, String cliked) {
        this.id = id;
        this.name = name;
        this.number = number;
        this.cliked = cliked;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getCliked() {
        return cliked;
    }

    public void setCliked(String cliked) {
        this.cliked = cliked;
    }
}
