/*
 * Shows a ViewPager holding a single DrainageCuFragment page, and its back button finishes the
 * screen. Dependency injection is left empty, and initData does nothing.
 */
package com.braretia.android.ui.pms.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.pms.adapter.DrainageViewPageAdapter;
import com.braretia.android.ui.pms.fragment.DrainageCuFragment;

import java.util.ArrayList;
import java.util.List;

public class DrainageActivity extends BaseActivity {
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.viewPager)
    ViewPager viewPager;


    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Starts this screen from any Context with no extras. A non-Activity context would need
     * FLAG_ACTIVITY_NEW_TASK, which is not set here.
     */
    public static void startDrainageActivity(Context context){
        Intent intent = new Intent(context, DrainageActivity.class);
        context.startActivity(intent);
    }



    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void initGui() {
        // The fragment list is filled before the adapter is created, so the pager starts with
        // exactly one page.
        DrainageCuFragment fragment = DrainageCuFragment.newInstance();
        mFragmentList.add(fragment);

        DrainageViewPageAdapter pageAdapter = new DrainageViewPageAdapter(getSupportFragmentManager(), mFragmentList);
        viewPager.setAdapter(pageAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_drainage;
    }


    @OnClick(R.id.back_rl)
    public void onViewClicked() {
        finish();
    }
}
