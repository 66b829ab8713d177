/*
 * Feeds an ExpandableListView from two linked sources: groupTitle gives each group's header text,
 * and childMap holds that group's PunchCountDto.UnusualUserBean entries under the same title
 * string. Every lookup turns a group index into its title first and then uses the title as the map
 * key, so each title must have an entry in childMap. Group and child rows are inflated once and
 * then reused through small holder objects stored in the view tag. Each bind writes only the
 * title, or the child's time and content, into the cached text views.
 */
package com.braretia.android.ui.workspace.punch.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.R;
import com.braretia.android.packet.request.PunchCountDto;

import java.util.List;
import java.util.Map;

public class PunchCountExpandableAdapter extends BaseExpandableListAdapter {
    // 自定义的适配器的数据源
    private List<String> groupTitle;
    /**
     * Keyed by the exact title text, so two equal titles in groupTitle resolve to the same child
     * list.
     */
    private Map<String, List<PunchCountDto.UnusualUserBean>> childMap;
    private Context mContext;

    /**
     * Both collections are stored as given, not copied, so later changes made by the caller are
     * what the next lookup reads.
     */
    public PunchCountExpandableAdapter(Context mContext, List<String> groupTitle, Map<String, List<PunchCountDto.UnusualUserBean>> childMap) {
        this.mContext = mContext;
        this.groupTitle = groupTitle;
        this.childMap = childMap;
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        // Defers to the base class, so all children share one view type and any recycled child
        // view fits any child position.
        return super.getChildType(groupPosition, childPosition);
    }

    @Override
    public PunchCountDto.UnusualUserBean getChild(int i, int i1) {
        // Two-step lookup: i picks the title and i1 indexes that title's list; with titles
        // ["A","B"], getChild(1, 0) reads childMap.get("B").get(0).
        return childMap.get(groupTitle.get(i)).get(i1);
    }

    // 设置子视图的显示类容
    @Override
    public View getChildView(final int i, final int i1, boolean b, View view, ViewGroup viewGroup) {
        ChildHolder childHolder;
        if (view == null) {
            // A recycled view skips this branch and reuses its holder, so findViewById runs once
            // per inflated row rather than on every bind.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_punch_count_exlv, null);
            childHolder = new ChildHolder();
            childHolder.childText = (TextView) view.findViewById(R.id.punch_count_time_tv);
            childHolder.childDetails = (TextView) view.findViewById(R.id.punch_count_address_tv);
            view.setTag(childHolder);
        } else {
            childHolder = (ChildHolder) view.getTag();
        }
        // 显示子列表的时间和内容
        childHolder.childText.setText(childMap.get(groupTitle.get(i)).get(i1).getTime());
        childHolder.childDetails.setText(childMap.get(groupTitle.get(i)).get(i1).getContent());
        return view;
    }

    @Override
    public int getChildrenCount(int i) {
        Log.i("andkk", "getChildrenCount: " + i);
        // The count is the size of the list stored under this group's title, so a title needs a
        // map entry before the list asks for its children.
        return childMap.get(groupTitle.get(i)).size();
    }

    @Override
    public Object getGroup(int i) {
        return groupTitle.get(i);
    }

    @Override
    public int getGroupCount() {
        // A null or empty title list gives zero groups, so none of the title-based lookups run.
        if (EmptyUtils.isEmpty(groupTitle)) {
            return 0;
        }
        return groupTitle.size();
    }

    // 设置分组视图的内容
    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        GroupHolder groupHolder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item2_punch_count_exlv, null);
            groupHolder = new GroupHolder();
            groupHolder.groupText = (TextView) view.findViewById(R.id.text_new_header);
            view.setTag(groupHolder);
        } else {
            groupHolder = (GroupHolder) view.getTag();
        }
        groupHolder.groupText.setText(groupTitle.get(i));
        return view;
    }

    @Override
    public long getChildId(int i, int i1) {
        // The child id is the child position alone, so it is unique only inside one group.
        return i1;
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    private class GroupHolder {
        TextView groupText;
    }

    private class ChildHolder {
        TextView childText;
        TextView childDetails;
    }
}
