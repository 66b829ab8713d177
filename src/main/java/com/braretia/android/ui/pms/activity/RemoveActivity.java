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
import com.braretia.android.ui.pms.adapter.RemoveActivityAdapter;
import com.braretia.android.ui.pms.event.SearchAcivityEvent;
import com.braretia.android.ui.pms.requestBody.RemoveActivityRequestBody;
import com.braretia.android.ui.pms.responsebody.RemoveActivityResponse;

/**
 * Transfer of activities to another PM: activities picked in SearchRemoveActivity arrive as a
 * SearchAcivityEvent and are listed once each; submit sends them with the remarks and PM code.
 */
public class RemoveActivity extends BaseActivity {
    @Inject
    PmsApi pmsApi;

    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.bottom_rl)
    RelativeLayout bottomRl;

    private String remarks;
    private String pmCode;
    private KProgressHUD hud;
    private RemoveActivityAdapter adapter;
    private List<RemoveActivityResponse.DataBean> dtoList = new ArrayList<>();

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injecRemoveActivity(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectActivity(SearchAcivityEvent event) {
        if (EmptyUtils.isEmpty(event) || EmptyUtils.isEmpty(event.getList())) return;
        List<String> ids = new ArrayList<>();
        for (RemoveActivityResponse.DataBean bean : dtoList) {
            ids.add(bean.getActivityId());
        }
        for (RemoveActivityResponse.DataBean bean : event.getList()) {
            if (EmptyUtils.isEmpty(bean)) continue;
            if (ids.contains(bean.getActivityId())) {
                ToastUtils.showLong("请勿重复添加" + bean.getActivityId());
            } else {
                dtoList.add(bean);
                ids.add(bean.getActivityId());
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_remove_activity;
    }

    @Override
    protected void initGui() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Intent intent = getIntent();
        remarks = intent.getStringExtra("remarks");
        pmCode = intent.getStringExtra("pmCode");
        hud = KProgressHUD.create(this)
                .setSize(120, 120)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中");
        adapter = new RemoveActivityAdapter(this, dtoList, false);
        View footView = View.inflate(this, R.layout.foot_remove_activity, null);
        TextView textView = (TextView) footView.findViewById(R.id.form_add);
        textView.setText("添加");
        footView.setOnClickListener(v -> startActivity(new Intent(RemoveActivity.this, SearchRemoveActivity.class)));
        adapter.addFooterView(footView);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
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
        if (EmptyUtils.isEmpty(dtoList)) {
            ToastUtils.showLong("请选择移交活动");
            return;
        }
        hud.show();
        RemoveActivityRequestBody.PmsPmTransferBean transferBean = new RemoveActivityRequestBody.PmsPmTransferBean();
        transferBean.setComment(remarks);
        transferBean.setRecevingPmId(pmCode);
        transferBean.setType(1);
        List<String> activityIds = new ArrayList<>();
        for (RemoveActivityResponse.DataBean bean : dtoList) {
            activityIds.add(bean.getActivityId());
        }
        RemoveActivityRequestBody requestBody = new RemoveActivityRequestBody();
        requestBody.setPmsPmTransfer(transferBean);
        requestBody.setActivityIds(activityIds);
        pmsApi.saveTransferActivity(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SubmitResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SubmitResponse submitResponse) {
                        if (EmptyUtils.isNotEmpty(submitResponse)) {
                            if (submitResponse.getStatus() == 200) {
                                finish();
                            }
                            ToastUtils.showLong(submitResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hud.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        hud.dismiss();
                    }
                });
    }
}
