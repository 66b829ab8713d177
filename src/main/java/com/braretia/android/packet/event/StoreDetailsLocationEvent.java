/*
 * Mutable wrapper around a single PoiDto, which is passed in at construction and can be replaced
 * later through setPoiDto.
 */
package com.braretia.android.packet.event;

import com.braretia.android.ui.check.map.model.PoiDto;

public class StoreDetailsLocationEvent
{
    private PoiDto poiDto;

    public StoreDetailsLocationEvent(PoiDto poiDto)
    {
        this.poiDto = poiDto;
    }

    public PoiDto getPoiDto()
    {
        return poiDto;
    }

    public void setPoiDto(PoiDto poiDto)
    {
        this.poiDto = poiDto;
    }
}
