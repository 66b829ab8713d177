package com.braretia.android.ui.contact.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.braretia.android.R;
import com.braretia.android.db.model.Invitate;

import java.util.List;

/**
 * Friend invitations received, one row each; updateListView shows a reloaded list.
 */
public class NewFriendsAdapter extends BaseAdapter {

    private Context context;
    private List<Invitate> list;

    public NewFriendsAdapter(Context context, List<Invitate> list) {
        this.context = context;
        this.list = list;
    }

    public void updateListView(List<Invitate> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Invitate getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_add_contact, parent, false);
        }
        TextView title = (TextView) convertView.findViewById(R.id.titleadd);
        TextView job = (TextView) convertView.findViewById(R.id.job_tvadd);
        TextView state = (TextView) convertView.findViewById(R.id.phone_ivadd);
        title.setText("好友申请");
        job.setText(String.valueOf(list.get(position).getId()));
        state.setVisibility(View.GONE);
        return convertView;
    }
}
