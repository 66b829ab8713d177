/*
 * Screen shown when an auditor leaves the store visit named by the recId intent extra. It shows
 * the store name, the entry and exit times and the visit duration, and it offers two ways out. The
 * upload path confirms in a dialog, gets an access token and refreshes local check data from the
 * server. It then reads every check table for recId, writes the rows as JSON beside copies of the
 * attachment files, zips that folder and posts it; on success the visit rows are marked uploaded.
 * The leave path only stamps exit times and a sync status locally, then closes all check screens.
 */
package com.braretia.android.ui.check.activity;

import android.os.Environment;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.ValueFilter;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.braretia.android.R;
import com.braretia.android.api.CheckApi;
import com.braretia.android.api.UploadConst;
import com.braretia.android.app.AppComponent;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.model.check.ExamineGoodsAge;
import com.braretia.android.db.repository.check.ExActImgRepository;
import com.braretia.android.db.repository.check.ExActRepository;
import com.braretia.android.db.repository.check.ExAttchmentRepository;
import com.braretia.android.db.repository.check.ExGatherAbDataRepository;
import com.braretia.android.db.repository.check.ExGatherAbImgRepository;
import com.braretia.android.db.repository.check.ExGatherDataRepository;
import com.braretia.android.db.repository.check.ExGoodTypeRowRepository;
import com.braretia.android.db.repository.check.ExGtRowImgRepository;
import com.braretia.android.db.repository.check.ExStoreImgRepository;
import com.braretia.android.db.repository.check.ExStoreRepository;
import com.braretia.android.db.repository.check.ExamineGoodInfoRepository;
import com.braretia.android.db.repository.check.ExamineGoodsAgeRepository;
import com.braretia.android.db.repository.check.MipExRepository;
import com.braretia.android.db.repository.check.UserGpsRepository;
import com.braretia.android.logic.LoginLogic;
import com.braretia.android.packet.response.CheckDataResponse;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.chat.utils.FriendLyTimeUtils;
import com.braretia.android.ui.check.CheckStatus;
import com.braretia.android.ui.check.body.CheckDataBody;
import com.braretia.android.ui.check.body.ExamineActivity;
import com.braretia.android.ui.check.body.ExamineActivityImage;
import com.braretia.android.ui.check.body.ExamineAttachment;
import com.braretia.android.ui.check.body.ExamineGatherAbnormalData;
import com.braretia.android.ui.check.body.ExamineGatherAbnormalImage;
import com.braretia.android.ui.check.body.ExamineGatherData;
import com.braretia.android.ui.check.body.ExamineGoodInfoCollection;
import com.braretia.android.ui.check.body.ExamineGoodtypeRowImage;
import com.braretia.android.ui.check.body.ExamineGoodtypeRows;
import com.braretia.android.ui.check.body.ExamineStore;
import com.braretia.android.ui.check.body.ExamineStoreImage;
import com.braretia.android.ui.check.body.MipExamine;
import com.braretia.android.ui.check.entity.event.StoreCheckListEvent;
import com.braretia.android.ui.check.map.service.CheckDataSyncTask;
import com.braretia.android.ui.check.service.RenderUtils;
import com.braretia.android.ui.manager.AppManager;
import com.braretia.android.ui.workspace.approval.model.ErrorBodyResponse;
import com.braretia.android.ui.workspace.utils.ErrorHandler;
import com.braretia.android.util.DateTimeUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class LeaveStoreActivity extends BaseActivity {
    @BindView(R.id.examine_store_name)
    TextView storeNameTV;
    @BindView(R.id.examine_leave_start_time_tv)
    TextView leaveStartTimeTV;
    @BindView(R.id.examine_leave_end_time_tv)
    TextView leaveEndTimeTV;
    @BindView(R.id.examine_leave_time_stat_tv)
    TextView leaveTimeStatTV;
    @Inject
    CheckApi checkApi;
    @Inject
    LoginLogic loginLogic;
    private KProgressHUD hud;
    /**
     * Elapsed-realtime mark of the last accepted confirm tap. isFastDoubleClick moves it only when
     * a tap is accepted, and its start value of 0 lets the first tap through.
     */
    private long mLastClickTime = 0;
    private final int SPACE_TIME = 300;//限制点击间隔为300ms
    /**
     * Key of the visit whose rows are shown and uploaded. It is -1 when the intent carries no
     * recId, and upData and the upload callback refuse that value with a toast.
     */
    private long recId;
    /**
     * Applied when the upload body is serialised: every Long property value is written as a JSON
     * string, so 1234567890123 becomes "1234567890123". Other values pass through unchanged.
     */
    private static final ValueFilter JSON_VALUE_FILTER = new ValueFilter() {

        @Override
        public Object process(Object obj, String s, Object v) {
            if (v instanceof Long) {
                return v.toString();
            }
            return v;
        }
    };

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Fills checkApi and loginLogic through LeaveStoreActivity_MembersInjector, so both are
        // set before any click handler uses them.
        appComponent.injectLeaveStoreActivity(LeaveStoreActivity.this);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_leave_store;
    }

    @Override
    protected void initGui() {
        // Registers this screen so that finishAllCheckActivity closes it together with the other
        // check screens when the visit ends.
        AppManager.getInstance().addCheckActivity(this);
        recId = getIntent().getLongExtra("recId", -1L);
    }

    @Override
    protected void initData() {
        MipExRepository mipExRepository = MipExRepository.getInstance();
        ExStoreRepository exStoreRepository = ExStoreRepository.getInstance();
        // Each guard below shows the same not-entered toast and leaves the labels unset: no visit
        // row, a null first row, an entry time of 0 or less, or no store row.
        List<MipExamine> mipExamineList = mipExRepository.findByRecordId(recId);
        if (EmptyUtils.isEmpty(mipExamineList)) {
            ToastUtils.showShort("非常抱歉，你还没有进行稽核进入门店！");
            return;
        }
        MipExamine mipExamine = mipExamineList.get(0);
        if (EmptyUtils.isEmpty(mipExamine)) {
            ToastUtils.showShort("非常抱歉，你还没有进行稽核进入门店！");
            return;
        }
        long inTime = mipExamine.getInTime();
        if (inTime <= 0L) {
            ToastUtils.showShort("非常抱歉，你还没有进行稽核进入门店！");
            return;
        }
        List<ExamineStore> stores = exStoreRepository.findById(mipExamine.getExamineStoreId());
        if (EmptyUtils.isEmpty(stores)) {
            ToastUtils.showShort("非常抱歉，你还没有进行稽核进入门店！");
            return;
        }
        ExamineStore examineStore = stores.get(0);
        // Stored times are Unix seconds and are scaled to milliseconds for display and for the
        // duration; for example, an inTime of 1,500 s becomes 1,500,000 ms.
        inTime = inTime * 1000L;
        String inTimeStr = TimeUtils.millis2String(inTime);
        long outTime = mipExamine.getOutTime();
        String outTimeStr;
        // A visit that is not yet closed has an outTime of 0 or less. The current Unix second is
        // used in its place for display and duration only, and it is not written back.
        if (outTime <= 0L) {
            outTime = DateTimeUtil.unixTime();
            outTimeStr = TimeUtils.millis2String(outTime * 1000L);
        } else {
            outTimeStr = TimeUtils.millis2String(outTime * 1000L);
        }
        // Both arguments must be in milliseconds. inTime was already scaled above, while outTime
        // is still in seconds, so it is scaled here.
        String checkCount = FriendLyTimeUtils.getCheckStoreCount(inTime, outTime * 1000L);
        storeNameTV.setText(examineStore.getStoreName());
        leaveStartTimeTV.setText(inTimeStr);
        leaveEndTimeTV.setText(outTimeStr);
        leaveTimeStatTV.setText(checkCount);
    }

    @OnClick(R.id.left_back_ll)
    public void onViewClicked() {
        finish();
    }

    /**
     * Handles the bottom upload bar and the leave button. The back id is also bound here, but it
     * falls through to the default branch.
     */
    @OnClick({R.id.left_back_ll, R.id.bot_rl, R.id.button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bot_rl:
                // The upload starts only from the confirm action, and only after the double-tap
                // guard passes and a token is fetched.
                new QMUIDialog.MessageDialogBuilder(this)
                        .setTitle("门店数据上传")
                        .setMessage("确定要上传吗？")
                        .addAction("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .addAction("确定", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                // A second confirm within 300 ms of an accepted one is ignored, so
                                // a single dialog cannot start two uploads.
                                if (isFastDoubleClick()) {
                                    return;
                                }
                                dialog.dismiss();
                                loginLogic.loginGetAccesstokenNoNet(new LoginLogic.LoginBack() {
                                    @Override
                                    public void onSuccess() {
                                        // Before the upload, a visit that is still in progress or
                                        // was never uploaded moves to LEAVE_NO_UPDATE. Any other
                                        // status keeps its value, but the row is written back in
                                        // either case.
                                        MipExRepository mipExRepository = MipExRepository.getInstance();
                                        List<MipExamine> mipExamineList = mipExRepository.findByRecordId(recId);
                                        if (EmptyUtils.isNotEmpty(mipExamineList)) {
                                            MipExamine mipExamine = mipExamineList.get(0);
                                            int syncStatus = mipExamine.getSyncStatus();
                                            if (syncStatus == CheckStatus.VISITING || syncStatus == CheckStatus.NO_UPDATE) {
                                                mipExamine.setSyncStatus(CheckStatus.LEAVE_NO_UPDATE);
                                            }
                                            mipExRepository.updateStatus(mipExamine);
                                        }
                                        String androidId = DeviceUtils.getAndroidID();
                                        if (recId == -1L) {
                                            ToastUtils.showShort("非常抱歉，你还没有进行稽核进入门店！");
                                            return;
                                        }
                                        // Any earlier spinner is dismissed before the reference is
                                        // replaced, so two spinners never stack.
                                        if (EmptyUtils.isNotEmpty(hud)) {
                                            hud.dismiss();
                                        }
                                        hud = KProgressHUD.create(LeaveStoreActivity.this)
                                                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                                                .setSize(110, 110)
                                                .setCornerRadius(5)
                                                .setLabel("上传中")
                                                .setCancellable(false)
                                                .show();
                                        // Refreshes local check data from the server first. Only
                                        // when that succeeds does UploadCheckObserble.onNext start
                                        // the zip and upload, on the io thread, so reading the
                                        // tables and copying and zipping the photos do not block
                                        // the screen.
                                        checkApi.getServiceIdAndAppId(androidId)
                                                .map(new Function<List<CheckDataResponse>, Object>() {
                                                    @Override
                                                    public Object apply(List<CheckDataResponse> checkDataResponses) throws Exception {
                                                        // The server's records are merged into the local
                                                        // tables before those tables are read for the
                                                        // upload. The returned 1 only carries the success
                                                        // signal on to UploadCheckObserble.
                                                        new CheckDataSyncTask().updateLocaData(checkDataResponses);
                                                        return 1;
                                                    }
                                                })
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(Schedulers.io())
                                                .subscribe(new UploadCheckObserble());

                                    }

                                    @Override
                                    public void onFailed() {
                                        // Without a token, no status is changed and no request is
                                        // made; only a connection toast is shown.
                                        ToastUtils.showShort(R.string.noConnectToQq);
                                    }
                                });

                            }
                        })
                        .show();
                break;
            case R.id.button:
                // Leaving without an upload: the exit and collection times are stamped only while
                // they are still 0, so leaving again keeps the first leave time.
                MipExRepository mipExRepository = MipExRepository.getInstance();
                long nowTime = RenderUtils.getTime();
                List<MipExamine> mipExamineList = mipExRepository.findByRecordId(recId);
                if (EmptyUtils.isNotEmpty(mipExamineList)) {
                    MipExamine mipExamine = mipExamineList.get(0);
                    if (mipExamine.getOutTime() == 0L) {
                        mipExamine.setOutTime(nowTime);
                    }
                    if (mipExamine.getCollectionTime() == 0L) {
                        mipExamine.setCollectionTime(nowTime);
                    }
                    int syncStatus = mipExamine.getSyncStatus();
                    // Status rule: a visit that is already UPDATED or CHANGED becomes CHANGED, and
                    // any other status becomes LEAVE_NO_UPDATE.
                    if (syncStatus != CheckStatus.UPDATED && syncStatus != CheckStatus.CHANGED) {
                        mipExamine.setSyncStatus(CheckStatus.LEAVE_NO_UPDATE);
                    } else {
                        mipExamine.setSyncStatus(CheckStatus.CHANGED);
                    }
                    mipExRepository.updateStatus(mipExamine);
                }
                // Tells the store list to refresh, then closes every registered check screen and
                // this one.
                EventBus.getDefault().post(new StoreCheckListEvent(true));
                AppManager.getInstance().finishAllCheckActivity();
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here stops the spinner from outliving the screen if the screen is destroyed
        // during an upload.
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.dismiss();
        }
    }

    /**
     * Entry point for the io-thread work that follows the server refresh. A missing recId is
     * refused with the same toast as in initData.
     */
    private void upData() {

        if (recId == -1L) {
            ToastUtils.showShort("非常抱歉，你还没有进行稽核进入门店！");
            return;
        }
        getDataFromDb();
    }

    private void getDataFromDb() {
        // Exit and collection times are stamped first, so the mip_examine rows read below already
        // carry them.
        updateOutTime();
        ExActRepository exActRepository = ExActRepository.getInstance();
        ExGatherAbImgRepository exGatherAbImgRepository = ExGatherAbImgRepository.getInstance();
        ExActImgRepository exActImgRepository = ExActImgRepository.getInstance();
        ExAttchmentRepository exAttchmentRepository = ExAttchmentRepository.getInstance();
        ExGatherAbDataRepository exGatherAbDataRepository = ExGatherAbDataRepository.getInstance();
        ExGoodTypeRowRepository exGoodTypeRowRepository = ExGoodTypeRowRepository.getInstance();
        ExGtRowImgRepository exGtRowImgRepository = ExGtRowImgRepository.getInstance();
        ExStoreImgRepository exStoreImgRepository = ExStoreImgRepository.getInstance();
        ExGatherDataRepository exGatherDataRepository = ExGatherDataRepository.getInstance();
        ExStoreRepository exStoreRepository = ExStoreRepository.getInstance();
        UserGpsRepository userGpsRepository = UserGpsRepository.getInstance();
        ExamineGoodsAgeRepository examineGoodsAgeRepository = ExamineGoodsAgeRepository.getInstance();
        MipExRepository mipExRepository = MipExRepository.getInstance();
        ExamineGoodInfoRepository goodInfoRepository = ExamineGoodInfoRepository.getInstance();

        // Every child table is read by recId. The store rows and goods-age rows are keyed by store
        // id instead, so they depend on the first visit row.
        List<MipExamine> mipExamineList = mipExRepository.findByRecordId(recId);
        List<ExamineActivity> examineActivityList = exActRepository.findAllByRecId(recId);
        List<ExamineGatherAbnormalImage> imageList = exGatherAbImgRepository.findImageByRecId(recId);
        List<ExamineActivityImage> activityImageList = exActImgRepository.findByRecId(recId);
        List<ExamineAttachment> examineAttachmentList = exAttchmentRepository.findByRecId(recId);
        List<ExamineGatherAbnormalData> examineGatherAbnormalDataList = exGatherAbDataRepository.findAllByRecid(recId);
        List<ExamineGoodtypeRows> goodtypeRowsList = exGoodTypeRowRepository.findByRecordId(recId);
        List<ExamineGoodtypeRowImage> examineGoodtypeRowImageList = exGtRowImgRepository.findImageByRecId(recId);
        List<ExamineGoodInfoCollection> imageList2 = goodInfoRepository.findImageByRecId(recId);
        List<ExamineStoreImage> examineStoreImageList = exStoreImgRepository.findByRecId(recId);
        List<ExamineGatherData> examineGatherDataList = exGatherDataRepository.findByRecId(recId);


        final CheckDataBody checkDataBody = new CheckDataBody();
        // With no visit row, examine_store and examine_goods_age stay unset. Goods ages are also
        // left unset when the store has none.
        if (EmptyUtils.isNotEmpty(mipExamineList)) {
            MipExamine mipExamine = mipExamineList.get(0);
            Long storeId = mipExamine.getExamineStoreId();
            List<ExamineStore> storeList = exStoreRepository.findListByStoreId(storeId);
            checkDataBody.setExamine_store(storeList);
            List<ExamineGoodsAge> examineGoodsAgeList = examineGoodsAgeRepository.findAgesByExamineStoreId(storeId);
            if (EmptyUtils.isNotEmpty(examineGoodsAgeList)) {
                checkDataBody.setExamine_goods_age(examineGoodsAgeList);
            }
        }
        checkDataBody.setExamine_activity(examineActivityList);
        checkDataBody.setExamine_gather_abnormal_image(imageList);
        checkDataBody.setExamine_activity_image(activityImageList);
        checkDataBody.setExamine_attachment(examineAttachmentList);
        checkDataBody.setExamine_gather_abnormal_data(examineGatherAbnormalDataList);
        checkDataBody.setExamine_goodtype_rows(goodtypeRowsList);
        checkDataBody.setExamine_goodtype_row_image(examineGoodtypeRowImageList);
        checkDataBody.setExamine_store_image(examineStoreImageList);
        checkDataBody.setExamine_goodinfo_collection_image(imageList2);
        checkDataBody.setExamine_gather_data(examineGatherDataList);
        checkDataBody.setMip_examine(mipExamineList);

        // Layout on external storage: the attachments and data.json go into the qqjtec folder, and
        // the whole folder is zipped to zip.zip at the root, which is the file that gets posted.
        final File extSdCardDir = Environment.getExternalStorageDirectory();
        final File desFile = new File(extSdCardDir, "zip.zip");
        final File desJsonFile = new File(extSdCardDir, "qqjtec/data.json");
        final File desDir = new File(extSdCardDir, "qqjtec");
        FileUtils.createOrExistsDir(desDir);
        // Each attachment with a non-empty path is copied into the folder under its bare file
        // name. Because onReplace returns true, a file of the same name is overwritten, so two
        // attachments that share a name leave only the later copy.
        for (int i = 0; i < examineAttachmentList.size(); i++) {
            String path = examineAttachmentList.get(i).getPath();
            if (!StringUtils.isEmpty(path)) {
                File srcFile = new File(path);
                String fileNameWithExifTag = FileUtils.getFileName(srcFile);
                FileUtils.copyFile(srcFile, new File(extSdCardDir + "/qqjtec/" + fileNameWithExifTag), new FileUtils.OnReplaceListener() {
                    @Override
                    public boolean onReplace() {
                        return true;
                    }
                });
            }
        }
        // The JSON is written after the copies and replaces any data.json in the folder, since
        // append is false.
        String checkJson = JSON.toJSONString(checkDataBody, JSON_VALUE_FILTER);
        FileIOUtils.writeFileFromString(desJsonFile.getAbsolutePath(), checkJson, false);

        boolean isZipSuccess = false;
        try {
            isZipSuccess = ZipUtils.zipFile(desDir, desFile);
        } catch (IOException e) {
            e.printStackTrace();
            isZipSuccess = false;
        }
        // If zipping fails, nothing is uploaded: the spinner is dismissed and the failure shown.
        if (isZipSuccess) {
            ToastUtils.showShort("压缩完成");
            // The zip is sent as a single multipart part named file, with the device Android ID as
            // the other argument.
            RequestBody requestBody = RequestBody.create(UploadConst.MEDIA_TYPE_FILE, desFile);
            MultipartBody.Part file = MultipartBody.Part.createFormData("file", desFile.getName(), requestBody);
            String androidId = DeviceUtils.getAndroidID();
            checkApi.upload(androidId, file)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<CheckDataResponse>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(List<CheckDataResponse> checkDataResponses) {
                            // Every visit row read earlier is marked UPDATED and stamped with the
                            // current staff id as both updater and employee before it is saved.
                            for (MipExamine mipExamine : mipExamineList) {
                                mipExamine.setSyncStatus(CheckStatus.UPDATED);
                                long staffId = JtecApplication.getInstance().getStaffId();
                                if (EmptyUtils.isNotEmpty(staffId)) {
                                    mipExamine.setUpdater(staffId);
                                    mipExamine.setEmployeeId(staffId);
                                }
                                MipExRepository.getInstance().updateStatus(mipExamine);
                            }
                            ToastUtils.showShort("上传成功");
                            try {
                                // updateMipEx reads the rows again and adds the update time and
                                // updater. The server's response is then merged locally, and the
                                // zip and the folder are removed. Exceptions here are only
                                // printed, so onComplete still closes the screens.
                                updateMipEx();
                                new CheckDataSyncTask().updateLocaData(checkDataResponses);
                                FileUtils.deleteFile(desFile);
                                FileUtils.deleteDir(desDir);
                                if (EmptyUtils.isNotEmpty(hud)) {
                                    hud.dismiss();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            // On failure the temporary zip and folder are also removed. The visit
                            // rows keep the status that was set before the upload.
                            if (EmptyUtils.isNotEmpty(hud)) {
                                hud.dismiss();
                            }
                            try {
                                FileUtils.deleteFile(desFile);
                                FileUtils.deleteDir(desDir);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // A parsed error with an empty message shows no toast at all; only an
                            // error the handler cannot parse shows the generic failure text.
                            ErrorBodyResponse error = ErrorHandler.handle(t);
                            if (EmptyUtils.isNotEmpty(error)) {
                                if (EmptyUtils.isNotEmpty(error.getMessage())) {
                                    ToastUtils.showShort(error.getMessage());
                                }
                            } else {
                                ToastUtils.showShort("上传失败");
                            }
                        }

                        @Override
                        public void onComplete() {
                            if (EmptyUtils.isNotEmpty(hud)) {
                                hud.dismiss();
                            }
                            EventBus.getDefault().post(new StoreCheckListEvent(true));
                            AppManager.getInstance().finishAllCheckActivity();
                            finish();
                        }
                    });
        } else {
            if (EmptyUtils.isNotEmpty(hud)) {
                hud.dismiss();
            }
            ToastUtils.showShort("zip压缩失败");
        }
    }

    /**
     * Receives the single signal from the server refresh chain on the io thread. onNext starts the
     * zip and upload, and onError dismisses the spinner and reports the error.
     */
    private class UploadCheckObserble implements Observer<Object> {
        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(Object o) {
            upData();
        }

        @Override
        public void onError(Throwable t) {
            ErrorBodyResponse error = ErrorHandler.handle(t);
            if (EmptyUtils.isNotEmpty(hud)) {
                hud.dismiss();
            }
            if (EmptyUtils.isNotEmpty(error)) {
                if (EmptyUtils.isNotEmpty(error.getMessage())) {
                    ToastUtils.showShort(error.getMessage());
                }
            } else {
                ToastUtils.showShort("失败");
            }
        }

        @Override
        public void onComplete() {

        }
    }

    /**
     * Returns true when this tap comes within SPACE_TIME of the last accepted tap. Example: a tap
     * accepted at 10,000 ms and the next at 10,200 gives 200 ≤ 300, so it is rejected and the mark
     * stays at 10,000; a tap at 10,301 is accepted and moves the mark.
     */
    public boolean isFastDoubleClick() {
        long currentTime = SystemClock.elapsedRealtime();
        long second = currentTime - mLastClickTime;
        if (second <= SPACE_TIME) {
            return true;
        } else {
            mLastClickTime = currentTime;
            return false;
        }

    }

    /**
     * Stamps the same way as updateOutTime, but also sets the update time and updater on every
     * call. It runs after a successful upload.
     */
    private void updateMipEx() {
        MipExRepository mipExRepository = MipExRepository.getInstance();
        long nowTime = RenderUtils.getTime();
        List<MipExamine> mipExamineList = mipExRepository.findByRecordId(recId);
        if (EmptyUtils.isNotEmpty(mipExamineList)) {
            MipExamine mipExamine = mipExamineList.get(0);
            mipExamine.setUpdateTime(nowTime);
            mipExamine.setUpdater(JtecApplication.getInstance().getStaffId());
            if (mipExamine.getOutTime() == 0L) {
                mipExamine.setOutTime(nowTime);
            }
            if (mipExamine.getCollectionTime() == 0L) {
                mipExamine.setCollectionTime(nowTime);
            }
            mipExRepository.updateStatus(mipExamine);
        }
    }

    /**
     * Fills outTime and collectionTime only while they are 0, so repeated calls keep the first
     * values. The row is saved even when nothing changed.
     */
    private void updateOutTime() {
        MipExRepository mipExRepository = MipExRepository.getInstance();
        long nowTime = RenderUtils.getTime();
        List<MipExamine> mipExamineList = mipExRepository.findByRecordId(recId);
        if (EmptyUtils.isNotEmpty(mipExamineList)) {
            MipExamine mipExamine = mipExamineList.get(0);
            if (mipExamine.getOutTime() == 0L) {
                mipExamine.setOutTime(nowTime);
            }
            if (mipExamine.getCollectionTime() == 0L) {
                mipExamine.setCollectionTime(nowTime);
            }
            mipExRepository.updateStatus(mipExamine);
        }
    }
}
