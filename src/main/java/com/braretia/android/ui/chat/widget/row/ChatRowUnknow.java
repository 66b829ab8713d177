/*
 * Binds a chat row for a message type the client cannot render: for both directions, the body
 * always shows the fixed notice "此版本不支持该消息" instead of the content. Outgoing rows still run the
 * full send-state handling. An MSG_NEW message is marked MSG_SENDING and sent, a failed one is
 * stored through MessageRepository and can be resent after confirmation, and a successful one
 * shows its read state. Incoming rows show the sender's avatar and name from UserRepository, and
 * unlike the text row, no long-press menu is attached.
 */
package com.braretia.android.ui.chat.widget.row;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.braretia.android.R;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.MessageConstant;
import com.braretia.android.db.model.User;
import com.braretia.android.db.repository.UserRepository;
import com.braretia.android.db.repository.chat.MessageRepository;
import com.braretia.android.packet.dict.ConversationType;
import com.braretia.android.ui.chat.activity.MessageAcceptListActivity;
import com.braretia.android.ui.chat.utils.utils.ImageMosaic;
import com.braretia.android.util.ImageLoaderUtil;
import com.braretia.android.ws.manager.EcMessageManager;

import java.util.Timer;
import java.util.TimerTask;

public class ChatRowUnknow extends BaseChatRow {
    private static final String TO_TRANS_ONE = "one";

    private TextView content;
    private AlertDialog.Builder builders;
    private SpannableString sp;

    public ChatRowUnknow(View itemView, Context context, RecyclerView.Adapter<RecyclerView.ViewHolder> parentAdapter) {
        super(itemView, context, parentAdapter);
    }

    @Override
    protected void onFindViewById() {
        content = (TextView) itemView.findViewById(R.id.row_content);
        builders = new AlertDialog.Builder(activity);
    }

    @Override
    protected void onSetUpView() {

        int direction = message.getDirection();
        Log.i("GifHeaderParser", "onSetUpView: " + message.getContent());
        if (direction == MessageConstant.DIRECT_SEND) {//自己
            // Own avatar comes from the logged-in user, passed through ImageMosaic.getAddUrl.
            ImageLoaderUtil.loadLocationImg(activity, avatar, ImageMosaic.getAddUrl(JtecApplication.getInstance().getLoginUser().getAvatar()));

            // The outgoing body is replaced by the placeholder whatever the payload holds.
            content.setText("此版本不支持该消息");

            switch (message.getSendStatus()) {
                case MessageConstant.MSG_NEW:
                    //发送消息
                    progressBar.setVisibility(View.VISIBLE);
                    failIV.setVisibility(View.GONE);
                    // Status moves to MSG_SENDING before sending, so a later bind of this row
                    // takes the sending case and does not send again.
                    message.setSendStatus(MessageConstant.MSG_SENDING);
                    notifyThis(position);
                    EcMessageManager.instance().sendMssage(message);
                    break;
                case MessageConstant.MSG_SENDING:
                    progressBar.setVisibility(View.VISIBLE);
                    failIV.setVisibility(View.GONE);
                    break;
                case MessageConstant.MSG_FAILURE:
                    // Called on every bind in the failed state, so each redraw of a failed row
                    // calls saveFailedMessage again; the read label is also hidden here.
                    MessageRepository.getInstance().saveFailedMessage(message);
                    Log.i("andko", "onSetUpView: " + message.getContent() + "xiaoxi" + message.getId());
                    progressBar.setVisibility(View.GONE);
                    unread.setVisibility(View.GONE);
                    failIV.setVisibility(View.VISIBLE);
                    break;
                case MessageConstant.MSG_SUCCESS:
                    progressBar.setVisibility(View.GONE);
                    failIV.setVisibility(View.GONE);
                    unread.setVisibility(View.VISIBLE);

                    // Single chat gives read or unread depending on whether getUnReads is 0.
                    if (message.getConversationType() == ConversationType.SINGLE_CHAT) {
                        if (message.getUnReads() == 0) {
                            unread.setText("已读");
                            unread.setTextColor(Color.parseColor("#ababb1"));
                        } else {
                            unread.setText("未读");
                            unread.setTextColor(Color.parseColor("#5bbafd"));
                        }
                    } else {
                        // Group chat shows the count, e.g. 2 gives "2人未读"; a count of 0 is then
                        // overwritten with "全部已读" and the read color.
                        String unRes = message.getUnReads() + "人未读";
                        unread.setText(unRes);
                        unread.setTextColor(Color.parseColor("#5bbafd"));
                        if (message.getUnReads() == 0) {
                            unread.setText("全部已读");
                            unread.setTextColor(Color.parseColor("#ababb1"));
                        }
                    }
                    break;
            }

            // Resend flow as in the text row: confirm, show progress, wait 1000 ms on a Timer
            // thread, then call sendFailedMssage on the UI thread.
            failIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new com.braretia.android.ui.widget.widget.AlertDialog(activity).builder()
                            .setTitle("确认重发吗？")
                            .setPositiveButton("确认", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    failIV.setVisibility(View.GONE);
                                    progressBar.setVisibility(View.VISIBLE);
                                    new Timer().schedule(new TimerTask() {
                                        @Override
                                        public void run() {
                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // UI thread
                                                    EcMessageManager.instance().sendFailedMssage(message, new EcMessageManager.FailCallBack() {
                                                        @Override
                                                        public void onSuccess() {
                                                        }

                                                        @Override
                                                        public void onFailed() {
                                                            // On failure, the fail icon is restored on the UI
                                                            // thread whichever thread the callback arrives on.
                                                            activity.runOnUiThread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    failIV.setVisibility(View.VISIBLE);
                                                                    progressBar.setVisibility(View.GONE);
                                                                }
                                                            });

                                                        }
                                                    });
                                                }
                                            });
                                        }
                                    }, 1000);

                                }
                            })
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            }).show();
                }
            });
            // Only group messages open the recipient list, keyed by message id under "con".
            unread.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (message.getConversationType() == ConversationType.GROUP_CHAT) {
                        Intent intent = new Intent(context, MessageAcceptListActivity.class);
                        intent.putExtra("con", message.getMessageId());
                        context.startActivity(intent);
                    }
                }
            });
        } else {//对方
            // Incoming branch: the sender is looked up locally by user id.
            long friendId = message.getUserId();
            User entity = UserRepository.getInstance().findById(friendId);
            // An unknown sender gets an empty avatar path and a cleared nickname, so a recycled
            // view does not show the previous name.
            if (entity == null) {
                ImageLoaderUtil.loadImg(activity, avatar, "");
                nickName.setText("");
            } else {
                ImageLoaderUtil.loadImg(activity, avatar, "http://media.example:8888//media/" + entity.getAvatar());
                nickName.setText(entity.getName());
            }
            String content = message.getContent();
            // The received content is discarded in favor of the placeholder, so an unsupported
            // payload is never rendered.
            content = "此版本不支持该消息";
            this.content.setText(content);
        }
    }
}
