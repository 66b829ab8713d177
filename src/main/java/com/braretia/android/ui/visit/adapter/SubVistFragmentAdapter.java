/*
 * Shows one row per employee: a photo loaded from the record's image path by ImageLoaderUtil, the
 * name, the organization, and two counts turned into text.
 */
package com.braretia.android.ui.visit.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.visit.bean.SubEmpleeVisitBody;
import com.braretia.android.util.ImageLoaderUtil;

import java.util.List;

public class SubVistFragmentAdapter extends BaseQuickAdapter<SubEmpleeVisitBody> {

    private Context context;
    public SubVistFragmentAdapter(Context context, List<SubEmpleeVisitBody> data) {
        super(R.layout.fragment_sub_employee_visit, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SubEmpleeVisitBody item) {

        // The image is loaded again on each bind, so a recycled row's image view is given this
        // employee's path.
        ImageView iv= (ImageView) helper.getView(R.id.employee_iv);
        ImageLoaderUtil.loadImg(context,iv,item.getImagePath());

        helper.setText(R.id.employee_name,item.getEmployeeName());
        // Concatenating with "" turns the count into its decimal text, for example 3 becomes "3".
        helper.setText(R.id.plan_count,item.getPlanCount()+"");
        helper.setText(R.id.employee_organization,item.getOrganization());
        helper.setText(R.id.complete_count_tv,item.getCompleteCount()+"");

    }
}
