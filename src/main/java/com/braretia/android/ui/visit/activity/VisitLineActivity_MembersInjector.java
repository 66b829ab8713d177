/*
 * Fills VisitLineActivity's presenter and storeLogic fields from two providers, under Dagger's
 * MembersInjector contract. create only wraps the providers. injectMembers reads each provider on
 * every call and sets both fields, while the two static helpers each set one field from a provider
 * passed in.
 */
package com.braretia.android.ui.visit.activity;

import com.braretia.android.logic.store.StoreLogic;
import com.braretia.android.ui.visit.logic.PlanLinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class VisitLineActivity_MembersInjector implements MembersInjector<VisitLineActivity> {
    private final Provider<PlanLinePresenter> presenterProvider;

    private final Provider<StoreLogic> storeLogicProvider;

    public VisitLineActivity_MembersInjector(Provider<PlanLinePresenter> presenterProvider,
                                             Provider<StoreLogic> storeLogicProvider) {
        this.presenterProvider = presenterProvider;
        this.storeLogicProvider = storeLogicProvider;
    }

    public static MembersInjector<VisitLineActivity> create(
            Provider<PlanLinePresenter> presenterProvider, Provider<StoreLogic> storeLogicProvider) {
        return new VisitLineActivity_MembersInjector(presenterProvider, storeLogicProvider);
    }

    @Override
    public void injectMembers(VisitLineActivity instance) {
        // A null activity is rejected before any provider is read, so neither provider is called
        // for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each get() returns whatever the provider's scope gives, either a new or a shared
        // instance.
        instance.presenter = presenterProvider.get();
        instance.storeLogic = storeLogicProvider.get();
    }

    public static void injectPresenter(
            VisitLineActivity instance, Provider<PlanLinePresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

    public static void injectStoreLogic(
            VisitLineActivity instance, Provider<StoreLogic> storeLogicProvider) {
        instance.storeLogic = storeLogicProvider.get();
    }
}
