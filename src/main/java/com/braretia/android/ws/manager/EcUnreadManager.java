package com.braretia.android.ws.manager;

import com.braretia.android.packet.response.body.PushMessage;
import com.braretia.android.ws.event.UnreadEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Tells the screens that unread counts changed when a message or read receipt arrives.
 */
public class EcUnreadManager extends EcManager {
    private static EcUnreadManager inst = new EcUnreadManager();

    public static EcUnreadManager instance() {
        return inst;
    }

    @Override
    public void doOnStart() {
    }

    public void add(PushMessage pushMessage) {
        if (pushMessage == null) {
            return;
        }
        EventBus.getDefault().post(new UnreadEvent(UnreadEvent.Event.UNREAD_MSG_RECEIVED));
    }

    @Override
    public void reset() {
    }
}
