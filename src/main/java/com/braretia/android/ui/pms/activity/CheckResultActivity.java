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

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braretia.android.R;
import com.braretia.android.api.PmsApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.pms.responsebody.CheckResult;
import com.braretia.android.ui.pms.responsebody.MeterialStore;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Check records of one store for one role (type 0 PM, 1 office head, 2 audit). A record opens
 * CheckDetailsActivity filled (read-only, in the audit column with its result and remark to change);
 * "add" starts a new check there (mode 0) while the activity is running (status 2).
 */
public class CheckResultActivity extends BaseActivity {
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.add_tv)
    TextView addTv;
    @BindView(R.id.check_rcv)
    RecyclerView checkRcv;

    @Inject
    PmsApi pmsApi;

    private List<CheckResult> mDatas = new ArrayList<>();
    private BaseQuickAdapter<CheckResult> adapter;
    private MeterialStore store;
    private int type;
    private String userType;
    private String activityCode;
    private int status;

    public static void startActivity(Context context, MeterialStore data, int type, String userType, String activityCode, int status) {
        Intent intent = new Intent(context, CheckResultActivity.class);
        intent.putExtra("store", data);
        intent.putExtra("type", type);
        intent.putExtra("userType", userType);
        intent.putExtra("activityCode", activityCode);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_check_result;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectCheckResultActivity(this);
    }

    @Override
    protected void initGui() {
        Intent intent = getIntent();
        store = (MeterialStore) intent.getSerializableExtra("store");
        type = intent.getIntExtra("type", 0);
        userType = intent.getStringExtra("userType");
        activityCode = intent.getStringExtra("activityCode");
        status = intent.getIntExtra("status", 0);
        titleTv.setText(EmptyUtils.isNotEmpty(store) ? store.getName() : "");
        addTv.setVisibility(status == 2 && String.valueOf(type).equals(userType) ? View.VISIBLE : View.GONE);
        adapter = new BaseQuickAdapter<CheckResult>(R.layout.item_check_result, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, CheckResult item) {
                helper.setText(R.id.check_name, "检核人：" + item.getName())
                        .setText(R.id.check_time, "检核时间：" + TimeUtils.millis2String(item.getCreateTime() * 1000L))
                        .setText(R.id.check_result, item.getCheckResult() == 0 ? "合格" : "不合格");
            }
        };
        adapter.setEmptyView(getEmptyView());
        adapter.setOnRecyclerViewItemClickListener((view, i) -> {
            if (i >= mDatas.size() || EmptyUtils.isEmpty(store)) {
                return;
            }
            CheckResult result = mDatas.get(i);
            CheckDetailsActivity.startActivity(CheckResultActivity.this, store.getName(), type == 0 ? 1 : type, activityCode, store.getCode(), result.getId());
        });
        checkRcv.setLayoutManager(new LinearLayoutManager(this));
        checkRcv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        checkRcv.setAdapter(adapter);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        initData();
    }

    @Override
    protected void initData() {
        if (EmptyUtils.isEmpty(store)) {
            return;
        }
        pmsApi.getCheckResultList(activityCode, store.getCode(), String.valueOf(type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<CheckResult>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<CheckResult> list) {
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

    @OnClick({R.id.back_rl, R.id.add_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.add_tv:
                if (EmptyUtils.isNotEmpty(store)) {
                    CheckDetailsActivity.startActivity(this, store.getName(), 0, activityCode, store.getCode(), null);
                }
                break;
        }
    }
}
