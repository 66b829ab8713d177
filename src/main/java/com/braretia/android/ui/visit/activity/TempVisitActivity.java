/*
 * Lets the user pick a store for an unplanned visit from a paged list read from the local store
 * repository, optionally filtered by name. initGui wires the text field, progress dialog, adapter
 * and pull-to-refresh, and initData then loads the first page. refreshList runs the query for
 * page, pageNum and storeName on an io thread and appends the rows to showList, the list the
 * adapter also holds. Searching or clearing the filter resets page and empties showList first.
 * Tapping a row refuses a store that is already in a visit for this staff member and time.
 * Otherwise it asks storeLogic to bring the store online, then posts a TempVisitStoreEvent with
 * the store id and finishes.
 */
package com.braretia.android.ui.visit.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.model.visit.VisitRecord;
import com.braretia.android.db.repository.check.MipStoreRepository;
import com.braretia.android.db.repository.visit.VisitRecordRepository;
import com.braretia.android.logic.store.StoreLogic;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.check.body.MipStore;
import com.braretia.android.ui.visit.adapter.TempVisitAdapter;
import com.braretia.android.ui.visit.base.DividerItemDecoration;
import com.braretia.android.ui.visit.bean.MipStoreBody;
import com.braretia.android.ui.visit.event.TempVisitStoreEvent;
import com.braretia.android.ui.widget.contactview.ClearEditText;
import com.kaopiz.kprogresshud.KProgressHUD;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class TempVisitActivity extends BaseActivity implements ClearEditText.OnClickDeleteIvListener {

    @BindView(R.id.ptr_framelayout)
    PtrClassicFrameLayout ptrFrameLayout;
    @BindView(R.id.check_rcv)
    RecyclerView recyclerView;
    @BindView(R.id.webView_back_rl)
    RelativeLayout webViewBackRl;
    @BindView(R.id.filter_rl)
    RelativeLayout filterRl;
    @BindView(R.id.click_rl)
    ClearEditText editText;
    @BindView(R.id.empty_rl)
    RelativeLayout emptyView;

    private MipStoreRepository mipStoreRepository;

    private TempVisitAdapter storeListAdapter;
    /**
     * Zero-based page index; load-more increments it, and search and clear reset it to 0.
     */
    private int page;
    /**
     * Null or empty means no name filter; both cases take the unfiltered query.
     */
    private String storeName;
    private KProgressHUD hud;
    /**
     * Same list instance the adapter is built with; it grows by one page per load and is cleared
     * only on a new search or clear.
     */
    private List<MipStoreBody> showList = new ArrayList<>();
    private int pageNum = 20;
    /**
     * Read from the "time" intent extra and used with the staff id to find the visit records that
     * block a store.
     */
    private long time;
    @Inject
    StoreLogic storeLogic;

    @OnClick({R.id.webView_back_rl, R.id.filter_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.webView_back_rl:
                finish();
                break;
            case R.id.filter_rl:
                // A blank or whitespace-only name shows a toast and leaves the current list and
                // filter as they are.
                String name = editText.getText().toString().trim();
                if (StringUtils.isEmpty(name)) {
                    ToastUtils.showShort("请输入经销商名称");
                    return;
                }
                // Clearing the list and resetting page make the filtered results start over rather
                // than append to rows from the previous query.
                if (EmptyUtils.isNotEmpty(showList)) {
                    showList.clear();
                }
                page = 0;
                storeName = name;
                refreshList();
                break;
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectTempVisitActivity(this);
    }

    @Override
    protected void initGui() {
        // Defaults to 0 when the starter sent no "time" extra.
        time = getIntent().getLongExtra("time", 0);
        editText.setOnClickDeleteTvListener(this);
        mipStoreRepository = MipStoreRepository.getInstance();
        initHud();
        initListView();
        initRefreshList();
    }

    private void initRefreshList() {
        ptrFrameLayout.disableWhenHorizontalMove(true);
        ptrFrameLayout.setLastUpdateTimeRelateObject(this);
        ptrFrameLayout.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                // Pull-down does not reload anything; it only ends the refresh indicator after one
                // second.
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        frame.refreshComplete();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMoreBegin(final PtrFrameLayout frame) {
                // After a one-second delay, page goes from 0 to 1 (for example) and the next
                // pageNum rows, 20, are requested. The indicator is closed right away, before the
                // async query returns.
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        refreshList();
                        frame.refreshComplete();
                    }
                }, 1000);
            }
        });
    }

    private void refreshList() {
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.show();
        }
        // The query runs on the io scheduler and the result is handled on the main thread. The
        // emitted value is the page's rows, which are appended to showList on the main thread.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) throws Exception {
                List<MipStore> list;
                final List<MipStoreBody> loaded = new ArrayList<>();
                // An empty name takes the unfiltered query, so clickDel's "" and the initial null
                // both list every store that is not deleted.
                if (StringUtils.isEmpty(storeName)) {
                    list = mipStoreRepository.findAllNotDeleted(page, pageNum);
                } else {
                    list = mipStoreRepository.findAllNotDeletedByName(page, pageNum, storeName);
                }
                // A null or empty result still emits an empty list, so the subscriber still runs,
                // dismisses the dialog and updates the empty view.
                if (EmptyUtils.isNotEmpty(list)) {
                    for (MipStore mipStore : list) {
                        MipStoreBody mipStoreBody = new MipStoreBody();
                        mipStoreBody.setId(mipStore.getId());
                        mipStoreBody.setName(mipStore.getName());
                        mipStoreBody.setSapCode(mipStore.getSapCode());
                        mipStoreBody.setAddress(mipStore.getAddress());
                        loaded.add(mipStoreBody);
                    }
                }
                e.onNext(loaded);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Rows are appended, not replaced; showList holds every page loaded since
                        // the last reset.
                        showList.addAll((List<MipStoreBody>) o);
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                        // The empty view follows the whole accumulated list, so a load-more that
                        // returns nothing keeps the earlier rows on screen.
                        if (EmptyUtils.isEmpty(showList)) {
                            emptyView.setVisibility(View.VISIBLE);
                        } else {
                            emptyView.setVisibility(View.GONE);
                        }
                        storeListAdapter.setNewData(showList);
                        hud.dismiss();
                    }
                });
    }

    private void initListView() {
        final VisitRecordRepository visitRecordRepository = VisitRecordRepository.getIntance();
        // The staff id is read once here and reused for every later tap.
        final long staffId = JtecApplication.getInstance().getStaffId();
        storeListAdapter = new TempVisitAdapter(showList);
        recyclerView.setAdapter(storeListAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        storeListAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                final MipStoreBody mipStoreBody = storeListAdapter.getItem(i);
                // Looks up this staff member's visit records for the activity's time. Any record
                // whose nonzero store id equals the tapped store blocks the choice.
                List<VisitRecord> visitRecords = visitRecordRepository.findBy(staffId, time);
                if (EmptyUtils.isNotEmpty(visitRecords)) {
                    for (VisitRecord visitRecord : visitRecords) {
                        long id = visitRecord.getStoreId();
                        // A store id of 0 on a record is skipped, so such records never block a
                        // store.
                        if (id != 0 && id == mipStoreBody.getId()) {
                            ToastUtils.showShort("当前门店已在拜访中,请选择其他门店");
                            return;
                        }
                    }
                }
                final long id = mipStoreBody.getId();
                // Dismissing first avoids stacking a second show over a dialog left open by a list
                // load.
                if (EmptyUtils.isNotEmpty(hud)) {
                    hud.dismiss();
                }
                hud.show();
                // The store id is passed as its decimal string.
                storeLogic.onLineStore(String.valueOf(id), new StoreLogic.StoreCallBack() {
                    @Override
                    public void onSuccess() {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }

                        // Even after a successful call, the store must still exist and not be
                        // deleted in the local repository. If it is gone, the user is told and the
                        // screen closes without posting an event.
                        if (EmptyUtils.isNotEmpty(MipStoreRepository.getInstance().findByStoreIdNotDelete(id))) {
                            TempVisitStoreEvent tempVisitStoreEvent = new TempVisitStoreEvent();
                            tempVisitStoreEvent.setStoreId(mipStoreBody.getId());
                            EventBus.getDefault().post(tempVisitStoreEvent);
                            finish();
                        } else {
                            ToastUtils.showShort("该门店已作废,请重新选择其他门店");
                            finish();
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                        // On failure the chosen store id is still posted and the screen closes, so
                        // the listener gets the selection whether or not the online call worked.
                        TempVisitStoreEvent tempVisitStoreEvent = new TempVisitStoreEvent();
                        tempVisitStoreEvent.setStoreId(mipStoreBody.getId());
                        EventBus.getDefault().post(tempVisitStoreEvent);
                        finish();
                    }
                });
            }
        });
    }

    private void initHud() {
        // An indeterminate spinner of 120 by 120 with a loading label, created once and reused by
        // every load and tap.
        hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setSize(120, 120)
                .setCornerRadius(5)
                .setLabel("加载中");
    }

    @Override
    protected void initData() {
        // First load: page is 0 and storeName is null, so the unfiltered query runs.
        refreshList();
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_tempvisit;
    }

    /**
     * Called when the text field's delete icon is tapped. It drops the name filter and reloads
     * from page 0 with all stores.
     */
    @Override
    public void clickDel() {
        if (EmptyUtils.isNotEmpty(showList)) {
            showList.clear();
        }
        editText.setText("");
        page = 0;
        storeName = "";
        refreshList();
    }
}
