/*
 * Holder for a stored evaluation: its own id, the daily record id and openId it belongs to, two
 * grades, a text evaluate, a text abatement and an integer reward. Setters take values as given.
 */
package com.braretia.android.ui.pms.responsebody;

public class EvaluateInfoResponse {

    private String abatement;
    /**
     * Grades are int here but double in EevaluateDailyRecordRequestBody, so copying a grade of 4.5
     * across with an int cast gives 4.
     */
    private int attendanceGrade;
    private String dailyRecordId;
    private String evaluate;
    private int hardworkingGrade;
    private String id;
    private String openId;
    /**
     * Reward is int here, String in the daily-record request and BigDecimal in the supervisor
     * request, so moving it between them needs explicit conversion.
     */
    private int reward;

    public String getAbatement() {
        return abatement;
    }

    public void setAbatement(String abatement) {
        this.abatement = abatement;
    }

    public int getAttendanceGrade() {
        return attendanceGrade;
    }

    public void setAttendanceGrade(int attendanceGrade) {
        this.attendanceGrade = attendanceGrade;
    }

    public String getDailyRecordId() {
        return dailyRecordId;
    }

    public void setDailyRecordId(String dailyRecordId) {
        this.dailyRecordId = dailyRecordId;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public int getReward() {
        return reward;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }
}
