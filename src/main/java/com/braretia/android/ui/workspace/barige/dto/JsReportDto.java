package com.braretia.android.ui.workspace.barige.dto;

/**
 * Reply to the page with the user info.
 */
public class JsReportDto {
    private int code;
    private String msg;
    private SecondDataDto data;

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

    public SecondDataDto getData() {
        return data;
    }

    public void setData(SecondDataDto data) {
        this.data = data;
    }
}
