package com.braretia.android.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.braretia.android.db.model.visit.VisitAttachment;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "VISIT_ATTACHMENT".
*/
public class VisitAttachmentDao extends AbstractDao<VisitAttachment, Long> {

    public static final String TABLENAME = "VISIT_ATTACHMENT";

    /**
     * Properties of entity VisitAttachment.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Path = new Property(1, String.class, "path", false, "PATH");
        public final static Property Address = new Property(2, String.class, "address", false, "ADDRESS");
        public final static Property Dateline = new Property(3, long.class, "dateline", false, "DATELINE");
        public final static Property Lat = new Property(4, double.class, "lat", false, "LAT");
        public final static Property Lon = new Property(5, double.class, "lon", false, "LON");
        public final static Property RecordId = new Property(6, long.class, "recordId", false, "RECORD_ID");
        public final static Property Name = new Property(7, String.class, "name", false, "NAME");
        public final static Property ImageFlag = new Property(8, boolean.class, "imageFlag", false, "IMAGE_FLAG");
        public final static Property GpsFlag = new Property(9, int.class, "gpsFlag", false, "GPS_FLAG");
        public final static Property ModifyTime = new Property(10, long.class, "modifyTime", false, "MODIFY_TIME");
        public final static Property ModifyUser = new Property(11, long.class, "modifyUser", false, "MODIFY_USER");
        public final static Property ShootingTime = new Property(12, long.class, "shootingTime", false, "SHOOTING_TIME");
        public final static Property Info = new Property(13, String.class, "info", false, "INFO");
        public final static Property GoodId = new Property(14, Long.class, "goodId", false, "GOOD_ID");
    }


    public VisitAttachmentDao(DaoConfig config) {
        super(config);
    }
    
    public VisitAttachmentDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"VISIT_ATTACHMENT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"PATH\" TEXT ," + // 1: path
                "\"ADDRESS\" TEXT ," + // 2: address
                "\"DATELINE\" INTEGER NOT NULL ," + // 3: dateline
                "\"LAT\" REAL NOT NULL ," + // 4: lat
                "\"LON\" REAL NOT NULL ," + // 5: lon
                "\"RECORD_ID\" INTEGER NOT NULL ," + // 6: recordId
                "\"NAME\" TEXT ," + // 7: name
                "\"IMAGE_FLAG\" INTEGER NOT NULL ," + // 8: imageFlag
                "\"GPS_FLAG\" INTEGER NOT NULL ," + // 9: gpsFlag
                "\"MODIFY_TIME\" INTEGER NOT NULL ," + // 10: modifyTime
                "\"MODIFY_USER\" INTEGER NOT NULL ," + // 11: modifyUser
                "\"SHOOTING_TIME\" INTEGER NOT NULL ," + // 12: shootingTime
                "\"INFO\" TEXT ," + // 13: info
                "\"GOOD_ID\" INTEGER );"); // 14: goodId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VISIT_ATTACHMENT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VisitAttachment entity) {
        stmt.clearBindings();
 

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(2, path);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(3, address);
        }
        stmt.bindLong(4, entity.getDateline());
        stmt.bindDouble(5, entity.getLat());
        stmt.bindDouble(6, entity.getLon());
        stmt.bindLong(7, entity.getRecordId());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(8, name);
        }
        stmt.bindLong(9, entity.getImageFlag() ? 1L: 0L);
        stmt.bindLong(10, entity.getGpsFlag());
        stmt.bindLong(11, entity.getModifyTime());
        stmt.bindLong(12, entity.getModifyUser());
        stmt.bindLong(13, entity.getShootingTime());

        String info = entity.getInfo();
        if (info != null) {
            stmt.bindString(14, info);
        }

        Long goodId = entity.getGoodId();
        if (goodId != null) {
            stmt.bindLong(15, goodId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VisitAttachment entity) {
        stmt.clearBindings();
 

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(2, path);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(3, address);
        }
        stmt.bindLong(4, entity.getDateline());
        stmt.bindDouble(5, entity.getLat());
        stmt.bindDouble(6, entity.getLon());
        stmt.bindLong(7, entity.getRecordId());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(8, name);
        }
        stmt.bindLong(9, entity.getImageFlag() ? 1L: 0L);
        stmt.bindLong(10, entity.getGpsFlag());
        stmt.bindLong(11, entity.getModifyTime());
        stmt.bindLong(12, entity.getModifyUser());
        stmt.bindLong(13, entity.getShootingTime());

        String info = entity.getInfo();
        if (info != null) {
            stmt.bindString(14, info);
        }

        Long goodId = entity.getGoodId();
        if (goodId != null) {
            stmt.bindLong(15, goodId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public VisitAttachment readEntity(Cursor cursor, int offset) {
        VisitAttachment entity = new VisitAttachment( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // path
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // address
            cursor.getLong(offset + 3), // dateline
            cursor.getDouble(offset + 4), // lat
            cursor.getDouble(offset + 5), // lon
            cursor.getLong(offset + 6), // recordId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // name
            cursor.getShort(offset + 8) != 0, // imageFlag
            cursor.getInt(offset + 9), // gpsFlag
            cursor.getLong(offset + 10), // modifyTime
            cursor.getLong(offset + 11), // modifyUser
            cursor.getLong(offset + 12), // shootingTime
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // info
            cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14) // goodId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, VisitAttachment entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAddress(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDateline(cursor.getLong(offset + 3));
        entity.setLat(cursor.getDouble(offset + 4));
        entity.setLon(cursor.getDouble(offset + 5));
        entity.setRecordId(cursor.getLong(offset + 6));
        entity.setName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setImageFlag(cursor.getShort(offset + 8) != 0);
        entity.setGpsFlag(cursor.getInt(offset + 9));
        entity.setModifyTime(cursor.getLong(offset + 10));
        entity.setModifyUser(cursor.getLong(offset + 11));
        entity.setShootingTime(cursor.getLong(offset + 12));
        entity.setInfo(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setGoodId(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(VisitAttachment entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(VisitAttachment entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(VisitAttachment entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
