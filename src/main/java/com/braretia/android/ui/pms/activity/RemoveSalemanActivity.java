/*
 * Screen that collects promoters and sends them as a type-3 transfer to the code passed in the
 * intent. A footer row opens SearchRemoveSaleManActivity. The selections made there come back as a
 * SelectRemoveSalemanEvent on the main thread, and selectSaleman copies each one into a
 * PromoterResponse in dtoList, the list the adapter shows. The bottom bar builds a request from
 * the intent's remark and code plus the openids in dtoList. It runs the request on the io
 * scheduler and closes the screen when the server returns status 200.
 */
package com.braretia.android.ui.pms.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.braretia.android.ui.pms.adapter.InfoMainTenanceAdapter;
import com.braretia.android.ui.pms.event.SelectRemoveSalemanEvent;
import com.braretia.android.ui.pms.requestBody.RemoveSalesmanRquestBody;
import com.braretia.android.ui.pms.responsebody.PromoterResponse;
import com.braretia.android.ui.pms.responsebody.SubmitResponse;
import com.braretia.android.ui.pms.responsebody.TransferSalesmanResponse;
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

public class RemoveSalemanActivity extends BaseActivity {
    @Inject
    PmsApi pmsApi;

    /**
     * Intent extras read once in initGui and sent unchanged with each submit; this screen has no
     * field for editing the remark.
     */
    private String remarks;
    private String pmCode;
    private KProgressHUD hud;
    private InfoMainTenanceAdapter adapter;
    /**
     * Backing list handed to the adapter. It is changed in place and never reassigned, so the
     * adapter and this activity always see the same rows.
     */
    private List<PromoterResponse> dtoList = new ArrayList<>();

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injecRemoveSalemanActivity(this);
    }

    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.bottom_rl)
    RelativeLayout bottomRl;

    /**
     * Merges selections from the search screen into dtoList. It runs on the main thread because it
     * ends by refreshing the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectSaleman(SelectRemoveSalemanEvent event) {
        // A null event is ignored and leaves dtoList unchanged.
        if (EmptyUtils.isEmpty(event)) return;
        List<TransferSalesmanResponse.DataBean> selectOpends = event.getSelectOpends();
        // When rows already exist, their openids are gathered first, so a selection already on
        // screen is skipped with a toast naming it. Example: with A and B shown and an event
        // carrying B and C, only C is appended and the toast names B.
        if (EmptyUtils.isNotEmpty(dtoList)) {
            List<String> openids = new ArrayList<>();
            for (int i = 0; i < dtoList.size(); i++) {
                PromoterResponse dtoBean = dtoList.get(i);
                if (!EmptyUtils.isEmpty(dtoBean)) {
                    openids.add(dtoBean.getOpenid());
                }
            }
            for (int i = 0; i < selectOpends.size(); i++) {
                TransferSalesmanResponse.DataBean newDto = selectOpends.get(i);
                if (!EmptyUtils.isEmpty(newDto)) {
                    if (!openids.contains(newDto.getOpenid())) {
                        // Field-by-field copy from the search result type into the row type the
                        // adapter displays; the openid copied here is what submit later sends.
                        PromoterResponse dtoBean = new PromoterResponse();
                        dtoBean.setCity(newDto.getCity());
                        dtoBean.setLevel(newDto.getLevel());
                        dtoBean.setOpenid(newDto.getOpenid());
                        dtoBean.setSchool(newDto.getSchool());
                        dtoBean.setPhone(newDto.getPhone());
                        dtoBean.setSex(newDto.getSex());
                        dtoBean.setName(newDto.getName());
                        dtoBean.setStatus(newDto.getStatus());
                        dtoList.add(dtoBean);
                    } else {
                        ToastUtils.showLong("请勿重复添加" + newDto.getName());
                    }
                }
            }
        } else {
            // With an empty list there is nothing to compare against, so every selection is
            // appended without the openid lookup.
            for (int i = 0; i < selectOpends.size(); i++) {
                TransferSalesmanResponse.DataBean newDto = selectOpends.get(i);
                PromoterResponse dtoBean = new PromoterResponse();
                dtoBean.setCity(newDto.getCity());
                dtoBean.setLevel(newDto.getLevel());
                dtoBean.setOpenid(newDto.getOpenid());
                dtoBean.setSchool(newDto.getSchool());
                dtoBean.setPhone(newDto.getPhone());
                dtoBean.setSex(newDto.getSex());
                dtoBean.setName(newDto.getName());
                dtoBean.setStatus(newDto.getStatus());
                dtoList.add(dtoBean);
            }
        }
        // A single full refresh after the merge covers every appended row.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_remove_saleman;
    }

    @Override
    protected void initGui() {
        // EventBus throws when the same subscriber registers twice, so the registration is
        // guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Intent intent = getIntent();
        remarks = intent.getStringExtra("remarks");
        pmCode = intent.getStringExtra("pmCode");
        initHud();
        initAdapter();
    }

    private void initAdapter() {
        // Built over dtoList itself, so rows appended in selectSaleman appear after
        // notifyDataSetChanged.
        adapter = new InfoMainTenanceAdapter(dtoList, this, false, 1);
        // Footer row below the promoter rows. Its selections return through the event bus into
        // selectSaleman rather than through an activity result.
        View footView = View.inflate(this, R.layout.foot_remove_activity, null);
        final TextView textView = (TextView) footView.findViewById(R.id.form_add);
        textView.setText("添加");
        footView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RemoveSalemanActivity.this, SearchRemoveSaleManActivity.class);
                startActivity(intent);
            }
        });
        adapter.addFooterView(footView);
        recyclerview.setAdapter(adapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
    }

    private void initHud() {
        hud = KProgressHUD.create(this)
                .setSize(120, 120)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中");
    }

    @Override
    protected void initData() {

    }


    @OnClick({R.id.back_rl, R.id.bottom_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.bottom_rl:
                submit();
                break;
        }
    }

    private void submit() {
        // An empty list stops the submit before the dialog is shown or a request is built.
        if (EmptyUtils.isEmpty(dtoList)) {
            ToastUtils.showLong("请选择移交促销员");
            return;
        }
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.show();
        }
        // The transfer bean carries the intent's remark and receiving code with type 3; the
        // openids travel beside it in the outer request body.
        RemoveSalesmanRquestBody.PmsPmTransferBean transferBean = new RemoveSalesmanRquestBody.PmsPmTransferBean();
        transferBean.setComment(remarks);
        transferBean.setRecevingPmId(pmCode);
        transferBean.setType(3);
        List<String> openids = new ArrayList<>();
        // Null rows are skipped, so openids holds one id per non-null row, in display order.
        for (int i = 0; i < dtoList.size(); i++) {
            PromoterResponse dtoBean = dtoList.get(i);
            if (!EmptyUtils.isEmpty(dtoBean)) {
                openids.add(dtoBean.getOpenid());
            }
        }
        RemoveSalesmanRquestBody requestBody = new RemoveSalesmanRquestBody();
        requestBody.setPmsPmTransfer(transferBean);
        requestBody.setOpenids(openids);
        pmsApi.submitRemoveSalesman(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SubmitResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SubmitResponse submitResponse) {
                        // Only status 200 closes the screen; any other status keeps dtoList as it
                        // is. The server message is toasted either way.
                        if (EmptyUtils.isNotEmpty(submitResponse)) {
                            if (submitResponse.getStatus() == 200) {
                                finish();
                            }
                            ToastUtils.showLong(submitResponse.getMsg());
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
}
