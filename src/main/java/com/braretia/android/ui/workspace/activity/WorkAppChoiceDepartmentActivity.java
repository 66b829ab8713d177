/*
 * Lets the user walk the department tree level by level, search the members of the opened
 * department, and pick users, returning the chosen list to the caller as JSON. initGui and
 * initView load every contact into a SortModel keyed by user id, and preload any earlier selection
 * from the "users" extra into exitingMembers and the avatar strip. initAdapter then builds the
 * department list, the member list and the breadcrumb header, and it relies on userIdMapModel and
 * recyclerView1 that initGui sets, so initGui must run first. exitingMembers and addList are
 * shared with WorkPlanDepartmentAdapter. save writes exitingMembers out and finishes.
 */
package com.braretia.android.ui.workspace.activity;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.dao.DepartmentDao;
import com.braretia.android.dao.DepartmentTOUserDao;
import com.braretia.android.dao.UserDao;
import com.braretia.android.db.EcDataBase;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.db.model.Contact;
import com.braretia.android.db.model.Department;
import com.braretia.android.db.model.DepartmentTOUser;
import com.braretia.android.db.model.User;
import com.braretia.android.db.repository.ContactSyncRepository;
import com.braretia.android.db.repository.DepartmentRepository;
import com.braretia.android.db.repository.UserRepository;
import com.braretia.android.packet.response.body.PlanDepartmentDto;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.chat.utils.utils.ImageMosaic;
import com.braretia.android.ui.common.utils.CharacterParser;
import com.braretia.android.ui.common.utils.DomainComparator;
import com.braretia.android.ui.contact.adapter.GroupAdapter;
import com.braretia.android.ui.selector.adapter.DepartSelHeaderAdapter;
import com.braretia.android.ui.selector.groupdto.GroupDto;
import com.braretia.android.ui.selector.model.PerDetailsGroup;
import com.braretia.android.ui.widget.MyListView;
import com.braretia.android.ui.widget.contactview.ClearEditText;
import com.braretia.android.ui.widget.contactview.SortModel;
import com.braretia.android.ui.workspace.adapter.WorkPlanDepartmentAdapter;
import com.braretia.android.util.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;


public class WorkAppChoiceDepartmentActivity extends BaseActivity {

    /**
     * Each text change calls filterData, so the member list is re-filtered on every keystroke.
     */
    @BindView(R.id.de_sel_search_rl)
    ClearEditText mClearEditText; //搜索框
    /**
     * Scrolls horizontally to show the avatar row of chosen users, and is moved to its right end
     * after each addition.
     */
    @BindView(R.id.horizonMenu)
    HorizontalScrollView _chooseUserHSV;
    private RecyclerView recyclerView1;
    private LinearLayout menuLinerLayout;
    private MyListView expandableListView;
    private MyListView expandableListView2;
    private DepartSelHeaderAdapter departSelHeaderAdapter;
    private GroupAdapter groupAdapter;
    private WorkPlanDepartmentAdapter sortAdapter;
    /**
     * Starts as the first-level departments and is replaced with the child departments of whatever
     * the user opens.
     */
    private List<Department> departmentList = new ArrayList<>();
    /**
     * Shared with WorkPlanDepartmentAdapter. deleteImage removes a new MembersBean built from id
     * and name, and List.remove matches entries by equals.
     */
    private ArrayList<GroupDto.MembersBean> addList = new ArrayList<>();
    /**
     * Members of the currently opened department, sorted by pinyinComparator; filterData searches
     * this list. It stays empty until a department or breadcrumb is tapped.
     */
    private List<SortModel> SourceDateList = new ArrayList<>();
    /**
     * Every contact's SortModel, keyed by the decimal string of its user id. Lists are rebuilt
     * through this map, so rows hold the same instances as exitingMembers and contains() can match
     * them.
     */
    private Map<String, SortModel> userIdMapModel;
    private CharacterParser characterParser;
    private UserDao userDao;
    private DepartmentDao departmentDao;
    private DepartmentTOUserDao departmentTOUserDao;
    private DomainComparator pinyinComparator;
    /**
     * Id the breadcrumb adapter reports for the last tapped header entry.
     */
    private long itemId;
    /**
     * Id of the department last tapped in the department list.
     */
    private Long depId;
    private List<SortModel> dateList = new ArrayList<>();
    private ImageView iv_search;
    /**
     * Rows the member adapter shows. For a department user who is not among the contacts,
     * userIdMapModel.get returns null and that null is added as is.
     */
    private List<SortModel> expandableList = new ArrayList<>();
    /**
     * Breadcrumb path: the root entry "全公司" with id 0, followed by each department opened below
     * it.
     */
    private List<PerDetailsGroup> levelList = new ArrayList<PerDetailsGroup>();
    private TextView tv_checked;
    private static final String EXTRA_DEPART = "department";
    /**
     * Current selection, shared with WorkPlanDepartmentAdapter; save serializes exactly this list.
     */
    private List<SortModel> exitingMembers = new ArrayList<>();

    @Override
    protected int getContentLayout() {
        return R.layout.activity_work_app_choice_department;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void initGui() {
        initView();
        EcDataBase dbService = ServiceFactory.getDbService();
        userDao = dbService.userDao();
        departmentDao = dbService.departmentDao();
        departmentTOUserDao = dbService.departmentTOUserDao();
        // First-level departments seed the upper list before any navigation.
        departmentList = DepartmentRepository.getInstance().findFirstLevelByParentId();
        recyclerView1 = findViewById(R.id.de_sel_search_rcv);
        expandableListView = findViewById(R.id.de_sel_search_exlv);
        expandableListView2 = findViewById(R.id.de_sel_search_exlv2);
        mClearEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //根据输入的内容模糊查询联系人信息并更新ListView的内容
                filterData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Returning true for the Enter key-up consumes it so the field gets no newline; every
        // other key returns false and is handled normally.
        mClearEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                //消费Enter键抬起事件
                if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    return true;

                }
                return false;

            }
        });
    }

    private void initView() {
        tv_checked = findViewById(R.id.tv_save);
        iv_search = findViewById(R.id.iv_search);
        menuLinerLayout = findViewById(R.id.linearLayoutMenu);
        mClearEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                //消费Enter键事件
                return keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            }
        });
        // Contacts become SortModels here. A contact with no matching User row is skipped, so the
        // map holds only users present in both stores.
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new DomainComparator();
        List<User> userList = new ArrayList<>();
        for (Contact contact : ContactSyncRepository.getInstance().getAllContacts()) {
            User user = UserRepository.getInstance().findById(contact.getUserId());
            if (EmptyUtils.isEmpty(user)) continue;
            userList.add(user);
        }
        List<SortModel> data = filledData(userList);
        // The anonymous DomainComparator subclass adds nothing, so it sorts in the same order as
        // pinyinComparator.
        Collections.sort(data, new DomainComparator() {
        });
        userIdMapModel = new HashMap<>();
        for (SortModel model : data) {
            // The key is String.valueOf(userId), so id 42 becomes "42"; each lookup below must
            // build the key the same way.
            userIdMapModel.put(String.valueOf(model.getUserId()), model);
        }
        // An earlier selection passed back in as PlanDepartmentDto JSON. Each user is looked up by
        // id, and a user who is not among the contacts is skipped.
        String stringExtra = getIntent().getStringExtra("users");
        if (stringExtra != null) {
            PlanDepartmentDto planDepartmentDto = JSON.parseObject(stringExtra, PlanDepartmentDto.class);
            for (PlanDepartmentDto.UsersBean usersBean : planDepartmentDto.getUsers()) {
                SortModel sortModel = userIdMapModel.get(String.valueOf(usersBean.getUserId()));
                if (sortModel != null) {
                    exitingMembers.add(sortModel);
                }
            }
            // Each preselected user gets a tile. An empty avatar is passed as null, which makes
            // addHSV show the default header drawable.
            for (SortModel sortModel : exitingMembers) {
                String avater = sortModel.getAvater();
                if (EmptyUtils.isEmpty(avater)) {
                    addHSV(null, sortModel);
                } else {
                    addHSV(avater, sortModel);
                }
            }
        }
    }

    @Override
    protected void initData() {
        initAdapter();
    }

    @Override

    protected void onDestroy() {
        super.onDestroy();
    }

    //从用户列表显示隐藏选中图标
    public void showCheckImage(String avaterString, SortModel sortModel) {
        if (exitingMembers.contains(sortModel)) {
            return;
        }
        for (SortModel exitingModel : exitingMembers) {
            if (exitingModel.getUserId().equals(sortModel.getUserId())) return;
        }
        exitingMembers.add(sortModel);
        addHSV(avaterString, sortModel);
    }

    //从用户列表添加
    public void addHSV(String avaterString, SortModel sortModel) {
        //需要用户真实头像地址  动态生成
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(120, 120, 1);
        View view = LayoutInflater.from(this).inflate(R.layout.fx_item_avatar, null);
        ImageView imageView = view.findViewById(R.id.iv_avatar);
        params.setMargins(6, 6, 6, 6);
        view.setTag(sortModel);
        if (avaterString == null) {
            imageView.setImageResource(R.drawable.d_per_header);
        } else {
            ImageLoaderUtil.loadImg(this, imageView, ImageMosaic.getAddUrl(avaterString));
        }
        if (EmptyUtils.isNotEmpty(view))
            menuLinerLayout.addView(view, params);
        // Once anything is chosen, the search icon hides and the avatar strip takes its place.
        if (EmptyUtils.isNotEmpty(exitingMembers) && iv_search.getVisibility() == View.VISIBLE) {
            iv_search.setVisibility(View.GONE);
        }
        tv_checked.setText("确定(" + exitingMembers.size() + ")");
        Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            public void run() {
                WorkAppChoiceDepartmentActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        // scroll to the right of this HorizontalScrollView
                        _chooseUserHSV.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                    }
                });
            }
        };
        // After 100 ms the scroll is posted back to the UI thread, by which time the new child has
        // been laid out, so fullScroll reaches the real right end.
        timer.schedule(task, 100);
    }

    //从用户列表删除
    public void deleteImage(SortModel sortModel) {
        exitingMembers.remove(sortModel);
        View viewWithTag = menuLinerLayout.findViewWithTag(sortModel);
        menuLinerLayout.removeView(viewWithTag);
        addList.remove(new GroupDto.MembersBean(sortModel.getUserId(), sortModel.getName()));
        tv_checked.setText("确定(" + addList.size() + ")");
        if (addList.size() < 1 && iv_search.getVisibility() == View.GONE) {
            iv_search.setVisibility(View.VISIBLE);
        }

    }

    //搜索过滤  显示为新列表
    private void filterData(String filterStr) {
        expandableListView.setVisibility(TextUtils.isEmpty(filterStr) ? View.VISIBLE : View.GONE);
        List<SortModel> filterDateList = new ArrayList<>();
        //如果搜索框内容为空，就恢复原来的列表，否则按照输入的内容查询，并显示ListView
        if (TextUtils.isEmpty(filterStr)) {
            // This is the same list object, so the sort below also reorders SourceDateList itself.
            filterDateList = SourceDateList;
        } else {
            filterDateList.clear();
            for (SortModel sortModel : SourceDateList) {
                String name = sortModel.getName();
                if (name.contains(filterStr) || characterParser.getSelling(name).startsWith(filterStr)) {
                    filterDateList.add(sortModel);
                }
            }
        }

        Collections.sort(filterDateList, pinyinComparator);
        sortAdapter.updateListView(filterDateList);
    }

    private void initAdapter() {
        initListView();
        headerRecycler();
    }

    private void initListView() {
        // The root breadcrumb uses id 0. SourceDateList is still empty at this point, so the
        // member list starts empty.
        levelList.add(new PerDetailsGroup("全公司", 0L));
        groupAdapter = new GroupAdapter(departmentList, this);
        expandableList.clear();
        for (SortModel sortModel : SourceDateList) {
            SortModel dataModel = userIdMapModel.get(String.valueOf(sortModel.getUserId()));
            expandableList.add(dataModel);
        }
        sortAdapter = new WorkPlanDepartmentAdapter(this, expandableList, exitingMembers, addList);
        expandableListView2.setAdapter(sortAdapter);
        expandableListView.setAdapter(groupAdapter);
        expandableListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                final Department item = groupAdapter.getItem(position);
                depId = item.getId();
                levelList.add(new PerDetailsGroup(item.getName(), depId));
                departSelHeaderAdapter.notifyDataSetChanged();
                departmentList.clear();
                if (departmentDao.queryBuilder().where(DepartmentDao.Properties.ParentId.eq(depId)).list() != null
                        || departmentDao.queryBuilder().where(DepartmentDao.Properties.ParentId.eq(depId)).list().size() != 0) {
                    departmentList = departmentDao
                            .queryBuilder()
                            .where(DepartmentDao.Properties.ParentId.eq(depId))
                            .list();
                    groupAdapter = new GroupAdapter(departmentList, WorkAppChoiceDepartmentActivity.this);
                    expandableListView.setAdapter(groupAdapter);
                }

                List<DepartmentTOUser> dis = departmentTOUserDao.queryBuilder().where(DepartmentTOUserDao.Properties.DepartmentId.eq(depId)).list();
                List<User> users = new ArrayList<>();
                for (int i = 0; i < dis.size(); i++) {
                    Long id1 = dis.get(i).getUserId();
                    // userDao.load may give null for an unknown id; such a user is skipped.
                    User user = userDao.load(id1);
                    if (user != null) users.add(user);//部门下成员

                }
                dateList = filledData(users);
                SourceDateList.clear();
                SourceDateList.addAll(dateList);
                // SourceDateList is sorted before expandableList is rebuilt from it, so the rows
                // appear in pinyin order.
                Collections.sort(SourceDateList, pinyinComparator);
                expandableList.clear();
                for (SortModel sortModel : SourceDateList) {
                    SortModel dataModel = userIdMapModel.get(String.valueOf(sortModel.getUserId()));
                    expandableList.add(dataModel);
                }
                sortAdapter = new WorkPlanDepartmentAdapter(WorkAppChoiceDepartmentActivity.this, expandableList, exitingMembers, addList);
                expandableListView2.setAdapter(sortAdapter);
                Log.i("andxx1", "headerRecycler: " + depId);

            }
        });
        expandableListView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A row tap only flips the state of that row's checkbox.
                CheckBox checkBox = view.findViewById(R.id.checkbox);
                if (checkBox.isChecked()) {
                    checkBox.setChecked(false);
                } else {
                    checkBox.setChecked(true);
                }
            }
        });

        Log.i("andxx2", "headerRecycler: " + depId);
    }

    /**
     * Shows levelList as a horizontal breadcrumb bar. Tapping entry N reloads that level's child
     * departments and members, in the same way as a department click, and then trims the path back
     * to that entry.
     */
    private void headerRecycler() {
        departSelHeaderAdapter = new DepartSelHeaderAdapter(this, levelList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView1.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView1.setItemAnimator(new DefaultItemAnimator());
        recyclerView1.setAdapter(departSelHeaderAdapter);
        departSelHeaderAdapter.setOnItemClickListener(new DepartSelHeaderAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                itemId = departSelHeaderAdapter.getItemId(position);
                List<Department> headerMemberList = departmentDao
                        .queryBuilder().where(DepartmentDao.Properties.ParentId.eq(itemId)).list();
                departmentList.addAll(headerMemberList);//部门列表
                groupAdapter = new GroupAdapter(headerMemberList, WorkAppChoiceDepartmentActivity.this);
                expandableListView.setAdapter(groupAdapter);
                List<DepartmentTOUser> dis = departmentTOUserDao.queryBuilder().where(DepartmentTOUserDao.Properties.DepartmentId.eq(itemId)).list();
                List<User> users = new ArrayList<>();
                for (int i = 0; i < dis.size(); i++) {
                    Long id = dis.get(i).getUserId();
                    User user = userDao.load(id);
                    if (user != null) users.add(user);//部门下成员
                }
                dateList = filledData(users);
                SourceDateList.clear();
                SourceDateList.addAll(dateList);
                Collections.sort(SourceDateList, pinyinComparator);
                expandableList.clear();
                for (SortModel sortModel : SourceDateList) {
                    SortModel dataModel = userIdMapModel.get(String.valueOf(sortModel.getUserId()));
                    expandableList.add(dataModel);
                }
                sortAdapter = new WorkPlanDepartmentAdapter(WorkAppChoiceDepartmentActivity.this, expandableList, exitingMembers, addList);
                expandableListView2.setAdapter(sortAdapter);
                // Keeps the entries up to and including the tapped one. With four entries, tapping
                // position 1 gives back = 4 - 2 = 2, which leaves the root and the first
                // department.
                int back = levelList.size() - (position + 1);
                for (int i = 0; i < back; i++) {
                    levelList.remove(levelList.size() - 1);
                }
                departSelHeaderAdapter.notifyDataSetChanged();

            }

            @Override
            public void onLongClick(int position) {


            }
        });

    }


    /**
     * Behaves the same as save. With no selection, no result is set, so the caller gets the
     * default RESULT_CANCELED.
     */
    public void click(View view) {

        Intent intent = new Intent();
        if (EmptyUtils.isNotEmpty(exitingMembers)) {
            Map<String, Object> map = new HashMap<>(1);
            map.put("users", exitingMembers);
            intent.putExtra(EXTRA_DEPART, JSON.toJSONString(map));
            setResult(RESULT_OK, intent);//设置返回数据
        }
        finish();
    }

    @OnClick({R.id.tv_save})
    public void save() {
        Intent intent = new Intent();
        if (EmptyUtils.isNotEmpty(exitingMembers)) {
            Map<String, Object> map = new HashMap<>(1);
            map.put("users", exitingMembers);
            intent.putExtra(EXTRA_DEPART, JSON.toJSONString(map));
            setResult(RESULT_OK, intent);//设置返回数据
        }
        finish();
    }

    /**
     * 为ListView填充数据
     */
    private List<SortModel> filledData(List<User> users) {
        List<SortModel> mSortList = new ArrayList<>();

        for (int i = 0; i < users.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(users.get(i).getName());
            String pinyin = users.get(i).getDomain();
            if (StringUtils.isEmpty(pinyin)) {
                sortModel.setSortLetters("#");
                sortModel.setDomain("#");
            } else {
                String sortString = pinyin.substring(0, 1).toUpperCase();
                if (sortString.matches("[A-Z]")) {
                    sortModel.setDomain(pinyin);
                    sortModel.setSortLetters(sortString.toUpperCase());
                } else {
                    sortModel.setDomain("#");
                    sortModel.setSortLetters("#");
                }
            }
            //获取头像
            sortModel.setAvater(users.get(i).getAvatar());
            sortModel.setUserId(users.get(i).getId());
            sortModel.setPhone(users.get(i).getPhone());
            mSortList.add(sortModel);
        }
        return mSortList;

    }
}
