package com.braretia.android.packet.response;

import java.util.List;

public class WorkAppPictureDto {
    private int index;
    private List<String> images;

    public WorkAppPictureDto() {
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }
}
