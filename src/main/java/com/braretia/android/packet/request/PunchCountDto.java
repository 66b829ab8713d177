package com.braretia.android.packet.request;

public class PunchCountDto {
    private int workHours;
    private String attendances;
    private String normals;
    private String tardys;
    private String lacks;
    private String letes;
    private String absenteeisms;
    private int outMinutes;
    private int leaveMinutes;
    private String outsides;
    private int restDays;
    private int travelMinutes;
    private String unusualUser;

    public PunchCountDto() {
    }

    public int getWorkHours() {
        return workHours;
    }

    public void setWorkHours(int workHours) {
        this.workHours = workHours;
    }

    public String getAttendances() {
        return attendances;
    }

    public void setAttendances(String attendances) {
        this.attendances = attendances;
    }

    public String getNormals() {
        return normals;
    }

    public void setNormals(String normals) {
        this.normals = normals;
    }

    public String getTardys() {
        return tardys;
    }

    public void setTardys(String tardys) {
        this.tardys = tardys;
    }

    public String getLacks() {
        return lacks;
    }

    public void setLacks(String lacks) {
        this.lacks = lacks;
    }

    public String getLetes() {
        return letes;
    }

    public void setLetes(String letes) {
        this.letes = letes;
    }

    public String getAbsenteeisms() {
        return absenteeisms;
    }

    public void setAbsenteeisms(String absenteeisms) {
        this.absenteeisms = absenteeisms;
    }

    public int getOutMinutes() {
        return outMinutes;
    }

    public void setOutMinutes(int outMinutes) {
        this.outMinutes = outMinutes;
    }

    public int getLeaveMinutes() {
        return leaveMinutes;
    }

    public void setLeaveMinutes(int leaveMinutes) {
        this.leaveMinutes = leaveMinutes;
    }

    public String getOutsides() {
        return outsides;
    }

    public void setOutsides(String outsides) {
        this.outsides = outsides;
    }

    public int getRestDays() {
        return restDays;
    }

    public void setRestDays(int restDays) {
        this.restDays = restDays;
    }

    public int getTravelMinutes() {
        return travelMinutes;
    }

    public void setTravelMinutes(int travelMinutes) {
        this.travelMinutes = travelMinutes;
    }

    public String getUnusualUser() {
        return unusualUser;
    }

    public void setUnusualUser(String unusualUser) {
        this.unusualUser = unusualUser;
    }

    public static class UnusualUserBean {

        public UnusualUserBean() {
        }
    }
}
