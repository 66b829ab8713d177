package com.braretia.android.ui.visit.bean;

import com.braretia.android.db.model.visit.LineStoreRef;
import java.util.List;

/**
 * 服务器下发的拜访线路及其门店
 */
public class VisitlineDto {
    private Long id;
    private String name;
    private long employeeId;
    private String describe;
    private long creater;
    private long createTime;
    private boolean deleteFlag;
    private List<LineStoreRef> stores;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(long employeeId) {
        this.employeeId = employeeId;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public long getCreater() {
        return creater;
    }

    public void setCreater(long creater) {
        this.creater = creater;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public boolean isDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(boolean deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public List<LineStoreRef> getStores() {
        return stores;
    }

    public void setStores(List<LineStoreRef> stores) {
        this.stores = stores;
    }
}
