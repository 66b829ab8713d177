/*
 * Shows the same ExamineActivity rows for a recId as the editable list, but without the long-press
 * reset. initGui reads recId, looks up a MipExamine with that value, and keeps it for next. next
 * picks the following screen from that record's promotion store flag. refresh maps each stored row
 * to a ProSaleDto and shows it in a ProSaleAdapter. refresh is private and called only from
 * initGui, so the list is built once when the screen opens.
 */
package com.braretia.android.ui.check.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.db.repository.check.ExActRepository;
import com.braretia.android.db.repository.check.MipExRepository;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.check.adapter.ProSaleAdapter;
import com.braretia.android.ui.check.body.ExamineActivity;
import com.braretia.android.ui.check.body.MipExamine;
import com.braretia.android.ui.check.entity.ProSaleDto;

import java.util.ArrayList;
import java.util.List;

public class ProSaleListPreviewActivity extends BaseActivity {

    @BindView(R.id.check_rcv)
    RecyclerView mRecyclerView;

    private long recId;
    /**
     * Looked up once in initGui using recId as the store key. It may be empty, and next treats an
     * empty value like flag 0.
     */
    private MipExamine byStoreId;
    @BindView(R.id.empty_rl)
    RelativeLayout emptyView;

    @OnClick(R.id.back_rl)
    public void back() {
        finish();
    }

    @OnClick(R.id.fir_list_add_tv)
    public void add() {
        Intent i = new Intent(ProSaleListPreviewActivity.this, ProSaleFormActivity.class);
        i.putExtra("id", "location3");
        i.putExtra("recId", recId);
        startActivity(i);
    }

    /**
     * Flag 0 goes to DisplayInfoActivity and flag 1 to LeaveStoreActivity. Any other value starts
     * nothing and leaves the user on this screen. With no MipExamine record, it goes to
     * DisplayInfoActivity.
     */
    @OnClick(R.id.next_rl)
    public void next() {
        if (EmptyUtils.isNotEmpty(byStoreId)) {
            switch (byStoreId.getPromotionStoreFlag()) {
                case 0:
                    startActivity(new Intent(ProSaleListPreviewActivity.this, DisplayInfoActivity.class)
                            .putExtra("recId", recId));
                    break;
                case 1:
                    startActivity(new Intent(ProSaleListPreviewActivity.this, LeaveStoreActivity.class)
                            .putExtra("recId", recId));
                    break;
                default:
                    break;
            }

        } else {
            startActivity(new Intent(ProSaleListPreviewActivity.this, DisplayInfoActivity.class)
                    .putExtra("recId", recId));
        }
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_pro_sale_list_preview;
    }

    @Override
    protected void initGui() {
        recId = getIntent().getLongExtra("recId", 0);
        byStoreId = MipExRepository.getInstance().findByStoreId(recId);
        refresh();
    }

    /**
     * Same mapping as the editable list. Rows are numbered by their source index, createTime is
     * scaled from seconds to milliseconds (for example 1500 becomes 1500000), and the id is set
     * only when present.
     */
    private void refresh() {
        List<ExamineActivity> list = ExActRepository.getInstance().findAllByRecId(recId);
        if (EmptyUtils.isEmpty(list)) {
            emptyView.setVisibility(View.VISIBLE);
            return;
        } else {
            emptyView.setVisibility(View.GONE);
        }
        List<ProSaleDto> list1 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (!EmptyUtils.isEmpty(list.get(i))) {
                ExamineActivity examineActivity = list.get(i);
                ProSaleDto proSaleDto = new ProSaleDto();
                proSaleDto.setCode(examineActivity.getActivityCode());
                proSaleDto.setTime(TimeUtils.millis2String(examineActivity.getCreateTime() * 1000L));
                proSaleDto.setStart(examineActivity.getStartDate());
                proSaleDto.setEnd(examineActivity.getEndDate());
                proSaleDto.setCost(examineActivity.getCompanyCost());
                proSaleDto.setIntStatus(examineActivity.getStatus());

                if (EmptyUtils.isNotEmpty(list.get(i).getId())) {
                    proSaleDto.setId(list.get(i).getId());
                }
                proSaleDto.setNum("" + (i + 1));
                proSaleDto.setMark(list.get(i).getSituationReport());
                proSaleDto.setReport(examineActivity.getOfficeReport());

                list1.add(proSaleDto);
            }
        }
        // Kept local because no later handler reads the adapter back.
        ProSaleAdapter storeListAdapter = new ProSaleAdapter(ProSaleListPreviewActivity.this, R.layout.pro_sale_list_layout, list1);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(ProSaleListPreviewActivity.this));
        mRecyclerView.setAdapter(storeListAdapter);
        storeListAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }
}
