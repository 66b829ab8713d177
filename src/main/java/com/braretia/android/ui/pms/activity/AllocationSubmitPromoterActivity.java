/*
 * Builds a list of promotional products with a count for each and sends it to the server as either
 * an allocation (type -1) or a transfer (any other type). initGui reads the caller's extras,
 * registers for EventBus events and wires the RecyclerView. The list footer opens
 * ChoosePromoteProductActivity, and AddPromoterProductEvent picks reach selectEvent, which merges
 * them into mdatas while skipping storage ids already present. The adapter is given mdatas, so
 * every change to that list is followed by notifyDataSetChanged. The bottom button routes mdatas
 * to submit or submitRemove, and a server status of 200 closes the screen.
 */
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

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braretia.android.R;
import com.braretia.android.api.PmsApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.pms.adapter.SubmitPromoteProductAdapter;
import com.braretia.android.ui.pms.bean.SubmitPromoteProductDto;
import com.braretia.android.ui.pms.event.AddPromoterProductEvent;
import com.braretia.android.ui.pms.requestBody.RemoveProductRequestBody;
import com.braretia.android.ui.pms.requestBody.SubmitPromoterRequestBody;
import com.braretia.android.ui.pms.responsebody.StorageResponse;
import com.braretia.android.ui.pms.responsebody.SubmitResponse;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * initGui has to run before any event or click, because it fills the fields and creates the
 * adapter and hud that the handlers use.
 */
public class AllocationSubmitPromoterActivity extends BaseActivity {

    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.salary_recycleview)
    RecyclerView listview;
    @BindView(R.id.approval_bot_rl1)
    RelativeLayout approvalBotRl1;
    @BindView(R.id.title_tv)
    TextView title;

    //    -1标识调拨，其他标识移交
    private int type;
    /**
     * injectMembers in AllocationSubmitPromoterActivity_MembersInjector assigns this field, and
     * both submit paths call it.
     */
    @Inject
    PmsApi pmsApi;
    /**
     * Each entry pairs a StorageResponse with the count that is sent to the server. New entries
     * start at count 0, and both submit paths refuse to send while any count is below 1.
     */
    private List<SubmitPromoteProductDto> mdatas = new ArrayList<>();

    //    适配器
    private SubmitPromoteProductAdapter adapter;
    //    活动id
    private String activityId;
    //    上个页面传递过来的openId
    private String openId;
    //    移交备注信息
    private String remarks;
    //    接收人的id
    private String pmCode;

//    加载框
    private KProgressHUD hud;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Passes this activity to the app component's injection method so that @Inject fields such
        // as pmsApi can be filled.
        appComponent.injecAllocationSubmitPromoterActivity(this);
    }

    @Override
    protected void initGui() {
        // The check keeps a repeated initGui from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        Intent intent = getIntent();
        activityId = intent.getStringExtra("activityId");
        openId = intent.getStringExtra("openId");
        // If the type extra is missing it defaults to -1, so the caller gets the allocation title
        // and the submit path.
        type = intent.getIntExtra("type", -1);
        remarks = intent.getStringExtra("remarks");
        pmCode = intent.getStringExtra("pmCode");
        if (type == -1) {
            title.setText("促销品调拨");
        } else {
            title.setText("促销品移交");
        }
        // The adapter is built after the extras are read because the footer click passes type on
        // to the chooser.
        initHUd();
        initAdapter();
    }


    //    选择促销品之后返回的结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectEvent(AddPromoterProductEvent event) {
        // A null event is ignored.
        if (EmptyUtils.isEmpty(event))
            return;
        List<StorageResponse> storageResponseList = event.getAddList();
        // 如果新增的集合不为空，但是列表中的数据为空，则直接添加进去
        if (EmptyUtils.isNotEmpty(storageResponseList) && EmptyUtils.isEmpty(mdatas)) {
            // With an empty list there is nothing to check against, so every non-null pick is
            // wrapped with count 0 and appended.
            for (int i = 0; i < storageResponseList.size(); i++) {
                StorageResponse storageResponse = storageResponseList.get(i);
                if (!EmptyUtils.isEmpty(storageResponse)) {
                    SubmitPromoteProductDto dto = new SubmitPromoteProductDto();
                    dto.setResponse(storageResponse);
                    dto.setCount(0);
                    mdatas.add(dto);
                }
            }
            adapter.notifyDataSetChanged();
        } else {
            List<String> mManList = new ArrayList<>();
//            判断一下里面有没有存在的，有的话，跳过，没有的话，加进去
            mManList.clear();
//           先将列表包含的数据存到集合中
            for (int i = 0; i < mdatas.size(); i++) {
                SubmitPromoteProductDto dto = mdatas.get(i);
                if (!EmptyUtils.isEmpty(dto)) {
                    StorageResponse response = dto.getResponse();
                    if (EmptyUtils.isNotEmpty(response)) {
                        mManList.add(response.getStorageId());
                    }
                }
            }
//           再遍历新增的集合，如果mmanList中有，则不加，没有，加进去
            for (int i = 0; i < storageResponseList.size(); i++) {
                StorageResponse addSelectStorageResponse = storageResponseList.get(i);
                if (!EmptyUtils.isEmpty(addSelectStorageResponse)) {
                    String storageId = addSelectStorageResponse.getStorageId();
//                如果无则加，有则不加
                    if (!mManList.contains(storageId)) {
                        mManList.add(storageId);
                        SubmitPromoteProductDto dto = new SubmitPromoteProductDto();
                        dto.setCount(0);
                        dto.setResponse(addSelectStorageResponse);
                        mdatas.add(dto);
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * The HUD is created once here but is shown only while a submit request is running.
     */
    private void initHUd() {
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setSize(100, 100);
    }

    /**
     * The chooser is started with plain startActivity, so no result comes back here. Additions
     * reach this screen only as AddPromoterProductEvent in selectEvent.
     */
    private void initAdapter() {
//        添加footview
        View footView = View.inflate(this, R.layout.foot_add_promoter_product, null);
//        添加促销品的点击
        footView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AllocationSubmitPromoterActivity.this, ChoosePromoteProductActivity.class);
                intent.putExtra("type", type);
                startActivity(intent);
            }
        });
        adapter = new SubmitPromoteProductAdapter(this, mdatas);
//        添加长按监听事件
        adapter.setOnRecyclerViewItemLongClickListener(new BaseQuickAdapter.OnRecyclerViewItemLongClickListener() {
            @Override
            public boolean onItemLongClick(View view, final int position) {
//                弹出对话框，确认是否删除数据
                new QMUIDialog.MessageDialogBuilder(AllocationSubmitPromoterActivity.this)
                        .setTitle("温馨提示")
                        .setMessage("是否删除该条数据")
                        .addAction("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .addAction("确定", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                // Removing from mdatas is enough because the adapter was given
                                // this same list. The refresh then redraws the remaining rows.
                                mdatas.remove(position);
                                adapter.notifyDataSetChanged();
                                dialog.dismiss();
                            }
                        })
                        .show();
                return false;
            }
        });
        // The footer is attached to the adapter before the adapter is set on the RecyclerView.
        adapter.addFooterView(footView);
        listview.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
//        管理器
        listview.setLayoutManager(new LinearLayoutManager(this));
//        加载适配器
        listview.setAdapter(adapter);
    }

    @OnClick({R.id.approval_bot_rl1, R.id.back_rl})
    public void onClick(View view) {
        // approval_bot_rl1 chooses the request by type: -1 goes to submit and any other value goes
        // to submitRemove.
        switch (view.getId()) {
            case R.id.approval_bot_rl1: {
                if (type == -1) {
                    submit();
                } else {
                    submitRemove();
                }
            }
            break;
            case R.id.back_rl:
                finish();
                break;
        }
    }

    /**
     * Builds a transfer request from the entries and posts it with saveTransferSales. An empty
     * list returns with no request and no message. An entry whose product is null is skipped. The
     * first entry with a count below 1 stops the whole submit with a toast naming that product, so
     * no request is sent.
     */
    private void submitRemove() {
        if (EmptyUtils.isEmpty(mdatas)) {

            return;
        }
        RemoveProductRequestBody requestBody = new RemoveProductRequestBody();
        ArrayList<RemoveProductRequestBody.PmsDistributionSalesInfosBean> list = new ArrayList<>();
        for (int i = 0; i < mdatas.size(); i++) {
            SubmitPromoteProductDto dto = mdatas.get(i);
            if (EmptyUtils.isNotEmpty(dto)) {
                int count = dto.getCount();
                StorageResponse storageResponse = dto.getResponse();
                if (EmptyUtils.isNotEmpty(storageResponse)) {
                    if (count < 1) {
                        ToastUtils.showLong("请填写"+storageResponse.getName()+"数量");
                        return;
                    }
                    String salesCode = storageResponse.getSalesCode();
                    RemoveProductRequestBody.PmsDistributionSalesInfosBean infosBean = new RemoveProductRequestBody.PmsDistributionSalesInfosBean();
                    infosBean.setSalesCode(salesCode);
                    infosBean.setNum(count);
                    list.add(infosBean);
                }
            }

        }
        RemoveProductRequestBody.PmsPmTransferBean bean = new RemoveProductRequestBody.PmsPmTransferBean();
        bean.setComment(remarks);
        bean.setRecevingPmId(pmCode);
        // The transfer is always tagged as type 2 here, whatever value other than -1 this screen
        // received.
        bean.setType(2);
        requestBody.setPmsPmTransfer(bean);
        requestBody.setPmsDistributionSalesInfos(list);
        // The HUD is shown only if it exists; onError or onComplete hides it again.
        if (EmptyUtils.isNotEmpty(hud))
            hud.show();
        pmsApi.saveTransferSales(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SubmitResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SubmitResponse response) {
                        // Unlike submit, this path shows no server message. Status 200 closes the
                        // screen, and any other status leaves it open with the list unchanged.
                        if (EmptyUtils.isNotEmpty(response)) {
                            if (response.getStatus() == 200) {
                                AllocationSubmitPromoterActivity.this.finish();
                            }
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        // An Observer ends with either onError or onComplete, so dismissing the
                        // HUD in both places covers every way the request can finish.
                        if (EmptyUtils.isNotEmpty(hud))
                            hud.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        if (EmptyUtils.isNotEmpty(hud))
                            hud.dismiss();
                    }
                });

    }

    /**
     * Builds the allocation request from activityId and openId, with one line per entry holding
     * its count and sales code, and posts it with submitPromoterProduct. The first entry with a
     * count of 0 or less stops the submit with a toast. An empty list is caught after the loop and
     * shows a prompt instead of sending a request.
     */
    private void submit() {
        SubmitPromoterRequestBody requestBody = new SubmitPromoterRequestBody();
        requestBody.setActivityId(activityId);
        requestBody.setOpenid(openId);
        List<SubmitPromoterRequestBody.PmsDistributionSalesInfosBean> list = new ArrayList<>();
        for (int i = 0; i < mdatas.size(); i++) {
            SubmitPromoteProductDto dto = mdatas.get(i);
            if (!EmptyUtils.isEmpty(dto)) {
                StorageResponse storageResponse = dto.getResponse();
//                声明促销品请求实体类
                SubmitPromoterRequestBody.PmsDistributionSalesInfosBean bean = new SubmitPromoterRequestBody.PmsDistributionSalesInfosBean();
                int count = dto.getCount();
                // Example: with counts 3 and 0, the first line is built, and the second shows the
                // toast and returns before any request is sent.
                if (count > 0) {
                    bean.setNum(count);
                } else {
                    ToastUtils.showLong("请填写"+storageResponse.getName()+"数量");
                    return;
                }
                if (EmptyUtils.isNotEmpty(storageResponse)) {
//                    销售编码
                    bean.setSalesCode(storageResponse.getSalesCode());
                }
                list.add(bean);
            }
        }
        requestBody.setPmsDistributionSalesInfos(list);
        if (EmptyUtils.isEmpty(list)) {
            ToastUtils.showLong("请选择");
            return;
        }

        if (EmptyUtils.isNotEmpty(hud))
            hud.show();
        pmsApi.submitPromoterProduct(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SubmitResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SubmitResponse response) {
                        if (EmptyUtils.isEmpty(response))
                            return;
                        // The server message is shown as a toast for every status, and status 200
                        // also closes the screen.
                        ToastUtils.showLong(response.getMsg());
                        if (response.getStatus() == 200) {
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (EmptyUtils.isNotEmpty(hud))
                            hud.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        if (EmptyUtils.isNotEmpty(hud))
                            hud.dismiss();

                    }
                });
    }

    @Override
    protected int getContentLayout() {
        // The bound views back_rl, salary_recycleview, approval_bot_rl1 and title_tv must exist in
        // this layout.
        return R.layout.activity_allocation_submit;

    }

}
