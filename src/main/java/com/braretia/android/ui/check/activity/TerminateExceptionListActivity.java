package com.braretia.android.ui.check.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.db.repository.check.ExGatherDataRepository;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.check.adapter.TerminateExListAdapter;
import com.braretia.android.ui.check.entity.TerminateExListDto;
import com.braretia.android.ui.manager.AppManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The terminal exceptions recorded for the goods of a check ("recId"), with their photos; "next"
 * goes on to check out.
 */
public class TerminateExceptionListActivity extends BaseActivity {

    private long recId;
    private List<TerminateExListDto> list = new ArrayList<>();
    private TerminateExListAdapter adapter;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_terminate_exception_list;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    protected void initGui() {
        AppManager.getInstance().addCheckActivity(this);
        recId = getIntent().getLongExtra("recId", 0);
        findViewById(R.id.back_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.next_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TerminateExceptionListActivity.this, LeaveStoreActivity.class);
                intent.putExtra("recId", recId);
                startActivity(intent);
            }
        });
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.check_rcv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TerminateExListAdapter(this, R.layout.item_terminate_list, list);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        List<TerminateExListDto> exList = ExGatherDataRepository.getInstance().getTerminateExList(recId);
        list.clear();
        if (EmptyUtils.isNotEmpty(exList)) {
            list.addAll(exList);
        }
        findViewById(R.id.empty_rl).setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }
}
