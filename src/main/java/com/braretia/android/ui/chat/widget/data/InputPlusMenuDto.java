package com.braretia.android.ui.chat.widget.data;

/**
 * One entry of the chat "+" menu: its label and icon.
 */
public class InputPlusMenuDto {

    private String name;

    private int image;

    public InputPlusMenuDto(String name, int image) {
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
