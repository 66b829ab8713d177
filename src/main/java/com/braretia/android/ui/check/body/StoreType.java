package com.braretia.android.ui.check.body;

/**
 * A store type.
 */
public class StoreType {

    private Long id;
    private String code;
    private String name;
    private int deleteFlag;

    public StoreType(Long id, String code, String name, int deleteFlag) {
        this.id = id;
        this.code = code;
        this.name = name;
        this.deleteFlag = deleteFlag;
    }

    public StoreType() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

}
