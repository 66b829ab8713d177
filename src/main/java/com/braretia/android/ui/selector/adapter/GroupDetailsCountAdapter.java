package com.braretia.android.ui.selector.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.braretia.android.R;
import com.braretia.android.db.model.User;
import com.braretia.android.ui.chat.utils.utils.ImageMosaic;
import com.braretia.android.util.ImageLoaderUtil;

import java.util.List;

/**
 * Horizontal strip of a group's members: avatar with the name below.
 */
public class GroupDetailsCountAdapter extends RecyclerView.Adapter<GroupDetailsCountAdapter.ViewHolder> {

    private Context context;
    private List<User> list;

    public GroupDetailsCountAdapter(Context context, List<User> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Shows a new member list in place of the current one.
     */
    public void updateRv(List<User> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_group_details_count, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        User user = list.get(position);
        holder.name.setText(user.getName());
        ImageLoaderUtil.loadImg(context, holder.avatar, ImageMosaic.getAddUrl(user.getAvatar()));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView avatar;
        TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            avatar = (ImageView) itemView.findViewById(R.id.group_count_iv);
            name = (TextView) itemView.findViewById(R.id.group_count_tv);
        }
    }
}
