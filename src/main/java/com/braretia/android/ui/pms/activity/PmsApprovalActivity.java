package com.braretia.android.ui.pms.activity;

import android.view.View;
import android.widget.EditText;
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
import com.braretia.android.ui.pms.bean.PmsAccountDetailsDto;
import com.braretia.android.ui.pms.requestBody.PmsApprovalRequestBody;
import com.braretia.android.ui.pms.responsebody.SubmitResponse;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Salary approval of one activity ("activityId"): shows the activity and sends pass (status 1) or
 * reject (status 2) with the comment.
 */
public class PmsApprovalActivity extends BaseActivity {
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.activity_id_tv)
    TextView activityIdTv;
    @BindView(R.id.activity_date_tv)
    TextView activityDateTv;
    @BindView(R.id.activity_description_tv)
    TextView activityDescriptionTv;
    @BindView(R.id.comment_et)
    EditText commentEt;

    @Inject
    PmsApi pmsApi;

    private String activityId;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_pms_approval;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectPmsApprovalActivity(this);
    }

    @Override
    protected void initGui() {
        activityId = getIntent().getStringExtra("activityId");
        activityIdTv.setText(activityId);
    }

    @Override
    protected void initData() {
        pmsApi.getAppActivityDetails(activityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PmsAccountDetailsDto>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PmsAccountDetailsDto dto) {
                        if (EmptyUtils.isNotEmpty(dto)) {
                            activityDateTv.setText(dto.getStartDay() + "--" + dto.getEndDay());
                            activityDescriptionTv.setText(dto.getDescription());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void submit(int status) {
        PmsApprovalRequestBody body = new PmsApprovalRequestBody();
        body.setActivityId(activityId);
        body.setStatus(status);
        body.setComment(commentEt.getText().toString().trim());
        pmsApi.submitApproveActivity(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SubmitResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SubmitResponse response) {
                        if (EmptyUtils.isNotEmpty(response)) {
                            ToastUtils.showLong(response.getMsg());
                            if (response.getStatus() == 200) {
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showLong(EmptyUtils.isNotEmpty(e.getMessage()) ? e.getMessage() : e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @OnClick({R.id.back_rl, R.id.pass_bt, R.id.reject_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.pass_bt:
                submit(1);
                break;
            case R.id.reject_bt:
                submit(2);
                break;
        }
    }
}
