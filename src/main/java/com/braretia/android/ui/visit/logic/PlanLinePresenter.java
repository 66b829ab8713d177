/*
 * Rebuilds the visit-line list for the signed-in staff member. On the io scheduler it reads that
 * staff member's plan lines, their store links and the stores, and turns each line into a
 * PlanLineBody with a store count. On the main thread it then puts the result into the caller's
 * list, adapter and empty view. The caller's spinner, if one is given, is shown at the start and
 * hidden when the stream completes or fails.
 */
package com.braretia.android.ui.visit.logic;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.model.visit.LineStoreRef;
import com.braretia.android.db.model.visit.PlanLine;
import com.braretia.android.db.repository.check.MipStoreRepository;
import com.braretia.android.db.repository.visit.LineStoreRefRespository;
import com.braretia.android.db.repository.visit.PlanLineRespository;
import com.braretia.android.ui.check.adapter.PlanLineAdapter;
import com.braretia.android.ui.check.body.MipStore;
import com.braretia.android.ui.check.body.PlanLineBody;
import com.braretia.android.ui.visit.activity.VisitLineActivity;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PlanLinePresenter {
    private final PlanLineRespository planLineRespository;
    private final LineStoreRefRespository refRespository;
    private final long loginUserId;

    public PlanLinePresenter() {
        JtecApplication.getInstance().getAppComponent().injectPlanLinePresenter(this);
        planLineRespository = PlanLineRespository.getIntance();
        refRespository = LineStoreRefRespository.getIntance();
        loginUserId = JtecApplication.getInstance().getLoginUserId();
    }

    /**
     * The lines are built into a new list on the io thread; showList is then cleared and refilled
     * on the main thread. The same showList object is handed to the adapter.
     */
    public void refreshRecycleView(VisitLineActivity visitLineActivity, KProgressHUD hud, PlanLineAdapter lineAdapter, List<PlanLineBody> showList) {
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.show();
        }
        // Logs the list as it stood before the refresh, under the tag "andkkk".
        Log.i("andkkk", "onNext: " + JSON.toJSONString(showList));
        Observable.create(new ObservableOnSubscribe<List<PlanLineBody>>() {
            @Override
            public void subscribe(ObservableEmitter<List<PlanLineBody>> emitter) throws Exception {
                List<PlanLineBody> result = new ArrayList<>();
                // Lines are looked up by the application's staff id, not by the loginUserId field.
                List<PlanLine> lines = planLineRespository.findByEmployeeId(JtecApplication.getInstance().getStaffId());
                if (EmptyUtils.isNotEmpty(lines)) {
                    for (int i = 0; i < lines.size(); i++) {
                        PlanLine line = lines.get(i);
                        if (EmptyUtils.isNotEmpty(line)) {
                            List<LineStoreRef> refs = refRespository.findByLineId(line.getId());
                            // A line with no store links is left out. A line whose links all point
                            // to missing or deleted stores is kept with a count of 0.
                            if (EmptyUtils.isNotEmpty(refs)) {
                                PlanLineBody body = new PlanLineBody();
                                body.setLineId(line.getId());
                                body.setName(line.getName());
                                List<Long> storeIds = new ArrayList<>();
                                for (LineStoreRef ref : refs) {
                                    long storeId = ref.getStoreId();
                                    MipStore mipStore = MipStoreRepository.getInstance().findByStoreIdNotDelete(storeId);
                                    // Stores that findByStoreIdNotDelete does not return are
                                    // skipped, so a line with 3 links where one store is deleted
                                    // gets a storeCount of 2.
                                    if (EmptyUtils.isEmpty(mipStore)) {
                                        continue;
                                    }
                                    storeIds.add(mipStore.getId());
                                }
                                // Only the count is kept; storeIds itself is not put on the body.
                                body.setStoreCount(storeIds.size());
                                result.add(body);
                            }
                        }
                    }
                }
                // Exactly one list is emitted, and it may be empty. An exception thrown in this
                // block reaches onError through Observable.create.
                emitter.onNext(result);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<PlanLineBody>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(List<PlanLineBody> planLineBodies) {
                Log.i("andkkk", "onNext: " + JSON.toJSONString(planLineBodies));
                // showList is refilled from the emitted list and handed to the adapter.
                if (EmptyUtils.isNotEmpty(showList)) {
                    showList.clear();
                }
                showList.addAll(planLineBodies);
                lineAdapter.setNewData(showList);
                // The empty view follows the refilled list, so a refresh that yields no lines
                // shows it.
                visitLineActivity.showEmptyView(EmptyUtils.isEmpty(showList));
            }

            @Override
            public void onError(Throwable e) {
                // On error the adapter and empty view are not updated, so the list stays as
                // it was.
                if (EmptyUtils.isNotEmpty(hud)) {
                    hud.dismiss();
                }
            }

            @Override
            public void onComplete() {
                // This runs after onNext, so the spinner stays up until the new list is in place.
                if (EmptyUtils.isNotEmpty(hud)) {
                    hud.dismiss();
                }
            }
        });
    }
}
