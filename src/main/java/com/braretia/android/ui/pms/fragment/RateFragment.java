package com.braretia.android.ui.pms.fragment;

import android.widget.EditText;

import butterknife.BindView;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.api.PmsApi;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.ui.chat.fragment.BaseFragment;
import com.braretia.android.ui.pms.bean.PmsEvaluateResponseBody;
import com.braretia.android.ui.pms.requestBody.EevaluateDailyRecordRequestBody;
import com.braretia.android.ui.pms.responsebody.EvaluateInfoResponse;
import com.braretia.android.ui.pms.responsebody.SubmitResponse;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * "评价" tab of the report check: grades, reward and comment of one daily record. loadData fills
 * in the saved evaluation; submit sends the form.
 */
public class RateFragment extends BaseFragment {
    @BindView(R.id.attendance_grade_et)
    EditText attendanceGradeEt;
    @BindView(R.id.hardworking_grade_et)
    EditText hardworkingGradeEt;
    @BindView(R.id.reward_et)
    EditText rewardEt;
    @BindView(R.id.abatement_et)
    EditText abatementEt;
    @BindView(R.id.evaluate_et)
    EditText evaluateEt;

    @Inject
    PmsApi pmsApi;

    private String dailyRecordId;

    @Override
    public int getMianLayout() {
        return R.layout.fragment_rate;
    }

    @Override
    public void initView() {
        JtecApplication.getInstance().getAppComponent().injectRateFragment(this);
    }

    @Override
    public void initData() {

    }

    /**
     * The first argument is the daily record id (PmsCheckActivity passes it as "level").
     */
    public void loadData(String dailyRecordId, String storeCode, String openid, String date, String activityId) {
        this.dailyRecordId = dailyRecordId;
        if (EmptyUtils.isEmpty(pmsApi) || EmptyUtils.isEmpty(dailyRecordId)) {
            return;
        }
        pmsApi.getEvaluateInfo(dailyRecordId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PmsEvaluateResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PmsEvaluateResponseBody body) {
                        if (EmptyUtils.isEmpty(body) || EmptyUtils.isEmpty(body.getData()) || EmptyUtils.isEmpty(attendanceGradeEt)) {
                            return;
                        }
                        EvaluateInfoResponse info = body.getData();
                        attendanceGradeEt.setText(info.getAttendanceGrade() + "");
                        hardworkingGradeEt.setText(info.getHardworkingGrade() + "");
                        rewardEt.setText(info.getReward() + "");
                        abatementEt.setText(info.getAbatement());
                        evaluateEt.setText(info.getEvaluate());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void submit() {
        if (EmptyUtils.isEmpty(dailyRecordId)) {
            ToastUtils.showLong("暂无日报");
            return;
        }
        EevaluateDailyRecordRequestBody body = new EevaluateDailyRecordRequestBody();
        try {
            body.setAttendanceGrade(Double.parseDouble(attendanceGradeEt.getText().toString().trim()));
            body.setHardworkingGrade(Double.parseDouble(hardworkingGradeEt.getText().toString().trim()));
        } catch (NumberFormatException e) {
            ToastUtils.showLong("请输入评分");
            return;
        }
        body.setDailyRecordId(dailyRecordId);
        body.setReward(rewardEt.getText().toString().trim());
        body.setAbatement(abatementEt.getText().toString().trim());
        body.setEvaluate(evaluateEt.getText().toString().trim());
        pmsApi.submitEvaluatteDailyRecord(body)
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
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showLong("提交失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
