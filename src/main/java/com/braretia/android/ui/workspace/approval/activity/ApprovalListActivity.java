/*
 * Builds an approval form at run time from a JSON template passed in the intent extra "content".
 * initGui sets up the static views first, then initDataRel parses the template with fastjson and
 * hands its config list to addView. addView inflates one row per component, chosen by
 * componentName, and recurses into a table's children. Each number field registers a TagBody in
 * tagBodies and carries it as its view tag, so initCount can find it under a table and attach
 * watchers that feed renderCount's running sum. Added detail blocks are tagged by their index in
 * tagList; initTableListener wires their delete buttons, and initDeleteData renumbers the blocks
 * that remain.
 */
package com.braretia.android.ui.workspace.approval.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.widget.contactview.ClearEditText;
import com.braretia.android.ui.workspace.approval.adapter.MyAdapter;
import com.braretia.android.ui.workspace.approval.adapter.MyGridLayoutManager;
import com.braretia.android.ui.workspace.approval.adapter.SortModel;
import com.braretia.android.ui.workspace.approval.model.ApprovalFirDto;
import com.braretia.android.ui.workspace.approval.model.ApprovalThirDto;
import com.braretia.android.ui.workspace.approval.model.TagBody;
import com.braretia.android.util.DateTimeUtil;
import com.lqr.adapter.LQRAdapterForRecyclerView;
import com.lqr.adapter.LQRViewHolderForRecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 审批模版
 */

public class ApprovalListActivity extends BaseActivity {

    /**
     * Root container for the generated rows; initView assigns it, so it must run before
     * initDataRel uses it as the parent.
     */
    private LinearLayout addLl;
    /**
     * PropsBean of the last TotalField built; each add-detail click resets it to its own table's
     * copy before initTableListener reads it.
     */
    private ApprovalThirDto.PropsBean props;

    /**
     * Bound to R.id.back_rl by ApprovalListActivity_ViewBinding; closes the screen.
     */
    @OnClick(R.id.back_rl)
    public void back() {
        finish();
    }

    /**
     * One Integer per added detail block. After initDeleteData runs, each value equals its own
     * index, so tagList.size() is the tag the next block gets.
     */
    private List<Integer> tagList = new ArrayList<>();
    private boolean showDelete;
    private boolean addDetails;
    private int totalInput;
    /**
     * Total TextView of the last TotalField built; swapped in by the add-detail handler so
     * initTableListener captures the right one.
     */
    private TextView countTv;
    /**
     * Starts at 2 because the first block's header already reads "(1)"; incremented once per added
     * block.
     */
    private int detailsCount = 2;
    /**
     * Most recently built table container; listeners keep their own final copies because later
     * tables overwrite this field.
     */
    private LinearLayout tableLl;
    /**
     * Keyed by component id; values are the ClearEditText itself for text and number fields, and
     * the chosen option string for select fields.
     */
    private Map<String, Object> dataMap = new HashMap<>();
    /**
     * One entry per NumberField row ever built, including rows in added blocks; initCount drops
     * entries whose field is no longer found under the table it searches.
     */
    private List<TagBody> tagBodies = new ArrayList<>();


    /**
     * initView must come first because it assigns addLl, which initDataRel passes to addView as
     * the parent.
     */
    @Override
    protected void initGui() {
        initView();
        initDataRel();
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_approval_list;
    }

    private void initDataRel() {
        // Without the extra the form stays empty and only the static views remain.
        String templateStr = getIntent().getStringExtra("content");
        if (templateStr == null) {
            return;
        }
        // The component list sits at data.formJson.configs in the parsed template.
        ApprovalFirDto configs = JSON.parseObject(templateStr, ApprovalFirDto.class);
        //动态添加布局
        List<ApprovalThirDto> configList = configs.getData().getFormJson().getConfigs();
        // Top level is built with next set to false; table children are built with true.
        addView(configList, addLl,false);
    }

    /**
     * Rows are appended to parentLl in list order, one branch per componentName; a name matching
     * no branch adds nothing.
     */
    @SuppressLint("SetTextI18n")
    private void addView(List<ApprovalThirDto> config, LinearLayout parentLl, boolean next) {
        for (int i = 0; i < config.size(); i++) {
            if (config.get(i).getComponentName().equals("DDSelectField")) {
                LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_single_choice, null);
                TextView nameTv = linearLayout.findViewById(R.id.name_tv);
                TextView tvDdSelect = linearLayout.findViewById(R.id.choose_tv);
                TextView botTv = linearLayout.findViewById(R.id.bot_tv);
                // bot_tv is shown only for required fields; the same check repeats in each branch
                // below.
                if (config.get(i).getProps().isRequired()) {
                    botTv.setVisibility(View.VISIBLE);
                } else {
                    botTv.setVisibility(View.GONE);
                }
                RelativeLayout rl1 = linearLayout.findViewById(R.id.rl1);
                nameTv.setText(config.get(i).getProps().getLabel());
                parentLl.addView(linearLayout);
                // The listener reads config.get(finalI) at click time, so it opens the picker for
                // this row's own options.
                final int finalI = i;
                rl1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ApprovalThirDto approvalThirDto = config.get(finalI);
                        initListenner(approvalThirDto, finalI, tvDdSelect);
                    }
                });
            } else if (config.get(i).getComponentName().equals("TableField")) {//明细
                // tableLl is a field; the add-detail listener reads a final copy of it, so each
                // button acts on its own table.
                tableLl = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_table, null);
                final LinearLayout tableView = tableLl;
                // Tagged with the table id so the add-detail handler can find this container with
                // findViewWithTag(id) under parentLl.
                tableLl.setTag(config.get(i).getProps().getId());
                // Inner container holding the first block's header and child rows; added blocks go
                // into tableLl itself.
                LinearLayout tableLL = tableLl.findViewById(R.id.table_ll);
                LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_work_details_header, null);
                LinearLayout deleteLl = linearLayout.findViewById(R.id.delete_ll);
                TextView detailsTv = linearLayout.findViewById(R.id.details_tv);
                // The first block is labelled "(1)"; added blocks are numbered from "(2)" by
                // initTableListener.
                detailsTv.setText(config.get(i).getProps().getLabel() + "(1)");
                tableLL.addView(linearLayout);
                // The first block cannot be removed, so its delete control is hidden.
                deleteLl.setVisibility(View.GONE);

                // Builds the first block's child rows inside tableLL; any NumberField among them
                // registers a TagBody before initCount runs.
                addView(config.get(i).getProps().getChildren(), tableLL,true);
                parentLl.addView(tableLl);


                LinearLayout detailsLl = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_details, null);
                TextView addDetailsTv = detailsLl.findViewById(R.id.add_details_tv);
                addDetailsTv.setText(config.get(i).getProps().getActionName());

                TextView tableCountTv = null;
                ApprovalThirDto.PropsBean tableProps = null;
                // Scans the children for TotalField. Its total row goes into parentLl after the
                // table, not inside it. If there are several, the last one wins. If there are
                // none, tableCountTv and tableProps stay null.
                for (int a = 0; a < config.get(i).getProps().getChildren().size(); a++) {
//                    初始化合计和要动态添加的输入框

                    if (config.get(i).getProps().getChildren().get(a).getComponentName().equals("TotalField")) {
                        LinearLayout itemTotalField = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_total_field, null);
                        TextView totalNameTv = itemTotalField.findViewById(R.id.name_tv);
                        countTv = itemTotalField.findViewById(R.id.choose_tv);
                        LinearLayout totatll = itemTotalField.findViewById(R.id.rl1);
                        totalNameTv.setText(config.get(i).getProps().getChildren().get(a).getProps().getLabel());
                        parentLl.addView(itemTotalField);
                        // Hooks watchers to this table's number fields whose ids are listed in the
                        // TotalField's totalIds.
                        initCount(countTv, tableLl, config.get(i).getProps().getChildren().get(a).getProps());
                        props = config.get(i).getProps().getChildren().get(a).getProps();
                        tableCountTv = countTv;
                        tableProps = props;
                    }
                }
                // The add-detail button is placed after the total row.
                parentLl.addView(detailsLl);
                final TextView finalCountTv = tableCountTv;
                final ApprovalThirDto.PropsBean finalProps = tableProps;
                final int finalI = i;
                // Each click builds a new block with a header and the table's children, then
                // appends it to this table's container. It records the block's tag, restores this
                // table's total view and props, wires the delete control and attaches watchers.
                // For example, on the first click the block gets tag 0 and its header reads "(2)".
                addDetailsTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LinearLayout linearLayou = (LinearLayout) LayoutInflater.from(ApprovalListActivity.this).inflate(R.layout.item_work_details_header, null);
                        LinearLayout blockLl = (LinearLayout) LayoutInflater.from(ApprovalListActivity.this).inflate(R.layout.item_sec_table, null);
                        LinearLayout deleteLl = linearLayou.findViewById(R.id.delete_ll);
                        blockLl.addView(linearLayou);
                        // The delete control and the block get the same tag, read before
                        // tagList.add, so both equal the index of the new tagList entry.
                        deleteLl.setTag(tagList.size());
                        addView(config.get(finalI).getProps().getChildren(), blockLl,true);
                        // Finds this table's container by the id set as its tag; findViewWithTag
                        // compares tags with equals.
                        LinearLayout addView = parentLl.findViewWithTag(config.get(finalI).getProps().getId());
                        addView.addView(blockLl);
                        showDelete = true;
                        blockLl.setTag(tagList.size());
                        // The new entry's value equals its index, which is how initDeleteData and
                        // initTableListener locate blocks.
                        tagList.add(tagList.size());
                        // Restored here so initTableListener, which reads the fields, captures
                        // this table's total view and props rather than another table's.
                        countTv = finalCountTv;
                        props = finalProps;
                        initTableListener(config.get(finalI).getProps().getLabel(), tableView,detailsCount);
                        detailsCount++;
                        // Passes the whole table container, so initCount walks the number fields
                        // of every block in this table, not only the new one.
                        initCount(countTv,tableView,props);

                    }
                });
            } else if (config.get(i).getComponentName().equals("DDAttachment")) {
                //附件 没数据

            } else if (config.get(i).getComponentName().equals("TextField")) {//单行输入框
                LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_work_textfiled, null);
                TextView nametv1 = linearLayout.findViewById(R.id.name_tv);
                ClearEditText cetv = linearLayout.findViewById(R.id.choose_et);
                TextView botTv = linearLayout.findViewById(R.id.bot_tv);
                if (config.get(i).getProps().isRequired()) {
                    botTv.setVisibility(View.VISIBLE);
                } else {
                    botTv.setVisibility(View.GONE);
                }
                // The view itself is stored, so its text can be read later rather than a value
                // copied now.
                dataMap.put(config.get(i).getProps().getId(), cetv);
                RelativeLayout linear1 = linearLayout.findViewById(R.id.rl1);
                nametv1.setText(config.get(i).getProps().getLabel());
                parentLl.addView(linearLayout);

            } else if (config.get(i).getComponentName().equals("DDProjectSelect")) {//项目
                LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_work_dpsel, null);
                TextView nametv1 = (TextView) linearLayout.findViewById(R.id.name_tv);
                TextView tvDdSelect = linearLayout.findViewById(R.id.choose_tv);
                RelativeLayout linear1 = (RelativeLayout) linearLayout.findViewById(R.id.rl1);
                nametv1.setText(config.get(i).getProps().getLabel());
                TextView botTv = linearLayout.findViewById(R.id.bot_tv);
                if (config.get(i).getProps().isRequired()) {
                    botTv.setVisibility(View.VISIBLE);
                } else {
                    botTv.setVisibility(View.GONE);
                }
                linear1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //项目选择
                    }
                });
                parentLl.addView(linearLayout);

            } else if (config.get(i).getComponentName().equals("DDPersonSelect")) {//单选人
                LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_work_dpsel, null);
                TextView nametv1 = (TextView) linearLayout.findViewById(R.id.name_tv);
                TextView tvDdSelect = linearLayout.findViewById(R.id.choose_tv);
                RelativeLayout linear1 = (RelativeLayout) linearLayout.findViewById(R.id.rl1);
                nametv1.setText(config.get(i).getProps().getLabel());
                TextView botTv = linearLayout.findViewById(R.id.bot_tv);
                if (config.get(i).getProps().isRequired()) {
                    botTv.setVisibility(View.VISIBLE);
                } else {
                    botTv.setVisibility(View.GONE);
                }
                parentLl.addView(linearLayout);
                linear1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //人员选择
                    }
                });
            } else if (config.get(i).getComponentName().equals("TextareaField")) {//多行文本输入框
                LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_work_textaera, null);
                TextView nametv1 = (TextView) linearLayout.findViewById(R.id.name_tv);
                EditText cetv = (EditText) linearLayout.findViewById(R.id.choose_et);
                RelativeLayout linear1 = (RelativeLayout) linearLayout.findViewById(R.id.rl1);
                nametv1.setText(config.get(i).getProps().getLabel());
                TextView botTv = linearLayout.findViewById(R.id.bot_tv);
                if (config.get(i).getProps().isRequired()) {
                    botTv.setVisibility(View.VISIBLE);
                } else {
                    botTv.setVisibility(View.GONE);
                }
                parentLl.addView(linearLayout);

            } else if (config.get(i).getComponentName().equals("DDCustomerSelect")) {//客户
                LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_work_dpsel, null);
                TextView nametv1 = (TextView) linearLayout.findViewById(R.id.name_tv);
                TextView tvDdSelect = linearLayout.findViewById(R.id.choose_tv);
                RelativeLayout linear1 = (RelativeLayout) linearLayout.findViewById(R.id.rl1);
                nametv1.setText(config.get(i).getProps().getLabel());
                TextView botTv = linearLayout.findViewById(R.id.bot_tv);
                if (config.get(i).getProps().isRequired()) {
                    botTv.setVisibility(View.VISIBLE);
                } else {
                    botTv.setVisibility(View.GONE);
                }
                parentLl.addView(linearLayout);
                linear1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //客户选择
                    }
                });
            } else if (config.get(i).getComponentName().equals("TotalField")) {
                LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_total_field, null);
                TextView nametv1 = (TextView) linearLayout.findViewById(R.id.name_tv);
                TextView tvDdSelect = (TextView) linearLayout.findViewById(R.id.choose_tv);
                LinearLayout linear1 = (LinearLayout) linearLayout.findViewById(R.id.rl1);
                nametv1.setText(config.get(i).getProps().getLabel());

            } else if (config.get(i).getComponentName().equals("DDDateField")) {//日期选择字段
                LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_work_dpsel, null);
                TextView nametv1 = linearLayout.findViewById(R.id.name_tv);
                TextView tvDdSelect = linearLayout.findViewById(R.id.choose_tv);
                RelativeLayout linear1 = linearLayout.findViewById(R.id.rl1);
                nametv1.setText(config.get(i).getProps().getLabel());
                TextView botTv = linearLayout.findViewById(R.id.bot_tv);
                if (config.get(i).getProps().isRequired()) {
                    botTv.setVisibility(View.VISIBLE);
                } else {
                    botTv.setVisibility(View.GONE);
                }
                parentLl.addView(linearLayout);
                linear1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        initTimePicker(tvDdSelect);
                    }
                });
            } else if (config.get(i).getComponentName().equals("NumberField")) {//实数
                LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_work_textfiled, null);
                TextView nametv1 = linearLayout.findViewById(R.id.name_tv);
                ClearEditText cetv = linearLayout.findViewById(R.id.choose_et);
                RelativeLayout linear1 = linearLayout.findViewById(R.id.rl1);
                nametv1.setText(config.get(i).getProps().getLabel());
                TextView botTv = linearLayout.findViewById(R.id.bot_tv);
                if (config.get(i).getProps().isRequired()) {
                    botTv.setVisibility(View.VISIBLE);
                } else {
                    botTv.setVisibility(View.GONE);
                }
                // The TagBody is also the field's view tag, which lets initCount find this field
                // by findViewWithTag under a table.
                TagBody tagBody = new TagBody();
                tagBody.setId(config.get(i).getProps().getId());
                tagBodies.add(tagBody);
                parentLl.addView(linearLayout);
                cetv.setTag(tagBody);
                // Stored under its id like a TextField; when a table has several blocks, later
                // blocks overwrite earlier entries with the same id.
                dataMap.put(config.get(i).getProps().getId(), cetv);
            }
        }

    }

    //    根据totalIds计算合计金额
    private void initCount(TextView countTv, LinearLayout tableLl, ApprovalThirDto.PropsBean propsBeans) {
        // A table without a TotalField passes null here, so no watchers are attached.
        if (propsBeans == null) {
            return;
        }
        // Matches each total id against every TagBody; a table with several blocks has several
        // TagBodies sharing one id.
        for (String id : propsBeans.getTotalIds()) {
            for (int j = 0; j < tagBodies.size(); j++) {
                TagBody tagBody1 = tagBodies.get(j);
                if (tagBody1.getId().equals(id)) {
                    // The search is limited to the given table. When the field is missing, its
                    // entry is removed and j steps back so the next entry is not skipped. For
                    // example, with [A,B,C] and B missing at j=1, the list becomes [A,C], j goes
                    // back to 0, and then C is checked at j=1.
                    ClearEditText clearEditText = tableLl.findViewWithTag(tagBody1);
                    if (EmptyUtils.isEmpty(clearEditText)) {
                        tagBodies.remove(tagBody1);
                        j--;
                    } else {
                        // Each text change stores the parsed value on the TagBody and redraws the
                        // total at once.
                        clearEditText.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                // Shows the current text as a toast on every change.
                                ToastUtils.showShort(s.toString());
                                try {
                                    // A real number, so "3.5" counts as 3.5; an empty field or
                                    // text that is no number counts as 0. For example, inputs "4"
                                    // and "x" give a total of 4.0.
                                    tagBody1.setInput(Double.parseDouble(s.toString().trim()));
                                } catch (Exception E) {
                                    tagBody1.setInput(0);
                                }
                                // The sum covers every TagBody in tagBodies, not only this
                                // table's.
                                renderCount(countTv);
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
     * 动态计算合计数量
     *
     * @param countTv
     */
    private void renderCount(TextView countTv) {
        // Adds the stored input of every TagBody and shows the double as text. For example, 4 and
        // 2.5 give "6.5", and an empty list gives "0.0".
        double count = 0;
        for (TagBody tagBody : tagBodies) {
            count += tagBody.getInput();
        }
        countTv.setText(count + "");
    }

    /**
     * Opens the option picker for this field, writing the choice to tvDdSelect.
     */
    private void initListenner(ApprovalThirDto approvalThirDto, int i, TextView tvDdSelect) {
        initOptionPicker(approvalThirDto, i, tvDdSelect);
    }


    private LQRAdapterForRecyclerView<SortModel> mAdapter;
    private RecyclerView personRcv;

    /**
     * Binds the form root and sets up the person grid: four columns, vertical, with a footer
     * button that appends people.
     */
    private void initView() {
        addLl = (LinearLayout) findViewById(R.id.add_view_ll);

        ImageView add1Iv = findViewById(R.id.add1_iv);

        add1Iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(ApprovalListActivity.this, "11", Toast.LENGTH_SHORT).show();
            }
        });
        // Four columns per row.
        MyGridLayoutManager manager = new MyGridLayoutManager(this, 4);
        manager.setScrollEnabled(false);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        DefaultItemAnimator animator = new DefaultItemAnimator();
        // Additions and removals animate over 1000 ms each.
        animator.setAddDuration(1000);
        animator.setRemoveDuration(1000);
        personRcv = findViewById(R.id.approval_person_rcv);
        personRcv.setItemAnimator(animator);
        personRcv.setLayoutManager(manager);

        // The same SortModel instance is added four times, so all four entries share one object.
        final List<SortModel> sortModels = new ArrayList<>();
        final SortModel sortModel = new SortModel("荆轲", "http://img1.gamersky.com/image2015/04/20150417ax_5/image002_S.jpg");
        sortModels.add(sortModel);
        sortModels.add(sortModel);
        sortModels.add(sortModel);
        sortModels.add(sortModel);
        mAdapter = new LQRAdapterForRecyclerView<SortModel>(this, sortModels, R.layout.item_person_gallary) {
            @Override
            public void convert(LQRViewHolderForRecyclerView helper, SortModel item, int position) {
            }
        };
        LinearLayout view = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.footer_person_view, null);
        ImageView addTansIv = view.findViewById(R.id.add_tans_iv);
        final MyAdapter adapter = new MyAdapter(this, sortModels);
        // Each click appends another reference to the shared list and sets the adapter again, so
        // the grid rebinds and shows the new entry.
        addTansIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortModels.add(sortModel);
                personRcv.setAdapter(adapter);
            }
        });
        personRcv.setAdapter(adapter);
        // The footer view is set after the adapter is attached to the RecyclerView.
        adapter.setFooterView(view);
        adapter.setOnItemClickListener(new MyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // i is the position of the clicked item.
                ToastUtils.showShort("位置" + i);

            }
        });
    }


    /**
     * Each holds the picker built most recently; a new one is built every time a picker opens.
     */
    private OptionsPickerView pvOptions;
    private TimePickerView pvTime;

    /**
     * Builds a single-column picker over the field's options. The index options1 is used to read
     * the same list, so the chosen string goes to the TextView and to dataMap under the field's
     * id.
     */
    private void initOptionPicker(final ApprovalThirDto configs, int k, final TextView tvDdSelect) {
        pvOptions = new OptionsPickerView.Builder(ApprovalListActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                Toast.makeText(ApprovalListActivity.this, "选择" + configs.getProps().getOptions().get(options1), Toast.LENGTH_SHORT).show();
                tvDdSelect.setText(configs.getProps().getOptions().get(options1));
                dataMap.put(configs.getProps().getId(), configs.getProps().getOptions().get(options1));
            }
        })
                .setTitleText("选择")
                .setContentTextSize(20)
                .setSelectOptions(0)
                .setTextColorCenter(Color.LTGRAY)
                .isCenterLabel(false)
                .setBackgroundId(0xFFFFFF).build();
        // Only one list is given, so option2 and options3 are not used.
        pvOptions.setPicker(configs.getProps().getOptions());
        pvOptions.show();

    }


    /**
     * 动态添加明细监听器
     */
    public void initTableListener(final String str, final LinearLayout linearLayout, final int i) {
        // Captured now, while the fields hold this table's values, so a later delete redraws the
        // right total even after other tables change the fields.
        final TextView tableCountTv = countTv;
        final ApprovalThirDto.PropsBean tableProps = props;
        // The newest block's tag is tagList.size() - 1, because the add handler has already
        // recorded it. With one added block, size is 1, so the lookup uses tag 0 and the header
        // reads "(2)".
        LinearLayout viewWithTag = linearLayout.findViewWithTag(tagList.size() - 1);
        LinearLayout deleteLl = viewWithTag.findViewById(R.id.delete_ll);
        TextView detailsTv1 = viewWithTag.findViewById(R.id.details_tv);
        detailsTv1.setText(str + "(" + (tagList.size() + 1) + ")");
        deleteLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is read at click time rather than captured, because initDeleteData
                // rewrites tags after each removal.
                Integer object = (Integer) v.getTag();
                LinearLayout viewWithTag = linearLayout.findViewWithTag(object);
                LinearLayout deleteLl = viewWithTag.findViewById(R.id.delete_ll);
                Toast.makeText(ApprovalListActivity.this, "tag" + object, Toast.LENGTH_SHORT).show();
                // object is an Integer, so remove(Object) drops the element equal to it, not the
                // element at that index.
                tagList.remove(object);
                linearLayout.removeView(viewWithTag);
                // Renumbers the blocks that remain before the total is recomputed.
                initDeleteData(str, linearLayout);
                // Runs after removeView so initCount drops the TagBodies of the removed block and
                // the total, shown again at once, leaves its values out.
                initCount(tableCountTv,linearLayout,tableProps);
                if (tableCountTv != null) {
                    renderCount(tableCountTv);
                }
            }
        });
    }

    /**
     * 重新计算位置
     *
     * @param str
     * @param tableLl
     */
    private void initDeleteData(String str, LinearLayout tableLl) {
        // Rewrites each block's label and tags to its position. For example, tagList [0,2] becomes
        // [0,1]: block 0 stays "(2)" and block 2 becomes tag 1 with label "(3)". Blocks are
        // appended in order, so tagList order matches display order.
        for (int i = 0; i < tagList.size(); i++) {
            LinearLayout viewWithTag = tableLl.findViewWithTag(tagList.get(i));
            LinearLayout deleteLl = viewWithTag.findViewById(R.id.delete_ll);
            TextView detailsTv1 = viewWithTag.findViewById(R.id.details_tv);
            detailsTv1.setText(str + "(" + (i + 2) + ")");
            // The block and its delete control are retagged together so later delete clicks still
            // find the block.
            viewWithTag.setTag(i);
            deleteLl.setTag(i);
            tagList.set(i, i);
        }
    }


    /**
     * Shows a year-month-day picker starting at today; the chosen date is written only to
     * tvDdSelect, not to dataMap.
     */
    private void initTimePicker(final TextView tvDdSelect) {

        // 时间选择器
        //因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2012, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2030, 11, 31);

        pvTime = new TimePickerView.Builder(ApprovalListActivity.this, new TimePickerView.OnTimeSelectListener() {
            @Override

            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Formats with DateTimeUtil.DAY_DT_FORMAT; if the result is empty, the TextView
                // keeps its old text.
                String content = TimeUtils.date2String(date, DateTimeUtil.DAY_DT_FORMAT);
                if (EmptyUtils.isNotEmpty(content)) {
                    tvDdSelect.setText(content);
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .setContentSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setBackgroundId(0xFFFFFF) //设置外部遮罩颜色
                .setDecorView(null)
                .build();
        pvTime.show();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

}
