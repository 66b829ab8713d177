/*
 * Feeds an ExpandableListView with exactly two groups, each titled from groupsList and filled from
 * childMap, whose keys are the group positions. Each child row uses one of two layouts, chosen by
 * getChildType from the PerDetailsBean type value. getChildTypeCount reports two view types, so
 * the list hands back a recycled convertView only for a row of the same type. getChildView first
 * records the type in currentType, then either inflates and binds a new holder or reuses the
 * tagged one, and finally writes the bean's first and second names into that layout's fields.
 */
package com.braretia.android.ui.contact.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.braretia.android.R;
import com.braretia.android.ui.contact.activity.DepartmentActivity;
import com.braretia.android.ui.selector.model.PerDetailsBean;
import com.braretia.android.ui.selector.model.PerDetailsGroup;

import java.util.List;
import java.util.Map;

/**
 * 部门设置中适配器
 */
public class DepartmentAdapter extends BaseExpandableListAdapter {
    private Context mContext;
    private Map<Integer, List<PerDetailsBean>> childMap;
    private List<PerDetailsGroup> groupsList;
    private DepartmentActivity.OnAdapterclick mListener;
    private Button groupButton;
    /**
     * View type codes returned by getChildType; they must stay within 0 to getChildTypeCount()
     * minus 1 for the list's view recycling.
     */
    private static final int TYPE_COMSUM = 0;
    private static final int TYPE_CHARGE = 1;
    /**
     * Set at the start of every getChildView call and read later in that same call, so it carries
     * nothing from one call to the next.
     */
    private int currentType;            //要创建或更新的view的现有类型

    public DepartmentAdapter(Context context, Map<Integer, List<PerDetailsBean>> map, List<PerDetailsGroup> list, DepartmentActivity.OnAdapterclick listener) {
        mContext = context;
        this.childMap = map;
        this.groupsList = list;
        mListener = listener;
    }

    @Override
    public int getGroupCount() {
        // The group count is fixed at 2 regardless of groupsList size, so groupsList and childMap
        // each need entries for positions 0 and 1.
        return 2;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return childMap.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns only the child's first-name string, not the PerDetailsBean itself.
        return childMap.get(groupPosition).get(childPosition).getFirstName();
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
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item1_per, null);
            holder = new GroupHolder();
            holder.textFir = (TextView) convertView.findViewById(R.id.per_details_tv);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }
        holder.textFir.setText(groupsList.get(groupPosition).getGroupName());
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder;
        currentType = getChildType(groupPosition, childPosition);
        if (convertView == null) {
            holder = new ChildHolder();
            // Only the widgets of the chosen layout are looked up, so the other type's holder
            // fields stay null. They are not read, because a reused convertView always matches the
            // current child type.
            switch (currentType) {
                case TYPE_COMSUM:
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item1, null);

                    holder.childText1 = (TextView) convertView.findViewById(R.id.titlec1);
                    holder.childText3 = (TextView) convertView.findViewById(R.id.job_tvc1);
                    holder.imageView1 = (ImageView) convertView.findViewById(R.id.photo_cir_ivc1);
                    break;
                case TYPE_CHARGE:
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_main3_department, null);
                    holder.childText4 = (TextView) convertView.findViewById(R.id.title);
                    holder.childText2 = (TextView) convertView.findViewById(R.id.job_tv);
                    holder.imageView2 = (ImageView) convertView.findViewById(R.id.photo_cir_iv);
                    break;
                default:
                    break;
            }
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }

        // The two layouts place names differently: type 0 puts the first name in titlec1 and the
        // second in job_tvc1, while type 1 puts the first name in job_tv and the second in title.
        switch (currentType) {
            case TYPE_COMSUM:
                holder.childText1.setText(childMap.get(groupPosition).get(childPosition).getFirstName());
                holder.childText3.setText(childMap.get(groupPosition).get(childPosition).getSecondName());
                break;
            case TYPE_CHARGE:
                holder.childText2.setText(childMap.get(groupPosition).get(childPosition).getFirstName());
                holder.childText4.setText(childMap.get(groupPosition).get(childPosition).getSecondName());
                break;
            default:
                break;
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public int getChildTypeCount() {
        return 2;
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        // Type 1 maps to TYPE_COMSUM and type 2 to TYPE_CHARGE. Any other value also falls back to
        // TYPE_COMSUM, so a type of 0 or 3 gets the item1 layout.
        if (1 == childMap.get(groupPosition).get(childPosition).getType()) {
            return TYPE_COMSUM;
        } else {
            if (2 == childMap.get(groupPosition).get(childPosition).getType()) {
                return TYPE_CHARGE;
            }
        }
        return TYPE_COMSUM;
    }

    //内部类ChildHolder
    private class ChildHolder {
        TextView childText1, childText2, childText3, childText4;
        ImageView imageView1, imageView2;
    }

    //内部类GroupHolder
    private class GroupHolder {
        TextView textFir;
    }
}
