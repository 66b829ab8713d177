/*
 * Grid adapter that shows a list of bitmaps, followed by an add tile decoded from a drawable while
 * the count is below the maximum. setImges copies the caller's list, appends the tile when there
 * is room, and records that in isAdd. onBindViewHolder uses isAdd and the last position to draw
 * the tile as a background instead of an image. The adapter acts as click listener for every item
 * and forwards the position stored in the item's tag, or -1 for the add tile.
 */
package com.braretia.android.ui.visit.form;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braretia.android.R;

import java.util.ArrayList;

public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * True when the last shown item is the add tile rather than a picked bitmap.
     */
    private boolean isAdd = true;
    private Context mContext;
    private final LayoutInflater mInflater;
    private ArrayList<Bitmap> mShowBitmaps;
    private int mMaxImgCount;
    private OnRecyclerViewItemClickListener listener;


    public ImagePickerAdapter(Context context, int maxImgCount, ArrayList<Bitmap> bitmapArrayList) {
        this.mContext = context;
        this.mMaxImgCount = maxImgCount;
        mInflater = LayoutInflater.from(mContext);
        setImges(bitmapArrayList);

    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // onBindViewHolder sets the tag before any click can happen; the cast unboxes the
            // stored Integer.
            listener.onItemClick(v, (int) v.getTag());
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    public void setImges(ArrayList<Bitmap> bitmapArrayList) {
        if (bitmapArrayList == null) return;
        // Copying keeps the appended tile out of the caller's list.
        mShowBitmaps = new ArrayList<>(bitmapArrayList);
        // Counts the copied list. With a maximum of 9, eight bitmaps give nine items including the
        // tile, while nine bitmaps give nine items and no tile.
        if (getItemCount() < mMaxImgCount) {
            mShowBitmaps.add(BitmapFactory
                    .decodeResource(mContext.getResources(), R.drawable.chat_btn_add_disabled));
            isAdd = true;
        } else {
            isAdd = false;
        }
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.form_iv_img)
        ImageView mImageView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @NonNull
    @Override
    public ImagePickerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View convertView = mInflater.inflate(R.layout.form_item_imags, null);
        convertView.setOnClickListener(this);
        ViewHolder viewHolder = new ViewHolder(convertView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ImagePickerAdapter.ViewHolder holder, int position) {
        Bitmap bitmap = mShowBitmaps.get(position);
        // The tile can only be the last position, and only when isAdd is set.
        if (!isAdd || position != getItemCount() - 1) {
            holder.mImageView.setBackgroundResource(0);
            holder.mImageView.setImageBitmap(bitmap);
            holder.itemView.setTag(position);
        } else {
            // The add tile sets a background, not the image, so any earlier image of a recycled
            // holder is cleared.
            holder.mImageView.setImageDrawable(null);
            holder.mImageView.setBackgroundResource(R.drawable.chat_btn_add_disabled);
            holder.itemView.setTag(-1);
        }

    }

    @Override
    public int getItemCount() {
        return mShowBitmaps.size();
    }
}
