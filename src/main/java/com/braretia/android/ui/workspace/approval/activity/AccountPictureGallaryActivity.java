/*
 * Pages through full-screen pictures. The launching Intent supplies an ordered list of picture ids
 * under "ids" and the one to open first under "attid". The inner FragmentStatePagerAdapter builds
 * one PictureSlideFragment per id as pages are needed. initGui opens the pager at the id that
 * matches attid.
 */
package com.braretia.android.ui.workspace.approval.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.OnClick;

import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.db.model.im.MessageEntity;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.chat.fragment.PictureSlideFragment;
import com.braretia.android.ui.chat.widget.ViewPagerFixed;

import java.util.List;

public class AccountPictureGallaryActivity extends BaseActivity {
    private List<MessageEntity> messageEntityList;
    private int mesageId;
    /**
     * Set by initDatas before the adapter exists. Both the page count and each page come from this
     * list, so it must not change while the pager is shown.
     */
    private List<String> ids;
    private String attid;
    @OnClick(R.id.add_new_fir_rl)
    public void back(){
        finish();
    }


    @Override
    protected int getContentLayout() {
        return R.layout.activity_account_picture_gallary;
    }

    @Override
    protected void setupActivityComponent(com.braretia.android.app.AppComponent appComponent) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initGui() {
        initDatas();
        final ViewPagerFixed viewPager = (ViewPagerFixed) findViewById(R.id.viewpager);
        PictureSlidePagerAdapter adapter = new PictureSlidePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // Checks every id. With duplicates, the last match decides the page. With no match, the
        // pager stays on the first page.
        for (int i = 0; i < ids.size(); i++) {
            if(ids.get(i).equals(attid)){
                viewPager.setCurrentItem(i);
            }
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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



    /**
     * Must run first in initGui, because the adapter and the page search both read ids and attid.
     */
    private void initDatas() {
        ids = getIntent().getStringArrayListExtra("ids");
        attid = getIntent().getStringExtra("attid");
    }

    private class PictureSlidePagerAdapter extends FragmentStatePagerAdapter {

        public PictureSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Creates a new fragment for the requested page. The state adapter may destroy pages
            // that are off screen and ask for them again later.
            return PictureSlideFragment.newInstance(ids.get(position));
        }

        @Override
        public int getCount() {
            return ids.size();
        }


    }
}
