/*
 * Lets the user split a promotion's remaining quantity across one or more dealers and submit that
 * allocation. startActivity packs the promotion, transfer id, mode (0 new, 1 edit) and the row
 * being edited into the Intent. initGui reads them back, seeds showList with either a blank row or
 * the edited row, and initRecycleView shows that list through NewPromotionAdapter. Dealer choices
 * come back through onActivityResult, which treats the request code as the row index.
 * onViewClicked checks the rows against the remaining quantity before saving them through PmsApi;
 * a successful save is posted on the EventBus with the server's new remaining count and closes the
 * screen.
 */
package com.braretia.android.ui.pms.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.api.PmsApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.pms.adapter.NewPromotionAdapter;
import com.braretia.android.ui.pms.bean.SeachreDto;
import com.braretia.android.ui.pms.requestBody.NewPromotionRequestBody;
import com.braretia.android.ui.pms.responsebody.PromotionDto;
import com.braretia.android.ui.pms.responsebody.PromtionDetailsSub;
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

public class NewPromotionActivity extends BaseActivity {


    @Inject
    PmsApi pmsApi;
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.submit)
    Button submit;
    private NewPromotionAdapter adapter;
    /**
     * The adapter shares this list. Rows are added or changed in place here before the adapter is
     * told to redraw, and the same list object is sent as the dealer list on submit.
     */
    private List<NewPromotionRequestBody.NewPromotionRequestBodySubBean> showList = new ArrayList<>();
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    //是否是第一次新增
    private int type; //  0是第一次   1是编辑
    //编辑的数据
    private PromtionDetailsSub detailsSub;
    private String transferId;
    //编辑的经销商的剩余数量   总数
    private int canUserCount;

    /**
     * initGui reads these extras back under the same keys, using getSerializableExtra for
     * promotionDto and the sub row.
     */
    public static void startActivity(Context context, PromotionDto promotionDto, String transferId, int type, PromtionDetailsSub promtionDetailsSub) {
        Intent intent = new Intent(context, NewPromotionActivity.class);
        intent.putExtra("promotionDto", promotionDto);
        intent.putExtra("transferId", transferId);
        intent.putExtra("sub",promtionDetailsSub);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

        appComponent.injectNewPromotionActivity(this);
    }

    private KProgressHUD hud;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_new_promotion;
    }

    @Override
    protected void initGui() {
        // The HUD is created once here and shown on submit. The user can cancel it, and the save
        // call's onError or onComplete dismisses it.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCornerRadius(5)
                .setCancellable(true);
        Intent intent = getIntent();
        // A missing type extra defaults to 0, the new-entry mode.
        type = intent.getIntExtra("type", 0);
        title_tv.setText(type == 0 ? "新增经销商" : "编辑");
        detailsSub = (PromtionDetailsSub) intent.getSerializableExtra("sub");
         transferId = intent.getStringExtra("transferId");
        promotionDto = (PromotionDto) intent.getSerializableExtra("promotionDto");

        if (EmptyUtils.isNotEmpty(name)) {
            name.setText(promotionDto.getName());
            // saveCount is the promotion's remaining count, and it caps the sum of row quantities
            // in new mode.
            saveCount = promotionDto.getCanUserCount();
            time.setText(saveCount + "");
        }

        initRecycleView();
        // In edit mode the edited row is rebuilt as a request row, and its current quantity is
        // added back to the remaining count because it is already taken out of it. For example, 30
        // remaining plus a row of 20 gives canUserCount 50, so that row may rise to at most 50.
        if (type == 1 && EmptyUtils.isNotEmpty(detailsSub)) {
            NewPromotionRequestBody.NewPromotionRequestBodySubBean newPromotionRequestBodySubBean = new NewPromotionRequestBody.NewPromotionRequestBodySubBean();
            newPromotionRequestBodySubBean.setDealerCode(detailsSub.getCode());
            newPromotionRequestBodySubBean.setNum(detailsSub.getNum());
            canUserCount = saveCount+detailsSub.getNum();
            newPromotionRequestBodySubBean.setName(detailsSub.getName());
            showList.add(newPromotionRequestBodySubBean);
            adapter.notifyDataSetChanged();
        } else {
            // Every other case starts with one blank row, including edit mode without a sub row.
            NewPromotionRequestBody.NewPromotionRequestBodySubBean newPromotionRequestBodySubBean = new NewPromotionRequestBody.NewPromotionRequestBodySubBean();
            showList.add(newPromotionRequestBodySubBean);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initData() {

    }

    private void initRecycleView() {
        adapter = new NewPromotionAdapter(this, showList, type);
        //第一次新增的时候是可以添加经销商的
        if (type == 0) {
            // The footer is only added in new mode. In edit mode the list has no button to add
            // rows, so it stays at its single row.
            View inflate = View.inflate(this, R.layout.foot_add_promoter_product, null);
            TextView addset = (TextView) inflate.findViewById(R.id.form_add);
            addset.setText("添加经销商");
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each tap appends exactly one blank row, and the list is logged as JSON
                    // before and after.
                    LogUtils.e("data:" + JSON.toJSONString(showList));
                    NewPromotionRequestBody.NewPromotionRequestBodySubBean newPromotionRequestBodySubBean = new NewPromotionRequestBody.NewPromotionRequestBodySubBean();
                    showList.add(newPromotionRequestBodySubBean);
                    adapter.notifyDataSetChanged();
                    LogUtils.e("notifyDataSetChanged:" + JSON.toJSONString(showList));
                }
            });
            adapter.addFooterView(inflate);
        }
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    private int saveCount;
    private PromotionDto promotionDto;

    @OnClick({R.id.back_rl, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.submit:
                if (EmptyUtils.isEmpty(showList)) {
                    ToastUtils.showShort("请选择添加经销商");
                    return;
                }
                // Sums the quantities over all rows and skips null rows. The first row without a
                // dealer code, or with a quantity of zero or less, stops the submit with a toast
                // that gives its 1-based position, so the third row is reported as item 3.
                int count = 0;
                for (int i = 0; i < showList.size(); i++) {
                    NewPromotionRequestBody.NewPromotionRequestBodySubBean newPromotionRequestBodySubBean = showList.get(i);
                    if (EmptyUtils.isEmpty(newPromotionRequestBodySubBean)) {
                        continue;
                    }
                    if (StringUtils.isEmpty(newPromotionRequestBodySubBean.getDealerCode())) {
                        ToastUtils.showShort("第" + (i + 1) + "项" + "没有选择经销商");
                        return;
                    }

                    if (newPromotionRequestBodySubBean.getNum() <= 0) {
                        ToastUtils.showShort("第" + (i + 1) + "项请输入数量");
                        return;
                    }
                    count = count + newPromotionRequestBodySubBean.getNum();
                }
                //新增
                if (type == 0) {
                    if (count > saveCount) {
                        ToastUtils.showShort("当前剩余数量" + saveCount + ",请勿超过剩余数量");
                        return;
                    }
                }
                //编辑
                else {
                    if (count > canUserCount) {
                        ToastUtils.showShort("当前剩余数量" + canUserCount + ",请勿超过剩余数量");
                        return;
                    }
                }
                hud.show();
                // The request carries the promotion's sales code, the transfer id, the full row
                // list, and type as its status, so the status is 0 or 1.
                NewPromotionRequestBody newPromotionRequestBody = new NewPromotionRequestBody();
                newPromotionRequestBody.setSalesCode(promotionDto.getSalesCode());
                newPromotionRequestBody.setTransferId(transferId);
                newPromotionRequestBody.setDealerList(showList);
                newPromotionRequestBody.setStatus(type);
                // fastjson turns the body into a JSON string. The call runs on the io scheduler
                // and its callbacks run on the main thread.
                pmsApi.saveNewPromotion(JSON.toJSONString(newPromotionRequestBody))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<SubmitResponse>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(SubmitResponse submitResponse) {
                                if (EmptyUtils.isNotEmpty(submitResponse)) {
                                    ToastUtils.showShort(submitResponse.getMsg());
                                    // Only status 200 counts as success. The data field is parsed
                                    // as the new remaining count and set on the body, EventBus
                                    // subscribers receive the whole request body, and the screen
                                    // closes. Any other status only shows the server message and
                                    // keeps the screen open.
                                    if (submitResponse.getStatus() == 200) {
                                        newPromotionRequestBody.setCanUserCount(Integer.valueOf(submitResponse.getData()));
                                        EventBus.getDefault().post(newPromotionRequestBody);
                                        NewPromotionActivity.this.finish();
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On failure the HUD is hidden and the error message is shown. The
                                // rows stay as entered, so the user can submit again.
                                ToastUtils.showShort(e.getMessage());
                                hud.dismiss();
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, results without data, and request codes at or beyond the list size
        // are ignored, because the request code is used as the row index.
        if (resultCode == Activity.RESULT_OK && EmptyUtils.isNotEmpty(data)) {
            NewPromotionRequestBody.NewPromotionRequestBodySubBean newPromotionRequestBodySubBean;
            if (requestCode < showList.size()) {
                SeachreDto seachreDto = (SeachreDto) data.getSerializableExtra("jxs");
                if (EmptyUtils.isEmpty(seachreDto)) {
                    return;
                }
                newPromotionRequestBodySubBean = showList.get(requestCode);

                // A dealer that is already in any row, including the target row itself, is refused
                // with a toast naming it instead of being applied.
                for (int i = 0; i < showList.size(); i++) {
                    if (StringUtils.equals(showList.get(i).getDealerCode(), seachreDto.getCode())) {

                        ToastUtils.showShort("已存在" + seachreDto.getName());
                        return;
                    }
                }

                // The chosen dealer's name and code are written into the row in place, and the
                // row's quantity is left as entered.
                newPromotionRequestBodySubBean.setName(seachreDto.getName());
                newPromotionRequestBodySubBean.setDealerCode(seachreDto.getCode());
                adapter.notifyDataSetChanged();
            }
        }
    }

}
