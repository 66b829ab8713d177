package com.braretia.android.ui.group.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.model.Group;
import com.braretia.android.db.model.Notice;
import com.braretia.android.db.model.im.Conversation;
import com.braretia.android.db.repository.NoticeReposity;
import com.braretia.android.db.repository.UserRepository;
import com.braretia.android.db.repository.chat.ConversationRepository;
import com.braretia.android.db.repository.chat.GroupRepository;
import com.braretia.android.db.repository.chat.MessageRepository;
import com.braretia.android.packet.response.body.GroupHistoryEvent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.chat.utils.utils.ImageMosaic;
import com.braretia.android.ui.common.utils.GetGroupData;
import com.braretia.android.ui.main.activity.MainActivity;
import com.braretia.android.ui.selector.activity.GroupAddMembersActivity;
import com.braretia.android.ui.selector.adapter.GroupDetailsCountAdapter;
import com.braretia.android.ui.selector.utils.GroupUitls;
import com.braretia.android.ui.widget.widget.AlertDialog;
import com.braretia.android.util.ImageLoaderUtil;
import com.braretia.android.ws.event.ConversationRefreshEvent;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;

/**
 * Settings of a group chat (extras gId, conId): members, name, avatar, QR code, notice, pin to
 * top, clearing the history, and leaving (or, for the owner, dissolving) the group.
 */
public class GroupDetailsActivity extends BaseActivity implements View.OnClickListener {

    private static final int REQUEST_NAME = 10;

    private long gId;
    private long conId;
    private Group group;
    private boolean isOwner;
    private GroupDetailsCountAdapter membersAdapter;
    private TextView countTv;
    private TextView nameTv;
    private TextView noticeTv;
    private CircleImageView avatarIv;
    private CheckBox topCb;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_group_details;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void initGui() {
        gId = getIntent().getLongExtra("gId", 0);
        conId = getIntent().getLongExtra("conId", 0);
        countTv = (TextView) findViewById(R.id.group_details_count_tv);
        nameTv = (TextView) findViewById(R.id.group_details_name_tv);
        noticeTv = (TextView) findViewById(R.id.group_details_notice_tv);
        avatarIv = (CircleImageView) findViewById(R.id.group_details_avatar_iv);
        topCb = (CheckBox) findViewById(R.id.group_details_top_cb);
        RecyclerView membersRv = (RecyclerView) findViewById(R.id.group_details_members_rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        membersRv.setLayoutManager(layoutManager);
        membersAdapter = new GroupDetailsCountAdapter(this, GetGroupData.getOneMember(gId));
        membersRv.setAdapter(membersAdapter);
        int[] clickIds = {R.id.back, R.id.group_details_members_rl, R.id.group_details_add_tv, R.id.group_details_delete_tv,
                R.id.group_details_name_rl, R.id.group_details_avatar_rl, R.id.group_details_qr_rl,
                R.id.group_details_notice_rl, R.id.group_details_clear_rl, R.id.group_details_quit_tv};
        for (int id : clickIds) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    protected void initData() {
        refresh();
        Conversation conversation = ConversationRepository.getInstance().findByConversationId(conId);
        topCb.setChecked(conversation != null && conversation.getTop());
        topCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
                ConversationRepository.getInstance().topConversation(conId, (int) (TimeUtils.getNowMills() / 1000), isChecked, new GroupRepository.CallBack() {
                    @Override
                    public void onSuccess() {
                        EventBus.getDefault().post(new ConversationRefreshEvent(true));
                    }

                    @Override
                    public void onfaild() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showShort(R.string.getDataFail);
                            }
                        });
                    }
                });
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (group != null) {
            refresh();
        }
    }

    private void refresh() {
        group = GroupRepository.getInstance().findByGroupId(gId);
        if (group == null) {
            ToastUtils.showShort(R.string.noData);
            finish();
            return;
        }
        isOwner = group.getOwner() == JtecApplication.getInstance().getLoginUserId();
        nameTv.setText(group.getName());
        ImageLoaderUtil.loadGroupImg(this, avatarIv, ImageMosaic.getAddUrl(group.getAvatar()));
        membersAdapter.updateRv(GetGroupData.getOneMember(gId));
        countTv.setText(membersAdapter.getItemCount() + "人");
        Notice notice = NoticeReposity.getInstance().findByGroupId(gId);
        noticeTv.setText(notice == null ? "" : notice.getContent());
        findViewById(R.id.group_details_delete_tv).setVisibility(isOwner ? View.VISIBLE : View.GONE);
        ((TextView) findViewById(R.id.group_details_quit_tv)).setText(isOwner ? "解散该群" : "删除并退出");
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.group_details_members_rl:
                intent = new Intent(this, GroupCheckActivity.class);
                intent.putExtra("gid", gId);
                startActivity(intent);
                break;
            case R.id.group_details_add_tv:
                intent = new Intent(this, GroupAddMembersActivity.class);
                intent.putExtra("gropId", gId);
                startActivity(intent);
                break;
            case R.id.group_details_delete_tv:
                intent = new Intent(this, GroupDeleteActivity.class);
                intent.putExtra("gid", gId);
                startActivity(intent);
                break;
            case R.id.group_details_name_rl:
                intent = new Intent(this, GroupNameActivity.class);
                intent.putExtra("gid", gId);
                intent.putExtra("name", group.getName());
                startActivityForResult(intent, REQUEST_NAME);
                break;
            case R.id.group_details_avatar_rl:
                intent = new Intent(this, HeaderActivity.class);
                intent.putExtra("con", gId);
                startActivity(intent);
                break;
            case R.id.group_details_qr_rl:
                intent = new Intent(this, GroupQrActivity.class);
                intent.setType("group");
                intent.putExtra("user", gId);
                startActivity(intent);
                break;
            case R.id.group_details_notice_rl:
                editNotice();
                break;
            case R.id.group_details_clear_rl:
                clearHistory();
                break;
            case R.id.group_details_quit_tv:
                quit();
                break;
            default:
                break;
        }
    }

    private void editNotice() {
        if (!isOwner) {
            return;
        }
        final EditText editText = new EditText(this);
        editText.setText(noticeTv.getText());
        new android.app.AlertDialog.Builder(this)
                .setTitle("群公告")
                .setView(editText)
                .setNegativeButton(R.string.cancle, null)
                .setPositiveButton(R.string.entify, new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(android.content.DialogInterface dialog, int which) {
                        final String content = editText.getText().toString().trim();
                        GroupUitls.updateGroupAnnounce(String.valueOf(gId), content, null, new GroupUitls.CallBack() {
                            @Override
                            public void onSuccess() {
                                GetGroupData.setNotice(content, gId);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        noticeTv.setText(content);
                                    }
                                });
                            }

                            @Override
                            public void onError() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtils.showShort(R.string.getDataFail);
                                    }
                                });
                            }
                        });
                    }
                }).show();
    }

    private void clearHistory() {
        new AlertDialog(this).builder().setTitle("确定清空聊天记录吗？")
                .setPositiveButton(getString(R.string.entify), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageRepository.getInstance().cancleMessageHistoryByConversationId(conId, new UserRepository.CallBack() {
                            @Override
                            public void onSuccess() {
                                EventBus.getDefault().post(new GroupHistoryEvent());
                                EventBus.getDefault().post(new ConversationRefreshEvent(true));
                            }

                            @Override
                            public void onFailed() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtils.showShort(R.string.getDataFail);
                                    }
                                });
                            }
                        });
                    }
                })
                .setNegativeButton(getString(R.string.cancle), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
    }

    private void quit() {
        new AlertDialog(this).builder().setTitle(isOwner ? "确定解散该群吗？" : "确定退出该群吗？")
                .setPositiveButton(getString(R.string.entify), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GroupRepository.CallBack callBack = new GroupRepository.CallBack() {
                            @Override
                            public void onSuccess() {
                                Intent intent = new Intent(GroupDetailsActivity.this, MainActivity.class);
                                startActivity(intent);
                                finish();
                            }

                            @Override
                            public void onfaild() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtils.showShort(R.string.getDataFail);
                                    }
                                });
                            }
                        };
                        if (isOwner) {
                            GroupRepository.getInstance().quitGroup(gId, callBack);
                        } else {
                            GroupRepository.getInstance().outGroup(gId, callBack);
                        }
                    }
                })
                .setNegativeButton(getString(R.string.cancle), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_NAME && data != null && data.getStringExtra("name") != null
                && data.getStringExtra("name").length() > 0) {
            GetGroupData.setGroupName(data.getStringExtra("name"), gId);
            nameTv.setText(data.getStringExtra("name"));
        }
    }
}
