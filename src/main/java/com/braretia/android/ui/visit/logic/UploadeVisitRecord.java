/*
 * Uploads every pending visit record with its attachments, project data, order, order items and
 * inspection results as one zipped package. Related rows are gathered per record into combined
 * lists, serialized to JSON with Long values as strings, and written with copies of the attachment
 * files into a qqjtec folder on external storage, which is zipped into zip.zip beside it. The zip
 * is posted as a multipart file with the device's Android ID. On a response the records are marked
 * uploaded, inspection tables cleared, the zip and folder deleted, and the returned JSON array
 * passed to VisitDataSyncTask.
 */
package com.braretia.android.ui.visit.logic;

import android.os.Environment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alibaba.fastjson.serializer.ValueFilter;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.braretia.android.api.UploadConst;
import com.braretia.android.api.VisitApi;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.model.visit.VisitAttachment;
import com.braretia.android.db.model.visit.VisitInspectionResult;
import com.braretia.android.db.model.visit.VisitOrder;
import com.braretia.android.db.model.visit.VisitOrderItem;
import com.braretia.android.db.model.visit.VisitProjectData;
import com.braretia.android.db.model.visit.VisitRecord;
import com.braretia.android.db.repository.visit.VisitAttachmentRepository;
import com.braretia.android.db.repository.visit.VisitInsectionResultRepository;
import com.braretia.android.db.repository.visit.VisitInspectionActivityRepository;
import com.braretia.android.db.repository.visit.VisitInspectionTypeRepository;
import com.braretia.android.db.repository.visit.VisitOrderRepository;
import com.braretia.android.db.repository.visit.VisitProjectDataRepository;
import com.braretia.android.db.repository.visit.VisitRecordRepository;
import com.braretia.android.ui.visit.activity.StartVisitActivity;
import com.braretia.android.ui.visit.bean.UploadVisitRecordRequestBody;
import com.braretia.android.ui.visit.response.VisitDataSyncTask;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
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
 * Implements UploadConst so MEDIA_TYPE_FILE is reachable unqualified for the multipart body.
 */
public class UploadeVisitRecord implements UploadConst {

    /**
     * Turns every Long value into its decimal string during serialization, so an id 1234567890123L
     * is written as "1234567890123"; all other values pass through unchanged.
     */
    public static final ValueFilter JSON_VALUE_FILTER = new ValueFilter() {
        @Override
        public Object process(Object o, String s, Object o1) {
            if (o1 instanceof Long) {
                return o1.toString();
            } else {
                return o1;
            }
        }
    };

    /**
     * Filled by the members injector through the app component call in the constructor.
     */
    @Inject
    VisitApi visitApi;

    public UploadeVisitRecord() {
        JtecApplication.getInstance().getAppComponent().injectUpdateVisitRecord(this);
    }

    /**
     * hud must not be null, since setCancellable is called on it before any check; all work before
     * the request, including copying and zipping, runs on the calling thread.
     */
    public void uploadAllVisitRecord(final KProgressHUD hud, final StartVisitActivity activity) {
        hud.setCancellable(false);
        List<VisitRecord> allNoUpdate = VisitRecordRepository.getIntance().findAllNoUpdate();
        // With nothing pending, the method returns before the spinner is shown.
        if (EmptyUtils.isEmpty(allNoUpdate)) {
            ToastUtils.showShort("暂无未上传数据");
            return;
        }
        if (EmptyUtils.isNotEmpty(hud)) {
            // The spinner is changed on the screen's thread.
            AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                @Override
                public void run() {
                    hud.setLabel("拜访数据上传").show();
                }
            });
        }

        /** 向上传地址中添加五张表数据*/
        final List<VisitAttachment> allAttaData = new ArrayList<>();
        // One combined list per related table, filled across all pending records.
        List<VisitProjectData> allProData = new ArrayList<>();
        List<VisitOrder> allOrderData = new ArrayList<>();
        List<VisitOrderItem> allItemData = new ArrayList<>();
        List<VisitInspectionResult> allInspecData = new ArrayList<>();

        if (EmptyUtils.isNotEmpty(allNoUpdate)) {
            for (int i = 0; i < allNoUpdate.size(); i++) {
                VisitRecord visitRecord = allNoUpdate.get(i);
                if (EmptyUtils.isNotEmpty(visitRecord)) {
                    // The repository call receives the record id, and its result is added without
                    // a null check.
                    List<VisitAttachment> data = VisitAttachmentRepository.getIntance().findNoUpLoadData(visitRecord.getId());
                    allAttaData.addAll(data);

                    List<VisitProjectData> visitProjectData = VisitProjectDataRepository.getIntance().findByRecordId(visitRecord.getId());
                    if (EmptyUtils.isNotEmpty(visitProjectData)) {
                        allProData.addAll(visitProjectData);
                    }
                    // Each record contributes at most one order; its items are taken from the
                    // order object itself further down.
                    VisitOrder visitOrder = VisitOrderRepository.getIntance().findByRecord(visitRecord.getId());
                    if (EmptyUtils.isNotEmpty(visitOrder)) {
                        allOrderData.add(visitOrder);
                    }
                    List<VisitInspectionResult> results = VisitInsectionResultRepository.getIntance().findResultByRecordId(visitRecord.getId());
                    if (EmptyUtils.isNotEmpty(results)) {
                        allInspecData.addAll(results);
                    }
                    if (EmptyUtils.isNotEmpty(visitOrder)) {
                        List<VisitOrderItem> visitOrderItemList = visitOrder.getVisitOrderItemList();
                        if (EmptyUtils.isNotEmpty(visitOrderItemList)) {
                            allItemData.addAll(visitOrderItemList);
                        }
                    }
                }
            }
            /** 创建上传服务器地址用的实例*/
            UploadVisitRecordRequestBody visitRecordRequestBody = new UploadVisitRecordRequestBody();
            visitRecordRequestBody.setVISIT_RECORD(allNoUpdate);
            visitRecordRequestBody.setVISIT_PROJECT_DATA(allProData);
            visitRecordRequestBody.setVISIT_ORDER(allOrderData);
            visitRecordRequestBody.setORDER_ITEM(allItemData);
            visitRecordRequestBody.setVISIT_ATTACHMENT(allAttaData);
            visitRecordRequestBody.setVISIT_INSPECTION_RESULT(allInspecData);

            // Converting to a JSON tree first and then to text with the filter makes every Long
            // field a string in data.json.
            String jsonStr = JSON.toJSONString(JSON.toJSON(visitRecordRequestBody), JSON_VALUE_FILTER);
            //上传文件用的
            final File file2 = new File(Environment.getExternalStorageDirectory(), "qqjtec");
            final File zipFile = new File(Environment.getExternalStorageDirectory(), "zip.zip");
            File dataJson = new File(Environment.getExternalStorageDirectory(), "qqjtec/data.json");
            if (EmptyUtils.isNotEmpty(allAttaData)) {
                for (int i = 0; i < allAttaData.size(); i++) {


                    VisitAttachment visitAttachment = allAttaData.get(i);
                    String localPaths = visitAttachment.getPath();
                    if (!StringUtils.isEmpty(localPaths)) {
                        final File file = new File(localPaths);
                        String fileName = FileUtils.getFileName(file);
                        // Attachments are flattened into the folder by file name and onReplace
                        // returns true, so two attachments with the same name from different
                        // directories leave only the last copy.
                        FileUtils.copyFile(file, new File(Environment.getExternalStorageDirectory() + "/qqjtec/" + fileName), new FileUtils.OnReplaceListener() {
                            @Override
                            public boolean onReplace() {

                                return true;
                            }
                        });
                    }
                }
            }
            // The JSON is written after the copies, replacing any earlier data.json rather than
            // appending to it.
            FileIOUtils.writeFileFromString(dataJson.getAbsolutePath(), jsonStr, false);

            boolean comeResult;
            try {
                // Zips the whole staging folder, so data.json and every copied attachment end up
                // in the one archive.
                comeResult = ZipUtils.zipFile(file2, zipFile);
            } catch (IOException e) {
                e.printStackTrace();
                // On a zip IOException the hud is dismissed and the failure is reported.
                if (EmptyUtils.isNotEmpty(hud)) {
                    hud.dismiss();
                }
                ToastUtils.showShort("压缩失败");
                return;
            }
            // A false zip result also dismisses the hud and reports the failure.
            if (comeResult) {
                ToastUtils.showShort("压缩成功");
                RequestBody requestFile = RequestBody.create(MEDIA_TYPE_FILE, zipFile);
                // The form field is named file and the part keeps the zip's own file name.
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", zipFile.getName(), requestFile);
                String androidId = DeviceUtils.getAndroidID();
                visitApi.uploadVisitRecord2(androidId, body)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResponseBody>() {

                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(ResponseBody body) {
                                // The spinner is dismissed first, yet the same hud is then passed
                                // on to the sync task.
                                if (EmptyUtils.isNotEmpty(hud)) {
                                    hud.dismiss();
                                }
                                if (EmptyUtils.isEmpty(visitRecordRequestBody)) {
                                    return;
                                }
                                try {
                                    // An IOException while reading the body skips every later
                                    // step, so the records stay unmarked and the files stay on
                                    // disk.
                                    JSONArray jsonArray = JSON.parseArray(body.string());

                                    // Flags are set on the in-memory records, which insertInx
                                    // below writes back; status 4 is the value
                                    // SubVisitInfoPresenter labels 已上传.
                                    for (int i = 0; i < allNoUpdate.size(); i++) {
                                        VisitRecord visitRecord = allNoUpdate.get(i);
                                        visitRecord.setUploadFlag(1);
                                        //status 1 未拜访 2正在拜访 3已拜访没上传
                                        visitRecord.setStatus(4);
                                    }
                                    // Inspection type, activity and result tables are emptied
                                    // before the updated records are saved and the sync task runs.
                                    VisitInspectionTypeRepository.getIntance().deleteAll();
                                    VisitInspectionActivityRepository.getIntance().deleteAll();
                                    VisitInsectionResultRepository.getIntance().deleteAll();

                                    VisitRecordRepository.getIntance().insertInx(allNoUpdate);
                                    ToastUtils.showShort("上传成功");
                                    // The zip and staging folder are removed only after the
                                    // records are saved.
                                    FileUtils.deleteFile(zipFile);
                                    FileUtils.deleteDir(file2);
                                    VisitDataSyncTask visitDataSync = new VisitDataSyncTask();
                                    // The array returned by the server goes to the sync task
                                    // together with the spinner and activity.
                                    visitDataSync.updateDbByJsonArray(jsonArray, hud,activity);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (EmptyUtils.isNotEmpty(hud)) {
                                    hud.dismiss();
                                }
                                FileUtils.deleteFile(zipFile);
                                FileUtils.deleteDir(file2);
                                ToastUtils.showShort("上传失败");

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            } else {
                if (EmptyUtils.isNotEmpty(hud)) {
                    hud.dismiss();
                }
                ToastUtils.showShort("压缩失败");
            }
        }
    }

}
