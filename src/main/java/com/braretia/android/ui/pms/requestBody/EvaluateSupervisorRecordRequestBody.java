/*
 * Holder for an evaluation tied to a day and an activity rather than to a record id, with integer
 * grades and a decimal reward. Setters store values as given, with no checks.
 */
package com.braretia.android.ui.pms.requestBody;

import java.math.BigDecimal;

public class EvaluateSupervisorRecordRequestBody {

    private String arrangeDay;
    /**
     * Unlike the daily-record body, grades here are int, so a fraction cannot be stored and an
     * unset grade reads back as 0.
     */
    private int attendanceGrade;
    private String evaluate;
    private int hardworkingGrade;
    private String openId;
    private String activityId;
    /**
     * BigDecimal keeps the reward exact, so 0.1 stays 0.1 rather than a binary approximation; it
     * stays null until set.
     */
    private BigDecimal reward;

    public String getArrangeDay() {
        return arrangeDay;
    }

    public void setArrangeDay(String arrangeDay) {
        this.arrangeDay = arrangeDay;
    }

    public int getAttendanceGrade() {
        return attendanceGrade;
    }

    public void setAttendanceGrade(int attendanceGrade) {
        this.attendanceGrade = attendanceGrade;
    }

    public String getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
    }

    public int getHardworkingGrade() {
        return hardworkingGrade;
    }

    public void setHardworkingGrade(int hardworkingGrade) {
        this.hardworkingGrade = hardworkingGrade;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public BigDecimal getReward() {
        return reward;
    }

    public void setReward(BigDecimal reward) {
        this.reward = reward;
    }
}
