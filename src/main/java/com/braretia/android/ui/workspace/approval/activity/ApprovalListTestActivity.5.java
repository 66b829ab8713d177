package com.braretia.android.ui.workspace.approval.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.braretia.android.R;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.contact.activity.QrActivity;
import com.braretia.android.ui.widget.MyNestedScrollView;
import com.braretia.android.ui.widget.contactview.ClearEditText;
import com.braretia.android.ui.workspace.approval.model.ApprovalTestDto;
import com.braretia.android.ui.workspace.approval.model.ApprovalTestSecDto;
import com.braretia.android.ui.workspace.approval.model.ChooseItmesDto;
import com.braretia.android.ui.workspace.approval.model.TagBody;
import com.braretia.android.ui.workspace.model.ApprovalFileBody;
import com.braretia.android.ui.workspace.model.ApprovalFilterModel;
import com.braretia.android.ui.workspace.utils.ApprovalFilter;
import com.braretia.android.ui.workspace.utils.ApprovalUtil;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds a form screen from a list of field configs. Each field is inflated as its own row, and
 * its state is kept in a TagBody stored in dataMap under the field's widget name.
 */
public class ApprovalListTestActivity extends BaseActivity {
    private LinearLayout tableLl;
    private List<Integer> tagList = new ArrayList<>();
    /**
     * This map is keyed by widget name, so two configs with the same widget name leave only the
     * later TagBody here. Both rows are still added to the layout.
     */
    private Map<String, TagBody> dataMap = new HashMap<>();
    /**
     * addView appends the same dataMap instance rather than a copy, so later puts into dataMap are
     * visible through this list as well.
     */
    private List<Map<String, TagBody>> listMap = new ArrayList<>();
    @BindView(R.id.scroll_view)
    MyNestedScrollView scrollView;

    private String id;
    private Map map;
    /**
     * This counter is shared by the file and image upload fields. Each one takes the next value as
     * its index, so the first upload field gets 1, the second 2, and so on.
     */
    private int picRequest = 0;
    /**
     * These are the configs whose value type is "formula". They are collected during addView and
     * left for formula handling elsewhere.
     */
    private List<ApprovalTestSecDto> dealList = new ArrayList<>();
    /**
     * These are the configs whose value type is "rely".
     */
    private List<ApprovalTestSecDto> relyList = new ArrayList<>();
    private List<ApprovalFilterModel> list = new ArrayList<>();
    private RecyclerView fileRcv;


    /**
     * Returns true when the value counts as empty to EmptyUtils. For a String that covers both
     * null and "".
     */
    private boolean formDataEmptyDeal(Object object) {
        if (EmptyUtils.isEmpty(object)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Filled text gets the darker colour and empty or null text gets the lighter one. A missing
     * TextView is skipped without error.
     */
    private void chooseTvRenderColor(TextView textView, String text) {
        if (EmptyUtils.isEmpty(textView)) return;
        if (!StringUtils.isEmpty(text)) {
            textView.setTextColor(Color.parseColor("#333333"));
        } else {
            textView.setTextColor(Color.parseColor("#999999"));
        }
    }

    /**
     * 触发选择表单数据处理
     */
    private boolean formDataTriggerSelect(TagBody tagBody, List<Map> mapList) {
        if (EmptyUtils.isEmpty(mapList)) return true;
        List<String> valueList = new ArrayList<>();
        List<Map<String, Object>> maps = tagBody.getMapList();
        // If tagBody has no list yet, a new one is started. It is only attached to tagBody once
        // the first non-empty entry is added.
        if (EmptyUtils.isEmpty(maps)) maps = new ArrayList<>();
        List<Map<String, Object>> recordMaps = new ArrayList<>();
        // Each non-empty entry is appended to the selections already held by tagBody, not swapped
        // in for them. Picking the same entry twice therefore stores it twice.
        for (Map map : mapList) {
            if (EmptyUtils.isNotEmpty(map)) {
                maps.add(map);
                tagBody.setMapList(maps);
            }
            // map.get is called even when the entry is empty, so a null element in mapList throws
            // here.
            if (EmptyUtils.isNotEmpty(map.get("record"))) {
                // The "record" value is round-tripped through JSON so that any object shape comes
                // back as a plain Map.
                Map map1 = JSON.parseObject(JSON.toJSONString(map.get("record")), Map.class);
                if (EmptyUtils.isNotEmpty(map1)) {
                    recordMaps.add(map1);
                    // A label is only collected when the entry also has a non-empty record.
                    // Entries with text but no record show no label.
                    if (EmptyUtils.isNotEmpty(map.get("text"))) {
                        valueList.add((String) map.get("text"));
                    }
                }
            }
        }
        // The trigger maps are only replaced when at least one record was found. Otherwise the
        // earlier trigger maps stay as they were.
        if (EmptyUtils.isNotEmpty(recordMaps)) {
            tagBody.setTriggerMaps(recordMaps);
        }
        StringBuilder sb = new StringBuilder();
        // A comma follows each item except the last. For example, ["a", "b"] becomes "a,b". If the
        // last item is empty, the result keeps a trailing comma, as in ["a", ""] giving "a,".
        for (int i = 0; i < valueList.size(); i++) {
            if (!EmptyUtils.isEmpty(valueList.get(i))) {
                if (i == valueList.size() - 1) {
                    sb.append(valueList.get(i));
                } else {
                    sb.append(valueList.get(i) + ",");
                }
            }
        }
        TextView chooseTv = tagBody.getChooseTv();
        if (EmptyUtils.isNotEmpty(chooseTv)) {
            chooseTv.setText(sb.toString());
            chooseTvRenderColor(tagBody.getChooseTv(), sb.toString());
        }
        return false;
    }

    /**
     * 创建表单控件
     */
    @SuppressLint({"SetTextI18n", "InflateParams", "CutPasteId"})
    private void addView(List<ApprovalTestDto> configs, LinearLayout contentLl) {
        // Only number fields with value type "formula" are added to this list. It is local and is
        // dropped when the method returns.
        List<ApprovalTestSecDto> reprotFields = new ArrayList<>();
        for (int i = 0; i < configs.size(); i++) {
            // props holds JSON that is parsed into the field's settings. The switch below throws
            // if xtype comes back null, and an unknown xtype adds no row.
            ApprovalTestSecDto formPropsDto = JSON.parseObject(configs.get(i).getProps(), ApprovalTestSecDto.class);
            // The loop index is copied into an effectively final variable so the click listeners
            // can read the config later.
            int finalI = i;
            //表单类型
            switch (formPropsDto.getXtype()) {
                case "text":  //单行文本框
                    LinearLayout lllText = (LinearLayout) LayoutInflater.from(ApprovalListTestActivity.this).inflate(R.layout.item_work_textfiled, null);
                    showOrHiden(formPropsDto, lllText);
                    TextView tvName = lllText.findViewById(R.id.name_tv);
                    ClearEditText textEt = lllText.findViewById(R.id.choose_et);
                    //设置输入框类型为不限
                    textEt.setInputType(InputType.TYPE_CLASS_TEXT);
                    textEt.setHint(configs.get(i).getPlaceholder());
                    RelativeLayout scanRl = lllText.findViewById(R.id.scan_rl);
                    //用于保存数据
                    TagBody tagBody = new TagBody();
                    tagBody.setId(configs.get(i).getId());
                    tagBody.setWidgetName(configs.get(i).getWidgetName());
                    // The text field takes its required flag from the outer config. Most other
                    // field types take it from props instead.
                    tagBody.setRequired(configs.get(i).isRequired());
                    tagBody.setVisible(formPropsDto.isVisible());
                    tagBody.setType(formPropsDto.getXtype());
                    View bgView = lllText.findViewById(R.id.bottom_view);
                    tagBody.setTitle(formPropsDto.getTitle());
                    tagBody.setLayout(lllText);
                    tagBody.setClearEditText(textEt);
                    tagBody.setOriginRequired(formPropsDto.isRequired());

                    tagBody.setBgView(bgView);
                    // The initial text is written before setTagboy wires up the TagBody and the
                    // edit text.
                    initTextValue(textEt, formPropsDto.getValue());
                    //设置默认值
                    initDefaultValue(tagBody, formPropsDto.getValue());
                    // This call comes before the row is registered in dataMap and tagged.
                    setTagboy(tagBody, textEt);
                    if ("rely".equals(formPropsDto.getValueType()) && EmptyUtils.isNotEmpty(formPropsDto.getRely())) {
                        tagBody.setRelyBean(formPropsDto.getRely());
                    }
                    dataMap.put(configs.get(i).getWidgetName(), tagBody);
                    lllText.setTag(tagBody);

                    // When scan settings are present, the scan button is hidden from view, yet it
                    // still gets a click listener.
                    if (EmptyUtils.isNotEmpty(formPropsDto.getScan())) {//扫一扫
                        scanRl.setVisibility(View.GONE);
                        // A non-editable scan field loses focus and its clear icon, so its text
                        // cannot be typed or cleared by hand.
                        if (formPropsDto.getScan().isEditable()) {
                            textEt.setFocusable(true);
                        } else {
                            textEt.setFocusable(false);
                            textEt.setClearIconVisible(false);
                        }
                        scanRl.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(ApprovalListTestActivity.this, QrActivity.class);
                                intent.putExtra("type", 1);
                                // The TagBody is passed to QrActivity as an Intent extra, so
                                // TagBody has to be Serializable or Parcelable.
                                intent.putExtra("tag", tagBody);
                                startActivity(intent);
                            }
                        });
                    }
                    TextView botTv = lllText.findViewById(R.id.bot_tv);
                    ApprovalUtil.approvalFormRequire(configs.get(i).isRequired(), botTv);
                    tvName.setText(configs.get(i).getTitle());
                    contentLl.addView(lllText);
                    if ("formula".equals(formPropsDto.getValueType())) {
                        dealList.add(formPropsDto);
                    }
                    if ("rely".equals(formPropsDto.getValueType())) {
                        relyList.add(formPropsDto);
                    }
                    // Read-only handling comes last so that it applies on top of the focus
                    // settings made above.
                    readOnlyDeal(textEt, formPropsDto);
                    break;
                case "textarea": //多行文本框
                    LinearLayout lllText1 = (LinearLayout) LayoutInflater.from(ApprovalListTestActivity.this).inflate(R.layout.item_work_textaera, null);
                    showOrHiden(formPropsDto, lllText1);
                    ClearEditText textAt = lllText1.findViewById(R.id.choose_et);
                    TagBody tagBody3 = new TagBody();
                    tagBody3.setId(configs.get(i).getId());
                    tagBody3.setWidgetName(configs.get(i).getWidgetName());
                    tagBody3.setType(formPropsDto.getXtype());
                    tagBody3.setVisible(formPropsDto.isVisible());
                    tagBody3.setRequired(formPropsDto.isRequired());
                    View view1 = lllText1.findViewById(R.id.bottom_view);
                    tagBody3.setTitle(formPropsDto.getTitle());
                    tagBody3.setLayout(lllText1);
                    tagBody3.setClearEditText(textAt);
                    tagBody3.setOriginRequired(formPropsDto.isRequired());
                    tagBody3.setBgView(view1);
                    dataMap.put(formPropsDto.getWidgetName(), tagBody3);
                    TextView nameTv1 = lllText1.findViewById(R.id.name_tv);
                    nameTv1.setText(configs.get(i).getTitle());
                    TextView botTv1 = lllText1.findViewById(R.id.bot_tv);
                    if (configs.get(i).isRequired()) {
                        botTv1.setVisibility(View.VISIBLE);
                    } else {
                        botTv1.setVisibility(View.GONE);
                    }
                    contentLl.addView(lllText1);
                    // Both branches call setTagboy. Only a field with a value type gets its
                    // initial value, read-only state and default.
                    if (EmptyUtils.isEmpty(formPropsDto.getValueType())) {
                        setTagboy(tagBody3, textAt);
                    } else {
                        setTagboy(tagBody3, textAt);
                        initTextValue(textAt, formPropsDto.getValue());
                        readOnlyDeal(textAt, formPropsDto);
                        //设置默认值
                        initDefaultValue(tagBody3, formPropsDto.getValue());
                    }
                    break;
                case "number": //数字输入
                    // This inflated layout is a fallback. It is replaced below when decimal
                    // settings are present, so the first inflate is discarded whenever that
                    // happens.
                    LinearLayout lllText2 = (LinearLayout) LayoutInflater.from(ApprovalListTestActivity.this).inflate(R.layout.item_approval_digis_no, null);
                    //小数位数限制
                    if (EmptyUtils.isNotEmpty(formPropsDto.getDecimals())) {
                        if (formPropsDto.getDecimals().isEnabled()) {
                            // A decimal length of zero or less uses the layout without decimals.
                            if (formPropsDto.getDecimals().getLength() > 0) {

                                lllText2 = (LinearLayout) LayoutInflater.from(ApprovalListTestActivity.this).inflate(R.layout.item_approval_digis, null);
                            } else {
                                lllText2 = (LinearLayout) LayoutInflater.from(ApprovalListTestActivity.this).inflate(R.layout.item_approval_digis_no, null);
                            }
                        }
                    } else {
                        lllText2 = (LinearLayout) LayoutInflater.from(ApprovalListTestActivity.this).inflate(R.layout.item_approval_digis_no, null);
                    }
                    showOrHiden(formPropsDto, lllText2);
                    TextView nameTv4 = lllText2.findViewById(R.id.name_tv);
                    ClearEditText textEt2 = lllText2.findViewById(R.id.choose_et);
                    nameTv4.setText(configs.get(i).getTitle());
                    TagBody tagBody2 = new TagBody();
                    TextView botTv4 = lllText2.findViewById(R.id.bot_tv);
                    if (configs.get(i).isRequired()) {
                        botTv4.setVisibility(View.VISIBLE);
                    } else {
                        botTv4.setVisibility(View.GONE);
                    }
                    //小数位数设置
                    if (EmptyUtils.isNotEmpty(formPropsDto.getDecimals()) && formPropsDto.getDecimals().isEnabled()) {
                        //可以设置保留小数点后面位数
                        if (formPropsDto.getDecimals().getLength() > 0) {
                            tagBody2.setLength(formPropsDto.getDecimals().getLength());
                            // The input filter caps how many digits can follow the decimal point
                            // at the configured length.
                            textEt2.setFilters(new InputFilter[]{ApprovalFilter.getFilter(formPropsDto.getDecimals().getLength())});
                        } else {
                            // With decimals enabled but a length of zero or less, the input type
                            // is set to plain number, which blocks a decimal point.
                            textEt2.setInputType(InputType.TYPE_CLASS_NUMBER);
                        }
                    }

                    textEt2.setHint(configs.get(i).getPlaceholder());
                    RelativeLayout scanRl1 = lllText2.findViewById(R.id.scan_rl);
                    tagBody2.setId(configs.get(i).getId());
                    tagBody2.setWidgetName(configs.get(i).getWidgetName());
                    tagBody2.setType(formPropsDto.getXtype());
                    tagBody2.setRequired(formPropsDto.isRequired());
                    View bgView1 = lllText2.findViewById(R.id.bottom_view);
                    tagBody2.setTitle(formPropsDto.getTitle());
                    tagBody2.setLayout(lllText2);
                    tagBody2.setClearEditText(textEt2);
                    tagBody2.setOriginRequired(formPropsDto.isRequired());
                    tagBody2.setBgView(bgView1);

                    dataMap.put(configs.get(i).getWidgetName(), tagBody2);
                    lllText2.setTag(tagBody2);
                    // The TagBody is also set as the tag of the edit text itself, which lets code
                    // that only holds the edit text find its field.
                    setTagboy(tagBody2, textEt2);
                    if (EmptyUtils.isNotEmpty(formPropsDto.getScan())) {//扫一扫
                        scanRl1.setVisibility(View.GONE);
                        if (formPropsDto.getScan().isEditable()) {
                            textEt2.setFocusable(true);
                        } else {
                            textEt2.setFocusable(false);
                            textEt2.setClearIconVisible(false);
                        }
                        scanRl1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(ApprovalListTestActivity.this, QrActivity.class);
                                intent.putExtra("type", 1);
                                intent.putExtra("tag", tagBody2);
                                startActivity(intent);
                            }
                        });
                    }
                    contentLl.addView(lllText2);
                    textEt2.setTag(tagBody2);
                    if ("formula".equals(formPropsDto.getValueType())) {
                        dealList.add(formPropsDto);
                        reprotFields.add(formPropsDto);
                    }
                    if ("rely".equals(formPropsDto.getValueType())) {
                        relyList.add(formPropsDto);
                    }
                    // The value is filled in after the filters are set, so the decimal limit
                    // applies to it as well.
                    initTextValue(textEt2, formPropsDto.getValue());
                    //设置默认值
                    initDefaultValue(tagBody2, formPropsDto.getValue());
                    break;
                case "datetime": //日期选择
                    LinearLayout lllText3 = (LinearLayout) LayoutInflater.from(ApprovalListTestActivity.this).inflate(R.layout.item_work_dpsel, null);
                    showOrHiden(formPropsDto, lllText3);
                    TextView nameTv2 = lllText3.findViewById(R.id.name_tv);
                    TextView chooseTv4 = lllText3.findViewById(R.id.choose_tv);
                    if (EmptyUtils.isNotEmpty(formPropsDto.getPlaceholder())) {
                        chooseTv4.setText(formPropsDto.getPlaceholder());
                    }
                    // The click target is this row container rather than the text.
                    RelativeLayout rl = lllText3.findViewById(R.id.rl1);
                    nameTv2.setText(configs.get(i).getTitle());
                    TextView botTv2 = lllText3.findViewById(R.id.bot_tv);
                    if (configs.get(i).isRequired()) {
                        botTv2.setVisibility(View.VISIBLE);
                    } else {
                        botTv2.setVisibility(View.GONE);
                    }
                    TagBody tagBody5 = new TagBody();
                    tagBody5.setId(configs.get(i).getId());
                    tagBody5.setWidgetName(configs.get(i).getWidgetName());
                    tagBody5.setType(formPropsDto.getXtype());
                    tagBody5.setVisible(formPropsDto.isVisible());
                    tagBody5.setRequired(formPropsDto.isRequired());
                    View view11 = lllText3.findViewById(R.id.bottom_view);
                    tagBody5.setTitle(formPropsDto.getTitle());
                    tagBody5.setLayout(lllText3);
                    tagBody5.setChooseTv(chooseTv4);
                    tagBody5.setDateType(formPropsDto.getFormat());
                    tagBody5.setBgView(view11);
                    tagBody5.setOriginRequired(formPropsDto.isRequired());
                    dataMap.put(formPropsDto.getWidgetName(), tagBody5);
                    contentLl.addView(lllText3);
                    lllText3.setTag(tagBody5);
                    rl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The date picker writes into chooseTv4 and tagBody5. The format
                            // passed to it was stored as the date type.
                            initTimePicker(tagBody5, chooseTv4, formPropsDto);
                        }
                    });
                    // The shown text is set first, and then the stored date value.
                    initText2Value(chooseTv4, formPropsDto.getValue(), tagBody5);
                    initDateValue(formPropsDto.getValue(), tagBody5);
                    break;
                case "select": //下拉框 选择
                    LinearLayout lllText4 = (LinearLayout) LayoutInflater.from(ApprovalListTestActivity.this).inflate(R.layout.item_single_choice, null);
                    showOrHiden(formPropsDto, lllText4);
                    TextView nameTv3 = lllText4.findViewById(R.id.name_tv);
                    TextView chooseTv = lllText4.findViewById(R.id.choose_tv);
                    if (EmptyUtils.isNotEmpty(formPropsDto.getPlaceholder())) {
                        chooseTv.setText(formPropsDto.getPlaceholder());
                    }

                    TextView botTv3 = lllText4.findViewById(R.id.bot_tv);
                    ApprovalUtil.approvalFormRequire(configs.get(i).isRequired(), botTv3);
                    // For select-style fields, ApprovalUtil builds the TagBody from props and the
                    // config. No file body is given here.
                    TagBody tagBody1 = ApprovalUtil.approvalFormTagBody(formPropsDto, lllText4, chooseTv, lllText4.findViewById(R.id.bottom_view), configs.get(i), null);
                    // The initially selected item is restored before the TagBody is added to
                    // dataMap.
                    initSelectPositiom(formPropsDto, chooseTv, tagBody1);
                    dataMap.put(configs.get(i).getWidgetName(), tagBody1);
                    RelativeLayout rl1 = lllText4.findViewById(R.id.rl1);
                    nameTv3.setText(configs.get(i).getTitle());
                    contentLl.addView(lllText4);
                    lllText4.setTag(tagBody1);
                    // The option list is parsed from the JSON in items. Its entries are what the
                    // picker opened by initListenner offers.
                    tagBody1.setChooseItmesDtos(JSON.parseArray(formPropsDto.getItems(), ChooseItmesDto.class));
                    rl1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The config is read again when the row is clicked, through the copied
                            // index.
                            ApprovalTestDto dto = configs.get(finalI);
                            initListenner(dto, tagBody1, chooseTv, formPropsDto);
                        }
                    });
                    visibleSetting(lllText4, formPropsDto);
                    break;
                case "radiogroup": //下拉框 单选
                    LinearLayout lllText5 = (LinearLayout) LayoutInflater.from(ApprovalListTestActivity.this).inflate(R.layout.item_single_choice, null);
                    TextView nameTv5 = lllText5.findViewById(R.id.name_tv);
                    TextView chooseTv10 = lllText5.findViewById(R.id.choose_tv);
                    // The placeholder is set here without an empty check, unlike in the other
                    // select types.
                    chooseTv10.setText(formPropsDto.getPlaceholder());
                    TextView botTv5 = lllText5.findViewById(R.id.bot_tv);
                    View bgView4 = lllText5.findViewById(R.id.bottom_view);
                    ApprovalUtil.approvalFormRequire(configs.get(i).isRequired(), botTv5);
                    // This helper may replace the placeholder text with an item chosen from items.
                    ApprovalUtil.approvalFormSingleSelectNorSec(formPropsDto.getItems(), chooseTv10);
                    TagBody tagBody8 = ApprovalUtil.approvalFormTagBody(formPropsDto, lllText5, chooseTv10, bgView4, configs.get(i), null);
                    initSelectPositiom(formPropsDto, chooseTv10, tagBody8);
                    dataMap.put(formPropsDto.getWidgetName(), tagBody8);
                    // Unlike the other types, visibility is applied only after the TagBody has
                    // been built.
                    showOrHiden(formPropsDto, lllText5);
                    RelativeLayout rl4 = lllText5.findViewById(R.id.rl1);
                    nameTv5.setText(configs.get(i).getTitle());
                    contentLl.addView(lllText5);
                    tagBody8.setChooseItmesDtos(JSON.parseArray(formPropsDto.getItems(), ChooseItmesDto.class));
                    rl4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ApprovalTestDto dto = configs.get(finalI);
                            initListenner(dto, tagBody8, chooseTv10, formPropsDto);
                        }
                    });
                    break;

                case "checkboxgroup": //下拉框多选
                    LinearLayout lllText7 = (LinearLayout) LayoutInflater.from(ApprovalListTestActivity.this).inflate(R.layout.item_single_choice, null);
                    showOrHiden(formPropsDto, lllText7);
                    TextView nameTv7 = lllText7.findViewById(R.id.name_tv);
                    TextView chooseTv12 = lllText7.findViewById(R.id.choose_tv);
                    if (EmptyUtils.isNotEmpty(formPropsDto.getPlaceholder())) {
                        chooseTv12.setText(formPropsDto.getPlaceholder());
                    }

                    TextView botTv7 = lllText7.findViewById(R.id.bot_tv);
                    ApprovalUtil.approvalFormRequire(configs.get(i).isRequired(), botTv7);
                    View bgView6 = lllText7.findViewById(R.id.bottom_view);
                    RelativeLayout rl6 = lllText7.findViewById(R.id.rl1);
                    nameTv7.setText(configs.get(i).getTitle());
                    contentLl.addView(lllText7);
                    TagBody tagBody10 = ApprovalUtil.approvalFormTagBody(formPropsDto, lllText7, chooseTv12, bgView6, configs.get(i), null);
                    dataMap.put(formPropsDto.getWidgetName(), tagBody10);
                    rl6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            multiChoose(formPropsDto, tagBody10);
                        }
                    });
                    // The saved selection is applied after the click listener is set. The checkbox
                    // and multiselect fields never get a tag on their row.
                    initSelectPositiom(formPropsDto, chooseTv12, tagBody10);
                    break;


                case "multiselect": //下拉框多选
                    LinearLayout lllText6 = (LinearLayout) LayoutInflater.from(ApprovalListTestActivity.this).inflate(R.layout.item_single_choice, null);
                    showOrHiden(formPropsDto, lllText6);
                    View bgView5 = lllText6.findViewById(R.id.bottom_view);
                    TextView nameTv6 = lllText6.findViewById(R.id.name_tv);
                    TextView chooseTv11 = lllText6.findViewById(R.id.choose_tv);
                    if (EmptyUtils.isNotEmpty(formPropsDto.getPlaceholder())) {
                        chooseTv11.setText(formPropsDto.getPlaceholder());
                    }

                    TextView botTv6 = lllText6.findViewById(R.id.bot_tv);
                    ApprovalUtil.approvalFormRequire(configs.get(i).isRequired(), botTv6);
                    RelativeLayout rl5 = lllText6.findViewById(R.id.rl1);
                    nameTv6.setText(configs.get(i).getTitle());
                    contentLl.addView(lllText6);

                    TagBody tagBody9 = ApprovalUtil.approvalFormTagBody(formPropsDto, lllText6, chooseTv11, bgView5, configs.get(i), null);
                    dataMap.put(formPropsDto.getWidgetName(), tagBody9);
                    rl5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            multiChoose(formPropsDto, tagBody9);
                        }
                    });
                    initSelectPositiom(formPropsDto, chooseTv11, tagBody9);
                    break;
                case "triggerselect": //触发选择
                    LinearLayout lllText8 = (LinearLayout) LayoutInflater.from(ApprovalListTestActivity.this).inflate(R.layout.item_single_choice, null);
                    showOrHiden(formPropsDto, lllText8);
                    TextView nameTv8 = lllText8.findViewById(R.id.name_tv);
                    TextView chooseTv13 = lllText8.findViewById(R.id.choose_tv);
                    if (EmptyUtils.isNotEmpty(formPropsDto.getPlaceholder())) {
                        chooseTv13.setText(formPropsDto.getPlaceholder());
                    }

                    ImageView delectTvperson = lllText8.findViewById(R.id.nor_iv);
                    TextView botTv9 = lllText8.findViewById(R.id.bot_tv);
                    ApprovalUtil.approvalFormRequire(configs.get(i).isRequired(), botTv9);
                    TagBody tagBody11 = ApprovalUtil.approvalFormTagBody(formPropsDto, lllText8, chooseTv13, lllText8.findViewById(R.id.bottom_view), configs.get(i), null);
                    // The delete icon is kept on the TagBody so that resetTriggerSelect can clear
                    // the selection through it.
                    tagBody11.setDeleteIv(delectTvperson);
                    dataMap.put(configs.get(i).getWidgetName(), tagBody11);
                    RelativeLayout rl7 = lllText8.findViewById(R.id.rl1);
                    nameTv8.setText(configs.get(i).getTitle());
                    contentLl.addView(lllText8);
                    initText2Value(chooseTv13, formPropsDto.getValue(), tagBody11);
                    resetTriggerSelect(delectTvperson, chooseTv13, tagBody11);
                    lllText8.setTag(tagBody11);
                    rl7.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(ApprovalListTestActivity.this, ApprovalTriggerSelectActivity.class);
                            intent.putExtra("content", JSON.toJSONString(formPropsDto));
                            intent.putExtra("id", id);
                            // The current selections go to the picker activity as JSON. The id of
                            // this screen is sent with them.
                            intent.putExtra("list", JSON.toJSONString(tagBody11.getMapList()));

                            startActivity(intent);
                        }
                    });
                    break;

                case "biz":
                    LinearLayout bizLl = (LinearLayout) LayoutInflater.from(ApprovalListTestActivity.this).inflate(R.layout.item_form_biz, null);
                    showOrHiden(formPropsDto, bizLl);
                    View bgViewBiz = bizLl.findViewById(R.id.bottom_view);
                    TextView nameTvBiz = bizLl.findViewById(R.id.name_tv);
                    ClearEditText bizEt = bizLl.findViewById(R.id.choose_tv);
                    TextView botTvBiz = bizLl.findViewById(R.id.bot_tv);
                    TagBody bizTagBody = ApprovalUtil.approvalFormTagBody(formPropsDto, bizLl, null, bgViewBiz, configs.get(i), null);
                    // Biz fields are always marked as required in the TagBody, whatever the config
                    // says. The visible mark below only follows canEdit.
                    bizTagBody.setRequired(true);
                    bizTagBody.setClearEditText(bizEt);
                    //可编辑时显示必填标记
                    if (EmptyUtils.isNotEmpty(formPropsDto.isCanEdit())) {
                        bizTagBody.setCanEdit(formPropsDto.isCanEdit());
                        if (formPropsDto.isCanEdit()) {
                            botTvBiz.setVisibility(View.VISIBLE);
                        } else {
                            botTvBiz.setVisibility(View.GONE);
                        }
                    } else {
                        botTvBiz.setVisibility(View.GONE);
                    }
                    initTextValue(bizEt, formPropsDto.getValue());
                    initDefaultValue(bizTagBody, formPropsDto.getValue());
                    setTagboy(bizTagBody, bizEt);
                    bizLl.setTag(bizTagBody);
                    dataMap.put(configs.get(i).getWidgetName(), bizTagBody);
                    nameTvBiz.setText(configs.get(i).getTitle());
                    contentLl.addView(bizLl);
                    break;
                case "money":
                    // Money fields always use the decimal layout, but no decimal filter is set on
                    // them here.
                    LinearLayout lllText10 = (LinearLayout) LayoutInflater.from(ApprovalListTestActivity.this).inflate(R.layout.item_approval_digis, null);
                    showOrHiden(formPropsDto, lllText10);
                    TextView nameTv10 = lllText10.findViewById(R.id.name_tv);
                    ClearEditText textEt10 = lllText10.findViewById(R.id.choose_et);
                    TextView botTv10 = lllText10.findViewById(R.id.bot_tv);
                    if (configs.get(i).isRequired()) {
                        botTv10.setVisibility(View.VISIBLE);
                    } else {
                        botTv10.setVisibility(View.GONE);
                    }
                    textEt10.setHint(configs.get(i).getPlaceholder());
                    RelativeLayout scanRl10 = lllText10.findViewById(R.id.scan_rl);
                    TagBody tagBody10_1 = new TagBody();
                    tagBody10_1.setId(configs.get(i).getId());
                    tagBody10_1.setWidgetName(configs.get(i).getWidgetName());
                    tagBody10_1.setType(formPropsDto.getXtype());
                    tagBody10_1.setVisible(formPropsDto.isVisible());
                    tagBody10_1.setRequired(formPropsDto.isRequired());
                    View bgView10 = lllText10.findViewById(R.id.bottom_view);
                    tagBody10_1.setTitle(formPropsDto.getTitle());
                    tagBody10_1.setLayout(lllText10);
                    tagBody10_1.setClearEditText(textEt10);
                    tagBody10_1.setOriginRequired(formPropsDto.isRequired());
                    tagBody10_1.setBgView(bgView10);

                    dataMap.put(configs.get(i).getWidgetName(), tagBody10_1);
                    lllText10.setTag(tagBody10_1);
                    setTagboy(tagBody10_1, textEt10);
                    if (EmptyUtils.isNotEmpty(formPropsDto.getScan())) {//扫一扫
                        scanRl10.setVisibility(View.GONE);
                        if (formPropsDto.getScan().isEditable()) {
                            textEt10.setFocusable(true);
                        } else {
                            textEt10.setFocusable(false);
                            textEt10.setClearIconVisible(false);
                        }
                        scanRl10.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(ApprovalListTestActivity.this, QrActivity.class);
                                intent.putExtra("type", 1);
                                intent.putExtra("tag", tagBody10_1);
                                startActivity(intent);
                            }
                        });
                    }
                    if ("formula".equals(formPropsDto.getValueType())) {
                        dealList.add(formPropsDto);
                    }
                    if ("rely".equals(formPropsDto.getValueType())) {
                        relyList.add(formPropsDto);
                    }
                    nameTv10.setText(configs.get(i).getTitle());
                    contentLl.addView(lllText10);
                    initTextValue(textEt10, formPropsDto.getValue());
                    initDefaultValue(tagBody10_1, formPropsDto.getValue());
                    // Decimal handling for money is applied after the value has been filled in.
                    initMoneyDots(textEt10);
                    break;

                case "detailgroup": //明细表
                    // The field keeps tableLl because the add handler uses it later. If there is
                    // more than one detail group, each new one overwrites this field.
                    tableLl = (LinearLayout) LayoutInflater.from(ApprovalListTestActivity.this).inflate(R.layout.item_table, null);
                    showOrHiden(formPropsDto, tableLl);
                    // The table is tagged with the config id instead of a TagBody.
                    tableLl.setTag(configs.get(i).getId());
                    LinearLayout contentTableLl = tableLl.findViewById(R.id.table_ll);
                    LinearLayout firstLl = (LinearLayout) LayoutInflater.from(ApprovalListTestActivity.this).inflate(R.layout.item_work_details_header, null);
                    LinearLayout deleteLl = firstLl.findViewById(R.id.delete_ll);
                    TextView detailsTv = firstLl.findViewById(R.id.details_tv);
                    // The first detail row is numbered (1), and its delete control is hidden so it
                    // cannot be removed.
                    detailsTv.setText(configs.get(i).getTitle() + "(1)");
                    contentTableLl.addView(firstLl);
                    deleteLl.setVisibility(View.GONE);// 删除隐藏不可点击
                    TagBody tagBody4 = new TagBody();
                    tagBody4.setId(configs.get(i).getId());
                    tagBody4.setWidgetName(configs.get(i).getWidgetName());
                    tagBody4.setType(formPropsDto.getXtype());
                    tagBody4.setVisible(formPropsDto.isVisible());
                    tagBody4.setRequired(formPropsDto.isRequired());
                    tagBody4.setTitle(formPropsDto.getTitle());
                    tagBody4.setText(formPropsDto.getTitle());
                    tagBody4.setLayout(tableLl);
                    tagBody4.setApprovalTestDtos(configs.get(i).getDetailFields());
                    //主表
                    dataMap.put(formPropsDto.getWidgetName(), tagBody4);
                    // tagBodies starts with the table's own TagBody. addTableView is handed this
                    // list and tagbodyMap, and both are kept on the table's TagBody.
                    List<TagBody> tagBodies = new ArrayList<>();
                    tagBodies.add(tagBody4);
                    tagBody4.setTagBodies(tagBodies);
                    List<Map<String, TagBody>> tagbodyMap = new ArrayList<>();
                    tagBody4.setTagbodyMap(tagbodyMap);
                    addTableView(configs.get(i).getDetailFields(), contentTableLl, tagBodies, tagbodyMap);
                    contentLl.addView(tableLl);
                    tagBody4.setOriginRequired(formPropsDto.isRequired());
                    LinearLayout tableAddLl = (LinearLayout) LayoutInflater.from(ApprovalListTestActivity.this).inflate(R.layout.item_details, null);
                    TextView tvDetails = tableAddLl.findViewById(R.id.add_details_tv);
                    tvDetails.setText("增加" + configs.get(i).getTitle());
                    RelativeLayout detailsRl = tableAddLl.findViewById(R.id.add_details_rl);
                    contentLl.addView(tableAddLl);
                    // This list holds every row container of the table, starting with the first.
                    List<LinearLayout> tableMoreLl = new ArrayList<>();
                    tableMoreLl.add(contentTableLl);
                    tagBody4.setTableMoreLl(tableMoreLl);
                    linkQuery(formPropsDto);
                    detailsRl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Detail data is checked first, before a new row is built.
                            invaliDetailsDate();
                            LinearLayout firstLl = (LinearLayout) LayoutInflater.from(ApprovalListTestActivity.this).inflate(R.layout.item_work_details_header, null);
                            LinearLayout tableL = (LinearLayout) LayoutInflater.from(ApprovalListTestActivity.this).inflate(R.layout.item_sec_table, null);
                            LinearLayout deleteLl = firstLl.findViewById(R.id.delete_ll);
                            tableL.addView(firstLl);
                            // The new row's index is tagList.size() before the add. The delete
                            // control and the row both use it, so they stay paired, for example 0,
                            // then 1.
                            deleteLl.setTag(tagList.size());
                            // The row is added to the table's current map list from its TagBody.
                            // That is not always the local tagbodyMap.
                            addTableView(configs.get(finalI).getDetailFields(), tableL, tagBodies, tagBody4.getTagbodyMap());
                            // The new row goes into the field tableLl, not into this table's
                            // contentTableLl. With more than one detail group, that can be another
                            // table.
                            tableLl.addView(tableL);
                            tableL.setTag(tagList.size());
                            tagList.add(tagList.size());
                            //把主表当成数组
                            if (EmptyUtils.isNotEmpty(tagBody4.getTableMoreLl())) {
                                tagBody4.getTableMoreLl().add(tableL);
                            }
                            // The local list is set back on the TagBody after the append. When
                            // getTableMoreLl was not empty, this is the same list, so nothing
                            // changes.
                            tagBody4.setTableMoreLl(tableMoreLl);
                            // 初始化子表监听
                            initTableListener(configs.get(finalI).getTitle(), tableLl);
                            //公式处理
                            formuLa();
                            //下滑
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The scroll is posted with a short delay so that the layout
                                    // has measured the new row before scrolling to the bottom.
                                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                                }
                            }, 10);
                        }
                    });
                    break;
                case "detailcalculate": //合计
                    LinearLayout lllText11 = (LinearLayout) LayoutInflater.from(ApprovalListTestActivity.this).inflate(R.layout.item_approval_dc, null);
                    showOrHiden(formPropsDto, lllText11);
                    TextView nameTv11 = lllText11.findViewById(R.id.name_tv);
                    TextView chooseTv11_1 = lllText11.findViewById(R.id.choose_tv);
                    nameTv11.setText(configs.get(i).getTitle());
                    contentLl.addView(lllText11);
                    TagBody tagBody11_1 = new TagBody();
                    tagBody11_1.setId(configs.get(i).getId());
                    tagBody11_1.setWidgetName(configs.get(i).getWidgetName());
                    tagBody11_1.setType(formPropsDto.getXtype());
                    tagBody11_1.setVisible(formPropsDto.isVisible());
                    tagBody11_1.setRequired(formPropsDto.isRequired());
                    View bgView11 = lllText11.findViewById(R.id.bottom_view);
                    tagBody11_1.setTitle(formPropsDto.getTitle());
                    tagBody11_1.setLayout(lllText11);
                    tagBody11_1.setChooseTv(chooseTv11_1);
                    tagBody11_1.setOriginRequired(formPropsDto.isRequired());
                    tagBody11_1.setBgView(bgView11);
                    dataMap.put(formPropsDto.getWidgetName(), tagBody11_1);
                    lllText11.setTag(tagBody11_1);
                    // Summary rows are output-only, so they are only recorded for the formula and
                    // rely passes.
                    if ("formula".equals(formPropsDto.getValueType())) {
                        dealList.add(formPropsDto);
                    }
                    if ("rely".equals(formPropsDto.getValueType())) {
                        relyList.add(formPropsDto);
                    }
                    break;
                case "fileupload":
                    LinearLayout fileUpLoadLl = (LinearLayout) LayoutInflater.from(ApprovalListTestActivity.this).inflate(R.layout.item_form_upload_file, null);
                    showOrHiden(formPropsDto, fileUpLoadLl);
                    RelativeLayout rl11 = fileUpLoadLl.findViewById(R.id.rl1);
                    ApprovalFileBody approvalFileBody = new ApprovalFileBody();
                    View bgView12 = fileUpLoadLl.findViewById(R.id.bottom_view);
                    TextView nameTv12 = fileUpLoadLl.findViewById(R.id.name_tv);
                    TextView botTv12 = fileUpLoadLl.findViewById(R.id.bot_tv);
                    fileRcv = fileUpLoadLl.findViewById(R.id.picture_rcv);
                    ApprovalUtil.approvalFormRequire(configs.get(i).isRequired(), botTv12);
                    approvalFileBody.setType("file");
                    approvalFileBody.setRecyclerView(fileRcv);
                    // The counter goes up before it is stored, so the indexes start at 1 and no
                    // two upload fields on this screen share one.
                    picRequest++;
                    approvalFileBody.setIndex(picRequest);
                    // Each upload field starts with its own empty file list.
                    approvalFileBody.setFileDtos(new ArrayList<>());
                    TagBody tagBody11_2 = ApprovalUtil.approvalFormTagBody(formPropsDto, fileUpLoadLl, null, bgView12, configs.get(i), approvalFileBody);
                    tagBody11_2.setText(formPropsDto.getTitle());
                    dataMap.put(formPropsDto.getWidgetName(), tagBody11_2);
                    fileUpLoadLl.setTag(tagBody11_2);
                    nameTv12.setText(configs.get(i).getTitle());
                    contentLl.addView(fileUpLoadLl);
                    rl11.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            chooseFile(tagBody11_2);
                        }
                    });
                    break;
                case "imageupload": //选择图片
                    LinearLayout picLl = (LinearLayout) LayoutInflater.from(ApprovalListTestActivity.this).inflate(R.layout.item_approval_choose_pic, null);
                    showOrHiden(formPropsDto, picLl);
                    TextView nameTv9 = picLl.findViewById(R.id.name_tv);
                    TextView botTv8 = picLl.findViewById(R.id.bot_tv);
                    RecyclerView pictureRcv8 = picLl.findViewById(R.id.picture_rcv);
                    ApprovalUtil.approvalFormRequire(configs.get(i).isRequired(), botTv8);
                    RelativeLayout rl9 = picLl.findViewById(R.id.rl1);
                    View bgView7 = picLl.findViewById(R.id.bottom_view);
                    ApprovalFileBody approvalFileBody1 = new ApprovalFileBody();
                    approvalFileBody1.setType("image");
                    approvalFileBody1.setRecyclerView(pictureRcv8);
                    picRequest++;
                    approvalFileBody1.setIndex(picRequest);
                    approvalFileBody1.setFileDtos(new ArrayList<>());
                    TagBody tagBody12 = ApprovalUtil.approvalFormTagBody(formPropsDto, picLl, null, bgView7, configs.get(i), approvalFileBody1);

                    tagBody12.setText(formPropsDto.getTitle());
                    dataMap.put(formPropsDto.getWidgetName(), tagBody12);
                    picLl.setTag(tagBody12);
                    nameTv9.setText(configs.get(i).getTitle());
                    contentLl.addView(picLl);
                    rl9.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            choosePic(tagBody12);
                        }
                    });
                    break;
            }

        }
        // The shared dataMap is added again on every call, so repeated calls add the same map more
        // than once.
        listMap.add(dataMap);
    }

}
