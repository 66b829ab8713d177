package com.braretia.android.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.braretia.android.db.model.visit.VisitInspectionActivity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "VISIT_INSPECTION_ACTIVITY".
*/
public class VisitInspectionActivityDao extends AbstractDao<VisitInspectionActivity, Long> {

    public static final String TABLENAME = "VISIT_INSPECTION_ACTIVITY";

    /**
     * Properties of entity VisitInspectionActivity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property StoreId = new Property(1, long.class, "storeId", false, "STORE_ID");
        public final static Property Code = new Property(2, String.class, "code", false, "CODE");
        public final static Property RecordId = new Property(3, long.class, "recordId", false, "RECORD_ID");
        public final static Property ActivityTime = new Property(4, long.class, "activityTime", false, "ACTIVITY_TIME");
        public final static Property Bu = new Property(5, String.class, "bu", false, "BU");
        public final static Property Delear = new Property(6, String.class, "delear", false, "DELEAR");
        public final static Property Name = new Property(7, String.class, "name", false, "NAME");
        public final static Property Office = new Property(8, String.class, "office", false, "OFFICE");
        public final static Property Type = new Property(9, int.class, "type", false, "TYPE");
        public final static Property Total = new Property(10, String.class, "total", false, "TOTAL");
        public final static Property Guid = new Property(11, String.class, "guid", false, "GUID");
        public final static Property EmployeeId = new Property(12, long.class, "employeeId", false, "EMPLOYEE_ID");
        public final static Property Remark = new Property(13, String.class, "remark", false, "REMARK");
    }


    public VisitInspectionActivityDao(DaoConfig config) {
        super(config);
    }
    
    public VisitInspectionActivityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"VISIT_INSPECTION_ACTIVITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"STORE_ID\" INTEGER NOT NULL ," + // 1: storeId
                "\"CODE\" TEXT ," + // 2: code
                "\"RECORD_ID\" INTEGER NOT NULL ," + // 3: recordId
                "\"ACTIVITY_TIME\" INTEGER NOT NULL ," + // 4: activityTime
                "\"BU\" TEXT ," + // 5: bu
                "\"DELEAR\" TEXT ," + // 6: delear
                "\"NAME\" TEXT ," + // 7: name
                "\"OFFICE\" TEXT ," + // 8: office
                "\"TYPE\" INTEGER NOT NULL ," + // 9: type
                "\"TOTAL\" TEXT ," + // 10: total
                "\"GUID\" TEXT ," + // 11: guid
                "\"EMPLOYEE_ID\" INTEGER NOT NULL ," + // 12: employeeId
                "\"REMARK\" TEXT );"); // 13: remark
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VISIT_INSPECTION_ACTIVITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VisitInspectionActivity entity) {
        stmt.clearBindings();
 

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getStoreId());

        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(3, code);
        }
        stmt.bindLong(4, entity.getRecordId());
        stmt.bindLong(5, entity.getActivityTime());

        String bu = entity.getBu();
        if (bu != null) {
            stmt.bindString(6, bu);
        }

        String delear = entity.getDelear();
        if (delear != null) {
            stmt.bindString(7, delear);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(8, name);
        }

        String office = entity.getOffice();
        if (office != null) {
            stmt.bindString(9, office);
        }
        stmt.bindLong(10, entity.getType());

        String total = entity.getTotal();
        if (total != null) {
            stmt.bindString(11, total);
        }

        String guid = entity.getGuid();
        if (guid != null) {
            stmt.bindString(12, guid);
        }
        stmt.bindLong(13, entity.getEmployeeId());

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(14, remark);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VisitInspectionActivity entity) {
        stmt.clearBindings();
 

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getStoreId());

        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(3, code);
        }
        stmt.bindLong(4, entity.getRecordId());
        stmt.bindLong(5, entity.getActivityTime());

        String bu = entity.getBu();
        if (bu != null) {
            stmt.bindString(6, bu);
        }

        String delear = entity.getDelear();
        if (delear != null) {
            stmt.bindString(7, delear);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(8, name);
        }

        String office = entity.getOffice();
        if (office != null) {
            stmt.bindString(9, office);
        }
        stmt.bindLong(10, entity.getType());

        String total = entity.getTotal();
        if (total != null) {
            stmt.bindString(11, total);
        }

        String guid = entity.getGuid();
        if (guid != null) {
            stmt.bindString(12, guid);
        }
        stmt.bindLong(13, entity.getEmployeeId());

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(14, remark);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public VisitInspectionActivity readEntity(Cursor cursor, int offset) {
        VisitInspectionActivity entity = new VisitInspectionActivity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // storeId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // code
            cursor.getLong(offset + 3), // recordId
            cursor.getLong(offset + 4), // activityTime
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // bu
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // delear
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // name
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // office
            cursor.getInt(offset + 9), // type
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // total
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // guid
            cursor.getLong(offset + 12), // employeeId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // remark
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, VisitInspectionActivity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStoreId(cursor.getLong(offset + 1));
        entity.setCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRecordId(cursor.getLong(offset + 3));
        entity.setActivityTime(cursor.getLong(offset + 4));
        entity.setBu(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDelear(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setOffice(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setType(cursor.getInt(offset + 9));
        entity.setTotal(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setGuid(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setEmployeeId(cursor.getLong(offset + 12));
        entity.setRemark(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(VisitInspectionActivity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(VisitInspectionActivity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(VisitInspectionActivity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
