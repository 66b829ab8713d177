package com.braretia.android.util;

public class ErrorBodyResponse {
    private String message;

    public ErrorBodyResponse() {
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
