package com.braretia.android.db.repository;

import com.braretia.android.app.JtecApplication;
import com.braretia.android.dao.AvatarAttachmentDao;
import com.braretia.android.dao.UserDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.db.model.AvatarAttachment;
import com.braretia.android.db.model.User;
import com.braretia.android.packet.ActionType;
import com.braretia.android.packet.ResponseCode;
import com.braretia.android.ws.ActionListener;
import com.braretia.android.ws.core.WebSocketService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Singleton over the users (the login user and the enterprise's staff), keyed by user id.
 */
public class UserRepository {

    private static UserRepository instance = new UserRepository();

    public static UserRepository getInstance() {
        return instance;
    }

    public interface CallBack {
        void onSuccess();

        void onFailed();
    }

    private UserDao dao() {
        return ServiceFactory.getDbService().userDao();
    }

    public User findById(long id) {
        return dao().load(id);
    }

    public User findByUserId(long userId) {
        return dao().load(userId);
    }

    public User findMineById(Long id) {
        return dao().load(id);
    }

    public List<User> findAll() {
        return dao().loadAll();
    }

    /** Users the login user starred. */
    public List<User> findStaredId() {
        return dao().queryBuilder().where(UserDao.Properties.StarFlag.eq(true)).list();
    }

    /** Stores the user as the log-in or the sync gives it; a row with its id is replaced. */
    public void insertSyncUser(User user) {
        dao().insertOrReplace(user);
    }

    public void saveSyncUser(User user) {
        dao().insertOrReplace(user);
    }

    public void insertOrReplaceSyncUser(List<User> users) {
        dao().insertOrReplaceInTx(users);
    }

    public void saveDepartmentUser(User user) {
        dao().insertOrReplace(user);
    }

    public void updateChattingUser(User user) {
        dao().update(user);
    }

    /** Changes the address of the login user. */
    public void updateAddress(String address) {
        User user = findById(JtecApplication.getInstance().getLoginUserId());
        if (user != null) {
            user.setAddress(address);
            dao().update(user);
        }
    }

    public void deleteStaffById(Integer id) {
        dao().deleteByKey(id.longValue());
    }

    public void deleteAll() {
        dao().deleteAll();
    }

    /**
     * Changes one field of the login user's profile on the server, then here. field: 1 avatar
     * (attachment id), 2 nickname, 3 gender, 4 birthday (yyyy-MM-dd).
     */
    public void updateMyHeaderInfo(final String value, final int field, final CallBack callBack) {
        final String name = field == 1 ? "avatar" : field == 2 ? "nickname" : field == 3 ? "gender" : "birthday";
        Map<String, Object> body = new HashMap<>();
        body.put(name, value);
        WebSocketService.instance.sendMessage(ActionType.UPDATE_INFO, body, new ActionListener() {
            @Override
            public void onSuccess(String payload) {
                User user = findById(JtecApplication.getInstance().getLoginUserId());
                if (user != null) {
                    switch (field) {
                        case 1:
                            AvatarAttachment attachment = ServiceFactory.getDbService().avatarAttachmentDao().queryBuilder()
                                    .where(AvatarAttachmentDao.Properties.AttachmentId.eq(value)).limit(1).unique();
                            if (attachment != null) {
                                user.setAvatar(attachment.getUrl());
                            }
                            break;
                        case 2:
                            user.setNickname(value);
                            break;
                        case 3:
                            user.setGender(value);
                            break;
                        default:
                            user.setBirthday(value);
                            break;
                    }
                    dao().update(user);
                }
                callBack.onSuccess();
            }

            @Override
            public void onError(ResponseCode code, String message) {
                callBack.onFailed();
            }
        });
    }
}
