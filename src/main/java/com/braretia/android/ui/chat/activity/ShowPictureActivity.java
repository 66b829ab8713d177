/*
 * Shows one image, named by the image_url extra, in a zoomable PhotoView, with a back icon that
 * closes the page.
 */
package com.braretia.android.ui.chat.activity;

import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.util.ImageLoaderUtil;

import uk.co.senab.photoview.PhotoView;

public class ShowPictureActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Intent extra key for the image address, which may be a full URL or a media path.
     */
    public static final String IMAGE_URL = "image_url";

    @Override
    protected void initGui() {

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_showpicture;
    }

    @Override
    protected void initData() {
        ImageView backIvs =  (ImageView) findViewById(R.id.back_ivs);
        String url = getIntent().getStringExtra(IMAGE_URL);//图片地址
        // An empty address shows a toast and closes the page; the return stops any view setup
        // after finish().
        if (EmptyUtils.isEmpty(url)) {
            ToastUtils.showShort(R.string.fileLinkEmpty);
            finish();
            return;
        }
        PhotoView photoView = (PhotoView) findViewById(R.id.showPicture_image);
        if(url.contains("http://") || url.contains("https://")){
            ImageLoaderUtil.loadsImg(ShowPictureActivity.this, photoView, url);
        }else {
            ImageLoaderUtil.loadsImg(ShowPictureActivity.this, photoView,"http://files.example:8888//media/"+url);
        }

        // The activity handles the back icon tap itself, in onClick below.
        backIvs.setOnClickListener(this);

    }

    /**
     * 点击返回关闭页面
     */
    @Override
    public void onClick(View view) {
        finish();
    }
}
