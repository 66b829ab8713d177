package com.braretia.android.ui.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.util.AbsolutePathUtil;

/**
 * Records a short video with the camera app and hands it back to the chat: result code 101 with
 * the file path under "path"; cancelled or failed recordings finish with no result.
 */
public class VideoActivity extends Activity {

    private static final int REQUEST_RECORD = 1;
    private static final int RESULT_RECORDED = 101;
    private static final int MAX_SECONDS = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, MAX_SECONDS);
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);
        if (intent.resolveActivity(getPackageManager()) == null) {
            ToastUtils.showShort("没有可用的相机");
            finish();
            return;
        }
        startActivityForResult(intent, REQUEST_RECORD);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_RECORD && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            String path = AbsolutePathUtil.getAbsolutePath(this, uri);
            if (path != null) {
                Intent result = new Intent();
                result.putExtra("path", path);
                setResult(RESULT_RECORDED, result);
            }
        }
        finish();
    }
}
