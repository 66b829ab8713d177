/*
 * Hosts two approval screens in one container and switches between them from a bottom bar of two
 * selectable panels, setting the title text on each switch. initGui creates both fragments but
 * attaches only the flow fragment, under tag "flowFragment", and records it in currentFragment.
 * change() later hides whatever currentFragment holds and then adds or shows the target, so
 * currentFragment has to keep pointing at the visible fragment. The add action asks the account
 * service for the current month's data and opens a calendar screen with the returned list passed
 * as JSON.
 */
package com.braretia.android.ui.workspace.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.braretia.android.R;
import com.braretia.android.api.AccountApi;
import com.braretia.android.api.ApprovalApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.workspace.approval.fragment.ApprovalAccountFragment;
import com.braretia.android.ui.workspace.approval.fragment.ApprovalFlowFragment;
import com.braretia.android.ui.workspace.approval.model.AccountMonthListDto;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class ApprovalActivity extends BaseActivity {


    @Inject
    ApprovalApi approvalApi;

    @BindView(R.id.approval_bot_rl1)
    RelativeLayout botRl1;

    @BindView(R.id.approval_bot_rl2)
    RelativeLayout botRl2;

    @BindView(R.id.approval_title)
    TextView titleTv;

    /**
     * The fragment now on screen. change() hides it before showing another one, so it is
     * reassigned after every switch.
     */
    private Fragment currentFragment;

    private ApprovalFlowFragment approvalFlowFragment;
    private ApprovalAccountFragment approvalAccountFragment;

    private FragmentManager fragmentManager;

    @Inject
    AccountApi accountApi;


    @OnClick(R.id.back_rl)
    public void back(){

        finish();

    }

    @OnClick(R.id.fir_list_add_tv)
    public void add(){

        // Calendar.MONTH is zero-based, so one is added to get 1..12. In March, MONTH is 2 and the
        // month sent is 3.
        Calendar calendar=Calendar.getInstance();
        int year=calendar.get(Calendar.YEAR);
        int month=calendar.get(Calendar.MONTH) + 1;
        // The request runs on the IO scheduler and is observed on the main thread because onNext
        // starts an activity. Only onNext acts, so a failed request opens nothing.
        accountApi.monthCount(year,month)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<AccountMonthListDto>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<AccountMonthListDto> list) {
                Intent intent = new Intent(ApprovalActivity.this, AccountCalendarActivity.class);
                // The list is serialized with fastjson into the "content" extra so the calendar
                // screen can parse it back. An empty list still opens the screen, carrying an
                // empty JSON array.
                String jsonString = JSON.toJSONString(list);
                intent.putExtra("content", jsonString);
                ApprovalActivity.this.startActivity(intent);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @OnClick(R.id.approval_bot_rl1)
    public void approval(){

        // The two panels' selected states are set as opposites, so only the tapped panel looks
        // selected.
        botRl1.setSelected(true);
        botRl2.setSelected(false);
        changeTitle("流程审批");
        // The tag matches the one used in initGui, so the already attached flow fragment is found
        // and takes the show branch instead of being added again.
        change(approvalFlowFragment,"flowFragment");


    }

    @OnClick(R.id.approval_bot_rl2)
    public void account(){
        botRl2.setSelected(true);
        botRl1.setSelected(false);
        changeTitle("我的账单");
        // The account fragment is not attached in initGui, so the first tap here goes through the
        // add branch of change().
        change(approvalAccountFragment,"accountFragment");
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectApprovalActivity(this);
    }


    @Override
    protected void initGui() {

        // Both fragments are created up front, but only the flow fragment is attached here. The
        // account fragment is attached lazily by change().
        approvalAccountFragment=ApprovalAccountFragment.getInstance();
        approvalFlowFragment=ApprovalFlowFragment.getInstance();

        currentFragment=approvalFlowFragment;
        fragmentManager=getSupportFragmentManager();
        // The first fragment is attached without a back stack entry, unlike the later switches
        // made in change().
        fragmentManager.beginTransaction().add(R.id.approval_change_rl,currentFragment,"flowFragment").commit();

        // Marks the first panel as selected so the bar matches the fragment shown at start.
        botRl1.setSelected(true);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_approval;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
       if (keyCode==KeyEvent.KEYCODE_BACK){
           finish();
       }
        return false;
    }

    /**
     * There are two cases. If no fragment carries the tag and the target is not attached, the
     * current fragment is hidden and the target is added. If the target is attached but hidden,
     * the current fragment is hidden and the target is shown. A target that is already visible, as
     * when the selected panel is tapped again, matches neither case and nothing changes. Both
     * transactions go onto the back stack.
     */
    public void change(Fragment fragment,String tag){


        if (fragmentManager.findFragmentByTag(tag)==null&&(!fragment.isAdded())) {
            fragmentManager.beginTransaction().hide(currentFragment).add(R.id.approval_change_rl, fragment,tag).addToBackStack(null).commit();
            currentFragment = fragment;
        }else if(fragment.isHidden()){
            fragmentManager.beginTransaction().hide(currentFragment).show(fragment).addToBackStack(null).commit();
            currentFragment=fragment;
        }




    }

    public void changeTitle(String s){

        titleTv.setText(s);

    }
}
