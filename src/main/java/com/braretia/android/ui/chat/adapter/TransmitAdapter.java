package com.braretia.android.ui.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.braretia.android.R;
import com.braretia.android.db.model.im.Conversation;
import com.braretia.android.packet.dict.ConversationType;
import com.braretia.android.ui.chat.utils.utils.ImageMosaic;
import com.braretia.android.util.ImageLoaderUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Conversations a message can be forwarded to: avatar (person or group) and title.
 */
public class TransmitAdapter extends BaseAdapter {

    private Context context;
    private List<Conversation> list;

    public TransmitAdapter(Context context, List<Conversation> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Conversation getItem(int position) {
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
        Conversation conversation = list.get(position);
        holder.name.setText(conversation.getTitle());
        holder.phone.setVisibility(View.GONE);
        if (conversation.getConversationType() == ConversationType.SINGLE_CHAT) {
            ImageLoaderUtil.loadImg(context, holder.avatar, ImageMosaic.getAddUrl(conversation.getAvatar()));
        } else {
            ImageLoaderUtil.loadGroupImg(context, holder.avatar, ImageMosaic.getAddUrl(conversation.getAvatar()));
        }
        return convertView;
    }

    private static class ViewHolder {
        TextView name;
        TextView phone;
        CircleImageView avatar;

        ViewHolder(View view) {
            name = (TextView) view.findViewById(R.id.titlec1);
            phone = (TextView) view.findViewById(R.id.job_tvc1);
            avatar = (CircleImageView) view.findViewById(R.id.photo_cir_ivc1);
        }
    }
}
