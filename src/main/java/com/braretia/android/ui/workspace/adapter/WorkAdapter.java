/*
 * Feeds an expandable list of work apps: group headers come from groupTitle, and the children of
 * group i are the list stored under key i in childMap. Each child row shows an app's name,
 * description and an icon whose URL is built from a fixed media base plus the app's icon value.
 * Group and child views reuse recycled rows through holders stored as view tags.
 */
package com.braretia.android.ui.workspace.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.R;
import com.braretia.android.db.model.WorkApp;
import com.braretia.android.util.ImageLoaderUtil;

import java.util.List;
import java.util.Map;

public class WorkAdapter extends BaseExpandableListAdapter {

    private List<String> groupTitle;
    /**
     * Keyed by group index, so key 0 holds the apps under the first title in groupTitle. For
     * getChildrenCount, a missing key means the group has no children.
     */
    private Map<Integer, List<WorkApp>> childMap;
    private Context mContext;

    public WorkAdapter(Context context, List<String> groupTitle, Map<Integer, List<WorkApp>> childMap) {
        this.mContext = context;
        this.groupTitle = groupTitle;
        this.childMap = childMap;
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        return super.getChildType(groupPosition, childPosition);
    }

    @Override
    public WorkApp getChild(int groupPosition, int childPosition) {
        return childMap.get(groupPosition).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean b, View view, ViewGroup viewGroup) {
        ChildHolder childHolder = null;
        // A new row is inflated and tagged only when no recycled view is given; otherwise the
        // holder saved in the tag is reused. Either way, all three fields are rewritten below for
        // the current child.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_work_rel_child, null);
            childHolder = new ChildHolder();
            // we need to find child icon and child details text view
            childHolder.childImg = view.findViewById(R.id.photo_cir_ivc1);
            childHolder.childText = view.findViewById(R.id.titlec1);
            childHolder.childDetails = view.findViewById(R.id.job_tvc1);
            view.setTag(childHolder);
        } else {
            childHolder = (ChildHolder) view.getTag();
        }
        childHolder.childText.setText(childMap.get(groupPosition).get(childPosition).getName());
        childHolder.childDetails.setText(childMap.get(groupPosition).get(childPosition).getDescription());
        // dynamically setting app icon
        ImageLoaderUtil.loadAppsImg(mContext,childHolder.childImg, "http://media-host.example:8888//media/"+childMap.get(groupPosition).get(childPosition).getIcon());
        return view;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Returns 0 for a null or empty map, and for a group whose list is missing or empty. For
        // example, titles [A, B] with only key 0 set give B no children.
        if (EmptyUtils.isEmpty(childMap)){
            return 0;
        }
        List<WorkApp> workAppList = childMap.get(groupPosition);
        if (EmptyUtils.isEmpty(workAppList)){
            return 0;
        }else{
            return workAppList.size();
        }
    }

    @Override
    public Object getGroup(int i) {
        return groupTitle.get(i);
    }

    @Override
    public int getGroupCount() {
        // A null or empty title list yields no groups.
        if (EmptyUtils.isEmpty(groupTitle)) {
            return 0;
        } else {
            return groupTitle.size();
        }
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public View getGroupView(int groupPosition, boolean b, View view, ViewGroup viewGroup) {
        GroupHolder groupHolder = null;
        // Uses the same recycling pattern as child rows, and the group title is set on every bind.
        if (view == null) {
            view =  LayoutInflater.from(mContext).inflate(R.layout.item_work_group, null);
            groupHolder = new GroupHolder();
            groupHolder.groupText = view.findViewById(R.id.text_new_header);
            view.setTag(groupHolder);
        } else {
            groupHolder = (GroupHolder) view.getTag();
        }
        groupHolder.groupText.setText(groupTitle.get(groupPosition));
        return view;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        // Every child row can be selected, so child click listeners receive taps.
        return true;
    }

    private class ChildHolder {
        ImageView childImg;
        TextView childText;
        TextView childDetails;
    }
    private class GroupHolder {
        TextView groupText;
    }
}
