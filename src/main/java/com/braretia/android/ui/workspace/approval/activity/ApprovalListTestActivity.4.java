package com.braretia.android.ui.workspace.approval.activity;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.braretia.android.R;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.widget.contactview.ClearEditText;
import com.braretia.android.ui.workspace.approval.model.ApprovalFileDto;
import com.braretia.android.ui.workspace.approval.model.ChooseItmesDto;
import com.braretia.android.ui.workspace.approval.model.FormSubmitBody;
import com.braretia.android.ui.workspace.approval.model.TagBody;
import com.braretia.android.ui.workspace.approval.model.UploadImageDto;
import com.braretia.android.ui.workspace.model.ApprovalFilterModel;
import com.braretia.android.util.DateTimeUtil;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ApprovalListTestActivity extends BaseActivity {

    private String id;
    private SPUtils spUtils;
    private boolean draft;
    private LinearLayout tableLl;
    private List<ApprovalFilterModel> list = new ArrayList<>();
    private List<Integer> tagList = new ArrayList<>();
    private Map<String, TagBody> dataMap = new HashMap<>();
    private Map map;

    /*处理表单数据*/
    private void formData(Object data) {
        // A draft saved under this form id takes priority over the passed data, unless the draft
        // flag is set. Only when the flag is set, or nothing is saved, is data used, and an empty
        // data returns without touching any field.
        if (EmptyUtils.isNotEmpty(spUtils.getString(id)) && draft == false) {
            map = JSON.parseObject(spUtils.getString(id), Map.class);
        } else {
            if (EmptyUtils.isEmpty(data)) {
                return;
            }
            // Round-tripping through JSON turns any bean or map into a plain Map, so the loop
            // below reads every form the same way.
            map = JSON.parseObject(JSON.toJSONString(data), Map.class);
        }
        // Only keys that have a TagBody registered in dataMap are filled. Keys with no matching
        // field are skipped silently.
        Set<String> set = map.keySet();
        for (String s : set) {
            TagBody tagBody = dataMap.get(s);
            if (EmptyUtils.isEmpty(tagBody)) {
                continue;
            } else if (formDataEmptyDeal(s)) {
                continue;
            } else {
                // The text is set to the key name first. Each type branch below overwrites it with
                // the real value, so a type with no branch keeps the key name as its text.
                tagBody.setText(s);
            }
            if (EmptyUtils.isEmpty(tagBody)) {
                continue;
            }
            //普通文本数据
            String type = tagBody.getType();
            // A value that fails the empty check skips the field, so the type branches below never
            // see an empty value.
            if (formDataEmptyDeal(map.get(s))) {
                continue;
            }
            if ("text".equals(type)) {
                tagBody.setText(String.valueOf(map.get(s)));
                if (EmptyUtils.isNotEmpty(tagBody.getClearEditText())) {
                    tagBody.getClearEditText().setText(String.valueOf(map.get(s)));
                }
            }
            //带数字校验的文本框
            if ("number".equals(type)) {
                String text = String.valueOf(map.get(s));
                tagBody.setText(text);
                if (EmptyUtils.isNotEmpty(tagBody.getClearEditText())) {
                    tagBody.getClearEditText().setText(text);
                    // The value must parse as a double, or Double.valueOf throws. The input is set
                    // only when an edit box exists, so a field without one keeps just the text.
                    tagBody.setInput(Double.valueOf(text));
                }
            }
            //带能取到数据源数据的文本框
            if ("biz".equals(type)) {
                tagBody.setText(String.valueOf(map.get(s)));
                if (EmptyUtils.isNotEmpty(tagBody.getChooseTv())) {
                    tagBody.getChooseTv().setText(String.valueOf(map.get(s)));
                } else if (EmptyUtils.isNotEmpty(tagBody.getClearEditText())) {
                    tagBody.getClearEditText().setText(String.valueOf(map.get(s)));
                    // A missing canEdit flag is handled the same as false: the box can't take
                    // focus and its clear icon is hidden.
                    if (EmptyUtils.isNotEmpty(tagBody.isCanEdit())) {
                        if (tagBody.isCanEdit()) {
                            tagBody.getClearEditText().setFocusable(true);
                        } else {
                            tagBody.getClearEditText().setFocusable(false);
                            tagBody.getClearEditText().setClearIconVisible(false);
                        }
                    } else {
                        tagBody.getClearEditText().setFocusable(false);
                        tagBody.getClearEditText().setClearIconVisible(false);
                    }
                }
            }
            //带数字校验且是金额字段的文本框
            if ("money".equals(type)) {
                String text = String.valueOf(map.get(s));
                tagBody.setText(text);
                if (EmptyUtils.isNotEmpty(tagBody.getClearEditText())) {
                    tagBody.getClearEditText().setText(text);
                    tagBody.setInput(Double.valueOf(text));
                }
            }
            //支持多行文本输入框
            if ("textarea".equals(type)) {
                String text = String.valueOf(map.get(s));
                tagBody.setText(text);
                if (EmptyUtils.isNotEmpty(tagBody.getClearEditText())) {
                    tagBody.getClearEditText().setText(text);
                }
            }
            //带数字校验且是金额字段的设备只计算的文本框
            if ("detailcalculate".equals(type)) {
                String text = String.valueOf(map.get(s));
                tagBody.setText(text);
                // Here the value goes to the choose view, not an edit box. The numeric input is
                // set only when that view exists.
                if (EmptyUtils.isNotEmpty(tagBody.getChooseTv())) {
                    tagBody.getChooseTv().setText(text);
                    tagBody.setInput(Double.valueOf(text));
                }
            }
            //字典表选择器
            if ("select".equals(type)) {
                // The stored value is an object holding text and value. Both are copied onto the
                // field before the display view is checked, so hidden fields still keep the
                // selection.
                FormSubmitBody formSubmitBody = JSON.parseObject(JSON.toJSONString(map.get(s)), FormSubmitBody.class);
                if (EmptyUtils.isEmpty(formSubmitBody)) {
                    continue;
                }
                tagBody.setText(formSubmitBody.getText());
                tagBody.setValue(formSubmitBody.getValue());
                //一些只需要展示的选择器
                if (EmptyUtils.isNotEmpty(tagBody.getChooseTv())) {
                    tagBody.getChooseTv().setText(formSubmitBody.getText());
                    chooseTvRenderColor(tagBody.getChooseTv(), formSubmitBody.getText());
                    if (EmptyUtils.isNotEmpty(tagBody.getChooseItmesDtos())) {
                        // The loop doesn't stop at the first match. Every option whose value
                        // equals the field text calls singleRely, and the last match decides the
                        // selected index.
                        for (int index = 0; index < tagBody.getChooseItmesDtos().size(); index++) {
                            if (EmptyUtils.isNotEmpty(tagBody.getText())) {
                                // The field text is compared with each option's value, not its
                                // text.
                                if (tagBody.getText().equals(((ChooseItmesDto) tagBody.getChooseItmesDtos().get(index)).getValue())) {
                                    tagBody.setSelect(index);
                                    singleRely(((ChooseItmesDto) tagBody.getChooseItmesDtos().get(index)).getRelies());
                                }
                            }
                        }
                    }
                }
            }
            //字典表触发选择器
            if ("triggerselect".equals(type)) {
                // Multi-select values arrive as a JSON array. A single value is wrapped in a
                // one-element list so formDataTriggerSelect handles both the same way. When that
                // helper returns true, the rest of this key is skipped.
                if (tagBody.isMultiSelect()) {
                    if (formDataTriggerSelect(tagBody, JSON.parseArray(JSON.toJSONString(map.get(s)), Map.class))) {
                        continue;
                    }
                } else {
                    Map map = JSON.parseObject(JSON.toJSONString(this.map.get(s)), Map.class);
                    List<Map> list = new ArrayList<>();
                    list.add(map);
                    if (formDataTriggerSelect(tagBody, list)) {
                        continue;
                    }
                }
            }
            //单选框
            if ("radiogroup".equals(type)) {
                // Radio groups follow the same text, value and selection rules as the select
                // branch above.
                FormSubmitBody formSubmitBody = JSON.parseObject(JSON.toJSONString(map.get(s)), FormSubmitBody.class);
                if (EmptyUtils.isEmpty(formSubmitBody)) {
                    continue;
                }
                tagBody.setText(formSubmitBody.getText());
                tagBody.setValue(formSubmitBody.getValue());
                //有些只展示的可直接填充数据
                if (EmptyUtils.isNotEmpty(tagBody.getChooseTv())) {
                    tagBody.getChooseTv().setText(formSubmitBody.getText());
                    chooseTvRenderColor(tagBody.getChooseTv(), formSubmitBody.getText());
                    if (EmptyUtils.isNotEmpty(tagBody.getChooseItmesDtos())) {
                        for (int index = 0; index < tagBody.getChooseItmesDtos().size(); index++) {
                            if (EmptyUtils.isNotEmpty(tagBody.getText())) {
                                if (tagBody.getText().equals(((ChooseItmesDto) tagBody.getChooseItmesDtos().get(index)).getValue())) {
                                    tagBody.setSelect(index);
                                    singleRely(((ChooseItmesDto) tagBody.getChooseItmesDtos().get(index)).getRelies());
                                }
                            }
                        }
                    }
                }
            }
            //多选框组
            if ("checkboxgroup".equals(type)) {
                // Each element is a map with text and value. Entries with empty text are dropped
                // from both the display string and the submit list.
                List<Map> list = JSON.parseArray(JSON.toJSONString(map.get(s)), Map.class);
                if (EmptyUtils.isEmpty(list)) {
                    continue;
                }
                List<FormSubmitBody> formSubmitBodyList = new ArrayList<>();
                StringBuilder stringBuilder = new StringBuilder();
                for (int index = 0; index < list.size(); index++) {
                    if (EmptyUtils.isEmpty(list.get(index).get("text"))) {
                        continue;
                    }
                    Object text = list.get(index).get("text");
                    // Texts are joined with commas, with no comma after the final element. For
                    // example, texts A and B give "A,B".
                    if (index == list.size() - 1) {
                        stringBuilder.append(String.valueOf(text));
                    } else stringBuilder.append(text + ",");
                    FormSubmitBody formSubmitBody = new FormSubmitBody();
                    formSubmitBody.setText(String.valueOf(list.get(index).get("text")));
                    formSubmitBody.setValue(String.valueOf(list.get(index).get("value")));
                    // Each record keeps only text and value, so any other keys in the stored
                    // element are not carried over.
                    Map map = new HashMap<>();
                    map.put("text", list.get(index).get("text"));
                    map.put("value", list.get(index).get("value"));
                    formSubmitBody.setRecord(map);
                    formSubmitBodyList.add(formSubmitBody);
                }
                tagBody.setFormSubmitBodyList(formSubmitBodyList);
                TextView textView = tagBody.getChooseTv();
                if (EmptyUtils.isNotEmpty(textView)) {
                    textView.setText(stringBuilder.toString());
                    chooseTvRenderColor(tagBody.getChooseTv(), stringBuilder.toString());

                }
            }
            //多选选择器
            if ("multiselect".equals(type)) {
                // Multi-select parsing is the same as for the checkbox group: comma-joined display
                // text plus one FormSubmitBody per non-empty entry.
                List<Map> list = JSON.parseArray(JSON.toJSONString(map.get(s)), Map.class);
                if (EmptyUtils.isEmpty(list)) {
                    continue;
                }
                StringBuilder stringBuilder = new StringBuilder();
                List<FormSubmitBody> formSubmitBodyList = new ArrayList<>();
                for (int index = 0; index < list.size(); index++) {
                    if (EmptyUtils.isEmpty(list.get(index).get("text"))) {
                        continue;
                    }
                    Object text = list.get(index).get("text");
                    if (index == list.size() - 1) {
                        stringBuilder.append(String.valueOf(text));
                    } else stringBuilder.append(text + ",");
                    FormSubmitBody formSubmitBody = new FormSubmitBody();
                    formSubmitBody.setText(String.valueOf(list.get(index).get("text")));
                    formSubmitBody.setValue(String.valueOf(list.get(index).get("value")));
                    Map map = new HashMap<>();
                    map.put("text", list.get(index).get("text"));
                    map.put("value", list.get(index).get("value"));
                    formSubmitBody.setRecord(map);
                    formSubmitBodyList.add(formSubmitBody);
                }
                tagBody.setFormSubmitBodyList(formSubmitBodyList);
                TextView textView = tagBody.getChooseTv();
                if (EmptyUtils.isNotEmpty(textView)) {
                    textView.setText(stringBuilder.toString());
                    chooseTvRenderColor(tagBody.getChooseTv(), stringBuilder.toString());

                }
            }
            //日期选择器
            if ("datetime".equals(type)) {
                Object object = map.get(s);
                if (EmptyUtils.isNotEmpty(object)) {
                    // A dateType equal to YYYY-MM-DD in any case parses as a day only. Every other
                    // dateType parses with the day plus hour and minute format, so a stored value
                    // must match the format chosen for it.
                    if ("YYYY-MM-DD".equals(tagBody.getDateType().toUpperCase())) {
                        Date date = TimeUtils.string2Date(String.valueOf(object), DateTimeUtil.DAY_DT_FORMAT);
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        tagBody.setSelectData(calendar);
                    } else {
                        Date date = TimeUtils.string2Date(String.valueOf(object), DateTimeUtil.DAY_HM_DT_FORMAT);
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        tagBody.setSelectData(calendar);
                    }
                    // The raw string is kept as the field text alongside the parsed Calendar.
                    tagBody.setText(String.valueOf(object));
                    if (EmptyUtils.isNotEmpty(tagBody.getChooseTv())) {
                        tagBody.getChooseTv().setText(String.valueOf(object));
                        chooseTvRenderColor(tagBody.getChooseTv(), String.valueOf(object));
                    }
                }

            }
            //附件上传
            if ("fileupload".equals(type)) {
                List<ApprovalFileDto> fileUrlList = new ArrayList<>();
                // Multi-file fields store an array of file maps, and single-file fields store one
                // map. Each entry fills an ApprovalFileDto and its own UploadImageDto with the
                // same path, attrId, name and size.
                if (tagBody.isMultiSelect()) {
                    List<Map> list = JSON.parseArray(JSON.toJSONString(map.get(s)), Map.class);
                    if (EmptyUtils.isEmpty(list)) {
                        // This return leaves the whole method, not just this field. Keys not yet
                        // visited in the set stay unfilled.
                        return;
                    }
                    for (Map map : list) {
                        ApprovalFileDto approvalFileDto = new ApprovalFileDto();
                        UploadImageDto uploadImageDto = new UploadImageDto();
                        // Each attribute is copied only when present, so missing keys leave the
                        // DTO defaults in place.
                        if (EmptyUtils.isNotEmpty(map.get("path"))) {
                            approvalFileDto.setUrl(String.valueOf(map.get("path")));
                            uploadImageDto.setUrl(String.valueOf(map.get("path")));
                        }
                        if (EmptyUtils.isNotEmpty(map.get("attrId"))) {
                            approvalFileDto.setId(String.valueOf(map.get("attrId")));
                            uploadImageDto.setId(String.valueOf(map.get("attrId")));
                        }
                        if (EmptyUtils.isNotEmpty(map.get("name"))) {
                            approvalFileDto.setName(String.valueOf(map.get("name")));
                            uploadImageDto.setFileName(String.valueOf(map.get("name")));
                        }
                        if (EmptyUtils.isNotEmpty(map.get("size"))) {
                            approvalFileDto.setSize(String.valueOf(map.get("size")));
                            uploadImageDto.setFileSize(String.valueOf(map.get("size")));
                        }
                        approvalFileDto.setUploadImageDto(uploadImageDto);
                        fileUrlList.add(approvalFileDto);
                    }
                } else {
                    Map map = JSON.parseObject(JSON.toJSONString(this.map.get(s)), Map.class);
                    ApprovalFileDto approvalFileDto = new ApprovalFileDto();
                    UploadImageDto uploadImageDto = new UploadImageDto();
                    if (EmptyUtils.isNotEmpty(map.get("path"))) {
                        approvalFileDto.setUrl(String.valueOf(map.get("path")));
                        uploadImageDto.setUrl(String.valueOf(map.get("path")));
                    }
                    if (EmptyUtils.isNotEmpty(map.get("attrId"))) {
                        approvalFileDto.setId(String.valueOf(map.get("attrId")));
                        uploadImageDto.setId(String.valueOf(map.get("attrId")));
                    }
                    if (EmptyUtils.isNotEmpty(map.get("name"))) {
                        approvalFileDto.setName(String.valueOf(map.get("name")));
                        uploadImageDto.setFileName(String.valueOf(map.get("name")));
                    }
                    if (EmptyUtils.isNotEmpty(map.get("size"))) {
                        approvalFileDto.setSize(String.valueOf(map.get("size")));
                        uploadImageDto.setFileSize(String.valueOf(map.get("size")));
                    }
                    approvalFileDto.setUploadImageDto(uploadImageDto);
                    fileUrlList.add(approvalFileDto);
                }
                // The file list is stored on the field before the list view is built from it.
                tagBody.setFileList(fileUrlList);
                initUploadFile(fileUrlList, tagBody.getRecyclerView());

            }
            //图片上传
            if ("imageupload".equals(type)) {
                List<ApprovalFileDto> imageUrlList = new ArrayList<>();
                if (tagBody.isMultiSelect()) {
                    List<Map> list = JSON.parseArray(JSON.toJSONString(map.get(s)), Map.class);
                    if (EmptyUtils.isEmpty(list)) {
                        // As with files, an empty image array ends the whole method.
                        return;
                    }
                    for (Map map : list) {
                        ApprovalFileDto approvalFileDto = new ApprovalFileDto();
                        UploadImageDto uploadImageDto = new UploadImageDto();
                        if (EmptyUtils.isNotEmpty(map.get("path"))) {
                            approvalFileDto.setUrl(String.valueOf(map.get("path")));
                            uploadImageDto.setUrl(String.valueOf(map.get("path")));
                        }
                        if (EmptyUtils.isNotEmpty(map.get("attrId"))) {
                            approvalFileDto.setId(String.valueOf(map.get("attrId")));
                            uploadImageDto.setId(String.valueOf(map.get("attrId")));
                        }
                        if (EmptyUtils.isNotEmpty(map.get("name"))) {
                            approvalFileDto.setName(String.valueOf(map.get("name")));
                            uploadImageDto.setFileName(String.valueOf(map.get("name")));
                        }
                        if (EmptyUtils.isNotEmpty(map.get("size"))) {
                            approvalFileDto.setSize(String.valueOf(map.get("size")));
                            uploadImageDto.setFileSize(String.valueOf(map.get("size")));
                        }
                        approvalFileDto.setUploadImageDto(uploadImageDto);
                        imageUrlList.add(approvalFileDto);
                    }
                } else {
                    Map map = JSON.parseObject(JSON.toJSONString(this.map.get(s)), Map.class);
                    ApprovalFileDto approvalFileDto = new ApprovalFileDto();
                    UploadImageDto uploadImageDto = new UploadImageDto();
                    if (EmptyUtils.isNotEmpty(map.get("path"))) {
                        approvalFileDto.setUrl(String.valueOf(map.get("path")));
                        uploadImageDto.setUrl(String.valueOf(map.get("path")));
                    }
                    if (EmptyUtils.isNotEmpty(map.get("attrId"))) {
                        approvalFileDto.setId(String.valueOf(map.get("attrId")));
                        uploadImageDto.setId(String.valueOf(map.get("attrId")));
                    }
                    if (EmptyUtils.isNotEmpty(map.get("name"))) {
                        approvalFileDto.setName(String.valueOf(map.get("name")));
                        uploadImageDto.setFileName(String.valueOf(map.get("name")));
                    }
                    if (EmptyUtils.isNotEmpty(map.get("size"))) {
                        approvalFileDto.setSize(String.valueOf(map.get("size")));
                        uploadImageDto.setFileSize(String.valueOf(map.get("size")));
                    }
                    approvalFileDto.setUploadImageDto(uploadImageDto);
                    imageUrlList.add(approvalFileDto);
                }
                tagBody.setFileList(imageUrlList);
                // Images are built from the same map keys as files, but are shown through
                // initUploadImage.
                initUploadImage(imageUrlList, tagBody.getRecyclerView());

            }
            if ("detailgroup".equals(type)) {
                //明细组
                List<Map> list = JSON.parseArray(JSON.toJSONString(map.get(s)), Map.class);
                LinearLayout mainLayout = tagBody.getLayout();
                List<LinearLayout> layouts = new ArrayList<>();
                // mapList holds one key-to-TagBody map per row, and index selects the map for the
                // current row.
                List<Map<String, TagBody>> mapList = tagBody.getTagbodyMap();
                for (int index = 0; index < list.size(); index++) {
                    if (index == 0) {
                        Map map1 = list.get(index);
                        if (EmptyUtils.isNotEmpty(map1)) {
                            Set<String> set1 = map1.keySet();
                            for (String s1 : set1) {
                                // When the group has no child tag bodies, no row key is filled.
                                if (EmptyUtils.isEmpty(tagBody.getTagBodies())) {
                                    continue;
                                }
                                Map<String, TagBody> map = mapList.get(index);
                                Set<String> set2 = map.keySet();
                                if (map.containsKey(s1)) {
                                    TagBody tagBody1 = map.get(s1);
                                    Object object = map1.get(s1);
                                    if (EmptyUtils.isNotEmpty(object)) {
                                        String obj = String.valueOf(object);
                                        // Datetime cells in a row parse with the same dateType
                                        // rule as top-level date fields.
                                        if ("datetime".equals(tagBody1.getType())) {
                                            if ("YYYY-MM-DD".equals(tagBody1.getDateType().toUpperCase())) {
                                                Date date = TimeUtils.string2Date(String.valueOf(obj), DateTimeUtil.DAY_DT_FORMAT);
                                                Calendar calendar = Calendar.getInstance();
                                                calendar.setTime(date);
                                                tagBody1.setSelectData(calendar);
                                            } else {
                                                Date date = TimeUtils.string2Date(String.valueOf(obj), DateTimeUtil.DAY_HM_DT_FORMAT);
                                                Calendar calendar = Calendar.getInstance();
                                                calendar.setTime(date);
                                                tagBody1.setSelectData(calendar);
                                            }
                                        }
                                        tagBody1.setText(String.valueOf(object));
                                    }

                                    // A cell with an edit box gets its value there. Otherwise it
                                    // goes to its choose view, if one exists.
                                    ClearEditText clearEditText = tagBody1.getClearEditText();
                                    if (EmptyUtils.isNotEmpty(clearEditText)) {
                                        Object value = map1.get(s1);
                                        if (EmptyUtils.isNotEmpty(value)) {
                                            clearEditText.setText(String.valueOf(value));
                                        }
                                    } else {
                                        TextView textView = tagBody1.getChooseTv();
                                        if (EmptyUtils.isNotEmpty(textView)) {
                                            Object value = map1.get(s1);
                                            if (EmptyUtils.isNotEmpty(value)) {
                                                textView.setText(String.valueOf(value));
                                                chooseTvRenderColor(textView, String.valueOf(value));
                                            }
                                        }
                                    }
                                    // Trigger-select cells reuse the top-level helper. A single
                                    // value is wrapped in a one-element list, as above.
                                    if ("triggerselect".equals(tagBody1.getType())) {
                                        if (tagBody1.isMultiSelect()) {
                                            if (formDataTriggerSelect(tagBody1, JSON.parseArray(JSON.toJSONString(object), Map.class))) {
                                                continue;
                                            }
                                        } else {
                                            Map map2 = JSON.parseObject(JSON.toJSONString(object), Map.class);
                                            List<Map> list1 = new ArrayList<>();
                                            list1.add(map2);
                                            if (formDataTriggerSelect(tagBody1, list1)) {
                                                continue;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Later rows inflate a header and a table section. The header's delete
                        // control sits inside the row it belongs to.
                        LinearLayout details = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_work_details_header, null);
                        LinearLayout baseLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_sec_table, null);
                        LinearLayout deleteLl = details.findViewById(R.id.delete_ll);
                        baseLayout.addView(details);
                        // The delete control and the row both take the tag count before the add,
                        // so both carry the same index: 0 for the first added row, 1 for the next,
                        // and so on.
                        deleteLl.setTag(tagList.size());
                        // The row's cells are created from the group's templates and recorded
                        // through getTagbodyMap, which is read further down at mapList.get(index).
                        // The row must therefore be built before its values are filled.
                        addTableView(tagBody.getApprovalTestDtos(), baseLayout, tagBody.getTagBodies(), tagBody.getTagbodyMap());
                        mainLayout.addView(baseLayout);
                        baseLayout.setTag(tagList.size());
                        tagList.add(tagList.size());
                        layouts.add(baseLayout);
                        // The growing layouts list is set again after each row, so the field
                        // always holds every added row so far.
                        tagBody.setTableMoreLl(layouts);
                        // Listeners and formulas are set up again for each new row, before its
                        // values are written.
                        initTableListener(tagBody.getTitle(), tableLl);
                        formuLa();
                        Map map1 = list.get(index);
                        if (EmptyUtils.isNotEmpty(map1)) {
                            Set<String> set1 = map1.keySet();
                            for (String s1 : set1) {
                                if (EmptyUtils.isEmpty(tagBody.getTagBodies())) {
                                    continue;
                                }
                                // Filling works as for row 0, using the map for this row's index.
                                Map<String, TagBody> map = mapList.get(index);
                                if (map.containsKey(s1)) {
                                    TagBody tagBody1 = map.get(s1);
                                    Object object = map1.get(s1);
                                    if (EmptyUtils.isNotEmpty(object)) {
                                        String obj = String.valueOf(object);
                                        if ("datetime".equals(tagBody1.getType())) {
                                            if ("YYYY-MM-DD".equals(tagBody1.getDateType().toUpperCase())) {
                                                Date date = TimeUtils.string2Date(String.valueOf(obj), DateTimeUtil.DAY_DT_FORMAT);
                                                Calendar calendar = Calendar.getInstance();
                                                calendar.setTime(date);
                                                tagBody1.setSelectData(calendar);
                                            } else {
                                                Date date = TimeUtils.string2Date(String.valueOf(obj), DateTimeUtil.DAY_HM_DT_FORMAT);
                                                Calendar calendar = Calendar.getInstance();
                                                calendar.setTime(date);
                                                tagBody1.setSelectData(calendar);
                                            }
                                        }
                                        tagBody1.setText(String.valueOf(object));
                                    }
                                    ClearEditText clearEditText = tagBody1.getClearEditText();
                                    if (EmptyUtils.isNotEmpty(clearEditText)) {
                                        Object value = map1.get(s1);
                                        if (EmptyUtils.isNotEmpty(value)) {
                                            clearEditText.setText(String.valueOf(value));
                                        }
                                    } else {
                                        TextView textView = tagBody1.getChooseTv();
                                        if (EmptyUtils.isNotEmpty(textView)) {
                                            Object value = map1.get(s1);
                                            if (EmptyUtils.isNotEmpty(value)) {
                                                textView.setText(String.valueOf(value));
                                                chooseTvRenderColor(textView, String.valueOf(value));
                                            }
                                        }
                                    }
                                    if ("triggerselect".equals(tagBody1.getType())) {
                                        if (tagBody1.isMultiSelect()) {
                                            if (formDataTriggerSelect(tagBody1, JSON.parseArray(JSON.toJSONString(object), Map.class))) {
                                                continue;
                                            }
                                        } else {
                                            Map map2 = JSON.parseObject(JSON.toJSONString(object), Map.class);
                                            List<Map> list1 = new ArrayList<>();
                                            list1.add(map2);
                                            if (formDataTriggerSelect(tagBody1, list1)) {
                                                continue;
                                            }
                                        }
                                    }
                                }
                            }
                        }

                    }

                }
            }
        }
    }
}
