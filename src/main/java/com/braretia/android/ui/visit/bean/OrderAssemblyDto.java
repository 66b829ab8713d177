/*
 * Bundles one VisitOrder with the list of its VisitOrderItem entries. The no-arg constructor
 * leaves both null for filling through setters. The two-arg constructor sets both in one step.
 */
package com.braretia.android.ui.visit.bean;

import com.braretia.android.db.model.visit.VisitOrder;
import com.braretia.android.db.model.visit.VisitOrderItem;

import java.util.List;

public class OrderAssemblyDto {
    private VisitOrder visitOrder;//订单
    private List<VisitOrderItem> visitOrderItemList;//订单Item数组

    public OrderAssemblyDto() {
    }

    /**
     * Both references are stored as given, so later changes to the passed list are visible through
     * getVisitOrderItemList.
     */
    public OrderAssemblyDto(VisitOrder visitOrder, List<VisitOrderItem> visitOrderItemList) {
        this.visitOrder = visitOrder;
        this.visitOrderItemList = visitOrderItemList;
    }

    public VisitOrder getVisitOrder() {
        return visitOrder;
    }

    public void setVisitOrder(VisitOrder visitOrder) {
        this.visitOrder = visitOrder;
    }

    public List<VisitOrderItem> getVisitOrderItemList() {
        return visitOrderItemList;
    }

    public void setVisitOrderItemList(List<VisitOrderItem> visitOrderItemList) {
        this.visitOrderItemList = visitOrderItemList;
    }
}
