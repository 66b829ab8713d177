package com.braretia.android.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.braretia.android.db.model.Sound;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SOUND".
*/
public class SoundDao extends AbstractDao<Sound, Long> {

    public static final String TABLENAME = "SOUND";

    /**
     * Properties of entity Sound.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Sound = new Property(1, boolean.class, "sound", false, "SOUND");
        public final static Property Vibate = new Property(2, boolean.class, "vibate", false, "VIBATE");
        public final static Property SoundId = new Property(3, int.class, "soundId", false, "SOUND_ID");
    }


    public SoundDao(DaoConfig config) {
        super(config);
    }
    
    public SoundDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SOUND\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SOUND\" INTEGER NOT NULL ," + // 1: sound
                "\"VIBATE\" INTEGER NOT NULL ," + // 2: vibate
                "\"SOUND_ID\" INTEGER NOT NULL );"); // 3: soundId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SOUND\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Sound entity) {
        stmt.clearBindings();
 

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSound() ? 1L: 0L);
        stmt.bindLong(3, entity.getVibate() ? 1L: 0L);
        stmt.bindLong(4, entity.getSoundId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Sound entity) {
        stmt.clearBindings();
 

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSound() ? 1L: 0L);
        stmt.bindLong(3, entity.getVibate() ? 1L: 0L);
        stmt.bindLong(4, entity.getSoundId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Sound readEntity(Cursor cursor, int offset) {
        Sound entity = new Sound( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getShort(offset + 1) != 0, // sound
            cursor.getShort(offset + 2) != 0, // vibate
            cursor.getInt(offset + 3) // soundId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Sound entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSound(cursor.getShort(offset + 1) != 0);
        entity.setVibate(cursor.getShort(offset + 2) != 0);
        entity.setSoundId(cursor.getInt(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Sound entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Sound entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Sound entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
