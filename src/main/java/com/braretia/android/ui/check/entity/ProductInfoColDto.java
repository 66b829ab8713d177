/*
 * Holds one product row: name, code, id, bar code, parent id, two selection flags, a difference
 * flag, goods and norm ids, four Long field values, a production date and an examine store id.
 * getAge/setAge and getGenerateDate/setGenerateDate all read and write the same generateDate
 * field. Boxed Long fields can be null, while primitive long and boolean fields default to 0 and
 * false. toString prints most fields but leaves out generateDate and examineStoreId.
 */
package com.braretia.android.ui.check.entity;

public class ProductInfoColDto {
    private String name;
    private String code;
    private Long id;
    private boolean selected; // 是否选中
    /**
     * Independent of selected; setting one flag never changes the other.
     */
    private boolean selected2; // 是否选中 ExamineGoodtypeRows
    private boolean excption; // true 表示是差异商品


    /**
     * Primitive long, so an unset id reads 0, unlike id and parentId, which are Long and read
     * null.
     */
    private long goodId;
    private long normId;


    /**
     * Four Long values that this class only stores and returns, with no meaning attached here;
     * each is null until set.
     */
    private Long fieldCheck;
    private Long fieldNum;
    private Long fieldMark;
    private Long fieldImage;

    private String barCode;

    private Long parentId;

    public long getGenerateDate() {
        return generateDate;
    }

    public void setGenerateDate(long generateDate) {
        this.generateDate = generateDate;
    }

    /**
     * Also reached through getAge and setAge, so both accessor pairs share this one value.
     */
    private long generateDate;  //   生产日期
    private long examineStoreId;

    public long getExamineStoreId() {
        return examineStoreId;
    }

    public void setExamineStoreId(long examineStoreId) {
        this.examineStoreId = examineStoreId;
    }


    /**
     * Returns generateDate itself, not an age computed from it: after setGenerateDate(1000),
     * getAge() returns 1000.
     */
    public long getAge() {
        return generateDate;
    }

    /**
     * Writes the same field as setGenerateDate, so whichever of the two runs last decides the
     * stored value.
     */
    public void setAge(long generateDate) {
        this.generateDate = generateDate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected2() {
        return selected2;
    }

    public void setSelected2(boolean selected2) {
        this.selected2 = selected2;
    }

    public boolean isExcption() {
        return excption;
    }

    public void setExcption(boolean excption) {
        this.excption = excption;
    }

    public long getGoodId() {
        return goodId;
    }

    public void setGoodId(long goodId) {
        this.goodId = goodId;
    }

    public long getNormId() {
        return normId;
    }

    public void setNormId(long normId) {
        this.normId = normId;
    }

    public Long getFieldCheck() {
        return fieldCheck;
    }

    public void setFieldCheck(Long fieldCheck) {
        this.fieldCheck = fieldCheck;
    }

    public Long getFieldNum() {
        return fieldNum;
    }

    public void setFieldNum(Long fieldNum) {
        this.fieldNum = fieldNum;
    }

    public Long getFieldMark() {
        return fieldMark;
    }

    public void setFieldMark(Long fieldMark) {
        this.fieldMark = fieldMark;
    }

    public Long getFieldImage() {
        return fieldImage;
    }

    public void setFieldImage(Long fieldImage) {
        this.fieldImage = fieldImage;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    @Override
    public String toString() {
        // generateDate and examineStoreId are omitted, so two objects differing only in those
        // print the same. A null string prints inside the quotes, so name null appears as
        // name='null'.
        return "ProductInfoColDto{" +
                "name='" + name + '\'' +
                ", code='" + code + '\'' +
                ", id=" + id +
                ", selected=" + selected +
                ", selected2=" + selected2 +
                ", excption=" + excption +
                ", goodId=" + goodId +
                ", normId=" + normId +
                ", fieldCheck=" + fieldCheck +
                ", fieldNum=" + fieldNum +
                ", fieldMark=" + fieldMark +
                ", fieldImage=" + fieldImage +
                ", barCode='" + barCode + '\'' +
                ", parentId=" + parentId +
                '}';
    }
}
