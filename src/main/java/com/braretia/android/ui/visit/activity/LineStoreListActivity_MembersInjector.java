/*
 * Fills the activity's StoreLogic field from a Provider, either through an injector instance or
 * through the static helper, which assigns the same field directly.
 */
package com.braretia.android.ui.visit.activity;

import com.braretia.android.logic.store.StoreLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LineStoreListActivity_MembersInjector
        implements MembersInjector<LineStoreListActivity> {
    /**
     * Source of the StoreLogic instance; get is called once per injection, so whether activities
     * share one instance depends on the provider.
     */
    private final Provider<StoreLogic> storeLogicProvider;

    public LineStoreListActivity_MembersInjector(Provider<StoreLogic> storeLogicProvider) {
        this.storeLogicProvider = storeLogicProvider;
    }

    public static MembersInjector<LineStoreListActivity> create(Provider<StoreLogic> storeLogicProvider) {
        return new LineStoreListActivity_MembersInjector(storeLogicProvider);
    }

    @Override
    public void injectMembers(LineStoreListActivity instance) {
        // A null activity fails fast with a NullPointerException before any field is assigned.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.storeLogic = storeLogicProvider.get();
    }

    public static void injectStoreLogic(
            LineStoreListActivity instance, Provider<StoreLogic> storeLogicProvider) {
        instance.storeLogic = storeLogicProvider.get();
    }
}
