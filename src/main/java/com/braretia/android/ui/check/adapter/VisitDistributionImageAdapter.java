/*
 * Shows VisitImage items as photo tiles in the fixed layout item_quick_account_photo, each with a
 * delete button. Photos load through Glide. A delete tap goes to the registered listener with the
 * tile's current position and its item.
 */
package com.braretia.android.ui.check.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.EmptyUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.ui.visit.bean.VisitImage;

import java.util.List;

public class VisitDistributionImageAdapter extends BaseQuickAdapter<VisitImage> {
    private VisitDistributionImageAdapter.OnItemClickListener mOnItemClickListener;      //定义声明
    private Context mContext;


    public void setOnItemClickListener(VisitDistributionImageAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;    //创建一个新的接口监听，将监听传递过来
    }


    public VisitDistributionImageAdapter(Context context, @LayoutRes int layoutResId, @Nullable List<VisitImage> data) {
        // The layoutResId argument is ignored; item_quick_account_photo is always used.
        super(R.layout.item_quick_account_photo, data);
        this.mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, VisitImage item) {
        //给每个itemview控件赋值，按image对象中的路径加载图片
        ImageView img = helper.itemView.findViewById(R.id.photo_iv);
        // thumbnail(0.1f) shows a copy at a tenth of full size while the full image loads, and the
        // error drawable replaces a failed load; an empty or null path skips loading.
        if (EmptyUtils.isNotEmpty(item.getPath())) {
            Glide.with(mContext)
                    .load(item.getPath())
                    .thumbnail(0.1f)
                    .error(R.drawable.qq_attachment_image_defalt)
                    .into(img);
        }
        //获得删除按钮的id,为其添加接口与点击事件
        ImageView delete_iv = helper.itemView.findViewById(R.id.delete_iv);
        // setOnItemClickListener must be called before any delete tap, as the listener field is
        // used without a null check. getLayoutPosition is read at tap time, so the position
        // reflects the row's place then, not at bind.
        delete_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //回调点击事件
                mOnItemClickListener.onClick(helper.getLayoutPosition(), item);
            }
        });

    }

    //条目删除按钮的点击回调
    public interface OnItemClickListener {
        void onClick(int position, VisitImage item);
    }
}
