/*
 * Carries a refresh flag plus an optional approval record and delete, read and reply details. Six
 * overloaded constructors each set only some of these fields. Any field a constructor skips keeps
 * its Java default: false, null or 0.
 */
package com.braretia.android.ui.workspace.approval.model;

import com.braretia.android.ui.workspace.model.ApprovalListNormalDto;

public class ApprovalCountRefreshEvent {
    private boolean isRefresh;
    private ApprovalListNormalDto.RecordsBean recordsBean;
    private boolean delete;
    private boolean isRead;

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    /**
     * Sets isRead but leaves reply at 0.
     */
    public ApprovalCountRefreshEvent(boolean isRefresh, ApprovalListNormalDto.RecordsBean recordsBean, boolean delete, boolean isRead) {
        this.isRefresh = isRefresh;
        this.recordsBean = recordsBean;
        this.delete = delete;
        this.isRead = isRead;
    }

    /**
     * Declared among the methods, which has no effect on behaviour. Only the int overload sets it:
     * new ApprovalCountRefreshEvent(true, record, false, 3) gives reply 3 and isRead false.
     */
    private int reply ;

    public int getReply() {
        return reply;
    }

    public void setReply(int reply) {
        this.reply = reply;
    }

    /**
     * The type of the fourth argument picks the overload. An int argument comes here, and a
     * boolean goes to the isRead constructor.
     */
    public ApprovalCountRefreshEvent(boolean isRefresh, ApprovalListNormalDto.RecordsBean recordsBean, boolean delete, int reply) {
        this.isRefresh = isRefresh;
        this.recordsBean = recordsBean;
        this.delete = delete;
        this.reply = reply;
    }

    public ApprovalCountRefreshEvent(boolean isRefresh, ApprovalListNormalDto.RecordsBean recordsBean, boolean delete) {
        this.isRefresh = isRefresh;
        this.recordsBean = recordsBean;
        this.delete = delete;
    }

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    public ApprovalCountRefreshEvent(boolean isRefresh, ApprovalListNormalDto.RecordsBean recordsBean) {
        this.isRefresh = isRefresh;
        this.recordsBean = recordsBean;
    }

    public ApprovalListNormalDto.RecordsBean getRecordsBean() {
        return recordsBean;
    }

    public void setRecordsBean(ApprovalListNormalDto.RecordsBean recordsBean) {
        this.recordsBean = recordsBean;
    }

    public ApprovalCountRefreshEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    /**
     * Leaves every field at its default, so isRefresh reads false until setRefresh is called.
     */
    public ApprovalCountRefreshEvent() {
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
