package com.braretia.android.ui.workspace.approval.model;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braretia.android.ui.widget.contactview.ClearEditText;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * State of one form field on a form screen: its settings, its value and its views (the views are
 * not carried when it travels in an Intent).
 */
public class TagBody implements Serializable {
    private String id;
    private String widgetName;
    private String type;
    private String title;
    private String text;
    private String value;
    private String defaultValue;
    private String placeholder;
    private boolean required;
    private boolean originRequired;
    private boolean visible;
    private boolean canEdit;
    private boolean multiSelect;
    private int index;
    private double input;
    private int length;
    private int select;
    private String chooseItem;
    private String dateType;
    private Date chooseDate;
    private Calendar selectData;
    private String fileType;
    private List<ApprovalFileDto> fileList;
    private transient RecyclerView recyclerView;
    private List<ChooseItmesDto> chooseItmesDtos;
    private List<ChooseItmesDto.ReliesBean> reliesBeen;
    private List<FormSubmitBody> formSubmitBodyList;
    private List<Map<String, Object>> mapList;
    private List<Map<String, Object>> triggerMaps;
    private int mapType;
    private String displayField;
    private String valueField;
    private ApprovalTestSecDto.RelyBean relyBean;
    private ApprovalTestSecDto.LinkqueryBean linkqueryBean;
    private Boolean importCaf;
    private String importDetailsId;
    private String importDetailsWidget;
    private String importDetailsType;
    private String detailWidget;
    private List<ApprovalTestDto> approvalTestDtos;
    private List<TagBody> tagBodies;
    private List<Map<String, TagBody>> tagbodyMap;
    private transient List<LinearLayout> tableMoreLl;
    private transient LinearLayout layout;
    private transient View bgView;
    private transient TextView chooseTv;
    private transient ClearEditText clearEditText;
    private transient ImageView deleteIv;
    private transient TextView address;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWidgetName() {
        return widgetName;
    }

    public void setWidgetName(String widgetName) {
        this.widgetName = widgetName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public boolean isOriginRequired() {
        return originRequired;
    }

    public void setOriginRequired(boolean originRequired) {
        this.originRequired = originRequired;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isCanEdit() {
        return canEdit;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public double getInput() {
        return input;
    }

    public void setInput(double input) {
        this.input = input;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    public String getChooseItem() {
        return chooseItem;
    }

    public void setChooseItem(String chooseItem) {
        this.chooseItem = chooseItem;
    }

    public String getDateType() {
        return dateType;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }

    public Date getChooseDate() {
        return chooseDate;
    }

    public void setChooseDate(Date chooseDate) {
        this.chooseDate = chooseDate;
    }

    public Calendar getSelectData() {
        return selectData;
    }

    public void setSelectData(Calendar selectData) {
        this.selectData = selectData;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public List<ApprovalFileDto> getFileList() {
        return fileList;
    }

    public void setFileList(List<ApprovalFileDto> fileList) {
        this.fileList = fileList;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public List<ChooseItmesDto> getChooseItmesDtos() {
        return chooseItmesDtos;
    }

    public void setChooseItmesDtos(List<ChooseItmesDto> chooseItmesDtos) {
        this.chooseItmesDtos = chooseItmesDtos;
    }

    public List<ChooseItmesDto.ReliesBean> getReliesBeen() {
        return reliesBeen;
    }

    public void setReliesBeen(List<ChooseItmesDto.ReliesBean> reliesBeen) {
        this.reliesBeen = reliesBeen;
    }

    public List<FormSubmitBody> getFormSubmitBodyList() {
        return formSubmitBodyList;
    }

    public void setFormSubmitBodyList(List<FormSubmitBody> formSubmitBodyList) {
        this.formSubmitBodyList = formSubmitBodyList;
    }

    public List<Map<String, Object>> getMapList() {
        return mapList;
    }

    public void setMapList(List<Map<String, Object>> mapList) {
        this.mapList = mapList;
    }

    public List<Map<String, Object>> getTriggerMaps() {
        return triggerMaps;
    }

    public void setTriggerMaps(List<Map<String, Object>> triggerMaps) {
        this.triggerMaps = triggerMaps;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public String getDisplayField() {
        return displayField;
    }

    public void setDisplayField(String displayField) {
        this.displayField = displayField;
    }

    public String getValueField() {
        return valueField;
    }

    public void setValueField(String valueField) {
        this.valueField = valueField;
    }

    public ApprovalTestSecDto.RelyBean getRelyBean() {
        return relyBean;
    }

    public void setRelyBean(ApprovalTestSecDto.RelyBean relyBean) {
        this.relyBean = relyBean;
    }

    public ApprovalTestSecDto.LinkqueryBean getLinkqueryBean() {
        return linkqueryBean;
    }

    public void setLinkqueryBean(ApprovalTestSecDto.LinkqueryBean linkqueryBean) {
        this.linkqueryBean = linkqueryBean;
    }

    public Boolean getImportCaf() {
        return importCaf;
    }

    public void setImportCaf(Boolean importCaf) {
        this.importCaf = importCaf;
    }

    public String getImportDetailsId() {
        return importDetailsId;
    }

    public void setImportDetailsId(String importDetailsId) {
        this.importDetailsId = importDetailsId;
    }

    public String getImportDetailsWidget() {
        return importDetailsWidget;
    }

    public void setImportDetailsWidget(String importDetailsWidget) {
        this.importDetailsWidget = importDetailsWidget;
    }

    public String getImportDetailsType() {
        return importDetailsType;
    }

    public void setImportDetailsType(String importDetailsType) {
        this.importDetailsType = importDetailsType;
    }

    public String getDetailWidget() {
        return detailWidget;
    }

    public void setDetailWidget(String detailWidget) {
        this.detailWidget = detailWidget;
    }

    public List<ApprovalTestDto> getApprovalTestDtos() {
        return approvalTestDtos;
    }

    public void setApprovalTestDtos(List<ApprovalTestDto> approvalTestDtos) {
        this.approvalTestDtos = approvalTestDtos;
    }

    public List<TagBody> getTagBodies() {
        return tagBodies;
    }

    public void setTagBodies(List<TagBody> tagBodies) {
        this.tagBodies = tagBodies;
    }

    public List<Map<String, TagBody>> getTagbodyMap() {
        return tagbodyMap;
    }

    public void setTagbodyMap(List<Map<String, TagBody>> tagbodyMap) {
        this.tagbodyMap = tagbodyMap;
    }

    public List<LinearLayout> getTableMoreLl() {
        return tableMoreLl;
    }

    public void setTableMoreLl(List<LinearLayout> tableMoreLl) {
        this.tableMoreLl = tableMoreLl;
    }

    public LinearLayout getLayout() {
        return layout;
    }

    public void setLayout(LinearLayout layout) {
        this.layout = layout;
    }

    public View getBgView() {
        return bgView;
    }

    public void setBgView(View bgView) {
        this.bgView = bgView;
    }

    public TextView getChooseTv() {
        return chooseTv;
    }

    public void setChooseTv(TextView chooseTv) {
        this.chooseTv = chooseTv;
    }

    public ClearEditText getClearEditText() {
        return clearEditText;
    }

    public void setClearEditText(ClearEditText clearEditText) {
        this.clearEditText = clearEditText;
    }

    public ImageView getDeleteIv() {
        return deleteIv;
    }

    public void setDeleteIv(ImageView deleteIv) {
        this.deleteIv = deleteIv;
    }

    public TextView getAddress() {
        return address;
    }

    public void setAddress(TextView address) {
        this.address = address;
    }
}
