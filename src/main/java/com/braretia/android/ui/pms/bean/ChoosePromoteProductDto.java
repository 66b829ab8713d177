package com.braretia.android.ui.pms.bean;

import com.braretia.android.ui.pms.responsebody.StorageResponse;

public class ChoosePromoteProductDto {
    private StorageResponse response;
    private boolean selected;

    public StorageResponse getResponse() {
        return response;
    }

    public void setResponse(StorageResponse response) {
        this.response = response;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
