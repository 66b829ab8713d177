package com.braretia.android.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.braretia.android.db.model.Attendance;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "ATTENDANCE".
*/
public class AttendanceDao extends AbstractDao<Attendance, Long> {

    public static final String TABLENAME = "ATTENDANCE";

    /**
     * Properties of entity Attendance.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UploadFlag = new Property(1, int.class, "uploadFlag", false, "UPLOAD_FLAG");
        public final static Property EmployeeId = new Property(2, long.class, "employeeId", false, "EMPLOYEE_ID");
        public final static Property Dateline = new Property(3, long.class, "dateline", false, "DATELINE");
        public final static Property ClockType = new Property(4, int.class, "clockType", false, "CLOCK_TYPE");
        public final static Property Day = new Property(5, java.util.Date.class, "day", false, "DAY");
        public final static Property Url = new Property(6, String.class, "url", false, "URL");
        public final static Property Address = new Property(7, String.class, "address", false, "ADDRESS");
        public final static Property UserId = new Property(8, Long.class, "userId", false, "USER_ID");
        public final static Property Latitude = new Property(9, double.class, "latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(10, double.class, "longitude", false, "LONGITUDE");
        public final static Property Gpsx = new Property(11, double.class, "gpsx", false, "GPSX");
        public final static Property Gpsy = new Property(12, double.class, "gpsy", false, "GPSY");
    }


    public AttendanceDao(DaoConfig config) {
        super(config);
    }
    
    public AttendanceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ATTENDANCE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"UPLOAD_FLAG\" INTEGER NOT NULL ," + // 1: uploadFlag
                "\"EMPLOYEE_ID\" INTEGER NOT NULL ," + // 2: employeeId
                "\"DATELINE\" INTEGER NOT NULL ," + // 3: dateline
                "\"CLOCK_TYPE\" INTEGER NOT NULL ," + // 4: clockType
                "\"DAY\" INTEGER ," + // 5: day
                "\"URL\" TEXT ," + // 6: url
                "\"ADDRESS\" TEXT ," + // 7: address
                "\"USER_ID\" INTEGER ," + // 8: userId
                "\"LATITUDE\" REAL NOT NULL ," + // 9: latitude
                "\"LONGITUDE\" REAL NOT NULL ," + // 10: longitude
                "\"GPSX\" REAL NOT NULL ," + // 11: gpsx
                "\"GPSY\" REAL NOT NULL );"); // 12: gpsy
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ATTENDANCE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Attendance entity) {
        stmt.clearBindings();
 

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUploadFlag());
        stmt.bindLong(3, entity.getEmployeeId());
        stmt.bindLong(4, entity.getDateline());
        stmt.bindLong(5, entity.getClockType());

        java.util.Date day = entity.getDay();
        if (day != null) {
            stmt.bindLong(6, day.getTime());
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(7, url);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(8, address);
        }

        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(9, userId);
        }
        stmt.bindDouble(10, entity.getLatitude());
        stmt.bindDouble(11, entity.getLongitude());
        stmt.bindDouble(12, entity.getGpsx());
        stmt.bindDouble(13, entity.getGpsy());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Attendance entity) {
        stmt.clearBindings();
 

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUploadFlag());
        stmt.bindLong(3, entity.getEmployeeId());
        stmt.bindLong(4, entity.getDateline());
        stmt.bindLong(5, entity.getClockType());

        java.util.Date day = entity.getDay();
        if (day != null) {
            stmt.bindLong(6, day.getTime());
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(7, url);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(8, address);
        }

        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(9, userId);
        }
        stmt.bindDouble(10, entity.getLatitude());
        stmt.bindDouble(11, entity.getLongitude());
        stmt.bindDouble(12, entity.getGpsx());
        stmt.bindDouble(13, entity.getGpsy());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Attendance readEntity(Cursor cursor, int offset) {
        Attendance entity = new Attendance( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // uploadFlag
            cursor.getLong(offset + 2), // employeeId
            cursor.getLong(offset + 3), // dateline
            cursor.getInt(offset + 4), // clockType
            cursor.isNull(offset + 5) ? null : new java.util.Date(cursor.getLong(offset + 5)), // day
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // url
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // address
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // userId
            cursor.getDouble(offset + 9), // latitude
            cursor.getDouble(offset + 10), // longitude
            cursor.getDouble(offset + 11), // gpsx
            cursor.getDouble(offset + 12) // gpsy
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Attendance entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUploadFlag(cursor.getInt(offset + 1));
        entity.setEmployeeId(cursor.getLong(offset + 2));
        entity.setDateline(cursor.getLong(offset + 3));
        entity.setClockType(cursor.getInt(offset + 4));
        entity.setDay(cursor.isNull(offset + 5) ? null : new java.util.Date(cursor.getLong(offset + 5)));
        entity.setUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAddress(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUserId(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setLatitude(cursor.getDouble(offset + 9));
        entity.setLongitude(cursor.getDouble(offset + 10));
        entity.setGpsx(cursor.getDouble(offset + 11));
        entity.setGpsy(cursor.getDouble(offset + 12));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Attendance entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Attendance entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Attendance entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
