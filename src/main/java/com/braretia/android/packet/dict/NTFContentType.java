package com.braretia.android.packet.dict;

public interface NTFContentType
{

    /**
     * Notification subtypes, numbered from 1.
     */
    int applyRequest = 1; // 请求
    int newFriend = 2; // 有新朋友
    int newStaff = 3; //有新员工加入
    int outStaff = 4; //有员工离职
}
