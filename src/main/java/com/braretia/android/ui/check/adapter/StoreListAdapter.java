/*
 * Binds StoreBody items into rows of a caller-chosen layout for a store list. Each bind sets name,
 * type, contact, phone, address, code, distance and logo, and styles the status_tv view by sync
 * status. Only status values 0, 1 and 2 are styled, and 1 and 2 share one style.
 */
package com.braretia.android.ui.check.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.main.bean.StoreBody;
import com.braretia.android.ui.workspace.approval.adapter.ChooseProjectAdapter;
import com.braretia.android.util.ImageLoaderUtil;

import java.util.List;

public class StoreListAdapter extends BaseQuickAdapter<StoreBody> {

    private ChooseProjectAdapter.OnItemClickListener mOnItemClickListener = null;      //定义声明
    private Context mContext;      //上下文

    public StoreListAdapter(Context mContext, @LayoutRes int layoutResId, @Nullable List<StoreBody> data) {
        // The caller's layoutResId is used, so that layout must contain every view id that convert
        // sets.
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreBody body) {
        helper.setText(R.id.store_name, body.getName());
        helper.setText(R.id.store_type, body.getStoreTypeName());
        // Only an empty or null type name changes store_type, giving it a white background; the
        // text above is set in either case.
        if (EmptyUtils.isNotEmpty(body.getStoreTypeName())) {
        } else {
            helper.setBackgroundColor(R.id.store_type, mContext.getResources().getColor(R.color.white));
        }
        // An empty contact name is written as an empty string; any other value, including null, is
        // passed through as is.
        if ("".equals(body.getContactName())) {
            helper.setText(R.id.store_contact_name, "");
        } else {
            helper.setText(R.id.store_contact_name, body.getContactName());
        }


        // 0 gets one text color and the oval shape; 1 and 2 both get another color and the green
        // shape; other values change nothing here.
        switch (body.getSyncStatus()) {
            case 0:
                helper.setTextColor(R.id.status_tv, Color.parseColor("#e6491e"));
                helper.setBackgroundRes(R.id.status_tv, R.drawable.store_status_oval_shape);
                break;
            case 1:
                helper.setTextColor(R.id.status_tv, Color.parseColor("#FF00D053"));
                helper.setBackgroundRes(R.id.status_tv, R.drawable.store_status_green_shape);
                break;
            case 2:
                helper.setTextColor(R.id.status_tv, Color.parseColor("#FF00D053"));
                helper.setBackgroundRes(R.id.status_tv, R.drawable.store_status_green_shape);
                break;

        }

        helper.setText(R.id.store_contact_phone, body.getContactPhone());

        helper.setText(R.id.store_, body.getDetailAddress());

        helper.setText(R.id.store_num, body.getSapCode());
        // A range of exactly 0 is shown as "--"; any other value is joined to "km" by string
        // concatenation.
        if (body.getRange() == 0) {
            helper.setText(R.id.store_range, "--");
        } else {
            helper.setText(R.id.store_range, body.getRange() + "km");
        }


        ImageView store_logo = helper.getView(R.id.store_iv);
        // ImageLoaderUtil loads the item's image path into the logo view using the adapter's
        // context.
        ImageLoaderUtil.loadsImg(mContext, store_logo, body.getImagePath());
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position); //声明了一个接口，将数据回调到主页面
    }

    public void setOnItemClickListener(ChooseProjectAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;    //创建一个新的接口监听，将监听传递过来
    }
}
