/*
 * Edits one existing expense record passed in as JSON: the user can change its amount, its
 * customer-or-project category and its remark, add or remove photo attachments, and then resubmit
 * or delete the record. initGui parses the "content" extra into accountOneDayDto and seeds
 * accountSubmitDto from it with model "1" (customer) or "2" (project). initData then reads
 * accountOneDayDto's images into list, so it depends on initGui having set that field. A picked
 * photo goes from onActivityResult through the handler, then Luban compression, then an MD5
 * lookup, falling back to a multipart upload; each success fills the entry's id and rebuilds the
 * adapter. saveMore validates the form, collects the ids held in list and calls createAccount, and
 * both save and delete post refresh events on EventBus before finishing.
 */
package com.braretia.android.ui.workspace.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;
import com.braretia.android.R;
import com.braretia.android.api.AccountApi;
import com.braretia.android.api.FileAttachmentApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.chat.utils.GifSizeFilter;
import com.braretia.android.ui.workspace.adapter.QuickAccountChangeAdapter;
import com.braretia.android.ui.workspace.approval.activity.AccountPictureGallaryActivity;
import com.braretia.android.ui.workspace.approval.activity.ChooseCustomerActivity;
import com.braretia.android.ui.workspace.approval.activity.ChooseProjectActivity;
import com.braretia.android.ui.workspace.approval.model.AccountDetailsDto;
import com.braretia.android.ui.workspace.approval.model.AccountOneDayDto;
import com.braretia.android.ui.workspace.approval.model.AccountProjectChooseEvent;
import com.braretia.android.ui.workspace.approval.model.AccountSubmitDto;
import com.braretia.android.ui.workspace.approval.model.AccountTypeDto;
import com.braretia.android.ui.workspace.approval.model.ApprovalCustomerChooseEvent;
import com.braretia.android.ui.workspace.approval.model.ErrorBodyResponse;
import com.braretia.android.ui.workspace.approval.model.UploadImageDto;
import com.braretia.android.ui.workspace.model.AccountCalendarEvent;
import com.braretia.android.ui.workspace.model.AccountListEvent;
import com.braretia.android.ui.workspace.utils.ErrorHandler;
import com.braretia.android.util.DateTimeUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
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

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Screen state is split across three holders: accountOneDayDto (the record as loaded),
 * accountSubmitDto (the current category choice) and list (the photo entries); save reads all
 * three.
 */
public class AccountExitEditActivity extends BaseActivity {

    @BindView(R.id.account_edit)
    EditText accountEdit;
    @BindView(R.id.type_tv)
    TextView typeTv;
    @BindView(R.id.traval_type_tv)
    TextView travalTv;
    @BindView(R.id.details_edit)
    EditText detailsEdit;
    @BindView(R.id.project_tv)
    TextView projectTv;
    @BindView(R.id.project_title)
    TextView proTitle;


    @BindView(R.id.explain_photo_rcv)
    RecyclerView mRecyclerView;
    /**
     * Parsed from the "content" extra in initGui. Its id, typeId and dateline are sent back
     * unchanged by uploadData, and its id is also what deleteAccount receives.
     */
    private AccountOneDayDto accountOneDayDto;

    private List<String> travalList;

    private String travalType;
    private String typeName;
    private String typeId;
    private String money;
    private String type;

    /**
     * Last index picked in the category picker, 0 or 1, mirrored into accountSubmitDto's index so
     * the picker reopens on it.
     */
    private int choose;

    private OptionsPickerView pvOptions;

    private KProgressHUD hud;

    /**
     * The uncompressed file of the most recently picked image, kept so the compression error path
     * can still upload the original.
     */
    private File file;


    @Inject
    AccountApi accountApi;
    @Inject
    FileAttachmentApi attachmentApi;
    /**
     * Backing data for the photo strip. Server images loaded in initData carry a url and id; newly
     * picked ones carry a path and only get an id once the MD5 lookup or upload succeeds. Only
     * entries with a non-empty id are submitted on save.
     */
    private List<AccountTypeDto> list = new ArrayList<>();

    private String imagePath;

    private static final int REQUEST_CODE_PERMISSIONS_CAMERA = 1;
    /**
     * what-code for handing the selected image paths to the handler; no other message type is
     * handled.
     */
    private static final int MSG_IMAGE = 222;
    private String name;
    private int month;
    private int year;
    private int day;

    /**
     * Runs on the main thread, so the list, the adapter and the progress HUD are only touched from
     * there.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_IMAGE) {
                List<String> image = (List<String>) msg.obj;
                // onActivityResult only sends non-empty lists, and maxSelectable(1) means the
                // first path is the only one used.
                imagePath = image.get(0);
                if (EmptyUtils.isNotEmpty(imagePath)) {
                    File file = new File(imagePath);
                    // The entry is added and shown before compression starts, marked not uploaded,
                    // and the same object is later completed in place by zipDeal or uploadFile.
                    final AccountTypeDto account = new AccountTypeDto();
                    account.setPath(imagePath);
                    account.setIcon(imagePath);
                    account.setUpload(false);
                    account.setFile(file);
                    list.add(account);
                    AccountExitEditActivity.this.file = new File(imagePath);
                    setAdapter();
                    //对文件进行压缩
                    Luban.compress(AccountExitEditActivity.this, account.getFile()).putGear(3).launch(new OnCompressListener() {
                        @Override
                        public void onStart() {
                            if (hud != null && hud.isShowing()) {
                                hud.dismiss();
                            }

                            // Any earlier HUD is dismissed first so only one spinner is ever
                            // referenced; the lookup or upload callbacks dismiss this one.
                            hud = KProgressHUD.create(AccountExitEditActivity.this)
                                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                                    .setSize(100, 100)
                                    .show();
                        }

                        @Override
                        public void onSuccess(File file) {
                            zipDeal(file, account);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The HUD is dismissed here even though zipDeal's callbacks would also
                            // do it, so the spinner does not stay up between the failure and the
                            // lookup.
                            if (hud != null && hud.isShowing()) {
                                hud.dismiss();
                            }
                            zipDeal(AccountExitEditActivity.this.file, account);
                        }
                    });
                }
            }
        }
    };


    @OnClick(R.id.back_iv)
    public void back() {
        finish();
    }

    @OnClick(R.id.photo_tv)
    public void photo() {
        initImage();
    }

    /**
     * Index 0 of this list maps to model "1" (customer) and index 1 to model "2" (project) in
     * initOptionPicker's listener.
     */
    @OnClick(R.id.type_tv)
    public void chooseType() {
        List<String> list = new ArrayList<>();
        list.add("售前");
        list.add("实施");
        initOptionPicker(list);
    }

    @OnClick(R.id.choose_project_layout)
    public void chooseProject() {
        // Model "1" opens the customer chooser and anything else opens the project chooser; the
        // choice comes back through EventBus to onDataCustomerEvent or onDataProjectEvent.
        if (accountSubmitDto.getModel().equals("1")) {
            startActivity(new Intent(this, ChooseCustomerActivity.class));
        } else {
            startActivity(new Intent(this, ChooseProjectActivity.class));
        }

    }


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectAccountExitEditActivity(this);
    }

    /**
     * Asks for confirmation before deleting. The first button is the cancel text and only closes
     * the dialog; the second one issues the delete.
     */
    @OnClick(R.id.account_reedit_btn)
    public void reEdit() {
        StyledDialog.buildIosAlert(null, "确定要删除该消费记录吗?", new MyDialogListener() {
            @Override
            public void onFirst() {
                StyledDialog.dismiss();
            }

            @Override
            public void onSecond() {
                // Deletes by the id of the record parsed in initGui; the response body is not
                // read.
                accountApi.deleteAccount(accountOneDayDto.getId()).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Object>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(Object accountDetailsDto) {
                                if (EmptyUtils.isNotEmpty(hud)) {
                                    hud.dismiss();
                                }
                                // Two refresh events are posted so that both the calendar and the
                                // list screens reload the day's records.
                                EventBus.getDefault().post(new AccountCalendarEvent(true));
                                EventBus.getDefault().post(new AccountListEvent(true));
                                ToastUtils.showShort("删除成功");
                                finish();
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (EmptyUtils.isNotEmpty(hud)) {
                                    hud.dismiss();
                                }
                                // ErrorHandler turns the throwable into an error body; a toast
                                // appears only when it yields a non-empty message, so other
                                // failures give no feedback.
                                ErrorBodyResponse errorBodyResponse = ErrorHandler.handle(e);
                                if (EmptyUtils.isNotEmpty(errorBodyResponse)) {
                                    if (EmptyUtils.isNotEmpty(errorBodyResponse.getMessage())) {
                                        ToastUtils.showShort(errorBodyResponse.getMessage());
                                    }
                                }
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                finish();
            }
        }).setMsgSize(18).setBtnSize(16).setBtnText(getString(R.string.cancle), getString(R.string.entify)).show();
    }

    @OnClick(R.id.account_save_btn)
    public void save() {
        saveMore();
    }

    private void saveMore() {

        String moneyStr = accountEdit.getText().toString().trim();//总记账金额

        if (StringUtils.isEmpty(moneyStr)) {
            ToastUtils.showShort("记账金额不能为空");
            return;
        }

        // Thousands separators are removed before parsing, for example "1,234.5" becomes "1234.5".
        String replace = moneyStr.replaceAll(",", "");
        // Input that is still not a plain number is refused with a message.
        BigDecimal b;
        try {
            // BigDecimal accepts plain and exponent forms such as "1e3", while text such as "12a"
            // throws and is refused here.
            b = new BigDecimal(replace);
        } catch (NumberFormatException e) {
            ToastUtils.showShort("记账金额格式不正确");
            return;
        }
        double amount = b.setScale(2, RoundingMode.HALF_UP).doubleValue();
        // Rounded to two places with HALF_UP and kept as text for the request: "1234.5" becomes
        // "1234.50" and "0.005" becomes "0.01".
        money = b.setScale(2, RoundingMode.HALF_UP).toString();

        // content holds the chosen customer or project name, and picking a category clears it, so
        // an empty value means nothing has been chosen yet; the message begins with the current
        // type label.
        if (StringUtils.isEmpty(accountSubmitDto.getContent())) {
            ToastUtils.showShort(accountSubmitDto.getType() + "不能为空");
            return;
        }

        String detailsStr = detailsEdit.getText().toString().trim();//消费事项
        // dateline is in seconds, so it is multiplied by 1000 to get milliseconds before
        // formatting, for example 1600000000 becomes 1600000000000.
        String times = TimeUtils.millis2String(accountOneDayDto.getDateline() * 1000L, DateTimeUtil.DAY_DT_FORMAT);

        if (hud != null && hud.isShowing()) {
            hud.dismiss();
        }

        // Shown before the request and dismissed in uploadData's callbacks.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setSize(100, 100)
                .show();

        // Only entries that already have an id are sent, so photos still uploading or that failed
        // to upload are left out; a non-empty list with no ids is sent as "[]", while an empty
        // list sends null.
        if (EmptyUtils.isNotEmpty(list)) {
            List<String> imgIds = new ArrayList<>();
            for (AccountTypeDto dto : list) {
                if (EmptyUtils.isNotEmpty(dto)) {
                    if (EmptyUtils.isNotEmpty(dto.getId())) {
                        imgIds.add(dto.getId());
                    }
                }
            }
            // fastjson writes the ids as a JSON array string, for example ["12","15"].
            uploadData(detailsStr, times, JSON.toJSONString(imgIds));

        } else {
            uploadData(detailsStr, times, null);
        }

    }

    /**
     * Sends the existing record id with the new amount, date, remark and image ids. Both projectId
     * and customerId are passed along with model; each starts at "0" in initGui unless set by the
     * record or a chooser event.
     */
    private void uploadData(String detailsStr, String times, String imgIds) {
        accountApi.createAccount(accountOneDayDto.getId(), money,
                accountOneDayDto.getTypeId(), times, detailsStr,
                imgIds, accountSubmitDto.getProjectId(), accountSubmitDto.getCustomerId(),
                accountSubmitDto.getModel()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AccountDetailsDto>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AccountDetailsDto accountDetailsDto) {
                        // On success the screens listening for refresh events are told to reload
                        // and this screen closes.
                        if (hud != null && hud.isShowing()) {
                            hud.dismiss();
                        }
                        EventBus.getDefault().post(new AccountCalendarEvent(true));
                        EventBus.getDefault().post(new AccountListEvent(true));
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the screen stays open with all the entered values, so the
                        // user can retry the save.
                        if (hud != null && hud.isShowing()) {
                            hud.dismiss();
                        }
                        ErrorBodyResponse errorBodyResponse = ErrorHandler.handle(e);
                        if (EmptyUtils.isNotEmpty(errorBodyResponse)) {
                            if (EmptyUtils.isNotEmpty(errorBodyResponse.getMessage())) {
                                ToastUtils.showShort(errorBodyResponse.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_account_exit_edit;
    }

    @Override
    protected void initGui() {
        // Guarded because EventBus throws when the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        type = getIntent().getStringExtra("type");
        month = getIntent().getIntExtra("month", 0);
        day = getIntent().getIntExtra("day", 0);
        year = getIntent().getIntExtra("year", 0);
        // Defaults apply when no record is passed or its model is neither "1" nor "2": model "1",
        // picker index 0, and both ids "0".
        accountSubmitDto = new AccountSubmitDto();
        accountSubmitDto.setType("售前客户");
        accountSubmitDto.setCustomerId("0");
        accountSubmitDto.setProjectId("0");
        accountSubmitDto.setIndex(0);
        accountSubmitDto.setModel(String.valueOf(1));
        String content = getIntent().getStringExtra("content");
        if (EmptyUtils.isNotEmpty(content)) {
            accountOneDayDto = JSON.parseObject(content, AccountOneDayDto.class);
            if (EmptyUtils.isNotEmpty(accountOneDayDto)) {
                travalTv.setText(accountOneDayDto.getTypeName());
                // Model "1" fills the customer fields and picker index 0; model "2" fills the
                // project fields and index 1. The display name also goes into content so saving
                // passes the empty check without a new choice.
                if (accountOneDayDto.getModel().equals("1")) {
                    typeTv.setText("售前");
                    accountSubmitDto.setIndex(0);
                    accountSubmitDto.setContent(accountOneDayDto.getCustomerName());
                    accountSubmitDto.setModel(String.valueOf(1));
                    accountSubmitDto.setCustomerId(accountOneDayDto.getCustomerId());
                    proTitle.setText("售前客户");
                    projectTv.setText(accountOneDayDto.getCustomerName());
                } else if (accountOneDayDto.getModel().equals("2")) {
                    typeTv.setText("实施");
                    accountSubmitDto.setIndex(1);
                    accountSubmitDto.setModel(String.valueOf(2));
                    accountSubmitDto.setProjectId(accountOneDayDto.getProjectId());
                    proTitle.setText("实施项目");
                    accountSubmitDto.setContent(accountOneDayDto.getProjectName());
                    projectTv.setText(accountOneDayDto.getProjectName());
                }
                try {
                    // Pads to two decimals, for example 12.5 becomes "12.50". If formatting
                    // throws, the field is left as it was.
                    DecimalFormat df = new DecimalFormat("0.00");//格式化小数，不足的补0
                    String amount = df.format(accountOneDayDto.getAmount());
                    accountEdit.setText(amount);
                } catch (Exception e) {
                }
                detailsEdit.setText(accountOneDayDto.getRemark());
            }
        }
    }

    @Override
    protected void initData() {
        // Existing server images become entries with only a url and id, so they are resubmitted by
        // id on save unless the user removes them.
        List<AccountOneDayDto.ImagesBean> images = accountOneDayDto.getImages();
        if (EmptyUtils.isNotEmpty(images)) {
            for (AccountOneDayDto.ImagesBean bean : images) {
                AccountTypeDto accountTypeDto = new AccountTypeDto();
                accountTypeDto.setUrl(bean.getImageUrl());
                accountTypeDto.setId(bean.getAttachmentId());
                list.add(accountTypeDto);
            }
            setAdapter();
        }

    }

    /**
     * Builds a new adapter over the shared list on every call; it is called after each add, load
     * or upload result so the strip reflects the current entries.
     */
    public void setAdapter() {
        final QuickAccountChangeAdapter quickAccountPhotoAdapter = new QuickAccountChangeAdapter(this, R.layout.item_quick_account_photo, list);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setAdapter(quickAccountPhotoAdapter);


        quickAccountPhotoAdapter.setOnItemClickListener(new QuickAccountChangeAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, AccountTypeDto accountTypeDto) {
                try {
                    // If removal throws, the fallback clears all photo entries and refreshes the
                    // strip rather than leaving it out of step with the data.
                    quickAccountPhotoAdapter.remove(position);
                } catch (Exception e) {
                    list.clear();
                    quickAccountPhotoAdapter.notifyDataSetChanged();
                }

            }
        });
        quickAccountPhotoAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // Collects URLs only from entries that carry an uploadImageDto, which is set only
                // by zipDeal or uploadFile; server-loaded entries have a url but no
                // uploadImageDto.
                List<String> idList = new ArrayList<>();
                for (AccountTypeDto accountTypeDto : list) {
                    if (EmptyUtils.isNotEmpty(accountTypeDto)) {
                        if (EmptyUtils.isNotEmpty(accountTypeDto.getUploadImageDto())) {
                            if (EmptyUtils.isNotEmpty(accountTypeDto.getUrl())) {
                                idList.add(accountTypeDto.getUrl());
                            }

                        }
                    }

                }
                // The gallery is opened only when the tapped entry has a url; entries still
                // waiting for upload have none and get a toast instead.
                if (EmptyUtils.isNotEmpty(quickAccountPhotoAdapter.getItem(i))) {
                    if (EmptyUtils.isNotEmpty(quickAccountPhotoAdapter.getItem(i).getUrl())) {
                        Intent intent = new Intent(AccountExitEditActivity.this, AccountPictureGallaryActivity.class);
                        intent.putStringArrayListExtra("ids", (ArrayList<String>) idList);
                        intent.putExtra("attid", quickAccountPhotoAdapter.getItem(i).getUrl());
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

    /**
     * Needs the CAMERA permission because the picker offers capture as its first item. Without it
     * a toast is shown and the permission is requested with code 1.
     */
    public void initImage() {
        String applicationId = getApplication().getPackageName();
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            // Capture files go through the FileProvider authority built from the package name plus
            // ".fileprovider". The GIF filter limits are 320 by 320 and 5 * 1024 * 1024 = 5242880
            // bytes. Results return under request code 301.
            Matisse.from(this)
                    .choose(MimeType.ofImage())
                    .countable(true)    // 启用照片计数模式
                    .capture(true)       // 第一项显示拍照
                    .captureStrategy(new CaptureStrategy(true, applicationId + ".fileprovider"))//拍照对应添加fileProvider属性
                    .maxSelectable(1)
                    .addFilter(new GifSizeFilter(320, 320, 5 * 1024 * 1024))
                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                    //响应方向
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .thumbnailScale(0.85f)
                    .imageEngine(new GlideEngine())
                    .forResult(301);
        } else {
            ToastUtils.showShort(R.string.noGetCameraPermission);
            EasyPermissions.requestPermissions(this, getString(R.string.noPhotoNoPermission),
                    REQUEST_CODE_PERMISSIONS_CAMERA, Manifest.permission.CAMERA);
        }
    }

    /**
     * Holds the current category: model ("1" customer, "2" project), picker index, type label,
     * display content and both ids. It is created in initGui, changed by the picker and the
     * chooser events, and read by saveMore and chooseProject.
     */
    private AccountSubmitDto accountSubmitDto;

    /**
     * A project pick sets model "2" and the project id but leaves customerId, the type label and
     * the index as they were.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataProjectEvent(AccountProjectChooseEvent accountProjectChooseEvent) {
        if (EmptyUtils.isNotEmpty(accountProjectChooseEvent)) {
            projectTv.setText(accountProjectChooseEvent.getApprovalProjectListDto().getName());
            accountSubmitDto.setContent(accountProjectChooseEvent.getApprovalProjectListDto().getName());
            accountSubmitDto.setProjectId(accountProjectChooseEvent.getApprovalProjectListDto().getId());
            accountSubmitDto.setModel(String.valueOf(2));
        }
    }

    /**
     * A customer pick sets model "1" and the customer id, leaving projectId and the index
     * unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataCustomerEvent(ApprovalCustomerChooseEvent approvalCustomerChooseEvent) {
        if (EmptyUtils.isNotEmpty(approvalCustomerChooseEvent)) {
            projectTv.setText(approvalCustomerChooseEvent.getApprovalCustomerListDto().getName());
            accountSubmitDto.setContent(approvalCustomerChooseEvent.getApprovalCustomerListDto().getName());
            accountSubmitDto.setCustomerId(approvalCustomerChooseEvent.getApprovalCustomerListDto().getId());
            accountSubmitDto.setModel(String.valueOf(1));
        }
    }

    /**
     * Checks the file's MD5 with the server first; if the server returns a record, the upload is
     * skipped and that record's url and id are reused. The multipart body is built beforehand so
     * onError can upload the same file as the "file" part.
     */
    private void zipDeal(File file, final AccountTypeDto account) {
        String md5 = EncryptUtils.encryptMD5File2String(file);
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/png"), file);
        final MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);


        attachmentApi.md5File(md5).subscribeOn(Schedulers.io())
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
                        // Filling the id here is what makes saveMore include this photo in the
                        // request.
                        account.setUrl(uploadImageDto.getUrl());
                        account.setId(uploadImageDto.getId());
                        account.setUpload(true);
                        account.setUploadImageDto(uploadImageDto);
                        setAdapter();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (hud != null && hud.isShowing()) {
                            hud.dismiss();
                        }
                        // Any lookup error, including the server not knowing the hash, leads to a
                        // full upload.
                        uploadFile(body, account);
                    }

                    @Override
                    public void onComplete() {
                        if (hud != null && hud.isShowing()) {
                            hud.dismiss();
                        }
                    }
                });
    }

    /**
     * Performs the actual multipart upload. On failure the entry keeps no id, so it stays visible
     * in the strip but is not submitted on save.
     */
    private void uploadFile(MultipartBody.Part body, final AccountTypeDto account) {
        attachmentApi.newUpload(body)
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
                        account.setUrl(uploadImageDto.getUrl());
                        account.setId(uploadImageDto.getId());
                        account.setUpload(true);
                        account.setUploadImageDto(uploadImageDto);
                        setAdapter();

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

        // A cancelled picker can return null data, so the method returns early before reading any
        // result.
        if (data == null) {
            return;
        }
        // Only the image picker's code 301 with RESULT_OK is handled; other results are ignored.
        if (requestCode == 301 && resultCode == Activity.RESULT_OK) {
            List<String> mSelected = Matisse.obtainPathResult(data);
            if (EmptyUtils.isEmpty(mSelected)) {
                return;
            }
            // Paths are handed to the handler rather than processed inline, so the compression and
            // upload chain starts from its own message on the main thread.
            Message message = new Message();
            message.obj = mSelected;
            message.what = MSG_IMAGE;
            handler.sendMessage(message);


        }
    }

    /**
     * Builds a new picker on each call, preselecting the stored index. Any selection clears
     * content, so the user must choose a customer or project again before save passes its check.
     */
    private void initOptionPicker(List<String> list) {
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (!StringUtils.isEmpty(travalType)) {
                    travalTv.setText(travalType);
                }
                choose = options1;
                accountSubmitDto.setIndex(choose);
                accountSubmitDto.setContent("");
                // Option 0 selects model "1" with the customer label; any other index selects
                // model "2" with the project label, and the ids from earlier picks stay as they
                // are.
                if (options1 == 0) {
                    typeTv.setText("售前");
                    proTitle.setText("售前客户");
                    projectTv.setText("请选择售前客户");
                    accountSubmitDto.setType("售前客户");
                    accountSubmitDto.setModel("1");
                } else {
                    typeTv.setText("实施");
                    accountSubmitDto.setType("实施项目");
                    accountSubmitDto.setModel("2");
                    proTitle.setText("实施项目");
                    projectTv.setText("请选择实施项目");
                }

            }
        })
                .setTitleText("选择")
                .setContentTextSize(20)//设置滚轮文字大小
                .setSelectOptions(accountSubmitDto.getIndex())//默认选中项
                .setTextColorCenter(Color.BLACK)
                .isCenterLabel(false)
                .setBackgroundId(0xffffff)
                .build();

        pvOptions.setPicker(list);
        pvOptions.show();
    }
}
