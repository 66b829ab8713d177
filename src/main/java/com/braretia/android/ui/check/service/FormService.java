/*
 * Builds and drives a dynamic approval form on Android from JSON field descriptors. addTableView
 * turns each descriptor into an inflated row plus a TagBody that records the field's widget name,
 * type, views and current text, and collects each table's TagBodies in a map keyed by widget name.
 * Those maps are appended to shared address lists, and rows are tagged with their TagBody so other
 * methods can find them through findViewWithTag. Text watchers, pickers, dialogs and a server
 * lookup then write values back into TagBodies and recompute dependent fields: formula totals,
 * subtotals, date formulas, rely links and visibility rules, while integer index lists shared by
 * the add and delete handlers number the extra detail tables. spTemData reads the collected state
 * back out and stores it as JSON through SPUtils.
 */
package com.braretia.android.ui.check.service;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;
import com.braretia.android.R;
import com.braretia.android.api.AccountApi;
import com.braretia.android.ui.chat.utils.GifSizeFilter;
import com.braretia.android.ui.check.activity.CreateStoreActivity;
import com.braretia.android.ui.contact.activity.QrActivity;
import com.braretia.android.ui.widget.contactview.ClearEditText;
import com.braretia.android.ui.workspace.approval.activity.ApprovalTriggerSelectActivity;
import com.braretia.android.ui.workspace.approval.model.ApprovalFileDto;
import com.braretia.android.ui.workspace.approval.model.ApprovalTestDto;
import com.braretia.android.ui.workspace.approval.model.ApprovalTestSecDto;
import com.braretia.android.ui.workspace.approval.model.ChooseItmesDto;
import com.braretia.android.ui.workspace.approval.model.FormRealDto;
import com.braretia.android.ui.workspace.approval.model.FormRelyDto;
import com.braretia.android.ui.workspace.approval.model.FormSubmitBody;
import com.braretia.android.ui.workspace.approval.model.FormulaDto;
import com.braretia.android.ui.workspace.approval.model.FormulaStringDto;
import com.braretia.android.ui.workspace.approval.model.TagBody;
import com.braretia.android.ui.workspace.model.FormTagDto;
import com.braretia.android.ui.workspace.utils.ApprovalFilter;
import com.braretia.android.ui.workspace.utils.ApprovalUtil;
import com.braretia.android.util.DateTimeUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.leon.lfilepickerlibrary.LFilePicker;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.nutz.el.El;
import org.nutz.lang.Lang;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Has no fields besides the shared instance, so every method works only on the views, TagBody
 * objects, maps and lists handed to it. Callers own that state and must pass the same list objects
 * to related calls for one call's changes to be seen by another.
 */
public class FormService {

    /**
     * Created eagerly when the class loads. getInstance hands out this one object, and the class's
     * own methods also route through getInstance, so a single instance is in use.
     */
    private static FormService ourInstance = new FormService();

    public static FormService getInstance() {
        return ourInstance;
    }

    /**
     * Applies per-widget permission rules to every row map that holds the widget. A hidden rule
     * hides the row and drops its required flag, and the edit rule decides whether the field's
     * text box takes focus or becomes read-only.
     */
    public void permissionDeal(List<FormRealDto.PermissionBean> permissionBeanList, Map<String, TagBody> address, List<Map<String, TagBody>> addressList) {
        // The address map is only checked for being non-empty; the lookups walk addressList, so a
        // widget found in several row maps, as detail-table fields are, gets the same rule in each
        // of them.
        if (EmptyUtils.isEmpty(address)) return;
        if (EmptyUtils.isEmpty(permissionBeanList)) return;
        for (FormRealDto.PermissionBean permissionBean : permissionBeanList) {
            String widgetName = permissionBean.getWidgetName();
            for (Map<String, TagBody> addrs : addressList) {
                if (!addrs.containsKey(widgetName)) continue;
                TagBody tagBody = addrs.get(widgetName);
                // Dropping the required flag means the flag no longer applies to a widget the user
                // cannot see; nothing in this method sets it back to true for a non-hidden rule.
                if (permissionBean.isHidden()) {
                    tagBody.setRequired(false);
                }
                LinearLayout layout = tagBody.getLayout();
                if (EmptyUtils.isNotEmpty(layout)) {
                    // Three outcomes: hidden gives GONE, not hidden with a visible TagBody gives
                    // VISIBLE, and not hidden with an invisible TagBody leaves the row's current
                    // visibility untouched.
                    if (permissionBean.isHidden()) {
                        layout.setVisibility(View.GONE);
                    } else if (!permissionBean.isHidden() && tagBody.isVisible()) {
                        layout.setVisibility(View.VISIBLE);
                    }
                    if (EmptyUtils.isNotEmpty(tagBody.getClearEditText())) {
                        ClearEditText clearEditText = tagBody.getClearEditText();
                        // Editable fields become focusable and request focus; because each
                        // editable field processed does this in turn, focus ends on the last one
                        // reached. Non-editable fields lose focusability and their clear icon.
                        if (permissionBean.isEdit()) {
                            clearEditText.setFocusableInTouchMode(true);
                            clearEditText.setFocusable(true);
                            clearEditText.requestFocus();
                        } else {
                            clearEditText.setFocusableInTouchMode(false);
                            clearEditText.setFocusable(false);
                            clearEditText.setClearIconVisible(false);
                        }
                    }
                }
            }
        }
    }

    /**
     * Thin wrapper over EmptyUtils.isEmpty, so null, empty strings, empty collections and empty
     * maps all count as empty form data.
     */
    public boolean formDataEmptyDeal(Object object) {
        return EmptyUtils.isEmpty(object);
    }

    /**
     * Colors a choice text view by whether it holds a value: non-empty text gets #333333, null or
     * empty text gets #999999, the same pair the other methods use for filled and hint states. A
     * null view is ignored.
     */
    public void chooseTvRenderColor(TextView tv, String text) {
        if (EmptyUtils.isEmpty(tv)) return;
        if (!StringUtils.isEmpty(text)) {
            tv.setTextColor(Color.parseColor("#333333"));

        } else {
            tv.setTextColor(Color.parseColor("#999999"));
        }
    }

    /**
     * Merges rows returned from the trigger-select screen into the TagBody and refreshes its
     * label. Returns true only when recordList is null or empty, in which case nothing is touched;
     * otherwise it returns false after applying the rows.
     */
    public boolean formDataTriggerSelect(TagBody tagBody, List<Map> recordList) {
        if (EmptyUtils.isEmpty(recordList)) {
            return true;
        }
        List<String> valueList = new ArrayList<>();
        // The existing map list is reused and appended to, so repeated calls accumulate rows
        // instead of replacing them; the clear button wired in resetTriggerSelect empties it.
        List<Map<String, Object>> testRecordList = tagBody.getMapList();
        if (EmptyUtils.isEmpty(testRecordList)) {
            testRecordList = new ArrayList<>();
        }
        List<Map<String, Object>> recordListDeal = new ArrayList<>();
        for (Map map : recordList) {
            if (EmptyUtils.isNotEmpty(map)) {
                testRecordList.add(map);
                tagBody.setMapList(testRecordList);
            }
            // The record entry is round-tripped through JSON so that whatever object type it
            // arrived as ends up as a plain Map that later code can read by key.
            Object record = map.get("record");
            if (EmptyUtils.isNotEmpty(record)) {
                Map<String, Object> recordMap = JSON.parseObject(JSON.toJSONString(record), Map.class);
                if (EmptyUtils.isNotEmpty(recordMap)) {
                    // A row's text only reaches the label when its record parsed to a non-empty
                    // map, so rows without a record are kept in the map list but do not show.
                    recordListDeal.add(recordMap);
                    if (EmptyUtils.isNotEmpty(map.get("text"))) {
                        valueList.add((String) map.get("text"));
                    }
                }
            }
        }
        // Trigger maps are replaced only when at least one record parsed; otherwise the previous
        // trigger maps stay in place, and moneyRelyDeal keeps reading them.
        if (EmptyUtils.isNotEmpty(recordListDeal)) {
            tagBody.setTriggerMaps(recordListDeal);
        }
        StringBuilder builder = new StringBuilder();
        // Joins the texts with commas and no trailing separator: texts A, B and C become "A,B,C",
        // and a single text A stays "A".
        for (int i = 0; i < valueList.size(); i++) {
            if (EmptyUtils.isEmpty(valueList.get(i))) {
                continue;
            }
            if (i == valueList.size() - 1) {
                builder.append(valueList.get(i));
            } else {
                builder.append(valueList.get(i) + ",");
            }
        }
        // The label is written and recolored only when the TagBody has a choice view; the stored
        // rows are updated either way.
        TextView chooseTv = tagBody.getChooseTv();
        if (EmptyUtils.isNotEmpty(chooseTv)) {
            chooseTv.setText(builder.toString());
            getInstance().chooseTvRenderColor(tagBody.getChooseTv(), builder.toString());
        }
        return false;
    }

    /**
     * Only a non-empty value is stored, so an empty configured value never overwrites a default
     * that is already set.
     */
    public void initDefaultValue(TagBody tagBody, String value) {
        if (!StringUtils.isEmpty(value)) {
            tagBody.setDefaultValue(value);
        }
    }

    /**
     * Parses a configured date string into the TagBody's Calendar, Date and default value, so the
     * time picker opens on it and date formulas can read the Date directly.
     */
    public void initDateValue(String value, TagBody tagBody) {
        if (EmptyUtils.isEmpty(value)) return;
        // The date type is compared upper-cased, so yyyy-mm-dd and YYYY-MM-DD both select
        // DateTimeUtil.DAY_DT_FORMAT; any other type parses with DAY_HM_DT_FORMAT, which adds
        // hours and minutes.
        String dateType = tagBody.getDateType().toUpperCase();
        if (EmptyUtils.isEmpty(dateType)) return;
        if (EmptyUtils.isNotEmpty(value)) {
            if ("YYYY-MM-DD".equals(dateType)) {
                Date date = TimeUtils.string2Date(String.valueOf(value), DateTimeUtil.DAY_DT_FORMAT);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                tagBody.setSelectData(calendar);
                tagBody.setChooseDate(date);
            } else {
                Date date = TimeUtils.string2Date(String.valueOf(value), DateTimeUtil.DAY_HM_DT_FORMAT);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                tagBody.setSelectData(calendar);
                tagBody.setChooseDate(date);
            }
            // The raw string is kept as the default value, not a reformatted copy of the parsed
            // date.
            tagBody.setDefaultValue(value);
        }
    }

    /**
     * Replaces the money box's input filters with the ApprovalFilter that number fields get for
     * their configured decimal length, here fixed at 2; any filters set earlier are dropped.
     */
    private void initMoneyDots(ClearEditText clearEditText) {
        clearEditText.setFilters(new InputFilter[]{ApprovalFilter.getFilter(2)});
    }

    /**
     * Unlike showOrHiden, an absent visible flag returns early and leaves the view as it is
     * instead of hiding it.
     */
    public void visibleSetting(LinearLayout root, ApprovalTestSecDto formPropsDto) {
        if (EmptyUtils.isEmpty(formPropsDto.isVisible())) return;
        if (formPropsDto.isVisible()) {
            root.setVisibility(View.VISIBLE);
        } else {
            root.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the root only when the visible flag is true, and hides it otherwise.
     */
    public void showOrHiden(ApprovalTestSecDto formPropsDto, LinearLayout root) {
        if (Boolean.TRUE.equals(formPropsDto.isVisible())) {
            root.setVisibility(View.VISIBLE);
        } else {
            root.setVisibility(View.GONE);
        }
    }

    /**
     * Turns the trigger-select arrow into a clear button while the field holds a value. The
     * watcher fires on every text change of the choice view but decides from the TagBody's stored
     * text rather than the new view text s.
     */
    public void resetTriggerSelect(ImageView norIv, TextView view, TagBody tagBody, Map<String, TagBody> address,
                                   List<Map<String, TagBody>> addressList, List<Integer> clearListerner, Context context,
                                   LinearLayout tableLl, List<ApprovalTestSecDto> aloneList, LinearLayout root, int weekdayIndex,
                                   String taksId, int index, Calendar mCalendar, AccountApi accountApi) {
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!StringUtils.isEmpty(tagBody.getText())) {
                    norIv.setClickable(true);
                    norIv.setImageResource(R.drawable.emotionstore_progresscancelbtn);
                    // setOnClickListener replaces the previous handler, so registering on every
                    // change still leaves exactly one clear handler on the icon.
                    norIv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Clearing empties the stored text, the selected rows and the trigger
                            // maps, so spTemData stores nothing for the field and moneyRelyDeal
                            // sees no trigger rows afterwards.
                            tagBody.setText("");
                            if (EmptyUtils.isNotEmpty(tagBody.getMapList())) {
                                tagBody.getMapList().clear();
                            }
                            if (EmptyUtils.isNotEmpty(tagBody.getTriggerMaps())) {
                                tagBody.getTriggerMaps().clear();
                            }
                            TextView chooseTv = tagBody.getChooseTv();
                            if (EmptyUtils.isNotEmpty(chooseTv)) {
                                // Writing the placeholder fires this watcher again; the stored
                                // text is now empty, so the icon reverts to the arrow and stops
                                // being clickable.
                                chooseTv.setText(tagBody.getPlaceholder());
                                FormService.getInstance().chooseTvRenderColor(chooseTv, null);
                            }
                            // Runs after the local reset so dependent fields and imported detail
                            // groups are rebuilt against the cleared value.
                            resetRelyTextView(tagBody, address, addressList, clearListerner, context, tableLl, aloneList, root,
                                    weekdayIndex, taksId, index, mCalendar, accountApi);
                        }
                    });
                } else {
                    // With no stored value the icon is the plain arrow and taps on it do nothing;
                    // opening the selector is handled by the row's own click listener.
                    norIv.setClickable(false);
                    norIv.setImageResource(R.drawable.alm_cmail_right_arrow);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Propagates the clearing of one widget to the rest of the same map: detail groups fed by an
     * import are rebuilt with a single default-valued table, and any widget whose rely field names
     * the cleared widget is blanked.
     */
    public void resetRelyTextView(TagBody tagBody, Map<String, TagBody> address, List<Map<String, TagBody>> addressList, List<Integer> clearListerner,
                                  Context context, LinearLayout tableLl, List<ApprovalTestSecDto> aloneList, LinearLayout root, int weekdayIndex,
                                  String taksId, int index, Calendar mCalendar, AccountApi accountApi) {
        String fieldName = tagBody.getWidgetName();
        for (String key : address.keySet()) {
            TagBody tag = address.get(key);
            if (EmptyUtils.isNotEmpty(tag)) {
                // The import branch only runs when the cleared widget has importCaf set to true,
                // and then every detailgroup in the map is rebuilt, not one chosen by a link to
                // this widget.
                if (EmptyUtils.isNotEmpty(tagBody.getImportCaf()) && tagBody.getImportCaf() && tag.getType().equals("detailgroup")) {
                    List<Map<String, TagBody>> tagbodyMap = tag.getTagbodyMap();
                    if (EmptyUtils.isNotEmpty(tagbodyMap)) {
                        List<Map<String, Object>> loadDataList = new ArrayList<>();
                        Map<String, Object> loadMap = new HashMap<>(16);
                        // The first row map serves as the template: each of its fields contributes
                        // its default value, or an empty string when it has none, to one load map.
                        Map<String, TagBody> tagMap = tagbodyMap.get(0);
                        for (String tagKey : tagMap.keySet()) {
                            if (tagMap.containsKey(tagKey)) {
                                TagBody tagBodyData = tagMap.get(tagKey);
                                if (EmptyUtils.isNotEmpty(tagBodyData)) {
                                    if (EmptyUtils.isNotEmpty(tagBodyData.getDefaultValue())) {
                                        loadMap.put(tagKey, tagBodyData.getDefaultValue());
                                    } else {
                                        loadMap.put(tagKey, "");
                                    }
                                }
                            }
                        }
                        // A one-element list makes linkQueryFormData rebuild the group with
                        // exactly one table, filled with the defaults collected above.
                        loadDataList.add(loadMap);
                        if (EmptyUtils.isNotEmpty(loadDataList)) {
                            linkQueryFormData(loadDataList, tag, addressList, address, clearListerner, context, tableLl, aloneList, root,
                                    weekdayIndex, taksId, index, mCalendar, accountApi);
                        }
                    }
                }
                // A widget depends on the cleared one when its rely field equals the cleared
                // widget's name; both its visible text and its stored text are blanked.
                if (EmptyUtils.isNotEmpty(tag.getRelyBean()) && !EmptyUtils.isEmpty(tag.getRelyBean().getField())
                        && tag.getRelyBean().getField().equals(fieldName)) {
                    ClearEditText clearEditText = tag.getClearEditText();
                    if (EmptyUtils.isNotEmpty(clearEditText)) {
                        // Setting the edit box to empty also runs its own text watchers, such as
                        // the one from setTagboy, so formulas watching it recompute; the explicit
                        // setText on the TagBody covers choice views that have no such mirror.
                        clearEditText.setText("");
                    } else {
                        TextView chooseTv = tag.getChooseTv();
                        if (EmptyUtils.isNotEmpty(chooseTv)) {
                            chooseTv.setText("");
                        }
                    }
                    tag.setText("");
                }
            }
        }
    }

    /**
     * Presets a select or radio field from its items JSON: starts with the hint color, then copies
     * each item marked selected into the view and the TagBody.
     */
    public void initSelectPositiom(ApprovalTestSecDto formPropsDto, TextView chooseTv, TagBody tagBody) {
        chooseTv.setTextColor(Color.parseColor("#999999"));
        if (EmptyUtils.isNotEmpty(formPropsDto.getItems())) {
            List<ChooseItmesDto> chooseItmesDtos = JSON.parseArray(formPropsDto.getItems(), ChooseItmesDto.class);
            if (EmptyUtils.isNotEmpty(chooseItmesDtos)) {
                // If several items are marked selected the last one wins: with items A, B
                // (selected) and C (selected), the view shows C and the select index is 2.
                for (int i = 0; i < chooseItmesDtos.size(); i++) {
                    if (chooseItmesDtos.get(i).isSelected()) {
                        chooseTv.setText(chooseItmesDtos.get(i).getText());
                        tagBody.setSelect(i);
                        tagBody.setText(chooseItmesDtos.get(i).getText());
                        chooseTv.setTextColor(Color.parseColor("#333333"));
                        tagBody.setDefaultValue(chooseItmesDtos.get(i).getText());
                    }
                }
            }
        }
    }

    /**
     * Leaves the edit box untouched for null or empty values, so the layout's hint stays visible.
     */
    public void initTextValue(ClearEditText clearEditText, String value) {
        if (EmptyUtils.isNotEmpty(value)) {
            clearEditText.setText(value);
        }
    }

    /**
     * Resets the color to the hint color first, then switches to the filled color and records the
     * default only when a value is present.
     */
    public void initText2Value(TextView textView, String value, TagBody tagBody) {
        textView.setTextColor(Color.parseColor("#999999"));
        if (EmptyUtils.isNotEmpty(value)) {
            textView.setText(value);
            textView.setTextColor(Color.parseColor("#333333"));
            tagBody.setDefaultValue(value);
        }
    }


    /**
     * Wires each money field that takes its value from another widget: when the source's choice
     * text changes, the money field receives a value read from the source's trigger rows. Only
     * sources found in the same map are looked at.
     */
    public void moneyRelyDeal(List<FormTagDto> aloneList, Map<String, TagBody> address) {
        for (FormTagDto formTagDto : aloneList) {
            TagBody tagBody = formTagDto.getTagBody();
            ApprovalTestSecDto approvalTestSecDto = formTagDto.getApprovalTestSecDto();
            ApprovalTestSecDto.RelyBean relyBean = approvalTestSecDto.getRely();
            if (EmptyUtils.isNotEmpty(relyBean)) {
                List<String> widgets = relyBean.getWidgets();
                ApprovalTestSecDto.RelyBean.RefBean refBean = relyBean.getRef();
                List<String> relyStringList = new ArrayList<>();
                if (EmptyUtils.isNotEmpty(widgets)) {
                    for (String s : widgets) {
                        if (EmptyUtils.isNotEmpty(s)) {
                            // Widget references are reduced to the part after the first dot,
                            // falling back to the whole string: "main.amount" gives "amount",
                            // "amount" stays "amount", and "a.b.c" gives "b".
                            String[] rel = new String[]{};
                            try {
                                rel = s.split("\\.");
                            } catch (Exception e) {

                            }
                            String relyKey;
                            try {
                                relyKey = rel[1];
                            } catch (Exception e) {
                                relyKey = rel[0];
                            }
                            relyStringList.add(relyKey);
                        }
                    }
                    for (String relyKey : relyStringList) {
                        if (address.containsKey(relyKey)) {
                            TagBody relyBody = address.get(relyKey);
                            // Sources that own an edit box get no watcher here; only sources shown
                            // through a choice text view, such as trigger selects, drive the money
                            // field.
                            if (EmptyUtils.isEmpty(relyBody.getClearEditText())) {
                                TextView chooseTv = relyBody.getChooseTv();
                                if (EmptyUtils.isNotEmpty(chooseTv)) {
                                    chooseTv.addTextChangedListener(new TextWatcher() {
                                        @Override
                                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                        }

                                        @Override
                                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                                            // Empty text is ignored. Non-empty text with no
                                            // trigger rows, as after the clear button has shown a
                                            // placeholder, blanks the money field.
                                            if (EmptyUtils.isNotEmpty(s)) {
                                                List<Map<String, Object>> triggerMaps = relyBody.getTriggerMaps();
                                                if (EmptyUtils.isEmpty(triggerMaps)) {
                                                    TextView chooseTvSec = tagBody.getChooseTv();
                                                    if (EmptyUtils.isNotEmpty(chooseTvSec)) {
                                                        chooseTvSec.setText("");
                                                    } else {
                                                        ClearEditText clearEditText = tagBody.getClearEditText();
                                                        if (EmptyUtils.isNotEmpty(clearEditText)) {
                                                            clearEditText.setText("");
                                                        }
                                                    }
                                                }
                                                if (EmptyUtils.isNotEmpty(triggerMaps)) {
                                                    // Each trigger row overwrites the target in turn, so
                                                    // with several rows the last row holding a non-empty
                                                    // value for the corresponding field wins.
                                                    for (Map<String, Object> tag : triggerMaps) {
                                                        String correspondField = refBean.getCorrespondField();
                                                        if (!StringUtils.isEmpty(correspondField)) {
                                                            Object valueSec = tag.get(correspondField);
                                                            if (EmptyUtils.isNotEmpty(valueSec)) {
                                                                // Commas are stripped before writing so a grouped
                                                                // amount fits the money box: "1,234.50" becomes
                                                                // "1234.50".
                                                                String value = String.valueOf(valueSec).replace(",", "");
                                                                TextView chooseTvSec = tagBody.getChooseTv();
                                                                if (EmptyUtils.isNotEmpty(chooseTvSec)) {
                                                                    chooseTvSec.setText(value);
                                                                } else {
                                                                    ClearEditText clearEditText = tagBody.getClearEditText();
                                                                    if (EmptyUtils.isNotEmpty(clearEditText)) {
                                                                        clearEditText.setText(value);
                                                                    }
                                                                }
                                                            }
                                                        }

                                                    }
                                                }

                                            }

                                        }

                                        @Override
                                        public void afterTextChanged(Editable s) {

                                        }
                                    });
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Overrides a date field with a calendar supplied by the caller, formatting it by the field's
     * date type and storing it as value, text, Date and Calendar. A null calendar, or a field
     * without a choice view, leaves everything unchanged.
     */
    public void invaliDateFromDetail(TagBody tagBody, Calendar mCalendar) {
        if (EmptyUtils.isEmpty(mCalendar)) return;
        TextView chooseTv = tagBody.getChooseTv();
        if (EmptyUtils.isNotEmpty(chooseTv)) {
            Date date = mCalendar.getTime();
            if (EmptyUtils.isNotEmpty(date)) {
                // Same type rule as initDateValue: YYYY-MM-DD in any case gives the day-only
                // format, anything else the hour-minute format.
                if ("YYYY-MM-DD".equals(tagBody.getDateType().toUpperCase())) {
                    String timeString = TimeUtils.date2String(date, DateTimeUtil.DAY_DT_FORMAT);
                    chooseTv.setText(timeString);
                    chooseTv.setTextColor(Color.parseColor("#333333"));
                    tagBody.setSelectData(mCalendar);
                    tagBody.setChooseDate(date);
                    tagBody.setValue(timeString);
                    tagBody.setText(timeString);
                } else {
                    String timeString = TimeUtils.date2String(date, DateTimeUtil.DAY_HM_DT_FORMAT);
                    chooseTv.setText(timeString);
                    chooseTv.setTextColor(Color.parseColor("#333333"));
                    tagBody.setSelectData(mCalendar);
                    tagBody.setChooseDate(date);
                    tagBody.setValue(timeString);
                    tagBody.setText(timeString);
                }
            }
        }
    }

    /**
     * Makes a read-only text box unfocusable and hides its clear icon; writable fields are left
     * exactly as they are.
     */
    public void readOnlyDeal(ClearEditText approvalText, ApprovalTestSecDto formPropsDto) {
        if (formPropsDto.isReadonly()) {
            approvalText.setFocusable(false);
            approvalText.setClearIconVisible(false);
            // Hides the clear icon again after every text change, so values written by code later
            // still show no clear icon on a read-only box.
            approvalText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    approvalText.setClearIconVisible(false);
                }
            });
        }
    }

    /**
     * Drops the row map of a deleted detail table and then recomputes every formula field. The
     * removal is by position tag + 2, so positions 0 and 1 are never removed here: deleting the
     * table tagged 0 removes entry 2.
     */
    public void deleteMapData(Integer tag, List<Map<String, TagBody>> addressList, List<ApprovalTestSecDto> aloneList,
                              Map<String, TagBody> address, LinearLayout root) {
        try {
            // tag + 2 is an int, so List.remove(int) removes by index rather than by value. Any
            // exception, such as an index past the end, is swallowed, and the formula recount is
            // then skipped too because it sits in the same try block.
            addressList.remove(tag + 2);
            resetClearCount(aloneList, address, root, addressList);
        } catch (Exception e) {

        }
    }

    /**
     * Recomputes every formula-type field in aloneList against the current addressList, used after
     * rows have been removed.
     */
    public void resetClearCount(List<ApprovalTestSecDto> aloneList, Map<String, TagBody> address, LinearLayout root
            , List<Map<String, TagBody>> addressList) {
        for (ApprovalTestSecDto formPropsDto : aloneList) {
            if ("formula".equals(formPropsDto.getValueType())) {
                String formula = formPropsDto.getFormula();
                if (EmptyUtils.isNotEmpty(formula)) {
                    FormulaDto formulaDto = JSON.parseObject(formula, FormulaDto.class);
                    if (EmptyUtils.isNotEmpty(formulaDto.getValue().split("\\("))) {
                        List<String> widgets = formulaDto.getWidgets();
                        List<String> stringList = new ArrayList<>();
                        // Keys are derived with the same first-dot rule as moneyRelyDeal and
                        // handed to dealFormulaSum, which searches each row map for them.
                        for (String s : widgets) {
                            if (EmptyUtils.isNotEmpty(s)) {
                                String[] rel = new String[]{};
                                try {
                                    rel = s.split("\\.");
                                } catch (Exception e) {

                                }
                                String relyKey;
                                try {
                                    relyKey = rel[1];
                                } catch (Exception e) {
                                    relyKey = rel[0];
                                }
                                stringList.add(relyKey);
                            }
                        }
                        getInstance().dealFormulaSum(formPropsDto, stringList, formulaDto, address, root, addressList);
                    }
                }
            }
        }
    }


    /**
     * Opens a date or date-time picker for a datetime field and writes the chosen value back into
     * the view and the TagBody.
     */
    public void initTimePicker(TagBody tagBody, TextView chooseTv, ApprovalTestSecDto formPropsDto, Calendar mCalendar, Context mContext) {
        // Start-position precedence: a calendar passed by the caller, else the field's last
        // selected Calendar, else the current time.
        final Calendar selectCalendar;
        if (EmptyUtils.isNotEmpty(mCalendar)) {
            selectCalendar = mCalendar;
        } else {
            if (EmptyUtils.isEmpty(tagBody.getSelectData())) {
                selectCalendar = Calendar.getInstance();
            } else {
                selectCalendar = tagBody.getSelectData();
            }
        }
        // Both bounds are fresh Calendars whose fields are then set, so the selectable range does
        // not depend on the current time.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The format is compared upper-cased, matching initDateValue: YYYY-MM-DD picks a day
        // picker with content size 21, anything else a picker with hours and minutes and content
        // size 15.
        if ("YYYY-MM-DD".equals(formPropsDto.getFormat().toUpperCase())) {
            startDate.set(2012, 1, 1);
            endDate.set(2030, 12, 31);
            // The type flags show year, month and day only; all six unit labels are always passed
            // and setType decides which columns appear.
            TimePickerView timePickerView = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {

                @Override
                public void onTimeSelect(Date date, View v) {
                    // On selection the formatted string becomes both value and text, and a fresh
                    // Calendar plus the Date are stored so the next open starts on the chosen
                    // moment and date formulas can use the Date.
                    String dateString = TimeUtils.date2String(date, DateTimeUtil.DAY_DT_FORMAT);
                    if (EmptyUtils.isNotEmpty(dateString)) {
                        chooseTv.setText(dateString);
                        chooseTv.setTextColor(Color.parseColor("#333333"));
                        tagBody.setValue(dateString);
                        tagBody.setText(dateString);
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        tagBody.setSelectData(calendar);
                        tagBody.setChooseDate(date);
                    }
                }
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(true)
                    .setContentSize(21)
                    .setDate(selectCalendar)
                    .setRangDate(startDate, endDate)
                    .setBackgroundId(0x00FFFFFF)
                    .setDecorView(null)
                    .build();
            timePickerView.show();
        } else {
            startDate.set(2012, 1, 1);
            endDate.set(2030, 12, 31);
            // Hours and minutes are shown here as well, never seconds, and the result is formatted
            // with DAY_HM_DT_FORMAT.
            TimePickerView timePickerView = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    String dateString = TimeUtils.date2String(date, DateTimeUtil.DAY_HM_DT_FORMAT);
                    if (EmptyUtils.isNotEmpty(dateString)) {
                        chooseTv.setText(dateString);
                        chooseTv.setTextColor(Color.parseColor("#333333"));
                        tagBody.setValue(dateString);
                        tagBody.setText(dateString);
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        tagBody.setSelectData(calendar);
                        tagBody.setChooseDate(date);
                    }
                }
            }).setType(new boolean[]{true, true, true, true, true, false})
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(true)
                    .setContentSize(15)
                    .setDate(selectCalendar)
                    .setRangDate(startDate, endDate)
                    .setBackgroundId(0x00FFFFFF)
                    .setDecorView(null)
                    .build();
            timePickerView.show();
        }
    }

    /**
     * Renumbers the remaining extra detail tables after one is deleted. clearListerner holds the
     * current tag of each extra table in screen order; position i gets tag i and the title suffix
     * i + 2, because the first table is "(1)" and has no delete button.
     */
    public void initDeleteData(String title, LinearLayout tableLl, List<Integer> clearListerner) {
        for (int i = 0; i < clearListerner.size(); i++) {
            // The table and its delete button carry equal tags; findViewWithTag checks a view
            // before its children, so the outer table layout is found rather than the button
            // inside it.
            LinearLayout linearLayout = (LinearLayout) tableLl.findViewWithTag(clearListerner.get(i));
            LinearLayout deteleLl = (LinearLayout) linearLayout.findViewById(R.id.delete_ll);
            TextView detailsTv = (TextView) linearLayout.findViewById(R.id.details_tv);
            int tag = i + 2;
            detailsTv.setText(title + "(" + tag + ")");
            // Tags are rewritten while later tables are still looked up by their old tags, which
            // works because the list stays ascending: tags [0, 2] left after deleting 1 become [0,
            // 1], and the table titled (4) becomes (3).
            linearLayout.setTag(i);
            deteleLl.setTag(i);
            clearListerner.set(i, i);
        }
    }

    /**
     * Titles the newest extra table and gives its delete button a handler. The newest table is the
     * one tagged clearListerner.size() - 1, so the caller must append its index to clearListerner
     * before calling.
     */
    public void initTableListener(String title, LinearLayout tableLl, List<Integer> clearListerner, List<Map<String, TagBody>> addressList,
                                  List<ApprovalTestSecDto> aloneList, Map<String, TagBody> address, LinearLayout root) {
        LinearLayout linearLayout = (LinearLayout) tableLl.findViewWithTag(clearListerner.size() - 1);
        LinearLayout deteleLl = (LinearLayout) linearLayout.findViewById(R.id.delete_ll);
        TextView detailsTv = (TextView) linearLayout.findViewById(R.id.details_tv);
        // With clearListerner [0] after the first added table, the title suffix is 1 + 1 = 2,
        // following the fixed first table (1).
        int tag = clearListerner.size() + 1;
        detailsTv.setText(title + "(" + tag + ")");
        deteleLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is read at click time, so it reflects any renumbering done by earlier
                // deletions.
                Integer tag = (Integer) v.getTag();
                LinearLayout mLinearLayout = (LinearLayout) tableLl.findViewWithTag(tag);
                // tag is an Integer, so List.remove(Object) removes the matching value rather than
                // the element at that position: removing 1 from [0, 1, 2] gives [0, 2].
                clearListerner.remove(tag);
                tableLl.removeView(mLinearLayout);
                // Renumbering runs before the row map is dropped, and deleteMapData receives the
                // tag captured before renumbering.
                getInstance().initDeleteData(title, tableLl, clearListerner);
                getInstance().deleteMapData(tag, addressList, aloneList, address, root);
            }
        });

    }

    /**
     * Applies one option's visibility and required rules to other widgets of the same map. Rows
     * are located through their TagBody view tag; widgets whose row has no such tag, or lacks the
     * star view, are skipped.
     */
    public void singleRely(List<ChooseItmesDto.ReliesBean> relyBeans, Map<String, TagBody> address, LinearLayout root) {
        if (EmptyUtils.isEmpty(relyBeans)) return;
        for (ChooseItmesDto.ReliesBean reliesBean : relyBeans) {
            TagBody tagBody = address.get(reliesBean.getWidgetName());
            LinearLayout rootLl = (LinearLayout) root.findViewWithTag(tagBody);
            if (EmptyUtils.isEmpty(rootLl)) continue;
            TextView star = (TextView) rootLl.findViewById(R.id.bot_tv);
            if (EmptyUtils.isEmpty(star)) continue;
            if (reliesBean.isHidden()) {
                rootLl.setVisibility(View.GONE);
            } else {
                rootLl.setVisibility(View.VISIBLE);
            }
            // The star view mirrors the required flag, so the asterisk shows exactly when the rule
            // makes the field required.
            if (reliesBean.isRequired()) {
                tagBody.setRequired(true);
                star.setVisibility(View.VISIBLE);
            } else {
                tagBody.setRequired(false);
                star.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Restores every widget touched by any option of a choice field to its configured visibility
     * and required state, so switching options does not leave the previous option's rules behind.
     */
    public void resetChooseStatus(List<ChooseItmesDto.ReliesBean> reliesBeanList, Map<String, TagBody> address, LinearLayout root) {
        for (ChooseItmesDto.ReliesBean reliesBean : reliesBeanList) {
            TagBody tagBody = address.get(reliesBean.getWidgetName());
            LinearLayout rootLl = (LinearLayout) root.findViewWithTag(tagBody);
            if (EmptyUtils.isEmpty(rootLl)) continue;
            TextView star = (TextView) rootLl.findViewById(R.id.bot_tv);
            if (EmptyUtils.isEmpty(star)) continue;
            // Visibility returns to the TagBody's visible flag; the required flag and star are
            // then set from isOriginRequired in the next step, whatever this step did.
            if (tagBody.isVisible()) {
                rootLl.setVisibility(View.VISIBLE);
            } else {
                tagBody.setRequired(false);
                rootLl.setVisibility(View.GONE);
            }
            if (tagBody.isOriginRequired()) {
                tagBody.setRequired(true);
                star.setVisibility(View.VISIBLE);
            } else {
                tagBody.setRequired(false);
                star.setVisibility(View.GONE);
            }
        }

    }


    /**
     * Evaluates a text field's formula from one date field's text and writes the result into the
     * formula field's row.
     */
    public void dealWeekday(TagBody tagBody, LinearLayout root, ApprovalTestSecDto formPropsDto, Map<String, TagBody> address, FormulaStringDto formulaDto) {
        // Strips punctuation so the expression keeps only names, operators, decimal points,
        // parentheses and commas.
        String properties = formulaDto.getValue().replaceAll("[`~!@#$^&=|{}':;'\\\\[\\\\]<>?~！@#￥……&|{}【】‘；：”“'。、？]", "");
        // Variable names are runs starting with an underscore followed by letters, digits or
        // underscores: "_start + _end" yields ["_start", "_end"], and "ab_c" yields ["_c"]. No
        // names means nothing to compute.
        List<String> stringList = RegexUtils.getMatches("(\\_[0-9a-zA-Z\\_]+)", properties);
        if (EmptyUtils.isEmpty(stringList)) return;
        // A fresh nutz context holds only the variables bound below, and El.eval evaluates the
        // filtered expression against it.
        org.nutz.lang.util.Context context = Lang.context();
        // Only the first name found is bound, and it receives the date field's current text.
        context.set(stringList.get(0), tagBody.getText());
        TagBody mtagBody = address.get(formPropsDto.getWidgetName());
        LinearLayout mLinearLayout = (LinearLayout) root.findViewWithTag(mtagBody);
        // The target row must carry the formula field's TagBody as its tag; without it nothing is
        // written.
        if (EmptyUtils.isEmpty(mLinearLayout)) return;
        ClearEditText clearEditText = (ClearEditText) mLinearLayout.findViewById(R.id.choose_et);
        if (EmptyUtils.isNotEmpty(clearEditText)) {
            Object object = El.eval(context, properties);
            // A null or empty evaluation result writes nothing, so the previous value stays.
            if (EmptyUtils.isEmpty(object)) return;
            mtagBody.setText(object.toString());
            clearEditText.setText(object.toString());
        } else {
            TextView chooseTv = tagBody.getChooseTv();
            if (EmptyUtils.isNotEmpty(chooseTv)) {
                Object object = El.eval(context, properties);
                if (EmptyUtils.isEmpty(object)) return;
                mtagBody.setText(object.toString());
                chooseTv.setText(object.toString());
            }
        }
    }

    /**
     * Evaluates a formula over date fields and writes the result to the formula field's edit box
     * or, lacking one, its choice view. Any referenced date that is missing or cannot be parsed
     * stops the whole computation.
     */
    public void dealWorkHour(ApprovalTestSecDto formPropsDto, Map<String, TagBody> address, FormulaDto formulaDto,
                             List<Map<String, TagBody>> addressList) {
        TagBody tagBody = address.get(formPropsDto.getWidgetName());
        String properties = formulaDto.getValue().replaceAll("[`~!@#$^&=|{}':;'\\\\[\\\\]<>?~！@#￥……&|{}【】‘；：”“'。、？]", "");
        List<String> stringList = RegexUtils.getMatches("(\\_[0-9a-zA-Z\\_]+)", properties);
        // The underscore names only act as a guard here; the context itself is filled under the
        // widget names.
        if (EmptyUtils.isEmpty(stringList)) return;
        List<String> timeSecond = formulaDto.getWidgets();
        org.nutz.lang.util.Context context = Lang.context();
        for (String key : timeSecond) {
            // Same first-dot rule as elsewhere: "main.start" is bound under "start".
            String[] rel = String.valueOf(key).split("\\.");
            String timeKey = rel.length > 1 ? rel[1] : rel[0];
            // Every row map is searched; when several contain the key, the later map's date
            // replaces the earlier one in the context.
            for (Map<String, TagBody> tags : addressList) {
                if (tags.containsKey(timeKey)) {
                    TagBody timeTag = tags.get(timeKey);
                    // A Date stored by the picker is preferred; otherwise the text is parsed with
                    // the day-only format.
                    if (EmptyUtils.isNotEmpty(timeTag.getChooseDate())) {
                        context.set(timeKey, timeTag.getChooseDate());
                    } else {
                        if (EmptyUtils.isNotEmpty(timeTag.getText())) {
                            Date date = TimeUtils.string2Date(timeTag.getText(), DateTimeUtil.DAY_DT_FORMAT);
                            if (EmptyUtils.isNotEmpty(date)) {
                                context.set(timeKey, date);
                            } else {
                                // Returning here leaves the formula field showing its previous
                                // result rather than a partial one.
                                return;
                            }
                        } else {
                            return;
                        }
                    }
                }
            }
        }
        // The result is written as String.valueOf, both to the view and to the stored text, so
        // spTemData stores what the user sees.
        Object object = El.eval(context, properties);
        if (EmptyUtils.isEmpty(object)) return;
        if (EmptyUtils.isNotEmpty(tagBody)) {
            ClearEditText clearEditText = tagBody.getClearEditText();
            if (EmptyUtils.isNotEmpty(clearEditText)) {
                clearEditText.setText(String.valueOf(object));
                tagBody.setText(String.valueOf(object));
            } else {
                if (EmptyUtils.isNotEmpty(tagBody.getChooseTv())) {
                    tagBody.getChooseTv().setText(String.valueOf(object));
                    tagBody.setText(String.valueOf(object));
                }
            }
        }
    }


    /**
     * Sums a numeric formula across all row maps and writes the rounded total into the formula
     * field. The formula is evaluated once per map with that map's numeric inputs bound, and each
     * BigDecimal result is added to a running double.
     */
    @SuppressLint("SetTextI18n")
    public void dealFormulaSum(ApprovalTestSecDto formPropsDto, List<String> stringList, FormulaDto formulaDto, Map<String,
            TagBody> address, LinearLayout aloneTableLl, List<Map<String, TagBody>> addressList) {
        TagBody tagBody = address.get(formPropsDto.getWidgetName());
        String properties = formulaDto.getValue().replaceAll("[`~!@#$^&=|{}':;'\\\\[\\\\]<>?~！@#￥……&|{}【】‘；：”“'。、？]", "");
        List<String> valueString = RegexUtils.getMatches("(\\_[0-9a-zA-Z\\_]+)", properties);
        // The formula field's row is looked up by its TagBody tag under aloneTableLl; if it is not
        // there the method returns before computing.
        LinearLayout mLinearLayout = (LinearLayout) aloneTableLl.findViewWithTag(tagBody);
        if (EmptyUtils.isEmpty(mLinearLayout)) return;
        ClearEditText clearEditText = (ClearEditText) mLinearLayout.findViewById(R.id.choose_et);
        double result = 0;
        for (Map<String, TagBody> addr : addressList) {
            // A fresh context per row keeps one row's inputs from carrying into the next row's
            // evaluation.
            org.nutz.lang.util.Context context = Lang.context();
            for (String key : stringList) {
                if (addr.containsKey(key)) {
                    TagBody curtag = addr.get(key);
                    for (String properKey : valueString) {
                        // Names are bound by substring: an expression name is bound whenever it
                        // contains the widget's name, so _amount is bound to the input of widget
                        // amount.
                        if (properKey.contains(curtag.getWidgetName())) {
                            context.set(properKey, curtag.getInput());
                        }
                    }
                }
            }
            Object object = El.eval(context, properties);
            // A null or empty result from any row returns at once, leaving the displayed total
            // unchanged and discarding the sum so far.
            if (EmptyUtils.isEmpty(object)) return;
            // Only BigDecimal results count toward the total; any other result type adds nothing.
            if (object instanceof BigDecimal) {
                BigDecimal bigDecimal = (BigDecimal) object;
                result = result + bigDecimal.doubleValue();
            } else {
                result += 0;
            }
        }
        // Rounds HALF_UP to the field's length, or 2 places when the length is 0: a total of
        // 12.125 with length 0 becomes 12.13, and with length 1 becomes 12.1.
        BigDecimal b = new BigDecimal(result);
        BigDecimal dealLength;
        if (tagBody.getLength() == 0) {
            dealLength = b.setScale(2, RoundingMode.HALF_UP);
        } else {
            dealLength = b.setScale(tagBody.getLength(), RoundingMode.HALF_UP);
        }
        if (!EmptyUtils.isEmpty(clearEditText)) {
            DecimalFormat decimalFormat;
            // A total of exactly 0 clears the view without setting the stored text directly; any
            // other total is written as the rounded plain string, without grouping separators.
            if (result != 0) {
                tagBody.setText(dealLength == null ? "0.00" : dealLength.toString());
                decimalFormat = new DecimalFormat(",##0.00");
                String format = decimalFormat.format(result);
                clearEditText.setText(dealLength == null ? "0.00" : dealLength.toString());
            } else {
                clearEditText.setText("");
            }
        } else {
            DecimalFormat decimalFormat;
            TextView chooseTv = tagBody.getChooseTv();
            if (EmptyUtils.isNotEmpty(chooseTv)) {
                if (result != 0) {
                    tagBody.setText(dealLength == null ? "0.00" : dealLength.toString());
                    decimalFormat = new DecimalFormat(",##0.00");
                    String format = decimalFormat.format(result);
                    chooseTv.setText(dealLength == null ? "0.00" : dealLength.toString());
                } else {
                    chooseTv.setText("");
                }
            }
        }
    }


    /**
     * Shows a wheel picker over the item values in to, starting at the TagBody's select index, and
     * on selection records the choice and reapplies the rely rules.
     */
    public void initOptionPicker(ApprovalTestDto approvalTestDto, List<ChooseItmesDto> chooseItmesList,
                                 TextView chooseTv, ApprovalTestSecDto formPropsDto, List<String> to, TagBody tagBody,
                                 List<ChooseItmesDto.ReliesBean> reliesBeanList, Map<String, TagBody> address, LinearLayout root,
                                 Context mContext, AccountApi accountApi) {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes both to and chooseItmesList, so both lists must come from the
                // same items in the same order, as initListenner builds them.
                chooseTv.setText(to.get(options1));
                chooseTv.setTextColor(Color.parseColor("#333333"));
                tagBody.setText(to.get(options1));
                tagBody.setValue(to.get(options1));
                tagBody.setChooseItem(to.get(options1));
                tagBody.setSelect(options1);
                // All option rules are reset first and then only the chosen option's rules
                // applied, so choosing an option without rules restores every dependent widget.
                if (EmptyUtils.isNotEmpty(chooseItmesList.get(options1).getRelies())) {
                    getInstance().resetChooseStatus(reliesBeanList, address, root);
                    getInstance().singleRely(chooseItmesList.get(options1).getRelies(), address, root);
                } else {
                    getInstance().resetChooseStatus(reliesBeanList, address, root);
                }
                // Fields whose value type is rely also fetch linked values from the server after
                // the choice is recorded.
                if (EmptyUtils.isEmpty(formPropsDto.getValueType())) return;
                if ("rely".equals(formPropsDto.getValueType())) {
                    relyDeal(to.get(options1), formPropsDto, mContext, accountApi, address, root);
                }
            }
        })

                .setTitleText(formPropsDto.getTitle())
                .setContentTextSize(20)
                .setSelectOptions(tagBody.getSelect())
                .setBackgroundId(0x00FFFFFF)
                .setDecorView(null)
                .setTextColorCenter(Color.BLACK)
                .isCenterLabel(true)
                .build();
        pvOptions.setPicker(to);
        pvOptions.show();
    }

    /**
     * Looks up the chosen value in the referenced table through accountApi.combo and copies one
     * column of the first result row into each widget listed by the rely config.
     */
    public void relyDeal(String to, ApprovalTestSecDto formPropsDto, Context mContext, AccountApi accountApi, Map<String, TagBody> address, LinearLayout root) {
        if ("rely".equals(formPropsDto.getValueType())) {
            ApprovalTestSecDto.RelyBean relyBean = formPropsDto.getRely();
            if (EmptyUtils.isNotEmpty(relyBean)) {
                String table = relyBean.getRef().getTable();
                KProgressHUD imgProgress = null;
                if (EmptyUtils.isNotEmpty(imgProgress)) {
                    imgProgress.dismiss();
                }
                // A spinner is shown for the duration of the request and dismissed in onNext or
                // onError.
                final KProgressHUD hud = KProgressHUD.create(mContext)
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setLabel("加载中")
                        .setSize(110, 110)
                        .show();
                // The call runs on the IO scheduler and results are delivered on the main thread,
                // where the view updates below must happen.
                accountApi.combo(table, relyBean.getRef().getEqualField(), to)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<FormRelyDto>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(FormRelyDto o) {
                                List<Map<String, String>> data = o.getData();
                                if (EmptyUtils.isNotEmpty(data)) {
                                    // Only the first result row is used; the value comes from its
                                    // correspond-field column, and an empty value leaves the
                                    // widget as it is.
                                    Map<String, String> dataMap = data.get(0);
                                    for (String key : relyBean.getWidgets()) {
                                        if (address.containsKey(key)) {
                                            TagBody tagBodySec = address.get(key);
                                            // Widgets are found through their row's TagBody tag
                                            // and then the choose_et or choose_tv id inside that
                                            // row; widgets without a tagged row are skipped.
                                            View view = root.findViewWithTag(tagBodySec);
                                            if (EmptyUtils.isEmpty(view)) continue;
                                            ClearEditText clearEditText = view.findViewById(R.id.choose_et);
                                            if (EmptyUtils.isNotEmpty(clearEditText)) {
                                                if (EmptyUtils.isNotEmpty(dataMap.get(relyBean.getRef().getCorrespondField()))) {
                                                    clearEditText.setText(dataMap.get(relyBean.getRef().getCorrespondField()));
                                                }
                                            } else {
                                                TextView chooseTv = view.findViewById(R.id.choose_tv);
                                                if (EmptyUtils.isNotEmpty(chooseTv)) {
                                                    if (EmptyUtils.isNotEmpty(dataMap.get(relyBean.getRef().getCorrespondField()))) {
                                                        chooseTv.setText(dataMap.get(relyBean.getRef().getCorrespondField()));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                hud.dismiss();
                            }

                            @Override
                            public void onError(Throwable e) {
                                hud.dismiss();
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        }
    }


    /**
     * Rebuilds a detail group from query results: one table per result map, with fields filled
     * from that map. This group's old row maps are dropped from the address list first, so only
     * its new rows count.
     */
    public void linkQueryFormData(List<Map<String, Object>> resultList, TagBody tagBody, List<Map<String, TagBody>> addressList,
                                  Map<String, TagBody> address, List<Integer> clearListerner, Context mContext, LinearLayout tableLl,
                                  List<ApprovalTestSecDto> aloneList, LinearLayout root, int weekdayIndex, String taksId, int index,
                                  Calendar mCalendar, AccountApi accountApi) {
        if (EmptyUtils.isEmpty(tagBody)) {
            return;
        }
        if (EmptyUtils.isEmpty(tagBody.getApprovalTestDtos())) {
            return;
        }
        List<Map<String, TagBody>> oldGroupMaps = tagBody.getTagbodyMap();
        for (Iterator<Map<String, TagBody>> iterator = addressList.iterator(); iterator.hasNext(); ) {
            Map<String, TagBody> maps = iterator.next();
            // Uses Map.equals, which compares contents, so a detail map equal to the main map
            // would also be kept. Maps of other detail groups are kept as well.
            if (maps.equals(address) || EmptyUtils.isEmpty(oldGroupMaps) || !oldGroupMaps.contains(maps)) {
                continue;
            }
            iterator.remove();
        }

        // The group's own row list is emptied because each addTableView call below appends one map
        // to it, one per table; after the loop its position i holds the map of result i, which the
        // value filling relies on.
        List<Map<String, TagBody>> tagbodyMap = tagBody.getTagbodyMap();
        if (EmptyUtils.isNotEmpty(tagbodyMap)) {
            tagbodyMap.clear();
        }
        LinearLayout layout = tagBody.getLayout();
        // Every table previously shown in the group is removed from the screen before the new ones
        // are inflated.
        layout.removeAllViews();
        // A new index list, so the extra tables of the rebuilt group are tagged again from 0.
        List<Integer> tagTableIndex = new ArrayList<>();
        List<Map<String, TagBody>> tagMaps = tagBody.getTagbodyMap();
        if (EmptyUtils.isNotEmpty(tagBody)) {
            List<LinearLayout> moreTableLl = new ArrayList<>();
            for (int i = 0; i < resultList.size(); i++) {
                //创建单个明细表格及其表头
                LinearLayout tableHeadLl = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_work_details_header, null);
                LinearLayout headerTableLl = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_sec_table, null);
                LinearLayout deleteLl = tableHeadLl.findViewById(R.id.delete_ll);
                TextView detailsTv = tableHeadLl.findViewById(R.id.details_tv);
                headerTableLl.addView(tableHeadLl);
                // The group's row list is passed as addTableView's addressList and the shared
                // addressList as its second list, so each new row map lands in both.
                addTableView(tagBody.getApprovalTestDtos(), headerTableLl, tagBody.getTagBodies(), tagBody.getTagbodyMap(),
                        mContext, addressList, tagTableIndex, tableLl, aloneList, weekdayIndex, taksId, index, mCalendar, accountApi, weekdayIndex);
                layout.addView(headerTableLl);
                moreTableLl.add(headerTableLl);
                tagBody.setTableMoreLl(moreTableLl);
                // The first table is titled (1) and cannot be deleted; each later one gets a
                // delete tag equal to the number of extra tables so far, 0, 1, 2 and so on, plus a
                // delete handler.
                if (i == 0) {
                    detailsTv.setText(tagBody.getTitle() + "(1)");
                    deleteLl.setVisibility(View.GONE);
                } else {
                    deleteLl.setTag(tagTableIndex.size());
                    headerTableLl.setTag(tagTableIndex.size());
                    tagTableIndex.add(tagTableIndex.size());
                    FormService.getInstance().initTableListener(tagBody.getTitle(), tableLl, tagTableIndex, addressList, aloneList, address
                            , root);
                }
                // Formula watchers are rebound after every table so the fields of the table just
                // built take part in the formulas.
                formuLa(aloneList, addressList, address, root);
                //初始化组件的值
                Map<String, Object> dataMaps = resultList.get(i);
                if (EmptyUtils.isNotEmpty(dataMaps)) {
                    for (String fieldName : dataMaps.keySet()) {
                        if (EmptyUtils.isEmpty(tagBody.getTagBodies())) continue;
                        // tagMaps.get(i) is the row map of the table built in this iteration.
                        Map<String, TagBody> mapTag = tagMaps.get(i);
                        if (mapTag.containsKey(fieldName)) {
                            TagBody tag = mapTag.get(fieldName);
                            Object value = dataMaps.get(fieldName);
                            if (EmptyUtils.isNotEmpty(value)) {
                                String valueValue = String.valueOf(value);
                                // Datetime fields also receive their Calendar and Date, parsed
                                // with the same YYYY-MM-DD rule as initDateValue, so pickers and
                                // date formulas see the imported value.
                                if ("datetime".equals(tag.getType())) {
                                    if ("YYYY-MM-DD".equals(tag.getDateType().toUpperCase())) {
                                        Date date = TimeUtils.string2Date(String.valueOf(valueValue), DateTimeUtil.DAY_DT_FORMAT);
                                        Calendar calendar = Calendar.getInstance();
                                        calendar.setTime(date);
                                        tag.setSelectData(calendar);
                                        tag.setChooseDate(date);
                                    } else {
                                        Date date = TimeUtils.string2Date(String.valueOf(valueValue), DateTimeUtil.DAY_HM_DT_FORMAT);
                                        Calendar calendar = Calendar.getInstance();
                                        calendar.setTime(date);
                                        tag.setSelectData(calendar);
                                        tag.setChooseDate(date);
                                    }
                                }
                                tag.setText(String.valueOf(value));
                            }
                            // The visible value goes to the edit box when the field has one,
                            // otherwise to its choice view, which is recolored by whether the text
                            // is empty.
                            ClearEditText clearEditText = tag.getClearEditText();
                            if (EmptyUtils.isNotEmpty(clearEditText)) {
                                Object object = dataMaps.get(fieldName);
                                if (EmptyUtils.isNotEmpty(object)) {
                                    clearEditText.setText(String.valueOf(object));
                                }
                            } else {
                                TextView chooseTv = tag.getChooseTv();
                                if (EmptyUtils.isNotEmpty(chooseTv)) {
                                    Object object = dataMaps.get(fieldName);
                                    if (EmptyUtils.isNotEmpty(object)) {
                                        chooseTv.setText(String.valueOf(object));
                                        getInstance().chooseTvRenderColor(chooseTv, String.valueOf(object));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Binds every formula field in aloneList to the fields it references: numeric edit boxes
     * update their TagBody input and recompute dealFormulaSum on each change, while choice views,
     * such as date fields, recompute dealWorkHour instead.
     */
    public void formuLa(List<ApprovalTestSecDto> aloneList, List<Map<String, TagBody>> addressList, Map<String, TagBody> address, LinearLayout mLinearLayout) {
        for (ApprovalTestSecDto formPropsDto : aloneList) {
            if ("formula".equals(formPropsDto.getValueType())) {
                String formula = formPropsDto.getFormula();
                if (EmptyUtils.isNotEmpty(formula)) {
                    FormulaDto formulaDto = JSON.parseObject(formula, FormulaDto.class);
                    if (EmptyUtils.isNotEmpty(formulaDto.getValue().split("\\("))) {
                        List<String> widgets = formulaDto.getWidgets();
                        List<String> stringList = new ArrayList<>();
                        if (EmptyUtils.isNotEmpty(widgets)) {
                            for (String s : widgets) {
                                if (EmptyUtils.isNotEmpty(s)) {
                                    String[] rel = new String[]{};
                                    try {
                                        rel = s.split("\\.");
                                    } catch (Exception e) {

                                    }
                                    String relyKey;
                                    try {
                                        relyKey = rel[1];
                                    } catch (Exception e) {
                                        relyKey = rel[0];
                                    }

                                    stringList.add(relyKey);
                                }
                            }
                            // Each key is looked up in every row map, so a reference into a detail
                            // table attaches to that field in every existing row.
                            for (String relyKey : stringList) {
                                for (Map<String, TagBody> addressTemp : addressList) {
                                    if (addressTemp.containsKey(relyKey)) {
                                        TagBody tagBody = addressTemp.get(relyKey);
                                        // Rows are found by their TagBody tag under mLinearLayout;
                                        // a field whose row is not there is skipped.
                                        LinearLayout tagLl = (LinearLayout) mLinearLayout.findViewWithTag(tagBody);
                                        if (EmptyUtils.isEmpty(tagLl)) continue;
                                        ClearEditText clearEditText = tagLl.findViewById(R.id.choose_et);
                                        // Without an edit box, the choice view's text is parsed as
                                        // a day-only date on each change and stored as the field's
                                        // Date before the date formula is recomputed.
                                        if (EmptyUtils.isEmpty(clearEditText)) {
                                            if (EmptyUtils.isNotEmpty(tagBody.getChooseTv())) {
                                                tagBody.getChooseTv().addTextChangedListener(
                                                        new TextWatcher() {
                                                            @Override
                                                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                                            }

                                                            @Override
                                                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                                Date date = TimeUtils.string2Date(s.toString(), DateTimeUtil.DAY_DT_FORMAT);
                                                                tagBody.setChooseDate(date);
                                                                getInstance().dealWorkHour(formPropsDto, address, formulaDto, addressList);
                                                            }

                                                            @Override
                                                            public void afterTextChanged(Editable s) {

                                                            }
                                                        }
                                                );
                                            }
                                            continue;
                                        }
                                        // The current text seeds the input right away so an
                                        // existing value is counted before any typing: "12.5"
                                        // gives 12.5, and text that is not a number gives 0.0.
                                        String text = clearEditText.getText().toString().trim();
                                        if (!StringUtils.isEmpty(text)) {
                                            try {
                                                tagBody.setInput(Double.valueOf(text));
                                            } catch (Exception e) {
                                                tagBody.setInput(0.0);
                                            }
                                            getInstance().dealFormulaSum(formPropsDto, stringList, formulaDto, address, mLinearLayout, addressList);
                                        }
                                        // From here on every keystroke updates the input and
                                        // recomputes the total; an empty box fails to parse and
                                        // counts as 0.0.
                                        clearEditText.addTextChangedListener(new TextWatcher() {
                                            @Override
                                            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                                            }

                                            @Override
                                            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                                                try {
                                                    tagBody.setInput(Double.valueOf(sequence.toString().trim()));
                                                } catch (Exception e) {
                                                    tagBody.setInput(0.0);
                                                }
                                                getInstance().dealFormulaSum(formPropsDto, stringList, formulaDto, address, mLinearLayout, addressList);
                                            }

                                            @Override
                                            public void afterTextChanged(Editable editable) {

                                            }
                                        });
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Wires the first formula text field of a table to the date fields it references, computing
     * its value now for dates already filled and again whenever a date's choice view changes.
     */
    public void weekdayDeal(LinearLayout mLinearLayout, List<ApprovalTestSecDto> weekDayList, Map<String, TagBody> address) {
        if (EmptyUtils.isEmpty(weekDayList)) return;
        // Only the first entry is handled; other formula text fields collected by addTableView get
        // no wiring from this method.
        ApprovalTestSecDto formPropsDto = weekDayList.get(0);
        String formula = formPropsDto.getFormula();
        if (EmptyUtils.isNotEmpty(formula)) {
            FormulaStringDto formulaDto = JSON.parseObject(formula, FormulaStringDto.class);
            // Here widgets is a JSON string that is parsed into a list, unlike FormulaDto, whose
            // widgets already arrive as a list.
            List<String> timeSecond = JSON.parseArray(formulaDto.getWidgets(), String.class);
            if (EmptyUtils.isNotEmpty(formulaDto.getValue().split("\\(")) && EmptyUtils.isNotEmpty(timeSecond)) {
                List<String> stringList = new ArrayList<>();
                for (String s : timeSecond) {
                    if (EmptyUtils.isNotEmpty(s)) {
                        String[] rel = new String[]{};
                        try {
                            rel = s.split("\\.");
                        } catch (Exception e) {

                        }
                        String relyKey;
                        try {
                            relyKey = rel[1];
                        } catch (Exception e) {
                            relyKey = rel[0];
                        }
                        stringList.add(relyKey);
                    }
                }
                // Only date fields present in this table's map are considered; references to
                // fields of other tables are ignored.
                for (String dateId : stringList) {
                    if (address.containsKey(dateId)) {
                        TagBody tagBody = address.get(dateId);
                        // Dates already present are computed at once, so a preset date shows its
                        // result without user input.
                        if (EmptyUtils.isNotEmpty(tagBody.getText())) {
                            getInstance().dealWeekday(tagBody, mLinearLayout, formPropsDto, address, formulaDto);
                        }
                        LinearLayout dateLinearLayout = (LinearLayout) mLinearLayout.findViewWithTag(tagBody);
                        TextView view = (TextView) dateLinearLayout.findViewById(R.id.choose_tv);
                        if (EmptyUtils.isNotEmpty(view)) {
                            view.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    // The trimmed view text is stored before recomputing, because
                                    // dealWeekday reads the date from the TagBody, not from the
                                    // view.
                                    tagBody.setText(s.toString().trim());
                                    getInstance().dealWeekday(tagBody, mLinearLayout, formPropsDto, address, formulaDto);
                                }

                                @Override
                                public void afterTextChanged(Editable s) {

                                }
                            });
                        }
                    }
                }
            }
        }
    }


    /**
     * Wires the first detail-calculate field of a table, when it is marked as a subtotal, to the
     * numeric fields it references, recomputing the subtotal on every change.
     */
    public void subTotal(LinearLayout mLinearLayout, List<ApprovalTestSecDto> subTotalList, Map<String, TagBody> address) {
        if (EmptyUtils.isEmpty(subTotalList)) return;
        ApprovalTestSecDto formPropsDto = subTotalList.get(0);
        if (!formPropsDto.isSubtotal()) return;
        String formula = formPropsDto.getFormula();
        if (EmptyUtils.isNotEmpty(formula)) {
            FormulaStringDto formulaDto = JSON.parseObject(formula, FormulaStringDto.class);
            List<String> timeSecond = JSON.parseArray(formulaDto.getWidgets(), String.class);
            if (EmptyUtils.isNotEmpty(formulaDto.getValue().split("\\(")) && EmptyUtils.isNotEmpty(timeSecond)) {
                List<String> stringList = new ArrayList<>();
                for (String s : timeSecond) {
                    if (EmptyUtils.isNotEmpty(s)) {
                        String[] rel = new String[]{};
                        try {
                            rel = s.split("\\.");
                        } catch (Exception e) {

                        }
                        String relyKey;
                        try {
                            relyKey = rel[1];
                        } catch (Exception e) {
                            relyKey = rel[0];
                        }
                        stringList.add(relyKey);
                    }
                }
                // Only fields in this table's map are watched, and only those with an edit box; no
                // total is computed until one of them changes.
                for (String dateId : stringList) {
                    if (address.containsKey(dateId)) {
                        TagBody tagBody = address.get(dateId);
                        LinearLayout dateLinearLayout = (LinearLayout) mLinearLayout.findViewWithTag(tagBody);
                        ClearEditText clearEditText = (ClearEditText) dateLinearLayout.findViewById(R.id.choose_et);
                        if (EmptyUtils.isEmpty(clearEditText)) continue;
                        // Logs the field's text at wiring time under the tag andjkk.
                        Log.i("andjkk", "subTotal: " + clearEditText.getText().toString().trim());
                        clearEditText.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                                // Unparsable or empty text counts as 0.0, so the total stays
                                // computable while the user is typing.
                                try {
                                    tagBody.setInput(Double.valueOf(sequence.toString().trim()));
                                } catch (Exception e) {
                                    tagBody.setInput(0.0);
                                }
                                dealSubToatal(mLinearLayout, formPropsDto, stringList, address, formulaDto);
                            }

                            @Override
                            public void afterTextChanged(Editable s) {

                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Recomputes the subtotal. The stored text is the formula result rounded to the field's
     * length, or 2 places when the length is 0. The displayed text is the same result,
     * formatted with grouping.
     */
    public void dealSubToatal(LinearLayout mLinearLayout, ApprovalTestSecDto formPropsDto, List<String> stringList, Map<String
            , TagBody> address, FormulaStringDto formulaDto) {
        String properties = formulaDto.getValue().replaceAll("[`~!@#$^&=|{}':;'\\\\[\\\\]<>?~！@#￥……&|{}【】‘；：”“'。、？]", "");
        // Expression variable names use the same underscore pattern as dealWeekday.
        List<String> valueNames = RegexUtils.getMatches("(\\_[0-9a-zA-Z\\_]+)", properties);
        org.nutz.lang.util.Context context = Lang.context();
        TagBody resultTagBody = address.get(formPropsDto.getWidgetName());
        // The result row is found by the subtotal's TagBody tag, and its choose_tv displays the
        // formatted total.
        LinearLayout resultLayout = (LinearLayout) mLinearLayout.findViewWithTag(resultTagBody);
        TextView resultView = (TextView) resultLayout.findViewById(R.id.choose_tv);
        double result = 0;
        double sumVal = 0;
        for (String key : stringList) {
            if (address.containsKey(key)) {
                TagBody tagBodyRely = address.get(key);
                for (String name : valueNames) {
                    // Each expression name that contains the field's widget name is bound to that
                    // field's input.
                    if (name.contains(tagBodyRely.getWidgetName())) {
                        context.set(name, tagBodyRely.getInput());
                    }
                }
                sumVal = sumVal + tagBodyRely.getInput();
            }
        }
        Object object2 = El.eval(context, properties);
        // A null or empty result leaves the subtotal as it was.
        if (EmptyUtils.isEmpty(object2)) return;
        if (object2 instanceof BigDecimal) {
            BigDecimal bigDecimal2 = (BigDecimal) object2;
            result = result + bigDecimal2.doubleValue();
        } else {
            result += 0;
        }
        // Worked through: a result of 1234.5 with length 0 is stored as "1234.50", and with the
        // fallback pattern ",##0.00" it shows as 1,234.50 using the default locale's separators.
        BigDecimal bigDecimal = new BigDecimal(result);
        BigDecimal dealLength;
        if (resultTagBody.getLength() == 0) {
            dealLength = bigDecimal.setScale(2, RoundingMode.HALF_UP);
        } else {
            dealLength = bigDecimal.setScale(resultTagBody.getLength(), RoundingMode.HALF_UP);
        }
        resultTagBody.setText(dealLength.toString());
        // The display pattern's decimal part comes from ApprovalUtil.getDecimalString for the
        // field's length; an empty answer falls back to two places.
        String decimalString = ApprovalUtil.getDecimalString(resultTagBody.getLength());
        DecimalFormat decimalFormat;
        if (EmptyUtils.isNotEmpty(decimalString)) {
            String pattern = ",##0." + decimalString;
            decimalFormat = new DecimalFormat(pattern);
        } else {
            decimalFormat = new DecimalFormat(",##0.00");
        }
        String format2 = decimalFormat.format(dealLength);
        resultView.setText(format2);
    }

    /**
     * Builds one table of form rows from field descriptors into tableLl. Each recognised type
     * creates a TagBody, registers it in tagBodies and in this table's widget-name map, and adds
     * the inflated row to tableLl; unknown types are skipped. After the loop the map is appended
     * to both address lists, and subtotal, formula text and money rely wiring run on it.
     */
    @SuppressLint({"SetTextI18n", "InflateParams", "CutPasteId"})
    public void addTableView(List<ApprovalTestDto> approvalTestDtos, LinearLayout tableLl, List<TagBody> tagBodies,
                             List<Map<String, TagBody>> addressList, Context mContext, List<Map<String, TagBody>> allAddressList,
                             List<Integer> clearListerner, LinearLayout aloneTableLl, List<ApprovalTestSecDto> aloneList,
                             int weekdayIndex, String taksId, int index, Calendar mCalendar,
                             AccountApi accountApi, int paramIndex) {
        // Widget name to TagBody for this table only; a repeated widget name replaces the earlier
        // entry.
        Map<String, TagBody> tagBodyMap = new HashMap<>();
        // These lists collect fields whose wiring must wait until every row exists, because their
        // watchers look up other rows of the same table.
        List<ApprovalTestSecDto> subTotalList = new ArrayList<>();
        List<ApprovalTestSecDto> weekDayList = new ArrayList<>();
        List<ApprovalTestSecDto> calcutation = new ArrayList<>();
        List<FormTagDto> aloneFormTagList = new ArrayList<>();
        // table the trigger selects reset; switches to the latest detail table once one has been built
        LinearLayout currentTableLl = aloneTableLl;
        for (int i = 0; i < approvalTestDtos.size(); i++) {
            // Each descriptor's props string is parsed into an ApprovalTestSecDto whose xtype
            // picks the case; row headers take some values, such as the title, from the outer
            // descriptor and others from the parsed props.
            ApprovalTestSecDto formPropsDto = JSON.parseObject(approvalTestDtos.get(i).getProps(), ApprovalTestSecDto.class);
            switch (formPropsDto.getXtype()) {
                // Single-line text row: mirrors typed text into its TagBody and may be read-only,
                // scannable or a formula target.
                case "text":
                    LinearLayout approvalText2 = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_approval_list3, null);
                    getInstance().showOrHiden(formPropsDto, approvalText2);
                    TextView nameText2 = approvalText2.findViewById(R.id.name_tv);
                    ClearEditText approvalEdit2 = approvalText2.findViewById(R.id.choose_et);
                    if (EmptyUtils.isNotEmpty(approvalTestDtos.get(i).getPlaceholder())) {
                        approvalEdit2.setHint(approvalTestDtos.get(i).getPlaceholder());
                    }
                    approvalEdit2.setInputType(1);
                    TagBody tagBodyText = new TagBody();
                    tagBodyText.setId(approvalTestDtos.get(i).getId());
                    tagBodyText.setWidgetName(approvalTestDtos.get(i).getWidgetName());
                    tagBodyText.setType(formPropsDto.getXtype());
                    tagBodyText.setVisible(formPropsDto.isVisible());
                    tagBodyText.setRequired(formPropsDto.isRequired());
                    View view3 = approvalText2.findViewById(R.id.bottom_view);
                    tagBodyText.setTitle(formPropsDto.getTitle());
                    tagBodyText.setLayout(approvalText2);
                    tagBodyText.setClearEditText(approvalEdit2);
                    tagBodyText.setBgView(view3);
                    tagBodies.add(tagBodyText);
                    setTagboy(tagBodyText, approvalEdit2);
                    // Text fields with a formula value type go to weekDayList, so weekdayDeal
                    // later evaluates them from date fields.
                    if ("formula".equals(formPropsDto.getValueType())) {
                        weekDayList.add(formPropsDto);
                    }
                    tagBodyMap.put(approvalTestDtos.get(i).getWidgetName(), tagBodyText);
                    // The row is tagged with its TagBody so lookups through findViewWithTag reach
                    // it.
                    approvalText2.setTag(tagBodyText);
                    getInstance().initTextValue(approvalEdit2, formPropsDto.getValue());
                    getInstance().readOnlyDeal(approvalEdit2, formPropsDto);
                    // With scan settings the scan area is hidden, focus follows the editable flag,
                    // and a click opens QrActivity with type 1 and the TagBody as the tag extra.
                    if (EmptyUtils.isNotEmpty(formPropsDto.getScan())) {
                        RelativeLayout scanRl = approvalText2.findViewById(R.id.scan_rl);
                        scanRl.setVisibility(View.GONE);
                        if (formPropsDto.getScan().isEditable()) {
                            approvalEdit2.setFocusable(true);
                        } else {
                            approvalEdit2.setFocusable(false);
                            approvalEdit2.setClearIconVisible(false);
                        }
                        scanRl.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent dateIntent = new Intent(mContext, QrActivity.class);
                                dateIntent.putExtra("type", 1);
                                dateIntent.putExtra("tag", tagBodyText);
                                mContext.startActivity(dateIntent);
                            }
                        });
                    }
                    TextView star2 = approvalText2.findViewById(R.id.bot_tv);
                    // The asterisk follows the required flag of the outer descriptor, while the
                    // TagBody took its required flag from the parsed props.
                    if (approvalTestDtos.get(i).isRequired()) {
                        star2.setVisibility(View.VISIBLE);
                    } else {
                        star2.setVisibility(View.GONE);
                    }
                    nameText2.setText(approvalTestDtos.get(i).getTitle());
                    tableLl.addView(approvalText2);
                    getInstance().initDefaultValue(tagBodyText, formPropsDto.getValue());
                    break;
                // Detail group: an outer layout holding a fixed first table titled (1), whose
                // fields are built by a recursive call, followed by an add button that appends
                // further tables.
                case "detailgroup":
                    LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_table, null);
                    getInstance().showOrHiden(formPropsDto, linearLayout);
                    // This layout is tagged with the descriptor id rather than a TagBody, so
                    // TagBody-based lookups do not find it.
                    linearLayout.setTag(approvalTestDtos.get(i).getId());
                    LinearLayout tableSecLl = (LinearLayout) linearLayout.findViewById(R.id.table_ll);
                    LinearLayout tableFirstLl = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_work_details_header, null);
                    LinearLayout mLinearLayout = tableFirstLl.findViewById(R.id.delete_ll);
                    TextView firstTableTitle = tableFirstLl.findViewById(R.id.details_tv);
                    firstTableTitle.setText(approvalTestDtos.get(i).getTitle() + "(1)");
                    tableSecLl.addView(tableFirstLl);
                    mLinearLayout.setVisibility(View.GONE);
                    // The recursive call fills the first table, appends its row map to both lists,
                    // and passes this group's layout as the table its trigger selects reset.
                    addTableView(approvalTestDtos.get(i).getDetailFields(), tableSecLl, tagBodies, addressList, mContext, allAddressList,
                            clearListerner, linearLayout, aloneList, paramIndex, taksId, index,
                            mCalendar, accountApi, paramIndex);
                    tableLl.addView(linearLayout);
                    final LinearLayout relativeLayout2 = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_details, null);
                    TextView detailTv = (TextView) relativeLayout2.findViewById(R.id.add_details_tv);
                    RelativeLayout addDetailRl = (RelativeLayout) relativeLayout2.findViewById(R.id.add_details_rl);
                    final int finalI = i;
                    detailTv.setText(approvalTestDtos.get(i).getTitle());
                    tableLl.addView(relativeLayout2);
                    TagBody tagBody1 = new TagBody();
                    tagBody1.setId(approvalTestDtos.get(i).getId());
                    tagBody1.setWidgetName(approvalTestDtos.get(i).getWidgetName());
                    tagBody1.setType(formPropsDto.getXtype());
                    tagBody1.setVisible(formPropsDto.isVisible());
                    tagBody1.setRequired(formPropsDto.isRequired());
                    tagBody1.setTitle(formPropsDto.getTitle());
                    tagBody1.setLayout(linearLayout);
                    // A detail group's text is its title, so it passes spTemData's empty-text
                    // check whenever the title is set.
                    tagBody1.setText(formPropsDto.getTitle());
                    tagBodies.add(tagBody1);
                    List<LinearLayout> tableMoreLl = new ArrayList<>();
                    tableMoreLl.add(tableSecLl);
                    tagBody1.setTableMoreLl(tableMoreLl);
                    tagBodyMap.put(formPropsDto.getWidgetName(), tagBody1);
                    // Each click inflates a header and a table, tags both with the current count
                    // of extra tables, appends that index and wires deletion; the first click tags
                    // 0 and titles the table (2).
                    addDetailRl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LinearLayout tableHeadLl = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_work_details_header, null);
                            LinearLayout headerTableLl = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_sec_table, null);
                            LinearLayout deleteLl = tableHeadLl.findViewById(R.id.delete_ll);
                            headerTableLl.addView(tableHeadLl);
                            // The next step casts the context to CreateStoreActivity to build the
                            // table's fields, so this button only works when the context is that
                            // activity; otherwise the cast throws.
                            deleteLl.setTag(clearListerner.size());
                            ((CreateStoreActivity) mContext).addView(approvalTestDtos.get(finalI).getDetailFields(), headerTableLl);
                            linearLayout.addView(headerTableLl);
                            headerTableLl.setTag(clearListerner.size());
                            clearListerner.add(clearListerner.size());
                            FormService.getInstance().initTableListener(approvalTestDtos.get(finalI).getTitle(),
                                    linearLayout, clearListerner, allAddressList, aloneList, tagBodyMap, tableLl);

                        }
                    }
                    );
                    currentTableLl = linearLayout;
                    break;
                // Checkbox group: a choice view opening a multi-choice dialog, where multiChoose
                // stores the chosen texts and FormSubmitBody list. The row gets no view tag.
                case "checkboxgroup":
                    LinearLayout checkBox = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_approval_list4, null);
                    getInstance().showOrHiden(formPropsDto, checkBox);
                    TextView nameBox = (TextView) checkBox.findViewById(R.id.name_tv);
                    TextView boxV = (TextView) checkBox.findViewById(R.id.choose_tv);
                    if (EmptyUtils.isNotEmpty(formPropsDto.getPlaceholder())) {
                        boxV.setText(formPropsDto.getPlaceholder());
                    }
                    TextView star3 = checkBox.findViewById(R.id.bot_tv);
                    if (approvalTestDtos.get(i).isRequired()) {
                        star3.setVisibility(View.VISIBLE);
                    } else {
                        star3.setVisibility(View.GONE);
                    }
                    TagBody rbTag3 = new TagBody();
                    rbTag3.setId(approvalTestDtos.get(i).getId());
                    rbTag3.setWidgetName(approvalTestDtos.get(i).getWidgetName());
                    rbTag3.setType(formPropsDto.getXtype());
                    rbTag3.setVisible(formPropsDto.isVisible());
                    rbTag3.setRequired(formPropsDto.isRequired());
                    View rbView3 = checkBox.findViewById(R.id.bottom_view);
                    rbTag3.setTitle(formPropsDto.getTitle());
                    rbTag3.setLayout(checkBox);
                    rbTag3.setChooseTv(boxV);
                    rbTag3.setMultiSelect(formPropsDto.isAllowMulti());
                    rbTag3.setBgView(rbView3);
                    tagBodies.add(rbTag3);
                    tagBodyMap.put(formPropsDto.getWidgetName(), rbTag3);
                    RelativeLayout box4 = checkBox.findViewById(R.id.rl1);
                    nameBox.setText(approvalTestDtos.get(i).getTitle());
                    tableLl.addView(checkBox);
                    box4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            multiChoose(formPropsDto, rbTag3);
                        }
                    });
                    break;
                // Image upload: the picker is launched with the field's index as its request code,
                // which is how a result is routed back to this TagBody.
                case "imageupload":
                    LinearLayout imageUpload = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_approval_list5, null);
                    getInstance().showOrHiden(formPropsDto, imageUpload);
                    TextView nameImage = (TextView) imageUpload.findViewById(R.id.name_tv);
                    TextView star4 = (TextView) imageUpload.findViewById(R.id.bot_tv);
                    RecyclerView picture = imageUpload.findViewById(R.id.picture_rcv);
                    if (approvalTestDtos.get(i).isRequired()) {
                        star4.setVisibility(View.VISIBLE);
                    } else {
                        star4.setVisibility(View.GONE);
                    }
                    RelativeLayout rl2 = imageUpload.findViewById(R.id.rl1);
                    TagBody picTag = new TagBody();
                    picTag.setId(approvalTestDtos.get(i).getId());
                    picTag.setWidgetName(approvalTestDtos.get(i).getWidgetName());
                    picTag.setType(formPropsDto.getXtype());
                    picTag.setVisible(formPropsDto.isVisible());
                    picTag.setRequired(formPropsDto.isRequired());
                    View picView = imageUpload.findViewById(R.id.bottom_view);
                    picTag.setTitle(formPropsDto.getTitle());
                    picTag.setLayout(imageUpload);
                    // The text is set to the title so spTemData does not skip the field for
                    // lacking text; the files themselves sit in the file list.
                    picTag.setText(formPropsDto.getTitle());
                    picTag.setBgView(picView);
                    tagBodyMap.put(formPropsDto.getWidgetName(), picTag);
                    // index is an int parameter, so incrementing it only affects this call; two
                    // image or file fields in one call get successive request codes.
                    index = index + 1;
                    picTag.setIndex(index);
                    picTag.setFileList(new ArrayList<>());
                    picTag.setFileType("image");
                    picTag.setRecyclerView(picture);
                    imageUpload.setTag(picTag);
                    nameImage.setText(approvalTestDtos.get(i).getTitle());
                    tableLl.addView(imageUpload);
                    tagBodies.add(picTag);
                    picTag.setMultiSelect(formPropsDto.isAllowMulti());
                    rl2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            choosePic(picTag, mContext);
                        }
                    });
                    break;
                // File upload: same scheme as images, with its own request code and the file type
                // file.
                case "fileupload":
                    LinearLayout file = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_approval_list6, null);
                    getInstance().showOrHiden(formPropsDto, file);
                    RelativeLayout rl3 = (RelativeLayout) file.findViewById(R.id.rl1);
                    TextView nameFile = (TextView) file.findViewById(R.id.name_tv);
                    TextView star5 = (TextView) file.findViewById(R.id.bot_tv);
                    RecyclerView fileRecyclerview = file.findViewById(R.id.picture_rcv);
                    if (approvalTestDtos.get(i).isRequired()) {
                        star5.setVisibility(View.VISIBLE);
                    } else {
                        star5.setVisibility(View.GONE);
                    }
                    TagBody fileTag = new TagBody();
                    fileTag.setId(approvalTestDtos.get(i).getId());
                    fileTag.setWidgetName(approvalTestDtos.get(i).getWidgetName());
                    fileTag.setType(formPropsDto.getXtype());
                    fileTag.setVisible(formPropsDto.isVisible());
                    fileTag.setRecyclerView(fileRecyclerview);
                    fileTag.setRequired(formPropsDto.isRequired());
                    View fileView = file.findViewById(R.id.bottom_view);
                    fileTag.setTitle(formPropsDto.getTitle());
                    fileTag.setLayout(file);
                    fileTag.setText(formPropsDto.getTitle());
                    fileTag.setBgView(fileView);
                    index = index + 1;
                    fileTag.setIndex(index);
                    tagBodyMap.put(formPropsDto.getWidgetName(), fileTag);
                    fileTag.setFileList(new ArrayList<>());
                    fileTag.setFileType("file");
                    file.setTag(fileTag);
                    tagBodies.add(fileTag);
                    nameFile.setText(approvalTestDtos.get(i).getTitle());
                    tableLl.addView(file);
                    fileTag.setMultiSelect(formPropsDto.isAllowMulti());
                    rl3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            chooseFile(fileTag, mContext);
                        }
                    });
                    break;
                // Trigger select: a choice view that opens the trigger-select screen and gains a
                // clear button once it holds a value.
                case "triggerselect":
                    LinearLayout tag = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_approval_list4, null);
                    getInstance().showOrHiden(formPropsDto, tag);
                    TextView name = (TextView) tag.findViewById(R.id.name_tv);
                    TextView STAV_tv = (TextView) tag.findViewById(R.id.choose_tv);
                    if (EmptyUtils.isNotEmpty(formPropsDto.getPlaceholder())) {
                        STAV_tv.setText(formPropsDto.getPlaceholder());
                    }
                    ImageView nor_iv = (ImageView) tag.findViewById(R.id.nor_iv);
                    TextView STAV_bot = (TextView) tag.findViewById(R.id.bot_tv);
                    if (approvalTestDtos.get(i).isRequired()) {
                        STAV_bot.setVisibility(View.VISIBLE);
                    } else {
                        STAV_bot.setVisibility(View.GONE);
                    }
                    TagBody rbTag4 = new TagBody();
                    rbTag4.setWidgetName(approvalTestDtos.get(i).getWidgetName());
                    rbTag4.setId(approvalTestDtos.get(i).getId());
                    rbTag4.setType(formPropsDto.getXtype());
                    rbTag4.setVisible(formPropsDto.isVisible());
                    rbTag4.setDisplayField(formPropsDto.getDisplayField());
                    rbTag4.setValueField(formPropsDto.getValueField());
                    rbTag4.setRequired(formPropsDto.isRequired());
                    if (EmptyUtils.isNotEmpty(formPropsDto.getPlaceholder())) {
                        rbTag4.setPlaceholder(formPropsDto.getPlaceholder());
                    }
                    // A configured value is shown and kept as the default before the watcher is
                    // attached, so writing it does not run the clear-button logic.
                    getInstance().initText2Value(STAV_tv, formPropsDto.getValue(), rbTag4);
                    // Argument order matters: currentTableLl becomes resetTriggerSelect's tableLl
                    // and this table becomes its root. The choice view is attached to the TagBody
                    // only after this call, which works because the clear handler reads it when
                    // clicked.
                    getInstance().resetTriggerSelect(nor_iv, STAV_tv, rbTag4, tagBodyMap, allAddressList, clearListerner, mContext, currentTableLl, aloneList,
                            tableLl, paramIndex, taksId, index, mCalendar, accountApi);
                    // weekdayIndex is incremented once per trigger select in this call and stored
                    // as the field's index, which is sent to the trigger screen.
                    weekdayIndex = weekdayIndex + 1;
                    rbTag4.setMultiSelect(formPropsDto.isMultiSelect());
                    rbTag4.setIndex(weekdayIndex);
                    View picTriger = tag.findViewById(R.id.bottom_view);
                    rbTag4.setTitle(formPropsDto.getTitle());
                    rbTag4.setLayout(tag);
                    rbTag4.setChooseTv(STAV_tv);
                    rbTag4.setBgView(picTriger);
                    tagBodyMap.put(approvalTestDtos.get(i).getWidgetName(), rbTag4);
                    RelativeLayout rl4 = tag.findViewById(R.id.rl1);
                    name.setText(approvalTestDtos.get(i).getTitle());
                    tableLl.addView(tag);
                    tag.setTag(rbTag4);
                    rl4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The trigger screen receives the field's props, the task id, the rows
                            // chosen so far as JSON, and the index.
                            Intent intent = new Intent(mContext, ApprovalTriggerSelectActivity.class);
                            intent.putExtra("content", JSON.toJSONString(formPropsDto));
                            intent.putExtra("id", taksId);
                            intent.putExtra("list", JSON.toJSONString(rbTag4.getMapList()));
                            intent.putExtra("index", rbTag4.getIndex());
                            mContext.startActivity(intent);
                        }
                    });
                    break;
                // Detail calculate: a display-only total row, tagged with its TagBody so
                // dealSubToatal can find it, and queued for subTotal.
                case "detailcalculate":
                    subTotalList.add(formPropsDto);
                    LinearLayout subTotalLl = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_sub_total, null);
                    getInstance().showOrHiden(formPropsDto, subTotalLl);
                    TextView nameSubTotal = (TextView) subTotalLl.findViewById(R.id.name_tv);
                    TextView chooseSubTotal = (TextView) subTotalLl.findViewById(R.id.choose_tv);
                    nameSubTotal.setText(approvalTestDtos.get(i).getTitle());
                    tableLl.addView(subTotalLl);
                    TagBody subTotalTag = new TagBody();
                    subTotalTag.setId(approvalTestDtos.get(i).getId());
                    subTotalTag.setWidgetName(approvalTestDtos.get(i).getWidgetName());
                    subTotalTag.setType(formPropsDto.getXtype());
                    subTotalTag.setVisible(formPropsDto.isVisible());
                    subTotalTag.setRequired(formPropsDto.isRequired());
                    View subTotalView = subTotalLl.findViewById(R.id.bottom_view);
                    subTotalTag.setTitle(formPropsDto.getTitle());
                    subTotalTag.setLayout(subTotalLl);
                    subTotalTag.setChooseTv(chooseSubTotal);
                    subTotalTag.setBgView(subTotalView);
                    tagBodies.add(subTotalTag);
                    tagBodyMap.put(formPropsDto.getWidgetName(), subTotalTag);
                    subTotalLl.setTag(subTotalTag);
                    getInstance().initDefaultValue(subTotalTag, formPropsDto.getValue());
                    break;
                // Number: an edit box mirroring its text into the TagBody; enabled decimals set
                // both the rounding length used by formula totals and the matching input filter.
                case "number":
                    LinearLayout approvalMoney2 = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_approval_details_digis, null);
                    getInstance().showOrHiden(formPropsDto, approvalMoney2);
                    TextView nameMoney = approvalMoney2.findViewById(R.id.name_tv);
                    ClearEditText approvalEdit3 = approvalMoney2.findViewById(R.id.choose_et);
                    nameMoney.setText(approvalTestDtos.get(i).getTitle());
                    TextView star6 = (TextView) approvalMoney2.findViewById(R.id.bot_tv);
                    if (approvalTestDtos.get(i).isRequired()) {
                        star6.setVisibility(View.VISIBLE);
                    } else {
                        star6.setVisibility(View.GONE);
                    }
                    if (EmptyUtils.isNotEmpty(approvalTestDtos.get(i).getPlaceholder())) {
                        approvalEdit3.setHint(approvalTestDtos.get(i).getPlaceholder());
                    }
                    TagBody tagBodyText2 = new TagBody();
                    tagBodyText2.setId(approvalTestDtos.get(i).getId());
                    tagBodyText2.setWidgetName(approvalTestDtos.get(i).getWidgetName());
                    tagBodyText2.setType(formPropsDto.getXtype());
                    tagBodyText2.setVisible(formPropsDto.isVisible());
                    tagBodyText2.setRequired(formPropsDto.isRequired());
                    View viewCalcutaion = approvalMoney2.findViewById(R.id.bottom_view);
                    tagBodyText2.setTitle(formPropsDto.getTitle());
                    tagBodyText2.setLayout(approvalMoney2);
                    tagBodyText2.setClearEditText(approvalEdit3);
                    tagBodyText2.setBgView(viewCalcutaion);
                    setTagboy(tagBodyText2, approvalEdit3);
                    tagBodies.add(tagBodyText2);
                    tagBodyMap.put(formPropsDto.getWidgetName(), tagBodyText2);
                    tableLl.addView(approvalMoney2);
                    approvalMoney2.setTag(tagBodyText2);
                    getInstance().initTextValue(approvalEdit3, formPropsDto.getValue());
                    if (EmptyUtils.isNotEmpty(formPropsDto.getDecimals()) && formPropsDto.getDecimals().isEnabled()) {
                        tagBodyText2.setLength(formPropsDto.getDecimals().getLength());
                        approvalEdit3.setFilters(new InputFilter[]{ApprovalFilter.getFilter(formPropsDto.getDecimals().getLength())});
                    }
                    if (EmptyUtils.isNotEmpty(formPropsDto.getScan())) {
                        RelativeLayout scanRl = approvalMoney2.findViewById(R.id.scan_rl);
                        scanRl.setVisibility(View.GONE);
                        if (formPropsDto.getScan().isEditable()) {
                            approvalEdit3.setFocusable(true);
                        } else {
                            approvalEdit3.setFocusable(false);
                            approvalEdit3.setClearIconVisible(false);
                        }
                        scanRl.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent dateIntent = new Intent(mContext, QrActivity.class);
                                dateIntent.putExtra("type", 1);
                                dateIntent.putExtra("tag", tagBodyText2);
                                mContext.startActivity(dateIntent);
                            }
                        });
                    }
                    if (EmptyUtils.isNotEmpty(formPropsDto.getFormula())) {
                        calcutation.add(formPropsDto);
                    }
                    getInstance().initDefaultValue(tagBodyText2, formPropsDto.getValue());
                    break;
                // Date or date-time: a choice view that opens the time picker, with the configured
                // format stored as the date type.
                case "datetime":
                    LinearLayout dateTime2 = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_approval_list4, null);
                    getInstance().showOrHiden(formPropsDto, dateTime2);
                    TextView STAV_time = (TextView) dateTime2.findViewById(R.id.name_tv);
                    TextView STAV_tv_time = (TextView) dateTime2.findViewById(R.id.choose_tv);
                    RelativeLayout rlLayout = dateTime2.findViewById(R.id.rl1);
                    STAV_time.setText(approvalTestDtos.get(i).getTitle());
                    TextView STAV_bot_time = (TextView) dateTime2.findViewById(R.id.bot_tv);
                    if (approvalTestDtos.get(i).isRequired()) {
                        STAV_bot_time.setVisibility(View.VISIBLE);
                    } else {
                        STAV_bot_time.setVisibility(View.GONE);
                    }
                    TagBody rbTag_time = new TagBody();
                    rbTag_time.setId(approvalTestDtos.get(i).getId());
                    rbTag_time.setWidgetName(approvalTestDtos.get(i).getWidgetName());
                    rbTag_time.setType(formPropsDto.getXtype());
                    rbTag_time.setVisible(formPropsDto.isVisible());
                    rbTag_time.setRequired(formPropsDto.isRequired());
                    View view = dateTime2.findViewById(R.id.bottom_view);
                    rbTag_time.setTitle(formPropsDto.getTitle());
                    rbTag_time.setLayout(dateTime2);
                    rbTag_time.setChooseTv(STAV_tv_time);
                    rbTag_time.setBgView(view);
                    rbTag_time.setDateType(formPropsDto.getFormat());
                    tagBodies.add(rbTag_time);
                    tagBodyMap.put(formPropsDto.getWidgetName(), rbTag_time);
                    tableLl.addView(dateTime2);
                    dateTime2.setTag(rbTag_time);
                    rlLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getInstance().initTimePicker(rbTag_time, STAV_tv_time, formPropsDto, mCalendar, mContext);
                        }
                    });
                    // Order matters: the configured value is shown and parsed first, then a
                    // calendar passed by the caller, when present, replaces it.
                    getInstance().initText2Value(STAV_tv_time, formPropsDto.getValue(), rbTag_time);
                    getInstance().initDateValue(formPropsDto.getValue(), rbTag_time);
                    getInstance().invaliDateFromDetail(rbTag_time, mCalendar);
                    break;
                // Multi-line text: mirrors text into the TagBody and honors read-only; the row
                // gets no view tag.
                case "textarea":
                    LinearLayout approvalText = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_approval_list2, null);
                    getInstance().showOrHiden(formPropsDto, approvalText);
                    TextView nameText = approvalText.findViewById(R.id.name_tv);
                    ClearEditText approvalEdit = approvalText.findViewById(R.id.choose_et);
                    nameText.setText(approvalTestDtos.get(i).getTitle());
                    TextView star10 = (TextView) approvalText.findViewById(R.id.bot_tv);
                    if (approvalTestDtos.get(i).isRequired()) {
                        star10.setVisibility(View.VISIBLE);
                    } else {
                        star10.setVisibility(View.GONE);
                    }
                    TagBody tagBody2 = new TagBody();
                    tagBody2.setId(approvalTestDtos.get(i).getId());
                    tagBody2.setWidgetName(approvalTestDtos.get(i).getWidgetName());
                    tagBody2.setType(formPropsDto.getXtype());
                    tagBody2.setVisible(formPropsDto.isVisible());
                    tagBody2.setRequired(formPropsDto.isRequired());
                    View view1 = approvalText.findViewById(R.id.bottom_view);
                    tagBody2.setTitle(formPropsDto.getTitle());
                    tagBody2.setLayout(approvalText);
                    tagBody2.setClearEditText(approvalEdit);
                    tagBody2.setBgView(view1);
                    tagBodies.add(tagBody2);
                    tagBodyMap.put(formPropsDto.getWidgetName(), tagBody2);
                    tableLl.addView(approvalText);
                    setTagboy(tagBody2, approvalEdit);
                    getInstance().initTextValue(approvalEdit, formPropsDto.getValue());
                    getInstance().readOnlyDeal(approvalEdit, formPropsDto);
                    getInstance().initDefaultValue(tagBody2, formPropsDto.getValue());
                    break;
                // Select: preset from items marked selected; a click builds the option list and
                // opens the wheel picker through initListenner.
                case "select":
                    LinearLayout lastStav1 = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_approval_list4, null);
                    getInstance().showOrHiden(formPropsDto, lastStav1);
                    TextView STAV_un = (TextView) lastStav1.findViewById(R.id.name_tv);
                    TextView STAV_tv_un = (TextView) lastStav1.findViewById(R.id.choose_tv);
                    if (EmptyUtils.isNotEmpty(formPropsDto.getPlaceholder())) {
                        STAV_tv_un.setText(formPropsDto.getPlaceholder());
                    }
                    TextView STAV_bot_un = (TextView) lastStav1.findViewById(R.id.bot_tv);
                    if (approvalTestDtos.get(i).isRequired()) {
                        STAV_bot_un.setVisibility(View.VISIBLE);
                    } else {
                        STAV_bot_un.setVisibility(View.GONE);
                    }
                    TagBody rbTag4_un = new TagBody();
                    rbTag4_un.setId(approvalTestDtos.get(i).getId());
                    rbTag4_un.setWidgetName(approvalTestDtos.get(i).getWidgetName());
                    rbTag4_un.setType(formPropsDto.getXtype());
                    rbTag4_un.setVisible(formPropsDto.isVisible());
                    rbTag4_un.setRequired(formPropsDto.isRequired());
                    View view4 = lastStav1.findViewById(R.id.bottom_view);
                    rbTag4_un.setTitle(formPropsDto.getTitle());
                    rbTag4_un.setLayout(lastStav1);
                    rbTag4_un.setChooseTv(STAV_tv_un);
                    rbTag4_un.setMultiSelect(formPropsDto.isMultiSelect());
                    rbTag4_un.setBgView(view4);
                    tagBodies.add(rbTag4_un);
                    tagBodyMap.put(formPropsDto.getWidgetName(), rbTag4_un);
                    RelativeLayout layout = lastStav1.findViewById(R.id.rl1);
                    STAV_un.setText(approvalTestDtos.get(i).getTitle());
                    tableLl.addView(lastStav1);
                    getInstance().initSelectPositiom(formPropsDto, STAV_tv_un, rbTag4_un);
                    int finalI2 = i;
                    layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            initListenner(approvalTestDtos.get(finalI2), rbTag4_un, STAV_tv_un, formPropsDto, tagBodyMap, tableLl,
                                    accountApi, mContext);
                        }
                    });
                    break;
                // Radio group: built like a select, with the picker opened through initListenner
                // and multi-select taken from allowMulti.
                case "radiogroup":
                    LinearLayout radioGroup = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_approval_list4, null);
                    getInstance().showOrHiden(formPropsDto, radioGroup);
                    TextView nameRg = (TextView) radioGroup.findViewById(R.id.name_tv);
                    TextView choose_tv = (TextView) radioGroup.findViewById(R.id.choose_tv);
                    if (EmptyUtils.isNotEmpty(formPropsDto.getPlaceholder())) {
                        choose_tv.setText(formPropsDto.getPlaceholder());
                    }
                    View vieChoose = radioGroup.findViewById(R.id.bottom_view);
                    RelativeLayout layoutRg = radioGroup.findViewById(R.id.rl1);
                    TextView star = (TextView) radioGroup.findViewById(R.id.bot_tv);
                    if (approvalTestDtos.get(i).isRequired()) {
                        star.setVisibility(View.VISIBLE);
                    } else {
                        star.setVisibility(View.GONE);
                    }
                    TagBody rbTag = new TagBody();
                    rbTag.setId(approvalTestDtos.get(i).getId());
                    rbTag.setWidgetName(approvalTestDtos.get(i).getWidgetName());
                    rbTag.setType(formPropsDto.getXtype());
                    rbTag.setVisible(formPropsDto.isVisible());
                    rbTag.setRequired(formPropsDto.isRequired());
                    rbTag.setTitle(formPropsDto.getTitle());
                    rbTag.setLayout(radioGroup);
                    rbTag.setChooseTv(choose_tv);
                    rbTag.setBgView(vieChoose);
                    rbTag.setMultiSelect(formPropsDto.isAllowMulti());
                    tagBodies.add(rbTag);
                    tagBodyMap.put(formPropsDto.getWidgetName(), rbTag);
                    nameRg.setText(approvalTestDtos.get(i).getTitle());
                    tableLl.addView(radioGroup);
                    getInstance().initSelectPositiom(formPropsDto, choose_tv, rbTag);
                    final int finalI1 = i;
                    layoutRg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            initListenner(approvalTestDtos.get(finalI1), rbTag, choose_tv, formPropsDto,
                                    tagBodyMap, tableLl, accountApi, mContext);
                        }
                    });
                    break;
                // Multi-select: a click opens the multi-choice dialog through multiChoose; nothing
                // is preset from the items.
                case "multiselect":
                    LinearLayout multiSelect = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_approval_list4, null);
                    getInstance().showOrHiden(formPropsDto, multiSelect);
                    TextView nameMs = (TextView) multiSelect.findViewById(R.id.name_tv);
                    TextView choose_Ms = (TextView) multiSelect.findViewById(R.id.choose_tv);
                    RelativeLayout layoutMs = multiSelect.findViewById(R.id.rl1);
                    TextView starMs = (TextView) multiSelect.findViewById(R.id.bot_tv);
                    if (approvalTestDtos.get(i).isRequired()) {
                        starMs.setVisibility(View.VISIBLE);
                    } else {
                        starMs.setVisibility(View.GONE);
                    }
                    TagBody multiSelectTag = new TagBody();
                    multiSelectTag.setId(approvalTestDtos.get(i).getId());
                    multiSelectTag.setWidgetName(approvalTestDtos.get(i).getWidgetName());
                    multiSelectTag.setType(formPropsDto.getXtype());
                    multiSelectTag.setVisible(formPropsDto.isVisible());
                    multiSelectTag.setRequired(formPropsDto.isRequired());
                    View viewMs = multiSelect.findViewById(R.id.bottom_view);
                    multiSelectTag.setTitle(formPropsDto.getTitle());
                    multiSelectTag.setLayout(multiSelect);
                    multiSelectTag.setChooseTv(choose_Ms);
                    multiSelectTag.setMultiSelect(formPropsDto.isAllowMulti());
                    multiSelectTag.setBgView(viewMs);
                    tagBodies.add(multiSelectTag);
                    tagBodyMap.put(formPropsDto.getWidgetName(), multiSelectTag);
                    nameMs.setText(approvalTestDtos.get(i).getTitle());
                    tableLl.addView(multiSelect);
                    layoutMs.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            multiChoose(formPropsDto, multiSelectTag);
                        }
                    });
                    break;
                // Money: an edit box with the two-decimal filter, optionally scannable, and queued
                // for moneyRelyDeal when its value type is rely.
                case "money":
                    LinearLayout approvalMoney1 = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_approval_details_digis, null);
                    getInstance().showOrHiden(formPropsDto, approvalMoney1);
                    TextView nameMoney1 = approvalMoney1.findViewById(R.id.name_tv);
                    ClearEditText approvalEdit4 = approvalMoney1.findViewById(R.id.choose_et);
                    TextView star7 = (TextView) approvalMoney1.findViewById(R.id.bot_tv);
                    if (approvalTestDtos.get(i).isRequired()) {
                        star7.setVisibility(View.VISIBLE);
                    } else {
                        star7.setVisibility(View.GONE);
                    }
                    if (EmptyUtils.isNotEmpty(approvalTestDtos.get(i).getPlaceholder())) {
                        approvalEdit4.setHint(approvalTestDtos.get(i).getPlaceholder());
                    }
                    TagBody tagBodyMoney = new TagBody();
                    tagBodyMoney.setId(approvalTestDtos.get(i).getId());
                    tagBodyMoney.setWidgetName(approvalTestDtos.get(i).getWidgetName());
                    tagBodyMoney.setType(formPropsDto.getXtype());
                    tagBodyMoney.setVisible(formPropsDto.isVisible());
                    tagBodyMoney.setRequired(formPropsDto.isRequired());
                    View viewTxtiew3 = approvalMoney1.findViewById(R.id.bottom_view);
                    tagBodyMoney.setTitle(formPropsDto.getTitle());
                    tagBodyMoney.setLayout(approvalMoney1);
                    tagBodyMoney.setClearEditText(approvalEdit4);
                    tagBodyMoney.setBgView(viewTxtiew3);
                    setTagboy(tagBodyMoney, approvalEdit4);
                    tagBodies.add(tagBodyMoney);
                    tagBodyMap.put(approvalTestDtos.get(i).getWidgetName(), tagBodyMoney);
                    approvalMoney1.setTag(tagBodyMoney);
                    getInstance().initTextValue(approvalEdit4, formPropsDto.getValue());
                    if (EmptyUtils.isNotEmpty(formPropsDto.getScan())) {
                        RelativeLayout scanRl = approvalMoney1.findViewById(R.id.scan_rl);
                        scanRl.setVisibility(View.GONE);
                        if (formPropsDto.getScan().isEditable()) {
                            approvalEdit4.setFocusable(true);
                        } else {
                            approvalEdit4.setFocusable(false);
                            approvalEdit4.setClearIconVisible(false);
                        }
                        scanRl.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent dateIntent = new Intent(mContext, QrActivity.class);
                                dateIntent.putExtra("type", 1);
                                dateIntent.putExtra("tag", tagBodyMoney);
                                mContext.startActivity(dateIntent);
                            }
                        });
                    }
                    nameMoney1.setText(approvalTestDtos.get(i).getTitle());
                    tableLl.addView(approvalMoney1);
                    if ("rely".equals(formPropsDto.getValueType())) {
                        FormTagDto formTagDto = new FormTagDto();
                        formTagDto.setApprovalTestSecDto(formPropsDto);
                        formTagDto.setTagBody(tagBodyMoney);
                        aloneFormTagList.add(formTagDto);
                    }
                    getInstance().initDefaultValue(tagBodyMoney, formPropsDto.getValue());
                    // The money filter is installed after the default value is written to the box.
                    getInstance().initMoneyDots(approvalEdit4);
                    break;
                default:
                    break;
            }
        }
        // The finished map is appended to both lists before the wiring calls, which look up this
        // table's fields in it.
        addressList.add(tagBodyMap);
        allAddressList.add(tagBodyMap);
        getInstance().subTotal(tableLl, subTotalList, tagBodyMap);
        getInstance().weekdayDeal(tableLl, weekDayList, tagBodyMap);
        getInstance().moneyRelyDeal(aloneFormTagList, tagBodyMap);
    }


    /**
     * Keeps the TagBody text in step with the edit box, trimmed, on every change; spTemData and
     * the formulas read this stored text rather than the view.
     */
    public void setTagboy(TagBody tagBody, ClearEditText approvalEdit2) {
        approvalEdit2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                tagBody.setText(sequence.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Starts the file picker for a file field when storage write permission is granted; the
     * request code is the field's index, and the context must be an Activity.
     */
    public void chooseFile(TagBody tagBody, Context context) {
        String[] permissons = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        boolean hasPermission = EasyPermissions.hasPermissions(context, permissons);
        if (hasPermission) {
            // Multi-select fields keep the picker's default mode, while single-select fields turn
            // multi mode off.
            if (tagBody.isMultiSelect()) {
                new LFilePicker()
                        .withActivity((Activity) context)
                        .withTitle("文件选择")
                        .withRequestCode(tagBody.getIndex())
                        .withNotFoundBooks("请选择文件")
                        .start();
            } else {
                new LFilePicker()
                        .withActivity((Activity) context)
                        .withTitle("文件选择")
                        .withRequestCode(tagBody.getIndex())
                        .withMutilyMode(false)
                        .start();
            }
        } else {
            // Without permission a toast is shown and permission is requested with request code 1;
            // the picker is not started, so the user must tap again.
            ToastUtils.showShort(R.string.noGetCameraPermission);
            EasyPermissions.requestPermissions(context, "无内存权限", 1, permissons);
        }
    }


    /**
     * Starts the image picker for an image field when camera permission is granted, allowing one
     * image or a photo taken through the FileProvider whose authority is the package name plus
     * .fileprovider, which has to match the provider declared for the app.
     */
    public void choosePic(TagBody tagBodyPass, Context contextPass) {
        String[] permissons = new String[]{Manifest.permission.CAMERA};
        String authority = contextPass.getPackageName();
        boolean hasPermission = EasyPermissions.hasPermissions(contextPass, permissons);
        if (hasPermission) {
            // Images pass through GifSizeFilter with 320, 320 and 5 * 1024 * 1024 = 5,242,880
            // bytes, and the result comes back under the field's index as request code.
            Matisse.from((Activity) contextPass)
                    .choose(MimeType.ofImage())
                    .countable(true)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, authority + ".fileprovider"))
                    .maxSelectable(1)
                    .addFilter(new GifSizeFilter(320, 320, 5 * 1024 * 1024))
                    .gridExpectedSize(contextPass.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .thumbnailScale(0.85f)
                    .imageEngine(new GlideEngine())
                    .forResult(tagBodyPass.getIndex());
        } else {
            ToastUtils.showShort(R.string.noGetCameraPermission);
            EasyPermissions.requestPermissions(contextPass, contextPass.getString(R.string.noPhotoNoPermission), 1, permissons);
        }
    }

    /**
     * Shows a multi-choice dialog for a checkbox or multi-select field, pre-checking items whose
     * text matches what was chosen before, and stores the new choice as text, FormSubmitBody list
     * and label.
     */
    public void multiChoose(ApprovalTestSecDto multiPass, TagBody tagBodyMs) {
        List<ChooseItmesDto> tempList = JSON.parseArray(multiPass.getItems(), ChooseItmesDto.class);
        String[] stringArr = new String[tempList.size()];
        for (int j = 0; j < tempList.size(); j++) {
            stringArr[j] = tempList.get(j).getText();
        }
        List<Integer> select = new ArrayList<>();
        // Pre-checked indexes come from text equality with the stored submit bodies; an item
        // matched by two stored bodies is added twice.
        for (int i = 0; i < tempList.size(); i++) {
            List<FormSubmitBody> formSubmitBodyListTemp = tagBodyMs.getFormSubmitBodyList();
            if (EmptyUtils.isNotEmpty(formSubmitBodyListTemp)) {
                for (FormSubmitBody formSubmitBody : formSubmitBodyListTemp) {
                    String submit = String.valueOf(formSubmitBody.getText());
                    String temp = tempList.get(i).getText();
                    if (submit.equals(temp)) {
                        select.add(i);
                    }
                }
            }
        }
        List<FormSubmitBody> formSubmitBodyList = new ArrayList<>();
        // The result list is created once per dialog and filled in onChoosen.
        StyledDialog.buildMdMultiChoose(multiPass.getTitle(), stringArr, select, new MyDialogListener() {
            @Override
            public void onChoosen(List<Integer> which, List<CharSequence> selectStringList, boolean[] flag) {
                super.onChoosen(which, selectStringList, flag);
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < which.size(); i++) {
                    // which holds the indexes of the checked items
                    ChooseItmesDto chosen = tempList.get(which.get(i));
                    FormSubmitBody formSubmitBody = new FormSubmitBody();
                    formSubmitBody.setText(chosen.getText());
                    formSubmitBody.setValue(chosen.getValue());
                    Map record = new HashMap<>();
                    record.put("text", chosen.getText());
                    record.put("value", chosen.getValue());
                    formSubmitBody.setRecord(record);
                    formSubmitBodyList.add(formSubmitBody);
                    // Example: checking items 0 and 2 of A, B, C stores and shows "A,C", with two
                    // submit bodies whose record maps hold text and value.
                    if (i == which.size() - 1) {
                        stringBuilder.append(chosen.getText());
                    } else {
                        stringBuilder.append(chosen.getText()).append(",");
                    }

                }
                tagBodyMs.setText(stringBuilder.toString());
                tagBodyMs.setFormSubmitBodyList(formSubmitBodyList);
                TextView chooseTv = tagBodyMs.getChooseTv();
                if (EmptyUtils.isNotEmpty(chooseTv)) {
                    chooseTv.setText(stringBuilder.toString());
                    chooseTv.setTextColor(Color.parseColor("#333333"));
                }
            }

            @Override
            public void onGetChoose(int which, CharSequence selectstring) {
                super.onGetChoose(which, selectstring);
            }

            @Override
            public void onFirst() {

            }

            @Override
            public void onSecond() {

            }
        }).show();
    }


    /**
     * Prepares a select or radio field for the wheel picker: parses its items, stores them on the
     * TagBody, finds the current selection, gathers every option's rely rules and opens the
     * picker.
     */
    public void initListenner(ApprovalTestDto approvalTestTemp,
                              TagBody spinnerPass4, TextView stavTvUn, ApprovalTestSecDto rbPass4, Map<String, TagBody> addressListOut, LinearLayout rootOut
            , AccountApi accountApiOut, Context mContextOut) {
        List<ChooseItmesDto> chooseItmesList = JSON.parseArray(rbPass4.getItems(), ChooseItmesDto.class);
        // The parsed items are stored before the empty check, so a field without items still has
        // the parse result stored, and no picker opens.
        spinnerPass4.setChooseItmesDtos(chooseItmesList);
        if (EmptyUtils.isEmpty(chooseItmesList)) return;
        List<String> to = new ArrayList<>();
        List<ChooseItmesDto.ReliesBean> reliesBeanList = new ArrayList<>();
        for (int i = 0; i < chooseItmesList.size(); i++) {
            // The picker shows each item's value, and the preselected index is the item whose
            // value equals the stored text; with duplicates the last match wins.
            to.add(chooseItmesList.get(i).getValue());
            if (EmptyUtils.isNotEmpty(spinnerPass4.getText()) && spinnerPass4.getText().equals(chooseItmesList.get(i).getValue())) {
                spinnerPass4.setSelect(i);
            }
            // Rules of all options are collected so resetChooseStatus can undo whichever option
            // was chosen before.
            if (EmptyUtils.isEmpty(chooseItmesList.get(i).getRelies())) continue;
            for (int j = 0; j < chooseItmesList.get(i).getRelies().size(); j++) {
                if (EmptyUtils.isNotEmpty(chooseItmesList.get(i).getRelies().get(j))) {
                    reliesBeanList.add(chooseItmesList.get(i).getRelies().get(j));
                }
            }
        }
        spinnerPass4.setReliesBeen(reliesBeanList);
        getInstance().initOptionPicker(approvalTestTemp, chooseItmesList, stavTvUn, rbPass4, to, spinnerPass4, reliesBeanList, addressListOut,
                rootOut, mContextOut, accountApiOut);
    }


    /**
     * Snapshots the form into a JSON object keyed by widget name and stores it through SPUtils
     * under key. Each type contributes its own shape: plain text, a text and value body, trigger
     * rows, file maps, or a list of row objects for detail groups.
     */
    public void spTemData(Map<String, TagBody> address, List<Map<String, TagBody>> addressList, SPUtils utils, String key) {
        Set<String> keySet = address.keySet();
        Map<String, Object> result = new HashMap<>(16);
        for (String fileName : keySet) {
            TagBody tagBody = address.get(fileName);
            // Fields with empty text are left out whatever their type; file fields and detail
            // groups pass when their title, stored as text, is set.
            if (EmptyUtils.isEmpty(tagBody.getText())) {
                continue;
            }
            // A continue inside a case jumps to the next widget, so fields with an empty selection
            // list are omitted rather than stored empty.
            switch (tagBody.getType()) {
                case "multiselect":
                    List<FormSubmitBody> formSubmitBodyList = tagBody.getFormSubmitBodyList();
                    if (EmptyUtils.isEmpty(formSubmitBodyList)) {
                        continue;
                    } else {
                        result.put(fileName, formSubmitBodyList);
                    }
                    break;
                // A select is stored as a body with the shown text and the picked value.
                case "select":
                    FormSubmitBody formSubmitBody = new FormSubmitBody();
                    String text = tagBody.getText();
                    String value = tagBody.getValue();
                    formSubmitBody.setText(text);
                    formSubmitBody.setValue(value);
                    result.put(fileName, formSubmitBody);
                    break;
                case "biz":
                    result.put(fileName, tagBody.getText());
                    break;
                // Trigger rows are stored as the whole list for multi-select, otherwise only the
                // first row.
                case "triggerselect":
                    if (EmptyUtils.isEmpty(tagBody.getMapList())) {
                        continue;
                    } else {
                        if (tagBody.isMultiSelect()) {
                            result.put(fileName, tagBody.getMapList());
                        } else {
                            result.put(fileName, tagBody.getMapList().get(0));
                        }
                    }
                    break;
                // Only uploaded entries with an id are kept; each becomes a map of attrId, name,
                // path from getUrl, size, and image set to true. Single-select fields store just
                // the first map.
                case "imageupload":
                    List<ApprovalFileDto> approvalFileDtoArrayList = tagBody.getFileList();
                    if (EmptyUtils.isEmpty(approvalFileDtoArrayList)) {
                        continue;
                    } else {
                        List<Map<String, Object>> imageList = new ArrayList<>();
                        for (ApprovalFileDto file : approvalFileDtoArrayList) {
                            if (EmptyUtils.isEmpty(file.getUploadImageDto()) || EmptyUtils.isEmpty(file.getUploadImageDto().getId())) {
                                continue;
                            }
                            Map<String, Object> fileMap = new HashMap<>();
                            fileMap.put("attrId", file.getUploadImageDto().getId());
                            fileMap.put("name", file.getUploadImageDto().getFileName());
                            fileMap.put("path", file.getUploadImageDto().getUrl());
                            fileMap.put("size", file.getUploadImageDto().getFileSize());
                            fileMap.put("image", true);
                            imageList.add(fileMap);
                        }
                        if (EmptyUtils.isEmpty(imageList)) {
                            continue;
                        }
                        if (tagBody.isMultiSelect()) {
                            result.put(fileName, imageList);
                        } else {
                            result.put(fileName, imageList.get(0));
                        }
                    }

                    break;
                // Files follow the image shape but take the path from getFilePath and set image to
                // false.
                case "fileupload":
                    List<ApprovalFileDto> file = tagBody.getFileList();
                    if (EmptyUtils.isEmpty(file)) {
                        continue;
                    } else {
                        List<Map<String, Object>> imageList = new ArrayList<>();
                        for (ApprovalFileDto image : file) {
                            if (EmptyUtils.isEmpty(image.getUploadImageDto()) || EmptyUtils.isEmpty(image.getUploadImageDto().getId())) {
                                continue;
                            }
                            Map<String, Object> fileMap = new HashMap<>();
                            fileMap.put("attrId", image.getUploadImageDto().getId());
                            fileMap.put("name", image.getUploadImageDto().getFileName());
                            fileMap.put("path", image.getUploadImageDto().getFilePath());
                            fileMap.put("size", image.getUploadImageDto().getFileSize());
                            fileMap.put("image", false);
                            imageList.add(fileMap);
                        }
                        if (EmptyUtils.isEmpty(imageList)) {
                            continue;
                        }
                        if (tagBody.isMultiSelect()) {
                            result.put(fileName, imageList);
                        } else {
                            result.put(fileName, imageList.get(0));
                        }
                    }
                    break;
                case "datetime":
                    result.put(fileName, tagBody.getText());
                    break;
                case "textarea":
                    result.put(fileName, tagBody.getText());
                    break;
                case "text":
                    result.put(fileName, tagBody.getText());
                    break;
            }
            // Money is handled between the two switches; the second switch covers the remaining
            // types, and types in neither are not stored.
            if ("money".equals(tagBody.getType())) {
                result.put(fileName, tagBody.getText());
            }
            switch (tagBody.getType()) {
                case "number":
                    result.put(fileName, tagBody.getText());
                    break;
                case "detailcalculate":
                    result.put(fileName, tagBody.getText());
                    break;
                // A radio group is stored as a text and value body, like a select.
                case "radiogroup":
                    FormSubmitBody formSubmit = new FormSubmitBody();
                    String chooseText = tagBody.getText();
                    String chooseValue = tagBody.getValue();
                    formSubmit.setText(chooseText);
                    formSubmit.setValue(chooseValue);
                    result.put(fileName, formSubmit);
                    break;
                case "checkboxgroup":
                    List<FormSubmitBody> checkbox = tagBody.getFormSubmitBodyList();
                    if (EmptyUtils.isEmpty(checkbox)) {
                        continue;
                    } else {
                        result.put(fileName, checkbox);
                    }
                    break;
                // Detail groups store a list with one object per map of addressList other than the
                // main map; each object maps widget names to text, or to trigger rows for trigger
                // selects that have them.
                case "detailgroup":
                    List<Map<String, Object>> mapList = new ArrayList<>();
                    List<Map<String, TagBody>> addressTempList = new ArrayList<>();
                    addressTempList.addAll(addressList);
                    // List.remove(Object) drops the first map equal to the main map by content.
                    addressTempList.remove(address);
                    for (Map<String, TagBody> groupMap : addressTempList) {
                        Map<String, Object> objectMap = new HashMap<>();
                        for (String detail : groupMap.keySet()) {
                            TagBody tagBodyTemp = groupMap.get(detail);
                            if ("triggerselect".equals(tagBodyTemp.getType())) {
                                if (EmptyUtils.isEmpty(tagBodyTemp.getMapList())) {
                                    continue;
                                } else {
                                    if (tagBodyTemp.isMultiSelect()) {
                                        objectMap.put(detail, tagBodyTemp.getMapList());
                                    } else {
                                        objectMap.put(detail, tagBodyTemp.getMapList().get(0));
                                    }

                                }

                            } else {
                                objectMap.put(detail, tagBodyTemp.getText());
                            }
                        }
                        mapList.add(objectMap);
                    }
                    result.put(fileName, mapList);
                    break;

            }
        }
        // The whole snapshot replaces whatever was stored under key.
        utils.put(key, JSON.toJSONString(result));
    }


    /**
     * Marks a field without text in the result and returns true: text and textarea get an empty
     * string, every other type null. Fields with text return false and leave the map untouched.
     */
    public boolean mapEmptyJudge(Map<String, Object> result, String fileName, TagBody tagBody, String type) {
        if (type.equals("text") || type.equals("textarea")) {
            if (EmptyUtils.isEmpty(tagBody.getText())) {
                result.put(fileName, "");
                return true;
            }
        } else {
            if (EmptyUtils.isEmpty(tagBody.getText())) {
                result.put(fileName, null);
                return true;
            }
        }
        return false;
    }

    public void invaliDetailsDate(List<Map<String, TagBody>> address, Map<String, TagBody> addressTemp, Calendar mCalendar) {
        List<Map<String, TagBody>> tempAddress = new ArrayList<>();
        for (Map<String, TagBody> addressTag : address) {
            if (!addressTag.equals(addressTemp)) {
                tempAddress.add(addressTag);
            }
        }
        if (EmptyUtils.isEmpty(tempAddress)) return;
        Map<String, TagBody> lastMap = null;
        try {
            lastMap = tempAddress.get(tempAddress.size() - 1);
        } catch (Exception e) {

        }
        if (EmptyUtils.isNotEmpty(lastMap)) {
            Set<String> keySet = lastMap.keySet();
            if (EmptyUtils.isNotEmpty(keySet)) {
                for (String key : keySet) {
                    if (lastMap.containsKey(key)) {
                        TagBody tagBody = lastMap.get(key);
                        if ("datetime".equals(tagBody.getType())) {
                            EmptyUtils.isNotEmpty(tagBody.getSelectData());
                        }
                    }
                }
            }
        }

    }

    /**
     * Marks each condition widget of a link-query field: the widget's TagBody records the
     * condition field, the widget name, the link-query config, and the querying field's type and
     * widget name. Conditions whose widget is not in this map are skipped.
     */
    public void linkQuery(ApprovalTestSecDto approvalTestSecDto, Map<String, TagBody> address) {
        ApprovalTestSecDto.LinkqueryBean linkqueryBean = approvalTestSecDto.getLinkquery();
        if (EmptyUtils.isEmpty(linkqueryBean)) return;
        if (EmptyUtils.isEmpty(linkqueryBean.getConditions())) return;
        for (ApprovalTestSecDto.LinkqueryBean.ConditionsBean conditionsBean : linkqueryBean.getConditions()) {
            String widgetImport = conditionsBean.getWidget();
            String fieldImport = conditionsBean.getField();
            if (address.containsKey(conditionsBean.getWidget())) {
                TagBody tagBody = address.get(conditionsBean.getWidget());
                if (EmptyUtils.isNotEmpty(tagBody)) {
                    tagBody.setImportDetailsId(fieldImport);
                    tagBody.setImportDetailsWidget(widgetImport);
                    tagBody.setLinkqueryBean(linkqueryBean);
                    tagBody.setImportDetailsType(approvalTestSecDto.getXtype());
                    tagBody.setDetailWidget(approvalTestSecDto.getWidgetName());
                }
            }
        }
    }

}
