/*
 * Shows a group reached from a QR scan and lets the user join it. initGui reads the group id and
 * user id from the launching intent and asks GroupRepository for the group. If the user already
 * belongs to it, the screen jumps straight to ChatActivity; otherwise it fills in the avatar, name
 * and member count and waits for the enter button. enter() then joins through GroupRepository and
 * opens the chat on success. Both paths also send a conversation-start request over
 * WebSocketService whose reply is ignored, and both depend on the groupId field, which the handler
 * can overwrite with the id the server returned.
 */
package com.braretia.android.ui.contact.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.db.model.im.Conversation;
import com.braretia.android.db.repository.chat.ConversationRepository;
import com.braretia.android.db.repository.chat.GroupRepository;
import com.braretia.android.packet.ActionType;
import com.braretia.android.packet.ResponseCode;
import com.braretia.android.packet.request.ConversationStartRequest;
import com.braretia.android.packet.request.QrGroupDto;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.chat.activity.ChatActivity;
import com.braretia.android.util.ImageLoaderUtil;
import com.braretia.android.ws.ActionListener;
import com.braretia.android.ws.core.WebSocketService;
import com.kaopiz.kprogresshud.KProgressHUD;

import de.hdodenhof.circleimageview.CircleImageView;

public class GroupQrActivity extends BaseActivity {

    @BindView(R.id.group_civ)
    CircleImageView circleImageView;

    @BindView(R.id.group_name_tv)
    TextView groupName;

    @BindView(R.id.group_count_tv)
    TextView count;

    /**
     * Parsed from the intent in initGui and later replaced through the handler with the server's
     * group id; enter() treats 0 as nothing to join.
     */
    private int groupId;
    private String userId;

    /**
     * Progress spinner for the join request, kept in a field so a later tap and the join callbacks
     * can dismiss it.
     */
    private KProgressHUD hud;

    @OnClick(R.id.add_new_fir_rl)
    public void back() {
        finish();
    }

    @OnClick(R.id.enter_rl)
    public void enter() {
        // Dismissing a spinner left from an earlier tap keeps only one on screen at a time.
        if (hud != null) {
            hud.dismiss();
        }
        hud = KProgressHUD.create(GroupQrActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setSize(110, 110)
                .show();
        // A zero id means no group is known, so the spinner closes at once and a toast is shown
        // instead of sending a request.
        if (groupId == 0) {
            hud.dismiss();
            ToastUtils.showShort("无法加入");
        } else {
            GroupRepository.getInstance().enterGrouByQr(groupId, userId, new GroupRepository.GroupCallBack() {
                @Override
                public void onSuccess(long groupId, long conversationId, String name, int type) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hud.dismiss();
                        }
                    });
                    // The qualified field is needed because the callback's own groupId parameter
                    // shadows it; the start request gets the callback's type, while the chat
                    // intent below always carries type 2.
                    conversationStart(GroupQrActivity.this.groupId, type);
                    Intent intent = new Intent(GroupQrActivity.this, ChatActivity.class);
                    intent.putExtra("name", name);
                    intent.putExtra("CONVERSATION_ID", conversationId);
                    intent.putExtra("TARGET_ID", GroupQrActivity.this.groupId);
                    intent.putExtra("type", 2);
                    startActivity(intent);
                    finish();
                }

                @Override
                public void onFailed() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hud.dismiss();
                            ToastUtils.showShort("加入群组失败");
                        }
                    });
                }
            });
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * A message with what 1 carries the server's group id in arg1 and stores it in groupId, so a
     * later enter() joins that id.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                groupId = msg.arg1;
            }
        }
    };

    @Override
    protected void initGui() {
        Intent intent = getIntent();
        userId = intent.getStringExtra("userId");
        // The intent must carry groupId as a numeric string, because Integer.parseInt throws
        // NumberFormatException on a missing or non-numeric value; for example "42" gives 42.
        groupId = Integer.parseInt(intent.getStringExtra("groupId"));

        GroupRepository.getInstance().enterGroupByGroupId(groupId, new GroupRepository.QrCallBack() {
            @Override
            public void onSuccess(String group) {
                // A group the user has already joined skips this screen entirely; only a group not
                // yet joined leaves the activity open.
                QrGroupDto qrGroupDto = JSON.parseObject(group, QrGroupDto.class);
                //是否已加入该群
                if (qrGroupDto.isHasJoined()) {
                    //未创建私聊会话
                    if (qrGroupDto.getConversationId() == 0) {
                        // With no conversation id from the server, the local conversation table is
                        // searched by group id; if nothing is found, no chat opens and the views
                        // stay unfilled.
                        Conversation conversation = ConversationRepository.getInstance().findQrConversationByTargetId(groupId);
                        if (EmptyUtils.isNotEmpty(conversation)) {
                            long conversationId = conversation.getConversationId();
                            int type = conversation.getConversationType();
                            String name = conversation.getTitle();
                            conversationStart(qrGroupDto.getId(), qrGroupDto.getType());
                            Intent intent = new Intent(GroupQrActivity.this, ChatActivity.class);
                            intent.putExtra("name", name);
                            intent.putExtra("CONVERSATION_ID", conversationId);
                            intent.putExtra("TARGET_ID", groupId);
                            // Unlike the server branch, this passes on the local conversation's
                            // own type.
                            intent.putExtra("type", type);
                            startActivity(intent);
                            finish();
                        }
                    } else {
                        // The server already reports a conversation, so its id and name are used
                        // and the type is fixed at 2.
                        conversationStart(qrGroupDto.getId(), qrGroupDto.getType());
                        Intent intent = new Intent(GroupQrActivity.this, ChatActivity.class);
                        intent.putExtra("name", qrGroupDto.getName());
                        intent.putExtra("CONVERSATION_ID", qrGroupDto.getConversationId());
                        intent.putExtra("TARGET_ID", groupId);
                        intent.putExtra("type", 2);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    //未加入该群
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // View changes are posted with runOnUiThread so they run on the main
                            // thread whatever thread delivered the callback; the count text is
                            // built from the size of the members list.
                            ImageLoaderUtil.loadGroupImg(GroupQrActivity.this,
                                    circleImageView,
                                    "http://media.example:8888//media/" + qrGroupDto.getAvatar());
                            groupName.setText(qrGroupDto.getName());
                            count.setText("群内已有" + qrGroupDto.getMembers().size() + "人");
                        }
                    });
                    // The id goes through the handler instead of a direct assignment, so groupId
                    // is written on the handler's thread; for example intent "42" with server id
                    // 42 leaves groupId unchanged.
                    Message message = new Message();
                    message.what = 1;
                    message.arg1 = qrGroupDto.getId();
                    handler.sendMessage(message);
                }
            }

            @Override
            public void onFailed() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On failure only a toast appears, and groupId keeps the value parsed from
                        // the intent, so enter() can still try it.
                        ToastUtils.showShort("无法获取群组数据");
                    }
                });
            }
        });
    }

    /**
     * 开启对话会话
     */
    private void conversationStart(int userId, int type) {
        // Both listener methods are empty, so neither success nor error of the start request
        // changes the screen; callers pass a group id as the first argument.
        ConversationStartRequest conversationStartRequest = ConversationStartRequest.buildSingle(userId, type);
        WebSocketService.instance.sendMessage(ActionType.CONVERSATION_START, conversationStartRequest, new ActionListener() {
            @Override
            public void onSuccess(String s) {
            }

            @Override
            public void onError(ResponseCode responseCode, String s) {
            }
        });
    }


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_group_qr2;
    }
}
