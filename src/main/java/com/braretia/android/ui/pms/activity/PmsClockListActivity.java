/*
 * Shows a paged, pull-to-refresh list of work records for the openid passed in the launching
 * intent and opens AttendanceInfoActivity for a tapped row. initGui registers for EventBus events,
 * reads the openid and sets up the adapter and refresh handler. initData, and every
 * RefreshAttendanceSelectEvent, start a delayed autoRefresh that runs onRefreshBegin. Pulling down
 * resets page to 1 and clears dtoList, while pulling up increments page; both then call
 * refreshListView, which appends the returned page to dtoList on the main thread. page and dtoList
 * are the state shared between the refresh handler and the network callbacks.
 */
package com.braretia.android.ui.pms.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braretia.android.R;
import com.braretia.android.api.PmsApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.pms.adapter.PmsClockListAdapter;
import com.braretia.android.ui.pms.bean.PmsClockListDto;
import com.braretia.android.ui.pms.event.RefreshAttendanceSelectEvent;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.Observable;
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

public class PmsClockListActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.clock_list_rl)
    RelativeLayout clockListRl;

    @BindView(R.id.sale_rcv)
    RecyclerView saleRcv;
    @BindView(R.id.refrshLayout)
    PtrClassicFrameLayout refeshLayout;

    /**
     * Built over dtoList itself, so the rows change whenever dtoList changes and
     * notifyDataSetChanged is called.
     */
    private PmsClockListAdapter accountDetailAdapter;
    /**
     * 列表数据
     */
    List<PmsClockListDto> dtoList = new ArrayList<>();

    @Inject
    PmsApi api;
    /**
     * Read from the intent in initGui; if the extra is missing it is null and is passed on to
     * workRecord as is.
     */
    private String openid;
    private int type;
    /**
     * Incremented before a load-more request, so the first pull-up asks for page 2.
     */
    private int page = 1;//分页的页数1
    private int limit = 20;//每页几条
    @Override
    protected int getContentLayout() {
        return R.layout.activity_pms_clock_list;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectPmsClockListActivity(this);
    }

    @Override
    protected void initGui() {
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        openid = getIntent().getStringExtra("openid");
        initAdapter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshLayout(RefreshAttendanceSelectEvent refreshAttendanceSelectEvent) {
        initData();
    }
    @Override
    protected void initData() {
        // autoRefresh is posted with a 200 ms delay instead of being called at once, and it ends
        // in onRefreshBegin, which resets page and dtoList.
        refeshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                //再次调起刷新
                refeshLayout.autoRefresh();
            }
        }, 200);
    }

    /**
     * adapter
     */
    private void initAdapter() {
         // Falls back to 0 when the intent has no "type" extra.
         type = getIntent().getIntExtra("type", 0);
        initRefreshLayout();
        // Given to the adapter below, which shows this view while dtoList is empty.
        RelativeLayout empty = getEmptyView();
        accountDetailAdapter = new PmsClockListAdapter(R.layout.item_clock_list, dtoList,this);
        saleRcv.setAdapter(accountDetailAdapter);
        saleRcv.setLayoutManager(new LinearLayoutManager(this));
        accountDetailAdapter.setEmptyView(empty);
        accountDetailAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // Position i indexes dtoList directly, since the adapter draws dtoList in order.
                if (EmptyUtils.isNotEmpty(dtoList)) {
                    PmsClockListDto dto = dtoList.get(i);
                    if (EmptyUtils.isNotEmpty(dto)) {
                        Intent intent = new Intent(PmsClockListActivity.this, AttendanceInfoActivity.class);
                        intent.putExtra("openid", dto.getOpenid());
                        intent.putExtra("id", dto.getId());
                        intent.putExtra("storeCode", dto.getStoreCode());
                        intent.putExtra("activityId", dto.getActivityId());
                        PmsClockListActivity.this.startActivity(intent);
                    }
                }
            }
        });

    }

    private void refreshListView(final PtrFrameLayout frameLayout) {
        // The request runs on an IO thread, but every callback runs on the main thread, so dtoList
        // and the adapter are only changed on the UI thread.
        Observable<List<PmsClockListDto>> observable = api.workRecord(openid, page,limit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        observable.subscribe(new Observer<List<PmsClockListDto>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }
            @Override
            public void onNext(List<PmsClockListDto> list) {
                // A null or empty page adds nothing but still redraws, so after a pull-down that
                // returns nothing the cleared list shows as empty.
                if (EmptyUtils.isNotEmpty(list)) {
                    dtoList.addAll(list);
                }
                accountDetailAdapter.notifyDataSetChanged();
            }
            @Override
            public void onError(Throwable e) {
                // On error the list still redraws and the spinner stops; page is rolled back,
                // so the next load more asks for the failed page again.
                if (page > 1) {
                    // Page 1 is never rolled back, so page stays at least 1; for example, a failed
                    // request for page 3 leaves page at 2.
                    page--;
                }
                accountDetailAdapter.notifyDataSetChanged();
                // EmptyUtils.isNotEmpty on a plain object is a null check here, so refreshComplete
                // is skipped when no frame was passed.
                if (EmptyUtils.isNotEmpty(frameLayout)) {
                    frameLayout.refreshComplete();
                }
            }
            @Override
            public void onComplete() {
                // The spinner stops only in onComplete or onError, after every onNext has already
                // appended its data.
                if (EmptyUtils.isNotEmpty(frameLayout)) {
                    frameLayout.refreshComplete();
                }
            }
        });
    }

    /**
     * 初始化刷新控件
     */
    private void initRefreshLayout() {
        // Horizontal drags do not start a pull, so sideways swipes are not mistaken for refresh
        // gestures.
        refeshLayout.disableWhenHorizontalMove(true);
        refeshLayout.setLastUpdateTimeRelateObject(this);
        refeshLayout.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(final PtrFrameLayout frameLayout) {
                page++;
                refreshListView(frameLayout);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frameLayout) {
                // page and dtoList are reset before the request, so the response replaces the old
                // rows instead of appending to them.
                page = 1;
                dtoList.clear();
                refreshListView(frameLayout);
            }
        });
    }

    @OnClick(R.id.back_rl)
    public void onViewClicked() {
        finish();
    }
}
