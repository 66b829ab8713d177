package com.braretia.android.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.braretia.android.ui.check.body.ExamineActivity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "EXAMINE_ACTIVITY".
*/
public class ExamineActivityDao extends AbstractDao<ExamineActivity, Long> {

    public static final String TABLENAME = "EXAMINE_ACTIVITY";

    /**
     * Properties of entity ExamineActivity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property RecordId = new Property(1, Long.class, "recordId", false, "RECORD_ID");
        public final static Property ActivityCode = new Property(2, String.class, "activityCode", false, "ACTIVITY_CODE");
        public final static Property StartDate = new Property(3, long.class, "startDate", false, "START_DATE");
        public final static Property EndDate = new Property(4, long.class, "endDate", false, "END_DATE");
        public final static Property CompanyCost = new Property(5, double.class, "companyCost", false, "COMPANY_COST");
        public final static Property SituationReport = new Property(6, String.class, "situationReport", false, "SITUATION_REPORT");
        public final static Property OfficeReport = new Property(7, String.class, "officeReport", false, "OFFICE_REPORT");
        public final static Property Status = new Property(8, int.class, "status", false, "STATUS");
        public final static Property CreateTime = new Property(9, long.class, "createTime", false, "CREATE_TIME");
        public final static Property Creater = new Property(10, Long.class, "creater", false, "CREATER");
        public final static Property UpdateTime = new Property(11, long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property Updater = new Property(12, Long.class, "updater", false, "UPDATER");
        public final static Property DeleteFlag = new Property(13, int.class, "deleteFlag", false, "DELETE_FLAG");
    }


    public ExamineActivityDao(DaoConfig config) {
        super(config);
    }
    
    public ExamineActivityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"EXAMINE_ACTIVITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"RECORD_ID\" INTEGER ," + // 1: recordId
                "\"ACTIVITY_CODE\" TEXT ," + // 2: activityCode
                "\"START_DATE\" INTEGER NOT NULL ," + // 3: startDate
                "\"END_DATE\" INTEGER NOT NULL ," + // 4: endDate
                "\"COMPANY_COST\" REAL NOT NULL ," + // 5: companyCost
                "\"SITUATION_REPORT\" TEXT ," + // 6: situationReport
                "\"OFFICE_REPORT\" TEXT ," + // 7: officeReport
                "\"STATUS\" INTEGER NOT NULL ," + // 8: status
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 9: createTime
                "\"CREATER\" INTEGER ," + // 10: creater
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 11: updateTime
                "\"UPDATER\" INTEGER ," + // 12: updater
                "\"DELETE_FLAG\" INTEGER NOT NULL );"); // 13: deleteFlag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EXAMINE_ACTIVITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ExamineActivity entity) {
        stmt.clearBindings();
 

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindLong(2, recordId);
        }

        String activityCode = entity.getActivityCode();
        if (activityCode != null) {
            stmt.bindString(3, activityCode);
        }
        stmt.bindLong(4, entity.getStartDate());
        stmt.bindLong(5, entity.getEndDate());
        stmt.bindDouble(6, entity.getCompanyCost());

        String situationReport = entity.getSituationReport();
        if (situationReport != null) {
            stmt.bindString(7, situationReport);
        }

        String officeReport = entity.getOfficeReport();
        if (officeReport != null) {
            stmt.bindString(8, officeReport);
        }
        stmt.bindLong(9, entity.getStatus());
        stmt.bindLong(10, entity.getCreateTime());

        Long creater = entity.getCreater();
        if (creater != null) {
            stmt.bindLong(11, creater);
        }
        stmt.bindLong(12, entity.getUpdateTime());

        Long updater = entity.getUpdater();
        if (updater != null) {
            stmt.bindLong(13, updater);
        }
        stmt.bindLong(14, entity.getDeleteFlag());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ExamineActivity entity) {
        stmt.clearBindings();
 

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindLong(2, recordId);
        }

        String activityCode = entity.getActivityCode();
        if (activityCode != null) {
            stmt.bindString(3, activityCode);
        }
        stmt.bindLong(4, entity.getStartDate());
        stmt.bindLong(5, entity.getEndDate());
        stmt.bindDouble(6, entity.getCompanyCost());

        String situationReport = entity.getSituationReport();
        if (situationReport != null) {
            stmt.bindString(7, situationReport);
        }

        String officeReport = entity.getOfficeReport();
        if (officeReport != null) {
            stmt.bindString(8, officeReport);
        }
        stmt.bindLong(9, entity.getStatus());
        stmt.bindLong(10, entity.getCreateTime());

        Long creater = entity.getCreater();
        if (creater != null) {
            stmt.bindLong(11, creater);
        }
        stmt.bindLong(12, entity.getUpdateTime());

        Long updater = entity.getUpdater();
        if (updater != null) {
            stmt.bindLong(13, updater);
        }
        stmt.bindLong(14, entity.getDeleteFlag());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ExamineActivity readEntity(Cursor cursor, int offset) {
        ExamineActivity entity = new ExamineActivity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // recordId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // activityCode
            cursor.getLong(offset + 3), // startDate
            cursor.getLong(offset + 4), // endDate
            cursor.getDouble(offset + 5), // companyCost
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // situationReport
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // officeReport
            cursor.getInt(offset + 8), // status
            cursor.getLong(offset + 9), // createTime
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // creater
            cursor.getLong(offset + 11), // updateTime
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12), // updater
            cursor.getInt(offset + 13) // deleteFlag
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ExamineActivity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRecordId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setActivityCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStartDate(cursor.getLong(offset + 3));
        entity.setEndDate(cursor.getLong(offset + 4));
        entity.setCompanyCost(cursor.getDouble(offset + 5));
        entity.setSituationReport(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOfficeReport(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setStatus(cursor.getInt(offset + 8));
        entity.setCreateTime(cursor.getLong(offset + 9));
        entity.setCreater(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setUpdateTime(cursor.getLong(offset + 11));
        entity.setUpdater(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setDeleteFlag(cursor.getInt(offset + 13));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ExamineActivity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ExamineActivity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ExamineActivity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
