/*
 * Fills a ListView with work apps. Each row shows the app's name, its description and an icon
 * loaded from a fixed media path followed by the app's icon value. Rows are recycled through a
 * ViewHodler kept in the view's tag.
 */
package com.braretia.android.ui.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.braretia.android.R;
import com.braretia.android.db.model.WorkApp;
import com.braretia.android.util.ImageLoaderUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ConversationSearchAppAdapter extends BaseAdapter {

    private List<WorkApp> list;
    private Context mContext;

    public ConversationSearchAppAdapter(List<WorkApp> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // Counts the list given to the constructor; this adapter has no method to replace it.
        return list.size();
    }

    @Override
    public WorkApp getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so rows have no distinct ids.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHodler hodler;
        // A new row is inflated with no parent, so the root layout params from the XML are not
        // applied. The holder is cached in the tag so that recycled views skip the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_group_list, null, false);
            hodler = new ViewHodler(convertView);
            convertView.setTag(hodler);
        } else hodler = (ViewHodler) convertView.getTag();
        hodler.name.setText(list.get(position).getName());
        // Concatenating with empty strings hands setText a String, and a null description shows as
        // the text "null".
        hodler.phone.setText(list.get(position).getDescription() + "" + "");
        // The icon address is a fixed base path with the app's icon value appended.
        ImageLoaderUtil.loadNullImg(mContext, hodler.circleImageView, "http://media.example:8888//media/" + list.get(position).getIcon());
        return convertView;
    }

    class ViewHodler {

        public TextView position;
        public TextView name;
        public TextView phone;
        public CircleImageView circleImageView;

        /**
         * Looks up the three views of item_group_list, the same layout the group search adapter
         * uses.
         */
        public ViewHodler(View view) {
            name = (TextView) view.findViewById(R.id.titlec1);
            phone = (TextView) view.findViewById(R.id.job_tvc1);
            circleImageView = (CircleImageView) view.findViewById(R.id.photo_cir_ivc1);
        }
    }
}
