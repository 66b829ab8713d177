package com.braretia.android.ui.pms.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.R;
import com.braretia.android.api.PmsApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.pms.adapter.HomeAdapter;
import com.braretia.android.ui.pms.adapter.PmsHomeSection;
import com.braretia.android.ui.pms.bean.PmsHomeDto;
import com.braretia.android.ui.pms.event.PmsHomeEvent;
import com.braretia.android.ui.pms.responsebody.PmsHomeResponse;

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
 * Entry of promoter management: sections of function tiles; the message tile shows a red ring while
 * unread messages exist. A PmsHomeEvent (a message was read) reloads the count.
 */
public class PmsHomeActivity extends BaseActivity {
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.pms_home_rcv)
    RecyclerView pmsHomeRcv;

    @Inject
    PmsApi pmsApi;

    private List<PmsHomeSection> mDatas = new ArrayList<>();
    private HomeAdapter adapter;
    private PmsHomeDto messageDto;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_pms_home;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectPmsHomeActivity(this);
    }

    @Override
    protected void initGui() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        addSection("促销员管理");
        addItem("促销员列表", PromoterListActivity.class);
        addItem("信息维护", InfoMaintenanceActivity.class);
        addItem("促销员审核", PromoterExamineActivity.class);
        addItem("外包人员", OutsourcingSalemanListActivity.class);
        addSection("活动管理");
        addItem("活动安排", ActivityArrangeActivity.class);
        addItem("随机考勤", AttendanceCheckActivity.class);
        addItem("工作考核", WorkAssessmentActivity.class);
        addItem("物料费用", MaterialActivity.class);
        addSection("薪资管理");
        addItem("工资结算", WageSettlementActivity.class);
        addItem("工资审批", SalaryApprovalActivity.class);
        addSection("物资管理");
        addItem("收货单", ReceiptListActivity.class);
        addItem("移交", PmsTransferActivity.class);
        addItem("回收", RcoveryActivity.class);
        addItem("出入库记录", WarehouseRecordActivity.class);
        addItem("物资分配", AllocationAcitivity.class);
        addSection("报表");
        addItem("周报", WeeklyActivity.class);
        messageDto = addItem("消息", MessageActivity.class);
        addItem("推广排行", PmsTuiguangActivity.class);
        addItem("引流", DrainageActivity.class);

        adapter = new HomeAdapter(mDatas, this);
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position < mDatas.size() && mDatas.get(position).isHeader ? 4 : 1;
            }
        });
        pmsHomeRcv.setLayoutManager(manager);
        adapter.setOnRecyclerViewItemClickListener((view, i) -> {
            if (i >= mDatas.size()) {
                return;
            }
            PmsHomeSection section = mDatas.get(i);
            if (section.isHeader || EmptyUtils.isEmpty(section.getDto())) {
                return;
            }
            startActivity(new Intent(PmsHomeActivity.this, section.getDto().getCls()));
        });
        pmsHomeRcv.setAdapter(adapter);
    }

    private void addSection(String title) {
        mDatas.add(new PmsHomeSection(true, title));
    }

    private PmsHomeDto addItem(String title, Class<?> cls) {
        PmsHomeDto dto = new PmsHomeDto();
        dto.setTitle(title);
        dto.setIcon(R.drawable.pms_home_item);
        dto.setCls(cls);
        mDatas.add(new PmsHomeSection(dto));
        return dto;
    }

    @Override
    protected void initData() {
        pmsApi.getUnReadMessageCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PmsHomeResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PmsHomeResponse response) {
                        if (EmptyUtils.isNotEmpty(response) && response.getStatus() == 200) {
                            messageDto.setShowRedRing(response.getData() > 0);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMessage(PmsHomeEvent event) {
        initData();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @OnClick(R.id.back_rl)
    public void onViewClicked() {
        finish();
    }
}
