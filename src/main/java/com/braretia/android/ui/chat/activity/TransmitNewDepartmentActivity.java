/*
 * Lets the user pick colleagues by browsing the department tree, and hands the picks to a
 * forwarding flow. initGui builds SortModel entries for all synced contacts and preselects the ids
 * passed in the intent. setAdapter fills the main list: a header ListView of sub-departments, then
 * the members of the current level. Tapping a department drills down and appends a breadcrumb, and
 * tapping a breadcrumb jumps back and trims the path. The row checkboxes, tagList,
 * mSelectedContacts and the horizontal strip share the selection, and save posts it as a
 * TransmitDepartmentEvent.
 */
package com.braretia.android.ui.chat.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.model.Contact;
import com.braretia.android.db.model.Department;
import com.braretia.android.db.model.DepartmentTOUser;
import com.braretia.android.db.model.User;
import com.braretia.android.db.repository.ContactSyncRepository;
import com.braretia.android.db.repository.DepartmentRepository;
import com.braretia.android.db.repository.DepartmentTOUserRepository;
import com.braretia.android.db.repository.UserRepository;
import com.braretia.android.packet.UserDto;
import com.braretia.android.packet.response.TransmitDepartmentEvent;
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

public class TransmitNewDepartmentActivity extends BaseActivity {
    /**
     * Assigned to the running screen in initGui, so other screens can reach this instance.
     */
    public static TransmitNewDepartmentActivity instance = null;
    /**
     * Intent extra key for a comma-separated list of user ids to preselect.
     */
    public static final String USERIDS_PARAM = "userIds";
    /**
     * Intent extra key for the header title; an empty value falls back to the staffChoose string.
     */
    public static final String TITLE_PARAM = "title";

    @BindView(R.id.tv_save)
    TextView mBtnOk;

    @BindView(R.id.de_sel_search_rcv)
    RecyclerView headerCompanyRcv;
    @BindView(R.id.mainRcv)
    LQRRecyclerView recyclerView;
    @BindView(R.id.horizonMenu)
    LQRRecyclerView horRcv;

    @BindView(R.id.choice_user_title)
    TextView tv_title;


    /**
     * ListView inside the inflated department_header view, which becomes the main list's header;
     * it shows the sub-departments of the current level.
     */
    private ListView headerRcv;
    private GroupAdapter groupAdapter;
    private DepartSelHeaderAdapter departSelHeaderAdapter;
    /**
     * Id of the breadcrumb level last tapped, used to reload departments and members for that
     * level.
     */
    private long itemId;
    /**
     * Id of the department last tapped in the header list, used to load its children and members.
     */
    private Long depId;
    private List<Department> departmentList;
    private LQRAdapterForRecyclerView<SortModel> mAdapter;
    private LQRAdapterForRecyclerView<SortModel> mSelectedContactsAdapter;

    /**
     * Breadcrumb path shown in headerCompanyRcv; it starts with an "all company" entry whose id is
     * 0.
     */
    private List<PerDetailsGroup> levelList = new ArrayList<>();

    private DomainComparator pinyinComparator;
    /**
     * Members of the current level, already sorted; it backs mAdapter, and row binding reads the
     * previous entry here to decide whether to show an index letter.
     */
    private List<SortModel> SourceDateList;
    /**
     * User ids whose checkbox is ticked; each bind restores the checkbox from this list, so state
     * survives row recycling and level changes.
     */
    private List<Long> tagList = new ArrayList<Long>();

    /**
     * Backing list of mSelectedContactsAdapter; that adapter's add and remove calls change it, and
     * save and search read it.
     */
    private List<SortModel> mSelectedContacts = new ArrayList<>();


    /**
     * With no selection the result is RESULT_CANCELED; otherwise one UserDto per selected contact,
     * minus the login user, is posted on the EventBus. Both paths finish this screen. Example:
     * selected [self, A, B] posts an event with two users.
     */
    @OnClick(R.id.tv_save)
    public void save() {

        Intent intent = new Intent();
        if (EmptyUtils.isEmpty(mSelectedContacts)) {
            setResult(Activity.RESULT_CANCELED);
        } else {
            List<UserDto> userIds = new ArrayList<>(mSelectedContacts.size());
            for (SortModel sortModel : mSelectedContacts) {
                // 框选人员需要去掉自身再进行转发操作
                if (sortModel.getUserId() == JtecApplication.getInstance().getLoginUserId()) {
                    continue;
                }
                UserDto user = new UserDto();
                // Contacts store only a relative avatar path, so the media base is prefixed here
                // as in the list rows.
                user.setAvatar("http://media.example:8888//media/" + sortModel.getAvater());
                user.setId(sortModel.getUserId());
                user.setName(sortModel.getName());

                userIds.add(user);
            }
            EventBus.getDefault().post(new TransmitDepartmentEvent(userIds));

            // Closes the contacts screen as well, so both screens close once the event has been
            // posted.
            TransmitContactsActivity.instance.finish();
        }

        finish();
    }

    @OnClick(R.id.back_rl)
    public void back() {
        finish();
    }

    @OnClick(R.id.de_sel_search_rl)
    public void search() {
        if (isFastDoubleClick()) {
            return;
        }
        Intent intent = new Intent(TransmitNewDepartmentActivity.this, TransmitNewDepartmentSearchActivity.class);
        // The selection travels as a JSON object of the form {"users": [...]} under the "users"
        // extra.
        Map<String, Object> map = new HashMap<>();
        map.put("users", mSelectedContacts);
        intent.putExtra("users", JSON.toJSONString(map));
        startActivity(intent);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_work_app_department;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initGui() {
        // Set first so other screens can reach this screen while it is open.
        instance = this;
        pinyinComparator = new DomainComparator();
        Intent intent = getIntent();
        String title = intent.getStringExtra(TransmitNewDepartmentActivity.TITLE_PARAM);
        if (StringUtils.isEmpty(title)) {
            title = getString(R.string.staffChoose);
        }
        tv_title.setText(title);
        String eId = intent.getStringExtra(TransmitNewDepartmentActivity.USERIDS_PARAM);

        List<User> contacts = new ArrayList<>();
        List<Contact> allContact = ContactSyncRepository.getInstance().getAllContacts();
        for (Contact contact : allContact) {
            Long userId = contact.getUserId();
            User user = UserRepository.getInstance().findById(userId);
            // Contacts with no local user row are dropped, so they can never be preselected.
            if (EmptyUtils.isEmpty(user)) {
                continue;
            }
            contacts.add(user);
        }
        List<SortModel> models = filledData(contacts);
        Collections.sort(models, new DomainComparator());
        // Keys are the decimal string of the user id so they match the tokens split from the
        // extra; e.g. "12,34" looks up "12" and "34".
        Map<String, SortModel> modelMap = new HashMap<>();
        for (SortModel model : models) {
            modelMap.put(String.valueOf(model.getUserId()), model);
        }
        // Each comma-separated id must match a synced contact whose user row exists. An unknown id
        // is skipped.
        if (!StringUtils.isEmpty(eId)) {
            String[] ids = eId.trim().split(",");
            for (String id : ids) {
                SortModel sortModel = modelMap.get(id);
                if (sortModel == null) {
                    continue;
                }
                // Both lists are fed: mSelectedContacts puts the person in the strip, and tagList
                // makes their checkbox show as ticked.
                mSelectedContacts.add(sortModel);
                tagList.add(sortModel.getUserId());
            }
        }

        // Root-level departments fill the header list on first show.
        departmentList = DepartmentRepository.getInstance().findFirstLevelByParentId();

        levelList.add(new PerDetailsGroup(getString(R.string.allCompany), 0L));
        // setAdapter reads departmentList and creates headerRcv, which initListenner needs.
        // headerRecycler reads levelList, so both must be filled first.
        setAdapter();
        headerRecycler();
        setSelectedContactsAdapter();
    }

    /**
     * The first call creates the strip adapter over mSelectedContacts; later calls only refresh
     * it.
     */
    private void setSelectedContactsAdapter() {
        if (mSelectedContactsAdapter == null) {
            mSelectedContactsAdapter = new LQRAdapterForRecyclerView<SortModel>(TransmitNewDepartmentActivity.this, mSelectedContacts, R.layout.item_selected_contact_rv) {
                @Override
                public void convert(LQRViewHolderForRecyclerView helper, SortModel item, int position) {

                    ImageLoaderUtil.loadImg(TransmitNewDepartmentActivity.this, (CircleImageView) helper.getView(R.id.ivHeader), "http://media.example:8888//media/" + item.getAvater());

                }
            };
            horRcv.setAdapter(mSelectedContactsAdapter);
        } else {
            mSelectedContactsAdapter.notifyDataSetChanged();
        }

    }

    private void setAdapter() {
        // Inflated without a parent because it is attached below as the list header.
        View personalView = LayoutInflater.from(this).inflate(R.layout.department_header, null);
        headerRcv = personalView.findViewById(R.id.header_lv);
        groupAdapter = new GroupAdapter(departmentList, this);

        if (EmptyUtils.isNotEmpty(headerRcv)) {
            headerRcv.setAdapter(groupAdapter);
        }

        // First-level memberships; the login user is left out here, while the drill-down paths do
        // not filter it.
        List<DepartmentTOUser> departmentTOUsers = DepartmentTOUserRepository.getInstance().findFirstLevel();
        List<User> userByDpId = new ArrayList<>();
        for (int i = 0; i < departmentTOUsers.size(); i++) {
            Long userId = departmentTOUsers.get(i).getUserId();
            // 第一层级排除自身
            if (userId == JtecApplication.getInstance().getLoginUserId()) {
                continue;
            }
            User user = UserRepository.getInstance().findByUserId(userId);
            if (!EmptyUtils.isEmpty(user)) {
                userByDpId.add(user);
            } else {
                continue;
            }
        }
        // filledData returns the members already sorted, which the index-letter logic below relies
        // on.
        SourceDateList = filledData(userByDpId);
        mAdapter = new LQRAdapterForRecyclerView<SortModel>(this, SourceDateList, R.layout.item_remind_cv) {
            @Override
            public void convert(LQRViewHolderForRecyclerView helper, SortModel item, int position) {
                helper.setText(R.id.tvName, item.getName());

                ImageLoaderUtil.loadImg(TransmitNewDepartmentActivity.this, (CircleImageView) helper.getView(R.id.ivHeader), "http://media.example:8888//media/" + item.getAvater());
                if (EmptyUtils.isNotEmpty(item.getPosition())) {
                    TextView tvPosition = helper.getView(R.id.tvPosition);
                    tvPosition.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tvPosition, item.getPosition());
                } else {
                    TextView tvPosition = helper.getView(R.id.tvPosition);
                    tvPosition.setVisibility(View.GONE);
                }
                //每组首项显示首字母索引，同组其它项隐藏
                String currentStr = item.getSortLetters().charAt(0) + "";
                String previewStr = (position - 1) >= 0 ? SourceDateList.get(position - 1).getSortLetters().charAt(0) + "" : "";//获取前一个索引的拼音首字母
                if (!TextUtils.isEmpty(previewStr) && previewStr.equalsIgnoreCase(currentStr)) {//当前首字母和前一个首字母相同，则表示同一个组
                    helper.setViewVisibility(R.id.tvIndex, View.GONE);
                } else {
                    helper.setViewVisibility(R.id.tvIndex, View.VISIBLE);
                    helper.setText(R.id.tvIndex, currentStr);
                }

                // The tag carries the user id so the checked-change listener can read it from the
                // view alone.
                CheckBox cb = helper.getView(R.id.cb);
                cb.setTag(item.getUserId());
                cb.setButtonDrawable(R.drawable.fx_bg_checkbox_blue);
                helper.setViewVisibility(R.id.cb, View.VISIBLE);
                // tagList is set at construction, so in the code shown the checked state always
                // comes from membership.
                if (tagList != null) {
                    cb.setChecked(tagList.contains(item.getUserId()));
                } else {
                    cb.setChecked(false);
                }
                // A row tap toggles the box. setChecked fires onCheckedChanged, which updates
                // tagList, while the strip adapter's add or remove updates mSelectedContacts. New
                // picks go to the front of the strip.
                helper.getView(R.id.root).setOnClickListener(new View.OnClickListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onClick(View v) {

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
                        // The button shows the count, e.g. three picks give the identify text
                        // followed by "(3)", and none give the bare text.
                        mBtnOk.setText(getString(R.string.identify) + (mSelectedContacts.size() > 0 ? "(" + mSelectedContacts.size() + ")" : ""));
                    }
                });

                // The tag is set before setChecked, so a listener left from an earlier bind of
                // this recycled view reads the new id. Since the checked state already matches
                // tagList membership, its add or remove changes nothing.
                cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        Long id = (Long) buttonView.getTag();
                        if (isChecked) {
                            // The contains checks keep each id at most once in tagList.
                            if (!tagList.contains(id)) {
                                tagList.add(id);
                            }
                        } else {
                            if (tagList.contains(id)) {
                                // id is a Long, so this calls remove(Object) and drops the value,
                                // not an index.
                                tagList.remove(id);
                            }
                        }
                    }
                });
            }
        };
        // Keeps the department header from being added a second time.
        if (mAdapter.getHeadersCount() == 0) {
            mAdapter.addHeaderView(personalView);
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(mAdapter.getHeaderAndFooterAdapter());
        }

        // Needs headerRcv, which is set at the top of this method.
        initListenner();
    }

    /**
     * One timestamp shared by search, department taps and breadcrumb taps, so a fast tap on any of
     * them blocks the others too.
     */
    private long mLastClickTime = 0;


    private void initListenner() {
        headerRcv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 避免用户多次快速点击
                if (isFastDoubleClick()) {
                    return;
                }
                Department department = groupAdapter.getItem(position);
                depId = department.getId();
                PerDetailsGroup details = new PerDetailsGroup(department.getName(), depId);
                // Drilling down appends the tapped department to the breadcrumb path.
                levelList.add(details);
                departSelHeaderAdapter.notifyDataSetChanged();
                if (departmentList.size() > 0) {
                    // Clears the list the old GroupAdapter holds before a new adapter over the
                    // child departments replaces it.
                    departmentList.clear();
                }
                List<Department> department1 = DepartmentRepository.getInstance().findByParentId(depId);
                departmentList = department1;
                groupAdapter = new GroupAdapter(departmentList, TransmitNewDepartmentActivity.this);
                headerRcv.setAdapter(groupAdapter);

                // Members of the tapped department; unlike the first level, the login user is not
                // filtered here.
                List<DepartmentTOUser> allByDpId = DepartmentTOUserRepository.getInstance().findByParentId(depId);
                List<User> userByDpId = new ArrayList<>();
                for (int i = 0; i < allByDpId.size(); i++) {
                    Long userId = allByDpId.get(i).getUserId();
                    User user = UserRepository.getInstance().findByUserId(userId);
                    if (!EmptyUtils.isEmpty(user)) {
                        userByDpId.add(user);
                    } else {
                        continue;
                    }
                }
                // Replacing SourceDateList keeps index-letter lookups on the list that mAdapter
                // now shows.
                SourceDateList = filledData(userByDpId);
                mAdapter.setData(SourceDateList);
            }
        });
    }

    /**
     * Maps users to SortModel. The sort letter is the uppercase first character of domain when it
     * is A-Z; otherwise both letter and domain become "#". Examples: "zhang" gives "Z", "3abc" and
     * an empty domain give "#". It needs pinyinComparator, which initGui sets before the first
     * call.
     */
    private List<SortModel> filledData(List<User> contacts) {
        List<SortModel> mSortList = new ArrayList<>();

        for (int i = 0; i < contacts.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(contacts.get(i).getName());
            String domain = contacts.get(i).getDomain();
            if (StringUtils.isEmpty(domain)) {
                sortModel.setSortLetters("#");
                sortModel.setDomain("#");
            } else {
                String sortString = domain.substring(0, 1).toUpperCase();
                sortModel.setDomain(domain);
                // 正则表达式，判断首字母是否是英文字母
                if (sortString.matches("[A-Z]")) {
                    sortModel.setSortLetters(sortString);
                } else {
                    sortModel.setDomain("#");
                    sortModel.setSortLetters("#");
                }
            }

            sortModel.setAvater(contacts.get(i).getAvatar());
            sortModel.setUserId(contacts.get(i).getId());
            sortModel.setPhone(contacts.get(i).getPhone());
            mSortList.add(sortModel);
        }

        // 根据a-z进行排序
        Collections.sort(mSortList, pinyinComparator);
        return mSortList;
    }


    /**
     * Returns true when under 500 ms have passed since the last accepted click; only accepted
     * clicks move the timestamp. Example: clicks at 1000, 1400 and 1600 ms give false, true,
     * false.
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
     * Sets up the horizontal breadcrumb bar; a tap reloads that level's departments and members
     * and drops the deeper entries.
     */
    private void headerRecycler() {

        departSelHeaderAdapter = new DepartSelHeaderAdapter(this, levelList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        headerCompanyRcv.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        headerCompanyRcv.setItemAnimator(new DefaultItemAnimator());
        headerCompanyRcv.setAdapter(departSelHeaderAdapter);
        departSelHeaderAdapter.setOnItemClickListener(new DepartSelHeaderAdapter.OnItemClickListener() {
            @Override
            public void onClick(int posit) {

                //避免用户多次快速点击
                if (isFastDoubleClick()) {
                    return;
                }
                itemId = departSelHeaderAdapter.getItemId(posit);
                //根据点击的部门，更新列表

                List<Department> position = DepartmentRepository.getInstance().findByParentId(itemId);
                // A fresh copy, so the list the header adapter got stays apart from
                // departmentList.
                departmentList = new ArrayList<>();
                departmentList.addAll(position);
                groupAdapter = new GroupAdapter(position, TransmitNewDepartmentActivity.this);
                headerRcv.setAdapter(groupAdapter);

                List<DepartmentTOUser> allByDpId = DepartmentTOUserRepository.getInstance().findByParentId(itemId);
                List<User> userByDpId = new ArrayList<>();
                for (int i = 0; i < allByDpId.size(); i++) {
                    Long userId = allByDpId.get(i).getUserId();
                    User user = UserRepository.getInstance().findByUserId(userId);
                    if (EmptyUtils.isNotEmpty(user)) {
                        userByDpId.add(user);
                    } else {
                        continue;
                    }
                }
                SourceDateList = filledData(userByDpId);
                Collections.sort(SourceDateList, pinyinComparator);
                mAdapter.setData(SourceDateList);

                // 更新头部导航栏
                int max = levelList.size();
                int min = posit + 1;
                int removeId = max - min;
                for (int i = 0; i < removeId; i++) {
                    levelList.remove(levelList.size() - 1);
                }
                departSelHeaderAdapter.notifyDataSetChanged();
            }

            @Override
            public void onLongClick(int posit) {

            }
        });
    }
}
