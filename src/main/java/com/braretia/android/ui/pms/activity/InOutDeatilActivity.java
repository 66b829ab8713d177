/*
 * Shows one in/out record whose id comes from the launching intent. initGui reads the id and
 * prepares the progress HUD and list adapter, and initData depends on that having run, since it
 * uses the id, the HUD and, through renderLayout, the adapter. initData shows the HUD and requests
 * the details through PmsApi on an IO thread. The response is handled on the main thread, where
 * renderLayout fills the header text views and appends one ReceiptInfoDto per sales line to mdata.
 * The HUD is dismissed on completion and on error, and the back area closes the screen.
 */
package com.braretia.android.ui.pms.activity;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.R;
import com.braretia.android.api.PmsApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.pms.adapter.ReceiptInfoAdapter;
import com.braretia.android.ui.pms.bean.ReceiptInfoDto;
import com.braretia.android.ui.pms.responsebody.OutInDetailsResponse;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class InOutDeatilActivity extends BaseActivity {

    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.activity_receipt_number)
    TextView activityReceiptNumber;
    @BindView(R.id.activity_promot_number)
    TextView activityPromotNumber;
    @BindView(R.id.activity_receipt_pm)
    TextView activityReceiptPm;
    @BindView(R.id.recylerview)
    RecyclerView recylerview;
    @BindView(R.id.person_code)
    TextView personCode;
    @BindView(R.id.code)
    TextView code;
    @BindView(R.id.time)
    TextView time;

    @Inject
    PmsApi pmsApi;

    /**
     * Backing list passed to the adapter; renderLayout appends rows here and then calls
     * notifyDataSetChanged.
     */
    private List<ReceiptInfoDto> mdata = new ArrayList<>();
    private ReceiptInfoAdapter adapter;
    private KProgressHUD hud;
    /**
     * Record id from the intent extra "id"; it is null if the extra is missing and is sent to
     * getOutInDetails unchanged.
     */
    private String id;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injecInOutDeatilActivity(this);
    }

    @Override
    protected void initGui() {
        id = getIntent().getStringExtra("id");
        initHUd();
        initAdapter();
    }

    private void initHUd() {
        // A 120x120 indeterminate spinner with a loading label; it is built here but shown only in
        // initData.
        hud = KProgressHUD.create(InOutDeatilActivity.this)
                .setSize(120, 120)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中");
    }

    private void initAdapter() {
        RelativeLayout emptyView = getEmptyView();
        adapter = new ReceiptInfoAdapter(InOutDeatilActivity.this, mdata, false);
        adapter.setEmptyView(emptyView);
        recylerview.setLayoutManager(new LinearLayoutManager(this));
        // Draws a divider between rows of the vertical LinearLayoutManager list.
        recylerview.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recylerview.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // The guard lets the request go out without a spinner if hud was never built.
        if (EmptyUtils.isNotEmpty(hud)) hud.show();
        // The request runs on the IO scheduler and its result is observed on the main thread,
        // which the view updates in renderLayout require.
        pmsApi.getOutInDetails(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OutInDetailsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OutInDetailsResponse outInDetailsResponse) {
                        // A null response skips rendering; onComplete still dismisses the HUD.
                        if(EmptyUtils.isNotEmpty(outInDetailsResponse)) {
                            renderLayout(outInDetailsResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure, only the spinner is hidden, and the screen keeps whatever it
                        // already showed.
                        if (EmptyUtils.isNotEmpty(hud)) hud.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        if (EmptyUtils.isNotEmpty(hud)) hud.dismiss();
                    }
                });
    }

    private void renderLayout(OutInDetailsResponse outInDetailsResponse) {
        activityReceiptNumber.setText(outInDetailsResponse.getOutInTypeDesc());
        // Status 1 selects the first label and any other value, such as 0 or 2, selects the
        // second; personType is mapped the same way on the next line.
        activityPromotNumber.setText(outInDetailsResponse.getStatus() == 1 ? "已确认" : "待确认");
        activityReceiptPm.setText(outInDetailsResponse.getPersonType() == 1 ? "pm" : "促销员");
        personCode.setText(outInDetailsResponse.getPersonCode());
        List<OutInDetailsResponse.PmsAppSalesVosBean> pmsAppSalesVos = outInDetailsResponse.getPmsAppSalesVos();
        if(EmptyUtils.isNotEmpty(pmsAppSalesVos)) {
            // Null entries are skipped, so a list of three lines with one null yields two rows,
            // each added with setWanring(false).
            for (OutInDetailsResponse.PmsAppSalesVosBean pmsAppSalesVosBean : pmsAppSalesVos) {
                if (EmptyUtils.isEmpty(pmsAppSalesVosBean)) continue;
                ReceiptInfoDto infoDto = new ReceiptInfoDto();
                infoDto.setBaseUnit(pmsAppSalesVosBean.getBaseUnit());
                infoDto.setSalesCode(pmsAppSalesVosBean.getSalesCode());
                infoDto.setSalesCount(pmsAppSalesVosBean.getSalesCount());
                infoDto.setSalesName(pmsAppSalesVosBean.getSalesName());
                infoDto.setWanring(false);
                mdata.add(infoDto);
            }
            // Runs whenever the line list is non-empty, even if every entry in it was null.
            adapter.notifyDataSetChanged();
        }
        time.setText(outInDetailsResponse.getTime());
        code.setText(outInDetailsResponse.getCode());
    }

    @OnClick(R.id.back_rl)
    public void onClick() {
        finish();
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_in_out_deatil;
    }
}
