package com.braretia.android.ui.workspace.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.braretia.android.R;
import com.braretia.android.packet.response.body.ProjectManageProBody;

import java.util.List;

/**
 * Project rows of the project chooser, one name each; updateList swaps in a filtered list.
 */
public class ProjectManageStatusAdapter extends BaseAdapter {
    private List<ProjectManageProBody> list;
    private Context context;

    public ProjectManageStatusAdapter(List<ProjectManageProBody> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void updateList(List<ProjectManageProBody> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public ProjectManageProBody getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_project_manage_status, parent, false);
        }
        TextView nameTv = (TextView) convertView.findViewById(R.id.name_tv);
        nameTv.setText(list.get(position).getName());
        return convertView;
    }
}
