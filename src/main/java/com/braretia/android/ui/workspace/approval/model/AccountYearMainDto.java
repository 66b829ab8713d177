package com.braretia.android.ui.workspace.approval.model;

import java.math.BigDecimal;

/**
 * The amount of one month in the year chart.
 */
public class AccountYearMainDto {
    private String year;
    private double cost;
    private BigDecimal bigDecimal;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public double getCost() {
        return cost;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    public BigDecimal getBigDecimal() {
        return bigDecimal;
    }

    public void setBigDecimal(BigDecimal bigDecimal) {
        this.bigDecimal = bigDecimal;
    }
}
