/*
 * Runs a chain of downloads (check data, dealers, cities, stores, employees, visit steps, routes,
 * goods and goods types) into local storage, one step per numeric message code, and shows the
 * current step on a progress dialog. A caller sets the dialog through setHud and sends a code to
 * the handler. handleMessage dispatches the code to a step method, and each step runs its request
 * on the io scheduler and stores the result. Back on the main thread, each step method calls
 * sendDoNextMsg, which finds the code's place in the user's role-code list and posts the following
 * code, dismissing the dialog after the last one. Every step reads and updates the one shared hud
 * field.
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
import com.braretia.android.db.repository.check.MipQqGoodsRepository;
import com.braretia.android.db.repository.check.MipStoreDealerRepository;
import com.braretia.android.db.repository.check.QqGoodTypeRepository;
import com.braretia.android.db.repository.visit.LineStoreRefRespository;
import com.braretia.android.db.repository.visit.PlanLineRespository;
import com.braretia.android.db.repository.visit.VisitProjectItemRepository;
import com.braretia.android.db.repository.visit.VisitProjectRepository;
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
import com.braretia.android.ui.visit.bean.VisitConfigDto;
import com.braretia.android.ui.visit.bean.VisitlineDto;
import com.braretia.android.ui.visit.response.VisitProjectResponse;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

public class DataSyncAllLogic implements UploadConst {

    /**
     * These services are filled by the constructor's injection call: checkApi serves the check and
     * store data, visitApi the visit data, and storeLogic writes and imports the store archive.
     */
    @Inject
    CheckApi checkApi;

    @Inject
    StoreLogic storeLogic;

    @Inject
    VisitApi visitApi;
    /**
     * This is the progress dialog shared by all steps, set from outside through setHud; most uses
     * check it for null first, so a missing dialog only drops the label updates.
     */
    private KProgressHUD hud;
    /**
     * Holds the entries unzipped by the latest downMipStore run; it is written and read inside
     * that step's map call on the io thread.
     */
    private List<File> fileList;

    public DataSyncAllLogic() {
        // Fills the @Inject fields through the application component. The handler field
        // initializer has already run by then, but it touches the services only when a message
        // arrives.
        JtecApplication.getInstance().getAppComponent().injectDataSyncAllLogic(this);
    }

    // Each message code runs one download step; sendDoNextMsg posts the next code from the role list.
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        // This runs on the looper of the thread that constructed this object, because the
        // no-argument Handler constructor binds to the current thread's looper.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            // Codes with no step method (6 to 10, 15 and 16) pass straight to the next listed
            // code. A code that matches no case does nothing and so ends the chain.
            switch (what) {
                case 100:
                    // Code 100 clears local data through DataSyncTask and, unlike the other codes,
                    // does not call sendDoNextMsg here, so it does not advance the chain itself.
                    if (EmptyUtils.isNotEmpty(hud)) {
                        hud.setLabel("通讯录下载");
                    }
                    new DataSyncTask().deleteDataSync();
                    break;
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
                    sendDoNextMsg(what, hud);;
                    break;
                case 7:
                case 8:
                case 9:
                case 10:
                    sendDoNextMsg(what, hud);;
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
                    sendDoNextMsg(what, hud);;
                    break;
                case 16:
                    sendDoNextMsg(what, hud);;
                    break;

            }
        }
    };

    /**
     * Fires two independent requests. The config result only updates shared preferences and never
     * advances the chain, while the project request advances it from onError or onComplete,
     * whichever ends the stream, so the chain moves once.
     */
    private void downVisitProject(int what) {
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.setLabel("拜访步骤，明细下载").setDetailsLabel("");
        }
        // The visit range (meter) and least stay (time_out) that the visit screens read.
        visitApi.getVisitConfig().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<VisitConfigDto>() {
                    @Override
                    public void accept(VisitConfigDto visitConfigDto) throws Exception {
                        JtecApplication.getInstance().getSpUtils().put("meter", visitConfigDto.getMeter());
                        JtecApplication.getInstance().getSpUtils().put("time_out", visitConfigDto.getTime_out());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        ToastUtils.showShort("拜访配置下载失败");
                    }
                });

        // The server takes the time in seconds: a getNowMills() value of 5,250 ms becomes 5 after
        // the long division.
        visitApi.getVisitProject(JtecApplication.getInstance().getStaffId(), TimeUtils.getNowMills() / 1000L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VisitProjectResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(VisitProjectResponse visitProjectResponse) {
                        // onNext runs on the main thread, so both inserts happen there, whereas
                        // the other steps write inside map on the io thread.
                        if (EmptyUtils.isNotEmpty(visitProjectResponse)) {
                            List<VisitProject> procedeures = visitProjectResponse.getProcedeures();
                            VisitProjectRepository.getIntance().insertIn(procedeures);
                            List<VisitProjectItem> proceduresDetails = visitProjectResponse.getProceduresDetails();
                            VisitProjectItemRepository.getIntance().insertIn(proceduresDetails);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort("拜访步骤，拜访步骤明细下载失败");
                        sendDoNextMsg(what, hud);;
                    }

                    @Override
                    public void onComplete() {
                        ToastUtils.showShort("拜访步骤，拜访步骤明细下载成功");
                        sendDoNextMsg(what, hud);;

                    }
                });
    }

    /**
     * Converts each route DTO into a PlanLine and gathers the store links of all routes, then
     * writes each list in one batch, all inside map on the io thread.
     */
    private void downloadLineAndStore(int what) {
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.setLabel("拜访路线下载").setDetailsLabel("");
        }

        visitApi.getVisitLineAndStore()
                .map(new Function<List<VisitlineDto>, Object>() {
                    @Override
                    public Object apply(List<VisitlineDto> dtoList) throws Exception {
                        if (EmptyUtils.isNotEmpty(dtoList)) {
                            PlanLineRespository planRepository = PlanLineRespository.getIntance();
                            LineStoreRefRespository storeRepository = LineStoreRefRespository.getIntance();
                            List<PlanLine> localPlanLine = new ArrayList<>();
                            List<LineStoreRef> localStoreRef = new ArrayList<>();

                            // Example: route A with stores [s1, s2] and route B with none give two
                            // PlanLines and two LineStoreRefs; B reaches continue only after its
                            // PlanLine has been added.
                            for (VisitlineDto visitlineDto : dtoList) {
                                PlanLine planLine = new PlanLine();
                                planLine.setCreater(visitlineDto.getCreater());
                                planLine.setCreateTime(visitlineDto.getCreateTime());
                                planLine.setDeleteFlag(visitlineDto.isDeleteFlag());
                                planLine.setDescribe(visitlineDto.getDescribe());
                                planLine.setEmployeeId(visitlineDto.getEmployeeId());
                                planLine.setName(visitlineDto.getName());
                                planLine.setId(visitlineDto.getId());
                                localPlanLine.add(planLine);
                                List<LineStoreRef> stores = visitlineDto.getStores();
                                if (EmptyUtils.isEmpty(stores)) {
                                    continue;
                                }
                                localStoreRef.addAll(stores);
                            }

                            // Each batch write runs only for a non-empty list, so an empty server
                            // reply leaves the existing rows untouched.
                            if (EmptyUtils.isNotEmpty(localPlanLine)) {
                                planRepository.insertOrReplaceInxPlan(localPlanLine);
                            }
                            if (EmptyUtils.isNotEmpty(localStoreRef)) {
                                storeRepository.inserOrReplaceInxStore(localStoreRef);
                            }
                        }
                        // The constant 1 only gives the observer an item. The chain branches on
                        // onError and onComplete, never on this value.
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
                        sendDoNextMsg(what, hud);;
                    }

                    @Override
                    public void onComplete() {
                        ToastUtils.showShort("拜访路线下载成功");
                        sendDoNextMsg(what, hud);;

                    }
                });
    }


    /**
     * Goods are downloaded only while the local goods table is empty. If any row exists, the step
     * posts the next code at once without changing the dialog label.
     */
    private void downloadGoods(int what) {
        List<MipQqGoods> all = MipQqGoodsRepository.getInstance().findAll();
        if (EmptyUtils.isNotEmpty(all)) {
            sendDoNextMsg(what, hud);;
            return;
        }
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.setLabel("商品下载").setDetailsLabel("");
        }

        visitApi.getVisitGoods()
                .map(new Function<List<MipQqGoods>, Object>() {
                    @Override
                    public Object apply(List<MipQqGoods> list) throws Exception {
                        if (EmptyUtils.isNotEmpty(list)) {
                            MipQqGoodsRepository.getInstance().insertOrPlaceInMipQqGoods(list);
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
                       sendDoNextMsg(what, hud);;
                    }

                    @Override
                    public void onComplete() {
                        ToastUtils.showShort("商品下载成功");
                        sendDoNextMsg(what, hud);;

                    }
                });
    }


    /**
     * Goods types follow the same rule: the step is skipped whenever the local type table already
     * has rows.
     */
    private void downloadGoodsType(int what) {
        List<QqGoodsType> all = QqGoodTypeRepository.getInstance().findAll();
        if (EmptyUtils.isNotEmpty(all)) {
            sendDoNextMsg(what, hud);;
            return;
        }
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.setLabel("商品类型下载").setDetailsLabel("");
        }

        visitApi.getVisitGoodsType()
                .map(new Function<List<QqGoodsType>, Object>() {
                    @Override
                    public Object apply(List<QqGoodsType> dtoList) throws Exception {
                        if (EmptyUtils.isNotEmpty(dtoList)) {
                            QqGoodTypeRepository.getInstance().insertOrReplaceQqgoodtype(dtoList);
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
                        sendDoNextMsg(what, hud);;
                    }

                    @Override
                    public void onComplete() {
                        ToastUtils.showShort("商品类型下载成功");
                        sendDoNextMsg(what, hud);;

                    }
                });
    }

    /**
     * Pulls the employee list and hands a non-empty one to CheckDataSyncTask.syncAssister in map
     * on the io thread; an empty list writes nothing. Both onError and onComplete advance the
     * chain.
     */
    private void downEmployee(int what) {
        if (EmptyUtils.isNotEmpty(hud)) {
            // Calling show() as well as setting the label means this step brings the dialog up if
            // it was not showing.
            hud.setDetailsLabel("被协访人数据下载").show();
        }
        checkApi.employee().map(new Function<List<VisitEmployee>, Object>() {


            @Override
            public Object apply(List<VisitEmployee> checkEmployeeBodyList) throws Exception {
                if (EmptyUtils.isNotEmpty(checkEmployeeBodyList)) {
                    new CheckDataSyncTask().syncAssister(checkEmployeeBodyList);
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
                        sendDoNextMsg(what, hud);;
                    }

                    @Override
                    public void onComplete() {
                        sendDoNextMsg(what, hud);;

                    }
                });
    }

    //门店下载
    private void downMipStore(int what) {

        JtecApplication.getInstance().getLoginUserId();
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.setDetailsLabel("门店数据同步中").show();
        }

        // The archive lives in the app's private files directory. For staff id 42 it is written to
        // files/jtec/42.zip and unpacked into files/jtec/42.
        final String jtecDir = JtecApplication.getContext().getFilesDir().getAbsolutePath() + File.separator + "jtec";
        File f = new File(jtecDir);
        if (!FileUtils.isFileExists(f)) {
            FileUtils.createOrExistsDir(f);
        }
        String userId = String.valueOf(JtecApplication.getInstance().getStaffId());
        final File fDir = new File(f, userId);
        if (FileUtils.isFileExists(fDir)) {
            FileUtils.createOrExistsDir(fDir);
        }
        final String zipFileName = userId + ".zip";
        // Downloads the store archive, writes it to disk, unzips it and imports each JSON entry,
        // all in map on the io thread. The Boolean result is false when the write or the unzip
        // fails.
        checkApi.downLoad()
                .subscribeOn(Schedulers.io())
                .map(new Function<ResponseBody, Boolean>() {
                    @Override
                    public Boolean apply(ResponseBody responseBody) throws Exception {
                        // A false result from the disk write goes straight to the final return
                        // false, with no unzip attempted.
                        boolean isSuccess = storeLogic.writeResponseBodyToDisk(responseBody, jtecDir, zipFileName);
                        if (isSuccess) {
                            File zipFile = new File(jtecDir + File.separator + zipFileName);
                            File unzipDir = new File(jtecDir + File.separator + userId);
                            List<File> files;
                            try {
                                files = ZipUtils.unzipFile(zipFile, unzipDir);
                            } catch (Exception e) {
                                // If the unzip fails, the downloaded zip is deleted so a broken
                                // archive is not reused, and the step reports failure.
                                LogUtils.e("storezip  unzipfile  failed");
                                FileUtils.deleteFile(zipFile);
                                return false;
                            }

                            fileList = files;
                            if (EmptyUtils.isNotEmpty(fileList)) {

                                // The parent folder of the first unzipped entry is passed along
                                // with every JSON file to updateDbByJson.
                                File dirfile = fileList.get(0).getParentFile();

                                for (int i = 0; i < fileList.size(); i++) {
                                    File file = fileList.get(i);

                                    if (FileUtils.isFileExists(file) || !EmptyUtils.isEmpty(file)) {
                                        String fileName = file.getName();
                                        if (fileName.endsWith(".json")) {
                                            // Each JSON file is deleted after its import whether
                                            // or not updateDbByJson reported success. Entries with
                                            // other extensions stay in the folder.
                                            if (storeLogic.updateDbByJson(file, dirfile)) {
                                                LogUtils.d(fileName + " download success ,update db success ");
                                            }
                                            FileUtils.deleteFile(file);
                                        }
                                    }
                                }
                                // The zip is removed and a RefreshUI(true) event posted only when
                                // the archive held at least one entry, and this post happens on
                                // the io thread.
                                FileUtils.deleteFile(zipFile);
                                RefreshUI event = new RefreshUI(true);
                                EventBus.getDefault().post(event);
                            }

                            // true is returned even when individual imports fail, so success here
                            // means the archive was written and unpacked.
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
                    public void onNext(Boolean writtenToDisk) {
                        // This step advances from onNext rather than onComplete, as soon as the
                        // Boolean arrives, whatever its value.
                        if (!writtenToDisk) {
                            ToastUtils.showShort("门店数据同步失败");
                        } else {
                            ToastUtils.showShort("门店数据同步成功");
                        }
                        sendDoNextMsg(what, hud);;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors thrown inside map, such as network or file errors, arrive here
                        // and still advance the chain.
                        sendDoNextMsg(what, hud);;
                        ToastUtils.showShort("门店数据同步失败");
                    }

                    @Override
                    public void onComplete() {
                        ToastUtils.showShort("门店数据同步成功");
                    }
                });
    }

    //城市
    private void downCity(int what) {
        // Hands the city list to CheckDataSyncTask.syncCity on the io thread. Errors show no toast
        // and, like completion, just advance the chain.
        checkApi.getCity().map(new Function<List<CheckCity>, Boolean>() {
            @Override
            public Boolean apply(List<CheckCity> responseBody) throws Exception {
                CheckDataSyncTask checkDataSyncTask = new CheckDataSyncTask(JtecApplication.getContext());
                checkDataSyncTask.syncCity(responseBody);
                return true;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        sendDoNextMsg(what, hud);;

                    }

                    @Override
                    public void onComplete() {
                        sendDoNextMsg(what, hud);;
                    }
                });


    }

    //稽核数据
    private void downJh(int what) {
        // Syncs the whole CheckDataBody through CheckDataSyncTask in map on the io thread.
        checkApi.checkData()
                .map(new Function<CheckDataBody, Object>() {
                    @Override
                    public Object apply(CheckDataBody checkDataBody) throws Exception {
                        CheckDataSyncTask checkDataSyncTask = new CheckDataSyncTask(JtecApplication.getContext());
                        checkDataSyncTask.sync(checkDataBody);
                        return 1;
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object obj) {
                        // onNext sets the detail label that names the dealer sync before
                        // onComplete posts the next code.
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.setDetailsLabel("经销商数据同步中..").show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort("稽核数据同步失败");
                        sendDoNextMsg(what, hud);;
                    }

                    @Override
                    public void onComplete() {
                        sendDoNextMsg(what, hud);;
                    }
                });
    }


    /**
     * Finds the finished code's position in the role-code list and posts the following code to the
     * handler, or dismisses the dialog at the end. For example, roles ["1","3","11"] with what 3
     * give i = 1 and j = 2, so code 11 is posted; what 11 gives i = 2, the last index, so the
     * dialog is dismissed.
     */
    private void sendDoNextMsg(int what, KProgressHUD progressHud) {
        List<String> roleCode = JtecApplication.getInstance().getRoleCode();
        int i = roleCode.indexOf(String.valueOf(what));
        if (EmptyUtils.isNotEmpty(roleCode)) {
            if (i == roleCode.size() - 1) {
                if (EmptyUtils.isNotEmpty(progressHud)) progressHud.dismiss();
                return;
            }
            // A code missing from the list gives i = -1, so j = 0 and the first listed code is
            // posted.
            int j = i + 1;
            if (j < roleCode.size()) {
                String s1 = roleCode.get(j);
                Message msg = handler.obtainMessage();
                // Role codes must be numeric strings, since Integer.valueOf throws
                // NumberFormatException otherwise, and this runs on the main thread.
                msg.what = Integer.valueOf(s1);
                // handleMessage reads the hud field, not msg.obj, so the dialog attached here is
                // not what the steps use.
                msg.obj = progressHud;
                handler.sendMessage(msg);
            }else{
                if (EmptyUtils.isNotEmpty(progressHud)) progressHud.dismiss();
            }
        } else {
            progressHud.dismiss();
        }
    }


    //经销商下载
    public void downMipStoreDelar(int what) {
        // Writes a non-empty dealer list through MipStoreDealerRepository in map on the io thread.
        // Failure shows a toast, and both outcomes advance the chain.
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.setDetailsLabel("门店经销商数据同步中").show();
        }
        checkApi.getMipStoreMip()
                .map(new Function<List<MipStoreDealer>, Object>() {
                    @Override
                    public Object apply(List<MipStoreDealer> mipStoreDealers) throws Exception {
                        if (EmptyUtils.isNotEmpty(mipStoreDealers)) {
                            MipStoreDealerRepository.getInstance().inserOrPalceIn(mipStoreDealers);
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
                        sendDoNextMsg(what, hud);;

                    }

                    @Override
                    public void onComplete() {
                        sendDoNextMsg(what, hud);;

                    }
                });
    }

    /**
     * The chain starts when a code is sent through this handler; sendDoNextMsg posts every later
     * code.
     */
    public Handler getHandler() {
        return handler;
    }

    /**
     * Set this before the first code is sent so that every step labels the same dialog.
     */
    public void setHud(KProgressHUD hud) {
        this.hud = hud;
    }
}
