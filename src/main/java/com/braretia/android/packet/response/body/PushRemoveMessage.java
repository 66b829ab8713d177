/*
 * Models a pushed message whose content holds a version block and a list of object groups, each
 * group made of a type and a list of ids. The outer fields device, type, toUserId and datelime
 * have plain getters and setters and no logic. Reading ids means walking getContent().getObjcets()
 * and then each entry's getIds(). content, the list and each ids list are null until set, so every
 * step can yield null.
 */
package com.braretia.android.packet.response.body;

import java.util.List;

public class PushRemoveMessage {


    /**
     * content : {"objcets":[{"type":4,"ids":[1000069126,1000069126]}],"version":{
     * "department":1240496480,"profile":3,"staff":1237392861,"contacts":1241428900,"enterprise":1233928480,
     * "microApp":2,"message":3,"group":1241428889}}
     * datelime : 1241429645
     * device : a
     * type : 900
     */

    private ContentBean content;
    /**
     * An int; the sample 1241429645 fits under 2147483647, but any larger value cannot be held.
     */
    private int datelime;
    private String device;
    /**
     * toUserId does not appear in the sample above, so it stays 0 unless set.
     */
    private long toUserId;
    /**
     * A String even though the sample shows 900, so comparisons must be textual, as in
     * "900".equals(getType()), not numeric.
     */
    private String type;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public int getDatelime() {
        return datelime;
    }

    public void setDatelime(int datelime) {
        this.datelime = datelime;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public long getToUserId() {
        return toUserId;
    }

    public void setToUserId(long toUserId) {
        this.toUserId = toUserId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * version and objcets are independent; either can be set while the other stays null.
     */
    public static class ContentBean {
        /**
         * objcets : [{"type":4,"ids":[1000069126,1000069126]}]
         * version : {"department":1240496480,"profile":3,"staff":1237392861,"contacts":1241428900,
         * "enterprise":1233928480,"microApp":2,"message":3,"group":1241428889}
         */

        private VersionBean version;
        /**
         * The list is stored as given, not copied.
         */
        private List<ObjcetsBean> objcets;

        public VersionBean getVersion() {
            return version;
        }

        public void setVersion(VersionBean version) {
            this.version = version;
        }

        public List<ObjcetsBean> getObjcets() {
            return objcets;
        }

        public void setObjcets(List<ObjcetsBean> objcets) {
            this.objcets = objcets;
        }

        /**
         * Nine int fields. The sample keys profile and message have no field here, while
         * groupMember, appCategory and groupSetting are not in the sample and stay 0 unless set.
         */
        public static class VersionBean {
            /**
             * department : 1240496480
             * staff : 1237392861
             * contacts : 1241428900
             * enterprise : 1233928480
             * microApp : 2
             * group : 1241428889
             */

            private int department;
            private int staff;
            private int contacts;
            private int enterprise;
            private int microApp;
            private int groupMember;
            private int group;
            private int appCategory;
            private int groupSetting;

            public int getAppCategory() {
                return appCategory;
            }

            public void setAppCategory(int appCategory) {
                this.appCategory = appCategory;
            }

            public int getMicroApp() {
                return microApp;
            }

            public void setMicroApp(int microApp) {
                this.microApp = microApp;
            }

            public int getGroupMember() {
                return groupMember;
            }

            public void setGroupMember(int groupMember) {
                this.groupMember = groupMember;
            }

            public int getEnterprise() {
                return enterprise;
            }

            public void setEnterprise(int enterprise) {
                this.enterprise = enterprise;
            }

            public int getStaff() {
                return staff;
            }

            public void setStaff(int staff) {
                this.staff = staff;
            }

            public int getGroupSetting() {
                return groupSetting;
            }

            public void setGroupSetting(int groupSetting) {
                this.groupSetting = groupSetting;
            }

            public int getDepartment() {
                return department;
            }

            public void setDepartment(int department) {
                this.department = department;
            }

            public int getContacts() {
                return contacts;
            }

            public void setContacts(int contacts) {
                this.contacts = contacts;
            }

            public int getGroup() {
                return group;
            }

            public void setGroup(int group) {
                this.group = group;
            }
        }

        /**
         * One group: an int type, separate from the outer message's String type, plus its ids. ids
         * is a List, so duplicates are kept, as in the sample where 1000069126 appears twice. A
         * caller counting distinct ids must remove duplicates itself.
         */
        public static class ObjcetsBean {
            /**
             * type : 4
             * ids : [1000069126,1000069126]
             */

            private int type;
            private List<Long> ids;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public List<Long> getIds() {
                return ids;
            }

            public void setIds(List<Long> ids) {
                this.ids = ids;
            }
        }
    }
}
