package com.braretia.android.db.model.inspection;

import java.io.Serializable;

public class InspectionResult implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private String base64;
    private String path;
    private String storeName;
    private String guid;
    private String address;
    private String result;
    private String resultTxt;
    private int tempType;

    public InspectionResult() {
    }

    public InspectionResult(Long id, String base64, String path, String storeName, String guid, String address, String result, String resultTxt, int tempType) {
        this.id = id;
        this.base64 = base64;
        this.path = path;
        this.storeName = storeName;
        this.guid = guid;
        this.address = address;
        this.result = result;
        this.resultTxt = resultTxt;
        this.tempType = tempType;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBase64() {
        return base64;
    }

    public void setBase64(String base64) {
        this.base64 = base64;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResultTxt() {
        return resultTxt;
    }

    public void setResultTxt(String resultTxt) {
        this.resultTxt = resultTxt;
    }

    public int getTempType() {
        return tempType;
    }

    public void setTempType(int tempType) {
        this.tempType = tempType;
    }
}
