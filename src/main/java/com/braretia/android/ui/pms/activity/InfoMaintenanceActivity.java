/*
 * Lists promoters page by page with pull-to-refresh and load-more, filtered by the name and phone
 * in two edit fields. Both gestures build a PromoterSelector from the fields. refreshListView
 * sends it as URL-encoded JSON with the current page through PmsApi and appends the result to
 * dtoList, and a refresh first resets page to 1 and empties the list. The intent's type extra goes
 * to the adapter, forces arrangeStatus 1 when it is 4, and decides whether a tapped row's id is
 * sent to PmsEditInfoActivity. A RefrshInfoMainEvent, the filter button and the reset button each
 * trigger a refresh.
 */
package com.braretia.android.ui.pms.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.braretia.android.R;
import com.braretia.android.api.PmsApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.pms.adapter.InfoMainTenanceAdapter;
import com.braretia.android.ui.pms.bean.PromoterSelector;
import com.braretia.android.ui.pms.event.RefrshInfoMainEvent;
import com.braretia.android.ui.pms.responsebody.PromoterResponse;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InfoMaintenanceActivity extends BaseActivity {

    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.add_iv)
    TextView addIv;
    @BindView(R.id.sale_rcv)
    RecyclerView salerRcv;
    @BindView(R.id.refrshLayout)
    PtrClassicFrameLayout refeshLayout;
    @BindView(R.id.filter_big_rl)
    RelativeLayout filterBigRl;
    @BindView(R.id.saler_list_rl)
    RelativeLayout salerListRl;
    @BindView(R.id.filter_nor_iv)
    ImageView filterNorIv;
    @BindView(R.id.filter_nor_tv)
    TextView filterNorTv;
    @BindView(R.id.filter_rl)
    RelativeLayout filterRl;
    @BindView(R.id.button)
    RelativeLayout button;
    @BindView(R.id.name_edit)
    ClearEditText nameEdit;
    @BindView(R.id.phone_edit)
    ClearEditText phoneEdit;

    @Inject
    PmsApi api;
    @BindView(R.id.title_tv)
    TextView titleTv;
    /**
     * The 1-based page sent with each request: refresh resets it to 1, load-more increments it
     * before requesting, and a failed request above page 1 decrements it again.
     */
    private int page = 1;
    /**
     * Rows from every page loaded since the last refresh, in arrival order; this is also the
     * adapter's data, and the click handler indexes into it by position.
     */
    List<PromoterResponse> dtoList = new ArrayList<>();
    private InfoMainTenanceAdapter adapter;
    /**
     * Intent extra "type", 0 when absent; 4 adds arrangeStatus 1 to every query, and 2 makes row
     * taps send the promoter id as well.
     */
    private int type;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injecInfoMaintenanceActivity(this);
    }

    @Override
    protected void initGui() {
        // The isRegistered check prevents the exception EventBus throws when the same subscriber
        // registers twice; type is read next because initAdapter passes it to the adapter.
        if(!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        type = getIntent().getIntExtra("type", 0);
        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        adapter = new InfoMainTenanceAdapter(dtoList, this, true, type);
        RelativeLayout emptyView = getEmptyView();
        adapter.setEmptyView(emptyView);
        salerRcv.setAdapter(adapter);
        salerRcv.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnRecyclerViewItemClickListener((view, position) -> {
            // A position equal to or past the data size, such as 5 with five rows loaded, returns
            // without opening anything.
            if (position >= adapter.getData().size()) return;
            PromoterResponse promoterResponse = dtoList.get(position);
            if (EmptyUtils.isEmpty(promoterResponse)) return;
            String openid = promoterResponse.getOpenid();
            // Both branches open PmsEditInfoActivity with the openid; the type 2 branch also sends
            // the promoter id under "id".
            if (type != 2) {
                Intent intent = new Intent(InfoMaintenanceActivity.this, PmsEditInfoActivity.class);
                intent.putExtra("openid", openid);
                startActivity(intent);
            } else {
                Intent intent = new Intent(InfoMaintenanceActivity.this, PmsEditInfoActivity.class);
                intent.putExtra("openid", openid);
                intent.putExtra("id", promoterResponse.getId());
                startActivity(intent);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPromoterStatus(RefrshInfoMainEvent promoterStatus) {
        if (EmptyUtils.isNotEmpty(promoterStatus)) {
            // autoRefresh leads to onRefreshBegin, so the list reloads from page 1 with the
            // current filter text.
            refeshLayout.autoRefresh();
        }
    }

    private void initRefreshLayout() {
        refeshLayout.disableWhenHorizontalMove(true);
        refeshLayout.setLastUpdateTimeRelateObject(this);
        refeshLayout.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // page is advanced before the request, for example from 2 to 3, and the new rows
                // are appended after those already in dtoList.
                page++;
                PromoterSelector promoterSelector = getPromoterSelector();
                refreshListView(promoterSelector, frame);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resetting to 1 and clearing dtoList before the request keeps a refresh from
                // appending to the old rows, and the notify lets the list show empty while
                // loading.
                page = 1;
                if (EmptyUtils.isNotEmpty(dtoList) && EmptyUtils.isNotEmpty(adapter)) {
                    dtoList.clear();
                    adapter.notifyDataSetChanged();
                }
                PromoterSelector promoterSelector = getPromoterSelector();
                refreshListView(promoterSelector, frame);
            }
        });
    }

    private void refreshListView(PromoterSelector promoterSelector, PtrFrameLayout frame) {
        // The selector is changed in place, so for type 4 the object built by getPromoterSelector
        // carries arrangeStatus 1 into the JSON below.
        if(type == 4) promoterSelector.setArrangeStatus(1);
        // fastjson serialises the selector's properties to one JSON string, which is then
        // URL-encoded so it can travel as a single request value.
        String selectStr = EncodeUtils.urlEncode(JSON.toJSONString(promoterSelector));
        api.getListSalemanList(selectStr, page, 20, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<PromoterResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<PromoterResponse> promoterResponses) {
                        // A null or empty result adds no rows but still notifies the adapter.
                        if (EmptyUtils.isNotEmpty(promoterResponses)) {
                            dtoList.addAll(promoterResponses);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load-more gives its page back, so the next load-more asks
                        // for the same page again.
                        if (page > 1) page--;
                        if (EmptyUtils.isNotEmpty(frame)) frame.refreshComplete();
                    }

                    @Override
                    public void onComplete() {
                        // refreshComplete runs on both the error and the completion path; until it
                        // does, isRefreshing stays true and onViewClicked ignores the filter and
                        // reset buttons.
                        if (EmptyUtils.isNotEmpty(frame)) frame.refreshComplete();
                    }
                });
    }

    @Override
    protected void initData() {
        // The first load runs 200 ms later on the UI thread through the same autoRefresh path as a
        // pull, so it also resets page and clears dtoList.
        refeshLayout.postDelayed(() ->  refeshLayout.autoRefresh(), 200L);
    }

    @OnClick({R.id.back_rl, R.id.filter_rl, R.id.button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.button:
                // Ignored while a load is running, so a second request cannot start before
                // refreshComplete; otherwise both fields are cleared and the list is reloaded.
                if(refeshLayout.isRefreshing()) return;
                nameEdit.setText("");
                phoneEdit.setText("");
                refeshLayout.autoRefresh();
                break;
            case R.id.filter_rl:
                // Re-runs the query from page 1 with whatever is currently typed in the two
                // fields.
                if(refeshLayout.isRefreshing()) return;
                refeshLayout.autoRefresh();
                break;
            default:
                break;
        }
    }

    @NonNull
    private PromoterSelector getPromoterSelector() {
        // Both values are trimmed, so "  abc " is sent as "abc".
        String name = nameEdit.getText().toString().trim();
        String phone = phoneEdit.getText().toString().trim();
        PromoterSelector promoterSelector = new PromoterSelector();
        promoterSelector.setName(name);
        promoterSelector.setPhone(phone);
        return promoterSelector;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_info_maintenance;
    }
}
