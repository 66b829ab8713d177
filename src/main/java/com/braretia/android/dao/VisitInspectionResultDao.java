package com.braretia.android.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.braretia.android.db.model.visit.VisitInspectionResult;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "VISIT_INSPECTION_RESULT".
*/
public class VisitInspectionResultDao extends AbstractDao<VisitInspectionResult, Long> {

    public static final String TABLENAME = "VISIT_INSPECTION_RESULT";

    /**
     * Properties of entity VisitInspectionResult.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Base64 = new Property(1, String.class, "base64", false, "BASE64");
        public final static Property Path = new Property(2, String.class, "path", false, "PATH");
        public final static Property Result = new Property(3, long.class, "result", false, "RESULT");
        public final static Property ResultText = new Property(4, String.class, "resultText", false, "RESULT_TEXT");
        public final static Property Type = new Property(5, int.class, "type", false, "TYPE");
        public final static Property Guid = new Property(6, String.class, "guid", false, "GUID");
        public final static Property ActivityId = new Property(7, long.class, "activityId", false, "ACTIVITY_ID");
        public final static Property DateLine = new Property(8, long.class, "dateLine", false, "DATE_LINE");
        public final static Property PointLat = new Property(9, double.class, "pointLat", false, "POINT_LAT");
        public final static Property PointLng = new Property(10, double.class, "pointLng", false, "POINT_LNG");
        public final static Property Address = new Property(11, String.class, "address", false, "ADDRESS");
        public final static Property EmployeeId = new Property(12, long.class, "employeeId", false, "EMPLOYEE_ID");
        public final static Property UserId = new Property(13, long.class, "userId", false, "USER_ID");
        public final static Property RecordId = new Property(14, long.class, "recordId", false, "RECORD_ID");
        public final static Property AttachmentId = new Property(15, Long.class, "attachmentId", false, "ATTACHMENT_ID");
    }


    public VisitInspectionResultDao(DaoConfig config) {
        super(config);
    }
    
    public VisitInspectionResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"VISIT_INSPECTION_RESULT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"BASE64\" TEXT ," + // 1: base64
                "\"PATH\" TEXT ," + // 2: path
                "\"RESULT\" INTEGER NOT NULL ," + // 3: result
                "\"RESULT_TEXT\" TEXT ," + // 4: resultText
                "\"TYPE\" INTEGER NOT NULL ," + // 5: type
                "\"GUID\" TEXT ," + // 6: guid
                "\"ACTIVITY_ID\" INTEGER NOT NULL ," + // 7: activityId
                "\"DATE_LINE\" INTEGER NOT NULL ," + // 8: dateLine
                "\"POINT_LAT\" REAL NOT NULL ," + // 9: pointLat
                "\"POINT_LNG\" REAL NOT NULL ," + // 10: pointLng
                "\"ADDRESS\" TEXT ," + // 11: address
                "\"EMPLOYEE_ID\" INTEGER NOT NULL ," + // 12: employeeId
                "\"USER_ID\" INTEGER NOT NULL ," + // 13: userId
                "\"RECORD_ID\" INTEGER NOT NULL ," + // 14: recordId
                "\"ATTACHMENT_ID\" INTEGER );"); // 15: attachmentId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VISIT_INSPECTION_RESULT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VisitInspectionResult entity) {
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
        stmt.bindLong(4, entity.getResult());

        String resultText = entity.getResultText();
        if (resultText != null) {
            stmt.bindString(5, resultText);
        }
        stmt.bindLong(6, entity.getType());

        String guid = entity.getGuid();
        if (guid != null) {
            stmt.bindString(7, guid);
        }
        stmt.bindLong(8, entity.getActivityId());
        stmt.bindLong(9, entity.getDateLine());
        stmt.bindDouble(10, entity.getPointLat());
        stmt.bindDouble(11, entity.getPointLng());

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(12, address);
        }
        stmt.bindLong(13, entity.getEmployeeId());
        stmt.bindLong(14, entity.getUserId());
        stmt.bindLong(15, entity.getRecordId());

        Long attachmentId = entity.getAttachmentId();
        if (attachmentId != null) {
            stmt.bindLong(16, attachmentId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VisitInspectionResult entity) {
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
        stmt.bindLong(4, entity.getResult());

        String resultText = entity.getResultText();
        if (resultText != null) {
            stmt.bindString(5, resultText);
        }
        stmt.bindLong(6, entity.getType());

        String guid = entity.getGuid();
        if (guid != null) {
            stmt.bindString(7, guid);
        }
        stmt.bindLong(8, entity.getActivityId());
        stmt.bindLong(9, entity.getDateLine());
        stmt.bindDouble(10, entity.getPointLat());
        stmt.bindDouble(11, entity.getPointLng());

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(12, address);
        }
        stmt.bindLong(13, entity.getEmployeeId());
        stmt.bindLong(14, entity.getUserId());
        stmt.bindLong(15, entity.getRecordId());

        Long attachmentId = entity.getAttachmentId();
        if (attachmentId != null) {
            stmt.bindLong(16, attachmentId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public VisitInspectionResult readEntity(Cursor cursor, int offset) {
        VisitInspectionResult entity = new VisitInspectionResult( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // base64
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // path
            cursor.getLong(offset + 3), // result
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // resultText
            cursor.getInt(offset + 5), // type
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // guid
            cursor.getLong(offset + 7), // activityId
            cursor.getLong(offset + 8), // dateLine
            cursor.getDouble(offset + 9), // pointLat
            cursor.getDouble(offset + 10), // pointLng
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // address
            cursor.getLong(offset + 12), // employeeId
            cursor.getLong(offset + 13), // userId
            cursor.getLong(offset + 14), // recordId
            cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15) // attachmentId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, VisitInspectionResult entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBase64(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setResult(cursor.getLong(offset + 3));
        entity.setResultText(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setType(cursor.getInt(offset + 5));
        entity.setGuid(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setActivityId(cursor.getLong(offset + 7));
        entity.setDateLine(cursor.getLong(offset + 8));
        entity.setPointLat(cursor.getDouble(offset + 9));
        entity.setPointLng(cursor.getDouble(offset + 10));
        entity.setAddress(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setEmployeeId(cursor.getLong(offset + 12));
        entity.setUserId(cursor.getLong(offset + 13));
        entity.setRecordId(cursor.getLong(offset + 14));
        entity.setAttachmentId(cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(VisitInspectionResult entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(VisitInspectionResult entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(VisitInspectionResult entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
