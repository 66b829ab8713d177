/*
 * Maps MipQqGoods objects to rows of the SQLite table MIP_QQ_GOODS for greenDAO, whose AbstractDao
 * base class calls the methods here. createTable and dropTable manage the schema. The two
 * bindValues overloads copy an entity's 32 fields into the parameters of a prepared statement, and
 * readKey and readEntity turn a cursor row back into a key or an entity. The Properties ordinals,
 * the CREATE TABLE column list, the bind indices and the cursor offsets all share one column
 * order: each field sits at ordinal n, bind index n+1 and cursor column offset+n. After an insert,
 * the base class passes the new row id to updateKeyAfterInsert, which stores it in the entity.
 */
package com.braretia.android.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.braretia.android.ui.check.body.MipQqGoods;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MIP_QQ_GOODS".
*/
public class MipQqGoodsDao extends AbstractDao<MipQqGoods, Long> {

    /**
     * Table name for the base class and for queries. It must stay equal to the quoted name in
     * createTable and dropTable, which spell the name out instead of reading this constant.
     */
    public static final String TABLENAME = "MIP_QQ_GOODS";

    /**
     * Properties of entity MipQqGoods.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property gives its ordinal (also its cursor column relative to the row offset),
         * Java type, field name, whether it is the primary key, and column name. Id is the only
         * key and maps to _id, which is backed by SQLite's INTEGER PRIMARY KEY. Its boxed Long
         * type lets it be null before the row is first saved.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Fields declared with primitive classes such as double.class map to NOT NULL columns,
         * while Long and String fields map to nullable ones. Both bindValues and both readEntity
         * methods follow the same split.
         */
        public final static Property AdviceBoxPrice = new Property(1, double.class, "adviceBoxPrice", false, "ADVICE_BOX_PRICE");
        public final static Property AdvicePrice = new Property(2, double.class, "advicePrice", false, "ADVICE_PRICE");
        public final static Property BarCode = new Property(3, String.class, "barCode", false, "BAR_CODE");
        /**
         * CategoryId, Creater and Updater are nullable Long columns. A null value leaves its bind
         * slot empty so NULL is stored, and readEntity turns NULL back into null.
         */
        public final static Property CategoryId = new Property(4, Long.class, "categoryId", false, "CATEGORY_ID");
        public final static Property Code = new Property(5, String.class, "code", false, "CODE");
        public final static Property ConversionRate = new Property(6, int.class, "conversionRate", false, "CONVERSION_RATE");
        /**
         * CreateTime and UpdateTime use primitive long, so bindValues binds them without a null
         * check and readEntity reads them with getLong.
         */
        public final static Property CreateTime = new Property(7, long.class, "createTime", false, "CREATE_TIME");
        public final static Property Creater = new Property(8, Long.class, "creater", false, "CREATER");
        public final static Property DeleteFlag = new Property(9, int.class, "deleteFlag", false, "DELETE_FLAG");
        public final static Property DistributionBoxPrice = new Property(10, double.class, "distributionBoxPrice", false, "DISTRIBUTION_BOX_PRICE");
        public final static Property DistributionPrice = new Property(11, double.class, "distributionPrice", false, "DISTRIBUTION_PRICE");
        public final static Property Domain = new Property(12, String.class, "domain", false, "DOMAIN");
        public final static Property EstimateArrivalDays = new Property(13, int.class, "estimateArrivalDays", false, "ESTIMATE_ARRIVAL_DAYS");
        public final static Property GoodsType = new Property(14, String.class, "goodsType", false, "GOODS_TYPE");
        public final static Property Height = new Property(15, double.class, "height", false, "HEIGHT");
        public final static Property Length = new Property(16, double.class, "length", false, "LENGTH");
        public final static Property Name = new Property(17, String.class, "name", false, "NAME");
        public final static Property Packages = new Property(18, String.class, "packages", false, "PACKAGES");
        public final static Property Quality = new Property(19, double.class, "quality", false, "QUALITY");
        public final static Property Remark = new Property(20, String.class, "remark", false, "REMARK");
        public final static Property ReportCompany = new Property(21, String.class, "reportCompany", false, "REPORT_COMPANY");
        public final static Property ReturnFlag = new Property(22, int.class, "returnFlag", false, "RETURN_FLAG");
        public final static Property SaleFlag = new Property(23, int.class, "saleFlag", false, "SALE_FLAG");
        public final static Property ShortName = new Property(24, String.class, "shortName", false, "SHORT_NAME");
        public final static Property SingleUnit = new Property(25, String.class, "singleUnit", false, "SINGLE_UNIT");
        public final static Property Spec = new Property(26, String.class, "spec", false, "SPEC");
        public final static Property Status = new Property(27, int.class, "status", false, "STATUS");
        public final static Property TaxRate = new Property(28, int.class, "taxRate", false, "TAX_RATE");
        public final static Property UpdateTime = new Property(29, long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property Updater = new Property(30, Long.class, "updater", false, "UPDATER");
        public final static Property Width = new Property(31, double.class, "width", false, "WIDTH");
    }


    /**
     * Passes config, which carries this table's metadata, straight to AbstractDao without a
     * DaoSession.
     */
    public MipQqGoodsDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Like the one-argument form, but also hands daoSession to the base class, tying this DAO to
     * that session.
     */
    public MipQqGoodsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "MIP_QQ_GOODS"
        // (...), so running it against a database that already has the table does nothing. With
        // false, an existing table makes execSQL throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in Property ordinal order. Adding, removing or reordering one here
        // needs the same change in Properties, in both bindValues methods and in both readEntity
        // methods, or values land in the wrong columns.
        db.execSQL("CREATE TABLE " + constraint + "\"MIP_QQ_GOODS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ADVICE_BOX_PRICE\" REAL NOT NULL ," + // 1: adviceBoxPrice
                "\"ADVICE_PRICE\" REAL NOT NULL ," + // 2: advicePrice
                "\"BAR_CODE\" TEXT," + // 3: barCode
                "\"CATEGORY_ID\" INTEGER," + // 4: categoryId
                "\"CODE\" TEXT," + // 5: code
                "\"CONVERSION_RATE\" INTEGER NOT NULL ," + // 6: conversionRate
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 7: createTime
                "\"CREATER\" INTEGER," + // 8: creater
                "\"DELETE_FLAG\" INTEGER NOT NULL ," + // 9: deleteFlag
                "\"DISTRIBUTION_BOX_PRICE\" REAL NOT NULL ," + // 10: distributionBoxPrice
                "\"DISTRIBUTION_PRICE\" REAL NOT NULL ," + // 11: distributionPrice
                "\"DOMAIN\" TEXT," + // 12: domain
                "\"ESTIMATE_ARRIVAL_DAYS\" INTEGER NOT NULL ," + // 13: estimateArrivalDays
                "\"GOODS_TYPE\" TEXT," + // 14: goodsType
                "\"HEIGHT\" REAL NOT NULL ," + // 15: height
                "\"LENGTH\" REAL NOT NULL ," + // 16: length
                "\"NAME\" TEXT," + // 17: name
                "\"PACKAGES\" TEXT," + // 18: packages
                "\"QUALITY\" REAL NOT NULL ," + // 19: quality
                "\"REMARK\" TEXT," + // 20: remark
                "\"REPORT_COMPANY\" TEXT," + // 21: reportCompany
                "\"RETURN_FLAG\" INTEGER NOT NULL ," + // 22: returnFlag
                "\"SALE_FLAG\" INTEGER NOT NULL ," + // 23: saleFlag
                "\"SHORT_NAME\" TEXT," + // 24: shortName
                "\"SINGLE_UNIT\" TEXT," + // 25: singleUnit
                "\"SPEC\" TEXT," + // 26: spec
                "\"STATUS\" INTEGER NOT NULL ," + // 27: status
                "\"TAX_RATE\" INTEGER NOT NULL ," + // 28: taxRate
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 29: updateTime
                "\"UPDATER\" INTEGER," + // 30: updater
                "\"WIDTH\" REAL NOT NULL );"); // 31: width
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a table that is not there does nothing instead of
        // failing. Either way, all rows of the table are lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MIP_QQ_GOODS\"";
        db.execSQL(sql);
    }

    /**
     * Fills a greenDAO DatabaseStatement whose parameters follow the CREATE TABLE column order.
     * SQL parameters count from 1, so the field with ordinal n is bound at n+1; for example, name
     * (ordinal 17) goes to index 18.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MipQqGoods entity) {
        // The statement is reused between entities, so it must be cleared first. A null field
        // skips its bind call, and without the clear that slot would keep the previous entity's
        // value instead of becoming NULL.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, so on insert SQLite's INTEGER PRIMARY KEY assigns
        // the next row id. A non-null id is stored as given.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive getters such as the prices are bound without a null check, matching their NOT
        // NULL columns.
        stmt.bindDouble(2, entity.getAdviceBoxPrice());
        stmt.bindDouble(3, entity.getAdvicePrice());
 
        String barCode = entity.getBarCode();
        if (barCode != null) {
            stmt.bindString(4, barCode);
        }
 
        Long categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindLong(5, categoryId);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(6, code);
        }
        // conversionRate is an int widened to long for bindLong. SQLite stores it as INTEGER, and
        // readEntity reads it back with getInt.
        stmt.bindLong(7, entity.getConversionRate());
        stmt.bindLong(8, entity.getCreateTime());
 
        Long creater = entity.getCreater();
        if (creater != null) {
            stmt.bindLong(9, creater);
        }
        stmt.bindLong(10, entity.getDeleteFlag());
        stmt.bindDouble(11, entity.getDistributionBoxPrice());
        stmt.bindDouble(12, entity.getDistributionPrice());
 
        String domain = entity.getDomain();
        if (domain != null) {
            stmt.bindString(13, domain);
        }
        stmt.bindLong(14, entity.getEstimateArrivalDays());
 
        String goodsType = entity.getGoodsType();
        if (goodsType != null) {
            stmt.bindString(15, goodsType);
        }
        stmt.bindDouble(16, entity.getHeight());
        stmt.bindDouble(17, entity.getLength());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(18, name);
        }
 
        String packages = entity.getPackages();
        if (packages != null) {
            stmt.bindString(19, packages);
        }
        stmt.bindDouble(20, entity.getQuality());
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(21, remark);
        }
 
        String reportCompany = entity.getReportCompany();
        if (reportCompany != null) {
            stmt.bindString(22, reportCompany);
        }
        stmt.bindLong(23, entity.getReturnFlag());
        stmt.bindLong(24, entity.getSaleFlag());
 
        String shortName = entity.getShortName();
        if (shortName != null) {
            stmt.bindString(25, shortName);
        }
 
        String singleUnit = entity.getSingleUnit();
        if (singleUnit != null) {
            stmt.bindString(26, singleUnit);
        }
 
        String spec = entity.getSpec();
        if (spec != null) {
            stmt.bindString(27, spec);
        }
        stmt.bindLong(28, entity.getStatus());
        stmt.bindLong(29, entity.getTaxRate());
        stmt.bindLong(30, entity.getUpdateTime());
 
        Long updater = entity.getUpdater();
        if (updater != null) {
            stmt.bindLong(31, updater);
        }
        // width is the final column parameter: index 32 for ordinal 31.
        stmt.bindDouble(32, entity.getWidth());
    }

    /**
     * Binds exactly as the DatabaseStatement overload does, but for Android's SQLiteStatement.
     * Which overload runs depends on the statement type the base class holds, so any change to one
     * must be copied to the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MipQqGoods entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindDouble(2, entity.getAdviceBoxPrice());
        stmt.bindDouble(3, entity.getAdvicePrice());
 
        String barCode = entity.getBarCode();
        if (barCode != null) {
            stmt.bindString(4, barCode);
        }
 
        Long categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindLong(5, categoryId);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(6, code);
        }
        stmt.bindLong(7, entity.getConversionRate());
        stmt.bindLong(8, entity.getCreateTime());
 
        Long creater = entity.getCreater();
        if (creater != null) {
            stmt.bindLong(9, creater);
        }
        stmt.bindLong(10, entity.getDeleteFlag());
        stmt.bindDouble(11, entity.getDistributionBoxPrice());
        stmt.bindDouble(12, entity.getDistributionPrice());
 
        String domain = entity.getDomain();
        if (domain != null) {
            stmt.bindString(13, domain);
        }
        stmt.bindLong(14, entity.getEstimateArrivalDays());
 
        String goodsType = entity.getGoodsType();
        if (goodsType != null) {
            stmt.bindString(15, goodsType);
        }
        stmt.bindDouble(16, entity.getHeight());
        stmt.bindDouble(17, entity.getLength());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(18, name);
        }
 
        String packages = entity.getPackages();
        if (packages != null) {
            stmt.bindString(19, packages);
        }
        stmt.bindDouble(20, entity.getQuality());
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(21, remark);
        }
 
        String reportCompany = entity.getReportCompany();
        if (reportCompany != null) {
            stmt.bindString(22, reportCompany);
        }
        stmt.bindLong(23, entity.getReturnFlag());
        stmt.bindLong(24, entity.getSaleFlag());
 
        String shortName = entity.getShortName();
        if (shortName != null) {
            stmt.bindString(25, shortName);
        }
 
        String singleUnit = entity.getSingleUnit();
        if (singleUnit != null) {
            stmt.bindString(26, singleUnit);
        }
 
        String spec = entity.getSpec();
        if (spec != null) {
            stmt.bindString(27, spec);
        }
        stmt.bindLong(28, entity.getStatus());
        stmt.bindLong(29, entity.getTaxRate());
        stmt.bindLong(30, entity.getUpdateTime());
 
        Long updater = entity.getUpdater();
        if (updater != null) {
            stmt.bindLong(31, updater);
        }
        stmt.bindDouble(32, entity.getWidth());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the primary key, returning null when _id is NULL. offset is where this
        // entity's columns start in the cursor row, 0 for a plain query on this table.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MipQqGoods readEntity(Cursor cursor, int offset) {
        // Builds a new entity through its all-fields constructor, whose argument order must match
        // the ordinals. Nullable columns are checked with isNull first so NULL becomes Java null;
        // NOT NULL columns are read directly. With offset 5, for example when these columns follow
        // five columns of another table in a join, id comes from column 5 and width from column
        // 36.
        MipQqGoods entity = new MipQqGoods( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getDouble(offset + 1), // adviceBoxPrice
            cursor.getDouble(offset + 2), // advicePrice
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // barCode
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // categoryId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // code
            cursor.getInt(offset + 6), // conversionRate
            cursor.getLong(offset + 7), // createTime
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // creater
            cursor.getInt(offset + 9), // deleteFlag
            cursor.getDouble(offset + 10), // distributionBoxPrice
            cursor.getDouble(offset + 11), // distributionPrice
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // domain
            cursor.getInt(offset + 13), // estimateArrivalDays
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // goodsType
            cursor.getDouble(offset + 15), // height
            cursor.getDouble(offset + 16), // length
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // name
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // packages
            cursor.getDouble(offset + 19), // quality
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // remark
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // reportCompany
            cursor.getInt(offset + 22), // returnFlag
            cursor.getInt(offset + 23), // saleFlag
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // shortName
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // singleUnit
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // spec
            cursor.getInt(offset + 27), // status
            cursor.getInt(offset + 28), // taxRate
            cursor.getLong(offset + 29), // updateTime
            cursor.isNull(offset + 30) ? null : cursor.getLong(offset + 30), // updater
            cursor.getDouble(offset + 31) // width
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MipQqGoods entity, int offset) {
        // Refreshes an existing instance in place from the same column layout, so callers keep
        // their object reference. Every field is overwritten, including id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAdviceBoxPrice(cursor.getDouble(offset + 1));
        entity.setAdvicePrice(cursor.getDouble(offset + 2));
        entity.setBarCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCategoryId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setConversionRate(cursor.getInt(offset + 6));
        entity.setCreateTime(cursor.getLong(offset + 7));
        entity.setCreater(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setDeleteFlag(cursor.getInt(offset + 9));
        entity.setDistributionBoxPrice(cursor.getDouble(offset + 10));
        entity.setDistributionPrice(cursor.getDouble(offset + 11));
        entity.setDomain(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setEstimateArrivalDays(cursor.getInt(offset + 13));
        entity.setGoodsType(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setHeight(cursor.getDouble(offset + 15));
        entity.setLength(cursor.getDouble(offset + 16));
        entity.setName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setPackages(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setQuality(cursor.getDouble(offset + 19));
        entity.setRemark(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setReportCompany(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setReturnFlag(cursor.getInt(offset + 22));
        entity.setSaleFlag(cursor.getInt(offset + 23));
        entity.setShortName(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setSingleUnit(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setSpec(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setStatus(cursor.getInt(offset + 27));
        entity.setTaxRate(cursor.getInt(offset + 28));
        entity.setUpdateTime(cursor.getLong(offset + 29));
        entity.setUpdater(cursor.isNull(offset + 30) ? null : cursor.getLong(offset + 30));
        entity.setWidth(cursor.getDouble(offset + 31));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(MipQqGoods entity, long rowId) {
        // rowId is the id SQLite gave the inserted row. Writing it into the entity ties the object
        // to that row for later updates and deletes, and the returned value becomes the key the
        // base class uses for this entity.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MipQqGoods entity) {
        // Returns null for a null entity, and also for an entity whose id has never been set.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(MipQqGoods entity) {
        // False for a new object whose id was never set; true once updateKeyAfterInsert or a
        // caller has given it an id.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class change entities of this type in place, as
        // updateKeyAfterInsert does when it writes the new row id into the entity.
        return true;
    }

}
