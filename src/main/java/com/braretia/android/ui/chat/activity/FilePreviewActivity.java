package com.braretia.android.ui.chat.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.api.ApiResponse;
import com.braretia.android.api.InviteApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.packet.dict.MessageFileType;
import com.braretia.android.packet.response.body.FilePreviewDto;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.chat.utils.utils.ImageMosaic;
import com.braretia.android.util.FileSizeUtils;
import com.tencent.smtt.sdk.WebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import javax.inject.Inject;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Shows a file sent in a chat or a work app: icon, name and size; downloads it to the phone and
 * opens it, or previews office/pdf/text/picture files online in a web view.
 * Extras: url, fileName, fileType (1..20 as in the chat file row), attId, size, type (channel).
 */
public class FilePreviewActivity extends BaseActivity {

    private static final int[] TYPE_ICONS = {R.drawable.file_unkonwn, R.drawable.file_ai, R.drawable.file_audio,
            R.drawable.file_unkonwn, R.drawable.file_xls, R.drawable.file_keynot, R.drawable.file_mltf,
            R.drawable.file_number, R.drawable.file_pages, R.drawable.file_pdf, R.drawable.file_pic,
            R.drawable.file_ppt, R.drawable.file_psd, R.drawable.file_rar, R.drawable.file_web,
            R.drawable.file_sketch, R.drawable.file_txt, R.drawable.file_video, R.drawable.file_video,
            R.drawable.file_doc, R.drawable.file_zip};

    @Inject
    InviteApi inviteApi;

    RelativeLayout downloadRl;
    TextView fileSize;
    ProgressBar progressBar;
    RelativeLayout descriptionRl;
    RelativeLayout fileWvRl;
    WebView mWebView;
    ImageView fileIv;
    TextView desTv;
    TextView fileNameTv;
    TextView noPretv;
    TextView preTv;
    ImageView downIv;
    TextView downTv;

    private String url;
    private String fileName;
    private int fileType;
    private long attId;
    private int channelType;
    private File localFile;
    private boolean downloading;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected int getContentLayout() {
        return R.layout.activity_file_preview;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injeceFilePreviewActivity(this);
    }

    @Override
    protected void initGui() {
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        fileName = intent.getStringExtra("fileName");
        fileType = intent.getIntExtra("fileType", 0);
        attId = toLong(intent.getExtras() == null ? null : intent.getExtras().get("attId"));
        channelType = intent.getIntExtra("type", 1);
        long size = toLong(intent.getExtras() == null ? null : intent.getExtras().get("size"));

        fileNameTv.setText(fileName);
        fileSize.setText(FileSizeUtils.getPrintSize(size));
        fileIv.setImageResource(fileType > 0 && fileType < TYPE_ICONS.length ? TYPE_ICONS[fileType] : R.drawable.file_unkonwn);
        boolean previewable = fileType == MessageFileType.EXCEL || fileType == MessageFileType.PDF || fileType == MessageFileType.PIC || fileType == MessageFileType.PPT
                || fileType == MessageFileType.TXT || fileType == MessageFileType.WORD;
        preTv.setVisibility(previewable ? View.VISIBLE : View.GONE);
        noPretv.setVisibility(previewable ? View.GONE : View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        fileWvRl.setVisibility(View.GONE);
        localFile = new File(getDownloadDir(), fileName == null ? String.valueOf(attId) : fileName);
        if (localFile.exists()) {
            downTv.setText("用其他应用打开");
        } else {
            downTv.setText("下载");
        }
    }

    @Override
    protected void initData() {

    }

    public void download() {
        if (localFile.exists()) {
            openFile(localFile);
            return;
        }
        if (downloading) {
            return;
        }
        if (url == null || url.length() == 0) {
            ToastUtils.showShort(R.string.fileLinkEmpty);
            return;
        }
        downloading = true;
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setProgress(0);
        downTv.setText("下载中...");
        final String address = ImageMosaic.getAddUrl(url);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final boolean ok = save(address, localFile);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        downloading = false;
                        progressBar.setVisibility(View.GONE);
                        if (ok) {
                            downTv.setText("用其他应用打开");
                            ToastUtils.showShort("已保存到" + localFile.getAbsolutePath());
                        } else {
                            downTv.setText("下载");
                            ToastUtils.showShort(R.string.getDataFail);
                        }
                    }
                });
            }
        }).start();
    }

    public void preview() {
        inviteApi.preview((int) attId, channelType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<FilePreviewDto>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<FilePreviewDto> response) {
                        if (response.getSuccess() && response.getData() != null
                                && response.getData().getPdfUrl() != null && response.getData().getPdfUrl().length() > 0) {
                            descriptionRl.setVisibility(View.GONE);
                            fileWvRl.setVisibility(View.VISIBLE);
                            mWebView.loadUrl(ImageMosaic.getAddUrl(response.getData().getPdfUrl()));
                        } else {
                            ToastUtils.showShort(R.string.getDataFail);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort(R.string.getDataFail);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void back() {
        if (fileWvRl.getVisibility() == View.VISIBLE) {
            fileWvRl.setVisibility(View.GONE);
            descriptionRl.setVisibility(View.VISIBLE);
            return;
        }
        finish();
    }

    private boolean save(String address, File target) {
        File part = new File(target.getAbsolutePath() + ".part");
        try {
            Response response = new OkHttpClient().newCall(new Request.Builder().url(address).build()).execute();
            if (!response.isSuccessful() || response.body() == null) {
                return false;
            }
            final long total = response.body().contentLength();
            InputStream in = response.body().byteStream();
            OutputStream out = new FileOutputStream(part);
            byte[] buffer = new byte[8192];
            long done = 0;
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                if (total > 0) {
                    final int percent = (int) (done * 100 / total);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            progressBar.setProgress(percent);
                        }
                    });
                }
            }
            out.close();
            in.close();
            return part.renameTo(target);
        } catch (Exception e) {
            e.printStackTrace();
            part.delete();
            return false;
        }
    }

    private void openFile(File file) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), mime == null ? "*/*" : mime);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException e) {
            ToastUtils.showShort("没有可以打开该文件的应用");
        }
    }

    private File getDownloadDir() {
        File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(getFilesDir(), "download");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    private static long toLong(Object value) {
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
