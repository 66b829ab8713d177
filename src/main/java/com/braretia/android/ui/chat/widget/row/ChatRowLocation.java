/*
 * Binds a chat-list row that shows a shared location: a map snapshot, the address text, the avatar
 * and, for outgoing messages, send progress and read state. onFindViewById looks up the views, has
 * the app component fill fileAttachmentApi and builds the dialog builder. onSetUpView then runs
 * for each bound message and sets up the long-press menus, click handlers and status views. For an
 * outgoing message still in MSG_NEW, onSetUpView marks it MSG_SENDING and hands its local file to
 * uploadFile. uploadFile posts the image, stores the returned attachment and passes the message to
 * EcMessageManager to send, or to its failed-send path.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.braretia.android.R;
import com.braretia.android.api.ApiResponse;
import com.braretia.android.api.FileAttachmentApi;
import com.braretia.android.api.UploadConst;
import com.braretia.android.api.response.FileAttachmentDto;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.MessageConstant;
import com.braretia.android.db.model.User;
import com.braretia.android.db.model.im.MessageAttachment;
import com.braretia.android.db.model.im.MessageEntity;
import com.braretia.android.db.repository.UserRepository;
import com.braretia.android.db.repository.chat.AttachmentRepository;
import com.braretia.android.db.repository.chat.MessageRepository;
import com.braretia.android.packet.dict.ConversationType;
import com.braretia.android.ui.chat.activity.MessageAcceptListActivity;
import com.braretia.android.ui.chat.activity.TransmitActivity;
import com.braretia.android.ui.chat.map.activity.ShareLocActivity;
import com.braretia.android.ui.chat.utils.utils.ImageMosaic;
import com.braretia.android.util.ImageLoaderUtil;
import com.braretia.android.ws.manager.EcMessageManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Row holder for location messages. It reads message, activity, context, position, avatar,
 * nickName, progressBar, failIV and unread, which it inherits from BaseChatRow.
 */
public class ChatRowLocation extends BaseChatRow {

    private static final String LOG_TAG = "chatRowLocation";

    /**
     * Holds the map snapshot image. A long press opens the action menu and a click opens
     * ShareLocActivity.
     */
    private ImageView content;

    /**
     * Shows the message's address text for both sent and received messages.
     */
    private TextView address;

    /**
     * One builder is shared by every long press on this row. Each press replaces its items and
     * listener and then creates a fresh dialog.
     */
    private AlertDialog.Builder builders;


    /**
     * Stays null until onFindViewById runs the injection, so uploadFile only works after that.
     */
    @Inject
    FileAttachmentApi fileAttachmentApi;

    /**
     * Passes the item view, context and adapter to BaseChatRow. The views and the injected API are
     * only set later, in onFindViewById.
     */
    public ChatRowLocation(View itemView, Context context, RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        super(itemView, context, adapter);
    }

    @Override
    protected void onFindViewById() {
        // Injection and builder creation happen here rather than in the constructor. The builder
        // is created from activity, not from context.
        content = (ImageView) itemView.findViewById(R.id.row_content);
        address = (TextView) itemView.findViewById(R.id.location_city_tv);
        JtecApplication.getInstance().getAppComponent().injectChatRowLocation(this);
        builders = new AlertDialog.Builder(activity);
    }

    /**
     * Intent action set on every forward request sent to TransmitActivity.
     */
    private static final String TO_TRANS_ONE = "one";

    @Override
    protected void onSetUpView() {
        // The menu depends on both send status and direction. Only a successfully sent outgoing
        // message gets delete, forward and recall. Every other message gets copy, delete and
        // forward.
        if (message.getSendStatus() == MessageConstant.MSG_SUCCESS && message.getDirection() == MessageConstant.DIRECT_SEND) {
            content.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Item positions match the switch cases below: 0 is delete, 1 is forward and 2
                    // is recall.
                    builders.setItems(new String[]{"删除", "转发", "撤回"}, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                //删除
                                case 0:
                                    // EcMessageManager drops the message only after the repository
                                    // reports a successful delete. onFailed is empty, so a failed
                                    // delete leaves the row unchanged with no feedback.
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
                                //转发
                                case 1:
                                    // Forwarding sends the content, message id, conversation id
                                    // and type under the keys content, messageId, conversationId
                                    // and type, with the action set to TO_TRANS_ONE.
                                    Intent intent1 = new Intent(activity, TransmitActivity.class);
                                    intent1.putExtra("content", message.getContent());
                                    intent1.putExtra("messageId", message.getMessageId());
                                    intent1.putExtra("conversationId", message.getConversationId());
                                    intent1.putExtra("type", message.getType());
                                    intent1.setAction(TO_TRANS_ONE);
                                    activity.startActivity(intent1);
                                    break;
                                //撤回
                                case 2:
                                    // Both recall callbacks are empty, so this row gives no
                                    // feedback about the result of a recall.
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
                    // Cancelable lets the user close the menu with back or a tap outside without
                    // choosing an item.
                    builders.setCancelable(true);
                    builders.create().show();
                    // Returning true consumes the long press, so the click listener on content
                    // does not also fire for the same touch.
                    return true;
                }
            });
        } else {
            content.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // In this menu the positions are 0 copy, 1 delete and 2 forward.
                    builders.setItems(new String[]{"复制", "删除", "转发"}, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                //拷贝
                                case 0:
                                    // Copies the message's raw content string, not the address
                                    // shown in the row.
                                    ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                                    clipboard.setText(message.getContent());
                                    break;
                                //删除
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
                                //转发
                                case 2:
                                    Intent intent1 = new Intent(activity, TransmitActivity.class);
                                    intent1.putExtra("content", message.getContent());
                                    intent1.putExtra("messageId", message.getMessageId());
                                    intent1.putExtra("conversationId", message.getConversationId());
                                    intent1.putExtra("type", message.getType());
                                    intent1.setAction(TO_TRANS_ONE);
                                    activity.startActivity(intent1);
                                    break;

                                //撤回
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
        // Progress starts hidden and is shown again only by the sending states below. The null
        // check allows layouts that have no progress bar.
        if (progressBar != null) progressBar.setVisibility(View.GONE);

        // This local copy shadows the field. The listeners below capture the message bound now
        // rather than reading the field later, after the row may have been rebound.
        MessageEntity message = this.message;
        if (this.message.getDirection() == MessageConstant.DIRECT_SEND) {
            // Outgoing rows show the logged-in user's avatar instead of looking up a sender.
            ImageLoaderUtil.loadLocationImg(activity, avatar, ImageMosaic.getAddUrl(JtecApplication.getInstance().getLoginUser().getAvatar()));
            address.setText(message.getAddress());
            switch (this.message.getSendStatus()) {

                //发送中
                case MessageConstant.MSG_NEW:
                    // A new message starts its upload from this bind. The status moves to
                    // MSG_SENDING and the row is refreshed first, so binding this same entity
                    // again takes the MSG_SENDING case and starts no second upload. If there is no
                    // file path, the message stays in the sending state and nothing is uploaded.
                    if (progressBar != null) progressBar.setVisibility(View.VISIBLE);
                    failIV.setVisibility(View.GONE);
                    message.setSendStatus(MessageConstant.MSG_SENDING);
                    notifyThis(position);
                    String filePath = message.getFilePath();
                    if (!StringUtils.isEmpty(filePath)) {
                        uploadFile(new File(filePath));
                    }
                    break;
                // A message already in flight only shows the spinner; nothing new is started.
                case MessageConstant.MSG_SENDING:
                    if (progressBar != null) progressBar.setVisibility(View.VISIBLE);
                    failIV.setVisibility(View.GONE);
                    break;
                //发送成功
                case MessageConstant.MSG_SUCCESS:
                    // Only a sent message shows the read-state label. The text and colour are
                    // decided below from getUnReads.
                    if (progressBar != null) progressBar.setVisibility(View.GONE);
                    unread.setVisibility(View.VISIBLE);
                    failIV.setVisibility(View.GONE);
                    //如果是聊天
                    if (message.getConversationType() == ConversationType.SINGLE_CHAT) {
                        if (message.getUnReads() == 0) {
                            unread.setText("已读");
                            unread.setTextColor(Color.parseColor("#ababb1"));

                        } else {
                            unread.setText("未读");
                            unread.setTextColor(Color.parseColor("#5bbafd"));
                        }
                    }
                    //如果是群聊
                    else {
                        unread.setText(message.getUnReads() + "人未读");
                        unread.setTextColor(Color.parseColor("#5bbafd"));
                        if (message.getUnReads() == 0) {
                            unread.setText("全部已读");
                            unread.setTextColor(Color.parseColor("#ababb1"));
                        }
                    }
                    break;
                //发送失败
                case MessageConstant.MSG_FAILURE:
                    // Each bind in this state saves the message through saveFailedMessage before
                    // showing the failure icon.
                    MessageRepository.getInstance().saveFailedMessage(message);
                    if (progressBar != null) progressBar.setVisibility(View.GONE);
                    failIV.setVisibility(View.VISIBLE);

                    break;
            }
            //发送失败提示叉叉
            failIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new com.braretia.android.ui.widget.widget.AlertDialog(activity).builder()
                            .setTitle("确认重发吗？")
                            .setPositiveButton("确认", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    failIV.setVisibility(View.GONE);
                                    progressBar.setVisibility(View.VISIBLE);
                                    // A new Timer is created for each confirmation, and its single
                                    // task runs once after 1000 ms.
                                    Timer timer = new Timer();
                                    timer.schedule(new TimerTask() {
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
                                                            // View changes are posted with runOnUiThread, so
                                                            // they run on the UI thread whichever thread calls
                                                            // onFailed.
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
                            }).setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).show();
                }
            });
            //已读未读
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

            // Outgoing snapshots load only once an image URL exists. uploadFile sets that URL
            // after a successful upload, before sending.
            if (message.getImageUrl() != null) {
                ImageLoaderUtil.loadsImg(context, content, ImageMosaic.getImageUrl(message));
            }

            // Opens the map screen with the message's latitude, longitude and address under the
            // keys lat, lon and city.
            content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ShareLocActivity.class);
                    intent.putExtra("lat", message.getLatitude());
                    intent.putExtra("lon", message.getLongitude());
                    intent.putExtra("city", message.getAddress());
                    context.startActivity(intent);

                }
            });

        } else {
            //发送者Id
            long userId = message.getUserId();
            // Incoming rows look up the sender locally by userId. When no user is found, the
            // avatar and nickname are cleared so a reused row does not keep the previous sender.
            User user = UserRepository.getInstance().findById(userId);
            if (user != null) {
                // The stored avatar path is appended to a fixed media base plus a media segment.
                ImageLoaderUtil.loadImg(activity, avatar, "http://media-host.example:8888/" + "/media" + "/" + user.getAvatar());
                nickName.setText(user.getName());
            } else {
                ImageLoaderUtil.loadLocationImg(activity, avatar, "");
                nickName.setText( "");
            }
            String imageUrl = message.getImageUrl();
            int lastIndexOf = imageUrl.lastIndexOf(46);
            address.setText(message.getAddress());
            if (lastIndexOf != -1) {
                String name = imageUrl.substring(0, lastIndexOf);
                String type = imageUrl.substring(lastIndexOf + 1);

            }
            // Incoming snapshots go through loadLocationImg, while outgoing ones go through
            // loadsImg, and both use the URL built by ImageMosaic.getImageUrl.
            ImageLoaderUtil.loadLocationImg(context, content, ImageMosaic.getImageUrl(message));


            // Same map intent and extras as the outgoing branch.
            content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ShareLocActivity.class);
                    intent.putExtra("lat", message.getLatitude());
                    intent.putExtra("lon", message.getLongitude());
                    intent.putExtra("city", message.getAddress());
                    context.startActivity(intent);

                }
            });
        }


    }

    /**
     * Uploads the file as a multipart part named file with the PNG media type. The call runs on
     * the io scheduler and its results arrive on the main thread. The message is captured when the
     * call is made, so a later rebind of this row does not change which message gets sent.
     */
    private void uploadFile(File file) {
        final MessageEntity message = this.message;
        RequestBody mediaBody = RequestBody.create(UploadConst.MEDIA_TYPE_PNG, file);
        MultipartBody.Part photo = MultipartBody.Part.createFormData("file", file.getName(), mediaBody);
        fileAttachmentApi.messageUpload(photo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<FileAttachmentDto>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<FileAttachmentDto> response) {
                        // On success, the returned URL and the saved attachment id are set on the
                        // message before sendMssage, so the sent message refers to the uploaded
                        // image. An unsuccessful response goes to the failed-send path instead.
                        if (response.getSuccess()) {
                            FileAttachmentDto data = response.getData();
                            message.setImageUrl(data.getUrl());
                            MessageAttachment saveAttachment = AttachmentRepository.getInstance().saveAttachment(data);
                            // The attachment id comes from the record that saveAttachment stores
                            // locally, not directly from the response.
                            message.setAttachmentId(saveAttachment.getAttachmentId());
                            EcMessageManager.instance().sendMssage(message);
                        } else {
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
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parse errors are logged and then take the same failed-send
                        // path as an unsuccessful response, bringing back the failure icon if that
                        // also fails.
                        LogUtils.e("uploadImage has an error!", e);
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

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
