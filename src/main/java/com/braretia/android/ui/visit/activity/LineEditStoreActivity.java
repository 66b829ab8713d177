/*
 * Shows and edits the list of stores for one route line, whose id arrives in the launching intent.
 * Rows reach the screen only through the two EventBus subscribers, which append to showList, the
 * list the adapter shows. Tapping a checked row refreshes that store through storeLogic and then
 * the local repository. The search button forwards the ids already listed to SearchStoreActivity.
 * The confirm button turns the checked rows into LineStoreRef records on an io thread, posts them
 * in a LineChooseStoreEvent on the main thread, and then closes the screen.
 */
package com.braretia.android.ui.visit.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.model.visit.LineStoreRef;
import com.braretia.android.db.repository.check.MipStoreRepository;
import com.braretia.android.logic.store.StoreLogic;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.check.body.MipStore;
import com.braretia.android.ui.visit.adapter.NewInsertLineAdapter;
import com.braretia.android.ui.visit.base.DividerItemDecoration;
import com.braretia.android.ui.visit.bean.MipStoreBody;
import com.braretia.android.ui.visit.event.LineChooseStoreEvent;
import com.braretia.android.util.DateTimeUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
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

public class LineEditStoreActivity extends BaseActivity {

    /**
     * Progress indicator shared by row refreshes and saving; initHud builds it in initGui, and
     * insertData builds a plainer one only if it is still empty.
     */
    private KProgressHUD hud;

    /**
     * Filled in through appComponent.injectLineEditStoreActivity; used only to refresh a single
     * tapped store.
     */
    @Inject
    StoreLogic storeLogic;
    @BindView(R.id.webView_back_rl)
    RelativeLayout webViewBackRl;
    @BindView(R.id.search_iv)
    ImageView searchIv;
    @BindView(R.id.sure_tv)
    TextView sureTv;
    @BindView(R.id.check_rcv)
    RecyclerView recyclerView;
    @BindView(R.id.empty_rl)
    RelativeLayout emptyView;

    /**
     * Route line id from the "lineId" extra, 0 when the extra is absent; it is copied into every
     * LineStoreRef that insertData builds.
     */
    private long lineId;
    /**
     * Store ids as strings from the "storeList" extra; initGui replaces a null or empty value with
     * a new list, so later add calls have a list to work on.
     */
    private ArrayList<String> storeList;
    private NewInsertLineAdapter adapter;
    /**
     * The same list object is handed to the adapter, so the subscribers only need to append to it
     * and call notifyDataSetChanged for the RecyclerView to update.
     */
    private List<MipStoreBody> showList = new ArrayList<>();

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectLineEditStoreActivity(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initGui() {
        // The isRegistered check matters because EventBus throws if the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Intent intent = getIntent();
        lineId = intent.getLongExtra("lineId", 0);
        storeList = intent.getStringArrayListExtra("storeList");
        if (EmptyUtils.isEmpty(storeList)) {
            storeList = new ArrayList<>();
        }
        initHud();

        // showList is still empty here unless an event has already been delivered, so the empty
        // view normally starts out visible.
        adapter = new NewInsertLineAdapter(showList);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(
                this, 1));
        showEmptyView(EmptyUtils.isEmpty(showList));
        adapter.setOnItemClickListener(new NewInsertLineAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                MipStoreBody mipStore = adapter.getItem(position);
                // Taps on unchecked rows do nothing; only checked rows trigger a server refresh.
                if (!mipStore.isChecked()) return;
                long id = mipStore.getId();
                // Any indicator still showing is dismissed before it is shown again, and it is
                // made non-cancellable so the user cannot close it while the request runs.
                if (EmptyUtils.isNotEmpty(hud)) {
                    hud.dismiss();
                }
                hud.setCancellable(false);
                hud.show();
                storeLogic.onLineStore(String.valueOf(id), new StoreLogic.StoreCallBack() {
                    @Override
                    public void onSuccess() {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                        // After a successful refresh the store is read again from the local
                        // repository by id, ignoring deleted records. If nothing comes back, the
                        // row is removed and a toast is shown. Otherwise only the name is copied
                        // onto the row and that row is redrawn.
                        MipStore store = MipStoreRepository.getInstance().findByStoreIdNotDelete(id);
                        if (EmptyUtils.isEmpty(store)) {
                            adapter.remove(position);
                            ToastUtils.showShort("该门店已作废");
                        } else {
                            mipStore.setName(store.getName());
                            adapter.notifyItemChanged(position);
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                    }
                });
            }
        });
    }

    /**
     * Receives one store posted on the main thread; a null or empty body is ignored, and any other
     * body is appended at the end of the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addLineStore(MipStoreBody mipStoreBody) {
        if (EmptyUtils.isNotEmpty(mipStoreBody)) {
            showList.add(mipStoreBody);
            showEmptyView(EmptyUtils.isEmpty(showList));
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Toggles the placeholder layout between VISIBLE and GONE; callers pass whether showList is
     * empty.
     */
    public void showEmptyView(boolean show) {
        emptyView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Batch form of addLineStore. A null or empty list changes nothing, including the empty-view
     * state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addLineStores(List<MipStoreBody> mipStoreBodys) {
        if (EmptyUtils.isNotEmpty(mipStoreBodys)) {
            showList.addAll(mipStoreBodys);
            showEmptyView(EmptyUtils.isEmpty(showList));
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_line_edit_store;
    }

    /**
     * One handler for the three clickable containers, told apart by view id.
     */
    @OnClick({R.id.webView_back_rl, R.id.search_rl, R.id.sure_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.webView_back_rl:
                finish();
                break;
            case R.id.search_rl:
                // Each listed store with a non-zero id is appended to storeList as a string, and
                // ids of 0 are skipped. For example, rows with ids 12 and 0 and a storeList of
                // ["5"] give ["5", "12"].
                List<MipStoreBody> specialStores = adapter.getData();
                if (EmptyUtils.isNotEmpty(specialStores)) {
                    for (int i = 0; i < specialStores.size(); i++) {
                        MipStoreBody store = specialStores.get(i);
                        long storeId = store.getId();
                        if (storeId != 0) {
                            storeList.add(String.valueOf(storeId));
                        }
                    }
                }
                Intent intent1 = new Intent(this, SearchStoreActivity.class);
                intent1.putExtra("storeList", storeList);
                startActivity(intent1);
                break;
            case R.id.sure_rl:
                // With no rows at all, a toast is shown and the screen stays open.
                List<MipStoreBody> list = adapter.getData();
                if (EmptyUtils.isEmpty(list)) {
                    ToastUtils.showShort("未选择任何门店");
                    return;
                }
                List<MipStoreBody> mipStoreBodyList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    MipStoreBody mipStoreBody = list.get(i);
                    if (mipStoreBody.isChecked()) {
                        mipStoreBodyList.add(mipStoreBody);
                    }
                }
                // If rows exist but none is checked, a dialog asks first. Its first action only
                // closes the dialog, and its second also finishes the activity without saving
                // anything.
                if (EmptyUtils.isEmpty(mipStoreBodyList)) {
                    QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(LineEditStoreActivity.this);
                    builder.setTitle("确认")
                            .setMessage("当前未选择任何门店,确认返回?")
                            .addAction("取消", new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    dialog.dismiss();
                                }
                            })
                            .addAction("确认", new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    dialog.dismiss();
                                    finish();
                                }
                            })
                            .show();
                    return;
                }
                // Creation time is stored in whole seconds, so 5,250 ms becomes 5.
                long createTime = TimeUtils.getNowMills() / 1000;
                insertData(createTime, mipStoreBodyList);
                break;
        }
    }

    /**
     * Spinner with a fixed size and corner radius; it is created here but only shown when a
     * request or save starts.
     */
    private void initHud() {
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCornerRadius(5f)
                .setSize(120, 120)
                .setLabel("加载中");
    }


    /**
     * Builds one LineStoreRef per non-null body on an io thread and publishes them through a
     * LineChooseStoreEvent. Each sort value is nowMills plus the body's index, so the selection
     * order is kept: with nowMills 1000 and three bodies the sorts are 1000, 1001 and 1002. A null
     * body is skipped but still uses up its index, which leaves a gap.
     */
    public void insertData(long createTime, List<MipStoreBody> bodies) {
        if (EmptyUtils.isEmpty(hud)) {
            hud = KProgressHUD.create(this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel("加载中");
        }
        hud.show();
        long nowMills = TimeUtils.getNowMills();
        Observable.create(new ObservableOnSubscribe<Long>() {
            @Override
            public void subscribe(ObservableEmitter<Long> emitter) throws Exception {
                List<LineStoreRef> list = new ArrayList<>();
                for (int i = 0; i < bodies.size(); i++) {
                    MipStoreBody storeBody = bodies.get(i);
                    if (EmptyUtils.isNotEmpty(storeBody)) {
                        LineStoreRef storeRef = new LineStoreRef();
                        storeRef.setId(DateTimeUtil.msTime());
                        storeRef.setLineId(lineId);
                        storeRef.setStoreId(storeBody.getId());
                        // The creator comes from the staff id, while the updater comes from the
                        // login user id.
                        storeRef.setCreater(JtecApplication.getInstance().getStaffId());
                        storeRef.setCreateTime(createTime);
                        storeRef.setUpdater(JtecApplication.getInstance().getLoginUserId());
                        storeRef.setDeleteFlag(false);
                        storeRef.setSort(nowMills + i);
                        list.add(storeRef);
                    }
                }
                // The event is kept in a field so the main-thread onNext can post it; the lineId
                // emitted alongside it is not read there.
                event = new LineChooseStoreEvent();
                event.setRefresh(true);
                event.setStoreRefs(list);
                emitter.onNext(lineId);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long id) {
                        // Posting happens on the main thread because of observeOn, so the
                        // subscribers that rebuild the line see the refs before this screen
                        // finishes.
                        EventBus.getDefault().post(event);
                    }

                    @Override
                    public void onError(Throwable e) {
                        hud.dismiss();
                        finish();
                    }

                    @Override
                    public void onComplete() {
                        hud.dismiss();
                        finish();
                    }
                });
    }

    /**
     * Written on the io thread inside subscribe and read in onNext on the main thread.
     */
    private LineChooseStoreEvent event;
}
