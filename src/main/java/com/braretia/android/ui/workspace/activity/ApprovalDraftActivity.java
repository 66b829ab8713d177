/*
 * Shows the current user's approval drafts as a list that loads ten records per page, with
 * pull-to-refresh, load-more, a filter panel (status and approval type), and per-draft edit,
 * submit and delete actions. Records pile up in realList, and start holds the next page to
 * request. Each new query resets both, then refresh() appends whatever the server returns and
 * advances start. The filter panel writes its choices into approvalFilterDto. identify() turns
 * those choices into searchInputData, which pull-to-refresh, load-more and draft-save events
 * reuse. EventBus events from other screens (and from sendApproval itself) remove rows or trigger
 * a full reload through refreshOne().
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.EncodeUtils;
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
import com.braretia.android.ui.workspace.approval.activity.ApprovalListTestActivity;
import com.braretia.android.ui.workspace.approval.activity.ApprovalSearchActivity;
import com.braretia.android.ui.workspace.approval.model.ApprovalCountRefreshEvent;
import com.braretia.android.ui.workspace.approval.model.ApprovalDraftEvent;
import com.braretia.android.ui.workspace.approval.model.ApprovalTypeListDto;
import com.braretia.android.ui.workspace.approval.model.FormRealDto;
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
 * 审批-草稿箱
 */
public class ApprovalDraftActivity extends BaseActivity {

    /**
     * Filled by injection in setupActivityComponent. It supplies the draft list, submit, delete
     * and form-edit calls used below.
     */
    @Inject
    ApprovalApi approvalApi;
    /**
     * Used only by initfilter() to load the approval types shown in the filter grid.
     */
    @Inject
    AccountApi accountApi;

    /**
     * The draft list. Both filter toggles hide it while the filter panel is open and show it again
     * when the panel closes.
     */
    @BindView(R.id.me_start_rcv)
    LQRRecyclerView startRcv;
    /**
     * Pull-to-refresh container. initGui installs a handler on it that reacts to both pull-down
     * (refresh) and pull-up (load more).
     */
    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout mPtrFrame;
    @BindView(R.id.main_title)
    TextView mainTitle;
    @BindView(R.id.text)
    TextView hintTv;

    /**
     * Icon and label of the filter button. They are recoloured whenever the filter panel opens or
     * closes.
     */
    @BindView(R.id.filter_nor_iv)
    ImageView norIv;
    @BindView(R.id.filter_nor_tv)
    TextView norTv;
    /**
     * Three-column grid of approval types, filled by initfilter() once accountApi returns a
     * non-empty list.
     */
    @BindView(R.id.filter_rcv)
    RecyclerView filterRcv;
    @BindView(R.id.filter_rl)
    RelativeLayout filterRl;
    /**
     * The filter panel. Its visibility is the open/closed state that filter() and identify() read
     * to decide which way to toggle.
     */
    @BindView(R.id.identify_rl)
    RelativeLayout identifyRl;
    /**
     * Empty-list placeholder. It is shown when no records are loaded and hidden while the filter
     * panel is open.
     */
    @BindView(R.id.empty_rl)
    RelativeLayout emptyRl;
    /**
     * Banner listing the active filter conditions. Tapping it runs close(), which clears the
     * filter.
     */
    @BindView(R.id.close_rl)
    RelativeLayout closeRl;
    @BindView(R.id.close_tv)
    TextView closeTv;

    /**
     * Stays null until the first non-empty page arrives and setAdapter() builds it. Most paths
     * check for null before touching it.
     */
    private LQRAdapterForRecyclerView<ApprovalListNormalDto.RecordsBean> mAdapter;
    /**
     * Only ever assigned false (in initData), so setAdapter() is always called without the
     * scroll-to-last-item step.
     */
    private boolean scrollToBottom;
    /**
     * Next page number to request. New queries reset it to 1, and it is incremented after every
     * response that contains records.
     */
    private int start;
    /**
     * All records loaded for the current query. It is swapped for a fresh list whenever the query
     * restarts, and refresh() pushes the new list to the existing adapter with setData.
     */
    private List<ApprovalListNormalDto.RecordsBean> realList;
    /**
     * The filter choices picked in the panel but not yet applied. initfilter() recreates it, and
     * the grid click listeners fill in names and ids.
     */
    private ApprovalFilterDto approvalFilterDto;
    private String filterName1;
    private String filterName2;

    private Map<String, Object> searchData;
    /**
     * The progress spinner on screen. It is reassigned by every network action; refresh()
     * dismisses the old one before creating a new one.
     */
    private KProgressHUD hud;
    /**
     * The query map of the applied filter. It is reused by pull-to-refresh, load-more and
     * draft-save reloads so they keep the same filter.
     */
    private Map<String, Object> searchInputData;

    @OnClick(R.id.back_btn_rl)
    public void back() {
        finish();
    }

    /**
     * Only opens or closes the filter panel without applying anything. On closing, the placeholder
     * comes back when there is no adapter or it holds zero items, because the list reappears
     * empty.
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
                if (mAdapter.getItemCount() == 0) {
                    emptyRl.setVisibility(View.VISIBLE);
                } else {
                    emptyRl.setVisibility(View.GONE);
                }
            }
        } else {
            // Opening the panel hides both the list and the placeholder, so only the filter grid
            // is visible.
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
    }

    /**
     * Toggles the panel the same way as filter() and then always applies the pending
     * approvalFilterDto. A GONE view receives no taps, so this normally runs while the panel is
     * visible and takes the closing branch.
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
                if (mAdapter.getItemCount() == 0) {
                    emptyRl.setVisibility(View.VISIBLE);
                } else {
                    emptyRl.setVisibility(View.GONE);
                }
            }
        } else {
            filterRl.setBackgroundResource(R.drawable.approvalbyme_filter_shape);
            if (emptyRl.getVisibility() == View.VISIBLE) {
                emptyRl.setVisibility(View.GONE);
            }
            norIv.setImageResource(R.drawable.icon_filter2);
            norTv.setTextColor(Color.parseColor("#2491E3"));
            startRcv.setVisibility(View.GONE);
            identifyRl.setVisibility(View.VISIBLE);
            filterRcv.setVisibility(View.VISIBLE);
        }
        // Paging restarts at 1 and realList is emptied before filterData(), so the filtered
        // results replace the old rows instead of being appended to them.
        start = 1;
        // Shows the banner describing the choices that are about to be applied; displayOrHide
        // hides it again if no names were chosen.
        displayOrHide(true, approvalFilterDto);
        realList = new ArrayList<>();
        filterData(approvalFilterDto);
    }

    /**
     * Clears the filter: the banner is hidden, page 1 is fetched with a fresh ApprovalFilterDto,
     * and initfilter() rebuilds the grid so no earlier selection stays highlighted.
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
        appComponent.injectApprovalDraftActivity(this);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_approved_start;
    }

    /**
     * The isDisplay flag sets banner visibility first, but a null dto or two empty names hides it
     * regardless. Example: name1 "审批中" and name2 empty give "筛选条件:审批中"; with both names set, they
     * are joined by a space.
     */
    public void displayOrHide(boolean isDisplay, ApprovalFilterDto dto) {
        if (isDisplay) {
            closeRl.setVisibility(View.VISIBLE);
        } else {
            closeRl.setVisibility(View.GONE);
        }
        if (EmptyUtils.isEmpty(dto)) {
            closeRl.setVisibility(View.GONE);
            return;
        }
        if (StringUtils.isEmpty(dto.getName1()) && !StringUtils.isEmpty(dto.getName2())) {
            closeTv.setText("筛选条件:" + dto.getName2());
        } else if (!StringUtils.isEmpty(dto.getName1()) && StringUtils.isEmpty(dto.getName2())) {
            closeTv.setText("筛选条件:" + dto.getName1());
        } else if (!StringUtils.isEmpty(dto.getName1()) && !StringUtils.isEmpty(dto.getName2())) {
            closeTv.setText("筛选条件:" + dto.getName1() + " " + dto.getName2());
        } else {
            closeRl.setVisibility(View.GONE);
        }
    }

    /**
     * Builds searchInputData from a filter and fetches with the current start. A status1 of 0 is
     * sent as an empty string. Any other value is sent as is, so "全部" (-1) is sent as -1. status2
     * always goes in as processId. Example: picking "已完成" sends {"status":8,"processId":status2}.
     */
    public void filterData(ApprovalFilterDto dto) {
        searchInputData = new HashMap<>();
        if (dto.getStatus1() != 0) {
            searchInputData.put("status", dto.getStatus1());
        } else {
            searchInputData.put("status", "");
        }
        searchInputData.put("processId", dto.getStatus2());
        // Callers reset start to 1 and realList to an empty list beforehand, so this fetch begins
        // a new result set.
        refresh(searchInputData, start);
    }

    @Override
    protected void initGui() {
        // EventBus throws if the same subscriber registers twice, so registration only happens
        // when it is not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mainTitle.setText("草稿箱");
        hintTv.setText("按审批标题搜索");
        // Keeps horizontal swipes from starting a pull gesture on the list.
        mPtrFrame.disableWhenHorizontalMove(true);
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        // The handler's two callbacks cover pull-down (restart from page 1) and pull-up (append
        // the next page).
        mPtrFrame.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                // The request starts after a 1000 ms delay.
                mPtrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting to page 1 and a new list makes the refreshed results replace
                        // the rows already shown.
                        start = 1;
                        realList = new ArrayList<>();
                        // Both branches call refresh with the stored filter. A null map is
                        // replaced by an empty one first, so the call never receives null and no
                        // filter is applied.
                        if (EmptyUtils.isEmpty(searchInputData)) {
                            searchInputData = new HashMap<>();
                            refresh(searchInputData, start);
                        } else {
                            refresh(searchInputData, start);
                        }
                        // The pull indicator is released as soon as the request is issued, not
                        // when it finishes; the hud spinner covers the wait.
                        frame.refreshComplete();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMoreBegin(final PtrFrameLayout frame) {
                // Load-more asks for page start, which was advanced after the last non-empty page,
                // so the results are appended to realList.
                mPtrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        frame.refreshComplete();
                        // Without an adapter no page has loaded yet, so there is nothing to extend
                        // and no request is made.
                        if (EmptyUtils.isEmpty(mAdapter)) {
                            return;
                        }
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

    /**
     * Initial state: no filter, page 1, an empty list. The labelled spinner shown here is replaced
     * right away, because refresh() dismisses it and shows its own.
     */
    @Override
    protected void initData() {
        hud = KProgressHUD.create(ApprovalDraftActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中")
                .setSize(110, 110)
                .show();
        approvalFilterDto = new ApprovalFilterDto();
        start = 1;
        realList = new ArrayList<>();
        scrollToBottom = false;
        refresh(new HashMap<>(), start);
        // Loads the approval types for the filter grid in parallel with the first page of drafts.
        initfilter();
    }

    /**
     * Central fetch for one page. It serialises the query map to JSON, URL-encodes it, and calls
     * drafts with page start and size 10. A non-empty result is appended to realList and advances
     * start. Example: page 1 returns 10 records, so realList holds 10 and start becomes 2. If page
     * 2 then returns none, start stays 2 and the list is unchanged.
     */
    private void refresh(final Map<String, Object> map, int start1) {
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.dismiss();
        }
        hud = KProgressHUD.create(ApprovalDraftActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setSize(110, 110)
                .show();
        String s = JSON.toJSONString(map);
        // JSON of an empty map is "{}" and of null is "null", so both cases are replaced with ""
        // and no query is sent.
        if (EmptyUtils.isEmpty(map)) {
            s = "";
        }
        searchData = new HashMap<>();
        Map<String, Object> map1 = new HashMap<>();
        map1.put("query", map);
        searchData.put("params", map1);
        searchData.put("length", 10);
        searchData.put("start", start);
        EncodeUtils.urlEncode(s);
        Map<String, Object> params = new HashMap<>();
        params.put("page", start1);
        params.put("pageSize", 10);
        params.put("query", s);
        String query = null;
        try {
            // UTF-8 is a charset every Java platform must support, so the catch should never run;
            // if it did, query would stay null.
            query = URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The page number sent is the start field, with a fixed page size of 10.
        approvalApi.drafts(start, 10, query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApprovalListNormalDto>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ApprovalListNormalDto dto) {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                        List<ApprovalListNormalDto.RecordsBean> dtoList = dto.getRecords();
                        if (EmptyUtils.isNotEmpty(dtoList)) {
                            for (ApprovalListNormalDto.RecordsBean r : dtoList) {
                                realList.add(r);
                            }
                            emptyRl.setVisibility(View.GONE);
                            // The first non-empty page builds the adapter around realList; later
                            // pages just hand it the updated list.
                            if (EmptyUtils.isEmpty(mAdapter)) {
                                setAdapter(scrollToBottom);
                            } else {
                                mAdapter.setData(realList);
                                mAdapter.notifyDataSetChanged();
                            }
                            // start advances only when records arrived, so an empty page leaves
                            // load-more asking for the same page next time.
                            start++;
                        } else if (EmptyUtils.isEmpty(realList)) {
                            emptyRl.setVisibility(View.VISIBLE);
                            if (mAdapter != null) {
                                mAdapter.setData(realList);
                                mAdapter.notifyDataSetChanged();
                            }
                        } else {
                            emptyRl.setVisibility(View.GONE);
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
     * Reloads the whole list after a draft is saved elsewhere. The first argument is 0 and the
     * size is start*10. Example: with start at 3 after two pages, it asks for 30 records. Since
     * start is incremented again on success, each later reload asks for 10 more.
     */
    private void refreshOne(final Map<String, Object> map, int page) {
        // The list is emptied before the request so the response rebuilds it instead of
        // duplicating rows already shown.
        realList = new ArrayList<>();
        String s = JSON.toJSONString(map);
        if (EmptyUtils.isEmpty(map)) {
            s = "";
        }
        searchData = new HashMap<>();
        Map<String, Object> map1 = new HashMap<>();
        map1.put("query", map);
        searchData.put("params", map1);
        searchData.put("length", 10);
        searchData.put("start", start);
        EncodeUtils.urlEncode(s);
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", 10);
        params.put("query", s);
        String query = null;
        try {
            query = URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // reload every page fetched so far in a single request
        approvalApi.drafts(0, start * 10, query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApprovalListNormalDto>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ApprovalListNormalDto dto) {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                        List<ApprovalListNormalDto.RecordsBean> dtoList = dto.getRecords();
                        if (EmptyUtils.isNotEmpty(dtoList)) {
                            for (ApprovalListNormalDto.RecordsBean r : dtoList) {
                                realList.add(r);
                            }
                            emptyRl.setVisibility(View.GONE);
                            if (EmptyUtils.isEmpty(mAdapter)) {
                                setAdapter(scrollToBottom);
                            } else {
                                mAdapter.setData(realList);
                                mAdapter.notifyDataSetChanged();
                            }
                            start++;
                        } else if (EmptyUtils.isEmpty(realList)) {
                            emptyRl.setVisibility(View.VISIBLE);
                            if (mAdapter != null) {
                                mAdapter.setData(realList);
                                mAdapter.notifyDataSetChanged();
                            }
                        } else {
                            emptyRl.setVisibility(View.GONE);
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
     * Resets the pending filter and defines the fixed status choices locally. It then loads
     * approval types from accountApi and rebuilds filterRcv from them. An empty response or an
     * error leaves the grid as it was.
     */
    private void initfilter() {
        approvalFilterDto = new ApprovalFilterDto();
        List<ApprovalFilterModel> filterList = new ArrayList<>();
        ApprovalFilterModel model = new ApprovalFilterModel();
        model.setName("全部");
        // Each status choice carries the value that filterData sends as "status". "全部" uses -1,
        // which is not 0, so it is sent as a number rather than as an empty string.
        filterList.add(new ApprovalFilterModel("全部", -1));
        filterList.add(new ApprovalFilterModel("审批中", 1));
        filterList.add(new ApprovalFilterModel("已撤销", 2));
        filterList.add(new ApprovalFilterModel("归档中", 4));
        filterList.add(new ApprovalFilterModel("已完成", 8));

        accountApi.allList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ApprovalTypeListDto>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<ApprovalTypeListDto> dto) {
                        List<ApprovalFilterModel> filterList2 = new ArrayList<>();
                        // The type grid and its header are only built when at least one approval
                        // type is returned.
                        if (EmptyUtils.isNotEmpty(dto)) {
                            for (ApprovalTypeListDto r : dto) {
                                filterList2.add(new ApprovalFilterModel(r.getName(), r.getId()));
                            }
                            View headerView = LayoutInflater.from(ApprovalDraftActivity.this).inflate(R.layout.appoval_byme_headerview, null);
                            RelativeLayout norRl = (RelativeLayout) headerView.findViewById(R.id.nor_rl);
                            norRl.setVisibility(View.GONE);
                            GridLayoutManager gridLayoutManager = new GridLayoutManager(ApprovalDraftActivity.this, 3);
                            gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
                            HeaderAndFooterAdapter headerAndFooterAdapter = new HeaderAndFooterAdapter(R.layout.item_approval_byme_filter, filterList);
                            headerAndFooterAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    // Tapping a status stores its name and value into
                                    // name1/status1 of the pending filter; identify() applies it
                                    // later.
                                    filterName1 = filterList.get(position).getName();
                                    approvalFilterDto.setName1(filterList.get(position).getName());
                                    approvalFilterDto.setStatus1(filterList.get(position).getStatus());
                                    // Single selection: every item is cleared before the tapped
                                    // one is marked, then the grid is redrawn.
                                    for (int i = 0; i < filterList.size(); i++) {
                                        filterList.get(i).setSelected(false);
                                    }
                                    filterList.get(position).setSelected(true);
                                    headerAndFooterAdapter.notifyDataSetChanged();

                                }
                            });
                            HeaderAndFooterAdapter headerAndFooterAdapter2 = new HeaderAndFooterAdapter(R.layout.item_approval_byme_filter, filterList2);
                            GridLayoutManager gridLayoutManager2 = new GridLayoutManager(ApprovalDraftActivity.this, 3);
                            gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
                            headerAndFooterAdapter2.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    // Tapping a type stores its name into name2 and its type id
                                    // into status2; filterData later sends that id as processId.
                                    filterName2 = filterList2.get(position).getName();
                                    approvalFilterDto.setName2(filterList2.get(position).getName());
                                    approvalFilterDto.setStatus2(filterList2.get(position).getTypeId());
                                    for (int i = 0; i < filterList2.size(); i++) {
                                        filterList2.get(i).setSelected(false);
                                    }
                                    filterList2.get(position).setSelected(true);
                                    headerAndFooterAdapter2.notifyDataSetChanged();
                                }
                            });
                            // filterRcv uses a three-column vertical grid, with the inflated
                            // header view placed above the type items.
                            filterRcv.setLayoutManager(gridLayoutManager2);
                            headerAndFooterAdapter2.addHeaderView(headerView);
                            filterRcv.setAdapter(headerAndFooterAdapter2);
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

    @OnClick(R.id.search_head_rl)
    public void search() {
        Intent intent = new Intent(ApprovalDraftActivity.this, ApprovalSearchActivity.class);
        intent.putExtra("type", 5);
        startActivity(intent);
    }

    /**
     * Builds the list adapter over realList. Each row is configured as a draft card where editing,
     * submitting and deleting are possible. When scroll is true, the list scrolls to the last row
     * 10 ms later through handler.
     */
    private void setAdapter(final boolean scroll) {
        mAdapter = new LQRAdapterForRecyclerView<ApprovalListNormalDto.RecordsBean>(this, realList, R.layout.item_approved_start) {
            @Override
            public void convert(LQRViewHolderForRecyclerView helper, final ApprovalListNormalDto.RecordsBean item, int position) {
                LinearLayout editLl = (LinearLayout) helper.getView(R.id.edit_ll);
                LinearLayout submitLl = (LinearLayout) helper.getView(R.id.apprlval_submit_ll);
                LinearLayout checkLl = (LinearLayout) helper.getView(R.id.check_ll);
                LinearLayout acceptLl = (LinearLayout) helper.getView(R.id.apprlval_accept_ll);
                LinearLayout goodTipLl = (LinearLayout) helper.getView(R.id.good_tip_ll);
                LinearLayout cancleLl = (LinearLayout) helper.getView(R.id.cancel_ll);
                // Visibility is set on every bind because row views are recycled and may still
                // carry state from another item.
                editLl.setVisibility(View.VISIBLE);
                submitLl.setVisibility(View.VISIBLE);
                goodTipLl.setVisibility(View.VISIBLE);
                checkLl.setVisibility(View.GONE);
                acceptLl.setVisibility(View.GONE);
                cancleLl.setVisibility(View.GONE);
                helper.getView(R.id.bg_view2).setVisibility(View.VISIBLE);
                helper.getView(R.id.bg_view3).setVisibility(View.VISIBLE);
                helper.getView(R.id.title_ll).setVisibility(View.GONE);

                TextView type = helper.getView(R.id.card_type_tv);
                ImageView img = helper.getView(R.id.read_tv);
                TextView status = helper.getView(R.id.card_status_tv);
                // Status text and colour both come from GetApprovalStatus, keyed by the item's
                // status.
                String s = GetApprovalStatus.status(item.getStatus());
                int color = GetApprovalStatus.getColor(item.getStatus());
                status.setText(s);
                status.setTextColor(color);
                helper.getView(R.id.approvla_plan_ll).setVisibility(View.GONE);
                type.setVisibility(View.GONE);
                // The edit button and several areas of the card all open the draft through
                // formEdit.
                helper.getView(R.id.edit_ll).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        formEdit(item);
                    }
                });
                helper.getView(R.id.status_rl).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        formEdit(item);
                    }
                });
                helper.getView(R.id.card_big_rl).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        formEdit(item);
                    }
                });
                helper.getView(R.id.title_ll).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        formEdit(item);
                    }
                });
                helper.getView(R.id.card_details_ll).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        formEdit(item);
                    }
                });
                helper.getView(R.id.apprlval_submit_ll).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The second button (R.string.entify) confirms and submits the draft; the
                        // first just closes the dialog.
                        StyledDialog.buildIosAlert("提示", "是否确定将该申请提交审批流程?", new MyDialogListener() {
                            @Override
                            public void onFirst() {
                                StyledDialog.dismiss();
                            }

                            @Override
                            public void onSecond() {
                                sendApproval(item);
                            }
                        }).setMsgSize(18).setBtnSize(16).setBtnText(ApprovalDraftActivity.this.getString(R.string.cancle), ApprovalDraftActivity.this.getString(R.string.entify)).show();
                    }
                });
                helper.getView(R.id.good_tip_ll).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Same confirm pattern: the second button deletes the draft through
                        // deleteApproval.
                        StyledDialog.buildIosAlert("提示", "您确认要删除该表单吗?", new MyDialogListener() {
                            @Override
                            public void onFirst() {
                                StyledDialog.dismiss();
                            }

                            @Override
                            public void onSecond() {
                                deleteApproval(item);
                            }
                        }).setMsgSize(18).setBtnSize(16).setBtnText(ApprovalDraftActivity.this.getString(R.string.cancle), ApprovalDraftActivity.this.getString(R.string.entify)).show();
                    }
                });
                img.setVisibility(View.GONE);
                ImageLoaderUtil.loadImg(ApprovalDraftActivity.this, ((CircleImageView) helper.getView(R.id.user_civ)), item.getSenderAvatar());
                helper.setText(R.id.user_name_tv, item.getSenderName());
                helper.setText(R.id.user_name2_tv, item.getTitle());
                // With an outline, the content and highlight lines appear only when the highlight
                // is non-empty. Without one, the icon and texts are blanked so a recycled row
                // shows nothing stale.
                if (EmptyUtils.isNotEmpty(item)) {
                    if (EmptyUtils.isNotEmpty(item.getOutline())) {
                        ImageLoaderUtil.loadAppsImg(ApprovalDraftActivity.this, ((ImageView) helper.getView(R.id.outline_iv)), item.getOutline().getIcon());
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
                        ImageLoaderUtil.loadAppsImg(ApprovalDraftActivity.this, ((ImageView) helper.getView(R.id.outline_iv)), "");
                        helper.setText(R.id.nor_tv1, "");
                        helper.setText(R.id.nor_tv2, "");
                        helper.setText(R.id.approval_card_tv, "");
                    }

                }
                // At most two associated entries are shown: the first in connect_client_ll and the
                // second in connect_project_ll. An icon value of "link" selects the link drawable,
                // and anything else selects the manage drawable.
                if (EmptyUtils.isNotEmpty(item.getAssociateds())) {
                    helper.getView(R.id.connect_client_ll).setVisibility(View.VISIBLE);
                    ImageView imageView = helper.getView(R.id.ass_iv1);
                    String iconUrl = item.getAssociateds().get(0).getIcon();
                    if (iconUrl.equals("link")) {
                        imageView.setImageResource(R.drawable.icon_link);
                    } else {
                        imageView.setImageResource(R.drawable.icon_manage);
                    }
                    helper.setText(R.id.ass_tv1, item.getAssociateds().get(0).getTitle() + ":");
                    helper.setText(R.id.connect_client_tv, item.getAssociateds().get(0).getName());
                    if (item.getAssociateds().size() > 1) {
                        ImageView imageView2 = helper.getView(R.id.ass_iv2);
                        helper.getView(R.id.connect_project_ll).setVisibility(View.VISIBLE);
                        String iconUrl2 = item.getAssociateds().get(1).getIcon();
                        if (iconUrl2.equals("link")) {
                            imageView2.setImageResource(R.drawable.icon_link);
                        } else {
                            imageView2.setImageResource(R.drawable.icon_manage);
                        }
                        helper.setText(R.id.connect_project_tv, item.getAssociateds().get(1).getName());
                        helper.setText(R.id.ass_tv2, item.getAssociateds().get(1).getTitle() + ":");
                    } else {
                        helper.getView(R.id.connect_project_ll).setVisibility(View.GONE);
                    }
                } else {
                    helper.getView(R.id.connect_client_ll).setVisibility(View.GONE);
                    helper.getView(R.id.connect_project_ll).setVisibility(View.GONE);
                }
                // Missing code or node name is written as "" so a recycled row does not keep the
                // previous item's text.
                if (EmptyUtils.isNotEmpty(item.getCode())) {
                    helper.setText(R.id.card_description_tv, item.getCode());
                } else {
                    helper.setText(R.id.card_description_tv, "");
                }
                if (EmptyUtils.isNotEmpty(item.getNodeName())) {
                    helper.setText(R.id.plan_des_tv, item.getNodeName());
                } else {
                    helper.setText(R.id.plan_des_tv, "");
                }
                // A value of 0 means there is no time and leaves the field blank. Otherwise the
                // value is multiplied by 1000 with a long literal, so the product is computed as a
                // long before formatting.
                if (0 != item.getCreateTime()) {
                    helper.setText(R.id.time_tv, FriendLyTimeUtils.getApprovalTimeByNow(item.getCreateTime() * 1000L));
                } else {
                    helper.setText(R.id.time_tv, "");
                }
                if (0 != item.getCompletionTime()) {
                    // The completion time is shown as a " ~ "-prefixed suffix after the creation
                    // time.
                    helper.setText(R.id.number_tv, " ~ " + FriendLyTimeUtils.getApprovalTimeByNow(item.getCompletionTime() * 1000L));
                } else {
                    helper.setText(R.id.number_tv, "");
                }

            }
        };
        // The adapter is only attached when the bound RecyclerView exists.
        if (startRcv != null) {
            startRcv.setAdapter(mAdapter);
        }
        if (scroll) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startRcv.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                }
            }, 10);
        }

    }

    private void refreshData(List<ApprovalListNormalDto.RecordsBean> bean) {
        if (EmptyUtils.isNotEmpty(bean)) {
            for (ApprovalListNormalDto.RecordsBean r : bean) {
                realList.add(r);
            }
            emptyRl.setVisibility(View.GONE);
            mAdapter.setData(realList);
            mAdapter.notifyDataSetChanged();
            start++;
        } else if (EmptyUtils.isEmpty(realList)) {
            emptyRl.setVisibility(View.VISIBLE);
        } else {
            emptyRl.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on the main thread. For a refresh event carrying a record with the delete flag, every
     * row with that id is removed. Other events go to ApprovalUtil.listReplyRefresh. sendApproval
     * posts this event type too, so this handler also receives this screen's own submissions.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReFreshEvent(ApprovalCountRefreshEvent event) {
        if (event.isRefresh()) {
            if (EmptyUtils.isNotEmpty(event.getRecordsBean())) {
                if (event.isDelete()) {
                    // The loop walks a copy of realList, so removing rows from the adapter cannot
                    // disturb the iteration.
                    for (ApprovalListNormalDto.RecordsBean r : new ArrayList<>(realList)) {
                        if (event.getRecordsBean().getId().equals(r.getId())) {
                            mAdapter.removeItem(r);
                        }
                        if (EmptyUtils.isEmpty(mAdapter.getData())) {
                            emptyRl.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        } else if (mAdapter != null) {
            ApprovalUtil.listReplyRefresh(event, realList, mAdapter);
        }
        // Whatever branch ran, the placeholder is shown when there is no adapter or it has no rows
        // left.
        if (mAdapter == null || EmptyUtils.isEmpty(mAdapter.getData())) {
            emptyRl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A save event with the refresh flag reloads every loaded page with the current filter through
     * refreshOne. A null filter map is replaced by an empty one first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaveReFreshEvent(ApprovalDraftEvent event) {
        if (event.isRefresh()) {
            if (EmptyUtils.isEmpty(searchInputData)) {
                searchInputData = new HashMap<>();
                refreshOne(searchInputData, start);
            } else {
                refreshOne(searchInputData, start);
            }
        }
    }

    /**
     * Submits a draft using its id and process id. On success it removes the row, shows the
     * placeholder if the list is now empty, and posts an ApprovalCountRefreshEvent for EventBus
     * subscribers. On failure it only shows a toast.
     */
    public void sendApproval(final ApprovalListNormalDto.RecordsBean item) {
        hud = KProgressHUD.create(ApprovalDraftActivity.this)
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
                    public void onNext(Object dto) {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                        ToastUtils.showShort("提交成功");
                        mAdapter.removeItem(item);
                        if (EmptyUtils.isEmpty(mAdapter.getData())) {
                            emptyRl.setVisibility(View.VISIBLE);
                        }
                        EventBus.getDefault().post(new ApprovalCountRefreshEvent(true, item));
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                        ToastUtils.showShort("提交失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Deletes a draft by id. On success it removes the row and shows the placeholder if nothing is
     * left; unlike sendApproval, it posts no event.
     */
    public void deleteApproval(final ApprovalListNormalDto.RecordsBean item) {
        hud = KProgressHUD.create(ApprovalDraftActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setSize(110, 110)
                .show();
        approvalApi.deleeApproval(item.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object object) {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                        ToastUtils.showShort("删除成功");
                        mAdapter.removeItem(item);
                        if (EmptyUtils.isEmpty(mAdapter.getData())) {
                            emptyRl.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                        ToastUtils.showShort("删除失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Loads the draft's form content and, when a non-null form comes back, opens
     * ApprovalListTestActivity. It passes the form as JSON, the process id as "id", the process
     * name as "title", the draft id as "billId", and draft=true. On failure the spinner is
     * dismissed and nothing opens.
     */
    private void formEdit(final ApprovalListNormalDto.RecordsBean item) {
        hud = KProgressHUD.create(ApprovalDraftActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中")
                .setSize(110, 110)
                .show();
        approvalApi.formEdit(item.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FormRealDto>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FormRealDto formRealDto) {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                        if (EmptyUtils.isNotEmpty(formRealDto)) {
                            Intent intent = new Intent(ApprovalDraftActivity.this, ApprovalListTestActivity.class);
                            intent.putExtra("content", JSON.toJSONString(formRealDto));
                            intent.putExtra("id", item.getProcessId());
                            intent.putExtra("title", item.getProcessName());
                            intent.putExtra("billId", item.getId());
                            intent.putExtra("draft", true);
                            startActivity(intent);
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
     * Used only by setAdapter() to post the delayed scroll. It is created during field
     * initialisation on the main thread, so it posts to the main looper; handleMessage adds
     * nothing to the default.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

        }
    };
}
