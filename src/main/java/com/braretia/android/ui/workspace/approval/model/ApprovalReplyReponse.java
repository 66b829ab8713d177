package com.braretia.android.ui.workspace.approval.model;

import com.braretia.android.packet.request.ApprovalReponseListDto;

import java.util.List;

/**
 * A page of replies to an approval.
 */
public class ApprovalReplyReponse {
    private List<ApprovalReponseListDto> data;
    private Integer recordsTotal;

    public List<ApprovalReponseListDto> getData() {
        return data;
    }

    public void setData(List<ApprovalReponseListDto> data) {
        this.data = data;
    }

    public Integer getRecordsTotal() {
        return recordsTotal;
    }

    public void setRecordsTotal(Integer recordsTotal) {
        this.recordsTotal = recordsTotal;
    }
}
