package com.braretia.android.ui.visit.bean;

import java.util.ArrayList;

/**
 * 表单中的一个控件; uiType决定布局
 */
public class UiBody {
    private int id;
    private int uiType;
    private String title;
    private String hint;
    private int hintColor;
    private String widgetName;
    private int checkIndex;
    private String editextText;
    private int imagesCount;
    private int radioGroupIndex;
    private String productName;
    private int productCount;
    private int productNumber;
    private int weight;
    private int marginTop;
    private String shopName;
    private ArrayList<String> recycleCheckBoxLst;

    public void setId(int id) {
        this.id = id;
    }

    public int getUiType() {
        return uiType;
    }

    public void setUiType(int uiType) {
        this.uiType = uiType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setHintColor(int hintColor) {
        this.hintColor = hintColor;
    }

    public String getWidgetName() {
        return widgetName;
    }

    public void setWidgetName(String widgetName) {
        this.widgetName = widgetName;
    }

    public int getCheckIndex() {
        return checkIndex;
    }

    public void setCheckIndex(int checkIndex) {
        this.checkIndex = checkIndex;
    }

    public String getEditextText() {
        return editextText;
    }

    public int getImagesCount() {
        return imagesCount;
    }

    public int getRadioGroupIndex() {
        return radioGroupIndex;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getProductCount() {
        return productCount;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public int getProductNumber() {
        return productNumber;
    }

    public void setProductNumber(int productNumber) {
        this.productNumber = productNumber;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setMarginTop(int marginTop) {
        this.marginTop = marginTop;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setRecycleCheckBoxLst(ArrayList<String> recycleCheckBoxLst) {
        this.recycleCheckBoxLst = recycleCheckBoxLst;
    }
}
