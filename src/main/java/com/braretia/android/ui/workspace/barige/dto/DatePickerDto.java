package com.braretia.android.ui.workspace.barige.dto;

/**
 * Date picker the page asks for: type and current value.
 */
public class DatePickerDto {
    private int type;
    private String value;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
