/*
 * Shows up to five workspace menu entries in a RecyclerView, each row either an icon or a title,
 * with an optional unread badge. The hosting activity builds the adapter with a list and may swap
 * it through updateRv. It can also register an OnItemClickListener that receives taps and long
 * presses. Binding reads type, badge, icon and title from each NativeMenu, and the view holder
 * looks up the three child views once per inflated row.
 */
package com.braretia.android.ui.workspace.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.braretia.android.R;
import com.braretia.android.ui.selector.model.RecyclerImage;
import com.braretia.android.ui.workspace.barige.dto.NativeMenu;

import java.util.List;

public class WorkAppMenuAdapter extends RecyclerView.Adapter<WorkAppMenuAdapter.MyViewHolder> {
    private Activity mContexrt;
    private List<NativeMenu> list;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Keeps the reference passed in rather than a copy and redraws every row, so later edits to
     * that same list appear after the next notify.
     */
    public void updateRv(List<NativeMenu> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * The listener is wired to rows only during binding, so rows bound before this call have no
     * click handlers until they are bound again.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public WorkAppMenuAdapter(Activity mContexrt, List<NativeMenu> list) {
        this.mContexrt = mContexrt;
        this.list = list;
    }

    public void addMoreData(List<RecyclerImage> listTitle) {
        if (listTitle != null) {
            notifyItemInserted(0);
        }
    }

    /**
     * Indexes the full list, not the capped count, so entries at position 5 and above are still
     * reachable here.
     */
    public NativeMenu getMenuList(int position) {
        return list.get(position);
    }

    @Override
    public WorkAppMenuAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContexrt).inflate(R.layout.item_work_app_rcv, parent, false);
        WorkAppMenuAdapter.MyViewHolder myViewHolder = new WorkAppMenuAdapter.MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final WorkAppMenuAdapter.MyViewHolder holder, final int position) {
        int type =list.get(position).getType();
        // A non-zero badge shows the count with a space on each side, so badge 3 gives " 3 ". Zero
        // hides the view with GONE, so it takes no layout space.
        if (list.get(position).getBadge()!=0){
            holder.unreadTv.setVisibility(View.VISIBLE);
            holder.unreadTv.setText(" "+list.get(position).getBadge()+" ");
        }else {
            holder.unreadTv.setVisibility(View.GONE);

        }

        // Type 2 rows show only an icon, chosen by the icon key "plus", "message", "send" or
        // "write". Every other type shows the title and hides the image.
        if(type==2){
            holder.nameTv.setVisibility(View.GONE);
            holder.iv.setVisibility(View.VISIBLE);
            if (list.get(position).getIcon().equals("plus")){
                holder.iv.setImageResource(R.drawable.customer_add_icon);
            }else if (list.get(position).getIcon().equals("message")){
                holder.iv.setImageResource(R.drawable.user_profile_bottom_message);

            }else if (list.get(position).getIcon().equals("send")){
                holder.iv.setImageResource(R.drawable.cspace_menu_move_default);

            }else if (list.get(position).getIcon().equals("write")){
                holder.iv.setImageResource(R.drawable.cspace_menu_fileinfo_default);
            }
        }else {
            // The title view's visibility is reset here, so a holder reused after a type 2
            // row shows its title again.
            holder.nameTv.setVisibility(View.VISIBLE);
            holder.nameTv.setText(list.get(position).getTitle());

            holder.iv.setVisibility(View.GONE);
        }
        // position is captured at bind time, so a tap reports the index the row had when it was
        // last bound. The second argument is the item count, which is at most 5.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onClick(position,getItemCount());
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mOnItemClickListener.onLongClick(position);
                    // Returning false leaves the long press unconsumed, so the row's click
                    // listener can still fire when the finger lifts.
                    return false;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Caps the visible rows at five: a list of 8 entries shows 5 rows, and a list of 3 shows
        // 3.
        if (list.size()<5){
            return list.size();

        }else {
            return 5;
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv;
        TextView nameTv;
        TextView unreadTv;

        public MyViewHolder(View view) {
            super(view);
            this.iv = (ImageView) view.findViewById(R.id.menu_iv);
            this.nameTv = (TextView) view.findViewById(R.id.menu_tv);
            this.unreadTv = (TextView) view.findViewById(R.id. tab_unread_notify);
        }
    }

    /**
     * Implementations receive the tapped row's position in strings and the capped item count in
     * position, following the argument order used in onBindViewHolder.
     */
    public interface OnItemClickListener {

        void onClick(int strings,int position);

        void onLongClick(int strings);

    }
}
