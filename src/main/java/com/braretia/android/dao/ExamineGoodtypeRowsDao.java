package com.braretia.android.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.braretia.android.ui.check.body.ExamineGoodtypeRows;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "EXAMINE_GOODTYPE_ROWS".
*/
public class ExamineGoodtypeRowsDao extends AbstractDao<ExamineGoodtypeRows, Long> {

    public static final String TABLENAME = "EXAMINE_GOODTYPE_ROWS";

    /**
     * Properties of entity ExamineGoodtypeRows.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CompetitorNumber = new Property(1, int.class, "competitorNumber", false, "COMPETITOR_NUMBER");
        public final static Property CounterNumber = new Property(2, int.class, "counterNumber", false, "COUNTER_NUMBER");
        public final static Property CreateTime = new Property(3, long.class, "createTime", false, "CREATE_TIME");
        public final static Property Creater = new Property(4, Long.class, "creater", false, "CREATER");
        public final static Property DeleteFlag = new Property(5, int.class, "deleteFlag", false, "DELETE_FLAG");
        public final static Property GoodsTypeId = new Property(6, Long.class, "goodsTypeId", false, "GOODS_TYPE_ID");
        public final static Property RecordId = new Property(7, Long.class, "recordId", false, "RECORD_ID");
        public final static Property UpdateTime = new Property(8, long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property Updater = new Property(9, Long.class, "updater", false, "UPDATER");
        public final static Property UploadTime = new Property(10, long.class, "uploadTime", false, "UPLOAD_TIME");
    }


    public ExamineGoodtypeRowsDao(DaoConfig config) {
        super(config);
    }
    
    public ExamineGoodtypeRowsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"EXAMINE_GOODTYPE_ROWS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"COMPETITOR_NUMBER\" INTEGER NOT NULL ," + // 1: competitorNumber
                "\"COUNTER_NUMBER\" INTEGER NOT NULL ," + // 2: counterNumber
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 3: createTime
                "\"CREATER\" INTEGER ," + // 4: creater
                "\"DELETE_FLAG\" INTEGER NOT NULL ," + // 5: deleteFlag
                "\"GOODS_TYPE_ID\" INTEGER ," + // 6: goodsTypeId
                "\"RECORD_ID\" INTEGER ," + // 7: recordId
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 8: updateTime
                "\"UPDATER\" INTEGER ," + // 9: updater
                "\"UPLOAD_TIME\" INTEGER NOT NULL );"); // 10: uploadTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EXAMINE_GOODTYPE_ROWS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ExamineGoodtypeRows entity) {
        stmt.clearBindings();
 

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCompetitorNumber());
        stmt.bindLong(3, entity.getCounterNumber());
        stmt.bindLong(4, entity.getCreateTime());

        Long creater = entity.getCreater();
        if (creater != null) {
            stmt.bindLong(5, creater);
        }
        stmt.bindLong(6, entity.getDeleteFlag());

        Long goodsTypeId = entity.getGoodsTypeId();
        if (goodsTypeId != null) {
            stmt.bindLong(7, goodsTypeId);
        }

        Long recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindLong(8, recordId);
        }
        stmt.bindLong(9, entity.getUpdateTime());

        Long updater = entity.getUpdater();
        if (updater != null) {
            stmt.bindLong(10, updater);
        }
        stmt.bindLong(11, entity.getUploadTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ExamineGoodtypeRows entity) {
        stmt.clearBindings();
 

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCompetitorNumber());
        stmt.bindLong(3, entity.getCounterNumber());
        stmt.bindLong(4, entity.getCreateTime());

        Long creater = entity.getCreater();
        if (creater != null) {
            stmt.bindLong(5, creater);
        }
        stmt.bindLong(6, entity.getDeleteFlag());

        Long goodsTypeId = entity.getGoodsTypeId();
        if (goodsTypeId != null) {
            stmt.bindLong(7, goodsTypeId);
        }

        Long recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindLong(8, recordId);
        }
        stmt.bindLong(9, entity.getUpdateTime());

        Long updater = entity.getUpdater();
        if (updater != null) {
            stmt.bindLong(10, updater);
        }
        stmt.bindLong(11, entity.getUploadTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ExamineGoodtypeRows readEntity(Cursor cursor, int offset) {
        ExamineGoodtypeRows entity = new ExamineGoodtypeRows( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // competitorNumber
            cursor.getInt(offset + 2), // counterNumber
            cursor.getLong(offset + 3), // createTime
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // creater
            cursor.getInt(offset + 5), // deleteFlag
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // goodsTypeId
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // recordId
            cursor.getLong(offset + 8), // updateTime
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // updater
            cursor.getLong(offset + 10) // uploadTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ExamineGoodtypeRows entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCompetitorNumber(cursor.getInt(offset + 1));
        entity.setCounterNumber(cursor.getInt(offset + 2));
        entity.setCreateTime(cursor.getLong(offset + 3));
        entity.setCreater(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setDeleteFlag(cursor.getInt(offset + 5));
        entity.setGoodsTypeId(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setRecordId(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setUpdateTime(cursor.getLong(offset + 8));
        entity.setUpdater(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setUploadTime(cursor.getLong(offset + 10));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ExamineGoodtypeRows entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ExamineGoodtypeRows entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ExamineGoodtypeRows entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
