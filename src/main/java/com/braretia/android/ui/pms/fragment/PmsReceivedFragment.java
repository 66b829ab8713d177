package com.braretia.android.ui.pms.fragment;

import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.R;
import com.braretia.android.api.PmsApi;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.ui.chat.fragment.BaseFragment;
import com.braretia.android.ui.pms.activity.PmsTransferDetailsActivity;
import com.braretia.android.ui.pms.adapter.PmsReceivedAdapter;
import com.braretia.android.ui.pms.responsebody.PmsReceivedResponse;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * "待接收" tab of the transfer screen: the transfers addressed to this PM; a row opens its details.
 */
public class PmsReceivedFragment extends BaseFragment {
    @BindView(R.id.received_rcv)
    RecyclerView receivedRcv;

    @Inject
    PmsApi pmsApi;

    private List<PmsReceivedResponse.DataBean> mDatas = new ArrayList<>();
    private PmsReceivedAdapter adapter;

    @Override
    public int getMianLayout() {
        return R.layout.fragment_pms_received;
    }

    @Override
    public void initView() {
        JtecApplication.getInstance().getAppComponent().injectPmsReceivedFragment(this);
        adapter = new PmsReceivedAdapter(mDatas);
        adapter.setOnRecyclerViewItemClickListener((view, i) -> {
            if (i >= mDatas.size()) {
                return;
            }
            PmsReceivedResponse.DataBean bean = mDatas.get(i);
            if (EmptyUtils.isNotEmpty(bean)) {
                Intent intent = new Intent(getContext(), PmsTransferDetailsActivity.class);
                intent.putExtra("id", bean.getTransferId());
                startActivity(intent);
            }
        });
        receivedRcv.setLayoutManager(new LinearLayoutManager(getContext()));
        receivedRcv.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        receivedRcv.setAdapter(adapter);
    }

    @Override
    public void initData() {
        pmsApi.getlistTransFer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PmsReceivedResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PmsReceivedResponse response) {
                        mDatas.clear();
                        if (EmptyUtils.isNotEmpty(response) && EmptyUtils.isNotEmpty(response.getData())) {
                            mDatas.addAll(response.getData());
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

    @Override
    public void onResume() {
        super.onResume();
        if (EmptyUtils.isNotEmpty(pmsApi)) {
            initData();
        }
    }
}
