/*
 * Hosts two tabbed fragments, a received list and a start-transfer page, paged by a ViewPager
 * under a fixed TabLayout. It has no injected fields and loads no data itself; all setup happens
 * in initGui, and the back row finishes the activity.
 */
package com.braretia.android.ui.pms.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.chat.adapter.PagerAdapter;
import com.braretia.android.ui.pms.fragment.PmsReceivedFragment;
import com.braretia.android.ui.pms.fragment.PmsStartTransferFragment;

import java.util.ArrayList;
import java.util.List;

public class PmsTransferActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.transfer_top_rl)
    RelativeLayout transferTopRl;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.normal_view)
    View normalView;
    @BindView(R.id.pager)
    ViewPager pager;

    /**
     * Empty, because this activity has no injected fields.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void initGui() {
//        界面实现逻辑
        /**
         * Construct Data
         */
        List<Fragment> nList = new ArrayList<Fragment>();
        // Titles and fragments are matched by index, so tab 0 is 待接收 with PmsReceivedFragment and
        // tab 1 is 发起移交 with PmsStartTransferFragment; reordering one list without the other
        // mislabels the pages.
        List<String> mTitleList = new ArrayList<String>();
        mTitleList.add("待接收");
        mTitleList.add("发起移交");
        PmsStartTransferFragment tabFragment2 = new PmsStartTransferFragment();
        PmsReceivedFragment tabFragment1 = new PmsReceivedFragment();
        nList.add(tabFragment1);
        nList.add(tabFragment2);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);//把所有的Tab全部展示在屏幕上。该属性值优先于多个Tab才会换行并且有滚动属性及左右间距的属性。
        tabLayout.setTabMode(TabLayout.MODE_FIXED);//固定间距
        // Looks up the same pager id as the bound field, into a local variable that shadows it.
        final ViewPager pager = (ViewPager) findViewById(R.id.pager);
        PagerAdapter pagerAdapter = new PagerAdapter(getSupportFragmentManager(), nList.size(), 0, nList, mTitleList);
        tabLayout.setTabsFromPagerAdapter(pagerAdapter);//给Tabs设置适配器
        pager.setAdapter(pagerAdapter);
        // setupWithViewPager rebuilds the tabs from the adapter's titles and keeps tab selection
        // and page swipes in step.
        tabLayout.setupWithViewPager(pager);//将ViewPager和TabLayout绑定

        // Depends on the TabLayout's first child being the LinearLayout that holds the tab views;
        // SHOW_DIVIDER_MIDDLE draws dividers only between tabs, not at the outer edges.
        LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);//设置Tab分割线
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.tablayout_divider_line));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_pms_transfer;
    }


    /**
     * Closes the screen when the back row is tapped.
     */
    @OnClick(R.id.back_rl)
    public void onViewClicked() {
        finish();
    }
}
