/*
 * Presents two tabs, unread and read, for one session, each backed by its own fragment inside a
 * swipeable pager. initGui builds the tab titles and the fragments in matching order, passes both
 * lists to the adapter, and links the TabLayout to the pager so taps and swipes stay in step. The
 * activity itself is the click listener for the back view, and any click it receives closes the
 * screen.
 */
package com.braretia.android.ui.chat.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.chat.adapter.PagerAdapter;
import com.braretia.android.ui.chat.fragment.TabFragment1;
import com.braretia.android.ui.chat.fragment.TabFragment2;

import java.util.ArrayList;
import java.util.List;

public class MessageAcceptListActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }
    @Override
    protected void initGui() {
        // The session id comes from the "con" extra; without it both fragments receive 0.
        long sessionId = getIntent().getLongExtra("con", 0);
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.back);
        relativeLayout.setOnClickListener(this);
        TabLayout mTabLayout = (TabLayout) findViewById(R.id.tab_layout);
        // These manually added tabs are replaced when the TabLayout repopulates its tabs from the
        // adapter's titles.
        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.unread));
        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.haveread));

        List<String> lisTitle = new ArrayList<>();
        lisTitle.add(getString(R.string.unread));
        lisTitle.add(getString(R.string.haveread));

        // Index 0 must stay the unread fragment and index 1 the read one, to line up with
        // lisTitle.
        List<Fragment> lisFragment = new ArrayList<>();
        TabFragment1 tab1 = TabFragment1.getInstance(sessionId);
        TabFragment2 tab2 = TabFragment2.getInstance(1, sessionId);

        lisFragment.add(tab1);
        lisFragment.add(tab2);


        // Fixed mode with fill gravity splits the width evenly between the two tabs.
        mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);

        ViewPager mView = (ViewPager) findViewById(R.id.pager);
        PagerAdapter pagerAdapter = new PagerAdapter(getSupportFragmentManager(), 2, sessionId, lisFragment,lisTitle);
        mTabLayout.setTabsFromPagerAdapter(pagerAdapter);
        mView.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mView);//将TabLayout和ViewPager关联起来。
    }

    @Override
    protected void initData() {

    }
    @Override
    protected int getContentLayout() {
        return R.layout.activity_message_accept_list;
    }

    @Override
    public void onClick(View v) {
        // Only the back view is registered with this listener, so v needs no check.
        finish();
    }
}
