/*
 * Renders approval form details as a sectioned list. Header rows show a section title, and content
 * rows show one detail in exactly one of three sub-layouts (rl1, rl2, rl3) of the item view.
 * BaseSectionQuickAdapter decides per item whether convertHead or convert runs. convert picks the
 * sub-layout first from the detail's icon and then from its type string, and it sets the
 * visibility of all three sub-layouts on every bind so a reused row never shows two at once.
 */
package com.braretia.android.ui.workspace.approval.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.my.entity.ApprovalListSection;
import com.braretia.android.ui.workspace.approval.model.FormDetailsListDto;
import com.braretia.android.util.ImageLoaderUtil;

import java.util.List;

public class FormDetails2Adapter extends BaseSectionQuickAdapter<ApprovalListSection> {
    private Context mContext;

    public FormDetails2Adapter(Context mContext,int layoutResId, int sectionHeadResId, List<ApprovalListSection> data) {
        super(layoutResId, sectionHeadResId, data);
        this.mContext = mContext;
    }


    @Override
    protected void convertHead(BaseViewHolder helper, ApprovalListSection item) {


        // The header text comes from the section's header field; header rows read no detail.
        helper.setText(R.id.text_new_header, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApprovalListSection item) {
        FormDetailsListDto.DataBean.DetailBean detailBean = item.t;

        View view1=helper.getView(R.id.rl1);
        View view2=helper.getView(R.id.rl2);
        View view3=helper.getView(R.id.rl3);

        // A non-empty icon takes precedence over the type: such a detail always uses rl2 with
        // title, value and icon, whatever its type.
        if(!StringUtils.isEmpty(detailBean.getIcon())){
            view1.setVisibility(View.GONE);
            view3.setVisibility(View.GONE);
            view2.setVisibility(View.VISIBLE);
            helper.setText(R.id.date_tv,detailBean.getTitle());
            helper.setText(R.id.date_des_tv,detailBean.getValue());
            ImageView iv_three= (ImageView) helper.getView(R.id.iv1);
            ImageLoaderUtil.loadAppsImg(mContext,iv_three,detailBean.getIcon());
        }else{
            // The type checks call equals on getType, so a detail without an icon needs a non-null
            // type here. A datetime detail uses rl1 with the fixed label "日期". If its value is
            // empty, the row shows nothing: type "datetime" with value "" leaves all three
            // sub-layouts GONE.
            if(detailBean.getType().equals("datetime")){
                helper.setText(R.id.date_title_tv,"日期");
                if(StringUtils.isEmpty(detailBean.getValue())){
                    view1.setVisibility(View.GONE);
                }else{
                    helper.setText(R.id.date_long_tv,detailBean.getValue());
                    view1.setVisibility(View.VISIBLE);
                }
                view3.setVisibility(View.GONE);
                view2.setVisibility(View.GONE);
            }else if(detailBean.getType().equals("money")){
                view1.setVisibility(View.GONE);
                view3.setVisibility(View.GONE);
                view2.setVisibility(View.VISIBLE);
                helper.setText(R.id.date_tv,detailBean.getTitle());
                helper.setText(R.id.date_des_tv,detailBean.getValue());
            }else if(detailBean.getType().equals("detailcalculate")){
                view1.setVisibility(View.GONE);
                view3.setVisibility(View.GONE);
                view2.setVisibility(View.VISIBLE);
                helper.setText(R.id.date_tv,detailBean.getTitle());
                helper.setText(R.id.date_des_tv,detailBean.getValue());
            }else{
                helper.setText(R.id.title_tv,detailBean.getTitle());
                helper.setText(R.id.des_tv,detailBean.getValue());
                view1.setVisibility(View.GONE);
                view3.setVisibility(View.VISIBLE);
                view2.setVisibility(View.GONE);
            }
        }


    }
}
