package com.braretia.android.ui.visit.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.model.visit.LineStoreRef;
import com.braretia.android.db.model.visit.PlanLine;
import com.braretia.android.db.model.visit.VisitRecord;
import com.braretia.android.db.repository.check.MipStoreRepository;
import com.braretia.android.db.repository.visit.LineStoreRefRespository;
import com.braretia.android.db.repository.visit.PlanLineRespository;
import com.braretia.android.db.repository.visit.VisitRecordRepository;
import com.braretia.android.logic.store.StoreLogic;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.check.body.MipStore;
import com.braretia.android.ui.visit.adapter.NewInsertLineAdapter;
import com.braretia.android.ui.visit.base.DividerItemDecoration;
import com.braretia.android.ui.visit.bean.MipStoreBody;
import com.braretia.android.ui.visit.event.RefreshLineView;
import com.braretia.android.util.DateTimeUtil;
import com.kaopiz.kprogresshud.KProgressHUD;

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
 * 新建拜访线路: 填写线路名称, 从SearchStoreActivity选择门店, 保存为PlanLine和LineStoreRef。
 * type为1时先用"time"那天的拜访记录中的门店填充列表(把一天的拜访保存为线路)。
 */
public class NewInsertLineActivity extends BaseActivity implements View.OnClickListener {

    @Inject
    StoreLogic storeLogic;

    private EditText lineNameEt;
    private RelativeLayout emptyView;
    private NewInsertLineAdapter adapter;
    private List<MipStoreBody> showList = new ArrayList<>();
    private KProgressHUD hud;
    private int type;
    private long time;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_new_insert_line;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectNewInsertLineActivity(this);
    }

    @Override
    protected void initGui() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        type = getIntent().getIntExtra("type", 0);
        time = getIntent().getLongExtra("time", 0);
        lineNameEt = (EditText) findViewById(R.id.line_name_et);
        emptyView = (RelativeLayout) findViewById(R.id.empty_rl);
        findViewById(R.id.webView_back_rl).setOnClickListener(this);
        findViewById(R.id.search_rl).setOnClickListener(this);
        findViewById(R.id.sure_rl).setOnClickListener(this);
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCornerRadius(5f)
                .setSize(120, 120)
                .setLabel("加载中");
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.check_rcv);
        adapter = new NewInsertLineAdapter(showList);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        adapter.setOnItemClickListener(new NewInsertLineAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                MipStoreBody body = adapter.getItem(position);
                if (!body.isChecked()) return;
                final long id = body.getId();
                hud.setCancellable(false);
                hud.show();
                // 确认门店当前可用; 已作废的门店从列表中移除
                storeLogic.onLineStore(String.valueOf(id), new StoreLogic.StoreCallBack() {
                    @Override
                    public void onSuccess() {
                        hud.dismiss();
                        MipStore store = MipStoreRepository.getInstance().findByStoreIdNotDelete(id);
                        if (EmptyUtils.isEmpty(store)) {
                            adapter.remove(position);
                            showEmptyView(EmptyUtils.isEmpty(showList));
                            ToastUtils.showShort("该门店已作废");
                        } else {
                            body.setName(store.getName());
                            adapter.notifyItemChanged(position);
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        hud.dismiss();
                    }
                });
            }
        });
        showEmptyView(true);
    }

    @Override
    protected void initData() {
        if (type != 1) {
            return;
        }
        final long staffId = JtecApplication.getInstance().getStaffId();
        Observable.create(new ObservableOnSubscribe<List<MipStoreBody>>() {
            @Override
            public void subscribe(ObservableEmitter<List<MipStoreBody>> emitter) throws Exception {
                List<MipStoreBody> bodies = new ArrayList<>();
                List<Long> storeIds = new ArrayList<>();
                List<VisitRecord> records = VisitRecordRepository.getIntance().findBy(staffId, time);
                if (EmptyUtils.isNotEmpty(records)) {
                    for (VisitRecord record : records) {
                        if (EmptyUtils.isEmpty(record) || storeIds.contains(record.getStoreId())) {
                            continue;
                        }
                        MipStore store = MipStoreRepository.getInstance().findByStoreIdNotDelete(record.getStoreId());
                        if (EmptyUtils.isEmpty(store)) {
                            continue;
                        }
                        storeIds.add(record.getStoreId());
                        bodies.add(toBody(store));
                    }
                }
                emitter.onNext(bodies);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<MipStoreBody>>() {
                    @Override
                    public void accept(List<MipStoreBody> bodies) throws Exception {
                        addLineStores(bodies);
                    }
                });
    }

    private MipStoreBody toBody(MipStore store) {
        MipStoreBody body = new MipStoreBody();
        body.setId(store.getId());
        body.setName(store.getName());
        body.setSapCode(store.getSapCode());
        body.setAddress(store.getAddress());
        body.setChecked(true);
        return body;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * SearchStoreActivity选中的门店
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addLineStores(List<MipStoreBody> bodies) {
        if (EmptyUtils.isNotEmpty(bodies)) {
            showList.addAll(bodies);
            adapter.notifyDataSetChanged();
        }
        showEmptyView(EmptyUtils.isEmpty(showList));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addLineStore(MipStoreBody body) {
        if (EmptyUtils.isNotEmpty(body)) {
            showList.add(body);
            adapter.notifyDataSetChanged();
        }
        showEmptyView(EmptyUtils.isEmpty(showList));
    }

    private void showEmptyView(boolean show) {
        emptyView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.webView_back_rl:
                finish();
                break;
            case R.id.search_rl:
                ArrayList<String> storeList = new ArrayList<>();
                for (MipStoreBody body : showList) {
                    if (body.getId() != null && body.getId() != 0) {
                        storeList.add(String.valueOf(body.getId()));
                    }
                }
                Intent intent = new Intent(this, SearchStoreActivity.class);
                intent.putExtra("storeList", storeList);
                startActivity(intent);
                break;
            case R.id.sure_rl:
                save();
                break;
        }
    }

    private void save() {
        final String name = lineNameEt.getText().toString().trim();
        if (EmptyUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入线路名称");
            return;
        }
        final List<MipStoreBody> checked = new ArrayList<>();
        for (MipStoreBody body : showList) {
            if (body.isChecked()) {
                checked.add(body);
            }
        }
        if (EmptyUtils.isEmpty(checked)) {
            ToastUtils.showShort("未选择任何门店");
            return;
        }
        hud.show();
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                long createTime = TimeUtils.getNowMills() / 1000;
                long nowMills = TimeUtils.getNowMills();
                JtecApplication application = JtecApplication.getInstance();
                PlanLine planLine = new PlanLine();
                planLine.setId(DateTimeUtil.msTime());
                planLine.setName(name);
                planLine.setEmployeeId(application.getStaffId());
                planLine.setCreater(application.getLoginUserId());
                planLine.setCreateTime(createTime);
                planLine.setDeleteFlag(false);
                PlanLineRespository.getIntance().insertPlanLine(planLine);
                List<LineStoreRef> refs = new ArrayList<>();
                for (int i = 0; i < checked.size(); i++) {
                    LineStoreRef ref = new LineStoreRef();
                    ref.setId(nowMills + i);
                    ref.setLineId(planLine.getId());
                    ref.setStoreId(checked.get(i).getId());
                    ref.setCreater(application.getStaffId());
                    ref.setCreateTime(createTime);
                    ref.setUpdater(application.getLoginUserId());
                    ref.setDeleteFlag(false);
                    ref.setSort(nowMills + i);
                    refs.add(ref);
                }
                LineStoreRefRespository.getIntance().insertIn(refs);
                emitter.onNext(1);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        hud.dismiss();
                        ToastUtils.showShort("保存成功");
                        EventBus.getDefault().post(new RefreshLineView(true));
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
