/*
 * Lists visit employees from VisitEmployeeRepository in a RecyclerView so that one can be picked.
 * Picking posts the chosen VisitEmployee on the default EventBus and closes the screen. initGui
 * loads every employee and builds the adapter, and searchEd replaces the list with repository
 * matches for the typed keyword. clickDel runs when the search field's delete control is used and
 * reloads the full list. Each query assigns a new list to visitEmployees and hands it to the
 * adapter with setNewData, and emptyView is shown whenever the query came back empty.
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
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.db.repository.check.VisitEmployeeRepository;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.check.adapter.AssisterAdapter;
import com.braretia.android.ui.check.body.VisitEmployee;
import com.braretia.android.ui.check.entity.CheckSelectDto;
import com.braretia.android.ui.widget.contactview.ClearEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class MipStoreAssisterActivity extends BaseActivity implements ClearEditText.OnClickDeleteIvListener {

    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.check_rcv)
    RecyclerView checkRcv;
    @BindView(R.id.title_tv)
    TextView title;
    /**
     * Holds the result of the latest repository query; each search or reset replaces this list
     * rather than changing it.
     */
    private List<VisitEmployee> visitEmployees;
    private long cityId;
    @BindView(R.id.click_rl)
    ClearEditText clickRl;
    @BindView(R.id.empty_rl)
    RelativeLayout emptyView;
    @BindView(R.id.filter_rl)
    RelativeLayout filterRl;
    private AssisterAdapter disPlayInfoAdapter;
    private List<CheckSelectDto> checkSelectDtos;

    /**
     * Runs when filter_rl is clicked; an empty or blank keyword only shows a toast and leaves the
     * list unchanged.
     */
    @OnClick(R.id.filter_rl)
    public void searchEd() {
        String keyword = clickRl.getText().toString().trim();

        if (StringUtils.isEmpty(keyword)) {
            ToastUtils.showShort("请输入业代人名称");
            return;
        }
        VisitEmployeeRepository visitEmployeeRepository = VisitEmployeeRepository.getInstance();

        // matches() needs the whole keyword to fit the pattern, so only a single ASCII letter
        // takes the letter lookup. For example, "a" goes to findByLetter, while "ab" or "a1" goes
        // to findByVisitName.
        if (Pattern.compile("[a-zA-Z]").matcher(keyword).matches()) {
            visitEmployees = visitEmployeeRepository.findByLetter(keyword);
        } else {
            visitEmployees = visitEmployeeRepository.findByVisitName(keyword);
        }

        if (EmptyUtils.isEmpty(visitEmployees)) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }

        // When nothing matches, the toast is shown and the adapter keeps its old rows, even though
        // emptyView is now visible.
        if (EmptyUtils.isEmpty(visitEmployees)) {
            ToastUtils.showShort("匹配" + keyword + "失败");
            return;
        }
        disPlayInfoAdapter.setNewData(visitEmployees);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_assister;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initGui() {
        clickRl.setOnClickDeleteTvListener(this);
        checkSelectDtos = new ArrayList<>();
        VisitEmployeeRepository visitEmployeeRepository = VisitEmployeeRepository.getInstance();
        visitEmployees = visitEmployeeRepository.findAll();

        if (EmptyUtils.isEmpty(visitEmployees)) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        // The adapter is created with the same list that findAll returned, which may be empty.
        disPlayInfoAdapter = new AssisterAdapter(MipStoreAssisterActivity.this, R.layout.item_check_select, visitEmployees);
        checkRcv.setLayoutManager(new LinearLayoutManager(MipStoreAssisterActivity.this));
        checkRcv.setAdapter(disPlayInfoAdapter);
        // An item click posts the VisitEmployee at that position to subscribers of that type and
        // then closes this screen.
        disPlayInfoAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                VisitEmployee visitEmployee = disPlayInfoAdapter.getItem(i);
                EventBus.getDefault().post(visitEmployee);
                finish();
            }
        });
    }

    @OnClick({R.id.back_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
        }
    }

    /**
     * Restores the unfiltered list after the search text is cleared, using the same empty-view
     * rule as initGui.
     */
    @Override
    public void clickDel() {
        if (EmptyUtils.isEmpty(visitEmployees)) {
            visitEmployees = new ArrayList<>();
        }
        VisitEmployeeRepository visitEmployeeRepository = VisitEmployeeRepository.getInstance();
        visitEmployees = visitEmployeeRepository.findAll();

        if (EmptyUtils.isEmpty(visitEmployees)) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }

        disPlayInfoAdapter.setNewData(visitEmployees);
    }
}
