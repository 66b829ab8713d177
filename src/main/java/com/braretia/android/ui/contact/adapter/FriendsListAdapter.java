/*
 * Lists Friends rows with a name, a position text and an avatar image, reusing inflated rows
 * through ViewHolder1 tags. getItem returns null and getItemId returns 0 for every position, so no
 * row's data can be obtained through those two methods.
 */
package com.braretia.android.ui.contact.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.braretia.android.R;
import com.braretia.android.db.model.Friends;
import com.braretia.android.util.ImageLoaderUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class FriendsListAdapter extends BaseAdapter {
    private Context mContext;
    private List<Friends> list;

    public FriendsListAdapter(Context mContext, List<Friends> list) {
        super();
        this.mContext = mContext;
        this.list = list;
    }
    /**
     * Replaces the backing list and notifies the list, which then re-reads getCount and getView.
     */
    public void updateListView(List<Friends> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {

        return 0;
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
            view = LayoutInflater.from(mContext).inflate(R.layout.item_new_dep1, null);
            hodler.textView =  view.findViewById(R.id.titlec2);
            hodler.iv2 =  view.findViewById(R.id.photo_cir_ivc2);
            // In this layout the job_tv slot carries the friend's position value.
            hodler.count =  view.findViewById(R.id.job_tv);
            view.setTag(hodler);
        } else {
            hodler = (ViewHolder1) view.getTag();
        }
        hodler.textView.setText(list.get(position).getName());
        hodler.count.setText(list.get(position).getPostion());
        // The avatar value is appended to a fixed server base path, and the result is passed to
        // ImageLoaderUtil.loadNullImg together with the circular image view.
        ImageLoaderUtil.loadNullImg(mContext, hodler.iv2, "http://files.example:8888//media/" + list.get(position).getAvatar());
        return view;
    }
}
