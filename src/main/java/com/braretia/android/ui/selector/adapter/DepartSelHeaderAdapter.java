package com.braretia.android.ui.selector.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braretia.android.R;
import com.braretia.android.ui.selector.model.PerDetailsGroup;

import java.util.List;

/**
 * Horizontal department breadcrumb ("全公司 > 部门 > ..."); the last level is the current one. A
 * tap reports the level's position, getItemId gives its department id.
 */
public class DepartSelHeaderAdapter extends RecyclerView.Adapter<DepartSelHeaderAdapter.ViewHolder> {

    private Context context;
    private List<PerDetailsGroup> list;
    private OnItemClickListener onItemClickListener;

    public DepartSelHeaderAdapter(Context context, List<PerDetailsGroup> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public long getItemId(int position) {
        Long id = list.get(position).getId();
        return id == null ? 0L : id;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_depart_sel_header, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        boolean last = position == list.size() - 1;
        holder.name.setText(list.get(position).getGroupName());
        holder.name.setTextColor(last ? Color.parseColor("#333333") : Color.parseColor("#5bbafd"));
        holder.arrow.setVisibility(last ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(holder.getAdapterPosition());
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onLongClick(holder.getAdapterPosition());
                }
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView arrow;

        ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.depart_header_name_tv);
            arrow = (TextView) itemView.findViewById(R.id.depart_header_arrow_tv);
        }
    }

    public interface OnItemClickListener {
        void onClick(int position);

        void onLongClick(int position);
    }
}
