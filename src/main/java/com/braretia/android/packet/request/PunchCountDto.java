package com.braretia.android.packet.request;

import java.util.List;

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
    private List<PunchCountDto.UnusualUserBean> unusualUser;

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

    public List<PunchCountDto.UnusualUserBean> getUnusualUser() {
        return unusualUser;
    }

    public void setUnusualUser(List<PunchCountDto.UnusualUserBean> unusualUser) {
        this.unusualUser = unusualUser;
    }

    public static class UnusualUserBean {
        private int outcome;
        private String time;
        private String content;

        public UnusualUserBean() {
        }

        public int getOutcome() {
            return outcome;
        }

        public void setOutcome(int outcome) {
            this.outcome = outcome;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
