/*
 * Shows one line item of a receipt passed in as JSON through the intent, and lets the user edit
 * its abnormal reason and count and submit them. initGui parses "info", fills the header fields
 * and picks the item from the recovery-sales list by the "position" extra. The submit button picks
 * the same item again, checks the reason and count, and sends an ExceptionRequestBody with status
 * 1. On a response with status 200 it posts ExceptionRecordEvent and finishes. The message of any
 * non-null response is toasted. The progress HUD shows before the call and is hidden on error or
 * completion.
 */
package com.braretia.android.ui.pms.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.api.PmsApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.pms.event.ExceptionRecordEvent;
import com.braretia.android.ui.pms.requestBody.ExceptionRequestBody;
import com.braretia.android.ui.pms.responsebody.ReciptInfoResponse;
import com.braretia.android.ui.pms.responsebody.SubmitResponse;
import com.braretia.android.ui.widget.contactview.ClearEditText;
import com.braretia.android.util.DateTimeUtil;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ExecptionRecordActivity extends BaseActivity {
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.activity_receipt_number)
    TextView activityReceiptNumber;
    @BindView(R.id.activity_promot_number)
    TextView activityPromotNumber;
    @BindView(R.id.activity_receipt_pm)
    TextView activityReceiptPm;
    @BindView(R.id.activity_receipt_date)
    TextView activityReceiptDate;
    @BindView(R.id.activity_receipt_marker)
    TextView activityReceiptMarker;
    @BindView(R.id.activity_execption_nubmer)
    TextView activityExecptionNubmer;
    @BindView(R.id.activity_execption_because)
    ClearEditText execptionReason;
    @BindView(R.id.exception_et)
    ClearEditText exception_et;
    @BindView(R.id.collect_goods_bt)
    Button collectGoodsBt;
    private KProgressHUD hud;

    @Inject
    PmsApi pmsApi;

    private ReciptInfoResponse reciptInfoResponse;
    private int position;
    private  int status;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectExecptionRecordActivity(this);
    }

    @Override
    protected void initGui() {
        initHud();
        Intent intent = getIntent();
        // "position" defaults to -1 and indexes the recovery-sales list both when the screen is
        // filled and when it is submitted.
        position = intent.getIntExtra("position", -1);
        String info = intent.getStringExtra("info");
         status = intent.getIntExtra("status", -1);
        // The header and item fields are filled only when the JSON parses to a non-null object.
        reciptInfoResponse = JSON.parseObject(info, ReciptInfoResponse.class);
        if (EmptyUtils.isNotEmpty(reciptInfoResponse)) {

            activityReceiptNumber.setText(reciptInfoResponse.getReceivingId());
            activityPromotNumber.setText(reciptInfoResponse.getDealerId());
            activityReceiptPm.setText(reciptInfoResponse.getPmid());
            // sendTime is treated as seconds and scaled to milliseconds as a long, e.g. 1500000000
            // becomes 1500000000000 before formatting as a date.
            long time = reciptInfoResponse.getSendTime() * 1000L;
            activityReceiptDate.setText(TimeUtils.millis2String(time, DateTimeUtil.DAY_DT_FORMAT));
            activityReceiptMarker.setText(reciptInfoResponse.getComment());
            List<ReciptInfoResponse.PmsAppRecoverySalesVoListBean> list = reciptInfoResponse.getPmsAppRecoverySalesVoList();
            if (EmptyUtils.isNotEmpty(list)) {
                ReciptInfoResponse.PmsAppRecoverySalesVoListBean bean = list.get(position);
                // The item summary joins name, code, quantity and unit with single spaces.
                activityExecptionNubmer.setText(bean.getSalesName() + " " + bean.getSalesCode() + " " + bean.getNum() + " " + bean.getBaseUnit());
                execptionReason.setText(bean.getComment());
                // Concatenating an empty string turns the count into text for the edit field.
                exception_et.setText(bean.getAbnormalCount() + "");
            }
        }

    }

    /**
     * The HUD is built once and reused; it spins without progress and is shown only while the
     * submit request is pending.
     */
    private void initHud() {
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中")
                .setSize(120, 120);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_execption_record;
    }


    @OnClick({R.id.back_rl, R.id.collect_goods_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.collect_goods_bt:
                // Submitting does nothing without parsed receipt data, an entered reason and a
                // non-empty item list.
                if (EmptyUtils.isEmpty(reciptInfoResponse)) {
                    return;
                }
                String execption = execptionReason.getText().toString().trim();
                if (StringUtils.isEmpty(execption)) {
                    ToastUtils.showLong("请输入异常原因");
                    return;
                }
                List<ReciptInfoResponse.PmsAppRecoverySalesVoListBean> apps = reciptInfoResponse.getPmsAppRecoverySalesVoList();
                if (EmptyUtils.isEmpty(apps)) {
                    return;
                }
                try {
                    ReciptInfoResponse.PmsAppRecoverySalesVoListBean bean = apps.get(position);
                    if (EmptyUtils.isEmpty(bean)){
                        return;
                    }
                    int exectionCount=0;
                    try {
                        // Empty or non-numeric input makes Integer.valueOf throw, which shows a
                        // toast and stops the submit.
                        exectionCount= Integer.valueOf(exception_et.getText().toString().trim()) ;
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        ToastUtils.showShort("请输入数字");
                        return;
                    }
                    int num = bean.getNum();
                    // The count may equal the item quantity but not exceed it, e.g. with num 10 a
                    // count of 10 passes and 11 is rejected.
                    if (exectionCount>num){
                        ToastUtils.showShort("超出数量请修改异常数量");
                        return;
                    }
                    // A non-numeric id throws NumberFormatException, caught by the outer catch,
                    // which only prints the trace and sends nothing.
                    long id = Long.parseLong(bean.getId());
                    String salesCode = bean.getSalesCode();

                    ExceptionRequestBody exceptionRequestBody = new ExceptionRequestBody();
                    // Every submission sends status 1, with the entered reason and count for the
                    // chosen item of this receipt.
                    exceptionRequestBody.setStatus(1);
                    exceptionRequestBody.setId(id);
                    exceptionRequestBody.setComment(execption);
                    exceptionRequestBody.setAbnormalCount(exectionCount);
                    exceptionRequestBody.setReceivingId(reciptInfoResponse.getReceivingId());
                    exceptionRequestBody.setSalesCode(salesCode);
                    if (EmptyUtils.isNotEmpty(hud))
                        hud.show();
                    pmsApi.submitException(exceptionRequestBody).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<SubmitResponse>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(SubmitResponse submitResponse) {
                                    if (EmptyUtils.isNotEmpty(submitResponse)) {
                                        // Only status 200 posts the event and finishes. The server
                                        // message is toasted for any non-null response, whether or
                                        // not it succeeded.
                                        if (submitResponse.getStatus()==200){
                                            EventBus.getDefault().post(new ExceptionRecordEvent());
                                            finish();
                                        }
                                        ToastUtils.showLong(submitResponse.getMsg());
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // On failure a fixed toast replaces the server message, and
                                    // the HUD is hidden here because onComplete does not run after
                                    // onError.
                                    ToastUtils.showShort("上传失败");
                                    if (EmptyUtils.isNotEmpty(hud))
                                        hud.dismiss();
                                }

                                @Override
                                public void onComplete() {
                                    if (EmptyUtils.isNotEmpty(hud))
                                        hud.dismiss();
                                }
                            });
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                break;
        }
    }
}
