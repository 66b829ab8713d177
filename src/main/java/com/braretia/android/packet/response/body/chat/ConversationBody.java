/*
 * Holds one conversation entry: its id, the target id, a raw int type, the most recent PushMessage
 * and a nested SettingEntity of per-conversation flags. All state is plain mutable fields behind
 * bean-style getters and setters, and nothing here validates or derives a value.
 */
package com.braretia.android.packet.response.body.chat;

import com.braretia.android.packet.response.body.PushMessage;

public class ConversationBody {
    private long id;
    /**
     * lastMessage and setting are references that stay null until their setters are called, so
     * callers must check them before dereferencing; the primitive fields instead default to zero.
     */
    private PushMessage lastMessage;
    private SettingEntity setting;
    private long targetId;
    /**
     * type is a raw int with no mapping shown here, so any value is stored and returned as given.
     */
    private int type;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public PushMessage getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(PushMessage lastMessage) {
        this.lastMessage = lastMessage;
    }

    public SettingEntity getSetting() {
        return setting;
    }

    public void setSetting(SettingEntity setting) {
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
     * Static nested, so it can be created without an enclosing ConversationBody. Each flag
     * (delFlag, dndFlag, topFlag) sits beside an int time field. The flag and its time are set
     * independently, so a true flag may carry a zero time and a false flag a nonzero one.
     */
    public static class SettingEntity {
        private boolean delFlag;
        private int delTime;
        private boolean dndFlag;
        private int dndTime;
        private boolean topFlag;
        private int topTime;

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
