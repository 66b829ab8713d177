package com.braretia.android.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.braretia.android.db.model.check.ExamineGoodsAge;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "EXAMINE_GOODS_AGE".
*/
public class ExamineGoodsAgeDao extends AbstractDao<ExamineGoodsAge, Long> {

    public static final String TABLENAME = "EXAMINE_GOODS_AGE";

    /**
     * Properties of entity ExamineGoodsAge.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CreateTime = new Property(1, long.class, "createTime", false, "CREATE_TIME");
        public final static Property ExamineStoreId = new Property(2, long.class, "examineStoreId", false, "EXAMINE_STORE_ID");
        public final static Property GenerateDate = new Property(3, long.class, "generateDate", false, "GENERATE_DATE");
        public final static Property GoodsId = new Property(4, long.class, "goodsId", false, "GOODS_ID");
    }


    public ExamineGoodsAgeDao(DaoConfig config) {
        super(config);
    }
    
    public ExamineGoodsAgeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"EXAMINE_GOODS_AGE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 1: createTime
                "\"EXAMINE_STORE_ID\" INTEGER NOT NULL ," + // 2: examineStoreId
                "\"GENERATE_DATE\" INTEGER NOT NULL ," + // 3: generateDate
                "\"GOODS_ID\" INTEGER NOT NULL );"); // 4: goodsId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EXAMINE_GOODS_AGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ExamineGoodsAge entity) {
        stmt.clearBindings();
 

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCreateTime());
        stmt.bindLong(3, entity.getExamineStoreId());
        stmt.bindLong(4, entity.getGenerateDate());
        stmt.bindLong(5, entity.getGoodsId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ExamineGoodsAge entity) {
        stmt.clearBindings();
 

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCreateTime());
        stmt.bindLong(3, entity.getExamineStoreId());
        stmt.bindLong(4, entity.getGenerateDate());
        stmt.bindLong(5, entity.getGoodsId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ExamineGoodsAge readEntity(Cursor cursor, int offset) {
        ExamineGoodsAge entity = new ExamineGoodsAge( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // createTime
            cursor.getLong(offset + 2), // examineStoreId
            cursor.getLong(offset + 3), // generateDate
            cursor.getLong(offset + 4) // goodsId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ExamineGoodsAge entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCreateTime(cursor.getLong(offset + 1));
        entity.setExamineStoreId(cursor.getLong(offset + 2));
        entity.setGenerateDate(cursor.getLong(offset + 3));
        entity.setGoodsId(cursor.getLong(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ExamineGoodsAge entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ExamineGoodsAge entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ExamineGoodsAge entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
