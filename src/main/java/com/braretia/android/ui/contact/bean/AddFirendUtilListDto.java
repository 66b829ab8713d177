package com.braretia.android.ui.contact.bean;

/**
 * One entry of the "add friend" menu: title, subtitle and icon.
 */
public class AddFirendUtilListDto {

    private String title;
    private String description;
    private int image;

    public AddFirendUtilListDto(String title, String description, int image) {
        this.title = title;
        this.description = description;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getImage() {
        return image;
    }
}
