/*
 * Lists storage records from the PMS API page by page, filtered by a typed name and a type chosen
 * in a spinner. A pull down resets to page 1 and clears the rows, a pull up asks for the next
 * page, and both call getData, which appends each response to mDatas, the list the adapter shows.
 * The filter button and the spinner only trigger autoRefresh, so the name and type are read when
 * the request is built. page is shared state: it moves before each request and steps back when a
 * load-more fails.
 */
package com.braretia.android.ui.pms.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.braretia.android.R;
import com.braretia.android.api.PmsApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.pms.adapter.LocationPurchaseAdapter;
import com.braretia.android.ui.pms.requestBody.StorageRequestBody;
import com.braretia.android.ui.pms.responsebody.StorageResponse;
import com.braretia.android.ui.widget.contactview.ClearEditText;
import com.kaopiz.kprogresshud.KProgressHUD;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LocationPurchaseActivity extends BaseActivity {

    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.click_rl)
    ClearEditText clickRl;
    @BindView(R.id.filter_rl)
    RelativeLayout selectRl;
    @BindView(R.id.spinner)
    MaterialSpinner spinner;
    @BindView(R.id.salary_recycleview)
    RecyclerView recyclerView;
    @BindView(R.id.refrshLayout)
    PtrClassicFrameLayout refrshLayout;
    @Inject
    PmsApi pmsApi;
    private KProgressHUD hud;
    /**
     * 1-based page number sent to the API with a page size of 20.
     */
    private int page = 1;
    private LocationPurchaseAdapter adapter;
    /**
     * An empty string means no type filter; otherwise it holds the spinner position as text.
     */
    private String selectType = "";
    private List<String> spinnerDatas = new ArrayList<>();
    private List<StorageResponse> mDatas = new ArrayList<>();

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Hands this activity to the app component so that the @Inject field pmsApi is filled.
        appComponent.injecLocationPurchaseActivity(this);
    }

    @Override
    protected void initGui() {
        initHud();
        initSpinner();
        // The adapter is attached before the refresh handler is set, since each load writes into
        // mDatas and notifies this adapter.
        initAdapter();
        initRefreshLayout();
    }

    private void initAdapter() {
        RelativeLayout emptyView = getEmptyView();
        adapter = new LocationPurchaseAdapter(this, mDatas);
        adapter.setEmptyView(emptyView);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    private void initRefreshLayout() {
        // Keeps a sideways swipe from starting a pull.
        refrshLayout.disableWhenHorizontalMove(true);
        refrshLayout.setLastUpdateTimeRelateObject(this);
        refrshLayout.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(final PtrFrameLayout frame) {
                // The page advances before the request, and onError steps it back if the request
                // fails.
                page++;
                getData(getStorageRequestBody(), frame);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                page = 1;
                // Clearing before the request keeps page-1 results from landing after old rows,
                // and the immediate notify removes the stale rows while loading.
                if (EmptyUtils.isNotEmpty(mDatas) && EmptyUtils.isNotEmpty(adapter)) {
                    mDatas.clear();
                    adapter.notifyDataSetChanged();
                }
                getData(getStorageRequestBody(), frame);
            }
        });
    }

    private void initHud() {
        hud = KProgressHUD.create(this)
                .setSize(120, 120)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中");
    }

    private void initSpinner() {
        spinnerDatas.add("全部状态");
        spinnerDatas.add("地采");
        spinnerDatas.add("统采");
        spinner.setItems(spinnerDatas);
        spinner.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view, position, id, item) -> {
            // A selection made while a refresh runs is ignored: selectType stays as it was and no
            // new load starts.
            if (refrshLayout.isRefreshing()) {
                return;
            }
            if (position == 0) {
                selectType = "";
            } else {
                // Positions become type strings: position 1 gives "1", position 2 gives "2", and
                // position 0 clears the filter.
                selectType = "" + position;
            }
            refrshLayout.autoRefresh();
        });
    }

    @Override
    protected void initData() {
        // Posts the first refresh 200 ms later on the layout's queue instead of starting it during
        // setup.
        refrshLayout.postDelayed(()-> refrshLayout.autoRefresh(),200);
    }

    private void getData(StorageRequestBody storageRequestBody, PtrFrameLayout frame) {
        // fastjson serializes the request body, and the JSON text is URL-encoded before it goes to
        // the API with the page and a page size of 20.
        String encodedBody = EncodeUtils.urlEncode(JSON.toJSONString(storageRequestBody));
        // The request runs on the IO scheduler, and results arrive on the main thread, where
        // mDatas and the adapter are changed.
        pmsApi.getListPmsAppStorage(encodedBody, page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<StorageResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<StorageResponse> storageResponses) {
                        // Appends rather than replaces: a refresh relies on the earlier clear, and
                        // a load-more relies on keeping the rows. For example, page 2 adds its
                        // rows after the 20 from page 1.
                        mDatas.addAll(storageResponses);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load-more gives its page back, so the next attempt asks for it again.
                        if (page > 1) {
                            page--;
                        }
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                        if (EmptyUtils.isNotEmpty(frame)) {
                            // Ending the pull here clears the refreshing state, which the spinner
                            // and filter checks test before starting a new load.
                            frame.refreshComplete();
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onComplete() {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                        if (EmptyUtils.isNotEmpty(frame)) {
                            frame.refreshComplete();
                        }
                    }
                });
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_location_purchase;
    }

    @OnClick({R.id.back_rl, R.id.filter_rl})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.filter_rl:
                // A blank name blocks this search with a toast, while spinner and pull loads may
                // still run with an empty name.
                if (StringUtils.isEmpty(clickRl.getText().toString().trim())) {
                    ToastUtils.showLong("请输入促销品名称");
                    return;
                }
                // Taps during a running refresh are ignored, and the typed name is used by the
                // next refresh.
                if (refrshLayout.isRefreshing()) {
                    return;
                }
                refrshLayout.autoRefresh();
                break;
        }
    }

    @NonNull
    private StorageRequestBody getStorageRequestBody() {
        StorageRequestBody requestBody = new StorageRequestBody();
        // Read at request time, so a load-more after the box is edited sends the new text with the
        // old rows still shown.
        requestBody.setName(clickRl.getText().toString().trim());
        requestBody.setType(selectType);
        return requestBody;
    }

}
