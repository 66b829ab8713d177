package com.braretia.android.api;

public class ApiResponse<T> {

    public ApiResponse() {
    }
}
