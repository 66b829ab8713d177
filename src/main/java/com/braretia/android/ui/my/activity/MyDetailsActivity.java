/*
 * Shows the logged-in user's profile and lets the user change their avatar, gender, birthday,
 * address and nickname. initGui fills the views from local repositories, preferring the stored
 * user record over the application's login user. Gender and birthday edits call
 * UserRepository.updateMyHeaderInfo with a numeric field code; address and nickname come back from
 * child screens through onActivityResult. An avatar change runs from the picker to a Handler
 * message, Luban compression, a multipart upload through the injected AvatarApi, a local save of
 * the returned attachment and a user-record update. All edits share one KProgressHUD field, and
 * each edit dismisses the previous HUD before it shows its own.
 */
package com.braretia.android.ui.my.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.braretia.android.R;
import com.braretia.android.api.ApiResponse;
import com.braretia.android.api.AvatarApi;
import com.braretia.android.api.UploadConst;
import com.braretia.android.api.response.AvatarDto;
import com.braretia.android.app.AppComponent;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.model.AvatarAttachment;
import com.braretia.android.db.model.Contact;
import com.braretia.android.db.model.Department;
import com.braretia.android.db.model.DepartmentTOUser;
import com.braretia.android.db.model.Enterprise;
import com.braretia.android.db.model.User;
import com.braretia.android.db.repository.ContactSyncRepository;
import com.braretia.android.db.repository.DepartmentRepository;
import com.braretia.android.db.repository.DepartmentTOUserRepository;
import com.braretia.android.db.repository.EnterpriseRepository;
import com.braretia.android.db.repository.UserRepository;
import com.braretia.android.db.repository.chat.AttachmentRepository;
import com.braretia.android.db.sync.SyncContactEvent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.chat.utils.GifSizeFilter;
import com.braretia.android.ui.common.utils.GetSmallImageUtil;
import com.braretia.android.ui.contact.activity.QrRenderActivity;
import com.braretia.android.ui.widget.MyListView;
import com.braretia.android.util.ImageLoaderUtil;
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
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import me.shaohui.advancedluban.Luban;
import me.shaohui.advancedluban.OnCompressListener;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements PermissionCallbacks so that EasyPermissions, fed by onRequestPermissionsResult, can
 * report the outcome of both the startup permission request and the camera permission request.
 */
public class MyDetailsActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    //调用相机相册权限
    private static final int REQUEST_CODE_PERMISSIONS_CAMERA = 1;
    //选择的图片回调
    private static final int REQUEST_IMAGE_ADD = 111;
    //选择图片后发给handler的消息
    private static final int MSG_IMAGE = 222;
    //更换头像地址
    private String imagePath;
    //上传的头像文件
    private File file;
    //localhandler
    Handler handler;
    @Inject
    AvatarApi avatarApi;
    @BindView(R.id.my_details_lv)
    MyListView listView;
    /**
     * Shared by the gender, birthday and avatar flows; callbacks dismiss whatever HUD this field
     * holds when they fire.
     */
    private KProgressHUD hud;

    @BindView(R.id.my_details_header_civ)
    CircleImageView headerImage;

    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.place_tv)
    TextView placeTv;
    @BindView(R.id.sex_tv)
    TextView sexTv;
    @BindView(R.id.birth_tv)
    TextView birthTv;
    @BindView(R.id.nick_tv)
    TextView nickTv;

    @BindView(R.id.enter_tv)
    TextView enterTv;

    @BindView(R.id.depart_tv)
    TextView depatment;

    @BindView(R.id.depart_rl)
    RelativeLayout departRl;

    @BindView(R.id.position_tv)
    TextView position;

    @BindView(R.id.position_rl)
    RelativeLayout positionRl;

    /**
     * Built in initGui only when a user was found; updateSex calls it directly.
     */
    private AlertDialog.Builder builder;

    private static final int UPDATE_REGION = 7;//修改地址
    private static final int UPDATE_NICK_NAME = 8;//修改昵称

    /**
     * Loaded once in initGui; updateNick reads the nickname from here, while updateBirth does its
     * own lookup.
     */
    private User user;
    /**
     * years, months and days hold the stored birthday for the picker; months is kept 1-based and
     * converted back when the picker is opened.
     */
    private int years;
    private int months;
    private int days;
    /**
     * The last birthday text built by a picker callback, in yyyy-MM-dd form.
     */
    private String string;

    @OnClick(R.id.back_btn)
    public void back(){
        finish();
    }
    //地址
    @OnClick(R.id.my_details_chioce_city_rl)
    public void choiceCity(){
        Intent intent=new Intent(MyDetailsActivity.this,RegionActivity.class);
        startActivityForResult(intent,UPDATE_REGION);
    }
    //二维码
    @OnClick(R.id.my_details_qr_code_iv)
    public void qrCode(){
        Intent intent = new Intent(this, QrRenderActivity.class);
        intent.setType("person");
        intent.putExtra("user", JtecApplication.getInstance().getLoginUserId());
        startActivity(intent);
    }
    //昵称
    @OnClick(R.id.nickname_rl)
    public void updateNick(){
        Intent intent=new Intent(MyDetailsActivity.this,NickNameActivity.class);
        // The current nickname goes out under "nickName"; onActivityResult reads the edited one
        // from the "nick" extra.
        intent.putExtra("nickName",user.getNickname());
        startActivityForResult(intent,UPDATE_NICK_NAME);
    }
    //性别
    @OnClick(R.id.gender_rl)
    public void updateSex(){
        // Item index 0 sends gender value "1" and index 1 sends "2", which matches the stored
        // codes that selectSex maps to man and women.
        builder.setTitle(R.string.chooseSex)
                .setItems(new String[]{"男", "女"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Dismisses any HUD left over from an earlier edit before the field is
                        // pointed at a new one.
                        if (hud != null) {
                            hud.dismiss();
                        }
                        hud = KProgressHUD.create(MyDetailsActivity.this)
                                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                                .setLabel(getString(R.string.changing))
                                .setSize(110, 110)
                                .show();
                        switch (which){
                            case 0://男
                                // Field code 3 tells updateMyHeaderInfo that the value is a
                                // gender.
                                UserRepository.getInstance().updateMyHeaderInfo("1",3,new UserRepository.CallBack() {
                                    @Override
                                    public void onSuccess() {
                                        // runOnUiThread keeps HUD and toast work on the main
                                        // thread, whatever thread the repository calls back on.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                hud.dismiss();
                                                ToastUtils.showShort(R.string.changeSuc);
                                            }
                                        });
                                    }

                                    @Override
                                    public void onFailed() {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                hud.dismiss();
                                                ToastUtils.showShort(R.string.changeFail);
                                            }
                                        });
                                    }
                                });
                                // The label changes as soon as the request is issued, whether or
                                // not onSuccess or onFailed follows.
                                selectNowSex(which);
                                break;
                            case 1://女
                                UserRepository.getInstance().updateMyHeaderInfo("2",3,new UserRepository.CallBack() {
                                    @Override
                                    public void onSuccess() {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                hud.dismiss();
                                                ToastUtils.showShort(R.string.changeSuc);
                                            }
                                        });
                                    }

                                    @Override
                                    public void onFailed() {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                hud.dismiss();
                                                ToastUtils.showShort(R.string.changeFail);
                                            }
                                        });
                                    }
                                });
                                selectNowSex(which);
                                break;
                        }
                    }
                });
        builder.create().show();
    }

    /**
     * Reads the user again from the repository, so the picker starts from the birthday stored now
     * rather than the one loaded in initGui. If no record is found, nothing happens.
     */
    @OnClick(R.id.birth_rl)
    public void updateBirth() {
        String birthday;
        User user = UserRepository.getInstance().findById(JtecApplication.getInstance().getLoginUserId());
        if (EmptyUtils.isNotEmpty(user)) {
            birthday = user.getBirthday();
            // With no stored birthday the picker opens at fixed defaults; DatePickerDialog months
            // are 0-based, so (1990, 1, 1) shows 1 February 1990.
            if (EmptyUtils.isEmpty(birthday)) {
                //日期选择器
                new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                        if (hud != null) {
                            hud.dismiss();
                        }
                        hud = KProgressHUD.create(MyDetailsActivity.this)
                                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                                .setLabel(getString(R.string.changing))
                                .setSize(110, 110)
                                .show();
                        // The picker reports months from 0, so one is added; for example, picking
                        // 5 March 2001 gives month 2, which becomes 3.
                        month = month + 1;
                        // The four branches zero-pad the month and the day separately to produce
                        // yyyy-MM-dd; the 5 March 2001 example becomes "2001-03-05".
                        if (month >= 10) {
                            if (dayOfMonth >= 10) {
                                string = year + "-" + month + "-" + dayOfMonth;
                            } else {
                                string = year + "-" + month + "-0" + dayOfMonth;
                            }
                        } else {
                            if (dayOfMonth >= 10) {
                                string = year + "-0" + month + "-" + dayOfMonth;
                            } else {
                                string = year + "-0" + month + "-0" + dayOfMonth;
                            }
                        }
                        // Field code 4 tells updateMyHeaderInfo that the value is a birthday
                        // string.
                        UserRepository.getInstance().updateMyHeaderInfo(string, 4, new UserRepository.CallBack() {
                            @Override
                            public void onSuccess() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        hud.dismiss();
                                        ToastUtils.showShort(R.string.changeSuc);
                                    }
                                });
                            }

                            @Override
                            public void onFailed() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        hud.dismiss();
                                        ToastUtils.showShort(R.string.changeFail);
                                    }
                                });
                            }
                        });
                        // The label is set at once, like the gender label, without waiting for the
                        // server result.
                        birthTv.setText(string);

                    }
                }, 1990, 1, 1).show();
            } else {
                try {
                    // The pattern matches what the picker callbacks write, so a birthday saved
                    // here parses the next time the screen opens.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    Date date = sdf.parse(birthday);
                    Calendar instance = Calendar.getInstance();
                    instance.setTime(date);
                    years = instance.get(Calendar.YEAR);
                    // Stored 1-based here; the picker call below subtracts one again. If parsing
                    // throws, the three fields keep their previous values (0 on first use).
                    months = instance.get(Calendar.MONTH) + 1;
                    days = instance.get(Calendar.DAY_OF_MONTH);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                //日期选择器
                new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                        if (hud != null) {
                            hud.dismiss();
                        }
                        hud = KProgressHUD.create(MyDetailsActivity.this)
                                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                                .setLabel(getString(R.string.changing))
                                .setSize(110, 110)
                                .show();

                        month = month + 1;
                        if (month >= 10) {
                            if (dayOfMonth >= 10) {
                                string = year + "-" + month + "-" + dayOfMonth;
                            } else {
                                string = year + "-" + month + "-0" + dayOfMonth;
                            }
                        } else {
                            if (dayOfMonth >= 10) {
                                string = year + "-0" + month + "-" + dayOfMonth;
                            } else {
                                string = year + "-0" + month + "-0" + dayOfMonth;
                            }
                        }
                        UserRepository.getInstance().updateMyHeaderInfo(string, 4, new UserRepository.CallBack() {
                            @Override
                            public void onSuccess() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        hud.dismiss();
                                        ToastUtils.showShort(R.string.changeSuc);
                                    }
                                });
                            }

                            @Override
                            public void onFailed() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        hud.dismiss();
                                        ToastUtils.showShort(R.string.changeFail);
                                    }
                                });
                            }
                        });
                        birthTv.setText(string);
                    }
                }, years, months - 1, days).show();
            }
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // The Dagger component fills avatarApi here; uploadFile relies on it being set.
        appComponent.injectMyDetailsActivity(this);
    }

    /**
     * The lint warning is suppressed because the anonymous Handler subclass below keeps a
     * reference to the activity.
     */
    @SuppressLint("HandlerLeak")
    @Override
    protected void initGui() {
        //判断权限
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        // Storage and camera are requested together at startup with request code 0; a denial ends
        // in onPermissionsDenied's toast.
        if (!EasyPermissions.hasPermissions(MyDetailsActivity.this, perms)) {
            //打开权限
            EasyPermissions.requestPermissions(this, getString(R.string.getCameraPermission),
                    0, perms);
        }
        // Captured for the Luban call inside the handler, where this refers to the Handler.
        Context context = MyDetailsActivity.this;
        // The no-argument Handler binds to the looper of the thread that runs initGui, and image
        // messages are processed there.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case MSG_IMAGE://图片文件压缩
                        List<String> imageList = (List<String>) msg.obj;
                        // Only the first path is used; the picker is limited to one selection
                        // anyway.
                        imagePath = imageList.get(0);
                        file = new File(imagePath);
                        // Shows the original image as a preview before compression, with the
                        // default avatar drawable as the fallback on a load error.
                        if (file.exists()) {
                            try {
                                Glide.with(MyDetailsActivity.this)
                                        .load(file)
                                        .error(R.drawable.d_per_header)
                                        .into(headerImage);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        //压缩图片并上传
                        if (!StringUtils.isEmpty(imagePath)&&(FileUtils.isFileExists(file))) {
                            Luban.compress(context, file)
                                    .putGear(Luban.THIRD_GEAR)//设置压缩档次
                                    .launch(new OnCompressListener() {
                                        @Override
                                        public void onStart() {

                                        }

                                        @Override
                                        public void onSuccess(File file) {
                                            // This parameter shadows the field and is Luban's
                                            // compressed output.
                                            uploadFile(file);

                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            Log.d("FileCompress", "压缩文件失败！", e);
                                            // When compression fails, the original file from the
                                            // field is uploaded instead.
                                            uploadFile(MyDetailsActivity.this.file);
                                        }
                                    });
                        }
                        break;
                    default:
                        break;

                }
            }
        };

        // Falls back to the application's login user when the repository has no record.
        user = UserRepository.getInstance().findById(JtecApplication.getInstance().getLoginUserId());
        if (EmptyUtils.isEmpty(user)) {
            user = JtecApplication.getInstance().getLoginUser();
        }
        // With no user at all, no view is filled and builder stays null.
        if (user != null) {
            //头像
            {
                String avatar = user.getAvatar();
                // The avatar is loaded from a fixed media-server prefix joined with the value that
                // GetSmallImageUtil derives from the stored avatar field.
                ImageLoaderUtil.loadNullImg(MyDetailsActivity.this, headerImage,
                        "http://images.example:8888//media/" + GetSmallImageUtil.getImage(avatar));
            }
            //昵称数据刷新
            nickTv.setText(user.getNickname());

            //性别数据刷新
            builder = new AlertDialog.Builder(this);//对话框
            // builder must exist before updateSex is used; selectSex sets the label from the
            // stored gender code.
            selectSex();
            //刷新电话、地点、出生日期的刷新
            nameTv.setText(user.getName());
            phoneTv.setText(user.getPhone());
            placeTv.setText(user.getAddress());
            birthTv.setText(user.getBirthday());
            //这里判断数据是否存在为空，不为空，则刷新职位信息
            String position1 = user.getPosition();
            // An empty position hides the whole row instead of showing a blank value.
            if (EmptyUtils.isNotEmpty(position1)) {
                position.setText(position1);
            } else {//否则则隐藏
                positionRl.setVisibility(View.GONE);
            }
            //部门、公司信息刷新
            Contact contact = ContactSyncRepository.getInstance().findContactByLongId(user.getId());
            // The company name needs two lookups, first the contact by user id and then its
            // enterprise; if either is empty, enterTv keeps its layout text.
            if (EmptyUtils.isNotEmpty(contact)) {//判断公司数据
                Enterprise enterprise = EnterpriseRepository.getInstance().findByEnterpriseId(contact.getEnterpriseId());
                if (EmptyUtils.isNotEmpty(enterprise)) {//判断公司数据
                    enterTv.setText(enterprise.getName());//公司名
                }
            }
            // A user can map to several departments, but only the first link's department name is
            // shown.
            List<DepartmentTOUser> byId = DepartmentTOUserRepository.getInstance().findById(user.getId());
            if (EmptyUtils.isEmpty(byId)) {
                //部门数据不存在隐藏
                departRl.setVisibility(View.GONE);
            } else {
                //存在查找部门表名
                Department department1 = DepartmentRepository.getInstance().findByDepId(byId.get(0).getDepartmentId());
                if (EmptyUtils.isNotEmpty(department1)) {
                    depatment.setText(department1.getName());
                }
            }
        }
    }
    //选择性别
    private void selectSex(){
        // Stored codes are 0 unknown, 1 man and 2 women; any other value leaves the label
        // unchanged.
        switch (user.getGender()) {
            case 0:
                sexTv.setText(R.string.unknow);
                break;
            case 1:
                sexTv.setText(R.string.man);
                break;
            case 2:
                sexTv.setText(R.string.women);
                break;
        }
    }
    //选择现在的性别
    private void selectNowSex(int selectGender) {
        // Takes the dialog index, not the stored code: index 0 corresponds to code 1 and index 1
        // to code 2.
        switch (selectGender) {
            case 0://男
                sexTv.setText(R.string.man);
                break;
            case 1://女
                sexTv.setText(R.string.women);
                break;
        }
    }

    /**
     * Starts the avatar flow: permission check, then picker, then onActivityResult, handler and
     * uploadFile.
     */
    @OnClick(R.id.my_details_header_iv)
    public void updateHeaer(){
        //选择头像
        requestPermissionsCamera();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards the result to EasyPermissions so that it calls onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
    @Override
    protected int getContentLayout() {
        return R.layout.activity_my_details;
    }

    @Override
    protected void initData() {

    }

    //上传文件
    private void uploadFile(File file) {
        //上传图片
        if (hud != null) {
            // Replaces any HUD that is still showing, such as one from a gender or birthday edit.
            hud.dismiss();
        }
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(getString(R.string.changing))
                .setSize(110, 110)
                .show();
        // Sent with UploadConst's PNG media type under the form field "file", using the file's own
        // name.
        RequestBody requestBody = RequestBody.create(UploadConst.MEDIA_TYPE_PNG, file);
        MultipartBody.Part head = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        // The request runs on the io scheduler and results arrive on the main thread, so onNext
        // and onError touch views directly.
        avatarApi.avatar(head)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<AvatarDto>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<AvatarDto> avatarDtoApiResponse) {
                        // When success is false the HUD is dismissed and a failure is shown;
                        // onError does the same.
                        if (avatarDtoApiResponse.getSuccess()) {
                            // The attachment returned by the server is saved locally first, and
                            // its attachment id then goes to the user record with field code 1.
                            AvatarDto avatarDto = avatarDtoApiResponse.getData();
                            // 保存当前头像到数据库
                            AvatarAttachment save = AttachmentRepository.getInstance().saveAvatar(avatarDto);
                            // 更换用户表的头像
                            UserRepository.getInstance().updateMyHeaderInfo("" + save.getAttachmentId(), 1, new UserRepository.CallBack() {
                                @Override
                                public void onSuccess() {
                                    // The repository callback may arrive off the main thread,
                                    // hence runOnUiThread.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            hud.dismiss();
                                            ToastUtils.showShort(R.string.changeSuc);
                                        }
                                    });
                                    // Only a successful user update posts SyncContactEvent(true)
                                    // on the default EventBus; the failure paths post nothing.
                                    EventBus.getDefault().post(new SyncContactEvent(true));
                                }

                                @Override
                                public void onFailed() {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            hud.dismiss();
                                            ToastUtils.showShort(R.string.changeFail);
                                        }
                                    });
                                }
                            });
                        } else {
                            hud.dismiss();
                            ToastUtils.showShort(R.string.changeFail);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and stream errors end the same way as a response whose success
                        // flag is false.
                        e.printStackTrace();
                        hud.dismiss();
                        ToastUtils.showShort(R.string.changeFail);
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }
    //图片、地址、昵称选择结果回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result without an Intent is ignored for all three request codes, including a
        // cancelled picker.
        if (data == null) {
            return;
        }
        // Picked images are handled only on RESULT_OK; the region and nickname branches below do
        // not check resultCode.
        if (requestCode == REQUEST_IMAGE_ADD && resultCode == RESULT_OK) {//选择的图片，选择完成回调
            List<String> path = Matisse.obtainPathResult(data);
            //暂时只用一个，多个先不管
            if (EmptyUtils.isEmpty(path)) {
                return;
            }
            // The path list is handed to the handler rather than processed inline, and
            // handleMessage reads it from obj.
            Message message = new Message();
            message.obj = path;
            message.what = MSG_IMAGE;
            handler.sendMessage(message);
        }
        if (requestCode == UPDATE_REGION){
            String province = data.getStringExtra("province");
            String city = data.getStringExtra("city");
            // Province and city are joined with one space; for example, "A" and "B" give "A B".
            String trim=province+" "+city;
            // The address is saved through updateAddress, with no HUD and no success or failure
            // callback.
            UserRepository.getInstance().updateAddress(trim);
            placeTv.setText(trim);
        }
        if (requestCode==UPDATE_NICK_NAME){
            // Only the label is updated here; the user field keeps its old nickname.
            String nick = data.getStringExtra("nick");
            nickTv.setText(nick);
        }
    }
    /**
     * Nothing is started on a grant; the user taps the avatar again to open the picker.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Runs for any denied request, both the startup request (code 0) and the camera request
        // (code 1).
        ToastUtils.showShort(R.string.noPhotoNoPermission);
    }
    //选择图片或拍照
    private void requestPermissionsCamera() {
        // Matisse stores camera captures through a FileProvider, so packageName + ".fileprovider"
        // must match a declared provider authority.
        String authority = getApplication().getPackageName();
        // Only CAMERA is checked here; storage was requested once, in initGui.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            Matisse.from(this)
                    .choose(MimeType.ofImage())
                    .countable(true)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, authority + ".fileprovider"))
                    .maxSelectable(1)
                    .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .thumbnailScale(0.85f)
                    .imageEngine(new GlideEngine())
                    .forResult(REQUEST_IMAGE_ADD);
        } else {
            // Without camera permission the user sees a toast and is asked again with
            // REQUEST_CODE_PERMISSIONS_CAMERA.
            ToastUtils.showShort(R.string.noGetCameraPermission);
            EasyPermissions.requestPermissions(this, getString(R.string.noPhotoNoPermission),
                    REQUEST_CODE_PERMISSIONS_CAMERA, Manifest.permission.CAMERA);
        }
    }
}
