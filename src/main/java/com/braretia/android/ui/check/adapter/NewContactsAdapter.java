/*
 * Lists SortModel contacts, each with a name, a round avatar loaded through ImageLoaderUtil, and a
 * position line that shows only when the contact has one.
 */
package com.braretia.android.ui.check.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.widget.contactview.SortModel;
import com.braretia.android.util.ImageLoaderUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class NewContactsAdapter extends BaseQuickAdapter<SortModel> {
    private Context context;
    /**
     * Holds the same list reference that is passed to the base adapter.
     */
    private List<SortModel> list;

    public NewContactsAdapter(int layoutResId, List<SortModel> list,Context context)  {
        super(layoutResId, list);
        this.context=context;
        this.list=list;
    }

    @Override
    protected void convert(BaseViewHolder helper, SortModel item) {
        helper.setText(R.id.tvName, item.getName());
        // The avatar value is always appended to the server media path, with no check for an
        // absolute URL.
        ImageLoaderUtil.loadContactsImg(context,
                (CircleImageView) helper.getView(R.id.ivHeader), "http://app-server.example:8888//media/" + item.getAvater());
        // The position view is made visible or GONE on each bind, so a recycled row does not keep
        // the previous contact's position line.
        if(EmptyUtils.isNotEmpty(item.getPosition())){
            ((TextView) helper.getView(R.id.tvPosition)).setVisibility(View.VISIBLE);
            helper.setText( R.id.tvPosition,item.getPosition());
        }else {
            ((TextView) helper.getView(R.id.tvPosition)).setVisibility(View.GONE);
        }
    }
}
