/*
 * Lets the user pick a customer from a paged, searchable list and returns the choice through
 * EventBus. Pages of 20 come from ApprovalApi.approvalCustomer, are appended to realList, and are
 * shown through a freshly built ChooseCustomerAdapter; start tracks the next page to request. A
 * new search, clearing the filter text, or a refresh event resets start to 1 and realList to empty
 * before loading, and pull-up loads the next page. Tapping a row posts ApprovalCustomerChooseEvent
 * and closes the screen, while add() opens a form for a new customer.
 */
package com.braretia.android.ui.workspace.approval.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braretia.android.R;
import com.braretia.android.api.AccountApi;
import com.braretia.android.api.ApprovalApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.widget.contactview.ClearEditText;
import com.braretia.android.ui.workspace.approval.adapter.ChooseCustomerAdapter;
import com.braretia.android.ui.workspace.approval.model.AccountChooseCusNormalDto;
import com.braretia.android.ui.workspace.approval.model.ApprovalCreateProjectEvent;
import com.braretia.android.ui.workspace.approval.model.ApprovalCustomerChooseEvent;
import com.braretia.android.ui.workspace.approval.model.ApprovalCustomerListDto;
import com.braretia.android.ui.workspace.approval.model.FormRealDto;
import com.kaopiz.kprogresshud.KProgressHUD;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChooseCustomerActivity extends BaseActivity {

    @Inject
    AccountApi accountApi;

    @Inject
    ApprovalApi approvalApi;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.empty_rl)
    RelativeLayout emptyRl;

    @BindView(R.id.show_rl)
    RelativeLayout showRL;
    @BindView(R.id.filter_edit)
    ClearEditText mClearEditText;
    /**
     * Progress dialog shared by add() and refresh(); each call replaces the reference, and the
     * observers dismiss whichever dialog it holds when the response arrives.
     */
    private KProgressHUD hud;
    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout mPtrFrame;

    /**
     * Rows accumulated across loaded pages. On reset it is replaced rather than cleared, so the
     * adapter keeps showing the previous list until setAdapter or setNewData is given the new one.
     */
    private List<ApprovalCustomerListDto> realList = new ArrayList<>();


    private ChooseCustomerAdapter formUploadFileAdapter;

    /**
     * Next page number to request, starting at 1; for example, after page 1 returns records it
     * becomes 2, and the next load-more asks for page 2 and appends it.
     */
    private int start;

    /**
     * Used only to delay the scroll after a load-more.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * Tapping the search row starts a filtered search from page 1 using the trimmed filter text.
     */
    @OnClick(R.id.show_rl)
    public void search() {
        start = 1;
        realList = new ArrayList<>();
        refresh(false, mClearEditText.getText().toString().trim());
    }


    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @OnClick(R.id.fir_list_add_tv)
    public void add() {
        // The dialog is shown before the call and dismissed in both onNext and onError.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中")
                .setSize(110, 110)
                .show();
        // The fixed id selects which form to create; the same id is also passed to
        // ApprovalListTestActivity as the "id" extra.
        accountApi.createForm("911514045146996738")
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
                        // Only a non-empty form opens the next screen, which receives the form
                        // serialized with fastjson, the form id, a title and hideBtn set to true.
                        if (EmptyUtils.isNotEmpty(formRealDto)) {
                            Intent intent = new Intent(ChooseCustomerActivity.this, ApprovalListTestActivity.class);
                            intent.putExtra("content", JSON.toJSONString(formRealDto));
                            intent.putExtra("id", "911514045146996738");
                            intent.putExtra("title", "客户申请");
                            intent.putExtra("hideBtn", true);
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

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Injects accountApi and approvalApi, which must be set before add() or refresh() uses
        // them.
        appComponent.injectChooseCustomerActivity(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReFreshEvent(ApprovalCreateProjectEvent reFreshEvent) {
        // Events with isRefresh() false are ignored; a true one reloads page 1 and keeps the
        // current filter text.
        if (reFreshEvent.isRefresh()) {
            start = 1;
            realList = new ArrayList<>();
            refresh(false, mClearEditText.getText().toString().trim());
        }

    }

    @Override
    protected void initGui() {
        // The registration check keeps a repeated initGui() from registering the same subscriber
        // twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initData() {
        // The first load uses an empty filter, so the unfiltered list appears before any text is
        // typed.
        start = 1;
        refresh(false, "");
        // Horizontal swipes do not start a pull, so the frame reacts only to vertical drags.
        mPtrFrame.disableWhenHorizontalMove(true);
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        mPtrFrame.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(final PtrFrameLayout frame) {

                // The one-second delay runs on the main thread; until an adapter exists (no page
                // has returned records yet) the load-more returns without requesting anything.
                mPtrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (EmptyUtils.isEmpty(formUploadFileAdapter)) {
                            return;
                        }
                        // refresh(true) appends the next page and asks setAdapter to scroll to the
                        // end; refreshComplete runs right after the request is sent, not when it
                        // answers.
                        refresh(true, mClearEditText.getText().toString().trim());
                        frame.refreshComplete();
                    }
                }, 1000);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {

                // Pull-down only ends the indicator after one second and reloads no data;
                // reloading happens through search, clearing the filter, or the refresh event.
                mPtrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        frame.refreshComplete();
                    }
                }, 1000);
            }
        });
        initEditText();
    }

    private void initEditText() {
        mClearEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Clearing the text resets to page 1, reloads the unfiltered list at once and
                // hides the search row; typing only shows the row, and the search runs when it is
                // tapped.
                if (StringUtils.isEmpty(charSequence)) {
                    // Qualified because the callback's own parameter named start hides the field.
                    ChooseCustomerActivity.this.start = 1;
                    realList = new ArrayList<>();
                    refresh(false, "");
                    showRL.setVisibility(View.GONE);
                } else {
                    showRL.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void refresh(final boolean b, String content) {
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中")
                .setSize(110, 110)
                .show();
        // Filters by content with a page size of 20; the first two arguments are passed empty.
        approvalApi.approvalCustomer("", "", content, start, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AccountChooseCusNormalDto>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AccountChooseCusNormalDto cusNormalDto) {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                        if (EmptyUtils.isNotEmpty(cusNormalDto)) {
                            // Null records are skipped. An empty page leaves start unchanged, so
                            // the next load-more asks for the same page again; it shows the empty
                            // view and clears the rows only when nothing was found at all (a
                            // search with no match), and keeps the rows after a load-more past the
                            // last page.
                            if (EmptyUtils.isNotEmpty(cusNormalDto.getRecords())) {
                                for (ApprovalCustomerListDto t : cusNormalDto.getRecords()) {
                                    if (EmptyUtils.isNotEmpty(t)) {
                                        realList.add(t);
                                    }
                                }
                                emptyRl.setVisibility(View.GONE);
                                setAdapter(realList, b);
                                start = start + 1;
                            } else if (realList.isEmpty()) {
                                emptyRl.setVisibility(View.VISIBLE);
                                if (EmptyUtils.isNotEmpty(formUploadFileAdapter)) {
                                    // setNewData moves the existing adapter onto the fresh empty
                                    // realList, because that adapter still holds the list from
                                    // before the reset.
                                    formUploadFileAdapter.setNewData(realList);
                                }
                            }

                        } else {
                            // A null response also shows the empty view, but leaves the rows as
                            // they were.
                            emptyRl.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error, the list, start and empty view stay as they were; only the
                        // dialog is dismissed.
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //添加适配器
    private void setAdapter(List<ApprovalCustomerListDto> realList, boolean b) {
        // Every call builds a new layout manager and adapter over the full list, so the list
        // redraws from the top; after a load-more, the delayed scroll moves it back to the end.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        formUploadFileAdapter = new ChooseCustomerAdapter(this, R.layout.item_choose_customer, realList);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(formUploadFileAdapter);
        formUploadFileAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // The chosen row reaches the caller only through the posted event; finish() then
                // closes the picker.
                ApprovalCustomerListDto ls = formUploadFileAdapter.getItem(i);
                EventBus.getDefault().post(new ApprovalCustomerChooseEvent(ls));
                finish();
            }
        });
        if (b) {
            //刷新后，跳到最后的位置
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRecyclerView.smoothScrollToPosition(formUploadFileAdapter.getItemCount() - 1);
                }
            }, 10);
        }
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_choose_customer;
    }
}
