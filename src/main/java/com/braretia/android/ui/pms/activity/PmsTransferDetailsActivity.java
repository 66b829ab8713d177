package com.braretia.android.ui.pms.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.api.PmsApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.pms.adapter.PmsTransSalemanAdapter;
import com.braretia.android.ui.pms.adapter.PmsTransferActivityAdapter;
import com.braretia.android.ui.pms.adapter.PmsTransferGoodsAdapter;
import com.braretia.android.ui.pms.bean.ReceiptInfoDto;
import com.braretia.android.ui.pms.requestBody.ConfirmTransferRequest;
import com.braretia.android.ui.pms.responsebody.SubmitResponse;
import com.braretia.android.ui.pms.responsebody.TransferDetailsResponse;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Details of one transfer (the "id" extra): who sent it, the activities, goods and promoters it
 * hands over. A pending transfer (status 1) can be accepted (2) or refused (3).
 */
public class PmsTransferDetailsActivity extends BaseActivity {
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.transfer_info_tv)
    TextView transferInfoTv;
    @BindView(R.id.activity_rcv)
    RecyclerView activityRcv;
    @BindView(R.id.goods_rcv)
    RecyclerView goodsRcv;
    @BindView(R.id.saleman_rcv)
    RecyclerView salemanRcv;
    @BindView(R.id.accept_bt)
    Button acceptBt;
    @BindView(R.id.refuse_bt)
    Button refuseBt;

    @Inject
    PmsApi pmsApi;

    private String id;
    private List<TransferDetailsResponse.PmsAppTransferActivityVosBean> activityList = new ArrayList<>();
    private List<ReceiptInfoDto> goodsList = new ArrayList<>();
    private List<TransferDetailsResponse.PmsAppTransferSalesmanListVosBean> salemanList = new ArrayList<>();
    private PmsTransferActivityAdapter activityAdapter;
    private PmsTransferGoodsAdapter goodsAdapter;
    private PmsTransSalemanAdapter salemanAdapter;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_pms_transfer_details;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectPmsTransferDetailsActivity(this);
    }

    @Override
    protected void initGui() {
        id = getIntent().getStringExtra("id");
        activityAdapter = new PmsTransferActivityAdapter(this, activityList);
        activityRcv.setLayoutManager(new LinearLayoutManager(this));
        activityRcv.setAdapter(activityAdapter);
        goodsAdapter = new PmsTransferGoodsAdapter(this, goodsList, false);
        goodsRcv.setLayoutManager(new LinearLayoutManager(this));
        goodsRcv.setAdapter(goodsAdapter);
        salemanAdapter = new PmsTransSalemanAdapter(salemanList, this);
        salemanRcv.setLayoutManager(new LinearLayoutManager(this));
        salemanRcv.setAdapter(salemanAdapter);
    }

    @Override
    protected void initData() {
        pmsApi.getTransferDetails(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TransferDetailsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TransferDetailsResponse response) {
                        if (EmptyUtils.isEmpty(response)) {
                            return;
                        }
                        transferInfoTv.setText(response.getName() + " " + response.getPmId() + "\n" + response.getComment());
                        int visibility = response.getStatus() == 1 ? View.VISIBLE : View.GONE;
                        acceptBt.setVisibility(visibility);
                        refuseBt.setVisibility(visibility);
                        activityList.clear();
                        if (EmptyUtils.isNotEmpty(response.getPmsAppTransferActivityVos())) {
                            activityList.addAll(response.getPmsAppTransferActivityVos());
                        }
                        goodsList.clear();
                        if (EmptyUtils.isNotEmpty(response.getPmsAppTransferSalesVos())) {
                            goodsList.addAll(response.getPmsAppTransferSalesVos());
                        }
                        salemanList.clear();
                        if (EmptyUtils.isNotEmpty(response.getPmsAppTransferSalesmanListVos())) {
                            salemanList.addAll(response.getPmsAppTransferSalesmanListVos());
                        }
                        activityAdapter.notifyDataSetChanged();
                        goodsAdapter.notifyDataSetChanged();
                        salemanAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void confirm(int status) {
        ConfirmTransferRequest request = new ConfirmTransferRequest();
        request.setId(id);
        request.setStatus(status);
        pmsApi.submitConfirmTransfer(request)
                .subscribeOn(Schedulers.io())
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
                        ToastUtils.showLong(String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @OnClick({R.id.back_rl, R.id.accept_bt, R.id.refuse_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.accept_bt:
                confirm(2);
                break;
            case R.id.refuse_bt:
                confirm(3);
                break;
        }
    }
}
