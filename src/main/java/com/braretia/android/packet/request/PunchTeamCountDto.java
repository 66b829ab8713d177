package com.braretia.android.packet.request;

import java.util.List;

public class PunchTeamCountDto {
    private int users;
    private String attendances;
    private int normals;
    private int outsides;
    private int tardys;
    private int lacks;
    private int letes;
    private int absenteeisms;
    private int restDays;
    private int notSchedule;
    private List<DeptsBean> depts;

    public PunchTeamCountDto() {
    }

    public int getUsers() {
        return users;
    }

    public void setUsers(int users) {
        this.users = users;
    }

    public String getAttendances() {
        return attendances;
    }

    public void setAttendances(String attendances) {
        this.attendances = attendances;
    }

    public int getNormals() {
        return normals;
    }

    public void setNormals(int normals) {
        this.normals = normals;
    }

    public int getOutsides() {
        return outsides;
    }

    public void setOutsides(int outsides) {
        this.outsides = outsides;
    }

    public int getTardys() {
        return tardys;
    }

    public void setTardys(int tardys) {
        this.tardys = tardys;
    }

    public int getLacks() {
        return lacks;
    }

    public void setLacks(int lacks) {
        this.lacks = lacks;
    }

    public int getLetes() {
        return letes;
    }

    public void setLetes(int letes) {
        this.letes = letes;
    }

    public int getAbsenteeisms() {
        return absenteeisms;
    }

    public void setAbsenteeisms(int absenteeisms) {
        this.absenteeisms = absenteeisms;
    }

    public int getRestDays() {
        return restDays;
    }

    public void setRestDays(int restDays) {
        this.restDays = restDays;
    }

    public int getNotSchedule() {
        return notSchedule;
    }

    public void setNotSchedule(int notSchedule) {
        this.notSchedule = notSchedule;
    }

    public List<DeptsBean> getDepts() {
        return depts;
    }

    public void setDepts(List<DeptsBean> depts) {
        this.depts = depts;
    }

    public static class DeptsBean {
        private String name;
        private String actualUsers;
        private String dueUsers;
        private int workHours;

        public DeptsBean() {
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getActualUsers() {
            return actualUsers;
        }

        public void setActualUsers(String actualUsers) {
            this.actualUsers = actualUsers;
        }

        public String getDueUsers() {
            return dueUsers;
        }

        public void setDueUsers(String dueUsers) {
            this.dueUsers = dueUsers;
        }

        public int getWorkHours() {
            return workHours;
        }

        public void setWorkHours(int workHours) {
            this.workHours = workHours;
        }
    }
}
