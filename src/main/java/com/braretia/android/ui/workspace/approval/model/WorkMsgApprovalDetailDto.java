/*
 * Holds a record id and an int message type in a plain bean. The type reads 0 until set, and its
 * values are not checked here.
 */
package com.braretia.android.ui.workspace.approval.model;

public class WorkMsgApprovalDetailDto {

    /**
     * id	String	评审单ID
     * workMessageType	Number	跳转类型
     */

    private String id;
    private int workMessageType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getWorkMessageType() {
        return workMessageType;
    }

    public void setWorkMessageType(int workMessageType) {
        this.workMessageType = workMessageType;
    }
}
