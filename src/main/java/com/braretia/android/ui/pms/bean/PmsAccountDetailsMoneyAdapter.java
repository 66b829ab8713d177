/*
 * Binds each salary detail item to a list row, writing the name, a role label chosen from the
 * level, the account, and the total salary formatted with grouping and two decimals plus a yuan
 * suffix. A private helper builds and shows a bubble popup with an absence count, anchored at an
 * image view. The constructor fixes the popup's preferred side to the right.
 */
package com.braretia.android.ui.pms.bean;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.xujiaji.happybubble.BubbleDialog;
import com.xujiaji.happybubble.BubbleLayout;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

public class PmsAccountDetailsMoneyAdapter extends BaseQuickAdapter<PmsAccountDetailsMoneyDto.PmsAppActivitySalaryDetailsVosBean> {
    private Context context;
    private BubbleDialog mCurrentDialog;
    private BubbleDialog.Position mPosition;
    public PmsAccountDetailsMoneyAdapter(int layoutResId, List<PmsAccountDetailsMoneyDto.PmsAppActivitySalaryDetailsVosBean> data,Context context) {
        super(layoutResId, data);
        this.context = context;
         mPosition= BubbleDialog.Position.RIGHT;
    }

    @Override
    protected void convert(BaseViewHolder helper, PmsAccountDetailsMoneyDto.PmsAppActivitySalaryDetailsVosBean item) {
        helper.setText(R.id.name_tv,item.getName());
        String position="";

        // Levels other than 1, 2 or 3 leave the label empty, so the position text is blank.
        switch (item.getLevel()){
            case 1:
                position="促销员";
                break;
            case 2:
                position= "驻点督导";
                break;
            case 3:
                position= "巡店督导";
                break;
        }

        String salary="";
        BigDecimal am = item.getTotalSalary();
        // The pattern ",##0.00" groups thousands and always shows two decimals, so 12345.6 becomes
        // 12,345.60.
        DecimalFormat df = new DecimalFormat(",##0.00");
        // A null total leaves salary empty, so the row shows only the 元 suffix.
        if (EmptyUtils.isNotEmpty(am)){
             salary=df.format(am);
        }
        helper.setText(R.id.position_tv,position);
        helper.setText(R.id.number_tv,item.getAccount());
        helper.setText(R.id.all_salary_tv,salary+"元");
    }

    private void initNormalPopupIfNeed(ImageView clickTv, int dayCount ) {

        BubbleLayout bubbleLayout = new BubbleLayout(context);
        bubbleLayout.setBubbleRadius(10);
        bubbleLayout.setLookLength(20);
        bubbleLayout.setLookWidth(15);
        bubbleLayout.setLookPosition(0);

        LinearLayout bubbleView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_view3, null);
        ((TextView) bubbleView.findViewById(R.id.attendance_count_tv)).setText("缺勤 " + dayCount + " 次");

        // mCurrentDialog is replaced on each call, so it holds only the most recently built
        // dialog.
        mCurrentDialog = new BubbleDialog(context)
                .addContentView(bubbleView)
                .setClickedView(clickTv)
                .setPosition(mPosition)
                .setTransParentBackground()
                .autoPosition(null)
                .setThroughEvent(false, true)
                .setBubbleLayout(bubbleLayout)
                .calBar(true);
        mCurrentDialog.show();
    }
}
