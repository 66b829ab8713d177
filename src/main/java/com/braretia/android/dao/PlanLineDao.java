package com.braretia.android.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.braretia.android.db.model.visit.PlanLine;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "PLAN_LINE".
*/
public class PlanLineDao extends AbstractDao<PlanLine, Long> {

    public static final String TABLENAME = "PLAN_LINE";

    /**
     * Properties of entity PlanLine.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property EmployeeId = new Property(2, long.class, "employeeId", false, "EMPLOYEE_ID");
        public final static Property Creater = new Property(3, long.class, "creater", false, "CREATER");
        public final static Property CreateTime = new Property(4, long.class, "createTime", false, "CREATE_TIME");
        public final static Property DeleteFlag = new Property(5, boolean.class, "deleteFlag", false, "DELETE_FLAG");
        public final static Property Describe = new Property(6, String.class, "describe", false, "DESCRIBE");
    }


    public PlanLineDao(DaoConfig config) {
        super(config);
    }
    
    public PlanLineDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"PLAN_LINE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT ," + // 1: name
                "\"EMPLOYEE_ID\" INTEGER NOT NULL ," + // 2: employeeId
                "\"CREATER\" INTEGER NOT NULL ," + // 3: creater
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 4: createTime
                "\"DELETE_FLAG\" INTEGER NOT NULL ," + // 5: deleteFlag
                "\"DESCRIBE\" TEXT );"); // 6: describe
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PLAN_LINE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PlanLine entity) {
        stmt.clearBindings();
 

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        stmt.bindLong(3, entity.getEmployeeId());
        stmt.bindLong(4, entity.getCreater());
        stmt.bindLong(5, entity.getCreateTime());
        stmt.bindLong(6, entity.getDeleteFlag() ? 1L: 0L);

        String describe = entity.getDescribe();
        if (describe != null) {
            stmt.bindString(7, describe);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PlanLine entity) {
        stmt.clearBindings();
 

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        stmt.bindLong(3, entity.getEmployeeId());
        stmt.bindLong(4, entity.getCreater());
        stmt.bindLong(5, entity.getCreateTime());
        stmt.bindLong(6, entity.getDeleteFlag() ? 1L: 0L);

        String describe = entity.getDescribe();
        if (describe != null) {
            stmt.bindString(7, describe);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PlanLine readEntity(Cursor cursor, int offset) {
        PlanLine entity = new PlanLine( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.getLong(offset + 2), // employeeId
            cursor.getLong(offset + 3), // creater
            cursor.getLong(offset + 4), // createTime
            cursor.getShort(offset + 5) != 0, // deleteFlag
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // describe
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PlanLine entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEmployeeId(cursor.getLong(offset + 2));
        entity.setCreater(cursor.getLong(offset + 3));
        entity.setCreateTime(cursor.getLong(offset + 4));
        entity.setDeleteFlag(cursor.getShort(offset + 5) != 0);
        entity.setDescribe(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PlanLine entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PlanLine entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PlanLine entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
