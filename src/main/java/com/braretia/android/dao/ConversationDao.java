package com.braretia.android.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.braretia.android.db.model.im.Conversation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "CONVERSATION".
*/
public class ConversationDao extends AbstractDao<Conversation, Long> {

    public static final String TABLENAME = "CONVERSATION";

    /**
     * Properties of entity Conversation.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IdDelete = new Property(1, boolean.class, "idDelete", false, "ID_DELETE");
        public final static Property ConversationId = new Property(2, long.class, "conversationId", false, "CONVERSATION_ID");
        public final static Property Content = new Property(3, String.class, "content", false, "CONTENT");
        public final static Property TargetId = new Property(4, long.class, "targetId", false, "TARGET_ID");
        public final static Property ConversationType = new Property(5, int.class, "conversationType", false, "CONVERSATION_TYPE");
        public final static Property Title = new Property(6, String.class, "title", false, "TITLE");
        public final static Property Top = new Property(7, boolean.class, "top", false, "TOP");
        public final static Property MessageId = new Property(8, long.class, "messageId", false, "MESSAGE_ID");
        public final static Property PusherId = new Property(9, long.class, "pusherId", false, "PUSHER_ID");
        public final static Property Name = new Property(10, String.class, "name", false, "NAME");
        public final static Property LastTime = new Property(11, long.class, "lastTime", false, "LAST_TIME");
        public final static Property Dnd = new Property(12, boolean.class, "dnd", false, "DND");
        public final static Property Avatar = new Property(13, String.class, "avatar", false, "AVATAR");
    }


    public ConversationDao(DaoConfig config) {
        super(config);
    }
    
    public ConversationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CONVERSATION\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ID_DELETE\" INTEGER NOT NULL ," + // 1: idDelete
                "\"CONVERSATION_ID\" INTEGER NOT NULL ," + // 2: conversationId
                "\"CONTENT\" TEXT ," + // 3: content
                "\"TARGET_ID\" INTEGER NOT NULL ," + // 4: targetId
                "\"CONVERSATION_TYPE\" INTEGER NOT NULL ," + // 5: conversationType
                "\"TITLE\" TEXT ," + // 6: title
                "\"TOP\" INTEGER NOT NULL ," + // 7: top
                "\"MESSAGE_ID\" INTEGER NOT NULL ," + // 8: messageId
                "\"PUSHER_ID\" INTEGER NOT NULL ," + // 9: pusherId
                "\"NAME\" TEXT ," + // 10: name
                "\"LAST_TIME\" INTEGER NOT NULL ," + // 11: lastTime
                "\"DND\" INTEGER NOT NULL ," + // 12: dnd
                "\"AVATAR\" TEXT );"); // 13: avatar
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONVERSATION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Conversation entity) {
        stmt.clearBindings();
 

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getIdDelete() ? 1L: 0L);
        stmt.bindLong(3, entity.getConversationId());

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
        stmt.bindLong(5, entity.getTargetId());
        stmt.bindLong(6, entity.getConversationType());

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(7, title);
        }
        stmt.bindLong(8, entity.getTop() ? 1L: 0L);
        stmt.bindLong(9, entity.getMessageId());
        stmt.bindLong(10, entity.getPusherId());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(11, name);
        }
        stmt.bindLong(12, entity.getLastTime());
        stmt.bindLong(13, entity.getDnd() ? 1L: 0L);

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(14, avatar);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Conversation entity) {
        stmt.clearBindings();
 

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getIdDelete() ? 1L: 0L);
        stmt.bindLong(3, entity.getConversationId());

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
        stmt.bindLong(5, entity.getTargetId());
        stmt.bindLong(6, entity.getConversationType());

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(7, title);
        }
        stmt.bindLong(8, entity.getTop() ? 1L: 0L);
        stmt.bindLong(9, entity.getMessageId());
        stmt.bindLong(10, entity.getPusherId());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(11, name);
        }
        stmt.bindLong(12, entity.getLastTime());
        stmt.bindLong(13, entity.getDnd() ? 1L: 0L);

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(14, avatar);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Conversation readEntity(Cursor cursor, int offset) {
        Conversation entity = new Conversation( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getShort(offset + 1) != 0, // idDelete
            cursor.getLong(offset + 2), // conversationId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // content
            cursor.getLong(offset + 4), // targetId
            cursor.getInt(offset + 5), // conversationType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // title
            cursor.getShort(offset + 7) != 0, // top
            cursor.getLong(offset + 8), // messageId
            cursor.getLong(offset + 9), // pusherId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // name
            cursor.getLong(offset + 11), // lastTime
            cursor.getShort(offset + 12) != 0, // dnd
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // avatar
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Conversation entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdDelete(cursor.getShort(offset + 1) != 0);
        entity.setConversationId(cursor.getLong(offset + 2));
        entity.setContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTargetId(cursor.getLong(offset + 4));
        entity.setConversationType(cursor.getInt(offset + 5));
        entity.setTitle(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTop(cursor.getShort(offset + 7) != 0);
        entity.setMessageId(cursor.getLong(offset + 8));
        entity.setPusherId(cursor.getLong(offset + 9));
        entity.setName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setLastTime(cursor.getLong(offset + 11));
        entity.setDnd(cursor.getShort(offset + 12) != 0);
        entity.setAvatar(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Conversation entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Conversation entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Conversation entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
