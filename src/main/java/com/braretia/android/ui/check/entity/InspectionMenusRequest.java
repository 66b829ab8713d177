package com.braretia.android.ui.check.entity;

import com.braretia.android.ui.workspace.barige.dto.SaveMenuDto;
import java.util.List;

/**
 * The answer handed to the inspection web page: a status code and the inspection menus.
 */
public class InspectionMenusRequest {

    private int code;
    private List<SaveMenuDto> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<SaveMenuDto> getData() {
        return data;
    }

    public void setData(List<SaveMenuDto> data) {
        this.data = data;
    }
}
