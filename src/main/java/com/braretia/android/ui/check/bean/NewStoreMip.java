/*
 * Gathers one MipStore, its contact and image lists, and three CheckCity values for the city,
 * province and area levels into a single object. Every field starts null and is set independently
 * through its setter.
 */
package com.braretia.android.ui.check.bean;

import com.braretia.android.ui.check.body.CheckCity;
import com.braretia.android.ui.check.body.MipStore;
import com.braretia.android.ui.check.body.StoreContact;
import com.braretia.android.ui.check.body.StoreImage;

import java.util.List;

public class NewStoreMip {

    private MipStore mipStore;
    /**
     * Getters hand back the stored list itself, so adding to it from outside changes this object's
     * contents.
     */
    private List<StoreContact> storeContacts;
    private List<StoreImage> storeImages;
    /**
     * The three CheckCity fields are independent, and the class never relates them to each other
     * or to mipStore.
     */
    private CheckCity cityCheckCity;
    private CheckCity provinceCheckCity;
    private CheckCity areaCheckCity;

    public List<StoreImage> getStoreImages() {
        return storeImages;
    }

    public void setStoreImages(List<StoreImage> storeImages) {
        this.storeImages = storeImages;
    }

    public List<StoreContact> getStoreContacts() {
        return storeContacts;
    }

    public void setStoreContacts(List<StoreContact> storeContacts) {
        this.storeContacts = storeContacts;
    }

    public MipStore getMipStore() {
        return mipStore;
    }

    public void setMipStore(MipStore mipStore) {
        this.mipStore = mipStore;
    }

    public CheckCity getCityCheckCity() {
        return cityCheckCity;
    }

    public void setCityCheckCity(CheckCity cityCheckCity) {
        this.cityCheckCity = cityCheckCity;
    }

    public CheckCity getProvinceCheckCity() {
        return provinceCheckCity;
    }

    public void setProvinceCheckCity(CheckCity provinceCheckCity) {
        this.provinceCheckCity = provinceCheckCity;
    }

    public CheckCity getAreaCheckCity() {
        return areaCheckCity;
    }

    public void setAreaCheckCity(CheckCity areaCheckCity) {
        this.areaCheckCity = areaCheckCity;
    }
}
