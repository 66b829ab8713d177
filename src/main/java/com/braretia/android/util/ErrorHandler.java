package com.braretia.android.util;

public class ErrorHandler {

    public ErrorHandler() {
    }
}
