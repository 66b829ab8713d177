/*
 * Loads one salesman record from the server, shows it in a form, and lets the user change the
 * level, status, daily salary and phone before submitting them back. initGui reads the intent
 * extras and installs the radio and spinner listeners, and initData then fetches the record with
 * pmsApi. The response fills the widgets through renderView and fills two parallel lists that back
 * the level spinner. The listeners keep the status and level fields current, and onViewClicked
 * reads them with the salary and phone text to build the update request. A successful update posts
 * a refresh event and closes the screen.
 */
package com.braretia.android.ui.pms.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.braretia.android.R;
import com.braretia.android.api.PmsApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.pms.bean.SalerInfoBody;
import com.braretia.android.ui.pms.event.RefrshInfoMainEvent;
import com.braretia.android.ui.pms.responsebody.ExamineInfoResponse;
import com.braretia.android.ui.pms.responsebody.SubmitResponse;
import com.braretia.android.ui.widget.contactview.ClearEditText;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * -编辑
 */
public class PmsEditInfoActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.saler_list_rl)
    RelativeLayout salerListRl;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.choose_name_et)
    ClearEditText chooseNameEt;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.sex_tv)
    TextView sexTv;
    @BindView(R.id.btnMan)
    TextView btnMan;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    @BindView(R.id.card_tv)
    TextView cardTv;
    @BindView(R.id.choose_card_et)
    ClearEditText chooseCardEt;
    @BindView(R.id.rl3)
    RelativeLayout rl3;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.choose_phone_et)
    ClearEditText choosePhoneEt;
    @BindView(R.id.rl4)
    RelativeLayout rl4;
    @BindView(R.id.bank_tv)
    TextView bankTv;
    @BindView(R.id.choose_bank_et)
    ClearEditText chooseBankEt;
    @BindView(R.id.rl5)
    RelativeLayout rl5;
    @BindView(R.id.account_tv)
    TextView accountTv;
    @BindView(R.id.choose_account_et)
    ClearEditText chooseAccountEt;
    @BindView(R.id.rl6)
    RelativeLayout rl6;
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
    @BindView(R.id.rl7)
    RelativeLayout rl7;
    @BindView(R.id.daily_tv)
    TextView dailyTv;
    @BindView(R.id.choose_daily_et)
    ClearEditText chooseDailyEt;
    @BindView(R.id.rl8)
    RelativeLayout rl8;
    @BindView(R.id.approval_bot_rl1)
    RelativeLayout approvalBotRl1;
    @BindView(R.id.bottom_rl)
    RelativeLayout bottomRl;
    @BindView(R.id.position_tv)
    TextView positionTv;
    @BindView(R.id.spinner)
    MaterialSpinner spinner;
    @BindView(R.id.rl9)
    RelativeLayout rl9;
    /**
     * Comes from the launching intent and is sent back unchanged in the update body; nothing on
     * this screen edits it.
     */
    private String openid;
    /**
     * Record id for getExamineInfo; it is 0 when the intent has no "id" extra.
     */
    private long id;
    @Inject
    PmsApi pmsApi;
    /**
     * Status code as the server uses it: 1, 2 and 3 match normalRbn, coldRbn and cancleRbn. It is
     * set by renderView and by the radio listener.
     */
    private int status;
    /**
     * Spinner labels, kept index-aligned with levelBeanList, because a spinner position is used to
     * index both lists.
     */
    private List<String> spinnerData = new ArrayList<>();
    /**
     * Holds a LevelBean id, not a spinner position. renderView seeds it and the spinner listener
     * overwrites it.
     */
    private int level;
    private List<ExamineInfoResponse.LevelBean> levelBeanList = new ArrayList<>();
    private KProgressHUD hud;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Fills pmsApi, which both initData and the submit branch of onViewClicked call.
        appComponent.injectPmsEditInfoActivity(this);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_pms_edit_info;
    }

    @Override
    protected void initGui() {
        Intent intent = getIntent();
        openid = intent.getStringExtra("openid");
        id = intent.getLongExtra("id", 0);
        initHud();
        initRadioGroupListener();
        // Position indexes spinnerData and levelBeanList alike, so the two lists must stay the
        // same length and order.
        spinner.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (spinner, position, id, item) -> {
            String itemData = spinnerData.get(position);
            if ((level == 2 || level == 3)&&StringUtils.equals(itemData,"促销员")) {
                new QMUIDialog.MessageDialogBuilder(this)
                        .setTitle("重要提示")
                        .setMessage("督导改为促销员时，第二天以及之后安排的活动系统进行删除")
                        .addAction("确定", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
            // Stores the chosen bean's id so that the submit sends an id rather than the spinner
            // index.
            level = levelBeanList.get(position).getId();
        });
    }

    private void initHud() {
        hud = KProgressHUD.create(this)
                .setSize(120, 120)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中");
    }

    private void initRadioGroupListener() {
        radioGroup2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Unknown ids leave status as it was.
                switch (checkedId) {
                    case R.id.normal_rbn:
                        status = 1;
                        break;
                    case R.id.cold_rbn:
                        status = 2;
                        break;
                    case R.id.cancle_rbn:
                        status = 3;
                        break;
                    default:
                        break;
                }
            }
        });
    }


    @Override
    protected void initData() {
        // With no connection nothing is fetched, so the form and the spinner stay empty.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络连接失败");
            return;
        }
        // The HUD is dismissed in onError or onComplete, whichever ends the stream.
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.show();
        }
        pmsApi.getExamineInfo(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ExamineInfoResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ExamineInfoResponse examineInfoResponse) {
                        // renderView must run before the lookup below, because the lookup matches
                        // against the level it sets.
                        if (EmptyUtils.isNotEmpty(examineInfoResponse)) {
                            if (EmptyUtils.isNotEmpty(examineInfoResponse.getSalesman())) {
                                renderView(examineInfoResponse.getSalesman());
                                List<ExamineInfoResponse.LevelBean> list = examineInfoResponse.getLevel();
                                if (EmptyUtils.isNotEmpty(list)) {
                                    // Null beans are skipped in both lists at once, which keeps
                                    // the labels and the beans index-aligned.
                                    for (int i = 0; i < list.size(); i++) {
                                        ExamineInfoResponse.LevelBean levelBean = list.get(i);
                                        if (EmptyUtils.isNotEmpty(levelBean)) {
                                            String name = levelBean.getTypeName();
                                            spinnerData.add(name);
                                            levelBeanList.add(levelBean);
                                        }
                                    }
                                    spinner.setItems(spinnerData);
                                    // Maps the stored level id to a spinner index. Example: level
                                    // 3 with bean ids [1, 2, 3] gives position 2; an id with no
                                    // match falls back to 0.
                                    int position = 0;
                                    for (int i = 0; i < levelBeanList.size(); i++) {
                                        ExamineInfoResponse.LevelBean levelBean = levelBeanList.get(i);
                                        if (levelBean.getId() == level) {
                                            position = i;
                                            break;
                                        }
                                    }
                                    spinner.setSelectedIndex(position);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                        // The HUD is already gone at this point, so the user is left with only the
                        // error message.
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                    }
                });
    }

    /**
     * Fills the form from the salesman record and copies its status and level into the fields that
     * the submit reads.
     */
    private void renderView(ExamineInfoResponse.SalesmanBean salesmanBean) {
        chooseNameEt.setText(salesmanBean.getName());
        chooseNameEt.setClearIconVisible(false);
        chooseAccountEt.setText(salesmanBean.getBank());
        chooseAccountEt.setClearIconVisible(false);
        chooseBankEt.setText(salesmanBean.getAccount());
        chooseBankEt.setClearIconVisible(false);
        chooseCardEt.setText(salesmanBean.getIdcard());
        chooseCardEt.setClearIconVisible(false);
        choosePhoneEt.setText(salesmanBean.getPhone());
        BigDecimal salary = salesmanBean.getSalary();
        // The pattern groups thousands and keeps two decimals. For example, 1234.5 is shown as
        // "1,234.50", and the submit strips those commas again before parsing.
        DecimalFormat df = new DecimalFormat(",##0.00");
        // A null salary leaves the field empty, which the submit later rejects.
        if (EmptyUtils.isNotEmpty(salary)) {
            String data = df.format(salary);
            chooseDailyEt.setText(data);
        } else {
            chooseDailyEt.setText("");
        }
        int status = salesmanBean.getStatus();
        // Checking a button also fires the radio listener, which sets status for codes 1–3. Any
        // other code checks no button.
        switch (status) {
            case 1:
                normalRbn.setChecked(true);
                break;
            case 2:
                coldRbn.setChecked(true);
                break;
            case 3:
                cancleRbn.setChecked(true);
                break;
            default:
                break;
        }
        // Assigned directly so that status holds the server value even when the code matches no
        // button.
        this.status = salesmanBean.getStatus();
        this.level = salesmanBean.getLevel();
        // Sex 0 is shown as "女", and every other value as "男".
        btnMan.setText(salesmanBean.getSex() == 0 ? "女" : "男");

    }

    @OnClick({R.id.back_rl, R.id.bottom_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.bottom_rl:
                // the prefilled salary is shown with grouping separators
                String laryStr = chooseDailyEt.getText().toString().trim().replace(",", "");
                if (EmptyUtils.isEmpty(laryStr)) {
                    ToastUtils.showLong("请输入促销员/督导工资标准");
                    return;
                }
                // BigDecimal throws NumberFormatException for text such as "12a". The check at 316
                // then rejects zero and negative amounts.
                try {
                    double salary = new BigDecimal(laryStr).doubleValue();
                    if (salary <= 0) {
                        ToastUtils.showLong("请填写促销员工资标准");
                        return;
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    ToastUtils.showLong("请输入促销员/督导工资标准");
                    return;
                }
                // Only level, openid, salary, status and phone are sent. Name, ID card, bank and
                // account are displayed but never read back.
                SalerInfoBody salerInfoBody = new SalerInfoBody();
                salerInfoBody.setLevel(level);
                salerInfoBody.setOpenid(openid);
                // Parses the text again. The check above already proved it valid and positive.
                salerInfoBody.setSalary(new BigDecimal(laryStr));
                salerInfoBody.setStatus(status);
                salerInfoBody.setPhone(choosePhoneEt.getText().toString().trim());
                if (EmptyUtils.isNotEmpty(hud)) {
                    hud.show();
                }
                pmsApi.updateSalesmanInfo(salerInfoBody).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<SubmitResponse>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(SubmitResponse submitResponse) {
                                if (EmptyUtils.isNotEmpty(submitResponse)) {
                                    if (EmptyUtils.isNotEmpty(submitResponse)) {
                                        // Posts the refresh event before finishing, so any
                                        // subscriber can reload the list behind this screen.
                                        EventBus.getDefault().post(new RefrshInfoMainEvent());
                                        PmsEditInfoActivity.this.finish();
                                    }
                                    // The toast runs after finish() has been called, so the
                                    // message appears over the previous screen.
                                    ToastUtils.showShort(submitResponse.getMsg());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failed request keeps the screen open with the user's input
                                // intact.
                                ToastUtils.showLong("提交失败");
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
                break;
        }
    }
}
