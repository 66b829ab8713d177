/*
 * Shows one store's header (name, address, first photo) above two tabs for basic info and visit
 * records, and lets the user start or resume today's visit, edit the store, ask for an info
 * change, or replace the store photo. The store comes in as a serialized StoreBody extra; initGui
 * looks up the matching local MipStore, fills the header, builds the pager and then decides
 * whether editing is shown. A visit runs from visitStore, which checks today's local records, may
 * sync through MyVisitLogic, and then either routes an existing record through bowerRecord or
 * creates one in startLocation. A photo runs from the camera result through watermarking,
 * compression, upload through checkApi, a local StoreImage update and a MipStoreEvent. mipStore,
 * mStoreBody, storeImage and hud are shared by these callbacks, and toadyLong must be set in
 * initGui before any visit lookup.
 */
package com.braretia.android.ui.check.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.api.CheckApi;
import com.braretia.android.api.UploadConst;
import com.braretia.android.api.VisitApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.model.visit.VisitRecord;
import com.braretia.android.db.repository.check.MipStoreDealerRepository;
import com.braretia.android.db.repository.check.MipStoreRepository;
import com.braretia.android.db.repository.check.StoreImageRepository;
import com.braretia.android.db.repository.visit.VisitRecordRepository;
import com.braretia.android.packet.event.MipStoreEvent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.chat.adapter.PagerAdapter;
import com.braretia.android.ui.check.body.MipStore;
import com.braretia.android.ui.check.body.MipStoreDealer;
import com.braretia.android.ui.check.body.StoreImage;
import com.braretia.android.ui.check.entity.event.StoreEditEvent;
import com.braretia.android.ui.check.fragment.StoreDeatilFragment;
import com.braretia.android.ui.check.fragment.VisitRecordFragment;
import com.braretia.android.ui.check.map.service.BitmapUtils;
import com.braretia.android.ui.check.service.RenderUtils;
import com.braretia.android.ui.check.service.StoreImgCallBack;
import com.braretia.android.ui.main.bean.StoreBody;
import com.braretia.android.ui.visit.activity.LocationActivity;
import com.braretia.android.ui.visit.activity.StartVisitActivity;
import com.braretia.android.ui.visit.activity.VisitDeatilActivity;
import com.braretia.android.ui.visit.bean.MyVisitBody;
import com.braretia.android.ui.visit.calander.model.CalendarDate;
import com.braretia.android.ui.visit.logic.MyVisitLogic;
import com.braretia.android.util.AbsolutePathUtil;
import com.braretia.android.util.CameraUtil;
import com.braretia.android.util.DateTimeUtil;
import com.braretia.android.util.ImageLoaderUtil;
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

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * UploadConst supplies the PNG media type that uploadImage sends the photo with.
 */
public class StoreDetailsActivity extends BaseActivity implements UploadConst {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.pager)
    ViewPager viewPager;
    @BindView(R.id.name_tv)
    TextView storeName;
    @BindView(R.id.store_img)
    ImageView storeImg;
    @BindView(R.id.location_tv)
    TextView locationTV;
    /**
     * Tab titles, in the same order as the fragments handed to PagerAdapter in initGui.
     */
    private List<String> title;
    @Inject
    CheckApi checkApi;
    @BindView(R.id.bottom_rl)
    RelativeLayout bottomView;
    /**
     * The same code launches the camera through CameraUtil.take and picks out its result in
     * onActivityResult.
     */
    private int cameraRequestCode = 101;
    /**
     * Uri returned when the camera was launched; used as the image source when the result intent
     * carries no data.
     */
    private Uri photoUri;
    /**
     * Text stamped into the watermark: starts as the application's stored store name and becomes
     * the StoreBody name once the local store is found.
     */
    private String photoName;
    /**
     * Image record for the newest photo; null when there is no local MipStore, which makes the
     * compression callback stop before uploading.
     */
    private StoreImage storeImage;
    /**
     * Local store row for the passed id; replaced whenever a MipStoreEvent arrives.
     */
    private MipStore mipStore;
    /**
     * Set to the instance whose initGui ran last; nothing in this class clears it.
     */
    public static StoreDetailsActivity activity;
    @BindView(R.id.fir_list_add_tv)
    RelativeLayout changeStoreInfoTV;
    @BindView(R.id.photo_tv)
    TextView photoTv;
    @BindView(R.id.edit_rl)
    RelativeLayout editRl;
    private PagerAdapter adapter;
    @Inject
    MyVisitLogic myVisitLogic;
    @Inject
    VisitApi visitApi;
    /**
     * Today's date; its long form from MyVisitLogic is kept in toadyLong and used as the plan-time
     * key for today's visit records.
     */
    private CalendarDate mCurrentDate;
    private long toadyLong;
    /**
     * Store from the "storeBody" extra; most click handlers do nothing while it is absent.
     */
    private StoreBody mStoreBody;
    /**
     * One progress HUD shared by the visit lookup and the photo pipeline; every new one is created
     * only after any showing one is dismissed.
     */
    private KProgressHUD hud;

    /**
     * Opens NewStoreActivity with the passed store and status 2; does nothing without a store.
     */
    @OnClick(R.id.edit_rl)
    public void edit() {
        if (EmptyUtils.isNotEmpty(mStoreBody)) {
            Intent intent = new Intent(this, NewStoreActivity.class);
            intent.putExtra("mipStore", mStoreBody);
            intent.putExtra("status", 2);
            startActivity(intent);
        }
    }

    @OnClick(R.id.visit_tv)
    public void visit() {
        visitStore();
    }

    /**
     * First looks for a record planned today for this store and routes it through bowerRecord.
     * Otherwise any of today's records at status 2 blocks a new visit with a dialog, e.g. records
     * [store A at 4, store B at 2] and a tap on store C show the dialog. If nothing blocks, it
     * shows a HUD, lets MyVisitLogic fetch today's visits, and then routes a now-present record or
     * creates a new one.
     */
    private void visitStore() {
        if (EmptyUtils.isNotEmpty(mStoreBody)) {
            long storeId = mStoreBody.getId();
            List<VisitRecord> list = VisitRecordRepository.getIntance().findByTimeAndStoreId(toadyLong, mStoreBody.getId());
            if (EmptyUtils.isNotEmpty(list)) {
                VisitRecord record = list.get(0);
                bowerRecord(record);
            } else {
                List<VisitRecord> list1 = VisitRecordRepository.getIntance().findByTime(toadyLong);
                // The loop does not stop at a match; the flag ends true when any record of today
                // has status 2.
                boolean isCompleting = false;
                if (EmptyUtils.isNotEmpty(list1)) {
                    for (int i = 0; i < list1.size(); i++) {
                        VisitRecord visitRecord = list1.get(i);
                        if (EmptyUtils.isNotEmpty(visitRecord) && visitRecord.getStatus() == 2) {
                            isCompleting = true;
                        }
                    }
                }
                if (isCompleting) {
                    showTipDialog();
                } else {
                    ArrayList<MyVisitBody> temp = new ArrayList<>();
                    // Dismissing first keeps a showing HUD from being lost when the field is
                    // overwritten.
                    if (hud != null && hud.isShowing()) {
                        hud.dismiss();
                    }
                    hud = KProgressHUD.create(this)
                            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                            .setSize(110, 110)
                            .setCornerRadius(5F)
                            .setLabel("加载中")
                            .show();
                    myVisitLogic.getTodayVisit(mCurrentDate, temp, this, hud, storeId, new MyVisitLogic.CallBack() {
                        @Override
                        public void onSuccess() {
                            if (hud != null && hud.isShowing()) {
                                hud.dismiss();
                            }
                            // Queried again because the fetch may have stored a record for this
                            // store locally.
                            List<VisitRecord> list = VisitRecordRepository.getIntance().findByTimeAndStoreId(toadyLong, mStoreBody.getId());
                            if (EmptyUtils.isNotEmpty(list)) {
                                VisitRecord visitRecord = list.get(0);
                                bowerRecord(visitRecord);
                            } else {
                                startLocation(storeId);
                            }
                        }

                        @Override
                        public void onFail() {
                            if (hud != null && hud.isShowing()) {
                                hud.dismiss();
                            }
                            // A failed or skipped fetch is treated as "no record", so a fresh
                            // local record is created.
                            startLocation(storeId);
                        }

                        @Override
                        public void onSkip() {
                            if (hud != null && hud.isShowing()) {
                                hud.dismiss();
                            }
                            startLocation(storeId);
                        }
                    });
                }
            }
        }
    }

    /**
     * Routes an existing record by status: 1 reopens LocationActivity with the record id unless
     * another record today is at status 2; 2 and 3 open StartVisitActivity; 4 opens
     * VisitDeatilActivity; any other status does nothing.
     */
    private void bowerRecord(VisitRecord record) {
        switch (record.getStatus()) {
            case 1:
                // Same status-2 scan as in visitStore, so a status-1 record here is blocked by
                // another record at status 2.
                List<VisitRecord> list1 = VisitRecordRepository.getIntance().findByTime(toadyLong);
                boolean isCompleting = false;
                if (EmptyUtils.isNotEmpty(list1)) {
                    for (int i = 0; i < list1.size(); i++) {
                        VisitRecord visitRecord = list1.get(i);
                        if (EmptyUtils.isNotEmpty(visitRecord) && visitRecord.getStatus() == 2) {
                            isCompleting = true;
                        }
                    }
                }
                if (isCompleting) {
                    showTipDialog();
                } else {
                    Intent intent = new Intent(StoreDetailsActivity.this, LocationActivity.class);
                    intent.putExtra("storeId", mStoreBody.getId());
                    intent.putExtra("visitRecordId", record.getId());
                    startActivity(intent);
                }
                break;
            case 2:
            case 3:
                Intent intent1 = new Intent(this, StartVisitActivity.class);
                intent1.putExtra("storeId", mStoreBody.getId());
                intent1.putExtra("visitRecordId", record.getId());
                startActivity(intent1);
                break;
            case 4:
                Intent intent2 = new Intent(this, VisitDeatilActivity.class);
                // This screen gets the record id under "visit_record_id", not the "visitRecordId"
                // key the other screens use.
                intent2.putExtra("visit_record_id", record.getId());
                intent2.putExtra("storeId", mStoreBody.getId());
                startActivity(intent2);
                break;
        }
    }

    /**
     * Builds a status-1 VisitRecord for the current staff member and this store, with the login
     * user as creator, stores it locally and opens LocationActivity with the store and record ids.
     */
    private void startLocation(long storeId) {
        Intent intent = new Intent(StoreDetailsActivity.this, LocationActivity.class);
        intent.putExtra("storeId", mStoreBody.getId());
        long loginUserId = JtecApplication.getInstance().getLoginUserId();
        VisitRecord visitRecord = new VisitRecord();
        visitRecord.setEmployeeId(JtecApplication.getInstance().getStaffId());
        visitRecord.setStoreId(storeId);
        visitRecord.setStatus(1);
        // Seconds, not milliseconds: 1700000000123 ms becomes 1700000000.
        visitRecord.setCreateTime(TimeUtils.getNowMills() / 1000);
        visitRecord.setCreater(loginUserId);
        visitRecord.setId(DateTimeUtil.msTime());
        // Plan time is set only when today's date converted to a non-zero value.
        if (toadyLong != 0) {
            visitRecord.setPlanTime(toadyLong);//默认是今天的拜访计划、
        }
        visitRecord.setUploadFlag(0);
        visitRecord.setId(DateTimeUtil.msTime());
        // Inserted before the activity starts, so the id passed in the intent already has a local
        // row.
        VisitRecordRepository.getIntance().insertVisitRecord(visitRecord);
        intent.putExtra("visitRecordId", visitRecord.getId());
        startActivity(intent);
    }

    /**
     * Modal notice with one button that only closes it; shown when another visit today is at
     * status 2.
     */
    private void showTipDialog() {
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("提示")
                .setMessage("您有正在拜访的门店，请先结束此拜访！")
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Needs both the passed store and its local row; otherwise the tap is ignored.
     */
    @OnClick(R.id.fir_list_add_tv)
    public void changeStoreINfo() {
        if (EmptyUtils.isNotEmpty(mStoreBody) && EmptyUtils.isNotEmpty(mipStore)) {
            startChangeStoreInfo();
        }
    }

    /**
     * Opens the change screen only while connected; offline it only shows a toast.
     */
    private void startChangeStoreInfo() {
        if (NetworkUtils.isConnected()) {
            Intent intent = new Intent(this, ChangeStoreInfoActivity.class);
            intent.putExtra("storeInfo", mStoreBody);
            startActivity(intent);
        } else {
            ToastUtils.showShort("网络连接失败");
        }
    }

    /**
     * Only fills fields on the given StoreImage, with no network or database work: name and update
     * time are the current seconds, creation time is copied from the store, and the path is the
     * raw photo path until compression replaces it.
     */
    private void submitStoreImage(String path, MipStore mipStore1, StoreImage storeImage) {
        storeImage.setStoreId(mipStore1.getId());
        storeImage.setUpdaterTime(TimeUtils.getNowMills() / 1000);
        storeImage.setImageName("" + TimeUtils.getNowMills() / 1000);
        storeImage.setUpdater(JtecApplication.getInstance().getStaffId());
        storeImage.setPath(path);
        storeImage.setCreateTime(mipStore1.getCreateTime());
    }

    /**
     * Sends the file at storeImage's path (the compressed file by then) as multipart part "file"
     * to updateImage for the store id, on an IO thread with results on the main thread. By the
     * RxJava contract onComplete does not follow onError, so the MipStoreEvent is posted only
     * after a successful call.
     */
    private void uploadImage(String path, MipStore mipStore1, StoreImage storeImage) {
        File file = new File(storeImage.getPath());
        RequestBody requestFile = RequestBody.create(UploadConst.MEDIA_TYPE_PNG, file);
        MultipartBody.Part file1 = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        HashMap<String, RequestBody> photoRequestBody = new HashMap<>();
        photoRequestBody.put("file", requestFile);

        checkApi.updateImage(storeImage.getStoreId(), file1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<StoreImage>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(StoreImage storeImage1) {
                        // An empty reply leaves the local image unchanged, yet onComplete still
                        // posts the event.
                        if (EmptyUtils.isNotEmpty(storeImage1)) {
                            storeImage.setId(storeImage1.getId());
                            storeImage.setCreater(storeImage1.getCreater());
                            storeImage.setCreateTime(storeImage1.getCreateTime());
                            ToastUtils.showShort("图片修改成功");
                            // The local row takes the server's id, creator and creation time
                            // before it is saved.
                            StoreImageRepository.getInstance().updateStoreImage(storeImage);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                        ToastUtils.showShort("图片上传失败");
                    }

                    @Override
                    public void onComplete() {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                        List<StoreImage> list = StoreImageRepository.getInstance().findImagesByStoreId(mipStore1.getId());
                        MipStoreEvent mipStoreEvent = new MipStoreEvent();
                        mipStoreEvent.setStatus(2);
                        mipStoreEvent.setId(mipStore1.getId());
                        mipStoreEvent.setMipStore(mipStore1);
                        mipStoreEvent.setPath(path);
                        // The event carries the watermarked path given as the first argument. This
                        // activity is registered too, so onGetLocationEvent here also receives it
                        // and refreshes the header.
                        EventBus.getDefault().post(mipStoreEvent);

                    }
                });

    }

    @OnClick(R.id.back_tv)
    public void back() {
        finish();
    }

    /**
     * Sets up the header, tabs and edit rights from the passed store; the order matters because
     * later steps read fields set by earlier ones.
     */
    @Override
    protected void initGui() {
        // EventBus throws when the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mCurrentDate = new CalendarDate();
        // Must be set before any visit tap, since every visit lookup keys on it.
        toadyLong = myVisitLogic.calendarDate2Long(mCurrentDate);
        activity = this;
        // With staff id 0 the change-info button and the photo prompt are hidden; editLogic hides
        // the edit button as well.
        if (JtecApplication.getInstance().getStaffId() == 0) {
            changeStoreInfoTV.setVisibility(View.GONE);
            photoTv.setVisibility(View.GONE);
        }
        List<String> list = JtecApplication.getInstance().getRoleCode();
        // The bottom bar is made visible only for a role list containing "11"; otherwise it keeps
        // its layout visibility.
        if (EmptyUtils.isNotEmpty(list) && list.contains("11")) {
            bottomView.setVisibility(View.VISIBLE);
        }
        photoName = JtecApplication.getInstance().getStoreName();
        mStoreBody = (StoreBody) getIntent().getSerializableExtra("storeBody");
        if (EmptyUtils.isNotEmpty(mStoreBody)) {
            mipStore = MipStoreRepository.getInstance().findByStoreId(mStoreBody.getId());
            if (EmptyUtils.isNotEmpty(mipStore)) {
                storeName.setText(mipStore.getName());
                locationTV.setText(mipStore.getAddress());
                photoName = mStoreBody.getName();
                // Only the first stored image is shown; with no image or an empty path the photo
                // prompt is shown instead.
                List<StoreImage> list1 = mipStore.getStoreImages();
                if (EmptyUtils.isNotEmpty(list1)) {
                    StoreImage storeImage = list1.get(0);
                    if (!StringUtils.isEmpty(storeImage.getPath())) {
                        ImageLoaderUtil.loadAppsImg(this, storeImg, storeImage.getPath());
                    } else {
                        photoTv.setVisibility(View.VISIBLE);
                    }
                } else {
                    photoTv.setVisibility(View.VISIBLE);
                }
            }
        }
        List<Fragment> fragmentList = new ArrayList<>();
        title = new ArrayList<>();
        title.add("基本信息");
        title.add("拜访记录");

        StoreDeatilFragment storeDeatilFragment = new StoreDeatilFragment();
        VisitRecordFragment visitRecordFragment = new VisitRecordFragment();
        fragmentList.add(storeDeatilFragment);
        fragmentList.add(visitRecordFragment);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Looks up the same pager view that is bound to viewPager.
        ViewPager mViewPager = (ViewPager) findViewById(R.id.pager);
        adapter = new PagerAdapter(getSupportFragmentManager(), 2,
                0, fragmentList, title);
        tabLayout.setTabsFromPagerAdapter(adapter);
        mViewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(mViewPager);
        // TabLayout's first child is the LinearLayout strip of tab views, so dividers go between
        // the tabs.
        LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this,
                R.drawable.tablayout_divider_line));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Runs last because it reads mipStore, which was loaded above.
        editLogic();
    }

    /**
     * The edit button is visible only with a non-zero staff id, a local store, a locally found
     * dealer, and that dealer's office id equal to the saved "orgId". Both sides are compared as
     * strings, e.g. 15 and 15 both give "15" and match. With no local store the visibility is left
     * as it is.
     */
    private void editLogic() {
        //判断是否是我们维护的门店
        if (JtecApplication.getInstance().getStaffId() == 0) {
            editRl.setVisibility(View.GONE);
            return;
        }
        if (EmptyUtils.isNotEmpty(mipStore)) {
            Long dealerId = mipStore.getDealerId();
            Long orgId = JtecApplication.getInstance().getSpUtils().getLong("orgId");
            MipStoreDealer mipStoreDealer = MipStoreDealerRepository.getInstance().findById(dealerId);
            if (EmptyUtils.isNotEmpty(mipStoreDealer)) {
                if (StringUtils.equals("" + orgId, "" + mipStoreDealer.getDepartOfficeId())) {
                    editRl.setVisibility(View.VISIBLE);
                } else {
                    editRl.setVisibility(View.GONE);
                }
            } else {
                editRl.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Takes the event's store as the current one and refreshes the name and address; later photo
     * uploads use this replaced mipStore.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetLocationEvent(MipStoreEvent mipStoreEvent) {
        if (EmptyUtils.isNotEmpty(mipStoreEvent)) {
            mipStore = mipStoreEvent.getMipStore();
            storeName.setText(mipStore.getName());
            locationTV.setText(mipStore.getAddress());
        }
    }

    /**
     * Re-reads the store and its images from the local repositories by the event's store id and
     * ignores an id of 0. The name changes only when non-empty, the address always, and the photo
     * only when the first image has a path.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetStoreEditEvent(StoreEditEvent storeEditEvent) {
        if (EmptyUtils.isNotEmpty(storeEditEvent)) {
            String address = storeEditEvent.getAddress();
            long storeId = storeEditEvent.getStoreId();
            String name = storeEditEvent.getName();
            if (storeId != 0) {
                MipStore mipStore = MipStoreRepository.getInstance().findByStoreId(storeId);
                if (EmptyUtils.isNotEmpty(mipStore)) {
                    locationTV.setText(mipStore.getAddress());
                    String name1 = mipStore.getName();
                    if (!StringUtils.isEmpty(name1)) {
                        storeName.setText(name1);
                    }
                }
                List<StoreImage> list = StoreImageRepository.getInstance().findImagesByStoreId(storeId);
                if (EmptyUtils.isNotEmpty(list)) {
                    String path = list.get(0).getPath();
                    if (EmptyUtils.isNotEmpty(path)) {
                        ImageLoaderUtil.loadAppsImg(this, storeImg, path);
                    }
                }
            }
        }
    }

    /**
     * Needs mStoreBody to be set; a null store throws here.
     */
    public long getStoreId() {
        return mStoreBody.getId();
    }

    /**
     * With a first image that has a path, it opens CheckImageActivity showing that path. If the
     * first image is empty or pathless, it opens the camera whatever the staff id. With no local
     * store or no images, it opens the camera only for a non-zero staff id.
     */
    @OnClick(R.id.store_img)
    public void chooseStoreImg() {
        if (EmptyUtils.isNotEmpty(mipStore) && EmptyUtils.isNotEmpty(mipStore.getStoreImages())) {
            List<StoreImage> list = mipStore.getStoreImages();
            if (EmptyUtils.isNotEmpty(list)) {
                StoreImage storeImage = list.get(0);
                if (EmptyUtils.isEmpty(storeImage) || EmptyUtils.isEmpty(storeImage.getPath())) {
                    photoUri = CameraUtil.take(this, cameraRequestCode);
                    return;
                }
                List<String> pohotPathList = new ArrayList<>();
                pohotPathList.add(storeImage.getPath());
                Intent intent = new Intent(StoreDetailsActivity.this, CheckImageActivity.class);
                intent.putStringArrayListExtra("ids", (ArrayList<String>) pohotPathList);
                intent.putExtra("attid", storeImage.getPath());
                startActivity(intent);
            }
        } else if (JtecApplication.getInstance().getStaffId() != 0) {
            photoUri = CameraUtil.take(this, cameraRequestCode);
        }
    }

    /**
     * The photo comes from the result's data Uri, or else from photoUri, and is resolved to a file
     * path that must exist. The photo is shown at once. If a local store exists, an image record
     * is built, and then the watermark, compression and upload steps run in order, each in the
     * callback of the one before.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == cameraRequestCode && resultCode == Activity.RESULT_OK) {
            Uri mImageUri = null;
            String path = null;
            if (intent != null && intent.getData() != null) {
                mImageUri = intent.getData();
            }
            if (mImageUri == null && photoUri != null) {
                mImageUri = photoUri;
            }
            path = AbsolutePathUtil.getAbsolutePath(StoreDetailsActivity.this, mImageUri);
            if (EmptyUtils.isNotEmpty(path)) {
                File file1 = new File(path);
                if (!file1.exists()) {
                    return;
                }
                if (!StringUtils.isEmpty(path)) {
                    ImageLoaderUtil.loadAppsImg(this, storeImg, path);
                }
                // Creates this external-storage directory when it is missing.
                File fileTemp = new File(Environment.getExternalStorageDirectory(), "qqattachement");
                if (!fileTemp.exists()) {
                    FileUtils.createOrExistsDir(fileTemp);
                }
                if (EmptyUtils.isNotEmpty(mipStore)) {
                    storeImage = new StoreImage();
                    submitStoreImage(path, mipStore, storeImage);
                } else {
                    // Without a local store the photo is still watermarked and compressed, but the
                    // compression callback returns before upload.
                    storeImage = null;
                }
                if (EmptyUtils.isNotEmpty(file1)) {
                    if (EmptyUtils.isNotEmpty(mStoreBody) && !StringUtils.isEmpty(mStoreBody.getName())) {
                        // Keeps the store name in the application, which initGui later uses as the
                        // default watermark text.
                        JtecApplication.getInstance().setStoreName(mStoreBody.getName());
                    }
                    if (hud != null && hud.isShowing()) {
                        hud.dismiss();
                    }
                    hud = KProgressHUD.create(this)
                            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                            .setSize(110, 110)
                            .setCornerRadius(5F)
                            .setLabel("图片处理")
                            .show();
                    BitmapUtils.getWaterMarkBitmap(photoName, this, file1, TimeUtils.getNowString(), new BitmapUtils.BitmapCallBack() {
                        @Override
                        public void onSuccess(Bitmap bitmap, String path) {
                            if (EmptyUtils.isNotEmpty(mipStore)) {
                                List<StoreImage> list = mipStore.getStoreImages();
                                if (EmptyUtils.isNotEmpty(list) && EmptyUtils.isNotEmpty(list.get(0))) {
                                    // Points the in-memory first image at the watermarked file, so
                                    // a later tap on the photo opens that file.
                                    list.get(0).setPath(path);
                                }
                            }
                            //压缩
                            RenderUtils.lubanStorePic(StoreDetailsActivity.this, path, new StoreImgCallBack() {
                                @Override
                                public void onSuccess(File file) {
                                    if (storeImage == null) {
                                        if (EmptyUtils.isNotEmpty(hud)) {
                                            hud.dismiss();
                                        }
                                        return;
                                    }
                                    // The same HUD is dismissed and shown again with a new label
                                    // for the upload step.
                                    if (EmptyUtils.isNotEmpty(hud)) {
                                        hud.dismiss();
                                        hud.setLabel("图片上传").show();
                                    }
                                    // The upload sends the compressed file, while the watermarked
                                    // path goes along for the posted event.
                                    storeImage.setPath(file.getAbsolutePath());
                                    uploadImage(path, mipStore, storeImage);
                                }

                                @Override
                                public void onFailed() {
                                    if (EmptyUtils.isNotEmpty(hud)) {
                                        hud.dismiss();
                                    }
                                    ToastUtils.showShort("图片处理失败");
                                }
                            });
                        }

                        @Override
                        public void onFailed(Exception e) {
                            if (EmptyUtils.isNotEmpty(hud)) {
                                hud.dismiss();
                            }
                            ToastUtils.showShort("图片处理失败");
                        }
                    });
                }

            }
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.
                injectStoreDetailActivity(this);
    }

    @Override
    protected void initData() {

    }

    /**
     * Layout holding the views bound above.
     */
    @Override
    protected int getContentLayout() {
        return R.layout.activity_store_details;
    }
}
