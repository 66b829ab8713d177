/*
 * Shows one move record. The SeachreDto passed in the intent fills a header with its name,
 * creation time and org name, and its id drives a PmsApi request whose PromotionDto list fills the
 * screen. initData relies on the hud and the seacherdto that initGui sets, so it must run after
 * initGui. When the record's status is 1, a right button is shown that sends the record back
 * through backTransfer. A non-empty reply shows its message, posts a NewMoveEvent and closes the
 * screen.
 */
package com.braretia.android.ui.pms.activity;

import android.content.Context;
import android.content.Intent;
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
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braretia.android.R;
import com.braretia.android.api.PmsApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.pms.adapter.PromotionDetailAdapter;
import com.braretia.android.ui.pms.bean.SeachreDto;
import com.braretia.android.ui.pms.event.NewMoveEvent;
import com.braretia.android.ui.pms.responsebody.PromotionDto;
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

public class MoveDetailActivity extends BaseActivity {
    /**
     * 移货
     * 移货列表详情
     */

    @Inject
    PmsApi pmsApi;

    @BindView(R.id.back_rl)
    LinearLayout backRl;
    @BindView(R.id.rightbtn)
    TextView rightbtn;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    private PromotionDetailAdapter adapter;
    /**
     * This list is passed to the adapter in initRecycleView. Responses are appended here before
     * notifyDataSetChanged, and item clicks index into it.
     */
    private List<PromotionDto> showList = new ArrayList<>();
    private KProgressHUD hud;
    private SeachreDto seacherdto;


    /**
     * The dto goes under the "seacherdto" key, which initGui reads back with getSerializableExtra.
     */
    public static void startActivity(Context context, SeachreDto dto) {
        Intent intent = new Intent(context, MoveDetailActivity.class);
        intent.putExtra("seacherdto", dto);
        context.startActivity(intent);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectMoveDetailActivity(this);
    }

    @Override
    protected void initGui() {
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCornerRadius(5)
                .setCancellable(true);

        seacherdto = (SeachreDto) getIntent().getSerializableExtra("seacherdto");
        // The right button is visible only for status 1. Any other status hides it, so
        // backTransfer cannot be triggered from this screen.
        rightbtn.setVisibility(seacherdto.getStatus() == 1 ? View.VISIBLE : View.GONE);
        initRecycleView();

    }

    private void initRecycleView() {
        adapter = new PromotionDetailAdapter(this, showList, 1);
        View headview = View.inflate(this, R.layout.head_move_detail, null);
        TextView name = ((TextView) headview.findViewById(R.id.name));
        name.setText(seacherdto.getName());
        TextView time = ((TextView) headview.findViewById(R.id.time));
        // The creation time is treated as seconds and scaled to milliseconds for formatting.
        // Multiplying by 1000L forces long arithmetic, so a value such as 1500000000 becomes
        // 1500000000000 ms without int overflow.
        time.setText(TimeUtils.millis2String(seacherdto.getCreateTime() * 1000L));
        TextView banshichu = ((TextView) headview.findViewById(R.id.banshichu));
        banshichu.setText(seacherdto.getOrgName());
        adapter.addHeaderView(headview);
        RelativeLayout emptyView = getEmptyView();
        adapter.setEmptyView(emptyView);
        recycleView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(adapter);
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                PurchaseActivity.startActivity(showList.get(i),MoveDetailActivity.this);
            }
        });
    }

    @Override
    protected void initData() {
        // The hud shown here is dismissed by onError or onComplete, whichever ends the stream.
        hud.show();
        pmsApi.getMoveDetails(seacherdto.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<PromotionDto>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<PromotionDto> responses) {
                        // A null or empty response leaves showList unchanged, so the empty view
                        // stays. Otherwise the rows are appended rather than replacing existing
                        // ones.
                        if (EmptyUtils.isNotEmpty(responses)) {
                            showList.addAll(responses);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort(e.getMessage());
                        hud.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        hud.dismiss();
                    }
                });
    }


    @OnClick({R.id.back_rl, R.id.rightbtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.rightbtn:
                hud.show();
                // The hud is dismissed in onError or onComplete. The screen closes from onNext
                // only when a reply arrives.
                pmsApi.backTransfer(seacherdto.getId(), 4)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<SubmitResponse>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(SubmitResponse submitResponse) {
                                // Unlike the submit in NewMoveActivity, the reply's status is not
                                // checked here. Any non-empty reply shows its message, posts it in
                                // a NewMoveEvent and finishes the activity.
                                if (EmptyUtils.isNotEmpty(submitResponse)){
                                    String msg = submitResponse.getMsg();
                                    ToastUtils.showShort(msg);
                                    EventBus.getDefault().post(new NewMoveEvent(msg));
                                    finish();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On failure the screen stays open, and the throwable's message is
                                // shown after the hud is dismissed.
                                hud.dismiss();
                                ToastUtils.showShort(e.getMessage());
                            }

                            @Override
                            public void onComplete() {
                                hud.dismiss();
                            }
                        });

                break;
        }
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_move_detail;
    }
}
