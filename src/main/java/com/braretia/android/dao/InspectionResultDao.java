package com.braretia.android.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.braretia.android.db.model.inspection.InspectionResult;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "INSPECTION_RESULT".
*/
public class InspectionResultDao extends AbstractDao<InspectionResult, Long> {

    public static final String TABLENAME = "INSPECTION_RESULT";

    /**
     * Properties of entity InspectionResult.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Base64 = new Property(1, String.class, "base64", false, "BASE64");
        public final static Property Path = new Property(2, String.class, "path", false, "PATH");
        public final static Property StoreName = new Property(3, String.class, "storeName", false, "STORE_NAME");
        public final static Property Guid = new Property(4, String.class, "guid", false, "GUID");
        public final static Property Address = new Property(5, String.class, "address", false, "ADDRESS");
        public final static Property Result = new Property(6, String.class, "result", false, "RESULT");
        public final static Property ResultTxt = new Property(7, String.class, "resultTxt", false, "RESULT_TXT");
        public final static Property TempType = new Property(8, int.class, "tempType", false, "TEMP_TYPE");
    }


    public InspectionResultDao(DaoConfig config) {
        super(config);
    }
    
    public InspectionResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"INSPECTION_RESULT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"BASE64\" TEXT ," + // 1: base64
                "\"PATH\" TEXT ," + // 2: path
                "\"STORE_NAME\" TEXT ," + // 3: storeName
                "\"GUID\" TEXT ," + // 4: guid
                "\"ADDRESS\" TEXT ," + // 5: address
                "\"RESULT\" TEXT ," + // 6: result
                "\"RESULT_TXT\" TEXT ," + // 7: resultTxt
                "\"TEMP_TYPE\" INTEGER NOT NULL );"); // 8: tempType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INSPECTION_RESULT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, InspectionResult entity) {
        stmt.clearBindings();
 

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String base64 = entity.getBase64();
        if (base64 != null) {
            stmt.bindString(2, base64);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(3, path);
        }

        String storeName = entity.getStoreName();
        if (storeName != null) {
            stmt.bindString(4, storeName);
        }

        String guid = entity.getGuid();
        if (guid != null) {
            stmt.bindString(5, guid);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(6, address);
        }

        String result = entity.getResult();
        if (result != null) {
            stmt.bindString(7, result);
        }

        String resultTxt = entity.getResultTxt();
        if (resultTxt != null) {
            stmt.bindString(8, resultTxt);
        }
        stmt.bindLong(9, entity.getTempType());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, InspectionResult entity) {
        stmt.clearBindings();
 

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String base64 = entity.getBase64();
        if (base64 != null) {
            stmt.bindString(2, base64);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(3, path);
        }

        String storeName = entity.getStoreName();
        if (storeName != null) {
            stmt.bindString(4, storeName);
        }

        String guid = entity.getGuid();
        if (guid != null) {
            stmt.bindString(5, guid);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(6, address);
        }

        String result = entity.getResult();
        if (result != null) {
            stmt.bindString(7, result);
        }

        String resultTxt = entity.getResultTxt();
        if (resultTxt != null) {
            stmt.bindString(8, resultTxt);
        }
        stmt.bindLong(9, entity.getTempType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public InspectionResult readEntity(Cursor cursor, int offset) {
        InspectionResult entity = new InspectionResult( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // base64
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // path
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // storeName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // guid
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // address
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // result
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // resultTxt
            cursor.getInt(offset + 8) // tempType
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, InspectionResult entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBase64(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStoreName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGuid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAddress(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setResult(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setResultTxt(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTempType(cursor.getInt(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(InspectionResult entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(InspectionResult entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(InspectionResult entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
