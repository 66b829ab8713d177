package com.braretia.android.ui.workspace.approval.model;

import java.util.List;

/**
 * One day (row) of the account chart with its cost items.
 */
public class AccountChartDayDto {
    private String title;
    private String code;
    private String datetime;
    private String count;
    private List<AccountChartMonthDto> accountChartMonthDto;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<AccountChartMonthDto> getAccountChartMonthDto() {
        return accountChartMonthDto;
    }

    public void setAccountChartMonthDto(List<AccountChartMonthDto> accountChartMonthDto) {
        this.accountChartMonthDto = accountChartMonthDto;
    }
}
