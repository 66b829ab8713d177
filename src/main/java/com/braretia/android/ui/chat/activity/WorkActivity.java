package com.braretia.android.ui.chat.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.api.ApprovalApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.db.model.im.MessageEntity;
import com.braretia.android.db.repository.chat.ConversationRepository;
import com.braretia.android.db.repository.chat.MessageRepository;
import com.braretia.android.logic.WorkappLogic;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.chat.utils.FriendLyTimeUtils;
import com.braretia.android.ui.chat.utils.utils.ImageMosaic;
import com.braretia.android.ui.workspace.activity.WorkAppActivity;
import com.braretia.android.util.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * The "我的工作通知" conversation (extra CONVERSATION_ID): the work-app notifications, oldest
 * first. Tapping one gets an auth code for its app and opens its view link in the work-app page.
 */
public class WorkActivity extends BaseActivity {

    @Inject
    ApprovalApi approvalApi;
    @Inject
    WorkappLogic workappLogic;

    private ListView listView;
    private TextView emptyTv;
    private long conversationId;
    private final List<MessageEntity> messages = new ArrayList<>();
    private WorkMessageAdapter adapter;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_work;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectWorkActivity(this);
    }

    @Override
    protected void initGui() {
        conversationId = getIntent().getLongExtra("CONVERSATION_ID", 0);
        listView = (ListView) findViewById(R.id.work_lv);
        emptyTv = (TextView) findViewById(R.id.work_empty_tv);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new WorkMessageAdapter();
        listView.setAdapter(adapter);
        listView.setEmptyView(emptyTv);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                open(messages.get(position));
            }
        });
    }

    @Override
    protected void initData() {
        List<MessageEntity> list = MessageRepository.getInstance().findWorkListByConversationId(conversationId, 0);
        messages.clear();
        if (list != null) {
            for (int i = list.size() - 1; i >= 0; i--) {
                messages.add(list.get(i));
            }
        }
        adapter.notifyDataSetChanged();
        if (!messages.isEmpty()) {
            listView.setSelection(messages.size() - 1);
        }
        ConversationRepository.getInstance().updateConversationByConversationId(conversationId);
    }

    private void open(final MessageEntity message) {
        final String link = message.getFilePath();
        if (EmptyUtils.isEmpty(link)) {
            return;
        }
        workappLogic.authCode(message.getAppId(), link, new SingleObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(String code) {
                Intent intent = new Intent(WorkActivity.this, WorkAppActivity.class);
                intent.putExtra("url", link + (link.contains("?") ? "&code=" : "?code=") + code);
                intent.putExtra("title", message.getContent());
                startActivity(intent);
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showShort(R.string.getDataFail);
            }
        });
    }

    private class WorkMessageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public MessageEntity getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(WorkActivity.this).inflate(R.layout.item_work_message, parent, false);
            }
            MessageEntity message = messages.get(position);
            ((TextView) convertView.findViewById(R.id.work_time_tv))
                    .setText(FriendLyTimeUtils.getFriendlyTimeSpanByNow(message.getDateline() * 1000L));
            ((TextView) convertView.findViewById(R.id.work_app_name_tv)).setText(message.getContent());
            ((TextView) convertView.findViewById(R.id.work_title_tv)).setText(message.getAddress());
            ImageLoaderUtil.loadImg(WorkActivity.this, (ImageView) convertView.findViewById(R.id.work_app_iv),
                    ImageMosaic.getAddUrl(message.getImageUrl()));
            return convertView;
        }
    }
}
