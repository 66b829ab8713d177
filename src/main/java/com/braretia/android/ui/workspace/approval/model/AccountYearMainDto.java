package com.braretia.android.ui.workspace.approval.model;

/**
 * The amount of one month in the year chart.
 */
public class AccountYearMainDto {
    private String year;
    private double cost;
    private java.math.BigDecimal bigDecimal;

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

    public java.math.BigDecimal getBigDecimal() {
        return bigDecimal;
    }

    public void setBigDecimal(java.math.BigDecimal bigDecimal) {
        this.bigDecimal = bigDecimal;
    }
}
