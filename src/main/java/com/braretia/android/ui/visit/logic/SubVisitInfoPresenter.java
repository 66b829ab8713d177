/*
 * Fetches one subordinate's visits for a plan day from the visit service and turns each entry into
 * a display row. The request runs on an IO thread and its callbacks on the main thread, so the
 * caller's list, adapter, activity and spinner are only touched there once the call starts. Each
 * row takes its store name and address from the local store repository and a text label from its
 * numeric status. The list is emptied before the request and filled in onNext. The adapter
 * refresh, empty view and spinner dismissal happen together in onComplete or onError.
 */
package com.braretia.android.ui.visit.logic;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.api.VisitApi;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.repository.check.MipStoreRepository;
import com.braretia.android.ui.check.body.MipStore;
import com.braretia.android.ui.visit.activity.SubVisitActivity;
import com.braretia.android.ui.visit.adapter.SubVisitAdapter;
import com.braretia.android.ui.visit.bean.MyVisitBody;
import com.braretia.android.ui.visit.response.SubViistResponse;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads one subordinate's visit list for a plan day into the caller's list and shows it in the
 * caller's adapter.
 */
public class SubVisitInfoPresenter {

    /**
     * Set by the members injector when the constructor calls the app component; it is null before
     * that call returns.
     */
    @Inject
    VisitApi visitApi;

    public SubVisitInfoPresenter() {
        JtecApplication.getInstance().getAppComponent().injectSubVisitInfoPresenter(this);
    }

    /**
     * Rows are written into showList in place and the adapter is only notified, so the adapter
     * must render that same list; id and planTime go to the service unchanged.
     */
    public void getSubVisitDetail(KProgressHUD hud, SubVisitAdapter myVisitAdapter, List<MyVisitBody> showList, SubVisitActivity subVisitActivity, Long id,long planTime){
        // Rows from an earlier load are dropped and shown as gone at once; a null or empty list
        // skips this step.
        if (EmptyUtils.isNotEmpty(showList)){
            showList.clear();
            myVisitAdapter.notifyDataSetChanged();
        }
        if (EmptyUtils.isNotEmpty(hud)){
            hud.setLabel("加载中").show();
        }
        // Offline, the method returns before any request, leaving the list cleared but not
        // toggling the empty view.
        if (!NetworkUtils.isConnected()){
            ToastUtils.showShort("网络连接失败，请检查网络连接是否连接");
            hideHud(hud);
            return;
        }
        visitApi.getSubVisitInfo(id,planTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<SubViistResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // Only appends rows; the adapter is refreshed once in onComplete or onError,
                    // not once per entry.
                    @Override
                    public void onNext(List<SubViistResponse> myViistLists) {
                        if (EmptyUtils.isNotEmpty(myViistLists)) {
                            for (int i = 0; i < myViistLists.size(); i++) {
                                SubViistResponse myViistList = myViistLists.get(i);
                                if (EmptyUtils.isNotEmpty(myViistList)) {
                                    MyVisitBody myVisitBody = new MyVisitBody();
                                    myVisitBody.setPlanTime(myViistList.getPlanTime());
                                    myVisitBody.setStoreId(myViistList.getStoreId());
                                    // If the store id has no local match, market name and location
                                    // stay unset on the row.
                                    MipStore mipStore = MipStoreRepository.getInstance().findByStoreId(myViistList.getStoreId());
                                    if (EmptyUtils.isNotEmpty(mipStore)) {
                                        myVisitBody.setMarketName(mipStore.getName());
                                        myVisitBody.setLocation(mipStore.getAddress());
                                    }
                                    int status = myViistList.getStatus();
                                    String statue = "";
                                    // Status 1 to 4 each map to a label, for example 3 gives 未上传;
                                    // any other value gives an empty label, while setStatue_int
                                    // still keeps the raw number.
                                    switch (status) {
                                        case 1:
                                            statue = "未拜访";
                                            break;
                                        case 2:
                                            statue = "拜访中";
                                            break;
                                        case 3:
                                            statue = "未上传";
                                            break;
                                        case 4:
                                            statue = "已上传";
                                            break;
                                    }
                                    myVisitBody.setStatue(statue);
                                    myVisitBody.setStatue_int(status);
                                    showList.add(myVisitBody);
                                }
                            }
                        }
                    }

                    // Rows already added by an earlier onNext stay shown; the empty view appears
                    // only if none arrived.
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort("加载失败");
                        myVisitAdapter.notifyDataSetChanged();
                        subVisitActivity.showEmptyView(EmptyUtils.isEmpty(showList));
                        hideHud(hud);
                    }

                    @Override
                    public void onComplete() {
                        myVisitAdapter.notifyDataSetChanged();
                        subVisitActivity.showEmptyView(EmptyUtils.isEmpty(showList));
                        hideHud(hud);
                    }
                });
    }

    /**
     * Null-safe, so callers may pass no spinner.
     */
    public void hideHud(KProgressHUD hud) {
        if (EmptyUtils.isNotEmpty(hud)){
            hud.dismiss();
        }
    }
}
