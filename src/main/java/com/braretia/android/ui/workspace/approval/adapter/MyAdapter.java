/*
 * Adapts a list of SortModel entries for a RecyclerView, with an optional header view before them
 * and an optional footer view after them. getItemCount adds one slot for each of the two views
 * that is set, and getItemViewType maps position 0 to the header and the last position to the
 * footer. onCreateViewHolder wraps those exact views instead of inflating a row. Normal rows are
 * inflated from item_person_gallary and bound to the entry's name with the header offset removed.
 * Each row is tagged with its adapter position, so the adapter's own onClick can hand that
 * position to a registered OnItemClickListener.
 */
package com.braretia.android.ui.workspace.approval.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.braretia.android.R;

import java.util.List;

/**
 * The adapter itself is the click listener attached to every inflated normal row, so one instance
 * routes all row taps.
 */
public class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<SortModel> mDatas;
    public static final int TYPE_HEADER = 0;  //说明是带有Header的
    public static final int TYPE_FOOTER = 1;  //说明是带有Footer的
    public static final int TYPE_NORMAL = 2;  //说明是不带有header和footer的

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The tag is the adapter position written in onBindViewHolder, so it counts the
            // header: with a header set, the first data row reports 1, not 0.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Stays null until setOnItemClickListener is called; taps before then are ignored.
     */
    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    private View mHeaderView;
    private View mFooterView;

    public MyAdapter(Context con, List<SortModel> list) {
        mDatas = list;
        context = con;
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        // The header always occupies position 0, so the insert is announced there.
        notifyItemInserted(0);
    }

    public View getFooterView() {
        return mFooterView;
    }

    public void setFooterView(View footerView) {
        mFooterView = footerView;
        // getItemCount already counts the new footer at this point, so getItemCount() - 1 is the
        // slot it now fills.
        notifyItemInserted(getItemCount() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (mHeaderView == null && mFooterView == null) {
            return TYPE_NORMAL;
        }
        if (mHeaderView != null && position == 0) {
            //第一个item应该加载Header
            return TYPE_HEADER;
        }
        // The last position is the footer only when a footer view is set.
        if (mFooterView != null && position == getItemCount() - 1) {
            //最后一个,应该加载Footer
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
//        如果有头部，返回头部
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            // The header view itself becomes the holder's itemView; ListHolder skips its child
            // lookups for it.
            return new ListHolder(mHeaderView);
        }
        if (mFooterView != null && viewType == TYPE_FOOTER) {
            return new ListHolder(mFooterView);
        }
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_person_gallary, parent, false);
        layout.setOnClickListener(this);
        return new ListHolder(layout);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        holder.itemView.setTag(position);
        //如果是普通type,则只在不是头部或者底部的时候才用到
        if (getItemViewType(position) == TYPE_NORMAL) {
            // Reads mDatas at the adapter position less one when a header is set.
            if (holder instanceof ListHolder) {
                ((ListHolder) holder).tv.setText(mDatas.get(position - (mHeaderView == null ? 0 : 1)).getName());
            }
            return;
        } else if (getItemViewType(position) == TYPE_HEADER) {
            return;
        } else {
            return;
        }
    }

    @Override
    public int getItemCount() {
        // Each set view adds one slot: 5 entries with both header and footer give 7 positions,
        // header at 0 and footer at 6.
        if (mHeaderView == null && mFooterView == null) {
            return mDatas.size();
        } else if (mHeaderView == null && mFooterView != null) {
            return mDatas.size() + 1;
        } else if (mHeaderView != null && mFooterView == null) {
            return mDatas.size() + 1;
        } else {
            return mDatas.size() + 2;
        }
    }

    class ListHolder extends RecyclerView.ViewHolder {
        TextView tv;
        ImageView iv;

        public ListHolder(View itemView) {
            super(itemView);
            // Header and footer holders keep tv and iv null, which holds up because
            // onBindViewHolder sets text only for normal rows.
            if (itemView == mHeaderView) {
                return;
            }
            if (itemView == mFooterView) {
                return;
            }
            tv = (TextView) itemView.findViewById(R.id.name_tv);
            iv = (ImageView) itemView.findViewById(R.id.gallary_iv);
        }
    }

}
