package com.braretia.android.ui.workspace.approval.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.R;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.contact.activity.QrActivity;
import com.braretia.android.ui.widget.contactview.ClearEditText;
import com.braretia.android.ui.workspace.approval.model.ApprovalTestDto;
import com.braretia.android.ui.workspace.approval.model.ApprovalTestSecDto;
import com.braretia.android.ui.workspace.approval.model.TagBody;
import com.braretia.android.ui.workspace.model.FormTagDto;
import com.braretia.android.ui.workspace.utils.ApprovalFilter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen that builds an approval form at runtime from field configs, one view per field, and keeps
 * a TagBody for each field so later steps can read, validate and link values.
 */
public class ApprovalListTestActivity extends BaseActivity {
    private LinearLayout tableLl;
    private RecyclerView fileRcv;
    private Map map;
    private String id;
    private List<Integer> tagList = new ArrayList<>();
    private List<Map<String, TagBody>> listMap = new ArrayList<>();

    private int picRequest = 0;
    private int trigger = 0;

    /**
     * Builds the form views for the given field configs into the layout, wiring their click
     * handlers and collecting their tag bodies.
     */
    @SuppressLint({"SetTextI18n", "InflateParams", "CutPasteId"})
    private void addTableView(final List<ApprovalTestDto> configs, LinearLayout layout, final List<TagBody> list
            , final List<Map<String, TagBody>> list2) {

        // Per-level lookup of TagBody by widget name, separate from the map field of the same
        // name. A repeated widget name overwrites the earlier entry, so only the last field with
        // that name can be found by sibling logic.
        Map<String, TagBody> map = new HashMap<>();
        final List<ApprovalTestSecDto> list3 = new ArrayList<>();
        final List<ApprovalTestSecDto> list4 = new ArrayList<>();
        final List<FormTagDto> list6 = new ArrayList<>();

        List list5 = new ArrayList<>();
        for (int i = 0; i < configs.size(); i++) {
            // Each config carries its real settings as a JSON string in props. The switch below
            // throws if getXtype() is null, so every config needs a props JSON with an xtype.
            final ApprovalTestSecDto formPropsDto2 = JSON.parseObject(configs.get(i).getProps(), ApprovalTestSecDto.class);


            // Each case inflates a row, fills a TagBody, adds it to list and to map, and appends
            // the row to layout, so rows appear in config order.
            switch (formPropsDto2.getXtype()) {
                case "text":
                    // Inflating with a null root drops the row root's layout params, which is why
                    // InflateParams is suppressed.
                    LinearLayout ll = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_approval_list3, null);
                    showOrHiden(formPropsDto2, ll);
                    TextView textview = (TextView) ll.findViewById(R.id.name_tv);

                    final ClearEditText choose_et = (ClearEditText) ll.findViewById(R.id.choose_et);
                    if (EmptyUtils.isNotEmpty(configs.get(i).getPlaceholder())) {

                        choose_et.setHint(configs.get(i).getPlaceholder());
                    }
                    choose_et.setInputType(InputType.TYPE_CLASS_TEXT);

                    final TagBody tagBody = new TagBody();
                    tagBody.setId(configs.get(i).getId());
                    tagBody.setWidgetName(configs.get(i).getWidgetName());
                    tagBody.setType(formPropsDto2.getXtype());
                    tagBody.setVisible(formPropsDto2.isVisible());
                    tagBody.setRequired(formPropsDto2.isRequired());
                    View bgView = ll.findViewById(R.id.bottom_view);
                    tagBody.setTitle(formPropsDto2.getTitle());
                    tagBody.setLayout(ll);
                    tagBody.setClearEditText(choose_et);
                    tagBody.setBgView(bgView);
                    list.add(tagBody);
                    // The tag body is bound to the edit text before the stored value is written,
                    // so the initial value goes through that binding.
                    setTagboy(tagBody, choose_et);
                    // Fields whose value is a formula are collected here and handed to weekdayDeal
                    // after the loop, when every sibling field already exists in map.
                    if ("formula".equals(formPropsDto2.getValueType())) {

                        list4.add(formPropsDto2);
                    }
                    // Text rows take the map key from the config's widget name. Number, textarea
                    // and most later cases take it from props, so the two names must agree for
                    // lookups to match.
                    map.put(configs.get(i).getWidgetName(), tagBody);
                    ll.setTag(tagBody);
                    initTextValue(choose_et, formPropsDto2.getValue());
                    //数据回显处理
                    readOnlyDeal(choose_et, formPropsDto2);
                    // A scan setting decides whether the text may also be typed. When it is not
                    // editable, the field takes no focus and the clear icon is hidden, so the
                    // value can only change through the scan flow.
                    if (EmptyUtils.isNotEmpty(formPropsDto2.getScan())) {
                        final RelativeLayout scan_rl = (RelativeLayout) ll.findViewById(R.id.scan_rl);
                        scan_rl.setVisibility(View.GONE);
                        if (formPropsDto2.getScan().isEditable()) {
                            choose_et.setFocusable(true);
                        } else {
                            choose_et.setFocusable(false);
                            choose_et.setClearIconVisible(false);
                        }
                        scan_rl.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(ApprovalListTestActivity.this, QrActivity.class);
                                intent.putExtra("type", 1);
                                // The TagBody goes through the Intent as an extra, so QrActivity
                                // gets a serialized copy, not this instance. Any result has to be
                                // matched back by its data.
                                intent.putExtra("tag", tagBody);
                                startActivity(intent);
                            }
                        });
                    }

                    TextView choose_tv = (TextView) ll.findViewById(R.id.bot_tv);
                    // The required marker follows the outer config's isRequired, while the tag
                    // body stores the props value. The two sources can differ.
                    if (configs.get(i).isRequired()) {

                        choose_tv.setVisibility(View.VISIBLE);
                    } else {
                        choose_tv.setVisibility(View.GONE);
                    }

                    textview.setText(configs.get(i).getTitle());
                    layout.addView(ll);
                    // Defaults are applied after the row is attached and the stored value is
                    // shown.
                    initDefaultValue(tagBody, formPropsDto2.getValue());

                    break;
                // Money fields share the digits layout with number fields.
                case "money"://金额
                    LinearLayout ll2 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_approval_details_digis, null);
                    showOrHiden(formPropsDto2, ll2);
                    TextView textview2 = (TextView) ll2.findViewById(R.id.name_tv);
                    final ClearEditText choose_et2 = (ClearEditText) ll2.findViewById(R.id.choose_et);
                    TextView choose_tv2 = (TextView) ll2.findViewById(R.id.bot_tv);
                    if (configs.get(i).isRequired()) {

                        choose_tv2.setVisibility(View.VISIBLE);
                    } else {
                        choose_tv2.setVisibility(View.GONE);
                    }
                    if (EmptyUtils.isNotEmpty(configs.get(i).getPlaceholder())) {

                        choose_et2.setHint(configs.get(i).getPlaceholder());
                    }

                    TagBody tagBody2 = new TagBody();
                    tagBody2.setId(configs.get(i).getId());
                    tagBody2.setWidgetName(configs.get(i).getWidgetName());
                    tagBody2.setType(formPropsDto2.getXtype());
                    tagBody2.setVisible(formPropsDto2.isVisible());
                    tagBody2.setRequired(formPropsDto2.isRequired());
                    View bgView2 = ll2.findViewById(R.id.bottom_view);
                    tagBody2.setTitle(formPropsDto2.getTitle());
                    tagBody2.setLayout(ll2);
                    tagBody2.setClearEditText(choose_et2);
                    tagBody2.setBgView(bgView2);
                    setTagboy(tagBody2, choose_et2);

                    list.add(tagBody2);

                    map.put(configs.get(i).getWidgetName(), tagBody2);
                    ll2.setTag(tagBody2);
                    //数据回显处理
                    initTextValue(choose_et2, formPropsDto2.getValue());

                    if (EmptyUtils.isNotEmpty(formPropsDto2.getScan())) {
                        final RelativeLayout scan_rl2 = (RelativeLayout) ll2.findViewById(R.id.scan_rl);
                        scan_rl2.setVisibility(View.GONE);
                        if (formPropsDto2.getScan().isEditable()) {
                            choose_et2.setFocusable(true);
                        } else {
                            choose_et2.setFocusable(false);
                            choose_et2.setClearIconVisible(false);
                        }
                        scan_rl2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(ApprovalListTestActivity.this, QrActivity.class);
                                intent.putExtra("type", 1);
                                intent.putExtra("tag", tagBody2);
                                startActivity(intent);
                            }
                        });
                    }
                    textview2.setText(configs.get(i).getTitle());
                    layout.addView(ll2);
                    // A money field whose value relies on other fields is paired with its TagBody
                    // and resolved in moneyRelyDeal after all siblings are built.
                    if ("rely".equals(formPropsDto2.getValueType())) {

                        FormTagDto formTagDto = new FormTagDto();
                        formTagDto.setApprovalTestSecDto(formPropsDto2);
                        formTagDto.setTagBody(tagBody2);
                        list6.add(formTagDto);

                    }
                    initDefaultValue(tagBody2, formPropsDto2.getValue());
                    // Money decimal handling is set up after the initial and default values are
                    // written.
                    initMoneyDots(choose_et2);
                    break;
                case "number":
                    LinearLayout ll3 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_approval_details_digis, null);
                    showOrHiden(formPropsDto2, ll3);
                    TextView textview3 = (TextView) ll3.findViewById(R.id.name_tv);
                    final ClearEditText choose_et3 = (ClearEditText) ll3.findViewById(R.id.choose_et);
                    textview3.setText(configs.get(i).getTitle());

                    TextView choose_tv3 = (TextView) ll3.findViewById(R.id.bot_tv);
                    if (configs.get(i).isRequired()) {

                        choose_tv3.setVisibility(View.VISIBLE);
                    } else {
                        choose_tv3.setVisibility(View.GONE);
                    }
                    if (EmptyUtils.isNotEmpty(configs.get(i).getPlaceholder())) {

                        choose_et3.setHint(configs.get(i).getPlaceholder());
                    }

                    TagBody tagBody3 = new TagBody();
                    tagBody3.setId(configs.get(i).getId());
                    tagBody3.setWidgetName(configs.get(i).getWidgetName());
                    tagBody3.setType(formPropsDto2.getXtype());
                    tagBody3.setVisible(formPropsDto2.isVisible());
                    tagBody3.setRequired(formPropsDto2.isRequired());
                    View bgView3 = ll3.findViewById(R.id.bottom_view);
                    tagBody3.setTitle(formPropsDto2.getTitle());
                    tagBody3.setLayout(ll3);
                    tagBody3.setClearEditText(choose_et3);
                    tagBody3.setBgView(bgView3);

                    list.add(tagBody3);

                    map.put(formPropsDto2.getWidgetName(), tagBody3);
                    layout.addView(ll3);
                    setTagboy(tagBody3, choose_et3);
                    //数据回显处理/
                    initTextValue(choose_et3, formPropsDto2.getValue());
                    // Decimal limiting applies only when a decimals config exists and is enabled.
                    // setFilters replaces any filters already on the edit text, and the length is
                    // kept on the tag body for later use.
                    if (EmptyUtils.isNotEmpty(formPropsDto2.getDecimals())) {
                        if (formPropsDto2.getDecimals().isEnabled()) {
                            tagBody3.setLength(formPropsDto2.getDecimals().getLength());
                            choose_et3.setFilters(new InputFilter[]{ApprovalFilter.getFilter(formPropsDto2.getDecimals().getLength())});
                        }
                    }


                    ll3.setTag(tagBody3);

                    if (EmptyUtils.isNotEmpty(formPropsDto2.getScan())) {
                        final RelativeLayout scan_rl = (RelativeLayout) ll3.findViewById(R.id.scan_rl);
                        scan_rl.setVisibility(View.GONE);
                        if (formPropsDto2.getScan().isEditable()) {
                            choose_et3.setFocusable(true);
                        } else {
                            choose_et3.setFocusable(false);
                            choose_et3.setClearIconVisible(false);
                        }
                        scan_rl.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(ApprovalListTestActivity.this, QrActivity.class);
                                intent.putExtra("type", 1);
                                intent.putExtra("tag", tagBody3);
                                startActivity(intent);
                            }
                        });
                    }


                    // Number fields with a formula are gathered in list5, which is not passed on
                    // below.
                    if (EmptyUtils.isNotEmpty(formPropsDto2.getFormula())) {
                        list5.add(formPropsDto2);
                    }
                    initDefaultValue(tagBody3, formPropsDto2.getValue());
                    break;
                case "textarea":
                    LinearLayout ll4 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_approval_list2, null);
                    showOrHiden(formPropsDto2, ll4);
                    TextView textview4 = (TextView) ll4.findViewById(R.id.name_tv);
                    ClearEditText text_et = (ClearEditText) ll4.findViewById(R.id.choose_et);
                    textview4.setText(configs.get(i).getTitle());

                    TextView choose_tv4 = (TextView) ll4.findViewById(R.id.bot_tv);
                    if (configs.get(i).isRequired()) {

                        choose_tv4.setVisibility(View.VISIBLE);
                    } else {
                        choose_tv4.setVisibility(View.GONE);
                    }

                    TagBody tagBody4 = new TagBody();
                    tagBody4.setId(configs.get(i).getId());
                    tagBody4.setWidgetName(configs.get(i).getWidgetName());
                    tagBody4.setType(formPropsDto2.getXtype());
                    tagBody4.setVisible(formPropsDto2.isVisible());
                    tagBody4.setRequired(formPropsDto2.isRequired());
                    View bgView4 = ll4.findViewById(R.id.bottom_view);
                    tagBody4.setTitle(formPropsDto2.getTitle());
                    tagBody4.setLayout(ll4);
                    tagBody4.setClearEditText(text_et);
                    tagBody4.setBgView(bgView4);
                    list.add(tagBody4);

                    map.put(formPropsDto2.getWidgetName(), tagBody4);
                    layout.addView(ll4);
                    setTagboy(tagBody4, text_et);
                    //数据回显处理
                    initTextValue(text_et, formPropsDto2.getValue());

                    readOnlyDeal(text_et, formPropsDto2);
                    initDefaultValue(tagBody4, formPropsDto2.getValue());
                    break;
                // Date rows show the value in a TextView rather than an edit text, and the format
                // string is kept so the picker and later parsing use the same pattern.
                case "datetime":

                    LinearLayout ll5 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_approval_list4, null);
                    showOrHiden(formPropsDto2, ll5);
                    TextView textview5 = (TextView) ll5.findViewById(R.id.name_tv);
                    final TextView choose_tv5 = (TextView) ll5.findViewById(R.id.choose_tv);
                    RelativeLayout rl5 = (RelativeLayout) ll5.findViewById(R.id.rl1);
                    textview5.setText(configs.get(i).getTitle());
                    TextView bot_tv5 = (TextView) ll5.findViewById(R.id.bot_tv);
                    if (configs.get(i).isRequired()) {

                        bot_tv5.setVisibility(View.VISIBLE);
                    } else {
                        bot_tv5.setVisibility(View.GONE);
                    }

                    final TagBody tagBody5 = new TagBody();
                    tagBody5.setId(configs.get(i).getId());
                    tagBody5.setWidgetName(configs.get(i).getWidgetName());
                    tagBody5.setType(formPropsDto2.getXtype());
                    tagBody5.setVisible(formPropsDto2.isVisible());
                    tagBody5.setRequired(formPropsDto2.isRequired());
                    View bgView5 = ll5.findViewById(R.id.bottom_view);
                    tagBody5.setTitle(formPropsDto2.getTitle());
                    tagBody5.setLayout(ll5);
                    tagBody5.setChooseTv(choose_tv5);
                    tagBody5.setBgView(bgView5);
                    tagBody5.setDateType(formPropsDto2.getFormat());
                    list.add(tagBody5);

                    map.put(formPropsDto2.getWidgetName(), tagBody5);
                    layout.addView(ll5);
                    ll5.setTag(tagBody5);
                    rl5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // formPropsDto2 is final so the listener can use this field's own
                            // config when clicked.
                            initTimePicker(tagBody5, choose_tv5, formPropsDto2);
                        }
                    });
                    //数据回显处理
                    initText2Value(choose_tv5, formPropsDto2.getValue(), tagBody5);
                    initDateValue(formPropsDto2.getValue(), tagBody5);
                    invaliDateFromDetail(tagBody5);
                    break;

                case "imageupload":
                    LinearLayout ll7 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_approval_list5, null);
                    showOrHiden(formPropsDto2, ll7);
                    TextView textview7 = (TextView) ll7.findViewById(R.id.name_tv);
                    TextView choose_tv7 = (TextView) ll7.findViewById(R.id.bot_tv);
                    if (configs.get(i).isRequired()) {

                        choose_tv7.setVisibility(View.VISIBLE);
                    } else {
                        choose_tv7.setVisibility(View.GONE);
                    }
                    RecyclerView picture_rcv = (RecyclerView) ll7.findViewById(R.id.picture_rcv);
                    RelativeLayout rl = (RelativeLayout) ll7.findViewById(R.id.rl1);
                    final TagBody tagBody7 = new TagBody();
                    tagBody7.setId(configs.get(i).getId());
                    tagBody7.setWidgetName(configs.get(i).getWidgetName());

                    tagBody7.setType(formPropsDto2.getXtype());
                    tagBody7.setVisible(formPropsDto2.isVisible());
                    tagBody7.setRequired(formPropsDto2.isRequired());
                    View bgView7 = ll7.findViewById(R.id.bottom_view);
                    tagBody7.setTitle(formPropsDto2.getTitle());
                    tagBody7.setLayout(ll7);
                    tagBody7.setText(formPropsDto2.getTitle());
                    tagBody7.setBgView(bgView7);
                    map.put(formPropsDto2.getWidgetName(), tagBody7);
                    // picRequest is shared by image and file uploads and is never reset here, so
                    // every upload field gets a distinct index. This holds across nested detail
                    // groups and repeated calls. The index is what identifies the field when a
                    // picker result comes back.
                    picRequest++;
                    tagBody7.setIndex(picRequest);
                    // Each upload field starts with its own empty file list, so selections never
                    // leak between fields.
                    tagBody7.setFileList(new ArrayList<>());
                    tagBody7.setFileType("image");
                    tagBody7.setRecyclerView(picture_rcv);
                    ll7.setTag(tagBody7);
                    textview7.setText(configs.get(i).getTitle());
                    layout.addView(ll7);
                    list.add(tagBody7);
                    tagBody7.setMultiSelect(formPropsDto2.isAllowMulti());
                    rl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            choosePic(tagBody7);
                        }
                    });
                    break;
                case "fileupload":
                    LinearLayout ll8 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_approval_list6, null);
                    showOrHiden(formPropsDto2, ll8);
                    RelativeLayout rl8 = (RelativeLayout) ll8.findViewById(R.id.rl1);
                    TextView textview8 = (TextView) ll8.findViewById(R.id.name_tv);
                    TextView choose_tv8 = (TextView) ll8.findViewById(R.id.bot_tv);
                    // fileRcv is a field and is overwritten by each file upload row, so it refers
                    // to the last one built.
                    fileRcv = (RecyclerView) ll8.findViewById(R.id.picture_rcv);
                    if (configs.get(i).isRequired()) {

                        choose_tv8.setVisibility(View.VISIBLE);
                    } else {
                        choose_tv8.setVisibility(View.GONE);
                    }

                    TagBody tagBody8 = new TagBody();
                    tagBody8.setId(configs.get(i).getId());
                    tagBody8.setWidgetName(configs.get(i).getWidgetName());
                    tagBody8.setType(formPropsDto2.getXtype());
                    tagBody8.setVisible(formPropsDto2.isVisible());
                    tagBody8.setRecyclerView(fileRcv);
                    tagBody8.setRequired(formPropsDto2.isRequired());
                    View bgView8 = ll8.findViewById(R.id.bottom_view);
                    tagBody8.setTitle(formPropsDto2.getTitle());
                    tagBody8.setLayout(ll8);
                    tagBody8.setText(formPropsDto2.getTitle());
                    tagBody8.setBgView(bgView8);
                    picRequest++;
                    tagBody8.setIndex(picRequest);
                    map.put(formPropsDto2.getWidgetName(), tagBody8);
                    tagBody8.setFileList(new ArrayList<>());
                    tagBody8.setFileType("file");
                    ll8.setTag(tagBody8);
                    list.add(tagBody8);
                    textview8.setText(configs.get(i).getTitle());
                    layout.addView(ll8);
                    tagBody8.setMultiSelect(formPropsDto2.isAllowMulti());
                    rl8.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            chooseFile(tagBody8);
                        }
                    });
                    break;
                case "detailgroup":
                    // tableLl is a field. The add-row listener reads it when clicked, not when
                    // built, so it refers to whichever detail group was inflated last.
                    tableLl = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_table, null);
                    showOrHiden(formPropsDto2, tableLl);
                    // The group view is tagged with the config id, not a TagBody, unlike the other
                    // rows.
                    tableLl.setTag(configs.get(i).getId());
                    LinearLayout table_ll = (LinearLayout) tableLl.findViewById(R.id.table_ll);
                    LinearLayout ll9 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_work_details_header, null);
                    LinearLayout delete_ll = (LinearLayout) ll9.findViewById(R.id.delete_ll);
                    TextView details_tv = (TextView) ll9.findViewById(R.id.details_tv);

                    // The first detail row is always labelled "(1)". Rows added later are
                    // relabelled by initTableListener.
                    details_tv.setText(configs.get(i).getTitle() + "(1)");
                    table_ll.addView(ll9);

                    // The first detail row cannot be deleted, so a group always keeps at least one
                    // row.
                    delete_ll.setVisibility(View.GONE);

                    // Recursion builds the first row's fields into the same list and list2. The
                    // nested call adds its own map to list2 and listMap before this level's map,
                    // so inner maps come first.
                    addTableView(configs.get(i).getDetailFields(), table_ll, list, list2);


                    layout.addView(tableLl);


                    // The "add row" control sits below the group, outside tableLl, so new rows are
                    // inserted above it.
                    LinearLayout ll10 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_details, null);
                    TextView add_details_tv = (TextView) ll10.findViewById(R.id.add_details_tv);
                    RelativeLayout add_details_rl = (RelativeLayout) ll10.findViewById(R.id.add_details_rl);
                    add_details_tv.setText(configs.get(i).getTitle());
                    layout.addView(ll10);


                    TagBody tagBody9 = new TagBody();
                    tagBody9.setId(configs.get(i).getId());
                    tagBody9.setWidgetName(configs.get(i).getWidgetName());
                    tagBody9.setType(formPropsDto2.getXtype());
                    tagBody9.setVisible(formPropsDto2.isVisible());
                    tagBody9.setRequired(formPropsDto2.isRequired());

                    tagBody9.setTitle(formPropsDto2.getTitle());
                    tagBody9.setLayout(tableLl);
                    tagBody9.setText(formPropsDto2.getTitle());

                    list.add(tagBody9);
                    List<LinearLayout> liear9 = new ArrayList<>();
                    liear9.add(table_ll);

                    // Only the first row is recorded here. Rows added by the click handler are not
                    // added to this list.
                    tagBody9.setTableMoreLl(liear9);
                    map.put(formPropsDto2.getWidgetName(), tagBody9);
                    // Copied into a final local so the anonymous listener can capture the loop
                    // index.
                    final int finalI9 = i;
                    add_details_rl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            LinearLayout ll9 = (LinearLayout) LayoutInflater.from(ApprovalListTestActivity.this).inflate(R.layout.item_work_details_header, null);
                            LinearLayout ll10 = (LinearLayout) LayoutInflater.from(ApprovalListTestActivity.this).inflate(R.layout.item_sec_table, null);
                            LinearLayout delete_ll = (LinearLayout) ll9.findViewById(R.id.delete_ll);


                            ll10.addView(ll9);
                            // tagList.size() is read before the add below, so the delete control
                            // and the new row share the same index. The first added row gets 0,
                            // the next 1, and so on.
                            delete_ll.setTag(tagList.size());
                            // Added rows are built by addView, not by this method, so they do not
                            // go into list, list2 or this level's map.
                            addView(configs.get(finalI9).getDetailFields(), ll10);
                            tableLl.addView(ll10);
                            ll10.setTag(tagList.size());

                            // Storing the size as the value keeps each entry equal to its
                            // position, as long as nothing is removed.
                            tagList.add(tagList.size());
                            initTableListener(configs.get(finalI9).getTitle(), tableLl);

                        }
                    });

                    break;

                case "triggerselect":
                    LinearLayout ll11 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_approval_list4, null);
                    showOrHiden(formPropsDto2, ll11);
                    TextView textview11 = (TextView) ll11.findViewById(R.id.name_tv);
                    final TextView choose_tv11 = (TextView) ll11.findViewById(R.id.choose_tv);
                    // For trigger selects the placeholder is written as the visible text, not as a
                    // hint, so it must be told apart from a real value when reading.
                    if (EmptyUtils.isNotEmpty(formPropsDto2.getPlaceholder())) {

                        choose_tv11.setText(formPropsDto2.getPlaceholder());
                    }
                    final ImageView nor_iv = (ImageView) ll11.findViewById(R.id.nor_iv);
                    TextView bot_tv11 = (TextView) ll11.findViewById(R.id.bot_tv);
                    if (configs.get(i).isRequired()) {

                        bot_tv11.setVisibility(View.VISIBLE);
                    } else {
                        bot_tv11.setVisibility(View.GONE);
                    }

                    final TagBody tagBody11 = new TagBody();
                    tagBody11.setWidgetName(configs.get(i).getWidgetName());
                    tagBody11.setId(configs.get(i).getId());
                    tagBody11.setType(formPropsDto2.getXtype());
                    tagBody11.setVisible(formPropsDto2.isVisible());
                    tagBody11.setDisplayField(formPropsDto2.getDisplayField());
                    tagBody11.setValueField(formPropsDto2.getValueField());
                    tagBody11.setRequired(formPropsDto2.isRequired());
                    if (EmptyUtils.isNotEmpty(formPropsDto2.getPlaceholder())) {
                        tagBody11.setPlaceholder(formPropsDto2.getPlaceholder());
                    }
                    initText2Value(choose_tv11, formPropsDto2.getValue(), tagBody11);
                    // This runs after the stored value is shown, so it sees the initial text.
                    resetTriggerSelect(nor_iv, choose_tv11, tagBody11);
                    // trigger is a separate counter that numbers trigger-select fields across the
                    // whole screen. It is passed as "index" so the select screen's result can be
                    // routed back to this field.
                    trigger++;
                    tagBody11.setMultiSelect(formPropsDto2.isMultiSelect());
                    tagBody11.setIndex(trigger);
                    Log.i("andtrr", "addTableView: " + trigger);
                    View bgView11 = ll11.findViewById(R.id.bottom_view);
                    tagBody11.setTitle(formPropsDto2.getTitle());
                    tagBody11.setLayout(ll11);
                    tagBody11.setChooseTv(choose_tv11);
                    tagBody11.setBgView(bgView11);
                    map.put(configs.get(i).getWidgetName(), tagBody11);
                    RelativeLayout rl11 = (RelativeLayout) ll11.findViewById(R.id.rl1);
                    textview11.setText(configs.get(i).getTitle());
                    layout.addView(ll11);
                    ll11.setTag(tagBody11);

                    rl11.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The select screen gets the field config as JSON, the screen id, the
                            // current mapList as JSON, and the field index. The TagBody itself is
                            // not sent.
                            Intent intent = new Intent(ApprovalListTestActivity.this, ApprovalTriggerSelectActivity.class);

                            intent.putExtra("content", JSON.toJSONString(formPropsDto2));
                            intent.putExtra("id", id);
                            // getMapList() is read when clicked, so the current selection is sent,
                            // not the one at build time.
                            intent.putExtra("list", JSON.toJSONString(tagBody11.getMapList()));
                            intent.putExtra("index", tagBody11.getIndex());

                            startActivity(intent);
                        }

                    });
                    break;
                case "multiselect":


                    LinearLayout ll12 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_approval_list4, null);
                    showOrHiden(formPropsDto2, ll12);
                    TextView textview12 = (TextView) ll12.findViewById(R.id.name_tv);
                    final TextView choose_tv12 = (TextView) ll12.findViewById(R.id.choose_tv);
                    TextView bot_tv12 = (TextView) ll12.findViewById(R.id.bot_tv);
                    if (configs.get(i).isRequired()) {

                        bot_tv12.setVisibility(View.VISIBLE);
                    } else {
                        bot_tv12.setVisibility(View.GONE);
                    }

                    final TagBody tagBody12 = new TagBody();
                    tagBody12.setId(configs.get(i).getId());
                    tagBody12.setWidgetName(configs.get(i).getWidgetName());
                    tagBody12.setType(formPropsDto2.getXtype());
                    tagBody12.setVisible(formPropsDto2.isVisible());
                    tagBody12.setRequired(formPropsDto2.isRequired());
                    View bgView12 = ll12.findViewById(R.id.bottom_view);
                    tagBody12.setTitle(formPropsDto2.getTitle());
                    tagBody12.setLayout(ll12);
                    tagBody12.setChooseTv(choose_tv12);
                    // Multiselect and checkbox rows take allowMulti, while trigger and plain
                    // selects take multiSelect from props.
                    tagBody12.setMultiSelect(formPropsDto2.isAllowMulti());
                    tagBody12.setBgView(bgView12);

                    list.add(tagBody12);
                    map.put(formPropsDto2.getWidgetName(), tagBody12);
                    RelativeLayout rl12 = (RelativeLayout) ll12.findViewById(R.id.rl1);
                    textview12.setText(configs.get(i).getTitle());
                    layout.addView(ll12);
                    rl12.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            multiChoose(formPropsDto2, tagBody12);
                        }
                    });
                    break;

                case "checkboxgroup":


                    LinearLayout ll13 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_approval_list4, null);
                    showOrHiden(formPropsDto2, ll13);
                    TextView textview13 = (TextView) ll13.findViewById(R.id.name_tv);
                    final TextView choose_tv13 = (TextView) ll13.findViewById(R.id.choose_tv);
                    if (EmptyUtils.isNotEmpty(formPropsDto2.getPlaceholder())) {

                        choose_tv13.setText(formPropsDto2.getPlaceholder());
                    }
                    TextView bot_tv13 = (TextView) ll13.findViewById(R.id.bot_tv);
                    if (configs.get(i).isRequired()) {

                        bot_tv13.setVisibility(View.VISIBLE);
                    } else {
                        bot_tv13.setVisibility(View.GONE);
                    }

                    final TagBody tagBody13 = new TagBody();
                    tagBody13.setId(configs.get(i).getId());
                    tagBody13.setWidgetName(configs.get(i).getWidgetName());
                    tagBody13.setType(formPropsDto2.getXtype());
                    tagBody13.setVisible(formPropsDto2.isVisible());
                    tagBody13.setRequired(formPropsDto2.isRequired());
                    View bgView13 = ll13.findViewById(R.id.bottom_view);
                    tagBody13.setTitle(formPropsDto2.getTitle());
                    tagBody13.setLayout(ll13);
                    tagBody13.setChooseTv(choose_tv13);
                    tagBody13.setMultiSelect(formPropsDto2.isAllowMulti());
                    tagBody13.setBgView(bgView13);
                    list.add(tagBody13);

                    map.put(formPropsDto2.getWidgetName(), tagBody13);
                    RelativeLayout rl13 = (RelativeLayout) ll13.findViewById(R.id.rl1);
                    textview13.setText(configs.get(i).getTitle());
                    layout.addView(ll13);
                    rl13.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            multiChoose(formPropsDto2, tagBody13);
                        }
                    });
                    break;
                case "radiogroup":
                    LinearLayout ll14 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_approval_list4, null);
                    showOrHiden(formPropsDto2, ll14);
                    TextView textview14 = (TextView) ll14.findViewById(R.id.name_tv);
                    final TextView choose_tv14 = (TextView) ll14.findViewById(R.id.choose_tv);
                    if (EmptyUtils.isNotEmpty(formPropsDto2.getPlaceholder())) {

                        choose_tv14.setText(formPropsDto2.getPlaceholder());
                    }
                    TextView bot_tv14 = (TextView) ll14.findViewById(R.id.bot_tv);
                    if (configs.get(i).isRequired()) {

                        bot_tv14.setVisibility(View.VISIBLE);
                    } else {
                        bot_tv14.setVisibility(View.GONE);
                    }

                    final TagBody tagBody14 = new TagBody();
                    tagBody14.setId(configs.get(i).getId());
                    tagBody14.setWidgetName(configs.get(i).getWidgetName());
                    tagBody14.setType(formPropsDto2.getXtype());
                    tagBody14.setVisible(formPropsDto2.isVisible());
                    tagBody14.setRequired(formPropsDto2.isRequired());
                    View bgView14 = ll14.findViewById(R.id.bottom_view);
                    tagBody14.setTitle(formPropsDto2.getTitle());
                    tagBody14.setLayout(ll14);
                    tagBody14.setMultiSelect(formPropsDto2.isAllowMulti());
                    tagBody14.setChooseTv(choose_tv14);
                    tagBody14.setBgView(bgView14);
                    // Radio rows resolve the stored option before the tag body is added. The
                    // select case below does this after adding; both run before the row is
                    // attached.
                    initSelectPositiom(formPropsDto2, choose_tv14, tagBody14);
                    list.add(tagBody14);
                    map.put(formPropsDto2.getWidgetName(), tagBody14);
                    RelativeLayout rl14 = (RelativeLayout) ll14.findViewById(R.id.rl1);
                    textview14.setText(configs.get(i).getTitle());
                    layout.addView(ll14);
                    final int finalI14 = i;
                    rl14.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // The raw config, not only the parsed props, goes to the option
                            // chooser, so the click uses data from this index.
                            initListenner(configs.get(finalI14), tagBody14, choose_tv14, formPropsDto2);
                        }
                    });

                    break;
                case "select":
                    LinearLayout ll15 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_approval_list4, null);
                    showOrHiden(formPropsDto2, ll15);
                    TextView textview15 = (TextView) ll15.findViewById(R.id.name_tv);
                    final TextView choose_tv15 = (TextView) ll15.findViewById(R.id.choose_tv);

                    if (EmptyUtils.isNotEmpty(formPropsDto2.getPlaceholder())) {

                        choose_tv15.setText(formPropsDto2.getPlaceholder());
                    }

                    TextView bot_tv15 = (TextView) ll15.findViewById(R.id.bot_tv);
                    if (configs.get(i).isRequired()) {

                        bot_tv15.setVisibility(View.VISIBLE);
                    } else {
                        bot_tv15.setVisibility(View.GONE);
                    }

                    final TagBody tagBody15 = new TagBody();
                    tagBody15.setId(configs.get(i).getId());
                    tagBody15.setWidgetName(configs.get(i).getWidgetName());
                    tagBody15.setType(formPropsDto2.getXtype());
                    tagBody15.setVisible(formPropsDto2.isVisible());
                    tagBody15.setRequired(formPropsDto2.isRequired());
                    View bgView15 = ll15.findViewById(R.id.bottom_view);
                    tagBody15.setTitle(formPropsDto2.getTitle());
                    tagBody15.setLayout(ll15);
                    tagBody15.setChooseTv(choose_tv15);
                    tagBody15.setMultiSelect(formPropsDto2.isMultiSelect());

                    tagBody15.setBgView(bgView15);
                    list.add(tagBody15);
                    map.put(formPropsDto2.getWidgetName(), tagBody15);
                    initSelectPositiom(formPropsDto2, choose_tv15, tagBody15);
                    RelativeLayout rl15 = (RelativeLayout) ll15.findViewById(R.id.rl1);
                    textview15.setText(configs.get(i).getTitle());
                    layout.addView(ll15);
                    final int finalI15 = i;
                    rl15.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            initListenner(configs.get(finalI15), tagBody15, choose_tv15, formPropsDto2);
                        }
                    });

                    break;
                case "detailcalculate":
                    // Subtotal fields are collected before their row is built. After the loop,
                    // subTotal computes them from sibling fields in this level's map.
                    list3.add(formPropsDto2);
                    LinearLayout ll17 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_sub_total, null);
                    showOrHiden(formPropsDto2, ll17);
                    TextView textview17 = (TextView) ll17.findViewById(R.id.name_tv);
                    final TextView choose_tv17 = (TextView) ll17.findViewById(R.id.choose_tv);

                    final TagBody tagBody17 = new TagBody();
                    tagBody17.setId(configs.get(i).getId());
                    tagBody17.setWidgetName(configs.get(i).getWidgetName());
                    tagBody17.setType(formPropsDto2.getXtype());
                    tagBody17.setVisible(formPropsDto2.isVisible());
                    tagBody17.setRequired(formPropsDto2.isRequired());
                    View bgView17 = ll17.findViewById(R.id.bottom_view);
                    tagBody17.setTitle(formPropsDto2.getTitle());
                    tagBody17.setLayout(ll17);
                    tagBody17.setChooseTv(choose_tv17);

                    tagBody17.setBgView(bgView17);
                    list.add(tagBody17);
                    map.put(formPropsDto2.getWidgetName(), tagBody17);
                    textview17.setText(configs.get(i).getTitle());
                    layout.addView(ll17);
                    ll17.setTag(tagBody17);
                    initDefaultValue(tagBody17, formPropsDto2.getValue());

                    break;
                // Unknown xtypes produce no row and no TagBody, so they are neither shown nor
                // submitted.
                default:
            }

        }
        // list2 gets one map per level, the caller's shared collection. listMap keeps the same
        // maps for this activity.
        list2.add(map);
        listMap.add(map);
        // Derived values are computed only after the loop, because subtotals, formulas and money
        // dependencies may refer to fields that appear later in configs.
        subTotal(layout, list3, map);
        weekdayDeal(layout, list4, map);
        moneyRelyDeal(list6, map);
    }

}
