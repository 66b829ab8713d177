package com.braretia.android.packet.request;

public class PunchInfoDto {
    private String day;
    private String group;
    private String workTimes;
    private int workType;
    private boolean showWork;
    private int workMinutes;

    public PunchInfoDto() {
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getWorkTimes() {
        return workTimes;
    }

    public void setWorkTimes(String workTimes) {
        this.workTimes = workTimes;
    }

    public int getWorkType() {
        return workType;
    }

    public void setWorkType(int workType) {
        this.workType = workType;
    }

    public boolean isShowWork() {
        return showWork;
    }

    public void setShowWork(boolean showWork) {
        this.showWork = showWork;
    }

    public int getWorkMinutes() {
        return workMinutes;
    }

    public void setWorkMinutes(int workMinutes) {
        this.workMinutes = workMinutes;
    }

    public static class GroupBean {

        public GroupBean() {
        }
    }

    public static class WorkTimesBean {

        public WorkTimesBean() {
        }
    }
}
