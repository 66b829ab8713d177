/*
 * Submission pairing an activity id and an openid with a list of sales-code and count lines. The
 * list reference is kept as given, with no copy or null check.
 */
package com.braretia.android.ui.pms.requestBody;

import java.util.List;

public class SubmitPromoterRequestBody {

    private String activityId;
    private String openid;
    private List<PmsDistributionSalesInfosBean> pmsDistributionSalesInfos;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public List<PmsDistributionSalesInfosBean> getPmsDistributionSalesInfos() {
        return pmsDistributionSalesInfos;
    }

    public void setPmsDistributionSalesInfos(List<PmsDistributionSalesInfosBean> pmsDistributionSalesInfos) {
        this.pmsDistributionSalesInfos = pmsDistributionSalesInfos;
    }

    /**
     * Has the same fields as SubmitNewMove.PmsDistributionSalesInfosBean but is a separate type,
     * so a list of one cannot be passed where the other is expected and the lines must be rebuilt.
     */
    public static class PmsDistributionSalesInfosBean {

        private int num;
        private String salesCode;

        public String getSalesCode() {
            return salesCode;
        }

        public void setSalesCode(String salesCode) {
            this.salesCode = salesCode;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
