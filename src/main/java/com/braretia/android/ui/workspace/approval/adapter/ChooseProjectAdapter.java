/*
 * Binds each approval project entry into one row of the item_choose_project layout, showing its
 * title, an optional manager line, a category label and a cover image. BaseQuickAdapter calls
 * convert once for each row it shows. convert reads only the item it is given, plus the stored
 * Context, which it passes to ImageLoaderUtil to load the cover.
 */
package com.braretia.android.ui.workspace.approval.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.workspace.approval.model.ApprovalProjectListDto;
import com.braretia.android.util.ImageLoaderUtil;

import java.util.List;

public class ChooseProjectAdapter extends BaseQuickAdapter<ApprovalProjectListDto> {
    private OnItemClickListener mOnItemClickListener=null;
    private Context mContext;

    public ChooseProjectAdapter(Context mContext, @LayoutRes int layoutResId, @Nullable List<ApprovalProjectListDto> mlist) {
        super(R.layout.item_choose_project, mlist);
        this.mContext=mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ApprovalProjectListDto item) {


        helper.setText(R.id.pro_title,item.getName());
        // A missing manager name hides the line with GONE so the row collapses. The VISIBLE branch
        // is still needed because a reused holder may carry GONE from an earlier item.
        if(StringUtils.isEmpty(item.getManagerName())){
            helper.getView(R.id.pro_des).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.pro_des).setVisibility(View.VISIBLE);
            helper.setText(R.id.pro_des,item.getManagerName());
        }
        helper.setText(R.id.project_type,item.getCategoryName());
        ImageView iv= (ImageView) helper.getView(R.id.peoject_ava_iv);
        ImageLoaderUtil.loadsImg(mContext,iv,item.getCover());


    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {

        void onItemClick(View view, int positon);

    }
}
