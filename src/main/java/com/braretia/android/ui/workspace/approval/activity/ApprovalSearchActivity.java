/*
 * Runs a search screen over one category of approvals and shows the matching records in a list.
 * The integer "type" extra is turned into a category string by getType. Tapping the search label
 * sends the trimmed text, as URL-encoded JSON, to ApprovalApi.approvalSearch, and the returned
 * records replace the list adapter. The fields searchInputData, approvalType and start carry the
 * current query between the search button, the clear button, the load-more gesture and
 * ApprovalSearchEvent refreshes arriving through EventBus. Results are applied on the main thread,
 * and tapping a row opens ApprovalDetailsActivity with that record serialized as JSON.
 */
package com.braretia.android.ui.workspace.approval.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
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
import com.braretia.android.api.ApprovalApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.widget.contactview.ClearEditText;
import com.braretia.android.ui.workspace.approval.adapter.ApprovalSearchAdapter;
import com.braretia.android.ui.workspace.approval.model.ApprovalReponseDto;
import com.braretia.android.ui.workspace.approval.model.ApprovalSearchEvent;
import com.braretia.android.ui.workspace.model.ApprovalListNormalDto;
import com.kaopiz.kprogresshud.KProgressHUD;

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

public class ApprovalSearchActivity extends BaseActivity {
    @Inject
    ApprovalApi approvalApi;
    @BindView(R.id.close_rl)
    RelativeLayout closeRl;
    @BindView(R.id.close_tv)
    TextView closeTv;
    @BindView(R.id.search_tv)
    TextView searchTv;
    @BindView(R.id.cancle_tv)
    TextView cancelTv;
    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout mPtrFrame;
    @BindView(R.id.de_sel_search_rl)
    ClearEditText mClearEditText;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.empty_rl)
    RelativeLayout emptyRl;
    @BindView(R.id.emptydata_rl)
    RelativeLayout emptyDataRl;
    /**
     * Current query map; null until search, close or a refresh event creates it, and an empty map
     * means no filter, which refresh sends as an empty string.
     */
    private Map<String, Object> searchInputData;
    /**
     * Used only to post the delayed scroll in setAdapter; handleMessage adds nothing to the
     * default behaviour.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    /**
     * Created only by search(); the result and error callbacks dismiss it when it exists.
     */
    private KProgressHUD hud;
    private ApprovalSearchAdapter approvalSearchAdapter;
    /**
     * Category string from getType; it is the empty string for any type other than 1 to 5.
     */
    private String approvalType;
    private int type;
    /**
     * Page value sent with every request; it is assigned only in initGui, where it becomes 1.
     */
    private int start;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Lets the app component fill approvalApi before refresh can use it.
        appComponent.injectApprovalSearchActivity(this);

    }

    @Override
    protected void initGui() {
        // The guard avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(ApprovalSearchActivity.this)) {
            EventBus.getDefault().register(ApprovalSearchActivity.this);
        }
        start = 1;
        // A missing extra yields 0, which getType maps to the empty string.
        type = getIntent().getIntExtra("type", 0);

        // getType also sets the hint for types 3 and 5, so mClearEditText must already be bound
        // here.
        approvalType = getType(type);
        mClearEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any text shows the search label in place of cancel; clearing the box restores
                // cancel, hides the result header and list, and shows the empty-data view.
                cancelTv.setVisibility(View.GONE);
                searchTv.setVisibility(View.VISIBLE);
                if (StringUtils.isEmpty(charSequence)) {
                    cancelTv.setVisibility(View.VISIBLE);
                    searchTv.setVisibility(View.GONE);
                    closeRl.setVisibility(View.GONE);
                    emptyDataRl.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        mClearEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // consume the release of the Enter key
                if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick(R.id.cancle_tv)
    public void back() {
        finish();
    }

    @OnClick(R.id.close_iv)
    public void close() {
        // An empty map makes refresh send an empty query, so the unfiltered list reloads and the
        // result header is hidden.
        searchInputData = new HashMap<>();
        refresh(approvalType, searchInputData, 0, false);
        displayOrHide(false, null);
    }

    @OnClick(R.id.search_tv)
    public void search() {
        // Whitespace-only input counts as empty: a toast is shown and no request is made.
        if (EmptyUtils.isEmpty(mClearEditText.getText().toString().trim())) {
            ToastUtils.showShort("请输入搜索内容");
            return;
        }
        emptyRl.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);

        // The spinner stays up until onNext or onError dismisses it.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中")
                .setSize(110, 110)
                .show();
        // A fresh map each time means only the "text" key is ever sent from here.
        searchInputData = new HashMap<>();
        searchInputData.put("text", mClearEditText.getText().toString().trim());
        refresh(approvalType, searchInputData, 0, false);
        displayOrHide(true, mClearEditText.getText().toString().trim());

    }

    /**
     * Only ishow changes the views, by showing or hiding the result header row.
     */
    public void displayOrHide(boolean ishow, String msg) {
        if (ishow)
            closeRl.setVisibility(View.VISIBLE);
        else
            closeRl.setVisibility(View.GONE);

        if (StringUtils.isEmpty(msg))
            return;

    }


    /**
     * Serializes searchData with fastjson and URL-encodes it, so {"text":"abc"} is sent as
     * %7B%22text%22%3A%22abc%22%7D; the request takes its page from the field start.
     */
    private void refresh(String type, Map<String, Object> searchData, int startpage, boolean isScroll) {

        String metionSearch = JSON.toJSONString(searchData);
        // fastjson turns a null map into the text "null", so null and empty maps are both replaced
        // with "" here, which encodes to "".
        if (EmptyUtils.isEmpty(searchData))
            metionSearch = "";
        String text = null;
        // UTF-8 support is guaranteed by Java, so the catch is not expected to run; if it did,
        // text would stay null.
        try {
            text = URLEncoder.encode(metionSearch, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The request runs on the io scheduler and the callbacks run on the main thread, which the
        // view updates below require.
        approvalApi.approvalSearch(type, start, 500, text).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApprovalListNormalDto>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApprovalListNormalDto approvals) {
                        if (EmptyUtils.isNotEmpty(hud))
                            hud.dismiss();
                        // If records is null or empty, the else branch reports zero results.
                        List<ApprovalListNormalDto.RecordsBean> records = approvals.getRecords();
                        // With three records, for example, the header reads "搜索结果:共3条" and the
                        // list shows those three rows.
                        if (EmptyUtils.isNotEmpty(records)) {
                            emptyRl.setVisibility(View.GONE);
                            emptyDataRl.setVisibility(View.GONE);
                            setAdapter(records, isScroll);
                            closeTv.setText("搜索结果:共" + records.size() + "条");
                        } else {
                            closeTv.setText("搜索结果:共" + 0 + "条");
                            emptyRl.setVisibility(View.GONE);
                            // The adapter is rebuilt even with no records, so rows from an earlier
                            // search are replaced rather than left on screen.
                            setAdapter(records, isScroll);
                            emptyDataRl.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only removes the spinner; the list and header keep
                        // their previous state.
                        if (EmptyUtils.isNotEmpty(hud))
                            hud.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Each call builds a new adapter and layout manager, so results replace the earlier rows
     * instead of being appended.
     */
    private void setAdapter(List<ApprovalListNormalDto.RecordsBean> approvals, boolean isScroll) {

        List<ApprovalReponseDto> response = new ArrayList<>();
        response.add(new ApprovalReponseDto());
        response.add(new ApprovalReponseDto());
        response.add(new ApprovalReponseDto());
        approvalSearchAdapter = new ApprovalSearchAdapter(R.layout.item_approval_search, approvals, this, type);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setAdapter(approvalSearchAdapter);
        approvalSearchAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                ApprovalListNormalDto.RecordsBean recordsBean = approvalSearchAdapter.getItem(i);
                Intent intent = new Intent(ApprovalSearchActivity.this, ApprovalDetailsActivity.class);
                intent.putExtra("content", JSON.toJSONString(recordsBean));
                // The integer type is passed on so the details screen gets the same category as
                // this search.
                intent.putExtra("type", type);
                startActivity(intent);
            }
        });
        // Used by load-more: the scroll to the last row is posted 10 ms later so it runs after the
        // new adapter is attached.
        if (isScroll) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    recyclerView.smoothScrollToPosition(approvalSearchAdapter.getItemCount() - 1);
                }
            }, 10);
        }

    }

    /**
     * Delivered on the main thread; with no query yet it builds one from the box, so an empty box
     * sends {"text":""} rather than an empty string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReFreshEvent(ApprovalSearchEvent aEvent) {
        if (aEvent.isRefresh()) {
            if (EmptyUtils.isEmpty(searchInputData)) {
                searchInputData = new HashMap<String, Object>();
                searchInputData.put("text", mClearEditText.getText().toString().trim());
                refresh(approvalType, searchInputData, 0, false);
            } else {
                refresh(approvalType, searchInputData, 0, false);
            }
        }
    }

    @Override
    protected void initData() {
        // Horizontal drags do not start a pull gesture.
        mPtrFrame.disableWhenHorizontalMove(true);
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        mPtrFrame.setPtrHandler(new PtrDefaultHandler2() {


            @Override
            public void onLoadMoreBegin(final PtrFrameLayout frame) {

                // After one second, nothing happens until a search has created the adapter;
                // otherwise it requests again with scrolling on and ends the pull at once, without
                // waiting for the response.
                mPtrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (EmptyUtils.isEmpty(approvalSearchAdapter))
                            return;

                        if (EmptyUtils.isEmpty(searchInputData)) {
                            searchInputData = new HashMap<String, Object>();
                            refresh(approvalType, searchInputData, start, true);
                        } else {
                            refresh(approvalType, searchInputData, start, true);
                        }
                        frame.refreshComplete();
                    }
                }, 1000);

            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {

                // Pull-down only ends the gesture after one second; it does not fetch data.
                mPtrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        frame.refreshComplete();
                    }
                }, 1000);
            }
        });

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_approval_search;
    }

    public String getType(int aType) {
        String type = "";

        switch (aType) {
            case 1:
                type = "todo";
                break;
            case 2:
                type = "approved";
                break;
            case 3:
                mClearEditText.setHint("按审批标题搜索");
                type = "launch";
                break;
            case 4:
                type = "cc";
                break;
            case 5:
                mClearEditText.setHint("按审批标题搜索");
                type = "drafts";
                break;
        }
        return type;
    }
}
