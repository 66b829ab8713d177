package com.braretia.android.db.model.im;

public class DeleteEvent {

    public DeleteEvent() {
    }
}
