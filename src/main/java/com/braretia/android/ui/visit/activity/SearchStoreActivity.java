/*
 * Shows a paged, name-filterable list of stores read from the local store repository and lets the
 * user send checked stores back to the caller. initGui wires the views, progress HUD and
 * pull-to-refresh, then initData runs the first refreshList. Search, clear and load-more all go
 * through refreshList, which appends each page to showList. save takes the checked rows whose ids
 * are not already in the intent's storeList and passes their ids to storeLogic.onLineStore. It
 * then re-reads each one from the repository, posts the result on the default EventBus and
 * finishes. loadGeneration is shared between the reset paths and refreshList so that a page
 * finishing after a new search is dropped.
 */
package com.braretia.android.ui.visit.activity;

import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.db.repository.check.MipStoreRepository;
import com.braretia.android.logic.store.StoreLogic;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.check.body.MipStore;
import com.braretia.android.ui.visit.adapter.StoreListAdapter;
import com.braretia.android.ui.visit.base.DividerItemDecoration;
import com.braretia.android.ui.visit.bean.MipStoreBody;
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

/**
 * Implements the ClearEditText delete callback so that clickDel can reset the search.
 */
public class SearchStoreActivity extends BaseActivity implements ClearEditText.OnClickDeleteIvListener {


    @BindView(R.id.ptr_framelayout)
    PtrClassicFrameLayout ptrFrameLayout;
    
    @BindView(R.id.webView_back_rl)
    RelativeLayout webViewBackRl;
    
    @BindView(R.id.click_rl)
    ClearEditText editText;
    
    @BindView(R.id.filter_rl)
    RelativeLayout filterRl;
    
    
    @BindView(R.id.check_rcv)
    RecyclerView recyclerView;
    
    @BindView(R.id.empty_rl)
    RelativeLayout emptyView;
    
    private StoreListAdapter storeListAdapter;
    
    private List<MipStoreBody> showList = new ArrayList<>();

    private MipStoreRepository mipStoreRepository;
    
    /**
     * Zero-based page index passed to the repository. It starts at 0, each load-more adds one, and
     * a new search or clear sets it back to 0.
     */
    private int page;

    /**
     * Rows requested per page from the repository, together with page.
     */
    private int pageNum=20;

    /**
     * Current name filter. It stays null until a search or clear sets it, and refreshList takes
     * the unfiltered query for both null and empty.
     */
    private String storeName;

    /**
     * Bumped on each search or clear. refreshList captures it before loading and discards a result
     * whose captured value no longer matches, e.g. a page started at 3 that finishes after a new
     * search moved it to 4.
     */
    private int loadGeneration;

    private KProgressHUD hud;

    /**
     * Store ids the caller already holds, read from the intent's storeList extra; save skips
     * checked rows whose id matches one of them. It is null when the extra is absent.
     */
    private ArrayList<String> storeList;

    @Inject
    StoreLogic storeLogic;
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectSearchStoreActivity(this);
    }
    @Override
    protected int getContentLayout() {
        return R.layout.activity_search_store;
    }

    @Override
    protected void initGui() {
        storeList = getIntent().getStringArrayListExtra("storeList");
        editText.setOnClickDeleteTvListener(this);
        mipStoreRepository = MipStoreRepository.getInstance();
        initHud();
        initListView();
        initRefreshList();
    }

    private void initRefreshList() {
        // Lets horizontal swipes inside the list pass through without starting a pull.
        ptrFrameLayout.disableWhenHorizontalMove(true);
        ptrFrameLayout.setLastUpdateTimeRelateObject(this);
        ptrFrameLayout.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // The one-second delay runs on the main thread. page is advanced before
                // refreshList so it reads the next block, and refreshComplete is called right
                // after the load starts, not when the page arrives.
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        refreshList();
                        frame.refreshComplete();
                    }
                }, 1000);
            }
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pull-down only closes the header after a second; it does not reload or reset the
                // list.
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        frame.refreshComplete();
                    }
                }, 1000);
            }
        });
    }
    /**
     * Reads the current page on the io thread, then appends it to showList and redraws on the main thread.
     * showList accumulates across calls, so a new search must clear it and reset page first. An
     * empty storeName lists all non-deleted stores.
     */
    private void refreshList() {
        if(EmptyUtils.isNotEmpty(hud)) {
            hud.show();
        }
        // Captured on the main thread so the callback can tell whether a reset happened while this
        // page was loading.
        final int generation = loadGeneration;
        // The repository query runs on an io thread; only the main-thread consumer touches
        // showList, the adapter and the views.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) throws Exception {
                List<MipStoreBody> rows = new ArrayList<>();
                List<MipStore> stores;
                if(StringUtils.isEmpty(storeName)) {
                    stores = mipStoreRepository.findAllNotDeleted(page,pageNum);
                }else {
                    stores = mipStoreRepository.findAllNotDeletedByName(page,pageNum,storeName);
                }
                // A null or empty result still emits an empty list, so the consumer runs and can
                // show the empty view.
                if(EmptyUtils.isNotEmpty(stores)) {
                    for (MipStore store : stores) {
                        MipStoreBody body = new MipStoreBody();
                        body.setId(store.getId());
                        body.setName(store.getName());
                        body.setSapCode(store.getSapCode());
                        body.setAddress(store.getAddress());
                        rows.add(body);
                    }
                }
                      // The emitted value carries the rows of this page.
                      e.onNext(rows);  
            }
        })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Stale page from before the latest search or clear: it is dropped without
                // touching showList.
                if(generation != loadGeneration) {
                    return;
                }
                if(EmptyUtils.isNotEmpty(hud)) {
                    hud.dismiss();
                }
                // Appends rather than replaces, so load-more pages stack under earlier ones.
                // Callers must reset showList before a fresh query.
                showList.addAll((List<MipStoreBody>) o);
                // The empty view depends on the whole accumulated list, so an empty later page
                // keeps earlier rows visible.
                if(EmptyUtils.isEmpty(showList)) {
                    emptyView.setVisibility(View.VISIBLE);
                }else {
                    emptyView.setVisibility(View.GONE);
                }
                // The adapter was built on showList itself and is handed the same list again to
                // redraw.
                storeListAdapter.setNewData(showList);
                hud.dismiss();
            }
        });
    }
    /**
     * Builds the adapter on showList and wires item taps, which re-sync a single store.
     */
    private void initListView() {
        // 加载要显示的数据
        storeListAdapter = new StoreListAdapter(showList);
        recyclerView.setAdapter(storeListAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // 添加分割线
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));

      // A tap acts only when the row is checked. Its id goes to storeLogic.onLineStore behind a
      // non-cancellable HUD, and on success the row is refreshed from the repository.
      storeListAdapter.setOnItemClickListener(new StoreListAdapter.OnItemClickListener() {
          @Override
          public void onItemClick(View view, int position) {
              MipStoreBody item = storeListAdapter.getItem(position);
              if(!item.isChecked()){
                  return;
              }
              long id = item.getId();
              if(EmptyUtils.isNotEmpty(hud)) {
                  hud.dismiss();
              }
              hud.setCancellable(false);
              hud.show();
              storeLogic.onLineStore(String.valueOf(id), new StoreLogic.StoreCallBack() {
                  @Override
                  public void onSuccess() {
                      if(EmptyUtils.isNotEmpty(hud)) {
                          hud.dismiss();
                      }
                      // If findByStoreIdNotDelete no longer finds the store, the row at the tapped
                      // position is removed and a toast is shown. Otherwise only its name is
                      // copied back and that row is redrawn.
                      MipStore store = MipStoreRepository.getInstance().findByStoreIdNotDelete(id);
                      if(EmptyUtils.isEmpty(store)){
                          storeListAdapter.remove(position);
                          ToastUtils.showShort("该门店已作废");
                      }else {
                          item.setName(store.getName());
                          storeListAdapter.notifyItemChanged(position);
                      }
                  }

                  @Override
                  public void onFail(Throwable throwable) {
                      // Failure only closes the HUD; the row is left as it was.
                      if(EmptyUtils.isNotEmpty(hud)) {
                          hud.dismiss();
                      }
                  }
              });
          }
      });
        
    }
    @Override
    public void onBackPressed() {
      super.onBackPressed();
      finish();
    }
    @OnClick({R.id.webView_back_rl,R.id.filter_rl})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.webView_back_rl:
                finish();
                break;
            // Search: a blank or whitespace-only query only shows a toast. Otherwise the list,
            // page and generation are reset before loading page 0 with the trimmed text.
            case R.id.filter_rl:
                String filterName = editText.getText().toString().trim();
                if(StringUtils.isEmpty(filterName)) {
                    ToastUtils.showShort("请输入门店名称或编码");
                    return ;
                }
                if(EmptyUtils.isNotEmpty(showList)) {
                    showList.clear();
                }
                page=0;
                loadGeneration++;
                storeName = filterName;
                refreshList();
                break;
        }
    }
    /**
     * Built once per activity and reused; refreshList, item taps and save all show and dismiss
     * this same HUD.
     */
    private void initHud() {
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCornerRadius(5)
                .setSize(120, 120)
                .setLabel("加载中");
    }
    @Override
    protected void initData() {
        refreshList();
    }
    @Override
    public void clickDel() {
        if(EmptyUtils.isNotEmpty(showList)) {
            showList.clear();
        }
        editText.setText("");
        page=0;
        storeName = "";
        loadGeneration++;
        refreshList();
    }

    @OnClick(R.id.save_rl)
    public void save(){
        List<MipStoreBody> data = storeListAdapter.getData();
        List<MipStoreBody> click=new ArrayList<>();
        List<String> ids =new ArrayList<>();
        List<Long> LongIds =new ArrayList<>();
        if(EmptyUtils.isNotEmpty(data)) {
            List<MipStoreBody> list = new ArrayList<>();
            // click collects every checked row. list, ids and LongIds collect only the checked
            // rows whose id is not in storeList, in adapter order.
            for (MipStoreBody body : data) {
                if (EmptyUtils.isNotEmpty(body)){
                    boolean checked = body.isChecked();
                    if(checked){
                        click.add(body);
                    }
                    boolean isHave = false;
                    if (EmptyUtils.isNotEmpty(storeList)) {
                        for (String stringId : storeList) {
                            // storeList holds strings, so each row id is compared by its decimal
                            // text, e.g. 42 matches "42" but not "042".
                            if (stringId.equals(String.valueOf(body.getId()))) {
                                isHave = true;
                                break;
                            }
                        }
                    }
                    if (!isHave) {
                                if(checked){
                                    list.add(body);
                                    ids.add(String.valueOf(body.getId()));
                                    LongIds.add(body.getId());
                                }
                            }
                }
            }
            // Nothing new to send: the toast separates the case of no checked rows from checked
            // rows that were all already in storeList.
            if (EmptyUtils.isEmpty(list)) {
                if(EmptyUtils.isEmpty(click)){
                    ToastUtils.showShort("请选择门店");
                }else {
                    ToastUtils.showShort("门店已选择,请选择其他门店");
                }
                return;
            }
            String store_ids = null;
            if (EmptyUtils.isNotEmpty(ids)) {
                // Joins ids with commas, e.g. ["12","7"] gives "12,7". String.join exists from API
                // 26, so older devices build the same string by hand.
                if(Build.VERSION.SDK_INT>=26){
                    store_ids = String.join(",", ids);
                }else {
                    if(ids.size()==1){
                        store_ids = ids.get(0);
                    }else {
                        StringBuffer buffer = new StringBuffer();
                        for (int i=0;i<ids.size(); i++){
                            if(i==0) {
                                buffer.append(ids.get(i));
                            }else {
                                buffer.append(","+ids.get(i));
                            }
                            store_ids = buffer.toString();
                        }
                    }
                }
                if(EmptyUtils.isNotEmpty(hud)) {
                    hud.dismiss();
                }
                hud.show();
                // All new ids go to storeLogic in one comma-separated call.
                storeLogic.onLineStore(store_ids, new StoreLogic.StoreCallBack() {
                    @Override
                    public void onSuccess() {
                        List<MipStoreBody> bodyList = new ArrayList<>();
                        if(EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                        // Each selected id is re-read from the repository after the call. Ids no
                        // longer found are skipped, and the rest are posted as checked bodies with
                        // fresh name, code and address.
                        for (long id : LongIds) {
                            MipStore mipStore = MipStoreRepository.getInstance().findByStoreIdNotDelete(id);
                            MipStoreBody body =new MipStoreBody();
                                if( EmptyUtils.isEmpty(mipStore)){
                                    continue;
                                }
                                body.setId(mipStore.getId());
                                body.setName(mipStore.getName());
                                body.setSapCode(mipStore.getSapCode());
                                body.setChecked(true);
                                body.setAddress(mipStore.getAddress());
                                bodyList.add(body);
                        }
                        // If every selected store is gone, a toast replaces the post; the activity
                        // finishes either way.
                        if(EmptyUtils.isNotEmpty(bodyList)){
                            EventBus.getDefault().post(bodyList);
                            finish();
                        }else {
                            ToastUtils.showShort("当前选择的门店已被作废,请重新选择");
                            finish();
                        }
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        if(EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                        // On failure the selected rows are posted as they were, without
                        // re-reading, and the activity still finishes.
                        EventBus.getDefault().post(list);
                        finish();
                    }
                });
            } else {
                EventBus.getDefault().post(list);
                finish();
            }
        }
    }
}
