/*
 * Declares the transfer screen, which only supplies the activity_transfer layout; its component
 * setup, GUI setup and data loading hooks do nothing.
 */
package com.braretia.android.ui.pms.activity;

import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;

public class TransferActivity extends BaseActivity {

    @Override
    protected int getContentLayout() {
        return R.layout.activity_transfer;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void initGui() {

    }

    @Override
    protected void initData() {

    }
}
