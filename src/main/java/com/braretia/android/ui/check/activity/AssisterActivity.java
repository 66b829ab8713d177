/*
 * Lets the user pick a co-visiting employee from the locally stored list and hands the choice back
 * through the EventBus. initGui loads every record from VisitEmployeeRepository into the adapter.
 * The filter button narrows the list by a typed letter or name, and the edit box's delete callback
 * restores the full list. visitEmployees is the shared list these three paths replace. Tapping a
 * row posts that employee and closes the screen, so a receiver must already be subscribed.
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

public class AssisterActivity extends BaseActivity implements ClearEditText.OnClickDeleteIvListener {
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
    @BindView(R.id.empty_rl)
    RelativeLayout emptyView;

    private long cityId;
    /**
     * Replaced by initGui, searchEd and clickDel; after each replacement the empty view's
     * visibility is recomputed from this list.
     */
    private List<VisitEmployee> visitEmployees;
    private AssisterAdapter disPlayInfoAdapter;
    private List<CheckSelectDto> checkSelectDtos;

    /**
     * Bound only to back_rl, so the id check passes for every click that comes through the
     * binding.
     */
    @OnClick(R.id.back_rl)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back_rl) {
            finish();
        }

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
        // Registers this activity so the ClearEditText calls clickDel.
        clickRl.setOnClickDeleteTvListener(this);
        checkSelectDtos = new ArrayList<>();
        visitEmployees = VisitEmployeeRepository.getInstance().findAll();
        // A null or empty result from findAll shows the empty-state view, and the adapter is still
        // built on that same list.
        if (EmptyUtils.isEmpty(visitEmployees)){
            emptyView.setVisibility(View.VISIBLE);
        }else {
            emptyView.setVisibility(View.GONE);
        }
        disPlayInfoAdapter = new AssisterAdapter(this, R.layout.item_check_select, visitEmployees);
        checkRcv.setLayoutManager(new LinearLayoutManager(this));
        checkRcv.setAdapter(disPlayInfoAdapter);

        // Takes the item at position i, posts it on the default EventBus and finishes, so only
        // code already subscribed to VisitEmployee events sees the choice.
        disPlayInfoAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                VisitEmployee visitEmployee = disPlayInfoAdapter.getItem(i);
                EventBus.getDefault().post(visitEmployee);
                finish();
            }
        });
    }

    @OnClick(R.id.filter_rl)
    public void searchEd() {
        // The input is trimmed, so text of only spaces counts as empty and gets the prompt toast
        // instead of a search.
        String stationName = clickRl.getText().toString().trim();
        if (StringUtils.isEmpty(stationName)) {
            ToastUtils.showShort("请输入协访人名称");
        } else {
            VisitEmployeeRepository visitEmployeeRepository = VisitEmployeeRepository.getInstance();
            // matches() needs the whole input to be one ASCII letter: "A" goes to findByLetter,
            // while "Ab" or a Chinese name goes to findByVisitName.
            Pattern sp = Pattern.compile("[a-zA-Z]");
            if (sp.matcher(stationName).matches()) {
                visitEmployees = visitEmployeeRepository.findByLetter(stationName);
            } else {
                visitEmployees = visitEmployeeRepository.findByVisitName(stationName);
            }
            if (EmptyUtils.isEmpty(visitEmployees)){
                emptyView.setVisibility(View.VISIBLE);
            }else {
                emptyView.setVisibility(View.GONE);
            }

            // With no match only a toast is shown and setNewData is skipped, so the adapter keeps
            // its previous rows while the empty view is visible.
            if (EmptyUtils.isEmpty(visitEmployees)) {
                ToastUtils.showShort("匹配" + stationName + "失败");
            }else {
                disPlayInfoAdapter.setNewData(visitEmployees);
            }
        }
    }

    @Override
    public void clickDel() {
        if (EmptyUtils.isEmpty(visitEmployees)){
            visitEmployees = new ArrayList<>();
        }
        visitEmployees = VisitEmployeeRepository.getInstance().findAll();

        if (EmptyUtils.isEmpty(visitEmployees)){
            emptyView.setVisibility(View.VISIBLE);
        }else {
            emptyView.setVisibility(View.GONE);
        }
        disPlayInfoAdapter.setNewData(visitEmployees);
    }
}
