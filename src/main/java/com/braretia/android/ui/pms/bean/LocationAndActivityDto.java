package com.braretia.android.ui.pms.bean;

import com.braretia.android.ui.pms.responsebody.PmsAttendanceTimesListBean;
import java.util.List;

public class LocationAndActivityDto {
    private List<PmsAttendanceTimesListBean> pmsAttendanceTimesList;
    private String storeName;
    private String id;
    private String storeCode;

    public List<PmsAttendanceTimesListBean> getPmsAttendanceTimesList() {
        return pmsAttendanceTimesList;
    }

    public void setPmsAttendanceTimesList(List<PmsAttendanceTimesListBean> pmsAttendanceTimesList) {
        this.pmsAttendanceTimesList = pmsAttendanceTimesList;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public static class PmsAttendanceTimesListBean {
        private long time;
        private int status;
        private int attendanceType;
        private int pmFlag;
        private String id;

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getAttendanceType() {
            return attendanceType;
        }

        public void setAttendanceType(int attendanceType) {
            this.attendanceType = attendanceType;
        }

        public int getPmFlag() {
            return pmFlag;
        }

        public void setPmFlag(int pmFlag) {
            this.pmFlag = pmFlag;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
