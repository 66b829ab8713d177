/*
 * Lets the user pick people by walking a department tree, and hands the picked people back to the
 * caller as JSON. Setup builds one SortModel per known user, keyed by user id. It also restores
 * any earlier selection from the "users" extra into exitingMembers and the avatar strip. Tapping a
 * department in the upper list adds it to the breadcrumb in levelList, swaps in its child
 * departments and loads its members into the lower list; tapping a breadcrumb goes back up and
 * trims the trail. Typing filters the shown department's members by name or spelling, and saving
 * writes exitingMembers back under the "department" extra.
 */
package com.braretia.android.ui.chat.activity;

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
import com.braretia.android.db.model.Department;
import com.braretia.android.db.model.DepartmentTOUser;
import com.braretia.android.db.model.User;
import com.braretia.android.db.repository.DepartmentRepository;
import com.braretia.android.db.repository.UserRepository;
import com.braretia.android.packet.response.body.PlanDepartmentDto;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.chat.adapter.TransmitDepartmentAdapter;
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
import com.braretia.android.util.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class TransmitDepartmentActivity extends BaseActivity {

    /**
     * Result extra key under which save and click put the selection JSON.
     */
    private static final String EXTRA_DEPART = "department";


    /**
     * Every TransmitDepartmentAdapter created here receives this list. deleteImage removes from it
     * and takes the counter text and the search icon state from its size.
     */
    private ArrayList<GroupDto.MembersBean> addList = new ArrayList<>();


    private MyListView expandableListView;
    private MyListView expandableListView2;
    @BindView(R.id.de_sel_search_rl)
    ClearEditText mClearEditText;
    /**
     * Members of the department being shown, sorted by pinyinComparator. filterData searches only
     * this list, so an empty query shows the current department rather than all users.
     */
    private List<SortModel> SourceDateList = new ArrayList<>();
    private List<SortModel> dateList = new ArrayList<>();
    /**
     * Same users in the same order as SourceDateList, but as the instances from userIdMapModel.
     * Those are the objects exitingMembers holds, so identity-based checks between the two lists
     * match.
     */
    private List<SortModel> expandableList = new ArrayList<>();
    /**
     * Breadcrumb trail for the header RecyclerView; entry 0 is the whole company with id 0, and
     * each department tap appends one entry.
     */
    private List<PerDetailsGroup> levelList = new ArrayList<>();
    private GroupAdapter groupAdapter;
    private RecyclerView recyclerView1;
    private DepartmentDao departmentDao;
    private DepartmentTOUserDao departmentTOUserDao;
    private UserDao userDao;
    private Long depId;
    private long itemId;

    /**
     * Starts as the first-level departments; the department tap replaces it and the breadcrumb tap
     * appends to it.
     */
    private List<Department> departmentList = new ArrayList<>();
    @BindView(R.id.horizonMenu)
    HorizontalScrollView _chooseUserHSV;
    private LinearLayout menuLinerLayout;


    /**
     * Current selection in the order picked; seeded from the "users" extra and serialized on save.
     */
    private List<SortModel> exitingMembers = new ArrayList<>();





    /**
     * Returns {"users":[...]} JSON of the selection with RESULT_OK. With nothing selected it
     * finishes without setting a result, so the caller gets the default cancelled result.
     */
    @OnClick(R.id.tv_save)
    public void save() {
        Intent mIntent = new Intent();
        if (!EmptyUtils.isEmpty(exitingMembers)) {
            Map<String,Object> map = new HashMap<>(1);
            map.put("users",exitingMembers);
            mIntent.putExtra(EXTRA_DEPART,JSON.toJSONString(map));
            setResult(RESULT_OK, mIntent);
        }
        finish();
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_transmit_department;
    }

    @Override
    protected void initGui() {
        initView();
        // The DAOs are kept for the tap handlers, which query child departments, department
        // membership and users directly.
        EcDataBase db = ServiceFactory.getDbService();
        userDao = db.userDao();
        departmentDao = db.departmentDao();
        departmentTOUserDao = db.departmentTOUserDao();
        departmentList = DepartmentRepository.getInstance().findFirstLevelByParentId();
        recyclerView1 = findViewById(R.id.de_sel_search_rcv);
        expandableListView = findViewById(R.id.de_sel_search_exlv);
        expandableListView2 = findViewById(R.id.de_sel_search_exlv2);


        // Each keystroke refilters the member list of the department currently shown.
        mClearEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filterData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }
        });
        // Consumes only the Enter key-up; every other key event passes through.
        mClearEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP;
            }
        });

    }

    private void initView() {
        tv_checked = ((TextView) findViewById(R.id.tv_save));
        iv_search = findViewById(R.id.iv_search);
        menuLinerLayout = findViewById(R.id.linearLayoutMenu);
        /*禁止换行*/
        mClearEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Soft-keyboard actions arrive with a null event and are not consumed here.
                return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            }
        });
        //实例化汉字转拼音类
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new DomainComparator();
        // All users are mapped once here. userIdMapModel then supplies the single SortModel per
        // user id that both the selection and the member lists use.
        List<User> users = UserRepository.getInstance().findAll();
        List<SortModel> sortModels = filledData(users);
        Collections.sort(sortModels, new DomainComparator() {

        });
        userIdMapModel = new HashMap<>();
        for (SortModel model : sortModels) {
            // Keys are the String form of the user id; a later model with the same id overwrites
            // the earlier one.
            userIdMapModel.put(String.valueOf(model.getUserId()), model);
        }
        // The "users" extra is the caller's earlier selection in PlanDepartmentDto JSON. An id not
        // found in userIdMapModel is skipped.
        String users1 = getIntent().getStringExtra("users");
        if (users1 != null) {
            PlanDepartmentDto planDepartmentDto = JSON.parseObject(users1,PlanDepartmentDto.class);
            for (PlanDepartmentDto.UsersBean usersBean : planDepartmentDto.getUsers()) {
                SortModel model = userIdMapModel.get(String.valueOf(usersBean.getUserId()));
                if (model != null) {
                    exitingMembers.add(model);
                }
            }
            // An empty avatar is passed as null so addHSV shows the default header image.
            for (SortModel sortModel : exitingMembers) {
                String avater = sortModel.getAvater();
                if (EmptyUtils.isEmpty(avater)) {
                    addHSV(null,sortModel);
                } else {
                    addHSV(avater,sortModel);
                }

            }
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private TextView tv_checked;
    private ImageView iv_search;
    /**
     * Adds a user only if not already selected. It checks the list's contains and then the user
     * id, so a second SortModel with the same id is not added. The avatar strip and counter change
     * only on a real addition.
     */
    public void showCheckImage(String body, final SortModel sortModel) {
        if (exitingMembers.contains(sortModel)){
            return;
        }
        for (SortModel model : exitingMembers) {
            if (model.getUserId().equals(sortModel.getUserId())){
                return;
            }
        }
        exitingMembers.add(sortModel);
        addHSV(body, sortModel);
    }

    public void addHSV(String body, final SortModel sortModel) {
        // Each avatar is 120x120 px with weight 1 and a 6 px margin on every side.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(120, 120, 1);
        final View view = LayoutInflater.from(this).inflate(R.layout.fx_item_avatar,  null);
        ImageView avater = view.findViewById(R.id.iv_avatar);
        layoutParams.setMargins(6, 6, 6, 6);

        // The tag lets deleteImage find this avatar again with findViewWithTag.
        view.setTag(sortModel);

        if (body == null) {
            avater.setImageResource(R.drawable.d_per_header);


        } else {
            // A non-null body is an avatar path turned into a loadable URL by
            // ImageMosaic.getAddUrl.
            ImageLoaderUtil.loadImg(this, avater, ImageMosaic.getAddUrl(body));
        }
        if (EmptyUtils.isNotEmpty(view)) {
            menuLinerLayout.addView(view, layoutParams);
        }

        // The search icon is hidden once anything is selected; deleteImage shows it again.
        if (EmptyUtils.isNotEmpty(exitingMembers) && iv_search.getVisibility() == View.VISIBLE) {
            iv_search.setVisibility(View.GONE);
        }
        // Counter text is the identifyDot string, then the selection size, then ")"; with three
        // users picked it ends in "3)".
        tv_checked.setText(getString(R.string.identifyDot) + exitingMembers.size() + ")");
        // The scroll to the right end runs 100 ms later on the UI thread, giving the strip time to
        // lay out the new avatar so it scrolls into view. Each call starts its own Timer.
        Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        _chooseUserHSV.fullScroll(View.FOCUS_RIGHT);

                    }
                });
            }
        };
        timer.schedule(task, 100);
    }
    /**
     * Reverses addHSV for one user: it drops the user from the selection and removes the avatar by
     * its tag. It also removes the matching MembersBean from addList, matched by that bean's
     * equals. The counter here shows addList's size, and the search icon returns when addList is
     * empty.
     */
    public void deleteImage(final SortModel sortModel) {
        exitingMembers.remove(sortModel);
        View imageView = menuLinerLayout.findViewWithTag(sortModel);
        menuLinerLayout.removeView(imageView);
        addList.remove(new GroupDto.MembersBean(sortModel.getUserId(),sortModel.getName()));
        tv_checked.setText(getString(R.string.identifyDot) + addList.size() + ")");
        if (addList.size() < 1 && iv_search.getVisibility() == View.GONE) {
            iv_search.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Built in initView from all users; initListView and both tap handlers look models up in it.
     */
    private Map<String,SortModel> userIdMapModel ;

    /**
     * 根据输入框中的值来过滤数据并更新ListView
     *
     * @param filterStr
     */
    private void filterData(String filterStr) {
        // Typing hides the department list, and clearing the text shows it again.
        expandableListView.setVisibility(TextUtils.isEmpty(filterStr) ? View.VISIBLE : View.GONE);
        List<SortModel> filterDateList = new ArrayList<>();

        // An empty query reuses SourceDateList itself, so the sort below reorders that list in
        // place.
        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = SourceDateList;
        } else {
            filterDateList.clear();
            // A member matches when its name contains the text, or when its spelling from
            // CharacterParser starts with the text.
            for (SortModel sortModel : SourceDateList) {
                String name = sortModel.getName();
                //根据首字母匹配
                if (name.contains(filterStr) || characterParser.getSelling(name).startsWith(filterStr)) {
                    filterDateList.add(sortModel);
                }
            }
        }
        // 根据a-z进行排序
        Collections.sort(filterDateList, pinyinComparator);
        // sortAdapter is created in initListView, so filtering relies on that having run.
        sortAdapter.updateListView(filterDateList);
    }

    /**
     * Replaced with a new adapter on every navigation; filterData updates whichever one is
     * current.
     */
    private TransmitDepartmentAdapter sortAdapter;
    private CharacterParser characterParser;

    /**
     * 为ListView填充数据
     *
     * @return
     */
    private List<SortModel> filledData(List<User> users) {
        // One SortModel per user in input order; callers sort the result themselves.
        List<SortModel> mSortList = new ArrayList<>();

        for (int i = 0; i < users.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(users.get(i).getName());

            String domain = users.get(i).getDomain();

            // The section letter is the upper-cased first character of the domain when it is A to
            // Z; otherwise domain and letter both become "#". A domain "wang" gives letter "W" and
            // keeps "wang"; a domain "3xy" or an empty one gives "#".
            if (StringUtils.isEmpty(domain)) {
                sortModel.setSortLetters("#");
                sortModel.setDomain("#");
            } else {
                String sortString = domain.substring(0, 1).toUpperCase();

                if (sortString.matches("[A-Z]")) {
                    sortModel.setDomain(domain);
                    sortModel.setSortLetters(sortString);
                } else {
                    sortModel.setDomain("#");
                    sortModel.setSortLetters("#");
                }
            }
            sortModel.setAvater(users.get(i).getAvatar());
            sortModel.setUserId(users.get(i).getId());
            sortModel.setPhone(users.get(i).getPhone());
            mSortList.add(sortModel);
        }
        return mSortList;

    }


    /**
     * Orders member lists; initView orders the full user list with the same comparator class.
     */
    private DomainComparator pinyinComparator;

    private DepartSelHeaderAdapter departSelHeaderAdapter;


    @Override
    protected void initData() {
        initAdapter();
    }


    private void initAdapter() {

        initListView();
        headerRecycler();
    }

    private void initListView() {
        // Root breadcrumb entry for the whole company, id 0.
        levelList.add(new PerDetailsGroup(getString(R.string.allCompany), 0L));

        groupAdapter = new GroupAdapter(departmentList, this);


        // SourceDateList holds members only after a department or breadcrumb tap, so the member
        // list starts empty.
        expandableList.clear();
        for (SortModel sortModel : SourceDateList) {
            // The lookup swaps each freshly built SortModel for the shared one from
            // userIdMapModel, so selection state matches. A user missing from the map adds null.
            SortModel model = userIdMapModel.get(String.valueOf(sortModel.getUserId()));
            expandableList.add(model);
        }
        // The adapter receives the activity's own exitingMembers and addList objects.
        sortAdapter = new TransmitDepartmentAdapter(this, expandableList,exitingMembers,addList);
        expandableListView2.setAdapter(sortAdapter);
        expandableListView.setAdapter(groupAdapter);
        // Drilling into a department adds it to the breadcrumb, shows its child departments, then
        // loads its members.
        expandableListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                //根据条目的位置获得对应的数据
                Department department = groupAdapter.getItem(position);
                //添加父标题，由哪个item位置得来（所需要的的信息）
                depId = department.getId();
                levelList.add(new PerDetailsGroup(department.getName(), depId));
                departSelHeaderAdapter.notifyDataSetChanged();
                //添加子标题，必须是该条目对应的字品标题所对应的数据
                departmentList.clear();
                // The child list replaces the shown departments whenever the query result is
                // non-null, even if it is empty, so a leaf department shows no subdepartments.
                if (departmentDao.queryBuilder()
                        .where(DepartmentDao.Properties.ParentId.eq(depId)).list() != null
                        || departmentDao.queryBuilder()
                        .where(DepartmentDao.Properties.ParentId.eq(depId)).list().size() != 0) {
                    departmentList = departmentDao.queryBuilder()
                            .where(DepartmentDao.Properties.ParentId.eq(depId)).list();
                    groupAdapter = new GroupAdapter(departmentList, TransmitDepartmentActivity.this);
                    expandableListView.setAdapter(groupAdapter);
                }
                // Members come from the department-to-user link table; link rows whose user id
                // does not load from userDao are skipped.
                List<DepartmentTOUser> departmentTOUsers = departmentTOUserDao.queryBuilder()
                        .where(DepartmentTOUserDao.Properties.DepartmentId.eq(depId)).list();
                List<User> users = new ArrayList<>();
                for (int i = 0; i < departmentTOUsers.size(); i++) {
                    Long userId = departmentTOUsers.get(i).getUserId();
                    User load = userDao.load(userId);
                    if (load != null) users.add(load);
                }

                dateList = filledData(users);
                SourceDateList.clear();
                SourceDateList.addAll(dateList);
                // Sorting SourceDateList in place keeps filterData's empty-query case in the same
                // order.
                Collections.sort(SourceDateList, pinyinComparator);
                expandableList.clear();
                for (SortModel sortModel : SourceDateList) {
                    SortModel model = userIdMapModel.get(String.valueOf(sortModel.getUserId()));
                    expandableList.add(model);
                }
                sortAdapter = new TransmitDepartmentAdapter(TransmitDepartmentActivity.this, expandableList,exitingMembers,addList);
                expandableListView2.setAdapter(sortAdapter);
                Log.i("andxx1", "headerRecycler: " + String.valueOf(depId));
            }
        });
        // Tapping a row flips the checkbox inside that row's view, as tapping the box itself
        // would.
        expandableListView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkbox);
                if (checkBox.isChecked()) {
                    checkBox.setChecked(false);

                } else {
                    checkBox.setChecked(true);
                }
            }
        });
        Log.i("andxx2", "headerRecycler: " + depId);
    }


    private void headerRecycler() {

        // Horizontal breadcrumb bar over levelList; the department tap handler notifies this
        // adapter after adding an entry.
        departSelHeaderAdapter = new DepartSelHeaderAdapter(this, levelList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView1.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView1.setItemAnimator(new DefaultItemAnimator());
        recyclerView1.setAdapter(departSelHeaderAdapter);
        //标题的点击事件
        departSelHeaderAdapter.setOnItemClickListener(new DepartSelHeaderAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                //根据条目的位置获得对应的数据
                itemId = departSelHeaderAdapter.getItemId(position);

                //添加子标题，必须是该条目对应的字品标题所对应的数据
                List<Department> qualifiedDepartmentList = departmentDao.queryBuilder()
                        .where(DepartmentDao.Properties.ParentId.eq(itemId))
                        .list();

                // Unlike the department tap, the children are appended to departmentList, while
                // the list view is given only qualifiedDepartmentList.
                departmentList.addAll(qualifiedDepartmentList);
                groupAdapter = new GroupAdapter(qualifiedDepartmentList, TransmitDepartmentActivity.this);
                expandableListView.setAdapter(groupAdapter);
                List<DepartmentTOUser> departmentTOUsers = departmentTOUserDao.queryBuilder()
                        .where(DepartmentTOUserDao.Properties.DepartmentId.eq(itemId)).list();
                List<User> users = new ArrayList<>();
                for (int i = 0; i < departmentTOUsers.size(); i++) {
                    Long userId = departmentTOUsers.get(i).getUserId();
                    User load = userDao.load(userId);
                    if (load != null) users.add(load);
                }
                dateList = filledData(users);
                SourceDateList.clear();
                SourceDateList.addAll(dateList);
                Collections.sort(SourceDateList, pinyinComparator);
                expandableList.clear();
                for (SortModel sortModel : SourceDateList) {
                    SortModel model = userIdMapModel.get(String.valueOf(sortModel.getUserId()));
                    expandableList.add(model);
                }
                sortAdapter = new TransmitDepartmentAdapter(TransmitDepartmentActivity.this, expandableList,exitingMembers,addList);
                expandableListView2.setAdapter(sortAdapter);//如果是同级标题点击，需要主动移除后面的标题
                // Trims the trail so the tapped entry is last. With 4 entries and a tap at
                // position 1, 4 − 2 = 2 entries are removed, leaving 2.
                int size = levelList.size();
                for (int i = 0; i < size - (position + 1); i++) {
                    levelList.remove(levelList.size() - 1);
                }
                //主动更新标题
                departSelHeaderAdapter.notifyDataSetChanged();

            }

            @Override
            public void onLongClick(int position) {
            }
        });


    }


    /**
     * Same result as save(): selection JSON under the "department" extra with RESULT_OK when the
     * selection is non-empty, then finish.
     */
    public void click(View view) {
        Intent intent = new Intent();
        if (!EmptyUtils.isEmpty(exitingMembers)) {
            Map<String,Object> map = new HashMap<>(1);
            map.put("users",exitingMembers);
            intent.putExtra(EXTRA_DEPART,JSON.toJSONString(map));
            setResult(RESULT_OK, intent);
        }
        finish();
    }
}
