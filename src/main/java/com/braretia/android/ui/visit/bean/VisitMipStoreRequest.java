/*
 * Wrapper pairing an int code with a MipStoreAndUserBody as data. code stays 0 and data stays null
 * until set.
 */
package com.braretia.android.ui.visit.bean;

public class VisitMipStoreRequest {

    private int code;
    private MipStoreAndUserBody data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }


    public MipStoreAndUserBody getData() {
        return data;
    }

    public void setData(MipStoreAndUserBody data) {
        this.data = data;
    }
}
