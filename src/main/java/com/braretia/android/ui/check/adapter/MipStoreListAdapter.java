/*
 * Fills store rows from StoreBody with name, store type, contact name and phone, detail address
 * and SAP code, using whatever layout id the caller passes.
 */
package com.braretia.android.ui.check.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.main.bean.StoreBody;

import java.util.List;

public class MipStoreListAdapter extends  BaseQuickAdapter<StoreBody> {
    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
    public interface OnItemClickListener  {
        void onItemClick(View view, int pos);
    }
    private Context mContext;

    public MipStoreListAdapter(Context context,  @LayoutRes int layoutResId, @Nullable List<StoreBody> list) {
        super(layoutResId, list);
        // The context is kept for resolving the white color resource in convert.
        this.mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreBody storeBody) {
        helper.setText(R.id.store_name,storeBody.getName())
                .setText(R.id.store_type,storeBody.getStoreTypeName());
        // An empty or null store type name turns the type label's background white. Nothing on the
        // other path sets the background, so it stays as the layout or an earlier bind left it.
        if ("".equals(storeBody.getStoreTypeName())||EmptyUtils.isEmpty( storeBody.getStoreTypeName())) {
            helper.setBackgroundColor(R.id.store_type, mContext.getResources().getColor(R.color.white));
        }
        // An empty contact name is written as "" explicitly. Any other value, including null, goes
        // to setText unchanged.
        if ("".equals(storeBody.getContactName())) {
            helper.setText(R.id.store_contact_name,"");
        } else {
            helper.setText(R.id.store_contact_name, storeBody.getContactName());
        }
        helper.setText(R.id.store_contact_phone,storeBody.getContactPhone())
                .setText( R.id.store_,storeBody.getDetailAddress() )
                .setText( R.id.store_num,storeBody.getSapCode() );
    }
}
