/*
 * Lets the user pick contacts, either to start a new group chat or to add them to an existing
 * group. initGui loads every synced contact on an IO thread and turns each one into a sorted
 * SortModel row with filledData. It reads the intent extras to decide which rows start
 * preselected, then builds the list adapter on the main thread. The search box re-filters the same
 * rows through filterData. The adapter is given exitingMembers and addList, and showCheckImage,
 * addHSV and deleteImage keep the selection, the avatar strip and the confirm label in step. save
 * turns exitingMembers into MembersBean objects and either opens CreateGroupActivity or adds them
 * to the group in place.
 */
package com.braretia.android.ui.selector.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.model.Contact;
import com.braretia.android.db.model.Group;
import com.braretia.android.db.model.Members;
import com.braretia.android.db.model.User;
import com.braretia.android.db.repository.ContactSyncRepository;
import com.braretia.android.db.repository.UserRepository;
import com.braretia.android.db.repository.chat.GroupRepository;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.chat.utils.utils.ImageMosaic;
import com.braretia.android.ui.common.utils.CharacterParser;
import com.braretia.android.ui.common.utils.DomainComparator;
import com.braretia.android.ui.common.utils.GetGroupData;
import com.braretia.android.ui.group.activity.CreateGroupActivity;
import com.braretia.android.ui.selector.groupdto.GroupDto;
import com.braretia.android.ui.selector.utils.GroupUitls;
import com.braretia.android.ui.widget.contactview.ClearEditText;
import com.braretia.android.ui.widget.contactview.SortModel;
import com.braretia.android.ui.workspace.adapter.GroupSelectMembersAdapter;
import com.braretia.android.util.ImageLoaderUtil;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class GroupAddMembersActivity extends BaseActivity {
    public final static String EXTRA_RESULT = "select_users";
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.tv_save)
    TextView tv_checked;
    @BindView(R.id.linearLayoutMenu)
    LinearLayout menuLinerLayout;//图标列表
    @BindView(R.id.horizonMenu)
    HorizontalScrollView _chooseUserHSV;//图标列表
    @BindView(R.id.list)
    ListView listView;
    private CharacterParser characterParser;
    /**
     * Every contact row, filled in by the background load in initGui; filterData and refreshList
     * both read from it.
     */
    private List<SortModel> friendList;
    private GroupSelectMembersAdapter contactAdapter;
    /**
     * Taken from the single extra; when it is non-zero, the confirm label shows one fewer than
     * exitingMembers holds, leaving out the chat partner preselected at load time.
     */
    private int single;
    /**
     * Read from the gropId extra; 0 means no existing group, so save goes down the create path
     * instead.
     */
    private long groupId;
    private KProgressHUD hud;
    /**
     * The members picked so far; save builds its member list from exactly these entries, and an
     * empty list blocks saving.
     */
    private List<SortModel> exitingMembers= new ArrayList<>();
    /**
     * Rows marked as already present when the screen opens (existing group members, the chat
     * partner and the logged-in user); it is only handed to the adapter.
     */
    private List<SortModel> addList= new ArrayList<>();
    /**
     * Set during the load; it decides whether save opens CreateGroupActivity or adds members to
     * groupId.
     */
    protected boolean isCreatingNewGroup;
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void initGui() {
        ClearEditText hs = (ClearEditText) findViewById(R.id.filter_edit);
        hs.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Consumes the Enter key from the editor action so the search box does nothing
                // special on it; every other action falls through to the default handling.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                }
                return false;
            }
        });
        characterParser = CharacterParser.getInstance();
        //数据库查询数据
        hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setCornerRadius(5).setSize(110, 110).setLabel("加载中").setCancellable(false).show();
        // Database reads run on Schedulers.io(); the fields set inside (friendList, groupId,
        // single, addList, exitingMembers, isCreatingNewGroup) are only read by the UI once the
        // single onNext reaches the main thread.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                List<User> list = new ArrayList<>();
                List<Contact> contact = ContactSyncRepository.getInstance().getAllContacts();
                for (Contact cot : contact) {
                    // Contacts whose user record cannot be found locally are skipped, so they
                    // never appear as rows.
                    User user = UserRepository.getInstance().findById(cot.getUserId());
                    if (EmptyUtils.isEmpty(user)) {
                        continue;
                    }
                    list.add(user);
                }
                friendList = filledData(list);
                Collections.sort(friendList, new DomainComparator() {});
                // Keyed by the user id as a string, so the member and account ids read below
                // resolve to the very SortModel instances shown in the list.
                Map<String, SortModel> objectMap = new HashMap<>();
                for (SortModel sortModel : friendList) {
                    objectMap.put(String.valueOf(sortModel.getUserId()), sortModel);
                }
                //群聊创建人开始默认会选中关系
                groupId = getIntent().getLongExtra("gropId", 0);
                long account = getIntent().getLongExtra("userId", 0);
                single= getIntent().getIntExtra("single",0);
                //群聊来的搜索群成员添加 群聊上邀请/直聊上加人
                if (groupId != 0) {
                    Group group = GetGroupData.getOneGrop(groupId);
                    isCreatingNewGroup = false;
                    if (group != null) {
                        List<Members> members = GetGroupData.getMembersList(groupId);
                        //遍历已有人员 选中要展示的人
                        for (int i = 0; i < members.size(); i++){
                            addList.add(objectMap.get(String.valueOf(members.get(i).getUserId())));
                        }
                        // The logged-in user is also marked present, so they show as already in
                        // the group.
                        addList.add(objectMap.get(String.valueOf(JtecApplication.getInstance().getLoginUser().getId())));
                    }
                } else {
                    //直聊来的邀请群员
                    if (account != 0) {
                        isCreatingNewGroup = true;
                        //直聊加人时，此时自己肯定是该组织人员，所以无下面需要判断
                        //成员信息
                        User user = UserRepository.getInstance().findById(account);
                        addList.add(objectMap.get(String.valueOf(account)));
                        addList.add(objectMap.get(String.valueOf(JtecApplication.getInstance().getLoginUser().getId())));
                        //群成员数据初始化
                        GroupDto.MembersBean bean =new GroupDto.MembersBean();
                        bean.setUsername(user == null ? null : user.getName());
                        bean.setId(account);
                        //1--私聊转群聊 oathers--正常
                        if(single!=0 && user != null){
                            SortModel sortModel = new SortModel();
                            sortModel.setAvater(user.getAvatar());
                            sortModel.setName(user.getName());
                            sortModel.setPhone(user.getPhone());
                            sortModel.setPosition(user.getPosition());
                            sortModel.setUserId(user.getId());
                            String sortLetter = user.getDomain();
                            if(StringUtils.isEmpty(sortLetter)){
                                sortModel.setSortLetters("#");
                            }else{
                                String sortString = sortLetter.substring(0, 1).toUpperCase();
                                // 正则表达式，判断首字母是否是英文字母
                                if (sortString.matches("[A-Z]")) {
                                    sortModel.setSortLetters(sortString);
                                } else {
                                    sortModel.setSortLetters("#");
                                }
                            }
                            exitingMembers.add(sortModel);
                        }
                    } else {
                        //直接创建群聊
                        addList.add(objectMap.get(String.valueOf(JtecApplication.getInstance().getLoginUser().getId())));
                        isCreatingNewGroup = true;
                    }
                }
                // The emitted value carries no data; it only tells the main-thread consumer that
                // loading has finished.
                emitter.onNext(1);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Builds the adapter from the full list and then closes the spinner.
                refreshList(friendList);
                if (EmptyUtils.isNotEmpty(hud)) {
                    hud.dismiss();
                }
            }
        });
        //根据输入框输入值的改变来过滤搜索
        hs.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int befor, int count) {
                // Re-filters on every keystroke, so clearing the box restores the full list.
                filterData(s.toString());
            }

            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });
        hs.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Swallows the Enter key release so it does not reach the view's default key
                // handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    //处理事件
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fx_activity_group_create;
    }

    @Override
    protected void initData() {

    }

    //根据输入框中的值来过滤数据，并更新ListView
    private void filterData(String filterStr) {
        List<SortModel> filterDataList = new ArrayList<>();
        if (TextUtils.isEmpty(filterStr)) {
            filterDataList = friendList;
        } else {
            filterDataList.clear();
            for (SortModel sortModel : friendList) {
                String name = sortModel.getName();
                if (name.contains(filterStr) || characterParser.getSelling(name).startsWith(filterStr)) {
                    filterDataList.add(sortModel);
                }
            }
        }

        // 根据a-z进行排序
        Collections.sort(filterDataList, new DomainComparator() {});
        if(filterDataList==null||filterDataList.size()==0){
            contactAdapter = new GroupSelectMembersAdapter(this,filterDataList, exitingMembers, addList);
            listView.setAdapter(contactAdapter);
        }else{
            contactAdapter = new GroupSelectMembersAdapter(this,filterDataList, exitingMembers, addList);
            listView.setAdapter(contactAdapter);
        }
    }

    /**
     * Swaps in a fresh adapter over the given rows and the two shared selection lists.
     */
    private void refreshList(List<SortModel> friendList) {
        contactAdapter = new GroupSelectMembersAdapter(this,friendList, exitingMembers, addList);
        listView.setAdapter(contactAdapter);
    }

    /**
     * Adds a row to the selection unless that same row, or another row with the same user id, is
     * already there. For example, a second SortModel for user 42 is ignored if one for user 42 is
     * already present.
     */
    public void showCheckImage(SortModel sortModel) {
        if(exitingMembers.contains(sortModel)){
            return;
        }
        for (SortModel sortModel1 : exitingMembers) {
            if(sortModel1.getUserId().equals(sortModel.getUserId())){
                return;
            }
        }
        exitingMembers.add(sortModel);
    }

    /**
     * Adds a 120x120 avatar with 6px margins to the top strip for a selected row. Each avatar view
     * is tagged with its SortModel, and an existing tag match returns early, so a row gets at most
     * one avatar. A null avatar falls back to the default head image; otherwise the path goes
     * through ImageMosaic.getAddUrl before loading. The search icon is hidden once something is
     * selected, and the confirm label shows the count.
     */
    public void addHSV(String avater, SortModel sortModel) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(120, 120, 1);
        final View chooseUser = LayoutInflater.from(this).inflate(R.layout.fx_item_avatar, null);
        ImageView _avatarImg = (ImageView) chooseUser.findViewById(R.id.iv_avatar);
        params.setMargins(6, 6, 6, 6);
        if (EmptyUtils.isNotEmpty(menuLinerLayout.findViewWithTag(sortModel))) {
            return;
        }
        chooseUser.setTag(sortModel);
        if (avater == null) {
            _avatarImg.setImageResource(R.drawable.d_per_header);
        } else {
            String username = ImageMosaic.getAddUrl(avater);
            ImageLoaderUtil.loadImg(this,_avatarImg, username);
        }
        if (EmptyUtils.isNotEmpty(chooseUser)) {
            menuLinerLayout.addView(chooseUser, params);
        }
        if (EmptyUtils.isNotEmpty(exitingMembers) && iv_search.getVisibility() == View.VISIBLE) {
            iv_search.setVisibility(View.GONE);
        }
        // With single set, one is subtracted for the preselected chat partner. For example,
        // partner plus two picks gives 3 entries and a label of 2.
        if(single!=0){
            int size =exitingMembers.size()-1;
            tv_checked.setText("确定("+size+")");
        }else{
            tv_checked.setText("确定("+exitingMembers.size()+")");
        }
        // Scrolling to the right end after a 100 ms delay gives the layout pass a chance to
        // include the new avatar first; runOnUiThread is needed because TimerTask runs on the
        // timer's own thread.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                GroupAddMembersActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        _chooseUserHSV.fullScroll(View.FOCUS_RIGHT);
                    }
                });
            }
        }, 100);
    }

    /**
     * Recomputes the confirm count from exitingMembers as it stands, using the same single rule as
     * addHSV. It shows the search icon again when nothing is selected.
     */
    public void deleteImage(SortModel choseUser) {
        if(single!=0){
            int size =exitingMembers.size()-1;
            tv_checked.setText("确定("+size+")");
        }else{
            tv_checked.setText("确定("+exitingMembers.size()+")");
        }
        if(exitingMembers.size()<1&& iv_search.getVisibility()== View.GONE){
            iv_search.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.tv_save)
    public void save() {
        // An empty selection only shows a toast; otherwise both paths send one MembersBean per
        // selected row, holding its user id and name.
        if(exitingMembers.size()==0){
            Toast.makeText(this,"请选择好友",Toast.LENGTH_LONG).show();
        }else{
            if (isCreatingNewGroup) {
                List<GroupDto.MembersBean> memberList=new ArrayList<>();
                for (SortModel sortModel : exitingMembers) {
                    GroupDto.MembersBean bean =new GroupDto.MembersBean();
                    bean.setId(sortModel.getUserId());
                    bean.setUsername(sortModel.getName());
                    memberList.add(bean);
                }
                creatGroupNew(memberList);
            } else {
                List<GroupDto.MembersBean> memberList=new ArrayList<>();
                for (SortModel sortModel : exitingMembers) {
                    GroupDto.MembersBean bean =new GroupDto.MembersBean();
                    bean.setId(sortModel.getUserId());
                    bean.setUsername(sortModel.getName());
                    memberList.add(bean);
                }
                //添加成员到已有群
                existsGroupAddMembers(memberList);
            }
        }
    }
    //把用户转换为排序数据
    private List<SortModel> filledData(List<User> list) {
        List<SortModel> sortModels = new ArrayList<>();
        //填充数据
        for (int i = 0; i < list.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(list.get(i).getName());
            String sortLetter = list.get(i).getDomain();
            if (StringUtils.isEmpty(sortLetter)) {
                sortModel.setSortLetters("#");
                sortModel.setDomain("#");
            } else {
                String sortString = sortLetter.substring(0, 1).toUpperCase();
                // 正则表达式，判断首字母是否是英文字母
                if (sortString.matches("[A-Z]")) {
                    sortModel.setDomain(sortLetter);
                    sortModel.setSortLetters(sortString);
                } else {
                    sortModel.setDomain("#");
                    sortModel.setSortLetters("#");
                }
            }
            sortModel.setAvater(list.get(i).getAvatar());
            sortModel.setUserId(list.get(i).getId());
            sortModel.setName(list.get(i).getName());
            sortModel.setPhone(list.get(i).getPhone());
            sortModels.add(sortModel);
        }

        return sortModels;

    }
    /**
     * Hands the chosen members to CreateGroupActivity under the member extra and closes this
     * screen, so going back skips the picker.
     */
    private void creatGroupNew(List<GroupDto.MembersBean> members) {
        Intent intent = new Intent(this, CreateGroupActivity.class);
        intent.putExtra("member", (members).toArray());
        startActivity(intent);
        finish();

    }
    /**
     * desc:向已有群中添加成员
     */
    private void existsGroupAddMembers(List<GroupDto.MembersBean> members) {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在加人...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        Group group = GetGroupData.getOneGrop(groupId);
        // group from getOneGrop is null when groupId does not refer to a group that is stored
        // locally; then adding stops with a failure message.
        if (group == null) {
            progressDialog.dismiss();
            Toast.makeText(getApplicationContext(), "添加失败 ...", Toast.LENGTH_SHORT).show();
            return;
        }
        // The group id is passed as a string. The callbacks use runOnUiThread, so dismissing the
        // dialog, showing toasts and finishing run on the main thread whatever thread reports
        // back.
        GroupUitls.addMembersToGroup(group.getGroupId() + "", members,group, new GroupUitls.CallBack() {
            @Override
            public void onSuccess() {
                //成功后改变本地数据库群成员信息及更新ui
                GetGroupData.existsGroupAddMember(groupId, members);
                // The local count grows by the number sent; for example, a userCnt of 5 with 2
                // members added becomes 7, and that is then written through GroupRepository.
                group.setUserCnt(group.getUserCnt()+members.size());
                GroupRepository.getInstance().updateAddMember(group);
                GroupAddMembersActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        GroupAddMembersActivity.this.finish();
                    }
                });
            }

            @Override
            public void onError() {
                GroupAddMembersActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        Toast.makeText(getApplicationContext(), "添加失败 ...", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }
    @OnClick(R.id.add_new_fir_rl)
    public void back(){
        finish();
    }
}
