/*
 * Binds ProSaleDto promotion rows. Code, audit status, report and cost are each shown after a
 * fixed label, and the time and number are shown as they are. The integer status picks both the
 * text and the color of the status label.
 */
package com.braretia.android.ui.check.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.check.entity.ProSaleDto;

import java.util.List;

public class ProSaleAdapter  extends BaseQuickAdapter<ProSaleDto> {
    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
    public interface OnItemClickListener  {
        void onItemClick(View view, int pos);
    }
    private Context mContext;

    public ProSaleAdapter(Context context,  @LayoutRes int layoutResId, @Nullable List<ProSaleDto> list) {
        // The layout id parameter is ignored, and rows always use pro_sale_list_layout.
        super(R.layout.pro_sale_list_layout, list);
        this.mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProSaleDto storeBody) {
        helper.setText(R.id.store_name,"促销代码："+storeBody.getCode());
        helper.setText(R.id.store_contact_name,storeBody.getTime());
        helper.setText(R.id.store_iv,storeBody.getNum());

        helper.setText(R.id.store_contact_phone,"稽核现状："+storeBody.getMark());
        helper.setText(R.id.report_tv,"司办提报："+storeBody.getReport());
        helper.setText(R.id.fee_tv,"公司承担费用："+storeBody.getCost());

        // Status 2 shows "未执行", status 1 shows "已执行" and status 3 shows "执行瑕疵". Statuses 2 and 3
        // share one color and status 1 uses another. Any other value clears the text but leaves
        // the text color from the last bind, for example a recycled row that was status 1.
        if(storeBody.getIntStatus()==2){
            helper.setTextColor(R.id.store_type, Color.parseColor("#e6491e"));
          helper.setText(R.id.store_type,"未执行") ;
        }else  if(storeBody.getIntStatus()==1){
            helper.setTextColor(R.id.store_type, Color.parseColor("#FF00D053"));
            helper.setText(R.id.store_type,"已执行") ;
        }else  if(storeBody.getIntStatus()==3){
            helper.setTextColor(R.id.store_type, Color.parseColor("#e6491e"));
            helper.setText(R.id.store_type,"执行瑕疵") ;
        }else {
            helper.setText(R.id.store_type,"") ;
        }
    }
}
