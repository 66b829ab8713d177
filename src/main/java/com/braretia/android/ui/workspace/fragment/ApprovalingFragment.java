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
import com.braretia.android.ui.workspace.approval.activity.FormDetailsActivity;
import com.braretia.android.ui.workspace.approval.model.ApprovalCountRefreshEvent;
import com.braretia.android.ui.workspace.approval.model.ApprovalReplySubReponse;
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

public class ApprovalingFragment extends BaseFragment {
    private LQRRecyclerView recyclerView;
    /**
     * Created by setAdapter on the first page that has records and null until then; several paths
     * use that null as a sign that nothing has loaded yet.
     */
    private LQRAdapterForRecyclerView<ApprovalListNormalDto.RecordsBean> mAdapter;
    /**
     * Records collected across all loaded pages and used as the adapter's data; replaced with a
     * new list whenever paging restarts (pull-down, filterData, refreshOne).
     */
    private List<ApprovalListNormalDto.RecordsBean> realList;
    /**
     * When true, setAdapter scrolls to the last item after binding; initData sets it to false and
     * nothing in this class sets it to true.
     */
    private boolean scrollToBottom;
    /**
     * Empty-state view: shown only when a response has no records and realList is empty too,
     * hidden as soon as any records arrive.
     */
    private RelativeLayout emptyRl;
    /**
     * Next page number to request, counted from 1: reset to 1 when paging restarts and incremented
     * only after a page arrives with records.
     */
    private int start;
    private Map<String, Object> searchInputData;
    /**
     * Plain main-thread handler whose only use here is posting the delayed scroll in setAdapter.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    @SuppressLint("StaticFieldLeak")
    private static ApprovalingFragment fragment;
    /**
     * Current progress dialog; each request dismisses the previous one before showing or replacing
     * it, so only the latest is closed by a response.
     */
    private KProgressHUD hud;
    @Inject
    ApprovalApi approvalApi;

    /**
     * Returns the static instance when it is set, otherwise a new fragment; the new fragment is
     * not stored in the static field.
     */
    public static ApprovalingFragment getInstance() {
        if (fragment == null) {
            return new ApprovalingFragment();
        }
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initView() {
        // Injection has to run before any request, because refresh and the click handlers call
        // approvalApi, which the injector fills from its provider.
        JtecApplication.getInstance().getAppComponent().injectApprovalingFragment(this);
        // Registration lets onUnreadMessage receive ApprovalCountRefreshEvent on the main thread.
        EventBus.getDefault().register(this);

        PtrClassicFrameLayout mPtrFrame = (PtrClassicFrameLayout) contentView.findViewById(R.id.ptr_frame);
        recyclerView = (LQRRecyclerView) contentView.findViewById(R.id.approvaling_rcv);
        emptyRl = (RelativeLayout) contentView.findViewById(R.id.empty_rl);
        // Horizontal drags do not start a pull gesture.
        mPtrFrame.disableWhenHorizontalMove(true);

        mPtrFrame.setLastUpdateTimeRelateObject(this);
        // PtrDefaultHandler2 handles both directions: pulling up loads the next page and pulling
        // down restarts from page 1, each after a one-second delay.
        mPtrFrame.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                mPtrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The indicator is closed first; if no adapter exists yet, because no page
                        // has ever arrived with records, load-more does nothing.
                        frame.refreshComplete();
                        if (EmptyUtils.isEmpty(mAdapter)) {
                            return;
                        }
                        // Requests page start with the current filter. If there is none, an empty
                        // map is created and kept so later calls reuse it, and refresh sends it as
                        // an empty string.
                        if (EmptyUtils.isEmpty(searchInputData)) {
                            searchInputData = new HashMap<String, Object>();
                            refresh(searchInputData, start);
                        } else {
                            refresh(searchInputData, start);
                        }

                    }
                }, 1000);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPtrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resets paging and drops the loaded records before requesting page 1; the
                        // adapter keeps showing its old list until the response replaces it.
                        start = 1;
                        realList = new ArrayList<ApprovalListNormalDto.RecordsBean>();
                        if (EmptyUtils.isEmpty(searchInputData)) {
                            searchInputData = new HashMap<String, Object>();
                            refresh(searchInputData, start);
                        } else {
                            refresh(searchInputData, start);
                        }
                        // refreshComplete runs right after the request is started, not when its
                        // response arrives.
                        frame.refreshComplete();

                    }
                }, 1000);
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnreadMessage(ApprovalCountRefreshEvent event) {
        if (event.isRefresh()) {
            if (EmptyUtils.isNotEmpty(event.getRecordsBean()) && event.isDelete()) {
                // The enhanced for keeps iterating the list object it started with, because
                // refreshOne assigns a new list to realList rather than changing the old one.
                for (ApprovalListNormalDto.RecordsBean recordsBean : realList) {
                    if (event.getRecordsBean().getId().equals(recordsBean.getId())) {
                        ((ApprovalByMeActivity) getActivity()).resetDealCount();
                        if (EmptyUtils.isEmpty(searchInputData)) {
                            searchInputData = new HashMap<String, Object>();
                            // Reloads everything loaded so far in one request of start*10 records.
                            // Example: after pages 1 and 2 arrived start is 3, so 30 records are
                            // requested.
                            refreshOne(searchInputData, start * 10);
                        } else {
                            refreshOne(searchInputData, start * 10);
                        }

                        // Runs right away, before the asynchronous reload answers, so it sees the
                        // adapter's data as it was before the reload.
                        if (EmptyUtils.isEmpty(mAdapter.getData())) {
                            emptyRl.setVisibility(View.VISIBLE);
                        }

                    }
                }
            }
        } else {
            ApprovalUtil.listReplyRefresh(event, realList, mAdapter);
        }

    }

    @Override
    public void initData() {
        hud = KProgressHUD.create(getContext())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中")
                .setSize(110, 110)
                .show();

        start = 1;
        realList = new ArrayList<ApprovalListNormalDto.RecordsBean>();
        HashMap<String, Object> map = new HashMap<>();
        scrollToBottom = false;
        refresh(map, start);
    }


    /**
     * Requests ten records for page start and appends them to realList. The map becomes JSON, an
     * empty map is replaced by an empty string, and the result is URL-encoded as UTF-8; if
     * encoding throws, encode stays null. Example: a map holding status 2 is sent as
     * %7B%22status%22%3A2%7D.
     */
    private void refresh(Map<String, Object> map, int start) {
        // Dismisses any HUD still showing, so that only one is on screen.
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.dismiss();
        }
        hud = KProgressHUD.create(getContext())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setSize(110, 110)
                .show();
        String content = JSON.toJSONString(map);
        if (EmptyUtils.isEmpty(map)) {
            content = "";
        }
        String encode = null;
        try {
            encode = URLEncoder.encode(content, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Runs the request on the IO scheduler and delivers the result on the main thread, where
        // views may be changed.
        approvalApi.todo(start, 10, encode)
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
                        List<ApprovalListNormalDto.RecordsBean> records = approvalListNormalDto.getRecords();
                        // An empty page leaves the adapter untouched unless nothing has been loaded
                        // at all; then the adapter is cleared and the empty view is shown.
                        if (EmptyUtils.isNotEmpty(records)) {
                            for (ApprovalListNormalDto.RecordsBean recordsBean : records) {
                                realList.add(recordsBean);
                            }
                            emptyRl.setVisibility(View.GONE);
                            // The first page with records creates the adapter; later pages reuse
                            // it and pass it the grown list.
                            if (EmptyUtils.isEmpty(mAdapter)) {
                                setAdapter(realList);
                            } else {
                                mAdapter.setData(realList);
                                mAdapter.notifyDataSetChanged();
                            }
                            // Skipped if the fragment is detached when the response arrives;
                            // otherwise passes 1 and the server's total to the activity's counter.
                            if (getActivity() != null) {
                                ((ApprovalByMeActivity) getActivity()).resetCount(1, approvalListNormalDto.getTotal());
                            }
                            // Only a page with records advances start, so an empty load-more asks
                            // for the same page again next time.
                            ApprovalingFragment.this.start++;
                        } else {
                            // An empty page after earlier pages keeps the current rows and hides
                            // the empty view.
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
                        // On failure only the HUD is closed; start and realList are unchanged, so
                        // the same page is requested again on the next load-more.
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
     * Replaces realList with a new list and fetches size records in one request with page argument
     * 0, then binds them the same way refresh does. It never shows a HUD of its own; it only
     * dismisses one that is present.
     */
    private void refreshOne(Map<String, Object> map, int size) {

        realList = new ArrayList<ApprovalListNormalDto.RecordsBean>();
        String content = JSON.toJSONString(map);
        if (EmptyUtils.isEmpty(map)) {
            content = "";
        }
        String encode = null;
        try {
            encode = URLEncoder.encode(content, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        approvalApi.todo(0, size, encode)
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
                        List<ApprovalListNormalDto.RecordsBean> records = approvalListNormalDto.getRecords();
                        if (EmptyUtils.isNotEmpty(records)) {
                            for (ApprovalListNormalDto.RecordsBean recordsBean : records) {
                                realList.add(recordsBean);
                            }
                            emptyRl.setVisibility(View.GONE);
                            if (EmptyUtils.isEmpty(mAdapter)) {
                                setAdapter(realList);
                            } else {
                                mAdapter.setData(realList);
                                mAdapter.notifyDataSetChanged();
                            }
                            if (getActivity() != null) {
                                ((ApprovalByMeActivity) getActivity()).resetCount(1, approvalListNormalDto.getTotal());
                            }
                            // Advances start after the reload, as refresh does after a page.
                            // Example: with start 3, 30 records are requested and start becomes 4.
                            start++;
                        } else {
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
     * Builds the adapter over the given list, attaches it to the RecyclerView when that view
     * exists, and may scroll to the end. convert fills one approval card per record, and views are
     * recycled, so every branch sets or clears its fields.
     */
    private void setAdapter(List<ApprovalListNormalDto.RecordsBean> list) {

        mAdapter = new LQRAdapterForRecyclerView<ApprovalListNormalDto.RecordsBean>(ApprovalingFragment.this.getContext(), list, R.layout.item_approval_byme) {

            @Override
            public void convert(LQRViewHolderForRecyclerView helper, ApprovalListNormalDto.RecordsBean item,
                                int position) {

                LinearLayout acceptLl = (LinearLayout) helper.getView(R.id.apprlval_accept_ll);
                LinearLayout acceptSubmitLl = (LinearLayout) helper.getView(R.id.apprlval_accept_submit_ll);
                LinearLayout checkLl = (LinearLayout) helper.getView(R.id.check_ll);
                LinearLayout goodTipLl = (LinearLayout) helper.getView(R.id.good_tip_ll);

                LinearLayout presentLl = (LinearLayout) helper.getView(R.id.approval_present_ll);
                LinearLayout archLl = (LinearLayout) helper.getView(R.id.approval_arch_ll);
                presentLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                presentLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                // The check area is always hidden in this list.
                checkLl.setVisibility(View.GONE);

                TextView cardTypeTv = (TextView) helper.getView(R.id.card_type_tv);
                ImageView readTv = (ImageView) helper.getView(R.id.read_tv);
                TextView statusTextView = (TextView) helper.getView(R.id.card_status_tv);
                // Status text and colour both come from GetApprovalStatus, keyed by the record's
                // status value.
                String status = GetApprovalStatus.status(item.getStatus());
                int color = GetApprovalStatus.getColor(item.getStatus());
                statusTextView.setText(status);
                statusTextView.setTextColor(color);
                GetApprovalStatus.setPriority(item, cardTypeTv);
                TextView submitTv = (TextView) helper.getView(R.id.submit_tv2);

                ApprovalUtil.responseCount(item, submitTv);

                // The three action areas open the deal screen with modes 2, 1 and 3. The first two
                // use the form-aware variant, which also gets approvalApi.
                acceptLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ApprovalUtil.enterDealActivityWithForm(getContext(), item, 2, approvalApi);
                    }
                });
                acceptSubmitLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ApprovalUtil.enterDealActivityWithForm(getContext(), item, 1, approvalApi);
                    }
                });
                goodTipLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ApprovalUtil.enterDealActivity(getContext(), item, 3);
                    }
                });
                // Read state picks the icon first, then ApprovalUtil.readFlag is applied to the
                // same view.
                if (item.isReadFlag()) {
                    readTv.setImageResource(R.drawable.checkbox_disable);
                } else {
                    readTv.setImageResource(R.drawable.ding_remind_ret_dot);

                }
                ApprovalUtil.readFlag(item, readTv);
                ImageLoaderUtil.loadImg(ApprovalingFragment.this.getContext(),
                        (CircleImageView) helper.getView(R.id.user_civ), item.getSenderAvatar());
                helper.setText(R.id.user_name_tv, item.getSenderName());
                helper.setText(R.id.user_name2_tv, item.getTitle());
                if (EmptyUtils.isNotEmpty(item)) {
                    if (EmptyUtils.isNotEmpty(item.getOutline())) {
                        ImageLoaderUtil.loadAppsImg(ApprovalingFragment.this.getContext(), (ImageView) helper.getView(R.id.outline_iv),
                                item.getOutline().getIcon());
                        // Without highlight text, both outline lines are hidden; with it, content
                        // and highlight are shown, and a recycled row is made visible again.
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
                        // When there is no outline, the texts are cleared and an empty URL is
                        // passed, so a recycled row keeps none of the previous card's data.
                        ImageLoaderUtil.loadAppsImg(ApprovalingFragment.this.getContext(), (ImageView) helper.getView(R.id.outline_iv),
                                "");
                        helper.setText(R.id.nor_tv1, "");
                        helper.setText(R.id.nor_tv2, "");
                        helper.setText(R.id.approval_card_tv, "");
                    }
                }
                // Tapping the details area opens FormDetailsActivity with the record id as the
                // billId extra.
                helper.getView(R.id.card_details_ll).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), FormDetailsActivity.class);
                        intent.putExtra("billId", item.getId());
                        startActivity(intent);
                    }
                });
                // At most two linked records are shown. Each gets the link drawable when its icon
                // equals "link" and the manage drawable otherwise, and its title is followed by a
                // colon; any further entries are not shown.
                if (EmptyUtils.isNotEmpty(item.getAssociateds())) {
                    helper.getView(R.id.connect_client_ll).setVisibility(View.VISIBLE);
                    ImageView imageView1 = (ImageView) helper.getView(R.id.ass_iv1);
                    if (item.getAssociateds().get(0).getIcon().equals("link")) {
                        imageView1.setImageResource(R.drawable.icon_link);
                    } else {
                        imageView1.setImageResource(R.drawable.icon_manage);
                    }

                    helper.setText(R.id.ass_tv1, (item.getAssociateds().get(0).getTitle() + ":"));
                    helper.setText(R.id.connect_client_tv, item.getAssociateds().get(0).getName());
                    if (item.getAssociateds().size() > 1) {
                        ImageView imageView2 = (ImageView) helper.getView(R.id.ass_iv2);
                        helper.getView(R.id.connect_project_ll).setVisibility(View.VISIBLE);
                        if (item.getAssociateds().get(1).getIcon().equals("link")) {
                            imageView2.setImageResource(R.drawable.icon_link);
                        } else {
                            imageView2.setImageResource(R.drawable.icon_manage);
                        }
                        helper.setText(R.id.connect_project_tv, item.getAssociateds().get(1).getName());
                        helper.setText(R.id.ass_tv2, (item.getAssociateds().get(1).getTitle() + ":"));
                    } else {
                        helper.getView(R.id.connect_project_ll).setVisibility(View.GONE);
                    }
                } else {
                    helper.getView(R.id.connect_client_ll).setVisibility(View.GONE);
                    helper.getView(R.id.connect_project_ll).setVisibility(View.GONE);
                }


                // A missing code is shown as an empty string, so a recycled row does not keep the
                // previous text.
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


                // The values are multiplied by 1000, which treats them as seconds, and 0 means
                // unset. A completion time overwrites time_tv and is also shown after " ~ " in
                // number_tv.
                if (item.getStartTime() != 0) {
                    helper.setText(R.id.time_tv, FriendLyTimeUtils.getApprovalTimeByNow(item.getStartTime() * 1000));
                }
                if (item.getCompletionTime() != 0) {
                    String time = FriendLyTimeUtils.getApprovalTimeByNow(item.getCompletionTime() * 1000);
                    helper.setText(R.id.time_tv, time);
                    helper.setText(R.id.number_tv, " ~ " + time);
                }


                // The status area, the large card and the title row each open the approval detail
                // with mode 1.
                ApprovalUtil.enterApprovalDetail(helper, R.id.status_rl, ApprovalingFragment.this.getContext(), item, 1, approvalApi);
                ApprovalUtil.enterApprovalDetail(helper, R.id.card_big_rl, ApprovalingFragment.this.getContext(), item, 1, approvalApi);
                ApprovalUtil.enterApprovalDetail(helper, R.id.title_ll, ApprovalingFragment.this.getContext(), item, 1, approvalApi);


            }
        };

        // recyclerView is null if initView has not run; mAdapter is still kept so later pages can
        // update its data.
        if (recyclerView != null) {
            recyclerView.setAdapter(mAdapter);

        }
        // The scroll is posted 10 ms later so that the RecyclerView has taken the new adapter
        // first.
        if (scrollToBottom) {

            //需要延迟一下
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    recyclerView.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                }
            }, 10);

        }


    }

    /**
     * Restarts paging under a new filter. A status1 of 0 is sent as an empty string, and processId
     * takes status2. A null filterDto leaves an empty map, which refresh sends as an empty string.
     */
    public void filterData(ApprovalFilterDto filterDto) {
        start = 1;
        realList = new ArrayList<ApprovalListNormalDto.RecordsBean>();
        searchInputData = new HashMap<String, Object>();
        if (EmptyUtils.isNotEmpty(filterDto)) {

            if (filterDto.getStatus1() != 0) {
                searchInputData.put("status", filterDto.getStatus1());
            } else {
                searchInputData.put("status", "");
            }
            searchInputData.put("processId", filterDto.getStatus2());
        }
        refresh(searchInputData, start);
    }


    @Override
    public int getMianLayout() {
        return R.layout.fragment_approval1;
    }


    /**
     * Posts the trimmed text of editText as a reply to the record. On success it stores the
     * returned replies on the record and passes that record to mAdapter.setItem as both arguments;
     * on failure only the HUD is closed.
     */
    private void resApproval(ApprovalListNormalDto.RecordsBean recordsBean, EditText editText) {
        hud = KProgressHUD.create(getContext())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setSize(110, 110)
                .show();
        approvalApi.approvalResponse(recordsBean.getId(), editText.getText().toString().trim())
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
                        recordsBean.setReplies(approvalReplySubReponse.getReplies());
                        mAdapter.setItem(recordsBean, recordsBean);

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


}
