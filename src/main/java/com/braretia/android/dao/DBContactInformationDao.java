/*
 * Maps DBContactInformation objects to rows of the DBCONTACT_INFORMATION SQLite table through
 * greenDAO's AbstractDao, keyed by a Long id. createTable and dropTable build the table's SQL,
 * bindValues copies an entity's fields into insert or update statement parameters, and readKey and
 * readEntity read a row back from a cursor. The column order in Properties, the CREATE TABLE
 * statement, the bind indexes (ordinal plus one) and the cursor offsets (ordinal) must stay in
 * step, or values land in the wrong fields. After an insert, updateKeyAfterInsert writes the
 * database row id back into the entity.
 */
package com.braretia.android.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.braretia.android.ui.contact.bean.table.DBContactInformation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DBCONTACT_INFORMATION".
 */
public class DBContactInformationDao extends AbstractDao<DBContactInformation, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "DBCONTACT_INFORMATION";

    /**
     * Properties of entity DBContactInformation.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's ordinal, used as the cursor offset when reading. Id
         * maps to the "_id" column, which is the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Number = new Property(2, String.class, "number", false, "NUMBER");
        /**
         * Stored as an INTEGER 0 or 1, and as NULL when the Boolean is null.
         */
        public final static Property Cliked = new Property(3, Boolean.class, "cliked", false, "CLIKED");
        public final static Property SortLetters = new Property(4, String.class, "sortLetters", false, "SORT_LETTERS");
        public final static Property HeadImg = new Property(5, String.class, "headImg", false, "HEAD_IMG");
        /**
         * UserType and CreateTime are primitives, so their columns are NOT NULL and are always
         * bound and read without a null check.
         */
        public final static Property UserType = new Property(6, int.class, "userType", false, "USER_TYPE");
        public final static Property NickName = new Property(7, String.class, "nickName", false, "NICK_NAME");
        public final static Property CreateTime = new Property(8, long.class, "createTime", false, "CREATE_TIME");
    }


    public DBContactInformationDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This variant also passes the owning DaoSession on to AbstractDao.
     */
    public DBContactInformationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on a database that already has the table does
        // nothing. With false, SQLite raises an error instead.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // In SQLite an "INTEGER PRIMARY KEY" column aliases the rowid, so a row inserted with a
        // NULL id is given a new id automatically.
        db.execSQL("CREATE TABLE " + constraint + "\"DBCONTACT_INFORMATION\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"NUMBER\" TEXT," + // 2: number
                "\"CLIKED\" INTEGER," + // 3: cliked
                "\"SORT_LETTERS\" TEXT," + // 4: sortLetters
                "\"HEAD_IMG\" TEXT," + // 5: headImg
                "\"USER_TYPE\" INTEGER NOT NULL ," + // 6: userType
                "\"NICK_NAME\" TEXT," + // 7: nickName
                "\"CREATE_TIME\" INTEGER NOT NULL );"); // 8: createTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBCONTACT_INFORMATION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DBContactInformation entity) {
        // A null field is skipped rather than bound, so clearing first resets every parameter to
        // NULL; otherwise a reused statement would keep the previous entity's value in that slot.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // SQLite parameters are 1-based, so each bind index is the property ordinal plus one,
            // for example Id ordinal 0 binds to 1 and CreateTime ordinal 8 binds to 9.
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(3, number);
        }
 
        Boolean cliked = entity.getCliked();
        if (cliked != null) {
            // true binds 1 and false binds 0; readEntity turns any non-zero value back into true.
            stmt.bindLong(4, cliked ? 1L: 0L);
        }
 
        String sortLetters = entity.getSortLetters();
        if (sortLetters != null) {
            stmt.bindString(5, sortLetters);
        }
 
        String headImg = entity.getHeadImg();
        if (headImg != null) {
            stmt.bindString(6, headImg);
        }
        stmt.bindLong(7, entity.getUserType());
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(8, nickName);
        }
        stmt.bindLong(9, entity.getCreateTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DBContactInformation entity) {
        // Same binding as the DatabaseStatement overload, but for a raw Android SQLiteStatement;
        // the two must be kept identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(3, number);
        }
 
        Boolean cliked = entity.getCliked();
        if (cliked != null) {
            stmt.bindLong(4, cliked ? 1L: 0L);
        }
 
        String sortLetters = entity.getSortLetters();
        if (sortLetters != null) {
            stmt.bindString(5, sortLetters);
        }
 
        String headImg = entity.getHeadImg();
        if (headImg != null) {
            stmt.bindString(6, headImg);
        }
        stmt.bindLong(7, entity.getUserType());
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(8, nickName);
        }
        stmt.bindLong(9, entity.getCreateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first entity column, so it is read at offset itself; a NULL column gives
        // a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DBContactInformation readEntity(Cursor cursor, int offset) {
        // The offset lets the entity's columns start anywhere in a wider cursor. For example, with
        // offset 3, id is read from column 3 and createTime from column 11.
        DBContactInformation entity = new DBContactInformation( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // number
            cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0, // cliked
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // sortLetters
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // headImg
            cursor.getInt(offset + 6), // userType
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // nickName
            cursor.getLong(offset + 8) // createTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DBContactInformation entity, int offset) {
        // Fills an existing object instead of allocating one, reading the same columns in the same
        // order as the constructor form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNumber(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCliked(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
        entity.setSortLetters(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setHeadImg(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUserType(cursor.getInt(offset + 6));
        entity.setNickName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCreateTime(cursor.getLong(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DBContactInformation entity, long rowId) {
        // Copies the row id SQLite assigned into the entity, so later update or delete calls can
        // find the row by its key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DBContactInformation entity) {
        // A null entity yields a null key instead of failing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(DBContactInformation entity) {
        // An entity whose id is still null reports no key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows update calls on this DAO.
        return true;
    }
    
}
