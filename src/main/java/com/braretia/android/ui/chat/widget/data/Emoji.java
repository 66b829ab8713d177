package com.braretia.android.ui.chat.widget.data;

/**
 * One face of the emoji menu: its bracketed text (e.g. "[微笑]") and its drawable; image 0 marks
 * the delete key.
 */
public class Emoji {

    private String name;

    private int image;

    public Emoji(String name, int image) {
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
