/*
 * Maps MipStore objects to rows of the SQLite table MIP_STORE through the greenDAO AbstractDao
 * base class, and can also load each store together with the VisitEmployee row that its
 * RESPONSIBILITY_EMPLOYEE column points at. Four places must agree on one column order: the
 * Properties ordinals, the CREATE TABLE statement, the bind indexes in both bindValues overloads,
 * and the cursor offsets in both readEntity methods. The base class calls bindValues to write a
 * row, readEntity or readKey to read one, and updateKeyAfterInsert once SQLite has assigned a row
 * id. The deep-load methods share a single cached SELECT with a LEFT JOIN. In that result the
 * store's 59 columns come first and the employee's columns follow them.
 */
package com.braretia.android.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.braretia.android.ui.check.body.MipStore;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.internal.SqlUtils;

/** 
 * DAO for table "MIP_STORE".
*/
public class MipStoreDao extends AbstractDao<MipStore, Long> {

    /**
     * Table name as it appears in SQL. createTable, dropTable and the deep SELECT all spell the
     * same name out literally, so a rename must be made in every one of those places.
     */
    public static final String TABLENAME = "MIP_STORE";

    /**
     * Properties of entity MipStore.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds its ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal is the column's position in the cursor, so it is the offset that
         * readEntity adds. It is also one less than the statement parameter index that bindValues
         * uses. Only Id is flagged as the primary key, and it maps to the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property BankAccount = new Property(1, String.class, "bankAccount", false, "BANK_ACCOUNT");
        public final static Property BankAccountName = new Property(2, String.class, "bankAccountName", false, "BANK_ACCOUNT_NAME");
        public final static Property BankName = new Property(3, String.class, "bankName", false, "BANK_NAME");
        public final static Property BusinessAgentId = new Property(4, Long.class, "businessAgentId", false, "BUSINESS_AGENT_ID");
        public final static Property BusinessArea = new Property(5, String.class, "businessArea", false, "BUSINESS_AREA");
        public final static Property BusinessLicense = new Property(6, String.class, "businessLicense", false, "BUSINESS_LICENSE");
        public final static Property BusinessNature = new Property(7, String.class, "businessNature", false, "BUSINESS_NATURE");
        public final static Property BusinessScope = new Property(8, String.class, "businessScope", false, "BUSINESS_SCOPE");
        /**
         * Properties with a primitive type such as int, long or double are created as NOT NULL
         * columns and are always bound. Properties with a wrapper type such as Long or String are
         * nullable and are bound only when they are non-null.
         */
        public final static Property Category = new Property(9, int.class, "category", false, "CATEGORY");
        public final static Property ChannelId = new Property(10, Long.class, "channelId", false, "CHANNEL_ID");
        public final static Property Code = new Property(11, String.class, "code", false, "CODE");
        public final static Property CompanyTel = new Property(12, String.class, "companyTel", false, "COMPANY_TEL");
        public final static Property CreateTime = new Property(13, long.class, "createTime", false, "CREATE_TIME");
        public final static Property Creater = new Property(14, Long.class, "creater", false, "CREATER");
        public final static Property CreditLimit = new Property(15, double.class, "creditLimit", false, "CREDIT_LIMIT");
        public final static Property CurrentLimit = new Property(16, double.class, "currentLimit", false, "CURRENT_LIMIT");
        public final static Property DealerId = new Property(17, Long.class, "dealerId", false, "DEALER_ID");
        public final static Property DeleteFlag = new Property(18, int.class, "deleteFlag", false, "DELETE_FLAG");
        public final static Property DistribDealerId = new Property(19, Long.class, "distribDealerId", false, "DISTRIB_DEALER_ID");
        public final static Property Domain = new Property(20, String.class, "domain", false, "DOMAIN");
        public final static Property EnName = new Property(21, String.class, "enName", false, "EN_NAME");
        public final static Property EnterpriseCode = new Property(22, String.class, "enterpriseCode", false, "ENTERPRISE_CODE");
        public final static Property Fox = new Property(23, String.class, "fox", false, "FOX");
        public final static Property Helpcode = new Property(24, String.class, "helpcode", false, "HELPCODE");
        public final static Property Industry = new Property(25, String.class, "industry", false, "INDUSTRY");
        public final static Property MarketType = new Property(26, int.class, "marketType", false, "MARKET_TYPE");
        public final static Property Name = new Property(27, String.class, "name", false, "NAME");
        public final static Property OperationScale = new Property(28, String.class, "operationScale", false, "OPERATION_SCALE");
        public final static Property OrgId = new Property(29, Long.class, "orgId", false, "ORG_ID");
        public final static Property ParentId = new Property(30, Long.class, "parentId", false, "PARENT_ID");
        public final static Property Postcode = new Property(31, String.class, "postcode", false, "POSTCODE");
        public final static Property RegAddress = new Property(32, String.class, "regAddress", false, "REG_ADDRESS");
        public final static Property RegCapital = new Property(33, double.class, "regCapital", false, "REG_CAPITAL");
        public final static Property RegTime = new Property(34, long.class, "regTime", false, "REG_TIME");
        public final static Property RegTrademark = new Property(35, String.class, "regTrademark", false, "REG_TRADEMARK");
        public final static Property Remark = new Property(36, String.class, "remark", false, "REMARK");
        public final static Property SapCode = new Property(37, String.class, "sapCode", false, "SAP_CODE");
        public final static Property ShortName = new Property(38, String.class, "shortName", false, "SHORT_NAME");
        public final static Property TaxMark = new Property(39, String.class, "taxMark", false, "TAX_MARK");
        public final static Property TaxType = new Property(40, String.class, "taxType", false, "TAX_TYPE");
        public final static Property TypeId = new Property(41, Long.class, "typeId", false, "TYPE_ID");
        public final static Property UpdateTime = new Property(42, long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property Updater = new Property(43, Long.class, "updater", false, "UPDATER");
        public final static Property UseStatus = new Property(44, int.class, "useStatus", false, "USE_STATUS");
        public final static Property VisitMark = new Property(45, int.class, "visitMark", false, "VISIT_MARK");
        public final static Property WebPage = new Property(46, String.class, "webPage", false, "WEB_PAGE");
        public final static Property ContryCode = new Property(47, String.class, "contryCode", false, "CONTRY_CODE");
        public final static Property ProvinceCode = new Property(48, String.class, "provinceCode", false, "PROVINCE_CODE");
        public final static Property CityCode = new Property(49, String.class, "cityCode", false, "CITY_CODE");
        public final static Property CountyCode = new Property(50, String.class, "countyCode", false, "COUNTY_CODE");
        public final static Property TownCode = new Property(51, String.class, "townCode", false, "TOWN_CODE");
        public final static Property Address = new Property(52, String.class, "address", false, "ADDRESS");
        public final static Property GpsX = new Property(53, double.class, "gpsX", false, "GPS_X");
        public final static Property GpsY = new Property(54, double.class, "gpsY", false, "GPS_Y");
        public final static Property BdmX = new Property(55, double.class, "bdmX", false, "BDM_X");
        public final static Property BdmY = new Property(56, double.class, "bdmY", false, "BDM_Y");
        public final static Property SyncStatus = new Property(57, int.class, "syncStatus", false, "SYNC_STATUS");
        /**
         * This is the foreign-key column that getSelectDeep joins to VISIT_EMPLOYEE."_id". It is
         * nullable, so a store may have no responsible employee, and the LEFT JOIN still returns
         * such stores.
         */
        public final static Property ResponsibilityEmployee = new Property(58, Long.class, "responsibilityEmployee", false, "RESPONSIBILITY_EMPLOYEE");
    }

    /**
     * Set only by the two-argument constructor and null otherwise. attachEntity passes it on to
     * every loaded entity. getSelectDeep and loadCurrentDeep call methods on it, so the deep-load
     * methods need a DAO built with a session.
     */
    private DaoSession daoSession;

    /**
     * Deep SELECT text, built lazily on the first call to getSelectDeep and then reused for every
     * deep query.
     */
    private String selectDeep;

    /**
     * Builds the DAO without a session. Plain CRUD works this way, but daoSession stays null, so
     * the deep-load paths cannot be used.
     */
    public MipStoreDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Keeps its own reference to the session so that attachEntity and the join methods can reach
     * it and the VisitEmployee DAO.
     */
    public MipStoreDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, running this on a database that already has the table does nothing
        // instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here fixes the cursor positions that readEntity reads, so any added column
        // must also be appended at the same position in Properties, bindValues and readEntity.
        // Because "_id" is INTEGER PRIMARY KEY, SQLite treats it as the row id and assigns a value
        // itself when a row is inserted with a NULL id.
        db.execSQL("CREATE TABLE " + constraint + "\"MIP_STORE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"BANK_ACCOUNT\" TEXT," + // 1: bankAccount
                "\"BANK_ACCOUNT_NAME\" TEXT," + // 2: bankAccountName
                "\"BANK_NAME\" TEXT," + // 3: bankName
                "\"BUSINESS_AGENT_ID\" INTEGER," + // 4: businessAgentId
                "\"BUSINESS_AREA\" TEXT," + // 5: businessArea
                "\"BUSINESS_LICENSE\" TEXT," + // 6: businessLicense
                "\"BUSINESS_NATURE\" TEXT," + // 7: businessNature
                "\"BUSINESS_SCOPE\" TEXT," + // 8: businessScope
                "\"CATEGORY\" INTEGER NOT NULL ," + // 9: category
                "\"CHANNEL_ID\" INTEGER," + // 10: channelId
                "\"CODE\" TEXT," + // 11: code
                "\"COMPANY_TEL\" TEXT," + // 12: companyTel
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 13: createTime
                "\"CREATER\" INTEGER," + // 14: creater
                "\"CREDIT_LIMIT\" REAL NOT NULL ," + // 15: creditLimit
                "\"CURRENT_LIMIT\" REAL NOT NULL ," + // 16: currentLimit
                "\"DEALER_ID\" INTEGER," + // 17: dealerId
                "\"DELETE_FLAG\" INTEGER NOT NULL ," + // 18: deleteFlag
                "\"DISTRIB_DEALER_ID\" INTEGER," + // 19: distribDealerId
                "\"DOMAIN\" TEXT," + // 20: domain
                "\"EN_NAME\" TEXT," + // 21: enName
                "\"ENTERPRISE_CODE\" TEXT," + // 22: enterpriseCode
                "\"FOX\" TEXT," + // 23: fox
                "\"HELPCODE\" TEXT," + // 24: helpcode
                "\"INDUSTRY\" TEXT," + // 25: industry
                "\"MARKET_TYPE\" INTEGER NOT NULL ," + // 26: marketType
                "\"NAME\" TEXT," + // 27: name
                "\"OPERATION_SCALE\" TEXT," + // 28: operationScale
                "\"ORG_ID\" INTEGER," + // 29: orgId
                "\"PARENT_ID\" INTEGER," + // 30: parentId
                "\"POSTCODE\" TEXT," + // 31: postcode
                "\"REG_ADDRESS\" TEXT," + // 32: regAddress
                "\"REG_CAPITAL\" REAL NOT NULL ," + // 33: regCapital
                "\"REG_TIME\" INTEGER NOT NULL ," + // 34: regTime
                "\"REG_TRADEMARK\" TEXT," + // 35: regTrademark
                "\"REMARK\" TEXT," + // 36: remark
                "\"SAP_CODE\" TEXT," + // 37: sapCode
                "\"SHORT_NAME\" TEXT," + // 38: shortName
                "\"TAX_MARK\" TEXT," + // 39: taxMark
                "\"TAX_TYPE\" TEXT," + // 40: taxType
                "\"TYPE_ID\" INTEGER," + // 41: typeId
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 42: updateTime
                "\"UPDATER\" INTEGER," + // 43: updater
                "\"USE_STATUS\" INTEGER NOT NULL ," + // 44: useStatus
                "\"VISIT_MARK\" INTEGER NOT NULL ," + // 45: visitMark
                "\"WEB_PAGE\" TEXT," + // 46: webPage
                "\"CONTRY_CODE\" TEXT," + // 47: contryCode
                "\"PROVINCE_CODE\" TEXT," + // 48: provinceCode
                "\"CITY_CODE\" TEXT," + // 49: cityCode
                "\"COUNTY_CODE\" TEXT," + // 50: countyCode
                "\"TOWN_CODE\" TEXT," + // 51: townCode
                "\"ADDRESS\" TEXT," + // 52: address
                "\"GPS_X\" REAL NOT NULL ," + // 53: gpsX
                "\"GPS_Y\" REAL NOT NULL ," + // 54: gpsY
                "\"BDM_X\" REAL NOT NULL ," + // 55: bdmX
                "\"BDM_Y\" REAL NOT NULL ," + // 56: bdmY
                "\"SYNC_STATUS\" INTEGER NOT NULL ," + // 57: syncStatus
                "\"RESPONSIBILITY_EMPLOYEE\" INTEGER);"); // 58: responsibilityEmployee
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists set, dropping a table that is not present does nothing instead of raising
        // an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MIP_STORE\"";
        db.execSQL(sql);
    }

    /**
     * Fills the INSERT or UPDATE parameters from the entity. Statement parameters are 1-based, so
     * each index is the property ordinal plus one. For example, bankAccount has ordinal 1 and is
     * bound at index 2, and responsibilityEmployee has ordinal 58 and is bound at index 59.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MipStore entity) {
        // The base class reuses prepared statements. Clearing first makes every parameter the code
        // skips below become NULL. Without this step, a null field would silently keep the value
        // bound for the previous entity.
        stmt.clearBindings();
 
        // When the id is null nothing is bound, so "_id" is inserted as NULL and SQLite assigns a
        // new row id. updateKeyAfterInsert then copies that id back into the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String bankAccount = entity.getBankAccount();
        if (bankAccount != null) {
            stmt.bindString(2, bankAccount);
        }
 
        String bankAccountName = entity.getBankAccountName();
        if (bankAccountName != null) {
            stmt.bindString(3, bankAccountName);
        }
 
        String bankName = entity.getBankName();
        if (bankName != null) {
            stmt.bindString(4, bankName);
        }
 
        Long businessAgentId = entity.getBusinessAgentId();
        if (businessAgentId != null) {
            stmt.bindLong(5, businessAgentId);
        }
 
        String businessArea = entity.getBusinessArea();
        if (businessArea != null) {
            stmt.bindString(6, businessArea);
        }
 
        String businessLicense = entity.getBusinessLicense();
        if (businessLicense != null) {
            stmt.bindString(7, businessLicense);
        }
 
        String businessNature = entity.getBusinessNature();
        if (businessNature != null) {
            stmt.bindString(8, businessNature);
        }
 
        String businessScope = entity.getBusinessScope();
        if (businessScope != null) {
            stmt.bindString(9, businessScope);
        }
        // Primitive fields have no null case and are bound unconditionally, which matches their
        // NOT NULL columns. The int value is widened to long for bindLong.
        stmt.bindLong(10, entity.getCategory());
 
        Long channelId = entity.getChannelId();
        if (channelId != null) {
            stmt.bindLong(11, channelId);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(12, code);
        }
 
        String companyTel = entity.getCompanyTel();
        if (companyTel != null) {
            stmt.bindString(13, companyTel);
        }
        // createTime is a primitive long, so a value of 0 is stored as 0 rather than as NULL.
        stmt.bindLong(14, entity.getCreateTime());
 
        Long creater = entity.getCreater();
        if (creater != null) {
            stmt.bindLong(15, creater);
        }
        // Both limit values are primitive doubles stored in REAL NOT NULL columns. An unset value
        // is written as 0.0.
        stmt.bindDouble(16, entity.getCreditLimit());
        stmt.bindDouble(17, entity.getCurrentLimit());
 
        Long dealerId = entity.getDealerId();
        if (dealerId != null) {
            stmt.bindLong(18, dealerId);
        }
        // deleteFlag is bound even when it is 0, so every row carries an explicit value for it.
        stmt.bindLong(19, entity.getDeleteFlag());
 
        Long distribDealerId = entity.getDistribDealerId();
        if (distribDealerId != null) {
            stmt.bindLong(20, distribDealerId);
        }
 
        String domain = entity.getDomain();
        if (domain != null) {
            stmt.bindString(21, domain);
        }
 
        String enName = entity.getEnName();
        if (enName != null) {
            stmt.bindString(22, enName);
        }
 
        String enterpriseCode = entity.getEnterpriseCode();
        if (enterpriseCode != null) {
            stmt.bindString(23, enterpriseCode);
        }
 
        String fox = entity.getFox();
        if (fox != null) {
            stmt.bindString(24, fox);
        }
 
        String helpcode = entity.getHelpcode();
        if (helpcode != null) {
            stmt.bindString(25, helpcode);
        }
 
        String industry = entity.getIndustry();
        if (industry != null) {
            stmt.bindString(26, industry);
        }
        stmt.bindLong(27, entity.getMarketType());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(28, name);
        }
 
        String operationScale = entity.getOperationScale();
        if (operationScale != null) {
            stmt.bindString(29, operationScale);
        }
 
        Long orgId = entity.getOrgId();
        if (orgId != null) {
            stmt.bindLong(30, orgId);
        }
 
        Long parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindLong(31, parentId);
        }
 
        String postcode = entity.getPostcode();
        if (postcode != null) {
            stmt.bindString(32, postcode);
        }
 
        String regAddress = entity.getRegAddress();
        if (regAddress != null) {
            stmt.bindString(33, regAddress);
        }
        // regCapital and regTime at indexes 34 and 35 are both primitives. Their ordinals are 33
        // and 34, which keeps the plus-one rule.
        stmt.bindDouble(34, entity.getRegCapital());
        stmt.bindLong(35, entity.getRegTime());
 
        String regTrademark = entity.getRegTrademark();
        if (regTrademark != null) {
            stmt.bindString(36, regTrademark);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(37, remark);
        }
 
        String sapCode = entity.getSapCode();
        if (sapCode != null) {
            stmt.bindString(38, sapCode);
        }
 
        String shortName = entity.getShortName();
        if (shortName != null) {
            stmt.bindString(39, shortName);
        }
 
        String taxMark = entity.getTaxMark();
        if (taxMark != null) {
            stmt.bindString(40, taxMark);
        }
 
        String taxType = entity.getTaxType();
        if (taxType != null) {
            stmt.bindString(41, taxType);
        }
 
        Long typeId = entity.getTypeId();
        if (typeId != null) {
            stmt.bindLong(42, typeId);
        }
        stmt.bindLong(43, entity.getUpdateTime());
 
        Long updater = entity.getUpdater();
        if (updater != null) {
            stmt.bindLong(44, updater);
        }
        stmt.bindLong(45, entity.getUseStatus());
        stmt.bindLong(46, entity.getVisitMark());
 
        String webPage = entity.getWebPage();
        if (webPage != null) {
            stmt.bindString(47, webPage);
        }
 
        String contryCode = entity.getContryCode();
        if (contryCode != null) {
            stmt.bindString(48, contryCode);
        }
 
        String provinceCode = entity.getProvinceCode();
        if (provinceCode != null) {
            stmt.bindString(49, provinceCode);
        }
 
        String cityCode = entity.getCityCode();
        if (cityCode != null) {
            stmt.bindString(50, cityCode);
        }
 
        String countyCode = entity.getCountyCode();
        if (countyCode != null) {
            stmt.bindString(51, countyCode);
        }
 
        String townCode = entity.getTownCode();
        if (townCode != null) {
            stmt.bindString(52, townCode);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(53, address);
        }
        // The four coordinate values at indexes 54 to 57 are primitive doubles and are always
        // written.
        stmt.bindDouble(54, entity.getGpsX());
        stmt.bindDouble(55, entity.getGpsY());
        stmt.bindDouble(56, entity.getBdmX());
        stmt.bindDouble(57, entity.getBdmY());
        stmt.bindLong(58, entity.getSyncStatus());
 
        // This is the last parameter, index 59, matching the 59 columns of the table. A null value
        // leaves the foreign key NULL.
        Long responsibilityEmployee = entity.getResponsibilityEmployee();
        if (responsibilityEmployee != null) {
            stmt.bindLong(59, responsibilityEmployee);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload, but for the Android SQLiteStatement type.
     * The two overloads must be changed together or the two write paths will store different
     * values.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MipStore entity) {
        // Clears leftover values from the previous use of this reused statement, for the same
        // reason as in the other overload.
        stmt.clearBindings();
 
        // A null id stays unbound here too, so SQLite assigns the row id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String bankAccount = entity.getBankAccount();
        if (bankAccount != null) {
            stmt.bindString(2, bankAccount);
        }
 
        String bankAccountName = entity.getBankAccountName();
        if (bankAccountName != null) {
            stmt.bindString(3, bankAccountName);
        }
 
        String bankName = entity.getBankName();
        if (bankName != null) {
            stmt.bindString(4, bankName);
        }
 
        Long businessAgentId = entity.getBusinessAgentId();
        if (businessAgentId != null) {
            stmt.bindLong(5, businessAgentId);
        }
 
        String businessArea = entity.getBusinessArea();
        if (businessArea != null) {
            stmt.bindString(6, businessArea);
        }
 
        String businessLicense = entity.getBusinessLicense();
        if (businessLicense != null) {
            stmt.bindString(7, businessLicense);
        }
 
        String businessNature = entity.getBusinessNature();
        if (businessNature != null) {
            stmt.bindString(8, businessNature);
        }
 
        String businessScope = entity.getBusinessScope();
        if (businessScope != null) {
            stmt.bindString(9, businessScope);
        }
        // Primitive fields are bound without a null check, exactly as in the DatabaseStatement
        // version.
        stmt.bindLong(10, entity.getCategory());
 
        Long channelId = entity.getChannelId();
        if (channelId != null) {
            stmt.bindLong(11, channelId);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(12, code);
        }
 
        String companyTel = entity.getCompanyTel();
        if (companyTel != null) {
            stmt.bindString(13, companyTel);
        }
        stmt.bindLong(14, entity.getCreateTime());
 
        Long creater = entity.getCreater();
        if (creater != null) {
            stmt.bindLong(15, creater);
        }
        stmt.bindDouble(16, entity.getCreditLimit());
        stmt.bindDouble(17, entity.getCurrentLimit());
 
        Long dealerId = entity.getDealerId();
        if (dealerId != null) {
            stmt.bindLong(18, dealerId);
        }
        stmt.bindLong(19, entity.getDeleteFlag());
 
        Long distribDealerId = entity.getDistribDealerId();
        if (distribDealerId != null) {
            stmt.bindLong(20, distribDealerId);
        }
 
        String domain = entity.getDomain();
        if (domain != null) {
            stmt.bindString(21, domain);
        }
 
        String enName = entity.getEnName();
        if (enName != null) {
            stmt.bindString(22, enName);
        }
 
        String enterpriseCode = entity.getEnterpriseCode();
        if (enterpriseCode != null) {
            stmt.bindString(23, enterpriseCode);
        }
 
        String fox = entity.getFox();
        if (fox != null) {
            stmt.bindString(24, fox);
        }
 
        String helpcode = entity.getHelpcode();
        if (helpcode != null) {
            stmt.bindString(25, helpcode);
        }
 
        String industry = entity.getIndustry();
        if (industry != null) {
            stmt.bindString(26, industry);
        }
        stmt.bindLong(27, entity.getMarketType());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(28, name);
        }
 
        String operationScale = entity.getOperationScale();
        if (operationScale != null) {
            stmt.bindString(29, operationScale);
        }
 
        Long orgId = entity.getOrgId();
        if (orgId != null) {
            stmt.bindLong(30, orgId);
        }
 
        Long parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindLong(31, parentId);
        }
 
        String postcode = entity.getPostcode();
        if (postcode != null) {
            stmt.bindString(32, postcode);
        }
 
        String regAddress = entity.getRegAddress();
        if (regAddress != null) {
            stmt.bindString(33, regAddress);
        }
        stmt.bindDouble(34, entity.getRegCapital());
        stmt.bindLong(35, entity.getRegTime());
 
        String regTrademark = entity.getRegTrademark();
        if (regTrademark != null) {
            stmt.bindString(36, regTrademark);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(37, remark);
        }
 
        String sapCode = entity.getSapCode();
        if (sapCode != null) {
            stmt.bindString(38, sapCode);
        }
 
        String shortName = entity.getShortName();
        if (shortName != null) {
            stmt.bindString(39, shortName);
        }
 
        String taxMark = entity.getTaxMark();
        if (taxMark != null) {
            stmt.bindString(40, taxMark);
        }
 
        String taxType = entity.getTaxType();
        if (taxType != null) {
            stmt.bindString(41, taxType);
        }
 
        Long typeId = entity.getTypeId();
        if (typeId != null) {
            stmt.bindLong(42, typeId);
        }
        stmt.bindLong(43, entity.getUpdateTime());
 
        Long updater = entity.getUpdater();
        if (updater != null) {
            stmt.bindLong(44, updater);
        }
        stmt.bindLong(45, entity.getUseStatus());
        stmt.bindLong(46, entity.getVisitMark());
 
        String webPage = entity.getWebPage();
        if (webPage != null) {
            stmt.bindString(47, webPage);
        }
 
        String contryCode = entity.getContryCode();
        if (contryCode != null) {
            stmt.bindString(48, contryCode);
        }
 
        String provinceCode = entity.getProvinceCode();
        if (provinceCode != null) {
            stmt.bindString(49, provinceCode);
        }
 
        String cityCode = entity.getCityCode();
        if (cityCode != null) {
            stmt.bindString(50, cityCode);
        }
 
        String countyCode = entity.getCountyCode();
        if (countyCode != null) {
            stmt.bindString(51, countyCode);
        }
 
        String townCode = entity.getTownCode();
        if (townCode != null) {
            stmt.bindString(52, townCode);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(53, address);
        }
        stmt.bindDouble(54, entity.getGpsX());
        stmt.bindDouble(55, entity.getGpsY());
        stmt.bindDouble(56, entity.getBdmX());
        stmt.bindDouble(57, entity.getBdmY());
        stmt.bindLong(58, entity.getSyncStatus());
 
        // The last parameter is bound only when it is non-null. Otherwise the cleared binding
        // leaves the column NULL.
        Long responsibilityEmployee = entity.getResponsibilityEmployee();
        if (responsibilityEmployee != null) {
            stmt.bindLong(59, responsibilityEmployee);
        }
    }

    /**
     * Runs when the base class attaches a loaded or inserted entity. After the base class
     * bookkeeping, it hands the entity this DAO's session. That session is null if the
     * one-argument constructor was used.
     */
    @Override
    protected final void attachEntity(MipStore entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /**
     * Reads only the primary key, which is at offset+0. A NULL "_id" is returned as a null Long
     * rather than as a number.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MipStore readEntity(Cursor cursor, int offset) {
        // Builds a new entity by passing every column in table order to the constructor. The
        // offset lets the same code read a store whose columns begin partway through a wider row;
        // for the deep SELECT that offset is 0. Nullable columns go through isNull so that SQL
        // NULL becomes Java null. Primitive columns are read directly because the schema declares
        // them NOT NULL.
        MipStore entity = new MipStore( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bankAccount
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // bankAccountName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // bankName
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // businessAgentId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // businessArea
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // businessLicense
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // businessNature
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // businessScope
            cursor.getInt(offset + 9), // category
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // channelId
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // code
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // companyTel
            cursor.getLong(offset + 13), // createTime
            cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14), // creater
            cursor.getDouble(offset + 15), // creditLimit
            cursor.getDouble(offset + 16), // currentLimit
            cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17), // dealerId
            cursor.getInt(offset + 18), // deleteFlag
            cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19), // distribDealerId
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // domain
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // enName
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // enterpriseCode
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // fox
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // helpcode
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // industry
            cursor.getInt(offset + 26), // marketType
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // name
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // operationScale
            cursor.isNull(offset + 29) ? null : cursor.getLong(offset + 29), // orgId
            cursor.isNull(offset + 30) ? null : cursor.getLong(offset + 30), // parentId
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // postcode
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // regAddress
            cursor.getDouble(offset + 33), // regCapital
            cursor.getLong(offset + 34), // regTime
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // regTrademark
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // remark
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // sapCode
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // shortName
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // taxMark
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // taxType
            cursor.isNull(offset + 41) ? null : cursor.getLong(offset + 41), // typeId
            cursor.getLong(offset + 42), // updateTime
            cursor.isNull(offset + 43) ? null : cursor.getLong(offset + 43), // updater
            cursor.getInt(offset + 44), // useStatus
            cursor.getInt(offset + 45), // visitMark
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // webPage
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // contryCode
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // provinceCode
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // cityCode
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // countyCode
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // townCode
            cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52), // address
            cursor.getDouble(offset + 53), // gpsX
            cursor.getDouble(offset + 54), // gpsY
            cursor.getDouble(offset + 55), // bdmX
            cursor.getDouble(offset + 56), // bdmY
            cursor.getInt(offset + 57), // syncStatus
            cursor.isNull(offset + 58) ? null : cursor.getLong(offset + 58) // responsibilityEmployee
        );
        // The entity is returned without being attached. Attaching and identity caching are left
        // to the calling code in the base class.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MipStore entity, int offset) {
        // Overwrites every field of an existing entity from the cursor, using the same offsets as
        // the constructor path. That makes it suitable for refreshing an object in place. The null
        // handling also matches, so a NULL column clears the field.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBankAccount(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBankAccountName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBankName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBusinessAgentId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setBusinessArea(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBusinessLicense(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setBusinessNature(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setBusinessScope(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCategory(cursor.getInt(offset + 9));
        entity.setChannelId(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setCode(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCompanyTel(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCreateTime(cursor.getLong(offset + 13));
        entity.setCreater(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
        entity.setCreditLimit(cursor.getDouble(offset + 15));
        entity.setCurrentLimit(cursor.getDouble(offset + 16));
        entity.setDealerId(cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17));
        entity.setDeleteFlag(cursor.getInt(offset + 18));
        entity.setDistribDealerId(cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19));
        entity.setDomain(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setEnName(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setEnterpriseCode(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setFox(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setHelpcode(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setIndustry(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setMarketType(cursor.getInt(offset + 26));
        entity.setName(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setOperationScale(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setOrgId(cursor.isNull(offset + 29) ? null : cursor.getLong(offset + 29));
        entity.setParentId(cursor.isNull(offset + 30) ? null : cursor.getLong(offset + 30));
        entity.setPostcode(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setRegAddress(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setRegCapital(cursor.getDouble(offset + 33));
        entity.setRegTime(cursor.getLong(offset + 34));
        entity.setRegTrademark(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setRemark(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setSapCode(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setShortName(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setTaxMark(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setTaxType(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setTypeId(cursor.isNull(offset + 41) ? null : cursor.getLong(offset + 41));
        entity.setUpdateTime(cursor.getLong(offset + 42));
        entity.setUpdater(cursor.isNull(offset + 43) ? null : cursor.getLong(offset + 43));
        entity.setUseStatus(cursor.getInt(offset + 44));
        entity.setVisitMark(cursor.getInt(offset + 45));
        entity.setWebPage(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setContryCode(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setProvinceCode(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setCityCode(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setCountyCode(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setTownCode(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setAddress(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
        entity.setGpsX(cursor.getDouble(offset + 53));
        entity.setGpsY(cursor.getDouble(offset + 54));
        entity.setBdmX(cursor.getDouble(offset + 55));
        entity.setBdmY(cursor.getDouble(offset + 56));
        entity.setSyncStatus(cursor.getInt(offset + 57));
        entity.setResponsibilityEmployee(cursor.isNull(offset + 58) ? null : cursor.getLong(offset + 58));
    }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(MipStore entity, long rowId) {
        // Stores the row id that SQLite returned from the insert as the entity's id. Because "_id"
        // is INTEGER PRIMARY KEY, the row id and "_id" are the same value; inserting with a null
        // id and getting row id 42 back leaves the entity with id 42.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MipStore entity) {
        // Tolerates a null entity and returns null for it.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(MipStore entity) {
        // Unlike getKey, this calls a method on the entity directly, so the entity passed in must
        // be non-null. An entity whose id is null counts as not yet stored.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run update operations for this entity type.
        return true;
    }
    
    /**
     * Builds the join SELECT on the first call and caches it. The result has the form SELECT
     * T.<all store columns>,T0.<all employee columns> FROM MIP_STORE T LEFT JOIN VISIT_EMPLOYEE T0
     * ON T."RESPONSIBILITY_EMPLOYEE"=T0."_id" followed by a space. Store columns come first, which
     * loadCurrentDeep relies on. The LEFT JOIN keeps stores that have no matching employee; the T0
     * columns are simply NULL for them.
     */
    protected String getSelectDeep() {
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            // Separates the store column list from the employee column list so the two
            // appendColumns outputs form one valid select list.
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getVisitEmployeeDao().getAllColumns());
            builder.append(" FROM MIP_STORE T");
            // Joins on the employee's "_id", so each store row pairs with the employee whose key
            // equals its RESPONSIBILITY_EMPLOYEE value.
            builder.append(" LEFT JOIN VISIT_EMPLOYEE T0 ON T.\"RESPONSIBILITY_EMPLOYEE\"=T0.\"_id\"");
            // The trailing space lets loadDeep and queryDeep append "WHERE ..." directly without
            // joining the words together.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    /**
     * Reads one joined row. The store starts at column 0. The employee starts right after the
     * store's columns, at getAllColumns().length, which is 59 for this table. For example, the
     * employee's first column is read from cursor index 59.
     */
    protected MipStore loadCurrentDeep(Cursor cursor, boolean lock) {
        // lock is passed through to the base class load. loadDeep passes true for a single row,
        // while loadAllDeepFromCursor passes false because it already holds the identity-scope
        // lock around its whole loop.
        MipStore entity = loadCurrent(cursor, 0, lock);
        int offset = getAllColumns().length;

        // The employee is read with the VisitEmployee DAO at the computed offset and set on the
        // store. This order of reading must match the select list built in getSelectDeep.
        entity.setVisitEmployee(loadCurrentOther(daoSession.getVisitEmployeeDao(), cursor, offset));

        return entity;    
    }
 
    /** Loads the entity with the given key together with its joined VisitEmployee. */
    public MipStore loadDeep(Long key) {
        // Key-based loading needs exactly one primary-key column, which the base class checks here
        // before any SQL is built.
        assertSinglePk();
        // A null key returns null at once, without running a query.
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends an equality test on the primary key of alias T with a ? placeholder, so the key
        // value is passed as an argument rather than written into the SQL.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // The key is passed as text for the single placeholder. SQLite compares it with the
        // INTEGER "_id" column.
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // moveToFirst is false when no row matches, and the method then returns null.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // Exactly one row is present at this point. It is loaded with the identity-scope lock
            // taken for this single read.
            return loadCurrentDeep(cursor, true);
        } finally {
            // The cursor is closed on every exit: the null return, the exception and the normal
            // return.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new MipStore objects. */
    public List<MipStore> loadAllDeepFromCursor(Cursor cursor) {
        // The row count is used to presize the list and to reserve room in the identity scope
        // before the loop.
        int count = cursor.getCount();
        List<MipStore> list = new ArrayList<MipStore>(count);
        
        // An empty cursor skips the loop and the locking and returns an empty list. The cursor is
        // left open for the caller.
        if (cursor.moveToFirst()) {
            // The identity scope is locked once for the whole batch instead of once per row. That
            // is why loadCurrentDeep is called with lock set to false.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    // Each row yields a new store with its employee, in cursor order.
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                // Unlocking in finally releases the identity scope even if reading a row throws.
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    /**
     * Wraps loadAllDeepFromCursor and always closes the cursor afterwards, including when loading
     * throws.
     */
    protected List<MipStore> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<MipStore> queryDeep(String where, String... selectionArg) {
        // The where text is concatenated directly after the cached SELECT, which ends in a space.
        // It must therefore begin with a keyword such as WHERE, and it refers to columns through
        // the aliases T and T0, for example "WHERE T.\"CODE\"=?" with one selection argument.
        // Values passed in selectionArg fill the ? placeholders in order. The cursor is closed
        // before this method returns.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
