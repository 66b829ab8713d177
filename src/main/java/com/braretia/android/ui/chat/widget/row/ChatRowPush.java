/*
 * Binds a standalone push row that holds only text and an optional relative timestamp, with no
 * sender, avatar or send state. The constructor looks up the three views once, and setUpView
 * stores the message and decides what to show.
 */
package com.braretia.android.ui.chat.widget.row;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.R;
import com.braretia.android.db.model.im.MessageEntity;
import com.braretia.android.ui.chat.utils.FriendLyTimeUtils;

public class ChatRowPush extends RecyclerView.ViewHolder {
    protected final Context context;
    final View itemView;
    private final RelativeLayout timeRL;
    private final TextView push;
    private final TextView time;
    MessageEntity message;

    public ChatRowPush(View itemView, Context context) {
        super(itemView);
        this.itemView = itemView;
        this.context = context;

        push = (TextView) itemView.findViewById(R.id.row_push_tv);
        time = (TextView) itemView.findViewById(R.id.row_push_time_tv);
        timeRL = (RelativeLayout) itemView.findViewById(R.id.push_time_rl);


    }

    public void setUpView(boolean first, MessageEntity message) {

        this.message = message;
        // Empty or null content hides the text view.
        if (!EmptyUtils.isEmpty(message.getContent())) {
            push.setText(message.getContent());

        } else {
            push.setVisibility(View.GONE);
        }

        // The time header appears only when first is false and the dateline is nonzero; otherwise
        // both time views are hidden.
        if (!first) {
            if (message.getDateline() != 0) {
                timeRL.setVisibility(View.VISIBLE);
                time.setVisibility(View.VISIBLE);
                // The dateline is in seconds and is scaled to milliseconds in long arithmetic,
                // e.g. 86400 becomes 86400000, before the friendly span from now is computed.
                String offsetTime = FriendLyTimeUtils.getFriendlyTimeSpanByNow(message.getDateline() * 1000L);
                time.setText(offsetTime);

            } else {
                timeRL.setVisibility(View.GONE);
                time.setVisibility(View.GONE);

            }
        }else{
            timeRL.setVisibility(View.GONE);
            time.setVisibility(View.GONE);
        }


    }

}
