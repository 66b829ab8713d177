package com.braretia.android.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.braretia.android.ui.check.body.ExamineStore;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "EXAMINE_STORE".
*/
public class ExamineStoreDao extends AbstractDao<ExamineStore, Long> {

    public static final String TABLENAME = "EXAMINE_STORE";

    /**
     * Properties of entity ExamineStore.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property StoreId = new Property(1, Long.class, "storeId", false, "STORE_ID");
        public final static Property StoreName = new Property(2, String.class, "storeName", false, "STORE_NAME");
        public final static Property Address = new Property(3, String.class, "address", false, "ADDRESS");
        public final static Property StoreType = new Property(4, Long.class, "storeType", false, "STORE_TYPE");
        public final static Property DealerId = new Property(5, Long.class, "dealerId", false, "DEALER_ID");
        public final static Property Lat = new Property(6, double.class, "lat", false, "LAT");
        public final static Property Lon = new Property(7, double.class, "lon", false, "LON");
        public final static Property CreateTime = new Property(8, long.class, "createTime", false, "CREATE_TIME");
        public final static Property Creater = new Property(9, Long.class, "creater", false, "CREATER");
    }


    public ExamineStoreDao(DaoConfig config) {
        super(config);
    }
    
    public ExamineStoreDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"EXAMINE_STORE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"STORE_ID\" INTEGER ," + // 1: storeId
                "\"STORE_NAME\" TEXT ," + // 2: storeName
                "\"ADDRESS\" TEXT ," + // 3: address
                "\"STORE_TYPE\" INTEGER ," + // 4: storeType
                "\"DEALER_ID\" INTEGER ," + // 5: dealerId
                "\"LAT\" REAL NOT NULL ," + // 6: lat
                "\"LON\" REAL NOT NULL ," + // 7: lon
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 8: createTime
                "\"CREATER\" INTEGER );"); // 9: creater
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EXAMINE_STORE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ExamineStore entity) {
        stmt.clearBindings();
 

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long storeId = entity.getStoreId();
        if (storeId != null) {
            stmt.bindLong(2, storeId);
        }

        String storeName = entity.getStoreName();
        if (storeName != null) {
            stmt.bindString(3, storeName);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(4, address);
        }

        Long storeType = entity.getStoreType();
        if (storeType != null) {
            stmt.bindLong(5, storeType);
        }

        Long dealerId = entity.getDealerId();
        if (dealerId != null) {
            stmt.bindLong(6, dealerId);
        }
        stmt.bindDouble(7, entity.getLat());
        stmt.bindDouble(8, entity.getLon());
        stmt.bindLong(9, entity.getCreateTime());

        Long creater = entity.getCreater();
        if (creater != null) {
            stmt.bindLong(10, creater);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ExamineStore entity) {
        stmt.clearBindings();
 

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long storeId = entity.getStoreId();
        if (storeId != null) {
            stmt.bindLong(2, storeId);
        }

        String storeName = entity.getStoreName();
        if (storeName != null) {
            stmt.bindString(3, storeName);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(4, address);
        }

        Long storeType = entity.getStoreType();
        if (storeType != null) {
            stmt.bindLong(5, storeType);
        }

        Long dealerId = entity.getDealerId();
        if (dealerId != null) {
            stmt.bindLong(6, dealerId);
        }
        stmt.bindDouble(7, entity.getLat());
        stmt.bindDouble(8, entity.getLon());
        stmt.bindLong(9, entity.getCreateTime());

        Long creater = entity.getCreater();
        if (creater != null) {
            stmt.bindLong(10, creater);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ExamineStore readEntity(Cursor cursor, int offset) {
        ExamineStore entity = new ExamineStore( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // storeId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // storeName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // address
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // storeType
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // dealerId
            cursor.getDouble(offset + 6), // lat
            cursor.getDouble(offset + 7), // lon
            cursor.getLong(offset + 8), // createTime
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9) // creater
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ExamineStore entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStoreId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setStoreName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAddress(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStoreType(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setDealerId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setLat(cursor.getDouble(offset + 6));
        entity.setLon(cursor.getDouble(offset + 7));
        entity.setCreateTime(cursor.getLong(offset + 8));
        entity.setCreater(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ExamineStore entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ExamineStore entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ExamineStore entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
