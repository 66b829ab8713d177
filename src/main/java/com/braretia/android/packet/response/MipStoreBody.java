package com.braretia.android.packet.response;

import com.braretia.android.ui.check.body.MipStore;
import com.braretia.android.ui.check.body.StoreContact;
import com.braretia.android.ui.check.body.StoreImage;
import java.util.List;

public class MipStoreBody {
    private MipStore store;
    private List<StoreContact> contacts;
    private List<StoreImage> images;
    private boolean checked;
    private Long id;
    private String name;
    private String sapCode;
    private String address;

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

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSapCode() {
        return sapCode;
    }

    public void setSapCode(String sapCode) {
        this.sapCode = sapCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
