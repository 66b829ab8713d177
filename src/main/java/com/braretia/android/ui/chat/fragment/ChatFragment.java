/*
 * Shows one conversation's messages in a RecyclerView and turns user input into new outgoing
 * messages. initView reads the conversation id, target id and type from the arguments and binds
 * the views, and initData must follow it because it uses those views and ids. initData loads
 * stored messages into messageList, the list the adapter shows, wires the input-menu listeners and
 * pull-to-refresh for older history, and finally builds a Handler. Typed text, voice, and the
 * results of the picker, camera, map, card and video screens (delivered to onActivityResult) all
 * become Handler messages whose what code picks the MessageRepository create method; the Handler
 * appends the created entity and scrolls to it. Outside callers change the same list through
 * recenveMesage, deleteMessage and the history methods, while isRefreshed and unreadMessages, kept
 * up to date by the scroll listener, decide between showing a new-message reminder and
 * auto-scrolling.
 */
package com.braretia.android.ui.chat.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.db.model.im.MessageEntity;
import com.braretia.android.db.repository.chat.ConversationRepository;
import com.braretia.android.db.repository.chat.MessageRepository;
import com.braretia.android.packet.ActionType;
import com.braretia.android.packet.ResponseCode;
import com.braretia.android.packet.response.PersonHistoryEvent;
import com.braretia.android.packet.response.body.ChatOfflineEvent;
import com.braretia.android.packet.response.body.GroupHistoryEvent;
import com.braretia.android.ui.chat.activity.CardActivity;
import com.braretia.android.ui.chat.activity.VideoActivity;
import com.braretia.android.ui.chat.adapter.ChatAdapter;
import com.braretia.android.ui.chat.dto.ConversationReadDto;
import com.braretia.android.ui.chat.dto.OffLIneDto;
import com.braretia.android.ui.chat.map.activity.MapPoiActivity;
import com.braretia.android.ui.chat.utils.GifSizeFilter;
import com.braretia.android.ui.chat.widget.ChatInputMenu;
import com.braretia.android.ui.chat.widget.ChatInputPlusMenu;
import com.braretia.android.ui.chat.widget.ChatSpeakMenu;
import com.braretia.android.util.AbsolutePathUtil;
import com.braretia.android.ws.ActionListener;
import com.braretia.android.ws.core.WebSocketService;
import com.braretia.android.ws.event.ConversationRefreshEvent;
import com.braretia.android.ws.event.RemindEvent;
import com.leon.lfilepickerlibrary.LFilePicker;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements OnClickListener for the new-message reminder view only; onClick does nothing for any
 * other view id.
 */
public class ChatFragment extends BaseFragment implements View.OnClickListener {
    RecyclerView recyclerView;
    ChatInputMenu chatInputMenu;
    /**
     * Set at the end of initData; every send path posts to it, so it must exist before any input
     * listener or activity result delivers a message.
     */
    Handler handler;
    /**
     * The list the adapter renders. Loading paths keep the newest entry at the end: new messages
     * are appended and older history is inserted at index 0. Every change is followed by
     * notifyDataSetChanged.
     */
    private List<MessageEntity> messageList = new ArrayList<>();
    private InputMethodManager inputManager;
    private long mConversationId;
    /**
     * File URI given to the camera in insetCamera; onActivityResult falls back to it when the
     * camera returns no data URI.
     */
    private Uri photoUri;//图片
    //常量
    private static final int CARD_REQUEST = 666;
    /**
     * Names ending in _REQUEST or starting with REQUEST are activity request codes, and MSG_
     * values are Handler what codes. REQUEST_IMAGE_ADD and MSG_TXT are both 111 but never meet,
     * and MSG_VIDEO also serves as the request code for the video screen.
     */
    private static final int REQUEST_IMAGE_ADD = 111;
    private static final int REQUEST_LOCATION = 444;
    private static final int MSG_TXT = 111;
    private static final int MSG_VOICE = 222;//语音
    private static final int MSG_IMAGE = 333;//插入图片
    private static final int MSG_FIRST = 999;
    private static final int MSG_LOCATION = 555;//位置
    private static final int MSG_CARD = 777;//名片
    private static final int MSG_FIlE = 1110;//文件
    private static final int REQUESTCODE_FROM_ACTIVITY = 1000;//文件选择的请求类
    private static final int MSG_VIDEO = 1220;//短视频
    private int conversationType;//会话类型
    /**
     * Target id from the arguments, passed into every create*Msg call together with the
     * conversation id and type.
     */
    private long mTargetId;
    private static ChatFragment fragment;
    private ChatAdapter adapter;
    private TextView remindTv;
    /**
     * Counts calls to recenveMesage since the list last came to rest at the bottom; the scroll
     * listener resets it to 0.
     */
    private int unreadMessages;
    private SwipeRefreshLayout refreshLayout;//刷新布局
    /**
     * Set true by each send, by refreshList and whenever scrolling stops with content still below;
     * cleared only when scrolling stops at the bottom. While true, incoming messages show the
     * reminder and the list is not scrolled to the end.
     */
    private boolean isRefreshed;//浏览刷新状态
    private final int IMAGE_RESULT_CODE = 2;
    /**
     * Request code for the camera capture started in insetCamera; it has the same value as
     * IMAGE_RESULT_CODE.
     */
    private static final int REQUEST_CODE = 2;
    /**
     * Ends with a separator, so a file name can be appended directly, giving the DCIM folder path
     * plus a name like IMG_ followed by the timestamp and .jpg.
     */
    private String path = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator;

    /**
     * Text field inside the input menu; onRemindEvent adds text to it.
     */
    private EditText editText;
    /**
     * 获取会话对象单例
     *
     * @param conversationId   对话id
     * @param target_id        目标id
     * @param conversationType 对话类型
     * @return
     */
    public static ChatFragment getInstance(long conversationId, long target_id, int conversationType) {
        // The conversation id, target id and type are kept in the arguments of the returned
        // instance, so each chat keeps its own values.
        Bundle args = new Bundle();
        args.putLong("conversationId", conversationId);
        args.putLong("targetId", target_id);
        args.putInt("conversationType", conversationType);
        // When the static field is non-null it is returned unchanged, and the Bundle built above
        // is dropped.
        if (fragment == null) {
            ChatFragment chatFragment = new ChatFragment();
            chatFragment.setArguments(args);
            return chatFragment;
        } else {
            return fragment;
        }
    }

    /**
     * Hides the keyboard unless the window's soft input mode equals SOFT_INPUT_STATE_HIDDEN. It
     * uses inputManager, so it must not run before initView sets that field.
     */
    public void hideKeyboard() {
        if (getActivity().getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            // Without a focused view there is no window token to pass, so nothing is hidden.
            if (getActivity().getCurrentFocus() != null)
                inputManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        // Without arguments, the ids and the type stay at their default of 0.
        Bundle args = getArguments();
        if (args != null) {
            mConversationId = args.getLong("conversationId");
            mTargetId = args.getLong("targetId");
            conversationType = args.getInt("conversationType");
        }
        // Registration lets onRemindEvent receive RemindEvent posts on the main thread.
        EventBus.getDefault().register(this);
        recyclerView = contentView.findViewById(R.id.chat_list);
        chatInputMenu = contentView.findViewById(R.id.chat_inputmenu);
        editText = (EditText) chatInputMenu.findViewById(R.id.menu_chat_input_edittext);
        remindTv = contentView.findViewById(R.id.remind_message_tv);
        // The input menu is bound to the conversation id and type from the arguments at the
        // time the view is built.
        chatInputMenu.init(mConversationId, conversationType);
        refreshLayout = contentView.findViewById(R.id.chat_swipe_rl);
        remindTv.setOnClickListener(this);
        // initData later sets a different touch listener on the same view, and that later listener
        // replaces this one.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                KeyboardUtils.hideSoftInput(getActivity());
                // Returning false leaves the touch to the RecyclerView, so scrolling still works.
                return false;
            }
        });
        inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The chat opens with the keyboard hidden.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemindEvent(RemindEvent remindEvent) {
        String oldContent = editText.getText().toString();

        // Text is added only when both the event content and the current field text are non-empty,
        // so an empty field receives nothing. For example, "ab" plus "cd" becomes "abcd".
        if (EmptyUtils.isNotEmpty(remindEvent.getContent()) && EmptyUtils.isNotEmpty(oldContent)) {
            editText.setText(oldContent + remindEvent.getContent());
            String content = oldContent + remindEvent.getContent();
            // Puts the cursor after the combined text; for "abcd" that is position 4.
            editText.setSelection(content.length());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Passes the conversation id to the input menu and returns its result unchanged.
     */
    public boolean onBackPress() {
        return chatInputMenu.onBackPress(mConversationId);
    }

    @SuppressLint("HandlerLeak")
    @Override
    public void initData() {
        // Replaces the listener set in initView: a touch on the list now calls the input menu's
        // back handling for this conversation, and returning false still lets the list scroll.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                chatInputMenu.onBackPress(mConversationId);
                return false;
            }
        });

        chatInputMenu.setOnSendMessageClickListener(new ChatInputMenu.OnSendMessageClickListener() {
            @Override
            public void onSendMessage(String content) {
                // Whitespace-only text is rejected with a toast; otherwise the untrimmed content
                // goes to the handler as MSG_TXT.
                if (content.trim().length() == 0) {
                    ToastUtils.showShort(R.string.messageNoEmpty);
                } else {
                    Message message = new Message();
                    message.obj = content;
                    message.what = MSG_TXT;
                    handler.sendMessage(message);
                }
            }
        });
        chatInputMenu.setOnVoiceSendListener(new ChatSpeakMenu.OnVoiceSendListener() {
            @Override
            public void onVoiceSend(String path, int length) {
                // The file path goes in obj and the recording length in arg1, which the MSG_VOICE
                // branch reads back.
                Message message = new Message();
                message.obj = path;
                message.arg1 = length;
                message.what = MSG_VOICE;
                handler.sendMessage(message);
            }
        });
        chatInputMenu.setOnAddMenuItemClickListener(new ChatInputPlusMenu.OnAddMenuItemClickListener() {
            @Override
            public void nAddMenuItemClick(String menuItem) {
                // Items are matched by their display label; a label not listed here does nothing.
                switch (menuItem) {
                    case "图片":
                        // Each guarded item checks its permission first. If the permission is
                        // missing it shows a toast and requests it with request code 1 instead of
                        // starting the action.
                        if (!EasyPermissions.hasPermissions(getContext(), Manifest.permission.CAMERA)) {
                            ToastUtils.showShort(R.string.noGetCameraPermission);
                            EasyPermissions.requestPermissions(getContext(), getString(R.string.noGetPictureNoPermission),
                                    1, Manifest.permission.CAMERA);
                        } else {
                            // The image picker allows at most 9 selections whatever number is
                            // passed here.
                            insetImg(5);
                        }
                        break;
                    case "位置":
                        if (!EasyPermissions.hasPermissions(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                            ToastUtils.showShort(R.string.noGetLocationPermission);
                            EasyPermissions.requestPermissions(getContext(), getString(R.string.noLocateNoPermission),
                                    1, Manifest.permission.ACCESS_FINE_LOCATION);
                        } else {
                            sendLocation();
                        }
                        break;
                    case "拍照":
                        if (!EasyPermissions.hasPermissions(getContext(), Manifest.permission.CAMERA)) {
                            ToastUtils.showShort(R.string.noGetCameraPermission);
                            EasyPermissions.requestPermissions(getContext(), getString(R.string.noPhotoNoPermission),
                                    1, Manifest.permission.CAMERA);
                        } else {
                            insetCamera();
                        }
                        break;
                    case "名片":
                        // Sending a card needs no runtime permission.
                        sendCard();
                        break;
                    case "文件":
                        if (!EasyPermissions.hasPermissions(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            ToastUtils.showShort(R.string.noStoragePermission);
                            EasyPermissions.requestPermissions(getContext(), getString(R.string.noVisitNoPer),
                                    1, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        } else {
                            sendFile();
                        }
                        break;
                    case "短视频":
                        // hasPermissions is false if any one of camera, microphone or storage is
                        // missing, and then all three are requested together.
                        if (!EasyPermissions.hasPermissions(getContext(), Manifest.permission.CAMERA,
                                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            ToastUtils.showShort("没有获取到相关权限");
                            EasyPermissions.requestPermissions(getContext(), "无法录像，因为没有获取到相关权限",
                                    1, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        } else {
                            sendVideo();
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        // Gathers the ids of every stored message in this conversation into an OffLIneDto.
        List<MessageEntity> messageEntities = MessageRepository.getInstance().findAllMessageByConversationId(mConversationId);
        OffLIneDto offLIneDto = new OffLIneDto();
        List<Long> message = new ArrayList<>();
        for (MessageEntity messageEntity : messageEntities) {
            message.add(messageEntity.getMessageId());
        }
        offLIneDto.setMessages(message);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // The repository result is copied in reverse order, so [m3, m2, m1] is shown as [m1, m2,
        // m3].
        List<MessageEntity> messageList1 = MessageRepository.getInstance().findWorkListByConversationId(mConversationId, 0);
        for (int i = messageList1.size() - 1; i >= 0; i--) {
            messageList.add(messageList1.get(i));
        }

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(layoutManager);
        // From here on, changes to messageList reach the screen through
        // adapter.notifyDataSetChanged calls.
        adapter = new ChatAdapter(activity, messageList);
        recyclerView.setAdapter(adapter);
        // Scrolls only when there is at least one message, which avoids asking for position -1.
        if (!(EmptyUtils.isEmpty(messageList) || messageList.size() == 0)) {
            recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
        }

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(1) reports whether content remains below; false means the
                // list rests at the bottom.
                boolean isBottom = recyclerView.canScrollVertically(1);
                // At the bottom, the reminder and the unread count are cleared, and incoming
                // messages will scroll the list again.
                if (!isBottom) {//停止在最底部状态
                    isRefreshed = false;
                    remindTv.setVisibility(View.GONE);
                    unreadMessages = 0;
                } else {//还有可以滚动的空间
                    isRefreshed = true;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Loads older history. The spinner stops after a fixed 1000 ms, whether or not the
                // load has finished.
                ChatFragment.this.refreshList();
                refreshLayout.postDelayed(new Runnable() {//刷新显示
                    @Override
                    public void run() {
                        refreshLayout.setRefreshing(false);
                    }
                }, 1000);
            }
        });

        MessageRepository messageRepository = MessageRepository.getInstance();
        // On success, if the list was still empty, it is rebuilt from the repository and
        // repainted; startRead then runs on every success. Failure does nothing.
        MessageRepository.getInstance().getHistoryNullLast(mConversationId, new MessageRepository.CallBack() {
            @Override
            public void onSuccess() {
                if (EmptyUtils.isEmpty(messageList)) {
                    List<MessageEntity> messageList1 = MessageRepository.getInstance().findWorkListByConversationId(mConversationId, 0);
                    for (int i = messageList1.size() - 1; i >= 0; i--) {
                        messageList.add(messageList1.get(i));
                    }
                    // The adapter and RecyclerView calls are posted with runOnUiThread, so they
                    // run on the main thread wherever this callback is invoked.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adapter.notifyDataSetChanged();
                            if (!(EmptyUtils.isEmpty(messageList) || messageList.size() == 0)) {
                                recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
                            }
                        }
                    });
                }
                startRead();
            }

            @Override
            public void onFailed() {

            }
        });

        // A Handler built with the no-argument constructor uses the looper of the thread that runs
        // initData. Each send branch stores the entity through a create*Msg call, appends it,
        // repaints, scrolls to the end and sets isRefreshed.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                Object object = msg.obj;
                if (EmptyUtils.isEmpty(msg)) {
                    return;//什么都不做
                }
                switch (msg.what) {
                    case MSG_FIRST:
                        messageList = MessageRepository.getInstance().findWorkListByConversationId(mConversationId, 0);
                        adapter.notifyDataSetChanged();
                        recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
                        isRefreshed = true;
                        break;
                    case MSG_TXT:
                        // Argument order differs between calls: createTextMsg takes the target id
                        // before the type, while the voice, image, video, file, location and card
                        // calls take the type before the target id.
                        MessageEntity txtMessageEntity = messageRepository.createTextMsg(object.toString(), mConversationId, mTargetId, conversationType);
                        messageList.add(txtMessageEntity);
                        adapter.notifyDataSetChanged();
                        recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
                        isRefreshed = true;
                        break;
                    case MSG_VOICE:
                        int timeLength = msg.arg1;
                        MessageEntity voiceMessageEntity = messageRepository.createVoiceMsg(object.toString(), timeLength, mConversationId, conversationType, mTargetId);
                        messageList.add(voiceMessageEntity);
                        adapter.notifyDataSetChanged();
                        recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
                        isRefreshed = true;
                        break;
                    case MSG_IMAGE:
                        String imageFilePath = (String) object;
                        // The keyboard is hidden before anything is added; an empty path adds no
                        // message.
                        hideKeyboard();
                        if (EmptyUtils.isNotEmpty(imageFilePath)) {
                            MessageEntity imageMessageEntity = messageRepository.createImageMsg(imageFilePath, mConversationId, conversationType, mTargetId);
                            messageList.add(imageMessageEntity);
                            adapter.notifyDataSetChanged();
                            recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
                            isRefreshed = true;
                        }
                        break;
                    case MSG_VIDEO:
                        String videoPath = (String) object;
                        if (EmptyUtils.isNotEmpty(videoPath)) {
                            MessageEntity videoMessageEntity = messageRepository.createVideoMsg(videoPath, mConversationId, conversationType, mTargetId);
                            messageList.add(videoMessageEntity);
                            adapter.notifyDataSetChanged();
                            recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
                            isRefreshed = true;
                        }
                        break;
                    case MSG_FIlE:
                        // obj holds the absolute path of a file from the file picker.
                        String videoFilePath = (String) object;
                        if (EmptyUtils.isNotEmpty(videoFilePath)) {
                            MessageEntity fileMessageEntity = messageRepository.createFileMsg(videoFilePath, mConversationId, conversationType, mTargetId);
                            messageList.add(fileMessageEntity);
                            adapter.notifyDataSetChanged();
                            recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
                            isRefreshed = true;
                        }
                        break;
                    case MSG_LOCATION:
                        // Location values arrive in the message Bundle, not in obj, under the keys
                        // written in onActivityResult.
                        Bundle data = msg.getData();
                        String address = data.getString("city");
                        double lan = data.getDouble("lan");
                        double lon = data.getDouble("lon");
                        String png = data.getString("img");
                        MessageEntity mapMessageEntity = messageRepository.createLocationMsg(address, lan, lon, mConversationId, png, conversationType, mTargetId);
                        messageList.add(mapMessageEntity);
                        adapter.notifyDataSetChanged();
                        recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
                        isRefreshed = true;
                        break;
                    case MSG_CARD:
                        // The card's user id travels in the Bundle; if the extra was absent it is
                        // 0, the default used in onActivityResult.
                        Bundle cstData = msg.getData();
                        long userId = cstData.getLong("userId");
                        MessageEntity cardMessageEntity = messageRepository.createCardMsg(userId, mConversationId, conversationType, mTargetId);
                        messageList.add(cardMessageEntity);
                        adapter.notifyDataSetChanged();
                        recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
                        isRefreshed = true;
                        break;
                    default:
                        break;
                }
            }
        };
    }

    /**
     * 开启视频录制
     */
    private void sendVideo() {
        // MSG_VIDEO serves as the request code here, and onActivityResult matches it in its last
        // branch.
        Intent intent = new Intent(getContext(), VideoActivity.class);
        startActivityForResult(intent, MSG_VIDEO);
    }

    /**
     * 文件选取
     */
    private void sendFile() {
        //设置标题
        new LFilePicker()
                .withSupportFragment(this)
                .withTitle("文件选择")
                .withRequestCode(REQUESTCODE_FROM_ACTIVITY)
                .start();
    }

    /**
     * The chosen user id is accepted in onActivityResult only with result code 1234.
     */
    private void sendCard() {
        Intent intent = new Intent(getContext(), CardActivity.class);
        startActivityForResult(intent, CARD_REQUEST);
    }

    /**
     * 地址选择
     */
    private void sendLocation() {
        // onActivityResult builds a location message only when this screen returns result code 12.
        Intent intent = new Intent(getContext(), MapPoiActivity.class);
        startActivityForResult(intent, REQUEST_LOCATION);
    }

    /**
     * Adds older history in front of the shown list. With no latest time from the adapter, it
     * fetches history and inserts the whole reversed repository page. Otherwise it uses the first
     * shown item as an anchor, requests history before it, and inserts the messages stored before
     * that anchor.
     */
    private void refreshList() {
        if (adapter.latestTime() == null) { //数据库是否为空
            MessageRepository.getInstance().getHistoryNullLast(mConversationId, new MessageRepository.CallBack() {
                @Override
                public void onSuccess() {
                    List<MessageEntity> messageList1 = MessageRepository.getInstance().findWorkListByConversationId(mConversationId, 0);
                    List<MessageEntity> messageList = new ArrayList<>();
                    for (int i = messageList1.size() - 1; i >= 0; i--) {
                        messageList.add(messageList1.get(i));
                    }
                    // Inserting at 0 keeps newer entries at the end: shown [m5, m6] plus loaded
                    // [m3, m4] gives [m3, m4, m5, m6].
                    ChatFragment.this.messageList.addAll(0, messageList);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adapter.notifyDataSetChanged();
                        }
                    });
                }

                @Override
                public void onFailed() {

                }
            });
        } else {
            // Index 0 is the oldest shown item, so its item id and message id tell the server
            // request where older history stops.
            MessageEntity messagesBean = adapter.getMessage(0);
            MessageRepository.getInstance().getHistoryMessage(adapter.getItemId(0), mConversationId, messagesBean.getMessageId(), new MessageRepository.CallBack() {
                @Override
                public void onSuccess() {
                    // The same adapter.getItemId(0) anchor that went into the request limits this
                    // local query.
                    List<MessageEntity> messageList = MessageRepository.getInstance().findBeforeDateline(mConversationId, adapter.getItemId(0), 0);
                    List<MessageEntity> allDBMessages = new ArrayList<>();
                    if (messageList.size() != 0 || messageList != null) {
                        for (int i = messageList.size() - 1; i >= 0; i--) {
                            allDBMessages.add(messageList.get(i));
                        }
                        ChatFragment.this.messageList.addAll(0, allDBMessages);
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                adapter.notifyDataSetChanged();
                            }
                        });
                    }
                }

                @Override
                public void onFailed() {

                }
            });
        }
        // Set at once, before either callback returns, so messages arriving during the load show
        // the reminder instead of moving the view.
        isRefreshed = true;
    }

    /**
     * 图片集选取
     */
    private void insetImg(int maxSelectable) {
        // The package name forms the FileProvider authority for capturing inside the picker, as
        // the package name followed by ".fileprovider".
        String packageName = getContext().getPackageName();
        // GIFs are limited by GifSizeFilter(320, 320, 5 * K * K bytes), and the chosen paths come
        // back under REQUEST_IMAGE_ADD.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, packageName + ".fileprovider"))
                .maxSelectable(9)
                .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_IMAGE_ADD);
    }

    /**
     * 插入图片或照片
     */
    private void insetCamera() {
        //创建File对象，用于保存拍照后的图片
        String status = Environment.getExternalStorageState();
        // If external storage is not mounted, nothing is started and no message is shown to the
        // user.
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            File fileDir = new File(path);
            //检查是否已经存在
            if (!fileDir.exists()) {
                fileDir.mkdir();//目录不存在，则创建目录
            }
            String fileName = getPhotoFileName();
            fileName = fileName + ".jpg";//设置照片文件名
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            //将File对象转换为Uri并启动照相程序
            photoUri = Uri.fromFile(new File(path + fileName));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            // REQUEST_CODE is what the first check in onActivityResult matches.
            startActivityForResult(intent, REQUEST_CODE);
        }
    }

    /**
     * 修改图片名称
     *
     * @return 修改后的名称
     */
    private String getPhotoFileName() {
        Date date = new Date(System.currentTimeMillis());
        // The names have one-second resolution: IMG_, then 8 date digits, an underscore and 6 time
        // digits.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        return "IMG_" + dateFormat.format(date);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera check comes before the null-data return because a capture started with
        // EXTRA_OUTPUT can return a null Intent; photoUri covers that case.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Uri uri = null;
            if (data != null && data.getData() != null) {
                uri = data.getData();
            }
            if (uri == null && photoUri != null) {
                uri = photoUri;
            }
            String path = AbsolutePathUtil.getAbsolutePath(getContext(), uri);
            File fileLast = new File(path);
            // A path with no file behind it adds no message.
            if (!fileLast.exists()) {
                return;
            } else {
                Message message = new Message();
                message.obj = fileLast.getAbsolutePath();
                message.what = MSG_IMAGE;
                handler.sendMessage(message);
            }

        }
        // Every later branch reads extras from data, so a null Intent ends handling here.
        if (data == null) {
            return;
        }
        if (requestCode == REQUEST_IMAGE_ADD) {
            if (resultCode == Activity.RESULT_OK) {
                // Each picked path that exists becomes its own MSG_IMAGE, so picking 3 images
                // sends 3 messages in selection order.
                List<String> paths = Matisse.obtainPathResult(data);
                for (int i = 0; i < paths.size(); i++) {
                    String imagePath = paths.get(i);
                    File file = new File(imagePath);
                    if (file.exists()) {
                        Message message = new Message();
                        message.obj = file.getAbsolutePath();
                        message.what = MSG_IMAGE;
                        handler.sendMessage(message);
                    }
                }
            }
        } else if (requestCode == REQUEST_LOCATION) {
            // Only result code 12 carries a location; lan and lon fall back to 0.0 when their
            // extras are absent.
            if (resultCode == 12) {
                Message message = new Message();
                message.what = MSG_LOCATION;
                double lan = data.getDoubleExtra("lan", 0.0f);
                double lon = data.getDoubleExtra("lon", 0.0f);
                String snap = data.getStringExtra("city");
                String img = data.getStringExtra("img");
                Bundle bundle = new Bundle();
                bundle.putString("city", snap);
                bundle.putDouble("lan", lan);
                bundle.putDouble("lon", lon);
                bundle.putString("img", img);
                message.setData(bundle);
                handler.sendMessage(message);
            }
        } else if (requestCode == CARD_REQUEST) {
            if (resultCode == 1234) {
                Message message = new Message();
                message.what = MSG_CARD;
                long userId = data.getLongExtra("userId", 0);
                Bundle bundle = new Bundle();
                bundle.putLong("userId", userId);
                message.setData(bundle);
                handler.sendMessage(message);
            }
        } else if (requestCode == REQUESTCODE_FROM_ACTIVITY) {
            // File picker results are used without checking the result code; paths missing on disk
            // are skipped.
            List<String> list = data.getStringArrayListExtra("paths");
            for (int i = 0; i < list.size(); i++) {
                String filePath = list.get(i);
                File file = new File(filePath);
                if (file.exists()) {
                    Message message = new Message();
                    message.obj = file.getAbsolutePath();
                    message.what = MSG_FIlE;
                    handler.sendMessage(message);
                }
            }
        } else if (requestCode == MSG_VIDEO) {
            // An empty or absent path ends handling before the result code is checked.
            String videoPath = data.getStringExtra("path");
            if (EmptyUtils.isEmpty(videoPath)) {
                return;
            }
            File file = new File(videoPath);
            //只需判断返回码即可
            if (resultCode == 101) {
                Message message = new Message();
                message.obj = file.getAbsolutePath();
                message.what = MSG_VIDEO;
                handler.sendMessage(message);
            } else if (resultCode == 102) {
                Message message = new Message();
                message.obj = file.getAbsolutePath();
                message.what = MSG_VIDEO;
                handler.sendMessage(message);
            }
        }
    }

    /**
     * Handles one incoming or updated message. The unread count rises on every call, and the
     * reminder shows only while isRefreshed is true. An entry whose non-zero message id equals the
     * incoming app id is replaced in place. Otherwise the entity is appended unless its message id
     * is already listed.
     */
    public void recenveMesage(MessageEntity messageEntity) {
        unreadMessages++;
        if (isRefreshed) {
            remindTv.setVisibility(View.VISIBLE);
            // The text is the count followed by the string resource; for 3 messages it starts with
            // "3".
            remindTv.setText(unreadMessages + getString(R.string.newMessages));
        }
        for (int i = 0; i < messageList.size(); i++) {
            // A listed message id of 0 never matches, so entries without an id are never replaced.
            if (messageEntity.getAppId() == messageList.get(i).getMessageId() && messageList.get(i).getMessageId() != 0) {
                messageList.set(i, messageEntity);
                // new Handler() binds to the calling thread's looper, so this method must run on a
                // thread that has one; the repaint runs there.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyDataSetChanged();
                        if (!isRefreshed) {
                            recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
                        }
                    }
                });
                // Returns after the first replacement, so at most one entry is replaced and
                // nothing is appended.
                return;
            }
        }
        boolean isExits = false;
        // Checks for a duplicate by message id; an entity already present is not added again, but
        // the list still repaints.
        for (MessageEntity messages : messageList) {
            if (messages.getMessageId() == messageEntity.getMessageId()) {
                isExits = true;
            }
        }
        if (isExits == false) {
            messageList.add(messageEntity);
        }
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
                if (!isRefreshed) {
                    recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
                }
            }
        });
    }

    /**
     * 删除消息
     */
    public void deleteMessage(MessageEntity messageEntity) {
        // Each matching entry is removed later in a posted runnable, after this loop has finished;
        // removing inside a for-each loop over the same list would throw
        // ConcurrentModificationException.
        for (MessageEntity messages : messageList) {
            if (messages.getMessageId() == messageEntity.getMessageId()) {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        messageList.remove(messages);
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        }
    }

    /**
     * Clears every shown message in a posted runnable; the event's contents are not read.
     */
    public void groupHistoryMessage(GroupHistoryEvent groupHistoryEvent) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                messageList.clear();
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Same as groupHistoryMessage: empties the shown list without reading the event.
     */
    public void perHistoryMessage(PersonHistoryEvent groupHistoryEvent) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                messageList.clear();
                adapter.notifyDataSetChanged();
            }
        });
    }

    public void syncOffLineMessage(ChatOfflineEvent chatOfflineEvent) {
    }

    /**
     * Only repaints. messageList is not changed, and the argument is not read.
     */
    public void sendMessage(MessageEntity messageEntity) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Sends a READ action listing the id of every unread message in this conversation, and returns
     * first if none are unread. Both the success and the error callbacks mark the messages and the
     * conversation as read locally and post a ConversationRefreshEvent, so local state changes
     * even when the server reports an error.
     */
    public void startRead() {
        ConversationReadDto conversationReadPacket = new ConversationReadDto();
        // Ids are sent as decimal strings; conversation 42 becomes "42".
        conversationReadPacket.setConversationId("" + mConversationId);
        List<String> body = new ArrayList<>();
        List<MessageEntity> list = MessageRepository.getInstance().findUnreadMessageByConversationId(mConversationId);
        if (list.size() == 0) {
            return;
        }
        for (MessageEntity messageEntity : list) {
            body.add("" + messageEntity.getMessageId());
        }
        conversationReadPacket.setMessageIds(body);
        // WebSocketService.instance is read directly and must be set before this call.
        WebSocketService.instance.sendMessage(ActionType.READ, conversationReadPacket, new ActionListener() {
            @Override
            public void onSuccess(String response) {
                MessageRepository.getInstance().updateMessageReadByConversationId(mConversationId);
                ConversationRepository.getInstance().updateConversationByConversationId(mConversationId);
                EventBus.getDefault().post(new ConversationRefreshEvent(true));
            }

            @Override
            public void onError(ResponseCode code, String message) {
                MessageRepository.getInstance().updateMessageReadByConversationId(mConversationId);
                ConversationRepository.getInstance().updateConversationByConversationId(mConversationId);
                EventBus.getDefault().post(new ConversationRefreshEvent(true));
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.remind_message_tv:
                // Jumps to the newest message; when scrolling stops at the bottom, the scroll
                // listener hides the reminder and resets the count.
                recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
                break;

            default:
                break;
        }
    }

    /**
     * Layout resource for this fragment; initView looks up its views in contentView.
     */
    @Override
    public int getMianLayout() {
        return R.layout.fragment_chat;
    }
}
