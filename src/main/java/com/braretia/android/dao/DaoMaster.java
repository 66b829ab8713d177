/*
 * Ties together the DAO classes of schema version 24. createAllTables and dropAllTables run each
 * DAO's static createTable or dropTable on one Database, and the constructor registers each DAO
 * class so AbstractDaoMaster holds a DaoConfig for it in daoConfigMap. newSession builds a
 * DaoSession from those configs. The nested OpenHelper creates every table when a database is
 * first created, and DevOpenHelper drops and recreates them all on a version change, so stored
 * rows are lost. The usual order is: open a Database through a helper, construct a DaoMaster on
 * it, then call newSession.
 */
package com.braretia.android.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 24): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to AbstractDaoMaster and to the open helpers. When an existing database file has
     * a lower stored version than this, the helper's onUpgrade runs on the next open.
     */
    public static final int SCHEMA_VERSION = 24;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Each call runs its own CREATE TABLE. With ifNotExists false, a table that already exists
        // makes execSQL throw, and the calls after it do not run.
        AttendanceDao.createTable(db, ifNotExists);
        AvatarAttachmentDao.createTable(db, ifNotExists);
        CategoryDao.createTable(db, ifNotExists);
        ExamineFocusDao.createTable(db, ifNotExists);
        ExamineGoodsAgeDao.createTable(db, ifNotExists);
        ExaminePlusDao.createTable(db, ifNotExists);
        // The order of calls does not matter for creation, since the shown DDL declares no foreign
        // keys between tables.
        ContactDao.createTable(db, ifNotExists);
        DataVersionDao.createTable(db, ifNotExists);
        DBAcceptRequestListDao.createTable(db, ifNotExists);
        DepartmentDao.createTable(db, ifNotExists);
        DepartmentTOUserDao.createTable(db, ifNotExists);
        EnterpriseDao.createTable(db, ifNotExists);
        FriendsDao.createTable(db, ifNotExists);
        GroupDao.createTable(db, ifNotExists);
        ConversationDao.createTable(db, ifNotExists);
        MessageAttachmentDao.createTable(db, ifNotExists);
        MessageEntityDao.createTable(db, ifNotExists);
        UnreadEntityDao.createTable(db, ifNotExists);
        UnreadMemberDao.createTable(db, ifNotExists);
        InspectionMenusDao.createTable(db, ifNotExists);
        InspectionResultDao.createTable(db, ifNotExists);
        InspectionStoreDao.createTable(db, ifNotExists);
        InspectionStoreActivityDao.createTable(db, ifNotExists);
        InvitateDao.createTable(db, ifNotExists);
        MembersDao.createTable(db, ifNotExists);
        NoticeDao.createTable(db, ifNotExists);
        PasswordDao.createTable(db, ifNotExists);
        ProductionInfoDao.createTable(db, ifNotExists);
        SoundDao.createTable(db, ifNotExists);
        UserDao.createTable(db, ifNotExists);
        UserDomainDao.createTable(db, ifNotExists);
        UserRelationDao.createTable(db, ifNotExists);
        VersionDao.createTable(db, ifNotExists);
        LineStoreRefDao.createTable(db, ifNotExists);
        PlanLineDao.createTable(db, ifNotExists);
        VisitAttachmentDao.createTable(db, ifNotExists);
        VisitInspectionActivityDao.createTable(db, ifNotExists);
        VisitInspectionResultDao.createTable(db, ifNotExists);
        VisitInspectionTypeDao.createTable(db, ifNotExists);
        VisitOrderDao.createTable(db, ifNotExists);
        VisitOrderItemDao.createTable(db, ifNotExists);
        VisitPlanDao.createTable(db, ifNotExists);
        VisitProjectDao.createTable(db, ifNotExists);
        VisitProjectDataDao.createTable(db, ifNotExists);
        VisitProjectItemDao.createTable(db, ifNotExists);
        VisitProjectStatusDao.createTable(db, ifNotExists);
        VisitRecordDao.createTable(db, ifNotExists);
        WorkAppDao.createTable(db, ifNotExists);
        WorkAppContentDao.createTable(db, ifNotExists);
        BdlocationDao.createTable(db, ifNotExists);
        CheckCityDao.createTable(db, ifNotExists);
        ExamineActivityDao.createTable(db, ifNotExists);
        ExamineActivityImageDao.createTable(db, ifNotExists);
        ExamineAttachmentDao.createTable(db, ifNotExists);
        ExamineGatherAbnormalDataDao.createTable(db, ifNotExists);
        ExamineGatherAbnormalImageDao.createTable(db, ifNotExists);
        ExamineGatherDataDao.createTable(db, ifNotExists);
        ExamineGatherGoodsCustomDao.createTable(db, ifNotExists);
        ExamineGatherNormDao.createTable(db, ifNotExists);
        ExamineGatherNormFieldDao.createTable(db, ifNotExists);
        ExamineGoodInfoCollectionDao.createTable(db, ifNotExists);
        ExamineGoodtypeRowImageDao.createTable(db, ifNotExists);
        ExamineGoodtypeRowsDao.createTable(db, ifNotExists);
        ExamineStoreDao.createTable(db, ifNotExists);
        ExamineStoreImageDao.createTable(db, ifNotExists);
        MipDealerDao.createTable(db, ifNotExists);
        MipExamineDao.createTable(db, ifNotExists);
        MipQqGoodsDao.createTable(db, ifNotExists);
        MipStoreDao.createTable(db, ifNotExists);
        MipStoreDealerDao.createTable(db, ifNotExists);
        OrgOfficeCityDao.createTable(db, ifNotExists);
        QqGoodsTypeDao.createTable(db, ifNotExists);
        StoreContactDao.createTable(db, ifNotExists);
        StoreImageDao.createTable(db, ifNotExists);
        StoreTypeDao.createTable(db, ifNotExists);
        UserGpsDao.createTable(db, ifNotExists);
        VisitEmployeeDao.createTable(db, ifNotExists);
        // A DAO added to the schema must appear here, in dropAllTables and in the constructor's
        // registrations. Otherwise its table is not created, not dropped, or its DAO is not
        // available from a session.
        DBContactInformationDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true, a table missing from the current database is skipped instead of
        // raising an error. For example, a table introduced in a newer schema version would be
        // missing from an older database file.
        AttendanceDao.dropTable(db, ifExists);
        AvatarAttachmentDao.dropTable(db, ifExists);
        CategoryDao.dropTable(db, ifExists);
        ExamineFocusDao.dropTable(db, ifExists);
        ExamineGoodsAgeDao.dropTable(db, ifExists);
        ExaminePlusDao.dropTable(db, ifExists);
        ContactDao.dropTable(db, ifExists);
        DataVersionDao.dropTable(db, ifExists);
        DBAcceptRequestListDao.dropTable(db, ifExists);
        DepartmentDao.dropTable(db, ifExists);
        DepartmentTOUserDao.dropTable(db, ifExists);
        EnterpriseDao.dropTable(db, ifExists);
        FriendsDao.dropTable(db, ifExists);
        GroupDao.dropTable(db, ifExists);
        ConversationDao.dropTable(db, ifExists);
        MessageAttachmentDao.dropTable(db, ifExists);
        MessageEntityDao.dropTable(db, ifExists);
        UnreadEntityDao.dropTable(db, ifExists);
        UnreadMemberDao.dropTable(db, ifExists);
        InspectionMenusDao.dropTable(db, ifExists);
        InspectionResultDao.dropTable(db, ifExists);
        InspectionStoreDao.dropTable(db, ifExists);
        InspectionStoreActivityDao.dropTable(db, ifExists);
        InvitateDao.dropTable(db, ifExists);
        MembersDao.dropTable(db, ifExists);
        NoticeDao.dropTable(db, ifExists);
        PasswordDao.dropTable(db, ifExists);
        ProductionInfoDao.dropTable(db, ifExists);
        SoundDao.dropTable(db, ifExists);
        UserDao.dropTable(db, ifExists);
        UserDomainDao.dropTable(db, ifExists);
        UserRelationDao.dropTable(db, ifExists);
        VersionDao.dropTable(db, ifExists);
        LineStoreRefDao.dropTable(db, ifExists);
        PlanLineDao.dropTable(db, ifExists);
        VisitAttachmentDao.dropTable(db, ifExists);
        VisitInspectionActivityDao.dropTable(db, ifExists);
        VisitInspectionResultDao.dropTable(db, ifExists);
        VisitInspectionTypeDao.dropTable(db, ifExists);
        VisitOrderDao.dropTable(db, ifExists);
        VisitOrderItemDao.dropTable(db, ifExists);
        VisitPlanDao.dropTable(db, ifExists);
        VisitProjectDao.dropTable(db, ifExists);
        VisitProjectDataDao.dropTable(db, ifExists);
        VisitProjectItemDao.dropTable(db, ifExists);
        VisitProjectStatusDao.dropTable(db, ifExists);
        VisitRecordDao.dropTable(db, ifExists);
        WorkAppDao.dropTable(db, ifExists);
        WorkAppContentDao.dropTable(db, ifExists);
        BdlocationDao.dropTable(db, ifExists);
        CheckCityDao.dropTable(db, ifExists);
        ExamineActivityDao.dropTable(db, ifExists);
        ExamineActivityImageDao.dropTable(db, ifExists);
        ExamineAttachmentDao.dropTable(db, ifExists);
        ExamineGatherAbnormalDataDao.dropTable(db, ifExists);
        ExamineGatherAbnormalImageDao.dropTable(db, ifExists);
        ExamineGatherDataDao.dropTable(db, ifExists);
        ExamineGatherGoodsCustomDao.dropTable(db, ifExists);
        ExamineGatherNormDao.dropTable(db, ifExists);
        ExamineGatherNormFieldDao.dropTable(db, ifExists);
        ExamineGoodInfoCollectionDao.dropTable(db, ifExists);
        ExamineGoodtypeRowImageDao.dropTable(db, ifExists);
        ExamineGoodtypeRowsDao.dropTable(db, ifExists);
        ExamineStoreDao.dropTable(db, ifExists);
        ExamineStoreImageDao.dropTable(db, ifExists);
        MipDealerDao.dropTable(db, ifExists);
        MipExamineDao.dropTable(db, ifExists);
        MipQqGoodsDao.dropTable(db, ifExists);
        MipStoreDao.dropTable(db, ifExists);
        MipStoreDealerDao.dropTable(db, ifExists);
        OrgOfficeCityDao.dropTable(db, ifExists);
        QqGoodsTypeDao.dropTable(db, ifExists);
        StoreContactDao.dropTable(db, ifExists);
        StoreImageDao.dropTable(db, ifExists);
        StoreTypeDao.dropTable(db, ifExists);
        UserGpsDao.dropTable(db, ifExists);
        VisitEmployeeDao.dropTable(db, ifExists);
        // The drop list mirrors the create list one for one, so DevOpenHelper's drop-then-create
        // cycle leaves exactly the tables createAllTables makes.
        DBContactInformationDao.dropTable(db, ifExists);
    }
    
    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens the named database file, or creates it, and runs onCreate or
        // onUpgrade before the DaoMaster is built on it. With DevOpenHelper, an older stored
        // version means every table is dropped and its rows are lost.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        // Construction registers every DAO class, so the session returned next can hand out any of
        // them.
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    
    /**
     * Wraps the Android SQLiteDatabase in StandardDatabase so the rest of the code works only
     * through the Database interface.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }
    
    public DaoMaster(Database db) {
        // super stores the database and schema version before registration; each registerDaoClass
        // call adds a DaoConfig to daoConfigMap, which newSession reads later.
        super(db, SCHEMA_VERSION);
        registerDaoClass(AttendanceDao.class);
        registerDaoClass(AvatarAttachmentDao.class);
        registerDaoClass(CategoryDao.class);
        registerDaoClass(ExamineFocusDao.class);
        registerDaoClass(ExamineGoodsAgeDao.class);
        registerDaoClass(ExaminePlusDao.class);
        registerDaoClass(ContactDao.class);
        registerDaoClass(DataVersionDao.class);
        registerDaoClass(DBAcceptRequestListDao.class);
        registerDaoClass(DepartmentDao.class);
        registerDaoClass(DepartmentTOUserDao.class);
        registerDaoClass(EnterpriseDao.class);
        registerDaoClass(FriendsDao.class);
        registerDaoClass(GroupDao.class);
        registerDaoClass(ConversationDao.class);
        registerDaoClass(MessageAttachmentDao.class);
        registerDaoClass(MessageEntityDao.class);
        registerDaoClass(UnreadEntityDao.class);
        registerDaoClass(UnreadMemberDao.class);
        registerDaoClass(InspectionMenusDao.class);
        registerDaoClass(InspectionResultDao.class);
        registerDaoClass(InspectionStoreDao.class);
        registerDaoClass(InspectionStoreActivityDao.class);
        registerDaoClass(InvitateDao.class);
        registerDaoClass(MembersDao.class);
        registerDaoClass(NoticeDao.class);
        registerDaoClass(PasswordDao.class);
        registerDaoClass(ProductionInfoDao.class);
        registerDaoClass(SoundDao.class);
        registerDaoClass(UserDao.class);
        registerDaoClass(UserDomainDao.class);
        registerDaoClass(UserRelationDao.class);
        registerDaoClass(VersionDao.class);
        registerDaoClass(LineStoreRefDao.class);
        registerDaoClass(PlanLineDao.class);
        registerDaoClass(VisitAttachmentDao.class);
        registerDaoClass(VisitInspectionActivityDao.class);
        registerDaoClass(VisitInspectionResultDao.class);
        registerDaoClass(VisitInspectionTypeDao.class);
        registerDaoClass(VisitOrderDao.class);
        registerDaoClass(VisitOrderItemDao.class);
        registerDaoClass(VisitPlanDao.class);
        registerDaoClass(VisitProjectDao.class);
        registerDaoClass(VisitProjectDataDao.class);
        registerDaoClass(VisitProjectItemDao.class);
        registerDaoClass(VisitProjectStatusDao.class);
        registerDaoClass(VisitRecordDao.class);
        registerDaoClass(WorkAppDao.class);
        registerDaoClass(WorkAppContentDao.class);
        registerDaoClass(BdlocationDao.class);
        registerDaoClass(CheckCityDao.class);
        registerDaoClass(ExamineActivityDao.class);
        registerDaoClass(ExamineActivityImageDao.class);
        registerDaoClass(ExamineAttachmentDao.class);
        registerDaoClass(ExamineGatherAbnormalDataDao.class);
        registerDaoClass(ExamineGatherAbnormalImageDao.class);
        registerDaoClass(ExamineGatherDataDao.class);
        registerDaoClass(ExamineGatherGoodsCustomDao.class);
        registerDaoClass(ExamineGatherNormDao.class);
        registerDaoClass(ExamineGatherNormFieldDao.class);
        registerDaoClass(ExamineGoodInfoCollectionDao.class);
        registerDaoClass(ExamineGoodtypeRowImageDao.class);
        registerDaoClass(ExamineGoodtypeRowsDao.class);
        registerDaoClass(ExamineStoreDao.class);
        registerDaoClass(ExamineStoreImageDao.class);
        registerDaoClass(MipDealerDao.class);
        registerDaoClass(MipExamineDao.class);
        registerDaoClass(MipQqGoodsDao.class);
        registerDaoClass(MipStoreDao.class);
        registerDaoClass(MipStoreDealerDao.class);
        registerDaoClass(OrgOfficeCityDao.class);
        registerDaoClass(QqGoodsTypeDao.class);
        registerDaoClass(StoreContactDao.class);
        registerDaoClass(StoreImageDao.class);
        registerDaoClass(StoreTypeDao.class);
        registerDaoClass(UserGpsDao.class);
        registerDaoClass(VisitEmployeeDao.class);
        registerDaoClass(DBContactInformationDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // Uses the Session identity scope, where entities loaded through this session are cached
        // by key, so loading the same row twice returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller choose the identity scope, for example IdentityScopeType.None to turn
        // off caching by key.
        return new DaoSession(db, type, daoConfigMap);
    }
    
    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        /**
         * The schema version always comes from SCHEMA_VERSION, so helpers and DaoMaster agree on
         * it.
         */
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }
        
        /**
         * Same as the constructor above, but with a CursorFactory for cursors the database
         * creates.
         */
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }
        
        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // ifNotExists is false because onCreate runs only for a new database, where no table
            // exists yet; an existing table would make the creation fail loudly rather than be
            // kept silently.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        /**
         * Builds a helper whose upgrade path discards every table.
         */
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }
        
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }
        
        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Logs the old and new versions before the destructive drop, for example "from version
            // 23 to 24".
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists true keeps the drop from failing on a table the old schema never had. Every
            // row in every table is lost here.
            dropAllTables(db, true);
            // Recreates every table at the current schema version; since all tables were just
            // dropped, none remains to clash with the CREATE TABLE statements.
            onCreate(db);
        }
    }

}
