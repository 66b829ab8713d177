/*
 * Runs a daily attendance punch screen. It reads a punch plan passed as JSON in the launching
 * intent and gets a position, either from the app-wide cached location or from a fresh fix. It
 * checks that position against the scope of each group location, then lists the day's work times
 * above a bottom area that shows either a punch button or statistics rows. A punch is a chain of
 * calls: clockStatus returns an outcome; leave, outside and serious-leave outcomes ask for a
 * remark before clock, and other outcomes clock directly and then offer a remark or cancel dialog.
 * After a punch or a cancel, the plan is reloaded. The methods share latitude, longitude and
 * address (written only by the handler), range and clockId (set by renderView), and a single hud
 * spinner that each step dismisses before showing a new one.
 */
package com.braretia.android.ui.workspace.punch.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;
import com.braretia.android.R;
import com.braretia.android.api.ApiResponse;
import com.braretia.android.api.AttendApi;
import com.braretia.android.api.observer.ApiRspObserver;
import com.braretia.android.api.observer.ApiRspObserverBuilder;
import com.braretia.android.app.AppComponent;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.logic.WorkappLogic;
import com.braretia.android.packet.request.PunchInfoDto;
import com.braretia.android.packet.request.PunchResponseDto;
import com.braretia.android.packet.response.AmpInfo;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.chat.map.utils.GooleMapUtils;
import com.braretia.android.ui.widget.PunchDialog;
import com.braretia.android.ui.workspace.punch.PunchCountActivity;
import com.braretia.android.ui.workspace.punch.adapter.PunchMainAdapter;
import com.braretia.android.ui.workspace.punch.callback.DialogCallBack;
import com.braretia.android.ui.workspace.punch.constant.PunchState;
import com.braretia.android.util.DateTimeUtil;
import com.braretia.android.util.GDMapUtil;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements OnDateSetListener because the date pickers are built with setCallBack(this), so the
 * chosen day comes back through onDateSet and reloads the plan for that day.
 */
public class ClockActivity extends BaseActivity implements OnDateSetListener{

    @Inject
    AttendApi attendApi;

    @BindView(R.id.punch_lv)
    ListView listView;

    @BindView(R.id.empty_punch_rl)
    RelativeLayout emptyRl;

    @BindView(R.id.work_minutes)
    TextView workTimeTv;

    @BindView(R.id.punch_rl)
    RelativeLayout clockRl;

    @BindView(R.id.rl1)
    RelativeLayout workRl;

    @BindView(R.id.rl2)
    RelativeLayout timeRl;

    @BindView(R.id.rl3)
    RelativeLayout normalRl;

    @BindView(R.id.count_rl)
    LinearLayout countRl;

    @BindView(R.id.time_tv)
    TextView timeTv;

    @BindView(R.id.is_range_tv)
    TextView rangTv;

    @BindView(R.id.range_rl)
    RelativeLayout rangeRl;

    @BindView(R.id.empty_tv)
    TextView emptyTv;

    /**
     * Id of the work time the last rendered plan marks as current. It is 0 when no work time is
     * current, which turns the bottom area into statistics rows. clockStatus and clock send this
     * value.
     */
    private int clockId;

    private PunchDialog dialog;

    private PunchMainAdapter punchMainAdapter;

    /*** 是否在打卡范围内*/
    private boolean range;

    /**
     * The one progress spinner shared by locating, punching, cancelling and remarking. Code
     * dismisses the held instance before creating another, so an earlier spinner is not left on
     * screen without a reference.
     */
    private KProgressHUD hud;

    private static final int REQUEST_CODE_QRCODE_PERMISSIONS = 1;

    /**
     * The what-code that location callbacks use to post address and coordinates to the handler.
     * The handler ignores any other code.
     */
    private static final int LOCATION = 2;

    /**
     * Written only by the handler. It stays 0.0 until the first location message is processed, and
     * is sent with every clock and clockStatus request.
     */
    private double latitude;

    private double longitude;

    /**
     * May be null before any fix. Requests replace null or empty with "", but the remark dialog
     * receives it as is.
     */
    private String address;

    private TimePickerDialog mDialogYearMonth;

    /**
     * Today's date in DAY_DT_FORMAT, refreshed on each render. The reloads after a punch or a
     * cancel use it, so they show today even when another day was picked.
     */
    private String nowTimeString;

    /**
     * The picked day as yyyy-MM-dd, the format the plan request is sent with.
     */
    private String timeDate;

    /*** 0：范围内打卡;1：范围外打卡*/
    private int outside;

    /**
     * The picked day in milliseconds. It stays 0 until the first pick, so until then chooseTime
     * shows the picker built in initView.
     */
    private long nowMillseconds;

    /**
     * Overwritten on each getClockSatus call; the method returns the same string.
     */
    private String markStatus;

    /**
     * Punch group name, shown in the group alert and passed to the statistics screen. It is null
     * when the plan has no group.
     */
    private String group;

    /**
     * Runs on the main thread and copies a LOCATION message's bundle into the shared position
     * fields. Because sendMessage only queues, the fields change after the sending callback
     * returns. That is why callers pass their local coordinates straight to renderView.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == LOCATION) {
                Bundle bundle = msg.getData();
                address = bundle.getString("address");
                latitude = bundle.getDouble("latitude");
                longitude = bundle.getDouble("longitude");
            }
        }
    };

    @Inject
    WorkappLogic workappLogic;

    @OnClick(R.id.header_back)
    public void back() {
        this.finish();
    }

    /**
     * 右上角列表,考勤统计
     */
    @OnClick(R.id.btn_top_tab_right)
    public void count() {
        //自定义底部弹出框
        final View contentView = LayoutInflater.from(this).inflate(R.layout.item_bottom_clock, null);

        // These locals come from the bottom sheet layout and shadow the activity's bound
        // rl1/rl2/rl3 fields of the same names. The listeners below are attached only to the
        // sheet's rows.
        RelativeLayout workRl = (RelativeLayout) contentView.findViewById(R.id.rl1);

        RelativeLayout timeRl = (RelativeLayout) contentView.findViewById(R.id.rl2);

        RelativeLayout normalRl = (RelativeLayout) contentView.findViewById(R.id.rl3);

        // The dialog reference is kept so each row can dismiss the sheet before acting.
        Dialog bottomDialog = StyledDialog.buildCustomBottomSheet(contentView)
                .setCancelable(true, true).show();

        workRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
                // Opens the statistics screen with the current group name, which may be null or
                // the placeholder set by the alert row.
                Intent intent = new Intent(ClockActivity.this, PunchCountActivity.class);
                intent.putExtra("group", group);
                startActivity(intent);
            }
        });

        timeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();

                // Assigns the placeholder to the field itself, so after this row is used a later
                // statistics launch passes the placeholder text as the group extra.
                if (StringUtils.isEmpty(group)) {
                    group = getString(R.string.youNoPunchGroup);
                }
                // Single-button alert: the second button label is null, and the first button just
                // dismisses.
                StyledDialog.buildIosAlert(null, getString(R.string.yourPunchGroupDot) + group, new MyDialogListener() {
                    @Override
                    public void onFirst() {
                        StyledDialog.dismiss();
                    }

                    @Override
                    public void onSecond() {

                    }
                }).setMsgSize(18)
                        .setBtnSize(18)
                        .setBtnText(getString(R.string.entify), null)
                        .show();

            }
        });

        normalRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });
    }

    /**
     * 每日打卡
     */
    @OnClick(R.id.punch_rl)
    public void clock() {
        // The punch button delegates to clocked, which checks location permission before anything
        // is sent.
        clocked();
    }

    /**
     * 选择时间
     */
    @OnClick(R.id.header_title_rl)
    public void chooseTime() {
        // Once a date has been picked, the picker is rebuilt to open on that date. Before that,
        // the picker from initView is reused with its default start time.
        if (nowMillseconds != 0) {
            mDialogYearMonth = new TimePickerDialog.Builder()
                    .setType(Type.YEAR_MONTH_DAY)
                    .setThemeColor(getResources().getColor(R.color.colorBlue))
                    .setCallBack(this)
                    .setTitleStringId(getString(R.string.chooseTime))
                    .setCurrentMillseconds(nowMillseconds).build();
        }
        mDialogYearMonth.show(getSupportFragmentManager(), "year_month");
    }

    @Override
    protected void initData() {

    }


    @Override
    protected int getContentLayout() {
        return R.layout.activity_punch_main;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Fills the @Inject fields attendApi and workappLogic. The network calls and the adapter
        // need them.
        appComponent.injectClockActivity(this);
    }

    @Override
    protected void initGui() {
        // Permissions are requested and views and listeners set up before any data is handled.
        // Without a response extra, the screen shows the no-configuration empty state and no
        // location is requested.
        requestCodeQrcodePermissions();
        initView();
        initListenner();
        String response = getIntent().getStringExtra("response");
        if (EmptyUtils.isEmpty(response)) {
            initAdapter(null);
            return;
        }
        // If the plan has no group, the getName chain throws NullPointerException, which is caught
        // so that group becomes null instead.
        PunchInfoDto punchInfoDto = JSON.parseObject(response, PunchInfoDto.class);
        try {
            group = punchInfoDto.getGroup().getName();
        } catch (NullPointerException e) {
            group = null;
        }
        //定位
        locate(punchInfoDto);
    }

    /**
     * Uses the cached AmpInfo when it reports a location; otherwise it shows a spinner and asks
     * GooleMapUtils for a fix. Each successful path queues the position for the handler and
     * renders the plan with the same coordinates.
     */
    private void locate(PunchInfoDto punchInfoDto) {
        AmpInfo ampInfo = JtecApplication.getInstance().getAmpInfo();
        //判断是否已有定位
        if (EmptyUtils.isNotEmpty(JtecApplication.getInstance().getAmpInfo())
                && JtecApplication.getInstance().getAmpInfo().isLocation()) {
            if (EmptyUtils.isNotEmpty(ampInfo)) {
                String address = ampInfo.getaMapLocation().getAddress();
                double latitude = ampInfo.getaMapLocation().getLatitude();
                double longitude = ampInfo.getaMapLocation().getLongitude();
                //发送到主线程,将打卡地址放置到address中
                Message message = new Message();
                message.what = LOCATION;
                Bundle bundle = new Bundle();
                bundle.putString("address", address);
                bundle.putDouble("latitude", latitude);
                bundle.putDouble("longitude", longitude);
                message.setData(bundle);
                // renderView gets the local coordinates because the handler has not yet written
                // the fields when this line returns.
                handler.sendMessage(message);
                renderView(punchInfoDto, latitude, longitude);
            }
        } else {
            // Clears any spinner left from an earlier step before the locating spinner replaces
            // the reference.
            if (EmptyUtils.isNotEmpty(hud)) {
                hud.dismiss();
            }
            hud = KProgressHUD.create(this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel(getString(R.string.locating))
                    .setSize(120, 120)
                    .show();

            GooleMapUtils.getInstence().init(ClockActivity.this, new GooleMapUtils.GetGooleMapListener() {
                @Override
                public void onMapListener(String entity, AMapLocation aMapLocation, boolean isAmp) {
                    // isAmp true means a location result arrived. False means failure: the plan is
                    // rendered with the current field coordinates and a retry toast is shown.
                    if (isAmp) {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                        // If the callback reports success with a null location, the spinner is
                        // dismissed but renderView is not called, so no adapter or range text is
                        // set.
                        if (EmptyUtils.isNotEmpty(aMapLocation)) {
                            String address = aMapLocation.getAddress();
                            double latitude = aMapLocation.getLatitude();
                            double longitude = aMapLocation.getLongitude();
                            //发送到主线程,将打卡地址放置到address中
                            Message message = new Message();
                            message.what = LOCATION;
                            Bundle bundle = new Bundle();
                            bundle.putString("address", address);
                            bundle.putDouble("latitude", latitude);
                            bundle.putDouble("longitude", longitude);
                            message.setData(bundle);
                            handler.sendMessage(message);
                            renderView(punchInfoDto, latitude, longitude);

                        }
                    } else {
                        // The fields are still 0.0 unless an earlier fix was processed, so the
                        // range check compares the group locations against that point.
                        renderView(punchInfoDto, latitude, longitude);
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                        ToastUtils.showShort(R.string.locationFailTry);
                    }
                }
            });
        }
    }

    /**
     * Resets clockId, then scans the work times. The one flagged current supplies clockId, and
     * range is set by OR-ing GDMapUtil.range over every group location with that location's scope.
     * For example, if work time id 7 is current and the second of two locations contains the
     * point, clockId is 7 and range is true. If several work times are current, the last one wins.
     */
    private void renderView(PunchInfoDto punchInfoDto, double latitude2, double longitude2) {
        nowTimeString = TimeUtils.getNowString(DateTimeUtil.DAY_DT_FORMAT);
        // Ensures a plan with no current work time yields 0, which initAdapter turns into the
        // statistics view.
        clockId = 0;
        //算出打卡时间的目前次数
        if (EmptyUtils.isNotEmpty(punchInfoDto.getWorkTimes())) {
            for (PunchInfoDto.WorkTimesBean workTimesBean : punchInfoDto.getWorkTimes()) {
                if (workTimesBean.isCurrent()) {
                    clockId = workTimesBean.getId();
                    //判断是否在打卡范围
                    range = false;
                    if (punchInfoDto.getGroup() != null && punchInfoDto.getGroup().getLocations() != null) {
                        for (PunchInfoDto.GroupBean.LocationsBean locationsBean : punchInfoDto.getGroup().getLocations()) {
                            // With ||, once a location matches, GDMapUtil.range is not evaluated
                            // for the remaining locations.
                            range = range || GDMapUtil.range(new LatLng(locationsBean.getLatitude(),
                                            locationsBean.getLongitude()),
                                    new LatLng(latitude2, longitude2),
                                    locationsBean.getScope());
                        }
                    }
                }
            }
        }
        // The text is set even when showBottomView later hides the label.
        if (range) {
            rangTv.setText(R.string.enterPunchRange);
        } else {
            rangTv.setText(R.string.noJoinRange);
        }
        initAdapter(punchInfoDto);
    }

    /**
     * 数据适配
     */
    private void initAdapter(PunchInfoDto punchInfoDto) {
        // A null plan shows the no-configuration message, hides the whole bottom area and sets no
        // adapter.
        if (EmptyUtils.isEmpty(punchInfoDto)) {
            emptyTv.setText(R.string.managerNoPunch);
            showBottomView(false, false);
            listView.setEmptyView(emptyRl);
            return;
        }
        List<PunchInfoDto.WorkTimesBean> workTimesBeans = punchInfoDto.getWorkTimes();
        // clockId 0 means no work time is current, so statistics rows replace the punch button.
        // Otherwise the punch button and range label are shown.
        if (clockId == 0) {
            showBottomView(true, true);
        } else {
            showBottomView(true, false);
        }
        // The worked-time label changes only when the plan carries worked minutes; otherwise it
        // keeps its previous text.
        if (EmptyUtils.isNotEmpty(punchInfoDto.getWorkMinutes())) {
            String workTime = getWorkTime(punchInfoDto.getWorkMinutes());
            workTimeTv.setText(workTime);
        }
        // Work types 2 (rest) and 3 (not configured) set their empty message, show the punch area
        // and drop the work time list so the empty view appears. Type 1 and any other value keep
        // the list.
        switch (punchInfoDto.getWorkType()) {
            //1上班正常
            case 1:
                break;
            //2今日休息
            case 2:
                emptyTv.setText(R.string.restToday);
                showBottomView(true, false);
                workTimesBeans = null;
                break;
            //3管理员未配置考勤制
            case 3:
                emptyTv.setText(R.string.managerNoPunch);
                showBottomView(true, false);
                workTimesBeans = null;
                break;
        }

        // If the adapter constructor throws, the list is left without an adapter instead of the
        // exception propagating.
        try {
            punchMainAdapter = new PunchMainAdapter(this, workTimesBeans, punchInfoDto.getDay(), workappLogic);
        } catch (Exception e) {
            punchMainAdapter = null;
        }
        listView.setAdapter(punchMainAdapter);
        //当无数据时显示空元素
        listView.setEmptyView(emptyRl);
    }

    /**
     * Formats worked minutes with localized hour and minute words. For example, 45 gives "0" +
     * hour + "45" + minute, 120 gives "2" + hour, and 125 gives "2" + hour + "5" + minute, since
     * 125 / 60 = 2 and 125 % 60 = 5.
     */
    private String getWorkTime(int minutes) {
        String minutes2;
        if (minutes < 60) {
            minutes2 = "0" + getString(R.string.hour) + minutes + getString(R.string.minute);
            return minutes2;
        } else if (minutes >= 60) {
            //小时
            int hours = minutes / 60;
            //分钟
            int minutes1 = minutes % 60;
            if (minutes1 == 0) {
                minutes2 = hours + getString(R.string.hour);
            } else {
                minutes2 = hours + getString(R.string.hour) + minutes1 + getString(R.string.minute);
            }
            return minutes2;
        } else if (minutes == 0) {
            minutes2 = getString(R.string.zeroHour) + getString(R.string.zeroMinute);
            return minutes2;
        }

        return getString(R.string.zeroHour) + getString(R.string.zeroMinute);
    }

    /**
     * isShow false hides the whole bottom area. With accordance true, the three statistic rows
     * show and the range and punch views hide; with false, the reverse. These are the activity's
     * bound rows, not the bottom sheet's.
     */
    public void showBottomView(boolean isShow, boolean accordance) {
        if (isShow) {
            countRl.setVisibility(View.VISIBLE);
            if (accordance) {
                //符合
                rangTv.setVisibility(View.GONE);
                rangeRl.setVisibility(View.GONE);
                clockRl.setVisibility(View.GONE);
                workRl.setVisibility(View.VISIBLE);
                timeRl.setVisibility(View.VISIBLE);
                normalRl.setVisibility(View.VISIBLE);
            } else {
                rangeRl.setVisibility(View.VISIBLE);
                //不符合
                rangTv.setVisibility(View.VISIBLE);
                clockRl.setVisibility(View.VISIBLE);
                workRl.setVisibility(View.GONE);
                timeRl.setVisibility(View.GONE);
                normalRl.setVisibility(View.GONE);
            }
        } else {
            countRl.setVisibility(View.GONE);
        }
    }

    /**
     * The update row's click listener is attached inside onItemClick, so a row's update button
     * responds only after that row has been tapped once.
     */
    private void initListenner() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The footer was added as not selectable, so item clicks here refer to adapter
                // positions.
                PunchInfoDto.WorkTimesBean bean = punchMainAdapter.getItem(i);
                RelativeLayout updatedRl = (RelativeLayout) view.findViewById(R.id.update_set_rl);
                updatedRl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The first button cancels. The second shows a spinner, starts a new
                        // location request and punches for the tapped work time's id.
                        StyledDialog.buildIosAlert(null, getString(R.string.identifyUpdatePunchOr), new MyDialogListener() {
                            @Override
                            public void onFirst() {
                                StyledDialog.dismiss();
                            }

                            @Override
                            public void onSecond() {
                                hud = KProgressHUD.create(ClockActivity.this)
                                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                                        .setSize(110, 110)
                                        .show();
                                GooleMapUtils.getInstence().init(ClockActivity.this, new GooleMapUtils.GetGooleMapListener() {
                                    @Override
                                    public void onMapListener(String entity, AMapLocation aMapLocation, boolean isAmp) {
                                        if (isAmp) {
                                            if (EmptyUtils.isNotEmpty(aMapLocation)) {
                                                String address = aMapLocation.getAddress();
                                                double latitude = aMapLocation.getLatitude();
                                                double longitude = aMapLocation.getLongitude();
                                                //发送到主线程,将打卡地址放置到address中
                                                Message message = new Message();
                                                message.what = LOCATION;
                                                Bundle bundle = new Bundle();
                                                bundle.putString("address", address);
                                                bundle.putDouble("latitude", latitude);
                                                bundle.putDouble("longitude", longitude);
                                                message.setData(bundle);
                                                handler.sendMessage(message);
                                            }
                                        } else {
                                            ToastUtils.showShort(R.string.locationFailTry);
                                        }
                                    }
                                });
                                // Runs right after the location request starts, without waiting
                                // for its result, so the punch carries whatever coordinates and
                                // address the fields hold at that moment.
                                clockSurface(bean.getId(), true, "");
                            }
                        }).setMsgSize(18).setBtnSize(16).setBtnText(getString(R.string.cancle), getString(R.string.entify)).show();
                    }
                });
            }
        });
    }

    private void initView() {
        // Shows today's date with weekday until a date is picked.
        timeTv.setText(TimeUtils.getNowString(DateTimeUtil.DAY_EEE_FORMAT));
        // 设置时间选择器；
        mDialogYearMonth = new TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setThemeColor(getResources().getColor(R.color.colorBlue))
                .setCallBack(this)
                .setTitleStringId(getString(R.string.chooseTime)).build();

        View view = LayoutInflater.from(this).inflate(R.layout.punch_footer_view, null);
        // Lets focusable children inside list rows, such as the update row, take focus and clicks.
        listView.setItemsCanFocus(true);
        // Passing false makes the footer unselectable, so it does not trigger the item click
        // listener.
        listView.addFooterView(view, null, false);
    }

    /**
     * 申请运行时权限
     */
    @AfterPermissionGranted(REQUEST_CODE_QRCODE_PERMISSIONS)
    private void requestCodeQrcodePermissions() {
        String location_coarse = Manifest.permission.ACCESS_COARSE_LOCATION;
        String location_fine = Manifest.permission.ACCESS_FINE_LOCATION;
        String location_state = Manifest.permission.ACCESS_NETWORK_STATE;
        String location_wifa_state = Manifest.permission.ACCESS_WIFI_STATE;
        String location_access_wifi_state = Manifest.permission.CHANGE_WIFI_STATE;
        String[] perms = {location_coarse, location_fine, location_state, location_wifa_state, location_access_wifi_state};
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            EasyPermissions.requestPermissions(this, getString(R.string.getMapPermission), REQUEST_CODE_QRCODE_PERMISSIONS, perms);
        }
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long miliseconds) {
        // Saved so the next chooseTime opens the picker on this day.
        this.nowMillseconds = miliseconds;
        // The weekday comes from EEE in the default locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd EEE");
        String time = simpleDateFormat.format(new Date(miliseconds));
        timeTv.setText(time);
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
        timeDate = simpleDateFormat2.format(new Date(miliseconds));
        plan(timeDate);
    }

    /**
     * 获取打卡计划
     */
    private void plan(String time) {
        //成功回调
        Consumer<PunchInfoDto> successConsumer = new Consumer<PunchInfoDto>() {
            @Override
            public void accept(@NonNull PunchInfoDto punchInfoDto) throws Exception {
                // Refreshes the group so the statistics screen and alert follow the reloaded plan.
                group = punchInfoDto.getGroup() != null ? punchInfoDto.getGroup().getName() : null;
                // Rendered with the shared field coordinates, since a date change fetches no new
                // location.
                renderView(punchInfoDto, latitude, longitude);
                // For a day other than today, the bottom area is overridden: a normal workday
                // shows statistics rows, and rest or unconfigured days hide the area. For work
                // types 1 to 3, this keeps the punch button off past and future days.
                if (!TimeUtils.getNowString(DateTimeUtil.DAY_DT_FORMAT).equals(time)) {
                    switch (punchInfoDto.getWorkType()) {
                        //1上班正常
                        case 1:
                            showBottomView(true, true);
                            break;
                        //2今日休息
                        case 2:
                            showBottomView(false, false);
                            break;
                        //3管理员未配置考勤制
                        case 3:
                            showBottomView(false, false);
                            break;
                    }
                }

            }
        };
        // Any error, whatever its integer code, produces the same connection toast.
        Consumer<Integer> errorConsumer = new Consumer<Integer>() {
            @Override
            public void accept(@NonNull Integer responseBodyApiResponse) throws Exception {
                ToastUtils.showShort(R.string.noConnectToJtNow);
            }
        };
        ApiRspObserver apiRspObserver = new ApiRspObserverBuilder<PunchInfoDto>()
                .setErrorCallback(errorConsumer)
                .setSuccessCallBack(successConsumer)
                .createApiResponseObserver();
        // The request runs on the io scheduler and results arrive on the main thread, so the
        // consumers can update views directly.
        attendApi.plan(time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(apiRspObserver);
    }


    /**
     * 打卡,二次验证
     */
    private void clocked() {
        // Needs both coarse and fine location. If either is missing, the user is told and asked
        // again, and no request is sent.
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
            ToastUtils.showShort(R.string.noMapPermission);
            requestCodeQrcodePermissions();
            return;
        }
        if (hud != null) {
            hud.dismiss();
        }
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setSize(110, 110)
                .show();
        // The spinner stays up while clockStatus runs. Its consumers dismiss it.
        showInputDialogCustomInvalidation();
    }

    /**
     * 打卡,二次验证
     */
    private void showInputDialogCustomInvalidation() {




        // Maps range to the flag the server expects: 0 inside, 1 outside.
        if (range) {
            outside = 0;
        } else {
            outside = 1;
        }

        //成功回调
        Consumer<PunchResponseDto> successConsumer = new Consumer<PunchResponseDto>() {
            @Override
            public void accept(@NonNull PunchResponseDto body) throws Exception {
                if (EmptyUtils.isNotEmpty(hud)) {
                    hud.dismiss();
                }
                // Leave, outside and serious-leave outcomes first show the remark dialog.
                // Confirming clocks with show false and the typed text, so the remark is saved
                // right after a successful punch. Cancelling sends nothing.
                if (body.getOutcome() == PunchState.LEAVE || body.getOutcome() == PunchState.OUT || body.getOutcome() == PunchState.SERIOUS_LEAVE) {
                    showMarkDiaolog(body, new DialogCallBack() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onIdentify(String string) {
                            if (EmptyUtils.isNotEmpty(hud)) {
                                hud.dismiss();
                            }
                            hud = KProgressHUD.create(ClockActivity.this)
                                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                                    .setSize(110, 110)
                                    .show();

                            clockSurface(clockId, false, string);
                        }
                    });
                }
                //直接打卡
                else {
                    if (EmptyUtils.isNotEmpty(hud)) {
                        hud.dismiss();
                    }
                    hud = KProgressHUD.create(ClockActivity.this)
                            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                            .setSize(110, 110)
                            .show();
                    clockSurface(clockId, true, "");
                }
            }
        };
        Consumer<Integer> errorConsumer = new Consumer<Integer>() {
            @Override
            public void accept(@NonNull Integer responseBodyApiResponse) throws Exception {
                if (EmptyUtils.isNotEmpty(hud)) {
                    hud.dismiss();
                }
                ToastUtils.showShort(R.string.noConnectToJtNow);
            }
        };
        ApiRspObserver apiRspObserver = new ApiRspObserverBuilder<PunchResponseDto>()
                .setErrorCallback(errorConsumer)
                .setSuccessCallBack(successConsumer)
                .createApiResponseObserver();
        // Null or empty address is sent as an empty string.
        String clockAddress = EmptyUtils.isEmpty(address) ? "" : address;
        // First request of a punch; the outcome it returns decides which path the success consumer
        // takes.
        attendApi.clockStatus(clockId, latitude, longitude, clockAddress, outside)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(apiRspObserver);

    }

    /***取消打卡*/
    private void cancelClock(int id) {
        // After a successful cancel, today's plan is reloaded so the list reflects the removed
        // punch.
        Consumer<Object> successConsumer = new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object body) throws Exception {
                if (EmptyUtils.isNotEmpty(hud)) {
                    hud.dismiss();
                }
                plan(nowTimeString);
            }
        };
        Consumer<Integer> errorConsumer = new Consumer<Integer>() {
            @Override
            public void accept(@NonNull Integer responseBodyApiResponse) throws Exception {
                if (EmptyUtils.isNotEmpty(hud)) {
                    hud.dismiss();
                }
                ToastUtils.showShort(R.string.noConnectToJtNow);
            }
        };
        ApiRspObserver apiRspObserver = new ApiRspObserverBuilder<Object>()
                .setErrorCallback(errorConsumer)
                .setSuccessCallBack(successConsumer)
                .createApiResponseObserver();
        attendApi.cancelClock(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(apiRspObserver);
    }

    /**
     * 根据打卡结果返回状态文字
     */
    private String getClockSatus(PunchResponseDto punchResponseDto) {
        // Maps the outcome to a dialog title. Any outcome not listed falls to the default normal
        // text.
        markStatus = null;
        switch (punchResponseDto.getOutcome()) {
            case PunchState.NORMAL:
                markStatus = getString(R.string.punchNormal);
                break;
            case PunchState.OUT:
                markStatus = getString(R.string.outsidesPunch);
                break;
            case PunchState.LATE:
                markStatus = getString(R.string.lates);
                break;
            case PunchState.LEAVE:
                markStatus = getString(R.string.tardys);
                break;
            case PunchState.MINEAR:
                markStatus = getString(R.string.absenteeisms);
                break;
            case PunchState.REST:
                markStatus = getString(R.string.restDays);
                break;
            case PunchState.SERIOUS_LEAVE:
                markStatus = getString(R.string.seriousTar);
                break;
            case PunchState.SERIOUS_LATE:
                markStatus = getString(R.string.seriousLate);
                break;
            default:
                markStatus = getString(R.string.normal);
                break;

        }
        return markStatus;
    }

    /**
     * 打卡接口
     */
    private void clockSurface(int clockId, boolean show, String edit) {
        // outside is recomputed from range because range can change between clockStatus and this
        // call after a re-render.
        if (range) {
            outside = 0;
        } else {
            outside = 1;
        }
        String clockAddress = EmptyUtils.isEmpty(address) ? "" : address;
        // The parameter clockId shadows the field, so the update row can punch a specific work
        // time. The dialog flows pass the field's value.
        attendApi.clock(clockId, latitude, longitude, clockAddress, outside)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<PunchResponseDto>>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(ApiResponse<PunchResponseDto> punchInfoDtoApiResponse) {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }

                        int errorCode = punchInfoDtoApiResponse.getErrorCode();

                        // These two server error codes each get their own message and stop
                        // processing before the success flag is read.
                        if (errorCode == 14002) {
                            ToastUtils.showShort(R.string.punchIntervalFifteen);
                            return;
                        }

                        if (errorCode == 14001) {
                            ToastUtils.showShort(R.string.distanceClockThree);
                            return;
                        }

                        if (punchInfoDtoApiResponse.getSuccess()) {
                            // The reload of today's plan starts before the dialog opens, so the
                            // list refreshes while the user decides.
                            plan(nowTimeString);
                            // show false is the remark-first path: the remark typed earlier is
                            // attached to the new punch id with no second dialog.
                            if (!show) {
                                PunchResponseDto data = punchInfoDtoApiResponse.getData();
                                mark(edit, data.getId());
                                return;
                            }
                            showMarkDiaolog(punchInfoDtoApiResponse.getData(), new DialogCallBack() {
                                @Override
                                public void onCancel() {
                                    // Choosing No in the dialog after a completed punch cancels
                                    // that punch by its id.
                                    cancelClock(punchInfoDtoApiResponse.getData().getId());
                                }

                                @Override
                                public void onIdentify(String string) {

                                    if (hud != null) {
                                        hud.dismiss();
                                    }
                                    hud = KProgressHUD.create(ClockActivity.this)
                                            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                                            .setSize(110, 110)
                                            .show();

                                    // Attaches the typed remark to the punch just created. mark
                                    // dismisses the spinner shown above.
                                    mark(string, punchInfoDtoApiResponse.getData().getId());
                                }
                            });
                        } else {
                            ToastUtils.showShort(R.string.punchFail);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                        ToastUtils.showShort(R.string.punchFail);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 弹出窗口,标记备注
     */
    private void showMarkDiaolog(PunchResponseDto responseBodyApiResponseBodyApiResponse ,DialogCallBack dialogCallBack) {
        // Builds a new dialog on each call and keeps it in the field so the button listeners can
        // dismiss it. Each button reports to the callback first and then closes the dialog.
        dialog = new PunchDialog(this);
        dialog.setTime(TimeUtils.getNowString());
        dialog.setAddress(address);
        // The title is the localized outcome text from getClockSatus.
        String str = getClockSatus(responseBodyApiResponseBodyApiResponse);
        dialog.setTitle(str);
        dialog.setYesButton(new PunchDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String edit) {
                dialogCallBack.onIdentify(edit);
                dialog.dismiss();
            }
        });
        dialog.setNoButton(new PunchDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dialogCallBack.onCancel();
                dialog.dismiss();

            }
        });
        dialog.show();
    }

    /**
     * 完成打卡,进行标记
     */
    private void mark(String string, int punchId) {
        //根据打卡Id编辑打卡备注
        attendApi.remark(string, punchId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(ApiResponse response) {
                        // The response content is not inspected; success and failure only dismiss
                        // the spinner, with no message and no retry.
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
