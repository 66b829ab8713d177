package com.braretia.android.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.braretia.android.db.model.WorkApp;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "WORK_APP".
*/
public class WorkAppDao extends AbstractDao<WorkApp, Long> {

    public static final String TABLENAME = "WORK_APP";

    /**
     * Properties of entity WorkApp.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Link = new Property(1, String.class, "link", false, "LINK");
        public final static Property AppId = new Property(2, long.class, "appId", false, "APP_ID");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property WorkId = new Property(4, long.class, "workId", false, "WORK_ID");
        public final static Property WorkName = new Property(5, String.class, "workName", false, "WORK_NAME");
        public final static Property Icon = new Property(6, String.class, "icon", false, "ICON");
        public final static Property Description = new Property(7, String.class, "description", false, "DESCRIPTION");
        public final static Property Dateline = new Property(8, long.class, "dateline", false, "DATELINE");
        public final static Property Sort = new Property(9, int.class, "sort", false, "SORT");
        public final static Property Status = new Property(10, int.class, "status", false, "STATUS");
        public final static Property Type = new Property(11, int.class, "type", false, "TYPE");
    }


    public WorkAppDao(DaoConfig config) {
        super(config);
    }
    
    public WorkAppDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"WORK_APP\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"LINK\" TEXT ," + // 1: link
                "\"APP_ID\" INTEGER NOT NULL ," + // 2: appId
                "\"NAME\" TEXT ," + // 3: name
                "\"WORK_ID\" INTEGER NOT NULL ," + // 4: workId
                "\"WORK_NAME\" TEXT ," + // 5: workName
                "\"ICON\" TEXT ," + // 6: icon
                "\"DESCRIPTION\" TEXT ," + // 7: description
                "\"DATELINE\" INTEGER NOT NULL ," + // 8: dateline
                "\"SORT\" INTEGER NOT NULL ," + // 9: sort
                "\"STATUS\" INTEGER NOT NULL ," + // 10: status
                "\"TYPE\" INTEGER NOT NULL );"); // 11: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WORK_APP\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WorkApp entity) {
        stmt.clearBindings();
 

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(2, link);
        }
        stmt.bindLong(3, entity.getAppId());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
        stmt.bindLong(5, entity.getWorkId());

        String workName = entity.getWorkName();
        if (workName != null) {
            stmt.bindString(6, workName);
        }

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(7, icon);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(8, description);
        }
        stmt.bindLong(9, entity.getDateline());
        stmt.bindLong(10, entity.getSort());
        stmt.bindLong(11, entity.getStatus());
        stmt.bindLong(12, entity.getType());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, WorkApp entity) {
        stmt.clearBindings();
 

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(2, link);
        }
        stmt.bindLong(3, entity.getAppId());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
        stmt.bindLong(5, entity.getWorkId());

        String workName = entity.getWorkName();
        if (workName != null) {
            stmt.bindString(6, workName);
        }

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(7, icon);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(8, description);
        }
        stmt.bindLong(9, entity.getDateline());
        stmt.bindLong(10, entity.getSort());
        stmt.bindLong(11, entity.getStatus());
        stmt.bindLong(12, entity.getType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public WorkApp readEntity(Cursor cursor, int offset) {
        WorkApp entity = new WorkApp( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // link
            cursor.getLong(offset + 2), // appId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.getLong(offset + 4), // workId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // workName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // icon
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // description
            cursor.getLong(offset + 8), // dateline
            cursor.getInt(offset + 9), // sort
            cursor.getInt(offset + 10), // status
            cursor.getInt(offset + 11) // type
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, WorkApp entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLink(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAppId(cursor.getLong(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setWorkId(cursor.getLong(offset + 4));
        entity.setWorkName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIcon(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDescription(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDateline(cursor.getLong(offset + 8));
        entity.setSort(cursor.getInt(offset + 9));
        entity.setStatus(cursor.getInt(offset + 10));
        entity.setType(cursor.getInt(offset + 11));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(WorkApp entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(WorkApp entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WorkApp entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
