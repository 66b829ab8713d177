/*
 * Fills the fragment's two @Inject fields from Dagger Providers. injectMembers calls get on both
 * providers every time it injects, so each injection takes whatever the providers return at that
 * moment. The static helpers each set one field alone.
 */
package com.braretia.android.ui.visit.fragment;

import com.braretia.android.ui.visit.logic.MyVisitLogic;
import com.braretia.android.ui.visit.logic.StartVisitPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyVisitFragment_MembersInjector implements MembersInjector<MyVisitFragment> {
    private final Provider<MyVisitLogic> myVisitLogicProvider;

    private final Provider<StartVisitPresenter> startVisitPresenterProvider;

    public MyVisitFragment_MembersInjector(
            Provider<MyVisitLogic> myVisitLogicProvider,
            Provider<StartVisitPresenter> startVisitPresenterProvider) {
        this.myVisitLogicProvider = myVisitLogicProvider;
        this.startVisitPresenterProvider = startVisitPresenterProvider;
    }

    public static MembersInjector<MyVisitFragment> create(
            Provider<MyVisitLogic> myVisitLogicProvider,
            Provider<StartVisitPresenter> startVisitPresenterProvider) {
        return new MyVisitFragment_MembersInjector(myVisitLogicProvider, startVisitPresenterProvider);
    }

    @Override
    public void injectMembers(MyVisitFragment instance) {
        // Rejects a null fragment before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.myVisitLogic = myVisitLogicProvider.get();
        instance.startVisitPresenter = startVisitPresenterProvider.get();
    }

    /**
     * Sets only myVisitLogic, leaving startVisitPresenter unchanged.
     */
    public static void injectMyVisitLogic(MyVisitFragment instance, Provider<MyVisitLogic> myVisitLogicProvider) {
        instance.myVisitLogic = myVisitLogicProvider.get();
    }

    public static void injectStartVisitPresenter(MyVisitFragment instance, Provider<StartVisitPresenter> startVisitPresenterProvider) {
        instance.startVisitPresenter = startVisitPresenterProvider.get();
    }
}
