package com.braretia.android.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import com.braretia.android.db.model.visit.VisitOrderItem;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "VISIT_ORDER_ITEM".
*/
public class VisitOrderItemDao extends AbstractDao<VisitOrderItem, Long> {

    public static final String TABLENAME = "VISIT_ORDER_ITEM";

    /**
     * Properties of entity VisitOrderItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property GoodsId = new Property(1, Long.class, "goodsId", false, "GOODS_ID");
        public final static Property Creater = new Property(2, long.class, "creater", false, "CREATER");
        public final static Property CreateTime = new Property(3, long.class, "createTime", false, "CREATE_TIME");
        public final static Property OrderId = new Property(4, long.class, "orderId", false, "ORDER_ID");
        public final static Property GoodsCount = new Property(5, long.class, "goodsCount", false, "GOODS_COUNT");
        public final static Property GoodsPrice = new Property(6, double.class, "goodsPrice", false, "GOODS_PRICE");
    }


    private Query<VisitOrderItem> visitOrder_VisitOrderItemListQuery;

    public VisitOrderItemDao(DaoConfig config) {
        super(config);
    }
    
    public VisitOrderItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"VISIT_ORDER_ITEM\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"GOODS_ID\" INTEGER ," + // 1: goodsId
                "\"CREATER\" INTEGER NOT NULL ," + // 2: creater
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 3: createTime
                "\"ORDER_ID\" INTEGER NOT NULL ," + // 4: orderId
                "\"GOODS_COUNT\" INTEGER NOT NULL ," + // 5: goodsCount
                "\"GOODS_PRICE\" REAL NOT NULL );"); // 6: goodsPrice
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VISIT_ORDER_ITEM\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VisitOrderItem entity) {
        stmt.clearBindings();
 

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long goodsId = entity.getGoodsId();
        if (goodsId != null) {
            stmt.bindLong(2, goodsId);
        }
        stmt.bindLong(3, entity.getCreater());
        stmt.bindLong(4, entity.getCreateTime());
        stmt.bindLong(5, entity.getOrderId());
        stmt.bindLong(6, entity.getGoodsCount());
        stmt.bindDouble(7, entity.getGoodsPrice());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VisitOrderItem entity) {
        stmt.clearBindings();
 

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long goodsId = entity.getGoodsId();
        if (goodsId != null) {
            stmt.bindLong(2, goodsId);
        }
        stmt.bindLong(3, entity.getCreater());
        stmt.bindLong(4, entity.getCreateTime());
        stmt.bindLong(5, entity.getOrderId());
        stmt.bindLong(6, entity.getGoodsCount());
        stmt.bindDouble(7, entity.getGoodsPrice());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public VisitOrderItem readEntity(Cursor cursor, int offset) {
        VisitOrderItem entity = new VisitOrderItem( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // goodsId
            cursor.getLong(offset + 2), // creater
            cursor.getLong(offset + 3), // createTime
            cursor.getLong(offset + 4), // orderId
            cursor.getLong(offset + 5), // goodsCount
            cursor.getDouble(offset + 6) // goodsPrice
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, VisitOrderItem entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGoodsId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setCreater(cursor.getLong(offset + 2));
        entity.setCreateTime(cursor.getLong(offset + 3));
        entity.setOrderId(cursor.getLong(offset + 4));
        entity.setGoodsCount(cursor.getLong(offset + 5));
        entity.setGoodsPrice(cursor.getDouble(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(VisitOrderItem entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(VisitOrderItem entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(VisitOrderItem entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "visitOrderItemList" to-many relationship of VisitOrder. */
    public List<VisitOrderItem> _queryVisitOrder_VisitOrderItemList(Long orderId) {
        synchronized (this) {
            if (visitOrder_VisitOrderItemListQuery == null) {
                QueryBuilder<VisitOrderItem> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.OrderId.eq(null));
                visitOrder_VisitOrderItemListQuery = queryBuilder.build();
            }
        }
        Query<VisitOrderItem> query = visitOrder_VisitOrderItemListQuery.forCurrentThread();
        query.setParameter(0, orderId);
        return query.list();
    }

}
