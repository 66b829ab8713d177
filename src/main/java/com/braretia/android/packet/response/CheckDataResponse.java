/*
 * Models a response made of thirteen lists, each under a snake_case property such as examine_store
 * or mip_examine, with one bean type per list. Every list element type carries an appId and a
 * serverId, and all but ExamineStoreBean add an external object holding further ids such as
 * record_id, attachment_id, row_id, activity_id, abnormal_id or examine_store_id. All ids are
 * boxed Long and every list starts null, so nothing is defaulted: a list or id never set reads
 * back as null. The class holds only state and accessors, with no logic tying the lists together.
 */
package com.braretia.android.packet.response;

import java.util.List;

public class CheckDataResponse {
    /**
     * Each getter and setter repeats the snake_case name, so JavaBeans naming gives properties
     * spelled exactly like the fields; getExamine_goods_age exposes examine_goods_age, and
     * renaming a field without its accessors would change that name.
     */
    private List<ExamineGoodsAgeBean> examine_goods_age;
    /**
     * Its element type holds the same six ids as ExamineGoodtypeRowImageBean, which backs
     * examine_goodtype_row_image further down.
     */
    private List<ExamineGoodInfoCollectionBean> examine_goodinfo_collection_image;

    private List<ExamineStoreBean> examine_store;
    private List<MipExamineBean> mip_examine;
    private List<ExamineAttachmentBean> examine_attachment;
    private List<ExamineStoreImageBean> examine_store_image;
    private List<ExamineActivityBean> examine_activity;
    /**
     * Entries here carry external.activity_id and attachment_id, while examine_activity entries
     * hold only a record_id in their external.
     */
    private List<ExamineActivityImageBean> examine_activity_image;
    private List<ExamineGatherAbnormalDataBean> examine_gather_abnormal_data;
    /**
     * Its element type ExAbImageBean links to ExAbImgExBean, which sits directly inside this class
     * rather than inside the bean.
     */
    private List<ExAbImageBean> examine_gather_abnormal_image;
    private List<ExamineGatherDataBean> examine_gather_data;
    private List<ExamineGoodtypeRowsBean> examine_goodtype_rows;
    private List<ExamineGoodtypeRowImageBean> examine_goodtype_row_image;


    public List<ExamineGoodsAgeBean> getExamine_goods_age() {
        return examine_goods_age;
    }

    public List<ExamineGoodInfoCollectionBean> getExamine_goodinfo_collection_image() {
        return examine_goodinfo_collection_image;
    }

    public void setExamine_goodinfo_collection_image(List<ExamineGoodInfoCollectionBean> examine_goodinfo_collection_image) {
        this.examine_goodinfo_collection_image = examine_goodinfo_collection_image;
    }

    public void setExamine_goods_age(List<ExamineGoodsAgeBean> examine_goods_age) {
        this.examine_goods_age = examine_goods_age;
    }

    public List<ExamineStoreBean> getExamine_store() {
        return examine_store;
    }

    public void setExamine_store(List<ExamineStoreBean> examine_store) {
        this.examine_store = examine_store;
    }

    public List<MipExamineBean> getMip_examine() {
        return mip_examine;
    }

    public void setMip_examine(List<MipExamineBean> mip_examine) {
        this.mip_examine = mip_examine;
    }

    public List<ExamineAttachmentBean> getExamine_attachment() {
        return examine_attachment;
    }

    public void setExamine_attachment(List<ExamineAttachmentBean> examine_attachment) {
        this.examine_attachment = examine_attachment;
    }

    public List<ExamineStoreImageBean> getExamine_store_image() {
        return examine_store_image;
    }

    public void setExamine_store_image(List<ExamineStoreImageBean> examine_store_image) {
        this.examine_store_image = examine_store_image;
    }

    public List<ExamineActivityBean> getExamine_activity() {
        return examine_activity;
    }

    public void setExamine_activity(List<ExamineActivityBean> examine_activity) {
        this.examine_activity = examine_activity;
    }

    public List<ExamineActivityImageBean> getExamine_activity_image() {
        return examine_activity_image;
    }

    public void setExamine_activity_image(List<ExamineActivityImageBean> examine_activity_image) {
        this.examine_activity_image = examine_activity_image;
    }

    public List<ExamineGatherAbnormalDataBean> getExamine_gather_abnormal_data() {
        return examine_gather_abnormal_data;
    }

    public void setExamine_gather_abnormal_data(List<ExamineGatherAbnormalDataBean> examine_gather_abnormal_data) {
        this.examine_gather_abnormal_data = examine_gather_abnormal_data;
    }

    public List<ExAbImageBean> getExamine_gather_abnormal_image() {
        return examine_gather_abnormal_image;
    }

    public void setExamine_gather_abnormal_image(List<ExAbImageBean> examine_gather_abnormal_image) {
        this.examine_gather_abnormal_image = examine_gather_abnormal_image;
    }

    public List<ExamineGatherDataBean> getExamine_gather_data() {
        return examine_gather_data;
    }

    public void setExamine_gather_data(List<ExamineGatherDataBean> examine_gather_data) {
        this.examine_gather_data = examine_gather_data;
    }

    public List<ExamineGoodtypeRowsBean> getExamine_goodtype_rows() {
        return examine_goodtype_rows;
    }

    public void setExamine_goodtype_rows(List<ExamineGoodtypeRowsBean> examine_goodtype_rows) {
        this.examine_goodtype_rows = examine_goodtype_rows;
    }

    public List<ExamineGoodtypeRowImageBean> getExamine_goodtype_row_image() {
        return examine_goodtype_row_image;
    }

    public void setExamine_goodtype_row_image(List<ExamineGoodtypeRowImageBean> examine_goodtype_row_image) {
        this.examine_goodtype_row_image = examine_goodtype_row_image;
    }

    /**
     * Adds row and attachment ids on both the app and server side to the usual appId/serverId
     * pair. The sample below writes its keys in snake_case (app_row_id, server_attachment_id)
     * while these fields and accessors are camelCase, so any mapping between those spellings is
     * left to the JSON library.
     */
    public static class ExamineGoodInfoCollectionBean {


        /**
         * app_id : 1
         * app_row_id : 5
         * app_attachment_id : 1
         * server_id : 1
         * server_row_id : 7
         * server_attachment_id : 9
         * external : {"row_id":3,"record_id":1,"attachment_id":2}
         */

        private Long appId;
        /**
         * In the sample app_row_id is 5 and server_row_id is 7, so the two row ids of one entry
         * need not match and each must be read from its own field.
         */
        private Long appRowId;
        private Long appAttachmentId;
        private Long serverId;
        private Long serverRowId;
        private Long serverAttachmentId;
        /**
         * Its ids are separate from the top-level ones: in the sample external.row_id is 3 while
         * app_row_id is 5 and server_row_id 7, and external.attachment_id is 2 while
         * app_attachment_id is 1 and server_attachment_id 9.
         */
        private ExternalBeanXXXXXXX external;

        public Long getAppAttachmentId() {
            return appAttachmentId;
        }

        public void setAppAttachmentId(Long appAttachmentId) {
            this.appAttachmentId = appAttachmentId;
        }

        public ExternalBeanXXXXXXX getExternal() {
            return external;
        }

        public void setExternal(ExternalBeanXXXXXXX external) {
            this.external = external;
        }

        public Long getAppRowId() {
            return appRowId;
        }

        public void setAppRowId(Long appRowId) {
            this.appRowId = appRowId;
        }

        public Long getAppId() {
            return appId;
        }

        public void setAppId(Long appId) {
            this.appId = appId;
        }

        public Long getServerId() {
            return serverId;
        }

        public void setServerId(Long serverId) {
            this.serverId = serverId;
        }

        public Long getServerRowId() {
            return serverRowId;
        }

        public void setServerRowId(Long serverRowId) {
            this.serverRowId = serverRowId;
        }

        public Long getServerAttachmentId() {
            return serverAttachmentId;
        }

        public void setServerAttachmentId(Long serverAttachmentId) {
            this.serverAttachmentId = serverAttachmentId;
        }

        /**
         * Same simple name and same three fields as the class nested in
         * ExamineGoodtypeRowImageBean, but a distinct type, so an instance of one cannot be
         * assigned to a variable of the other.
         */
        public static class ExternalBeanXXXXXXX {
            /**
             * row_id : 3
             * record_id : 1
             * attachment_id : 2
             */

            private Long row_id;
            private Long record_id;
            private Long attachment_id;

            public Long getRecord_id() {
                return record_id;
            }

            public void setRecord_id(Long record_id) {
                this.record_id = record_id;
            }

            public Long getAttachment_id() {
                return attachment_id;
            }

            public void setAttachment_id(Long attachment_id) {
                this.attachment_id = attachment_id;
            }

            public Long getRow_id() {
                return row_id;
            }

            public void setRow_id(Long row_id) {
                this.row_id = row_id;
            }
        }
    }


    /**
     * Beside the appId/serverId pair its external holds a single examine_store_id; MipExamineBean
     * has the identical layout with its own nested class.
     */
    public static class ExamineGoodsAgeBean {
        /**
         * Boxed Long fields stay null until set, so unboxing a getter result into a long throws
         * NullPointerException when the value was never supplied; this holds for every id in these
         * beans.
         */
        private Long appId;
        private Long serverId;

        public Long getAppId() {
            return appId;
        }

        public void setAppId(Long appId) {
            this.appId = appId;
        }

        public Long getServerId() {
            return serverId;
        }

        public void setServerId(Long serverId) {
            this.serverId = serverId;
        }
        /**
         * Declared below the accessors that use it; member order does not change how the class
         * compiles or how the accessors reach it.
         */
        private ExternalBean external;

        public ExternalBean getExternal() {
            return external;
        }

        public void setExternal(ExternalBean external) {
            this.external = external;
        }

        /**
         * Distinct from MipExamineBean.ExternalBean despite the identical name and field; from
         * outside it must be qualified as ExamineGoodsAgeBean.ExternalBean.
         */
        public static class ExternalBean {

            private Long examine_store_id;

            public Long getExamine_store_id() {
                return examine_store_id;
            }

            public void setExamine_store_id(Long examine_store_id) {
                this.examine_store_id = examine_store_id;
            }
        }
    }

    /**
     * Holds only the appId/serverId pair; it is the only list element type here with no external
     * object.
     */
    public static class ExamineStoreBean {

        private Long appId;
        private Long serverId;

        public Long getAppId() {
            return appId;
        }

        public void setAppId(Long appId) {
            this.appId = appId;
        }

        public Long getServerId() {
            return serverId;
        }

        public void setServerId(Long serverId) {
            this.serverId = serverId;
        }
    }

    /**
     * Mirrors ExamineGoodsAgeBean field for field, with an external holding one examine_store_id,
     * yet its nested class is a separate type, so values cannot be passed between the two without
     * copying.
     */
    public static class MipExamineBean {
        private Long appId;
        private Long serverId;

        public Long getAppId() {
            return appId;
        }

        public void setAppId(Long appId) {
            this.appId = appId;
        }

        public Long getServerId() {
            return serverId;
        }

        public void setServerId(Long serverId) {
            this.serverId = serverId;
        }
        private ExternalBean external;

        public ExternalBean getExternal() {
            return external;
        }

        public void setExternal(ExternalBean external) {
            this.external = external;
        }

        /**
         * Must be named MipExamineBean.ExternalBean from outside to keep it apart from its twin in
         * ExamineGoodsAgeBean.
         */
        public static class ExternalBean {

            private Long examine_store_id;

            public Long getExamine_store_id() {
                return examine_store_id;
            }

            public void setExamine_store_id(Long examine_store_id) {
                this.examine_store_id = examine_store_id;
            }
        }
    }


    /**
     * Its external reuses ExamineGatherDataBean.AttachmentExDto rather than a nested class of its
     * own, so it holds just a record_id.
     */
    public static class ExamineAttachmentBean {
        private Long appId;
        private Long serverId;

        public Long getAppId() {
            return appId;
        }

        public void setAppId(Long appId) {
            this.appId = appId;
        }

        public Long getServerId() {
            return serverId;
        }

        public void setServerId(Long serverId) {
            this.serverId = serverId;
        }

        /**
         * The field is named external but its accessors are getExDto and setExDto, so under
         * JavaBeans naming the property they expose is exDto, not external.
         */
        private ExamineGatherDataBean.AttachmentExDto external;

        public ExamineGatherDataBean.AttachmentExDto getExDto() {
            return external;
        }

        public void setExDto(ExamineGatherDataBean.AttachmentExDto external) {
            this.external = external;
        }

    }

    /**
     * Its external links each entry to both a record_id and an attachment_id.
     */
    public static class ExamineStoreImageBean {

        private Long appId;
        private Long serverId;

        public Long getAppId() {
            return appId;
        }

        public void setAppId(Long appId) {
            this.appId = appId;
        }

        public Long getServerId() {
            return serverId;
        }

        public void setServerId(Long serverId) {
            this.serverId = serverId;
        }
        private ExternalBeanX external;
        public ExternalBeanX getExternal() {
            return external;
        }

        public void setExternal(ExternalBeanX external) {
            this.external = external;
        }

        /**
         * Has the same two fields as ExamineGatherDataBean.ExternalBeanXXXXX, but the two are
         * unrelated types.
         */
        public static class ExternalBeanX {

            private Long record_id;
            private Long attachment_id;

            public Long getRecord_id() {
                return record_id;
            }

            public void setRecord_id(Long record_id) {
                this.record_id = record_id;
            }

            public Long getAttachment_id() {
                return attachment_id;
            }

            public void setAttachment_id(Long attachment_id) {
                this.attachment_id = attachment_id;
            }
        }
    }

    /**
     * Its external holds only a record_id, the same one-field shape used by the
     * gather-abnormal-data and goodtype-rows beans, each with its own class.
     */
    public static class ExamineActivityBean {
        private Long appId;
        private Long serverId;

        public Long getAppId() {
            return appId;
        }

        public void setAppId(Long appId) {
            this.appId = appId;
        }

        public Long getServerId() {
            return serverId;
        }

        public void setServerId(Long serverId) {
            this.serverId = serverId;
        }
        private ExternalBeanXX external;

        public ExternalBeanXX getExternal() {
            return external;
        }

        public void setExternal(ExternalBeanXX external) {
            this.external = external;
        }

        public static class ExternalBeanXX {

            private Long record_id;

            public Long getRecord_id() {
                return record_id;
            }

            public void setRecord_id(Long record_id) {
                this.record_id = record_id;
            }
        }
    }

    /**
     * Its external pairs an activity_id with an attachment_id instead of a record_id.
     */
    public static class ExamineActivityImageBean {
        private Long appId;
        private Long serverId;

        public Long getAppId() {
            return appId;
        }

        public void setAppId(Long appId) {
            this.appId = appId;
        }

        public Long getServerId() {
            return serverId;
        }

        public void setServerId(Long serverId) {
            this.serverId = serverId;
        }
        private ExternalBeanXXX external;

        public ExternalBeanXXX getExternal() {
            return external;
        }

        public void setExternal(ExternalBeanXXX external) {
            this.external = external;
        }

        public static class ExternalBeanXXX {

            private Long activity_id;
            private Long attachment_id;

            public Long getAttachment_id() {
                return attachment_id;
            }

            public void setAttachment_id(Long attachment_id) {
                this.attachment_id = attachment_id;
            }

            public Long getActivity_id() {
                return activity_id;
            }

            public void setActivity_id(Long activity_id) {
                this.activity_id = activity_id;
            }
        }
    }

    /**
     * Its external holds one record_id, whereas entries of examine_gather_abnormal_image carry an
     * abnormal_id and an attachment_id.
     */
    public static class ExamineGatherAbnormalDataBean {
        private Long appId;
        private Long serverId;

        public Long getAppId() {
            return appId;
        }

        public void setAppId(Long appId) {
            this.appId = appId;
        }

        public Long getServerId() {
            return serverId;
        }

        public void setServerId(Long serverId) {
            this.serverId = serverId;
        }

        private ExternalBeanXXXX external;

        public ExternalBeanXXXX getExternal() {
            return external;
        }

        public void setExternal(ExternalBeanXXXX external) {
            this.external = external;
        }

        public static class ExternalBeanXXXX {
            private Long record_id;

            public Long getRecord_id() {
                return record_id;
            }

            public void setRecord_id(Long record_id) {
                this.record_id = record_id;
            }
        }
    }

    /**
     * Its external type ExAbImgExBean is declared beside this class at the top level of
     * CheckDataResponse, not nested inside it, so it is named CheckDataResponse.ExAbImgExBean from
     * outside.
     */
    public static class ExAbImageBean {
        private Long appId;
        private Long serverId;

        public Long getAppId() {
            return appId;
        }

        public void setAppId(Long appId) {
            this.appId = appId;
        }

        public Long getServerId() {
            return serverId;
        }

        public void setServerId(Long serverId) {
            this.serverId = serverId;
        }
        private ExAbImgExBean external;

        public ExAbImgExBean getExternal() {
            return external;
        }

        public void setExternal(ExAbImgExBean external) {
            this.external = external;
        }
    }

    /**
     * Holds an attachment_id and an abnormal_id; within this class only ExAbImageBean refers to
     * it.
     */
    public static class ExAbImgExBean {

        private Long attachment_id;
        private Long abnormal_id;

        public Long getAttachment_id() {
            return attachment_id;
        }

        public void setAttachment_id(Long attachment_id) {
            this.attachment_id = attachment_id;
        }

        public Long getAbnormal_id() {
            return abnormal_id;
        }

        public void setAbnormal_id(Long abnormal_id) {
            this.abnormal_id = abnormal_id;
        }
    }

    /**
     * Declares two nested classes: ExternalBeanXXXXX, the type of its own external, and
     * AttachmentExDto, which only ExamineAttachmentBean refers to.
     */
    public static class ExamineGatherDataBean {
        private Long appId;
        private Long serverId;
        public Long getAppId() {
            return appId;
        }

        public void setAppId(Long appId) {
            this.appId = appId;
        }

        public Long getServerId() {
            return serverId;
        }

        public void setServerId(Long serverId) {
            this.serverId = serverId;
        }

        private ExternalBeanXXXXX external;

        public ExternalBeanXXXXX getExternal() {
            return external;
        }

        public void setExternal(ExternalBeanXXXXX external) {
            this.external = external;
        }

        public static class ExternalBeanXXXXX {
            private Long record_id;

            private Long attachment_id;

            public Long getRecord_id() {
                return record_id;
            }

            public void setRecord_id(Long record_id) {
                this.record_id = record_id;
            }

            public Long getAttachment_id() {
                return attachment_id;
            }

            public void setAttachment_id(Long attachment_id) {
                this.attachment_id = attachment_id;
            }
        }

        /**
         * Single record_id holder typed as the external of ExamineAttachmentBean; changing its
         * fields changes what that bean can carry.
         */
        public static class AttachmentExDto {
            private Long record_id;

            public Long getRecord_id() {
                return record_id;
            }

            public void setRecord_id(Long record_id) {
                this.record_id = record_id;
            }
        }
    }

    /**
     * Like ExamineActivityBean, its external carries only a record_id, in a class of its own.
     */
    public static class ExamineGoodtypeRowsBean {
        private Long appId;
        private Long serverId;

        public Long getAppId() {
            return appId;
        }

        public void setAppId(Long appId) {
            this.appId = appId;
        }

        public Long getServerId() {
            return serverId;
        }

        public void setServerId(Long serverId) {
            this.serverId = serverId;
        }
        /**
         * Typed with a one-field class of its own rather than sharing the identical shape used by
         * ExamineActivityBean or ExamineGatherAbnormalDataBean.
         */
        private ExternalBeanXXXXXX external;

        public ExternalBeanXXXXXX getExternal() {
            return external;
        }

        public void setExternal(ExternalBeanXXXXXX external) {
            this.external = external;
        }

        public static class ExternalBeanXXXXXX {

            private Long record_id;

            public Long getRecord_id() {
                return record_id;
            }

            public void setRecord_id(Long record_id) {
                this.record_id = record_id;
            }
        }
    }

    /**
     * Carries the same six ids as ExamineGoodInfoCollectionBean (app and server ids for the entry,
     * its row and its attachment), with the fields declared in a different order.
     */
    public static class ExamineGoodtypeRowImageBean {
        private Long appAttachmentId;
        private Long appId;
        private Long appRowId;
        private Long serverAttachmentId;
        private Long serverId;
        private Long serverRowId;

        public Long getAppAttachmentId() {
            return appAttachmentId;
        }

        public void setAppAttachmentId(Long appAttachmentId) {
            this.appAttachmentId = appAttachmentId;
        }

        /**
         * ExternalBeanXXXXXXX here resolves to the class nested in this bean; the one in
         * ExamineGoodInfoCollectionBean is reachable only by its qualified name.
         */
        public ExternalBeanXXXXXXX getExternal() {
            return external;
        }

        public void setExternal(ExternalBeanXXXXXXX external) {
            this.external = external;
        }

        /**
         * Declared after the accessors that return it; without a setter call it stays null like
         * every field here.
         */
        private ExternalBeanXXXXXXX external;

        public Long getAppRowId() {
            return appRowId;
        }

        public void setAppRowId(Long appRowId) {
            this.appRowId = appRowId;
        }

        public Long getAppId() {
            return appId;
        }

        public void setAppId(Long appId) {
            this.appId = appId;
        }

        public Long getServerId() {
            return serverId;
        }

        public void setServerId(Long serverId) {
            this.serverId = serverId;
        }

        public Long getServerRowId() {
            return serverRowId;
        }

        public void setServerRowId(Long serverRowId) {
            this.serverRowId = serverRowId;
        }

        public Long getServerAttachmentId() {
            return serverAttachmentId;
        }

        public void setServerAttachmentId(Long serverAttachmentId) {
            this.serverAttachmentId = serverAttachmentId;
        }

        /**
         * Holds row_id, record_id and attachment_id, the same fields as
         * ExamineGoodInfoCollectionBean.ExternalBeanXXXXXXX, so code handling both lists must copy
         * fields to move values between the two types.
         */
        public static class ExternalBeanXXXXXXX {
            private Long row_id;

            private Long record_id;

            private Long attachment_id;

            public Long getRecord_id() {
                return record_id;
            }

            public void setRecord_id(Long record_id) {
                this.record_id = record_id;
            }

            public Long getAttachment_id() {
                return attachment_id;
            }

            public void setAttachment_id(Long attachment_id) {
                this.attachment_id = attachment_id;
            }

            public Long getRow_id() {
                return row_id;
            }

            public void setRow_id(Long row_id) {
                this.row_id = row_id;
            }
        }


    }
}
