package com.braretia.android.ui.chat.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.db.model.User;
import com.braretia.android.db.repository.UserRepository;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.group.GroupActivity;
import com.braretia.android.ui.selector.groupdto.CreateGroupTransmitDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Picks whom to forward a message to: contacts (RESULT_OK with "select_users" =
 * {"users":[{id,name,avatar}]}), contacts from the department tree (TransmitNewDepartmentActivity
 * posts them and closes this screen through instance) or one group through the group list
 * (result 30 with groupConId, groupName and groupType).
 */
public class TransmitContactsActivity extends BaseActivity {

    public static TransmitContactsActivity instance = null;

    private static final int REQUEST_GROUP = 20;
    private static final int RESULT_GROUP = 30;
    private static final int GROUP_PICKED = 200;

    private final List<User> users = new ArrayList<>();
    private final List<User> checked = new ArrayList<>();
    private TextView confirmTv;
    private long messageId;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_transmit_contacts;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectTransmitContacts(this);
    }

    @Override
    protected void initGui() {
        instance = this;
        messageId = getIntent().getLongExtra("messageId", 0);
        confirmTv = (TextView) findViewById(R.id.transmit_confirm_tv);
        ListView listView = (ListView) findViewById(R.id.transmit_contacts_lv);
        List<User> all = UserRepository.getInstance().findAll();
        if (all != null) {
            for (User user : all) {
                if (user.getId() != null && user.getId() != com.braretia.android.app.JtecApplication.getInstance().getLoginUserId()) {
                    users.add(user);
                }
            }
        }
        final ContactAdapter adapter = new ContactAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                User user = users.get(position);
                if (checked.contains(user)) {
                    checked.remove(user);
                } else {
                    checked.add(user);
                }
                adapter.notifyDataSetChanged();
                confirmTv.setText("确定(" + checked.size() + ")");
            }
        });
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.transmit_department_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(TransmitContactsActivity.this, TransmitNewDepartmentActivity.class));
            }
        });
        findViewById(R.id.transmit_group_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TransmitContactsActivity.this, GroupActivity.class);
                intent.putExtra("messageId", messageId);
                startActivityForResult(intent, REQUEST_GROUP);
            }
        });
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
    }

    @Override
    protected void initData() {

    }

    private void confirm() {
        if (checked.isEmpty()) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        List<CreateGroupTransmitDto.UsersBean> beans = new ArrayList<>();
        for (User user : checked) {
            CreateGroupTransmitDto.UsersBean bean = new CreateGroupTransmitDto.UsersBean();
            bean.setId(user.getId());
            bean.setName(user.getName());
            bean.setAvatar(user.getAvatar());
            beans.add(bean);
        }
        Map<String, Object> map = new HashMap<>(1);
        map.put("users", beans);
        Intent data = new Intent();
        data.putExtra("select_users", JSON.toJSONString(map));
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_GROUP && resultCode == GROUP_PICKED && data != null) {
            Intent result = new Intent();
            result.putExtra("groupConId", (int) data.getLongExtra("groupConId", 0));
            result.putExtra("groupName", data.getStringExtra("groupName"));
            result.putExtra("groupType", data.getIntExtra("groupType", 0));
            setResult(RESULT_GROUP, result);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    private class ContactAdapter extends BaseAdapter {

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
                convertView = LayoutInflater.from(TransmitContactsActivity.this).inflate(R.layout.item_transmit_contact, parent, false);
            }
            User user = users.get(position);
            ((TextView) convertView.findViewById(R.id.tv_name)).setText(user.getName());
            CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.checkbox);
            checkBox.setChecked(checked.contains(user));
            return convertView;
        }
    }
}
