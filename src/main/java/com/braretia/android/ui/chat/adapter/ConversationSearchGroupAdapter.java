/*
 * Fills a ListView with groups. Each row shows the group name, the value of getUserCnt and an
 * avatar loaded from a fixed media path followed by the group's avatar value. updateGroup swaps in
 * a new list, and rows are recycled through a ViewHodler kept in the view's tag.
 */
package com.braretia.android.ui.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.braretia.android.R;
import com.braretia.android.db.model.Group;
import com.braretia.android.util.ImageLoaderUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ConversationSearchGroupAdapter extends BaseAdapter {

    private List<Group> list;
    private Context mContext;

    public ConversationSearchGroupAdapter(List<Group> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
    }

    public void updateGroup(List<Group> list) {
        // Replaces the list only, so the caller must call notifyDataSetChanged for the list view
        // to show the new groups.
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Group getItem(int position) {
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
        // A new row is inflated without a parent and its holder is cached in the tag; reused rows
        // read the holder back.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_group_list, null, false);
            hodler = new ViewHodler(convertView);
            convertView.setTag(hodler);
        } else hodler = (ViewHodler) convertView.getTag();
        hodler.name.setText(list.get(position).getName());
        // Concatenation hands setText a String, so a numeric count is shown as text rather than
        // taken as a string resource id by setText(int).
        hodler.phone.setText(list.get(position).getUserCnt() + "" + "");
        // The avatar address is a fixed base path with the group's avatar value appended.
        ImageLoaderUtil.loadNullImg(mContext, hodler.circleImageView, "http://media.example:8888//media/" + list.get(position).getAvatar());
        return convertView;
    }

    class ViewHodler {

        public TextView position;
        public TextView name;
        public TextView phone;
        public CircleImageView circleImageView;

        /**
         * Looks up the same three views the app search adapter uses.
         */
        public ViewHodler(View view) {
            name = (TextView) view.findViewById(R.id.titlec1);
            phone = (TextView) view.findViewById(R.id.job_tvc1);
            circleImageView = (CircleImageView) view.findViewById(R.id.photo_cir_ivc1);
        }
    }
}
