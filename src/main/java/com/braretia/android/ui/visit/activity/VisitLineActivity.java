/*
 * Lists the plan lines, lets the user add, delete or open one, and reloads the list when EventBus
 * events arrive. initGui registers for events, builds the progress HUD and wires the adapter and
 * its listeners over showList. initData and the RefreshLineView subscriber both hand the same HUD,
 * adapter and showList to the presenter, which refills the list. Tapping a line's insert-visit
 * control or the line itself collects the ids of that line's usable stores and asks StoreLogic to
 * sync them while the HUD spins. The result either posts the chosen line and closes this screen,
 * or opens LineStoreListActivity for it.
 */
package com.braretia.android.ui.visit.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.db.model.visit.LineStoreRef;
import com.braretia.android.db.repository.check.MipStoreRepository;
import com.braretia.android.db.repository.visit.LineStoreRefRespository;
import com.braretia.android.db.repository.visit.PlanLineRespository;
import com.braretia.android.logic.store.StoreLogic;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.check.adapter.PlanLineAdapter;
import com.braretia.android.ui.check.body.MipStore;
import com.braretia.android.ui.check.body.PlanLineBody;
import com.braretia.android.ui.visit.base.DividerItemDecoration;
import com.braretia.android.ui.visit.event.LineStorelistRefreshEvent;
import com.braretia.android.ui.visit.event.RefreshLineView;
import com.braretia.android.ui.visit.logic.PlanLinePresenter;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * planLine列表展示界面
 */
public class VisitLineActivity extends BaseActivity {

    /**
     * Set by injection in setupActivityComponent and stays null until then; reloads the line list
     * into showList and the adapter.
     */
    @Inject
    PlanLinePresenter presenter;
    /**
     * Injected; syncs a comma-separated set of store ids with the backend and reports the outcome
     * through StoreCallBack.
     */
    @Inject
    StoreLogic storeLogic;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.add_plan_line)
    TextView add;
    /**
     * Placeholder layout toggled by showEmptyView.
     */
    @BindView(R.id.empty_rl)
    RelativeLayout emptyView;

    /**
     * Created in initRecycleView, so it is null until initGui has run.
     */
    private PlanLineAdapter adapter;

    /**
     * The one list passed to the adapter and the presenter, so every click position and removal
     * refers to it.
     */
    private List<PlanLineBody> showList = new ArrayList<>();

    /**
     * Built once in initHud and reused for every store sync and every presenter refresh.
     */
    private KProgressHUD hud;

    /**
     * back_rl closes the screen; bottom_rl opens NewInsertLineActivity to create a new line.
     */
    @OnClick({R.id.back_rl, R.id.bottom_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.bottom_rl:
                Intent intent = new Intent(VisitLineActivity.this, NewInsertLineActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Uses GONE rather than INVISIBLE, so the hidden placeholder takes no layout space.
     */
    public void showEmptyView(boolean isShow) {
        if (isShow) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Fills presenter and storeLogic; both are null before this call.
        appComponent.injectLineVisitActivity(this);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_linevisit;
    }

    @Override
    protected void initGui() {
        // EventBus throws if the same subscriber registers twice, so a repeated initGui must skip
        // registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The HUD is created before the listeners so every sync and refresh can show it.
        initHud();

        initRecycleView();
    }

    /**
     * Delivered on the main thread, so initData can touch the adapter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUi(LineStorelistRefreshEvent event) {
        if (EmptyUtils.isNotEmpty(event)) {
            initData();
        }
    }

    private void initHud() {
        hud = KProgressHUD.create(this).setLabel("加载中").setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
    }

    private void initRecycleView() {
        // The adapter is built over showList, so changes the presenter or the long-click handler
        // make to that list are what the rows show.
        adapter = new PlanLineAdapter(showList);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));

        adapter.setOnClickInsertVisitListener(new PlanLineAdapter.ClickInsertVisitListener() {
            @Override
            public void onClick(int positon) {
                if (EmptyUtils.isNotEmpty(showList)) {
                    PlanLineBody planLineBody = showList.get(positon);
                    LogUtils.e("insert line");
                    long lineId = planLineBody.getLineId();
                    // If the line has no store refs, nothing happens: no HUD, no sync, no event.
                    final List<LineStoreRef> byLineId = LineStoreRefRespository.getIntance().findByLineId(lineId);
                    if (EmptyUtils.isNotEmpty(byLineId)) {
                        List<String> idList = new ArrayList<>();
                        for (LineStoreRef lineStoreRef : byLineId) {
                            MipStore mipStore = lineStoreRef.getMipStore();
                            int useStatus = mipStore.getUseStatus();
                            int deleteFlag = mipStore.getDeleteFlag();
                            // Only stores with useStatus 1 and deleteFlag other than 1 are sent;
                            // for refs to stores 5 (use 1, flag 0), 7 (use 0) and 9 (use 1, flag
                            // 1), idList is just "5". Here the store comes from the ref itself,
                            // not from a repository lookup.
                            if (useStatus == 1 && deleteFlag != 1) {
                                idList.add(String.valueOf(mipStore.getId()));
                            }
                        }

                        String storeIds = null;
                        // String.join exists only from Android O (API 26); older devices join by
                        // hand, and both give "5,8,12" for ids 5, 8 and 12.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            storeIds = String.join(",", idList);
                        } else {
                            if (idList.size() == 1) {
                                storeIds = idList.get(0);
                            } else {
                                StringBuffer stringBuffer = new StringBuffer();
                                for (int i = 0; i < idList.size(); i++) {
                                    if (i == 0) {
                                        stringBuffer.append(idList.get(i));
                                    } else {
                                        stringBuffer.append("," + idList.get(i));
                                    }
                                    // Reassigned each pass, so after the loop it holds the full
                                    // joined string.
                                    storeIds = stringBuffer.toString();
                                }
                            }
                        }
                        // Clears any HUD still showing before it is shown again for this sync.
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                        hud.show();
                        // The sync outcome arrives only through these callbacks, which dismiss the
                        // HUD in both cases.
                        storeLogic.onLineStore(storeIds, new StoreLogic.StoreCallBack() {
                            @Override
                            public void onSuccess() {
                                if (EmptyUtils.isNotEmpty(hud)) {
                                    hud.dismiss();
                                }
                                // After the sync, each referenced store is looked up again; those
                                // findByStoreIdNotDelete no longer finds are skipped.
                                List<Long> hasStoreIds = new ArrayList<>();
                                //后台可能删除某些门店或者将门店置为不可用状态，只收集本地仍存在的门店
                                for (LineStoreRef lineStoreRef : byLineId) {
                                    MipStore mipStoreDb = MipStoreRepository.getInstance().findByStoreIdNotDelete(lineStoreRef.getStoreId());
                                    if (EmptyUtils.isEmpty(mipStoreDb)) {
                                        continue;
                                    }
                                    hasStoreIds.add(mipStoreDb.getId());
                                }
                                // If none of the line's stores are left, the user is warned and
                                // the screen closes without posting the line.
                                if (EmptyUtils.isEmpty(hasStoreIds)) {
                                    ToastUtils.showShort("当前选择的门店已全部作废,请重新选择");
                                    finish();
                                } else {
                                    // The PlanLineBody itself is the event, so a subscriber
                                    // elsewhere receives the chosen line.
                                    EventBus.getDefault().post(planLineBody);
                                    finish();
                                }
                            }

                            @Override
                            public void onFail(Throwable t) {
                                if (EmptyUtils.isNotEmpty(hud)) {
                                    hud.dismiss();
                                }
                                // On failure the line is still posted with the local store data,
                                // and the screen closes.
                                EventBus.getDefault().post(planLineBody);
                                finish();
                            }
                        });
                    }
                }
            }
        });
//长按点击，弹出是否删除dialog
        adapter.setOnRecyclerViewItemLongClickListener(new BaseQuickAdapter.OnRecyclerViewItemLongClickListener() {
            @Override
            public boolean onItemLongClick(View view, int i) {
                // Takes the row from the adapter at the long-pressed position.
                final PlanLineBody item = adapter.getItem(i);
                // A single-option menu, so the clicked index is not checked.
                String[] operation = {"删除"};
                new AlertDialog.Builder(VisitLineActivity.this).setItems(operation, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (EmptyUtils.isNotEmpty(item)) {
                            //删除一条路线名称
                            showList.remove(item);
                            // Removes the row from showList and rebinds the adapter first; the
                            // line itself is then deleted from the repository by its lineId.
                            adapter.setNewData(showList);

                            //完全移除路线号
                            PlanLineRespository.getIntance().deleteById(item.getLineId());
                        }
                    }
                }).show();
                // Returning true marks the long press as handled.
                return true;
            }
        });
        //点击路线,从后台获取门店数据并更新本地门店数据,刷新列表后进入路线门店列表界面
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // Open path: syncs the line's stores, reloads the list, then shows the line's
                // store list.
                final PlanLineBody planLineBody = showList.get(i);
                if (EmptyUtils.isNotEmpty(planLineBody)) {
                    long lineId = planLineBody.getLineId();
                    final List<LineStoreRef> byLineId = LineStoreRefRespository.getIntance().findByLineId(lineId);
                    if (EmptyUtils.isNotEmpty(byLineId)) {
                        List<String> idList = new ArrayList<>();
                        for (LineStoreRef lineStoreRef : byLineId) {
                            // Unlike the insert path, each store is fetched fresh by its storeId;
                            // missing stores are skipped before the useStatus/deleteFlag filter.
                            MipStore mipStoreDb = MipStoreRepository.getInstance().findByStoreIdNotDelete(lineStoreRef.getStoreId());
                            if (EmptyUtils.isEmpty(mipStoreDb)) {
                                continue;
                            }
                            int useStatus = mipStoreDb.getUseStatus();
                            int deleteFlag = mipStoreDb.getDeleteFlag();
                            if (useStatus == 1 && deleteFlag != 1) {
                                idList.add(String.valueOf(mipStoreDb.getId()));
                            }
                        }
                        String storeIds = null;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            storeIds = String.join(",", idList);
                        } else {
                            if (idList.size() == 1) {
                                storeIds = idList.get(0);
                            } else {
                                StringBuffer stringBuffer = new StringBuffer();
                                // Named i1 so the clicked position i stays unshadowed.
                                for (int i1 = 0; i1 < idList.size(); i1++) {
                                    if (i1 == 0) {
                                        stringBuffer.append(idList.get(i1));
                                    } else {
                                        stringBuffer.append("," + idList.get(i1));
                                    }
                                    storeIds = stringBuffer.toString();
                                }
                            }
                        }
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                        hud.show();
                        // Same sync as the insert path; the HUD stays up until a callback fires.
                        storeLogic.onLineStore(storeIds, new StoreLogic.StoreCallBack() {
                            @Override
                            public void onSuccess() {
                                if (EmptyUtils.isNotEmpty(hud)) {
                                    hud.dismiss();
                                }
                                // Counts the line's stores that still exist locally after the
                                // sync.
                                List<Long> hasStoreIds = new ArrayList<>();
                                //后台可能删除某些门店或者将门店置为不可用状态，只收集本地仍存在的门店
                                for (LineStoreRef lineStoreRef : byLineId) {
                                    MipStore mipStoreDb = MipStoreRepository.getInstance().findByStoreIdNotDelete(lineStoreRef.getStoreId());
                                    if (EmptyUtils.isEmpty(mipStoreDb)) {
                                        continue;
                                    }
                                    hasStoreIds.add(mipStoreDb.getId());
                                }
                                //刷新路线列表
                                initData();

                                // By now initData has reloaded the list; either outcome opens
                                // LineStoreListActivity with the line's id as a long under the
                                // "lineId" extra.
                                if (EmptyUtils.isEmpty(hasStoreIds)) {
                                    //进入路线门店列表界面
                                    Intent intent = new Intent(VisitLineActivity.this, LineStoreListActivity.class);
                                    intent.putExtra("lineId", planLineBody.getLineId());
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(VisitLineActivity.this, LineStoreListActivity.class);
                                    intent.putExtra("lineId", planLineBody.getLineId());
                                    startActivity(intent);
                                }
                            }

                            @Override
                            public void onFail(Throwable t) {
                                if (EmptyUtils.isNotEmpty(hud)) {
                                    hud.dismiss();
                                }
                                // On sync failure the store list is still opened, working from the
                                // stores held locally.
                                Intent intent = new Intent(VisitLineActivity.this, LineStoreListActivity.class);
                                intent.putExtra("lineId", planLineBody.getLineId());
                                startActivity(intent);
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * 收到刷新事件后,刷新recycleview
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshRecylceView(RefreshLineView refreshLineView) {
        // Performs the same reload as initData, on the main thread.
        if (EmptyUtils.isNotEmpty(refreshLineView)) {
            presenter.refreshRecycleView(this, hud, adapter, showList);
        }
    }

    @Override
    protected void initData() {
        // Refills showList through the presenter, using the HUD as its progress indicator.
        presenter.refreshRecycleView(this, hud, adapter, showList);
    }
}
