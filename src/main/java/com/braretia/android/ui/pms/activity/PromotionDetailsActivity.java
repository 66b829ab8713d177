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
import com.braretia.android.ui.pms.adapter.PromotionDetailAdapter;
import com.braretia.android.ui.pms.responsebody.PromotionDto;
import com.braretia.android.ui.pms.responsebody.SubmitResponse;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Goods of one received transfer ("transferId"); a row opens its dealer split. While the transfer
 * waits (status 1) it can be committed or sent back (status 3).
 */
public class PromotionDetailsActivity extends BaseActivity {
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.promotion_rcv)
    RecyclerView promotionRcv;
    @BindView(R.id.commit_bt)
    Button commitBt;
    @BindView(R.id.back_bt)
    Button backBt;

    @Inject
    PmsApi pmsApi;

    private List<PromotionDto> mDatas = new ArrayList<>();
    private PromotionDetailAdapter adapter;
    private String transferId;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_promotion_details;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectPromotionDetailsActivity(this);
    }

    @Override
    protected void initGui() {
        transferId = getIntent().getStringExtra("transferId");
        int status = getIntent().getIntExtra("status", 0);
        commitBt.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        backBt.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        adapter = new PromotionDetailAdapter(this, mDatas, 0);
        adapter.setEmptyView(getEmptyView());
        adapter.setOnRecyclerViewItemClickListener((view, i) -> {
            if (i < mDatas.size() && EmptyUtils.isNotEmpty(mDatas.get(i))) {
                PromoterDetailsSubActivity.startActivity(PromotionDetailsActivity.this, mDatas.get(i), transferId);
            }
        });
        promotionRcv.setLayoutManager(new LinearLayoutManager(this));
        promotionRcv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        promotionRcv.setAdapter(adapter);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        initData();
    }

    @Override
    protected void initData() {
        pmsApi.getPromoteDetail(transferId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<PromotionDto>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<PromotionDto> list) {
                        mDatas.clear();
                        if (EmptyUtils.isNotEmpty(list)) {
                            mDatas.addAll(list);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void submit(Observable<SubmitResponse> observable) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SubmitResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SubmitResponse response) {
                        if (EmptyUtils.isNotEmpty(response)) {
                            ToastUtils.showLong(response.getMsg());
                            if (response.getStatus() == 200) {
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showLong(EmptyUtils.isNotEmpty(e.getMessage()) ? e.getMessage() : "提交失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @OnClick({R.id.back_rl, R.id.commit_bt, R.id.back_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.commit_bt:
                submit(pmsApi.submitPromotionDis(transferId));
                break;
            case R.id.back_bt:
                submit(pmsApi.submitNoPromotionDis(transferId, 3));
                break;
        }
    }
}
