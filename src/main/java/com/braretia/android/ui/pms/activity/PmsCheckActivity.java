/*
 * Shows one person's name and phone, taken from the Intent, above a two-page tab pager. The first
 * page is a DailyFragment built from level, id and activityStatus, and the second is a
 * RateFragment. initGui copies the Intent extras into fields, and initData reads level, id and
 * activityStatus from those fields, so initGui must have run first. The bottom button submits the
 * RateFragment unless sStatus is one of the blocked values. loadRateData lets other code ask the
 * RateFragment to load, adding the storeCode, openid, date and activityId kept from the Intent.
 */
package com.braretia.android.ui.pms.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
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
import com.braretia.android.ui.pms.fragment.DailyFragment;
import com.braretia.android.ui.pms.fragment.RateFragment;
import com.braretia.android.ui.workspace.approval.adapter.ViewPagerAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PmsCheckActivity extends BaseActivity {


    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.account_list_rl)
    RelativeLayout accountListRl;
    @BindView(R.id.avater_civ)
    CircleImageView avaterCiv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Both pages are created in initData. tabFragment2 is the one the bottom button and
     * loadRateData call into, so both need initData to have run.
     */
    private DailyFragment tabFragment1;
    private RateFragment tabFragment2;
    private ViewPagerAdapter adapter;

    /**
     * Copied from the Intent in initGui. When an extra is missing, level is 0, activityStatus and
     * sStatus are -1, and the string fields stay null.
     */
    private int level;
    private String id;
    private int activityStatus;
    private int sStatus;
    private String storeCode;
    private String openid;
    private String date;
    private String activityId;


    @Inject
    PmsApi pmsApi;


    /**
     * The pages are built anew from the Intent each time, as initData does: the saved ones are not
     * restored (DailyFragment has no empty constructor, and the fields would name the new pages
     * while the restored ones are shown).
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(null);
    }

    /**
     * Left empty without calling super, so the platform does not restore view state from the
     * bundle, in line with onCreate passing null.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_pms_check;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectPmsCheckActivity(this);
    }

    @Override
    protected void initGui() {
        Intent intent = getIntent();
        level = intent.getIntExtra("level", 0);
        id = intent.getStringExtra("id");
        String phone = intent.getStringExtra("phone");
        String name = intent.getStringExtra("name");
        activityStatus = intent.getIntExtra("activityStatus", -1);
        sStatus = intent.getIntExtra("sStatus", -1);
        storeCode = intent.getStringExtra("storeCode");
        openid = intent.getStringExtra("openid");
        date = intent.getStringExtra("date");
        activityId = intent.getStringExtra("activityId");

        nameTv.setText(name);
        phoneTv.setText(phone);
    }

    @Override
    protected void initData() {
        List<Fragment> fragmentList = new ArrayList<>();
        tabFragment1 = new DailyFragment(level, id, activityStatus);
        tabFragment2 = new RateFragment();
        fragmentList.add(tabFragment1);
        fragmentList.add(tabFragment2);
        List<String> titles = new ArrayList<>();
        titles.add("汇报内容");
        titles.add("评价");
        // The page count is the list size, 2, and titles line up with fragments by index: index 0
        // is the DailyFragment, index 1 the RateFragment.
        adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList.size(), fragmentList, titles);
        tabLayout.setTabsFromPagerAdapter(adapter);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @OnClick({R.id.back_rl, R.id.bottom_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.bottom_rl:
                // Only sStatus 2, 3 or 5 blocks the submit with a toast; the default -1 from a
                // missing extra lets it through.
                if (sStatus == 2 || sStatus == 3 || sStatus == 5) {
                    ToastUtils.showLong("活动结算状态不支持修改");
                } else {
                    tabFragment2.submit();
                }
                break;
        }
    }

    /**
     * The String level here is separate from the int field level. Nothing happens while
     * tabFragment2 is still null, which is the case before initData has run.
     */
    public void loadRateData(String level) {
        if (EmptyUtils.isNotEmpty(tabFragment2)) {
            tabFragment2.loadData(level, storeCode, openid, date, activityId);
        }

    }
}
