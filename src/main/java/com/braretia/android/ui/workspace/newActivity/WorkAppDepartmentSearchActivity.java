package com.braretia.android.ui.workspace.newActivity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.db.model.Contact;
import com.braretia.android.db.model.User;
import com.braretia.android.db.repository.ContactSyncRepository;
import com.braretia.android.db.repository.UserRepository;
import com.braretia.android.packet.UserDto;
import com.braretia.android.packet.response.body.WorkAppUserEvent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.widget.contactview.ClearEditText;
import com.braretia.android.ui.widget.contactview.SortModel;
import com.braretia.android.util.ImageLoaderUtil;
import com.lqr.adapter.LQRAdapterForRecyclerView;
import com.lqr.adapter.LQRViewHolderForRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Staff search of the work app staff picker: finds contacts by name or phone, lets them be ticked
 * and hands the whole choice back like the picker does (WorkAppUserEvent), closing both screens.
 * Extra "users": the picker's current choice as {"users":[SortModel...]} JSON.
 */
public class WorkAppDepartmentSearchActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private ClearEditText searchEt;
    private TextView saveTv;
    private List<SortModel> allUsers = new ArrayList<>();
    private List<SortModel> results = new ArrayList<>();
    private List<SortModel> selected = new ArrayList<>();

    @Override
    protected int getContentLayout() {
        return R.layout.activity_work_app_department_search;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void initGui() {
        recyclerView = (RecyclerView) findViewById(R.id.search_rcv);
        searchEt = (ClearEditText) findViewById(R.id.filter_edit);
        saveTv = (TextView) findViewById(R.id.tv_save);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        saveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString().trim());
            }
        });
    }

    @Override
    protected void initData() {
        String users = getIntent().getStringExtra("users");
        if (EmptyUtils.isNotEmpty(users)) {
            JSONObject object = JSON.parseObject(users);
            if (object != null && object.containsKey("users")) {
                selected.addAll(JSON.parseArray(object.getString("users"), SortModel.class));
            }
        }
        for (Contact contact : ContactSyncRepository.getInstance().getAllContacts()) {
            User user = UserRepository.getInstance().findById(contact.getUserId());
            if (EmptyUtils.isEmpty(user)) {
                continue;
            }
            SortModel sortModel = new SortModel();
            sortModel.setName(user.getName());
            sortModel.setAvater(user.getAvatar());
            sortModel.setUserId(user.getId());
            sortModel.setPhone(user.getPhone());
            allUsers.add(sortModel);
        }
        refreshSaveText();
        setAdapter();
    }

    private void search(String key) {
        results.clear();
        if (!StringUtils.isEmpty(key)) {
            for (SortModel user : allUsers) {
                if ((user.getName() != null && user.getName().contains(key))
                        || (user.getPhone() != null && user.getPhone().contains(key))) {
                    results.add(user);
                }
            }
        }
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    private int selectedIndex(SortModel user) {
        for (int i = 0; i < selected.size(); i++) {
            if (selected.get(i).getUserId() != null && selected.get(i).getUserId().equals(user.getUserId())) {
                return i;
            }
        }
        return -1;
    }

    private void setAdapter() {
        recyclerView.setAdapter(new LQRAdapterForRecyclerView<SortModel>(this, results, R.layout.item_remind_cv) {
            @Override
            public void convert(LQRViewHolderForRecyclerView helper, final SortModel item, int position) {
                helper.setText(R.id.tvName, item.getName());
                ImageLoaderUtil.loadImg(WorkAppDepartmentSearchActivity.this, (CircleImageView) helper.getView(R.id.ivHeader), "http://media-server.example:8888//media/" + item.getAvater());
                helper.setViewVisibility(R.id.tvIndex, View.GONE);
                helper.setViewVisibility(R.id.tvPosition, View.GONE);
                final CheckBox cb = helper.getView(R.id.cb);
                cb.setButtonDrawable(R.drawable.fx_bg_checkbox_blue);
                cb.setChecked(selectedIndex(item) >= 0);
                helper.getView(R.id.root).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int index = selectedIndex(item);
                        if (index >= 0) {
                            selected.remove(index);
                        } else {
                            selected.add(0, item);
                        }
                        cb.setChecked(index < 0);
                        refreshSaveText();
                    }
                });
            }
        });
    }

    private void refreshSaveText() {
        saveTv.setText(getString(R.string.identify) + (selected.size() > 0 ? "(" + selected.size() + ")" : ""));
    }

    /**
     * Same answer as the picker's save: {"users":[{avatar,id,name},...]}.
     */
    private void save() {
        List<UserDto> users = new ArrayList<>();
        for (SortModel user : selected) {
            UserDto userDto = new UserDto();
            userDto.setAvatar("http://media-server.example:8888//media/" + user.getAvater());
            userDto.setId(user.getUserId());
            userDto.setName(user.getName());
            users.add(userDto);
        }
        Map<String, List<UserDto>> body = new HashMap<>();
        body.put("users", users);
        EventBus.getDefault().post(new WorkAppUserEvent(JSON.toJSONString(body)));
        if (WorkAppDepartmentActivity.instance != null) {
            WorkAppDepartmentActivity.instance.finish();
        }
        finish();
    }
}
