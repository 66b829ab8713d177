/*
 * Holds two lists about visit lines: links from stores to lines, and plan lines, each item
 * identified by an appId and a serverId. It has no logic, and both lists stay null until set.
 */
package com.braretia.android.ui.visit.response;

import java.util.List;

public class LineResponse {
    /**
     * Each entry ties a record to a line through its external.line_id value.
     */
    private List<VisitLineStoreRefBean> visit_line_store_ref;
    private List<VisitPlanLineBean> visit_plan_line;

    public List<VisitLineStoreRefBean> getVisit_line_store_ref() {
        return visit_line_store_ref;
    }

    public void setVisit_line_store_ref(List<VisitLineStoreRefBean> visit_line_store_ref) {
        this.visit_line_store_ref = visit_line_store_ref;
    }

    public List<VisitPlanLineBean> getVisit_plan_line() {
        return visit_plan_line;
    }

    public void setVisit_plan_line(List<VisitPlanLineBean> visit_plan_line) {
        this.visit_plan_line = visit_plan_line;
    }

    /**
     * Pairs an app-side id with a server-side id; as primitive longs they read 0 when never set.
     */
    public static class VisitLineStoreRefBean {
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
         * Nested object carrying only the line id; getExternal returns null if it was never set.
         */
        public static class ExternalBean {
            private long line_id;

            public long getLine_id() {
                return line_id;
            }

            public void setLine_id(long line_id) {
                this.line_id = line_id;
            }
        }
    }

    /**
     * Carries only the id pair, with no external block.
     */
    public static class VisitPlanLineBean {
        private long appId;
        private long serverId;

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
    }
}
