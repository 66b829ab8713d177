package com.braretia.android.db.repository;

import com.braretia.android.dao.WorkAppContentDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.db.model.WorkAppContent;

/**
 * Singleton over the contents of work-app messages.
 */
public class WorkAppContentReposity {

    private static WorkAppContentReposity instance = new WorkAppContentReposity();

    public static WorkAppContentReposity getInstance() {
        return instance;
    }

    public void insertContent(WorkAppContent content) {
        ServiceFactory.getDbService().workAppContentDao().insert(content);
    }

    public void saveContent(WorkAppContent content) {
        ServiceFactory.getDbService().workAppContentDao().insertOrReplace(content);
    }

    /** The content row of a work-app message with the given type, or null. */
    public WorkAppContent findByMessageIdAndType(long messageId, int type) {
        return ServiceFactory.getDbService().workAppContentDao().queryBuilder()
                .where(WorkAppContentDao.Properties.MessageId.eq(messageId),
                        WorkAppContentDao.Properties.Type.eq(type)).limit(1).unique();
    }

    /** The content row of a work-app message with the given title, or null. */
    public WorkAppContent findByMessageIdAndTitle(long messageId, String title) {
        return ServiceFactory.getDbService().workAppContentDao().queryBuilder()
                .where(WorkAppContentDao.Properties.MessageId.eq(messageId),
                        WorkAppContentDao.Properties.Title.eq(title)).limit(1).unique();
    }
}
