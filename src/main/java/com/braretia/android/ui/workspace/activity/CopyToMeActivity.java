/*
 * Shows the approval records that were copied to the current user, as a paged card list with a
 * filter panel. Each page of 10 comes from approvalApi.copyToMe and is appended to realList. start
 * holds the next page number and advances after every non-empty page. searchInputData holds the
 * current query, so pull-to-refresh and load-more keep the active filter. initData loads page 1
 * and calls initfilter, which builds the status and approval-type grids; the picks are stored in
 * approvalFilterDto and only reach the server when identify runs filterData. EventBus events then
 * remove a deleted record or update its replies in place.
 */
package com.braretia.android.ui.workspace.activity;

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
import com.braretia.android.ui.workspace.model.ApprovalFilterDto;
import com.braretia.android.ui.workspace.model.ApprovalFilterModel;
import com.braretia.android.ui.workspace.model.ApprovalListNormalDto;
import com.braretia.android.ui.workspace.utils.ApprovalUtil;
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
 * Overrides the BaseActivity hooks for injection, layout, view setup and first load. All list,
 * filter and paging state lives in the instance fields below.
 */
public class CopyToMeActivity extends BaseActivity {
    /**
     * Serves the copied-to-me list and the reply call. accountApi supplies the approval types for
     * the filter grid. Both stay null until setupActivityComponent runs the injection.
     */
    @Inject
    ApprovalApi approvalApi;
    @Inject
    AccountApi accountApi;
    //抄送我的
    @BindView(R.id.me_start_rcv)
    LQRRecyclerView startRcv;
    /**
     * Hosts both gestures: pulling down reloads from page 1, and pulling up loads the next page.
     * initGui installs the handler for both.
     */
    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout mPtrFrame;
    /**
     * Shows the approval-type grid, with the status grid attached as its header view. initfilter
     * fills it only when the type request returns a non-empty list.
     */
    @BindView(R.id.filter_rcv)
    RecyclerView filterRcv;
    /**
     * Placeholder shown instead of the cards when no record has been loaded for the current query.
     */
    @BindView(R.id.empty_rl)
    RelativeLayout emptyRl;
    @BindView(R.id.main_title)
    TextView mainTitle;
    @BindView(R.id.filter_rl)
    RelativeLayout filterRl;
    @BindView(R.id.filter_nor_iv)
    ImageView norIv;
    @BindView(R.id.filter_nor_tv)
    TextView norTv;
    /**
     * Filter panel holding the confirm button. It is shown and hidden together with filterRcv,
     * opposite to the card list.
     */
    @BindView(R.id.identify_rl)
    RelativeLayout identifyRl;
    /**
     * Bar that summarises the applied filter. Tapping it runs close, which clears the filter.
     */
    @BindView(R.id.close_rl)
    RelativeLayout closeRl;
    @BindView(R.id.close_tv)
    TextView closeTv;
    /**
     * Only used by setAdapter to post a delayed scroll; any messages it receives get the default
     * handling.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    /**
     * Stays null until the first page that contains records arrives, which is why several paths
     * check it before use.
     */
    private LQRAdapterForRecyclerView<ApprovalListNormalDto.RecordsBean> mAdapter;
    /**
     * Number of the next page to request, starting at 1. Every reload or filter change resets it
     * to 1, and onNext raises it by one after each non-empty page.
     */
    private int start;
    /**
     * Records collected over all loaded pages. The adapter is given this same list object, so a
     * reset must create a new list and start again at page 1, or the old rows would stay.
     */
    private List<ApprovalListNormalDto.RecordsBean> realList;
    /**
     * Currently shown spinner. refresh dismisses it before creating a new one, so at most one
     * spinner is open from this path.
     */
    private KProgressHUD hud;
    private Map<String, Object> searchData;
    /**
     * Picks made in the filter grids but not yet applied. initfilter replaces it with an empty
     * instance, and identify sends it.
     */
    private ApprovalFilterDto approvalFilterDto;
    /**
     * Query of the last applied filter. Both pull gestures reuse it, so refreshing or paging keeps
     * the filter; it is created empty on first use.
     */
    private Map<String, Object> searchInputData;

    @OnClick(R.id.responsed_back_iv)
    public void back() {
        finish();
    }
    /**
     * Toggles between the card list and the filter panel. When the panel closes, the empty
     * placeholder is restored from the adapter: it shows when no adapter exists yet or the adapter
     * holds zero items. When the panel opens, the placeholder is hidden so it does not cover the
     * panel.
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
            // A null adapter means no page with records has arrived yet, so the placeholder is
            // shown and the item count is not read.
            if (EmptyUtils.isEmpty(mAdapter)) {
                emptyRl.setVisibility(View.VISIBLE);
                return;
            }

            if (mAdapter.getItemCount() == 0) {
                emptyRl.setVisibility(View.VISIBLE);
            } else {
                emptyRl.setVisibility(View.GONE);
            }
        } else {
            filterRl.setBackgroundResource(R.drawable.approvalbyme_filter_shape);
            norIv.setImageResource(R.drawable.icon_filter2);
            norTv.setTextColor(Color.parseColor("#2491E3"));
            startRcv.setVisibility(View.GONE);
            identifyRl.setVisibility(View.VISIBLE);
            filterRcv.setVisibility(View.VISIBLE);
            // The placeholder would otherwise remain visible over the open filter panel.
            if (emptyRl.getVisibility() == View.VISIBLE) {
                emptyRl.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Confirm action of the filter panel. It uses the same toggle as filter, except for the label
     * colour when closing, so it normally runs from the open panel and takes the closing branch.
     * It then applies approvalFilterDto as a fresh query from page 1.
     */
    @OnClick(R.id.sure_rl)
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
                return;
            }

            if (mAdapter.getItemCount() == 0) {
                emptyRl.setVisibility(View.VISIBLE);
            } else {
                emptyRl.setVisibility(View.GONE);
            }
        } else {
            filterRl.setBackgroundResource(R.drawable.approvalbyme_filter_shape);
            norIv.setImageResource(R.drawable.icon_filter2);
            norTv.setTextColor(Color.parseColor("#2491E3"));
            startRcv.setVisibility(View.GONE);
            identifyRl.setVisibility(View.VISIBLE);
            filterRcv.setVisibility(View.VISIBLE);
            if (emptyRl.getVisibility() == View.VISIBLE) {
                emptyRl.setVisibility(View.GONE);
            }
        }
        // Resetting before filterData makes the filtered results replace the list instead of being
        // appended. For example, with start at 3, the new query still asks for page 1.
        realList = new ArrayList<>();
        start = 1;
        // Shows the summary bar for the picks being applied; the bar stays hidden if no pick has a
        // name.
        displayOrHide(true, approvalFilterDto);
        filterData(approvalFilterDto);
    }

    /**
     * Clears the applied filter. It hides the summary bar, reloads page 1 with a query built from
     * an empty dto, and rebuilds the grids, which also replaces approvalFilterDto and drops the
     * highlighted picks.
     */
    @OnClick(R.id.close_rl)
    public void close() {
        start = 1;
        realList = new ArrayList<>();
        displayOrHide(false, null);
        filterData(new ApprovalFilterDto());
        initfilter();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectCopyToMeActivity(this);
    }

    /**
     * Opens the search screen with type code 4, the same code this list passes to its detail
     * screens.
     */
    @OnClick(R.id.search_rl)
    public void search() {
        Intent intent = new Intent(this, ApprovalSearchActivity.class);
        intent.putExtra("type", 4);
        startActivity(intent);
    }

    /**
     * Registration is guarded because EventBus throws if the same subscriber is registered twice.
     */
    @Override
    protected void initGui() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mainTitle.setText("抄送我的");
        // Stops horizontal swipes inside the list from starting a pull gesture.
        mPtrFrame.disableWhenHorizontalMove(true);
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        mPtrFrame.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(final PtrFrameLayout frame) {
                mPtrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        frame.refreshComplete();
                        if (EmptyUtils.isEmpty(mAdapter)) {
                            return;
                        }
                        // Creates an empty query on first use, so an unfiltered list pages with no
                        // status or type.
                        if (EmptyUtils.isEmpty(searchInputData)) {
                            searchInputData = new HashMap<>();
                            refresh(searchInputData, start);
                        } else {
                            refresh(searchInputData, start);
                        }
                    }
                }, 1000);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                mPtrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        frame.refreshComplete();
                        start = 1;
                        realList = new ArrayList<>();
                        if (EmptyUtils.isEmpty(searchInputData)) {
                            searchInputData = new HashMap<>();
                            refresh(searchInputData, start);
                        } else {
                            refresh(searchInputData, start);
                        }
                    }
                }, 1000);
            }
        });

    }

    @Override
    protected void initData() {
        hud = KProgressHUD.create(CopyToMeActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中")
                .setSize(110, 110)
                .show();
        start = 1;
        realList = new ArrayList<>();
        refresh(new HashMap<>(), start);
        initfilter();
    }

    /**
     * Sets the summary bar from the names of the two picks: name1 is the status, name2 the
     * approval type. A null dto, or a dto in which both names are empty, hides the bar even when
     * visable is true.
     */
    public void displayOrHide(boolean visable, ApprovalFilterDto mFDto) {
        if (visable) {
            closeRl.setVisibility(View.VISIBLE);
        } else {
            closeRl.setVisibility(View.GONE);
        }
        if (EmptyUtils.isEmpty(mFDto)) {
            closeRl.setVisibility(View.GONE);
            return;
        }

        // Example: with name1 empty and name2 "T", the text becomes "筛选条件:全部 T"; with both set,
        // the two names are joined by a space.
        if (StringUtils.isEmpty(mFDto.getName1()) && !StringUtils.isEmpty(mFDto.getName2())) {
            closeTv.setText("筛选条件:全部 " + mFDto.getName2());
        } else if (!StringUtils.isEmpty(mFDto.getName1()) && StringUtils.isEmpty(mFDto.getName2())) {
            closeTv.setText("筛选条件:" + mFDto.getName1());
        } else if (!StringUtils.isEmpty(mFDto.getName1()) && !StringUtils.isEmpty(mFDto.getName2())) {
            closeTv.setText("筛选条件:" + mFDto.getName1() + " " + mFDto.getName2());
        } else {
            closeRl.setVisibility(View.GONE);
        }
    }


    /**
     * Turns the picks into the query map. A status of 0 means no status was chosen and is sent as
     * an empty string. Any other code is sent as is, so choosing "全部" sends -1. The chosen type id
     * goes under processId.
     */
    public void filterData(ApprovalFilterDto mFDto) {
        searchInputData = new HashMap<>();
        //status审批状态 :-1全部；1审批中，2已撤销，4归档中,8.已完成
        if (mFDto.getStatus1() == 0){
            searchInputData.put("status", "");
        }else {
            searchInputData.put("status", mFDto.getStatus1());
        }
        searchInputData.put("processId", mFDto.getStatus2());
        // Requests the page held in the start field, which callers reset to 1 before applying a
        // new filter, so the next load-more continues from the following page.
        refresh(searchInputData, start);
    }

    /**
     * Loads one page of 10 records for the given query and page number. The query map is written
     * as JSON, then URL-encoded as the third argument. For example, {status=1, processId=5} is
     * sent as the encoded JSON of those two keys.
     */
    private void refresh(final Map<String, Object> input, int start) {
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.dismiss();
        }
        hud = KProgressHUD.create(CopyToMeActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setSize(110, 110)
                .show();
        String input_json = JSON.toJSONString(input);
        // A null or empty map becomes an empty string, so an unfiltered request sends no JSON text
        // at all.
        if (EmptyUtils.isEmpty(input)) {
            input_json = "";
        }
        searchData = new HashMap<>();
        Map<String, Object> data = new HashMap<>();
        data.put("query", input);
        searchData.put("params", data);
        searchData.put("length", 10);
        searchData.put("start", start);
        String j = null;
        // Java always supports UTF-8, so the catch branch is not expected to run.
        try {
            j = URLEncoder.encode(input_json, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The request runs on the io scheduler, and the result is delivered on the main thread
        // because onNext changes views.
        approvalApi.copyToMe(start, 10, j).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ApprovalListNormalDto>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ApprovalListNormalDto value) {
                if (EmptyUtils.isNotEmpty(hud)) {
                    hud.dismiss();
                }
                List<ApprovalListNormalDto.RecordsBean> dataList = value.getRecords();
                if (EmptyUtils.isNotEmpty(dataList)) {
                    for (ApprovalListNormalDto.RecordsBean record : dataList) {
                        realList.add(record);
                    }
                    emptyRl.setVisibility(View.GONE);
                    if (EmptyUtils.isEmpty(mAdapter)) {
                        setAdapter(realList, false);
                    } else {
                        mAdapter.setData(realList);
                        mAdapter.notifyDataSetChanged();
                    }
                    CopyToMeActivity.this.start++;
                } else {
                    // An empty page with nothing loaded before, such as a filter with no matches,
                    // shows the placeholder. It also pushes the empty list into any existing
                    // adapter so that cards from the previous query disappear.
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
     * Builds the two filter grids. Five status choices with fixed codes form the header grid, and
     * the approval types returned by accountApi fill the main grid, three columns each. Tapping a
     * cell stores its name and code in approvalFilterDto and highlights only that cell. If the
     * type list is empty or the request fails, no grid is built and filterRcv keeps its previous
     * adapter.
     */
    private void initfilter() {
        approvalFilterDto = new ApprovalFilterDto();
        final List<ApprovalFilterModel> typeList = new ArrayList<>();
        ApprovalFilterModel approvalFilterModel1 = new ApprovalFilterModel();
        approvalFilterModel1.setName("全部");
        // These codes are the ones filterData sends as status; "全部" carries -1, not 0, so it is
        // still sent.
        typeList.add(new ApprovalFilterModel("全部", -1));
        typeList.add(new ApprovalFilterModel("审批中", 1));
        typeList.add(new ApprovalFilterModel("已撤销", 2));
        typeList.add(new ApprovalFilterModel("归档中", 4));
        typeList.add(new ApprovalFilterModel("已完成", 8));
        accountApi.allList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ApprovalTypeListDto>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<ApprovalTypeListDto> value) {
                        final List<ApprovalFilterModel> filterList = new ArrayList<>();
                        if (EmptyUtils.isNotEmpty(value)) {
                            for (ApprovalTypeListDto approvalTypeListDto : value) {
                                // Each type keeps its server id, which its click handler stores as
                                // status2 and filterData sends as processId.
                                ApprovalFilterModel approvalFilterModel = new ApprovalFilterModel(approvalTypeListDto.getName(), approvalTypeListDto.getId());
                                filterList.add(approvalFilterModel);
                            }
                            // The header is inflated without a parent and is attached later
                            // through addHeaderView.
                            View headerView = LayoutInflater.from(CopyToMeActivity.this).inflate(R.layout.appoval_byme_headerview, null);
                            RecyclerView headerRcv = (RecyclerView) headerView.findViewById(R.id.header_rcv);

                            GridLayoutManager gridLayoutManager = new GridLayoutManager(CopyToMeActivity.this, 3);
                            gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
                            final HeaderAndFooterAdapter headerAndFooterAdapter = new HeaderAndFooterAdapter(R.layout.item_approval_byme_filter, typeList);
                            headerRcv.setLayoutManager(gridLayoutManager);
                            headerRcv.setAdapter(headerAndFooterAdapter);
                            headerAndFooterAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                                @Override
                                public void onItemClick(View itemView, int position) {
                                    approvalFilterDto.setName1(typeList.get(position).getName());
                                    approvalFilterDto.setStatus1(typeList.get(position).getStatus());
                                    for (int i = 0; i < typeList.size(); i++) {
                                        typeList.get(i).setSelected(false);
                                    }
                                    typeList.get(position).setSelected(true);
                                    headerAndFooterAdapter.notifyDataSetChanged();
                                }
                            });

                            final HeaderAndFooterAdapter headerAndFooterAdapter1 = new HeaderAndFooterAdapter(R.layout.item_approval_byme_filter, filterList);
                            GridLayoutManager gridLayoutManager2 = new GridLayoutManager(CopyToMeActivity.this, 3);
                            gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
                            headerAndFooterAdapter1.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                                @Override
                                public void onItemClick(View itemView, int position) {
                                    // Same single-selection rule for the type grid, using the
                                    // position in filterList.
                                    approvalFilterDto.setName2(filterList.get(position).getName());
                                    approvalFilterDto.setStatus2(filterList.get(position).getTypeId());
                                    for (int i = 0; i < filterList.size(); i++) {
                                        filterList.get(i).setSelected(false);
                                    }
                                    filterList.get(position).setSelected(true);
                                    headerAndFooterAdapter1.notifyDataSetChanged();
                                }
                            });
                            filterRcv.setLayoutManager(gridLayoutManager2);
                            // The header is added before the adapter is set, so the status grid
                            // appears above the types when the list first draws.
                            headerAndFooterAdapter1.addHeaderView(headerView);
                            filterRcv.setAdapter(headerAndFooterAdapter1);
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


    /**
     * Creates the card adapter over the given list object, which is realList, so later appends
     * show after a notify. When topTag is set, the list scrolls to its last card 10 ms later; the
     * only caller passes false.
     */
    private void setAdapter(final List<ApprovalListNormalDto.RecordsBean> realList, boolean topTag) {
        mAdapter = new LQRAdapterForRecyclerView<ApprovalListNormalDto.RecordsBean>(
                CopyToMeActivity.this, realList, R.layout.item_approved_start) {
            @Override
            public void convert(LQRViewHolderForRecyclerView helper, final ApprovalListNormalDto.RecordsBean item, int position) {
                LinearLayout l1 = (LinearLayout) helper.getView(R.id.edit_ll);
                LinearLayout l2 = (LinearLayout) helper.getView(R.id.apprlval_submit_ll);
                LinearLayout l3 = (LinearLayout) helper.getView(R.id.check_ll);
                LinearLayout l4 = (LinearLayout) helper.getView(R.id.apprlval_accept_ll);
                LinearLayout l5 = (LinearLayout) helper.getView(R.id.good_tip_ll);
                LinearLayout l6 = (LinearLayout) helper.getView(R.id.cancel_ll);
                l1.setVisibility(View.GONE);
                l2.setVisibility(View.GONE);
                l5.setVisibility(View.GONE);
                l6.setVisibility(View.GONE);
                l3.setVisibility(View.VISIBLE);
                l4.setVisibility(View.VISIBLE);
                helper.getView(R.id.bg_view5).setVisibility(View.VISIBLE);
                TextView cardStatusTv = (TextView) helper.getView(R.id.card_status_tv);
                // The label and its colour both come from the record's status code.
                String status = GetApprovalStatus.status(item.getStatus());
                int color = GetApprovalStatus.getColor(item.getStatus());
                cardStatusTv.setText(status);
                cardStatusTv.setTextColor(color);

                TextView cardTypeTv = (TextView) helper.getView(R.id.card_type_tv);
                ImageView badgeNum = (ImageView) helper.getView(R.id.read_tv);
                TextView replying = (TextView) helper.getView(R.id.submit_tv1);
                // Writes the record's reply count into the reply label.
                ApprovalUtil.responseCount(item, replying);
                cardStatusTv.setText(status);
                cardStatusTv.setTextColor(color);
                // The read badge starts hidden; readFlag at the end decides its final state.
                badgeNum.setVisibility(View.GONE);
                GetApprovalStatus.setPriority(item, cardTypeTv);
                // The check group opens ApprovalDetailsActivity with the whole record as JSON and
                // type 4.
                l3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(CopyToMeActivity.this, ApprovalDetailsActivity.class);
                        intent.putExtra("content", JSON.toJSONString(item));
                        intent.putExtra("type", 4);
                        startActivity(intent);
                    }
                });

                // The accept group opens the handling screen through ApprovalUtil with code 3.
                l4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ApprovalUtil.enterDealActivity(CopyToMeActivity.this, item, 3);
                    }
                });
                // A read record gets the disabled checkbox image; an unread one gets the dot.
                if (item.isReadFlag()) {
                    badgeNum.setImageResource(R.drawable.checkbox_disable);
                } else {
                    badgeNum.setImageResource(R.drawable.ding_remind_ret_dot);
                }

                ImageLoaderUtil.loadImg(CopyToMeActivity.this, (CircleImageView) helper.getView(R.id.user_civ), item.getSenderAvatar());
                helper.setText(R.id.user_name_tv, item.getSenderName());
                helper.setText(R.id.user_name2_tv, item.getTitle());
                //大图标数据
                if (EmptyUtils.isNotEmpty(item)) {
                    // Views are recycled, so when there is no outline the icon, the two text lines
                    // and the card title are cleared. Otherwise stale values from another record
                    // would show.
                    if (EmptyUtils.isNotEmpty(item.getOutline())) {
                        ImageLoaderUtil.loadAppsImg(CopyToMeActivity.this, (ImageView) helper.getView(R.id.outline_iv), item.getOutline().getIcon());

                        // With no highlight, both text lines are hidden; otherwise they show the
                        // content and the highlight.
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
                        ImageLoaderUtil.loadAppsImg(CopyToMeActivity.this, (ImageView) helper.getView(R.id.outline_iv), "");
                        helper.setText(R.id.nor_tv1, "");
                        helper.setText(R.id.nor_tv2, "");
                        helper.setText(R.id.approval_card_tv, "");
                    }
                }
                //关联信息
                if (EmptyUtils.isNotEmpty(item.getAssociateds())) {
                    helper.getView(R.id.connect_client_ll).setVisibility(View.VISIBLE);
                    ImageView assIv1 = (ImageView) helper.getView(R.id.ass_iv1);
                    if (item.getAssociateds().get(0).getIcon().equals("link")) {
                        assIv1.setImageResource(R.drawable.icon_link);
                    } else {
                        assIv1.setImageResource(R.drawable.icon_manage);
                    }
                    helper.setText(R.id.ass_tv1, item.getAssociateds().get(0).getTitle()+":");
                    helper.setText(R.id.connect_client_tv, item.getAssociateds().get(0).getName());
                    // With a single linked item, the second row is hidden so that a recycled card
                    // does not keep an old second item.
                    if (item.getAssociateds().size() > 1) {
                        ImageView assIv2 = (ImageView) helper.getView(R.id.ass_iv2);
                        helper.getView(R.id.connect_project_ll).setVisibility(View.VISIBLE);
                        if (item.getAssociateds().get(1).getIcon().equals("link")) {
                            assIv2.setImageResource(R.drawable.icon_link);
                        } else {
                            assIv2.setImageResource(R.drawable.icon_manage);
                        }
                        helper.setText(R.id.connect_project_tv, item.getAssociateds().get(1).getName());
                        helper.setText(R.id.ass_tv2, item.getAssociateds().get(1).getTitle()+":");
                    } else {
                        helper.getView(R.id.connect_project_ll).setVisibility(View.GONE);
                    }
                } else {
                    helper.getView(R.id.connect_client_ll).setVisibility(View.GONE);
                    helper.getView(R.id.connect_project_ll).setVisibility(View.GONE);
                }
                //编号
                if (EmptyUtils.isNotEmpty(item.getCode())) {
                    helper.setText(R.id.card_description_tv, item.getCode());
                } else {
                    helper.setText(R.id.card_description_tv, "");
                }
                // The step row appears only when the record names its current node.
                if (EmptyUtils.isNotEmpty(item.getNodeName())) {
                    helper.getView(R.id.approvla_plan_ll).setVisibility(View.VISIBLE);
                    helper.setText(R.id.plan_des_tv, item.getNodeName());
                } else {
                    helper.getView(R.id.approvla_plan_ll).setVisibility(View.GONE);
                }
                // The times are multiplied by 1000 before formatting, so they are stored in
                // seconds and formatted in milliseconds. For example, 1000 seconds becomes 1000000
                // ms. A zero time clears the label.
                if (item.getStartTime() != 0) {
                    helper.setText(R.id.time_tv, FriendLyTimeUtils.getApprovalTimeByNow(item.getStartTime() * 1000));
                } else {
                    helper.setText(R.id.time_tv, "");
                }
                // When a completion time exists, number_tv shows " ~ " followed by that time, so
                // the card reads as a range starting at time_tv.
                if (item.getCompletionTime() != 0) {
                    helper.setText(R.id.time_tv, FriendLyTimeUtils.getApprovalTimeByNow(item.getStartTime() * 1000));
                    helper.setText(R.id.number_tv, " ~ " + FriendLyTimeUtils.getApprovalTimeByNow(item.getCompletionTime() * 1000));
                } else {
                    helper.setText(R.id.number_tv, "");
                }

                // The card details area opens the form screen with the record id as billId.
                helper.getView(R.id.card_details_ll).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(CopyToMeActivity.this, FormDetailsActivity.class);
                        intent.putExtra("billId", item.getId());
                        startActivity(intent);
                    }
                });

                // The status area, the large card and the title all open the same detail screen
                // with type 4, as the check button above opens ApprovalDetailsActivity.
                ApprovalUtil.enterApprovalDetail(helper, R.id.status_rl, CopyToMeActivity.this, item, 4, approvalApi);
                ApprovalUtil.enterApprovalDetail(helper, R.id.card_big_rl, CopyToMeActivity.this, item, 4, approvalApi);
                ApprovalUtil.enterApprovalDetail(helper, R.id.title_ll, CopyToMeActivity.this, item, 4, approvalApi);
                // Sets the badge from the record's read state after all other binding.
                ApprovalUtil.readFlag(item, badgeNum);

            }
        };
        // The null check keeps the adapter from being attached when the list view is not bound.
        if (startRcv != null) {
            startRcv.setAdapter(mAdapter);
        }
        // topTag is false at the only call site, so this scroll does not run on the current path.
        if (topTag) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startRcv.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                }
            }, 10);
        }
    }

    /**
     * Runs on the main thread because it changes the adapter. A refresh event that carries a
     * record and a delete flag removes the first row with the same id. A refresh event without a
     * delete flag does nothing. Any other event is treated as a reply update.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReFreshEvent(ApprovalCountRefreshEvent refreshEvent) {
        if (refreshEvent.isRefresh()) {
            if (EmptyUtils.isNotEmpty(refreshEvent.getRecordsBean()) && refreshEvent.isDelete()) {
                // Removal happens while iterating realList, which is the list the adapter was
                // built with, so the loop stops at the first match.
                for (ApprovalListNormalDto.RecordsBean item : realList) {
                    if (refreshEvent.getRecordsBean().getId().equals(item.getId())) {
                        mAdapter.removeItem(item);
                        break;
                    }
                }
            }
        } else {
            //这里是回复的eventbus的处理
            ApprovalUtil.listReplyRefresh(refreshEvent, realList, mAdapter);
        }
    }

    /**
     * Sends the trimmed text of the field as a reply to the record. On success, it stores the
     * returned replies on the record and redraws its card. Either outcome closes the spinner and
     * shows a short toast.
     */
    private void resApproval(final ApprovalListNormalDto.RecordsBean item, EditText textView) {
        hud = KProgressHUD.create(CopyToMeActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setSize(110, 110)
                .show();
        approvalApi.approvalResponse(item.getId(), textView.getText().toString().trim()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ApprovalReplySubReponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ApprovalReplySubReponse value) {
                if (EmptyUtils.isNotEmpty(hud)) {
                    hud.dismiss();
                }
                ToastUtils.showShort("回复成功");
                // recordsBean is the same object as item, so the record is changed in place and
                // setItem redraws it with the new replies.
                ApprovalListNormalDto.RecordsBean recordsBean = item;
                recordsBean.setReplies(value.getReplies());
                mAdapter.setItem(item, recordsBean);
            }

            @Override
            public void onError(Throwable e) {
                if (EmptyUtils.isNotEmpty(hud)) {
                    hud.dismiss();
                }
                ToastUtils.showShort("回复失败");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Layout inflated for this screen; the views bound above are found in it.
     */
    @Override
    protected int getContentLayout() {
        return R.layout.activity_approved_start;

    }

}
