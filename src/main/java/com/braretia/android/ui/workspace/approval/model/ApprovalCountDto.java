/*
 * Holds a set of approval counters together with the employee id and record id they belong to. It
 * is a plain bean of getters and setters that performs no checks.
 */
package com.braretia.android.ui.workspace.approval.model;

public class ApprovalCountDto {

    /**
     * Like the other counters it is a primitive int, so a count that is never set reads 0 rather
     * than null, and negative values are not rejected.
     */
    private int ccSize;
    /**
     * completeSize	完成数
     */
    private int  completeSize;
    /**
     * draftsSize	草稿
     */
    private int draftsSize;
    /**
     * employeeId	用户ID
     */
    private String employeeId;
    /**
     * Record id, which is null until set, as employeeId also is.
     */
    private String id;
    /**
     * mecreateSize	我的审批
     */
    private int mecreateSize;
    /**
     * todoSize 代办个数
     */
    private int todoSize;

    public int getCcSize() {
        return ccSize;
    }

    public void setCcSize(int ccSize) {
        this.ccSize = ccSize;
    }

    public int getCompleteSize() {
        return completeSize;
    }

    public void setCompleteSize(int completeSize) {
        this.completeSize = completeSize;
    }

    public int getDraftsSize() {
        return draftsSize;
    }

    public void setDraftsSize(int draftsSize) {
        this.draftsSize = draftsSize;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getMecreateSize() {
        return mecreateSize;
    }

    public void setMecreateSize(int mecreateSize) {
        this.mecreateSize = mecreateSize;
    }

    /**
     * Plain accessor; each counter's setter stores its argument exactly as given.
     */
    public int getTodoSize() {
        return todoSize;
    }

    public void setTodoSize(int todoSize) {
        this.todoSize = todoSize;
    }
}
