/*
 * Bundles lists of MipStore, StoreContact and StoreImage records. Unlike NewStoreMip, it carries
 * stores as a list and has no CheckCity fields.
 */
package com.braretia.android.ui.check.bean;

import com.braretia.android.ui.check.body.MipStore;
import com.braretia.android.ui.check.body.StoreContact;
import com.braretia.android.ui.check.body.StoreImage;

import java.util.List;

public class SubmitMipStore {

    private List<MipStore> mipstores;
    private List<StoreContact> storeContacts;
    private List<StoreImage> storeImages;

    /**
     * The accessors are named getMipstore/setMipstore while the field is mipstores, so
     * accessor-based bean tools see a property called mipstore and field-based mappers see
     * mipstores.
     */
    public List<MipStore> getMipstore() {
        return mipstores;
    }

    public void setMipstore(List<MipStore> mipstores) {
        this.mipstores = mipstores;
    }

    public List<StoreContact> getStoreContacts() {
        return storeContacts;
    }

    public void setStoreContacts(List<StoreContact> storeContacts) {
        this.storeContacts = storeContacts;
    }

    public List<StoreImage> getStoreImages() {
        return storeImages;
    }

    public void setStoreImages(List<StoreImage> storeImages) {
        this.storeImages = storeImages;
    }
}
