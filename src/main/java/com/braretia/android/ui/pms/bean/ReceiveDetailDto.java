package com.braretia.android.ui.pms.bean;

import java.util.List;

public class ReceiveDetailDto {
    private String activityId;
    private String storeName;
    private String count;
    private List<ConsumerListBean> consumerList;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<ConsumerListBean> getConsumerList() {
        return consumerList;
    }

    public void setConsumerList(List<ConsumerListBean> consumerList) {
        this.consumerList = consumerList;
    }

    public static class ConsumerListBean {
        private String nickName;
        private int followFlag;
        private long createTime;
        private String city;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public int getFollowFlag() {
            return followFlag;
        }

        public void setFollowFlag(int followFlag) {
            this.followFlag = followFlag;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }
    }
}
