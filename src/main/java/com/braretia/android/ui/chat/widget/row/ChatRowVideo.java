/*
 * Shows one video message in the chat list and drives its upload, send-status display and
 * long-press actions. onFindViewById must run before onSetUpView, because it sets content and
 * builders and injects the FileAttachmentApi that onSetUpView uses. onSetUpView sets up a
 * long-press menu chosen by send status and direction, then sets the avatar and status widgets,
 * and finally loads a thumbnail and opens a player on tap. A new outgoing message has its local
 * file uploaded, and UploadImageObserver copies the server's attachment data into the message and
 * passes it to EcMessageManager, or reports the failure there. Saving a copy runs a
 * DownLoadImageService on its own thread.
 */
package com.braretia.android.ui.chat.widget.row;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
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
import com.braretia.android.ui.chat.activity.VideoPlayerActivity;
import com.braretia.android.ui.chat.callback.BitmapCallBack;
import com.braretia.android.ui.chat.utils.VideoThumbLoader;
import com.braretia.android.ui.chat.utils.utils.ImageMosaic;
import com.braretia.android.util.DownLoadImageService;
import com.braretia.android.util.ImageLoaderUtil;
import com.braretia.android.util.callback.ImageDownLoadCallBack;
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
 * 显示聊天列表中的视频
 */
public class ChatRowVideo extends BaseChatRow {
    private static final String LOG_TAG = "chatRowImg";
    /**
     * Set as the Intent action on every forward request sent to TransmitActivity.
     */
    private static final String TO_TRANS_ONE = "one"; //转发消息


    /**
     * Text colour of the receipt label when unReads is 0.
     */
    private static final int REDAED_COLOR = Color.parseColor("#ababb1");
    /**
     * Text colour of the receipt label when unReads is above 0.
     */
    private static final int UNREADED_COLOR = Color.parseColor("#5bbafd");
    /**
     * Package-visible so ChatRowVideo_MembersInjector can assign it; it is null until
     * onFindViewById has run the injection.
     */
    @Inject
    FileAttachmentApi fileAttachmentApi;

    /**
     * Holds the placeholder or video thumbnail, and receives the long-press menu and the tap that
     * opens the player.
     */
    private ImageView content;
    /**
     * 上下文对象
     */
    private Context context;
    /**
     * 提示框
     */
    private AlertDialog.Builder builders;


    /**
     * Keeps its own context reference, which the receipt click and the player launch use; the
     * menus and downloads use the activity.
     */
    public ChatRowVideo(View itemView, Context context, RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {

        super(itemView, context, adapter);
        this.context = context;
    }

    @Override
    protected void onFindViewById() {
        // The injection on the next line has to finish before any upload, because uploadFile calls
        // fileAttachmentApi directly.
        content = ((ImageView) itemView.findViewById(R.id.row_content));
        JtecApplication.getInstance().getAppComponent().injectChatRowVideo(this);
        // One builder serves both menus; each long press calls setItems again, so the last menu
        // set is the one shown.
        builders = new AlertDialog.Builder(activity);
    }

    @Override
    protected void onSetUpView() {
        // Only outgoing messages that sent successfully get the menu with recall; incoming rows
        // and unsent outgoing rows get the copy menu instead.
        if (message.getSendStatus() == MessageConstant.MSG_SUCCESS && message.getDirection() == MessageConstant.DIRECT_SEND) {
            //发送成功的消息可以撤回
            content.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    //设置条目按钮内容
                    final String[] items = {"删除", "转发", "撤回", "保存"};

                    builders.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // The index i follows the order of the items array: delete, forward,
                            // recall, save.
                            switch (i) {
                                //长按删除消息
                                case 0:
                                    // The message is removed from the manager only after the
                                    // repository reports the delete succeeded; a failure leaves
                                    // the row as it is.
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
                                case 1:
                                    //长按转发

                                    Intent intent = new Intent(activity, TransmitActivity.class);
                                    // TransmitActivity gets the content, ids and type it needs to
                                    // send the message again.
                                    intent.putExtra("content", message.getContent());
                                    intent.putExtra("messageId", message.getMessageId());
                                    intent.putExtra("conversationId", message.getConversationId());
                                    intent.putExtra("type", message.getType());
                                    intent.setAction(TO_TRANS_ONE);
                                    activity.startActivity(intent);
                                    break;
                                case 2:
                                    //撤回消息
                                    MessageRepository.getInstance().gcMessage(activity, message.getMessageId(), new MessageRepository.CallBack() {
                                        @Override
                                        public void onSuccess() {

                                        }

                                        @Override
                                        public void onFailed() {

                                        }
                                    });
                                    break;
                                case 3:
                                    //下载图片
                                    if (message.getImageUrl().contains("http")) {
                                        onDownLoad(message.getImageUrl());
                                    } else {
                                        onDownLoad("http://files.example:8888//media/" + message.getImageUrl());
                                    }
                                    break;
                            }
                        }
                    });

                    builders.setCancelable(true);
                    AlertDialog dialogs = builders.create();
                    dialogs.show();

                    return true;
                }
            });
        } else {

            //长按复制消息
            content.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    //设置条目按钮内容
                    final String[] items = {"复制", "删除", "转发", "保存"};
                    builders.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Same index rule as the other menu, but here the order is copy,
                            // delete, forward, save.
                            switch (i) {
                                //长按复制消息
                                case 0:
                                    // Copies getContent, which a successful upload sets to the
                                    // server's file name.
                                    ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                                    //setText()的内容就是被复制到剪贴板的信息
                                    cmb.setText(message.getContent());
                                    break;
                                case 1:
                                    //长按删除消息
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
                                    //长按转发
                                    Intent intent = new Intent(activity, TransmitActivity.class);
                                    intent.putExtra("content", message.getContent());
                                    intent.putExtra("messageId", message.getMessageId());
                                    intent.putExtra("conversationId", message.getConversationId());
                                    intent.putExtra("type", message.getType());
                                    intent.setAction(TO_TRANS_ONE);
                                    activity.startActivity(intent);
                                    break;
                                case 3:
                                    //下载图片
                                    if (message.getImageUrl().contains("http")) {
                                        onDownLoad(message.getImageUrl());
                                    } else {
                                        onDownLoad("http://files.example:8888//media/" + message.getImageUrl());
                                    }
                                    break;
                            }
                        }
                    });
                    builders.setCancelable(true);
                    AlertDialog dialogs = builders.create();
                    dialogs.show();
                    return true;
                }
            });
        }
        // Hides the spinner by default; the status branches below show it again while a send is in
        // progress.
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }

        if (message.getDirection() == MessageConstant.DIRECT_SEND) {
            // Outgoing rows always show the logged-in user's avatar, never the sender stored on
            // the message.
            ImageLoaderUtil.loadLocationImg(activity, avatar, ImageMosaic.getAddUrl(JtecApplication.getInstance().getLoginUser().getAvatar()));
            int unReads = message.getUnReads();
            switch (message.getSendStatus()) {
                // The status is set to sending before the upload starts, so if this row is bound
                // again it takes the sending branch and does not start a second upload.
                case MessageConstant.MSG_NEW:
                    if (progressBar != null) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    failIV.setVisibility(View.GONE);
                    message.setSendStatus(MessageConstant.MSG_SENDING);

                    // A placeholder image is shown while the file uploads; the thumbnail is loaded
                    // later from the image URL.
                    content.setImageResource(R.drawable.qq_attachment_image_defalt);
                    String filePath = message.getFilePath();
                    // With no path, or no file at that path, no upload starts and the status
                    // becomes 2, so the row shows as failed.
                    if (!StringUtils.isEmpty(filePath) && FileUtils.isFileExists(filePath)) {
                        File file = new File(filePath);
                        uploadFile(file, message);
                    } else {
                        message.setSendStatus(MessageConstant.MSG_FAILURE);
                    }
                    unread.setVisibility(View.GONE);
                    // notifyThis is called with this row's position after the status has changed,
                    // whether to sending or to failure.
                    notifyThis(position);
                    break;
                case MessageConstant.MSG_SENDING:
                    //等待发送成功或者发送失败
                    if (progressBar != null) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    failIV.setVisibility(View.GONE);
                    unread.setVisibility(View.GONE);
                    break;
                case MessageConstant.MSG_FAILURE:
                    // The failed message is saved again each time a failed row is bound.
                    MessageRepository.getInstance().saveFailedMessage(message);
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                    failIV.setVisibility(View.VISIBLE);
                    unread.setVisibility(View.GONE);
                    break;
                case MessageConstant.MSG_SUCCESS:
                    //发送成功的情况
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                    failIV.setVisibility(View.GONE);
                    unread.setVisibility(View.VISIBLE);
                    // A single chat shows only read or unread; a group shows a count, so unReads 3
                    // gives "3人未读".
                    if (message.getConversationType() == ConversationType.SINGLE_CHAT) {
                        if (unReads == 0) {
                            unread.setText("已读");
                            unread.setTextColor(REDAED_COLOR);
                        } else {
                            unread.setText("未读");
                            unread.setTextColor(UNREADED_COLOR);
                        }
                    } else {
                        if (unReads == 0) {
                            unread.setText("全部已读");
                            unread.setTextColor(REDAED_COLOR);
                        } else {
                            String to = unReads + "人未读";
                            unread.setText(to);
                            unread.setTextColor(UNREADED_COLOR);
                        }
                    }
                    break;
            }

            failIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // After the user confirms, the fail icon is hidden and the spinner shown, and
                    // 1000 ms later the upload runs again on the UI thread from the message's
                    // stored file path.
                    new com.braretia.android.ui.widget.widget.AlertDialog(activity).builder().setTitle("确认重发吗？").setPositiveButton("确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            failIV.setVisibility(View.GONE);
                            if (progressBar != null) {
                                progressBar.setVisibility(View.VISIBLE);
                            }
                            new Timer().schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            String filePath = message.getFilePath();
                                            File file = new File(filePath);
                                            uploadFile(file, message);
                                        }
                                    });
                                }
                            }, 1000);
                        }
                    }).setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    }).show();
                }
            });
            unread.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only group messages open the recipient list, and it is passed the message id
                    // under the key "con".
                    if (message.getConversationType() == ConversationType.GROUP_CHAT) {
                        Intent intent = new Intent(context, MessageAcceptListActivity.class);
                        intent.putExtra("con", message.getMessageId());
                        context.startActivity(intent);
                    }

                }
            });
        } else {
            long userId = message.getUserId();
            // The sender is looked up in the local user store; if no user is found, the avatar
            // gets an empty URL and the nickname is cleared.
            User user = UserRepository.getInstance().findById(userId);

            if (user != null) {
                ImageLoaderUtil.loadImg(activity, avatar, "http://files.example:8888//media/" + user.getAvatar());
                nickName.setText(user.getName());
            } else {
                ImageLoaderUtil.loadImg(activity, avatar, "");
                nickName.setText("");
            }

            //处理那些需要显示的东西
            String file = message.getImageUrl();
            int lastindex = file == null ? -1 : file.lastIndexOf(46);
            String name = "";
            if (lastindex != -1) {
                name = file.substring(0, lastindex);
                String ext = file.substring(lastindex + 1);
            }

        }

        // With no image URL, the method returns here, before the thumbnail is loaded and before
        // the tap handler is set.
        if (EmptyUtils.isEmpty(message.getImageUrl())) {
            return;
        }
        // Asks VideoThumbLoader for a 200 by 200 thumbnail and shows it in content; the bitmap
        // callback does nothing more.
        VideoThumbLoader.getInstance().showThumb(message.getImageUrl(), content, 200, 200, new BitmapCallBack() {
            @Override
            public void onSuccess(Bitmap bitmap) {
            }
        });
        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (message.getImageUrl() != null || !TextUtils.isEmpty(message.getImageUrl())) {
                    Intent intent = new Intent(context, VideoPlayerActivity.class);
                    // The player gets the URL as the video and the message content as its name.
                    intent.putExtra("videoUrl", message.getImageUrl());
                    intent.putExtra("videoName", message.getContent());
                    context.startActivity(intent);
                }
            }
        });
    }

    interface ImageCallBack {
        void onSuccess(File file, MessageEntity messages);

        void onFailed(File file, MessageEntity messages);
    }

    /**
     * Sends the whole file as one multipart part named "file" under its own file name; the request
     * runs on the IO scheduler and its results arrive on the main thread.
     */
    private void uploadFile(File file, MessageEntity messages) {
        RequestBody fileBody =
                RequestBody.create(UploadConst.MEDIA_TYPE_FILE, file);
        MultipartBody.Part fileParts = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        fileAttachmentApi.messageUpload(fileParts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UploadImageObserver(messages));
    }

    /**
     * Handles one upload result for the message it was built with, and keeps the subscription so
     * onError can dispose it.
     */
    private class UploadImageObserver implements Observer<ApiResponse<FileAttachmentDto>> {

        private Disposable disposable;
        private MessageEntity messages;

        public UploadImageObserver(MessageEntity messages) {
            this.messages = messages;
        }

        @Override
        public void onSubscribe(Disposable d) {
            this.disposable = d;
        }

        @Override
        public void onNext(ApiResponse<FileAttachmentDto> fileAttachmentDtoApiResponse) {
            // On success the attachment is saved first, so its stored id can be written into the
            // message; the URL, file name, size and dateline come from the server response before
            // the message is sent.
            if (fileAttachmentDtoApiResponse.getSuccess()) {

                FileAttachmentDto data = fileAttachmentDtoApiResponse.getData();

                messages.setImageUrl(data.getUrl());

                MessageAttachment db = AttachmentRepository.getInstance().saveAttachment(data);

                messages.setAttachmentId(db.getAttachmentId());
                messages.setContent(data.getFileName());
                //存储文件的大小
                messages.setFileSize(data.getFileSize());
                //存储上传文件的时间
                messages.setDateline(data.getDateline());
                EcMessageManager.instance().sendMssage(messages);
            } else {
                // A rejected upload is passed to sendFailedMssage; if that succeeds both markers
                // are hidden, and if it fails the fail icon is shown and the receipt label hidden.
                ToastUtils.showShort("图片上传失败!");
                EcMessageManager.instance().sendFailedMssage(messages, new EcMessageManager.FailCallBack() {
                    @Override
                    public void onSuccess() {
                        // The view changes are posted with runOnUiThread, so they happen on the UI
                        // thread whichever thread calls this callback.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (EmptyUtils.isNotEmpty(progressBar)) {
                                    progressBar.setVisibility(View.GONE);
                                }
                                if (EmptyUtils.isNotEmpty(failIV)) {
                                    failIV.setVisibility(View.GONE);
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailed() {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                unread.setVisibility(View.GONE);
                                if (EmptyUtils.isNotEmpty(progressBar)) {
                                    progressBar.setVisibility(View.GONE);
                                }
                                if (EmptyUtils.isNotEmpty(failIV)) {
                                    failIV.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                    }
                });
            }
        }

        @Override
        public void onError(Throwable throwable) {
            // A network or stream error is handled the same way as a rejected upload, and the
            // subscription is then disposed.
            ToastUtils.showShort("图片上传失败!");
            LogUtils.e("Upload image has error~!", throwable);
            EcMessageManager.instance().sendFailedMssage(messages, new EcMessageManager.FailCallBack() {
                @Override
                public void onSuccess() {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (EmptyUtils.isNotEmpty(progressBar)) {
                                progressBar.setVisibility(View.GONE);
                            }
                            if (EmptyUtils.isNotEmpty(failIV)) {
                                failIV.setVisibility(View.GONE);
                            }
                        }
                    });
                }

                @Override
                public void onFailed() {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            unread.setVisibility(View.GONE);
                            if (EmptyUtils.isNotEmpty(progressBar)) {
                                progressBar.setVisibility(View.GONE);
                            }
                            if (EmptyUtils.isNotEmpty(failIV)) {
                                failIV.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }
            });
            disposable.dispose();
        }

        @Override
        public void onComplete() {

        }
    }

    /**
     * Downloads the URL on a new thread and shows a toast on the UI thread when the bitmap
     * download succeeds or fails; the file callback does nothing.
     */
    private void onDownLoad(String url) {
        DownLoadImageService service = new DownLoadImageService(activity.getApplicationContext(), url, new ImageDownLoadCallBack() {
            @Override
            public void onDownLoadSuccess(Bitmap bitmap) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort(R.string.saveSuc);
                    }
                });

            }

            @Override
            public void onDownLoadSuccess(File file) {

            }

            @Override
            public void onDownLoadFailed() {
                //下载失败
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort(R.string.saveFail);
                    }
                });
            }
        });
        new Thread(service).start();
    }


}
