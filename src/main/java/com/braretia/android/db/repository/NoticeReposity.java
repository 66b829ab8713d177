package com.braretia.android.db.repository;

import com.braretia.android.dao.NoticeDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.db.model.Notice;

/**
 * Singleton over the group notices, one per group.
 */
public class NoticeReposity {

    private static NoticeReposity instance = new NoticeReposity();

    public static NoticeReposity getInstance() {
        return instance;
    }

    public Notice findByGroupId(long groupId) {
        return ServiceFactory.getDbService().noticeDao().queryBuilder()
                .where(NoticeDao.Properties.GroupId.eq(groupId)).limit(1).unique();
    }

    public void saveNotice(Notice notice) {
        ServiceFactory.getDbService().noticeDao().insertOrReplace(notice);
    }
}
