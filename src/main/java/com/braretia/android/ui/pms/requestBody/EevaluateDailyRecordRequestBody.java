/*
 * Mutable holder for the evaluation of one daily record: a record id, a free-text evaluate, two
 * numeric grades, and three amount-like fields kept as text. Each setter stores its value as given
 * and the getter returns it unchanged; nothing validates, rounds or converts.
 */
package com.braretia.android.ui.pms.requestBody;

public class EevaluateDailyRecordRequestBody {

    private String abatement;
    private String attendanceSalary;
    /**
     * Grades are double here, so fractional values such as 4.5 are kept. An unset grade reads back
     * as 0.0, which cannot be told apart from an explicit zero.
     */
    private double attendanceGrade;
    private String dailyRecordId;
    private String evaluate;
    private double hardworkingGrade;
    private String reward;

    public String getAbatement() {
        return abatement;
    }

    public void setAbatement(String abatement) {
        this.abatement = abatement;
    }

    public String getAttendanceSalary() {
        return attendanceSalary;
    }

    public void setAttendanceSalary(String attendanceSalary) {
        this.attendanceSalary = attendanceSalary;
    }

    public double getAttendanceGrade() {
        return attendanceGrade;
    }

    public void setAttendanceGrade(double attendanceGrade) {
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

    public double getHardworkingGrade() {
        return hardworkingGrade;
    }

    public void setHardworkingGrade(double hardworkingGrade) {
        this.hardworkingGrade = hardworkingGrade;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }
}
