/*
 * Shows a file's name and a shareable link taken from the launching intent, and copies that link
 * to the clipboard on request. initData builds the link once into urlTo, which copy reads later;
 * back closes the screen.
 */
package com.braretia.android.ui.chat.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;

public class FileShareActivity extends BaseActivity {
    @BindView(R.id.noemal_file_iv)
    ImageView fileIv;
    @BindView(R.id.file_name_tv)
    TextView fileNameTv;
    @BindView(R.id.share_url_tv)
    TextView shareUrl;

    private String urlTo;

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @OnClick(R.id.copy_rl)
    public void copy() {
        // Copies the link exactly as it is shown, then confirms with a short toast.
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(urlTo);

        ToastUtils.showShort(R.string.copyToBoardSuc);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }
    @Override
    protected void initGui() {

    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        String fileName = intent.getStringExtra("fileName");
        String url =intent.getStringExtra("url");
        // Any value containing "http" anywhere is kept as a full address. Any other value is
        // treated as a media path and placed after the fixed share host, so "a.pdf" becomes the
        // host followed by "//media/a.pdf".
        if (url.contains("http")){
            urlTo = url;
        }else {
            urlTo = "http://share.example:8888" + "//media/" + url;
        }

        intent.getIntExtra("fileType",0);

        // A missing or empty name leaves the layout's default text in place.
        if (EmptyUtils.isNotEmpty(fileName)) {
            fileNameTv.setText(fileName);
        }

        if (EmptyUtils.isNotEmpty(urlTo)) {
            shareUrl.setText(urlTo);
        }
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_file_share;
    }
}
