/*
 * Dagger injector that fills `MipStoreListActivity.storeLogic` from a provider, either through the
 * instance method or the static helper. It writes the package-visible field directly, which works
 * because both classes share a package.
 */
package com.braretia.android.ui.check.activity;

import com.braretia.android.logic.store.StoreLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MipStoreListActivity_MembersInjector implements MembersInjector<MipStoreListActivity> {
    private final Provider<StoreLogic> storeLogicProvider;

    public MipStoreListActivity_MembersInjector(Provider<StoreLogic> storeLogicProvider) {
        this.storeLogicProvider = storeLogicProvider;
    }

    public static MembersInjector<MipStoreListActivity> create(Provider<StoreLogic> storeLogicProvider) {
        return new MipStoreListActivity_MembersInjector(storeLogicProvider);
    }

    @Override
    public void injectMembers(MipStoreListActivity instance) {
        // A null target fails at once instead of failing on the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.storeLogic = storeLogicProvider.get();
    }

    public static void injectStoreLogic(MipStoreListActivity instance, Provider<StoreLogic> storeLogicProvider) {
        instance.storeLogic = storeLogicProvider.get();
    }
}
