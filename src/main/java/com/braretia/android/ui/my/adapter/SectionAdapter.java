/*
 * Binds a sectioned list of work apps for a RecyclerView. Header rows show a MySection's header
 * text. Item rows show the wrapped WorkApp's icon, name and description. The base adapter uses
 * each entry's header flag to choose the layout and which of the two bind methods runs.
 */
package com.braretia.android.ui.my.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.db.model.WorkApp;
import com.braretia.android.ui.my.entity.MySection;
import com.braretia.android.util.ImageLoaderUtil;

import java.util.List;

public class SectionAdapter extends BaseSectionQuickAdapter<MySection> {

    /**
     * Kept only so convert can pass it to the image loader.
     */
    private Context mContext;

    public SectionAdapter(Context context, int layoutResId, int sectionHeadResId, List data) {
        super(layoutResId, sectionHeadResId, data);
        mContext = context;
    }

    @Override
    protected void convertHead(BaseViewHolder baseViewHolder, MySection item) {
        baseViewHolder.setText(R.id.text_new_header, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, MySection item) {
        // Item entries carry their WorkApp in t, which is why this runs only for non-header
        // entries.
        WorkApp workApp = item.t;
        ImageView appCoverIv = helper.itemView.findViewById(R.id.app_iv);
        // The icon path is appended to a fixed media base address, so getIcon has to return a path
        // relative to that base.
        ImageLoaderUtil.loadAppsImg(mContext, appCoverIv, "http://images.example:8888//media/" + workApp.getIcon());
        helper.setText(R.id.introduce_tv, workApp.getName());
        helper.setText(R.id.description_tv, workApp.getDescription());
    }
}
