package com.braretia.android.ui.visit.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;

import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.db.model.visit.VisitInspectionResult;
import com.braretia.android.db.repository.visit.VisitInsectionResultRepository;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.chat.widget.ViewPagerFixed;
import com.braretia.android.ui.workspace.fragment.InspectionImageSlideFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 拜访检查活动的照片预览: "id"为活动id(long), "index"为起始照片
 */
public class VisitInspectionImgPreviewActivity extends BaseActivity {

    private List<String> paths = new ArrayList<>();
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
        long id = getIntent().getLongExtra("id", 0);
        index = getIntent().getIntExtra("index", 0);
        List<VisitInspectionResult> results = VisitInsectionResultRepository.getIntance().findResultByActivityId(id);
        if (EmptyUtils.isNotEmpty(results)) {
            for (VisitInspectionResult result : results) {
                if (EmptyUtils.isNotEmpty(result) && EmptyUtils.isNotEmpty(result.getPath())) {
                    paths.add(result.getPath());
                }
            }
        }
        findViewById(R.id.add_new_fir_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ViewPagerFixed viewPager = (ViewPagerFixed) findViewById(R.id.viewpager);
        if (EmptyUtils.isEmpty(paths)) {
            return;
        }
        viewPager.setAdapter(new PictureSlidePagerAdapter(getSupportFragmentManager()));
        viewPager.setCurrentItem(index);
    }

    @Override
    protected void initData() {
    }

    private class PictureSlidePagerAdapter extends FragmentStatePagerAdapter {

        PictureSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return InspectionImageSlideFragment.newInstance(paths.get(position));
        }

        @Override
        public int getCount() {
            return paths.size();
        }
    }
}
