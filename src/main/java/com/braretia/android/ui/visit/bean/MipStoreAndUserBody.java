/*
 * Pairs a MipStore with a VisitUser; VisitMipStoreRequest carries it as its data. Both references
 * are null until set.
 */
package com.braretia.android.ui.visit.bean;

import com.braretia.android.ui.check.body.MipStore;

public class MipStoreAndUserBody {
    private MipStore store;
    private VisitUser user;

    public MipStore getStore() {
        return store;
    }

    public void setStore(MipStore store) {
        this.store = store;
    }

    public VisitUser getUser() {
        return user;
    }

    public void setUser(VisitUser user) {
        this.user = user;
    }
}
