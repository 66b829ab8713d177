/*
 * Maps VisitEmployee objects to rows of the VISIT_EMPLOYEE SQLite table through greenDAO's
 * AbstractDao, using a Long primary key kept in the _id column. Each field's position is fixed by
 * its ordinal in Properties, and everything else follows that ordinal: createTable lays out the 63
 * columns in that order, both bindValues overloads write field n to statement parameter n+1, and
 * both readEntity overloads read field n from cursor column offset+n. A row written by bindValues
 * comes back field for field through readEntity only while these lists stay aligned. After an
 * insert, updateKeyAfterInsert copies the new row id into the entity, and getKey and hasKey later
 * read it back for key-based operations.
 */
package com.braretia.android.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.braretia.android.ui.check.body.VisitEmployee;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "VISIT_EMPLOYEE".
*/
public class VisitEmployeeDao extends AbstractDao<VisitEmployee, Long> {
    /**
     * Table name handed to greenDAO. createTable and dropTable write the same name as a literal
     * inside their SQL, so a rename has to change all three places together.
     */
    public static final String TABLENAME = "VISIT_EMPLOYEE";

    /**
     * Properties of entity VisitEmployee.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds, in order, the ordinal, the Java type, the entity field name,
         * whether it is the primary key, and the column name. The ordinal is the cursor offset
         * read in readEntity and one less than the parameter index used in bindValues. Id is the
         * only property marked as primary key, and its column is _id rather than ID. Its Long type
         * lets a new entity carry null until an insert assigns a row id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * A primitive type such as this int becomes a NOT NULL column in createTable, is always
         * bound in bindValues and is read back without an isNull check. Wrapper, String and Date
         * types instead map to nullable columns and are guarded by null checks on both the write
         * and the read side.
         */
        public final static Property ActiveFlag = new Property(1, int.class, "activeFlag", false, "ACTIVE_FLAG");
        /**
         * activeTime is a primitive long, so it always holds a number in the row. Compare creater,
         * a Long, whose column may be NULL.
         */
        public final static Property ActiveTime = new Property(2, long.class, "activeTime", false, "ACTIVE_TIME");
        public final static Property Address = new Property(3, String.class, "address", false, "ADDRESS");
        public final static Property Avatar = new Property(4, String.class, "avatar", false, "AVATAR");
        /**
         * Date properties are stored in INTEGER columns as the millisecond value from
         * Date.getTime(). For example, a birthday 1000 ms after the epoch is written as 1000 and
         * read back as new Date(1000).
         */
        public final static Property Birthday = new Property(5, Date.class, "birthday", false, "BIRTHDAY");
        public final static Property BusinessPhone = new Property(6, String.class, "businessPhone", false, "BUSINESS_PHONE");
        public final static Property ChangePasswordFlag = new Property(7, int.class, "changePasswordFlag", false, "CHANGE_PASSWORD_FLAG");
        public final static Property Code = new Property(8, String.class, "code", false, "CODE");
        public final static Property Country = new Property(9, String.class, "country", false, "COUNTRY");
        public final static Property County = new Property(10, String.class, "county", false, "COUNTY");
        public final static Property CreateTime = new Property(11, long.class, "createTime", false, "CREATE_TIME");
        /**
         * creater is a Long rather than a long, so its INTEGER column has no NOT NULL constraint.
         * A null value here is written as NULL and read back as null.
         */
        public final static Property Creater = new Property(12, Long.class, "creater", false, "CREATER");
        /**
         * A boolean maps to an INTEGER NOT NULL column holding 1 for true and 0 for false.
         * readEntity turns any nonzero stored value back into true.
         */
        public final static Property DeleteFlag = new Property(13, boolean.class, "deleteFlag", false, "DELETE_FLAG");
        public final static Property Domain = new Property(14, String.class, "domain", false, "DOMAIN");
        public final static Property Duty = new Property(15, String.class, "duty", false, "DUTY");
        public final static Property Education = new Property(16, String.class, "education", false, "EDUCATION");
        public final static Property Email = new Property(17, String.class, "email", false, "EMAIL");
        public final static Property EnName = new Property(18, String.class, "enName", false, "EN_NAME");
        public final static Property Fax = new Property(19, String.class, "fax", false, "FAX");
        public final static Property FireDate = new Property(20, Date.class, "fireDate", false, "FIRE_DATE");
        public final static Property FunctionOrganizationCode = new Property(21, String.class, "functionOrganizationCode", false, "FUNCTION_ORGANIZATION_CODE");
        public final static Property FunctionOrganizationId = new Property(22, Long.class, "functionOrganizationId", false, "FUNCTION_ORGANIZATION_ID");
        public final static Property Gender = new Property(23, int.class, "gender", false, "GENDER");
        public final static Property GraduationDate = new Property(24, Date.class, "graduationDate", false, "GRADUATION_DATE");
        public final static Property HireDate = new Property(25, Date.class, "hireDate", false, "HIRE_DATE");
        public final static Property Idcard = new Property(26, String.class, "idcard", false, "IDCARD");
        public final static Property InductionDate = new Property(27, Date.class, "inductionDate", false, "INDUCTION_DATE");
        public final static Property JobStatus = new Property(28, int.class, "jobStatus", false, "JOB_STATUS");
        public final static Property LeaderId = new Property(29, Long.class, "leaderId", false, "LEADER_ID");
        public final static Property LeaderName = new Property(30, String.class, "leaderName", false, "LEADER_NAME");
        public final static Property LoginFlag = new Property(31, int.class, "loginFlag", false, "LOGIN_FLAG");
        public final static Property Marital = new Property(32, String.class, "marital", false, "MARITAL");
        public final static Property Mobile = new Property(33, String.class, "mobile", false, "MOBILE");
        public final static Property MobileHide = new Property(34, int.class, "mobileHide", false, "MOBILE_HIDE");
        public final static Property Nation = new Property(35, String.class, "nation", false, "NATION");
        public final static Property Nativeplace = new Property(36, String.class, "nativeplace", false, "NATIVEPLACE");
        public final static Property OrgEmail = new Property(37, String.class, "orgEmail", false, "ORG_EMAIL");
        public final static Property OrganizationCode = new Property(38, String.class, "organizationCode", false, "ORGANIZATION_CODE");
        public final static Property OrganizationId = new Property(39, Long.class, "organizationId", false, "ORGANIZATION_ID");
        public final static Property Phone = new Property(40, String.class, "phone", false, "PHONE");
        public final static Property Polity = new Property(41, String.class, "polity", false, "POLITY");
        public final static Property PostCode = new Property(42, String.class, "postCode", false, "POST_CODE");
        public final static Property PostId = new Property(43, Long.class, "postId", false, "POST_ID");
        public final static Property Profile = new Property(44, String.class, "profile", false, "PROFILE");
        public final static Property RankId = new Property(45, Long.class, "rankId", false, "RANK_ID");
        public final static Property Remark = new Property(46, String.class, "remark", false, "REMARK");
        public final static Property SeniorFlag = new Property(47, int.class, "seniorFlag", false, "SENIOR_FLAG");
        public final static Property SimpleName = new Property(48, String.class, "simpleName", false, "SIMPLE_NAME");
        public final static Property State = new Property(49, String.class, "state", false, "STATE");
        public final static Property Status = new Property(50, int.class, "status", false, "STATUS");
        /**
         * syncFlag uses the same 1/0 boolean encoding as deleteFlag, at ordinal 51.
         */
        public final static Property SyncFlag = new Property(51, boolean.class, "syncFlag", false, "SYNC_FLAG");
        public final static Property Tel = new Property(52, String.class, "tel", false, "TEL");
        public final static Property TypeId = new Property(53, int.class, "typeId", false, "TYPE_ID");
        public final static Property UpdateTime = new Property(54, long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property Updater = new Property(55, Long.class, "updater", false, "UPDATER");
        public final static Property UserId = new Property(56, Long.class, "userId", false, "USER_ID");
        public final static Property UserStatus = new Property(57, int.class, "userStatus", false, "USER_STATUS");
        public final static Property Username = new Property(58, String.class, "username", false, "USERNAME");
        public final static Property WebSite = new Property(59, String.class, "webSite", false, "WEB_SITE");
        public final static Property WorkNo = new Property(60, String.class, "workNo", false, "WORK_NO");
        public final static Property WorkPlace = new Property(61, String.class, "workPlace", false, "WORK_PLACE");
        /**
         * Zipcode has the highest ordinal, 62. That gives 63 columns in total, filled by
         * bindValues through parameters 1 to 63 and read from offsets 0 to 62.
         */
        public final static Property Zipcode = new Property(62, String.class, "zipcode", false, "ZIPCODE");
    }


    /**
     * Builds the DAO from a DaoConfig alone, without a session. The config carries the database
     * and table metadata that AbstractDao works on.
     */
    public VisitEmployeeDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the single-argument constructor, but it also passes the DaoSession on to
     * AbstractDao.
     */
    public VisitEmployeeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS "VISIT_EMPLOYEE"
        // (...), so running it against an existing table changes nothing. With false, SQLite
        // raises an error if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns appear in ordinal order, noted at the end of each line. Declaring "_id" as
        // INTEGER PRIMARY KEY makes it an alias of SQLite's rowid, so inserting a row with a NULL
        // id lets SQLite choose one, which updateKeyAfterInsert then copies back. Primitive fields
        // get NOT NULL; all other columns accept NULL. Dates and booleans both use INTEGER
        // storage.
        db.execSQL("CREATE TABLE " + constraint + "\"VISIT_EMPLOYEE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ACTIVE_FLAG\" INTEGER NOT NULL ," + // 1: activeFlag
                "\"ACTIVE_TIME\" INTEGER NOT NULL ," + // 2: activeTime
                "\"ADDRESS\" TEXT," + // 3: address
                "\"AVATAR\" TEXT," + // 4: avatar
                "\"BIRTHDAY\" INTEGER," + // 5: birthday
                "\"BUSINESS_PHONE\" TEXT," + // 6: businessPhone
                "\"CHANGE_PASSWORD_FLAG\" INTEGER NOT NULL ," + // 7: changePasswordFlag
                "\"CODE\" TEXT," + // 8: code
                "\"COUNTRY\" TEXT," + // 9: country
                "\"COUNTY\" TEXT," + // 10: county
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 11: createTime
                "\"CREATER\" INTEGER," + // 12: creater
                "\"DELETE_FLAG\" INTEGER NOT NULL ," + // 13: deleteFlag
                "\"DOMAIN\" TEXT," + // 14: domain
                "\"DUTY\" TEXT," + // 15: duty
                "\"EDUCATION\" TEXT," + // 16: education
                "\"EMAIL\" TEXT," + // 17: email
                "\"EN_NAME\" TEXT," + // 18: enName
                "\"FAX\" TEXT," + // 19: fax
                "\"FIRE_DATE\" INTEGER," + // 20: fireDate
                "\"FUNCTION_ORGANIZATION_CODE\" TEXT," + // 21: functionOrganizationCode
                "\"FUNCTION_ORGANIZATION_ID\" INTEGER," + // 22: functionOrganizationId
                "\"GENDER\" INTEGER NOT NULL ," + // 23: gender
                "\"GRADUATION_DATE\" INTEGER," + // 24: graduationDate
                "\"HIRE_DATE\" INTEGER," + // 25: hireDate
                "\"IDCARD\" TEXT," + // 26: idcard
                "\"INDUCTION_DATE\" INTEGER," + // 27: inductionDate
                "\"JOB_STATUS\" INTEGER NOT NULL ," + // 28: jobStatus
                "\"LEADER_ID\" INTEGER," + // 29: leaderId
                "\"LEADER_NAME\" TEXT," + // 30: leaderName
                "\"LOGIN_FLAG\" INTEGER NOT NULL ," + // 31: loginFlag
                "\"MARITAL\" TEXT," + // 32: marital
                "\"MOBILE\" TEXT," + // 33: mobile
                "\"MOBILE_HIDE\" INTEGER NOT NULL ," + // 34: mobileHide
                "\"NATION\" TEXT," + // 35: nation
                "\"NATIVEPLACE\" TEXT," + // 36: nativeplace
                "\"ORG_EMAIL\" TEXT," + // 37: orgEmail
                "\"ORGANIZATION_CODE\" TEXT," + // 38: organizationCode
                "\"ORGANIZATION_ID\" INTEGER," + // 39: organizationId
                "\"PHONE\" TEXT," + // 40: phone
                "\"POLITY\" TEXT," + // 41: polity
                "\"POST_CODE\" TEXT," + // 42: postCode
                "\"POST_ID\" INTEGER," + // 43: postId
                "\"PROFILE\" TEXT," + // 44: profile
                "\"RANK_ID\" INTEGER," + // 45: rankId
                "\"REMARK\" TEXT," + // 46: remark
                "\"SENIOR_FLAG\" INTEGER NOT NULL ," + // 47: seniorFlag
                "\"SIMPLE_NAME\" TEXT," + // 48: simpleName
                "\"STATE\" TEXT," + // 49: state
                "\"STATUS\" INTEGER NOT NULL ," + // 50: status
                "\"SYNC_FLAG\" INTEGER NOT NULL ," + // 51: syncFlag
                "\"TEL\" TEXT," + // 52: tel
                "\"TYPE_ID\" INTEGER NOT NULL ," + // 53: typeId
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 54: updateTime
                "\"UPDATER\" INTEGER," + // 55: updater
                "\"USER_ID\" INTEGER," + // 56: userId
                "\"USER_STATUS\" INTEGER NOT NULL ," + // 57: userStatus
                "\"USERNAME\" TEXT," + // 58: username
                "\"WEB_SITE\" TEXT," + // 59: webSite
                "\"WORK_NO\" TEXT," + // 60: workNo
                "\"WORK_PLACE\" TEXT," + // 61: workPlace
                "\"ZIPCODE\" TEXT);"); // 62: zipcode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQLite error; with
        // true the drop is skipped quietly. Either way, when the table exists, all of its rows are
        // discarded.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VISIT_EMPLOYEE\"";
        db.execSQL(sql);
    }

    /**
     * Copies one entity into a prepared insert or update statement. Field n of Properties is bound
     * to parameter n+1, because SQLite parameter indexes start at 1. Nullable fields are bound
     * only when non-null, and primitive fields are always bound. This overload works on greenDAO's
     * DatabaseStatement wrapper. The SQLiteStatement overload below must bind the same values at
     * the same indexes.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, VisitEmployee entity) {
        // Clearing comes first because a statement may be reused for many entities. Without it, a
        // field skipped below for being null would keep the previous entity's value instead of
        // going in as NULL.
        stmt.clearBindings();
 
        // When the id is null, parameter 1 is left unbound and so becomes NULL. On insert, that
        // lets SQLite assign the rowid for the _id column.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // int and long fields are bound without any check, matching their NOT NULL columns.
        // activeFlag, ordinal 1, goes to parameter 2.
        stmt.bindLong(2, entity.getActiveFlag());
        stmt.bindLong(3, entity.getActiveTime());
 
        // A string is bound only when present. An empty string is still bound as text, so only
        // null turns into NULL.
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(4, address);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(5, avatar);
        }
 
        // A date is bound as its getTime() millisecond count, matching the INTEGER column. A null
        // date leaves parameter 6 as NULL rather than storing the epoch.
        java.util.Date birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindLong(6, birthday.getTime());
        }
 
        String businessPhone = entity.getBusinessPhone();
        if (businessPhone != null) {
            stmt.bindString(7, businessPhone);
        }
        stmt.bindLong(8, entity.getChangePasswordFlag());
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(9, code);
        }
 
        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(10, country);
        }
 
        String county = entity.getCounty();
        if (county != null) {
            stmt.bindString(11, county);
        }
        stmt.bindLong(12, entity.getCreateTime());
 
        // A Long reference such as creater is unboxed only after the null check. Unboxing a null
        // Long directly into bindLong would throw.
        Long creater = entity.getCreater();
        if (creater != null) {
            stmt.bindLong(13, creater);
        }
        // SQLite has no separate boolean type, so the flag is written as 1L or 0L. A true
        // deleteFlag binds 1 at parameter 14.
        stmt.bindLong(14, entity.getDeleteFlag() ? 1L: 0L);
 
        String domain = entity.getDomain();
        if (domain != null) {
            stmt.bindString(15, domain);
        }
 
        String duty = entity.getDuty();
        if (duty != null) {
            stmt.bindString(16, duty);
        }
 
        String education = entity.getEducation();
        if (education != null) {
            stmt.bindString(17, education);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(18, email);
        }
 
        String enName = entity.getEnName();
        if (enName != null) {
            stmt.bindString(19, enName);
        }
 
        String fax = entity.getFax();
        if (fax != null) {
            stmt.bindString(20, fax);
        }
 
        java.util.Date fireDate = entity.getFireDate();
        if (fireDate != null) {
            stmt.bindLong(21, fireDate.getTime());
        }
 
        String functionOrganizationCode = entity.getFunctionOrganizationCode();
        if (functionOrganizationCode != null) {
            stmt.bindString(22, functionOrganizationCode);
        }
 
        Long functionOrganizationId = entity.getFunctionOrganizationId();
        if (functionOrganizationId != null) {
            stmt.bindLong(23, functionOrganizationId);
        }
        // gender is an int with ordinal 23, so it lands on parameter 24, the same +1 shift applied
        // to every field.
        stmt.bindLong(24, entity.getGender());
 
        java.util.Date graduationDate = entity.getGraduationDate();
        if (graduationDate != null) {
            stmt.bindLong(25, graduationDate.getTime());
        }
 
        java.util.Date hireDate = entity.getHireDate();
        if (hireDate != null) {
            stmt.bindLong(26, hireDate.getTime());
        }
 
        String idcard = entity.getIdcard();
        if (idcard != null) {
            stmt.bindString(27, idcard);
        }
 
        java.util.Date inductionDate = entity.getInductionDate();
        if (inductionDate != null) {
            stmt.bindLong(28, inductionDate.getTime());
        }
        // jobStatus, ordinal 28, is always bound at parameter 29 because its column is NOT NULL.
        stmt.bindLong(29, entity.getJobStatus());
 
        Long leaderId = entity.getLeaderId();
        if (leaderId != null) {
            stmt.bindLong(30, leaderId);
        }
 
        String leaderName = entity.getLeaderName();
        if (leaderName != null) {
            stmt.bindString(31, leaderName);
        }
        stmt.bindLong(32, entity.getLoginFlag());
 
        String marital = entity.getMarital();
        if (marital != null) {
            stmt.bindString(33, marital);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(34, mobile);
        }
        stmt.bindLong(35, entity.getMobileHide());
 
        String nation = entity.getNation();
        if (nation != null) {
            stmt.bindString(36, nation);
        }
 
        String nativeplace = entity.getNativeplace();
        if (nativeplace != null) {
            stmt.bindString(37, nativeplace);
        }
 
        String orgEmail = entity.getOrgEmail();
        if (orgEmail != null) {
            stmt.bindString(38, orgEmail);
        }
 
        String organizationCode = entity.getOrganizationCode();
        if (organizationCode != null) {
            stmt.bindString(39, organizationCode);
        }
 
        Long organizationId = entity.getOrganizationId();
        if (organizationId != null) {
            stmt.bindLong(40, organizationId);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(41, phone);
        }
 
        String polity = entity.getPolity();
        if (polity != null) {
            stmt.bindString(42, polity);
        }
 
        String postCode = entity.getPostCode();
        if (postCode != null) {
            stmt.bindString(43, postCode);
        }
 
        Long postId = entity.getPostId();
        if (postId != null) {
            stmt.bindLong(44, postId);
        }
 
        String profile = entity.getProfile();
        if (profile != null) {
            stmt.bindString(45, profile);
        }
 
        Long rankId = entity.getRankId();
        if (rankId != null) {
            stmt.bindLong(46, rankId);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(47, remark);
        }
        stmt.bindLong(48, entity.getSeniorFlag());
 
        String simpleName = entity.getSimpleName();
        if (simpleName != null) {
            stmt.bindString(49, simpleName);
        }
 
        String state = entity.getState();
        if (state != null) {
            stmt.bindString(50, state);
        }
        stmt.bindLong(51, entity.getStatus());
        // syncFlag is encoded like deleteFlag. A false value binds 0 at parameter 52.
        stmt.bindLong(52, entity.getSyncFlag() ? 1L: 0L);
 
        String tel = entity.getTel();
        if (tel != null) {
            stmt.bindString(53, tel);
        }
        stmt.bindLong(54, entity.getTypeId());
        // updateTime is a primitive long, so the column always receives a number, never NULL.
        stmt.bindLong(55, entity.getUpdateTime());
 
        Long updater = entity.getUpdater();
        if (updater != null) {
            stmt.bindLong(56, updater);
        }
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(57, userId);
        }
        stmt.bindLong(58, entity.getUserStatus());
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(59, username);
        }
 
        String webSite = entity.getWebSite();
        if (webSite != null) {
            stmt.bindString(60, webSite);
        }
 
        String workNo = entity.getWorkNo();
        if (workNo != null) {
            stmt.bindString(61, workNo);
        }
 
        String workPlace = entity.getWorkPlace();
        if (workPlace != null) {
            stmt.bindString(62, workPlace);
        }
 
        String zipcode = entity.getZipcode();
        if (zipcode != null) {
            // zipcode, ordinal 62, fills the last parameter, 63. That matches the 63 columns
            // declared in createTable.
            stmt.bindString(63, zipcode);
        }
    }

    /**
     * Binds exactly the same values at the same indexes as the DatabaseStatement overload, but on
     * Android's SQLiteStatement directly. The two bodies must change together; otherwise, rows
     * written through one statement type would differ from rows written through the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, VisitEmployee entity) {
        // As in the other overload, clearing prevents a reused statement from keeping an earlier
        // entity's value in any parameter skipped below.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A non-null id is written to _id. On insert, this makes the row use that exact key
            // instead of one chosen by SQLite.
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getActiveFlag());
        stmt.bindLong(3, entity.getActiveTime());
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(4, address);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(5, avatar);
        }
 
        // A null birthday skips parameter 6. Thanks to clearBindings, that parameter is then NULL.
        java.util.Date birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindLong(6, birthday.getTime());
        }
 
        String businessPhone = entity.getBusinessPhone();
        if (businessPhone != null) {
            stmt.bindString(7, businessPhone);
        }
        stmt.bindLong(8, entity.getChangePasswordFlag());
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(9, code);
        }
 
        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(10, country);
        }
 
        String county = entity.getCounty();
        if (county != null) {
            stmt.bindString(11, county);
        }
        stmt.bindLong(12, entity.getCreateTime());
 
        Long creater = entity.getCreater();
        if (creater != null) {
            stmt.bindLong(13, creater);
        }
        // The same 1/0 encoding as the other overload is used, so a row reads back identically
        // whichever statement type wrote it.
        stmt.bindLong(14, entity.getDeleteFlag() ? 1L: 0L);
 
        String domain = entity.getDomain();
        if (domain != null) {
            stmt.bindString(15, domain);
        }
 
        String duty = entity.getDuty();
        if (duty != null) {
            stmt.bindString(16, duty);
        }
 
        String education = entity.getEducation();
        if (education != null) {
            stmt.bindString(17, education);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(18, email);
        }
 
        String enName = entity.getEnName();
        if (enName != null) {
            stmt.bindString(19, enName);
        }
 
        String fax = entity.getFax();
        if (fax != null) {
            stmt.bindString(20, fax);
        }
 
        java.util.Date fireDate = entity.getFireDate();
        if (fireDate != null) {
            stmt.bindLong(21, fireDate.getTime());
        }
 
        String functionOrganizationCode = entity.getFunctionOrganizationCode();
        if (functionOrganizationCode != null) {
            stmt.bindString(22, functionOrganizationCode);
        }
 
        Long functionOrganizationId = entity.getFunctionOrganizationId();
        if (functionOrganizationId != null) {
            stmt.bindLong(23, functionOrganizationId);
        }
        stmt.bindLong(24, entity.getGender());
 
        java.util.Date graduationDate = entity.getGraduationDate();
        if (graduationDate != null) {
            stmt.bindLong(25, graduationDate.getTime());
        }
 
        java.util.Date hireDate = entity.getHireDate();
        if (hireDate != null) {
            stmt.bindLong(26, hireDate.getTime());
        }
 
        String idcard = entity.getIdcard();
        if (idcard != null) {
            stmt.bindString(27, idcard);
        }
 
        java.util.Date inductionDate = entity.getInductionDate();
        if (inductionDate != null) {
            stmt.bindLong(28, inductionDate.getTime());
        }
        stmt.bindLong(29, entity.getJobStatus());
 
        Long leaderId = entity.getLeaderId();
        if (leaderId != null) {
            stmt.bindLong(30, leaderId);
        }
 
        String leaderName = entity.getLeaderName();
        if (leaderName != null) {
            stmt.bindString(31, leaderName);
        }
        stmt.bindLong(32, entity.getLoginFlag());
 
        String marital = entity.getMarital();
        if (marital != null) {
            stmt.bindString(33, marital);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(34, mobile);
        }
        stmt.bindLong(35, entity.getMobileHide());
 
        String nation = entity.getNation();
        if (nation != null) {
            stmt.bindString(36, nation);
        }
 
        String nativeplace = entity.getNativeplace();
        if (nativeplace != null) {
            stmt.bindString(37, nativeplace);
        }
 
        String orgEmail = entity.getOrgEmail();
        if (orgEmail != null) {
            stmt.bindString(38, orgEmail);
        }
 
        String organizationCode = entity.getOrganizationCode();
        if (organizationCode != null) {
            stmt.bindString(39, organizationCode);
        }
 
        Long organizationId = entity.getOrganizationId();
        if (organizationId != null) {
            stmt.bindLong(40, organizationId);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(41, phone);
        }
 
        String polity = entity.getPolity();
        if (polity != null) {
            stmt.bindString(42, polity);
        }
 
        String postCode = entity.getPostCode();
        if (postCode != null) {
            stmt.bindString(43, postCode);
        }
 
        Long postId = entity.getPostId();
        if (postId != null) {
            stmt.bindLong(44, postId);
        }
 
        String profile = entity.getProfile();
        if (profile != null) {
            stmt.bindString(45, profile);
        }
 
        Long rankId = entity.getRankId();
        if (rankId != null) {
            stmt.bindLong(46, rankId);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(47, remark);
        }
        stmt.bindLong(48, entity.getSeniorFlag());
 
        String simpleName = entity.getSimpleName();
        if (simpleName != null) {
            stmt.bindString(49, simpleName);
        }
 
        String state = entity.getState();
        if (state != null) {
            stmt.bindString(50, state);
        }
        stmt.bindLong(51, entity.getStatus());
        stmt.bindLong(52, entity.getSyncFlag() ? 1L: 0L);
 
        String tel = entity.getTel();
        if (tel != null) {
            stmt.bindString(53, tel);
        }
        stmt.bindLong(54, entity.getTypeId());
        // updateTime is bound unconditionally, as in the other overload, because its column is NOT
        // NULL.
        stmt.bindLong(55, entity.getUpdateTime());
 
        Long updater = entity.getUpdater();
        if (updater != null) {
            stmt.bindLong(56, updater);
        }
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(57, userId);
        }
        stmt.bindLong(58, entity.getUserStatus());
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(59, username);
        }
 
        String webSite = entity.getWebSite();
        if (webSite != null) {
            stmt.bindString(60, webSite);
        }
 
        String workNo = entity.getWorkNo();
        if (workNo != null) {
            stmt.bindString(61, workNo);
        }
 
        String workPlace = entity.getWorkPlace();
        if (workPlace != null) {
            stmt.bindString(62, workPlace);
        }
 
        String zipcode = entity.getZipcode();
        if (zipcode != null) {
            // Last binding, parameter 63 for zipcode, matching the final column of the table.
            stmt.bindString(63, zipcode);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin. It is 0 when the row
        // holds only this table's columns, and larger when other columns come first. The key is
        // the first of those columns, and a NULL _id yields null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public VisitEmployee readEntity(Cursor cursor, int offset) {
        // Builds a new entity through VisitEmployee's all-fields constructor, passing column
        // offset+n as the nth argument. The argument order must therefore match both the
        // constructor's parameters and the Properties ordinals. Nullable columns go through isNull
        // so that NULL becomes null; NOT NULL columns are read directly. Example: with offset 0,
        // column 5 holding 1000 gives a birthday of new Date(1000), and column 13 holding 1 gives
        // deleteFlag true.
        VisitEmployee entity = new VisitEmployee( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // activeFlag
            cursor.getLong(offset + 2), // activeTime
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // address
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // avatar
            cursor.isNull(offset + 5) ? null : new java.util.Date(cursor.getLong(offset + 5)), // birthday
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // businessPhone
            cursor.getInt(offset + 7), // changePasswordFlag
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // code
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // country
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // county
            cursor.getLong(offset + 11), // createTime
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12), // creater
            cursor.getShort(offset + 13) != 0, // deleteFlag
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // domain
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // duty
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // education
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // email
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // enName
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // fax
            cursor.isNull(offset + 20) ? null : new java.util.Date(cursor.getLong(offset + 20)), // fireDate
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // functionOrganizationCode
            cursor.isNull(offset + 22) ? null : cursor.getLong(offset + 22), // functionOrganizationId
            cursor.getInt(offset + 23), // gender
            cursor.isNull(offset + 24) ? null : new java.util.Date(cursor.getLong(offset + 24)), // graduationDate
            cursor.isNull(offset + 25) ? null : new java.util.Date(cursor.getLong(offset + 25)), // hireDate
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // idcard
            cursor.isNull(offset + 27) ? null : new java.util.Date(cursor.getLong(offset + 27)), // inductionDate
            cursor.getInt(offset + 28), // jobStatus
            cursor.isNull(offset + 29) ? null : cursor.getLong(offset + 29), // leaderId
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // leaderName
            cursor.getInt(offset + 31), // loginFlag
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // marital
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // mobile
            cursor.getInt(offset + 34), // mobileHide
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // nation
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // nativeplace
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // orgEmail
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // organizationCode
            cursor.isNull(offset + 39) ? null : cursor.getLong(offset + 39), // organizationId
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // phone
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // polity
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // postCode
            cursor.isNull(offset + 43) ? null : cursor.getLong(offset + 43), // postId
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // profile
            cursor.isNull(offset + 45) ? null : cursor.getLong(offset + 45), // rankId
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // remark
            cursor.getInt(offset + 47), // seniorFlag
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // simpleName
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // state
            cursor.getInt(offset + 50), // status
            cursor.getShort(offset + 51) != 0, // syncFlag
            cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52), // tel
            cursor.getInt(offset + 53), // typeId
            cursor.getLong(offset + 54), // updateTime
            cursor.isNull(offset + 55) ? null : cursor.getLong(offset + 55), // updater
            cursor.isNull(offset + 56) ? null : cursor.getLong(offset + 56), // userId
            cursor.getInt(offset + 57), // userStatus
            cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58), // username
            cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59), // webSite
            cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60), // workNo
            cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61), // workPlace
            cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62) // zipcode
        );
        // Always returns the freshly constructed object. This method does not look up or reuse an
        // existing instance with the same key.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, VisitEmployee entity, int offset) {
        // Fills an existing entity in place through its setters, reading the columns in the same
        // order as the constructor form. Every field is overwritten, so a column that is NULL sets
        // the field to null even if the object held a value before.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setActiveFlag(cursor.getInt(offset + 1));
        entity.setActiveTime(cursor.getLong(offset + 2));
        entity.setAddress(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAvatar(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // A date is rebuilt from its stored milliseconds. A NULL column gives a null Date, not the
        // epoch.
        entity.setBirthday(cursor.isNull(offset + 5) ? null : new java.util.Date(cursor.getLong(offset + 5)));
        entity.setBusinessPhone(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setChangePasswordFlag(cursor.getInt(offset + 7));
        entity.setCode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCountry(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCounty(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCreateTime(cursor.getLong(offset + 11));
        entity.setCreater(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        // A boolean column is read as a short, and any nonzero value counts as true. This mirrors
        // the 1L/0L written by bindValues, so 1 gives true and 0 gives false.
        entity.setDeleteFlag(cursor.getShort(offset + 13) != 0);
        entity.setDomain(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setDuty(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setEducation(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setEmail(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setEnName(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setFax(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setFireDate(cursor.isNull(offset + 20) ? null : new java.util.Date(cursor.getLong(offset + 20)));
        entity.setFunctionOrganizationCode(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setFunctionOrganizationId(cursor.isNull(offset + 22) ? null : cursor.getLong(offset + 22));
        // gender is read without an isNull test because createTable declares its column NOT NULL.
        entity.setGender(cursor.getInt(offset + 23));
        entity.setGraduationDate(cursor.isNull(offset + 24) ? null : new java.util.Date(cursor.getLong(offset + 24)));
        entity.setHireDate(cursor.isNull(offset + 25) ? null : new java.util.Date(cursor.getLong(offset + 25)));
        entity.setIdcard(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setInductionDate(cursor.isNull(offset + 27) ? null : new java.util.Date(cursor.getLong(offset + 27)));
        entity.setJobStatus(cursor.getInt(offset + 28));
        entity.setLeaderId(cursor.isNull(offset + 29) ? null : cursor.getLong(offset + 29));
        entity.setLeaderName(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setLoginFlag(cursor.getInt(offset + 31));
        entity.setMarital(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setMobile(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setMobileHide(cursor.getInt(offset + 34));
        entity.setNation(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setNativeplace(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setOrgEmail(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setOrganizationCode(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setOrganizationId(cursor.isNull(offset + 39) ? null : cursor.getLong(offset + 39));
        entity.setPhone(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setPolity(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setPostCode(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setPostId(cursor.isNull(offset + 43) ? null : cursor.getLong(offset + 43));
        entity.setProfile(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setRankId(cursor.isNull(offset + 45) ? null : cursor.getLong(offset + 45));
        entity.setRemark(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setSeniorFlag(cursor.getInt(offset + 47));
        entity.setSimpleName(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setState(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setStatus(cursor.getInt(offset + 50));
        // syncFlag is decoded with the same nonzero test as deleteFlag.
        entity.setSyncFlag(cursor.getShort(offset + 51) != 0);
        entity.setTel(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
        entity.setTypeId(cursor.getInt(offset + 53));
        entity.setUpdateTime(cursor.getLong(offset + 54));
        entity.setUpdater(cursor.isNull(offset + 55) ? null : cursor.getLong(offset + 55));
        entity.setUserId(cursor.isNull(offset + 56) ? null : cursor.getLong(offset + 56));
        entity.setUserStatus(cursor.getInt(offset + 57));
        entity.setUsername(cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58));
        entity.setWebSite(cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59));
        entity.setWorkNo(cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60));
        entity.setWorkPlace(cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61));
        // The last field reads offset+62, the 63rd column of this entity's block in the row.
        entity.setZipcode(cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(VisitEmployee entity, long rowId) {
        // Receives the row id of the row just inserted. Because _id aliases SQLite's rowid, that
        // id is the primary key, so it is stored in the entity and returned as the key. Example:
        // inserting with a null id into a table whose largest _id is 41 usually yields rowId 42,
        // after which getId() returns 42.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(VisitEmployee entity) {
        // A null entity gives a null key instead of throwing. Otherwise, the result is the
        // entity's id, which is null for an entity whose id was never set or assigned by an
        // insert.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(VisitEmployee entity) {
        // Unlike getKey, this calls getId without checking the entity itself, so the caller must
        // pass a non-null entity. It returns true only when an id is present, whether set by hand
        // or assigned on insert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Reports to AbstractDao that VisitEmployee entities can be updated, not only inserted and
        // deleted.
        return true;
    }
    
}
