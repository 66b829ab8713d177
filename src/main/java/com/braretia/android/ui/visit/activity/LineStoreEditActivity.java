package com.braretia.android.ui.visit.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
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
import com.braretia.android.ui.visit.event.LineChooseStoreEvent;
import com.braretia.android.ui.visit.event.LineStorelistRefreshEvent;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 编辑线路"lineId"的门店: 拖动排序, 取消勾选即移除, 通过LineEditStoreActivity添加门店。
 * 保存后发送LineStorelistRefreshEvent刷新线路界面。
 */
public class LineStoreEditActivity extends BaseActivity implements View.OnClickListener {

    @Inject
    StoreLogic storeLogic;

    private long lineId;
    private LineStoreListAdapter adapter;
    private List<LineChooseDto> showList = new ArrayList<>();
    /**
     * 新添加、还未保存的门店关联, 以id为键
     */
    private HashMap<Long, LineStoreRef> newRefs = new HashMap<>();
    private RelativeLayout emptyView;
    private KProgressHUD hud;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_line_store_edit;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectLineStoreEditActivity(this);
    }

    @Override
    protected void initGui() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        lineId = getIntent().getLongExtra("lineId", 0);
        emptyView = (RelativeLayout) findViewById(R.id.empty_rl);
        findViewById(R.id.webView_back_rl).setOnClickListener(this);
        findViewById(R.id.add_store_rl).setOnClickListener(this);
        findViewById(R.id.sure_rl).setOnClickListener(this);
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCornerRadius(5f)
                .setSize(120, 120)
                .setLabel("加载中");
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.line_rcv);
        adapter = new LineStoreListAdapter(R.layout.item_line_edit, showList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemDragAndSwipeCallback(adapter));
        itemTouchHelper.attachToRecyclerView(recyclerView);
        adapter.enableDragItem(itemTouchHelper, R.id.item_line_edit_ll, true);
        adapter.setOnItemClickListener(new LineStoreListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                LineChooseDto dto = adapter.getItem(position);
                if (!dto.isChecked()) {
                    return;
                }
                final long storeId = dto.getStoreId();
                hud.setCancellable(false);
                hud.show();
                storeLogic.onLineStore(String.valueOf(storeId), new StoreLogic.StoreCallBack() {
                    @Override
                    public void onSuccess() {
                        hud.dismiss();
                        MipStore mipStore = MipStoreRepository.getInstance().findByStoreIdNotDelete(storeId);
                        if (EmptyUtils.isEmpty(mipStore)) {
                            dto.setChecked(false);
                            ToastUtils.showShort("该门店已作废");
                        } else {
                            dto.setStoreName(mipStore.getName());
                        }
                        adapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        hud.dismiss();
                    }
                });
            }
        });
    }

    @Override
    protected void initData() {
        Observable.create(new ObservableOnSubscribe<List<LineChooseDto>>() {
            @Override
            public void subscribe(ObservableEmitter<List<LineChooseDto>> emitter) throws Exception {
                List<LineChooseDto> list = new ArrayList<>();
                List<LineStoreRef> refs = LineStoreRefRespository.getIntance().findByLineId(lineId);
                if (EmptyUtils.isNotEmpty(refs)) {
                    for (LineStoreRef ref : refs) {
                        LineChooseDto dto = toDto(ref);
                        if (EmptyUtils.isNotEmpty(dto)) {
                            list.add(dto);
                        }
                    }
                }
                emitter.onNext(list);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<LineChooseDto>>() {
                    @Override
                    public void accept(List<LineChooseDto> list) throws Exception {
                        showList.addAll(list);
                        adapter.notifyDataSetChanged();
                        showEmptyView();
                    }
                });
    }

    /**
     * 作废或不可用的门店不显示
     */
    private LineChooseDto toDto(LineStoreRef ref) {
        if (EmptyUtils.isEmpty(ref) || ref.getDeleteFlag()) {
            return null;
        }
        MipStore mipStore = MipStoreRepository.getInstance().findByStoreIdNotDelete(ref.getStoreId());
        if (EmptyUtils.isEmpty(mipStore) || mipStore.getDeleteFlag() == 1 || mipStore.getUseStatus() != 1) {
            return null;
        }
        LineChooseDto dto = new LineChooseDto();
        dto.setId(ref.getId());
        dto.setLineId(ref.getLineId());
        dto.setStoreId(ref.getStoreId());
        dto.setStoreName(mipStore.getName());
        dto.setCode(mipStore.getSapCode());
        dto.setSort(ref.getSort());
        dto.setCreater(ref.getCreater());
        dto.setCreateTime(ref.getCreateTime());
        dto.setChecked(true);
        return dto;
    }

    /**
     * LineEditStoreActivity选好的门店
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChooseStore(LineChooseStoreEvent event) {
        if (EmptyUtils.isEmpty(event) || EmptyUtils.isEmpty(event.getStoreRefs())) {
            return;
        }
        for (LineStoreRef ref : event.getStoreRefs()) {
            if (hasStore(ref.getStoreId())) {
                continue;
            }
            LineChooseDto dto = toDto(ref);
            if (EmptyUtils.isNotEmpty(dto)) {
                newRefs.put(ref.getId(), ref);
                showList.add(dto);
            }
        }
        adapter.notifyDataSetChanged();
        showEmptyView();
    }

    private boolean hasStore(long storeId) {
        for (LineChooseDto dto : showList) {
            if (dto.getStoreId() == storeId) {
                return true;
            }
        }
        return false;
    }

    private void showEmptyView() {
        emptyView.setVisibility(EmptyUtils.isEmpty(showList) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.webView_back_rl:
                finish();
                break;
            case R.id.add_store_rl:
                ArrayList<String> storeList = new ArrayList<>();
                for (LineChooseDto dto : showList) {
                    storeList.add(String.valueOf(dto.getStoreId()));
                }
                Intent intent = new Intent(this, LineEditStoreActivity.class);
                intent.putExtra("lineId", lineId);
                intent.putExtra("storeList", storeList);
                startActivity(intent);
                break;
            case R.id.sure_rl:
                save();
                break;
        }
    }

    /**
     * 勾选的门店按列表顺序重新排序保存, 取消勾选的已有门店删除
     */
    private void save() {
        final List<LineChooseDto> rows = new ArrayList<>(adapter.getData());
        hud.show();
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                LineStoreRefRespository respository = LineStoreRefRespository.getIntance();
                long nowMills = TimeUtils.getNowMills();
                List<LineStoreRef> keep = new ArrayList<>();
                List<LineStoreRef> remove = new ArrayList<>();
                for (int i = 0; i < rows.size(); i++) {
                    LineChooseDto dto = rows.get(i);
                    LineStoreRef ref = newRefs.containsKey(dto.getId()) ? newRefs.get(dto.getId()) : respository.findById(dto.getId());
                    if (EmptyUtils.isEmpty(ref)) {
                        continue;
                    }
                    if (dto.isChecked()) {
                        ref.setSort(nowMills + i);
                        ref.setUpdater(JtecApplication.getInstance().getLoginUserId());
                        keep.add(ref);
                    } else if (!newRefs.containsKey(dto.getId())) {
                        remove.add(ref);
                    }
                }
                respository.inserOrReplaceInxStore(keep);
                if (EmptyUtils.isNotEmpty(remove)) {
                    respository.deleteInxStore(remove);
                }
                emitter.onNext(1);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        hud.dismiss();
                        EventBus.getDefault().post(new LineStorelistRefreshEvent(true));
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hud.dismiss();
                        ToastUtils.showShort("保存失败");
                    }
                });
    }
}
