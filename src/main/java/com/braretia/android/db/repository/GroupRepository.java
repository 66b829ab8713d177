package com.braretia.android.db.repository;

import com.braretia.android.dao.GroupDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.db.model.Group;

/**
 * Singleton lookup of stored groups for the group header screen.
 */
public class GroupRepository {

    private static GroupRepository instance = new GroupRepository();

    public static GroupRepository getInstance() {
        return instance;
    }

    /** The group of the given group id, or null. */
    public Group findGroupByGroupId(long groupId) {
        return ServiceFactory.getDbService().groupDao().queryBuilder()
                .where(GroupDao.Properties.GroupId.eq(groupId)).limit(1).unique();
    }
}
