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

/**
 * Row for a text message (type 1, and unknown types shown as text). Own messages show the send
 * state and read marker and can be resent; long press copies, deletes, forwards or recalls.
 */
public class ChatRowText extends BaseChatRow {
    private static final String TO_TRANS_ONE = "one"; //转发单条消息
    private TextView content;
    private AlertDialog.Builder builders;

    public ChatRowText(View itemView, Context context, RecyclerView.Adapter<RecyclerView.ViewHolder> parentAdapter) {
        super(itemView, context, parentAdapter);
    }

    @Override
    protected void onFindViewById() {
        content = (TextView) itemView.findViewById(R.id.row_content);
        builders = new AlertDialog.Builder(activity);
    }

    @Override
    protected void onSetUpView() {
        if (message.getSendStatus() == MessageConstant.MSG_SUCCESS && message.getDirection() == MessageConstant.DIRECT_SEND) {
            content.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    builders.setItems(new String[]{"复制", "删除", "转发", "撤回"}, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface di, int i) {
                            switch (i) {
                                case 0:
                                    ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                                    cmb.setText(message.getContent());
                                    break;
                                case 1:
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
                                    Intent intent = new Intent(activity, TransmitActivity.class);
                                    intent.putExtra("content", message.getContent());
                                    intent.putExtra("messageId", message.getMessageId());
                                    intent.putExtra("conversationId", message.getConversationId());
                                    intent.putExtra("type", message.getType());
                                    intent.setAction(TO_TRANS_ONE);
                                    activity.startActivity(intent);
                                    break;
                                case 3:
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
        } else {
            content.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    builders.setItems(new String[]{"复制", "删除", "转发"}, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface di, int i) {
                            switch (i) {
                                case 0:
                                    ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                                    cmb.setText(message.getContent());
                                    break;
                                case 1:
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
                                    Intent intent = new Intent(activity, TransmitActivity.class);
                                    intent.putExtra("content", message.getContent());
                                    intent.putExtra("messageId", message.getMessageId());
                                    intent.putExtra("conversationId", message.getConversationId());
                                    intent.putExtra("type", message.getType());
                                    intent.setAction(TO_TRANS_ONE);
                                    activity.startActivity(intent);
                                    break;
                                case 3:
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
        if (message.getDirection() == MessageConstant.DIRECT_SEND) {//自己
            ImageLoaderUtil.loadLocationImg(activity, avatar, ImageMosaic.getAddUrl(JtecApplication.getInstance().getLoginUser().getAvatar()));

            String content = message.getContent();
            Spannable span = EmojiUtil.getSmiledText(context, this.content, content);
            this.content.setText(span, TextView.BufferType.SPANNABLE);
            switch (message.getSendStatus()) {
                case MessageConstant.MSG_NEW:
                    progressBar.setVisibility(View.VISIBLE);
                    failIV.setVisibility(View.GONE);
                    message.setSendStatus(MessageConstant.MSG_SENDING);
                    notifyThis(position);
                    EcMessageManager.instance().sendMssage(message);
                    break;
                case MessageConstant.MSG_SENDING:
                    progressBar.setVisibility(View.VISIBLE);
                    failIV.setVisibility(View.GONE);
                    break;
                case MessageConstant.MSG_FAILURE:
                    MessageRepository.getInstance().saveFailedMessage(message);
                    progressBar.setVisibility(View.GONE);
                    unread.setVisibility(View.GONE);
                    failIV.setVisibility(View.VISIBLE);
                    break;
                case MessageConstant.MSG_SUCCESS:
                    progressBar.setVisibility(View.GONE);
                    failIV.setVisibility(View.GONE);
                    unread.setVisibility(View.VISIBLE);

                    if (message.getConversationType() == ConversationType.SINGLE_CHAT) {
                        if (message.getUnReads() == 0) {
                            unread.setText("已读");
                            unread.setTextColor(Color.parseColor("#ababb1"));
                        } else {
                            unread.setText("未读");
                            unread.setTextColor(Color.parseColor("#5bbafd"));
                        }
                    } else {
                        unread.setText(message.getUnReads() + "人未读");
                        unread.setTextColor(Color.parseColor("#5bbafd"));
                        if (message.getUnReads() == 0) {
                            unread.setText("全部已读");
                            unread.setTextColor(Color.parseColor("#ababb1"));
                        }
                    }
                    break;
            }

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
                                                    EcMessageManager.instance().sendFailedMssage(message, new EcMessageManager.FailCallBack() {
                                                        @Override
                                                        public void onSuccess() {
                                                        }

                                                        @Override
                                                        public void onFailed() {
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
            long friendId = message.getUserId();
            User entity = UserRepository.getInstance().findById(friendId);
            if (entity == null) {
                ImageLoaderUtil.loadImg(activity, avatar, "");
                nickName.setText("");
            } else {
                ImageLoaderUtil.loadImg(activity, avatar, "http://media.example:8888//media/" + entity.getAvatar());
                nickName.setText(entity.getName());
            }
            String content = message.getContent();
            Spannable span = EmojiUtil.getSmiledText(context, this.content, content);
            this.content.setText(span, TextView.BufferType.SPANNABLE);
        }
    }
}
