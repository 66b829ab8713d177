package com.braretia.android.ui.visit.bean;

/**
 * 传给H5的当前用户
 */
public class VisitUser {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
