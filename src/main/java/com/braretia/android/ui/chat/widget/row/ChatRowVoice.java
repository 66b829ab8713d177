/*
 * Binds one voice message to a chat list row and handles its upload, resend, long-press menu and
 * playback. onFindViewById looks up the row's views, injects the upload API and prepares a dialog
 * builder. onSetUpView then wires listeners according to the message's direction and send status.
 * A sent message in MSG_NEW state is uploaded as a multipart file, its attachment record is saved
 * locally and the message is handed to EcMessageManager, while upload failures go through
 * sendFailedMssage and the fail icon. Playback state is shared across rows through the
 * ChatVoicePlaying singleton, so tapping one row stops the animation that another row started.
 */
package com.braretia.android.ui.chat.widget.row;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.api.ApiResponse;
import com.braretia.android.api.FileAttachmentApi;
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
import com.braretia.android.ui.chat.utils.MediaPlayerUtil;
import com.braretia.android.ui.chat.utils.utils.ImageMosaic;
import com.braretia.android.util.ImageLoaderUtil;
import com.braretia.android.ws.manager.EcMessageManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 语音聊天
 */
public class ChatRowVoice extends BaseChatRow
{

    private TextView voiceLong;
    private RelativeLayout relativeLayout;
    private ImageView voiceImg;
    /**
     * Animation read from voiceImg's drawable when this row starts playing. It is null until the
     * first tap on this row and is kept across taps, so a later tap can tell whether this row has
     * played before.
     */
    private AnimationDrawable voiceAnimation;
    /**
     * Content type given to every upload body built in this class, for the first send and for the
     * resend alike.
     */
    private final MediaType MEDIA_TYPE_MP3 = MediaType.parse("voice/mp3");
    /**
     * Intent action set on the forward request that the long-press menu starts.
     */
    private static final String TO_TRANS_ONE = "one";
    /**
     * One builder per row, shared by both long-press menus; each press replaces its items and
     * creates a new dialog from it.
     */
    private AlertDialog.Builder builders;

    /**
     * Set by the injection call in onFindViewById; both upload paths in onSetUpView call it, so it
     * stays null until that injection has run.
     */
    @Inject
    FileAttachmentApi fileAttachmentApi;

    /**
     * Only hands the row view, context and adapter to BaseChatRow; view lookup and injection are
     * done in onFindViewById, not here.
     */
    public ChatRowVoice(View itemView, Context context, RecyclerView.Adapter<RecyclerView.ViewHolder> adapter)
    {
        super(itemView, context, adapter);
    }

    /**
     * Finds the duration label, the tappable bubble and the speaker image, then injects
     * fileAttachmentApi. The dialog builder is created from activity, the field inherited from
     * BaseChatRow, so that field must already be set here.
     */
    @Override
    protected void onFindViewById()
    {
        voiceLong = (TextView)itemView.findViewById(R.id.row_voice_Long);
        relativeLayout = (RelativeLayout)itemView.findViewById(R.id.row_voice_content_RL);
        voiceImg = (ImageView)itemView.findViewById(R.id.row_voice_image);
        JtecApplication.getInstance().getAppComponent().injtectChatVoice(this);
        builders = new AlertDialog.Builder(activity);
    }

    /**
     * Resets all listeners and status views for the current message each time the row is bound,
     * since a recycled row may still carry handlers for an earlier message. It chooses the
     * long-press menu first, then for sent messages the avatar, status views and retry handler,
     * for received messages the sender's avatar and name, and last the duration label and
     * tap-to-play handler.
     */
    @Override
    protected void onSetUpView()
    {
        // Only a sent message that reached MSG_SUCCESS offers recall; every other message, whether
        // received, still pending or failed, gets the delete-and-forward menu in the else branch.
        if (message.getSendStatus() == MessageConstant.MSG_SUCCESS && message.getDirection() == MessageConstant.DIRECT_SEND)
        {
            //长按撤回
            relativeLayout.setOnLongClickListener(new View.OnLongClickListener()
            {
                @Override
                public boolean onLongClick(View v)
                {
                    // The dialog passes the tapped item's index as which, so index 0 is delete and
                    // index 1 is recall in the switch below.
                    builders.setItems(new String[]{"删除", "撤回"}, new DialogInterface
                            .OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            switch (which)
                            {
                                case 0:
                                    // The local delete runs first and EcMessageManager is told
                                    // only in onSuccess; a failed delete leaves the message and
                                    // the row unchanged.
                                    MessageRepository.getInstance().deleteMessage(message
                                            .getMessageId(), new MessageRepository.CallBack()
                                    {
                                        @Override
                                        public void onSuccess()
                                        {
                                            EcMessageManager.instance().deleteOneMessage(message);
                                        }

                                        @Override
                                        public void onFailed()
                                        {

                                        }
                                    });
                                    break;
                                case 1:
                                    //撤回
                                    MessageRepository.getInstance().gcMessage(activity, message
                                            .getMessageId(), new MessageRepository.CallBack()
                                    {
                                        @Override
                                        public void onSuccess()
                                        {

                                        }

                                        @Override
                                        public void onFailed()
                                        {

                                        }
                                    });
                                    break;
                            }
                        }
                    });
                    // Cancelable lets the user close the menu without picking an item.
                    builders.setCancelable(true);
                    builders.create().show();
                    // Returning true consumes the long press, so the bubble's ordinary click,
                    // which starts playback, is not also performed.
                    return true;
                }
            });
        }
        else
        {
            // Received messages and sent messages that have not succeeded share this menu, with
            // forward at index 1 in place of recall.
            relativeLayout.setOnLongClickListener(new View.OnLongClickListener()
            {
                @Override
                public boolean onLongClick(View v)
                {
                    builders.setItems(new String[]{"删除", "转发"}, new DialogInterface
                            .OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            switch (which)
                            {
                                case 0:
                                    MessageRepository.getInstance().deleteMessage(message
                                            .getMessageId(), new MessageRepository.CallBack()
                                    {
                                        @Override
                                        public void onSuccess()
                                        {
                                            EcMessageManager.instance().deleteOneMessage(message);
                                        }

                                        @Override
                                        public void onFailed()
                                        {
                                        }
                                    });
                                    break;
                                case 1:
                                    //转发
                                    Intent intent = new Intent(activity, TransmitActivity.class);
                                    // The forward screen receives this message's content, id,
                                    // conversation id and type as extras.
                                    intent.putExtra("content", message.getContent());
                                    intent.putExtra("messageId", message.getMessageId());
                                    intent.putExtra("conversationId", message.getConversationId());
                                    intent.putExtra("type", message.getType());
                                    intent.setAction(TO_TRANS_ONE);
                                    activity.startActivity(intent);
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
        // The spinner starts hidden and only the sending states below show it again; progressBar
        // is checked for null because it may be absent.
        if (progressBar != null)
        {
            progressBar.setVisibility(View.GONE);
        }
        // Sent rows always show the logged-in user's own avatar and reflect the send status;
        // received rows show the sender's profile instead.
        if (message.getDirection() == MessageConstant.DIRECT_SEND)
        {
            String url = ImageMosaic.getAddUrl(JtecApplication.getInstance().getLoginUser()
                    .getAvatar());
            ImageLoaderUtil.loadLocationImg(activity, avatar, url);
            switch (message.getSendStatus())
            {
                // A new message is marked MSG_SENDING before the upload starts, so a rebind of
                // this same entity while the request runs falls into the MSG_SENDING case instead
                // of uploading a second time.
                case MessageConstant.MSG_NEW:
                    String filePath = message.getFilePath();
                    message.setSendStatus(MessageConstant.MSG_SENDING);
                    if (progressBar != null)
                    {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    // An empty path or a file that no longer exists skips the upload and marks the
                    // message MSG_FAILURE; no views are changed here, so the fail icon only shows
                    // once the row is bound again in that state.
                    if (!StringUtils.isEmpty(filePath) && FileUtils.isFileExists(filePath))
                    {
                        File file = new File(filePath);
                        RequestBody requestBody = RequestBody.create(MEDIA_TYPE_MP3, file);
                        // The form field is named file and the part keeps the local file name.
                        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file
                                .getName(), requestBody);
                        // The upload runs on the io scheduler. Results come back on the main
                        // thread because both consumers touch views. Both consumers use the
                        // message from when the upload began.
                        fileAttachmentApi.messageUpload(part).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(responseConsumerFor(message),
                                errorConsumerFor(message));
                    }
                    else
                    {
                        message.setSendStatus(MessageConstant.MSG_FAILURE);
                    }
                    break;
                // A message already uploading only shows the spinner and hides the fail icon;
                // nothing is uploaded from this branch.
                case MessageConstant.MSG_SENDING:
                    if (progressBar != null)
                    {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    failIV.setVisibility(View.GONE);
                    break;
                // Each bind of a failed message hands it to saveFailedMessage and shows the fail
                // icon with the read label hidden.
                case MessageConstant.MSG_FAILURE:
                    //加入发送失败的缓存中
                    MessageRepository.getInstance().saveFailedMessage(message);
                    if (progressBar != null)
                    {
                        progressBar.setVisibility(View.GONE);
                    }
                    failIV.setVisibility(View.VISIBLE);
                    unread.setVisibility(View.GONE);
                    break;
                // In a single chat the label only tells read from unread by whether the unread
                // count is zero; in a group it shows the count, e.g. 3 gives 3人未读.
                case MessageConstant.MSG_SUCCESS:
                    if (progressBar != null)
                    {
                        progressBar.setVisibility(View.GONE);
                    }
                    failIV.setVisibility(View.GONE);
                    unread.setVisibility(View.VISIBLE);
                    if (message.getConversationType() == ConversationType.SINGLE_CHAT)
                    {
                        if (message.getUnReads() == 0)
                        {
                            unread.setText("已读");
                            unread.setTextColor(Color.parseColor("#ababb1"));
                        }
                        else
                        {
                            unread.setText("未读");
                            unread.setTextColor(Color.parseColor("#5bbafd"));
                        }
                    }
                    else
                    {
                        // The count text is written first and overwritten below when the count is
                        // zero, which then uses the same colour as the single-chat read label.
                        unread.setText(message.getUnReads() + "人未读");
                        unread.setTextColor(Color.parseColor("#5bbafd"));
                        if (message.getUnReads() == 0)
                        {
                            unread.setText("全部已读");
                            unread.setTextColor(Color.parseColor("#ababb1"));
                        }
                    }
                    break;
            }
            // Tapping the fail icon asks for confirmation and, once confirmed, uploads the file
            // again after a one-second delay.
            failIV.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    //提示框
                    com.braretia.android.ui.widget.widget.AlertDialog alertDialog = new com.braretia.android.ui.widget.widget.AlertDialog(activity).builder().setTitle("确认重发吗？").setPositiveButton("确认", new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            //重新上传并发送
                            failIV.setVisibility(View.GONE);
                            progressBar.setVisibility(View.VISIBLE);
                            // The Timer fires once after 1000 ms on its own background thread, so
                            // the upload is started from runOnUiThread, where the row's views may
                            // be touched.
                            Timer timer = new Timer();
                            timer.schedule(new TimerTask()
                            {
                                @Override
                                public void run()
                                {
                                    activity.runOnUiThread(new Runnable()
                                    {
                                        @Override
                                        public void run()
                                        {
                                            if (!StringUtils.isEmpty(message.getFilePath())
                                                    && FileUtils.isFileExists(message.getFilePath()))
                                            {
                                                File file = new File(message.getFilePath());
                                                RequestBody requestBody = RequestBody.create
                                                        (MEDIA_TYPE_MP3, file);
                                                MultipartBody.Part part = MultipartBody.Part
                                                        .createFormData("file", file.getName(),
                                                                requestBody);
                                                // The resend result goes to UploadVoiceObserver
                                                // instead of the consumers used for the first send,
                                                // so a successful resend also removes the message
                                                // from the failed-message store.
                                                fileAttachmentApi.messageUpload(part)
                                                        .subscribeOn(Schedulers.io())
                                                        .observeOn(AndroidSchedulers.mainThread())
                                                        .subscribe(new UploadVoiceObserver(failIV,
                                                                message));
                                            }
                                            
                                        }
                                    });
                                }
                            }, 1000);
                        }
                    }).setNegativeButton("取消", new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {

                        }
                    });
                    alertDialog.show();
                }
            });
            // Only in group chats does tapping the read label open MessageAcceptListActivity,
            // passing the message id under the key con; in a single chat the tap does nothing.
            unread.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (message.getConversationType() == ConversationType.GROUP_CHAT)
                    {
                        Intent intent = new Intent(context, MessageAcceptListActivity.class);
                        intent.putExtra("con", message.getMessageId());
                        context.startActivity(intent);
                    }
                }
            });
        }
        else
        {
            //显示非本人，头像，姓名
            long from_id = message.getUserId();
            // from_id is the sender's user id, looked up in the local user store to get the avatar
            // and name.
            User user = UserRepository.getInstance().findById(from_id);
            if (user != null)
            {
                //加载头像
                String addUrl = "http://media.example:8888//media/" + user.getAvatar();
                // The avatar path from the user record is appended to a fixed media server prefix.
                ImageLoaderUtil.loadImg(activity, avatar, addUrl);
                nickName.setText(user.getName());
            }
            else
            {
                // When the sender is not in the local store the avatar is loaded from an empty
                // path and the name is cleared, so a recycled row does not keep the previous
                // sender's details.
                ImageLoaderUtil.loadImg(activity, avatar, "");
                nickName.setText("");
            }
        }
        // The duration is followed by two apostrophes, e.g. 12 is shown as 12''.
        voiceLong.setText(message.getDuration() + "''");
        // Tapping the bubble stops whatever voice ChatVoicePlaying reports as playing, then starts
        // this message unless the stopped one was this row. For example, with row A playing, a tap
        // on B stops A, resets A's icon and starts B; a second tap on B finds B's image recorded
        // in ChatVoicePlaying, so it only stops.
        relativeLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (!StringUtils.isEmpty(message.getFilePath()))
                {
                    MediaPlayerUtil util = MediaPlayerUtil.getInstance();
                    //判断里面的音频播放是否停止了
                    boolean isCloseImg= true;
                    MediaPlayerUtil oldPlayerUlit = ChatVoicePlaying.getInstance()
                            .getMediaPlayerUtil();
                    AnimationDrawable drawable = ChatVoicePlaying.getInstance()
                            .getAnimationDrawable();
                    // Something counts as playing only when ChatVoicePlaying holds both a player
                    // and a running animation; the completion listener clears the recorded
                    // animation, so a clip that has finished is not treated as playing.
                    if (EmptyUtils.isNotEmpty(oldPlayerUlit) && EmptyUtils.isNotEmpty(drawable)
                            && drawable.isRunning())
                    {
                        oldPlayerUlit.stop();
                        drawable.stop();
                        ChatVoicePlaying.getInstance().setMediaPlayerUtil(oldPlayerUlit);
                        // The stopped row's icon is reset to the still frame for its direction,
                        // using the direction ChatVoicePlaying stored when that row started.
                        if (ChatVoicePlaying.getInstance().getDirection() == MessageConstant.DIRECT_RECEIVE)
                        {
                            ChatVoicePlaying.getInstance().getImageView()
                                    .setImageResource(R.mipmap.chatfrom_voice_playing_f3);
                        }
                        else
                        {
                            ChatVoicePlaying.getInstance().getImageView()
                                    .setImageResource(R.mipmap.chatto_voice_playing_f3);
                        }
                        isCloseImg = true;
                    }else{
                        isCloseImg= false;
                    }
                    // This row's own animation is stopped before deciding whether to play, so it
                    // is never left running when this tap ends as a stop.
                    if (EmptyUtils.isNotEmpty(voiceAnimation))
                    {
                        voiceAnimation.stop();
                    }
                    // Playback starts when this row has never played, when nothing was playing, or
                    // when the row just stopped was a different one; it is skipped only when the
                    // tap stopped this same row.
                    if (voiceAnimation == null || !isCloseImg || !voiceImg.equals(ChatVoicePlaying.getInstance().getImageView()))
                    {
                        //播放前切换为播放动画
                        if (message.getDirection() == MessageConstant.DIRECT_RECEIVE)
                        {
                            voiceImg.setImageResource(R.drawable.chatfrom_voice_anim);
                        }
                        else
                        {
                            voiceImg.setImageResource(R.drawable.chatto_voice_anim);
                        }
                        // Setting the animated drawable and reading it back yields the
                        // AnimationDrawable to start; the cast needs chatfrom_voice_anim and
                        // chatto_voice_anim to be animation resources.
                        voiceAnimation = (AnimationDrawable)voiceImg.getDrawable();
                        if (!StringUtils.isEmpty(message.getFilePath()))
                        {
                            util.play(message.getFilePath());
                            voiceAnimation.start();
                        }
                        else
                        {
                            activity.runOnUiThread(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    ToastUtils.showShort("录音内容已丢失");
                                }
                            });
                        }
                        // Records this row's animation, image, direction and player so the next
                        // tap on any row can stop it and reset its icon.
                        ChatVoicePlaying.getInstance().setAnimationDrawable(voiceAnimation, voiceImg, message.getDirection(), util);
                    }
                    Log.i("andttt", "onClick:animation " + voiceAnimation);
                    Log.i("andttt", "onClick:img " + voiceImg);
                    //播放完毕停止播放动作
                    util.setPlayOnCompleteListener(new MediaPlayer.OnCompletionListener()
                    {
                        @Override
                        public void onCompletion(MediaPlayer mp)
                        {
                            if (voiceAnimation != null && !StringUtils.isEmpty(message.getFilePath()))
                            {

                                // Only the animation and image are cleared; the player and
                                // direction stay recorded, and the next tap finds nothing running
                                // and simply starts playback.
                                ChatVoicePlaying.getInstance().setAnimationDrawable(null, null, message.getDirection(), util);
                                voiceAnimation.stop();
                            }
                            if (message.getDirection() == MessageConstant.DIRECT_RECEIVE)
                            {
                                voiceImg.setImageResource(R.mipmap.chatfrom_voice_playing_f3);
                            }
                            else
                            {
                                voiceImg.setImageResource(R.mipmap.chatto_voice_playing_f3);
                            }
                        }
                    });
                }else{
                    // A message with no local file path cannot be played, so only a toast is
                    // shown.
                    activity.runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            ToastUtils.showShort("录音内容已丢失");
                        }
                    });
                }
            }
        });
    }

    /**
     * 消息重发，语音消息
     */
    private class UploadVoiceObserver implements Observer<ApiResponse<FileAttachmentDto>>
    {

        /**
         * Kept from onSubscribe so onError can dispose of the subscription after it has rewired
         * the fail icon.
         */
        private Disposable disposable;
        private final ImageView failIV;
        /**
         * The message is captured when the resend starts, so the result applies to that message
         * even if the row is bound to another one before the response arrives.
         */
        private final MessageEntity message;

        private UploadVoiceObserver(ImageView failIV, MessageEntity message)
        {
            this.failIV = failIV;
            this.message = message;
        }

        @Override
        public void onSubscribe(Disposable d)
        {
            disposable = d;
        }

        /**
         * On success the message is removed from the failed-message store first, then its
         * attachment is saved and it is sent. A response whose success flag is false falls back to
         * sendFailedMssage, and only if that reports failure is the fail icon shown again.
         */
        @Override
        public void onNext(ApiResponse<FileAttachmentDto> fileAttachmentDtoApiResponse)
        {
            if (fileAttachmentDtoApiResponse.getSuccess())
            {
                //删除失败存储
                MessageRepository.getInstance().deleteFailedMessage(message);
                // The returned URL is stored in the message's imageUrl field, and the id of the
                // saved attachment links the message to its local attachment record.
                FileAttachmentDto data = fileAttachmentDtoApiResponse.getData();
                message.setImageUrl(data.getUrl());
                MessageAttachment attachment = AttachmentRepository.getInstance()
                        .saveAttachment(data);
                message.setAttachmentId(attachment.getAttachmentId());
                //发送至服务器
                EcMessageManager.instance().sendMssage(message);
            }
            else
            {
                EcMessageManager.instance().sendFailedMssage(message, new EcMessageManager
                        .FailCallBack()
                {
                    @Override
                    public void onSuccess()
                    {
                        MessageRepository.getInstance().deleteFailedMessage(message);
                    }

                    @Override
                    public void onFailed()
                    {
                        activity.runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                failIV.setVisibility(View.VISIBLE);
                                progressBar.setVisibility(View.GONE);
                            }
                        });
                    }
                });
            }
        }

        @Override
        public void onError(Throwable e)
        {
            // A transport error shows the fail icon, hides the spinner and rewires its tap. That
            // retry resends through sendFailedMssage instead of uploading the file again.
            failIV.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            failIV.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    com.braretia.android.ui.widget.widget.AlertDialog alertDialog = new com.braretia.android.ui.widget.widget.AlertDialog(activity).builder().setTitle("确认重发吗？").setPositiveButton("确认",
                            new View.OnClickListener()
                            {
                                @Override
                                public void onClick(View v)
                                {
                                    //重新加入发送队列中

                                    failIV.setVisibility(View.GONE);
                                    progressBar.setVisibility(View.VISIBLE);
                                    // The confirmed retry keeps the same one-second delay and
                                    // UI-thread post as the first retry handler, but sends through
                                    // sendFailedMssage with no new upload.
                                    Timer timer = new Timer();
                                    timer.schedule(new TimerTask()
                                    {
                                        @Override
                                        public void run()
                                        {
                                            activity.runOnUiThread(new Runnable()
                                            {
                                                @Override
                                                public void run()
                                                {
                                                    EcMessageManager.instance().sendFailedMssage
                                                            (message, new EcMessageManager
                                                                    .FailCallBack()
                                                            {
                                                                @Override
                                                                public void onSuccess()
                                                                {
                                                                    MessageRepository.getInstance()
                                                                            .deleteFailedMessage
                                                                                    (message);
                                                                }

                                                                @Override
                                                                public void onFailed()
                                                                {
                                                                    failIV.setVisibility(View
                                                                            .VISIBLE);
                                                                    progressBar.setVisibility
                                                                            (View.GONE);
                                                                }
                                                            });
                                                }
                                            });
                                        }
                                    }, 1000);
                                }
                            }).setNegativeButton("取消", new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {

                        }
                    });
                    alertDialog.show();
                }
            });
            // The subscription is disposed of only after the error has been handled, so the new
            // listener stays on failIV.
            disposable.dispose();
        }

        @Override
        public void onComplete()
        {

        }
    }

    /**
     * Builds the success handler for a first upload, bound to the given message rather than to
     * whatever the row shows when the response arrives. It follows the same steps as
     * UploadVoiceObserver.onNext, except that it does not call deleteFailedMessage on success.
     */
    private Consumer<ApiResponse<FileAttachmentDto>> responseConsumerFor(final MessageEntity message)
    {
        return new Consumer<ApiResponse<FileAttachmentDto>>()
        {
        @Override
        public void accept(ApiResponse<FileAttachmentDto> fileAttachmentDtoApiResponse) throws
                Exception
        {
            if (fileAttachmentDtoApiResponse.getSuccess())
            {
                FileAttachmentDto data = fileAttachmentDtoApiResponse.getData();
                //添加图片url与添加附件表
                message.setImageUrl(data.getUrl());
                MessageAttachment attachment = AttachmentRepository.getInstance()
                        .saveAttachment(data);
                message.setAttachmentId(attachment.getAttachmentId());
                EcMessageManager.instance().sendMssage(message);
            }
            else
            {
                EcMessageManager.instance().sendFailedMssage(message, new EcMessageManager
                        .FailCallBack()
                {
                    @Override
                    public void onSuccess()
                    {
                        MessageRepository.getInstance().deleteFailedMessage(message);
                    }

                    @Override
                    public void onFailed()
                    {
                        activity.runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                failIV.setVisibility(View.VISIBLE);
                                progressBar.setVisibility(View.GONE);
                            }
                        });
                    }
                });
            }
        }
        };
    }


    /**
     * Builds the error handler for a first upload. It logs the error, shows a toast and passes the
     * message to sendFailedMssage; a reported success removes the message from the failed-message
     * store, and only a reported failure shows the fail icon and hides the spinner.
     */
    private Consumer<Throwable> errorConsumerFor(final MessageEntity message)
    {
        return new Consumer<Throwable>()
        {
        @Override
        public void accept(Throwable throwable) throws Exception
        {
            LogUtils.e(throwable);
            ToastUtils.showShort("语音上传失败!");
            //添加到失败消息列表
            EcMessageManager.instance().sendFailedMssage(message, new EcMessageManager
                    .FailCallBack()
            {
                @Override
                public void onSuccess()
                {
                    MessageRepository.getInstance().deleteFailedMessage(message);
                }

                @Override
                public void onFailed()
                {
                    activity.runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            failIV.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                        }
                    });
                }
            });
        }
        };
    }
}
