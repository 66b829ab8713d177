/*
 * Lets the user pick staff by walking the department tree, then posts the picked users as JSON on
 * the EventBus. initGui reads an optional title and a comma-separated list of preselected user
 * ids, matches those ids against the synced contacts, then builds the main list (department rows
 * in a header above the users of the current level), the breadcrumb bar and the strip of picked
 * users. Tapping a department or a breadcrumb reloads both the sub-departments and the user rows,
 * while mSelectedContacts and tagList keep the selection across levels. Saving turns
 * mSelectedContacts into UserDto entries, posts a WorkAppUserEvent and closes the screen.
 */
package com.braretia.android.ui.workspace.newActivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.db.model.Contact;
import com.braretia.android.db.model.Department;
import com.braretia.android.db.model.DepartmentTOUser;
import com.braretia.android.db.model.User;
import com.braretia.android.db.repository.ContactSyncRepository;
import com.braretia.android.db.repository.DepartmentRepository;
import com.braretia.android.db.repository.DepartmentTOUserRepository;
import com.braretia.android.db.repository.UserRepository;
import com.braretia.android.packet.UserDto;
import com.braretia.android.packet.response.body.WorkAppUserEvent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.common.utils.DomainComparator;
import com.braretia.android.ui.contact.adapter.GroupAdapter;
import com.braretia.android.ui.selector.adapter.DepartSelHeaderAdapter;
import com.braretia.android.ui.selector.model.PerDetailsGroup;
import com.braretia.android.ui.widget.contactview.SortModel;
import com.braretia.android.util.ImageLoaderUtil;
import com.lqr.adapter.LQRAdapterForRecyclerView;
import com.lqr.adapter.LQRViewHolderForRecyclerView;
import com.lqr.recyclerview.LQRRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 员工选择器  Activity界面
 *
 */

public class WorkAppDepartmentActivity extends BaseActivity {

    /**
     * Main list; the department header view sits above the user rows through the adapter's
     * header-and-footer wrapper.
     */
    @BindView(R.id.mainRcv)
    LQRRecyclerView recyclerView;
    /**
     * Horizontal breadcrumb of the levels opened so far, backed by levelList.
     */
    @BindView(R.id.de_sel_search_rcv)
    RecyclerView headerCompanyRcv;
    /**
     * Bottom strip showing the avatars of the picked users.
     */
    @BindView(R.id.horizonMenu)
    LQRRecyclerView horRcv;
    @BindView(R.id.choice_user_title)
    TextView tv_title;
    /**
     * Confirm button; after each row tap its label gains the picked count, such as "(3)".
     */
    @BindView(R.id.tv_save)
    TextView mBtnOk;

    /**
     * Department ListView inside the inflated header view; tapping a row opens that
     * sub-department.
     */
    private ListView headerRcv;
    /**
     * Breadcrumb entries: first the whole company with id 0, then one per department opened; a
     * breadcrumb tap trims the list back to the tapped entry.
     */
    private List<PerDetailsGroup> levelList = new ArrayList<>();
    /**
     * Departments shown in the header list for the current level; replaced by a new list on each
     * navigation.
     */
    private List<Department> departmentList;
    private GroupAdapter groupAdapter;
    /**
     * User ids whose checkboxes render checked; seeded from USERIDS_PARAM and then kept in sync by
     * each row's checkbox listener, so a picked user stays checked when shown under another
     * department.
     */
    private List<Long> tagList = new ArrayList<>();

    /**
     * Intent extra keys: an optional title and a comma-separated list of preselected user ids such
     * as "12,34".
     */
    public static final String TITLE_PARAM = "title";
    public static final String USERIDS_PARAM = "userIds";

    //所属父类 Id
    private Long depId;

    private LQRAdapterForRecyclerView<SortModel> mAdapter, mSelectedContactsAdapter;
    /**
     * SourceDateList holds the user rows of the current level and is swapped on each navigation;
     * mSelectedContacts holds the picks that save sends and search passes on.
     */
    private List<SortModel> SourceDateList, mSelectedContacts = new ArrayList<>();
    /**
     * Time of the last accepted click in elapsedRealtime milliseconds; the initial zero lets the
     * first click through.
     */
    private long mLastClickTime = 0;
    /**
     * Set to the running activity in initGui.
     */
    public static WorkAppDepartmentActivity instance;
    private DepartSelHeaderAdapter departSelHeaderAdapter;
    /**
     * Parent id taken from the most recent breadcrumb tap.
     */
    private long itemId;
    private DomainComparator pinyinComparator;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_work_app_department;
    }

    /**
     * Builds one UserDto per picked contact, prefixing the stored avatar path with the media
     * server address, then wraps the list as {"users":[...]} JSON in a WorkAppUserEvent on the
     * default EventBus and closes; with nothing picked, an empty list is still posted.
     */
    @OnClick(R.id.tv_save)
    public void save() {
            List<UserDto> users = new ArrayList<>();
            for (SortModel user : mSelectedContacts) {
                UserDto userDto = new UserDto();
                userDto.setAvatar("http://media-server.example:8888//media/" + user.getAvater());
                userDto.setId(user.getUserId());
                userDto.setName(user.getName());
                users.add(userDto);
            }
            Map<String, List<UserDto>> body = new HashMap<>();
            body.put("users", users);
            EventBus.getDefault().post(new WorkAppUserEvent(JSON.toJSONString(body)));
            finish();


    }

    @OnClick(R.id.ivBack)
    public void back() {
        finish();
    }

    /**
     * Opens the search screen with the current picks serialized as {"users":[...]} JSON under the
     * "users" extra; taps within 500 ms of the last accepted click are dropped.
     */
    @OnClick(R.id.root_layout)
    public void search() {
        if (isFastDoubleClick()) {
            return;
        }
        Intent intent = new Intent(WorkAppDepartmentActivity.this, WorkAppDepartmentSearchActivity.class);
        Map<String, List<SortModel>> param = new HashMap<>();
        param.put("users", mSelectedContacts);
        intent.putExtra("users", JSON.toJSONString(param));
        startActivity(intent);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setupActivityComponent(AppComponent AppComponent) {

    }

    @Override
    protected void initGui() {
        instance = this;
        // Must exist before the first filledData call, which sorts with it.
        pinyinComparator = new DomainComparator();
        Intent intent = getIntent();
        String title = intent.getStringExtra(TITLE_PARAM);
        // Falls back to the staffChoose string when the extra is missing or empty.
        title = StringUtils.isEmpty(title) ? getString(R.string.staffChoose) : title;
        tv_title.setText(title);
        String userIds = intent.getStringExtra(USERIDS_PARAM);
        List<User> listUsers = new ArrayList<>();
        // Each synced contact is resolved to its User and contacts with no User are skipped, so
        // only resolved contacts can be preselected.
        List<Contact> mContacts = ContactSyncRepository.getInstance().getAllContacts();
        for (Contact contact : mContacts) {
            User u = UserRepository.getInstance().findById(contact.getUserId());
            if (EmptyUtils.isEmpty(u)) {
                continue;
            }
            listUsers.add(u);
        }
        List<SortModel> listSorts = filledData(listUsers);
        Collections.sort(listSorts, new DomainComparator() {
        });
        // Indexes contacts by the decimal string of their user id so the comma-separated ids can
        // be looked up directly.
        Map<String, SortModel> map = new HashMap<>();
        for (SortModel sort : listSorts) {
            map.put(String.valueOf(sort.getUserId()), sort);
        }
        if (!StringUtils.isEmpty(userIds)) {
            // Only the whole string is trimmed, so "12, 34" looks up "12" and " 34"; ids not found
            // are skipped, and a repeated id is added again to both lists.
            String[] ids = userIds.trim().split(",");
            for (String id : ids) {
                SortModel sort = map.get(id);
                if (!EmptyUtils.isEmpty(sort)) {
                    mSelectedContacts.add(sort);
                    tagList.add(sort.getUserId());
                }
            }
        }
        // departmentList and the preselection must be in place before setAdapter binds rows; the
        // breadcrumb and picked-strip adapters are only used inside click handlers, so creating
        // them afterwards works.
        departmentList = DepartmentRepository.getInstance().findFirstLevelByParentId();
        // Root breadcrumb entry for the whole company, with id 0.
        levelList.add(new PerDetailsGroup(getString(R.string.allCompany), 0L));
        setAdapter();
        headerRecycler();
        setSelectedContactsAdapter();
    }


    /**
     * 设置最下面选择人员布局
     */
    private void setSelectedContactsAdapter() {
        // The first call creates the adapter over mSelectedContacts and binds it to horRcv; later
        // calls only refresh it.
        if (mSelectedContactsAdapter == null) {
            mSelectedContactsAdapter = new LQRAdapterForRecyclerView<SortModel>(this, mSelectedContacts, R.layout.item_selected_contact_rv) {
                @Override
                public void convert(LQRViewHolderForRecyclerView helper, SortModel item, int position) {
                    // Each chip shows only the avatar, loaded from the media server path.
                    ImageLoaderUtil.loadImg(WorkAppDepartmentActivity.this, (CircleImageView) helper.getView(R.id.ivHeader), "http://media-server.example:8888//media/" + item.getAvater());
                }
            };
            horRcv.setAdapter(mSelectedContactsAdapter);
        } else {
            mSelectedContactsAdapter.notifyDataSetChanged();
        }
    }

    private void setAdapter() {
        // Inflated with a null parent because it is attached below as a list header.
        View headerView = LayoutInflater.from(this).inflate(R.layout.department_header, null);
        headerRcv = (ListView) headerView.findViewById(R.id.header_lv);
        groupAdapter = new GroupAdapter(departmentList, this);
        if (EmptyUtils.isNotEmpty(headerRcv)) {
            headerRcv.setAdapter(groupAdapter);
        }
        // First-level department-to-user links are resolved to Users; links without a User are
        // skipped.
        List<DepartmentTOUser> userIds = DepartmentTOUserRepository.getInstance().findFirstLevel();
        List<User> users = new ArrayList<>();
        for (int i = 0; i < userIds.size(); i++) {
            Long userId = userIds.get(i).getUserId();
            User user = UserRepository.getInstance().findByUserId(userId);
            if (EmptyUtils.isEmpty(user)) {
                continue;
            } else {
                users.add(user);
            }
        }
        // filledData returns the rows sorted, which the index-letter logic in convert relies on.
        SourceDateList = filledData(users);
        mAdapter = new LQRAdapterForRecyclerView<SortModel>(this, SourceDateList, R.layout.item_remind_cv) {
            @Override
            public void convert(final LQRViewHolderForRecyclerView helper, final SortModel item, final int position) {
                helper.setText(R.id.tvName, item.getName());
                ImageLoaderUtil.loadImg(WorkAppDepartmentActivity.this, (CircleImageView) helper.getView(R.id.ivHeader), "http://media-server.example:8888//media/" + item.getAvater());
                if (EmptyUtils.isNotEmpty(item.getPosition())) {
                    ((TextView) helper.getView(R.id.tvPosition)).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tvPosition, item.getPosition());
                } else {
                    ((TextView) helper.getView(R.id.tvPosition)).setVisibility(View.GONE);
                }
                // The letter header shows on the first row and wherever the first letter differs
                // from the previous row, ignoring case: rows A, A, B show it on the first and
                // third.
                String currentLetter = item.getSortLetters().charAt(0) + "";
                String previewLetter = "";
                if (position != 0) {// 得到前面一个item的首字母
                    previewLetter = SourceDateList.get(position - 1).getSortLetters().charAt(0) + "";
                }
                if (TextUtils.isEmpty(position == 0 ? currentLetter : (previewLetter.equalsIgnoreCase(currentLetter) ? "" : currentLetter))) {// 首字母与前一项不同时需要显示索引
                    helper.setViewVisibility(R.id.tvIndex, View.GONE);
                } else {
                    helper.setViewVisibility(R.id.tvIndex, View.VISIBLE);
                    helper.setText(R.id.tvIndex, currentLetter);
                }

                // The tag is set before setChecked so that a change listener still attached from
                // an earlier binding of this view updates tagList with the current item's id.
                final CheckBox cb = helper.getView(R.id.cb);
                cb.setTag(item.getUserId());
                cb.setButtonDrawable(R.drawable.fx_bg_checkbox_blue);
                helper.setViewVisibility(R.id.cb, View.VISIBLE);
                // The checkbox only mirrors tagList, and it is set on every bind because row views
                // are reused.
                if (tagList != null) {
                    cb.setChecked(tagList.contains(item.getUserId()));
                } else {
                    cb.setChecked(false);
                }
                helper.getView(R.id.root).setOnClickListener(new View.OnClickListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onClick(View v) {
                        // Unchecking removes the user from the picked strip and checking adds it
                        // with addFirstItem; setChecked also fires the checkbox listener that
                        // updates tagList. The id comparison with SourceDateList.get(position)
                        // confirms the row still maps to this item.
                        if (cb.isChecked()) {
                            cb.setButtonDrawable(R.drawable.fx_bg_checkbox_blue);
                            cb.setChecked(false);
                            if (SourceDateList.get(position).getUserId().longValue() == item.getUserId().longValue()) {
                                for (int i = 0; i < mSelectedContacts.size(); i++) {
                                    if (mSelectedContacts.get(i).getUserId().longValue() == item.getUserId().longValue()) {
                                        mSelectedContactsAdapter.removeItem(i);
                                    }
                                }
                            }
                        } else {
                            if (item.getUserId().longValue() == SourceDateList.get(position).getUserId().longValue()) {
                                cb.setButtonDrawable(R.drawable.fx_bg_checkbox_blue);
                                cb.setChecked(true);
                                mSelectedContactsAdapter.addFirstItem(item);
                            }
                        }

                        // Label is the identify string plus the count in parentheses when above
                        // zero: two picks append "(2)", zero leaves the bare label.
                        mBtnOk.setText(getString(R.string.identify) + (mSelectedContacts.size() > 0 ? "(" + mSelectedContacts.size() + ")" : ""));
                    }
                });


                // Keeps tagList free of duplicates by adding an id only when it is absent.
                cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        Long id = (Long) buttonView.getTag();
                        if (isChecked) {
                            if (!tagList.contains(id)) {
                                tagList.add(id);
                            }
                        } else {
                            if (tagList.contains(id)) {
                                // id is a boxed Long, so this calls remove(Object) and drops the
                                // value; an unboxed long would select remove(int) and remove by
                                // index.
                                tagList.remove(id);
                            }
                        }
                    }
                });
            }
        };
        // Adds the department header only once.
        if (mAdapter.getHeadersCount() == 0) {
            mAdapter.addHeaderView(headerView);
        }
        // The recycler gets the wrapper adapter so the header row sits above the user rows.
        if (recyclerView != null) {
            recyclerView.setAdapter(mAdapter.getHeaderAndFooterAdapter());
        }
        // Wires department clicks, which needs headerRcv assigned above.
        initListenner();
    }

    private void initListenner() {
        // Opening a department appends it to the breadcrumb and swaps the header list for its
        // child departments and the rows for its members; the selection lists are untouched, so
        // picks survive navigation.
        headerRcv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (isFastDoubleClick()) {
                    return;
                }
                Department department = groupAdapter.getItem(position);
                depId = department.getId();
                levelList.add(new PerDetailsGroup(department.getName(), depId));
                departSelHeaderAdapter.notifyDataSetChanged();
                // Empties the list the old GroupAdapter held before departmentList points at the
                // new children.
                departmentList.clear();
                departmentList = DepartmentRepository.getInstance().findByParentId(depId);
                groupAdapter = new GroupAdapter(departmentList, WorkAppDepartmentActivity.this);
                headerRcv.setAdapter(groupAdapter);
                List<DepartmentTOUser> userIds = DepartmentTOUserRepository.getInstance().findByParentId(depId);
                List<User> users = new ArrayList<>();
                for (int i = 0; i < userIds.size(); i++) {
                    Long userId = userIds.get(i).getUserId();
                    User user = UserRepository.getInstance().findByUserId(userId);
                    if (EmptyUtils.isEmpty(user)) {
                        continue;
                    } else {
                        users.add(user);
                    }
                }
                // Checkbox state for the new rows comes back from tagList when they bind.
                SourceDateList = filledData(users);
                mAdapter.setData(SourceDateList);
            }
        });
    }

    /**
     * 为ListView填充数据
     */
    private List<SortModel> filledData(List<User> listUser) {
        List<SortModel> mSortList = new ArrayList<>();
        for (int i = 0; i < listUser.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(listUser.get(i).getName());
            // A missing, empty or non-Latin-letter domain gives "#" for both letter and domain;
            // "zhang" gives letter "Z" and keeps domain "zhang".
            String pinyin = listUser.get(i).getDomain();
            if (StringUtils.isEmpty(pinyin)) {
                sortModel.setSortLetters("#");
                sortModel.setDomain("#");
            } else {
                String sortString = pinyin.substring(0, 1).toUpperCase();
                sortModel.setDomain(pinyin);

                // 正则表达式，判断首字母是否是英文字母
                if (sortString.matches("[A-Z]")) {
                    sortModel.setSortLetters(sortString);
                } else {
                    sortModel.setDomain("#");
                    sortModel.setSortLetters("#");
                }
            }
            sortModel.setAvater(listUser.get(i).getAvatar());
            sortModel.setUserId(listUser.get(i).getId());
            sortModel.setPhone(listUser.get(i).getPhone());
            mSortList.add(sortModel);
        }

        // 根据a-z进行排序
        Collections.sort(mSortList, pinyinComparator);
        return mSortList;
    }

    /**
     * Returns true for a click within 500 ms of the last accepted one and leaves the time
     * unchanged: accepted at 10000, a click at 10400 is dropped and one at 10600 is accepted.
     * Search, department and breadcrumb clicks share this one timestamp.
     */
    public boolean isFastDoubleClick() {
        long time = SystemClock.elapsedRealtime();
        if (time - mLastClickTime <= 500) {
            return true;
        }
        mLastClickTime = time;
        return false;
    }

    /**
     * 初始化部门层级导航栏
     */
    private void headerRecycler() {
        departSelHeaderAdapter = new DepartSelHeaderAdapter(this, levelList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        headerCompanyRcv.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        headerCompanyRcv.setItemAnimator(new DefaultItemAnimator());
        headerCompanyRcv.setAdapter(departSelHeaderAdapter);
        departSelHeaderAdapter.setOnItemClickListener(new DepartSelHeaderAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                if (isFastDoubleClick()) {
                    return;
                }
                // The id the breadcrumb adapter reports for the tapped entry serves as the parent
                // id for loading that level's child departments and members.
                itemId = departSelHeaderAdapter.getItemId(position);
                List<Department> d = DepartmentRepository.getInstance().findByParentId(itemId);
                // departmentList becomes a copy while the new GroupAdapter gets d itself, so a
                // later clear on departmentList leaves this adapter's data intact.
                departmentList = new ArrayList<>();
                departmentList.addAll(d);
                groupAdapter = new GroupAdapter(d, WorkAppDepartmentActivity.this);
                headerRcv.setAdapter(groupAdapter);

                List<DepartmentTOUser> userIds = DepartmentTOUserRepository.getInstance().findByParentId(itemId);
                List<User> users = new ArrayList<>();
                for (int i = 0; i < userIds.size(); i++) {
                    Long userId = userIds.get(i).getUserId();
                    User user = UserRepository.getInstance().findByUserId(userId);
                    if (EmptyUtils.isNotEmpty(user)) {
                        users.add(user);
                    }
                }
                SourceDateList = filledData(users);
                Collections.sort(SourceDateList, pinyinComparator);
                mAdapter.setData(SourceDateList);
                // Trims the breadcrumb to the tapped entry; k is read before the loop because the
                // size shrinks as it runs: with [all, A, B, C] and position 1, 4 - 2 = 2 removals
                // leave [all, A].
                int k = levelList.size();
                for (int i = 0; i < k - (position + 1); i++) {
                    levelList.remove(levelList.size() - 1);
                }
                departSelHeaderAdapter.notifyDataSetChanged();
            }

            @Override
            public void onLongClick(int position) {

            }
        });
    }

}
