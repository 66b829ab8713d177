package com.braretia.android.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.braretia.android.db.model.visit.LineStoreRef;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "LINE_STORE_REF".
*/
public class LineStoreRefDao extends AbstractDao<LineStoreRef, Long> {

    public static final String TABLENAME = "LINE_STORE_REF";

    /**
     * Properties of entity LineStoreRef.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property StoreId = new Property(1, long.class, "storeId", false, "STORE_ID");
        public final static Property LineId = new Property(2, long.class, "lineId", false, "LINE_ID");
        public final static Property Sort = new Property(3, long.class, "sort", false, "SORT");
        public final static Property Creater = new Property(4, long.class, "creater", false, "CREATER");
        public final static Property CreateTime = new Property(5, long.class, "createTime", false, "CREATE_TIME");
        public final static Property Updater = new Property(6, long.class, "updater", false, "UPDATER");
        public final static Property DeleteFlag = new Property(7, boolean.class, "deleteFlag", false, "DELETE_FLAG");
    }


    private DaoSession daoSession;

    public LineStoreRefDao(DaoConfig config) {
        super(config);
    }
    
    public LineStoreRefDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"LINE_STORE_REF\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"STORE_ID\" INTEGER NOT NULL ," + // 1: storeId
                "\"LINE_ID\" INTEGER NOT NULL ," + // 2: lineId
                "\"SORT\" INTEGER NOT NULL ," + // 3: sort
                "\"CREATER\" INTEGER NOT NULL ," + // 4: creater
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 5: createTime
                "\"UPDATER\" INTEGER NOT NULL ," + // 6: updater
                "\"DELETE_FLAG\" INTEGER NOT NULL );"); // 7: deleteFlag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LINE_STORE_REF\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LineStoreRef entity) {
        stmt.clearBindings();
 

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getStoreId());
        stmt.bindLong(3, entity.getLineId());
        stmt.bindLong(4, entity.getSort());
        stmt.bindLong(5, entity.getCreater());
        stmt.bindLong(6, entity.getCreateTime());
        stmt.bindLong(7, entity.getUpdater());
        stmt.bindLong(8, entity.getDeleteFlag() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LineStoreRef entity) {
        stmt.clearBindings();
 

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getStoreId());
        stmt.bindLong(3, entity.getLineId());
        stmt.bindLong(4, entity.getSort());
        stmt.bindLong(5, entity.getCreater());
        stmt.bindLong(6, entity.getCreateTime());
        stmt.bindLong(7, entity.getUpdater());
        stmt.bindLong(8, entity.getDeleteFlag() ? 1L: 0L);
    }

    @Override
    protected final void attachEntity(LineStoreRef entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public LineStoreRef readEntity(Cursor cursor, int offset) {
        LineStoreRef entity = new LineStoreRef( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // storeId
            cursor.getLong(offset + 2), // lineId
            cursor.getLong(offset + 3), // sort
            cursor.getLong(offset + 4), // creater
            cursor.getLong(offset + 5), // createTime
            cursor.getLong(offset + 6), // updater
            cursor.getShort(offset + 7) != 0 // deleteFlag
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LineStoreRef entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStoreId(cursor.getLong(offset + 1));
        entity.setLineId(cursor.getLong(offset + 2));
        entity.setSort(cursor.getLong(offset + 3));
        entity.setCreater(cursor.getLong(offset + 4));
        entity.setCreateTime(cursor.getLong(offset + 5));
        entity.setUpdater(cursor.getLong(offset + 6));
        entity.setDeleteFlag(cursor.getShort(offset + 7) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(LineStoreRef entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(LineStoreRef entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LineStoreRef entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
