/*
 * Phone-binding screen that hosts two fragments in check_main_rl and switches between them from
 * two tab rows. initGui records the "type" extra, publishes itself in the static instance field,
 * and adds the bind fragment under tag "flowFragment". While type is 1, both the back key and the
 * back view refuse to close the screen and show a toast instead. setType sets type to 0, which
 * allows closing again. change hides the current fragment and adds or shows the target, pushing
 * each switch onto the back stack.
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

import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.password.fragment.SettingBindFragment;
import com.braretia.android.ui.password.fragment.SettingUnBindFragment;

/**
 * describe ：手机绑定
 */
public class SettingBangdingActivity extends BaseActivity {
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

    /**
     * 0 unless the "type" extra says otherwise; the value 1 blocks leaving until setType runs.
     */
    private int type ;

        private SettingBindFragment bindFragment;
    private SettingUnBindFragment unBindFragment;
    private Fragment currentFragment;
    private FragmentManager fragmentManager;
    /**
     * Static reference assigned in initGui and never reset in this class.
     */
    public static SettingBangdingActivity instance = null;

    @Override
    protected void initData() {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_setting_bangding;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true in both branches, so the system's default back handling never runs for this
        // key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {// 重写系统返回事件
                if (type==1){
                    ToastUtils.showShort("请先绑定手机");
                }else {
                    finish();
                }
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    /**
     * Sets type to 0 unconditionally, after which back and the back view call finish().
     */
    public void setType(){
        type = 0;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void initGui() {
        instance = this;
        type = getIntent().getIntExtra("type",0);
        bindFragment= SettingBindFragment.getInstance();
        unBindFragment = SettingUnBindFragment.getInstance();
        currentFragment=bindFragment;
        fragmentManager = getSupportFragmentManager();
        // The tag "flowFragment" is reused by change() for bindFragment, so switching back to this
        // tab finds it already present.
        fragmentManager.beginTransaction().add(R.id.check_main_rl, currentFragment, "flowFragment").commit();
    }

    /**
     * 切换Fragment
     *
     * @param to  将要切换到的Fragment
     * @param tag Fragment的TAG
     */
    public void change(Fragment to, String tag) {
        // First visit to a fragment: no fragment carries its tag and it is not added, so the
        // current one is hidden and the target is added. Later visits show the target only if it
        // is hidden, so tapping the visible tab does nothing. For example, rl2 then rl1 hides the
        // unbind fragment and shows the bind fragment, each switch adding a back-stack entry.
        if (fragmentManager.findFragmentByTag(tag) == null && !to.isAdded()) {
            fragmentManager.beginTransaction().hide(currentFragment).add(R.id.check_main_rl, to, tag).addToBackStack(null).commit();
            currentFragment = to;
        } else if (to.isHidden()) {
            fragmentManager.beginTransaction().hide(currentFragment).show(to).addToBackStack(null).commit();
            currentFragment = to;
        }
    }


    @OnClick({R.id.back, R.id.rl1, R.id.rl2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                if (type==1){
                    ToastUtils.showShort("请先绑定手机");
                }else {
                    finish();
                }
                break;
            case R.id.rl1:

                // The tapped row gets the selected background and text colours, and the other row
                // gets the unselected pair; rl2 mirrors this.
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
