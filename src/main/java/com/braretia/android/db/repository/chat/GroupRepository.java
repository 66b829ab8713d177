package com.braretia.android.db.repository.chat;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EncryptUtils;
import com.braretia.android.api.AvatarApi;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.dao.GroupDao;
import com.braretia.android.dao.MembersDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.db.model.Group;
import com.braretia.android.db.model.Members;
import com.braretia.android.packet.ActionType;
import com.braretia.android.packet.ResponseCode;
import com.braretia.android.ui.group.dto.CreateNewGroupDto;
import com.braretia.android.ui.selector.groupdto.GroupDto;
import com.braretia.android.ws.ActionListener;
import com.braretia.android.ws.core.WebSocketService;
import com.braretia.android.ws.event.ConversationRefreshEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Singleton over the chat groups: the stored groups, and creating, joining, leaving and
 * dissolving groups over the web socket. A group's row id is its server group id.
 */
public class GroupRepository {
    /** Base of the QR codes the app draws; QrActivity parses .../qr/{userId}/{type}/{id}?key=. */
    private static final String QR_BASE = "http://app-server.example:8888/qr/";

    private static GroupRepository instance = new GroupRepository();

    @Inject
    AvatarApi avatarApi;

    private GroupRepository() {
        JtecApplication.getInstance().getAppComponent().injectGroupRepository(this);
    }

    public static GroupRepository getInstance() {
        return instance;
    }

    public interface CallBack {
        void onSuccess();

        void onfaild();
    }

    public interface TransCallBack {
        void onSuccess(long conversationId, int type);

        void onfaild();

        void onFailed();
    }

    public interface GroupCallBack {
        void onSuccess(long groupId, long conversationId, String name, int type);

        void onFailed();
    }

    public interface QrCallBack {
        void onSuccess(String group);

        void onFailed();
    }

    private GroupDao dao() {
        return ServiceFactory.getDbService().groupDao();
    }

    public Group findById(long id) {
        return dao().load(id);
    }

    public Group findByGroupId(long groupId) {
        return dao().queryBuilder().where(GroupDao.Properties.GroupId.eq(groupId)).limit(1).unique();
    }

    public Group findByGroupIdNotMe(long groupId) {
        return findByGroupId(groupId);
    }

    /** Groups the login user owns. */
    public List<Group> findGroupByMine() {
        return dao().queryBuilder().where(GroupDao.Properties.Owner.eq(JtecApplication.getInstance().getLoginUserId())).list();
    }

    public List<Group> findGroupByNotMine() {
        return dao().queryBuilder().where(GroupDao.Properties.Owner.notEq(JtecApplication.getInstance().getLoginUserId())).list();
    }

    public void insertSyncGroupById(Group group) {
        dao().insert(group);
    }

    public void saveSyncGroupById(Group group) {
        dao().insertOrReplace(group);
    }

    public void updateAddMember(Group group) {
        dao().update(group);
    }

    public void updateGroupImage(Group group) {
        dao().update(group);
    }

    /** Stores the group's new avatar attachment and sends its avatar to the server (request 306). */
    public void updateGroupHeaderImageByGroupId(long groupId, long attachmentId) {
        Group group = findByGroupId(groupId);
        if (group != null) {
            group.setAttachmentId(attachmentId);
            dao().update(group);
            Map<String, Object> body = new HashMap<>();
            body.put("groupId", groupId);
            body.put("avatar", group.getAvatar());
            WebSocketService.instance.sendMessage(ActionType.GROUP_DETAIL_UPDATE, body, new ActionListener() {
                @Override
                public void onSuccess(String payload) {
                }

                @Override
                public void onError(ResponseCode code, String message) {
                }
            });
        }
    }

    public void transOwnerByGroupId(long groupId, long owner) {
        Group group = findByGroupId(groupId);
        if (group != null) {
            group.setOwner(owner);
            dao().update(group);
        }
    }

    /** Makes sure the stored group has its conversation in the list. */
    public void saveConversationGroup(long groupId) {
        Group group = findById(groupId);
        if (group != null && group.getConversationId() != 0) {
            ConversationRepository.getInstance().saveByGroup(group, group.getConversationId());
        }
    }

    public void deleteAll() {
        dao().deleteAll();
    }

    public void deleteGroupAllMembers(long groupId) {
        ServiceFactory.getDbService().membersDao().queryBuilder().where(MembersDao.Properties.GroupID.eq(groupId))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        ServiceFactory.getDbService().membersDao().detachAll();
    }

    /** QR text for a user card (type 1) or a group (type 2). */
    public String createGroupQrCode(int type, long id) {
        long userId = JtecApplication.getInstance().getLoginUserId();
        String key = EncryptUtils.encryptMD5ToString(userId + "/" + type + "/" + id);
        return QR_BASE + userId + "/" + type + "/" + id + "?key=" + key;
    }

    /** Creates a group of the given members and stores it with its members and conversation. */
    public void createNewGroup(List<GroupDto.MembersBean> members, String name, final TransCallBack callBack) {
        GroupDto groupDto = new GroupDto();
        groupDto.setMembers(members);
        groupDto.setName(name);
        groupDto.setType(1);
        WebSocketService.instance.sendMessage(ActionType.CREATE_GROUP, groupDto, new ActionListener() {
            @Override
            public void onSuccess(String payload) {
                CreateNewGroupDto dto = JSON.parseObject(payload, CreateNewGroupDto.class);
                if (dto == null) {
                    callBack.onFailed();
                    return;
                }
                Group group = new Group();
                group.setId(dto.getId());
                group.setGroupId(dto.getId());
                group.setName(dto.getName());
                group.setUserCnt(dto.getUserCnt());
                group.setOwner(dto.getOwner());
                group.setConversationId(dto.getConversationId());
                group.setQrcode(dto.getQrcode());
                group.setAvatar(dto.getAvatar());
                dao().insertOrReplace(group);
                for (GroupDto.MembersBean member : members) {
                    Members m = new Members();
                    m.setGroupID(dto.getId());
                    m.setUserId(member.getId());
                    m.setUsername(member.getUsername());
                    MembersReposity.getInstance().saveMembers(m);
                }
                ConversationRepository.getInstance().saveByGroup(group, dto.getConversationId());
                callBack.onSuccess(dto.getConversationId(), 2);
            }

            @Override
            public void onError(ResponseCode code, String message) {
                callBack.onfaild();
            }
        });
    }

    /** The group behind a scanned QR code, as the server's JSON. */
    public void enterGroupByGroupId(int groupId, final QrCallBack callBack) {
        Map<String, Object> body = new HashMap<>();
        body.put("groupId", groupId);
        WebSocketService.instance.sendMessage(ActionType.QR_CODE_INFO, body, new ActionListener() {
            @Override
            public void onSuccess(String payload) {
                callBack.onSuccess(payload);
            }

            @Override
            public void onError(ResponseCode code, String message) {
                callBack.onFailed();
            }
        });
    }

    /** Joins the group of a scanned QR code that the given user shared. */
    public void enterGrouByQr(int groupId, String userId, final GroupCallBack callBack) {
        Map<String, Object> body = new HashMap<>();
        body.put("groupId", groupId);
        body.put("userId", userId);
        WebSocketService.instance.sendMessage(ActionType.QR_CODE_GROUP, body, new ActionListener() {
            @Override
            public void onSuccess(String payload) {
                CreateNewGroupDto dto = JSON.parseObject(payload, CreateNewGroupDto.class);
                if (dto == null) {
                    callBack.onFailed();
                    return;
                }
                Group group = findById(dto.getId());
                if (group == null) {
                    group = new Group();
                    group.setId(dto.getId());
                }
                group.setGroupId(dto.getId());
                group.setName(dto.getName());
                group.setUserCnt(dto.getUserCnt());
                group.setOwner(dto.getOwner());
                group.setConversationId(dto.getConversationId());
                group.setQrcode(dto.getQrcode());
                group.setAvatar(dto.getAvatar());
                dao().insertOrReplace(group);
                ConversationRepository.getInstance().saveByGroup(group, dto.getConversationId());
                callBack.onSuccess(dto.getId(), dto.getConversationId(), dto.getName(), 2);
            }

            @Override
            public void onError(ResponseCode code, String message) {
                callBack.onFailed();
            }
        });
    }

    /** Leaves a group and removes it here. */
    public void outGroup(long groupId, CallBack callBack) {
        groupAction(ActionType.QUITE_GROUP, groupId, callBack);
    }

    /** Dissolves a group the login user owns and removes it here. */
    public void quitGroup(long groupId, CallBack callBack) {
        groupAction(ActionType.DISMISS_GROUP, groupId, callBack);
    }

    private void groupAction(int action, final long groupId, final CallBack callBack) {
        Map<String, Object> body = new HashMap<>();
        body.put("groupId", groupId);
        WebSocketService.instance.sendMessage(action, body, new ActionListener() {
            @Override
            public void onSuccess(String payload) {
                Group group = findByGroupId(groupId);
                if (group != null) {
                    ConversationRepository.getInstance().deleteConversationByConId(group.getConversationId());
                    dao().delete(group);
                }
                deleteGroupAllMembers(groupId);
                EventBus.getDefault().post(new ConversationRefreshEvent(true));
                callBack.onSuccess();
            }

            @Override
            public void onError(ResponseCode code, String message) {
                callBack.onfaild();
            }
        });
    }
}
