/*
 * Groups the objects that describe one assist visit: store type, store, city, examine store, one
 * attachment, the examine record and the visiting employee. Each field has a plain getter and
 * setter with no checks, and each stays null until set. The mipExamine and visitEmployee fields
 * are declared between accessors, which does not change their behaviour.
 */
package com.braretia.android.ui.check.entity;

import com.braretia.android.ui.check.body.CheckCity;
import com.braretia.android.ui.check.body.ExamineAttachment;
import com.braretia.android.ui.check.body.ExamineStore;
import com.braretia.android.ui.check.body.MipExamine;
import com.braretia.android.ui.check.body.MipStore;
import com.braretia.android.ui.check.body.StoreType;
import com.braretia.android.ui.check.body.VisitEmployee;

public class AssistVisitDto {

    private StoreType storeType;
    private MipStore mipStore;
    private CheckCity checkCity;
    private ExamineStore examineStore;
    /**
     * A single ExamineAttachment, not a list as in SingleDataBody, so setting it again replaces
     * the earlier attachment.
     */
    private ExamineAttachment attachment;

    public StoreType getStoreType() {
        return storeType;
    }

    public void setStoreType(StoreType storeType) {
        this.storeType = storeType;
    }

    public MipStore getMipStore() {
        return mipStore;
    }

    public void setMipStore(MipStore mipStore) {
        this.mipStore = mipStore;
    }

    public MipExamine getMipExamine() {
        return mipExamine;
    }

    public void setMipExamine(MipExamine mipExamine) {
        this.mipExamine = mipExamine;
    }

    /**
     * Declared after its accessors; the getMipExamine and setMipExamine methods above work on this
     * field.
     */
    private MipExamine mipExamine;

    public CheckCity getCheckCity() {
        return checkCity;
    }

    public void setCheckCity(CheckCity checkCity) {
        this.checkCity = checkCity;
    }

    public ExamineStore getExamineStore() {
        return examineStore;
    }

    public void setExamineStore(ExamineStore examineStore) {
        this.examineStore = examineStore;
    }

    public ExamineAttachment getAttachment() {
        return attachment;
    }

    public void setAttachment(ExamineAttachment attachment) {
        this.attachment = attachment;
    }

    public VisitEmployee getVisitEmployee() {
        return visitEmployee;
    }

    public void setVisitEmployee(VisitEmployee visitEmployee) {
        this.visitEmployee = visitEmployee;
    }

    /**
     * Declared last but used by the visit-employee getter and setter above, like every other
     * field.
     */
    private VisitEmployee visitEmployee;

}
