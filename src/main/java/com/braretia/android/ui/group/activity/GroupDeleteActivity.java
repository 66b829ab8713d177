/*
 * Lets the user pick members of group gid and remove them. initData loads that group's members,
 * converts them to letter-sorted SortModel rows and binds a GroupDeleteAdapter, where tapping a
 * row flips its checkbox. showCheckImage and deleteImage keep the chosen avatars in
 * menuLinerLayout, the chosen members in addList and the count on the save label in step. save
 * requires at least one selection, then deleteMember sends the removal request and, once it
 * succeeds, updates the local database and returns RESULT_DELETE to the caller. initGui must find
 * the views before initData calls refreshList.
 */
package com.braretia.android.ui.group.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.dao.GroupDao;
import com.braretia.android.dao.MembersDao;
import com.braretia.android.db.EcDataBase;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.db.model.Group;
import com.braretia.android.db.model.Members;
import com.braretia.android.db.model.User;
import com.braretia.android.db.repository.chat.MembersReposity;
import com.braretia.android.packet.ActionType;
import com.braretia.android.packet.ResponseCode;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.chat.utils.utils.ImageMosaic;
import com.braretia.android.ui.common.utils.CharacterParser;
import com.braretia.android.ui.common.utils.DomainComparator;
import com.braretia.android.ui.common.utils.GetGroupData;
import com.braretia.android.ui.group.adapter.GroupDeleteAdapter;
import com.braretia.android.ui.selector.groupdto.GroupAddMemberDto;
import com.braretia.android.ui.selector.groupdto.GroupDto;
import com.braretia.android.ui.widget.contactview.SortModel;
import com.braretia.android.util.ImageLoaderUtil;
import com.braretia.android.ws.ActionListener;
import com.braretia.android.ws.core.WebSocketService;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 删除群成员
 */
public class GroupDeleteActivity extends BaseActivity implements View.OnClickListener {
    private ListView listView;
    private GroupDeleteAdapter contactAdapter;//ListView适配器
    private List<SortModel> friendList;
    private LinearLayout menuLinerLayout;
    protected boolean isCreatingNewGroup;//是否正在创建新群
    private CharacterParser characterParser;
    private TextView tv_checked;
    private ImageView iv_search;
    private long gid;
    private List<User> userList;
    private List<Members> membersList;
    private String groupname;
    /**
     * Holds the request payload. deleteMember rebuilds it from addList on each save.
     */
    private List<GroupAddMemberDto.MembersBean> list = new ArrayList<>();
    /**
     * Passed to every GroupDeleteAdapter and checked by showCheckImage to skip names listed here.
     */
    private List<String> exitingMembers = new ArrayList<>();//已经在群里的成员
    private String userId = null;
    private Long groupId = null;
    /**
     * Result code set for the caller when removal succeeds.
     */
    private final static int RESULT_DELETE = 900;//删除成员返回结果值
    /**
     * The current selection, one bean per chosen member, built from the row's user id and name.
     */
    private List<GroupDto.MembersBean> addList = new ArrayList<>();
    private Group group;

    /**
     * Members are deleted from the local database only after the server accepts request 304; on
     * error the dialog is dismissed and the local rows stay.
     */
    private void deleteMember() {
        // The DAOs are fetched before the request so the success callback can use them.
        EcDataBase dbService = ServiceFactory.getDbService();
        final MembersDao dao = dbService.membersDao();
        final GroupDao groupDao = dbService.groupDao();
        final ProgressDialog progressDialog = new ProgressDialog(GroupDeleteActivity.this);
        progressDialog.setMessage("正在移除..");
        // Touching outside the dialog does not dismiss it while the request runs.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        // Each selected member is added to the request list, which is cleared first so a save
        // after a failed one sends only the current selection.
        list.clear();
        for (GroupDto.MembersBean membersBean : addList) {
            GroupAddMemberDto.MembersBean memberBean = new GroupAddMemberDto.MembersBean();
            memberBean.setUsername(membersBean.getUsername());
            // Ids travel as strings in the request.
            memberBean.setId(membersBean.getId() + "");
            list.add(memberBean);
        }
        GroupAddMemberDto memberDto = new GroupAddMemberDto();
        memberDto.setGroupId("" + gid);
        memberDto.setMembers(list);
        WebSocketService.instance.sendMessage(ActionType.REMOVE_USER_GROUP, memberDto, new ActionListener() {
            @Override
            public void onSuccess(String tag) {
                progressDialog.dismiss();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
                //从本地数据库删除成员
                for (GroupDto.MembersBean membersBean : addList) {
                    for (Members members : membersList) {
                        // Ids are compared as strings on both sides, so the row's user id and the
                        // bean's id match when their decimal text is equal. Every local row
                        // matching a selected id is deleted.
                        if (String.valueOf(members.getUserId()).equals(String.valueOf(membersBean.getId()))) {
                            dao.delete(members);
                        }
                    }
                }
                //移除成员之后刷新 userCount
                Group unique = groupDao.queryBuilder().where(GroupDao.Properties.Id.eq(gid)).unique();
                unique.setUserCnt(unique.getUserCnt() - list.size());
                groupDao.insertOrReplace(unique);
                Intent data = new Intent();
                data.putExtra("name", 1);
                // Only the result code is returned; no data intent is attached.
                setResult(RESULT_DELETE);
                finish();
            }

            @Override
            public void onError(ResponseCode code, final String message) {
                // The dialog and toast are handled on the UI thread. addList keeps the selection,
                // so saving again retries the same members.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        android.widget.Toast.makeText(GroupDeleteActivity.this, "移除失败", android.widget.Toast.LENGTH_LONG).show();
                    }
                });
            }
        });
    }

    @Override
    protected void initGui() {
        ((RelativeLayout) findViewById(R.id.add_new_fir_rl)).setOnClickListener(this);
        tv_checked = (TextView) findViewById(R.id.tv_save);
        listView = (ListView) findViewById(R.id.list);
        iv_search = (ImageView) findViewById(R.id.iv_search);
        menuLinerLayout = (LinearLayout) findViewById(R.id.linearLayoutMenu);
        tv_checked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                save();
            }
        });
        //实例化汉字转拼音类
        characterParser = CharacterParser.getInstance();
    }

    @Override
    protected void initData() {
        // With no "gid" extra the id is 0.
        gid = getIntent().getLongExtra("gid", 0);
        membersList = MembersReposity.getInstance().findMembersById(gid);
        userList = GetGroupData.getUserDomain(membersList);
        friendList = this.filledData(userList);
        // 根据a-z进行排序
        Collections.sort(friendList, new DomainComparator());
        refreshList(friendList);
    }

    private void refreshList(List<SortModel> friendList) {
        // A new adapter is built for each list, with the same exitingMembers list.
        contactAdapter = new GroupDeleteAdapter(GroupDeleteActivity.this, friendList, exitingMembers);
        listView.setAdapter(contactAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, final View view, final int i, long l) {
                // A row tap only flips the row's checkbox. Nothing else happens here.
                CheckBox cb = (CheckBox) view.findViewById(R.id.checkbox);
                if (cb.isChecked()) {
                    cb.setChecked(false);
                } else {
                    cb.setChecked(true);
                }
            }

        });
    }

    /**
     * Adds one avatar to the selection strip and one bean to addList. Names in exitingMembers are
     * skipped when groupId is set.
     */
    public void showCheckImage(String addUrl, SortModel item) {
        if (exitingMembers.contains(item.getName()) && groupId != null) {
            return;
        }
        if (addList.contains(item.getName())) {
            return;
        }
        // Each avatar is 128 by 128 with weight 1 and a 6 pixel margin on every side.
        final LinearLayout.LayoutParams layoutParamss = new LinearLayout.LayoutParams(128, 128, 1);
        View layout = LayoutInflater.from(GroupDeleteActivity.this).inflate(R.layout.fx_item_avatar, null);
        CircleImageView imageView = (CircleImageView) layout.findViewById(R.id.iv_avatar);
        layoutParamss.setMargins(6, 6, 6, 6);
        // The row item is stored as the tag so deleteImage can find this avatar with
        // findViewWithTag.
        layout.setTag(item);

        // With no URL a default head image is shown.
        if (addUrl == null) {
            imageView.setImageResource(R.drawable.d_per_header);
        } else {
            ImageLoaderUtil.loadImg(GroupDeleteActivity.this, imageView, ImageMosaic.getAddUrl(addUrl));
        }
        if (EmptyUtils.isNotEmpty(layout)) {
            menuLinerLayout.addView(layout, layoutParamss);
        }
        // The size is checked before the new bean is added below. On the first pick the size is
        // still 0, so the search icon is hidden only from the second pick onward.
        if (addList.size() > 0) {
            if (iv_search.getVisibility() == View.VISIBLE) {
                iv_search.setVisibility(View.GONE);
            }
        }
        addList.add(new GroupDto.MembersBean(item.getUserId(), item.getName()));
        // The save label shows the count, for example "确定(2)" after two picks.
        tv_checked.setText("确定(" + addList.size() + ")");
    }


    public void deleteImage(SortModel item) {
        View remove = menuLinerLayout.findViewWithTag(item);
        menuLinerLayout.removeView(remove);
        // Removal builds a new bean from the same id and name, so it depends on MembersBean
        // equality to find the stored one.
        addList.remove(new GroupDto.MembersBean(item.getUserId(), item.getName()));
        tv_checked.setText("确定(" + addList.size() + ")");
        // When the selection becomes empty the search icon shows again.
        if (addList.size() < 1) {
            if ((iv_search.getVisibility() == View.GONE)) {
                iv_search.setVisibility(View.VISIBLE);
            }
        }
    }

    public void save() {
        // An empty selection only shows a toast. No request is sent.
        if (addList.size() == 0) {
            android.widget.Toast.makeText(GroupDeleteActivity.this, "请选择成员", android.widget.Toast.LENGTH_LONG).show();
            return;
        }
        deleteMember();
    }

    @Override
    public void onClick(View view) {
        finish();
    }

    /**
     * 为ListView填充数据
     *
     * @param date
     * @return
     */
    private List<SortModel> filledData(List<User> date) {
        // Same mapping as the check screen but without domain. An empty or null domain, or one
        // whose first character uppercased is not A to Z, gives "#". For example, "alice" gives
        // "A".
        List<SortModel> mSortList = new ArrayList<SortModel>();
        for (int i = 0; i < date.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(date.get(i).getName());
            String domain = date.get(i).getDomain();
            if (StringUtils.isEmpty(domain)) {
                sortModel.setSortLetters("#");
            } else {
                String sortString = domain.substring(0, 1).toUpperCase();
                // 正则表达式，判断首字母是否是英文字母
                if (sortString.matches("[A-Z]")) {
                    sortModel.setSortLetters(sortString);
                } else {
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
        return R.layout.activity_group_delete;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }
}
