package com.braretia.android.ui.group.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.db.model.User;
import com.braretia.android.db.model.im.Conversation;
import com.braretia.android.db.repository.UserRepository;
import com.braretia.android.db.repository.chat.ConversationRepository;
import com.braretia.android.db.repository.chat.GroupRepository;
import com.braretia.android.db.repository.chat.MessageRepository;
import com.braretia.android.packet.response.PersonHistoryEvent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.chat.utils.utils.ImageMosaic;
import com.braretia.android.ui.my.activity.PersonActivity;
import com.braretia.android.ui.selector.activity.GroupAddMembersActivity;
import com.braretia.android.ui.widget.widget.AlertDialog;
import com.braretia.android.util.ImageLoaderUtil;
import com.braretia.android.ws.event.ConversationRefreshEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Settings of a one-to-one chat (extras conversationId, userId): the person (tap for the
 * profile), "+" to start a group with them, pin to top and clearing the history.
 */
public class PersonDetailsActivity extends BaseActivity implements View.OnClickListener {

    private long conversationId;
    private long userId;
    private CheckBox topCb;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_person_details;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void initGui() {
        conversationId = getIntent().getLongExtra("conversationId", 0);
        userId = getIntent().getLongExtra("userId", 0);
        topCb = (CheckBox) findViewById(R.id.person_details_top_cb);
        int[] clickIds = {R.id.back, R.id.person_details_user_ll, R.id.person_details_add_iv, R.id.person_details_clear_rl};
        for (int id : clickIds) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    protected void initData() {
        User user = UserRepository.getInstance().findById(userId);
        if (user != null) {
            ((TextView) findViewById(R.id.person_details_name_tv)).setText(user.getName());
            ImageLoaderUtil.loadImg(this, (ImageView) findViewById(R.id.person_details_avatar_iv),
                    ImageMosaic.getAddUrl(user.getAvatar()));
        }
        Conversation conversation = ConversationRepository.getInstance().findByConversationId(conversationId);
        topCb.setChecked(conversation != null && conversation.getTop());
        topCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ConversationRepository.getInstance().topConversation(conversationId, (int) (TimeUtils.getNowMills() / 1000), isChecked, new GroupRepository.CallBack() {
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
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.person_details_user_ll:
                intent = new Intent(this, PersonActivity.class);
                intent.putExtra("userId", userId);
                startActivity(intent);
                break;
            case R.id.person_details_add_iv:
                intent = new Intent(this, GroupAddMembersActivity.class);
                intent.putExtra("userId", userId);
                intent.putExtra("single", 1);
                startActivity(intent);
                break;
            case R.id.person_details_clear_rl:
                new AlertDialog(this).builder().setTitle("确定清空聊天记录吗？")
                        .setPositiveButton(getString(R.string.entify), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                MessageRepository.getInstance().cancleMessageHistoryByConversationId(conversationId, new UserRepository.CallBack() {
                                    @Override
                                    public void onSuccess() {
                                        PersonHistoryEvent event = new PersonHistoryEvent();
                                        event.setDelete(true);
                                        EventBus.getDefault().post(event);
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
                            public void onClick(View view) {

                            }
                        }).show();
                break;
            default:
                break;
        }
    }
}
