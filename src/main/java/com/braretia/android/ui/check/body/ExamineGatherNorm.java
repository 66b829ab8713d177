package com.braretia.android.ui.check.body;

/**
 * A check norm (what is recorded about a product).
 */
public class ExamineGatherNorm {

    private Long id;
    private String name;
    private int abnormalFlag;
    private int sort;
    private int deleteFlag;

    public ExamineGatherNorm(Long id, String name, int abnormalFlag, int sort, int deleteFlag) {
        this.id = id;
        this.name = name;
        this.abnormalFlag = abnormalFlag;
        this.sort = sort;
        this.deleteFlag = deleteFlag;
    }

    public ExamineGatherNorm() {
    }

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

    public int getAbnormalFlag() {
        return abnormalFlag;
    }

    public void setAbnormalFlag(int abnormalFlag) {
        this.abnormalFlag = abnormalFlag;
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
