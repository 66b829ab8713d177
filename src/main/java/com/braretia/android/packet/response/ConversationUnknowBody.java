/*
 * Holds one conversation record as plain mutable fields, each with a getter and setter, plus a
 * nested flag-and-time holder. No method reads or combines another field. Each value is whatever
 * was last set, or the Java default (null or 0) if it was never set. The setting field uses the
 * imported ConversationBody.SettingEntity type, not the nested SettingEntity declared below.
 */
package com.braretia.android.packet.response;

import com.braretia.android.packet.response.body.PushUnknowMessage;
import com.braretia.android.packet.response.body.chat.ConversationBody;

public class ConversationUnknowBody {

    /**
     * avatar, lastMessage, setting and name are references that start as null, so readers must
     * handle null when a value was never set.
     */
    private String avatar;
    private PushUnknowMessage lastMessage;
    private ConversationBody.SettingEntity setting;
    /**
     * targetId and id are separate longs; nothing here ties one to the other, so each must be set
     * on its own.
     */
    private long targetId;
    private int type;
    private long id;
    private String name;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }


    public PushUnknowMessage getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(PushUnknowMessage lastMessage) {
        this.lastMessage = lastMessage;
    }

    public ConversationBody.SettingEntity getSetting() {
        return setting;
    }

    public void setSetting(ConversationBody.SettingEntity setting) {
        this.setting = setting;
    }

    public long getTargetId() {
        return targetId;
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Six fields in three pairs, each boolean flag next to an int time. The pairs are not linked
     * in code, so setting a flag leaves its time at 0 unless the time is set too. This matches the
     * all-false, all-zero sample above.
     */
    public static class SettingEntity {
        /**
         * dndFlag : false
         * dndTime : 0
         * topFlag : false
         * topTime : 0
         * delFlag : false
         * delTime : 0
         */

        private boolean dndFlag;
        private int dndTime;
        private boolean topFlag;
        private int topTime;
        private boolean delFlag;
        private int delTime;

        public boolean isDndFlag() {
            return dndFlag;
        }

        public void setDndFlag(boolean dndFlag) {
            this.dndFlag = dndFlag;
        }

        public int getDndTime() {
            return dndTime;
        }

        public void setDndTime(int dndTime) {
            this.dndTime = dndTime;
        }

        public boolean isTopFlag() {
            return topFlag;
        }

        public void setTopFlag(boolean topFlag) {
            this.topFlag = topFlag;
        }

        public int getTopTime() {
            return topTime;
        }

        public void setTopTime(int topTime) {
            this.topTime = topTime;
        }

        public boolean isDelFlag() {
            return delFlag;
        }

        public void setDelFlag(boolean delFlag) {
            this.delFlag = delFlag;
        }

        public int getDelTime() {
            return delTime;
        }

        public void setDelTime(int delTime) {
            this.delTime = delTime;
        }
    }

}
