/*
 * Aggregates many independent lists of inspection records into one object, each exposed through a
 * getter/setter pair named after its field. Most field names are snake_case, such as
 * examine_goods_age and org_office_city, so a mapper that reads field names uses those exact keys;
 * userGpsList, plus and focus break that pattern. ExamineGoodsAge, ExaminePlus and ExamineFocus
 * come from the db.model.check package, while every other element type resolves from this package.
 * Every list starts null, and no method copies, validates or cross-links entries between lists.
 */
package com.braretia.android.ui.check.body;

import com.braretia.android.db.model.check.ExamineFocus;
import com.braretia.android.db.model.check.ExamineGoodsAge;
import com.braretia.android.db.model.check.ExaminePlus;

import java.util.List;

public class CheckDataBody {
    /**
     * The field name ends in _image but its element type is ExamineGoodInfoCollection; a
     * field-based mapper uses the field name, not the type, as the key.
     */
    private List<ExamineGoodInfoCollection> examine_goodinfo_collection_image;

    /**
     * Returns the held list itself, or null when it was never set, so callers need a null check
     * before iterating.
     */
    public List<ExamineGoodInfoCollection> getExamine_goodinfo_collection_image() {
        return examine_goodinfo_collection_image;
    }

    /**
     * Passing null returns the list to its unset state; the caller's list is kept by reference.
     */
    public void setExamine_goodinfo_collection_image(List<ExamineGoodInfoCollection> examine_goodinfo_collection_image) {
        this.examine_goodinfo_collection_image = examine_goodinfo_collection_image;
    }


    /**
     * The element type is the persisted db model class itself, so any field added to
     * ExamineGoodsAge also changes the shape of this body.
     */
    private List<ExamineGoodsAge> examine_goods_age;

    public List<ExamineGoodsAge> getExamine_goods_age() {
        return examine_goods_age;
    }

    public void setExamine_goods_age(List<ExamineGoodsAge> examine_goods_age) {
        this.examine_goods_age = examine_goods_age;
    }

    /**
     * Like examine_goods_age, plus and focus hold db model types directly, and their names drop
     * the examine_ prefix that most sibling lists carry.
     */
    private List<ExaminePlus> plus;
    private List<ExamineFocus> focus;//关注项选中表
    /**
     * OrgOfficeCity is not imported, so it resolves from this package.
     */
    private List<OrgOfficeCity> org_office_city;


    public List<ExaminePlus> getPlus() {
        return plus;
    }

    public void setPlus(List<ExaminePlus> plus) {
        this.plus = plus;
    }

    public List<ExamineFocus> getFocus() {
        return focus;
    }

    public void setFocus(List<ExamineFocus> focus) {
        this.focus = focus;
    }

    public List<OrgOfficeCity> getOrg_office_city() {
        return org_office_city;
    }

    public void setOrg_office_city(List<OrgOfficeCity> org_office_city) {
        this.org_office_city = org_office_city;
    }

    /**
     * This is the only camelCase list name here, so a name-keyed mapper expects userGpsList rather
     * than a snake_case key.
     */
    private List<UserGps> userGpsList;//gps定位

    public List<UserGps> getUserGpsList() {
        return userGpsList;
    }

    public void setUserGpsList(List<UserGps> userGpsList) {
        this.userGpsList = userGpsList;
    }

    /**
     * Nineteen lists follow, each with a matching accessor pair below; none of their element types
     * is imported, so all resolve from this package.
     */
    private List<ExamineActivity> examine_activity;
    private List<ExamineActivityImage> examine_activity_image;
    private List<ExamineAttachment> examine_attachment;
    private List<ExamineGatherAbnormalData> examine_gather_abnormal_data;
    private List<ExamineGatherAbnormalImage> examine_gather_abnormal_image;
    private List<ExamineGatherData> examine_gather_data;
    private List<ExamineGatherGoodsCustom> examine_gather_goods_custom;
    private List<ExamineGatherNorm> examine_gather_norm;
    private List<ExamineGatherNormField> examine_gather_norm_field;
    /**
     * Row images and rows are separate lists, and nothing in this class links an entry of one list
     * to an entry of the other.
     */
    private List<ExamineGoodtypeRowImage> examine_goodtype_row_image;
    private List<ExamineGoodtypeRows> examine_goodtype_rows;
    /**
     * As with rows and row images, store records and store images sit in separate lists with no
     * link kept here.
     */
    private List<ExamineStore> examine_store;
    private List<ExamineStoreImage> examine_store_image;
    private List<MipDealer> mip_dealer;
    private List<MipExamine> mip_examine;
    private List<MipQqGoods> mip_qq_goods;
    /**
     * Uses the same MipStore type that NewStoreMip and SubmitMipStore carry.
     */
    private List<MipStore> mip_store;
    private List<QqGoodsType> qq_goods_type;
    private List<StoreType> store_type;

    /**
     * Every accessor below returns or replaces the held reference directly; none substitutes an
     * empty list, so an unset list reads back as null.
     */
    public List<ExamineActivity> getExamine_activity() {
        return examine_activity;
    }

    public void setExamine_activity(List<ExamineActivity> examine_activity) {
        this.examine_activity = examine_activity;
    }

    public List<ExamineActivityImage> getExamine_activity_image() {
        return examine_activity_image;
    }

    public void setExamine_activity_image(List<ExamineActivityImage> examine_activity_image) {
        this.examine_activity_image = examine_activity_image;
    }

    public List<ExamineAttachment> getExamine_attachment() {
        return examine_attachment;
    }

    public void setExamine_attachment(List<ExamineAttachment> examine_attachment) {
        this.examine_attachment = examine_attachment;
    }

    public List<ExamineGatherAbnormalData> getExamine_gather_abnormal_data() {
        return examine_gather_abnormal_data;
    }

    public void setExamine_gather_abnormal_data(List<ExamineGatherAbnormalData> examine_gather_abnormal_data) {
        this.examine_gather_abnormal_data = examine_gather_abnormal_data;
    }

    public List<ExamineGatherAbnormalImage> getExamine_gather_abnormal_image() {
        return examine_gather_abnormal_image;
    }

    public void setExamine_gather_abnormal_image(List<ExamineGatherAbnormalImage> examine_gather_abnormal_image) {
        this.examine_gather_abnormal_image = examine_gather_abnormal_image;
    }

    public List<ExamineGatherData> getExamine_gather_data() {
        return examine_gather_data;
    }

    public void setExamine_gather_data(List<ExamineGatherData> examine_gather_data) {
        this.examine_gather_data = examine_gather_data;
    }

    public List<ExamineGatherGoodsCustom> getExamine_gather_goods_custom() {
        return examine_gather_goods_custom;
    }

    public void setExamine_gather_goods_custom(List<ExamineGatherGoodsCustom> examine_gather_goods_custom) {
        this.examine_gather_goods_custom = examine_gather_goods_custom;
    }

    public List<ExamineGatherNorm> getExamine_gather_norm() {
        return examine_gather_norm;
    }

    public void setExamine_gather_norm(List<ExamineGatherNorm> examine_gather_norm) {
        this.examine_gather_norm = examine_gather_norm;
    }

    public List<ExamineGatherNormField> getExamine_gather_norm_field() {
        return examine_gather_norm_field;
    }

    public void setExamine_gather_norm_field(List<ExamineGatherNormField> examine_gather_norm_field) {
        this.examine_gather_norm_field = examine_gather_norm_field;
    }

    public List<ExamineGoodtypeRowImage> getExamine_goodtype_row_image() {
        return examine_goodtype_row_image;
    }

    public void setExamine_goodtype_row_image(List<ExamineGoodtypeRowImage> examine_goodtype_row_image) {
        this.examine_goodtype_row_image = examine_goodtype_row_image;
    }

    public List<ExamineGoodtypeRows> getExamine_goodtype_rows() {
        return examine_goodtype_rows;
    }

    public void setExamine_goodtype_rows(List<ExamineGoodtypeRows> examine_goodtype_rows) {
        this.examine_goodtype_rows = examine_goodtype_rows;
    }

    public List<ExamineStore> getExamine_store() {
        return examine_store;
    }

    public void setExamine_store(List<ExamineStore> examine_store) {
        this.examine_store = examine_store;
    }

    public List<ExamineStoreImage> getExamine_store_image() {
        return examine_store_image;
    }

    public void setExamine_store_image(List<ExamineStoreImage> examine_store_image) {
        this.examine_store_image = examine_store_image;
    }

    public List<MipDealer> getMip_dealer() {
        return mip_dealer;
    }

    public void setMip_dealer(List<MipDealer> mip_dealer) {
        this.mip_dealer = mip_dealer;
    }

    public List<MipExamine> getMip_examine() {
        return mip_examine;
    }

    public void setMip_examine(List<MipExamine> mip_examine) {
        this.mip_examine = mip_examine;
    }

    public List<MipQqGoods> getMip_qq_goods() {
        return mip_qq_goods;
    }

    public void setMip_qq_goods(List<MipQqGoods> mip_qq_goods) {
        this.mip_qq_goods = mip_qq_goods;
    }

    public List<MipStore> getMip_store() {
        return mip_store;
    }

    public void setMip_store(List<MipStore> mip_store) {
        this.mip_store = mip_store;
    }

    public List<QqGoodsType> getQq_goods_type() {
        return qq_goods_type;
    }

    public void setQq_goods_type(List<QqGoodsType> qq_goods_type) {
        this.qq_goods_type = qq_goods_type;
    }

    public List<StoreType> getStore_type() {
        return store_type;
    }

    /**
     * Like the rest, this setter does no copying, so if the caller later changes a list set here,
     * this body changes too.
     */
    public void setStore_type(List<StoreType> store_type) {
        this.store_type = store_type;
    }
}
