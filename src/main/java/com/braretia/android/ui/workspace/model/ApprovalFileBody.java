package com.braretia.android.ui.workspace.model;

import android.support.v7.widget.RecyclerView;

import com.braretia.android.ui.workspace.approval.model.ApprovalFileDto;

import java.util.List;

/**
 * An upload field (file or image) and its files, for ApprovalUtil.
 */
public class ApprovalFileBody {
    private String type;
    private int index;
    private RecyclerView recyclerView;
    private List<ApprovalFileDto> fileDtos;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public List<ApprovalFileDto> getFileDtos() {
        return fileDtos;
    }

    public void setFileDtos(List<ApprovalFileDto> fileDtos) {
        this.fileDtos = fileDtos;
    }
}
