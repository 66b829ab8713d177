/*
 * Shows the checked members of group gid in a letter-sorted list, filters it live as search text
 * changes, and on a tap fetches that member's details before opening a detail screen. initGui
 * loads the members, turns them into users with GetGroupData, then into SortModel rows with
 * filledData, sorts them with DomainComparator and binds a GroupCheckAdapter that also receives
 * the group owner. friendList holds the full sorted rows. filterData and onResume both read or
 * replace it, and both use the listView and adapter that initGui creates. onResume reloads the
 * rows each time and finishes the screen when none remain.
 */
package com.braretia.android.ui.group.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.model.Members;
import com.braretia.android.db.model.User;
import com.braretia.android.db.repository.chat.GroupRepository;
import com.braretia.android.db.repository.chat.MembersReposity;
import com.braretia.android.packet.ActionType;
import com.braretia.android.packet.ResponseCode;
import com.braretia.android.packet.request.PersonDetailDto;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.common.utils.CharacterParser;
import com.braretia.android.ui.common.utils.DomainComparator;
import com.braretia.android.ui.common.utils.GetGroupData;
import com.braretia.android.ui.group.adapter.GroupCheckAdapter;
import com.braretia.android.ui.my.activity.MyDetailsActivity;
import com.braretia.android.ui.my.activity.PersonActivity;
import com.braretia.android.ui.widget.contactview.ClearEditText;
import com.braretia.android.ui.widget.contactview.SortModel;
import com.braretia.android.ws.ActionListener;
import com.braretia.android.ws.core.WebSocketService;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GroupCheckActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    private ListView listView;
    private GroupCheckAdapter adapter;//ListView适配器
    private List<SortModel> friendList = new ArrayList<>();
    private CharacterParser characterParser;
    private List<Members> membersList;
    private List<User> userList;
    private DomainComparator userComparator;
    private long gid;
    private long owner;
    private KProgressHUD hud;
    @BindView(R.id.filter_edit)
    ClearEditText mClearEditText;

    @OnClick(R.id.back_rl)
    public void back() {
        finish();
    }


    @Override
    protected void initGui() {
        userComparator = new DomainComparator();
        characterParser = CharacterParser.getInstance();
        // With no "gid" extra the id is 0, and the queries below run for that id.
        gid = getIntent().getLongExtra("gid", 0);
        membersList = MembersReposity.getInstance().findMembersCheckedById(gid);
        if(EmptyUtils .isEmpty(membersList) && membersList.size() != 0){
            ToastUtils.showShort("无数据");
        }else {
            userList = GetGroupData.getUserDomain(membersList);
            friendList = this.filledData(userList);
            Collections.sort(friendList, userComparator);
            // The result of findByGroupId is dereferenced directly, so a local group row for gid
            // must exist or this throws.
            owner = GroupRepository.getInstance().findByGroupId(gid).getOwner();
            listView = (ListView) findViewById(R.id.check_lv);
            adapter = new GroupCheckAdapter(GroupCheckActivity.this, owner,friendList);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(this);
        }

    }

    @Override
    protected void initData() {
        //搜索
        mClearEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only a hardware Enter key event is consumed here, so it triggers no further
                // editor action. A soft-keyboard action arrives with a null event and returns
                // false.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                }
                return false;
            }
        });
        //根据输入框输入值的改变来过滤搜索
        mClearEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering runs on every edit, so the list follows the typed text character by
                // character.
                filterData(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //搜索
        mClearEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                //点击搜索键
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_UP)) {

                    return true;
                }
                return false;

            }
        });
    }

    /**
     * 根据输入框中的值来过滤数据并更新ListView
     *
     * @param filterStr
     */
    private void filterData(String filterStr) {
        // For empty text the full friendList object itself is used and then sorted in place;
        // otherwise a new list collects the matches.
        List<SortModel> filterDateList = new ArrayList<SortModel>();

        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = friendList;
        } else {
            filterDateList.clear();
            for (SortModel sortModel : friendList) {
                String name = sortModel.getName();
                // A row matches if its name contains the text (case-sensitive) or if the
                // CharacterParser spelling of the name starts with it. For example, the filter
                // "ann" matches the name "Joanna" through contains.
                if (name.contains(filterStr) || characterParser.getSelling(name).startsWith(filterStr)) {
                    filterDateList.add(sortModel);
                }
            }
        }


        // 根据a-z进行排序
        Collections.sort(filterDateList, userComparator);
        // An empty result gets a new adapter set on the list. A non-empty result is pushed into
        // the existing adapter.
        if(EmptyUtils .isEmpty(filterDateList) || filterDateList.size() == 0){
            adapter = new GroupCheckAdapter(GroupCheckActivity.this,owner, filterDateList);
            listView.setAdapter(adapter);
        }else {
            adapter.updateListView(filterDateList);
        }

    }

    /**
     * 为ListView填充数据
     *
     * @param date
     * @return
     */
    private List<SortModel> filledData(List<User> date) {
        // Each User becomes one SortModel. Its section letter comes from the first character of
        // domain, uppercased. For example, "bob" gives letter "B" with domain "bob" kept, while
        // "9x", "" or null give "#" for both letter and domain.
        List<SortModel> mSortList = new ArrayList<SortModel>();

        for (int i = 0; i < date.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(date.get(i).getName());
            String domain = date.get(i).getDomain();
            if(StringUtils.isEmpty(domain)){
                sortModel.setSortLetters("#");
                sortModel.setDomain("#");
            }else {
                // The domain is non-empty here, so taking the first character cannot go out of
                // range.
                String sortString = domain.substring(0, 1).toUpperCase();
                // 正则表达式，判断首字母是否是英文字母
                if (sortString.matches("[A-Z]")) {
                    sortModel.setDomain(domain);
                    sortModel.setSortLetters(sortString);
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
        return mSortList;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_group_check;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The members are queried again so changes made on other screens show on return. An empty
        // result shows a toast and closes this screen.
        membersList = MembersReposity.getInstance().findMembersCheckedById(gid);
        if (EmptyUtils.isEmpty(membersList) || membersList.size() == 0) {
            ToastUtils.showShort("无此数据");
            finish();
        } else {
            userList = GetGroupData.getUserDomain(membersList);
            friendList = this.filledData(userList);
            Collections.sort(friendList, new DomainComparator());
            // The adapter built in initGui is reused. The rows are swapped in and not rebuilt.
            adapter.updateListView(friendList);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SortModel sortModel = adapter.getItem(position);
        // Any spinner still showing from an earlier tap is dismissed first, so only one is ever on
        // screen.
        if(hud != null){
            hud.dismiss();
        }
        hud = KProgressHUD.create(GroupCheckActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setSize(110, 110)
                .show();
        PersonDetailDto personDetailDto = new PersonDetailDto();
        // The user id is sent as a decimal string in the PERSON_DETAILS request.
        personDetailDto.setId(sortModel.getUserId() + "");
        WebSocketService.instance.sendMessage(ActionType.PERSON_DETAILS, personDetailDto, new ActionListener() {
            @Override
            public void onSuccess(String tag) {
                hud.dismiss();
                // The logged-in user's own row opens MyDetailsActivity. Any other row opens
                // PersonActivity with the id and the response text tag.
                if (sortModel.getUserId().longValue() == JtecApplication.getInstance().getLoginUserId()) {
                    //跳到我的详细信息
                    Intent intent = new Intent(GroupCheckActivity.this, MyDetailsActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(GroupCheckActivity.this, PersonActivity.class);
                    intent.putExtra("userId", sortModel.getUserId());
                    intent.putExtra("response", tag);
                    startActivity(intent);
                }
            }

            @Override
            public void onError(ResponseCode code, String message) {
                hud.dismiss();
                // Opening still proceeds on error. PersonActivity then gets the userId but no
                // "response" extra.
                if (sortModel.getUserId().longValue() == JtecApplication.getInstance().getLoginUserId()) {
                    //跳到我的详细信息
                    Intent intent = new Intent(GroupCheckActivity.this, MyDetailsActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(GroupCheckActivity.this, PersonActivity.class);
                    intent.putExtra("userId", sortModel.getUserId());
                    startActivity(intent);
                }
            }
        });
    }
}
