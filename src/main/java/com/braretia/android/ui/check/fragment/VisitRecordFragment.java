/*
 * Lists the visit records of one store, fetched page by page from VisitApi and shown in a
 * RecyclerView inside a pull-to-refresh frame. initView must run first: it injects visitApi,
 * registers for events, reads the store id from the host StoreDetailsActivity and loads page 1.
 * Pull-down reloads page 1 and pull-up loads the page held in page. A StoreDetailRefreshEvent with
 * isRefresh true also reloads page 1. Every load goes through refreshList, whose callbacks share
 * list, page and the empty view with the adapter. Tapping a row opens VisitDeatilActivity with
 * that record as JSON.
 */
package com.braretia.android.ui.check.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.ValueFilter;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braretia.android.R;
import com.braretia.android.api.VisitApi;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.ui.chat.fragment.BaseFragment;
import com.braretia.android.ui.check.activity.StoreDetailsActivity;
import com.braretia.android.ui.check.adapter.VisitRecordAdapter;
import com.braretia.android.ui.check.entity.VisitRecordBody;
import com.braretia.android.ui.visit.activity.VisitDeatilActivity;
import com.braretia.android.ui.visit.event.StoreDetailRefreshEvent;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 全部拜访记录
 */

public class VisitRecordFragment extends BaseFragment {

    @Inject
    VisitApi visitApi;
    private RelativeLayout emptyView;
    private VisitRecordAdapter mAdapter;
    /**
     * Next page to request on pull-up; it is reset to 1 when a page-1 response arrives and
     * advanced only when a response carries records.
     */
    private int page = 1;
    private int pageSize=20;
    private List<VisitRecordBody> list;
    private long storeId;
    private StoreDetailsActivity activity;
    private KProgressHUD hud;
    /**
     * Turns Long values into strings during serialization, so a long field of 123 is written as
     * "123" in the JSON handed to the detail screen; other values pass through unchanged.
     */
    private static final ValueFilter JSON_VALUE_FILTER =
            new ValueFilter() {
                @Override
                public Object process(Object object, String name, Object value) {
                    if (value instanceof Long) {
                        return value.toString();
                    }
                    return value;
                }
            };
    @Override
    public int getMianLayout() {
        return R.layout.fragment_visitrecord;
    }


    @Override
    public void initView() {
        // Injection has to come before the refreshList call below, which uses visitApi.
        JtecApplication.getInstance().getAppComponent().injectVisitRecordFragment(this);
        EventBus.getDefault().register(this);

        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler_view);
        emptyView=(RelativeLayout)contentView.findViewById(R.id.empty_rl);
        list=new ArrayList<>();
        mAdapter = new VisitRecordAdapter(R.layout.item_visit_record, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        // The host activity must be StoreDetailsActivity or this cast throws; the store id is read
        // once here and used by every later request.
        activity=(StoreDetailsActivity)getActivity();
        storeId=activity.getStoreId();
        refreshList(page, pageSize);
        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                VisitRecordBody body=mAdapter.getItem(i);
                Intent intent = new Intent(getContext(), VisitDeatilActivity.class);
                intent.putExtra("type",1);
                intent.putExtra("storeId",storeId);
                intent.putExtra("data", JSON.toJSONString(body, JSON_VALUE_FILTER));
                startActivity(intent);
            }
        });

        final PtrClassicFrameLayout ptrFrameLayout = (PtrClassicFrameLayout) contentView.findViewById(R.id.load_more_list_view_ptr_frame);
        ptrFrameLayout.disableWhenHorizontalMove(true);
        ptrFrameLayout.setLastUpdateTimeRelateObject(this);

        ptrFrameLayout.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(final PtrFrameLayout frame) {
                // After a 1000 ms delay the pull indicator is closed and the page currently in
                // page is requested, so a new page is fetched only if the last response advanced
                // page.
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        frame.refreshComplete();
                        refreshList(page, pageSize);
                    }
                }, 1000);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        frame.refreshComplete();
                        // Pull-down always asks for page 1; the response handler then clears the
                        // old rows and resets page.
                        refreshList(1, pageSize);
                    }
                }, 1000);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so the bus stops delivering events to this
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so refreshList can show its dialog; events with isRefresh
     * false are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApprovaledEvent(StoreDetailRefreshEvent event) {
        if (event.isRefresh()){
            refreshList(1, pageSize);
        }
    }

    @Override
    public void initData() {

    }


    /**
     * Each call shows a new progress dialog and replaces hud; each request dismisses the dialog
     * it showed, so overlapping calls do not leave an earlier dialog on screen.
     */
    private void refreshList(final int pages, int size) {
        final KProgressHUD requestHud = KProgressHUD.create(getContext())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setSize(110, 110)
                .setCornerRadius(5)
                .setLabel("加载中")
                .show();
        hud = requestHud;
        visitApi.getAllVisitRecord(storeId,pages, size).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<VisitRecordBody>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<VisitRecordBody> visitDetailInfos) {
                        if (EmptyUtils.isNotEmpty(requestHud)){
                            requestHud.dismiss();
                        }
                        // A page-1 response replaces the list: rows are cleared first, so a
                        // refresh does not append duplicates.
                        if (pages == 1) {
                            page = 1;
                            list.clear();
                            mAdapter.notifyDataSetChanged();
                        }
                        // Example: the first load returns 20 records, so page goes from 1 to 2 and
                        // the next pull-up requests page 2; an empty response leaves page at 2, so
                        // the following pull-up asks for page 2 again.
                        if (EmptyUtils.isNotEmpty(visitDetailInfos)) {
                            list.addAll(visitDetailInfos);
                            mAdapter.setNewData(list);
                            page++;
                        }

                        // The empty view follows the adapter's data rather than this response, so
                        // an empty later page keeps earlier rows visible.
                        if(EmptyUtils.isEmpty(mAdapter.getData())){
                            emptyView.setVisibility(View.VISIBLE);
                        }else {
                            emptyView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (EmptyUtils.isNotEmpty(requestHud)){
                            requestHud.dismiss();
                        }
                        if(EmptyUtils.isEmpty(mAdapter.getData())){
                            emptyView.setVisibility(View.VISIBLE);
                        }else {
                            emptyView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
