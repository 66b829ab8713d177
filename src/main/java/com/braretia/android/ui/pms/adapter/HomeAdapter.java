/*
 * Drives a sectioned home menu: header sections render their title in the head layout, and entries
 * render an icon, a title and a red-ring badge from the PmsHomeDto each entry carries.
 */
package com.braretia.android.ui.pms.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.pms.bean.PmsHomeDto;

import java.util.List;

public class HomeAdapter extends BaseSectionQuickAdapter<PmsHomeSection> {

    private Context context;

    public HomeAdapter(List<PmsHomeSection> data, Context context) {
        // The first layout is for entries and the second is for section headers.
        super(R.layout.item_pms_home, R.layout.item_pms_head, data);
        this.context = context;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, PmsHomeSection item) {
        helper.setText(R.id.item_pms_head, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, PmsHomeSection item) {
        PmsHomeDto pmsHomeDto = item.t;
        helper.setVisible(R.id.item_pms_msg, pmsHomeDto.isShowRedRing());
        ImageView imageView = helper.getView(R.id.item_pms_icon);
        // getIcon must return a drawable resource id; it is resolved through the context on each
        // bind.
        helper.setImageDrawable(R.id.item_pms_icon, context.getResources().getDrawable(pmsHomeDto.getIcon()));
        helper.setText(R.id.item_pms_tv, pmsHomeDto.getTitle());
    }
}
