/*
 * Attendance screen for clocking in (clock type 1) and clocking out (type 2). It asks for location
 * and camera permissions, waits for one location fix, then fills the clock-in and clock-out rows
 * from today's stored records. A button tap runs a chain of checks, then a confirm dialog opens
 * the camera; the photo result is processed and uploaded with the last fix, and the upload
 * callbacks append the new record and redraw. The steps share state through fields: the latest
 * fix, the chosen clockType and the photo uri, which must be set before the camera returns.
 */
package com.braretia.android.ui.main.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.model.Attendance;
import com.braretia.android.db.repository.AttendanceRepository;
import com.braretia.android.logic.AttendanceLogic;
import com.braretia.android.logic.store.DataUpdateLogic;
import com.braretia.android.logic.store.LocationLogic;
import com.braretia.android.packet.response.BdInfo;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.LocationUtil;
import com.braretia.android.ui.check.service.RenderUtils;
import com.braretia.android.ui.workspace.approval.model.AccountTypeDto;
import com.braretia.android.util.AbsolutePathUtil;
import com.braretia.android.util.CameraWatermarkUtil;
import com.braretia.android.util.DateTimeUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import io.reactivex.functions.Function;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * The activity is its own permission callback, location listener and upload callback, so
 * EasyPermissions, LocationUtil and AttendanceLogic all report back into this instance.
 */
public class AttendanceActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, BDLocationListener, AttendanceLogic.UpdateCallBack {

    /**
     * All five must be granted; hasPermissions checks every entry, and request code 200 is used
     * everywhere they are requested.
     */
    public String[] perms = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CHANGE_WIFI_STATE,
            Manifest.permission.CAMERA

    };
    @BindView(R.id.to_time_tv)
    TextView toTimeTv;
    @BindView(R.id.to_location)
    TextView toLocation;
    @BindView(R.id.to_bt)
    Button toBt;
    @BindView(R.id.out_time)
    TextView outTime;
    @BindView(R.id.out_location)
    TextView outLocation;
    @BindView(R.id.out_bt)
    Button outBt;
    @BindView(R.id.nor_date_tv)
    TextView currentTime;
    @Inject
    LocationLogic locationLogic;
    @BindView(R.id.to_rl)
    RelativeLayout toRl;
    @BindView(R.id.out_rl)
    RelativeLayout rlOut;
    @Inject
    AttendanceLogic attendanceLogic;
    /**
     * Today's records, loaded once in initGui and then extended in memory after each successful
     * upload instead of being read again.
     */
    private List<Attendance> todayUserGps;
    /**
     * Shared spinner whose label switches between locating and submitting; only a location fix or
     * an upload callback dismisses it.
     */
    private KProgressHUD hud;
    /**
     * Latest location fix; null until the first onReceiveLocation, which is what the clock dialogs
     * test before they offer to clock.
     */
    private BDLocation bdLocation;
    private LocationUtil locationUtil;
    /**
     * Photo target returned by the camera helper; onActivityResult reads it, so it has to be set
     * before the camera returns.
     */
    private Uri uri;
    /**
     * 1 selects clock-in and 2 clock-out, matching hasAttendanceRecord and initView; the confirm
     * dialog sets it before the camera opens, and the upload and updateOthreData reuse it.
     */
    private int clockType = 1;
    @Inject
    DataUpdateLogic dataUpdateLogic;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectAttenActivity(this);
    }

    @Override
    protected void initGui() {
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("获取定位信息")
                .setCancellable(false)
                .setCornerRadius(5)
                .setDimAmount(0.5f);
        // Without permissions locationUtil stays null until onPermissionsGranted or a clock dialog
        // creates it. The clock dialogs check permissions before touching it.
        if (EasyPermissions.hasPermissions(this, perms)) {
            locationUtil = new LocationUtil.Builder()
                    .setLocationListener(this)
                    .builder()
                    .start();
            hud.show();
        } else {
            EasyPermissions.requestPermissions(this, "请求定位权限和拍照权限", 200, perms);
        }
        currentTime.setText(attendanceLogic.getCurrentTime());
        // The list is loaded here but not drawn: initView runs only after a fix or an upload, so
        // until then the rows keep their layout state.
        todayUserGps = attendanceLogic.getTodayUserGps();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // locationUtil is still null when permissions were never granted, hence the check.
        if (locationUtil != null) {
            LogUtils.e("stop");
            locationUtil.stop();
        }
    }

    /**
     * Routes each record by clock type: type 1 fills the clock-in row, any other type the
     * clock-out row. With exactly one record the clock-out row is reset to clickable; with none
     * both rows are reset. For example, a single clock-in record gives a filled, locked clock-in
     * row and an enabled clock-out button.
     */
    private void initView(List<Attendance> todayUserGps) {
        if (EmptyUtils.isNotEmpty(todayUserGps)) {
            for (int i = 0; i < todayUserGps.size(); i++) {
                Attendance attendance = todayUserGps.get(i);
                if (attendance.getClockType() == 1) {
                    setInWork(attendance);
                } else
                    setoutWork(attendance);
            }
            if (todayUserGps.size() == 1) {
                setoutWork(null);
            }
        } else {
            setInWork(null);
            setoutWork(null);
        }
    }

    /**
     * A non-empty record shows its time and address and locks the button; a null record re-enables
     * the button and shows the current fix's address when a fix exists.
     */
    public void setInWork(Attendance attendance) {
        if (EmptyUtils.isNotEmpty(attendance)) {
            // dateline is in seconds; multiplying by 1000L gives milliseconds in long arithmetic,
            // so 1600000000 becomes 1600000000000.
            String time = TimeUtils.millis2String(attendance.getDateline() * 1000L, DateTimeUtil.CN_DAY_TIME_FORMAT);
            toTimeTv.setText("上班时间： " + time);
            toLocation.setText(attendance.getAddress());
            toBt.setEnabled(false);
            toBt.setClickable(false);
            toBt.setText("已打卡");
            toBt.setBackgroundResource(R.drawable.attendance_noclick_shape);
        } else {
            if (EmptyUtils.isNotEmpty(bdLocation))
                toLocation.setText(bdLocation.getAddress().address);
            toBt.setEnabled(true);
            toBt.setClickable(true);
        }

    }

    /**
     * Same rules as setInWork, applied to the clock-out row.
     */
    public void setoutWork(Attendance attendance) {
        if (EmptyUtils.isNotEmpty(attendance)) {
            String time = TimeUtils.millis2String(attendance.getDateline() * 1000L, DateTimeUtil.CN_DAY_TIME_FORMAT);
            outTime.setText("下班时间： " + time);
            outLocation.setText(attendance.getAddress());
            outBt.setEnabled(false);
            outBt.setClickable(false);
            outBt.setText("已打卡");
            outBt.setBackgroundResource(R.drawable.attendance_noclick_shape);
        } else {
            if (EmptyUtils.isNotEmpty(bdLocation))
                outLocation.setText(bdLocation.getAddress().address);
            outBt.setEnabled(true);
            outBt.setClickable(true);
        }
    }

    @Override
    protected void initData() {
        attendanceLogic.submitNOSubmitData(this, hud);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_attendance;
    }

    /**
     * The clock dialogs also call this directly when no LocationUtil exists yet; each call builds
     * and starts a new one and replaces the field.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        locationUtil = new LocationUtil.Builder()
                .setLocationListener(this)
                .builder()
                .start();
    }

    /**
     * Only a toast: locationUtil stays null, and the next clock button tap asks for the
     * permissions again.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        ToastUtils.showShort("考勤定位需要该权限,拒绝将无法打卡");
    }

    /**
     * Stores the fix, closes the spinner, stops updates, redraws both rows with the new address,
     * and stores a BdInfo marked as located on the application instance.
     */
    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        LogUtils.e("定位");
        this.bdLocation = bdLocation;
        hud.dismiss();
        // Stopping after the first fix means later fixes come only from an explicit start() in the
        // clock dialogs.
        locationUtil.stop();

        initView(todayUserGps);
        BdInfo info = new BdInfo();
        info.setBdLocation(bdLocation);
        info.setLocation(true);
        JtecApplication.getInstance().setBdInfo(info);
    }

    @Override
    public void onUpdateSuccess(Attendance attendance) {
        hud.dismiss();
        ToastUtils.showShort("打卡成功");
        // Appending the returned record keeps the in-memory list current without another query
        // before the rows are redrawn.
        todayUserGps.add(attendance);
        initView(todayUserGps);
        // Called after the redraw, with the same clockType the upload used.
        attendanceLogic.updateOthreData(clockType, hud, this);
    }

    @Override
    public void onUpdateError() {
        hud.dismiss();
        ToastUtils.showShort("打卡失败");
    }

    @OnClick({R.id.to_bt, R.id.out_bt, R.id.to_rl, R.id.out_rl, R.id.remark_tv, R.id.back_rl, R.id.delete_tv, R.id.recordTv})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.to_bt:
                showInDialog();
                break;
            case R.id.out_bt:
                showOutDialog();
                break;
            case R.id.to_rl:
                //预览图片
                attendanceLogic.previewImage(1, this);
                break;
            case R.id.out_rl:
                // The 1 and 2 passed to previewImage follow the clock types of the two rows.
                attendanceLogic.previewImage(2, this);
                break;
            case R.id.remark_tv:
                startActivity(new Intent(this, AttendanceRemarkActivity.class));
                break;
            case R.id.delete_tv:
                // This deletes every locally stored attendance record, then recreates the screen,
                // so todayUserGps is reloaded and the rows show as on reopening.
                AttendanceRepository.getIntance().deleteAll();
                ToastUtils.showShort("成功");
                recreate();
                break;
            case R.id.recordTv:
                startActivity(new Intent(this, AttendanceHistoryActivity.class));
                break;
        }
    }

    /**
     * Checks run in order: permissions, an existing clock-in record, a missing fix, then a fix
     * without address text. Each failing check returns early, so the user taps again once the
     * cause is gone; only when all pass does the confirm dialog open.
     */
    private void showInDialog() {
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "请求定位权限和拍照权限", 200, perms);
            return;
        }
        boolean recordToday = attendanceLogic.hasAttendanceRecord(1);
        if (recordToday)
            return;
        // With no fix yet, the spinner is shown and location started, creating LocationUtil first
        // if permissions were granted after initGui; the dialog does not open on this tap.
        if (EmptyUtils.isEmpty(bdLocation)) {

            hud.setLabel("获取定位信息").show();
            if (locationUtil == null) {
                onPermissionsGranted(200, Arrays.asList(perms));
            } else {
                locationUtil.start();
            }
            return;
        }
        // Blocks only when an address object exists but its address text is empty; a fix whose
        // getAddress() is empty does not stop here.
        if (EmptyUtils.isNotEmpty(bdLocation.getAddress()) && EmptyUtils.isEmpty(bdLocation.getAddress().address)) {
            ToastUtils.showShort("未获取到准确地理位置，请稍后重试");
            // locationUtil is non-null here because bdLocation is set only by its own listener
            // callback.
            locationUtil.start();
            return;
        }


        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("考勤打卡")
                .setMessage("确定要打卡？")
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
                        // clockType and uri are both set before the camera result comes back,
                        // because onActivityResult reads both.
                        clockType = 1;
                        uri = CameraWatermarkUtil.takeForAttendance(AttendanceActivity.this);
                    }
                })
                .show();

    }

    /**
     * Same chain as showInDialog, except it first requires a clock-in record (type 1) and then
     * returns when a clock-out record (type 2) already exists.
     */
    private void showOutDialog() {
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "请求定位权限和拍照权限", 200, perms);
            return;
        }
        boolean record = attendanceLogic.hasAttendanceRecord(1);
        if (!record) {
            ToastUtils.showShort("请先打上班卡");
            return;
        }
        record = attendanceLogic.hasAttendanceRecord(2);
        if (record) {
            return;
        }

        if (EmptyUtils.isEmpty(bdLocation)) {
            hud.setLabel("获取定位信息").show();
            if (locationUtil == null) {
                onPermissionsGranted(200, Arrays.asList(perms));
            } else {
                locationUtil.start();
            }
            return;
        }
        if (EmptyUtils.isNotEmpty(bdLocation.getAddress()) && EmptyUtils.isEmpty(bdLocation.getAddress().address)) {
            ToastUtils.showShort("未获取到准确地理位置，请稍后重试");
            locationUtil.start();
            return;
        }
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("考勤打卡")
                .setMessage("确定要打卡？")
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
                        clockType = 2;
                        uri = CameraWatermarkUtil.takeForAttendance(AttendanceActivity.this);
                    }
                })
                .show();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions passes the result on to onPermissionsGranted or onPermissionsDenied on
        // this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        // The spinner is shown only when all permissions are held. Only a location fix or an
        // upload callback dismisses it.
        if (EasyPermissions.hasPermissions(this, perms)) {
            hud.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 with a photo uri removes that cached photo; request code 2 with RESULT_OK
        // goes on to the upload. Any other result is ignored.
        if (requestCode == 0 && uri != null) {
            CameraWatermarkUtil.removeCache(uri);
        } else if (requestCode == 2 && resultCode == RESULT_OK) {

            if (uri == null) {
                LogUtils.i("还没有拍照");
                return;
            }
            // The uri is resolved to a file path and checked for existence before processing, so a
            // missing photo ends the flow without a message.
            String path = AbsolutePathUtil.getAbsolutePath(this, uri);
            File file = new File(path);
            if (!file.exists()) {
                return;
            }
            // The photo is processed with the KQDK argument; the callback gets the result path
            // and, when it is non-empty, starts the upload, which reports back through
            // onUpdateSuccess or onUpdateError.
            RenderUtils.lubanPicWithMpzp("KQDK", uri, new Function<AccountTypeDto, Void>() {
                @Override
                public Void apply(AccountTypeDto accountTypeDto) throws Exception {
                    String photoPath = accountTypeDto.getPath();
                    if (EmptyUtils.isEmpty(photoPath)) {
                        ToastUtils.showShort("生成水印失败");
                        return null;
                    }
                    hud.setLabel("正在提交").show();
                    // The fix sent is the one in bdLocation, which the dialogs required to be
                    // non-null before opening the camera.
                    attendanceLogic.uploadAttendanceData(clockType, photoPath, bdLocation, AttendanceActivity.this);
                    return null;
                }
            });


        }
    }

    /**
     * Asks for confirmation before attendanceLogic.updateData runs with the shared spinner; cancel
     * only closes the dialog.
     */
    public void showOtherDialog() {
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("数据上传")
                .setMessage("是否上传稽核、协访等数据?")
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        attendanceLogic.updateData(hud);
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
