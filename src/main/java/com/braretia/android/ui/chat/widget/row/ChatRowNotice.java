/*
 * Binds a text chat row that shows message content with emoji spans and offers a long-press menu,
 * and for outgoing messages drives and displays the send state. onFindViewById caches the content
 * view and a dialog builder, which onSetUpView then uses along with the inherited message,
 * position, avatar and status views. On an outgoing row, an MSG_NEW message is moved to
 * MSG_SENDING and handed to EcMessageManager, and a failed one can be resent after confirmation.
 * Read-state text depends on whether the conversation is single or group. Incoming rows show the
 * sender's avatar and name, looked up by user id.
 */
package com.braretia.android.ui.chat.widget.row;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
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
import com.braretia.android.ui.chat.activity.TransmitActivity;
import com.braretia.android.ui.chat.utils.utils.ImageMosaic;
import com.braretia.android.ui.chat.widget.data.EmojiUtil;
import com.braretia.android.util.ImageLoaderUtil;
import com.braretia.android.ws.manager.EcMessageManager;

import java.util.Timer;
import java.util.TimerTask;

public class ChatRowNotice extends BaseChatRow {
    /**
     * Intent action set on the forward intent, marking a single-message forward to
     * TransmitActivity.
     */
    private static final String TO_TRANS_ONE = "one";
    private TextView content;
    /**
     * One builder is kept per row and reused for every long press; each press replaces its item
     * list through setItems and then creates a fresh dialog.
     */
    private AlertDialog.Builder builders;

    public ChatRowNotice(View itemView, Context context, RecyclerView.Adapter<RecyclerView.ViewHolder> parentAdapter) {
        super(itemView, context, parentAdapter);
    }

    @Override
    protected void onFindViewById() {
        content = (TextView) itemView.findViewById(R.id.row_content);
        // The builder is tied to the inherited activity, so dialogs open in that activity's
        // window.
        builders = new AlertDialog.Builder(activity);
    }

    @Override
    protected void onSetUpView() {
        // The menu set is fixed at bind time: only outgoing messages already in MSG_SUCCESS get
        // the fourth recall entry, so a later status change shows in the menu only after the row
        // is bound again.
        if (message.getSendStatus() == MessageConstant.MSG_SUCCESS && message.getDirection() == MessageConstant.DIRECT_SEND) {
            content.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Item order is the contract with the switch below, which maps index 0 to
                    // copy, 1 to delete, 2 to forward and 3 to recall; reordering the array means
                    // reordering the cases.
                    builders.setItems(new String[]{"复制", "删除", "转发", "撤回"}, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface di, int i) {
                            switch (i) {
                                case 0:
                                    //（0）复制
                                    ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                                    // Copies the raw message text, not the emoji-spanned text
                                    // shown in the view.
                                    cmb.setText(message.getContent());
                                    break;
                                case 1:
                                    //（1）删除
                                    MessageRepository.getInstance().deleteMessage(message.getMessageId(), new MessageRepository.CallBack() {
                                        @Override
                                        public void onSuccess() {
                                            EcMessageManager.instance().deleteOneMessage(message);

                                        }

                                        @Override
                                        public void onFailed() {

                                        }
                                    });
                                    break;
                                case 2:
                                    //（2）转发
                                    Intent intent = new Intent(activity, TransmitActivity.class);
                                    intent.putExtra("content", message.getContent());
                                    intent.putExtra("messageId", message.getMessageId());
                                    intent.putExtra("conversationId", message.getConversationId());
                                    intent.putExtra("type", message.getType());
                                    intent.setAction(TO_TRANS_ONE);
                                    activity.startActivity(intent);
                                    break;
                                case 3:
                                    //（3）撤回
                                    MessageRepository.getInstance().gcMessage(activity, message.getMessageId(), new MessageRepository.CallBack() {
                                        @Override
                                        public void onSuccess() {

                                        }

                                        @Override
                                        public void onFailed() {

                                        }
                                    });
                                    break;
                            }
                        }
                    });
                    // Lets back or a tap outside dismiss the menu without choosing an item.
                    builders.setCancelable(true);
                    builders.create().show();
                    return true;
                }
            });
        } else {
            content.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Incoming rows, and outgoing rows not yet sent successfully, get the
                    // three-item menu without recall.
                    builders.setItems(new String[]{"复制", "删除", "转发"}, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface di, int i) {
                            switch (i) {
                                case 0:
                                    //（0）复制
                                    ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                                    cmb.setText(message.getContent());
                                    break;
                                case 1:
                                    //（1）删除
                                    MessageRepository.getInstance().deleteMessage(message.getMessageId(), new MessageRepository.CallBack() {
                                        @Override
                                        public void onSuccess() {
                                            EcMessageManager.instance().deleteOneMessage(message);
                                        }

                                        @Override
                                        public void onFailed() {

                                        }
                                    });
                                    break;
                                case 2:
                                    //（2）转发
                                    Intent intent = new Intent(activity, TransmitActivity.class);
                                    intent.putExtra("content", message.getContent());
                                    intent.putExtra("messageId", message.getMessageId());
                                    intent.putExtra("conversationId", message.getConversationId());
                                    intent.putExtra("type", message.getType());
                                    intent.setAction(TO_TRANS_ONE);
                                    activity.startActivity(intent);
                                    break;
                                case 3:
                                    //（3）撤回
                                    MessageRepository.getInstance().gcMessage(activity, message.getMessageId(), new MessageRepository.CallBack() {
                                        @Override
                                        public void onSuccess() {

                                        }

                                        @Override
                                        public void onFailed() {

                                        }
                                    });
                                    break;
                            }
                        }
                    });
                    builders.setCancelable(true);
                    builders.create().show();
                    return true;
                }

            });
        }
        // Outgoing branch: own avatar, content and send-state indicators. The else branch handles
        // received messages.
        if (message.getDirection() == MessageConstant.DIRECT_SEND) {//自己
            // The avatar comes from the logged-in user, not from the message, and its path passes
            // through ImageMosaic.getAddUrl before loading.
            ImageLoaderUtil.loadLocationImg(activity, avatar, ImageMosaic.getAddUrl(JtecApplication.getInstance().getLoginUser().getAvatar()));

            String content = message.getContent();
            // The local content string shadows the TextView field, so the view is reached as
            // this.content; EmojiUtil turns the text into a Spannable with emoji images.
            Spannable span = EmojiUtil.getSmiledText(context, this.content, content);
            this.content.setText(span, TextView.BufferType.SPANNABLE);
            // Hidden by default; only the MSG_SUCCESS case shows it again, so sending and failed
            // rows carry no read label.
            unread.setVisibility(View.GONE);
            switch (message.getSendStatus()) {
                case MessageConstant.MSG_NEW:
                    //发送消息
                    progressBar.setVisibility(View.VISIBLE);
                    failIV.setVisibility(View.GONE);
                    // Status is changed before sending so that any later bind of this row takes
                    // the MSG_SENDING case and does not call sendMssage a second time.
                    message.setSendStatus(MessageConstant.MSG_SENDING);
                    notifyThis(position);
                    EcMessageManager.instance().sendMssage(message);
                    break;
                case MessageConstant.MSG_SENDING:
                    progressBar.setVisibility(View.VISIBLE);
                    failIV.setVisibility(View.GONE);
                    break;
                // Failed rows show the fail icon, whose click handler below offers a resend.
                case MessageConstant.MSG_FAILURE:
                    progressBar.setVisibility(View.GONE);
                    failIV.setVisibility(View.VISIBLE);
                    break;
                case MessageConstant.MSG_SUCCESS:
                    progressBar.setVisibility(View.GONE);
                    failIV.setVisibility(View.GONE);
                    unread.setVisibility(View.VISIBLE);

                    // Single chats show a two-state label: getUnReads of 0 gives read, any other
                    // value gives unread, each with its own color.
                    if (message.getConversationType() == ConversationType.SINGLE_CHAT) {
                        if (message.getUnReads() == 0) {
                            unread.setText("已读");
                            unread.setTextColor(Color.parseColor("#ababb1"));
                        } else {
                            unread.setText("未读");
                            unread.setTextColor(Color.parseColor("#5bbafd"));
                        }
                    } else {
                        // Group chats show the unread count, e.g. 3 gives "3人未读"; when the count
                        // is 0, the lines below overwrite this with "全部已读" and the read color.
                        unread.setText(message.getUnReads() + "人未读");
                        unread.setTextColor(Color.parseColor("#5bbafd"));
                        if (message.getUnReads() == 0) {
                            unread.setText("全部已读");
                            unread.setTextColor(Color.parseColor("#ababb1"));
                        }
                    }
                    break;
            }

            // Set on every outgoing bind, but the icon is visible only in the failed state.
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
                                    // The views flip to sending at once, and a Timer, which runs
                                    // its task on its own background thread, waits 1000 ms before
                                    // the resend.
                                    new Timer().schedule(new TimerTask() {
                                        @Override
                                        public void run() {
                                            // Hops back to the UI thread so sendFailedMssage is
                                            // called from there.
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
                                                            // The failure callback posts again to the UI thread
                                                            // before restoring the fail icon, so it works
                                                            // whichever thread the manager calls it on;
                                                            // onSuccess leaves the views as they are.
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
            // Only group messages open the recipient list, passing the message id under the key
            // "con"; in single chats a click does nothing.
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
            // Incoming branch: the sender is looked up in local storage by the message's user id.
            long friendId = message.getUserId();
            User entity = UserRepository.getInstance().findById(friendId);
            // When the sender is not stored, the avatar loads from an empty path and the nickname
            // is cleared, so a recycled view does not keep the previous sender's name.
            if (entity == null) {
                ImageLoaderUtil.loadImg(activity, avatar, "");
                nickName.setText("");
            } else {
                // The stored avatar path is appended to a fixed media server prefix.
                ImageLoaderUtil.loadImg(activity, avatar, "http://media.example:8888//media/" + entity.getAvatar());
                nickName.setText(entity.getName());
            }
            String content = message.getContent();
            // Incoming rows get the same emoji rendering but no send-state handling or read label.
            Spannable span = EmojiUtil.getSmiledText(context, this.content, content);
            this.content.setText(span, TextView.BufferType.SPANNABLE);
        }
    }
}
