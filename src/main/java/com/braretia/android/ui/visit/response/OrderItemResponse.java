/*
 * Plain holder pairing an appId and serverId with an external block that holds a record_id; it has
 * no logic, and the ids read 0 until set.
 */
package com.braretia.android.ui.visit.response;

public class OrderItemResponse {
    private ExternalBean external;
    private long appId;
    private long serverId;

    public ExternalBean getExternal() {
        return external;
    }

    public void setExternal(ExternalBean external) {
        this.external = external;
    }

    public long getAppId() {
        return appId;
    }

    public void setAppId(long appId) {
        this.appId = appId;
    }

    public long getServerId() {
        return serverId;
    }

    public void setServerId(long serverId) {
        this.serverId = serverId;
    }

    /**
     * Its only field links this item to a record by id; external itself is null until setExternal
     * is called.
     */
    public static class ExternalBean {
        private long record_id;

        public long getRecord_id() {
            return record_id;
        }

        public void setRecord_id(long record_id) {
            this.record_id = record_id;
        }
    }
}
