package com.braretia.android.ui.main.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.EmptyUtils;
import com.bumptech.glide.Glide;
import com.braretia.android.R;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.model.im.Conversation;
import com.braretia.android.db.model.im.MessageEntity;
import com.braretia.android.db.repository.chat.MessageRepository;
import com.braretia.android.packet.dict.ConversationType;
import com.braretia.android.packet.dict.MessageContentType;
import com.braretia.android.ui.chat.utils.FriendLyTimeUtils;
import com.braretia.android.ui.chat.utils.utils.ImageMosaic;
import com.braretia.android.util.ImageLoaderUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Conversation list adapter: draft marking, a sender prefix in group chats, unread badges and
 * avatars per conversation type.
 */
public class ConversationAdapter extends BaseAdapter {
    private List<Conversation> list;
    private final Activity context;

    public ConversationAdapter(List<Conversation> list, Activity context) {
        this.list = list;
        this.context = context;
    }

    public void updateListView(List<Conversation> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty; getItem then returns null.
        return list == null ? 0 : list.size();
    }

    @Override
    public Conversation getItem(int position) {
        if (list == null || list.size() == 0) {
            return null;
        }
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so stable ids cannot tell rows apart.
        return 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            holder = new Holder();
            // Inflating with a null parent means the item's root layout params are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.listitem_conversation, null);
            holder.imageView = convertView.findViewById(R.id.listitem_conversation_img);
            holder.name = convertView.findViewById(R.id.listitem_conversation_name);
            holder.content = convertView.findViewById(R.id.listitem_conversation_content);
            holder.time = convertView.findViewById(R.id.listitem_conversation_time);
            holder.unreadCount = convertView.findViewById(R.id.tab_unread_notify);
            holder.topIv = convertView.findViewById(R.id.top_iv);
            holder.slienceIv = convertView.findViewById(R.id.slience_iv);
            holder.contentTag = convertView.findViewById(R.id.content_tag_tv);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        //处理数据
        final Conversation conversation = list.get(position);
        if (conversation != null) {
            // Visibility is reset before each bind because the row views are reused.
            holder.topIv.setVisibility(View.GONE);
            if (conversation.getTop()) {
                holder.topIv.setVisibility(View.VISIBLE);
            }
            if (EmptyUtils.isNotEmpty(conversation.getContent())) {
                if (conversation.getConversationType() == ConversationType.GROUP_CHAT) {//群聊
                    if (conversation.getContent().contains("[草稿]")) {
                        holder.contentTag.setText("[草稿]");
                        holder.contentTag.setTextColor(Color.parseColor("#ff923b"));
                        // substring(4) drops the first four characters, the length of "[草稿]", so
                        // it assumes the marker starts the content; a marker found further in cuts
                        // the wrong part.
                        String msgStr = conversation.getContent().substring(4);
                        holder.content.setText(msgStr);
                        holder.contentTag.setVisibility(View.VISIBLE);
                    } else {
                        MessageEntity messageEntity=MessageRepository.getInstance().findByMessageId(conversation.getMessageId());
                        // The sender name is prefixed only when someone other than the logged-in
                        // user sent it and the name is non-empty; e.g. "Tom:hello".
                        if (!(conversation.getPusherId() == JtecApplication.getInstance().getLoginUser().getId())&&!EmptyUtils.isEmpty(conversation.getName())){
                            holder.contentTag.setVisibility(View.GONE);
                            holder.content.setText(conversation.getName() + ":" + conversation.getContent());
                        }else {
                            holder.contentTag.setVisibility(View.GONE);
                            holder.content.setText(conversation.getContent());
                        }
                        // When the message is missing or has type 10, the plain content replaces
                        // any prefix set above.
                        if (EmptyUtils.isEmpty(messageEntity)){
                            holder.contentTag.setVisibility(View.GONE);
                            holder.content.setText(conversation.getContent());
                        }else if (messageEntity.getType()==MessageContentType.GROUP_TIP){
                            holder.contentTag.setVisibility(View.GONE);
                            holder.content.setText(conversation.getContent());
                        }
                    }
                } else if (conversation.getConversationType() == ConversationType.SINGLE_CHAT) {//人会话
                    if (conversation.getContent().contains("[草稿]")) {
                        holder.contentTag.setText("[草稿]");
                        holder.contentTag.setTextColor(Color.parseColor("#ff923b"));
                        String msgStr = conversation.getContent().substring(4);
                        holder.content.setText(msgStr);
                        holder.contentTag.setVisibility(View.VISIBLE);
                    } else {
                        // In one-to-one chats the tag shows only for the user's own messages, with
                        // whatever text it last held.
                        if (conversation.getPusherId() == JtecApplication.getInstance().getLoginUserId()) {
                            holder.contentTag.setVisibility(View.VISIBLE);
                        } else {
                            holder.contentTag.setVisibility(View.GONE);
                        }
                        holder.content.setText(conversation.getContent());
                    }
                } else {
                    holder.contentTag.setVisibility(View.GONE);
                    holder.content.setText(conversation.getContent());
                }
            } else {
                holder.content.setText("");
            }
            holder.name.setText(conversation.getTitle());
            if (EmptyUtils.isEmpty(conversation.getLastTime()) || conversation.getLastTime() == 0) {
                holder.time.setText("");
            } else {
                // lastTime is in seconds; multiplying by 1000 gives the milliseconds the formatter
                // expects, e.g. 1,700,000,000 becomes 1,700,000,000,000.
                String str = FriendLyTimeUtils.getFriendlyTimeSpanByNow(conversation.getLastTime() * 1000);
                holder.time.setText(str);
            }
            //消息数目显示
            int unreadCount = MessageRepository.getInstance().getUnreadByConversationId(conversation.getConversationId());
            // Do-not-disturb conversations show the mute icon and hide the count, even when
            // messages are unread.
            if (list.get(position).getDnd()) {
                holder.slienceIv.setVisibility(View.VISIBLE);
                holder.unreadCount.setVisibility(View.GONE);
            } else {
                holder.slienceIv.setVisibility(View.GONE);
                holder.unreadCount.setVisibility(View.VISIBLE);
                if (unreadCount != 0) {
                    holder.unreadCount.setVisibility(View.VISIBLE);
                    // Counts above 99 show as "99" plus the addDot string; 100 and 5000 look the
                    // same.
                    if (unreadCount > 99) {
                        holder.unreadCount.setText("99" + context.getString(R.string.addDot));
                    } else {
                        holder.unreadCount.setText(unreadCount + "");
                    }
                } else {
                    holder.unreadCount.setVisibility(View.GONE);
                }
            }
            //群头像或者人头像
            if (conversation.getConversationType() == ConversationType.WORK) {
                holder.name.setText("我的工作通知");
                Glide.with(context).load(R.drawable.work_app).into(holder.imageView);
            } else if (conversation.getConversationType() == ConversationType.SINGLE_CHAT) {
                ImageLoaderUtil.loadImg(context, holder.imageView, ImageMosaic.getAddUrl(list.get(position).getAvatar()));
            } else {
                // Every type other than 1 and 3, including 2, gets the group avatar loader.
                ImageLoaderUtil.loadGroupImg(context, holder.imageView, ImageMosaic.getAddUrl(list.get(position).getAvatar()));
            }
        }
        return convertView;
    }

    private class Holder {
        CircleImageView imageView;
        TextView name;
        TextView content;
        TextView time;
        TextView unreadCount;
        ImageView topIv;
        TextView contentTag;
        ImageView slienceIv;
    }
}
