/*
 * Hosts a map fragment and a list fragment in one container and switches between them by hiding
 * and showing them, so both stay alive. The bottom tabs call map() and list(), which update the
 * tab selection and the title and pass the fragment and its tag to change(), while currentFragment
 * records the visible one. initGui() must run before any tab click, since it creates or recovers
 * both fragments and adds the map. The add button starts location updates and opens
 * InStoreActivity.
 */
package com.braretia.android.ui.check.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.packet.response.BdInfo;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.check.fragment.ListModeFragment;
import com.braretia.android.ui.check.fragment.MapModeFragment;

public class StoreCheckListActivity extends BaseActivity {

    @BindView(R.id.map_bot_rl)
    RelativeLayout botRl1;
    @BindView(R.id.list_bot_rl)
    RelativeLayout botRl2;
    private FragmentManager fragmentManager;
    private ListModeFragment listFragment;
    private MapModeFragment mapFragment;
    /**
     * The visible fragment; change() hides this one before showing the target, so it must always
     * match what is on screen.
     */
    private Fragment currentFragment;
    @BindView(R.id.check_title)
    TextView titleTv;

    private LocationClient locationClient;

    private String role;

    @OnClick(R.id.back_rl)
    public void back() {
        finish();
    }

    @OnClick(R.id.map_bot_rl)
    public void map() {
        botRl1.setSelected(true);
        botRl2.setSelected(false);
        changeTitle("地图模式");
        // This tag must match the one used in initGui(), so that a restored map fragment is found
        // instead of being added a second time.
        change(mapFragment, "flowFragment");
    }

    @OnClick(R.id.list_bot_rl)
    public void list() {
        botRl2.setSelected(true);
        botRl1.setSelected(false);
        changeTitle("列表模式");
        change(listFragment, "accountFragment");

    }


    @OnClick(R.id.fir_list_add_tv)
    public void add() {
        // Each fix received after start() is wrapped in a BdInfo flagged as located and stored on
        // the application instance. InStoreActivity starts at once without waiting for a fix, and
        // location is not started when the map fragment has no client.
        LocationClient locationClient = mapFragment.getLocationClient();
        if (EmptyUtils.isNotEmpty(locationClient)) {
            locationClient.registerLocationListener(new BDLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation location) {
                    Log.i("andjjjjj", "onReceiveLocation: " + location);
                    BdInfo bdLocation = new BdInfo();
                    bdLocation.setBdLocation(location);
                    bdLocation.setLocation(true);
                    JtecApplication.getInstance().setBdInfo(bdLocation);
                }
            });
            locationClient.start();
        }
        startActivity(new Intent(this, InStoreActivity.class));
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_store_check_list;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initGui() {
        role = getIntent().getStringExtra("role");
        fragmentManager = getSupportFragmentManager();
        // Fragments restored by the fragment manager are reused instead of adding new ones.
        Fragment restoredMap = fragmentManager.findFragmentByTag("flowFragment");
        Fragment restoredList = fragmentManager.findFragmentByTag("accountFragment");
        listFragment = restoredList instanceof ListModeFragment ? (ListModeFragment) restoredList : ListModeFragment.getInstance(role);
        mapFragment = restoredMap instanceof MapModeFragment ? (MapModeFragment) restoredMap : MapModeFragment.getInstance(role);
        // The map is shown first, but it is added only when it was not restored, because a
        // restored instance is already attached under its tag.
        currentFragment = mapFragment;
        if (restoredMap == null) {
            fragmentManager.beginTransaction().add(R.id.check_main_rl, currentFragment,
                    "flowFragment").commit();
        }
        // A restored list that is still visible means the screen was left in list mode, so the
        // list becomes current and its tab and title are restored. Otherwise the map tab is
        // selected and the title set in the layout stays.
        if (listFragment.isAdded() && !listFragment.isHidden()) {
            currentFragment = listFragment;
            botRl2.setSelected(true);
            changeTitle("列表模式");
        } else {
            botRl1.setSelected(true);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back finishes the activity outright, so the switches that change() pushes onto the
            // back stack are never popped by this key, and false is returned for every key.
            case KeyEvent.KEYCODE_BACK:
                finish();
                break;
        }

        return false;
    }

    public void change(Fragment targetFragment, String tag) {
        // Example: the map is shown and list is tapped, no 'accountFragment' exists yet, so the
        // list is added and the map hidden. Tapping map next finds it hidden and swaps them back.
        // Tapping the tab of the visible fragment matches neither branch and does nothing.
        if (fragmentManager.
                findFragmentByTag(tag) == null
                && !targetFragment.isAdded()) {

            fragmentManager.beginTransaction().
                    hide(currentFragment).add(R.id.check_main_rl, targetFragment, tag).
                    addToBackStack(null).commit();
            currentFragment = targetFragment;
        } else if (targetFragment.isHidden()) {

            fragmentManager.beginTransaction()
                    .hide(currentFragment)
                    .show(targetFragment).
                    addToBackStack(null)
                    .commit();
            currentFragment = targetFragment;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the map held by the map fragment, guarded against a null fragment.
        if(EmptyUtils.isNotEmpty(mapFragment)){
            mapFragment.removeMap();
        }
    }

    public void changeTitle(String title) {
        titleTv.setText(title);
    }

}
