/*
 * Shows an organisation directory one level at a time. A header ListView of child departments sits
 * above an alphabetically indexed list of the users at the current level, with a horizontal
 * breadcrumb row on top. Tapping a department appends it to the breadcrumb list levelList and
 * reloads both lists for that department's id. Tapping a breadcrumb reloads for its id and trims
 * every later entry. Users are collected from department-to-user rows, converted by filledData and
 * sorted by the domain comparator. Tapping a user opens the caller's own details, or requests
 * another person's details over the web socket before opening their page.
 */
package com.braretia.android.ui.contact.activity;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.model.Department;
import com.braretia.android.db.model.DepartmentTOUser;
import com.braretia.android.db.model.User;
import com.braretia.android.db.repository.DepartmentRepository;
import com.braretia.android.db.repository.DepartmentTOUserRepository;
import com.braretia.android.db.repository.UserRepository;
import com.braretia.android.packet.ActionType;
import com.braretia.android.packet.ResponseCode;
import com.braretia.android.packet.request.PersonDetailDto;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.common.utils.CharacterParser;
import com.braretia.android.ui.common.utils.DomainComparator;
import com.braretia.android.ui.contact.adapter.GroupAdapter;
import com.braretia.android.ui.my.activity.MyDetailsActivity;
import com.braretia.android.ui.my.activity.PersonActivity;
import com.braretia.android.ui.selector.adapter.DepartSelHeaderAdapter;
import com.braretia.android.ui.selector.model.PerDetailsGroup;
import com.braretia.android.ui.widget.contactview.SortModel;
import com.braretia.android.util.ImageLoaderUtil;
import com.braretia.android.ws.ActionListener;
import com.braretia.android.ws.core.WebSocketService;
import com.lqr.adapter.LQRAdapterForRecyclerView;
import com.lqr.adapter.LQRViewHolderForRecyclerView;
import com.lqr.recyclerview.LQRRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DepartmentTestActivity extends BaseActivity {
    @BindView(R.id.main)
    LQRRecyclerView recyclerView;
    private LQRAdapterForRecyclerView<SortModel> mAdapter;
    /**
     * Rows currently handed to mAdapter. convert reads neighbouring rows from this field to place
     * index letters, so every setData call in this class is paired with a new assignment here.
     */
    private List<SortModel> SourceDateList;
    private CharacterParser characterParser;
    private DomainComparator pinyinComparator;
    /**
     * Id of the department last tapped in the header list; it becomes the parent id for the next
     * department and user lookups.
     */
    private Long depId;
    private List<Department> departmentList;
    private GroupAdapter groupAdapter;
    private ListView headerRcv;
    private DepartSelHeaderAdapter departSelHeaderAdapter;
    @BindView(R.id.de_sel_search_rcv)
    RecyclerView recyclerView1;
    /**
     * Breadcrumb path from the root entry (id 0) down to the level on screen; an entry's position
     * equals its depth.
     */
    private List<PerDetailsGroup> levelList = new ArrayList<>();
    private List<SortModel> dateList;
    /**
     * Id taken from the breadcrumb last tapped, used as the parent id for reloading.
     */
    private long itemId;

    @OnClick(R.id.de_sel_search_rl)
    public void search() {
        Intent intent = new Intent(this, DepartmentSearchActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.back_rl)
    public void back() {
        finish();
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_department_test;
    }

    @Override
    protected void initData() {

    }

    private LQRAdapterForRecyclerView<Department> mHeaderAdapter;

    @Override
    protected void initGui() {
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new DomainComparator();
        // The first screen uses dedicated first-level queries for both departments and users
        // rather than a parent-id lookup.
        departmentList = DepartmentRepository.getInstance().findFirstLevelByParentId();
        // The root breadcrumb carries id 0, so tapping it later reloads through findByParentId(0).
        levelList.add(new PerDetailsGroup(DepartmentTestActivity.this.getString(R.string.allCompany), 0L));
        // setAdapter must run before headerRecycler, because it creates headerRcv, groupAdapter
        // and mAdapter, which the breadcrumb click handler uses.
        setAdapter();
        headerRecycler();
    }

    /**
     * 顶部recyclerView
     */
    private void headerRecycler() {
        departSelHeaderAdapter = new DepartSelHeaderAdapter(DepartmentTestActivity.this, levelList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(DepartmentTestActivity.this);
        recyclerView1.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView1.setItemAnimator(new DefaultItemAnimator());
        recyclerView1.setAdapter(departSelHeaderAdapter);
        departSelHeaderAdapter.setOnItemClickListener(new DepartSelHeaderAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // The id returned for this breadcrumb is the parent id for both the department
                // query and the user query below.
                itemId = departSelHeaderAdapter.getItemId(position);
                //根据id查询底下部门
                List<Department> departmentList = DepartmentRepository.getInstance().findByParentId(itemId);
                // The field gets its own list, while the new GroupAdapter is built on the query
                // result itself.
                DepartmentTestActivity.this.departmentList = new ArrayList<>();
                DepartmentTestActivity.this.departmentList.addAll(departmentList);
                groupAdapter = new GroupAdapter(departmentList, DepartmentTestActivity.this);
                headerRcv.setAdapter(groupAdapter);

                //根据id查询底下人员
                List<DepartmentTOUser> departmentTOUserList = DepartmentTOUserRepository.getInstance().findByParentId(itemId);
                // Mapping rows whose user id has no stored user are skipped, so the list can be
                // shorter than the mapping rows.
                List<User> list = new ArrayList<>();
                for (int j = 0; j < departmentTOUserList.size(); j++) {
                    Long userId = departmentTOUserList.get(j).getUserId();
                    User user = UserRepository.getInstance().findByUserId(userId);
                    if (EmptyUtils.isNotEmpty(user)) {
                        list.add(user);
                    }
                }
                SourceDateList = filledData(list);
                // 根据a-z进行排序源数据
                Collections.sort(SourceDateList, pinyinComparator);
                mAdapter.setData(SourceDateList);
                // Keeps entries 0..position. Example: path [root, A, B, C] has len 4, and a tap on
                // A (position 1) loops 4 - 2 = 2 times, removing C and then B to leave [root, A].
                // Tapping the last entry removes nothing.
                int len = levelList.size();
                for (int i = 0; i < len - (position + 1); i++) {
                    levelList.remove(levelList.size() - 1);
                }
                //刷新顶部recyclerView
                departSelHeaderAdapter.notifyDataSetChanged();
            }

            @Override
            public void onLongClick(int position) {

            }
        });
    }

    private void setAdapter() {
        // Inflated without a parent and later added to mAdapter as a header row, so the department
        // ListView scrolls together with the user list.
        View headerView = LayoutInflater.from(this).inflate(R.layout.department_header, null);
        headerRcv = (ListView) headerView.findViewById(R.id.header_lv);
        groupAdapter = new GroupAdapter(departmentList, this);
        if (EmptyUtils.isNotEmpty(headerRcv)) {
            headerRcv.setAdapter(groupAdapter);
        }
        // Initial users come from the first-level mapping rows; unknown user ids are dropped, as
        // in the other loaders.
        List<DepartmentTOUser> departmentTOUserList = DepartmentTOUserRepository.getInstance().findFirstLevel();
        List<User> list = new ArrayList<>();
        for (int j = 0; j < departmentTOUserList.size(); j++) {
            Long userId = departmentTOUserList.get(j).getUserId();
            User user = UserRepository.getInstance().findByUserId(userId);
            if (!EmptyUtils.isEmpty(user)) {
                list.add(user);
            }
        }
        SourceDateList = filledData(list);
        mAdapter = new LQRAdapterForRecyclerView<SortModel>(this, SourceDateList, R.layout.item_contact_cv) {
            @Override
            public void convert(LQRViewHolderForRecyclerView helper, SortModel item, int position) {
                helper.setText(R.id.tvName, item.getName());
                // The image address is a fixed media base with the row's stored avatar value
                // appended.
                ImageLoaderUtil.loadImg(DepartmentTestActivity.this, (CircleImageView) helper.getView(R.id.ivHeader), "http://media.example:8888//media/" + item.getAvater());
                if (EmptyUtils.isNotEmpty(item.getPosition())) {
                    helper.getView(R.id.tvPosition).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tvPosition, item.getPosition());
                } else {
                    helper.getView(R.id.tvPosition).setVisibility(View.GONE);
                }


                // Index rule: row 0 always shows its letter, and any other row shows it only when
                // the previous row's first sort letter differs, ignoring case. With letters A, A,
                // B the index appears on rows 0 and 2.
                String lastName = "";
                //索引首字母
                String firstName = "";
                // filledData always sets a one-character sort letter, either "#" or A–Z, so
                // charAt(0) has a character to read.
                firstName = item.getSortLetters().charAt(0) + "";
                if (position == 0) {
                    lastName = firstName;
                } else {
                    // 与上一项首字母不同时才显示索引
                    if (!(SourceDateList.get(position - 1).getSortLetters().charAt(0) + "").equalsIgnoreCase(firstName)) {
                        lastName = firstName;
                    }
                    if (position + 1 < SourceDateList.size() - 1) {
                        String nextName = SourceDateList.get(position + 1).getSortLetters().charAt(0) + "";
                    }
                }

                if (TextUtils.isEmpty(lastName)) {
                    helper.setViewVisibility(R.id.tvIndex, View.GONE);
                } else {
                    helper.setViewVisibility(R.id.tvIndex, View.VISIBLE);
                    helper.setText(R.id.tvIndex, firstName);
                }
                helper.getView(R.id.root).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isFastDoubleClick()) {
                            return;
                        }
                        // Rows with a null or zero user id ignore taps.
                        if (EmptyUtils.isNotEmpty(item.getUserId()) && item.getUserId() != 0L) {
                            Long loginUserId = JtecApplication.getInstance().getLoginUserId();
                            //个人信息
                            if (Long.valueOf(loginUserId).equals(item.getUserId())) {
                                Intent intent = new Intent(DepartmentTestActivity.this, MyDetailsActivity.class);
                                startActivity(intent);
                            } else {
                                PersonDetailDto personDetailDto = new PersonDetailDto();
                                personDetailDto.setId(String.valueOf(item.getUserId()));
                                // On success, PersonActivity gets the reply payload as "response"
                                // along with the user id. On error it still opens, but with only
                                // the user id.
                                WebSocketService.instance.sendMessage(ActionType.PERSON_DETAILS, personDetailDto, new ActionListener() {
                                    @Override
                                    public void onSuccess(String payload) {
                                        Intent intent = new Intent(DepartmentTestActivity.this, PersonActivity.class);
                                        intent.putExtra("userId", item.getUserId());
                                        intent.putExtra("response", payload);
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onError(ResponseCode responseCode, String msg) {
                                        Intent intent = new Intent(DepartmentTestActivity.this, PersonActivity.class);
                                        intent.putExtra("userId", item.getUserId());
                                        startActivity(intent);
                                    }
                                });
                            }
                        }
                    }
                });
            }
        };
        // The header is added only if this adapter has none yet.
        if (mAdapter.getHeadersCount() == 0) {
            mAdapter.addHeaderView(headerView);
        }
        if (recyclerView != null) {
            // The recycler gets the wrapping adapter that renders the header row, not mAdapter
            // itself.
            recyclerView.setAdapter(mAdapter.getHeaderAndFooterAdapter());
        }
        // Runs last because the listener is attached to headerRcv, which exists only after the
        // header view is inflated above.
        initListenner();
    }

    private void initListenner() {
        headerRcv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // groupAdapter is the adapter currently on headerRcv, so position indexes the
                // departments on screen.
                Department department = groupAdapter.getItem(position);
                depId = department.getId();
                levelList.add(new PerDetailsGroup(department.getName(), depId));
                //刷新顶部RecyclerView
                departSelHeaderAdapter.notifyDataSetChanged();
                //更新当前列表
                departmentList.clear();
                departmentList = DepartmentRepository.getInstance().findByParentId(depId);
                groupAdapter = new GroupAdapter(departmentList, DepartmentTestActivity.this);
                headerRcv.setAdapter(groupAdapter);
                List<DepartmentTOUser> departmentTOUserList = DepartmentTOUserRepository.getInstance().findByParentId(depId);
                List<User> list = new ArrayList<>();
                for (int j = 0; j < departmentTOUserList.size(); j++) {
                    Long userId = departmentTOUserList.get(j).getUserId();
                    User user = UserRepository.getInstance().findByUserId(userId);
                    if (!EmptyUtils.isEmpty(user)) {
                        list.add(user);
                    }
                }
                // filledData returns rows already sorted, so they reach the adapter in index
                // order.
                SourceDateList = filledData(list);
                mAdapter.setData(SourceDateList);
            }
        });

    }

    /**
     * Turns users into SortModel rows, copying name, avatar, id and phone, and uses the domain to
     * pick the index letter. Example: domain "zhang" gives letter "Z" and keeps "zhang" as domain.
     * An empty domain, or one beginning with "3", gives "#" for both letter and domain. The rows
     * are sorted with pinyinComparator before being returned.
     */
    private List<SortModel> filledData(List<User> date) {
        List<SortModel> mSortList = new ArrayList<>();
        for (int i = 0; i < date.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(date.get(i).getName());
            String pinyin = date.get(i).getDomain();
            if (StringUtils.isEmpty(pinyin)) {
                sortModel.setSortLetters("#");
                sortModel.setDomain("#");
            } else {
                //截取字符串第一位并转为大写
                String firstDomain = pinyin.substring(0, 1).toUpperCase();
                //判断是否为字母
                if (firstDomain.matches("[A-Z]")) {
                    sortModel.setDomain(pinyin);
                    sortModel.setSortLetters(firstDomain);
                } else {
                    sortModel.setDomain("#");
                    sortModel.setSortLetters("#");
                }
            }
            sortModel.setAvater(date.get(i).getAvatar());
            sortModel.setUserId(date.get(i).getId());
            sortModel.setPhone(date.get(i).getPhone());
            mSortList.add(sortModel);
        }
        Collections.sort(mSortList, pinyinComparator);
        return mSortList;
    }

    private long mLastClickTime = 0;
    private final int SPACE_TIME = 500;

    /**
     * Returns true when the call comes within 500 ms of the last accepted click, measured with
     * elapsedRealtime. Rejected calls do not move mLastClickTime. For example, if a click is
     * accepted at 1000 ms, a tap at 1300 ms is rejected (300 ≤ 500) and a tap at 1600 ms is
     * accepted (600 > 500). A gap of exactly 500 ms counts as a double click.
     */
    public boolean isFastDoubleClick() {
        long time = SystemClock.elapsedRealtime();
        long timeD = time - mLastClickTime;
        if (timeD <= SPACE_TIME) {
            return true;
        }
        mLastClickTime = time;
        return false;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }
}
