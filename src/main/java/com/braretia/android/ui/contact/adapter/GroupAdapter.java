/*
 * Shows Department rows with a name and a staff count, reusing inflated rows through the
 * ViewHolder1 tag. getCount and getItem treat a null list as empty, returning 0 and null
 * respectively.
 */
package com.braretia.android.ui.contact.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.braretia.android.R;
import com.braretia.android.db.model.Department;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class GroupAdapter extends BaseAdapter {
    List<Department> list;
    private Context mContext;

    public GroupAdapter(List<Department> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so the list never asks getView for a position in that
        // case.
        int count = 0;
        if (null != list) {
            count = list.size();
        }
        return count;
    }

    @Override
    public Department getItem(int position) {
        Department station = null;
        if (null != list) {
            station = list.get(position);
        }
        return station;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    class ViewHolder1 {

        TextView textView;
        CircleImageView iv2;
        TextView count;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder1 hodler = null;
        if (view == null) {
            hodler = new ViewHolder1();
            // Inflating with a null parent means the row's root layout parameters are not derived
            // from the list view.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_new_dep1, null);
            hodler.textView =  view.findViewById(R.id.titlec2);
            hodler.iv2 =  view.findViewById(R.id.photo_cir_ivc2);
            hodler.count =  view.findViewById(R.id.job_tv);
            view.setTag(hodler);
        } else {
            hodler = (ViewHolder1) view.getTag();
        }
        hodler.textView.setText(list.get(position).getName());
        // The staff count is concatenated with a 人 suffix, so 12 becomes "12人". Because
        // concatenation produces a String, setText does not treat a number as a resource id.
        hodler.count.setText(list.get(position).getStaffCount() + "人");
        return view;
    }
}
