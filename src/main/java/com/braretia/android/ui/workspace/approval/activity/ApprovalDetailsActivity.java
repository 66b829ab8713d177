package com.braretia.android.ui.workspace.approval.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.api.ApprovalApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.chat.utils.FriendLyTimeUtils;
import com.braretia.android.ui.workspace.approval.fragment.ApprovalListFragment;
import com.braretia.android.ui.workspace.approval.fragment.ApprovalResponseFragment;
import com.braretia.android.ui.workspace.approval.model.ApprovalCountRefreshEvent;
import com.braretia.android.ui.workspace.approval.model.ApprovalDetailsFinishEvent;
import com.braretia.android.ui.workspace.approval.model.ApprovalDraftEvent;
import com.braretia.android.ui.workspace.approval.model.FormAttchmentDto;
import com.braretia.android.ui.workspace.approval.model.FormRealDto;
import com.braretia.android.ui.workspace.model.ApprovalListNormalDto;
import com.braretia.android.ui.workspace.utils.ApprovalUtil;
import com.braretia.android.ui.workspace.utils.GetApprovalStatus;
import com.braretia.android.util.ImageLoaderUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One approval bill: its card, its history and replies (two tabs) and the actions its list allows.
 * Extras: "content" the bill (ApprovalListNormalDto.RecordsBean as JSON) and "type" the list it came
 * from (1 to do, 2 done, 3 started by me, 4 copied to me).
 */
public class ApprovalDetailsActivity extends BaseActivity {
    @Inject
    ApprovalApi approvalApi;

    TextView typeTv;
    ImageView readIv;
    CircleImageView userHeaderCiv;
    TextView userName;
    TextView approvalStatus;
    TextView time;
    TextView number;
    TextView userName2;
    TextView approvalerTv;
    TextView approvalerDescription;
    TextView approvalerDescription2;
    TextView countTv;
    LinearLayout customerLl;
    LinearLayout projectLl;
    TextView customerTv;
    TextView projectTv;
    TextView planTv;
    TabLayout tabLayout;
    ViewPager viewPager;
    ImageView outlineIv;
    ImageView assIv1;
    ImageView assIv2;
    TextView assTv1;
    TextView assTv2;
    LinearLayout planLl;
    LinearLayout cancelLl;
    LinearLayout checklLl;
    LinearLayout deleteLl;
    LinearLayout editLl;
    LinearLayout refuseLl;
    LinearLayout upLl;
    LinearLayout resLl;
    LinearLayout subLl;
    View view1;
    View view2;
    View view3;
    View view4;
    View view5;
    View view6;
    View view7;
    View lineView;
    TextView norTv1;
    TextView norTv2;
    LinearLayout cardRl;
    TextView attchemntTv;

    private ApprovalListNormalDto.RecordsBean recordsBean;
    private int type;
    private List<FormAttchmentDto> attachments;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_approval_details;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectApprovalDetailsActivity(this);
    }

    @Override
    protected void initGui() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        type = getIntent().getIntExtra("type", 0);
        recordsBean = JSON.parseObject(getIntent().getStringExtra("content"), ApprovalListNormalDto.RecordsBean.class);
        if (EmptyUtils.isEmpty(recordsBean)) {
            finish();
            return;
        }
        renderCard();
        initButtons();
        initTabs();
    }

    @Override
    protected void initData() {
        if (EmptyUtils.isEmpty(recordsBean)) {
            return;
        }
        attchemntTv.setVisibility(View.GONE);
        approvalApi.formAttchement(recordsBean.getId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<FormAttchmentDto>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<FormAttchmentDto> list) {
                        attachments = list;
                        if (EmptyUtils.isNotEmpty(list)) {
                            attchemntTv.setVisibility(View.VISIBLE);
                            attchemntTv.setText("附件(" + list.size() + ")");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        attchemntTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EmptyUtils.isNotEmpty(attachments)) {
                    Intent intent = new Intent(ApprovalDetailsActivity.this, ApprovalAttchmentActivity.class);
                    intent.putExtra("data", JSON.toJSONString(attachments));
                    startActivity(intent);
                }
            }
        });
    }

    private void renderCard() {
        GetApprovalStatus.setPriority(recordsBean, typeTv);
        ApprovalUtil.readFlag(recordsBean, readIv);
        ImageLoaderUtil.loadImg(this, userHeaderCiv, recordsBean.getSenderAvatar());
        userName.setText(recordsBean.getSenderName());
        userName2.setText(recordsBean.getTitle());
        approvalStatus.setText(GetApprovalStatus.status(recordsBean.getStatus()));
        approvalStatus.setTextColor(GetApprovalStatus.getColor(recordsBean.getStatus()));
        if (recordsBean.getStartTime() != 0) {
            time.setText(FriendLyTimeUtils.getApprovalTimeByNow(recordsBean.getStartTime() * 1000));
        }
        if (recordsBean.getCompletionTime() != 0) {
            number.setText(" ~ " + FriendLyTimeUtils.getApprovalTimeByNow(recordsBean.getCompletionTime() * 1000));
        }
        approvalerTv.setText(recordsBean.getProcessName());
        approvalerDescription.setText(EmptyUtils.isNotEmpty(recordsBean.getCode()) ? recordsBean.getCode() : "");
        if (EmptyUtils.isNotEmpty(recordsBean.getNodeName())) {
            planLl.setVisibility(View.VISIBLE);
            planTv.setText(recordsBean.getNodeName());
        } else {
            planLl.setVisibility(View.GONE);
        }
        ApprovalListNormalDto.RecordsBean.OutlineBean outline = recordsBean.getOutline();
        if (EmptyUtils.isNotEmpty(outline)) {
            ImageLoaderUtil.loadAppsImg(this, outlineIv, outline.getIcon());
            approvalerDescription2.setText(outline.getTitle());
            if (EmptyUtils.isEmpty(outline.getHighlight())) {
                norTv1.setVisibility(View.GONE);
                norTv2.setVisibility(View.GONE);
            } else {
                norTv1.setVisibility(View.VISIBLE);
                norTv2.setVisibility(View.VISIBLE);
                norTv1.setText(outline.getContent());
                norTv2.setText(outline.getHighlight());
            }
        } else {
            cardRl.setVisibility(View.GONE);
        }
        List<ApprovalListNormalDto.RecordsBean.AssociatedsBean> associateds = recordsBean.getAssociateds();
        customerLl.setVisibility(View.GONE);
        projectLl.setVisibility(View.GONE);
        if (EmptyUtils.isNotEmpty(associateds)) {
            renderAssociated(associateds.get(0), customerLl, assIv1, assTv1, customerTv);
            if (associateds.size() > 1) {
                renderAssociated(associateds.get(1), projectLl, assIv2, assTv2, projectTv);
            }
        }
        ApprovalUtil.responseCount(recordsBean, countTv);
    }

    private void renderAssociated(ApprovalListNormalDto.RecordsBean.AssociatedsBean bean, LinearLayout layout,
                                  ImageView icon, TextView title, TextView name) {
        layout.setVisibility(View.VISIBLE);
        icon.setImageResource("link".equals(bean.getIcon()) ? R.drawable.icon_link : R.drawable.icon_manage);
        title.setText(bean.getTitle() + ":");
        name.setText(bean.getName());
    }

    /**
     * To do: refuse, agree, reply. Started by me: withdraw (not once withdrawn, rejected, archiving
     * or finished: status 2, 3, 4, 8, as the list's cards) and reply, and for a draft (status 0)
     * edit, delete and send. Done and copied: reply.
     */
    private void initButtons() {
        int status = recordsBean.getStatus();
        boolean draft = status == 0;
        boolean closed = status == 2 || status == 3 || status == 4 || status == 8;
        refuseLl.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        subLl.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        cancelLl.setVisibility(type == 3 && !draft && !closed ? View.VISIBLE : View.GONE);
        editLl.setVisibility(type == 3 && draft ? View.VISIBLE : View.GONE);
        deleteLl.setVisibility(type == 3 && draft ? View.VISIBLE : View.GONE);
        upLl.setVisibility(type == 3 && draft ? View.VISIBLE : View.GONE);
        checklLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ApprovalDetailsActivity.this, FormDetailsActivity.class);
                intent.putExtra("billId", recordsBean.getId());
                startActivity(intent);
            }
        });
    }

    private void initTabs() {
        final String[] titles = {"审批记录", "回复"};
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return ApprovalListFragment.getInstance(recordsBean.getId());
                }
                return ApprovalResponseFragment.getInstance(recordsBean.getId());
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Called by ApprovalResponseFragment with the number of replies it loaded.
     */
    public void resetReponseCount(int count) {
        recordsBean.setReplies(count);
        ApprovalUtil.responseCount(recordsBean, countTv);
        TabLayout.Tab tab = tabLayout.getTabAt(1);
        if (tab != null) {
            tab.setText(count == 0 ? "回复" : "回复(" + count + ")");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(ApprovalDetailsFinishEvent event) {
        if (event.isFinish()) {
            finish();
        }
    }

    public void back() {
        finish();
    }

    public void add() {
        ApprovalUtil.enterDealActivity(this, recordsBean, 3);
    }

    public void reponseTab() {
        viewPager.setCurrentItem(1);
    }

    public void cancelApproval() {
        ApprovalUtil.enterDealActivity(this, recordsBean, 4);
    }

    public void refuseApproval() {
        ApprovalUtil.enterDealActivityWithForm(this, recordsBean, 2, approvalApi);
    }

    public void subApproval() {
        ApprovalUtil.enterDealActivityWithForm(this, recordsBean, 1, approvalApi);
    }

    public void delete() {
        approvalApi.deleeApproval(recordsBean.getId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        ToastUtils.showShort("删除成功");
                        EventBus.getDefault().post(new ApprovalDraftEvent(true, recordsBean.getId()));
                        EventBus.getDefault().post(new ApprovalCountRefreshEvent(true, recordsBean, true));
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort("删除失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void edit() {
        approvalApi.formEdit(recordsBean.getId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FormRealDto>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FormRealDto dto) {
                        if (EmptyUtils.isEmpty(dto)) {
                            return;
                        }
                        Intent intent = new Intent(ApprovalDetailsActivity.this, ApprovalListTestActivity.class);
                        intent.putExtra("content", JSON.toJSONString(dto));
                        intent.putExtra("id", recordsBean.getProcessId());
                        intent.putExtra("billId", recordsBean.getId());
                        intent.putExtra("title", recordsBean.getProcessName());
                        startActivity(intent);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort("获取表单失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void up() {
        approvalApi.sendApproval(recordsBean.getId(), recordsBean.getProcessId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        ToastUtils.showShort("提交成功");
                        EventBus.getDefault().post(new ApprovalDraftEvent(true, recordsBean.getId()));
                        EventBus.getDefault().post(new ApprovalCountRefreshEvent(true, recordsBean));
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort("提交失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
