/*
 * Screen that sends a type-4 transfer request for one receiving code. initGui reads the "remarks"
 * and "pmCode" extras, and initData copies them into the two edit fields. The submit button sends
 * the trimmed remark from the remarks field together with the pmCode read from the intent. The
 * request runs on the io scheduler and its result is handled on the main thread. A status of 200
 * closes the screen, and the progress dialog shown before the call is dismissed when the stream
 * completes or fails.
 */
package com.braretia.android.ui.pms.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.api.PmsApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.pms.responsebody.SubmitResponse;
import com.braretia.android.ui.pms.responsebody.TransferfAllRequestBody;
import com.braretia.android.ui.widget.contactview.ClearEditText;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class RemoveAllActivity extends BaseActivity {
    @Inject
    PmsApi pmsApi;


    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.pmscode)
    ClearEditText pmscode;
    @BindView(R.id.remarks)
    ClearEditText remarks;
    @BindView(R.id.remarks_rl)
    RelativeLayout remarksRl;
    /**
     * Values of the "remarks" and "pmCode" intent extras, each null when its extra is absent.
     * pmCode is the value sent as the receiving id, not whatever text is in the pmscode field at
     * submit time.
     */
    private String remarks1;
    private String pmCode;
    private KProgressHUD hud;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injecRemoveAllActivity(this);
    }


    @Override
    protected int getContentLayout() {
        return R.layout.activity_remove_all;
    }

    @Override
    protected void initGui() {
        // Builds the dialog once, so every submit shows and dismisses the same instance.
        initHUd();
        Intent intent = getIntent();
        remarks1 = intent.getStringExtra("remarks");
        pmCode = intent.getStringExtra("pmCode");

    }

    private void initHUd() {
        hud = KProgressHUD.create(this)
                .setSize(120, 120)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中");
    }

    @Override
    protected void initData() {
        // TextView treats a null text as empty, so a missing extra leaves its field blank.
        pmscode.setText(pmCode);
        remarks.setText(remarks1);
    }


    @OnClick({R.id.back_rl, R.id.submit_bt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.submit_bt:
                submit();
                break;
        }
    }

    private void submit() {
        // Trimmed, so a remark made only of spaces counts as empty and stops the submit before the
        // dialog is shown or any request is built.
        String comment = remarks.getText().toString().trim();
        if (StringUtils.isEmpty(comment)) {
            ToastUtils.showLong("请填写备注信息");
            return;
        }
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.show();
        }
        TransferfAllRequestBody requestBody = new TransferfAllRequestBody();
        requestBody.setComment(comment);
        requestBody.setRecevingPmId(pmCode);
        // This screen always sends type 4; the saleman screen sends 3 for its transfer.
        requestBody.setType(4);
        pmsApi.submitRemoveAll(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SubmitResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SubmitResponse submitResponse) {
                        // Only status 200 closes the screen. The server message is toasted for
                        // every non-null response, whether or not the status is 200.
                        if (EmptyUtils.isNotEmpty(submitResponse)) {
                            if (submitResponse.getStatus() == 200) {
                                finish();
                            }
                            ToastUtils.showLong(submitResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                    }
                });
    }
}
