package com.braretia.android.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.braretia.android.db.model.Group;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "GROUP".
*/
public class GroupDao extends AbstractDao<Group, Long> {

    public static final String TABLENAME = "GROUP";

    /**
     * Properties of entity Group.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property UserCnt = new Property(2, int.class, "userCnt", false, "USER_CNT");
        public final static Property Avatar = new Property(3, String.class, "avatar", false, "AVATAR");
        public final static Property GroupId = new Property(4, long.class, "groupId", false, "GROUP_ID");
        public final static Property ConversationId = new Property(5, long.class, "conversationId", false, "CONVERSATION_ID");
        public final static Property Type = new Property(6, int.class, "type", false, "TYPE");
        public final static Property DeptId = new Property(7, long.class, "deptId", false, "DEPT_ID");
        public final static Property Owner = new Property(8, long.class, "owner", false, "OWNER");
        public final static Property Qrcode = new Property(9, String.class, "qrcode", false, "QRCODE");
        public final static Property AttachmentId = new Property(10, long.class, "attachmentId", false, "ATTACHMENT_ID");
    }


    public GroupDao(DaoConfig config) {
        super(config);
    }
    
    public GroupDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"GROUP\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT ," + // 1: name
                "\"USER_CNT\" INTEGER NOT NULL ," + // 2: userCnt
                "\"AVATAR\" TEXT ," + // 3: avatar
                "\"GROUP_ID\" INTEGER NOT NULL ," + // 4: groupId
                "\"CONVERSATION_ID\" INTEGER NOT NULL ," + // 5: conversationId
                "\"TYPE\" INTEGER NOT NULL ," + // 6: type
                "\"DEPT_ID\" INTEGER NOT NULL ," + // 7: deptId
                "\"OWNER\" INTEGER NOT NULL ," + // 8: owner
                "\"QRCODE\" TEXT ," + // 9: qrcode
                "\"ATTACHMENT_ID\" INTEGER NOT NULL );"); // 10: attachmentId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GROUP\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Group entity) {
        stmt.clearBindings();
 

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        stmt.bindLong(3, entity.getUserCnt());

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(4, avatar);
        }
        stmt.bindLong(5, entity.getGroupId());
        stmt.bindLong(6, entity.getConversationId());
        stmt.bindLong(7, entity.getType());
        stmt.bindLong(8, entity.getDeptId());
        stmt.bindLong(9, entity.getOwner());

        String qrcode = entity.getQrcode();
        if (qrcode != null) {
            stmt.bindString(10, qrcode);
        }
        stmt.bindLong(11, entity.getAttachmentId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Group entity) {
        stmt.clearBindings();
 

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        stmt.bindLong(3, entity.getUserCnt());

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(4, avatar);
        }
        stmt.bindLong(5, entity.getGroupId());
        stmt.bindLong(6, entity.getConversationId());
        stmt.bindLong(7, entity.getType());
        stmt.bindLong(8, entity.getDeptId());
        stmt.bindLong(9, entity.getOwner());

        String qrcode = entity.getQrcode();
        if (qrcode != null) {
            stmt.bindString(10, qrcode);
        }
        stmt.bindLong(11, entity.getAttachmentId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Group readEntity(Cursor cursor, int offset) {
        Group entity = new Group( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.getInt(offset + 2), // userCnt
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // avatar
            cursor.getLong(offset + 4), // groupId
            cursor.getLong(offset + 5), // conversationId
            cursor.getInt(offset + 6), // type
            cursor.getLong(offset + 7), // deptId
            cursor.getLong(offset + 8), // owner
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // qrcode
            cursor.getLong(offset + 10) // attachmentId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Group entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserCnt(cursor.getInt(offset + 2));
        entity.setAvatar(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGroupId(cursor.getLong(offset + 4));
        entity.setConversationId(cursor.getLong(offset + 5));
        entity.setType(cursor.getInt(offset + 6));
        entity.setDeptId(cursor.getLong(offset + 7));
        entity.setOwner(cursor.getLong(offset + 8));
        entity.setQrcode(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setAttachmentId(cursor.getLong(offset + 10));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Group entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Group entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Group entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
