/*
 * Fetches the automatic-location schedule from checkApi, saves it into the application's shared
 * preferences, then tells the caller through IGetLocation. The constructor injects checkApi,
 * bdxy2Gpsxy and attendanceLogic through the app component. The request runs on the io scheduler
 * and its callbacks run on the main thread. Success and failure both write the same five keys, so
 * after either outcome a schedule is stored: the server's on success, or a fixed 08:00 to 18:00
 * hourly default on error.
 */
package com.braretia.android.logic.store;

import com.blankj.utilcode.util.TimeUtils;
import com.braretia.android.api.CheckApi;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.logic.AttendanceLogic;
import com.braretia.android.logic.callback.IGetLocation;
import com.braretia.android.ui.check.bean.AutoLocationResponse;
import com.braretia.android.ui.main.activity.MainActivity;
import com.braretia.android.util.Bdxy2Gpsxy;
import com.braretia.android.util.DateTimeUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 描述：
 * 1、下载数据
 * 2、写数据
 */
public class LocationLogic {
    @Inject
    CheckApi checkApi;
    @Inject
    Bdxy2Gpsxy bdxy2Gpsxy;
    @Inject
    AttendanceLogic attendanceLogic;

    public LocationLogic() {
        JtecApplication.getInstance().getAppComponent().injectLocationLogic(this);
    }

    public void getAutoLocationData(MainActivity mainActivity, IGetLocation iGetLocation) {
        checkApi.getAutoLocation().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AutoLocationResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AutoLocationResponse autoLocationResponse) {
                long autoLocationTime;
                long autoStartLocationTime;
                long autoEndLocationTime;
                // Start and end are parsed as clock times in DateTimeUtil.TIME_MM_FORMAT and kept
                // both as milliseconds and as the raw strings.
                autoStartLocationTime = TimeUtils.string2Millis(autoLocationResponse.getStartTime(), DateTimeUtil.TIME_MM_FORMAT);
                autoEndLocationTime = TimeUtils.string2Millis(autoLocationResponse.getEndTime(), DateTimeUtil.TIME_MM_FORMAT);
                // The interval arrives in minutes and is stored in milliseconds, e.g. 30 becomes
                // 30 * 60 * 1000 = 1800000.
                autoLocationTime = autoLocationResponse.getAutoInterval() * 60 * 1000;

                JtecApplication instance = JtecApplication.getInstance();
                instance.getSpUtils().put("autoLocationTime", autoLocationTime);
                instance.getSpUtils().put("autoStartLocationTime", autoStartLocationTime);
                instance.getSpUtils().put("autoEndLocationTime", autoEndLocationTime);

                instance.getSpUtils().put("stringStartLocationTime", autoLocationResponse.getStartTime());
                instance.getSpUtils().put("stringEndLocationTime", autoLocationResponse.getEndTime());

                iGetLocation.onSuccess();
            }

            @Override
            public void onError(Throwable e) {
                long autoLocationTime;
                long autoStartLocationTime;
                long autoEndLocationTime;
                // The fallback uses the same units as the success path: an interval of one hour is
                // stored as 3600000 ms.
                autoStartLocationTime = TimeUtils.string2Millis("08:00", DateTimeUtil.TIME_MM_FORMAT);
                autoEndLocationTime = TimeUtils.string2Millis("18:00", DateTimeUtil.TIME_MM_FORMAT);
                autoLocationTime = 60 * 60 * 1000;
                JtecApplication instance = JtecApplication.getInstance();
                instance.getSpUtils().put("autoLocationTime", autoLocationTime);
                instance.getSpUtils().put("autoStartLocationTime", autoStartLocationTime);
                instance.getSpUtils().put("autoEndLocationTime", autoEndLocationTime);

                instance.getSpUtils().put("stringStartLocationTime", "08:00");
                instance.getSpUtils().put("stringEndLocationTime", "18:00");

                // onFail is called only after the defaults are written, so the caller can still
                // read a usable schedule.
                iGetLocation.onFail();
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
