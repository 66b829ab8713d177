/*
 * Loads and lists review records for one store, promoter, date and activity, and opens a detail
 * screen for a tapped row. The static starters put the filter values into the intent, and initGui
 * reads them back and sets up the list. initData sends the filters to getReviewList on the io
 * scheduler and, on the main thread, replaces the shown rows with the result. A cancellable
 * progress dialog covers the request and is dismissed when it completes or fails.
 */
package com.braretia.android.ui.pms.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braretia.android.R;
import com.braretia.android.api.PmsApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.pms.adapter.ReviewAdapter;
import com.braretia.android.ui.pms.responsebody.ReviewResponse;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 人工复核列表
 */
public class ReviewListActivity extends BaseActivity {
    @Inject
    PmsApi pmsApi;
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private KProgressHUD mKProgressHUD;
    private ReviewAdapter adapter;
    /**
     * Backing list handed to the adapter; onNext clears and refills it in place so the adapter
     * keeps the same reference.
     */
    private List<ReviewResponse> showList = new ArrayList<>();
    private String storeCode;
    private String openid;
    private String date;
    private String activityId;
    /**
     * Not part of the list query; it is only forwarded, with openid, to CheckDetailActivity.
     */
    private String type;

    /**
     * Starts the screen with no extras, so every filter read in initGui is null and getReviewList
     * is called with null arguments.
     */
    public static void startActivity(Context mContext) {
        Intent intent = new Intent(mContext, ReviewListActivity.class);
        mContext.startActivity(intent);
    }

    public static void startActivity(Activity mContext, String storeCode, String openid, String date, String activityId, String type) {
        Intent intent = new Intent(mContext, ReviewListActivity.class);
        intent.putExtra("storeCode", storeCode);
        intent.putExtra("openid", openid);
        intent.putExtra("date", date);
        intent.putExtra("activityId", activityId);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injecReviewListActivity(this);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_review_list;
    }

    @Override
    protected void initGui() {
        // setCancellable(true) lets the user close the dialog early. Nothing cancels the request
        // itself, so its callbacks still run and call dismiss.
        mKProgressHUD = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setCornerRadius(5)
                .setDimAmount(0.5f);
        Intent intent = getIntent();
        storeCode = intent.getStringExtra("storeCode");
        openid = intent.getStringExtra("openid");
        date = intent.getStringExtra("date");
        activityId = intent.getStringExtra("activityId");
        type = intent.getStringExtra("type");
        adapter = new ReviewAdapter(this, showList);
        // The view from getEmptyView is what the adapter shows in place of rows while showList is
        // empty.
        adapter.setEmptyView(getEmptyView());
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.item_line));
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // The tapped row's id goes to the detail screen together with the openid and type
                // from this screen's intent.
                CheckDetailActivity.startActivity(ReviewListActivity.this, showList.get(i).getId(), openid, type);
            }
        });
    }

    @Override
    protected void initData() {
        if (EmptyUtils.isNotEmpty(mKProgressHUD)) {
            mKProgressHUD.show();
        }
        // Arguments go in the order activityId, storeCode, openid, date, which differs from the
        // order the five-argument starter takes them in.
        pmsApi.getReviewList(activityId, storeCode, openid, date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ReviewResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<ReviewResponse> list) {

                        // Clearing before addAll makes each response replace the shown rows rather
                        // than append to them.
                        showList.clear();
                        showList.addAll(list);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mKProgressHUD.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        mKProgressHUD.dismiss();
                    }
                });
    }

    @OnClick(R.id.back_rl)
    public void onViewClicked() {
        finish();
    }
}
