/*
 * Lists locally stored stores in pages of 100, with an optional name search, and hands the chosen
 * store back to the caller. `refreshList` runs the repository query on an IO thread, turns each
 * `MipStore` into a `StoreBody` through `setStoreBody`, then replaces or extends the adapter rows
 * on the main thread. The search button, the edit text's delete action and pull-up load-more all
 * steer that one method through the shared `page` and `storeName` fields. Tapping a row asks
 * `storeLogic` to bring that store online, posts a `MipStoreEvent` on `EventBus` and closes the
 * screen. `initGui` must build the adapter before its first `refreshList` call, because the result
 * callback writes into `mAdapter`.
 */
package com.braretia.android.ui.check.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.db.repository.check.MipStoreRepository;
import com.braretia.android.db.repository.check.StoreTypeRepository;
import com.braretia.android.logic.store.StoreLogic;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.check.adapter.MipStoreListAdapter;
import com.braretia.android.ui.check.body.MipStore;
import com.braretia.android.ui.check.body.StoreContact;
import com.braretia.android.ui.check.body.StoreImage;
import com.braretia.android.ui.check.body.StoreType;
import com.braretia.android.ui.check.entity.event.MipStoreEvent;
import com.braretia.android.ui.main.bean.StoreBody;
import com.braretia.android.ui.manager.AppManager;
import com.braretia.android.ui.widget.contactview.ClearEditText;
import com.kaopiz.kprogresshud.KProgressHUD;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class MipStoreListActivity extends BaseActivity implements ClearEditText.OnClickDeleteIvListener {
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.check_rcv)
    RecyclerView checkRcv;
    @BindView(R.id.title_tv)
    TextView title;
    @BindView(R.id.empty_rl)
    RelativeLayout emptyView;
    @BindView(R.id.filter_rl)
    RelativeLayout filterRl;
    @BindView(R.id.click_rl)
    ClearEditText clickRl;
    /**
     * Backed by `bodyList` at creation; later queries replace or extend its data through
     * `setNewData` and `addData`.
     */
    private MipStoreListAdapter mAdapter;
    private MipStoreRepository mipStoreRepository;
    @BindView(R.id.load_more_ptr_frame)
    PtrClassicFrameLayout ptrFrameLayout;
    /**
     * Zero-based page index passed to the repository with `pageNum`. Search, clear and the
     * invalid-store reload reset it to 0, and load-more increments it.
     */
    private int page;
    /**
     * Rows per query, set to 100 in `initGui`.
     */
    private int pageNum;
    /**
     * Rows built by the latest query; `refreshList` creates a new list on every run instead of
     * clearing the old one.
     */
    private List<StoreBody> bodyList;
    /**
     * Active name filter, where empty means unfiltered; load-more reuses it so later pages follow
     * the same search.
     */
    private String storeName;
    @Inject
    StoreLogic storeLogic;
    private long cityId;
    /**
     * The progress dialog shown last; each new query or row tap creates a fresh one, and callbacks
     * dismiss whichever one this field holds at that moment.
     */
    private KProgressHUD hud;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectMipStoreListActivity(this);
    }

    @OnClick(R.id.filter_rl)
    public void searchEd() {
        String input = clickRl.getText().toString().trim();
        if (StringUtils.isEmpty(input)) {
            ToastUtils.showShort("请输入门店名称或编码");
            return;
        }
        // Page 0 makes `refreshList` replace the shown rows rather than append the search result
        // to them.
        page = 0;
        storeName = input;
        bodyList = new ArrayList<>();
        refreshList(storeName);
    }

    @Override
    protected void initGui() {
        AppManager.getInstance().addCheckActivity(this);
        mipStoreRepository = MipStoreRepository.getInstance();
        pageNum = 100;
        clickRl.setOnClickDeleteTvListener(this);
        bodyList = new ArrayList();
        mAdapter = new MipStoreListAdapter(MipStoreListActivity.this, R.layout.item_mip_store_check, bodyList);
        checkRcv.setLayoutManager(new LinearLayoutManager(this));
        checkRcv.setAdapter(mAdapter);
        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // A row whose id is null is ignored; otherwise any open dialog is closed before
                // the loading dialog is shown.
                StoreBody storeBody = mAdapter.getItem(i);
                Long id = storeBody.getId();
                if (EmptyUtils.isNotEmpty(id)) {
                    if (EmptyUtils.isNotEmpty(hud)) {
                        hud.dismiss();
                    }
                    hud = KProgressHUD.create(MipStoreListActivity.this)
                            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                            .setCornerRadius(5)
                            .setLabel("加载门店")
                            .setCancellable(true)
                            .show();
                    // The id goes out as a string; on success the store is read again from the
                    // local repository, so the posted data reflects that refreshed record.
                    storeLogic.onLineStore(String.valueOf(id), new StoreLogic.StoreCallBack() {
                        @Override
                        public void onSuccess() {
                            if (EmptyUtils.isNotEmpty(hud)) {
                                hud.dismiss();
                            }
                            // No local record for the id means the store can't be used: a toast is
                            // shown and page 0 is reloaded without a name filter, while the
                            // `storeName` field keeps its value.
                            MipStore store = MipStoreRepository.getInstance().findByStoreIdNotDelete(id);
                            if(EmptyUtils.isNotEmpty(store)){
                                // Overwrites the tapped row's body with the reloaded record before
                                // posting it to listeners.
                                setStoreBody(store,storeBody);
                                MipStoreEvent mipStoreEvent = new MipStoreEvent(storeBody);
                                EventBus.getDefault().post(mipStoreEvent);
                                finish();
                            } else {
                                ToastUtils.showShort("该门店已作废,请重新选择");
                                // Reloads from page 0 with no name filter.
                                page = 0;
                                refreshList("");
                            }
                        }

                        @Override
                        public void onFail(Throwable throwable) {
                            // On failure the row's existing data is still posted and the screen
                            // still closes.
                            if (EmptyUtils.isNotEmpty(hud)) {
                                hud.dismiss();
                            }
                            MipStoreEvent mipStoreEvent = new MipStoreEvent(storeBody);
                            EventBus.getDefault().post(mipStoreEvent);
                            finish();
                        }
                    });
                }
            }
        });
        // First load is unfiltered; `page` is still its default 0, so the adapter data is
        // replaced.
        storeName = "";
        refreshList(storeName);
    }

    /**
     * The parameter hides the `storeName` field, so the query uses whatever filter the caller
     * passes. The dialog is dismissed only in the result callback.
     */
    private void refreshList(String storeName) {
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCornerRadius(5)
                .setLabel("加载门店")
                .setCancellable(true)
                .show();
        Observable.create((ObservableOnSubscribe<Object>) e -> {
            bodyList = new ArrayList<>();
            List<MipStore> all;
            // An empty name selects the unfiltered query, and any other name selects the name
            // query. Both receive `page` and `pageNum` exactly as they stand.
            if (StringUtils.isEmpty(storeName)) {
                all = mipStoreRepository.findAllNotDeleted(page, pageNum);
            } else {
                all = mipStoreRepository.findAllNotDeletedByName(page, pageNum, storeName);
            }
            if (EmptyUtils.isNotEmpty(all)) {
                for (MipStore store : all) {
                    StoreBody storeBody = new StoreBody();
                    setStoreBody(store, storeBody);
                    bodyList.add(storeBody);
                }
            }
            // The emitted value is ignored; it only signals that `bodyList` is ready for the
            // main-thread step.
            e.onNext(1);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (EmptyUtils.isNotEmpty(hud)) {
                        hud.dismiss();
                    }
                    // Page 0 replaces the shown rows with this query's result; later pages are
                    // appended.
                    if (page == 0) {
                        mAdapter.setNewData(bodyList);
                    } else {
                        mAdapter.addData(bodyList);
                    }
                    // The empty view depends on all rows in the adapter, so a later page that
                    // returns nothing keeps the earlier rows visible and the view hidden.
                    if (EmptyUtils.isEmpty(mAdapter.getData())){
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                    }
                });

    }

    @Override
    protected void initData() {
        ptrFrameLayout.disableWhenHorizontalMove(true);
        ptrFrameLayout.setLastUpdateTimeRelateObject(this);
        ptrFrameLayout.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(final PtrFrameLayout frame) {
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        refreshList(storeName);
                        frame.refreshComplete();
                    }
                }, 1000);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        frame.refreshComplete();
                    }
                }, 1000);
            }
        });
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_mip_store_list;
    }

    /**
     * Copies the scalar store fields one to one. From contacts and images it takes only the first
     * entry, and it adds the store type name looked up by `typeId`; if that lookup finds nothing,
     * the name stays unset.
     */
    public void setStoreBody(MipStore store, StoreBody storeBody) {
        storeBody.setDealerId(store.getDealerId());
        storeBody.setId(store.getId());
        storeBody.setName(store.getName());
        storeBody.setDetailAddress(store.getAddress());
        storeBody.setBdmY(store.getBdmY());
        storeBody.setBdmX(store.getBdmX());
        storeBody.setGpsY(store.getGpsY());
        storeBody.setGpsX(store.getGpsX());
        storeBody.setCityCode(store.getCityCode());
        storeBody.setCode(store.getCode());
        storeBody.setCountyCode(store.getCountyCode());
        storeBody.setCreateTime(store.getCreateTime());
        storeBody.setProvinceCode(store.getProvinceCode());
        storeBody.setSapCode(store.getSapCode());
        storeBody.setStoreTypeId(store.getTypeId());
        storeBody.setRemark(store.getRemark());
        storeBody.setSyncStatus(store.getSyncStatus());
        storeBody.setMarketType(store.getMarketType());
        List<StoreContact> contacts = store.getStoreContacts();
        // The list has already been read into `contacts`, so later code uses that reference; the
        // same holds for images below.
        store.resetStoreContacts();
        if (EmptyUtils.isNotEmpty(contacts)) {
            storeBody.setContactPosition(contacts.get(0).getContactPosition());
            storeBody.setContactName(contacts.get(0).getContactName());
            storeBody.setContactPhone(contacts.get(0).getContactPhone());
        }
        List<StoreImage> images = store.getStoreImages();
        store.resetStoreImages();
        if (EmptyUtils.isNotEmpty(images)) {
            storeBody.setImagePath(images.get(0).getPath());
        }
        StoreType type = StoreTypeRepository.getInstance().findById(store.getTypeId());
        if (EmptyUtils.isNotEmpty(type)) {
            storeBody.setStoreTypeName(type.getName());
        }
    }

    @OnClick(R.id.back_rl)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void clickDel() {
        page = 0;
        storeName = "";
        refreshList(storeName);
    }
}
