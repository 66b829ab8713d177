/*
 * Plain mutable row model read by PlanAdapter, holding a time, an auto label, a plan text and an
 * integer plan count. The strings start null and the count zero until set.
 */
package com.braretia.android.ui.visit.form;

public class PlanInfo {
    private String time;

    public PlanInfo() {

    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAuto() {
        return auto;
    }

    public void setAuto(String auto) {
        this.auto = auto;
    }

    public String getPlan() {
        return plan;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public int getPlanCount() {
        return planCount;
    }

    public void setPlanCount(int planCount) {
        this.planCount = planCount;
    }

    private String auto;
    private String plan;
    private int planCount;
}
