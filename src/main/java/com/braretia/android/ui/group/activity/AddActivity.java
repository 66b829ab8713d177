/*
 * Lets the user pick people from the locally stored contacts and hands the picked set back to the
 * calling screen as JSON. initGui loads each contact's user record on an io thread, turns the
 * records into SortModel rows sorted by domain letter, and marks people listed in the "user" extra
 * as already picked. It then shows the list on the main thread. exitingMembers and addList are
 * passed by reference into every AddAdapter it builds. The public methods showCheckImage, addHSV
 * and deleteImage change exitingMembers and the avatar strip, and save turns exitingMembers into
 * UserDto JSON under the key "users".
 */
package com.braretia.android.ui.group.activity;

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
import com.braretia.android.packet.response.body.AddDto;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.chat.utils.utils.ImageMosaic;
import com.braretia.android.ui.common.utils.CharacterParser;
import com.braretia.android.ui.common.utils.DomainComparator;
import com.braretia.android.ui.group.adapter.AddAdapter;
import com.braretia.android.ui.widget.contactview.ClearEditText;
import com.braretia.android.ui.widget.contactview.SortModel;
import com.braretia.android.ui.workspace.activity.WorkAppChoiceDepartmentActivity;
import com.braretia.android.util.ImageLoaderUtil;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements OnClickListener only for the three header rows registered in initGui.
 */
public class AddActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Intent extra read in initGui for the screen title; an empty or absent value falls back to a
     * default title.
     */
    public static final String TITLE_PARAM = "title";
    /**
     * Result extra under which save stores the picked users as a JSON string.
     */
    public static final String EXTRA_RESULT = "select_users";
    public static final String USERIDS_PARAM = "userIds";
    protected boolean isCreatingNewGroup;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.tv_save) TextView tv_checked;
    @BindView(R.id.choice_user_title) TextView tv_title;
    @BindView(R.id.linearLayoutMenu) LinearLayout menuLinerLayout;
    @BindView(R.id.horizonMenu) HorizontalScrollView _chooseUserHSV;
    private CharacterParser characterParser;

    /**
     * Filled on the io thread in initGui and read on the main thread by refreshList and
     * filterData; holds every contact row in sorted order.
     */
    private List<SortModel> friendList;

    @BindView(R.id.plan_lv) ListView listView;
    private AddAdapter contactAdapter;

    /**
     * Seeded with the same rows as exitingMembers from the "user" extra, then handed to each
     * adapter; no method shown here reads it directly.
     */
    private List<SortModel> addList = new ArrayList<>();
    /**
     * The current picked set: save returns it, and its size is shown on the save button.
     */
    private List<SortModel> exitingMembers = new ArrayList<>();
    private KProgressHUD hud;
    @OnClick(R.id.back)
    public void back() {
        finish();
    }
    @OnClick(R.id.tv_save)
    public void save() {
        Intent data = new Intent();
        if (EmptyUtils.isEmpty(exitingMembers)) {
            setResult(RESULT_CANCELED);
        } else {
            List<UserDto> members = new ArrayList<>(exitingMembers.size());
            for (SortModel sortModel : exitingMembers) {
                UserDto user = new UserDto();
                user.setAvatar(sortModel.getAvater());
                user.setId(sortModel.getUserId());
                user.setName(sortModel.getName());
                members.add(user);
            }
            Map<String,Object> map = new HashMap<>(1);
            map.put("users",members);
            data.putExtra(EXTRA_RESULT, JSON.toJSONString(map));
            setResult(RESULT_OK, data);
        }
        finish();
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_work_app_plan_choice;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initGui() {
        String mTitle = getIntent().getStringExtra(TITLE_PARAM);
        if (StringUtils.isEmpty(mTitle)) {
            mTitle = "人员选择";
        }
        tv_title.setText(mTitle);
        // Of the three header rows, only main_bottom_TV3n has a case in onClick; clicks on the
        // other two do nothing.
        View headerView = LayoutInflater.from(this).inflate(R.layout.plan_header_view, null);
        RelativeLayout match4 = (RelativeLayout) headerView.findViewById(R.id.main_bottom_TV1n);
        RelativeLayout match5 = (RelativeLayout) headerView.findViewById(R.id.main_bottom_TV2n);
        RelativeLayout match6 = (RelativeLayout) headerView.findViewById(R.id.main_bottom_TV3n);
        match4.setOnClickListener(this);
        match5.setOnClickListener(this);
        match6.setOnClickListener(this);
        characterParser = CharacterParser.getInstance();
        ClearEditText mClearEditText = (ClearEditText) findViewById(R.id.filter_edit);
        // The non-cancellable spinner stays up until the background load emits and the subscriber
        // dismisses it.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCornerRadius(5)
                .setSize(110,110)
                .setLabel("加载中")
                .setCancellable(false)
                .show();
        Observable.create((ObservableOnSubscribe<Object>) emitter -> {
            List<User> users = new ArrayList<>();
            List<Contact> allContacts = ContactSyncRepository.getInstance().getAllContacts();
            // A contact without a stored user record is dropped, so the list only holds contacts
            // whose user record exists.
            for (Contact contact : allContacts) {
                User user = UserRepository.getInstance().findById(contact.getUserId());
                if(EmptyUtils.isEmpty(user)){
                    continue;
                }
                users.add(user);
            }
            friendList = filledData(users);
            Collections.sort(friendList, new DomainComparator() {});
            // Rows are keyed by the string form of userId so that ids from the "user" extra can be
            // matched; if two rows share an id, the later row wins.
            Map<String, SortModel> sortModelMap = new HashMap<>();
            for (SortModel s: friendList
            ) {
                sortModelMap.put(String.valueOf(s.getUserId()),s);
            }
            // The "user" extra is parsed as AddDto; each listed user found in the map is added to
            // both lists, so that row starts out picked.
            String user = getIntent().getStringExtra("user");
                if(user!=null){
                    AddDto addDto = JSON.parseObject(user, AddDto.class);
                    List<AddDto.UsersBean> users1 = addDto.getUsers();
                    for (AddDto.UsersBean users2:users1){
                        // An id with no entry in the map gives null, and that id is skipped so
                        // neither list gets a null entry.
                        SortModel sortModel = sortModelMap.get(String.valueOf(users2.getUserId()));
                        if (sortModel == null) {
                            continue;
                        }
                        exitingMembers.add(sortModel);
                        // This second lookup returns the same row as sortModel above.
                        addList.add(sortModelMap.get(String.valueOf(users2.getUserId())));
                    }
                }
            // Emits a single item, used only as a signal: the subscriber rebuilds the list with
            // friendList on the main thread.
            emitter.onNext(1);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    refreshList(friendList);
                    if(EmptyUtils.isNotEmpty(hud)){
                        hud.dismiss();
                    }
                });
        mClearEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                filterData(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mClearEditText.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Consumes only Enter's key-up event; every other key, and Enter's key-down, goes
                // on to default handling.
                return keyCode == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_UP;
            }

        });
    }
    /**
     * An empty filter shows every row. Otherwise a row is kept when its name contains the text
     * (case-sensitive) or when characterParser.getSelling(name) starts with it. For example, "ab"
     * keeps a row named "Cabe".
     */
    private void filterData(String filterStr) {
        List<SortModel> filterDateList = new ArrayList<>();
        if (TextUtils.isEmpty(filterStr)) {
            // Here the list is friendList itself, so the sort below reorders friendList in place.
            filterDateList = friendList;
        } else {
            filterDateList.clear();
            for (SortModel sortModel : friendList) {
                String name = sortModel.getName();
                if (name.contains(filterStr) || characterParser.getSelling(name).startsWith(filterStr)) {
                    filterDateList.add(sortModel);
                }
            }
        }
        Collections.sort(filterDateList,new DomainComparator() {});
        if(!EmptyUtils.isEmpty(filterDateList)&&filterDateList.size()!=0){
            // Every adapter gets the same exitingMembers and addList objects, so picks survive a
            // change of filter.
            contactAdapter = new AddAdapter(this,filterDateList,exitingMembers,addList);
            listView.setAdapter(contactAdapter);
        }else {
            contactAdapter = new AddAdapter(this,filterDateList,exitingMembers,addList);
            listView.setAdapter(contactAdapter);
        }
    }
    private void refreshList(List<SortModel> filterDateList) {
        contactAdapter = new AddAdapter(this,filterDateList,exitingMembers,addList);
        listView.setAdapter(contactAdapter);
    }
    /**
     * Adds the row to exitingMembers unless that object, or any row with an equal userId, is
     * already there; avatarUrl is not read.
     */
    public void showCheckImage(String avatarUrl,SortModel sortModel) {
        if(exitingMembers.contains(sortModel)){
            return ;
        }else {
            for (SortModel item:exitingMembers){
                if(item.getUserId().equals(sortModel.getUserId())){
                    return ;
                }
            }
        }
        exitingMembers.add(sortModel);
    }

    /**
     * Adds a 120x120 avatar, tagged with the row, to the picked strip and updates the count on the
     * save button. The count is read from exitingMembers, which this method does not change; with
     * three picks the label reads "确定(3)".
     */
    public void addHSV(String url,SortModel sortModel ) {
        LinearLayout.LayoutParams imageLength = new LinearLayout.LayoutParams(120,
                120,1.0f);
        View fl = LayoutInflater.from(AddActivity.this).inflate(R.layout.fx_item_avatar, null);
        ImageView  personIco = (ImageView) fl.findViewById(R.id.iv_avatar);
        imageLength.setMargins(6,6,6,6);
        // findViewWithTag matches tags by equals, so a row already in the strip is not added a
        // second time.
        if (EmptyUtils.isNotEmpty(menuLinerLayout.findViewWithTag(sortModel))) {
            return;
        }
        fl.setTag(sortModel);
        //设置头像
        if (url == null) {
            // A row with no avatar URL gets the default header drawable.
            personIco.setImageResource(R.drawable.d_per_header);
        } else {
            String addUrl = ImageMosaic.getAddUrl(url);
            ImageLoaderUtil.loadImg(AddActivity.this,personIco,addUrl);
        }
        if (EmptyUtils.isNotEmpty(fl)) {
            menuLinerLayout.addView(fl, imageLength);
        }
        // The search icon is hidden once at least one person is picked.
        if (EmptyUtils.isNotEmpty(exitingMembers)&&this.iv_search.getVisibility()==View.VISIBLE) {
            this.iv_search.setVisibility(View.GONE);
        }
        tv_checked.setText("确定("+exitingMembers.size()+")");


        // A new Timer waits 100 ms and then posts the scroll to the UI thread; this gives the
        // strip time to lay out the new avatar before it scrolls to its right end.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    public void run() {
                        _chooseUserHSV.fullScroll(View.FOCUS_RIGHT);
                    }
                });
            }
        }, 100);
    }



    /**
     * Only exitingMembers and the label change here; the avatar views in the strip and addList are
     * left as they are.
     */
    public void deleteImage(SortModel sortModel) {
        exitingMembers.remove(sortModel);
        tv_checked.setText("确定("+exitingMembers.size()+")");

        // The search icon comes back when the pick count drops to zero.
        if(exitingMembers.size()<1&&this.iv_search.getVisibility()==View.GONE){
            this.iv_search.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.main_bottom_TV3n:
                // Opens the department picker with startActivity, so no result comes back to this
                // screen.
                startActivity(new Intent(this,WorkAppChoiceDepartmentActivity.class));
                break;
        }
    }
    /**
     * Builds one SortModel per user, in input order, with the index letter taken from the user's
     * domain. For example, "beijing" gives letter "B" and keeps the domain. "3d" gives "#" for
     * both fields, and an empty domain also gives "#".
     */
    private List<SortModel> filledData(List<User> date) {
        List<SortModel> mSortList = new ArrayList<>();

        for (int i = 0; i < date.size(); i++) {
            SortModel sortModel = new SortModel();
            User user = date.get(i);
            sortModel.setName(user.getName());
            String s = date.get(i).getDomain();
            if(StringUtils.isEmpty(s)){
                sortModel.setSortLetters("#");
                sortModel.setDomain("#");
            }else {
                // Only the first character is used, upper-cased, so a lowercase domain still gets
                // a letter from A to Z.
                String mSortField = s.substring(0, 1).toUpperCase();
                if (mSortField.matches("[A-Z]")) {
                    sortModel.setDomain(s);
                    sortModel.setSortLetters(mSortField);
                } else {
                    sortModel.setDomain("#");
                    sortModel.setSortLetters("#");
                }
            }
            sortModel.setAvater(user.getAvatar());
            sortModel.setUserId(user.getId());
            sortModel.setPhone(user.getPhone());
            mSortList.add(sortModel);
        }
        return mSortList;

    }
}
