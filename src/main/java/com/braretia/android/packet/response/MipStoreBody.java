package com.braretia.android.packet.response;

import com.braretia.android.ui.check.body.MipStore;
import com.braretia.android.ui.check.body.StoreContact;
import com.braretia.android.ui.check.body.StoreImage;
import java.util.List;

public class MipStoreBody {
    private MipStore store;
    private List<StoreContact> contacts;
    private List<StoreImage> images;

    public MipStoreBody() {
    }

    public MipStore getStore() {
        return store;
    }

    public void setStore(MipStore store) {
        this.store = store;
    }

    public List<StoreContact> getContacts() {
        return contacts;
    }

    public void setContacts(List<StoreContact> contacts) {
        this.contacts = contacts;
    }

    public List<StoreImage> getImages() {
        return images;
    }

    public void setImages(List<StoreImage> images) {
        this.images = images;
    }
}
