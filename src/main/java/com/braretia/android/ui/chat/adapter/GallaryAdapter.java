/*
 * Shows image messages as a RecyclerView gallery. Each item loads the message's image URL after
 * passing it through ImageMosaic.getAddUrl. Taps and long presses go to an optional
 * OnItemClickListener along with the item's position. updateRv swaps in a new list and redraws
 * every item.
 */
package com.braretia.android.ui.chat.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.braretia.android.R;
import com.braretia.android.db.model.im.MessageEntity;
import com.braretia.android.ui.chat.utils.utils.ImageMosaic;
import com.braretia.android.util.ImageLoaderUtil;

import java.util.List;

public class GallaryAdapter extends RecyclerView.Adapter<GallaryAdapter.MyViewHolder> {
  private Context                 mContext;
  private List<MessageEntity>     list;
  private OnItemClickListener     mOnItemClickListener;

  public void updateRv(List<MessageEntity> list) {
    this.list = list;
    // A full refresh is used because the new list may differ at any position.
    notifyDataSetChanged();
  }

  public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
    this.mOnItemClickListener = mOnItemClickListener;
  }

  public GallaryAdapter(Context context, List<MessageEntity> list) {
    mContext = context;
    this.list = list;
  }

  @Override public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(mContext).inflate(R.layout.item_gallary, parent, false);
    MyViewHolder holder = new MyViewHolder(view);
    return holder;
  }

  /**
   * 加载item
   *
   * @param holder
   * @param position
   */
  @Override public void onBindViewHolder(MyViewHolder holder, final int position) {
    // The raw image URL is passed through ImageMosaic.getAddUrl before loading, so every cell goes
    // through the same address form.
    ImageLoaderUtil.loadLocationImg(mContext, holder.iv, ImageMosaic.getAddUrl(list.get(position).getImageUrl()));
    // Listeners are attached only if one was set before this bind, so setting a listener later
    // affects only rows bound after that.
    if (mOnItemClickListener != null) {
      holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          // position is the value captured at bind time, and itemCount gives the total, e.g.
          // position 2 of 6 items.
          mOnItemClickListener.onClick(position, getItemCount());
        }
      });
      holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
        @Override public boolean onLongClick(View v) {
          mOnItemClickListener.onLongClick(position);
          // Returning false leaves the long press unconsumed, so Android may also run the click
          // listener when the finger lifts.
          return false;
        }
      });
    }
  }

  @Override public int getItemCount() {
    return list.size();
  }

  /**
   * ViewHolder
   */
  public class MyViewHolder extends RecyclerView.ViewHolder {

    ImageView iv;

    public MyViewHolder(View itemView) {
      super(itemView);
      iv = (ImageView) itemView.findViewById(R.id.gallary_iv);
    }
  }


  /**
   * 设置RecyclerView子条目点击事件
   */
  public interface OnItemClickListener {
    /**
     * 点击事件
     *
     * @param position  viewholder的当前位置
     * @param itemCount ViewHolder总个数
     */
    void onClick(int position, int itemCount);

    /**
     * 长按事件
     */
    void onLongClick(int position);
  }
}
