package com.braretia.android.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.braretia.android.db.model.visit.VisitOrder;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "VISIT_ORDER".
*/
public class VisitOrderDao extends AbstractDao<VisitOrder, Long> {

    public static final String TABLENAME = "VISIT_ORDER";

    /**
     * Properties of entity VisitOrder.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SendTime = new Property(1, long.class, "sendTime", false, "SEND_TIME");
        public final static Property SenderName = new Property(2, String.class, "senderName", false, "SENDER_NAME");
        public final static Property SenderPhone = new Property(3, String.class, "senderPhone", false, "SENDER_PHONE");
        public final static Property Remark = new Property(4, String.class, "remark", false, "REMARK");
        public final static Property Code = new Property(5, String.class, "code", false, "CODE");
        public final static Property Creater = new Property(6, long.class, "creater", false, "CREATER");
        public final static Property CreateTime = new Property(7, long.class, "createTime", false, "CREATE_TIME");
        public final static Property RecordId = new Property(8, long.class, "recordId", false, "RECORD_ID");
    }


    private DaoSession daoSession;

    public VisitOrderDao(DaoConfig config) {
        super(config);
    }
    
    public VisitOrderDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"VISIT_ORDER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SEND_TIME\" INTEGER NOT NULL ," + // 1: sendTime
                "\"SENDER_NAME\" TEXT ," + // 2: senderName
                "\"SENDER_PHONE\" TEXT ," + // 3: senderPhone
                "\"REMARK\" TEXT ," + // 4: remark
                "\"CODE\" TEXT ," + // 5: code
                "\"CREATER\" INTEGER NOT NULL ," + // 6: creater
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 7: createTime
                "\"RECORD_ID\" INTEGER NOT NULL );"); // 8: recordId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VISIT_ORDER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VisitOrder entity) {
        stmt.clearBindings();
 

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSendTime());

        String senderName = entity.getSenderName();
        if (senderName != null) {
            stmt.bindString(3, senderName);
        }

        String senderPhone = entity.getSenderPhone();
        if (senderPhone != null) {
            stmt.bindString(4, senderPhone);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(5, remark);
        }

        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(6, code);
        }
        stmt.bindLong(7, entity.getCreater());
        stmt.bindLong(8, entity.getCreateTime());
        stmt.bindLong(9, entity.getRecordId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VisitOrder entity) {
        stmt.clearBindings();
 

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSendTime());

        String senderName = entity.getSenderName();
        if (senderName != null) {
            stmt.bindString(3, senderName);
        }

        String senderPhone = entity.getSenderPhone();
        if (senderPhone != null) {
            stmt.bindString(4, senderPhone);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(5, remark);
        }

        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(6, code);
        }
        stmt.bindLong(7, entity.getCreater());
        stmt.bindLong(8, entity.getCreateTime());
        stmt.bindLong(9, entity.getRecordId());
    }

    @Override
    protected final void attachEntity(VisitOrder entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public VisitOrder readEntity(Cursor cursor, int offset) {
        VisitOrder entity = new VisitOrder( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // sendTime
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // senderName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // senderPhone
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // remark
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // code
            cursor.getLong(offset + 6), // creater
            cursor.getLong(offset + 7), // createTime
            cursor.getLong(offset + 8) // recordId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, VisitOrder entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSendTime(cursor.getLong(offset + 1));
        entity.setSenderName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSenderPhone(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRemark(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCreater(cursor.getLong(offset + 6));
        entity.setCreateTime(cursor.getLong(offset + 7));
        entity.setRecordId(cursor.getLong(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(VisitOrder entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(VisitOrder entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(VisitOrder entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
