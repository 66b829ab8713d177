/*
 * Lists examination stores for selection and returns the chosen one. initGui builds one
 * CheckSelectDto for each stored ExamineStore and adds the code from the MipStore with the same
 * store id when one exists. It shows the rows in a vertical list. On a tap it marks the entry as
 * type "store", posts it on the default EventBus and closes.
 */
package com.braretia.android.ui.check.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.db.repository.check.ExStoreRepository;
import com.braretia.android.db.repository.check.MipStoreRepository;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.check.adapter.CheckSelectAdapter;
import com.braretia.android.ui.check.body.ExamineStore;
import com.braretia.android.ui.check.body.MipStore;
import com.braretia.android.ui.check.entity.CheckSelectDto;
import com.braretia.android.ui.widget.contactview.ClearEditText;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CheckStoreSelectActivity extends BaseActivity {


    @BindView(R.id.back_rl)
    RelativeLayout backRl;

    @BindView(R.id.click_rl)
    ClearEditText clickRl;
    @BindView(R.id.filter_rl)
    RelativeLayout filterRl;
    @BindView(R.id.check_rcv)
    RecyclerView checkRcv;
    @BindView(R.id.title_tv)
    TextView title;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_check_store_select;
    }

    @Override
    protected void initGui() {
        title.setText("门店名称");
        List<CheckSelectDto> list = new ArrayList<>();
        ExStoreRepository exStoreRepository = ExStoreRepository.getInstance();
        MipStoreRepository mipStoreRepository = MipStoreRepository.getInstance();
        List<ExamineStore> all = exStoreRepository.findAll();
        // With no stores the method returns before the list gets a layout manager or adapter, so
        // the screen shows an empty list.
        if (EmptyUtils.isEmpty(all)) {
            return;
        }
        for (ExamineStore c :
                all) {
            // Empty entries are skipped, and each remaining store adds exactly one row.
            if (EmptyUtils.isEmpty(c)) {
                continue;
            }
            CheckSelectDto checkSelectDto = new CheckSelectDto();
            // The code stays unset when the store id is empty or no MipStore matches it.
            if (EmptyUtils.isNotEmpty(c.getStoreId())) {
                MipStore byStoreId = mipStoreRepository.findByStoreId(c.getStoreId());
                if (EmptyUtils.isNotEmpty(byStoreId)) {
                    checkSelectDto.setCode(byStoreId.getCode());
                }

            }
            checkSelectDto.setName(c.getStoreName());
            if (EmptyUtils.isNotEmpty(c.getId())) {
                checkSelectDto.setId(c.getId());
            }
            // Label shown before the name in each row.
            checkSelectDto.setTypeName("名称:");
            list.add(checkSelectDto);
        }

        final CheckSelectAdapter disPlayInfoAdapter = new CheckSelectAdapter(this, R.layout.item_check_select, list);
        checkRcv.setLayoutManager(new LinearLayoutManager(this));
        checkRcv.setAdapter(disPlayInfoAdapter);

        // The listener reads the row from the adapter by position, so the posted object is the
        // same CheckSelectDto that backs the tapped row.
        disPlayInfoAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                CheckSelectDto item = disPlayInfoAdapter.getItem(position);
                item.setType("store");
                EventBus.getDefault().post(item);
                CheckStoreSelectActivity.this.finish();
            }
        });
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void initData() {

    }

    /**
     * Back closes the screen; filter_rl is routed here but changes nothing.
     */
    @OnClick({R.id.back_rl, R.id.filter_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                this.finish();
                break;
            case R.id.filter_rl:
                break;
        }
    }
}
