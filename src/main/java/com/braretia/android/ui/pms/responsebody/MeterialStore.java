/*
 * Serializable description of a store: an id, a code, a name, an address, start and end days as
 * text, and three integer fields named examine, pm and promotion. Each field passes through its
 * setter unchanged.
 */
package com.braretia.android.ui.pms.responsebody;

import java.io.Serializable;

/**
 * Every field is a String or an int, so default Java serialization covers the whole object. With
 * no serialVersionUID declared, the stream version derives from the class structure, so adding or
 * renaming a field stops older serialized copies from being read back.
 */
public class MeterialStore implements Serializable{
    private String address;
    private String code;
    private String endDay;
    private int examine;
    private String name;
    private int pm;
    private int promotion;
    private String startDay;
    private String storeId;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getEndDay() {
        return endDay;
    }

    public void setEndDay(String endDay) {
        this.endDay = endDay;
    }

    public int getExamine() {
        return examine;
    }

    public void setExamine(int examine) {
        this.examine = examine;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPm() {
        return pm;
    }

    public void setPm(int pm) {
        this.pm = pm;
    }

    public int getPromotion() {
        return promotion;
    }

    public void setPromotion(int promotion) {
        this.promotion = promotion;
    }

    public String getStartDay() {
        return startDay;
    }

    public void setStartDay(String startDay) {
        this.startDay = startDay;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
