/*
 * Switches between a list fragment and a map fragment in one container, using two bottom tabs
 * whose selected state and page title follow the visible fragment. initGui builds or reuses the
 * fragments and must run before change, which needs fragmentManager and currentFragment set. Each
 * switch hides the current fragment and adds or shows the target in a back-stack transaction. The
 * bottom-right add button opens AssistVisitActivity.
 */
package com.braretia.android.ui.check.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.check.fragment.ListHelpFragment;
import com.braretia.android.ui.check.fragment.MapHelpFragment;

public class HelpDefenseActivity  extends BaseActivity {
    @BindView(R.id.map_bot_rl)
    RelativeLayout botRl1;
    @BindView(R.id.list_bot_rl)
    RelativeLayout botRl2;
    @BindView(R.id.check_title)
    TextView titleTv;
    private FragmentManager fragmentManager;
    private Fragment currentFragment;
    private ListHelpFragment listFragment;
    private MapHelpFragment mapFragment;
    private String role;

    @OnClick(R.id.back_rl)
    public void back(){
       finish();
    }
    @OnClick(R.id.map_bot_rl)
    public void map(){
        botRl1.setSelected(true);
        botRl2.setSelected(false);
        changeTitle("地图模式");
        // The tag must match the one initGui looks up for the map fragment, or a restored map
        // fragment would not be found again.
        change(mapFragment, "flowFragment");

    }
    @OnClick(R.id.list_bot_rl)
    public void list(){
        botRl2.setSelected(true);
        botRl1.setSelected(false);
        changeTitle("列表模式");
        change(listFragment,"accountFragment");
    }
    @Override
    protected int getContentLayout() {
        return R.layout.activity_helpdefense;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void initGui() {
        // The role extra, possibly null, goes to both fragments; fragments restored by the fragment
        // manager are reused, otherwise both are created now though only the list one is added.
        role = getIntent().getStringExtra("role");
        fragmentManager = getSupportFragmentManager();
        Fragment restoredList = fragmentManager.findFragmentByTag("listFragment");
        Fragment restoredMap = fragmentManager.findFragmentByTag("flowFragment");
        listFragment = restoredList instanceof ListHelpFragment ? (ListHelpFragment) restoredList : ListHelpFragment.getInstance(role);
        mapFragment = restoredMap instanceof MapHelpFragment ? (MapHelpFragment) restoredMap : MapHelpFragment.getInstance(role);
        currentFragment = listFragment;
        // Adding only when nothing was restored stops a second list fragment from being stacked in
        // the container after recreation.
        if (restoredList == null) {
            fragmentManager.beginTransaction().add(R.id.check_main_rl, currentFragment,"listFragment").commit();
        }
        // If the restored map fragment is still visible, the map tab and title are chosen to match
        // it. Otherwise the list tab is selected and the layout's default title stays.
        if (mapFragment.isAdded() && !mapFragment.isHidden()) {
            currentFragment = mapFragment;
            botRl1.setSelected(true);
            changeTitle("地图模式");
        } else {
            botRl2.setSelected(true);
        }

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity at once, so the fragment back stack built by change is never
        // popped by the back key.
        if(keyCode == event.KEYCODE_BACK) {
            finish();
        }
        return false;
    }
    /**
     * A fragment that has never been added, for example the map on the first map tap, is added
     * under TAG. One that was added and is now hidden is shown again. If the target is already the
     * visible fragment, nothing changes and currentFragment is left as it is.
     */
    public void change(Fragment targetFragment, String TAG){
        if(fragmentManager.findFragmentByTag(TAG)==null&&!targetFragment.isAdded()){
            fragmentManager.beginTransaction().hide(currentFragment).add(R.id.check_main_rl,targetFragment,TAG).addToBackStack(null).commit();
            currentFragment=targetFragment;
        }else if (targetFragment.isHidden()){
            fragmentManager.beginTransaction().hide(currentFragment).show(targetFragment).addToBackStack(null).commit();
            currentFragment=targetFragment;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // removeMap runs only when the map fragment exists and happens after super.onDestroy.
        if (EmptyUtils.isNotEmpty(mapFragment)) {
            mapFragment.removeMap();
        }

    }

    public void changeTitle(String title){

        titleTv.setText(title);
    }
    @OnClick(R.id.fir_list_add_tv)
    public void add(){
        startActivity(new Intent(HelpDefenseActivity.this, AssistVisitActivity.class));
    }
}
