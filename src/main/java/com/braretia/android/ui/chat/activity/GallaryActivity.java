/*
 * Shows the messages of one conversation as a four-column image grid with a count above it, and
 * opens the full-screen viewer when an entry is tapped. initGui loads the list once from the
 * repository and gives the same list to the adapter and to onClick, so grid positions map directly
 * to list indices. A tap forwards the message and conversation ids so the viewer can reload the
 * list and find the tapped message itself.
 */
package com.braretia.android.ui.chat.activity;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.db.model.im.MessageEntity;
import com.braretia.android.db.repository.chat.MessageRepository;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.chat.adapter.GallaryAdapter;

import java.util.ArrayList;
import java.util.List;

public class GallaryActivity extends BaseActivity implements GallaryAdapter.OnItemClickListener {

    @BindView(R.id.gallary_rcv)
    RecyclerView gallaryRcv;
    @BindView(R.id.picture_number_tv)
    TextView pictureNo;

    private List<MessageEntity> messageEntityList = new ArrayList<>();


    @OnClick(R.id.back_rl)
    public void back() {
        finish();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }
    @Override
    protected void initGui() {

        Intent mIntent = getIntent();
        long conId = mIntent.getLongExtra("conversationId", 0);
        // With a missing or zero conversationId the list stays empty.
        if (conId != 0) {
            messageEntityList = MessageRepository.getInstance().findByConversationIdAll(conId);
        }

        // Four columns per row, with rows filled top to bottom.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        //设置item效果
        DefaultItemAnimator animator = new DefaultItemAnimator();
        // Add and remove animations each take 1000 ms.
        animator.setAddDuration(1000);
        animator.setRemoveDuration(1000);

        gallaryRcv.setItemAnimator(animator);

        //设置聊天数据的显示
        gallaryRcv.setLayoutManager(layoutManager);

        GallaryAdapter gallaryAdapter = new GallaryAdapter(this, messageEntityList);
        gallaryRcv.setAdapter(gallaryAdapter);

        //图片的数量
        String pictureNumber = messageEntityList.size() + getString(R.string.morePicture);
        pictureNo.setText(pictureNumber);
        gallaryAdapter.setOnItemClickListener(this);

    }
    @Override
    protected void initData() {

    }
    @Override
    protected int getContentLayout() {
        return R.layout.activity_gallary;
    }

    @Override
    public void onClick(int poi, int l) {
        // poi indexes the same list the adapter shows; entries with a null or empty image URL are
        // ignored and open nothing.
        MessageEntity messageEntity = messageEntityList.get(poi);
        if (messageEntity.getImageUrl() == null || TextUtils.isEmpty(messageEntity.getImageUrl())) {
            return;
        }
        // Only ids are passed, not the URL; PicViewerActivity queries the conversation again and
        // selects the page whose message id matches.
        Intent intent = new Intent(this, PicViewerActivity.class);
        intent.putExtra("messageId", messageEntity.getMessageId());
        intent.putExtra("conversationId", messageEntity.getConversationId());
        startActivity(intent);
    }

    /**
     * Long presses are accepted but do nothing.
     */
    @Override
    public void onLongClick(int pos) {

    }
}
