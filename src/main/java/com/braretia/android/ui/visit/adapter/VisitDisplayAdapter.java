/*
 * Renders display-check items as rows of one shared layout, showing a single section per item
 * according to its type: 1 a check box, 2 a count field, 3 a date picker, 4 a remark field, 5 a
 * photo strip. Each edit is written straight back into the item's value string: "1" or "0" for the
 * box, the text as typed, or the date in seconds. Photo rows hand taps on the photo button to the
 * listener given to setOnItemClickListener. They also build a nested horizontal adapter that
 * deletes photos on request and opens the tapped one in CheckImageActivity. Any other type hides
 * every section.
 */
package com.braretia.android.ui.visit.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.constants.Const;
import com.braretia.android.ui.check.activity.CheckImageActivity;
import com.braretia.android.ui.check.adapter.VisitDistributionImageAdapter;
import com.braretia.android.ui.visit.bean.VisitDisplayDto;
import com.braretia.android.ui.visit.bean.VisitImage;
import com.braretia.android.util.DateTimeUtil;
import com.rey.material.widget.CheckBox;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class VisitDisplayAdapter extends BaseQuickAdapter<VisitDisplayDto> {
    /**
     * Used for the picker, the nested adapters and starting the viewer. initDateSelect casts it to
     * Activity, so it must be one.
     */
    private Context mContext;
    /**
     * Only photo rows call it. It must be set before a photo button is tapped.
     */
    private OnItemClickListener mOnItemClickListener = null;

    public VisitDisplayAdapter(Context context, @LayoutRes int layoutResId, @Nullable List<VisitDisplayDto> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final VisitDisplayDto item) {
        final int type = item.getType();
        // Fetched for every type but used only by type 5.
        RecyclerView recyclerView = helper.getView(R.id.explain_photo_rcv);
        final String value = item.getValue();
        // Each case shows its own section and hides the other four, because a recycled row view
        // may come from a row of another type.
        switch (type) {
            case 1:
                final CheckBox checkBox = helper.getView(R.id.check_box1);
                // The old listener is cleared before the state is set, so a recycled view does not
                // write into the item it last showed.
                checkBox.setOnCheckedChangeListener(null);
                checkBox.setCheckedImmediately(item.isChecked());
                checkBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        // The value mirrors the box as "1" or "0", so unticking stores "0" and
                        // never an empty value.
                        item.setChecked(b);
                        if(b){
                            item.setValue("1");
                        }else{
                            item.setValue("0");
                        }
                    }
                });
                ((TextView) helper.getView(R.id.norm_tv)).setText(item.getName());
                helper.getView(R.id.check_rl).setVisibility(View.VISIBLE);
                helper.getView(R.id.image_rl).setVisibility(View.GONE);
                helper.getView(R.id.remark_rl).setVisibility(View.GONE);
                helper.getView(R.id.display_count_rl).setVisibility(View.GONE);
                helper.getView(R.id.display_time_rl).setVisibility(View.GONE);

                break;
            case 2:
                EditText choose_et = helper.getView(R.id.choose_et);
                TextView display_count_tv = helper.getView(R.id.display_count_tv);
                // The watcher is kept in the view's tag so the next bind can remove it. Without
                // that, a recycled field would keep writing into every item it had shown before.
                if (choose_et.getTag() instanceof TextWatcher) {
                    choose_et.removeTextChangedListener((TextWatcher) choose_et.getTag());
                }
                // The text is set after the old watcher is removed and before the new one is
                // added, so filling the field does not fire any watcher.
                choose_et.setText(value);
                display_count_tv.setText(item.getName());
                final TextWatcher et_NumWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        String temp = "";
                        // An empty field is stored as "", not null.
                        temp = (editable.length() > 0 ? editable.toString() : "");
                        item.setValue(temp);
                    }
                };
                choose_et.addTextChangedListener(et_NumWatcher);
                choose_et.setTag(et_NumWatcher);
                helper.getView(R.id.check_rl).setVisibility(View.GONE);
                helper.getView(R.id.image_rl).setVisibility(View.GONE);
                helper.getView(R.id.remark_rl).setVisibility(View.GONE);
                helper.getView(R.id.display_count_rl).setVisibility(View.VISIBLE);
                helper.getView(R.id.display_time_rl).setVisibility(View.GONE);


                break;
            case 3:
                final TextView time_tv = helper.getView(R.id.time_tv);
                final TextView display_time_tv = helper.getView(R.id.display_time_tv);
                // The value holds seconds. A missing or non-numeric value throws, which is caught
                // and leaves 0.
                long temp = 0;
                try {
                    temp = Long.parseLong(value);
                } catch (Exception e) {
                }
                // The value is turned into milliseconds, for example "1500000000" becomes
                // 1500000000000. A result of 0 means no date is stored.
                final long selectTime = temp * 1000;
                display_time_tv.setText(item.getName());
                // The date is formatted even when the value is empty, but then it is not shown,
                // because the prompt is shown instead.
                String k = TimeUtils.millis2String(selectTime, DateTimeUtil.DAY_DT_FORMAT);
                helper.getView(R.id.display_time_rl).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The picker opens at the date captured when the row was bound. A pick
                        // updates the item and the label, but not this captured value, until the
                        // row is bound again.
                        initDateSelect(time_tv, selectTime, item);
                    }
                });
                // An empty value shows the prompt in gray. Otherwise the formatted date is shown
                // in dark gray.
                if (EmptyUtils.isEmpty(value)) {
                    time_tv.setText("请选择");
                    time_tv.setTextColor(Const.COLOR_GRAY);
                } else {
                    time_tv.setText(k);
                    time_tv.setTextColor(Const.COLOR_DARK_GRAY);
                }
                helper.getView(R.id.check_rl).setVisibility(View.GONE);
                helper.getView(R.id.image_rl).setVisibility(View.GONE);
                helper.getView(R.id.remark_rl).setVisibility(View.GONE);
                helper.getView(R.id.display_count_rl).setVisibility(View.GONE);
                helper.getView(R.id.display_time_rl).setVisibility(View.VISIBLE);


                break;
            case 4:
                EditText editText = (EditText) helper.getView(R.id.edit_text);
                // The item's name serves as the hint instead of a separate label.
                editText.setHint(item.getName());
                // This uses the same tag scheme as the count field, so a recycled remark box stops
                // writing into its previous item.
                if (editText.getTag() instanceof TextWatcher) {
                    editText.removeTextChangedListener((TextWatcher) editText.getTag());
                }
                editText.setText(value);
                final TextWatcher et_TxtWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        String temp = "";
                        temp = (editable.length() > 0 ? editable.toString() : "");
                        item.setValue(temp);
                    }
                };
                editText.addTextChangedListener(et_TxtWatcher);
                editText.setTag(et_TxtWatcher);

                helper.getView(R.id.check_rl).setVisibility(View.GONE);
                helper.getView(R.id.image_rl).setVisibility(View.GONE);
                helper.getView(R.id.remark_rl).setVisibility(View.VISIBLE);
                helper.getView(R.id.display_count_rl).setVisibility(View.GONE);
                helper.getView(R.id.display_time_rl).setVisibility(View.GONE);
                break;
            case 5:
                ((TextView) helper.getView(R.id.photo_title_tv)).setText(item.getName());
                helper.getView(R.id.check_rl).setVisibility(View.GONE);
                helper.getView(R.id.image_rl).setVisibility(View.VISIBLE);
                helper.getView(R.id.remark_rl).setVisibility(View.GONE);
                helper.getView(R.id.display_count_rl).setVisibility(View.GONE);
                helper.getView(R.id.display_time_rl).setVisibility(View.GONE);
                helper.getView(R.id.photo_iv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Hands over the tapped view, the row position, the item and its photo
                        // strip.
                        mOnItemClickListener.onItemClick(view, helper.getPosition(), item, recyclerView);
                    }
                });
                // A new nested adapter is built on every bind, over the item's own image list.
                setAdapter(recyclerView, item.getImageList());
                break;
            default:
                // Unknown types hide bg_view as well as every section.
                helper.getView(R.id.bg_view).setVisibility(View.GONE);
                helper.getView(R.id.check_rl).setVisibility(View.GONE);
                helper.getView(R.id.image_rl).setVisibility(View.GONE);
                helper.getView(R.id.remark_rl).setVisibility(View.GONE);
                helper.getView(R.id.display_count_rl).setVisibility(View.GONE);
                helper.getView(R.id.display_time_rl).setVisibility(View.GONE);
                break;
        }

    }

    /**
     * Opens a picker with only year, month and day wheels, starting at selectTime. When a date is
     * picked, the label shows it formatted and dto stores it as seconds.
     */
    private void initDateSelect(final TextView textView, long selectTime, final VisitDisplayDto dto) {
        // The cast throws unless mContext is an Activity.
        KeyboardUtils.hideSoftInput((Activity) mContext);
        Calendar selectedDate = Calendar.getInstance();//当前需要显示的时间
        // Zero means no stored date, so the picker opens at the current time.
        if (selectTime != 0) {
            selectedDate.setTimeInMillis(selectTime);
        }
        //可选范围的起止时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Only the date fields are changed. The calendars keep the time of day of the moment they
        // were created.
        startDate.set(2012, Calendar.JANUARY, 1);
        endDate.set(2030, Calendar.DECEMBER, 31);
        //时间选择器
        TimePickerView pvTime = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = TimeUtils.date2String(date, DateTimeUtil.DAY_DT_FORMAT);
                // Dividing by 1000 stores seconds, matching the multiplication by 1000 done at
                // bind time. For example, a pick at 1500000000000 ms stores "1500000000".
                long timeMillis = TimeUtils.date2Millis(date) / 1000;
                if (EmptyUtils.isNotEmpty(time)) {
                    textView.setText(time);
                    textView.setTextColor(Color.parseColor("#333333"));
                    // For an object, isNotEmpty reduces to a null check, so a null dto still gets
                    // its label updated.
                    if (EmptyUtils.isNotEmpty(dto)) {
                        dto.setValue(String.valueOf(timeMillis));
                    }

                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(true)
                .setContentSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setBackgroundId(0xFFFFFF)
                .setDecorView(null)
                .build();
        // The flags passed to setType turn on only the year, month and day wheels, even though
        // labels are given for all six.
        pvTime.show();
    }

    /**
     * Builds a horizontal strip over images, with delete and view handlers, and attaches it to the
     * row's RecyclerView.
     */
    private void setAdapter(RecyclerView recyclerView, final List<VisitImage> images) {
        final VisitDistributionImageAdapter quickAccountPhotoAdapter = new VisitDistributionImageAdapter(mContext, R.layout.item_quick_account_photo, images);
        final LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setAdapter(quickAccountPhotoAdapter);
        quickAccountPhotoAdapter.setOnItemClickListener(new VisitDistributionImageAdapter.OnItemClickListener() {
            @Override
            public void onClick(int postion, VisitImage image) {
                try {
                    // The photo is looked up again, as a second tap before the strip is laid out
                    // again may find it removed or the others moved. If remove fails, the list is
                    // kept as it is and redrawn, and the failure is shown.
                    quickAccountPhotoAdapter.remove(images.indexOf(image));
                } catch (Exception ex) {
                    ToastUtils.showShort("删除失败");
                    quickAccountPhotoAdapter.notifyDataSetChanged();
                }
            }
        });
        quickAccountPhotoAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // The viewer gets the path of every photo that has a non-empty path, plus the
                // tapped photo's path under "attid".
                List<String> fileIds = new ArrayList<>();
                for (VisitImage image : images) {
                    if (EmptyUtils.isNotEmpty(image) && EmptyUtils.isNotEmpty(image.getPath())) {
                        fileIds.add(image.getPath());
                    }
                }
                // A null photo, or one without a path, is not opened, and the same message is
                // shown in both cases.
                if (EmptyUtils.isNotEmpty(quickAccountPhotoAdapter.getItem(i))) {
                    if (EmptyUtils.isNotEmpty(quickAccountPhotoAdapter.getItem(i).getPath())) {
                        Intent intent = new Intent(mContext, CheckImageActivity.class);
                        // The cast holds because fileIds was created as an ArrayList.
                        intent.putStringArrayListExtra("ids", (ArrayList<String>) fileIds);
                        intent.putExtra("attid", quickAccountPhotoAdapter.getItem(i).getPath());
                        mContext.startActivity(intent);
                    } else {
                        ToastUtils.showShort("该图片不可用");
                    }
                } else {
                    ToastUtils.showShort("该图片不可用");
                }

            }
        });
    }

    /**
     * Gives the listener the row's item and photo strip, together with the tapped view and the row
     * position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int i, VisitDisplayDto dto, RecyclerView rcv);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;

    }
}
