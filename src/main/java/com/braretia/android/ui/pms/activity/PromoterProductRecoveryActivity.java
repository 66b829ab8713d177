/*
 * Loads the send-back entries for one promoter, identified by the openId extra, and lists them
 * with a per-row recovery action. A row's action builds a RecoveryRequestBody from that entry and
 * submits it. A response with status 200 clears the list and reloads it through initData. A
 * progress HUD is shown while either request runs and is dismissed on error or on completion.
 */
package com.braretia.android.ui.pms.activity;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.api.PmsApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.pms.adapter.PromoterProductRecoveryAdapter;
import com.braretia.android.ui.pms.requestBody.RecoveryRequestBody;
import com.braretia.android.ui.pms.responsebody.SalesSendBackResponse;
import com.braretia.android.ui.pms.responsebody.SubmitResponse;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PromoterProductRecoveryActivity extends BaseActivity {
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.submit_bt)
    Button submitBt;
    private PromoterProductRecoveryAdapter adapter;
    /**
     * Rows shared with the adapter; initData only appends to it, so any reload must clear it
     * first.
     */
    private List<SalesSendBackResponse> mDatas = new ArrayList<SalesSendBackResponse>();
    /**
     * Read under the key "openId" and used as the only argument of the list request.
     */
    private String openId;
    private KProgressHUD hud;
    @Inject
    PmsApi pmsApi;
    @Override
    protected int getContentLayout() {
        return R.layout.activity_promoter_product_recovery;
    }
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injecPromoterProductRecoveryActivity(this);
    }
    @Override
    protected void initGui() {
        openId = getIntent().getStringExtra("openId");
        initHUd();
        initAdapter();
    }

    /**
     * A spinning progress HUD, created once and reused by both the load and the submit calls.
     */
    private void initHUd() {
        hud = KProgressHUD.create(this)
                .setSize(120, 120)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中");
    }

    private void initAdapter() {
        adapter = new PromoterProductRecoveryAdapter(this,mDatas);
        recycleview.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        recycleview.setAdapter(adapter);
        // The adapter reports the tapped row's position, and that row is submitted if present.
        adapter.setClickRecoverybtyListener(new PromoterProductRecoveryAdapter.ClickRecoverybtyListener() {
            @Override
            public void submitRecoveryData(int position) {
                SalesSendBackResponse sesponse = mDatas.get(position);
                if (EmptyUtils.isNotEmpty(sesponse)) {
                    submit(sesponse);
                }
            }
        });
    }
    /**
     * Copies status, num, openid, poiId, salesCode and storageId from the entry into the request
     * body.
     */
    public void submit(SalesSendBackResponse sesponse) {
        int status = sesponse.getStatus();
        RecoveryRequestBody requestBody = new RecoveryRequestBody();
        requestBody.setStatus(status);
        requestBody.setNum(sesponse.getNum());
        requestBody.setOpenid(sesponse.getOpenid());
        requestBody.setPoiId(sesponse.getPoiId());
        requestBody.setSalesCode(sesponse.getSalesCode());
        requestBody.setStorageId(sesponse.getStorageId());

        if (EmptyUtils.isNotEmpty(hud)) {
            // The HUD cannot be dismissed by the user while the submit is in flight.
            hud.setCancellable(false);
            hud.show();
        }

        pmsApi.submitRecovery(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SubmitResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SubmitResponse response) {
                        if (EmptyUtils.isNotEmpty(response)) {
                            // Only status 200 clears the rows and triggers a fresh load.
                            if (response.getStatus() == 200) {
                                mDatas.clear();
                                initData();
                            }
                            // The server message is toasted for any non-null response, whether it
                            // succeeds or fails.
                            ToastUtils.showLong(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                    }
                });
    }
    @Override
    protected void initData() {
        // Called after a successful submit as well as on first load, so the HUD may be shown again
        // while already visible.
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.show();
        }
        pmsApi.getListSalesSendBack(openId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<SalesSendBackResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<SalesSendBackResponse> sendBackResponses) {
                        // An empty or null result leaves the list as it is, but the adapter is
                        // still notified.
                        if (EmptyUtils.isNotEmpty(sendBackResponses)) {
                            mDatas.addAll(sendBackResponses);
                        }
                        adapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The HUD is dismissed on failure too, so it never stays up after an
                        // error.
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                    }
                });
    }
    @OnClick({R.id.back_rl, R.id.submit_bt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.submit_bt:
                break;
        }
    }


}
