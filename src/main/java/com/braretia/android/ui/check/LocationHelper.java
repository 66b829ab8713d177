/*
 * Wraps the Baidu location SDK around one shared static LocationClient and one stored listener.
 * getInstance records the caller's listener and, on the first call, builds the singleton, whose
 * constructor creates a client with initLoctionClientOption and registers that listener.
 * startLocation, stopLocation and requestLocation act on whichever client mLocationClient
 * currently holds, and moveLocation swaps in a new client with a one-hour scan span. longLocation
 * starts a separate client wired to the private mLocationListener, which records the latest fix
 * and publishes trusted fixes to the application as a BdInfo.
 */
package com.braretia.android.ui.check;

import com.alibaba.fastjson.JSON;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.packet.response.BdInfo;

public class LocationHelper {
    //locationClient实例
    public static LocationClient mLocationClient;
    //全局唯一实例
    private static LocationHelper mInstance = null;
    //监听器
    private static BDLocationListener mBdLocationListener;

    /**
     * Reached only from getInstance, which stores the listener first so create() can register it.
     */
    private LocationHelper() {
        create();
    }

    //单例模式
    public static LocationHelper getInstance(BDLocationListener locationListener) {
        // The listener is stored on every call; a new listener is also registered on an existing
        // client.
        BDLocationListener previousListener = mBdLocationListener;
        // Must be assigned before the constructor at the next step runs, because create() reads
        // mBdLocationListener when it registers the listener.
        mBdLocationListener = locationListener;
        if (mInstance == null) {
            mInstance = new LocationHelper();
        } else if (locationListener != null && locationListener != previousListener
                && EmptyUtils.isNotEmpty(mLocationClient)) {
            // Adds the new listener without unregistering the previous one, so both stay attached
            // to the existing client.
            mLocationClient.registerLocationListener(locationListener);
        }
        return mInstance;
    }


    /**
     * 开启定位
     */
    public static void startLocation() {
        // Needs mLocationClient set beforehand by getInstance, requestLocation or moveLocation.
        mLocationClient.start();
    }

    public static void stopLocation() {
        // Does nothing if no client has been created yet.
        if (EmptyUtils.isNotEmpty(mLocationClient))
            mLocationClient.stop();
    }


    /**
     * 请求定位
     */
    public static void requestLocation() {
        // The first call only builds, configures and registers a client, without starting it or
        // requesting a fix. Only a later call, once the client exists, reaches requestLocation.
        if (EmptyUtils.isEmpty(mLocationClient)) {
            mLocationClient = new LocationClient(JtecApplication.getContext());
            LocationClientOption option = initLoctionClientOption();
            mLocationClient.setLocOption(option);
            mLocationClient.registerLocationListener(mBdLocationListener);
        } else {
            mLocationClient.requestLocation();
        }
    }

    /**
     * 移动定位
     */
    public static LocationClient moveLocation(BDLocationListener mLocationListener) {
        // Stops and replaces the shared client; stopLocation then acts on this new client.
        if (EmptyUtils.isNotEmpty(mLocationClient)) {
            // Detaches the stored listener from the old client before that field is overwritten
            // with the new listener further down.
            mLocationClient.unRegisterLocationListener(mBdLocationListener);
            mLocationClient.stop();
        }
        mBdLocationListener = mLocationListener;
        mLocationClient = new LocationClient(JtecApplication.getContext());
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        /*间隔最长范围*/
        option.setScanSpan(3600000);
        option.setIsNeedAddress(true);
        option.setNeedDeviceDirect(false);
        // Unlike initLoctionClientOption, this client does not request location-change
        // notifications.
        option.setLocationNotify(false);
        option.setIgnoreKillProcess(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.SetIgnoreCacheException(true);
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(mBdLocationListener);
        // Starts at once, unlike create() and requestLocation; the returned client is also the one
        // stopLocation will now stop.
        mLocationClient.start();
        return mLocationClient;
    }

    /**
     * Written only by mLocationListener; listeners passed to getInstance or moveLocation never
     * update it.
     */
    private static BDLocation mBdLocation;


    /**
     * Each call creates a new client and overwrites the shared static reference.
     */
    public void create() {
        mLocationClient = new LocationClient(JtecApplication.getContext());
        LocationClientOption option = initLoctionClientOption();
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(mBdLocationListener);
    }

    /**
     * Sets a 10,000 ms scan span, location notification on, GPS on, and auto-notify mode.
     */
    private static LocationClientOption initLoctionClientOption() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        /*间隔范围*/
        option.setScanSpan(10000);
        option.setIsNeedAddress(true);
        option.setNeedDeviceDirect(false);
        option.setLocationNotify(true);
        /*stop的时候不杀死定位进程*/
        option.setIgnoreKillProcess(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.SetIgnoreCacheException(true);
        // Only this option set turns GPS on; moveLocation and longLocation leave it unset.
        option.setOpenGps(true);
        /*位置变化时自动回调*/
        option.setOpenAutoNotifyMode();
        /*自定义机制,最短回调间隔为3秒，位置变化1米，灵敏度1*/
        option.setOpenAutoNotifyMode(3000, 1, 1);
        return option;
    }

    /**
     * 长期定位
     */
    public static void longLocation() {
        // 声明百度定位对象及定位参数对象
        LocationClient locationClient = new LocationClient(JtecApplication.getContext());
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        /*间隔时间为10分钟*/
        option.setScanSpan(600000);
        option.setIsNeedAddress(true);
        option.setNeedDeviceDirect(false);
        option.setLocationNotify(false);
        option.setIgnoreKillProcess(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.SetIgnoreCacheException(true);
        locationClient.setLocOption(option);
        // This is the only client in the class that feeds mLocationListener.
        locationClient.registerLocationListener(mLocationListener);
        locationClient.start();
    }


    /**
     * 局部监听器
     */
    private static BDLocationListener mLocationListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Stored before the null check, so a null callback also clears the previous fix.
            mBdLocation = bdLocation;

            if (EmptyUtils.isEmpty(bdLocation)) {
                ToastUtils.showShort("定位失败");
                return;
            }
            int errorCode = bdLocation.getLocType();
            /*可信的GPS定位、网络定位（WIFI及基站定位）*/
            if (errorCode == 61 || errorCode == 66 || errorCode == 161) {
                String switchlocation = bdLocation.getLocationDescribe();
                String locationDescribe = bdLocation.getLocationDescribe();
                if (EmptyUtils.isNotEmpty(switchlocation)) {
                    // replace removes every "在" in the text, not only the leading one. For
                    // example, "在A在B" becomes "AB".
                    if (switchlocation.startsWith("在")) {
                        switchlocation = switchlocation.replace("在", "");
                    }
                } else {
                    switchlocation = locationDescribe;
                }
                String switch2 = bdLocation.getAddress().address + switchlocation;
                /*状态码161是网络定位*/
                BdInfo bdInfo = new BdInfo();
                bdInfo.setBdLocation(bdLocation);
                bdInfo.setLocation(true);
                // Publishes the fix application-wide, marked as a successful location.
                JtecApplication.getInstance().setBdInfo(bdInfo);
                // Writes the whole BDLocation as fastjson JSON to the error-level log.
                LogUtils.e("aaaa" + JSON.toJSONString(bdLocation));
            }
        }
    };

    /**
     * Returns null before the first callback and after a callback that delivered null.
     */
    public static BDLocation getmBdLocation() {
        return mBdLocation;
    }

}
