package com.braretia.android.ui.workspace.punch;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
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
import com.braretia.android.app.AppComponent;
import com.braretia.android.logic.WorkappLogic;
import com.braretia.android.packet.request.PunchInfoDto;
import com.braretia.android.packet.request.PunchResponseDto;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.chat.map.utils.GooleMapUtils;
import com.braretia.android.ui.widget.PunchDialog;
import com.braretia.android.ui.widget.widget.ActionSheetDialog;
import com.braretia.android.ui.widget.widget.AlertDialog;
import com.braretia.android.ui.workspace.punch.adapter.PunchMainAdapter;
import com.braretia.android.ui.workspace.punch.constant.PunchState;
import com.braretia.android.util.DateTimeUtil;
import com.braretia.android.util.GDMapUtil;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class PunchMainActivity extends BaseActivity implements OnDateSetListener, EasyPermissions.PermissionCallbacks {
    @Inject
    AttendApi attendApi;
    private KProgressHUD hud;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.work_minutes)
    TextView workMinutes;
    @Inject
    WorkappLogic workappLogic;
    @BindView(R.id.is_range_tv)
    TextView isRangeTv;
    @BindView(R.id.empty_tv)
    TextView emptyContent;
    private long nowMillseconds;
    private String nowTimeString;
    private String timeDate;
    TimePickerDialog mDialogYearMonth;
    private String address;
    private String group;
    private int punchId;
    private double[] LATS = new double[]{31.828441, 31.828453, 31.828466, 31.828475, 31.828489};
    private double[] LANS = new double[]{117.255712, 117.255723, 117.255734, 117.255746, 117.255759};
    private double latitude;
    private double longitude;
    private static final String ADDRESS = "Example Street 1, Sample City";


    private static final double LAT = 31.828449;
    private static final double LAN = 117.255789;
    private static final int RANGE = 0;

    @BindView(R.id.range_rl)
    RelativeLayout relativeLayout1;
    @BindView(R.id.punch_rl)
    RelativeLayout relativeLayout2;
    @BindView(R.id.rl1)
    RelativeLayout relativeLayout3;
    @BindView(R.id.rl2)
    RelativeLayout relativeLayout4;
    @BindView(R.id.rl3)
    RelativeLayout relativeLayout5;
    @BindView(R.id.punch_btn)
    RelativeLayout button;
    private ListView listView;
    private RelativeLayout emptyTv;
    private PunchMainAdapter punchMainAdapter;


    private int isRange;

    @BindView(R.id.count_rl)
    LinearLayout linearLayout;
    //申请map权限
    private static final int REQUEST_CODE_QRCODE_PERMISSIONS = 1;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                Bundle data = msg.getData();
                isRange = data.getInt("isRange");
                group = data.getString("group");
            }
        }
    };

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @OnClick(R.id.time_tv)
    public void showTimeNow() {
        if (nowMillseconds != 0) {
            mDialogYearMonth = new TimePickerDialog.Builder()
                    .setType(Type.YEAR_MONTH_DAY)
                    .setThemeColor(getResources().getColor(R.color.colorShallBlue))
                    .setCallBack(this)
                    .setTitleStringId(getString(R.string.chooseTime))
                    .setCurrentMillseconds(nowMillseconds)
                    .build();
        }
        mDialogYearMonth.show(getSupportFragmentManager(), "year_month");
    }


    @OnClick(R.id.history_rl)
    public void showHistory() {
        new ActionSheetDialog(this).builder()
                .setCancelable(false)
                .setCanceledOnTouchOutside(true)
                .addSheetItem(getString(R.string.punchCount), ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                Intent intent = new Intent(PunchMainActivity.this, PunchCountActivity.class);
                                intent.putExtra("group", group);
                                startActivity(intent);
                            }
                        })
                .addSheetItem(getString(R.string.myPunchGroup), ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                if (StringUtils.isEmpty(group)) {
                                    group = getString(R.string.youNoPunchGroup);
                                }
                                new AlertDialog(PunchMainActivity.this).builder()
                                        .setMsg(getString(R.string.yourPunchGroupDot) + group)
                                        .setNegativeButton(getString(R.string.entify), new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                            }
                                        }).show();
                            }
                        }).show();
    }

    @OnClick(R.id.punch_btn)
    public void punch() {

        boolean permissions = EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        if (permissions) {
            if (hud != null) {
                hud.dismiss();
            }
            hud = KProgressHUD.create(this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .show();

            showInputDialogCustomInvalidation();
        } else {
            ToastUtils.showShort(R.string.noMapPermission);
            requestCodeQrcodePermissions();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!StringUtils.isEmpty(timeDate)) {
            showPunchByDate(timeDate);
        }
    }

    private void punchNewLoc(int id) {
        double lat = LATS[(int) (Math.random() * LATS.length)];
        double lan = LANS[(int) (Math.random() * LANS.length)];
        int isRang = 0;
        attendApi.clock(id, lat, lan, ADDRESS, isRang).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ApiResponse<PunchResponseDto>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ApiResponse<PunchResponseDto> response) {
                if (EmptyUtils.isNotEmpty(hud)) {
                    hud.dismiss();
                }
                if (response.getErrorCode() == 14002) {
                    ToastUtils.showShort(R.string.punchIntervalFifteen);
                } else {
                    if (response.getSuccess()) {
                        showPunch();
                        showPunchDialog(response.getData(), response.getData().getId());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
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

    private void punchNew(int id) {
        attendApi.clock(id, latitude, longitude, address, isRange).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ApiResponse<PunchResponseDto>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ApiResponse<PunchResponseDto> response) {
                if (EmptyUtils.isNotEmpty(hud)) {
                    hud.dismiss();
                }
                if (response.getErrorCode() == 14002) {
                    ToastUtils.showShort(R.string.punchIntervalFifteen);
                } else {
                    if (response.getSuccess()) {
                        showPunch();
                        showPunchDialog(response.getData(), response.getData().getId());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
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

    @Override
    protected int getContentLayout() {
        return R.layout.activity_punch_main;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectPunchMainActivity(this);
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initGui() {
        requestCodeQrcodePermissions();
        emptyTv = findViewById(R.id.empty_punch_rl);
        timeTv.setText(TimeUtils.getNowString(DateTimeUtil.DAY_EEE_FORMAT));
        mDialogYearMonth = new TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setThemeColor(getResources().getColor(R.color.colorShallBlue))
                .setCallBack(this)
                .setTitleStringId(getString(R.string.chooseTime))
                .build();
        initView();
        //接收传递过来的数据
        Intent intent = getIntent();
        String mPunch = intent.getStringExtra("response");
        renderView(mPunch);
    }

    private void renderView(String mPunch) {
        nowTimeString = TimeUtils.getNowString(DateTimeUtil.DAY_DT_FORMAT);
        if (EmptyUtils.isEmpty(mPunch)) {
            return;
        }
        final PunchInfoDto punchInfoDto = JSON.parseObject(mPunch, PunchInfoDto.class);
        renderViewByData(punchInfoDto);
        newLocation(new PunchMarkCallBack() {
            @Override
            public void onSuccess(int id, String address, double latitude, double longitude, boolean isRange) {
                renderViewByData(punchInfoDto);
            }

            @Override
            public void onFail() {
                renderViewByData(punchInfoDto);

            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        View footerView = LayoutInflater.from(this).inflate(R.layout.punch_footer_view, null);
        listView = findViewById(R.id.punch_lv);
        listView.setItemsCanFocus(true);
        listView.addFooterView(footerView, null, false);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PunchInfoDto.WorkTimesBean item = punchMainAdapter.getItem(position);
                RelativeLayout relativeLayout = view.findViewById(R.id.update_set_rl);
                relativeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StyledDialog.buildIosAlert(null, getString(R.string.identifyUpdatePunchOr), new MyDialogListener() {
                            @Override
                            public void onFirst() {
                                StyledDialog.dismiss();
                            }

                            @Override
                            public void onSecond() {
                                hud = KProgressHUD.create(PunchMainActivity.this)
                                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                                        .show();
                                punchNew(item.getId());

                            }
                        }).setMsgSize(18).setBtnSize(16).setBtnText(getString(R.string.cancle), getString(R.string.entify)).show();
                    }
                });
            }
        });
    }

    @SuppressLint("SetTextI18n")
    public void renderViewByData(final PunchInfoDto punchInfoDto) {
        Message msg = new Message();
        msg.what = 1;
        Bundle bundle = new Bundle();
        bundle.putString("day", punchInfoDto.getDay());
        if (EmptyUtils.isNotEmpty(punchInfoDto.getGroup())) {
            bundle.putString("group", punchInfoDto.getGroup().getName());
        }
        msg.setData(bundle);
        handler.sendMessage(msg);

        List<PunchInfoDto.WorkTimesBean> workTimes = punchInfoDto.getWorkTimes();
        if (EmptyUtils.isEmpty(workTimes)) {
            punchMainAdapter = new PunchMainAdapter(PunchMainActivity.this, Collections.<PunchInfoDto.WorkTimesBean>emptyList(), punchInfoDto.getDay(), workappLogic);
            listView.setAdapter(punchMainAdapter);
            listView.setEmptyView(emptyTv);
            linearLayout.setVisibility(View.GONE);
            emptyContent.setText(R.string.managerNoPunch);
            return;
        }
        if (punchInfoDto.getWorkType() == 3) {
            punchMainAdapter = new PunchMainAdapter(PunchMainActivity.this, Collections.<PunchInfoDto.WorkTimesBean>emptyList(), punchInfoDto.getDay(), workappLogic);
            listView.setAdapter(punchMainAdapter);
            listView.setEmptyView(emptyTv);
            linearLayout.setVisibility(View.GONE);
            emptyContent.setText(R.string.managerNoPunch);
            return;
        } else if (punchInfoDto.getWorkType() == 2) {
            punchMainAdapter = new PunchMainAdapter(PunchMainActivity.this, Collections.<PunchInfoDto.WorkTimesBean>emptyList(), punchInfoDto.getDay(), workappLogic);
            listView.setAdapter(punchMainAdapter);
            listView.setEmptyView(emptyTv);
            linearLayout.setVisibility(View.GONE);
            emptyContent.setText(R.string.restToday);
            return;
        }
        punchMainAdapter = new PunchMainAdapter(PunchMainActivity.this, workTimes, punchInfoDto.getDay(), workappLogic);
        listView.setAdapter(punchMainAdapter);
        listView.setEmptyView(emptyTv);
        punchMainAdapter = new PunchMainAdapter(PunchMainActivity.this, workTimes, punchInfoDto.getDay(), workappLogic);
        listView.setAdapter(punchMainAdapter);
        listView.setEmptyView(emptyTv);

        bundle.putString("day", punchInfoDto.getDay());
        if (EmptyUtils.isNotEmpty(punchInfoDto.getGroup())) {
            bundle.putString("group", punchInfoDto.getGroup().getName());
            boolean isCurrent = false;
            for (PunchInfoDto.WorkTimesBean workTimesBean : workTimes) {
                isCurrent = workTimesBean.isCurrent();
                if (isCurrent) break;
            }
            if (punchInfoDto.getWorkType() == 3) {
                punchMainAdapter = new PunchMainAdapter(PunchMainActivity.this, Collections.<PunchInfoDto.WorkTimesBean>emptyList(), punchInfoDto.getDay(), workappLogic);
                listView.setAdapter(punchMainAdapter);
                listView.setEmptyView(emptyTv);
                linearLayout.setVisibility(View.GONE);
                emptyContent.setText(R.string.managerNoPunch);
            } else if (punchInfoDto.getWorkType() == 2) {
                punchMainAdapter = new PunchMainAdapter(PunchMainActivity.this, Collections.<PunchInfoDto.WorkTimesBean>emptyList(), punchInfoDto.getDay(), workappLogic);
                listView.setAdapter(punchMainAdapter);
                listView.setEmptyView(emptyTv);
                linearLayout.setVisibility(View.GONE);
                emptyContent.setText(R.string.restToday);
            } else {
                punchMainAdapter = new PunchMainAdapter(PunchMainActivity.this, workTimes, punchInfoDto.getDay(), workappLogic);
                listView.setAdapter(punchMainAdapter);
                listView.setEmptyView(emptyTv);
                if (TimeUtils.getNowString(DateTimeUtil.DAY_DT_FORMAT).equals(nowTimeString)) {
                    linearLayout.setVisibility(View.VISIBLE);
                    if (!isCurrent) {
                        relativeLayout1.setVisibility(View.GONE);
                        relativeLayout2.setVisibility(View.GONE);
                        relativeLayout3.setVisibility(View.VISIBLE);
                        relativeLayout4.setVisibility(View.VISIBLE);
                        relativeLayout5.setVisibility(View.VISIBLE);
                        if (punchInfoDto.isShowWork()) {
                            relativeLayout1.setVisibility(View.GONE);
                            relativeLayout2.setVisibility(View.GONE);
                            relativeLayout3.setVisibility(View.VISIBLE);
                            relativeLayout4.setVisibility(View.VISIBLE);
                            relativeLayout5.setVisibility(View.VISIBLE);
                            if (punchInfoDto.getWorkMinutes() < 60) {
                                workMinutes.setText("0" + getString(R.string.hour) + punchInfoDto.getWorkMinutes() + getString(R.string.minute));
                            } else if (punchInfoDto.getWorkMinutes() >= 60) {
                                int hour = punchInfoDto.getWorkMinutes() / 60;
                                int minute = punchInfoDto.getWorkMinutes() % 60;
                                if (minute == 0) {
                                    workMinutes.setText(hour + getString(R.string.hour));
                                } else {
                                    workMinutes.setText(hour + getString(R.string.hour) + minute + getString(R.string.minute));
                                }
                            } else if (punchInfoDto.getWorkMinutes() == 0) {
                                workMinutes.setText(getString(R.string.zeroHour) + getString(R.string.zeroMinute));
                            }
                        } else {
                            if (EmptyUtils.isNotEmpty(punchInfoDto.getWorkMinutes())) {
                                if (punchInfoDto.getWorkMinutes() < 60) {
                                    workMinutes.setText("0" + getString(R.string.hour) + punchInfoDto.getWorkMinutes() + getString(R.string.minute));
                                } else if (punchInfoDto.getWorkMinutes() >= 60) {
                                    int hour = punchInfoDto.getWorkMinutes() / 60;
                                    int minute = punchInfoDto.getWorkMinutes() % 60;
                                    if (minute == 0) {
                                        workMinutes.setText(hour + getString(R.string.hour));
                                    } else {
                                        workMinutes.setText(hour + getString(R.string.hour) + minute + getString(R.string.minute));
                                    }
                                } else if (punchInfoDto.getWorkMinutes() == 0) {
                                    workMinutes.setText(getString(R.string.zeroHour) + getString(R.string.zeroMinute));
                                }
                            }
                        }
                    } else {
                        relativeLayout1.setVisibility(View.VISIBLE);
                        relativeLayout2.setVisibility(View.VISIBLE);
                        relativeLayout3.setVisibility(View.GONE);
                        relativeLayout4.setVisibility(View.GONE);
                        relativeLayout5.setVisibility(View.GONE);
                    }
                } else {
                    switch (punchInfoDto.getWorkType()) {
                        case 1: {
                            relativeLayout1.setVisibility(View.GONE);
                            relativeLayout2.setVisibility(View.GONE);
                            relativeLayout3.setVisibility(View.VISIBLE);
                            relativeLayout4.setVisibility(View.VISIBLE);
                            relativeLayout5.setVisibility(View.VISIBLE);
                            if (punchInfoDto.getWorkMinutes() < 60 && punchInfoDto.getWorkMinutes() > 0) {
                                workMinutes.setText("0" + getString(R.string.hour) + punchInfoDto.getWorkMinutes() + getString(R.string.minute));
                            } else if (punchInfoDto.getWorkMinutes() >= 60) {
                                int hour = punchInfoDto.getWorkMinutes() / 60;
                                int minute = punchInfoDto.getWorkMinutes() % 60;
                                if (minute == 0) {
                                    workMinutes.setText(hour + getString(R.string.hour));
                                } else {
                                    workMinutes.setText(hour + getString(R.string.hour) + minute + getString(R.string.minute));
                                }
                            } else if (punchInfoDto.getWorkMinutes() == 0) {
                                workMinutes.setText(getString(R.string.zeroHour) + getString(R.string.zeroMinute));
                            }

                            linearLayout.setVisibility(View.VISIBLE);
                            break;
                        }
                        case 2: {
                            linearLayout.setVisibility(View.GONE);
                            break;
                        }
                        case 3: {
                            punchMainAdapter = new PunchMainAdapter(PunchMainActivity.this, punchInfoDto.getDay(), workappLogic);
                            listView.setAdapter(punchMainAdapter);
                            listView.setEmptyView(emptyTv);
                            linearLayout.setVisibility(View.GONE);
                            emptyContent.setText(R.string.restToday);
                            break;
                        }
                        default:
                            break;
                    }
                }
            }
        }
    }

    private void showPunch() {
        nowTimeString = TimeUtils.getNowString(DateTimeUtil.DAY_DT_FORMAT);
        attendApi.plan(nowTimeString).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<PunchInfoDto>>() {

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onNext(ApiResponse<PunchInfoDto> apiResponse) {

                        if (apiResponse.getSuccess()) {
                            PunchInfoDto punchInfoDto = apiResponse.getData();
                            List<PunchInfoDto.WorkTimesBean> workTimes = punchInfoDto.getWorkTimes();
                            punchMainAdapter = new PunchMainAdapter(PunchMainActivity.this, workTimes, punchInfoDto.getDay(), workappLogic);
                            listView.setAdapter(punchMainAdapter);
                            listView.setEmptyView(emptyTv);

                            Message msg = new Message();
                            msg.what = 1;
                            Bundle bundle = new Bundle();
                            boolean isCurrent = false;
                            for (PunchInfoDto.WorkTimesBean workTimesBean : workTimes) {
                                if (workTimesBean.isCurrent()) {
                                    bundle.putInt("punchId", workTimesBean.getId());
                                    for (PunchInfoDto.GroupBean.LocationsBean location : punchInfoDto.getGroup().getLocations()) {
                                        boolean isRange = GDMapUtil.range(new LatLng(location.getLatitude(), location.getLongitude()),
                                                new LatLng(latitude, longitude), location.getScope());
                                        if (isRange) {
                                            bundle.putDouble("lat", location.getLatitude());
                                            bundle.putDouble("lon", location.getLongitude());
                                            bundle.putDouble("range", location.getScope());
                                            bundle.putInt("isRange", 0);
                                            bundle.putString("group", punchInfoDto.getGroup().getName());
                                            break;
                                        } else {
                                            bundle.putDouble("lat", location.getLatitude());
                                            bundle.putDouble("lon", location.getLongitude());
                                            bundle.putDouble("range", location.getScope());
                                            bundle.putString("group", punchInfoDto.getGroup().getName());
                                            bundle.putInt("isRange", 1);
                                        }


                                    }
                                }
                                isCurrent = workTimesBean.isCurrent();
                                if (isCurrent) break;
                            }
                            msg.setData(bundle);
                            handler.sendMessage(msg);
                            if (TimeUtils.getNowString(DateTimeUtil.DAY_DT_FORMAT).equals(nowTimeString)) {
                                linearLayout.setVisibility(View.VISIBLE);
                                if (!isCurrent) {
                                    relativeLayout1.setVisibility(View.GONE);
                                    relativeLayout2.setVisibility(View.GONE);
                                    relativeLayout3.setVisibility(View.VISIBLE);
                                    relativeLayout4.setVisibility(View.VISIBLE);
                                    relativeLayout5.setVisibility(View.VISIBLE);
                                    if (punchInfoDto.isShowWork()) {
                                        linearLayout.setVisibility(View.VISIBLE);
                                        relativeLayout1.setVisibility(View.GONE);
                                        relativeLayout2.setVisibility(View.GONE);
                                        relativeLayout3.setVisibility(View.VISIBLE);
                                        relativeLayout4.setVisibility(View.VISIBLE);
                                        relativeLayout5.setVisibility(View.VISIBLE);
                                        if (punchInfoDto.getWorkMinutes() < 60 && punchInfoDto.getWorkMinutes() > 0) {
                                            workMinutes.setText("0" + getString(R.string.hour) + punchInfoDto.getWorkMinutes() + getString(R.string.minute));
                                        } else if (punchInfoDto.getWorkMinutes() >= 60) {
                                            int hour = punchInfoDto.getWorkMinutes() / 60;
                                            int minute = punchInfoDto.getWorkMinutes() % 60;
                                            if (minute == 0) {
                                                workMinutes.setText(hour + getString(R.string.hour));
                                            } else {
                                                workMinutes.setText(hour + getString(R.string.hour) + minute + getString(R.string.minute));
                                            }
                                        } else if (punchInfoDto.getWorkMinutes() == 0) {
                                            workMinutes.setText(getString(R.string.zeroHour) + getString(R.string.zeroMinute));
                                        }
                                    }
                                } else {
                                    relativeLayout1.setVisibility(View.VISIBLE);
                                    relativeLayout2.setVisibility(View.VISIBLE);
                                    relativeLayout3.setVisibility(View.GONE);
                                    relativeLayout4.setVisibility(View.GONE);
                                    relativeLayout5.setVisibility(View.GONE);
                                }
                            } else {
                                switch (punchInfoDto.getWorkType()) {
                                    case 1: {
                                        relativeLayout1.setVisibility(View.GONE);
                                        relativeLayout2.setVisibility(View.GONE);
                                        relativeLayout3.setVisibility(View.VISIBLE);
                                        relativeLayout4.setVisibility(View.VISIBLE);
                                        relativeLayout5.setVisibility(View.VISIBLE);
                                        if (punchInfoDto.getWorkMinutes() < 60 && punchInfoDto.getWorkMinutes() > 0) {
                                            workMinutes.setText("0" + getString(R.string.hour) + punchInfoDto.getWorkMinutes() + getString(R.string.minute));
                                        } else if (punchInfoDto.getWorkMinutes() >= 60) {
                                            int hour = punchInfoDto.getWorkMinutes() / 60;
                                            int minute = punchInfoDto.getWorkMinutes() % 60;
                                            if (minute == 0) {
                                                workMinutes.setText(hour + getString(R.string.hour));
                                            } else {
                                                workMinutes.setText(hour + getString(R.string.hour) + minute + getString(R.string.minute));
                                            }
                                        } else if (punchInfoDto.getWorkMinutes() == 0) {
                                            workMinutes.setText(getString(R.string.zeroHour) + getString(R.string.zeroMinute));
                                        }

                                        linearLayout.setVisibility(View.VISIBLE);
                                        break;
                                    }
                                    case 2: {
                                        linearLayout.setVisibility(View.GONE);
                                        break;
                                    }
                                    case 3: {
                                        linearLayout.setVisibility(View.VISIBLE);
                                        relativeLayout1.setVisibility(View.GONE);
                                        relativeLayout2.setVisibility(View.GONE);
                                        relativeLayout3.setVisibility(View.VISIBLE);
                                        relativeLayout4.setVisibility(View.VISIBLE);
                                        relativeLayout5.setVisibility(View.VISIBLE);
                                        break;
                                    }
                                    default:
                                        break;
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        nowMillseconds = millseconds;
        String text = DateTimeUtil.DAY_EEE_FORMAT.format(new Date(millseconds));
        timeTv.setText(text);
        timeDate = DateTimeUtil.DAY_DT_FORMAT.format(new Date(millseconds));
        showPunchByDate(timeDate);
    }

    private void showPunchByDate(String timeDate) {
        attendApi.plan(timeDate).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<PunchInfoDto>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<PunchInfoDto> punchInfoDtoApiResponse) {
                        if (punchInfoDtoApiResponse.getSuccess()) {
                            PunchInfoDto punchInfoDto = punchInfoDtoApiResponse.getData();
                            if (punchInfoDto.getWorkType() == 3) {
                                punchMainAdapter = new PunchMainAdapter(PunchMainActivity.this, punchInfoDto.getDay(), workappLogic);
                                listView.setAdapter(punchMainAdapter);
                                listView.setEmptyView(emptyTv);
                                linearLayout.setVisibility(View.GONE);
                                emptyContent.setText(R.string.managerNoPunch);
                                return;
                            } else if (punchInfoDto.getWorkType() == 2) {
                                punchMainAdapter = new PunchMainAdapter(PunchMainActivity.this, punchInfoDto.getDay(), workappLogic);
                                listView.setAdapter(punchMainAdapter);
                                listView.setEmptyView(emptyTv);
                                linearLayout.setVisibility(View.GONE);
                                emptyContent.setText(R.string.restToday);
                                return;
                            }
                            punchMainAdapter = new PunchMainAdapter(PunchMainActivity.this, punchInfoDto.getWorkTimes(), punchInfoDto.getDay(), workappLogic);
                            listView.setAdapter(punchMainAdapter);
                            listView.setEmptyView(emptyTv);

                            Message msg = new Message();
                            msg.what = 1;
                            Bundle bundle = new Bundle();

                            boolean isCurrent = false;
                            for (PunchInfoDto.WorkTimesBean workTimesBean : punchInfoDto.getWorkTimes()) {
                                if (workTimesBean.isCurrent()) {
                                    bundle.putInt("punchId", workTimesBean.getId());
                                    for (PunchInfoDto.GroupBean.LocationsBean location : punchInfoDto.getGroup().getLocations()) {
                                        boolean isRange = GDMapUtil.range(new LatLng(location.getLatitude(), location.getLongitude()),
                                                new LatLng(latitude, longitude), location.getScope());
                                        if (isRange) {
                                            bundle.putDouble("lat", location.getLatitude());
                                            bundle.putDouble("lon", location.getLongitude());
                                            bundle.putDouble("range", location.getScope());
                                            bundle.putInt("isRange", 0);
                                            bundle.putString("group", punchInfoDto.getGroup().getName());
                                            break;
                                        } else {
                                            bundle.putDouble("lat", location.getLatitude());
                                            bundle.putDouble("lon", location.getLongitude());
                                            bundle.putDouble("range", location.getScope());
                                            bundle.putString("group", punchInfoDto.getGroup().getName());
                                            bundle.putInt("isRange", 1);
                                        }


                                    }
                                }
                                isCurrent = workTimesBean.isCurrent();
                                if (isCurrent) {
                                    break;
                                }
                            }
                            if (TimeUtils.getNowString(DateTimeUtil.DAY_DT_FORMAT).equals(timeDate)) {
                                linearLayout.setVisibility(View.VISIBLE);
                                if (!isCurrent) {
                                    relativeLayout1.setVisibility(View.GONE);
                                    relativeLayout2.setVisibility(View.GONE);
                                    relativeLayout3.setVisibility(View.VISIBLE);
                                    relativeLayout4.setVisibility(View.VISIBLE);
                                    relativeLayout5.setVisibility(View.VISIBLE);
                                    if (punchInfoDto.isShowWork()) {
                                        relativeLayout1.setVisibility(View.GONE);
                                        relativeLayout2.setVisibility(View.GONE);
                                        relativeLayout3.setVisibility(View.VISIBLE);
                                        relativeLayout4.setVisibility(View.VISIBLE);
                                        relativeLayout5.setVisibility(View.VISIBLE);
                                        if (punchInfoDto.getWorkMinutes() < 60 && punchInfoDto.getWorkMinutes() > 0) {
                                            workMinutes.setText("0" + getString(R.string.hour) + punchInfoDto.getWorkMinutes() + getString(R.string.minute));
                                        } else if (punchInfoDto.getWorkMinutes() >= 60) {
                                            int hour = punchInfoDto.getWorkMinutes() / 60;
                                            int minute = punchInfoDto.getWorkMinutes() % 60;
                                            if (minute == 0) {
                                                workMinutes.setText(hour + getString(R.string.hour));
                                            } else {
                                                workMinutes.setText(hour + getString(R.string.hour) + minute + getString(R.string.minute));
                                            }
                                        } else if (punchInfoDto.getWorkMinutes() == 0) {
                                            workMinutes.setText(getString(R.string.zeroHour) + getString(R.string.zeroMinute));
                                        }
                                    } else {
                                        workMinutes.setText(getString(R.string.zeroHour) + getString(R.string.zeroMinute));
                                    }

                                } else {
                                    relativeLayout1.setVisibility(View.VISIBLE);
                                    relativeLayout2.setVisibility(View.VISIBLE);
                                    relativeLayout3.setVisibility(View.GONE);
                                    relativeLayout4.setVisibility(View.GONE);
                                    relativeLayout5.setVisibility(View.GONE);
                                }
                            } else {
                                switch (punchInfoDto.getWorkType()) {
                                    case 1: {

                                        linearLayout.setVisibility(View.VISIBLE);
                                        relativeLayout1.setVisibility(View.GONE);
                                        relativeLayout2.setVisibility(View.GONE);
                                        relativeLayout3.setVisibility(View.VISIBLE);
                                        relativeLayout4.setVisibility(View.VISIBLE);
                                        relativeLayout5.setVisibility(View.VISIBLE);
                                        if (punchInfoDto.getWorkMinutes() < 60 && punchInfoDto.getWorkMinutes() > 0) {
                                            workMinutes.setText("0" + getString(R.string.hour) + punchInfoDto.getWorkMinutes() + getString(R.string.minute));
                                        } else if (punchInfoDto.getWorkMinutes() >= 60) {
                                            int hour = punchInfoDto.getWorkMinutes() / 60;
                                            int minute = punchInfoDto.getWorkMinutes() % 60;
                                            if (minute == 0) {
                                                workMinutes.setText(hour + getString(R.string.hour));
                                            } else {
                                                workMinutes.setText(hour + getString(R.string.hour) + minute + getString(R.string.minute));
                                            }
                                        } else if (punchInfoDto.getWorkMinutes() == 0) {
                                            workMinutes.setText(getString(R.string.zeroHour) + getString(R.string.zeroMinute));
                                        }
                                        break;
                                    }
                                    case 2: {
                                        linearLayout.setVisibility(View.GONE);
                                        break;
                                    }
                                    case 3: {
                                        linearLayout.setVisibility(View.GONE);
                                        break;
                                    }
                                    default:
                                        break;
                                }
                            }
                            msg.setData(bundle);
                            handler.sendMessage(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("andj", "onError: " + e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @SuppressLint("SetTextI18n")
    public void newLocation(final PunchMarkCallBack callBack) {

        if (EmptyUtils.isNotEmpty(hud)) {
            hud.dismiss();
        }
        hud = KProgressHUD.create(PunchMainActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(getString(R.string.locating))
                .show();

        GooleMapUtils.getInstence().init(this, new GooleMapUtils.GetGooleMapListener() {
            @Override
            public void onMapListener(String s, AMapLocation aMapLocation, boolean b) {
                nowTimeString = TimeUtils.getNowString(DateTimeUtil.DAY_DT_FORMAT);
                if (b) {
                    if (EmptyUtils.isNotEmpty(hud)) {
                        hud.dismiss();
                    }
                    if (!TextUtils.isEmpty(aMapLocation.getCityCode()) && !TextUtils.isEmpty(aMapLocation.getRoad())) {
                        address = aMapLocation.getAddress();
                        latitude = aMapLocation.getLatitude();
                        longitude = aMapLocation.getLongitude();
                    }
                    ShowPunchUtils.showPunch(nowTimeString, attendApi, new PunchCallBack() {
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void onSuccess(ApiResponse<PunchInfoDto> apiResponse) {
                            if (apiResponse.getSuccess()) {
                                PunchInfoDto punchInfoDto = apiResponse.getData();
                                if (EmptyUtils.isEmpty(punchInfoDto.getWorkTimes())) {
                                    return;
                                }
                                List<PunchInfoDto.WorkTimesBean> workTimes = punchInfoDto.getWorkTimes();
                                punchMainAdapter = new PunchMainAdapter(PunchMainActivity.this, workTimes, punchInfoDto.getDay(), workappLogic);
                                listView.setAdapter(punchMainAdapter);
                                listView.setEmptyView(emptyTv);
                                for (PunchInfoDto.WorkTimesBean workTimesBean : workTimes) {
                                    boolean isCurrent = workTimesBean.isCurrent();
                                    for (PunchInfoDto.GroupBean.LocationsBean location : punchInfoDto.getGroup().getLocations()) {
                                        boolean is = GDMapUtil.range(new LatLng(location.getLatitude(), location.getLongitude()),
                                                new LatLng(latitude, longitude), location.getScope());

                                        callBack.onSuccess(workTimesBean.getId(), address, latitude, longitude, is);
                                        if (is) {
                                            isRangeTv.setVisibility(View.VISIBLE);
                                            break;
                                        } else {
                                            isRangeTv.setVisibility(View.VISIBLE);
                                            isRangeTv.setText(R.string.noJoinRange);
                                        }
                                    }
                                    if (isCurrent) {
                                        break;
                                    }
                                }
                            }

                        }

                        @Override
                        public void onFail() {
                            ToastUtils.showShort(R.string.noConnectToJtNow);
                            callBack.onFail();
                        }
                    });
                } else {
                    if (EmptyUtils.isNotEmpty(hud)) {
                        hud.dismiss();
                    }
                    ToastUtils.showShort(R.string.locationFailTry);
                    callBack.onFail();
                }
            }
        });
    }

    private void location(final PunchMarkCallBack callBack) {
        GooleMapUtils.getInstence().init(this, new GooleMapUtils.GetGooleMapListener() {
            @SuppressLint("SetTextI18n")
            @Override
            //是否成功地定位，包括城市、地址、区域、街道
            public void onMapListener(String s, AMapLocation aMapLocation, boolean b) {
                nowTimeString = TimeUtils.getNowString(DateTimeUtil.DAY_DT_FORMAT);
                if (b) {
                    if (!TextUtils.isEmpty(aMapLocation.getCityCode()) && !TextUtils.isEmpty(aMapLocation.getRoad())) {
                        address = aMapLocation.getAddress();
                        latitude = aMapLocation.getLatitude();
                        longitude = aMapLocation.getLongitude();
                        ShowPunchUtils.showPunch(nowTimeString, attendApi, new PunchCallBack() {
                            @SuppressLint("SetTextI18n")
                            @Override
                            public void onSuccess(ApiResponse<PunchInfoDto> apiResponse) {
                                if (apiResponse.getSuccess()) {
                                    PunchInfoDto punchInfoDto = apiResponse.getData();
                                    List<PunchInfoDto.WorkTimesBean> workTimes = punchInfoDto.getWorkTimes();
                                    punchMainAdapter = new PunchMainAdapter(PunchMainActivity.this, workTimes, punchInfoDto.getDay(), workappLogic);
                                    listView.setAdapter(punchMainAdapter);
                                    listView.setEmptyView(emptyTv);

                                    Message msg = new Message();
                                    msg.what = 1;
                                    Bundle bundle = new Bundle();
                                    bundle.putString("day", punchInfoDto.getDay());
                                    if (EmptyUtils.isNotEmpty(punchInfoDto.getGroup())) {
                                        bundle.putString("group", punchInfoDto.getGroup().getName());
                                    } else {
                                        return;
                                    }
                                    boolean isCurrent = false;
                                    for (PunchInfoDto.WorkTimesBean workTimesBean : workTimes) {
                                        bundle.putInt("outcome", workTimesBean.getClock().getOutcome());
                                        if (workTimesBean.isCurrent()) {
                                            bundle.putInt("punchId", workTimesBean.getId());
                                            for (PunchInfoDto.GroupBean.LocationsBean location : punchInfoDto.getGroup().getLocations()) {
                                                boolean isRange = GDMapUtil.range(new LatLng(location.getLatitude(), location.getLongitude()),
                                                        new LatLng(latitude, longitude), location.getScope());
                                                callBack.onSuccess(workTimesBean.getId(), address, latitude, longitude, isRange);
                                                Log.i("andrange", "onSuccess: "+isRange);
                                                if (isRange) {
                                                    isRangeTv.setVisibility(View.VISIBLE);
                                                    bundle.putDouble("lat", location.getLatitude());
                                                    bundle.putDouble("lon", location.getLongitude());
                                                    bundle.putDouble("range", location.getScope());
                                                    bundle.putInt("isRange", 0);
                                                    break;
                                                } else {
                                                    isRangeTv.setVisibility(View.VISIBLE);
                                                    isRangeTv.setText(R.string.noJoinRange);
                                                    bundle.putDouble("lat", location.getLatitude());
                                                    bundle.putDouble("lon", location.getLongitude());
                                                    bundle.putDouble("range", location.getScope());
                                                    bundle.putString("group", punchInfoDto.getGroup().getName());
                                                    bundle.putInt("isRange", 1);
                                                }
                                            }
                                        }
                                        isCurrent = workTimesBean.isCurrent();
                                        if (isCurrent) {
                                            break;
                                        }
                                    }
                                    msg.setData(bundle);
                                    handler.sendMessage(msg);
                                    if (punchInfoDto.getWorkType() == 3) {
                                        punchMainAdapter = new PunchMainAdapter(PunchMainActivity.this, Collections.<PunchInfoDto.WorkTimesBean>emptyList(), punchInfoDto.getDay(), workappLogic);
                                        listView.setAdapter(punchMainAdapter);
                                        listView.setEmptyView(emptyTv);
                                        linearLayout.setVisibility(View.GONE);
                                        emptyContent.setText(R.string.managerNoPunch);
                                        return;
                                    } else if (punchInfoDto.getWorkType() == 2) {
                                        punchMainAdapter = new PunchMainAdapter(PunchMainActivity.this, Collections.<PunchInfoDto.WorkTimesBean>emptyList(), punchInfoDto.getDay(), workappLogic);
                                        listView.setAdapter(punchMainAdapter);
                                        listView.setEmptyView(emptyTv);
                                        linearLayout.setVisibility(View.GONE);
                                        emptyContent.setText(R.string.restToday);
                                        return;
                                    }
                                    punchMainAdapter = new PunchMainAdapter(PunchMainActivity.this, workTimes, punchInfoDto.getDay(), workappLogic);
                                    listView.setAdapter(punchMainAdapter);
                                    listView.setEmptyView(emptyTv);
                                    if (TimeUtils.getNowString(DateTimeUtil.DAY_DT_FORMAT).equals(nowTimeString)) {
                                        linearLayout.setVisibility(View.VISIBLE);
                                        if (!isCurrent) {
                                            relativeLayout1.setVisibility(View.GONE);
                                            relativeLayout2.setVisibility(View.GONE);
                                            relativeLayout3.setVisibility(View.VISIBLE);
                                            relativeLayout4.setVisibility(View.VISIBLE);
                                            relativeLayout5.setVisibility(View.VISIBLE);
                                            if (punchInfoDto.isShowWork()) {
                                                relativeLayout1.setVisibility(View.GONE);
                                                relativeLayout2.setVisibility(View.GONE);
                                                relativeLayout3.setVisibility(View.VISIBLE);
                                                relativeLayout4.setVisibility(View.VISIBLE);
                                                relativeLayout5.setVisibility(View.VISIBLE);
                                                if (punchInfoDto.getWorkMinutes() < 60) {
                                                    workMinutes.setText("0" + getString(R.string.hour) + punchInfoDto.getWorkMinutes() + getString(R.string.minute));
                                                } else if (punchInfoDto.getWorkMinutes() >= 60) {
                                                    int hour = punchInfoDto.getWorkMinutes() / 60;
                                                    int minute = punchInfoDto.getWorkMinutes() % 60;
                                                    if (minute == 0) {
                                                        workMinutes.setText(hour + getString(R.string.hour));
                                                    } else {
                                                        workMinutes.setText(hour + getString(R.string.hour) + minute + getString(R.string.minute));
                                                    }
                                                } else if (punchInfoDto.getWorkMinutes() == 0) {
                                                    workMinutes.setText(getString(R.string.zeroHour) + getString(R.string.zeroMinute));
                                                }
                                            } else {
                                                if (EmptyUtils.isNotEmpty(punchInfoDto.getWorkMinutes())) {
                                                    if (punchInfoDto.getWorkMinutes() < 60) {
                                                        workMinutes.setText("0" + getString(R.string.hour) + punchInfoDto.getWorkMinutes() + getString(R.string.minute));
                                                    } else if (punchInfoDto.getWorkMinutes() >= 60) {
                                                        int hour = punchInfoDto.getWorkMinutes() / 60;
                                                        int minute = punchInfoDto.getWorkMinutes() % 60;
                                                        if (minute == 0) {
                                                            workMinutes.setText(hour + getString(R.string.hour));
                                                        } else {
                                                            workMinutes.setText(hour + getString(R.string.hour) + minute + getString(R.string.minute));
                                                        }
                                                    } else if (punchInfoDto.getWorkMinutes() == 0) {
                                                        workMinutes.setText(getString(R.string.zeroHour) + getString(R.string.zeroMinute));
                                                    }
                                                }
                                            }

                                        } else {
                                            relativeLayout1.setVisibility(View.VISIBLE);
                                            relativeLayout2.setVisibility(View.VISIBLE);
                                            relativeLayout3.setVisibility(View.GONE);
                                            relativeLayout4.setVisibility(View.GONE);
                                            relativeLayout5.setVisibility(View.GONE);
                                        }
                                    } else {
                                        switch (punchInfoDto.getWorkType()) {
                                            case 1: {
                                                relativeLayout1.setVisibility(View.GONE);
                                                relativeLayout2.setVisibility(View.GONE);
                                                relativeLayout3.setVisibility(View.VISIBLE);
                                                relativeLayout4.setVisibility(View.VISIBLE);
                                                relativeLayout5.setVisibility(View.VISIBLE);
                                                if (punchInfoDto.getWorkMinutes() < 60 && punchInfoDto.getWorkMinutes() > 0) {
                                                    workMinutes.setText("0" + getString(R.string.hour) + punchInfoDto.getWorkMinutes() + getString(R.string.minute));
                                                } else if (punchInfoDto.getWorkMinutes() >= 60) {
                                                    int hour = punchInfoDto.getWorkMinutes() / 60;
                                                    int minute = punchInfoDto.getWorkMinutes() % 60;
                                                    if (minute == 0) {
                                                        workMinutes.setText(hour + getString(R.string.hour));
                                                    } else {
                                                        workMinutes.setText(hour + getString(R.string.hour) + minute + getString(R.string.minute));
                                                    }
                                                } else if (punchInfoDto.getWorkMinutes() == 0) {
                                                    workMinutes.setText(getString(R.string.zeroHour) + getString(R.string.zeroMinute));
                                                }

                                                linearLayout.setVisibility(View.VISIBLE);
                                                break;
                                            }
                                            case 2: {
                                                linearLayout.setVisibility(View.GONE);
                                                break;
                                            }
                                            case 3: {
                                                punchMainAdapter = new PunchMainAdapter(PunchMainActivity.this, punchInfoDto.getDay(), workappLogic);
                                                listView.setAdapter(punchMainAdapter);
                                                listView.setEmptyView(emptyTv);
                                                linearLayout.setVisibility(View.GONE);
                                                emptyContent.setText(R.string.restToday);
                                                break;
                                            }
                                            default:
                                                break;
                                        }
                                    }
                                }

                            }

                            @Override
                            public void onFail() {
                                ToastUtils.showShort(R.string.noConToJtCheckNetWork);
                                callBack.onFail();
                            }
                        });

                    }
                } else {
                    ShowPunchUtils.showPunch(nowTimeString, attendApi, new PunchCallBack() {
                        @Override
                        public void onSuccess(ApiResponse<PunchInfoDto> apiResponse) {
                            if (apiResponse.getSuccess()) {
                                PunchInfoDto punchInfoDto = apiResponse.getData();
                                List<PunchInfoDto.WorkTimesBean> workTimes = punchInfoDto.getWorkTimes();
                                punchMainAdapter = new PunchMainAdapter(PunchMainActivity.this, workTimes, punchInfoDto.getDay(), workappLogic);
                                listView.setAdapter(punchMainAdapter);
                                listView.setEmptyView(emptyTv);
                                Message msg = new Message();
                                msg.what = 1;
                                Bundle bundle = new Bundle();
                                bundle.putString("day", punchInfoDto.getDay());
                                if (EmptyUtils.isNotEmpty(punchInfoDto.getGroup())) {
                                    bundle.putString("group", punchInfoDto.getGroup().getName());
                                } else {
                                    return;
                                }
                                boolean isCurrent = false;
                                for (PunchInfoDto.WorkTimesBean workTimesBean : workTimes) {
                                    bundle.putInt("outcome", workTimesBean.getClock().getOutcome());
                                    if (workTimesBean.isCurrent()) {
                                        bundle.putInt("punchId", workTimesBean.getId());
                                        for (PunchInfoDto.GroupBean.LocationsBean location : punchInfoDto.getGroup().getLocations()) {
                                            boolean isRange = GDMapUtil.range(new LatLng(location.getLatitude(), location.getLongitude()),
                                                    new LatLng(latitude, longitude), location.getScope());
                                            callBack.onSuccess(workTimesBean.getId(), address, latitude, longitude, isRange);
                                            if (isRange) {
                                                isRangeTv.setVisibility(View.VISIBLE);
                                                bundle.putDouble("lat", location.getLatitude());
                                                bundle.putDouble("lon", location.getLongitude());
                                                bundle.putDouble("range", location.getScope());
                                                bundle.putInt("isRange", 0);
                                                bundle.putString("group", punchInfoDto.getGroup().getName());
                                                break;
                                            } else {
                                                isRangeTv.setVisibility(View.VISIBLE);
                                                isRangeTv.setText(R.string.noJoinRange);
                                                bundle.putDouble("lat", location.getLatitude());
                                                bundle.putDouble("lon", location.getLongitude());
                                                bundle.putDouble("range", location.getScope());
                                                bundle.putString("group", punchInfoDto.getGroup().getName());
                                                bundle.putInt("isRange", 1);
                                            }
                                        }
                                    }
                                    isCurrent = workTimesBean.isCurrent();
                                    if (isCurrent) {
                                        break;
                                    }
                                }
                                msg.setData(bundle);
                                handler.sendMessage(msg);
                                if (punchInfoDto.getWorkType() == 3) {
                                    punchMainAdapter = new PunchMainAdapter(PunchMainActivity.this, punchInfoDto.getDay(), workappLogic);
                                    listView.setAdapter(punchMainAdapter);
                                    listView.setEmptyView(emptyTv);
                                    linearLayout.setVisibility(View.GONE);
                                    emptyContent.setText(R.string.managerNoPunch);
                                    return;
                                } else if (punchInfoDto.getWorkType() == 2) {
                                    punchMainAdapter = new PunchMainAdapter(PunchMainActivity.this, punchInfoDto.getDay(), workappLogic);
                                    listView.setAdapter(punchMainAdapter);
                                    listView.setEmptyView(emptyTv);
                                    linearLayout.setVisibility(View.GONE);
                                    emptyContent.setText(R.string.restToday);
                                    return;
                                }
                                punchMainAdapter = new PunchMainAdapter(PunchMainActivity.this, workTimes, punchInfoDto.getDay(), workappLogic);
                                listView.setAdapter(punchMainAdapter);
                                listView.setEmptyView(emptyTv);
                                if (TimeUtils.getNowString(DateTimeUtil.DAY_DT_FORMAT).equals(nowTimeString)) {
                                    linearLayout.setVisibility(View.VISIBLE);
                                    if (!isCurrent) {
                                        relativeLayout1.setVisibility(View.GONE);
                                        relativeLayout2.setVisibility(View.GONE);
                                        relativeLayout3.setVisibility(View.VISIBLE);
                                        relativeLayout4.setVisibility(View.VISIBLE);
                                        relativeLayout5.setVisibility(View.VISIBLE);
                                        if (punchInfoDto.isShowWork()) {
                                            relativeLayout1.setVisibility(View.GONE);
                                            relativeLayout2.setVisibility(View.GONE);
                                            relativeLayout3.setVisibility(View.VISIBLE);
                                            relativeLayout4.setVisibility(View.VISIBLE);
                                            relativeLayout5.setVisibility(View.VISIBLE);
                                            if (punchInfoDto.getWorkMinutes() < 60) {
                                                workMinutes.setText("0" + getString(R.string.hour) + punchInfoDto.getWorkMinutes() + getString(R.string.minute));
                                            } else if (punchInfoDto.getWorkMinutes() >= 60) {
                                                int hour = punchInfoDto.getWorkMinutes() / 60;
                                                int minute = punchInfoDto.getWorkMinutes() % 60;
                                                if (minute == 0) {
                                                    workMinutes.setText(hour + getString(R.string.hour));
                                                } else {
                                                    workMinutes.setText(hour + getString(R.string.hour) + minute + getString(R.string.minute));
                                                }
                                            } else if (punchInfoDto.getWorkMinutes() == 0) {
                                                workMinutes.setText(getString(R.string.zeroHour) + getString(R.string.zeroMinute));
                                            }
                                        } else {
                                            workMinutes.setText(getString(R.string.zeroHour) + getString(R.string.zeroMinute));
                                        }

                                    } else {
                                        relativeLayout1.setVisibility(View.VISIBLE);
                                        relativeLayout2.setVisibility(View.VISIBLE);
                                        relativeLayout3.setVisibility(View.GONE);
                                        relativeLayout4.setVisibility(View.GONE);
                                        relativeLayout5.setVisibility(View.GONE);
                                    }
                                } else {
                                    switch (punchInfoDto.getWorkType()) {
                                        case 1: {
                                            relativeLayout1.setVisibility(View.GONE);
                                            relativeLayout2.setVisibility(View.GONE);
                                            relativeLayout3.setVisibility(View.VISIBLE);
                                            relativeLayout4.setVisibility(View.VISIBLE);
                                            relativeLayout5.setVisibility(View.VISIBLE);
                                            if (punchInfoDto.getWorkMinutes() < 60 && punchInfoDto.getWorkMinutes() > 0) {
                                                workMinutes.setText("0" + getString(R.string.hour) + punchInfoDto.getWorkMinutes() + getString(R.string.minute));
                                            } else if (punchInfoDto.getWorkMinutes() >= 60) {
                                                int hour = punchInfoDto.getWorkMinutes() / 60;
                                                int minute = punchInfoDto.getWorkMinutes() % 60;
                                                if (minute == 0) {
                                                    workMinutes.setText(hour + getString(R.string.hour));
                                                } else {
                                                    workMinutes.setText(hour + getString(R.string.hour) + minute + getString(R.string.minute));
                                                }
                                            } else if (punchInfoDto.getWorkMinutes() == 0) {
                                                workMinutes.setText(getString(R.string.zeroHour) + getString(R.string.zeroMinute));
                                            }

                                            linearLayout.setVisibility(View.VISIBLE);
                                            break;
                                        }
                                        case 2: {
                                            linearLayout.setVisibility(View.GONE);
                                            break;
                                        }
                                        case 3: {
                                            punchMainAdapter = new PunchMainAdapter(PunchMainActivity.this, punchInfoDto.getDay(), workappLogic);
                                            listView.setAdapter(punchMainAdapter);
                                            listView.setEmptyView(emptyTv);
                                            linearLayout.setVisibility(View.GONE);
                                            emptyContent.setText(R.string.restToday);
                                            break;
                                        }
                                        default:
                                            break;
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFail() {
                            ToastUtils.showShort(R.string.noConToJtCheckNetWork);
                            callBack.onFail();
                        }
                    });
                    ToastUtils.showShort(R.string.locationFail);
                }
            }
        });
    }

    @AfterPermissionGranted(REQUEST_CODE_QRCODE_PERMISSIONS)
    private void requestCodeQrcodePermissions() {
        String[] perms = {
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CHANGE_WIFI_STATE};
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            EasyPermissions.requestPermissions(this, getString(R.string.getMapPermission), REQUEST_CODE_QRCODE_PERMISSIONS, perms);
        }
    }

    //权限同意后的业务逻辑操作
    @Override
    public void onPermissionsGranted(int i, List<String> list) {

    }

    //权限拒绝后的业务逻辑操作
    @Override
    public void onPermissionsDenied(int i, List<String> list) {
        ToastUtils.showShort(R.string.clockNeedPermission);
    }


    private PunchDialog punchDialog;

    public void showPunchDialog(PunchResponseDto data, final int id) {
        punchDialog = new PunchDialog(this);
        punchDialog.setTime(TimeUtils.getNowString());
        punchDialog.setAddress(address);
        String title = "";
        switch (data.getOutcome()) {
            default:
                title = getString(R.string.normal);
                break;
            case PunchState.NORMAL:
                title = getString(R.string.punchNormal);
                break;
            case PunchState.OUT:
                title = getString(R.string.outsidesPunch);
                break;
            case PunchState.LATE:
                title = getString(R.string.lates);
                break;
            case PunchState.LEAVE:
                title = getString(R.string.tardys);
                break;
            case PunchState.MINEAR:
                title = getString(R.string.absenteeisms);
                break;
            case PunchState.REST:
                title = getString(R.string.restDays);
                break;
            case PunchState.SERIOUS_LATE:
                title = getString(R.string.seriousLate);
                break;
            case PunchState.SERIOUS_LEAVE:
                title = getString(R.string.seriousTar);
                break;
        }

        punchDialog.setTitle(title);
        punchDialog.setYesButton(new PunchDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String remark) {
                if (hud != null) {
                    hud.dismiss();
                }
                hud = KProgressHUD.create(PunchMainActivity.this)
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .show();
                mark(remark, id);
                punchDialog.dismiss();
            }
        });
        punchDialog.setNoButton(new PunchDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                punchDialog.dismiss();
            }
        });
        punchDialog.show();

    }

    public void clockNew() {

        location(new PunchMarkCallBack() {
            @Override
            public void onSuccess(int id, String address, double latitude, double longitude, boolean isRange) {
                double lat = LATS[(int) (Math.random() * LATS.length)];
                double lan = LANS[(int) (Math.random() * LANS.length)];
                PunchParamModel param = new PunchParamModel(attendApi, id, ADDRESS, lat, lan, RANGE);
                ShowPunchUtils.punchNew(param, new PunchMarkSuccessCallBack() {
                    @Override
                    public void onSuccess(ApiResponse<PunchResponseDto> response) {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                        int i = response.getErrorCode();
                        if (i == 14002) {
                            ToastUtils.showShort(R.string.punchIntervalFifteen);
                            return;
                        } else if (i == 14001) {
                            ToastUtils.showShort(R.string.distanceClockThree);
                            return;
                        }
                        if (EmptyUtils.isEmpty(response.getData())) return;
                        ShowPunchUtils.showPunch(nowTimeString, attendApi, new PunchCallBack() {
                            @Override
                            public void onSuccess(ApiResponse<PunchInfoDto> apiResponse) {
                                if (apiResponse.getSuccess()) {
                                    PunchInfoDto data = apiResponse.getData();
                                    punchMainAdapter = new PunchMainAdapter(PunchMainActivity.this, data.getWorkTimes(), data.getDay(), workappLogic);
                                    listView.setAdapter(punchMainAdapter);
                                    listView.setEmptyView(emptyTv);

                                    Message msg = new Message();
                                    msg.what = 1;
                                    Bundle bundle = new Bundle();
                                    bundle.putString("day", data.getDay());
                                    if (EmptyUtils.isNotEmpty(data.getGroup())) {
                                        bundle.putString("group", data.getGroup().getName());
                                    } else {
                                        return;
                                    }
                                    boolean isCurrent = false;
                                    for (PunchInfoDto.WorkTimesBean workTimesBean : data.getWorkTimes()) {
                                        bundle.putInt("outcome", workTimesBean.getClock().getOutcome());
                                        if (workTimesBean.isCurrent()) {
                                            bundle.putInt("punchId", workTimesBean.getId());
                                            for (PunchInfoDto.GroupBean.LocationsBean location : data.getGroup().getLocations()) {
                                                boolean isRange = GDMapUtil.range(new LatLng(location.getLatitude(), location.getLongitude()),
                                                        new LatLng(latitude, longitude), location.getScope());
                                                if (isRange) {
                                                    isRangeTv.setVisibility(View.VISIBLE);
                                                    bundle.putDouble("lat", location.getLatitude());
                                                    bundle.putDouble("lon", location.getLongitude());
                                                    bundle.putDouble("range", location.getScope());
                                                    bundle.putInt("isRange", 0);
                                                    bundle.putString("group", data.getGroup().getName());
                                                    break;
                                                } else {
                                                    isRangeTv.setVisibility(View.VISIBLE);
                                                    isRangeTv.setText(R.string.noJoinRange);
                                                    bundle.putDouble("lat", location.getLatitude());
                                                    bundle.putDouble("lon", location.getLongitude());
                                                    bundle.putDouble("range", location.getScope());
                                                    bundle.putString("group", data.getGroup().getName());
                                                    bundle.putInt("isRange", 1);
                                                }
                                            }
                                        }
                                        isCurrent = workTimesBean.isCurrent();
                                        if (isCurrent) {
                                            break;
                                        }
                                    }
                                    msg.setData(bundle);
                                    handler.sendMessage(msg);
                                    if (TimeUtils.getNowString(DateTimeUtil.DAY_DT_FORMAT).equals(nowTimeString)) {
                                        linearLayout.setVisibility(View.VISIBLE);
                                        if (!isCurrent) {
                                            relativeLayout1.setVisibility(View.GONE);
                                            relativeLayout2.setVisibility(View.GONE);
                                            relativeLayout3.setVisibility(View.VISIBLE);
                                            relativeLayout4.setVisibility(View.VISIBLE);
                                            relativeLayout5.setVisibility(View.VISIBLE);
                                            if (data.isShowWork()) {
                                                relativeLayout1.setVisibility(View.GONE);
                                                relativeLayout2.setVisibility(View.GONE);
                                                relativeLayout3.setVisibility(View.VISIBLE);
                                                relativeLayout4.setVisibility(View.VISIBLE);
                                                relativeLayout5.setVisibility(View.VISIBLE);
                                                if (data.getWorkMinutes() < 60) {
                                                    workMinutes.setText("0" + getString(R.string.hour) + data.getWorkMinutes() + getString(R.string.minute));
                                                } else if (data.getWorkMinutes() >= 60) {
                                                    int hour = data.getWorkMinutes() / 60;
                                                    int minute = data.getWorkMinutes() % 60;
                                                    if (minute == 0) {
                                                        workMinutes.setText(hour + getString(R.string.hour));
                                                    } else {
                                                        workMinutes.setText(hour + getString(R.string.hour) + minute + getString(R.string.minute));
                                                    }
                                                } else if (data.getWorkMinutes() == 0) {
                                                    workMinutes.setText(getString(R.string.zeroHour) + getString(R.string.zeroMinute));
                                                }
                                            } else {
                                                if (EmptyUtils.isNotEmpty(data.getWorkMinutes())) {
                                                    int hour = data.getWorkMinutes() / 60;
                                                    int minute = data.getWorkMinutes() % 60;
                                                    workMinutes.setText(hour + getString(R.string.hour) + minute + getString(R.string.minute));
                                                }
                                            }
                                        } else {
                                            relativeLayout1.setVisibility(View.VISIBLE);
                                            relativeLayout2.setVisibility(View.VISIBLE);
                                            relativeLayout3.setVisibility(View.GONE);
                                            relativeLayout4.setVisibility(View.GONE);
                                            relativeLayout5.setVisibility(View.GONE);
                                        }
                                    } else {
                                        switch (data.getWorkType()) {
                                            case 1: {
                                                relativeLayout1.setVisibility(View.GONE);
                                                relativeLayout2.setVisibility(View.GONE);
                                                relativeLayout3.setVisibility(View.VISIBLE);
                                                relativeLayout4.setVisibility(View.VISIBLE);
                                                relativeLayout5.setVisibility(View.VISIBLE);
                                                if (data.getWorkMinutes() < 60 && data.getWorkMinutes() > 0) {
                                                    workMinutes.setText("0" + getString(R.string.hour) + data.getWorkMinutes() + getString(R.string.minute));
                                                } else if (data.getWorkMinutes() >= 60) {
                                                    int hour = data.getWorkMinutes() / 60;
                                                    int minute = data.getWorkMinutes() % 60;
                                                    if (minute == 0) {
                                                        workMinutes.setText(hour + getString(R.string.hour));
                                                    } else {
                                                        workMinutes.setText(hour + getString(R.string.hour) + minute + getString(R.string.minute));
                                                    }
                                                } else if (data.getWorkMinutes() == 0) {
                                                    workMinutes.setText(getString(R.string.zeroHour) + getString(R.string.zeroMinute));
                                                }

                                                linearLayout.setVisibility(View.VISIBLE);
                                                break;
                                            }
                                            case 2: {
                                                linearLayout.setVisibility(View.GONE);
                                                break;
                                            }
                                            case 3: {
                                                punchMainAdapter = new PunchMainAdapter(PunchMainActivity.this, data.getDay(), workappLogic);
                                                listView.setAdapter(punchMainAdapter);
                                                listView.setEmptyView(emptyTv);
                                                linearLayout.setVisibility(View.GONE);
                                                emptyContent.setText(R.string.restToday);
                                                break;
                                            }
                                            default:
                                                break;
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFail() {

                            }
                        });
                    }

                    @Override
                    public void onFail() {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                    }
                });

            }

            @Override
            public void onFail() {

            }
        });

    }

    @SuppressLint("SetTextI18n")
    public void showInputDialogCustomInvalidation() {
        punchDialog = new PunchDialog(this);
        location(new PunchMarkCallBack() {
            @Override
            public void onSuccess(int id, String address, double latitude, double longitude, boolean isRange) {
                PunchParamModel param = new PunchParamModel(attendApi, id, address, latitude, longitude, !isRange ? 1 : 0);
                ShowPunchUtils.punchNew(param, new PunchMarkSuccessCallBack() {
                    @Override
                    public void onSuccess(ApiResponse<PunchResponseDto> punchInfo) {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                        int i = punchInfo.getErrorCode();
                        if (i == 14002) {
                            ToastUtils.showShort(R.string.punchIntervalFifteen);
                            return;
                        } else if (i == 14001) {
                            ToastUtils.showShort(R.string.distanceClockThree);
                            return;
                        }
                        if (EmptyUtils.isEmpty(punchInfo.getData())) return;
                        ShowPunchUtils.showPunch(nowTimeString, attendApi, new PunchCallBack() {
                            @Override
                            public void onSuccess(ApiResponse<PunchInfoDto> apiResponse) {
                                if (apiResponse.getSuccess()) {
                                    PunchInfoDto data = apiResponse.getData();
                                    punchMainAdapter = new PunchMainAdapter(PunchMainActivity.this, data.getWorkTimes(), data.getDay(), workappLogic);
                                    listView.setAdapter(punchMainAdapter);
                                    listView.setEmptyView(emptyTv);

                                    Message msg = new Message();
                                    msg.what = 1;
                                    Bundle bundle = new Bundle();
                                    bundle.putString("day", data.getDay());
                                    if (EmptyUtils.isNotEmpty(data.getGroup())) {
                                        bundle.putString("group", data.getGroup().getName());
                                    } else {
                                        return;
                                    }
                                    boolean isCurrent = false;
                                    for (PunchInfoDto.WorkTimesBean workTimesBean : data.getWorkTimes()) {
                                        bundle.putInt("outcome", workTimesBean.getClock().getOutcome());
                                        if (workTimesBean.isCurrent()) {
                                            bundle.putInt("punchId", workTimesBean.getId());
                                            for (PunchInfoDto.GroupBean.LocationsBean location : data.getGroup().getLocations()) {
                                                boolean isRange = GDMapUtil.range(new LatLng(location.getLatitude(), location.getLongitude()),
                                                        new LatLng(latitude, longitude), location.getScope());
                                                if (isRange) {
                                                    isRangeTv.setVisibility(View.VISIBLE);
                                                    bundle.putDouble("lat", location.getLatitude());
                                                    bundle.putDouble("lon", location.getLongitude());
                                                    bundle.putDouble("range", location.getScope());
                                                    bundle.putInt("isRange", 0);
                                                    bundle.putString("group", data.getGroup().getName());
                                                    break;
                                                } else {
                                                    isRangeTv.setVisibility(View.VISIBLE);
                                                    isRangeTv.setText(R.string.noJoinRange);
                                                    bundle.putDouble("lat", location.getLatitude());
                                                    bundle.putDouble("lon", location.getLongitude());
                                                    bundle.putDouble("range", location.getScope());
                                                    bundle.putString("group", data.getGroup().getName());
                                                    bundle.putInt("isRange", 1);
                                                }
                                            }
                                        }
                                        isCurrent = workTimesBean.isCurrent();
                                        if (isCurrent) {
                                            break;
                                        }
                                    }
                                    msg.setData(bundle);
                                    handler.sendMessage(msg);
                                    if (TimeUtils.getNowString(DateTimeUtil.DAY_DT_FORMAT).equals(nowTimeString)) {
                                        linearLayout.setVisibility(View.VISIBLE);
                                        if (!isCurrent) {
                                            relativeLayout1.setVisibility(View.GONE);
                                            relativeLayout2.setVisibility(View.GONE);
                                            relativeLayout3.setVisibility(View.VISIBLE);
                                            relativeLayout4.setVisibility(View.VISIBLE);
                                            relativeLayout5.setVisibility(View.VISIBLE);
                                            if (data.isShowWork()) {
                                                relativeLayout1.setVisibility(View.GONE);
                                                relativeLayout2.setVisibility(View.GONE);
                                                relativeLayout3.setVisibility(View.VISIBLE);
                                                relativeLayout4.setVisibility(View.VISIBLE);
                                                relativeLayout5.setVisibility(View.VISIBLE);
                                                if (data.getWorkMinutes() < 60) {
                                                    workMinutes.setText("0" + getString(R.string.hour) + data.getWorkMinutes() + getString(R.string.minute));
                                                } else if (data.getWorkMinutes() >= 60) {
                                                    int hour = data.getWorkMinutes() / 60;
                                                    int minute = data.getWorkMinutes() % 60;
                                                    if (minute == 0) {
                                                        workMinutes.setText(hour + getString(R.string.hour));
                                                    } else {
                                                        workMinutes.setText(hour + getString(R.string.hour) + minute + getString(R.string.minute));
                                                    }
                                                } else if (data.getWorkMinutes() == 0) {
                                                    workMinutes.setText(getString(R.string.zeroHour) + getString(R.string.zeroMinute));
                                                }
                                            } else {
                                                if (EmptyUtils.isNotEmpty(data.getWorkMinutes())) {
                                                    int hour = data.getWorkMinutes() / 60;
                                                    int minute = data.getWorkMinutes() % 60;
                                                    workMinutes.setText(hour + getString(R.string.hour) + minute + getString(R.string.minute));
                                                }
                                            }
                                        } else {
                                            relativeLayout1.setVisibility(View.VISIBLE);
                                            relativeLayout2.setVisibility(View.VISIBLE);
                                            relativeLayout3.setVisibility(View.GONE);
                                            relativeLayout4.setVisibility(View.GONE);
                                            relativeLayout5.setVisibility(View.GONE);
                                        }
                                    } else {
                                        switch (data.getWorkType()) {
                                            case 1: {
                                                relativeLayout1.setVisibility(View.GONE);
                                                relativeLayout2.setVisibility(View.GONE);
                                                relativeLayout3.setVisibility(View.VISIBLE);
                                                relativeLayout4.setVisibility(View.VISIBLE);
                                                relativeLayout5.setVisibility(View.VISIBLE);
                                                if (data.getWorkMinutes() < 60 && data.getWorkMinutes() > 0) {
                                                    workMinutes.setText("0" + getString(R.string.hour) + data.getWorkMinutes() + getString(R.string.minute));
                                                } else if (data.getWorkMinutes() >= 60) {
                                                    int hour = data.getWorkMinutes() / 60;
                                                    int minute = data.getWorkMinutes() % 60;
                                                    if (minute == 0) {
                                                        workMinutes.setText(hour + getString(R.string.hour));
                                                    } else {
                                                        workMinutes.setText(hour + getString(R.string.hour) + minute + getString(R.string.minute));
                                                    }
                                                } else if (data.getWorkMinutes() == 0) {
                                                    workMinutes.setText(getString(R.string.zeroHour) + getString(R.string.zeroMinute));
                                                }

                                                linearLayout.setVisibility(View.VISIBLE);
                                                break;
                                            }
                                            case 2: {
                                                linearLayout.setVisibility(View.GONE);
                                                break;
                                            }
                                            case 3: {
                                                punchMainAdapter = new PunchMainAdapter(PunchMainActivity.this, data.getDay(), workappLogic);
                                                listView.setAdapter(punchMainAdapter);
                                                listView.setEmptyView(emptyTv);
                                                linearLayout.setVisibility(View.GONE);
                                                emptyContent.setText(R.string.restToday);
                                                break;
                                            }
                                            default:
                                                break;
                                        }
                                    }
                                }
                                punchDialog.setTime(TimeUtils.getNowString());
                                punchDialog.setAddress(PunchMainActivity.this.address);
                                String title = "";
                                switch (punchInfo.getData().getOutcome()) {
                                    default:
                                        title = getString(R.string.normal);
                                        break;
                                    case PunchState.NORMAL:
                                        title = getString(R.string.punchNormal);
                                        break;
                                    case PunchState.OUT:
                                        title = getString(R.string.outsidesPunch);
                                        break;
                                    case PunchState.LATE:
                                        title = getString(R.string.lates);
                                        break;
                                    case PunchState.LEAVE:
                                        title = getString(R.string.tardys);
                                        break;
                                    case PunchState.MINEAR:
                                        title = getString(R.string.absenteeisms);
                                        break;
                                    case PunchState.REST:
                                        title = getString(R.string.restDays);
                                        break;
                                    case PunchState.SERIOUS_LATE:
                                        title = getString(R.string.seriousLate);
                                        break;
                                    case PunchState.SERIOUS_LEAVE:
                                        title = getString(R.string.seriousTar);
                                        break;
                                }

                                punchDialog.setTitle(title);
                                punchDialog.setYesButton(new PunchDialog.onYesOnclickListener() {
                                    @Override
                                    public void onYesClick(String remark) {
                                        if (hud != null) {
                                            hud.dismiss();
                                        }
                                        hud = KProgressHUD.create(PunchMainActivity.this)
                                                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                                                .show();
                                        mark(remark, punchInfo.getData().getId());
                                        punchDialog.dismiss();
                                    }
                                });
                                punchDialog.setNoButton(new PunchDialog.onNoOnclickListener() {
                                    @Override
                                    public void onNoClick() {
                                        punchDialog.dismiss();
                                    }
                                });
                                punchDialog.show();
                            }

                            @Override
                            public void onFail() {

                            }
                        });
                    }

                    @Override
                    public void onFail() {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                    }
                });

            }

            @Override
            public void onFail() {

            }
        });
        View inflate = LayoutInflater.from(this).inflate(R.layout.view_punch, null);
        TextView textView1 = inflate.findViewById(R.id.now_time_tv);
        TextView textView2 = inflate.findViewById(R.id.now_address_tv);
        EditText editText = inflate.findViewById(R.id.edit);

    }

    private void mark(String text, int id) {
        attendApi.remark(text, id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse response) {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                        if (response.getSuccess()) {
                            showPunch();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void showPunchByDateFirst(String date) {
        attendApi.plan(date).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<PunchInfoDto>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<PunchInfoDto> punchInfoDtoApiResponse) {
                        if (punchInfoDtoApiResponse.getSuccess()) {
                            PunchInfoDto punchInfoDto = punchInfoDtoApiResponse.getData();
                            List<PunchInfoDto.WorkTimesBean> workTimes = punchInfoDto.getWorkTimes();
                            if (punchInfoDto.getWorkType() == 3) {
                                punchMainAdapter = new PunchMainAdapter(PunchMainActivity.this, punchInfoDto.getDay(), workappLogic);
                                listView.setAdapter(punchMainAdapter);
                                listView.setEmptyView(emptyTv);
                                linearLayout.setVisibility(View.GONE);
                                emptyContent.setText(R.string.managerNoPunch);
                                return;
                            } else if (punchInfoDto.getWorkType() == 2) {
                                punchMainAdapter = new PunchMainAdapter(PunchMainActivity.this, punchInfoDto.getDay(), workappLogic);
                                listView.setAdapter(punchMainAdapter);
                                listView.setEmptyView(emptyTv);
                                linearLayout.setVisibility(View.GONE);
                                emptyContent.setText(R.string.restToday);
                                return;
                            }
                            punchMainAdapter = new PunchMainAdapter(PunchMainActivity.this, workTimes, punchInfoDto.getDay(), workappLogic);
                            listView.setAdapter(punchMainAdapter);
                            listView.setEmptyView(emptyTv);

                            Message msg = new Message();
                            msg.what = 1;
                            Bundle bundle = new Bundle();

                            for (PunchInfoDto.WorkTimesBean workTimesBean : workTimes) {
                                if (workTimesBean.isCurrent()) {
                                    bundle.putInt("punchId", workTimesBean.getId());
                                    for (PunchInfoDto.GroupBean.LocationsBean location : punchInfoDto.getGroup().getLocations()) {
                                        boolean isRange = GDMapUtil.range(new LatLng(location.getLatitude(), location.getLongitude()),
                                                new LatLng(latitude, longitude), location.getScope());
                                        if (isRange) {
                                            bundle.putDouble("lat", location.getLatitude());
                                            bundle.putDouble("lon", location.getLongitude());
                                            bundle.putDouble("range", location.getScope());
                                            bundle.putInt("isRange", 0);
                                            bundle.putString("group", punchInfoDto.getGroup().getName());
                                            break;
                                        } else {
                                            bundle.putDouble("lat", location.getLatitude());
                                            bundle.putDouble("lon", location.getLongitude());
                                            bundle.putDouble("range", location.getScope());
                                            bundle.putString("group", punchInfoDto.getGroup().getName());
                                            bundle.putInt("isRange", 1);
                                        }


                                    }
                                }
                                if (workTimesBean.isCurrent()) {
                                    break;
                                }
                            }
                            msg.setData(bundle);
                            handler.sendMessage(msg);
                            if (TimeUtils.getNowString(DateTimeUtil.DAY_DT_FORMAT).equals(date)) {
                                linearLayout.setVisibility(View.VISIBLE);
                                relativeLayout1.setVisibility(View.GONE);
                                relativeLayout2.setVisibility(View.GONE);
                                relativeLayout3.setVisibility(View.VISIBLE);
                                relativeLayout4.setVisibility(View.VISIBLE);
                                relativeLayout5.setVisibility(View.VISIBLE);
                            } else {
                                switch (punchInfoDto.getWorkType()) {
                                    case 1: {
                                        relativeLayout1.setVisibility(View.GONE);
                                        relativeLayout2.setVisibility(View.GONE);
                                        relativeLayout3.setVisibility(View.VISIBLE);
                                        relativeLayout4.setVisibility(View.VISIBLE);
                                        relativeLayout5.setVisibility(View.VISIBLE);
                                        if (punchInfoDto.isShowWork()) {
                                            relativeLayout1.setVisibility(View.GONE);
                                            relativeLayout2.setVisibility(View.GONE);
                                            relativeLayout3.setVisibility(View.VISIBLE);
                                            relativeLayout4.setVisibility(View.VISIBLE);
                                            relativeLayout5.setVisibility(View.VISIBLE);
                                            if (punchInfoDto.getWorkMinutes() < 60 && punchInfoDto.getWorkMinutes() > 0) {
                                                workMinutes.setText("0" + getString(R.string.hour) + punchInfoDto.getWorkMinutes() + getString(R.string.minute));
                                            } else if (punchInfoDto.getWorkMinutes() >= 60) {
                                                int hour = punchInfoDto.getWorkMinutes() / 60;
                                                int minute = punchInfoDto.getWorkMinutes() % 60;
                                                if (minute == 0) {
                                                    workMinutes.setText(hour + getString(R.string.hour));
                                                } else {
                                                    workMinutes.setText(hour + getString(R.string.hour) + minute + getString(R.string.minute));
                                                }
                                            } else if (punchInfoDto.getWorkMinutes() == 0) {
                                                workMinutes.setText(getString(R.string.zeroHour) + getString(R.string.zeroMinute));
                                            }
                                        }
                                        break;
                                    }
                                    case 2: {
                                        linearLayout.setVisibility(View.GONE);
                                        break;
                                    }
                                    case 3: {
                                        punchMainAdapter = new PunchMainAdapter(PunchMainActivity.this, punchInfoDto.getDay(), workappLogic);
                                        listView.setAdapter(punchMainAdapter);
                                        listView.setEmptyView(emptyTv);
                                        linearLayout.setVisibility(View.GONE);
                                        emptyContent.setText(R.string.restToday);
                                        break;
                                    }
                                    default:
                                        break;
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("andj", "onError: " + e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

}
