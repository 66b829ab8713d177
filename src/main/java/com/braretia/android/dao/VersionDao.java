package com.braretia.android.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.braretia.android.db.model.Version;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "VERSION".
*/
public class VersionDao extends AbstractDao<Version, Long> {

    public static final String TABLENAME = "VERSION";

    /**
     * Properties of entity Version.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AppVersionCode = new Property(1, int.class, "appVersionCode", false, "APP_VERSION_CODE");
        public final static Property UserSyncStatus = new Property(2, int.class, "userSyncStatus", false, "USER_SYNC_STATUS");
        public final static Property UserId = new Property(3, long.class, "userId", false, "USER_ID");
        public final static Property VisitInfoSyncStatus = new Property(4, int.class, "visitInfoSyncStatus", false, "VISIT_INFO_SYNC_STATUS");
        public final static Property VisitLineSyncStatus = new Property(5, int.class, "visitLineSyncStatus", false, "VISIT_LINE_SYNC_STATUS");
        public final static Property ProductSyncStatus = new Property(6, int.class, "productSyncStatus", false, "PRODUCT_SYNC_STATUS");
        public final static Property ProductClassificationSybncStatus = new Property(7, int.class, "productClassificationSybncStatus", false, "PRODUCT_CLASSIFICATION_SYBNC_STATUS");
        public final static Property EmployeeSyncStatus = new Property(8, int.class, "employeeSyncStatus", false, "EMPLOYEE_SYNC_STATUS");
        public final static Property StoreSyncStatus = new Property(9, int.class, "storeSyncStatus", false, "STORE_SYNC_STATUS");
        public final static Property CitySyncStatus = new Property(10, int.class, "citySyncStatus", false, "CITY_SYNC_STATUS");
        public final static Property CheckSyncStatus = new Property(11, int.class, "checkSyncStatus", false, "CHECK_SYNC_STATUS");
        public final static Property DelearSyncStatus = new Property(12, int.class, "delearSyncStatus", false, "DELEAR_SYNC_STATUS");
    }


    public VersionDao(DaoConfig config) {
        super(config);
    }
    
    public VersionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"VERSION\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"APP_VERSION_CODE\" INTEGER NOT NULL ," + // 1: appVersionCode
                "\"USER_SYNC_STATUS\" INTEGER NOT NULL ," + // 2: userSyncStatus
                "\"USER_ID\" INTEGER NOT NULL ," + // 3: userId
                "\"VISIT_INFO_SYNC_STATUS\" INTEGER NOT NULL ," + // 4: visitInfoSyncStatus
                "\"VISIT_LINE_SYNC_STATUS\" INTEGER NOT NULL ," + // 5: visitLineSyncStatus
                "\"PRODUCT_SYNC_STATUS\" INTEGER NOT NULL ," + // 6: productSyncStatus
                "\"PRODUCT_CLASSIFICATION_SYBNC_STATUS\" INTEGER NOT NULL ," + // 7: productClassificationSybncStatus
                "\"EMPLOYEE_SYNC_STATUS\" INTEGER NOT NULL ," + // 8: employeeSyncStatus
                "\"STORE_SYNC_STATUS\" INTEGER NOT NULL ," + // 9: storeSyncStatus
                "\"CITY_SYNC_STATUS\" INTEGER NOT NULL ," + // 10: citySyncStatus
                "\"CHECK_SYNC_STATUS\" INTEGER NOT NULL ," + // 11: checkSyncStatus
                "\"DELEAR_SYNC_STATUS\" INTEGER NOT NULL );"); // 12: delearSyncStatus
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VERSION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Version entity) {
        stmt.clearBindings();
 

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getAppVersionCode());
        stmt.bindLong(3, entity.getUserSyncStatus());
        stmt.bindLong(4, entity.getUserId());
        stmt.bindLong(5, entity.getVisitInfoSyncStatus());
        stmt.bindLong(6, entity.getVisitLineSyncStatus());
        stmt.bindLong(7, entity.getProductSyncStatus());
        stmt.bindLong(8, entity.getProductClassificationSybncStatus());
        stmt.bindLong(9, entity.getEmployeeSyncStatus());
        stmt.bindLong(10, entity.getStoreSyncStatus());
        stmt.bindLong(11, entity.getCitySyncStatus());
        stmt.bindLong(12, entity.getCheckSyncStatus());
        stmt.bindLong(13, entity.getDelearSyncStatus());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Version entity) {
        stmt.clearBindings();
 

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getAppVersionCode());
        stmt.bindLong(3, entity.getUserSyncStatus());
        stmt.bindLong(4, entity.getUserId());
        stmt.bindLong(5, entity.getVisitInfoSyncStatus());
        stmt.bindLong(6, entity.getVisitLineSyncStatus());
        stmt.bindLong(7, entity.getProductSyncStatus());
        stmt.bindLong(8, entity.getProductClassificationSybncStatus());
        stmt.bindLong(9, entity.getEmployeeSyncStatus());
        stmt.bindLong(10, entity.getStoreSyncStatus());
        stmt.bindLong(11, entity.getCitySyncStatus());
        stmt.bindLong(12, entity.getCheckSyncStatus());
        stmt.bindLong(13, entity.getDelearSyncStatus());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Version readEntity(Cursor cursor, int offset) {
        Version entity = new Version( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // appVersionCode
            cursor.getInt(offset + 2), // userSyncStatus
            cursor.getLong(offset + 3), // userId
            cursor.getInt(offset + 4), // visitInfoSyncStatus
            cursor.getInt(offset + 5), // visitLineSyncStatus
            cursor.getInt(offset + 6), // productSyncStatus
            cursor.getInt(offset + 7), // productClassificationSybncStatus
            cursor.getInt(offset + 8), // employeeSyncStatus
            cursor.getInt(offset + 9), // storeSyncStatus
            cursor.getInt(offset + 10), // citySyncStatus
            cursor.getInt(offset + 11), // checkSyncStatus
            cursor.getInt(offset + 12) // delearSyncStatus
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Version entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAppVersionCode(cursor.getInt(offset + 1));
        entity.setUserSyncStatus(cursor.getInt(offset + 2));
        entity.setUserId(cursor.getLong(offset + 3));
        entity.setVisitInfoSyncStatus(cursor.getInt(offset + 4));
        entity.setVisitLineSyncStatus(cursor.getInt(offset + 5));
        entity.setProductSyncStatus(cursor.getInt(offset + 6));
        entity.setProductClassificationSybncStatus(cursor.getInt(offset + 7));
        entity.setEmployeeSyncStatus(cursor.getInt(offset + 8));
        entity.setStoreSyncStatus(cursor.getInt(offset + 9));
        entity.setCitySyncStatus(cursor.getInt(offset + 10));
        entity.setCheckSyncStatus(cursor.getInt(offset + 11));
        entity.setDelearSyncStatus(cursor.getInt(offset + 12));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Version entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Version entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Version entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
