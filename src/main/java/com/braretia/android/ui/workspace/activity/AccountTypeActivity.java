/*
 * Lists account types for a day, so the user can pick one for a new quick entry. It reads the date
 * parts and a JSON type list from its intent and shows the list in a RecyclerView. It shows an
 * empty view when the list has no items. Picking a row opens QuickAccountDetailsActivity with the
 * type and date, then closes this screen.
 */
package com.braretia.android.ui.workspace.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.widget.DividerGridItemDecoration;
import com.braretia.android.ui.workspace.adapter.QuickAccountTypeAdapter;
import com.braretia.android.ui.workspace.approval.model.AccountTypeDto;

import java.util.List;

public class AccountTypeActivity extends BaseActivity {

    /**
     * Assigned in initGui to the newest created instance; nothing here clears it.
     */
    public static AccountTypeActivity instance;

    @BindView(R.id.account_rcv)
    RecyclerView accountRcv;

    @BindView(R.id.empty_rl)
    RelativeLayout emptyView;
    @BindView(R.id.title_tv)
    TextView title;

    private List<AccountTypeDto> accountTypeDtos;
    private int month;
    private int day;
    private int year;

    @OnClick(R.id.back_rl)
    public void back() {
        finish();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectAccountTypeActivity(this);
    }

    @Override
    protected void initGui() {
        instance = this;
        Intent intent = getIntent();
        // A missing extra becomes 0 for each of the three date parts.
        month = intent.getIntExtra("month", 0);
        day = intent.getIntExtra("day", 0);
        year = intent.getIntExtra("year", 0);
        // Parsed once and shared by the adapter and the click handler, which indexes it by row
        // position.
        accountTypeDtos = JSON.parseArray(getIntent().getStringExtra("content"), AccountTypeDto.class);
        // The title gets the date only when month and day are both non-zero; otherwise the
        // layout's own title stays.
        if (month != 0 && day != 0) {
            title.setText("快捷记账" + "(" + month + "月" + day + "日" + ")");
        }
        QuickAccountTypeAdapter quickAccountTypeAdapter = new QuickAccountTypeAdapter(R.layout.item_quick_account_choice, accountTypeDtos);
        accountRcv.setLayoutManager(new LinearLayoutManager(this));
        accountRcv.setAdapter(quickAccountTypeAdapter);
        accountRcv.addItemDecoration(new DividerGridItemDecoration(this));
        // The clicked row's id and name each go out under two key pairs. The date goes out too,
        // and finish() then takes this chooser off the back stack.
        quickAccountTypeAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                Intent intent = new Intent(AccountTypeActivity.this, QuickAccountDetailsActivity.class);
                intent.putExtra("type", accountTypeDtos.get(i).getId());
                intent.putExtra("name", accountTypeDtos.get(i).getName());
                intent.putExtra("year", year);
                intent.putExtra("month", month);
                intent.putExtra("day", day);
                intent.putExtra("typeId", accountTypeDtos.get(i).getId());
                intent.putExtra("typeName", accountTypeDtos.get(i).getName());
                startActivity(intent);
                finish();
            }
        });
        // The empty view is only ever made visible here. It is shown when the parsed list is null
        // or has no elements.
        if (EmptyUtils.isEmpty(accountTypeDtos)) {
            emptyView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_account_type;
    }

    @Override
    protected void initData() {

    }
}
