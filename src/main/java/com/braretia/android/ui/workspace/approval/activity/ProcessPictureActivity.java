/*
 * Shows one picture in a zoomable PhotoView, taking its address from the "url" extra and a load
 * mode from the "type" extra of the launching Intent. In initGui, type 1 shows a spinning progress
 * dialog and loads the image through ImageLoaderUtil's auth Glide path, which is handed the
 * dialog. Any other value, including the default 0, uses the plain loader. The back control only
 * finishes the activity.
 */
package com.braretia.android.ui.workspace.approval.activity;

import android.content.Intent;

import butterknife.BindView;
import butterknife.OnClick;

import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.util.ImageLoaderUtil;
import com.kaopiz.kprogresshud.KProgressHUD;

import uk.co.senab.photoview.PhotoView;

public class ProcessPictureActivity extends BaseActivity {

    @BindView(R.id.process_pic)
    PhotoView imageView;
    /**
     * Created only when type is 1, then passed to the image loader along with the view.
     */
    private KProgressHUD hud;

    @OnClick(R.id.back_rl)
    public void back() {
        finish();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_process_picture;
    }

    @Override
    protected void initGui() {
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        int type = intent.getIntExtra("type",0);
        if(type == 1){
            hud = KProgressHUD.create(this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setSize(110,110)
                    .show();
            ImageLoaderUtil.loadGlideUrlAuthImg(this,imageView,url,hud);
        }else {
            ImageLoaderUtil.loadsImg(this,imageView,url);
        }

    }

    @Override
    protected void initData() {

    }
}
