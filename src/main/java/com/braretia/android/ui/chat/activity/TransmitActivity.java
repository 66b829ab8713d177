/*
 * Lets the user choose where to forward one existing chat message, then forwards it with
 * MessageRepository.transmitMessage. initData reads the message id, its conversation and its
 * message type from the launching intent into fields that every later forwarding path reads. A
 * target can come from a row of the conversation list, from a group named in the "two" intent
 * action, from the contacts picker's result, or from a TransmitDepartmentEvent posted on EventBus.
 * Each path first asks for confirmation in an AlertDialog and shows the shared KProgressHUD
 * spinner. The activity finishes only when forwarding succeeds. When a single user is picked, a
 * one-to-one conversation is first started over the WebSocket; when several are picked, a new
 * group that includes the logged-in user is created first.
 */
package com.braretia.android.ui.chat.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.model.User;
import com.braretia.android.db.model.im.Conversation;
import com.braretia.android.db.repository.UserRepository;
import com.braretia.android.db.repository.chat.ConversationRepository;
import com.braretia.android.db.repository.chat.GroupRepository;
import com.braretia.android.db.repository.chat.MessageRepository;
import com.braretia.android.packet.ActionType;
import com.braretia.android.packet.ResponseCode;
import com.braretia.android.packet.UserDto;
import com.braretia.android.packet.request.ConversationStartRequest;
import com.braretia.android.packet.response.TransmitDepartmentEvent;
import com.braretia.android.packet.response.body.chat.ConversationCreateBody;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.chat.adapter.TransmitAdapter;
import com.braretia.android.ui.selector.groupdto.CreateGroupTransmitDto;
import com.braretia.android.ui.selector.groupdto.GroupDto;
import com.braretia.android.ui.widget.widget.AlertDialog;
import com.braretia.android.ws.ActionListener;
import com.braretia.android.ws.core.WebSocketService;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is its own listener for two things: item clicks on the conversation list, and
 * clicks on the two rows of the list header.
 */
public class TransmitActivity extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener {

    @BindView(R.id.trans_lv)
    ListView listView;
    /**
     * Holds the conversations shown below the header. ListView positions include the header, so
     * every lookup into this adapter uses position - 1.
     */
    private TransmitAdapter transmitAdapter;
    /**
     * Id of the message being forwarded. It is set once in initData, and stays 0 if the extra is
     * missing or the action matches neither case.
     */
    private long messageId;
    /**
     * Conversation used to load the list in initData. On the "two" path it is the chosen group's
     * conversation, which is also the forwarding target there.
     */
    private long conversationId;
    /**
     * Message type of the forwarded message. Every transmitMessage call passes it unchanged as the
     * third argument, while the fourth argument carries the target conversation's type.
     */
    private int type;
    /**
     * Intent actions that select how initData fills the fields. With any other action, the switch
     * matches nothing and the fields keep their defaults.
     */
    private static final String TO_TRANS_ONE = "one";
    private static final String TO_TRANS_TWO = "two";
    /**
     * One spinner shared by all forwarding paths. Each confirm handler dismisses the previous
     * spinner before creating a new one, and callbacks dismiss whichever spinner the field holds
     * when they run.
     */
    private KProgressHUD hud;

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @Override
    protected void initGui() {
        // EventBus throws if the same subscriber registers twice, so the check lets initGui run
        // again without failing. Registration is needed for onTranmitEvent to receive events.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Inflated with no parent, so the header gets no layout params from the ListView at
        // inflate time.
        View view_header = LayoutInflater.from(this).inflate(R.layout.trans_header_view, null);
        // The header is added as not selectable, but it still occupies position 0. That is why
        // onItemClick subtracts one before indexing the adapter.
        listView.addHeaderView(view_header, null, false);
        RelativeLayout trans_create_con_rl = (RelativeLayout) view_header.findViewById(R.id.trans_create_con_rl);
        RelativeLayout click_rl = (RelativeLayout) view_header.findViewById(R.id.click_rl);
        // Both header rows are handled by onClick(View) at the end of this class, which tells them
        // apart by view id.
        trans_create_con_rl.setOnClickListener(this);
        click_rl.setOnClickListener(this);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_transmit;
    }

    /**
     * Left empty: this screen takes nothing from the app component.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void initData() {
        // The intent's action decides where messageId, conversationId and type come from. The
        // "two" path also opens a confirmation dialog right away.
        String action = getIntent().getAction();
        switch (action) {
            case TO_TRANS_ONE:
                // On the "one" path all three values come straight from extras, and any missing
                // extra gives 0.
                messageId = getIntent().getLongExtra("messageId", 0);
                conversationId = getIntent().getLongExtra("conversationId", 0);
                type = getIntent().getIntExtra("type", 0);
                break;
            case TO_TRANS_TWO:
                String groupName = getIntent().getStringExtra("groupName");
                messageId = getIntent().getLongExtra("messageId", 0);
                // The "two" path reads the conversation under different extra keys ("groupConId",
                // "groupType") than the "one" path, and carries no message type: that is the
                // forwarded message's own.
                conversationId = getIntent().getLongExtra("groupConId", 0);
                // The message type is read from the locally stored message, so that message must
                // already exist in MessageRepository.
                type = MessageRepository.getInstance().findByMessageId(messageId).getType();
                final int groupType = getIntent().getIntExtra("groupType", 0);
                // The dialog offers to forward straight to the named group. The code still runs on
                // after the dialog is shown, so the conversation list below is built either way.
                new AlertDialog(this).builder()
                        .setTitle(getString(R.string.identifySendTo))
                        .setMsg(groupName)
                        .setPositiveButton(getString(R.string.entify), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Dismisses any spinner left over from an earlier attempt before
                                // this one replaces the field.
                                if (hud != null) {
                                    hud.dismiss();
                                }
                                hud = KProgressHUD.create(TransmitActivity.this)
                                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                                        .setSize(110, 110)
                                        .show();
                                // type is the message type, and groupType the target group's
                                // conversation type.
                                MessageRepository.getInstance().transmitMessage(messageId, conversationId, type, groupType, new MessageRepository.CallBack() {
                                    @Override
                                    public void onSuccess() {
                                        // Finishing only on success keeps the screen open after a
                                        // failure, so the user can pick another target.
                                        hud.dismiss();
                                        finish();
                                    }

                                    @Override
                                    public void onFailed() {
                                        // A failed forward only hides the spinner. The screen
                                        // stays open and nothing is retried.
                                        hud.dismiss();
                                    }
                                });
                            }
                        }).setNegativeButton(getString(R.string.cancle), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
                break;
        }
        // The list holds whatever findCurrentConversation returns for conversationId. After the
        // "two" path, that id is the group's conversation rather than the message's.
        List<Conversation> list = ConversationRepository.getInstance().findCurrentConversation(conversationId);
        transmitAdapter = new TransmitAdapter(this, list);
        listView.setAdapter(transmitAdapter);
        listView.setOnItemClickListener(this);
    }


    /**
     * Example: the first conversation sits at position 1 because of the header, so getItem(0)
     * supplies both its title for the dialog and its id for forwarding.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions are shifted by one because of the list header
        new AlertDialog(this).builder()
                .setTitle(getString(R.string.identifySendTo))
                .setMsg(transmitAdapter.getItem(position - 1).getTitle())
                .setPositiveButton(getString(R.string.entify), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (hud != null) {
                            hud.dismiss();
                        }
                        hud = KProgressHUD.create(TransmitActivity.this)
                                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                                .setSize(110, 110)
                                .show();
                        // The target's conversation id and conversation type both come from the
                        // clicked row. They are read again inside the click handler, using the
                        // captured position.
                        MessageRepository.getInstance().transmitMessage(messageId, transmitAdapter.getItem(position - 1).getConversationId(), type,
                                transmitAdapter.getItem(position - 1).getConversationType(), new MessageRepository.CallBack() {
                                    @Override
                                    public void onSuccess() {
                                        hud.dismiss();
                                        finish();
                                    }

                                    @Override
                                    public void onFailed() {
                                        hud.dismiss();
                                    }
                                });
                    }
                }).setNegativeButton(getString(R.string.cancle), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (EmptyUtils.isNotEmpty(data)) {
            switch (resultCode) {
                // RESULT_OK carries the picked users as a JSON string under "select_users", which
                // fastjson turns into CreateGroupTransmitDto.
                case RESULT_OK:
                    String json_users = data.getStringExtra("select_users");
                    CreateGroupTransmitDto transmitTestDto = JSON.parseObject(json_users, CreateGroupTransmitDto.class);
                    List<CreateGroupTransmitDto.UsersBean> users = transmitTestDto.getUsers();
                    // Final so the confirm handler can use it. In the group path it gets the
                    // logged-in user appended later.
                    final List<GroupDto.MembersBean> list = new ArrayList<>();
                    StringBuilder sb = new StringBuilder();
                    // Builds the member list and the dialog text in one pass, with the separator
                    // placed only between names. Picking A, B and C shows "A、B、C".
                    for (int i = 0; i < users.size(); i++) {
                        GroupDto.MembersBean transmitUsersBean = new GroupDto.MembersBean();
                        transmitUsersBean.setId(users.get(i).getId());
                        transmitUsersBean.setUsername(users.get(i).getName());
                        list.add(transmitUsersBean);
                        if (i == users.size() - 1) {
                            sb.append(users.get(i).getName());
                        } else {
                            sb.append(users.get(i).getName());
                            sb.append("、");
                        }
                    }
                    new AlertDialog(this).builder()
                            .setTitle(getString(R.string.identifySendTo))
                            .setMsg(sb.toString())
                            .setPositiveButton(getString(R.string.entify), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (hud != null) {
                                        hud.dismiss();
                                    }
                                    hud = KProgressHUD.create(TransmitActivity.this)
                                            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                                            .setSize(110, 110)
                                            .show();
                                    // Exactly one picked user leads to a one-to-one conversation.
                                    // Any other count takes the group path, so zero picks would
                                    // create a group holding only the logged-in user.
                                    if (list.size() == 1) {
                                        // Loads the local User for the picked id. That user
                                        // supplies the id for the start request and the data saved
                                        // with the new conversation.
                                        User humanUser = UserRepository.getInstance().findMineById(list.get(0).getId());
                                        // Asks the server to start (or return) a single
                                        // conversation with that user. The forward waits for the
                                        // server's reply, because the reply carries the
                                        // conversation id.
                                        WebSocketService.instance.sendMessage(
                                                ActionType.CONVERSATION_START,
                                                ConversationStartRequest.buildSingle(humanUser.getId(), 1),
                                                new ActionListener() {
                                                    @Override
                                                    public void onSuccess(String body) {
                                                        // The reply body gives the conversation id and type,
                                                        // and both are passed to transmitMessage.
                                                        ConversationCreateBody response = JSON.parseObject(body, ConversationCreateBody.class);
                                                        long id = response.getId();
                                                        // Makes sure a usable local conversation exists
                                                        // before forwarding. A missing one is saved for this
                                                        // user, and one flagged by getIdDelete is updated
                                                        // through updateDeletedConversation.
                                                        Conversation conversation = ConversationRepository.getInstance().findByConversationId(id);
                                                        if (conversation == null) {
                                                            ConversationRepository.getInstance().saveByUserSingle(humanUser, id);
                                                        }
                                                        if (conversation != null && conversation.getIdDelete()) {
                                                            ConversationRepository.getInstance().updateDeletedConversation(humanUser.getId());
                                                        }
                                                        // Uses the server-returned id and type instead of
                                                        // the local record, so the path also works when no
                                                        // record existed a moment ago.
                                                        MessageRepository.getInstance().transmitMessage(messageId, response.getId(), type, response.getType(), new MessageRepository.CallBack() {
                                                            @Override
                                                            public void onSuccess() {
                                                                hud.dismiss();
                                                                finish();
                                                            }

                                                            @Override
                                                            public void onFailed() {
                                                                hud.dismiss();
                                                            }
                                                        });
                                                    }

                                                    @Override
                                                    public void onError(ResponseCode responseCode, String msg) {
                                                        // On error the spinner is dismissed on the UI thread.
                                                        runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                hud.dismiss();
                                                            }
                                                        });
                                                    }
                                                });
                                    } else {
                                        // The group name lists the logged-in user first, then the
                                        // picked users. Logging in as Me and picking A and B gives
                                        // "Me、A、B".
                                        StringBuilder memberNames = new StringBuilder();
                                        GroupDto.MembersBean localMemberAmain = new GroupDto.MembersBean();
                                        localMemberAmain.setUsername(JtecApplication.getInstance().getLoginUser().getName());
                                        localMemberAmain.setId(JtecApplication.getInstance().getLoginUserId());
                                        // The logged-in user is appended to the picked members, so
                                        // n picked users yield a group of n + 1 members.
                                        list.add(localMemberAmain);
                                        memberNames.append(JtecApplication.getInstance().getLoginUser().getName()).append("、");
                                        for (int i = 0; i < users.size(); i++) {
                                            if (i == users.size() - 1) {
                                                memberNames.append(users.get(i).getName());
                                            } else {
                                                memberNames.append(users.get(i).getName());
                                                memberNames.append("、");
                                            }
                                        }
                                        // The group is created first, and the message is forwarded
                                        // only once the callback supplies the new conversation's
                                        // id and type.
                                        GroupRepository.getInstance().createNewGroup(list, memberNames.toString(), new GroupRepository.TransCallBack() {
                                            @Override
                                            public void onSuccess(long conversationId, int type) {
                                                // The callback parameter type shadows the field, so
                                                // the message type has to be reached as
                                                // TransmitActivity.this.type, while the bare type is
                                                // the new group's conversation type.
                                                MessageRepository.getInstance().transmitMessage(messageId, conversationId, TransmitActivity.this.type, type, new MessageRepository.CallBack() {
                                                    @Override
                                                    public void onSuccess() {
                                                        hud.dismiss();
                                                        finish();
                                                    }

                                                    @Override
                                                    public void onFailed() {
                                                        hud.dismiss();
                                                    }
                                                });
                                            }

                                            // Both failure callbacks dismiss the spinner.
                                            @Override
                                            public void onfaild() {
                                                hud.dismiss();
                                            }

                                            @Override
                                            public void onFailed() {
                                                hud.dismiss();
                                            }
                                        });
                                    }
                                }
                            }).setNegativeButton(getString(R.string.cancle), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
                    break;
                // Result code 30 returns an already existing group. Its id, name and type come
                // from extras, and the values are final so the confirm handler can capture them.
                case 30:
                    // Read as an int and widened to long when passed to transmitMessage. It stays
                    // 0 if the extra is missing.
                    final int conId = data.getIntExtra("groupConId", 0);
                    String groupName = data.getStringExtra("groupName");
                    final int conType = data.getIntExtra("groupType", 0);
                    new AlertDialog(this).builder()
                            .setTitle(getString(R.string.identifySendTo))
                            .setMsg(groupName)
                            .setPositiveButton(getString(R.string.entify), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (hud != null) {
                                        hud.dismiss();
                                    }
                                    hud = KProgressHUD.create(TransmitActivity.this)
                                            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                                            .setSize(110, 110)
                                            .show();
                                    // Forwards straight to the returned group, with no
                                    // conversation or group created first.
                                    MessageRepository.getInstance().transmitMessage(messageId, conId, type, conType, new MessageRepository.CallBack() {
                                        @Override
                                        public void onSuccess() {
                                            hud.dismiss();
                                            finish();
                                        }

                                        @Override
                                        public void onFailed() {
                                            hud.dismiss();
                                        }
                                    });
                                }
                            }).setNegativeButton(getString(R.string.cancle), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
                    break;
            }
        }
    }


    /**
     * Runs on the main thread, so the dialog and spinner can be built directly. It mirrors the
     * RESULT_OK branch of onActivityResult, but takes its users from the event's UserDto list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTranmitEvent(TransmitDepartmentEvent event) {
        // A null event is ignored, so no dialog is shown.
        if (EmptyUtils.isEmpty(event)) {
            return;
        }
        List<UserDto> userDto = event.getUserDto();
        final List<GroupDto.MembersBean> list = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        // Same pass as in onActivityResult: it fills members and joins names with the separator,
        // putting none after the last name.
        for (int i = 0; i < userDto.size(); i++) {
            GroupDto.MembersBean transmitUsersBean = new GroupDto.MembersBean();
            transmitUsersBean.setId(userDto.get(i).getId());
            transmitUsersBean.setUsername(userDto.get(i).getName());
            list.add(transmitUsersBean);
            if (i == userDto.size() - 1) {
                sb.append(userDto.get(i).getName());
            } else {
                sb.append(userDto.get(i).getName());
                sb.append("、");
            }
        }
        new AlertDialog(this).builder()
                .setTitle(getString(R.string.identifySendTo))
                .setMsg(sb.toString())
                .setPositiveButton(getString(R.string.entify), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (hud != null) {
                            hud.dismiss();
                        }
                        hud = KProgressHUD.create(TransmitActivity.this)
                                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                                .setSize(110, 110)
                                .show();
                        // One user leads to a single conversation started over the WebSocket, and
                        // any other count leads to a new group that includes the logged-in user.
                        if (list.size() == 1) {
                            User humanUser = UserRepository.getInstance().findMineById(list.get(0).getId());
                            WebSocketService.instance.sendMessage(
                                    ActionType.CONVERSATION_START,
                                    ConversationStartRequest.buildSingle(humanUser.getId(), 1),
                                    new ActionListener() {
                                        @Override
                                        public void onSuccess(String body) {
                                            ConversationCreateBody response = JSON.parseObject(body, ConversationCreateBody.class);
                                            long id = response.getId();
                                            // As in onActivityResult, the local conversation is
                                            // saved if absent, or updated if it is flagged
                                            // deleted, before forwarding.
                                            Conversation conversation = ConversationRepository.getInstance().findByConversationId(id);
                                            if (conversation == null) {
                                                ConversationRepository.getInstance().saveByUserSingle(humanUser, id);
                                            }
                                            if (conversation != null && conversation.getIdDelete()) {
                                                ConversationRepository.getInstance().updateDeletedConversation(humanUser.getId());
                                            }
                                            MessageRepository.getInstance().transmitMessage(messageId, response.getId(), type, response.getType(), new MessageRepository.CallBack() {
                                                @Override
                                                public void onSuccess() {
                                                    hud.dismiss();
                                                    finish();
                                                }

                                                @Override
                                                public void onFailed() {
                                                    hud.dismiss();
                                                }
                                            });
                                        }

                                        @Override
                                        public void onError(ResponseCode responseCode, String msg) {
                                            // The WebSocket error callback may arrive off the main
                                            // thread, so the spinner is dismissed through
                                            // runOnUiThread.
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    hud.dismiss();
                                                }
                                            });
                                        }
                                    });
                        } else {
                            StringBuilder memberNames = new StringBuilder();
                            GroupDto.MembersBean localMemberAmain = new GroupDto.MembersBean();
                            localMemberAmain.setUsername(JtecApplication.getInstance().getLoginUser().getName());
                            localMemberAmain.setId(JtecApplication.getInstance().getLoginUserId());
                            // Adds the logged-in user after the picked users, and the name string
                            // starts with that user's name.
                            list.add(localMemberAmain);
                            memberNames.append(JtecApplication.getInstance().getLoginUser().getName()).append("、");
                            for (int i = 0; i < userDto.size(); i++) {
                                if (i == userDto.size() - 1) {
                                    memberNames.append(userDto.get(i).getName());
                                } else {
                                    memberNames.append(userDto.get(i).getName());
                                    memberNames.append("、");
                                }
                            }
                            GroupRepository.getInstance().createNewGroup(list, memberNames.toString(), new GroupRepository.TransCallBack() {
                                @Override
                                public void onSuccess(long conversationId, int type) {
                                    // The outer field is needed here because the parameter type,
                                    // the group's conversation type, hides the message-type field.
                                    MessageRepository.getInstance().transmitMessage(messageId, conversationId, TransmitActivity.this.type, type, new MessageRepository.CallBack() {
                                        @Override
                                        public void onSuccess() {
                                            hud.dismiss();
                                            finish();
                                        }

                                        @Override
                                        public void onFailed() {
                                            hud.dismiss();
                                        }
                                    });
                                }

                                @Override
                                public void onfaild() {
                                    hud.dismiss();
                                }

                                @Override
                                public void onFailed() {
                                    hud.dismiss();
                                }
                            });
                        }
                    }
                }).setNegativeButton(getString(R.string.cancle), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).show();
    }

    @Override
    public void onClick(View v) {
        // Each header row opens a different picker and passes along the message to forward.
        switch (v.getId()) {
            case R.id.click_rl:
                // Search is started without a result request, so whatever it does is not returned
                // through onActivityResult.
                Intent intent = new Intent(TransmitActivity.this, TransmitSearchActivity.class);
                intent.putExtra("messageId", messageId);
                intent.putExtra("type", type);
                startActivity(intent);
                break;
            case R.id.trans_create_con_rl:
                // The contacts picker is started for a result, which onActivityResult handles by
                // resultCode alone. Only messageId is passed, not type.
                Intent intent1 = new Intent(TransmitActivity.this, TransmitContactsActivity.class);
                intent1.putExtra("messageId", messageId);
                startActivityForResult(intent1, 10);
                break;
        }
    }
}
