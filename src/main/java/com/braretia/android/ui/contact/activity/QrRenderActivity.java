package com.braretia.android.ui.contact.activity;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.model.User;
import com.braretia.android.db.repository.UserRepository;
import com.braretia.android.db.repository.chat.GroupRepository;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.chat.utils.utils.ImageMosaic;
import com.braretia.android.util.ImageLoaderUtil;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import java.io.File;

/**
 * A person's QR card (type "person", extra "user" = user id): avatar, name, position and the QR
 * code others scan to add them; the card can be saved to the phone.
 */
public class QrRenderActivity extends BaseActivity {

    private ImageView avatarIv;
    private TextView nameTv;
    private TextView positionTv;
    private ImageView qrIv;
    private Bitmap qrBitmap;
    private long userId;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_qr_render;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void initGui() {
        avatarIv = (ImageView) findViewById(R.id.qr_render_avatar_iv);
        nameTv = (TextView) findViewById(R.id.qr_render_name_tv);
        positionTv = (TextView) findViewById(R.id.qr_render_position_tv);
        qrIv = (ImageView) findViewById(R.id.qr_render_iv);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.qr_render_save_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        userId = getIntent().getLongExtra("user", 0);
    }

    @Override
    protected void initData() {
        User user = UserRepository.getInstance().findById(userId);
        if (user != null) {
            nameTv.setText(user.getName());
            String position = user.getPosition();
            User me = JtecApplication.getInstance().getLoginUser();
            if (StringUtils.isEmpty(position) && me != null && me.getId() == userId) {
                position = me.getPosition(); // a synced user row has none; log-in's user has it
            }
            positionTv.setText(position);
            ImageLoaderUtil.loadImg(this, avatarIv, ImageMosaic.getAddUrl(user.getAvatar()));
        }
        final String qrCode = GroupRepository.getInstance().createGroupQrCode(1, userId);
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                return QRCodeEncoder.syncEncodeQRCode(qrCode, BGAQRCodeUtil.dp2px(QrRenderActivity.this, 200));
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                if (bitmap != null) {
                    qrBitmap = bitmap;
                    qrIv.setImageBitmap(bitmap);
                } else {
                    ToastUtils.showShort("二维码生成失败");
                }
            }
        }.execute();
    }

    private void save() {
        if (qrBitmap == null) {
            return;
        }
        File dir = getExternalFilesDir("qr");
        if (dir == null) {
            dir = getFilesDir();
        }
        File file = new File(dir, "qr_" + userId + ".png");
        if (ImageUtils.save(qrBitmap, file, Bitmap.CompressFormat.PNG)) {
            ToastUtils.showShort(R.string.saveSuc);
        } else {
            ToastUtils.showShort(R.string.saveFail);
        }
    }
}
