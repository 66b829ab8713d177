/*
 * Builds one database session that holds a data access object for every imported entity class,
 * from contacts and chat messages through visit planning to store inspection records. The
 * constructor works in three fixed stages. First it copies each shared DaoConfig from the supplied
 * map and gives the copy an identity scope of the requested type. Next it builds each DAO on its
 * copy, with this session as owner. Last it registers each DAO under its entity class so the base
 * class can route generic calls. clear() empties every copied scope, and the getters hand out the
 * same DAO instances for as long as the session lives.
 */
package com.braretia.android.dao;

import com.braretia.android.db.model.Attendance;
import com.braretia.android.db.model.AvatarAttachment;
import com.braretia.android.db.model.Category;
import com.braretia.android.db.model.Contact;
import com.braretia.android.db.model.DBAcceptRequestList;
import com.braretia.android.db.model.DataVersion;
import com.braretia.android.db.model.Department;
import com.braretia.android.db.model.DepartmentTOUser;
import com.braretia.android.db.model.Enterprise;
import com.braretia.android.db.model.Friends;
import com.braretia.android.db.model.Group;
import com.braretia.android.db.model.Invitate;
import com.braretia.android.db.model.Members;
import com.braretia.android.db.model.Notice;
import com.braretia.android.db.model.Password;
import com.braretia.android.db.model.ProductionInfo;
import com.braretia.android.db.model.Sound;
import com.braretia.android.db.model.User;
import com.braretia.android.db.model.UserDomain;
import com.braretia.android.db.model.UserRelation;
import com.braretia.android.db.model.Version;
import com.braretia.android.db.model.WorkApp;
import com.braretia.android.db.model.WorkAppContent;
import com.braretia.android.db.model.check.ExamineFocus;
import com.braretia.android.db.model.check.ExamineGoodsAge;
import com.braretia.android.db.model.check.ExaminePlus;
import com.braretia.android.db.model.im.Conversation;
import com.braretia.android.db.model.im.MessageAttachment;
import com.braretia.android.db.model.im.MessageEntity;
import com.braretia.android.db.model.im.UnreadEntity;
import com.braretia.android.db.model.im.UnreadMember;
import com.braretia.android.db.model.inspection.InspectionMenus;
import com.braretia.android.db.model.inspection.InspectionResult;
import com.braretia.android.db.model.inspection.InspectionStore;
import com.braretia.android.db.model.inspection.InspectionStoreActivity;
import com.braretia.android.db.model.visit.LineStoreRef;
import com.braretia.android.db.model.visit.PlanLine;
import com.braretia.android.db.model.visit.VisitAttachment;
import com.braretia.android.db.model.visit.VisitInspectionActivity;
import com.braretia.android.db.model.visit.VisitInspectionResult;
import com.braretia.android.db.model.visit.VisitInspectionType;
import com.braretia.android.db.model.visit.VisitOrder;
import com.braretia.android.db.model.visit.VisitOrderItem;
import com.braretia.android.db.model.visit.VisitPlan;
import com.braretia.android.db.model.visit.VisitProject;
import com.braretia.android.db.model.visit.VisitProjectData;
import com.braretia.android.db.model.visit.VisitProjectItem;
import com.braretia.android.db.model.visit.VisitProjectStatus;
import com.braretia.android.db.model.visit.VisitRecord;
import com.braretia.android.ui.check.body.Bdlocation;
import com.braretia.android.ui.check.body.CheckCity;
import com.braretia.android.ui.check.body.ExamineActivity;
import com.braretia.android.ui.check.body.ExamineActivityImage;
import com.braretia.android.ui.check.body.ExamineAttachment;
import com.braretia.android.ui.check.body.ExamineGatherAbnormalData;
import com.braretia.android.ui.check.body.ExamineGatherAbnormalImage;
import com.braretia.android.ui.check.body.ExamineGatherData;
import com.braretia.android.ui.check.body.ExamineGatherGoodsCustom;
import com.braretia.android.ui.check.body.ExamineGatherNorm;
import com.braretia.android.ui.check.body.ExamineGatherNormField;
import com.braretia.android.ui.check.body.ExamineGoodInfoCollection;
import com.braretia.android.ui.check.body.ExamineGoodtypeRowImage;
import com.braretia.android.ui.check.body.ExamineGoodtypeRows;
import com.braretia.android.ui.check.body.ExamineStore;
import com.braretia.android.ui.check.body.ExamineStoreImage;
import com.braretia.android.ui.check.body.MipDealer;
import com.braretia.android.ui.check.body.MipExamine;
import com.braretia.android.ui.check.body.MipQqGoods;
import com.braretia.android.ui.check.body.MipStore;
import com.braretia.android.ui.check.body.MipStoreDealer;
import com.braretia.android.ui.check.body.OrgOfficeCity;
import com.braretia.android.ui.check.body.QqGoodsType;
import com.braretia.android.ui.check.body.StoreContact;
import com.braretia.android.ui.check.body.StoreImage;
import com.braretia.android.ui.check.body.StoreType;
import com.braretia.android.ui.check.body.UserGps;
import com.braretia.android.ui.check.body.VisitEmployee;
import com.braretia.android.ui.contact.bean.table.DBContactInformation;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * AbstractDaoSession supplies the entity-generic operations, such as insert, update, delete, load,
 * queryBuilder and the transaction helpers, and finds the right DAO by looking up the entity's
 * class in a registry. This subclass only fills that registry and exposes the typed DAOs. The
 * fields form two parallel groups of 78 entries each, listed in the same entity order, and every
 * field is final and assigned exactly once in the constructor.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * These are session-private copies of the per-entity configurations, and each copy carries
     * this session's identity scope. Because the scope sits on the copy and not on the map entry
     * it came from, cached instances and clear() affect only this session. Each of the 78 entries
     * has a partner DAO field below, a clone-and-scope pair in the constructor, a registration and
     * a clearIdentityScope call, so adding an entity means touching all five places.
     */
    private final DaoConfig attendanceDaoConfig;
    private final DaoConfig avatarAttachmentDaoConfig;
    private final DaoConfig categoryDaoConfig;
    /**
     * The check-package entries sit between Category and Contact because the whole list follows
     * the case-insensitive, package-qualified entity name: category, check.ExamineFocus, contact.
     * Keeping that order when inserting a new entity keeps all five parallel lists easy to
     * compare.
     */
    private final DaoConfig examineFocusDaoConfig;
    private final DaoConfig examineGoodsAgeDaoConfig;
    private final DaoConfig examinePlusDaoConfig;
    private final DaoConfig contactDaoConfig;
    private final DaoConfig dataVersionDaoConfig;
    private final DaoConfig dBAcceptRequestListDaoConfig;
    private final DaoConfig departmentDaoConfig;
    private final DaoConfig departmentTOUserDaoConfig;
    private final DaoConfig enterpriseDaoConfig;
    private final DaoConfig friendsDaoConfig;
    private final DaoConfig groupDaoConfig;
    /**
     * Configs for the entities in the im model package (conversations, message attachments,
     * messages and unread records) fall here under the same ordering rule. The ordering places im
     * after Group and before inspection.
     */
    private final DaoConfig conversationDaoConfig;
    private final DaoConfig messageAttachmentDaoConfig;
    private final DaoConfig messageEntityDaoConfig;
    private final DaoConfig unreadEntityDaoConfig;
    private final DaoConfig unreadMemberDaoConfig;
    private final DaoConfig inspectionMenusDaoConfig;
    private final DaoConfig inspectionResultDaoConfig;
    private final DaoConfig inspectionStoreDaoConfig;
    private final DaoConfig inspectionStoreActivityDaoConfig;
    private final DaoConfig invitateDaoConfig;
    private final DaoConfig membersDaoConfig;
    private final DaoConfig noticeDaoConfig;
    private final DaoConfig passwordDaoConfig;
    private final DaoConfig productionInfoDaoConfig;
    private final DaoConfig soundDaoConfig;
    private final DaoConfig userDaoConfig;
    private final DaoConfig userDomainDaoConfig;
    private final DaoConfig userRelationDaoConfig;
    private final DaoConfig versionDaoConfig;
    /**
     * Configs for the visit model package start here. Their position after Version and before
     * WorkApp again follows the package-qualified alphabetical order.
     */
    private final DaoConfig lineStoreRefDaoConfig;
    private final DaoConfig planLineDaoConfig;
    private final DaoConfig visitAttachmentDaoConfig;
    private final DaoConfig visitInspectionActivityDaoConfig;
    private final DaoConfig visitInspectionResultDaoConfig;
    private final DaoConfig visitInspectionTypeDaoConfig;
    private final DaoConfig visitOrderDaoConfig;
    private final DaoConfig visitOrderItemDaoConfig;
    private final DaoConfig visitPlanDaoConfig;
    private final DaoConfig visitProjectDaoConfig;
    private final DaoConfig visitProjectDataDaoConfig;
    private final DaoConfig visitProjectItemDaoConfig;
    private final DaoConfig visitProjectStatusDaoConfig;
    private final DaoConfig visitRecordDaoConfig;
    private final DaoConfig workAppDaoConfig;
    private final DaoConfig workAppContentDaoConfig;
    /**
     * From here down the configs belong to entity classes kept under the UI check body package,
     * plus one contact bean table class at the end. They are wired exactly like the db.model ones
     * above, so session-level calls and clear() treat both groups the same way.
     */
    private final DaoConfig bdlocationDaoConfig;
    private final DaoConfig checkCityDaoConfig;
    private final DaoConfig examineActivityDaoConfig;
    private final DaoConfig examineActivityImageDaoConfig;
    private final DaoConfig examineAttachmentDaoConfig;
    private final DaoConfig examineGatherAbnormalDataDaoConfig;
    private final DaoConfig examineGatherAbnormalImageDaoConfig;
    private final DaoConfig examineGatherDataDaoConfig;
    private final DaoConfig examineGatherGoodsCustomDaoConfig;
    private final DaoConfig examineGatherNormDaoConfig;
    private final DaoConfig examineGatherNormFieldDaoConfig;
    private final DaoConfig examineGoodInfoCollectionDaoConfig;
    private final DaoConfig examineGoodtypeRowImageDaoConfig;
    private final DaoConfig examineGoodtypeRowsDaoConfig;
    private final DaoConfig examineStoreDaoConfig;
    private final DaoConfig examineStoreImageDaoConfig;
    private final DaoConfig mipDealerDaoConfig;
    private final DaoConfig mipExamineDaoConfig;
    private final DaoConfig mipQqGoodsDaoConfig;
    private final DaoConfig mipStoreDaoConfig;
    private final DaoConfig mipStoreDealerDaoConfig;
    private final DaoConfig orgOfficeCityDaoConfig;
    private final DaoConfig qqGoodsTypeDaoConfig;
    private final DaoConfig storeContactDaoConfig;
    private final DaoConfig storeImageDaoConfig;
    private final DaoConfig storeTypeDaoConfig;
    private final DaoConfig userGpsDaoConfig;
    private final DaoConfig visitEmployeeDaoConfig;
    /**
     * The contact bean table entity comes last because its qualified name sorts after every check
     * body entity.
     */
    private final DaoConfig dBContactInformationDaoConfig;

    /**
     * There is one DAO per entity, each built on its matching config above and tied to this
     * session. None is ever reassigned, so any state a DAO keeps lasts as long as the session.
     * Objects loaded through one of these DAOs are cached in this session's scopes, not in those
     * of another session built from the same map.
     */
    private final AttendanceDao attendanceDao;
    private final AvatarAttachmentDao avatarAttachmentDao;
    private final CategoryDao categoryDao;
    private final ExamineFocusDao examineFocusDao;
    private final ExamineGoodsAgeDao examineGoodsAgeDao;
    private final ExaminePlusDao examinePlusDao;
    private final ContactDao contactDao;
    private final DataVersionDao dataVersionDao;
    private final DBAcceptRequestListDao dBAcceptRequestListDao;
    private final DepartmentDao departmentDao;
    private final DepartmentTOUserDao departmentTOUserDao;
    private final EnterpriseDao enterpriseDao;
    private final FriendsDao friendsDao;
    private final GroupDao groupDao;
    /**
     * The im DAOs follow the same order as their configs. Each is still a separate DAO with its
     * own scope, so clearing or caching messages does not touch conversations except through
     * clear(), which resets all of them together.
     */
    private final ConversationDao conversationDao;
    private final MessageAttachmentDao messageAttachmentDao;
    private final MessageEntityDao messageEntityDao;
    private final UnreadEntityDao unreadEntityDao;
    private final UnreadMemberDao unreadMemberDao;
    private final InspectionMenusDao inspectionMenusDao;
    private final InspectionResultDao inspectionResultDao;
    private final InspectionStoreDao inspectionStoreDao;
    private final InspectionStoreActivityDao inspectionStoreActivityDao;
    private final InvitateDao invitateDao;
    private final MembersDao membersDao;
    private final NoticeDao noticeDao;
    private final PasswordDao passwordDao;
    private final ProductionInfoDao productionInfoDao;
    private final SoundDao soundDao;
    private final UserDao userDao;
    private final UserDomainDao userDomainDao;
    private final UserRelationDao userRelationDao;
    private final VersionDao versionDao;
    /**
     * The visit DAOs, from LineStoreRef through VisitRecord, each get their own config copy.
     * Loading a plan and its records through different DAOs therefore caches them in separate
     * scopes.
     */
    private final LineStoreRefDao lineStoreRefDao;
    private final PlanLineDao planLineDao;
    private final VisitAttachmentDao visitAttachmentDao;
    private final VisitInspectionActivityDao visitInspectionActivityDao;
    private final VisitInspectionResultDao visitInspectionResultDao;
    private final VisitInspectionTypeDao visitInspectionTypeDao;
    private final VisitOrderDao visitOrderDao;
    private final VisitOrderItemDao visitOrderItemDao;
    private final VisitPlanDao visitPlanDao;
    private final VisitProjectDao visitProjectDao;
    private final VisitProjectDataDao visitProjectDataDao;
    private final VisitProjectItemDao visitProjectItemDao;
    private final VisitProjectStatusDao visitProjectStatusDao;
    private final VisitRecordDao visitRecordDao;
    private final WorkAppDao workAppDao;
    private final WorkAppContentDao workAppContentDao;
    /**
     * The DAOs for UI check body entities start here. They are typed the same way as the model
     * DAOs, and their getters are the only access this class gives to them.
     */
    private final BdlocationDao bdlocationDao;
    private final CheckCityDao checkCityDao;
    private final ExamineActivityDao examineActivityDao;
    private final ExamineActivityImageDao examineActivityImageDao;
    private final ExamineAttachmentDao examineAttachmentDao;
    private final ExamineGatherAbnormalDataDao examineGatherAbnormalDataDao;
    private final ExamineGatherAbnormalImageDao examineGatherAbnormalImageDao;
    private final ExamineGatherDataDao examineGatherDataDao;
    private final ExamineGatherGoodsCustomDao examineGatherGoodsCustomDao;
    private final ExamineGatherNormDao examineGatherNormDao;
    private final ExamineGatherNormFieldDao examineGatherNormFieldDao;
    private final ExamineGoodInfoCollectionDao examineGoodInfoCollectionDao;
    private final ExamineGoodtypeRowImageDao examineGoodtypeRowImageDao;
    private final ExamineGoodtypeRowsDao examineGoodtypeRowsDao;
    private final ExamineStoreDao examineStoreDao;
    private final ExamineStoreImageDao examineStoreImageDao;
    private final MipDealerDao mipDealerDao;
    private final MipExamineDao mipExamineDao;
    private final MipQqGoodsDao mipQqGoodsDao;
    private final MipStoreDao mipStoreDao;
    private final MipStoreDealerDao mipStoreDealerDao;
    private final OrgOfficeCityDao orgOfficeCityDao;
    private final QqGoodsTypeDao qqGoodsTypeDao;
    private final StoreContactDao storeContactDao;
    private final StoreImageDao storeImageDao;
    private final StoreTypeDao storeTypeDao;
    private final UserGpsDao userGpsDao;
    private final VisitEmployeeDao visitEmployeeDao;
    private final DBContactInformationDao dBContactInformationDao;

    /**
     * The map must contain an entry for every DAO class named below. A missing key makes get
     * return null, the clone call then throws NullPointerException, and no session is created. The
     * type argument decides caching for every entity at once: IdentityScopeType.None leaves each
     * config without a scope, while Session gives each config its own scope. The database is
     * handed to the base class for session-wide work.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Handing db to the base class lets its transaction helpers, such as runInTx and callInTx,
        // and its session-level entity calls work on this database.
        super(db);

        // The config is cloned first and only then given its scope. Calling initIdentityScope on
        // the map's own entry would attach this session's cache to a config that any later session
        // built from the same map would also pick up. Both steps run for every entity before any
        // DAO is constructed, so each DAO receives a config whose scope is already set.
        attendanceDaoConfig = daoConfigMap.get(AttendanceDao.class).clone();
        attendanceDaoConfig.initIdentityScope(type);

        avatarAttachmentDaoConfig = daoConfigMap.get(AvatarAttachmentDao.class).clone();
        avatarAttachmentDaoConfig.initIdentityScope(type);

        categoryDaoConfig = daoConfigMap.get(CategoryDao.class).clone();
        categoryDaoConfig.initIdentityScope(type);

        examineFocusDaoConfig = daoConfigMap.get(ExamineFocusDao.class).clone();
        examineFocusDaoConfig.initIdentityScope(type);

        examineGoodsAgeDaoConfig = daoConfigMap.get(ExamineGoodsAgeDao.class).clone();
        examineGoodsAgeDaoConfig.initIdentityScope(type);

        examinePlusDaoConfig = daoConfigMap.get(ExaminePlusDao.class).clone();
        examinePlusDaoConfig.initIdentityScope(type);

        // Contact and the later DBContactInformation entity are separate classes with separate
        // configs and scopes. Caching or clearing one has no effect on the other beyond what
        // clear() does to all.
        contactDaoConfig = daoConfigMap.get(ContactDao.class).clone();
        contactDaoConfig.initIdentityScope(type);

        dataVersionDaoConfig = daoConfigMap.get(DataVersionDao.class).clone();
        dataVersionDaoConfig.initIdentityScope(type);

        dBAcceptRequestListDaoConfig = daoConfigMap.get(DBAcceptRequestListDao.class).clone();
        dBAcceptRequestListDaoConfig.initIdentityScope(type);

        departmentDaoConfig = daoConfigMap.get(DepartmentDao.class).clone();
        departmentDaoConfig.initIdentityScope(type);

        departmentTOUserDaoConfig = daoConfigMap.get(DepartmentTOUserDao.class).clone();
        departmentTOUserDaoConfig.initIdentityScope(type);

        enterpriseDaoConfig = daoConfigMap.get(EnterpriseDao.class).clone();
        enterpriseDaoConfig.initIdentityScope(type);

        friendsDaoConfig = daoConfigMap.get(FriendsDao.class).clone();
        friendsDaoConfig.initIdentityScope(type);

        groupDaoConfig = daoConfigMap.get(GroupDao.class).clone();
        groupDaoConfig.initIdentityScope(type);

        // The im entities are prepared exactly like the others. With the Session type, a message
        // row loaded twice by the same key through this session comes back as one shared object
        // until clear() runs.
        conversationDaoConfig = daoConfigMap.get(ConversationDao.class).clone();
        conversationDaoConfig.initIdentityScope(type);

        messageAttachmentDaoConfig = daoConfigMap.get(MessageAttachmentDao.class).clone();
        messageAttachmentDaoConfig.initIdentityScope(type);

        messageEntityDaoConfig = daoConfigMap.get(MessageEntityDao.class).clone();
        messageEntityDaoConfig.initIdentityScope(type);

        unreadEntityDaoConfig = daoConfigMap.get(UnreadEntityDao.class).clone();
        unreadEntityDaoConfig.initIdentityScope(type);

        unreadMemberDaoConfig = daoConfigMap.get(UnreadMemberDao.class).clone();
        unreadMemberDaoConfig.initIdentityScope(type);

        inspectionMenusDaoConfig = daoConfigMap.get(InspectionMenusDao.class).clone();
        inspectionMenusDaoConfig.initIdentityScope(type);

        inspectionResultDaoConfig = daoConfigMap.get(InspectionResultDao.class).clone();
        inspectionResultDaoConfig.initIdentityScope(type);

        inspectionStoreDaoConfig = daoConfigMap.get(InspectionStoreDao.class).clone();
        inspectionStoreDaoConfig.initIdentityScope(type);

        inspectionStoreActivityDaoConfig = daoConfigMap.get(InspectionStoreActivityDao.class).clone();
        inspectionStoreActivityDaoConfig.initIdentityScope(type);

        invitateDaoConfig = daoConfigMap.get(InvitateDao.class).clone();
        invitateDaoConfig.initIdentityScope(type);

        membersDaoConfig = daoConfigMap.get(MembersDao.class).clone();
        membersDaoConfig.initIdentityScope(type);

        noticeDaoConfig = daoConfigMap.get(NoticeDao.class).clone();
        noticeDaoConfig.initIdentityScope(type);

        passwordDaoConfig = daoConfigMap.get(PasswordDao.class).clone();
        passwordDaoConfig.initIdentityScope(type);

        productionInfoDaoConfig = daoConfigMap.get(ProductionInfoDao.class).clone();
        productionInfoDaoConfig.initIdentityScope(type);

        soundDaoConfig = daoConfigMap.get(SoundDao.class).clone();
        soundDaoConfig.initIdentityScope(type);

        // Here is a worked example of what the type argument changes. Say two queries through
        // getUserDao() both return the row with one particular key. With Session they hand back
        // one shared User object, so a field set on it through the first result is already visible
        // through the second before anything is saved. With None each query builds its own object,
        // and the second one still shows the database value.
        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        userDomainDaoConfig = daoConfigMap.get(UserDomainDao.class).clone();
        userDomainDaoConfig.initIdentityScope(type);

        userRelationDaoConfig = daoConfigMap.get(UserRelationDao.class).clone();
        userRelationDaoConfig.initIdentityScope(type);

        versionDaoConfig = daoConfigMap.get(VersionDao.class).clone();
        versionDaoConfig.initIdentityScope(type);

        // The visit model configs start here. Each receives the same scope type as every other
        // entity, because this constructor has no per-entity choice.
        lineStoreRefDaoConfig = daoConfigMap.get(LineStoreRefDao.class).clone();
        lineStoreRefDaoConfig.initIdentityScope(type);

        planLineDaoConfig = daoConfigMap.get(PlanLineDao.class).clone();
        planLineDaoConfig.initIdentityScope(type);

        visitAttachmentDaoConfig = daoConfigMap.get(VisitAttachmentDao.class).clone();
        visitAttachmentDaoConfig.initIdentityScope(type);

        visitInspectionActivityDaoConfig = daoConfigMap.get(VisitInspectionActivityDao.class).clone();
        visitInspectionActivityDaoConfig.initIdentityScope(type);

        visitInspectionResultDaoConfig = daoConfigMap.get(VisitInspectionResultDao.class).clone();
        visitInspectionResultDaoConfig.initIdentityScope(type);

        visitInspectionTypeDaoConfig = daoConfigMap.get(VisitInspectionTypeDao.class).clone();
        visitInspectionTypeDaoConfig.initIdentityScope(type);

        visitOrderDaoConfig = daoConfigMap.get(VisitOrderDao.class).clone();
        visitOrderDaoConfig.initIdentityScope(type);

        visitOrderItemDaoConfig = daoConfigMap.get(VisitOrderItemDao.class).clone();
        visitOrderItemDaoConfig.initIdentityScope(type);

        visitPlanDaoConfig = daoConfigMap.get(VisitPlanDao.class).clone();
        visitPlanDaoConfig.initIdentityScope(type);

        visitProjectDaoConfig = daoConfigMap.get(VisitProjectDao.class).clone();
        visitProjectDaoConfig.initIdentityScope(type);

        visitProjectDataDaoConfig = daoConfigMap.get(VisitProjectDataDao.class).clone();
        visitProjectDataDaoConfig.initIdentityScope(type);

        visitProjectItemDaoConfig = daoConfigMap.get(VisitProjectItemDao.class).clone();
        visitProjectItemDaoConfig.initIdentityScope(type);

        visitProjectStatusDaoConfig = daoConfigMap.get(VisitProjectStatusDao.class).clone();
        visitProjectStatusDaoConfig.initIdentityScope(type);

        visitRecordDaoConfig = daoConfigMap.get(VisitRecordDao.class).clone();
        visitRecordDaoConfig.initIdentityScope(type);

        workAppDaoConfig = daoConfigMap.get(WorkAppDao.class).clone();
        workAppDaoConfig.initIdentityScope(type);

        workAppContentDaoConfig = daoConfigMap.get(WorkAppContentDao.class).clone();
        workAppContentDaoConfig.initIdentityScope(type);

        // The UI check body entities start here. Their DAO classes must also be present in the
        // map, or the clone call on a null entry fails in the same way as for the model entities.
        bdlocationDaoConfig = daoConfigMap.get(BdlocationDao.class).clone();
        bdlocationDaoConfig.initIdentityScope(type);

        checkCityDaoConfig = daoConfigMap.get(CheckCityDao.class).clone();
        checkCityDaoConfig.initIdentityScope(type);

        examineActivityDaoConfig = daoConfigMap.get(ExamineActivityDao.class).clone();
        examineActivityDaoConfig.initIdentityScope(type);

        examineActivityImageDaoConfig = daoConfigMap.get(ExamineActivityImageDao.class).clone();
        examineActivityImageDaoConfig.initIdentityScope(type);

        examineAttachmentDaoConfig = daoConfigMap.get(ExamineAttachmentDao.class).clone();
        examineAttachmentDaoConfig.initIdentityScope(type);

        examineGatherAbnormalDataDaoConfig = daoConfigMap.get(ExamineGatherAbnormalDataDao.class).clone();
        examineGatherAbnormalDataDaoConfig.initIdentityScope(type);

        examineGatherAbnormalImageDaoConfig = daoConfigMap.get(ExamineGatherAbnormalImageDao.class).clone();
        examineGatherAbnormalImageDaoConfig.initIdentityScope(type);

        examineGatherDataDaoConfig = daoConfigMap.get(ExamineGatherDataDao.class).clone();
        examineGatherDataDaoConfig.initIdentityScope(type);

        examineGatherGoodsCustomDaoConfig = daoConfigMap.get(ExamineGatherGoodsCustomDao.class).clone();
        examineGatherGoodsCustomDaoConfig.initIdentityScope(type);

        examineGatherNormDaoConfig = daoConfigMap.get(ExamineGatherNormDao.class).clone();
        examineGatherNormDaoConfig.initIdentityScope(type);

        examineGatherNormFieldDaoConfig = daoConfigMap.get(ExamineGatherNormFieldDao.class).clone();
        examineGatherNormFieldDaoConfig.initIdentityScope(type);

        examineGoodInfoCollectionDaoConfig = daoConfigMap.get(ExamineGoodInfoCollectionDao.class).clone();
        examineGoodInfoCollectionDaoConfig.initIdentityScope(type);

        examineGoodtypeRowImageDaoConfig = daoConfigMap.get(ExamineGoodtypeRowImageDao.class).clone();
        examineGoodtypeRowImageDaoConfig.initIdentityScope(type);

        examineGoodtypeRowsDaoConfig = daoConfigMap.get(ExamineGoodtypeRowsDao.class).clone();
        examineGoodtypeRowsDaoConfig.initIdentityScope(type);

        examineStoreDaoConfig = daoConfigMap.get(ExamineStoreDao.class).clone();
        examineStoreDaoConfig.initIdentityScope(type);

        examineStoreImageDaoConfig = daoConfigMap.get(ExamineStoreImageDao.class).clone();
        examineStoreImageDaoConfig.initIdentityScope(type);

        mipDealerDaoConfig = daoConfigMap.get(MipDealerDao.class).clone();
        mipDealerDaoConfig.initIdentityScope(type);

        mipExamineDaoConfig = daoConfigMap.get(MipExamineDao.class).clone();
        mipExamineDaoConfig.initIdentityScope(type);

        mipQqGoodsDaoConfig = daoConfigMap.get(MipQqGoodsDao.class).clone();
        mipQqGoodsDaoConfig.initIdentityScope(type);

        mipStoreDaoConfig = daoConfigMap.get(MipStoreDao.class).clone();
        mipStoreDaoConfig.initIdentityScope(type);

        mipStoreDealerDaoConfig = daoConfigMap.get(MipStoreDealerDao.class).clone();
        mipStoreDealerDaoConfig.initIdentityScope(type);

        orgOfficeCityDaoConfig = daoConfigMap.get(OrgOfficeCityDao.class).clone();
        orgOfficeCityDaoConfig.initIdentityScope(type);

        qqGoodsTypeDaoConfig = daoConfigMap.get(QqGoodsTypeDao.class).clone();
        qqGoodsTypeDaoConfig.initIdentityScope(type);

        storeContactDaoConfig = daoConfigMap.get(StoreContactDao.class).clone();
        storeContactDaoConfig.initIdentityScope(type);

        storeImageDaoConfig = daoConfigMap.get(StoreImageDao.class).clone();
        storeImageDaoConfig.initIdentityScope(type);

        storeTypeDaoConfig = daoConfigMap.get(StoreTypeDao.class).clone();
        storeTypeDaoConfig.initIdentityScope(type);

        userGpsDaoConfig = daoConfigMap.get(UserGpsDao.class).clone();
        userGpsDaoConfig.initIdentityScope(type);

        visitEmployeeDaoConfig = daoConfigMap.get(VisitEmployeeDao.class).clone();
        visitEmployeeDaoConfig.initIdentityScope(type);

        // This is the last clone-and-scope pair. After it, all 78 configs are assigned and scoped,
        // which the DAO stage below depends on.
        dBContactInformationDaoConfig = daoConfigMap.get(DBContactInformationDao.class).clone();
        dBContactInformationDaoConfig.initIdentityScope(type);

        // The DAO construction stage begins here. Each constructor receives its scoped config
        // together with this session. While it runs, later DAO fields and the registry are still
        // empty, so a DAO constructor here can rely only on its own config and the session object,
        // not on other DAOs.
        attendanceDao = new AttendanceDao(attendanceDaoConfig, this);
        avatarAttachmentDao = new AvatarAttachmentDao(avatarAttachmentDaoConfig, this);
        categoryDao = new CategoryDao(categoryDaoConfig, this);
        examineFocusDao = new ExamineFocusDao(examineFocusDaoConfig, this);
        examineGoodsAgeDao = new ExamineGoodsAgeDao(examineGoodsAgeDaoConfig, this);
        examinePlusDao = new ExaminePlusDao(examinePlusDaoConfig, this);
        contactDao = new ContactDao(contactDaoConfig, this);
        dataVersionDao = new DataVersionDao(dataVersionDaoConfig, this);
        dBAcceptRequestListDao = new DBAcceptRequestListDao(dBAcceptRequestListDaoConfig, this);
        departmentDao = new DepartmentDao(departmentDaoConfig, this);
        departmentTOUserDao = new DepartmentTOUserDao(departmentTOUserDaoConfig, this);
        enterpriseDao = new EnterpriseDao(enterpriseDaoConfig, this);
        friendsDao = new FriendsDao(friendsDaoConfig, this);
        groupDao = new GroupDao(groupDaoConfig, this);
        // The im DAOs are built from their own configs. The two message-related DAOs share nothing
        // but the session, so each keeps its own cache.
        conversationDao = new ConversationDao(conversationDaoConfig, this);
        messageAttachmentDao = new MessageAttachmentDao(messageAttachmentDaoConfig, this);
        messageEntityDao = new MessageEntityDao(messageEntityDaoConfig, this);
        unreadEntityDao = new UnreadEntityDao(unreadEntityDaoConfig, this);
        unreadMemberDao = new UnreadMemberDao(unreadMemberDaoConfig, this);
        inspectionMenusDao = new InspectionMenusDao(inspectionMenusDaoConfig, this);
        inspectionResultDao = new InspectionResultDao(inspectionResultDaoConfig, this);
        inspectionStoreDao = new InspectionStoreDao(inspectionStoreDaoConfig, this);
        inspectionStoreActivityDao = new InspectionStoreActivityDao(inspectionStoreActivityDaoConfig, this);
        invitateDao = new InvitateDao(invitateDaoConfig, this);
        membersDao = new MembersDao(membersDaoConfig, this);
        noticeDao = new NoticeDao(noticeDaoConfig, this);
        passwordDao = new PasswordDao(passwordDaoConfig, this);
        productionInfoDao = new ProductionInfoDao(productionInfoDaoConfig, this);
        soundDao = new SoundDao(soundDaoConfig, this);
        // userDao is built on userDaoConfig, so its caching follows the scope type given to this
        // constructor, as in the example above.
        userDao = new UserDao(userDaoConfig, this);
        userDomainDao = new UserDomainDao(userDomainDaoConfig, this);
        userRelationDao = new UserRelationDao(userRelationDaoConfig, this);
        versionDao = new VersionDao(versionDaoConfig, this);
        // The visit DAOs are created in the same order as their configs. Creation order has no
        // effect on behaviour, because no DAO here receives another DAO.
        lineStoreRefDao = new LineStoreRefDao(lineStoreRefDaoConfig, this);
        planLineDao = new PlanLineDao(planLineDaoConfig, this);
        visitAttachmentDao = new VisitAttachmentDao(visitAttachmentDaoConfig, this);
        visitInspectionActivityDao = new VisitInspectionActivityDao(visitInspectionActivityDaoConfig, this);
        visitInspectionResultDao = new VisitInspectionResultDao(visitInspectionResultDaoConfig, this);
        visitInspectionTypeDao = new VisitInspectionTypeDao(visitInspectionTypeDaoConfig, this);
        visitOrderDao = new VisitOrderDao(visitOrderDaoConfig, this);
        visitOrderItemDao = new VisitOrderItemDao(visitOrderItemDaoConfig, this);
        visitPlanDao = new VisitPlanDao(visitPlanDaoConfig, this);
        visitProjectDao = new VisitProjectDao(visitProjectDaoConfig, this);
        visitProjectDataDao = new VisitProjectDataDao(visitProjectDataDaoConfig, this);
        visitProjectItemDao = new VisitProjectItemDao(visitProjectItemDaoConfig, this);
        visitProjectStatusDao = new VisitProjectStatusDao(visitProjectStatusDaoConfig, this);
        visitRecordDao = new VisitRecordDao(visitRecordDaoConfig, this);
        workAppDao = new WorkAppDao(workAppDaoConfig, this);
        workAppContentDao = new WorkAppContentDao(workAppContentDaoConfig, this);
        // The UI check body DAOs are built the same way, from the configs prepared for them
        // earlier in this constructor.
        bdlocationDao = new BdlocationDao(bdlocationDaoConfig, this);
        checkCityDao = new CheckCityDao(checkCityDaoConfig, this);
        examineActivityDao = new ExamineActivityDao(examineActivityDaoConfig, this);
        examineActivityImageDao = new ExamineActivityImageDao(examineActivityImageDaoConfig, this);
        examineAttachmentDao = new ExamineAttachmentDao(examineAttachmentDaoConfig, this);
        examineGatherAbnormalDataDao = new ExamineGatherAbnormalDataDao(examineGatherAbnormalDataDaoConfig, this);
        examineGatherAbnormalImageDao = new ExamineGatherAbnormalImageDao(examineGatherAbnormalImageDaoConfig, this);
        examineGatherDataDao = new ExamineGatherDataDao(examineGatherDataDaoConfig, this);
        examineGatherGoodsCustomDao = new ExamineGatherGoodsCustomDao(examineGatherGoodsCustomDaoConfig, this);
        examineGatherNormDao = new ExamineGatherNormDao(examineGatherNormDaoConfig, this);
        examineGatherNormFieldDao = new ExamineGatherNormFieldDao(examineGatherNormFieldDaoConfig, this);
        examineGoodInfoCollectionDao = new ExamineGoodInfoCollectionDao(examineGoodInfoCollectionDaoConfig, this);
        examineGoodtypeRowImageDao = new ExamineGoodtypeRowImageDao(examineGoodtypeRowImageDaoConfig, this);
        examineGoodtypeRowsDao = new ExamineGoodtypeRowsDao(examineGoodtypeRowsDaoConfig, this);
        examineStoreDao = new ExamineStoreDao(examineStoreDaoConfig, this);
        examineStoreImageDao = new ExamineStoreImageDao(examineStoreImageDaoConfig, this);
        mipDealerDao = new MipDealerDao(mipDealerDaoConfig, this);
        mipExamineDao = new MipExamineDao(mipExamineDaoConfig, this);
        mipQqGoodsDao = new MipQqGoodsDao(mipQqGoodsDaoConfig, this);
        mipStoreDao = new MipStoreDao(mipStoreDaoConfig, this);
        mipStoreDealerDao = new MipStoreDealerDao(mipStoreDealerDaoConfig, this);
        orgOfficeCityDao = new OrgOfficeCityDao(orgOfficeCityDaoConfig, this);
        qqGoodsTypeDao = new QqGoodsTypeDao(qqGoodsTypeDaoConfig, this);
        storeContactDao = new StoreContactDao(storeContactDaoConfig, this);
        storeImageDao = new StoreImageDao(storeImageDaoConfig, this);
        storeTypeDao = new StoreTypeDao(storeTypeDaoConfig, this);
        userGpsDao = new UserGpsDao(userGpsDaoConfig, this);
        visitEmployeeDao = new VisitEmployeeDao(visitEmployeeDaoConfig, this);
        // This is the last DAO. From here on every typed field is non-null, so each getter below
        // returns a usable DAO once the constructor has finished.
        dBContactInformationDao = new DBContactInformationDao(dBContactInformationDaoConfig, this);

        // The registration stage begins here. registerDao stores the entity-class-to-DAO pair in
        // the base class's registry. Session-generic calls such as insert(entity), update(entity),
        // delete(entity) or load(Class, key) find their DAO through this registry by the entity's
        // class, so an entity class left out here can still use its typed DAO but fails with a
        // DaoException when passed to those generic calls.
        registerDao(Attendance.class, attendanceDao);
        registerDao(AvatarAttachment.class, avatarAttachmentDao);
        registerDao(Category.class, categoryDao);
        registerDao(ExamineFocus.class, examineFocusDao);
        registerDao(ExamineGoodsAge.class, examineGoodsAgeDao);
        registerDao(ExaminePlus.class, examinePlusDao);
        registerDao(Contact.class, contactDao);
        registerDao(DataVersion.class, dataVersionDao);
        registerDao(DBAcceptRequestList.class, dBAcceptRequestListDao);
        registerDao(Department.class, departmentDao);
        registerDao(DepartmentTOUser.class, departmentTOUserDao);
        registerDao(Enterprise.class, enterpriseDao);
        registerDao(Friends.class, friendsDao);
        registerDao(Group.class, groupDao);
        // The im entities are registered under their model classes. A generic insert of a
        // MessageEntity through the session therefore reaches messageEntityDao and its scope.
        registerDao(Conversation.class, conversationDao);
        registerDao(MessageAttachment.class, messageAttachmentDao);
        registerDao(MessageEntity.class, messageEntityDao);
        registerDao(UnreadEntity.class, unreadEntityDao);
        registerDao(UnreadMember.class, unreadMemberDao);
        registerDao(InspectionMenus.class, inspectionMenusDao);
        registerDao(InspectionResult.class, inspectionResultDao);
        registerDao(InspectionStore.class, inspectionStoreDao);
        registerDao(InspectionStoreActivity.class, inspectionStoreActivityDao);
        registerDao(Invitate.class, invitateDao);
        registerDao(Members.class, membersDao);
        registerDao(Notice.class, noticeDao);
        registerDao(Password.class, passwordDao);
        registerDao(ProductionInfo.class, productionInfoDao);
        registerDao(Sound.class, soundDao);
        registerDao(User.class, userDao);
        registerDao(UserDomain.class, userDomainDao);
        registerDao(UserRelation.class, userRelationDao);
        registerDao(Version.class, versionDao);
        // The visit entity classes are mapped to their DAOs. Each pair must use the entity class
        // that matches the DAO's type, because the registry pairs them only by what is written
        // here.
        registerDao(LineStoreRef.class, lineStoreRefDao);
        registerDao(PlanLine.class, planLineDao);
        registerDao(VisitAttachment.class, visitAttachmentDao);
        registerDao(VisitInspectionActivity.class, visitInspectionActivityDao);
        registerDao(VisitInspectionResult.class, visitInspectionResultDao);
        registerDao(VisitInspectionType.class, visitInspectionTypeDao);
        registerDao(VisitOrder.class, visitOrderDao);
        registerDao(VisitOrderItem.class, visitOrderItemDao);
        registerDao(VisitPlan.class, visitPlanDao);
        registerDao(VisitProject.class, visitProjectDao);
        registerDao(VisitProjectData.class, visitProjectDataDao);
        registerDao(VisitProjectItem.class, visitProjectItemDao);
        registerDao(VisitProjectStatus.class, visitProjectStatusDao);
        registerDao(VisitRecord.class, visitRecordDao);
        registerDao(WorkApp.class, workAppDao);
        registerDao(WorkAppContent.class, workAppContentDao);
        // The UI check body entity classes are registered exactly like the model ones.
        // Session-level calls accept them just the same, even though they live outside the model
        // packages.
        registerDao(Bdlocation.class, bdlocationDao);
        registerDao(CheckCity.class, checkCityDao);
        registerDao(ExamineActivity.class, examineActivityDao);
        registerDao(ExamineActivityImage.class, examineActivityImageDao);
        registerDao(ExamineAttachment.class, examineAttachmentDao);
        registerDao(ExamineGatherAbnormalData.class, examineGatherAbnormalDataDao);
        registerDao(ExamineGatherAbnormalImage.class, examineGatherAbnormalImageDao);
        registerDao(ExamineGatherData.class, examineGatherDataDao);
        registerDao(ExamineGatherGoodsCustom.class, examineGatherGoodsCustomDao);
        registerDao(ExamineGatherNorm.class, examineGatherNormDao);
        registerDao(ExamineGatherNormField.class, examineGatherNormFieldDao);
        registerDao(ExamineGoodInfoCollection.class, examineGoodInfoCollectionDao);
        registerDao(ExamineGoodtypeRowImage.class, examineGoodtypeRowImageDao);
        registerDao(ExamineGoodtypeRows.class, examineGoodtypeRowsDao);
        registerDao(ExamineStore.class, examineStoreDao);
        registerDao(ExamineStoreImage.class, examineStoreImageDao);
        registerDao(MipDealer.class, mipDealerDao);
        registerDao(MipExamine.class, mipExamineDao);
        registerDao(MipQqGoods.class, mipQqGoodsDao);
        registerDao(MipStore.class, mipStoreDao);
        registerDao(MipStoreDealer.class, mipStoreDealerDao);
        registerDao(OrgOfficeCity.class, orgOfficeCityDao);
        registerDao(QqGoodsType.class, qqGoodsTypeDao);
        registerDao(StoreContact.class, storeContactDao);
        registerDao(StoreImage.class, storeImageDao);
        registerDao(StoreType.class, storeTypeDao);
        registerDao(UserGps.class, userGpsDao);
        registerDao(VisitEmployee.class, visitEmployeeDao);
        // This is the last registration. Once it returns the session is complete: scopes set, DAOs
        // built and every imported entity class routable through the base class.
        registerDao(DBContactInformation.class, dBContactInformationDao);
    }
    
    /**
     * Empties every identity scope, so the next load through any DAO builds fresh objects from the
     * current database rows. Objects already held by callers are not changed or deleted; they just
     * stop being the shared instance. For example, a User loaded as object A, then clear(), then
     * the same key loaded again gives a new object B, and edits to A no longer show in B. With
     * IdentityScopeType.None the configs have no scope and each call does nothing.
     */
    public void clear() {
        // Every config assigned in the constructor needs a call here. A config left out would keep
        // its cached objects across clear() while all the others are reset, so its entities would
        // show stale shared instances.
        attendanceDaoConfig.clearIdentityScope();
        avatarAttachmentDaoConfig.clearIdentityScope();
        categoryDaoConfig.clearIdentityScope();
        examineFocusDaoConfig.clearIdentityScope();
        examineGoodsAgeDaoConfig.clearIdentityScope();
        examinePlusDaoConfig.clearIdentityScope();
        contactDaoConfig.clearIdentityScope();
        dataVersionDaoConfig.clearIdentityScope();
        dBAcceptRequestListDaoConfig.clearIdentityScope();
        departmentDaoConfig.clearIdentityScope();
        departmentTOUserDaoConfig.clearIdentityScope();
        enterpriseDaoConfig.clearIdentityScope();
        friendsDaoConfig.clearIdentityScope();
        groupDaoConfig.clearIdentityScope();
        // The im scopes are cleared together with all the others. No method here clears only
        // messages or only one entity group; for that a caller would have to work with the
        // individual config's scope, which this class keeps private.
        conversationDaoConfig.clearIdentityScope();
        messageAttachmentDaoConfig.clearIdentityScope();
        messageEntityDaoConfig.clearIdentityScope();
        unreadEntityDaoConfig.clearIdentityScope();
        unreadMemberDaoConfig.clearIdentityScope();
        inspectionMenusDaoConfig.clearIdentityScope();
        inspectionResultDaoConfig.clearIdentityScope();
        inspectionStoreDaoConfig.clearIdentityScope();
        inspectionStoreActivityDaoConfig.clearIdentityScope();
        invitateDaoConfig.clearIdentityScope();
        membersDaoConfig.clearIdentityScope();
        noticeDaoConfig.clearIdentityScope();
        passwordDaoConfig.clearIdentityScope();
        productionInfoDaoConfig.clearIdentityScope();
        soundDaoConfig.clearIdentityScope();
        userDaoConfig.clearIdentityScope();
        userDomainDaoConfig.clearIdentityScope();
        userRelationDaoConfig.clearIdentityScope();
        versionDaoConfig.clearIdentityScope();
        // The visit scopes are cleared here, in the same order as their declarations, so the list
        // can be checked line for line against the fields.
        lineStoreRefDaoConfig.clearIdentityScope();
        planLineDaoConfig.clearIdentityScope();
        visitAttachmentDaoConfig.clearIdentityScope();
        visitInspectionActivityDaoConfig.clearIdentityScope();
        visitInspectionResultDaoConfig.clearIdentityScope();
        visitInspectionTypeDaoConfig.clearIdentityScope();
        visitOrderDaoConfig.clearIdentityScope();
        visitOrderItemDaoConfig.clearIdentityScope();
        visitPlanDaoConfig.clearIdentityScope();
        visitProjectDaoConfig.clearIdentityScope();
        visitProjectDataDaoConfig.clearIdentityScope();
        visitProjectItemDaoConfig.clearIdentityScope();
        visitProjectStatusDaoConfig.clearIdentityScope();
        visitRecordDaoConfig.clearIdentityScope();
        workAppDaoConfig.clearIdentityScope();
        workAppContentDaoConfig.clearIdentityScope();
        // The UI check body scopes are cleared the same way. Clearing them does not touch the
        // database, only the objects cached by this session.
        bdlocationDaoConfig.clearIdentityScope();
        checkCityDaoConfig.clearIdentityScope();
        examineActivityDaoConfig.clearIdentityScope();
        examineActivityImageDaoConfig.clearIdentityScope();
        examineAttachmentDaoConfig.clearIdentityScope();
        examineGatherAbnormalDataDaoConfig.clearIdentityScope();
        examineGatherAbnormalImageDaoConfig.clearIdentityScope();
        examineGatherDataDaoConfig.clearIdentityScope();
        examineGatherGoodsCustomDaoConfig.clearIdentityScope();
        examineGatherNormDaoConfig.clearIdentityScope();
        examineGatherNormFieldDaoConfig.clearIdentityScope();
        examineGoodInfoCollectionDaoConfig.clearIdentityScope();
        examineGoodtypeRowImageDaoConfig.clearIdentityScope();
        examineGoodtypeRowsDaoConfig.clearIdentityScope();
        examineStoreDaoConfig.clearIdentityScope();
        examineStoreImageDaoConfig.clearIdentityScope();
        mipDealerDaoConfig.clearIdentityScope();
        mipExamineDaoConfig.clearIdentityScope();
        mipQqGoodsDaoConfig.clearIdentityScope();
        mipStoreDaoConfig.clearIdentityScope();
        mipStoreDealerDaoConfig.clearIdentityScope();
        orgOfficeCityDaoConfig.clearIdentityScope();
        qqGoodsTypeDaoConfig.clearIdentityScope();
        storeContactDaoConfig.clearIdentityScope();
        storeImageDaoConfig.clearIdentityScope();
        storeTypeDaoConfig.clearIdentityScope();
        userGpsDaoConfig.clearIdentityScope();
        visitEmployeeDaoConfig.clearIdentityScope();
        // This is the last scope cleared. Nothing here resets the DAOs themselves or the registry,
        // so the session remains fully usable after clear().
        dBContactInformationDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the one DAO built in the constructor, never a new instance and never
     * null once construction has finished. Callers can keep the reference for the session's
     * lifetime, and every call through it uses this session's identity scope for that entity.
     */
    public AttendanceDao getAttendanceDao() {
        return attendanceDao;
    }

    public AvatarAttachmentDao getAvatarAttachmentDao() {
        return avatarAttachmentDao;
    }

    public CategoryDao getCategoryDao() {
        return categoryDao;
    }

    public ExamineFocusDao getExamineFocusDao() {
        return examineFocusDao;
    }

    public ExamineGoodsAgeDao getExamineGoodsAgeDao() {
        return examineGoodsAgeDao;
    }

    public ExaminePlusDao getExaminePlusDao() {
        return examinePlusDao;
    }

    /**
     * This DAO uses contactDaoConfig's scope, so contacts loaded here are cached apart from those
     * loaded through getDBContactInformationDao().
     */
    public ContactDao getContactDao() {
        return contactDao;
    }

    public DataVersionDao getDataVersionDao() {
        return dataVersionDao;
    }

    public DBAcceptRequestListDao getDBAcceptRequestListDao() {
        return dBAcceptRequestListDao;
    }

    public DepartmentDao getDepartmentDao() {
        return departmentDao;
    }

    public DepartmentTOUserDao getDepartmentTOUserDao() {
        return departmentTOUserDao;
    }

    public EnterpriseDao getEnterpriseDao() {
        return enterpriseDao;
    }

    public FriendsDao getFriendsDao() {
        return friendsDao;
    }

    public GroupDao getGroupDao() {
        return groupDao;
    }

    /**
     * The im getters hand out DAOs whose cached objects are dropped by clear() along with every
     * other entity's. A caller holding a conversation across clear() keeps an object that later
     * loads will no longer return.
     */
    public ConversationDao getConversationDao() {
        return conversationDao;
    }

    public MessageAttachmentDao getMessageAttachmentDao() {
        return messageAttachmentDao;
    }

    public MessageEntityDao getMessageEntityDao() {
        return messageEntityDao;
    }

    public UnreadEntityDao getUnreadEntityDao() {
        return unreadEntityDao;
    }

    public UnreadMemberDao getUnreadMemberDao() {
        return unreadMemberDao;
    }

    public InspectionMenusDao getInspectionMenusDao() {
        return inspectionMenusDao;
    }

    public InspectionResultDao getInspectionResultDao() {
        return inspectionResultDao;
    }

    public InspectionStoreDao getInspectionStoreDao() {
        return inspectionStoreDao;
    }

    public InspectionStoreActivityDao getInspectionStoreActivityDao() {
        return inspectionStoreActivityDao;
    }

    public InvitateDao getInvitateDao() {
        return invitateDao;
    }

    public MembersDao getMembersDao() {
        return membersDao;
    }

    public NoticeDao getNoticeDao() {
        return noticeDao;
    }

    public PasswordDao getPasswordDao() {
        return passwordDao;
    }

    public ProductionInfoDao getProductionInfoDao() {
        return productionInfoDao;
    }

    public SoundDao getSoundDao() {
        return soundDao;
    }

    /**
     * userDao follows whatever scope type this session was built with. With Session, repeated
     * loads of one key from here return the same User object until clear().
     */
    public UserDao getUserDao() {
        return userDao;
    }

    public UserDomainDao getUserDomainDao() {
        return userDomainDao;
    }

    public UserRelationDao getUserRelationDao() {
        return userRelationDao;
    }

    public VersionDao getVersionDao() {
        return versionDao;
    }

    /**
     * The visit getters start here. Like the others, they return the instances registered in the
     * constructor, so a generic session call and a typed call on the returned DAO act on the same
     * DAO.
     */
    public LineStoreRefDao getLineStoreRefDao() {
        return lineStoreRefDao;
    }

    public PlanLineDao getPlanLineDao() {
        return planLineDao;
    }

    public VisitAttachmentDao getVisitAttachmentDao() {
        return visitAttachmentDao;
    }

    public VisitInspectionActivityDao getVisitInspectionActivityDao() {
        return visitInspectionActivityDao;
    }

    public VisitInspectionResultDao getVisitInspectionResultDao() {
        return visitInspectionResultDao;
    }

    public VisitInspectionTypeDao getVisitInspectionTypeDao() {
        return visitInspectionTypeDao;
    }

    public VisitOrderDao getVisitOrderDao() {
        return visitOrderDao;
    }

    public VisitOrderItemDao getVisitOrderItemDao() {
        return visitOrderItemDao;
    }

    public VisitPlanDao getVisitPlanDao() {
        return visitPlanDao;
    }

    public VisitProjectDao getVisitProjectDao() {
        return visitProjectDao;
    }

    public VisitProjectDataDao getVisitProjectDataDao() {
        return visitProjectDataDao;
    }

    public VisitProjectItemDao getVisitProjectItemDao() {
        return visitProjectItemDao;
    }

    public VisitProjectStatusDao getVisitProjectStatusDao() {
        return visitProjectStatusDao;
    }

    public VisitRecordDao getVisitRecordDao() {
        return visitRecordDao;
    }

    public WorkAppDao getWorkAppDao() {
        return workAppDao;
    }

    public WorkAppContentDao getWorkAppContentDao() {
        return workAppContentDao;
    }

    /**
     * The getters for the UI check body entities start here. Their DAOs behave exactly like the
     * model ones, including caching under the session's scope type.
     */
    public BdlocationDao getBdlocationDao() {
        return bdlocationDao;
    }

    public CheckCityDao getCheckCityDao() {
        return checkCityDao;
    }

    public ExamineActivityDao getExamineActivityDao() {
        return examineActivityDao;
    }

    public ExamineActivityImageDao getExamineActivityImageDao() {
        return examineActivityImageDao;
    }

    public ExamineAttachmentDao getExamineAttachmentDao() {
        return examineAttachmentDao;
    }

    public ExamineGatherAbnormalDataDao getExamineGatherAbnormalDataDao() {
        return examineGatherAbnormalDataDao;
    }

    public ExamineGatherAbnormalImageDao getExamineGatherAbnormalImageDao() {
        return examineGatherAbnormalImageDao;
    }

    public ExamineGatherDataDao getExamineGatherDataDao() {
        return examineGatherDataDao;
    }

    public ExamineGatherGoodsCustomDao getExamineGatherGoodsCustomDao() {
        return examineGatherGoodsCustomDao;
    }

    public ExamineGatherNormDao getExamineGatherNormDao() {
        return examineGatherNormDao;
    }

    public ExamineGatherNormFieldDao getExamineGatherNormFieldDao() {
        return examineGatherNormFieldDao;
    }

    public ExamineGoodInfoCollectionDao getExamineGoodInfoCollectionDao() {
        return examineGoodInfoCollectionDao;
    }

    public ExamineGoodtypeRowImageDao getExamineGoodtypeRowImageDao() {
        return examineGoodtypeRowImageDao;
    }

    public ExamineGoodtypeRowsDao getExamineGoodtypeRowsDao() {
        return examineGoodtypeRowsDao;
    }

    public ExamineStoreDao getExamineStoreDao() {
        return examineStoreDao;
    }

    public ExamineStoreImageDao getExamineStoreImageDao() {
        return examineStoreImageDao;
    }

    public MipDealerDao getMipDealerDao() {
        return mipDealerDao;
    }

    public MipExamineDao getMipExamineDao() {
        return mipExamineDao;
    }

    public MipQqGoodsDao getMipQqGoodsDao() {
        return mipQqGoodsDao;
    }

    /**
     * mipStoreDao is the same object the registry returns for MipStore, so caching is shared
     * between session-level calls and calls made through this getter.
     */
    public MipStoreDao getMipStoreDao() {
        return mipStoreDao;
    }

    public MipStoreDealerDao getMipStoreDealerDao() {
        return mipStoreDealerDao;
    }

    public OrgOfficeCityDao getOrgOfficeCityDao() {
        return orgOfficeCityDao;
    }

    public QqGoodsTypeDao getQqGoodsTypeDao() {
        return qqGoodsTypeDao;
    }

    public StoreContactDao getStoreContactDao() {
        return storeContactDao;
    }

    public StoreImageDao getStoreImageDao() {
        return storeImageDao;
    }

    public StoreTypeDao getStoreTypeDao() {
        return storeTypeDao;
    }

    public UserGpsDao getUserGpsDao() {
        return userGpsDao;
    }

    public VisitEmployeeDao getVisitEmployeeDao() {
        return visitEmployeeDao;
    }

    /**
     * This is the last getter. Its DAO is the one registered for DBContactInformation, so
     * session-level calls with that entity and calls through this DAO share one identity scope.
     */
    public DBContactInformationDao getDBContactInformationDao() {
        return dBContactInformationDao;
    }

}
