/*
 * Shows a paged list of approval records fetched through ApprovalApi.approved, with
 * pull-to-refresh, load-more and filtering. Every reload path resets start to 1 and realList to a
 * new list, then calls refresh, which sends the URL-encoded JSON of the query map, appends the
 * returned records to realList, binds them to the adapter and increments start so the next
 * load-more asks for the following page. EventBus events can remove or update single rows or force
 * a full reload. The host activity must be an ApprovalByMeActivity, because totals are pushed to
 * it by a cast.
 */
package com.braretia.android.ui.workspace.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.R;
import com.braretia.android.api.ApprovalApi;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.ui.chat.fragment.BaseFragment;
import com.braretia.android.ui.chat.utils.FriendLyTimeUtils;
import com.braretia.android.ui.workspace.activity.ApprovalByMeActivity;
import com.braretia.android.ui.workspace.approval.activity.ApprovalDetailsActivity;
import com.braretia.android.ui.workspace.approval.activity.FormDetailsActivity;
import com.braretia.android.ui.workspace.approval.model.ApprovalCountRefreshEvent;
import com.braretia.android.ui.workspace.approval.model.ApprovalReplySubReponse;
import com.braretia.android.ui.workspace.approval.model.ApprovalingEvent;
import com.braretia.android.ui.workspace.model.ApprovalFilterDto;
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

public class ApprovaledFragment extends BaseFragment {

    /**
     * Set by ApprovaledFragment_MembersInjector through the component call in initView; refresh
     * and the row click helpers dereference it.
     */
    @Inject
    ApprovalApi approvalApi;
    /**
     * Created by setAdapter when the first non-empty page arrives and null until then, which is
     * why the event handler and load-more check it first.
     */
    private LQRAdapterForRecyclerView<ApprovalListNormalDto.RecordsBean> mAdapter;
    private LQRRecyclerView recyclerView;
    private RelativeLayout emptyRl;
    private KProgressHUD hud;
    private Map<String, Object> searchData;
    /**
     * Current query map, reused by pull-to-refresh and load-more, so a filter set by filterData
     * stays in effect until initData or an ApprovalingEvent reload replaces it with an empty map.
     */
    private Map<String, Object> searchInputData;
    /**
     * One-based page number of the next request. Every reload resets it to 1 and each non-empty
     * page adds 1, so after pages 1 and 2 have loaded it is 3.
     */
    private int start;
    /**
     * Accumulates the records of every page loaded since the last reset; the adapter is set to
     * this list after each page.
     */
    private List<ApprovalListNormalDto.RecordsBean> realList;
    private boolean scrollToBottom;
    private static ApprovaledFragment fragment;


    public static ApprovaledFragment getInstance() {
        return fragment == null ? new ApprovaledFragment() : fragment;
    }


    /**
     * Handles row changes on the main thread. With isRefresh, a non-empty record and isDelete,
     * every row with the event record's id is removed. Without isRefresh, reply updates are handed
     * to ApprovalUtil.listReplyRefresh. Before the first page creates the adapter there are no
     * rows, so the event is dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReFreshEvent(ApprovalCountRefreshEvent event) {
        if (mAdapter == null) {
            return;
        }
        if (event.isRefresh()) {
            if (EmptyUtils.isNotEmpty(event.getRecordsBean())) {
                if (event.isDelete()) {
                    // Loops over a copy so the iteration is not disturbed if removing through the
                    // adapter also changes realList.
                    for (ApprovalListNormalDto.RecordsBean recordsBean : new ArrayList<>(realList)) {
                        // Compared with equals on the event record's id, so that id must be
                        // non-null.
                        if (event.getRecordsBean().getId().equals(recordsBean.getId())) {
                            mAdapter.removeItem(recordsBean);
                            if (EmptyUtils.isEmpty(mAdapter.getData())) {
                                emptyRl.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
        } else {
            ApprovalUtil.listReplyRefresh(event, realList, mAdapter);
        }

        // Also covers the non-delete path, for example a list that listReplyRefresh leaves empty.
        if (EmptyUtils.isEmpty(mAdapter.getData())) {
            emptyRl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A refresh-flagged ApprovalingEvent clears the filter, the page number and the accumulated
     * list, then reloads page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApprovaledEvent(ApprovalingEvent event) {
        if (event.isRefresh()) {
            start = 1;
            realList = new ArrayList<>();
            searchInputData = new HashMap<>();
            refresh(searchInputData, start, false);
        }
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        // Injects approvalApi before any request can be made from this fragment.
        JtecApplication.getInstance().getAppComponent().injectApprovaledFragment(this);

        PtrClassicFrameLayout mPtrFrame = contentView.findViewById(R.id.ptr_frame);
        recyclerView = contentView.findViewById(R.id.approvaling_rcv);
        mPtrFrame.disableWhenHorizontalMove(true);
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        // PtrDefaultHandler2 supplies both the pull-down refresh and the pull-up load-more
        // callbacks.
        mPtrFrame.setPtrHandler(new PtrDefaultHandler2() {

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // After a 1000 ms delay, refreshComplete closes the indicator first and the
                // request then runs under the HUD spinner.
                mPtrFrame.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        frame.refreshComplete();
                        // Load-more does nothing until a first non-empty page has created the
                        // adapter.
                        if (EmptyUtils.isEmpty(mAdapter)) {
                            return;
                        }

                        // Both branches request the same page with the current start, which the
                        // last non-empty page advanced; the empty case only swaps in a fresh map.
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
                // Pull-down waits 1000 ms, then resets the page number and the accumulated list
                // but keeps a non-empty searchInputData, so an active filter survives the refresh.
                mPtrFrame.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        start = 1;
                        realList = new ArrayList<>();
                        if (EmptyUtils.isEmpty(searchInputData)) {
                            searchInputData = new HashMap<>();
                            refresh(searchInputData, start, false);
                        } else {
                            refresh(searchInputData, start, false);
                        }

                        // Called right after the request is started, not when it returns; the HUD
                        // shows progress until the response.
                        frame.refreshComplete();
                    }
                }, 1000);
            }
        });
        emptyRl = contentView.findViewById(R.id.empty_rl);
    }

    @Override
    public void initData() {
        // First load: page 1 with an empty query.
        start = 1;
        realList = new ArrayList<>();
        searchInputData = new HashMap<>();
        scrollToBottom = false;
        refresh(searchInputData, start, scrollToBottom);
    }

    /**
     * Requests one page of 10 records for the given query on an IO thread and handles the result
     * on the main thread. Any HUD left from an earlier call is dismissed first, so overlapping
     * calls leave a single spinner.
     */
    private void refresh(Map<String, Object> params, int pagination, boolean scrollToBottom) {
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.dismiss();
        }

        hud = KProgressHUD.create(getContext())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setSize(110, 110)
                .show();

        String jsonString = JSON.toJSONString(params);
        // fastjson writes an empty map as {}; an empty string is sent instead when there are no
        // criteria.
        if (EmptyUtils.isEmpty(params)) {
            jsonString = "";
        }
        searchData = new HashMap<>();
        Map<String, Object> query = new HashMap<>();
        query.put("query", params);
        searchData.put("params", query);
        searchData.put("length", 10);
        searchData.put("start", pagination);

        String encode = null;
        try {
            // UTF-8 is a charset every Java runtime must support, so the catch is not expected to
            // run.
            encode = URLEncoder.encode(jsonString, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        approvalApi.approved(pagination, 10, encode)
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

                        // On a non-empty page the records are appended to realList, the empty view
                        // is hidden, the adapter is created or refreshed and start advances.
                        // Example: the first reload page brings 10 records, so realList holds 10
                        // and start becomes 2.
                        List<ApprovalListNormalDto.RecordsBean> response = approvalListNormalDto.getRecords();
                        if (EmptyUtils.isNotEmpty(response)) {
                            for (ApprovalListNormalDto.RecordsBean recordsBean : response) {
                                realList.add(recordsBean);
                            }
                            emptyRl.setVisibility(View.GONE);
                            if (EmptyUtils.isEmpty(mAdapter)) {
                                // The first non-empty page builds the adapter around realList.
                                setAdapter(realList, false);
                            } else {
                                mAdapter.setData(realList);
                                mAdapter.notifyDataSetChanged();
                            }
                            // start advances only on non-empty pages, so an empty load-more asks
                            // for the same page again next time.
                            start++;
                            // Passes 2 together with the server total to the host; the cast
                            // requires the host to be an ApprovalByMeActivity.
                            if (getActivity() != null) {
                                ((ApprovalByMeActivity) getActivity()).resetCount(2, approvalListNormalDto.getTotal());
                            }
                        } else {
                            // An empty page after a reset shows the empty view, clears the adapter
                            // and reports the total. An empty load-more page after earlier rows
                            // keeps those rows visible and leaves the count unchanged.
                            if (EmptyUtils.isEmpty(realList)) {
                                emptyRl.setVisibility(View.VISIBLE);
                                if (mAdapter != null) {
                                    mAdapter.setData(realList);
                                    mAdapter.notifyDataSetChanged();
                                }
                                if (getActivity() != null) {
                                    ((ApprovalByMeActivity) getActivity()).resetCount(2, approvalListNormalDto.getTotal());
                                }
                            } else {
                                emptyRl.setVisibility(View.GONE);
                            }

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors only close the spinner; start and realList stay as they were, so
                        // the next pull asks for the same page.
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public int getMianLayout() {
        return R.layout.fragment_approval2;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so this fragment stops receiving events once
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Binds each record to item_approval_byme: status text and colour, priority, an outline card,
     * up to two associated entries, the code, the node name and times, plus click targets for form
     * details, approval details and the deal screen. Rows are recycled, so every optional section
     * is shown or hidden and every text set or cleared on each bind.
     */
    private void setAdapter(List<ApprovalListNormalDto.RecordsBean> data, boolean scrollToBottom) {
        mAdapter = new LQRAdapterForRecyclerView<ApprovalListNormalDto.RecordsBean>(getContext(), data, R.layout.item_approval_byme) {

            @Override
            public void convert(final LQRViewHolderForRecyclerView helper, final ApprovalListNormalDto.RecordsBean item, final int position) {

                LinearLayout acceptLl = helper.getView(R.id.apprlval_accept_ll);
                LinearLayout acceptSubLl = helper.getView(R.id.apprlval_accept_submit_ll);
                LinearLayout checkLl = helper.getView(R.id.check_ll);
                LinearLayout goodTipLl = helper.getView(R.id.good_tip_ll);


                // The accept and accept-submit sections are always hidden in this list.
                acceptLl.setVisibility(View.GONE);
                acceptSubLl.setVisibility(View.GONE);

                TextView cardTypeTv = helper.getView(R.id.card_type_tv);
                ImageView readTv = helper.getView(R.id.read_tv);
                TextView cardStatusTv = helper.getView(R.id.card_status_tv);
                TextView submitTv2 = helper.getView(R.id.submit_tv2);

                ApprovalUtil.responseCount(item, submitTv2);

                String status = GetApprovalStatus.status(item.getStatus());
                int statusColor = GetApprovalStatus.getColor(item.getStatus());
                cardStatusTv.setText(status);
                cardStatusTv.setTextColor(statusColor);


                GetApprovalStatus.setPriority(item, cardTypeTv);


                // The details area opens FormDetailsActivity with the record id as billId.
                helper.getView(R.id.card_details_ll).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), FormDetailsActivity.class);
                        intent.putExtra("billId", item.getId());
                        startActivity(intent);
                    }
                });

                checkLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), ApprovalDetailsActivity.class);
                        // The whole record is passed as JSON, together with type 2.
                        intent.putExtra("content", JSON.toJSONString(item));
                        intent.putExtra("type", 2);
                        startActivity(intent);
                    }
                });

                goodTipLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the deal screen through ApprovalUtil, passing 3.
                        ApprovalUtil.enterDealActivity(getContext(), item, 3);
                    }
                });

                readTv.setVisibility(View.GONE);

                ImageLoaderUtil.loadImg(getContext(), helper.<CircleImageView>getView(R.id.user_civ), item.getSenderAvatar());

                helper.setText(R.id.user_name_tv, item.getSenderName());
                helper.setText(R.id.user_name2_tv, item.getTitle());

                if (EmptyUtils.isNotEmpty(item)) {
                    if (EmptyUtils.isNotEmpty(item.getOutline())) {
                        ImageLoaderUtil.loadAppsImg(getContext(), helper.<ImageView>getView(R.id.outline_iv), item.getOutline().getIcon());

                        // Without a highlight both outline lines are hidden; with one, the content
                        // goes to the first line and the highlight to the second.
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
                        // Clears the outline fields so a recycled row does not keep another
                        // record's values.
                        ImageLoaderUtil.loadAppsImg(getContext(), helper.<ImageView>getView(R.id.outline_iv), "");
                        helper.setText(R.id.nor_tv1, "");
                        helper.setText(R.id.nor_tv2, "");
                        helper.setText(R.id.approval_card_tv, "");
                    }


                }

                //判断是否有关联
                if (EmptyUtils.isNotEmpty(item.getAssociateds())) {

                    helper.getView(R.id.connect_client_ll).setVisibility(View.VISIBLE);
                    ImageView groupIcon2 = helper.getView(R.id.ass_iv1);

                    // Only the first two associated entries are shown. An icon of exactly "link"
                    // selects the link drawable and anything else the manage drawable, so getIcon
                    // must be non-null.
                    if (item.getAssociateds().get(0).getIcon().equals("link")) {
                        groupIcon2.setImageResource(R.drawable.icon_link);

                    } else {
                        groupIcon2.setImageResource(R.drawable.icon_manage);

                    }

                    helper.setText(R.id.ass_tv1, item.getAssociateds().get(0).getTitle() + ":");
                    helper.setText(R.id.connect_client_tv, item.getAssociateds().get(0).getName());


                    // The second associated row appears only when there are at least two entries;
                    // otherwise it is hidden.
                    if (item.getAssociateds().size() > 1) {
                        ImageView groupIcon = helper.getView(R.id.ass_iv2);
                        helper.getView(R.id.connect_project_ll).setVisibility(View.VISIBLE);

                        if (item.getAssociateds().get(1).getIcon().equals("link")) {
                            groupIcon.setImageResource(R.drawable.icon_link);

                        } else {
                            groupIcon.setImageResource(R.drawable.icon_manage);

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


                // An empty code is written as "" so that a recycled row is cleared.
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

                // Times are multiplied by 1000, so the record holds seconds and the formatter
                // receives milliseconds; for example 1700000000 becomes 1700000000000. A zero
                // start time leaves time_tv as it was.
                if (item.getStartTime() != 0) {
                    helper.setText(R.id.time_tv, FriendLyTimeUtils.getApprovalTimeByNow(item.getStartTime() * 1000));
                }

                if (item.getCompletionTime() != 0) {
                    helper.setText(R.id.time_tv, FriendLyTimeUtils.getApprovalTimeByNow(item.getStartTime() * 1000));
                    // number_tv shows " ~ " followed by the completion time, so it reads as the
                    // end of a range after time_tv.
                    helper.setText(R.id.number_tv, " ~ " + FriendLyTimeUtils.getApprovalTimeByNow(item.getCompletionTime() * 1000));
                }

                // The status area, the large card and the title all open the same approval detail
                // through ApprovalUtil, with 2 and approvalApi passed along.
                ApprovalUtil.enterApprovalDetail(helper, R.id.status_rl, getContext(), item, 2, approvalApi);
                ApprovalUtil.enterApprovalDetail(helper, R.id.card_big_rl, getContext(), item, 2, approvalApi);
                ApprovalUtil.enterApprovalDetail(helper, R.id.title_ll, getContext(), item, 2, approvalApi);


            }
        };
        // The adapter is attached only once initView has found the RecyclerView.
        if (recyclerView != null) {
            recyclerView.setAdapter(mAdapter);
        }
        // The scroll is posted through handler with a 10 ms delay so that it runs after the
        // adapter has been attached.
        if (scrollToBottom) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    recyclerView.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                }
            }, 10);

        }

    }


    /**
     * 筛选
     */
    public void filterData(ApprovalFilterDto dto) {
        // Rebuilds the query from the filter and reloads from page 1. A status1 of 0 sends an
        // empty status string instead of 0, and status2 is sent as processId; for example status1
        // 3 with status2 "p" gives {"status":3,"processId":"p"}.
        start = 1;
        realList = new ArrayList<>();
        searchInputData = new HashMap<>();
        if (dto.getStatus1() != 0) {
            searchInputData.put("status", dto.getStatus1());
        } else {
            searchInputData.put("status", "");
        }
        searchInputData.put("processId", dto.getStatus2());
        refresh(searchInputData, 1, scrollToBottom);
    }

    /**
     * Sends the trimmed text of mEtMsg as a reply to item. On success the returned replies are
     * stored on item, and setItem receives that same object as both the old and the new row.
     */
    private void resApproval(ApprovalListNormalDto.RecordsBean item, EditText mEtMsg) {
        hud = KProgressHUD.create(getContext())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setSize(110, 110)
                .show();
        approvalApi.approvalResponse(item.getId(), mEtMsg.getText().toString().trim())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApprovalReplySubReponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApprovalReplySubReponse approvalReplySubReponse) {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }

                        ApprovalListNormalDto.RecordsBean recordsBean = item;
                        recordsBean.setReplies(approvalReplySubReponse.getReplies());

                        mAdapter.setItem(item, recordsBean);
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


    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {


        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };


}
