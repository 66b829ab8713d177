/*
 * Binds one goods row of a distribution check. Each DistributionDto in the item is matched by its
 * title to a single control: four checkboxes, three text fields, a date button and a photo strip.
 * Every edit writes straight back into that dto, setting its value and an input flag. The four
 * checkboxes also report each toggle to DistributionActivity.setDistributionCount with a fixed
 * index from 1 to 4. Because row views are recycled, old checkbox listeners are cleared and text
 * watchers kept in view tags are removed before new state is applied, so filling a row never fires
 * the previous row's handlers. Dates are stored in the dto as a seconds-since-epoch string and
 * converted to milliseconds for display and for the picker.
 */
package com.braretia.android.ui.visit.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.check.activity.CheckImageActivity;
import com.braretia.android.ui.check.adapter.VisitDistributionImageAdapter;
import com.braretia.android.ui.visit.activity.DistributionActivity;
import com.braretia.android.ui.visit.bean.DistributionDto;
import com.braretia.android.ui.visit.bean.DistributionOneDto;
import com.braretia.android.ui.visit.bean.VisitImage;
import com.braretia.android.util.DateTimeUtil;
import com.rey.material.widget.CheckBox;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * mContext is the hosting DistributionActivity. It serves as the Context for views, toasts and
 * intents, and it receives the checkbox counts and the photo-deletion callback.
 */
public class DistributionAdapter extends BaseQuickAdapter<DistributionOneDto> {
    private DistributionActivity mContext;
    /**
     * Must be set through setOnItemClickListener before any photo button is tapped, because the
     * click handler calls it without a check.
     */
    private OnItemClickListener mOnItemClickListener = null;

    public DistributionAdapter(DistributionActivity context, @LayoutRes int layoutResId, @Nullable List<DistributionOneDto> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DistributionOneDto item) {
        String goodsName = item.getGoodsName();
        String goodsCode = item.getCode();
        CheckBox checkBox1 = helper.getView(R.id.check_box1);
        CheckBox checkBox2 = helper.getView(R.id.check_box2);
        CheckBox checkBox4 = helper.getView(R.id.check_box4);
        CheckBox checkBox3 = helper.getView(R.id.check_box3);
        // Listeners are detached first so that the setCheckedImmediately calls below only change
        // the recycled views. Otherwise those calls would fire the listeners bound to the previous
        // item, changing that item's dto and the activity's counts.
        checkBox1.setOnCheckedChangeListener(null);
        checkBox2.setOnCheckedChangeListener(null);
        checkBox3.setOnCheckedChangeListener(null);
        checkBox4.setOnCheckedChangeListener(null);
        // An empty code is written as "" so a recycled row never keeps the previous item's code.
        if (EmptyUtils.isNotEmpty(goodsCode)) {
            helper.setText(R.id.goods_code_tv, goodsCode);
        } else {
            helper.setText(R.id.goods_code_tv, "");
        }
        EditText availEt = helper.getView(R.id.k_et);
        EditText priceEt = helper.getView(R.id.j_et);
        EditText displayEt = helper.getView(R.id.m_et);
        Button endBtn = helper.getView(R.id.o_et);
        RecyclerView recyclerView = helper.getView(R.id.explain_photo_rcv);
        if (EmptyUtils.isEmpty(item)) return;
        List<DistributionDto> distributionDtos = item.getDistributionDtos();
        // Each dto updates only the control whose title it carries. The title string is the only
        // link between data and view.
        if(EmptyUtils.isNotEmpty(distributionDtos)){
            for (DistributionDto dto : distributionDtos) {
                String title = dto.getTitle();
                String value = dto.getValue();
                switch (title) {
                    case "分销":
                        // Only the exact value "1" checks the box; null, "" and any other value
                        // such as "0" leave it unchecked.
                        if (EmptyUtils.isNotEmpty(value)) {
                            if (value.equals("1")) {
                                checkBox1.setCheckedImmediately(true);
                            } else {
                                checkBox1.setCheckedImmediately(false);
                            }
                        } else {
                            checkBox1.setCheckedImmediately(false);
                        }
                        // For checkboxes the input flag follows the checked state and the value
                        // becomes "1" or "0". The activity is told first, with index 1 for this
                        // box.
                        checkBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                // The index identifies the box to the activity: 1 分销, 2 缺货, 3 断货,
                                // 4 促销.
                                mContext.setDistributionCount(1, isChecked);
                                if (isChecked) {
                                    dto.setInput(true);
                                    dto.setValue("1");
                                } else {
                                    dto.setInput(false);
                                    dto.setValue("0");
                                }
                            }
                        });
                        break;
                    case "缺货":
                        if (EmptyUtils.isNotEmpty(value)) {
                            if (value.equals("1")) {
                                checkBox2.setCheckedImmediately(true);
                            } else {
                                checkBox2.setCheckedImmediately(false);
                            }
                        } else {
                            checkBox2.setCheckedImmediately(false);
                        }
                        // Same rule as above, reported with index 2.
                        checkBox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                mContext.setDistributionCount(2, isChecked);
                                if (isChecked) {
                                    dto.setInput(true);
                                    dto.setValue("1");
                                } else {
                                    dto.setInput(false);
                                    dto.setValue("0");
                                }
                            }
                        });
                        break;
                    case "断货":
                        if (EmptyUtils.isNotEmpty(value)) {
                            if (value.equals("1")) {
                                checkBox3.setCheckedImmediately(true);
                            } else {
                                checkBox3.setCheckedImmediately(false);
                            }
                        } else {
                            checkBox3.setCheckedImmediately(false);
                        }
                        // check_box3 belongs to 断货 and reports index 3, while check_box4 belongs
                        // to 促销; the ids and titles do not follow the same order.
                        checkBox3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                mContext.setDistributionCount(3, isChecked);
                                if (isChecked) {
                                    dto.setInput(true);
                                    dto.setValue("1");
                                } else {
                                    dto.setInput(false);
                                    dto.setValue("0");
                                }
                            }
                        });
                        break;
                    case "促销":
                        if (EmptyUtils.isNotEmpty(value)) {
                            if (value.equals("1")) {
                                checkBox4.setCheckedImmediately(true);
                            } else {
                                checkBox4.setCheckedImmediately(false);
                            }
                        } else {
                            checkBox4.setCheckedImmediately(false);
                        }
                        // Same rule as above, reported with index 4.
                        checkBox4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                mContext.setDistributionCount(4, isChecked);
                                if (isChecked) {
                                    dto.setInput(true);
                                    dto.setValue("1");
                                } else {
                                    dto.setInput(false);
                                    dto.setValue("0");
                                }
                            }
                        });
                        break;
                    case "库存":
                        // The watcher from this view's previous binding is kept in its tag. It is
                        // removed before setText, so loading the new value doesn't write into the
                        // old dto and watchers don't pile up on one EditText.
                        if (availEt.getTag() instanceof TextWatcher) {
                            availEt.removeTextChangedListener((TextWatcher) availEt.getTag());
                        }
                        // The value is set before the new watcher is attached, so filling the
                        // field does not mark the dto as edited.
                        availEt.setText(value);
                        TextWatcher watcher = new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                // An empty field is stored as "". The input flag is true only
                                // while the text differs from the value seen at bind time. For
                                // example, with value "12", typing "123" sets input true and
                                // deleting back to "12" sets it false.
                                dto.setValue(s.length() > 0 ? s.toString() : "");
                                if (StringUtils.equals(value,s.toString())){
                                    dto.setInput(false);
                                }else {
                                    dto.setInput(true);
                                }
                            }
                        };
                        availEt.addTextChangedListener(watcher);
                        // The tag is how the next binding of this view finds the watcher to
                        // remove.
                        availEt.setTag(watcher);
                        break;
                    case "价格":
                        // Price uses the same remove, fill, watch and tag steps as stock.
                        if (priceEt.getTag() instanceof TextWatcher) {
                            priceEt.removeTextChangedListener((TextWatcher) priceEt.getTag());
                        }
                        priceEt.setText(value);
                        TextWatcher priceWather = new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                // Same rule as stock: input is true only while the text differs
                                // from the bound value.
                                dto.setValue(s.length() > 0 ? s.toString() : "");
                                if (StringUtils.equals(value,s.toString())){
                                    dto.setInput(false);
                                }else {
                                    dto.setInput(true);
                                }
                            }
                        };
                        priceEt.addTextChangedListener(priceWather);
                        priceEt.setTag(priceWather);
                        break;
                    case "排面":
                        // Display count uses the same remove, fill, watch and tag steps as stock.
                        if (displayEt.getTag() instanceof TextWatcher) {
                            displayEt.removeTextChangedListener((TextWatcher) displayEt.getTag());
                        }
                        displayEt.setText(value);
                        TextWatcher displayWather = new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                dto.setValue(s.length() > 0 ? s.toString() : "");
                                if (StringUtils.equals(value,s.toString())){
                                    dto.setInput(false);
                                }else {
                                    dto.setInput(true);
                                }
                            }
                        };
                        displayEt.addTextChangedListener(displayWather);
                        displayEt.setTag(displayWather);
                        break;
                    case "货龄":
                        // The value is seconds since epoch as a string. A value that is missing or
                        // not a number is caught and becomes 0.
                        long millis = 0;
                        try {
                            millis = Long.parseLong(value);
                        } catch (Exception e) {
                        }
                        // Converts seconds to milliseconds, for example "1500000000" becomes
                        // 1500000000000.
                        long time = millis * 1000;
                        String selText = TimeUtils.millis2String(time, DateTimeUtil.DAY_DT_FORMAT);
                        // An empty value shows the grey "请选择" placeholder; otherwise the formatted
                        // date is shown in dark text.
                        if (EmptyUtils.isNotEmpty(value)){
                            endBtn.setText(selText);
                            endBtn.setTextColor(Color.parseColor("#333333"));
                        }else {
                            endBtn.setTextColor(Color.parseColor("#999999"));
                            endBtn.setText("请选择");
                        }
                        endBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Passes the milliseconds captured at bind time; 0 makes the
                                // picker open at the current date.
                                initDateSelect(endBtn, time, dto);

                            }
                        });
                        break;
                    case "陈列情况拍照":
                        // Hands the listener the row position, the photo dto and the strip's
                        // RecyclerView, so the host can add an image and refresh that strip.
                        helper.getView(R.id.photo_iv).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mOnItemClickListener.onItemClick(view, helper.getPosition(),dto,recyclerView);
                            }
                        });
                        // The strip gets a new adapter on every bind, built on the dto's own image
                        // list.
                        setAdapter(recyclerView, dto.getImageList());
                        break;

                }
            }

        }



        // The title is set last, after all dto-driven controls.
        helper.setText(R.id.goods_title, goodsName);
    }
    /**
     * 定义接口
     */
    public interface OnItemClickListener {
        /**
         * Called for the photo button with the row position, the photo dto and its image strip.
         */
        void onItemClick(View v, int position, DistributionDto dto, RecyclerView photoColorRcv);

        void onClick(int position, VisitImage visitImage);
    }

    /**
     * 定义监听
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        // Stores the callback that the photo button needs; passing null clears it.
        this.mOnItemClickListener = onItemClickListener;
    }
    /**
     * 填写时间
     */

    private void initDateSelect(Button textView, long endTimeStamp, DistributionDto dto) {
        // Hides the soft keyboard, which one of the row's text fields may have opened, before the
        // picker shows.
        KeyboardUtils.hideSoftInput(mContext);
        Calendar selectedDate = Calendar.getInstance();
        // 0 means no stored date, so the picker starts at now; otherwise it starts at the stored
        // date.
        if (endTimeStamp != 0){
            selectedDate.setTimeInMillis(endTimeStamp);
        }
        // 系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 and 11 are January and December. Only the date is
        // set on both bounds, and the time of day stays at the current time.
        Calendar endDate = Calendar.getInstance();
        // 设置为2012.01.01

        startDate.set(2012, 0, 1);
        // 设置为2030.12.31
        endDate.set(2030, 11, 31);

        // The picker shows only the year, month and day wheels; the hour, minute and second flags
        // are false.
        TimePickerView pvTime = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The display text and the stored value come from the same picked date, but in
                // different forms.
                String selectTime = TimeUtils.date2String(date, DateTimeUtil.DAY_DT_FORMAT);

                // Divides by 1000 to store seconds, matching the parse-and-multiply in the 货龄
                // case. For example, 1500000000123 ms is stored as "1500000000".
                long dateMillis = TimeUtils.date2Millis(date) / 1000;
                if (EmptyUtils.isNotEmpty(selectTime)){
                    textView.setText(selectTime);
                    textView.setTextColor(Color.parseColor("#333333"));
                    // A picked date marks the dto as edited, and the button switches to the dark
                    // text colour.
                    if (EmptyUtils.isNotEmpty(dto)){
                        dto.setValue(String.valueOf(dateMillis));
                        dto.setInput(true);
                    }
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(true)
                .setContentSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setBackgroundId(0x00FFFFFF)
                .setDecorView(null)
                .build();
        pvTime.show();
    }
    /**
     * Builds the horizontal image strip for one row on top of the given image list, with a delete
     * handler and a preview handler.
     */
    public void setAdapter(final RecyclerView recyclerView, final List<VisitImage> accountTypeDtos){
        final VisitDistributionImageAdapter quickAccountPhotoAdapter = new VisitDistributionImageAdapter(mContext, R.layout.item_quick_account_photo, accountTypeDtos);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setAdapter(quickAccountPhotoAdapter);
        // Delete removes the image from the strip and then tells the activity. If removal throws,
        // the catch empties the whole list and redraws the strip.
        quickAccountPhotoAdapter.setOnItemClickListener(new VisitDistributionImageAdapter.OnItemClickListener() {
            @Override
            public void onClick(int pos, VisitImage bean) {
                try {
                    quickAccountPhotoAdapter.remove(pos);
                    mContext.deletePic();
                } catch (Exception e) {
                    accountTypeDtos.clear();
                    quickAccountPhotoAdapter.notifyDataSetChanged();
                }
            }
        });
        // A tap collects every non-null image with a non-empty path into ids, skipping the rest.
        // For example, [a, null, an image with an empty path, b] gives [a, b].
        quickAccountPhotoAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                List<String> ids=new ArrayList<>();
                for (VisitImage image:accountTypeDtos){
                    if (EmptyUtils.isEmpty(image))continue;
                    if (EmptyUtils.isNotEmpty(image.getPath())){
                        ids.add(image.getPath());
                    }
                }
                // Opens the preview only when the tapped image and its path exist; otherwise it
                // shows the "unavailable" toast.
                if (EmptyUtils.isNotEmpty(quickAccountPhotoAdapter.getItem(position))){
                    if (EmptyUtils.isNotEmpty(quickAccountPhotoAdapter.getItem(position).getPath())){
                        Intent intent=new Intent(mContext, CheckImageActivity.class);
                        // The cast holds because ids was created as an ArrayList above.
                        intent.putStringArrayListExtra("ids", (ArrayList<String>) ids);
                        intent.putExtra("attid", quickAccountPhotoAdapter.getItem(position).getPath());
                        mContext.startActivity(intent);
                    }else {
                        ToastUtils.showShort("该图片不可用");
                    }
                }else {
                    ToastUtils.showShort("该图片不可用");
                }


            }
        });
    }

}
