package com.braretia.android.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.ui.manager.AppManager;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;

/**
 * Base of the app's screens (an RxAppCompatActivity, so screens can bindUntilEvent): sets
 * getContentLayout, binds views with ButterKnife, injects through setupActivityComponent, then runs
 * initGui and initData. Keeps itself on AppManager's stack while alive.
 */
public abstract class BaseActivity extends RxAppCompatActivity {
    /** The location permissions that the map screens ask for. */
    protected String[] perms = {android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_NETWORK_STATE,
            android.Manifest.permission.ACCESS_WIFI_STATE, android.Manifest.permission.CHANGE_WIFI_STATE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        setContentView(getContentLayout());
        // bound for the screen's whole life: the code-entry screens' countdowns still set their views after finish()
        ButterKnife.bind(this);
        setupActivityComponent(((JtecApplication) getApplication()).getAppComponent());
        initGui();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // most screens register with EventBus and leave it to here: a finished screen hears no more events
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        AppManager.getInstance().removeActivity(this);
    }

    /** A fresh "no data" view for list adapters. */
    public RelativeLayout getEmptyView() {
        return (RelativeLayout) View.inflate(this, R.layout.pms_empty_view, null);
    }

    protected abstract int getContentLayout();

    protected abstract void setupActivityComponent(AppComponent appComponent);

    protected abstract void initGui();

    protected abstract void initData();
}
