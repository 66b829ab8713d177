/*
 * Shows one receipt, loaded by the receivingNodeId from the intent, and lets the user confirm it
 * was received. getReceiptInfo fetches a ReciptInfoResponse and keeps it in info. renderView then
 * copies the header fields to text views and turns the item list into ReceiptInfoDto rows for the
 * adapter. Tapping a row opens ExecptionRecordActivity, and an ExceptionRecordEvent on the
 * EventBus later causes a full reload. The collect button, shown only for status 0, submits status
 * 1 for this receipt. On a 200 reply it posts AcceptReceiptEvent and closes the screen.
 */
package com.braretia.android.ui.pms.activity;

import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braretia.android.R;
import com.braretia.android.api.PmsApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.pms.adapter.ReceiptInfoAdapter;
import com.braretia.android.ui.pms.bean.ReceiptInfoDto;
import com.braretia.android.ui.pms.event.AcceptReceiptEvent;
import com.braretia.android.ui.pms.event.ExceptionRecordEvent;
import com.braretia.android.ui.pms.requestBody.ReciptInfoRequestBody;
import com.braretia.android.ui.pms.responsebody.ReciptInfoResponse;
import com.braretia.android.ui.pms.responsebody.SubmitResponse;
import com.kaopiz.kprogresshud.KProgressHUD;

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

public class ReceiptInfoActivity extends BaseActivity {
  @BindView(R.id.back_rl)
  RelativeLayout ivBack;
  @BindView(R.id.activity_receipt_number)
  TextView number;
  @BindView(R.id.activity_promot_number)
  TextView promotNumber;
  @BindView(R.id.activity_receipt_pm)
  TextView pms;
  @BindView(R.id.activity_receipt_date)
  TextView date;
  @BindView(R.id.activity_receipt_marker)
  TextView marker;
  @BindView(R.id.recylerview)
  RecyclerView recylerview;
  @BindView(R.id.collect_goods_bt)
  Button collectGoodsBt;
  private ReceiptInfoAdapter adapter;
  @Inject
  PmsApi pmsApi;
  /**
   * Read from the intent in initGui, and used as the key for both the fetch and the submit.
   */
  private String receivingNodeId;
  private List<ReceiptInfoDto> mData = new ArrayList<>();
  private KProgressHUD hud;
  /**
   * Defaults to 0 when the intent has no status extra, so a missing extra shows the collect
   * button.
   */
  private int status;
  /**
   * The latest loaded response. It stays null until the first successful load, so row taps before
   * then are ignored.
   */
  private ReciptInfoResponse info;

  @Override
  protected void setupActivityComponent(AppComponent appComponent) {
    appComponent.injectReceiptInfoActivity(this);

  }

  @Override
  protected void initGui() {
    // The check avoids registering the same subscriber twice, which EventBus rejects with an
    // exception.
    if(!EventBus.getDefault().isRegistered(this)){
      EventBus.getDefault().register(this);
    }
    Intent intent = getIntent();
    receivingNodeId = intent.getStringExtra("receivingNodeId");
    status = intent.getIntExtra("status", 0);
    if(status == 0){//只有状态为0才会显示收货按钮
      collectGoodsBt.setVisibility(View.VISIBLE);
    }else{
      collectGoodsBt.setVisibility(View.GONE);
    }
    initHud();
    initRecycleView();
  }

  private void initHud() {
    // One HUD is created here and reused by both the load and the submit. Each request shows it,
    // and it is dismissed in onError or onComplete.
    hud = KProgressHUD.create(this)
        .setSize(120, 120)
        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
        .setLabel("加载中");
  }

  private void initRecycleView() {
    // The adapter shares mData, so renderView and refreshLayout update the rows by changing this
    // list and notifying.
    adapter = new ReceiptInfoAdapter(this, mData, true);
    recylerview.setLayoutManager(new LinearLayoutManager(this));
    recylerview.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    recylerview.setAdapter(adapter);
    adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
      @Override
      public void onItemClick(View view, int i) {
        // Ignores taps until a response has been loaded, because the next screen needs the full
        // response.
        if(EmptyUtils.isEmpty(info)){
          return;
        }
        ReceiptInfoDto receiptInfoDto = mData.get(i);
        if(EmptyUtils.isEmpty(receiptInfoDto)){
          return;
        }
        Intent intent = new Intent(ReceiptInfoActivity.this, ExecptionRecordActivity.class);
        // The next screen gets the whole response as JSON instead of the single row, together with
        // the tapped row's index and its status.
        intent.putExtra("info", JSON.toJSONString(info));
        intent.putExtra("position", i);
        intent.putExtra("status", receiptInfoDto.getStatus());
        startActivity(intent);
      }
    });
  }

  private void renderView(ReciptInfoResponse response) {
    number.setText(response.getDealerId());
    promotNumber.setText(response.getDealerId());
    pms.setText(response.getPmid());
    long time = response.getSendTime();
    // sendTime is treated as seconds and scaled to milliseconds for TimeUtils. For example,
    // 1,500,000,000 becomes 1,500,000,000,000 ms before formatting.
    date.setText(TimeUtils.millis2String(time * 1000));
    marker.setText(response.getComment());
    // Clearing first makes a reload replace the rows instead of adding to them.
    mData.clear();
    List<ReciptInfoResponse.PmsAppRecoverySalesVoListBean> pmsApplRecoverySalesVoList = response.getPmsAppRecoverySalesVoList();
    for(int i = 0; i < pmsApplRecoverySalesVoList.size(); i++){
      ReciptInfoResponse.PmsAppRecoverySalesVoListBean pmsAppRecoverySalesVoListBean = pmsApplRecoverySalesVoList.get(i);
      // Null beans are skipped. A row's index in mData can then be smaller than the same item's
      // index in the response list whenever an earlier bean was null.
      if(EmptyUtils.isEmpty(pmsAppRecoverySalesVoListBean)){
        continue;
      }
      ReceiptInfoDto dto = new ReceiptInfoDto();
      dto.setBaseUnit(pmsAppRecoverySalesVoListBean.getBaseUnit());
      dto.setSalesName(pmsAppRecoverySalesVoListBean.getSalesName());
      dto.setSalesCount(pmsAppRecoverySalesVoListBean.getNum());
      dto.setSalesCode(pmsAppRecoverySalesVoListBean.getSalesCode());
      // Only item status 1 flags the row as a warning. The raw status is also kept, so other
      // values are passed on when the row is tapped.
      dto.setWanring(pmsAppRecoverySalesVoListBean.getStatus() == 1?true:false);
      dto.setStatus(pmsAppRecoverySalesVoListBean.getStatus());
      dto.setAbnormalCount((pmsAppRecoverySalesVoListBean.getAbnormalCount()));
      mData.add(dto);
    }
    adapter.notifyDataSetChanged();
  }

  @Override
  protected void initData() {
    getReceiptInfo();
  }

  @OnClick({R.id.back_rl, R.id.collect_goods_bt})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.back_rl:
        finish();
        break;
      case R.id.collect_goods_bt:
        submit();
        break;
    }
  }

  private void submit(){
    if(EmptyUtils.isNotEmpty(hud)){
      hud.show();
    }
    ReciptInfoRequestBody body = new ReciptInfoRequestBody();
    // The request carries only the fixed status 1 and this screen's receivingNodeId. No item data
    // is sent.
    body.setStatus(1);
    body.setReceivingId(receivingNodeId);
    pmsApi.submitReciptInfo(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<SubmitResponse>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onNext(SubmitResponse submitResponse) {
            if(EmptyUtils.isNotEmpty(submitResponse)){
              // Only status 200 posts the event and closes the screen. The server's message is
              // shown as a toast for any non-null reply, whether or not it succeeded.
              if(submitResponse.getStatus() == 200){
                EventBus.getDefault().post(new AcceptReceiptEvent());
                finish();
              }
              ToastUtils.showLong(submitResponse.getMsg());
            }
          }

          @Override
          public void onError(Throwable e) {
            // A failed submit only hides the HUD. No message is shown, and the screen stays open.
            if(EmptyUtils.isNotEmpty(hud)){
              hud.dismiss();
            }
          }

          @Override
          public void onComplete() {
            if(EmptyUtils.isNotEmpty(hud)){
              hud.dismiss();
            }
          }
        });
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void refreshLayout(ExceptionRecordEvent event){
    // Clearing the rows before refetching removes stale data from view while the reload runs.
    if(EmptyUtils.isNotEmpty(event)){
      mData.clear();
      adapter.notifyDataSetChanged();
      getReceiptInfo();
    }
  }

  public void getReceiptInfo() {
    if(EmptyUtils.isNotEmpty(hud)){
      hud.show();
    }
    // The HUD stays up until the request finishes. A failure shows a load-failed toast and leaves
    // any rows already shown unchanged.
    pmsApi.getReceiptInfo(receivingNodeId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<ReciptInfoResponse>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onNext(ReciptInfoResponse response) {
            if(EmptyUtils.isNotEmpty(response)){
              info = response;
              renderView(response);
            }
          }

          @Override
          public void onError(Throwable e) {
            if(EmptyUtils.isNotEmpty(hud)){
              hud.dismiss();
            }
            ToastUtils.showLong("加载失败");

          }

          @Override
          public void onComplete() {
            if(EmptyUtils.isNotEmpty(hud)){
              hud.dismiss();
            }
          }
        });
  }

  @Override
  protected int getContentLayout() {
    return R.layout.activity_receipt_info;
  }
}
