/*
 * Supplies a greenDAO open helper that upgrades the schema with the imported MigrationHelper
 * library, keeping existing rows instead of simply discarding tables. On upgrade the library
 * copies each listed DAO's table into a temporary table, then calls back into the listener here to
 * drop and recreate the tables through DaoMaster. It then copies the saved rows back for the
 * columns present in both the old and the new table. Creation of a brand new database stays with
 * DaoMaster.OpenHelper.
 */
package com.braretia.android.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.github.yuweiguocn.library.greendao.MigrationHelper;
import com.braretia.android.dao.AttendanceDao;
import com.braretia.android.dao.AvatarAttachmentDao;
import com.braretia.android.dao.BdlocationDao;
import com.braretia.android.dao.CheckCityDao;
import com.braretia.android.dao.ContactDao;
import com.braretia.android.dao.ConversationDao;
import com.braretia.android.dao.DBAcceptRequestListDao;
import com.braretia.android.dao.DaoMaster;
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

import org.greenrobot.greendao.database.Database;

/**
 * Extends DaoMaster.OpenHelper so greenDAO still builds all tables on first creation; only
 * onUpgrade is replaced.
 */
public class MySQLiteOpenHelper extends DaoMaster.OpenHelper {

    /**
     * The only constructor takes an explicit cursor factory, and passing null gives Android's
     * default cursor. The schema version is fixed by DaoMaster rather than by the caller.
     */
    public MySQLiteOpenHelper(Context context,
                              String name,
                              SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    /**
     * Called by Android when the stored database version is below DaoMaster's schema version,
     * inside one transaction, so a failure during migration leaves the old version number in place
     * and the upgrade is retried at the next open.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // The listener lets the library drop and rebuild tables through DaoMaster's generated
        // statements, while the DAO classes after it choose which tables have their rows saved and
        // restored around that rebuild; when an entity is added to the schema its DAO belongs in
        // that list, or its rows are lost at the next upgrade.
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                // Recreates every table DaoMaster knows, including tables for entities new in this
                // schema version, once the old ones are gone; the ifNotExists flag comes from the
                // library and decides whether an existing table is skipped or raises an error.
                DaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                // Drops every DaoMaster table, not only the listed ones, so a table whose DAO is
                // not in the list comes back empty; the ifExists flag, passed by the library,
                // decides whether a table absent from the old schema is skipped or raises an
                // error.
                DaoMaster.dropAllTables(db, ifExists);
            }
        }, AvatarAttachmentDao.class,DBAcceptRequestListDao.class,DepartmentDao.class,
                DepartmentTOUserDao.class,EnterpriseDao.class,FriendsDao.class,GroupDao.class,InvitateDao.class,
                MembersDao.class,NoticeDao.class,SoundDao.class,UserDao.class,UserDomainDao.class,
                UserRelationDao.class,WorkAppDao.class,WorkAppContentDao.class,ConversationDao.class,
                UnreadEntityDao.class,UnreadMemberDao.class,DataVersionDao.class,CheckCityDao.class,
                ExamineActivityDao.class,ExamineActivityImageDao.class,ExamineAttachmentDao.class,
                ExamineGatherAbnormalDataDao.class,ExamineGatherAbnormalImageDao.class,ExamineGatherDataDao.class,
                ExamineGatherGoodsCustomDao.class,ExamineGatherNormDao.class,ExamineGatherNormFieldDao.class,
                ExamineGoodtypeRowsDao.class,ExamineGoodtypeRowImageDao.class,ExamineStoreDao.class,
                ExamineStoreImageDao.class,MipDealerDao.class,MipExamineDao.class,
                MipQqGoodsDao.class,MipStoreDao.class,OrgOfficeCityDao.class,
                QqGoodsTypeDao.class,StoreTypeDao.class,UserGpsDao.class,
                StoreImageDao.class,StoreContactDao.class,InspectionResultDao.class,
                InspectionStoreDao.class,InspectionStoreActivityDao.class,MipStoreDealerDao.class,
                AttendanceDao.class,PasswordDao.class,VersionDao.class,BdlocationDao.class,
                VisitProjectItemDao.class,VisitProjectDataDao.class,ExamineFocusDao.class,
                ExaminePlusDao.class,VisitRecordDao.class,VisitAttachmentDao.class,
                VisitProjectStatusDao.class,VisitProjectDao.class,VisitPlanDao.class,
                VisitOrderDao.class,VisitOrderItemDao.class,VisitInspectionTypeDao.class,
                VisitInspectionResultDao.class,VisitInspectionActivityDao.class,VisitEmployeeDao.class,
                PlanLineDao.class,LineStoreRefDao.class,InspectionMenusDao.class,
                InspectionResultDao.class,ContactDao.class,ExamineGoodsAgeDao.class,ProductionInfoDao.class);
    }
}
