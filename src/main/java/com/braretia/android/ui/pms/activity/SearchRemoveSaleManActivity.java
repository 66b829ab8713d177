/*
 * Screen that fetches salesmen by name and phone into a pull-to-refresh list and returns the
 * checked ones through EventBus. Every load goes through the refresh layout: initData triggers
 * autoRefresh shortly after start, and the filter row copies the trimmed name and phone fields
 * into state before triggering it again. onRefreshBegin empties the list, then sends the stored
 * name and phone as URL-encoded JSON to PmsApi, and the results are appended to dtoList. The
 * bottom row posts a SelectRemoveSalemanEvent with the checked entries and closes the screen.
 */
package com.braretia.android.ui.pms.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.api.PmsApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.pms.adapter.SearchRemoveSalemanAdapter;
import com.braretia.android.ui.pms.bean.PromoterSelector;
import com.braretia.android.ui.pms.event.SelectRemoveSalemanEvent;
import com.braretia.android.ui.pms.responsebody.TransferSalesmanResponse;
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

public class SearchRemoveSaleManActivity extends BaseActivity {
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.name_edit)
    ClearEditText nameEdit;
    @BindView(R.id.phone_edit)
    ClearEditText phoneEdit;
    @BindView(R.id.filter_rl)
    RelativeLayout filterRl;
    @BindView(R.id.sale_rcv)
    RecyclerView saleRcv;
    @BindView(R.id.refrshLayout)
    PtrClassicFrameLayout refrshLayout;
    @BindView(R.id.bottom_rl)
    RelativeLayout bottom_rl;
    /**
     * Filter values used by the next refresh. Both start empty and change only when the filter row
     * is pressed, so edits not yet confirmed do not affect a pull-to-refresh.
     */
    private String name = "";
    private String phone = "";

    @Inject
    PmsApi pmsApi;
    private SearchRemoveSalemanAdapter adapter;
    /**
     * Shared with the adapter and changed only in place, so notifyDataSetChanged is enough for the
     * list to redraw.
     */
    private List<TransferSalesmanResponse.DataBean> dtoList = new ArrayList<>();

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injecSearchRemoveSaleManActivity(this);
    }

    @Override
    protected void initGui() {
        initAdapter();
        initRefreshLayout();
    }

    private void initRefreshLayout() {
        // Horizontal swipes do not start a pull, so the refresh gesture responds only to vertical
        // drags.
        refrshLayout.disableWhenHorizontalMove(true);
        refrshLayout.setLastUpdateTimeRelateObject(this);
        refrshLayout.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                frame.refreshComplete();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Clearing before the request makes the results replace the old list rather than
                // follow it, since onNext only appends.
                if (EmptyUtils.isNotEmpty(dtoList) && EmptyUtils.isNotEmpty(adapter)) {
                    dtoList.clear();
                    adapter.notifyDataSetChanged();
                }
                // The selector is built from the stored name and phone at this moment, not from
                // the text fields, and is serialized to JSON for the request.
                search(JSON.toJSONString(getPromoverSelector()), frame);
            }
        });
    }

    private void initAdapter() {
        adapter = new SearchRemoveSalemanAdapter(dtoList, this);
        adapter.setEmptyView(getEmptyView());
        saleRcv.setLayoutManager(new LinearLayoutManager(this));
        saleRcv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // autoRefresh runs 200 ms after initData, posted through the layout. It then calls
        // onRefreshBegin, which performs the first load.
        refrshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                refrshLayout.autoRefresh();
            }
        }, 200);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_search_remove_sale_man;
    }

    private PromoterSelector getPromoverSelector() {
        PromoterSelector promoterSelector = new PromoterSelector();
        promoterSelector.setPhone(phone);
        promoterSelector.setName(name);
        return promoterSelector;
    }


    /**
     * Despite its name, url holds the selector JSON; it is URL-encoded before being passed to
     * getRemoveSaleManList.
     */
    private void search(String url, final PtrFrameLayout frame) {
        String s = EncodeUtils.urlEncode(url);
        pmsApi.getRemoveSaleManList(s)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TransferSalesmanResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(TransferSalesmanResponse response) {
                        // A non-200 status shows the server message as a toast and adds nothing. A
                        // null response does neither, but the adapter is redrawn in every case.
                        if (EmptyUtils.isNotEmpty(response)) {
                            if (response.getStatus() == 200) {
                                List<TransferSalesmanResponse.DataBean> dataBeanList = response.getData();
                                dtoList.addAll(dataBeanList);
                            } else {
                                ToastUtils.showLong(response.getMsg());
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both end paths stop the refresh animation; on error, the list stays as
                        // onRefreshBegin left it.
                        if (EmptyUtils.isNotEmpty(frame)) {
                            frame.refreshComplete();
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onComplete() {
                        if (EmptyUtils.isNotEmpty(frame)) {
                            frame.refreshComplete();
                        }
                    }
                });
    }


    @OnClick({R.id.back_rl, R.id.bottom_rl, R.id.filter_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.bottom_rl:
                // A fresh list is built on each press, so repeated presses never carry entries
                // over. Null entries and those without the check flag are skipped.
                List<TransferSalesmanResponse.DataBean> dataBeans = new ArrayList<>();
                for (int i = 0; i < dtoList.size(); i++) {
                    TransferSalesmanResponse.DataBean dataBean = dtoList.get(i);
                    if (!EmptyUtils.isEmpty(dataBean) && dataBean.isCheck()) {
                        dataBeans.add(dataBean);
                    }
                }
                SelectRemoveSalemanEvent selectRemoveSalemanEvent = new SelectRemoveSalemanEvent();
                selectRemoveSalemanEvent.setSelectOpends(dataBeans);
                EventBus.getDefault().post(selectRemoveSalemanEvent);
                finish();
                break;
            case R.id.filter_rl:
                // Ignored while a refresh is running, so name and phone cannot change while a
                // request built from them is in flight.
                if (refrshLayout.isRefreshing()) {
                    return;
                }
                name = nameEdit.getText().toString().trim();
                phone = phoneEdit.getText().toString().trim();
                refrshLayout.autoRefresh();
                break;
        }
    }
}
