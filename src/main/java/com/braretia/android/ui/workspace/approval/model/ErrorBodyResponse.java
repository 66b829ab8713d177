package com.braretia.android.ui.workspace.approval.model;

/**
 * Error body of a failed HTTP call, read by ErrorHandler.
 */
public class ErrorBodyResponse {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
