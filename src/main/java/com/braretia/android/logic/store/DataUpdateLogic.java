/*
 * Runs the device's data upload as a chain of steps, each named by a numeric code carried in a
 * Handler message. handleMessage picks the step for each code: visit records (after an id
 * refresh), check data for codes 7 and 8 (after an id refresh), visit lines, attendance, GPS
 * points, or a code that only moves on. Steps move on through sendDoNextMsg, which looks up the
 * current code in the login role code list and sends the entry after it, so that list decides
 * which uploads run and in what order. The visit and check uploads reuse one staging folder and
 * one zip file on external storage, and the next step is sent only from the current upload's
 * callbacks. The hud field, set through setHud, shows progress and is dismissed when the list runs
 * out.
 */
package com.braretia.android.logic.store;

import android.annotation.SuppressLint;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.serializer.ValueFilter;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.braretia.android.api.CheckApi;
import com.braretia.android.api.UploadConst;
import com.braretia.android.api.VisitApi;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.model.Attendance;
import com.braretia.android.db.model.check.ExamineGoodsAge;
import com.braretia.android.db.model.visit.LineStoreRef;
import com.braretia.android.db.model.visit.PlanLine;
import com.braretia.android.db.model.visit.VisitAttachment;
import com.braretia.android.db.model.visit.VisitInspectionResult;
import com.braretia.android.db.model.visit.VisitOrder;
import com.braretia.android.db.model.visit.VisitOrderItem;
import com.braretia.android.db.model.visit.VisitProjectData;
import com.braretia.android.db.model.visit.VisitRecord;
import com.braretia.android.db.repository.AttendanceRepository;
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
import com.braretia.android.db.repository.check.ExamineGoodsAgeRepository;
import com.braretia.android.db.repository.check.MipDealerRepository;
import com.braretia.android.db.repository.check.MipExRepository;
import com.braretia.android.db.repository.check.MipQqGoodsRepository;
import com.braretia.android.db.repository.check.MipStoreRepository;
import com.braretia.android.db.repository.check.QqGoodTypeRepository;
import com.braretia.android.db.repository.check.StoreTypeRepository;
import com.braretia.android.db.repository.check.UserGpsRepository;
import com.braretia.android.db.repository.visit.LineStoreRefRespository;
import com.braretia.android.db.repository.visit.PlanLineRespository;
import com.braretia.android.db.repository.visit.VisitAttachmentRepository;
import com.braretia.android.db.repository.visit.VisitInsectionResultRepository;
import com.braretia.android.db.repository.visit.VisitInspectionActivityRepository;
import com.braretia.android.db.repository.visit.VisitInspectionTypeRepository;
import com.braretia.android.db.repository.visit.VisitOrderRepository;
import com.braretia.android.db.repository.visit.VisitProjectDataRepository;
import com.braretia.android.db.repository.visit.VisitRecordRepository;
import com.braretia.android.packet.response.CheckDataResponse;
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
import com.braretia.android.ui.check.map.service.CheckDataSyncTask;
import com.braretia.android.ui.visit.bean.UploadVisitRecordRequestBody;
import com.braretia.android.ui.visit.bean.VisitPlanLineMixDto;
import com.braretia.android.ui.visit.response.LineResponse;
import com.braretia.android.ui.visit.response.VisitDataSyncTask;
import com.braretia.android.ui.workspace.approval.model.ErrorBodyResponse;
import com.braretia.android.ui.workspace.utils.ErrorHandler;
import com.braretia.android.util.DateTimeUtil;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * 数据提交
 */
public class DataUpdateLogic implements UploadConst {


    /**
     * Filled by the injection in the constructor; used for the visit id refresh, the zipped visit
     * upload and the visit line upload.
     */
    @Inject
    VisitApi visitApi;

    /**
     * Filled by the injection in the constructor; used for the check id refresh, the zipped check
     * upload, attendance and GPS.
     */
    @Inject
    CheckApi checkApi;
    @Inject
    StoreLogic storeLogic;

    /**
     * Spinner shared by every step; it stays null unless setHud is called, and every use checks it
     * first, so the chain also runs without one.
     */
    private KProgressHUD hud;

    /**
     * The injected fields are null until this call returns, so no step may run before construction
     * ends.
     */
    public DataUpdateLogic() {
        JtecApplication.getInstance().getAppComponent().injectDataUpdateLogic(this);

    }

    /**
     * Created with no Looper argument, so it binds to the Looper of the thread that builds this
     * object; construction must happen on such a thread, and every step below starts on it. Since
     * the steps change the spinner, that thread is normally the screen's thread.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each case starts one step; the step moves the chain on by itself. For example, with
            // role codes ["16","9"], message 16 uploads visits and then sends 9, and attendance
            // then finds itself last and hides the spinner.
            switch (msg.what) {
                // 拜访
                case 16:
                    // 更新一下appid 然后再上传
                    updateIdAndUpdateData(msg.what);
                    break;
                //稽核
                case 7:
                    String deviceId = DeviceUtils.getAndroidID();
                    // Cases 7 and 8 first refresh the server-side ids into the local check data on
                    // the io thread. Only then does UploadCheckObserble run updateJh, so the
                    // upload uses the new ids; updateJh runs on the io thread too, so reading the
                    // tables and copying and zipping the photos do not block the screen.
                    checkApi.getServiceIdAndAppId(deviceId).map(new Function<List<CheckDataResponse>, Object>() {
                        @Override
                        public Object apply(List<CheckDataResponse> checkDataResponses) throws Exception {
                            //请求自己后台获取到的serviceId 和appId
                            new CheckDataSyncTask().updateLocaData(checkDataResponses);
                            // The 1 is only a token passed to UploadCheckObserble, which logs it
                            // and starts updateJh. If the request or updateLocaData fails, onError
                            // there moves the chain on, and the check upload is skipped for this
                            // run.
                            return 1;
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new UploadCheckObserble(msg.what));
                    break;
                // Same work as case 7; the code passed along is 8, so sendDoNextMsg later looks up
                // "8" in the role codes.
                case 8:

                    String deviceIds = DeviceUtils.getAndroidID();
                    checkApi.getServiceIdAndAppId(deviceIds).map(new Function<List<CheckDataResponse>, Object>() {
                        @Override
                        public Object apply(List<CheckDataResponse> checkDataResponses) throws Exception {
                            //请求自己后台获取到的serviceId 和appId
                            new CheckDataSyncTask().updateLocaData(checkDataResponses);
                            return 1;
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new UploadCheckObserble(msg.what));

                    break;
                // Codes 11 to 14 upload nothing here and only pass control to the next code in the
                // list.
                case 11:
                    sendDoNextMsg(msg.what, hud);
                    break;
                case 12:
                    sendDoNextMsg(msg.what, hud);
                    break;
                case 13:
                    sendDoNextMsg(msg.what, hud);
                    break;
                case 14:
                    sendDoNextMsg(msg.what, hud);
                    break;
                // Sends the visit lines and stores; the method moves the chain on when its request
                // ends.
                case 15:
                    uploadVisitLine(msg.what, hud);
                    break;
                // Attendance first shows the spinner, then submits, and advances from its
                // callbacks.
                case 9:
                    updateAttendance(msg.what);
                    break;
                case 10:
                    updateGps(msg.what);
                    break;
                // Code 100 and any code without a case end the chain: the spinner is dismissed and
                // no further message is sent.
                case 100:
                    if (EmptyUtils.isNotEmpty(hud)) {
                        hud.dismiss();
                    }
                    break;
                default:
                    if (EmptyUtils.isNotEmpty(hud)) {
                        hud.dismiss();
                    }
                    break;


            }
        }
    };

    /**
     * The app and service ids are refreshed before the visit upload. A parse failure here is only
     * logged, and the upload goes ahead with the ids already stored. The answer is handled on the
     * io thread, so reading the records and copying and zipping the photos do not block the
     * screen.
     */
    private void updateIdAndUpdateData(int what) {
        // The request runs on a computation thread and its answer is handled on an io thread, so
        // uploadAllVisitRecord below does its database and file work off the screen's thread.
        visitApi.getAppIdAndServiceId(DeviceUtils.getAndroidID()).subscribeOn(Schedulers.computation()).observeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        if (EmptyUtils.isNotEmpty(body)){
                            try {
                                // body.string() reads the whole answer once; an empty array leaves
                                // the stored ids unchanged, and any parse error falls into the
                                // catch.
                                JSONArray arr = JSON.parseArray(body.string());
                                if (EmptyUtils.isNotEmpty(arr)&&arr.size()!=0){
                                    new VisitDataSyncTask().updateAppIdByJsonArray(arr);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Reached whether or not the ids were updated, so a bad answer still leads
                        // to the upload.
                        uploadAllVisitRecord(what,hud);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This path dismisses the spinner and shows a toast but sends no next
                        // message, so the steps after this one in the role code list do not run in
                        // this pass.
                        ErrorBodyResponse response = ErrorHandler.handle(e);
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                        if (EmptyUtils.isNotEmpty(response)) {
                            if (EmptyUtils.isNotEmpty(response.getMessage())) {
                                ToastUtils.showShort(response.getMessage());
                            }
                        } else {
                            ToastUtils.showShort("失败");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                });

    }

    /**
     * Gathers every record not yet uploaded together with its attachments, project data, order,
     * order items and inspection results, writes them as one JSON file next to copies of the
     * attachment files, zips the folder and posts the zip. The hud parameter shadows the field.
     * Every path that ends sends the next code: the empty case, zip failure, onError and
     * onComplete.
     */
    public void uploadAllVisitRecord(int what, KProgressHUD hud) {
        // With nothing pending, the step only shows a toast and moves on; no files are touched.
        List<VisitRecord> allNoUpdate = VisitRecordRepository.getIntance().findAllNoUpdate();
        if (EmptyUtils.isEmpty(allNoUpdate)) {
            ToastUtils.showShort("暂无未拜访数据");
            sendDoNextMsg(what, hud);
            return;
        }
        if (EmptyUtils.isNotEmpty(hud)) {
            // The spinner is changed on the screen's thread.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    hud.setLabel("拜访数据上传").show();
                }
            });
        }
        // The child lists are flat across all records: two records with 3 and 2 pending
        // attachments give 5 entries in VISIT_ATTACHMENT, each still holding its own record id as
        // loaded.
        List<VisitAttachment> visitAttachments = new ArrayList<>();
        List<VisitProjectData> visitProjectDataList = new ArrayList<>();
        List<VisitOrder> orderList = new ArrayList<>();
        List<VisitOrderItem> orderItems = new ArrayList<>();
        List<VisitInspectionResult> resultList = new ArrayList<>();
        if (EmptyUtils.isNotEmpty(allNoUpdate)) {
            for (int i = 0; i < allNoUpdate.size(); i++) {
                VisitRecord record = allNoUpdate.get(i);
                if (EmptyUtils.isNotEmpty(record)) {
                    // Only attachments that the repository reports as not uploaded are taken for
                    // each record.
                    visitAttachments.addAll(VisitAttachmentRepository.getIntance().findNoUpLoadData(record.getId()));
                    List<VisitProjectData> visitProjectDataList1 = VisitProjectDataRepository.getIntance().findByRecordId(record.getId());
                    if (EmptyUtils.isNotEmpty(visitProjectDataList1)) {
                        visitProjectDataList.addAll(visitProjectDataList1);
                    }
                    // At most one order is looked up per record; its items are taken from that
                    // order further down.
                    VisitOrder visitOrder = VisitOrderRepository.getIntance().findByRecord((record.getId()));
                    if (EmptyUtils.isNotEmpty(visitOrder)) {
                        orderList.add(visitOrder);
                    }
                    List<VisitInspectionResult> visitInspectionResultList = VisitInsectionResultRepository.getIntance().findResultByRecordId(record.getId());
                    if (EmptyUtils.isNotEmpty(visitInspectionResultList)) {
                        resultList.addAll(visitInspectionResultList);
                    }
                    if (EmptyUtils.isNotEmpty(visitOrder)) {
                        List<VisitOrderItem> visitOrderItemList = visitOrder.getVisitOrderItemList();
                        if (EmptyUtils.isNotEmpty(visitOrderItemList)) {
                            orderItems.addAll(visitOrderItemList);
                        }
                    }
                }
            }
            UploadVisitRecordRequestBody body = new UploadVisitRecordRequestBody();
            body.setVISIT_RECORD(allNoUpdate);
            body.setVISIT_PROJECT_DATA(visitProjectDataList);
            body.setVISIT_ORDER(orderList);
            body.setORDER_ITEM(orderItems);
            body.setVISIT_ATTACHMENT(visitAttachments);
            body.setVISIT_INSPECTION_RESULT(resultList);
            // The body is first turned into a JSON tree, then written with JSON_VALUE_FILTER so
            // Long values go out as strings.
            String json = JSON.toJSONString(JSON.toJSON(body), JSON_VALUE_FILTER);
            // updateJh uses the same folder and zip names. Whatever is already in the qqjtec
            // folder when the zip is made is packed along with this upload's files.
            File resfile = new File(Environment.getExternalStorageDirectory(), "qqjtec");
            File desfile = new File(Environment.getExternalStorageDirectory(), "zip.zip");
            File externalStorageDirectory = Environment.getExternalStorageDirectory();
            File jsonfile = new File(externalStorageDirectory, "qqjtec/data.json");
            if (EmptyUtils.isNotEmpty(visitAttachments)) {
                for (int y = 0; y < visitAttachments.size(); y++) {
                    String filePath = visitAttachments.get(y).getPath();
                    if (!StringUtils.isEmpty(filePath)) {
                        File oldFile = new File(filePath);
                        String fileName = FileUtils.getFileName(oldFile);
                        // Copies go into the folder under their bare file names and the replace
                        // listener always says yes, so two attachments both named a.jpg in
                        // different folders leave only the one copied last.
                        File newFile = new File(externalStorageDirectory + "/qqjtec/" + fileName);
                        FileUtils.copyFile(oldFile, newFile, new FileUtils.OnReplaceListener() {
                            @Override
                            public boolean onReplace() {
                                return true;
                            }
                        });
                    }
                }
            }

            // Written after the copies and with append false, so data.json holds only this
            // upload's JSON when the folder is zipped.
            FileIOUtils.writeFileFromString(jsonfile.getAbsolutePath(), json, false);
            boolean isOk = false;
            try {
                // Both a false result and an IOException leave isOk false and lead to the cleanup
                // branch below.
                isOk = ZipUtils.zipFile(resfile, desfile);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (isOk) {
                ToastUtils.showShort("压缩成功");

                // The zip goes up as one multipart part named "file", with zip.zip as its file
                // name.
                RequestBody requestBody = RequestBody.create(MEDIA_TYPE_FILE, desfile);
                MultipartBody.Part filepart =
                        MultipartBody.Part.createFormData("file", desfile.getName(), requestBody);
                String deviceId = DeviceUtils.getAndroidID();
                // Results are observed on the screen's thread, so the database writes in onNext
                // run there.
                visitApi.uploadVisitRecord2(deviceId, filepart)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResponseBody>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(ResponseBody body) {
                                if (EmptyUtils.isEmpty(requestBody)) {
                                    return;
                                }
                                try {
                                    // If reading the answer throws IOException, the catch skips
                                    // the marking and the file cleanup, and onComplete still moves
                                    // the chain on.
                                    JSONArray jsonArray = JSON.parseArray(body.string());
                                    for (int i = 0; i < allNoUpdate.size(); i++) {
                                        VisitRecord visitRecord = allNoUpdate.get(i);
                                        // Flags are changed on the in-memory records and only
                                        // saved by insertInx below; a record left out here would
                                        // be sent again next time.
                                        visitRecord.setUploadFlag(1);
                                        visitRecord.setStatus(4);
                                    }
                                    // These three tables are emptied in full, not only the rows
                                    // belonging to this batch.
                                    VisitInspectionTypeRepository.getIntance().deleteAll();
                                    VisitInspectionActivityRepository.getIntance().deleteAll();
                                    VisitInsectionResultRepository.getIntance().deleteAll();
                                    VisitRecordRepository.getIntance().insertInx(allNoUpdate);
                                    ToastUtils.showShort("拜访记录上传成功");
                                    // The zip and the staging folder are removed before the next
                                    // step is sent, so the next upload starts from an empty
                                    // folder.
                                    FileUtils.deleteFile(desfile);
                                    FileUtils.deleteDir(resfile);
                                    // The server's array is handed on with the spinner and a null
                                    // third argument.
                                    new VisitDataSyncTask().updateDbByJsonArray(jsonArray, hud, null);

                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }


                            @Override
                            public void onError(Throwable e) {
                                // On a failed post the records keep their flags, so they are
                                // picked up again by the next run.
                                if (EmptyUtils.isNotEmpty(hud)) {
                                    hud.dismiss();
                                }
                                FileUtils.deleteFile(desfile);
                                FileUtils.deleteDir(resfile);
                                ToastUtils.showShort("拜访记录上传失败");
                                sendDoNextMsg(what, hud);
                            }

                            @Override
                            public void onComplete() {
                                sendDoNextMsg(what, hud);
                            }
                        });
            } else {
                // Zip failure: staging files are removed and the chain moves on, with all records
                // still pending.
                FileUtils.deleteFile(desfile);
                FileUtils.deleteDir(resfile);
                ToastUtils.showShort("拜访记录上传失败");
                sendDoNextMsg(what, hud);
            }
        } else {
            sendDoNextMsg(what, hud);
        }
    }

    /**
     * Sends every plan line and every line-store link from the database, not only changed ones,
     * then applies the server's answer through VisitDataSyncTask.updateLine.
     */
    public void uploadVisitLine(int what, KProgressHUD hud) {
        Observable.create(new ObservableOnSubscribe<VisitPlanLineMixDto>() {
            @Override
            public void subscribe(ObservableEmitter<VisitPlanLineMixDto> emitter) throws Exception {
                PlanLineRespository respository = PlanLineRespository.getIntance();
                // When the repository instance is missing, nothing is emitted, so the request
                // below never runs; the chain moves on from here instead.
                if (EmptyUtils.isEmpty(respository)) {
                    ToastUtils.showShort("暂无拜访路线");
                    sendDoNextMsg(what, hud);
                    return;
                }

                VisitPlanLineMixDto planLineMixDto = new VisitPlanLineMixDto();
                LineStoreRefRespository lineStoreRefRespository = LineStoreRefRespository.getIntance();
                List<PlanLine> planLineList = respository.findAll();
                List<LineStoreRef> storeRefs = lineStoreRefRespository.findAll();
                planLineMixDto.setPlanLines(planLineList);
                planLineMixDto.setStoreRefs(storeRefs);
                // Emits one object and never completes; the Consumer below runs once for it.
                emitter.onNext(planLineMixDto);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<VisitPlanLineMixDto>() {
            @Override
            public void accept(VisitPlanLineMixDto visitPlanLineMixDto) throws Exception {
                // The nested request is started from the screen's thread, and its callbacks come
                // back there too.
                visitApi.updateVisitLineAndStore(visitPlanLineMixDto).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<LineResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<LineResponse> responses) {
                        // An empty or missing response list leaves the local lines as they are;
                        // the chain still advances in onComplete.
                        if (EmptyUtils.isNotEmpty(responses)) {
                            new VisitDataSyncTask().updateLine(responses);
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both the failure and the success path send the next code, so a line
                        // upload error never stops the chain.
                        sendDoNextMsg(what, hud);
                        ToastUtils.showShort("拜访路线上传失败");
                    }

                    @Override
                    public void onComplete() {
                        sendDoNextMsg(what, hud);
                        ToastUtils.showShort("拜访路线上传成功");
                    }
                });
            }
        });
    }


    /**
     * GPS points for the user are sent, and they are deleted locally only when the server answers
     * with an empty string; onNext tells success or failure from that.
     */
    private void updateGps(int what) {
        // Updates and shows the spinner only if one was set through setHud.
        showHud("数据上传", "考勤数据");
        // Without a logged-in user the GPS step is skipped and the chain moves on.
        if (EmptyUtils.isEmpty(JtecApplication.getInstance().getLoginUser())) {
            sendDoNextMsg(what, hud);
            return;
        }
        // The same list object sent to the server is later passed to delIn, so only the points in
        // this request are deleted.
        final List byUserId = UserGpsRepository.getInstance().findByUserId();
        if (EmptyUtils.isEmpty(byUserId)) {
            sendDoNextMsg(what, hud);
            return;
        }
        // map sits after observeOn, so delIn runs on the screen's thread. An empty string means
        // success; any other text, for example "error", maps to false and the points stay for the
        // next run.
        checkApi.submitUserGps(byUserId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(new Function<String, Boolean>() {
            @Override
            public Boolean apply(String s) throws Exception {
                if (StringUtils.isEmpty(s)) {
                    UserGpsRepository.getInstance().delIn(byUserId);
                    return true;
                }
                return false;
            }
        }).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                // onNext only reports the outcome; the chain advances in onComplete.
                ToastUtils.showShort(aBoolean ? "GPS数据上传成功" : "GPS数据上传失败");

            }

            @Override
            public void onError(Throwable e) {
                // The next code is sent before the toast. A server message is shown and the method
                // returns; otherwise the generic toast is shown and the error is logged.
                ErrorBodyResponse response = ErrorHandler.handle(e);
                sendDoNextMsg(what, hud);
                if (EmptyUtils.isNotEmpty(response)) {
                    if (EmptyUtils.isNotEmpty(response.getMessage())) {
                        ToastUtils.showShort(response.getMessage());
                        return;
                    }
                } else {
                    ToastUtils.showShort("GPS数据上传失败");
                }
                LogUtils.d("submitUserGps ---e ---- " + e.getMessage());
            }

            @Override
            public void onComplete() {
                sendDoNextMsg(what, hud);

            }
        });

    }

    /**
     * 上传 打卡数据
     *
     * @param what
     */
    private void updateAttendance(int what) {
        showHud("数据上传", "考勤数据上传");
        // The list is sent as it is, even when empty, since no check on it comes before the
        // request.
        final List<Attendance> attendanceList = AttendanceRepository.getIntance().findByUploadFlag();
        // Serialized with JSON_VALUE_FILTER, so Long fields go out as strings.
        checkApi.submitAttendance(JSON.toJSONString(attendanceList, JSON_VALUE_FILTER)).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                // Only an empty answer counts as success; any other text leaves the flags
                // unchanged, so the same rows are sent again next time.
                if (StringUtils.isEmpty(s)) {
                    if (EmptyUtils.isEmpty(attendanceList)) {
                        return;
                    } else {
                        ToastUtils.showShort("考勤打卡上传成功");
                        for (int i = 0; i < attendanceList.size(); i++) {
                            Attendance attendance = attendanceList.get(i);
                            // Flags are set in memory first and then saved by updateIn in one
                            // call.
                            attendance.setUploadFlag(1);
                        }
                        AttendanceRepository.getIntance().updateIn(attendanceList);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showShort("考勤数据提交失败");
                sendDoNextMsg(what, hud);

            }

            @Override
            public void onComplete() {
                sendDoNextMsg(what, hud);
            }
        });

    }

    /**
     * Does nothing while hud is unset; because show is called only when the spinner is hidden,
     * repeated calls just change the labels.
     */
    public void showHud(String title, String desc) {
        if (!EmptyUtils.isNotEmpty(hud)) {
            return;
        }
        hud.setLabel(title).setDetailsLabel(desc);
        if (!hud.isShowing()) {
            hud.show();
        }

    }

    /**
     * @param msg  记录日志
     * @param type ：日志类型
     */
    public void setUpdateLog(String msg, int type, int what) {
        // The log text holds the role code list as JSON, the step code, the log type, the raw
        // millis and the formatted time, followed by msg. Types passed in this class are 1 after
        // an id refresh, 2 with the uploaded check JSON and 3 for errors.
        String roleCodeStr = JSON.toJSONString(JtecApplication.getInstance().getRoleCode());
        long currentTimeMillis = System.currentTimeMillis();
        String datacurrentTimeMillis = TimeUtils.millis2String(currentTimeMillis);
        String fileTme = TimeUtils.millis2String(currentTimeMillis, DateTimeUtil.DAYMORE_DT_FORMAT);
        String roleCode = "roleCodes" + roleCodeStr + "what  " + what + "type  " + type + "现在时刻  " + currentTimeMillis
                + "\n" + datacurrentTimeMillis + "\n" + msg;
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        // The file name comes from the time in DateTimeUtil.DAYMORE_DT_FORMAT, and the write does
        // not append, so two logs whose times format to the same name keep only the later one.
        File log = new File(externalStorageDirectory, "updateData/data" + fileTme + ".txt");
        FileIOUtils.writeFileFromString(log.getAbsolutePath(), roleCode, false);
    }


    //稽核  2、4
    private void updateJh(int what) {
        // Runs on the io thread; the spinner is changed on the screen's thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                showHud("数据上传", "稽核协访数据上传");
            }
        });
        // Collects every check record due for upload, moves each record's child lists into flat
        // top-level lists of one CheckDataBody, writes that body as JSON beside copies of the
        // attachment files, zips the folder and posts it. After a successful post, local ids and
        // statuses are updated from the answer.
        CheckDataBody body = new CheckDataBody();
        List<ExamineActivity> examineActivities;
        List<ExamineActivityImage> activityImages;
        List<ExamineAttachment> examineAttachments;
        List<ExamineGatherAbnormalData> gatherAbnormalData;
        List<ExamineGatherAbnormalImage> abnormalImages;
        List<ExamineGatherData> examineGatherData;
        List<ExamineGoodInfoCollection> examineGoodsInfoCollections;
        List<ExamineGoodtypeRows> rowsList;
        List<ExamineGoodtypeRowImage> rowImageList;
        List<ExamineStoreImage> examineStoreImageg;
        List<ExamineStore> examineStores;
        List<ExamineGoodsAge> mipGoodsAges;


        ExActRepository examineActivityRepository = ExActRepository.getInstance();
        ExGatherAbImgRepository examineGatherAbnormalImageRepository = ExGatherAbImgRepository.getInstance();
        ExActImgRepository examineActivityImageRepository = ExActImgRepository.getInstance();
        ExAttchmentRepository examineAttachmentRepository = ExAttchmentRepository.getInstance();
        ExGatherAbDataRepository gatherAbnormalDataRepository = ExGatherAbDataRepository.getInstance();
        ExGatherGoodCusRepository goodInfoCollectionRepository = ExGatherGoodCusRepository.getInstance();
        ExGatherNorFieldRepository gatherNormalFieldRepository = ExGatherNorFieldRepository.getInstance();
        ExGathreNorRepository gatherNormalDataReposiitory = ExGathreNorRepository.getInstance();
        ExGoodTypeRowRepository examineGoodtypeRowsRepository = ExGoodTypeRowRepository.getInstance();

        ExGtRowImgRepository examineGoodtypeRowImageRepository = ExGtRowImgRepository.getInstance();
        ExStoreImgRepository examineStoreImageRepository = ExStoreImgRepository.getInstance();
        ExStoreRepository examineStoreRepository = ExStoreRepository.getInstance();
        MipDealerRepository mipDealerRepository = MipDealerRepository.getInstance();
        MipExRepository mipExamineRepository = MipExRepository.getInstance();
        MipQqGoodsRepository mipQuickGoodsRepository = MipQqGoodsRepository.getInstance();
        MipStoreRepository mipQuickStoreRepository = MipStoreRepository.getInstance();
        QqGoodTypeRepository qqGoodTypeRepository = QqGoodTypeRepository.getInstance();
        StoreTypeRepository quickStoreTypeRepository = StoreTypeRepository.getInstance();
        ExGatherDataRepository examineGatherDataRepository = ExGatherDataRepository.getInstance();
        ExamineGoodsAgeRepository examineGoodsAgeRepository = ExamineGoodsAgeRepository.getInstance();
        // All records are loaded; this same list is walked again after the upload to set statuses,
        // not only the uploaded ones.
        List<MipExamine> mipExamineList = mipExamineRepository.findAll();
        List<MipExamine> uploadExamineList = new ArrayList<>();

        examineActivities = new ArrayList();
        activityImages = new ArrayList();
        examineAttachments = new ArrayList();
        gatherAbnormalData = new ArrayList();
        abnormalImages = new ArrayList();
        examineGatherData = new ArrayList();
        examineGoodsInfoCollections = new ArrayList();
        rowsList = new ArrayList();
        rowImageList = new ArrayList();
        examineStoreImageg = new ArrayList();
        examineStores = new ArrayList();
        mipGoodsAges = new ArrayList<>();
        for (MipExamine examine : mipExamineList) {
            if (EmptyUtils.isEmpty(examine)) {
                continue;
            }
            int uploadType = examine.getSyncStatus();
            // Null records and the NO_UPDATE, VISITING and UPDATED statuses are skipped; every
            // other status is added to mip_examine.
            if (uploadType != CheckStatus.NO_UPDATE && (uploadType != CheckStatus.VISITING && uploadType != CheckStatus.UPDATED)) {
                uploadExamineList.add(examine);
                // A record without an id is still listed in mip_examine but adds no store or child
                // rows.
                if (!EmptyUtils.isEmpty(examine.getId())) {
                    // The store and child lists are read into locals before the reset calls below,
                    // and the body then carries them in their own top-level lists rather than
                    // inside the record.
                    ExamineStore store = examine.getExamineStore();
                    List<ExamineActivity> list = examine.getExamineActivityList();
                    List<ExamineAttachment> list2 = examine.getAttachmentList();
                    List<ExamineGatherData> list3 = examine.getGatherDataList();
                    List<ExamineGatherAbnormalData> list4 = examine.getAbnormalDataList();
                    List<ExamineGatherAbnormalImage> list5 = examine.getAbnormalImageList();
                    List<ExamineGoodtypeRowImage> rowImages = examine.getRowImageList();
                    List<ExamineGoodtypeRows> list6 = examine.getExamineGoodtypeRowsList();
                    List<ExamineActivityImage> list7 = examine.getActivityImageList();
                    List<ExamineStoreImage> list8 = examine.getStoreImages();
                    List<ExamineGoodInfoCollection> examineGoodInfoCollections = examine.getExamineGoodInfoCollectionList();
                    examine.resetExamineGoodInfoCollectionList();
                    examine.resetAbnormalDataList();
                    examine.resetAbnormalImageList();
                    examine.resetActivityImageList();
                    examine.resetAttachmentList();
                    examine.resetExamineActivityList();
                    examine.resetExamineGoodtypeRowsList();
                    examine.resetGatherDataList();
                    examine.resetRowImageList();
                    examine.resetStoreImages();
                    if (EmptyUtils.isNotEmpty(store)) {
                        examineStores.add(store);
                        Long examineStoreId = store.getId();
                        if (EmptyUtils.isNotEmpty(examineStoreId)) {
                            // Goods ages are looked up in their repository by the examine store
                            // id; a store without an id adds none.
                            List<ExamineGoodsAge> examineGoodsAges = examineGoodsAgeRepository.findAgesByExamineStoreId(examineStoreId);
                            if (EmptyUtils.isNotEmpty(examineGoodsAges)) {
                                mipGoodsAges.addAll(examineGoodsAges);
                            }
                        }
                    }

                    if (EmptyUtils.isNotEmpty(examineGoodInfoCollections)) {
                        examineGoodsInfoCollections.addAll(examineGoodInfoCollections);
                    }
                    if (EmptyUtils.isNotEmpty(list)) {
                        examineActivities.addAll(list);
                    }

                    if (EmptyUtils.isNotEmpty(list2)) {
                        examineAttachments.addAll(list2);
                    }

                    if (EmptyUtils.isNotEmpty(list3)) {
                        examineGatherData.addAll(list3);
                    }

                    if (EmptyUtils.isNotEmpty(list4)) {
                        gatherAbnormalData.addAll(list4);
                    }

                    if (EmptyUtils.isNotEmpty(list5)) {
                        abnormalImages.addAll(list5);
                    }

                    if (EmptyUtils.isNotEmpty(rowImages)) {
                        rowImageList.addAll(rowImages);
                    }

                    if (EmptyUtils.isNotEmpty(list6)) {
                        rowsList.addAll(list6);
                    }

                    if (EmptyUtils.isNotEmpty(list7)) {
                        activityImages.addAll(list7);
                    }

                    if (EmptyUtils.isNotEmpty(list8)) {
                        examineStoreImageg.addAll(list8);
                    }
                }
            }
        }

        body.setExamine_activity(examineActivities);
        body.setExamine_activity_image(activityImages);
        body.setExamine_attachment(examineAttachments);
        body.setExamine_gather_abnormal_data(gatherAbnormalData);
        body.setExamine_gather_abnormal_image(abnormalImages);
        body.setExamine_gather_data(examineGatherData);
        body.setExamine_goodinfo_collection_image(examineGoodsInfoCollections);
        body.setExamine_goodtype_rows(rowsList);
        body.setExamine_goodtype_row_image(rowImageList);
        body.setExamine_store_image(examineStoreImageg);
        body.setExamine_store(examineStores);
        body.setMip_examine(uploadExamineList);
        body.setExamine_goods_age(mipGoodsAges);
        // Long fields become strings through JSON_VALUE_FILTER, as in the visit upload.
        String json = JSON.toJSONString(body, JSON_VALUE_FILTER);
        boolean isOk = false;
        File resfile = new File(Environment.getExternalStorageDirectory(), "qqjtec");
        File desfile = new File(Environment.getExternalStorageDirectory(), "zip.zip");
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        File jsonfile = new File(externalStorageDirectory, "qqjtec/data.json");
        // Only examine attachment paths are copied into the folder; the image lists travel only as
        // rows in data.json.
        for (int y = 0; y < examineAttachments.size(); y++) {
            String filePath = examineAttachments.get(y).getPath();
            if (!StringUtils.isEmpty(filePath)) {
                File oldFile = new File(filePath);
                String fileName = FileUtils.getFileName(oldFile);
                File newFile = new File(externalStorageDirectory + "/qqjtec/" + fileName);
                FileUtils.copyFile(oldFile, newFile, new FileUtils.OnReplaceListener() {
                    @Override
                    public boolean onReplace() {
                        return true;
                    }
                });
            }
        }
        // Written last, with append false, so the zip holds this run's JSON and the copied files.
        FileIOUtils.writeFileFromString(jsonfile.getAbsolutePath(), json, false);

        try {
            isOk = ZipUtils.zipFile(resfile, desfile);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // If zipping fails, no observer runs; the else branch clears the staging files and moves
        // the chain on.
        if (isOk) {
            ToastUtils.showShort("压缩完成");
            RequestBody requestBody = RequestBody.create(MEDIA_TYPE_FILE, desfile);
            MultipartBody.Part filepart =
                    MultipartBody.Part.createFormData("file", desfile.getName(), requestBody);
            // The label change is posted because this method runs on an io thread.
            if (EmptyUtils.isNotEmpty(hud)) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        hud.setDetailsLabel("稽核协访数据提交中");
                    }
                });
            }
            String deviceId = DeviceUtils.getAndroidID();

            // map runs on the io thread chosen by subscribeOn, so logging, local updates, file
            // removal and status writes happen there before onNext on the screen's thread.
            checkApi.upload(deviceId, filepart).map(new Function<List<CheckDataResponse>, Object>() {
                @Override
                public Object apply(List<CheckDataResponse> checkDataResponses) throws Exception {
                    //记录上传日志
                    setUpdateLog(json, 2, what);
                    // Local data is updated from the server's answer before statuses change, so
                    // the saved records already carry the returned values.
                    new CheckDataSyncTask(JtecApplication.getContext()).updateLocaData(checkDataResponses);
                    FileUtils.deleteFile(desfile);
                    FileUtils.deleteDir(resfile);
                    // Only CHANGED and LEAVE_NO_UPDATE become UPDATED; for example a VISITING
                    // record keeps its status. Every record in the loaded list still gets the
                    // staff id as updater and employee and is saved by updateStatus.
                    for (MipExamine mipExamine : mipExamineList) {
                        int upload = mipExamine.getSyncStatus();
                        if (upload == CheckStatus.CHANGED || upload == CheckStatus.LEAVE_NO_UPDATE) {
                            mipExamine.setSyncStatus(CheckStatus.UPDATED);
                        }
                        long id = JtecApplication.getInstance().getStaffId();
                        if (EmptyUtils.isNotEmpty(id)) {
                            mipExamine.setUpdater(id);
                            mipExamine.setEmployeeId(id);
                        }
                        MipExRepository.getInstance().updateStatus(mipExamine);
                    }
                    return 1;
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Object o) {
                    ToastUtils.showShort("稽核协访记录上传成功");

                }

                @Override
                public void onError(Throwable e) {
                    // The next code is sent first; the staging files are then removed and no
                    // status changes, so the same records are sent again on the next run.
                    sendDoNextMsg(what, hud);
                    ErrorBodyResponse response = ErrorHandler.handle(e);
                    FileUtils.deleteFile(desfile);
                    FileUtils.deleteDir(resfile);
                    if (EmptyUtils.isNotEmpty(response)) {
                        if (EmptyUtils.isNotEmpty(response.getMessage())) {
                            ToastUtils.showShort(response.getMessage());
                        }
                    } else {
                        ToastUtils.showShort("稽核协访记录上传失败");
                    }

                }

                @Override
                public void onComplete() {

                    // The next step starts only after map has finished its file and database work.
                    sendDoNextMsg(what, hud);

                }
            });
        } else {
            // Zip failure: staging files are removed, a toast is shown and the chain moves on with
            // every record still pending.
            FileUtils.deleteFile(desfile);
            FileUtils.deleteDir(resfile);
            ToastUtils.showShort("稽核协访记录上传失败");
            sendDoNextMsg(what, hud);
        }
    }

    /**
     * Finds currentWhat in the role code list and sends the entry after it as a new message. With
     * ["16","15","7"], code 16 sends 15, and code 7 is last, so the spinner is hidden and nothing
     * is sent.
     */
    private void sendDoNextMsg(int currentWhat, KProgressHUD hud) {
        List<String> type = JtecApplication.getInstance().getRoleCode();
        // Codes are compared as strings; a code missing from the list gives -1, which becomes 0
        // below, so the list's first entry is sent next.
        int index = type.indexOf(String.valueOf(currentWhat));
        if (EmptyUtils.isNotEmpty(type)) {
            if (index == type.size() - 1) {
                hideHud(hud);
                return;
            } else {
                index = index + 1;
            }
            if (index < type.size()) {
                String nextStr = type.get(index);
                Message message = handler.obtainMessage();
                // Integer.valueOf throws on an entry that is not a decimal integer, so every role
                // code entry must be numeric.
                message.what = Integer.valueOf(nextStr);
                message.obj = hud;
                handler.sendMessage(message);
            } else {
                hideHud(hud);
            }
        }
    }


    /**
     * Dismisses the spinner passed in when it is not null; the chain ends after this.
     */
    private void hideHud(KProgressHUD hud) {
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.dismiss();
        }
    }

    /**
     * A chain starts when a message holding a step code reaches this handler; each step then moves
     * on through sendDoNextMsg.
     */
    public Handler getHandler() {
        return handler;
    }

    /**
     * Must be called before the chain starts for any step to show progress; every step reads this
     * field when it runs.
     */
    public void setHud(KProgressHUD hud) {
        this.hud = hud;
    }

    /**
     * Receives the result of the check id refresh and then starts updateJh with the step code it
     * was built with, so codes 7 and 8 each continue their own place in the chain.
     */
    private class UploadCheckObserble implements Observer<Object> {
        private int what;

        public UploadCheckObserble(int what) {
            this.what = what;
        }

        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(Object o) {
            // o is the token 1 from the map step, so the type 1 log records "1" instead of the
            // ids.
            final String json = JSON.toJSONString(o);
            //记录下载日志
            setUpdateLog(json, 1, what);
            // Runs on the io thread chosen by observeOn in the handler, so updateJh does its
            // reading and zipping off the screen's thread.
            updateJh(what);
        }

        @Override
        public void onError(Throwable e) {
            ErrorBodyResponse response = ErrorHandler.handle(e);
            // The chain moves on before the toast and the type 3 log, so a failed id refresh skips
            // this check upload but not the steps after it.
            sendDoNextMsg(what, hud);
            if (EmptyUtils.isNotEmpty(response)) {
                if (EmptyUtils.isNotEmpty(response.getMessage())) {
                    ToastUtils.showShort(response.getMessage());
                    //记录错误日志
                    setUpdateLog(JSON.toJSONString(response.getMessage()), 3, what);
                }
            } else {
                //记录错误日志
                setUpdateLog(JSON.toJSONString("错误"), 3, what);
                ToastUtils.showShort("失败");
            }
        }

        @Override
        public void onComplete() {

        }
    }

    /**
     * Applied when the visit body, the check body and the attendance list are written as JSON.
     */
    private final ValueFilter JSON_VALUE_FILTER = new ValueFilter() {

        @Override
        public Object process(Object o, String s, Object v) {

            // Only Long values change: 42L is written as "42", while ints and every other value
            // pass through as they are.
            if (v instanceof Long) {
                return v.toString();
            }
            return v;

        }

    };
}
