/*
 * Backs an expandable list of offline map records. Each group is a DownMapBean, and its children
 * are the DownMapBean list stored in the child map under the group record's city name. Group and
 * child rows show the city name, a size formatted by formatDataSize, and a status icon chosen from
 * the bean's status; a group whose record has cityType 1 shows an arrow instead. Ids are the raw
 * positions. Both collections are kept as passed in and are read again each time the list view
 * asks.
 */
package com.braretia.android.ui.check.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.offline.MKOLSearchRecord;
import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.R;
import com.braretia.android.ui.check.bean.DownMapBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DownLoadExpandableListViewAdapter extends BaseExpandableListAdapter {

    private Context mContext;

    /**
     * Each group's MKOLSearchRecord must be non-null, because the child lookups read its cityName
     * directly.
     */
    private ArrayList<DownMapBean> group = new ArrayList<>();

    /**
     * Keyed by city name. A group with no entry, or with an empty list, has no children.
     */
    private Map<String, List<DownMapBean>> child = new HashMap<>();

    public DownLoadExpandableListViewAdapter(Context mContext,
                                             ArrayList<DownMapBean> group,
                                             Map<String, List<DownMapBean>> child) {
        this.mContext = mContext;
        this.group = group;
        this.child = child;
    }

    @Override
    public int getGroupCount() {
        return this.group.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // Example: a city name mapped to a list of three beans gives 3, and a missing key or empty
        // list gives 0.
        String cityName = group.get(i).getMkolSearchRecord().cityName;
        if (EmptyUtils.isNotEmpty(child.get(cityName))) {
            return child.get(cityName).size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getGroup(int i) {
        return group.get(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        String cityName = group.get(i).getMkolSearchRecord().cityName;
        // Relies on the list view asking only for positions below getChildrenCount, which is 0
        // when the city has no list.
        return child.get(cityName).get(i1);
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        GroupHolder holder = null;
        // A recycled row carries its GroupHolder in the tag, so its views are looked up only once
        // per inflated row.
        if (null == view) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_down_group, null);
            holder = new GroupHolder(view);
            view.setTag(holder);
        } else {
            holder = (GroupHolder) view.getTag();
        }

        DownMapBean downMapBean = group.get(i);
        if (EmptyUtils.isNotEmpty(downMapBean)) {
            MKOLSearchRecord mkolSearchRecord = downMapBean.getMkolSearchRecord();
            if (EmptyUtils.isNotEmpty(mkolSearchRecord)) {
                holder.groupText.setText(mkolSearchRecord.cityName);
                holder.fileSize.setText(formatDataSize(mkolSearchRecord.dataSize));
                // A cityType 1 record shows the arrow whatever its download status. Other records
                // show the not-downloaded icon for status 0 and the downloaded icon for any other
                // status.
                if (mkolSearchRecord.cityType == 1) {
                    holder.status.setBackgroundResource(R.drawable.arrow_select);
                } else {
                    if (downMapBean.getStatus() == 0) {
                        //未下载
                        holder.status.setBackgroundResource(R.drawable.down_select);
                    } else {
                        //已下载
                        holder.status.setBackgroundResource(R.drawable.down_success_selector);
                    }
                }
            }
        }

        return view;
    }

    @Override
    public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {
        ChildHolder holder = null;
        if (null == view) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_down_child, null);
            holder = new ChildHolder(view);
            view.setTag(holder);
        } else {
            holder = (ChildHolder) view.getTag();
        }
        String cityName = group.get(i).getMkolSearchRecord().cityName;
        List<DownMapBean> list = child.get(cityName);
        if (EmptyUtils.isNotEmpty(list)) {
            DownMapBean downMapBean = list.get(i1);
            if (EmptyUtils.isNotEmpty(downMapBean)) {
                MKOLSearchRecord mkolSearchRecord = downMapBean.getMkolSearchRecord();
                if (EmptyUtils.isNotEmpty(mkolSearchRecord)) {
                    holder.cityName.setText(mkolSearchRecord.cityName);
                    holder.fileSize.setText(formatDataSize(mkolSearchRecord.dataSize));
                }
                // The status icon is chosen from the bean even when its record is empty.
                if (downMapBean.getStatus() == 0) {
                    //未下载
                    holder.status.setBackgroundResource(R.drawable.down_select);
                } else {
                    //已下载
                    holder.status.setBackgroundResource(R.drawable.down_success_selector);
                }
            }
        }
        return view;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    /**
     * Sizes under 1,048,576 are shown in whole kilobytes, truncated: 524,288 gives 512K and 1,000
     * gives 0K. Larger sizes are shown in megabytes with one decimal: 3,670,016 gives 3.5M.
     */
    public String formatDataSize(long player) {
        String size = "";
        if (player < 1024 * 1024) {
            size = String.format("%dK", player / 1024);
        } else {
            size = String.format("%.1fM", player * 1.0 / (1024 * 1024));
        }
        return size;
    }

    /**
     * Holds the three views of a group row, so getGroupView can rebind a recycled row without
     * searching it again.
     */
    static class GroupHolder {
        TextView groupText;
        TextView fileSize;
        ImageView status;

        public GroupHolder(View view) {
            groupText = view.findViewById(R.id.group_tv);
            fileSize = view.findViewById(R.id.file_size);
            status = view.findViewById(R.id.down_status);
        }
    }

    /**
     * Plays the same role for child rows, which use the cityName id in place of group_tv.
     */
    static class ChildHolder {
        TextView cityName;
        TextView fileSize;
        ImageView status;

        public ChildHolder(View view) {
            cityName = view.findViewById(R.id.cityName);
            fileSize = view.findViewById(R.id.file_size);
            status = view.findViewById(R.id.down_status);
        }
    }
}
