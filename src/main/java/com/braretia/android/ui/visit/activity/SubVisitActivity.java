/*
 * Shows one employee's visit records for a day. initGui parses a JSON body from the intent into
 * the header, keeps the employee id and day, and sets up the list with pull-to-refresh. initData
 * asks the presenter for the details, or shows the empty state when either value is 0. The retry
 * button and pull-to-refresh both call initData, and a map button opens a route map with the
 * intent's time and the employee id.
 */
package com.braretia.android.ui.visit.activity;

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
import com.blankj.utilcode.util.StringUtils;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.visit.adapter.SubVisitAdapter;
import com.braretia.android.ui.visit.bean.MyVisitBody;
import com.braretia.android.ui.visit.bean.SubEmpleeVisitBody;
import com.braretia.android.ui.visit.logic.SubVisitInfoPresenter;
import com.braretia.android.util.ImageLoaderUtil;
import com.kaopiz.kprogresshud.KProgressHUD;

import de.hdodenhof.circleimageview.CircleImageView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SubVisitActivity extends BaseActivity {

    @BindView(R.id.webView_back_rl)
    RelativeLayout mWebViewBackRl;
    @BindView(R.id.activity_title)
    TextView mActivityTitle;

    @BindView(R.id.listview)
    RecyclerView mListview;
    @BindView(R.id.sub_visit_icon)
    CircleImageView mSubIcon;
    @BindView(R.id.subname)
    TextView mSubname;
    @BindView(R.id.department)
    TextView mDepartment;
    @BindView(R.id.sub_visitcount)
    TextView mSubVisitcount;
    @BindView(R.id.plan_count)
    TextView mPlanCount;
    @BindView(R.id.load_more_list_view_ptr_frame)
    PtrClassicFrameLayout frameLayout;
    /**
     * Taken from the parsed body; stays 0 when the body is missing, and initData then treats the
     * screen as empty.
     */
    private long employeeId;
    /**
     * Taken from the parsed body; 0 also leads initData to show the empty state.
     */
    private long day;//一天的时间
    private KProgressHUD hud;
    @Inject
    SubVisitInfoPresenter presenter;
    private SubVisitAdapter mAdapter;
    private List<MyVisitBody> showList = new ArrayList<>();
    /**
     * The intent's "time" extra, 0 by default; used only when opening the map.
     */
    private long time;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectSubVisitActivity(this);
    }

    /**
     * Back closes the screen; retry calls initData again, which repeats the 0 checks before any
     * request.
     */
    @OnClick({R.id.webView_back_rl,R.id.loading_again})
    public void onClick(View view) {
        switch (view.getId()) {
            /**
             *返回
             */
            case R.id.webView_back_rl:
                finish();
                break;
            case R.id.loading_again:
                initData();
                break;
            default:
                break;
        }
    }

    /**
     * Sends the raw time extra and the parsed employee id; both are 0 when the intent did not
     * supply them.
     */
    @OnClick(2131297643)
    public void toMap() {
        Intent intent = new Intent(this, RecordSunLineMapActivity.class);
        intent.putExtra("time", time);
        intent.putExtra("emId", employeeId);
        startActivity(intent);
    }

    /**
     * Hides the whole refresh frame, so both the list and the pull gesture disappear.
     */
    public void showEmptyView(boolean isEmpty){
        if (isEmpty){
            frameLayout.setVisibility(View.GONE);
        }else {
            frameLayout.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected int getContentLayout() {
        return R.layout.actitiy_subvisit;
    }

    @Override
    protected void initGui() {
        initHud();
        Intent intent = getIntent();
        if (EmptyUtils.isNotEmpty(intent)) {
            String bodyStr = intent.getStringExtra("SubEmpleeVisitBody");
            time = intent.getLongExtra("time", 0);
            // When parsing yields null, the header stays unset and employeeId and day remain 0.
            SubEmpleeVisitBody subEmpleeVisitBody = JSON.parseObject(bodyStr, SubEmpleeVisitBody.class);
            if (EmptyUtils.isNotEmpty(subEmpleeVisitBody)) {
                employeeId = subEmpleeVisitBody.getEmployeeId();
                day = subEmpleeVisitBody.getDay();
                // An empty name gives an empty title rather than the bare prefix.
                String title = StringUtils.equals("",subEmpleeVisitBody.getEmployeeName())?"":
                        "拜访详情--"+subEmpleeVisitBody.getEmployeeName();
                mActivityTitle.setText(title);
                mSubname.setText(subEmpleeVisitBody.getEmployeeName());
                mDepartment.setText(subEmpleeVisitBody.getOrganization());
                mSubVisitcount.setText("已完成：" + subEmpleeVisitBody.getCompleteCount());
                mPlanCount.setText("计划拜访：" + subEmpleeVisitBody.getPlanCount());
                ImageLoaderUtil.loadImg(this, mSubIcon, subEmpleeVisitBody.getImagePath());
            }
        }
        initListView();
    }

    private void initHud() {
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中");
    }


    private void initListView() {
        mAdapter = new SubVisitAdapter(this, showList);
        mListview.setLayoutManager(new LinearLayoutManager(this));
        mListview.setAdapter(mAdapter);

        frameLayout.disableWhenHorizontalMove(true);
        frameLayout.setLastUpdateTimeRelateObject(this);
        frameLayout.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Waits 1000 ms, then starts the load and calls refreshComplete right away, so the
                // pull indicator closes as soon as the request starts, not when the presenter
                // returns.
                frameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                        frame.refreshComplete();
                    }
                }, 1000);
            }

            // Pulling up to load more does nothing; each load is a single request.
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {

            }
        });
    }

    @Override
    public void initData() {
        // Example: employeeId 42 with day 0 shows the empty state and sends no request.
        if (employeeId == 0||day ==0){
            showEmptyView(true);
            return;
        }
        // The presenter receives the shared indicator, adapter and list together with the employee
        // id and day.
        presenter.getSubVisitDetail(hud, mAdapter, showList, this, employeeId, day);
    }

}
