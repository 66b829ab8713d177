/*
 * Displays a set of images, passed in the launching intent as JSON, in a swipeable pager. initGui
 * first parses the "images" extra into workAppPictureDto. It then attaches
 * PictureSlidePagerAdapter, which builds one PictureSlideFragment per entry of that object's image
 * list, and jumps to the object's starting index. A page listener keeps a text indicator in
 * "current/total" form, and tapping the back view closes the screen.
 */
package com.braretia.android.ui.chat.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.packet.response.WorkAppPictureDto;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.chat.fragment.PictureSlideFragment;

public class WorkAppShowPictureActivity extends BaseActivity {

    private WorkAppPictureDto workAppPictureDto;
    private TextView tv_indicator;

    @OnClick(R.id.add_new_fir_rl)
    public void back(){
        finish();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initGui() {
        // Must run before the pager is set up, because the adapter and the starting page both read
        // workAppPictureDto.
        initDatas();
        final ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        tv_indicator = (TextView) findViewById(R.id.tv_indicator);
        PictureSlidePagerAdapter adapter = new PictureSlidePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // Opens on the picture the caller chose; for example, an index of 2 shows the third image.
        viewPager.setCurrentItem(workAppPictureDto.getIndex());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Shows a one-based position over the image count, so position 0 with 4 images
                // reads "1/4".
                tv_indicator.setText(String.valueOf(position+1)+"/"+workAppPictureDto.getImages().size());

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
        String images = getIntent().getStringExtra("images");
        // Parsing is skipped for a missing or empty extra, which leaves workAppPictureDto unset.
        // The rest of initGui reads that object, so callers are expected to supply the extra.
        if (EmptyUtils.isNotEmpty(images)){
            workAppPictureDto = JSON.parseObject(images, WorkAppPictureDto.class);
        }
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_pic_viewer;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * Pages come from the activity's parsed image list. As a state adapter, it may drop fragments
     * that are far from the current page and rebuild them through getItem when the user returns.
     */
    private class PictureSlidePagerAdapter extends FragmentStatePagerAdapter {
        PictureSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return PictureSlideFragment.newInstance(workAppPictureDto.getImages().get(position));
        }

        @Override
        public int getCount() {
            return workAppPictureDto.getImages().size();
        }
    }
}
