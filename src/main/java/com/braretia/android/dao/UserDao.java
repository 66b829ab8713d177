/*
 * Maps the User entity to and from the SQLite table USER through greenDAO's AbstractDao, with a
 * Long primary key. The Properties ordinals, the column order in createTable, the 1-based bind
 * indexes in both bindValues overloads and the cursor offsets in readKey and both readEntity
 * methods all describe the same 45 columns in the same order. A column added or moved in one place
 * must be changed in all of them. Writes go entity to bindValues to statement, and reads go cursor
 * to readEntity to entity. After an insert, updateKeyAfterInsert copies the generated row id back
 * into the entity, and attachEntity gives each managed entity the DaoSession this DAO was built
 * with.
 */
package com.braretia.android.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.braretia.android.db.model.User;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER".
 */
public class UserDao extends AbstractDao<User, Long> {

    /**
     * Table name, the same one spelled out in the SQL of createTable and dropTable, so changing
     * one needs the others changed too.
     */
    public static final String TABLENAME = "USER";

    /**
     * Properties of entity User.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its ordinal, which is also the column's position in
         * createTable and its cursor offset in readEntity, while the bind index in bindValues is
         * the ordinal plus one. Id is the only property marked as primary key (true), and its
         * column is "_id" rather than "ID".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Primitive int properties such as this one map to INTEGER NOT NULL columns and are always
         * bound, never left NULL.
         */
        public final static Property ActiveFlag = new Property(1, int.class, "activeFlag", false, "ACTIVE_FLAG");
        public final static Property ActiveTime = new Property(2, int.class, "activeTime", false, "ACTIVE_TIME");
        public final static Property Address = new Property(3, String.class, "address", false, "ADDRESS");
        /**
         * A primitive boolean stored as INTEGER NOT NULL holding 1 or 0; bindValues writes it with
         * a ternary and readEntity turns it back with getShort != 0.
         */
        public final static Property AdminFlag = new Property(4, boolean.class, "adminFlag", false, "ADMIN_FLAG");
        public final static Property AuthenticationStatus = new Property(5, int.class, "authenticationStatus", false, "AUTHENTICATION_STATUS");
        public final static Property Avatar = new Property(6, String.class, "avatar", false, "AVATAR");
        public final static Property Birthday = new Property(7, String.class, "birthday", false, "BIRTHDAY");
        public final static Property CreateTime = new Property(8, int.class, "createTime", false, "CREATE_TIME");
        public final static Property Domain = new Property(9, String.class, "domain", false, "DOMAIN");
        public final static Property Education = new Property(10, String.class, "education", false, "EDUCATION");
        public final static Property Email = new Property(11, String.class, "email", false, "EMAIL");
        public final static Property EnterpriseId = new Property(12, int.class, "enterpriseId", false, "ENTERPRISE_ID");
        public final static Property Fax = new Property(13, String.class, "fax", false, "FAX");
        public final static Property Gender = new Property(14, int.class, "gender", false, "GENDER");
        /**
         * java.util.Date properties are kept as INTEGER milliseconds from getTime(), and the
         * column accepts NULL because the field may be null.
         */
        public final static Property GraduationDate = new Property(15, java.util.Date.class, "graduationDate", false, "GRADUATION_DATE");
        public final static Property IdCardNo = new Property(16, String.class, "idCardNo", false, "ID_CARD_NO");
        public final static Property InductionDate = new Property(17, java.util.Date.class, "inductionDate", false, "INDUCTION_DATE");
        public final static Property JobNo = new Property(18, String.class, "jobNo", false, "JOB_NO");
        public final static Property LocalCity = new Property(19, String.class, "localCity", false, "LOCAL_CITY");
        public final static Property LocalProvince = new Property(20, String.class, "localProvince", false, "LOCAL_PROVINCE");
        public final static Property Marital = new Property(21, String.class, "marital", false, "MARITAL");
        public final static Property MobileHide = new Property(22, boolean.class, "mobileHide", false, "MOBILE_HIDE");
        public final static Property Name = new Property(23, String.class, "name", false, "NAME");
        public final static Property National = new Property(24, String.class, "national", false, "NATIONAL");
        public final static Property NativePlace = new Property(25, String.class, "nativePlace", false, "NATIVE_PLACE");
        public final static Property Nickname = new Property(26, String.class, "nickname", false, "NICKNAME");
        public final static Property OrgEmail = new Property(27, String.class, "orgEmail", false, "ORG_EMAIL");
        public final static Property Phone = new Property(28, String.class, "phone", false, "PHONE");
        public final static Property Position = new Property(29, String.class, "position", false, "POSITION");
        public final static Property PushShieldStatus = new Property(30, boolean.class, "pushShieldStatus", false, "PUSH_SHIELD_STATUS");
        public final static Property Qq = new Property(31, String.class, "qq", false, "QQ");
        public final static Property Qrcode = new Property(32, String.class, "qrcode", false, "QRCODE");
        public final static Property RegistrationTime = new Property(33, int.class, "registrationTime", false, "REGISTRATION_TIME");
        public final static Property Remark = new Property(34, String.class, "remark", false, "REMARK");
        public final static Property SeniorFlag = new Property(35, int.class, "seniorFlag", false, "SENIOR_FLAG");
        /**
         * The only primitive long besides the key; it is read with getLong, while the other
         * integer columns are read with getInt.
         */
        public final static Property StaffId = new Property(36, long.class, "staffId", false, "STAFF_ID");
        public final static Property StaffStatus = new Property(37, int.class, "staffStatus", false, "STAFF_STATUS");
        public final static Property Status = new Property(38, int.class, "status", false, "STATUS");
        public final static Property Tel = new Property(39, String.class, "tel", false, "TEL");
        public final static Property Uid = new Property(40, String.class, "uid", false, "UID");
        public final static Property Wechat = new Property(41, String.class, "wechat", false, "WECHAT");
        public final static Property WorkPlace = new Property(42, String.class, "workPlace", false, "WORK_PLACE");
        /**
         * Boxed Boolean, unlike the other flags, so it has three states: true as 1, false as 0,
         * and null as SQL NULL in a column without NOT NULL.
         */
        public final static Property StarFlag = new Property(43, Boolean.class, "starFlag", false, "STAR_FLAG");
        /**
         * Ordinal 44 is the last, so there are 45 columns in total and the highest bind index is
         * 45.
         */
        public final static Property ChildAdminFlag = new Property(44, boolean.class, "childAdminFlag", false, "CHILD_ADMIN_FLAG");
    }

    /**
     * Set only by the two-argument constructor; with the one-argument constructor it stays null,
     * and attachEntity then passes null to every entity.
     */
    private DaoSession daoSession;


    /**
     * Builds the DAO from its table configuration alone, leaving daoSession unset.
     */
    public UserDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO for a session and keeps a reference to that session so attachEntity can give
     * it to each entity it manages.
     */
    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the prefix turns the statement into a no-op when the table already
        // exists. For example, createTable(db, true) on an existing database does nothing instead
        // of throwing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive fields get NOT NULL columns because they can never be null in Java. String,
        // Date, Boolean and the Long key get nullable columns. "_id" is declared INTEGER PRIMARY
        // KEY, so in SQLite it is the rowid and is assigned automatically when inserted as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"USER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ACTIVE_FLAG\" INTEGER NOT NULL ," + // 1: activeFlag
                "\"ACTIVE_TIME\" INTEGER NOT NULL ," + // 2: activeTime
                "\"ADDRESS\" TEXT," + // 3: address
                "\"ADMIN_FLAG\" INTEGER NOT NULL ," + // 4: adminFlag
                "\"AUTHENTICATION_STATUS\" INTEGER NOT NULL ," + // 5: authenticationStatus
                "\"AVATAR\" TEXT," + // 6: avatar
                "\"BIRTHDAY\" TEXT," + // 7: birthday
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 8: createTime
                "\"DOMAIN\" TEXT," + // 9: domain
                "\"EDUCATION\" TEXT," + // 10: education
                "\"EMAIL\" TEXT," + // 11: email
                "\"ENTERPRISE_ID\" INTEGER NOT NULL ," + // 12: enterpriseId
                "\"FAX\" TEXT," + // 13: fax
                "\"GENDER\" INTEGER NOT NULL ," + // 14: gender
                "\"GRADUATION_DATE\" INTEGER," + // 15: graduationDate
                "\"ID_CARD_NO\" TEXT," + // 16: idCardNo
                "\"INDUCTION_DATE\" INTEGER," + // 17: inductionDate
                "\"JOB_NO\" TEXT," + // 18: jobNo
                "\"LOCAL_CITY\" TEXT," + // 19: localCity
                "\"LOCAL_PROVINCE\" TEXT," + // 20: localProvince
                "\"MARITAL\" TEXT," + // 21: marital
                "\"MOBILE_HIDE\" INTEGER NOT NULL ," + // 22: mobileHide
                "\"NAME\" TEXT," + // 23: name
                "\"NATIONAL\" TEXT," + // 24: national
                "\"NATIVE_PLACE\" TEXT," + // 25: nativePlace
                "\"NICKNAME\" TEXT," + // 26: nickname
                "\"ORG_EMAIL\" TEXT," + // 27: orgEmail
                "\"PHONE\" TEXT," + // 28: phone
                "\"POSITION\" TEXT," + // 29: position
                "\"PUSH_SHIELD_STATUS\" INTEGER NOT NULL ," + // 30: pushShieldStatus
                "\"QQ\" TEXT," + // 31: qq
                "\"QRCODE\" TEXT," + // 32: qrcode
                "\"REGISTRATION_TIME\" INTEGER NOT NULL ," + // 33: registrationTime
                "\"REMARK\" TEXT," + // 34: remark
                "\"SENIOR_FLAG\" INTEGER NOT NULL ," + // 35: seniorFlag
                "\"STAFF_ID\" INTEGER NOT NULL ," + // 36: staffId
                "\"STAFF_STATUS\" INTEGER NOT NULL ," + // 37: staffStatus
                "\"STATUS\" INTEGER NOT NULL ," + // 38: status
                "\"TEL\" TEXT," + // 39: tel
                "\"UID\" TEXT," + // 40: uid
                "\"WECHAT\" TEXT," + // 41: wechat
                "\"WORK_PLACE\" TEXT," + // 42: workPlace
                "\"STAR_FLAG\" INTEGER," + // 43: starFlag
                "\"CHILD_ADMIN_FLAG\" INTEGER NOT NULL );"); // 44: childAdminFlag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises a SQLite error; with true it is
        // silently skipped.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER\"";
        db.execSQL(sql);
    }

    /**
     * Fills a prepared insert or update statement from the entity using the greenDAO
     * DatabaseStatement wrapper. Placeholder n receives the property with ordinal n-1, and a null
     * nullable field is simply not bound, so it stays NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, User entity) {
        // The null branches below skip binding instead of binding NULL, so they depend on this
        // reset. Without it, a statement reused for a second entity would keep the first entity's
        // value in any parameter whose field is now null.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL, which lets SQLite assign the next rowid on insert;
        // updateKeyAfterInsert then copies that value back.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive getters can't return null, so these parameters are bound unconditionally,
        // matching their NOT NULL columns.
        stmt.bindLong(2, entity.getActiveFlag());
        stmt.bindLong(3, entity.getActiveTime());
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(4, address);
        }
        // Booleans are stored as integers: true binds 1 and false binds 0.
        stmt.bindLong(5, entity.getAdminFlag() ? 1L: 0L);
        stmt.bindLong(6, entity.getAuthenticationStatus());
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(7, avatar);
        }
 
        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(8, birthday);
        }
        stmt.bindLong(9, entity.getCreateTime());
 
        String domain = entity.getDomain();
        if (domain != null) {
            stmt.bindString(10, domain);
        }
 
        String education = entity.getEducation();
        if (education != null) {
            stmt.bindString(11, education);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(12, email);
        }
        stmt.bindLong(13, entity.getEnterpriseId());
 
        String fax = entity.getFax();
        if (fax != null) {
            stmt.bindString(14, fax);
        }
        stmt.bindLong(15, entity.getGender());
 
        // The Date is stored as its epoch milliseconds, so readEntity can rebuild an equal Date
        // with new Date(long). A Date of 1000 ms past the epoch binds 1000.
        java.util.Date graduationDate = entity.getGraduationDate();
        if (graduationDate != null) {
            stmt.bindLong(16, graduationDate.getTime());
        }
 
        String idCardNo = entity.getIdCardNo();
        if (idCardNo != null) {
            stmt.bindString(17, idCardNo);
        }
 
        java.util.Date inductionDate = entity.getInductionDate();
        if (inductionDate != null) {
            stmt.bindLong(18, inductionDate.getTime());
        }
 
        String jobNo = entity.getJobNo();
        if (jobNo != null) {
            stmt.bindString(19, jobNo);
        }
 
        String localCity = entity.getLocalCity();
        if (localCity != null) {
            stmt.bindString(20, localCity);
        }
 
        String localProvince = entity.getLocalProvince();
        if (localProvince != null) {
            stmt.bindString(21, localProvince);
        }
 
        String marital = entity.getMarital();
        if (marital != null) {
            stmt.bindString(22, marital);
        }
        stmt.bindLong(23, entity.getMobileHide() ? 1L: 0L);
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(24, name);
        }
 
        String national = entity.getNational();
        if (national != null) {
            stmt.bindString(25, national);
        }
 
        String nativePlace = entity.getNativePlace();
        if (nativePlace != null) {
            stmt.bindString(26, nativePlace);
        }
 
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(27, nickname);
        }
 
        String orgEmail = entity.getOrgEmail();
        if (orgEmail != null) {
            stmt.bindString(28, orgEmail);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(29, phone);
        }
 
        String position = entity.getPosition();
        if (position != null) {
            stmt.bindString(30, position);
        }
        stmt.bindLong(31, entity.getPushShieldStatus() ? 1L: 0L);
 
        String qq = entity.getQq();
        if (qq != null) {
            stmt.bindString(32, qq);
        }
 
        String qrcode = entity.getQrcode();
        if (qrcode != null) {
            stmt.bindString(33, qrcode);
        }
        stmt.bindLong(34, entity.getRegistrationTime());
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(35, remark);
        }
        stmt.bindLong(36, entity.getSeniorFlag());
        // staffId is a long, so it is bound as-is without narrowing. The int fields around it
        // widen to long automatically for bindLong.
        stmt.bindLong(37, entity.getStaffId());
        stmt.bindLong(38, entity.getStaffStatus());
        stmt.bindLong(39, entity.getStatus());
 
        String tel = entity.getTel();
        if (tel != null) {
            stmt.bindString(40, tel);
        }
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(41, uid);
        }
 
        String wechat = entity.getWechat();
        if (wechat != null) {
            stmt.bindString(42, wechat);
        }
 
        String workPlace = entity.getWorkPlace();
        if (workPlace != null) {
            stmt.bindString(43, workPlace);
        }
 
        // Three cases: TRUE binds 1, FALSE binds 0, and null skips the bind, leaving NULL from
        // clearBindings.
        Boolean starFlag = entity.getStarFlag();
        if (starFlag != null) {
            stmt.bindLong(44, starFlag ? 1L: 0L);
        }
        // Index 45 is the last placeholder, matching ordinal 44 and the final column of
        // createTable.
        stmt.bindLong(45, entity.getChildAdminFlag() ? 1L: 0L);
    }

    /**
     * Same mapping as the DatabaseStatement overload but on the raw Android SQLiteStatement. The
     * two bodies must stay identical, or rows would be written differently depending on which
     * statement type greenDAO uses.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, User entity) {
        // Same reason as in the other overload: skipped nulls rely on every parameter having been
        // reset to NULL first.
        stmt.clearBindings();
 
        // As above, a null id leaves SQLite to choose the rowid on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getActiveFlag());
        stmt.bindLong(3, entity.getActiveTime());
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(4, address);
        }
        stmt.bindLong(5, entity.getAdminFlag() ? 1L: 0L);
        stmt.bindLong(6, entity.getAuthenticationStatus());
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(7, avatar);
        }
 
        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(8, birthday);
        }
        stmt.bindLong(9, entity.getCreateTime());
 
        String domain = entity.getDomain();
        if (domain != null) {
            stmt.bindString(10, domain);
        }
 
        String education = entity.getEducation();
        if (education != null) {
            stmt.bindString(11, education);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(12, email);
        }
        stmt.bindLong(13, entity.getEnterpriseId());
 
        String fax = entity.getFax();
        if (fax != null) {
            stmt.bindString(14, fax);
        }
        stmt.bindLong(15, entity.getGender());
 
        // Same millisecond encoding as in the other overload, so both write paths store identical
        // values for a date.
        java.util.Date graduationDate = entity.getGraduationDate();
        if (graduationDate != null) {
            stmt.bindLong(16, graduationDate.getTime());
        }
 
        String idCardNo = entity.getIdCardNo();
        if (idCardNo != null) {
            stmt.bindString(17, idCardNo);
        }
 
        java.util.Date inductionDate = entity.getInductionDate();
        if (inductionDate != null) {
            stmt.bindLong(18, inductionDate.getTime());
        }
 
        String jobNo = entity.getJobNo();
        if (jobNo != null) {
            stmt.bindString(19, jobNo);
        }
 
        String localCity = entity.getLocalCity();
        if (localCity != null) {
            stmt.bindString(20, localCity);
        }
 
        String localProvince = entity.getLocalProvince();
        if (localProvince != null) {
            stmt.bindString(21, localProvince);
        }
 
        String marital = entity.getMarital();
        if (marital != null) {
            stmt.bindString(22, marital);
        }
        stmt.bindLong(23, entity.getMobileHide() ? 1L: 0L);
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(24, name);
        }
 
        String national = entity.getNational();
        if (national != null) {
            stmt.bindString(25, national);
        }
 
        String nativePlace = entity.getNativePlace();
        if (nativePlace != null) {
            stmt.bindString(26, nativePlace);
        }
 
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(27, nickname);
        }
 
        String orgEmail = entity.getOrgEmail();
        if (orgEmail != null) {
            stmt.bindString(28, orgEmail);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(29, phone);
        }
 
        String position = entity.getPosition();
        if (position != null) {
            stmt.bindString(30, position);
        }
        stmt.bindLong(31, entity.getPushShieldStatus() ? 1L: 0L);
 
        String qq = entity.getQq();
        if (qq != null) {
            stmt.bindString(32, qq);
        }
 
        String qrcode = entity.getQrcode();
        if (qrcode != null) {
            stmt.bindString(33, qrcode);
        }
        stmt.bindLong(34, entity.getRegistrationTime());
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(35, remark);
        }
        stmt.bindLong(36, entity.getSeniorFlag());
        stmt.bindLong(37, entity.getStaffId());
        stmt.bindLong(38, entity.getStaffStatus());
        stmt.bindLong(39, entity.getStatus());
 
        String tel = entity.getTel();
        if (tel != null) {
            stmt.bindString(40, tel);
        }
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(41, uid);
        }
 
        String wechat = entity.getWechat();
        if (wechat != null) {
            stmt.bindString(42, wechat);
        }
 
        String workPlace = entity.getWorkPlace();
        if (workPlace != null) {
            stmt.bindString(43, workPlace);
        }
 
        // Null stays NULL, and true or false become 1 or 0, exactly as in the DatabaseStatement
        // overload.
        Boolean starFlag = entity.getStarFlag();
        if (starFlag != null) {
            stmt.bindLong(44, starFlag ? 1L: 0L);
        }
        stmt.bindLong(45, entity.getChildAdminFlag() ? 1L: 0L);
    }

    /**
     * Runs the base class's attach step first, then hands the entity this DAO's session. The
     * session is null if the one-argument constructor was used.
     */
    @Override
    protected final void attachEntity(User entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /**
     * The key sits at offset + 0, the first of this entity's columns. A NULL there yields a null
     * Long, which getLong would not express. offset lets User columns start partway through a
     * wider cursor row.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public User readEntity(Cursor cursor, int offset) {
        // Builds a new User from the 45 columns starting at offset. The constructor's arguments
        // must follow ordinal order, so offset + n feeds the property with ordinal n. Nullable
        // columns are checked with isNull first; primitive columns, declared NOT NULL, are read
        // directly.
        User entity = new User( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // activeFlag
            cursor.getInt(offset + 2), // activeTime
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // address
            cursor.getShort(offset + 4) != 0, // adminFlag
            cursor.getInt(offset + 5), // authenticationStatus
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // avatar
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // birthday
            cursor.getInt(offset + 8), // createTime
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // domain
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // education
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // email
            cursor.getInt(offset + 12), // enterpriseId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // fax
            cursor.getInt(offset + 14), // gender
            cursor.isNull(offset + 15) ? null : new java.util.Date(cursor.getLong(offset + 15)), // graduationDate
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // idCardNo
            cursor.isNull(offset + 17) ? null : new java.util.Date(cursor.getLong(offset + 17)), // inductionDate
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // jobNo
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // localCity
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // localProvince
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // marital
            cursor.getShort(offset + 22) != 0, // mobileHide
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // name
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // national
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // nativePlace
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // nickname
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // orgEmail
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // phone
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // position
            cursor.getShort(offset + 30) != 0, // pushShieldStatus
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // qq
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // qrcode
            cursor.getInt(offset + 33), // registrationTime
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // remark
            cursor.getInt(offset + 35), // seniorFlag
            cursor.getLong(offset + 36), // staffId
            cursor.getInt(offset + 37), // staffStatus
            cursor.getInt(offset + 38), // status
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // tel
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // uid
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // wechat
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // workPlace
            cursor.isNull(offset + 43) ? null : cursor.getShort(offset + 43) != 0, // starFlag
            cursor.getShort(offset + 44) != 0 // childAdminFlag
        );
        // The new entity is returned as read; attaching it to the session is left to the caller.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        // Refills an existing User from the row at offset, overwriting every field, including the
        // id, so nothing from its earlier state survives. Setter order follows ordinal order,
        // matching the constructor-based overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setActiveFlag(cursor.getInt(offset + 1));
        entity.setActiveTime(cursor.getInt(offset + 2));
        entity.setAddress(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // Same nonzero-is-true rule as the other readEntity, so both read paths agree on boolean
        // values.
        entity.setAdminFlag(cursor.getShort(offset + 4) != 0);
        entity.setAuthenticationStatus(cursor.getInt(offset + 5));
        entity.setAvatar(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setBirthday(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCreateTime(cursor.getInt(offset + 8));
        entity.setDomain(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setEducation(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setEmail(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setEnterpriseId(cursor.getInt(offset + 12));
        entity.setFax(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setGender(cursor.getInt(offset + 14));
        // Same NULL-or-milliseconds rule as the constructor path, so a refreshed entity ends up
        // with the same dates a newly read one would.
        entity.setGraduationDate(cursor.isNull(offset + 15) ? null : new java.util.Date(cursor.getLong(offset + 15)));
        entity.setIdCardNo(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setInductionDate(cursor.isNull(offset + 17) ? null : new java.util.Date(cursor.getLong(offset + 17)));
        entity.setJobNo(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setLocalCity(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setLocalProvince(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setMarital(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setMobileHide(cursor.getShort(offset + 22) != 0);
        entity.setName(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setNational(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setNativePlace(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setNickname(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setOrgEmail(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setPhone(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setPosition(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setPushShieldStatus(cursor.getShort(offset + 30) != 0);
        entity.setQq(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setQrcode(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setRegistrationTime(cursor.getInt(offset + 33));
        entity.setRemark(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setSeniorFlag(cursor.getInt(offset + 35));
        entity.setStaffId(cursor.getLong(offset + 36));
        entity.setStaffStatus(cursor.getInt(offset + 37));
        entity.setStatus(cursor.getInt(offset + 38));
        entity.setTel(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setUid(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setWechat(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setWorkPlace(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        // Null is kept as null rather than false, so a refresh doesn't turn an unset star flag
        // into false.
        entity.setStarFlag(cursor.isNull(offset + 43) ? null : cursor.getShort(offset + 43) != 0);
        entity.setChildAdminFlag(cursor.getShort(offset + 44) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(User entity, long rowId) {
        // Because "_id" is an INTEGER PRIMARY KEY, the rowid SQLite returns from the insert is the
        // key. Inserting a User with a null id that SQLite stores as row 7 leaves the entity with
        // id 7, and 7 is returned as its key.
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Accepts a null entity and returns null for it; otherwise returns the id, which itself may be
     * null before the first insert.
     */
    @Override
    public Long getKey(User entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this reads the id directly and needs a non-null entity. It reports false for
     * a User not yet inserted, whose id is still null.
     */
    @Override    
    public boolean hasKey(User entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true marks User rows as updatable in place through this DAO, with the id as the
     * key.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
