package com.braretia.android.db.repository.chat;

import com.braretia.android.dao.MembersDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.db.model.Members;

import java.util.List;

/**
 * Singleton over the members of the groups, one row per group and user.
 */
public class MembersReposity {

    private static MembersReposity instance = new MembersReposity();

    public static MembersReposity getInstance() {
        return instance;
    }

    private MembersDao dao() {
        return ServiceFactory.getDbService().membersDao();
    }

    public Members findByUserIdAndGroupId(long userId, long groupId) {
        return dao().queryBuilder().where(MembersDao.Properties.UserId.eq(userId),
                MembersDao.Properties.GroupID.eq(groupId)).limit(1).unique();
    }

    public List<Members> findMembersById(long groupId) {
        return dao().queryBuilder().where(MembersDao.Properties.GroupID.eq(groupId)).list();
    }

    /** The members of a group to look through (群成员), the login user among them. */
    public List<Members> findMembersCheckedById(long groupId) {
        return findMembersById(groupId);
    }

    /** Stores a member; an existing row of the same group and user is replaced. */
    public void saveMembers(Members members) {
        Members old = findByUserIdAndGroupId(members.getUserId(), members.getGroupID());
        if (old != null) {
            members.setId(old.getId());
        }
        dao().insertOrReplace(members);
    }

    public void saveSyncMember(Members members) {
        saveMembers(members);
    }

    public void deleteSyncMembers(int groupId, Long userId) {
        dao().queryBuilder().where(MembersDao.Properties.GroupID.eq(groupId), MembersDao.Properties.UserId.eq(userId))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        dao().detachAll();
    }

    /** Removes a user who left the enterprise from every group. */
    public void deleteOaMembers(long userId) {
        dao().queryBuilder().where(MembersDao.Properties.UserId.eq(userId))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        dao().detachAll();
    }
}
