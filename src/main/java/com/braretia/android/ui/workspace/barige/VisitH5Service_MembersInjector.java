/*
 * Dagger members injector that fills the tlStoreLogic field of VisitH5Service from a Provider. The
 * instance must already exist, because this injector sets a field and does not construct anything.
 */
package com.braretia.android.ui.workspace.barige;

import com.braretia.android.logic.store.TLStoreLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisitH5Service_MembersInjector implements MembersInjector<VisitH5Service> {
    private final Provider<TLStoreLogic> tlStoreLogicProvider;

    public VisitH5Service_MembersInjector(
            Provider<TLStoreLogic> tlStoreLogicProvider) {
        this.tlStoreLogicProvider = tlStoreLogicProvider;
    }

    public static MembersInjector<VisitH5Service> create(
            Provider<TLStoreLogic> tlStoreLogicProvider) {
        return new VisitH5Service_MembersInjector(tlStoreLogicProvider);
    }

    @Override
    public void injectMembers(VisitH5Service instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // A value is fetched from the provider on each injection. Whether that value is new or
        // shared depends on the provider's binding.
        instance.tlStoreLogic = tlStoreLogicProvider.get();
    }

    /**
     * This static form injects the same field into a given instance with a given provider, with no
     * injector object needed. It has no null check on the instance.
     */
    public static void injectTlStoreLogic(VisitH5Service instance,
            Provider<TLStoreLogic> tlStoreLogicProvider) {
        instance.tlStoreLogic = tlStoreLogicProvider.get();
    }
}
