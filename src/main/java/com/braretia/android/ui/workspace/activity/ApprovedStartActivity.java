/*
 * Shows the approvals the current user launched as a paged list with pull-to-refresh, load-more
 * and a filter panel, and lets the user submit, withdraw or open each one. initData loads page 1
 * and builds the filter grids. refresh sends a query map as URL-encoded JSON to
 * approvalApi.launch, appends the returned records to realList and pushes that list into mAdapter.
 * It advances the shared page counter start only when a page has rows. The filter panel writes
 * selections into approvalFilterDto, identify turns them into searchInputData through filterData,
 * and later pull and load-more calls reuse that map; refreshOne reloads everything loaded so far
 * in one request.
 */
package com.braretia.android.ui.workspace.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;
import com.braretia.android.R;
import com.braretia.android.api.AccountApi;
import com.braretia.android.api.ApprovalApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.chat.utils.FriendLyTimeUtils;
import com.braretia.android.ui.workspace.adapter.HeaderAndFooterAdapter;
import com.braretia.android.ui.workspace.approval.activity.ApprovalDetailsActivity;
import com.braretia.android.ui.workspace.approval.activity.ApprovalSearchActivity;
import com.braretia.android.ui.workspace.approval.activity.FormDetailsActivity;
import com.braretia.android.ui.workspace.approval.model.ApprovalCountRefreshEvent;
import com.braretia.android.ui.workspace.approval.model.ApprovalReplySubReponse;
import com.braretia.android.ui.workspace.approval.model.ApprovalTypeListDto;
import com.braretia.android.ui.workspace.approval.model.ErrorBodyResponse;
import com.braretia.android.ui.workspace.model.ApprovalFilterDto;
import com.braretia.android.ui.workspace.model.ApprovalFilterModel;
import com.braretia.android.ui.workspace.model.ApprovalListNormalDto;
import com.braretia.android.ui.workspace.utils.ApprovalUtil;
import com.braretia.android.ui.workspace.utils.ErrorHandler;
import com.braretia.android.ui.workspace.utils.GetApprovalStatus;
import com.braretia.android.util.ImageLoaderUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lqr.adapter.LQRAdapterForRecyclerView;
import com.lqr.adapter.LQRViewHolderForRecyclerView;
import com.lqr.recyclerview.LQRRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * View fields are filled by ButterKnife from the ids in their annotations and the two API fields
 * by the injection in setupActivityComponent, so none of them can be used before those have run.
 */
public class ApprovedStartActivity extends BaseActivity {

    @BindView(R.id.identify_rl)
    RelativeLayout identifyRl;
    @BindView(R.id.filter_rl)
    RelativeLayout filterRl;
    @BindView(R.id.filter_nor_iv)
    ImageView norIv;
    @BindView(R.id.filter_nor_tv)
    TextView norTv;


    @BindView(R.id.empty_rl)
    RelativeLayout emptyRl;

    @BindView(R.id.filter_rcv)
    RecyclerView filterRcv;

    @Inject
    ApprovalApi approvalApi;
    @Inject
    AccountApi accountApi;

    @BindView(R.id.text)
    TextView hintTv;

    @BindView(R.id.close_tv)
    TextView closeTv;

    @BindView(R.id.close_rl)
    RelativeLayout closeRl;

    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout mPtrFrame;

    @BindView(R.id.main_rl)
    RelativeLayout mainRl;

    @BindView(R.id.main_title)
    TextView mainTitle;

    @BindView(R.id.me_start_rcv)
    LQRRecyclerView startRcv;
    /**
     * One progress dialog shared by every request; each request replaces it, and refresh and
     * refreshOne first dismiss the previous one so an older spinner is not left showing.
     */
    private KProgressHUD hud;
    /**
     * Pending filter selections: name1 and status1 come from the status grid, name2 and status2
     * from the type grid. initData and initfilter replace it with a fresh instance, which drops
     * earlier selections.
     */
    private ApprovalFilterDto approvalFilterDto;
    /**
     * All records loaded so far for the current query, in load order; the response handlers append
     * to it and pass it to the adapter. Replacing it with a new list on pull, filter or close
     * changes the adapter only when the next response calls setData.
     */
    private List<ApprovalListNormalDto.RecordsBean> realList;
    /**
     * Row adapter for startRcv; stays null until the first page with rows arrives, which is what
     * filter, identify and load-more check before using it.
     */
    private LQRAdapterForRecyclerView<ApprovalListNormalDto.RecordsBean> mAdapter;
    /**
     * 加载更多参数
     */
    private Map<String, Object> searchInputData;
    /**
     * Next page number passed to approvalApi.launch. It is reset to 1 before a fresh query and
     * incremented after each response that has at least one record, so an empty page leaves it
     * unchanged and the next load-more asks for that page again. After pages 1 and 2 have arrived
     * it is 3.
     */
    private int start;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * The flag only sets the starting visibility; a dto that EmptyUtils treats as empty (close
     * passes null) hides the bar whatever the flag says. With name1 empty and name2 set to
     * "Leave", the text is the prefix plus "全部 Leave"; with both set it is name1, a space and
     * name2.
     */
    @SuppressLint("SetTextI18n")
    public void displayOrHide(boolean isDisplay, ApprovalFilterDto approvalFilterDto) {
        if (isDisplay) {
            closeRl.setVisibility(View.VISIBLE);
        } else {
            closeRl.setVisibility(View.GONE);
        }
        if (EmptyUtils.isEmpty(approvalFilterDto)) {
            closeRl.setVisibility(View.GONE);
            return;
        }
        if (StringUtils.isEmpty(approvalFilterDto.getName1()) && !StringUtils.isEmpty(approvalFilterDto.getName2())) {
            closeTv.setText("筛选条件:" + "全部 " + approvalFilterDto.getName2());
        } else if (!StringUtils.isEmpty(approvalFilterDto.getName1()) && StringUtils.isEmpty(approvalFilterDto.getName2())) {
            closeTv.setText("筛选条件:" + approvalFilterDto.getName1());
        } else if (!StringUtils.isEmpty(approvalFilterDto.getName1()) && !StringUtils.isEmpty(approvalFilterDto.getName2())) {
            closeTv.setText("筛选条件:" + approvalFilterDto.getName1() + " " + approvalFilterDto.getName2());
        } else {
            // Both names empty means nothing was picked, so no summary is shown even when
            // isDisplay is true.
            closeRl.setVisibility(View.GONE);
        }
    }
    @OnClick(R.id.back_rl)
    public void back() {
        finish();
    }

    /**
     * Toggles between the record list and the filter panel without running a query. Closing the
     * panel shows the empty view when there is no adapter yet or it holds no rows, because opening
     * it hid that view. Selections made in the panel stay in approvalFilterDto and take effect
     * only through identify.
     */
    @OnClick(R.id.filter_rl)
    public void filter() {
        if (identifyRl.getVisibility() == View.VISIBLE) {
            startRcv.setVisibility(View.VISIBLE);
            identifyRl.setVisibility(View.GONE);
            filterRcv.setVisibility(View.GONE);
            norIv.setImageResource(R.drawable.icon_filter_normal1);
            norTv.setTextColor(Color.parseColor("#999999"));
            filterRl.setBackgroundResource(R.drawable.approvalbyme1_shape);
            if (EmptyUtils.isEmpty(mAdapter)) {
                emptyRl.setVisibility(View.VISIBLE);
            } else {
                if (mAdapter.getItemCount() == 0) emptyRl.setVisibility(View.VISIBLE);
                else emptyRl.setVisibility(View.GONE);
            }
        } else {
            filterRl.setBackgroundResource(R.drawable.approvalbyme_filter_shape);
            norIv.setImageResource(R.drawable.icon_filter2);
            norTv.setTextColor(Color.parseColor("#2491E3"));
            startRcv.setVisibility(View.GONE);
            identifyRl.setVisibility(View.VISIBLE);
            filterRcv.setVisibility(View.VISIBLE);
            if (emptyRl.getVisibility() == View.VISIBLE)
                emptyRl.setVisibility(View.GONE);
        }
    }

    /**
     * Same toggle as filter, apart from the label colour in the closed state. Afterwards it always
     * restarts from page 1 with the current approvalFilterDto: the summary bar is updated and
     * filterData sends a new query, whether the panel was just opened or just closed.
     */
    @OnClick(R.id.identify_rl)
    public void identify() {
        if (identifyRl.getVisibility() == View.VISIBLE) {
            startRcv.setVisibility(View.VISIBLE);
            identifyRl.setVisibility(View.GONE);
            filterRcv.setVisibility(View.GONE);
            norIv.setImageResource(R.drawable.icon_filter_normal1);
            norTv.setTextColor(Color.parseColor("#333333"));
            filterRl.setBackgroundResource(R.drawable.approvalbyme1_shape);
            if (EmptyUtils.isEmpty(mAdapter)) {
                emptyRl.setVisibility(View.VISIBLE);
            } else {
                if (mAdapter.getItemCount() == 0) emptyRl.setVisibility(View.VISIBLE);
                else emptyRl.setVisibility(View.GONE);
            }
        } else {
            if (emptyRl.getVisibility() == View.VISIBLE)
                emptyRl.setVisibility(View.GONE);
            filterRl.setBackgroundResource(R.drawable.approvalbyme_filter_shape);
            norIv.setImageResource(R.drawable.icon_filter2);
            norTv.setTextColor(Color.parseColor("#2491E3"));
            startRcv.setVisibility(View.GONE);
            identifyRl.setVisibility(View.VISIBLE);
            filterRcv.setVisibility(View.VISIBLE);
        }

        // Page counter and accumulated list are reset before filterData, so the filtered result
        // replaces what was shown rather than being appended to it.
        start = 1;
        realList = new ArrayList<>();
        displayOrHide(true, approvalFilterDto);
        filterData(approvalFilterDto);
    }

    /**
     * Clears the active filter: resets paging, hides the summary bar and queries with a fresh
     * ApprovalFilterDto. initfilter then rebuilds both grids from new model objects and replaces
     * approvalFilterDto, so old selections no longer apply.
     */
    @OnClick(R.id.close_rl)
    public void close() {
        start = 1;
        realList = new ArrayList<>();
        displayOrHide(false, null);
        filterData(new ApprovalFilterDto());
        initfilter();
    }

    /**
     * 进入搜索界面
     */
    @OnClick(R.id.search_rl)
    public void search() {
        // Type 3 is the same value this screen passes to ApprovalDetailsActivity and to
        // ApprovalUtil.enterApprovalDetail.
        Intent intent = new Intent(this, ApprovalSearchActivity.class);
        intent.putExtra("type", 3);
        startActivity(intent);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectApprovedStartActivity(this);
    }

    /**
     * Sets the titles, subscribes to ApprovalCountRefreshEvent and installs the pull handler. The
     * isRegistered check is needed because EventBus throws if the same subscriber registers twice.
     */
    @Override
    protected void initGui() {
        mainTitle.setText("我发起的");
        hintTv.setText("按审批标题搜索");
        realList = new ArrayList<>();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Horizontal moves inside the list do not start the pull gesture.
        mPtrFrame.disableWhenHorizontalMove(true);
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        mPtrFrame.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Both callbacks wait 1000 ms, then end the pull animation before issuing the
                // request, so the header or footer closes while the progress dialog takes over.
                // Load-more does nothing until an adapter exists, that is, until a page with rows
                // has arrived. Otherwise it requests page start with the existing query and
                // appends to realList.
                mPtrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        frame.refreshComplete();
                        if (EmptyUtils.isEmpty(mAdapter)) return;
                        // searchInputData is still null when neither a filter nor a pull has run
                        // yet; the empty map that replaces it makes refresh send an empty query
                        // string.
                        if (EmptyUtils.isEmpty(searchInputData)) {
                            searchInputData = new HashMap<>();
                            refresh(searchInputData, start, true);
                        } else {
                            refresh(searchInputData, start, true);
                        }
                    }
                }, 1000);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPtrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        frame.refreshComplete();
                        // Pull-to-refresh restarts at page 1 with a new list but keeps the last
                        // filter query, so an active filter survives a refresh.
                        start = 1;
                        realList = new ArrayList<>();
                        if (EmptyUtils.isEmpty(searchInputData)) {
                            searchInputData = new HashMap<>();
                            refresh(searchInputData, start, false);
                        } else {
                            refresh(searchInputData, start, false);
                        }
                    }
                }, 1000);
            }
        });
    }

    /**
     * Rebuilds searchInputData from the dto and requests the current page start, which callers
     * reset to 1 first. A status1 of 0 is sent as an empty string and any other value as is, so
     * picking 全部 (-1) sends -1; processId always receives status2. The map is kept for later pull
     * and load-more calls.
     */
    public void filterData(ApprovalFilterDto filterDto) {
        /**
         * 帅选条件无论是选之前的状态还是之后的状态进行选择后的搜索
         */
        searchInputData = new HashMap<>();
        if (filterDto.getStatus1() != 0)
            searchInputData.put("status", filterDto.getStatus1());
        else
            searchInputData.put("status", "");
        searchInputData.put("processId", filterDto.getStatus2());
        refresh(searchInputData, start, false);
    }

    /**
     * First load: page 1 with an empty local query map, which refresh turns into an empty query
     * string, then the filter grids. searchInputData is left null here; pull and load-more create
     * an empty one when they need it.
     */
    @Override
    protected void initData() {
        approvalFilterDto = new ApprovalFilterDto();
        Map<String, Object> intputData = new HashMap<>();
        start = 1;
        refresh(intputData, start, false);
        initfilter();
    }

    /**
     * Loads one page. start is the first launch argument and 10 the second, and the query map is
     * serialised with fastjson and URL-encoded as UTF-8. isAddItem is only forwarded to
     * setAdapter.
     */
    private void refresh(Map<String, Object> intputData, int start, boolean isAddItem) {
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.dismiss();
        }
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setSize(110, 110)
                .show();
        String jsonIput = JSON.toJSONString(intputData);
        // Without this an empty map would serialise to "{}" and be sent as a non-empty query.
        if (EmptyUtils.isEmpty(intputData)) {
            jsonIput = "";
        }
        Map<String, Object> parmaMap = new HashMap<>();
        parmaMap.put("query", intputData);
        String jsonStr = null;
        // UTF-8 is a charset every Java platform must support, so this catch does not run in
        // practice.
        try {
            jsonStr = URLEncoder.encode(jsonIput, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The request runs on the IO scheduler and the callbacks on the main thread, so the list
        // and view updates below happen on the UI thread.
        approvalApi.launch(start, 10, jsonStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApprovalListNormalDto>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // A page with rows is appended to realList. The adapter is created on first
                    // data, or else given the list and told to redraw all of it, and the
                    // activity's page counter advances. The parameter start shadows that field,
                    // hence the qualified name.
                    @Override
                    public void onNext(ApprovalListNormalDto approvalListNormalDto) {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                        // A null or empty records list both go to the else branch through
                        // EmptyUtils.
                        List<ApprovalListNormalDto.RecordsBean> addLists = approvalListNormalDto.getRecords();
                        if (EmptyUtils.isNotEmpty(addLists)) {
                            for (ApprovalListNormalDto.RecordsBean recordsBean : addLists) {
                                realList.add(recordsBean);
                            }
                            emptyRl.setVisibility(View.GONE);
                            if (EmptyUtils.isEmpty(mAdapter)) {
                                setAdapter(realList, isAddItem);
                            } else {
                                mAdapter.setData(realList);
                                mAdapter.notifyDataSetChanged();
                            }
                            ApprovedStartActivity.this.start++;
                        } else {
                            // An empty page with nothing loaded shows the empty view and pushes
                            // the empty list to an existing adapter, clearing rows left from an
                            // earlier query. With records already loaded it keeps them, which is
                            // the end-of-list case for load-more.
                            if (EmptyUtils.isEmpty(realList)) {
                                emptyRl.setVisibility(View.VISIBLE);
                                if (EmptyUtils.isNotEmpty(mAdapter)) {
                                    mAdapter.setData(realList);
                                    mAdapter.notifyDataSetChanged();
                                }
                            } else {
                                emptyRl.setVisibility(View.GONE);
                            }
                        }
                    }

                    // Only the spinner is dismissed; realList, start and the views keep their
                    // previous state and no message is shown.
                    @Override
                    public void onError(Throwable e) {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Reloads every row shown so far in one request. realList is replaced up front, and launch
     * gets 0 where refresh passes the page number and the given count where refresh passes 10.
     * Callers pass start * 10, so with start at 3 it asks for 30 rows, the amount pages 1 and 2
     * could hold. On a result with rows it also increments start, as refresh does.
     */
    private void refreshOne(Map<String, Object> intputData, int start, boolean isAddItem) {
        realList = new ArrayList<>();
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.dismiss();
        }
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中")
                .setSize(110, 110)
                .show();
        String jsonIput = JSON.toJSONString(intputData);
        if (EmptyUtils.isEmpty(intputData)) {
            jsonIput = "";
        }
        Map<String, Object> parmaMap = new HashMap<>();
        parmaMap.put("query", intputData);
        String jsonStr = null;
        try {
            jsonStr = URLEncoder.encode(jsonIput, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        approvalApi.launch(0, start, jsonStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApprovalListNormalDto>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApprovalListNormalDto approvalListNormalDto) {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                        List<ApprovalListNormalDto.RecordsBean> addLists = approvalListNormalDto.getRecords();
                        if (EmptyUtils.isNotEmpty(addLists)) {
                            for (ApprovalListNormalDto.RecordsBean recordsBean : addLists) {
                                realList.add(recordsBean);
                            }
                            emptyRl.setVisibility(View.GONE);
                            if (EmptyUtils.isEmpty(mAdapter)) {
                                setAdapter(realList, isAddItem);
                            } else {
                                mAdapter.setData(realList);
                                mAdapter.notifyDataSetChanged();
                            }
                            ApprovedStartActivity.this.start++;
                        } else {
                            // Same empty handling as refresh, but because realList was replaced at
                            // the start, an empty response always shows the empty view and clears
                            // an existing adapter.
                            if (EmptyUtils.isEmpty(realList)) {
                                emptyRl.setVisibility(View.VISIBLE);
                                if (EmptyUtils.isNotEmpty(mAdapter)) {
                                    mAdapter.setData(realList);
                                    mAdapter.notifyDataSetChanged();
                                }
                            } else {
                                emptyRl.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds the two filter grids in filterRcv: a header grid of fixed statuses and a body grid of
     * approval types fetched from accountApi.allList(). Each grid is single-select, and its click
     * handler only records the choice in approvalFilterDto; nothing is queried until identify
     * runs. The grids are installed only when the type list is non-empty, so an empty list or a
     * failed request leaves filterRcv without an adapter.
     */
    private void initfilter() {
        approvalFilterDto = new ApprovalFilterDto();
        List<ApprovalFilterModel> filterModels = new ArrayList<>();
        ApprovalFilterModel defaultFilterModels = new ApprovalFilterModel();
        defaultFilterModels.setName("全部");
        // These status values reach the server unchanged as the status field through filterData;
        // only the 0 of an unset dto becomes an empty string.
        filterModels.add(new ApprovalFilterModel("全部", -1));
        filterModels.add(new ApprovalFilterModel("审批中", 1));
        filterModels.add(new ApprovalFilterModel("已撤销", 2));
        filterModels.add(new ApprovalFilterModel("归档中", 4));
        filterModels.add(new ApprovalFilterModel("已完成", 8));

        accountApi.allList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ApprovalTypeListDto>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<ApprovalTypeListDto> approvalTypeListDtos) {
                        List<ApprovalFilterModel> approvalFilterModels = new ArrayList<>();
                        if (EmptyUtils.isNotEmpty(approvalTypeListDtos)) {
                            for (ApprovalTypeListDto approvalTypeListDto : approvalTypeListDtos) {
                                approvalFilterModels.add(new ApprovalFilterModel(approvalTypeListDto.getName(), approvalTypeListDto.getId()));
                            }
                            // The status grid lives in an inflated header view added to the type
                            // grid's adapter, so both scroll as one list in filterRcv; each grid
                            // has three columns.
                            View headerView = LayoutInflater.from(ApprovedStartActivity.this).inflate(R.layout.appoval_byme_headerview, null);
                            RecyclerView recyclerView_header = (RecyclerView) headerView.findViewById(R.id.header_rcv);
                            GridLayoutManager gridLayoutManager1 = new GridLayoutManager(ApprovedStartActivity.this, 3);
                            gridLayoutManager1.setOrientation(GridLayoutManager.VERTICAL);
                            // 初始化头部adapter
                            HeaderAndFooterAdapter headerAndFooterAdapterForTimeOrTime = new HeaderAndFooterAdapter(R.layout.item_approval_byme_filter, filterModels);
                            recyclerView_header.setLayoutManager(gridLayoutManager1);
                            recyclerView_header.setAdapter(headerAndFooterAdapterForTimeOrTime);
                            // i indexes filterModels directly; the loop clears every flag before
                            // marking the tapped one, so only one status shows as selected.
                            headerAndFooterAdapterForTimeOrTime.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                                @Override
                                public void onItemClick(View view, int i) {
                                    approvalFilterDto.setName1(filterModels.get(i).getName());
                                    approvalFilterDto.setStatus1(filterModels.get(i).getStatus());
                                    for (int j = 0; j < filterModels.size(); j++) {
                                        filterModels.get(j).setSelected(false);
                                    }
                                    filterModels.get(i).setSelected(true);
                                    headerAndFooterAdapterForTimeOrTime.notifyDataSetChanged();
                                }
                            });

                            HeaderAndFooterAdapter headerAndFooterAdapterForTimeOrTime2 = new HeaderAndFooterAdapter(R.layout.item_approval_byme_filter, approvalFilterModels);
                            GridLayoutManager gridLayoutManager = new GridLayoutManager(ApprovedStartActivity.this, 3);
                            gridLayoutManager1.setOrientation(GridLayoutManager.VERTICAL);
                            // Records the type's name and typeId; typeId goes into status2, which
                            // filterData sends as processId. The loop keeps the selection single,
                            // as in the status grid.
                            headerAndFooterAdapterForTimeOrTime2.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                                @Override
                                public void onItemClick(View view, int i) {
                                    approvalFilterDto.setName2(approvalFilterModels.get(i).getName());
                                    approvalFilterDto.setStatus2(approvalFilterModels.get(i).getTypeId());
                                    for (int j = 0; j < approvalFilterModels.size(); j++) {
                                        approvalFilterModels.get(j).setSelected(false);
                                    }
                                    approvalFilterModels.get(i).setSelected(true);
                                    headerAndFooterAdapterForTimeOrTime2.notifyDataSetChanged();
                                }
                            });
                            filterRcv.setLayoutManager(gridLayoutManager);
                            headerAndFooterAdapterForTimeOrTime2.addHeaderView(headerView);
                            filterRcv.setAdapter(headerAndFooterAdapterForTimeOrTime2);
                        }
                    }

                    // A failed type fetch is ignored; the panel stays empty and no message is
                    // shown.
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
        return R.layout.activity_approved_start;
    }

    /**
     * 审批列表刷新回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReFreshEvent(final ApprovalCountRefreshEvent refreshEvent) {
        // A refresh event that carries a record and has the delete flag reloads all loaded rows
        // through refreshOne when that record's id is in realList. Any other refresh event is
        // ignored here. A non-refresh event is handed to ApprovalUtil.listReplyRefresh with the
        // current list and adapter.
        if (refreshEvent.isRefresh()) {
            if (EmptyUtils.isNotEmpty(refreshEvent.getRecordsBean()) && refreshEvent.isDelete()) {
                // The loop walks the list object current when it began; refreshOne assigns a new
                // list to realList, which does not disturb this iteration. The empty-view check
                // runs for each record and sees the adapter's data before the reload answers.
                for (ApprovalListNormalDto.RecordsBean item : realList) {
                    if (refreshEvent.getRecordsBean().getId().equals(item.getId())) {
                        if (EmptyUtils.isEmpty(searchInputData)) {
                            searchInputData = new HashMap<>();
                            refreshOne(searchInputData, start * 10, false);
                        } else {
                            refreshOne(searchInputData, start * 10, false);
                        }
                    }
                    if (EmptyUtils.isEmpty(mAdapter.getData()))
                        emptyRl.setVisibility(View.VISIBLE);
                }
            }
        } else {
            ApprovalUtil.listReplyRefresh(refreshEvent, realList, mAdapter);
        }
    }


    /**
     * 为RecycleView设置适配器
     */
    private void setAdapter(final List<ApprovalListNormalDto.RecordsBean> list, boolean isAddItem) {
        // Creates the row adapter and attaches it to startRcv. convert sets every visibility and
        // text on each bind, because a recycled row would otherwise keep values from the item it
        // showed before.
        mAdapter = new LQRAdapterForRecyclerView<ApprovalListNormalDto.RecordsBean>(this, list, R.layout.item_approved_start) {
            @Override
            public void convert(LQRViewHolderForRecyclerView helper, ApprovalListNormalDto.RecordsBean item, int position) {
                LinearLayout cancel_ll = helper.getView(R.id.edit_ll);
                LinearLayout submit_ll = helper.getView(R.id.apprlval_submit_ll);
                LinearLayout reply_ll = helper.getView(R.id.check_ll);
                LinearLayout accept_ll = helper.getView(R.id.apprlval_accept_ll);
                LinearLayout good_ll = helper.getView(R.id.good_tip_ll);
                LinearLayout refused_ll = helper.getView(R.id.cancel_ll);
                // Defaults for every row, then adjusted by status: statuses 2 and 3 hide the view
                // bound to R.id.cancel_ll and show the submit button, and statuses 4 and 8 only
                // hide that cancel_ll view.
                cancel_ll.setVisibility(View.GONE);
                submit_ll.setVisibility(View.GONE);
                good_ll.setVisibility(View.GONE);
                reply_ll.setVisibility(View.VISIBLE);
                refused_ll.setVisibility(View.VISIBLE);
                accept_ll.setVisibility(View.VISIBLE);
                if (item.getStatus() == 2 || item.getStatus() == 3) {
                    refused_ll.setVisibility(View.GONE);
                    submit_ll.setVisibility(View.VISIBLE);
                }
                if (item.getStatus() == 4 || item.getStatus() == 8) {
                    refused_ll.setVisibility(View.GONE);
                }
                helper.getView(R.id.bg_view1).setVisibility(View.VISIBLE);
                helper.getView(R.id.bg_view5).setVisibility(View.VISIBLE);
                ApprovalUtil.responseCount(item, (TextView) helper.getView(R.id.submit_tv1));
                // 审批状态
                TextView statusTv = helper.getView(R.id.card_status_tv);
                String strStatus = GetApprovalStatus.status(item.getStatus());
                int colorStatus = GetApprovalStatus.getColor(item.getStatus());
                statusTv.setText(strStatus);
                statusTv.setTextColor(colorStatus);
                //审批优先级
                TextView priorityTv = helper.getView(R.id.card_type_tv);
                ImageView readTv = helper.getView(R.id.read_tv);
                // read_tv is hidden here, so the read-flag image set further down does not show.
                readTv.setVisibility(View.GONE);
                GetApprovalStatus.setPriority(item, priorityTv);
                //跳转至审批单详情界面
                helper.getView(R.id.card_details_ll).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(ApprovedStartActivity.this, FormDetailsActivity.class);
                        intent.putExtra("billId", item.getId());
                        startActivity(intent);
                    }
                });
                //跳转至审批流程界面
                reply_ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(ApprovedStartActivity.this, ApprovalDetailsActivity.class);
                        intent.putExtra("content", JSON.toJSONString(item));
                        intent.putExtra("type", 3);
                        startActivity(intent);
                    }
                });
                //提交审批
                submit_ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The first button only closes the dialog; the second resubmits the record
                        // through sendApproval.
                        StyledDialog.buildIosAlert("提示", "是否确定将该申请提交审批流程?", new MyDialogListener() {
                            @Override
                            public void onFirst() {
                                StyledDialog.dismiss();
                            }

                            @Override
                            public void onSecond() {
                                // 重新提交
                                sendApproval(item);
                            }
                        }).setMsgSize(18).setBtnSize(16).setBtnText(getString(R.string.cancle), getString(R.string.entify)).show();
                    }
                });
                // The cancel_ll and accept_ll views both open ApprovalUtil's deal screen for this
                // record, with 4 and 3 respectively.
                refused_ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ApprovalUtil.enterDealActivity(ApprovedStartActivity.this, item, 4);
                    }
                });
                accept_ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ApprovalUtil.enterDealActivity(ApprovedStartActivity.this, item, 3);
                    }
                });
                if (item.isReadFlag()) {
                    readTv.setImageResource(R.drawable.checkbox_disable);
                } else {
                    readTv.setImageResource(R.drawable.ding_remind_ret_dot);
                }
                ImageLoaderUtil.loadImg(ApprovedStartActivity.this, ((CircleImageView) helper.getView(R.id.user_civ)), item.getSenderAvatar());
                helper.setText(R.id.user_name_tv, item.getSenderName()); // 用户名
                helper.setText(R.id.user_name2_tv, item.getTitle()); // 审批标题
                if (EmptyUtils.isNotEmpty(item)) {
                    // With no highlight both nor_tv views are hidden; otherwise content and
                    // highlight fill them. A missing outline blanks all three texts and passes an
                    // empty string as the icon.
                    if (EmptyUtils.isNotEmpty(item.getOutline())) {
                        ImageLoaderUtil.loadAppsImg(ApprovedStartActivity.this, (ImageView) helper.getView(R.id.outline_iv), item.getOutline().getIcon());
                        if (EmptyUtils.isEmpty(item.getOutline().getHighlight())) {
                            helper.getView(R.id.nor_tv1).setVisibility(View.GONE);
                            helper.getView(R.id.nor_tv2).setVisibility(View.GONE);
                        } else {
                            helper.getView(R.id.nor_tv1).setVisibility(View.VISIBLE);
                            helper.getView(R.id.nor_tv2).setVisibility(View.VISIBLE);
                            helper.setText(R.id.nor_tv1, item.getOutline().getContent());
                            helper.setText(R.id.nor_tv2, item.getOutline().getHighlight());
                        }
                        helper.setText(R.id.approval_card_tv, item.getOutline().getTitle());
                    } else {
                        ImageLoaderUtil.loadAppsImg(ApprovedStartActivity.this, (ImageView) helper.getView(R.id.outline_iv), "");
                        helper.setText(R.id.nor_tv1, "");
                        helper.setText(R.id.nor_tv2, "");
                        helper.setText(R.id.approval_card_tv, "");
                    }
                }

                // Only the first two associated entries are shown, the first in connect_client_ll
                // and the second in connect_project_ll. An icon value of "link" picks icon_link
                // and anything else icon_manage.
                if (EmptyUtils.isNotEmpty(item.getAssociateds())) {
                    helper.getView(R.id.connect_client_ll).setVisibility(View.VISIBLE);
                    //获取图标
                    ImageView imageView1 = (ImageView) helper.getView(R.id.ass_iv1);
                    if (item.getAssociateds().get(0).getIcon().equals("link")) {
                        imageView1.setImageResource(R.drawable.icon_link);
                    } else {
                        imageView1.setImageResource(R.drawable.icon_manage);
                    }
                    helper.setText(R.id.ass_tv1, item.getAssociateds().get(0).getTitle() + ":");
                    //获取关联客户
                    helper.setText(R.id.connect_client_tv, item.getAssociateds().get(0).getName());
                    if (item.getAssociateds().size() > 1) {
                        //获取图标
                        ImageView imageView2 = (ImageView) helper.getView(R.id.ass_iv2);
                        helper.getView(R.id.connect_project_ll).setVisibility(View.VISIBLE);
                        if (item.getAssociateds().get(1).getIcon().equals("link")) {
                            imageView2.setImageResource(R.drawable.icon_link);
                        } else {
                            imageView2.setImageResource(R.drawable.icon_manage);
                        }
                        //获取关联项目
                        helper.setText(R.id.connect_project_tv, item.getAssociateds().get(1).getName());
                        helper.setText(R.id.ass_tv2, item.getAssociateds().get(1).getTitle() + ":");
                    } else {
                        helper.getView(R.id.connect_project_ll).setVisibility(View.GONE);
                    }
                } else {
                    helper.getView(R.id.connect_client_ll).setVisibility(View.GONE);
                    helper.getView(R.id.connect_project_ll).setVisibility(View.GONE);
                }
                if (EmptyUtils.isNotEmpty(item.getCode())) {
                    helper.setText(R.id.card_description_tv, item.getCode());
                } else {
                    helper.setText(R.id.card_description_tv, "");
                }
                if (EmptyUtils.isNotEmpty(item.getNodeName())) {
                    helper.getView(R.id.approvla_plan_ll).setVisibility(View.VISIBLE);
                    helper.setText(R.id.plan_des_tv, item.getNodeName());
                } else {
                    helper.getView(R.id.approvla_plan_ll).setVisibility(View.GONE);
                }
                // The long literal keeps the product in long arithmetic even if the getter returns
                // an int; 1,600,000,000 times 1000 is far beyond int range. A zero time shows as
                // blank, and the completion time is prefixed with " ~ " so it reads as a range
                // after the start time.
                if (item.getStartTime() != 0) {
                    helper.setText(R.id.time_tv, FriendLyTimeUtils.getApprovalTimeByNow(item.getStartTime() * 1000L));
                } else {
                    helper.setText(R.id.time_tv, "");
                }
                if (item.getCompletionTime() != 0) {
                    helper.setText(R.id.number_tv, (" ~ " + FriendLyTimeUtils.getApprovalTimeByNow(item.getCompletionTime() * 1000L)));
                } else {
                    helper.setText(R.id.number_tv, "");
                }
                // Three regions of the card (status_rl, card_big_rl, title_ll) get the same
                // detail-opening handling from ApprovalUtil, with type 3 and approvalApi.
                ApprovalUtil.enterApprovalDetail(helper, R.id.status_rl, ApprovedStartActivity.this, item, 3, approvalApi);
                ApprovalUtil.enterApprovalDetail(helper, R.id.card_big_rl, ApprovedStartActivity.this, item, 3, approvalApi);
                ApprovalUtil.enterApprovalDetail(helper, R.id.title_ll, ApprovedStartActivity.this, item, 3, approvalApi);
            }
        };
        if (startRcv != null) {
            startRcv.setAdapter(mAdapter);
        }
    }

    /**
     * 撤销
     */
    public void cancelApproval(final ApprovalListNormalDto.RecordsBean item, String values) {
        // Withdraws one record using its taskId, id and the caller's values. On success the row is
        // removed from the adapter and the empty view is shown if none remain. No reload follows,
        // so start is unchanged. On failure a short message is shown.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setSize(110, 110)
                .show();
        approvalApi.cancelApproval(item.getTaskId(), item.getId(), values)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                        ToastUtils.showShort("撤销成功");
                        mAdapter.removeItem(item);
                        if (EmptyUtils.isEmpty(mAdapter.getData()))
                            emptyRl.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                        ToastUtils.showShort("撤销失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 回复审批
     */
    private void resApproval(ApprovalListNormalDto.RecordsBean item, EditText commentEt) {
        // Posts the trimmed text of commentEt as a reply to the record. On success the server's
        // reply list is copied into the record, and setItem gets that record as both arguments so
        // the adapter updates the same entry. A failure only dismisses the spinner.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setSize(110, 110)
                .show();
        approvalApi.approvalResponse(item.getId(), commentEt.getText().toString().trim())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApprovalReplySubReponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApprovalReplySubReponse reponse) {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                        item.setReplies(reponse.getReplies());
                        mAdapter.setItem(item, item);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 发送审批(审批流程)
     */
    public void sendApproval(final ApprovalListNormalDto.RecordsBean item) {
        // Submits the record into its process by id and processId. On success it reloads all
        // loaded rows with refreshOne at start * 10, then posts an ApprovalCountRefreshEvent for
        // the record. Because this activity registers in initGui, that event also reaches
        // onReFreshEvent here. The empty-view check runs before the reload answers, so it reflects
        // the rows already shown.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setSize(110, 110)
                .show();
        approvalApi.sendApproval(item.getId(), item.getProcessId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                        ToastUtils.showShort("提交成功");
                        if (EmptyUtils.isEmpty(searchInputData)) {
                            searchInputData = new HashMap<>();
                            refreshOne(searchInputData, start * 10, false);
                        } else {
                            refreshOne(searchInputData, start * 10, false);
                        }
                        if (EmptyUtils.isEmpty(mAdapter.getData()))
                            emptyRl.setVisibility(View.VISIBLE);
                        EventBus.getDefault().post(new ApprovalCountRefreshEvent(true, item));
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                        // ErrorHandler.handle turns the throwable into an error body. Its message
                        // is shown only when both the body and the message are non-empty;
                        // otherwise the failure passes silently.
                        ErrorBodyResponse errorBodyResponse = ErrorHandler.handle(e);
                        if (EmptyUtils.isNotEmpty(errorBodyResponse)) {
                            if (EmptyUtils.isNotEmpty(errorBodyResponse.getMessage())) {
                                ToastUtils.showShort(errorBodyResponse.getMessage());
                            }

                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
