/*
 * Creates, stores and uploads attendance clock records for the logged-in user and opens the
 * related screens. createAttendance builds a record from the user, the given or cached Baidu
 * location and the clock time, with upload flag 0. uploadAttendanceData sends that record, the
 * records the repository returns as flagged, and a photo; on success it sets every flag to 1 and
 * saves the records. getOneDayStartAndEnd gives the repository queries today's bounds in Unix
 * seconds. The constructor fills the injected fields through the application component, so they
 * are ready before any method runs.
 */
package com.braretia.android.logic;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alibaba.fastjson.serializer.ValueFilter;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.api.CheckApi;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.model.Attendance;
import com.braretia.android.db.model.User;
import com.braretia.android.db.repository.AttendanceRepository;
import com.braretia.android.logic.store.DataUpdateLogic;
import com.braretia.android.packet.response.AttendanceDto;
import com.braretia.android.packet.response.BdInfo;
import com.braretia.android.ui.check.activity.CheckImageActivity;
import com.braretia.android.ui.main.activity.AttendanceActivity;
import com.braretia.android.util.Bdxy2Gpsxy;
import com.braretia.android.util.DateTimeUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.apache.commons.lang3.tuple.Pair;
import org.joda.time.DateTime;

public class AttendanceLogic {


    /**
     * Replaces every Long property with its decimal string during serialization, so a userId of
     * 123 is written as "123" rather than 123; all other values pass through unchanged.
     */
    private static final ValueFilter JSON_VALUE_FILTER = new ValueFilter() {
        @Override
        public Object process(Object object, String propertyName, Object propertyValue) {
            if (propertyValue instanceof Long) {
                return propertyValue.toString();
            }
            return propertyValue;
        }
    };
    @Inject
    Bdxy2Gpsxy bdxy2Gpsxy;
    @Inject
    DataUpdateLogic dataUpdateLogic;
    @Inject
    CheckApi checkApi;
    @Inject
    LoginLogic loginLogic;
    public AttendanceLogic() {
        JtecApplication.getInstance().getAppComponent().injecAttendence(this);
    }

    public void saveAttencdance(Attendance attendance) {
        AttendanceRepository.getIntance().insert(attendance);
    }

    /**
     * Joins the formatted current date and the Chinese weekday name with two spaces between them.
     */
    public String getCurrentTime() {
        String date = TimeUtils.getNowString(DateTimeUtil.DAY_DT_FORMAT);
        String week = TimeUtils.getChineseWeek(TimeUtils.getNowMills());
        return date + "  " + week;
    }

    public List<Attendance> getTodayUserGps() {
        final Pair<Integer, Integer> pair = getOneDayStartAndEnd();
        return AttendanceRepository.getIntance().findByTodayUser(pair.getKey(), pair.getValue());
    }

    public List<Attendance> getTodayNoUpload() {
        return AttendanceRepository.getIntance().findTodayNoClock();
    }

    public Attendance createAttendance(BDLocation bdLocation, int clockType, String id) {
        Attendance attendance = new Attendance();
        User user = JtecApplication.getInstance().getLoginUser();
        long staffId = JtecApplication.getInstance().getStaffId();
        // User and employee ids are set only when a login user exists; otherwise they keep the
        // record's defaults.
        if (EmptyUtils.isNotEmpty(user)) {
            attendance.setUserId(user.getId());
            attendance.setEmployeeId(staffId);
        }

        // A missing location falls back to the one cached in the application's BdInfo, if there is
        // one. When both are absent, the address and coordinates stay unset.
        if (EmptyUtils.isEmpty(bdLocation)) {
            BdInfo bdInfo=JtecApplication.getInstance().getBdInfo();
            if(EmptyUtils.isNotEmpty(bdInfo)) {
                bdLocation=bdInfo.getBdLocation();
            }
        }
        if (EmptyUtils.isNotEmpty(bdLocation)) {
            attendance.setAddress(bdLocation.getAddress().address);
            attendance.setLatitude(bdLocation.getLatitude());
            attendance.setLongitude(bdLocation.getLongitude());
            LatLng sourceLatLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
            // Latitude and longitude keep the Baidu values, while gpsx and gpsy receive the
            // converted latitude and longitude respectively.
            LatLng gpsLatLng = bdxy2Gpsxy.bdxy2Gpsxy(sourceLatLng);
            attendance.setGpsx(gpsLatLng.latitude);
            attendance.setGpsy(gpsLatLng.longitude);
        }
        // Flag 0 marks the record as not yet uploaded; uploadAttendanceData sets it to 1 after a
        // successful submit.
        attendance.setUploadFlag(0);
        // Clock time in whole seconds, so 5999 ms becomes 5.
        attendance.setDateline(TimeUtils.getNowMills() / 1000);
        attendance.setClockType(clockType);
        // Formats the current time with CN_DATE_FORMAT and parses it back, so day keeps only the
        // fields that format holds.
        attendance.setDay(TimeUtils.string2Date(DateTimeUtil.format(TimeUtils.getNowDate(), DateTimeUtil.CN_DATE_FORMAT), DateTimeUtil.CN_DATE_FORMAT));
        // When uploadAttendanceData calls this method, the id is the local picture path, and a
        // successful upload later replaces it with the server's URL.
        attendance.setUrl(id);
        return attendance;
    }

    /**
     * Shows a dialog only when the network is up and flagged records exist. Confirming calls
     * updateData with the same progress dialog; cancelling just closes the dialog.
     */
    public void submitNOSubmitData(AttendanceActivity activity, KProgressHUD hud) {
        if (NetworkUtils.isConnected()) {
            List<Attendance> attendances = AttendanceRepository.getIntance().findByUploadFlag();
            if (EmptyUtils.isNotEmpty(attendances)) {
                new QMUIDialog.MessageDialogBuilder(activity).setTitle("考勤").setMessage("有未上传打卡记录,是否提交该数据？")
                        .addAction("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .addAction("确定", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                                updateData(hud);

                            }
                        })
                        .show();
            }
        }
    }

    public void updateOthreData(int type, final KProgressHUD hud, final AttendanceActivity attendanceActivity) {
        // Type 1 does nothing. Any other type fetches an access token through loginLogic, then
        // shows the activity's other dialog or a connection-failure toast.
        if (type == 1) {
            return;
        }
        hud.setLabel("").show();
        loginLogic.loginGetAccesstokenNoNet(new LoginLogic.LoginBack() {
            @Override
            public void onSuccess() {
                hud.dismiss();
                attendanceActivity.showOtherDialog();
            }

            @Override
            public void onFailed() {
                ToastUtils.showShort(R.string.noConnectToJt);
                hud.dismiss();
            }
        });
    }

    public boolean hasAttendanceRecord(int clockType) {
        Pair<Integer, Integer> pair = getOneDayStartAndEnd();
        return EmptyUtils.isNotEmpty(AttendanceRepository.getIntance().findAttendanceRecords(clockType, pair.getKey(), pair.getValue()));
    }

    public static int unixTime(DateTime dateTime) {
        // Converts milliseconds to whole Unix seconds and casts the result to int; a null time
        // gives 0.
        return dateTime == null ? 0 : (int) (dateTime.getMillis() / 1000L);
    }

    public void updateData(KProgressHUD hud) {
        List<String> menuCode = JtecApplication.getInstance().getRoleCode();

        if (EmptyUtils.isNotEmpty(menuCode)) {
            // The first role code with data to update is sent to the update handler
            for (String code : menuCode) {
                // For role codes ["3", "8", "9"], "3" only dismisses the progress dialog, "8"
                // shows it and sends a message with what 8, and the return means "9" is never
                // sent.
                if (StringUtils.equals(code, "7") || StringUtils.equals(code, "8") || StringUtils.equals(code, "9") || StringUtils.equals(code, "10") || StringUtils.equals(code, "15") || StringUtils.equals(code, "16")) {
                    if(EmptyUtils.isNotEmpty(hud)) {
                        hud.show();
                    }
                    dataUpdateLogic.setHud(hud);
                    Handler handler = dataUpdateLogic.getHandler();
                    Message message = handler.obtainMessage();
                    // Integer.valueOf cannot fail here because code is one of the six numeric
                    // strings tested above.
                    message.what = Integer.valueOf(code);
                    handler.sendMessage(message);
                    return;
                } else {
                    if(EmptyUtils.isNotEmpty(hud)) {
                        hud.dismiss();
                    }
                }
            }
        } else if(EmptyUtils.isNotEmpty(hud)) {
            hud.dismiss();
        }
    }

    /**
     * Sets the current millisecond-of-day in the default time zone to its minimum and maximum,
     * giving 00:00:00.000 and 23:59:59.999 today. In seconds, the end is the start plus 86399 on a
     * 24-hour day.
     */
    public Pair<Integer, Integer> getOneDayStartAndEnd() {
        final DateTime.Property timeOfDay = DateTime.now().millisOfDay();
        final DateTime millonDayEnd = timeOfDay.withMaximumValue();
        final DateTime millonDayStart = timeOfDay.withMinimumValue();
        final int startTime = unixTime(millonDayStart);
        final int endTime = unixTime(millonDayEnd);
        return Pair.of(startTime, endTime);
    }

    public void previewImage(int clockType, AttendanceActivity attendanceActivity) {
        final Pair<Integer, Integer> pair = getOneDayStartAndEnd();
        Attendance todayRecord = AttendanceRepository.getIntance().getTodayRecord(clockType, pair.getKey(), pair.getValue());
        // If today's record or its url is missing, a toast says which one and no screen opens.
        if (EmptyUtils.isEmpty(todayRecord)) {
            ToastUtils.showShort("暂无考勤记录");
            return;
        }
        if (EmptyUtils.isEmpty(todayRecord.getUrl())) {
            ToastUtils.showShort("暂无考勤照片");
            return;
        }

        ArrayList<String> imageIds = new ArrayList<>();
        imageIds.add(todayRecord.getUrl());
        startImageView(imageIds, todayRecord.getUrl(), attendanceActivity);

    }

    /**
     * Opens CheckImageActivity with the id list under "ids" and the attendance id under "attid".
     */
    public void startImageView(ArrayList<String> imageIds, String attId, AttendanceActivity activity) {
        Intent intent = new Intent(activity, CheckImageActivity.class);
        intent.putStringArrayListExtra("ids", imageIds);
        intent.putExtra("attid", attId);
        activity.startActivity(intent);
    }


    public void uploadAttendanceData(final int clockType, String picPath, final BDLocation bdLocation, final UpdateCallBack callBack) {

        Map<String, RequestBody> photoMap = new HashMap<>();
        File file = new File(picPath);
        // The multipart part name carries the file name
        photoMap.put("file\"; filename=\"" + file.getName() + "\"", RequestBody.create(MediaType.parse("image/png/jpg"), file));
        // Every flagged record is sent again along with the new one, so one request carries both
        // the backlog and the current clock.
        final List<Attendance> attendances = AttendanceRepository.getIntance().findByUploadFlag();
        final Attendance attendance1 = createAttendance(bdLocation, clockType, picPath);
        attendances.add(attendance1);
        // The list goes as a plain-text JSON body, with Long values turned into strings by the
        // filter and no extra serializer features.
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), JSON.toJSONString(attendances, JSON_VALUE_FILTER, new SerializerFeature[0]));
        // The request runs on the IO scheduler and results arrive on the main thread, where the
        // callback may touch the UI.
        checkApi.submitAttendance(requestBody, photoMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AttendanceDto>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AttendanceDto attendanceDto) {
                // Records are flagged and saved only when both the reply and the callback are
                // non-null; otherwise nothing is written.
                if (EmptyUtils.isNotEmpty(attendanceDto)) {
                    if (EmptyUtils.isNotEmpty(callBack)) {
                        for (int i = 0; i < attendances.size(); i++) {
                            attendances.get(i).setUploadFlag(1);
                        }
                        if (EmptyUtils.isNotEmpty(attendanceDto.getData())) {
                            // When the reply carries data, the new record's url changes from the
                            // local path to the server's.
                            attendance1.setUrl(attendanceDto.getData().getUrl());
                        }
                        AttendanceRepository.getIntance().insertOrReplaceInTx(attendances);
                        callBack.onUpdateSuccess(attendance1);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // On error no record is written or reflagged; only the callback, if present, is
                // told.
                if (EmptyUtils.isNotEmpty(callBack)) {
                    callBack.onUpdateError();
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * On success the callback receives the new record, already flagged 1 and carrying the server
     * URL if one came back; the error callback takes no argument.
     */
    public interface UpdateCallBack {
        void onUpdateSuccess(Attendance attendance);

        void onUpdateError();
    }

}
