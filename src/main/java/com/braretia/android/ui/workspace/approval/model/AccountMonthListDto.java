package com.braretia.android.ui.workspace.approval.model;

/**
 * Amount of one day in the month view of the quick accounts.
 */
public class AccountMonthListDto {
    private String date;
    private double amount;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}
