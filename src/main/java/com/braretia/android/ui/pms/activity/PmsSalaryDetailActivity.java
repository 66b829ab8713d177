/*
 * Shows one salesperson's salary detail for an activity day. initGui creates the loading spinner
 * and the two lists. initData reads the launching intent, and getData fetches a
 * SalaryDetailsResponse on an io thread. The result arrives on the main thread in refreshLayout,
 * which fills the text views, turns the single store record into a row of the attendance list and
 * turns picture paths into thumbnails. refreshLayout and the callbacks use hud, adapter and
 * pictureAdapter, so initGui must have created them before the request is made. The fields list
 * and picturesList back the two adapters and are appended to in place, never replaced.
 */
package com.braretia.android.ui.pms.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braretia.android.R;
import com.braretia.android.api.PmsApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.check.activity.CheckImageActivity;
import com.braretia.android.ui.pms.adapter.LocationAndActivityAdapter;
import com.braretia.android.ui.pms.adapter.PurchaseAdapter;
import com.braretia.android.ui.pms.bean.LocationAndActivityDto;
import com.braretia.android.ui.pms.responsebody.PmsAttendanceTimesListBean;
import com.braretia.android.ui.pms.responsebody.PmsSalaryStoreVosBean;
import com.braretia.android.ui.pms.responsebody.SalaryDetailsResponse;
import com.braretia.android.ui.workspace.approval.model.AccountTypeDto;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * des:工资详情界面
 */
public class PmsSalaryDetailActivity extends BaseActivity {
    /**
     * The views below are assigned by PmsSalaryDetailActivity_ViewBinding from their layout ids;
     * they are package-visible so that class can set them.
     */
    @BindView(R.id.re_name_tv)
    TextView reNameTv;

    @BindView(R.id.re_bank_tv)
    TextView reBankTv;
    @BindView(R.id.re_plan_tv)
    TextView rePlanTv;
    @BindView(R.id.re_clock_rcv)
    RecyclerView reClockRcv;
    @BindView(R.id.re_work_time_tv)
    TextView reWorkTimeTv;
    @BindView(R.id.re_activity_date)
    TextView reActivityDate;
    @BindView(R.id.re_salary_tv)
    TextView reSalaryTv;
    @BindView(R.id.re_clock_score_tv)
    TextView reClockScoreTv;
    @BindView(R.id.re_work_score_tv)
    TextView reWorkScoreTv;
    @BindView(R.id.re_clock_salary_tv)
    TextView reClockSalaryTv;
    @BindView(R.id.re_now_tv)
    TextView reNowTv;
    @BindView(R.id.re_count_tv)
    TextView reCountTv;
    @BindView(R.id.re_person_tv)
    TextView rePersonTv;
    @BindView(R.id.status_tv)
    TextView statusTv;
    @BindView(R.id.re_open_bank_tv)
    TextView reOpenBankTv;

    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.pictureRec)
    RecyclerView pictureRec;
    @BindView(R.id.rl15)
    RelativeLayout relativeLayout15;
    /**
     * Shows the supervisor's name and phone; its parent row relativeLayout15 is hidden when the
     * response carries no supervisor.
     */
    @BindView(R.id.bosstv)
    TextView textView;

    /**
     * Set by PmsSalaryDetailActivity_MembersInjector through setupActivityComponent; getData calls
     * it, so injection must happen before initData runs.
     */
    @Inject
    PmsApi api;
    private LocationAndActivityAdapter adapter;
    /**
     * Backing list of adapter; each refreshLayout call appends at most one entry.
     */
    private List<LocationAndActivityDto> list = new ArrayList<>();
    private KProgressHUD hud;
    /**
     * Copied from the intent in initData; arrangeDay and storeCode go into the request, while
     * status only picks the settlement label.
     */
    private String arrangeDay;
    private int status;
    private String storeCode;
    private PurchaseAdapter pictureAdapter;
    /**
     * Backing list of pictureAdapter; refreshLayout adds only non-empty paths to it.
     */
    private List<AccountTypeDto> picturesList = new ArrayList<>();

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Fills api through the component before any data is requested.
        appComponent.injecPmsSalaryDetailActivity(this);
    }

    @Override
    protected void initGui() {
        // All three must run before getData, because the request callbacks use hud, adapter and
        // pictureAdapter.
        initHud();
        initAdapter();
        initPictureAdapter();

    }

    /**
     * 图片显示
     */
    private void initPictureAdapter() {
        pictureAdapter = new PurchaseAdapter(PmsSalaryDetailActivity.this, picturesList);
        pictureAdapter.setHideDelIcon(true);
        pictureAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Collects the path of every non-null entry with a non-empty path, in list order,
                // so the viewer gets the whole gallery; e.g. paths a, b, c with b tapped sends ids
                // [a, b, c] and attid b.
                List<String> idslist = new ArrayList<>();
                for (AccountTypeDto dto : picturesList) {
                    if (EmptyUtils.isEmpty(dto)) {
                        continue;
                    }
                    if (EmptyUtils.isNotEmpty(dto.getPath())) {
                        idslist.add(dto.getPath());
                    }
                }

                // The viewer opens only when the tapped item and its path are present; otherwise a
                // toast reports the picture as unusable.
                if (EmptyUtils.isNotEmpty(pictureAdapter.getItem(position)) && EmptyUtils.isNotEmpty(pictureAdapter.getItem(position).getPath())) {
                    Intent intent = new Intent(PmsSalaryDetailActivity.this, CheckImageActivity.class);
                    // idslist was created as an ArrayList, which is the type
                    // putStringArrayListExtra takes.
                    intent.putStringArrayListExtra("ids", (ArrayList<String>) idslist);
                    intent.putExtra("attid", pictureAdapter.getItem(position).getPath());
                    startActivity(intent);
                } else {
                    ToastUtils.showShort("该图片不可用");
                }
            }
        });
        pictureRec.setAdapter(pictureAdapter);
        LinearLayoutManager rvLayoutM = new LinearLayoutManager(PmsSalaryDetailActivity.this);
        // Thumbnails scroll sideways in a single row.
        rvLayoutM.setOrientation(LinearLayoutManager.HORIZONTAL);
        pictureRec.setLayoutManager(rvLayoutM);
    }

    private void initAdapter() {
        adapter = new LocationAndActivityAdapter(PmsSalaryDetailActivity.this, list);
        LinearLayoutManager rvLayoutM = new LinearLayoutManager(PmsSalaryDetailActivity.this);
        reClockRcv.setLayoutManager(rvLayoutM);
        rvLayoutM.setOrientation(LinearLayoutManager.VERTICAL);
        reClockRcv.setAdapter(adapter);
    }

    private void initHud() {
        // Created once here but shown only by getData; its label reads loading.
        hud = KProgressHUD.create(this)
                .setSize(120, 120)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中");
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (EmptyUtils.isNotEmpty(intent)) {
            String openid = intent.getStringExtra("openid");
            String activityid = intent.getStringExtra("activityid");
            arrangeDay = intent.getStringExtra("arrangeDay");
            // The value is -1 when the caller passes no status, and any value other than 1 is
            // later shown as in settlement.
            status = intent.getIntExtra("status", -1);
            storeCode = intent.getStringExtra("storeCode");
            // String extras that are missing arrive as null and are passed to the request as they
            // are.
            getData(openid, activityid);
        } else {
            ToastUtils.showLong("暂无数据");
        }
    }

    /**
     * 网络获取数据
     *
     * @param openid
     * @param activityid
     */
    private void getData(String openid, String activityid) {
        // The spinner stays up until onError or onComplete dismisses it.
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.show();
        }
        // The request runs on Schedulers.io(), and the callbacks are moved to the main thread so
        // they can touch views.
        api.getSalaryDetails(openid, activityid, arrangeDay, storeCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SalaryDetailsResponse>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SalaryDetailsResponse salaryDetailsResponse) {
                        // A response that EmptyUtils treats as empty only produces a toast;
                        // onComplete still dismisses the spinner.
                        if (EmptyUtils.isNotEmpty(salaryDetailsResponse)) {
                            refreshLayout(salaryDetailsResponse);
                        } else {
                            ToastUtils.showLong("暂无数据");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error ends the stream without onComplete, so the spinner has to be
                        // dismissed here as well.
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                        ToastUtils.showLong("加载失败");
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
     * 设置布局数据
     *
     * @param bean
     */
    private void refreshLayout(SalaryDetailsResponse bean) {
        // Groups thousands and keeps exactly two decimals; e.g. 1234.5 prints as 1,234.50 and 0.5
        // as 0.50.
        DecimalFormat df = new DecimalFormat(",##0.00");//格式化小数
        reNameTv.setText(bean.getSalesmanName());//姓名
        reBankTv.setText(bean.getAccount());//银行卡号
        reOpenBankTv.setText(bean.getBank());//开户行

        rePlanTv.setText(bean.getActivityId());//计划活动号
        reWorkTimeTv.setText(bean.getWorkTimeStr());//出勤天数
        reActivityDate.setText(bean.getArrangeDay());//活动日期

        // With a supervisor, the bosstv text becomes name, a space and phone; without one, the
        // whole row is hidden.
        SalaryDetailsResponse.pmsSupervisorVo pmsSupervisorVo = bean.getPmsSupervisorVo();
        if (EmptyUtils.isNotEmpty(pmsSupervisorVo)) {
            String phone = pmsSupervisorVo.getPhone();
            String s = pmsSupervisorVo.getSupervisorName() + " " + phone;
            textView.setText(s);

        } else {
            relativeLayout15.setVisibility(View.GONE);
        }


        BigDecimal salary = bean.getSalary();//基本工资金额
        // A null amount leaves the field blank rather than showing 0.00.
        String s = EmptyUtils.isNotEmpty(salary) ? df.format(salary) : "";
        reSalaryTv.setText(s);

        SalaryDetailsResponse.PmsSalaryEvaluateVoBean evalutemodel = bean.getPmsSalaryEvaluateVo();//评价实体类
        // Without an evaluation, the two score views keep the text they had before.
        if (EmptyUtils.isNotEmpty(evalutemodel)) {
            // Each grade gets the points suffix appended; e.g. 85 is shown as 85分.
            reClockScoreTv.setText(evalutemodel.getAttendanceGrade() + "分");//考勤得分
            reWorkScoreTv.setText(evalutemodel.getHardworkingGrade() + "分");//勤奋得分
        }


        BigDecimal attendanceSalary = bean.getAttendanceSalary();// 考勤工资
        String s1 = EmptyUtils.isNotEmpty(attendanceSalary) ? df.format(attendanceSalary) : "";
        reClockSalaryTv.setText(s1);

        //奖励
        BigDecimal reward = bean.getReward();
        //填写奖励
        if (EmptyUtils.isNotEmpty(reward)) {
            reNowTv.setText(df.format(reward));
        } else {
            reNowTv.setText("");
        }

//        合计
        BigDecimal totalSalary = bean.getTotalSalary();
        if (EmptyUtils.isNotEmpty(totalSalary)) {
            reCountTv.setText(df.format(totalSalary));
        } else {
            reCountTv.setText("");
        }

        //        罚款
        BigDecimal salaryAbatement = bean.getSalaryAbatement();
        //填写罚款
        if (EmptyUtils.isNotEmpty(salaryAbatement)) {
            // A formatted penalty, e.g. 50 shows as 50.00.
            rePersonTv.setText(df.format(salaryAbatement));
        } else {
            // Unlike salary, reward and total, a missing penalty shows 0.0 instead of blank, and
            // this fallback does not go through df.
            rePersonTv.setText("0.0");
        }


        // status comes from the intent, not the response; only 1 gives settled, so the default -1
        // shows in settlement.
        statusTv.setText(status == 1 ? "已结算" : "结算中");//状态，1：已结算


        // The response holds a single store object, so each call adds at most one row to the
        // attendance list.
        PmsSalaryStoreVosBean pmsSalaryStoreVos = bean.getPmsSalaryStoreVos();
        if (EmptyUtils.isNotEmpty(pmsSalaryStoreVos)) {
            LocationAndActivityDto locationAndActivityDto = new LocationAndActivityDto();
            locationAndActivityDto.setId(pmsSalaryStoreVos.getId());
            locationAndActivityDto.setStoreCode(pmsSalaryStoreVos.getStoreCode());
            locationAndActivityDto.setStoreName(pmsSalaryStoreVos.getStoreName());
            // Attendance times are copied field by field into the adapter's own bean type.
            List<LocationAndActivityDto.PmsAttendanceTimesListBean> pmsAttendanceTimesList1 = new ArrayList<>();
            List<PmsAttendanceTimesListBean> pmsAttendanceTimesList = pmsSalaryStoreVos.getPmsAttendanceTimesList();
            // With no attendance times, the DTO's list setter is never called and the row keeps
            // the DTO's default value.
            if (EmptyUtils.isNotEmpty(pmsAttendanceTimesList)) {
                for (PmsAttendanceTimesListBean bean1 : pmsAttendanceTimesList) {
                    LocationAndActivityDto.PmsAttendanceTimesListBean bean2 = new LocationAndActivityDto.PmsAttendanceTimesListBean();
                    bean2.setId(bean1.getId());
                    bean2.setPmFlag(bean1.getPmFlag());
                    bean2.setStatus(bean1.getStatus());
                    bean2.setTime(bean1.getTime());
                    bean2.setAttendanceType(bean1.getAttendanceType());
                    pmsAttendanceTimesList1.add(bean2);
                }
                locationAndActivityDto.setPmsAttendanceTimesList(pmsAttendanceTimesList1);
            }
            // Appended to list, so entries added earlier stay in place.
            list.add(locationAndActivityDto);
        }
        // Runs even when nothing was added.
        adapter.notifyDataSetChanged();

        List<String> pictures = bean.getPictures();
        if (EmptyUtils.isNotEmpty(pictures)) {
            for (int i = 0; i < pictures.size(); i++) {
                String s2 = pictures.get(i);
                // Blank paths are skipped, so picturesList can end up shorter than pictures.
                if (!StringUtils.isEmpty(s2)) {
                    AccountTypeDto dto = new AccountTypeDto();
                    dto.setPath(s2);
                    picturesList.add(dto);
                }
            }
            pictureAdapter.notifyDataSetChanged();
        } else {
            // Hidden only when pictures is null or empty; a list holding only blank strings leaves
            // an empty strip visible.
            pictureRec.setVisibility(View.GONE);
        }

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_pms_salary_detail;
    }

    /**
     * Closes the screen when the back row is tapped.
     */
    @OnClick(R.id.back_rl)
    public void onClick() {
        finish();
    }
}
