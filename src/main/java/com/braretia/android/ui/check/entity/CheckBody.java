/*
 * Keeps a list of AccountTypeDto entries together with a RecyclerView reference and one
 * ExceptionListDto item, each behind a plain getter and setter.
 */
package com.braretia.android.ui.check.entity;

import android.support.v7.widget.RecyclerView;

import com.braretia.android.ui.workspace.approval.model.AccountTypeDto;

import java.util.List;

/**
 *  用于存储品类信息
 */

public class CheckBody {

    private List<AccountTypeDto> accountTypeDtos;
    /**
     * Stored as a plain reference; this class never creates, attaches or updates the view.
     */
    private RecyclerView recyclerView;

    public List<AccountTypeDto> getAccountTypeDtos() {
        return accountTypeDtos;
    }

    public void setAccountTypeDtos(List<AccountTypeDto> accountTypeDtos) {
        this.accountTypeDtos = accountTypeDtos;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public ExceptionListDto getItem() {
        return item;
    }

    public void setItem(ExceptionListDto item) {
        this.item = item;
    }

    /**
     * Null until setItem is called; the getter returns whatever was last set.
     */
    private ExceptionListDto item;

}
