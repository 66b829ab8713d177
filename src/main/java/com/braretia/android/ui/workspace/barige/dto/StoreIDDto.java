package com.braretia.android.ui.workspace.barige.dto;

import java.util.HashMap;

/**
 * Reply to the page with the store id.
 */
public class StoreIDDto {
    private int code;
    private String msg;
    private HashMap<String, String> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public HashMap<String, String> getData() {
        return data;
    }

    public void setData(HashMap<String, String> data) {
        this.data = data;
    }
}
