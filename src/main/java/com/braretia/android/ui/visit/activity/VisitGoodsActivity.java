package com.braretia.android.ui.visit.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.db.repository.check.MipQqGoodsRepository;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.check.body.MipQqGoods;
import com.braretia.android.ui.visit.adapter.VisitGoodsAdapter;
import com.braretia.android.ui.visit.base.DividerItemDecoration;
import com.braretia.android.ui.visit.bean.VisitGoodsEvent;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单选择商品: 列出本地商品(可按名称或编码搜索), 点选后以VisitGoodsEvent把商品和订单行号"number"发回OrderActivity。
 * "goodsList"中已被其他行选中的商品不可再选。
 */
public class VisitGoodsActivity extends BaseActivity implements View.OnClickListener {

    private int number;
    private ArrayList<String> goodsList;
    private EditText searchEt;
    private RelativeLayout emptyView;
    private VisitGoodsAdapter adapter;
    private List<MipQqGoods> showList = new ArrayList<>();

    @Override
    protected int getContentLayout() {
        return R.layout.activity_visit_goods;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    protected void initGui() {
        number = getIntent().getIntExtra("number", 0);
        goodsList = getIntent().getStringArrayListExtra("goodsList");
        if (EmptyUtils.isEmpty(goodsList)) {
            goodsList = new ArrayList<>();
        }
        searchEt = (EditText) findViewById(R.id.search_et);
        emptyView = (RelativeLayout) findViewById(R.id.empty_rl);
        findViewById(R.id.webView_back_rl).setOnClickListener(this);
        findViewById(R.id.search_rl).setOnClickListener(this);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.goods_rcv);
        adapter = new VisitGoodsAdapter(this, R.layout.item_visit_goods, showList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        recyclerView.setAdapter(adapter);
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                MipQqGoods goods = adapter.getItem(i);
                if (goodsList.contains(String.valueOf(goods.getId()))) {
                    ToastUtils.showShort("该商品已选择");
                    return;
                }
                VisitGoodsEvent event = new VisitGoodsEvent();
                event.setNumber(number);
                event.setQqGoods(goods);
                EventBus.getDefault().post(event);
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        refreshList(null);
    }

    private void refreshList(String key) {
        List<MipQqGoods> list = EmptyUtils.isEmpty(key)
                ? MipQqGoodsRepository.getInstance().findAll()
                : MipQqGoodsRepository.getInstance().findAllByNameAndCode(key);
        showList.clear();
        if (EmptyUtils.isNotEmpty(list)) {
            showList.addAll(list);
        }
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(EmptyUtils.isEmpty(showList) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.webView_back_rl:
                finish();
                break;
            case R.id.search_rl:
                refreshList(searchEt.getText().toString().trim());
                break;
        }
    }
}
