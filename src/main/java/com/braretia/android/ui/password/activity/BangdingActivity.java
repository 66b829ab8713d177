/*
 * Hosts a two-tab screen whose tabs swap two fragments inside the check_main_rl container. initGui
 * adds the bind fragment under the tag "flowFragment". Each tab tap recolours both tabs and calls
 * change, which adds the target fragment the first time or shows it if it is hidden, hiding the
 * one tracked in currentFragment. The back button and the hardware back key both close the
 * activity rather than popping the fragment back stack.
 */
package com.braretia.android.ui.password.activity;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.password.fragment.BindFragment;
import com.braretia.android.ui.password.fragment.UnBindFragment;

public class BangdingActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    @BindView(R.id.concerning_rl)
    RelativeLayout concerningRl;
    @BindView(R.id.check_main_rl)
    RelativeLayout checkMainRl;

    private FragmentManager fragmentManager;
    /**
     * Tracks the visible fragment so change knows which one to hide; it is reassigned after every
     * transaction change commits.
     */
    private Fragment currentFragment;

    private BindFragment bindFragment;
    private UnBindFragment unBindFragment;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_bangding;
    }

    @Override
    protected void initGui() {
        bindFragment = BindFragment.getInstance();
        unBindFragment = UnBindFragment.getInstance();
        currentFragment = bindFragment;
        fragmentManager = getSupportFragmentManager();
        // The tag must match the one rl1 passes to change, so a later tap on rl1 finds this
        // fragment already added instead of adding it twice.
        fragmentManager.beginTransaction().add(R.id.check_main_rl, currentFragment, "flowFragment").commit();
    }

    @Override
    protected void initData() {

    }
    /**
     * Example: after initGui, tapping rl2 finds no "accountFragment", so it hides bindFragment and
     * adds unBindFragment. Tapping rl1 then finds "flowFragment" with bindFragment hidden and
     * swaps them back. Tapping the tab already shown matches neither branch and does nothing.
     */
    public void change(Fragment targetFragment, String tag) {
        //判断当前fragment是否被加载，没加载就隐藏当前的，添加目标，显示目标
        if (fragmentManager.findFragmentByTag(tag) == null && !targetFragment.isAdded()) {
            fragmentManager.beginTransaction()
                    .hide(currentFragment)
                    .add(R.id.check_main_rl, targetFragment, tag)
                    .addToBackStack(null)
                    .commit();
            currentFragment = targetFragment;
        } else if (targetFragment.isHidden()) {
            fragmentManager.beginTransaction()
                    .hide(currentFragment)
                    .show(targetFragment)
                    .addToBackStack(null)
                    .commit();
            currentFragment = targetFragment;
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key, so transactions pushed with addToBackStack are never popped one
        // by one; the whole screen closes instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.back, R.id.rl1, R.id.rl2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rl1:
                // The two tabs swap their background and text colour pairs, so the tapped tab
                // always gets the #3a80d3/white pair and the other gets #E0E0E0/black.
                rl1.setBackgroundColor(Color.parseColor("#3a80d3"));
                tv1.setTextColor(Color.parseColor("#ffffff"));
                rl2.setBackgroundColor(Color.parseColor("#E0E0E0"));
                tv2.setTextColor(Color.parseColor("#000000"));
                change(bindFragment, "flowFragment");
                break;
            case R.id.rl2:
                rl1.setBackgroundColor(Color.parseColor("#E0E0E0"));
                tv1.setTextColor(Color.parseColor("#000000"));
                rl2.setBackgroundColor(Color.parseColor("#3a80d3"));
                tv2.setTextColor(Color.parseColor("#ffffff"));
                change(unBindFragment, "accountFragment");
                break;
        }
    }
}
