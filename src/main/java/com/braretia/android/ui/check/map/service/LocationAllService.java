package com.braretia.android.ui.check.map.service;

import android.content.Context;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * The application's shared Baidu location client (bd09ll coordinates, with address), made once
 * at start-up; screens register their listener and start or stop it.
 */
public class LocationAllService {

    private final Object objLock = new Object();
    private LocationClient client;

    public LocationAllService(Context context) {
        synchronized (objLock) {
            if (client == null) {
                client = new LocationClient(context);
                LocationClientOption option = new LocationClientOption();
                option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
                option.setCoorType("bd09ll");
                option.setScanSpan(3000);
                option.setIsNeedAddress(true);
                option.setOpenGps(true);
                client.setLocOption(option);
            }
        }
    }

    public void registerListener(BDLocationListener listener) {
        if (listener != null) {
            client.registerLocationListener(listener);
        }
    }

    public void start() {
        synchronized (objLock) {
            if (client != null && !client.isStarted()) {
                client.start();
            }
        }
    }

    public void stop() {
        synchronized (objLock) {
            if (client != null && client.isStarted()) {
                client.stop();
            }
        }
    }
}
