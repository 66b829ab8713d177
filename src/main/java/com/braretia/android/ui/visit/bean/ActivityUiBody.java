/*
 * Describes one screen built from data: its title, whether a right image is shown and its resource
 * id, whether the bottom button area appears, and a list of UiBody entries, one per widget. Only
 * plain accessors are here, with no validation. Until set, the booleans are false, rightImageResId
 * is 0, the list is null, and imageTag is -1.
 */
package com.braretia.android.ui.visit.bean;

import java.util.ArrayList;

public class ActivityUiBody {

    private String activityTitle;//活动的标题
    private boolean showRightImage;//是否需要显示右图标
    private int rightImageResId;//右图标Id
    private boolean showBottomDistrbution;//是否显示底部的按钮布局
    private ArrayList<UiBody> mUiBodies;//每个控件的类
    /**
     * Starts at -1 rather than the int default of 0, and stays at -1 until setImageTag is called.
     */
    private int imageTag = -1;

    public int getImageTag() {
        return imageTag;
    }

    public void setImageTag(int imageTag) {
        this.imageTag = imageTag;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public boolean isShowRightImage() {
        return showRightImage;
    }

    public void setShowRightImage(boolean showRightImage) {
        this.showRightImage = showRightImage;
    }

    public int getRightImageResId() {
        return rightImageResId;
    }

    public void setRightImageResId(int rightImageResId) {
        this.rightImageResId = rightImageResId;
    }

    public boolean isShowBottomDistrbution() {
        return showBottomDistrbution;
    }

    public void setShowBottomDistrbution(boolean showBottomDistrbution) {
        this.showBottomDistrbution = showBottomDistrbution;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this body.
     */
    public ArrayList<UiBody> getUiBodies() {
        return mUiBodies;
    }

    /**
     * Keeps the caller's list reference; nothing is copied.
     */
    public void setUiBodies(ArrayList<UiBody> uiBodies) {
        mUiBodies = uiBodies;
    }
}
