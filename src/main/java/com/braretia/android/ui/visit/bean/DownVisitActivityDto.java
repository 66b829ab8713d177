package com.braretia.android.ui.visit.bean;

import com.braretia.android.db.model.visit.VisitInspectionType;
import java.util.List;

/**
 * H5传来的检查活动记录
 */
public class DownVisitActivityDto {
    private Long id;
    private String code;
    private String name;
    private int type;
    private String bu;
    private String office;
    private String delear;
    private String total;
    private String guid;
    private long activityTime;
    private long recordId;
    private long employeeId;
    private String remark;
    private List<VisitInspectionType> check;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getBu() {
        return bu;
    }

    public void setBu(String bu) {
        this.bu = bu;
    }

    public String getOffice() {
        return office;
    }

    public void setOffice(String office) {
        this.office = office;
    }

    public String getDelear() {
        return delear;
    }

    public void setDelear(String delear) {
        this.delear = delear;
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

    public long getActivityTime() {
        return activityTime;
    }

    public void setActivityTime(long activityTime) {
        this.activityTime = activityTime;
    }

    public long getRecordId() {
        return recordId;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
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

    public List<VisitInspectionType> getCheck() {
        return check;
    }

    public void setCheck(List<VisitInspectionType> check) {
        this.check = check;
    }
}
