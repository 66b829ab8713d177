package com.braretia.android.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.braretia.android.ui.check.body.StoreContact;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "STORE_CONTACT".
*/
public class StoreContactDao extends AbstractDao<StoreContact, Long> {

    public static final String TABLENAME = "STORE_CONTACT";

    /**
     * Properties of entity StoreContact.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property StoreId = new Property(1, Long.class, "storeId", false, "STORE_ID");
        public final static Property ContactName = new Property(2, String.class, "contactName", false, "CONTACT_NAME");
        public final static Property ContactPhone = new Property(3, String.class, "contactPhone", false, "CONTACT_PHONE");
        public final static Property ContactPosition = new Property(4, String.class, "contactPosition", false, "CONTACT_POSITION");
        public final static Property CreateTime = new Property(5, long.class, "createTime", false, "CREATE_TIME");
        public final static Property Creater = new Property(6, Long.class, "creater", false, "CREATER");
        public final static Property DeleteFlag = new Property(7, int.class, "deleteFlag", false, "DELETE_FLAG");
    }


    public StoreContactDao(DaoConfig config) {
        super(config);
    }
    
    public StoreContactDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"STORE_CONTACT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"STORE_ID\" INTEGER ," + // 1: storeId
                "\"CONTACT_NAME\" TEXT ," + // 2: contactName
                "\"CONTACT_PHONE\" TEXT ," + // 3: contactPhone
                "\"CONTACT_POSITION\" TEXT ," + // 4: contactPosition
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 5: createTime
                "\"CREATER\" INTEGER ," + // 6: creater
                "\"DELETE_FLAG\" INTEGER NOT NULL );"); // 7: deleteFlag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STORE_CONTACT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StoreContact entity) {
        stmt.clearBindings();
 

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long storeId = entity.getStoreId();
        if (storeId != null) {
            stmt.bindLong(2, storeId);
        }

        String contactName = entity.getContactName();
        if (contactName != null) {
            stmt.bindString(3, contactName);
        }

        String contactPhone = entity.getContactPhone();
        if (contactPhone != null) {
            stmt.bindString(4, contactPhone);
        }

        String contactPosition = entity.getContactPosition();
        if (contactPosition != null) {
            stmt.bindString(5, contactPosition);
        }
        stmt.bindLong(6, entity.getCreateTime());

        Long creater = entity.getCreater();
        if (creater != null) {
            stmt.bindLong(7, creater);
        }
        stmt.bindLong(8, entity.getDeleteFlag());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, StoreContact entity) {
        stmt.clearBindings();
 

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long storeId = entity.getStoreId();
        if (storeId != null) {
            stmt.bindLong(2, storeId);
        }

        String contactName = entity.getContactName();
        if (contactName != null) {
            stmt.bindString(3, contactName);
        }

        String contactPhone = entity.getContactPhone();
        if (contactPhone != null) {
            stmt.bindString(4, contactPhone);
        }

        String contactPosition = entity.getContactPosition();
        if (contactPosition != null) {
            stmt.bindString(5, contactPosition);
        }
        stmt.bindLong(6, entity.getCreateTime());

        Long creater = entity.getCreater();
        if (creater != null) {
            stmt.bindLong(7, creater);
        }
        stmt.bindLong(8, entity.getDeleteFlag());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public StoreContact readEntity(Cursor cursor, int offset) {
        StoreContact entity = new StoreContact( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // storeId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // contactName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // contactPhone
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // contactPosition
            cursor.getLong(offset + 5), // createTime
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // creater
            cursor.getInt(offset + 7) // deleteFlag
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, StoreContact entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStoreId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setContactName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setContactPhone(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setContactPosition(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCreateTime(cursor.getLong(offset + 5));
        entity.setCreater(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setDeleteFlag(cursor.getInt(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(StoreContact entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(StoreContact entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(StoreContact entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
