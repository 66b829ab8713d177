/*
 * Activity that only inflates the activity_apk_url_download layout when created; it wires no
 * views, data or listeners.
 */
package com.braretia.android.ui.main.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.braretia.android.R;

public class ApkUrlDownloadActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apk_url_download);

    }
}
