package com.braretia.android.ui.check.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.repository.check.UserGpsRepository;
import com.braretia.android.ui.check.bean.StopLocation;
import com.braretia.android.ui.check.body.UserGps;
import com.braretia.android.util.Bdxy2Gpsxy;
import com.braretia.android.util.DateTimeUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import javax.inject.Inject;

/**
 * Automatic location: every "autoLocationTime" ms (set by LocationLogic from the server) inside
 * the daily window autoStartLocationTime..autoEndLocationTime it takes one Baidu fix and keeps it
 * as a UserGps row for the next data sync. A StopLocation event ends it.
 */
public class LocationService extends Service {

    private static final String TAG = "LocationService";
    /** Used when the server gave no interval: 30 minutes. */
    private static final long DEFAULT_INTERVAL = 30 * 60 * 1000L;

    @Inject
    Bdxy2Gpsxy bdxy2Gpsxy;

    private LocationClient locationClient;
    private final Handler handler = new Handler();
    private final Runnable locateTask = new Runnable() {
        @Override
        public void run() {
            if (inLocationWindow() && locationClient != null) {
                locationClient.requestLocation();
            }
            handler.postDelayed(this, interval());
        }
    };

    public static void startService(Context context) {
        context.startService(new Intent(context, LocationService.class));
    }

    public static void stopservice(Context context) {
        context.stopService(new Intent(context, LocationService.class));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        JtecApplication.getInstance().getAppComponent().injectLocationService(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        locationClient = new LocationClient(getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        locationClient.setLocOption(option);
        locationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                saveLocation(location);
            }
        });
        locationClient.start();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handler.removeCallbacks(locateTask);
        handler.post(locateTask);
        return START_STICKY;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStopLocation(StopLocation stopLocation) {
        if (EmptyUtils.isNotEmpty(stopLocation) && stopLocation.isStop()) {
            stopSelf();
        }
    }

    private long interval() {
        long time = JtecApplication.getInstance().getSpUtils().getLong("autoLocationTime", 0);
        return time > 0 ? time : DEFAULT_INTERVAL;
    }

    /**
     * The window is kept as times of day ("HH:mm" parsed to millis), so only the time of day of
     * now is compared. No window set means always.
     */
    private boolean inLocationWindow() {
        long start = JtecApplication.getInstance().getSpUtils().getLong("autoStartLocationTime", -1);
        long end = JtecApplication.getInstance().getSpUtils().getLong("autoEndLocationTime", -1);
        if (start < 0 || end < 0 || start == end) {
            return true;
        }
        String nowString = TimeUtils.getNowString(DateTimeUtil.TIME_MM_FORMAT);
        long now = TimeUtils.string2Millis(nowString, DateTimeUtil.TIME_MM_FORMAT);
        return now >= start && now <= end;
    }

    private void saveLocation(BDLocation location) {
        if (EmptyUtils.isEmpty(location)) {
            return;
        }
        UserGps gps = new UserGps();
        gps.setDateLine(System.currentTimeMillis() / 1000);
        gps.setBaiduLat(location.getLatitude());
        gps.setBaiduLng(location.getLongitude());
        if (bdxy2Gpsxy != null) {
            LatLng latLng = bdxy2Gpsxy.bdxy2Gpsxy(new LatLng(location.getLatitude(), location.getLongitude()));
            if (EmptyUtils.isNotEmpty(latLng)) {
                gps.setLatitude(latLng.latitude);
                gps.setLongitude(latLng.longitude);
            }
        }
        gps.setUserId(JtecApplication.getInstance().getStaffId());
        UserGpsRepository.getInstance().insertUserGps(gps);
        Log.i(TAG, "saveLocation: " + location.getLatitude() + "," + location.getLongitude());
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(locateTask);
        if (locationClient != null) {
            locationClient.stop();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
