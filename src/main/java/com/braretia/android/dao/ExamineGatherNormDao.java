package com.braretia.android.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.braretia.android.ui.check.body.ExamineGatherNorm;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "EXAMINE_GATHER_NORM".
*/
public class ExamineGatherNormDao extends AbstractDao<ExamineGatherNorm, Long> {

    public static final String TABLENAME = "EXAMINE_GATHER_NORM";

    /**
     * Properties of entity ExamineGatherNorm.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property AbnormalFlag = new Property(2, int.class, "abnormalFlag", false, "ABNORMAL_FLAG");
        public final static Property Sort = new Property(3, int.class, "sort", false, "SORT");
        public final static Property DeleteFlag = new Property(4, int.class, "deleteFlag", false, "DELETE_FLAG");
    }


    public ExamineGatherNormDao(DaoConfig config) {
        super(config);
    }
    
    public ExamineGatherNormDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"EXAMINE_GATHER_NORM\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT ," + // 1: name
                "\"ABNORMAL_FLAG\" INTEGER NOT NULL ," + // 2: abnormalFlag
                "\"SORT\" INTEGER NOT NULL ," + // 3: sort
                "\"DELETE_FLAG\" INTEGER NOT NULL );"); // 4: deleteFlag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EXAMINE_GATHER_NORM\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ExamineGatherNorm entity) {
        stmt.clearBindings();
 

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        stmt.bindLong(3, entity.getAbnormalFlag());
        stmt.bindLong(4, entity.getSort());
        stmt.bindLong(5, entity.getDeleteFlag());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ExamineGatherNorm entity) {
        stmt.clearBindings();
 

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        stmt.bindLong(3, entity.getAbnormalFlag());
        stmt.bindLong(4, entity.getSort());
        stmt.bindLong(5, entity.getDeleteFlag());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ExamineGatherNorm readEntity(Cursor cursor, int offset) {
        ExamineGatherNorm entity = new ExamineGatherNorm( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.getInt(offset + 2), // abnormalFlag
            cursor.getInt(offset + 3), // sort
            cursor.getInt(offset + 4) // deleteFlag
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ExamineGatherNorm entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAbnormalFlag(cursor.getInt(offset + 2));
        entity.setSort(cursor.getInt(offset + 3));
        entity.setDeleteFlag(cursor.getInt(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ExamineGatherNorm entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ExamineGatherNorm entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ExamineGatherNorm entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
