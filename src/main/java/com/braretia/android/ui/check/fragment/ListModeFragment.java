package com.braretia.android.ui.check.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.R;
import com.braretia.android.db.repository.check.MipExRepository;
import com.braretia.android.ui.chat.fragment.BaseFragment;
import com.braretia.android.ui.check.activity.InStoreActivity;
import com.braretia.android.ui.check.adapter.StoreCheckListAdapter;
import com.braretia.android.ui.check.body.StoreListBody;
import com.braretia.android.ui.check.entity.event.StoreCheckListEvent;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * List mode of the store checks: today's checked stores of the user, newest last; a tap reopens the check.
 */
public class ListModeFragment extends BaseFragment {

    private static String roleCode;
    private RecyclerView recyclerView;
    private StoreCheckListAdapter mAdapter;
    private List<StoreListBody> bodyList = new ArrayList<>();

    public ListModeFragment() {
    }

    public static ListModeFragment getInstance(String role) {
        roleCode = role;
        return new ListModeFragment();
    }

    @Override
    public void initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        recyclerView = (RecyclerView) contentView.findViewById(R.id.check_list_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new StoreCheckListAdapter(getContext(), R.layout.check_store_list_layout, bodyList);
        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                StoreListBody body = mAdapter.getItem(position);
                if (EmptyUtils.isEmpty(body)) {
                    return;
                }
                Intent intent = new Intent(getContext(), InStoreActivity.class);
                intent.putExtra("content", JSON.toJSONString(body));
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public int getMianLayout() {
        return R.layout.fragment_list_mode;
    }

    @Override
    public void initData() {
        refresh();
    }

    /** Reloads the checked stores and numbers them from 1. */
    private void refresh() {
        List<StoreListBody> list = MipExRepository.getInstance().findAllTodayNew(todayStart());
        bodyList.clear();
        if (EmptyUtils.isNotEmpty(list)) {
            for (int i = 0; i < list.size(); i++) {
                StoreListBody body = list.get(i);
                body.setNum(String.valueOf(i + 1));
                body.setRole(roleCode);
                bodyList.add(body);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /** Start of today in seconds, the unit MIP_EXAMINE keeps in_time in. */
    private static long todayStart() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis() / 1000;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(StoreCheckListEvent event) {
        if (EmptyUtils.isNotEmpty(event) && event.isRefresh() && mAdapter != null) {
            refresh();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
