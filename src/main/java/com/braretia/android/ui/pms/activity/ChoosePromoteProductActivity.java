/*
 * Lets the user search promotional product stock by name, pick entries from a pull-to-refresh list
 * and pass the picked entries back through an EventBus event. A refresh resets to page 1, clears
 * mDatas and reloads. A refresh is started on launch, by pulling down or by the filter button. A
 * load-more moves to the next page. Both build a request from the search box and call getData,
 * which appends unselected wrappers of the results to mDatas and redraws the adapter. The bottom
 * button reads each entry's selected flag from that same list, posts the chosen responses and
 * finishes.
 */
package com.braretia.android.ui.pms.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.api.PmsApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.pms.adapter.ChoosePromoteProductAdapter;
import com.braretia.android.ui.pms.bean.ChoosePromoteProductDto;
import com.braretia.android.ui.pms.event.AddPromoterProductEvent;
import com.braretia.android.ui.pms.requestBody.StorageRequestBody;
import com.braretia.android.ui.pms.responsebody.StorageResponse;
import com.braretia.android.ui.widget.contactview.ClearEditText;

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

public class ChoosePromoteProductActivity extends BaseActivity {
    @BindView(R.id.click_rl)
    ClearEditText clickRl;
    @BindView(R.id.salary_recycleview)
    RecyclerView recyclerView;

    @Inject
    PmsApi pmsApi;
    @BindView(R.id.filter_rl)
    RelativeLayout selectRl;
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.title_tv)
    TextView title;
    @BindView(R.id.refrshLayout)
    PtrClassicFrameLayout refrshLayout;
    private ChoosePromoteProductAdapter adapter;
    /**
     * One-based page number, reset by refresh and advanced by load-more; each request asks for at
     * most limit (30) rows.
     */
    private int page = 1;
    private int limit = 30;
    /**
     * This one list instance is handed to the adapter and is only cleared or appended in place,
     * followed by notifyDataSetChanged.
     */
    private List<ChoosePromoteProductDto> mDatas = new ArrayList<>();

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injecChoosePromoteProductActivity(this);
    }

    @Override
    protected void initGui() {
        // A missing "type" extra (default -1) selects the plain search title, and any other value
        // selects the transfer title; only the title differs.
        if (getIntent().getIntExtra("type",-1)==-1){
            title.setText("促销品搜索");
        }else {
            title.setText("移交促销品搜索");
        }

        // The adapter is set up before the refresh handler, because the first refresh from
        // initData already writes into mDatas and redraws the adapter.
        initAdapter();
        initRefreshLayout();
    }

    public void initRefreshLayout() {
        refrshLayout.disableWhenHorizontalMove(true);
        refrshLayout.setLastUpdateTimeRelateObject(this);
        refrshLayout.setPtrHandler(new PtrDefaultHandler2() {

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // The page advances before the request, so after the first load (page 1) a
                // load-more fetches page 2 and appends it.
                page++;
                getData(getStorageRequestBody(), frame);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                // Clearing before the request makes the new results replace the old ones; the list
                // stays empty until the response arrives.
                if (EmptyUtils.isNotEmpty(mDatas)) {
                    mDatas.clear();
                }
                getData(getStorageRequestBody(), frame);

            }
        });

    }

    @NonNull
    private StorageRequestBody getStorageRequestBody() {
        // The trimmed text may be empty here, so a pull-down with an empty box sends an empty
        // name; only the filter button rejects empty text.
        String cont = clickRl.getText().toString().trim();
        StorageRequestBody body = new StorageRequestBody();
        body.setName(cont);
        return body;
    }

    private void initAdapter() {
        adapter = new ChoosePromoteProductAdapter(this, mDatas);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    private void getData(StorageRequestBody body, PtrFrameLayout frame) {
        // The body is serialized to JSON and URL-encoded into a single query value, sent together
        // with page and limit.
        String params = EncodeUtils.urlEncode(JSON.toJSONString(body));
        pmsApi.getListPmsAppStorage(params, page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<StorageResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<StorageResponse> list) {
                        // Null entries are skipped and each kept entry starts unselected; results
                        // are appended, so successive pages accumulate.
                        for (int i = 0; i < list.size(); i++) {
                            StorageResponse datum = list.get(i);
                            if (EmptyUtils.isNotEmpty(datum)) {
                                ChoosePromoteProductDto dto = new ChoosePromoteProductDto();
                                dto.setSelected(false);
                                dto.setResponse(datum);
                                mDatas.add(dto);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // refreshComplete ends the pull or load indicator; it runs on both error
                        // and completion, with a null check on the frame.
                        if (EmptyUtils.isNotEmpty(frame)) {
                            frame.refreshComplete();
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onComplete() {
                        if (EmptyUtils.isNotEmpty(frame)) {
                            frame.refreshComplete();
                        }
                        adapter.notifyDataSetChanged();
                    }
                });

    }

    @Override
    protected void initData() {
        // autoRefresh is posted to run 200 ms later, and it goes through onRefreshBegin, which
        // loads page 1.
        refrshLayout.postDelayed(refrshLayout::autoRefresh, 200);

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_choose_promote_product;
    }


    @OnClick({R.id.back_rl, R.id.bottom_rl, R.id.filter_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.bottom_rl:
                // The event is posted only when mDatas is non-empty, so an empty list finishes
                // without posting. A filled list with nothing selected posts an empty collection.
                List<StorageResponse> responses = new ArrayList<>();
                if (EmptyUtils.isNotEmpty(mDatas)) {
                    for (ChoosePromoteProductDto mData : mDatas) {
                        if (EmptyUtils.isNotEmpty(mData)) {
                            if (mData.isSelected()) {
                                StorageResponse response = mData.getResponse();
                                responses.add(response);
                            }
                        }
                    }
                    // 发送促销品集合的事件传递数据
                    EventBus.getDefault().post(new AddPromoterProductEvent(responses));
                }
                finish();
                break;
            case R.id.filter_rl:
                // A search with blank text is blocked with a toast. Otherwise autoRefresh runs
                // onRefreshBegin with the current text.
                if (EmptyUtils.isEmpty( clickRl.getText().toString().trim())){
                    ToastUtils.showLong("请填写搜索条件");
                    return;
                }
                refrshLayout.autoRefresh();
                break;
        }
    }
}
