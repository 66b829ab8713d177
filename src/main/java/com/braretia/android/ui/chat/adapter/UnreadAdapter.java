package com.braretia.android.ui.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.braretia.android.R;
import com.braretia.android.db.model.User;
import com.braretia.android.db.repository.UserRepository;
import com.braretia.android.packet.response.body.MessageAcceptListBody;
import com.braretia.android.ui.chat.utils.utils.ImageMosaic;
import com.braretia.android.util.ImageLoaderUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Receivers of a group message (read or unread tab): each row shows the user's avatar and name
 * from the local user table.
 */
public class UnreadAdapter extends BaseAdapter {

    private List<MessageAcceptListBody.ReceiversBean> list;
    private Context context;

    public UnreadAdapter(List<MessageAcceptListBody.ReceiversBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public MessageAcceptListBody.ReceiversBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_group_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.job.setVisibility(View.GONE);
        User user = UserRepository.getInstance().findById(list.get(position).getId());
        if (user != null) {
            holder.name.setText(user.getName());
            ImageLoaderUtil.loadImg(context, holder.avatar, ImageMosaic.getAddUrl(user.getAvatar()));
        } else {
            holder.name.setText("");
            ImageLoaderUtil.loadImg(context, holder.avatar, "");
        }
        return convertView;
    }

    private static class ViewHolder {
        TextView name;
        TextView job;
        CircleImageView avatar;

        ViewHolder(View view) {
            name = (TextView) view.findViewById(R.id.titlec1);
            job = (TextView) view.findViewById(R.id.job_tvc1);
            avatar = (CircleImageView) view.findViewById(R.id.photo_cir_ivc1);
        }
    }
}
