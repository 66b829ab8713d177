/*
 * Shows one of three server lists, chosen by the integer "type" extra (0, 1 or 2), filtered by the
 * search box text and fetched 20 items per page. Pull-to-refresh resets page to 1 and replaces
 * showList, and load-more increments page and appends to it; both go through searchData, which
 * picks the API call by type and stamps each returned item with that type before the adapter is
 * notified. For types 0 and 2, tapping an item returns it to the caller as the "jxs" extra with
 * RESULT_OK; for type 1 it opens a detail screen instead. A NewMoveEvent on the EventBus clears
 * the list and starts a fresh refresh.
 */
package com.braretia.android.ui.pms.activity;

import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.api.PmsApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.pms.adapter.SeachreAdapter;
import com.braretia.android.ui.pms.bean.SeachreDto;
import com.braretia.android.ui.pms.event.NewMoveEvent;
import com.braretia.android.ui.widget.contactview.ClearEditText;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 此类描述的是: 经销商、移交、办事处列表
 */

public class SearcherActivity extends BaseActivity {

    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.add_pro)
    TextView add;//新建按钮
    @BindView(R.id.edit)
    ClearEditText edit;
    @BindView(R.id.filter_rl)
    RelativeLayout filterRl;

    /**
     * The adapter is built around this same list instance, so it must be cleared and filled in
     * place and never reassigned, or the adapter would keep showing the old list.
     */
    private List<SeachreDto> showList = new ArrayList<>();
    private SeachreAdapter adapter;
    /**
     * Read once in initGui. Values other than 0, 1 or 2 leave the default title and make
     * searchData issue no request.
     */
    private int type;
    private HashMap<String, String> map = new HashMap<>();
    @Inject
    PmsApi pmsApi;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ptr_framelayout)
    PtrClassicFrameLayout refrshLayout;
    /**
     * One-based page index sent with limit. For example, page 3 with limit 20 asks for the 41st to
     * 60th records.
     */
    private int page = 1;
    private int limit = 20;

    /**
     * The caller receives the picked item in onActivityResult under requestCode, but only when
     * type is 0 or 2, since type 1 never calls setResult.
     */
    public static void startActiviy(BaseActivity context, int type, int requestCode){
        Intent intent = new Intent(context,SearcherActivity.class);
        intent.putExtra("type", type);
        context.startActivityForResult(intent,requestCode);
    }

    /**
     * Delivered on the main thread, so the list and adapter can be touched directly. initData
     * schedules autoRefresh, which resets page to 1 through onRefreshBegin.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void newMove(NewMoveEvent event) {
        if(EmptyUtils.isNotEmpty(event)){
            showList.clear();
            adapter.notifyDataSetChanged();
            initData();
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
          // Fills pmsApi. Every request in searchData depends on this having run first.
          appComponent.injectSearcherActivity(this);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_searcher;
    }

    @Override
    protected void initGui() {
        // Falls back to 0, the first list, when the extra is absent.
        type = getIntent().getIntExtra("type", 0);
        // newMove only receives events after this registration.
        EventBus.getDefault().register(this);
        switch (type) {
            case 0:
                titleTv.setText("经销商列表");
                edit.setHint("输入经销商名称或者编码");
                break;
            case 1:
                // Only type 1 shows the new button, which leads to NewMoveActivity.
                add.setVisibility(View.VISIBLE);
                titleTv.setText("移交列表");
                edit.setHint("输入接收人名称");
                break;
            case 2:
                titleTv.setText("办事处列表");
                edit.setHint("输入办事处主管姓名");
                break;
        }
        // The adapter must exist before a refresh can start, because every response handler calls
        // adapter.notifyDataSetChanged.
        initRecycleView();
        initRefreshLayout();
    }

    private void initRecycleView() {
        adapter = new SeachreAdapter(this, showList);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        adapter.setItemClickListner(position -> SearcherActivity.this.clickItem(position));

    }

    @Override
    protected void initData() {
        // Calls autoRefresh 200 ms later on the layout's handler. That shows the pull indicator
        // and invokes onRefreshBegin, which does the first load.
        refrshLayout.postDelayed(refrshLayout::autoRefresh,200);
    }

    public void initRefreshLayout() {
        // Keeps horizontal swipes from being taken as a pull gesture.
        refrshLayout.disableWhenHorizontalMove(true);
        refrshLayout.setLastUpdateTimeRelateObject(this);
        refrshLayout.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Advanced before the request, so the page number sent is the next one. A failed
                // load-more still leaves the counter advanced.
                page++;
                searchData(frame,true);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                searchData(frame,false);
            }
        });

    }

    /**
     * Reads the search box on every call. A load-more therefore uses whatever text is present now,
     * even if it was edited after the last refresh.
     */
    private  void  searchData(PtrFrameLayout frame, boolean loadmore){
        switch (type) {
            case 0:
                pmsApi.getJXSlist(edit.getText().toString(),page,limit)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<List<SeachreDto>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(List<SeachreDto> list) {
                                // A refresh replaces the whole list, while load-more appends. For
                                // example, loading page 2 after a 20-item page 1 leaves 40 rows.
                                if (!loadmore){
                                    showList.clear();
                                }
                                if (EmptyUtils.isNotEmpty(list)) {
                                    for(int i=0; i<list.size(); i++){
                                        // Records on each item which list it came from, matching
                                        // the type in use for this request.
                                        list.get(i).setItemType(0);
                                    }
                                    // An empty or null response adds nothing, but the adapter is
                                    // still notified. On a refresh this shows the cleared list.
                                    showList.addAll(list);
                                }
                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Stops the indicator and leaves showList unchanged. This branch
                                // shows no message to the user.
                                frame.refreshComplete();
                            }

                            @Override
                            public void onComplete() {
                                // The indicator is stopped only here or in onError, so a request
                                // that never ends would keep the indicator showing.
                                frame.refreshComplete();
                            }
                        });
                break;
            case 1:
                pmsApi.getYJlist(edit.getText().toString(),page,limit)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<List<SeachreDto>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(List<SeachreDto> list) {
                                if (!loadmore){
                                    showList.clear();
                                }
                                if (EmptyUtils.isNotEmpty(list)) {
                                    for(int i=0; i<list.size(); i++){
                                        list.get(i).setItemType(1);
                                    }
                                    showList.addAll(list);
                                }
                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Of the three lists, only the type 1 list tells the user about a
                                // failed request.
                                ToastUtils.showShort(e.getMessage());
                                frame.refreshComplete();
                            }

                            @Override
                            public void onComplete() {
                                frame.refreshComplete();
                            }

                        });

                break;
            case 2:
                pmsApi.getBSCList(edit.getText().toString(),page,limit)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<List<SeachreDto>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(List<SeachreDto> list) {
                                if (!loadmore){
                                    showList.clear();
                                }
                                if (EmptyUtils.isNotEmpty(list)) {
                                    for(int i=0; i<list.size(); i++){
                                        // Same handling as the other two branches, with items
                                        // stamped as type 2.
                                        list.get(i).setItemType(2);
                                    }
                                    showList.addAll(list);
                                }
                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onError(Throwable e) {
                                frame.refreshComplete();
                            }

                            @Override
                            public void onComplete() {
                                frame.refreshComplete();
                            }

                        });

                break;
        }
    }


    /**
     * filter_rl acts as the search button. It clears the rows and reruns a page-1 refresh with the
     * current text.
     */
    @OnClick({R.id.back_rl, R.id.add_pro, R.id.filter_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.add_pro:
                NewMoveActivity.startActivity(this);
                break;
            case R.id.filter_rl:
                showList.clear();
                adapter.notifyDataSetChanged();
                // The same delayed autoRefresh that initData uses, so the search goes through
                // onRefreshBegin and starts from page 1.
                refrshLayout.postDelayed(refrshLayout::autoRefresh,200);
                break;
        }
    }

    /**
     * position is an index into showList, which the adapter displays.
     */
    private void clickItem(int position) {
        switch (type) {
            case 0:
            case 2:
                Intent intent = new Intent();
                // Puts the chosen SeachreDto itself into the result, so SeachreDto must be
                // Serializable or Parcelable for this putExtra overload. Types 0 and 2 share this
                // path and the "jxs" key.
                intent.putExtra("jxs", showList.get(position));
                setResult(RESULT_OK, intent);
                finish();
                break;
            case 1: //跳转移交详情
                // This list stays open after the tap, so the user can come back and pick another
                // transfer.
                MoveDetailActivity.startActivity(this, showList.get(position));
                break;
        }
    }
}
