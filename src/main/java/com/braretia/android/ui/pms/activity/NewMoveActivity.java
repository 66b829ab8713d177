/*
 * Builds a new move of promotional products to a chosen receiver and submits it. The receiver is
 * read in onActivityResult from a result with request code 3. Products arrive as
 * AddPromoterProductEvent posts on EventBus, and selectList turns them into PromotionDto rows in
 * showList, each with a move count of 0. On submit, the code requires the receiver, a non-empty
 * list and a count above 0 for every non-null row. It then builds a SubmitNewMove body and sends
 * it through PmsApi. A status 200 reply posts a NewMoveEvent and closes the screen.
 */
package com.braretia.android.ui.pms.activity;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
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
import com.braretia.android.ui.pms.adapter.PromotionDetailAdapter;
import com.braretia.android.ui.pms.bean.SeachreDto;
import com.braretia.android.ui.pms.event.AddPromoterProductEvent;
import com.braretia.android.ui.pms.event.NewMoveEvent;
import com.braretia.android.ui.pms.requestBody.SubmitNewMove;
import com.braretia.android.ui.pms.responsebody.PromotionDto;
import com.braretia.android.ui.pms.responsebody.StorageResponse;
import com.braretia.android.ui.pms.responsebody.SubmitResponse;
import com.kaopiz.kprogresshud.KProgressHUD;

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

public class NewMoveActivity extends BaseActivity {
    /**
     * 移货
     * 新建移货
     */

    @Inject
    PmsApi pmsApi;

    @BindView(R.id.back_rl)
    LinearLayout backRl;
    @BindView(R.id.add_pro)
    TextView addPro;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.conlayout)
    ConstraintLayout conlayout;
    @BindView(R.id.name)
    TextView name;

    private KProgressHUD hud;
    private PromotionDetailAdapter adapter;
    /**
     * These rows are shown by the adapter and sent on submit. Each row's move count starts at 0
     * here and must be above 0 when submit validates.
     */
    private List<PromotionDto> showList = new ArrayList<>();
    /**
     * The chosen receiver. It stays null until onActivityResult gets request code 3 with
     * RESULT_OK, and submit checks it before anything else.
     */
    private SeachreDto dto;


    public static void startActivity(Context context) {
        Intent intent = new Intent(context, NewMoveActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectNewMoveActivity(this);
    }

    @Override
    protected void initGui() {
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCornerRadius(5)
                .setCancellable(true);
        initRecycleView();
    }

    private void initRecycleView() {
        // Registration happens during initGui, so AddPromoterProductEvent posts that arrive after
        // setup reach selectList.
        EventBus.getDefault().register(this);
        adapter = new PromotionDetailAdapter(this, showList, 2);
        RelativeLayout emptyView = getEmptyView();
        adapter.setEmptyView(emptyView);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }


    @Override
    protected void initData() {

    }

    @OnClick({R.id.back_rl, R.id.add_pro, R.id.conlayout,R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.add_pro:
                Intent intent = new Intent(this, ChoosePromoteProductActivity.class);
                intent.putExtra("type", 1);
                // onActivityResult handles only request code 3, so a result for request code 4 is
                // ignored here. showList grows only through selectList.
                startActivityForResult(intent, 4);
                break;
            case R.id.conlayout:
                SearcherActivity.startActiviy(this,2,3);
                break;
            case R.id.submit:
                // Validation runs in this order: receiver, then a non-empty list, then each row's
                // count. The first failure shows a toast and returns before any request is sent.
                if (EmptyUtils.isEmpty(dto)){
                    ToastUtils.showShort("请选择主管名称");
                    return;
                }
                if (EmptyUtils.isEmpty(showList)){
                    ToastUtils.showShort("请求选择促销品");
                    return;
                }
                // Rows are numbered from 1 in the message. For example, a zero count at index 2
                // reports item 3. Null rows are skipped by this check.
                for (int i = 0; i <showList.size() ; i++) {
                    PromotionDto promotionDto = showList.get(i);
                    if (EmptyUtils.isNotEmpty(promotionDto)){
                        if (promotionDto.getMoveCount()<=0){
                            ToastUtils.showShort("请输入第"+(i+1)+"项促销品数量");
                            return;
                        }
                    }
                }

                // The transfer header carries the receiver's uid and type 5. Each row then becomes
                // one sales-info entry with its move count and sales code, in list order.
                SubmitNewMove newMove = new SubmitNewMove();
                SubmitNewMove.PmsPmTransferBean bean = new SubmitNewMove.PmsPmTransferBean();
                bean.setRecevingPmId(dto.getUid());
                bean.setType(5);
                newMove.setPmsPmTransfer(bean);

                ArrayList<SubmitNewMove.PmsDistributionSalesInfosBean> salesInfosBeans = new ArrayList<>();
                for (int i = 0; i <showList.size() ; i++) {
                    PromotionDto promotionDto = showList.get(i);
                    SubmitNewMove.PmsDistributionSalesInfosBean info = new SubmitNewMove.PmsDistributionSalesInfosBean();
                    info.setNum(promotionDto.getMoveCount());
                    info.setSalesCode(promotionDto.getSalesCode());
                    salesInfosBeans.add(info);
                }

                newMove.setPmsDistributionSalesInfos(salesInfosBeans);
                newMove.setPmsDistributionSalesInfos(salesInfosBeans);
                hud.show();
                pmsApi.submitNewMove(newMove)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<SubmitResponse>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(SubmitResponse response) {
                                // A non-empty response shows the server message. Only status 200
                                // posts it as a NewMoveEvent and closes the screen; any other keeps
                                // the entries, so the user can submit again.
                                if (EmptyUtils.isNotEmpty(response)){
                                    int status = response.getStatus();
                                    ToastUtils.showShort(response.getMsg());
                                    if (status == 200) {
                                        EventBus.getDefault().post(new NewMoveEvent(response.getMsg()));
                                        finish();
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failed request only dismisses the hud. No message is shown,
                                // and the entries stay for another attempt.
                                hud.dismiss();
                            }

                            @Override
                            public void onComplete() {
                                // On success the hud is dismissed here, after onNext has handled
                                // the reply.
                                hud.dismiss();
                            }
                        });

                break;
        }
    }

    /**
     * EventBus delivers each AddPromoterProductEvent here on the main thread. Null events, empty
     * add lists and null items are ignored. Each accepted item becomes a PromotionDto with count
     * 0, copying picture into url and salesDesc into describe.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectList(AddPromoterProductEvent event){
        if (EmptyUtils.isEmpty(event)){
            return;
        }
        List<StorageResponse> addList = event.getAddList();
        if (EmptyUtils.isEmpty(addList)){
            return;
        }
        // When showList is empty, every item is added with no salesId check, so repeats within one
        // event are kept. The else branch skips any salesId already present in the list or earlier
        // in the same event. For example, rows A and B plus an event with B, C, C append only one
        // C.
        if (EmptyUtils.isEmpty(showList)){
            for (int i = 0; i <addList.size() ; i++) {
                StorageResponse data = addList.get(i);
                if (EmptyUtils.isEmpty(data)){
                    continue;
                }
                PromotionDto showData = new PromotionDto();
                showData.setName(data.getName());
                showData.setSalesCode(data.getSalesCode());
                showData.setSalesId(data.getSalesId());
                showData.setBaseUnit(data.getBaseUnit());
                showData.setUrl(data.getPicture());
                showData.setDescribe(data.getSalesDesc());
                showData.setTotalNum(data.getNum());
                showData.setType(data.getType());
                showData.setMoveCount(0);
                showList.add(showData);
            }
            adapter.notifyDataSetChanged();
        }else {
            List<String> salesIdlist = new ArrayList<>();
            salesIdlist.clear();
            for (int i = 0; i <showList.size() ; i++) {
                PromotionDto promotionDto = showList.get(i);
                if (EmptyUtils.isEmpty(promotionDto)){
                    continue;
                }
                //当前所有的促销品的salesId
                salesIdlist.add(promotionDto.getSalesId());
            }

            for (int i = 0; i <addList.size() ; i++) {
                StorageResponse data = addList.get(i);
                if (EmptyUtils.isEmpty(data)){
                    continue;
                }
                String salesId = data.getSalesId();
                if (salesIdlist.contains(salesId)) {
                    continue;
                }
                // Adding the id here is what drops a repeat later in the same event, not only ones
                // already on screen.
                salesIdlist.add(salesId);
                PromotionDto showData = new PromotionDto();
                showData.setBaseUnit(data.getBaseUnit());
                showData.setName(data.getName());
                showData.setTotalNum(data.getNum());
                showData.setSalesCode(data.getSalesCode());
                showData.setSalesId(data.getSalesId());
                showData.setUrl(data.getPicture());
                showData.setDescribe(data.getSalesDesc());
                showData.setType(data.getType());
                showData.setMoveCount(0);
                showList.add(showData);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 3 with RESULT_OK is read. The "jxs" extra replaces any earlier
        // receiver, and its name is shown in the name view.
        if (requestCode == 3 && resultCode == RESULT_OK) {
            dto = (SeachreDto) data.getSerializableExtra("jxs");
            name.setText(dto.getName());
        }

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_new_move;
    }
}
