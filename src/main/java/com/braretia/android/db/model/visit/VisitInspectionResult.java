package com.braretia.android.db.model.visit;

import java.io.Serializable;

public class VisitInspectionResult implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private String base64;
    private String path;
    private long result;
    private String resultText;
    private int type;
    private String guid;
    private long activityId;
    private long dateLine;
    private double pointLat;
    private double pointLng;
    private String address;
    private long employeeId;
    private long userId;
    private long recordId;
    private Long attachmentId;

    public VisitInspectionResult() {
    }

    public VisitInspectionResult(Long id, String base64, String path, long result, String resultText, int type, String guid, long activityId, long dateLine, double pointLat, double pointLng, String address, long employeeId, long userId, long recordId, Long attachmentId) {
        this.id = id;
        this.base64 = base64;
        this.path = path;
        this.result = result;
        this.resultText = resultText;
        this.type = type;
        this.guid = guid;
        this.activityId = activityId;
        this.dateLine = dateLine;
        this.pointLat = pointLat;
        this.pointLng = pointLng;
        this.address = address;
        this.employeeId = employeeId;
        this.userId = userId;
        this.recordId = recordId;
        this.attachmentId = attachmentId;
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

    public long getResult() {
        return result;
    }

    public void setResult(long result) {
        this.result = result;
    }

    public String getResultText() {
        return resultText;
    }

    public void setResultText(String resultText) {
        this.resultText = resultText;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public long getActivityId() {
        return activityId;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public long getDateLine() {
        return dateLine;
    }

    public void setDateLine(long dateLine) {
        this.dateLine = dateLine;
    }

    public double getPointLat() {
        return pointLat;
    }

    public void setPointLat(double pointLat) {
        this.pointLat = pointLat;
    }

    public double getPointLng() {
        return pointLng;
    }

    public void setPointLng(double pointLng) {
        this.pointLng = pointLng;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public long getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(long employeeId) {
        this.employeeId = employeeId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getRecordId() {
        return recordId;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public Long getAttachmentId() {
        return attachmentId;
    }

    public void setAttachmentId(Long attachmentId) {
        this.attachmentId = attachmentId;
    }
}
