package com.braretia.android.ui.check.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shows the image named by the "path" extra and saves the screen_rl area of the window as a PNG.
 */
public class ScreenShotActivity extends BaseActivity {


    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.screen_rl)
    RelativeLayout screenRl;
    @BindView(R.id.iv)
    ImageView iv;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_screen_shot;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void initGui() {
        // This is null if the "path" extra was not set.
        String fileName = getIntent().getStringExtra("path");
        // The shot is taken once the image is shown, without a fade, and screen_rl has been laid
        // out around it; before that the window has no size and nothing would be saved.
        Glide.with(this).load(fileName).dontAnimate().into(new GlideDrawableImageViewTarget(iv) {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                super.onResourceReady(resource, animation);
                screenRl.post(new Runnable() {
                    @Override
                    public void run() {
                        screenshot(screenRl);
                    }
                });
            }
        });
    }

    @Override
    protected void initData() {


    }


    // Crops the given view's area out of the window's drawing cache and saves it as a PNG
    private void screenshot(View v) {
        String mFilePath;
        // The name has seconds precision, so two shots in the same second get the same name and
        // the later one overwrites the earlier.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US);
        Date nowTime = new Date();
        String MyTime = dateFormat.format(nowTime);
        mFilePath = "/sdcard/" + MyTime + ".png";


        View decorview = this.getWindow().getDecorView();
        decorview.setDrawingCacheEnabled(false);
        decorview.buildDrawingCache();
        // getDrawingCache may return null. In that case nothing is cropped or written.
        Bitmap bitmap = decorview.getDrawingCache();
        Bitmap output = null;
        if (bitmap != null) {
            int[] location = new int[2];
            v.getLocationOnScreen(location);
            // The crop rectangle comes from the view's screen position and size, kept inside the
            // cached bitmap (a tall image runs on below the window), or createBitmap throws
            // IllegalArgumentException.
            output = Bitmap.createBitmap(bitmap, location[0], location[1],
                    Math.min(v.getWidth(), bitmap.getWidth() - location[0]),
                    Math.min(v.getHeight(), bitmap.getHeight() - location[1]));
            System.out.println("bit map got");
            FileOutputStream fout = null;
            // If the file cannot be opened, the stack trace is printed and fout stays null, so the
            // compress step is skipped.
            try {
                fout = new FileOutputStream(mFilePath);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            if (fout != null) {
                // PNG is lossless, so the quality value 100 has no effect.
                output.compress(Bitmap.CompressFormat.PNG, 100, fout);
                try {
                    fout.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                System.out.println("file" + mFilePath + "output done");
            }
        }
    }

}
