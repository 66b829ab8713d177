/*
 * Shows the stores on one visit line and lets the user pick some to add to a visit. initGui reads
 * the line id from the launching intent, wires the list adapter with drag support, and calls
 * refreshList. refreshList reads the line's store links and their active stores on the io thread
 * and hands the rows to the adapter on the main thread. Tapping a checked row, or confirming the
 * add action, first asks StoreLogic to sync the chosen stores, then rereads them locally to drop
 * stores that are gone or not usable. Chosen stores leave through a LineNewStoreEvent on EventBus,
 * and a LineStorelistRefreshEvent reloads the list.
 */
package com.braretia.android.ui.visit.activity;

import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.model.visit.LineStoreRef;
import com.braretia.android.db.repository.check.MipStoreRepository;
import com.braretia.android.db.repository.visit.LineStoreRefRespository;
import com.braretia.android.logic.store.StoreLogic;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.check.body.MipStore;
import com.braretia.android.ui.visit.adapter.LineStoreListAdapter;
import com.braretia.android.ui.visit.bean.LineChooseDto;
import com.braretia.android.ui.visit.event.LineNewStoreEvent;
import com.braretia.android.ui.visit.event.LineStorelistRefreshEvent;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 拜访线路中门店列表
 *
 */
public class LineStoreListActivity extends BaseActivity {
    @BindView(R.id.line_rcv)
    RecyclerView lineRcv;
    @BindView(R.id.empty_rl)
    RelativeLayout emptyRl;

    /**
     * Line whose stores are listed. It is read from the "lineId" intent extra, with 0 when the
     * extra is absent, and is used both by the refreshList query and as the extra passed to the
     * edit screen.
     */
    private long lineId;
    /**
     * Holds the rows on screen; refreshList replaces its data, and both click paths read rows from
     * it, by position or in full.
     */
    private LineStoreListAdapter lineStoreListAdapter;

    /**
     * Set by the members injector during setupActivityComponent. Its onLineStore call takes a
     * comma-separated string of store ids and reports back through a StoreCallBack.
     */
    @Inject
    StoreLogic storeLogic;

    /**
     * Single progress dialog built once in initHud and reused by both sync paths, which dismiss
     * any showing instance before showing it again.
     */
    private KProgressHUD hud;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_line_store_list;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectLineStoreListActivity(this);
    }

    /**
     * Reloads the list from the database whenever a LineStorelistRefreshEvent arrives on the main
     * thread, including the one this screen posts after finding a voided store. A new empty list
     * is passed because refreshList appends into the list it is given, so passing the list the
     * adapter already shows would duplicate rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshByEdit(LineStorelistRefreshEvent lineStorelistRefreshEvent) {
        if (EmptyUtils.isNotEmpty(lineStorelistRefreshEvent)) {
            List<LineChooseDto> lineChooseDtoList = new ArrayList<>();
            refreshList(lineChooseDtoList);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initGui() {
        // The guard prevents a second registration if initGui runs again on the same instance,
        // since EventBus throws when an already registered subscriber registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The adapter starts on this empty list. refreshList fills a separate list on the io
        // thread and then hands it to setNewData.
        List<LineChooseDto> lineChooseDtoList = new ArrayList<>();
        lineStoreListAdapter = new LineStoreListAdapter(R.layout.item_line_edit, lineChooseDtoList);
        lineStoreListAdapter.openLoadAnimation();
        initHud();
        lineRcv.setLayoutManager(new LinearLayoutManager(this));
        long currentSecond = TimeUtils.getNowMills() / 1000;
        long userId = JtecApplication.getInstance().getLoginUserId();
        // Must be read before refreshList below, because the background query filters on this
        // field.
        lineId = this.getIntent().getLongExtra("lineId", 0);
        lineRcv.setAdapter(lineStoreListAdapter);
        // Starts the first load; rows appear only once the io-thread query finishes, so the list
        // is briefly empty.
        refreshList(new ArrayList<>());
        // An ItemTouchHelper built from the adapter's drag callback lets rows be reordered by
        // dragging, with the item_line_edit_ll view as the drag handle.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(lineStoreListAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(lineRcv);
        lineStoreListAdapter.enableDragItem(itemTouchHelper, R.id.item_line_edit_ll, true);
        lineStoreListAdapter.setOnItemDragListener(onItemDragListener);
        lineStoreListAdapter.setOnItemClickListener(new LineStoreListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                LineChooseDto lineChooseDto = lineStoreListAdapter.getItem(position);
                /**
                 * 未选择的门店直接返回
                 */
                if (!lineChooseDto.isChecked()) {
                    return;
                }
                long storeId = lineChooseDto.getStoreId();
                /**
                 * 新增线路门店逻辑
                 * 1、先判断该门店当前是否可用,  提交给后台修改门店同步这里的门店信息
                 * 2、然后判断该门店是否有问题,并给出提示
                 */
                if (EmptyUtils.isNotEmpty(hud)) {
                    hud.dismiss();
                }
                hud.setCancellable(false);
                hud.show();
                // The single id is passed as a one-id string, the same format the add action
                // builds by joining several ids with commas.
                storeLogic.onLineStore(String.valueOf(storeId), new StoreLogic.StoreCallBack() {
                    @Override
                    public void onSuccess() {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                        // After the sync the local record is reread. A missing record means the
                        // store was voided, so the row is removed and a refresh event is posted,
                        // which this activity also receives to reload the whole list; otherwise
                        // only the row's name is updated from the synced record.
                        MipStore mipStore = MipStoreRepository.getInstance().findByStoreIdNotDelete(storeId);
                        if (EmptyUtils.isEmpty(mipStore)) {
                            lineStoreListAdapter.remove(position);
                            ToastUtils.showShort("该门店已作废");
                            /**
                             * 需要刷新线路列表
                             */
                            EventBus.getDefault().post(new LineStorelistRefreshEvent(true));
                        } else {
                            /**
                             * 修改选择条目名称
                             */
                            lineChooseDto.setStoreName(mipStore.getName());
                            lineStoreListAdapter.notifyItemChanged(position);
                        }
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        // On failure the row is left unchanged and only the spinner is closed.
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                    }
                });
            }
        });
    }

    /**
     * Builds rows for the current line into the given list on the io thread, then installs that
     * list in the adapter on the main thread. Each LineStoreRef becomes a row only if its store
     * record exists, is not flagged deleted and has use status 1; for example, three links where
     * one store has use status 0 give two rows. Rows take the link's id, sort, creator and create
     * time, and the store's name and code. The caller must pass a list the adapter is not already
     * showing, since rows are appended to it.
     */
    private void refreshList(List<LineChooseDto> lineChooseDtoList) {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                List<LineStoreRef> lineStoreRefList = LineStoreRefRespository.getIntance().findByLineId(lineId);
                if (EmptyUtils.isNotEmpty(lineStoreRefList)) {
                    for (LineStoreRef lineStoreRef : lineStoreRefList) {
                        MipStore mipStore = MipStoreRepository.getInstance().findByStoreIdNotDelete(lineStoreRef.getStoreId());
                        if (EmptyUtils.isEmpty(mipStore)) {
                            continue;
                        }
                        /**
                         * 如果门店被作废或可用状态不为1,则跳过
                         */
                        if (mipStore.getDeleteFlag() == 1 || mipStore.getUseStatus() != 1) {
                            continue;
                        }
                        LineChooseDto lineChooseDto = new LineChooseDto();
                        String storeName = mipStore.getName();
                        String storeCode = mipStore.getSapCode();
                        lineChooseDto.setStoreName(storeName);
                        lineChooseDto.setCode(storeCode);
                        lineChooseDto.setLineId(lineStoreRef.getLineId());
                        lineChooseDto.setStoreId(lineStoreRef.getStoreId());
                        lineChooseDto.setId(lineStoreRef.getId());
                        lineChooseDto.setSort(lineStoreRef.getSort());
                        lineChooseDto.setCreater(lineStoreRef.getCreater());
                        lineChooseDto.setCreateTime(lineStoreRef.getCreateTime());
                        lineChooseDtoList.add(lineChooseDto);
                    }
                }
                // The emitted value carries nothing; it only signals that the list is ready, and
                // the observer reads the list captured from the method argument.
                emitter.onNext(1);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Runs on the main thread because of observeOn, which adapter changes
                        // require.
                        lineStoreListAdapter.setNewData(lineChooseDtoList);
                    }
                });
    }

    OnItemDragListener onItemDragListener = new OnItemDragListener() {
        @Override
        public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int i) {

        }

        @Override
        public void onItemDragMoving(RecyclerView.ViewHolder viewHolder, int i, RecyclerView.ViewHolder viewHolder1, int i1) {

        }

        @Override
        public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int i) {

        }
    };

    /**
     * Handles the three header buttons: back closes the screen, edit opens the line editor for the
     * same line, and add collects the checked rows and returns them to the visit flow.
     */
    @OnClick({R.id.back_rl, R.id.edit_rl, R.id.add_visit_rl})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.edit_rl:
                /**
                 * 跳转线路编辑界面进行编辑
                 */
                intent = new Intent(this, LineStoreEditActivity.class);
                intent.putExtra("lineId", lineId);
                startActivity(intent);
                break;
            case R.id.add_visit_rl:
                // Gathers the checked rows in their current adapter order, along with their store
                // ids as strings for the sync call.
                List<LineChooseDto> lineChooseDtoList = new ArrayList<>();
                List<LineChooseDto> lineChooseDtoList1 = lineStoreListAdapter.getData();
                List<String> storeIdLists = new ArrayList<>();
                for (LineChooseDto lineChooseDto : lineChooseDtoList1) {
                    if (!lineChooseDto.isChecked()) {
                        continue;
                    }
                    storeIdLists.add(String.valueOf(lineChooseDto.getStoreId()));
                    lineChooseDtoList.add(lineChooseDto);
                }
                // With nothing checked, a dialog asks the user to confirm; cancel keeps the screen
                // open and confirm closes it without posting any event.
                if (EmptyUtils.isEmpty(lineChooseDtoList)) {
                    new QMUIDialog.MessageDialogBuilder(this)
                            .setTitle("加入拜访")
                            .setMessage("当前未选择门店,点击确定返回?")
                            .addAction("取消", new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    dialog.dismiss();
                                }
                            })
                            .addAction("确定", new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    LineStoreListActivity.this.finish();
                                    dialog.dismiss();
                                }
                            })
                            .show();
                    return;
                }
                /**
                 * 存在门店则先走触发门店数据同步逻辑,判断门店状态
                 */
                if (EmptyUtils.isNotEmpty(storeIdLists)) {
                    String storeIds = null;
                    // Joins the ids with commas, so ids 12 and 34 give "12,34". String.join is
                    // used only on Android 8.0 (API 26) and later.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        storeIds = String.join(",", storeIdLists);
                    } else {
                        if (storeIdLists.size() == 1) {
                            storeIds = storeIdLists.get(0);
                        } else {
                            //当前版本低于8.0,不支持String.join
                            StringBuffer buffer = new StringBuffer();
                            // Writes the first id bare and prefixes later ones with a comma;
                            // storeIds is reassigned on each pass, so after ids 12, 34 and 56 it
                            // holds "12,34,56".
                            for (int i = 0; i < storeIdLists.size(); i++) {
                                if (i == 0) {
                                    buffer.append(storeIdLists.get(i));
                                } else {
                                    buffer.append("," + storeIdLists.get(i));
                                }
                                storeIds = buffer.toString();
                            }
                        }
                    }
                    if (EmptyUtils.isNotEmpty(hud)) {
                        hud.dismiss();
                    }
                    hud.show();
                    storeLogic.onLineStore(storeIds, new StoreLogic.StoreCallBack() {
                        @Override
                        public void onSuccess() {
                            // After the sync each checked row is kept only if its store still
                            // exists, has use status 1 and is not flagged deleted; for example,
                            // two checked stores where one came back with use status 0 post a
                            // one-row event. The screen closes in both outcomes, with a toast
                            // instead of an event when no row survives.
                            List<LineChooseDto> lineChooseDtos = new ArrayList<>();
                            for (LineChooseDto lineChooseDto : lineChooseDtoList) {
                                long storeId = lineChooseDto.getStoreId();
                                MipStore mipStore = MipStoreRepository.getInstance().findByStoreIdNotDelete(storeId);
                                /**
                                 * 可用状态不为1或已被作废则不添加该门店
                                 */
                                if (EmptyUtils.isEmpty(mipStore)) {
                                    continue;
                                }
                                if (mipStore.getUseStatus() != 1 || mipStore.getDeleteFlag() == 1) {
                                    continue;
                                }
                                lineChooseDtos.add(lineChooseDto);
                            }

                            if (EmptyUtils.isNotEmpty(lineChooseDtos)) {
                                LineNewStoreEvent lineNewStoreEvent = new LineNewStoreEvent();
                                lineNewStoreEvent.setLineChooseDtoList(lineChooseDtos);
                                EventBus.getDefault().post(lineNewStoreEvent);
                                LineStoreListActivity.this.finish();
                            } else {
                                ToastUtils.showShort("当前选择的门店已被作废,请重新选择");
                                LineStoreListActivity.this.finish();
                            }

                        }

                        @Override
                        public void onFail(Throwable throwable) {
                            /**
                             * 同步失败,直接带已选门店返回
                             */
                            LineNewStoreEvent lineNewStoreEvent = new LineNewStoreEvent();
                            lineNewStoreEvent.setLineChooseDtoList(lineChooseDtoList);
                            EventBus.getDefault().post(lineNewStoreEvent);
                            Log.i("andjjjjjjjjjj", "onViewClicked: 0" + lineNewStoreEvent);
                            LineStoreListActivity.this.finish();
                        }
                    });
                } else {
                    /**
                     * 没有门店id,无需同步,直接带已选数据返回
                     */
                    LineNewStoreEvent lineNewStoreEvent = new LineNewStoreEvent();
                    lineNewStoreEvent.setLineChooseDtoList(lineChooseDtoList);
                    EventBus.getDefault().post(lineNewStoreEvent);
                    Log.i("andjjjjjjjjjjj", "onViewClicked: 0" + lineNewStoreEvent);
                    finish();
                }

                break;
        }
    }

    private void initHud() {
        // Builds the spinner without showing it; initGui calls this before any click handler can
        // reach hud.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCornerRadius(5)
                .setSize(120, 120)
                .setLabel("加载中");
    }
}
