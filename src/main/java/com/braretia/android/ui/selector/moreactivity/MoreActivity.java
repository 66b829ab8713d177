package com.braretia.android.ui.selector.moreactivity;

import android.view.View;
import android.widget.ListView;

import com.braretia.android.R;
import com.braretia.android.api.StarApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.logic.WorkappLogic;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.selector.moreactivity.adapter.SendVcAdapter;

import javax.inject.Inject;

/**
 * "More" list of the selector: shows the SendVcAdapter rows under a back bar.
 */
public class MoreActivity extends BaseActivity {

    @Inject
    StarApi starApi;
    @Inject
    WorkappLogic workappLogic;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_more;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectMoreActivity(this);
    }

    @Override
    protected void initGui() {
        ListView listView = (ListView) findViewById(R.id.more_lv);
        listView.setAdapter(new SendVcAdapter(this));
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }
}
