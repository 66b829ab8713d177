package com.braretia.android.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.braretia.android.ui.check.body.ExamineAttachment;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "EXAMINE_ATTACHMENT".
*/
public class ExamineAttachmentDao extends AbstractDao<ExamineAttachment, Long> {

    public static final String TABLENAME = "EXAMINE_ATTACHMENT";

    /**
     * Properties of entity ExamineAttachment.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property RecordId = new Property(1, Long.class, "recordId", false, "RECORD_ID");
        public final static Property GoodId = new Property(2, Long.class, "goodId", false, "GOOD_ID");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Path = new Property(4, String.class, "path", false, "PATH");
        public final static Property Url = new Property(5, String.class, "url", false, "URL");
        public final static Property Type = new Property(6, String.class, "type", false, "TYPE");
        public final static Property CollectType = new Property(7, int.class, "collectType", false, "COLLECT_TYPE");
        public final static Property DealType = new Property(8, int.class, "dealType", false, "DEAL_TYPE");
        public final static Property GpsFlag = new Property(9, int.class, "gpsFlag", false, "GPS_FLAG");
        public final static Property ImageFlag = new Property(10, int.class, "imageFlag", false, "IMAGE_FLAG");
        public final static Property Dateline = new Property(11, long.class, "dateline", false, "DATELINE");
        public final static Property Lat = new Property(12, double.class, "lat", false, "LAT");
        public final static Property Lon = new Property(13, double.class, "lon", false, "LON");
    }


    public ExamineAttachmentDao(DaoConfig config) {
        super(config);
    }
    
    public ExamineAttachmentDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"EXAMINE_ATTACHMENT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"RECORD_ID\" INTEGER ," + // 1: recordId
                "\"GOOD_ID\" INTEGER ," + // 2: goodId
                "\"NAME\" TEXT ," + // 3: name
                "\"PATH\" TEXT ," + // 4: path
                "\"URL\" TEXT ," + // 5: url
                "\"TYPE\" TEXT ," + // 6: type
                "\"COLLECT_TYPE\" INTEGER NOT NULL ," + // 7: collectType
                "\"DEAL_TYPE\" INTEGER NOT NULL ," + // 8: dealType
                "\"GPS_FLAG\" INTEGER NOT NULL ," + // 9: gpsFlag
                "\"IMAGE_FLAG\" INTEGER NOT NULL ," + // 10: imageFlag
                "\"DATELINE\" INTEGER NOT NULL ," + // 11: dateline
                "\"LAT\" REAL NOT NULL ," + // 12: lat
                "\"LON\" REAL NOT NULL );"); // 13: lon
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EXAMINE_ATTACHMENT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ExamineAttachment entity) {
        stmt.clearBindings();
 

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindLong(2, recordId);
        }

        Long goodId = entity.getGoodId();
        if (goodId != null) {
            stmt.bindLong(3, goodId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(5, path);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(6, url);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(7, type);
        }
        stmt.bindLong(8, entity.getCollectType());
        stmt.bindLong(9, entity.getDealType());
        stmt.bindLong(10, entity.getGpsFlag());
        stmt.bindLong(11, entity.getImageFlag());
        stmt.bindLong(12, entity.getDateline());
        stmt.bindDouble(13, entity.getLat());
        stmt.bindDouble(14, entity.getLon());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ExamineAttachment entity) {
        stmt.clearBindings();
 

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindLong(2, recordId);
        }

        Long goodId = entity.getGoodId();
        if (goodId != null) {
            stmt.bindLong(3, goodId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(5, path);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(6, url);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(7, type);
        }
        stmt.bindLong(8, entity.getCollectType());
        stmt.bindLong(9, entity.getDealType());
        stmt.bindLong(10, entity.getGpsFlag());
        stmt.bindLong(11, entity.getImageFlag());
        stmt.bindLong(12, entity.getDateline());
        stmt.bindDouble(13, entity.getLat());
        stmt.bindDouble(14, entity.getLon());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ExamineAttachment readEntity(Cursor cursor, int offset) {
        ExamineAttachment entity = new ExamineAttachment( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // recordId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // goodId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // path
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // url
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // type
            cursor.getInt(offset + 7), // collectType
            cursor.getInt(offset + 8), // dealType
            cursor.getInt(offset + 9), // gpsFlag
            cursor.getInt(offset + 10), // imageFlag
            cursor.getLong(offset + 11), // dateline
            cursor.getDouble(offset + 12), // lat
            cursor.getDouble(offset + 13) // lon
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ExamineAttachment entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRecordId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setGoodId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPath(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCollectType(cursor.getInt(offset + 7));
        entity.setDealType(cursor.getInt(offset + 8));
        entity.setGpsFlag(cursor.getInt(offset + 9));
        entity.setImageFlag(cursor.getInt(offset + 10));
        entity.setDateline(cursor.getLong(offset + 11));
        entity.setLat(cursor.getDouble(offset + 12));
        entity.setLon(cursor.getDouble(offset + 13));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ExamineAttachment entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ExamineAttachment entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ExamineAttachment entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
