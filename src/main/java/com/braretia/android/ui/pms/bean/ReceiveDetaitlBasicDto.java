/*
 * Holds one display pair for a detail view: a title string and its text value, each with plain
 * accessors.
 */
package com.braretia.android.ui.pms.bean;

public class ReceiveDetaitlBasicDto {
//    标题
    private String normal_title;
    private String text;

    public String getNormal_title() {
        return normal_title;
    }

    public void setNormal_title(String normal_title) {
        this.normal_title = normal_title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
