package com.braretia.android.ui.contact.dto;

/**
 * Reply of the user search (packet 169): the user that was found.
 */
public class UserDetailsDto {

    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
