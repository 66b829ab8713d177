/*
 * Shows one salesman's attendance records for an activity. initData queries pmsApi with the intent
 * extras and the activityId that initGui read, and refreshLayout fills the header texts and wraps
 * each record for a horizontal list. The record selected by default or by tap is held in
 * attendanceInfoDto. Its picture fills attendanceIv and its position is shown as a map info
 * window. The device's own position comes from LocationHelper callbacks or from the BdInfo cached
 * in JtecApplication. The two status buttons post the selected record's new status and then
 * broadcast RefreshAttendanceSelectEvent.
 */
package com.braretia.android.ui.pms.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.platform.comapi.util.CoordTrans;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braretia.android.R;
import com.braretia.android.api.PmsApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.packet.response.BdInfo;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.check.LocationHelper;
import com.braretia.android.ui.check.activity.CheckImageActivity;
import com.braretia.android.ui.pms.adapter.AttendanceAdapter;
import com.braretia.android.ui.pms.bean.AttendanceInfoDto;
import com.braretia.android.ui.pms.event.RefreshAttendanceSelectEvent;
import com.braretia.android.ui.pms.responsebody.AttendanceDetailResponse;
import com.braretia.android.ui.pms.responsebody.SubmitResponse;
import com.braretia.android.util.ImageLoaderUtil;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class AttendanceInfoActivity extends BaseActivity {

    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    private AttendanceAdapter adapter;
    /**
     * Taken from the intent in initGui and sent as the last argument of getAttendanceDetails in
     * initData.
     */
    private String activityId;

    @BindView(R.id.itme_promoter_name)
    TextView name;
    @BindView(R.id.item_promoter_postion)
    TextView postion;
    @BindView(R.id.item_promoter_phone)
    TextView phone;
    @BindView(R.id.activity_name)
    TextView activityName;
    @BindView(R.id.activity_code)
    TextView activityVCode;
    @BindView(R.id.attendance_iv)
    ImageView attendanceIv;

    private KProgressHUD hud;
    /**
     * Given to the adapter at construction; every change below is followed by notifyDataSetChanged
     * so the list redraws.
     */
    private List<AttendanceInfoDto> mDatas = new ArrayList<AttendanceInfoDto>();
    private BaiduMap mBaiduMap;
    /**
     * The last accepted device location, or the cached one from JtecApplication; it stays null
     * until either arrives.
     */
    private BDLocation mBdLocation;
    /**
     * The image that a tap on attendanceIv opens; while empty, the tap only shows a toast.
     */
    private String pictureUrl = "";

    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.details_refuse_ll)
    LinearLayout bottomLl;
    @Inject
    PmsApi pmsApi;
    @BindView(R.id.move_to_current_location)
    ImageView movetoLocation;
    /**
     * The currently selected record, or null before data loads; both status buttons act on it.
     */
    private AttendanceInfoDto attendanceInfoDto;
    @BindView(R.id.details_sub_ll)
    LinearLayout detailsSubLl;


    @Override
    protected int getContentLayout() {
        return R.layout.activity_attendance_info;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectAttendanceInfoActivity(this);
    }

    @Override
    protected void initGui() {
        activityId = getIntent().getStringExtra("activityId");
        // The HUD must exist before initData calls hud.show.
        initHud();
        // The adapter is created here because refreshLayout later calls
        // adapter.notifyDataSetChanged on it.
        initRecycleView();
        getLocationData();
        initMyLocation();
    }

    private void initHud() {
        hud = KProgressHUD.create(AttendanceInfoActivity.this)
                .setSize(120, 120)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中");
    }

    private void initMyLocation() {
        mBaiduMap = mapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        mBaiduMap.setMyLocationEnabled(true);
        // With no live fix yet, the location cached in JtecApplication by getLocationData is used,
        // so the marker appears without waiting for a callback.
        if (EmptyUtils.isEmpty(mBdLocation)) {
            JtecApplication application = JtecApplication.getInstance();
            BdInfo bd = application
                    .getBdInfo();
            if (EmptyUtils.isNotEmpty(bd)) {
                mBdLocation = bd.getBdLocation();
                setLocationData(mBdLocation);
            }
        }

        //定位图标data
        BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.eagle_eye_navi_arrow);
        // FOLLOWING mode with direction enabled, drawn with the arrow icon instead of the default
        // marker.
        MyLocationConfiguration config = new MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.FOLLOWING, true, markerIcon);
        mBaiduMap.setMyLocationConfiguration(config);

        MapStatus.Builder builder = new MapStatus.Builder();
        // Sets zoom 18 as the opening level, independent of the zoom 16 that moveToMapCenter uses.
        builder.zoom(18.0f);
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    public void setLocationData(BDLocation location) {


        // A null or empty location is ignored, so the map keeps its previous state.
        if (EmptyUtils.isEmpty(location)) {
            return;
        }
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(
                        location.getRadius())
                .direction(100)
                .longitude(location.getLongitude())
                .latitude(
                        location.getLatitude()).build();
        LatLng locaLatLng = new LatLng(locData.latitude, locData.longitude);
        // The map is centered on the fix before the my-location data is set.
        moveToMapCenter(locaLatLng);
        mBaiduMap.setMyLocationData(locData);
    }


    private void initRecycleView() {
        adapter = new AttendanceAdapter(AttendanceInfoActivity.this, mDatas);
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // The tapped item becomes the selection. Every item is then unchecked and only it
                // is rechecked. For example, with three items a tap at 1 leaves 0 and 2 unchecked
                // and 1 checked.
                attendanceInfoDto = mDatas.get(i);
                for (int j=0;j<mDatas.size();j++){
                    AttendanceInfoDto info = mDatas.get(j);
                    if (EmptyUtils.isNotEmpty(info)){
                        info.setChecked(false);
                    }
                }
                if (EmptyUtils.isNotEmpty(attendanceInfoDto)){
                    attendanceInfoDto.setChecked(true);
                }
                adapter.notifyDataSetChanged();
                if (EmptyUtils.isNotEmpty(attendanceInfoDto)){
                    AttendanceDetailResponse.PmsAttendanceRecordDetailsBean bean = attendanceInfoDto.getBean();
                    if (EmptyUtils.isNotEmpty(bean)){
                        // When the wrapped bean is missing, pictureUrl is reset, so the image tap
                        // shows the unavailable toast instead of opening an old picture.
                        pictureUrl = bean.getPicture();
                        showPicture(bean.getPicture());
                        showMarker(bean);
                    }else {
                        pictureUrl = "";
                    }
                }else {
                    pictureUrl = "";
                }
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Records scroll sideways as a single row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleview.setLayoutManager(manager);
        recycleview.setAdapter(adapter);
    }

    private void showMarker(AttendanceDetailResponse.PmsAttendanceRecordDetailsBean bean) {
        if (EmptyUtils.isEmpty(bean)){
            return;
        }
        // getLocationX becomes the latitude and getLocationY the longitude of the LatLng. That
        // LatLng passes through CoordTrans.gcjToBaidu before the map centers on it.
        String address = bean.getLocation();
        double x = bean.getLocationX();
        double y = bean.getLocationY();
        LatLng latLngWGS84 = new LatLng(x, y);
        LatLng latLng = CoordTrans.gcjToBaidu(latLngWGS84);
        moveToMapCenter(latLng);
        View convertView = View.inflate(AttendanceInfoActivity.this, R.layout.location_marker2019, null);

        TextView addressTv = (TextView) convertView.findViewById(R.id.address);
        // The info window text wraps the address as "near <address>".
        addressTv.setText("在" + address + "附近");

        InfoWindow infoWindow = new InfoWindow(convertView, latLng, 80);
        mBaiduMap.showInfoWindow(infoWindow);
    }

    private void showPicture(String photoUrl) {
        // Storing the URL here keeps the image tap in step with the picture currently shown.
        pictureUrl = photoUrl;
        ImageLoaderUtil.loadsImg(AttendanceInfoActivity.this, attendanceIv, photoUrl);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // The request needs the storeCode, id and openid extras plus activityId. Without an
        // intent, only a no-data toast appears.
        if (EmptyUtils.isNotEmpty(intent)) {
            String storeCode = intent.getStringExtra("storeCode");
            String salesmanId = intent.getStringExtra("id");
            String openId = intent.getStringExtra("openid");
            if (EmptyUtils.isNotEmpty(hud)) {
                hud.show();
            }
            // The call runs on the IO scheduler and its result is handled on the main thread, so
            // refreshLayout may touch views. The HUD closes on either error or completion.
            pmsApi.getAttendanceDetails(storeCode, salesmanId, openId, activityId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<AttendanceDetailResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(AttendanceDetailResponse value) {

                            if (EmptyUtils.isNotEmpty(value)) {
                                refreshLayout(value);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.showLong("数据加载失败");
                            if (EmptyUtils.isNotEmpty(hud)) {
                                hud.dismiss();
                            }
                        }

                        @Override
                        public void onComplete() {
                            if (EmptyUtils.isNotEmpty(hud)) {
                                hud.dismiss();
                            }
                        }
                    });
        } else {
            ToastUtils.showLong("暂无数据");
        }

    }

    /**
     * Fills the salesman header, then wraps each non-null record in an AttendanceInfoDto appended
     * to mDatas. The record at response index 0 is checked and gets the map marker, and the first
     * wrapped entry becomes the selection whose picture is shown.
     */
    private void refreshLayout(AttendanceDetailResponse response) {
        List<AttendanceDetailResponse.PmsAttendanceRecordDetailsBean> pmsAttendanceRecordDetails = response.getPmsAttendanceRecordDetails();
        AttendanceDetailResponse.PmsAttendanceSalesmanVoBean pmsAttendanceSalesmanVo = response.getPmsAttendanceSalesmanVo();
        if (EmptyUtils.isNotEmpty(pmsAttendanceSalesmanVo)) {
            name.setText(pmsAttendanceSalesmanVo.getName());

            // Level 1 and level 2 each get their own label; any other value, for example 5, gets
            // the third label.
            String level = pmsAttendanceSalesmanVo.getLevel() == 1 ? "促销员" : pmsAttendanceSalesmanVo.getLevel() == 2 ? "驻点督导" : "巡店督导";
            postion.setText(level);

            phone.setText(pmsAttendanceSalesmanVo.getPhone());
            activityVCode.setText(pmsAttendanceSalesmanVo.getStoreCode());
            activityName.setText(pmsAttendanceSalesmanVo.getStoreName());
        }
        if (EmptyUtils.isNotEmpty(pmsAttendanceRecordDetails)) {
            for (int i = 0; i < pmsAttendanceRecordDetails.size(); i++) {
                AttendanceDetailResponse.PmsAttendanceRecordDetailsBean bean = pmsAttendanceRecordDetails.get(i);
                // Null records are skipped, so list positions can differ from response positions.
                if (EmptyUtils.isNotEmpty(bean)) {
                    AttendanceInfoDto infoDto = new AttendanceInfoDto();
                    if (i == 0) {
                        infoDto.setChecked(true);
                        showMarker(bean);
                    } else {
                        infoDto.setChecked(false);
                    }
                    infoDto.setBean(bean);
                    mDatas.add(infoDto);
                }
            }
            if (EmptyUtils.isNotEmpty(mDatas)&&mDatas.size()>=1){
                // Making the first entry the selection lets the status buttons work before any
                // tap.
                attendanceInfoDto = mDatas.get(0);
                showPicture(attendanceInfoDto.getBean().getPicture());
            }
            adapter.notifyDataSetChanged();
        }
    }

    private void moveToMapCenter(LatLng latLng) {
        // Every recentering also resets zoom to 16.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(latLng).zoom(16).build());
        mBaiduMap.setMapStatus(mapStatusUpdate);
    }

    @OnClick({R.id.back_rl, R.id.details_refuse_ll, R.id.details_sub_ll, R.id.move_to_current_location,R.id.attendance_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.details_refuse_ll:
                // A selected record with status 3 is refused with a toast. With nothing selected,
                // the call falls through to submitAttendance, which then does nothing.
                if (EmptyUtils.isNotEmpty(attendanceInfoDto)){
                    if (attendanceInfoDto.getBean().getStatus() == 3){
                        ToastUtils.showShort("缺勤不可修改");
                        return;
                    }
                }
                // The details_refuse_ll row submits status 2 and the details_sub_ll row submits
                // status 1.
                submitAttendance(2);
                break;
            case R.id.details_sub_ll:
                if (EmptyUtils.isNotEmpty(attendanceInfoDto)){
                    if (attendanceInfoDto.getBean().getStatus() == 3){
                        ToastUtils.showShort("缺勤不可修改");
                        return;
                    }
                }
                submitAttendance(1);
                break;
            case R.id.move_to_current_location:
                // Recenters on the last device fix; without one the tap does nothing.
                if (EmptyUtils.isNotEmpty(mBdLocation)) {
                    moveToMapCenter(new LatLng(mBdLocation.getLatitude(), mBdLocation.getLongitude()));
                }
                break;
            case R.id.attendance_iv:
                if (StringUtils.isEmpty(pictureUrl)){
                    ToastUtils.showLong("图片不可用");
                }else {
                    // The viewer receives a one-item list under "ids" and the same URL under
                    // "attid".
                    ArrayList<String> imgs = new ArrayList<>();
                    imgs.add(pictureUrl);
                    Intent intent = new Intent(AttendanceInfoActivity.this, CheckImageActivity.class);
                    intent.putStringArrayListExtra("ids",imgs);
                    intent.putExtra("attid",pictureUrl);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Sends the new status for the selected record's id. On a reply with status 200, the status is
     * written into the local bean so the adapter redraw shows it, and the event is posted. Other
     * replies only show their message.
     */
    private void submitAttendance(final int status) {
        if (EmptyUtils.isNotEmpty(attendanceInfoDto)) {
            final AttendanceDetailResponse.PmsAttendanceRecordDetailsBean bean = attendanceInfoDto.getBean();
            // Status 3 is checked again here, so this rule holds even if other callers skip the
            // click handler's check.
            if (bean.getStatus() == 3){
                ToastUtils.showLong("缺卡状态无法修改");
                return;
            }
            if (EmptyUtils.isNotEmpty(bean)) {
                String id = bean.getId();
                if (EmptyUtils.isNotEmpty(hud)) {
                    hud.show();
                }
                pmsApi.submitAttendance(status, id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<SubmitResponse>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(SubmitResponse value) {
                                if (EmptyUtils.isEmpty(value)) {
                                    return;
                                }

                                if (value.getStatus() == 200) {
                                    ToastUtils.showLong(value.getMsg());
                                    if (EmptyUtils.isNotEmpty(attendanceInfoDto)){
                                        // Writes the new status to the record held in
                                        // attendanceInfoDto when the reply arrives.
                                        attendanceInfoDto.getBean().setStatus(status);
                                        adapter.notifyDataSetChanged();
                                        EventBus.getDefault().post(new RefreshAttendanceSelectEvent());
                                    }
                                } else {
                                    ToastUtils.showLong(value.getMsg());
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
                                if (EmptyUtils.isNotEmpty(hud)) {
                                    hud.dismiss();
                                }
                            }
                        });

            }else {
                ToastUtils.showLong("无效数据");
            }
        }
    }


    public void getLocationData() {
        LocationHelper.moveLocation(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                if (EmptyUtils.isNotEmpty(location)) {

                    //Receive Location
                    int errorCode = location.getLocType();
                    // Only these three location types are accepted; any other result is ignored
                    // and the previous mBdLocation stays.
                    if (errorCode == 61 ||
                            errorCode == 66 ||
                            errorCode == 161) {
                        mBdLocation = location;
                        BdInfo bdinfo = new BdInfo();
                        bdinfo.setBdLocation(location);
                        //将该对象单例化
                        JtecApplication.getInstance().setBdInfo(bdinfo);
                        setLocationData(mBdLocation);
                    }
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the updates that getLocationData started through LocationHelper.
        LocationHelper.stopLocation();
    }


}
