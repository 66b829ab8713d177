// Stand-in for the AMap location client (a location device), in place of the served 4.7.0 one, which gets an address
// only from AMap's network service: reports the position it is given (setLastKnownLocation) to its listener on the
// main thread, once per start for a one-shot option, else every interval while started (a failed report, error 13,
// while none is given). AMapLocation and the option are the served ones.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private static AMapLocation sLastKnownLocation;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption mOption = new AMapLocationClientOption();
    private AMapLocationListener mListener;

    private final Runnable mReport = new Runnable() {
        @Override
        public void run() {
            AMapLocation location = sLastKnownLocation;
            if (location == null) {
                location = new AMapLocation("");
                location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_NOWIFIANDAP);
            }
            if (!mOption.isOnceLocation()) {
                mHandler.postDelayed(this, mOption.getInterval());
            }
            if (mListener != null) {
                mListener.onLocationChanged(location.clone());
            }
        }
    };

    public AMapLocationClient(Context context) {
        // The device needs no context: it reports the position given to setLastKnownLocation.
    }

    /** The device's position: what every client reports from now on (null: no fix, a failed report). */
    public static void setLastKnownLocation(AMapLocation location) {
        sLastKnownLocation = location;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        mOption = option == null ? new AMapLocationClientOption() : option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        mListener = listener;
    }

    public void startLocation() {
        mHandler.removeCallbacks(mReport);
        mHandler.post(mReport);
    }

    public void stopLocation() {
        mHandler.removeCallbacks(mReport);
    }

    public void onDestroy() {
        stopLocation();
        mListener = null;
    }
}
