/*
 * Binds StoreBody search results with the same field mapping as the store list, using the layout
 * id the caller passes. It relies on the base adapter's mContext, since it stores no context of
 * its own.
 */
package com.braretia.android.ui.check.adapter;

import android.support.annotation.LayoutRes;

import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.main.bean.StoreBody;

import java.util.List;

public class SearchMipStoreAdapter   extends  BaseQuickAdapter<StoreBody> {
    public SearchMipStoreAdapter( @LayoutRes int layoutResId, List<StoreBody> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreBody storeBody) {
        helper.setText(R.id.store_name,storeBody.getName())
                .setText(R.id.store_type,storeBody.getStoreTypeName());
        // A null or empty store type name gives the type label a white background. Nothing resets
        // the background for other rows.
        if ("".equals(storeBody.getStoreTypeName())||EmptyUtils.isEmpty( storeBody.getStoreTypeName())) {
            helper.setBackgroundColor(R.id.store_type, mContext.getResources().getColor(R.color.white));
        }
        // An empty contact name is set as "" explicitly. Any other value is passed straight to
        // setText.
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
