/*
 * Mutable carrier for a store id and two pairs of new coordinates, one pair named BdmX/BdmY and
 * one named Lng/Lat. It has only the default constructor, so each value is filled through its
 * setter and reads 0 until then.
 */
package com.braretia.android.ui.check.bean;

public class ChangeMipStoreLocation {

    /**
     * storeId : 0
     * newAddressBdmX : 0.0
     * newAddressBdmY : 0.0
     * newAddressLng : 0.0
     * newAddressLat : 0.0
     */

    private long storeId;
    /**
     * The BdmX/BdmY pair and the Lng/Lat pair sit side by side with no conversion or check between
     * them, so each pair must be set on its own.
     */
    private double newAddressBdmX;
    private double newAddressBdmY;
    private double newAddressLng;
    private double newAddressLat;

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public double getNewAddressBdmX() {
        return newAddressBdmX;
    }

    public void setNewAddressBdmX(double newAddressBdmX) {
        this.newAddressBdmX = newAddressBdmX;
    }

    public double getNewAddressBdmY() {
        return newAddressBdmY;
    }

    public void setNewAddressBdmY(double newAddressBdmY) {
        this.newAddressBdmY = newAddressBdmY;
    }

    public double getNewAddressLng() {
        return newAddressLng;
    }

    public void setNewAddressLng(double newAddressLng) {
        this.newAddressLng = newAddressLng;
    }

    public double getNewAddressLat() {
        return newAddressLat;
    }

    public void setNewAddressLat(double newAddressLat) {
        this.newAddressLat = newAddressLat;
    }
}
