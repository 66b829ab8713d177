/*
 * Maps MipStoreDealer objects to rows of the MIP_STORE_DEALER SQLite table for greenDAO's
 * AbstractDao. The same 34 columns are listed in one order in four places: Properties gives each
 * column's ordinal, createTable declares the columns, bindValues fills statement parameters
 * ordinal + 1, and readEntity reads cursor columns offset + ordinal. Adding, removing or moving a
 * column means changing all of these together, or values land in the wrong fields. The Long key
 * lives in _id; an entity inserted with a null id is given the new row id through
 * updateKeyAfterInsert.
 */
package com.braretia.android.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.braretia.android.ui.check.body.MipStoreDealer;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MIP_STORE_DEALER".
 */
public class MipStoreDealerDao extends AbstractDao<MipStoreDealer, Long> {

    /**
     * The SQL in createTable and dropTable repeats this name as a literal instead of using the
     * constant, so a rename has to touch those strings too.
     */
    public static final String TABLENAME = "MIP_STORE_DEALER";

    /**
     * Properties of entity MipStoreDealer.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the only property flagged as primary key (fourth argument true) and maps to
         * the column "_id". readKey and readEntity read it at offset + 0, and bindValues binds it
         * at parameter 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Properties typed String or Long are nullable columns: bindValues skips them when null
         * and the readers check isNull. Properties typed long, int or boolean are NOT NULL columns
         * that are always bound and read without a null check.
         */
        public final static Property AreaCode = new Property(1, String.class, "areaCode", false, "AREA_CODE");
        public final static Property AreaId = new Property(2, long.class, "areaId", false, "AREA_ID");
        /**
         * Held as a primitive long, so the column is an INTEGER NOT NULL rather than TEXT, and an
         * unset value reads back as 0, not null.
         */
        public final static Property BankAccount = new Property(3, long.class, "bankAccount", false, "BANK_ACCOUNT");
        public final static Property BankAccountName = new Property(4, String.class, "bankAccountName", false, "BANK_ACCOUNT_NAME");
        public final static Property BankName = new Property(5, String.class, "bankName", false, "BANK_NAME");
        public final static Property BusinessAgentId = new Property(6, long.class, "businessAgentId", false, "BUSINESS_AGENT_ID");
        public final static Property Code = new Property(7, String.class, "code", false, "CODE");
        public final static Property CreateTime = new Property(8, long.class, "createTime", false, "CREATE_TIME");
        public final static Property Creater = new Property(9, Long.class, "creater", false, "CREATER");
        public final static Property DealerType = new Property(10, int.class, "dealerType", false, "DEALER_TYPE");
        /**
         * A Java boolean kept in an INTEGER column. bindValues writes 1 or 0, and the readers
         * treat any nonzero stored value as true.
         */
        public final static Property DeleteFlag = new Property(11, boolean.class, "deleteFlag", false, "DELETE_FLAG");
        public final static Property DepartOfficeCode = new Property(12, String.class, "departOfficeCode", false, "DEPART_OFFICE_CODE");
        public final static Property DepartOfficeId = new Property(13, long.class, "departOfficeId", false, "DEPART_OFFICE_ID");
        public final static Property EntCode = new Property(14, String.class, "entCode", false, "ENT_CODE");
        public final static Property HeadName = new Property(15, String.class, "headName", false, "HEAD_NAME");
        public final static Property HeadPhone = new Property(16, String.class, "headPhone", false, "HEAD_PHONE");
        public final static Property HeadPosition = new Property(17, String.class, "headPosition", false, "HEAD_POSITION");
        public final static Property HeadTel = new Property(18, String.class, "headTel", false, "HEAD_TEL");
        public final static Property Name = new Property(19, String.class, "name", false, "NAME");
        public final static Property ParentId = new Property(20, long.class, "parentId", false, "PARENT_ID");
        public final static Property RegionCode = new Property(21, String.class, "regionCode", false, "REGION_CODE");
        public final static Property RegionId = new Property(22, long.class, "regionId", false, "REGION_ID");
        public final static Property Remark = new Property(23, String.class, "remark", false, "REMARK");
        public final static Property SalesCompanyCode = new Property(24, String.class, "salesCompanyCode", false, "SALES_COMPANY_CODE");
        public final static Property SalesCompanyId = new Property(25, long.class, "salesCompanyId", false, "SALES_COMPANY_ID");
        public final static Property SpCode = new Property(26, String.class, "spCode", false, "SP_CODE");
        public final static Property TaxMark = new Property(27, String.class, "taxMark", false, "TAX_MARK");
        public final static Property TaxType = new Property(28, int.class, "taxType", false, "TAX_TYPE");
        public final static Property UpdateTime = new Property(29, long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property Updater = new Property(30, Long.class, "updater", false, "UPDATER");
        public final static Property UseStatus = new Property(31, int.class, "useStatus", false, "USE_STATUS");
        public final static Property UserId = new Property(32, Long.class, "userId", false, "USER_ID");
        /**
         * The last ordinal, 33. Its bind parameter is 34, the highest index bindValues uses.
         */
        public final static Property Domin = new Property(33, String.class, "domin", false, "DOMIN");
    }


    /**
     * Passes only the config to AbstractDao, so no DaoSession is attached to this DAO.
     */
    public MipStoreDealerDao(DaoConfig config) {
        super(config);
    }

    /**
     * Hands both the config and the owning session to AbstractDao, which keeps the session for
     * later use by the base class.
     */
    public MipStoreDealerDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes "CREATE TABLE IF NOT EXISTS ...", so a repeated
        // call on an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals. "_id" as INTEGER PRIMARY KEY lets
        // SQLite assign the key when the bound id is NULL. NOT NULL appears exactly on the columns
        // backed by primitive fields.
        db.execSQL("CREATE TABLE " + constraint + "\"MIP_STORE_DEALER\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"AREA_CODE\" TEXT," + // 1: areaCode
                "\"AREA_ID\" INTEGER NOT NULL ," + // 2: areaId
                "\"BANK_ACCOUNT\" INTEGER NOT NULL ," + // 3: bankAccount
                "\"BANK_ACCOUNT_NAME\" TEXT," + // 4: bankAccountName
                "\"BANK_NAME\" TEXT," + // 5: bankName
                "\"BUSINESS_AGENT_ID\" INTEGER NOT NULL ," + // 6: businessAgentId
                "\"CODE\" TEXT," + // 7: code
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 8: createTime
                "\"CREATER\" INTEGER," + // 9: creater
                "\"DEALER_TYPE\" INTEGER NOT NULL ," + // 10: dealerType
                "\"DELETE_FLAG\" INTEGER NOT NULL ," + // 11: deleteFlag
                "\"DEPART_OFFICE_CODE\" TEXT," + // 12: departOfficeCode
                "\"DEPART_OFFICE_ID\" INTEGER NOT NULL ," + // 13: departOfficeId
                "\"ENT_CODE\" TEXT," + // 14: entCode
                "\"HEAD_NAME\" TEXT," + // 15: headName
                "\"HEAD_PHONE\" TEXT," + // 16: headPhone
                "\"HEAD_POSITION\" TEXT," + // 17: headPosition
                "\"HEAD_TEL\" TEXT," + // 18: headTel
                "\"NAME\" TEXT," + // 19: name
                "\"PARENT_ID\" INTEGER NOT NULL ," + // 20: parentId
                "\"REGION_CODE\" TEXT," + // 21: regionCode
                "\"REGION_ID\" INTEGER NOT NULL ," + // 22: regionId
                "\"REMARK\" TEXT," + // 23: remark
                "\"SALES_COMPANY_CODE\" TEXT," + // 24: salesCompanyCode
                "\"SALES_COMPANY_ID\" INTEGER NOT NULL ," + // 25: salesCompanyId
                "\"SP_CODE\" TEXT," + // 26: spCode
                "\"TAX_MARK\" TEXT," + // 27: taxMark
                "\"TAX_TYPE\" INTEGER NOT NULL ," + // 28: taxType
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 29: updateTime
                "\"UPDATER\" INTEGER," + // 30: updater
                "\"USE_STATUS\" INTEGER NOT NULL ," + // 31: useStatus
                "\"USER_ID\" INTEGER," + // 32: userId
                "\"DOMIN\" TEXT);"); // 33: domin
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For example, ifExists false yields DROP TABLE "MIP_STORE_DEALER", which raises an SQL
        // error when the table is absent. True turns that case into a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MIP_STORE_DEALER\"";
        db.execSQL(sql);
    }

    /**
     * Binds one entity into greenDAO's DatabaseStatement for insert or update. Each parameter
     * index is the property ordinal plus one, because SQL parameters are 1-based. The
     * SQLiteStatement overload below repeats the same logic, so both must be edited together.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MipStoreDealer entity) {
        // Resets every parameter to NULL first. Nullable fields are bound only when non-null, so
        // without this a reused statement would keep the previous entity's value wherever the
        // current entity has null.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so on insert SQLite picks the new row id for _id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String areaCode = entity.getAreaCode();
        if (areaCode != null) {
            stmt.bindString(2, areaCode);
        }
        // Primitive fields have no null state, so they are bound unconditionally and satisfy the
        // NOT NULL columns.
        stmt.bindLong(3, entity.getAreaId());
        stmt.bindLong(4, entity.getBankAccount());
 
        String bankAccountName = entity.getBankAccountName();
        if (bankAccountName != null) {
            stmt.bindString(5, bankAccountName);
        }
 
        String bankName = entity.getBankName();
        if (bankName != null) {
            stmt.bindString(6, bankName);
        }
        stmt.bindLong(7, entity.getBusinessAgentId());
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(8, code);
        }
        stmt.bindLong(9, entity.getCreateTime());
 
        Long creater = entity.getCreater();
        if (creater != null) {
            stmt.bindLong(10, creater);
        }
        stmt.bindLong(11, entity.getDealerType());
        // The boolean is mapped by hand to 1 or 0, since the statement binds only longs, strings
        // and similar types.
        stmt.bindLong(12, entity.getDeleteFlag() ? 1L: 0L);
 
        String departOfficeCode = entity.getDepartOfficeCode();
        if (departOfficeCode != null) {
            stmt.bindString(13, departOfficeCode);
        }
        stmt.bindLong(14, entity.getDepartOfficeId());
 
        String entCode = entity.getEntCode();
        if (entCode != null) {
            stmt.bindString(15, entCode);
        }
 
        String headName = entity.getHeadName();
        if (headName != null) {
            stmt.bindString(16, headName);
        }
 
        String headPhone = entity.getHeadPhone();
        if (headPhone != null) {
            stmt.bindString(17, headPhone);
        }
 
        String headPosition = entity.getHeadPosition();
        if (headPosition != null) {
            stmt.bindString(18, headPosition);
        }
 
        String headTel = entity.getHeadTel();
        if (headTel != null) {
            stmt.bindString(19, headTel);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(20, name);
        }
        stmt.bindLong(21, entity.getParentId());
 
        String regionCode = entity.getRegionCode();
        if (regionCode != null) {
            stmt.bindString(22, regionCode);
        }
        stmt.bindLong(23, entity.getRegionId());
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(24, remark);
        }
 
        String salesCompanyCode = entity.getSalesCompanyCode();
        if (salesCompanyCode != null) {
            stmt.bindString(25, salesCompanyCode);
        }
        stmt.bindLong(26, entity.getSalesCompanyId());
 
        String spCode = entity.getSpCode();
        if (spCode != null) {
            stmt.bindString(27, spCode);
        }
 
        String taxMark = entity.getTaxMark();
        if (taxMark != null) {
            stmt.bindString(28, taxMark);
        }
        stmt.bindLong(29, entity.getTaxType());
        stmt.bindLong(30, entity.getUpdateTime());
 
        Long updater = entity.getUpdater();
        if (updater != null) {
            stmt.bindLong(31, updater);
        }
        stmt.bindLong(32, entity.getUseStatus());
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(33, userId);
        }
 
        String domin = entity.getDomin();
        if (domin != null) {
            // Parameter 34 corresponds to ordinal 33, the last column in createTable.
            stmt.bindString(34, domin);
        }
    }

    /**
     * The same binding as the DatabaseStatement overload, applied to Android's SQLiteStatement
     * directly. Indices and null handling must stay identical in both copies.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MipStoreDealer entity) {
        // Cleared for the same reason as in the other overload: skipped null fields would
        // otherwise keep stale bindings.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String areaCode = entity.getAreaCode();
        if (areaCode != null) {
            stmt.bindString(2, areaCode);
        }
        stmt.bindLong(3, entity.getAreaId());
        stmt.bindLong(4, entity.getBankAccount());
 
        String bankAccountName = entity.getBankAccountName();
        if (bankAccountName != null) {
            stmt.bindString(5, bankAccountName);
        }
 
        String bankName = entity.getBankName();
        if (bankName != null) {
            stmt.bindString(6, bankName);
        }
        stmt.bindLong(7, entity.getBusinessAgentId());
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(8, code);
        }
        stmt.bindLong(9, entity.getCreateTime());
 
        Long creater = entity.getCreater();
        if (creater != null) {
            stmt.bindLong(10, creater);
        }
        stmt.bindLong(11, entity.getDealerType());
        stmt.bindLong(12, entity.getDeleteFlag() ? 1L: 0L);
 
        String departOfficeCode = entity.getDepartOfficeCode();
        if (departOfficeCode != null) {
            stmt.bindString(13, departOfficeCode);
        }
        stmt.bindLong(14, entity.getDepartOfficeId());
 
        String entCode = entity.getEntCode();
        if (entCode != null) {
            stmt.bindString(15, entCode);
        }
 
        String headName = entity.getHeadName();
        if (headName != null) {
            stmt.bindString(16, headName);
        }
 
        String headPhone = entity.getHeadPhone();
        if (headPhone != null) {
            stmt.bindString(17, headPhone);
        }
 
        String headPosition = entity.getHeadPosition();
        if (headPosition != null) {
            stmt.bindString(18, headPosition);
        }
 
        String headTel = entity.getHeadTel();
        if (headTel != null) {
            stmt.bindString(19, headTel);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(20, name);
        }
        stmt.bindLong(21, entity.getParentId());
 
        String regionCode = entity.getRegionCode();
        if (regionCode != null) {
            stmt.bindString(22, regionCode);
        }
        stmt.bindLong(23, entity.getRegionId());
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(24, remark);
        }
 
        String salesCompanyCode = entity.getSalesCompanyCode();
        if (salesCompanyCode != null) {
            stmt.bindString(25, salesCompanyCode);
        }
        stmt.bindLong(26, entity.getSalesCompanyId());
 
        String spCode = entity.getSpCode();
        if (spCode != null) {
            stmt.bindString(27, spCode);
        }
 
        String taxMark = entity.getTaxMark();
        if (taxMark != null) {
            stmt.bindString(28, taxMark);
        }
        stmt.bindLong(29, entity.getTaxType());
        stmt.bindLong(30, entity.getUpdateTime());
 
        Long updater = entity.getUpdater();
        if (updater != null) {
            stmt.bindLong(31, updater);
        }
        stmt.bindLong(32, entity.getUseStatus());
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(33, userId);
        }
 
        String domin = entity.getDomin();
        if (domin != null) {
            stmt.bindString(34, domin);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column. A NULL _id gives a null key rather than 0. The offset lets
        // this table's columns start anywhere in a cursor row: with offset 5, _id is read from
        // column 5.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MipStoreDealer readEntity(Cursor cursor, int offset) {
        // Builds the object through the all-arguments constructor, so the argument order must
        // match that constructor's parameter order as well as the column ordinals. Nullable
        // columns go through isNull so SQL NULL becomes Java null. Example: with offset 0, the
        // dealer's name comes from column 19 and domin from column 33.
        MipStoreDealer entity = new MipStoreDealer(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // areaCode
            cursor.getLong(offset + 2), // areaId
            cursor.getLong(offset + 3), // bankAccount
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // bankAccountName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // bankName
            cursor.getLong(offset + 6), // businessAgentId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // code
            cursor.getLong(offset + 8), // createTime
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // creater
            cursor.getInt(offset + 10), // dealerType
            cursor.getShort(offset + 11) != 0, // deleteFlag
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // departOfficeCode
            cursor.getLong(offset + 13), // departOfficeId
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // entCode
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // headName
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // headPhone
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // headPosition
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // headTel
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // name
            cursor.getLong(offset + 20), // parentId
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // regionCode
            cursor.getLong(offset + 22), // regionId
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // remark
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // salesCompanyCode
            cursor.getLong(offset + 25), // salesCompanyId
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // spCode
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // taxMark
            cursor.getInt(offset + 28), // taxType
            cursor.getLong(offset + 29), // updateTime
            cursor.isNull(offset + 30) ? null : cursor.getLong(offset + 30), // updater
            cursor.getInt(offset + 31), // useStatus
            cursor.isNull(offset + 32) ? null : cursor.getLong(offset + 32), // userId
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33) // domin
        );
        // Returns a new, independent object. Use the three-argument readEntity below to refresh an
        // existing instance instead.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MipStoreDealer entity, int offset) {
        // Overwrites every field of an existing object, the id included, using the same column
        // positions as the constructor-based readEntity above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAreaCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAreaId(cursor.getLong(offset + 2));
        entity.setBankAccount(cursor.getLong(offset + 3));
        entity.setBankAccountName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBankName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBusinessAgentId(cursor.getLong(offset + 6));
        entity.setCode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCreateTime(cursor.getLong(offset + 8));
        entity.setCreater(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setDealerType(cursor.getInt(offset + 10));
        // Any nonzero stored value becomes true. For example, 1 gives true and 0 gives false,
        // matching what bindValues writes.
        entity.setDeleteFlag(cursor.getShort(offset + 11) != 0);
        entity.setDepartOfficeCode(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setDepartOfficeId(cursor.getLong(offset + 13));
        entity.setEntCode(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setHeadName(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setHeadPhone(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setHeadPosition(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setHeadTel(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setName(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setParentId(cursor.getLong(offset + 20));
        entity.setRegionCode(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setRegionId(cursor.getLong(offset + 22));
        entity.setRemark(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setSalesCompanyCode(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setSalesCompanyId(cursor.getLong(offset + 25));
        entity.setSpCode(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setTaxMark(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setTaxType(cursor.getInt(offset + 28));
        entity.setUpdateTime(cursor.getLong(offset + 29));
        entity.setUpdater(cursor.isNull(offset + 30) ? null : cursor.getLong(offset + 30));
        entity.setUseStatus(cursor.getInt(offset + 31));
        entity.setUserId(cursor.isNull(offset + 32) ? null : cursor.getLong(offset + 32));
        // The last column, offset + 33. A NULL value clears domin to null rather than leaving its
        // old value in place.
        entity.setDomin(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(MipStoreDealer entity, long rowId) {
        // The row id returned by the SQLite insert becomes the entity's id, so the object holds
        // its key right after insertion. The same value is returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MipStoreDealer entity) {
        // A null entity yields a null key here instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(MipStoreDealer entity) {
        // True once an id is present, for example after updateKeyAfterInsert or after readEntity
        // loaded a non-null _id. This method reads the id directly, so the entity must not be
        // null.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Always true: AbstractDao treats every MipStoreDealer as an entity whose rows may be
        // written back.
        return true;
    }
    
}
