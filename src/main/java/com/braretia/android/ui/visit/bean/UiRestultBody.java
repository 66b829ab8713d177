/*
 * Records the outcome of one form widget: its view type, the text the user entered and its hint,
 * the widget name, the form title as both a TextView and a string, the RadioGroup with a
 * separately kept checked index, and an image count. All fields start at Java defaults, meaning 0
 * for ints and null for references.
 */
package com.braretia.android.ui.visit.bean;

import android.widget.RadioGroup;
import android.widget.TextView;

//保存用户操作结果的Body
public class UiRestultBody {
    private int viewType;//控件的类型
    private String editTextString;//用户填写的内容
    private String editTextHintString;//编辑框的提示语句
    private String widgetName;//控件的名字
    /**
     * The title view and formTitleString are stored separately, so setting one does not change the
     * other.
     */
    private TextView formTitle;//Form表的标题
    private String formTitleString;//Form表的标题字符串
    private RadioGroup mRadioGroup;//RadioGroup
    /**
     * Kept apart from mRadioGroup. Checking a radio button does not update this value; a caller
     * must call setRgCheckIndex itself.
     */
    private int rgCheckIndex;
    private int imageCount;

    public void setImageCount(int imageCount) {
        this.imageCount = imageCount;
    }

    public String getEditTextHintString() {
        return editTextHintString;
    }

    public void setEditTextHintString(String editTextHintString) {
        this.editTextHintString = editTextHintString;
    }

    public String getEditTextString() {
        return editTextString;
    }

    public void setEditTextString(String editTextString) {
        this.editTextString = editTextString;
    }

    public String getWidgetName() {
        return widgetName;
    }

    public void setWidgetName(String widgetName) {
        this.widgetName = widgetName;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public TextView getFormTitle() {
        return formTitle;
    }

    public void setFormTitle(TextView formTitle) {
        this.formTitle = formTitle;
    }

    public String getFormTitleString() {
        return formTitleString;
    }

    public void setFormTitleString(String formTitleString) {
        this.formTitleString = formTitleString;
    }

    public RadioGroup getRadioGroup() {
        return mRadioGroup;
    }

    public void setRadioGroup(RadioGroup radioGroup) {
        mRadioGroup = radioGroup;
    }

    public int getRgCheckIndex() {
        return rgCheckIndex;
    }

    public void setRgCheckIndex(int rgCheckIndex) {
        this.rgCheckIndex = rgCheckIndex;
    }

}
