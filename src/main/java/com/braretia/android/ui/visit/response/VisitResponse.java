/*
 * Typed form of one sync-reply entry: the local appId, the server-assigned serverId, and an
 * "external" object holding related ids. Each id is a primitive long, so a missing value reads as
 * 0. That matches the 0-means-absent checks used in VisitDataSyncTask.
 */
package com.braretia.android.ui.visit.response;

public class VisitResponse {

    private long appId;
    private long serverId;
    private ExternalBean external;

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
     * Related-row ids whose field names follow the snake_case JSON keys (record_id, attachment_id,
     * order_id and so on) rather than Java naming.
     */
    public static class ExternalBean{
        private long record_id;
        private long attachment_id;
        private long order_id;
        /**
         * in_attachment_id and out_attachment_id hold separate ids, each with its own accessor
         * pair.
         */
        private long in_attachment_id;
        private long out_attachment_id;

        public long getOrder_id() {
            return order_id;
        }

        public void setOrder_id(long order_id) {
            this.order_id = order_id;
        }

        public long getIn_attachment_id() {
            return in_attachment_id;
        }

        public void setIn_attachment_id(long in_attachment_id) {
            this.in_attachment_id = in_attachment_id;
        }

        public long getOut_attachment_id() {
            return out_attachment_id;
        }

        public void setOut_attachment_id(long out_attachment_id) {
            this.out_attachment_id = out_attachment_id;
        }

        public long getRecord_id() {
            return record_id;
        }

        public void setRecord_id(long record_id) {
            this.record_id = record_id;
        }

        public long getAttachment_id() {
            return attachment_id;
        }

        public void setAttachment_id(long attachment_id) {
            this.attachment_id = attachment_id;
        }

        /**
         * Prints only record_id and attachment_id; the order and in/out attachment ids are left
         * out.
         */
        @Override
        public String toString() {
            return "ExternalBean{" +
                    "record_id=" + record_id +
                    ", attachment_id=" + attachment_id +
                    '}';
        }
    }

}
