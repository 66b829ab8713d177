/*
 * Backs a sectioned contact list in which each row shows a DBContactInformation name. A letter
 * header appears only on the first row of each sort-letter group. getView asks
 * getSectionForPosition for the row's section code, then asks getPositionForSection for the first
 * row carrying that code. The two agree only on a group's first row, so rows sharing a sort letter
 * must sit together for each group to get a single header.
 */
package com.braretia.android.ui.contact.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.braretia.android.R;
import com.braretia.android.ui.contact.bean.table.DBContactInformation;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class AddMobContactAdapter extends BaseAdapter implements SectionIndexer {
    private List<DBContactInformation> list;
    private Context mContext;

    public AddMobContactAdapter(Context mContext, List<DBContactInformation> list) {
        super();
        this.mContext = mContext;
        this.list = list;
    }
    /**
     * Replaces the backing list and calls notifyDataSetChanged so the list re-reads getCount and
     * getView against the new data.
     */
    public void updateListView(List<DBContactInformation> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder = null;
        DBContactInformation friends = list.get(position);
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_add_mobile, null);
            holder.tvTitle = view.findViewById(R.id.title1);
            holder.tvHeader = view.findViewById(R.id.header_abc_tv);
            holder.accept = view.findViewById(R.id.accept_tv);
            holder.imageView = view.findViewById(R.id.photo_cir_iv1);
            view.setTag(holder);// 将holder存入缓存
        } else {
            holder = (ViewHolder) view.getTag();// 从缓存中取出holder
        }
        // Example: sort letters A, A, B give section codes 65, 65, 66. Positions 0 and 2 are first
        // matches and show headers A and B, while position 1 gets 0 back and hides its header.
        int section = getSectionForPosition(position);

        if (position == getPositionForSection(section)) {
            holder.tvHeader.setVisibility(View.VISIBLE);
            holder.tvHeader.setText(friends.getSortLetters());

        } else {
            holder.tvHeader.setVisibility(View.GONE);
        }

        holder.tvTitle.setText(this.list.get(position).getName());

        return view;
    }
    static final class ViewHolder {
        TextView tvTitle;
        TextView tvHeader;
        CircleImageView imageView;
        TextView accept;
        RelativeLayout relativelayout;
    }
    /**
     * The section code is the raw char value of the first sort letter, not an index into any
     * section array. An empty sort string throws from charAt(0).
     */
    public int getSectionForPosition(int position) {
        return list.get(position).getSortLetters().charAt(0);
    }
    /**
     * Linear scan from the top that returns the first row whose upper-cased first sort letter
     * equals the code, or -1 when none does. It runs once per getView call, so its cost grows with
     * list size.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            String sortStr = list.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }
    private String getAlpha(String str) {
        String sortStr = str.trim().substring(0, 1).toUpperCase();

        if (sortStr.matches("[A-Z]")) {
            return sortStr;
        } else {
            return "#";
        }
    }

    @Override
    public Object[] getSections() {
        return null;
    }


}
