/*
 * Event carrying a list of TransferSalesmanResponse data beans; built with the default
 * constructor, its selectOpends list is null until setSelectOpends assigns one.
 */
package com.braretia.android.ui.pms.event;

import com.braretia.android.ui.pms.responsebody.TransferSalesmanResponse;

import java.util.List;

public class SelectRemoveSalemanEvent {
    private List<TransferSalesmanResponse.DataBean> selectOpends;


    public List<TransferSalesmanResponse.DataBean> getSelectOpends() {
        return selectOpends;
    }

    public void setSelectOpends(List<TransferSalesmanResponse.DataBean> selectOpends) {
        this.selectOpends = selectOpends;
    }
}
