/*
 * Connects the hybrid web page in a WebView to the local database and the network for store
 * inspection and store visit work. Network calls fetch store and promotion data, which is cached
 * locally, and upload inspection results. Photo methods load a picture, optionally stamp a text
 * watermark on it, compress it with Luban, base64-encode it and save it on an inspection or visit
 * record. Bridge methods read the first value of each named parameter from a Map<String,
 * List<String>> and read or write records. They reply to the page with a JSON object carrying code
 * 200 or 1, wrapped by NativeH5Util.buildCallBack with the current sequence and a callback name,
 * and evaluated in the WebView on the UI thread. Slow work runs on RxJava io or computation
 * schedulers and is observed on the Android main thread.
 */
package com.braretia.android.logic.store;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.ValueFilter;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.braretia.android.api.CheckApi;
import com.braretia.android.api.VisitApi;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.model.User;
import com.braretia.android.db.model.inspection.InspectionResult;
import com.braretia.android.db.model.inspection.InspectionStore;
import com.braretia.android.db.model.inspection.InspectionStoreActivity;
import com.braretia.android.db.model.visit.VisitAttachment;
import com.braretia.android.db.model.visit.VisitInspectionActivity;
import com.braretia.android.db.model.visit.VisitInspectionResult;
import com.braretia.android.db.model.visit.VisitInspectionType;
import com.braretia.android.db.repository.inspection.InspectionActivityRepository;
import com.braretia.android.db.repository.inspection.InspectionResultRepository;
import com.braretia.android.db.repository.inspection.InspectionStoreRepository;
import com.braretia.android.db.repository.visit.VisitAttachmentRepository;
import com.braretia.android.db.repository.visit.VisitInsectionResultRepository;
import com.braretia.android.db.repository.visit.VisitInspectionActivityRepository;
import com.braretia.android.db.repository.visit.VisitInspectionTypeRepository;
import com.braretia.android.ui.check.body.MipStore;
import com.braretia.android.ui.check.entity.InspectionResultRequest;
import com.braretia.android.ui.check.map.service.BitmapUtils;
import com.braretia.android.ui.visit.bean.DownVisitActivityDto;
import com.braretia.android.ui.visit.bean.MipStoreAndUserBody;
import com.braretia.android.ui.visit.bean.NewInspectionActivityDto;
import com.braretia.android.ui.visit.bean.VisitActivityRequest;
import com.braretia.android.ui.visit.bean.VisitMipStoreRequest;
import com.braretia.android.ui.visit.bean.VisitResultRequest;
import com.braretia.android.ui.visit.bean.VisitUser;
import com.braretia.android.ui.workspace.barige.NativeContext;
import com.braretia.android.ui.workspace.barige.dto.CameraFileDto;
import com.braretia.android.ui.workspace.barige.util.NativeH5Util;
import com.braretia.android.util.AbsolutePathUtil;
import com.braretia.android.util.DateTimeUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tencent.smtt.sdk.WebView;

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
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Instances are created directly with new; each public method is independent and receives the
 * WebView, Activity or callback it reports to, so no call order between methods is needed.
 */
public class TLStoreLogic {

    /**
     * Filled by dependency injection in the constructor; getDataByTLStore and
     * uploadInspectionResult call it, so it must be set before either runs.
     */
    @Inject
    CheckApi checkApi;
    /**
     * Filled by dependency injection in the constructor; only getVisitInspectionActivtity calls
     * it.
     */
    @Inject
    VisitApi visitApi;
    private KProgressHUD hud;


    /**
     * Injection must run here, before any method touches checkApi or visitApi, otherwise those
     * fields stay null and the first network call throws a NullPointerException.
     */
    public TLStoreLogic() {
        JtecApplication.getInstance().getAppComponent().injectTLStoreLogic(this);
    }

    /**
     * Fetches store and promotion data for the given request string, turns each DTO into one
     * InspectionStore plus one InspectionStoreActivity per promotion item, and saves both lists.
     * The callback gets the store list on success, null when the server returns an empty list, and
     * onFailed on a network or parse error.
     */
    public void getDataByTLStore(String tlData, KProgressHUD hud, TlCallBack callBack) {
        checkApi.tlData(tlData)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<NewInspectionActivityDto>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<NewInspectionActivityDto> mipStoreAndUserBodies) {
                        // An empty or null response skips all database work and goes to the
                        // onSuccess(null) branch below.
                        if (EmptyUtils.isNotEmpty(mipStoreAndUserBodies)) {
                            List<InspectionStore> inspectionStores = new ArrayList<>();
                            List<InspectionStoreActivity> inspectionStoreActivities = new ArrayList<>();
                            // The repository is fetched once because it serves both the per-item
                            // guid lookup in the loop and the bulk insert after it.
                            InspectionActivityRepository inspectionActivityRepository = InspectionActivityRepository.getInstance();
                            for (NewInspectionActivityDto dto : mipStoreAndUserBodies) {
                                InspectionStore store = new InspectionStore();
                                store.setStoreAddress(dto.getStoreAddress());
                                store.setStoreCode(dto.getStoreCode());
                                store.setStoreId(dto.getStoreId());
                                store.setStoreName(dto.getStoreName());
                                // A DTO without promotions still yields a store row, just with no
                                // activities queued for it.
                                NewInspectionActivityDto.PromotionsBean promotions = dto.getPromotions();
                                if (EmptyUtils.isNotEmpty(promotions)) {
                                    List<NewInspectionActivityDto.PromotionsBean.ItemsBean> items = promotions.getItems();
                                    if (EmptyUtils.isNotEmpty(items)) {
                                        for (NewInspectionActivityDto.PromotionsBean.ItemsBean item : items) {
                                            InspectionStoreActivity activity = new InspectionStoreActivity();
                                            // showData belongs to the promotions block, so every
                                            // item of one store gets the same serialized showData
                                            // string.
                                            activity.setShowData(JSON.toJSONString(promotions.getShowData()));
                                            activity.setGuid(item.getGuid());
                                            activity.setId(item.getId());
                                            activity.setStoreId(item.getStoreId());
                                            activity.setActivityTime(item.getActivityTime());
                                            activity.setCode(item.getCode());
                                            activity.setBu(item.getBu());
                                            activity.setDealer(item.getDealer());
                                            activity.setKmp(item.getKmp());
                                            activity.setName(item.getName());
                                            activity.setOffice(item.getOffice());
                                            activity.setRemark(item.getActivityTime());
                                            activity.setTotal(item.getTotal());
                                            activity.setType(item.getType());
                                            // The check list is stored as a JSON string, not as
                                            // separate rows.
                                            activity.setCheck(JSON.toJSONString(item.getCheck()));
                                            // Items are only queued when their guid is not yet in
                                            // the database, so a locally cached activity keeps its
                                            // stored fields. The lookup checks the database only,
                                            // so two items with the same guid in one response are
                                            // both queued.
                                            InspectionStoreActivity activityByGuid = inspectionActivityRepository.findActivityByGuid(item.getGuid());
                                            if (EmptyUtils.isEmpty(activityByGuid)) {
                                                inspectionStoreActivities.add(activity);
                                            }
                                        }
                                    }
                                }
                                // Each DTO adds exactly one store, so for a non-empty response
                                // this list is never empty.
                                inspectionStores.add(store);
                            }
                            InspectionStoreRepository inspectionStoreRepository = InspectionStoreRepository.getInstance();
                            if (EmptyUtils.isNotEmpty(inspectionStores)) {
                                // Stores are written before activities; both calls replace rows
                                // that have the same key.
                                inspectionStoreRepository.insertOrReplaceInspectionStore(inspectionStores);
                                inspectionActivityRepository.insertOrReplaceInspectionStore(inspectionStoreActivities);
                                callBack.onSuccess(inspectionStores);
                            }
                            // The hud is closed after the callback, so the callback runs while the
                            // progress display is still showing.
                            if (EmptyUtils.isNotEmpty(hud)) {
                                hud.dismiss();
                            }
                        } else {
                            // The hud is not closed in this branch; onComplete closes it when the
                            // single response completes.
                            callBack.onSuccess(null);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the hud is closed before onFailed, so the failure handler runs
                        // with the progress display already gone.
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                        callBack.onFailed();
                    }

                    @Override
                    public void onComplete() {
                        // On the success path the hud is closed both in onNext and here; a second
                        // dismiss of a closed hud has no visible effect.
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                    }
                });
    }


    /**
     * Result of getDataByTLStore; onSuccess receives null when the server returned no stores.
     */
    public interface TlCallBack {
        void onSuccess(List<InspectionStore> inspectionStores);

        void onFailed();
    }

    /**
     * Result of uploadInspectionResult; onSuccess fires once per item the upload call emits.
     */
    public interface InspectionCallBack {
        void onSuccess();

        void onFailed();
    }

    /**
     * Stamps a watermark on the photo at result.getPath(), compresses it into the app's mipExamine
     * folder, stores the compressed path and a base64 data URI on the result, saves it, and hands
     * the same result to the callback on the main thread. If the photo cannot be decoded,
     * subscribe returns without emitting and neither callback method runs.
     */
    public void writeInspectionResult(InspectionResult result, ResultCallBack callBack, Activity activity) {
        Observable.create(new ObservableOnSubscribe<InspectionResult>() {
            @Override
            public void subscribe(ObservableEmitter<InspectionResult> emitter) throws Exception {
                // The bitmap, text bitmap and watermark are local to each call and are recycled
                // once the compression listener has finished with them.
                Bitmap bitmap = ImageUtils.getBitmap(result.getPath());
                if (EmptyUtils.isEmpty(bitmap)) {
                    return;
                }
                String storeName = null;
                String name = null;
                String uid = null;
                // The store name comes from the activity with the result's guid and then from that
                // activity's store. With no activity the placeholder text is used; with an
                // activity but no store id or no store row, storeName stays null and String.format
                // prints "null".
                InspectionStoreActivity storeActivity = InspectionActivityRepository.getInstance().findActivityByGuid(result.getGuid());
                if (EmptyUtils.isNotEmpty(storeActivity)) {
                    Long storeId = storeActivity.getStoreId();
                    if (EmptyUtils.isNotEmpty(storeId)) {
                        InspectionStore inspectionStore = InspectionStoreRepository.getInstance().findStoreById(storeId);
                        if (EmptyUtils.isNotEmpty(inspectionStore)) {
                            storeName = inspectionStore.getStoreName();
                        }
                    }
                } else {
                    storeName = "暂无";
                }
                // Without a logged-in user, name and uid stay null and also appear as "null" in
                // the watermark.
                User loginUser = JtecApplication.getInstance().getLoginUser();
                if (EmptyUtils.isNotEmpty(loginUser)) {
                    name = loginUser.getName();
                    uid = loginUser.getUid();
                }

                //调整高度
                int markHeight = bitmap.getHeight() * 9 / 10;
                //字体宽度
                int markWidth = bitmap.getWidth() * 9 / 10;
                // Five lines of text: operator name and uid, store name, current time and the
                // address carried on the result.
                String waterMarkTxt = String.format("操作人: %s-%s\n门店: %s\n时间: %s\n地址:%s", name, uid, storeName, TimeUtils.getNowString(), result.getAddress());
                // Colour is #AARRGGBB, so 0x40 alpha with black makes a translucent black, about a
                // quarter of full opacity.
                Bitmap textBmp = BitmapUtils.createTextImage(markWidth, waterMarkTxt, Color.parseColor("#40000000"));
                // Draws the text image over the photo at the bottom left with zero padding,
                // bounded by the 90% height and width computed above.
                Bitmap watermark = BitmapUtils.createWaterMaskLeftBottom(activity, bitmap, textBmp, 0, 0, markHeight, markWidth);
                // The watermarked bitmap is written to a file because Luban loads its input from
                // disk.
                File file = BitmapUtils.saveImageToSdCard(activity, watermark);
                // Compressed output goes to a mipExamine folder in the app's internal files
                // directory, which is created first if absent.
                String dir = JtecApplication.getContext().getFilesDir().getAbsolutePath() + File.separator + "mipExamine";
                //判断路径是否存在，不存在则创建
                FileUtils.createOrExistsDir(dir);
                File tencentFileDir = new File(Environment.getExternalStorageDirectory(), "qqattachement");
                FileUtils.createOrExistsDir(tencentFileDir);
                VisitResultRequest body = new VisitResultRequest();
                //起始序列号
                String newSequence = NativeContext.getSequnece();
                // Luban leaves files of 100 KB or less uncompressed; the result is only delivered
                // through the listener below, which is why the emitter is fed there and not at the
                // end of subscribe.
                Luban.with(activity)
                        .load(file)
                        .ignoreBy(100)
                        .setTargetDir(dir)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                                // 压缩开始前调用，可以在方法内启动 loading UI
                            }

                            @Override
                            public void onSuccess(File f) {
                                // When Luban gives no file, the watermarked bitmap is re-encoded
                                // as JPEG and used for the base64 text instead.
                                String imageBase64 = null;
                                if (f != null) {
                                    imageBase64 = EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByChannel(f));
                                } else {
                                    byte[] bytes = ImageUtils.bitmap2Bytes(watermark, Bitmap.CompressFormat.JPEG);
                                    imageBase64 = EncodeUtils.base64Encode2String(bytes);
                                }
                                result.setPath(f.getAbsolutePath());
                                // The base64 text is stored as a data URI so the web page can use
                                // it directly as an image source.
                                result.setBase64("data:image/jpg;base64," + imageBase64);
                                // The result is saved before it is emitted, so the stored row
                                // already holds the new path and image when the callback runs.
                                InspectionResultRepository.getInstance().insertOrReplaceSingleResult(result);
                                // Bitmaps are recycled only after encoding, because the fallback
                                // branch above still reads the watermark bitmap.
                                recycleBitmaps(bitmap, textBmp, watermark);
                                emitter.onNext(result);

                            }

                            @Override
                            public void onError(Throwable e) {
                                // 当压缩过程出现问题时调用
                                recycleBitmaps(bitmap, textBmp, watermark);
                                // On a compression error the result is emitted unchanged and
                                // unsaved, so the caller still gets onSuccess, with the original
                                // path and no base64 set here.
                                emitter.onNext(result);
                            }
                        }).launch();


            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result1 -> {
                    if (EmptyUtils.isNotEmpty(result1)) {
                        // The callback receives the same result object that the listener changed
                        // and saved.
                        callBack.onSuccess(result);
                    } else {
                        callBack.onFailed();
                    }
                });


    }

    /**
     * Result of writeInspectionResult; onSuccess carries the result object after its path and
     * base64 were updated.
     */
    public interface ResultCallBack {
        void onSuccess(InspectionResult result);

        void onFailed();
    }

    /**
     * Skips null and already recycled bitmaps, so passing the same bitmap twice, or one a caller
     * already recycled, does nothing for it.
     */
    private static void recycleBitmaps(Bitmap... bitmaps) {
        for (Bitmap b : bitmaps) {
            if (EmptyUtils.isNotEmpty(b) && !b.isRecycled()) {
                b.recycle();
            }
        }
    }

    /**
     * Sends the prepared JSON upload body on the io scheduler and reports on the main thread. The
     * hud is closed on completion or error, not in onNext, so onSuccess runs with the progress
     * display still up.
     */
    public void uploadInspectionResult(KProgressHUD hud, String json, InspectionCallBack callBack) {
        checkApi.uploadInsResult(json).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        callBack.onSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                        callBack.onFailed();
                    }

                    @Override
                    public void onComplete() {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }

                    }
                });
    }

    /**
     * Downloads the promotion list for one store and forwards it to the web page through
     * VisitActivityObserver, which replies under the callback name visit_store_promotions_list.
     * Nothing is written to the database on this path; the mapping step returns the list
     * unchanged.
     */
    public void getVisitInspectionActivtity(String version, long storeId, WebView webView, int type, int limit, String mobile) {
        visitApi.getInspectionActivity(version, storeId, type, limit, mobile)
                .map(new Function<List<DownVisitActivityDto>, List<DownVisitActivityDto>>() {
                    @Override
                    public List<DownVisitActivityDto> apply(List<DownVisitActivityDto> downVisitActivityDtos) throws Exception {
                        if (EmptyUtils.isNotEmpty(downVisitActivityDtos)) {
                            List<VisitInspectionActivity> insertActivities = new ArrayList<>();
                            List<VisitInspectionType> inspectionTypes = new ArrayList<>();
                        }

                        // The list is passed on as received, so an empty list still reaches onNext
                        // and is sent with code 200.
                        return downVisitActivityDtos;
                    }
                })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VisitActivityObserver(webView, type, limit));
    }

    /**
     * Converts one promotion download into a page reply: the list with code 200 on success, code 1
     * with no data on error.
     */
    private class VisitActivityObserver implements Observer<List<DownVisitActivityDto>> {

        private WebView webView;
        private int offset;
        private int limit;
        /**
         * Read when the observer is built, which is before the network call starts, so the reply
         * carries the sequence current at request time even if it changes while the request is in
         * flight.
         */
        private String sequnece = NativeContext.getSequnece();

        public VisitActivityObserver(WebView webView, int limit, int offset) {
            this.webView = webView;
            this.offset = offset;
            this.limit = limit;
        }

        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(List<DownVisitActivityDto> activityDtos) {
            VisitActivityRequest request = new VisitActivityRequest();
            request.setCode(200);
            // Serialized without JSON_VALUE_FILTER, so long values reach the page as JSON numbers.
            request.setData(activityDtos);
            String buildCallBack = NativeH5Util.buildCallBack(sequnece, "visit_store_promotions_list", JSON.toJSONString(request));
            webView.evaluateJavascript(buildCallBack, NativeH5Util.getNullCallback());

        }

        @Override
        public void onError(Throwable e) {
            VisitActivityRequest request = new VisitActivityRequest();
            // Error replies carry only the code, with no data field set.
            request.setCode(1);
            String buildCallBack = NativeH5Util.buildCallBack(sequnece, "visit_store_promotions_list", JSON.toJSONString(request));
            webView.evaluateJavascript(buildCallBack, NativeH5Util.getNullCallback());
        }

        @Override
        public void onComplete() {

        }
    }

    /**
     * Looks up saved visit results for the activityId parameter on a background thread and replies
     * under visit_store_check_result: the list with code 200 when there are results, otherwise
     * code 1.
     */
    public void getVisitInspectionResult(WebView webView, Map<String, List<String>> ecparams) {
        // Read before the async lookup so the reply uses the sequence current when the request
        // came in.
        String sequnece = NativeContext.getSequnece();
        Observable.create(new ObservableOnSubscribe<List<VisitInspectionResult>>() {
            @Override
            public void subscribe(ObservableEmitter<List<VisitInspectionResult>> emitter) throws Exception {
                // Like the other bridge methods, only the first value of the named parameter is
                // used.
                List<String> activityIdList = ecparams.get("activityId");
                if (EmptyUtils.isNotEmpty(activityIdList)) {
                    String s = activityIdList.get(0);
                    // A missing or non-numeric id stays 0 and is still used for the lookup below.
                    long activityId = 0;
                    if (EmptyUtils.isNotEmpty(s)) {
                        try {
                            activityId = Long.parseLong(s);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    List<VisitInspectionResult> results = VisitInsectionResultRepository.getIntance().findResultByActivityId(activityId);
                    if (EmptyUtils.isNotEmpty(results)) {
                        emitter.onNext(results);
                    } else {
                        // An empty list is emitted instead of null because RxJava 2 does not
                        // accept null items.
                        emitter.onNext(new ArrayList<>());
                    }
                } else {
                    emitter.onNext(new ArrayList<>());
                }
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<VisitInspectionResult>>() {
                    @Override
                    public void accept(List<VisitInspectionResult> visitInspectionResults) throws Exception {
                        // Both an absent parameter and an activity with no results end here with
                        // code 1, so the page gets the same reply for both.
                        if (EmptyUtils.isNotEmpty(visitInspectionResults)) {
                            VisitActivityRequest request = new VisitActivityRequest();
                            request.setCode(200);
                            request.setData(visitInspectionResults);
                            String buildCallBack = NativeH5Util.buildCallBack(sequnece, "visit_store_check_result", JSON.toJSONString(request));
                            webView.evaluateJavascript(buildCallBack, NativeH5Util.getNullCallback());
                        } else {
                            VisitActivityRequest request = new VisitActivityRequest();
                            request.setCode(1);
                            String buildCallBack = NativeH5Util.buildCallBack(sequnece, "visit_store_check_result", JSON.toJSONString(request));
                            webView.evaluateJavascript(buildCallBack, NativeH5Util.getNullCallback());
                        }

                    }
                });
    }

    /**
     * Turns every Long value into its decimal string during serialization, e.g. 1700000000123L
     * becomes "1700000000123". Values above 2^53 therefore reach JavaScript without the rounding a
     * JS number would apply. It only acts where it is passed to JSON.toJSONString.
     */
    private static final ValueFilter JSON_VALUE_FILTER = new ValueFilter() {
        @Override
        public Object process(Object object, String s, Object o) {
            //Long 类型转成String
            if (o instanceof Long) {
                return o.toString();
            }
            return o;
        }
    };

    /**
     * Updates result and resultText on the visit result with the given itemId, or on a new record
     * when none matches, saves it, and always replies code 200 under
     * visit_update_check_item_result.
     */
    public void updateCheckResult(WebView webView, Map<String, List<String>> ecParams, Activity activity) {
        List<String> result = ecParams.get("result");
        List<String> resultText = ecParams.get("resultText");
        List<String> itemIdList = ecParams.get("itemId");
        // Stays 0 when itemId is missing or not a number; the lookup then uses id 0.
        long id = 0;
        if (EmptyUtils.isNotEmpty(itemIdList)) {
            String s = itemIdList.get(0);
            if (EmptyUtils.isNotEmpty(s)) {
                try {
                    id = Long.parseLong(s);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        VisitInsectionResultRepository visitInsectionResultRepository = VisitInsectionResultRepository.getIntance();
        VisitInspectionResult visitInspectionResult = visitInsectionResultRepository.findResultById(id);
        if (EmptyUtils.isEmpty(visitInspectionResult)) {
            // A new record keeps whatever id its constructor sets, since no id is assigned here.
            visitInspectionResult = new VisitInspectionResult();
        }
        if (EmptyUtils.isNotEmpty(result)) {
            String s = result.get(0);
            if (EmptyUtils.isNotEmpty(s)) {
                long moudelId = 0;
                try {
                    moudelId = Long.parseLong(s);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A non-numeric result string is caught and stored as 0, not skipped.
                visitInspectionResult.setResult(moudelId);
            }
        }

        if (EmptyUtils.isNotEmpty(resultText)) {
            String s = resultText.get(0);
            if (EmptyUtils.isNotEmpty(s)) {
                // Empty strings leave the existing resultText as it was, so this path cannot clear
                // it.
                visitInspectionResult.setResultText(s);
            }
        }
        // Saved on the calling thread, before the reply is posted.
        visitInsectionResultRepository.insertOrReplace(visitInspectionResult);

        VisitResultRequest request = new VisitResultRequest();
        String sequnece = NativeContext.getSequnece();
        request.setCode(200);
        String buildCallBack = NativeH5Util.buildCallBack(sequnece, "visit_update_check_item_result", JSON.toJSONString(request, JSON_VALUE_FILTER));
        // The page reply is posted to the UI thread, where WebView calls such as
        // evaluateJavascript are made.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript(buildCallBack, NativeH5Util.getNullCallback());
            }
        });
    }

    //巡检使用
    public void updateThreeCheckResult(WebView webView, Map<String, List<String>> ecParams, Activity activity) {
        // Offline inspection counterpart of updateCheckResult, working on InspectionResult rows
        // and replying under offline_update_check_item_result. Unlike the visit version, it
        // replies code 1 and saves nothing when itemId is missing.
        List<String> result = ecParams.get("result");
        List<String> resultText = ecParams.get("resultText");
        List<String> itemIdList = ecParams.get("itemId");
        String sequnece = NativeContext.getSequnece();
        if (EmptyUtils.isNotEmpty(itemIdList)) {
            String s = itemIdList.get(0);
            // With itemId present but not numeric, id stays 0 and the lookup uses 0.
            long id = 0;
            if (EmptyUtils.isNotEmpty(s)) {
                try {
                    id = Long.parseLong(s);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            InspectionResultRepository inspectionResultRepository = InspectionResultRepository.getInstance();
            InspectionResult inspectionResult = inspectionResultRepository.findResultById(id);
            if (EmptyUtils.isEmpty(inspectionResult)) {
                inspectionResult = new InspectionResult();
            }
            if (EmptyUtils.isNotEmpty(result)) {
                String s1 = result.get(0);
                if (EmptyUtils.isNotEmpty(s1)) {
                    // The result is stored as the raw string here, while the visit variant parses
                    // it into a long.
                    inspectionResult.setResult(s1);
                }
            }
            if (EmptyUtils.isNotEmpty(resultText)) {
                String s1 = resultText.get(0);
                if (EmptyUtils.isNotEmpty(s1)) {
                    inspectionResult.setResultTxt(s1);
                }
            }
            // Saved before the reply is built, so the page is told 200 only after the write call
            // has returned.
            inspectionResultRepository.insertOrReplace(inspectionResult);

            InspectionResultRequest request = new InspectionResultRequest();
            request.setCode(200);
            String buildCallBack = NativeH5Util.buildCallBack(sequnece, "offline_update_check_item_result", JSON.toJSONString(request, JSON_VALUE_FILTER));
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.evaluateJavascript(buildCallBack, NativeH5Util.getNullCallback());
                }
            });

        } else {
            // Reached only when the itemId parameter is absent or empty.
            InspectionResultRequest request = new InspectionResultRequest();
            request.setCode(1);
            String buildCallBack = NativeH5Util.buildCallBack(sequnece, "offline_update_check_item_result", JSON.toJSONString(request, JSON_VALUE_FILTER));
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.evaluateJavascript(buildCallBack, NativeH5Util.getNullCallback());
                }
            });
        }
    }

    //巡店拍照
    public void visitWaterMark(WebView webView, MipStore storeBean, Activity activity) {
        // The photo named by the current sequence is reloaded, written again, compressed and saved
        // as the base64 image on a visit result of type 1; no text is drawn on it. The page gets a
        // CameraFileDto under the fixed callback name photograph. Each early return below sends no
        // reply.
        if (EmptyUtils.isEmpty(storeBean)) {
            return;
        }
        String name = storeBean.getName();
        String address = storeBean.getAddress();
        // Here the sequence is the key for finding the photo; the reply below uses the
        // two-argument buildCallBack, which takes no sequence.
        String pictureSequnece = NativeContext.getSequnece();
        //判断序列号是否为空
        if (StringUtils.isEmpty(pictureSequnece)) {
            return;
        }
        //根据序列号获取图片地址
        Uri imageUriPath = NativeContext.getTakePictures(pictureSequnece);
        if (imageUriPath == null) {
            LogUtils.e("拍照图片返回为空");
            return;
        }
        // Turns the camera Uri into a file path; an empty path or a file that does not exist ends
        // the method with only a log line.
        String absolutePath = AbsolutePathUtil.getAbsolutePath(activity, imageUriPath);
        if (StringUtils.isEmpty(absolutePath)) {
            LogUtils.e("拍照图片返回为空");
            return;
        }
        File file = new File(absolutePath);
        if (!file.exists()) {
            LogUtils.e("拍照图片不存在");
            return;
        }
        // Name, extension and time are filled before the background work, so the error reply below
        // still carries them.
        CameraFileDto cameraFileDto = new CameraFileDto();
        cameraFileDto.setFileName(FileUtils.getFileName(absolutePath));
        cameraFileDto.setFileType(FileUtils.getFileExtension(absolutePath));
        cameraFileDto.setDateline(DateTimeUtil.unixTime());

        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                Bitmap bitmap = ImageUtils.getBitmap(file);
                if (EmptyUtils.isEmpty(bitmap)) {
                    return;
                }

                // The decoded bitmap is written out again, and that new copy is what Luban
                // compresses.
                File imageFile = BitmapUtils.saveImageToSdCard(activity, bitmap);
                String dir = JtecApplication.getContext().getFilesDir().getAbsolutePath() + File.separator + "mipExamine";
                //判断路径是否存在，不存在则创建
                FileUtils.createOrExistsDir(dir);
                File tencentFileDir = new File(Environment.getExternalStorageDirectory(), "qqattachement");
                FileUtils.createOrExistsDir(tencentFileDir);
                Luban.with(activity)
                        .load(imageFile)
                        .ignoreBy(100)
                        .setTargetDir(dir)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                                // 压缩开始前调用，可以在方法内启动 loading UI
                            }

                            @Override
                            public void onSuccess(File f) {
                                String imageBase64 = null;
                                // When Luban gives no file, the decoded bitmap is re-encoded as
                                // JPEG for the base64 text.
                                if (f != null) {
                                    imageBase64 = EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByChannel(f));
                                } else {
                                    byte[] bytes = ImageUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.JPEG);
                                    imageBase64 = EncodeUtils.base64Encode2String(bytes);
                                }
                                LogUtils.i(imageBase64);
                                // Base64, image name and path go on the reply object only when a
                                // compressed file exists.
                                if (EmptyUtils.isNotEmpty(f)) {
                                    cameraFileDto.setBase64("data:image/jpg;base64," + imageBase64);
                                    cameraFileDto.setImageName(f.getName());
                                    cameraFileDto.setPath(f.getAbsolutePath());
                                }
                                // findResultByType returns the existing record to reuse, if any,
                                // so each new photo replaces its path and image instead of adding
                                // a row.
                                VisitInspectionResult result = VisitInsectionResultRepository.getIntance().findResultByType();
                                if (EmptyUtils.isEmpty(result)) {
                                    result = new VisitInspectionResult();
                                }
                                if (EmptyUtils.isNotEmpty(f)) {
                                    result.setPath(f.getAbsolutePath());
                                } else {
                                    // Without a compressed file, the record points at the original
                                    // camera file.
                                    result.setPath(absolutePath);
                                }
                                result.setBase64("data:image/jpg;base64," + imageBase64);
                                result.setType(1);
                                VisitInsectionResultRepository.getIntance().insertOrReplace(result);
                                // The id read after the save is what the page gets to refer to
                                // this result.
                                cameraFileDto.setId(result.getId());

                                String buildCallBack = NativeH5Util.buildCallBack("photograph", JSON.toJSONString(cameraFileDto));
                                emitter.onNext(buildCallBack);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // 当压缩过程出现问题时调用
                                byte[] bytes = FileIOUtils.readFile2BytesByChannel(file);
                                String base64 = EncodeUtils.base64Encode2String(bytes);
                                cameraFileDto.setBase64(base64);
                                String buildCallBack = NativeH5Util.buildCallBack("photograph", JSON.toJSONString(cameraFileDto));
                                //通知H5
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        webView.evaluateJavascript(buildCallBack, NativeH5Util.getNullCallback());
                                    }
                                });
                            }
                        })
                        .launch();


            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        webView.evaluateJavascript(s, NativeH5Util.getNullCallback());
                    }
                });
    }

    public void saveVisitInspectionResult(WebView webView, VisitInspectionResult proResult, Map<String, List<String>> ecParams, MipStore storeBean, Activity activity, long recordId) {
        //起始序列号
        String newSequence = NativeContext.getSequnece();
        // Applies the page's parameters to proResult, saves it, and then watermarks, compresses
        // and attaches its photo. On success the record is saved again with path, image,
        // attachment and record ids, and the page gets code 200 plus the record under
        // visit_store_check_result_save. On a compression error it gets code 1, and the record
        // from the first save stays without those image fields.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // The bitmaps are local to each call and are recycled once the compression has
                // succeeded; a missing photo gives no callback.
                Bitmap bitmap = ImageUtils.getBitmap(proResult.getPath());
                if (EmptyUtils.isEmpty(bitmap)) {
                    return;
                }
                User loginUser = JtecApplication.getInstance().getLoginUser();
                String name = null, uid = null;
                // Stays 0 without a logged-in user and is then stored as the user id.
                long uiId = 0l;
                if (EmptyUtils.isNotEmpty(loginUser)) {
                    name = loginUser.getName();
                    uid = loginUser.getUid();
                    uiId = loginUser.getId();
                }

                // Same 90% bounds as writeInspectionResult, e.g. a 3000x4000 photo gives a 3600
                // height limit and a 2700 width limit.
                int markHeight = bitmap.getHeight() * 9 / 10;
                //字体宽度
                int markWidth = bitmap.getWidth() * 9 / 10;
                String nowString = TimeUtils.getNowString();
                File tencentFileDir = new File(Environment.getExternalStorageDirectory(), "qqattachement");
                FileUtils.createOrExistsDir(tencentFileDir);
                List<String> result = ecParams.get("result");
                // The address value comes from the parameter named address; it feeds the record,
                // the watermark and the attachment.
                List<String> solution = ecParams.get("address");
                List<String> dateLine = ecParams.get("dateLine");
                List<String> pointLat = ecParams.get("pointLat");
                List<String> pointLng = ecParams.get("pointLng");
                List<String> resultText = ecParams.get("resultText");
                List<String> activityId = ecParams.get("activityId");
                List<String> guid = ecParams.get("guid");
                String address = "";
                long resultId = 0;
                double lat = 0;
                double lon = 0;
                long nowSeconds = 0;
                if (EmptyUtils.isNotEmpty(guid)) {
                    String s2 = guid.get(0);
                    if (EmptyUtils.isNotEmpty(s2)) {
                        proResult.setGuid(s2);
                    }
                }
                if (EmptyUtils.isNotEmpty(activityId)) {
                    String s3 = activityId.get(0);
                    if (EmptyUtils.isNotEmpty(s3)) {
                        // A non-numeric activityId is caught and stored as 0.
                        long activity = 0;
                        try {
                            activity = Long.parseLong(s3);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        proResult.setActivityId(activity);
                    }

                }
                if (EmptyUtils.isNotEmpty(dateLine)) {
                    String s3 = dateLine.get(0);
                    if (EmptyUtils.isNotEmpty(s3)) {
                        try {
                            nowSeconds = Long.parseLong(s3);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The dateLine is stored as sent by the page; a non-numeric value becomes
                        // 0.
                        proResult.setDateLine(nowSeconds);
                    }

                }
                if (EmptyUtils.isNotEmpty(pointLat)) {
                    String s = pointLat.get(0);
                    if (EmptyUtils.isNotEmpty(s)) {
                        try {
                            // Latitude and longitude stay 0.0 when absent or not numeric, and that
                            // 0.0 is also copied onto the attachment.
                            lat = Double.valueOf(s);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        proResult.setPointLat(lat);
                    }
                }

                if (EmptyUtils.isNotEmpty(pointLng)) {
                    String s1 = pointLng.get(0);
                    if (EmptyUtils.isNotEmpty(s1)) {
                        try {
                            lon = Double.valueOf(s1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        proResult.setPointLng(lon);
                    }
                }

                if (EmptyUtils.isNotEmpty(result)) {
                    String s2 = result.get(0);
                    if (EmptyUtils.isNotEmpty(s2)) {
                        try {
                            resultId = Long.parseLong(s2);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        proResult.setResult(resultId);
                    }
                }
                if (EmptyUtils.isNotEmpty(solution)) {
                    String s = solution.get(0);
                    if (EmptyUtils.isNotEmpty(s)) {
                        address = s;
                        proResult.setAddress(address);
                    }
                }

                if (EmptyUtils.isNotEmpty(resultText)) {
                    String s = resultText.get(0);
                    if (EmptyUtils.isNotEmpty(s)) {
                        proResult.setResultText(s);
                    }
                }


                // The current time in milliseconds becomes the record id, e.g. 1700000000123, and
                // is reused below as the attachment id, so both rows share one number.
                long mills = DateTimeUtil.msTime();
                proResult.setId(mills);
                //设置登录人
                proResult.setEmployeeId(JtecApplication.getInstance().getStaffId());
                //设置用户id
                proResult.setUserId(uiId);

                // The first save happens before any image work, so the record exists even if
                // decoding or compression later fails.
                VisitInsectionResultRepository.getIntance().insertOrReplace(proResult);


                // The store name comes from storeBean, not from the database, and the address is
                // whatever the record holds after the parameters above.
                String waterMarkTxt = String.format("操作人: %s-%s\n门店: %s\n时间: %s\n地址:%s", name, uid, storeBean.getName(), nowString, proResult.getAddress());
                Bitmap textBmp = BitmapUtils.createTextImage(markWidth, waterMarkTxt, Color.parseColor("#40000000"));
                Bitmap watermark = BitmapUtils.createWaterMaskLeftBottom(activity, bitmap, textBmp, 0, 0, markHeight, markWidth);
                File file = BitmapUtils.saveImageToSdCard(activity, watermark);
                String dirTargetDir = JtecApplication.getContext().getFilesDir().getAbsolutePath() + File.separator + "mipExamine";
                //判断路径是否存在，不存在则创建
                FileUtils.createOrExistsDir(dirTargetDir);

                // Shared by both listener branches; only the success branch attaches data to it.
                VisitResultRequest request = new VisitResultRequest();

                // Copies into effectively final locals so the anonymous listener can read them.
                String finalAddress = address;
                double finalLat = lat;
                double finalLon = lon;
                Luban.with(activity)
                        .load(file)
                        .ignoreBy(100)
                        .setTargetDir(dirTargetDir)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                                // 压缩开始前调用，可以在方法内启动 loading UI
                            }

                            @Override
                            public void onSuccess(File f) {

                                String imageBase64 = null;
                                if (f != null) {
                                    imageBase64 = EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByChannel(f));
                                } else {
                                    byte[] bytes = ImageUtils.bitmap2Bytes(watermark, Bitmap.CompressFormat.JPEG);
                                    imageBase64 = EncodeUtils.base64Encode2String(bytes);
                                }
                                // Unix seconds from milliseconds, e.g. 1700000000123 / 1000 =
                                // 1700000000.
                                long dateline = TimeUtils.getNowMills() / 1000L;
                                VisitAttachment visitAttachment = new VisitAttachment();
                                visitAttachment.setAddress(finalAddress);
                                visitAttachment.setDateline(dateline);
                                visitAttachment.setLat(finalLat);
                                visitAttachment.setLon(finalLon);
                                visitAttachment.setDateline(dateline);
                                // The record id links this attachment to the visit record passed
                                // in by the caller.
                                visitAttachment.setRecordId(recordId);
                                visitAttachment.setPath(f.getAbsolutePath());
                                visitAttachment.setName(f.getName());
                                visitAttachment.setImageFlag(true);
                                visitAttachment.setGpsFlag(1);
                                visitAttachment.setId(mills);
                                // The attachment is saved before the result record points at it
                                // through attachmentId.
                                VisitAttachmentRepository.getIntance().inserOrReplaceAttachement(visitAttachment);
                                //成功
                                proResult.setPath(f.getAbsolutePath());
                                proResult.setBase64("data:image/jpg;base64," + imageBase64);
                                proResult.setAttachmentId(visitAttachment.getId());
                                proResult.setRecordId(recordId);
                                request.setCode(200);
                                request.setData(proResult);

                                // Second save with the same millisecond id, replacing the row from
                                // the first save with the image fields now set.
                                VisitInsectionResultRepository.getIntance().insertOrReplace(proResult);

                                String buildCallBack = NativeH5Util.buildCallBack(newSequence,
                                        "visit_store_check_result_save", JSON.toJSONString(request, JSON_VALUE_FILTER));
                                // Bitmaps are recycled only after encoding, since the fallback
                                // branch above still reads the watermark bitmap.
                                recycleBitmaps(bitmap, textBmp, watermark);
                                emitter.onNext(buildCallBack);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // 当压缩过程出现问题时调用
                                request.setCode(1);
                                String buildCallBack = NativeH5Util.buildCallBack(newSequence,
                                        "visit_store_check_result_save", JSON.toJSONString(request, JSON_VALUE_FILTER));
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        webView.evaluateJavascript(buildCallBack, NativeH5Util.getNullCallback());
                                    }
                                });
                            }
                        }).launch();

            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        webView.evaluateJavascript(s, NativeH5Util.getNullCallback());
                    }
                });
    }

    /**
     * Replies under visit_get_mipstore_and_user with the given store and the logged-in user's uid
     * and name, code 200. With no store it replies code 1 and sends no user data.
     */
    public void getMipStore(WebView webView, MipStore storeBean, Activity activity) {
        String sequnece = NativeContext.getSequnece();
        // Stays empty when nobody is logged in, so a store-only reply is still possible.
        VisitUser visitUser = new VisitUser();
        User loginUser = JtecApplication.getInstance().getLoginUser();
        if (EmptyUtils.isNotEmpty(loginUser)) {
            String name = loginUser.getName();
            visitUser.setCode(loginUser.getUid());
            visitUser.setName(name);
        }
        MipStoreAndUserBody body = new MipStoreAndUserBody();
        body.setUser(visitUser);
        if (EmptyUtils.isNotEmpty(storeBean)) {
            body.setStore(storeBean);
            VisitMipStoreRequest request = new VisitMipStoreRequest();
            request.setCode(200);
            request.setData(body);
            String buildCallBack = NativeH5Util.buildCallBack(sequnece, "visit_get_mipstore_and_user", JSON.toJSONString(request, JSON_VALUE_FILTER));
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.evaluateJavascript(buildCallBack, NativeH5Util.getNullCallback());
                }
            });
        } else {
            VisitMipStoreRequest request = new VisitMipStoreRequest();
            request.setCode(1);
            String buildCallBack = NativeH5Util.buildCallBack(sequnece, "visit_get_mipstore_and_user", JSON.toJSONString(request, JSON_VALUE_FILTER));
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.evaluateJavascript(buildCallBack, NativeH5Util.getNullCallback());
                }
            });
        }
    }

    /**
     * Replies under get_local_visit_inspection_activity with the locally saved activities for the
     * store's id. A missing store, a missing id or an empty result all give the same code-1 reply.
     */
    public void getLocalActivity(WebView webView, MipStore storeBean, Activity activity) {
        String sequnece = NativeContext.getSequnece();
        if (EmptyUtils.isNotEmpty(storeBean)) {
            Long id = storeBean.getId();
            if (EmptyUtils.isNotEmpty(id)) {
                //获取本地的活动
                List<VisitInspectionActivity> activitiesByStoreId = VisitInspectionActivityRepository.getIntance().findActivitiesByStoreId(id);
                if (EmptyUtils.isNotEmpty(activitiesByStoreId)) {
                    VisitActivityRequest request = new VisitActivityRequest();
                    request.setCode(200);
                    request.setData(activitiesByStoreId);
                    String callBack = NativeH5Util.buildCallBack(sequnece, "get_local_visit_inspection_activity", JSON.toJSONString(request, JSON_VALUE_FILTER));
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            webView.evaluateJavascript(callBack, NativeH5Util.getNullCallback());
                        }
                    });
                } else {
                    responseNull(webView, sequnece, "get_local_visit_inspection_activity", activity);
                }

            } else {
                responseNull(webView, sequnece, "get_local_visit_inspection_activity", activity);
            }

        } else {
            responseNull(webView, sequnece, "get_local_visit_inspection_activity", activity);
        }

    }

    /**
     * Sends a code-1 reply with no data under whatever callback name is passed in; several bridge
     * methods share it for their failure cases.
     */
    private void responseNull(WebView webView, String sequnece, String getLocalVisitActivity, Activity activity) {
        VisitActivityRequest request = new VisitActivityRequest();
        request.setCode(1);
        String callBack = NativeH5Util.buildCallBack(sequnece, getLocalVisitActivity, JSON.toJSONString(request, JSON_VALUE_FILTER));
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript(callBack, NativeH5Util.getNullCallback());
            }
        });
    }

    /**
     * Parses the first params value as a DownVisitActivityDto, saves it as a
     * VisitInspectionActivity together with its check types, and replies code 200 under
     * save_visit_inspection_activity. Missing or empty params, or JSON that parses to null, give
     * code 1.
     */
    public void saveLocalActivity(WebView webView, MipStore storeBean, Map<String, List<String>> ecParams, Activity activity) {
        String sequnece = NativeContext.getSequnece();
        List<String> param = ecParams.get("params");
        if (EmptyUtils.isNotEmpty(param)) {
            String json = param.get(0);
            List<VisitInspectionType> checks = new ArrayList<>();
            if (EmptyUtils.isNotEmpty(json)) {
                // Malformed JSON makes fastjson throw here, so the exception goes to the caller
                // and no reply is sent.
                DownVisitActivityDto dto = JSON.parseObject(json, DownVisitActivityDto.class);
                if (EmptyUtils.isNotEmpty(dto)) {
                    // No store id or record id is set on this path, so getLocalActivity will not
                    // find this row through a store id.
                    VisitInspectionActivity activity1 = new VisitInspectionActivity();
                    activity1.setActivityTime(dto.getActivityTime());
                    activity1.setBu(dto.getBu());
                    activity1.setCode(dto.getCode());
                    activity1.setDelear(dto.getDelear());
                    activity1.setId(dto.getId());
                    activity1.setName(dto.getName());
                    activity1.setOffice(dto.getOffice());
                    activity1.setType(dto.getType());
                    activity1.setTotal(dto.getTotal());
                    activity1.setGuid(dto.getGuid());
                    List<VisitInspectionType> check = dto.getCheck();
                    if (EmptyUtils.isNotEmpty(check)) {
                        // Check types are saved as they arrive from the JSON, without their own
                        // ids or links being changed.
                        checks.addAll(check);
                    }
                    // The activity is written before its check types; both calls replace rows that
                    // have the same key.
                    VisitInspectionActivityRepository.getIntance().insertOrReplace(activity1);
                    VisitInspectionTypeRepository.getIntance().insertOrReplaceInxTypes(checks);
                    VisitActivityRequest vRequest = new VisitActivityRequest();
                    vRequest.setCode(200);
                    String callBack = NativeH5Util.buildCallBack(sequnece, "save_visit_inspection_activity", JSON.toJSONString(vRequest, JSON_VALUE_FILTER));
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            webView.evaluateJavascript(callBack, NativeH5Util.getNullCallback());
                        }
                    });


                } else {
                    responseNull(webView, sequnece, "save_visit_inspection_activity", activity);
                }

            } else {
                responseNull(webView, sequnece, "save_visit_inspection_activity", activity);
            }
        } else {
            responseNull(webView, sequnece, "save_visit_inspection_activity", activity);
        }

    }

    /**
     * Replies under visit_get_offline_promotion_list with the locally saved activities for the
     * storeId parameter, or code 1 when there are none.
     */
    public void getOfflineAllActivity(Activity activity, WebView webView, Map<String, List<String>> ecParams) {
        String sequence = NativeContext.getSequnece();
        // A missing or non-numeric storeId stays 0 and is still used for the lookup.
        long storeId = 0;
        List<String> storeId1 = ecParams.get("storeId");
        if (EmptyUtils.isNotEmpty(storeId1)) {
            String s = storeId1.get(0);
            if (EmptyUtils.isNotEmpty(s)) {
                try {
                    storeId = Long.parseLong(s);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        List<VisitInspectionActivity> activitiesByStoreId = VisitInspectionActivityRepository.getIntance().findActivitiesByStoreId(storeId);
        if (EmptyUtils.isNotEmpty(activitiesByStoreId)) {
            VisitActivityRequest request = new VisitActivityRequest();
            request.setCode(200);
            request.setData(activitiesByStoreId);
            String buildCallBack = NativeH5Util.buildCallBack(sequence, "visit_get_offline_promotion_list", JSON.toJSONString(request, JSON_VALUE_FILTER));
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.evaluateJavascript(buildCallBack, NativeH5Util.getNullCallback());
                }
            });
        } else {
            responseNull(webView, sequence, "visit_get_offline_promotion_list", activity);
        }

    }

    /**
     * Saves the activity in the first record value, with its check types, under the store id given
     * by the caller, then replies under visit_offline_promotion.
     */
    public void visitOfflinePromotion(WebView webView, Map<String, List<String>> ecParams, Activity activity, long storeId) {
        List<String> record = ecParams.get("record");
        String newSequnece = NativeContext.getSequnece();
        if (EmptyUtils.isNotEmpty(record)) {
            String json = record.get(0);
            if (EmptyUtils.isNotEmpty(json)) {

                // Malformed JSON makes fastjson throw here, and the exception goes to the caller
                // with no reply.
                DownVisitActivityDto dto = JSON.parseObject(json, DownVisitActivityDto.class);
                if (EmptyUtils.isNotEmpty(dto)) {
                    List<VisitInspectionType> checks = new ArrayList<>();
                    VisitInspectionActivity activity1 = new VisitInspectionActivity();
                    activity1.setActivityTime(dto.getActivityTime());
                    activity1.setBu(dto.getBu());
                    activity1.setCode(dto.getCode());
                    activity1.setDelear(dto.getDelear());
                    activity1.setId(dto.getId());
                    activity1.setName(dto.getName());
                    activity1.setOffice(dto.getOffice());
                    activity1.setType(dto.getType());
                    activity1.setGuid(dto.getGuid());
                    // The store id comes from the caller, not from the JSON, so
                    // getOfflineAllActivity and getLocalActivity can find this row by store.
                    activity1.setStoreId(storeId);
                    activity1.setTotal(dto.getTotal());
                    // Unlike saveLocalActivity, this path also keeps the record id, employee id
                    // and remark from the JSON.
                    activity1.setRecordId(dto.getRecordId());
                    activity1.setEmployeeId(dto.getEmployeeId());
                    activity1.setRemark(dto.getRemark());
                    List<VisitInspectionType> check = dto.getCheck();
                    if (EmptyUtils.isNotEmpty(check)) {
                        checks.addAll(check);
                    }
                    VisitInspectionActivityRepository.getIntance().insertOrReplace(activity1);
                    // Check types are saved after their activity; both calls replace rows that
                    // have the same key.
                    VisitInspectionTypeRepository.getIntance().insertOrReplaceInxTypes(checks);
                }
            }

            // Code 200 is sent whenever the record list is non-empty, including when its first
            // value is empty or parses to null and nothing was saved.
            VisitActivityRequest vRequest = new VisitActivityRequest();
            vRequest.setCode(200);
            // Serialized without JSON_VALUE_FILTER; the reply carries only the code.
            String callBack = NativeH5Util.buildCallBack(newSequnece, "visit_offline_promotion", JSON.toJSONString(vRequest));
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.evaluateJavascript(callBack, NativeH5Util.getNullCallback());
                }
            });


        } else {
            // Only a missing or empty record parameter gets the code-1 reply.
            responseNull(webView, newSequnece, "visit_offline_promotion", activity);
        }
    }
}
