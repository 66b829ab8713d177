package com.braretia.android.ui.pms.fragment;

import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.R;
import com.braretia.android.api.PmsApi;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.ui.chat.fragment.BaseFragment;
import com.braretia.android.ui.pms.activity.ReceiveRecordActivity;
import com.braretia.android.ui.pms.adapter.DrainageMeAdapter;
import com.braretia.android.ui.pms.responsebody.DrainageResponse;
import com.braretia.android.ui.widget.contactview.ClearEditText;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Promoters with their drainage (consumers brought in), searchable by name; a promoter opens
 * ReceiveRecordActivity with their records.
 */
public class DrainageCuFragment extends BaseFragment {
    @BindView(R.id.name_edit)
    ClearEditText nameEdit;
    @BindView(R.id.search_tv)
    TextView searchTv;
    @BindView(R.id.drainage_rcv)
    RecyclerView drainageRcv;
    @BindView(R.id.refrshLayout)
    PtrClassicFrameLayout refrshLayout;

    @Inject
    PmsApi pmsApi;

    private List<DrainageResponse> mDatas = new ArrayList<>();
    private DrainageMeAdapter adapter;
    private int page = 1;
    private int pageSize = 20;

    public static DrainageCuFragment newInstance() {
        return new DrainageCuFragment();
    }

    @Override
    public int getMianLayout() {
        return R.layout.fragment_drainage_cu;
    }

    @Override
    public void initView() {
        JtecApplication.getInstance().getAppComponent().injectDrainageCuFragment(this);
        adapter = new DrainageMeAdapter(mDatas);
        adapter.setOnRecyclerViewItemClickListener((view, i) -> {
            if (i >= mDatas.size()) {
                return;
            }
            Intent intent = new Intent(getContext(), ReceiveRecordActivity.class);
            intent.putExtra("openId", mDatas.get(i).getOpenid());
            startActivity(intent);
        });
        drainageRcv.setLayoutManager(new LinearLayoutManager(getContext()));
        drainageRcv.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        drainageRcv.setAdapter(adapter);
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
    public void initData() {
        refrshLayout.postDelayed(() -> refrshLayout.autoRefresh(), 200);
    }

    private void loadList(final PtrFrameLayout frame) {
        pmsApi.getDrainageSalemanList(page, pageSize, nameEdit.getText().toString().trim())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<DrainageResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<DrainageResponse> list) {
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

    @OnClick(R.id.search_tv)
    public void onSearch() {
        refrshLayout.autoRefresh();
    }
}
