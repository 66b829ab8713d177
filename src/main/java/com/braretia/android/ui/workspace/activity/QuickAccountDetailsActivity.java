/*
 * Records a quick expense entry on one screen, made of an amount, a note, the date passed in the
 * intent, a chosen pre-sales customer or implementation project, and optional photos. A picked
 * photo comes back through onActivityResult and is posted to the handler. The handler adds it to
 * accountTypeDtos, compresses it, and asks the server for it by MD5, falling back to a full
 * multipart upload; either success stores the server's UploadImageDto on that entry.
 * accountSubmitDto is created in initGui and then filled by the type picker and by EventBus events
 * from the chooser screens, and it supplies content, ids and model to createAccount. reEdit
 * creates the entry and then opens AccountTypeActivity, while save creates it and finishes; both
 * post calendar and list refresh events on success.
 */
package com.braretia.android.ui.workspace.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.OptionsPickerView;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braretia.android.R;
import com.braretia.android.api.AccountApi;
import com.braretia.android.api.FileAttachmentApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.chat.utils.GifSizeFilter;
import com.braretia.android.ui.workspace.adapter.QuickAccountPhotoAdapter;
import com.braretia.android.ui.workspace.approval.activity.AccountPictureGallaryActivity;
import com.braretia.android.ui.workspace.approval.activity.ChooseCustomerActivity;
import com.braretia.android.ui.workspace.approval.activity.ChooseProjectActivity;
import com.braretia.android.ui.workspace.approval.model.AccountDetailsDto;
import com.braretia.android.ui.workspace.approval.model.AccountProjectChooseEvent;
import com.braretia.android.ui.workspace.approval.model.AccountSubmitDto;
import com.braretia.android.ui.workspace.approval.model.AccountTypeDto;
import com.braretia.android.ui.workspace.approval.model.AccountUploadPicBody;
import com.braretia.android.ui.workspace.approval.model.ApprovalCustomerChooseEvent;
import com.braretia.android.ui.workspace.approval.model.ErrorBodyResponse;
import com.braretia.android.ui.workspace.approval.model.UploadImageDto;
import com.braretia.android.ui.workspace.model.AccountCalendarEvent;
import com.braretia.android.ui.workspace.model.AccountListEvent;
import com.braretia.android.ui.workspace.model.ApprovalFilterModel;
import com.braretia.android.ui.workspace.utils.ErrorHandler;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.shaohui.advancedluban.Luban;
import me.shaohui.advancedluban.OnCompressListener;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;

import pub.devrel.easypermissions.EasyPermissions;

public class QuickAccountDetailsActivity extends BaseActivity {

    /**
     * Free-text note, trimmed and sent as the detail argument of createAccount.
     */
    @BindView(R.id.details_edit)
    EditText detailsEdit;
    /**
     * Rebuilt every time the type row is tapped; see initOptionPicker.
     */
    private OptionsPickerView pvOptions;

    @BindView(R.id.traval_type_tv)
    TextView travalTv;
    private List<String> travalList;
    private String travalType;
    private String type;
    private String typeName;
    /**
     * Photo entries in the order they were picked, created empty in initData and appended to by
     * the handler; submit reads server ids from it and the gallery reads URLs from it.
     */
    private List<AccountTypeDto> accountTypeDtos;
    private String name;
    /**
     * Category id from the intent, passed unchanged to every createAccount call.
     */
    private String typeId;
    private File file;

    @BindView(R.id.account_edit)
    EditText accountEdit;
    /**
     * year, month and day come from intent extras with default 0; they build the submitted date
     * and are forwarded to AccountTypeActivity.
     */
    private int day;
    private int year;
    private int month;
    /**
     * Amount normalised to two decimals with half-up rounding, for example "12.345" becomes
     * "12.35".
     */
    private String money;
    @Inject
    FileAttachmentApi attachmentApi;
    @Inject
    AccountApi accountApi;
    /**
     * One progress indicator shared by compression, the MD5 check, uploads and submits; each path
     * dismisses a showing one before creating another, so at most one is on screen.
     */
    private KProgressHUD hud;
    private String imagePath;

    List<AccountUploadPicBody> uploadPicBodies = new ArrayList<>();

    /**
     * what code of handler messages whose obj is a picked image path.
     */
    private static final int MSG_IMAGE = 222;
    /**
     * Index chosen in the type picker; 0 sends the project row to the customer chooser, any other
     * value to the project chooser. It starts at 0, matching the customer defaults set in initGui.
     */
    private int choose;
    @BindView(R.id.explain_photo_rcv)
    RecyclerView mRecyclerView;
    private List<ApprovalFilterModel> list = new ArrayList<>();
    /**
     * Request code passed to EasyPermissions when camera access is missing.
     */
    private static final int REQUEST_CODE_PERMISSIONS_CAMERA = 0x01;
    /**
     * Shows either the chosen customer or project name or a prompt to choose one.
     */
    @BindView(R.id.project_tv)
    TextView projectTv;
    @BindView(R.id.project_title)
    TextView proTitle;
    @BindView(R.id.type_tv)
    TextView typeTv;


    /**
     * Runs on the main thread; each MSG_IMAGE message carries one path from onActivityResult.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_IMAGE) {
                String str = (String) msg.obj;
                imagePath = str;
                // An empty path is ignored, so no entry is added.
                if (EmptyUtils.isNotEmpty(imagePath)) {
                    File file = new File(imagePath);

                    // The local path is stored as both path and icon, and upload starts false
                    // until the server returns an UploadImageDto.
                    AccountTypeDto accountTypeDto = new AccountTypeDto();
                    accountTypeDto.setPath(imagePath);
                    accountTypeDto.setIcon(imagePath);
                    accountTypeDto.setUpload(false);
                    accountTypeDto.setFile(file);
                    // The entry is added before compression so its thumbnail appears at once;
                    // setAdapter rebinds the list with a new adapter each time.
                    accountTypeDtos.add(accountTypeDto);
                    QuickAccountDetailsActivity.this.file = new File(imagePath);
                    QuickAccountDetailsActivity.this.file.exists();
                    setAdapter();
                    // Compression runs at gear 3 and reports back through the three callbacks
                    // below.
                    Luban.compress(QuickAccountDetailsActivity.this, accountTypeDto.getFile())
                            .putGear(3)      //设定压缩档次
                            .launch(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                    // Replaces any showing indicator so the compression spinner is
                                    // the only one.
                                    if (hud != null && hud.isShowing()) {
                                        hud.dismiss();
                                    }
                                    hud = KProgressHUD.create(QuickAccountDetailsActivity.this)
                                            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                                            .setSize(100, 100)
                                            .show();
                                }

                                @Override
                                public void onSuccess(File file) {
                                    // 压缩成功后调用，返回压缩后的图片文件
                                    String md5 = EncryptUtils.encryptMD5File2String(file);

                                    Log.i("andmd5", "onSuccess: " + md5);

                                    // The part is built before the MD5 check so the fallback
                                    // upload can reuse it; it is always labelled image/png under
                                    // the form field "file", whatever the real format.
                                    RequestBody requestBody =
                                            RequestBody.create(MediaType.parse("image/png"), file);
                                    // MultipartBody.Part is used to send also the actual file name
                                    MultipartBody.Part body =
                                            MultipartBody.Part.createFormData("file", file.getName(), requestBody);

                                    // An emitted UploadImageDto is taken as the stored copy of
                                    // this file; an error from the check is treated as not found
                                    // and starts a full upload instead.
                                    attachmentApi.md5File(md5)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Observer<UploadImageDto>() {
                                                @Override
                                                public void onError(Throwable e) {
                                                    if (hud != null && hud.isShowing()) {
                                                        hud.dismiss();
                                                    }
                                                    // Fallback path: sends the compressed file itself
                                                    // and attaches the result to the same entry.
                                                    uploadFile(body, accountTypeDto);
                                                }

                                                @Override
                                                public void onComplete() {
                                                    if (hud != null && hud.isShowing()) {
                                                        hud.dismiss();
                                                    }
                                                }

                                                @Override
                                                public void onSubscribe(Disposable d) {
                                                }

                                                @Override
                                                public void onNext(UploadImageDto uploadImageDto) {
                                                    if (hud != null && hud.isShowing()) {
                                                        hud.dismiss();
                                                    }
                                                    // Once set, the entry's UploadImageDto is what
                                                    // submit takes the id from and what the gallery
                                                    // takes the URL from.
                                                    accountTypeDto.setUpload(true);
                                                    accountTypeDto.setUploadImageDto(uploadImageDto);
                                                }
                                            });
                                }

                                // On failure the entry stays in the list without an
                                // UploadImageDto, so submit skips it and tapping it shows the
                                // unavailable-image toast.
                                @Override
                                public void onError(Throwable e) {
                                    // 当压缩过程出现问题时调用
                                    if (hud != null && hud.isShowing()) {
                                        hud.dismiss();
                                    }
                                    ToastUtils.showShort("文件压缩失败");

                                }
                            });
                }


            }

        }
    };


    /**
     * Closes the screen without saving anything.
     */
    @OnClick(R.id.complete_tv)
    public void back() {
        finish();
    }

    @OnClick(R.id.photo_rlv)
    public void photo() {
        initImage();
    }

    /**
     * Two fixed options; index 0 is the customer mode and index 1 the project mode, as handled in
     * initOptionPicker.
     */
    @OnClick(R.id.traval_type_rlv)
    public void chooseType() {
        List<String> typeList = new ArrayList<>();
        typeList.add("售前");
        typeList.add("实施");
        initOptionPicker(typeList);
    }

    /**
     * The choice comes back through EventBus to onDataCustomerEvent or onDataProjectEvent, not
     * through an activity result.
     */
    @OnClick(R.id.project_rlv)
    public void chooseProject() {
        if (choose ==0){
            startActivity(new Intent(this, ChooseCustomerActivity.class));
        }else {
            startActivity(new Intent(this, ChooseProjectActivity.class));
        }
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_quick_account_details;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectQuickAccountDetailsActivity(this);
    }

    /**
     * Validates the form, creates the entry, and on success moves to the type list through
     * openTypeList. The checks run in order: a non-empty amount, a valid number, a non-zero
     * rounded amount, and then a chosen customer or project.
     */
    @OnClick(R.id.return_img_tv)
    public void reEdit() {
        String trim = accountEdit.getText().toString().trim();
        if (!StringUtils.isEmpty(trim)) {
            // Text that is not a plain number, such as "1,5", is refused with a message.
            BigDecimal bigDecimal;
            try {
                bigDecimal = new BigDecimal(trim);
            } catch (NumberFormatException e) {
                ToastUtils.showShort("记账金额格式不正确");
                return;
            }
            bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            // Half-up to two places: "3.145" gives "3.15" and "0.004" gives "0.00", which the next
            // check refuses; a negative amount such as "-2" becomes "-2.00" and passes.
            money = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
            if (money.equals("0.00")) {
                ToastUtils.showShort("记账金额不能为0");
                return;
            }


            // content is reset to empty on every type change, so switching type needs a new
            // customer or project choice; the toast names the current type label.
            if (StringUtils.isEmpty(accountSubmitDto.getContent())){
                ToastUtils.showShort(accountSubmitDto.getType()+"不能为空");
                return;
            }
            String trim1 = detailsEdit.getText().toString().trim();

            // Joda parses the unpadded parts as an ISO date and reformats them zero-padded; this
            // needs the intent to have supplied a valid year, month and day, since 0 is not a
            // valid month or day.
            String date = DateTime.parse(year + "-" + month + "-" + day).toString("yyyy-MM-dd");


            // Replaces any showing indicator with the submit spinner.
            if (hud != null && hud.isShowing()) {
                hud.dismiss();
            }
            hud = KProgressHUD.create(QuickAccountDetailsActivity.this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setSize(110, 110)
                    .show();


            List<String> ids = new ArrayList<>();
            for (AccountTypeDto accountTypeDto : accountTypeDtos) {
                String icon = accountTypeDto.getIcon();
                if (EmptyUtils.isEmpty(icon)) {
                    continue;
                }
                if (EmptyUtils.isNotEmpty(icon)) {
                    ids.add(icon);
                }
            }


            // Only entries that already carry an UploadImageDto contribute an id, so a photo still
            // compressing or uploading at submit time is left out. Photos present but none
            // uploaded give the JSON text "[]", and ids a and b give ["a","b"].
            List<String> requestFileIds = new ArrayList<>();
            if (EmptyUtils.isNotEmpty(accountTypeDtos)) {
                for (AccountTypeDto accountTypeDto : accountTypeDtos) {
                    if (EmptyUtils.isNotEmpty(accountTypeDto) && EmptyUtils.isNotEmpty(accountTypeDto.getUploadImageDto())) {
                        requestFileIds.add(accountTypeDto.getUploadImageDto().getId());
                    }
                }
                // projectId and customerId start as "0" from initGui, so whichever side was never
                // chosen is sent as "0"; model is only set once a choice event arrives.
                accountApi.createAccount("0", money, typeId, date, trim1,
                        JSON.toJSONString(requestFileIds), accountSubmitDto.getProjectId(),accountSubmitDto.getCustomerId(),accountSubmitDto.getModel())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<AccountDetailsDto>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(AccountDetailsDto accountDetailsDto) {
                                if (hud != null && hud.isShowing()) {
                                    hud.dismiss();
                                }
                                // Refresh events are posted before the type list is fetched, so
                                // listening screens update even if that fetch fails.
                                EventBus.getDefault().post(new AccountCalendarEvent(true));
                                EventBus.getDefault().post(new AccountListEvent(true));
                                openTypeList();
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (hud != null && hud.isShowing()) {
                                    hud.dismiss();
                                }
                                // Shows the server's message only when ErrorHandler yields a
                                // response with a non-empty message; otherwise the failure is
                                // silent.
                                ErrorBodyResponse handle = ErrorHandler.handle(e);
                                if (EmptyUtils.isNotEmpty(handle)) {
                                    if (EmptyUtils.isNotEmpty(handle.getMessage())) {
                                        ToastUtils.showShort(handle.getMessage());
                                    }
                                }

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            } else {

                // With no photos at all, null is sent in place of the id list.
                accountApi.createAccount("0", money, typeId, date, trim1, null, accountSubmitDto.getProjectId(),accountSubmitDto.getCustomerId(),accountSubmitDto.getModel())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<AccountDetailsDto>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(AccountDetailsDto accountDetailsDto) {
                                if (EmptyUtils.isNotEmpty(hud)) {
                                    hud.dismiss();
                                }
                                EventBus.getDefault().post(new AccountCalendarEvent(true));
                                EventBus.getDefault().post(new AccountListEvent(true));
                                openTypeList();
                            }

                            // Unlike the branch above, this branch only hides the spinner and
                            // shows no message.
                            @Override
                            public void onError(Throwable e) {
                                if (hud != null && hud.isShowing()) {
                                    hud.dismiss();
                                }
                            }

                            @Override
                            public void onComplete() {

                            }
                        });

            }


        } else {
            ToastUtils.showShort("记账金额不能为空");

        }
    }

    /**
     * onError here only logs, so if the list fetch fails the activity stays open although the
     * account was already created.
     */
    private void openTypeList() {
        // The type list is requested only after the create call has succeeded. This activity
        // finishes once the next screen is opened with the list as JSON plus the same date.
        accountApi.typeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<AccountTypeDto>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<AccountTypeDto> accountTypeDtos) {
                        // The next screen receives the fetched types as JSON plus the same year,
                        // month and day this screen was opened with.
                        Intent intent = new Intent(QuickAccountDetailsActivity.this, AccountTypeActivity.class);
                        intent.putExtra("content",JSON.toJSONString(accountTypeDtos));
                        intent.putExtra("year",year);
                        intent.putExtra("month",month);
                        intent.putExtra("day",day);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("andjj", "onNext: " + e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 将多张图片转为MultipartBody.Part形式,返回为list<>
     */
    public static List<MultipartBody.Part> filesToMultipartBodyParts(List<File> files) {
        // Makes one part per file, each under the field "file" and typed image/png; an empty list
        // yields an empty list.
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        for (File file : files) {
            RequestBody requestBody =
                    RequestBody.create(MediaType.parse("image/png"), file);
            MultipartBody.Part part =
                    MultipartBody.Part.createFormData("file", file.getName(), requestBody);
            parts.add(part);
        }
        return parts;
    }

    /**
     * 将多张图片转为MultipartBody
     */
    public static MultipartBody filesToMultipartBody(List<File> files) {
        // Builds a single form-type body holding one "file" part per file, the same shape as the
        // list version but as one body.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        for (File file : files) {
            RequestBody requestBody =
                    RequestBody.create(MediaType.parse("image/png"), file);
            builder.addFormDataPart("file", file.getName(), requestBody);
        }
        // The form type is set before build so the body is sent as multipart/form-data.
        builder.setType(MultipartBody.FORM);
        return builder.build();
    }

    /**
     * Saves and closes, unlike reEdit, which goes on to the type list.
     */
    @OnClick(R.id.account_save_tv)
    public void save() {
        saveMore();
    }

    /**
     * Uses the same validation as reEdit except that there is no zero check, so "0" is submitted
     * as "0.00".
     */
    private void saveMore() {
        String trim = accountEdit.getText().toString().trim();
        if (!StringUtils.isEmpty(trim)) {
            BigDecimal bigDecimal;
            try {
                bigDecimal = new BigDecimal(trim);
            } catch (NumberFormatException e) {
                ToastUtils.showShort("记账金额格式不正确");
                return;
            }
            bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            money = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
            if (StringUtils.isEmpty(accountSubmitDto.getContent())){
                ToastUtils.showShort(accountSubmitDto.getType()+"不能为空");
                return;
            }

            // Trimmed note text, passed on as the detail argument.
            String trim1 = detailsEdit.getText().toString().trim();

            // Same date rule as in reEdit: it needs valid year, month and day extras.
            String date = DateTime.parse(year + "-" + month + "-" + day).toString("yyyy-MM-dd");

            if (hud != null && hud.isShowing()) {
                hud.dismiss();
            }
            hud = KProgressHUD.create(QuickAccountDetailsActivity.this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setSize(100, 100)
                    .show();
            List<String> ids = new ArrayList<>();
            for (AccountTypeDto accountTypeDto : accountTypeDtos) {
                String icon = accountTypeDto.getIcon();
                if (EmptyUtils.isEmpty(icon)) {
                    continue;
                }
                if (EmptyUtils.isNotEmpty(icon)) {
                    ids.add(icon);
                }
            }


            // Same rule as reEdit: only uploaded photos contribute ids, with "[]" when photos
            // exist but none are uploaded and null when there are none.
            List<String> requestFileIds = new ArrayList<>();
            if (EmptyUtils.isNotEmpty(accountTypeDtos)) {
                for (AccountTypeDto accountTypeDto : accountTypeDtos) {
                    if (EmptyUtils.isNotEmpty(accountTypeDto) && EmptyUtils.isNotEmpty(accountTypeDto.getUploadImageDto())) {
                        requestFileIds.add(accountTypeDto.getUploadImageDto().getId());
                    }
                }
                uploadData(trim1, date, JSON.toJSONString(requestFileIds));
            } else {
                uploadData(trim1, date, null);
            }


        } else {
            ToastUtils.showShort("记账金额不能为空");
        }
    }

    /**
     * requestFileIds is either a JSON array string or null; on success it posts both refresh
     * events and closes this screen.
     */
    private void uploadData(String trim1, String date, String requestFileIds) {
        accountApi.createAccount("0", money, typeId, date, trim1, requestFileIds, accountSubmitDto.getProjectId(),accountSubmitDto.getCustomerId(),accountSubmitDto.getModel())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AccountDetailsDto>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AccountDetailsDto accountDetailsDto) {
                        if (hud != null && hud.isShowing()) {
                            hud.dismiss();
                        }
                        EventBus.getDefault().post(new AccountCalendarEvent(true));
                        EventBus.getDefault().post(new AccountListEvent(true));
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (hud != null && hud.isShowing()) {
                            hud.dismiss();
                        }
                        // Error text is shown only when the parsed response has a non-empty
                        // message.
                        ErrorBodyResponse handle = ErrorHandler.handle(e);
                        if (EmptyUtils.isNotEmpty(handle)) {
                            if (EmptyUtils.isNotEmpty(handle.getMessage())) {
                                ToastUtils.showShort(handle.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    protected void initGui() {
        // The guard keeps a repeat call from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Defaults to the customer mode label with both ids "0", and content is left empty so a
        // submit is refused until a choice arrives.
        accountSubmitDto = new AccountSubmitDto();
        accountSubmitDto.setType("售前客户");
        accountSubmitDto.setCustomerId("0");
        accountSubmitDto.setProjectId("0");
    }

    /**
     * A project choice sets model "2" and the project id but leaves any earlier customer id in
     * place.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataProjectEvent(AccountProjectChooseEvent event) {
        if (EmptyUtils.isNotEmpty(event)) {
            projectTv.setText(event.getApprovalProjectListDto().getName());
            accountSubmitDto.setContent(event.getApprovalProjectListDto().getName());
            accountSubmitDto.setProjectId(event.getApprovalProjectListDto().getId());
            accountSubmitDto.setModel(String.valueOf(2));
        }
    }

    /**
     * A customer choice sets model "1" and the customer id; both handlers write the same label and
     * content, so the last event received wins.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataCustomerEvent(ApprovalCustomerChooseEvent event) {
        if (EmptyUtils.isNotEmpty(event)) {
            projectTv.setText(event.getApprovalCustomerListDto().getName());
            accountSubmitDto.setContent(event.getApprovalCustomerListDto().getName());
            accountSubmitDto.setCustomerId(event.getApprovalCustomerListDto().getId());
            accountSubmitDto.setModel(String.valueOf(1));
        }
    }

    /**
     * Must run before any handler message, because it creates the accountTypeDtos list the handler
     * appends to.
     */
    @Override
    protected void initData() {
        type = getIntent().getStringExtra("type");
        name = getIntent().getStringExtra("name");
        month = getIntent().getIntExtra("month", 0);
        day = getIntent().getIntExtra("day", 0);
        year = getIntent().getIntExtra("year", 0);
        typeId = getIntent().getStringExtra("typeId");
        typeName = getIntent().getStringExtra("typeName");
        // travalTv is set twice; the name extra, written last, is what stays shown.
        travalTv.setText(typeName);
        getIntent().getStringExtra("content");
        accountTypeDtos = new ArrayList<>();
        travalTv.setText(name);

    }

    private AccountSubmitDto accountSubmitDto;
    /**
     * Each call makes a new adapter and layout manager over the shared list, showing the photos as
     * a horizontal row.
     */
    public void setAdapter() {
        QuickAccountPhotoAdapter quickAccountPhotoAdapter = new QuickAccountPhotoAdapter(this, R.layout.item_quick_account_photo, accountTypeDtos);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        mRecyclerView.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setAdapter(quickAccountPhotoAdapter);

        quickAccountPhotoAdapter.setOnItemClickListener(new QuickAccountPhotoAdapter.OnItemClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(int position, AccountTypeDto approvalReceiverListDto) {
                try {
                    // If removal at this position throws, the adapter is refreshed from its
                    // current data instead.
                    quickAccountPhotoAdapter.remove(position);
                } catch (Exception e) {
                    list.clear();
                    quickAccountPhotoAdapter.notifyDataSetChanged();
                }
            }

        });

        quickAccountPhotoAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The gallery gets the URLs of uploaded entries only, in pick order; entries
                // without an UploadImageDto or URL are skipped.
                List<String> list = new ArrayList<>();
                for (AccountTypeDto accountTypeDto : accountTypeDtos) {
                    if (EmptyUtils.isEmpty(accountTypeDto)) {
                        continue;
                    }
                    if (EmptyUtils.isEmpty(accountTypeDto.getUploadImageDto())) {
                        continue;
                    }
                    if (EmptyUtils.isNotEmpty(accountTypeDto.getUploadImageDto().getUrl())) {
                        list.add(accountTypeDto.getUploadImageDto().getUrl());
                    }
                }

                // A tapped photo opens the gallery only if it has a server URL, which is passed as
                // "attid" to mark the start image; otherwise a toast is shown.
                if (EmptyUtils.isNotEmpty(quickAccountPhotoAdapter.getItem(position).getUploadImageDto())) {
                    if (EmptyUtils.isNotEmpty(quickAccountPhotoAdapter.getItem(position).getUploadImageDto().getUrl())) {

                        Intent intent = new Intent(QuickAccountDetailsActivity.this, AccountPictureGallaryActivity.class);
                        intent.putStringArrayListExtra("ids", (ArrayList<String>) list);
                        intent.putExtra("attid", quickAccountPhotoAdapter.getItem(position).getUploadImageDto().getUrl());
                        startActivity(intent);
                    } else {
                        ToastUtils.showShort("该图片不可用");
                    }
                } else {
                    ToastUtils.showShort("该图片不可用");
                }


            }
        });

    }

    public void initImage() {
        String authority = getApplication().getPackageName();
        // Camera permission is required because capture is enabled; captured photos are written
        // through the FileProvider authority formed from the package name plus ".fileprovider".
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            // Allows one image per pick, and the result comes back to onActivityResult under
            // request code 301.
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
                    .forResult(301);
        } else {
            // Without permission, the picker is not opened in this call; the user must tap again
            // once access is granted.
            ToastUtils.showShort(R.string.noGetCameraPermission);
            EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.noPhotoNoPermission),
                    REQUEST_CODE_PERMISSIONS_CAMERA,
                    Manifest.permission.CAMERA);
        }
    }

    /**
     * Full upload used when the MD5 check fails; success attaches the server's result to the given
     * entry, failure leaves it without one and shows a toast.
     */
    private void uploadFile(MultipartBody.Part file, AccountTypeDto accountTypeDto) {

        attachmentApi.newUpload(file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UploadImageDto>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UploadImageDto uploadImageDto) {
                        if (hud != null && hud.isShowing()) {
                            hud.dismiss();
                        }
                        accountTypeDto.setUpload(true);
                        accountTypeDto.setUploadImageDto(uploadImageDto);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (hud != null && hud.isShowing()) {
                            hud.dismiss();
                        }
                        ToastUtils.showShort("文件上传失败！");
                    }

                    @Override
                    public void onComplete() {

                        if (hud != null && hud.isShowing()) {
                            hud.dismiss();
                        }
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns null data and is ignored.
        if (data == null) {
            return;
        }
        if (requestCode == 301 && resultCode == RESULT_OK) {

            List<String> strings = Matisse.obtainPathResult(data);
            if (EmptyUtils.isEmpty(strings)) {
                return;
            }
            // Each path becomes its own handler message, so compression and upload start after
            // this method returns rather than inside it.
            for (String str : strings) {
                Message message = new Message();
                message.obj = str;
                message.what = MSG_IMAGE;
                handler.sendMessage(message);
            }
        }
    }

    /**
     * Builds a one-level picker over the given labels; selecting an index switches between
     * customer and project mode.
     */
    private void initOptionPicker(List<String> typeList) {//条件选择器初始化
        pvOptions =
                new OptionsPickerView.Builder(QuickAccountDetailsActivity.this,
                        new OptionsPickerView.OnOptionsSelectListener() {
                            @SuppressLint("ResourceAsColor")
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                //返回的分别是三个级别的选中位置
                                if (!StringUtils.isEmpty(travalType)) {
                                    travalTv.setText(travalType);
                                }


                                // Storing the index here decides which chooser chooseProject opens
                                // next.
                                choose = options1;
                                accountSubmitDto.setIndex(choose);
                                // Clearing content forces a fresh customer or project choice after
                                // any type change, even when the same index is picked again.
                                accountSubmitDto.setContent("");
                                // Index 0 sets the customer labels and type; every other index
                                // sets the project labels and type.
                                if (options1 == 0) {
                                    typeTv.setText("售前");
                                    proTitle.setText("售前客户");
                                    projectTv.setText("请选择售前客户");
                                    accountSubmitDto.setType("售前客户");
                                } else {
                                    typeTv.setText("实施");
                                    accountSubmitDto.setType("实施项目");
                                    proTitle.setText("实施项目");
                                    projectTv.setText("请选择实施项目");
                                }


                            }
                        })

                        .setTitleText("费用类型")//标题
                        .setContentTextSize(20)//设置滚轮文字大小
                        .setSelectOptions(0)
                        .setTextColorCenter(Color.BLACK)
                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .setBackgroundId(0xFFFFFF)
                        .build();

        // typeList is the only level; the second and third levels are not set.
        pvOptions.setPicker(typeList);//一级选择器
        pvOptions.show();

    }
}
