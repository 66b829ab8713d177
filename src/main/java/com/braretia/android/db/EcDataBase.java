/*
 * Gives the app one greenDAO database per user, kept in static fields, plus a separate password
 * database kept in instance fields. init opens the file "jtec_user_<userId>.db" and builds the
 * master and session that every user accessor reads. clearAll wipes all tables but keeps the
 * connection open. destory closes the connection and nulls the shared state, and destoryEnterprise
 * does both in one call. Because the user state is static, it is shared by every EcDataBase
 * instance, so init must run before any user accessor is called. The password database is opened
 * only by initPassword and belongs to the instance that called it.
 */
package com.braretia.android.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.dao.AttendanceDao;
import com.braretia.android.dao.AvatarAttachmentDao;
import com.braretia.android.dao.BdlocationDao;
import com.braretia.android.dao.CategoryDao;
import com.braretia.android.dao.CheckCityDao;
import com.braretia.android.dao.ContactDao;
import com.braretia.android.dao.ConversationDao;
import com.braretia.android.dao.DBAcceptRequestListDao;
import com.braretia.android.dao.DBContactInformationDao;
import com.braretia.android.dao.DaoMaster;
import com.braretia.android.dao.DaoSession;
import com.braretia.android.dao.DataVersionDao;
import com.braretia.android.dao.DepartmentDao;
import com.braretia.android.dao.DepartmentTOUserDao;
import com.braretia.android.dao.EnterpriseDao;
import com.braretia.android.dao.ExamineActivityDao;
import com.braretia.android.dao.ExamineActivityImageDao;
import com.braretia.android.dao.ExamineAttachmentDao;
import com.braretia.android.dao.ExamineFocusDao;
import com.braretia.android.dao.ExamineGatherAbnormalDataDao;
import com.braretia.android.dao.ExamineGatherAbnormalImageDao;
import com.braretia.android.dao.ExamineGatherDataDao;
import com.braretia.android.dao.ExamineGatherGoodsCustomDao;
import com.braretia.android.dao.ExamineGatherNormDao;
import com.braretia.android.dao.ExamineGatherNormFieldDao;
import com.braretia.android.dao.ExamineGoodInfoCollectionDao;
import com.braretia.android.dao.ExamineGoodsAgeDao;
import com.braretia.android.dao.ExamineGoodtypeRowImageDao;
import com.braretia.android.dao.ExamineGoodtypeRowsDao;
import com.braretia.android.dao.ExaminePlusDao;
import com.braretia.android.dao.ExamineStoreDao;
import com.braretia.android.dao.ExamineStoreImageDao;
import com.braretia.android.dao.FriendsDao;
import com.braretia.android.dao.GroupDao;
import com.braretia.android.dao.InspectionMenusDao;
import com.braretia.android.dao.InspectionResultDao;
import com.braretia.android.dao.InspectionStoreActivityDao;
import com.braretia.android.dao.InspectionStoreDao;
import com.braretia.android.dao.InvitateDao;
import com.braretia.android.dao.LineStoreRefDao;
import com.braretia.android.dao.MembersDao;
import com.braretia.android.dao.MessageAttachmentDao;
import com.braretia.android.dao.MessageEntityDao;
import com.braretia.android.dao.MipDealerDao;
import com.braretia.android.dao.MipExamineDao;
import com.braretia.android.dao.MipQqGoodsDao;
import com.braretia.android.dao.MipStoreDao;
import com.braretia.android.dao.MipStoreDealerDao;
import com.braretia.android.dao.NoticeDao;
import com.braretia.android.dao.OrgOfficeCityDao;
import com.braretia.android.dao.PasswordDao;
import com.braretia.android.dao.PlanLineDao;
import com.braretia.android.dao.ProductionInfoDao;
import com.braretia.android.dao.QqGoodsTypeDao;
import com.braretia.android.dao.SoundDao;
import com.braretia.android.dao.StoreContactDao;
import com.braretia.android.dao.StoreImageDao;
import com.braretia.android.dao.StoreTypeDao;
import com.braretia.android.dao.UnreadEntityDao;
import com.braretia.android.dao.UnreadMemberDao;
import com.braretia.android.dao.UserDao;
import com.braretia.android.dao.UserDomainDao;
import com.braretia.android.dao.UserGpsDao;
import com.braretia.android.dao.UserRelationDao;
import com.braretia.android.dao.VersionDao;
import com.braretia.android.dao.VisitAttachmentDao;
import com.braretia.android.dao.VisitEmployeeDao;
import com.braretia.android.dao.VisitInspectionActivityDao;
import com.braretia.android.dao.VisitInspectionResultDao;
import com.braretia.android.dao.VisitInspectionTypeDao;
import com.braretia.android.dao.VisitOrderDao;
import com.braretia.android.dao.VisitOrderItemDao;
import com.braretia.android.dao.VisitPlanDao;
import com.braretia.android.dao.VisitProjectDao;
import com.braretia.android.dao.VisitProjectDataDao;
import com.braretia.android.dao.VisitProjectItemDao;
import com.braretia.android.dao.VisitProjectStatusDao;
import com.braretia.android.dao.VisitRecordDao;
import com.braretia.android.dao.WorkAppContentDao;
import com.braretia.android.dao.WorkAppDao;

import java.util.Collection;

import org.greenrobot.greendao.AbstractDao;

/**
 * Besides the DAO accessors, the static getters and setters let other code read or replace the
 * shared master and session directly.
 */
public final class EcDataBase {
    /**
     * Static, so one user database is shared by all instances, and any instance's init or destory
     * changes it for all of them.
     */
    private static DaoMaster daoMaster;

    /**
     * Returns null before init has run and after destory or destoryEnterprise.
     */
    public static DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * Sets only the session and leaves helper and db as they are; destory and clearAll also
     * require db to be non-null, so a session set here alone is not cleared by them.
     */
    public static void setDaoSession(DaoSession daoSession) {
        EcDataBase.daoSession = daoSession;
    }

    public static DaoMaster getDaoMaster() {
        return daoMaster;
    }

    /**
     * Like setDaoSession, this replaces only the master; clearAll and destoryEnterprise then drop
     * and recreate tables on whatever database this master wraps.
     */
    public static void setDaoMaster(DaoMaster daoMaster) {
        EcDataBase.daoMaster = daoMaster;
    }


    /**
     * Set by init and used by every user accessor; when it is null, as before init or after
     * destory, those accessors throw NullPointerException.
     */
    private static DaoSession daoSession;
    private static MySQLiteOpenHelper helper;
    /**
     * Used only as a liveness flag in the teardown guards, together with daoSession and daoMaster,
     * after init has handed it to the DaoMaster.
     */
    private static SQLiteDatabase db;
    /**
     * Instance field for the password database, separate from the static user database handle.
     */
    private SQLiteDatabase writableDatabase;

    /**
     * The file name depends on the user, so each user gets an isolated database: userId 42 opens
     * "jtec_user_42.db". Calling it again points the static fields at the new file.
     */
    public void init(Context context,long userId) {
        helper = new MySQLiteOpenHelper(context,"jtec_user_" + userId + ".db",null);
        // Opens the file through the helper, so any schema setup the helper performs happens here,
        // before the master is built.
        db = helper.getWritableDatabase();
        daoMaster = new DaoMaster(db);
        // Every user accessor below reads from this one session, so DAOs obtained by different
        // callers share its entity cache until destory clears it.
        daoSession = daoMaster.newSession();
    }

    /**
     * Instance state, unlike the user database, so only the instance that called initPassword can
     * return a PasswordDao.
     */
    private DaoMaster psMaster;
    private DaoSession psDaoSession;
    private MySQLiteOpenHelper passwordHelper;

    /**
     * Uses a fixed file name that does not depend on the user, so switching users with init does
     * not touch it. destory and destoryEnterprise reset only the static user fields, not this one.
     */
    public void initPassword(Context context) {
        passwordHelper = new MySQLiteOpenHelper(context,"jtec_user_password.db",null);
        writableDatabase = passwordHelper.getWritableDatabase();
        psMaster = new DaoMaster(writableDatabase);
        psDaoSession = psMaster.newSession();
    }


    /**
     * Runs only when session, master and db are all non-null, so calling it twice, or before init,
     * does nothing. It closes the helper, clears the session's entity cache and then nulls the
     * references, and any later user accessor throws until init runs again.
     */
    public void destory() {
        if (daoSession != null && daoMaster != null && db != null) {
            helper.close();
            daoSession.clear();
            daoSession = null;
            daoMaster = null;
            db = null;
            helper = null;
        }
    }

    /**
     * Uses greenDAO's generated drop and create calls with their if-exists and if-not-exists flags
     * set to true, so tables that are missing or already present do not raise errors. The schema
     * ends up empty but complete, and the connection stays open. The session cache is not cleared
     * here, unlike in destory.
     */
    public void clearAll() {
        if (daoSession != null && daoMaster != null && db != null) {
            DaoMaster.dropAllTables(daoMaster.getDatabase(), true);
            DaoMaster.createAllTables(daoMaster.getDatabase(), true);
        }
    }

    /**
     * Empties every table and then closes and releases the user database, so a later init for the
     * same user opens the same file with an empty schema.
     */
    public void destoryEnterprise() {
        if (daoSession != null && daoMaster != null && db != null) {
            DaoMaster.dropAllTables(daoMaster.getDatabase(), true);
            DaoMaster.createAllTables(daoMaster.getDatabase(), true);
            // The tables are recreated before closing, while the database is still open; the order
            // matters because nothing can be dropped once the helper is closed.
            helper.close();
            daoSession.clear();

            daoSession = null;
            daoMaster = null;
            db = null;
            helper = null;

        }
    }

    /**
     * Each user accessor returns the DAO held by the current static session, so it fails with
     * NullPointerException if init has not run or a destory call has released the session.
     */
    public UserDomainDao userDomainDao() {
        return daoSession.getUserDomainDao();
    }

    public UserDao userDao() {
        return daoSession.getUserDao();
    }

    public ConversationDao conversationDao() {
        return daoSession.getConversationDao();
    }

    public DBContactInformationDao dbContactInformationDao() {
        return daoSession.getDBContactInformationDao();
    }

    public DepartmentDao departmentDao() {
        return daoSession.getDepartmentDao();
    }

    public EnterpriseDao enterpriseDao() {
        return daoSession.getEnterpriseDao();
    }

    public DepartmentTOUserDao departmentTOUserDao() {
        return daoSession.getDepartmentTOUserDao();
    }

    public DBAcceptRequestListDao dbAcceptRequestListDao() {
        return daoSession.getDBAcceptRequestListDao();
    }

    public FriendsDao friendsDao() {
        return daoSession.getFriendsDao();
    }

    public InvitateDao invitateDao() {
        return daoSession.getInvitateDao();
    }

    public UserRelationDao userRelationDao() {
        return daoSession.getUserRelationDao();
    }

    public GroupDao groupDao() {
        return daoSession.getGroupDao();
    }

    public MembersDao membersDao() {
        return daoSession.getMembersDao();
    }

    public NoticeDao noticeDao() {
        return daoSession.getNoticeDao();
    }

    public MessageEntityDao messageEntityDao() {
        return daoSession.getMessageEntityDao();
    }

    public MessageAttachmentDao messageAttachmentDao() {
        return daoSession.getMessageAttachmentDao();
    }

    public UnreadEntityDao unreadEntityDao() {
        return daoSession.getUnreadEntityDao();
    }

    public WorkAppDao workAppDao() {
        return daoSession.getWorkAppDao();
    }

    public WorkAppContentDao workAppContentDao() {
        return daoSession.getWorkAppContentDao();
    }

    public AvatarAttachmentDao avatarAttachmentDao() {
        return daoSession.getAvatarAttachmentDao();
    }

    public UnreadMemberDao unreadMemberDao() {
        return daoSession.getUnreadMemberDao();
    }

    public SoundDao soundDao() {
        return daoSession.getSoundDao();
    }

    public DataVersionDao dataVersionDao() {
        return daoSession.getDataVersionDao();
    }

    public ContactDao contactDao() {
        return daoSession.getContactDao();
    }

    public CategoryDao categoryDao() {
        return daoSession.getCategoryDao();
    }

    public ExamineStoreDao examineStoreDao() {
        return daoSession.getExamineStoreDao();
    }

    public MipExamineDao mipExamineDao() {
        return daoSession.getMipExamineDao();
    }

    public MipStoreDao mipStoreDao() {
        return daoSession.getMipStoreDao();
    }

    public MipDealerDao mipDealerDao() {
        return daoSession.getMipDealerDao();
    }

    public ExamineStoreImageDao examineStoreImageDao() {
        return daoSession.getExamineStoreImageDao();
    }

    public StoreTypeDao storeTypeDao() {
        return daoSession.getStoreTypeDao();
    }

    public ExamineActivityDao examineActivityDao() {
        return daoSession.getExamineActivityDao();
    }

    public ExamineActivityImageDao examineActivityImageDao() {
        return daoSession.getExamineActivityImageDao();
    }

    public QqGoodsTypeDao qqGoodsTypeDao() {
        return daoSession.getQqGoodsTypeDao();
    }

    public ExamineGoodtypeRowsDao examineGoodtypeRowsDao() {
        return daoSession.getExamineGoodtypeRowsDao();
    }

    public ExamineGoodtypeRowImageDao examineGoodtypeRowImageDao() {
        return daoSession.getExamineGoodtypeRowImageDao();
    }

    public MipQqGoodsDao mipQqGoodsDao() {
        return daoSession.getMipQqGoodsDao();
    }

    public ExamineGatherAbnormalDataDao examineGatherAbnormalDataDao() {
        return daoSession.getExamineGatherAbnormalDataDao();
    }

    public ExamineGatherDataDao examineGatherDataDao() {
        return daoSession.getExamineGatherDataDao();
    }

    public ExamineGatherGoodsCustomDao examineGatherGoodsCustomDao() {
        return daoSession.getExamineGatherGoodsCustomDao();
    }

    public ExamineGatherNormDao examineGatherNormDao() {
        return daoSession.getExamineGatherNormDao();
    }

    public ExamineGatherNormFieldDao examineGatherNormFieldDao() {
        return daoSession.getExamineGatherNormFieldDao();
    }

    public ExamineGatherAbnormalImageDao examineGatherAbnormalImageDao() {
        return daoSession.getExamineGatherAbnormalImageDao();
    }

    public ExamineAttachmentDao examineAttachmentDao() {
        return daoSession.getExamineAttachmentDao();
    }

    public StoreImageDao storeImageDao() {
        return daoSession.getStoreImageDao();
    }

    public StoreContactDao storeContactDao() {
        return daoSession.getStoreContactDao();
    }

    public CheckCityDao checkCityDao() {
        return daoSession.getCheckCityDao();
    }

    public UserGpsDao userGpsDao() {
        return daoSession.getUserGpsDao();
    }

    public OrgOfficeCityDao orgOfficeCityDao() {
        return daoSession.getOrgOfficeCityDao();
    }

    /**
     * Returns every DAO the session registered, which lets a caller loop over all tables without
     * naming each accessor.
     */
    public Collection<AbstractDao<?, ?>> getAllDao() {
        return daoSession.getAllDaos();
    }

    public MipStoreDealerDao mipStoreDealerDao() {
        return daoSession.getMipStoreDealerDao();
    }

    public VisitEmployeeDao visitEmployeeDao() {
        return daoSession.getVisitEmployeeDao();
    }

    public InspectionStoreDao inspectionStoreDao() {
        return daoSession.getInspectionStoreDao();
    }

    public InspectionResultDao inspectionResultDao() {
        return daoSession.getInspectionResultDao();
    }

    public InspectionStoreActivityDao inspectionStoreActivityDao() {
        return daoSession.getInspectionStoreActivityDao();
    }

    public AttendanceDao attendanceDao() {
        return daoSession.getAttendanceDao();
    }

    public BdlocationDao bdlocationDao() {
        return daoSession.getBdlocationDao();
    }

    public VisitProjectItemDao visitProjectItemDao() {
        return daoSession.getVisitProjectItemDao();
    }

    public VisitProjectDataDao visitProjectDataDao() {
        return daoSession.getVisitProjectDataDao();
    }

    public VersionDao versionDao() {
        return daoSession.getVersionDao();
    }

    public VisitAttachmentDao visitAttachmentDao() {
        return daoSession.getVisitAttachmentDao();
    }

    public VisitOrderDao visitOrderDao() {
        return daoSession.getVisitOrderDao();
    }

    public VisitOrderItemDao visitOrderItemDao() {
        return daoSession.getVisitOrderItemDao();
    }

    /**
     * Unlike the user accessors, this one returns null instead of throwing when this instance has
     * not called initPassword, so callers must check for null.
     */
    public PasswordDao passwordDao() {
        // A null password session counts as empty here, which is why the null return is used
        // rather than letting the call fail.
        if (EmptyUtils.isEmpty(psDaoSession)) {
            return null;
        }
        return psDaoSession.getPasswordDao();
    }

    /**
     * Back on the shared user session, so from here on the password database is no longer involved
     * and the usual init requirement applies again.
     */
    public VisitPlanDao visitPlanDao() {
        return daoSession.getVisitPlanDao();
    }

    public VisitRecordDao visitRecordDao() {
        return daoSession.getVisitRecordDao();
    }

    public VisitProjectDao visitProjectDao() {
        return daoSession.getVisitProjectDao();
    }

    public VisitProjectStatusDao visitProjectStatusDao() {
        return daoSession.getVisitProjectStatusDao();
    }

    public VisitInspectionActivityDao visitInspectionActivityDao() {
        return daoSession.getVisitInspectionActivityDao();
    }

    public VisitInspectionResultDao visitInspectionResultDao() {
        return daoSession.getVisitInspectionResultDao();
    }

    public VisitInspectionTypeDao visitInspectionTypeDao() {
        return daoSession.getVisitInspectionTypeDao();
    }

    public PlanLineDao planLineDao() {
        return daoSession.getPlanLineDao();
    }

    public LineStoreRefDao lineStoreRefDao() {
        return daoSession.getLineStoreRefDao();
    }

    public InspectionMenusDao inspectionMenusDao() {
        return daoSession.getInspectionMenusDao();
    }

    /**
     * Like the other user accessors, the DAO returned belongs to whichever user file init opened
     * last, so a reference kept across a user switch still points at the previous session.
     */
    public ExaminePlusDao examinePlusDao() {
        return daoSession.getExaminePlusDao();
    }

    public ExamineFocusDao examineFocusDao() {
        return daoSession.getExamineFocusDao();
    }

    public ExamineGoodsAgeDao examineGoodsAgeDao() {
        return daoSession.getExamineGoodsAgeDao();
    }

    public ProductionInfoDao productionInfoDao() {
        return daoSession.getProductionInfoDao();
    }

    public ExamineGoodInfoCollectionDao examineGoodInfoCollectionDao() {
        return daoSession.getExamineGoodInfoCollectionDao();
    }
}
