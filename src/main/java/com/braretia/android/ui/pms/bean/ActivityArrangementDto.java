package com.braretia.android.ui.pms.bean;

import java.util.ArrayList;
import java.util.List;

public class ActivityArrangementDto {
    private String description;
    private String endDay;
    private String pmId;
    private List<ActivityArrangementDto.PmsAppSalesmanActivityInfoDtoBean> pmsAppSalesmanActivityInfoDto;
    private String startDay;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEndDay() {
        return endDay;
    }

    public void setEndDay(String endDay) {
        this.endDay = endDay;
    }

    public String getPmId() {
        return pmId;
    }

    public void setPmId(String pmId) {
        this.pmId = pmId;
    }

    public List<ActivityArrangementDto.PmsAppSalesmanActivityInfoDtoBean> getPmsAppSalesmanActivityInfoDto() {
        return pmsAppSalesmanActivityInfoDto;
    }

    public void setPmsAppSalesmanActivityInfoDto(List<ActivityArrangementDto.PmsAppSalesmanActivityInfoDtoBean> pmsAppSalesmanActivityInfoDto) {
        this.pmsAppSalesmanActivityInfoDto = pmsAppSalesmanActivityInfoDto;
    }

    public String getStartDay() {
        return startDay;
    }

    public void setStartDay(String startDay) {
        this.startDay = startDay;
    }

    public static class PmsAppSalesmanActivityInfoDtoBean {
        private List<String> dates;
        private String openid;
        private String name;
        private int level;

        public List<String> getDates() {
            return dates;
        }

        public void setDates(List<String> dates) {
            this.dates = dates;
        }

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }
    }
}
