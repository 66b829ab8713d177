package com.braretia.android.ui.chat.map.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;

/**
 * Shows a location received in a chat ("lat", "lon", "city") and can open it in a map app.
 */
public class ShareLocActivity extends BaseActivity {

    private double latitude;
    private double longitude;
    private String address;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_share_loc;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void initGui() {
        Intent intent = getIntent();
        latitude = intent.getDoubleExtra("lat", 0);
        longitude = intent.getDoubleExtra("lon", 0);
        address = intent.getStringExtra("city");
        ((TextView) findViewById(R.id.share_loc_address_tv)).setText(address);
        ((TextView) findViewById(R.id.share_loc_latlon_tv)).setText(latitude + ", " + longitude);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.share_loc_open_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMap();
            }
        });
    }

    @Override
    protected void initData() {

    }

    private void openMap() {
        String label = address == null ? "" : Uri.encode(address);
        Uri uri = Uri.parse("geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude + "(" + label + ")");
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("没有可用的地图应用");
        }
    }
}
