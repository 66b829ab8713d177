package com.braretia.android.ui.workspace.barige.dto;

/**
 * Reply to the page for a fake-photo check.
 */
public class AiFakeDto {
    private int code;
    private String errorCode;
    private String msg;
    private boolean fake;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isFake() {
        return fake;
    }

    public void setFake(boolean fake) {
        this.fake = fake;
    }
}
