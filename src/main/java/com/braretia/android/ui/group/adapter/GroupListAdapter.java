package com.braretia.android.ui.group.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.braretia.android.R;
import com.braretia.android.db.model.Group;
import com.braretia.android.ui.chat.utils.utils.ImageMosaic;
import com.braretia.android.util.ImageLoaderUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Map;

/**
 * Two-section group list ("我的群组" / "我加入的群组"): section titles from content, the groups of
 * section i from childData.get(i).
 */
public class GroupListAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<String> content;
    private Map<Integer, List<Group>> childData;

    public GroupListAdapter(Context context, List<String> content, Map<Integer, List<Group>> childData) {
        this.context = context;
        this.content = content;
        this.childData = childData;
    }

    @Override
    public int getGroupCount() {
        return content.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<Group> groups = childData.get(groupPosition);
        return groups == null ? 0 : groups.size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return content.get(groupPosition);
    }

    @Override
    public Group getChild(int groupPosition, int childPosition) {
        return childData.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_group_title, parent, false);
        }
        TextView title = (TextView) convertView.findViewById(R.id.group_title_tv);
        title.setText(content.get(groupPosition) + "(" + getChildrenCount(groupPosition) + ")");
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_group_list, parent, false);
        }
        TextView name = (TextView) convertView.findViewById(R.id.titlec1);
        TextView count = (TextView) convertView.findViewById(R.id.job_tvc1);
        CircleImageView avatar = (CircleImageView) convertView.findViewById(R.id.photo_cir_ivc1);
        Group group = getChild(groupPosition, childPosition);
        name.setText(group.getName());
        count.setText(group.getUserCnt() + "人");
        ImageLoaderUtil.loadGroupImg(context, avatar, ImageMosaic.getAddUrl(group.getAvatar()));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
