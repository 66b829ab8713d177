package com.braretia.android.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.braretia.android.db.model.inspection.InspectionStore;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "INSPECTION_STORE".
*/
public class InspectionStoreDao extends AbstractDao<InspectionStore, Long> {

    public static final String TABLENAME = "INSPECTION_STORE";

    /**
     * Properties of entity InspectionStore.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ImgUrl = new Property(1, String.class, "imgUrl", false, "IMG_URL");
        public final static Property StoreAddress = new Property(2, String.class, "storeAddress", false, "STORE_ADDRESS");
        public final static Property StoreCode = new Property(3, String.class, "storeCode", false, "STORE_CODE");
        public final static Property StoreId = new Property(4, long.class, "storeId", false, "STORE_ID");
        public final static Property StoreName = new Property(5, String.class, "storeName", false, "STORE_NAME");
    }


    private DaoSession daoSession;

    public InspectionStoreDao(DaoConfig config) {
        super(config);
    }
    
    public InspectionStoreDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"INSPECTION_STORE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"IMG_URL\" TEXT ," + // 1: imgUrl
                "\"STORE_ADDRESS\" TEXT ," + // 2: storeAddress
                "\"STORE_CODE\" TEXT ," + // 3: storeCode
                "\"STORE_ID\" INTEGER NOT NULL ," + // 4: storeId
                "\"STORE_NAME\" TEXT );"); // 5: storeName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INSPECTION_STORE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, InspectionStore entity) {
        stmt.clearBindings();
 

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String imgUrl = entity.getImgUrl();
        if (imgUrl != null) {
            stmt.bindString(2, imgUrl);
        }

        String storeAddress = entity.getStoreAddress();
        if (storeAddress != null) {
            stmt.bindString(3, storeAddress);
        }

        String storeCode = entity.getStoreCode();
        if (storeCode != null) {
            stmt.bindString(4, storeCode);
        }
        stmt.bindLong(5, entity.getStoreId());

        String storeName = entity.getStoreName();
        if (storeName != null) {
            stmt.bindString(6, storeName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, InspectionStore entity) {
        stmt.clearBindings();
 

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String imgUrl = entity.getImgUrl();
        if (imgUrl != null) {
            stmt.bindString(2, imgUrl);
        }

        String storeAddress = entity.getStoreAddress();
        if (storeAddress != null) {
            stmt.bindString(3, storeAddress);
        }

        String storeCode = entity.getStoreCode();
        if (storeCode != null) {
            stmt.bindString(4, storeCode);
        }
        stmt.bindLong(5, entity.getStoreId());

        String storeName = entity.getStoreName();
        if (storeName != null) {
            stmt.bindString(6, storeName);
        }
    }

    @Override
    protected final void attachEntity(InspectionStore entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public InspectionStore readEntity(Cursor cursor, int offset) {
        InspectionStore entity = new InspectionStore( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // imgUrl
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // storeAddress
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // storeCode
            cursor.getLong(offset + 4), // storeId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // storeName
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, InspectionStore entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setImgUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStoreAddress(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStoreCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStoreId(cursor.getLong(offset + 4));
        entity.setStoreName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(InspectionStore entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(InspectionStore entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(InspectionStore entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
