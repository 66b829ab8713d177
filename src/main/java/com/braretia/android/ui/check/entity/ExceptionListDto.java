package com.braretia.android.ui.check.entity;

import android.util.SparseArray;

import com.braretia.android.ui.workspace.approval.model.AccountTypeDto;

import java.util.List;

/**
 * One exception norm on the exception edit screen: which of its fields (count, remark, photos)
 * it shows, whether it is picked, and the values typed in.
 */
public class ExceptionListDto {

    private Long id;
    private String name;
    private long recId;
    private Long fieldId;
    private int fieldType;
    private boolean check;
    private boolean selected;
    private String count;
    private boolean hasCount;
    private String remark;
    private boolean remrk;
    private boolean pic;
    private List<String> paths;
    private List<AccountTypeDto> iamgeList;
    private SparseArray<Long> fieldArray;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getRecId() {
        return recId;
    }

    public void setRecId(long recId) {
        this.recId = recId;
    }

    public Long getFieldId() {
        return fieldId;
    }

    public void setFieldId(Long fieldId) {
        this.fieldId = fieldId;
    }

    public int getFieldType() {
        return fieldType;
    }

    public void setFieldType(int fieldType) {
        this.fieldType = fieldType;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** The count typed in. */
    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    /** Whether the norm has a count field. */
    public boolean isCount() {
        return hasCount;
    }

    public void setCount(boolean hasCount) {
        this.hasCount = hasCount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /** Whether the norm has a remark field. */
    public boolean isRemrk() {
        return remrk;
    }

    public void setRemrk(boolean remrk) {
        this.remrk = remrk;
    }

    public boolean isPic() {
        return pic;
    }

    public void setPic(boolean pic) {
        this.pic = pic;
    }

    public List<String> getPaths() {
        return paths;
    }

    public void setPaths(List<String> paths) {
        this.paths = paths;
    }

    public List<AccountTypeDto> getIamgeList() {
        return iamgeList;
    }

    public void setIamgeList(List<AccountTypeDto> iamgeList) {
        this.iamgeList = iamgeList;
    }

    public SparseArray<Long> getFieldArray() {
        return fieldArray;
    }

    public void setFieldArray(SparseArray<Long> fieldArray) {
        this.fieldArray = fieldArray;
    }
}
