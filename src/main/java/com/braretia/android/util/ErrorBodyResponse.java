package com.braretia.android.util;

/**
 * The error body the API server returns with a failed HTTP status.
 */
public class ErrorBodyResponse {
    private int code;
    private String message;

    public ErrorBodyResponse() {
    }

    public ErrorBodyResponse(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
