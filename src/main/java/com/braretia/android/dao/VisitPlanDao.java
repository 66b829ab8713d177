package com.braretia.android.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.braretia.android.db.model.visit.VisitPlan;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "VISIT_PLAN".
*/
public class VisitPlanDao extends AbstractDao<VisitPlan, Long> {

    public static final String TABLENAME = "VISIT_PLAN";

    /**
     * Properties of entity VisitPlan.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PlanCount = new Property(1, int.class, "planCount", false, "PLAN_COUNT");
        public final static Property Day = new Property(2, long.class, "day", false, "DAY");
        public final static Property EmployeeId = new Property(3, long.class, "employeeId", false, "EMPLOYEE_ID");
        public final static Property PlanId = new Property(4, long.class, "planId", false, "PLAN_ID");
        public final static Property RealCount = new Property(5, int.class, "realCount", false, "REAL_COUNT");
        public final static Property CreateTime = new Property(6, long.class, "createTime", false, "CREATE_TIME");
        public final static Property Updater = new Property(7, long.class, "updater", false, "UPDATER");
        public final static Property DeleteFlag = new Property(8, boolean.class, "deleteFlag", false, "DELETE_FLAG");
    }


    public VisitPlanDao(DaoConfig config) {
        super(config);
    }
    
    public VisitPlanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"VISIT_PLAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"PLAN_COUNT\" INTEGER NOT NULL ," + // 1: planCount
                "\"DAY\" INTEGER NOT NULL ," + // 2: day
                "\"EMPLOYEE_ID\" INTEGER NOT NULL ," + // 3: employeeId
                "\"PLAN_ID\" INTEGER NOT NULL ," + // 4: planId
                "\"REAL_COUNT\" INTEGER NOT NULL ," + // 5: realCount
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 6: createTime
                "\"UPDATER\" INTEGER NOT NULL ," + // 7: updater
                "\"DELETE_FLAG\" INTEGER NOT NULL );"); // 8: deleteFlag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VISIT_PLAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VisitPlan entity) {
        stmt.clearBindings();
 

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getPlanCount());
        stmt.bindLong(3, entity.getDay());
        stmt.bindLong(4, entity.getEmployeeId());
        stmt.bindLong(5, entity.getPlanId());
        stmt.bindLong(6, entity.getRealCount());
        stmt.bindLong(7, entity.getCreateTime());
        stmt.bindLong(8, entity.getUpdater());
        stmt.bindLong(9, entity.getDeleteFlag() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VisitPlan entity) {
        stmt.clearBindings();
 

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getPlanCount());
        stmt.bindLong(3, entity.getDay());
        stmt.bindLong(4, entity.getEmployeeId());
        stmt.bindLong(5, entity.getPlanId());
        stmt.bindLong(6, entity.getRealCount());
        stmt.bindLong(7, entity.getCreateTime());
        stmt.bindLong(8, entity.getUpdater());
        stmt.bindLong(9, entity.getDeleteFlag() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public VisitPlan readEntity(Cursor cursor, int offset) {
        VisitPlan entity = new VisitPlan( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // planCount
            cursor.getLong(offset + 2), // day
            cursor.getLong(offset + 3), // employeeId
            cursor.getLong(offset + 4), // planId
            cursor.getInt(offset + 5), // realCount
            cursor.getLong(offset + 6), // createTime
            cursor.getLong(offset + 7), // updater
            cursor.getShort(offset + 8) != 0 // deleteFlag
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, VisitPlan entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPlanCount(cursor.getInt(offset + 1));
        entity.setDay(cursor.getLong(offset + 2));
        entity.setEmployeeId(cursor.getLong(offset + 3));
        entity.setPlanId(cursor.getLong(offset + 4));
        entity.setRealCount(cursor.getInt(offset + 5));
        entity.setCreateTime(cursor.getLong(offset + 6));
        entity.setUpdater(cursor.getLong(offset + 7));
        entity.setDeleteFlag(cursor.getShort(offset + 8) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(VisitPlan entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(VisitPlan entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(VisitPlan entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
