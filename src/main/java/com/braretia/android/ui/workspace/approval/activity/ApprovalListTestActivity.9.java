package com.braretia.android.ui.workspace.approval.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;
import com.braretia.android.R;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.widget.contactview.ClearEditText;
import com.braretia.android.ui.workspace.approval.model.ApprovalTestDto;
import com.braretia.android.ui.workspace.approval.model.ApprovalTestSecDto;
import com.braretia.android.ui.workspace.approval.model.ChooseItmesDto;
import com.braretia.android.ui.workspace.approval.model.FormSubmitBody;
import com.braretia.android.ui.workspace.approval.model.FormulaDto;
import com.braretia.android.ui.workspace.approval.model.TagBody;
import com.braretia.android.ui.workspace.model.ApprovalFilterModel;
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

public class ApprovalListTestActivity extends BaseActivity{

    private List<Integer> tagList = new ArrayList<>();

    private Map<String, TagBody> dataMap = new HashMap<>();

    @BindView(R.id.add_view_ll)
    LinearLayout addLl;

    private String id;

    private List<Map<String, TagBody>> listMap = new ArrayList<>();

    private List<ApprovalFilterModel> list = new ArrayList<>();

    private Calendar detailCalendar;

    private Map map;

    /**
     * 处理公式计算
     *
     * @param listDto
     */
    @SuppressLint("SetTextI18n")
    private void dealFormulaSum(ApprovalTestSecDto listDto, List<String> keyList, FormulaDto formulaDto) {
        TagBody tagDetailBody = dataMap.get(listDto.getWidgetName());
        // Punctuation is stripped so that only operators, numbers and underscore-prefixed widget
        // keys reach the expression engine. Parentheses, plus, minus, percent and commas are not
        // in the class, so they survive.
        String sumFormula = formulaDto.getValue().replaceAll(
                "[`~!@#$^&*=|{}':;'\\\\[\\\\].<>/?~！@#￥……&*|{}【】‘；：”“'。、？]", "");
        // Each match is an underscore-led token such as "_price_1". It is filled in only when it
        // contains a row widget's name, so one widget can feed several tokens.
        List<String> elements = RegexUtils.getMatches("(\\_[0-9a-zA-Z\\_]+)", sumFormula);
        LinearLayout childLayout = addLl.findViewWithTag(tagDetailBody);
        if (EmptyUtils.isEmpty(childLayout)) return;
        ClearEditText chooseEt = childLayout.findViewById(R.id.choose_et);
        double sum = 0;
        for (Map<String, TagBody> item : listMap) {
            Context paramContext = Lang.context();
            for (String itemKey : keyList) {
                if (item.containsKey(itemKey)) {
                    TagBody tagBody = item.get(itemKey);
                    for (String elKey : elements) {
                        if (elKey.contains(tagBody.getWidgetName())) {
                            paramContext.set(elKey, tagBody.getInput());
                        }
                    }
                }
            }
            // Each row of listMap is evaluated on its own with a fresh context, and the results
            // are added. If any row gives an empty result, the method returns before anything is
            // displayed, so the field keeps its previous text.
            Object newValue = El.eval(paramContext, sumFormula);
            if (EmptyUtils.isEmpty(newValue)) return;
            // Results that are not BigDecimal add zero instead of failing. Integer-typed results
            // therefore contribute nothing to the sum.
            sum += newValue instanceof BigDecimal ? ((BigDecimal) newValue).doubleValue() : 0;
        }
        BigDecimal sumBigdecimal = new BigDecimal(sum);
        BigDecimal value;
        // A length of 0 means the widget has no configured precision, so two decimals are used.
        // For example, 3.14159 becomes 3.14, while a length of 4 would give 3.1416, rounded
        // half-up.
        if (tagDetailBody.getLength() == 0) {
            value = sumBigdecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        } else {
            value = sumBigdecimal.setScale(tagDetailBody.getLength(), BigDecimal.ROUND_HALF_UP);
        }

        // Without an editable field, the result goes to the widget's choose TextView. If that is
        // absent too, nothing is shown.
        if (EmptyUtils.isEmpty(chooseEt)) {
            TextView textView = tagDetailBody.getChooseTv();
            if (EmptyUtils.isNotEmpty(textView)) {
                // A total of exactly zero clears the visible text instead of showing "0.00". The
                // tagBody text is left unchanged in that case.
                if (sum == 0) {
                    textView.setText("");
                } else {
                    tagDetailBody.setText(value == null ? "0.00" : value.toString());
                    DecimalFormat decimalFormat = new DecimalFormat(",##0.00");
                    String format = decimalFormat.format(sum);
                    textView.setText(value == null ? "0.00" : value.toString());
                }
            }

        } else {
            if (sum == 0) {
                chooseEt.setText("");
            } else {
                tagDetailBody.setText(value == null ? "0.00" : value.toString());
                DecimalFormat decimalFormat = new DecimalFormat(",##0.00");
                String format = decimalFormat.format(sum);
                chooseEt.setText(value == null ? "0.00" : value.toString());
            }
        }
    }

    /**
     * This opens a multi-choice dialog over the widget's items and pre-checks every item whose
     * text matches a previously submitted body. Matching is by text, so duplicate item texts are
     * all checked.
     */
    private void multiChoose(ApprovalTestSecDto dto, TagBody tagBody) {
        List<ChooseItmesDto> chooseItmesDtos = JSON.parseArray(dto.getItems(), ChooseItmesDto.class);
        final List<CharSequence> chooseData = new ArrayList<>();
        String[] arr = new String[chooseItmesDtos.size()];
        for (int w = 0; w < chooseItmesDtos.size(); w++) {
            // 备选项
            arr[w] = chooseItmesDtos.get(w).getText();
        }
        List<Integer> mSelectedList = new ArrayList<>();

        for (int i = 0; i < chooseItmesDtos.size(); i++) {
            // 关联数据
            chooseData.add(chooseItmesDtos.get(i).getText());
            List<FormSubmitBody> subList = tagBody.getFormSubmitBodyList();
            if (EmptyUtils.isNotEmpty(subList)) {
                for (FormSubmitBody body : subList) {
                    String text = String.valueOf(body.getText());
                    if (text.equals(chooseItmesDtos.get(i).getText())) {
                        mSelectedList.add(i);
                    }
                }
            }
        }

        final List<FormSubmitBody> submitBodyList = new ArrayList<>();

        // submitBodyList is created once per dialog. Choosing again in the same dialog appends to
        // the entries already there instead of replacing them.
        StyledDialog.buildMdMultiChoose(dto.getTitle(), arr, mSelectedList, new MyDialogListener() {
            @Override
            public void onFirst() {
            }

            @Override
            public void onSecond() {
            }

            @Override
            public void onChoosen(List<Integer> which, List<CharSequence> mSelectedList, boolean[] booleans) {
                super.onChoosen(which, mSelectedList, booleans);
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < which.size(); i++) {
                    FormSubmitBody formSubmitBody = new FormSubmitBody();
                    formSubmitBody.setText(chooseItmesDtos.get(which.get(i)).getText());
                    formSubmitBody.setValue(chooseItmesDtos.get(which.get(i)).getValue());
                    Map map = new HashMap();
                    map.put("text", chooseItmesDtos.get(which.get(i)).getText());
                    map.put("value", chooseItmesDtos.get(which.get(i)).getValue());
                    formSubmitBody.setRecord(map);
                    submitBodyList.add(formSubmitBody);
                    // The texts are joined with commas and no trailing separator. For example,
                    // choosing A and C gives "A,C".
                    if (i == which.size() - 1) {
                        builder.append(chooseItmesDtos.get(which.get(i)).getText());
                    } else {
                        builder.append(chooseItmesDtos.get(which.get(i)).getText());
                        builder.append(",");
                    }
                }
                tagBody.setText(builder.toString());
                tagBody.setFormSubmitBodyList(submitBodyList);
                TextView textView = tagBody.getChooseTv();
                if (EmptyUtils.isNotEmpty(textView)) {
                    textView.setText(builder.toString());
                    textView.setTextColor(Color.parseColor("#333333"));
                }
            }

            @Override
            public void onGetChoose(int which, CharSequence text) {
                super.onGetChoose(which, text);
            }
        }).show();
    }


    /**
     * The parsed items are stored on tagBody even when the list is empty, and in that case no
     * picker opens. The relies of every option are gathered so they can all be reset when a
     * different option is chosen.
     */
    private void initListenner(ApprovalTestDto dto, TagBody tagBody, TextView textView, ApprovalTestSecDto dto1) {
        List<ChooseItmesDto> chooseItmesDtos = JSON.parseArray(dto1.getItems(), ChooseItmesDto.class);
        tagBody.setChooseItmesDtos(chooseItmesDtos);
        if (EmptyUtils.isEmpty(chooseItmesDtos)) return;
        List<String> optionsDatas = new ArrayList<>();
        List<ChooseItmesDto.ReliesBean> reliesBeanList = new ArrayList<>();
        for (int i = 0; i < chooseItmesDtos.size(); i++) {
            optionsDatas.add(chooseItmesDtos.get(i).getValue());
            if (EmptyUtils.isNotEmpty(tagBody.getText())) {
                // The saved text is compared with the item value, not its text, because the single
                // picker lists and stores values.
                if (tagBody.getText().equals(chooseItmesDtos.get(i).getValue())) {
                    tagBody.setSelect(i);
                }
            }
            if (EmptyUtils.isEmpty(chooseItmesDtos.get(i).getRelies())) continue;
            for (int k = 0; k < chooseItmesDtos.get(i).getRelies().size(); k++) {
                if (EmptyUtils.isNotEmpty(chooseItmesDtos.get(i).getRelies().get(k))) {
                    reliesBeanList.add(chooseItmesDtos.get(i).getRelies().get(k));
                }
            }
        }
        tagBody.setReliesBeen(reliesBeanList);
        initOptionPicker(dto, chooseItmesDtos, textView, dto1, optionsDatas, tagBody, reliesBeanList);
    }

    /**
     * 单选的方法
     *
     * @param dto
     * @param tvDdSelect
     * @param formPropsDto
     * @param optionsDatas
     * @param tagBody
     */
    private void initOptionPicker(ApprovalTestDto dto, List<ChooseItmesDto> chooseItmesDtos, TextView tvDdSelect, ApprovalTestSecDto formPropsDto, List<String> optionsDatas, TagBody tagBody, List<ChooseItmesDto.ReliesBean> reliesBeanList) {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvDdSelect.setText(optionsDatas.get(options1));
                tvDdSelect.setTextColor(Color.parseColor("#333333"));
                tagBody.setText(optionsDatas.get(options1));
                tagBody.setValue(optionsDatas.get(options1));
                tagBody.setChooseItem(optionsDatas.get(options1));
                tagBody.setSelect(options1);
                // Every dependent widget is restored first, and only then are the chosen option's
                // relies applied. This order stops hide or require flags left over from the
                // previous choice from staying in effect.
                if (EmptyUtils.isNotEmpty(chooseItmesDtos.get(options1).getRelies())) {
                    resetChooseStatus(reliesBeanList);
                    singleRely(chooseItmesDtos.get(options1).getRelies());
                } else {
                    resetChooseStatus(reliesBeanList);
                }
                // Only widgets whose value type is "rely" pass the chosen value on to relyDeal.
                if (EmptyUtils.isEmpty(formPropsDto.getValueType())) return;
                if ("rely".equals(formPropsDto.getValueType())) {
                    relyDeal(optionsDatas.get(options1), formPropsDto);
                }
            }
        })
                .setTitleText(formPropsDto.getTitle())
                .setContentTextSize(20)
                .setSelectOptions(tagBody.getSelect())//设置默认选中项
                .setBackgroundId(0xffffff) //设置外部遮罩颜色
                .setDecorView(null)
                .setTextColorCenter(android.graphics.Color.BLACK)
                .isCenterLabel(true)
                .build();
        pvOptions.setPicker(optionsDatas);//一级选择器
        pvOptions.show();
    }

    /**
     * 恢复依赖控件原有的显示和必填状态
     *
     * @param reliesBeanList
     */
    private void resetChooseStatus(List<ChooseItmesDto.ReliesBean> reliesBeanList) {
        for (ChooseItmesDto.ReliesBean item : reliesBeanList) {
            String widgetName = item.getWidgetName();
            TagBody tagBody = dataMap.get(widgetName);
            LinearLayout childLayout = addLl.findViewWithTag(tagBody);
            if (EmptyUtils.isEmpty(childLayout)) continue;
            TextView textView = childLayout.findViewById(R.id.bot_tv);
            if (EmptyUtils.isEmpty(textView)) continue;
            // A widget that was not originally visible is also made not required while hidden.
            if (tagBody.isVisible()) {
                childLayout.setVisibility(View.VISIBLE);
            } else {
                tagBody.setRequired(false);
                childLayout.setVisibility(View.GONE);
            }
            // The required flag always ends up matching the widget's original setting, which
            // overrides the choice made just above it for hidden widgets.
            if (tagBody.isOriginRequired()) {
                tagBody.setRequired(true);
                textView.setVisibility(View.VISIBLE);
            } else {
                tagBody.setRequired(false);
                textView.setVisibility(View.GONE);
            }
        }
    }

    //按选中项的依赖设置控件的显示和必填状态
    private void singleRely(List<ChooseItmesDto.ReliesBean> reliesBeanList) {
        if (EmptyUtils.isEmpty(reliesBeanList)) return;
        for (ChooseItmesDto.ReliesBean item : reliesBeanList) {
            String widgetName = item.getWidgetName();
            TagBody tagBody = dataMap.get(widgetName);
            LinearLayout childLayout = addLl.findViewWithTag(tagBody);
            if (EmptyUtils.isEmpty(childLayout)) continue;
            TextView textView = childLayout.findViewById(R.id.bot_tv);
            if (EmptyUtils.isEmpty(textView)) continue;
            if (item.isHidden()) {
                childLayout.setVisibility(View.GONE);
            } else {
                childLayout.setVisibility(View.VISIBLE);
            }
            if (item.isRequired()) {
                tagBody.setRequired(true);
                textView.setVisibility(View.VISIBLE);
            } else {
                tagBody.setRequired(false);
                textView.setVisibility(View.GONE);
            }
        }
    }


    /**
     * 初始化子集
     *
     * @param title
     * @param detailLayout
     */
    public void initTableListener(final String title, final LinearLayout detailLayout) {
        // The newest detail row is tagged with the last index of tagList. Its title number is size
        // + 1 because numbering starts after the first row shown in the header.
        final LinearLayout addView = detailLayout.findViewWithTag(tagList.size() - 1);
        final LinearLayout childLayout = addView.findViewById(R.id.delete_ll);
        final TextView childTv = addView.findViewById(R.id.details_tv);
        final int num = tagList.size() + 1;
        childTv.setText(title + "(" + num + ")");
        childLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete button's tag holds the row index. Because the tag is an Integer,
                // remove(Object) deletes that value from tagList rather than removing by position.
                Integer position = (Integer) v.getTag();
                View detailView = detailLayout.findViewWithTag(position);
                tagList.remove(position);
                detailLayout.removeView(detailView);
                initDeleteData(title, detailLayout);
                deleteMapData(position);
            }
        });
    }

    private void deleteMapData(Integer position) {
        try {
            // listMap holds two entries ahead of the detail rows, so row index i sits at i + 2.
            // For example, row 0 is listMap[2]. An out-of-range index is silently ignored.
            int index = position + 2;
            listMap.remove(index);
            resetClearCount();
        } catch (Exception e) {
        }
    }

    /**
     * 删除后，初始数据
     */
    private void initDeleteData(String title, LinearLayout layout) {
        // After a delete, the remaining rows are renumbered 0..n-1 in views, buttons and tagList,
        // so later deletes and findViewWithTag stay consistent. Titles run from (2) upward.
        for (int i = 0; i < tagList.size(); i++) {
            final LinearLayout addView = layout.findViewWithTag(tagList.get(i));
            final LinearLayout childLayout = addView.findViewById(R.id.delete_ll);
            final TextView childTv = addView.findViewById(R.id.details_tv);
            final int num = i + 2;
            childTv.setText(title + "(" + num + ")");
            addView.setTag(i);
            childLayout.setTag(i);
            tagList.set(i, i);
        }
    }

    /**
     * 时间选择器
     *
     * @param tagBody
     * @param tvDdSelect
     * @param dto
     */
    private void initTimePicker(TagBody tagBody, TextView tvDdSelect, ApprovalTestSecDto dto) {
        Calendar selectedDate;
        // A shared detailCalendar takes priority over the widget's own last choice. The current
        // time is used only when neither is set.
        if (EmptyUtils.isNotEmpty(this.detailCalendar)) {
            selectedDate = this.detailCalendar;
        } else if (EmptyUtils.isEmpty(tagBody.getSelectData())) {
            selectedDate = Calendar.getInstance();
        } else {
            selectedDate = tagBody.getSelectData();
        }
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Any format other than "YYYY-MM-DD" (case-insensitive) gets a picker with hours and
        // minutes.
        if ("YYYY-MM-DD".equals(dto.getFormat().toUpperCase())) {
            // Calendar months are zero-based. Here 1 means February, and month 12 rolls over into
            // January of the next year.
            startDate.set(2012, 1, 1);
            endDate.set(2030, 12, 31);
            new TimePickerView.Builder(ApprovalListTestActivity.this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    String string_y_M_d = TimeUtils.date2String(date, DateTimeUtil.DAY_DT_FORMAT);
                    if (EmptyUtils.isNotEmpty(string_y_M_d)) {
                        tvDdSelect.setText(string_y_M_d);
                        tvDdSelect.setTextColor(Color.parseColor("#333333"));
                        tagBody.setValue(string_y_M_d);
                        tagBody.setText(string_y_M_d);
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date); // java.util.Date date
                        tagBody.setSelectData(calendar);
                        tagBody.setChooseDate(date);
                    }
                }
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(true)
                    .setContentSize(21)
                    .setDate(selectedDate)
                    .setRangDate(startDate, endDate)
                    .setBackgroundId(0xffffff) //设置外部遮罩颜色
                    .setDecorView(null)
                    .build()
                    .show();
        } else {
            startDate.set(2012, 1, 1);
            endDate.set(2030, 12, 31);
            new TimePickerView.Builder(ApprovalListTestActivity.this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    String string_y_M_d = TimeUtils.date2String(date, DateTimeUtil.DAY_HM_DT_FORMAT);
                    if (EmptyUtils.isNotEmpty(string_y_M_d)) {
                        tvDdSelect.setText(string_y_M_d);
                        tvDdSelect.setTextColor(Color.parseColor("#333333"));
                        tagBody.setValue(string_y_M_d);
                        tagBody.setText(string_y_M_d);
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date); // java.util.Date date
                        tagBody.setSelectData(calendar);
                        tagBody.setChooseDate(date);
                    }
                }
            }).setType(new boolean[]{true, true, true, true, true, false})
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(true)
                    .setContentSize(15)
                    .setDate(selectedDate)
                    .setRangDate(startDate, endDate)
                    .setBackgroundId(0xffffff) //设置外部遮罩颜色
                    .setDecorView(null)
                    .build()
                    .show();
        }
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_approval_list_test;
    }

    @Override
    protected void initData() {

    }

}
