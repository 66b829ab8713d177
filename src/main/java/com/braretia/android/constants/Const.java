package com.braretia.android.constants;

public class Const {

    public Const() {
    }
}
