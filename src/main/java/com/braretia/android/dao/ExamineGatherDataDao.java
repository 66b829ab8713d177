package com.braretia.android.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.braretia.android.ui.check.body.ExamineGatherData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "EXAMINE_GATHER_DATA".
*/
public class ExamineGatherDataDao extends AbstractDao<ExamineGatherData, Long> {

    public static final String TABLENAME = "EXAMINE_GATHER_DATA";

    /**
     * Properties of entity ExamineGatherData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AttachmentFlag = new Property(1, int.class, "attachmentFlag", false, "ATTACHMENT_FLAG");
        public final static Property AttachmentId = new Property(2, Long.class, "attachmentId", false, "ATTACHMENT_ID");
        public final static Property CreateTime = new Property(3, long.class, "createTime", false, "CREATE_TIME");
        public final static Property Creater = new Property(4, Long.class, "creater", false, "CREATER");
        public final static Property Dateline = new Property(5, long.class, "dateline", false, "DATELINE");
        public final static Property DeleteFlag = new Property(6, int.class, "deleteFlag", false, "DELETE_FLAG");
        public final static Property Gatherer = new Property(7, String.class, "gatherer", false, "GATHERER");
        public final static Property GoodsId = new Property(8, Long.class, "goodsId", false, "GOODS_ID");
        public final static Property NormFieldId = new Property(9, Long.class, "normFieldId", false, "NORM_FIELD_ID");
        public final static Property NormId = new Property(10, Long.class, "normId", false, "NORM_ID");
        public final static Property NormValue = new Property(11, String.class, "normValue", false, "NORM_VALUE");
        public final static Property RecordId = new Property(12, Long.class, "recordId", false, "RECORD_ID");
        public final static Property Sort = new Property(13, int.class, "sort", false, "SORT");
        public final static Property UpdateTime = new Property(14, long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property Updater = new Property(15, Long.class, "updater", false, "UPDATER");
    }


    public ExamineGatherDataDao(DaoConfig config) {
        super(config);
    }
    
    public ExamineGatherDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"EXAMINE_GATHER_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ATTACHMENT_FLAG\" INTEGER NOT NULL ," + // 1: attachmentFlag
                "\"ATTACHMENT_ID\" INTEGER ," + // 2: attachmentId
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 3: createTime
                "\"CREATER\" INTEGER ," + // 4: creater
                "\"DATELINE\" INTEGER NOT NULL ," + // 5: dateline
                "\"DELETE_FLAG\" INTEGER NOT NULL ," + // 6: deleteFlag
                "\"GATHERER\" TEXT ," + // 7: gatherer
                "\"GOODS_ID\" INTEGER ," + // 8: goodsId
                "\"NORM_FIELD_ID\" INTEGER ," + // 9: normFieldId
                "\"NORM_ID\" INTEGER ," + // 10: normId
                "\"NORM_VALUE\" TEXT ," + // 11: normValue
                "\"RECORD_ID\" INTEGER ," + // 12: recordId
                "\"SORT\" INTEGER NOT NULL ," + // 13: sort
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 14: updateTime
                "\"UPDATER\" INTEGER );"); // 15: updater
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EXAMINE_GATHER_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ExamineGatherData entity) {
        stmt.clearBindings();
 

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getAttachmentFlag());

        Long attachmentId = entity.getAttachmentId();
        if (attachmentId != null) {
            stmt.bindLong(3, attachmentId);
        }
        stmt.bindLong(4, entity.getCreateTime());

        Long creater = entity.getCreater();
        if (creater != null) {
            stmt.bindLong(5, creater);
        }
        stmt.bindLong(6, entity.getDateline());
        stmt.bindLong(7, entity.getDeleteFlag());

        String gatherer = entity.getGatherer();
        if (gatherer != null) {
            stmt.bindString(8, gatherer);
        }

        Long goodsId = entity.getGoodsId();
        if (goodsId != null) {
            stmt.bindLong(9, goodsId);
        }

        Long normFieldId = entity.getNormFieldId();
        if (normFieldId != null) {
            stmt.bindLong(10, normFieldId);
        }

        Long normId = entity.getNormId();
        if (normId != null) {
            stmt.bindLong(11, normId);
        }

        String normValue = entity.getNormValue();
        if (normValue != null) {
            stmt.bindString(12, normValue);
        }

        Long recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindLong(13, recordId);
        }
        stmt.bindLong(14, entity.getSort());
        stmt.bindLong(15, entity.getUpdateTime());

        Long updater = entity.getUpdater();
        if (updater != null) {
            stmt.bindLong(16, updater);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ExamineGatherData entity) {
        stmt.clearBindings();
 

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getAttachmentFlag());

        Long attachmentId = entity.getAttachmentId();
        if (attachmentId != null) {
            stmt.bindLong(3, attachmentId);
        }
        stmt.bindLong(4, entity.getCreateTime());

        Long creater = entity.getCreater();
        if (creater != null) {
            stmt.bindLong(5, creater);
        }
        stmt.bindLong(6, entity.getDateline());
        stmt.bindLong(7, entity.getDeleteFlag());

        String gatherer = entity.getGatherer();
        if (gatherer != null) {
            stmt.bindString(8, gatherer);
        }

        Long goodsId = entity.getGoodsId();
        if (goodsId != null) {
            stmt.bindLong(9, goodsId);
        }

        Long normFieldId = entity.getNormFieldId();
        if (normFieldId != null) {
            stmt.bindLong(10, normFieldId);
        }

        Long normId = entity.getNormId();
        if (normId != null) {
            stmt.bindLong(11, normId);
        }

        String normValue = entity.getNormValue();
        if (normValue != null) {
            stmt.bindString(12, normValue);
        }

        Long recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindLong(13, recordId);
        }
        stmt.bindLong(14, entity.getSort());
        stmt.bindLong(15, entity.getUpdateTime());

        Long updater = entity.getUpdater();
        if (updater != null) {
            stmt.bindLong(16, updater);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ExamineGatherData readEntity(Cursor cursor, int offset) {
        ExamineGatherData entity = new ExamineGatherData();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ExamineGatherData entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAttachmentFlag(cursor.getInt(offset + 1));
        entity.setAttachmentId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setCreateTime(cursor.getLong(offset + 3));
        entity.setCreater(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setDateline(cursor.getLong(offset + 5));
        entity.setDeleteFlag(cursor.getInt(offset + 6));
        entity.setGatherer(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setGoodsId(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setNormFieldId(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setNormId(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setNormValue(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setRecordId(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setSort(cursor.getInt(offset + 13));
        entity.setUpdateTime(cursor.getLong(offset + 14));
        entity.setUpdater(cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ExamineGatherData entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ExamineGatherData entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ExamineGatherData entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
