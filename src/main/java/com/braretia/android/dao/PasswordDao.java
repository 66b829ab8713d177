/*
 * Maps Password objects to and from rows of the SQLite table PASSWORD through greenDAO's
 * AbstractDao, which calls back into this class for every insert, update and load. Properties
 * fixes 51 columns with ordinals 0 to 50, and createTable lays the columns out in that order. The
 * two bindValues overloads write an entity into statement parameters 1 to 51, and the two
 * readEntity overloads read the same columns back from cursor position offset plus ordinal. All
 * four must keep the same order: a column added, removed or moved in only one of them shifts every
 * later value into the wrong field. Booleans travel as 1 or 0, dates as epoch milliseconds, and a
 * null reference field becomes SQL NULL.
 */
package com.braretia.android.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.braretia.android.db.model.Password;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "PASSWORD".
*/
public class PasswordDao extends AbstractDao<Password, Long> {

    /**
     * The CREATE and DROP statements below spell this same name literally inside double quotes, so
     * renaming the table means changing all three strings.
     */
    public static final String TABLENAME = "PASSWORD";

    /**
     * Properties of entity Password.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes an ordinal, a Java type, a field name, a primary-key flag and a
         * column name. Id is the only one flagged as primary key, and it maps to _id, which
         * createTable declares INTEGER PRIMARY KEY so SQLite treats it as the rowid. Ordinal i is
         * also cursor column offset+i in readEntity and parameter i+1 in bindValues.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * UId here and Uid at ordinal 44 are two separate properties with separate columns, U_ID
         * and UID. On the Java side they differ only in letter case, so when building queries pick
         * the right one by ordinal or column name.
         */
        public final static Property UId = new Property(1, String.class, "uId", false, "U_ID");
        public final static Property Account = new Property(2, String.class, "account", false, "ACCOUNT");
        public final static Property Password = new Property(3, String.class, "password", false, "PASSWORD");
        public final static Property UserId = new Property(4, Long.class, "userId", false, "USER_ID");
        public final static Property StaffId = new Property(5, Long.class, "staffId", false, "STAFF_ID");
        /**
         * Properties typed with a primitive such as boolean.class or int.class get NOT NULL
         * columns in createTable and are bound and read without a null check. Reference types such
         * as Long, String and Date stay nullable.
         */
        public final static Property ActiveFlag = new Property(6, boolean.class, "activeFlag", false, "ACTIVE_FLAG");
        public final static Property ActiveTime = new Property(7, int.class, "activeTime", false, "ACTIVE_TIME");
        public final static Property Address = new Property(8, String.class, "address", false, "ADDRESS");
        public final static Property AdminFlag = new Property(9, boolean.class, "adminFlag", false, "ADMIN_FLAG");
        public final static Property AuthenticationStatus = new Property(10, int.class, "authenticationStatus", false, "AUTHENTICATION_STATUS");
        public final static Property Avatar = new Property(11, String.class, "avatar", false, "AVATAR");
        /**
         * Date properties are stored in INTEGER columns as milliseconds since the epoch. They are
         * converted with getTime() when binding and with new Date(long) when reading.
         */
        public final static Property Birthday = new Property(12, java.util.Date.class, "birthday", false, "BIRTHDAY");
        public final static Property CreateTime = new Property(13, int.class, "createTime", false, "CREATE_TIME");
        public final static Property Domain = new Property(14, String.class, "domain", false, "DOMAIN");
        public final static Property Education = new Property(15, String.class, "education", false, "EDUCATION");
        public final static Property Email = new Property(16, String.class, "email", false, "EMAIL");
        public final static Property EnterpriseId = new Property(17, int.class, "enterpriseId", false, "ENTERPRISE_ID");
        public final static Property Fax = new Property(18, String.class, "fax", false, "FAX");
        public final static Property Gender = new Property(19, int.class, "gender", false, "GENDER");
        public final static Property GraduationDate = new Property(20, java.util.Date.class, "graduationDate", false, "GRADUATION_DATE");
        public final static Property IdCardNo = new Property(21, String.class, "idCardNo", false, "ID_CARD_NO");
        public final static Property InductionDate = new Property(22, java.util.Date.class, "inductionDate", false, "INDUCTION_DATE");
        public final static Property JobNo = new Property(23, String.class, "jobNo", false, "JOB_NO");
        public final static Property LocalCity = new Property(24, String.class, "localCity", false, "LOCAL_CITY");
        public final static Property LocalProvince = new Property(25, String.class, "localProvince", false, "LOCAL_PROVINCE");
        public final static Property Marital = new Property(26, String.class, "marital", false, "MARITAL");
        public final static Property MobileHide = new Property(27, boolean.class, "mobileHide", false, "MOBILE_HIDE");
        public final static Property Name = new Property(28, String.class, "name", false, "NAME");
        public final static Property National = new Property(29, String.class, "national", false, "NATIONAL");
        public final static Property NativePlace = new Property(30, String.class, "nativePlace", false, "NATIVE_PLACE");
        public final static Property Nickname = new Property(31, String.class, "nickname", false, "NICKNAME");
        public final static Property OrgEmail = new Property(32, String.class, "orgEmail", false, "ORG_EMAIL");
        public final static Property Phone = new Property(33, String.class, "phone", false, "PHONE");
        public final static Property Position = new Property(34, String.class, "position", false, "POSITION");
        public final static Property PushShieldStatus = new Property(35, boolean.class, "pushShieldStatus", false, "PUSH_SHIELD_STATUS");
        public final static Property Qq = new Property(36, String.class, "qq", false, "QQ");
        public final static Property Qrcode = new Property(37, String.class, "qrcode", false, "QRCODE");
        public final static Property RegistrationTime = new Property(38, int.class, "registrationTime", false, "REGISTRATION_TIME");
        public final static Property Remark = new Property(39, String.class, "remark", false, "REMARK");
        public final static Property SeniorFlag = new Property(40, boolean.class, "seniorFlag", false, "SENIOR_FLAG");
        public final static Property StaffStatus = new Property(41, int.class, "staffStatus", false, "STAFF_STATUS");
        public final static Property Status = new Property(42, int.class, "status", false, "STATUS");
        public final static Property Tel = new Property(43, String.class, "tel", false, "TEL");
        public final static Property Uid = new Property(44, String.class, "uid", false, "UID");
        public final static Property Wechat = new Property(45, String.class, "wechat", false, "WECHAT");
        public final static Property WorkPlace = new Property(46, String.class, "workPlace", false, "WORK_PLACE");
        public final static Property ChildAdminFlag = new Property(47, boolean.class, "childAdminFlag", false, "CHILD_ADMIN_FLAG");
        public final static Property OrgId = new Property(48, Long.class, "orgId", false, "ORG_ID");
        public final static Property AccessToken = new Property(49, String.class, "accessToken", false, "ACCESS_TOKEN");
        /**
         * The last ordinal is 50, so the table has 51 columns and bindValues ends at parameter 51.
         * A new property must take ordinal 51 and be added at the end of every list below.
         */
        public final static Property ExpiresIn = new Property(50, int.class, "expiresIn", false, "EXPIRES_IN");
    }


    /**
     * Builds the DAO from its configuration alone, with no session passed on to the base class.
     */
    public PasswordDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as above, but also hands the owning DaoSession to the base class.
     */
    public PasswordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the prefix makes the call do nothing when the table already
        // exists. With false, SQLite raises an error in that case, so pass false only when the
        // table is known to be absent.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are declared in ordinal order. _id is INTEGER PRIMARY KEY without NOT NULL, so
        // an insert that leaves it NULL gets a fresh rowid from SQLite. INTEGER serves Long, int,
        // boolean and Date fields alike, and every column without NOT NULL matches a
        // reference-typed field.
        db.execSQL("CREATE TABLE " + constraint + "\"PASSWORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"U_ID\" TEXT," + // 1: uId
                "\"ACCOUNT\" TEXT," + // 2: account
                "\"PASSWORD\" TEXT," + // 3: password
                "\"USER_ID\" INTEGER," + // 4: userId
                "\"STAFF_ID\" INTEGER," + // 5: staffId
                "\"ACTIVE_FLAG\" INTEGER NOT NULL ," + // 6: activeFlag
                "\"ACTIVE_TIME\" INTEGER NOT NULL ," + // 7: activeTime
                "\"ADDRESS\" TEXT," + // 8: address
                "\"ADMIN_FLAG\" INTEGER NOT NULL ," + // 9: adminFlag
                "\"AUTHENTICATION_STATUS\" INTEGER NOT NULL ," + // 10: authenticationStatus
                "\"AVATAR\" TEXT," + // 11: avatar
                "\"BIRTHDAY\" INTEGER," + // 12: birthday
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 13: createTime
                "\"DOMAIN\" TEXT," + // 14: domain
                "\"EDUCATION\" TEXT," + // 15: education
                "\"EMAIL\" TEXT," + // 16: email
                "\"ENTERPRISE_ID\" INTEGER NOT NULL ," + // 17: enterpriseId
                "\"FAX\" TEXT," + // 18: fax
                "\"GENDER\" INTEGER NOT NULL ," + // 19: gender
                "\"GRADUATION_DATE\" INTEGER," + // 20: graduationDate
                "\"ID_CARD_NO\" TEXT," + // 21: idCardNo
                "\"INDUCTION_DATE\" INTEGER," + // 22: inductionDate
                "\"JOB_NO\" TEXT," + // 23: jobNo
                "\"LOCAL_CITY\" TEXT," + // 24: localCity
                "\"LOCAL_PROVINCE\" TEXT," + // 25: localProvince
                "\"MARITAL\" TEXT," + // 26: marital
                "\"MOBILE_HIDE\" INTEGER NOT NULL ," + // 27: mobileHide
                "\"NAME\" TEXT," + // 28: name
                "\"NATIONAL\" TEXT," + // 29: national
                "\"NATIVE_PLACE\" TEXT," + // 30: nativePlace
                "\"NICKNAME\" TEXT," + // 31: nickname
                "\"ORG_EMAIL\" TEXT," + // 32: orgEmail
                "\"PHONE\" TEXT," + // 33: phone
                "\"POSITION\" TEXT," + // 34: position
                "\"PUSH_SHIELD_STATUS\" INTEGER NOT NULL ," + // 35: pushShieldStatus
                "\"QQ\" TEXT," + // 36: qq
                "\"QRCODE\" TEXT," + // 37: qrcode
                "\"REGISTRATION_TIME\" INTEGER NOT NULL ," + // 38: registrationTime
                "\"REMARK\" TEXT," + // 39: remark
                "\"SENIOR_FLAG\" INTEGER NOT NULL ," + // 40: seniorFlag
                "\"STAFF_STATUS\" INTEGER NOT NULL ," + // 41: staffStatus
                "\"STATUS\" INTEGER NOT NULL ," + // 42: status
                "\"TEL\" TEXT," + // 43: tel
                "\"UID\" TEXT," + // 44: uid
                "\"WECHAT\" TEXT," + // 45: wechat
                "\"WORK_PLACE\" TEXT," + // 46: workPlace
                "\"CHILD_ADMIN_FLAG\" INTEGER NOT NULL ," + // 47: childAdminFlag
                "\"ORG_ID\" INTEGER," + // 48: orgId
                "\"ACCESS_TOKEN\" TEXT," + // 49: accessToken
                "\"EXPIRES_IN\" INTEGER NOT NULL );"); // 50: expiresIn
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error; with true,
        // the statement does nothing in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PASSWORD\"";
        db.execSQL(sql);
    }

    /**
     * Copies every field of entity into the statement's positional parameters for the base class's
     * insert and update statements, with each parameter number equal to the property ordinal plus
     * one. This body must stay identical to the SQLiteStatement overload below.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Password entity) {
        // A statement can be reused for many entities, so earlier values are cleared first. A
        // field skipped below because it is null is then bound as SQL NULL instead of keeping the
        // previous row's value.
        stmt.clearBindings();
 
        // A null id leaves _id as NULL, so SQLite assigns a new rowid on insert, and
        // updateKeyAfterInsert then copies that rowid back into the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Every String field follows this pattern: it is bound with bindString when non-null and
        // otherwise left as NULL by the earlier clearBindings.
        String uId = entity.getUId();
        if (uId != null) {
            stmt.bindString(2, uId);
        }
 
        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(3, account);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(4, password);
        }
 
        // userId and staffId are Long, so unlike the int fields further down they can be stored as
        // NULL.
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(5, userId);
        }
 
        Long staffId = entity.getStaffId();
        if (staffId != null) {
            stmt.bindLong(6, staffId);
        }
        // Booleans are stored as integers: true binds 1 and false binds 0, which matches the
        // getShort(...) != 0 test in readEntity.
        stmt.bindLong(7, entity.getActiveFlag() ? 1L: 0L);
        // int fields widen to long here. They come back through getInt, so the stored values stay
        // within int range.
        stmt.bindLong(8, entity.getActiveTime());
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(9, address);
        }
        stmt.bindLong(10, entity.getAdminFlag() ? 1L: 0L);
        stmt.bindLong(11, entity.getAuthenticationStatus());
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(12, avatar);
        }
 
        // For example, a birthday 86400000 ms after the epoch binds as the long 86400000 at
        // parameter 13 and reads back from offset+12 as an equal Date. A null birthday leaves the
        // column NULL.
        java.util.Date birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindLong(13, birthday.getTime());
        }
        // createTime is an int and is always bound, since CREATE_TIME is NOT NULL.
        stmt.bindLong(14, entity.getCreateTime());
 
        String domain = entity.getDomain();
        if (domain != null) {
            stmt.bindString(15, domain);
        }
 
        String education = entity.getEducation();
        if (education != null) {
            stmt.bindString(16, education);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(17, email);
        }
        stmt.bindLong(18, entity.getEnterpriseId());
 
        String fax = entity.getFax();
        if (fax != null) {
            stmt.bindString(19, fax);
        }
        stmt.bindLong(20, entity.getGender());
 
        java.util.Date graduationDate = entity.getGraduationDate();
        if (graduationDate != null) {
            stmt.bindLong(21, graduationDate.getTime());
        }
 
        String idCardNo = entity.getIdCardNo();
        if (idCardNo != null) {
            stmt.bindString(22, idCardNo);
        }
 
        java.util.Date inductionDate = entity.getInductionDate();
        if (inductionDate != null) {
            stmt.bindLong(23, inductionDate.getTime());
        }
 
        String jobNo = entity.getJobNo();
        if (jobNo != null) {
            stmt.bindString(24, jobNo);
        }
 
        String localCity = entity.getLocalCity();
        if (localCity != null) {
            stmt.bindString(25, localCity);
        }
 
        String localProvince = entity.getLocalProvince();
        if (localProvince != null) {
            stmt.bindString(26, localProvince);
        }
 
        String marital = entity.getMarital();
        if (marital != null) {
            stmt.bindString(27, marital);
        }
        stmt.bindLong(28, entity.getMobileHide() ? 1L: 0L);
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(29, name);
        }
 
        String national = entity.getNational();
        if (national != null) {
            stmt.bindString(30, national);
        }
 
        String nativePlace = entity.getNativePlace();
        if (nativePlace != null) {
            stmt.bindString(31, nativePlace);
        }
 
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(32, nickname);
        }
 
        String orgEmail = entity.getOrgEmail();
        if (orgEmail != null) {
            stmt.bindString(33, orgEmail);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(34, phone);
        }
 
        String position = entity.getPosition();
        if (position != null) {
            stmt.bindString(35, position);
        }
        stmt.bindLong(36, entity.getPushShieldStatus() ? 1L: 0L);
 
        String qq = entity.getQq();
        if (qq != null) {
            stmt.bindString(37, qq);
        }
 
        String qrcode = entity.getQrcode();
        if (qrcode != null) {
            stmt.bindString(38, qrcode);
        }
        stmt.bindLong(39, entity.getRegistrationTime());
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(40, remark);
        }
        stmt.bindLong(41, entity.getSeniorFlag() ? 1L: 0L);
        stmt.bindLong(42, entity.getStaffStatus());
        stmt.bindLong(43, entity.getStatus());
 
        String tel = entity.getTel();
        if (tel != null) {
            stmt.bindString(44, tel);
        }
 
        // Parameter 45 is the UID column (ordinal 44), which is distinct from U_ID bound at
        // parameter 2.
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(45, uid);
        }
 
        String wechat = entity.getWechat();
        if (wechat != null) {
            stmt.bindString(46, wechat);
        }
 
        String workPlace = entity.getWorkPlace();
        if (workPlace != null) {
            stmt.bindString(47, workPlace);
        }
        stmt.bindLong(48, entity.getChildAdminFlag() ? 1L: 0L);
 
        // orgId is a nullable Long. A null skips parameter 49, so ORG_ID is stored as NULL and
        // comes back as null from readEntity, not as a number.
        Long orgId = entity.getOrgId();
        if (orgId != null) {
            stmt.bindLong(49, orgId);
        }
 
        String accessToken = entity.getAccessToken();
        if (accessToken != null) {
            stmt.bindString(50, accessToken);
        }
        // Parameter 51 closes the list. A new column needs its bind here and in the other
        // overload, with an index equal to its ordinal plus one.
        stmt.bindLong(51, entity.getExpiresIn());
    }

    /**
     * Performs the same binding for Android's own SQLiteStatement. The base class may use either
     * statement type, so an edit to one overload must be copied to the other, or rows written
     * through the two paths will differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Password entity) {
        // As in the other overload, clearing first makes null fields bind as NULL rather than as
        // stale values from a previous entity.
        stmt.clearBindings();
 
        // A null id again leaves _id unbound, so SQLite chooses the rowid on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String uId = entity.getUId();
        if (uId != null) {
            stmt.bindString(2, uId);
        }
 
        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(3, account);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(4, password);
        }
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(5, userId);
        }
 
        Long staffId = entity.getStaffId();
        if (staffId != null) {
            stmt.bindLong(6, staffId);
        }
        // true binds 1L and false binds 0L, exactly as in the DatabaseStatement overload.
        stmt.bindLong(7, entity.getActiveFlag() ? 1L: 0L);
        stmt.bindLong(8, entity.getActiveTime());
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(9, address);
        }
        stmt.bindLong(10, entity.getAdminFlag() ? 1L: 0L);
        stmt.bindLong(11, entity.getAuthenticationStatus());
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(12, avatar);
        }
 
        // Dates go in as epoch milliseconds, the same encoding the first overload and readEntity
        // use.
        java.util.Date birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindLong(13, birthday.getTime());
        }
        stmt.bindLong(14, entity.getCreateTime());
 
        String domain = entity.getDomain();
        if (domain != null) {
            stmt.bindString(15, domain);
        }
 
        String education = entity.getEducation();
        if (education != null) {
            stmt.bindString(16, education);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(17, email);
        }
        stmt.bindLong(18, entity.getEnterpriseId());
 
        String fax = entity.getFax();
        if (fax != null) {
            stmt.bindString(19, fax);
        }
        stmt.bindLong(20, entity.getGender());
 
        java.util.Date graduationDate = entity.getGraduationDate();
        if (graduationDate != null) {
            stmt.bindLong(21, graduationDate.getTime());
        }
 
        String idCardNo = entity.getIdCardNo();
        if (idCardNo != null) {
            stmt.bindString(22, idCardNo);
        }
 
        java.util.Date inductionDate = entity.getInductionDate();
        if (inductionDate != null) {
            stmt.bindLong(23, inductionDate.getTime());
        }
 
        String jobNo = entity.getJobNo();
        if (jobNo != null) {
            stmt.bindString(24, jobNo);
        }
 
        String localCity = entity.getLocalCity();
        if (localCity != null) {
            stmt.bindString(25, localCity);
        }
 
        String localProvince = entity.getLocalProvince();
        if (localProvince != null) {
            stmt.bindString(26, localProvince);
        }
 
        String marital = entity.getMarital();
        if (marital != null) {
            stmt.bindString(27, marital);
        }
        stmt.bindLong(28, entity.getMobileHide() ? 1L: 0L);
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(29, name);
        }
 
        String national = entity.getNational();
        if (national != null) {
            stmt.bindString(30, national);
        }
 
        String nativePlace = entity.getNativePlace();
        if (nativePlace != null) {
            stmt.bindString(31, nativePlace);
        }
 
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(32, nickname);
        }
 
        String orgEmail = entity.getOrgEmail();
        if (orgEmail != null) {
            stmt.bindString(33, orgEmail);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(34, phone);
        }
 
        String position = entity.getPosition();
        if (position != null) {
            stmt.bindString(35, position);
        }
        stmt.bindLong(36, entity.getPushShieldStatus() ? 1L: 0L);
 
        String qq = entity.getQq();
        if (qq != null) {
            stmt.bindString(37, qq);
        }
 
        String qrcode = entity.getQrcode();
        if (qrcode != null) {
            stmt.bindString(38, qrcode);
        }
        stmt.bindLong(39, entity.getRegistrationTime());
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(40, remark);
        }
        stmt.bindLong(41, entity.getSeniorFlag() ? 1L: 0L);
        stmt.bindLong(42, entity.getStaffStatus());
        stmt.bindLong(43, entity.getStatus());
 
        String tel = entity.getTel();
        if (tel != null) {
            stmt.bindString(44, tel);
        }
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(45, uid);
        }
 
        String wechat = entity.getWechat();
        if (wechat != null) {
            stmt.bindString(46, wechat);
        }
 
        String workPlace = entity.getWorkPlace();
        if (workPlace != null) {
            stmt.bindString(47, workPlace);
        }
        stmt.bindLong(48, entity.getChildAdminFlag() ? 1L: 0L);
 
        Long orgId = entity.getOrgId();
        if (orgId != null) {
            stmt.bindLong(49, orgId);
        }
 
        String accessToken = entity.getAccessToken();
        if (accessToken != null) {
            stmt.bindString(50, accessToken);
        }
        // expiresIn is an int and is always bound, since EXPIRES_IN is NOT NULL.
        stmt.bindLong(51, entity.getExpiresIn());
    }

    /**
     * Reads only the primary key, taken from the first of this entity's columns, which is _id. A
     * NULL there yields null rather than a number.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor. With offset 0 the key is
        // column 0; with offset 10 it is column 10, and expiresIn would then be at column 60.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Password readEntity(Cursor cursor, int offset) {
        // Builds a new Password through its 51-argument constructor, passing columns offset+0
        // through offset+50 in ordinal order. The constructor's parameter order must match this
        // list. Nullable columns are tested with isNull first, so NULL becomes null rather than
        // whatever getLong or getString would return. NOT NULL columns are read directly, and
        // booleans are true for any nonzero value: a stored 1 gives true and 0 gives false.
        Password entity = new Password( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // uId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // account
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // password
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // userId
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // staffId
            cursor.getShort(offset + 6) != 0, // activeFlag
            cursor.getInt(offset + 7), // activeTime
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // address
            cursor.getShort(offset + 9) != 0, // adminFlag
            cursor.getInt(offset + 10), // authenticationStatus
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // avatar
            cursor.isNull(offset + 12) ? null : new java.util.Date(cursor.getLong(offset + 12)), // birthday
            cursor.getInt(offset + 13), // createTime
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // domain
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // education
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // email
            cursor.getInt(offset + 17), // enterpriseId
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // fax
            cursor.getInt(offset + 19), // gender
            cursor.isNull(offset + 20) ? null : new java.util.Date(cursor.getLong(offset + 20)), // graduationDate
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // idCardNo
            cursor.isNull(offset + 22) ? null : new java.util.Date(cursor.getLong(offset + 22)), // inductionDate
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // jobNo
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // localCity
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // localProvince
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // marital
            cursor.getShort(offset + 27) != 0, // mobileHide
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // name
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // national
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // nativePlace
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // nickname
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // orgEmail
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // phone
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // position
            cursor.getShort(offset + 35) != 0, // pushShieldStatus
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // qq
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // qrcode
            cursor.getInt(offset + 38), // registrationTime
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // remark
            cursor.getShort(offset + 40) != 0, // seniorFlag
            cursor.getInt(offset + 41), // staffStatus
            cursor.getInt(offset + 42), // status
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // tel
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // uid
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // wechat
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // workPlace
            cursor.getShort(offset + 47) != 0, // childAdminFlag
            cursor.isNull(offset + 48) ? null : cursor.getLong(offset + 48), // orgId
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // accessToken
            cursor.getInt(offset + 50) // expiresIn
        );
        // Returns a fresh instance on every call; the three-argument overload below fills an
        // existing instance instead.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Password entity, int offset) {
        // Overwrites every field of an existing entity from the same columns the constructor path
        // reads, in the same order, so the two readEntity overloads must change together. No field
        // is left untouched: a NULL column sets the matching reference field to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAccount(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPassword(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setStaffId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        // A nonzero value means true, matching the 1 or 0 written by bindValues.
        entity.setActiveFlag(cursor.getShort(offset + 6) != 0);
        entity.setActiveTime(cursor.getInt(offset + 7));
        entity.setAddress(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAdminFlag(cursor.getShort(offset + 9) != 0);
        entity.setAuthenticationStatus(cursor.getInt(offset + 10));
        entity.setAvatar(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        // A NULL column sets birthday to null; otherwise the stored milliseconds become a new
        // Date.
        entity.setBirthday(cursor.isNull(offset + 12) ? null : new java.util.Date(cursor.getLong(offset + 12)));
        entity.setCreateTime(cursor.getInt(offset + 13));
        entity.setDomain(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setEducation(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setEmail(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setEnterpriseId(cursor.getInt(offset + 17));
        entity.setFax(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setGender(cursor.getInt(offset + 19));
        entity.setGraduationDate(cursor.isNull(offset + 20) ? null : new java.util.Date(cursor.getLong(offset + 20)));
        entity.setIdCardNo(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setInductionDate(cursor.isNull(offset + 22) ? null : new java.util.Date(cursor.getLong(offset + 22)));
        entity.setJobNo(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setLocalCity(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setLocalProvince(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setMarital(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setMobileHide(cursor.getShort(offset + 27) != 0);
        entity.setName(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setNational(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setNativePlace(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setNickname(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setOrgEmail(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setPhone(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setPosition(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setPushShieldStatus(cursor.getShort(offset + 35) != 0);
        entity.setQq(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setQrcode(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setRegistrationTime(cursor.getInt(offset + 38));
        entity.setRemark(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setSeniorFlag(cursor.getShort(offset + 40) != 0);
        entity.setStaffStatus(cursor.getInt(offset + 41));
        entity.setStatus(cursor.getInt(offset + 42));
        entity.setTel(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setUid(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setWechat(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setWorkPlace(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setChildAdminFlag(cursor.getShort(offset + 47) != 0);
        entity.setOrgId(cursor.isNull(offset + 48) ? null : cursor.getLong(offset + 48));
        entity.setAccessToken(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        // expiresIn is read from offset+50, the last column, with no NULL check because the column
        // is NOT NULL.
        entity.setExpiresIn(cursor.getInt(offset + 50));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Password entity, long rowId) {
        // Receives the rowid SQLite returned for the inserted row. Because _id is INTEGER PRIMARY
        // KEY, that rowid is the row's _id, so storing it in the entity lets a later update or
        // delete find the same row. For example, an insert with a null id that SQLite numbers 7
        // leaves entity.getId() equal to 7.
        entity.setId(rowId);
        // The long is boxed to Long, the key type this DAO declares.
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Password entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Password entity) {
        // Unlike getKey, this dereferences entity, so callers must pass a non-null entity. A new
        // object whose id was never set reports false.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Password has setters that both the three-argument readEntity and updateKeyAfterInsert
        // use, and returning true tells the base class that instances of this type can be changed
        // in place.
        return true;
    }
    
}
