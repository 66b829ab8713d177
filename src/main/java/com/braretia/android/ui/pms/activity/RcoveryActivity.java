/*
 * Shows a pull-to-refresh list of PmsRecoveryDto records, loaded from PmsApi 20 per page. Pulling
 * down resets to page 1, clears the rows and reloads. Pulling up at the bottom moves to the next
 * page and appends its rows. Both paths go through refreshListView, which shares page and mdatas
 * with the row click handler. Tapping a row opens PromoterProductRecoveryActivity with that row's
 * openid. The first load is an automatic refresh started shortly after initData.
 */
package com.braretia.android.ui.pms.activity;

import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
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
import com.braretia.android.ui.pms.adapter.RecoveryAdapter;
import com.braretia.android.ui.pms.bean.PmsRecoveryDto;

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

public class RcoveryActivity extends BaseActivity {
  @BindView(R.id.back_rl)
  RelativeLayout backRl;
  @BindView(R.id.recycleview)
  RecyclerView recyclerView;
  @BindView(R.id.refrshLayout)
  PtrClassicFrameLayout refeshLayout;
  @Inject
  PmsApi pmsApi;

  /**
   * The 1-based page number sent to the API. It is changed before each request and stepped back
   * when a load-more request fails.
   */
  private int page = 1;
  private RecoveryAdapter adapter;
  /**
   * This same list object is handed to the adapter, so changing it and then calling
   * notifyDataSetChanged is what updates the rows on screen.
   */
  private List<PmsRecoveryDto> mdatas = new ArrayList<>();

  @Override
  protected void setupActivityComponent(AppComponent appComponent) {
    // Injection must happen before any request, since refreshListView uses pmsApi directly.
    appComponent.injeceRcoveryActivity(this);
  }

  @Override
  protected void initGui() {
    initAdapter();
    initRefreshLayout();
  }

  private void initAdapter(){
    RelativeLayout view = getEmptyView();
    recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    adapter = new RecoveryAdapter(this, mdatas);
    adapter.setEmptyView(view);
    // A position at or beyond the size of the data list is ignored, so a tap that does not land on
    // a data row does nothing.
    adapter.setOnRecyclerViewItemClickListener(((view1, i) -> {
      if(i >= adapter.getData().size()){
        return;
      }
      PmsRecoveryDto pmsAppSalesmanVo = mdatas.get(i);
      if(EmptyUtils.isNotEmpty(pmsAppSalesmanVo)){
        Intent intent = new Intent(this, PromoterProductRecoveryActivity.class);
        intent.putExtra("openId", pmsAppSalesmanVo.getOpenid());
        startActivity(intent);
      }
    }));
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(adapter);
  }

  private void refreshListView(final PtrFrameLayout frame) {
    // Requests 20 records for the current page. The network call runs on the io scheduler, and
    // results arrive on the main thread, so mdatas and the adapter are only touched there.
    pmsApi.getPmsAppSalesmanVo(page, 20)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<List<PmsRecoveryDto>>() {
          @Override
          public void onSubscribe(Disposable d) {
          }

          @Override
          public void onNext(List<PmsRecoveryDto> pmsAppSalesmanVos) {
            if(EmptyUtils.isNotEmpty(pmsAppSalesmanVos)){
              // An empty or null page adds nothing, but the adapter is still notified.
              mdatas.addAll(pmsAppSalesmanVos);
            }
            adapter.notifyDataSetChanged();
          }

          @Override
          public void onError(Throwable e) {
            // Undoes the increment made by onLoadMoreBegin, so the next pull up asks for the same
            // page again. For example, a failed request for page 3 sets page back to 2, and the
            // next load-more requests 3 again. The check keeps page from dropping below 1.
            if(page > 1){
              page = page - 1;
            }
            // refreshComplete is called on both error and completion, so the refresh indicator
            // stops in either case.
            if(EmptyUtils.isNotEmpty(frame)){
              frame.refreshComplete();
            }
          }

          @Override
          public void onComplete() {
            if(EmptyUtils.isNotEmpty(frame)){
              frame.refreshComplete();
            }
          }
        });
  }

  private void initRefreshLayout(){
    refeshLayout.disableWhenHorizontalMove(true);
    refeshLayout.setLastUpdateTimeRelateObject(this);
    refeshLayout.setPtrHandler(new PtrDefaultHandler2() {
      @Override
      public void onRefreshBegin(PtrFrameLayout frame) {

        // Resetting the page and clearing the rows before fetching makes the new first page
        // replace the old rows instead of being appended to them.
        page = 1;
        if(EmptyUtils.isNotEmpty(mdatas) && EmptyUtils.isNotEmpty(adapter)){
          mdatas.clear();
          adapter.notifyDataSetChanged();
        }
        refreshListView(frame);
      }

      @Override
      public void onLoadMoreBegin(PtrFrameLayout frame) {
        // Advances before the request, so refreshListView always fetches the page that is now
        // stored.
        page = page + 1;
        refreshListView(frame);
      }
    });
  }

  @Override
  protected void initData() {
    // autoRefresh runs the handler's onRefreshBegin, which performs the first load. The 200 ms
    // delay posts it after the layout has been set up.
    refeshLayout.postDelayed(()->refeshLayout.autoRefresh(),200);
  }

  @OnClick(R.id.back_rl)
  public void onClick() {
    finish();
  }

  @Override
  protected int getContentLayout() {
    return R.layout.activity_rcovery;
  }
}
