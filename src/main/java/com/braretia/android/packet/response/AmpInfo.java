/*
 * Mutable holder for an AMapLocation plus a boolean location flag; the location stays null and the
 * flag false until their setters run.
 */
package com.braretia.android.packet.response;

import com.amap.api.location.AMapLocation;

public class AmpInfo {

   private AMapLocation aMapLocation;

    private boolean location;

   public AMapLocation getaMapLocation() {
        return aMapLocation;
    }

    public void setaMapLocation(AMapLocation aMapLocation) {
        this.aMapLocation = aMapLocation;
    }

    public boolean isLocation() {
        return location;
    }

    public void setLocation(boolean location) {
        this.location = location;
    }
}
