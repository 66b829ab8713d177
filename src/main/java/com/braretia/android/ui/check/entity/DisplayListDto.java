package com.braretia.android.ui.check.entity;

/**
 * A goods-type row of the display screen: competitor and counter counts as typed, and its focus/plus marks (0 or 1).
 */
public class DisplayListDto {

    private Long id;
    private String name;
    private String code;
    private String com;
    private String counter;
    private boolean edit;
    private boolean sku;
    private int focus;
    private int plus;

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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCom() {
        return com;
    }

    public void setCom(String com) {
        this.com = com;
    }

    public String getCounter() {
        return counter;
    }

    public void setCounter(String counter) {
        this.counter = counter;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public boolean isSku() {
        return sku;
    }

    public void setSku(boolean sku) {
        this.sku = sku;
    }

    public int isFocus() {
        return focus;
    }

    public void setFocus(int focus) {
        this.focus = focus;
    }

    public int isPlus() {
        return plus;
    }

    public void setPlus(int plus) {
        this.plus = plus;
    }
}
