/*
 * Shows the task list for one store visit and lets the user end that visit. initGui reads the
 * store and visit record ids from the launching intent, asks the presenter to load data, builds
 * the list and starts location updates that are saved on the application object. onResume asks the
 * presenter to refresh the list each time the screen returns. Tapping a row opens a screen chosen
 * by the row's code. The leave button compares the time since the record's in-time with a
 * configured number of minutes, then either ends the visit and offers an upload, or asks for
 * confirmation and closes without ending it.
 */
package com.braretia.android.ui.visit.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braretia.android.R;
import com.braretia.android.api.VisitApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.model.visit.VisitRecord;
import com.braretia.android.db.repository.visit.VisitRecordRepository;
import com.braretia.android.packet.response.BdInfo;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.check.LocationHelper;
import com.braretia.android.ui.visit.adapter.StartVisitAdapter;
import com.braretia.android.ui.visit.base.DividerItemDecoration;
import com.braretia.android.ui.visit.bean.StartVisitBean;
import com.braretia.android.ui.visit.bean.StartVisitBody;
import com.braretia.android.ui.visit.logic.StartVisitPresenter;
import com.braretia.android.ui.visit.response.VisitDataSyncTask;
import com.braretia.android.ui.workspace.activity.VisitProSaleWebActivity;
import com.braretia.android.ui.workspace.activity.WorkAppActivity;
import com.braretia.android.ui.workspace.approval.model.ErrorBodyResponse;
import com.braretia.android.ui.workspace.utils.ErrorHandler;
import com.braretia.android.util.ImageLoaderUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 开始拜访
 */
public class StartVisitActivity extends BaseActivity {
    @BindView(R.id.webView_back_rl)
    RelativeLayout mWebViewBackRl;
    @BindView(R.id.startvisit_recycleview)
    RecyclerView mListView;
    @BindView(R.id.empty_rl)
    RelativeLayout emptyView;
    @Inject
    StartVisitPresenter presenter;
    /**
     * Taken from the "storeId" intent extra, or -1 when that extra is absent; exposed through
     * getStoreId.
     */
    private long storeId;
    /**
     * Keys the local VisitRecord lookup in canLeaveVisit, the presenter's updateBb call and the
     * upload; -1 when the intent carries no "visitRecordId" extra.
     */
    private long visitRecordId;
    /**
     * Created once in initHud and shared: getHud exposes it, the upload passes it to the
     * presenter, and the upload error path dismisses it.
     */
    private KProgressHUD hud;
    private StartVisitAdapter adapter;
    /**
     * The same list instance is given to the adapter and to the presenter's refresh call in
     * onResume.
     */
    private List<StartVisitBean> showList = new ArrayList<>();
    @Inject
    VisitApi visitApi;
    @BindView(R.id.market_photo)
    ImageView marketPhoto;
    @BindView(R.id.market_name)
    TextView marketName;
    @BindView(R.id.visit_detail_location)
    TextView visitDetailLocation;
    @BindView(R.id.status)
    TextView status;
    /**
     * Returns null until initHud has run.
     */
    public KProgressHUD getHud() {
        return hud;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Fills the injected presenter and visitApi fields; both stay null until this runs, and
        // initGui and the leave flow use them.
        appComponent.injectStartVisitActivity(this);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_startvisit;
    }

    @Override
    protected void initGui() {
        // Built before any presenter call, so the indicator already exists when loading starts.
        initHud();
        Intent intent = getIntent();
        if (EmptyUtils.isNotEmpty(intent)) {
            // -1 marks a missing extra; if there is no intent at all, both ids keep their default
            // of 0.
            storeId = intent.getLongExtra("storeId", -1);
            visitRecordId = intent.getLongExtra("visitRecordId", -1);
        }
        presenter.searchData(this);
        initRecycleView();
        getCurrentLocation();

    }

    /**
     * Registers a listener and then starts updates. Each fix is wrapped in a new BdInfo that
     * replaces the application-wide one, so the latest position is always the stored one. Updates
     * run until onDestroy stops them.
     */
    private void getCurrentLocation() {
        //开始定位，定位结果保存到全局
        LocationHelper.getInstance(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                Log.i("andttttt", "onReceiveLocation: 定位"+ location.getLocType()+ location.getLatitude()+"hh"+ location.getLongitude());
                BdInfo bdInfo = new BdInfo();
                bdInfo.setBdLocation(location);
                JtecApplication.getInstance().setBdInfo(bdInfo);
            }
        });
        LocationHelper.startLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the updates started in getCurrentLocation; otherwise the listener would keep
        // writing to the application object after this screen is gone.
        LocationHelper.stopLocation();
    }

    private void initHud() {
        // The indicator is created only once; later calls keep the existing instance.
        if (EmptyUtils.isEmpty(hud)) {
            hud = KProgressHUD.create(this)
                    .setLabel("加载中")
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Wires the adapter over showList with a vertical linear layout and a divider. Row taps are
     * routed by the bean's code to one of five target screens.
     */
    private void initRecycleView() {
        adapter = new StartVisitAdapter(this, showList);
        mListView.setAdapter(adapter);
        mListView.setLayoutManager(new LinearLayoutManager(this));
        mListView.addItemDecoration(new DividerItemDecoration(this, 1));
        //设置点击事件
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The bean is fetched at click time, so it reflects any refresh that happened
                // after the list was built.
                StartVisitBean startVisitBean = adapter.getItem(position);
                // String switch: a null code throws NullPointerException, and a code that matches
                // no case does nothing.
                switch (startVisitBean.getCode()) {
                    case "CXTB"://产销图表
                        //促销图表
                        Intent proIntent = new Intent(StartVisitActivity.this, VisitProSaleWebActivity.class);
                        proIntent.putExtra("recordId", startVisitBean.getVisitRecordId());
                        proIntent.putExtra("projectId", startVisitBean.getVisitProjectId());
                        proIntent.putExtra("storeId", startVisitBean.getStoreId());
                        startActivity(proIntent);
                        break;
                    case "SJJH"://三级检核
                        //跳转三级检核
                        Intent webIntent = new Intent(StartVisitActivity.this, WorkAppActivity.class);
                        // The store id is turned into a String here, while the other branches pass
                        // getStoreId's value unchanged.
                        webIntent.putExtra("storeId", startVisitBean.getStoreId() + "");
                        webIntent.putExtra("title", "三级检核");
                        // This web screen gets a fixed title, appId and link instead of the record
                        // and project ids that the other branches send.
                        webIntent.putExtra("appId", 10);
                        webIntent.putExtra("link", "path:sjjh");
                        startActivity(webIntent);
                        break;
                    case "FXQH"://分销缺货
                        Intent distributionIntent = new Intent(StartVisitActivity.this, DistributionActivity.class);
                        distributionIntent.putExtra("recordId", startVisitBean.getVisitRecordId());
                        distributionIntent.putExtra("projectId", startVisitBean.getVisitProjectId());
                        distributionIntent.putExtra("storeId", startVisitBean.getStoreId());
                        startActivity(distributionIntent);
                        break;
                    case "CLJC"://陈列检查
                        //陈列检查
                        Intent displayIntent = new Intent(StartVisitActivity.this, VisitDisPlayActivity.class);
                        displayIntent.putExtra("recordId", startVisitBean.getVisitRecordId());
                        displayIntent.putExtra("projectId", startVisitBean.getVisitProjectId());
                        displayIntent.putExtra("storeId", startVisitBean.getStoreId());
                        startActivity(displayIntent);
                        break;


                    case "XSDD"://销售订单
                        Intent orderIntent = new Intent(StartVisitActivity.this, OrderActivity.class);
                        orderIntent.putExtra("recordId", startVisitBean.getVisitRecordId());
                        orderIntent.putExtra("projectId", startVisitBean.getVisitProjectId());
                        orderIntent.putExtra("storeId", startVisitBean.getStoreId());
                        startActivity(orderIntent);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        //刷新列表
        presenter.refreshRecycleView(this, adapter, showList);
    }

    public long getStoreId() {
        return storeId;
    }

    public long getVisitRecordId() {
        return visitRecordId;
    }

    @OnClick({R.id.webView_back_rl, R.id.out_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            /**
             * 返回
             */
            case R.id.webView_back_rl:
                finish();
                break;
            /**
             * 离开
             */
            case R.id.out_rl:
                // The "time_out" preference is stored as a string. If it is missing or not
                // numeric, parsing fails and minute stays 0, so any positive elapsed time allows
                // leaving.
                String s = JtecApplication.getInstance().getSpUtils().getString("time_out");
                int minute = 0;
                try {
                    minute = Integer.parseInt(s);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Example: minute 15 gives a threshold of 900 seconds. A visit that started 1000 s
                // ago goes straight to overVisit; one that started 600 s ago gets the confirmation
                // dialog.
                if (canLeaveVisit(minute)) {
                    overVisit();
                } else {
                    new QMUIDialog.MessageDialogBuilder(this)
                            .setTitle("离开")
                            .setMessage("当前拜访时间未达到" + minute + "分钟,确定要离开吗?")
                            .addAction("取消", new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    dialog.dismiss();
                                }
                            })
                            .addAction("确定", new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    dialog.dismiss();
                                    // Confirming only closes the screen. overVisit is skipped, so
                                    // the visit is neither ended nor uploaded.
                                    finish();
                                }
                            })
                            .show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 判断当前拜访时间是否大于 配置的时间
     *
     * @param minute 拜访配置时间
     * @return
     */
    private boolean canLeaveVisit(int minute) {
        // Reads the local record for this visit; its in-time is the start of the elapsed-time
        // check.
        VisitRecord visitRecord = VisitRecordRepository.getIntance().findById(visitRecordId);
        // Converted to seconds, so getInTime is compared as epoch seconds.
        long currentTimes = TimeUtils.getNowMills() / 1000;
        if (EmptyUtils.isNotEmpty(visitRecord)) {
            long time = currentTimes - visitRecord.getInTime();
            // Strictly greater: elapsed exactly minute*60 seconds still counts as too short.
            // Example: inTime 1000, now 1900, minute 15 gives 900 > 900, which is false.
            return time > minute * 60;
        } else {
            // With no local record this returns false, so the confirmation dialog is always shown.
            return false;
        }
    }

    /**
     * 结束拜访
     */
    private void overVisit() {
        // The record is updated before the upload prompt, so the visit is ended whichever button
        // the user then picks.
        presenter.updateBb(visitRecordId);
        //上传数据
        showUploadTip();

    }

    /**
     * 上传拜访数据
     */
    private void showUploadTip() {
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("提示")
                .setMessage("是否立即上传？")
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        //上传拜访数据
                        EventBus.getDefault().post(new VisitRecord());
                        dialog.dismiss();
                        finish();
                    }
                })
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        // Sends the device's Android ID. The request runs on the computation
                        // scheduler and its callbacks are delivered on the main thread.
                        visitApi.getAppIdAndServiceId(DeviceUtils.getAndroidID())
                                .subscribeOn(Schedulers.computation())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<ResponseBody>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(ResponseBody responseBody) {
                                        if (EmptyUtils.isNotEmpty(responseBody)) {
                                            String servicesStr = null;
                                            try {
                                                // Reads the body as text and parses it as a JSON
                                                // array. A non-empty array is handed to
                                                // VisitDataSyncTask.updateAppIdByJsonArray, and any
                                                // read or parse exception is printed and swallowed.
                                                servicesStr = responseBody.string();
                                                JSONArray appJsonarray = JSON.parseArray(servicesStr);
                                                if (EmptyUtils.isNotEmpty(appJsonarray)) {
                                                    if (appJsonarray.size() != 0) {
                                                        VisitDataSyncTask visitDataSyncTask = new VisitDataSyncTask();
                                                        visitDataSyncTask.updateAppIdByJsonArray(appJsonarray);
                                                    }
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        // The upload runs after every onNext, whether or not the
                                        // id update succeeded. A failed request goes to onError
                                        // instead, and no upload happens.
                                        presenter.uploadVisitRecord(hud, visitRecordId, StartVisitActivity.this);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // Dismisses the indicator and shows the handler's message.
                                        // The generic toast appears only when the handler returns
                                        // nothing; a result with an empty message shows no toast.
                                        ErrorBodyResponse error = ErrorHandler.handle(e);
                                        if (EmptyUtils.isNotEmpty(hud)) {
                                            hud.dismiss();
                                        }
                                        if (EmptyUtils.isNotEmpty(error)) {
                                            if (EmptyUtils.isNotEmpty(error.getMessage())) {
                                                ToastUtils.showShort(error.getMessage());
                                            }
                                        } else {
                                            ToastUtils.showShort("失败");
                                        }
                                    }

                                    @Override
                                    public void onComplete() {
                                    }
                                });

                    }
                })
                .show();
    }

    private void showTipDialog() {
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("提示")
                .setMessage("进店位置和离店位置大于500米")
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Shows or hides the empty overlay only; the list view's own visibility is not changed.
     */
    public void showEmptyView(boolean isEmpty) {
        if (isEmpty) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * A null body leaves the header views unchanged.
     */
    public void setDataView(StartVisitBody visitBody) {
        if (EmptyUtils.isNotEmpty(visitBody)) {
            marketName.setText(visitBody.getMarketName());
            visitDetailLocation.setText(visitBody.getMarketLocation());
            status.setText(visitBody.getStatus());
            ImageLoaderUtil.loadAppsImg(StartVisitActivity.this, marketPhoto, visitBody.getPath());
        }
    }
}
