package com.braretia.android.ui.workspace.approval.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.braretia.android.R;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.widget.contactview.ClearEditText;
import com.braretia.android.ui.workspace.approval.model.ApprovalTestSecDto;
import com.braretia.android.ui.workspace.approval.model.FormulaDto;
import com.braretia.android.ui.workspace.approval.model.FormulaStringDto;
import com.braretia.android.ui.workspace.approval.model.TagBody;
import com.braretia.android.ui.workspace.model.ApprovalFilterModel;
import com.braretia.android.ui.workspace.model.FormTagDto;
import com.braretia.android.ui.workspace.utils.ApprovalFilter;
import com.braretia.android.ui.workspace.utils.ApprovalUtil;
import com.braretia.android.util.DateTimeUtil;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.nutz.el.El;
import org.nutz.lang.Lang;
import org.nutz.lang.util.Context;

public class ApprovalListTestActivity extends BaseActivity {

    @BindView(R.id.add_view_ll)
    LinearLayout addLl;

    private String id;

    private Map map;

    private Map<String, TagBody> dataMap = new HashMap<String, TagBody>();

    private List<Map<String, TagBody>> listMap = new ArrayList();

    private List<ApprovalTestSecDto> dealList = new ArrayList<>();

    private Calendar detailCalendar;

    private List<ApprovalFilterModel> list = new ArrayList<>();

    /**
     * Limits typed input with the filter from ApprovalFilter.getFilter(2); money fields use this
     * so the argument stays at 2.
     */
    private void initMoneyDots(ClearEditText clearEt) {
        clearEt.setFilters(new InputFilter[]{ApprovalFilter.getFilter(2)});
    }

    /**
     * Copies detailCalendar into a date field's view and its TagBody. Does nothing when no
     * calendar was set, so fields keep whatever they already show.
     */
    private void invaliDateFromDetail(TagBody tagBody) {
        if (EmptyUtils.isEmpty(detailCalendar)) return;
        TextView textView = (TextView) tagBody.getChooseTv();
        if (EmptyUtils.isNotEmpty(textView)) {
            Date date = detailCalendar.getTime();
            if (EmptyUtils.isNotEmpty(date)) {
                String dateType = tagBody.getDateType();
                // The date type is compared case-insensitively, so "yyyy-mm-dd" also picks the
                // day-only format; any other type, including an unrecognised one, gets day plus
                // hour and minute.
                if ("YYYY-MM-DD".equals(dateType.toUpperCase())) {
                    String time = TimeUtils.date2String(date, DateTimeUtil.DAY_DT_FORMAT);
                    textView.setText(time);
                    textView.setTextColor(Color.parseColor("#333333"));
                    // Value, text, chosen date and selected calendar are all set together so later
                    // readers of the TagBody see the same date the view shows.
                    tagBody.setSelectData(detailCalendar);
                    tagBody.setChooseDate(date);
                    tagBody.setValue(time);
                    tagBody.setText(time);
                } else {
                    String time = TimeUtils.date2String(date, DateTimeUtil.DAY_HM_DT_FORMAT);
                    textView.setText(time);
                    textView.setTextColor(Color.parseColor("#333333"));
                    tagBody.setSelectData(detailCalendar);
                    tagBody.setChooseDate(date);
                    tagBody.setValue(time);
                    tagBody.setText(time);
                }
            }
        }

    }

    /**
     * For each field with a rely rule, watches the text views of the widgets it depends on. When
     * one of them gets non-empty text, the dependent field is cleared or filled from that widget's
     * trigger maps.
     */
    private void moneyRelyDeal(List<FormTagDto> seTagDtos, final Map<String, TagBody> dataMap) {
        for (final FormTagDto formTagDto : seTagDtos) {
            final TagBody tagBody = formTagDto.getTagBody();
            ApprovalTestSecDto.RelyBean rely = formTagDto.getApprovalTestSecDto().getRely();
            if (EmptyUtils.isNotEmpty(rely)) {
                List<String> widgets = rely.getWidgets();
                final ApprovalTestSecDto.RelyBean.RefBean ref = rely.getRef();
                List<String> keys = new ArrayList<>();
                if (EmptyUtils.isNotEmpty(widgets)) {
                    for (String str : widgets) {
                        if (EmptyUtils.isNotEmpty(str)) {
                            String[] strings = new String[0];
                            try {
                                // Widget references may be written as "prefix.id". The second part
                                // is the key into dataMap, e.g. "form.field_1" gives "field_1".
                                strings = str.split("\\.");
                            } catch (Exception e) {

                            }
                            String widgetID = null;
                            try {
                                // With no dot the split gives one element, so index 1 throws and
                                // the whole string is used as the id, e.g. "field_1" stays
                                // "field_1".
                                widgetID = strings[1];
                            } catch (Exception e) {
                                widgetID = strings[0];
                            }

                            keys.add(widgetID);
                        }
                    }
                    for (String key : keys) {
                        if (dataMap.containsKey(key)) {
                            final TagBody tagBody1 = dataMap.get(key);
                            // A listener is attached only when the source widget has no edit box,
                            // meaning it is a chooser backed by a TextView.
                            if (EmptyUtils.isEmpty(tagBody1.getClearEditText())) {
                                TextView chooseTv = tagBody1.getChooseTv();
                                if (EmptyUtils.isNotEmpty(chooseTv)) {
                                    chooseTv.addTextChangedListener(new TextWatcher() {
                                        @Override
                                        public void beforeTextChanged(CharSequence s, int start, int before, int count) {

                                        }

                                        @Override
                                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                                            // Empty text, such as a cleared source, leaves the
                                            // dependent field as it is.
                                            if (EmptyUtils.isNotEmpty(s)) {

                                                List<Map<String, Object>> triggerMaps = tagBody1.getTriggerMaps();
                                                // No trigger maps for the current choice means there
                                                // is nothing to copy, so the dependent field is
                                                // emptied instead of keeping a stale value.
                                                if (EmptyUtils.isEmpty(triggerMaps)) {
                                                    TextView chooseTv = (TextView) tagBody.getChooseTv();
                                                    if (EmptyUtils.isNotEmpty(chooseTv)) {
                                                        chooseTv.setText("");
                                                    } else {
                                                        ClearEditText clearEditText = tagBody.getClearEditText();
                                                        if (EmptyUtils.isNotEmpty(clearEditText)) {
                                                            clearEditText.setText("");
                                                        }
                                                    }
                                                }

                                                if (EmptyUtils.isNotEmpty(triggerMaps)) {
                                                    // Every map is applied in turn, so when several maps
                                                    // hold the correspondField, the last one's value is
                                                    // what stays in the field.
                                                    for (Map<String, Object> stringObjectMap : triggerMaps) {
                                                        String correspondField = ref.getCorrespondField();
                                                        if (!StringUtils.isEmpty(correspondField)) {
                                                            Object o = stringObjectMap.get(correspondField);

                                                            if (EmptyUtils.isNotEmpty(o)) {
                                                                // Thousands separators are removed before writing,
                                                                // e.g. "1,200.50" becomes "1200.50", so the value
                                                                // can be parsed as a number later.
                                                                String replace = String.valueOf(o).replace(",", "");
                                                                TextView chooseTv = (TextView) tagBody.getChooseTv();
                                                                // Prefers the dependent field's TextView and falls
                                                                // back to its edit box when there is none.
                                                                if (EmptyUtils.isNotEmpty(chooseTv)) {
                                                                    chooseTv.setText(replace);
                                                                } else {
                                                                    ClearEditText clearEditText = tagBody.getClearEditText();
                                                                    if (EmptyUtils.isNotEmpty(clearEditText)) {
                                                                        clearEditText.setText(replace);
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
     * Read-only fields are made unfocusable and have their clear icon hidden. Editable fields are
     * left untouched.
     */
    private void readOnlyDeal(ClearEditText clearEt, ApprovalTestSecDto dto) {
        boolean readonly = dto.isReadonly();
        if (readonly) {
            clearEt.setFocusable(false);
            clearEt.setClearIconVisible(false);
            clearEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The icon is hidden again after every text change, so text set from code
                    // keeps the field without a clear button.
                    clearEt.setClearIconVisible(false);
                }
            });

        }
    }

    /**
     * 星期 天数计算
     *
     * @param addView
     * @param dealList
     * @param dataMap
     */
    private void weekdayDeal(LinearLayout addView, List<ApprovalTestSecDto> dealList, Map<String, TagBody> dataMap) {
        // Only the first entry of dealList drives the calculation; the rest are ignored here.
        if (EmptyUtils.isEmpty(dealList)) return;
        ApprovalTestSecDto approvalTestSecDto = dealList.get(0);
        String formula = approvalTestSecDto.getFormula();
        if (EmptyUtils.isNotEmpty(formula)) {
            // The formula string is itself JSON whose widgets member is a JSON array string, so it
            // is parsed twice.
            FormulaStringDto formulaDto = JSON.parseObject(formula, FormulaStringDto.class);
            List<String> widgets = JSON.parseArray(formulaDto.getWidgets(), String.class);
            String value = formulaDto.getValue();
            // Both checks must pass: the split of the value must give at least one element and the
            // widget list must not be empty.
            if (EmptyUtils.isNotEmpty(value.split("\\(")) && EmptyUtils.isNotEmpty(widgets)) {
                List<String> formulaStrings = new ArrayList<>();
                for (String str : widgets) {
                    if (EmptyUtils.isNotEmpty(str)) {
                        String[] strings = new String[0];
                        try {
                            strings = str.split("\\.");
                        } catch (Exception e) {

                        }
                        String widgetID = null;
                        try {
                            widgetID = strings[1];
                        } catch (Exception e) {
                            widgetID = strings[0];
                        }

                        formulaStrings.add(widgetID);
                    }
                }

                for (String formula1 : formulaStrings) {
                    if (dataMap.containsKey(formula1)) {
                        final TagBody tagBody = dataMap.get(formula1);

                        //已有值时  先计算一次
                        if (EmptyUtils.isNotEmpty(tagBody.getText())) {
                            dealWeekday(tagBody, addView, approvalTestSecDto, dataMap, formulaDto);
                        }

                        // The row view was tagged with its TagBody, which is how the watched
                        // TextView is located.
                        LinearLayout viewGroup = (LinearLayout) addView.findViewWithTag(tagBody);
                        TextView selectTv = (TextView) viewGroup.findViewById(R.id.choose_tv);
                        if (EmptyUtils.isNotEmpty(selectTv)) {
                            selectTv.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    // The trimmed text is stored before recalculating, because
                                    // dealWeekday reads it from the TagBody.
                                    tagBody.setText(s.toString().trim());
                                    dealWeekday(tagBody, addView, approvalTestSecDto, dataMap, formulaDto);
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
     * 工时计算
     *
     * @param dateConditionsDto
     * @param dataMap
     * @param formulaDto
     */
    private void dealWorkHour(ApprovalTestSecDto dateConditionsDto, Map<String, TagBody> dataMap, FormulaDto formulaDto) {
        // Work hour calculation: binds each referenced date widget into an El context and
        // evaluates the cleaned formula. The result goes into the target field's edit box, or its
        // TextView when it has none.
        String widgetName = dateConditionsDto.getWidgetName();
        TagBody tagBody = dataMap.get(widgetName);
        // Removes the listed ASCII and full-width punctuation so that only identifiers, digits,
        // operators and parentheses reach El.
        String value = formulaDto.getValue().replaceAll("[`~!@#$^&*=|{}':;'\\\\[\\\\].<>/?~\uff01@#\uffe5\u2026\u2026&*|{}\u3010\u3011\u2018\uff1b\uff1a\u201d\u201c'\u3002\u3001\uff1f]", "");
        // Variables in a formula are tokens starting with an underscore, e.g. "_date_1" in
        // "_date_2-_date_1".
        List<String> contentFormula = RegexUtils.getMatches("(\\_[0-9a-zA-Z\\_]+)", value);
        // A formula with no variables is not evaluated.
        if (EmptyUtils.isEmpty(contentFormula)) return;
        Context context = Lang.context();
        List<String> re = formulaDto.getWidgets();
        for (String str : re) {
            // Searches all row maps in listMap, not only dataMap, so widgets in other rows can be
            // used. The context key is the widget string exactly as listed in the formula.
            for (Map<String, TagBody> tagMap : listMap) {
                if (tagMap.containsKey(str)) {
                    TagBody tab = tagMap.get(str);
                    // A date already chosen is preferred; otherwise the text is parsed as a
                    // day-only date.
                    if (EmptyUtils.isNotEmpty(tab.getChooseDate())) {
                        context.set(str, tab.getChooseDate());
                    }else if (EmptyUtils.isNotEmpty(tab.getText())){
                        Date date = TimeUtils.string2Date(tab.getText(), DateTimeUtil.DAY_DT_FORMAT);
                        if (EmptyUtils.isNotEmpty(date)) {
                            context.set(str, date);
                        } else {
                            // Returns without evaluating as soon as a referenced widget has no
                            // usable date, so a partly filled form leaves the target unchanged.
                            return;
                        }
                    }else {
                        return;
                    }
                }
            }
        }


        Object hour = El.eval(context, value);

        // An empty result leaves the target as it was.
        if (EmptyUtils.isEmpty(hour)) return;
        if (EmptyUtils.isNotEmpty(tagBody)) {
            ClearEditText clearEditText = (ClearEditText) tagBody.getClearEditText();
            if (EmptyUtils.isNotEmpty(clearEditText)) {
                clearEditText.setText(String.valueOf(hour));
                tagBody.setText(String.valueOf(hour));
            } else {
                if (EmptyUtils.isNotEmpty(tagBody.getChooseTv())) {
                    ((TextView) tagBody.getChooseTv()).setText(String.valueOf(hour));
                    tagBody.setText(String.valueOf(hour));
                }
            }

        }

    }

    /**
     * 星期 天数计算
     *
     * @param tagBody
     */
    private void dealWeekday(TagBody tagBody, LinearLayout addView, ApprovalTestSecDto dealList, Map<String, TagBody> dataMap, FormulaStringDto formulaDto) {
        // Same cleaning and variable extraction as dealWorkHour; only the first variable found is
        // bound, to the source widget's text.
        String value = formulaDto.getValue().replaceAll("[`~!@#$^&*=|{}':;'\\\\[\\\\].<>/?~\uff01@#\uffe5\u2026\u2026&*|{}\u3010\u3011\u2018\uff1b\uff1a\u201d\u201c'\u3002\u3001\uff1f]", "");
        List<String> contentFormula = RegexUtils.getMatches("(\\_[0-9a-zA-Z\\_]+)", value);
        if (EmptyUtils.isEmpty(contentFormula)) return;
        Context context = Lang.context();
        context.set(contentFormula.get(0), tagBody.getText());

        // The target is the widget named by the rule. If its row view is not found, nothing is
        // written.
        TagBody tagBody1 = dataMap.get(dealList.getWidgetName());
        LinearLayout viewGroup = (LinearLayout) addView.findViewWithTag(tagBody1);
        if (EmptyUtils.isEmpty(viewGroup)) {
            return;
        }
        ClearEditText clearEditText = (ClearEditText) viewGroup.findViewById(R.id.choose_et);

        // When the target row has an edit box the result goes there. Otherwise it is written to
        // the source TagBody's TextView while the text is stored on the target TagBody.
        if (EmptyUtils.isNotEmpty(clearEditText)) {
            Object date = El.eval(context, value);
            if (EmptyUtils.isEmpty(date)) return;
            tagBody1.setText(date.toString());
            clearEditText.setText(date.toString());

        } else {

            TextView clearEditText1 = (TextView) tagBody.getChooseTv();
            if (EmptyUtils.isNotEmpty(clearEditText1)) {
                Object date = El.eval(context, value);
                if (EmptyUtils.isEmpty(date)) return;
                tagBody1.setText(date.toString());
                TextView clear = clearEditText1;
                clear.setText(date.toString());
            }

        }

    }

    /**
     * 小计
     *
     * @param addView
     * @param dealList
     * @param dataMap
     */
    private void subTotal(LinearLayout addView, List<ApprovalTestSecDto> dealList, Map<String, TagBody> dataMap) {
        // Subtotal: only the first entry of dealList is used, and only when its subtotal flag is
        // set. Each numeric input it references then triggers a recalculation on every keystroke.
        if (EmptyUtils.isEmpty(dealList)) return;
        ApprovalTestSecDto approvalTestSecDto = dealList.get(0);
        boolean subtotal = approvalTestSecDto.isSubtotal();
        if (subtotal) {
            String formula = approvalTestSecDto.getFormula();
            if (EmptyUtils.isNotEmpty(formula)) {
                FormulaStringDto formulaDto = JSON.parseObject(formula, FormulaStringDto.class);
                List<String> widgets = JSON.parseArray(formulaDto.getWidgets(), String.class);
                String value = formulaDto.getValue();
                if (EmptyUtils.isNotEmpty(value.split("\\(")) && EmptyUtils.isNotEmpty(widgets)) {
                    List<String> formulaStrings = new ArrayList<>();
                    for (String str : widgets) {
                        if (EmptyUtils.isNotEmpty(str)) {
                            String[] strings = new String[0];
                            try {
                                strings = str.split("\\.");
                            } catch (Exception e) {

                            }
                            String widgetID = null;
                            try {
                                widgetID = strings[1];
                            } catch (Exception e) {
                                widgetID = strings[0];
                            }
                            formulaStrings.add(widgetID);
                        }
                    }
                    for (final String formula1 : formulaStrings) {
                        if (dataMap.containsKey(formula1)) {
                            final TagBody tagBody = dataMap.get(formula1);
                            LinearLayout viewGroup = (LinearLayout) addView.findViewWithTag(tagBody);
                            ClearEditText clearEt = (ClearEditText) viewGroup.findViewById(R.id.choose_et);
                            if (EmptyUtils.isNotEmpty(clearEt)) {
                                Log.i("andjkk", "subTotal: "+clearEt.getText().toString().trim());
                                clearEt.addTextChangedListener(new TextWatcher() {
                                    @Override
                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                    }

                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                                        try {
                                            // Text that does not parse as a number, including
                                            // empty text and a lone "-", counts as 0.0, so the
                                            // subtotal never fails on partial input.
                                            double value = Double.valueOf(s.toString().trim());
                                            tagBody.setInput(value);
                                        } catch (Exception e) {
                                            double value = 0.00;
                                            tagBody.setInput(value);
                                        }
                                        dealSubToatal(addView, approvalTestSecDto, formulaStrings, dataMap, formulaDto);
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

    /**
     * 小计处理
     *
     * @param formulas
     * @param dataMap
     */
    private void dealSubToatal(LinearLayout addView, ApprovalTestSecDto dealList, List<String> formulas, Map<String, TagBody> dataMap, FormulaStringDto formulaDto) {

        String value = formulaDto.getValue().replaceAll("[`~!@#$^&*=|{}':;'\\\\[\\\\].<>/?~\uff01@#\uffe5\u2026\u2026&*|{}\u3010\u3011\u2018\uff1b\uff1a\u201d\u201c'\u3002\u3001\uff1f]", "");
        List<String> contentFormula = RegexUtils.getMatches("(\\_[0-9a-zA-Z\\_]+)", value);
        Context context = Lang.context();

        TagBody tagBody1 = dataMap.get(dealList.getWidgetName());

        LinearLayout viewGroup = (LinearLayout) addView.findViewWithTag(tagBody1);
        TextView tv = (TextView) viewGroup.findViewById(R.id.choose_tv);

        double countDouble = 0.0;
        double subtotal = 0.0;
        for (String wedgenID : formulas) {
            if (dataMap.containsKey(wedgenID)) {
                TagBody tagBody = dataMap.get(wedgenID);
                for (String str : contentFormula) {
                    // Matching uses contains, so one widget name can bind several variables that
                    // include it.
                    if (str.contains(tagBody.getWidgetName())) {
                        context.set(str, tagBody.getInput());
                    }
                }
                subtotal = subtotal + tagBody.getInput();

            }
        }
        Object sum = El.eval(context, value);
        if (EmptyUtils.isEmpty(sum)) return;
        // Only a BigDecimal result is used; any other result type leaves countDouble at 0.0.
        if (sum instanceof BigDecimal) {
            countDouble = ((BigDecimal) sum).doubleValue();
        }
        BigDecimal bigDecimal = new BigDecimal(countDouble);
        // A length of 0 means two decimals by default, e.g. 3.14159 becomes "3.14"; otherwise the
        // target's own length sets the scale, rounding halves up.
        BigDecimal setScale = tagBody1.getLength() == 0 ? bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP) : bigDecimal.setScale(tagBody1.getLength(), BigDecimal.ROUND_HALF_UP);
        tagBody1.setText(setScale.toString());

        String decimalString = ApprovalUtil.getDecimalString(tagBody1.getLength());
        if (EmptyUtils.isNotEmpty(decimalString)) {
            // Groups thousands with the target's number of decimals. The fallback pattern turns
            // 1234.5 into "1,234.50".
            DecimalFormat df = new DecimalFormat(",##0." + decimalString);
            tv.setText(df.format(subtotal));
        } else {
            DecimalFormat df = new DecimalFormat(",##0.00");
            tv.setText(df.format(subtotal));
        }
    }

    /**
     * Wires every dealList entry whose valueType is "formula". Chooser widgets get a date parse
     * followed by the work hour calculation; edit boxes get a numeric parse followed by
     * dealFormulaSum.
     */
    private void formuLa() {
        for (final ApprovalTestSecDto approvalTestSecDto : dealList) {
            String valueType = approvalTestSecDto.getValueType();
            if ("formula".equals(valueType)) {
                String formula = approvalTestSecDto.getFormula();
                if (EmptyUtils.isNotEmpty(formula)) {
                    final FormulaDto formulaDto = JSON.parseObject(formula, FormulaDto.class);
                    String value = formulaDto.getValue();
                    if (EmptyUtils.isNotEmpty(value.split("\\("))) {
                        List<String> widgets = formulaDto.getWidgets();
                        List<String> finalFormulaStrings = new ArrayList<>();
                        if (EmptyUtils.isNotEmpty(widgets)) {

                            for (String formulaString : widgets) {
                                if (EmptyUtils.isNotEmpty(formulaString)) {
                                    String[] strings = new String[0];
                                    try {
                                        strings = formulaString.split("\\.");
                                    } catch (Exception e) {

                                    }
                                    String widgetID = null;
                                    try {
                                        widgetID = strings[1];
                                    } catch (Exception e) {
                                        widgetID = strings[0];
                                    }
                                    finalFormulaStrings.add(widgetID);
                                }
                            }

                            for (String formulaString : finalFormulaStrings) {
                                for (Map<String, TagBody> tagBodyMap : listMap) {
                                    if (tagBodyMap.containsKey(formulaString)) {
                                        final TagBody tagBody = tagBodyMap.get(formulaString);
                                        LinearLayout viewGroup = (LinearLayout) addLl.findViewWithTag(tagBody);
                                        // Widgets whose row view is not in addLl are skipped
                                        // rather than failing.
                                        if (EmptyUtils.isEmpty(viewGroup)) continue;
                                        ClearEditText clearEditText = (ClearEditText) viewGroup.findViewById(R.id.choose_et);
                                        if (EmptyUtils.isEmpty(clearEditText)) {
                                            if (EmptyUtils.isNotEmpty(tagBody.getChooseTv())) {
                                                tagBody.getChooseTv().addTextChangedListener(new TextWatcher() {
                                                    @Override
                                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                                    }

                                                    @Override
                                                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                        String text = s.toString();
                                                        // Text that does not match the day-only format
                                                        // leaves the chosen date as whatever TimeUtils
                                                        // returns for it, and dealWorkHour then decides
                                                        // whether it can evaluate.
                                                        Date date = TimeUtils.string2Date(text, DateTimeUtil.DAY_DT_FORMAT);
                                                        tagBody.setChooseDate(date);
                                                        dealWorkHour(approvalTestSecDto, dataMap, formulaDto);
                                                    }

                                                    @Override
                                                    public void afterTextChanged(Editable s) {

                                                    }
                                                });
                                            }
                                        } else {
                                            // A value that is already filled in is summed once
                                            // now, since the watcher added below only reacts to
                                            // later edits.
                                            String trim = clearEditText.getText().toString().trim();
                                            if (!StringUtils.isEmpty(trim)) {
                                                try {
                                                    double value1 = Double.valueOf(trim);
                                                    tagBody.setInput(value1);
                                                } catch (Exception e) {
                                                    double value1 = 0.00;
                                                    tagBody.setInput(value1);
                                                }
                                                dealFormulaSum(approvalTestSecDto, finalFormulaStrings, formulaDto);
                                            }


                                            clearEditText.addTextChangedListener(new TextWatcher() {
                                                @Override
                                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                                }

                                                @Override
                                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                    try {
                                                        // Unparseable text counts as 0.0, in the same way as
                                                        // the subtotal inputs.
                                                        double value1 = Double.valueOf(s.toString().trim());
                                                        tagBody.setInput(value1);
                                                    } catch (Exception e) {
                                                        double value1 = 0.00;
                                                        tagBody.setInput(value1);
                                                    }
                                                    dealFormulaSum(approvalTestSecDto, finalFormulaStrings, formulaDto);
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

        }
    }


}
