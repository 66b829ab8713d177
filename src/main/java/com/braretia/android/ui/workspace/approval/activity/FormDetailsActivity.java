package com.braretia.android.ui.workspace.approval.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.R;
import com.braretia.android.api.ApprovalApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.workspace.approval.adapter.FormDetailsAdapter;
import com.braretia.android.ui.workspace.approval.model.FormDetailsListDto;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The filled-in form of a bill (extra "billId") as title/value rows.
 */
public class FormDetailsActivity extends BaseActivity {

    @Inject
    ApprovalApi approvalApi;

    private RecyclerView mRecyclerView;
    private RelativeLayout emptyRl;
    private KProgressHUD hud;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_form_details;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectFormDetailsActivity(this);
    }

    @Override
    protected void initGui() {
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        emptyRl = (RelativeLayout) findViewById(R.id.empty_rl);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.back_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        String billId = getIntent().getStringExtra("billId");
        if (EmptyUtils.isEmpty(billId)) {
            emptyRl.setVisibility(View.VISIBLE);
            return;
        }
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中")
                .setSize(110, 110)
                .show();
        approvalApi.formListDetail(billId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FormDetailsListDto>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FormDetailsListDto dto) {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                        List<FormDetailsListDto.DataBean.DetailBean> rows = new ArrayList<>();
                        if (EmptyUtils.isNotEmpty(dto) && EmptyUtils.isNotEmpty(dto.getData())) {
                            for (FormDetailsListDto.DataBean group : dto.getData()) {
                                if (EmptyUtils.isNotEmpty(group) && EmptyUtils.isNotEmpty(group.getDetail())) {
                                    rows.addAll(group.getDetail());
                                }
                            }
                        }
                        emptyRl.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                        mRecyclerView.setAdapter(new FormDetailsAdapter(R.layout.item_form_details1, rows, FormDetailsActivity.this));
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                        emptyRl.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
