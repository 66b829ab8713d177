/*
 * Maps VisitRecord entities to and from the 26-column VISIT_RECORD table, and adds "deep" loading
 * that fills each record's MipStore through a LEFT JOIN on STORE_ID. The column order is shared by
 * Properties, createTable, bindValues and readEntity, so all of them change together. Booleans are
 * stored as 0/1 integers, and the three string columns may be NULL. The deep path starts with
 * getSelectDeep, which builds and caches one SELECT listing the record's columns before the
 * store's. loadCurrentDeep then reads the record from offset 0 and the store from the offset just
 * past the record's columns. loadDeep and queryDeep run that query, and every step needs the
 * DaoSession given to the two-argument constructor.
 */
package com.braretia.android.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.braretia.android.db.model.visit.VisitRecord;
import com.braretia.android.ui.check.body.MipStore;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.internal.SqlUtils;

/** 
 * DAO for table "VISIT_RECORD".
*/
public class VisitRecordDao extends AbstractDao<VisitRecord, Long> {

    /**
     * Matches the literal used in createTable, dropTable and the FROM clause of getSelectDeep.
     */
    public static final String TABLENAME = "VISIT_RECORD";

    /**
     * Properties of entity VisitRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the only key column, a nullable Long so new records can be inserted without
         * an id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property VisitedTime = new Property(1, long.class, "visitedTime", false, "VISITED_TIME");
        public final static Property EmployeeId = new Property(2, long.class, "employeeId", false, "EMPLOYEE_ID");
        public final static Property StoreId = new Property(3, long.class, "storeId", false, "STORE_ID");
        public final static Property Status = new Property(4, int.class, "status", false, "STATUS");
        public final static Property InTime = new Property(5, long.class, "inTime", false, "IN_TIME");
        public final static Property OutTime = new Property(6, long.class, "outTime", false, "OUT_TIME");
        public final static Property TakingMinute = new Property(7, int.class, "takingMinute", false, "TAKING_MINUTE");
        /**
         * REMARK, IN_ADDRESS and OUT_ADDRESS are the only nullable columns. They are the only
         * values bound conditionally and read back with an isNull check.
         */
        public final static Property Remark = new Property(8, String.class, "remark", false, "REMARK");
        /**
         * Coordinates are doubles stored in REAL columns.
         */
        public final static Property InLng = new Property(9, double.class, "inLng", false, "IN_LNG");
        public final static Property InLat = new Property(10, double.class, "inLat", false, "IN_LAT");
        public final static Property InAttachemntId = new Property(11, long.class, "inAttachemntId", false, "IN_ATTACHEMNT_ID");
        public final static Property InAddress = new Property(12, String.class, "inAddress", false, "IN_ADDRESS");
        public final static Property OutLng = new Property(13, double.class, "outLng", false, "OUT_LNG");
        public final static Property OutLat = new Property(14, double.class, "outLat", false, "OUT_LAT");
        public final static Property OutAttachemntId = new Property(15, long.class, "outAttachemntId", false, "OUT_ATTACHEMNT_ID");
        public final static Property OutAddress = new Property(16, String.class, "outAddress", false, "OUT_ADDRESS");
        public final static Property CreateTime = new Property(17, long.class, "createTime", false, "CREATE_TIME");
        public final static Property Creater = new Property(18, long.class, "creater", false, "CREATER");
        public final static Property UpdateTime = new Property(19, long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property Updater = new Property(20, long.class, "updater", false, "UPDATER");
        /**
         * Stored as INTEGER: true binds 1 and false binds 0, and any nonzero value reads back as
         * true.
         */
        public final static Property DeleteFlag = new Property(21, boolean.class, "deleteFlag", false, "DELETE_FLAG");
        public final static Property UploadFlag = new Property(22, int.class, "uploadFlag", false, "UPLOAD_FLAG");
        public final static Property PlanTime = new Property(23, long.class, "planTime", false, "PLAN_TIME");
        /**
         * A float in a REAL column: it is bound as a double and read back with getFloat, so only
         * float precision survives the round trip.
         */
        public final static Property Distance = new Property(24, float.class, "distance", false, "DISTANCE");
        public final static Property Abnormal = new Property(25, boolean.class, "abnormal", false, "ABNORMAL");
    }

    /**
     * Cached deep SELECT text, null until the first getSelectDeep call.
     */
    private String selectDeep;
    /**
     * Set only by the two-argument constructor. attachEntity, getSelectDeep and loadCurrentDeep
     * all read it.
     */
    private DaoSession daoSession;


    /**
     * Leaves daoSession null, so the deep-loading methods cannot be used with an instance built
     * this way.
     */
    public VisitRecordDao(DaoConfig config) {
        super(config);
    }
    
    public VisitRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns appear in ordinal order 0 to 25. The three string columns omit NOT NULL,
        // matching the null checks in bindValues.
        db.execSQL("CREATE TABLE " + constraint + "\"VISIT_RECORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"VISITED_TIME\" INTEGER NOT NULL ," + // 1: visitedTime
                "\"EMPLOYEE_ID\" INTEGER NOT NULL ," + // 2: employeeId
                "\"STORE_ID\" INTEGER NOT NULL ," + // 3: storeId
                "\"STATUS\" INTEGER NOT NULL ," + // 4: status
                "\"IN_TIME\" INTEGER NOT NULL ," + // 5: inTime
                "\"OUT_TIME\" INTEGER NOT NULL ," + // 6: outTime
                "\"TAKING_MINUTE\" INTEGER NOT NULL ," + // 7: takingMinute
                "\"REMARK\" TEXT," + // 8: remark
                "\"IN_LNG\" REAL NOT NULL ," + // 9: inLng
                "\"IN_LAT\" REAL NOT NULL ," + // 10: inLat
                "\"IN_ATTACHEMNT_ID\" INTEGER NOT NULL ," + // 11: inAttachemntId
                "\"IN_ADDRESS\" TEXT," + // 12: inAddress
                "\"OUT_LNG\" REAL NOT NULL ," + // 13: outLng
                "\"OUT_LAT\" REAL NOT NULL ," + // 14: outLat
                "\"OUT_ATTACHEMNT_ID\" INTEGER NOT NULL ," + // 15: outAttachemntId
                "\"OUT_ADDRESS\" TEXT," + // 16: outAddress
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 17: createTime
                "\"CREATER\" INTEGER NOT NULL ," + // 18: creater
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 19: updateTime
                "\"UPDATER\" INTEGER NOT NULL ," + // 20: updater
                "\"DELETE_FLAG\" INTEGER NOT NULL ," + // 21: deleteFlag
                "\"UPLOAD_FLAG\" INTEGER NOT NULL ," + // 22: uploadFlag
                "\"PLAN_TIME\" INTEGER NOT NULL ," + // 23: planTime
                "\"DISTANCE\" REAL NOT NULL ," + // 24: distance
                "\"ABNORMAL\" INTEGER NOT NULL );"); // 25: abnormal
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VISIT_RECORD\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, VisitRecord entity) {
        // The statement is reused, so clearing stops a null id or a null string from keeping the
        // previous record's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // An unbound id stays NULL, and SQLite assigns the next row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getVisitedTime());
        stmt.bindLong(3, entity.getEmployeeId());
        stmt.bindLong(4, entity.getStoreId());
        stmt.bindLong(5, entity.getStatus());
        stmt.bindLong(6, entity.getInTime());
        stmt.bindLong(7, entity.getOutTime());
        stmt.bindLong(8, entity.getTakingMinute());
 
        // A null remark leaves index 9 as NULL, which the REMARK column allows.
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(9, remark);
        }
        stmt.bindDouble(10, entity.getInLng());
        stmt.bindDouble(11, entity.getInLat());
        stmt.bindLong(12, entity.getInAttachemntId());
 
        String inAddress = entity.getInAddress();
        if (inAddress != null) {
            stmt.bindString(13, inAddress);
        }
        stmt.bindDouble(14, entity.getOutLng());
        stmt.bindDouble(15, entity.getOutLat());
        stmt.bindLong(16, entity.getOutAttachemntId());
 
        String outAddress = entity.getOutAddress();
        if (outAddress != null) {
            stmt.bindString(17, outAddress);
        }
        stmt.bindLong(18, entity.getCreateTime());
        stmt.bindLong(19, entity.getCreater());
        stmt.bindLong(20, entity.getUpdateTime());
        stmt.bindLong(21, entity.getUpdater());
        // The boolean becomes 1L or 0L because SQLite has no boolean type.
        stmt.bindLong(22, entity.getDeleteFlag() ? 1L: 0L);
        stmt.bindLong(23, entity.getUploadFlag());
        stmt.bindLong(24, entity.getPlanTime());
        // The float distance is widened to a double for the REAL column.
        stmt.bindDouble(25, entity.getDistance());
        stmt.bindLong(26, entity.getAbnormal() ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, VisitRecord entity) {
        // Same binding as the DatabaseStatement overload, for a raw Android SQLiteStatement; keep
        // the two in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getVisitedTime());
        stmt.bindLong(3, entity.getEmployeeId());
        stmt.bindLong(4, entity.getStoreId());
        stmt.bindLong(5, entity.getStatus());
        stmt.bindLong(6, entity.getInTime());
        stmt.bindLong(7, entity.getOutTime());
        stmt.bindLong(8, entity.getTakingMinute());
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(9, remark);
        }
        stmt.bindDouble(10, entity.getInLng());
        stmt.bindDouble(11, entity.getInLat());
        stmt.bindLong(12, entity.getInAttachemntId());
 
        String inAddress = entity.getInAddress();
        if (inAddress != null) {
            stmt.bindString(13, inAddress);
        }
        stmt.bindDouble(14, entity.getOutLng());
        stmt.bindDouble(15, entity.getOutLat());
        stmt.bindLong(16, entity.getOutAttachemntId());
 
        String outAddress = entity.getOutAddress();
        if (outAddress != null) {
            stmt.bindString(17, outAddress);
        }
        stmt.bindLong(18, entity.getCreateTime());
        stmt.bindLong(19, entity.getCreater());
        stmt.bindLong(20, entity.getUpdateTime());
        stmt.bindLong(21, entity.getUpdater());
        stmt.bindLong(22, entity.getDeleteFlag() ? 1L: 0L);
        stmt.bindLong(23, entity.getUploadFlag());
        stmt.bindLong(24, entity.getPlanTime());
        stmt.bindDouble(25, entity.getDistance());
        stmt.bindLong(26, entity.getAbnormal() ? 1L: 0L);
    }

    @Override
    protected final void attachEntity(VisitRecord entity) {
        // After the base class attaches the entity, the entity is handed this DAO's session.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset lets the key be read when this record's columns do not start at index 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public VisitRecord readEntity(Cursor cursor, int offset) {
        // Strings are read with an isNull check, and booleans come from getShort(...) != 0. For
        // example, a stored 0 gives false and a stored 1 gives true.
        VisitRecord entity = new VisitRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // visitedTime
            cursor.getLong(offset + 2), // employeeId
            cursor.getLong(offset + 3), // storeId
            cursor.getInt(offset + 4), // status
            cursor.getLong(offset + 5), // inTime
            cursor.getLong(offset + 6), // outTime
            cursor.getInt(offset + 7), // takingMinute
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // remark
            cursor.getDouble(offset + 9), // inLng
            cursor.getDouble(offset + 10), // inLat
            cursor.getLong(offset + 11), // inAttachemntId
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // inAddress
            cursor.getDouble(offset + 13), // outLng
            cursor.getDouble(offset + 14), // outLat
            cursor.getLong(offset + 15), // outAttachemntId
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // outAddress
            cursor.getLong(offset + 17), // createTime
            cursor.getLong(offset + 18), // creater
            cursor.getLong(offset + 19), // updateTime
            cursor.getLong(offset + 20), // updater
            cursor.getShort(offset + 21) != 0, // deleteFlag
            cursor.getInt(offset + 22), // uploadFlag
            cursor.getLong(offset + 23), // planTime
            cursor.getFloat(offset + 24), // distance
            cursor.getShort(offset + 25) != 0 // abnormal
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, VisitRecord entity, int offset) {
        // Overwrites every field of an existing instance using the same offsets and conversions as
        // the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setVisitedTime(cursor.getLong(offset + 1));
        entity.setEmployeeId(cursor.getLong(offset + 2));
        entity.setStoreId(cursor.getLong(offset + 3));
        entity.setStatus(cursor.getInt(offset + 4));
        entity.setInTime(cursor.getLong(offset + 5));
        entity.setOutTime(cursor.getLong(offset + 6));
        entity.setTakingMinute(cursor.getInt(offset + 7));
        entity.setRemark(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setInLng(cursor.getDouble(offset + 9));
        entity.setInLat(cursor.getDouble(offset + 10));
        entity.setInAttachemntId(cursor.getLong(offset + 11));
        entity.setInAddress(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setOutLng(cursor.getDouble(offset + 13));
        entity.setOutLat(cursor.getDouble(offset + 14));
        entity.setOutAttachemntId(cursor.getLong(offset + 15));
        entity.setOutAddress(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setCreateTime(cursor.getLong(offset + 17));
        entity.setCreater(cursor.getLong(offset + 18));
        entity.setUpdateTime(cursor.getLong(offset + 19));
        entity.setUpdater(cursor.getLong(offset + 20));
        entity.setDeleteFlag(cursor.getShort(offset + 21) != 0);
        entity.setUploadFlag(cursor.getInt(offset + 22));
        entity.setPlanTime(cursor.getLong(offset + 23));
        entity.setDistance(cursor.getFloat(offset + 24));
        entity.setAbnormal(cursor.getShort(offset + 25) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(VisitRecord entity, long rowId) {
        // The row id returned by the insert is written into the entity and also returned as the
        // key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(VisitRecord entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(VisitRecord entity) {
        // Unlike getKey, this dereferences the entity, so it expects a non-null argument.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run updates on these entities.
        return true;
    }
    
    /** Builds (once) the SELECT that joins each record with its store. */
    protected String getSelectDeep() {
        // The query text is built on the first call and reused on later calls.
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            // The record's columns come first, each qualified with alias T, so they start at
            // cursor index 0 as loadCurrentDeep expects.
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            // The store's columns follow under alias T0, starting at the index equal to this
            // table's column count, 26.
            SqlUtils.appendColumns(builder, "T0", daoSession.getMipStoreDao().getAllColumns());
            builder.append(" FROM VISIT_RECORD T");

            // A LEFT JOIN keeps records whose STORE_ID matches no store; their T0 columns come
            // back as NULL.
            builder.append(" LEFT JOIN MIP_STORE T0 ON")
                    .append(" T").append('.').append("\"STORE_ID\"")
                    .append("=")
                    .append("T0").append('.').append("\"_id\"");

            // The trailing space lets callers append a clause directly, as loadDeep does with
            // "WHERE ".
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }

    protected VisitRecord loadCurrentDeep(Cursor cursor, boolean lock) {
        // The record is read at offset 0, and lock tells the base class whether it must take the
        // identity-scope lock itself.
        VisitRecord entity = loadCurrent(cursor, 0, lock);
        // The store's columns begin right after the record's 26 columns, at index 26.
        int offset = getAllColumns().length;
        // Reads the joined store through the store DAO, starting at that offset.
        MipStore mipStore = loadCurrentOther(daoSession.getMipStoreDao(), cursor, offset);
        // Only a non-null store is set, so a null result leaves the record's store field as it
        // was.
        if(mipStore != null) {
            entity.setMipStore(mipStore);
        }
        return entity;
    }

    public VisitRecord loadDeep(Long key) {
        // The base class checks that the table has exactly one primary-key column; here that
        // column is "_id".
        assertSinglePk();
        // A null key returns null without running a query.
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends an equality test with a ? placeholder for each key column under alias T, which
        // here means T."_id"=?.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();

        // The key is passed as a string argument and fills the single placeholder.
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);

        try {
            // An empty result means no record has this id, so the method returns null.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // lock is true because this single load does not already hold the identity-scope lock.
            return loadCurrentDeep(cursor, true);
        } finally {
            // The cursor is closed on every path, including the null return and the exception.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new VisitRecord objects. */
    public List<VisitRecord> loadAllDeepFromCursor(Cursor cursor) {
        // The row count pre-sizes the list and the identity scope.
        int count = cursor.getCount();
        List<VisitRecord> list = new ArrayList<VisitRecord>(count);
        
        if (cursor.moveToFirst()) {
            // The scope is locked once for the whole loop and room is reserved for count entries,
            // which is why loadCurrentDeep is called with lock false.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                // The lock is released in finally, so an exception during reading does not leave
                // it held.
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        // An empty cursor gives an empty list. This method never closes the cursor;
        // loadDeepAllAndCloseCursor does that.
        return list;
    }
    
    protected List<VisitRecord> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            // Wraps the read so the cursor is closed whether it succeeds or throws.
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<VisitRecord> queryDeep(String where, String... selectionArg) {
        // where is appended as-is after the select's trailing space, so it must begin with its own
        // keyword. Both tables are aliased, so columns should be written as T.X or T0.X; for
        // example queryDeep("WHERE T.\"STORE_ID\"=?", "5") returns the records for store 5 with
        // their stores attached.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }

}
