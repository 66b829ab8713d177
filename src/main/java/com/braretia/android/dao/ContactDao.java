package com.braretia.android.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.braretia.android.db.model.Contact;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "CONTACT".
*/
public class ContactDao extends AbstractDao<Contact, Long> {

    public static final String TABLENAME = "CONTACT";

    /**
     * Properties of entity Contact.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property StaffId = new Property(1, long.class, "staffId", false, "STAFF_ID");
        public final static Property EnterpriseId = new Property(2, long.class, "enterpriseId", false, "ENTERPRISE_ID");
        public final static Property Avatar = new Property(3, String.class, "avatar", false, "AVATAR");
        public final static Property Position = new Property(4, String.class, "position", false, "POSITION");
        public final static Property UserId = new Property(5, long.class, "userId", false, "USER_ID");
        public final static Property Email = new Property(6, String.class, "email", false, "EMAIL");
        public final static Property OrgEmail = new Property(7, String.class, "orgEmail", false, "ORG_EMAIL");
        public final static Property AdminFlag = new Property(8, boolean.class, "adminFlag", false, "ADMIN_FLAG");
        public final static Property ChildAdminFlag = new Property(9, boolean.class, "childAdminFlag", false, "CHILD_ADMIN_FLAG");
        public final static Property Address = new Property(10, String.class, "address", false, "ADDRESS");
    }


    private DaoSession daoSession;

    public ContactDao(DaoConfig config) {
        super(config);
    }
    
    public ContactDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CONTACT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"STAFF_ID\" INTEGER NOT NULL ," + // 1: staffId
                "\"ENTERPRISE_ID\" INTEGER NOT NULL ," + // 2: enterpriseId
                "\"AVATAR\" TEXT ," + // 3: avatar
                "\"POSITION\" TEXT ," + // 4: position
                "\"USER_ID\" INTEGER NOT NULL ," + // 5: userId
                "\"EMAIL\" TEXT ," + // 6: email
                "\"ORG_EMAIL\" TEXT ," + // 7: orgEmail
                "\"ADMIN_FLAG\" INTEGER NOT NULL ," + // 8: adminFlag
                "\"CHILD_ADMIN_FLAG\" INTEGER NOT NULL ," + // 9: childAdminFlag
                "\"ADDRESS\" TEXT );"); // 10: address
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONTACT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Contact entity) {
        stmt.clearBindings();
 

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getStaffId());
        stmt.bindLong(3, entity.getEnterpriseId());

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(4, avatar);
        }

        String position = entity.getPosition();
        if (position != null) {
            stmt.bindString(5, position);
        }
        stmt.bindLong(6, entity.getUserId());

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(7, email);
        }

        String orgEmail = entity.getOrgEmail();
        if (orgEmail != null) {
            stmt.bindString(8, orgEmail);
        }
        stmt.bindLong(9, entity.getAdminFlag() ? 1L: 0L);
        stmt.bindLong(10, entity.getChildAdminFlag() ? 1L: 0L);

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(11, address);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Contact entity) {
        stmt.clearBindings();
 

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getStaffId());
        stmt.bindLong(3, entity.getEnterpriseId());

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(4, avatar);
        }

        String position = entity.getPosition();
        if (position != null) {
            stmt.bindString(5, position);
        }
        stmt.bindLong(6, entity.getUserId());

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(7, email);
        }

        String orgEmail = entity.getOrgEmail();
        if (orgEmail != null) {
            stmt.bindString(8, orgEmail);
        }
        stmt.bindLong(9, entity.getAdminFlag() ? 1L: 0L);
        stmt.bindLong(10, entity.getChildAdminFlag() ? 1L: 0L);

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(11, address);
        }
    }

    @Override
    protected final void attachEntity(Contact entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Contact readEntity(Cursor cursor, int offset) {
        Contact entity = new Contact( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // staffId
            cursor.getLong(offset + 2), // enterpriseId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // avatar
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // position
            cursor.getLong(offset + 5), // userId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // email
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // orgEmail
            cursor.getShort(offset + 8) != 0, // adminFlag
            cursor.getShort(offset + 9) != 0, // childAdminFlag
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // address
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Contact entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStaffId(cursor.getLong(offset + 1));
        entity.setEnterpriseId(cursor.getLong(offset + 2));
        entity.setAvatar(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPosition(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUserId(cursor.getLong(offset + 5));
        entity.setEmail(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOrgEmail(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAdminFlag(cursor.getShort(offset + 8) != 0);
        entity.setChildAdminFlag(cursor.getShort(offset + 9) != 0);
        entity.setAddress(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Contact entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Contact entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Contact entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
