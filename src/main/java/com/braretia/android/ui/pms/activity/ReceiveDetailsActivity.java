package com.braretia.android.ui.pms.activity;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.R;
import com.braretia.android.api.PmsApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.pms.adapter.ReceiveDetailsAdapter;
import com.braretia.android.ui.pms.adapter.ReceiveDetailsBasicAdapter;
import com.braretia.android.ui.pms.bean.ReceiveDetailDto;
import com.braretia.android.ui.pms.bean.ReceiveDetaitlBasicDto;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * One drainage day of a promoter in a store: the basic facts on top and the consumers it brought
 * in below.
 */
public class ReceiveDetailsActivity extends BaseActivity {
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.basic_rcv)
    RecyclerView basicRcv;
    @BindView(R.id.consumer_rcv)
    RecyclerView consumerRcv;

    @Inject
    PmsApi pmsApi;

    private List<ReceiveDetaitlBasicDto> basicList = new ArrayList<>();
    private List<ReceiveDetailDto.ConsumerListBean> consumerList = new ArrayList<>();
    private ReceiveDetailsBasicAdapter basicAdapter;
    private ReceiveDetailsAdapter consumerAdapter;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_receive_details;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectReceiveDetailsActivity(this);
    }

    @Override
    protected void initGui() {
        basicAdapter = new ReceiveDetailsBasicAdapter(basicList);
        basicRcv.setLayoutManager(new LinearLayoutManager(this));
        basicRcv.setAdapter(basicAdapter);
        consumerAdapter = new ReceiveDetailsAdapter(this, consumerList);
        consumerAdapter.setEmptyView(getEmptyView());
        consumerRcv.setLayoutManager(new LinearLayoutManager(this));
        consumerRcv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        consumerRcv.setAdapter(consumerAdapter);
    }

    @Override
    protected void initData() {
        String openId = getIntent().getStringExtra("openId");
        String activityId = getIntent().getStringExtra("activityId");
        String storeCode = getIntent().getStringExtra("storeCode");
        final String day = getIntent().getStringExtra("day");
        pmsApi.getReceiveRecordDetails(openId, activityId, storeCode, day)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReceiveDetailDto>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ReceiveDetailDto dto) {
                        if (EmptyUtils.isEmpty(dto)) {
                            return;
                        }
                        basicList.clear();
                        addBasic("活动编号", dto.getActivityId());
                        addBasic("门店", dto.getStoreName());
                        addBasic("日期", day);
                        addBasic("消费者数量", dto.getCount() + "个");
                        basicAdapter.notifyDataSetChanged();
                        consumerList.clear();
                        if (EmptyUtils.isNotEmpty(dto.getConsumerList())) {
                            consumerList.addAll(dto.getConsumerList());
                        }
                        consumerAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void addBasic(String title, String text) {
        ReceiveDetaitlBasicDto basic = new ReceiveDetaitlBasicDto();
        basic.setNormal_title(title);
        basic.setText(text);
        basicList.add(basic);
    }

    @OnClick(R.id.back_rl)
    public void onViewClicked() {
        finish();
    }
}
