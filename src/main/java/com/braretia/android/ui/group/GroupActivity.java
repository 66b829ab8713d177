/*
 * Shows groups in an expandable list with two sections, filled from findGroupByMine and
 * findGroupByNotMine, and acts on a tapped group. When opened with a nonzero messageId extra, a
 * tap returns the chosen group to the caller as a result. Otherwise the tap sends a
 * conversation-start request over the WebSocket, saves or updates the local conversation, posts a
 * refresh event and opens ChatActivity. Section titles in content and child lists in childData
 * share indexes 0 and 1, which GroupListAdapter reads together.
 */
package com.braretia.android.ui.group;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.db.model.Group;
import com.braretia.android.db.repository.chat.ConversationRepository;
import com.braretia.android.db.repository.chat.GroupRepository;
import com.braretia.android.packet.ActionType;
import com.braretia.android.packet.ResponseCode;
import com.braretia.android.packet.request.ConversationStartRequest;
import com.braretia.android.packet.response.body.chat.ConversationCreateBody;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.chat.activity.ChatActivity;
import com.braretia.android.ui.group.adapter.GroupListAdapter;
import com.braretia.android.ui.selector.activity.GroupAddMembersActivity;
import com.braretia.android.ws.ActionListener;
import com.braretia.android.ws.core.WebSocketService;
import com.braretia.android.ws.event.ConversationRefreshEvent;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class GroupActivity extends BaseActivity {

    private ExpandableListView listView;
    private List<Group> myGroup;
    private List<Group> otherGroup;
    private Map<Integer, List<Group>> childData;
    private List<String> content;
    private GroupListAdapter listAdapter;
    private KProgressHUD hud;
    /**
     * Message id passed in by the caller; 0 selects the chat-start path on tap.
     */
    private long transmitToGroup;
    /**
     * Result code given to setResult when a group is picked for a message.
     */
    private final static int TRANSMIT_GROUP = 200;
    /**
     * Intent action set on the result intent returned for a picked group.
     */
    private final static String TO_TRANS_TWO = "two";



    /**
     * Opens GroupAddMembersActivity; GroupActivity_ViewBinding attaches this to the start_add_tv
     * view.
     */
    @OnClick(R.id.start_add_tv)
    public void startGroup(){
        Intent intent = new Intent(this, GroupAddMembersActivity.class);
        startActivity(intent);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_group;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void initGui() {
        // A missing extra reads as 0, which selects the chat-start path.
        transmitToGroup = getIntent().getLongExtra("messageId",0L);
        childData = new HashMap<>();
        content = new ArrayList<>();
        content.add("我的群组");
        content.add("我加入的群组");

        myGroup = GroupRepository.getInstance().findGroupByMine();
        // A null or empty result is replaced by an immutable empty list, so section 0 never holds
        // null.
        if (EmptyUtils.isEmpty(myGroup)|| myGroup.size() ==0){
            myGroup = Collections.emptyList();
        }
        otherGroup = GroupRepository.getInstance().findGroupByNotMine();
        // Keys 0 and 1 follow the order of titles in content, so each title lines up with its
        // child list.
        childData.put(0, myGroup);
        childData.put(1, otherGroup);
        listView = (ExpandableListView) findViewById(R.id.group_lv);
        List<Group> groups = ServiceFactory.getDbService().groupDao().loadAll();
        listAdapter = new GroupListAdapter(this, content, childData);
        // The adapter is attached only when the group table holds at least one row; with no rows
        // the list stays empty, though the child click listener below is still set.
        if (groups != null && groups.size()!= 0){
            listView.setGroupIndicator(null);
            listView.setAdapter(listAdapter);
            // Both sections start expanded, and the group click listener returns true to consume
            // header taps so sections cannot collapse.
            for (int i =0;i < 2; i++){
                listView.expandGroup(i);
            }
            listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                    return true;
                }
            });
        }


        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                Group group = listAdapter.getChild(groupPosition, childPosition);
                if (transmitToGroup != 0) {
                    Intent intent = new Intent();
                    intent.putExtra("grouId",group.getGroupId());
                    intent.putExtra("groupConId",group.getConversationId());
                    intent.putExtra("groupType",group.getType());
                    intent.putExtra("groupName",group.getName());
                    intent.putExtra("messageId",transmitToGroup);
                    intent.setAction(TO_TRANS_TWO);
                    // After finish, the caller receives TRANSMIT_GROUP with this intent holding
                    // the group's id, conversation id, type, name and the message id.
                    setResult(TRANSMIT_GROUP,intent);
                    finish();
                }else {
                    // An earlier spinner is dismissed before a new one is shown, so repeated taps
                    // do not stack them.
                    if (hud != null){
                        hud.dismiss();
                    }
                    hud = KProgressHUD.create(GroupActivity.this)
                            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                            .show();


                    // The request carries the tapped group's id; spinner changes inside the
                    // callbacks go through runOnUiThread.
                    WebSocketService.instance.sendMessage(ActionType.CONVERSATION_START, ConversationStartRequest.buildGroup(group.getGroupId()), new ActionListener() {
                        @Override
                        public void onSuccess(String obj) {
                            try {
                                // The JSONObject only checks that the payload parses: malformed
                                // JSON throws JSONException, which skips the dismiss, the save and
                                // the navigation.
                                new JSONObject(obj);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        hud.dismiss();
                                    }
                                });
                                ConversationCreateBody body = JSON.parseObject(obj,ConversationCreateBody.class);

                                // An id not yet stored gets a new conversation built from the
                                // group; an existing one goes through updateDelConversation; both
                                // branches post a ConversationRefreshEvent.
                                long convId = body.getId();
                                //SaveConversation
                                if (ConversationRepository.getInstance().findByConversationId(convId) == null) {
                                    ConversationRepository.getInstance().saveByGroup(group, convId);
                                    EventBus.getDefault().post(new ConversationRefreshEvent(true));
                                } else {
                                    ConversationRepository.getInstance().updateDelConversation(body.getId());
                                    EventBus.getDefault().post(new ConversationRefreshEvent(true));
                                }
                                // ChatActivity is opened with type 2, the returned conversation id
                                // and the group id as target.
                                Intent intent = new Intent(GroupActivity.this, ChatActivity.class);
                                intent.putExtra("name", group.getName());
                                intent.putExtra("type", 2);
                                intent.putExtra("CONVERSATION_ID", body.getId());
                                intent.putExtra("TARGET_ID", group.getGroupId());
                                startActivity(intent);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ResponseCode code, String body) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    hud.dismiss();
                                    ToastUtils.showShort("创建会话失败");
                                }
                            });
                        }
                    });
                }
                // Returning true marks the child click as handled.
                return true;
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Rebuilds both sections from the repository, replaces the adapter and expands both sections;
     * it shows a toast when both lists are empty and, unlike initGui, attaches the adapter even
     * with no groups.
     */
    private void refresh() {
        childData = new HashMap<>();
        content = new ArrayList<>();
        content.add("我的群组");
        content.add("我加入的群组");

        myGroup = GroupRepository.getInstance().findGroupByMine();
        otherGroup = GroupRepository.getInstance().findGroupByNotMine();
        childData.put(0, myGroup);
        childData.put(1, otherGroup);
        if (myGroup.size() == 0 && otherGroup.size() == 0) {
            ToastUtils.showShort("当前无群组");
        }
        listAdapter = new GroupListAdapter(GroupActivity.this, content, childData);
        listView.setAdapter(listAdapter);
        for (int i =0;i < 2; i++){
            listView.expandGroup(i);
        }
        listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
        listAdapter.notifyDataSetChanged();
    }

    /**
     * Closes the screen; a public method taking one View parameter has the form android:onClick
     * needs.
     */
    public void click(View v) {
        finish();
    }
}
