/*
 * Downloads the signed-in user's business data from the server in a fixed order and stores it in
 * the local database, one step per numeric code. A step starts when a message whose what is that
 * code reaches the main-thread handler. The matching method first reads the user's Version row and
 * skips straight to the next code if that step's sync flag is already 1 or more. Otherwise it
 * calls the API, marks the flag and writes the data on an IO thread, then calls sendDoNextMsg back
 * on the main thread. sendDoNextMsg looks up the next code in the user's role-code list and posts
 * it, and the progress dialog held in hud is relabelled by the steps and dismissed when the last
 * code finishes.
 */
package com.braretia.android.logic.store;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.braretia.android.api.CheckApi;
import com.braretia.android.api.UploadConst;
import com.braretia.android.api.VisitApi;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.model.Version;
import com.braretia.android.db.model.visit.LineStoreRef;
import com.braretia.android.db.model.visit.PlanLine;
import com.braretia.android.db.model.visit.VisitProject;
import com.braretia.android.db.model.visit.VisitProjectItem;
import com.braretia.android.db.repository.VersionRepository;
import com.braretia.android.db.repository.check.MipQqGoodsRepository;
import com.braretia.android.db.repository.check.MipStoreDealerRepository;
import com.braretia.android.db.repository.check.QqGoodTypeRepository;
import com.braretia.android.db.repository.check.VisitEmployeeRepository;
import com.braretia.android.db.repository.visit.LineStoreRefRespository;
import com.braretia.android.db.repository.visit.PlanLineRespository;
import com.braretia.android.db.repository.visit.VisitProjectItemRepository;
import com.braretia.android.db.repository.visit.VisitProjectRepository;
import com.braretia.android.packet.event.RefreshUI;
import com.braretia.android.ui.check.body.CheckCity;
import com.braretia.android.ui.check.body.CheckDataBody;
import com.braretia.android.ui.check.body.MipQqGoods;
import com.braretia.android.ui.check.body.MipStoreDealer;
import com.braretia.android.ui.check.body.QqGoodsType;
import com.braretia.android.ui.check.body.VisitEmployee;
import com.braretia.android.ui.check.map.service.CheckDataSyncTask;
import com.braretia.android.ui.visit.bean.VisitlineDto;
import com.braretia.android.ui.visit.response.VisitProjectResponse;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Every step method has the same shape: a flag check, an API call mapped on Schedulers.io(),
 * results observed on the main thread, and sendDoNextMsg from both onError and the finishing
 * callback, so a failed step never stops the remaining codes.
 */
public class DataSynLogic implements UploadConst {

    /**
     * This field, checkApi and storeLogic are null until the injection call in the constructor has
     * run.
     */
    @Inject
    VisitApi visitApi;

    @Inject
    CheckApi checkApi;
    @Inject
    StoreLogic storeLogic;


    /**
     * Progress dialog shared by all steps and replaced through setHud; most steps check it for
     * null before relabelling, so the chain also runs without a dialog.
     */
    private KProgressHUD hud;

    public DataSynLogic() {
        // Injection happens here because the step methods use the injected APIs as soon as the
        // first message is handled.
        JtecApplication.getInstance().getAppComponent().injectDataSynLogic(this);
    }


    /**
     * Main-thread handler that reports extraction progress for the store step. It casts msg.obj to
     * an int, so a message carrying any other object type would throw ClassCastException.
     */
    @SuppressLint("HandlerLeak")
    private Handler handlerDown = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int pos = (int) msg.obj;
            super.handleMessage(msg);
            if (EmptyUtils.isNotEmpty(hud) && EmptyUtils.isNotEmpty(fileList)) {
                // With pos 0 and three extracted files the details label ends in "1/3"; nothing is
                // shown while fileList is still null or empty.
                hud.setDetailsLabel("正在解析文件" + (pos + 1) + "/" + fileList.size());
            }
        }
    };

    /**
     * Fetches dealer data, logs whatever arrives and maps it to the value 1, which nobody reads.
     * Both error and completion advance the chain from code i, each with a toast reporting the
     * outcome.
     */
    private void downloadDealer(int i, KProgressHUD showingHud) {
        if (EmptyUtils.isNotEmpty(showingHud)) {
            showingHud.setLabel("业务数据下载");
        }
        checkApi.getDealer().map(new Function<Object, Object>() {
            @Override
            public Object apply(Object o) throws Exception {
                Log.i("andkk", "apply: " + o);
                return 1;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort("业务数据下载失败");
                        // Advancing on error as well as on completion keeps the chain moving when
                        // this request fails.
                        sendDoNextMsg(i, showingHud);
                    }

                    @Override
                    public void onComplete() {
                        ToastUtils.showShort("业务数据下载成功");
                        sendDoNextMsg(i, showingHud);
                    }
                });
    }

    /**
     * Runs the step for a code. sendDoNextMsg only posts codes taken from the role-code list, so a
     * case runs only for roles that include its code. The step methods read the hud field rather
     * than msg.obj, which sendDoNextMsg fills with the same dialog.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            switch (what) {

                case 1:
                    downJh(what);
                    break;
                case 2:
                    downMipStoreDelar(what);
                    break;
                case 3:
                    downCity(what);
                    break;
                case 4:
                    downMipStore(what);
                    break;
                case 5:
                    downEmployee(what);
                    break;
                case 6:
                    // Codes 6 to 10 and 15 to 17 have no download of their own and pass straight
                    // to the next listed code, keeping their place in the order.
                    sendDoNextMsg(what, hud);
                    break;
                case 7:
                case 8:
                case 9:
                case 10:
                    sendDoNextMsg(what, hud);
                    break;
                case 11:
                    downVisitProject(what);
                    break;
                case 12:
                    downloadLineAndStore(what);
                    break;
                case 13:
                    downloadGoods(what);
                    break;
                case 14:
                    downloadGoodsType(what);
                    break;
                case 15:
                    sendDoNextMsg(what, hud);
                    break;
                case 16:
                    sendDoNextMsg(what, hud);
                    break;
                case 17:
                    sendDoNextMsg(what, hud);
                    break;
                // Code 100 only closes the dialog and posts nothing further, which ends the chain.
                case 100:
                    if (EmptyUtils.isNotEmpty(hud)) {
                        hud.dismiss();
                    }
                    break;
            }


        }
    };

    private void downVisitProject(int what) {
        // Captured before the request so the IO-thread map stores the same app version code and
        // user id that the skip check below used.
        int appCode = AppUtils.getAppVersionCode();
        VersionRepository versionRepository = VersionRepository.getInstance();
        long loginErId = JtecApplication.getInstance().getLoginUserId();
        Version curVersion = versionRepository.findByUserId(loginErId);
        // A missing Version row means the step has never run, so it proceeds; any flag of 1 or
        // more skips it.
        if (EmptyUtils.isNotEmpty(curVersion) && curVersion.getVisitInfoSyncStatus() >= 1) {
            sendDoNextMsg(what, hud);
            return;
        }

        if (EmptyUtils.isNotEmpty(hud)) {
            hud.setLabel("拜访步骤，明细下载");
        }
        // The second argument is the current time in whole seconds; for example 12,345 ms becomes
        // 12.
        visitApi.getVisitProject(JtecApplication.getInstance().getStaffId(), TimeUtils.getNowMills() / 1000)
                .map(new Function<VisitProjectResponse, VisitProjectResponse>() {
                    @Override
                    public VisitProjectResponse apply(VisitProjectResponse visitProjectResponse) throws Exception {
                        // Read again rather than reusing curVersion, which is null when no row
                        // existed; in that case a new Version is created with id and userId both
                        // set to the login user id.
                        Version dbVersion = versionRepository.findByUserId(loginErId);
                        if (EmptyUtils.isEmpty(dbVersion)) {
                            dbVersion = new Version();
                        }
                        dbVersion.setAppVersionCode(appCode);
                        dbVersion.setId(loginErId);
                        dbVersion.setUserId(loginErId);
                        // The flag is set whenever a response arrives, even one with empty lists,
                        // so an empty download is not retried on later runs.
                        dbVersion.setVisitInfoSyncStatus(1);
                        versionRepository.insertOrReplaceVersion(dbVersion);
                        return visitProjectResponse;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VisitProjectResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(VisitProjectResponse visitProjectResponse) {
                        // Unlike the other steps, the rows are written here on the main thread.
                        // Either list may be null or empty, and each is inserted only when it has
                        // rows, independently of the other.
                        if (EmptyUtils.isNotEmpty(visitProjectResponse)) {
                            List<VisitProject> projects = visitProjectResponse.getProcedeures();
                            if (EmptyUtils.isNotEmpty(projects)) {
                                VisitProjectRepository.getIntance().insertIn(projects);
                            }

                            List<VisitProjectItem> projectsItems = visitProjectResponse.getProceduresDetails();
                            if (EmptyUtils.isNotEmpty(projectsItems)) {
                                VisitProjectItemRepository.getIntance().insertIn(projectsItems);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort("拜访步骤，拜访步骤明细下载失败");
                        sendDoNextMsg(what, hud);
                    }

                    @Override
                    public void onComplete() {
                        ToastUtils.showShort("拜访步骤，拜访步骤明细下载成功");
                        sendDoNextMsg(what, hud);
                    }
                });

    }

    /**
     * Downloads visit routes with their stores and splits each DTO into one PlanLine row plus its
     * LineStoreRef rows, all inside map on the IO thread.
     */
    private void downloadLineAndStore(int what) {
        int appCode = AppUtils.getAppVersionCode();
        VersionRepository versionRepository = VersionRepository.getInstance();
        long loginErId = JtecApplication.getInstance().getLoginUserId();
        Version curVersion = versionRepository.findByUserId(loginErId);
        if (EmptyUtils.isNotEmpty(curVersion) && curVersion.getVisitLineSyncStatus() >= 1) {
            sendDoNextMsg(what, hud);
            return;
        }
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.setLabel("拜访路线下载");
        }

        visitApi.getVisitLineAndStore().map(new Function<List<VisitlineDto>, Object>() {
            @Override
            public Object apply(List<VisitlineDto> visitlineDtos) throws Exception {
                Version dbVersion = versionRepository.findByUserId(loginErId);
                if (EmptyUtils.isEmpty(dbVersion)) {
                    dbVersion = new Version();
                }
                dbVersion.setAppVersionCode(appCode);
                dbVersion.setId(loginErId);
                dbVersion.setUserId(loginErId);
                // Saved before the route rows are written; an empty or null list leaves the flag
                // at 1 with nothing stored.
                dbVersion.setVisitLineSyncStatus(1);
                versionRepository.insertOrReplaceVersion(dbVersion);

                if (EmptyUtils.isNotEmpty(visitlineDtos)) {
                    PlanLineRespository planLineRespository = PlanLineRespository.getIntance();
                    LineStoreRefRespository refRespository = LineStoreRefRespository.getIntance();
                    // Both lists are filled completely and written with one call each. Example:
                    // two routes, the first with three stores and the second with none, give two
                    // PlanLine rows and three LineStoreRef rows.
                    List<PlanLine> planLines = new ArrayList<>();
                    List<LineStoreRef> lineStoreRefs = new ArrayList<>();
                    for (VisitlineDto lineDto : visitlineDtos) {
                        PlanLine planLine = new PlanLine();
                        planLine.setCreater(lineDto.getCreater());
                        planLine.setCreateTime(lineDto.getCreateTime());
                        planLine.setDeleteFlag(lineDto.isDeleteFlag());
                        planLine.setDescribe(lineDto.getDescribe());
                        planLine.setEmployeeId(lineDto.getEmployeeId());
                        planLine.setId(lineDto.getId());
                        planLine.setName(lineDto.getName());
                        planLines.add(planLine);
                        List<LineStoreRef> temp = lineDto.getStores();
                        // A route without stores is still kept as a PlanLine; only its store
                        // references are skipped.
                        if (EmptyUtils.isEmpty(temp)) {
                            continue;
                        }
                        lineStoreRefs.addAll(temp);
                    }
                    if (EmptyUtils.isNotEmpty(planLines)) {
                        planLineRespository.insertOrReplaceInxPlan(planLines);
                    }
                    if (EmptyUtils.isNotEmpty(lineStoreRefs)) {
                        refRespository.inserOrReplaceInxStore(lineStoreRefs);
                    }


                }
                // The value 1 carries no data; onNext only logs it.
                return 1;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        Log.i("adnjjjj", "onNext: " + o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort("拜访路线下载失败");
                        sendDoNextMsg(what, hud);
                    }

                    @Override
                    public void onComplete() {
                        ToastUtils.showShort("拜访路线下载成功");
                        sendDoNextMsg(what, hud);
                    }
                });
    }

    /**
     * Downloads goods; skipped when the product flag is set or when the goods table already has
     * rows.
     */
    private void downloadGoods(int what) {
        int appCode = AppUtils.getAppVersionCode();
        VersionRepository versionRepository = VersionRepository.getInstance();
        long loginErId = JtecApplication.getInstance().getLoginUserId();
        Version curVersion = versionRepository.findByUserId(loginErId);
        if (EmptyUtils.isNotEmpty(curVersion) && curVersion.getProductSyncStatus() >= 1) {
            sendDoNextMsg(what, hud);
            return;
        }
        // Existing goods rows alone are enough to skip, even with the flag at 0 or no Version row,
        // and the flag is not written on that path.
        if (EmptyUtils.isNotEmpty(MipQqGoodsRepository.getInstance().findAll())) {
            sendDoNextMsg(what, hud);
            return;
        }
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.setLabel("商品下载");
        }

        visitApi.getVisitGoods().map(new Function<List<MipQqGoods>, Object>() {
            @Override
            public Object apply(List<MipQqGoods> mipQqGoods) throws Exception {
                Version dbVersion = versionRepository.findByUserId(loginErId);
                if (EmptyUtils.isEmpty(dbVersion)) {
                    dbVersion = new Version();
                }
                dbVersion.setAppVersionCode(appCode);
                dbVersion.setId(loginErId);
                dbVersion.setUserId(loginErId);
                dbVersion.setProductSyncStatus(1);
                versionRepository.insertOrReplaceVersion(dbVersion);
                // A null or empty list still marks the step done and leaves the table unchanged.
                if (EmptyUtils.isNotEmpty(mipQqGoods)) {
                    MipQqGoodsRepository mipQqGoodsRepository = MipQqGoodsRepository.getInstance();
                    mipQqGoodsRepository.insertOrPlaceInMipQqGoods(mipQqGoods);
                }
                return 1;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        Log.i("adnjjjj", "onNext: " + o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort("商品下载失败");
                        sendDoNextMsg(what, hud);
                    }

                    @Override
                    public void onComplete() {
                        ToastUtils.showShort("商品下载成功");
                        sendDoNextMsg(what, hud);
                    }
                });
    }

    /**
     * Downloads goods types with the same two skip rules as downloadGoods, using the
     * classification flag and the goods type table.
     */
    private void downloadGoodsType(int what) {
        int appCode = AppUtils.getAppVersionCode();
        VersionRepository versionRepository = VersionRepository.getInstance();
        long loginErId = JtecApplication.getInstance().getLoginUserId();
        Version curVersion = versionRepository.findByUserId(loginErId);
        if (EmptyUtils.isNotEmpty(curVersion) && curVersion.getProductClassificationSybncStatus() >= 1) {
            sendDoNextMsg(what, hud);
            return;
        }
        // Any stored goods type row skips the download even when the flag was never set.
        if (EmptyUtils.isNotEmpty(QqGoodTypeRepository.getInstance().findAll())) {
            sendDoNextMsg(what, hud);
            return;
        }
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.setLabel("商品类型下载");
        }

        visitApi.getVisitGoodsType().map(new Function<List<QqGoodsType>, Object>() {
            @Override
            public Object apply(List<QqGoodsType> qqGoodsTypes) throws Exception {
                Version dbVersion = versionRepository.findByUserId(loginErId);
                if (EmptyUtils.isEmpty(dbVersion)) {
                    dbVersion = new Version();
                }
                dbVersion.setAppVersionCode(appCode);
                dbVersion.setId(loginErId);
                dbVersion.setUserId(loginErId);
                dbVersion.setProductClassificationSybncStatus(1);
                versionRepository.insertOrReplaceVersion(dbVersion);
                if (EmptyUtils.isNotEmpty(qqGoodsTypes)) {
                    QqGoodTypeRepository qqGoodTypeRepository = QqGoodTypeRepository.getInstance();
                    qqGoodTypeRepository.insertOrReplaceQqgoodtype(qqGoodsTypes);
                }
                return 1;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        Log.i("adnjjjj", "onNext: " + o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort("商品类型下载失败");
                        sendDoNextMsg(what, hud);
                    }

                    @Override
                    public void onComplete() {
                        ToastUtils.showShort("商品类型下载成功");
                        sendDoNextMsg(what, hud);
                    }
                });

    }

    /**
     * 被协访人数
     */
    private void downEmployee(int what) {
        int appversion = AppUtils.getAppVersionCode();
        VersionRepository versionRepository = VersionRepository.getInstance();
        long loginErId = JtecApplication.getInstance().getLoginUserId();
        Version curVersion = versionRepository.findByUserId(loginErId);
        if (EmptyUtils.isNotEmpty(curVersion) && curVersion.getEmployeeSyncStatus() >= 1) {
            sendDoNextMsg(what, hud);
            return;
        }

        if (EmptyUtils.isNotEmpty(hud)) {
            // Uses the details label and calls show(), so the dialog is displayed for this step
            // even if it was not showing yet.
            hud.setDetailsLabel("被协访人数据下载").show();
        }
        checkApi.employee().map(new Function<List<VisitEmployee>, Object>() {
            @Override
            public Object apply(List<VisitEmployee> assisters) throws Exception {
                Version dbVersion = versionRepository.findByUserId(loginErId);
                if (EmptyUtils.isEmpty(dbVersion)) {
                    dbVersion = new Version();
                }
                dbVersion.setId(loginErId);
                dbVersion.setUserId(loginErId);
                dbVersion.setAppVersionCode(appversion);
                dbVersion.setEmployeeSyncStatus(1);
                versionRepository.insertOrReplaceVersion(dbVersion);
                // The table is cleared before the sync whatever the response holds, so a null or
                // empty list leaves no employees stored while the flag still reports the step
                // done.
                VisitEmployeeRepository.getInstance().deleteAll();
                // Created without a context, unlike the city and check-data steps.
                CheckDataSyncTask task = new CheckDataSyncTask();
                if (EmptyUtils.isNotEmpty(assisters)) {
                    task.syncAssister(assisters);
                }
                return 1;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort("被协访人数下载失败");
                        sendDoNextMsg(what, hud);
                    }

                    @Override
                    public void onComplete() {
                        // Completion advances without a toast; only failure is reported to the
                        // user.
                        sendDoNextMsg(what, hud);
                    }
                });
    }

    /**
     * 门店数据同步
     */
    private void downMipStore(int what) {
        // Store step: downloads one zip named after the staff id, extracts it into a folder with
        // the same name, loads each JSON file into the database through storeLogic and deletes the
        // files it has processed.
        int appversion = AppUtils.getAppVersionCode();
        VersionRepository versionRepository = VersionRepository.getInstance();
        long loginErId = JtecApplication.getInstance().getLoginUserId();
        Version curVersion = versionRepository.findByUserId(loginErId);
        if (EmptyUtils.isNotEmpty(curVersion) && curVersion.getStoreSyncStatus() >= 1) {
            sendDoNextMsg(what, hud);
            return;
        }

        if (EmptyUtils.isNotEmpty(hud)) {
            hud.setDetailsLabel("门店数据同步中").show();
        }
        // Path example: with staff id 42 the zip is written to <filesDir>/jtec/42.zip and
        // extracted into <filesDir>/jtec/42.
        String jtec = JtecApplication.getContext().getFilesDir().getAbsolutePath() + File.separator + "jtec";
        File jtecDir = new File(jtec);
        if (!FileUtils.isFileExists(jtecDir)) {
            FileUtils.createOrExistsDir(jtecDir);
        }
        String jtecUserId = JtecApplication.getInstance().getStaffId() + "";
        File storeDir = new File(jtecDir, jtecUserId);
        if (FileUtils.isFileExists(storeDir)) {
            FileUtils.createOrExistsDir(storeDir);
        }
        String zipname = jtecUserId + ".zip";
        // subscribeOn sits before map here, and map still runs on the IO thread, so the write,
        // extraction and database updates all stay off the main thread.
        checkApi.downLoad()
                .subscribeOn(Schedulers.io())
                .map(new Function<ResponseBody, Boolean>() {
                    @Override
                    public Boolean apply(ResponseBody responseBody) throws Exception {
                        // The status is marked only when the write succeeded, and cleared again if
                        // the unzip fails, so a failed download is retried on the next run.
                        boolean success = storeLogic.writeResponseBodyToDisk(responseBody, jtec, zipname);
                        Version dbVersion = versionRepository.findByUserId(loginErId);
                        if (EmptyUtils.isEmpty(dbVersion)) {
                            dbVersion = new Version();
                        }
                        dbVersion.setAppVersionCode(appversion);
                        dbVersion.setId(loginErId);
                        dbVersion.setUserId(loginErId);
                        dbVersion.setStoreSyncStatus(success ? 1 : 0);
                        versionRepository.insertOrReplaceVersion(dbVersion);

                        if (success) {
                            List<File> storeList = null;
                            File storeZipFile = new File(jtec + File.separator + zipname);
                            File unzipStoreFile = new File(jtec + File.separator + jtecUserId);
                            try {
                                storeList = ZipUtils.unzipFile(storeZipFile, unzipStoreFile);
                            } catch (Exception e) {
                                LogUtils.e("storezip  unzipfile  failed");
                                // Deleting the zip and returning false routes the failure to
                                // onNext, which shows the failure toast and still advances the
                                // chain.
                                FileUtils.deleteFile(storeZipFile);
                                dbVersion.setStoreSyncStatus(0);
                                versionRepository.insertOrReplaceVersion(dbVersion);
                                return false;
                            }
                            // Published for handlerDown, which reads it on the main thread to show
                            // progress as position over total; it is assigned here on the IO
                            // thread.
                            fileList = storeList;
                            if (EmptyUtils.isNotEmpty(storeList)) {
                                // Every JSON file is applied with the parent folder of the first
                                // extracted entry as its base directory.
                                File parentFile = storeList.get(0).getParentFile();
                                for (int i = 0; i < storeList.size(); i++) {
                                    File file = storeList.get(i);
                                    if (FileUtils.isFileExists(file) || !EmptyUtils.isEmpty(file)) {
                                        // Only .json entries go to updateDbByJson, and each is
                                        // deleted afterwards whether or not the update reported
                                        // success; other extracted files stay on disk.
                                        if (file.getName().endsWith(".json")) {
                                            boolean updateSuccess = storeLogic.updateDbByJson(file, parentFile);
                                            if (updateSuccess) {
                                                LogUtils.d(file.getName() + " download success ,update db success ");
                                            }
                                            FileUtils.deleteFile(file);
                                        }
                                    }
                                }
                                // The zip is removed only after all entries are processed, and
                                // RefreshUI(true) is then posted to subscribers of the default
                                // EventBus.
                                FileUtils.deleteFile(storeZipFile);
                                RefreshUI refreshUI = new RefreshUI(true);
                                EventBus.getDefault().post(refreshUI);
                            }
                            // True whenever the download was written and extracted, even if the
                            // archive held no files or some JSON updates failed.
                            return true;
                        }
                        return false;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean success) {
                        // This is the callback that advances the chain after a result; onComplete
                        // below only shows a toast, so a run moves on once.
                        if (!success) {
                            ToastUtils.showShort("门店数据同步失败");
                        }else {
                            ToastUtils.showShort("门店数据同步成功");
                        }
                        sendDoNextMsg(what, hud);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors from the request or the disk write also advance, so a failed
                        // store sync does not block the remaining codes.
                        sendDoNextMsg(what, hud);
                        ToastUtils.showShort("门店数据同步失败");
                    }

                    @Override
                    public void onComplete() {
                        ToastUtils.showShort("门店数据同步成功");
                    }
                });
    }

    /**
     * Written by the store step on the IO thread and read by handlerDown; it stays null until an
     * extraction has succeeded.
     */
    private List<File> fileList;

    /**
     * 下载城市数据到本地
     */
    private void downCity(int what) {
        // City step: no dialog label is set, and the city list goes to syncCity without an
        // emptiness check, so a null or empty list is passed on as it is.
        int appversion = AppUtils.getAppVersionCode();
        VersionRepository versionRepository = VersionRepository.getInstance();
        long loginErId = JtecApplication.getInstance().getLoginUserId();
        Version curVersion = versionRepository.findByUserId(loginErId);
        if (EmptyUtils.isNotEmpty(curVersion) && curVersion.getCitySyncStatus() >= 1) {
            sendDoNextMsg(what, hud);
            return;
        }

        checkApi.getCity().map(new Function<List<CheckCity>, Boolean>() {
                    @Override
                    public Boolean apply(List<CheckCity> cities) throws Exception {
                        Version dbVersion = versionRepository.findByUserId(loginErId);
                        if (EmptyUtils.isEmpty(dbVersion)) {
                            dbVersion = new Version();
                        }
                        dbVersion.setId(loginErId);
                        dbVersion.setUserId(loginErId);
                        // The flag is saved before syncCity runs, so it stays at 1 even if that
                        // sync throws.
                        dbVersion.setCitySyncStatus(1);
                        dbVersion.setAppVersionCode(appversion);
                        versionRepository.insertOrReplaceVersion(dbVersion);
                        CheckDataSyncTask cityDistiTask = new CheckDataSyncTask(JtecApplication.getContext());
                        cityDistiTask.syncCity(cities);
                        return true;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean result) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        sendDoNextMsg(what, hud);
                    }

                    @Override
                    public void onComplete() {
                        sendDoNextMsg(what, hud);
                    }
                });
    }

    /**
     * 稽核数据下载
     */
    private void downJh(int what) {
        // Check-data step: the whole CheckDataBody is handed to CheckDataSyncTask.sync after the
        // flag has been saved.
        VersionRepository versionRepository = VersionRepository.getInstance();
        long loginErId = JtecApplication.getInstance().getLoginUserId();
        Version curVersion = versionRepository.findByUserId(loginErId);
        int appversion = AppUtils.getAppVersionCode();
        if (EmptyUtils.isNotEmpty(curVersion) && curVersion.getCheckSyncStatus() >= 1) {
            sendDoNextMsg(what, hud);
            return;
        }

        checkApi.checkData().map(new Function<CheckDataBody, Object>() {
            @Override
            public Object apply(CheckDataBody result) throws Exception {
                Version dbVersion = versionRepository.findByUserId(loginErId);
                if (EmptyUtils.isEmpty(dbVersion)) {
                    dbVersion = new Version();
                }
                dbVersion.setId(loginErId);
                dbVersion.setUserId(loginErId);
                dbVersion.setCheckSyncStatus(1);
                dbVersion.setAppVersionCode(appversion);
                versionRepository.insertOrReplaceVersion(dbVersion);
                CheckDataSyncTask jhZerTask = new CheckDataSyncTask(JtecApplication.getContext());
                jhZerTask.sync(result);
                return 1;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object result) {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            // This label is set after check data is stored and before the next
                            // code is posted, so it stays visible while the following step starts.
                            hud.setDetailsLabel("经销商数据同步中..").show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort("稽核数据同步失败");
                        sendDoNextMsg(what, hud);
                    }

                    @Override
                    public void onComplete() {
                        sendDoNextMsg(what, hud);

                    }
                });
    }

    /**
     * 按角色码顺序发送下一步同步任务，最后一步时关闭进度框
     */
    private void sendDoNextMsg(int what, KProgressHUD lastShowHud) {
        // Example: with codes ["1","4","11"] and what 4, position is 1 and nextPos 2, so code 11
        // is posted and downVisitProject runs; with what 11 the position is the last index and the
        // dialog is dismissed instead.
        List<String> mipRoleCodes = JtecApplication.getInstance().getRoleCode();
        // indexOf gives -1 when what is not in the list, which makes nextPos 0, so the first
        // listed code is posted and the chain restarts from its first step.
        int position = mipRoleCodes.indexOf(String.valueOf(what));
        if (EmptyUtils.isNotEmpty(mipRoleCodes)) {
            if (position != (mipRoleCodes.size() - 1)) {
                int nextPos = position + 1;
                if (nextPos < mipRoleCodes.size()) {
                    String nextCodePos = mipRoleCodes.get(nextPos);
                    Message msg = handler.obtainMessage();
                    // Codes are kept as strings and parsed here; a code that is not a number would
                    // throw NumberFormatException. The dialog travels in msg.obj, though handler
                    // reads the hud field instead.
                    msg.what = Integer.valueOf(nextCodePos);
                    msg.obj = lastShowHud;
                    handler.sendMessage(msg);
                } else {
                    if (EmptyUtils.isNotEmpty(lastShowHud)) {
                        lastShowHud.dismiss();
                    }
                }
            } else {
                // Last code reached: the dialog is closed and nothing more is posted.
                if (EmptyUtils.isNotEmpty(lastShowHud)) {
                    lastShowHud.dismiss();
                }
            }
        } else {
            lastShowHud.dismiss();
        }
    }

    /**
     * Dealer-to-store step. Existing dealer rows are deleted only when the response has rows, so
     * an empty response keeps the old data while the flag is still set to 1.
     */
    public void downMipStoreDelar(final int what) {
        int appversion = AppUtils.getAppVersionCode();
        VersionRepository versionRepository = VersionRepository.getInstance();
        long loginErId = JtecApplication.getInstance().getLoginUserId();
        Version curVersion = versionRepository.findByUserId(loginErId);
        if (EmptyUtils.isNotEmpty(curVersion) && curVersion.getDelearSyncStatus() >= 1) {
            sendDoNextMsg(what, hud);
            return;
        }

        if (EmptyUtils.isNotEmpty(hud)) {
            hud.setDetailsLabel("门店经销商数据同步中").show();
        }
        checkApi.getMipStoreMip().map(new Function<List<MipStoreDealer>, Object>() {
            @Override
            public Object apply(List<MipStoreDealer> dealers) throws Exception {
                Version dbVersion = versionRepository.findByUserId(loginErId);
                if (EmptyUtils.isEmpty(dbVersion)) {
                    dbVersion = new Version();
                }
                dbVersion.setId(loginErId);
                dbVersion.setUserId(loginErId);
                dbVersion.setDelearSyncStatus(1);
                dbVersion.setAppVersionCode(appversion);
                versionRepository.insertOrReplaceVersion(dbVersion);
                MipStoreDealerRepository repository = MipStoreDealerRepository.getInstance();
                if (EmptyUtils.isNotEmpty(dealers)) {
                    // Delete followed by insert gives a full replacement of the table rather than
                    // a merge.
                    repository.deleteAll();
                    repository.inserOrPalceIn(dealers);
                }
                return 1;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort("门店经销商数据同步失败");
                        sendDoNextMsg(what, hud);
                    }

                    @Override
                    public void onComplete() {
                        sendDoNextMsg(what, hud);
                    }
                });
    }

    /**
     * Sending a message whose what is a role code through this handler starts the chain from that
     * code.
     */
    public Handler getHandler() {
        return handler;
    }

    /**
     * Each step reads this field when it runs, so the dialog should be set before the first code
     * is posted; a replacement set mid-chain is used by the steps that start after it.
     */
    public void setHud(KProgressHUD hud) {
        this.hud = hud;
    }

}
