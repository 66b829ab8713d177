/*
 * Runs one chat screen, for a group (type 2) or for a person (any other type), using the target
 * id, type, title and conversation id from the launching Intent. initGui asks the server over
 * WebSocketService to start the conversation, reports stored unread messages as read, adds a
 * ChatFragment to hold the message list and registers for EventBus events. Events for this
 * conversation are passed to the fragment. Group kick, dissolve and leave notices, and deletion of
 * the chat partner, close the screen through a dialog. The open conversation id is stored on
 * JtecApplication while the screen lives, and onDestroy resets it to 0.
 */
package com.braretia.android.ui.chat.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.MessageConstant;
import com.braretia.android.db.model.Contact;
import com.braretia.android.db.model.Group;
import com.braretia.android.db.model.Members;
import com.braretia.android.db.model.Notice;
import com.braretia.android.db.model.User;
import com.braretia.android.db.model.im.DeleteEvent;
import com.braretia.android.db.model.im.MessageEntity;
import com.braretia.android.db.repository.ContactSyncRepository;
import com.braretia.android.db.repository.EnterpriseRepository;
import com.braretia.android.db.repository.NoticeReposity;
import com.braretia.android.db.repository.UserRepository;
import com.braretia.android.db.repository.chat.ConversationRepository;
import com.braretia.android.db.repository.chat.GroupRepository;
import com.braretia.android.db.repository.chat.MembersReposity;
import com.braretia.android.db.repository.chat.MessageRepository;
import com.braretia.android.packet.ActionType;
import com.braretia.android.packet.ResponseCode;
import com.braretia.android.packet.dict.GroupOperation;
import com.braretia.android.packet.request.ConversationStartRequest;
import com.braretia.android.packet.response.PersonHistoryEvent;
import com.braretia.android.packet.response.body.ChatOfflineEvent;
import com.braretia.android.packet.response.body.GroupHistoryEvent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.chat.dto.ConversationReadDto;
import com.braretia.android.ui.chat.fragment.ChatFragment;
import com.braretia.android.ui.chat.utils.MediaPlayerUtil;
import com.braretia.android.ui.group.activity.GroupDetailsActivity;
import com.braretia.android.ui.group.activity.PersonDetailsActivity;
import com.braretia.android.ui.group.dto.MemberDto;
import com.braretia.android.ui.group.dto.MemberListDto;
import com.braretia.android.ui.widget.widget.AlertDialog;
import com.braretia.android.ws.ActionListener;
import com.braretia.android.ws.core.WebSocketService;
import com.braretia.android.ws.event.ConversationRefreshEvent;
import com.braretia.android.ws.event.DeleteStaffEvent;
import com.braretia.android.ws.event.MessageEvent;
import com.braretia.android.ws.event.PriorityEvent;
import com.braretia.android.ws.event.ReadEvent;
import com.braretia.android.ws.event.SendStateEvent;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class ChatActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Keys of the Intent extras read in initGui; a missing TARGET_ID or CONVERSATION_ID reads as
     * 0, which makes initGui show an error toast and finish.
     */
    public static final String TYPE = "type";
    public static final String TARGET_ID = "TARGET_ID";
    public static final String NAME = "name";
    public static final String CONVERSATION_ID = "CONVERSATION_ID";
    /**
     * For a group chat this is the logged-in user's record; for a person chat it is the other
     * party's, which onDeleteStaff compares against.
     */
    private User user;
    /**
     * 2 means group chat; getInfo and initGui treat every other value as a person chat, while
     * onDeleteStaff acts only on 1.
     */
    private int type;
    long conversationId;
    /**
     * Title from the Intent; it is shown again after the typing indicator ends and whenever a
     * message arrives.
     */
    String name;
    long targetId;
    @BindView(R.id.name)
    TextView tvName;
    @BindView(R.id.introduce)
    TextView tvIntroduce;
    @BindView(R.id.add_iv)
    ImageView imageView;
    private KProgressHUD hud;
    /**
     * Created in initGui; back handling and every event handler call it, so they depend on initGui
     * having reached that point.
     */
    ChatFragment chatFragment;


    // Restores the title after the "typing" indicator
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // what 1 is the delayed message that onSendStateMessage queues 5000 ms after a typing
            // state.
            if (msg.what == 1) {
                tvName.setText(name);
            }
        }
    };

    @OnClick(R.id.add_new_fir_rl)
    public void back() {
        // onBackPress returns true when the fragment has used the press itself; only otherwise
        // does the header back button close the screen, in the same way as onBackPressed.
        if (!chatFragment.onBackPress()) {
            finish();
        }
    }


    /**
     * Fetches a group's details and caches them locally before reporting back. Each member is
     * saved, the group row is inserted or updated, and the notice is saved if one is present.
     * callBack.onSuccess runs only after all these writes, and any request error goes to onfaild.
     */
    private void getGroupDetails(long gId, GroupRepository.CallBack callBack) {
        MemberDto dto = new MemberDto();
        // The group id is sent as a decimal string, e.g. 42 becomes "42".
        dto.setGroupId(gId + "");
        WebSocketService.instance.sendMessage(ActionType.GROUP_DETAIL, dto, new ActionListener() {
            @Override
            public void onSuccess(String responseText) {
                MemberListDto memberListDto = JSON.parseObject(responseText, MemberListDto.class);
                List<MemberListDto.MembersBean> members = memberListDto.getMembers();
                MemberListDto.NoticeBean notice = memberListDto.getNotice();
                for (MemberListDto.MembersBean membersBean : members) {
                    Members member = new Members();
                    Long id = membersBean.getUserId();
                    // Each member row is tagged with the requested gId, not with an id taken from
                    // the response.
                    member.setGroupID(gId);
                    member.setCreated(membersBean.getCreated());
                    member.setUserId(id);
                    member.setUsername(membersBean.getUsername());
                    member.setRole(membersBean.getRole());
                    member.setNickName(membersBean.getNickName());
                    MembersReposity.getInstance().saveMembers(member);
                }

                com.braretia.android.db.model.Group group1 = new com.braretia.android.db.model.Group();
                group1.setId(memberListDto.getId());
                group1.setName(memberListDto.getName());
                group1.setAvatar(memberListDto.getAvatar());
                group1.setConversationId(memberListDto.getConversationId());
                group1.setUserCnt(memberListDto.getUserCnt());
                group1.setDeptId(memberListDto.getDeptId());
                // id and groupId both receive the response id.
                group1.setGroupId(memberListDto.getId());
                group1.setType(memberListDto.getType());
                group1.setOwner(memberListDto.getOwner());
                // A missing row is inserted and an existing one is overwritten, so repeated visits
                // keep one row per group.
                if (EmptyUtils.isEmpty(GroupRepository.getInstance().findById(memberListDto.getId()))) {
                    GroupRepository.getInstance().insertSyncGroupById(group1);
                } else {
                    GroupRepository.getInstance().saveSyncGroupById(group1);
                }

                // An existing notice row for the group is reused, so saving updates it rather than
                // adding another.
                Notice notice1 = NoticeReposity.getInstance().findByGroupId(gId);
                if (EmptyUtils.isEmpty(notice1)) {
                    notice1 = new Notice();
                }
                // A group response with no notice stores none and still reaches callBack.
                if (EmptyUtils.isNotEmpty(notice)) {
                    notice1.setContent(notice.getContent());
                    notice1.setGroupId(gId);
                    notice1.setUpdaterName(notice.getUpdater());
                    notice1.setUpdateTime(notice.getUpdateTime());
                    NoticeReposity.getInstance().saveNotice(notice1);
                }
                callBack.onSuccess();
            }

            @Override
            public void onError(ResponseCode responseCode, String data) {
                callBack.onfaild();
            }
        });
    }

    @OnClick(R.id.fir_list_add_tv)
    public void getInfo() {
        // A group chat refreshes the local group cache behind a spinner, then opens
        // GroupDetailsActivity after both success and failure. A person chat opens
        // PersonDetailsActivity at once.
        if (type == 2) {
            // A spinner left over from an earlier tap is dismissed before the field is replaced,
            // so only one spinner is shown.
            if (hud != null) {
                hud.dismiss();
            }
            hud = KProgressHUD.create(this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setSize(110, 110)
                    .show();
            getGroupDetails(targetId, new GroupRepository.CallBack() {
                @Override
                public void onSuccess() {
                    hud.dismiss();
                    Intent intent = new Intent(ChatActivity.this, GroupDetailsActivity.class);
                    // The group details screen takes the extras "gId" and "conId"; the person
                    // screen below takes "conversationId" and "userId" instead.
                    intent.putExtra("gId", targetId);
                    intent.putExtra("conId", conversationId);
                    ChatActivity.this.startActivity(intent);
                }

                @Override
                public void onfaild() {
                    hud.dismiss();
                    Intent intent = new Intent(ChatActivity.this, GroupDetailsActivity.class);
                    intent.putExtra("gId", targetId);
                    intent.putExtra("conId", conversationId);
                    ChatActivity.this.startActivity(intent);

                }
            });

        } else {

            Intent intent = new Intent(ChatActivity.this, PersonDetailsActivity.class);
            intent.putExtra("conversationId", conversationId);
            intent.putExtra("userId", targetId);
            startActivity(intent);
        }

    }

    /**
     * Used both as the permission request code and as the value of the annotation that re-enters
     * requestCodeQrcodePermissions.
     */
    private static final int REQUEST_CODE_QRCODE_PERMISSIONS = 1;

    /**
     * EasyPermissions calls this method again after REQUEST_CODE_QRCODE_PERMISSIONS is granted.
     * Each missing permission is requested separately under that same code, one at a time: the
     * next is asked for once the one before it is granted, as only one request can be open.
     */
    @AfterPermissionGranted(REQUEST_CODE_QRCODE_PERMISSIONS)
    private void requestCodeQrcodePermissions() {
        // Asks in the order storage, microphone, camera. For example, with storage granted and
        // audio missing, only RECORD_AUDIO is requested now; granting it re-enters this method and
        // moves on to CAMERA. If all three are held, nothing is asked.
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            EasyPermissions.requestPermissions(this, getString(R.string.getSdcardPermission), REQUEST_CODE_QRCODE_PERMISSIONS, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else if (!EasyPermissions.hasPermissions(this, Manifest.permission.RECORD_AUDIO)) {
            EasyPermissions.requestPermissions(this, getString(R.string.getRecordPermission), REQUEST_CODE_QRCODE_PERMISSIONS, Manifest.permission.RECORD_AUDIO);
        } else if (!EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            EasyPermissions.requestPermissions(this, getString(R.string.getCameraPermission), REQUEST_CODE_QRCODE_PERMISSIONS, Manifest.permission.CAMERA);
        }
    }

    /**
     * Asks the server to start a single conversation with the target and type; success is only
     * logged.
     */
    private void conversationStart(long targetId, int conType) {
        ConversationStartRequest conversationStartRequest = ConversationStartRequest.buildSingle(targetId, conType);
        WebSocketService.instance.sendMessage(ActionType.CONVERSATION_START, conversationStartRequest, new ActionListener() {
            @Override
            public void onSuccess(String data) {
                Log.i("发起会话成功", "onSuccess: " + data);
            }

            @Override
            public void onError(ResponseCode code, String data) {
                // The error is handled on the UI thread, where a toast is shown before any local
                // change is made.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort(R.string.noConnectToJtNow);
                        // These two codes leave the stored conversation and its messages in place;
                        // every other error code deletes both before the sync.
                        if (!code.equals(ResponseCode.ServiceNotInitialize) && !code.equals(ResponseCode.SessionNotFound)) {
                            // Reads the conversationId field at the time the error arrives;
                            // initGui sets that field just after calling this method.
                            ConversationRepository.getInstance().deleteConversationByConId(conversationId);
                            MessageRepository.getInstance().delteAllMessageByConversationId(conversationId);
                        }


                        // The conversation list is synced from the server after the toast and
                        // after any deletion.
                        ConversationRepository.getInstance().syncConversation(new ConversationRepository.SyncCallBack() {
                            @Override
                            public void onSuccess() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                    }
                                });
                            }

                            @Override
                            public void onFailed() {
                            }
                        });


                    }
                });


            }
        });
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectActivityChat(this);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_chat;
    }

    @Override
    protected void initGui() {
        // The order matters: targetId and type must be read before conversationStart, and
        // conversationId must be set before startRead and before the fragment is built.
        targetId = getIntent().getLongExtra(TARGET_ID, 0);
        type = getIntent().getIntExtra(TYPE, 0);
        conversationStart(targetId, type);
        requestCodeQrcodePermissions();
        name = getIntent().getStringExtra(NAME);
        conversationId = getIntent().getLongExtra(CONVERSATION_ID, 0);

        // Kept application-wide while this screen is open; onDestroy sets it back to 0.
        JtecApplication.getInstance().setCurrentConId(conversationId);
        startRead(conversationId);
        // finish() only schedules closing, so initGui keeps running past this check and still
        // builds the fragment and registers for events.
        if (conversationId == 0 || targetId == 0) {
            ToastUtils.showShort(R.string.getDataFail);
            finish();
        }

        // The fragment is added to the chat_contains container under the tag "ChatFragment".
        chatFragment = ChatFragment.getInstance(conversationId, targetId, type);
        getSupportFragmentManager().beginTransaction().add(R.id.chat_contains, chatFragment, "ChatFragment").commit();

        // The check stops EventBus from throwing when this object is registered a second time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if (type == 2) {
            // A group chat needs the logged-in user's stored record; without it the screen closes
            // with a toast.
            user = UserRepository.getInstance().findByUserId(JtecApplication.getInstance().getLoginUser().getId());
            if (EmptyUtils.isEmpty(user)) {
                ToastUtils.showShort(R.string.noConversation);
                finish();
                return;
            }
            if (EmptyUtils.isNotEmpty(JtecApplication.getInstance().getLoginUser().getEnterpriseId())) {
                com.braretia.android.db.model.Enterprise enterprise = EnterpriseRepository.getInstance().findByEnterpriseId(JtecApplication.getInstance().getLoginUser().getEnterpriseId());
                // The group settings icon is set whenever the user has an enterprise id, even if
                // no enterprise row is found.
                imageView.setImageResource(R.drawable.ic_actbar_conv_setting);
                if (EmptyUtils.isNotEmpty(enterprise)) {
                    tvIntroduce.setText(enterprise.getName());
                }
            }
        } else {
            // A person chat whose partner is not stored locally deletes the local conversation and
            // closes.
            user = UserRepository.getInstance().findByUserId(targetId);
            if (EmptyUtils.isEmpty(user)) {
                ToastUtils.showShort(R.string.noThisCon);
                ConversationRepository.getInstance().deleteConversationByConId(conversationId);
                finish();
                return;
            }
            Contact contact = ContactSyncRepository.getInstance().findContactByLongId(user.getId());
            if (EmptyUtils.isNotEmpty(contact)) {
                com.braretia.android.db.model.Enterprise enterprise = EnterpriseRepository.getInstance().findByEnterpriseId(contact.getEnterpriseId());
                imageView.setImageResource(R.drawable.ic_act_o2o_conv_setting);
                if (EmptyUtils.isNotEmpty(enterprise)) {
                    // The subtitle combines the title and the enterprise, e.g. title X and
                    // enterprise Y give "X(Y)".
                    tvIntroduce.setText(name + "(" + enterprise.getName() + ")");
                }
            }
        }
        tvName.setText(name);
    }

    @Override
    public void onBackPressed() {
        // The fragment gets the first chance to use the press, as in back().
        if (!chatFragment.onBackPress()) {
            super.onBackPressed();
        }
    }

    /**
     * Reports every stored unread message of the conversation as read in one READ request, listing
     * their ids as strings. With none unread, nothing is sent and the conversation row is left
     * alone. The conversation row is updated before sending, but messages are marked read only
     * when the server succeeds; a ConversationRefreshEvent(true) is then posted. Errors are only
     * logged.
     */
    public void startRead(long conversationId) {
        ConversationReadDto conversationReadDto = new ConversationReadDto();
        conversationReadDto.setConversationId(conversationId + "");
        List<String> messageIds = new ArrayList<>();
        List<MessageEntity> list = MessageRepository.getInstance().findUnreadMessageByConversationId(conversationId);
        // Example: unread ids 10, 11 and 12 become ["10", "11", "12"] in a single request.
        if (list.size() == 0) {
            return;
        }
        for (MessageEntity messageEntity : list) {
            messageIds.add(messageEntity.getMessageId() + "");
        }

        conversationReadDto.setMessageIds(messageIds);
        ConversationRepository.getInstance().updateConversationByConversationId(conversationId);
        WebSocketService.instance.sendMessage(ActionType.READ, conversationReadDto, new ActionListener() {
            @Override
            public void onSuccess(String data) {
                MessageRepository.getInstance().updateMessageReadByConversationId(conversationId);
                EventBus.getDefault().post(new ConversationRefreshEvent(true));

            }

            @Override
            public void onError(ResponseCode code, String data) {
                Log.e("已读报错", "onError: " + code);
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PriorityEvent event) {
        // Kick (operation 3, only when this user is the target), dissolve (6) and leave (4)
        // notices of this chat's conversation show a blocking dialog that closes the chat. The
        // first two return early. Leave still falls through to the message switch below.
        MessageEntity messageEntity = (MessageEntity) event.object;
        // A kick applies only when the notice's target is the logged-in user; a notice about
        // another member being removed skips this branch.
        if (messageEntity.getConversationId() == conversationId && messageEntity.getTargetId() == JtecApplication.getInstance().getLoginUserId() && messageEntity.getOperation() == GroupOperation.DELETE) {
            new AlertDialog(this).builder().setMsg(getString(R.string.kickToGroup)).setCancelable(false).setNegativeButton(getString(R.string.entify), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            }).show();
            return;
        } else if (messageEntity.getConversationId() == conversationId && messageEntity.getOperation() == GroupOperation.OUT) {
            new AlertDialog(this).builder().setMsg(getString(R.string.groupHaveDisturb)).setCancelable(false).setNegativeButton(getString(R.string.entify), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            }).show();
            return;
        } else if (messageEntity.getConversationId() == conversationId && messageEntity.getOperation() == GroupOperation.QUIT) {
            new AlertDialog(this).builder().setMsg(getString(R.string.haveOutToGroup)).setCancelable(false).setNegativeButton(getString(R.string.entify), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            }).show();
        }
        switch (event.event) {
            // Messages for this conversation go to the fragment. Those not sent by this user are
            // reported read one at a time, and resetting the title ends the typing indicator
            // early.
            case MSG_RECEIVED_MESSAGE:
                MessageEntity messageEvent = (MessageEntity) event.object;
                if (messageEvent.getConversationId() == conversationId) {
                    chatFragment.recenveMesage(messageEvent);
                    if (messageEvent.getDirection() != MessageConstant.DIRECT_SEND) {
                        readMessage(messageEvent.getMessageId());
                    }
                    tvName.setText(name);
                }
                break;
            // Group notices for this conversation are shown in the list but are not reported as
            // read.
            case MSG_GROUP_NTF:
                MessageEntity messageEntity1 = (MessageEntity) event.object;
                if (messageEntity1.getConversationId() == conversationId) {
                    chatFragment.recenveMesage(messageEntity1);

                }
                break;
            default:
                break;
        }
    }

    /**
     * Reports one received message as read, and only if it is already stored locally. It marks
     * that message and all messages of the conversation read, updates the conversation row, then
     * sends READ with the single id. A ConversationRefreshEvent(true) is posted on both success
     * and error, because the local changes were already made before sending; startRead instead
     * waits for success.
     */
    public void readMessage(long messageId) {
        ConversationReadDto conversationReadDto = new ConversationReadDto();
        conversationReadDto.setConversationId(conversationId + "");
        List<String> messageIds = new ArrayList<>();


        if (EmptyUtils.isNotEmpty(MessageRepository.getInstance().findByMessageId(messageId))) {
            messageIds.add(messageId + "");
            MessageRepository.getInstance().updateMessageReadByMessageId(messageId);
            conversationReadDto.setMessageIds(messageIds);
            MessageRepository.getInstance().updateMessageReadByConversationId(conversationId);
            ConversationRepository.getInstance().updateConversationByConversationId(conversationId);
            WebSocketService.instance.sendMessage(ActionType.READ, conversationReadDto, new ActionListener() {
                @Override
                public void onSuccess(String data) {
                    EventBus.getDefault().post(new ConversationRefreshEvent(true));

                }

                @Override
                public void onError(ResponseCode code, String data) {
                    EventBus.getDefault().post(new ConversationRefreshEvent(true));

                }
            });
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Sending, success and failure states for this conversation all go to the same fragment
        // method with the entity; events for other conversations are ignored.
        switch (event.getEvent()) {
            case SEND_MESSAGE_OK:
                MessageEntity messageEntity = event.getMessageEntity();
                if (messageEntity.getConversationId() == conversationId) {
                    chatFragment.sendMessage(messageEntity);
                }
                break;
            case SEND_MESSAGE_FAILURE:
                MessageEntity messageEntity1 = event.getMessageEntity();
                if (messageEntity1.getConversationId() == conversationId) {
                    chatFragment.sendMessage(messageEntity1);
                }
                break;
            case SENDING_MESSAGE:
                MessageEntity messageEntity2 = event.getMessageEntity();
                if (messageEntity2.getConversationId() == conversationId) {
                    chatFragment.sendMessage(messageEntity2);
                }
                break;
            default:
                break;

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteStaff(DeleteStaffEvent deleteStaffEvent) {
        // Acts only in a person chat (type 1), and only when the deleted staff id equals the
        // partner's id after unboxing. The local conversation is deleted at once, and a dialog
        // that cannot be cancelled closes the screen on confirm.
        if (type == 1 && deleteStaffEvent.getStaffId() == user.getId().longValue()) {
            ConversationRepository.getInstance().deleteConversationByConId(conversationId);
            new AlertDialog(this).builder().setMsg(getString(R.string.theStaffDeletedNoCon)).setCancelable(false).setNegativeButton(getString(R.string.entify), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            }).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        JtecApplication.getInstance().setCurrentConId(0);
        // Stops whatever the shared media player is playing when the chat is left.
        MediaPlayerUtil.getInstance().stop();
    }


    @Override
    protected void onResume() {
        // For group chats the title is reloaded from the stored group on every resume, so a name
        // changed in the local row is shown on return. A failed lookup is printed and the earlier
        // title stays.
        if (type == 2) {
            try {
                Group group1 = GroupRepository.getInstance().findById(targetId);
                if (!EmptyUtils.isEmpty(group1)) {
                    tvName.setText(group1.getName());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendStateMessage(SendStateEvent sendStateEvent) {
        // State 1 shows the typing text, and handler restores the title 5000 ms later, or sooner
        // when a message arrives. Each state 1 event queues another message; the first one to fire
        // restores the title.
        if (sendStateEvent.getState() == 1) {
            tvName.setText(R.string.inputingWord);
            handler.sendEmptyMessageDelayed(1, 5000);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReadMessage(ReadEvent readEvent) {
        // Read receipts go through the same fragment method as send states, without a conversation
        // check here.
        chatFragment.sendMessage(readEvent.getMessageEntity());

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteMessage(DeleteEvent deleteEvent) {
        // Deletions, history pages and offline sync batches below are passed to the fragment as
        // they arrive, with no filtering here.
        chatFragment.deleteMessage(deleteEvent.getMessageEntity());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHistoryMessage(GroupHistoryEvent groupHistoryEvent) {
        chatFragment.groupHistoryMessage(groupHistoryEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onsyncOfflineMessage(ChatOfflineEvent chatOfflineEvent) {
        chatFragment.syncOffLineMessage(chatOfflineEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPerHistoryMessage(PersonHistoryEvent personHistoryEvent) {
        chatFragment.perHistoryMessage(personHistoryEvent);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // EasyPermissions dispatches the result to the callbacks below and, on a grant for
        // REQUEST_CODE_QRCODE_PERMISSIONS, re-runs the annotated request method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int i, List<String> list) {

    }

    @Override
    public void onPermissionsDenied(int i, List<String> list) {

    }

    @Override
    protected void initData() {

    }


}
