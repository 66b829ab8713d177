/*
 * Shows one image message in a chat list row and sends outgoing images. onSetUpView branches on
 * message direction. Outgoing rows show the login user's avatar and a status label chosen by send
 * status; a MSG_NEW message starts compressAndUploadFile. That method compresses through Luban and
 * CompressListener, then uploadFile posts the file, and UploadImageObserver stores the returned
 * URL and attachment before handing the message to EcMessageManager. Incoming rows look up the
 * sender and load a rewritten image URL. Every listener reads the inherited message, activity and
 * view fields when it fires, and builders and fileAttachmentApi are assigned only in
 * onFindViewById, so that must run before onSetUpView.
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
import android.util.Log;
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
import com.braretia.android.ui.chat.activity.PicViewerActivity;
import com.braretia.android.ui.chat.activity.TransmitActivity;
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

import me.shaohui.advancedluban.Luban;
import me.shaohui.advancedluban.OnCompressListener;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ChatRowImg extends BaseChatRow {

    /**
     * Tag passed to LogUtils when Luban compression fails in CompressListener.onError.
     */
    private static final String LOG_TAG = "chatRowImg";
    /**
     * Intent action set on every forward request to TransmitActivity, from both long-press menus.
     */
    private static final String TO_TRANS_ONE = "one";
    /**
     * Text color for the "已读" and "全部已读" labels, that is, when the unread count is 0.
     */
    private final static int REDAED_COLOR = Color.parseColor("#ababb1");
    /**
     * Text color for the "未读" and "N人未读" labels, used when the unread count is above 0.
     */
    private final static int UNREADED_COLOR = Color.parseColor("#5bbafd");

    /**
     * Filled by injectChatRowImg in onFindViewById; uploadFile needs it, so uploads cannot start
     * before that call.
     */
    @Inject
    FileAttachmentApi fileAttachmentApi;

    private ImageView content;

    /**
     * Constructor context, used to start the viewer and read-list activities and to load the
     * message image.
     */
    private Context context;
    /**
     * One builder per row, reused by both long-press menus; each press calls setItems again,
     * replacing the items before the dialog is created.
     */
    private AlertDialog.Builder builders;

    public ChatRowImg(View view, final Context context, RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        super(view, context, adapter);
        this.context = context;
    }

    @Override
    protected void onFindViewById() {
        content = (ImageView) itemView.findViewById(R.id.row_content);
        // Injection happens here, at view lookup, so fileAttachmentApi is set before any bind can
        // start an upload.
        JtecApplication.getInstance().getAppComponent()
                .injectChatRowImg(this);
        // Built on the inherited activity, so the menus show in that activity's window.
        builders = new AlertDialog.Builder((activity));

    }

    /**
     * Binds the current message: installs the long-press menu, sets status views and avatar, loads
     * the image and installs click handlers; re-binding replaces every listener.
     */
    @Override
    protected void onSetUpView() {
        // 发送状态 3 为发送成功，方向 0 为自己发出
        if ( message.getSendStatus() == MessageConstant.MSG_SUCCESS && message.getDirection() == MessageConstant.DIRECT_SEND) {
            content.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Array order fixes the switch indices below: 0 delete, 1 forward, 2 recall, 3
                    // save.
                    final String[] itemString = new String[] {"删除", "转发", "撤回", "保存"};
                    builders.setItems(itemString, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case 0:
                                    //删除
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
                                    //转发
                                    Intent intent = new Intent(activity, TransmitActivity.class);
                                    // TransmitActivity gets content, id, conversation and type as
                                    // extras; the message object itself is not passed.
                                    intent.putExtra("content", message.getContent());
                                    intent.putExtra("messageId", message.getMessageId());
                                    intent.putExtra("conversationId", message.getConversationId());
                                    intent.putExtra("type", message.getType());
                                    intent.setAction(TO_TRANS_ONE);
                                    activity.startActivity(intent);
                                    break;
                                case 2:
                                    //撤回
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
                                    //保存
                                    String defaultDownImg = "http://files.example:8888//media/";
                                    // A URL containing "http" is downloaded as is; anything else
                                    // is treated as a relative path, so "a/b.png" becomes the
                                    // media base followed by "a/b.png".
                                    if (message.getImageUrl().contains("http")) {
                                        onDownLoad(message.getImageUrl());
                                    } else {
                                        onDownLoad(defaultDownImg + message.getImageUrl());
                                    }

                                    break;
                            }

                        }
                    });
                    // Cancelable lets a tap outside or back close the menu without running any
                    // item.
                    builders.setCancelable(true);
                    builders.create().show();

                    // Returning true consumes the long press, so the content click handler does
                    // not also open the viewer.
                    return true;
                }
            });
        } else {
            content.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Menu for received messages or own messages not yet successful: 0 copy, 1
                    // delete, 2 forward, 3 save.
                    final String[] itemString = new String[] {"复制", "删除", "转发", "保存"};
                    builders.setItems(itemString, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case 0:
                                    //复制
                                    ClipboardManager cmb = (ClipboardManager) activity.getSystemService(activity.CLIPBOARD_SERVICE);
                                    cmb.setText(message.getContent());
                                    break;
                                case 1:
                                    //删除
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
                                    //转发
                                    Intent intent = new Intent(activity, TransmitActivity.class);
                                    intent.putExtra("content", message.getContent());
                                    intent.putExtra("messageId", message.getMessageId());
                                    intent.putExtra("conversationId", message.getConversationId());
                                    intent.putExtra("type", message.getType());
                                    intent.setAction(TO_TRANS_ONE);
                                    activity.startActivity(intent);
                                    break;
                                case 3:
                                    //保存
                                    String defaultDownImg = "http://files.example:8888//media/";
                                    if (message.getImageUrl().contains("http")) {
                                        onDownLoad(message.getImageUrl());
                                    } else {
                                        onDownLoad(defaultDownImg + message.getImageUrl());
                                    }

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

        // Hidden first; only the new and sending branches below show it again.
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        if (message.getDirection() == MessageConstant.DIRECT_SEND) {
            // Avatar is the logged-in user's, run through ImageMosaic.getAddUrl, since outgoing
            // messages are always this user's.
            String userAvatar = JtecApplication.getInstance().getLoginUser().getAvatar();
            ImageLoaderUtil.loadLocationImg(activity, avatar, ImageMosaic.getAddUrl(userAvatar));
            // Unread count for the label: 0 means all read, above 0 gives the unread text.
            int readCount = message.getUnReads();

            switch (message.getSendStatus()) {
                case MessageConstant.MSG_NEW:
                    //待发送
                    if (progressBar != null) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    failIV.setVisibility(View.GONE);
                    // Marked sending before the upload starts, so a re-bind while uploading goes
                    // to the MSG_SENDING case and does not start a second upload.
                    message.setSendStatus(MessageConstant.MSG_SENDING);
                    String imageFile = message.getFilePath();
                    // If the path is empty or the file is gone, no upload starts and the status
                    // becomes 2, so the row shows as failed.
                    if (!StringUtils.isEmpty(imageFile) && FileUtils.isFileExists(imageFile)) {
                        compressAndUploadFile(imageFile, message);
                    } else {
                        message.setSendStatus(MessageConstant.MSG_FAILURE);
                    }
                    unread.setVisibility(View.GONE);
                    // Runs after the status change with this row's position, in both the upload
                    // and the missing-file paths.
                    notifyThis(position);

                    break;
                case MessageConstant.MSG_SENDING:
                    //上传中
                    if (progressBar != null) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    failIV.setVisibility(View.GONE);
                    unread.setVisibility(View.GONE);
                    break;
                case MessageConstant.MSG_FAILURE:
                    //发送失败
                    MessageRepository.getInstance().saveFailedMessage(message);

                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                    failIV.setVisibility(View.VISIBLE);
                    unread.setVisibility(View.GONE);
                    break;
                case MessageConstant.MSG_SUCCESS:
                    //发送成功
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                    failIV.setVisibility(View.GONE);
                    unread.setVisibility(View.VISIBLE);
                    // 会话类型 1 为单聊
                    if (message.getConversationType() == ConversationType.SINGLE_CHAT) {
                        if (readCount == 0) {
                            unread.setText("已读");
                            unread.setTextColor(REDAED_COLOR);
                        } else {
                            unread.setText("未读");
                            unread.setTextColor(UNREADED_COLOR);
                        }
                    } else {
                        if (readCount == 0) {
                            unread.setText("全部已读");
                            unread.setTextColor(REDAED_COLOR);
                        } else {
                            String finalStr = readCount + "人未读";
                            unread.setText(finalStr);
                            unread.setTextColor(UNREADED_COLOR);
                        }
                    }
                    break;
                default:
                    break;
            }

            // Without an image URL, for example before the upload returns, the placeholder picture
            // is shown.
            if (message.getImageUrl() != null) {
                ImageLoaderUtil.loadLocationImg(context, content, ImageMosaic.getImageUrl(message));
            } else {
                content.setImageResource(R.drawable.aurora_picture_not_found);
            }

            // Confirming a resend hides the fail icon and shows progress, then uploads again from
            // the stored file path.
            failIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new com.braretia.android.ui.widget.widget.AlertDialog(activity).builder().setTitle("确认重发吗？")
                        .setPositiveButton("确认", new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                failIV.setVisibility(View.GONE);
                                progressBar.setVisibility(View.VISIBLE);

                                // The TimerTask runs on the Timer's own thread after 1000 ms, so
                                // the upload call is posted back to the UI thread.
                                Timer timer = new Timer();
                                timer.schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                //接下来发
                                                String filePath = message.getFilePath();
                                                compressAndUploadFile(filePath, message);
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

            // Only group-chat messages open the read-list screen, which gets the message id under
            // the key "con"; taps on single-chat labels do nothing.
            unread.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 会话类型 2 为群聊
                    if (message.getConversationType() == ConversationType.GROUP_CHAT) {
                        Intent intent = new Intent(context, MessageAcceptListActivity.class);
                        intent.putExtra("con", message.getMessageId());
                        context.startActivity(intent);
                    }
                }
            });

            content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) { //发送方
                    // The toast shows only when the image URL is null; any non-null URL, even
                    // empty, opens the viewer.
                    if (message.getImageUrl() == null && TextUtils.isEmpty(message.getImageUrl())) {
                        ToastUtils.showShort("上传中..");
                    } else {
                        // The viewer gets only message and conversation ids and must look the
                        // image up itself.
                        Intent intent = new Intent(context, PicViewerActivity.class);
                        intent.putExtra("messageId", message.getMessageId());
                        intent.putExtra("conversationId", message.getConversationId());

                        context.startActivity(intent);
                    }
                }
            });

        } else {
            //如果是接收的消息就补充用户的名称和头像
            long senderId = message.getUserId();
            // An unknown sender gets an empty avatar URL and an empty name rather than stale
            // values from an earlier bind.
            User sender = UserRepository.getInstance().findById(senderId);
            String defaultUrl = "http://files.example:8888//media/";
            if (sender != null) {
                ImageLoaderUtil.loadImg(activity, avatar, defaultUrl + sender.getAvatar());
                nickName.setText(sender.getName());
            } else {
                ImageLoaderUtil.loadImg(activity, avatar, "");
                nickName.setText("");
            }
            // The inserted text goes before the last dot: "pic/a.jpg" becomes "pic/a_3.jpg"; with
            // no dot, "pic/a" becomes "pic/a_3.", because typeName stays empty.
            String downStr = "_3.";
            String imgUrl = message.getImageUrl();
            int index = imgUrl.lastIndexOf('.');
            String nameUrl = "";
            String typeName = "";
            if (index == -1) {
                nameUrl = imgUrl;
            } else {
                nameUrl = imgUrl.substring(0, index);
                typeName = imgUrl.substring(index + 1);
            }

            String downLoadUrl = nameUrl + downStr + "" + typeName;

            // The rewritten path is always joined to the media base, so received image URLs are
            // treated as relative.
            ImageLoaderUtil.loadLocationImg(context, content, defaultUrl + downLoadUrl);

            content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//接收方
                    // A null URL does nothing for received messages; otherwise the viewer opens
                    // like the sender's.
                    if (message.getImageUrl() == null && TextUtils.isEmpty(message.getImageUrl())) {

                    } else {
                        Intent intent = new Intent(context, PicViewerActivity.class);
                        intent.putExtra("messageId", message.getMessageId());
                        intent.putExtra("conversationId", message.getConversationId());

                        context.startActivity(intent);
                    }
                }
            });
        }

    }

    /**
     * Compresses the file, then uploads whatever compression yields; on compression failure the
     * original file is uploaded, so a send still goes ahead.
     */
    private void compressAndUploadFile(String filePath, MessageEntity messages)
    {

        if ((!StringUtils.isEmpty(filePath)) && FileUtils.isFileExists(filePath)) {
            File file = new File(filePath);
            // The listener is given the row's message field together with the file, and both
            // callbacks receive them.
            CompressListener uploadListener = new CompressListener(message, file, new ImageCallBack()
            {
                @Override
                public void onSuccess(File file, MessageEntity message) {
                    uploadFile(file, message);
                }

                @Override
                public void onFailed(File file, MessageEntity message) {
                    uploadFile(file, message);
                }
            });

            // launch runs the compression and reports the result to uploadListener.
            Luban.compress(context, file).putGear(3) .launch(uploadListener);//启动压缩
        } else {
            // A missing file is only logged; the message status is not changed here.
            LogUtils.e("The Image file has not found!");
        }
    }

    /**
     * Sends the file as one multipart part named "file" under its own file name, typed with
     * UploadConst.MEDIA_TYPE_PNG whatever the real format.
     */
    private void uploadFile(File file, MessageEntity message)
    {

        RequestBody requestFile = RequestBody.create(UploadConst.MEDIA_TYPE_PNG, file);

        MultipartBody.Part fileBody = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        // The request runs on the io scheduler and results arrive on the main thread, so
        // UploadImageObserver can touch views and show toasts directly.
        fileAttachmentApi.messageUpload(fileBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UploadImageObserver(message));
    }

    /**
     * 下载图片
     */
    private void onDownLoad(String picUrl)
    {
        DownLoadImageService service = new DownLoadImageService(activity.getApplicationContext(),
                picUrl,
                new ImageDownLoadCallBack()
                {
                    // A file result gives no feedback; only the bitmap result shows the saved
                    // toast.
                    @Override
                    public void onDownLoadSuccess(File file)
                    {
                    }

                    @Override
                    public void onDownLoadSuccess(final Bitmap bitmap)
                    {
                        activity.runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                ToastUtils.showShort(R.string.saveSuc);

                            }
                        });

                    }

                    @Override
                    public void onDownLoadFailed()
                    {
                        // 图片保存失败
                        activity.runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                ToastUtils.showShort(R.string.saveFail);
                            }
                        });

                    }
                });
        new Thread(service).start();

    }

    /**
     * Finishes a send once the upload returns: success attaches the file and sends the message,
     * failure reports it to EcMessageManager and updates the row icons.
     */
    private class UploadImageObserver implements Observer<ApiResponse<FileAttachmentDto>>{

        private Disposable disposable;
        /**
         * The message given at subscribe time, separate from the row's message field, which a
         * re-bind may change.
         */
        private MessageEntity messages;

        public UploadImageObserver(MessageEntity message){
            this.messages = message;
        }

        @Override
        public void onSubscribe(Disposable d)
        {
            // Kept so onError can dispose the subscription.
            this.disposable = d;
        }

        @Override
        public void onNext(ApiResponse<FileAttachmentDto> t)
        {
            // Image URL and attachment id are set before sendMssage, so the outgoing message
            // already carries the uploaded file.
            if (t.getSuccess()) {
                FileAttachmentDto fileAttachmentDto = t.getData();
                messages.setImageUrl(fileAttachmentDto.getUrl());
                // The repository returns a MessageAttachment, and its id, not the DTO, is stored
                // on the message.
                MessageAttachment attachment = AttachmentRepository.getInstance().saveAttachment(fileAttachmentDto);
                messages.setAttachmentId(attachment.getAttachmentId());

                EcMessageManager.instance().sendMssage(messages);
            } else {
                ToastUtils.showShort("图片上传失败!");

                // On failure, a successful report hides both progress and fail icon, while a
                // failed report shows the fail icon for a resend.
                EcMessageManager.instance().sendFailedMssage(messages, new EcMessageManager.FailCallBack() {
                    @Override
                    public void onSuccess() {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Null checks because progressBar and failIV are inherited views
                                // that may be absent from this row layout.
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
        public void onError(Throwable e)
        {
            // A network or parse error is handled like a response without success: toast, log,
            // then report the failed send.
            ToastUtils.showShort("图片上传失败!");
            LogUtils.e("Upload image has error~!", e);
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

            // Disposed after the failure is reported.
            disposable.dispose();
        }

        /**
         * Completion needs no action; all handling is in onNext and onError.
         */
        @Override
        public void onComplete()
        {
        }

    }

    /**
     * Adapts Luban's compression callbacks to ImageCallBack, keeping the message and the original
     * file so onError can still pass the uncompressed file on.
     */
    private class CompressListener implements OnCompressListener {
        private final MessageEntity pressMessage;
        private final File file;
        private final ImageCallBack callBack;

        private CompressListener(MessageEntity message, File file, ImageCallBack callBack) {
            this.pressMessage = message;
            this.file = file;
            this.callBack = callBack;
        }

        @Override public void onStart() {

            Log.i("mdstart", "onStart: " + pressMessage);
        }

        /**
         * Passes the compressed output file, not the original, with the message.
         */
        @Override public void onSuccess(File file)  {
            callBack.onSuccess(file, pressMessage);
        }

        /**
         * The original file is passed on, so a compression error still leads to an upload.
         */
        @Override public void onError(Throwable e) {
            LogUtils.e(LOG_TAG, "压缩文件失败！", e);
            callBack.onFailed(file, pressMessage);

        }
    }

    /**
     * Both methods carry the file to upload and its message; ChatRowImg uploads in either case.
     */
    interface ImageCallBack{
        void onSuccess(File file, MessageEntity message);

        void onFailed(File file, MessageEntity message);
    }
}
