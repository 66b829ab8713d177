/*
 * Wraps a PmsHomeDto as a section list entry. It also keeps its own reference to the data,
 * readable through getDto(); header entries built from a title leave that reference null.
 */
package com.braretia.android.ui.pms.adapter;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.braretia.android.ui.pms.bean.PmsHomeDto;

public class PmsHomeSection extends SectionEntity<PmsHomeDto> {
    private PmsHomeDto dto;
    public PmsHomeSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public PmsHomeSection(PmsHomeDto data) {
        super(data);
        this.dto = data;
    }

    public PmsHomeDto getDto() {
        return dto;
    }
}
