package com.braretia.android.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.braretia.android.ui.check.body.ExamineGatherAbnormalImage;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "EXAMINE_GATHER_ABNORMAL_IMAGE".
*/
public class ExamineGatherAbnormalImageDao extends AbstractDao<ExamineGatherAbnormalImage, Long> {

    public static final String TABLENAME = "EXAMINE_GATHER_ABNORMAL_IMAGE";

    /**
     * Properties of entity ExamineGatherAbnormalImage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AbnormalId = new Property(1, Long.class, "abnormalId", false, "ABNORMAL_ID");
        public final static Property RecordId = new Property(2, Long.class, "recordId", false, "RECORD_ID");
        public final static Property AttachmentId = new Property(3, Long.class, "attachmentId", false, "ATTACHMENT_ID");
        public final static Property Path = new Property(4, String.class, "path", false, "PATH");
        public final static Property CreateTime = new Property(5, long.class, "createTime", false, "CREATE_TIME");
    }


    public ExamineGatherAbnormalImageDao(DaoConfig config) {
        super(config);
    }
    
    public ExamineGatherAbnormalImageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"EXAMINE_GATHER_ABNORMAL_IMAGE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ABNORMAL_ID\" INTEGER ," + // 1: abnormalId
                "\"RECORD_ID\" INTEGER ," + // 2: recordId
                "\"ATTACHMENT_ID\" INTEGER ," + // 3: attachmentId
                "\"PATH\" TEXT ," + // 4: path
                "\"CREATE_TIME\" INTEGER NOT NULL );"); // 5: createTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EXAMINE_GATHER_ABNORMAL_IMAGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ExamineGatherAbnormalImage entity) {
        stmt.clearBindings();
 

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long abnormalId = entity.getAbnormalId();
        if (abnormalId != null) {
            stmt.bindLong(2, abnormalId);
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
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ExamineGatherAbnormalImage entity) {
        stmt.clearBindings();
 

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long abnormalId = entity.getAbnormalId();
        if (abnormalId != null) {
            stmt.bindLong(2, abnormalId);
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
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ExamineGatherAbnormalImage readEntity(Cursor cursor, int offset) {
        ExamineGatherAbnormalImage entity = new ExamineGatherAbnormalImage( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // abnormalId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // recordId
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // attachmentId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // path
            cursor.getLong(offset + 5) // createTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ExamineGatherAbnormalImage entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAbnormalId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setRecordId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setAttachmentId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setPath(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCreateTime(cursor.getLong(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ExamineGatherAbnormalImage entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ExamineGatherAbnormalImage entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ExamineGatherAbnormalImage entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
