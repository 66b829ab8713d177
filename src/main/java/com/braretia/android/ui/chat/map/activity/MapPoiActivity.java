package com.braretia.android.ui.chat.map.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.chat.map.utils.GooleMapUtils;

import java.io.File;

/**
 * Picks the current location to send in a chat. Sending returns result code 12 with "lan",
 * "lon", "city" (the address) and "img", a snapshot picture of the location card.
 */
public class MapPoiActivity extends BaseActivity {

    private static final int RESULT_LOCATION = 12;

    private View cardView;
    private TextView addressTv;
    private TextView latLonTv;
    private TextView sendTv;
    private double latitude;
    private double longitude;
    private String address;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_map_poi;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void initGui() {
        cardView = findViewById(R.id.map_poi_card);
        addressTv = (TextView) findViewById(R.id.map_poi_address_tv);
        latLonTv = (TextView) findViewById(R.id.map_poi_latlon_tv);
        sendTv = (TextView) findViewById(R.id.map_poi_send_tv);
        sendTv.setEnabled(false);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.map_poi_relocate_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                locate();
            }
        });
        sendTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
    }

    @Override
    protected void initData() {
        locate();
    }

    private void locate() {
        addressTv.setText("正在定位...");
        sendTv.setEnabled(false);
        GooleMapUtils.getInstence().init(this, new GooleMapUtils.GetGooleMapListener() {
            @Override
            public void onMapListener(final String entity, final AMapLocation aMapLocation, final boolean isAmp) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isAmp && aMapLocation != null) {
                            latitude = aMapLocation.getLatitude();
                            longitude = aMapLocation.getLongitude();
                            address = aMapLocation.getAddress();
                            addressTv.setText(address);
                            latLonTv.setText(latitude + ", " + longitude);
                            sendTv.setEnabled(true);
                        } else {
                            addressTv.setText(entity);
                            ToastUtils.showShort(R.string.noLocateNoPermission);
                        }
                    }
                });
            }
        });
    }

    private void send() {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(cardView.getWidth(), 1), Math.max(cardView.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        cardView.draw(canvas);
        File file = new File(getCacheDir(), "location_" + System.currentTimeMillis() + ".png");
        if (!ImageUtils.save(bitmap, file, Bitmap.CompressFormat.PNG)) {
            ToastUtils.showShort(R.string.saveFail);
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("lan", latitude);
        intent.putExtra("lon", longitude);
        intent.putExtra("city", address);
        intent.putExtra("img", file.getAbsolutePath());
        setResult(RESULT_LOCATION, intent);
        finish();
    }
}
