/*
 * Request body that carries six lists of visit database models in one upload: inspection results,
 * records, project data, orders, order items and attachments. Each getter has a fastjson JSONField
 * annotation that fixes the JSON key to the upper-case field name, so the key does not depend on
 * how a name would be derived from the getter. Setters store list references as given, and any
 * list left unset stays null.
 */
package com.braretia.android.ui.visit.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.braretia.android.db.model.visit.VisitAttachment;
import com.braretia.android.db.model.visit.VisitInspectionResult;
import com.braretia.android.db.model.visit.VisitOrder;
import com.braretia.android.db.model.visit.VisitOrderItem;
import com.braretia.android.db.model.visit.VisitProjectData;
import com.braretia.android.db.model.visit.VisitRecord;

import java.util.List;

//上传拜访记录的请求体
public class UploadVisitRecordRequestBody {

    //visit_inspection_result
    private List<VisitInspectionResult>  VISIT_INSPECTION_RESULT;
    //visit.record
    private List<VisitRecord> VISIT_RECORD;
    //存放拜访模块的List
    private List<VisitProjectData> VISIT_PROJECT_DATA;
    //visit_order
    private List<VisitOrder>   VISIT_ORDER;
    //order_item
    private List<VisitOrderItem>   ORDER_ITEM;
    //VISIT_ATTACHMENT
    private List<VisitAttachment> VISIT_ATTACHMENT;

    /**
     * The key is written exactly as VISIT_INSPECTION_RESULT. Changing this name changes the key
     * the receiving side must read.
     */
    @JSONField(name="VISIT_INSPECTION_RESULT")
    public List<VisitInspectionResult> getVISIT_INSPECTION_RESULT() {
        return VISIT_INSPECTION_RESULT;
    }

    public void setVISIT_INSPECTION_RESULT(
            List<VisitInspectionResult> VISIT_INSPECTION_RESULT) {
        this.VISIT_INSPECTION_RESULT = VISIT_INSPECTION_RESULT;
    }

    @JSONField(name="VISIT_RECORD")
    public List<VisitRecord> getVISIT_RECORD() {
        return VISIT_RECORD;
    }

    public void setVISIT_RECORD(List<VisitRecord> VISIT_RECORD) {
        this.VISIT_RECORD = VISIT_RECORD;
    }

    @JSONField(name="VISIT_PROJECT_DATA")
    public List<VisitProjectData> getVISIT_PROJECT_DATA() {
        return VISIT_PROJECT_DATA;
    }

    public void setVISIT_PROJECT_DATA(List<VisitProjectData> VISIT_PROJECT_DATA) {
        this.VISIT_PROJECT_DATA = VISIT_PROJECT_DATA;
    }

    @JSONField(name="VISIT_ORDER")
    public List<VisitOrder> getVISIT_ORDER() {
        return VISIT_ORDER;
    }

    public void setVISIT_ORDER(List<VisitOrder> VISIT_ORDER) {
        this.VISIT_ORDER = VISIT_ORDER;
    }

    /**
     * This key has no VISIT_ prefix, unlike the other five; each annotation simply repeats its
     * field name.
     */
    @JSONField(name="ORDER_ITEM")
    public List<VisitOrderItem> getORDER_ITEM() {
        return ORDER_ITEM;
    }

    public void setORDER_ITEM(List<VisitOrderItem> ORDER_ITEM) {
        this.ORDER_ITEM = ORDER_ITEM;
    }

    @JSONField(name="VISIT_ATTACHMENT")
    public List<VisitAttachment> getVISIT_ATTACHMENT() {
        return VISIT_ATTACHMENT;
    }

    public void setVISIT_ATTACHMENT(List<VisitAttachment> VISIT_ATTACHMENT) {
        this.VISIT_ATTACHMENT = VISIT_ATTACHMENT;
    }
}
