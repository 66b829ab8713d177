/*
 * Ties one VisitOrderItem to the views that show its order tag: the goods text, the title, the
 * tag's RelativeLayout, a "more" layout and a delete layout. Code holding one instance can reach
 * both the data and the views of a tag. Because views are held, an instance keeps those views and
 * their Context reachable for as long as it lives. Nothing here links the views to the item's
 * contents, so updating one does not refresh the other.
 */
package com.braretia.android.ui.visit.bean;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braretia.android.db.model.visit.VisitOrderItem;

//用来记录订单标签的ui控件和订单内容
public class OrderTagBody {
    private TextView goodsTv;
    private VisitOrderItem orderItem;//订单Item
    private TextView titleTv;//标题
    private RelativeLayout goodsRl; //标签布局
    private LinearLayout moreLlView;
    private LinearLayout deleteLl;//删除布局
    

    public TextView getGoodsTv() {
        return goodsTv;
    }

    public void setGoodsTv(TextView goodsTv) {
        this.goodsTv = goodsTv;
    }

    public RelativeLayout getGoodsRl() {
        return goodsRl;
    }

    public void setGoodsRl(RelativeLayout goodsRl) {
        this.goodsRl = goodsRl;
    }

    public TextView getTitleTv() {
        return titleTv;
    }

    public void setTitleTv(TextView titleTv) {
        this.titleTv = titleTv;
    }


    public LinearLayout getMoreLlView() {
        return moreLlView;
    }

    public void setMoreLlView(LinearLayout moreLlView) {
        this.moreLlView = moreLlView;
    }

    public VisitOrderItem getOrderItem() {
        return orderItem;
    }

    public void setOrderItem(VisitOrderItem orderItem) {
        this.orderItem = orderItem;
    }

    public LinearLayout getDeleteLl() {
        return deleteLl;
    }

    public void setDeleteLl(LinearLayout deleteLl) {
        this.deleteLl = deleteLl;
    }
}
