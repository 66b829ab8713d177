package com.braretia.android.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.braretia.android.ui.check.body.ExamineActivityImage;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "EXAMINE_ACTIVITY_IMAGE".
*/
public class ExamineActivityImageDao extends AbstractDao<ExamineActivityImage, Long> {

    public static final String TABLENAME = "EXAMINE_ACTIVITY_IMAGE";

    /**
     * Properties of entity ExamineActivityImage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ActivityId = new Property(1, Long.class, "activityId", false, "ACTIVITY_ID");
        public final static Property RecordId = new Property(2, Long.class, "recordId", false, "RECORD_ID");
        public final static Property AttachmentId = new Property(3, Long.class, "attachmentId", false, "ATTACHMENT_ID");
        public final static Property Path = new Property(4, String.class, "path", false, "PATH");
        public final static Property CreateTime = new Property(5, long.class, "createTime", false, "CREATE_TIME");
        public final static Property Creater = new Property(6, Long.class, "creater", false, "CREATER");
    }


    public ExamineActivityImageDao(DaoConfig config) {
        super(config);
    }
    
    public ExamineActivityImageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"EXAMINE_ACTIVITY_IMAGE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ACTIVITY_ID\" INTEGER ," + // 1: activityId
                "\"RECORD_ID\" INTEGER ," + // 2: recordId
                "\"ATTACHMENT_ID\" INTEGER ," + // 3: attachmentId
                "\"PATH\" TEXT ," + // 4: path
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 5: createTime
                "\"CREATER\" INTEGER );"); // 6: creater
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EXAMINE_ACTIVITY_IMAGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ExamineActivityImage entity) {
        stmt.clearBindings();
 

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long activityId = entity.getActivityId();
        if (activityId != null) {
            stmt.bindLong(2, activityId);
        }

        Long recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindLong(3, recordId);
        }

        Long attachmentId = entity.getAttachmentId();
        if (attachmentId != null) {
            stmt.bindLong(4, attachmentId);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(5, path);
        }
        stmt.bindLong(6, entity.getCreateTime());

        Long creater = entity.getCreater();
        if (creater != null) {
            stmt.bindLong(7, creater);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ExamineActivityImage entity) {
        stmt.clearBindings();
 

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long activityId = entity.getActivityId();
        if (activityId != null) {
            stmt.bindLong(2, activityId);
        }

        Long recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindLong(3, recordId);
        }

        Long attachmentId = entity.getAttachmentId();
        if (attachmentId != null) {
            stmt.bindLong(4, attachmentId);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(5, path);
        }
        stmt.bindLong(6, entity.getCreateTime());

        Long creater = entity.getCreater();
        if (creater != null) {
            stmt.bindLong(7, creater);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ExamineActivityImage readEntity(Cursor cursor, int offset) {
        ExamineActivityImage entity = new ExamineActivityImage( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // activityId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // recordId
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // attachmentId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // path
            cursor.getLong(offset + 5), // createTime
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6) // creater
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ExamineActivityImage entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setActivityId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setRecordId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setAttachmentId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setPath(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCreateTime(cursor.getLong(offset + 5));
        entity.setCreater(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ExamineActivityImage entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ExamineActivityImage entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ExamineActivityImage entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
