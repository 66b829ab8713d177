/*
 * A Dagger members injector for DataSyncListActivity. It holds eleven providers, covering the
 * check and visit APIs plus logic objects for data sync, delete-and-redownload, data update, store
 * submission, store, login, image and contact download and visit record upload. It assigns each
 * provider's value to the matching activity field. injectMembers fills all eleven fields in
 * declaration order, and the static inject methods each fill one field. The injector caches
 * nothing, so every injection pulls from the providers again.
 */
package com.braretia.android.ui.check.activity;

import com.braretia.android.api.CheckApi;
import com.braretia.android.api.VisitApi;
import com.braretia.android.logic.DataSyncAllLogic;
import com.braretia.android.logic.DeleteAllDataAndReDownLogic;
import com.braretia.android.logic.LoginLogic;
import com.braretia.android.logic.store.DataUpdateLogic;
import com.braretia.android.logic.store.DownContactLogic;
import com.braretia.android.logic.store.DownImageLogic;
import com.braretia.android.logic.store.StoreLogic;
import com.braretia.android.ui.check.service.MipStoreSubmitLogic;
import com.braretia.android.ui.visit.logic.UploadeVisitRecord;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataSyncListActivity_MembersInjector implements MembersInjector<DataSyncListActivity> {
  /**
   * Providers are stored rather than their values, so get() runs at each injection and not when
   * the injector is built.
   */
  private final Provider<CheckApi> checkApiProvider;

  private final Provider<DeleteAllDataAndReDownLogic> deleteAllDataAndReDownLogicProvider;

  private final Provider<DataUpdateLogic> dataUpdateLogicProvider;

  private final Provider<MipStoreSubmitLogic> submitLogicProvider;

  private final Provider<DataSyncAllLogic> dataSynLogicProvider;

  private final Provider<StoreLogic> storeLogicProvider;

  private final Provider<LoginLogic> loginLogicProvider;

  private final Provider<DownImageLogic> downImageLogicProvider;

  private final Provider<DownContactLogic> downContactLogicProvider;

  private final Provider<VisitApi> visitApiProvider;

  private final Provider<UploadeVisitRecord> uploadeVisitRecordProvider;

  /**
   * create passes its eleven providers through in this same order; every type differs, so a wrong
   * order fails to compile.
   */
  public DataSyncListActivity_MembersInjector(Provider<CheckApi> checkApiProvider,
      Provider<DeleteAllDataAndReDownLogic> deleteAllDataAndReDownLogicProvider,
      Provider<DataUpdateLogic> dataUpdateLogicProvider,
      Provider<MipStoreSubmitLogic> submitLogicProvider,
      Provider<DataSyncAllLogic> dataSynLogicProvider, Provider<StoreLogic> storeLogicProvider,
      Provider<LoginLogic> loginLogicProvider, Provider<DownImageLogic> downImageLogicProvider,
      Provider<DownContactLogic> downContactLogicProvider, Provider<VisitApi> visitApiProvider,
      Provider<UploadeVisitRecord> uploadeVisitRecordProvider) {
    this.checkApiProvider = checkApiProvider;
    this.deleteAllDataAndReDownLogicProvider = deleteAllDataAndReDownLogicProvider;
    this.dataUpdateLogicProvider = dataUpdateLogicProvider;
    this.submitLogicProvider = submitLogicProvider;
    this.dataSynLogicProvider = dataSynLogicProvider;
    this.storeLogicProvider = storeLogicProvider;
    this.loginLogicProvider = loginLogicProvider;
    this.downImageLogicProvider = downImageLogicProvider;
    this.downContactLogicProvider = downContactLogicProvider;
    this.visitApiProvider = visitApiProvider;
    this.uploadeVisitRecordProvider = uploadeVisitRecordProvider;
  }

  /**
   * Static factory that mirrors the constructor argument for argument.
   */
  public static MembersInjector<DataSyncListActivity> create(
      Provider<CheckApi> checkApiProvider,
      Provider<DeleteAllDataAndReDownLogic> deleteAllDataAndReDownLogicProvider,
      Provider<DataUpdateLogic> dataUpdateLogicProvider,
      Provider<MipStoreSubmitLogic> submitLogicProvider,
      Provider<DataSyncAllLogic> dataSynLogicProvider, Provider<StoreLogic> storeLogicProvider,
      Provider<LoginLogic> loginLogicProvider, Provider<DownImageLogic> downImageLogicProvider,
      Provider<DownContactLogic> downContactLogicProvider, Provider<VisitApi> visitApiProvider,
      Provider<UploadeVisitRecord> uploadeVisitRecordProvider) {
    return new DataSyncListActivity_MembersInjector(checkApiProvider, deleteAllDataAndReDownLogicProvider, dataUpdateLogicProvider, submitLogicProvider, dataSynLogicProvider, storeLogicProvider, loginLogicProvider, downImageLogicProvider, downContactLogicProvider, visitApiProvider, uploadeVisitRecordProvider);
  }

  @Override
  public void injectMembers(DataSyncListActivity instance) {
    // A null activity fails here, before any provider's get() is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // There is one assignment per provider, in declaration order. If a get() throws, the fields
    // assigned before it stay set and the later ones stay unset.
    instance.checkApi = checkApiProvider.get();
    instance.deleteAllDataAndReDownLogic = deleteAllDataAndReDownLogicProvider.get();
    instance.dataUpdateLogic = dataUpdateLogicProvider.get();
    instance.submitLogic = submitLogicProvider.get();
    instance.dataSynLogic = dataSynLogicProvider.get();
    instance.storeLogic = storeLogicProvider.get();
    instance.loginLogic = loginLogicProvider.get();
    instance.downImageLogic = downImageLogicProvider.get();
    instance.downContactLogic = downContactLogicProvider.get();
    instance.visitApi = visitApiProvider.get();
    instance.uploadeVisitRecord = uploadeVisitRecordProvider.get();
  }

  /**
   * Sets one field from the given provider and ignores this injector's stored providers. With no
   * null check, a null instance throws NullPointerException only after get() has already run.
   */
  public static void injectCheckApi(DataSyncListActivity instance, Provider<CheckApi> checkApiProvider) {
    instance.checkApi = checkApiProvider.get();
  }

  public static void injectDeleteAllDataAndReDownLogic(DataSyncListActivity instance,
      Provider<DeleteAllDataAndReDownLogic> deleteAllDataAndReDownLogicProvider) {
    instance.deleteAllDataAndReDownLogic = deleteAllDataAndReDownLogicProvider.get();
  }

  public static void injectDataUpdateLogic(DataSyncListActivity instance,
      Provider<DataUpdateLogic> dataUpdateLogicProvider) {
    instance.dataUpdateLogic = dataUpdateLogicProvider.get();
  }

  public static void injectSubmitLogic(DataSyncListActivity instance,
      Provider<MipStoreSubmitLogic> submitLogicProvider) {
    instance.submitLogic = submitLogicProvider.get();
  }

  public static void injectDataSynLogic(DataSyncListActivity instance,
      Provider<DataSyncAllLogic> dataSynLogicProvider) {
    instance.dataSynLogic = dataSynLogicProvider.get();
  }

  /**
   * Same pattern as the other single-field injectors: one provider call, one field.
   */
  public static void injectStoreLogic(DataSyncListActivity instance, Provider<StoreLogic> storeLogicProvider) {
    instance.storeLogic = storeLogicProvider.get();
  }

  public static void injectLoginLogic(DataSyncListActivity instance, Provider<LoginLogic> loginLogicProvider) {
    instance.loginLogic = loginLogicProvider.get();
  }

  public static void injectDownImageLogic(DataSyncListActivity instance,
      Provider<DownImageLogic> downImageLogicProvider) {
    instance.downImageLogic = downImageLogicProvider.get();
  }

  public static void injectDownContactLogic(DataSyncListActivity instance,
      Provider<DownContactLogic> downContactLogicProvider) {
    instance.downContactLogic = downContactLogicProvider.get();
  }

  public static void injectVisitApi(DataSyncListActivity instance, Provider<VisitApi> visitApiProvider) {
    instance.visitApi = visitApiProvider.get();
  }

  /**
   * Calling all eleven static injectors with the same providers gives the same fields as
   * injectMembers, minus its up-front null check.
   */
  public static void injectUploadeVisitRecord(DataSyncListActivity instance,
      Provider<UploadeVisitRecord> uploadeVisitRecordProvider) {
    instance.uploadeVisitRecord = uploadeVisitRecordProvider.get();
  }
}
