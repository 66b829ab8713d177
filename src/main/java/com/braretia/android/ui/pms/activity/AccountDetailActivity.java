/*
 * Shows the details of one activity's salary settlement and lets the user submit it for approval
 * or withdraw a pending submission. initGui reads activityId from a JSON "item" extra, then builds
 * the progress HUD and the picture strip. initData relies on both: it loads the details, and
 * renderView fills the screen and then loads the per-person salary list through
 * initAccountAdapter. Those two loads set the id and salary fields used later by the withdraw and
 * submit requests. A successful submit or withdraw posts SalaryApprovalEvent on EventBus and
 * closes the screen. One HUD spans each chain of requests and is dismissed in whichever callback
 * ends the chain.
 */
package com.braretia.android.ui.pms.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braretia.android.R;
import com.braretia.android.api.PmsApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.check.activity.CheckImageActivity;
import com.braretia.android.ui.pms.adapter.PmsAccountDetailsPictureAdapter;
import com.braretia.android.ui.pms.bean.NextApprovalPerson;
import com.braretia.android.ui.pms.bean.NextApprover;
import com.braretia.android.ui.pms.bean.PmsAccountDetailsDto;
import com.braretia.android.ui.pms.bean.PmsAccountDetailsMoneyAdapter;
import com.braretia.android.ui.pms.bean.PmsAccountDetailsMoneyDto;
import com.braretia.android.ui.pms.bean.SalarySettlementDto;
import com.braretia.android.ui.pms.event.SalaryApprovalEvent;
import com.braretia.android.ui.pms.requestBody.SubmitActivitySalaryRequest;
import com.braretia.android.ui.pms.responsebody.SubmitResponse;
import com.braretia.android.util.ErrorBodyResponse;
import com.braretia.android.util.ErrorHandler;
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

import org.greenrobot.eventbus.EventBus;

public class AccountDetailActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.approval_status_tv)
    TextView approvalStatusTv;
    @BindView(R.id.deal_date_tv)
    TextView dealDateTv;
    @BindView(R.id.city_tv)
    TextView cityTv;
    @BindView(R.id.activityId_tv)
    TextView activityIdTv;
    @BindView(R.id.activity_date_tv)
    TextView activityDateTv;
    @BindView(R.id.activity_person_tv)
    TextView activityPersonTv;
    @BindView(R.id.activity_description_tv)
    TextView activityDescriptionTv;
    @BindView(R.id.apply_tv)
    TextView applyTv;
    @BindView(R.id.bill_date_tv)
    TextView billDateTv;
    @BindView(R.id.all_count_tv)
    TextView allCountTv;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.list_rcv)
    RecyclerView listRcv;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.stop_rl)
    RelativeLayout stopRl;
    @BindView(R.id.account_list_rl)
    RelativeLayout accountListRl;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.picture_rcv)
    RecyclerView pictureRcv;
    @BindView(R.id.approval_tv)
    TextView approvalTv;
    @BindView(R.id.detail_tv)
    TextView detailTv;
    @BindView(R.id.normal_clock)
    ImageView normalClock;
    @BindView(R.id.normal_person_count)
    TextView normalPersonCount;
    @BindView(R.id.normal_activity_plan)
    TextView normalActivityPlan;
    @BindView(R.id.normal_apply)
    TextView normalApply;
    @BindView(R.id.normal_doc)
    TextView normalDoc;
    @BindView(R.id.normal_all_count)
    TextView normalAllCount;
    @BindView(R.id.normal_date)
    TextView normalDate;
    @BindView(R.id.dubge_tv)
    TextView dubgeTV;
    /**
     * Record id taken from the details response. It stays empty until that response arrives, and
     * both cancle and submitApproval send it to the server.
     */
    private String id = "";

    @Inject
    PmsApi pmsApi;
    private PmsAccountDetailsPictureAdapter pictureAdapter;
    /**
     * The same list object backs pictureAdapter and is passed to CheckImageActivity. renderView
     * therefore refills it in place rather than replacing it, so the adapter sees the new
     * pictures.
     */
    private List<String> picturesList = new ArrayList<>();

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectAccountDetailActivity(this);
    }

    /**
     * Parsed from the "item" launch extra in initGui. It stays null if parsing fails, and every
     * load request uses it.
     */
    private String activityId;
    private KProgressHUD hud;
    /**
     * Total from the salary-list response. While it is null, submitApproval sends the request
     * without a salary.
     */
    private BigDecimal salary;

    @Override
    protected void initGui() {
        Intent intent = getIntent();
        initHud();
        String item = intent.getStringExtra("item");
        try {
            // A fastjson parse failure is caught and printed, so the screen still opens even when
            // the extra is missing or malformed.
            SalarySettlementDto salarySettlementDto = JSON.parseObject(item, SalarySettlementDto.class);
            activityId = salarySettlementDto.getActivityId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        initPictureAdapter();
    }

    private void initPictureAdapter() {
        // The adapter is built over picturesList itself, which is why renderView's clear, addAll
        // and notifyDataSetChanged are enough to refresh it.
        pictureAdapter = new PmsAccountDetailsPictureAdapter(AccountDetailActivity.this, R.layout.layout_clock_picture, picturesList);
        LinearLayoutManager manager = new LinearLayoutManager(AccountDetailActivity.this);
        pictureRcv.setLayoutManager(manager);
        // Setting the orientation after the manager is attached still takes effect, because the
        // manager requests a new layout; the pictures scroll sideways.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        pictureRcv.setAdapter(pictureAdapter);

        pictureAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only a non-empty entry opens the viewer. The whole list goes in as "ids" and the
                // tapped entry as "attid", so the viewer can start at that picture.
                if (EmptyUtils.isNotEmpty(pictureAdapter.getItem(position))) {

                    if (EmptyUtils.isNotEmpty(pictureAdapter.getItem(position))) {
                        Intent intent = new Intent(AccountDetailActivity.this, CheckImageActivity.class);
                        // The cast holds because picturesList is always created as an ArrayList.
                        intent.putStringArrayListExtra("ids", (ArrayList<String>) picturesList);
                        intent.putExtra("attid", pictureAdapter.getItem(position));
                        startActivity(intent);
                    } else {
                        ToastUtils.showShort("该图片不可用");
                    }


                } else {
                    ToastUtils.showShort("该图片不可用");
                }
            }
        });
    }

    private void initHud() {
        // Built once and reused. Each request chain shows it and its last callback dismisses it,
        // so it must exist before initData runs.
        hud = KProgressHUD.create(this)
                .setSize(120, 120)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中");
    }

    /**
     * Runs only from renderView, after the details have loaded, and ends the HUD that initData
     * showed. It is dismissed in onError as well as onComplete, so a failed list load does not
     * leave the spinner up.
     */
    private void initAccountAdapter() {
        pmsApi.listAppActivitySalaryDetails(activityId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PmsAccountDetailsMoneyDto>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PmsAccountDetailsMoneyDto pmsAccountDetailsMoneyDto) {
                        if(EmptyUtils.isNotEmpty(pmsAccountDetailsMoneyDto)){
                            salary = pmsAccountDetailsMoneyDto.getSalary();

                            // The pattern groups the integer part in threes and keeps two
                            // decimals, so a salary of 1234567.5 is shown as "1,234,567.50".
                            DecimalFormat decimalFormat2 = new DecimalFormat(",##0.00");//格式化设置

                            if(EmptyUtils.isNotEmpty(salary)){
                                String format = decimalFormat2.format(salary);
                                allCountTv.setText(format);
                            }

                            List<PmsAccountDetailsMoneyDto.PmsAppActivitySalaryDetailsVosBean> pmsAppActivitySalaryDetailsVos = pmsAccountDetailsMoneyDto.getPmsAppActivitySalaryDetailsVos();
                            // A new adapter is created for each response, over the list the
                            // response itself carries.
                            PmsAccountDetailsMoneyAdapter accountDetailsMoneyAdapter = new PmsAccountDetailsMoneyAdapter(R.layout.layout_account_detail_list,pmsAppActivitySalaryDetailsVos,AccountDetailActivity.this);
                            LinearLayoutManager layoutManager = new LinearLayoutManager(AccountDetailActivity.this);
                            listRcv.setLayoutManager(layoutManager);
                            listRcv.setAdapter(accountDetailsMoneyAdapter);

                            accountDetailsMoneyAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                                @Override
                                public void onItemClick(View view, int i) {
                                    // The row is read from the same list the adapter was built on,
                                    // so position i matches the tapped row. SalarySelectActivity
                                    // receives that person's openid together with the activity id.
                                    PmsAccountDetailsMoneyDto.PmsAppActivitySalaryDetailsVosBean item = pmsAppActivitySalaryDetailsVos.get(i);
                                    if(EmptyUtils.isNotEmpty(item)){
                                        Intent intent = new Intent(AccountDetailActivity.this, SalarySelectActivity.class);
                                        intent.putExtra("activityId",activityId);
                                        intent.putExtra("openid",item.getOpenid());
                                        startActivity(intent);
                                    }
                                }
                            });
                        }else{
                            ToastUtils.showShort("无详情");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(EmptyUtils.isNotEmpty(hud)){
                            hud.dismiss();
                        }
                        ToastUtils.showShort("暂无数据");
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
    protected void initData() {
        // The HUD stays visible across both requests. It is closed either here in onError or by
        // initAccountAdapter's callbacks, and this onComplete does not close it.
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.show();
        }
        pmsApi.getAppActivityDetails(activityId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PmsAccountDetailsDto>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PmsAccountDetailsDto pmsAccountDetailsDto) {
                        if(EmptyUtils.isNotEmpty(pmsAccountDetailsDto)){
                            renderView(pmsAccountDetailsDto);
                            // id is stored only when details arrive. A user who presses the action
                            // button before then sends an empty id.
                            id = pmsAccountDetailsDto.getId();
                        }else{
                            ToastUtils.showShort("暂无详情");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(EmptyUtils.isNotEmpty(hud)){
                            hud.dismiss();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 正常考勤界面渲染
     */
    private void renderView(PmsAccountDetailsDto pmsAccountDetailsDto) {
        String approvalStatus = "";
        // Status codes 1 to 6 each map to a fixed label; any other value leaves the label blank.
        // For status 2 the reviewer's name is appended when getName is non-empty.
        switch (pmsAccountDetailsDto.getStatus()) {
            case 1:
                approvalStatus = "待提交";
                break;
            case 2:
                if(StringUtils.isEmpty(pmsAccountDetailsDto.getName())){
                    approvalStatus = "待审批";
                }else{
                    approvalStatus = "待审批 --待"+pmsAccountDetailsDto.getName()+"审核";
                }
                break;
            case 3:
                approvalStatus = "已结算";
                break;
            case 4:
                approvalStatus = "未通过";
                break;
            case 5:
                approvalStatus = "已撤回";
                break;
            case 6:
                approvalStatus = "待付款";
                break;
            default:
                break;
        }
        approvalStatusTv.setText(approvalStatus);
        // The period is shown as start and end joined by "--". The activity date field below shows
        // only the start day.
        String timeString = pmsAccountDetailsDto.getStartDay() +"--"+pmsAccountDetailsDto.getEndDay();
        dealDateTv.setText(timeString);
        cityTv.setText(pmsAccountDetailsDto.getAddress());
        activityIdTv.setText(pmsAccountDetailsDto.getActivityId());
        activityDateTv.setText(pmsAccountDetailsDto.getStartDay());
        // Appending an empty string turns the count into text, so setText receives a string and
        // not a resource id.
        activityPersonTv.setText(pmsAccountDetailsDto.getSalesmanCount() +"");
        activityDescriptionTv.setText(pmsAccountDetailsDto.getDescription());
        applyTv.setText(pmsAccountDetailsDto.getPmName() +" "+pmsAccountDetailsDto.getPmid());
        billDateTv.setText(pmsAccountDetailsDto.getVoucherDate());

        // An empty budget is treated as "0" and shows "0.00". A budget string that is not a number
        // makes the BigDecimal constructor throw NumberFormatException.
        BigDecimal budgeBigDecimal = new BigDecimal(StringUtils.isEmpty(pmsAccountDetailsDto.getBudge())?"0":pmsAccountDetailsDto.getBudge());
        if(EmptyUtils.isNotEmpty(budgeBigDecimal)){
            DecimalFormat decimalFormat = new DecimalFormat(",##0.00");//格式化设置
            String format = decimalFormat.format(budgeBigDecimal);
            dubgeTV.setText(format);
        }



        // The action button appears only for statuses 1, 2 and 4. Status 2 gets the withdraw label
        // and 1 and 4 get the submit label. onViewClicked chooses the action by comparing this
        // text, so the label here and the string compared there must stay identical.
        if (pmsAccountDetailsDto.getStatus() == 1 || pmsAccountDetailsDto.getStatus() == 4 || pmsAccountDetailsDto.getStatus() == 2) {
            approvalTv.setVisibility(View.VISIBLE);
            String approvalStatus1 = pmsAccountDetailsDto.getStatus() == 2 ? "撤回" : "提交审核";
            approvalTv.setText(approvalStatus1);
        } else {
            approvalTv.setVisibility(View.GONE);
        }
        //正常考勤图片设置
        List<String> pictures = pmsAccountDetailsDto.getPictures();
        // A null picture list leaves the previous pictures in place; a non-null one replaces them
        // entirely.
        if(pictures !=null){
            picturesList.clear();
            picturesList.addAll(pictures);
            pictureAdapter.notifyDataSetChanged();
        }

        //设置列表信息
        initAccountAdapter();
    }

    /**
     * One handler serves three ids. back_rl closes the screen, stop_rl shows or hides the salary
     * list, and approval_tv withdraws or submits depending on its current label.
     */
    @OnClick({R.id.back_rl, R.id.stop_rl, R.id.approval_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.stop_rl:
                // The toggle reads the list's current visibility, and the detail label is updated
                // in the same branch so the text always matches the state.
                if(listRcv.getVisibility() == View.GONE){
                    listRcv.setVisibility(View.VISIBLE);
                    detailTv.setText("收起明细");
                }else{
                    listRcv.setVisibility(View.GONE);
                    detailTv.setText("展开明细");
                }
                break;
            case R.id.approval_tv:
                CharSequence approval = approvalTv.getText();
                if(EmptyUtils.isNotEmpty(hud)){
                    // Making the HUD cancellable lets the user hide the spinner with back while a
                    // request runs; the request itself keeps running.
                    hud.setCancellable(true);
                    hud.show();
                }
                // Only the exact withdraw label set by renderView for status 2 leads to cancle;
                // any other text goes down the submit path.
                if(StringUtils.equals(approval,"撤回")){
                    cancle();
                }else{
                    // The argument 1 is passed unchanged to hasNextApproval. A manualFlag of 0
                    // submits at once with "0" as the next approver; any other value makes the
                    // user pick the approver from a list.
                    pmsApi.hasNextApproval(1).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<NextApprover>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(NextApprover response) {
                                    if (response.getManualFlag() == 0) {
                                        submitApproval("0");
                                    } else {//手动选择下一节点人员
                                        getNextApproverList(response);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    ToastUtils.showShort("请求失败");
                                    // A failed lookup dismisses the HUD directly, since no later
                                    // request follows.
                                    hud.dismiss();
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                }
                break;
            default:
                break;
        }
    }

    /**
     * 撤回功能
     */
    private void cancle() {
        // Withdraws the pending approval for the record id loaded by initData. On success it posts
        // the event and closes the screen; the HUD is dismissed on either error or completion.
        pmsApi.cancelApprover(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        ToastUtils.showShort("撤回成功");
                        //保存数据并退出界面
                        EventBus.getDefault().post(new SalaryApprovalEvent());
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // ErrorHandler turns the failure into a body with a message; the toast
                        // appears only when a body comes back.
                        ErrorBodyResponse errorBodyResponse = ErrorHandler.handle(e);
                        if(EmptyUtils.isNotEmpty(errorBodyResponse)){
                            ToastUtils.showShort(errorBodyResponse.getMessage());
                        }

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

    /**
     * 提交薪资结算审核
     */
    private void submitApproval(String nextApprover) {
        // The next approver is "0" for automatic routing, or the id of the person chosen in
        // getNextApproverList. The record id and the loaded salary complete the request.
        SubmitActivitySalaryRequest request = new SubmitActivitySalaryRequest();
        request.setNextApprovler(nextApprover);
        request.setId(id);
        if(EmptyUtils.isNotEmpty(salary)){
            request.setSalary(salary);
        }

        pmsApi.submitActivitySalary(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SubmitResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SubmitResponse submitResponse) {
                        if(EmptyUtils.isNotEmpty(submitResponse)){
                            // Only a status of 200 in the body counts as success. Any other status
                            // shows the server's msg and leaves the screen open, and onComplete
                            // still dismisses the HUD.
                            if(submitResponse.getStatus() == 200){
                                ToastUtils.showShort("提交成功");
                                //保存数据并退出界面
                                EventBus.getDefault().post(new SalaryApprovalEvent());
                                finish();
                            }else{
                                ToastUtils.showShort(submitResponse.getMsg());
                            }
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorBodyResponse errorBodyResponse = ErrorHandler.handle(e);
                        if(EmptyUtils.isNotEmpty(errorBodyResponse)){
                            ToastUtils.showShort(errorBodyResponse.getMessage());
                        }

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

    private void getNextApproverList(NextApprover nextApprover) {
        // The range from the approval check limits which candidates are returned.
        pmsApi.getApproverList(nextApprover.getRange()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<NextApprovalPerson>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<NextApprovalPerson> nextApprovalPersonList) {
                        // An empty or null list ends the flow here with a toast and closes the
                        // HUD, and no dialog is opened.
                        if (EmptyUtils.isEmpty(nextApprovalPersonList)) {
                            ToastUtils.showShort("请联系管理员配置下级审批人");
                            if(EmptyUtils.isNotEmpty(hud)){
                                hud.dismiss();
                            }
                            return;
                        }
                        ListDialog dialog = new ListDialog(AccountDetailActivity.this);
                        // The dialog cannot be dismissed by tapping outside it. The cancel button
                        // closes the HUD, and confirm hands off to submitApproval, whose callbacks
                        // close it.
                        dialog.setCancelable(false);

                        dialog.setNoOnclickListener("取消", new ListDialog.onNoOnclickListener() {
                            @Override
                            public void onNoClick() {
                                if (hud.isShowing()) {
                                    hud.dismiss();
                                }
                                dialog.dismiss();
                            }
                        });
                        dialog.setYesOnclickListener("确定", new ListDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                // Only the first selected person is submitted. If nobody is
                                // selected the loop finishes without submitting, and the dialog
                                // and HUD both stay up.
                                for (int i = 0; i < nextApprovalPersonList.size(); i++) {
                                    NextApprovalPerson approvalPerson = nextApprovalPersonList.get(i);
                                    if (!approvalPerson.isSelected()) {
                                        continue;
                                    }

                                    if (EmptyUtils.isEmpty(approvalPerson)) {
                                        ToastUtils.showShort("提交失败");
                                        hud.dismiss();
                                        return;
                                    }
                                    submitApproval(approvalPerson.getId());
                                    dialog.dismiss();
                                    break;
                                }
                            }
                        });
                        dialog.show();
                        // The candidate list is handed to the dialog only after show().
                        dialog.setNewData(nextApprovalPersonList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(EmptyUtils.isNotEmpty(hud)){
                            hud.dismiss();
                        }
                        ToastUtils.showShort("获取下级审批人列表失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected int getContentLayout() {
        // This layout must contain every id that the @BindView and @OnClick annotations above
        // refer to.
        return R.layout.activity_account_detail;
    }
}
