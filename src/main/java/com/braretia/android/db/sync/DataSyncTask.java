/*
 * Rebuilds the local contact, group, enterprise and work-app data from a full sync payload from
 * the server, and reports progress over EventBus. run first syncs offline chat messages. It then
 * either reports success at once, when the stored per-user Version row matches the installed app
 * version code and is marked synced, or falls through to dataSync. dataSync and deleteDataSync
 * fetch the payload through the injected LoginApi on an IO thread, wipe several repositories, and
 * apply each content section through the invoke helpers. They then record the server versions and
 * the per-user sync flag, and post the result on the main thread. The two ActionListener fields
 * apply the same steps to a JSON string, one of them without the wipe. DataSyncEvent(false) marks
 * the start of applying data and DataSyncEvent(true) the end of a run.
 */
package com.braretia.android.db.sync;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.facebook.stetho.common.LogUtil;
import com.braretia.android.api.LoginApi;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.dao.ContactDao;
import com.braretia.android.dao.DepartmentTOUserDao;
import com.braretia.android.db.EcDataBase;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.db.model.Category;
import com.braretia.android.db.model.Contact;
import com.braretia.android.db.model.DataVersion;
import com.braretia.android.db.model.Department;
import com.braretia.android.db.model.DepartmentTOUser;
import com.braretia.android.db.model.Enterprise;
import com.braretia.android.db.model.Group;
import com.braretia.android.db.model.Members;
import com.braretia.android.db.model.User;
import com.braretia.android.db.model.Version;
import com.braretia.android.db.model.WorkApp;
import com.braretia.android.db.repository.CategoryRepository;
import com.braretia.android.db.repository.ContactRepository;
import com.braretia.android.db.repository.ContactSyncRepository;
import com.braretia.android.db.repository.DataVersionRepository;
import com.braretia.android.db.repository.DepartmentRepository;
import com.braretia.android.db.repository.DepartmentTOUserRepository;
import com.braretia.android.db.repository.EnterpriseRepository;
import com.braretia.android.db.repository.UserRepository;
import com.braretia.android.db.repository.VersionRepository;
import com.braretia.android.db.repository.WorkAppRepository;
import com.braretia.android.db.repository.chat.ConversationRepository;
import com.braretia.android.db.repository.chat.GroupRepository;
import com.braretia.android.db.repository.chat.MembersReposity;
import com.braretia.android.db.repository.chat.MessageRepository;
import com.braretia.android.network.DownLoadApk;
import com.braretia.android.packet.ResponseCode;
import com.braretia.android.packet.response.body.ChatOfflineEvent;
import com.braretia.android.packet.response.body.DataVersionBody;
import com.braretia.android.packet.response.body.WorkAppChangeEvent;
import com.braretia.android.packet.response.body.sync.DataSync;
import com.braretia.android.packet.response.body.sync.SyncCategory;
import com.braretia.android.packet.response.body.sync.SyncContent;
import com.braretia.android.packet.response.body.sync.SyncContentDelete;
import com.braretia.android.packet.response.body.sync.SyncContentDepartment;
import com.braretia.android.packet.response.body.sync.SyncContentEnterprise;
import com.braretia.android.packet.response.body.sync.SyncContentGroup;
import com.braretia.android.packet.response.body.sync.SyncContentGroupMember;
import com.braretia.android.packet.response.body.sync.SyncContentGroupSetting;
import com.braretia.android.packet.response.body.sync.SyncContentMicroApp;
import com.braretia.android.packet.response.body.sync.SyncContentMicroAppCategory;
import com.braretia.android.packet.response.body.sync.SyncContentProfile;
import com.braretia.android.packet.response.body.sync.SyncContentStaff;
import com.braretia.android.packet.response.body.sync.SyncContentUser;
import com.braretia.android.packet.response.body.sync.SyncVersion;
import com.braretia.android.ws.ActionListener;
import com.braretia.android.ws.event.ConversationRefreshEvent;
import com.braretia.android.ws.event.DataSyncEvent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps no sync state in its own fields beyond the injected API and the two listeners; every run
 * reads its starting versions from the repositories and writes results back to them, so two
 * overlapping runs act on the same tables.
 */
public class DataSyncTask {

    /**
     * Set by the application component when the constructor runs; dataSync and deleteDataSync call
     * getAllData on it, so it must be injected before either is used.
     */
    @Inject
    LoginApi loginApi;

    public DataSyncTask() {
        // Injection happens here rather than through constructor parameters, so the application
        // instance and its component must exist before any DataSyncTask is created.
        JtecApplication.getInstance().getAppComponent().injectDataSyncTask(this);
    }

    /**
     * Entry point: full data sync runs only after the offline-message sync has reported back
     * through the callback, whether that report is success or failure.
     */
    public void run() {
        // The callback decides between skipping and running the full sync; both branches end in
        // the same pair of result events, either posted here directly or posted later by
        // dataSync's subscriber.
        GroupRepository.CallBack callBack = new GroupRepository.CallBack() {
            @Override
            public void onSuccess() {
                // The chat list and offline-message listeners are told to refresh as soon as
                // messages are in, before any contact data is touched.
                EventBus.getDefault().post(new ConversationRefreshEvent(true));
                EventBus.getDefault().post(new ChatOfflineEvent(true));
                long loginUserId = JtecApplication.getInstance().getLoginUserId();
                int appVersionCode = AppUtils.getAppVersionCode();
                // A zero login id skips the version check entirely and forces a full sync, since
                // there is no per-user Version row to look up.
                if (loginUserId != 0L) {
                    Version version =VersionRepository.getInstance().findByUserId(loginUserId);
                    // Skip rule worked through: a stored row with app code 42 and sync status 1,
                    // with installed code 42, posts success without a network call; after an
                    // update to code 43, or with status 0 or no row at all, dataSync runs instead.
                    if (EmptyUtils.isNotEmpty(version) && appVersionCode == version.getAppVersionCode() && version.getUserSyncStatus() >= 1) {

                        // Posts the same two events a completed dataSync posts, so listeners
                        // cannot tell a skipped sync from a fresh one.
                        EventBus.getDefault().post(new AsyncTaskResultEvent("success"));
                        EventBus.getDefault().post(new DataSyncEvent(true));
                    } else {
                        dataSync();
                    }
                } else {
                    dataSync();
                }
            }

            @Override
            public void onfaild() {
                // A failed offline-message sync does not block contact data; it goes straight to
                // the full sync with no version check.
                dataSync();
            }
        };
        // Starts the chain; everything else in run happens inside the callback above once the
        // message repository calls back.
        MessageRepository.getInstance().syncOffLineMessage(callBack);
    }

    /**
     * Full sync with a wipe: the payload fetched from the server replaces the work-app, user,
     * contact, conversation, department, group and category tables, then the versions are stored.
     */
    public void dataSync() {
        // Repeats the constructor's injection so loginApi is set before the request below.
        JtecApplication.getInstance().getAppComponent().injectDataSyncTask(this);
        LogUtils.i("开始同步~~~~~~~");
        DataVersion allVersion = DataVersionRepository.getInstance().getAllVersion();
        DataVersionBody dataVersionBody = new DataVersionBody();

        // On first use no version row exists, so one with every listed section at zero is saved;
        // later runs read the stored row instead. The category version is not among the fields set
        // here.
        if (EmptyUtils.isEmpty(allVersion)) {
            allVersion = new DataVersion();
            allVersion.setContacts(0);
            allVersion.setDepartment(0);
            allVersion.setEnterprise(0);
            allVersion.setGroup(0);
            allVersion.setMessage(0);
            allVersion.setMicroApp(0);
            allVersion.setProfile(0);
            allVersion.setStaff(0);
            allVersion.setGroupMember(0);
            allVersion.setGroupSetting(0);
            DataVersionRepository.getInstance().saveDataVersion(allVersion);
        }

        dataVersionBody.setStaff(allVersion.getStaff());
        dataVersionBody.setContacts(allVersion.getContacts());
        dataVersionBody.setDepartment(allVersion.getDepartment());
        dataVersionBody.setEnterprise(allVersion.getEnterprise());
        dataVersionBody.setGroup(allVersion.getGroup());
        dataVersionBody.setMessage(allVersion.getMessage());
        dataVersionBody.setMicroApp(allVersion.getMicroApp());
        dataVersionBody.setProfile(allVersion.getProfile());
        dataVersionBody.setGroupSetting(allVersion.getGroupSetting());
        dataVersionBody.setGroupMember(allVersion.getGroupMember());
        LogUtils.i("发送同步请求开始 :: " + System.currentTimeMillis());
        // The mapping function below runs on the IO scheduler chosen by subscribeOn, so all
        // repository writes in it happen off the main thread.
        loginApi.getAllData().map(new Function<DataSync, Object>() {
            @Override
            public Object apply(DataSync dataSync) throws Exception {
                Log.i("andsssssss", "onError: " + dataSync);
                long startTime = System.currentTimeMillis();
                long userId = JtecApplication.getInstance().getLoginUserId();
                VersionRepository versionRepository = VersionRepository.getInstance();
                // A null payload skips both the wipe and the apply steps but still returns 1, so
                // the subscriber reports success and stored data is left as it was.
                if (EmptyUtils.isNotEmpty(dataSync)) {
                    // The seven tables are emptied before anything is applied, so the payload
                    // becomes their whole content; enterprise, group-member and
                    // contact-to-department tables are not cleared here and are only upserted or
                    // deleted below.
                    WorkAppRepository.getInstance().deleteAll();
                    UserRepository.getInstance().deleteAll();
                    ContactRepository.getInstance().deleteAll();
                    ConversationRepository.getInstance().deleteAll();
                    DepartmentRepository.getInstance().deleteAll();
                    GroupRepository.getInstance().deleteAll();
                    CategoryRepository.getInstance().deleteAll();
                    // Posted from the IO thread to signal that applying has begun; the matching
                    // DataSyncEvent(true) comes from onNext or onError on the main thread.
                    EventBus.getDefault().post(new DataSyncEvent(false));
                    SyncContent content = dataSync.getContent();
                    // Order matters: entities are upserted section by section, and the delete
                    // lists are applied last, so an id that appears in both an upsert section and
                    // the delete section of one payload ends up removed.
                    invokeEnterprise(content.getEnterprise());
                    invokeUser(content.getUser());
                    invokeStaff(content.getStaff());
                    invokeDepartment(content.getDepartment());
                    invokeGroup(content.getGroupInfo(), content.getGroupMember(), content.getGroupStting());
                    invokeProfile(content.getProfile());
                    invokeMicroTitle(content.getAppCategory());
                    // Apps are applied after categories, so the category rows from
                    // invokeMicroTitle exist when the work apps that point at them are saved.
                    invokeMocroApp(content.getMicroApp(), content.getAppCategory());
                    invokeDeleteObjects(content.getDeletes());
                    SyncVersion version1 = dataSync.getVersion();
                    // The server versions and the user's sync status are saved only after all
                    // content has been applied, so an exception part way through leaves the old
                    // version row in place and does not mark the user as synced.
                    saveDataVersion(version1);
                    // The per-user Version row is keyed by the login user id and stamped with
                    // status 1 and the installed app code; this is exactly what run checks on the
                    // next launch to skip the sync.
                    int appVersionCode = AppUtils.getAppVersionCode();
                    Version version = versionRepository.findByUserId(userId);
                    if (EmptyUtils.isEmpty(version)) {
                        version = new Version();
                    }
                    version.setId(userId);
                    version.setUserId(userId);
                    version.setUserSyncStatus(1);
                    version.setAppVersionCode(appVersionCode);
                    versionRepository.insertOrReplaceVersion(version);
                    LogUtil.e("第一次插入");
                }
                LogUtils.i("同步数据完成, 一共耗时: " + (System.currentTimeMillis() - startTime) + "ms");
                // The value is only a signal that mapping finished; onNext ignores its content.
                return 1;
            }
        })
                .subscribeOn(Schedulers.io()) // 在子线程中进行
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程进行操作，所以会回调主线程
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object s) {
                        // Runs on the main thread because of observeOn; a successful map,
                        // including the null-payload case, always lands here.
                        Log.i("andsssssss", "onError: " + s);
                        EventBus.getDefault().post(new AsyncTaskResultEvent("success"));
                        EventBus.getDefault().post(new DataSyncEvent(true));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any exception thrown in the request or in mapping lands here;
                        // DataSyncEvent(true) is still posted so listeners waiting for the end of
                        // the sync are released, alongside an "error" result.
                        EventBus.getDefault().post(new AsyncTaskResultEvent("error"));
                        EventBus.getDefault().post(new DataSyncEvent(true));
                        // The throwable is serialised with fastjson for the log line rather than
                        // printed with toString.
                        Log.i(DownLoadApk.TAG, "onError: " + JSON.toJSONString(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Same request, wipe and apply sequence as dataSync, but it does not repeat the injection and
     * relies on the constructor having set loginApi.
     */
    public void deleteDataSync() {
        LogUtils.i("开始同步~~~~~~~");
        DataVersion allVersion = DataVersionRepository.getInstance().getAllVersion();
        DataVersionBody dataVersionBody = new DataVersionBody();

        // Same first-use default as in dataSync: a missing version row is created with every
        // listed section at zero and saved.
        if (EmptyUtils.isEmpty(allVersion)) {
            allVersion = new DataVersion();
            allVersion.setContacts(0);
            allVersion.setDepartment(0);
            allVersion.setEnterprise(0);
            allVersion.setGroup(0);
            allVersion.setMessage(0);
            allVersion.setMicroApp(0);
            allVersion.setProfile(0);
            allVersion.setStaff(0);
            allVersion.setGroupMember(0);
            allVersion.setGroupSetting(0);
            DataVersionRepository.getInstance().saveDataVersion(allVersion);
        }

        dataVersionBody.setStaff(allVersion.getStaff());
        dataVersionBody.setContacts(allVersion.getContacts());
        dataVersionBody.setDepartment(allVersion.getDepartment());
        dataVersionBody.setEnterprise(allVersion.getEnterprise());
        dataVersionBody.setGroup(allVersion.getGroup());
        dataVersionBody.setMessage(allVersion.getMessage());
        dataVersionBody.setMicroApp(allVersion.getMicroApp());
        dataVersionBody.setProfile(allVersion.getProfile());
        dataVersionBody.setGroupSetting(allVersion.getGroupSetting());
        dataVersionBody.setGroupMember(allVersion.getGroupMember());
        LogUtils.i("发送同步请求开始 :: " + System.currentTimeMillis());
        // The mapping runs on the IO scheduler and performs the same wipe-then-apply steps; a null
        // payload again skips them but still leads to a success result.
        loginApi.getAllData().map(new Function<DataSync, Object>() {
            @Override
            public Object apply(DataSync dataSync) throws Exception {
                long startTime = System.currentTimeMillis();
                long userId = JtecApplication.getInstance().getLoginUserId();
                VersionRepository versionRepository = VersionRepository.getInstance();
                if (EmptyUtils.isNotEmpty(dataSync)) {
                    // Clears the same seven tables as dataSync before applying, so this path also
                    // replaces rather than merges.
                    WorkAppRepository.getInstance().deleteAll();
                    UserRepository.getInstance().deleteAll();
                    ContactRepository.getInstance().deleteAll();
                    ConversationRepository.getInstance().deleteAll();
                    DepartmentRepository.getInstance().deleteAll();
                    GroupRepository.getInstance().deleteAll();
                    CategoryRepository.getInstance().deleteAll();
                    EventBus.getDefault().post(new DataSyncEvent(false));
                    SyncContent content = dataSync.getContent();
                    invokeEnterprise(content.getEnterprise());
                    invokeUser(content.getUser());
                    invokeStaff(content.getStaff());
                    invokeDepartment(content.getDepartment());
                    invokeGroup(content.getGroupInfo(), content.getGroupMember(), content.getGroupStting());
                    invokeProfile(content.getProfile());
                    invokeMicroTitle(content.getAppCategory());
                    invokeMocroApp(content.getMicroApp(), content.getAppCategory());
                    invokeDeleteObjects(content.getDeletes());
                    SyncVersion version1 = dataSync.getVersion();
                    // Server versions are stored only after all sections, deletes included, have
                    // been applied without an exception.
                    saveDataVersion(version1);
                    int appVersionCode = AppUtils.getAppVersionCode();
                    Version version = versionRepository.findByUserId(userId);
                    if (EmptyUtils.isEmpty(version)) {
                        version = new Version();
                    }
                    version.setId(userId);
                    version.setUserId(userId);
                    version.setUserSyncStatus(1);
                    version.setAppVersionCode(appVersionCode);
                    // Marks the user as synced for the installed app code, which lets run skip the
                    // next sync.
                    versionRepository.insertOrReplaceVersion(version);
                    LogUtil.e("第2次插入");
                }
                LogUtils.i("同步数据完成, 一共耗时: " + (System.currentTimeMillis() - startTime) + "ms");
                return 1;
            }
        })
                .subscribeOn(Schedulers.io()) // 在子线程中进行
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程进行操作，所以会回调主线程
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object s) {
                        // Success posts the same two events as dataSync's subscriber, on the main
                        // thread.
                        EventBus.getDefault().post(new AsyncTaskResultEvent("success"));
                        EventBus.getDefault().post(new DataSyncEvent(true));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure posts an "error" result and still ends the sync with
                        // DataSyncEvent(true); here the throwable is logged with its own toString.
                        EventBus.getDefault().post(new AsyncTaskResultEvent("error"));
                        EventBus.getDefault().post(new DataSyncEvent(true));
                        Log.i(DownLoadApk.TAG, "onError: " + e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Applies a JSON payload without clearing any table first, so existing rows are merged with
     * upserts and only entries named in the delete section are removed; it runs on whichever
     * thread invokes onSuccess.
     */
    private final ActionListener dataSyncActionListener = new ActionListener() {
        @Override
        public void onSuccess(String data) {
            long startTime = System.currentTimeMillis();
            long userId = JtecApplication.getInstance().getLoginUserId();
            VersionRepository versionRepository = VersionRepository.getInstance();
            // fastjson parses the raw string into a DataSync; a parse that yields nothing skips
            // the apply block but still falls through to the success events below.
            DataSync dataSync = JSON.parseObject(data, DataSync.class);
            if (EmptyUtils.isNotEmpty(dataSync)) {
                EventBus.getDefault().post(new DataSyncEvent(false));
                SyncContent content = dataSync.getContent();
                invokeEnterprise(content.getEnterprise());
                invokeUser(content.getUser());
                invokeStaff(content.getStaff());
                invokeDepartment(content.getDepartment());
                invokeGroup(content.getGroupInfo(), content.getGroupMember(), content.getGroupStting());
                invokeProfile(content.getProfile());
                invokeMicroTitle(content.getAppCategory());
                invokeMocroApp(content.getMicroApp(), content.getAppCategory());
                invokeDeleteObjects(content.getDeletes());
                SyncVersion version1 = dataSync.getVersion();
                // The versions are written after the content, so an exception while applying
                // leaves the previous version row unchanged.
                saveDataVersion(version1);
                int appVersionCode = AppUtils.getAppVersionCode();
                Version version = versionRepository.findByUserId(userId);
                if (EmptyUtils.isEmpty(version)) {
                    version = new Version();
                }
                version.setId(userId);
                version.setUserId(userId);
                version.setUserSyncStatus(1);
                version.setAppVersionCode(appVersionCode);
                versionRepository.insertOrReplaceVersion(version);
                LogUtil.e("第3次插入");
            }
            // Posted whether or not a payload was parsed, so a blank response is reported as
            // success.
            EventBus.getDefault().post(new AsyncTaskResultEvent("success"));
            LogUtils.i("同步数据完成, 一共耗时: " + (System.currentTimeMillis() - startTime) + "ms");
            EventBus.getDefault().post(new DataSyncEvent(true));
        }

        @Override
        public void onError(ResponseCode code, String message) {
            // The error path posts only DataSyncEvent(true) and no AsyncTaskResultEvent, so
            // listeners that wait on the result event receive nothing for this failure.
            EventBus.getDefault().post(new DataSyncEvent(true));
            Log.i(DownLoadApk.TAG, "onError: " + code);
        }
    };

    /**
     * Same as dataSyncActionListener, except that the seven tables are emptied before the payload
     * is applied, matching the wipe in dataSync and deleteDataSync.
     */
    private final ActionListener deleteDataSyncActionListener = new ActionListener() {
        @Override
        public void onSuccess(String data) {
            long startTime = System.currentTimeMillis();
            long userId = JtecApplication.getInstance().getLoginUserId();
            VersionRepository versionRepository = VersionRepository.getInstance();
            DataSync dataSync = JSON.parseObject(data, DataSync.class);
            if (EmptyUtils.isNotEmpty(dataSync)) {
                // Clearing happens only when the payload parsed, so an unparseable response leaves
                // the existing data in place.
                WorkAppRepository.getInstance().deleteAll();
                UserRepository.getInstance().deleteAll();
                ContactRepository.getInstance().deleteAll();
                ConversationRepository.getInstance().deleteAll();
                DepartmentRepository.getInstance().deleteAll();
                GroupRepository.getInstance().deleteAll();
                CategoryRepository.getInstance().deleteAll();
                EventBus.getDefault().post(new DataSyncEvent(false));
                SyncContent content = dataSync.getContent();
                invokeEnterprise(content.getEnterprise());
                invokeUser(content.getUser());
                invokeStaff(content.getStaff());
                invokeDepartment(content.getDepartment());
                invokeGroup(content.getGroupInfo(), content.getGroupMember(), content.getGroupStting());
                invokeProfile(content.getProfile());
                invokeMicroTitle(content.getAppCategory());
                invokeMocroApp(content.getMicroApp(), content.getAppCategory());
                invokeDeleteObjects(content.getDeletes());
                SyncVersion version1 = dataSync.getVersion();
                // Server versions and the per-user synced flag are recorded only once every
                // section has been applied.
                saveDataVersion(version1);
                int appVersionCode = AppUtils.getAppVersionCode();
                Version version = versionRepository.findByUserId(userId);
                if (EmptyUtils.isEmpty(version)) {
                    version = new Version();
                }
                version.setId(userId);
                version.setUserId(userId);
                version.setUserSyncStatus(1);
                version.setAppVersionCode(appVersionCode);
                versionRepository.insertOrReplaceVersion(version);
                LogUtil.e("第4次插入");
            }
            EventBus.getDefault().post(new AsyncTaskResultEvent("success"));
            LogUtils.i("同步数据完成, 一共耗时: " + (System.currentTimeMillis() - startTime) + "ms");
            EventBus.getDefault().post(new DataSyncEvent(true));
        }

        @Override
        public void onError(ResponseCode code, String message) {
            // As in the other listener, failure releases DataSyncEvent(true) listeners but sends
            // no result event.
            EventBus.getDefault().post(new DataSyncEvent(true));
            Log.i(DownLoadApk.TAG, "onError: " + code);
        }
    };


    /**
     * Upserts app categories by their server id: an existing row is looked up and updated in
     * place, otherwise a new row is created, and name, sort and category id are copied onto either
     * one.
     */
    private void invokeMicroTitle(List<SyncCategory> content) {
        if (EmptyUtils.isNotEmpty(content)) {
            for (SyncCategory syncCategory : content) {
                int id = syncCategory.getId();
                Category category = CategoryRepository.getInstance().findCategoryByAppId(id);
                if (EmptyUtils.isEmpty(category)) {
                    category = new Category();
                }
                category.setName(syncCategory.getName());
                category.setSort(syncCategory.getSort());
                category.setCategoryId(syncCategory.getId());

                // Each category is saved as it is processed, not in a batch, so a failure part way
                // through keeps the categories already saved.
                CategoryRepository.getInstance().saveCategory(category);
            }
        }
    }

    /**
     * Upserts the single enterprise from the payload; the entity's primary key is the server id,
     * and the existing-row lookup only decides whether insert or save is called.
     */
    private void invokeEnterprise(SyncContentEnterprise syncEnterprise) {
        if (EmptyUtils.isNotEmpty(syncEnterprise)) {
            EnterpriseRepository enterpriseRepository = EnterpriseRepository.getInstance();
            Enterprise MicroApp = new Enterprise();
            MicroApp.setName(syncEnterprise.getName());
            MicroApp.setCode(syncEnterprise.getCode());
            MicroApp.setLogo(syncEnterprise.getLogo());
            MicroApp.setPhone(syncEnterprise.getPhone());
            int id = syncEnterprise.getId();
            // The int server id is widened to long to serve as the entity key, so id 7 becomes 7L.
            MicroApp.setId((long) id);
            Enterprise byEId = enterpriseRepository.findByEnterpriseId(id);
            if (EmptyUtils.isEmpty(byEId)) {
                enterpriseRepository.insertEnterprise(MicroApp);
            } else {
                enterpriseRepository.saveEnterprise(MicroApp);
            }
        }
    }

    /**
     * Walks categories and then the apps inside each; every app row records the id and name of the
     * category it came in. The categories argument is not read here.
     */
    private void invokeMocroApp(List<SyncContentMicroAppCategory> content, List<SyncCategory> categories) {
        if (EmptyUtils.isNotEmpty(content)) {
            WorkAppRepository workAppRepository = WorkAppRepository.getInstance();
            for (SyncContentMicroAppCategory syncMicroApp : content) {
                List<SyncContentMicroApp> apps = syncMicroApp.getApps();
                if (EmptyUtils.isNotEmpty(apps)) {
                    for (SyncContentMicroApp app : apps) {
                        WorkApp byAppId = workAppRepository.findByAppId(app.getId());
                        // Reusing the found row keeps its identity, so saving updates the existing
                        // app rather than adding a duplicate for the same app id.
                        if (byAppId == null) {
                            byAppId = new WorkApp();
                        }
                        byAppId.setAppId(app.getId());
                        byAppId.setDateline(app.getDateline());
                        byAppId.setDescription(app.getDescription());
                        byAppId.setIcon(app.getIcon());
                        byAppId.setLink(app.getLink());
                        byAppId.setName(app.getName());
                        byAppId.setSort(app.getSort());
                        byAppId.setStatus(app.getStatus());
                        byAppId.setWorkId(syncMicroApp.getId());
                        byAppId.setWorkName(syncMicroApp.getName());
                        byAppId.setType(app.getType());
                        workAppRepository.saveWorkApp(byAppId);
                    }
                    // One change event per category that has apps: a payload with three
                    // categories, two of them holding apps, posts two events.
                    EventBus.getDefault().post(new WorkAppChangeEvent());
                }
            }
        }
    }

    /**
     * Writes the logged-in user's own profile as a User row keyed by the profile id, inserting it
     * when no row with that id exists and saving over it otherwise.
     */
    private void invokeProfile(SyncContentProfile profile) {
        if (EmptyUtils.isNotEmpty(profile)) {
            UserRepository userRepository = UserRepository.getInstance();
            User mineUser = new User();
            mineUser.setAddress(profile.getAddress());
            mineUser.setAuthenticationStatus(profile.getAuthenticationStatus());
            mineUser.setAvatar(profile.getAvatar());
            mineUser.setDomain(profile.getDomain());
            mineUser.setGender(profile.getGender());
            mineUser.setName(profile.getName());
            mineUser.setNickname(profile.getNickname());
            mineUser.setPhone(profile.getPhone());
            mineUser.setQq(profile.getQq());
            mineUser.setQrcode(profile.getQrcode());
            mineUser.setRegistrationTime(profile.getRegistrationTime());
            mineUser.setStatus(profile.getStatus());
            mineUser.setUid(profile.getUid());
            mineUser.setWechat(profile.getWechat());
            mineUser.setId(profile.getId());
            User user = userRepository.findById(profile.getId());
            if (EmptyUtils.isEmpty(user)) {
                userRepository.insertSyncUser(mineUser);
            } else {
                userRepository.saveSyncUser(mineUser);
            }
            // Contact screens are told to refresh because the profile shares the user table with
            // the contact data.
            EventBus.getDefault().post(new SyncContactEvent(true));
        }
    }

    /**
     * Upserts groups by id and then group members by the pair of user id and group id; the
     * group-setting list is accepted but nothing is written from it.
     */
    private void invokeGroup(List<SyncContentGroup> groupInfo, List<SyncContentGroupMember> groupMember, List<SyncContentGroupSetting> groupStting) {
        if (EmptyUtils.isNotEmpty(groupInfo)) {
            for (SyncContentGroup group : groupInfo) {
                Group groups = new Group();
                groups.setId(group.getId());
                groups.setName(group.getName());
                groups.setAvatar(group.getAvatar());
                groups.setConversationId(group.getConversationId());
                groups.setUserCnt(group.getUserCnt());
                groups.setDeptId(group.getDeptId());
                // The server id is stored twice, as the entity id and as groupId, so lookups by
                // either field find the same group.
                groups.setGroupId(group.getId());
                groups.setType(group.getType());
                groups.setOwner(group.getOwner());
                Group byId = GroupRepository.getInstance().findById(group.getId());
                if (EmptyUtils.isEmpty(byId)) {
                    GroupRepository.getInstance().insertSyncGroupById(groups);
                } else {
                    GroupRepository.getInstance().saveSyncGroupById(groups);
                }
            }
        }
        if (EmptyUtils.isNotEmpty(groupStting)) {
        }
        if (EmptyUtils.isNotEmpty(groupMember)) {
            MembersReposity membersReposity = MembersReposity.getInstance();
            for (SyncContentGroupMember member : groupMember) {
                // A member is identified by user id plus group id, so the same user in two groups
                // gives two rows, and a repeated pair in one payload just overwrites the first.
                Members members = membersReposity.findByUserIdAndGroupId(member.getUserId(), member.getGroupId());
                if (EmptyUtils.isEmpty(members)) {
                    members = new Members();
                }
                members.setGroupID(member.getGroupId());
                members.setCreated(member.getCreated());
                members.setUserId(member.getUserId());
                members.setUsername(member.getUsername());
                members.setRole(member.getRole());
                members.setNickName(member.getNickName());
                membersReposity.saveSyncMember(members);
            }
        }
    }

    /**
     * Upserts departments keyed by the server id; the existing-row lookup only chooses between the
     * insert and save calls.
     */
    private void invokeDepartment(List<SyncContentDepartment> department) {
        if (EmptyUtils.isNotEmpty(department)) {
            for (SyncContentDepartment departments : department) {
                Department department1 = new Department();
                department1.setName(departments.getName());
                department1.setEnterpriseId(departments.getEnterpriseId());
                department1.setDeptLevel(departments.getDeptLevel());
                department1.setParentId(departments.getParentId());
                department1.setSortFactor(departments.getSortFactor());
                department1.setStaffCount(departments.getStaffCount());
                department1.setId(departments.getId());
                Department byDepId = DepartmentRepository.getInstance().findByDepId(departments.getId());
                if (EmptyUtils.isEmpty(byDepId)) {
                    DepartmentRepository.getInstance().insertDepartment(department1);
                } else {
                    DepartmentRepository.getInstance().saveDepartment(department1);
                }
            }
        }
    }

    /**
     * Builds one Contact per staff entry, keyed by the staff id, and writes them in one batch;
     * contact-to-department links are added only for staff whose contact row did not exist before
     * this call.
     */
    private void invokeStaff(List<SyncContentStaff> staff) {
        if (EmptyUtils.isNotEmpty(staff)) {
            EcDataBase dbService = ServiceFactory.getDbService();
            ContactDao contactDao = dbService.contactDao();
            DepartmentTOUserDao departmentTOUserDao = dbService.departmentTOUserDao();
            List<Contact> contacts = new ArrayList<>();
            List<Long> stids = new ArrayList<>();
            List<DepartmentTOUser> departmentTOUsers = new ArrayList<>();
            for (SyncContentStaff syncStaff : staff) {
                Contact contact = new Contact();
                long l = syncStaff.getStaffId();
                contact.setId(l);
                contact.setEnterpriseId(syncStaff.getEnterpriseId());
                contact.setStaffId(syncStaff.getStaffId());
                contact.setEmail(syncStaff.getEmail());
                contact.setOrgEmail(syncStaff.getOrgEmail());
                contact.setAdminFlag(syncStaff.isAdminFlag());
                contact.setPosition(syncStaff.getPosition());
                contact.setChildAdminFlag(syncStaff.isChildAdminFlag());
                contact.setAddress(syncStaff.getWorkPlace());
                contact.setUserId(syncStaff.getUserId());
                contacts.add(contact);
                // The lookup runs before the batch insert further down, so it only sees contacts
                // stored by earlier runs; a staff id repeated within one payload counts as new
                // both times and gets its links added twice.
                Contact byId = contactDao.load(l);
                if (EmptyUtils.isEmpty(byId)) {
                    List<Long> departments = syncStaff.getDepartments();
                    if (departments != null) {
                        // One link row per department: a new staff member with user id 20 in
                        // departments [3, 5] yields rows (3, 20) and (5, 20), each carrying the
                        // staff id.
                        for (Long departmentsId : departments) {
                            DepartmentTOUser departmentTOUser = new DepartmentTOUser();
                            departmentTOUser.setDepartmentId(departmentsId);
                            departmentTOUser.setUserId(syncStaff.getUserId());
                            departmentTOUser.setStaddId(contact.getStaffId());
                            departmentTOUsers.add(departmentTOUser);
                        }
                    }
                    // Staff without departments is linked to department 0
                    if (EmptyUtils.isEmpty(syncStaff.getDepartments())) {
                        // A null or empty department list gives one link to department 0, so every
                        // new staff member appears under some department.
                        DepartmentTOUser departmentTOUser = new DepartmentTOUser();
                        departmentTOUser.setDepartmentId(0L);
                        departmentTOUser.setUserId(syncStaff.getUserId());
                        departmentTOUser.setStaddId(contact.getStaffId());
                        departmentTOUsers.add(departmentTOUser);
                    }
                }
            }
            if (EmptyUtils.isNotEmpty(contacts)) {
                // A staff id that already has a row is replaced rather than duplicated.
                contactDao.insertOrReplaceInTx(contacts);
            }
            if (EmptyUtils.isNotEmpty(departmentTOUsers)) {
                // Only links for new staff are written, so changes to the departments of an
                // existing staff member are not reflected in the link table by this method.
                departmentTOUserDao.saveInTx(departmentTOUsers);
            }
            EventBus.getDefault().post(new SyncContactEvent(true));
        }
    }

    /**
     * Replaces user rows keyed by the server user id in one batch; each entry must carry a
     * relation object, because its star flag is read without a null check.
     */
    private void invokeUser(List<SyncContentUser> user) {
        if (EmptyUtils.isNotEmpty(user)) {
            UserRepository userRepository = UserRepository.getInstance();
            List<User> users = new ArrayList<>();
            List<Long> longs = new ArrayList<>();
            for (SyncContentUser syncUser : user) {
                User contact = new User();
                contact.setAddress(syncUser.getAddress());
                contact.setAuthenticationStatus(syncUser.getAuthenticationStatus());
                contact.setAvatar(syncUser.getAvatar());
                contact.setBirthday(syncUser.getBirthday());
                contact.setDomain(syncUser.getDomain());
                contact.setGender(syncUser.getGender());
                contact.setName(syncUser.getName());
                contact.setNickname(syncUser.getNickname());
                contact.setPhone(syncUser.getPhone());
                contact.setQq(syncUser.getQq());
                contact.setQrcode(syncUser.getQrcode());
                contact.setRegistrationTime(syncUser.getRegistrationTime());
                contact.setStatus(syncUser.getStatus());
                contact.setUid(syncUser.getUid());
                contact.setWechat(syncUser.getWechat());
                contact.setStarFlag(syncUser.getRelation().isStarFlag());
                contact.setId(syncUser.getId());
                users.add(contact);
            }
            if (EmptyUtils.isNotEmpty(users)) {
                // Rows already present with the same id are replaced with the values from the
                // payload.
                userRepository.insertOrReplaceSyncUser(users);
            }
        }
    }


    /**
     * Applies each delete list on its own; a null delete section returns at once, and each
     * non-empty list posts its matching change event once after its loop.
     */
    private void invokeDeleteObjects(SyncContentDelete deletes) {
        if (EmptyUtils.isEmpty(deletes)) return;
        List<Integer> category = deletes.getAppCategory();
        if (EmptyUtils.isNotEmpty(category)) {
            for (Integer appCategory : category) {
                // Categories are looked up by their server id and deleted only if found, so ids
                // unknown on the device are skipped.
                Category categories = CategoryRepository.getInstance().findCategoryByAppId(appCategory);
                if (EmptyUtils.isNotEmpty(categories)) {
                    CategoryRepository.getInstance().deleteCategory(categories);
                }
            }
            EventBus.getDefault().post(new WorkAppChangeEvent());
        }

        List<Integer> enterprise = deletes.getEnterprise();
        if (EmptyUtils.isNotEmpty(enterprise)) {
            // Integer ids are copied into a Long array for the batch delete, so [4, 9] becomes
            // {4L, 9L}.
            Long [] longs=new Long[enterprise.size()];
            for (int i=0;i<enterprise.size();i++){
                longs[i]=(long)enterprise.get(i);
            }
            EnterpriseRepository.getInstance().deleteMuliteEnterprise(longs);
        }

        List<Integer> staff = deletes.getStaff();
        if (EmptyUtils.isNotEmpty(staff)) {
            for (Integer staffId : staff) {
                // Removing a staff member deletes both the contact and its department links, so
                // the member no longer appears under any department.
                ContactSyncRepository.getInstance().deleteContactsById(staffId);
                DepartmentTOUserRepository.getInstance().deleteAllDepartmentMembersByStaffId(staffId);
            }
            EventBus.getDefault().post(new SyncContactEvent(true));
        }
        List<Integer> department = deletes.getDepartment();
        if (EmptyUtils.isNotEmpty(department)) {
            for (Integer id : department) {
                DepartmentRepository.getInstance().deleteDepartmentById(id);
            }
            EventBus.getDefault().post(new SyncContactEvent(true));
        }
        List<Integer> microApp = deletes.getMicroApp();
        if (EmptyUtils.isNotEmpty(microApp)) {
            for (Integer id : microApp) {
                WorkAppRepository.getInstance().deleteWorkAppById(id);
            }
            EventBus.getDefault().post(new WorkAppChangeEvent());
        }
        List<Integer> user = deletes.getUser();
        if (EmptyUtils.isNotEmpty(user)) {
            for (Integer id : user) {
                UserRepository.getInstance().deleteStaffById(id);
            }
            EventBus.getDefault().post(new SyncContactEvent(true));
        }

        // Entries are "groupId" or "groupId-userId,userId,..."
        List<String> groups = deletes.getGroup();
        if (EmptyUtils.isNotEmpty(groups)) {
            for (String group : groups) {
                // Parsing example: "12" has no user part, so all members of group 12 are deleted.
                // With "12-5,8", members 5 and 8 are removed one by one, unless one of them is the
                // login user.
                String[] groupIds = group.split("-");
                String groupId = groupIds[0];
                List<Long> longList = new ArrayList<>();
                String[] userIds = new String[0];
                if (groupIds.length != 1) {
                    // Java's split drops trailing empty strings, so "12-" gives a single element
                    // and is treated like "12", deleting all members.
                    userIds = groupIds[1].split(",");
                }
                int group_id = 0;
                try {
                    group_id = Integer.parseInt(groupId);
                    if (EmptyUtils.isEmpty(userIds)) {
                        GroupRepository.getInstance().deleteGroupAllMembers(group_id);
                        continue;
                    }
                    for (String userId : userIds) {
                        Long removedId = Long.parseLong(userId);
                        // If the login user is among those removed, all members of the group are
                        // deleted and the loop stops; ids collected before that point are still
                        // removed one by one below. For "12-5,8" with login user 8, group 12 is
                        // cleared and member 5 is also deleted.
                        if (removedId == JtecApplication.getInstance().getLoginUserId()) {
                            GroupRepository.getInstance().deleteGroupAllMembers(group_id);
                            break;
                        }
                        longList.add(Long.parseLong(userId));
                    }

                } catch (Exception e) {
                    // A non-numeric group or user id resets the group id to 0, so no individual
                    // members are removed for that entry; the other entries are still processed.
                    group_id = 0;
                }
                // Individual removals run only for a parsed group with at least one collected user
                // id; a whole-group delete has already happened inside the try block.
                if (group_id != 0 && EmptyUtils.isNotEmpty(longList)) {
                    int group_id_c = group_id;
                    for (Long s : longList) {
                        MembersReposity.getInstance().deleteSyncMembers(group_id_c, s);
                    }
                }
            }
        }
    }


    /**
     * Stores the server versions as the single version row with id 1, replacing the previous one;
     * unlike the default row built in dataSync, this one also carries the category version. The
     * version object must be non-null, as its getters are called directly.
     */
    private void saveDataVersion(SyncVersion version1) {
        DataVersion dataVersion = new DataVersion();
        dataVersion.setStaff(version1.getStaff());
        dataVersion.setProfile(version1.getProfile());
        dataVersion.setMicroApp(version1.getMicroApp());
        dataVersion.setMessage(version1.getMessage());
        dataVersion.setContacts(version1.getContacts());
        dataVersion.setDepartment(version1.getDepartment());
        dataVersion.setEnterprise(version1.getEnterprise());
        dataVersion.setGroupMember(version1.getGroupMember());
        dataVersion.setGroupSetting(version1.getGroupSetting());
        dataVersion.setGroup(version1.getGroup());
        dataVersion.setCategory(version1.getAppCategory());
        dataVersion.setId(1L);
        DataVersionRepository.getInstance().saveDataVersion(dataVersion);
    }
}
