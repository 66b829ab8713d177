/*
 * Shows AccountTypeDto photos in a quick-adapter list and loads each one with Glide. An image
 * comes from its URL when one is set, or else from its local path. Taps on a row's delete icon go
 * to the listener set by the owner, along with the row position and item.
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
import com.braretia.android.ui.workspace.approval.model.AccountTypeDto;

import java.util.List;

public class ExceptionImageAdapter extends BaseQuickAdapter<AccountTypeDto> {
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public ExceptionImageAdapter(Context context, @LayoutRes int layoutResId, @Nullable List<AccountTypeDto> list) {
        // The layout id passed in is ignored, and rows always inflate item_quick_account_photo.
        super( R.layout.item_quick_account_photo, list);
        this.mContext=context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final AccountTypeDto item) {
        ImageView imageView=helper.itemView.findViewById( R.id.photo_iv );
        // A non-empty URL takes priority over the path. If both are empty, no load is started for
        // this row.
        if(EmptyUtils.isNotEmpty(item.getUrl())){
          String  imageUrl;
        // A URL containing "http" is used as is. Any other value is treated as relative and
        // appended to the server's media path.
        if (item.getUrl().contains( "http" )) {
            imageUrl = item.getUrl();
        }else {
            imageUrl = "http://app-server.example:8888//media/" + item.getUrl();
        }
        Glide.with(mContext)
                .load(imageUrl)
                .error(R.drawable.qq_attachment_image_defalt)
                .into(imageView);
        } else if(EmptyUtils.isNotEmpty(item.getPath())){
        Glide.with(mContext)
                .load(item.getPath())
                .error(R.drawable.qq_attachment_image_defalt)
                .into(imageView);
        }
        ImageView imageView2=helper.itemView.findViewById(R.id.delete_iv);
        imageView2.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so it must be set before any delete
                // icon can be tapped.
                mOnItemClickListener.onClick(helper.getLayoutPosition(), item);
            }
        } );
    }

    public interface OnItemClickListener {
        void onClick(int pos, AccountTypeDto item);
    }
}
