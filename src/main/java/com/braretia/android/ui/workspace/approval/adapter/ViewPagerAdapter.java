/*
 * Supplies fragments and page titles to a ViewPager by index from two lists, with the page count
 * fixed at construction.
 */
package com.braretia.android.ui.workspace.approval.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> views;
    /**
     * Returned as the page count; it must not exceed the size of either list, since getItem and
     * getPageTitle index them directly.
     */
    int con;
    private List<String> title;

    public ViewPagerAdapter(FragmentManager fm, int count, List<Fragment> vpl, List<String> vl) {
        super(fm);
        this.con = count;
        this.title = vl;
        this.views = vpl;
    }

    @Override
    public Fragment getItem(int position) {
        return views.get(position);
    }

    @Override
    public int getCount() {
        return con;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return title.get(position);
    }
}
