// Stand-in for the Baidu map SDK (a map renderer): address search; there is no search server, so a reverse geocode answers
// on the main thread with the address that the location device reports for its own position (about 50 m round it), else
// "not found".
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class GeoCoder {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener mListener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        mListener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (option == null || option.location == null) {
            return false;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    BDLocation here = LocationClient.getLastKnownLocation();
                    ReverseGeoCodeResult result = new ReverseGeoCodeResult();
                    result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
                    if (here != null && here.getAddrStr() != null && Math.abs(here.getLatitude() - option.location.latitude)
                            < 0.0005 && Math.abs(here.getLongitude() - option.location.longitude) < 0.0005) {
                        result.error = SearchResult.ERRORNO.NO_ERROR;
                        result.setAddress(here.getAddrStr(), new LatLng(here.getLatitude(), here.getLongitude()));
                    }
                    mListener.onGetReverseGeoCodeResult(result);
                }
            }
        });
        return true;
    }
}
