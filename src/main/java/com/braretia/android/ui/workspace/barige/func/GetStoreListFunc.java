/*
 * Serves three kinds of offline inspection data to the web page, chosen by the first value of the
 * action parameter: a page of stores, the activities of one store, or the saved results for one
 * guid. The first value of params is parsed as JSON into the paging, store id and guid inputs that
 * all three branches share. Each branch reads the local repository on an IO thread and wraps the
 * data in a code-200 response. On the main thread it serialises the response with a filter that
 * turns Long values into strings, then sends it to the page. Errors thrown during a read are only
 * printed, and several missing inputs end the call with no reply.
 */
package com.braretia.android.ui.workspace.barige.func;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alibaba.fastjson.serializer.ValueFilter;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.braretia.android.db.model.inspection.InspectionResult;
import com.braretia.android.db.model.inspection.InspectionStore;
import com.braretia.android.db.model.inspection.InspectionStoreActivity;
import com.braretia.android.db.repository.inspection.InspectionResultRepository;
import com.braretia.android.db.repository.inspection.InspectionStoreRepository;
import com.braretia.android.ui.check.entity.InsepectionParams;
import com.braretia.android.ui.check.entity.InspectionNoActRequest;
import com.braretia.android.ui.check.entity.InspectionResultRequest;
import com.braretia.android.ui.check.entity.InspectionStoreNoAct;
import com.braretia.android.ui.visit.bean.InspectionCopyActivityDto;
import com.braretia.android.ui.visit.bean.NewInspectionActivityDto;
import com.braretia.android.ui.workspace.barige.JsFunction;
import com.braretia.android.ui.workspace.barige.NativeContext;
import com.braretia.android.ui.workspace.barige.util.NativeH5Util;
import com.tencent.smtt.sdk.WebView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @desc 获取网点列表、网点活动及检查结果
 */
public class GetStoreListFunc implements JsFunction {

    /**
     * Fastjson value filter used by every reply: any property value of type Long becomes its
     * decimal string. For example, 9007199254740993 is sent as "9007199254740993", which a
     * JavaScript number would round because it is exact only up to 2^53. Other values, including
     * int and null, pass through unchanged.
     */
    private final static ValueFilter JSON_VALUE_FILTER = new ValueFilter() {
        @Override
        public Object process(Object object, String name, Object val) {
            if (val instanceof Long) {
                return val.toString();
            }
            return val;
        }
    };

    /**
     * Returns silently, with no reply, when action or params is missing or empty, or when the
     * params JSON parses to null. Only the first element of each list is read.
     */
    @Override
    public void callBack(Map<String, List<String>> params, final WebView mWebView, Activity activity) {
        // The sequence is read once here, before any background work, and captured by the reply
        // closures of whichever branch runs.
        final String sequence = NativeContext.getSequnece();
        final List<String> value = params.get("action");
        if (EmptyUtils.isEmpty(value)) {
            return;
        }
        List<String> requestParams = params.get("params");
        if (EmptyUtils.isEmpty(requestParams)) {
            return;
        }
        String requestParam = requestParams.get(0);
        // The first params entry must be a JSON object; a null result from parsing ends the call
        // at the next check.
        InsepectionParams insepectionParams = JSON.parseObject(requestParam,
                InsepectionParams.class);
        if (EmptyUtils.isEmpty(insepectionParams)) {
            return;
        }
        final int index = insepectionParams.getIndex();
        final int limit = insepectionParams.getLimit();
        final long storeId = insepectionParams.getStoreId();
        String guId = insepectionParams.getGuid();
        // A missing guid becomes the empty string so it can be captured as final. The action 3
        // branch then treats it as no guid and sends nothing.
        if (EmptyUtils.isEmpty(guId)) {
            guId = "";
        }
        final String guid = guId;
        if (EmptyUtils.isNotEmpty(value)) {
            String type = value.get(0);
            // An action other than "1", "2" or "3" matches no case, so the call ends without any
            // reply.
            switch (type) {
                case "1":
                    Observable.create(new ObservableOnSubscribe<InspectionNoActRequest>() {
                        @Override
                        public void subscribe(ObservableEmitter<InspectionNoActRequest> emitter) throws Exception {
                            // Fetches one page of stores, passing limit first and index second.
                            List<InspectionStore> inspectionStore = InspectionStoreRepository.getInstance().findListByIndex(limit, index);
                            List<InspectionStoreNoAct> storeNoActs = new ArrayList<>();
                            if (EmptyUtils.isNotEmpty(inspectionStore)) {
                                for (InspectionStore storeItem : inspectionStore) {
                                    // Only image URL, address, code, id and name are copied, so
                                    // each store reaches the page without its activities.
                                    InspectionStoreNoAct store = new InspectionStoreNoAct();
                                    store.setImgUrl(storeItem.getImgUrl());
                                    store.setStoreAddress(storeItem.getStoreAddress());
                                    store.setStoreCode(storeItem.getStoreCode());
                                    store.setStoreId(storeItem.getStoreId());
                                    store.setStoreName(storeItem.getStoreName());
                                    storeNoActs.add(store);
                                }
                            }
                            // The response is built even when the page is null or empty, so the
                            // page gets code 200 with an empty data list unless the read throws.
                            InspectionNoActRequest request = new InspectionNoActRequest();
                            request.setData(storeNoActs);
                            request.setCode(200);
                            emitter.onNext(request);
                        }
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<InspectionNoActRequest>() {
                                @Override
                                public void accept(InspectionNoActRequest inspectionNoActRequest) throws Exception {
                                    String result = JSON.toJSONString(inspectionNoActRequest, JSON_VALUE_FILTER, new SerializerFeature[0]);
                                    // Every reply uses the "offline_data_featch" callback with the
                                    // sequence number of this call.
                                    String jsCodeOfflineData = NativeH5Util.buildCallBack(sequence,
                                            "offline_data_featch",
                                            result);
                                    mWebView.evaluateJavascript(jsCodeOfflineData,
                                            NativeH5Util.getNullCallback());
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // Any exception from the repository read arrives here and is
                                    // only printed; the page gets no reply for this request.
                                    throwable.printStackTrace();
                                }
                            });
                    break;
                case "2":
                    // A storeId of 0, for example from request JSON without a storeId, ends the
                    // call before any query, and no reply is sent.
                    if (storeId == 0) {
                        return;
                    }
                    Observable.create(new ObservableOnSubscribe<InspectionNoActRequest>() {
                        @Override
                        public void subscribe(ObservableEmitter<InspectionNoActRequest> emitter) throws Exception {
                            InspectionStore inspectionStore = InspectionStoreRepository.getInstance().findStoreById(storeId);
                            // An unknown id returns from subscribe without emitting, so neither
                            // consumer runs and the page gets no reply.
                            if (EmptyUtils.isEmpty(inspectionStore)) {
                                return;
                            }
                            List<InspectionStoreActivity> activityDtoList = inspectionStore.getActivityList();
                            // The activity list reference is taken before resetActivityList is
                            // called, and the loop below iterates that reference.
                            inspectionStore.resetActivityList();
                            List<InspectionCopyActivityDto> list = new ArrayList<>();
                            // Each stored activity is copied field by field into a DTO for the
                            // page. The check and showData columns hold JSON text that is expanded
                            // into lists below.
                            for (InspectionStoreActivity storeActivity : activityDtoList) {
                                InspectionCopyActivityDto activityDto = new InspectionCopyActivityDto();
                                activityDto.setActivityTime(storeActivity.getActivityTime());
                                activityDto.setBu(storeActivity.getBu());
                                activityDto.setCode(storeActivity.getCode());
                                activityDto.setDealer(storeActivity.getDealer());
                                activityDto.setGuid(storeActivity.getGuid());
                                activityDto.setId(storeActivity.getId());
                                activityDto.setKmp(storeActivity.getKmp());
                                activityDto.setName(storeActivity.getName());
                                activityDto.setOffice(storeActivity.getOffice());
                                activityDto.setRemark(storeActivity.getRemark());
                                activityDto.setSort(storeActivity.getSort());
                                activityDto.setStoreId(storeActivity.getStoreId());
                                activityDto.setTotal(storeActivity.getTotal());
                                activityDto.setType(storeActivity.getType());
                                String checkListString = storeActivity.getCheck();
                                String showDataString = storeActivity.getShowData();
                                // check is parsed only when the text is non-empty. Text that
                                // parses to an empty list, such as "[]", leaves the DTO's check
                                // unset.
                                if (!StringUtils.isEmpty(checkListString)) {
                                    List<NewInspectionActivityDto.PromotionsBean.ItemsBean.CheckBean> checkList = JSON.parseArray(checkListString, NewInspectionActivityDto.PromotionsBean.ItemsBean.CheckBean.class);
                                    if (EmptyUtils.isNotEmpty(checkList)) {
                                        activityDto.setCheck(checkList);
                                    }
                                }
                                if (!StringUtils.isEmpty(showDataString)) {
                                    // showData holds a JSON array of strings, so ["a","b"] becomes
                                    // a two-element list. Malformed text throws, and the error
                                    // consumer only prints it, so no reply is sent.
                                    List<String> showData = JSON.parseArray(showDataString, String.class);
                                    if (EmptyUtils.isNotEmpty(showData)) {
                                        activityDto.setShowData(showData);
                                    }
                                }
                                list.add(activityDto);
                            }
                            // A store whose activity list is empty still yields code 200, with an
                            // empty data list.
                            InspectionNoActRequest inspectionNoActRequest = new InspectionNoActRequest();
                            inspectionNoActRequest.setCode(200);
                            inspectionNoActRequest.setData(list);
                            emitter.onNext(inspectionNoActRequest);
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<InspectionNoActRequest>() {
                        @Override
                        public void accept(InspectionNoActRequest inspectionNoActRequest) throws Exception {
                            String result = JSON.toJSONString(inspectionNoActRequest, JSON_VALUE_FILTER, new SerializerFeature[0]);
                            // The payload is serialised with the same Long-to-string filter as the
                            // other branches.
                            String jsCodeOfflineData = NativeH5Util.buildCallBack(sequence,
                                    "offline_data_featch",
                                    JSONObject.toJSONString(inspectionNoActRequest, JSON_VALUE_FILTER));
                            mWebView.evaluateJavascript(jsCodeOfflineData,
                                    NativeH5Util.getNullCallback());
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                        }
                    });
                    break;
                case "3":
                    Observable.create(new ObservableOnSubscribe<InspectionResultRequest>() {
                        @Override
                        public void subscribe(ObservableEmitter<InspectionResultRequest> emitter) throws Exception {
                            // guid was defaulted to the empty string, so a request without a guid
                            // returns here without emitting, and no reply is sent.
                            if (EmptyUtils.isEmpty(guid)) {
                                return;
                            }
                            // The stored result entities go into the response as returned, without
                            // copying, and their Long properties are converted to strings by the
                            // filter during serialisation.
                            List<InspectionResult> resultList = InspectionResultRepository.getInstance().findResultsByGuId(guid);
                            InspectionResultRequest request = new InspectionResultRequest();
                            request.setCode(200);
                            request.setData(resultList);
                            emitter.onNext(request);
                        }
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<InspectionResultRequest>() {
                                @Override
                                public void accept(InspectionResultRequest request) throws Exception {
                                    String result = JSON.toJSONString(request, JSON_VALUE_FILTER, new SerializerFeature[0]);
                                    String jsCodeOfflineData = NativeH5Util.buildCallBack(sequence,
                                            "offline_data_featch",
                                            result);
                                    mWebView.evaluateJavascript(jsCodeOfflineData,
                                            NativeH5Util.getNullCallback());
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    throwable.printStackTrace();
                                }
                            });
                    break;

            }

        }
    }


    @Override
    public void call(Map<String, List<String>> params, Activity activity, String callBack) {

    }

    @Override
    public boolean isCallBack() {
        return false;
    }
}
