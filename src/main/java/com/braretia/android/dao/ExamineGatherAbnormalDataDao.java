package com.braretia.android.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.braretia.android.ui.check.body.ExamineGatherAbnormalData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "EXAMINE_GATHER_ABNORMAL_DATA".
*/
public class ExamineGatherAbnormalDataDao extends AbstractDao<ExamineGatherAbnormalData, Long> {

    public static final String TABLENAME = "EXAMINE_GATHER_ABNORMAL_DATA";

    /**
     * Properties of entity ExamineGatherAbnormalData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property RecordId = new Property(1, Long.class, "recordId", false, "RECORD_ID");
        public final static Property NormId = new Property(2, Long.class, "normId", false, "NORM_ID");
        public final static Property Remark = new Property(3, String.class, "remark", false, "REMARK");
        public final static Property CreateTime = new Property(4, long.class, "createTime", false, "CREATE_TIME");
        public final static Property Creater = new Property(5, Long.class, "creater", false, "CREATER");
        public final static Property UpdateTime = new Property(6, long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property Updater = new Property(7, Long.class, "updater", false, "UPDATER");
    }


    public ExamineGatherAbnormalDataDao(DaoConfig config) {
        super(config);
    }
    
    public ExamineGatherAbnormalDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"EXAMINE_GATHER_ABNORMAL_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"RECORD_ID\" INTEGER ," + // 1: recordId
                "\"NORM_ID\" INTEGER ," + // 2: normId
                "\"REMARK\" TEXT ," + // 3: remark
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 4: createTime
                "\"CREATER\" INTEGER ," + // 5: creater
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 6: updateTime
                "\"UPDATER\" INTEGER );"); // 7: updater
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EXAMINE_GATHER_ABNORMAL_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ExamineGatherAbnormalData entity) {
        stmt.clearBindings();
 

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindLong(2, recordId);
        }

        Long normId = entity.getNormId();
        if (normId != null) {
            stmt.bindLong(3, normId);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(4, remark);
        }
        stmt.bindLong(5, entity.getCreateTime());

        Long creater = entity.getCreater();
        if (creater != null) {
            stmt.bindLong(6, creater);
        }
        stmt.bindLong(7, entity.getUpdateTime());

        Long updater = entity.getUpdater();
        if (updater != null) {
            stmt.bindLong(8, updater);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ExamineGatherAbnormalData entity) {
        stmt.clearBindings();
 

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindLong(2, recordId);
        }

        Long normId = entity.getNormId();
        if (normId != null) {
            stmt.bindLong(3, normId);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(4, remark);
        }
        stmt.bindLong(5, entity.getCreateTime());

        Long creater = entity.getCreater();
        if (creater != null) {
            stmt.bindLong(6, creater);
        }
        stmt.bindLong(7, entity.getUpdateTime());

        Long updater = entity.getUpdater();
        if (updater != null) {
            stmt.bindLong(8, updater);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ExamineGatherAbnormalData readEntity(Cursor cursor, int offset) {
        ExamineGatherAbnormalData entity = new ExamineGatherAbnormalData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // recordId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // normId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // remark
            cursor.getLong(offset + 4), // createTime
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // creater
            cursor.getLong(offset + 6), // updateTime
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7) // updater
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ExamineGatherAbnormalData entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRecordId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setNormId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setRemark(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCreateTime(cursor.getLong(offset + 4));
        entity.setCreater(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setUpdateTime(cursor.getLong(offset + 6));
        entity.setUpdater(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ExamineGatherAbnormalData entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ExamineGatherAbnormalData entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ExamineGatherAbnormalData entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
