/*
 * Binds a list of PunchTeamCountDto.DeptsBean entries to rows showing a one-based row number, the
 * department name, actual over due user counts and work hours. Rows are inflated once and reused
 * through a holder stored in the view tag.
 */
package com.braretia.android.ui.workspace.punch.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.braretia.android.R;
import com.braretia.android.packet.request.PunchTeamCountDto;

import java.util.List;

public class PunchTeamCountAdapter extends BaseAdapter {
    private Context context;
    private List<PunchTeamCountDto.DeptsBean> list;
    private String day;

    /**
     * The list is stored as given; a null list is accepted because getCount then reports zero
     * rows.
     */
    public PunchTeamCountAdapter(Context context, List<PunchTeamCountDto.DeptsBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getView and getItem are never reached for it.
        return list == null ? 0 : list.size();
    }

    @Override
    public PunchTeamCountDto.DeptsBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHodler hodler;
        if (convertView == null) {
            // Inflated without a parent; the holder looks up the four text views once, and
            // recycled rows reuse them.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_punch_team_count, null);
            hodler = new ViewHodler(convertView);
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHodler) convertView.getTag();
        }
        // Evaluated left to right, so the int addition happens before the string concatenation:
        // position 0 shows "1" and position 9 shows "10".
        hodler.number.setText(position + 1 + "");
        hodler.department.setText(list.get(position).getName());
        // Shows actual over due users; 8 actual and 10 due gives "8/10".
        hodler.person.setText(list.get(position).getActualUsers() + "/" + list.get(position).getDueUsers());
        // Concatenating with "" turns the hours into text, so setText receives a string rather
        // than a number.
        hodler.hour.setText(list.get(position).getWorkHours() + "");
        return convertView;
    }

    class ViewHodler {
        public TextView number;
        public TextView department;
        public TextView person;
        public TextView hour;

        /**
         * Binds the four text views by id from the row layout.
         */
        public ViewHodler(View view) {
            number = (TextView) view.findViewById(R.id.number_tv);
            department = (TextView) view.findViewById(R.id.department_tv);
            person = (TextView) view.findViewById(R.id.punch_person_tv);
            hour = (TextView) view.findViewById(R.id.punch_hour_tv);
        }
    }
}
