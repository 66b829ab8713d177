package com.braretia.android.ui.workspace.approval.model;

import java.math.BigDecimal;

/**
 * One cost item of a chart day.
 */
public class AccountChartMonthDto {
    private String title;
    private double cost;
    private String costString;
    private BigDecimal bigDecimal;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getCost() {
        return cost;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    public String getCostString() {
        return costString;
    }

    public void setCostString(String costString) {
        this.costString = costString;
    }

    public BigDecimal getBigDecimal() {
        return bigDecimal;
    }

    public void setBigDecimal(BigDecimal bigDecimal) {
        this.bigDecimal = bigDecimal;
    }
}
