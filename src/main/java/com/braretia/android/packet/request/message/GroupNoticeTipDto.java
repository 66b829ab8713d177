/*
 * Mutable pair of a show flag and a tip string; show starts false and tip null until set.
 */
package com.braretia.android.packet.request.message;

public class GroupNoticeTipDto {
    private boolean show;
    private String tip;

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
