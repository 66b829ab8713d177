package com.braretia.android.packet.response;

public class WorkAppPictureDto {
    private int index;
    private String images;

    public WorkAppPictureDto() {
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }
}
