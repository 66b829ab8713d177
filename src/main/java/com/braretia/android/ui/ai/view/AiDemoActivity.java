/*
 * Screen that only injects itself through the app component and shows the activity_ai_demo layout;
 * its GUI and data hooks are empty, so it does nothing beyond that.
 */
package com.braretia.android.ui.ai.view;

import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;

public class AiDemoActivity extends BaseActivity {
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectAiDemoActivity(this);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_ai_demo;
    }

    @Override
    protected void initGui() {
    }

    @Override
    protected void initData() {

    }
}
