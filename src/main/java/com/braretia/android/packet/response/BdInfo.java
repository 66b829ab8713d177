/*
 * Holds a BDLocation and a boolean flag; the isLocation field is exposed through isLocation() and
 * setLocation(), giving a bean property named location.
 */
package com.braretia.android.packet.response;

import com.baidu.location.BDLocation;

public class BdInfo {

    private BDLocation bdLocation;

    private boolean isLocation;

    public BDLocation getBdLocation() {
        return bdLocation;
    }

    public void setBdLocation(BDLocation bdLocation) {
        this.bdLocation = bdLocation;
    }

    public boolean isLocation() {
        return isLocation;
    }

    public void setLocation(boolean location) {
        isLocation = location;
    }
}
