package com.braretia.android.ui.contact.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.braretia.android.R;
import com.braretia.android.ui.contact.bean.AddFirendUtilListDto;

import java.util.List;

/**
 * Rows of the "add friend" menu: icon, title and subtitle.
 */
public class AddNewFirendAdapter extends BaseAdapter {

    private Context context;
    private List<AddFirendUtilListDto> list;

    public AddNewFirendAdapter(Context context, List<AddFirendUtilListDto> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public AddFirendUtilListDto getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_add_new_friend, parent, false);
        }
        ImageView icon = (ImageView) convertView.findViewById(R.id.add_friend_item_iv);
        TextView title = (TextView) convertView.findViewById(R.id.add_friend_item_title);
        TextView description = (TextView) convertView.findViewById(R.id.add_friend_item_des);
        AddFirendUtilListDto dto = list.get(position);
        icon.setImageResource(dto.getImage());
        title.setText(dto.getTitle());
        description.setText(dto.getDescription());
        return convertView;
    }
}
