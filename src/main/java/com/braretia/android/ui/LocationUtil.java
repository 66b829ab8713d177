/*
 * Wraps a Baidu LocationClient so a screen can check the GPS switch, start or restart location
 * requests, and stop them. Builder creates the client with the application context and fills in a
 * default listener and option. builder() applies both to that client and passes them to the
 * LocationUtil it returns, so setters must be called before builder(). The default listener
 * publishes each non-empty result to the application object as a BdInfo, which is the shared state
 * this class writes.
 */
package com.braretia.android.ui;

import android.content.Context;
import android.location.LocationManager;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.packet.response.BdInfo;

/**
 * desc   : 定位工具
 */
public class LocationUtil {


    private BDLocationListener locationListener;
    private LocationClientOption locationClientOption;
    private LocationClient locationClient;


    private LocationUtil(Builder builder) {
        this.locationListener = builder.locationListener;
        this.locationClientOption = builder.locationClientOption;
        this.locationClient = builder.locationClient;
    }


    /**
     * 检查GPS是否打开
     *
     * @return true 表示开启
     */
    public boolean checGpsEnable() {
        // Only the GPS provider is checked. When it is off, a short toast asks the user to turn it
        // on and false is returned, but nothing here prevents start() from being called.
        LocationManager locationManager = (LocationManager) JtecApplication.getContext().getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!gps) {
            ToastUtils.showShort("请打开GPS");
        }
        return gps;
    }

    public LocationUtil start() {
        // A client that is already running is stopped before start(), so repeated calls restart
        // it. stop() below uses the same isStarted guard and does nothing on an idle client.
        if (locationClient.isStarted()) locationClient.stop();
        locationClient.start();
        return this;
    }

    public LocationUtil stop() {
        if (locationClient.isStarted()) locationClient.stop();
        return this;
    }


    public static class Builder {

        private BDLocationListener locationListener;
        private LocationClientOption locationClientOption;
        private LocationClient locationClient;


        public Builder() {

            // The fields have no initial value, so these defaults are always installed here.
            // setLocationListener and setLocationClientOption can replace them afterwards, before
            // builder() applies them.
            if (EmptyUtils.isEmpty(locationListener)) {
                locationListener = new BDLocationListener() {
                    @Override
                    public void onReceiveLocation(BDLocation bdLocation) {
                        // Empty callbacks are dropped, so the stored BdInfo is kept. Otherwise a
                        // new BdInfo, flagged as located, replaces the application's current one.
                        if (EmptyUtils.isEmpty(bdLocation)) return;
                        BdInfo bdInfo = new BdInfo();
                        bdInfo.setBdLocation(bdLocation);
                        bdInfo.setLocation(true);
                        JtecApplication.getInstance().setBdInfo(bdInfo);
                    }
                };
            }

            if (EmptyUtils.isEmpty(locationClientOption)) {
                locationClientOption = initLoctionClientOption();
            }

            locationClient = new LocationClient(JtecApplication.getContext());
        }

        public Builder setLocationListener(BDLocationListener val) {
            locationListener = val;
            return this;
        }

        public Builder setLocationClientOption(LocationClientOption val) {
            locationClientOption = val;
            return this;
        }

        public LocationUtil builder() {
            locationClient.setLocOption(locationClientOption);
            // The option and listener are applied at build time, so setter calls made later on
            // this Builder do not reach a LocationUtil that was already returned.
            locationClient.registerLocationListener(locationListener);
            return new LocationUtil(this);
        }

        private static LocationClientOption initLoctionClientOption() {
            LocationClientOption option = new LocationClientOption();
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式为高精度
            option.setCoorType("bd09ll");//设置返回的定位结果坐标系
            option.setScanSpan(0);//设置发起定位请求的间隔
            option.setIsNeedAddress(true);//需要地址信息
            option.setNeedDeviceDirect(false);//不需要设备方向结果
            option.setLocationNotify(true);//GPS有效时输出GPS结果
            option.setIgnoreKillProcess(true);//stop的时候不杀死定位进程
            option.setIsNeedLocationDescribe(true);//需要位置语义化结果
            option.setIsNeedLocationPoiList(true);//需要POI结果
            option.SetIgnoreCacheException(true);
            option.setOpenGps(true);//开启Gps定位
            return option;
        }
    }

}
