/*
 * Rewrites locally stored visit rows so they carry the ids the server assigned, using sync replies
 * whose entries pair a local appId with a serverId and an optional "external" object holding
 * related ids. Each reply entry is split into per-table arrays: visit orders, order items, project
 * data, visit records, attachments and inspection results. Each per-table helper looks up the row
 * by appId, deletes it, swaps in the server id and any non-zero related id, then writes the
 * collected rows back through that table's repository. updateDbByJsonArray runs this off the main
 * thread and then notifies listeners, while updateAppIdByJsonArray runs it on the caller's thread;
 * updateLine applies the same pattern to route data.
 */
package com.braretia.android.ui.visit.response;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.db.model.visit.LineStoreRef;
import com.braretia.android.db.model.visit.PlanLine;
import com.braretia.android.db.model.visit.VisitAttachment;
import com.braretia.android.db.model.visit.VisitInspectionResult;
import com.braretia.android.db.model.visit.VisitOrder;
import com.braretia.android.db.model.visit.VisitOrderItem;
import com.braretia.android.db.model.visit.VisitProjectData;
import com.braretia.android.db.model.visit.VisitRecord;
import com.braretia.android.db.repository.visit.LineStoreRefRespository;
import com.braretia.android.db.repository.visit.PlanLineRespository;
import com.braretia.android.db.repository.visit.VisitAttachmentRepository;
import com.braretia.android.db.repository.visit.VisitInsectionResultRepository;
import com.braretia.android.db.repository.visit.VisitOrderItemRepository;
import com.braretia.android.db.repository.visit.VisitOrderRepository;
import com.braretia.android.db.repository.visit.VisitProjectDataRepository;
import com.braretia.android.db.repository.visit.VisitRecordRepository;
import com.braretia.android.ui.visit.activity.StartVisitActivity;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VisitDataSyncTask {

    private final VisitRecordRepository recordRepository;
    private final VisitAttachmentRepository attachmentRepository;
    private final VisitOrderRepository orderRepository;
    private final VisitOrderItemRepository orderItemRepository;
    private final VisitProjectDataRepository projectDataRepository;

    /**
     * Looks up the five repositories used by most helpers once and keeps them in fields;
     * inspection-result, line and plan-line repositories are fetched inside the methods that use
     * them.
     */
    public VisitDataSyncTask() {
        recordRepository = VisitRecordRepository.getIntance();
        attachmentRepository = VisitAttachmentRepository.getIntance();
        orderRepository = VisitOrderRepository.getIntance();
        orderItemRepository = VisitOrderItemRepository.getIntance();
        projectDataRepository = VisitProjectDataRepository.getIntance();
    }


    /**
     * An empty or null list returns at once, so no VisitRecord event is posted and the activity
     * stays open.
     */
    public void updateDbByJsonArray(JSONArray responseList, KProgressHUD hud, StartVisitActivity activity) {
        if (EmptyUtils.isEmpty(responseList)) {
            return;
        }

        // The emitter never calls onNext; completion alone drives the callbacks below.
        Observable.create(new ObservableOnSubscribe<JSONArray>() {

            @Override
            public void subscribe(ObservableEmitter<JSONArray> e) throws Exception {

                // The database work runs on the io scheduler, and the Observer callbacks run on
                // the Android main thread.
                for (int i = 0; i < responseList.size(); i++) {
                    JSONObject jsonObject = responseList.getJSONObject(i);
                    JSONArray visitAattachments = jsonObject.getJSONArray("visit_attachment");
                    JSONArray visitOrders = jsonObject.getJSONArray("visit_order");
                    JSONArray visitOrderItems = jsonObject.getJSONArray("visit_order_item");
                    JSONArray visitProjectDatas = jsonObject.getJSONArray("visit_project_data");
                    JSONArray visitRecords = jsonObject.getJSONArray("visit_record");
                    JSONArray visitInspctionResults = jsonObject.getJSONArray("visit_inspection_result");

                    // Per entry the tables are updated in this order: orders, order items, project
                    // data, records, attachments. Inspection results are applied only by
                    // updateAppIdByJsonArray.
                    updateVisitOrder(visitOrders);
                    updateOrderItem(visitOrderItems);
                    updateProjectData(visitProjectDatas);
                    updateVisitRecord(visitRecords);
                    updateAttachment(visitAattachments);
                }

                e.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JSONArray>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JSONArray s) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the same empty VisitRecord event is posted, but the activity
                        // is left open.
                        EventBus.getDefault().post(new VisitRecord());
                    }

                    @Override
                    public void onComplete() {
                        // An empty VisitRecord is posted as a signal to EventBus subscribers, then
                        // the activity is closed if one was passed.
                        EventBus.getDefault().post(new VisitRecord());
                        if (EmptyUtils.isNotEmpty(activity)) {
                            activity.finish();
                        }
                    }
                });

    }


    /**
     * Same per-entry flow as updateDbByJsonArray, but synchronous on the calling thread with no
     * event or activity handling, and it also applies inspection results.
     */
    public void updateAppIdByJsonArray(JSONArray responseList) {

        if (EmptyUtils.isEmpty(responseList)) {
            return;
        }

        for (int i = 0; i < responseList.size(); i++) {
            JSONObject jsonObject = responseList.getJSONObject(i);
            JSONArray visitAattachments = jsonObject.getJSONArray("visit_attachment");
            JSONArray visitOrders = jsonObject.getJSONArray("visit_order");
            JSONArray visitOrderItems = jsonObject.getJSONArray("visit_order_item");
            JSONArray visitProjectDatas = jsonObject.getJSONArray("visit_project_data");
            JSONArray visitRecords = jsonObject.getJSONArray("visit_record");
            JSONArray visitInspctionResults = jsonObject.getJSONArray("visit_inspection_result");

            updateVisitOrder(visitOrders);
            updateOrderItem(visitOrderItems);
            updateProjectData(visitProjectDatas);
            updateVisitRecord(visitRecords);
            updateAttachment(visitAattachments);
            updateVisitResult(visitInspctionResults);
        }

    }

    /**
     * 更新巡检结果数据
     */
    private void updateVisitResult(JSONArray responseList) {
        // Inspection results keep their own id; only their attachment and record links are
        // updated, and no row is deleted.
        if (EmptyUtils.isEmpty(responseList)) {
            return;
        }

        VisitInsectionResultRepository respository = VisitInsectionResultRepository.getIntance();
        List<VisitInspectionResult> visitInxList = new ArrayList<>();
        for (int i = 0; i < responseList.size(); i++) {
            JSONObject object = responseList.getJSONObject(i);
            if (EmptyUtils.isEmpty(object)) {
                continue;
            }
            Long appId = object.getLong("appId");
            Long serverId = object.getLong("serverId");
            JSONObject externalBean = object.getJSONObject("external");
            // Both links default to 0 when "external" is absent, and 0 means "leave the stored
            // value unchanged".
            Long recordId = 0L;
            Long attachmentId = 0L;
            if (EmptyUtils.isNotEmpty(externalBean)) {
                recordId = externalBean.getLong("record_id");
                attachmentId = externalBean.getLong("attachment_id");
            }

            // Entries with appId 0 are skipped, and so are appIds with no stored result.
            if (appId == 0) {
                continue;
            }

            VisitInspectionResult visitInspectionResult = respository.findResultById(appId);
            if (EmptyUtils.isEmpty(visitInspectionResult)) {
                continue;
            }
            // Example: external {record_id: 77, attachment_id: 0} sets recordId to 77 and keeps
            // the current attachmentId.
            if (attachmentId != 0) {
                visitInspectionResult.setAttachmentId(attachmentId);
            }

            if (recordId != 0) {
                visitInspectionResult.setRecordId(recordId);
            }
            visitInxList.add(visitInspectionResult);
        }
        // All collected results are written in one call after the loop.
        respository.insertOrReplaceInxResults(visitInxList);
    }

    /**
     * 更新附件表数据
     */
    private void updateAttachment(JSONArray responseList) {
        // Handles attachment ids and the visit records that point at an attachment.
        if (EmptyUtils.isEmpty(responseList)) {
            return;
        }

        List<VisitAttachment> inserAttahcments = new ArrayList<>();

        List<VisitRecord> inserRecords = new ArrayList<>();

        for (int i = 0; i < responseList.size(); i++) {
            JSONObject object = responseList.getJSONObject(i);

            if (EmptyUtils.isEmpty(object)) {
                continue;
            }


            Long appId = object.getLong("appId");
            Long serverId = object.getLong("serverId");
            JSONObject externalBean = object.getJSONObject("external");
            Long recordId = 0L;
            if (EmptyUtils.isNotEmpty(externalBean)) {
                recordId = externalBean.getLong("record_id");
            }

            // With no record_id in "external", the record whose attachment link equals this appId
            // is re-keyed. It is deleted and re-added, and its in-attachment id becomes serverId
            // only when serverId is non-zero.
            if (recordId == 0) {
                VisitRecord visitRecord = recordRepository.findByAttachmentId(appId);
                if (EmptyUtils.isNotEmpty(visitRecord)) {
                    recordRepository.delelte(visitRecord);
                    if (serverId != 0) {
                        visitRecord.setInAttachemntId(serverId);
                    }
                    inserRecords.add(visitRecord);
                }
            }
            // The attachment is deleted under its local id. It is re-added with id serverId and
            // recordId only when serverId is non-zero; recordId is set even when it is 0.
            VisitAttachment attachment = attachmentRepository.findAttachmentById(appId);
            if (EmptyUtils.isNotEmpty(attachment)) {
                attachmentRepository.deletAttachMent(attachment);
                if (serverId != 0) {
                    attachment.setRecordId(recordId);
                    attachment.setId(serverId);
                    inserAttahcments.add(attachment);
                }
            }

            attachmentRepository.inserOrReplaceInxAttachements(inserAttahcments);
            recordRepository.insertInx(inserRecords);
        }
    }


    /**
     * 更新巡检记录中的服务器ID
     */
    private void updateVisitRecord(JSONArray jsonArray) {

        // Updates both the record's own id and the recordId of the attachment named in "external".
        if (EmptyUtils.isEmpty(jsonArray)) {
            return;
        }

        List<VisitRecord> inxRecords = new ArrayList<>();

        for (int i = 0; i < jsonArray.size(); i++) {
            JSONObject object = jsonArray.getJSONObject(i);

            if (EmptyUtils.isEmpty(object)) {
                continue;
            }


            Long appId = object.getLong("appId");
            Long serverId = object.getLong("serverId");
            JSONObject externalBean = object.getJSONObject("external");
            Long attachmentId = 0L;
            if (EmptyUtils.isNotEmpty(externalBean)) {
                // The key read here is "in_attachemnt_id"; if it is absent, attachmentId stays 0.
                attachmentId = externalBean.getLong("in_attachemnt_id");
            }

            // This lookup runs before updateAttachment re-keys attachments in the same entry, so
            // it finds the attachment under the id it had at that point.
            VisitAttachment visitAttachment = VisitAttachmentRepository.getIntance().findAttachmentById(attachmentId);
            if (EmptyUtils.isNotEmpty(visitAttachment)) {
                if (serverId != 0) {
                    // The attachment's recordId is set to the record's new server id, not to a
                    // value from "external".
                    visitAttachment.setRecordId(serverId);
                    VisitAttachmentRepository.getIntance().insertVisitAttachment(visitAttachment);
                }
            }

            // The returned record is deleted and re-added only when serverId is non-zero. With
            // serverId 0 the stored row is removed and not restored.
            VisitRecord visitRecord = recordRepository.updateResponse(appId);
            if (EmptyUtils.isNotEmpty(visitRecord)) {
                recordRepository.delelte(visitRecord);
                if (serverId != 0) {
                    visitRecord.setId(serverId);
                    if (attachmentId != 0) {
                        visitRecord.setInAttachemntId(attachmentId);
                    }
                    inxRecords.add(visitRecord);
                }
            }

            recordRepository.insertInx(inxRecords);

        }
    }


    /**
     * 更新巡检项表中的服务器ID
     */
    private void updateProjectData(JSONArray responseList) {
        // Same delete-and-re-add pattern as updateVisitOrder, keyed on record_id.
        if (EmptyUtils.isEmpty(responseList)) {
            return;
        }


        List<VisitProjectData> inxDatas = new ArrayList<>();

        for (int i = 0; i < responseList.size(); i++) {
            JSONObject object = responseList.getJSONObject(i);
            Long appId = object.getLong("appId");
            Long serverId = object.getLong("serverId");
            JSONObject externalBean = object.getJSONObject("external");
            // A primitive long holds record_id, and 0 keeps the row's current recordId.
            long recordId = 0L;
            if (EmptyUtils.isNotEmpty(externalBean)) {
                recordId = externalBean.getLong("record_id");
            }
            VisitProjectData projectData = projectDataRepository.findById(appId);
            if (EmptyUtils.isNotEmpty(projectData)) {
                projectDataRepository.delet(projectData);
                // Example: appId 12, serverId 3405, record_id 77 gives a row with id 3405 and
                // recordId 77. With serverId 0 the row is deleted and nothing is added back.
                if (serverId != 0) {
                    projectData.setId(serverId);
                    if (recordId != 0) {
                        projectData.setRecordId(recordId);
                    }
                    inxDatas.add(projectData);
                }
            }
            projectDataRepository.insertOrReplaceDatas(inxDatas);
        }

    }

    /**
     * 根据APPID将对应的子工单表中ID改为服务器ID
     *
     * @param responseList json
     */
    private void updateOrderItem(JSONArray responseList) {

        // The list is created before the empty check and grows across the whole loop.
        List<VisitOrderItem> inxOrderItem = new ArrayList<>();

        if (EmptyUtils.isEmpty(responseList)) {
            return;
        }
        for (int i = 0; i < responseList.size(); i++) {

            JSONObject object = responseList.getJSONObject(i);

            // Null entries are skipped.
            if (EmptyUtils.isNotEmpty(object)) {

                Long appId = object.getLong("appId");
                Long serverId = object.getLong("serverId");

                JSONObject externalBean = object.getJSONObject("external");
                // order_id from "external" relinks the item to its parent order when it is
                // non-zero.
                long order_id = 0L;
                if (EmptyUtils.isNotEmpty(externalBean)) {
                    order_id = externalBean.getLong("order_id");
                }

                // The item is deleted under its local id before its id becomes serverId.
                VisitOrderItem orderItem = orderItemRepository.findById(appId);
                if (EmptyUtils.isNotEmpty(orderItem)) {
                    orderItemRepository.deleteItem(orderItem);
                    if (serverId != 0) {
                        orderItem.setId(serverId);
                        if (order_id != 0) {
                            orderItem.setOrderId(order_id);
                        }
                        inxOrderItem.add(orderItem);
                    }
                }
                orderItemRepository.insertOrReplaceListItem(inxOrderItem);
            }

        }

    }


    /**
     * 根据APPID将对应的工单表中ID改为服务器ID
     */
    private void updateVisitOrder(JSONArray responseList) {

        // Re-keys visit orders and, when record_id is non-zero, points them at that record.
        if (EmptyUtils.isEmpty(responseList)) {
            return;
        }

        List<VisitOrder> needInxOrder = new ArrayList<>();
        for (int i = 0; i < responseList.size(); i++) {
            JSONObject object = responseList.getJSONObject(i);
            Long appId = object.getLong("appId");
            Long serverId = object.getLong("serverId");
            JSONObject externalBean = object.getJSONObject("external");
            long recordId = 0L;
            if (EmptyUtils.isNotEmpty(externalBean)) {
                recordId = externalBean.getLong("record_id");
            }
            // An appId with no stored order is skipped. A found order is always deleted, and it is
            // added back only when serverId is non-zero.
            VisitOrder order = orderRepository.findById(appId);
            if (EmptyUtils.isNotEmpty(order)) {
                orderRepository.delet(order);
                if (serverId != 0) {
                    order.setId(serverId);
                    if (recordId != 0) {
                        order.setRecordId(recordId);
                    }
                    needInxOrder.add(order);
                }
            }

        }
        // All re-keyed orders are written in one call after the loop.
        orderRepository.insertOrReplaceOrder(needInxOrder);
    }

    /**
     * 更新线路数据ID
     */
    public void updateLine(List<LineResponse> list) {

        // Works on typed LineResponse objects instead of raw JSON, each carrying store-ref and
        // plan-line groups.
        if (EmptyUtils.isEmpty(list)) {
            return;
        }

        LineStoreRefRespository lineStoreRefRespository = LineStoreRefRespository.getIntance();

        PlanLineRespository lineRespository = PlanLineRespository.getIntance();

        // These two lists accumulate across all responses in the list.
        List<LineStoreRef> inxRef = new ArrayList<>();
        List<PlanLine> inxPlan = new ArrayList<>();


        for (int i = 0; i < list.size(); i++) {
            LineResponse response = list.get(i);
            if (EmptyUtils.isNotEmpty(response)) {
                List<LineResponse.VisitLineStoreRefBean> visit_line_store_refs = response.getVisit_line_store_ref();
                List<LineResponse.VisitPlanLineBean> visit_plan_lines = response.getVisit_plan_line();
                if (EmptyUtils.isNotEmpty(visit_line_store_refs)) {

                    for (LineResponse.VisitLineStoreRefBean refBean : visit_line_store_refs) {
                        if (EmptyUtils.isEmpty(refBean)) {
                            continue;
                        }

                        // Primitive getters are used here, so an absent id reads as 0.
                        long appId = refBean.getAppId();
                        long serverId = refBean.getServerId();
                        LineResponse.VisitLineStoreRefBean.ExternalBean externalBean = refBean.getExternal();
                        long lineId = 0;
                        if (EmptyUtils.isNotEmpty(externalBean)) {
                            lineId = externalBean.getLine_id();
                        }

                        LineStoreRef lineStoreRef = lineStoreRefRespository.findById(appId);
                        if (EmptyUtils.isNotEmpty(lineStoreRef)) {
                            lineStoreRefRespository.delete(lineStoreRef);
                            // A store ref gets serverId as its id, and line_id as its line link
                            // when that is non-zero. With serverId 0 the deleted ref is not
                            // restored.
                            if (serverId != 0) {
                                lineStoreRef.setId(serverId);
                                if (lineId != 0) {
                                    lineStoreRef.setLineId(lineId);
                                }
                                inxRef.add(lineStoreRef);
                            }
                        }

                    }

                    // Written after each response's store-ref group.
                    lineStoreRefRespository.inserOrReplaceInxStore(inxRef);

                }

                if (EmptyUtils.isNotEmpty(visit_plan_lines)) {
                    for (LineResponse.VisitPlanLineBean lineBean : visit_plan_lines) {
                        if (EmptyUtils.isEmpty(lineBean)) {
                            continue;
                        }

                        long appId = lineBean.getAppId();
                        long serverId = lineBean.getServerId();

                        // An appId with no local row is skipped, as in the other lookups.
                        PlanLine planLine = lineRespository.findById(appId);
                        if (EmptyUtils.isEmpty(planLine)) {
                            continue;
                        }
                        lineRespository.delete(planLine);
                        // Plan lines only swap their id, because they carry no external link.
                        if (serverId != 0) {
                            planLine.setId(serverId);
                            inxPlan.add(planLine);
                        }
                    }

                    lineRespository.insertOrReplaceInxPlan(inxPlan);
                }


            }

        }

    }
}
