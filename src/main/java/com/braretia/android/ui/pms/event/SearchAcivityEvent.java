/*
 * Event carrying a list of activity data beans; it takes no constructor arguments, so the list
 * stays null until setList is called.
 */
package com.braretia.android.ui.pms.event;

import com.braretia.android.ui.pms.responsebody.RemoveActivityResponse;

import java.util.List;

public class SearchAcivityEvent {
    private List<RemoveActivityResponse.DataBean> list;

    public List<RemoveActivityResponse.DataBean> getList() {
        return list;
    }

    public void setList(List<RemoveActivityResponse.DataBean> list) {
        this.list = list;
    }
}
