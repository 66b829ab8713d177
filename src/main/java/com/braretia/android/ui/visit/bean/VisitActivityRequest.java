package com.braretia.android.ui.visit.bean;

import java.util.List;

/**
 * 返回给H5的结果: code为200时data是列表
 */
public class VisitActivityRequest {
    private int code;
    private List<?> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<?> getData() {
        return data;
    }

    public void setData(List<?> data) {
        this.data = data;
    }
}
