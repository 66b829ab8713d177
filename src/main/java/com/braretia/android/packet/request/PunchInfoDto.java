package com.braretia.android.packet.request;

import java.util.List;

public class PunchInfoDto {
    private String day;
    private GroupBean group;
    private List<PunchInfoDto.WorkTimesBean> workTimes;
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

    public GroupBean getGroup() {
        return group;
    }

    public void setGroup(GroupBean group) {
        this.group = group;
    }

    public List<PunchInfoDto.WorkTimesBean> getWorkTimes() {
        return workTimes;
    }

    public void setWorkTimes(List<PunchInfoDto.WorkTimesBean> workTimes) {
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
        private String name;
        private List<LocationsBean> locations;

        public GroupBean() {
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<LocationsBean> getLocations() {
            return locations;
        }

        public void setLocations(List<LocationsBean> locations) {
            this.locations = locations;
        }

        public static class LocationsBean {
            private double latitude;
            private double longitude;
            private double scope;

            public LocationsBean() {
            }

            public double getLatitude() {
                return latitude;
            }

            public void setLatitude(double latitude) {
                this.latitude = latitude;
            }

            public double getLongitude() {
                return longitude;
            }

            public void setLongitude(double longitude) {
                this.longitude = longitude;
            }

            public double getScope() {
                return scope;
            }

            public void setScope(double scope) {
                this.scope = scope;
            }
        }
    }

    public static class WorkTimesBean {
        private int id;
        private boolean current;
        private ClockBean clock;
        private String time;
        private int type;
        private int flowStatus;
        private String applyUrl;
        private String flowDetail;

        public WorkTimesBean() {
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public boolean isCurrent() {
            return current;
        }

        public void setCurrent(boolean current) {
            this.current = current;
        }

        public ClockBean getClock() {
            return clock;
        }

        public void setClock(ClockBean clock) {
            this.clock = clock;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getFlowStatus() {
            return flowStatus;
        }

        public void setFlowStatus(int flowStatus) {
            this.flowStatus = flowStatus;
        }

        public String getApplyUrl() {
            return applyUrl;
        }

        public void setApplyUrl(String applyUrl) {
            this.applyUrl = applyUrl;
        }

        public String getFlowDetail() {
            return flowDetail;
        }

        public void setFlowDetail(String flowDetail) {
            this.flowDetail = flowDetail;
        }

        public static class ClockBean {
            private int outcome;
            private String time;
            private String address;
            private boolean canUpdate;

            public ClockBean() {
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

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public boolean isCanUpdate() {
                return canUpdate;
            }

            public void setCanUpdate(boolean canUpdate) {
                this.canUpdate = canUpdate;
            }
        }
    }
}
