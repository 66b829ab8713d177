package com.braretia.android.db.repository;

import com.braretia.android.dao.WorkAppDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.db.model.WorkApp;

import java.util.List;

/**
 * Singleton over the enterprise work apps (micro apps) and the category each belongs to.
 */
public class WorkAppRepository {

    /** Name of the approval app that punch records link to. */
    private static final String APPROVAL_APP_NAME = "审批";

    private static WorkAppRepository instance = new WorkAppRepository();

    public static WorkAppRepository getInstance() {
        return instance;
    }

    public void saveWorkApp(WorkApp workApp) {
        ServiceFactory.getDbService().workAppDao().insertOrReplace(workApp);
    }

    public void updateWorkApp(WorkApp workApp) {
        ServiceFactory.getDbService().workAppDao().update(workApp);
    }

    public void deleteWorkApp(WorkApp workApp) {
        ServiceFactory.getDbService().workAppDao().delete(workApp);
    }

    public void deleteWorkAppById(Integer appId) {
        WorkApp workApp = findByAppId(appId);
        if (workApp != null) {
            deleteWorkApp(workApp);
        }
    }

    public void deleteAll() {
        ServiceFactory.getDbService().workAppDao().deleteAll();
    }

    public List<WorkApp> findAllWork() {
        return ServiceFactory.getDbService().workAppDao().queryBuilder()
                .orderAsc(WorkAppDao.Properties.WorkId, WorkAppDao.Properties.Sort).list();
    }

    public WorkApp findByAppId(long appId) {
        return ServiceFactory.getDbService().workAppDao().queryBuilder()
                .where(WorkAppDao.Properties.AppId.eq(appId)).limit(1).unique();
    }

    /** The apps of one category. */
    public List<WorkApp> findByWorkId(long workId) {
        return ServiceFactory.getDbService().workAppDao().queryBuilder()
                .where(WorkAppDao.Properties.WorkId.eq(workId)).list();
    }

    /** The approval app, or null when the enterprise has none. */
    public WorkApp findByAppName() {
        return ServiceFactory.getDbService().workAppDao().queryBuilder()
                .where(WorkAppDao.Properties.Name.eq(APPROVAL_APP_NAME)).limit(1).unique();
    }
}
