package com.braretia.android.packet.request.message;

import java.util.List;

public class ManageDeleteDepartmentDto {
    private List<ObjcetsBean> objcets;

    public ManageDeleteDepartmentDto() {
    }

    public List<ObjcetsBean> getObjcets() {
        return objcets;
    }

    public void setObjcets(List<ObjcetsBean> objcets) {
        this.objcets = objcets;
    }

    public static class ObjcetsBean {
        private List<Long> ids;
        private int type;

        public ObjcetsBean() {
        }

        public List<Long> getIds() {
            return ids;
        }

        public void setIds(List<Long> ids) {
            this.ids = ids;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
