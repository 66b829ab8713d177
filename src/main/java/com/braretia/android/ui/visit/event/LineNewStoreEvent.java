/*
 * Plain mutable carrier for a list of LineChooseDto items. The getter returns the same list
 * reference that was set, or null if the setter was never called.
 */
package com.braretia.android.ui.visit.event;

import com.braretia.android.ui.visit.bean.LineChooseDto;

import java.util.List;

/**
 * 跟据线路点新门店店
 */
public class LineNewStoreEvent {

    private List<LineChooseDto> lineChooseDtoList;

    public List<LineChooseDto> getLineChooseDtoList() {
        return lineChooseDtoList;
    }

    public void setLineChooseDtoList(List<LineChooseDto> lineChooseDtoList) {
        this.lineChooseDtoList = lineChooseDtoList;
    }
}
