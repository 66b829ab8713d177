/*
 * Maps MipExamine objects to rows of the MIP_EXAMINE SQLite table through greenDAO. It creates and
 * drops the table, binds an entity's 22 fields into statements, and rebuilds entities from cursor
 * rows by column position. The Properties indices, the CREATE TABLE column order, the bind
 * positions (index plus one) and the cursor offsets must all agree, so adding or moving a column
 * means changing all four together. Deep loading builds a cached SELECT that left-joins
 * EXAMINE_STORE, reads the MIP_EXAMINE columns first and the store columns right after them, then
 * sets the store on each entity through the DaoSession given at construction.
 */
package com.braretia.android.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.braretia.android.ui.check.body.MipExamine;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.internal.SqlUtils;

/** 
 * DAO for table "MIP_EXAMINE".
*/
public class MipExamineDao extends AbstractDao<MipExamine, Long> {

    /**
     * Same quoted name as in createTable, dropTable and the FROM clause of getSelectDeep; renaming
     * the table means changing all of them.
     */
    public static final String TABLENAME = "MIP_EXAMINE";

    /**
     * Properties of entity MipExamine.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Index 0 is the only property flagged as primary key, and its column is "_id", which
         * getSelectDeep joins EXAMINE_STORE against and loadDeep filters on.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Properties typed int or long map to NOT NULL columns and are always bound, while Long
         * and String properties map to nullable columns that are left unbound when the value is
         * null.
         */
        public final static Property AuditMonth = new Property(1, int.class, "auditMonth", false, "AUDIT_MONTH");
        public final static Property City = new Property(2, Long.class, "city", false, "CITY");
        public final static Property CollectionTime = new Property(3, long.class, "collectionTime", false, "COLLECTION_TIME");
        public final static Property CreateTime = new Property(4, long.class, "createTime", false, "CREATE_TIME");
        public final static Property Creater = new Property(5, Long.class, "creater", false, "CREATER");
        public final static Property DeleteFlag = new Property(6, int.class, "deleteFlag", false, "DELETE_FLAG");
        public final static Property Duration = new Property(7, int.class, "duration", false, "DURATION");
        public final static Property EmployeeId = new Property(8, Long.class, "employeeId", false, "EMPLOYEE_ID");
        public final static Property ExamineStoreId = new Property(9, Long.class, "examineStoreId", false, "EXAMINE_STORE_ID");
        public final static Property InTime = new Property(10, long.class, "inTime", false, "IN_TIME");
        public final static Property OfficeId = new Property(11, String.class, "officeId", false, "OFFICE_ID");
        public final static Property OutTime = new Property(12, long.class, "outTime", false, "OUT_TIME");
        public final static Property SerialNo = new Property(13, int.class, "serialNo", false, "SERIAL_NO");
        public final static Property Status = new Property(14, int.class, "status", false, "STATUS");
        public final static Property SyncStatus = new Property(15, int.class, "syncStatus", false, "SYNC_STATUS");
        public final static Property Type = new Property(16, int.class, "type", false, "TYPE");
        public final static Property UpdateTime = new Property(17, long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property Updater = new Property(18, Long.class, "updater", false, "UPDATER");
        public final static Property UploadTime = new Property(19, long.class, "uploadTime", false, "UPLOAD_TIME");
        public final static Property VisitedEmployee = new Property(20, Long.class, "visitedEmployee", false, "VISITED_EMPLOYEE");
        /**
         * Index 21 is the last, so a row of this table has 22 columns; loadCurrentDeep relies on
         * that count to find where the joined store columns begin.
         */
        public final static Property PromotionStoreFlag = new Property(21,int.class, "promotionStoreFlag", false, "PROMOTION_STORE_FLAG");
    }

    /**
     * Only the two-argument constructor sets this, so attachEntity and the deep-load methods need
     * a DAO built that way, because the one-argument constructor leaves it null.
     */
    private DaoSession daoSession;

    /**
     * Deep SELECT text, built once by getSelectDeep and reused for every later deep query on this
     * DAO.
     */
    private String selectDeep;

    public MipExamineDao(DaoConfig config) {
        super(config);
    }
    
    public MipExamineDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // again on an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must follow the Properties indices, because binding and reading go by
        // position rather than by column name.
        db.execSQL("CREATE TABLE " + constraint + "\"MIP_EXAMINE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"AUDIT_MONTH\" INTEGER NOT NULL ," + // 1: auditMonth
                "\"CITY\" INTEGER," + // 2: city
                "\"COLLECTION_TIME\" INTEGER NOT NULL ," + // 3: collectionTime
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 4: createTime
                "\"CREATER\" INTEGER," + // 5: creater
                "\"DELETE_FLAG\" INTEGER NOT NULL ," + // 6: deleteFlag
                "\"DURATION\" INTEGER NOT NULL ," + // 7: duration
                "\"EMPLOYEE_ID\" INTEGER," + // 8: employeeId
                "\"EXAMINE_STORE_ID\" INTEGER," + // 9: examineStoreId
                "\"IN_TIME\" INTEGER NOT NULL ," + // 10: inTime
                "\"OFFICE_ID\" TEXT," + // 11: officeId
                "\"OUT_TIME\" INTEGER NOT NULL ," + // 12: outTime
                "\"SERIAL_NO\" INTEGER NOT NULL ," + // 13: serialNo
                "\"STATUS\" INTEGER NOT NULL ," + // 14: status
                "\"SYNC_STATUS\" INTEGER NOT NULL ," + // 15: syncStatus
                "\"TYPE\" INTEGER NOT NULL ," + // 16: type
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 17: updateTime
                "\"UPDATER\" INTEGER," + // 18: updater
                "\"UPLOAD_TIME\" INTEGER NOT NULL ," + // 19: uploadTime
                "\"VISITED_EMPLOYEE\" INTEGER," + // 20: visitedEmployee
                "\"PROMOTION_STORE_FLAG\" INTEGER NOT NULL );"); // 21: promotionStoreFlag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes SQLite report an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MIP_EXAMINE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MipExamine entity) {
        // The statement is reused across entities and null fields are skipped below, so without
        // clearing, a value bound for the previous entity would stay in place; a cleared parameter
        // binds as NULL.
        stmt.clearBindings();
 
        // A null id stays unbound, so on insert the INTEGER PRIMARY KEY column, which aliases
        // SQLite's rowid, gets a new value that updateKeyAfterInsert then copies back.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Position is the Property index plus one because SQL parameters count from 1; auditMonth
        // has index 1 and binds at 2.
        stmt.bindLong(2, entity.getAuditMonth());
 
        Long city = entity.getCity();
        if (city != null) {
            stmt.bindLong(3, city);
        }
        stmt.bindLong(4, entity.getCollectionTime());
        stmt.bindLong(5, entity.getCreateTime());
 
        Long creater = entity.getCreater();
        if (creater != null) {
            stmt.bindLong(6, creater);
        }
        stmt.bindLong(7, entity.getDeleteFlag());
        stmt.bindLong(8, entity.getDuration());
 
        Long employeeId = entity.getEmployeeId();
        if (employeeId != null) {
            stmt.bindLong(9, employeeId);
        }
 
        Long examineStoreId = entity.getExamineStoreId();
        if (examineStoreId != null) {
            stmt.bindLong(10, examineStoreId);
        }
        stmt.bindLong(11, entity.getInTime());
 
        String officeId = entity.getOfficeId();
        if (officeId != null) {
            // OFFICE_ID is the only TEXT column, so it is the only value bound with bindString.
            stmt.bindString(12, officeId);
        }
        stmt.bindLong(13, entity.getOutTime());
        stmt.bindLong(14, entity.getSerialNo());
        stmt.bindLong(15, entity.getStatus());
        stmt.bindLong(16, entity.getSyncStatus());
        stmt.bindLong(17, entity.getType());
        stmt.bindLong(18, entity.getUpdateTime());
 
        Long updater = entity.getUpdater();
        if (updater != null) {
            stmt.bindLong(19, updater);
        }
        stmt.bindLong(20, entity.getUploadTime());
 
        Long visitedEmployee = entity.getVisitedEmployee();
        if (visitedEmployee != null) {
            stmt.bindLong(21, visitedEmployee);
        }
        // Position 22 is the last parameter and matches index 21, promotionStoreFlag.
        stmt.bindLong(22, entity.getPromotionStoreFlag());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MipExamine entity) {
        // Same binding as the DatabaseStatement overload, for Android's own statement type; both
        // must change together when a column changes.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getAuditMonth());
 
        Long city = entity.getCity();
        if (city != null) {
            stmt.bindLong(3, city);
        }
        stmt.bindLong(4, entity.getCollectionTime());
        stmt.bindLong(5, entity.getCreateTime());
 
        Long creater = entity.getCreater();
        if (creater != null) {
            stmt.bindLong(6, creater);
        }
        stmt.bindLong(7, entity.getDeleteFlag());
        stmt.bindLong(8, entity.getDuration());
 
        Long employeeId = entity.getEmployeeId();
        if (employeeId != null) {
            stmt.bindLong(9, employeeId);
        }
 
        Long examineStoreId = entity.getExamineStoreId();
        if (examineStoreId != null) {
            stmt.bindLong(10, examineStoreId);
        }
        stmt.bindLong(11, entity.getInTime());
 
        String officeId = entity.getOfficeId();
        if (officeId != null) {
            stmt.bindString(12, officeId);
        }
        stmt.bindLong(13, entity.getOutTime());
        stmt.bindLong(14, entity.getSerialNo());
        stmt.bindLong(15, entity.getStatus());
        stmt.bindLong(16, entity.getSyncStatus());
        stmt.bindLong(17, entity.getType());
        stmt.bindLong(18, entity.getUpdateTime());
 
        Long updater = entity.getUpdater();
        if (updater != null) {
            stmt.bindLong(19, updater);
        }
        stmt.bindLong(20, entity.getUploadTime());
 
        Long visitedEmployee = entity.getVisitedEmployee();
        if (visitedEmployee != null) {
            stmt.bindLong(21, visitedEmployee);
        }
        stmt.bindLong(22, entity.getPromotionStoreFlag());
    }

    /**
     * Runs when the base class attaches an entity, and passes it this DAO's session after super
     * has done its own work.
     */
    @Override
    protected final void attachEntity(MipExamine entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, so offset + 0; a NULL _id reads back as a
        // null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MipExamine readEntity(Cursor cursor, int offset) {
        // The offset is where this entity's columns start in the row: 0 for plain queries, and
        // also 0 in deep loads, where the store columns follow. Nullable columns are checked with
        // isNull first, while NOT NULL columns are read straight into int or long.
        MipExamine entity = new MipExamine( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // auditMonth
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // city
            cursor.getLong(offset + 3), // collectionTime
            cursor.getLong(offset + 4), // createTime
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // creater
            cursor.getInt(offset + 6), // deleteFlag
            cursor.getInt(offset + 7), // duration
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // employeeId
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // examineStoreId
            cursor.getLong(offset + 10), // inTime
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // officeId
            cursor.getLong(offset + 12), // outTime
            cursor.getInt(offset + 13), // serialNo
            cursor.getInt(offset + 14), // status
            cursor.getInt(offset + 15), // syncStatus
            cursor.getInt(offset + 16), // type
            cursor.getLong(offset + 17), // updateTime
            cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18), // updater
            cursor.getLong(offset + 19), // uploadTime
            cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20), // visitedEmployee
            cursor.getInt(offset + 21) // promotionStoreFlag
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MipExamine entity, int offset) {
        // Fills an existing object in place with the same positions and null checks as the
        // constructor path above, overwriting every field including the id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAuditMonth(cursor.getInt(offset + 1));
        entity.setCity(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setCollectionTime(cursor.getLong(offset + 3));
        entity.setCreateTime(cursor.getLong(offset + 4));
        entity.setCreater(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setDeleteFlag(cursor.getInt(offset + 6));
        entity.setDuration(cursor.getInt(offset + 7));
        entity.setEmployeeId(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setExamineStoreId(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setInTime(cursor.getLong(offset + 10));
        entity.setOfficeId(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setOutTime(cursor.getLong(offset + 12));
        entity.setSerialNo(cursor.getInt(offset + 13));
        entity.setStatus(cursor.getInt(offset + 14));
        entity.setSyncStatus(cursor.getInt(offset + 15));
        entity.setType(cursor.getInt(offset + 16));
        entity.setUpdateTime(cursor.getLong(offset + 17));
        entity.setUpdater(cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18));
        entity.setUploadTime(cursor.getLong(offset + 19));
        entity.setVisitedEmployee(cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20));
        entity.setPromotionStoreFlag(cursor.getInt(offset + 21));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(MipExamine entity, long rowId) {
        // Copies the rowid SQLite assigned into the entity, so an object inserted with a null id,
        // given rowid 42, then reports getId() == 42.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MipExamine entity) {
        // A null entity gives a null key here instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(MipExamine entity) {
        // Unlike getKey, this dereferences the entity directly, so it needs a non-null argument.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run updates on rows of this table, not only inserts
        // and deletes.
        return true;
    }
    
    protected String getSelectDeep() {
        if (selectDeep == null) {
            // Produces SELECT T."_id",… ,T0.<store columns> FROM MIP_EXAMINE T LEFT JOIN
            // EXAMINE_STORE T0 ON T."EXAMINE_STORE_ID"=T0."_id". The LEFT JOIN keeps examine rows
            // whose store id is null or unmatched, and their store columns then come back NULL.
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getExamineStoreDao().getAllColumns());
            builder.append(" FROM MIP_EXAMINE T");
            builder.append(" LEFT JOIN EXAMINE_STORE T0 ON T.\"EXAMINE_STORE_ID\"=T0.\"_id\"");
            // The trailing space lets loadDeep and queryDeep append "WHERE …" directly without
            // their own separator.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected MipExamine loadCurrentDeep(Cursor cursor, boolean lock) {
        // loadCurrent reads this entity's 22 columns at offset 0, and the store columns start at
        // getAllColumns().length, i.e. 22, which matches the column order in getSelectDeep.
        MipExamine entity = loadCurrent(cursor, 0, lock);
        int offset = getAllColumns().length;

        // Reads the EXAMINE_STORE columns from offset 22 through the session's ExamineStoreDao and
        // sets the result on the entity.
        entity.setExamineStore(loadCurrentOther(daoSession.getExamineStoreDao(), cursor, offset));

        return entity;    
    }

    public MipExamine loadDeep(Long key) {
        // A null key returns null without querying the database.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends T."_id"=?, and the key is passed as its string form to fill that placeholder.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // No row gives null and more than one row throws IllegalStateException; the finally
            // block closes the cursor on every one of these paths.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // The lock flag is true here because, unlike loadAllDeepFromCursor, no outer
            // identity-scope lock is held around this single read.
            return loadCurrentDeep(cursor, true);
        } finally {
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new MipExamine objects. */
    public List<MipExamine> loadAllDeepFromCursor(Cursor cursor) {
        // The list is sized to the cursor's row count so it does not grow while loading.
        int count = cursor.getCount();
        List<MipExamine> list = new ArrayList<MipExamine>(count);
        
        if (cursor.moveToFirst()) {
            // The identity-scope lock is taken once for the whole loop and room is reserved for
            // all rows, which is why each loadCurrentDeep call passes false for lock. The finally
            // block releases the lock even if reading a row throws, and an empty cursor skips
            // locking and returns an empty list.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    /**
     * Wraps loadAllDeepFromCursor and closes the cursor when done, including when loading throws.
     */
    protected List<MipExamine> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<MipExamine> queryDeep(String where, String... selectionArg) {
        // The where text is appended right after the joined SELECT, so it must include the WHERE
        // keyword itself and refer to columns through the T and T0 aliases; each ? in it is filled
        // from selectionArg in order.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
