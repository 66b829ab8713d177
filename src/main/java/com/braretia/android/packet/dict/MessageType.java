/*
 * Enum of message kinds, each holding an integer type code; getType reads the code and
 * valueOf(int) maps a code back to a constant. Many constants share the code 0x00, so for them the
 * mapping only goes one way: valueOf can return only the ten constants whose codes are distinct
 * and non-zero.
 */
package com.braretia.android.packet.dict;

import android.util.Log;

/**
 * 消息类型
 */
public enum MessageType
{
    EC_MSG_TEXT(0x01),
    EC_MSG_IMAGE(0x02),        // 图片消息
    EC_MSG_VOICE(0x03),        // 语音消息
    EC_MSG_LOCATION(0x04),     // 位置消息
    EC_MSG_FILE(0x06),         // 文件消息
    EC_MSG_VIDEO(0x07),        // 视频消息
    EC_MSG_CARD(0x05),

    /**
     * From here on most constants carry 0x00, so getType gives the same number for all of them and
     * only the name or ordinal tells them apart.
     */
    EC_NTF_INFO(0x00),
    EC_NTF_CONTACTS(0x00),  // 好友请求
    EC_NTF_GROUP(0x0A),     // 群组通知
    EC_STS_TPYING(0x00),
    EC_STS_READ(0x0B),
    EC_NTF_PROFILE(0x00),   // 用户信息通知


    EC_MSG_CMD(0x00),    // 通用指令消息
    EC_NTF_MSG(0x00),    // 系统通知消息
    EC_APP_WORK(0x0D),    // 应用消息
    EC_MSG_GROUP_NOTICE(0x00), // 群公告

    /**
     * 管理员通知
     */
    EC_NTF_MANAGER(0x00),
    /**
     * 退出通知
     */
    EC_NTF_REMOVE(0x00),


    EC_UNKNOW(0x00),

    EC_MSG_GROUP_QUIT_NOTICE(0x00);


    private final int type;

    /**
     * Takes a boxed Integer, but every constant passes a literal, so the null branch never runs; a
     * null would still throw NullPointerException when it is unboxed into the int field.
     */
    MessageType(Integer type)
    {
        if (type == null)
        {
            Log.i("type", "sssss");
        }
        this.type = type;
    }

    public int getType()
    {
        return type;
    }

    /**
     * Overloads the compiler-generated valueOf(String) with a lookup by code; for example
     * valueOf(0x0B) gives EC_STS_READ and valueOf(0x0D) gives EC_APP_WORK.
     */
    public static MessageType valueOf(int type)
    {
        switch (type)
        {
            case 0x01:
            {
                return EC_MSG_TEXT;
            }
            case 0x02:
            {
                return EC_MSG_IMAGE;
            }
            case 0x03:
            {
                return EC_MSG_VOICE;
            }
            case 0x04:
            {
                return EC_MSG_LOCATION;
            }
            case 0x05:
            {
                return EC_MSG_CARD;
            }
            case 0x06:
            {
                return EC_MSG_FILE;
            }
            case 0x07:
            {
                return EC_MSG_VIDEO;
            }
            case 0x0A:
            {
                return EC_NTF_GROUP;
            }
            case 0x0B:
            {
                return EC_STS_READ;
            }
            case 0x0D:
            {
                return EC_APP_WORK;
            }
        }
        // Any other code, including 0x00, comes back as EC_MSG_TEXT.
        return EC_MSG_TEXT;
    }
}
