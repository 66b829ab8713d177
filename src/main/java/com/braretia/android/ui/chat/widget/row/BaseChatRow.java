/*
 * Base RecyclerView holder for one chat message row. The constructor looks up the views every row
 * shares (timestamp, avatar, progress bar, fail icon, nickname, unread label), then calls
 * onFindViewById so a subclass can look up its own. setUpView stores the message and position in
 * fields, wires the avatar tap, sets the timestamp text, then calls onSetUpView, where the
 * subclass fills its content from those fields. The holder must be built with an Activity context.
 * notifyThis refreshes the whole adapter one second later on the main thread.
 */
package com.braretia.android.ui.chat.widget.row;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.R;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.model.im.MessageEntity;
import com.braretia.android.packet.ActionType;
import com.braretia.android.packet.ResponseCode;
import com.braretia.android.packet.request.PersonDetailDto;
import com.braretia.android.ui.chat.utils.FriendLyTimeUtils;
import com.braretia.android.ui.my.activity.MyDetailsActivity;
import com.braretia.android.ui.my.activity.PersonActivity;
import com.braretia.android.ws.ActionListener;
import com.braretia.android.ws.core.WebSocketService;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class BaseChatRow extends RecyclerView.ViewHolder {

    protected final Context context;
    final Activity activity;
    final View itemView;
    final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    final ImageView failIV;
    final ProgressBar progressBar;
    /**
     * message and position are set by setUpView before onSetUpView runs, and subclasses read them
     * from there; they stay unset until the first bind.
     */
    TextView unread;
    MessageEntity message;
    CircleImageView avatar;
    int position;
    protected final TextView nickName;
    private final TextView timestamp;
    public BaseChatRow(View itemView, Context context,
                       RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        super(itemView);
        this.itemView = itemView;
        this.context = context;
        // The cast throws ClassCastException if the holder is built with a non-Activity context,
        // such as the application context.
        this.activity = (Activity) context;
        this.adapter = adapter;
        this.timestamp = itemView.findViewById(R.id.row_timestamp);
        this.avatar = itemView.findViewById(R.id.row_avatar);
        this.progressBar = itemView.findViewById(R.id.row_progressBar);
        this.failIV = itemView.findViewById(R.id.row_fail);
        this.nickName = itemView.findViewById(R.id.row_nickname);
        this.unread = itemView.findViewById(R.id.unread_tv);
        // Called last, so subclass code can use itemView and activity. Subclass fields assigned in
        // onFindViewById must not have field initialisers, because Java runs those after this
        // constructor returns and they would overwrite the values.
        onFindViewById();
    }

    public void setUpView(boolean showTimeStamp, MessageEntity message, int position) {
        this.message = message;
        this.position = position;
        /*
        会话头像点击事件
         */
        avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or zero user id makes the tap do nothing.
                if (EmptyUtils.isNotEmpty(message.getUserId()) && message.getUserId() != 0) {
                    // The login id is boxed to Long and compared with equals. This sends the
                    // user's own avatar to their own details page without any server request.
                    if (Long.valueOf(JtecApplication.getInstance().getLoginUserId()).equals(message.getUserId())) {
                        Intent intent = new Intent(activity, MyDetailsActivity.class);
                        activity.startActivity(intent);
                    } else {
                        PersonDetailDto personDetailDto = new PersonDetailDto();
                        personDetailDto.setId(String.valueOf(message.getUserId()));
                        // Both outcomes open PersonActivity with the userId extra. Only success
                        // adds the server reply as the response extra, so the target screen must
                        // handle it being absent.
                        WebSocketService.instance.sendMessage(ActionType.PERSON_DETAILS, personDetailDto, new ActionListener() {
                            @Override
                            public void onSuccess(String data) {
                                Intent intent = new Intent(activity, PersonActivity.class);
                                intent.putExtra("userId", message.getUserId());
                                intent.putExtra("response", data);
                                activity.startActivity(intent);
                            }

                            @Override
                            public void onError(ResponseCode code, String msg) {
                                Intent intent = new Intent(activity, PersonActivity.class);
                                intent.putExtra("userId", message.getUserId());
                                activity.startActivity(intent);
                            }
                        });
                    }
                }
            }
        });
        // The null check lets layouts without row_timestamp bind, but in such a layout onSetUpView
        // below is never called.
        if (EmptyUtils.isNotEmpty(timestamp)) {
            // The label is shown when showTimeStamp is false and hidden when it is true.
            if (!showTimeStamp) {
                timestamp.setVisibility(View.VISIBLE);
                if (message.getDateline() != 0) {
                    // dateline is multiplied by 1000 to give milliseconds, for example 1600000000
                    // becomes 1600000000000. A zero dateline takes the GONE branch instead.
                    String nums = FriendLyTimeUtils.getFriendlyTimeSpanByNow(message.getDateline() * 1000);
                    // An empty result leaves whatever text the recycled view last held.
                    if (EmptyUtils.isNotEmpty(nums)) {
                        timestamp.setText(nums);
                    }
                } else {
                    timestamp.setVisibility(View.GONE);
                }
            } else {
                timestamp.setVisibility(View.GONE);
            }
            onSetUpView();
        }
    }

    protected abstract void onFindViewById();

    protected abstract void onSetUpView();

    /**
     * Refreshes every row, not just one item. The Handler is bound to the main looper, so this can
     * be called from any thread and the refresh still runs on the UI thread 1000 ms later.
     */
    public void notifyThis(int position) {
        // 1秒后刷新adapter
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        };
        handler.postDelayed(runnable, 1000);
    }
}
