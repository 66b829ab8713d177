/*
 * Keeps the local greenDAO message table in step with the chat server and hands pages of messages
 * to callers. Create methods build unsaved outgoing entities. Paging loaders return up to 10 rows
 * before a dateline cursor; when 10 or fewer older rows are stored, they also ask the server for
 * history over the WebSocket and return the local page at once. Push, offline and REST paths map
 * each server message type onto entity fields, skip server ids already stored and set direction by
 * comparing the pusher with the logged-in user. Throughout, isRead 1 marks an unread row and 0 a
 * read or own one.
 */
package com.braretia.android.db.repository.chat;

import android.app.Activity;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.api.FileAttachmentApi;
import com.braretia.android.api.WorkMessageApi;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.dao.ConversationDao;
import com.braretia.android.dao.MessageEntityDao;
import com.braretia.android.db.MessageConstant;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.db.model.Group;
import com.braretia.android.db.model.Notice;
import com.braretia.android.db.model.User;
import com.braretia.android.db.model.WorkAppContent;
import com.braretia.android.db.model.im.Conversation;
import com.braretia.android.db.model.im.MessageEntity;
import com.braretia.android.db.repository.NoticeReposity;
import com.braretia.android.db.repository.UserRepository;
import com.braretia.android.db.repository.WorkAppContentReposity;
import com.braretia.android.packet.ActionType;
import com.braretia.android.packet.ResponseCode;
import com.braretia.android.packet.UserDto;
import com.braretia.android.packet.dict.ConversationType;
import com.braretia.android.packet.dict.GroupOperation;
import com.braretia.android.packet.dict.MessageContentType;
import com.braretia.android.packet.dict.MessageType;
import com.braretia.android.packet.request.CancleHistoryDto;
import com.braretia.android.packet.request.MessageAcceptListDto;
import com.braretia.android.packet.request.UnreadNumberBodyDto;
import com.braretia.android.packet.request.UnreadNumberDto;
import com.braretia.android.packet.request.message.AppWorkMessage;
import com.braretia.android.packet.request.message.GroupMessageDto;
import com.braretia.android.packet.request.message.GroupNoticeDto;
import com.braretia.android.packet.request.message.GroupNoticeTipDto;
import com.braretia.android.packet.request.message.GroupOfflineTextDto;
import com.braretia.android.packet.request.message.HistoryDto;
import com.braretia.android.packet.request.message.HistoryMessage;
import com.braretia.android.packet.request.message.MessageHistoryRequest;
import com.braretia.android.packet.request.message.NoticeGroupDto;
import com.braretia.android.packet.request.message.ReceiveCardMessage;
import com.braretia.android.packet.request.message.ReceiveLoacationMessage;
import com.braretia.android.packet.request.message.ReceiveMessageDto;
import com.braretia.android.packet.request.message.ReceiveVoiceMessage;
import com.braretia.android.packet.request.message.ReceiveWorkAppMessage;
import com.braretia.android.packet.request.message.TextMessage;
import com.braretia.android.packet.response.NewWorkMessageResponse;
import com.braretia.android.packet.response.body.DeleteMessageBody;
import com.braretia.android.packet.response.body.MessageAcceptListBody;
import com.braretia.android.packet.response.body.MessageNormalDto;
import com.braretia.android.packet.response.body.PushMessage;
import com.braretia.android.packet.response.body.PushUnknowMessage;
import com.braretia.android.packet.response.body.chat.GCMessageDto;
import com.braretia.android.packet.response.body.chat.TransmitBody;
import com.braretia.android.packet.response.body.chat.TransmitMessageDto;
import com.braretia.android.packet.response.body.chat.message.Image;
import com.braretia.android.packet.response.body.chat.message.MessageFile;
import com.braretia.android.ui.chat.callback.WorkMessageCallBack;
import com.braretia.android.ui.chat.dto.OffLIneDto;
import com.braretia.android.ui.chat.dto.WorkMessageAckDto;
import com.braretia.android.ui.common.utils.ResponseBodyUtil;
import com.braretia.android.util.DateTimeUtil;
import com.braretia.android.util.FileManager;
import com.braretia.android.ws.ActionListener;
import com.braretia.android.ws.core.WebSocketService;
import com.braretia.android.ws.event.ConversationRefreshEvent;
import com.kaopiz.kprogresshud.KProgressHUD;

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

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Singleton over the message table. Every method fetches the DAO from
 * ServiceFactory.getDbService() at call time instead of keeping one in a field, so it sees
 * whichever database the factory currently returns.
 */
public class MessageRepository {
    /**
     * Built eagerly when the class is loaded, so the constructor's injection call runs the first
     * time any code touches MessageRepository. JtecApplication and its component must already
     * exist at that moment, or class initialisation fails.
     */
    private static MessageRepository ourInstance = new MessageRepository();
    /**
     * Set by the constructor's inject call. Within this class it is used only to download voice
     * recordings whose local file is missing, from the fixed media prefix joined to the voice URL.
     */
    @Inject
    FileAttachmentApi fileAttachmentApi;
    /**
     * Spinner of the latest gcMessage call. A new call dismisses the old spinner before replacing
     * it, and each reply listener dismisses whatever this field holds when the reply arrives.
     */
    private KProgressHUD hud;
    /**
     * Scratch slot for updateUnknowMessageEntity's per-item lookup of existing work-app content.
     * It is reassigned before every read, so a value left from an earlier message is never used.
     */
    private WorkAppContent workAppContentByMessageID;
    /**
     * Last group notification parsed by updateMessageEntity or updateUnknowMessageEntity. Each
     * group branch overwrites it before reading it, so no value crosses from one message to the
     * next.
     */
    private GroupMessageDto groupMessageDto;

    /**
     * Private so that the eager ourInstance is the only object; the inject call here is what fills
     * fileAttachmentApi.
     */
    private MessageRepository() {
        JtecApplication.getInstance().getAppComponent().injectMessageRepository(this);
    }

    /**
     * Returns the eagerly built instance; there is no lazy creation or locking because the object
     * exists once the class has been loaded.
     */
    public static MessageRepository getInstance() {
        return ourInstance;
    }


    //消息发送失败删除数据库失败消息
    public void deleteFailedMessage(MessageEntity messageEntity) {
        // Works only on the local table and sends nothing to the server; callers use it to drop a
        // message whose send has failed before retrying or discarding it.
        MessageEntityDao messageEntityDao = ServiceFactory.getDbService().messageEntityDao();
        // A stored failed message is deleted by its key. Otherwise it is matched by conversation,
        // type and creation dateline, and the first match is deleted.
        if (messageEntityDao.hasKey(messageEntity)) {
            messageEntityDao.delete(messageEntity);
            return;
        }
        // The three-column match depends on the dateline being stamped once at creation, so the
        // copy the caller holds and the stored row agree. limit(1) keeps greenDAO's unique() from
        // throwing when two rows share conversation, type and second.
        MessageEntity failedMessage = messageEntityDao.queryBuilder().where(MessageEntityDao.Properties.Dateline.eq(messageEntity.getDateline()),
                MessageEntityDao.Properties.ConversationId.eq(messageEntity.getConversationId()),
                MessageEntityDao.Properties.Type.eq(messageEntity.getType())).limit(1).unique();
        messageEntityDao.delete(failedMessage);
    }

    //创建Text MessageEntity
    public MessageEntity createTextMsg(String text, long conversation_id, long targetId, int converSationType) {
        // Builds an outgoing text entity without saving it. The login user's id is a boxed Long; a
        // null id is stored as 0 instead of being unboxed. The parameter order is text,
        // conversation, target, conversation type.
        Long user_id = JtecApplication.getInstance().getLoginUser().getId();
        MessageEntity messageEntity = new MessageEntity();
        messageEntity.setContent(text);//文本内容
        messageEntity.setDirection(MessageConstant.DIRECT_SEND);
        messageEntity.setConversationType(converSationType);
        // Unread count starts at the number of other participants: 1 in a single chat, member
        // count minus the sender in a group. For example a group of 5 gives 4. When the group is
        // not in the local table, unReads keeps the entity default.
        if (converSationType == ConversationType.SINGLE_CHAT) {
            messageEntity.setUnReads(1);
        } else {
            Group group = GroupRepository.getInstance().findById(targetId);
            if (EmptyUtils.isNotEmpty(group)) {
                messageEntity.setUnReads(group.getUserCnt() - 1);
            }
        }
        // Every create method starts the message at MSG_NEW; none of them moves it on, and
        // saveOrUpdateByMessageId later copies whatever status the caller sets.
        messageEntity.setSendStatus(MessageConstant.MSG_NEW);//默认发送失败的状态

        messageEntity.setUserId(user_id == null ? 0 : user_id); //发送方用户ID,
        messageEntity.setConversationId(conversation_id);//会话id
        messageEntity.setType(MessageContentType.TEXT);
        messageEntity.setTargetId(targetId);
        // This second-resolution stamp is what deleteFailedMessage later matches on, together with
        // conversation id and type, when the entity has no key.
        messageEntity.setDateline(DateTimeUtil.unixTime());//消息生成unix时间戳
        return messageEntity;
    }

    //创建voice MessageEntity
    public MessageEntity createVoiceMsg(String voicePath, int duration, long conversation_id, int converSationType, long targetId) {
        // Voice variant of createTextMsg: empty content, the local recording path in filePath and
        // its duration. The parameters come as conversation id, then conversation type, then
        // target id, which differs from createTextMsg's order.
        MessageEntity messageEntity = new MessageEntity();
        messageEntity.setContent("");//文本内容
        messageEntity.setDirection(MessageConstant.DIRECT_SEND);
        messageEntity.setSendStatus(MessageConstant.MSG_NEW);//默认发送失败的状态
        // The sender id is read straight from getLoginUser().getId(), without the null-to-0 step
        // that createTextMsg and createCardMsg use.
        messageEntity.setUserId(JtecApplication.getInstance().getLoginUser().getId());
        //发送方用户ID,
        messageEntity.setConversationId(conversation_id);//会话id
        messageEntity.setDuration(duration);
        messageEntity.setConversationType(converSationType);
        // Same unread seeding as createTextMsg: 1 for a single chat, member count minus one for a
        // known group.
        if (converSationType == ConversationType.SINGLE_CHAT) {
            messageEntity.setUnReads(1);
        } else {
            Group group = GroupRepository.getInstance().findById(targetId);
            if (EmptyUtils.isNotEmpty(group)) {
                messageEntity.setUnReads(group.getUserCnt() - 1);
            }
        }
        messageEntity.setDateline(DateTimeUtil.unixTime());//消息生成unix时间戳
        messageEntity.setType(MessageContentType.VOICE);
        // filePath holds the recording on the device here; for received voice messages the same
        // column holds the path under the sound folder where the download is written.
        messageEntity.setFilePath(voicePath);
        messageEntity.setTargetId(targetId);
        return messageEntity;
    }

    //创建image MessageEntity
    public MessageEntity createImageMsg(String path, long conversation_id, int conversationType, long targetid) {
        // Image, file and video entities are built the same way and differ only in type. None of
        // them sets unReads, so they keep the entity default, unlike text, voice, location and
        // card messages.
        MessageEntity messageEntity = new MessageEntity();
        messageEntity.setContent("");//文本内容
        messageEntity.setDirection(MessageConstant.DIRECT_SEND);
        messageEntity.setSendStatus(MessageConstant.MSG_NEW);//默认发送失败的状态
        messageEntity.setUserId(JtecApplication.getInstance().getLoginUserId());//发送方用户ID,
        messageEntity.setConversationId(conversation_id);//会话id
        messageEntity.setConversationType(conversationType);
        messageEntity.setDateline(DateTimeUtil.unixTime());//消息生成unix时间戳
        messageEntity.setType(MessageContentType.IMAGE);
        messageEntity.setFilePath(path);
        messageEntity.setTargetId(targetid);
        return messageEntity;
    }

    //创建file MessageEntity
    public MessageEntity createFileMsg(String path, long conversation_id, int conversationType, long targetid) {
        // Same as createImageMsg with type FILE; path is the file on the device and is kept in
        // filePath.
        MessageEntity messageEntity = new MessageEntity();
        messageEntity.setContent("");//文本内容
        messageEntity.setDirection(MessageConstant.DIRECT_SEND);
        messageEntity.setSendStatus(MessageConstant.MSG_NEW);//默认发送失败的状态
        messageEntity.setUserId(JtecApplication.getInstance().getLoginUserId());//发送方用户ID,
        messageEntity.setConversationId(conversation_id);//会话id
        messageEntity.setConversationType(conversationType);
        messageEntity.setDateline(DateTimeUtil.unixTime());//消息生成unix时间戳
        messageEntity.setType(MessageContentType.FILE);
        messageEntity.setFilePath(path);
        messageEntity.setTargetId(targetid);
        return messageEntity;
    }

    //创建video MessageEntity
    public MessageEntity createVideoMsg(String path, long conversation_id, int conversationType, long targetId) {
        // Same as createImageMsg with type VIDEO; path is kept in filePath.
        MessageEntity messageEntity = new MessageEntity();
        messageEntity.setContent("");//文本内容
        messageEntity.setDirection(MessageConstant.DIRECT_SEND);
        messageEntity.setSendStatus(MessageConstant.MSG_NEW);//默认发送失败的状态
        messageEntity.setUserId(JtecApplication.getInstance().getLoginUserId());//发送方用户ID,
        messageEntity.setConversationId(conversation_id);//会话id
        messageEntity.setConversationType(conversationType);
        messageEntity.setDateline(DateTimeUtil.unixTime());//消息生成unix时间戳
        messageEntity.setType(MessageContentType.VIDEO);
        messageEntity.setFilePath(path);
        messageEntity.setTargetId(targetId);
        return messageEntity;
    }

    //创建位置MessageEntity
    public MessageEntity createLocationMsg(String id, double latitude, double longitude, long conversation_id, String path, int conversationType, long targetId) {
        // Builds an outgoing location entity. The id argument is stored in the address column,
        // path in filePath and the coordinates in their own columns.
        MessageEntity messageEntity = new MessageEntity();
        messageEntity.setContent("");//文本内容
        messageEntity.setTargetId(targetId);
        messageEntity.setDirection(MessageConstant.DIRECT_SEND);
        messageEntity.setSendStatus(MessageConstant.MSG_NEW);//默认发送失败的状态
        messageEntity.setUserId(JtecApplication.getInstance().getLoginUserId());  //发送方用户ID,
        messageEntity.setConversationId(conversation_id);//会话id
        // messageId 0 means no server id yet; saveOrUpdateByMessageId then does a plain save, and
        // updateMessageEntity-style lookups never match it.
        messageEntity.setMessageId(0);

        messageEntity.setType(MessageContentType.LOCATION);

        messageEntity.setFilePath(path);
        messageEntity.setAddress(id);
        messageEntity.setConversationType(conversationType);
        // Same unread seeding as createTextMsg: 1 for a single chat, member count minus one for a
        // group found locally.
        if (conversationType == ConversationType.SINGLE_CHAT) {
            messageEntity.setUnReads(1);
        } else {
            Group group = GroupRepository.getInstance().findById(targetId);
            if (EmptyUtils.isNotEmpty(group)) {
                messageEntity.setUnReads(group.getUserCnt() - 1);
            }
        }
        messageEntity.setDateline(DateTimeUtil.unixTime());//消息生成unix时间戳
        messageEntity.setLatitude(latitude);
        messageEntity.setLongitude(longitude);
        return messageEntity;
    }

    //创建card MessageEntity
    public MessageEntity createCardMsg(long id, long conversation_id, int conversationType, long targetId) {
        // Builds an outgoing contact card for user id. The card user's name becomes content and
        // their avatar becomes imageUrl, and cardId keeps the id. Returns null when nobody is
        // logged in, so callers must check the result before saving or sending.
        User user = UserRepository.getInstance().findById(id);
        User currrentUser = JtecApplication.getInstance().getLoginUser();
        // The only early exit; a null result means there is no sender to put on the message.
        if (EmptyUtils.isEmpty(currrentUser)) {
            return null;
        }
        Long user_id = currrentUser.getId();
        MessageEntity messageEntity = new MessageEntity();
        messageEntity.setContent(user.getName());//文本内容
        messageEntity.setTargetId(targetId);
        messageEntity.setDirection(MessageConstant.DIRECT_SEND);
        messageEntity.setSendStatus(MessageConstant.MSG_NEW);//默认发送失败的状态
        // As in createTextMsg, a null boxed id is stored as 0.
        messageEntity.setUserId(user_id == null ? 0 : user_id);  //发送方用户ID,
        messageEntity.setConversationId(conversation_id);//会话id
        messageEntity.setMessageId(0);
        messageEntity.setCardId(id);
        messageEntity.setConversationType(conversationType);
        if (conversationType == ConversationType.SINGLE_CHAT) {
            messageEntity.setUnReads(1);
        } else {
            Group group = GroupRepository.getInstance().findById(targetId);
            if (EmptyUtils.isNotEmpty(group)) {
                messageEntity.setUnReads(group.getUserCnt() - 1);
            }
        }
        messageEntity.setDateline(DateTimeUtil.unixTime());//消息生成unix时间戳

        messageEntity.setImageUrl(user.getAvatar());
        messageEntity.setType(MessageContentType.CARD);
        return messageEntity;
    }

    //查询最新的messages
    public List<MessageEntity> findByConversationId(long conversationId) {
        // First page of a conversation: the 10 newest rows, newest first. findBeforeDateline
        // returns the next older page with the same size and order, so callers that show oldest at
        // the top reverse each page.
        MessageEntityDao messageEntityDao = ServiceFactory.getDbService().messageEntityDao();
        List<MessageEntity> messageEntityList = messageEntityDao.queryBuilder().where(MessageEntityDao.Properties.ConversationId.eq(conversationId))
                .orderDesc(MessageEntityDao.Properties.Dateline)
                .limit(10)
                .list();
        return messageEntityList;
    }

    //查询会话的未读messages
    public List<MessageEntity> findByConversationIdAndUnread(long conversationId) {
        // Every row of the conversation with isRead 1, in both directions and with no ordering.
        MessageEntityDao messageEntityDao = ServiceFactory.getDbService().messageEntityDao();
        List<MessageEntity> messageEntityList = messageEntityDao.queryBuilder().where(MessageEntityDao.Properties.ConversationId.eq(conversationId),
                MessageEntityDao.Properties.IsRead.eq(1))
                .list();
        return messageEntityList;
    }

    //查询会话中已发送的图片messages
    public List<MessageEntity> findByConversationIdAll(long conversationId) {
        // Image rows with status MSG_SUCCESS, oldest first, which is the opposite order to the
        // paged loaders. Rows stored from the server are all saved with MSG_SUCCESS, so received
        // images are included as well as images sent successfully.
        MessageEntityDao messageEntityDao = ServiceFactory.getDbService().messageEntityDao();
        List<MessageEntity> messageEntityList = messageEntityDao.queryBuilder().where(MessageEntityDao.Properties.ConversationId.eq(conversationId),
                MessageEntityDao.Properties.Type.eq(MessageContentType.IMAGE),
                MessageEntityDao.Properties.SendStatus.eq(MessageConstant.MSG_SUCCESS)).orderAsc(MessageEntityDao.Properties.Dateline)
                .list();
        return messageEntityList;
    }

    //根据会话ID删除所有消息
    public void delteAllMessageByConversationId(long conversationId) {
        // Removes the conversation's rows from the local table only, one delete per row; the
        // conversation row itself is left alone.
        MessageEntityDao messageEntityDao = ServiceFactory.getDbService().messageEntityDao();
        List<MessageEntity> messageEntityList = messageEntityDao.queryBuilder().where(MessageEntityDao.Properties.ConversationId.eq(conversationId))
                .list();
        // greenDAO's list() gives an empty list when nothing matches, so with no rows the loop
        // just does nothing.
        if (EmptyUtils.isNotEmpty(messageEntityList) || messageEntityList.size() != 0) {
            for (MessageEntity messageEntity : messageEntityList) {
                messageEntityDao.delete(messageEntity);
            }
        }
    }

    //查询最新的工作消息
    public List<MessageEntity> findWorkListByConversationId(long conversationId, int appId) {
        // Newest 10 rows of the conversation, newest first. appId 0 means no app filter; any other
        // value keeps only rows whose appId equals it.
        MessageEntityDao messageEntityDao = ServiceFactory.getDbService().messageEntityDao();
        if (appId != 0) {
            List<MessageEntity> messageEntities = messageEntityDao.queryBuilder().where(MessageEntityDao.Properties.ConversationId.eq(conversationId),
                    MessageEntityDao.Properties.AppId.eq(appId))
                    .orderDesc(MessageEntityDao.Properties.Dateline)
                    .limit(10)
                    .list();
            return messageEntities;
        } else {
            List<MessageEntity> messageEntities = messageEntityDao.queryBuilder().where(MessageEntityDao.Properties.ConversationId.eq(conversationId))
                    .orderDesc(MessageEntityDao.Properties.Dateline)
                    .limit(10)
                    .list();
            return messageEntities;
        }
    }

    //查询会话对应的所有未读messages
    public List<MessageEntity> findAllMessageByConversationId(long conversationId) {
        // Same query as findByConversationIdAndUnread: all rows of the conversation with isRead 1,
        // unordered.
        MessageEntityDao messageEntityDao = ServiceFactory.getDbService().messageEntityDao();
        List<MessageEntity> messageEntityList = messageEntityDao.queryBuilder().where(MessageEntityDao.Properties.ConversationId.eq(conversationId),
                MessageEntityDao.Properties.IsRead.eq(1))
                .list();
        return messageEntityList;
    }

    //查询比时间戳小的messages
    public List<MessageEntity> findBeforeDateline(long conversationId, long dateline, int appId) {
        // Cursor paging on dateline. The cursor is exclusive, so rows at 100 to 120 with dateline
        // 111 give 110 down to 101. appId 0 turns off the app filter, as in
        // findWorkListByConversationId.
        MessageEntityDao messageEntityDao = ServiceFactory.getDbService().messageEntityDao();
        if (appId == 0) {
            List<MessageEntity> messageEntityList = messageEntityDao.queryBuilder().where(MessageEntityDao.Properties.ConversationId.eq(conversationId),
                    MessageEntityDao.Properties.Dateline.lt(dateline))
                    .orderDesc(MessageEntityDao.Properties.Dateline)
                    .limit(10)
                    .list();
            return messageEntityList;
        } else {
            List<MessageEntity> messageEntityList = messageEntityDao.queryBuilder().where(MessageEntityDao.Properties.ConversationId.eq(conversationId),
                    MessageEntityDao.Properties.Dateline.lt(dateline),
                    MessageEntityDao.Properties.AppId.eq(appId))
                    .orderDesc(MessageEntityDao.Properties.Dateline)
                    .limit(10)
                    .list();
            return messageEntityList;
        }
    }

    //查询会话中别人发来的未读消息
    public List<MessageEntity> findUnreadMessageByConversationId(long conversationId) {
        // Unread rows of the conversation minus those the user sent, so own rows never count even
        // if one carries isRead 1.
        MessageEntityDao messageEntityDao = ServiceFactory.getDbService().messageEntityDao();
        List<MessageEntity> messageEntityList = messageEntityDao.queryBuilder().where(MessageEntityDao.Properties.ConversationId.eq(conversationId),
                MessageEntityDao.Properties.IsRead.eq(1),
                MessageEntityDao.Properties.Direction.notEq(MessageConstant.DIRECT_SEND)
        )
                .list();
        return messageEntityList;
    }

    //通过会话ID查询最早的消息时间
    private long findLatestDateByConversationId(long conversationId) {
        // Returns the smallest stored dateline of the conversation, that is its oldest row, or 0
        // when it has none. The history loaders use 0 as the signal that there is nothing local to
        // page from. All rows of the conversation are loaded to read the first one.
        MessageEntityDao messageEntityDao = ServiceFactory.getDbService().messageEntityDao();
        List<MessageEntity> messageEntities = messageEntityDao
                .queryBuilder()
                .where(MessageEntityDao
                        .Properties
                        .ConversationId
                        .eq(conversationId))
                .orderAsc(MessageEntityDao.Properties.Dateline).list();
        // An empty list and a null list both give 0 here.
        if (EmptyUtils.isEmpty(messageEntities)) {
            return 0;
        } else {
            return messageEntities.get(0).getDateline();
        }
    }

    //保存消息
    private void saveMessage(MessageEntity messageEntity) {
        // greenDAO save() updates when the entity already has a key and inserts otherwise, so a
        // loaded row is rewritten and a new one is added.
        ServiceFactory.getDbService().messageEntityDao().save(messageEntity);
    }

    //保存发送失败的消息
    public void saveFailedMessage(MessageEntity messageEntity) {
        // Same write as saveMessage, made public and logged; the entity keeps whatever sendStatus
        // the caller gave it.
        Log.i("andjjj", "saveFailedMessage: " + messageEntity.getFilePath());
        ServiceFactory.getDbService().messageEntityDao().save(messageEntity);
    }

    //通过messageID 查询消息
    public MessageEntity findByMessageId(long messageID) {
        // Looks up by server message id. unique() returns null when nothing matches and greenDAO
        // throws when several rows match, so each server id must appear at most once; the insert
        // paths in this class check here first to keep it that way.
        MessageEntityDao messageEntityDao = ServiceFactory.getDbService().messageEntityDao();
        MessageEntity messageEntity = messageEntityDao.queryBuilder()
                .where(MessageEntityDao
                        .Properties
                        .MessageId.eq(messageID))
                .unique();
        return messageEntity;
    }

    //通过messageID 保存 与 更新状态 消息
    public void saveOrUpdateByMessageId(MessageEntity messageEntity) {
        // Upsert by server id, then refresh the conversation's last time and preview. The
        // conversation row must exist, because it is updated at the end on every path.
        MessageEntityDao messageEntityDao = ServiceFactory.getDbService().messageEntityDao();
        long conversationId = messageEntity.getConversationId();
        // unique() again: at most one conversation row may carry this conversation id.
        Conversation conversation = ServiceFactory.getDbService().conversationDao().queryBuilder()
                .where(ConversationDao
                        .Properties
                        .ConversationId
                        .eq(conversationId))
                .unique();
        long messageId = messageEntity.getMessageId();
        // 0 or negative means the server has not assigned an id, so there is nothing to match and
        // the row is saved as is.
        if (messageId <= 0) {
            messageEntityDao.save(messageEntity);
        } else {
            // An existing row is updated column by column instead of replaced. Columns not copied
            // here, such as latitude, longitude, cardId, appId, address, color, targetId and the
            // file size and type, keep their stored values.
            MessageEntity existingMessageEntity = findByMessageId(messageId);
            if (existingMessageEntity == null) {
                messageEntityDao.save(messageEntity);
            } else {
                //状态改变
                existingMessageEntity.setSendStatus(messageEntity.getSendStatus());
                existingMessageEntity.setDirection(messageEntity.getDirection());
                existingMessageEntity.setUserId(messageEntity.getUserId());
                existingMessageEntity.setDuration(messageEntity.getDuration());
                existingMessageEntity.setAttachmentId(messageEntity.getAttachmentId());
                existingMessageEntity.setContent(messageEntity.getContent());
                // Uses the conversation id read at the top, which is the same one the conversation
                // lookup used.
                existingMessageEntity.setConversationId(conversationId);
                existingMessageEntity.setDateline(messageEntity.getDateline());
                existingMessageEntity.setFilePath(messageEntity.getFilePath());
                existingMessageEntity.setConversationType(messageEntity.getConversationType());
                existingMessageEntity.setImageUrl(messageEntity.getImageUrl());
                existingMessageEntity.setType(messageEntity.getType());
                // Forced to 0, which marks the row read, whatever the incoming entity carried.
                existingMessageEntity.setIsRead(0);
                existingMessageEntity.setUnReads(messageEntity.getUnReads());
                messageEntityDao.update(existingMessageEntity);
            }
        }
        // Runs after all three paths, so the preview becomes the content just passed in; for media
        // created by this class that content is an empty string.
        conversation.setLastTime(messageEntity.getDateline());
        conversation.setContent(messageEntity.getContent());
        ServiceFactory.getDbService().conversationDao().update(conversation);
    }

    //判断messageId是否保存
    private void updateOffLineMessage(MessageEntity messageEntity) {
        // Used by syncOffLineMessage, which passes either a row loaded by findByMessageId or a new
        // entity. A new server id is inserted; a known one goes through save, which updates the
        // loaded row by its key.
        MessageEntityDao messageEntityDao = ServiceFactory.getDbService().messageEntityDao();
        if (findByMessageId(messageEntity.getMessageId()) == null) {
            messageEntityDao.insert(messageEntity);
        } else {
            messageEntityDao.save(messageEntity);
        }
    }

    //更新消息的未读人数
    public void updateReadByMessageId(long messageId, int unReads) {
        // Overwrites the stored unread count of one message; a server id that is not in the table
        // is ignored.
        MessageEntityDao messageEntityDao = ServiceFactory.getDbService().messageEntityDao();
        MessageEntity messageEntity = findByMessageId(messageId);
        if (messageEntity == null) {
            return;
        }
        messageEntity.setUnReads(unReads);
        messageEntityDao.update(messageEntity);
    }

    //获取历史消息记录
    public List<MessageEntity> getHistoryMessage(long lastId, long conversationId, long time, CallBack callBack) {
        // lastId is a dateline cursor. With more than 10 older local rows, callBack.onSuccess
        // fires and that page is returned. With no local rows at all, null is returned and nothing
        // is sent. Otherwise a history request goes out and findBeforeDateline's current result is
        // returned at once, while the listener stores the reply and reports through callBack
        // later.
        MessageEntityDao messageEntityDao = ServiceFactory.getDbService().messageEntityDao();
        // Server ids of the user's own messages in the reply; getUnreadByNow later fetches fresh
        // unread counts for them.
        List<Long> updateList = new ArrayList<>();
        // Counts every older row only to compare with 10, so exactly 10 older rows still goes on
        // to the server.
        List<MessageEntity> oldMessageList = messageEntityDao.queryBuilder()
                .where(MessageEntityDao
                                .Properties
                                .ConversationId
                                .eq(conversationId),
                        MessageEntityDao
                                .Properties
                                .Dateline
                                .lt(lastId))
                .list();
        // 11 or more older rows means a full local page exists; 10 or fewer tries the server
        // first.
        if (oldMessageList.size() > 10) {
            // Fires before the page is returned, so the callback cannot rely on the list already
            // being shown.
            callBack.onSuccess();
            List<MessageEntity> messageEntityList = messageEntityDao.queryBuilder().where(MessageEntityDao.Properties.ConversationId.eq(conversationId),
                    MessageEntityDao.Properties.Dateline.lt(lastId))
                    .orderDesc(MessageEntityDao.Properties.Dateline)
                    .limit(10)
                    .list();
            return messageEntityList;
        }
        // Anchor for the server request: the oldest stored dateline of the conversation, not
        // lastId.
        long latestDate = findLatestDateByConversationId(conversationId);
        if (latestDate == 0) {
            return null;
        }
        // Built from the conversation id as text, the value 10, the oldest stored dateline and the
        // caller's time argument.
        MessageHistoryRequest messageHistoryRequest = new MessageHistoryRequest(conversationId + "", 10, latestDate, time);
        WebSocketService.instance.sendMessage(
                ActionType.MESSAGE_HISTORY,
                messageHistoryRequest,
                new ActionListener() {

                    @Override
                    public void onSuccess(String payload) {
                        // Each reply item becomes a new entity whose fields depend on its type;
                        // the common fields set after the switch override some of the branch
                        // values.
                        HistoryMessage historyMessage = JSON.parseObject(payload, HistoryMessage.class);
                        if (EmptyUtils.isEmpty(historyMessage.getMessages()) || historyMessage.getMessages().size() == 0) {
                            callBack.onSuccess();
                            return;
                        }
                        for (HistoryMessage.MessagesBean messagesBean : historyMessage.getMessages()) {
                            MessageEntity messageEntity = new MessageEntity();
                            String messageContent = messagesBean.getContent();
                            MessageType evMessageType = messagesBean.getType();
                            // Starts as the wire enum's int value; the notice and recall branches
                            // replace it with a local content type.
                            messageEntity.setType(evMessageType.getType());
                            switch (evMessageType) {
                                case EC_MSG_TEXT:
                                    TextMessage messageText = JSON.parseObject(messageContent, TextMessage.class);
                                    messageEntity.setContent(messageText.getText());
                                    break;
                                // The raw JSON stays as content and the image URL is copied to
                                // imageUrl.
                                case EC_MSG_IMAGE:
                                    Image image = JSON.parseObject(messageContent, Image.class);
                                    messageEntity.setContent(messageContent);
                                    messageEntity.setImageUrl(image.getUrl());
                                    break;
                                case EC_MSG_VOICE:
                                    // The local path is the URL's file name under the sound
                                    // folder; for example a URL ending in a1.amr maps to
                                    // soundPath/a1.amr. A download starts only when that file is
                                    // absent.
                                    ReceiveVoiceMessage messageVoice = JSON.parseObject(messageContent, ReceiveVoiceMessage.class);
                                    messageEntity.setContent(messageContent);
                                    messageEntity.setImageUrl(messageVoice.getUrl());
                                    messageEntity.setDuration(messageVoice.getDuration());
                                    String fileName = FileUtils.getFileName(messageVoice.getUrl());
                                    String filePath = FileManager.getSoundPath() + File.separator + fileName;
                                    messageEntity.setFilePath(filePath);
                                    if (!FileUtils.isFileExists(filePath)) {
                                        // The local path is set up front and stored with the row
                                        // inserted below. The download thread may later clear it
                                        // on this entity object only.
                                        fileAttachmentApi.downAttachment("http://media.example:8888//media/" + messageVoice.getUrl()).enqueue(new retrofit2.Callback<ResponseBody>() {
                                            @Override
                                            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                                // The file write runs on a new thread, away from the
                                                // thread that delivered the response.
                                                new Thread() {
                                                    @Override
                                                    public void run() {
                                                        super.run();
                                                        // A 404 or an empty body clears the path on the
                                                        // in-memory entity. Any other response with a body
                                                        // is handed to writeResponseBodyToDisk under the
                                                        // same file name and the path is set again.
                                                        if (response.code() == 404) {
                                                            messageEntity.setFilePath("");
                                                        } else if (EmptyUtils.isNotEmpty(response.body())) {
                                                            ResponseBodyUtil.writeResponseBodyToDisk(response.body(), fileName);
                                                            messageEntity.setFilePath(filePath);
                                                        } else {
                                                            messageEntity.setFilePath("");
                                                        }
                                                    }
                                                }.start();
                                            }

                                            @Override
                                            public void onFailure(Call<ResponseBody> call, Throwable t) {

                                            }
                                        });
                                    }
                                    break;
                                case EC_NTF_GROUP:
                                    // Group notifications carry a second JSON string in data. Most
                                    // operations show its tip text; OUT shows a fixed label and
                                    // NOTICE puts a fixed prefix before the new notice text.
                                    // Operations not listed leave content unset.
                                    GroupMessageDto dto = JSON.parseObject(messageContent, GroupMessageDto.class);
                                    switch (dto.getOperation()){
                                        case GroupOperation.CREATE:
                                            messageEntity.setContent(JSON.parseObject(dto.getData(), GroupNoticeTipDto.class).getTip());
                                            break;
                                        case GroupOperation.ADD:
                                            messageEntity.setContent(JSON.parseObject(dto.getData(), GroupNoticeTipDto.class).getTip());
                                            break;
                                        case GroupOperation.DELETE:
                                            messageEntity.setContent(JSON.parseObject(dto.getData(), GroupNoticeTipDto.class).getTip());
                                            break;
                                        case GroupOperation.QUIT:
                                            messageEntity.setContent(JSON.parseObject(dto.getData(), GroupNoticeTipDto.class).getTip());
                                            break;
                                        case GroupOperation.CHANGE:
                                            messageEntity.setContent(JSON.parseObject(dto.getData(), GroupNoticeTipDto.class).getTip());
                                            break;
                                        case GroupOperation.OUT:
                                            // OUT does not parse data, so it needs no tip in the
                                            // payload.
                                            messageEntity.setContent("群组解散");
                                            break;
                                        case GroupOperation.TRANS:
                                            messageEntity.setContent(JSON.parseObject(dto.getData(), GroupNoticeTipDto.class).getTip());
                                            break;
                                        // Data is read as a notice object here, not as a tip.
                                        case GroupOperation.NOTICE:
                                            //修改公告
                                            messageEntity.setContent("修改公告" + JSON.parseObject(dto.getData(), GroupNoticeDto.class).getContent());
                                            break;
                                        default:
                                            break;
                                    }
                                    break;
                                case EC_MSG_LOCATION:
                                    // Location items keep both coordinates, the address text and
                                    // the map image URL; content stays unset.
                                    ReceiveLoacationMessage receiveLoacationMessage = JSON.parseObject(messageContent, ReceiveLoacationMessage.class);
                                    messageEntity.setLatitude(receiveLoacationMessage.getLatitude());
                                    messageEntity.setLongitude(receiveLoacationMessage.getLongitude());
                                    messageEntity.setAddress(receiveLoacationMessage.getAddress());
                                    messageEntity.setImageUrl(receiveLoacationMessage.getUrl());
                                    break;
                                // Info, command, file, typing, read, contact and profile items get
                                // no fields of their own but are still stored by the common code
                                // below with their wire type.
                                case EC_NTF_INFO:
                                    break;
                                case EC_MSG_CARD:
                                    // Cards keep the shared user's name as content, their id in
                                    // cardId and the avatar in imageUrl.
                                    ReceiveCardMessage receiveCardMessage = JSON.parseObject(messageContent, ReceiveCardMessage.class);
                                    messageEntity.setContent(receiveCardMessage.getName());
                                    messageEntity.setCardId(receiveCardMessage.getId());
                                    messageEntity.setImageUrl(receiveCardMessage.getAvatar());
                                    break;
                                case EC_MSG_CMD:
                                    break;
                                case EC_MSG_FILE:
                                    break;
                                case EC_STS_TPYING:
                                    break;
                                case EC_STS_READ:
                                    break;
                                case EC_NTF_CONTACTS:
                                    break;
                                case EC_NTF_PROFILE:
                                    break;
                                case EC_APP_WORK:
                                    // Work-app items keep the app id, color and avatar, the title
                                    // in address, the app name as content and the view link in
                                    // filePath. The timeline set here as dateline is replaced by
                                    // the item dateline after the switch.
                                    ReceiveWorkAppMessage receiveWorkAppMessage = JSON.parseObject(messageContent, ReceiveWorkAppMessage.class);
                                    messageEntity.setAppId(receiveWorkAppMessage.getApp().getId());
                                    messageEntity.setColor(receiveWorkAppMessage.getApp().getColor());
                                    messageEntity.setImageUrl(receiveWorkAppMessage.getApp().getAvatar());
                                    messageEntity.setDateline(receiveWorkAppMessage.getTimeline());
                                    messageEntity.setAddress(receiveWorkAppMessage.getTitle());
                                    messageEntity.setContent(receiveWorkAppMessage.getApp().getName());
                                    messageEntity.setFilePath(receiveWorkAppMessage.getViewlink());
                                    // Each content item becomes a work-app content row keyed by
                                    // the server message id.
                                    for (ReceiveWorkAppMessage.ContentBean contentBean : receiveWorkAppMessage.getContent()) {
                                        WorkAppContent workAppContent = new WorkAppContent();
                                        workAppContent.setImage(contentBean.getImage());
                                        workAppContent.setMessageId(messagesBean.getMessageID());
                                        workAppContent.setStatus(contentBean.getStatus());
                                        workAppContent.setStausColor(contentBean.getStatusColor());
                                        workAppContent.setTitle(contentBean.getTitle());
                                        workAppContent.setValue(contentBean.getValue());
                                        workAppContent.setType(contentBean.getType());
                                        // saveContent runs for every content item before the
                                        // message-level duplicate check further down.
                                        WorkAppContentReposity.getInstance().saveContent(workAppContent);
                                    }
                                    break;
                                case EC_MSG_GROUP_NOTICE:
                                    // Stored as a NOTICE row aimed at the group. It starts with
                                    // isRead 1, and the notice's update time as dateline is later
                                    // replaced by the item dateline.
                                    messageEntity.setType(MessageContentType.NOTICE);
                                    NoticeGroupDto noticeDto = JSON.parseObject(messageContent, NoticeGroupDto.class);
                                    messageEntity.setIsRead(1);
                                    messageEntity.setContent(noticeDto.getContent());
                                    messageEntity.setDateline(noticeDto.getUpdateTime());
                                    messageEntity.setTargetId(noticeDto.getGroupId());
                                    break;
                                case EC_NTF_MSG:
                                    // Recall notices become GCMESSAGE rows. With data present,
                                    // appId records the recalled message's id and content its
                                    // text; without data, content is the pusher's name followed by
                                    // a fixed recall text.
                                    messageEntity.setType(MessageContentType.GCMESSAGE);
                                    ReceiveMessageDto messageDto = JSON.parseObject(messageContent, ReceiveMessageDto.class);
                                    if(!EmptyUtils.isEmpty(messageDto.getData())){
                                        messageEntity.setContent(messageDto.getData().getContent().getText());
                                    }
                                    messageEntity.setIsRead(0);
                                    if (EmptyUtils.isEmpty(messageDto.getData())) {
                                        messageEntity.setContent(messagesBean.getPusher().getName() + "撤回了一条消息");
                                    } else {
                                        messageEntity.setAppId(messageDto.getData().getMessageID());
                                        messageEntity.setContent(messageDto.getData().getContent().getText());
                                    }
                                    messageEntity.setDateline(messagesBean.getDateline());
                                    messageEntity.setType(MessageContentType.GCMESSAGE);
                                    // The lookup is skipped when getData() was empty above.
                                    MessageEntity messageEntityBydao = EmptyUtils.isEmpty(messageDto.getData()) ? null : findByMessageId(messageDto.getData().getMessageID());

                                    // When the recalled original is stored locally, its row is
                                    // deleted. The dateline copied from it is overwritten by the
                                    // item's own dateline after the switch.
                                    if (EmptyUtils.isNotEmpty(messageEntityBydao)) {
                                        messageEntity.setDateline(messageEntityBydao.getDateline());
                                        ServiceFactory.getDbService().messageEntityDao().delete(findByMessageId(messageDto.getData().getMessageID()));
                                    }
                                    break;
                                // Unknown, remove and manager items also get only the common
                                // fields.
                                case EC_UNKNOW:
                                    break;
                                case EC_NTF_REMOVE:
                                    break;
                                case EC_NTF_MANAGER:
                                    break;
                                default:
                                    // Any other type keeps the raw content and is stored as
                                    // UNKNOW.
                                    messageEntity.setContent(messagesBean.getContent());
                                    messageEntity.setDateline(messagesBean.getDateline());
                                    messageEntity.setType(MessageContentType.UNKNOW);
                                    break;
                            }
                            // Common fields for every item: server id, item dateline, sender id
                            // and MSG_SUCCESS status, which override what the branches set.
                            messageEntity.setMessageId(messagesBean.getMessageID());
                            messageEntity.setDateline(messagesBean.getDateline());
                            messageEntity.setUserId(messagesBean.getPusher().getId());
                            messageEntity.setSendStatus(MessageConstant.MSG_SUCCESS);
                            // The server id is written to id as well as messageId.
                            messageEntity.setId(messagesBean.getMessageID());
                            messageEntity.setConversationId(messagesBean.getConversationID());
                            messageEntity.setConversationType(messagesBean.getConversationType());
                            // Server-read items become 0; otherwise isRead keeps the branch value
                            // or the entity default, unless the next step finds an own message.
                            if (messagesBean.isRead()) {
                                messageEntity.setIsRead(0);
                            }
                            //自己
                            if (messagesBean.getPusher().getId() == JtecApplication.getInstance().getLoginUser().getId()) {
                                // Reached when the pusher is the logged-in user: the row is an own
                                // message and is marked read.
                                messageEntity.setDirection(MessageConstant.DIRECT_SEND);
                                messageEntity.setIsRead(0);
                            } else {
                                //别人
                                messageEntity.setDirection(MessageConstant.DIRECT_RECEIVE);
                            }
                            // Only own messages are collected, because getUnreadByNow asks the
                            // server for how many receivers have yet to read them.
                            if (messageEntity.getDirection() == MessageConstant.DIRECT_SEND) {
                                updateList.add(messagesBean.getMessageID());
                            }
                            // Inserted only when the server id is new. An existing row is left
                            // untouched, so fetching the same page twice adds nothing.
                            if (EmptyUtils.isEmpty(getInstance().findByMessageId(messagesBean.getMessageID()))) {
                                messageEntityDao.insert(messageEntity);
                            }
                        }
                        // With no own messages the callback fires now; otherwise it fires once the
                        // unread counts have come back and been written.
                        if (EmptyUtils.isEmpty(updateList)) {
                            callBack.onSuccess();
                            return;
                        }
                        getUnreadByNow(conversationId, updateList, new UserRepository.CallBack() {
                            @Override
                            public void onSuccess() {
                                callBack.onSuccess();
                            }

                            @Override
                            public void onFailed() {

                            }
                        });
                    }

                    @Override
                    public void onError(ResponseCode code, String message) {
                        // Any error from the history request goes to callBack.onFailed; nothing is
                        // stored.
                        callBack.onFailed();
                    }
                });
        // Built before the server answers, so it holds only rows already stored; rows the listener
        // inserts show up on the caller's next query.
        return findBeforeDateline(conversationId, lastId, 0);
    }


    /**
     * Server-only load that returns nothing: it asks for history with the values 100, 0 and 0,
     * stores every item not yet present and reports only through callBack.
     */
    public void getHistoryNullLast(long conversationId, CallBack callBack) {
        // Unlike getHistoryMessage, no local rows are consulted, so this also works for a
        // conversation with nothing stored.
        MessageHistoryRequest messageHistoryRequest = new MessageHistoryRequest(conversationId + "", 100, 0, 0);
        WebSocketService.instance.sendMessage(
                ActionType.MESSAGE_HISTORY,
                messageHistoryRequest,
                new ActionListener() {

                    @Override
                    public void onSuccess(String payload) {
                        // Created per reply, so own-message ids from separate replies are never
                        // mixed.
                        List<Long> updateList = new ArrayList<>();

                        // An empty or missing message list ends with success and stores nothing.
                        HistoryMessage historyMessage = JSON.parseObject(payload, HistoryMessage.class);
                        if (EmptyUtils.isEmpty(historyMessage.getMessages()) || historyMessage.getMessages().size() == 0) {
                            callBack.onSuccess();
                            return;
                        }
                        for (HistoryMessage.MessagesBean messagesBean : historyMessage.getMessages()) {
                            MessageEntity messageEntity = new MessageEntity();
                            String messageContent = messagesBean.getContent();
                            MessageType evMessageType = messagesBean.getType();
                            messageEntity.setType(evMessageType.getType());
                            switch (evMessageType) {
                                case EC_MSG_TEXT:
                                    TextMessage messageText = JSON.parseObject(messageContent, TextMessage.class);
                                    messageEntity.setContent(messageText.getText());
                                    break;
                                case EC_MSG_IMAGE:
                                    Image image = JSON.parseObject(messageContent, Image.class);
                                    messageEntity.setContent(messageContent);
                                    messageEntity.setImageUrl(image.getUrl());
                                    break;
                                case EC_MSG_VOICE:
                                    ReceiveVoiceMessage messageVoice = JSON.parseObject(messageContent, ReceiveVoiceMessage.class);
                                    messageEntity.setContent(messageContent);
                                    messageEntity.setImageUrl(messageVoice.getUrl());
                                    messageEntity.setDuration(messageVoice.getDuration());
                                    String fileName = FileUtils.getFileName(messageVoice.getUrl());
                                    String filePath = FileManager.getSoundPath() + File.separator + fileName;
                                    messageEntity.setFilePath(filePath);
                                    // Same download rule as getHistoryMessage: only when the
                                    // derived local file is missing, with the path already stored
                                    // on the entity before the insert.
                                    if (!FileUtils.isFileExists(filePath)) {
                                        fileAttachmentApi.downAttachment("http://media.example:8888//media/" + messageVoice.getUrl()).enqueue(new retrofit2.Callback<ResponseBody>() {
                                            @Override
                                            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                                new Thread() {
                                                    @Override
                                                    public void run() {
                                                        super.run();
                                                        if (response.code() == 404) {
                                                            messageEntity.setFilePath("");
                                                        } else if (EmptyUtils.isNotEmpty(response.body())) {
                                                            ResponseBodyUtil.writeResponseBodyToDisk(response.body(), fileName);
                                                            messageEntity.setFilePath(filePath);
                                                        } else {
                                                            messageEntity.setFilePath("");
                                                        }
                                                    }
                                                }.start();
                                            }

                                            @Override
                                            public void onFailure(Call<ResponseBody> call, Throwable t) {

                                            }
                                        });
                                    }
                                    break;
                                case EC_NTF_GROUP:
                                    // In this loader, group notifications are read as a plain text
                                    // field rather than as the operation and data pair the other
                                    // loaders parse.
                                    HistoryDto historyDto = JSON.parseObject(messageContent, HistoryDto.class);
                                    messageEntity.setContent(historyDto.getText());
                                    break;
                                case EC_MSG_LOCATION:
                                    ReceiveLoacationMessage receiveLoacationMessage = JSON.parseObject(messageContent, ReceiveLoacationMessage.class);
                                    messageEntity.setLatitude(receiveLoacationMessage.getLatitude());
                                    messageEntity.setLongitude(receiveLoacationMessage.getLongitude());
                                    messageEntity.setAddress(receiveLoacationMessage.getAddress());
                                    messageEntity.setImageUrl(receiveLoacationMessage.getUrl());
                                    break;
                                case EC_MSG_FILE:
                                    // File rows keep the attachment id, URL, size and type.
                                    // Content ends as the file name, replacing the raw JSON set
                                    // first, and the file's own dateline is overwritten by the
                                    // common code.
                                    MessageFile messageFile = JSON.parseObject(messageContent, MessageFile.class);
                                    messageEntity.setContent(messageContent);
                                    messageEntity.setDateline(messageFile.getDateline());//消息生成unix时间戳
                                    messageEntity.setAttachmentId(messageFile.getAttachmentId());
                                    messageEntity.setImageUrl(messageFile.getUrl());
                                    messageEntity.setType(MessageContentType.FILE);
                                    messageEntity.setFileSize(messageFile.getFileSize());
                                    messageEntity.setFileType(messageFile.getFileType());
                                    messageEntity.setContent(messageFile.getFileName());
                                    break;
                                case EC_MSG_CARD:
                                    ReceiveCardMessage receiveCardMessage = JSON.parseObject(messageContent, ReceiveCardMessage.class);
                                    messageEntity.setContent(receiveCardMessage.getName());
                                    messageEntity.setCardId(receiveCardMessage.getId());
                                    messageEntity.setImageUrl(receiveCardMessage.getAvatar());
                                    break;
                                case EC_APP_WORK:
                                    // Same work-app mapping as getHistoryMessage, including
                                    // saveContent for every content item.
                                    ReceiveWorkAppMessage receiveWorkAppMessage = JSON.parseObject(messageContent, ReceiveWorkAppMessage.class);
                                    messageEntity.setAppId(receiveWorkAppMessage.getApp().getId());
                                    messageEntity.setColor(receiveWorkAppMessage.getApp().getColor());
                                    messageEntity.setImageUrl(receiveWorkAppMessage.getApp().getAvatar());
                                    messageEntity.setDateline(receiveWorkAppMessage.getTimeline());
                                    messageEntity.setAddress(receiveWorkAppMessage.getTitle());
                                    messageEntity.setContent(receiveWorkAppMessage.getApp().getName());
                                    messageEntity.setFilePath(receiveWorkAppMessage.getViewlink());
                                    for (ReceiveWorkAppMessage.ContentBean contentBean : receiveWorkAppMessage.getContent()) {
                                        WorkAppContent workAppContent = new WorkAppContent();
                                        workAppContent.setImage(contentBean.getImage());
                                        workAppContent.setMessageId(messagesBean.getMessageID());
                                        workAppContent.setStatus(contentBean.getStatus());
                                        workAppContent.setStausColor(contentBean.getStatusColor());
                                        workAppContent.setTitle(contentBean.getTitle());
                                        workAppContent.setValue(contentBean.getValue());
                                        workAppContent.setType(contentBean.getType());
                                        WorkAppContentReposity.getInstance().saveContent(workAppContent);
                                    }
                                    break;
                                case EC_MSG_GROUP_NOTICE:


                                    // Notice rows here start with the entity default isRead; the
                                    // common code sets it from the server flag.
                                    messageEntity.setType(MessageContentType.NOTICE);
                                    NoticeGroupDto noticeDto = JSON.parseObject(messageContent, NoticeGroupDto.class);
                                    messageEntity.setContent(noticeDto.getContent());
                                    messageEntity.setDateline(noticeDto.getUpdateTime());
                                    messageEntity.setTargetId(noticeDto.getGroupId());
                                    break;
                                case EC_NTF_MSG:
                                    messageEntity.setType(MessageContentType.GCMESSAGE);
                                    ReceiveMessageDto messageDto = JSON.parseObject(messageContent, ReceiveMessageDto.class);
                                    if(!EmptyUtils.isEmpty(messageDto.getData())){
                                        messageEntity.setContent(messageDto.getData().getContent().getText());
                                    }
                                    messageEntity.setIsRead(0);
                                    if (EmptyUtils.isEmpty(messageDto.getData())) {
                                        messageEntity.setContent(messagesBean.getPusher().getName() + "撤回了一条消息");
                                    } else {
                                        messageEntity.setAppId(messageDto.getData().getMessageID());
                                        messageEntity.setContent(messageDto.getData().getContent().getText());
                                    }
                                    messageEntity.setDateline(messagesBean.getDateline());
                                    messageEntity.setType(MessageContentType.GCMESSAGE);
                                    MessageEntity messageEntityBydao = EmptyUtils.isEmpty(messageDto.getData()) ? null : findByMessageId(messageDto.getData().getMessageID());

                                    if (EmptyUtils.isNotEmpty(messageEntityBydao)) {
                                        messageEntity.setDateline(messageEntityBydao.getDateline());
                                        ServiceFactory.getDbService().messageEntityDao().delete(findByMessageId(messageDto.getData().getMessageID()));
                                    }
                                    break;
                                case EC_NTF_INFO:
                                    break;
                                default:
                                    messageEntity.setContent(messagesBean.getContent());
                                    messageEntity.setDateline(messagesBean.getDateline());
                                    messageEntity.setType(MessageContentType.UNKNOW);
                                    break;
                            }
                            // Common fields, with the server id written to both id and messageId.
                            messageEntity.setMessageId(messagesBean.getMessageID());
                            messageEntity.setId(messagesBean.getMessageID());
                            messageEntity.setDateline(messagesBean.getDateline());
                            messageEntity.setUserId(messagesBean.getPusher().getId());
                            messageEntity.setSendStatus(MessageConstant.MSG_SUCCESS);
                            // This loader also copies the server's unread count; getHistoryMessage
                            // leaves unReads at the default.
                            messageEntity.setUnReads(messagesBean.getUnreads());
                            messageEntity.setConversationId(messagesBean.getConversationID());
                            messageEntity.setConversationType(messagesBean.getConversationType());
                            // isRead follows the server flag exactly: read gives 0, unread gives
                            // 1, before own messages are forced to 0.
                            if (messagesBean.isRead()) {
                                messageEntity.setIsRead(0);
                            } else {
                                messageEntity.setIsRead(1);
                            }
                            //自己
                            if (messagesBean.getPusher().getId() == JtecApplication.getInstance().getLoginUser().getId()) {
                                // Own messages are always stored as read, whatever the server flag
                                // said.
                                messageEntity.setDirection(MessageConstant.DIRECT_SEND);
                                messageEntity.setIsRead(0);
                            } else {
                                //别人
                                messageEntity.setDirection(MessageConstant.DIRECT_RECEIVE);
                            }
                            // Same duplicate check as getHistoryMessage: an existing server id
                            // leaves its row untouched.
                            if (EmptyUtils.isEmpty(getInstance().findByMessageId(messagesBean.getMessageID()))) {
                                ServiceFactory.getDbService().messageEntityDao().insert(messageEntity);
                            }

                            // Own ids are collected even when the row was already stored, so their
                            // unread counts are still refreshed.
                            if (messageEntity.getDirection() == MessageConstant.DIRECT_SEND) {
                                updateList.add(messagesBean.getMessageID());

                            }
                        }
                        // With no own messages the callback fires at once; otherwise it fires once
                        // getUnreadByNow has written the counts.
                        if (EmptyUtils.isEmpty(updateList)) {
                            callBack.onSuccess();
                            return;
                        }
                        getUnreadByNow(conversationId, updateList, new UserRepository.CallBack() {
                            @Override
                            public void onSuccess() {
                                callBack.onSuccess();
                            }

                            @Override
                            public void onFailed() {

                            }
                        });
                    }

                    @Override
                    public void onError(ResponseCode code, String message) {
                        // Request errors reach callBack.onFailed with nothing stored.
                        callBack.onFailed();
                    }
                });
    }

    /**
     * Page loader for work messages. The local fast path and findBeforeDateline both return the
     * page just before the cursor, in descending order.
     */
    public List<MessageEntity> getWorkHistoryMessage(int appid, long lastId, long conversationId, long time) {
        // Same three-way split as getHistoryMessage but without a callback. The local count
        // ignores appid, a zero oldest dateline returns null, and otherwise the reply is stored in
        // the background while the app-filtered findBeforeDateline result comes back at once.
        MessageEntityDao messageEntityDao = ServiceFactory.getDbService().messageEntityDao();
        List<MessageEntity> oldMessageList = messageEntityDao.queryBuilder()
                .where(MessageEntityDao
                                .Properties
                                .ConversationId
                                .eq(conversationId),
                        MessageEntityDao
                                .Properties
                                .Dateline
                                .lt(lastId))
                .list();
        // More than 10 older rows in the conversation, for any app, serves the local page without
        // an app filter.
        if (oldMessageList.size() > 10) {
            List<MessageEntity> messageEntityList = messageEntityDao.queryBuilder().where(MessageEntityDao.Properties.ConversationId.eq(conversationId),
                    MessageEntityDao.Properties.Dateline.lt(lastId))
                    .orderDesc(MessageEntityDao.Properties.Dateline)
                    .limit(10)
                    .list();
            return messageEntityList;
        }
        // 0 means nothing is stored for the conversation; null is returned and no request is sent.
        long latestDate = findLatestDateByConversationId(conversationId);
        if (latestDate == 0) {
            return null;
        }
        // Unlike getHistoryMessage, this request is anchored at lastId itself rather than at the
        // oldest stored dateline.
        MessageHistoryRequest messageHistoryRequest = new MessageHistoryRequest(conversationId + "", 10, lastId, time);
        WebSocketService.instance.sendMessage(
                ActionType.MESSAGE_HISTORY,
                messageHistoryRequest,
                new ActionListener() {

                    @Override
                    public void onSuccess(String payload) {
                        HistoryMessage historyMessage = JSON.parseObject(payload, HistoryMessage.class);
                        // A reply without a message list is ignored.
                        if (EmptyUtils.isEmpty(historyMessage.getMessages())) {
                            return;
                        }
                        // Each item becomes a new entity; types not listed below keep only their
                        // wire type and the common fields.
                        for (HistoryMessage.MessagesBean messagesBean : historyMessage.getMessages()) {
                            MessageEntity messageEntity = new MessageEntity();
                            String messageContent = messagesBean.getContent();
                            MessageType evMessageType = messagesBean.getType();
                            messageEntity.setType(evMessageType.getType());
                            switch (evMessageType) {
                                case EC_MSG_TEXT:
                                    TextMessage messageText = JSON.parseObject(messageContent, TextMessage.class);
                                    messageEntity.setContent(messageText.getText());
                                    break;
                                case EC_MSG_IMAGE:
                                    Image image = JSON.parseObject(messageContent, Image.class);
                                    messageEntity.setContent(messageContent);
                                    messageEntity.setImageUrl(image.getUrl());
                                    break;
                                // Voice items keep the URL and duration only; no local path is set
                                // and nothing is downloaded in this loader.
                                case EC_MSG_VOICE:
                                    ReceiveVoiceMessage messageVoice = JSON.parseObject(messageContent, ReceiveVoiceMessage.class);
                                    messageEntity.setContent(messageContent);
                                    messageEntity.setImageUrl(messageVoice.getUrl());
                                    messageEntity.setDuration(messageVoice.getDuration());
                                    break;
                                case EC_NTF_GROUP:
                                    // Same operation mapping as getHistoryMessage: tip text for
                                    // most operations, a fixed label for OUT, a prefixed notice
                                    // text for NOTICE.
                                    GroupMessageDto dto = JSON.parseObject(messageContent, GroupMessageDto.class);
                                    switch (dto.getOperation()){
                                        case GroupOperation.CREATE:
                                            messageEntity.setContent(JSON.parseObject(dto.getData(), GroupNoticeTipDto.class).getTip());
                                            break;
                                        case GroupOperation.ADD:
                                            messageEntity.setContent(JSON.parseObject(dto.getData(), GroupNoticeTipDto.class).getTip());
                                            break;
                                        case GroupOperation.DELETE:
                                            messageEntity.setContent(JSON.parseObject(dto.getData(), GroupNoticeTipDto.class).getTip());
                                            break;
                                        case GroupOperation.QUIT:
                                            messageEntity.setContent(JSON.parseObject(dto.getData(), GroupNoticeTipDto.class).getTip());
                                            break;
                                        case GroupOperation.CHANGE:
                                            messageEntity.setContent(JSON.parseObject(dto.getData(), GroupNoticeTipDto.class).getTip());
                                            break;
                                        case GroupOperation.OUT:
                                            messageEntity.setContent("群组解散");
                                            break;
                                        case GroupOperation.TRANS:
                                            messageEntity.setContent(JSON.parseObject(dto.getData(), GroupNoticeTipDto.class).getTip());
                                            break;
                                        case GroupOperation.NOTICE:
                                            //修改公告
                                            messageEntity.setContent("修改公告" + JSON.parseObject(dto.getData(), GroupNoticeDto.class).getContent());
                                            break;
                                        default:
                                            break;
                                    }
                                    break;
                                case EC_MSG_LOCATION:
                                    ReceiveLoacationMessage receiveLoacationMessage = JSON.parseObject(messageContent, ReceiveLoacationMessage.class);
                                    messageEntity.setLatitude(receiveLoacationMessage.getLatitude());
                                    messageEntity.setLongitude(receiveLoacationMessage.getLongitude());
                                    messageEntity.setAddress(receiveLoacationMessage.getAddress());
                                    messageEntity.setImageUrl(receiveLoacationMessage.getUrl());
                                    break;
                                case EC_MSG_CARD:
                                    ReceiveCardMessage receiveCardMessage = JSON.parseObject(messageContent, ReceiveCardMessage.class);
                                    messageEntity.setContent(receiveCardMessage.getName());
                                    messageEntity.setCardId(receiveCardMessage.getId());
                                    messageEntity.setImageUrl(receiveCardMessage.getAvatar());
                                    break;
                                // Work-app items already stored are skipped with continue, so
                                // neither their content rows nor the entity are written again.
                                case EC_APP_WORK:
                                    ReceiveWorkAppMessage receiveWorkAppMessage = JSON.parseObject(messageContent, ReceiveWorkAppMessage.class);
                                    if (EmptyUtils.isNotEmpty(MessageRepository.getInstance().findByMessageId(messagesBean.getMessageID()))) {
                                        continue;
                                    }
                                    messageEntity.setAppId(receiveWorkAppMessage.getApp().getId());
                                    messageEntity.setColor(receiveWorkAppMessage.getApp().getColor());
                                    messageEntity.setImageUrl(receiveWorkAppMessage.getApp().getAvatar());
                                    // The item dateline is used directly here rather than the
                                    // message's own timeline.
                                    messageEntity.setDateline(messagesBean.getDateline());
                                    messageEntity.setAddress(receiveWorkAppMessage.getTitle());
                                    messageEntity.setContent(receiveWorkAppMessage.getApp().getName());
                                    messageEntity.setFilePath(receiveWorkAppMessage.getViewlink());
                                    for (ReceiveWorkAppMessage.ContentBean contentBean : receiveWorkAppMessage.getContent()) {
                                        WorkAppContent workAppContent = new WorkAppContent();
                                        // Each field is copied only when non-empty, so absent
                                        // values keep the WorkAppContent defaults.
                                        if (EmptyUtils.isNotEmpty(contentBean.getImage())) {
                                            workAppContent.setImage(contentBean.getImage());
                                        }
                                        if (EmptyUtils.isNotEmpty(contentBean.getStatus())) {
                                            workAppContent.setStatus(contentBean.getStatus());
                                        }
                                        if (EmptyUtils.isNotEmpty(contentBean.getStatusColor())) {
                                            workAppContent.setStausColor(contentBean.getStatusColor());

                                        }
                                        if (EmptyUtils.isNotEmpty(contentBean.getTitle())) {
                                            workAppContent.setTitle(contentBean.getTitle());
                                        }
                                        if (EmptyUtils.isNotEmpty(contentBean.getValue())) {
                                            workAppContent.setValue(contentBean.getValue());
                                        }
                                        if (EmptyUtils.isNotEmpty(contentBean.getType())) {
                                            workAppContent.setType(contentBean.getType());
                                        }
                                        workAppContent.setMessageId(messagesBean.getMessageID());
                                        // insertContent, whereas the chat history loaders call
                                        // saveContent.
                                        WorkAppContentReposity.getInstance().insertContent(workAppContent);
                                    }
                                    break;
                                default:
                                    break;
                            }
                            // Common fields: server id to messageId and id, item dateline and
                            // sender id.
                            messageEntity.setMessageId(messagesBean.getMessageID());
                            messageEntity.setDateline(messagesBean.getDateline());
                            messageEntity.setId(messagesBean.getMessageID());
                            messageEntity.setUserId(messagesBean.getPusher().getId());
                            // All rows from this loader are stored as read; conversation type is
                            // not set.
                            messageEntity.setIsRead(0);
                            messageEntity.setSendStatus(MessageConstant.MSG_SUCCESS);
                            messageEntity.setConversationId(messagesBean.getConversationID());
                            //自己
                            if (messagesBean.getPusher().getId() == JtecApplication.getInstance().getLoginUser().getId()) {
                                messageEntity.setDirection(MessageConstant.DIRECT_SEND);
                            } else {
                                //别人
                                messageEntity.setDirection(MessageConstant.DIRECT_RECEIVE);
                            }
                            // Only new server ids are inserted; known ones are left as they are.
                            if (EmptyUtils.isEmpty(getInstance().findByMessageId(messagesBean.getMessageID()))) {
                                messageEntityDao.insert(messageEntity);
                            }
                        }
                    }

                    @Override
                    public void onError(ResponseCode code, String message) {

                    }
                });
        // Built before the reply is handled, filtered to the app unless appid is 0.
        return findBeforeDateline(conversationId, lastId, appid);
    }

    /**
     * Asks for history anchored at the current time, stores new items as getWorkHistoryMessage
     * does and calls callBack.onSuccess once the loop has finished. The return value is the newest
     * stored page for the app, taken before the reply arrives.
     */
    public List<MessageEntity> getWorkHistoryNullLast(int appid, long conversationId, long time, CallBack callBack) {
        // DateTimeUtil.unixTime() is used as the anchor because there is no cursor yet.
        MessageHistoryRequest messageHistoryRequest = new MessageHistoryRequest(conversationId + "", 10, DateTimeUtil.unixTime(), time);
        WebSocketService.instance.sendMessage(ActionType.MESSAGE_HISTORY,
                messageHistoryRequest,
                new ActionListener() {

                    @Override
                    public void onSuccess(String payload) {
                        // The reply is looped over directly; each item goes through the same
                        // mapping as getWorkHistoryMessage.
                        HistoryMessage historyMessage = JSON.parseObject(payload, HistoryMessage.class);
                        for (HistoryMessage.MessagesBean messagesBean : historyMessage.getMessages()) {
                            MessageEntity messageEntity = new MessageEntity();
                            String messageContent = messagesBean.getContent();
                            MessageType evMessageType = messagesBean.getType();
                            messageEntity.setType(evMessageType.getType());
                            switch (evMessageType) {
                                case EC_MSG_TEXT:
                                    TextMessage messageText = JSON.parseObject(messageContent, TextMessage.class);
                                    messageEntity.setContent(messageText.getText());
                                    break;
                                case EC_MSG_IMAGE:
                                    Image image = JSON.parseObject(messageContent, Image.class);
                                    messageEntity.setContent(messageContent);
                                    messageEntity.setImageUrl(image.getUrl());
                                    break;
                                // Voice items keep the URL and duration with no local file.
                                case EC_MSG_VOICE:
                                    ReceiveVoiceMessage messageVoice = JSON.parseObject(messageContent, ReceiveVoiceMessage.class);
                                    messageEntity.setContent(messageContent);
                                    messageEntity.setImageUrl(messageVoice.getUrl());
                                    messageEntity.setDuration(messageVoice.getDuration());
                                    break;
                                case EC_NTF_GROUP:
                                    GroupMessageDto dto = JSON.parseObject(messageContent, GroupMessageDto.class);
                                    switch (dto.getOperation()){
                                        case GroupOperation.CREATE:
                                            messageEntity.setContent(JSON.parseObject(dto.getData(), GroupNoticeTipDto.class).getTip());
                                            break;
                                        case GroupOperation.ADD:
                                            messageEntity.setContent(JSON.parseObject(dto.getData(), GroupNoticeTipDto.class).getTip());
                                            break;
                                        case GroupOperation.DELETE:
                                            messageEntity.setContent(JSON.parseObject(dto.getData(), GroupNoticeTipDto.class).getTip());
                                            break;
                                        case GroupOperation.QUIT:
                                            messageEntity.setContent(JSON.parseObject(dto.getData(), GroupNoticeTipDto.class).getTip());
                                            break;
                                        case GroupOperation.CHANGE:
                                            messageEntity.setContent(JSON.parseObject(dto.getData(), GroupNoticeTipDto.class).getTip());
                                            break;
                                        case GroupOperation.OUT:
                                            messageEntity.setContent("群组解散");
                                            break;
                                        case GroupOperation.TRANS:
                                            messageEntity.setContent(JSON.parseObject(dto.getData(), GroupNoticeTipDto.class).getTip());
                                            break;
                                        case GroupOperation.NOTICE:
                                            //修改公告
                                            messageEntity.setContent("修改公告" + JSON.parseObject(dto.getData(), GroupNoticeDto.class).getContent());
                                            break;
                                        default:
                                            break;
                                    }
                                    break;
                                case EC_MSG_LOCATION:
                                    ReceiveLoacationMessage receiveLoacationMessage = JSON.parseObject(messageContent, ReceiveLoacationMessage.class);
                                    messageEntity.setLatitude(receiveLoacationMessage.getLatitude());
                                    messageEntity.setLongitude(receiveLoacationMessage.getLongitude());
                                    messageEntity.setAddress(receiveLoacationMessage.getAddress());
                                    messageEntity.setImageUrl(receiveLoacationMessage.getUrl());
                                    break;
                                case EC_MSG_CARD:
                                    ReceiveCardMessage receiveCardMessage = JSON.parseObject(messageContent, ReceiveCardMessage.class);
                                    messageEntity.setContent(receiveCardMessage.getName());
                                    messageEntity.setCardId(receiveCardMessage.getId());
                                    messageEntity.setImageUrl(receiveCardMessage.getAvatar());
                                    break;
                                // Already stored work-app items are skipped before any field or
                                // content row is written.
                                case EC_APP_WORK:
                                    ReceiveWorkAppMessage receiveWorkAppMessage = JSON.parseObject(messageContent, ReceiveWorkAppMessage.class);
                                    if (EmptyUtils.isNotEmpty(MessageRepository.getInstance().findByMessageId(messagesBean.getMessageID()))) {
                                        continue;
                                    }
                                    messageEntity.setAppId(receiveWorkAppMessage.getApp().getId());
                                    messageEntity.setColor(receiveWorkAppMessage.getApp().getColor());
                                    messageEntity.setImageUrl(receiveWorkAppMessage.getApp().getAvatar());
                                    messageEntity.setDateline(messagesBean.getDateline());
                                    messageEntity.setAddress(receiveWorkAppMessage.getTitle());
                                    messageEntity.setContent(receiveWorkAppMessage.getApp().getName());
                                    messageEntity.setFilePath(receiveWorkAppMessage.getViewlink());
                                    for (ReceiveWorkAppMessage.ContentBean contentBean : receiveWorkAppMessage.getContent()) {
                                        WorkAppContent workAppContent = new WorkAppContent();
                                        if (EmptyUtils.isNotEmpty(contentBean.getImage())) {
                                            workAppContent.setImage(contentBean.getImage());
                                        }
                                        if (EmptyUtils.isNotEmpty(contentBean.getStatus())) {
                                            workAppContent.setStatus(contentBean.getStatus());
                                        }
                                        if (EmptyUtils.isNotEmpty(contentBean.getStatusColor())) {
                                            workAppContent.setStausColor(contentBean.getStatusColor());

                                        }
                                        if (EmptyUtils.isNotEmpty(contentBean.getTitle())) {
                                            workAppContent.setTitle(contentBean.getTitle());
                                        }
                                        if (EmptyUtils.isNotEmpty(contentBean.getValue())) {
                                            workAppContent.setValue(contentBean.getValue());
                                        }
                                        if (EmptyUtils.isNotEmpty(contentBean.getType())) {
                                            workAppContent.setType(contentBean.getType());
                                        }
                                        workAppContent.setMessageId(messagesBean.getMessageID());
                                        WorkAppContentReposity.getInstance().insertContent(workAppContent);
                                    }
                                    break;
                                default:
                                    break;
                            }
                            // Common fields; unlike getWorkHistoryMessage, id and isRead are not
                            // set here.
                            messageEntity.setMessageId(messagesBean.getMessageID());
                            messageEntity.setDateline(messagesBean.getDateline());
                            messageEntity.setUserId(messagesBean.getPusher().getId());
                            messageEntity.setSendStatus(MessageConstant.MSG_SUCCESS);
                            messageEntity.setConversationId(messagesBean.getConversationID());
                            //自己
                            if (messagesBean.getPusher().getId() == JtecApplication.getInstance().getLoginUser().getId()) {
                                messageEntity.setDirection(MessageConstant.DIRECT_SEND);
                            } else {
                                //别人
                                messageEntity.setDirection(MessageConstant.DIRECT_RECEIVE);
                            }
                            if (EmptyUtils.isEmpty(getInstance().findByMessageId(messagesBean.getMessageID()))) {
                                ServiceFactory.getDbService().messageEntityDao().insert(messageEntity);
                            }
                        }
                        // Fires once per reply, after every item has been processed.
                        callBack.onSuccess();
                    }

                    @Override
                    public void onError(ResponseCode code, String message) {
                        callBack.onFailed();
                    }
                });
        // findWorkListByConversationId treats appid 0 as no app filter.
        return getInstance().findWorkListByConversationId(conversationId, appid);
    }

    /**
     * Local paging here reads conversation id 0. If more than 10 rows older than lastId exist they
     * are returned; with no rows at all, null is returned. Otherwise the REST call
     * workList(companyId, time, 10) runs, each item is upserted, and messageCallBack receives a
     * fresh findBeforeDateline page.
     */
    public List<MessageEntity> newWorkMessageHistory(int companyId, long lastId, WorkMessageApi workMessageApi, int time, WorkMessageCallBack messageCallBack) {
        MessageEntityDao messageEntityDao = ServiceFactory.getDbService().messageEntityDao();
        // Conversation id 0 is fixed for both the count and the page query.
        List<MessageEntity> oldMessageList = messageEntityDao.queryBuilder()
                .where(MessageEntityDao
                                .Properties
                                .ConversationId
                                .eq(0),
                        MessageEntityDao
                                .Properties
                                .Dateline
                                .lt(lastId))
                .list();
        // Same 11-or-more rule as the other paging loaders.
        if (oldMessageList.size() > 10) {
            List<MessageEntity> messageEntityList = messageEntityDao.queryBuilder().where(MessageEntityDao.Properties.ConversationId.eq(0),
                    MessageEntityDao.Properties.Dateline.lt(lastId))
                    .orderDesc(MessageEntityDao.Properties.Dateline)
                    .limit(10)
                    .list();
            return messageEntityList;
        }
        // 0 means conversation 0 has nothing stored; null is returned and no request is made.
        long latestDate = findLatestDateByConversationId(0);
        if (latestDate == 0) {
            return null;
        }

        // subscribeOn(io) runs the request off the main thread and observeOn(mainThread) delivers
        // onNext there, so the database writes below run on the Android main thread.
        workMessageApi.workList(companyId, time, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<NewWorkMessageResponse>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<NewWorkMessageResponse> value) {
                        // Each response carries a JSON string that is parsed into
                        // MessageNormalDto; null responses, null parse results and missing content
                        // objects are skipped.
                        for (NewWorkMessageResponse messageResponse : value) {
                            if (EmptyUtils.isNotEmpty(messageResponse)) {
                                String content = messageResponse.getContent();
                                MessageNormalDto messageNormalDto = JSON.parseObject(content, MessageNormalDto.class);
                                if (EmptyUtils.isNotEmpty(messageNormalDto)) {
                                    MessageNormalDto.ContentBeanX contentBeanX = messageNormalDto.getContent();
                                    if (EmptyUtils.isNotEmpty(contentBeanX)) {
                                        // A stored row for the server id is reused so that save
                                        // updates it; otherwise a new entity is filled and
                                        // inserted.
                                        MessageEntity messageEntity = MessageRepository.getInstance().findByMessageId((int) messageNormalDto.getMessageID());
                                        if (EmptyUtils.isEmpty(messageEntity)) {
                                            messageEntity = new MessageEntity();
                                        }
                                        messageEntity.setAppId(contentBeanX.getApp().getId());
                                        messageEntity.setColor(contentBeanX.getApp().getColor());
                                        messageEntity.setImageUrl(contentBeanX.getApp().getAvatar());
                                        messageEntity.setDateline(messageNormalDto.getDateline());
                                        messageEntity.setAddress(contentBeanX.getTitle());
                                        messageEntity.setContent(contentBeanX.getApp().getName());
                                        messageEntity.setFilePath(contentBeanX.getViewlink());
                                        // Content rows are inserted for each item, whether or not
                                        // the message row already existed.
                                        for (MessageNormalDto.ContentBeanX.ContentBean contentBean : contentBeanX.getContent()) {
                                            WorkAppContent workAppContent = new WorkAppContent();
                                            if (EmptyUtils.isNotEmpty(contentBean.getImage())) {
                                                workAppContent.setImage(contentBean.getImage());
                                            }
                                            if (EmptyUtils.isNotEmpty(contentBean.getStatus())) {
                                                workAppContent.setStatus(contentBean.getStatus());
                                            }
                                            if (EmptyUtils.isNotEmpty(contentBean.getStausColor())) {
                                                workAppContent.setStausColor(contentBean.getStausColor());

                                            }
                                            if (EmptyUtils.isNotEmpty(contentBean.getTitle())) {
                                                workAppContent.setTitle(contentBean.getTitle());
                                            }
                                            if (EmptyUtils.isNotEmpty(contentBean.getValue())) {
                                                workAppContent.setValue(contentBean.getValue());
                                            }
                                            if (EmptyUtils.isNotEmpty(contentBean.getType())) {
                                                workAppContent.setType(contentBean.getType());
                                            }
                                            workAppContent.setMessageId(messageNormalDto.getMessageID());
                                            WorkAppContentReposity.getInstance().insertContent(workAppContent);
                                        }
                                        messageEntity.setMessageId((int) messageNormalDto.getMessageID());
                                        messageEntity.setDateline(messageNormalDto.getDateline());
                                        // The sender id comes from pusher.getUserId() here, not
                                        // from getId() as in the WebSocket loaders.
                                        messageEntity.setUserId(messageNormalDto.getPusher().getUserId());
                                        messageEntity.setSendStatus(MessageConstant.MSG_SUCCESS);
                                        messageEntity.setConversationId(messageNormalDto.getConversationID());
                                        // save() updates the reused row or inserts the new one;
                                        // direction and isRead are not set on this path.
                                        ServiceFactory.getDbService().messageEntityDao().save(messageEntity);
                                    }
                                }
                            }
                        }
                        // The callback gets a fresh local page filtered by companyId as the app
                        // id, which now includes saved rows older than lastId.
                        messageCallBack.onSuccess(findBeforeDateline(0L, lastId, companyId));
                    }

                    @Override
                    public void onError(Throwable e) {
                        messageCallBack.onFailed();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // Returned at once, before the REST call completes; the callback later delivers the
        // refreshed page.
        return findBeforeDateline(0L, lastId, companyId);


    }


    /**
     * The success callback fires after the rows are saved.
     */
    public void newWorkMessageRefresh(int companyId, WorkMessageApi workMessageApi, int time, CallBack messageCallBack) {
        // Same REST call and upsert loop as newWorkMessageHistory, with no local paging and no
        // list handed back.
        workMessageApi.workList(companyId, time, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<NewWorkMessageResponse>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<NewWorkMessageResponse> value) {
                        for (NewWorkMessageResponse messageResponse : value) {
                            if (EmptyUtils.isNotEmpty(messageResponse)) {
                                String content = messageResponse.getContent();
                                MessageNormalDto messageNormalDto = JSON.parseObject(content, MessageNormalDto.class);
                                if (EmptyUtils.isNotEmpty(messageNormalDto)) {
                                    MessageNormalDto.ContentBeanX contentBeanX = messageNormalDto.getContent();
                                    if (EmptyUtils.isNotEmpty(contentBeanX)) {
                                        // As in newWorkMessageHistory, a stored row is reused so
                                        // the save updates it.
                                        MessageEntity messageEntity = MessageRepository.getInstance().findByMessageId((int) messageNormalDto.getMessageID());
                                        if (EmptyUtils.isEmpty(messageEntity)) {
                                            messageEntity = new MessageEntity();
                                        }
                                        messageEntity.setAppId(contentBeanX.getApp().getId());
                                        messageEntity.setColor(contentBeanX.getApp().getColor());
                                        messageEntity.setImageUrl(contentBeanX.getApp().getAvatar());
                                        messageEntity.setDateline(messageNormalDto.getDateline());
                                        messageEntity.setAddress(contentBeanX.getTitle());
                                        messageEntity.setContent(contentBeanX.getApp().getName());
                                        messageEntity.setFilePath(contentBeanX.getViewlink());
                                        for (MessageNormalDto.ContentBeanX.ContentBean contentBean : contentBeanX.getContent()) {
                                            WorkAppContent workAppContent = new WorkAppContent();
                                            if (EmptyUtils.isNotEmpty(contentBean.getImage())) {
                                                workAppContent.setImage(contentBean.getImage());
                                            }
                                            if (EmptyUtils.isNotEmpty(contentBean.getStatus())) {
                                                workAppContent.setStatus(contentBean.getStatus());
                                            }
                                            if (EmptyUtils.isNotEmpty(contentBean.getStausColor())) {
                                                workAppContent.setStausColor(contentBean.getStausColor());

                                            }
                                            if (EmptyUtils.isNotEmpty(contentBean.getTitle())) {
                                                workAppContent.setTitle(contentBean.getTitle());
                                            }
                                            if (EmptyUtils.isNotEmpty(contentBean.getValue())) {
                                                workAppContent.setValue(contentBean.getValue());
                                            }
                                            if (EmptyUtils.isNotEmpty(contentBean.getType())) {
                                                workAppContent.setType(contentBean.getType());
                                            }
                                            workAppContent.setMessageId(messageNormalDto.getMessageID());
                                            WorkAppContentReposity.getInstance().insertContent(workAppContent);
                                        }
                                        // Common fields for the upsert; direction and isRead are
                                        // left as they were.
                                        messageEntity.setMessageId(messageNormalDto.getMessageID());
                                        messageEntity.setDateline(messageNormalDto.getDateline());
                                        messageEntity.setUserId(messageNormalDto.getPusher().getUserId());
                                        messageEntity.setSendStatus(MessageConstant.MSG_SUCCESS);
                                        messageEntity.setConversationId(messageNormalDto.getConversationID());
                                        ServiceFactory.getDbService().messageEntityDao().save(messageEntity);
                                    }
                                }
                            }
                        }
                        // Called once after the whole list has been stored.
                        messageCallBack.onSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Request errors reach messageCallBack.onFailed; nothing is stored.
                        messageCallBack.onFailed();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //发送离线消息响应
    public void responseOffLineMessage(OffLIneDto offLIneDto) {
        // Tells the server which offline messages arrived; the reply and any error are ignored.
        WebSocketService.instance.sendMessage(
                ActionType.OFFLINE_RESPONSE,
                offLIneDto,
                new ActionListener() {
                    @Override
                    public void onSuccess(String payload) {

                    }

                    @Override
                    public void onError(ResponseCode code, String message) {

                    }
                });
    }

    /**
     * Pulls offline messages in one request, upserts each by server id, acknowledges every
     * received id and then reports success. Most branches set direction and isRead themselves:
     * received messages unread (1), own ones read (0).
     */
    public void syncOffLineMessage(GroupRepository.CallBack callBack) {
        // Raw request map: a limit of 10000 and an id of 0.
        Map map = new HashMap();
        map.put("limit", 10000);
        map.put("id", 0);
        WebSocketService.instance.sendMessage(
                ActionType.OFFLINE_MESSAGE,
                map,
                new ActionListener() {

                    @Override
                    public void onSuccess(String payload) {
                        // The payload is read as a JSON object whose messages field holds a JSON
                        // array string.
                        JSONObject jsonObject = JSON.parseObject(payload);
                        // A missing or empty messages field ends with success and sends no
                        // acknowledgement.
                        String messages = jsonObject.getString("messages");
                        if (StringUtils.isEmpty(messages)) {
                            callBack.onSuccess();
                            return;
                        }
                        // An empty array also ends with success and no acknowledgement.
                        List<PushMessage> list = JSON.parseArray(messages, PushMessage.class);
                        if (list.size() == 0) {
                            callBack.onSuccess();
                            return;
                        }
                        // Acknowledgement body, filled after the loop.
                        OffLIneDto offLIneDto = new OffLIneDto();
                        // Every received id is added before the switch, so items later skipped
                        // with continue are acknowledged too.
                        List<Long> lt = new ArrayList<>();
                        for (PushMessage pushMessage : list) {
                            MessageType evMessageType = pushMessage.getType();
                            // A stored row is loaded so that updateOffLineMessage updates it
                            // instead of inserting a second row.
                            MessageEntity messageEntity = findByMessageId((int) pushMessage.getMessageID());
                            if (messageEntity == null) {
                                messageEntity = new MessageEntity();
                            }
                            lt.add(pushMessage.getMessageID());
                            String messageContent = pushMessage.getContent();
                            // messageType is the push's numeric type and becomes the entity type
                            // in most branches; evMessageType only picks the branch.
                            int messageType = pushMessage.getMessageType();
                            switch (evMessageType) {
                                case EC_MSG_TEXT:
                                    // Text items set type, direction and read state, then content
                                    // and unread count.
                                    messageEntity.setType(messageType);
                                    //自己
                                    if (pushMessage.getPusher().getId() == JtecApplication.getInstance().getLoginUser().getId()) {
                                        messageEntity.setDirection(MessageConstant.DIRECT_SEND);
                                        messageEntity.setIsRead(0);
                                    } else {
                                        //别人
                                        messageEntity.setDirection(MessageConstant.DIRECT_RECEIVE);
                                        // Messages from others arrive unread.
                                        messageEntity.setIsRead(1);
                                    }
                                    TextMessage messageText = JSON.parseObject(messageContent, TextMessage.class);
                                    messageEntity.setContent(messageText.getText());
                                    messageEntity.setUnReads(pushMessage.getUnreads());
                                    break;
                                case EC_MSG_IMAGE:
                                    messageEntity.setType(messageType);
                                    //自己
                                    if (pushMessage.getPusher().getId() == JtecApplication.getInstance().getLoginUser().getId()) {
                                        messageEntity.setDirection(MessageConstant.DIRECT_SEND);
                                        messageEntity.setIsRead(0);
                                    } else {
                                        //别人
                                        messageEntity.setDirection(MessageConstant.DIRECT_RECEIVE);
                                        messageEntity.setIsRead(1);
                                    }
                                    Image image = JSON.parseObject(messageContent, Image.class);
                                    messageEntity.setContent(messageContent);
                                    messageEntity.setImageUrl(image.getUrl());
                                    messageEntity.setUnReads(pushMessage.getUnreads());
                                    break;
                                case EC_MSG_VOICE:
                                    //自己
                                    if (pushMessage.getPusher().getId() == JtecApplication.getInstance().getLoginUser().getId()) {
                                        messageEntity.setDirection(MessageConstant.DIRECT_SEND);
                                        messageEntity.setIsRead(0);
                                    } else {
                                        //别人
                                        messageEntity.setDirection(MessageConstant.DIRECT_RECEIVE);
                                        messageEntity.setIsRead(1);
                                    }
                                    // Type is set after the direction step; the order does not
                                    // change the result.
                                    messageEntity.setType(messageType);
                                    final ReceiveVoiceMessage messageVoice = JSON.parseObject(messageContent, ReceiveVoiceMessage.class);
                                    String fileName = FileUtils.getFileName(messageVoice.getUrl());
                                    String filePath = FileManager.getSoundPath() + File.separator + fileName;
                                    // filePath is set only when the local file is missing; when it
                                    // already exists, the entity keeps whatever path it had, which
                                    // is none for a new entity.
                                    if (!FileUtils.isFileExists(filePath)) {
                                        messageEntity.setFilePath(filePath);
                                        // messageEntity is reassigned earlier in the loop, so an
                                        // effectively final copy is needed for the anonymous
                                        // callback.
                                        MessageEntity finalMessageEntity = messageEntity;
                                        fileAttachmentApi.downAttachment("http://media.example:8888//media/" + messageVoice.getUrl()).enqueue(new retrofit2.Callback<ResponseBody>() {
                                            @Override
                                            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                                new Thread() {
                                                    @Override
                                                    public void run() {
                                                        super.run();
                                                        // 404 or an empty body clears the path on the
                                                        // entity; a body is written under the same file name
                                                        // and the path set again.
                                                        if (response.code() == 404) {
                                                            finalMessageEntity.setFilePath("");
                                                        } else if (EmptyUtils.isNotEmpty(response.body())) {
                                                            ResponseBodyUtil.writeResponseBodyToDisk(response.body(), fileName);
                                                            finalMessageEntity.setFilePath(filePath);
                                                        } else {
                                                            finalMessageEntity.setFilePath("");
                                                        }
                                                    }
                                                }.start();
                                            }

                                            @Override
                                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                                                Log.i("andj", "onFailure: " + t);
                                            }
                                        });
                                    }

                                    // The raw JSON is kept as content, with the URL, unread count
                                    // and duration copied out.
                                    messageEntity.setContent(messageContent);
                                    messageEntity.setImageUrl(messageVoice.getUrl());
                                    messageEntity.setUnReads(pushMessage.getUnreads());
                                    messageEntity.setDuration(messageVoice.getDuration());
                                    break;
                                case EC_MSG_LOCATION:
                                    //自己
                                    if (pushMessage.getPusher().getId() == JtecApplication.getInstance().getLoginUser().getId()) {
                                        messageEntity.setDirection(MessageConstant.DIRECT_SEND);
                                        messageEntity.setIsRead(0);
                                    } else {
                                        //别人
                                        messageEntity.setDirection(MessageConstant.DIRECT_RECEIVE);
                                        messageEntity.setIsRead(1);
                                    }
                                    // Location items keep the coordinates, address and map image
                                    // URL; content is left as it was.
                                    messageEntity.setType(messageType);
                                    ReceiveLoacationMessage receiveLoacationMessage = JSON.parseObject(messageContent, ReceiveLoacationMessage.class);
                                    messageEntity.setLatitude(receiveLoacationMessage.getLatitude());
                                    messageEntity.setLongitude(receiveLoacationMessage.getLongitude());
                                    messageEntity.setAddress(receiveLoacationMessage.getAddress());
                                    messageEntity.setImageUrl(receiveLoacationMessage.getUrl());
                                    break;
                                case EC_MSG_FILE:
                                    MessageFile messageFile = JSON.parseObject(messageContent, MessageFile.class);
                                    // A null parse result skips every field in this branch; the
                                    // common fields are still written.
                                    if (EmptyUtils.isNotEmpty(messageFile)) {
                                        messageEntity.setContent(messageContent);
                                        //自己
                                        if (pushMessage.getPusher().getId() == JtecApplication.getInstance().getLoginUser().getId()) {
                                            messageEntity.setDirection(MessageConstant.DIRECT_SEND);
                                            messageEntity.setIsRead(0);
                                        } else {
                                            //别人
                                            messageEntity.setDirection(MessageConstant.DIRECT_RECEIVE);
                                            messageEntity.setIsRead(1);
                                        }

                                        // The file's own dateline is set here but is replaced by
                                        // the push dateline after the switch.
                                        messageEntity.setDateline(messageFile.getDateline());//消息生成unix时间戳
                                        messageEntity.setAttachmentId(messageFile.getAttachmentId());
                                        messageEntity.setImageUrl(messageFile.getUrl());
                                        messageEntity.setType(MessageContentType.FILE);
                                        messageEntity.setUnReads(pushMessage.getUnreads());
                                        messageEntity.setFileSize(messageFile.getFileSize());
                                        messageEntity.setFileType(messageFile.getFileType());
                                        messageEntity.setContent(messageFile.getFileName());
                                    }
                                    break;
                                case EC_MSG_CARD:
                                    messageEntity.setType(messageType);
                                    //自己
                                    if (pushMessage.getPusher().getId() == JtecApplication.getInstance().getLoginUser().getId()) {
                                        messageEntity.setDirection(MessageConstant.DIRECT_SEND);
                                        messageEntity.setIsRead(0);
                                    } else {
                                        //别人
                                        messageEntity.setDirection(MessageConstant.DIRECT_RECEIVE);
                                        messageEntity.setIsRead(1);
                                    }
                                    ReceiveCardMessage receiveCardMessage = JSON.parseObject(messageContent, ReceiveCardMessage.class);
                                    messageEntity.setContent(receiveCardMessage.getName());
                                    messageEntity.setCardId(receiveCardMessage.getId());
                                    messageEntity.setImageUrl(receiveCardMessage.getAvatar());
                                    break;
                                case EC_APP_WORK:
                                    // isRead and type are set before the duplicate check, so a
                                    // skipped item changes only the in-memory entity.
                                    messageEntity.setIsRead(1);
                                    messageEntity.setType(messageType);
                                    AppWorkMessage receiveWorkAppMessage = JSON.parseObject(messageContent, AppWorkMessage.class);
                                    // An already stored work-app message is skipped with continue;
                                    // its id has already been queued for the acknowledgement.
                                    if (EmptyUtils.isNotEmpty(MessageRepository.getInstance().findByMessageId((int) pushMessage.getMessageID()))) {
                                        continue;
                                    }
                                    messageEntity.setDirection(MessageConstant.DIRECT_RECEIVE);
                                    // The timeline is written and then replaced by the push
                                    // dateline a few steps later.
                                    messageEntity.setDateline(receiveWorkAppMessage.getTimeline());
                                    messageEntity.setAppId(receiveWorkAppMessage.getApp().getId());
                                    messageEntity.setAppId(receiveWorkAppMessage.getApp().getId());
                                    messageEntity.setColor(receiveWorkAppMessage.getApp().getColor());
                                    messageEntity.setImageUrl(receiveWorkAppMessage.getApp().getAvatar());
                                    messageEntity.setDateline(pushMessage.getDateline());
                                    messageEntity.setAddress(receiveWorkAppMessage.getTitle());
                                    messageEntity.setContent(receiveWorkAppMessage.getApp().getName());
                                    messageEntity.setFilePath(receiveWorkAppMessage.getViewlink());
                                    // Each content item is inserted keyed by the push's server id,
                                    // with empty fields left at their defaults.
                                    for (AppWorkMessage.ContentBean contentBean : receiveWorkAppMessage.getContent()) {
                                        WorkAppContent workAppContent = new WorkAppContent();
                                        if (EmptyUtils.isNotEmpty(contentBean.getImage())) {
                                            workAppContent.setImage(contentBean.getImage());
                                        }
                                        if (EmptyUtils.isNotEmpty(contentBean.getStatus())) {
                                            workAppContent.setStatus(contentBean.getStatus());
                                        }
                                        if (EmptyUtils.isNotEmpty(contentBean.getStatusColor())) {
                                            workAppContent.setStausColor(contentBean.getStatusColor());

                                        }
                                        if (EmptyUtils.isNotEmpty(contentBean.getTitle())) {
                                            workAppContent.setTitle(contentBean.getTitle());
                                        }
                                        if (EmptyUtils.isNotEmpty(contentBean.getValue())) {
                                            workAppContent.setValue(contentBean.getValue());
                                        }
                                        if (EmptyUtils.isNotEmpty(contentBean.getType())) {
                                            workAppContent.setType(contentBean.getType());
                                        }
                                        workAppContent.setMessageId(pushMessage.getMessageID());
                                        WorkAppContentReposity.getInstance().insertContent(workAppContent);
                                    }
                                    break;
                                case EC_MSG_GROUP_NOTICE:
                                    //自己
                                    if (pushMessage.getPusher().getId() == JtecApplication.getInstance().getLoginUser().getId()) {
                                        messageEntity.setDirection(MessageConstant.DIRECT_SEND);
                                        messageEntity.setIsRead(0);
                                    } else {
                                        //别人
                                        messageEntity.setDirection(MessageConstant.DIRECT_RECEIVE);
                                        messageEntity.setIsRead(1);
                                    }
                                    // Notice rows target the group from the notice body; the
                                    // notice table itself is not written on this path.
                                    messageEntity.setType(MessageContentType.NOTICE);
                                    NoticeGroupDto noticeDto = JSON.parseObject(messageContent, NoticeGroupDto.class);
                                    messageEntity.setContent(noticeDto.getContent());
                                    messageEntity.setDateline(noticeDto.getUpdateTime());
                                    messageEntity.setTargetId(noticeDto.getGroupId());
                                    break;
                                case EC_NTF_MSG:
                                    // Recall notices set no direction here, so a stored row keeps
                                    // its old direction and a new one keeps the default.
                                    ReceiveMessageDto messageDto = JSON.parseObject(messageContent, ReceiveMessageDto.class);
                                    messageEntity.setIsRead(0);
                                    if (EmptyUtils.isEmpty(messageDto.getData())) {
                                        messageEntity.setContent(pushMessage.getPusher().getName() + "撤回了一条消息");
                                    } else {
                                        messageEntity.setAppId(messageDto.getData().getMessageID());
                                        messageEntity.setContent(messageDto.getData().getContent().getText());
                                    }
                                    messageEntity.setDateline(pushMessage.getDateline());
                                    messageEntity.setType(MessageContentType.GCMESSAGE);
                                    // An empty getData() skips the lookup; the recall row
                                    // takes the original's dateline until the common code below
                                    // resets it to the push dateline.
                                    MessageEntity messageEntityBydao = EmptyUtils.isEmpty(messageDto.getData()) ? null : findByMessageId(messageDto.getData().getMessageID());

                                    if (EmptyUtils.isNotEmpty(messageEntityBydao)) {
                                        messageEntity.setDateline(messageEntityBydao.getDateline());
                                        ServiceFactory.getDbService().messageEntityDao().delete(findByMessageId(messageDto.getData().getMessageID()));
                                    }
                                    break;
                                case EC_NTF_GROUP:
                                    // Group notifications here are parsed as plain text and stored
                                    // as read.
                                    messageEntity.setType(messageType);
                                    //自己
                                    if (pushMessage.getPusher().getId() == JtecApplication.getInstance().getLoginUser().getId()) {
                                        messageEntity.setDirection(MessageConstant.DIRECT_SEND);
                                    } else {
                                        //别人
                                        messageEntity.setDirection(MessageConstant.DIRECT_RECEIVE);
                                    }
                                    messageEntity.setIsRead(0);
                                    // An empty content string skips the item without saving it,
                                    // after its id has been queued for the acknowledgement.
                                    if (StringUtils.isEmpty(messageContent)) {
                                        continue;
                                    }
                                    GroupOfflineTextDto messageTextGroup = JSON.parseObject(messageContent, GroupOfflineTextDto.class);
                                    messageEntity.setContent(messageTextGroup.getText());
                                    break;
                                default:
                                    // Other types are stored as UNKNOW and unread, with content
                                    // left as it was.
                                    messageEntity.setIsRead(1);
                                    messageEntity.setType(MessageContentType.UNKNOW);
                                    break;
                            }
                            // Common fields override the branch values, including the push
                            // dateline, which replaces any dateline set by the file, notice or
                            // recall branches.
                            messageEntity.setConversationId(pushMessage.getConversationID());
                            messageEntity.setMessageId((int) pushMessage.getMessageID());
                            messageEntity.setConversationId(pushMessage.getConversationID());
                            messageEntity.setSendStatus(MessageConstant.MSG_SUCCESS);
                            messageEntity.setUserId(pushMessage.getPusher().getId());

                            // Conversation type comes from the push for every item.
                            messageEntity.setConversationType(pushMessage.getConversationType());
                            messageEntity.setDateline(pushMessage.getDateline());
                            //此处保存离线消息
                            updateOffLineMessage(messageEntity);
                        }
                        // One acknowledgement for the whole batch, sent after every item is
                        // stored; callBack.onSuccess follows at once without waiting for its
                        // reply.
                        offLIneDto.setMessages(lt);
                        responseOffLineMessage(offLIneDto);
                        callBack.onSuccess();
                    }

                    @Override
                    public void onError(ResponseCode code, String message) {
                        // On error nothing is stored or acknowledged.
                        callBack.onfaild();
                    }
                }
        );
    }

    //将消息存入数据库
    public MessageEntity updateMessageEntity(PushMessage pushMessage, MessageType evMessageType, String deviceType) {
        // Turns one live push into an entity, stores it when its server id is new, and returns it.
        // null means the push is not to be shown: a group tip flagged not to show, a transfer the
        // current user made on a device type other than IOS or PC, or a work message already
        // stored.
        String messageContent = pushMessage.getContent();
        MessageEntity recvMessage = new MessageEntity();
        // When the pusher is in the local user table and their avatar string differs, the cached
        // avatar and name are updated; a name change with the same avatar is not written.
        UserDto user = pushMessage.getPusher();
        if (EmptyUtils.isNotEmpty(user)) {
            User loginUser = UserRepository.getInstance().findById(user.getId());
            if (EmptyUtils.isNotEmpty(loginUser)) {
                if (!user.getAvatar().equals(loginUser.getAvatar())) {
                    loginUser.setAvatar(user.getAvatar());
                    loginUser.setName(user.getName());
                    UserRepository.getInstance().updateChattingUser(loginUser);
                }
            }

        }
        // Each branch fills the type-specific fields; ownership, ids and status are set after the
        // switch.
        switch (evMessageType) {
            case EC_MSG_TEXT:
                // Text arrives unread with the push's unread count and dateline.
                recvMessage.setIsRead(1);
                recvMessage.setType(evMessageType.getType());
                TextMessage messageText = JSON.parseObject(messageContent, TextMessage.class);
                recvMessage.setContent(messageText.getText());
                recvMessage.setUnReads(pushMessage.getUnreads());
                recvMessage.setDateline(pushMessage.getDateline());
                break;
            case EC_MSG_VOICE:
                recvMessage.setIsRead(1);
                recvMessage.setType(evMessageType.getType());
                // The local path is derived from the URL's file name under the sound folder and
                // stored with the row before any download finishes.
                recvMessage.setDirection(MessageConstant.DIRECT_RECEIVE);
                final ReceiveVoiceMessage messageVoice = JSON.parseObject(messageContent, ReceiveVoiceMessage.class);
                String fileName = FileUtils.getFileName(messageVoice.getUrl());
                String filePath = FileManager.getSoundPath() + File.separator + fileName;
                recvMessage.setFilePath(filePath);
                // The download starts only when the file is missing; the background thread changes
                // only the returned in-memory object.
                if (!FileUtils.isFileExists(filePath)) {
                    fileAttachmentApi.downAttachment("http://media.example:8888//media/" + messageVoice.getUrl()).enqueue(new retrofit2.Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            new Thread() {
                                @Override
                                public void run() {
                                    super.run();
                                    if (response.code() == 404) {
                                        recvMessage.setFilePath("");
                                    } else if (EmptyUtils.isNotEmpty(response.body())) {
                                        ResponseBodyUtil.writeResponseBodyToDisk(response.body(), fileName);
                                        recvMessage.setFilePath(filePath);
                                    } else {
                                        recvMessage.setFilePath("");
                                    }
                                }
                            }.start();
                            // Runs right after the download thread is started, on the callback's
                            // own thread.
                            recvMessage.setFilePath(filePath);
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {

                        }
                    });
                }

                recvMessage.setContent(messageContent);
                recvMessage.setDateline(pushMessage.getDateline());
                recvMessage.setImageUrl(messageVoice.getUrl());
                recvMessage.setUnReads(pushMessage.getUnreads());
                recvMessage.setDuration(messageVoice.getDuration());
                break;
            case EC_MSG_IMAGE:
                final Image image = JSON.parseObject(messageContent, Image.class);
                // Images keep the raw JSON as content and the URL in imageUrl.
                recvMessage.setDirection(MessageConstant.DIRECT_RECEIVE);
                recvMessage.setIsRead(1);
                recvMessage.setType(evMessageType.getType());
                recvMessage.setContent(messageContent);
                recvMessage.setImageUrl(image.getUrl());
                recvMessage.setUnReads(pushMessage.getUnreads());
                recvMessage.setDateline(pushMessage.getDateline());
                break;
            case EC_MSG_LOCATION:
                recvMessage.setIsRead(1);
                recvMessage.setType(evMessageType.getType());
                recvMessage.setDirection(MessageConstant.DIRECT_RECEIVE);
                ReceiveLoacationMessage receiveLoacationMessage = JSON.parseObject(messageContent, ReceiveLoacationMessage.class);
                recvMessage.setLatitude(receiveLoacationMessage.getLatitude());
                recvMessage.setLongitude(receiveLoacationMessage.getLongitude());
                recvMessage.setAddress(receiveLoacationMessage.getAddress());
                recvMessage.setImageUrl(receiveLoacationMessage.getUrl());
                recvMessage.setDateline(pushMessage.getDateline());
                recvMessage.setUnReads(pushMessage.getUnreads());
                break;
            case EC_NTF_GROUP:
                recvMessage.setIsRead(0);
                recvMessage.setType(evMessageType.getType());
                // The parsed notification goes into the groupMessageDto field. When its data
                // parses to a tip whose show flag is false, the method returns null before
                // anything is stored.
                groupMessageDto = JSON.parseObject(messageContent, GroupMessageDto.class);
                GroupNoticeTipDto groupNoticeTipDto = JSON.parseObject(groupMessageDto.getData(), GroupNoticeTipDto.class);
                if(EmptyUtils.isNotEmpty(groupNoticeTipDto)){
                    if(!groupNoticeTipDto.isShow()){
                        return null;
                    }
                }
                // Group rows are stored as read, with the push dateline and unread count.
                recvMessage.setDateline(pushMessage.getDateline());
                recvMessage.setUnReads(pushMessage.getUnreads());
                switch (groupMessageDto.getOperation()){
                    case GroupOperation.CREATE:
                        recvMessage.setContent(JSON.parseObject(groupMessageDto.getData(), GroupNoticeTipDto.class).getTip());
                        break;
                    case GroupOperation.ADD:
                        recvMessage.setContent(JSON.parseObject(groupMessageDto.getData(), GroupNoticeTipDto.class).getTip());
                        break;
                    case GroupOperation.DELETE:
                        String tip = JSON.parseObject(groupMessageDto.getData(), GroupNoticeTipDto.class).getTip();
                        // targetId records the first target user's id and operation records
                        // DELETE.
                        long outId = groupMessageDto.getTargetUsers().get(0).getUserId();
                        recvMessage.setTargetId(outId);
                        recvMessage.setContent(tip);
                        recvMessage.setOperation(GroupOperation.DELETE);
                        break;
                    case GroupOperation.QUIT:
                        recvMessage.setContent(JSON.parseObject(groupMessageDto.getData(), GroupNoticeTipDto.class).getTip());
                        break;
                    case GroupOperation.CHANGE:
                        recvMessage.setContent(JSON.parseObject(groupMessageDto.getData(), GroupNoticeTipDto.class).getTip());
                        break;
                    case GroupOperation.OUT:
                        // For OUT, targetId is the push target and content a fixed label.
                        recvMessage.setTargetId(pushMessage.getTargetId());
                        recvMessage.setContent("群组解散");
                        recvMessage.setOperation(GroupOperation.OUT);
                        break;
                    case GroupOperation.TRANS:
                        recvMessage.setContent(JSON.parseObject(groupMessageDto.getData(), GroupNoticeTipDto.class).getTip());
                        // For deviceType IOS or PC the group owner is moved locally to the first
                        // target user. For any other value, a transfer performed by the current
                        // user returns null and is not stored.
                        if(deviceType.equals("IOS") || deviceType.equals("PC")){
                            GroupRepository.getInstance().transOwnerByGroupId(pushMessage.getTargetId(), groupMessageDto.getTargetUsers().get(0).getUserId());
                        }else {
                            if (groupMessageDto.getOperator().getId() == JtecApplication.getInstance().getLoginUser().getId()) {
                                return null;
                            }
                        }

                        break;
                    case GroupOperation.NOTICE:
                        //修改公告
                        recvMessage.setContent("修改公告:" + JSON.parseObject(groupMessageDto.getData(), GroupNoticeDto.class).getContent());
                        break;
                    default:
                        break;
                }
                break;
            case EC_MSG_CARD:
                recvMessage.setIsRead(1);
                recvMessage.setType(evMessageType.getType());
                ReceiveCardMessage receiveCardMessage = JSON.parseObject(messageContent, ReceiveCardMessage.class);
                recvMessage.setContent(receiveCardMessage.getName());
                recvMessage.setCardId(receiveCardMessage.getId());
                recvMessage.setImageUrl(receiveCardMessage.getAvatar());
                recvMessage.setDateline(pushMessage.getDateline());
                recvMessage.setUnReads(pushMessage.getUnreads());
                break;
            case EC_MSG_FILE:
                MessageFile messageFile = JSON.parseObject(messageContent, MessageFile.class);
                recvMessage.setContent(messageContent);
                recvMessage.setIsRead(1);
                recvMessage.setAttachmentId(messageFile.getAttachmentId());
                recvMessage.setDateline(messageFile.getDateline());//消息生成unix时间戳
                recvMessage.setImageUrl(messageFile.getUrl());
                recvMessage.setType(MessageContentType.FILE);
                recvMessage.setUnReads(pushMessage.getUnreads());
                recvMessage.setFileSize(messageFile.getFileSize());
                recvMessage.setFileType(messageFile.getFileType());
                recvMessage.setContent(messageFile.getFileName());
                break;
            case EC_APP_WORK:
                recvMessage.setIsRead(1);
                // The acknowledgement is sent before the duplicate check, so a repeated push is
                // acknowledged again and then returns null.
                messageAck(pushMessage);
                AppWorkMessage receiveWorkAppMessage = JSON.parseObject(messageContent, AppWorkMessage.class);
                if (EmptyUtils.isNotEmpty(getInstance().findByMessageId(pushMessage.getMessageID()))) {
                    return null;
                }
                recvMessage.setDirection(MessageConstant.DIRECT_RECEIVE);
                // The timeline is replaced by the push dateline two steps later.
                recvMessage.setDateline(receiveWorkAppMessage.getTimeline());
                recvMessage.setAppId(receiveWorkAppMessage.getApp().getId());
                recvMessage.setColor(receiveWorkAppMessage.getApp().getColor());
                recvMessage.setImageUrl(receiveWorkAppMessage.getApp().getAvatar());
                recvMessage.setDateline(pushMessage.getDateline());
                recvMessage.setAddress(receiveWorkAppMessage.getTitle());
                recvMessage.setContent(receiveWorkAppMessage.getApp().getName());
                recvMessage.setFilePath(receiveWorkAppMessage.getViewlink());
                // Content rows use saveContent, with empty fields left at their defaults.
                for (AppWorkMessage.ContentBean contentBean : receiveWorkAppMessage.getContent()) {
                    WorkAppContent workAppContent = new WorkAppContent();
                    if (EmptyUtils.isNotEmpty(contentBean.getImage())) {
                        workAppContent.setImage(contentBean.getImage());
                    }
                    if (EmptyUtils.isNotEmpty(contentBean.getStatus())) {
                        workAppContent.setStatus(contentBean.getStatus());
                    }
                    if (EmptyUtils.isNotEmpty(contentBean.getStatusColor())) {
                        workAppContent.setStausColor(contentBean.getStatusColor());

                    }
                    if (EmptyUtils.isNotEmpty(contentBean.getTitle())) {
                        workAppContent.setTitle(contentBean.getTitle());
                    }
                    if (EmptyUtils.isNotEmpty(contentBean.getValue())) {
                        workAppContent.setValue(contentBean.getValue());
                    }
                    if (EmptyUtils.isNotEmpty(contentBean.getType())) {
                        workAppContent.setType(contentBean.getType());
                    }
                    workAppContent.setMessageId(pushMessage.getMessageID());
                    WorkAppContentReposity.getInstance().saveContent(workAppContent);
                }
                break;
            case EC_MSG_GROUP_NOTICE:
                //收到群组消息更改公告
                recvMessage.setType(MessageContentType.NOTICE);
                // The group's notice row is created or updated from the push: pusher id into
                // updaterName, the notice content, the push target as group id and the push
                // dateline as update time.
                Notice notice = NoticeReposity.getInstance().findByGroupId(pushMessage.getTargetId());
                if (EmptyUtils.isEmpty(notice)) {
                    notice = new Notice();
                }
                NoticeGroupDto noticeDto = JSON.parseObject(messageContent, NoticeGroupDto.class);
                // Direction comes from the notice's updater here, but the ownership step after the
                // switch recomputes it from the pusher.
                if (noticeDto.getUpdater() == JtecApplication.getInstance().getLoginUser().getId()) {
                    recvMessage.setDirection(MessageConstant.DIRECT_SEND);
                    recvMessage.setIsRead(0);
                } else {
                    recvMessage.setDirection(MessageConstant.DIRECT_RECEIVE);
                    recvMessage.setIsRead(1);
                }
                notice.setUpdaterName(pushMessage.getPusher().getId());
                notice.setContent(noticeDto.getContent());
                notice.setGroupId(pushMessage.getTargetId());
                notice.setUpdateTime(pushMessage.getDateline());
                NoticeReposity.getInstance().saveNotice(notice);
                recvMessage.setContent(noticeDto.getContent());
                // The notice's own update time becomes the row's dateline; no later step overrides
                // it in this method.
                recvMessage.setDateline(noticeDto.getUpdateTime());
                recvMessage.setTargetId(noticeDto.getGroupId());
                recvMessage.setUnReads(pushMessage.getUnreads());
                break;
            case EC_NTF_MSG:
                ReceiveMessageDto messageDto = JSON.parseObject(messageContent, ReceiveMessageDto.class);
                recvMessage.setIsRead(0);
                if (EmptyUtils.isEmpty(messageDto.getData())) {
                    recvMessage.setContent(pushMessage.getPusher().getName() + "撤回了一条消息");
                } else {
                    recvMessage.setAppId(messageDto.getData().getMessageID());
                    recvMessage.setContent(messageDto.getData().getContent().getText());
                }
                recvMessage.setType(MessageContentType.GCMESSAGE);
                // The lookup is skipped when the branch above found getData() empty.
                MessageEntity messageEntityBydao = EmptyUtils.isEmpty(messageDto.getData()) ? null : findByMessageId(messageDto.getData().getMessageID());
                // The push dateline is set first and then replaced by the recalled original's
                // dateline when the original is still stored, so the notice sorts where the
                // original was. The original row is then deleted.
                recvMessage.setDateline(pushMessage.getDateline());
                if (EmptyUtils.isNotEmpty(messageEntityBydao)) {
                    recvMessage.setDateline(messageEntityBydao.getDateline());
                    ServiceFactory.getDbService().messageEntityDao().delete(findByMessageId(messageDto.getData().getMessageID()));
                }
                break;
            default:
                // Unlisted types keep the raw content and are stored as UNKNOW with the push's
                // unread count and dateline.
                recvMessage.setContent(messageContent);
                recvMessage.setUnReads(pushMessage.getUnreads());
                recvMessage.setDateline(pushMessage.getDateline());
                recvMessage.setType(MessageContentType.UNKNOW);
                break;
        }
        // Ownership is decided last and overrides the branch values: own pushes become SEND and
        // read, all others RECEIVE.
        long pusherId = pushMessage.getPusher().getId();
        if (JtecApplication.getInstance().getLoginUserId() == pusherId) {
            recvMessage.setIsRead(0);
            recvMessage.setDirection(MessageConstant.DIRECT_SEND);
        } else {
            recvMessage.setDirection(MessageConstant.DIRECT_RECEIVE);
        }

        // Ids, status and sender come from the push; no dateline is set here, so each branch's
        // choice stands.
        recvMessage.setConversationType(pushMessage.getConversationType());
        recvMessage.setMessageId(pushMessage.getMessageID());
        recvMessage.setConversationId(pushMessage.getConversationID());
        recvMessage.setSendStatus(MessageConstant.MSG_SUCCESS);
        recvMessage.setUserId(pushMessage.getPusher().getId());
        // When the local conversation's getIdDelete flag is set, the message is stored as read.
        Conversation conversation = ConversationRepository.getInstance().findByConversationId(pushMessage.getConversationID());
        if (EmptyUtils.isNotEmpty(conversation)) {
            if (conversation.getIdDelete()) {
                recvMessage.setIsRead(0);
            }
        }
        //保存收到的消息
        if (recvMessage.getMessageId() == 0) {
            return recvMessage;
        }
        // Stored only when the server id is new; a repeated push returns the new entity and leaves
        // the table as it was.
        if (EmptyUtils.isEmpty(getInstance().findByMessageId(recvMessage.getMessageId()))) {
            getInstance().saveMessage(recvMessage);
        }
        return recvMessage;
    }

    /**
     * Sends WORK_ACK for one push, with the message id as a string; the reply is ignored.
     */
    private void messageAck(PushMessage pushMessage) {
        WorkMessageAckDto workMessageAckDto = new WorkMessageAckDto(String.valueOf(pushMessage.getMessageID()));
        WebSocketService.instance.sendMessage(ActionType.WORK_ACK, workMessageAckDto, new ActionListener() {
            @Override
            public void onSuccess(String payload) {

            }

            @Override
            public void onError(ResponseCode code, String message) {

            }
        });
    }


    /**
     * Variant of updateMessageEntity chosen by a type-name string. It does not refresh user
     * profiles, save notices or acknowledge work messages, and there is no ownership step after
     * the switch, so direction comes from the branch alone.
     */
    public MessageEntity updateUnknowMessageEntity(PushUnknowMessage pushMessage, String typeName) {
        String messageContent = pushMessage.getContent();
        MessageEntity recvMessage = new MessageEntity();
        // typeName is compared with the enum constant names as strings; any other name falls to
        // default and is stored as UNKNOW.
        switch (typeName) {
            case "EC_MSG_TEXT":
                recvMessage.setIsRead(1);
                // In this method the type comes from the push's numeric message type, not from an
                // enum value.
                recvMessage.setType(pushMessage.getMessageType());
                recvMessage.setDirection(MessageConstant.DIRECT_RECEIVE);
                TextMessage messageText = JSON.parseObject(messageContent, TextMessage.class);
                recvMessage.setContent(messageText.getText());
                recvMessage.setUnReads(pushMessage.getUnreads());
                recvMessage.setDateline(pushMessage.getDateline());
                break;
            case "EC_MSG_IMAGE":
                final Image image = JSON.parseObject(messageContent, Image.class);
                recvMessage.setDirection(MessageConstant.DIRECT_RECEIVE);
                recvMessage.setIsRead(1);
                recvMessage.setType(pushMessage.getMessageType());
                recvMessage.setContent(messageContent);
                recvMessage.setImageUrl(image.getUrl());
                recvMessage.setUnReads(pushMessage.getUnreads());
                recvMessage.setDateline(pushMessage.getDateline());
                break;
            case "EC_MSG_VOICE":
                recvMessage.setIsRead(1);
                recvMessage.setType(pushMessage.getMessageType());
                recvMessage.setDirection(MessageConstant.DIRECT_RECEIVE);
                final ReceiveVoiceMessage messageVoice = JSON.parseObject(messageContent, ReceiveVoiceMessage.class);
                String fileName = FileUtils.getFileName(messageVoice.getUrl());
                String filePath = FileManager.getSoundPath() + File.separator + fileName;
                // Same voice download rule as updateMessageEntity: path set up front, download
                // only when the file is missing.
                recvMessage.setFilePath( filePath);
                if (!FileUtils.isFileExists(filePath)) {
                    fileAttachmentApi.downAttachment("http://media.example:8888//media/" + messageVoice.getUrl()).enqueue(new retrofit2.Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            new Thread() {
                                @Override
                                public void run() {
                                    super.run();
                                    if (response.code() == 404) {
                                        recvMessage.setFilePath("");
                                    } else if (EmptyUtils.isNotEmpty(response.body())) {
                                        ResponseBodyUtil.writeResponseBodyToDisk(response.body(), fileName);
                                        recvMessage.setFilePath(filePath);
                                    } else {
                                        recvMessage.setFilePath("");
                                    }
                                }
                            }.start();
                            recvMessage.setFilePath( filePath);
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {

                        }
                    });
                }

                recvMessage.setContent(messageContent);
                recvMessage.setDateline(pushMessage.getDateline());
                recvMessage.setImageUrl(messageVoice.getUrl());
                recvMessage.setUnReads(pushMessage.getUnreads());
                recvMessage.setDuration(messageVoice.getDuration());
                break;
            case "EC_MSG_LOCATION":
                recvMessage.setIsRead(1);
                recvMessage.setType(pushMessage.getMessageType());
                recvMessage.setDirection(MessageConstant.DIRECT_RECEIVE);
                ReceiveLoacationMessage receiveLoacationMessage = JSON.parseObject(messageContent, ReceiveLoacationMessage.class);
                recvMessage.setLatitude(receiveLoacationMessage.getLatitude());
                recvMessage.setLongitude(receiveLoacationMessage.getLongitude());
                recvMessage.setAddress(receiveLoacationMessage.getAddress());
                recvMessage.setImageUrl(receiveLoacationMessage.getUrl());
                recvMessage.setDateline(pushMessage.getDateline());
                recvMessage.setUnReads(pushMessage.getUnreads());
                break;
            case "EC_MSG_CARD":
                recvMessage.setIsRead(1);
                recvMessage.setType(pushMessage.getMessageType());
                recvMessage.setDirection(MessageConstant.DIRECT_RECEIVE);
                ReceiveCardMessage receiveCardMessage = JSON.parseObject(messageContent, ReceiveCardMessage.class);
                recvMessage.setContent(receiveCardMessage.getName());
                recvMessage.setCardId(receiveCardMessage.getId());
                recvMessage.setImageUrl(receiveCardMessage.getAvatar());
                recvMessage.setDateline(pushMessage.getDateline());
                recvMessage.setUnReads(pushMessage.getUnreads());
                break;
            case "EC_NTF_GROUP":
                // No show-flag check here. TRANS returns null whenever the current user performed
                // the transfer, whatever the device type.
                recvMessage.setIsRead(0);
                recvMessage.setType(pushMessage.getMessageType());
                recvMessage.setDirection(MessageConstant.DIRECT_RECEIVE);
                groupMessageDto = JSON.parseObject(messageContent, GroupMessageDto.class);
                recvMessage.setDateline(pushMessage.getDateline());
                recvMessage.setUnReads(pushMessage.getUnreads());
                switch (groupMessageDto.getOperation()){
                    case GroupOperation.CREATE:
                        recvMessage.setContent(JSON.parseObject(groupMessageDto.getData(), GroupNoticeTipDto.class).getTip());
                        break;
                    case GroupOperation.ADD:
                        recvMessage.setContent(JSON.parseObject(groupMessageDto.getData(), GroupNoticeTipDto.class).getTip());
                        break;
                    case GroupOperation.DELETE:
                        String tip = JSON.parseObject(groupMessageDto.getData(), GroupNoticeTipDto.class).getTip();
                        long outId = groupMessageDto.getTargetUsers().get(0).getUserId();
                        recvMessage.setTargetId(outId);
                        recvMessage.setContent(tip);
                        recvMessage.setOperation(GroupOperation.DELETE);
                        break;
                    case GroupOperation.QUIT:
                        recvMessage.setContent(JSON.parseObject(groupMessageDto.getData(), GroupNoticeTipDto.class).getTip());
                        break;
                    case GroupOperation.CHANGE:
                        recvMessage.setContent(JSON.parseObject(groupMessageDto.getData(), GroupNoticeTipDto.class).getTip());
                        break;
                    case GroupOperation.OUT:
                        recvMessage.setTargetId(pushMessage.getTargetId());
                        recvMessage.setContent("群组解散");
                        recvMessage.setOperation(GroupOperation.OUT);
                        break;
                    case GroupOperation.TRANS:
                        recvMessage.setContent(JSON.parseObject(groupMessageDto.getData(), GroupNoticeTipDto.class).getTip());

                        if (groupMessageDto.getOperator().getId() == JtecApplication.getInstance().getLoginUser().getId()) {
                            return null;
                        }
                        break;
                    case GroupOperation.NOTICE:
                        //修改公告
                        recvMessage.setContent("修改公告:" + JSON.parseObject(groupMessageDto.getData(), GroupNoticeDto.class).getContent());
                        break;
                    default:
                        break;
                }
                break;
            case "EC_APP_WORK":
                // No duplicate check on the message itself; the row is stored later only when its
                // server id is new.
                recvMessage.setIsRead(1);
                AppWorkMessage receiveWorkAppMessage = JSON.parseObject(messageContent, AppWorkMessage.class);
                recvMessage.setDirection(MessageConstant.DIRECT_RECEIVE);
                recvMessage.setDateline(receiveWorkAppMessage.getTimeline());
                recvMessage.setAppId(receiveWorkAppMessage.getApp().getId());
                recvMessage.setAppId(receiveWorkAppMessage.getApp().getId());
                recvMessage.setColor(receiveWorkAppMessage.getApp().getColor());
                recvMessage.setImageUrl(receiveWorkAppMessage.getApp().getAvatar());
                recvMessage.setDateline(receiveWorkAppMessage.getTimeline());
                recvMessage.setAddress(receiveWorkAppMessage.getTitle());
                recvMessage.setContent(receiveWorkAppMessage.getApp().getName());
                recvMessage.setFilePath(receiveWorkAppMessage.getViewlink());
                for (AppWorkMessage.ContentBean contentBean : receiveWorkAppMessage.getContent()) {

                    // An existing content row is matched by message id and type when the item has
                    // no title, and by message id and title otherwise; only unmatched items are
                    // saved.
                    if (StringUtils.isEmpty(contentBean.getTitle())) {
                        workAppContentByMessageID = WorkAppContentReposity.getInstance().findByMessageIdAndType(pushMessage.getMessageID(), contentBean.getType());
                    } else {
                        workAppContentByMessageID = WorkAppContentReposity.getInstance().findByMessageIdAndTitle(pushMessage.getMessageID(), contentBean.getTitle());
                    }
                    if (EmptyUtils.isEmpty(workAppContentByMessageID)) {
                        WorkAppContent workAppContent = new WorkAppContent();
                        workAppContent.setImage(contentBean.getImage());
                        workAppContent.setMessageId(pushMessage.getMessageID());
                        workAppContent.setStatus(contentBean.getStatus());
                        workAppContent.setStausColor(contentBean.getStatusColor());
                        workAppContent.setTitle(contentBean.getTitle());
                        workAppContent.setValue(contentBean.getValue());
                        workAppContent.setType(contentBean.getType());
                        WorkAppContentReposity.getInstance().saveContent(workAppContent);
                    }
                }
                break;
            case "EC_MSG_GROUP_NOTICE":
                recvMessage.setType(MessageContentType.NOTICE);
                NoticeGroupDto noticeDto = JSON.parseObject(messageContent, NoticeGroupDto.class);
                // Direction follows the notice updater; the notice table is not touched here.
                if (noticeDto.getUpdater() == JtecApplication.getInstance().getLoginUser().getId()) {
                    recvMessage.setDirection(MessageConstant.DIRECT_SEND);
                    recvMessage.setIsRead(0);
                } else {
                    recvMessage.setDirection(MessageConstant.DIRECT_RECEIVE);
                    recvMessage.setIsRead(1);
                }

                recvMessage.setContent(noticeDto.getContent());
                recvMessage.setDateline(noticeDto.getUpdateTime());
                recvMessage.setTargetId(noticeDto.getGroupId());
                recvMessage.setUnReads(pushMessage.getUnreads());
                break;
            // Explicit unknown items are stored raw, unread and received.
            case "EC_UNKNOW":
                recvMessage.setIsRead(1);
                recvMessage.setContent(messageContent);
                recvMessage.setUnReads(pushMessage.getUnreads());
                recvMessage.setDateline(pushMessage.getDateline());
                recvMessage.setDirection(MessageConstant.DIRECT_RECEIVE);
                recvMessage.setType(MessageContentType.UNKNOW);
                break;
            case "EC_NTF_MSG":
                ReceiveMessageDto messageDto = JSON.parseObject(messageContent, ReceiveMessageDto.class);
                recvMessage.setIsRead(0);
                if (EmptyUtils.isEmpty(messageDto.getData())) {
                    recvMessage.setContent(pushMessage.getPusher().getName() + "撤回了一条消息");
                } else {
                    recvMessage.setAppId(messageDto.getData().getMessageID());
                    recvMessage.setContent(messageDto.getData().getContent().getText());
                }
                recvMessage.setType(MessageContentType.GCMESSAGE);
                recvMessage.setDateline(pushMessage.getDateline());
                // Unlike the other recall paths, the original's dateline is not copied; the notice
                // keeps the push dateline, and the original is deleted when stored.
                if (EmptyUtils.isNotEmpty(messageDto.getData()) && EmptyUtils.isNotEmpty(findByMessageId(messageDto.getData().getMessageID()))) {
                    ServiceFactory.getDbService().messageEntityDao().delete(findByMessageId(messageDto.getData().getMessageID()));
                }
                break;
            case "EC_MSG_FILE":
                // File rows on this path keep URL, size, type and the file name as content; no
                // attachment id is stored.
                MessageFile messageFile = JSON.parseObject(messageContent, MessageFile.class);
                recvMessage.setContent(messageContent);
                recvMessage.setDirection(MessageConstant.DIRECT_RECEIVE);
                recvMessage.setIsRead(1);
                recvMessage.setDateline(messageFile.getDateline());//消息生成unix时间戳
                recvMessage.setImageUrl(messageFile.getUrl());
                recvMessage.setType(MessageContentType.FILE);
                recvMessage.setUnReads(pushMessage.getUnreads());
                recvMessage.setFileSize(messageFile.getFileSize());
                recvMessage.setFileType(messageFile.getFileType());
                recvMessage.setContent(messageFile.getFileName());
                break;
            // Any other name is stored as a received, unread UNKNOW row with raw content.
            default:
                recvMessage.setIsRead(1);
                recvMessage.setContent(messageContent);
                recvMessage.setUnReads(pushMessage.getUnreads());
                recvMessage.setDateline(pushMessage.getDateline());
                recvMessage.setDirection(MessageConstant.DIRECT_RECEIVE);
                recvMessage.setType(MessageContentType.UNKNOW);
                break;
        }

        // Common fields from the push; the sender id is copied but direction is not recomputed.
        recvMessage.setConversationType(pushMessage.getConversationType());
        recvMessage.setMessageId(pushMessage.getMessageID());
        recvMessage.setConversationId(pushMessage.getConversationID());
        recvMessage.setSendStatus(MessageConstant.MSG_SUCCESS);
        recvMessage.setUserId(pushMessage.getPusher().getId());
        // As in updateMessageEntity, a conversation with getIdDelete set stores the message as
        // read.
        Conversation conversation = ConversationRepository.getInstance().findByConversationId(pushMessage.getConversationID());
        if (EmptyUtils.isNotEmpty(conversation)) {
            if (conversation.getIdDelete()) {
                recvMessage.setIsRead(0);
            }
        }
        //保存收到的消息
        if (recvMessage.getMessageId() == 0) {
            return recvMessage;
        }
        if (EmptyUtils.isEmpty(getInstance().findByMessageId(recvMessage.getMessageId()))) {
            getInstance().saveMessage(recvMessage);
        }
        return recvMessage;
    }

    /**
     * Every row with isRead 1 in any conversation.
     */
    public List<MessageEntity> getUnreadMessages() {
        List<MessageEntity> messageEntityList = ServiceFactory.getDbService().messageEntityDao().queryBuilder()
                .where(MessageEntityDao
                                .Properties
                                .IsRead
                                .eq(1))
                .list();
        return messageEntityList;
    }

    /**
     * For each conversation from findDndByConversationId, the number of its unread rows, in that
     * list's order. Only counts are returned, aligned by index with the conversation list; an
     * empty or null conversation list gives an empty result.
     */
    public List<Integer> getDndMessages() {
        List<Integer> list = new ArrayList<>();
        List<Conversation> conversationList = ConversationRepository.getInstance().findDndByConversationId();
        if (EmptyUtils.isNotEmpty(conversationList)) {
            for (Conversation conversation : conversationList) {
                List<MessageEntity> messageEntityList = ServiceFactory.getDbService().messageEntityDao().queryBuilder()
                        .where(MessageEntityDao
                                        .Properties
                                        .ConversationId
                                        .eq(conversation.getConversationId()),
                                MessageEntityDao
                                        .Properties
                                        .IsRead
                                        .eq(1))
                        .list();
                // A conversation with no unread rows still adds a 0, so the indexes stay aligned.
                list.add(messageEntityList.size());
            }
        }
        return list;
    }

    //将消息的isRead设为0
    public void updateMessageReadByMessageId(long messageId) {
        // Marks one stored message read; a missing row is ignored, and any exception is printed
        // and not thrown to the caller.
        try {
            MessageEntity messageEntity = findByMessageId(messageId);
            if (messageEntity != null) {
                messageEntity.setIsRead(0);
                ServiceFactory.getDbService().messageEntityDao().update(messageEntity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Like updateReadByMessageId but writes with save; used with the counts returned by
     * getUnreadByNow.
     */
    private void updateNowUnreadNumberByMessageId(long messageId, int unReads) {
        MessageEntity messageEntity = findByMessageId(messageId);
        if (EmptyUtils.isEmpty(messageEntity)) {
            return;
        }
        messageEntity.setUnReads(unReads);
        ServiceFactory.getDbService().messageEntityDao().save(messageEntity);
    }

    /**
     * Marks every unread row of the conversation read, with one update per row.
     */
    public void updateMessageReadByConversationId(long conversationId) {
        List<MessageEntity> messageEntityList = ServiceFactory.getDbService().messageEntityDao().queryBuilder()
                .where(MessageEntityDao
                                .Properties
                                .ConversationId
                                .eq(conversationId),
                        MessageEntityDao
                                .Properties
                                .IsRead
                                .eq(1))
                .list();
        // list() returns an empty list when nothing matches, so then the loop just does nothing.
        if (EmptyUtils.isNotEmpty(messageEntityList) || messageEntityList.size() != 0) {
            for (MessageEntity messageEntity : messageEntityList) {
                messageEntity.setIsRead(0);
                ServiceFactory.getDbService().messageEntityDao().update(messageEntity);
            }
        }
    }

    /**
     * Deletes the row holding the given server id.
     */
    private void deleteByGC(int messageId) {
        MessageEntity messageEntity = ServiceFactory.getDbService().messageEntityDao().queryBuilder()
                .where(MessageEntityDao
                        .Properties
                        .MessageId
                        .eq(messageId)).unique();
        ServiceFactory.getDbService().messageEntityDao().delete(messageEntity);
    }

    /**
     * Asks the server to recall a message while a spinner shows on the given activity. The local
     * row is not changed here; the spinner is dismissed on the UI thread when the reply comes, and
     * an error also shows a short failure toast.
     */
    public void gcMessage(Activity context, long messageId, CallBack callBack) {
        // A spinner left from an earlier call is dismissed before the new one replaces it in the
        // field.
        if (hud != null) {
            hud.dismiss();
        }
        hud = KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .show();
        GCMessageDto gcMessageDto = new GCMessageDto(messageId);
        WebSocketService.instance.sendMessage(ActionType.GC_MESSAGE, gcMessageDto, new ActionListener() {
            @Override
            public void onSuccess(String payload) {
                // callBack runs on the listener's thread, before the spinner dismissal is posted
                // to the UI thread.
                callBack.onSuccess();
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hud.dismiss();
                    }
                });
            }

            @Override
            public void onError(ResponseCode code, String message) {
                // The failure callback runs first, then the toast and dismissal are posted to the
                // UI thread.
                callBack.onFailed();
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort("撤回失败");
                        hud.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Counts unread rows of one conversation by loading them and taking the list size.
     */
    public int getUnreadByConversationId(long conversationId) {
        List<MessageEntity> messageEntityList = ServiceFactory.getDbService().messageEntityDao().queryBuilder()
                .where(MessageEntityDao.Properties.IsRead.eq(1),
                        MessageEntityDao.Properties.ConversationId.eq(conversationId)
                ).list();
        return messageEntityList.size();
    }

    /**
     * Forwards a stored message to another conversation. On success, the local original supplies
     * content, media, card and location fields, while the server reply supplies the new id,
     * dateline, conversation id and unread count. The copy is saved as an own, read, successfully
     * sent message and a refresh event is posted.
     */
    public void transmitMessage(long messageId, long conversationId, int type, int conversationType, CallBack calBack) {
        // Both ids go to the server as strings.
        TransmitBody transmitBody = new TransmitBody(String.valueOf(messageId), String.valueOf(conversationId));
        WebSocketService.instance.sendMessage(ActionType.MESSAGE_TRANS, transmitBody, new ActionListener() {

            @Override
            public void onSuccess(String payload) {
                // The original must be in the local table, since its fields are copied onto the
                // new row.
                MessageEntity messageEntity = getInstance().findByMessageId(messageId);
                TransmitMessageDto transmitMessageDto = JSON.parseObject(payload, TransmitMessageDto.class);
                // type and conversationType come from the caller rather than from the original.
                MessageEntity transMessageEntity = new MessageEntity();
                transMessageEntity.setMessageId(transmitMessageDto.getMessageId());
                transMessageEntity.setDateline(transmitMessageDto.getDateline());
                transMessageEntity.setUserId(JtecApplication.getInstance().getLoginUserId());
                transMessageEntity.setType(type);
                transMessageEntity.setSendStatus(MessageConstant.MSG_SUCCESS);
                transMessageEntity.setConversationId(transmitMessageDto.getConversationId());
                transMessageEntity.setConversationType(conversationType);
                transMessageEntity.setDirection(MessageConstant.DIRECT_SEND);
                transMessageEntity.setContent(messageEntity.getContent());
                transMessageEntity.setAddress(messageEntity.getAddress());
                transMessageEntity.setAppId(messageEntity.getAppId());
                transMessageEntity.setCardId(messageEntity.getCardId());
                transMessageEntity.setUnReads(transmitMessageDto.getUnreads());
                transMessageEntity.setDuration(messageEntity.getDuration());
                transMessageEntity.setFilePath(messageEntity.getFilePath());
                transMessageEntity.setOperation(messageEntity.getOperation());
                transMessageEntity.setLatitude(messageEntity.getLatitude());
                transMessageEntity.setLongitude(messageEntity.getLongitude());
                transMessageEntity.setImageUrl(messageEntity.getImageUrl());
                // Forwarded copies are own messages, so they are stored as read.
                transMessageEntity.setIsRead(0);
                // The new entity has no key yet, so save() inserts it.
                ServiceFactory.getDbService().messageEntityDao().save(transMessageEntity);
                calBack.onSuccess();
                // Posted after the callback so that listeners refreshing the conversation list
                // find the new row.
                EventBus.getDefault().post(new ConversationRefreshEvent(true));
            }

            @Override
            public void onError(ResponseCode code, String message) {
                calBack.onFailed();
            }
        });
    }

    /**
     * Deletes on the server first; only on success is the local row removed, then the callback
     * runs and a refresh event is posted.
     */
    public void deleteMessage(long messageId, CallBack callBack) {
        DeleteMessageBody deleteMessageBody = new DeleteMessageBody();
        deleteMessageBody.setMessageId(messageId + "");
        WebSocketService.instance.sendMessage(ActionType.MESSAGE_DELETE, deleteMessageBody, new ActionListener() {

            @Override
            public void onSuccess(String payload) {
                // The row is looked up by server id at reply time.
                MessageEntity messageEntity = findByMessageId(messageId);
                ServiceFactory.getDbService().messageEntityDao().delete(messageEntity);
                callBack.onSuccess();
                EventBus.getDefault().post(new ConversationRefreshEvent(true));
            }

            @Override
            public void onError(ResponseCode code, String message) {
                callBack.onFailed();
            }
        });
    }

    /**
     * Fetches the receiver list of one message and reports how many receivers have not read it;
     * for example three receivers with one read gives 2.
     */
    public void getUnreadCount(long messageId, UnreadCallBack callBack) {
        MessageAcceptListDto messageAcceptListDto = new MessageAcceptListDto(messageId + "");
        WebSocketService.instance.sendMessage(ActionType.MESSAGE_ACCEPT, messageAcceptListDto, new ActionListener() {

            @Override
            public void onSuccess(String payload) {
                List<MessageAcceptListBody.ReceiversBean> list = new ArrayList<>();

                MessageAcceptListBody messageAcceptListBody = JSON.parseObject(payload, MessageAcceptListBody.class);
                // Receivers whose read flag is false are kept; only their count is passed on.
                for (MessageAcceptListBody.ReceiversBean receiversBean : messageAcceptListBody.getReceivers()) {
                    if (receiversBean.isRead() == false)
                        list.add(receiversBean);
                }
                callBack.onSuccess(list.size());
            }

            @Override
            public void onError(ResponseCode code, String message) {

            }
        });
    }

    /**
     * Sends CANCLE_HISTORY with the current unix time and, on success, deletes every local row of
     * the conversation before calling back.
     */
    public void cancleMessageHistoryByConversationId(long conversationId, UserRepository.CallBack callBack) {
        CancleHistoryDto dto = new CancleHistoryDto();
        dto.setConversationId(conversationId);
        // The time stamp is taken when the request is built.
        dto.setDateline(DateTimeUtil.unixTime());
        WebSocketService.instance.sendMessage(
                ActionType.CANCLE_HISTORY,
                dto,
                new ActionListener() {

                    @Override
                    public void onSuccess(String payload) {
                        // Local rows are removed only after the server has accepted the request.
                        MessageRepository.getInstance().delteAllMessageByConversationId(conversationId);
                        callBack.onSuccess();
                    }

                    @Override
                    public void onError(ResponseCode code, String message) {
                        callBack.onFailed();
                    }
                });
    }

    /**
     * Sends the given own message ids to the server and writes back each returned unread count. It
     * returns without a request when the list is empty or the conversation id is not positive.
     */
    private void getUnreadByNow(long conversation, List<Long> messageIds, UserRepository.CallBack callBack) {
        if (EmptyUtils.isEmpty(messageIds) || conversation <= 0) {

            return;
        }
        // The conversation id travels as a string and the ids as a list.
        UnreadNumberDto dto = new UnreadNumberDto();
        dto.setConversationId(String.valueOf(conversation));
        dto.setMessages(messageIds);
        WebSocketService.instance.sendMessage(ActionType.UNREAD_NUMBER, dto, new ActionListener() {

            @Override
            public void onSuccess(String payload) {
                // Only a non-empty payload is parsed; after this block onSuccess runs in every
                // case.
                if (EmptyUtils.isNotEmpty(payload)) {
                    UnreadNumberBodyDto unreadNumberBodyDto = JSON.parseObject(payload, UnreadNumberBodyDto.class);
                    if (EmptyUtils.isNotEmpty(unreadNumberBodyDto)) {
                        List<UnreadNumberBodyDto.MessagesBean> messages = unreadNumberBodyDto.getMessages();
                        if (EmptyUtils.isNotEmpty(messages)) {
                            // Each returned pair overwrites the stored unread count of that server
                            // id; ids not stored locally are ignored.
                            for (UnreadNumberBodyDto.MessagesBean messagesBean : messages) {
                                updateNowUnreadNumberByMessageId(messagesBean.getId(), messagesBean.getUnreads());
                            }
                        }
                    } else {
                        if (EmptyUtils.isEmpty(messageIds) || messageIds.size() == 0) {
                            for (Long messageId : messageIds) {
                                updateNowUnreadNumberByMessageId(messageId, 0);

                            }
                        }
                    }
                }
                // Reached for any successful reply, whether or not counts were written.
                callBack.onSuccess();
            }

            @Override
            public void onError(ResponseCode code, String message) {
                callBack.onFailed();
            }
        });
    }

    /**
     * Receives the unread-receiver count computed by getUnreadCount.
     */
    public interface UnreadCallBack {
        void onSuccess(int size);

        void onFailed();
    }


    /**
     * Completion callback used by the history, recall, forward and delete methods; they call it
     * from inside their listener callbacks, and getHistoryMessage's local fast path calls
     * onSuccess before returning.
     */
    public interface CallBack {
        void onSuccess();

        void onFailed();
    }
}
