/*
 * Detail record holding a code, a time, a text description named outInTypeDesc, a person code with
 * an integer person type, an integer status, and a list of product lines. Each line carries a
 * sales code, a name, a base unit and a count. The header fields and the list are set
 * independently, and nothing ties the lines' counts to the header.
 */
package com.braretia.android.ui.pms.responsebody;

import java.util.List;

public class OutInDetailsResponse {

    private String code;
    private String outInTypeDesc;
    private String personCode;
    private int personType;
    private int status;
    private String time;
    /**
     * This field is null until set, and there is no empty-list default, so a caller that iterates
     * the lines must check for null first.
     */
    private List<PmsAppSalesVosBean> pmsAppSalesVos;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getOutInTypeDesc() {
        return outInTypeDesc;
    }

    public void setOutInTypeDesc(String outInTypeDesc) {
        this.outInTypeDesc = outInTypeDesc;
    }

    public String getPersonCode() {
        return personCode;
    }

    public void setPersonCode(String personCode) {
        this.personCode = personCode;
    }

    public int getPersonType() {
        return personType;
    }

    public void setPersonType(int personType) {
        this.personType = personType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<PmsAppSalesVosBean> getPmsAppSalesVos() {
        return pmsAppSalesVos;
    }

    public void setPmsAppSalesVos(List<PmsAppSalesVosBean> pmsAppSalesVos) {
        this.pmsAppSalesVos = pmsAppSalesVos;
    }

    /**
     * Static nested, so each line can be created on its own without an outer instance.
     */
    public static class PmsAppSalesVosBean {

        private String baseUnit;
        private String salesCode;
        /**
         * salesCount is an int and carries no unit of its own; the unit is held only in baseUnit,
         * so the two must be read together.
         */
        private int salesCount;
        private String salesName;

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
    }
}
