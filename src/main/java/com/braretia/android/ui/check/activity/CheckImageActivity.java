/*
 * Shows a swipeable gallery of images, with one CheckImageFragment for each id in the intent's
 * "ids" list. It opens on the page whose id equals the "attid" extra. initGui must read the extras
 * before attaching the adapter, because the pager asks the adapter for the page count and for
 * pages built from ids.
 */
package com.braretia.android.ui.check.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.db.model.im.MessageEntity;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.chat.widget.ViewPagerFixed;
import com.braretia.android.ui.check.fragment.CheckImageFragment;

import java.util.List;

public class CheckImageActivity extends BaseActivity {

    private List<String> ids;
    private String attid;
    private List<MessageEntity> messageEntityList;
    private int mesageId;

    /**
     * Each page is a new fragment made from the id at that position, and the page count is the
     * size of ids.
     */
    private class PictureSlidePagerAdapter extends FragmentStatePagerAdapter {

        PictureSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            return CheckImageFragment.newInstance(ids.get(position));
        }

        @Override
        public int getCount() {
            return ids.size();
        }
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_account_picture_gallary;
    }

    @Override
    protected void initGui() {
        // Runs first so ids is set before the adapter below reads it.
        initDatas();
        ViewPagerFixed mviewPagerFixed = (ViewPagerFixed) findViewById(R.id.viewpager);
        mviewPagerFixed.setAdapter(new PictureSlidePagerAdapter(getSupportFragmentManager()));
        // Picks the page whose id equals attid. If several ids match, the last one wins; with no
        // match the pager stays on page 0.
        if (EmptyUtils.isNotEmpty(ids)) {
            for (int i = 0; i < ids.size(); i++) {
                if (StringUtils.equals(ids.get(i), attid)) {
                    mviewPagerFixed.setCurrentItem(i);
                }
            }
        }
        mviewPagerFixed.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void initDatas() {
        ids = getIntent().getStringArrayListExtra("ids");
        attid = getIntent().getStringExtra("attid");
    }

    /**
     * Tapping add_new_fir_rl closes the gallery.
     */
    @OnClick(R.id.add_new_fir_rl)
    public void back() {
        finish();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void initData() {

    }
}
