/*
 * Binds ProductInfoColDto rows, each with two checkboxes that exclude each other, an exception
 * warning icon, a goods-age date button and a reset link. The checkbox listeners write selected,
 * selected2, normId and fieldCheck back into the item, so the data list carries the user's
 * choices. The date picker and the reset link also save or delete the age through
 * ExamineGoodsAgeRepository, keyed by examine store id and goods id. Each row's listeners are
 * detached before its boxes are set from the item, so that binding a recycled row does not run the
 * previous item's handlers.
 */
package com.braretia.android.ui.check.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.db.model.check.ExamineGoodsAge;
import com.braretia.android.db.repository.check.ExamineGoodsAgeRepository;
import com.braretia.android.ui.check.entity.ProductInfoColDto;
import com.braretia.android.util.DateTimeUtil;
import com.rey.material.widget.CheckBox;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ProductInfoCollAdapter  extends BaseQuickAdapter<ProductInfoColDto> {
    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener  {
        void onItemClick(View view, int pos);
    }
    private Context mContext;

    public ProductInfoCollAdapter(Context context, @LayoutRes int layoutResId, @Nullable List<ProductInfoColDto> list) {
        // The layout id argument is not used, and item_product_info_col is always inflated.
        super( R.layout.item_product_info_col, list);
        this.mContext=context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ProductInfoColDto item) {
        helper.setText(R.id.title_tv, item.getName());
        final View layout=helper.getView(R.id.exception_Rl);
        final CheckBox checkBox=helper.getView(R.id.check_box1);
        final CheckBox checkBox2=helper.getView(R.id.check_box2);
        final ImageView warningIv=helper.getView(R.id.warning_iv);
        // The old listener is removed before the box state is restored, because otherwise setting
        // the state could call a listener that still holds the item this view showed before.
        checkBox.setOnCheckedChangeListener( null);
        final TextView textView=helper.getView(R.id.reset_tv);
        LogUtils.d("CHECK搜索BOX1 {}", item);
        if (item.isSelected()){
            checkBox.setCheckedImmediately(true);
        } else {
            checkBox.setCheckedImmediately(false);
        }

         if(item.isExcption()){
            warningIv.setVisibility(View.VISIBLE);
        }else{
             warningIv.setVisibility(View.GONE);
         }
         checkBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setSelected(isChecked);
                LogUtils.d("CHECKBOX1 {}",isChecked);
                // Checking box 1 sets norm 1 and unchecks box 2. Unchecking a box leaves
                // fieldCheck at 1 while the other box is still ticked.
                if(isChecked){
                    item.setNormId(1L);
                    item.setFieldCheck(1L);
                    // Unchecking box 2 runs its own listener, which clears selected2. That
                    // listener then keeps fieldCheck at 1 because selected is already true.
                    checkBox2.setChecked(false);
                }else{
                    item.setFieldCheck(item.isSelected2() ? 1L : 0L);
                }
            }
        });

        checkBox2.setOnCheckedChangeListener( null);
        // Box 1 wins when both flags are true: box 2 is shown unchecked, although the item's
        // selected2 flag is left as it is.
        if (item.isSelected()){
            checkBox2.setCheckedImmediately(false);
        }else{
            if(item.isSelected2()){
                checkBox2.setCheckedImmediately(true);
            }else{
                checkBox2.setCheckedImmediately(false);
            }
        }
        // fieldCheck is recomputed on every bind from the two flags, giving 1 if either box is
        // selected and 0 if neither is.
        if(item.isSelected()||item.isSelected2()){
            item.setFieldCheck(1L);
        }else{
            item.setFieldCheck(0L);
        }
        checkBox2.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setSelected2(isChecked);

                LogUtils.d("CHECKBOX2 {}",isChecked);
                // Checking box 2 sets norm 4 and unchecks box 1, whose listener keeps fieldCheck
                // at 1 as box 2 is now ticked.
                if(isChecked){
                    item.setNormId(4L);
                    item.setFieldCheck(1L);
                    checkBox.setChecked(false);
                }else{
                    item.setFieldCheck(item.isSelected() ? 1L : 0L);
                }

            }
        });
        // Taps on the exception area pass the view and the holder position to the listener, which
        // is called without a null check.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, helper.getPosition());
            }
        });


        final Button ageTv=helper.getView(R.id.goods_age_tv);
        // Age is stored in seconds and multiplied by 1000 to give milliseconds for formatting. A
        // value of 0 means no age has been chosen, and the grey placeholder text is shown instead.
        long a1=item.getAge()*1000;

        if (a1 != 0){
            ageTv.setText(TimeUtils.millis2String(a1, DateTimeUtil.DAY_DT_FORMAT));
            ageTv.setTextColor(Color.parseColor("#333333"));
        } else {
            ageTv.setText("请选择货龄");
            ageTv.setTextColor(Color.parseColor("#666666"));
        }
        ageTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The age is read again at click time, so the picker opens on the latest value
                // even if it changed after this bind.
                long a1=item.getAge()*1000;;
                initDateSelect(ageTv, a1,item,checkBox);
            }
        });
        textView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Reset deletes the stored age record, clears the button and sets the item's age
                // to 0. Both checkboxes are left as they are.
                ExamineGoodsAgeRepository examineGoodsAgeRepository=ExamineGoodsAgeRepository.getInstance();
                examineGoodsAgeRepository.deleteAgeByExStoreIdAndGoodsId(item.getExamineStoreId(),item.getGoodId());
                ageTv.setText("请选择货龄");
                ageTv.setTextColor(Color.parseColor("#666666"));
                item.setAge(0);
            }
        });
    }

    /**
     * Opens a day-only date picker that starts at the current age, or at the current time when the
     * age is 0. Choosing a date writes the age in seconds to the item and saves it through the
     * repository. If box 2 is not ticked, choosing a date also ticks box 1.
     */
    private void initDateSelect(final Button ageTv, long a1, final ProductInfoColDto dto, final CheckBox checkBox) {
        final ExamineGoodsAgeRepository examineGoodsAgeRepository=  ExamineGoodsAgeRepository.getInstance();
       // The id is taken when the picker opens. It is used only if no age record exists yet for
       // this store and goods pair.
       final long id= DateTimeUtil.msTime();
        final Calendar selectedDate = Calendar.getInstance();//系统当前时间
        if (a1 != 0){
            selectedDate.setTimeInMillis(a1);
        }
        //获取系统当前时间
        Calendar startDate = Calendar.getInstance();
        // The end of the range is the current moment, so future dates cannot be selected.
        Calendar endDate = Calendar.getInstance();
        //设置时间范围
        startDate.set(2012, 1, 1);

        TimePickerView pvTime = new TimePickerView.Builder(mContext,new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String dateString=TimeUtils.date2String(date, DateTimeUtil.DAY_DT_FORMAT);
                // Divides by 1000 to match the seconds unit that getAge and the stored record use.
                long last=TimeUtils.date2Millis(date)/1000;
                ExamineGoodsAge examineGoodsAge=examineGoodsAgeRepository.findAgesByExamineStoreIdAndGoodsId(dto.getExamineStoreId(),dto.getGoodId());
                // When no record exists for this store and goods pair, a new one is created with
                // the precomputed id. An existing record keeps its own id, so insertOrReplace
                // updates it in place.
                if(EmptyUtils.isEmpty(examineGoodsAge)){
                    examineGoodsAge=new ExamineGoodsAge();
                    examineGoodsAge.setId(id);
                }
                if (EmptyUtils.isNotEmpty(dateString)) {
                    ageTv.setText(dateString);
                    ageTv.setTextColor(Color.parseColor("#333333"));
                    if(EmptyUtils.isNotEmpty(dto)){
                        dto.setAge(last);
                    }
                    // The creation time is set only when it is still 0, so later edits keep the
                    // first creation time.
                    if(examineGoodsAge.getCreateTime()==0){
                        examineGoodsAge.setCreateTime(TimeUtils.getNowMills()/1000);
                    }
                    examineGoodsAge.setExamineStoreId(dto.getExamineStoreId());
                    examineGoodsAge.setGenerateDate(last);
                    examineGoodsAge.setGoodsId(dto.getGoodId());
                    examineGoodsAgeRepository.insertOrReplaceGoodsAge(examineGoodsAge);
                    // The box is set without waiting for user input, and only when box 2 is not
                    // ticked, which keeps the two boxes exclusive.
                    if(!dto.isSelected2()){
                        checkBox.setCheckedImmediately(true);
                    }
                }
            }
        })
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(true)
                .setContentSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setBackgroundId(0xFFFFFF)
                .setDecorView(null)
                .build();
        pvTime.show();

    }
}
