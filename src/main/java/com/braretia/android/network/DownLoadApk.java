package com.braretia.android.network;

public class DownLoadApk {

    public DownLoadApk() {
    }
}
