package com.braretia.android.packet.request.message;

import com.braretia.android.packet.UserDto;
import java.util.List;

public class GroupMessageDto {
    private int operation;
    private String data;
    private List<TargetUsersBean> targetUsers;
    private UserDto operator;

    public GroupMessageDto() {
    }

    public int getOperation() {
        return operation;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public List<TargetUsersBean> getTargetUsers() {
        return targetUsers;
    }

    public void setTargetUsers(List<TargetUsersBean> targetUsers) {
        this.targetUsers = targetUsers;
    }

    public UserDto getOperator() {
        return operator;
    }

    public void setOperator(UserDto operator) {
        this.operator = operator;
    }

    public static class TargetUsersBean {
        private long userId;

        public TargetUsersBean() {
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }
    }
}
