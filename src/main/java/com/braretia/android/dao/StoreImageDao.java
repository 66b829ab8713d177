package com.braretia.android.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.braretia.android.ui.check.body.StoreImage;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "STORE_IMAGE".
*/
public class StoreImageDao extends AbstractDao<StoreImage, Long> {

    public static final String TABLENAME = "STORE_IMAGE";

    /**
     * Properties of entity StoreImage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property StoreId = new Property(1, Long.class, "storeId", false, "STORE_ID");
        public final static Property Url = new Property(2, String.class, "url", false, "URL");
        public final static Property Path = new Property(3, String.class, "path", false, "PATH");
        public final static Property UpLoader = new Property(4, Long.class, "upLoader", false, "UP_LOADER");
        public final static Property UpLoaderTime = new Property(5, long.class, "upLoaderTime", false, "UP_LOADER_TIME");
        public final static Property CreateTime = new Property(6, long.class, "createTime", false, "CREATE_TIME");
        public final static Property Creater = new Property(7, Long.class, "creater", false, "CREATER");
        public final static Property UpdaterTime = new Property(8, long.class, "updaterTime", false, "UPDATER_TIME");
        public final static Property Updater = new Property(9, Long.class, "updater", false, "UPDATER");
        public final static Property DeleteFlag = new Property(10, int.class, "deleteFlag", false, "DELETE_FLAG");
        public final static Property ImageName = new Property(11, String.class, "imageName", false, "IMAGE_NAME");
    }


    public StoreImageDao(DaoConfig config) {
        super(config);
    }
    
    public StoreImageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"STORE_IMAGE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"STORE_ID\" INTEGER ," + // 1: storeId
                "\"URL\" TEXT ," + // 2: url
                "\"PATH\" TEXT ," + // 3: path
                "\"UP_LOADER\" INTEGER ," + // 4: upLoader
                "\"UP_LOADER_TIME\" INTEGER NOT NULL ," + // 5: upLoaderTime
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 6: createTime
                "\"CREATER\" INTEGER ," + // 7: creater
                "\"UPDATER_TIME\" INTEGER NOT NULL ," + // 8: updaterTime
                "\"UPDATER\" INTEGER ," + // 9: updater
                "\"DELETE_FLAG\" INTEGER NOT NULL ," + // 10: deleteFlag
                "\"IMAGE_NAME\" TEXT );"); // 11: imageName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STORE_IMAGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StoreImage entity) {
        stmt.clearBindings();
 

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long storeId = entity.getStoreId();
        if (storeId != null) {
            stmt.bindLong(2, storeId);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(4, path);
        }

        Long upLoader = entity.getUpLoader();
        if (upLoader != null) {
            stmt.bindLong(5, upLoader);
        }
        stmt.bindLong(6, entity.getUpLoaderTime());
        stmt.bindLong(7, entity.getCreateTime());

        Long creater = entity.getCreater();
        if (creater != null) {
            stmt.bindLong(8, creater);
        }
        stmt.bindLong(9, entity.getUpdaterTime());

        Long updater = entity.getUpdater();
        if (updater != null) {
            stmt.bindLong(10, updater);
        }
        stmt.bindLong(11, entity.getDeleteFlag());

        String imageName = entity.getImageName();
        if (imageName != null) {
            stmt.bindString(12, imageName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, StoreImage entity) {
        stmt.clearBindings();
 

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long storeId = entity.getStoreId();
        if (storeId != null) {
            stmt.bindLong(2, storeId);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(4, path);
        }

        Long upLoader = entity.getUpLoader();
        if (upLoader != null) {
            stmt.bindLong(5, upLoader);
        }
        stmt.bindLong(6, entity.getUpLoaderTime());
        stmt.bindLong(7, entity.getCreateTime());

        Long creater = entity.getCreater();
        if (creater != null) {
            stmt.bindLong(8, creater);
        }
        stmt.bindLong(9, entity.getUpdaterTime());

        Long updater = entity.getUpdater();
        if (updater != null) {
            stmt.bindLong(10, updater);
        }
        stmt.bindLong(11, entity.getDeleteFlag());

        String imageName = entity.getImageName();
        if (imageName != null) {
            stmt.bindString(12, imageName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public StoreImage readEntity(Cursor cursor, int offset) {
        StoreImage entity = new StoreImage( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // storeId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // url
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // path
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // upLoader
            cursor.getLong(offset + 5), // upLoaderTime
            cursor.getLong(offset + 6), // createTime
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // creater
            cursor.getLong(offset + 8), // updaterTime
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // updater
            cursor.getInt(offset + 10), // deleteFlag
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // imageName
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, StoreImage entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStoreId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUpLoader(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setUpLoaderTime(cursor.getLong(offset + 5));
        entity.setCreateTime(cursor.getLong(offset + 6));
        entity.setCreater(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setUpdaterTime(cursor.getLong(offset + 8));
        entity.setUpdater(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setDeleteFlag(cursor.getInt(offset + 10));
        entity.setImageName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(StoreImage entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(StoreImage entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(StoreImage entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
