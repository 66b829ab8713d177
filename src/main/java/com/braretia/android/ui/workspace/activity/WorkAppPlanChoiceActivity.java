/*
 * Lets the user pick people from the locally synced contacts and returns the picks as JSON to the
 * caller. initGui loads contacts, resolves each to a stored user, turns them into sorted SortModel
 * rows and indexes them by user id. exitingMembers holds the current selection and is handed to
 * every WorkPlanAdapter instance. showCheckImage, addHSV and deleteImage keep that list, the
 * avatar strip and the count label in step. A department picker, started from the list header, can
 * replace the whole selection through onActivityResult, and save packs the selection into the
 * result Intent.
 */
package com.braretia.android.ui.workspace.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.db.model.Contact;
import com.braretia.android.db.model.User;
import com.braretia.android.db.repository.ContactSyncRepository;
import com.braretia.android.db.repository.UserRepository;
import com.braretia.android.packet.UserDto;
import com.braretia.android.packet.response.body.PlanDepartmentDto;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.chat.utils.utils.ImageMosaic;
import com.braretia.android.ui.common.utils.CharacterParser;
import com.braretia.android.ui.common.utils.DomainComparator;
import com.braretia.android.ui.widget.contactview.ClearEditText;
import com.braretia.android.ui.widget.contactview.SortModel;
import com.braretia.android.ui.workspace.adapter.WorkPlanAdapter;
import com.braretia.android.util.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class WorkAppPlanChoiceActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Used both as the key inside the JSON map and as the Intent extra name sent to the department
     * picker.
     */
    public static final String SELECTED_USER = "users";
    public static final String USERIDS_PARAM = "userIds";
    public static final String TITLE_PARAM = "title";
    public static final String EXTRA_RESULT = "select_users";
    /**
     * Every resolvable contact as a SortModel, sorted by DomainComparator; filtering builds views
     * of it.
     */
    private List<SortModel> friendList;
    private WorkPlanAdapter contactAdapter;
    private CharacterParser characterParser;
    @BindView(R.id.plan_lv)
    ListView listView;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.tv_save)
    TextView tv_checked;
    @BindView(R.id.choice_user_title)
    TextView tv_title;
    /**
     * Maps String.valueOf(userId) to the row model, so ids arriving as text or from other DTOs can
     * be matched back to the same SortModel instances.
     */
    private Map<String, SortModel> userIdMapModel;
    /**
     * The live selection, in the order items were added; it is passed to each adapter and read by
     * save and onClick.
     */
    private List<SortModel> exitingMembers = new ArrayList<>();
    @BindView(R.id.linearLayoutMenu)
    LinearLayout menuLinerLayout;
    @BindView(R.id.horizonMenu)
    HorizontalScrollView _chooseUserHSV;
    @OnClick(R.id.back)
    public void back(){
        finish();
    }
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectWorkAppPlanChoice(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_work_app_plan_choice;
    }

    @SuppressLint("WrongViewCast")
    @Override
    protected void initGui() {
        Intent intent = getIntent();
        // A missing or empty title falls back to a fixed default string.
        String title = intent.getStringExtra(TITLE_PARAM);
        if (StringUtils.isEmpty(title)) {
            title = "人员选择";
        }
        tv_title.setText(title);
        // The header is inflated without a parent and added below as non-selectable, so a tap on
        // its row does not count as an item pick; only the tv3n click listener reacts.
        @SuppressLint("InflateParams") View headerView = LayoutInflater.from(this).inflate(R.layout.plan_header_view, null);
        RelativeLayout tv3n = headerView.findViewById(R.id.main_bottom_TV3n);
        ClearEditText mClearEditText = findViewById(R.id.filter_edit);
        mClearEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The event is null for some IME actions, which are not consumed.
                if(event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER){
                    return  true;
                }
                return false;
            }
        });
        characterParser = CharacterParser.getInstance();
        tv3n.setOnClickListener(this);
        listView.addHeaderView(headerView, null, false);
        List<User> users = new ArrayList<>();
        // Contacts whose user record is not found in UserRepository are skipped, so the list can
        // be shorter than the contact table.
        List<Contact> contacts = ContactSyncRepository.getInstance().getAllContacts();
        for (Contact contact : contacts) {
            User user = UserRepository.getInstance().findById(contact.getUserId());
            if (EmptyUtils.isEmpty(user)) {
                continue;
            }
            users.add(user);
        }
        friendList = filledData(users);
        Collections.sort(friendList, new DomainComparator() {});
        userIdMapModel = new HashMap<>();
        for (SortModel sortModel : friendList) {
            userIdMapModel.put(String.valueOf(sortModel.getUserId()), sortModel);
        }
        // Preselection arrives as comma-separated ids; for example "12,34" looks up "12" and "34".
        // Only the whole string is trimmed, so "12, 34" looks up " 34" and finds nothing. Ids not
        // in the map are ignored.
        if (!StringUtils.isEmpty(intent.getStringExtra(USERIDS_PARAM))) {
            String userIds = intent.getStringExtra(USERIDS_PARAM).trim();
            String[] strings = userIds.split(",");
            for (String s : strings) {
                SortModel sortModel = userIdMapModel.get(s);
                if (sortModel != null) {
                    exitingMembers.add(sortModel);
                }
            }
        }
        refreshList(friendList);
        mClearEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filterData(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mClearEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Consumes only the ENTER key-up; all other keys go on to the field.
                return keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP;
            }
        });
    }

    //根据输入框输入值的改变来过滤搜索
    private void filterData(String filterStr) {
        List<SortModel> filterDateList = new ArrayList<>();
        // An empty query shows the full list. Because that branch reuses the friendList reference,
        // the sort below reorders friendList itself.
        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = friendList;
        } else {
            filterDateList.clear();
            for (SortModel sortModel : friendList) {
                String name = sortModel.getName();
                // A row matches if its name contains the query or its getSelling text starts with
                // it; for example, "li" matches a getSelling result that starts with "li" even if
                // the name text does not contain it.
                if (name.contains(filterStr) || characterParser.getSelling(name).startsWith(filterStr)) {
                    filterDateList.add(sortModel);
                }
            }
        }
        Collections.sort(filterDateList, new DomainComparator() {});
        if (EmptyUtils.isEmpty(filterDateList) || filterDateList.size() == 0) {
            // A new adapter is built on each keystroke, always over the same exitingMembers list,
            // so the selection carries across filters.
            contactAdapter = new WorkPlanAdapter(this, filterDateList, exitingMembers);
            listView.setAdapter(contactAdapter);
        } else {
            contactAdapter = new WorkPlanAdapter(this, filterDateList, exitingMembers);
            listView.setAdapter(contactAdapter);
        }
    }

    private void refreshList(List<SortModel> sortModels) {
        contactAdapter = new WorkPlanAdapter(this, sortModels, exitingMembers);
        listView.setAdapter(contactAdapter);
        // A row tap only flips that row's CheckBox; any change to the selection comes from what
        // the adapter does when the box changes.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CheckBox checkIcon = (CheckBox) view.findViewById(R.id.checkbox);
                if (checkIcon.isChecked()) {
                    checkIcon.setChecked(false);
                } else {
                    checkIcon.setChecked(true);
                }
            }
        });
    }


    public void showCheckImage(SortModel model) {
        // Skips models already selected, first by equals and then by matching user id, so one
        // person is never added twice.
        if (exitingMembers.contains(model)) {
            return;
        }
        for (SortModel sortModel : exitingMembers) {
            if (sortModel.getUserId().equals(model.getUserId())) {
                return;
            }
        }
        exitingMembers.add(model);
        // Passes the model's avatar value as addHSV's userId argument.
        addHSV(model.getAvater(), model);
    }

    public void addHSV(String userId, SortModel model) {

        // Each avatar cell is 120x120 px with weight 1 and 6 px margins.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(120, 120, 1);
        View addvatarLayout = LayoutInflater.from(this).inflate(R.layout.fx_item_avatar, null);
        ImageView imageView = addvatarLayout.findViewById(R.id.iv_avatar);
        layoutParams.setMargins(6, 6, 6, 6);
        // A view already tagged with this model means its avatar is shown, so nothing is added.
        if (EmptyUtils.isNotEmpty(menuLinerLayout.findViewWithTag(model))) {
            return;
        }
        addvatarLayout.setTag(model);
        // A null value shows the default header drawable; otherwise the image is loaded from the
        // address ImageMosaic builds.
        if (userId == null) {
            imageView.setImageResource(R.drawable.d_per_header);
        } else {
            ImageLoaderUtil.loadImg(this, imageView, ImageMosaic.getAddUrl(userId));
        }
        if (EmptyUtils.isNotEmpty(addvatarLayout)) {
            menuLinerLayout.addView(addvatarLayout, layoutParams);
        }
        // The search icon is hidden once at least one person is selected.
        if (EmptyUtils.isNotEmpty(exitingMembers) && iv_search.getVisibility() == View.VISIBLE) {
            iv_search.setVisibility(View.GONE);
        }
        tv_checked.setText("确定(" + exitingMembers.size() + ")");
        // The scroll waits 100 ms so the new avatar has been laid out; fullScroll must run on the
        // UI thread, hence runOnUiThread.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        _chooseUserHSV.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                    }
                });
            }
        }, 100);
    }


    /**
     * Finds the avatar by its model tag, so this relies on the same SortModel instance or an equal
     * one that addHSV set as the tag.
     */
    public void deleteImage(SortModel model) {
        View needRemoveView = menuLinerLayout.findViewWithTag(model);
        menuLinerLayout.removeView(needRemoveView);
        exitingMembers.remove(model);
        tv_checked.setText("确定(" + exitingMembers.size() + ")");
        // The search icon comes back when the last person is removed.
        if (exitingMembers.size() < 1 && iv_search.getVisibility() == View.GONE) {
            iv_search.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.tv_save)
    public void save() {
        Intent intent = new Intent();
        // No selection ends with RESULT_CANCELED and no data.
        if (EmptyUtils.isEmpty(exitingMembers)) {
            setResult(RESULT_CANCELED);
        } else {
            List<UserDto> users = new ArrayList<>(exitingMembers.size());
            for (SortModel model : exitingMembers) {
                UserDto dto = new UserDto();
                // The avatar becomes a full URL by prefixing a fixed media base to the stored
                // value.
                dto.setAvatar("http://media.example:8888//media/" + model.getAvater());
                dto.setId(model.getUserId());
                dto.setName(model.getName());
                users.add(dto);
            }
            // The result is a single-key JSON object; for two picks it is {"users":[{...},{...}]}
            // under EXTRA_RESULT.
            Map<String, List<UserDto>> map = new HashMap<>(1);
            map.put(SELECTED_USER, users);
            intent.putExtra(EXTRA_RESULT, JSON.toJSONString(map));
            setResult(RESULT_OK, intent);
        }
        finish();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.main_bottom_TV3n:
                Intent intent = new Intent(WorkAppPlanChoiceActivity.this, WorkAppChoiceDepartmentActivity.class);
                // The current selection is sent as JSON under SELECTED_USER so the department
                // picker can start from it.
                Map<String, List<SortModel>> map = new HashMap<>(1);
                map.put(SELECTED_USER, exitingMembers);
                intent.putExtra(SELECTED_USER, JSON.toJSONString(map));
                // onActivityResult matches the department result on ENTER_DEPARTMENT.
                startActivityForResult(intent, ENTER_DEPARTMENT);
                break;
        }
    }

    /**
     * Builds one SortModel per user, in input order; sorting happens in the caller.
     */
    private List<SortModel> filledData(List<User> userIds) {
        List<SortModel> mSortList = new ArrayList<>();
        for (int i = 0; i < userIds.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(userIds.get(i).getName());
            String domain = userIds.get(i).getDomain();
            // The sort letter is the upper-cased first character of the domain if it is A–Z; for
            // example, "zhang" gives "Z". An empty domain, or one starting like "3abc", gives "#"
            // for both the letter and the domain.
            if (StringUtils.isEmpty(domain)) {
                sortModel.setSortLetters("#");
                sortModel.setDomain("#");
            } else {
                String pySpell = domain.substring(0, 1).toUpperCase();
                if (pySpell.matches("[A-Z]")) {
                    sortModel.setDomain(domain);
                    sortModel.setSortLetters(pySpell);
                } else {
                    sortModel.setDomain("#");
                    sortModel.setSortLetters("#");
                }
            }
            sortModel.setAvater(userIds.get(i).getAvatar());
            sortModel.setUserId(userIds.get(i).getId());
            sortModel.setName(userIds.get(i).getName());
            sortModel.setPhone(userIds.get(i).getPhone());
            mSortList.add(sortModel);
        }
        return mSortList;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data Intent is ignored, whatever the result code.
        if (!EmptyUtils.isEmpty(data)) {
            switch (requestCode) {
                case ENTER_DEPARTMENT:
                    String resultData = data.getStringExtra("department");
                    if (resultData != null) {
                        // The department result replaces the selection rather than merging with
                        // it. The avatar strip is cleared and rebuilt from the result, and the
                        // count label and search icon are updated here.
                        exitingMembers.clear();
                        menuLinerLayout.removeAllViews();
                        // Each returned user id is mapped back through userIdMapModel; ids outside
                        // the synced contacts are dropped, and showCheckImage drops duplicates.
                        List<PlanDepartmentDto.UsersBean> users = JSON.parseObject(resultData, PlanDepartmentDto.class).getUsers();
                        for (PlanDepartmentDto.UsersBean user : users) {
                            SortModel sortModel = userIdMapModel.get(String.valueOf(user.getUserId()));
                            if (sortModel != null) {
                                showCheckImage(sortModel);
                            }
                        }
                        tv_checked.setText("确定(" + exitingMembers.size() + ")");
                        if (exitingMembers.isEmpty()) {
                            iv_search.setVisibility(View.VISIBLE);
                        }
                        // The list gets a new adapter so the row checkboxes match the rebuilt
                        // selection.
                        refreshList(friendList);
                    }
                    break;

            }
        }
    }

    /**
     * Request code for the department picker.
     */
    private static final int ENTER_DEPARTMENT = 10;
}
