package com.braretia.android.ui.main.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.R;
import com.braretia.android.api.ApiService;
import com.braretia.android.api.CheckApi;
import com.braretia.android.api.UserApi;
import com.braretia.android.api.VisitApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.db.repository.check.StoreTypeRepository;
import com.braretia.android.logic.LogoutLogic;
import com.braretia.android.logic.callback.IGetLocation;
import com.braretia.android.logic.store.DataSynLogic;
import com.braretia.android.logic.store.LocationLogic;
import com.braretia.android.logic.store.StoreLogic;
import com.braretia.android.logic.store.TLStoreLogic;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.check.bean.SelectStoreType;
import com.braretia.android.ui.check.body.StoreType;
import com.braretia.android.ui.check.service.LocationService;
import com.braretia.android.ui.main.fragment.AppsFragment;
import com.braretia.android.ui.main.fragment.ContactsFragment;
import com.braretia.android.ui.main.fragment.ConversationFragment;
import com.braretia.android.ui.main.fragment.ProfileFragment;
import com.braretia.android.ui.main.fragment.WorkFragment;
import com.braretia.android.util.Bdxy2Gpsxy;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;

import org.greenrobot.eventbus.EventBus;

/**
 * The main screen: a bottom bar switching the conversation, apps, work (stores), contacts and
 * profile tabs, the unread badge of the conversation tab, and a side menu that filters the work
 * tab's stores by type. On start it loads the auto-location schedule and starts the location
 * service.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    @Inject
    LocationLogic locationLogic;
    @Inject
    ApiService apiService;
    @Inject
    LogoutLogic logoutLogic;
    @Inject
    DataSynLogic dataSynLogic;
    @Inject
    StoreLogic storeLogic;
    @Inject
    CheckApi checkApi;
    @Inject
    TLStoreLogic tlStoreLogic;
    @Inject
    VisitApi visitApi;
    @Inject
    Bdxy2Gpsxy bdxy2Gpsxy;
    @Inject
    UserApi userApi;

    @BindView(R.id.bar_conversation)
    RelativeLayout layoutConversation;
    @BindView(R.id.bar_apps)
    RelativeLayout layoutApps;
    @BindView(R.id.bar_work)
    RelativeLayout layoutWork;
    @BindView(R.id.bar_contacts)
    RelativeLayout layoutContacts;
    @BindView(R.id.bar_profile)
    RelativeLayout layoutProfile;
    @BindView(R.id.tab_unread_notify)
    TextView mNotify;

    private DrawerLayout drawerLayout;
    private ListView storeTypeListView;
    private final List<StoreType> storeTypes = new ArrayList<>();
    private int checkedTypePosition = -1;
    private Fragment currentFragment;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectActivityMain(this);
    }

    @Override
    protected void initGui() {
        layoutConversation.setOnClickListener(this);
        layoutApps.setOnClickListener(this);
        layoutWork.setOnClickListener(this);
        layoutContacts.setOnClickListener(this);
        layoutProfile.setOnClickListener(this);
        drawerLayout = findViewById(R.id.drawer_layout);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        storeTypeListView = findViewById(R.id.store_type_list);
        storeTypeListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        storeTypeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A second tap on the chosen type clears the filter.
                boolean check = position != checkedTypePosition;
                checkedTypePosition = check ? position : -1;
                storeTypeListView.setItemChecked(position, check);
                EventBus.getDefault().post(new SelectStoreType(storeTypes.get(position), check));
                drawerLayout.closeDrawer(GravityCompat.END);
            }
        });
        setUnreadMessageCnt(0);
        selectTab(R.id.bar_conversation);
    }

    @Override
    protected void initData() {
        locationLogic.getAutoLocationData(this, new IGetLocation() {
            @Override
            public void onSuccess() {
                LocationService.startService(MainActivity.this);
            }

            @Override
            public void onFail() {
                LocationService.startService(MainActivity.this);
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Coming back after leaving a group ("name" = 1) shows the conversation list.
        if (intent.getIntExtra("name", 0) == 1) {
            selectTab(R.id.bar_conversation);
        }
    }

    @Override
    public void onClick(View v) {
        selectTab(v.getId());
    }

    private void selectTab(int barId) {
        String tag;
        switch (barId) {
            case R.id.bar_apps:
                tag = AppsFragment.FRAGMENT_NAME;
                break;
            case R.id.bar_work:
                tag = WorkFragment.FRAGMENT_NAME;
                break;
            case R.id.bar_contacts:
                tag = ContactsFragment.FRAGMENT_NAME;
                break;
            case R.id.bar_profile:
                tag = ProfileFragment.FRAGMENT_NAME;
                break;
            default:
                barId = R.id.bar_conversation;
                tag = ConversationFragment.FRAGMENT_NAME;
                break;
        }
        layoutConversation.setSelected(barId == R.id.bar_conversation);
        layoutApps.setSelected(barId == R.id.bar_apps);
        layoutWork.setSelected(barId == R.id.bar_work);
        layoutContacts.setSelected(barId == R.id.bar_contacts);
        layoutProfile.setSelected(barId == R.id.bar_profile);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (currentFragment != null && currentFragment != fragment) {
            transaction.hide(currentFragment);
        }
        if (fragment == null) {
            fragment = newTabFragment(tag);
            transaction.add(R.id.main_container, fragment, tag);
        } else {
            transaction.show(fragment);
        }
        transaction.commitAllowingStateLoss();
        currentFragment = fragment;
    }

    private Fragment newTabFragment(String tag) {
        if (AppsFragment.FRAGMENT_NAME.equals(tag)) {
            return AppsFragment.getInstance();
        } else if (WorkFragment.FRAGMENT_NAME.equals(tag)) {
            return WorkFragment.getInstance();
        } else if (ContactsFragment.FRAGMENT_NAME.equals(tag)) {
            return ContactsFragment.getInstance();
        } else if (ProfileFragment.FRAGMENT_NAME.equals(tag)) {
            return ProfileFragment.getInstance();
        }
        return ConversationFragment.getInstance();
    }

    /** Shows the unread count on the conversation tab; hidden at 0, "99+" above 99. */
    public void setUnreadMessageCnt(int count) {
        if (count <= 0) {
            mNotify.setVisibility(View.GONE);
        } else {
            mNotify.setVisibility(View.VISIBLE);
            mNotify.setText(count > 99 ? "99+" : String.valueOf(count));
        }
    }

    /** Opens the store-type filter menu of the work tab, listing the types not deleted. */
    public void openMenu() {
        storeTypes.clear();
        List<StoreType> types = StoreTypeRepository.getInstance().findAllNotDelete();
        if (EmptyUtils.isNotEmpty(types)) {
            storeTypes.addAll(types);
        }
        List<String> names = new ArrayList<>();
        for (StoreType type : storeTypes) {
            names.add(type.getName());
        }
        storeTypeListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, names));
        if (checkedTypePosition >= storeTypes.size()) {
            checkedTypePosition = -1;
        }
        if (checkedTypePosition >= 0) {
            storeTypeListView.setItemChecked(checkedTypePosition, true);
        }
        drawerLayout.openDrawer(GravityCompat.END);
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.END)) {
            drawerLayout.closeDrawer(GravityCompat.END);
            return;
        }
        super.onBackPressed();
    }
}
