package com.braretia.android.ui.visit.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.braretia.android.R;
import com.braretia.android.api.CheckApi;
import com.braretia.android.api.VisitApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.visit.fragment.MyVisitFragment;
import com.braretia.android.ui.visit.fragment.SubVisitFragment;

import javax.inject.Inject;

/**
 * 拜访首页: "我的拜访"(日历和当天拜访任务)与"下属拜访"两页。
 * 右上角添加按钮可按线路添加拜访任务或添加临时拜访, 只在我的拜访页且所选日期不早于今天时显示。
 */
public class VisitActivity extends BaseActivity implements View.OnClickListener {

    @Inject
    CheckApi checkApi;
    @Inject
    VisitApi visitApi;

    private ViewPager viewPager;
    private TextView myVisitTv;
    private TextView subVisitTv;
    private View addRl;
    private MyVisitFragment myVisitFragment;
    private SubVisitFragment subVisitFragment;
    private boolean canAdd = true;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_visit;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectVisitActivity(this);
    }

    @Override
    protected void initGui() {
        viewPager = (ViewPager) findViewById(R.id.visit_vp);
        myVisitTv = (TextView) findViewById(R.id.my_visit_tv);
        subVisitTv = (TextView) findViewById(R.id.sub_visit_tv);
        addRl = findViewById(R.id.add_rl);
        findViewById(R.id.webView_back_rl).setOnClickListener(this);
        myVisitTv.setOnClickListener(this);
        subVisitTv.setOnClickListener(this);
        addRl.setOnClickListener(this);
        myVisitFragment = MyVisitFragment.getInstance();
        subVisitFragment = SubVisitFragment.getInstance();
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? myVisitFragment : subVisitFragment;
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        selectTab(0);
    }

    @Override
    protected void initData() {
    }

    private void selectTab(int position) {
        myVisitTv.setSelected(position == 0);
        subVisitTv.setSelected(position == 1);
        addRl.setVisibility(position == 0 && canAdd ? View.VISIBLE : View.GONE);
    }

    /**
     * 所选日期早于今天时隐藏添加按钮(show为false)
     */
    public void hideAddBt(boolean show) {
        canAdd = show;
        addRl.setVisibility(show && viewPager.getCurrentItem() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.webView_back_rl:
                finish();
                break;
            case R.id.my_visit_tv:
                viewPager.setCurrentItem(0);
                break;
            case R.id.sub_visit_tv:
                viewPager.setCurrentItem(1);
                break;
            case R.id.add_rl:
                showAddDialog();
                break;
        }
    }

    private void showAddDialog() {
        new AlertDialog.Builder(this)
                .setItems(new String[]{"线路拜访", "临时拜访"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (which == 0) {
                            startActivity(new Intent(VisitActivity.this, VisitLineActivity.class));
                        } else {
                            Intent intent = new Intent(VisitActivity.this, TempVisitActivity.class);
                            intent.putExtra("time", myVisitFragment.getCurrentTime());
                            startActivity(intent);
                        }
                    }
                })
                .show();
    }
}
