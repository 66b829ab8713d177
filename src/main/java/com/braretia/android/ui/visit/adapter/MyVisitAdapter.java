/*
 * Binds a list of visits, showing each store's name, location and status text. The integer status
 * code from 0 to 4 picks the status label's background and text colour. Any other code leaves the
 * styling the recycled view already had. A ClickButtonListener can be registered, and a null one
 * is ignored.
 */
package com.braretia.android.ui.visit.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.visit.bean.MyVisitBody;

import java.util.List;

public class MyVisitAdapter extends BaseQuickAdapter<MyVisitBody> {
    public MyVisitAdapter(List<MyVisitBody> data) {
        super(R.layout.item_visitactivity_myvisit, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyVisitBody item) {
        //门店名称，地址,状态
        helper.setText(R.id.visit_market_name, item.getMarketName());
        helper.setText(R.id.visit_location, item.getLocation());
        TextView textView = helper.getView(R.id.visit_status);
        // Code 0 sets only the background and keeps the text colour a recycled view had; codes 1
        // to 4 set both.
        switch (item.getStatue_int()){

            case 0:
                textView.setBackgroundResource(R.drawable.visit_bt);
                break;
            case 1:
                textView.setBackgroundResource(R.drawable.visit_bt_nuvisit);
                textView.setTextColor(Color.parseColor("#983BC9"));
                break;
            case 2://进行中
                textView.setBackgroundResource(R.drawable.visit_bt);
                textView.setTextColor(Color.parseColor("#3a80d3"));
                break;
            case 3://未上传
                textView.setBackgroundResource(R.drawable.visit_bt_unup);
                textView.setTextColor(Color.parseColor("#FF3030"));
                break;
            case 4://已上传
                textView.setBackgroundResource(R.drawable.visit_bt_upload);
                textView.setTextColor(Color.parseColor("#00a854"));
                break;
        }
        // The status label text comes from getStatue, separately from the integer code that chose
        // its style.
        helper.setText(R.id.visit_status, item.getStatue());
    }
    /**
     * 定义接口
     */
    public interface ClickButtonListener {
        void clickButton(int position);
    }
    private ClickButtonListener clickButtonListener;
    /**
     * 定义监听
     */
    public void setClickButtonListener(ClickButtonListener clickButtonListener){
        // A null argument keeps the earlier listener instead of clearing it.
        if (EmptyUtils.isNotEmpty(clickButtonListener)){
            this.clickButtonListener = clickButtonListener;
        }
    }
}
