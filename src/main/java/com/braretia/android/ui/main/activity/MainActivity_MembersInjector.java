/*
 * Fills ten dependency fields of a MainActivity from Dagger Provider instances. The providers are
 * handed in once through create or the constructor and kept for the injector's lifetime.
 * injectMembers then takes one object from every provider, in declaration order, and writes it
 * straight into the activity's fields, so those fields must be visible from this package. The
 * static inject methods set a single field from a provider the caller supplies, with no injector
 * instance needed.
 */
package com.braretia.android.ui.main.activity;

import com.braretia.android.api.ApiService;
import com.braretia.android.api.CheckApi;
import com.braretia.android.api.UserApi;
import com.braretia.android.api.VisitApi;
import com.braretia.android.logic.LogoutLogic;
import com.braretia.android.logic.store.DataSynLogic;
import com.braretia.android.logic.store.LocationLogic;
import com.braretia.android.logic.store.StoreLogic;
import com.braretia.android.logic.store.TLStoreLogic;
import com.braretia.android.util.Bdxy2Gpsxy;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    /**
     * One provider per injected field. get() is called on each of them at every injectMembers
     * call, so whether the activity gets a shared object or a fresh one depends on how that
     * provider is bound.
     */
    private final Provider<LocationLogic> locationLogicProvider;

    private final Provider<ApiService> apiServiceProvider;

    private final Provider<LogoutLogic> logoutLogicProvider;

    private final Provider<DataSynLogic> dataSynLogicProvider;

    private final Provider<StoreLogic> storeLogicProvider;

    private final Provider<CheckApi> checkApiProvider;

    private final Provider<TLStoreLogic> tlStoreLogicProvider;

    private final Provider<VisitApi> visitApiProvider;

    private final Provider<Bdxy2Gpsxy> bdxy2GpsxyProvider;

    private final Provider<UserApi> userApiProvider;

    /**
     * Stores the providers as given, with no null checks. A null provider fails only later, when
     * injectMembers calls get on it.
     */
    public MainActivity_MembersInjector(Provider<LocationLogic> locationLogicProvider, Provider<ApiService> apiServiceProvider, Provider<LogoutLogic> logoutLogicProvider, Provider<DataSynLogic> dataSynLogicProvider, Provider<StoreLogic> storeLogicProvider, Provider<CheckApi> checkApiProvider, Provider<TLStoreLogic> tlStoreLogicProvider, Provider<VisitApi> visitApiProvider, Provider<Bdxy2Gpsxy> bdxy2GpsxyProvider, Provider<UserApi> userApiProvider) {
        this.locationLogicProvider = locationLogicProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.logoutLogicProvider = logoutLogicProvider;
        this.dataSynLogicProvider = dataSynLogicProvider;
        this.storeLogicProvider = storeLogicProvider;
        this.checkApiProvider = checkApiProvider;
        this.tlStoreLogicProvider = tlStoreLogicProvider;
        this.visitApiProvider = visitApiProvider;
        this.bdxy2GpsxyProvider = bdxy2GpsxyProvider;
        this.userApiProvider = userApiProvider;
    }

    /**
     * Static factory that passes its ten providers to the constructor unchanged and returns the
     * result typed as the MembersInjector interface.
     */
    public static MembersInjector<MainActivity> create(Provider<LocationLogic> locationLogicProvider, Provider<ApiService> apiServiceProvider, Provider<LogoutLogic> logoutLogicProvider, Provider<DataSynLogic> dataSynLogicProvider, Provider<StoreLogic> storeLogicProvider, Provider<CheckApi> checkApiProvider, Provider<TLStoreLogic> tlStoreLogicProvider, Provider<VisitApi> visitApiProvider, Provider<Bdxy2Gpsxy> bdxy2GpsxyProvider, Provider<UserApi> userApiProvider) {
        return new MainActivity_MembersInjector(locationLogicProvider, apiServiceProvider, logoutLogicProvider, dataSynLogicProvider, storeLogicProvider, checkApiProvider, tlStoreLogicProvider, visitApiProvider, bdxy2GpsxyProvider, userApiProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        // A null activity is rejected before any provider is touched, so no get() call is made for
        // it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are assigned one after another. If a provider's get() throws, the fields before
        // it are already set and the rest keep their previous values.
        instance.locationLogic = locationLogicProvider.get();
        instance.apiService = apiServiceProvider.get();
        instance.logoutLogic = logoutLogicProvider.get();
        instance.dataSynLogic = dataSynLogicProvider.get();
        instance.storeLogic = storeLogicProvider.get();
        instance.checkApi = checkApiProvider.get();
        instance.tlStoreLogic = tlStoreLogicProvider.get();
        instance.visitApi = visitApiProvider.get();
        instance.bdxy2Gpsxy = bdxy2GpsxyProvider.get();
        instance.userApi = userApiProvider.get();
    }

    /**
     * Sets only locationLogic, calling get() once on the provider passed in. The activity is not
     * null-checked here, so a null instance throws on the field write.
     */
    public static void injectLocationLogic(MainActivity instance, Provider<LocationLogic> locationLogicProvider) {
        instance.locationLogic = locationLogicProvider.get();
    }

    public static void injectLogoutLogic(MainActivity instance, Provider<LogoutLogic> logoutLogicProvider) {
        instance.logoutLogic = logoutLogicProvider.get();
    }

    public static void injectDataSynLogic(MainActivity instance, Provider<DataSynLogic> dataSynLogicProvider) {
        instance.dataSynLogic = dataSynLogicProvider.get();
    }

    public static void injectStoreLogic(MainActivity instance, Provider<StoreLogic> storeLogicProvider) {
        instance.storeLogic = storeLogicProvider.get();
    }

    public static void injectCheckApi(MainActivity instance, Provider<CheckApi> checkApiProvider) {
        instance.checkApi = checkApiProvider.get();
    }

    public static void injectTlStoreLogic(MainActivity instance, Provider<TLStoreLogic> tlStoreLogicProvider) {
        instance.tlStoreLogic = tlStoreLogicProvider.get();
    }

    public static void injectVisitApi(MainActivity instance, Provider<VisitApi> visitApiProvider) {
        instance.visitApi = visitApiProvider.get();
    }

    /**
     * Like the other static setters, this reads from the provider argument rather than from any
     * stored field, so it works without constructing an injector.
     */
    public static void injectBdxy2Gpsxy(MainActivity instance, Provider<Bdxy2Gpsxy> bdxy2GpsxyProvider) {
        instance.bdxy2Gpsxy = bdxy2GpsxyProvider.get();
    }
}
