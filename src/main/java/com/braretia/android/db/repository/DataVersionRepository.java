package com.braretia.android.db.repository;

import com.braretia.android.db.ServiceFactory;
import com.braretia.android.db.model.DataVersion;

import java.util.List;

/**
 * Singleton over the one row holding the versions of the synced contact data.
 */
public class DataVersionRepository {

    private static DataVersionRepository instance = new DataVersionRepository();

    public static DataVersionRepository getInstance() {
        return instance;
    }

    /** The stored versions, or null before the first sync. */
    public DataVersion getAllVersion() {
        List<DataVersion> list = ServiceFactory.getDbService().dataVersionDao().loadAll();
        return list.isEmpty() ? null : list.get(0);
    }

    public void saveDataVersion(DataVersion dataVersion) {
        ServiceFactory.getDbService().dataVersionDao().insertOrReplace(dataVersion);
    }
}
