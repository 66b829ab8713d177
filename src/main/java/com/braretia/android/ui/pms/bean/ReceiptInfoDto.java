/*
 * Holds one sales line for a receipt: sales code, name, count and base unit, plus a status, an
 * abnormal count and a warning flag.
 */
package com.braretia.android.ui.pms.bean;

public class ReceiptInfoDto {


    /**
     * The status and count fields default to 0, and the strings to null, until set.
     */
    private int status;
    private int abnormalCount;
    private String baseUnit;
    private String salesCode;
    private int salesCount;
    private String salesName;
    private boolean wanring;

    public int getAbnormalCount() {
        return abnormalCount;
    }

    public void setAbnormalCount(int abnormalCount) {
        this.abnormalCount = abnormalCount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }



    /**
     * Reads the same wanring field as isWanring, so either accessor returns one flag.
     */
    public boolean getWanring() {
        return wanring;
    }

    /**
     * The parameter name differs from the field, but this writes the wanring field that both
     * getters read.
     */
    public void setWanring(boolean warning) {
        this.wanring = warning;
    }
    public String getBaseUnit() {
        return baseUnit;
    }

    public void setBaseUnit(String baseUnit) {
        this.baseUnit = baseUnit;
    }

    public String getSalesCode() {
        return salesCode;
    }

    public void setSalesCode(String salesCode) {
        this.salesCode = salesCode;
    }

    public int getSalesCount() {
        return salesCount;
    }

    public void setSalesCount(int salesCount) {
        this.salesCount = salesCount;
    }

    public String getSalesName() {
        return salesName;
    }

    public void setSalesName(String salesName) {
        this.salesName = salesName;
    }

    public boolean isWanring() {
        return wanring;
    }

}
