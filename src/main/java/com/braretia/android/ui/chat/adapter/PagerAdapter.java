/*
 * Serves a list of pre-built fragments and their titles to a ViewPager, pairing both lists by the
 * same index.
 */
package com.braretia.android.ui.chat.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class PagerAdapter extends FragmentStatePagerAdapter {
    int mNumOfTabs;
    long con;
    private List<Fragment> views;
    private List<String> title;
    public PagerAdapter(FragmentManager fm, int NumOfTabs, long conversation, List<Fragment> views, List<String> title) {
        super(fm);
        mNumOfTabs = NumOfTabs;
        con = conversation;
        this.views = views;
        this.title = title;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored fragment instance each time; the state adapter may remove it and ask
        // for it again when the page comes back.
        return views.get(position);
    }
    //设置标题
    @Override
    public CharSequence getPageTitle(int position) {
        return title.get(position);
    }
    @Override
    public int getCount() {
        // The count is fixed at two, so views and title must each hold at least two entries.
        return 2;
    }

}
