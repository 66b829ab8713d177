package com.braretia.android.db.model.visit;

import java.io.Serializable;

public class VisitInspectionActivity implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private long storeId;
    private String code;
    private long recordId;
    private long activityTime;
    private String bu;
    private String delear;
    private String name;
    private String office;
    private int type;
    private String total;
    private String guid;
    private long employeeId;
    private String remark;

    public VisitInspectionActivity() {
    }

    public VisitInspectionActivity(Long id, long storeId, String code, long recordId, long activityTime, String bu, String delear, String name, String office, int type, String total, String guid, long employeeId, String remark) {
        this.id = id;
        this.storeId = storeId;
        this.code = code;
        this.recordId = recordId;
        this.activityTime = activityTime;
        this.bu = bu;
        this.delear = delear;
        this.name = name;
        this.office = office;
        this.type = type;
        this.total = total;
        this.guid = guid;
        this.employeeId = employeeId;
        this.remark = remark;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public long getRecordId() {
        return recordId;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public long getActivityTime() {
        return activityTime;
    }

    public void setActivityTime(long activityTime) {
        this.activityTime = activityTime;
    }

    public String getBu() {
        return bu;
    }

    public void setBu(String bu) {
        this.bu = bu;
    }

    public String getDelear() {
        return delear;
    }

    public void setDelear(String delear) {
        this.delear = delear;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOffice() {
        return office;
    }

    public void setOffice(String office) {
        this.office = office;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public long getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(long employeeId) {
        this.employeeId = employeeId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
