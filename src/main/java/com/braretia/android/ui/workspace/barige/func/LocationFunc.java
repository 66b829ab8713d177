/*
 * Starts a location request through LocationHelper and answers each fix its listener receives on
 * the getLocation callback. A usable fix from GPS, network or offline positioning is sent with
 * code 200 and an address string. It also carries the reported latitude and longitude as point,
 * and a second pair run through Baidu's CoordinateConverter as gps. Any other fix type, or a null
 * location, is answered with code 1 and an empty address. Every reply is posted to the UI thread
 * before evaluateJavascript runs.
 */
package com.braretia.android.ui.workspace.barige.func;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.ui.check.LocationHelper;
import com.braretia.android.ui.workspace.barige.JsFunction;
import com.braretia.android.ui.workspace.barige.dto.LocationDto;
import com.braretia.android.ui.workspace.barige.dto.LocationPointDto;
import com.braretia.android.ui.workspace.barige.util.NativeH5Util;
import com.tencent.smtt.sdk.WebView;

import java.util.List;
import java.util.Map;

/**
 * @desc 获取位置信息
 */
public class LocationFunc implements JsFunction {
    @Override
    public void callBack(Map<String, List<String>> params, final WebView mWebView, final Activity activity) {
        // Created once per call and filled only on the success path. The failure paths build their
        // own local DTO that shadows it, so those replies carry just code 1 and an empty address,
        // with point and gps unset.
        final LocationDto locationDto = new LocationDto();
        LocationHelper.moveLocation(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                if (EmptyUtils.isNotEmpty(bdLocation)){
                    int locType = bdLocation.getLocType();
                    // Only the GPS, offline and network fix types count as success. Any other
                    // locType, such as an error value, takes the code 1 branch.
                    if (locType == BDLocation.TypeGpsLocation ||
                            locType == BDLocation.TypeOffLineLocation ||
                            locType == BDLocation.TypeNetWorkLocation){
                        // The address is the address string followed by the location description.
                        // When the address string is empty, the whole value becomes empty,
                        // description included.
                        String addr = bdLocation.getAddrStr() + bdLocation.getLocationDescribe();
                        if (EmptyUtils.isEmpty(bdLocation.getAddrStr())){
                            addr = "";
                        }
                        locationDto.setAddress(addr);
                        LocationPointDto locationPointDto = new LocationPointDto();
                        // point carries the coordinates exactly as the fix reported them, with its
                        // own code 200.
                        locationPointDto.setLat(bdLocation.getLatitude());
                        locationPointDto.setLng(bdLocation.getLongitude());
                        locationPointDto.setCode(200);
                        locationDto.setPoint(locationPointDto);
                        LatLng targetPoint = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                        // 以BD09LL坐标系转换定位点
                        LatLng sourceLatLng = new CoordinateConverter()
                                .from(CoordinateConverter.CoordType.BD09LL)
                                .coord(targetPoint)
                                .convert();
                        // gps carries the converted pair, so the page receives both the reported
                        // and the converted coordinates of the same fix.
                        LocationPointDto gpsPointDto = new LocationPointDto();
                        gpsPointDto.setLat(sourceLatLng.latitude);
                        gpsPointDto.setLng(sourceLatLng.longitude);
                        locationDto.setGps(gpsPointDto);

                        // The outer code 200 is set only after point and gps are filled, just
                        // before serialisation.
                        locationDto.setCode(200);
                        final String jsLocationCode = NativeH5Util.buildCallBack("getLocation", JSON.toJSONString(locationDto));
                        // The listener's thread is not relied on; the script is posted to the UI
                        // thread, where WebView calls belong.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mWebView.evaluateJavascript(jsLocationCode,
                                        NativeH5Util.getNullCallback());
                            }
                        });
                    }else {
                        LocationDto locationDto = new LocationDto();
                        locationDto.setCode(1);
                        locationDto.setAddress("");
                        final String jsLocationCode = NativeH5Util.buildCallBack("getLocation", JSON.toJSONString(locationDto));
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mWebView.evaluateJavascript(jsLocationCode,
                                        NativeH5Util.getNullCallback());
                            }
                        });
                    }
                }else {
                    // A null location is answered exactly like an unusable fix type: a fresh DTO
                    // with code 1 and an empty address.
                    LocationDto locationDto = new LocationDto();
                    locationDto.setCode(1);
                    locationDto.setAddress("");
                    final String jsLocationCode = NativeH5Util.buildCallBack("getLocation", JSON.toJSONString(locationDto));
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mWebView.evaluateJavascript(jsLocationCode,
                                    NativeH5Util.getNullCallback());
                        }
                    });
                }
            }
        });
    }

    @Override
    public void call(Map<String, List<String>> params, Activity activity, String callBack) {

    }

    @Override
    public boolean isCallBack() {
        return false;
    }
}
