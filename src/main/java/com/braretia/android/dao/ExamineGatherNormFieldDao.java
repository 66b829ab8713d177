package com.braretia.android.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.braretia.android.ui.check.body.ExamineGatherNormField;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "EXAMINE_GATHER_NORM_FIELD".
*/
public class ExamineGatherNormFieldDao extends AbstractDao<ExamineGatherNormField, Long> {

    public static final String TABLENAME = "EXAMINE_GATHER_NORM_FIELD";

    /**
     * Properties of entity ExamineGatherNormField.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property NormId = new Property(1, Long.class, "normId", false, "NORM_ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
        public final static Property Sort = new Property(4, int.class, "sort", false, "SORT");
        public final static Property DeleteFlag = new Property(5, int.class, "deleteFlag", false, "DELETE_FLAG");
    }


    public ExamineGatherNormFieldDao(DaoConfig config) {
        super(config);
    }
    
    public ExamineGatherNormFieldDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"EXAMINE_GATHER_NORM_FIELD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NORM_ID\" INTEGER ," + // 1: normId
                "\"TITLE\" TEXT ," + // 2: title
                "\"TYPE\" INTEGER NOT NULL ," + // 3: type
                "\"SORT\" INTEGER NOT NULL ," + // 4: sort
                "\"DELETE_FLAG\" INTEGER NOT NULL );"); // 5: deleteFlag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EXAMINE_GATHER_NORM_FIELD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ExamineGatherNormField entity) {
        stmt.clearBindings();
 

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long normId = entity.getNormId();
        if (normId != null) {
            stmt.bindLong(2, normId);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
        stmt.bindLong(4, entity.getType());
        stmt.bindLong(5, entity.getSort());
        stmt.bindLong(6, entity.getDeleteFlag());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ExamineGatherNormField entity) {
        stmt.clearBindings();
 

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long normId = entity.getNormId();
        if (normId != null) {
            stmt.bindLong(2, normId);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
        stmt.bindLong(4, entity.getType());
        stmt.bindLong(5, entity.getSort());
        stmt.bindLong(6, entity.getDeleteFlag());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ExamineGatherNormField readEntity(Cursor cursor, int offset) {
        ExamineGatherNormField entity = new ExamineGatherNormField( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // normId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.getInt(offset + 3), // type
            cursor.getInt(offset + 4), // sort
            cursor.getInt(offset + 5) // deleteFlag
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ExamineGatherNormField entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNormId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.getInt(offset + 3));
        entity.setSort(cursor.getInt(offset + 4));
        entity.setDeleteFlag(cursor.getInt(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ExamineGatherNormField entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ExamineGatherNormField entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ExamineGatherNormField entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
