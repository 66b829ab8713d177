package com.braretia.android.ui.chat.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.api.AttendApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.db.model.Group;
import com.braretia.android.db.model.User;
import com.braretia.android.db.model.WorkApp;
import com.braretia.android.db.repository.UserRepository;
import com.braretia.android.db.repository.WorkAppRepository;
import com.braretia.android.db.repository.chat.ConversationRepository;
import com.braretia.android.db.repository.chat.GroupRepository;
import com.braretia.android.logic.WorkappLogic;
import com.braretia.android.packet.ActionType;
import com.braretia.android.packet.ResponseCode;
import com.braretia.android.packet.request.ConversationStartRequest;
import com.braretia.android.packet.response.body.chat.ConversationCreateBody;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.chat.adapter.ConversationSearchAppAdapter;
import com.braretia.android.ui.chat.adapter.ConversationSearchGroupAdapter;
import com.braretia.android.ui.chat.utils.utils.ImageMosaic;
import com.braretia.android.ui.my.activity.PersonActivity;
import com.braretia.android.ui.workspace.activity.WorkAppActivity;
import com.braretia.android.util.ImageLoaderUtil;
import com.braretia.android.ws.ActionListener;
import com.braretia.android.ws.core.WebSocketService;
import com.braretia.android.ws.event.ConversationRefreshEvent;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Searches the local contacts, groups and work apps by name as the user types. A contact opens
 * its profile, a group opens (or starts) the group chat, an app opens in the work-app browser.
 */
public class ConversationSearchActivity extends BaseActivity {

    @Inject
    WorkappLogic workappLogic;
    @Inject
    AttendApi attendApi;

    private EditText searchEt;
    private TextView userTitle;
    private TextView groupTitle;
    private TextView appTitle;
    private TextView emptyTv;
    private ListView userLv;
    private ListView groupLv;
    private ListView appLv;
    private final List<User> users = new ArrayList<>();
    private final List<Group> groups = new ArrayList<>();
    private final List<WorkApp> apps = new ArrayList<>();
    private UserAdapter userAdapter;
    private ConversationSearchGroupAdapter groupAdapter;
    private ConversationSearchAppAdapter appAdapter;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_conversation_search;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectConversationSearchActivity(this);
    }

    @Override
    protected void initGui() {
        searchEt = (EditText) findViewById(R.id.search_et);
        userTitle = (TextView) findViewById(R.id.search_user_title);
        groupTitle = (TextView) findViewById(R.id.search_group_title);
        appTitle = (TextView) findViewById(R.id.search_app_title);
        emptyTv = (TextView) findViewById(R.id.search_empty_tv);
        userLv = (ListView) findViewById(R.id.search_user_lv);
        groupLv = (ListView) findViewById(R.id.search_group_lv);
        appLv = (ListView) findViewById(R.id.search_app_lv);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        userAdapter = new UserAdapter();
        groupAdapter = new ConversationSearchGroupAdapter(groups, this);
        appAdapter = new ConversationSearchAppAdapter(apps, this);
        userLv.setAdapter(userAdapter);
        groupLv.setAdapter(groupAdapter);
        appLv.setAdapter(appAdapter);
    }

    @Override
    protected void initData() {
        search("");
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                search(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        userLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ConversationSearchActivity.this, PersonActivity.class);
                intent.putExtra("userId", users.get(position).getId());
                startActivity(intent);
            }
        });
        groupLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openGroup(groups.get(position));
            }
        });
        appLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                WorkApp workApp = apps.get(position);
                Intent intent = new Intent(ConversationSearchActivity.this, WorkAppActivity.class);
                intent.putExtra("title", workApp.getName());
                intent.putExtra("appId", workApp.getAppId());
                intent.putExtra("link", workApp.getLink());
                startActivity(intent);
            }
        });
    }

    /**
     * Fills the three lists with the entries whose name contains key; an empty key clears them.
     */
    private void search(String key) {
        users.clear();
        groups.clear();
        apps.clear();
        if (EmptyUtils.isNotEmpty(key)) {
            List<User> allUsers = UserRepository.getInstance().findAll();
            if (allUsers != null) {
                for (User user : allUsers) {
                    if (user.getName() != null && user.getName().contains(key)) {
                        users.add(user);
                    }
                }
            }
            List<Group> allGroups = new ArrayList<>();
            List<Group> mine = GroupRepository.getInstance().findGroupByMine();
            List<Group> others = GroupRepository.getInstance().findGroupByNotMine();
            if (mine != null) {
                allGroups.addAll(mine);
            }
            if (others != null) {
                allGroups.addAll(others);
            }
            for (Group group : allGroups) {
                if (group.getName() != null && group.getName().contains(key)) {
                    groups.add(group);
                }
            }
            List<WorkApp> allApps = WorkAppRepository.getInstance().findAllWork();
            if (allApps != null) {
                for (WorkApp app : allApps) {
                    if (app.getName() != null && app.getName().contains(key)) {
                        apps.add(app);
                    }
                }
            }
        }
        userTitle.setVisibility(users.isEmpty() ? View.GONE : View.VISIBLE);
        groupTitle.setVisibility(groups.isEmpty() ? View.GONE : View.VISIBLE);
        appTitle.setVisibility(apps.isEmpty() ? View.GONE : View.VISIBLE);
        emptyTv.setVisibility(EmptyUtils.isNotEmpty(key) && users.isEmpty() && groups.isEmpty() && apps.isEmpty()
                ? View.VISIBLE : View.GONE);
        userAdapter.notifyDataSetChanged();
        groupAdapter.updateGroup(groups);
        groupAdapter.notifyDataSetChanged();
        appAdapter.notifyDataSetChanged();
    }

    /**
     * Starts the group conversation on the server (request 501) and opens it.
     */
    private void openGroup(final Group group) {
        WebSocketService.instance.sendMessage(ActionType.CONVERSATION_START, ConversationStartRequest.buildGroup(group.getGroupId()), new ActionListener() {
            @Override
            public void onSuccess(String data) {
                ConversationCreateBody body = JSON.parseObject(data, ConversationCreateBody.class);
                long convId = body.getId();
                if (ConversationRepository.getInstance().findByConversationId(convId) == null) {
                    ConversationRepository.getInstance().saveByGroup(group, convId);
                } else {
                    ConversationRepository.getInstance().updateDelConversation(convId);
                }
                EventBus.getDefault().post(new ConversationRefreshEvent(true));
                Intent intent = new Intent(ConversationSearchActivity.this, ChatActivity.class);
                intent.putExtra("name", group.getName());
                intent.putExtra("type", 2);
                intent.putExtra("CONVERSATION_ID", convId);
                intent.putExtra("TARGET_ID", group.getGroupId());
                startActivity(intent);
            }

            @Override
            public void onError(ResponseCode code, String message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort("创建会话失败");
                    }
                });
            }
        });
    }

    private class UserAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return users.size();
        }

        @Override
        public User getItem(int position) {
            return users.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(ConversationSearchActivity.this).inflate(R.layout.item_group_list, parent, false);
            }
            User user = users.get(position);
            ((TextView) convertView.findViewById(R.id.titlec1)).setText(user.getName());
            ((TextView) convertView.findViewById(R.id.job_tvc1)).setText(user.getPosition());
            ImageLoaderUtil.loadImg(ConversationSearchActivity.this,
                    (CircleImageView) convertView.findViewById(R.id.photo_cir_ivc1), ImageMosaic.getAddUrl(user.getAvatar()));
            return convertView;
        }
    }
}
