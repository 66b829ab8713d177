/*
 * Maps VisitProjectStatus entities to and from rows of the VISIT_PROJECT_STATUS SQLite table
 * through greenDAO's AbstractDao. Each column's ordinal in Properties is its position in
 * createTable, its cursor offset in readEntity and, plus one, its bind index in bindValues, so
 * adding or reordering a column means changing all of these together. The key is a nullable Long
 * stored in "_id". When it is left unbound on insert, SQLite assigns a row id, which
 * updateKeyAfterInsert writes back into the entity.
 */
package com.braretia.android.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.braretia.android.db.model.visit.VisitProjectStatus;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "VISIT_PROJECT_STATUS".
*/
public class VisitProjectStatusDao extends AbstractDao<VisitProjectStatus, Long> {

    /**
     * Matches the table name hard-coded in createTable and dropTable, so renaming the table means
     * changing all three.
     */
    public static final String TABLENAME = "VISIT_PROJECT_STATUS";

    /**
     * Properties of entity VisitProjectStatus.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the only key column; it is a nullable Long so a new entity can be inserted
         * without an id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Primitive long properties map to NOT NULL columns, which is why readEntity reads them
         * without an isNull check.
         */
        public final static Property ProjectId = new Property(1, long.class, "projectId", false, "PROJECT_ID");
        public final static Property StoreId = new Property(2, long.class, "storeId", false, "STORE_ID");
        public final static Property EmployeeId = new Property(3, long.class, "employeeId", false, "EMPLOYEE_ID");
        public final static Property RecordId = new Property(4, long.class, "recordId", false, "RECORD_ID");
        /**
         * VALUE is an int read back with getInt; bindValues widens it with bindLong.
         */
        public final static Property Value = new Property(5, int.class, "value", false, "VALUE");
        public final static Property StartTime = new Property(6, long.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(7, long.class, "endTime", false, "END_TIME");
        public final static Property UpdateTime = new Property(8, long.class, "updateTime", false, "UPDATE_TIME");
    }


    public VisitProjectStatusDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session is passed to the base class only; this DAO keeps no reference of its own.
     */
    public VisitProjectStatusDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // on an existing table; with false it fails if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" INTEGER PRIMARY KEY is SQLite's alias for the row id, so an unbound id gets the
        // next row id.
        db.execSQL("CREATE TABLE " + constraint + "\"VISIT_PROJECT_STATUS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"PROJECT_ID\" INTEGER NOT NULL ," + // 1: projectId
                "\"STORE_ID\" INTEGER NOT NULL ," + // 2: storeId
                "\"EMPLOYEE_ID\" INTEGER NOT NULL ," + // 3: employeeId
                "\"RECORD_ID\" INTEGER NOT NULL ," + // 4: recordId
                "\"VALUE\" INTEGER NOT NULL ," + // 5: value
                "\"START_TIME\" INTEGER NOT NULL ," + // 6: startTime
                "\"END_TIME\" INTEGER NOT NULL ," + // 7: endTime
                "\"UPDATE_TIME\" INTEGER NOT NULL );"); // 8: updateTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an error instead of doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VISIT_PROJECT_STATUS\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, VisitProjectStatus entity) {
        // The statement is reused across entities; without clearing, a null id would leave the
        // previous entity's id bound at index 1.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, letting SQLite pick the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bind indices are 1-based: property ordinal 1 (projectId) binds at index 2, and so on up
        // to ordinal 8 at index 9.
        stmt.bindLong(2, entity.getProjectId());
        stmt.bindLong(3, entity.getStoreId());
        stmt.bindLong(4, entity.getEmployeeId());
        stmt.bindLong(5, entity.getRecordId());
        stmt.bindLong(6, entity.getValue());
        stmt.bindLong(7, entity.getStartTime());
        stmt.bindLong(8, entity.getEndTime());
        stmt.bindLong(9, entity.getUpdateTime());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, VisitProjectStatus entity) {
        // Same binding as the DatabaseStatement overload, for a raw Android SQLiteStatement; both
        // overloads must stay in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getProjectId());
        stmt.bindLong(3, entity.getStoreId());
        stmt.bindLong(4, entity.getEmployeeId());
        stmt.bindLong(5, entity.getRecordId());
        stmt.bindLong(6, entity.getValue());
        stmt.bindLong(7, entity.getStartTime());
        stmt.bindLong(8, entity.getEndTime());
        stmt.bindLong(9, entity.getUpdateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so the same reader works
        // when they follow another table's columns.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public VisitProjectStatus readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow property ordinals 0 to 8, each read at offset plus its
        // ordinal.
        VisitProjectStatus entity = new VisitProjectStatus( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // projectId
            cursor.getLong(offset + 2), // storeId
            cursor.getLong(offset + 3), // employeeId
            cursor.getLong(offset + 4), // recordId
            cursor.getInt(offset + 5), // value
            cursor.getLong(offset + 6), // startTime
            cursor.getLong(offset + 7), // endTime
            cursor.getLong(offset + 8) // updateTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, VisitProjectStatus entity, int offset) {
        // Refreshes an existing instance in place rather than creating a new one, using the same
        // offsets as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setProjectId(cursor.getLong(offset + 1));
        entity.setStoreId(cursor.getLong(offset + 2));
        entity.setEmployeeId(cursor.getLong(offset + 3));
        entity.setRecordId(cursor.getLong(offset + 4));
        entity.setValue(cursor.getInt(offset + 5));
        entity.setStartTime(cursor.getLong(offset + 6));
        entity.setEndTime(cursor.getLong(offset + 7));
        entity.setUpdateTime(cursor.getLong(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(VisitProjectStatus entity, long rowId) {
        // The insert's row id becomes the entity's id and is also returned as its key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(VisitProjectStatus entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(VisitProjectStatus entity) {
        // Unlike getKey, this dereferences the entity, so it expects a non-null argument.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run updates on these entities.
        return true;
    }
    
}
