package com.braretia.android.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.braretia.android.db.model.im.MessageEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "MESSAGE_ENTITY".
*/
public class MessageEntityDao extends AbstractDao<MessageEntity, Long> {

    public static final String TABLENAME = "MESSAGE_ENTITY";

    /**
     * Properties of entity MessageEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MessageId = new Property(1, long.class, "messageId", false, "MESSAGE_ID");
        public final static Property TargetId = new Property(2, long.class, "targetId", false, "TARGET_ID");
        public final static Property Operation = new Property(3, int.class, "operation", false, "OPERATION");
        public final static Property ConversationId = new Property(4, long.class, "conversationId", false, "CONVERSATION_ID");
        public final static Property Direction = new Property(5, int.class, "direction", false, "DIRECTION");
        public final static Property UserId = new Property(6, long.class, "userId", false, "USER_ID");
        public final static Property Dateline = new Property(7, long.class, "dateline", false, "DATELINE");
        public final static Property SendStatus = new Property(8, int.class, "sendStatus", false, "SEND_STATUS");
        public final static Property Content = new Property(9, String.class, "content", false, "CONTENT");
        public final static Property Type = new Property(10, int.class, "type", false, "TYPE");
        public final static Property FilePath = new Property(11, String.class, "filePath", false, "FILE_PATH");
        public final static Property ConversationType = new Property(12, int.class, "conversationType", false, "CONVERSATION_TYPE");
        public final static Property UnReads = new Property(13, int.class, "unReads", false, "UN_READS");
        public final static Property Duration = new Property(14, int.class, "duration", false, "DURATION");
        public final static Property ImageUrl = new Property(15, String.class, "imageUrl", false, "IMAGE_URL");
        public final static Property Address = new Property(16, String.class, "address", false, "ADDRESS");
        public final static Property Latitude = new Property(17, double.class, "latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(18, double.class, "longitude", false, "LONGITUDE");
        public final static Property CardId = new Property(19, long.class, "cardId", false, "CARD_ID");
        public final static Property AttachmentId = new Property(20, long.class, "attachmentId", false, "ATTACHMENT_ID");
        public final static Property IsRead = new Property(21, int.class, "isRead", false, "IS_READ");
        public final static Property AppId = new Property(22, long.class, "appId", false, "APP_ID");
        public final static Property FileType = new Property(23, int.class, "fileType", false, "FILE_TYPE");
        public final static Property FileSize = new Property(24, long.class, "fileSize", false, "FILE_SIZE");
        public final static Property Color = new Property(25, String.class, "color", false, "COLOR");
    }


    public MessageEntityDao(DaoConfig config) {
        super(config);
    }
    
    public MessageEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"MESSAGE_ID\" INTEGER NOT NULL ," + // 1: messageId
                "\"TARGET_ID\" INTEGER NOT NULL ," + // 2: targetId
                "\"OPERATION\" INTEGER NOT NULL ," + // 3: operation
                "\"CONVERSATION_ID\" INTEGER NOT NULL ," + // 4: conversationId
                "\"DIRECTION\" INTEGER NOT NULL ," + // 5: direction
                "\"USER_ID\" INTEGER NOT NULL ," + // 6: userId
                "\"DATELINE\" INTEGER NOT NULL ," + // 7: dateline
                "\"SEND_STATUS\" INTEGER NOT NULL ," + // 8: sendStatus
                "\"CONTENT\" TEXT ," + // 9: content
                "\"TYPE\" INTEGER NOT NULL ," + // 10: type
                "\"FILE_PATH\" TEXT ," + // 11: filePath
                "\"CONVERSATION_TYPE\" INTEGER NOT NULL ," + // 12: conversationType
                "\"UN_READS\" INTEGER NOT NULL ," + // 13: unReads
                "\"DURATION\" INTEGER NOT NULL ," + // 14: duration
                "\"IMAGE_URL\" TEXT ," + // 15: imageUrl
                "\"ADDRESS\" TEXT ," + // 16: address
                "\"LATITUDE\" REAL NOT NULL ," + // 17: latitude
                "\"LONGITUDE\" REAL NOT NULL ," + // 18: longitude
                "\"CARD_ID\" INTEGER NOT NULL ," + // 19: cardId
                "\"ATTACHMENT_ID\" INTEGER NOT NULL ," + // 20: attachmentId
                "\"IS_READ\" INTEGER NOT NULL ," + // 21: isRead
                "\"APP_ID\" INTEGER NOT NULL ," + // 22: appId
                "\"FILE_TYPE\" INTEGER NOT NULL ," + // 23: fileType
                "\"FILE_SIZE\" INTEGER NOT NULL ," + // 24: fileSize
                "\"COLOR\" TEXT );"); // 25: color
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MessageEntity entity) {
        stmt.clearBindings();
 

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getMessageId());
        stmt.bindLong(3, entity.getTargetId());
        stmt.bindLong(4, entity.getOperation());
        stmt.bindLong(5, entity.getConversationId());
        stmt.bindLong(6, entity.getDirection());
        stmt.bindLong(7, entity.getUserId());
        stmt.bindLong(8, entity.getDateline());
        stmt.bindLong(9, entity.getSendStatus());

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(10, content);
        }
        stmt.bindLong(11, entity.getType());

        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(12, filePath);
        }
        stmt.bindLong(13, entity.getConversationType());
        stmt.bindLong(14, entity.getUnReads());
        stmt.bindLong(15, entity.getDuration());

        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(16, imageUrl);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(17, address);
        }
        stmt.bindDouble(18, entity.getLatitude());
        stmt.bindDouble(19, entity.getLongitude());
        stmt.bindLong(20, entity.getCardId());
        stmt.bindLong(21, entity.getAttachmentId());
        stmt.bindLong(22, entity.getIsRead());
        stmt.bindLong(23, entity.getAppId());
        stmt.bindLong(24, entity.getFileType());
        stmt.bindLong(25, entity.getFileSize());

        String color = entity.getColor();
        if (color != null) {
            stmt.bindString(26, color);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MessageEntity entity) {
        stmt.clearBindings();
 

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getMessageId());
        stmt.bindLong(3, entity.getTargetId());
        stmt.bindLong(4, entity.getOperation());
        stmt.bindLong(5, entity.getConversationId());
        stmt.bindLong(6, entity.getDirection());
        stmt.bindLong(7, entity.getUserId());
        stmt.bindLong(8, entity.getDateline());
        stmt.bindLong(9, entity.getSendStatus());

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(10, content);
        }
        stmt.bindLong(11, entity.getType());

        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(12, filePath);
        }
        stmt.bindLong(13, entity.getConversationType());
        stmt.bindLong(14, entity.getUnReads());
        stmt.bindLong(15, entity.getDuration());

        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(16, imageUrl);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(17, address);
        }
        stmt.bindDouble(18, entity.getLatitude());
        stmt.bindDouble(19, entity.getLongitude());
        stmt.bindLong(20, entity.getCardId());
        stmt.bindLong(21, entity.getAttachmentId());
        stmt.bindLong(22, entity.getIsRead());
        stmt.bindLong(23, entity.getAppId());
        stmt.bindLong(24, entity.getFileType());
        stmt.bindLong(25, entity.getFileSize());

        String color = entity.getColor();
        if (color != null) {
            stmt.bindString(26, color);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MessageEntity readEntity(Cursor cursor, int offset) {
        MessageEntity entity = new MessageEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // messageId
            cursor.getLong(offset + 2), // targetId
            cursor.getInt(offset + 3), // operation
            cursor.getLong(offset + 4), // conversationId
            cursor.getInt(offset + 5), // direction
            cursor.getLong(offset + 6), // userId
            cursor.getLong(offset + 7), // dateline
            cursor.getInt(offset + 8), // sendStatus
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // content
            cursor.getInt(offset + 10), // type
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // filePath
            cursor.getInt(offset + 12), // conversationType
            cursor.getInt(offset + 13), // unReads
            cursor.getInt(offset + 14), // duration
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // imageUrl
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // address
            cursor.getDouble(offset + 17), // latitude
            cursor.getDouble(offset + 18), // longitude
            cursor.getLong(offset + 19), // cardId
            cursor.getLong(offset + 20), // attachmentId
            cursor.getInt(offset + 21), // isRead
            cursor.getLong(offset + 22), // appId
            cursor.getInt(offset + 23), // fileType
            cursor.getLong(offset + 24), // fileSize
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25) // color
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MessageEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMessageId(cursor.getLong(offset + 1));
        entity.setTargetId(cursor.getLong(offset + 2));
        entity.setOperation(cursor.getInt(offset + 3));
        entity.setConversationId(cursor.getLong(offset + 4));
        entity.setDirection(cursor.getInt(offset + 5));
        entity.setUserId(cursor.getLong(offset + 6));
        entity.setDateline(cursor.getLong(offset + 7));
        entity.setSendStatus(cursor.getInt(offset + 8));
        entity.setContent(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setType(cursor.getInt(offset + 10));
        entity.setFilePath(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setConversationType(cursor.getInt(offset + 12));
        entity.setUnReads(cursor.getInt(offset + 13));
        entity.setDuration(cursor.getInt(offset + 14));
        entity.setImageUrl(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setAddress(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setLatitude(cursor.getDouble(offset + 17));
        entity.setLongitude(cursor.getDouble(offset + 18));
        entity.setCardId(cursor.getLong(offset + 19));
        entity.setAttachmentId(cursor.getLong(offset + 20));
        entity.setIsRead(cursor.getInt(offset + 21));
        entity.setAppId(cursor.getLong(offset + 22));
        entity.setFileType(cursor.getInt(offset + 23));
        entity.setFileSize(cursor.getLong(offset + 24));
        entity.setColor(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(MessageEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MessageEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MessageEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
