package com.braretia.android.db.repository;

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
}
