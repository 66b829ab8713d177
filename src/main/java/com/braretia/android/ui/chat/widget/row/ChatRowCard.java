/*
 * Binds a contact-card message: a circular image, the card text as its name, a long-press action
 * menu and a tap that opens the carded person's profile. onFindViewById looks up the card views
 * and creates one dialog builder that every long press reuses. onSetUpView, called from
 * BaseChatRow.setUpView, reads the inherited message field. For sent messages it drives sending: a
 * new message is marked as sending, an adapter refresh is scheduled and the send starts. A failed
 * message shows a retry icon. Received messages take their avatar and nickname from the local user
 * store.
 */
package com.braretia.android.ui.chat.widget.row;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braretia.android.R;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.MessageConstant;
import com.braretia.android.db.model.User;
import com.braretia.android.db.model.im.MessageEntity;
import com.braretia.android.db.repository.UserRepository;
import com.braretia.android.db.repository.chat.MessageRepository;
import com.braretia.android.packet.ActionType;
import com.braretia.android.packet.ResponseCode;
import com.braretia.android.packet.dict.ConversationType;
import com.braretia.android.packet.request.PersonDetailDto;
import com.braretia.android.ui.chat.activity.MessageAcceptListActivity;
import com.braretia.android.ui.chat.activity.TransmitActivity;
import com.braretia.android.ui.chat.utils.utils.ImageMosaic;
import com.braretia.android.ui.my.activity.MyDetailsActivity;
import com.braretia.android.ui.my.activity.PersonActivity;
import com.braretia.android.util.GlideUtils;
import com.braretia.android.util.ImageLoaderUtil;
import com.braretia.android.ws.ActionListener;
import com.braretia.android.ws.core.WebSocketService;
import com.braretia.android.ws.manager.EcMessageManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Timer;
import java.util.TimerTask;

public class ChatRowCard extends BaseChatRow {

    private CircleImageView content;
    private TextView name;
    /**
     * One builder serves both menus. setItems replaces the items and listener before every create,
     * so a menu never keeps the other menu's entries.
     */
    private AlertDialog.Builder builders;
    private RelativeLayout relativeLayout;
    private static final String TO_TRANS_ONE = "one"; //转发单条消息

    public ChatRowCard(View itemView, Context context,
                       RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        super(itemView, context, adapter);
    }

    @Override
    protected void onFindViewById() {
        content = (CircleImageView) itemView.findViewById(R.id.row_content);
        name = (TextView) itemView.findViewById(R.id.row_name);
        relativeLayout = itemView.findViewById(R.id.row_RL);
        builders = new AlertDialog.Builder(activity);
    }

    @Override
    protected void onSetUpView() {
        // A sent message with success status gets the menu with recall as its third entry. Every
        // other message gets the menu that starts with copy.
        if (message.getSendStatus() == MessageConstant.MSG_SUCCESS && message.getDirection() == MessageConstant.DIRECT_SEND) {
            content.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The array order must match the switch cases, because which is the index of
                    // the tapped entry.
                    String[] item = new String[]{"删除", "转发", "撤回"};
                    builders.setItems(item, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case 0: //删除
                                    // The in-memory list is updated through EcMessageManager only
                                    // after the repository reports success. A failure leaves the
                                    // row in place and shows nothing to the user.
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
                                case 1: //转发
                                    // The forward screen receives the content, message id,
                                    // conversation id and type as extras, plus TO_TRANS_ONE as the
                                    // intent action.
                                    Intent oneIntent = new Intent(activity, TransmitActivity.class);
                                    oneIntent.putExtra("content", message.getContent());
                                    oneIntent.putExtra("messageId", message.getMessageId());
                                    oneIntent.putExtra("conversationId", message.getConversationId());
                                    oneIntent.putExtra("type", message.getType());
                                    oneIntent.setAction(TO_TRANS_ONE);
                                    activity.startActivity(oneIntent);
                                    break;
                                case 2: //撤回
                                    // Recall hands the activity to the repository. Both callbacks
                                    // do nothing here, so this row changes only if the list is
                                    // rebound.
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
                public boolean onLongClick(View v) {
                    String[] item = new String[]{"复制", "删除", "转发"};
                    builders.setItems(item, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case 0: //复制
                                    // The content string is copied as plain text. For a card this
                                    // is the same text shown in the name view.
                                    ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                                    cmb.setText(message.getContent());
                                    break;
                                case 1: //删除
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
                                case 2: //转发
                                    Intent oneIntent = new Intent(activity, TransmitActivity.class);
                                    oneIntent.putExtra("content", message.getContent());
                                    oneIntent.putExtra("messageId", message.getMessageId());
                                    oneIntent.putExtra("conversationId", message.getConversationId());
                                    oneIntent.putExtra("type", message.getType());
                                    oneIntent.setAction(TO_TRANS_ONE);
                                    activity.startActivity(oneIntent);
                                    break;
                                case 3: //撤回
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
        // Hidden first, and shown again below only while a sent message is new or sending. The
        // null check lets layouts without a progress bar bind.
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        // The local copy is captured by the listeners below. Each listener keeps the message of
        // this bind even after the holder is recycled and rebound to another message.
        final MessageEntity message = this.message;
        if (this.message.getDirection() == MessageConstant.DIRECT_SEND) { // 我发
            // The sent row shows the logged-in user's avatar, not a stored sender's. The card
            // image is loaded from the image path appended to a fixed media base.
            ImageLoaderUtil.loadImg(activity, avatar, ImageMosaic.getAddUrl(JtecApplication.getInstance().getLoginUser().getAvatar()));
            ImageLoaderUtil.loadNullImg(context, content, "http://files.example:8888//media/" + message.getImageUrl());
            GlideUtils.downLoadCircleImage(context, "http://files.example:8888//media/" + message.getImageUrl(), content);

            switch (message.getSendStatus()) {
                // The status is changed to sending before the send starts. A rebind, such as the
                // one notifyThis triggers a second later, then takes the sending case and does not
                // send the message again.
                case MessageConstant.MSG_NEW:
                    if (progressBar != null) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    failIV.setVisibility(View.GONE);
                    message.setSendStatus(MessageConstant.MSG_SENDING);
                    notifyThis(position);
                    EcMessageManager.instance().sendMssage(message);
                    break;
                case MessageConstant.MSG_SENDING:
                    if (progressBar != null) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    failIV.setVisibility(View.GONE);
                    break;
                case MessageConstant.MSG_FAILURE:
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                    failIV.setVisibility(View.VISIBLE);
                    break;
                // In a single chat, unReads 0 shows the read label and any other value shows
                // unread. In a group the count is shown, for example 3 gives "3人未读", and 0 is
                // replaced by the all-read label.
                case MessageConstant.MSG_SUCCESS:
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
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
                default:
                    break;
            }

            // Retry first asks for confirmation. It then swaps the fail icon for the spinner and
            // waits 1000 ms before resending. A failure restores the icon; success changes nothing
            // in this row.
            failIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new com.braretia.android.ui.widget.widget.AlertDialog(activity).builder().setTitle("确认重发吗？")
                            .setPositiveButton("确认", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    failIV.setVisibility(View.GONE);
                                    progressBar.setVisibility(View.VISIBLE);
                                    // A Timer runs its task on its own background thread, so the
                                    // resend is posted to the UI thread with runOnUiThread.
                                    new Timer().schedule(new TimerTask() {
                                        @Override
                                        public void run() {
                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    EcMessageManager.instance().sendFailedMssage(message, new EcMessageManager.FailCallBack() {
                                                        @Override
                                                        public void onFailed() {
                                                            // View changes from the failure callback are posted
                                                            // to the UI thread, so they work whichever thread
                                                            // calls onFailed.
                                                            activity.runOnUiThread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    failIV.setVisibility(View.VISIBLE);
                                                                    progressBar.setVisibility(View.GONE);
                                                                }
                                                            });
                                                        }

                                                        @Override
                                                        public void onSuccess() {

                                                        }
                                                    });
                                                }
                                            });
                                        }
                                    }, 1000);
                                }
                            }).setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).show();
                }
            });

            // Only group messages open the receipt list, keyed by message id under the "con"
            // extra. Taps on single-chat messages do nothing.
            unread.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (message.getConversationType() == ConversationType.GROUP_CHAT) {
                        Intent intent = new Intent(context, MessageAcceptListActivity.class);
                        intent.putExtra("con", message.getMessageId());
                        context.startActivity(intent);
                    }
                }
            });
        } else {
            // The sender is looked up in the local store. If it is not found, the avatar loads
            // from an empty path and the nickname is cleared, so a recycled row shows no stale
            // name.
            long userId = message.getUserId();
            User user = UserRepository.getInstance().findById(userId);
            if (user != null) {
                String url = user.getAvatar();
                ImageLoaderUtil.loadImg(activity, avatar, ImageMosaic.getAddUrl(url));
                nickName.setText(user.getName());
            } else {
                ImageLoaderUtil.loadImg(activity, avatar, "");
                nickName.setText("");
            }

            // A received card image goes through ImageMosaic.getAddUrl, while the sent path above
            // prefixes a fixed base instead.
            String url = message.getImageUrl();

            GlideUtils.downLoadCircleImage(context, ImageMosaic.getAddUrl(url), content);

        }

        // A tap opens the carded person, not the sender. The user's own card id goes to
        // MyDetailsActivity. Any other id sends a PERSON_DETAILS request and opens PersonActivity
        // on either outcome, with the response extra only on success.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (message.getCardId() == JtecApplication.getInstance().getLoginUserId()) {
                    Intent intent = new Intent(context, MyDetailsActivity.class);
                    context.startActivity(intent);
                } else {

                    PersonDetailDto personDetailDto = new PersonDetailDto();
                    personDetailDto.setId(String.valueOf(message.getCardId()));
                    WebSocketService.instance.sendMessage(ActionType.PERSON_DETAILS, personDetailDto, new ActionListener() {
                        @Override
                        public void onSuccess(String data) {
                            Intent intent = new Intent(context, PersonActivity.class);
                            intent.putExtra("userId", message.getCardId());
                            intent.putExtra("response", data);
                            context.startActivity(intent);
                        }

                        @Override
                        public void onError(ResponseCode code, String msg) {
                            Intent intent = new Intent(context, PersonActivity.class);
                            intent.putExtra("userId", message.getCardId());
                            context.startActivity(intent);
                        }
                    });
                }
            }
        });

        // The card's content string is its visible name, set for both directions after the branch.
        name.setText(message.getContent());

    }

}
