/*
 * An empty placeholder screen: it supplies layout id 0 and leaves component setup, view setup and
 * data loading as no-ops.
 */
package com.braretia.android.ui.selector.activity;

import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;

public class DepartSelectorActivity extends BaseActivity {
    @Override
    protected int getContentLayout() {
        return 0;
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
