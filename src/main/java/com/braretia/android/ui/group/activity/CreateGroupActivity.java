/*
 * Screen that turns a set of picked users into a new chat group. initGui reads the picked members
 * from the launch intent and adds the logged-in user. It shows them in a horizontal strip and asks
 * the server for a merged avatar. add, delete and onActivityResult let the user re-pick members
 * through AddActivity. Tapping complete calls completeCreate, which merges the avatar again, sends
 * CREATE_GROUP over the web socket, stores the returned group, notice and member rows locally,
 * then starts the group conversation and opens ChatActivity. The members list, set in initGui and
 * rebuilt in onActivityResult, is what every request is built from.
 */
package com.braretia.android.ui.group.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.api.ApiResponse;
import com.braretia.android.api.AvatarApi;
import com.braretia.android.api.FileAttachmentApi;
import com.braretia.android.api.response.AvatarDto;
import com.braretia.android.app.AppComponent;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.dao.GroupDao;
import com.braretia.android.dao.NoticeDao;
import com.braretia.android.db.EcDataBase;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.db.model.Group;
import com.braretia.android.db.model.Members;
import com.braretia.android.db.model.Notice;
import com.braretia.android.db.model.User;
import com.braretia.android.db.repository.NoticeReposity;
import com.braretia.android.db.repository.UserRepository;
import com.braretia.android.db.repository.chat.AttachmentRepository;
import com.braretia.android.db.repository.chat.ConversationRepository;
import com.braretia.android.db.repository.chat.MembersReposity;
import com.braretia.android.packet.ActionType;
import com.braretia.android.packet.ResponseCode;
import com.braretia.android.packet.request.ConversationStartRequest;
import com.braretia.android.packet.response.body.AddBody;
import com.braretia.android.packet.response.body.chat.ConversationCreateBody;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.chat.activity.ChatActivity;
import com.braretia.android.ui.common.utils.GetGroupData;
import com.braretia.android.ui.group.dto.CreateNewGroupDto;
import com.braretia.android.ui.selector.adapter.GroupDetailsCountAdapter;
import com.braretia.android.ui.selector.groupdto.GroupAddMemberDto;
import com.braretia.android.ui.selector.groupdto.GroupDto;
import com.braretia.android.ui.widget.contactview.SortModel;
import com.braretia.android.util.FileManager;
import com.braretia.android.util.ImageLoaderUtil;
import com.braretia.android.ws.ActionListener;
import com.braretia.android.ws.core.WebSocketService;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CreateGroupActivity extends BaseActivity {
    @BindView(R.id.group_name_edit)
    EditText editText;

    @BindView(R.id.per_details_rcv)
    RecyclerView recyclerView;

    @BindView(R.id.count_tv)
    TextView count;


    @BindView(R.id.group_header_civ)
    CircleImageView headeIv;

    /**
     * Rows handed to AddActivity as the current selection. In initGui the picked users come first
     * and the logged-in user last, the reverse of their order in members.
     */
    private List<SortModel> sortModelList = new ArrayList<>();




    /**
     * Sends whatever members holds at tap time, so a selection changed in AddActivity is what gets
     * created.
     */
    @OnClick(R.id.com_tv)
    public void complete(){


        completeCreate(members);
    }



    /**
     * Wraps the current rows in a map under the key users and passes its JSON in the user extra.
     * The picker's answer comes back through onActivityResult under request code 11.
     */
    @OnClick(R.id.add_iv1)
    public void add(){

        Intent intent = new Intent(this, AddActivity.class);
        Map map = new HashMap();
        map.put("users", sortModelList);
        intent.putExtra("user", JSON.toJSONString(map));
        startActivityForResult(intent, 11);

    }



    /**
     * Opens the same picker with the same extra and request code as add, so removing members means
     * deselecting them there, and the result is handled the same way.
     */
    @OnClick(R.id.delete_iv1)
    public void delete(){
        Intent intent = new Intent(this, AddActivity.class);
        Map map = new HashMap();
        map.put("users", sortModelList);
        intent.putExtra("user", JSON.toJSONString(map));
        startActivityForResult(intent, 11);
    }



    @OnClick( R.id.add_new_fir_rl)
    public void back(){
        finish();
    }


    private GroupDetailsCountAdapter groupDetailsAdapter;

    @Inject
    public AvatarApi avatarApi;

    @Inject
    FileAttachmentApi fileAttachmentApi;
    /**
     * Adapter data for the member strip. onActivityResult clears and refills it, then hands it to
     * the adapter through updateRv.
     */
    private List<User> userByCreateNew;
    /**
     * Members sent with CREATE_GROUP; their ids also feed the avatar merge. initGui puts the
     * logged-in user at index 0.
     */
    private List<GroupDto.MembersBean> members;
    private GroupDto.MembersBean membersBean;
    private CreateCallBack callBack = null;
    /**
     * Id of the last merged avatar, overwritten on each successful merge. completeCreate uses the
     * callback argument, not this field.
     */
    private long ids;
    private int kid;
    private List<GroupAddMemberDto.MembersBean> list;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_create_group;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {


        appComponent.injectCreateGroupActivity(this);
    }

    @Override
    protected void initGui() {

        // Consumes the IME action only for Enter, so the name stays on one line. event can be null
        // for soft-keyboard actions, which are then not consumed.
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                }
                return false;
            }
        });
        // Swallows the key-up of Enter from hardware keys to go with the editor-action listener
        // above; key-down events still pass through.
        editText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    return true;
                }
                return false;
            }
        });



        // The picked members arrive as a serialized array of GroupDto.MembersBean. If the array is
        // missing or empty the screen closes and nothing else is built.
        Object data[] = (Object[]) getIntent().getSerializableExtra("member");
        if (EmptyUtils.isEmpty(data) || data.length == 0) {
            finish();
        } else {
            // The logged-in user goes in first, so the default group name starts with their name
            // and the count includes them. For example, two picked users show a count of 3.
            members = new ArrayList<>();
            User user = JtecApplication.getInstance().getLoginUser();
            members.add(new GroupDto.MembersBean(user.getId(), user.getName()));

            for (int i = 0; i < data.length; i++) {
                GroupDto.MembersBean u = (GroupDto.MembersBean) data[i];
                SortModel sortModel =new SortModel();
                sortModel.setUserId(u.getId());
                // The avatar comes from the local user table by id, because MembersBean carries
                // only an id and a name.
                sortModel.setAvater(UserRepository.getInstance().findMineById(u.getId()).getAvatar());
                sortModel.setName(u.getUsername());
                sortModelList.add(sortModel);
                members.add(u);
            }
            //添加登入人信息
            SortModel sortModeli = new SortModel();
            // Looked up by id in the local table. If it is not found, the user is still in members
            // but gets no row in sortModelList.
            User user1 = UserRepository.getInstance().findById(JtecApplication.getInstance().getLoginUserId());
            if(EmptyUtils.isNotEmpty(user1)){
                sortModeli.setAvater(user1.getAvatar());
                sortModeli.setName(user1.getName());
                sortModeli.setUserId(user1.getId());
                sortModelList.add(sortModeli);
            }

            // Builds the adapter's User list from members.
            userByCreateNew = GetGroupData.getUserByCreateNew(members);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            // Merges the avatar here only to show it in the header and record ids. With this no-op
            // callback, a failed merge simply leaves the header image unset.
            mergeHeader(new CreateCallBack() {
                @Override
                public void onCreateClick(long ids) {

                }

                @Override
                public void onFailed() {

                }
            });
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            groupDetailsAdapter = new GroupDetailsCountAdapter(this, userByCreateNew);
            recyclerView.setAdapter(groupDetailsAdapter);
            // Count of members, including the logged-in user.
            count.setText(""+members.size());
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Asks the server for one avatar combined from all current members. The ids are sent as a JSON
     * array; members 7, 12 and 30 become [7,12,30]. The request runs on the IO scheduler and its
     * result is observed on the main thread, so callbacks may touch views. A successful response
     * ends in onCreateClick with the avatar id. A transport error or an unsuccessful response ends
     * in onFailed.
     */
    public void mergeHeader(final CreateCallBack callBack) {
        List<Long> memberIds = new ArrayList<>();

        for (GroupDto.MembersBean member : members) {
            memberIds.add(member.getId());
        }
        String s = JSON.toJSONString(memberIds);
        avatarApi.merge(s)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<AvatarDto>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        callBack.onFailed();
                    }

                    @Override
                    public void onNext(ApiResponse<AvatarDto> response) {
                        if (response.getSuccess()) {
                            AvatarDto avatarDto = response.getData();
                            String avatarName = FileUtils.getFileName(avatarDto.getUrl());
                            String avatarPath = FileManager.getImageCachePath() + File.separator + avatarName;

                            // Shows the merged image in the header, loaded from the media path
                            // returned in the response.
                            ImageLoaderUtil.loadNullImg(CreateGroupActivity.this, headeIv,
                                    "http://files.example:8888//media/" + response.getData().getUrl());

                            // The avatar is cached locally and its id stored in ids before the
                            // callback runs, so the callback sees the saved state.
                            AttachmentRepository.getInstance().saveAvatar(avatarDto);
                            ids = avatarDto.getId();
                            callBack.onCreateClick(ids);
                        } else {
                            callBack.onFailed();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Outcome of mergeHeader: onCreateClick carries the merged avatar id, and onFailed means no
     * avatar was produced.
     */
    public interface CreateCallBack {

        void onCreateClick(long ids);

        void onFailed();
    }


    /**
     * Shows a progress dialog and merges the avatar again from the current members. It then
     * creates the group whichever way the merge goes: with the new avatar id on success, or
     * without one on failure. Both branches save the group, its notice and its members locally,
     * dismiss the dialog, and then ask for the group conversation. The dialog is also dismissed if
     * the create request fails.
     */
    private void completeCreate(final List<GroupDto.MembersBean> members) {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在创建...");
        // A touch outside the dialog does not dismiss it, so the user cannot reach the buttons
        // while a request is pending.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        mergeHeader(new CreateCallBack() {


            // The merge failed, but the group is still created. The request simply has no avatar
            // id set.
            @Override
            public void onFailed() {
                GroupDto groupDto = new GroupDto();
                groupDto.setMembers(members);

                // A non-blank typed name is used, trimmed. Otherwise the usernames are joined with
                // 、 in members order, so A, B and C give A、B、C with no trailing separator.
                if (!StringUtils.isEmpty(editText.getText().toString().trim())) {
                    groupDto.setName("" + editText.getText().toString().trim());
                } else {
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < members.size(); i++) {
                        if (i == members.size() - 1) {
                            sb.append(members.get(i).getUsername());
                        } else {
                            sb.append(members.get(i).getUsername()).append("、");
                        }
                    }
                    groupDto.setName(sb.toString());
                }
                groupDto.setType(1);
                WebSocketService.instance.sendMessage(ActionType.CREATE_GROUP, groupDto, new ActionListener() {
                    @Override
                    public void onSuccess(final String s) {


                        // The reply is parsed as the created group. An empty result returns here
                        // and leaves the progress dialog showing.
                        final CreateNewGroupDto createNewGroupDto = JSON.parseObject(s, CreateNewGroupDto.class);
                        if(EmptyUtils.isEmpty(createNewGroupDto)){
                            return;
                        }
                        EcDataBase db = ServiceFactory.getDbService();
                        GroupDao groupDao = db.groupDao();
                        NoticeDao noticeDao = db.noticeDao();
                        final Group group =new Group();
                        group.setName(createNewGroupDto.getName());
                        group.setUserCnt(createNewGroupDto.getUserCnt());
                        group.setOwner(createNewGroupDto.getOwner());
                        // The server id goes into both id and groupId, so local lookups by either
                        // field find this row.
                        group.setId(createNewGroupDto.getId());
                        group.setGroupId(createNewGroupDto.getId());
                        group.setConversationId(createNewGroupDto.getConversationId());
                        group.setQrcode(createNewGroupDto.getQrcode());
                        group.setAvatar(createNewGroupDto.getAvatar());
                        groupDao.insert(group);


                        GroupAddMemberDto.MembersBean add = new GroupAddMemberDto.MembersBean();
                        // Reuses the stored notice for this group or starts a new one, then resets
                        // updater and time to 0 before saving, so the group starts with a blank
                        // notice.
                        Notice notice = NoticeReposity.getInstance().findByGroupId(createNewGroupDto.getId());
                        if (EmptyUtils.isEmpty(notice)) {
                            notice = new Notice();
                        }
                        notice.setGroupId(createNewGroupDto.getId());
                        notice.setUpdaterName(0l);
                        notice.setUpdateTime(0l);
                        noticeDao.save(notice);


                        // Saves one local member row for each member sent, each linked to the new
                        // group id.
                        for (GroupDto.MembersBean member : members) {
                            add.setUsername(member.getUsername());
                            add.setId("" + member.getId());
                            list = new ArrayList<>();
                            list.add(add);

                            Members mm = new Members();
                            mm.setUsername(member.getUsername());
                            mm.setGroupID(createNewGroupDto.getId());
                            mm.setUserId(member.getId());
                            MembersReposity.getInstance().saveMembers(mm);
                        }

                        // the logged-in user is stored as the group owner
                        Members owner = new Members();
                        owner.setUserId(JtecApplication.getInstance().getLoginUserId());
                        owner.setUsername(JtecApplication.getInstance().getLoginUser().getName());
                        owner.setGroupID(createNewGroupDto.getId());
                        // Only this branch adds the role-1 owner row; the onCreateClick branch
                        // saves the members without it.
                        owner.setRole(1);
                        MembersReposity.getInstance().saveMembers(owner);
                        Log.i("andooooooooooo3", "onSuccess: " + s);

                        // Dismissed before the conversation request; a 501 failure shows a toast
                        // and leaves the user on this screen.
                        progressDialog.dismiss();


                        // Asks the server to start the new group's conversation. The reply
                        // supplies the conversation id, type and target id that ChatActivity
                        // needs.
                        WebSocketService.instance.sendMessage(ActionType.CONVERSATION_START, ConversationStartRequest.buildGroup(createNewGroupDto.getId()), new ActionListener() {
                            @Override
                            public void onSuccess(String s) {
                                Log.i("andooooooooooo1", "onSuccess: " + s);

                                ConversationCreateBody conversationCreateBody = JSON.parseObject(s, ConversationCreateBody.class);

                                final long conversationId = conversationCreateBody.getId();



                                // Saves the conversation only if no local one has this id, so a
                                // repeated start does not add a second row.
                                if(ConversationRepository.getInstance().findByConversationId(conversationId) == null ){
                                    ConversationRepository.getInstance().saveByGroup(group,conversationId);
                                }


                                // ChatActivity receives the group name, conversation type,
                                // conversation id and target id. Calling finish removes this
                                // screen, so Back from the chat skips it.
                                Intent intent = new Intent(CreateGroupActivity.this, ChatActivity.class);
                                intent.putExtra("name", createNewGroupDto.getName());

                                intent.putExtra("type", conversationCreateBody.getType());
                                intent.putExtra("CONVERSATION_ID", conversationId);
                                intent.putExtra("TARGET_ID", conversationCreateBody.getTargetId());
                                startActivity(intent);
                                finish();
                            }

                            @Override
                            public void onError(ResponseCode code, String msg) {
                                Log.i("andooooooooooo2", "onSuccess: " + msg);
                                Log.e("群组创建失败", "onError: " + code);
                                // The toast is posted to the UI thread; the group stays saved
                                // locally even though its chat did not open.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtils.showShort("打开会话失败");
                                    }
                                });
                            }
                        });



                    }

                    // The create request failed. The toast and dismiss run on the UI thread, and
                    // the screen stays open so complete can be tapped again.
                    @Override
                    public void onError(ResponseCode code, final String msg) {


                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                ToastUtils.showShort("创建失败");
                                progressDialog.dismiss();


                            }
                        });

                    }
                });
            }



            // The merge succeeded. This is the same create flow as onFailed, except the request
            // carries the merged avatar id.
            @Override
            public void onCreateClick(long ids) {
                GroupDto groupDto = new GroupDto();
                groupDto.setMembers(members);
                // ids here is the callback argument, the id of the avatar merged just now for the
                // current members.
                groupDto.setAvatarId(ids);

                if (!StringUtils.isEmpty(editText.getText().toString().trim())) {
                    groupDto.setName("" + editText.getText().toString().trim());
                } else {
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < members.size(); i++) {
                        if (i == members.size() - 1) {
                            sb.append(members.get(i).getUsername());
                        } else {
                            sb.append(members.get(i).getUsername()).append("、");
                        }
                    }
                    groupDto.setName(sb.toString());
                }
                groupDto.setType(1);
                WebSocketService.instance.sendMessage(ActionType.CREATE_GROUP, groupDto, new ActionListener() {
                    @Override
                    public void onSuccess(final String s) {

                        final CreateNewGroupDto createNewGroupDto = JSON.parseObject(s, CreateNewGroupDto.class);
                        EcDataBase db = ServiceFactory.getDbService();
                        GroupDao groupDao = db.groupDao();
                        NoticeDao noticeDao = db.noticeDao();
                        final Group group =new Group();
                        group.setName(createNewGroupDto.getName());
                        group.setUserCnt(createNewGroupDto.getUserCnt());
                        group.setOwner(createNewGroupDto.getOwner());
                        group.setId(createNewGroupDto.getId());
                        group.setGroupId(createNewGroupDto.getId());
                        group.setConversationId(createNewGroupDto.getConversationId());
                        group.setQrcode(createNewGroupDto.getQrcode());
                        group.setAvatar(createNewGroupDto.getAvatar());
                        groupDao.insert(group);


                        GroupAddMemberDto.MembersBean add = new GroupAddMemberDto.MembersBean();
                        Notice notice = NoticeReposity.getInstance().findByGroupId(createNewGroupDto.getId());
                        if (EmptyUtils.isEmpty(notice)) {
                            notice = new Notice();
                        }
                        notice.setGroupId(createNewGroupDto.getId());
                        notice.setUpdaterName(0l);
                        notice.setUpdateTime(0l);
                        noticeDao.save(notice);


                        for (GroupDto.MembersBean member : members) {
                            add.setUsername(member.getUsername());
                            add.setId("" + member.getId());
                            list = new ArrayList<>();
                            list.add(add);

                            Members mm = new Members();
                            mm.setUsername(member.getUsername());
                            mm.setGroupID(createNewGroupDto.getId());
                            mm.setUserId(member.getId());
                            MembersReposity.getInstance().saveMembers(mm);

                        }



                        // The dialog closes before the conversation request, as in the other
                        // branch.
                        progressDialog.dismiss();


                        WebSocketService.instance.sendMessage(ActionType.CONVERSATION_START, ConversationStartRequest.buildGroup(createNewGroupDto.getId()), new ActionListener()  {
                            @Override
                            public void onSuccess(String s) {

                                ConversationCreateBody conversationCreateBody = JSON.parseObject(s, ConversationCreateBody.class);

                                // An empty conversation reply returns here. The dialog is already
                                // gone, so the user stays on this screen with no message.
                                if(EmptyUtils.isEmpty(conversationCreateBody)){
                                    return;
                                }

                                final long conversationId = conversationCreateBody.getId();


                                if(ConversationRepository.getInstance().findByConversationId(conversationId) == null ){
                                    ConversationRepository.getInstance().saveByGroup(group,conversationId);
                                }



                                Intent intent = new Intent(CreateGroupActivity.this, ChatActivity.class);
                                intent.putExtra("name", createNewGroupDto.getName());

                                intent.putExtra("type", conversationCreateBody.getType());
                                intent.putExtra("CONVERSATION_ID", conversationId);
                                intent.putExtra("TARGET_ID", conversationCreateBody.getTargetId());
                                startActivity(intent);
                                finish();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                    }
                                });
                            }

                            // The group and its members are already stored; only opening the chat
                            // failed.
                            @Override
                            public void onError(ResponseCode code, String msg) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtils.showShort("打开会话失败");
                                    }
                                });
                            }
                        });



                    }

                    @Override
                    public void onError(ResponseCode code, final String msg) {


                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                ToastUtils.showShort("创建失败");
                                progressDialog.dismiss();


                            }
                        });

                    }
                });
            }
        });
    }

    /**
     * Replaces the whole selection with the users returned by AddActivity under request code 11,
     * whenever data is present; the result code is not checked. members, sortModelList and the
     * adapter list are cleared and rebuilt in the returned order. The header avatar is then merged
     * again for the new set, and the count shows the adapter's item count.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && requestCode == 11) {
            AddBody addBody = JSON.parseObject(data.getStringExtra("select_users"), AddBody.class);
            List<AddBody.UsersBean> list = addBody.getUsers();
            userByCreateNew.clear();
            members.clear();
            sortModelList.clear();
            for (AddBody.UsersBean u : list) {
                // A new bean on each pass, because the object itself is stored in members.
                membersBean = new GroupDto.MembersBean();
                User user = new User();
                user.setAvatar(u.getAvatar());
                user.setName(u.getName());
                user.setId(u.getId());
                userByCreateNew.add(user);

                membersBean.setId(u.getId());
                membersBean.setUsername(u.getName());
                members.add(membersBean);

                SortModel sortModel = new SortModel();
                sortModel.setUserId(membersBean.getId());
                // As in initGui, the avatar comes from the local user table by id.
                sortModel.setAvater(UserRepository.getInstance().findMineById(membersBean.getId()).getAvatar());
                sortModel.setName(membersBean.getUsername());
                sortModelList.add(sortModel);
            }


            // Refreshes only the header avatar for the new members; the outcome is ignored.
            mergeHeader(new CreateCallBack() {
                @Override
                public void onCreateClick(long ids) {

                }

                @Override
                public void onFailed() {

                }
            });
            groupDetailsAdapter.updateRv(userByCreateNew);

            int itemCount = groupDetailsAdapter.getItemCount();
            count.setText(String.valueOf(itemCount));
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Refreshes the count from members, not from the adapter, each time the screen comes to
        // the foreground.
        count.setText(String.valueOf(members.size()));
    }
}
