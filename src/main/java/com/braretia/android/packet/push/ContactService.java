/*
 * Handles one kind of push payload. contactPush parses the raw JSON string into a ContentBody and,
 * when its content operation equals APPLY_NOTIFY, posts that body on the default EventBus.
 * Payloads with any other operation value are parsed and then dropped.
 */
package com.braretia.android.packet.push;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.packet.push.event.PusherEvent;
import com.braretia.android.packet.response.body.ContentBody;

import org.greenrobot.eventbus.EventBus;

public class ContactService {


    //申请通知
    private final static int APPLY_NOTIFY = 1;

    //添加好友通知
    private final static int NEW_FRIEND_NOTIFY = 2;

    //新增员工
    private final static int NEW_STAFF = 3;

    //离职员工
    private final static int QUIT_STAFF = 4;

    private final JtecApplication application;

    public ContactService() {
        this.application = JtecApplication.getInstance();
    }

    public void contactPush(String result) {

        JSONObject payload = JSON.parseObject(result);

        PusherEvent pusher = JSON.parseObject(payload.getString("pusher"),PusherEvent.class);

        ContentBody b = JSON.parseObject(result, ContentBody.class);

        // Only operation 1 reaches a subscriber; getContent() is dereferenced without a check, so
        // the payload must carry a content object.
        if(b.getContent().getOperation() == APPLY_NOTIFY){
            applyFriend(b);
        }
    }

    /**
     * 申请添加好友
     */
    private static void applyFriend(ContentBody b){

        EventBus.getDefault().post(b);
    }


}
