package com.braretia.android.ui.visit.bean;

import java.util.List;

/**
 * 陈列检查的一项: 名称、类型、填写值和照片
 */
public class VisitDisplayDto {
    private Long itemId;
    private String name;
    private int type;
    private String value;
    private boolean checked;
    private List<VisitImage> imageList;

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public List<VisitImage> getImageList() {
        return imageList;
    }

    public void setImageList(List<VisitImage> imageList) {
        this.imageList = imageList;
    }
}
