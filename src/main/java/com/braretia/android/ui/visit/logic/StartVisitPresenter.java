/*
 * Runs the start-visit screen for one store visit. It loads the visit steps and the store header
 * into the activity, checks stay time and distance, and marks the record finished. It then packs
 * the record, its photos, orders and inspection results into a zip and uploads it. List and header
 * loading run off the main thread and hand results to the activity on the main thread. checkTime
 * stores the record it reads in the visitRecord field, and checkRange reads that field, so
 * checkRange needs an earlier checkTime call. updateBb sets status 3 with upload flag 0, and an
 * upload with a non-empty array reply sets status 4 and flag 1.
 */
package com.braretia.android.ui.visit.logic;

import android.os.Environment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alibaba.fastjson.serializer.ValueFilter;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.braretia.android.api.UploadConst;
import com.braretia.android.api.VisitApi;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.model.visit.VisitAttachment;
import com.braretia.android.db.model.visit.VisitInspectionResult;
import com.braretia.android.db.model.visit.VisitOrder;
import com.braretia.android.db.model.visit.VisitOrderItem;
import com.braretia.android.db.model.visit.VisitProject;
import com.braretia.android.db.model.visit.VisitProjectData;
import com.braretia.android.db.model.visit.VisitProjectStatus;
import com.braretia.android.db.model.visit.VisitRecord;
import com.braretia.android.db.repository.check.MipStoreRepository;
import com.braretia.android.db.repository.visit.VisitAttachmentRepository;
import com.braretia.android.db.repository.visit.VisitInsectionResultRepository;
import com.braretia.android.db.repository.visit.VisitInspectionActivityRepository;
import com.braretia.android.db.repository.visit.VisitInspectionTypeRepository;
import com.braretia.android.db.repository.visit.VisitOrderRepository;
import com.braretia.android.db.repository.visit.VisitProjectDataRepository;
import com.braretia.android.db.repository.visit.VisitProjectRepository;
import com.braretia.android.db.repository.visit.VisitProjectStatusRespository;
import com.braretia.android.db.repository.visit.VisitRecordRepository;
import com.braretia.android.packet.response.BdInfo;
import com.braretia.android.ui.check.body.MipStore;
import com.braretia.android.ui.check.body.StoreImage;
import com.braretia.android.ui.visit.activity.StartVisitActivity;
import com.braretia.android.ui.visit.adapter.StartVisitAdapter;
import com.braretia.android.ui.visit.bean.StartVisitBean;
import com.braretia.android.ui.visit.bean.StartVisitBody;
import com.braretia.android.ui.visit.bean.UploadVisitRecordRequestBody;
import com.braretia.android.ui.visit.event.StoreDetailRefreshEvent;
import com.braretia.android.ui.visit.response.VisitDataSyncTask;
import com.braretia.android.ui.workspace.approval.model.ErrorBodyResponse;
import com.braretia.android.ui.workspace.utils.ErrorHandler;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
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

import org.greenrobot.eventbus.EventBus;

/**
 * Implements UploadConst for MEDIA_TYPE_FILE, which is used unqualified when the zip is wrapped in
 * a request body.
 */
public class StartVisitPresenter implements UploadConst {
    /**
     * Package-visible so StartVisitPresenter_MembersInjector can assign it; it stays null until
     * the constructor's injection call returns, and only uploadVisitRecord uses it.
     */
    @Inject
    VisitApi visitApi;
    private final MipStoreRepository mipStoreRepository;
    private final VisitRecordRepository recordRepository;
    private final VisitProjectRepository projectRepository;
    private final VisitProjectStatusRespository statusRespository;
    private final VisitProjectDataRepository projectDataRepository;
    /**
     * Cache filled by checkTime and read by checkRange; null until checkTime finds a record, and
     * then checkRange always returns false.
     */
    private VisitRecord visitRecord;

    //将Long类型的值序列化为字符串
    private static final ValueFilter JSON_VALUE_FILTER = new ValueFilter() {

        // Only Long values are rewritten; Integer, Double and other values pass through unchanged.
        // Only uploadVisitRecord applies this filter.
        @Override
        public Object process(Object o, String s, Object value) {
            if (value instanceof Long) {
                return value.toString();
            }
            return value;
        }
    };


    public StartVisitPresenter() {
        // Injection must run first so visitApi is set before any upload; the repositories are
        // process-wide instances from getInstance/getIntance.
        JtecApplication.getInstance().getAppComponent().injectVisitStartVisitPresenter(this);
        mipStoreRepository = MipStoreRepository.getInstance();
        recordRepository = VisitRecordRepository.getIntance();
        projectRepository = VisitProjectRepository.getIntance();
        statusRespository = VisitProjectStatusRespository.getIntance();
        projectDataRepository = VisitProjectDataRepository.getIntance();
    }

    /**
     * Builds one StartVisitBean per stored visit project on a new thread, then fills showList in
     * place on the main thread. The adapter is assumed to hold this same list, because onNext only
     * refills it and calls notifyDataSetChanged.
     */
    public void refreshRecycleView(StartVisitActivity activity, StartVisitAdapter adapter, List<StartVisitBean> showList) {
        // -1 from either getter means there is no store or record to show, which the check below
        // turns into the empty view.
        long storeId = activity.getStoreId();
        long visitRecordId = activity.getVisitRecordId();
        KProgressHUD kProgressHUD = activity.getHud();
        // Falls back to a local HUD when the activity has none; the dismiss calls below go
        // through the HUD shown here.
        if (EmptyUtils.isEmpty(kProgressHUD)) {
            kProgressHUD = KProgressHUD.create(activity)
                    .setLabel("加载中")
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        }
        kProgressHUD.show();
        final KProgressHUD hud = kProgressHUD;
        activity.showEmptyView(false);
        // The rows are dropped here without notifying the adapter, so the screen changes only when
        // onNext calls notifyDataSetChanged.
        if (EmptyUtils.isNotEmpty(showList)) {
            showList.clear();
        }
        if (storeId != -1 && visitRecordId != -1) {
            if (EmptyUtils.isNotEmpty(showList)) showList.clear();
            // Background step: builds one row per non-null project in the order findAll returns
            // them, creating any missing status rows as it goes.
            Observable.create(new ObservableOnSubscribe<List<StartVisitBean>>() {
                @Override
                public void subscribe(ObservableEmitter<List<StartVisitBean>> emitter) throws Exception {
                    List<StartVisitBean> beans = new ArrayList<>();
                    List<VisitProject> projectList = projectRepository.findAll();
                    if (EmptyUtils.isNotEmpty(projectList)) {
                        for (int i = 0; i < projectList.size(); i++) {
                            VisitProject project = projectList.get(i);
                            if (EmptyUtils.isNotEmpty(project)) {
                                StartVisitBean bean = new StartVisitBean();
                                bean.setVisitRecordId(visitRecordId);
                                bean.setVisitProjectId(project.getId());
                                bean.setStoreId(storeId);
                                bean.setCode(project.getCode());
                                // A status row is keyed by project, current staff id, visit record
                                // and store. When none exists, a row with value 0 is inserted, so
                                // each project gets a status row the first time this list is built
                                // for the visit.
                                VisitProjectStatus status = statusRespository.findByProjectId(project.getId(), JtecApplication.getInstance().getStaffId(), visitRecordId, storeId);
                                if (EmptyUtils.isEmpty(status)) {
                                    status = new VisitProjectStatus();
                                    status.setValue(0);
                                    status.setProjectId(project.getId());
                                    status.setEmployeeId(JtecApplication.getInstance().getStaffId());
                                    status.setRecordId(visitRecordId);
                                    status.setStoreId(storeId);
                                    // Start time is stored in seconds, e.g. 5,250 ms becomes 5
                                    // after integer division.
                                    long nowMills = TimeUtils.getNowMills() / 1000;
                                    status.setStartTime(nowMills);
                                    statusRespository.insertOr(status);
                                }
                                bean.setJob(project.getName());
                                if (EmptyUtils.isNotEmpty(status)) {
                                    // A project counts as entered when its status value is
                                    // non-zero; a freshly created row (value 0) shows as not
                                    // entered.
                                    bean.setIn(status.getValue() != 0);
                                } else {
                                    bean.setIn(false);
                                }
                                beans.add(bean);
                            }
                        }
                        emitter.onNext(beans);
                        emitter.onComplete();
                    } else {
                        // No stored projects at all is treated as a failure: onError shows the
                        // sync hint toast and the empty view.
                        emitter.onError(new Exception());
                    }
                }
            }).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<StartVisitBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(List<StartVisitBean> beans) {
                            showList.clear();
                            showList.addAll(beans);
                            if (EmptyUtils.isNotEmpty(adapter)) {
                                adapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.showShort("布局加载失败,请在“数据同步”界面同步拜访步骤数据");
                            if (EmptyUtils.isNotEmpty(hud)) {
                                hud.dismiss();
                            }
                            activity.showEmptyView(true);
                        }

                        @Override
                        public void onComplete() {
                            // showList is the list passed in and filled in onNext, so this
                            // checks what was actually loaded.
                            if (EmptyUtils.isEmpty(showList)) {
                                activity.showEmptyView(true);
                            }
                            if (EmptyUtils.isNotEmpty(hud)) {
                                hud.dismiss();
                            }
                        }
                    });
        } else {
            ToastUtils.showShort("暂无拜访数据，加载失败");
            activity.showEmptyView(true);
            // The HUD shown above is dismissed here.
            hud.dismiss();
        }
    }

    /**
     * Loads the store and visit record on an io thread and passes a StartVisitBody to
     * activity.setDataView on the main thread.
     */
    public void searchData(StartVisitActivity activity) {
        long storeId = activity.getStoreId();
        long visitRecordId = activity.getVisitRecordId();
        if (storeId != -1 && visitRecordId != -1) {
            Observable.create(new ObservableOnSubscribe<StartVisitBody>() {
                @Override
                public void subscribe(ObservableEmitter<StartVisitBody> emitter) throws Exception {
                    MipStore store = mipStoreRepository.findByStoreId(storeId);
                    VisitRecord record = recordRepository.findById(visitRecordId);
                    // A missing record or store ends in onError, which only shows a toast; the
                    // header keeps whatever it showed before.
                    if (EmptyUtils.isNotEmpty(record) && EmptyUtils.isNotEmpty(store)) {
                        int status = record.getStatus();
                        String statusStr = "";
                        // Status 1 to 4 map to the labels below. Any other value leaves the label
                        // empty, while setProjectStatus still carries the raw number.
                        switch (status) {
                            case 1:
                                statusStr="未拜访";
                                break;
                            case 2:
                                statusStr="拜访中";
                                break;
                            case 3:
                                statusStr="未上传";
                                break;
                            case 4:
                                statusStr="已上传";
                                break;
                        }
                        StartVisitBody body = new StartVisitBody();
                        body.setMarketLocation(store.getAddress());
                        body.setMarketName(store.getName());
                        body.setStatus(statusStr);
                        body.setProjectStatus(status);
                        // The image list is read before resetStoreImages, so the local reference
                        // keeps the entries. Only the first image's path is shown, and a store
                        // with no images leaves the path unset.
                        List<StoreImage> storeImages = store.getStoreImages();
                        store.resetStoreImages();
                        if (EmptyUtils.isNotEmpty(storeImages)) {
                            StoreImage image = storeImages.get(0);
                            if (EmptyUtils.isNotEmpty(image)) {
                                body.setPath(image.getPath());
                            }
                        }
                        emitter.onNext(body);
                        emitter.onComplete();
                    } else {
                        emitter.onError(new Exception());
                    }
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<StartVisitBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(StartVisitBody body) {
                            activity.setDataView(body);
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.showShort("数据加载失败");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            ToastUtils.showShort("暂时拜访记录数据，加载失败");
        }
    }

    /**
     * Returns true only when more than 300 seconds have passed since check-in. For example,
     * in-time 1000 and now 1301 gives 301, which is true, while now 1300 gives false. It also
     * caches the record for checkRange.
     */
    public boolean checkTime(long visitRecordId) {
        long nowMills = TimeUtils.getNowMills() / 1000;
        visitRecord = recordRepository.findById(visitRecordId);
        if (EmptyUtils.isEmpty(visitRecord)) {
            return false;
        }
        // Both values are in seconds, because nowMills was divided by 1000 above.
        if (nowMills - visitRecord.getInTime() > 300) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Compares the check-in point saved on the cached record with the app's latest Baidu location.
     * It returns false when there is no cached record or no location.
     */
    public boolean checkRange() {
        if (EmptyUtils.isNotEmpty(visitRecord)) {
            double inLat = visitRecord.getInLat();
            double inLng = visitRecord.getInLng();
            LatLng startLatLng = new LatLng(inLat, inLng);
            BdInfo bdInfo = JtecApplication.getInstance().getBdInfo();
            if (EmptyUtils.isNotEmpty(bdInfo)) {
                BDLocation bdLocation = bdInfo.getBdLocation();
                if (EmptyUtils.isNotEmpty(bdLocation)) {
                    double nowLatitude = bdLocation.getLatitude();
                    double nowLongitude = bdLocation.getLongitude();
                    LatLng endLatLng = new LatLng(nowLatitude,nowLongitude);
                    // DistanceUtil gives meters, so the result is true only beyond 500 m, e.g.
                    // 500.0 returns false and 500.1 returns true.
                    double distance = DistanceUtil.getDistance(startLatLng, endLatLng);
                    if (distance > 500.0) {
                        return true;
                    } else {
                        return false;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 拜访结束，更新拜访状态
     *
     * @param visitRecordId
     */
    public void updateBb(long visitRecordId) {
        // Ends the visit: status 3, out time, elapsed time, out location when known, updater and
        // visited time, then writes the record back.
        long nowMills = TimeUtils.getNowMills() / 1000;
        VisitRecord record = recordRepository.findById(visitRecordId);
        if (EmptyUtils.isNotEmpty(record)) {
            record.setStatus(3);
            record.setOutTime(nowMills);
            // Stores the elapsed seconds, e.g. in-time 1000 and now 1600 gives 600. The string
            // round trip throws NumberFormatException if the difference exceeds the int range.
            record.setTakingMinute(Integer.valueOf(String.valueOf(nowMills - record.getInTime())));
            BdInfo bdInfo = JtecApplication.getInstance().getBdInfo();
            // Without a current location, the out address and coordinates keep their previous
            // values.
            if (EmptyUtils.isNotEmpty(bdInfo)) {
                BDLocation bdLocation = bdInfo.getBdLocation();
                if (EmptyUtils.isNotEmpty(bdLocation)) {
                    String addrStr = bdLocation.getAddrStr();
                    double latitude = bdLocation.getLatitude();
                    double longitude = bdLocation.getLongitude();
                    record.setOutAddress(addrStr);
                    record.setOutLat(latitude);
                    record.setOutLng(longitude);
                }
            }
            record.setUpdateTime(nowMills);
            record.setUpdater(JtecApplication.getInstance().getStaffId());
            // Flag 0 here, and flag 1 is set only after a successful upload in uploadVisitRecord.
            record.setUploadFlag(0);
            record.setVisitedTime(nowMills);
            recordRepository.updateRecord(record);
        }
    }

    /**
     * The database reads, file copying and zipping run synchronously on the caller's thread; only
     * the network call is asynchronous. The HUD is dismissed on every path except an empty
     * response body.
     */
    public void uploadVisitRecord(KProgressHUD hud, long visitRecordId, StartVisitActivity activity) {
        List<VisitRecord> visitRecordList = new ArrayList<>();//待上传拜访信息
        List<VisitOrder> visitOrderList = new ArrayList<>();//待上传拜访订单
        List<VisitOrderItem> orderItems = new ArrayList<>();//待上传拜访订单关联产品
        List<VisitProjectData> visitProjectDataList;//待上传拜访数据
        List<VisitAttachment> attachmentList;//本次拜访所有拍照数据
        List<VisitInspectionResult> resultList;//本次拜访巡检数据
        if (EmptyUtils.isNotEmpty(hud)) {
            // Made non-cancellable so the user cannot dismiss the HUD while the files are built
            // and sent.
            hud.setCancellable(false).show();
        }
        //获取拜访记录
        VisitRecord visitRecord = recordRepository.findById(visitRecordId);
        // If the record is missing, VISIT_RECORD is sent as an empty list and the rest is still
        // collected by visitRecordId.
        if (EmptyUtils.isNotEmpty(visitRecord)) {
            visitRecordList.add(visitRecord);//添加拜访记录
        }

        //获取拜访照片
        attachmentList = VisitAttachmentRepository.getIntance().findByVisitRecordId(visitRecordId);

        //获取拜访数据
        visitProjectDataList = VisitProjectDataRepository.getIntance().findByRecordId(visitRecordId);

        //获取订单数据
        VisitOrder order = VisitOrderRepository.getIntance().findByRecord(visitRecordId);
        if (EmptyUtils.isNotEmpty(order)) {
            visitOrderList.add(order);//添加订单
        }

        //获取巡检数据
        resultList = VisitInsectionResultRepository.getIntance().findResultByRecordId(visitRecordId);

        //遍历订单获取订单关联产品
        for (int i = 0; i < visitOrderList.size(); i++) {
            VisitOrder visitOrder = visitOrderList.get(i);
            List<VisitOrderItem> visitOrderItemList = visitOrder.getVisitOrderItemList();
            // The items are taken into orderItems before the order's cached item list is reset, so
            // they are sent as a separate ORDER_ITEM list.
            visitOrder.resetVisitOrderItemList();
            if (EmptyUtils.isNotEmpty(visitOrderItemList)) {
                orderItems.addAll(visitOrderItemList);
            }
        }
        UploadVisitRecordRequestBody requestBody = new UploadVisitRecordRequestBody();
        requestBody.setVISIT_RECORD(visitRecordList);
        requestBody.setVISIT_PROJECT_DATA(visitProjectDataList);
        requestBody.setVISIT_ORDER(visitOrderList);
        requestBody.setORDER_ITEM(orderItems);
        requestBody.setVISIT_ATTACHMENT(attachmentList);
        requestBody.setVISIT_INSPECTION_RESULT(resultList);

        //获取json字符串
        String jsonData = JSON.toJSONString(JSON.toJSON(requestBody),JSON_VALUE_FILTER, new SerializerFeature[0]);

        // Staging layout: photos and data.json go into qqjtec under the external storage root, and
        // that folder is zipped into zip.zip beside it.
        File fileSource = new File(Environment.getExternalStorageDirectory(), "qqjtec");
        File fileTarget=new File(Environment.getExternalStorageDirectory(), "zip.zip");
        File jsonFile=new File(Environment.getExternalStorageDirectory(), "qqjtec/data.json");


        //拷贝拜访所有拍照照片到存储卡
        if (EmptyUtils.isNotEmpty(attachmentList)) {
            for (int i = 0; i < attachmentList.size(); i++) {
                String path = attachmentList.get(i).getPath();
                if (!StringUtils.isEmpty(path)) {
                    File sourceFile = new File(path);
                    String fileName = FileUtils.getFileName(sourceFile);
                    // Photos are copied flat by file name. Two attachments with the same name from
                    // different folders map to one target, and because the listener returns true,
                    // the later copy replaces the earlier one.
                    File file = new File(Environment.getExternalStorageDirectory() + "/qqjtec/" + fileName);
                    FileUtils.copyFile(sourceFile, file, new FileUtils.OnReplaceListener() {
                        @Override
                        public boolean onReplace() {
                            return true;
                        }
                    });
                }
            }
        }

        //在文件夹中添加data.json文件
        FileIOUtils.writeFileFromString(jsonFile.getAbsolutePath(),jsonData,false);

        try {
            //生成压缩包
            boolean b = ZipUtils.zipFile(fileSource, fileTarget);
            if(b){
                ToastUtils.showShort("压缩成功");

                RequestBody file=RequestBody.create(MEDIA_TYPE_FILE, fileTarget);
                // The zip is sent as multipart field "file" with the name zip.zip, next to the
                // device's Android ID.
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", fileTarget.getName(), file);

                visitApi.uploadVisitRecord2(DeviceUtils.getAndroidID(),part).subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        if (EmptyUtils.isEmpty(body)) {
                            ToastUtils.showShort("1111111111");
                            return;
                        }
                        if(EmptyUtils.isNotEmpty(hud)){
                            hud.dismiss();
                        }
                        ToastUtils.showShort("上传成功");
                        try {
                            // The reply is read as a JSON array. An IOException from body.string()
                            // is caught below, and the events and finish() still run.
                            JSONArray array = JSON.parseArray(body.string());
                            // Only a non-empty array marks the record uploaded and clears local
                            // data. Any other reply still finishes the activity, but leaves the
                            // record at status 3 and the staging files in place.
                            if (EmptyUtils.isNotEmpty(array) && array.size() != 0) {
                                //修改数据库数据
                                for (int i = 0; i < visitRecordList.size(); i++) {
                                    VisitRecord record = visitRecordList.get(i);
                                    // The record objects in visitRecordList are changed in memory
                                    // and saved by insertInx below.
                                    record.setUploadFlag(1);
                                    record.setStatus(4);
                                }
                                // All inspection types are removed, while inspection activities
                                // and results are removed only for this visit.
                                VisitInspectionTypeRepository.getIntance().deleteAll();//删除巡检类型数据
                                VisitInspectionActivityRepository.getIntance().deleteByRecordId(visitRecordId);//删除巡检活动数据
                                VisitInsectionResultRepository.getIntance().deleteByRecordId(visitRecordId);//删除巡检结果
                                VisitRecordRepository.getIntance().insertInx(visitRecordList);
                                //删除压缩包
                                FileUtils.deleteFile(fileTarget);
                                //删除文件夹
                                FileUtils.deleteDir(fileSource);
                                //同步底层数据
                                VisitDataSyncTask task = new VisitDataSyncTask();
                                // The server array and HUD are passed on so VisitDataSyncTask can
                                // refresh the local base data from the reply.
                                task.updateDbByJsonArray(array,hud,activity);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // An empty VisitRecord event and a refresh event are posted so that
                        // subscribers reload, then the screen closes whatever the reply held.
                        EventBus.getDefault().post(new VisitRecord());
                        EventBus.getDefault().post(new StoreDetailRefreshEvent(true));
                        activity.finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(EmptyUtils.isNotEmpty(hud)){
                            hud.dismiss();
                        }
                        // ErrorHandler turns the throwable into an error body whose message is
                        // shown. The zip and staging folder are deleted so the next attempt
                        // rebuilds them.
                        ErrorBodyResponse error = ErrorHandler.handle(e);
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                        FileUtils.deleteFile(fileTarget);
                        FileUtils.deleteDir(fileSource);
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
                });
            } else {
                if (EmptyUtils.isNotEmpty(hud)) {
                    hud.dismiss();
                }
                ToastUtils.showShort("压缩失败");
            }
        }catch (IOException e){
            e.printStackTrace();
            if (EmptyUtils.isNotEmpty(hud)) {
                hud.dismiss();
            }
            ToastUtils.showShort("压缩失败");
        }
    }
}
