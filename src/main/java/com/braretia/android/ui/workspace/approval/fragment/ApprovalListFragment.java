/*
 * Shows the approval history for one approval id as a vertical list, or an empty-state layout when
 * the server returns nothing. getInstance puts the id in the arguments bundle. initView reads it
 * back, injects approvalApi, finds the views and starts refreshFragment. That request fetches
 * ApprovalHistoryDto items on an io thread and handles the result on the main thread. Every
 * non-empty result builds a new adapter and layout manager through setAdapter.
 */
package com.braretia.android.ui.workspace.approval.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.R;
import com.braretia.android.api.ApprovalApi;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.ui.chat.fragment.BaseFragment;
import com.braretia.android.ui.workspace.approval.adapter.ApprovalListHistoryAdapter;
import com.braretia.android.ui.workspace.approval.model.ApprovalHistoryDto;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class ApprovalListFragment extends BaseFragment {
    private static ApprovalListFragment fragment;

    @Override
    public int getMianLayout() {
        return R.layout.fragment_approval_list;
    }

    /**
     * A new fragment carries the id in its arguments, so the id comes back if the system recreates
     * the fragment.
     */
    public static ApprovalListFragment getInstance(String id) {
        if (fragment == null) {
            ApprovalListFragment newFragment = new ApprovalListFragment();
            Bundle args = new Bundle();
            args.putString(ARG_ID, id);
            newFragment.setArguments(args);
            return newFragment;
        } else {
            return fragment;
        }
    }
    private static final String ARG_ID = "approval_id";
    private String mId;

    private RecyclerView mRecyclerView;
    @Inject
    ApprovalApi approvalApi;
    private RelativeLayout emptyView;
    private KProgressHUD hud;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Without arguments, mId stays null and the history request receives null.
        if (getArguments() != null) {
            mId = getArguments().getString(ARG_ID);
        }
        // Injection must come before refreshFragment, which calls approvalApi.
        JtecApplication.getInstance().getAppComponent().injectApprovalListFragment(this);
        mRecyclerView = contentView.findViewById(R.id.recvclerView);
        emptyView = contentView.findViewById(R.id.empty_rl);
        refreshFragment();
    }

    public void refreshFragment() {
        // Closes a HUD that is still showing before the request starts; the check skips this when
        // hud is null.
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.dismiss();
        }
        approvalApi.toApprovalHistory(mId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ApprovalHistoryDto>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<ApprovalHistoryDto> approvalHistoryDtos) {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                        // A null or empty list shows the empty layout and leaves any earlier
                        // adapter in the recycler. A non-empty list replaces the adapter and hides
                        // the empty layout.
                        if (EmptyUtils.isEmpty(approvalHistoryDtos)) {
                            emptyView.setVisibility(View.VISIBLE);
                        } else {
                            setAdapter(approvalHistoryDtos);
                            emptyView.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the HUD is closed; the list and empty layout keep their
                        // previous state.
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void setAdapter(List<ApprovalHistoryDto> approvalHistoryDtos) {
        // Every refresh creates a new adapter and layout manager instead of updating the existing
        // ones.
        ApprovalListHistoryAdapter approvalListHistoryAdapter = new ApprovalListHistoryAdapter(R.layout.item_approval_history, approvalHistoryDtos, getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);

        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setAdapter(approvalListHistoryAdapter);

    }
}
