/*
 * Shows a department hierarchy one level at a time, with a horizontal breadcrumb header and a
 * second list of the chosen department's members. initData puts a root entry in the breadcrumb,
 * and initAdapter loads the first-level departments. Tapping a department adds it to the
 * breadcrumb, shows its child departments and reloads its members from the local database. Tapping
 * a breadcrumb entry goes back to that level and trims the trail. The search box filters the
 * loaded members, and tapping a member sends a PERSON_DETAILS request over the WebSocket before
 * opening a details screen.
 */
package com.braretia.android.ui.contact.activity;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.dao.ContactDao;
import com.braretia.android.dao.DepartmentDao;
import com.braretia.android.dao.DepartmentTOUserDao;
import com.braretia.android.dao.UserDao;
import com.braretia.android.db.EcDataBase;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.db.model.Department;
import com.braretia.android.db.model.DepartmentTOUser;
import com.braretia.android.db.model.User;
import com.braretia.android.db.repository.DepartmentRepository;
import com.braretia.android.packet.ActionType;
import com.braretia.android.packet.ResponseCode;
import com.braretia.android.packet.request.PersonDetailDto;
import com.braretia.android.packet.response.body.ManagePushMessage;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.common.adapter.SortAdapter;
import com.braretia.android.ui.common.utils.CharacterParser;
import com.braretia.android.ui.common.utils.DomainComparator;
import com.braretia.android.ui.contact.adapter.GroupAdapter;
import com.braretia.android.ui.my.activity.MyDetailsActivity;
import com.braretia.android.ui.my.activity.PersonActivity;
import com.braretia.android.ui.selector.adapter.DepartSelHeaderAdapter;
import com.braretia.android.ui.selector.model.PerDetailsGroup;
import com.braretia.android.ui.widget.MyListView;
import com.braretia.android.ui.widget.contactview.ClearEditText;
import com.braretia.android.ui.widget.contactview.SortModel;
import com.braretia.android.ws.ActionListener;
import com.braretia.android.ws.core.WebSocketService;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DepartmentActivity extends BaseActivity {
    @BindView(R.id.de_sel_search_rl)
    ClearEditText mClearEditText;
    /**
     * Breadcrumb list built from levelList by headerRecycler.
     */
    private RecyclerView recyclerView1;
    /**
     * Id that the header adapter reports for the last tapped breadcrumb entry; it is used to query
     * that level's child departments and members.
     */
    private long itemId;
    private DepartSelHeaderAdapter departSelHeaderAdapter;
    private GroupAdapter groupAdapter;
    private SortAdapter sortAdapter;
    /**
     * Shows the departments of the current level through groupAdapter; it is hidden while a search
     * string is entered.
     */
    private MyListView expandableListView;
    /**
     * Shows the members of the current department through sortAdapter.
     */
    private MyListView expandableListView2;

    private UserDao userDao;
    private ContactDao contactDao;
    private DepartmentDao departmentDao;
    private DepartmentTOUserDao departmentTOUserDao;
    private CharacterParser characterParser;
    private DomainComparator pinyinComparator;
    /**
     * Id of the department last tapped in the department list.
     */
    private Long depId;
    /**
     * Progress spinner for the member-details request, kept so that a new tap can dismiss the one
     * still showing.
     */
    private KProgressHUD hud;
    /**
     * Full, unfiltered and sorted member list of the current department; filterData searches it
     * and falls back to it when the query is empty.
     */
    private List<SortModel> SourceDateList = new ArrayList<>();
    /**
     * Members of the current department as built by filledData, before they are copied into
     * SourceDateList.
     */
    private List<SortModel> dateList = new ArrayList<>();
    /**
     * Breadcrumb trail whose first entry is the root added in initData with id 0. Department taps
     * append entries and header taps cut off everything after the tapped one.
     */
    private List<PerDetailsGroup> levelList = new ArrayList<>();
    /**
     * Departments of the current level, replaced or appended to as the user moves through the
     * hierarchy.
     */
    private List<Department> departmentList = new ArrayList<>();

    @Override
    protected int getContentLayout() {
        return R.layout.activity_department;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void initGui() {
        // EventBus throws if the same subscriber is registered twice, so registration is skipped
        // when it is already active.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mClearEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Enter key events are consumed so the search box never triggers an editor action.
                // The event can be null for soft-keyboard actions, so it is checked first.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                }
                return false;
            }
        });
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new DomainComparator();
        // All four DAOs come from the same database service and are queried later by the click
        // handlers.
        final EcDataBase db = ServiceFactory.getDbService();
        userDao = db.userDao();
        contactDao = db.contactDao();
        departmentDao = db.departmentDao();
        departmentTOUserDao = db.departmentTOUserDao();
        recyclerView1 = findViewById(R.id.de_sel_search_rcv);
        expandableListView = findViewById(R.id.de_sel_search_exlv);
        expandableListView2 = findViewById(R.id.de_sel_search_exlv2);
        //根据输入框输入值的改变来过滤搜索
        mClearEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //当输入框里面的值为空，更新为原来的列表，否则为过滤数据列表
                filterData(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Only the key-up of Enter is consumed here; key-down and all other keys go on to the
        // default handling.
        mClearEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Runs on the main thread because initAdapter replaces the adapters of views. levelList is
     * left as it is, so the breadcrumb keeps its entries while the first level is reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onManageMessage(ManagePushMessage message) {
        initAdapter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initGui.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 根据输入框中的值来过滤数据并更新ListView
     *
     * @param filterStr
     */
    private void filterData(String filterStr) {
        // The department list is hidden during a search, so only matching members are shown.
        expandableListView.setVisibility(TextUtils.isEmpty(filterStr) ? View.VISIBLE : View.GONE);
        List<SortModel> filterDateList = new ArrayList<>();

        if (TextUtils.isEmpty(filterStr)) {
            // With an empty query the list is SourceDateList itself, not a copy, so the sort below
            // reorders the full list in place.
            filterDateList = SourceDateList;
        } else {
            filterDateList.clear();
            for (SortModel sortModel : SourceDateList) {
                String name = sortModel.getName();
                // A member matches when its name contains the query, or when characterParser's
                // spelling of the name starts with the query. The second test is case-sensitive.
                if (name.contains(filterStr) || characterParser.getSelling(name).startsWith(filterStr)) {
                    filterDateList.add(sortModel);
                }
            }
        }
        // 根据a-z进行排序
        Collections.sort(filterDateList, pinyinComparator);
        // sortAdapter is created in initListView, so this call needs initAdapter to have run
        // first.
        sortAdapter.updateListView(filterDateList);
    }

    private void initAdapter() {
        // Each call builds new adapters, click listeners and a new header adapter over the same
        // levelList and SourceDateList.
        departmentList = DepartmentRepository.getInstance().findFirstLevelByParentId();
        if (EmptyUtils.isNotEmpty(departmentList) || departmentList.size() == 0) {
            initListView();
            headerRecycler();
        }
    }

    private void initListView() {
        // Both adapters get the activity's own lists, so later changes to SourceDateList reach
        // sortAdapter through updateListView.
        groupAdapter = new GroupAdapter(departmentList, DepartmentActivity.this);
        sortAdapter = new SortAdapter(DepartmentActivity.this, SourceDateList);
        expandableListView2.setAdapter(sortAdapter);
        expandableListView.setAdapter(groupAdapter);
        expandableListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Department item = groupAdapter.getItem(position);
                depId = item.getId();
                // Each tap adds one breadcrumb entry with the department's name and id.
                levelList.add(new PerDetailsGroup(item.getName(), depId));
                departSelHeaderAdapter.notifyDataSetChanged();
                // Clearing this list also empties the list held by the old groupAdapter before it
                // is replaced.
                departmentList.clear();
                //如果存在下一级
                if (departmentDao.queryBuilder().where(DepartmentDao.Properties.ParentId.eq(depId)).list() != null ||
                        departmentDao.queryBuilder().where(DepartmentDao.Properties.ParentId.eq(depId)).list().size() != 0) {
                    // The children of the tapped department become the new department list and get
                    // a new adapter.
                    departmentList = departmentDao.queryBuilder().where(DepartmentDao.Properties.ParentId.eq(depId)).list();
                    groupAdapter = new GroupAdapter(departmentList, DepartmentActivity.this);
                    expandableListView.setAdapter(groupAdapter);
                }
                //如果存在下一级部门的成员  并且下一级部门下面有成员
                List<DepartmentTOUser> departmentTOUserList = departmentTOUserDao.queryBuilder().where(DepartmentTOUserDao.Properties.DepartmentId.eq(depId)).list();
                List<User> realList = new ArrayList<>();
                for (int i = 0; i < departmentTOUserList.size(); i++) {
                    Long userId = departmentTOUserList.get(i).getUserId();
                    User user = userDao.load(userId);
                    // A membership row whose user is not in the local database is skipped.
                    if (EmptyUtils.isEmpty(user)) {
                        continue;
                    }
                    realList.add(user);
                }
                dateList = filledData(realList);
                // SourceDateList is cleared and refilled in place rather than reassigned, and is
                // handed back to sortAdapter, which may still hold a filtered list.
                SourceDateList.clear();
                SourceDateList.addAll(dateList);
                // 根据a-z进行排序
                Collections.sort(SourceDateList, pinyinComparator);
                sortAdapter.updateListView(SourceDateList);
            }
        });
        expandableListView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // A spinner still showing from an earlier tap is dismissed before a new one is
                // created.
                if (hud != null) {
                    hud.dismiss();
                }
                hud = KProgressHUD.create(DepartmentActivity.this)
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setCornerRadius(5f)
                        .setSize(100, 100)
                        .show();
                PersonDetailDto personDetailDto = new PersonDetailDto();
                // The tapped row is taken from the adapter's current list when the row is tapped
                // and used again inside the callbacks.
                final SortModel model = (SortModel) parent.getItemAtPosition(position);
                // The member's numeric id is sent as a string.
                personDetailDto.setId(String.valueOf(model.getUserId()));
                WebSocketService.instance.sendMessage(ActionType.PERSON_DETAILS, personDetailDto, new ActionListener() {
                    @Override
                    public void onSuccess(String actionResult) {
                        // Success and error take the same route to a screen; only success passes
                        // the raw result string as the "response" extra.
                        hud.dismiss();
                        // The logged-in user's own row opens MyDetailsActivity with no extras, and
                        // anyone else's opens PersonActivity with the user id.
                        if (model.getUserId() == JtecApplication.getInstance().getLoginUserId()) {
                            Intent intent = new Intent(DepartmentActivity.this, MyDetailsActivity.class);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(DepartmentActivity.this, PersonActivity.class);
                            intent.putExtra("userId", model.getUserId());
                            intent.putExtra("response", actionResult);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onError(ResponseCode resultCode, String message) {
                        hud.dismiss();
                        if (model.getUserId() == JtecApplication.getInstance().getLoginUserId()) {
                            Intent intent = new Intent(DepartmentActivity.this, MyDetailsActivity.class);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(DepartmentActivity.this, PersonActivity.class);
                            intent.putExtra("userId", model.getUserId());
                            startActivity(intent);
                        }
                    }
                });

            }
        });
    }

    /**
     * 部门头部RecyclerView
     */
    private void headerRecycler() {
        departSelHeaderAdapter = new DepartSelHeaderAdapter(DepartmentActivity.this, levelList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView1.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView1.setItemAnimator(new DefaultItemAnimator());
        recyclerView1.setAdapter(departSelHeaderAdapter);

        departSelHeaderAdapter.setOnItemClickListener(new DepartSelHeaderAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // The children and members of the tapped level are looked up by this id, so
                // tapping the root entry queries parent id 0.
                itemId = departSelHeaderAdapter.getItemId(position);
                List<Department> list = departmentDao.queryBuilder().where(DepartmentDao.Properties.ParentId.eq(itemId)).list();
                departmentList.addAll(list);
                groupAdapter = new GroupAdapter(list, DepartmentActivity.this);
                expandableListView.setAdapter(groupAdapter);

                List<DepartmentTOUser> departmentTOUserList = departmentTOUserDao.queryBuilder().where(DepartmentTOUserDao.Properties.DepartmentId.eq(itemId)).list();
                List<User> realList = new ArrayList<>();
                for (int i = 0; i < departmentTOUserList.size(); i++) {
                    Long userId = departmentTOUserList.get(i).getUserId();
                    User user = userDao.load(userId);
                    if (EmptyUtils.isNotEmpty(user)) {
                        realList.add(user);
                    }
                }
                // Members are rebuilt the same way as in the department click handler, then sorted
                // and handed to sortAdapter.
                dateList = filledData(realList);
                SourceDateList.clear();
                SourceDateList.addAll(dateList);
                // 根据a-z进行排序
                Collections.sort(SourceDateList, pinyinComparator);
                sortAdapter.updateListView(SourceDateList);
                int size = levelList.size();
                // Entries after the tapped one are removed. For example, with 4 entries and
                // position 1 the loop runs 4 - 2 = 2 times, leaving entries 0 and 1.
                for (int i = 0; i < (size - (position + 1)); i++) {
                    levelList.remove(levelList.size() - 1);
                }
                departSelHeaderAdapter.notifyDataSetChanged();
            }

            @Override
            public void onLongClick(int position) {
            }
        });
    }

    public interface OnAdapterclick {
        void click(boolean isFlase, int pos);
    }

    /**
     * Closes the screen. It is public and takes a View, as a click handler named in a layout must.
     */
    public void click(View view) {
        finish();
    }

    @Override
    protected void initData() {
        // The root entry is added before initAdapter, so the header adapter built there already
        // shows it.
        levelList.add(new PerDetailsGroup(getString(R.string.allCompany), 0L));
        initAdapter();
    }

    /**
     * Builds one SortModel per user, copying the name, avatar, id and phone, and deriving the
     * index letter from the user's domain string.
     */
    private List<SortModel> filledData(List<User> userList) {
        List<SortModel> mSortList = new ArrayList<>();
        for (int i = 0; i < userList.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(userList.get(i).getName());
            String pinyin = userList.get(i).getDomain();
            // With no domain string, the member is filed under "#".
            if (StringUtils.isEmpty(pinyin)) {
                sortModel.setSortLetters("#");
                sortModel.setDomain("#");
            } else {
                // The first character, upper-cased, is the index letter. For example, domain "li"
                // gives letter "L" and keeps "li", while a domain starting with "3" gives "#".
                String sortString = pinyin.substring(0, 1).toUpperCase();
                if (sortString.matches("[A-Z]")) {
                    sortModel.setSortLetters(sortString);
                    sortModel.setDomain(pinyin);
                } else {
                    sortModel.setDomain("#");
                    sortModel.setSortLetters("#");
                }
            }
            sortModel.setAvater(userList.get(i).getAvatar());
            sortModel.setUserId(userList.get(i).getId());
            sortModel.setPhone(userList.get(i).getPhone());
            mSortList.add(sortModel);
        }
        return mSortList;
    }
}
