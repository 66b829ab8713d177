/*
 * Rebuilds the local database from the server as a chain of download steps, each identified by an
 * integer code. The handler maps a code to a step. Each step that downloads does its network call
 * and table writes through RxJava and, on success or failure, calls sendDoNextMsg. That method
 * finds the finished code in the application's role-code list and posts the code that follows it
 * back to the handler, so the order of steps is set by that list and not by this class. A caller
 * sets the progress HUD with setHud and posts a first code through getHandler; the HUD is
 * relabelled per step and dismissed after the last code.
 */
package com.braretia.android.logic;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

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
import com.braretia.android.db.model.visit.LineStoreRef;
import com.braretia.android.db.model.visit.PlanLine;
import com.braretia.android.db.model.visit.VisitProject;
import com.braretia.android.db.model.visit.VisitProjectItem;
import com.braretia.android.db.repository.check.ExActImgRepository;
import com.braretia.android.db.repository.check.ExActRepository;
import com.braretia.android.db.repository.check.ExAttchmentRepository;
import com.braretia.android.db.repository.check.ExGatherAbDataRepository;
import com.braretia.android.db.repository.check.ExGatherAbImgRepository;
import com.braretia.android.db.repository.check.ExGatherDataRepository;
import com.braretia.android.db.repository.check.ExGatherGoodCusRepository;
import com.braretia.android.db.repository.check.ExGatherNorFieldRepository;
import com.braretia.android.db.repository.check.ExGathreNorRepository;
import com.braretia.android.db.repository.check.ExGoodTypeRowRepository;
import com.braretia.android.db.repository.check.ExGtRowImgRepository;
import com.braretia.android.db.repository.check.ExStoreImgRepository;
import com.braretia.android.db.repository.check.ExStoreRepository;
import com.braretia.android.db.repository.check.ExamineFocusRepository;
import com.braretia.android.db.repository.check.ExamineGoodInfoRepository;
import com.braretia.android.db.repository.check.ExaminePlusRepository;
import com.braretia.android.db.repository.check.MipDealerRepository;
import com.braretia.android.db.repository.check.MipExRepository;
import com.braretia.android.db.repository.check.MipQqGoodsRepository;
import com.braretia.android.db.repository.check.MipStoreDealerRepository;
import com.braretia.android.db.repository.check.MipStoreRepository;
import com.braretia.android.db.repository.check.OrgOfficeCityRepository;
import com.braretia.android.db.repository.check.QqGoodTypeRepository;
import com.braretia.android.db.repository.check.StoreContactRepository;
import com.braretia.android.db.repository.check.StoreImageRepository;
import com.braretia.android.db.repository.check.StoreTypeRepository;
import com.braretia.android.db.repository.check.UserGpsRepository;
import com.braretia.android.db.repository.check.VisitEmployeeRepository;
import com.braretia.android.db.repository.visit.LineStoreRefRespository;
import com.braretia.android.db.repository.visit.PlanLineRespository;
import com.braretia.android.db.repository.visit.VisitAttachmentRepository;
import com.braretia.android.db.repository.visit.VisitInsectionResultRepository;
import com.braretia.android.db.repository.visit.VisitInspectionActivityRepository;
import com.braretia.android.db.repository.visit.VisitInspectionTypeRepository;
import com.braretia.android.db.repository.visit.VisitOrderItemRepository;
import com.braretia.android.db.repository.visit.VisitOrderRepository;
import com.braretia.android.db.repository.visit.VisitPlanRepository;
import com.braretia.android.db.repository.visit.VisitProjectDataRepository;
import com.braretia.android.db.repository.visit.VisitProjectItemRepository;
import com.braretia.android.db.repository.visit.VisitProjectRepository;
import com.braretia.android.db.repository.visit.VisitProjectStatusRespository;
import com.braretia.android.db.repository.visit.VisitRecordRepository;
import com.braretia.android.db.sync.DataSyncTask;
import com.braretia.android.logic.store.StoreLogic;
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
 * Description: 重新下载已有的表
 */
public class DeleteAllDataAndReDownLogic implements UploadConst {
    /**
     * Filled in by the injection call in the constructor and null before it, so no download step
     * can run until construction has finished.
     */
    @Inject
    CheckApi checkApi;
    @Inject
    StoreLogic storeLogic;
    @Inject
    VisitApi visitApi;
    /**
     * Shared progress HUD set through setHud. Every step checks it for emptiness before using it,
     * so without one the chain still runs, just with no labels and no dismissal.
     */
    private KProgressHUD hud;
    private List<File> fileList;


    public DeleteAllDataAndReDownLogic() {
        // Injects checkApi, storeLogic and visitApi. The handler field below is already built at
        // this point, because Java runs field initializers before the constructor body.
        JtecApplication.getInstance().getAppComponent().injectDeleteAllDataAndReDownLogic(this);
    }

    /**
     * Built with the no-argument Handler constructor, so it is bound to the Looper of the thread
     * that constructs this object, and handleMessage runs on that thread. Each message's what is a
     * step code; steps post the next code themselves, so one message starts the whole chain.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Runs DataSyncTask.deleteDataSync and returns without calling sendDoNextMsg, so
                // this branch posts no further code itself.
                case 100:
                    if (EmptyUtils.isNotEmpty(hud)) {
                        hud.setLabel("通讯录下载");
                    }
                    DataSyncTask dataSyncTask = new DataSyncTask();
                    dataSyncTask.deleteDataSync();
                    return;

                case 1:
                    // Code 1 may also wipe most local tables through deleteJhData before syncing,
                    // which changes what later steps find locally.
                    downJh(msg.what);
                    break;
                case 2:
                    downMipStoreDelar(msg.what);
                    break;
                case 3:
                    downCity(msg.what);
                    break;
                case 4:
                    downMipStore(msg.what);
                    break;
                case 5:
                    downEmployee(msg.what);
                    break;
                // Code 6, like 7 to 10, 15 and 16 below, has no download work here and only
                // forwards to the next code in the list.
                case 6:
                    sendDoNextMsg(msg.what, hud);
                    break;
                case 7:
                case 8:
                case 9:
                case 10:
                    sendDoNextMsg(msg.what, hud);
                    break;
                case 11:
                    downVisitProject(msg.what);
                    break;
                case 12:
                    downloadLineAndStore(msg.what);
                    break;
                case 13:
                    downloadGoods(msg.what);
                    break;
                case 14:
                    downloadGoodsType(msg.what);
                    break;
                case 15:
                    sendDoNextMsg(msg.what, hud);
                    break;
                case 16:
                    sendDoNextMsg(msg.what, hud);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Fetches visit procedures and their details for the current staff id, passing the current
     * time in whole seconds (for example, 12345 ms becomes 12). Unlike most steps, the deletes and
     * inserts happen in onNext, which observeOn places on the main thread.
     */
    private void downVisitProject(int msg) {
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.setLabel("拜访步骤，明细下载").setDetailsLabel("");
        }
        visitApi.getVisitProject(JtecApplication.getInstance().getStaffId(), TimeUtils.getNowMills() / 1000).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<VisitProjectResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(VisitProjectResponse visitProjectResponse) {
                // Only a non-empty response clears the tables; otherwise the existing visit data
                // is kept as it is.
                if (EmptyUtils.isNotEmpty(visitProjectResponse)) {
                    VisitAttachmentRepository.getIntance().deleteAll();  //删除附件表
                    VisitInspectionTypeRepository.getIntance().deleteAll();//删除巡检类型表
                    VisitInspectionActivityRepository.getIntance().deleteAll();  //删除巡检活动表
                    VisitInsectionResultRepository.getIntance().deleteAll();   //删除巡检结果表
                    VisitOrderRepository.getIntance().deleteAll();   //删除订货表
                    VisitOrderItemRepository.getIntance().deleteAll();  //删除订货明细表
                    VisitPlanRepository.getIntance().deleteAll();   //删除计划表
                    VisitRecordRepository.getIntance().deleteAll();  //删除拜访记录

                    // The project data and status tables are cleared here but not refilled from
                    // this response; only procedures and procedure details are inserted below.
                    VisitProjectRepository.getIntance().deleteAll();
                    VisitProjectDataRepository.getIntance().deleteAll();
                    VisitProjectItemRepository.getIntance().deleteAll();
                    VisitProjectStatusRespository.getIntance().deleteAll();

                    List<VisitProject> procedeures = visitProjectResponse.getProcedeures();  //重新下载拜访步骤
                    VisitProjectRepository.getIntance().insertIn(procedeures);
                    List<VisitProjectItem> proceduresDetails = visitProjectResponse.getProceduresDetails();//拜访步骤明细
                    VisitProjectItemRepository.getIntance().insertIn(proceduresDetails);
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showShort("拜访步骤，拜访步骤明细下载失败");
                // A failure still advances the chain, so one failed step does not stop the later
                // downloads.
                sendDoNextMsg(msg, hud);
            }

            @Override
            public void onComplete() {
                ToastUtils.showShort("拜访步骤，拜访步骤明细下载成功");
                // An Observable ends with either onError or onComplete, never both, so this step
                // advances the chain exactly once.
                sendDoNextMsg(msg, hud);
            }
        });
    }

    /**
     * Replaces plan lines and line-store links from the server. The map function runs on the io
     * scheduler, because subscribeOn governs the upstream and observeOn comes after it, so all
     * deletes and inserts here happen off the main thread.
     */
    private void downloadLineAndStore(int what) {
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.setLabel("拜访路线下载").setDetailsLabel("");
        }

        visitApi.getVisitLineAndStore().map(new Function<List<VisitlineDto>, Object>() {
            @Override
            public Object apply(List<VisitlineDto> visitlineDtos) throws Exception {
                // An empty or null list leaves both tables untouched.
                if (EmptyUtils.isNotEmpty(visitlineDtos)) {
                    // Both tables are cleared before any insert, so after a run with data they
                    // hold only the server's lines.
                    LineStoreRefRespository.getIntance().deleteAll();
                    PlanLineRespository.getIntance().deleteAll();
                    PlanLineRespository planLineRespository = PlanLineRespository.getIntance();
                    LineStoreRefRespository storeRefRespository = LineStoreRefRespository.getIntance();
                    List<PlanLine> planLines = new ArrayList<>();
                    List<LineStoreRef> lineStoreRefs = new ArrayList<>();
                    for (VisitlineDto visitlineDto : visitlineDtos) {
                        // Each DTO is copied field by field into a PlanLine, and the server id is
                        // kept as the row id.
                        PlanLine planLine = new PlanLine();
                        planLine.setCreater(visitlineDto.getCreater());
                        planLine.setCreateTime(visitlineDto.getCreateTime());
                        planLine.setDeleteFlag(visitlineDto.isDeleteFlag());
                        planLine.setDescribe(visitlineDto.getDescribe());
                        planLine.setEmployeeId(visitlineDto.getEmployeeId());
                        planLine.setName(visitlineDto.getName());
                        planLine.setId(visitlineDto.getId());
                        planLines.add(planLine);

                        // Store links arrive already as LineStoreRef entities and are gathered
                        // unchanged. A line with no stores still gets its PlanLine row, because
                        // the add happens before this check.
                        List<LineStoreRef> stores = visitlineDto.getStores();
                        if (EmptyUtils.isEmpty(stores)) {
                            continue;
                        }
                        lineStoreRefs.addAll(stores);
                    }
                    if (EmptyUtils.isNotEmpty(planLines)) {
                        planLineRespository.insertOrReplaceInxPlan(planLines);
                    }
                    if (EmptyUtils.isNotEmpty(lineStoreRefs)) {
                        storeRefRespository.inserOrReplaceInxStore(lineStoreRefs);
                    }
                }
                // The mapped value only carries the emission through to the observer, which just
                // logs it.
                return 1;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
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
     * Downloads goods only when the local goods table is empty; if any rows exist, the step is
     * skipped at once. deleteJhData empties this table, so when code 1 cleared it earlier in the
     * chain, this step reaches the network call.
     */
    private void downloadGoods(int what) {
        List<MipQqGoods> all = MipQqGoodsRepository.getInstance().findAll();
        if (EmptyUtils.isNotEmpty(all)) {
            sendDoNextMsg(what, hud);
            return;
        }

        if (EmptyUtils.isNotEmpty(hud)) {
            hud.setLabel("商品下载").setDetailsLabel("");
        }

        visitApi.getVisitGoods().map(new Function<List<MipQqGoods>, Object>() {
            @Override
            public Object apply(List<MipQqGoods> mipQqGoods) throws Exception {
                // A non-empty reply replaces the table as a whole; an empty reply leaves it empty.
                if (EmptyUtils.isNotEmpty(mipQqGoods)) {
                    MipQqGoodsRepository.getInstance().deleteAll();
                    MipQqGoodsRepository.getInstance().insertOrPlaceInMipQqGoods(mipQqGoods);
                }
                return 1;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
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

    private void downloadGoodsType(int what) {
        // Same skip rule as downloadGoods, applied to goods types: existing rows mean no download.
        if (EmptyUtils.isNotEmpty(QqGoodTypeRepository.getInstance().findAll())) {
            sendDoNextMsg(what, hud);
            return;

        }
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.setLabel("商品类型下载").setDetailsLabel("");
        }

        visitApi.getVisitGoodsType().map(new Function<List<QqGoodsType>, Object>() {
            @Override
            public Object apply(List<QqGoodsType> qqGoodsTypes) throws Exception {
                // The delete and insert run in map on the io thread, and only for a non-empty
                // list.
                if (EmptyUtils.isNotEmpty(qqGoodsTypes)) {
                    QqGoodTypeRepository.getInstance().deleteAll();
                    QqGoodTypeRepository.getInstance().insertOrReplaceQqgoodtype(qqGoodsTypes);
                }
                return 1;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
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

    //被协访人
    private void downEmployee(int message) {
        // This step calls show() on the HUD, so the HUD becomes visible here if it was not
        // already.
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.setDetailsLabel("被协访人数据下载").show();
        }
        checkApi.employee().map(new Function<List<VisitEmployee>, Object>() {
            @Override
            public Object apply(List<VisitEmployee> employees) throws Exception {
                // The assisted-employee table is cleared only for a non-empty list, which is then
                // handed to CheckDataSyncTask.syncAssister on the io thread.
                if (EmptyUtils.isNotEmpty(employees)) {
                    VisitEmployeeRepository.getInstance().deleteAll();
                    CheckDataSyncTask syncTask = new CheckDataSyncTask();
                    syncTask.syncAssister(employees);
                }
                return 1;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<Object>() {

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort("被协访人数下载失败");
                        sendDoNextMsg(message, hud);
                    }

                    @Override
                    public void onComplete() {
                        // No success toast here; only a failure is reported to the user.
                        sendDoNextMsg(message, hud);
                    }

                    @Override
                    public void onNext(Object aBoolean) {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }


    /**
     * Downloads the store archive as a zip named after the staff id, writes it under
     * filesDir/jtec, unzips it into a sub-directory of the same name and loads each .json entry
     * into the database through StoreLogic. For staff id 42, the zip is jtec/42.zip and the
     * entries land in jtec/42.
     */
    private void downMipStore(int what) {
        JtecApplication.getInstance().getLoginUserId();
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.setDetailsLabel("门店数据同步中").show();
        }
        // Base directory inside the app's private files directory; it is created if missing, so
        // writeResponseBodyToDisk has a place to write.
        String jtecDir = JtecApplication.getContext().getFilesDir().getAbsolutePath() + File.separator + "jtec";
        File dir = new File(jtecDir);
        if (!FileUtils.isFileExists(dir)) {
            FileUtils.createOrExistsDir(dir);
        }
        // The staff id names both the zip file and the unzip sub-directory.
        String s = String.valueOf(JtecApplication.getInstance().getStaffId());
        File saveDir = new File(dir, s);
        if (FileUtils.isFileExists(saveDir)) {
            FileUtils.createOrExistsDir(saveDir);
        }
        String zipFileName = s + ".zip";
        // subscribeOn comes before map yet still applies to the whole upstream, so writing,
        // unzipping and the database updates all run on the io thread.
        checkApi.downLoad().subscribeOn(Schedulers.io())
                .map(new Function<ResponseBody, Boolean>() {
                    @Override
                    public Boolean apply(ResponseBody responseBody) throws Exception {
                        // A false result from writeResponseBodyToDisk skips unzipping and reaches
                        // the observer as a failure.
                        boolean downloadResult = storeLogic.writeResponseBodyToDisk(responseBody, jtecDir, zipFileName);
                        if (downloadResult) {//给的反馈为true 代表下载成功
                            File zipFile = new File(jtecDir + File.separator + zipFileName); //下载的zip文件
                            File destDirectory = new File(jtecDir + File.separator + s);//解压目录
                            List<File> unzipFile = null;
                            try {//解压表
                                // An unzip exception deletes the zip and yields false, which
                                // onNext reports as a failure.
                                unzipFile = ZipUtils.unzipFile(zipFile, destDirectory);
                            } catch (Exception e) {
                                LogUtils.e("storezip  unzipfile  failed");
                                FileUtils.deleteFile(zipFile);
                                return false;
                            }
                            fileList = unzipFile;
                            if (EmptyUtils.isNotEmpty(unzipFile)) {
                                // The store, contact and store-image tables are cleared only after
                                // a successful, non-empty unzip, so a failed download leaves the
                                // old store data in place.
                                MipStoreRepository.getInstance().deleteAll();//先删除原来的MipStore表
                                StoreContactRepository.getInstance().deleteAll();//再删除联系人表
                                StoreImageRepository.getInstance().deleteAll();//再删除已有的门店图片表
                                // The parent of the first entry is used as the shared directory
                                // for every json file passed to updateDbByJson.
                                File dirFile = unzipFile.get(0).getParentFile();
                                for (int i = 0; i < unzipFile.size(); i++) {
                                    File file = unzipFile.get(i);
                                    if ((FileUtils.isFileExists(file) || !EmptyUtils.isEmpty(file))
                                            && file.getName().endsWith(".json")) {
                                        if (storeLogic.updateDbByJson(file, dirFile))
                                            LogUtils.d(file.getName() + " download success" + " ,update db success ");
                                        // Each json file is deleted after its update attempt,
                                        // whether or not the update succeeded; entries without the
                                        // .json suffix are not deleted here.
                                        FileUtils.deleteFile(file);
                                    }
                                }
                                FileUtils.deleteFile(zipFile);
                                // Posts RefreshUI(true) on the default EventBus after the store
                                // tables have been rebuilt.
                                RefreshUI refreshUI = new RefreshUI(true);
                                EventBus.getDefault().post(refreshUI);
                            }
                            // Returns true after a successful download even when the unzip
                            // produced no files, in which case the tables are untouched.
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
                    public void onNext(Boolean aBoolean) {
                        // The chain advances here, from the single emission, and not in
                        // onComplete, so it moves on exactly once when the download succeeds.
                        if (!aBoolean) {
                            ToastUtils.showShort("门店数据同步失败");
                        } else {
                            ToastUtils.showShort("门店数据同步成功");
                        }
                        sendDoNextMsg(what, hud);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error emits no onNext, so this is the only place the chain advances
                        // on that path.
                        sendDoNextMsg(what, hud);
                        ToastUtils.showShort("门店数据同步失败");
                    }

                    @Override
                    public void onComplete() {
                        ToastUtils.showShort("门店数据同步成功");
                    }
                });
    }


    //获取城市数据
    private void downCity(int what) {

        // Passes the server's city list straight to CheckDataSyncTask.syncCity, with no emptiness
        // check or delete here. No HUD label is set and no toast is shown; both outcomes advance
        // the chain.
        checkApi.getCity().map(new Function<List<CheckCity>, Boolean>() {
            @Override
            public Boolean apply(List<CheckCity> checkCities) throws Exception {

                new CheckDataSyncTask(JtecApplication.getContext()).syncCity(checkCities);
                return true;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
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

    //稽核
    private void downJh(int what) {
        // Fetches the check data body. When the body is non-empty, it wipes the check-related
        // tables first, then hands the body to CheckDataSyncTask.sync either way, all on the io
        // thread.
        checkApi.checkData().map(new Function<CheckDataBody, Object>() {
            @Override
            public Object apply(CheckDataBody checkDataBody) throws Exception {
                if (EmptyUtils.isNotEmpty(checkDataBody)) {
                    deleteJhData();
                }
                CheckDataSyncTask checkDataSyncTask = new CheckDataSyncTask(JtecApplication.getContext());
                checkDataSyncTask.sync(checkDataBody);
                return 1;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).

                subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object aBoolean) {
                        // Runs on the main thread after the sync has finished, setting the HUD
                        // details label before onComplete advances the chain.
                        if (EmptyUtils.isNotEmpty(hud)) {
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
     * Clears the check, dealer, store, goods, goods-type, city, store-type and GPS tables in one
     * pass, on the io thread, because downJh calls it from its map function. Emptying the goods
     * and goods-type tables here means the skip checks in downloadGoods and downloadGoodsType
     * later find no rows and download again.
     */
    private void deleteJhData() {
        ExActRepository.getInstance().deleteAll();//活动表
        ExActImgRepository.getInstance().deleteAll();//活动图片表
        ExAttchmentRepository.getInstance().deleteAll();//集团稽核图片表
        ExamineFocusRepository.getInstance().deleteAll();//巡店关注品表
        ExGatherDataRepository.getInstance().deleteAll();//采集数据表
        ExGatherAbImgRepository.getInstance().deleteAll();//异常数据采集图片表
        ExGatherAbDataRepository.getInstance().deleteAll();//异常数据采集表
        // This table is cleared through its own delete method and not through deleteAll.
        ExGatherGoodCusRepository.getInstance().deleteExGatherGoodCus();//重点品数据采集
        ExGathreNorRepository.getInstance().deleteAll();//标准数据采集表
        ExGatherNorFieldRepository.getInstance().deleteAll();//标准数据采集项表
        ExGtRowImgRepository.getInstance().deleteAll();//重点品数据采集图片表
        ExamineGoodInfoRepository.getInstance().deleteAll();//巡店商品采集数据
        ExGoodTypeRowRepository.getInstance().deleteAll();//重点品商品型开关行表
        ExaminePlusRepository.getInstance().deleteAll();//巡店加零
        ExStoreRepository.getInstance().deleteAll();
        ExStoreImgRepository.getInstance().deleteAll();//巡店登记门店图片表
        MipDealerRepository.getInstance().deleteAll();//经销商表
        MipExRepository.getInstance().deleteAll();
        MipQqGoodsRepository.getInstance().deleteAll();//商品

        MipStoreRepository.getInstance().deleteAll();//门店

        OrgOfficeCityRepository.getInstance().deleteAll();//城市
        QqGoodTypeRepository.getInstance().deleteAll();//商品类型
        StoreTypeRepository.getInstance().deleteAll();
        UserGpsRepository.getInstance().deleteAll();
    }

    /**
     * Advances the chain by finding the finished code in the role-code list and posting the next
     * one. With the list ["1","3","11"], finishing 3 gives index 1, so 11 is posted; finishing 11
     * gives index 2, the last, so the HUD is dismissed and nothing is posted. Each entry must
     * parse as an integer, or Integer.valueOf throws.
     */
    private void sendDoNextMsg(int msg, KProgressHUD hud) {
        List<String> roleCodes = JtecApplication.getInstance().getRoleCode();
        // indexOf returns -1 for a code that is not in the list; ++index then makes it 0, and the
        // first code is posted.
        int index = roleCodes.indexOf(String.valueOf(msg));
        if (EmptyUtils.isNotEmpty(roleCodes)) {
            // With a null HUD at the last code, this check fails. i then equals the size, and the
            // else branch also does nothing.
            if (index == roleCodes.size() - 1 && EmptyUtils.isNotEmpty(hud)) {
                hud.dismiss();
                return;
            }
            int i = ++index;
            if (i < roleCodes.size()) {
                String roleCode = roleCodes.get(i);
                Message message = handler.obtainMessage();
                message.what = Integer.valueOf(roleCode);
                // The HUD is attached as obj, but handleMessage reads the hud field and not this
                // value.
                message.obj = hud;
                handler.sendMessage(message);
            } else if (EmptyUtils.isNotEmpty(hud)) {
                hud.dismiss();
            }
        } else if (EmptyUtils.isNotEmpty(hud)) {
            hud.dismiss();
        }
    }

    /**
     * Replaces the store-dealer table when the server returns a non-empty list; the delete and
     * insert run on the io thread inside map. It is public, unlike the other steps, but it still
     * advances the chain through sendDoNextMsg when it ends.
     */
    public void downMipStoreDelar(int what) {
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.setDetailsLabel("门店经销商数据同步中").show();
        }
        checkApi.getMipStoreMip().map(new Function<List<MipStoreDealer>, Object>() {
            @Override
            public Object apply(List<MipStoreDealer> mipStoreDealers) throws Exception {
                if (EmptyUtils.isNotEmpty(mipStoreDealers)) {
                    MipStoreDealerRepository.getInstance().deleteAll();
                    MipStoreDealerRepository.getInstance().inserOrPalceIn(mipStoreDealers);

                }
                return 1;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<Object>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object b) {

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
     * The chain starts when a step code is posted to this handler.
     */
    public Handler getHandler() {
        return handler;
    }

    /**
     * Steps read the field when they run, so a HUD set after the chain has started is picked up by
     * the next step that runs.
     */
    public void setHud(KProgressHUD hud) {
        this.hud = hud;
    }
}
