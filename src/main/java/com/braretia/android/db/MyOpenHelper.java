/*
 * Supplies a greenDAO open helper whose schema upgrade hands a fixed list of DAO classes to
 * MigrationHelper, a class from this same package reached through its getInstance singleton.
 * Building the tables of a brand new database is left to DaoMaster.OpenHelper, and only the step
 * from an older stored schema version to the version DaoMaster passes up is overridden here.
 * Android's open helper calls onUpgrade when an existing database file carries a lower version
 * than the helper was built with.
 */
package com.braretia.android.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.braretia.android.dao.AttendanceDao;
import com.braretia.android.dao.AvatarAttachmentDao;
import com.braretia.android.dao.BdlocationDao;
import com.braretia.android.dao.CheckCityDao;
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
import com.braretia.android.dao.ExamineGatherAbnormalDataDao;
import com.braretia.android.dao.ExamineGatherAbnormalImageDao;
import com.braretia.android.dao.ExamineGatherDataDao;
import com.braretia.android.dao.ExamineGatherGoodsCustomDao;
import com.braretia.android.dao.ExamineGatherNormDao;
import com.braretia.android.dao.ExamineGatherNormFieldDao;
import com.braretia.android.dao.ExamineGoodsAgeDao;
import com.braretia.android.dao.ExamineGoodtypeRowImageDao;
import com.braretia.android.dao.ExamineGoodtypeRowsDao;
import com.braretia.android.dao.ExamineStoreDao;
import com.braretia.android.dao.ExamineStoreImageDao;
import com.braretia.android.dao.FriendsDao;
import com.braretia.android.dao.GroupDao;
import com.braretia.android.dao.InspectionResultDao;
import com.braretia.android.dao.InspectionStoreActivityDao;
import com.braretia.android.dao.InspectionStoreDao;
import com.braretia.android.dao.InvitateDao;
import com.braretia.android.dao.MembersDao;
import com.braretia.android.dao.MipDealerDao;
import com.braretia.android.dao.MipExamineDao;
import com.braretia.android.dao.MipQqGoodsDao;
import com.braretia.android.dao.MipStoreDao;
import com.braretia.android.dao.MipStoreDealerDao;
import com.braretia.android.dao.NoticeDao;
import com.braretia.android.dao.OrgOfficeCityDao;
import com.braretia.android.dao.PasswordDao;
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
import com.braretia.android.dao.WorkAppContentDao;
import com.braretia.android.dao.WorkAppDao;

import org.greenrobot.greendao.database.Database;

/**
 * Subclassing DaoMaster.OpenHelper keeps greenDAO's create-all-tables step for new databases, so
 * only onUpgrade needs to be supplied here.
 */
public class MyOpenHelper extends DaoMaster.OpenHelper {

    /**
     * Opens the database file named by name in the app's storage with the default cursor factory;
     * the schema version comes from DaoMaster, not from the caller.
     */
    public MyOpenHelper(Context context, String name) {
        super(context, name);
    }

    /**
     * Same as the two-argument form, but lets the caller supply the cursor factory used for
     * queries on this database; null leaves Android's default in place.
     */
    public MyOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    /**
     * Android runs this inside the transaction it opens for a version change, so if migrate
     * throws, the stored version number is not raised and the upgrade is attempted again on the
     * next open.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // Logged under the greenDAO tag with both version numbers, for example from 3 to 4, so an
        // upgrade can be traced in logcat.
        Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by migrating all tables data");
        // Each DAO class passed here names a table handed to MigrationHelper for migration; when a
        // new entity is added and the schema version raised, its DAO class has to be added to this
        // argument list too.
        MigrationHelper.getInstance().migrate(db,  AvatarAttachmentDao.class,DBAcceptRequestListDao.class,DepartmentDao.class,
        DepartmentTOUserDao.class,EnterpriseDao.class,FriendsDao.class,GroupDao.class,InvitateDao.class,
        MembersDao.class,NoticeDao.class,SoundDao.class,UserDao.class,UserDomainDao.class,
        UserRelationDao.class,WorkAppDao.class,WorkAppContentDao.class,ConversationDao.class,
        UnreadEntityDao.class,UnreadMemberDao.class,DataVersionDao.class,CheckCityDao.class,
        ExamineActivityDao.class,ExamineActivityImageDao.class,ExamineAttachmentDao.class,
        ExamineGatherAbnormalDataDao.class, ExamineGatherAbnormalImageDao.class,ExamineGatherDataDao.class,
        ExamineGatherGoodsCustomDao.class,ExamineGatherNormDao.class,ExamineGatherNormFieldDao.class,
        ExamineGoodtypeRowsDao.class,ExamineGoodtypeRowImageDao.class,ExamineStoreDao.class,
        ExamineStoreImageDao.class,MipDealerDao.class,MipExamineDao.class,
        MipQqGoodsDao.class,MipStoreDao.class,OrgOfficeCityDao.class,
        QqGoodsTypeDao.class,StoreTypeDao.class,UserGpsDao.class,
        StoreImageDao.class,StoreContactDao.class,InspectionResultDao.class,
        InspectionStoreDao.class,InspectionStoreActivityDao.class,MipStoreDealerDao.class,
            AttendanceDao.class,PasswordDao.class,VersionDao.class,BdlocationDao.class,
            ExamineGoodsAgeDao.class
        );

    }
}
