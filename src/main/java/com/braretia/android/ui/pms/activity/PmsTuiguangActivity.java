/*
 * Shows a promotion ranking screen. The pull-to-refresh layout calls getData when the screen opens
 * and on every pull. getData first asks the API for a config flag that shows or hides the QR
 * entry, and then, whether that call completes or fails, calls getRankList. getRankList loads the
 * ranking list into the RecyclerView and fills the header with the signed-in user's name, place
 * and count. loginRanking is shared state: getRankList sets it and qrCode reads its username for
 * the QR screen. The spinner and the refresh gesture are ended only in getRankList's onError and
 * onComplete.
 */
package com.braretia.android.ui.pms.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.R;
import com.braretia.android.api.PmsApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.pms.adapter.PmsTuiguangAdapter;
import com.braretia.android.ui.pms.bean.PmsConfigDto;
import com.braretia.android.ui.pms.bean.PmsTuiguangDto;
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

public class PmsTuiguangActivity extends BaseActivity {


    /**
     * Set through the component in setupActivityComponent, and used for both the config request
     * and the ranking request.
     */
    @Inject
    PmsApi api;
    @BindView(R.id.activty_wage_recycleview)
    RecyclerView recyclerView;
    @BindView(R.id.name_tv)
    TextView nameTv;

    @BindView(R.id.no_tv)
    TextView noTv;

    @BindView(R.id.count_tv)
    TextView countTv;

    @BindView(R.id.refrshLayout)
    PtrClassicFrameLayout refeshLayout;

    @BindView(R.id.qr_code)
    RelativeLayout qrIv;

    /**
     * Replaced as a whole by each ranking response, and handed to a newly built adapter.
     */
    private List<PmsTuiguangDto.RankingBean> ranking = new ArrayList<>();

    private KProgressHUD hud;

    /**
     * Null until the first ranking response carries a login entry; until then qrCode puts no
     * "name" extra on the intent.
     */
    private PmsTuiguangDto.LoginRankingBean loginRanking;


    @OnClick(R.id.back_rl)
    public void back() {
        finish();
    }


    /**
     * Opens the QR screen. When loginRanking is not loaded yet, the intent carries no "name", and
     * the QR screen leaves its name label as the layout defines it.
     */
    @OnClick(R.id.qr_code)
    public void qrCode() {
        Intent intent = new Intent(this, PmsTuiguangQrcodeActivity.class);
        if (EmptyUtils.isNotEmpty(loginRanking)) {
            intent.putExtra("name", loginRanking.getUsername());
        }
        startActivity(intent);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_pms_tuiguang;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectPmsTuiguangActivity(this);
    }


    /**
     * Pull-down and pull-up both run the same full reload through getData, so there is no paging.
     * The gesture is ended through refeshLayout in getRankList, not through the frame argument.
     */
    private void initRefreshLayout() {
        // Keeps horizontal swipes from being taken as a pull.
        refeshLayout.disableWhenHorizontalMove(true);
        refeshLayout.setLastUpdateTimeRelateObject(this);
        refeshLayout.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                getData(frame);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getData(frame);
            }
        });
    }

    /**
     * initHud shows the spinner at once. It stays up until the ranking request ends.
     */
    @Override
    protected void initGui() {
        initHud();
        initRefreshLayout();

    }

    /**
     * Builds a new adapter over the current ranking list on every ranking response, so each reload
     * replaces the adapter instead of notifying the old one.
     */
    private void initAdapter() {
        PmsTuiguangAdapter adapter = new PmsTuiguangAdapter(R.layout.item_tuiguang, ranking);
        // Item clicks are accepted and do nothing.
        adapter.setOnRecyclerViewItemClickListener((view, i) -> {
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

    }

    private void initHud() {
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setSize(100, 100)
                .show();
    }


    /**
     * autoRefresh is posted to the layout's queue with a 200 ms delay instead of being called
     * directly. It triggers onRefreshBegin, which runs the first getData.
     */
    @Override
    protected void initData() {
        refeshLayout.postDelayed(() -> refeshLayout.autoRefresh(), 200);
    }


    /**
     * Chains the two requests. getRankList is started from both onError and onComplete, so the
     * list still loads when the config request fails.
     */
    private void getData(PtrFrameLayout frame) {

        api.getTuiguangconfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PmsConfigDto>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PmsConfigDto pmsConfigDto) {
                        Log.i("andss", "onNext: " + pmsConfigDto.getConfig());
                        if (EmptyUtils.isNotEmpty(pmsConfigDto)) {
                            String config = pmsConfigDto.getConfig();
                            // The config values "1" and "0" show the QR entry; any other string
                            // hides it.
                            if (config.equals("1") || config.equals("0")) {
                                qrIv.setVisibility(View.VISIBLE);
                            } else {
                                qrIv.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("andsse", "onNext: " + e.getMessage());
                        getRankList();
                    }

                    @Override
                    public void onComplete() {
                        getRankList();
                    }
                });
    }


    private void getRankList() {
        api.getTuiguangRank()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PmsTuiguangDto>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PmsTuiguangDto tuiguangDto) {
                        Log.i("andss", "onNext: " + JSON.toJSONString(tuiguangDto));
                        if (EmptyUtils.isNotEmpty(tuiguangDto)) {
                            // The field now points at the response's list, and initAdapter binds
                            // that list to a fresh adapter.
                            ranking = tuiguangDto.getRanking();
                            initAdapter();
                            loginRanking = tuiguangDto.getLoginRanking();
                            // The header is updated only when the response has a login entry;
                            // otherwise the earlier texts stay.
                            if (EmptyUtils.isNotEmpty(loginRanking)) {
                                nameTv.setText(loginRanking.getUsername() + "");
                                // The place is shown as 第N名; for example, a sort of 3 reads 第3名.
                                noTv.setText("第" + loginRanking.getSort() + "名");
                                countTv.setText(loginRanking.getSize() + "");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("andsse2", "onNext: " + e.getMessage());
                        // The error path must also end the pull gesture and dismiss the spinner,
                        // or both would stay on screen after a failed load.
                        if (EmptyUtils.isNotEmpty(refeshLayout)) {
                            refeshLayout.refreshComplete();
                        }

                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (EmptyUtils.isNotEmpty(refeshLayout)) {
                            refeshLayout.refreshComplete();
                        }

                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                    }
                });
    }
}
