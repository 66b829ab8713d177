/*
 * Shows a group's QR code. For the "group" intent type, initGui loads the group by the "user" long
 * extra. initData then shows the group's name and avatar and encodes the repository's QR text into
 * a 150 dp bitmap on an AsyncTask. The finished bitmap is displayed and kept in outBitMap.
 * saveBitmap writes that bitmap as a JPEG under external storage and asks the media scanner to
 * index it. initData reads the group field, which only initGui sets.
 */
package com.braretia.android.ui.group.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.db.model.Group;
import com.braretia.android.db.repository.chat.GroupRepository;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.util.ImageLoaderUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class GroupQrActivity extends BaseActivity {
  private Intent intent;
  @BindView(R.id.imageView)
  ImageView imageView;
  private Bitmap stitchBmp;
  @BindView(R.id.group_name_tv)
  TextView name;
  /**
   * The generated QR bitmap; it stays null until encoding succeeds, and saveBitmap depends on it.
   */
  private Bitmap outBitMap;
  @BindView(R.id.group_civ)
  CircleImageView circleImageView;
  private Group group;

  private Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      switch (msg.what) {
      }
    }
  };

  /**
   * 返回
   */
  @OnClick(R.id.add_new_fir_rl)
  public void back() {
    finish();
  }

  /**
   * 保存bitmap到文件
   */
  @OnClick(R.id.textView3)
  public void saveBitmap() {
    // Tapping save before encoding finishes, or after it has failed, does nothing.
    if (outBitMap == null) {
      return;
    }
    // saveImageToGallery shows the result toast itself.
    saveImageToGallery(this, outBitMap);
  }

  @Override
  protected int getContentLayout() {
    return R.layout.activity_group_qr;
  }

  @Override
  protected void setupActivityComponent(AppComponent appComponent) {

  }

  @Override
  protected void initGui() {
    intent = getIntent();
    String type = intent.getType();
    // A switch on a String throws NullPointerException when getType() returns null, so callers
    // must set the intent type.
    switch (type) {
      case "group":
        long user = intent.getLongExtra("user", 0);
        // Without a "user" extra the lookup is skipped and the group field stays null.
        if (user != 0) {
          group = GroupRepository.getInstance().findByGroupId(user);
        }
        break;
      default:
        break;
    }

  }

  @Override
  protected void initData() {
    String type = intent.getType();
    switch (type) {
      case "group":
        name.setText(group.getName());
        ImageLoaderUtil.loadNullImg(GroupQrActivity.this, circleImageView, "http://media-server.example:8888//media/" + group.getAvatar());
        // The QR text comes from the repository for this group's id; the bitmap encodes that
        // string as returned.
        String qrCode = GroupRepository.getInstance().createGroupQrCode(2, group.getGroupId());
        Log.i("andjki", "initData: " + qrCode);
        // The callback stores the bitmap only when it is non-empty, so outBitMap keeps its earlier
        // value otherwise.
        createChineseQRCode(qrCode, new GroupBitmapCallback() {
          @Override
          public void onSuccess(Bitmap bitmap) {
            if (EmptyUtils.isNotEmpty(bitmap)) {
              outBitMap = bitmap;
            }
          }
        });

        break;
      default:
        break;
    }

  }

  /**
   * 生成中文二维码
   */
  private void createChineseQRCode(final String text, GroupBitmapCallback callback) {
    new AsyncTask<Void, Void, Bitmap>() {
      @Override
      protected Bitmap doInBackground(Void... params) {
        // Runs off the main thread. dp2px scales 150 dp to pixels for the screen density, for
        // example 450 px at density 3.
        return QRCodeEncoder.syncEncodeQRCode(text, BGAQRCodeUtil.dp2px(GroupQrActivity.this, 150));
      }

      @Override
      protected void onPostExecute(Bitmap bitmap) {
        // onPostExecute runs on the main thread; a null bitmap means encoding failed and only a
        // toast is shown.
        if (bitmap != null) {
          callback.onSuccess(bitmap);
          imageView.setImageBitmap(bitmap);
          int size = bitmap.getByteCount();
        } else {
          Toast.makeText(GroupQrActivity.this, "生成中文二维码失败", Toast.LENGTH_SHORT).show();
        }
      }
    }.execute();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
  }

  //保存bitmap到本地文件
  public void saveImageToGallery(Context context, Bitmap bmp) {
    // The folder sits under the external storage root, and mkdir creates only this one level.
    File appDir = new File(Environment.getExternalStorageDirectory(), "Boohee");
    if (!appDir.exists()) {
      appDir.mkdir();
    }
    // The name is the current time in milliseconds, so each save writes a new file unless two
    // saves fall in the same millisecond.
    String fileName = System.currentTimeMillis() + ".jpg";
    File file = new File(appDir, fileName);
    try {
      FileOutputStream fos = new FileOutputStream(file);
      // JPEG at quality 100, the highest setting the quality argument accepts.
      bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
      fos.flush();
      fos.close();
    } catch (FileNotFoundException e) {
      e.printStackTrace();
      ToastUtils.showShort("保存失败");
      return;
    } catch (IOException e) {
      e.printStackTrace();
      ToastUtils.showShort("保存失败");
      return;
    }
    // The broadcast asks the media scanner to index the new file so gallery apps can list it.
    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsolutePath())));
    ToastUtils.showShort("保存成功");
  }

  //截取当前窗口
  public Bitmap captureScreenWindow() {
    // Enables the decor view's drawing cache; the returned bitmap belongs to that cache rather
    // than being a separate copy.
    getWindow().getDecorView().setDrawingCacheEnabled(true);
    return getWindow().getDecorView().getDrawingCache();
  }

  /**
   * Delivers the encoded bitmap from the AsyncTask to the caller on the main thread.
   */
  public interface GroupBitmapCallback {
    void onSuccess(Bitmap bitmap);
  }
}
