/*
 * Collects a PM code and a remark, checks the code against the server through PmsApi, and on a 200
 * status opens one of four follow-up activities chosen by the checked radio button. initView must
 * run first: it injects pmsApi through the app component, builds the progress HUD, and wires the
 * radio group listener that keeps the int type in step with the selection. A submit click
 * validates both text fields. checkPmsCode then shows the HUD, runs the request on the io
 * scheduler and handles the reply on the main thread, passing type, remarks and the PM code as
 * intent extras. onDestroyView disposes the pending request and dismisses the HUD.
 */
package com.braretia.android.ui.pms.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.api.PmsApi;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.ui.chat.fragment.BaseFragment;
import com.braretia.android.ui.pms.activity.AllocationSubmitPromoterActivity;
import com.braretia.android.ui.pms.activity.RemoveActivity;
import com.braretia.android.ui.pms.activity.RemoveAllActivity;
import com.braretia.android.ui.pms.activity.RemoveSalemanActivity;
import com.braretia.android.ui.pms.responsebody.ActivityArrangeResponse;
import com.braretia.android.ui.pms.responsebody.SubmitResponse;
import com.braretia.android.ui.widget.contactview.ClearEditText;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PmsStartTransferFragment extends BaseFragment {
    @BindView(R.id.pm_number_tv)
    TextView pmNumberTv;
    @BindView(R.id.pm_number_et)
    ClearEditText pmNumberEt;
    @BindView(R.id.pm_number_rl)
    RelativeLayout pmNumberRl;
    @BindView(R.id.status_tv)
    TextView statusTv;
    @BindView(R.id.normal_rbn)
    RadioButton normalRbn;
    @BindView(R.id.cold_rbn)
    RadioButton coldRbn;
    @BindView(R.id.cancle_rbn)
    RadioButton cancleRbn;
    @BindView(R.id.radioGroup2)
    RadioGroup radioGroup2;
    @BindView(R.id.type_rl)
    RelativeLayout typeRl;
    @BindView(R.id.remarks_tv)
    TextView remarksTv;
    @BindView(R.id.remarks_et)
    ClearEditText remarksEt;
    @BindView(R.id.remarks_rl)
    RelativeLayout remarksRl;
    @BindView(R.id.submit_bt)
    Button submitBt;
    @BindView(R.id.bottom_rl)
    RelativeLayout bottomRl;

    List<ActivityArrangeResponse> mDatas = new ArrayList<>();
    @Inject
    PmsApi pmsApi;

    /**
     * Built once in initView, shown when a request starts and dismissed on error, on completion or
     * when the view is destroyed.
     */
    private KProgressHUD hud;
    /**
     * Holds the subscription of the latest request so onDestroyView can cancel it; each new submit
     * overwrites it.
     */
    private Disposable checkDisposable;
    /**
     * Mirrors the checked button: all=1, normal=2, cold=3, cancle=4. The listener keeps it
     * current, and it is sent to the next activity as the "type" extra.
     */
    private int type = 1;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Must happen before any submit, because checkPmsCode calls pmsApi directly.
        JtecApplication.getInstance().getAppComponent().injectPmsStartTransferFragment(this);
        initHud();

        radioGroup2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An id not listed here leaves type at its previous value.
                switch (checkedId){
                    case R.id.all_rbn:
                        type = 1;
                        break;
                    case R.id.normal_rbn:
                        type = 2;
                        break;
                    case R.id.cold_rbn:
                        type = 3;
                        break;
                    case R.id.cancle_rbn:
                        type = 4;
                        break;

                }
            }
        });
        // Checking the default button fires the listener above, so type and the selection agree
        // from the start.
        radioGroup2.check(R.id.all_rbn);
    }

    private void initHud() {
        // A 120x120 indeterminate spinner labelled "loading" that covers the screen while the PM
        // code is being checked.
        hud = KProgressHUD.create(getContext())
                .setSize(120, 120)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中");
    }

    @Override
    public int getMianLayout() {
        return R.layout.fragment_transfer;
    }

    @OnClick({R.id.submit_bt, R.id.radioGroup2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit_bt:
                // Trimming makes whitespace-only input count as empty, so it is rejected with a
                // toast and no request is sent.
                String pmNumber = pmNumberEt.getText().toString().trim();
                if(StringUtils.isEmpty(pmNumber)){
                    ToastUtils.showLong("请填写pm编码");
                    return ;
                }

                String remarks = remarksEt.getText().toString().trim();
                if(StringUtils.isEmpty(remarks)){
                    ToastUtils.showLong("请填写备注信息");
                    return;
                }

                // Reached only when both the PM code and the remark are non-empty after trimming.
                checkPmsCode(pmNumber,remarks);

                break;
            // Clicks on the group itself do nothing; selection changes are handled by the
            // checked-change listener.
            case R.id.radioGroup2:
                break;
        }
    }

    private void checkPmsCode(String pmscode,String remarks) {
        if(EmptyUtils.isNotEmpty(hud)){
            hud.show();
        }
        pmsApi.submitInvalideTransferObj(pmscode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SubmitResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so the request can be disposed if the view goes away before the
                        // reply arrives.
                        checkDisposable = d;
                    }

                    @Override
                    public void onNext(SubmitResponse value) {
                        // A null response is ignored, and the HUD is left to onComplete.
                        if(EmptyUtils.isNotEmpty(value)){
                            if(value.getStatus() == 200){
                                // The target is read when the reply arrives, not when submit was
                                // pressed, so a selection made while the request is in flight
                                // wins. For example, with cold checked,
                                // AllocationSubmitPromoterActivity starts with type 3.
                                int value1 = radioGroup2.getCheckedRadioButtonId();
                                Class cls = null;
                                if(value1 == R.id.normal_rbn){
                                    cls = RemoveActivity.class;
                                }else if(value1 == R.id.cold_rbn){
                                    cls = AllocationSubmitPromoterActivity.class;
                                }else if(value1 == R.id.cancle_rbn){
                                    cls = RemoveSalemanActivity.class;
                                }else if(value1 == R.id.all_rbn){
                                    cls = RemoveAllActivity.class;
                                }else{
                                    // With no button checked, cls stays null and no activity is
                                    // started.
                                    ToastUtils.showLong("请选择移交类型");
                                }
                                if(EmptyUtils.isNotEmpty(cls)){
                                    Intent intent = new Intent(getActivity(), cls);
                                    intent.putExtra("type",type);
                                    intent.putExtra("remarks",remarks);
                                    intent.putExtra("pmCode",pmscode);
                                    startActivity(intent);
                                }

                            }else{
                                // Any status other than 200 shows the server's message and stays
                                // on this screen.
                                ToastUtils.showLong(value.getMsg());
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error only hides the HUD; no message is shown to the user.
                        if(EmptyUtils.isNotEmpty(hud)){
                            hud.dismiss();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if(EmptyUtils.isNotEmpty(hud)){
                            hud.dismiss();
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Cancels an outstanding request before the views are torn down, so its callbacks no
        // longer touch the radio group or start activities.
        if (checkDisposable != null) {
            checkDisposable.dispose();
            checkDisposable = null;
        }
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.dismiss();
        }
        super.onDestroyView();
    }


}
