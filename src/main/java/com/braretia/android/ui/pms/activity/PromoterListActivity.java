/*
 * Shows a pageable, filterable list of promoters and reacts to a row tap according to the screen
 * type passed in the start intent. Pull-down refresh and pull-up load-more both rebuild a
 * name/phone filter from the two edit fields and call refreshListView. refreshListView sends the
 * filter to one of two endpoints, then replaces or appends rows in showList depending on loadType.
 * The shared page and loadType fields must be set by the pull handler before each request. A tap
 * either returns the promoter through EventBus or opens a salary or clock-list screen for that
 * promoter's openid.
 */
package com.braretia.android.ui.pms.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.braretia.android.R;
import com.braretia.android.api.PmsApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.pms.adapter.PromoterListAdapter;
import com.braretia.android.ui.pms.bean.PromoterDto;
import com.braretia.android.ui.pms.bean.PromoterSelector;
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

/**
 * 促销员的列表界面
 */
public class PromoterListActivity extends BaseActivity {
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
    /**
     * Pull-to-refresh container; its handler is the only path that sets page and loadType and then
     * calls refreshListView.
     */
    @BindView(R.id.refrshLayout)
    PtrClassicFrameLayout refeshLayout;
    private PromoterListAdapter adapter;
    private int type; //区分界面的类型   0（选择后通过EventBus返回）1（薪资选项）2（促销员考勤）
    /**
     * One-based page number sent with each request: reset to 1 on refresh, raised by one on
     * load-more, and lowered again if that load-more fails.
     */
    private int page = 1;
    /**
     * Page size, so page 2 asks for rows 21 to 40.
     */
    private int limit = 20;
    /**
     * 0 means the next result replaces showList, 1 means it is appended.
     */
    private int loadType = 0;//加载类型
    /**
     * Row data handed to the adapter in initAdapter; the Observers mutate it and then call
     * notifyDataSetChanged.
     */
    private List<PromoterDto> showList = new ArrayList<PromoterDto>();
    /**
     * Filled through setupActivityComponent before any request is made.
     */
    @Inject
    PmsApi api;

    /**
     * Puts the mode under the "type" extra, which initGui reads back.
     */
    public static void startPromoterListActivity(int type,  Context context ) {
        Intent intent = new Intent(context, PromoterListActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_promoter_list;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injecPromoterListActivity(this);
    }

    @Override
    protected void initGui() {
        // A missing extra falls back to 1, the salary mode.
        type = getIntent().getIntExtra("type", 1);
        initRefreshLayout();
        initAdapter();
    }

    private void initRefreshLayout() {
        refeshLayout.disableWhenHorizontalMove(true);
        refeshLayout.setLastUpdateTimeRelateObject(this);
        // PtrDefaultHandler2 adds a load-more callback at the bottom alongside the usual pull-down
        // refresh.
        refeshLayout.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // The page is raised before the request; onError undoes this so the next pull
                // retries the same page.
                page++;
                loadType = 1;
                PromoterSelector selector = getPromoterSelector();
                refreshListView(selector, frame);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                loadType = 0;
                PromoterSelector selector = getPromoterSelector();
                refreshListView(selector, frame);
            }
        });
    }

    @NonNull
    private PromoterSelector getPromoterSelector() {
        String name = nameEdit.getText().toString().trim();
        String phone = phoneEdit.getText().toString().trim();
        PromoterSelector selector = new PromoterSelector();
        selector.setName(name);
        selector.setPhone(phone);
        return selector;
    }

    /**
     * 获取列表的数据
     *
     * @param selector
     * @param frame
     */
    private void refreshListView(PromoterSelector selector, PtrFrameLayout frame) {
        // The filter is sent as URL-encoded fastjson text together with page and limit.
        String requestStr = com.alibaba.fastjson.JSON.toJSONString(selector);
        String encode = EncodeUtils.urlEncode(requestStr);

        // Modes 1 and 2 use the attendance endpoint; mode 0 and any other value use
        // getPromoteList. Both branches handle results the same way.
        if (type == 1 || type == 2) {
            api.getPromoteListForAttendance(encode, page, limit).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<PromoterDto>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(List<PromoterDto> dtoList) {
                    // A refresh discards old rows; a load-more keeps them and appends the new
                    // page.
                    if (loadType != 1) {
                        showList.clear();
                    }
                    // A null or empty page adds nothing, but the adapter is still notified so an
                    // empty result clears the list.
                    if (EmptyUtils.isNotEmpty(dtoList)) {
                        showList.addAll(dtoList);
                    }
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onError(Throwable e) {
                    // Only a failed load-more rolls the page back; a failed refresh leaves it at
                    // 1.
                    if (loadType == 1) {
                        page--;
                    }
                    // Both onError and onComplete end the pull indicator, so it stops whether the
                    // call succeeds or fails.
                    if (EmptyUtils.isNotEmpty(frame)) {
                        frame.refreshComplete();
                    }
                }

                @Override
                public void onComplete() {
                    if (EmptyUtils.isNotEmpty(frame)) {
                        frame.refreshComplete();
                    }
                }
            });
        } else {
            // Non-attendance endpoint, with the same clear-or-append and page rollback rules as
            // above.
            api.getPromoteList(encode, page, limit).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<PromoterDto>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(List<PromoterDto> dtoList) {
                    if (loadType != 1) {
                        showList.clear();
                    }
                    if (EmptyUtils.isNotEmpty(dtoList)) {
                        showList.addAll(dtoList);
                    }
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onError(Throwable e) {
                    if (loadType == 1) {
                        page--;
                    }
                    if (EmptyUtils.isNotEmpty(frame)) {
                        frame.refreshComplete();
                    }
                }

                @Override
                public void onComplete() {
                    if (EmptyUtils.isNotEmpty(frame)) {
                        frame.refreshComplete();
                    }
                }
            });
        }

    }

    private void initAdapter() {
        // The mode is passed on to the adapter as well as used in the click handler.
        adapter = new PromoterListAdapter(this, showList, type);
        RelativeLayout emptyView = getEmptyView();
        adapter.setEmptyView(emptyView);
        saleRcv.setAdapter(adapter);
        saleRcv.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnRecyclerViewItemClickListener((view, position) -> {
            // Taps at positions past the end of the adapter data are ignored.
            if (position>=adapter.getData().size()){
                return;
            }
            PromoterDto promoterDto = showList.get(position);
            if (EmptyUtils.isEmpty(promoterDto)) {
                return;
            }
            String openId = promoterDto.getOpenid();
            switch (type) {
                case 0:
                    // Mode 0 copies the row into a PromoterResponse, posts it on the default
                    // EventBus, and closes this screen.
                    PromoterResponse promoterResponse = new PromoterResponse();
                    promoterResponse.setId(promoterDto.getId());
                    promoterResponse.setLevel(promoterDto.getLevel());
                    promoterResponse.setName(promoterDto.getName());
                    promoterResponse.setStatus(promoterDto.getStatus());
                    promoterResponse.setActivityStatus(promoterDto.getActivityStatus());
                    promoterResponse.setAttendanceStatus(promoterDto.getAttendanceStatus());
                    promoterResponse.setCity(promoterDto.getCity());
                    promoterResponse.setOpenid(promoterDto.getOpenid());
                    EventBus.getDefault().post(promoterResponse);
                    finish();
                    break;
                case 1:
                    if (EmptyUtils.isNotEmpty(promoterDto)) {
                        // Mode 1 opens salary selection for this openid with an empty activityId.
                        Intent intent = new Intent(PromoterListActivity.this, SalarySelectActivity.class);
                        intent.putExtra("activityId","");
                        intent.putExtra("openid",openId);
                        startActivity(intent);
                    }
                    break;
                case 2:
                    // Mode 2 opens the clock record list for this openid.
                    Intent intent = new Intent(this, PmsClockListActivity.class);
                    intent.putExtra("openid", openId);
                    startActivity(intent);
                    break;
            }
        });
    }

    @Override
    protected void initData() {
        // autoRefresh runs onRefreshBegin, so the first load is page 1 with whatever filters are
        // typed; it is posted with a 200 ms delay.
        refeshLayout.postDelayed(() -> refeshLayout.autoRefresh(), 200);
    }

    @OnClick({R.id.back_rl, R.id.filter_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.filter_rl:
                // A filter tap does nothing while a refresh is running; otherwise it reruns the
                // search from page 1.
                if (refeshLayout.isRefreshing()) {
                    return;
                }
                refeshLayout.autoRefresh();
                break;
        }
    }
}
