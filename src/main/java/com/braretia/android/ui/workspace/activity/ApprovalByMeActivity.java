/*
 * Lists approvals in two tabs, pending and handled, backed by two fragments in a ViewPager, plus a
 * filter panel that replaces the pager while it is open. initFilter builds the panel: a header
 * grid of fixed status options, shown only on the second tab, above a grid of approval types
 * fetched from the account service. Tapping entries writes names and ids into approvalFilterDto.
 * identify() sends that DTO to the current tab's fragment and shows a banner describing it, and
 * close() sends an empty DTO and rebuilds the panel. tabPosition, kept current by tab listeners,
 * decides which fragment and search type every action targets.
 */
package com.braretia.android.ui.workspace.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braretia.android.R;
import com.braretia.android.api.AccountApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.chat.adapter.PagerAdapter;
import com.braretia.android.ui.workspace.adapter.HeaderAndFooterAdapter;
import com.braretia.android.ui.workspace.approval.activity.ApprovalSearchActivity;
import com.braretia.android.ui.workspace.approval.model.ApprovalTypeListDto;
import com.braretia.android.ui.workspace.fragment.ApprovaledFragment;
import com.braretia.android.ui.workspace.fragment.ApprovalingFragment;
import com.braretia.android.ui.workspace.model.ApprovalFilterDto;
import com.braretia.android.ui.workspace.model.ApprovalFilterModel;
import com.lqr.adapter.LQRAdapterForRecyclerView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ApprovalByMeActivity extends BaseActivity {




    private PagerAdapter adapter;

    /**
     * Tab labels for the pager adapter, in the same order as the fragments list.
     */
    private List<String> title;

    private ApprovalingFragment tabFragment1;
    private ApprovaledFragment tabFragment2;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.filter_rl)
    RelativeLayout filterRl;

    @BindView(R.id.filter_nor_tv)
    TextView norTv;

    @BindView(R.id.filter_nor_iv)
    ImageView norIv;

    @BindView(R.id.identify_rl)
    RelativeLayout identifyRl;


    @BindView(R.id.filter_rcv)
    RecyclerView mRecyclerView;
    private LQRAdapterForRecyclerView<String> mAdapter;
    private LQRAdapterForRecyclerView<String> mHeaderAdapter;


    private String filterName1;
    private String filterName2;

    /**
     * Index of the selected tab. Zero means the pending tab, and any other value is treated as the
     * handled tab.
     */
    private int tabPosition;

    @BindView(R.id.close_rl)
    RelativeLayout closeRl;
    @BindView(R.id.close_tv)
    TextView closeTv;

    @BindView(R.id.pager)
    ViewPager viewPager;

    /**
     * Last counts applied to each tab label. resetDealCount decrements the first one.
     */
    private int tab1Count;
    private int tab2Count;


    /**
     * The filter being assembled in the panel. initFilter replaces it with a fresh instance, which
     * discards earlier selections. The item listeners write to whichever instance the field holds
     * when they fire.
     */
    private ApprovalFilterDto approvalFilterDto;

    @Inject
    AccountApi accountApi;


    @OnClick(R.id.close_rl)
    public void close(){


        // Hides the banner. Passing a null DTO keeps it hidden whatever the flag says.
        displayOrHide(false,null);

        // A freshly constructed DTO goes to the current tab's fragment in place of the filter it
        // had.
        ApprovalFilterDto filterDto = new ApprovalFilterDto();
        if (tabPosition==0){

            tabFragment1.filterData(filterDto);
        }else {
            tabFragment2.filterData(filterDto);
        }
        // Rebuilding resets both the DTO and the panel's selected items.
        initFilter();
    }


    @OnClick(R.id.back_rl)
    public void back(){
        finish();
    }

    public void resetCount(int tabType,int count){



        // Type 1 updates the first tab and type 2 the second; any other value changes nothing. A
        // zero count shows the bare label and any other count is appended in parentheses, so a
        // count of 5 shows "待办理(5)".
        switch (tabType){

            case 1:
                tab1Count=count;
                if (tab1Count==0){
                    tabLayout.getTabAt(0).setText("待办理");
                }else {
                    tabLayout.getTabAt(0).setText("待办理("+tab1Count+")");
                }


                break;
            case 2:
                tab2Count=count;
                if (tab2Count==0){
                    tabLayout.getTabAt(1).setText("已办理");
                }else {
                    tabLayout.getTabAt(1).setText("已办理("+tab2Count+")");
                }
                break;
        }

    }

    /**
     * Lowers the pending count by one and never below zero. A count of 1 becomes 0 and shows the
     * bare label, and a count of 0 just keeps the bare label.
     */
    public void resetDealCount(){

        if (tab1Count==0){
            tabLayout.getTabAt(0).setText("待办理");
        }else {
            tab1Count=tab1Count-1;
            if (tab1Count==0){
                tabLayout.getTabAt(0).setText("待办理");
            }else {
                tabLayout.getTabAt(0).setText("待办理("+tab1Count+")");
            }

        }

    }


    @OnClick(R.id.filter_rl)
    public void filter(){


        // Only toggles between the pager and the filter panel and restyles the filter button; it
        // does not apply any filter.
        if (identifyRl.getVisibility()==View.VISIBLE){

            viewPager.setVisibility(View.VISIBLE);
            identifyRl.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
            norIv.setImageResource(R.drawable.icon_filter_normal1);
            norTv.setTextColor(Color.parseColor("#999999"));
            filterRl.setBackgroundResource(R.drawable.approvalbyme1_shape);
        }else {

            filterRl.setBackgroundResource(R.drawable.approvalbyme_filter_shape);
            norIv.setImageResource(R.drawable.icon_filter2);
            norTv.setTextColor(Color.parseColor("#2491E3"));
            viewPager.setVisibility(View.GONE);
            identifyRl.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }



    }

    @OnClick(R.id.identify_rl)
    public void identify(){

        // Toggles the panel the same way as filter(), then applies the current DTO in either
        // direction of the toggle.
        if (identifyRl.getVisibility()==View.VISIBLE){

            viewPager.setVisibility(View.VISIBLE);
            identifyRl.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
            filterRl.setBackgroundResource(R.drawable.approvalbyme1_shape);
            norIv.setImageResource(R.drawable.icon_filter_normal1);
            norTv.setTextColor(Color.parseColor("#333333"));


        }else {

            filterRl.setBackgroundResource(R.drawable.approvalbyme_filter_shape);
            norIv.setImageResource(R.drawable.icon_filter2);
            norTv.setTextColor(Color.parseColor("#2491E3"));
            viewPager.setVisibility(View.GONE);
            identifyRl.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }

        // The banner is requested, but displayOrHide still hides it when the DTO's names match
        // none of its cases.
        displayOrHide(true,approvalFilterDto);

        if (tabPosition==0){

            tabFragment1.filterData(approvalFilterDto);
        }else {
            tabFragment2.filterData(approvalFilterDto);
        }


    }

    @OnClick(R.id.search)
    public void search(){
        Intent intent = new Intent(ApprovalByMeActivity.this, ApprovalSearchActivity.class);

        // The search screen receives type 1 for the pending tab and 2 for the handled tab.
        if (tabPosition==0){
            intent.putExtra("type",1);
        }else {
            intent.putExtra("type",2);
        }

        ApprovalByMeActivity.this.startActivity(intent);

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectApprovalByMeActivity(this);
    }


    @Override
    protected void initGui() {


       // The int extra, defaulting to 0, is widened to long and handed to the pager adapter.
       long con = getIntent().getIntExtra("con",0);


        title = new ArrayList<>();
        title.add("待办理");
        title.add("已办理");

        List<Fragment> fragments = new ArrayList<>();


        tabFragment1 = ApprovalingFragment.getInstance();
        tabFragment2 = ApprovaledFragment.getInstance();

        fragments.add(tabFragment1);
        fragments.add(tabFragment2);

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        ViewPager pager = (ViewPager) findViewById(R.id.pager);

        // The pager adapter receives a page count of 2, matching the two fragments and two titles.
        adapter = new PagerAdapter(getSupportFragmentManager(), 2,con, fragments, title);
        tabLayout.setTabsFromPagerAdapter(adapter);
        pager.setAdapter(adapter);

        // Ties tab selection and page swiping together, so swiping the pager also changes the
        // selected tab and fires the listeners.
        tabLayout.setupWithViewPager(pager);
        // Records tabPosition only. initData registers a second listener that also rebuilds the
        // filter, and both run on every selection.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                Log.i("andjj", "onTabSelected: "+tab.getPosition());


                tabPosition=tab.getPosition();

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * The flag sets the banner's visibility first, then the DTO decides the text or hides it
     * again. A null DTO hides the banner. If status1 is -1, name1 is empty and name2 is set, the
     * text is the prefix, "全部" and name2. If name1 is set, it is shown alone, or followed by a
     * space and name2 when name2 is also set. If status1 is 0 and name1 is empty with name2 and
     * status2 both set, name2 is shown alone. Anything else hides the banner.
     */
    public void displayOrHide(boolean isDisplay, ApprovalFilterDto approvalFilterDto2){

        if (isDisplay){
            closeRl.setVisibility(View.VISIBLE);
        }else {
            closeRl.setVisibility(View.GONE);
        }

        if (EmptyUtils.isEmpty(approvalFilterDto2)){
            closeRl.setVisibility(View.GONE);
        }else if (approvalFilterDto2.getStatus1()==-1&&StringUtils.isEmpty(approvalFilterDto2.getName1())&&!StringUtils.isEmpty(approvalFilterDto2.getName2())){
            closeTv.setText("筛选条件:全部"+approvalFilterDto2.getName2());
        } else if(!StringUtils.isEmpty(approvalFilterDto2.getName1())&&StringUtils.isEmpty(approvalFilterDto2.getName2())){
            closeTv.setText("筛选条件:"+approvalFilterDto2.getName1());
        }else if(!StringUtils.isEmpty(approvalFilterDto2.getName1())&&!StringUtils.isEmpty(approvalFilterDto2.getName2())){
            closeTv.setText("筛选条件:"+approvalFilterDto2.getName1()+" "+approvalFilterDto2.getName2());
        }else if (approvalFilterDto2.getStatus1()==0&&!StringUtils.isEmpty(approvalFilterDto2.getName2())&&!StringUtils.isEmpty(approvalFilterDto2.getStatus2())){
            closeTv.setText("筛选条件:"+approvalFilterDto2.getName2());
        }else{
            closeRl.setVisibility(View.GONE);
        }


    }

    @Override
    protected void initData() {


        // Builds the panel once at start. The listener below rebuilds it on each tab change so the
        // status header matches the new tab.
        initFilter();

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                tabPosition=position;
                initFilter();



            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initFilter(){

        // A new DTO each time, so selections made on one tab do not carry over to the next.
        approvalFilterDto = new ApprovalFilterDto();

        List<ApprovalFilterModel> filterList = new ArrayList<>();
        ApprovalFilterModel model = new ApprovalFilterModel();
        model.setName("全部");
        // Fixed status options as label and status pairs. A tap copies the pair into name1 and
        // status1.
        filterList.add(new ApprovalFilterModel("全部",-1));
        filterList.add(new ApprovalFilterModel("审批中",1));
        filterList.add(new ApprovalFilterModel("已撤销",2));
        filterList.add(new ApprovalFilterModel("归档中",4));
        filterList.add(new ApprovalFilterModel("已完成",8));
        // Approval types are fetched on the IO scheduler and the panel is built on the main
        // thread. An empty result or an error leaves the previous adapter in place.
        accountApi.allList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<ApprovalTypeListDto>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<ApprovalTypeListDto> approvalTypeListDtos) {
                List<ApprovalFilterModel> filterList2 = new ArrayList<>();

                if (EmptyUtils.isNotEmpty(approvalTypeListDtos)) {
                    for (ApprovalTypeListDto model : approvalTypeListDtos) {

                        filterList2.add(new ApprovalFilterModel(model.getName(), model.getId()));


                    }

                    // Inflated with no parent because the adapter attaches it as a header.
                    View headView = LayoutInflater.from(ApprovalByMeActivity.this).inflate(R.layout.appoval_byme_headerview, null);

                    RecyclerView headerRcv = (RecyclerView) headView.findViewById(R.id.header_rcv);
                    GridLayoutManager gridLayoutManager1 = new GridLayoutManager(ApprovalByMeActivity.this, 3);
                    gridLayoutManager1.setOrientation(GridLayoutManager.VERTICAL);

                    // The status grid is wired up only off the first tab. On the first tab its
                    // section is hidden instead.
                    if (tabPosition!=0){

                        HeaderAndFooterAdapter headerAndFooterAdapter = new HeaderAndFooterAdapter(R.layout.item_approval_byme_filter, filterList);
                        headerRcv.setLayoutManager(gridLayoutManager1);
                        headerRcv.setAdapter(headerAndFooterAdapter);

                        headerAndFooterAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                            @Override
                            public void onItemClick(View view, int viewType) {

                                // The second callback argument is the tapped position and is used
                                // to index filterList. After the pick is stored, every item is
                                // deselected and only the tapped one is marked, so exactly one
                                // status shows as selected.
                                filterName1 = filterList.get(viewType).getName();
                                approvalFilterDto.setName1(filterList.get(viewType).getName());
                                approvalFilterDto.setStatus1(filterList.get(viewType).getStatus());
                                for (int i=0;i<filterList.size();i++){


                                    filterList.get(i).setSelected(false);
                                }

                                filterList.get(viewType).setSelected(true);

                                headerAndFooterAdapter.notifyDataSetChanged();

                            }
                        });
                    }else {

                        headView.findViewById(R.id.nor_rl).setVisibility(View.GONE);


                    }

                    // The type grid lays out three columns, with the status header placed above
                    // it.
                    HeaderAndFooterAdapter headerAndFooterAdapter1 = new HeaderAndFooterAdapter(R.layout.item_approaval_filter_sec, filterList2);
                    GridLayoutManager gridLayoutManager3 = new GridLayoutManager(ApprovalByMeActivity.this, 3);
                    gridLayoutManager1.setOrientation(GridLayoutManager.VERTICAL);
                    headerAndFooterAdapter1.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                        @Override
                        public void onItemClick(View view, int viewType) {
                            filterName2 = filterList2.get(viewType).getName();
                            approvalFilterDto.setName2(filterList2.get(viewType).getName());
                            // The type id is stored as status2, next to its name in name2, and
                            // both feed the banner text.
                            approvalFilterDto.setStatus2(filterList2.get(viewType).getTypeId());
                            for (int i = 0; i < filterList2.size(); i++) {


                                filterList2.get(i).setSelected(false);
                            }

                            filterList2.get(viewType).setSelected(true);

                            headerAndFooterAdapter1.notifyDataSetChanged();

                        }
                    });

                    mRecyclerView.setLayoutManager(gridLayoutManager3);
                    // Adding the header to the type adapter lets the status and type grids scroll
                    // together in a single list.
                    headerAndFooterAdapter1.addHeaderView(headView);
                    mRecyclerView.setAdapter(headerAndFooterAdapter1);
                }

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_approval_by_me;
    }
}
