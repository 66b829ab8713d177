package com.braretia.android.ui.pms.activity;

import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.braretia.android.R;
import com.braretia.android.api.PmsApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.pms.responsebody.CheckResult;
import com.braretia.android.ui.widget.contactview.ClearEditText;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Transfers of promotional goods sent to this office, filtered by name and status; a row opens
 * PromotionDetailsActivity.
 */
public class PromotionsDisActivity extends BaseActivity {
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.edit)
    ClearEditText edit;
    @BindView(R.id.spinner)
    MaterialSpinner spinner;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.salary_recycleview)
    RecyclerView recyclerView;
    @BindView(R.id.refrshLayout)
    PtrClassicFrameLayout refrshLayout;

    @Inject
    PmsApi pmsApi;

    private List<CheckResult> mDatas = new ArrayList<>();
    private BaseQuickAdapter<CheckResult> adapter;
    /** Status filter: "" for all, else the spinner index ("1" 待接收, "2" 已接收, "3" 已退回). */
    private String status = "";
    private int page = 1;
    private int size = 20;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_promotions_dis;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectPromotionsDisActivity(this);
    }

    @Override
    protected void initGui() {
        spinner.setItems(Arrays.asList("全部", "待接收", "已接收", "已退回"));
        spinner.setOnItemSelectedListener((view, position, id, item) -> {
            status = position == 0 ? "" : String.valueOf(position);
            refrshLayout.autoRefresh();
        });
        adapter = new BaseQuickAdapter<CheckResult>(R.layout.item_promotions_dis, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, CheckResult item) {
                String label;
                switch (item.getStatus()) {
                    case 1:
                        label = "待接收";
                        break;
                    case 2:
                        label = "已接收";
                        break;
                    default:
                        label = "已退回";
                        break;
                }
                helper.setText(R.id.name, "发起人：" + item.getName())
                        .setText(R.id.banshichu, item.getOrgName())
                        .setText(R.id.status, label)
                        .setText(R.id.check_time, "发起时间：" + TimeUtils.millis2String(item.getCreateTime() * 1000L));
            }
        };
        adapter.setEmptyView(getEmptyView());
        adapter.setOnRecyclerViewItemClickListener((view, i) -> {
            if (i >= mDatas.size()) {
                return;
            }
            CheckResult result = mDatas.get(i);
            Intent intent = new Intent(PromotionsDisActivity.this, PromotionDetailsActivity.class);
            intent.putExtra("transferId", result.getId());
            intent.putExtra("status", result.getStatus());
            startActivity(intent);
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
        refrshLayout.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                page++;
                loadList(frame);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                mDatas.clear();
                adapter.notifyDataSetChanged();
                loadList(frame);
            }
        });
    }

    @Override
    protected void initData() {
        refrshLayout.postDelayed(() -> refrshLayout.autoRefresh(), 200);
    }

    private void loadList(final PtrFrameLayout frame) {
        JSONObject body = new JSONObject();
        body.put("name", edit.getText().toString().trim());
        body.put("status", status);
        String q = EncodeUtils.urlEncode(body.toJSONString());
        pmsApi.getPromtionDisList(q, page, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<CheckResult>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<CheckResult> list) {
                        if (EmptyUtils.isNotEmpty(list)) {
                            mDatas.addAll(list);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        frame.refreshComplete();
                    }

                    @Override
                    public void onComplete() {
                        frame.refreshComplete();
                    }
                });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.search:
                refrshLayout.autoRefresh();
                break;
        }
    }
}
