/*
 * Shows a swipeable pager of inspection result images for the id passed in the intent, opening at
 * the position given by the "index" extra. initGui loads the results through initDatas. It
 * installs the adapter only when the list is non-empty and its first entry has a path. The adapter
 * reads the same list field for both its page count and its pages.
 */
package com.braretia.android.ui.check.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.db.model.inspection.InspectionResult;
import com.braretia.android.db.repository.inspection.InspectionResultRepository;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.chat.widget.ViewPagerFixed;
import com.braretia.android.ui.workspace.fragment.InspectionImageSlideFragment;

import java.util.List;

public class InspectionImagePreviewActivity extends BaseActivity {

    private List<InspectionResult> resultsByProId;

    private int index;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_inspection_image_preview;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void initGui() {
        // initDatas must run first, because both early-return checks and the adapter read
        // resultsByProId and index.
        initDatas();
        ViewPagerFixed viewPager = (ViewPagerFixed) findViewById(R.id.viewpager);
        if (EmptyUtils.isEmpty(resultsByProId)) {
            return;
        }
        // Only the first result's path is checked here; later entries without a path still get a
        // page, which getItem fills with a blank Fragment.
        if (EmptyUtils.isEmpty(resultsByProId.get(0).getPath())) {
            return;
        }
        viewPager.setAdapter(new PictureSlidePagerAdapter(getSupportFragmentManager()));
        // index defaults to 0 when the extra is absent; for example, index 2 with three results
        // opens on the third image.
        viewPager.setCurrentItem(index);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void initDatas() {
        String id = getIntent().getStringExtra("id");
        // This is the starting page only; it is not checked against the list size here.
        index = getIntent().getIntExtra("index", 0);
        resultsByProId = InspectionResultRepository.getInstance().findResultsByGuId(id);
    }





    @Override
    protected void initData() {
    }

    @OnClick(R.id.add_new_fir_rl)
    public void back() {
        finish();
    }

    private class PictureSlidePagerAdapter extends FragmentStatePagerAdapter {


        PictureSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // A result with no path yields an empty Fragment instead of being skipped, so page
            // positions stay equal to list positions.
            if (EmptyUtils.isNotEmpty(resultsByProId.get(position).getPath())){
                return InspectionImageSlideFragment.newInstance(resultsByProId.get(position).getPath());
            }
            return new Fragment();
        }

        @Override
        public int getCount() {
            // getItem indexes this same list by position, so count and items stay consistent only
            // while the list is unchanged.
            return resultsByProId.size();
        }
    }
}
