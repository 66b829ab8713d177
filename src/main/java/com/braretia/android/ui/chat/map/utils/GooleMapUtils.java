package com.braretia.android.ui.chat.map.utils;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * One-shot positioning: init() locates the phone once (high accuracy, with address) and reports
 * the result; isAmp is true when a location with no error came back, entity carries the error
 * text otherwise.
 */
public class GooleMapUtils {

    private static GooleMapUtils instence;
    private AMapLocationClient locationClient;

    private GooleMapUtils() {
    }

    public static synchronized GooleMapUtils getInstence() {
        if (instence == null) {
            instence = new GooleMapUtils();
        }
        return instence;
    }

    public void init(Context context, final GetGooleMapListener listener) {
        stop();
        locationClient = new AMapLocationClient(context.getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setOnceLocation(true);
        option.setNeedAddress(true);
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                stop();
                if (listener == null) {
                    return;
                }
                if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                    listener.onMapListener(aMapLocation.getAddress(), aMapLocation, true);
                } else {
                    String error = aMapLocation == null ? "定位失败" : aMapLocation.getErrorInfo();
                    listener.onMapListener(error, aMapLocation, false);
                }
            }
        });
        locationClient.startLocation();
    }

    private void stop() {
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    public interface GetGooleMapListener {
        void onMapListener(String entity, AMapLocation aMapLocation, boolean isAmp);
    }
}
