package com.braretia.android.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.braretia.android.db.model.visit.VisitProjectData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "VISIT_PROJECT_DATA".
*/
public class VisitProjectDataDao extends AbstractDao<VisitProjectData, Long> {

    public static final String TABLENAME = "VISIT_PROJECT_DATA";

    /**
     * Properties of entity VisitProjectData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Value = new Property(1, String.class, "value", false, "VALUE");
        public final static Property ImageFlag = new Property(2, boolean.class, "imageFlag", false, "IMAGE_FLAG");
        public final static Property ProjectId = new Property(3, long.class, "projectId", false, "PROJECT_ID");
        public final static Property ProjectItemId = new Property(4, long.class, "projectItemId", false, "PROJECT_ITEM_ID");
        public final static Property RecordId = new Property(5, long.class, "recordId", false, "RECORD_ID");
        public final static Property Creater = new Property(6, long.class, "creater", false, "CREATER");
        public final static Property CreateTime = new Property(7, long.class, "createTime", false, "CREATE_TIME");
        public final static Property AttachmentId = new Property(8, Long.class, "attachmentId", false, "ATTACHMENT_ID");
        public final static Property GoodsId = new Property(9, long.class, "goodsId", false, "GOODS_ID");
        public final static Property Name = new Property(10, String.class, "name", false, "NAME");
    }


    private DaoSession daoSession;

    public VisitProjectDataDao(DaoConfig config) {
        super(config);
    }
    
    public VisitProjectDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"VISIT_PROJECT_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"VALUE\" TEXT ," + // 1: value
                "\"IMAGE_FLAG\" INTEGER NOT NULL ," + // 2: imageFlag
                "\"PROJECT_ID\" INTEGER NOT NULL ," + // 3: projectId
                "\"PROJECT_ITEM_ID\" INTEGER NOT NULL ," + // 4: projectItemId
                "\"RECORD_ID\" INTEGER NOT NULL ," + // 5: recordId
                "\"CREATER\" INTEGER NOT NULL ," + // 6: creater
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 7: createTime
                "\"ATTACHMENT_ID\" INTEGER ," + // 8: attachmentId
                "\"GOODS_ID\" INTEGER NOT NULL ," + // 9: goodsId
                "\"NAME\" TEXT );"); // 10: name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VISIT_PROJECT_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VisitProjectData entity) {
        stmt.clearBindings();
 

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(2, value);
        }
        stmt.bindLong(3, entity.getImageFlag() ? 1L: 0L);
        stmt.bindLong(4, entity.getProjectId());
        stmt.bindLong(5, entity.getProjectItemId());
        stmt.bindLong(6, entity.getRecordId());
        stmt.bindLong(7, entity.getCreater());
        stmt.bindLong(8, entity.getCreateTime());

        Long attachmentId = entity.getAttachmentId();
        if (attachmentId != null) {
            stmt.bindLong(9, attachmentId);
        }
        stmt.bindLong(10, entity.getGoodsId());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(11, name);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VisitProjectData entity) {
        stmt.clearBindings();
 

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(2, value);
        }
        stmt.bindLong(3, entity.getImageFlag() ? 1L: 0L);
        stmt.bindLong(4, entity.getProjectId());
        stmt.bindLong(5, entity.getProjectItemId());
        stmt.bindLong(6, entity.getRecordId());
        stmt.bindLong(7, entity.getCreater());
        stmt.bindLong(8, entity.getCreateTime());

        Long attachmentId = entity.getAttachmentId();
        if (attachmentId != null) {
            stmt.bindLong(9, attachmentId);
        }
        stmt.bindLong(10, entity.getGoodsId());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(11, name);
        }
    }

    @Override
    protected final void attachEntity(VisitProjectData entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public VisitProjectData readEntity(Cursor cursor, int offset) {
        VisitProjectData entity = new VisitProjectData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // value
            cursor.getShort(offset + 2) != 0, // imageFlag
            cursor.getLong(offset + 3), // projectId
            cursor.getLong(offset + 4), // projectItemId
            cursor.getLong(offset + 5), // recordId
            cursor.getLong(offset + 6), // creater
            cursor.getLong(offset + 7), // createTime
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // attachmentId
            cursor.getLong(offset + 9), // goodsId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // name
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, VisitProjectData entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setValue(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setImageFlag(cursor.getShort(offset + 2) != 0);
        entity.setProjectId(cursor.getLong(offset + 3));
        entity.setProjectItemId(cursor.getLong(offset + 4));
        entity.setRecordId(cursor.getLong(offset + 5));
        entity.setCreater(cursor.getLong(offset + 6));
        entity.setCreateTime(cursor.getLong(offset + 7));
        entity.setAttachmentId(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setGoodsId(cursor.getLong(offset + 9));
        entity.setName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(VisitProjectData entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(VisitProjectData entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(VisitProjectData entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
