/*
 * Lists the promoters under one sales code and transfer id. It lets the user open
 * NewPromotionActivity to add one, and delete one through the adapter's del callback.
 * startActivity passes the PromotionDto as a JSON string, and initGui parses it back with the
 * transfer id before building the adapter. Loading, deleting and the EventBus refresh all share
 * data, adapter and hud. A refresh event clears data and reloads it, and a successful delete
 * removes the row and posts that same event type.
 */
package com.braretia.android.ui.pms.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.api.PmsApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.pms.adapter.PromtionDetailsSubAdapter;
import com.braretia.android.ui.pms.requestBody.NewPromotionRequestBody;
import com.braretia.android.ui.pms.responsebody.PromotionDto;
import com.braretia.android.ui.pms.responsebody.PromtionDetailsSub;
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

/**
 * 推广人员明细（二级）
 */

public class PromoterDetailsSubActivity extends BaseActivity implements PromtionDetailsSubAdapter.DelListener {
    @Inject
    PmsApi pmsApi;
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.add_pro)
    TextView add;
    /**
     * Built as cancellable, so the user can dismiss the spinner with back while a request is still
     * running.
     */
    private KProgressHUD hud;
    /**
     * Sent with every list and delete request, and handed on to the adapter and to
     * NewPromotionActivity.
     */
    private String transferId;
    private PromotionDto promotionDto;
    private PromtionDetailsSubAdapter adapter;
    /**
     * The one list the adapter shows. It is changed in place with clear, addAll and remove, and
     * each change is followed by notifyDataSetChanged.
     */
    private List<PromtionDetailsSub> data = new ArrayList<>();


    /**
     * The dto travels through the intent as fastjson text, and initGui parses it back into a
     * PromotionDto.
     */
    public static void startActivity(Context context, PromotionDto promotionDto, String transferId) {
        Intent intent = new Intent(context, PromoterDetailsSubActivity.class);
        intent.putExtra("promotionDto", JSON.toJSONString(promotionDto));
        intent.putExtra("transferId", transferId);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_promoter_details;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectPromoterDetailsSubActivity(this);
    }

    @Override
    protected void initGui() {
        // Registers for the NewPromotionRequestBody events handled in refrsh, both those posted by
        // this screen and those posted by others.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        transferId = intent.getStringExtra("transferId");
        String promotion = intent.getStringExtra("promotionDto");
        promotionDto = JSON.parseObject(promotion, PromotionDto.class);
        hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setCornerRadius(5).setCancellable(true);
        initRecycleView();
    }

    /**
     * Copies canUserCount from the event when one is present, then reloads. data is cleared first
     * because initData appends with addAll, so skipping the clear would show every row twice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refrsh(NewPromotionRequestBody requestBody) {
        if (EmptyUtils.isNotEmpty(requestBody)) {
            promotionDto.setCanUserCount(requestBody.getCanUserCount());
        }
        data.clear();
        adapter.notifyDataSetChanged();
        initData();
    }

    @Override
    protected void initData() {
        hud.show();
        // Uses the dto's sales code, the transfer id and the fixed arguments 1 and 300. Results
        // are appended to data.
        pmsApi.getPromoteDetailsSub(promotionDto.getSalesCode(), transferId, 1, 300)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<PromtionDetailsSub>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<PromtionDetailsSub> promtionDetails) {
                        // A null or empty response leaves data unchanged, so the adapter keeps
                        // showing its empty view.
                        if (EmptyUtils.isNotEmpty(promtionDetails)) {
                            data.addAll(promtionDetails);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the error message is shown as a toast and the spinner is
                        // closed. The list stays as it was.
                        ToastUtils.showShort(e.getMessage());
                        hud.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        hud.dismiss();
                    }
                });
    }



    private void initRecycleView() {
        adapter = new PromtionDetailsSubAdapter(this, data,transferId,promotionDto);
        RelativeLayout emptyView = getEmptyView();
        // The adapter shows this view while data is empty.
        adapter.setEmptyView(emptyView);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The adapter calls del on this activity when a row is deleted.
        adapter.setDelListener(this);
    }


    @OnClick({R.id.back_rl, R.id.add_pro})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.add_pro:
                //添加推广人员
                NewPromotionActivity.startActivity(this, promotionDto, transferId, 0, null);
                break;
        }
    }

    /**
     * Looks up the row at position and sends a delete request with its dealer id, the transfer id
     * and the dto's sales id. On status 200 it removes the row, posts a refresh event and updates
     * canUserCount from the response data.
     */
    @Override
    public void del(int position) {
        PromtionDetailsSub promotionDetailSub = data.get(position);
        if (EmptyUtils.isEmpty(position)) {
            return;
        }
        String dealerId = promotionDetailSub.getDealerId();
        hud.show();
        pmsApi.delPro(dealerId, transferId, promotionDto.getSalesId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SubmitResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SubmitResponse submitResponse) {
                        if (EmptyUtils.isNotEmpty(submitResponse)) {
                            // The server's message is shown whatever the status.
                            ToastUtils.showShort(submitResponse.getMsg());
                            // Only status 200 changes local state. Any other status just shows the
                            // message.
                            if (submitResponse.getStatus() == 200) {
                                data.remove(position);
                                adapter.notifyDataSetChanged();
                                //通知订阅者刷新
                                NewPromotionRequestBody body = new NewPromotionRequestBody();
                                // This activity is registered too, and the post is made on the
                                // main thread to a MAIN-mode subscriber. So refrsh runs here
                                // straight away, clearing data and reloading the list from the
                                // server.
                                EventBus.getDefault().post(body);
                                try {
                                    // The count comes back as a string: "12" becomes 12. Text that
                                    // is not a number leaves the count unchanged and prints the
                                    // stack trace.
                                    promotionDto.setCanUserCount(Integer.valueOf(submitResponse.getData()));
                                }catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The spinner is closed before the toast, so a failed delete leaves the
                        // screen usable.
                        hud.dismiss();
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        hud.dismiss();
                    }
                });
    }
}
