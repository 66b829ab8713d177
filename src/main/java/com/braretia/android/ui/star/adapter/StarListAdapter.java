/*
 * Feeds a list widget with one row per User. Each row is inflated from item_group once, and its
 * views are cached in a holder kept as the row's tag. The row is then refilled with the user's
 * name and an avatar that ImageLoaderUtil loads from a fixed media prefix joined to the user's
 * avatar path. updataView swaps in a new list and asks the widget to redraw.
 */
package com.braretia.android.ui.star.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.braretia.android.R;
import com.braretia.android.db.model.User;
import com.braretia.android.util.ImageLoaderUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class StarListAdapter extends BaseAdapter {
    private Context mContext;
    private List<User> listDtos;

    public StarListAdapter(Context context, List<User> listDtos) {
        this.mContext = context;
        this.listDtos = listDtos;
    }

    /**
     * Stores the caller's list reference itself, so later edits to that list show on the next
     * redraw. notifyDataSetChanged makes the widget call getCount and getView again.
     */
    public void updataView(List<User> listDtos) {
        this.listDtos = listDtos;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The list must not be null, or this throws. Pass an empty list for no rows.
        return listDtos.size();
    }

    @Override
    public User getItem(int position) {
        return listDtos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder1 holder;
        // Recycled rows arrive as a non-null convertView whose tag already holds a ViewHolder1.
        // Only a new row pays for inflation and findViewById.
        if (convertView == null) {
            holder = new ViewHolder1();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_group, null);
            holder.textView = (TextView) convertView.findViewById(R.id.title);
            holder.iv2 = (CircleImageView) convertView.findViewById(R.id.photo_cir_iv);
            holder.textView2= (TextView) convertView.findViewById(R.id.job_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder1) convertView.getTag();
        }
        holder.textView.setText(listDtos.get(position).getName());
        // The avatar URL is the fixed prefix with getAvatar() appended unchanged. For example,
        // avatar a/1.png gives the prefix followed by a/1.png.
        ImageLoaderUtil.loadImg(mContext,holder.iv2, "http://media.example:8888//media/"+listDtos.get(position).getAvatar());
        return convertView;
    }

    private class ViewHolder1 {
        TextView textView;
        CircleImageView iv2;
        TextView textView2;
    }
}
