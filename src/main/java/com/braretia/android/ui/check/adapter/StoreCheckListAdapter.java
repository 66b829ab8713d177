/*
 * Binds StoreListBody items into rows of the fixed layout check_store_list_layout for a store
 * check list. Each bind fills the name and number, and optional address and time rows. It then
 * turns the sync status into a label, a text color and the visibility of store_range. The role
 * check runs last and can hide store_range again, so that view shows only when the status shows it
 * and the role is "1".
 */
package com.braretia.android.ui.check.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.check.CheckStatus;
import com.braretia.android.ui.check.body.StoreListBody;
import com.braretia.android.ui.workspace.approval.adapter.ChooseProjectAdapter;

import java.util.List;

public class StoreCheckListAdapter extends BaseQuickAdapter<StoreListBody> {

    private ChooseProjectAdapter.OnItemClickListener mOnItemClickListener = null;      //定义声明
    private Context mContext;      //上下文

    /**
     * The layoutResId argument is not passed on; the superclass always gets
     * check_store_list_layout.
     */
    public StoreCheckListAdapter(Context mContext, @LayoutRes int layoutResId, @Nullable List<StoreListBody> data) {
        super(R.layout.check_store_list_layout, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreListBody body) {
        helper.setText(R.id.store_name, body.getName());
        // An empty or null address hides the whole rl2 row rather than leaving a blank line; the
        // time row rl3 below follows the same rule.
        if (EmptyUtils.isNotEmpty(body.getAddress())) {
            helper.setText(R.id.store_contact_name, body.getAddress());
            helper.getView(R.id.rl2).setVisibility(View.VISIBLE);

        } else {
            helper.getView(R.id.rl2).setVisibility(View.GONE);
        }
        // getNum is shown as text in the store_iv view, so it is set with setText.
        helper.setText(R.id.store_iv, body.getNum());
        if (EmptyUtils.isNotEmpty(body.getTime())) {
            helper.setText(R.id.store_contact_phone, body.getTime());
            helper.getView(R.id.rl3).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.rl3).setVisibility(View.GONE);
        }


        // NO_UPDATE and LEAVE_NO_UPDATE give the same label and color and show store_range.
        // VISITING hides it and uses its own color. UPDATED and CHANGED share one color, hide it
        // and differ only in label. Any other status leaves the label and store_range as the view
        // already had them.
        switch (body.getSyncStatus()) {
            case CheckStatus.NO_UPDATE:
                //未上传
                helper.setTextColor(R.id.store_type, Color.parseColor("#e6491e"));
                helper.setText(R.id.store_type, "未上传");
                helper.getView(R.id.store_range).setVisibility(View.VISIBLE);
                break;
            case CheckStatus.VISITING:
                //拜访中
                helper.setTextColor(R.id.store_type, Color.parseColor("#1e90ff"));
                helper.getView(R.id.store_range).setVisibility(View.GONE);
                helper.setText(R.id.store_type, "拜访中");
                break;

            case CheckStatus.LEAVE_NO_UPDATE:
                //未上传
                helper.setTextColor(R.id.store_type, Color.parseColor("#e6491e"));
                helper.setText(R.id.store_type, "未上传");
                helper.getView(R.id.store_range).setVisibility(View.VISIBLE);
                break;
            case CheckStatus.UPDATED:
                //已上传
                helper.setTextColor(R.id.store_type, Color.parseColor("#FF00D053"));
                helper.getView(R.id.store_range).setVisibility(View.GONE);
                helper.setText(R.id.store_type, "已上传");
                break;
            case CheckStatus.CHANGED:
                //已修改
                helper.setTextColor(R.id.store_type, Color.parseColor("#FF00D053"));
                helper.getView(R.id.store_range).setVisibility(View.GONE);
                helper.setText(R.id.store_type, "已修改");
                break;

        }
        // Must follow the switch, because the switch may have made store_range visible; a role
        // other than "1", including null, hides it in every case.
        if (!"1".equals(body.getRole())) {
            helper.getView(R.id.store_range).setVisibility(View.GONE);
        }

    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position); //声明了一个接口，将数据回调到主页面
    }

    public void setOnItemClickListener(ChooseProjectAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;    //创建一个新的接口监听，将监听传递过来
    }
}
