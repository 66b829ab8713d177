/*
 * Loads the list of project managers from ProjectManageApi and shows them sorted by the first
 * letter of each one's domain. Tapping a row returns that person to the caller as JSON and closes
 * the screen. The request result fills friendList, userIdMapModel and the preselected
 * exitingMembers, then refreshList builds the adapter from them. The search box narrows the
 * adapter through filterData, which stays inert until that first non-empty response has arrived.
 * showCheckImage, addHSV and deleteImage keep exitingMembers, the avatar strip and the "确定(n)"
 * counter in step, and a department result in onActivityResult replaces the whole selection.
 */
package com.braretia.android.ui.workspace.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.braretia.android.R;
import com.braretia.android.api.ApiResponse;
import com.braretia.android.api.ProjectManageApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.packet.UserDto;
import com.braretia.android.packet.response.body.PlanDepartmentDto;
import com.braretia.android.packet.response.body.ProjectManageBody;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.chat.utils.utils.ImageMosaic;
import com.braretia.android.ui.common.utils.CharacterParser;
import com.braretia.android.ui.common.utils.DomainComparator;
import com.braretia.android.ui.widget.contactview.ClearEditText;
import com.braretia.android.ui.widget.contactview.SortModel;
import com.braretia.android.ui.workspace.adapter.ProjectManagePersonAdapter;
import com.braretia.android.util.ImageLoaderUtil;
import com.kaopiz.kprogresshud.KProgressHUD;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class ProjectManagePersonActivity extends BaseActivity {

    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout mPtrFrame;
    @Inject
    ProjectManageApi projectManageApi;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.tv_save)
    TextView tv_checked;
    @BindView(R.id.choice_user_title)
    TextView tv_title;
    /**
     * 检索编辑
     */
    @BindView(R.id.filter_edit)
    ClearEditText mClearEditText;
    @BindView(R.id.plan_lv)
    ListView listView;
    @BindView(R.id.linearLayoutMenu)
    LinearLayout menuLinerLayout;
    @BindView(R.id.horizonMenu)
    HorizontalScrollView _chooseUserHSV;
    @BindView(R.id.manage_person_name)
    TextView personName;
    /**
     * Result extra key; its value is the JSON of a one-entry map whose key "customer" holds the
     * tapped person's ProjectManageBody.
     */
    public static final String EXTRA_RESULT = "select_users";
    /**
     * Launch extra with comma-separated user ids that start out selected.
     */
    public static final String USERIDS_PARAM = "userIds";
    public static final String TITLE_PARAM = "title";


    private static final int MSG_WHAT_LIST = 1;
    /**
     * Full sorted list built from the last non-empty response; null until then, and both
     * filterData and refreshList read it.
     */
    private List<SortModel> friendList;
    /**
     * 好友列表的adapter
     */
    private ProjectManagePersonAdapter contactAdapter;
    /**
     * 汉字转换成拼音的类
     */
    private CharacterParser characterParser;
    /**
     * Current selection; the adapter, the avatar strip and the counter label all read this same
     * list, so changes here show up in each of them.
     */
    private List<SortModel> exitingMembers = new ArrayList<>();
    /**
     * Lookup from String.valueOf(userId) to its model, rebuilt on each non-empty response;
     * onActivityResult resolves department users through it.
     */
    private Map<String, SortModel> userIdMapModel;

    public Handler handle = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
        }
    };


    @OnClick(R.id.back)
    public void back() {
        finish();
    }


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectProjectManagePersonActivity(this);
    }

    @Override
    protected void initData() {
    }

    /**
     * Spinner shown while the list request is in flight; onNext and onError both dismiss it.
     */
    private KProgressHUD hud;

    @Override
    protected void initGui() {
        characterParser = CharacterParser.getInstance();

        // Closes any spinner still showing before a new one replaces the reference, so the old one
        // can't stay on screen.
        if (hud != null) {
            hud.dismiss();
        }
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setSize(110, 110)
                .show();
        // The request runs on the io scheduler and its callbacks run on the main thread, so they
        // can touch views directly.
        projectManageApi.peronlist()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<List<ProjectManageBody>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<List<ProjectManageBody>> response) {
                        if (hud != null) {
                            hud.dismiss();
                        }

                        List<ProjectManageBody> projectManageBodyList = new ArrayList<>();
                        // If getData throws, the empty list is kept; if it returns null, the null
                        // is caught by the emptiness check below, so both cases show nothing.
                        try {
                            projectManageBodyList = response.getData();
                        } catch (Exception e) {

                        }
                        if (EmptyUtils.isEmpty(projectManageBodyList) || projectManageBodyList.size() == 0) {

                        } else {
                            friendList = filledData(projectManageBodyList);
                            // 根据a-z进行排序源数据
                            Collections.sort(friendList, new DomainComparator() {});
                            String customerList = JSON.toJSONString(projectManageBodyList);
                            // Keys are strings so the ids split from the intent extra can be
                            // looked up directly; for example, user id 42 is stored under "42".
                            ProjectManagePersonActivity.this.userIdMapModel = new HashMap<>();
                            for(SortModel sortModel:friendList){
                                userIdMapModel.put(String.valueOf(sortModel.getUserId()),sortModel);
                            }
                            String userIds = getIntent().getStringExtra(USERIDS_PARAM);
                            if(!StringUtils.isEmpty(userIds)){
                                // Trimming applies only to the ends of the whole string: "3,7"
                                // yields "3" and "7", but "3, 7" yields " 7", which finds no entry
                                // and is skipped like any unknown id.
                                String [] userIdArray = userIds.trim().split(",");
                                if(EmptyUtils.isNotEmpty(userIdArray)||userIdArray.length!=0){
                                    for(String userID:userIdArray){
                                        SortModel sortModel = userIdMapModel.get(userID);
                                        if(EmptyUtils.isNotEmpty(sortModel)){
                                            exitingMembers.add(sortModel);
                                        }
                                    }

                                }
                            }
                            android.os.Message listMsg = new android.os.Message();
                            listMsg.what = MSG_WHAT_LIST;
                            Bundle bd = new Bundle();
                            bd.putString("customerList", customerList);
                            listMsg.setData(bd);

                            handle.sendMessage(listMsg);
                            // friendList and contactAdapter are set in the same callback, so once
                            // friendList is non-empty the adapter exists as well.
                            refreshList(friendList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (hud != null) {
                            hud.dismiss();
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // Listeners are attached at once, before the response arrives; rows and filtering only
        // take effect once refreshList has run.
        initPtr();

    }

    private void initPtr() {
        listView.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                CheckBox checkBox = view.findViewById(R.id.checkbox);
                // The row is shown as checked just before the screen finishes.
                checkBox.setChecked(true);

                SortModel sortModel = contactAdapter.getItem(position);
                UserDto userDto = new UserDto();
                userDto.setAvatar("http://media.example:8888//media/" + sortModel.getAvater());
                userDto.setId(sortModel.getUserId());
                userDto.setName(sortModel.getName());
                // Only the raw ProjectManageBody is returned, wrapped as {"customer": ...}; the
                // caller has to parse that shape.
                final Map<String, ProjectManageBody> customerMap = new HashMap<>(1);
                customerMap.put("customer", sortModel.getProjectManageBody());
                Intent intent = new Intent();
                intent.putExtra(EXTRA_RESULT, JSON.toJSONString(customerMap));
                ProjectManagePersonActivity.this.setResult(RESULT_OK, intent);
                finish();

            }

        });

        mPtrFrame.disableWhenHorizontalMove(true);

        mPtrFrame.setLastUpdateTimeRelateObject(this);
        // Neither pull-to-refresh nor load-more reloads data; each one just closes its indicator
        // after 1000 ms.
        mPtrFrame.setPtrHandler(new PtrDefaultHandler2() {

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                mPtrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        frame.refreshComplete();
                    }
                }, 1000);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                mPtrFrame.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        frame.refreshComplete();
                    }

                }, 1000);
            }
        });

        mClearEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Each edit re-filters the full list using the whole current text.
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
                // The ENTER key-up is consumed so it doesn't pass on; every other key passes
                // through.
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
        // This does nothing until data has loaded, which is also what guarantees contactAdapter is
        // non-null here.
        if (EmptyUtils.isNotEmpty(friendList)) {
            List<SortModel> filterDateList = new ArrayList<SortModel>();

            if (EmptyUtils.isEmpty(filterStr)) {
                contactAdapter.updateList(friendList);
            } else {
                filterDateList.clear();
                for (SortModel sortModel : friendList) {
                    String name = sortModel.getName();
                    // A row matches if its name contains the text or its spelling from
                    // characterParser starts with it, so typing "zh" keeps names whose spelling
                    // begins with "zh".
                    if (name.contains(filterStr) || characterParser.getSelling(name).startsWith(filterStr)) {
                        filterDateList.add(sortModel);
                    }
                }

                contactAdapter.updateList(filterDateList);
            }
        }

    }

    /**
     * Each call builds a new adapter bound to the given list and the shared selection list, so the
     * checked state is redrawn from exitingMembers.
     */
    private void refreshList(List<SortModel> friendList) {
        contactAdapter = new ProjectManagePersonAdapter(ProjectManagePersonActivity.this, friendList, exitingMembers);
        listView.setAdapter(contactAdapter);
    }

    /**
     * Adds a member to the selection unless that model or another with the same userId is already
     * there, and only then adds its avatar chip, so no chip is duplicated.
     */
    public void showCheckImage(SortModel sortModel) {
        if (exitingMembers.contains(sortModel)) {
            return;
        }
        for (SortModel sortModelTemp : exitingMembers) {
            if (sortModelTemp.getUserId().equals(sortModel.getUserId())) {
                return;
            }
        }
        exitingMembers.add(sortModel);
        addHSV(sortModel.getAvater(), sortModel);
    }

    /**
     * Builds one avatar chip of 120×120 px with a 6 px margin, tagged with its model so
     * deleteImage can find it again. It then hides the search icon, shows the first selected name
     * and updates the count, for example "确定(3)" for three members.
     */
    public void addHSV(String avatarUrl, final SortModel sortModel) {
        LinearLayout.LayoutParams linearParams =
                new LinearLayout.LayoutParams(120, 120, 1.0f);
        View view = LayoutInflater.from(this).inflate(R.layout.fx_item_avatar, null);

        ImageView imageView = (ImageView) view.findViewById(R.id.iv_avatar);
        linearParams.setMargins(6, 6, 6, 6);
        view.setTag(sortModel);
        // A null URL falls back to the default group header drawable; otherwise the URL is passed
        // through ImageMosaic.getAddUrl before loading.
        if (avatarUrl == null) {
            imageView.setImageResource(R.drawable.d_group_header);
        } else {
            ImageLoaderUtil.loadImg(this, imageView, ImageMosaic.getAddUrl(avatarUrl));
        }

        if (EmptyUtils.isNotEmpty(view)) {
            menuLinerLayout.addView(view, linearParams);
        }
        if (EmptyUtils.isNotEmpty(exitingMembers) && iv_search.getVisibility() == View.VISIBLE) {
            iv_search.setVisibility(View.GONE);
        }
        // Needs at least one selected member; showCheckImage adds the member before calling here.
        personName.setText(exitingMembers.get(0).getName());
        tv_checked.setText("确定(" + exitingMembers.size() + ")");
        // The scroll waits 100 ms so the new chip is laid out first. Timer runs on its own thread,
        // so the scroll is posted back to the UI thread.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        _chooseUserHSV.fullScroll(View.FOCUS_RIGHT);
                    }
                });

            }
        }, 100);
    }

    /**
     * Finds the chip through the model it was tagged with, removes it and the member, updates the
     * count, and shows the search icon again when the selection is empty.
     */
    public void deleteImage(SortModel sortModel) {
        View view = menuLinerLayout.findViewWithTag(sortModel);
        menuLinerLayout.removeView(view);
        exitingMembers.remove(sortModel);
        tv_checked.setText("确定(" + exitingMembers.size() + ")");
        if (exitingMembers.size() < 1 && iv_search.getVisibility() == View.GONE) {
            iv_search.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Converts each body into a SortModel, taking the sort letter from the domain's first
     * character in upper case. For example, "beijing" gives "B" and keeps the domain, while an
     * empty domain or one like "3d" gives "#" for both the sort letter and the domain.
     */
    private List<SortModel> filledData(List<ProjectManageBody> projectManageBodyList) {
        List<SortModel> sortModelList = new ArrayList<>();
        for (int i = 0; i < projectManageBodyList.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(projectManageBodyList.get(i).getName());
            String domain = projectManageBodyList.get(i).getDomain();
            if (StringUtils.isEmpty(domain)) {
                sortModel.setSortLetters("#");
                sortModel.setDomain("#");
            } else {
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
            sortModel.setUserId(projectManageBodyList.get(i).getId());
            sortModel.setPhone(projectManageBodyList.get(i).getPhone());
            sortModel.setPosition(projectManageBodyList.get(i).getCategoryName());
            sortModel.setProjectManageBody(projectManageBodyList.get(i));
            sortModelList.add(sortModel);
        }
        return sortModelList;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_project_manage_person;
    }

    /**
     * Request code whose result carries a "department" JSON extra.
     */
    private static final int ENTER_DEPARTMENT = 10;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result without data, such as a cancelled one, leaves the selection unchanged.
        if (EmptyUtils.isEmpty(data)) {
            return;
        }
        switch (requestCode) {
            case ENTER_DEPARTMENT:
                String department = data.getStringExtra("department");
                if(department!=null){
                    // The selection is replaced, not merged: the members and all chips are
                    // cleared, then refilled with the department's users looked up by userId, and
                    // the adapter is rebuilt so the rows show the new checks.
                    exitingMembers.clear();
                    menuLinerLayout.removeAllViews();
                    PlanDepartmentDto planDepartmentDto = JSON.parseObject(department, PlanDepartmentDto.class);
                    List<PlanDepartmentDto.UsersBean>usersBeanList = planDepartmentDto.getUsers();
                    for(PlanDepartmentDto.UsersBean usersBean:usersBeanList){
                        SortModel sortModel = userIdMapModel.get(String.valueOf(usersBean.getUserId()));
                        exitingMembers.add(sortModel);
                    }
                    refreshList(friendList);
                }
        }
    }
}
