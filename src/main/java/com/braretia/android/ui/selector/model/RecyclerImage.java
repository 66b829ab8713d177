package com.braretia.android.ui.selector.model;

/**
 * An entry of an image row in a recycler list: its title and image resource.
 */
public class RecyclerImage {

    private String title;
    private int image;

    public RecyclerImage(String title, int image) {
        this.title = title;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public int getImage() {
        return image;
    }
}
