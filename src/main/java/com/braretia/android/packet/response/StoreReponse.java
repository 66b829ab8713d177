/*
 * Groups three lists, mipstore, storeImages and storeContacts, each holding its own nested bean
 * type. All three bean types share six fields: appId, code, external, orgId, sapCode and serverId.
 * They differ only in the type of external, which is a plain Object in MipstoreBean and a
 * one-field storeId holder in the other two. In the samples, the storeId inside the image and
 * contact entries equals the mipstore entry's serverId, 427631407558418400, so a caller can match
 * entries by that value; no code here does the matching. All three lists stay null until set.
 */
package com.braretia.android.packet.response;

import java.util.List;

public class StoreReponse {

    /**
     * Each list is stored as passed, not copied, so later changes to the caller's list show
     * through the getters.
     */
    private List<MipstoreBean> mipstore;
    private List<StoreImagesBean> storeImages;
    private List<StoreContactsBean> storeContacts;

    public List<MipstoreBean> getMipstore() {
        return mipstore;
    }

    public void setMipstore(List<MipstoreBean> mipstore) {
        this.mipstore = mipstore;
    }

    public List<StoreImagesBean> getStoreImages() {
        return storeImages;
    }

    public void setStoreImages(List<StoreImagesBean> storeImages) {
        this.storeImages = storeImages;
    }

    public List<StoreContactsBean> getStoreContacts() {
        return storeContacts;
    }

    public void setStoreContacts(List<StoreContactsBean> storeContacts) {
        this.storeContacts = storeContacts;
    }

    /**
     * All fields are boxed types, so any field never set stays null rather than 0. Unboxing appId,
     * orgId or serverId into a primitive then throws NullPointerException.
     */
    public static class MipstoreBean {
        /**
         * appId : 3000
         * code : 10017
         * external : null
         * orgId : -1
         * sapCode : a9f5c94a4a13
         * serverId : 427631407558418400
         */

        private Long appId;
        private String code;
        /**
         * Typed as Object, and the sample value is null. Whatever object is set comes back
         * unchanged, and callers must cast it themselves.
         */
        private Object external;
        private Long orgId;
        private String sapCode;
        /**
         * Must be Long rather than Integer: the sample value 427631407558418400 is far above the
         * int maximum of 2147483647.
         */
        private Long serverId;

        public Long getAppId() {
            return appId;
        }

        public void setAppId(Long appId) {
            this.appId = appId;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public Object getExternal() {
            return external;
        }

        public void setExternal(Object external) {
            this.external = external;
        }

        public Long getOrgId() {
            return orgId;
        }

        public void setOrgId(Long orgId) {
            this.orgId = orgId;
        }

        public String getSapCode() {
            return sapCode;
        }

        public void setSapCode(String sapCode) {
            this.sapCode = sapCode;
        }

        public Long getServerId() {
            return serverId;
        }

        public void setServerId(Long serverId) {
            this.serverId = serverId;
        }
    }

    /**
     * Has the same six fields as MipstoreBean, but external is typed as ExternalBean. The store id
     * is read with getExternal().getStoreId(), and that chain throws NullPointerException if
     * external is null.
     */
    public static class StoreImagesBean {
        /**
         * appId : 3000
         * code : Mo_blank.png
         * external : {"storeId":427631407558418400}
         * orgId : -1
         * sapCode : a9f5c94a4a13_ml_0_blank.png
         * serverId : 427631408551749000
         */

        private Long appId;
        private String code;
        private ExternalBean external;
        private Long orgId;
        private String sapCode;
        private Long serverId;

        public Long getAppId() {
            return appId;
        }

        public void setAppId(Long appId) {
            this.appId = appId;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public ExternalBean getExternal() {
            return external;
        }

        public void setExternal(ExternalBean external) {
            this.external = external;
        }

        public Long getOrgId() {
            return orgId;
        }

        public void setOrgId(Long orgId) {
            this.orgId = orgId;
        }

        public String getSapCode() {
            return sapCode;
        }

        public void setSapCode(String sapCode) {
            this.sapCode = sapCode;
        }

        public Long getServerId() {
            return serverId;
        }

        public void setServerId(Long serverId) {
            this.serverId = serverId;
        }

        /**
         * Holds only a boxed storeId, which may be null. In the sample it equals the mipstore
         * sample's serverId.
         */
        public static class ExternalBean {
            /**
             * storeId : 427631407558418400
             */

            private Long storeId;

            public Long getStoreId() {
                return storeId;
            }

            public void setStoreId(Long storeId) {
                this.storeId = storeId;
            }
        }
    }

    /**
     * Same shape as StoreImagesBean. Its holder ExternalBeanX has the same single field as
     * ExternalBean but is a separate type, so a value of one cannot be assigned to the other.
     */
    public static class StoreContactsBean {
        /**
         * appId : 3000
         * code : 10017
         * external : {"storeId":427631407558418400}
         * orgId : -1
         * sapCode : a1d6f5a29aac
         * serverId : 427631408320497730
         */

        private Long appId;
        private String code;
        private ExternalBeanX external;
        private Long orgId;
        private String sapCode;
        private Long serverId;

        public Long getAppId() {
            return appId;
        }

        public void setAppId(Long appId) {
            this.appId = appId;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public ExternalBeanX getExternal() {
            return external;
        }

        public void setExternal(ExternalBeanX external) {
            this.external = external;
        }

        public Long getOrgId() {
            return orgId;
        }

        public void setOrgId(Long orgId) {
            this.orgId = orgId;
        }

        public String getSapCode() {
            return sapCode;
        }

        public void setSapCode(String sapCode) {
            this.sapCode = sapCode;
        }

        public Long getServerId() {
            return serverId;
        }

        public void setServerId(Long serverId) {
            this.serverId = serverId;
        }

        /**
         * A separate one-field storeId holder; getStoreId() returns a boxed Long that is null
         * until set.
         */
        public static class ExternalBeanX {
            /**
             * storeId : 427631407558418400
             */

            private Long storeId;

            public Long getStoreId() {
                return storeId;
            }

            public void setStoreId(Long storeId) {
                this.storeId = storeId;
            }
        }
    }
}
