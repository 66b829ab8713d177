/*
 * Lets the user change a group's avatar, either by choosing a built-in image from a horizontal
 * two-row grid or by picking a photo through Matisse at grid position 0. Either choice leaves a
 * local file path in imagePath. Pressing the save view compresses that file with Luban and uploads
 * it as a multipart request. A successful response writes the new avatar URL and attachment id
 * through the group and conversation repositories, posts a ConversationRefreshEvent and closes the
 * screen. The hud spinner is created in start() and dismissed on every outcome.
 */
package com.braretia.android.ui.group.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.api.ApiResponse;
import com.braretia.android.api.AvatarApi;
import com.braretia.android.api.FileAttachmentApi;
import com.braretia.android.api.UploadConst;
import com.braretia.android.api.response.AvatarDto;
import com.braretia.android.app.AppComponent;
import com.braretia.android.db.model.AvatarAttachment;
import com.braretia.android.db.model.Group;
import com.braretia.android.db.repository.GroupRepository;
import com.braretia.android.db.repository.chat.AttachmentRepository;
import com.braretia.android.db.repository.chat.ConversationRepository;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.chat.utils.GifSizeFilter;
import com.braretia.android.ui.group.adapter.HeaderAdapter;
import com.braretia.android.ui.group.constant.HeaderImage;
import com.braretia.android.ui.widget.DividerGridItemDecoration;
import com.braretia.android.util.DateTimeUtil;
import com.braretia.android.util.ImageLoaderUtil;
import com.braretia.android.ws.event.ConversationRefreshEvent;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

import javax.inject.Inject;

import me.shaohui.advancedluban.Luban;
import me.shaohui.advancedluban.OnCompressListener;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class HeaderActivity extends BaseActivity {

    @BindView(R.id.header_rv)
    RecyclerView headerRv;
    @BindView(R.id.header_civ)
    CircleImageView headerCiv;
    @BindView(R.id.fir_list_add_tv)
    RelativeLayout rl;

    private HeaderAdapter headerAdapter;

    /**
     * Message code the handler uses to receive paths picked in Matisse.
     */
    private static final int MSG_IMAGE = 333;

    /**
     * Request code that matches the Matisse result in onActivityResult.
     */
    private static final int REQUEST_IMAGE_UPDATE = 111;

    @Inject
    FileAttachmentApi fileAttachmentApi;
    @Inject
    AvatarApi avatarApi;

    /**
     * The single progress spinner; start() replaces it and each upload outcome dismisses it.
     */
    private KProgressHUD hud;

    /**
     * The last picked image file, set when the handler receives a Matisse result.
     */
    private File file;

    /**
     * Path of the image to upload. It stays null until an item is chosen, and start() uploads
     * nothing while it is empty or the file is missing.
     */
    private String imagePath;
    /**
     * Group id from the "con" extra, used both for the lookup and for the repository updates after
     * upload.
     */
    private long con;
    private Group group;

    /**
     * Created by initHandler during initGui; onActivityResult assumes it already exists.
     */
    Handler handler;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Dagger fills fileAttachmentApi and avatarApi here.
        appComponent.injectHeaderActivity(this);
    }

    @Override
    protected void initGui() {
        con = getIntent().getLongExtra("con", 0);
        // A group must exist for this id, because the following lines read it without a null
        // check.
        group = GroupRepository.getInstance().findGroupByGroupId(con);
        // Two rows that scroll horizontally, so grid positions run down each column before moving
        // to the next.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, GridLayoutManager.HORIZONTAL,false);
        String avatar = group.getAvatar();
        initHandler();
        ImageLoaderUtil.loadImg(HeaderActivity.this, headerCiv, "http://media-server.example:8888//media/" + group.getAvatar());
        headerRv.setLayoutManager(gridLayoutManager);
        headerRv.addItemDecoration(new DividerGridItemDecoration(this));
        headerRv.setItemAnimator(new DefaultItemAnimator());
        // Click positions index the same HEADER_IMAGEA array that the adapter displays.
        headerAdapter = new HeaderAdapter(this, HeaderImage.HEADER_IMAGEA);
        headerRv.setAdapter(headerAdapter);

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_header;
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * 初始化handler
     */
    private void initHandler() {
        // A Handler created this way is bound to the Looper of the thread that builds it, so
        // handleMessage runs on that thread.
        handler = new Handler() {
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case MSG_IMAGE:
                        List<String> stringList = (List<String>) msg.obj;
                        // Only the first path is used, which matches maxSelectable(1) in insetImg.
                        imagePath = stringList.get(0);
                        file = new File(imagePath);
                        // The preview updates only when the file exists, but imagePath is set
                        // either way and start() checks existence again.
                        if (file.exists()) {
                            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                            headerCiv.setImageBitmap(bitmap);
                        }
                        break;
                }
            }
        };
    }

    @Override
    protected void initData() {
        headerAdapter.setOnItemClickListener(new HeaderAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, int state) {
                // Position 0 opens the picker and returns; a picked image later sets imagePath
                // through the handler.
                if (position == 0) {
                    insetImg(REQUEST_IMAGE_UPDATE);
                    return;
                }

                // Any position other than 0 both shows the built-in resource and writes it to a
                // PNG file for upload.
                headerCiv.setImageResource(HeaderImage.HEADER_IMAGEA[position]);
                BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(HeaderImage.HEADER_IMAGEA[position]);
                Bitmap bitmap = drawable.getBitmap();
                // The file name is the current time in TIME_SHORT_FORMAT followed by "image.png".
                String path = TimeUtils.getNowString(DateTimeUtil.TIME_SHORT_FORMAT) + "image.png";
                String avatarImage = getFilesDir() + path;
                try {
                    OutputStream fout = new FileOutputStream(avatarImage);
                    //压缩图片到指定输出流
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fout);
                    //记录待上传的头像路径
                    imagePath = avatarImage;
                    fout.close();

                } catch (Exception E) {
                    Log.e("TAG", "", E);

                }

            }

            @Override
            public void onLongClick(int position) {

            }
        });


    }

    /**
     * 返回
     */
    @OnClick(R.id.add_new_fir_rl)
    public void back() {
        finish();
    }

    /**
     * 头像上传
     */
    @OnClick(R.id.fir_list_add_tv)
    public void start() {

        // An earlier spinner is dismissed before a new one is created, so repeated taps leave only
        // one on screen.
        if (hud != null) {
            hud.dismiss();
        }
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setSize(110, 110)
                .show();

        // With no chosen image the spinner is dismissed and nothing is uploaded.
        if (!StringUtils.isEmpty(imagePath) && FileUtils.isFileExists(imagePath)) {
            File srcFile = new File(imagePath);
            // 压缩文件
            Luban.compress(this, srcFile).putGear(Luban.THIRD_GEAR).launch(new OnCompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(File file) {
                    uploadFile(file);
                }

                @Override
                public void onError(Throwable e) {
                    LogUtils.i("CompressFile", "压缩文件失败！", e);
                    // If compression fails, the original file is uploaded instead.
                    uploadFile(srcFile);
                }
            });
        } else {
            hud.dismiss();
        }
    }


    /**
     * 图片选择
     */
    private void insetImg(int requestImageUpdate) {
        // The package name forms the file provider authority "<package>.fileprovider" that Matisse
        // uses for camera capture.
        String applicationId = getApplication().getPackageName();
        Matisse.from(HeaderActivity.this)
                .choose(MimeType.of(MimeType.PNG, MimeType.JPEG))
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, applicationId + ".fileprovider"))
                .maxSelectable(1)
                .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(requestImageUpdate);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns null data, which is ignored.
        if (data == null) {
            return;
        }
        if (requestCode == REQUEST_IMAGE_UPDATE && resultCode == RESULT_OK) {
            List<String> stringList = Matisse.obtainPathResult(data);
            Message message = new Message();
            message.obj = stringList;
            message.what = MSG_IMAGE;
            // The paths go through the handler, which sets imagePath and updates the preview.
            handler.sendMessage(message);
        }
    }

    private void uploadFile(File file) {
        RequestBody requestFile = RequestBody.create(UploadConst.MEDIA_TYPE_PNG, file);
        // The form part is named "file" and carries the file's own name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // The request runs on the io scheduler and results arrive on the main thread, where the
        // spinner and toasts are handled.
        fileAttachmentApi.headerUpload(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ApiResponse<AvatarDto>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ApiResponse<AvatarDto> avatarDtoApiResponse) {
                // An unsuccessful response dismisses the spinner and shows a failure message.
                if (avatarDtoApiResponse.getSuccess()) {
                    AvatarDto avatarDto = avatarDtoApiResponse.getData();
                    // The avatar URL is set on the group first; saveAvatar then stores the
                    // attachment and returns it with the id the group records.
                    group.setAvatar(avatarDto.getUrl());
                    AvatarAttachment attachment = AttachmentRepository.getInstance().saveAvatar(avatarDto);
                    group.setAttachmentId(attachment.getAttachmentId());
                    com.braretia.android.db.repository.chat.GroupRepository.getInstance().updateGroupImage(group);
                    // The second repository class updates the group's header image by the server's
                    // avatar id, and the conversation header gets the attachment URL.
                    com.braretia.android.db.repository.chat.GroupRepository.getInstance().updateGroupHeaderImageByGroupId(con,avatarDto.getId());
                    ConversationRepository.getInstance().updateHeaderByGroupId(con,attachment.getUrl());
                    hud.dismiss();
                    ToastUtils.showShort("修改成功");
                    EventBus.getDefault().post(new ConversationRefreshEvent(true));
                    // The screen closes only after a successful upload; on failure it stays open
                    // so the user can try again.
                    finish();
                } else {
                    hud.dismiss();
                    ToastUtils.showShort("修改失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                // A network or stream error is handled the same way as an unsuccessful response.
                hud.dismiss();
                ToastUtils.showShort("修改失败");
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
