package com.braretia.android.packet.request.message;

public class CategoryDto {

    public CategoryDto() {
    }
}
