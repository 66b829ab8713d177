package com.braretia.android.ui.check.body;

/**
 * A field of a check norm, with its input type.
 */
public class ExamineGatherNormField {

    private Long id;
    private Long normId;
    private String title;
    private int type;
    private int sort;
    private int deleteFlag;

    public ExamineGatherNormField(Long id, Long normId, String title, int type, int sort, int deleteFlag) {
        this.id = id;
        this.normId = normId;
        this.title = title;
        this.type = type;
        this.sort = sort;
        this.deleteFlag = deleteFlag;
    }

    public ExamineGatherNormField() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getNormId() {
        return normId;
    }

    public void setNormId(Long normId) {
        this.normId = normId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

}
