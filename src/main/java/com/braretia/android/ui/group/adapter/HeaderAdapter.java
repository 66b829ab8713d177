package com.braretia.android.ui.group.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.braretia.android.R;

/**
 * Grid of the preset group avatars (index 0 is the take-photo entry). The tapped entry is
 * marked and reported with its position; state is 1 for the marked entry.
 */
public class HeaderAdapter extends RecyclerView.Adapter<HeaderAdapter.ViewHolder> {

    private Context context;
    private int[] images;
    private int selected = -1;
    private OnItemClickListener onItemClickListener;

    public HeaderAdapter(Context context, int[] images) {
        this.context = context;
        this.images = images;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_header, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.imageView.setImageResource(images[position]);
        holder.checkView.setVisibility(position == selected && position != 0 ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                selected = pos;
                notifyDataSetChanged();
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(pos, 1);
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
        return images == null ? 0 : images.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ImageView checkView;

        ViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.header_item_iv);
            checkView = (ImageView) itemView.findViewById(R.id.header_item_check);
        }
    }

    public interface OnItemClickListener {
        void onClick(int position, int state);

        void onLongClick(int position);
    }
}
