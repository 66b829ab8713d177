package com.braretia.android.ui.group.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.R;
import com.braretia.android.ui.chat.utils.utils.ImageMosaic;
import com.braretia.android.ui.group.activity.GroupCheckActivity;
import com.braretia.android.ui.widget.contactview.SortModel;
import com.braretia.android.util.ImageLoaderUtil;

import java.util.List;

/**
 * Group members grouped by sort letter; the owner's row carries the "群主" tag.
 */
public class GroupCheckAdapter extends BaseAdapter {
    private final GroupCheckActivity activity;
    private final long owner;
    private List<SortModel> list;

    public GroupCheckAdapter(GroupCheckActivity activity, long owner, List<SortModel> list) {
        this.activity = activity;
        this.owner = owner;
        this.list = list;
    }

    public void updateListView(List<SortModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return EmptyUtils.isEmpty(list) ? 0 : list.size();
    }

    @Override
    public SortModel getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_group_member, parent, false);
            holder = new ViewHolder();
            holder.header = (TextView) convertView.findViewById(R.id.header);
            holder.avatar = (ImageView) convertView.findViewById(R.id.iv_avatar);
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.ownerTag = (TextView) convertView.findViewById(R.id.tv_owner);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SortModel model = list.get(position);
        holder.name.setText(model.getName());
        ImageLoaderUtil.loadImg(activity, holder.avatar, ImageMosaic.getAddUrl(model.getAvater()));
        String letter = model.getSortLetters();
        if (position == 0 || (letter != null && !letter.equals(getItem(position - 1).getSortLetters()))) {
            holder.header.setVisibility(View.VISIBLE);
            holder.header.setText(letter);
        } else {
            holder.header.setVisibility(View.GONE);
        }
        boolean isOwner = model.getUserId() != null && model.getUserId() == owner;
        holder.ownerTag.setVisibility(isOwner ? View.VISIBLE : View.GONE);
        return convertView;
    }

    private static class ViewHolder {
        TextView header;
        ImageView avatar;
        TextView name;
        TextView ownerTag;
    }
}
