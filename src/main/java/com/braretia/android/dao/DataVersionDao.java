package com.braretia.android.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.braretia.android.db.model.DataVersion;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "DATA_VERSION".
*/
public class DataVersionDao extends AbstractDao<DataVersion, Long> {

    public static final String TABLENAME = "DATA_VERSION";

    /**
     * Properties of entity DataVersion.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Contacts = new Property(1, int.class, "contacts", false, "CONTACTS");
        public final static Property Department = new Property(2, int.class, "department", false, "DEPARTMENT");
        public final static Property Enterprise = new Property(3, int.class, "enterprise", false, "ENTERPRISE");
        public final static Property Group = new Property(4, int.class, "group", false, "GROUP");
        public final static Property Message = new Property(5, int.class, "message", false, "MESSAGE");
        public final static Property MicroApp = new Property(6, int.class, "microApp", false, "MICRO_APP");
        public final static Property Profile = new Property(7, int.class, "profile", false, "PROFILE");
        public final static Property Staff = new Property(8, int.class, "staff", false, "STAFF");
        public final static Property GroupMember = new Property(9, int.class, "groupMember", false, "GROUP_MEMBER");
        public final static Property GroupSetting = new Property(10, int.class, "groupSetting", false, "GROUP_SETTING");
        public final static Property Category = new Property(11, int.class, "category", false, "CATEGORY");
    }


    public DataVersionDao(DaoConfig config) {
        super(config);
    }
    
    public DataVersionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DATA_VERSION\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CONTACTS\" INTEGER NOT NULL ," + // 1: contacts
                "\"DEPARTMENT\" INTEGER NOT NULL ," + // 2: department
                "\"ENTERPRISE\" INTEGER NOT NULL ," + // 3: enterprise
                "\"GROUP\" INTEGER NOT NULL ," + // 4: group
                "\"MESSAGE\" INTEGER NOT NULL ," + // 5: message
                "\"MICRO_APP\" INTEGER NOT NULL ," + // 6: microApp
                "\"PROFILE\" INTEGER NOT NULL ," + // 7: profile
                "\"STAFF\" INTEGER NOT NULL ," + // 8: staff
                "\"GROUP_MEMBER\" INTEGER NOT NULL ," + // 9: groupMember
                "\"GROUP_SETTING\" INTEGER NOT NULL ," + // 10: groupSetting
                "\"CATEGORY\" INTEGER NOT NULL );"); // 11: category
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DATA_VERSION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DataVersion entity) {
        stmt.clearBindings();
 

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getContacts());
        stmt.bindLong(3, entity.getDepartment());
        stmt.bindLong(4, entity.getEnterprise());
        stmt.bindLong(5, entity.getGroup());
        stmt.bindLong(6, entity.getMessage());
        stmt.bindLong(7, entity.getMicroApp());
        stmt.bindLong(8, entity.getProfile());
        stmt.bindLong(9, entity.getStaff());
        stmt.bindLong(10, entity.getGroupMember());
        stmt.bindLong(11, entity.getGroupSetting());
        stmt.bindLong(12, entity.getCategory());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DataVersion entity) {
        stmt.clearBindings();
 

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getContacts());
        stmt.bindLong(3, entity.getDepartment());
        stmt.bindLong(4, entity.getEnterprise());
        stmt.bindLong(5, entity.getGroup());
        stmt.bindLong(6, entity.getMessage());
        stmt.bindLong(7, entity.getMicroApp());
        stmt.bindLong(8, entity.getProfile());
        stmt.bindLong(9, entity.getStaff());
        stmt.bindLong(10, entity.getGroupMember());
        stmt.bindLong(11, entity.getGroupSetting());
        stmt.bindLong(12, entity.getCategory());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DataVersion readEntity(Cursor cursor, int offset) {
        DataVersion entity = new DataVersion( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // contacts
            cursor.getInt(offset + 2), // department
            cursor.getInt(offset + 3), // enterprise
            cursor.getInt(offset + 4), // group
            cursor.getInt(offset + 5), // message
            cursor.getInt(offset + 6), // microApp
            cursor.getInt(offset + 7), // profile
            cursor.getInt(offset + 8), // staff
            cursor.getInt(offset + 9), // groupMember
            cursor.getInt(offset + 10), // groupSetting
            cursor.getInt(offset + 11) // category
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DataVersion entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setContacts(cursor.getInt(offset + 1));
        entity.setDepartment(cursor.getInt(offset + 2));
        entity.setEnterprise(cursor.getInt(offset + 3));
        entity.setGroup(cursor.getInt(offset + 4));
        entity.setMessage(cursor.getInt(offset + 5));
        entity.setMicroApp(cursor.getInt(offset + 6));
        entity.setProfile(cursor.getInt(offset + 7));
        entity.setStaff(cursor.getInt(offset + 8));
        entity.setGroupMember(cursor.getInt(offset + 9));
        entity.setGroupSetting(cursor.getInt(offset + 10));
        entity.setCategory(cursor.getInt(offset + 11));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DataVersion entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DataVersion entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DataVersion entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
