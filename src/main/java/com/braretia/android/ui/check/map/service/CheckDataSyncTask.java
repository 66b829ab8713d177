/*
 * Keeps the local store-check tables in step with the server along three paths. sync writes a
 * downloaded CheckDataBody into the repositories table by table. Before that, it deletes the local
 * examine records that findUnloadStatusZeroAndOne returns, together with their stores and
 * activities. updateLocaData takes the server's reply to an upload, where each entry pairs a row's
 * local appId with its new serverId; for each table it reloads the row, deletes it, rekeys it and
 * writes it back, running activity and abnormal data steps before the image steps that copy their
 * recordId. syncStoreData does the same rekeying for purchase stores and their contacts and
 * images, and reports stores through EventBus MipStoreEvents, while syncAssister and syncCity
 * store plain reference lists. Persistence goes through repositories obtained with getInstance,
 * except syncCity, which uses the DAO from ServiceFactory.
 */
package com.braretia.android.ui.check.map.service;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.FileUtils;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.dao.CheckCityDao;
import com.braretia.android.db.ServiceFactory;
import com.braretia.android.db.model.check.ExamineFocus;
import com.braretia.android.db.model.check.ExamineGoodsAge;
import com.braretia.android.db.model.check.ExaminePlus;
import com.braretia.android.db.repository.check.CheckCityRepository;
import com.braretia.android.db.repository.check.ExActImgRepository;
import com.braretia.android.db.repository.check.ExActRepository;
import com.braretia.android.db.repository.check.ExAttchmentRepository;
import com.braretia.android.db.repository.check.ExGatherAbDataRepository;
import com.braretia.android.db.repository.check.ExGatherAbImgRepository;
import com.braretia.android.db.repository.check.ExGatherDataRepository;
import com.braretia.android.db.repository.check.ExGatherGoodCusRepository;
import com.braretia.android.db.repository.check.ExGatherNorFieldRepository;
import com.braretia.android.db.repository.check.ExGathreNorRepository;
import com.braretia.android.db.repository.check.ExGoodTypeRowRepository;
import com.braretia.android.db.repository.check.ExGtRowImgRepository;
import com.braretia.android.db.repository.check.ExStoreImgRepository;
import com.braretia.android.db.repository.check.ExStoreRepository;
import com.braretia.android.db.repository.check.ExamineFocusRepository;
import com.braretia.android.db.repository.check.ExamineGoodInfoRepository;
import com.braretia.android.db.repository.check.ExamineGoodsAgeRepository;
import com.braretia.android.db.repository.check.ExaminePlusRepository;
import com.braretia.android.db.repository.check.MipDealerRepository;
import com.braretia.android.db.repository.check.MipExRepository;
import com.braretia.android.db.repository.check.MipQqGoodsRepository;
import com.braretia.android.db.repository.check.MipStoreRepository;
import com.braretia.android.db.repository.check.OrgOfficeCityRepository;
import com.braretia.android.db.repository.check.QqGoodTypeRepository;
import com.braretia.android.db.repository.check.StoreContactRepository;
import com.braretia.android.db.repository.check.StoreImageRepository;
import com.braretia.android.db.repository.check.StoreTypeRepository;
import com.braretia.android.db.repository.check.VisitEmployeeRepository;
import com.braretia.android.packet.event.CheckDataDownLoadEvent;
import com.braretia.android.packet.event.MipStoreEvent;
import com.braretia.android.packet.response.CheckDataResponse;
import com.braretia.android.packet.response.StoreReponse;
import com.braretia.android.ui.check.CheckStatus;
import com.braretia.android.ui.check.body.CheckCity;
import com.braretia.android.ui.check.body.CheckDataBody;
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
import com.braretia.android.ui.check.body.OrgOfficeCity;
import com.braretia.android.ui.check.body.QqGoodsType;
import com.braretia.android.ui.check.body.StoreContact;
import com.braretia.android.ui.check.body.StoreImage;
import com.braretia.android.ui.check.body.StoreType;
import com.braretia.android.ui.check.body.VisitEmployee;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * None of the methods read or write the instance fields. Each method fetches its repositories
 * through getInstance on every call, so one instance can run any method, and the only call orders
 * that matter are the ones fixed inside sync and updateLocaData.
 */
public class CheckDataSyncTask {

    /**
     * Set only by the one-argument constructor. invokeAttchment builds its path from
     * JtecApplication.getContext() instead of this field.
     */
    private Context context;
    private SQLiteDatabase dataBase;
    private boolean empty;

    /**
     * Leaves context null, which none of the methods read.
     */
    public CheckDataSyncTask() {
    }

    public CheckDataSyncTask(Context context) {
        this.context = context;
    }

    /**
     * 更新集采门店数据
     */
    public void syncStoreData(List<StoreReponse> response, MipStore mipStore, int mark) {
        // Returns without posting any event when the response list is null or empty. Otherwise
        // each response entry carries three optional lists, and each list is handled only when
        // non-empty. Every mipstore bean is also collected into mipstoreBeans_all so the method
        // can tell at the end whether any store came back at all.
        if (EmptyUtils.isEmpty(response)) return;
        List<StoreReponse.MipstoreBean> mipstoreBeans_all = new ArrayList<>();
        for (StoreReponse res : response) {
            List<StoreReponse.MipstoreBean> mipstoreBeans = res.getMipstore();
            List<StoreReponse.StoreContactsBean> storeContactsBeans = res.getStoreContacts();
            List<StoreReponse.StoreImagesBean> storeImagesBeans = res.getStoreImages();
            if (EmptyUtils.isNotEmpty(mipstoreBeans)) {
                mipstoreBeans_all.addAll(mipstoreBeans);
                // updateMipStore posts one MipStoreEvent per rekeyed store, which is why the
                // fallback event at the end depends on whether any mipstore bean was collected.
                updateMipStore(mipstoreBeans, mark);
            }
            if (EmptyUtils.isNotEmpty(storeContactsBeans)) {
                updateStoreContacts(storeContactsBeans);
            }
            if (EmptyUtils.isNotEmpty(storeImagesBeans)) {
                updateStoreImages(storeImagesBeans);
            }
            // Copies the server sapCode onto the caller's mipStore object when a bean's appId
            // equals its id, so the caller sees the code without reloading. Example: a mipStore
            // with id 12 and a bean with appId 12 and sapCode S1 leave mipStore with sapCode S1;
            // beans with other appIds leave it unchanged. Both the object and the appId must be
            // non-empty before getId is compared.
            if (EmptyUtils.isNotEmpty(mipstoreBeans)) {
                for (StoreReponse.MipstoreBean mipstoreBean : mipstoreBeans) {
                    Long localId = mipstoreBean.getAppId();
                    if (EmptyUtils.isNotEmpty(mipStore) && EmptyUtils.isNotEmpty(localId)) {
                        if (localId.longValue() == mipStore.getId().longValue()) {
                            mipStore.setSapCode(mipstoreBean.getSapCode());
                        }
                    }
                }
            }
        }
        // A single event for the caller's mipStore, with the given mark as status, is posted only
        // when no response carried any mipstore bean. If beans were present but none could be
        // rekeyed, neither this block nor updateMipStore posts anything.
        if (EmptyUtils.isEmpty(mipstoreBeans_all)) {
            MipStoreEvent m = new MipStoreEvent();
            m.setMipStore(mipStore);
            m.setStatus(mark);
            EventBus.getDefault().post(m);
        }
    }

    /**
     * 外场基础数据
     */
    public void syncAssister(List<VisitEmployee> response) {
        // Hands the list straight to the repository's insert-or-replace, with no empty check of
        // its own.
        VisitEmployeeRepository.getInstance().insertOrReplaceVisitEmployee(response);

    }

    /**
     * 更新门店营业照片数据
     */
    private void updateStoreImages(List<StoreReponse.StoreImagesBean> storeImagesBeans) {
        // Each bean pairs an appId, the key the image has locally, with the serverId the server
        // assigned. An entry is skipped when either id is missing or no local image has that
        // appId. Otherwise the local row is deleted, the object takes the serverId as its key and
        // the server's storeId when given, and all rekeyed images are inserted in one batch after
        // the loop.
        StoreImageRepository contactRepository = StoreImageRepository.getInstance();
        List<StoreImage> storeImages = new ArrayList<>();
        for (StoreReponse.StoreImagesBean storeImagesBean : storeImagesBeans) {
            Long localId = storeImagesBean.getAppId();
            Long serverId = storeImagesBean.getServerId();
            StoreReponse.StoreImagesBean.ExternalBean externalBean = storeImagesBean.getExternal();
            // Both ids are checked before any lookup, so an entry missing either one costs no
            // database access.
            if (EmptyUtils.isEmpty(localId)) continue;
            if (EmptyUtils.isEmpty(serverId)) continue;
            StoreImage images = contactRepository.findImagesById(localId);
            if (EmptyUtils.isEmpty(images)) continue;
            // The row is deleted under its old key before the id is replaced, so the record is not
            // kept under both the local id and the server id once the batch insert writes it.
            contactRepository.deleteStoreImg(images);
            if (EmptyUtils.isNotEmpty(externalBean)) {
                Long storeId = externalBean.getStoreId();
                if (EmptyUtils.isNotEmpty(storeId)) {
                    images.setStoreId(storeId);
                }
            }
            images.setId(serverId);
            storeImages.add(images);

        }
        contactRepository.inserInxStoreImage(storeImages);
    }

    /**
     * 更新联系人数据
     */
    private void updateStoreContacts(List<StoreReponse.StoreContactsBean> storeContactsBeans) {
        // Uses the same rekeying as updateStoreImages. Here, however, the contact is looked up
        // before the serverId check, so a bean without a serverId still triggers one lookup and
        // then leaves the contact untouched. Example: appId 5, serverId 905 and external storeId
        // 77 delete contact 5 and queue it as contact 905 with storeId 77.
        StoreContactRepository contactRepository = StoreContactRepository.getInstance();
        List<StoreContact> storeContacts = new ArrayList<>();
        for (StoreReponse.StoreContactsBean storeContactsBean : storeContactsBeans) {
            Long localId = storeContactsBean.getAppId();
            Long serverId = storeContactsBean.getServerId();
            StoreReponse.StoreContactsBean.ExternalBeanX externalBeanX = storeContactsBean.getExternal();
            if (EmptyUtils.isEmpty(localId)) continue;
            StoreContact contact = contactRepository.findContactsById(localId);
            if (EmptyUtils.isEmpty(contact)) continue;
            if (EmptyUtils.isEmpty(serverId)) continue;
            contactRepository.deleteContacts(contact);
            contact.setId(serverId);
            if (EmptyUtils.isNotEmpty(externalBeanX)) {
                Long storeId = externalBeanX.getStoreId();
                if (EmptyUtils.isNotEmpty(storeId)) {
                    contact.setStoreId(storeId);
                }
            }
            storeContacts.add(contact);
        }
        // The batch insert runs only when at least one contact was rekeyed.
        if(EmptyUtils.isNotEmpty(storeContacts)){
            contactRepository.insertInStoreContacts(storeContacts);

        }
    }

    /**
     * 更新集采门店数据
     */
    private void updateMipStore(List<StoreReponse.MipstoreBean> mipstoreBeans, int mark) {
        // Rekeys purchase stores from appId to serverId and copies code, sapCode and orgId from
        // the bean. The mark that syncStoreData passes in is forwarded unchanged as the status of
        // every event posted here.
        MipStoreRepository mipStoreRepository = MipStoreRepository.getInstance();
        List<MipStore> mipStores = new ArrayList<>();
        for (StoreReponse.MipstoreBean mipstoreBean : mipstoreBeans) {
            Long localId = mipstoreBean.getAppId();
            Long serverId = mipstoreBean.getServerId();
            // Entries without an appId, or whose appId matches no local store, are skipped before
            // anything is changed.
            if (EmptyUtils.isEmpty(localId)) continue;
            MipStore data = mipStoreRepository.findByStoreId(localId);
            if (EmptyUtils.isEmpty(data)) continue;
            // code is written before the serverId check. A bean with an appId but no serverId
            // therefore changes only the loaded object, which is not added to the batch and so is
            // not written here.
            data.setCode(mipstoreBean.getCode());
            if (EmptyUtils.isEmpty(serverId)) continue;
            mipStoreRepository.deleteMipStore(data);
            data.setId(serverId);
            data.setSapCode(mipstoreBean.getSapCode());
            data.setOrgId(mipstoreBean.getOrgId());
            mipStores.add(data);
            // Events are posted inside the loop, while the stores are inserted only after it. At
            // posting time the row has been deleted under its old id and not yet written under the
            // new one, and the event carries the updated object and the new server id.
            MipStoreEvent mipStoreEvent = new MipStoreEvent();
            mipStoreEvent.setId(serverId);
            mipStoreEvent.setMipStore(data);
            mipStoreEvent.setStatus(mark);
            EventBus.getDefault().post(mipStoreEvent);
            Log.i("andkkkkkkkkkkkkkkkk2", "notifyRefreshWorkFragmentUi: " + mipStoreEvent);
        }
        // The batch insert runs only when at least one store got a server id.
        if(EmptyUtils.isNotEmpty(mipStores)){
            mipStoreRepository.insertInMipSotre(mipStores);

        }

    }

    /**
     * Applies one downloaded CheckDataBody to the local tables. Each invoke step returns on its
     * own when its list is null or empty, so a body missing a section simply skips that step. Of
     * these steps, only plus, focus and goods age ask their repository to delete all rows before
     * writing.
     */
    public void sync(CheckDataBody checkData) {
        if (EmptyUtils.isEmpty(checkData)) return;
        // Because this runs first, the examine records, stores and activities it deletes are only
        // those present before this download. invokeMipEx then compares the downloaded records
        // with the local records that remain.
        deleteCheckDataUnUp();
        // Visit stores are written before the examine records, and later steps follow a similar
        // pattern: goods types before goods, norms before norm fields, activities before activity
        // images, and goodtype rows before their images.
        invokeExStore(checkData.getExamine_store());
        invokeMipEx(checkData.getMip_examine());
        invokeMipDealer(checkData.getMip_dealer());
        invokeQqGoodType(checkData.getQq_goods_type());
        invokeMipGood(checkData.getMip_qq_goods());
        invokeExGatherNorm(checkData.getExamine_gather_norm());
        invokeExGatherNormField(checkData.getExamine_gather_norm_field());
        invokeStoreType(checkData.getStore_type());
        invokeExStoreImg(checkData.getExamine_store_image());
        invokeExAct(checkData.getExamine_activity());
        invokeExActImg(checkData.getExamine_activity_image());
        invokeExGtRow(checkData.getExamine_goodtype_rows());
        invokeExGtRowImg(checkData.getExamine_goodtype_row_image());
        invokeExGoodInfoImg(checkData.getExamine_goodinfo_collection_image());
        invokeExGatherGoodsCus(checkData.getExamine_gather_goods_custom());
        invokeAbData(checkData.getExamine_gather_abnormal_data());
        invokeAbImg(checkData.getExamine_gather_abnormal_image());
        invokeAttchment(checkData.getExamine_attachment());
        invokeExGatherData(checkData.getExamine_gather_data());
        invokeOrgOfficeCity(checkData.getOrg_office_city());
        invokePlus(checkData.getPlus());
        invokeFoucs(checkData.getFocus());
        invokeGoodsAge(checkData.getExamine_goods_age());
    }

    /**
     * Replaces the goods-age table as a whole. deleteAll runs only when the download has at least
     * one entry, so an empty or missing section keeps the old rows rather than emptying the table.
     */
    private void invokeGoodsAge(List<ExamineGoodsAge> examine_goods_age) {
        if (EmptyUtils.isEmpty(examine_goods_age)) return;
        ExamineGoodsAgeRepository goodsAgeRepository = ExamineGoodsAgeRepository.getInstance();
        goodsAgeRepository.deleteAll();
        goodsAgeRepository.insertOrReplaceInxExamineGoodsAge(examine_goods_age);

    }

    /**
     * Uses the same replace-all rule as invokeGoodsAge: the delete runs only when at least one
     * focus entry arrived.
     */
    private void invokeFoucs(List<ExamineFocus> focus) {
        if (EmptyUtils.isEmpty(focus)) return;
        ExamineFocusRepository focusRepository = ExamineFocusRepository.getInstance();
        focusRepository.deleteAll();
        focusRepository.insertOrReplaceInxFocus(focus);

    }

    /**
     * Uses the same replace-all rule as invokeGoodsAge, applied to plus entries.
     */
    private void invokePlus(List<ExaminePlus> plus) {
        if (EmptyUtils.isEmpty(plus)) return;
        ExaminePlusRepository examinePlusRepository = ExaminePlusRepository.getInstance();
        examinePlusRepository.deleteAll();
        examinePlusRepository.insertOrReplaceInxPlus(plus);
    }

    /**
     * Collects every examine record returned by findUnloadStatusZeroAndOne together with its
     * linked store and its activity list, then deletes the three groups in the order records,
     * stores, activities. Null stores and empty activity lists are skipped, so the store and
     * activity lists can be shorter than the record list, or empty.
     */
    private void deleteCheckDataUnUp() {
        MipExRepository mipExRepository = MipExRepository.getInstance();
        ExStoreRepository exStoreRepository = ExStoreRepository.getInstance();
        ExActRepository exActRepository = ExActRepository.getInstance();
        List<MipExamine> mipExamines = mipExRepository.findUnloadStatusZeroAndOne();
        // With no such records, nothing is deleted, neither stores nor activities.
        if (EmptyUtils.isEmpty(mipExamines)) return;
        List<ExamineStore> examineStores = new ArrayList<>();
        List<ExamineActivity> examineActivities = new ArrayList<>();
        for (MipExamine mipExamine : mipExamines) {
            ExamineStore exStore = mipExamine.getExamineStore();
            List<ExamineActivity> exActs = mipExamine.getExamineActivityList();
            // The activity list is read into exActs before resetExamineActivityList is called, so
            // the entries queued for deletion are the ones fetched on the line above.
            mipExamine.resetExamineActivityList();
            if (EmptyUtils.isNotEmpty(exStore)) {
                examineStores.add(exStore);
            }
            if (EmptyUtils.isNotEmpty(exActs)) {
                examineActivities.addAll(exActs);
            }
        }
        mipExRepository.deleteMipEx(mipExamines);
        exStoreRepository.deleteMoreStore(examineStores);
        exActRepository.deleteMoreExAct(examineActivities);

    }

    /**
     * No delete step is called here, unlike the goods-age, focus and plus steps, so the download
     * is written through insert-or-replace alone.
     */
    private void invokeOrgOfficeCity(List<OrgOfficeCity> org_office_city) {
        if (EmptyUtils.isEmpty(org_office_city)) return;
        OrgOfficeCityRepository repository = OrgOfficeCityRepository.getInstance();
        repository.insertOrPlaceInMipSotre(org_office_city);
    }

    /**
     * Asks the DAO to delete all cities and then insert the new list in one transaction call. Both
     * calls run only when the list has entries, so an empty download keeps the stored cities. The
     * DAO is taken from ServiceFactory rather than from CheckCityRepository.
     */
    public void syncCity(List<CheckCity> cities) {
        if (EmptyUtils.isEmpty(cities)) return;
        CheckCityRepository.getInstance();
        CheckCityDao cityDao = ServiceFactory.getDbService().checkCityDao();
        cityDao.deleteAll();
        cityDao.insertOrReplaceInTx(cities);
    }

    /**
     * Writes the downloaded gather data through insert-or-replace with no prior delete. A null or
     * empty list is ignored.
     */
    private void invokeExGatherData(List<ExamineGatherData> examine_gather_data) {
        if (EmptyUtils.isEmpty(examine_gather_data)) return;
        ExGatherDataRepository exGatherDataRepository = ExGatherDataRepository.getInstance();
        exGatherDataRepository.insertOrReplaceExGatherData(examine_gather_data);

    }

    /**
     * Gives every downloaded attachment a local file path, then splits the list by whether a row
     * with the same id already exists. New attachments go to insertInxExAttchment and existing
     * ones to saveInxExAttchment, each batch only when non-empty. Only the path is set; no file
     * content is written here.
     */
    private void invokeAttchment(List<ExamineAttachment> examine_attachment) {
        if (EmptyUtils.isEmpty(examine_attachment)) return;
        ExAttchmentRepository exAttchmentRepository = ExAttchmentRepository.getInstance();
        List<ExamineAttachment> examineAttachments0 = new ArrayList<>();
        List<ExamineAttachment> examineAttachments1 = new ArrayList<>();
        ExStoreImgRepository.getInstance();
        ExActImgRepository.getInstance();
        ExGatherAbImgRepository.getInstance();
        ExGtRowImgRepository.getInstance();

        for (ExamineAttachment examineAttachment : examine_attachment) {
            // Null entries are skipped before getId is called on them.
            if (EmptyUtils.isEmpty(examineAttachment)) continue;
            Long id = examineAttachment.getId();
            ExamineAttachment old = exAttchmentRepository.findById(id);
            // The base directory comes from the application context's internal files directory,
            // not from the context field.
            String rootSdcardExternalPath = JtecApplication.getContext().getFilesDir().getAbsolutePath();
            String photoPathClient = rootSdcardExternalPath + File.separator + "mipExamine" + File.separator + "qqjtec";
            // The path is the files directory, then mipExamine, then qqjtec, then the attachment
            // name. Example: the name a.jpg with files directory /data/x/files gives
            // /data/x/files/mipExamine/qqjtec/a.jpg. The directory part is rebuilt for every
            // attachment, although it is the same each time.
            String filePath = rootSdcardExternalPath + File.separator + "mipExamine" + File.separator + "qqjtec" + File.separator + examineAttachment.getName();
            // The directory is asked to be created, if it does not already exist, before the path
            // is stored on the attachment.
            FileUtils.createOrExistsDir(photoPathClient);
            examineAttachment.setPath(filePath);
            if (EmptyUtils.isEmpty(old)) {//新添加
                examineAttachments0.add(examineAttachment);
            } else {//更新
                examineAttachments1.add(examineAttachment);
            }
        }
        if (EmptyUtils.isNotEmpty(examineAttachments0)) {
            exAttchmentRepository.insertInxExAttchment(examineAttachments0);
        }
        if (EmptyUtils.isNotEmpty(examineAttachments1)) {
            exAttchmentRepository.saveInxExAttchment(examineAttachments1);
        }
    }

    /**
     * Writes abnormal images through insert-or-replace with no prior delete. In sync this runs
     * after invokeAbData, so the abnormal data rows are written first.
     */
    private void invokeAbImg(List<ExamineGatherAbnormalImage> examine_gather_abnormal_image) {
        if (EmptyUtils.isEmpty(examine_gather_abnormal_image)) return;
        ExGatherAbImgRepository abImgRepository = ExGatherAbImgRepository.getInstance();
        abImgRepository.insertOrReplaceExGatherAbImg(examine_gather_abnormal_image);

    }

    /**
     * Writes abnormal data rows through insert-or-replace. A null or empty list leaves the table
     * as it is.
     */
    private void invokeAbData(List<ExamineGatherAbnormalData> examine_gather_abnormal_data) {
        if (EmptyUtils.isEmpty(examine_gather_abnormal_data)) return;
        ExGatherAbDataRepository gatherAbDataRepository = ExGatherAbDataRepository.getInstance();
        gatherAbDataRepository.insertOrPlaceExGatherAbData(examine_gather_abnormal_data);

    }

    /**
     * Runs after invokeExGatherNorm in sync, so the norms are written before their fields.
     */
    private void invokeExGatherNormField(List<ExamineGatherNormField> examine_gather_norm_field) {
        if (EmptyUtils.isEmpty(examine_gather_norm_field)) return;
        ExGatherNorFieldRepository gatherNorFieldRepository = ExGatherNorFieldRepository.getInstance();
        gatherNorFieldRepository.insertOrPlaceInExGatherNorField(examine_gather_norm_field);

    }

    /**
     * Writes gather norms through insert-or-replace with no prior delete.
     */
    private void invokeExGatherNorm(List<ExamineGatherNorm> examine_gather_norm) {
        if (EmptyUtils.isEmpty(examine_gather_norm)) return;
        ExGathreNorRepository gathreNorRepository = ExGathreNorRepository.getInstance();
        gathreNorRepository.insertOrPlaceIn(examine_gather_norm);
    }

    /**
     * Writes custom gather goods through insert-or-replace. In sync this runs after the goodtype
     * row and goods info steps.
     */
    private void invokeExGatherGoodsCus(List<ExamineGatherGoodsCustom> examine_gather_goods_custom) {
        if (EmptyUtils.isEmpty(examine_gather_goods_custom)) return;
        ExGatherGoodCusRepository gatherGoodCusRepository = ExGatherGoodCusRepository.getInstance();
        gatherGoodCusRepository.insertOrPalceExGatherGoodCus(examine_gather_goods_custom);
    }

    /**
     * Runs after invokeQqGoodType in sync, so the goods types are written before the goods.
     */
    private void invokeMipGood(List<MipQqGoods> mip_qq_goods) {
        if (EmptyUtils.isEmpty(mip_qq_goods)) return;
        MipQqGoodsRepository mipQqGoodsRepository = MipQqGoodsRepository.getInstance();
        mipQqGoodsRepository.insertOrPlaceInMipQqGoods(mip_qq_goods);

    }

    /**
     * Runs right after invokeExGtRow in sync, so the rows are written before their images.
     */
    private void invokeExGtRowImg(List<ExamineGoodtypeRowImage> examine_goodtype_row_image) {
        if (EmptyUtils.isEmpty(examine_goodtype_row_image)) return;
        ExGtRowImgRepository gtRowImgRepository = ExGtRowImgRepository.getInstance();
        gtRowImgRepository.insertOrPlaceExGtRowImg(examine_goodtype_row_image);


    }

    /**
     * Uses the same insert-or-replace call that updateGoodInfoCollection uses for its rekeyed
     * entries.
     */
    private void invokeExGoodInfoImg(List<ExamineGoodInfoCollection> examine_goodinfo_collection_image) {
        if (EmptyUtils.isEmpty(examine_goodinfo_collection_image)) return;
        ExamineGoodInfoRepository examineGoodInfoRepository = ExamineGoodInfoRepository.getInstance();
        examineGoodInfoRepository.insertOrRePlaceGoodInfoImg(examine_goodinfo_collection_image);

    }

    /**
     * Writes goodtype rows through insert-or-replace with no prior delete.
     */
    private void invokeExGtRow(List<ExamineGoodtypeRows> examine_goodtype_rows) {
        if (EmptyUtils.isEmpty(examine_goodtype_rows)) return;
        ExGoodTypeRowRepository exGoodTypeRowRepository = ExGoodTypeRowRepository.getInstance();
        exGoodTypeRowRepository.insertOrPlaceExGoodTypeRow(examine_goodtype_rows);
    }

    /**
     * Writes goods types through insert-or-replace. In sync this precedes invokeMipGood.
     */
    private void invokeQqGoodType(List<QqGoodsType> qq_goods_type) {
        if (EmptyUtils.isEmpty(qq_goods_type)) return;
        QqGoodTypeRepository exStoreRepository = QqGoodTypeRepository.getInstance();
        exStoreRepository.insertOrReplaceQqgoodtype(qq_goods_type);
    }

    /**
     * Runs right after invokeExAct in sync, so activities exist before their images are written.
     */
    private void invokeExActImg(List<ExamineActivityImage> examine_activity_image) {
        if (EmptyUtils.isEmpty(examine_activity_image)) return;
        ExActImgRepository actImgRepository = ExActImgRepository.getInstance();
        actImgRepository.inserOrReplceExActImg(examine_activity_image);
    }

    /**
     * Writes activities through insert-or-replace with no prior delete.
     */
    private void invokeExAct(List<ExamineActivity> examine_activity) {
        if (EmptyUtils.isEmpty(examine_activity)) return;
        ExActRepository actRepository = ExActRepository.getInstance();
        actRepository.inserOrReplaceExAct(examine_activity);
    }

    /**
     * Runs after invokeExStore in sync, so the visit stores are written before their images.
     */
    private void invokeExStoreImg(List<ExamineStoreImage> examine_store_image) {
        if (EmptyUtils.isEmpty(examine_store_image)) return;
        ExStoreImgRepository storeImgRepository = ExStoreImgRepository.getInstance();
        storeImgRepository.insertOrPlaceInExSotreImg(examine_store_image);

    }

    /**
     * Writes store types through insert-or-replace. A null or empty list is ignored.
     */
    private void invokeStoreType(List<StoreType> store_type) {
        if (EmptyUtils.isEmpty(store_type)) return;
        StoreTypeRepository exStoreRepository = StoreTypeRepository.getInstance();
        exStoreRepository.insertOrPlaceINStoreType(store_type);
    }

    /**
     * Writes dealers through insert-or-replace with no prior delete.
     */
    private void invokeMipDealer(List<MipDealer> mip_dealer) {
        if (EmptyUtils.isEmpty(mip_dealer)) return;
        MipDealerRepository dealerRepository = MipDealerRepository.getInstance();
        dealerRepository.insertOrReplaceMipDealer(mip_dealer);
    }

    /**
     * Splits the incoming stores by whether findByStoreId finds a local store with the same id:
     * new stores are inserted and existing ones saved, each batch only when non-empty. The
     * progress event is posted before the empty check, so it goes out even when nothing is
     * written.
     */
    private void invokeMipStore(List<MipStore> mip_store) {
        EventBus.getDefault().post(new CheckDataDownLoadEvent(true, "门店数据同步.."));
        if (EmptyUtils.isEmpty(mip_store)) return;
        MipStoreRepository mipStoreRepository = MipStoreRepository.getInstance();
        List<MipStore> mipStores0 = new ArrayList<>();
        List<MipStore> mipStores1 = new ArrayList<>();
        for (MipStore mipStore : mip_store) {
            if (EmptyUtils.isEmpty(mipStore)) continue;
            // The lookup uses each incoming store's own id, and null stores were skipped just
            // before.
            MipStore old = mipStoreRepository.findByStoreId(mipStore.getId());
            if (EmptyUtils.isEmpty(old)) {//新添加
                mipStores0.add(mipStore);
            } else {//更新门店
                mipStores1.add(mipStore);

            }
        }
        if(EmptyUtils.isNotEmpty(mipStores0)){
            mipStoreRepository.insertInMipSotre(mipStores0);

        }
        if(EmptyUtils.isNotEmpty(mipStores1)){
            mipStoreRepository.saveInMipSotre(mipStores1);
        }
    }

    /**
     * 集采考核记录表
     */
    private void invokeMipEx(List<MipExamine> mip_examine) {
        // Merges downloaded examine records with local ones by id. When the server copy has status
        // NO_UPDATE while the local copy has any other status, the local copy is kept; otherwise
        // the server copy wins. Example: server NO_UPDATE with local UPDATED keeps the local
        // object; server UPDATED with local NO_UPDATE takes the server object; a record with no
        // local match is taken as is.
        if (EmptyUtils.isEmpty(mip_examine)) return;
        MipExRepository mipExRepository = MipExRepository.getInstance();
        List<MipExamine> mipExamines = new ArrayList<>();
        for (MipExamine mipExamine : mip_examine) {
            // The status is read before the id check. Records without an id are dropped from the
            // batch altogether.
            int status = mipExamine.getSyncStatus();
            Long id = mipExamine.getId();
            if (EmptyUtils.isEmpty(id)) continue;
            MipExamine oldMipex = mipExRepository.findByStoreId(id);
            if (EmptyUtils.isNotEmpty(oldMipex)) {
                if (status == CheckStatus.NO_UPDATE && oldMipex.getSyncStatus() != CheckStatus.NO_UPDATE) {
                    mipExamines.add(oldMipex);
                } else {
                    mipExamines.add(mipExamine);
                }
            } else
                mipExamines.add(mipExamine);
        }
        // The kept records are written in one insert-or-replace call after the loop.
        mipExRepository.insertOrReplaceMipExSotre(mipExamines);


    }

    /**
     * 拜访记录表
     */
    private void invokeExStore(List<ExamineStore> exStores) {
        // Writes the visit stores first among the sync writes, through the same inserInExStore
        // call that updateExStore uses for rekeyed stores.
        if (EmptyUtils.isEmpty(exStores)) return;
        ExStoreRepository exStoreRepository = ExStoreRepository.getInstance();
        exStoreRepository.inserInExStore(exStores);

    }

    /**
     * 更新本地资料
     */
    public void updateLocaData(List<CheckDataResponse> resp) {
        // Applies the server's answer to an upload. Per table, each response entry lists pairs of
        // appId (the row's local key) and serverId (the key the server assigned), plus optional
        // external foreign keys. Each update step reloads the row by appId, deletes it, rekeys it
        // to serverId, copies the foreign keys and writes the batch. Null response entries are
        // skipped, and each step returns early on its own empty list.
        if (EmptyUtils.isEmpty(resp)) return;
        for (CheckDataResponse respBean : resp) {
            if (EmptyUtils.isEmpty(respBean)) continue;
            List<CheckDataResponse.ExamineActivityBean> examine_activity = respBean.getExamine_activity();
            List<CheckDataResponse.ExamineActivityImageBean> examine_activity_image = respBean.getExamine_activity_image();
            List<CheckDataResponse.ExamineAttachmentBean> examine_attachment = respBean.getExamine_attachment();
            List<CheckDataResponse.ExamineGatherAbnormalDataBean> examine_gather_abnormal_data = respBean.getExamine_gather_abnormal_data();
            List<CheckDataResponse.ExAbImageBean> examine_gather_abnormal_image = respBean.getExamine_gather_abnormal_image();
            List<CheckDataResponse.ExamineGatherDataBean> examine_gather_data = respBean.getExamine_gather_data();
            List<CheckDataResponse.ExamineGoodtypeRowImageBean> examine_goodtype_row_image = respBean.getExamine_goodtype_row_image();
            List<CheckDataResponse.ExamineGoodtypeRowsBean> examine_goodtype_rows = respBean.getExamine_goodtype_rows();
            List<CheckDataResponse.ExamineStoreBean> examine_store = respBean.getExamine_store();
            List<CheckDataResponse.ExamineStoreImageBean> examine_store_image = respBean.getExamine_store_image();
            List<CheckDataResponse.MipExamineBean> mip_examine = respBean.getMip_examine();
            List<CheckDataResponse.ExamineGoodsAgeBean> examine_goods_age = respBean.getExamine_goods_age();
            List<CheckDataResponse.ExamineGoodInfoCollectionBean> examine_goodinfo_collection_image = respBean.getExamine_goodinfo_collection_image();
            // updateExAct runs before updateExActImg, and updateAbData before updateAbImg. The
            // image steps look up the parent by the activity_id or abnormal_id from their external
            // data to copy its recordId, so they see the parents as already rekeyed in this pass.
            // Likewise updateTypeRows precedes updateGoodTypeRowImage.
            updateMipEx(mip_examine);
            updateExStore(examine_store);
            updateStoreImage(examine_store_image);
            updateTypeRows(examine_goodtype_rows);
            updateGoodTypeRowImage(examine_goodtype_row_image);
            updateGoodInfoCollection(examine_goodinfo_collection_image);
            updateExGatherData(examine_gather_data);
            updateExAtt(examine_attachment);
            updateExAct(examine_activity);
            updateExActImg(examine_activity_image);
            updateAbData(examine_gather_abnormal_data);
            updateAbImg(examine_gather_abnormal_image);
            updateGoodsAge(examine_goods_age);
        }
    }

    /**
     * Unlike most update steps, a found row whose bean has no serverId is not deleted and keeps
     * its local id, yet it is still written back with insert-or-replace, with examine_store_id
     * applied when present. Rows not found locally are dropped. Example: appId 3, serverId 803 and
     * examine_store_id 40 turn goods age 3 into goods age 803 pointing at store 40.
     */
    private void updateGoodsAge(List<CheckDataResponse.ExamineGoodsAgeBean> examine_goods_age) {
        if (EmptyUtils.isEmpty(examine_goods_age)) return;
        ExamineGoodsAgeRepository ageRepository = ExamineGoodsAgeRepository.getInstance();
        List<ExamineGoodsAge> examineGoodsAges = new ArrayList<>();
        for (CheckDataResponse.ExamineGoodsAgeBean examineGoodsAgeBean : examine_goods_age) {
            if (EmptyUtils.isEmpty(examineGoodsAgeBean)) continue;
            Long id = examineGoodsAgeBean.getAppId();
            if (EmptyUtils.isEmpty(id)) continue;
            ExamineGoodsAge age = ageRepository.findById(id);
            if (EmptyUtils.isNotEmpty(age)) {
                Long serferId = examineGoodsAgeBean.getServerId();
                if (EmptyUtils.isNotEmpty(serferId)) {
                    // The delete happens only together with the rekey, so a row keeping its id is
                    // replaced in place by the insert-or-replace below.
                    ageRepository.deleteOneGoodsAge(age);
                    age.setId(serferId);
                }
            }
            CheckDataResponse.ExamineGoodsAgeBean.ExternalBean externalBean = examineGoodsAgeBean.getExternal();
            if (EmptyUtils.isNotEmpty(externalBean)) {
                Long examineStoreId = externalBean.getExamine_store_id();
                if (EmptyUtils.isNotEmpty(examineStoreId)) {
                    if (EmptyUtils.isNotEmpty(age)) {
                        age.setExamineStoreId(examineStoreId);
                    }
                }
            }
            if (EmptyUtils.isNotEmpty(age)) {
                examineGoodsAges.add(age);
            }
        }
        if (EmptyUtils.isNotEmpty(examineGoodsAges)) {
            ageRepository.insertOrReplaceInxExamineGoodsAge(examineGoodsAges);
        }

    }

    /**
     * serferId_image_id holds the bean's appId, the key the image has locally, and local_image_id
     * holds its serverId, the key the image is moved to. A found image is deleted before rekeying;
     * when the serverId is missing, it is reinserted under the same id. Images not found locally
     * are skipped.
     */
    private void updateAbImg(List<CheckDataResponse.ExAbImageBean> examine_gather_abnormal_image) {
        if (EmptyUtils.isEmpty(examine_gather_abnormal_image)) return;
        List<ExamineGatherAbnormalImage> examineGatherAbnormalImages = new ArrayList<>();
        ExGatherAbImgRepository abImgRepository = ExGatherAbImgRepository.getInstance();
        for (CheckDataResponse.ExAbImageBean exAbImageBean : examine_gather_abnormal_image) {
            if (EmptyUtils.isEmpty(exAbImageBean)) continue;
            Long serferId_image_id = exAbImageBean.getAppId();
            Long local_image_id = exAbImageBean.getServerId();
            CheckDataResponse.ExAbImgExBean exAbImgExBean = exAbImageBean.getExternal();
            if (EmptyUtils.isEmpty(serferId_image_id)) continue;
            ExamineGatherAbnormalImage image = ExGatherAbImgRepository.getInstance().findById(serferId_image_id);
            if (EmptyUtils.isEmpty(image)) continue;
            abImgRepository.deleteExGatherAbImg(image);
            if (EmptyUtils.isNotEmpty(local_image_id)) {
                image.setId(local_image_id);

            }
            if (EmptyUtils.isNotEmpty(exAbImgExBean)) {
                Long abnormal_id = exAbImgExBean.getAbnormal_id();
                Long attachment_id = exAbImgExBean.getAttachment_id();
                // The image stores the abnormal_id from the external data. If an abnormal data row
                // with that id exists and has a recordId, the image copies that recordId, so image
                // and abnormal data point at the same record. Example: abnormal_id 509 whose row
                // has recordId 21 gives the image abnormalId 509 and recordId 21.
                if (EmptyUtils.isNotEmpty(abnormal_id)) {
                    image.setAbnormalId(abnormal_id);
                    // This lookup sees the abnormal data rows as updateAbData left them, because
                    // updateLocaData calls that step first.
                    ExamineGatherAbnormalData abnormalData = ExGatherAbDataRepository.getInstance().findById(abnormal_id);
                    if (EmptyUtils.isNotEmpty(abnormalData)) {
                        if (EmptyUtils.isNotEmpty(abnormalData.getRecordId())) {
                            image.setRecordId(abnormalData.getRecordId());
                        }
                    }
                }
                if (EmptyUtils.isNotEmpty(attachment_id)) {
                    image.setAttachmentId(attachment_id);
                }
            }
            examineGatherAbnormalImages.add(image);
        }
        if (EmptyUtils.isNotEmpty(examineGatherAbnormalImages)) {
            abImgRepository.inserInxExGatherAbImg(examineGatherAbnormalImages);

        }
    }


    /**
     * actSerferId holds the appId used for the local lookup, and local_act_id holds the serverId
     * that becomes the new key. Activities not found locally are skipped. A found activity is
     * deleted, rekeyed when a serverId is given, given the external record_id when present, and
     * reinserted in one batch. updateExActImg later reads these rows for their recordId.
     */
    private void updateExAct(List<CheckDataResponse.ExamineActivityBean> examine_activity) {
        if (EmptyUtils.isEmpty(examine_activity)) return;
        ExActRepository exActRepository = ExActRepository.getInstance();
        List<ExamineActivity> examineActivities = new ArrayList<>();
        for (CheckDataResponse.ExamineActivityBean e : examine_activity) {
            if (EmptyUtils.isEmpty(e)) continue;
            Long actSerferId = e.getAppId();
            Long local_act_id = e.getServerId();
            CheckDataResponse.ExamineActivityBean.ExternalBeanXX external = e.getExternal();
            if (EmptyUtils.isEmpty(actSerferId)) continue;
            ExamineActivity act = ExActRepository.getInstance().findById(actSerferId);
            if (EmptyUtils.isNotEmpty(act)) {
                exActRepository.deleteExAct(act);
                if (EmptyUtils.isNotEmpty(local_act_id)) {
                    act.setId(local_act_id);
                }
                if (EmptyUtils.isNotEmpty(external)) {
                    Long record_id = external.getRecord_id();
                    if (EmptyUtils.isNotEmpty(record_id)) {
                        act.setRecordId(record_id);
                    }
                }
                Log.i("Androooooooooo", "updateExAct: 1111111");

                examineActivities.add(act);
            }
        }
        if (EmptyUtils.isNotEmpty(examineActivities)) {
            exActRepository.inserInxExAct(examineActivities);

        }
    }

    /**
     * Uses the same rekeying as updateExAct, applied to activity images. When the external data
     * names an activity, the image stores that activity_id, and if an activity with that id exists
     * and has a recordId, the image copies it. Example: activity_id 700 whose activity has
     * recordId 55 gives the image activityId 700 and recordId 55. attachment_id is copied
     * independently when present.
     */
    private void updateExActImg(List<CheckDataResponse.ExamineActivityImageBean> examine_activity_image) {
        if (EmptyUtils.isEmpty(examine_activity_image)) return;
        ExActImgRepository actImgRepository = ExActImgRepository.getInstance();
        List<ExamineActivityImage> examineActivityImages = new ArrayList<>();
        for (CheckDataResponse.ExamineActivityImageBean examineActivityImageBean : examine_activity_image) {
            if (EmptyUtils.isEmpty(examineActivityImageBean)) continue;
            Long actImgServerId = examineActivityImageBean.getAppId();
            Long local_act_image_id = examineActivityImageBean.getServerId();
            CheckDataResponse.ExamineActivityImageBean.ExternalBeanXXX external = examineActivityImageBean.getExternal();
            if (EmptyUtils.isEmpty(actImgServerId)) continue;
            ExamineActivityImage image = ExActImgRepository.getInstance().findById(actImgServerId);
            if (EmptyUtils.isEmpty(image)) continue;
            actImgRepository.deleteExActImg(image);
            if (EmptyUtils.isNotEmpty(local_act_image_id)) {
                image.setId(local_act_image_id);
            }
            if (EmptyUtils.isNotEmpty(external)) {
                Long activity_id = external.getActivity_id();
                Long attachment_id = external.getAttachment_id();
                if (EmptyUtils.isNotEmpty(activity_id)) {
                    image.setActivityId(activity_id);
                    ExamineActivity examineActivity = ExActRepository.getInstance().findById(activity_id);
                    if (EmptyUtils.isNotEmpty(examineActivity)) {
                        if (EmptyUtils.isNotEmpty(examineActivity.getRecordId())) {
                            image.setRecordId(examineActivity.getRecordId());
                        }
                    }
                }
                if (EmptyUtils.isNotEmpty(attachment_id)) {
                    image.setAttachmentId(attachment_id);
                }
            }
            examineActivityImages.add(image);
        }
        if (EmptyUtils.isNotEmpty(examineActivityImages)) {
            actImgRepository.inserInxExActImg(examineActivityImages);
        }
    }

    /**
     * Attachment beans carry their foreign key in getExDto rather than getExternal, and only the
     * record_id is taken from it. Otherwise this step uses the same reload, delete, rekey and
     * batch insert as the other update steps; beans without an appId or without a local match are
     * skipped.
     */
    private void updateExAtt(List<CheckDataResponse.ExamineAttachmentBean> examine_attachment) {
        if (EmptyUtils.isEmpty(examine_attachment)) return;
        ExAttchmentRepository exAttchmentRepository = ExAttchmentRepository.getInstance();
        List<ExamineAttachment> examineAttachments = new ArrayList<>();
        for (CheckDataResponse.ExamineAttachmentBean examineAttachmentBean : examine_attachment) {
            if (EmptyUtils.isEmpty(examineAttachmentBean)) continue;
            Long att_id_servferId = examineAttachmentBean.getAppId();
            Long att_servferId = examineAttachmentBean.getServerId();
            CheckDataResponse.ExamineGatherDataBean.AttachmentExDto exDto = examineAttachmentBean.getExDto();
            if (EmptyUtils.isEmpty(att_id_servferId)) continue;
            ExamineAttachment attachment = ExAttchmentRepository.getInstance().findById(att_id_servferId);
            if (EmptyUtils.isEmpty(attachment)) continue;
            exAttchmentRepository.deleteAttachment(attachment);
            if (EmptyUtils.isNotEmpty(att_servferId)) {
                attachment.setId(att_servferId);
            }
            if (EmptyUtils.isNotEmpty(exDto)) {
                Long record_id = exDto.getRecord_id();
                if (EmptyUtils.isNotEmpty(record_id)) {
                    attachment.setRecordId(record_id);
                }
            }
            examineAttachments.add(attachment);
        }
        if (EmptyUtils.isNotEmpty(examineAttachments)) {
            exAttchmentRepository.insertInxExAttchment(examineAttachments);
        }
    }

    /**
     * Besides rekeying each abnormal data row, moves its images to the new key. Images whose
     * abnormalId still equals the old appId get the serverId as their abnormalId and are saved
     * through updateAbImgAttId after the data rows. Example: appId 9 and serverId 509 rekey the
     * row to 509 and every image with abnormalId 9 to abnormalId 509.
     */
    private void updateAbData(List<CheckDataResponse.ExamineGatherAbnormalDataBean> examine_gather_abnormal_data) {

        if (EmptyUtils.isEmpty(examine_gather_abnormal_data)) return;
        ExGatherAbDataRepository gatherAbDataRepository = ExGatherAbDataRepository.getInstance();
        ExGatherAbImgRepository abImgRepository = ExGatherAbImgRepository.getInstance();
        List<ExamineGatherAbnormalData> examineGatherAbnormalDatas = new ArrayList<>();
        List<ExamineGatherAbnormalImage> examineGatherAbnormalImages = new ArrayList<>();

        for (CheckDataResponse.ExamineGatherAbnormalDataBean examineGatherAbnormalDataBean : examine_gather_abnormal_data) {
            if (EmptyUtils.isEmpty(examineGatherAbnormalDataBean)) continue;
            Long ab_data_servferId = examineGatherAbnormalDataBean.getAppId();
            Long local_data_id = examineGatherAbnormalDataBean.getServerId();
            CheckDataResponse.ExamineGatherAbnormalDataBean.ExternalBeanXXXX external = examineGatherAbnormalDataBean.getExternal();
            if (EmptyUtils.isEmpty(ab_data_servferId)) continue;
            ExamineGatherAbnormalData gatherAbnormalData = ExGatherAbDataRepository.getInstance().findById(ab_data_servferId);
            if (EmptyUtils.isEmpty(gatherAbnormalData)) continue;
            gatherAbDataRepository.deleteExGatherAbData(gatherAbnormalData);
            if (EmptyUtils.isNotEmpty(local_data_id)) {
                gatherAbnormalData.setId(local_data_id);//更新
                //同步成功更新图片
                List<ExamineGatherAbnormalImage> gatherAbnormalImages = abImgRepository.findByAbnormalId(ab_data_servferId);
                for (ExamineGatherAbnormalImage gatherAbnormalImage : gatherAbnormalImages) {
                    gatherAbnormalImage.setAbnormalId(local_data_id);
                    examineGatherAbnormalImages.add(gatherAbnormalImage);
                }

            }
            if (EmptyUtils.isNotEmpty(external)) {
                Long record_id = external.getRecord_id();
                if (EmptyUtils.isNotEmpty(record_id)) {
                    gatherAbnormalData.setRecordId(record_id);
                }
            }
            examineGatherAbnormalDatas.add(gatherAbnormalData);
        }
        // Both batches are written only after the whole loop: the data rows first, then the moved
        // images.
        if (EmptyUtils.isNotEmpty(examineGatherAbnormalDatas)) {
            gatherAbDataRepository.insertInxExGatherAbData(examineGatherAbnormalDatas);

        }
        if (EmptyUtils.isNotEmpty(examineGatherAbnormalImages)) {
            abImgRepository.updateAbImgAttId(examineGatherAbnormalImages);

        }

    }

    /**
     * Rekeys gather data rows and copies both attachment_id and record_id from the external data
     * when present. A row found locally is deleted first and reinserted in the batch even when the
     * bean has no serverId, in which case its key stays the appId.
     */
    private void updateExGatherData(List<CheckDataResponse.ExamineGatherDataBean> examine_gather_data) {
        if (EmptyUtils.isEmpty(examine_gather_data)) return;
        ExGatherDataRepository gatherDataRepository = ExGatherDataRepository.getInstance();
        List<ExamineGatherData> gatherData = new ArrayList<>();
        for (CheckDataResponse.ExamineGatherDataBean examineGatherDataBean : examine_gather_data) {
            if (EmptyUtils.isEmpty(examineGatherDataBean)) continue;
            Long ab_data_servferId = examineGatherDataBean.getAppId();
            Long local_data_id = examineGatherDataBean.getServerId();
            CheckDataResponse.ExamineGatherDataBean.ExternalBeanXXXXX external = examineGatherDataBean.getExternal();
            if (EmptyUtils.isEmpty(ab_data_servferId)) continue;
            ExamineGatherData examineGatherData = ExGatherDataRepository.getInstance().findById(ab_data_servferId);
            if (EmptyUtils.isEmpty(examineGatherData)) continue;
            gatherDataRepository.deleteGatherData(examineGatherData);
            if (EmptyUtils.isNotEmpty(local_data_id)) {
                examineGatherData.setId(local_data_id);//更新
            }
            if (EmptyUtils.isNotEmpty(external)) {
                Long attachment_id = external.getAttachment_id();
                Long record_id = external.getRecord_id();
                if (EmptyUtils.isNotEmpty(attachment_id)) {
                    examineGatherData.setAttachmentId(attachment_id);
                }
                if (EmptyUtils.isNotEmpty(record_id)) {
                    examineGatherData.setRecordId(record_id);
                }
            }
            gatherData.add(examineGatherData);
        }
        if (EmptyUtils.isNotEmpty(gatherData)) {
            gatherDataRepository.insertInxExGatherData(gatherData);
        }
    }

    /**
     * Rekeys goodtype row images. image_servferId holds the bean's appId, used for the lookup, and
     * local_row_id holds its serverId, which becomes the image's new id. attachment_id, record_id
     * and row_id from the external data overwrite the image's links when present.
     */
    private void updateGoodTypeRowImage(List<CheckDataResponse.ExamineGoodtypeRowImageBean> examine_goodtype_row_image) {
        if (EmptyUtils.isEmpty(examine_goodtype_row_image)) return;
        ExGtRowImgRepository gtRowImgRepository = ExGtRowImgRepository.getInstance();
        List<ExamineGoodtypeRowImage> goodGoodtypeRowImages = new ArrayList<>();
        for (CheckDataResponse.ExamineGoodtypeRowImageBean examineGoodtypeRowImageBean : examine_goodtype_row_image) {
            if (EmptyUtils.isEmpty(examineGoodtypeRowImageBean)) continue;
            Long image_servferId = examineGoodtypeRowImageBean.getAppId();
            Long local_row_id = examineGoodtypeRowImageBean.getServerId();
            examineGoodtypeRowImageBean.getAppAttachmentId();
            examineGoodtypeRowImageBean.getAppRowId();
            CheckDataResponse.ExamineGoodtypeRowImageBean.ExternalBeanXXXXXXX external = examineGoodtypeRowImageBean.getExternal();
            examineGoodtypeRowImageBean.getServerAttachmentId();
            examineGoodtypeRowImageBean.getServerRowId();
            if (EmptyUtils.isEmpty(image_servferId)) continue;

            // Images without a local match are skipped before any delete, so unknown appIds leave
            // the table untouched.
            ExamineGoodtypeRowImage image = ExGtRowImgRepository.getInstance().findById(image_servferId);
            if (EmptyUtils.isEmpty(image)) continue;
            gtRowImgRepository.deleteImg(image);
            if (EmptyUtils.isNotEmpty(local_row_id)) {
                image.setId(local_row_id);//更新
            }
            if (EmptyUtils.isNotEmpty(external)) {
                Long attachment_id = external.getAttachment_id();
                Long row_id = external.getRow_id();
                Long record_id = external.getRecord_id();
                if (EmptyUtils.isNotEmpty(attachment_id)) {
                    image.setAttachmentId(attachment_id);
                }
                if (EmptyUtils.isNotEmpty(record_id)) {
                    image.setRecordId(record_id);
                }
                if (EmptyUtils.isNotEmpty(row_id)) {
                    image.setRowId(row_id);
                    ExamineGoodtypeRows rows = ExGoodTypeRowRepository.getInstance().findById(local_row_id);
                    if (EmptyUtils.isNotEmpty(rows)) {
                        EmptyUtils.isNotEmpty(rows.getRecordId());
                    }
                }
            }
            goodGoodtypeRowImages.add(image);
        }
        if (EmptyUtils.isNotEmpty(goodGoodtypeRowImages)) {
            gtRowImgRepository.insertInxExGtRowImg(goodGoodtypeRowImages);
        }
    }

    /**
     * Uses the same flow as updateGoodTypeRowImage, applied to goods info collection entries. The
     * final write goes through insertOrRePlaceGoodInfoImg, the call invokeExGoodInfoImg uses for
     * downloads, rather than a plain batch insert.
     */
    private void updateGoodInfoCollection(List<CheckDataResponse.ExamineGoodInfoCollectionBean> examine_goodinfo_collection_image) {
        if (EmptyUtils.isEmpty(examine_goodinfo_collection_image)) return;
        ExamineGoodInfoRepository examineGoodInfoRepository = ExamineGoodInfoRepository.getInstance();
        List<ExamineGoodInfoCollection> examineGoodInfoCollections = new ArrayList<>();
        for (CheckDataResponse.ExamineGoodInfoCollectionBean examineGoodInfoCollectionBean : examine_goodinfo_collection_image) {
            if (EmptyUtils.isEmpty(examineGoodInfoCollectionBean)) continue;
            Long image_servferId = examineGoodInfoCollectionBean.getAppId();
            Long local_row_id = examineGoodInfoCollectionBean.getServerId();
            examineGoodInfoCollectionBean.getAppAttachmentId();
            examineGoodInfoCollectionBean.getAppRowId();
            CheckDataResponse.ExamineGoodInfoCollectionBean.ExternalBeanXXXXXXX external = examineGoodInfoCollectionBean.getExternal();
            examineGoodInfoCollectionBean.getServerAttachmentId();
            examineGoodInfoCollectionBean.getServerRowId();
            if (EmptyUtils.isEmpty(image_servferId)) continue;
            ExamineGoodInfoCollection image = ExamineGoodInfoRepository.getInstance().findById(image_servferId);
            if (EmptyUtils.isEmpty(image)) continue;
            examineGoodInfoRepository.deleteImg(image);
            if (EmptyUtils.isNotEmpty(local_row_id)) {
                image.setId(local_row_id);//更新
            }
            if (EmptyUtils.isNotEmpty(external)) {
                Long attachment_id = external.getAttachment_id();
                Long row_id = external.getRow_id();
                Long record_id = external.getRecord_id();
                if (EmptyUtils.isNotEmpty(attachment_id)) {
                    image.setAttachmentId(attachment_id);
                }
                if (EmptyUtils.isNotEmpty(record_id)) {
                    image.setRecordId(record_id);
                }
                if (EmptyUtils.isNotEmpty(row_id)) {
                    image.setRowId(row_id);
                    ExamineGoodInfoCollection goodInfoCollection = ExamineGoodInfoRepository.getInstance().findById(local_row_id);
                    if (EmptyUtils.isNotEmpty(goodInfoCollection)) {
                        EmptyUtils.isNotEmpty(goodInfoCollection.getRecordId());
                    }
                }
            }
            examineGoodInfoCollections.add(image);
        }
        if (EmptyUtils.isNotEmpty(examineGoodInfoCollections)) {
            examineGoodInfoRepository.insertOrRePlaceGoodInfoImg(examineGoodInfoCollections);
        }
    }

    /**
     * Rekeys goodtype rows from appId to serverId and applies the external record_id when present.
     * updateLocaData runs it before updateGoodTypeRowImage.
     */
    private void updateTypeRows(List<CheckDataResponse.ExamineGoodtypeRowsBean> examine_goodtype_rows) {
        if (EmptyUtils.isEmpty(examine_goodtype_rows)) return;
        ExGoodTypeRowRepository exGotRowRepository = ExGoodTypeRowRepository.getInstance();
        List<ExamineGoodtypeRows> rows = new ArrayList<>();
        for (CheckDataResponse.ExamineGoodtypeRowsBean goodtypeRowsBean : examine_goodtype_rows) {
            if (EmptyUtils.isEmpty(goodtypeRowsBean)) continue;
            Long row_serfferId = goodtypeRowsBean.getAppId();
            Long local_row_id = goodtypeRowsBean.getServerId();
            CheckDataResponse.ExamineGoodtypeRowsBean.ExternalBeanXXXXXX external = goodtypeRowsBean.getExternal();
            if (EmptyUtils.isEmpty(row_serfferId)) continue;
            ExamineGoodtypeRows oldRow = ExGoodTypeRowRepository.getInstance().findById(row_serfferId);
            if (EmptyUtils.isEmpty(oldRow)) continue;
            exGotRowRepository.deleteRow(oldRow);
            if (EmptyUtils.isNotEmpty(local_row_id)) {
                oldRow.setId(local_row_id);
            }
            if (EmptyUtils.isNotEmpty(external)) {
                Long record_id = external.getRecord_id();
                if (EmptyUtils.isNotEmpty(record_id)) {
                    oldRow.setRecordId(record_id);
                }
            }
            rows.add(oldRow);
        }
        if (EmptyUtils.isNotEmpty(rows)) {
            exGotRowRepository.insertInxExGoodTypeRow(rows);
        }

    }

    /**
     * 更新门店
     */
    private void updateExStore(List<CheckDataResponse.ExamineStoreBean> examine_store) {
        // For visit stores only the key changes. The row found by appId is deleted and reinserted
        // under the serverId, or under the same id when no serverId is given; no external data is
        // read.
        if (EmptyUtils.isEmpty(examine_store)) return;
        ExStoreRepository exStoreRepository = ExStoreRepository.getInstance();
        List<ExamineStore> storeList = new ArrayList<>();
        for (CheckDataResponse.ExamineStoreBean examineStoreBean : examine_store) {
            if (EmptyUtils.isNotEmpty(examineStoreBean)) {
                Long serferId = examineStoreBean.getAppId();
                Long local_id = examineStoreBean.getServerId();
                if (EmptyUtils.isNotEmpty(serferId)) {
                    ExamineStore examineStore = ExStoreRepository.getInstance().findByStoreId(serferId);
                    if (EmptyUtils.isNotEmpty(examineStore)) {
                        exStoreRepository.deleteStore(examineStore);
                        if (EmptyUtils.isNotEmpty(local_id)) {
                            examineStore.setId(local_id);
                        }
                        storeList.add(examineStore);
                    }
                }
            }
        }
        if (EmptyUtils.isNotEmpty(storeList)) {
            exStoreRepository.inserInExStore(storeList);
        }
    }

    /**
     * 更新门店拜访照片
     */
    private void updateStoreImage(List<CheckDataResponse.ExamineStoreImageBean> examine_store_image) {
        // Reloads each store image by appId, deletes it and reinserts it under the serverId when
        // one is given. attachment_id and record_id from the external data overwrite the image's
        // links when present.
        if (EmptyUtils.isEmpty(examine_store_image)) return;
        ExStoreImgRepository imgRepository = ExStoreImgRepository.getInstance();
        List<ExamineStoreImage> examineStoreImages = new ArrayList<>();
        for (CheckDataResponse.ExamineStoreImageBean examineStoreImageBean : examine_store_image) {
            if (EmptyUtils.isNotEmpty(examineStoreImageBean)) {
                Long serferId = examineStoreImageBean.getAppId();
                if (EmptyUtils.isNotEmpty(serferId)) {
                    ExamineStoreImage image = ExStoreImgRepository.getInstance().findById(serferId);
                    if (EmptyUtils.isEmpty(image)) continue;
                    imgRepository.deleteImg(image);
                    if (EmptyUtils.isNotEmpty(examineStoreImageBean.getServerId())) {
                        image.setId(examineStoreImageBean.getServerId());
                    }
                    CheckDataResponse.ExamineStoreImageBean.ExternalBeanX external = examineStoreImageBean.getExternal();
                    // An entry without external data is reinserted with only its id changed.
                    if (EmptyUtils.isEmpty(external)) {
                        examineStoreImages.add(image);
                        continue;
                    }
                    Long attachment_id = external.getAttachment_id();
                    Long record_id = external.getRecord_id();
                    if (EmptyUtils.isNotEmpty(attachment_id)) {
                        image.setAttachmentId(attachment_id);
                    }
                    if (EmptyUtils.isNotEmpty(record_id)) {
                        image.setRecordId(record_id);
                    }
                    examineStoreImages.add(image);
                }
            }
        }
        if (EmptyUtils.isNotEmpty(examineStoreImages)) {
            imgRepository.insertInxExSotreImg(examineStoreImages);

        }
    }

    /**
     * 考核
     */
    private void updateMipEx(List<CheckDataResponse.MipExamineBean> mip_examine) {
        // Examine records are rekeyed and marked UPDATED only when the bean carries a serverId.
        // Otherwise the record keeps its id and status but still takes the external
        // examine_store_id and is written back. Example: appId 4, serverId 904 and
        // examine_store_id 60 delete record 4 and insert record 904 with status UPDATED and store
        // 60.
        if (EmptyUtils.isEmpty(mip_examine)) return;
        MipExRepository mipExRepository = MipExRepository.getInstance();
        List<MipExamine> mipExamines = new ArrayList<>();
        for (CheckDataResponse.MipExamineBean mipExamineBean : mip_examine) {
            if (EmptyUtils.isEmpty(mipExamineBean)) continue;
            Long serferId = mipExamineBean.getAppId();

            if (EmptyUtils.isEmpty(serferId)) continue;
            // Uses the same findByStoreId lookup by id that invokeMipEx uses. Records not found
            // locally are dropped at the end of the loop.
            MipExamine mipExamine = MipExRepository.getInstance().findByStoreId(serferId);
            if (EmptyUtils.isNotEmpty(mipExamine)) {
                Long local_id = mipExamineBean.getServerId();
                if (EmptyUtils.isNotEmpty(local_id)) {
                    mipExRepository.deleteOneMipEx(mipExamine);
                    mipExamine.setId(local_id);//改用服务端ID
                    mipExamine.setSyncStatus(CheckStatus.UPDATED);
                }
            }
            CheckDataResponse.MipExamineBean.ExternalBean external = mipExamineBean.getExternal();
            if (EmptyUtils.isNotEmpty(external)) {
                Long examine_store_id = external.getExamine_store_id();
                if (EmptyUtils.isNotEmpty(examine_store_id)) {
                    if (EmptyUtils.isNotEmpty(mipExamine)) {
                        mipExamine.setExamineStoreId(examine_store_id);
                    }
                }
            }
            if (EmptyUtils.isNotEmpty(mipExamine)) {
                mipExamines.add(mipExamine);
            }

        }
        // The batch insert runs only when at least one local examine record was found.
        if (EmptyUtils.isNotEmpty(mipExamines)) {
            mipExRepository.insertInxMipExSotre(mipExamines);
        }
    }

}
