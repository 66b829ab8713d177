/*
 * Shows a paged list of outsourced salesmen, filtered by name and phone, and hands the row the
 * user taps to EventBus listeners. A pull-to-refresh layout drives loading: pulling down resets to
 * page 1 and replaces the list, while pulling up requests the next page and appends it, both
 * through refreshListView. page and loadType are shared by the pull handlers and the network
 * callbacks, so each callback acts on the mode set by the latest pull. The first load and every
 * filter tap start through autoRefresh after a short delay.
 */
package com.braretia.android.ui.pms.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.R;
import com.braretia.android.api.PmsApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.pms.adapter.OutsourcSalemanAdapter;
import com.braretia.android.ui.pms.bean.OutsourceSalemanDto;
import com.braretia.android.ui.widget.contactview.ClearEditText;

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

import org.greenrobot.eventbus.EventBus;

public class OutsourcingSalemanListActivity extends BaseActivity {


    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.filter_rl)
    RelativeLayout filterRl;
    @BindView(R.id.name_edit)
    ClearEditText nameEdit;
    @BindView(R.id.phone_edit)
    ClearEditText phone_edit;
    @BindView(R.id.refrshLayout)
    PtrClassicFrameLayout refeshLayout;
    @BindView(R.id.sale_rcv)
    RecyclerView saleRcv;
    @Inject
    PmsApi api;
    private OutsourcSalemanAdapter adapter;
    /**
     * The adapter shares this list, and item clicks read from it by position.
     */
    private List<OutsourceSalemanDto> showList = new ArrayList<>();
    /**
     * page starts at 1 and limit is the page size sent to the server. loadType 0 means the results
     * replace the list, and 1 means they are appended.
     */
    private int page = 1;
    private int limit = 20;
    private int loadType = 0;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, OutsourcingSalemanListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectOutsourcingSalemanListActivity(this);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_outsourcing_saleman_list;
    }

    @Override
    protected void initGui() {
        initRefreshLayout();
        initAdapter();
    }

    private void initRefreshLayout() {
        // Horizontal drags do not start a pull, and the last-update time is tracked against this
        // activity.
        refeshLayout.disableWhenHorizontalMove(true);
        refeshLayout.setLastUpdateTimeRelateObject(this);
        refeshLayout.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                page = 1;
                loadType = 0;
                refreshListView(ptrFrameLayout);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout ptrFrameLayout) {
                // Load more moves page forward before the call, and onError steps it back. A
                // failed page 3 therefore leaves page at 2, and the next pull asks for page 3
                // again.
                page++;
                loadType = 1;
                refreshListView(ptrFrameLayout);
            }
        });
    }

    private void initAdapter() {
        adapter = new OutsourcSalemanAdapter(this, showList);
        RelativeLayout emptyView = getEmptyView();
        adapter.setEmptyView(emptyView);
        saleRcv.setAdapter(adapter);
        saleRcv.setLayoutManager(new LinearLayoutManager(this));
        // Tapping a row posts that salesman on the EventBus and closes the screen, so the caller
        // gets the choice as an event, not as an activity result.
        adapter.setOnRecyclerViewItemClickListener((view, position) -> {
            OutsourceSalemanDto outsourceSalemanDto = showList.get(position);
            EventBus.getDefault().post(outsourceSalemanDto);
            finish();
        });
    }

    @Override
    protected void initData() {
        // After 200 ms, autoRefresh starts the pull-down path, which sets page 1 and loads the
        // first page.
        refeshLayout.postDelayed(() -> refeshLayout.autoRefresh(), 200);
    }

    private void refreshListView(PtrFrameLayout ptrFrameLayout) {
        // The name and phone filters are read from the text fields and trimmed when each request
        // is made, so edits apply to the next refresh or page.
        api.getOutSourceList(nameEdit.getText().toString().trim(), phone_edit.getText().toString().trim(), page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<OutsourceSalemanDto>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<OutsourceSalemanDto> outsourceSalemanDtos) {
                        // A refresh clears the list even when the new page is empty, which lets
                        // the empty view appear. A load-more keeps the existing rows, and an empty
                        // page adds nothing.
                        if (loadType != 1) {
                            showList.clear();
                        }
                        if (EmptyUtils.isNotEmpty(outsourceSalemanDtos)) {
                            showList.addAll(outsourceSalemanDtos);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // refreshComplete runs in both onError and onComplete, so the pull
                        // indicator stops after either outcome.
                        if (loadType == 1) {
                            page--;
                        }
                        if (EmptyUtils.isNotEmpty(ptrFrameLayout)) {
                            ptrFrameLayout.refreshComplete();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (EmptyUtils.isNotEmpty(ptrFrameLayout)) {
                            ptrFrameLayout.refreshComplete();
                        }
                    }
                });
    }

    @OnClick({R.id.back_rl, R.id.filter_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.filter_rl:
                // The filter button reruns the search from page 1, because autoRefresh goes
                // through onRefreshBegin.
                refeshLayout.postDelayed(() -> refeshLayout.autoRefresh(),200);                break;
        }
    }
}
