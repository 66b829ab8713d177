package com.braretia.android.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import com.braretia.android.db.model.inspection.InspectionStoreActivity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "INSPECTION_STORE_ACTIVITY".
*/
public class InspectionStoreActivityDao extends AbstractDao<InspectionStoreActivity, Long> {

    public static final String TABLENAME = "INSPECTION_STORE_ACTIVITY";

    /**
     * Properties of entity InspectionStoreActivity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property StoreId = new Property(1, long.class, "storeId", false, "STORE_ID");
        public final static Property ActivityTime = new Property(2, String.class, "activityTime", false, "ACTIVITY_TIME");
        public final static Property Bu = new Property(3, String.class, "bu", false, "BU");
        public final static Property Code = new Property(4, String.class, "code", false, "CODE");
        public final static Property Dealer = new Property(5, String.class, "dealer", false, "DEALER");
        public final static Property Guid = new Property(6, String.class, "guid", false, "GUID");
        public final static Property Kmp = new Property(7, String.class, "kmp", false, "KMP");
        public final static Property Name = new Property(8, String.class, "name", false, "NAME");
        public final static Property Office = new Property(9, String.class, "office", false, "OFFICE");
        public final static Property Remark = new Property(10, String.class, "remark", false, "REMARK");
        public final static Property Sort = new Property(11, int.class, "sort", false, "SORT");
        public final static Property Total = new Property(12, String.class, "total", false, "TOTAL");
        public final static Property Type = new Property(13, int.class, "type", false, "TYPE");
        public final static Property Check = new Property(14, String.class, "check", false, "CHECK");
        public final static Property ShowData = new Property(15, String.class, "showData", false, "SHOW_DATA");
    }


    private Query<InspectionStoreActivity> inspectionStore_ActivityListQuery;

    public InspectionStoreActivityDao(DaoConfig config) {
        super(config);
    }
    
    public InspectionStoreActivityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"INSPECTION_STORE_ACTIVITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"STORE_ID\" INTEGER NOT NULL ," + // 1: storeId
                "\"ACTIVITY_TIME\" TEXT ," + // 2: activityTime
                "\"BU\" TEXT ," + // 3: bu
                "\"CODE\" TEXT ," + // 4: code
                "\"DEALER\" TEXT ," + // 5: dealer
                "\"GUID\" TEXT ," + // 6: guid
                "\"KMP\" TEXT ," + // 7: kmp
                "\"NAME\" TEXT ," + // 8: name
                "\"OFFICE\" TEXT ," + // 9: office
                "\"REMARK\" TEXT ," + // 10: remark
                "\"SORT\" INTEGER NOT NULL ," + // 11: sort
                "\"TOTAL\" TEXT ," + // 12: total
                "\"TYPE\" INTEGER NOT NULL ," + // 13: type
                "\"CHECK\" TEXT ," + // 14: check
                "\"SHOW_DATA\" TEXT );"); // 15: showData
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INSPECTION_STORE_ACTIVITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, InspectionStoreActivity entity) {
        stmt.clearBindings();
 

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getStoreId());

        String activityTime = entity.getActivityTime();
        if (activityTime != null) {
            stmt.bindString(3, activityTime);
        }

        String bu = entity.getBu();
        if (bu != null) {
            stmt.bindString(4, bu);
        }

        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(5, code);
        }

        String dealer = entity.getDealer();
        if (dealer != null) {
            stmt.bindString(6, dealer);
        }

        String guid = entity.getGuid();
        if (guid != null) {
            stmt.bindString(7, guid);
        }

        String kmp = entity.getKmp();
        if (kmp != null) {
            stmt.bindString(8, kmp);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(9, name);
        }

        String office = entity.getOffice();
        if (office != null) {
            stmt.bindString(10, office);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(11, remark);
        }
        stmt.bindLong(12, entity.getSort());

        String total = entity.getTotal();
        if (total != null) {
            stmt.bindString(13, total);
        }
        stmt.bindLong(14, entity.getType());

        String check = entity.getCheck();
        if (check != null) {
            stmt.bindString(15, check);
        }

        String showData = entity.getShowData();
        if (showData != null) {
            stmt.bindString(16, showData);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, InspectionStoreActivity entity) {
        stmt.clearBindings();
 

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getStoreId());

        String activityTime = entity.getActivityTime();
        if (activityTime != null) {
            stmt.bindString(3, activityTime);
        }

        String bu = entity.getBu();
        if (bu != null) {
            stmt.bindString(4, bu);
        }

        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(5, code);
        }

        String dealer = entity.getDealer();
        if (dealer != null) {
            stmt.bindString(6, dealer);
        }

        String guid = entity.getGuid();
        if (guid != null) {
            stmt.bindString(7, guid);
        }

        String kmp = entity.getKmp();
        if (kmp != null) {
            stmt.bindString(8, kmp);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(9, name);
        }

        String office = entity.getOffice();
        if (office != null) {
            stmt.bindString(10, office);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(11, remark);
        }
        stmt.bindLong(12, entity.getSort());

        String total = entity.getTotal();
        if (total != null) {
            stmt.bindString(13, total);
        }
        stmt.bindLong(14, entity.getType());

        String check = entity.getCheck();
        if (check != null) {
            stmt.bindString(15, check);
        }

        String showData = entity.getShowData();
        if (showData != null) {
            stmt.bindString(16, showData);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public InspectionStoreActivity readEntity(Cursor cursor, int offset) {
        InspectionStoreActivity entity = new InspectionStoreActivity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // storeId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // activityTime
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // bu
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // code
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // dealer
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // guid
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // kmp
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // name
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // office
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // remark
            cursor.getInt(offset + 11), // sort
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // total
            cursor.getInt(offset + 13), // type
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // check
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15) // showData
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, InspectionStoreActivity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStoreId(cursor.getLong(offset + 1));
        entity.setActivityTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBu(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDealer(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setGuid(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setKmp(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setOffice(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setRemark(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSort(cursor.getInt(offset + 11));
        entity.setTotal(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setType(cursor.getInt(offset + 13));
        entity.setCheck(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setShowData(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(InspectionStoreActivity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(InspectionStoreActivity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(InspectionStoreActivity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "activityList" to-many relationship of InspectionStore. */
    public List<InspectionStoreActivity> _queryInspectionStore_ActivityList(Long storeId) {
        synchronized (this) {
            if (inspectionStore_ActivityListQuery == null) {
                QueryBuilder<InspectionStoreActivity> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.StoreId.eq(null));
                inspectionStore_ActivityListQuery = queryBuilder.build();
            }
        }
        Query<InspectionStoreActivity> query = inspectionStore_ActivityListQuery.forCurrentThread();
        query.setParameter(0, storeId);
        return query.list();
    }

}
