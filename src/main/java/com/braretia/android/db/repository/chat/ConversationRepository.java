package com.braretia.android.db.repository.chat;

import com.alibaba.fastjson.JSON;
import com.braretia.android.dao.ConversationDao;
import com.braretia.android.dao.MessageEntityDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.db.model.Group;
import com.braretia.android.db.model.User;
import com.braretia.android.db.model.im.Conversation;
import com.braretia.android.db.model.im.MessageEntity;
import com.braretia.android.db.repository.UserRepository;
import com.braretia.android.packet.ActionType;
import com.braretia.android.packet.ResponseCode;
import com.braretia.android.packet.dict.ConversationType;
import com.braretia.android.packet.dict.MessageType;
import com.braretia.android.packet.request.message.TextMessage;
import com.braretia.android.packet.response.body.PushMessage;
import com.braretia.android.packet.response.body.chat.ConversationBody;
import com.braretia.android.packet.response.body.chat.ConversationDto;
import com.braretia.android.ws.ActionListener;
import com.braretia.android.ws.core.WebSocketService;
import com.braretia.android.ws.event.ConversationRefreshEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Singleton over the conversation list: one row per chat (type 1 single, 2 group), keyed by the
 * server's conversation id, with its last message, top, do-not-disturb and deleted flags.
 */
public class ConversationRepository {

    private static ConversationRepository instance = new ConversationRepository();

    public static ConversationRepository getInstance() {
        return instance;
    }

    public interface SyncCallBack {
        void onSuccess();

        void onFailed();
    }

    private ConversationDao dao() {
        return ServiceFactory.getDbService().conversationDao();
    }

    public Conversation findByConversationId(long conversationId) {
        return dao().queryBuilder().where(ConversationDao.Properties.ConversationId.eq(conversationId)).limit(1).unique();
    }

    /** Conversations shown in the list: not deleted, top ones first, then the newest. */
    public List<Conversation> findAll() {
        return dao().queryBuilder().where(ConversationDao.Properties.IdDelete.eq(false))
                .orderDesc(ConversationDao.Properties.Top, ConversationDao.Properties.LastTime).list();
    }

    public List<Conversation> findAllNoDnd() {
        return dao().queryBuilder().where(ConversationDao.Properties.IdDelete.eq(false),
                ConversationDao.Properties.Dnd.eq(false)).list();
    }

    public List<Conversation> findDndByConversationId() {
        return dao().queryBuilder().where(ConversationDao.Properties.Dnd.eq(true)).list();
    }

    /** The conversations a message can be forwarded to: every shown one but the given one. */
    public List<Conversation> findCurrentConversation(long conversationId) {
        return dao().queryBuilder().where(ConversationDao.Properties.IdDelete.eq(false),
                ConversationDao.Properties.ConversationId.notEq(conversationId))
                .orderDesc(ConversationDao.Properties.LastTime).list();
    }

    public List<Conversation> findConversationByContent(String text) {
        return dao().queryBuilder().where(ConversationDao.Properties.IdDelete.eq(false),
                ConversationDao.Properties.Title.like("%" + text + "%")).list();
    }

    public Conversation findQrConversationByTargetId(int groupId) {
        return dao().queryBuilder().where(ConversationDao.Properties.ConversationType.eq(ConversationType.GROUP_CHAT),
                ConversationDao.Properties.TargetId.eq(groupId)).limit(1).unique();
    }

    public void saveByGroup(Group group, long conversationId) {
        Conversation conversation = findByConversationId(conversationId);
        if (conversation == null) {
            conversation = new Conversation();
            conversation.setConversationId(conversationId);
            conversation.setLastTime(System.currentTimeMillis() / 1000);
        }
        conversation.setConversationType(ConversationType.GROUP_CHAT);
        conversation.setTargetId(group.getGroupId());
        conversation.setTitle(group.getName());
        conversation.setName(group.getName());
        conversation.setAvatar(group.getAvatar());
        conversation.setIdDelete(false);
        dao().save(conversation);
    }

    public void saveByUserSingle(User user, long conversationId) {
        Conversation conversation = findByConversationId(conversationId);
        if (conversation == null) {
            conversation = new Conversation();
            conversation.setConversationId(conversationId);
            conversation.setLastTime(System.currentTimeMillis() / 1000);
        }
        conversation.setConversationType(ConversationType.SINGLE_CHAT);
        conversation.setTargetId(user.getId());
        conversation.setTitle(user.getName());
        conversation.setName(user.getName());
        conversation.setAvatar(user.getAvatar());
        conversation.setIdDelete(false);
        dao().save(conversation);
    }

    public void updateContentByConversationId(long conversationId, String content) {
        Conversation conversation = findByConversationId(conversationId);
        if (conversation != null) {
            conversation.setContent(content);
            dao().update(conversation);
        }
    }

    public void updateContentNullByConversationId(long conversationId) {
        updateContentByConversationId(conversationId, null);
    }

    /** Takes the last stored message of the conversation as its content and time. */
    public void updateConversationByConversationId(long conversationId) {
        Conversation conversation = findByConversationId(conversationId);
        if (conversation == null) {
            return;
        }
        List<MessageEntity> last = ServiceFactory.getDbService().messageEntityDao().queryBuilder()
                .where(MessageEntityDao.Properties.ConversationId.eq(conversationId))
                .orderDesc(MessageEntityDao.Properties.Dateline).limit(1).list();
        if (!last.isEmpty()) {
            conversation.setContent(last.get(0).getContent());
            conversation.setLastTime(last.get(0).getDateline());
            conversation.setMessageId(last.get(0).getMessageId());
        }
        dao().update(conversation);
    }

    /** Shows a deleted conversation again. */
    public void updateDelConversation(long conversationId) {
        Conversation conversation = findByConversationId(conversationId);
        if (conversation != null) {
            conversation.setIdDelete(false);
            dao().update(conversation);
        }
    }

    /** Shows the deleted single chat with the given user again. */
    public void updateDeletedConversation(Long userId) {
        List<Conversation> list = dao().queryBuilder().where(ConversationDao.Properties.ConversationType.eq(ConversationType.SINGLE_CHAT),
                ConversationDao.Properties.TargetId.eq(userId)).list();
        for (Conversation conversation : list) {
            conversation.setIdDelete(false);
        }
        dao().updateInTx(list);
    }

    public void updateHeaderByGroupId(long groupId, String avatar) {
        List<Conversation> list = dao().queryBuilder().where(ConversationDao.Properties.ConversationType.eq(ConversationType.GROUP_CHAT),
                ConversationDao.Properties.TargetId.eq(groupId)).list();
        for (Conversation conversation : list) {
            conversation.setAvatar(avatar);
        }
        dao().updateInTx(list);
    }

    public void deleteConversationByConId(long conversationId) {
        Conversation conversation = findByConversationId(conversationId);
        if (conversation != null) {
            dao().delete(conversation);
        }
    }

    /** Removes the single chat with a user who left the enterprise. */
    public void deleteConversationByOaUserId(long userId) {
        dao().queryBuilder().where(ConversationDao.Properties.ConversationType.eq(ConversationType.SINGLE_CHAT),
                ConversationDao.Properties.TargetId.eq(userId))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        dao().detachAll();
    }

    public void deleteAll() {
        dao().deleteAll();
    }

    /** Loads the user's conversations from the server into the list. */
    public void syncConversation(final SyncCallBack callBack) {
        WebSocketService.instance.sendMessage(ActionType.USER_CONVERSATIONS, new ActionListener() {
            @Override
            public void onSuccess(String payload) {
                ConversationDto dto = JSON.parseObject(payload, ConversationDto.class);
                if (dto != null && dto.getConversations() != null) {
                    for (ConversationBody body : dto.getConversations()) {
                        saveFromServer(body);
                    }
                }
                callBack.onSuccess();
            }

            @Override
            public void onError(ResponseCode code, String message) {
                callBack.onFailed();
            }
        });
    }

    private void saveFromServer(ConversationBody body) {
        Conversation conversation = findByConversationId(body.getId());
        if (conversation == null) {
            conversation = new Conversation();
            conversation.setConversationId(body.getId());
        }
        conversation.setTargetId(body.getTargetId());
        conversation.setConversationType(body.getType());
        ConversationBody.SettingEntity setting = body.getSetting();
        if (setting != null) {
            conversation.setTop(setting.isTopFlag());
            conversation.setDnd(setting.isDndFlag());
            conversation.setIdDelete(setting.isDelFlag());
        }
        PushMessage last = body.getLastMessage();
        if (last == null || last.getMessageID() == 0) { // no message left (a cleared history): no preview
            conversation.setContent(null);
        } else {
            conversation.setMessageId(last.getMessageID());
            conversation.setLastTime(last.getDateline());
            if (last.getPusher() != null) {
                conversation.setPusherId(last.getPusher().getId());
            }
            // the preview: the message as stored (the offline sync keeps it), else the text that came
            MessageEntity stored = MessageRepository.getInstance().findByMessageId(last.getMessageID());
            if (stored != null) {
                conversation.setContent(stored.getContent());
            } else if (last.getType() == MessageType.EC_MSG_TEXT) {
                conversation.setContent(JSON.parseObject(last.getContent(), TextMessage.class).getText());
            }
        }
        if (body.getType() == ConversationType.GROUP_CHAT) {
            Group group = GroupRepository.getInstance().findByGroupId(body.getTargetId());
            if (group != null) {
                conversation.setTitle(group.getName());
                conversation.setName(group.getName());
                conversation.setAvatar(group.getAvatar());
            }
        } else {
            User user = UserRepository.getInstance().findById(body.getTargetId());
            if (user != null) {
                conversation.setTitle(user.getName());
                conversation.setName(user.getName());
                conversation.setAvatar(user.getAvatar());
            }
        }
        dao().save(conversation);
    }

    /** Pins (top true) or unpins a conversation on the server, then locally. */
    public void topConversation(final long conversationId, int time, final boolean top, final GroupRepository.CallBack callBack) {
        Map<String, Object> body = new HashMap<>();
        body.put("conversationId", conversationId);
        body.put("top", top);
        body.put("dateline", time);
        WebSocketService.instance.sendMessage(ActionType.CONVERSATION_STICK, body, new ActionListener() {
            @Override
            public void onSuccess(String payload) {
                Conversation conversation = findByConversationId(conversationId);
                if (conversation != null) {
                    conversation.setTop(top);
                    dao().update(conversation);
                }
                EventBus.getDefault().post(new ConversationRefreshEvent(true));
                callBack.onSuccess();
            }

            @Override
            public void onError(ResponseCode code, String message) {
                callBack.onfaild();
            }
        });
    }

    /** Removes a conversation from the list on the server, then marks it deleted here. */
    public void deleteConversationByConversationId(final long conversationId, long time, final SyncCallBack callBack) {
        Map<String, Object> body = new HashMap<>();
        body.put("conversationId", conversationId);
        body.put("dateline", time);
        WebSocketService.instance.sendMessage(ActionType.CONVERSATION_REMOVE, body, new ActionListener() {
            @Override
            public void onSuccess(String payload) {
                Conversation conversation = findByConversationId(conversationId);
                if (conversation != null) {
                    conversation.setIdDelete(true);
                    dao().update(conversation);
                }
                EventBus.getDefault().post(new ConversationRefreshEvent(true));
                callBack.onSuccess();
            }

            @Override
            public void onError(ResponseCode code, String message) {
                callBack.onFailed();
            }
        });
    }
}
