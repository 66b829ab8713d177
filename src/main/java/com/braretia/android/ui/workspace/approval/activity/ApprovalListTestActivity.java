/*
 * Renders an approval form from the JSON definition passed in the intent, lets the user fill it
 * in, and sends it to the server as a submission or a draft. addView and addTableView inflate one
 * row view per field and keep each field's state in a TagBody. dataMap holds the main-form fields
 * by widget name, and listMap holds dataMap plus one map per detail-table row; formulas, triggers
 * and permissions all search listMap. initDataRel builds the views first, then formData restores
 * values, formuLa attaches calculation watchers, and permissionDeal and initBtns adjust what is
 * shown. getStringObjectMap checks required fields and serializes them for submit and draft, while
 * spTemData caches unsent input locally under the form id when the user goes back.
 */
package com.braretia.android.ui.workspace.approval.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.api.AccountApi;
import com.braretia.android.api.ApprovalApi;
import com.braretia.android.api.FileAttachmentApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.chat.utils.GifSizeFilter;
import com.braretia.android.ui.contact.activity.QrActivity;
import com.braretia.android.ui.widget.ActionItem;
import com.braretia.android.ui.widget.MyNestedScrollView;
import com.braretia.android.ui.widget.TitlePopup;
import com.braretia.android.ui.widget.contactview.ClearEditText;
import com.braretia.android.ui.workspace.approval.adapter.FormUploadFileAdapter;
import com.braretia.android.ui.workspace.approval.adapter.FormUploadImageAdapter;
import com.braretia.android.ui.workspace.approval.function.DsysDiff;
import com.braretia.android.ui.workspace.approval.function.Fixed;
import com.braretia.android.ui.workspace.approval.function.Sum;
import com.braretia.android.ui.workspace.approval.function.Week;
import com.braretia.android.ui.workspace.approval.function.WorkHour;
import com.braretia.android.ui.workspace.approval.model.ApprovalCountRefreshEvent;
import com.braretia.android.ui.workspace.approval.model.ApprovalCreateProjectEvent;
import com.braretia.android.ui.workspace.approval.model.ApprovalDetailsFinishEvent;
import com.braretia.android.ui.workspace.approval.model.ApprovalDraftEvent;
import com.braretia.android.ui.workspace.approval.model.ApprovalFileDto;
import com.braretia.android.ui.workspace.approval.model.ApprovalPictureDto;
import com.braretia.android.ui.workspace.approval.model.ApprovalScanDto;
import com.braretia.android.ui.workspace.approval.model.ApprovalTestDto;
import com.braretia.android.ui.workspace.approval.model.ApprovalTestSecDto;
import com.braretia.android.ui.workspace.approval.model.ChooseItmesDto;
import com.braretia.android.ui.workspace.approval.model.ErrorBodyResponse;
import com.braretia.android.ui.workspace.approval.model.FormRealDto;
import com.braretia.android.ui.workspace.approval.model.FormRelyDto;
import com.braretia.android.ui.workspace.approval.model.FormSubmitBody;
import com.braretia.android.ui.workspace.approval.model.FormSubmitResponse;
import com.braretia.android.ui.workspace.approval.model.FormulaDto;
import com.braretia.android.ui.workspace.approval.model.FormulaStringDto;
import com.braretia.android.ui.workspace.approval.model.TagBody;
import com.braretia.android.ui.workspace.approval.model.TriggerEvent;
import com.braretia.android.ui.workspace.approval.model.UploadImageDto;
import com.braretia.android.ui.workspace.model.ApprovalFileBody;
import com.braretia.android.ui.workspace.model.ApprovalFilterModel;
import com.braretia.android.ui.workspace.model.FormTagDto;
import com.braretia.android.ui.workspace.utils.ApprovalFilter;
import com.braretia.android.ui.workspace.utils.ApprovalUtil;
import com.braretia.android.ui.workspace.utils.ErrorHandler;
import com.braretia.android.util.DateTimeUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.leon.lfilepickerlibrary.LFilePicker;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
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
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import me.shaohui.advancedluban.Luban;
import me.shaohui.advancedluban.OnCompressListener;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.nutz.el.El;
import org.nutz.el.opt.custom.CustomMake;
import org.nutz.el.opt.custom.Min;
import org.nutz.lang.Lang;
import org.nutz.lang.util.Context;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 测试审批，渲染自定义表单界面
 */
public class ApprovalListTestActivity extends BaseActivity {
    /**
     * ButterKnife binds these views from the activity layout. addLl receives every main-form row
     * and is the root that findViewWithTag searches to find a field's row by its TagBody. subRl
     * and saveRl keep whatever visibility the layout gives them until initBtns runs.
     */
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.add_view_ll)
    LinearLayout addLl;
    @BindView(R.id.scroll_view)
    MyNestedScrollView scrollView;
    @BindView(R.id.approval_bot_rl1)
    RelativeLayout subRl;
    @BindView(R.id.approval_bot_rl2)
    RelativeLayout saveRl;
    @BindView(R.id.approval_bot_rl3)
    RelativeLayout moreRl;
    @BindView(R.id.approval_ll)
    LinearLayout approvalLl;
    /**
     * One progress HUD reference shared by uploads, submit, draft, trigger imports and rely
     * lookups. Each new request overwrites the field, so every callback dismisses whichever HUD is
     * current when it runs, which need not be the one that request opened.
     */
    private KProgressHUD hud;
    /**
     * Equals the request code 1 that choosePic and chooseFile pass to
     * EasyPermissions.requestPermissions when a permission is missing.
     */
    private static final int REQUEST_CODE_PERMISSIONS_CAMERA = 1;
    /**
     * Action menu created by initPopWindow and shown by addPic; it carries one action, the process
     * diagram view.
     */
    private TitlePopup titlePopup;
    /**
     * Calendar of the last picked date in the newest detail row, captured by invaliDetailsDate
     * just before another row is added. invaliDateFromDetail copies it into the new row's date
     * fields, and once it is set initTimePicker opens every picker on this date ahead of the
     * field's own value.
     */
    private Calendar detailCalendar;
    /**
     * Local key-value store from JtecApplication.getSpUtilsSec(). spTemData writes unsent input
     * under key id, and formData reads it back when the screen is reopened outside draft mode; a
     * successful submit or draft removes the entry.
     */
    private SPUtils spUtils;
    /**
     * Form id from the intent. It is the key for the local cache and is passed to every form API
     * call, the trigger picker and the linkquery request.
     */
    private String id;
    /**
     * API clients filled by appComponent.injectApprovalListTestActivity in setupActivityComponent;
     * every network call in this class goes through one of these three.
     */
    @Inject
    FileAttachmentApi attachmentApi;
    @Inject
    ApprovalApi approvalApi;
    @Inject
    AccountApi accountApi;
    /**
     * Form values being restored by formData, parsed either from the local cache or from the
     * server's form data. Keys are widget names and values keep the shapes spTemData or the server
     * wrote.
     */
    private Map map;
    /**
     * Bill id from the intent. It is sent with both formSubmit and formDraft, and when non-empty a
     * successful save also posts ApprovalDraftEvent and ApprovalDetailsFinishEvent for it.
     */
    private String billId;
    /**
     * Result dialog built by sucOrFailDeal; exceptionRender cancels it through the handler about
     * 1500 ms after it is shown.
     */
    private QMUITipDialog tipDialog;
    /**
     * Intent flag. When true, back leaves without caching anything and formData ignores any cached
     * input, using only the server form data.
     */
    private boolean draft;
    /**
     * Table layout of the most recently inflated detail group, from either addView or
     * addTableView. linkQueryFormData and formData pass it to initTableListener, which searches it
     * for the newly added row.
     */
    private LinearLayout tableLl;
    /**
     * Intent flag read by initBtns: true hides the save bar and false shows it, whatever the btns
     * list says.
     */
    private boolean hideBtn;
    /**
     * RecyclerView of the last file-upload field inflated. The handler does not use this field; it
     * uses the RecyclerView each upload field keeps in its own TagBody.
     */
    private RecyclerView fileRcv;
    /**
     * One entry per extra detail row beyond the template row, holding that row's position. Row
     * tables and delete buttons are tagged with the value, and the list size numbers new rows;
     * initDeleteData renumbers the entries to 0..n-1 after a deletion.
     */
    private List<Integer> tagList = new ArrayList<>();
    /**
     * Main-form fields keyed by widget name. Values are restored into it, serialized from it, and
     * looked up by rely, permission, option-rely and formula code.
     */
    private Map<String, TagBody> dataMap = new HashMap<>();
    /**
     * dataMap plus one map per detail row, in creation order. Because addView adds dataMap only
     * after its loop, the first rows of detail groups come before it; code that needs only rows
     * copies the list and removes dataMap by equality.
     */
    private List<Map<String, TagBody>> listMap = new ArrayList<>();
    /**
     * Counter giving each upload field a distinct index starting at 1. The index is the activity
     * request code passed to the picker, and the handler matches message.what against it to find
     * the field that picked the file.
     */
    private int picRequest = 0;
    /**
     * Counter for trigger selects built in detail rows, starting at 1. The index is sent to
     * ApprovalTriggerSelectActivity, and onTriggerEvent only updates the field whose index equals
     * the event's, so rows sharing a widget name stay apart.
     */
    private int trigger = 0;
    /**
     * Main-form field configs whose valueType is formula; formuLa binds them and resetClearCount
     * recomputes them after a row is deleted.
     */
    private List<ApprovalTestSecDto> dealList = new ArrayList<>();
    /**
     * Main-form configs whose valueType is rely, collected during addView.
     */
    private List<ApprovalTestSecDto> relyList = new ArrayList<>();
    /**
     * Scrolls the form back to the top. requireMapDeal posts it before its delayed scroll so the
     * missing field's screen position is measured from the top of the form.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            scrollView.scrollTo(0, 0);
        }
    };
    /**
     * Cleared by the image adapter's fallback in initUploadImage when removing an item throws.
     */
    private List<ApprovalFilterModel> list = new ArrayList<>();

    // message.what is the tag index, message.obj the picked file path
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            // Runs on the main looper after onActivityResult posts one message per picked path.
            // The loop scans every TagBody in every map of listMap, so upload fields inside detail
            // rows are found as well as main-form ones.
            int what = message.what;
            for (Map<String, TagBody> tagMap : listMap) {
                for (String key : tagMap.keySet()) {
                    TagBody body = tagMap.get(key);
                    // Only upload fields carry a file type; any other field, or an upload field
                    // with a different index, is passed over.
                    if (StringUtils.isEmpty(body.getFileType()) || body.getIndex() != what) {
                        continue;
                    }
                    // An image pick builds its ApprovalFileDto from the path at once so the
                    // preview can show it before the upload finishes; the upload callbacks fill in
                    // the server record later on the same object.
                    if ("image".equals(body.getFileType())) {
                        File file = new File((String) message.obj);
                        final ApprovalFileDto approvalFileDto = new ApprovalFileDto((String) message.obj);
                        // A single-select field keeps at most one file: a second pick replaces
                        // element 0, so a list holding [a] becomes [b]. A multi-select field
                        // appends, so [a] becomes [a, b].
                        if (!body.isMultiSelect()) {
                            if (EmptyUtils.isNotEmpty(body.getFileList())) {
                                body.getFileList().set(0, approvalFileDto);
                            } else {
                                body.getFileList().add(approvalFileDto);
                            }
                        } else {
                            body.getFileList().add(approvalFileDto);
                        }
                        // A fresh adapter is bound to the field's RecyclerView over the same list
                        // each time a file is added, so the grid shows the new entry immediately.
                        initUploadImage(body.getFileList(), body.getRecyclerView());
                        // Luban compresses the image with gear 3 before hashing and uploading. The
                        // callbacks arrive asynchronously, after this loop has already moved on to
                        // the next field.
                        Luban.compress(ApprovalListTestActivity.this, file).putGear(3).launch(new OnCompressListener() {
                            @Override
                            public void onStart() {
                                // Dismisses any HUD left by an earlier upload so only one spinner
                                // is on screen.
                                if (hud != null && hud.isShowing()) {
                                    hud.dismiss();
                                }
                                hud = KProgressHUD.create(ApprovalListTestActivity.this)
                                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                                        .setSize(100, 100)
                                        .show();
                            }

                            @Override
                            public void onSuccess(File compressed) {
                                // The MD5 of the compressed file asks the server whether this
                                // content is already stored. onNext attaches the existing record
                                // without uploading; onError treats the file as unknown and
                                // uploads the prepared part through uploadFile.
                                String md5 = EncryptUtils.encryptMD5File2String(compressed);
                                // The part goes out under form field name file, with the
                                // compressed file's name and an image/png media type.
                                RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), compressed);
                                final MultipartBody.Part part = MultipartBody.Part.createFormData("file", compressed.getName(), requestBody);
                                attachmentApi.md5File(md5).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<UploadImageDto>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(UploadImageDto dto) {
                                        if (hud != null && hud.isShowing()) {
                                            hud.dismiss();
                                        }
                                        // Marking the DTO uploaded and attaching the server record
                                        // is what lets getStringObjectMap and spTemData include
                                        // it; files without a record id are skipped when the form
                                        // is serialized.
                                        approvalFileDto.setUpload(true);
                                        approvalFileDto.setUploadImageDto(dto);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        if (hud != null && hud.isShowing()) {
                                            hud.dismiss();
                                        }
                                        // not known to the server yet, upload it
                                        uploadFile(part, approvalFileDto);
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
                            public void onError(Throwable e) {

                            }
                        });
                        // Skips the generic file branch below, which would otherwise add the same
                        // path a second time as a plain file.
                        continue;
                    }
                    // Non-image uploads store the path and the file name that the file list
                    // displays.
                    String path = (String) message.obj;
                    final ApprovalFileDto approvalFileDto = new ApprovalFileDto();
                    approvalFileDto.setPath(path);
                    File file = new File(path);
                    approvalFileDto.setName(FileUtils.getFileName(file));
                    if (!body.isMultiSelect()) {
                        if (EmptyUtils.isNotEmpty(body.getFileList())) {
                            body.getFileList().set(0, approvalFileDto);
                        } else {
                            body.getFileList().add(approvalFileDto);
                        }
                    } else {
                        body.getFileList().add(approvalFileDto);
                    }
                    // The list was just added to, so the file adapter is always rebuilt here.
                    if (EmptyUtils.isNotEmpty(body.getFileList())) {
                        initUploadFile(body.getFileList(), body.getRecyclerView());
                    }
                    // Files go through the same Luban compression, MD5 lookup and upload fallback
                    // as images.
                    Luban.compress(ApprovalListTestActivity.this, file).putGear(3).launch(new OnCompressListener() {
                        @Override
                        public void onStart() {
                            if (hud != null && hud.isShowing()) {
                                hud.dismiss();
                            }
                            hud = KProgressHUD.create(ApprovalListTestActivity.this)
                                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                                    .setSize(100, 100)
                                    .show();
                        }

                        @Override
                        public void onSuccess(File compressed) {
                            String md5 = EncryptUtils.encryptMD5File2String(compressed);
                            Log.i("andmd5", "onSuccess: " + md5);
                            RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), compressed);
                            final MultipartBody.Part part = MultipartBody.Part.createFormData("file", compressed.getName(), requestBody);
                            attachmentApi.md5File(md5).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<UploadImageDto>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(UploadImageDto dto) {
                                    if (hud != null && hud.isShowing()) {
                                        hud.dismiss();
                                    }
                                    approvalFileDto.setUpload(true);
                                    approvalFileDto.setUploadImageDto(dto);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    if (hud != null && hud.isShowing()) {
                                        hud.dismiss();
                                    }
                                    // Same fallback as the image branch: an error from the MD5
                                    // lookup triggers a real upload of the part.
                                    uploadFile(part, approvalFileDto);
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
                        public void onError(Throwable e) {

                        }
                    });
                }
            }
        }
    };

    @OnClick(R.id.back_rl)
    public void back() {
        // Back button in the title bar. In draft mode the screen closes as it is; otherwise
        // spTemData caches the current input and then closes. With listMap empty and draft false,
        // neither branch finishes the activity.
        if (draft) {
            this.finish();
        } else {
            if (EmptyUtils.isNotEmpty(listMap)) {
                spTemData();
            }
        }
    }

    private void spTemData() {
        // Collects the current value of every main-form field with non-empty text, stores the map
        // as JSON under key id, and finishes. The stored shapes match what formData parses:
        // strings for text-like fields, text/value objects for selects, lists or single maps for
        // uploads and trigger selects, and a list of row maps for detail groups.
        Set<String> strings = dataMap.keySet();
        Map<String, Object> rejMap = new HashMap<>(16);
        for (String string : strings) {
            TagBody dto = dataMap.get(string);
            // Fields with empty text are left out of the cache. Upload and detail-group fields
            // hold their title as text, so they always reach the switch.
            if (EmptyUtils.isEmpty(dto.getText())) {
                continue;
            }
            String type = dto.getType();
            // Two switches split the types and money is handled between them; a type named in
            // neither is not cached.
            switch (type) {
                case "text":
                    rejMap.put(string, dto.getText());
                    break;
                // Selects are cached as a FormSubmitBody with text and value only, without the
                // record map that submission adds.
                case "select":
                    FormSubmitBody selectRad = new FormSubmitBody();
                    String radText = dto.getText();
                    String radValue = dto.getValue();
                    selectRad.setText(radText);
                    selectRad.setValue(radValue);
                    rejMap.put(string, selectRad);
                    break;
                case "biz":
                    rejMap.put(string, dto.getText());
                    break;
                case "triggerselect":
                    // Trigger selects with no chosen records are skipped. A single-select keeps
                    // only the first record map, a multi-select the whole list.
                    if (EmptyUtils.isEmpty(dto.getMapList())) {
                        continue;
                    }
                    if (dto.isMultiSelect()) {
                        rejMap.put(string, dto.getMapList());
                    } else {
                        rejMap.put(string, dto.getMapList().get(0));
                    }
                    break;

                case "fileupload":
                    // Only files that already have a server record id are cached, so a file still
                    // uploading when the user leaves is not restored. If no file qualifies, the
                    // key is left out.
                    List<ApprovalFileDto> fileDtos = dto.getFileList();
                    if (EmptyUtils.isEmpty(fileDtos)) {
                        continue;
                    }
                    List<Map<String, Object>> fileList = new ArrayList<>();
                    for (ApprovalFileDto fileDto : fileDtos) {
                        if (EmptyUtils.isEmpty(fileDto.getUploadImageDto()) || EmptyUtils.isEmpty(fileDto.getUploadImageDto().getId())) {
                            continue;
                        }
                        Map<String, Object> item = new HashMap<>();
                        item.put("attrId", fileDto.getUploadImageDto().getId());
                        item.put("name", fileDto.getUploadImageDto().getFileName());
                        item.put("path", fileDto.getUploadImageDto().getFilePath());

                        // Files are marked image=false and use the server file path; the
                        // imageupload case below uses the URL and image=true.
                        item.put("image", false);
                        item.put("size", fileDto.getUploadImageDto().getFileSize());
                        fileList.add(item);
                    }
                    if (EmptyUtils.isEmpty(fileList)) {
                        continue;
                    }
                    if (dto.isMultiSelect()) {
                        rejMap.put(string, fileList);
                    } else {
                        rejMap.put(string, fileList.get(0));
                    }
                    break;
                case "imageupload":
                    List<ApprovalFileDto> fileDtos1 = dto.getFileList();
                    if (EmptyUtils.isEmpty(fileDtos1)) {
                        continue;
                    }
                    List<Map<String, Object>> fileList1 = new ArrayList<>();
                    for (ApprovalFileDto fileDto : fileDtos1) {
                        if (EmptyUtils.isEmpty(fileDto.getUploadImageDto()) || EmptyUtils.isEmpty(fileDto.getUploadImageDto().getId())) {
                            continue;
                        }
                        Map<String, Object> item = new HashMap<>();
                        item.put("attrId", fileDto.getUploadImageDto().getId());
                        item.put("name", fileDto.getUploadImageDto().getFileName());
                        item.put("path", fileDto.getUploadImageDto().getUrl());
                        item.put("size", fileDto.getUploadImageDto().getFileSize());
                        item.put("image", true);
                        fileList1.add(item);
                    }
                    if (EmptyUtils.isEmpty(fileList1)) {
                        continue;
                    }
                    if (dto.isMultiSelect()) {
                        rejMap.put(string, fileList1);
                    } else {
                        rejMap.put(string, fileList1.get(0));
                    }
                    break;
                case "multiselect":
                    // Multi-select values are cached as the FormSubmitBody list built in
                    // multiChoose.
                    List<FormSubmitBody> formSubmitBodyList = dto.getFormSubmitBodyList();
                    if (EmptyUtils.isEmpty(formSubmitBodyList)) {
                        continue;
                    }
                    rejMap.put(string, formSubmitBodyList);
                    break;
                case "datetime":
                    rejMap.put(string, dto.getText());
                    break;
                case "textarea":
                    rejMap.put(string, dto.getText());
                    break;
                default:
                    break;
            }
            // Money text is cached as the raw string, whereas submission converts it to a
            // BigDecimal.
            if ("money".equals(type)) {
                rejMap.put(string, dto.getText());
            }
            switch (type) {
                case "number":
                    rejMap.put(string, dto.getText());
                    break;
                case "detailcalculate":
                    rejMap.put(string, dto.getText());
                    break;

                case "radiogroup":
                    FormSubmitBody radReqBody = new FormSubmitBody();
                    String radioText = dto.getText();
                    String radioValue = dto.getValue();
                    radReqBody.setText(radioText);
                    radReqBody.setValue(radioValue);
                    rejMap.put(string, radReqBody);
                    break;
                case "checkboxgroup":
                    List<FormSubmitBody> fromSubmitList = dto.getFormSubmitBodyList();
                    if (EmptyUtils.isEmpty(fromSubmitList)) {
                        continue;
                    }
                    rejMap.put(string, fromSubmitList);
                    break;
                case "detailgroup":
                    // Every map in listMap except dataMap becomes one row object, so rows of all
                    // detail groups are collected under this key. Each row maps widget name to
                    // text, except trigger selects, which keep their record maps.
                    List<Map<String, Object>> detailArrayList = new ArrayList<>();
                    List<Map<String, TagBody>> detailMap = new ArrayList<>();
                    for (Map<String, TagBody> map1 : listMap) {
                        detailMap.add(map1);
                    }
                    // List.remove(Object) compares with equals, which for maps compares their
                    // entries, and removes only the first equal map.
                    detailMap.remove(dataMap);
                    for (Map<String, TagBody> map2 : detailMap) {
                        Map<String, Object> objectMap = new HashMap<>();
                        Set<String> strings1 = map2.keySet();
                        for (String string1 : strings1) {
                            TagBody dto2 = map2.get(string1);
                            if ("triggerselect".equals(dto2.getType())) {
                                if (EmptyUtils.isEmpty(dto2.getMapList())) {
                                    continue;
                                }
                                if (dto2.isMultiSelect()) {
                                    objectMap.put(string1, dto2.getMapList());
                                } else {
                                    objectMap.put(string1, dto2.getMapList().get(0));
                                }
                                continue;
                            }
                            objectMap.put(string1, dto2.getText());
                        }
                        detailArrayList.add(objectMap);
                    }
                    rejMap.put(string, detailArrayList);
                    break;
                default:
            }
        }
        // fastjson writes the map to a JSON string; formData parses it back the next time this
        // form id opens outside draft mode.
        spUtils.put(id, JSON.toJSONString(rejMap));
        this.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hardware back follows back(): draft mode finishes and returns false, otherwise the input
        // is cached and the activity finished before super handles the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (draft) {
                this.finish();
                return false;
            }
            spTemData();
        }
        return super.onKeyDown(keyCode, event);
    }


    @OnClick(R.id.approval_add_rl)
    public void addPic() {
        // Shows the action menu built in initPopWindow, passing approval_rl as the anchor view.
        titlePopup.show(findViewById(R.id.approval_rl));
    }

    @OnClick(R.id.sub_rl)
    public void submit() {
        // A null result means there are no field maps or a required field is missing;
        // requireMapDeal has already shown the message and marked the field.
        Map<String, Object> reqMap = getStringObjectMap();
        if (EmptyUtils.isEmpty(reqMap)) {
            return;
        }
        hud = KProgressHUD.create(ApprovalListTestActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("正在提交..")
                .setSize(110, 110)
                .show();
        // WriteMapNullValue keeps keys whose value is null, so empty non-text fields reach the
        // server as explicit nulls instead of being dropped; mapEmptyJudge is what puts those
        // nulls in.
        accountApi.formSubmit(id, JSONObject.toJSONString(reqMap, SerializerFeature.WriteMapNullValue), billId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<FormSubmitResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(FormSubmitResponse project) {
                if (EmptyUtils.isNotEmpty(hud)) {
                    hud.dismiss();
                }
                ToastUtils.showShort("提交成功");
                // A successful submit discards the locally cached input for this form so it is not
                // restored again.
                if (EmptyUtils.isNotEmpty(spUtils.getString(id))) {
                    spUtils.remove(id);
                }
                // With a bill id, listeners for that draft and its detail screen are told as well;
                // the count refresh and project creation events are posted in every case.
                if (!StringUtils.isEmpty(billId)) {
                    EventBus.getDefault().post(new ApprovalDraftEvent(true, billId));
                    EventBus.getDefault().post(new ApprovalDetailsFinishEvent(true));
                }
                EventBus.getDefault().post(new ApprovalCountRefreshEvent(true));
                EventBus.getDefault().post(new ApprovalCreateProjectEvent(true));
                finish();
            }

            @Override
            public void onError(Throwable e) {
                if (EmptyUtils.isNotEmpty(hud)) {
                    hud.dismiss();
                }
                // Errors go through exceptionRender after the HUD is dismissed, and the form stays
                // open so it can be corrected.
                exceptionRender(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void exceptionRender(Throwable e) {
        // ErrorHandler turns the throwable into a response body; nothing is shown when it yields
        // no message.
        ErrorBodyResponse errorBodyResponse = ErrorHandler.handle(e);
        if (EmptyUtils.isNotEmpty(errorBodyResponse) && EmptyUtils.isNotEmpty(errorBodyResponse.getMessage())) {
            sucOrFailDeal(false, errorBodyResponse.getMessage());
            // Posted on the activity handler, so the failure dialog closes about 1.5 seconds after
            // it appears.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (EmptyUtils.isNotEmpty(tipDialog)) {
                        tipDialog.cancel();
                    }
                }
            }, 1500);
        }
    }

    private void sucOrFailDeal(boolean flag, String msg) {
        // flag picks the success or failure icon. The new dialog replaces the tipDialog field and
        // is shown at once.
        if (flag) {
            tipDialog = new QMUITipDialog.Builder(ApprovalListTestActivity.this)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                    .setTipWord(msg)
                    .create();
        } else {
            tipDialog = new QMUITipDialog.Builder(ApprovalListTestActivity.this)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                    .setTipWord(msg)
                    .create();
        }
        tipDialog.show();
    }



    @OnClick(R.id.draft)
    public void draft() {
        // Uses the same validation and serialization as submit, so every required field must be
        // filled before a draft can be saved.
        Map<String, Object> stringObjectMap = getStringObjectMap();
        if (EmptyUtils.isEmpty(stringObjectMap)) return;

        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("正在保存..")
                .setSize(110, 110)
                .show();

        // formDraft receives the same form id, JSON payload with null values kept, and bill id as
        // formSubmit.
        accountApi.formDraft(id, JSONObject.toJSONString(stringObjectMap, SerializerFeature.WriteMapNullValue), billId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FormSubmitResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FormSubmitResponse formSubmitResponse) {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }

                        ToastUtils.showShort("保存成功");

                        if (EmptyUtils.isNotEmpty(spUtils.getString(id))) {
                            spUtils.remove(id);
                        }

                        // Unlike submit, a draft save posts the count refresh but not
                        // ApprovalCreateProjectEvent.
                        EventBus.getDefault().post(new ApprovalCountRefreshEvent(true));
                        if (!StringUtils.isEmpty(billId)) {
                            //待办的草稿
                            EventBus.getDefault().post(new ApprovalDraftEvent(true, billId));
                            EventBus.getDefault().post(new ApprovalDetailsFinishEvent(true));
                        }
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                        exceptionRender(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Nullable
    private Map<String, Object> getStringObjectMap() {
        // Returns null, which stops submit or draft, when no field maps exist or validation fails;
        // otherwise returns the payload keyed by widget name.
        if (EmptyUtils.isEmpty(listMap)) return null;
        //每一个标签对象
        for (Map<String, TagBody> map : listMap) {
            // Validation walks every field of every map, detail rows included, and stops at the
            // first missing required value. HashMap iteration order is unspecified, so the field
            // reported first need not be the first one on screen.
            for (String s : map.keySet()) {
                TagBody tagBody = map.get(s);
                if (tagBody.isRequired()) {
                    // A required field with empty text fails at once. Upload fields hold their
                    // title as text, so for them the second check, an empty file list, is the one
                    // that fails.
                    if (EmptyUtils.isEmpty(tagBody.getText())) {

                        return requireMapDeal(tagBody);
                    } else {
                        if (tagBody.getType().equals("fileupload") || tagBody.getType().equals("imageupload")) {
                            if (EmptyUtils.isEmpty(tagBody.getFileList())) {

                                return requireMapDeal(tagBody);
                            }
                        }
                    }
                }
            }
        }

        // Only main-form fields are serialized at the top level; detail rows enter through the
        // detailgroup case.
        Set<String> set = dataMap.keySet();
        Map<String, Object> map = new HashMap<>();
        for (String key : set) {
            TagBody tagBody = dataMap.get(key);
            String type = tagBody.getType(); //类型

            // Empty fields are written as an empty string for text and textarea and as null for
            // every other type, then skipped.
            if (mapEmptyJudge(map, key, tagBody, type)) continue;

            switch (type) {
                case "text":
                    String value = tagBody.getText();
                    map.put(key, value);
                    break;
                case "select":
                    if (EmptyUtils.isEmpty(tagBody.getText())) {
                        continue;
                    }
                    // The FormSubmitBody carries the field's text and value; its record map holds
                    // the displayed text under both the text and value keys.
                    FormSubmitBody formSelectBody = new FormSubmitBody();
                    String text = tagBody.getText();
                    String value1 = tagBody.getValue();
                    formSelectBody.setText(text);
                    formSelectBody.setValue(value1);
                    //record参数
                    Map recordSelect = new HashMap();
                    recordSelect.put("text", tagBody.getText());
                    recordSelect.put("value", tagBody.getText());

                    formSelectBody.setRecord(recordSelect);
                    map.put(key, formSelectBody);

                    break;
                case "biz":
                    map.put(key, tagBody.getText());
                    break;
                case "triggerselect":
                    // Trigger selects send their chosen record maps: the whole list when
                    // multi-select, only the first map otherwise.
                    List mapList = tagBody.getMapList();
                    if (EmptyUtils.isEmpty(mapList)) continue;
                    if (tagBody.isMultiSelect()) {
                        map.put(key, mapList);
                    } else {
                        map.put(key, mapList.get(0)); //只放一个对象过去
                    }
                    break;
                case "fileupload":
                    // Files without a server record id are left out; if none qualifies the key is
                    // not written at all, even though mapEmptyJudge let it through.
                    List<ApprovalFileDto> fileList = tagBody.getFileList();
                    if (EmptyUtils.isEmpty(fileList)) continue;
                    List<Map> list = new ArrayList<>();
                    for (ApprovalFileDto fileDto : fileList) {
                        if (EmptyUtils.isEmpty(fileDto.getUploadImageDto()) ||
                                EmptyUtils.isEmpty(fileDto.getUploadImageDto().getId())) {
                            continue;
                        }
                        Map mapFile = new HashMap();
                        mapFile.put("attrId", fileDto.getUploadImageDto().getId());
                        mapFile.put("name", fileDto.getUploadImageDto().getFileName());
                        mapFile.put("path", fileDto.getUploadImageDto().getFilePath());
                        mapFile.put("image", false);  //文件是false
                        mapFile.put("size", fileDto.getUploadImageDto().getFileSize());

                        list.add(mapFile);
                    }
                    if (EmptyUtils.isEmpty(list)) continue;
                    if (tagBody.isMultiSelect()) {
                        map.put(key, list);
                    } else {
                        map.put(key, list.get(0));
                    }

                    break;
                case "imageupload":
                    List<ApprovalFileDto> fileList1 = tagBody.getFileList();
                    if (EmptyUtils.isEmpty(fileList1)) continue;
                    List<Map> list1 = new ArrayList<>();
                    for (ApprovalFileDto fileDto : fileList1) {
                        if (EmptyUtils.isEmpty(fileDto.getUploadImageDto()) || EmptyUtils.isEmpty(fileDto.getUploadImageDto().getId())) {
                            continue;
                        }
                        Map mapFile = new HashMap();
                        mapFile.put("attrId", fileDto.getUploadImageDto().getId());
                        mapFile.put("name", fileDto.getUploadImageDto().getFileName());
                        // Images send the server URL as path, files the server file path.
                        mapFile.put("path", fileDto.getUploadImageDto().getUrl());
                        mapFile.put("image", true);  //图片是true
                        mapFile.put("size", fileDto.getUploadImageDto().getFileSize());

                        list1.add(mapFile);
                    }
                    if (EmptyUtils.isEmpty(list1)) continue;
                    if (tagBody.isMultiSelect()) {
                        map.put(key, list1);
                    } else {
                        map.put(key, list1.get(0));
                    }

                    break;
                case "multiselect":  //多选下拉框
                    List<FormSubmitBody> formSubmitBodyList = tagBody.getFormSubmitBodyList();
                    if (EmptyUtils.isEmpty(formSubmitBodyList)) continue;

                    map.put(key, formSubmitBodyList); //所有文字的集合
                    break;
                case "datetime": //时间
                    String text1 = tagBody.getText();
                    map.put(key, text1);
                    break;
                case "textarea":
                    String value2 = tagBody.getText();
                    map.put(key, value2);
                    break;
                default:
                    break;
            }

            // Money text is sent as a BigDecimal number. new BigDecimal throws
            // NumberFormatException for text that is not a plain decimal, so "12.5" parses but
            // "12,5" does not.
            if ("money".equals(type)) {
                String money = tagBody.getText();
                BigDecimal data = new BigDecimal(money);
                data.setScale(2, BigDecimal.ROUND_HALF_DOWN);
                map.put(key, data);
            }

            switch (type) {
                case "number":
                    String number = tagBody.getText();
                    int length;
                    // The decimal length comes from the field config and is 0 when the config has
                    // none.
                    if (EmptyUtils.isNotEmpty(tagBody.getLength())) {
                        length = tagBody.getLength();
                    } else {
                        length = 0;
                    }
                    BigDecimal data = new BigDecimal(number);
                    data.setScale(length, BigDecimal.ROUND_HALF_DOWN);
                    map.put(key, data);

                    break;

                // The computed total is sent as the string stored by dealFormulaSum or
                // dealSubToatal.
                case "detailcalculate":
                    String text = tagBody.getText();
                    map.put(key, text);
                    break;
                case "radiogroup":

                    // Radio groups send the same FormSubmitBody shape as selects, with the
                    // displayed text under both record keys.
                    FormSubmitBody formSubmitBody1 = new FormSubmitBody();
                    String text2 = tagBody.getText();
                    String value3 = tagBody.getValue();
                    formSubmitBody1.setText(text2);
                    formSubmitBody1.setValue(value3);
                    //record参数
                    Map record = new HashMap();
                    record.put("text", tagBody.getText());
                    record.put("value", tagBody.getText());

                    formSubmitBody1.setRecord(record);

                    formSubmitBody1.setRecord(record);
                    map.put(key, formSubmitBody1);
                    break;
                case "checkboxgroup":
                    List<FormSubmitBody> formSubmitBodyList2 = tagBody.getFormSubmitBodyList();
                    if (EmptyUtils.isEmpty(formSubmitBodyList2)) continue;
                    map.put(key, formSubmitBodyList2); //所有文字的集合
                    break;
                case "detailgroup":
                    // Builds one object per detail row from every map in listMap except dataMap.
                    // The local listMap shadows the field, and this.listMap is copied so removing
                    // dataMap leaves the shared list intact.
                    List<Map<String, Object>> detailGroupList = new ArrayList<>();
                    //遍历整个集合 //添加
                    List<Map<String, TagBody>> listMap = new ArrayList<>();

                    for (Map<String, TagBody> stringTagBodyMap : this.listMap) {
                        listMap.add(stringTagBodyMap);
                    }
                    listMap.remove(this.dataMap);

                    for (Map<String, TagBody> stringTagBodyMap : listMap) {

                        Map<String, Object> detailGroupMap = new HashMap<>();
                        Set<String> strings = stringTagBodyMap.keySet();
                        for (String string : strings) {
                            TagBody temTagBody = stringTagBodyMap.get(string);
                            // Empty row values become an empty string or null through
                            // mapEmptyJudge, the same rule as the main form.
                            if (mapEmptyJudge(detailGroupMap, string, temTagBody, temTagBody.getType()))
                                continue;

                            if ("triggerselect".equals(temTagBody.getType())) {
                                List mapList1 = temTagBody.getMapList();
                                if (EmptyUtils.isEmpty(mapList1)) continue;
                                if (temTagBody.isMultiSelect()) {
                                    detailGroupMap.put(string, mapList1);
                                } else {
                                    detailGroupMap.put(string, mapList1.get(0)); //只放一个对象过去
                                }
                            } else if ("money".equals(temTagBody.getType())) {
                                String money = temTagBody.getText();
                                if (EmptyUtils.isEmpty(money)) continue;
                                BigDecimal data1 = new BigDecimal(money);
                                data1.setScale(2, BigDecimal.ROUND_HALF_DOWN);
                                detailGroupMap.put(string, data1);
                            } else if ("number".equals(temTagBody.getType())) {
                                String number1 = temTagBody.getText();
                                if (EmptyUtils.isEmpty(number1)) continue;
                                int length1;
                                if (EmptyUtils.isNotEmpty(temTagBody.getLength())) {
                                    length1 = temTagBody.getLength();
                                } else {
                                    length1 = 0;
                                }
                                BigDecimal data1 = new BigDecimal(number1);
                                data1.setScale(length1, BigDecimal.ROUND_HALF_DOWN);
                                detailGroupMap.put(string, data1);
                            } else if ("select".equals(temTagBody.getType()) || "radiogroup".equals(temTagBody.getType())) {
                                if (EmptyUtils.isEmpty(temTagBody.getText())) {
                                    continue;
                                }
                                FormSubmitBody formSubmitBody = new FormSubmitBody();
                                String value4 = temTagBody.getText();
                                String value5 = temTagBody.getText();
                                formSubmitBody.setText(value4);
                                formSubmitBody.setValue(value5);
                                //record参数
                                Map record1 = new HashMap();
                                record1.put("text", temTagBody.getText());
                                record1.put("value", temTagBody.getText());

                                formSubmitBody.setRecord(record1);
                                detailGroupMap.put(string, formSubmitBody);
                            } else {
                                // Any other row type is sent as its plain text, and empty text is
                                // skipped.
                                String value4 = temTagBody.getText();
                                if (EmptyUtils.isEmpty(value4)) continue;
                                detailGroupMap.put(string, value4);
                            }
                        }
                        detailGroupList.add(detailGroupMap);
                    }
                    map.put(key, detailGroupList);
                    break;

                default:
                    break;
            }
        }
        return map;
    }

    @Nullable
    private Map<String, Object> requireMapDeal(TagBody tagBody) {
        //必填项漏填判断
        handler.post(runnable);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (EmptyUtils.isEmpty(scrollView) || EmptyUtils.isEmpty(tagBody.getLayout()))
                    return;
                // The target is the field's y on screen minus the scroll view's height, clamped at
                // 0, plus 15 px. A row at y 1800 in a 1200 px scroll view gives scrollTo(0, 615);
                // a row at y 900 gives scrollTo(0, 15).
                int[] locs = new int[2];
                tagBody.getLayout().getLocationOnScreen(locs);
                int realHeight = locs[1] - scrollView.getMeasuredHeight();
                if (realHeight < 0) {
                    realHeight = 0;
                }
                scrollView.scrollTo(0, realHeight + 15);
            }
        }, 100);

        //必填项漏填背景变红
        if (StringUtils.isEmpty(tagBody.getTitle())) {
            // The toast names the field by its title when it has one, otherwise gives a generic
            // message.
            ToastUtils.showShort("有必填项未填写");
        } else {
            ToastUtils.showShort(tagBody.getTitle() + "未填写");
        }

        // The field's divider turns red. A field without a divider view returns here, before any
        // watcher is added.
        final View bgView = tagBody.getBgView();
        if (EmptyUtils.isNotEmpty(bgView)) {
            bgView.setBackgroundColor(Color.parseColor("#ff0000"));
        } else {
            return null;
        }

        // Inputs restore the divider colour as soon as their text is non-empty; choose fields
        // watch their text view the same way. Each failed validation of the same field adds
        // another watcher.
        ClearEditText clearEditText = tagBody.getClearEditText();
        if (EmptyUtils.isNotEmpty(clearEditText)) {
            clearEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    if (StringUtils.isEmpty(charSequence)) {

                    } else {
                        bgView.setBackgroundColor(Color.parseColor("#d4d4d4"));
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        } else {
            final TextView textView = tagBody.getChooseTv();
            if (EmptyUtils.isNotEmpty(textView)) {
                textView.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (StringUtils.isEmpty(s)) {

                        } else {
                            bgView.setBackgroundColor(Color.parseColor("#d4d4d4"));
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
            }
        }

        // Upload fields have no text to watch, so their red divider is reset after 3 seconds
        // instead.
        if (tagBody.getType().equals("fileupload") || tagBody.getType().equals("imageupload")) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    bgView.setBackgroundColor(Color.parseColor("#d4d4d4"));
                }
            }, 3000);
        }
        // Always null: callers treat null as a failed validation and stop.
        return null;
    }

    private boolean mapEmptyJudge(Map<String, Object> map, String key, TagBody tagBody, String type) {
        // Returns true and writes an empty marker when the field has no text: an empty string for
        // text and textarea, null for every other type. Returns false, writing nothing, when there
        // is text to serialize.
        if (type.equals("text") || type.equals("textarea")) {
            if (EmptyUtils.isEmpty(tagBody.getText())) {
                map.put(key, "");
                return true;
            }
        } else {
            if (EmptyUtils.isEmpty(tagBody.getText())) {
                map.put(key, null);
                return true;
            }
        }
        return false;
    }



    // 更多
    @OnClick(R.id.more)
    public void more() {

        // Opens a bottom sheet from item_approval_bottom_more; the first row has no action and the
        // bottom row only dismisses the sheet.
        View view = LayoutInflater.from(this).inflate(R.layout.item_approval_bottom_more, null);
        RelativeLayout moreRl1 = (RelativeLayout) view.findViewById(R.id.more_rl1);
        RelativeLayout bottom_ll = (RelativeLayout) view.findViewById(R.id.bottom_ll);
        final Dialog dialog = StyledDialog.buildCustomBottomSheet(view).setCancelable(true, true).show();

        moreRl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        bottom_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    private void initPopWindow() {

        titlePopup = new TitlePopup(this, -2, -2);

        titlePopup.setItemOnClickListener(new TitlePopup.OnItemOnClickListener() {

            @Override
            @SuppressLint("SetTextI18n")
            public void onItemClick(ActionItem item, int position) {

                // Position 0, the only action added below, fetches the process diagram for this
                // form id and opens ProcessPictureActivity with its URL; errors only dismiss the
                // HUD.
                switch (position) {
                    case 0://流程浏览

                        accountApi.approvalPicture(id)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<ApprovalPictureDto>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(ApprovalPictureDto fileLoadDto) {
                                        if (EmptyUtils.isNotEmpty(hud)) {
                                            hud.dismiss();
                                        }
                                        Intent intent = new Intent(ApprovalListTestActivity.this, ProcessPictureActivity.class);
                                        intent.putExtra("url", fileLoadDto.getUrl());
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        if (EmptyUtils.isNotEmpty(hud)) {
                                            hud.dismiss();
                                        }
                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                        break;

                    default:
                        break;
                }
            }
        });
        // The item's position in the popup is what the switch above receives.
        titlePopup.addAction(new ActionItem(this, R.string.approvalmenu1, R.drawable.new_show_picture));
    }

  /**
   * 明细关联导入数据
   *
   * @param list1 导入数据
   * @param body  明细组件
   */
  private void linkQueryFormData(List<Map<String, Object>> list1, TagBody body) {
    //空对象
    if (EmptyUtils.isEmpty(body)) {
      return;
    }
    //明细模板不存在
    if (EmptyUtils.isEmpty(body.getApprovalTestDtos())) {
      return;
    }
    // Drops this group's row maps from listMap, so the detail row maps from a previous import are
    // not matched again by trigger or permission lookups; other groups' maps are kept.
    List<Map<String, TagBody>> oldGroupMaps = body.getTagbodyMap();
    Iterator<Map<String, TagBody>> it = listMap.iterator();
    while (it.hasNext()) {
      Map<String, TagBody> tagBodyMap = it.next();
      if (!tagBodyMap.equals(dataMap) && EmptyUtils.isNotEmpty(oldGroupMaps) && oldGroupMaps.contains(tagBodyMap)) {
        it.remove();
      }
    }
    //移除之前的数据
    List<Map<String, TagBody>> tagbodyMap = body.getTagbodyMap();
    if (EmptyUtils.isNotEmpty(tagbodyMap)) {
      tagbodyMap.clear();
    }
    //明细布局
    LinearLayout layout = body.getLayout();
    //明细中关联的子控件，也是要重置
    layout.removeAllViews();
    // Row numbering restarts with no extra rows.
    tagList = new ArrayList<>();
    List<Map<String, TagBody>> tagbodyMap1 = body.getTagbodyMap();
    //判断明细数据是否为空
    if (EmptyUtils.isNotEmpty(body)) {
      //每行明细的布局，会重复添加到布局
      List<LinearLayout> list3 = new ArrayList<>();
      //循环每行数据
      for (int j = 0; j < list1.size(); j++) {
        //加载布局
        LinearLayout headLl = (LinearLayout) LayoutInflater.from(ApprovalListTestActivity.this).inflate(R.layout.item_work_details_header, null);
        // Each imported row gets a header and a table; addTableView fills the table and registers
        // the row's map in the group's list and in listMap.
        LinearLayout table = (LinearLayout) LayoutInflater.from(ApprovalListTestActivity.this).inflate(R.layout.item_sec_table, null);
        LinearLayout deleteLl = headLl.findViewById(R.id.delete_ll);
        TextView detailsTv = headLl.findViewById(R.id.details_tv);
        table.addView(headLl);
        //明细布局
        addTableView(body.getApprovalTestDtos(), table, body.getTagBodies(), body.getTagbodyMap());
        layout.addView(table);
        list3.add(table);
        //每行明细的布局，会重复添加到布局
        body.setTableMoreLl(list3);
        //第一行的明细数字是明细模板那行的
        if (j == 0) {
          // Row 0 stands for the template row: it is titled "(1)" and its delete button is hidden.
          detailsTv.setText(body.getTitle() + "(1)");
          deleteLl.setVisibility(View.GONE);
        } else {
          //设置tag，方便删除操作
          deleteLl.setTag(tagList.size());
          // Later rows are tagged with their position in tagList; initTableListener then titles
          // the row and wires its delete button, searching tableLl, the last detail group
          // inflated, for the new tag.
          table.setTag(tagList.size());
          tagList.add(tagList.size());
          //点击删除某一行明细监听
          initTableListener(body.getTitle(), tableLl);
        }
        //重新计算过度数据中的公式
        formuLa();
        //具体的数据映射
        Map<String, Object> stringObjectMap = list1.get(j);
        // Each imported key fills only the field with the same widget name in row j; unknown keys
        // are ignored. Values go into the TagBody and into its input or choose view.
        if (EmptyUtils.isNotEmpty(stringObjectMap)) {
          Iterator<String> iterator1 = stringObjectMap.keySet().iterator();
          while (iterator1.hasNext()) {
            String key = iterator1.next();
            //每一个明细空组件集合
            if (EmptyUtils.isEmpty(body.getTagBodies())) {
              continue;
            }
            Map<String, TagBody> map1 = tagbodyMap1.get(j);
            //判断是否存在这个组件
            if (map1.containsKey(key)) {
              TagBody tagBody = map1.get(key);
              Object o = stringObjectMap.get(key);
              if (EmptyUtils.isNotEmpty(o)) {
                String format = String.valueOf(o);
                if ("datetime".equals(tagBody.getType())) {
                  // Dates are parsed with the day format when the field format is YYYY-MM-DD in
                  // any case, otherwise with the day-and-minute format, and kept as calendar and
                  // date for the picker and work-hour formulas.
                  if ("YYYY-MM-DD".equals(tagBody.getDateType().toUpperCase())) {
                    Date date = TimeUtils.string2Date(String.valueOf(format), DateTimeUtil.DAY_DT_FORMAT);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    tagBody.setSelectData(calendar);
                    tagBody.setChooseDate(date);
                  } else {
                    Date date = TimeUtils.string2Date(String.valueOf(format), DateTimeUtil.DAY_HM_DT_FORMAT);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    tagBody.setSelectData(calendar);
                    tagBody.setChooseDate(date);
                  }
                }
                tagBody.setText(String.valueOf(o));
              }
              //如果是输入框
              ClearEditText clearEditText = tagBody.getClearEditText();
              if (EmptyUtils.isNotEmpty(clearEditText)) {
                Object o1 = stringObjectMap.get(key);
                if (EmptyUtils.isNotEmpty(o1)) {
                  // Setting the input text also fires setTagboy's watcher, which stores the
                  // trimmed text back into the TagBody.
                  clearEditText.setText(String.valueOf(o1));
                }
              } else {
                TextView chooseTv = tagBody.getChooseTv();
                if (EmptyUtils.isNotEmpty(chooseTv)) {
                  Object o1 = stringObjectMap.get(key);
                  if (EmptyUtils.isNotEmpty(o1)) {
                    chooseTv.setText(String.valueOf(o1));
                    chooseTvRenderColor(chooseTv, String.valueOf(o1));
                  }
                }
              }
            }
          }
        }
      }
    }
  }


  @Override
  protected void setupActivityComponent(AppComponent appComponent) {
    // Fills the @Inject API fields through the application's component.
    appComponent.injectApprovalListTestActivity(this);
  }

  @Override
  protected void initGui() {
    // Guarded so a second call does not register the subscriber twice; onDestroy unregisters it.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
    spUtils = JtecApplication.getSpUtilsSec();
    String title = getIntent().getStringExtra("title");
    // draft and hideBtn come from the intent and are read later by back, formData and initBtns.
    draft = getIntent().getBooleanExtra("draft", false);
    hideBtn = getIntent().getBooleanExtra("hideBtn", false);
    if (!StringUtils.isEmpty(title)) {
      titleTv.setText(title);
    }
    // Registers the custom formula functions with nutz El under the names formula strings use.
    // This has to come before initDataRel, because formuLa can already evaluate formulas for
    // prefilled values while the form is being built.
    CustomMake.me().register("SUM", new Sum());
    CustomMake.me().register("MIN", new Min());
    CustomMake.me().register("WEEKDAY", new Week());
    CustomMake.me().register("FIXED", new Fixed());
    CustomMake.me().register("WORKSHDURATION", new WorkHour());
    CustomMake.me().register("DAYSDIFF", new DsysDiff());
    // Builds and fills the form, then creates the action menu.
    initDataRel();
    initPopWindow();
  }

  /**
   * 渲染按钮
   *
   * @param list 按钮tag集合
   */
  private void initBtns(List<String> list) {
    // An empty list returns before the save-bar rule, leaving both bars as the layout declared
    // them.
    if (EmptyUtils.isEmpty(list)) {
      return;
    }
    for (String s : list) {
      // btn-submit shows the submit bar; nothing here hides it.
      if ("btn-submit".equals(s)) {
        subRl.setVisibility(View.VISIBLE);
      }
      if ("btn-save".equals(s)) {
        saveRl.setVisibility(View.VISIBLE);
      }
    }
    // hideBtn decides the save bar last, so it overrides whatever btn-save set.
    if (hideBtn) {
      saveRl.setVisibility(View.GONE);
    } else {
      saveRl.setVisibility(View.VISIBLE);
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Matches the registration in initGui.
    EventBus.getDefault().unregister(this);
  }

  /**
   * 监听返回结果
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onUnreadMessage(ApprovalScanDto scan) {
    // Handles a scan result: the scanned TagBody's id is used as the dataMap key, its row is found
    // under addLl by tag, and choose_et gets the text, which setTagboy copies into the TagBody.
    String resule = scan.getResule();
    TagBody tagBody = scan.getTagBody();
    TagBody tagBody1 = dataMap.get(tagBody.getId());
    LinearLayout viewWithTag = addLl.findViewWithTag(tagBody1);
    ClearEditText chooseEt = viewWithTag.findViewById(R.id.choose_et);
    chooseEt.setText(resule);
  }

  /**
   * 触发事件监听
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onTriggerEvent(TriggerEvent event) {
    // The event carries the records picked in the trigger select screen, the widget name and the
    // field index. Every map in listMap holding that widget name is checked, and only a TagBody
    // whose index equals the event's is updated, so the same widget in different rows stays apart.
    List<Map<String, Object>> list = event.getList();
    String widgetName = event.getWidgetName();
    for (Map<String, TagBody> map : listMap) {
      if (map.containsKey(widgetName)) {
        //这就是触发回调的组件
        TagBody tagBody = map.get(widgetName);
        if (EmptyUtils.isEmpty(tagBody)) {
          continue;
        }
        if (tagBody.getIndex() != event.getIndex()) {
          continue;
        }
        // A non-empty pick is stored as trigger maps, which moneyRelyDeal reads to fill dependent
        // money fields.
        if (EmptyUtils.isNotEmpty(list)) {
          tagBody.setTriggerMaps(list);
        }
        // An empty pick clears the field: dependent rely fields are reset, the text and records
        // emptied, the placeholder shown in grey, and the method returns.
        if (EmptyUtils.isEmpty(list)) {
          resetRelyTextView(tagBody);
          TextView chooseTv1 = tagBody.getChooseTv();
          if (EmptyUtils.isNotEmpty(chooseTv1)) {
            tagBody.setText("");
            tagBody.setMapList(null);
            chooseTvRenderColor(tagBody.getChooseTv(), null);
            chooseTv1.setText(tagBody.getPlaceholder());
          }
          return;
        }
        //导入明细
        if (EmptyUtils.isNotEmpty(tagBody.getImportDetailsWidget())) {
          List<Map<String, Object>> list1 = new ArrayList<>();//最终参数
          List<Map<String, Object>> list2 = new ArrayList<>();//部分参数
          Map<String, Object> data = new HashMap<>();
          Map<String, Object> linkQuery = new HashMap<>();
          Map<String, Object> lisValues1 = null;
          // The request body has tablename, block and xtype from the config and a values list with
          // one entry holding field, widget and value.
          linkQuery.put("tablename", tagBody.getLinkqueryBean().getTable());
          linkQuery.put("block", tagBody.getLinkqueryBean().getBlock());
          linkQuery.put("xtype", tagBody.getImportDetailsType());
          Map<String, Object> lisValues = new HashMap<>();
          lisValues.put("field", tagBody.getImportDetailsId());
          lisValues.put("widget", tagBody.getWidgetName());
          // Each picked record that holds the import field becomes {value, text, record} from the
          // value and display fields. A multi-select sends them all as a list; a single-select
          // sends the last matching record, or null when none matched.
          for (Map<String, Object> map2 : list) {
            if (map2.containsKey(tagBody.getImportDetailsId())) {
              lisValues1 = new HashMap<>();
              lisValues1.put("value", map2.get(tagBody.getValueField()));
              lisValues1.put("text", map2.get(tagBody.getDisplayField()));
              lisValues1.put("record", map2);
              list2.add(lisValues1);
            }
          }
          if (tagBody.isMultiSelect()) {
            lisValues.put("value", list2);
          } else {
            lisValues.put("value", lisValues1);
          }
          list1.add(lisValues);
          linkQuery.put("values", list1);
          hud = KProgressHUD.create(ApprovalListTestActivity.this)
                  .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                  .setSize(110, 110)
                  .show();
          // The endpoint is a fixed host joined with the config's linkquery path; the form id and
          // the JSON body are passed alongside.
          approvalApi.linkQuery("http://approval.example:8888/" + tagBody.getLinkqueryBean().getUrl(), id, JSON.toJSONString(linkQuery))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new Observer<List<Map<String, Object>>>() {


                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<Map<String, Object>> list3) {
                      // Rows are imported only when the detail group lives in the same map as the
                      // trigger. importCaf is set so that clearing this trigger later rebuilds the
                      // detail groups from default values.
                      if (EmptyUtils.isNotEmpty(list3)) {
                        if (map.containsKey(tagBody.getDetailWidget())) {
                          TagBody detail = map.get(tagBody.getDetailWidget());
                          tagBody.setImportCaf(true);
                          linkQueryFormData(list3, detail);
                        }
                      }
                      if (EmptyUtils.isNotEmpty(hud)) {
                        hud.dismiss();
                      }
                    }

                    @Override
                    public void onError(Throwable e) {
                      if (EmptyUtils.isNotEmpty(hud)) {
                        hud.dismiss();
                      }
                    }

                    @Override
                    public void onComplete() {

                    }
                  });
        }
        //赋值
        Set<String> strings = dataMap.keySet();
        //只取第一条数据
        Map<String, Object> maps = list.get(0);
        // Main-form fields whose rely points at this widget take the first picked record's
        // correspond field: input rows in choose_et, choose rows in choose_tv. An empty string
        // leaves the field unchanged.
        for (String field : strings) {
          TagBody tagBody2 = dataMap.get(field);
          if (EmptyUtils.isNotEmpty(tagBody2)) {
            if (EmptyUtils.isNotEmpty(tagBody2.getRelyBean())) {
              if (tagBody2.getRelyBean().getField().equals(widgetName)) {
                View viewWithTag = addLl.findViewWithTag(tagBody2);
                if (EmptyUtils.isNotEmpty(viewWithTag)) {
                  ClearEditText chooseEt = viewWithTag.findViewById(R.id.choose_et);
                  if (EmptyUtils.isNotEmpty(chooseEt)) {
                    if (maps.containsKey(tagBody2.getRelyBean().getRef().getCorrespondField())) {
                      Object o = maps.get(tagBody2.getRelyBean().getRef().getCorrespondField());
                      String format = String.valueOf(o);
                      if (!StringUtils.isEmpty(format)) {
                        chooseEt.setText(format);
                      }
                    }
                  } else {//选择
                    TextView chooseTv = viewWithTag.findViewById(R.id.choose_tv);
                    if (EmptyUtils.isNotEmpty(chooseTv)) {
                      Object o = maps.get(tagBody2.getRelyBean().getRef().getCorrespondField());
                      String format = String.valueOf(o);
                      if (!StringUtils.isEmpty(format)) {
                        chooseTv.setText(format);
                      }
                    }
                  }
                }
              }
            }
          }
        }
        //赋值
        View detailViewById = addLl.findViewWithTag(tagBody);
        // The trigger's own row is looked up under addLl; if it is not found, nothing more is
        // shown.
        if (EmptyUtils.isEmpty(detailViewById)) {
          return;
        }
        TextView chooseTv = detailViewById.findViewById(R.id.choose_tv);
        List<String> listTxt = new ArrayList<>();
        List<Map<String, Object>> listValues = new ArrayList<>();
        // Each record becomes {record, text, value} from the configured display and value fields,
        // and the display texts are collected. A field with no display field setting returns
        // before anything is written.
        for (Map<String, Object> map1 : list) {
          Map<String, Object> lisValues = new HashMap<>();
          if (EmptyUtils.isEmpty(tagBody.getDisplayField())) {
            return;
          }
          lisValues.put("record", map1);
          lisValues.put("text", map1.get(tagBody.getDisplayField()));
          lisValues.put("value", map1.get(tagBody.getValueField()));
          listValues.add(lisValues);
          listTxt.add(String.valueOf(map1.get(tagBody.getDisplayField())));
        }
        StringBuilder stringBuilder = new StringBuilder();
        // Texts are joined with commas, skipping empty ones: ["A", "B"] shows as "A,B".
        for (int i = 0; i < listTxt.size(); i++) {
          if (EmptyUtils.isEmpty(listTxt.get(i))) {
            continue;
          }
          if (i == listTxt.size() - 1) {
            stringBuilder.append(listTxt.get(i));
          } else {
            stringBuilder.append(listTxt.get(i) + ",");
          }
        }
        // The TagBody text is set before the text view, so resetTriggerSelect's watcher, which
        // reads the TagBody, sees the new value and shows the clear icon.
        tagBody.setText(stringBuilder.toString());
        tagBody.setMapList(listValues);
        chooseTv.setText(stringBuilder.toString());
        chooseTvRenderColor(tagBody.getChooseTv(), stringBuilder.toString());
      }
    }
  }

  /**
   * 获取数据渲染
   */
  private void initDataRel() {
    // content holds the form definition, saved data, permissions and button list as JSON.
    String content = getIntent().getStringExtra("content");
    id = getIntent().getStringExtra("id");
    billId = getIntent().getStringExtra("billId");
    FormRealDto formRealDto = JSON.parseObject(content, FormRealDto.class);
    // Order matters: addView creates the views and TagBodies that formData fills, formuLa then
    // seeds totals from the filled values, and permissionDeal and initBtns run last so hidden and
    // read-only settings win.
    addView(formRealDto.getForm(), addLl);
    formData(formRealDto.getFormData());
    formuLa();
    permissionDeal(formRealDto.getPermission());
    initBtns(formRealDto.getBtns());

    //点击别的地方，让edittext失去焦点
    approvalLl.setFocusable(true);
    // The container takes focus last, after permissionDeal may have requested focus on editable
    // inputs, so focus ends on the container rather than an input.
    approvalLl.setFocusableInTouchMode(true);
    approvalLl.requestFocus();
  }

  /**
   * 处理权限信息
   */
  private void permissionDeal(List<FormRealDto.PermissionBean> list) {
    // Needs the main form built and a non-empty permission list; otherwise nothing changes.
    if (EmptyUtils.isEmpty(dataMap)) {
      return;
    }
    if (EmptyUtils.isEmpty(list)) {
      return;
    }
    for (FormRealDto.PermissionBean permissionBean : list) {
      String widgetName = permissionBean.getWidgetName();
      // A widget name is matched in every map of listMap, so a permission applies to that field in
      // all detail rows as well as the main form.
      for (Map<String, TagBody> map : listMap) {
        if (map.containsKey(widgetName)) {
          TagBody tagBody = map.get(widgetName);
          // A hidden field stops being required, so validation never stops on a field the user
          // cannot see.
          if (permissionBean.isHidden()) {
            tagBody.setRequired(false);
          }
          LinearLayout layout = tagBody.getLayout();
          if (EmptyUtils.isNotEmpty(layout)) {
            if (permissionBean.isHidden()) {
              layout.setVisibility(View.GONE);
            } else if (!permissionBean.isHidden() && tagBody.isVisible()) {
              layout.setVisibility(View.VISIBLE);
            }
            if (EmptyUtils.isNotEmpty(tagBody.getClearEditText())) {
              ClearEditText clearEditText = tagBody.getClearEditText();
              // Editable inputs become focusable and request focus; read-only ones lose
              // focusability and their clear icon.
              if (permissionBean.isEdit()) {
                clearEditText.setFocusableInTouchMode(true);
                clearEditText.setFocusable(true);
                clearEditText.requestFocus();
              } else {
                clearEditText.setFocusableInTouchMode(false);
                clearEditText.setFocusable(false);
                clearEditText.setClearIconVisible(false);
              }
            }
          }
        }
      }
    }
  }

    /*处理表单数据*/
    private void formData(Object data) {
        // Cached input for this form id wins over the server data unless the screen opened as a
        // draft. With no cache and no server data the form keeps its defaults.
        if (EmptyUtils.isNotEmpty(spUtils.getString(id)) && draft == false) {
            map = JSON.parseObject(spUtils.getString(id), Map.class);
        } else {
            if (EmptyUtils.isEmpty(data)) {
                return;
            }
            // Round-tripping through fastjson turns whatever object the server sent into a plain
            // Map keyed by widget name.
            map = JSON.parseObject(JSON.toJSONString(data), Map.class);
        }
        Set<String> set = map.keySet();
        // Only keys naming a main-form field with a non-empty key and value are restored; each
        // type below reads the value in the shape spTemData or the server wrote it.
        for (String s : set) {
            TagBody tagBody = dataMap.get(s);
            if (EmptyUtils.isEmpty(tagBody)) {
                continue;
            } else if (formDataEmptyDeal(s)) {
                continue;
            } else {
                tagBody.setText(s);
            }
            if (EmptyUtils.isEmpty(tagBody)) {
                continue;
            }
            //普通文本数据
            String type = tagBody.getType();
            if (formDataEmptyDeal(map.get(s))) {
                continue;
            }
            if ("text".equals(type)) {
                tagBody.setText(String.valueOf(map.get(s)));
                if (EmptyUtils.isNotEmpty(tagBody.getClearEditText())) {
                    tagBody.getClearEditText().setText(String.valueOf(map.get(s)));
                }
            }
            //带数字校验的文本框
            if ("number".equals(type)) {
                // Numbers also seed the input value used by formula sums; Double.valueOf needs
                // numeric text such as "3.5".
                String text = String.valueOf(map.get(s));
                tagBody.setText(text);
                if (EmptyUtils.isNotEmpty(tagBody.getClearEditText())) {
                    tagBody.getClearEditText().setText(text);
                    tagBody.setInput(Double.valueOf(text));
                }
            }
            //带能取到数据源数据的文本框
            if ("biz".equals(type)) {
                // biz values show in the choose view when there is one, else in the input, which
                // stays read-only unless the config sets canEdit true.
                tagBody.setText(String.valueOf(map.get(s)));
                if (EmptyUtils.isNotEmpty(tagBody.getChooseTv())) {
                    tagBody.getChooseTv().setText(String.valueOf(map.get(s)));
                } else if (EmptyUtils.isNotEmpty(tagBody.getClearEditText())) {
                    tagBody.getClearEditText().setText(String.valueOf(map.get(s)));
                    if (EmptyUtils.isNotEmpty(tagBody.isCanEdit())) {
                        if (tagBody.isCanEdit()) {
                            tagBody.getClearEditText().setFocusable(true);
                        } else {
                            tagBody.getClearEditText().setFocusable(false);
                            tagBody.getClearEditText().setClearIconVisible(false);
                        }
                    } else {
                        tagBody.getClearEditText().setFocusable(false);
                        tagBody.getClearEditText().setClearIconVisible(false);
                    }
                }
            }
            //带数字校验且是金额字段的文本框
            if ("money".equals(type)) {
                String text = String.valueOf(map.get(s));
                tagBody.setText(text);
                if (EmptyUtils.isNotEmpty(tagBody.getClearEditText())) {
                    tagBody.getClearEditText().setText(text);
                    tagBody.setInput(Double.valueOf(text));
                }
            }
            //支持多行文本输入框
            if ("textarea".equals(type)) {
                String text = String.valueOf(map.get(s));
                tagBody.setText(text);
                if (EmptyUtils.isNotEmpty(tagBody.getClearEditText())) {
                    tagBody.getClearEditText().setText(text);
                }
            }
            //带数字校验且是金额字段的设备只计算的文本框
            if ("detailcalculate".equals(type)) {
                // Computed totals are shown in the choose view and seed the input value.
                String text = String.valueOf(map.get(s));
                tagBody.setText(text);
                if (EmptyUtils.isNotEmpty(tagBody.getChooseTv())) {
                    tagBody.getChooseTv().setText(text);
                    tagBody.setInput(Double.valueOf(text));
                }
            }
            //字典表选择器
            if ("select".equals(type)) {
                // The select value arrives as {text, value}. The option whose value equals the
                // restored text becomes the picker's selection, and its relies are applied so
                // dependent fields are shown, hidden or required as if the user had picked it.
                FormSubmitBody formSubmitBody = JSON.parseObject(JSON.toJSONString(map.get(s)), FormSubmitBody.class);
                if (EmptyUtils.isEmpty(formSubmitBody)) {
                    continue;
                }
                tagBody.setText(formSubmitBody.getText());
                tagBody.setValue(formSubmitBody.getValue());
                //一些只需要展示的选择器
                if (EmptyUtils.isNotEmpty(tagBody.getChooseTv())) {
                    tagBody.getChooseTv().setText(formSubmitBody.getText());
                    chooseTvRenderColor(tagBody.getChooseTv(), formSubmitBody.getText());
                    if (EmptyUtils.isNotEmpty(tagBody.getChooseItmesDtos())) {
                        for (int index = 0; index < tagBody.getChooseItmesDtos().size(); index++) {
                            if (EmptyUtils.isNotEmpty(tagBody.getText())) {
                                if (tagBody.getText().equals(tagBody.getChooseItmesDtos().get(index).getValue())) {
                                    tagBody.setSelect(index);
                                    singleRely(tagBody.getChooseItmesDtos().get(index).getRelies());
                                }
                            }
                        }
                    }
                }
            }
            //字典表触发选择器
            if ("triggerselect".equals(type)) {
                // A multi-select trigger value is an array of {value, text, record}; a single one
                // is an object wrapped in a one-element list.
                if (tagBody.isMultiSelect()) {
                    if (formDataTriggerSelect(tagBody, JSON.parseArray(JSON.toJSONString(map.get(s)), Map.class))) {
                        continue;
                    }
                } else {
                    Map map = JSON.parseObject(JSON.toJSONString(this.map.get(s)), Map.class);
                    List<Map> list = new ArrayList<>();
                    list.add(map);
                    if (formDataTriggerSelect(tagBody, list)) {
                        continue;
                    }
                }
            }
            //单选框
            if ("radiogroup".equals(type)) {
                FormSubmitBody formSubmitBody = JSON.parseObject(JSON.toJSONString(map.get(s)), FormSubmitBody.class);
                if (EmptyUtils.isEmpty(formSubmitBody)) {
                    continue;
                }
                tagBody.setText(formSubmitBody.getText());
                tagBody.setValue(formSubmitBody.getValue());
                //有些只展示的可直接填充数据
                if (EmptyUtils.isNotEmpty(tagBody.getChooseTv())) {
                    tagBody.getChooseTv().setText(formSubmitBody.getText());
                    chooseTvRenderColor(tagBody.getChooseTv(), formSubmitBody.getText());
                    if (EmptyUtils.isNotEmpty(tagBody.getChooseItmesDtos())) {
                        for (int index = 0; index < tagBody.getChooseItmesDtos().size(); index++) {
                            if (EmptyUtils.isNotEmpty(tagBody.getText())) {
                                if (tagBody.getText().equals(tagBody.getChooseItmesDtos().get(index).getValue())) {
                                    tagBody.setSelect(index);
                                    singleRely(tagBody.getChooseItmesDtos().get(index).getRelies());
                                }
                            }
                        }
                    }
                }
            }
            //多选框组
            if ("checkboxgroup".equals(type)) {
                // Checkbox values are rebuilt into FormSubmitBody objects with a text/value
                // record, and the texts joined with commas, so entries A and B show as "A,B".
                List<Map> list = JSON.parseArray(JSON.toJSONString(map.get(s)), Map.class);
                if (EmptyUtils.isEmpty(list)) {
                    continue;
                }
                List<FormSubmitBody> formSubmitBodyList = new ArrayList<>();
                StringBuilder stringBuilder = new StringBuilder();
                for (int index = 0; index < list.size(); index++) {
                    if (EmptyUtils.isEmpty(list.get(index).get("text"))) {
                        continue;
                    }
                    Object text = list.get(index).get("text");
                    if (index == list.size() - 1) {
                        stringBuilder.append(String.valueOf(text));
                    } else stringBuilder.append(text + ",");
                    FormSubmitBody formSubmitBody = new FormSubmitBody();
                    formSubmitBody.setText(String.valueOf(list.get(index).get("text")));
                    formSubmitBody.setValue(String.valueOf(list.get(index).get("value")));
                    Map map = new HashMap<>();
                    map.put("text", list.get(index).get("text"));
                    map.put("value", list.get(index).get("value"));
                    formSubmitBody.setRecord(map);
                    formSubmitBodyList.add(formSubmitBody);
                }
                tagBody.setFormSubmitBodyList(formSubmitBodyList);
                TextView textView = tagBody.getChooseTv();
                if (EmptyUtils.isNotEmpty(textView)) {
                    textView.setText(stringBuilder.toString());
                    chooseTvRenderColor(tagBody.getChooseTv(), stringBuilder.toString());

                }
            }
            //多选选择器
            if ("multiselect".equals(type)) {
                // Multi-select values are rebuilt exactly like checkbox groups.
                List<Map> list = JSON.parseArray(JSON.toJSONString(map.get(s)), Map.class);
                if (EmptyUtils.isEmpty(list)) {
                    continue;
                }
                StringBuilder stringBuilder = new StringBuilder();
                List<FormSubmitBody> formSubmitBodyList = new ArrayList<>();
                for (int index = 0; index < list.size(); index++) {
                    if (EmptyUtils.isEmpty(list.get(index).get("text"))) {
                        continue;
                    }
                    Object text = list.get(index).get("text");
                    if (index == list.size() - 1) {
                        stringBuilder.append(String.valueOf(text));
                    } else stringBuilder.append(text + ",");
                    FormSubmitBody formSubmitBody = new FormSubmitBody();
                    formSubmitBody.setText(String.valueOf(list.get(index).get("text")));
                    formSubmitBody.setValue(String.valueOf(list.get(index).get("value")));
                    Map map = new HashMap<>();
                    map.put("text", list.get(index).get("text"));
                    map.put("value", list.get(index).get("value"));
                    formSubmitBody.setRecord(map);
                    formSubmitBodyList.add(formSubmitBody);
                }
                tagBody.setFormSubmitBodyList(formSubmitBodyList);
                TextView textView = tagBody.getChooseTv();
                if (EmptyUtils.isNotEmpty(textView)) {
                    textView.setText(stringBuilder.toString());
                    chooseTvRenderColor(tagBody.getChooseTv(), stringBuilder.toString());

                }
            }
            //日期选择器
            if ("datetime".equals(type)) {
                // Dates are parsed by the field's format into the picker's calendar and shown in
                // the choose view.
                Object object = map.get(s);
                if (EmptyUtils.isNotEmpty(object)) {
                    if ("YYYY-MM-DD".equals(tagBody.getDateType().toUpperCase())) {
                        Date date = TimeUtils.string2Date(String.valueOf(object), DateTimeUtil.DAY_DT_FORMAT);
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        tagBody.setSelectData(calendar);
                    } else {
                        Date date = TimeUtils.string2Date(String.valueOf(object), DateTimeUtil.DAY_HM_DT_FORMAT);
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        tagBody.setSelectData(calendar);
                    }
                    tagBody.setText(String.valueOf(object));
                    if (EmptyUtils.isNotEmpty(tagBody.getChooseTv())) {
                        tagBody.getChooseTv().setText(String.valueOf(object));
                        chooseTvRenderColor(tagBody.getChooseTv(), String.valueOf(object));
                    }
                }

            }
            //附件上传
            if ("fileupload".equals(type)) {
                // Restored files get an UploadImageDto carrying attrId, name, path and size. That
                // record id is what lets getStringObjectMap send the file again without
                // re-uploading it.
                List<ApprovalFileDto> fileUrlList = new ArrayList<>();
                if (tagBody.isMultiSelect()) {
                    List<Map> list = JSON.parseArray(JSON.toJSONString(map.get(s)), Map.class);
                    if (EmptyUtils.isEmpty(list)) {
                        return;
                    }
                    for (Map map : list) {
                        ApprovalFileDto approvalFileDto = new ApprovalFileDto();
                        UploadImageDto uploadImageDto = new UploadImageDto();
                        if (EmptyUtils.isNotEmpty(map.get("path"))) {
                            approvalFileDto.setUrl(String.valueOf(map.get("path")));
                            uploadImageDto.setUrl(String.valueOf(map.get("path")));
                        }
                        if (EmptyUtils.isNotEmpty(map.get("attrId"))) {
                            approvalFileDto.setId(String.valueOf(map.get("attrId")));
                            uploadImageDto.setId(String.valueOf(map.get("attrId")));
                        }
                        if (EmptyUtils.isNotEmpty(map.get("name"))) {
                            approvalFileDto.setName(String.valueOf(map.get("name")));
                            uploadImageDto.setFileName(String.valueOf(map.get("name")));
                        }
                        if (EmptyUtils.isNotEmpty(map.get("size"))) {
                            approvalFileDto.setSize(String.valueOf(map.get("size")));
                            uploadImageDto.setFileSize(String.valueOf(map.get("size")));
                        }
                        approvalFileDto.setUploadImageDto(uploadImageDto);
                        fileUrlList.add(approvalFileDto);
                    }
                } else {
                    Map map = JSON.parseObject(JSON.toJSONString(this.map.get(s)), Map.class);
                    ApprovalFileDto approvalFileDto = new ApprovalFileDto();
                    UploadImageDto uploadImageDto = new UploadImageDto();
                    if (EmptyUtils.isNotEmpty(map.get("path"))) {
                        approvalFileDto.setUrl(String.valueOf(map.get("path")));
                        uploadImageDto.setUrl(String.valueOf(map.get("path")));
                    }
                    if (EmptyUtils.isNotEmpty(map.get("attrId"))) {
                        approvalFileDto.setId(String.valueOf(map.get("attrId")));
                        uploadImageDto.setId(String.valueOf(map.get("attrId")));
                    }
                    if (EmptyUtils.isNotEmpty(map.get("name"))) {
                        approvalFileDto.setName(String.valueOf(map.get("name")));
                        uploadImageDto.setFileName(String.valueOf(map.get("name")));
                    }
                    if (EmptyUtils.isNotEmpty(map.get("size"))) {
                        approvalFileDto.setSize(String.valueOf(map.get("size")));
                        uploadImageDto.setFileSize(String.valueOf(map.get("size")));
                    }
                    approvalFileDto.setUploadImageDto(uploadImageDto);
                    fileUrlList.add(approvalFileDto);
                }
                tagBody.setFileList(fileUrlList);
                initUploadFile(fileUrlList, tagBody.getRecyclerView());

            }
            //图片上传
            if ("imageupload".equals(type)) {
                // Images are restored the same way as files and shown in the image grid.
                List<ApprovalFileDto> imageUrlList = new ArrayList<>();
                if (tagBody.isMultiSelect()) {
                    List<Map> list = JSON.parseArray(JSON.toJSONString(map.get(s)), Map.class);
                    if (EmptyUtils.isEmpty(list)) {
                        return;
                    }
                    for (Map map : list) {
                        ApprovalFileDto approvalFileDto = new ApprovalFileDto();
                        UploadImageDto uploadImageDto = new UploadImageDto();
                        if (EmptyUtils.isNotEmpty(map.get("path"))) {
                            approvalFileDto.setUrl(String.valueOf(map.get("path")));
                            uploadImageDto.setUrl(String.valueOf(map.get("path")));
                        }
                        if (EmptyUtils.isNotEmpty(map.get("attrId"))) {
                            approvalFileDto.setId(String.valueOf(map.get("attrId")));
                            uploadImageDto.setId(String.valueOf(map.get("attrId")));
                        }
                        if (EmptyUtils.isNotEmpty(map.get("name"))) {
                            approvalFileDto.setName(String.valueOf(map.get("name")));
                            uploadImageDto.setFileName(String.valueOf(map.get("name")));
                        }
                        if (EmptyUtils.isNotEmpty(map.get("size"))) {
                            approvalFileDto.setSize(String.valueOf(map.get("size")));
                            uploadImageDto.setFileSize(String.valueOf(map.get("size")));
                        }
                        approvalFileDto.setUploadImageDto(uploadImageDto);
                        imageUrlList.add(approvalFileDto);
                    }
                } else {
                    Map map = JSON.parseObject(JSON.toJSONString(this.map.get(s)), Map.class);
                    ApprovalFileDto approvalFileDto = new ApprovalFileDto();
                    UploadImageDto uploadImageDto = new UploadImageDto();
                    if (EmptyUtils.isNotEmpty(map.get("path"))) {
                        approvalFileDto.setUrl(String.valueOf(map.get("path")));
                        uploadImageDto.setUrl(String.valueOf(map.get("path")));
                    }
                    if (EmptyUtils.isNotEmpty(map.get("attrId"))) {
                        approvalFileDto.setId(String.valueOf(map.get("attrId")));
                        uploadImageDto.setId(String.valueOf(map.get("attrId")));
                    }
                    if (EmptyUtils.isNotEmpty(map.get("name"))) {
                        approvalFileDto.setName(String.valueOf(map.get("name")));
                        uploadImageDto.setFileName(String.valueOf(map.get("name")));
                    }
                    if (EmptyUtils.isNotEmpty(map.get("size"))) {
                        approvalFileDto.setSize(String.valueOf(map.get("size")));
                        uploadImageDto.setFileSize(String.valueOf(map.get("size")));
                    }
                    approvalFileDto.setUploadImageDto(uploadImageDto);
                    imageUrlList.add(approvalFileDto);
                }
                tagBody.setFileList(imageUrlList);
                initUploadImage(imageUrlList, tagBody.getRecyclerView());

            }
            if ("detailgroup".equals(type)) {
                //明细组
                List<Map> list = JSON.parseArray(JSON.toJSONString(map.get(s)), Map.class);
                // Row 0 of the saved value fills the group's existing first row; every later row
                // is inflated, registered and filled like a row added by hand. mapList is the
                // group's own row list, which grows as addTableView runs, so mapList.get(index) is
                // the row just built.
                LinearLayout mainLayout = tagBody.getLayout();
                List<LinearLayout> layouts = new ArrayList<>();
                List<Map<String, TagBody>> mapList = tagBody.getTagbodyMap();
                for (int index = 0; index < list.size(); index++) {
                    if (index == 0) {
                        Map map1 = list.get(index);
                        if (EmptyUtils.isNotEmpty(map1)) {
                            Set<String> set1 = map1.keySet();
                            for (String s1 : set1) {
                                if (EmptyUtils.isEmpty(tagBody.getTagBodies())) {
                                    continue;
                                }
                                Map<String, TagBody> map = mapList.get(index);
                                Set<String> set2 = map.keySet();
                                if (map.containsKey(s1)) {
                                    TagBody tagBody1 = map.get(s1);
                                    Object object = map1.get(s1);
                                    if (EmptyUtils.isNotEmpty(object)) {
                                        String obj = String.valueOf(object);
                                        if ("datetime".equals(tagBody1.getType())) {
                                            if ("YYYY-MM-DD".equals(tagBody1.getDateType().toUpperCase())) {
                                                Date date = TimeUtils.string2Date(String.valueOf(obj), DateTimeUtil.DAY_DT_FORMAT);
                                                Calendar calendar = Calendar.getInstance();
                                                calendar.setTime(date);
                                                tagBody1.setSelectData(calendar);
                                            } else {
                                                Date date = TimeUtils.string2Date(String.valueOf(obj), DateTimeUtil.DAY_HM_DT_FORMAT);
                                                Calendar calendar = Calendar.getInstance();
                                                calendar.setTime(date);
                                                tagBody1.setSelectData(calendar);
                                            }
                                        }
                                        tagBody1.setText(String.valueOf(object));
                                    }

                                    ClearEditText clearEditText = tagBody1.getClearEditText();
                                    if (EmptyUtils.isNotEmpty(clearEditText)) {
                                        Object value = map1.get(s1);
                                        if (EmptyUtils.isNotEmpty(value)) {
                                            clearEditText.setText(String.valueOf(value));
                                        }
                                    } else {
                                        TextView textView = tagBody1.getChooseTv();
                                        if (EmptyUtils.isNotEmpty(textView)) {
                                            Object value = map1.get(s1);
                                            if (EmptyUtils.isNotEmpty(value)) {
                                                textView.setText(String.valueOf(value));
                                                chooseTvRenderColor(textView, String.valueOf(value));
                                            }
                                        }
                                    }
                                    // Trigger values inside rows are rebuilt into record lists
                                    // like main-form ones.
                                    if ("triggerselect".equals(tagBody1.getType())) {
                                        if (tagBody1.isMultiSelect()) {
                                            if (formDataTriggerSelect(tagBody1, JSON.parseArray(JSON.toJSONString(object), Map.class))) {
                                                continue;
                                            }
                                        } else {
                                            Map map2 = JSON.parseObject(JSON.toJSONString(object), Map.class);
                                            List<Map> list1 = new ArrayList<>();
                                            list1.add(map2);
                                            if (formDataTriggerSelect(tagBody1, list1)) {
                                                continue;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Extra rows are tagged with their tagList position, wired through
                        // initTableListener on tableLl, and formulas re-bound so they include the
                        // new row.
                        LinearLayout details = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_work_details_header, null);
                        LinearLayout baseLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_sec_table, null);
                        LinearLayout deleteLl = details.findViewById(R.id.delete_ll);
                        baseLayout.addView(details);
                        deleteLl.setTag(tagList.size());
                        addTableView(tagBody.getApprovalTestDtos(), baseLayout, tagBody.getTagBodies(), tagBody.getTagbodyMap());
                        mainLayout.addView(baseLayout);
                        baseLayout.setTag(tagList.size());
                        tagList.add(tagList.size());
                        layouts.add(baseLayout);
                        tagBody.setTableMoreLl(layouts);
                        initTableListener(tagBody.getTitle(), tableLl);
                        formuLa();
                        Map map1 = list.get(index);
                        if (EmptyUtils.isNotEmpty(map1)) {
                            Set<String> set1 = map1.keySet();
                            for (String s1 : set1) {
                                if (EmptyUtils.isEmpty(tagBody.getTagBodies())) {
                                    continue;
                                }
                                Map<String, TagBody> map = mapList.get(index);
                                if (map.containsKey(s1)) {
                                    TagBody tagBody1 = map.get(s1);
                                    Object object = map1.get(s1);
                                    if (EmptyUtils.isNotEmpty(object)) {
                                        String obj = String.valueOf(object);
                                        if ("datetime".equals(tagBody1.getType())) {
                                            if ("YYYY-MM-DD".equals(tagBody1.getDateType().toUpperCase())) {
                                                Date date = TimeUtils.string2Date(String.valueOf(obj), DateTimeUtil.DAY_DT_FORMAT);
                                                Calendar calendar = Calendar.getInstance();
                                                calendar.setTime(date);
                                                tagBody1.setSelectData(calendar);
                                            } else {
                                                Date date = TimeUtils.string2Date(String.valueOf(obj), DateTimeUtil.DAY_HM_DT_FORMAT);
                                                Calendar calendar = Calendar.getInstance();
                                                calendar.setTime(date);
                                                tagBody1.setSelectData(calendar);
                                            }
                                        }
                                        tagBody1.setText(String.valueOf(object));
                                    }
                                    ClearEditText clearEditText = tagBody1.getClearEditText();
                                    if (EmptyUtils.isNotEmpty(clearEditText)) {
                                        Object value = map1.get(s1);
                                        if (EmptyUtils.isNotEmpty(value)) {
                                            clearEditText.setText(String.valueOf(value));
                                        }
                                    } else {
                                        TextView textView = tagBody1.getChooseTv();
                                        if (EmptyUtils.isNotEmpty(textView)) {
                                            Object value = map1.get(s1);
                                            if (EmptyUtils.isNotEmpty(value)) {
                                                textView.setText(String.valueOf(value));
                                                chooseTvRenderColor(textView, String.valueOf(value));
                                            }
                                        }
                                    }
                                    if ("triggerselect".equals(tagBody1.getType())) {
                                        if (tagBody1.isMultiSelect()) {
                                            if (formDataTriggerSelect(tagBody1, JSON.parseArray(JSON.toJSONString(object), Map.class))) {
                                                continue;
                                            }
                                        } else {
                                            Map map2 = JSON.parseObject(JSON.toJSONString(object), Map.class);
                                            List<Map> list1 = new ArrayList<>();
                                            list1.add(map2);
                                            if (formDataTriggerSelect(tagBody1, list1)) {
                                                continue;
                                            }
                                        }
                                    }
                                }
                            }
                        }

                    }

                }
            }
        }
    }

    private boolean formDataEmptyDeal(Object object) {
        // True for null or empty values as judged by EmptyUtils; used to skip keys and values with
        // nothing to restore.
        if (EmptyUtils.isEmpty(object)) {
            return true;
        } else {
            return false;
        }
    }

    private void chooseTvRenderColor(TextView textView, String text) {
        // Shows chosen text in #333333 and empty text in #999999; a missing view is ignored.
        if (EmptyUtils.isEmpty(textView)) return;
        if (!StringUtils.isEmpty(text)) {
            textView.setTextColor(Color.parseColor("#333333"));
        } else {
            textView.setTextColor(Color.parseColor("#999999"));
        }
    }

    /**
     * 触发选择表单数据处理
     */
    private boolean formDataTriggerSelect(TagBody tagBody, List<Map> mapList) {
        // Returns true only for an empty input list, which callers treat as nothing to restore;
        // otherwise it always returns false.
        if (EmptyUtils.isEmpty(mapList)) return true;
        List<String> valueList = new ArrayList<>();
        List<Map<String, Object>> maps = tagBody.getMapList();
        if (EmptyUtils.isEmpty(maps)) maps = new ArrayList<>();
        List<Map<String, Object>> recordMaps = new ArrayList<>();
        // Record maps are appended to the field's existing list rather than replacing it. Each
        // entry's record goes into the trigger maps and its text is collected for display.
        for (Map map : mapList) {
            if (EmptyUtils.isNotEmpty(map)) {
                maps.add(map);
                tagBody.setMapList(maps);
            }
            if (EmptyUtils.isNotEmpty(map.get("record"))) {
                Map map1 = JSON.parseObject(JSON.toJSONString(map.get("record")), Map.class);
                if (EmptyUtils.isNotEmpty(map1)) {
                    recordMaps.add(map1);
                    if (EmptyUtils.isNotEmpty(map.get("text"))) {
                        valueList.add((String) map.get("text"));
                    }
                }
            }
        }
        if (EmptyUtils.isNotEmpty(recordMaps)) {
            tagBody.setTriggerMaps(recordMaps);
        }
        StringBuilder sb = new StringBuilder();
        // Texts join with commas, so two entries with texts A and B show as "A,B".
        for (int i = 0; i < valueList.size(); i++) {
            if (!EmptyUtils.isEmpty(valueList.get(i))) {
                if (i == valueList.size() - 1) {
                    sb.append(valueList.get(i));
                } else {
                    sb.append(valueList.get(i) + ",");
                }
            }
        }
        TextView chooseTv = tagBody.getChooseTv();
        if (EmptyUtils.isNotEmpty(chooseTv)) {
            chooseTv.setText(sb.toString());
            chooseTvRenderColor(tagBody.getChooseTv(), sb.toString());
        }
        return false;
    }

    /**
     * 创建表单控件
     */
    @SuppressLint({"SetTextI18n", "InflateParams", "CutPasteId"})
    private void addView(List<ApprovalTestDto> configs, LinearLayout contentLl) {
        // Collects number configs with a formula; only the number case adds to it.
        List<ApprovalTestSecDto> reprotFields = new ArrayList<>();
        for (int i = 0; i < configs.size(); i++) {
            // Each config's props are parsed from JSON into the field description, and xtype
            // chooses the layout and how the TagBody is built. An xtype not listed adds nothing.
            ApprovalTestSecDto formPropsDto = JSON.parseObject(configs.get(i).getProps(), ApprovalTestSecDto.class);
            // Captured by click listeners, which read the config again when tapped.
            int finalI = i;
            //表单类型
            switch (formPropsDto.getXtype()) {
                case "text":  //单行文本框
                    LinearLayout lllText = (LinearLayout) LayoutInflater.from(ApprovalListTestActivity.this).inflate(R.layout.item_work_textfiled, null);
                    showOrHiden(formPropsDto, lllText);
                    TextView tvName = lllText.findViewById(R.id.name_tv);
                    ClearEditText textEt = lllText.findViewById(R.id.choose_et);
                    //设置输入框类型为不限
                    textEt.setInputType(InputType.TYPE_CLASS_TEXT);
                    textEt.setHint(configs.get(i).getPlaceholder());
                    RelativeLayout scanRl = lllText.findViewById(R.id.scan_rl);
                    //用于保存数据
                    TagBody tagBody = new TagBody();
                    // The TagBody holds what later code needs about the field: identity, type,
                    // required and visible flags, and its row, input and divider views. The row is
                    // tagged with it so findViewWithTag(tagBody) finds the row again.
                    tagBody.setId(configs.get(i).getId());
                    tagBody.setWidgetName(configs.get(i).getWidgetName());
                    // For text fields the required flag comes from the outer config; the other
                    // hand-built cases read it from the parsed props.
                    tagBody.setRequired(configs.get(i).isRequired());
                    tagBody.setVisible(formPropsDto.isVisible());
                    tagBody.setType(formPropsDto.getXtype());
                    View bgView = lllText.findViewById(R.id.bottom_view);
                    tagBody.setTitle(formPropsDto.getTitle());
                    tagBody.setLayout(lllText);
                    tagBody.setClearEditText(textEt);
                    tagBody.setOriginRequired(formPropsDto.isRequired());

                    tagBody.setBgView(bgView);
                    // A configured value is shown as the initial text and also kept as the default
                    // that detail resets use.
                    initTextValue(textEt, formPropsDto.getValue());
                    //设置默认值
                    initDefaultValue(tagBody, formPropsDto.getValue());
                    setTagboy(tagBody, textEt);
                    // A rely config is kept on the TagBody so onTriggerEvent and resetRelyTextView
                    // can find fields that depend on a trigger.
                    if ("rely".equals(formPropsDto.getValueType()) && EmptyUtils.isNotEmpty(formPropsDto.getRely())) {
                        tagBody.setRelyBean(formPropsDto.getRely());
                    }
                    dataMap.put(configs.get(i).getWidgetName(), tagBody);
                    lllText.setTag(tagBody);

                    // With a scan config the scan button row is hidden, and the input's
                    // editability follows scan.editable.
                    if (EmptyUtils.isNotEmpty(formPropsDto.getScan())) {//扫一扫
                        scanRl.setVisibility(View.GONE);
                        if (formPropsDto.getScan().isEditable()) {
                            textEt.setFocusable(true);
                        } else {
                            textEt.setFocusable(false);
                            textEt.setClearIconVisible(false);
                        }
                        scanRl.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(ApprovalListTestActivity.this, QrActivity.class);
                                intent.putExtra("type", 1);
                                intent.putExtra("tag", tagBody);
                                startActivity(intent);
                            }
                        });
                    }
                    TextView botTv = lllText.findViewById(R.id.bot_tv);
                    ApprovalUtil.approvalFormRequire(configs.get(i).isRequired(), botTv);
                    tvName.setText(configs.get(i).getTitle());
                    contentLl.addView(lllText);
                    // Formula fields are computed by formuLa; rely fields are listed in relyList.
                    if ("formula".equals(formPropsDto.getValueType())) {
                        dealList.add(formPropsDto);
                    }
                    if ("rely".equals(formPropsDto.getValueType())) {
                        relyList.add(formPropsDto);
                    }
                    // A read-only config makes the input non-focusable after its initial value is
                    // set.
                    readOnlyDeal(textEt, formPropsDto);
                    break;
                case "textarea": //多行文本框
                    LinearLayout lllText1 = (LinearLayout) LayoutInflater.from(ApprovalListTestActivity.this).inflate(R.layout.item_work_textaera, null);
                    showOrHiden(formPropsDto, lllText1);
                    ClearEditText textAt = lllText1.findViewById(R.id.choose_et);
                    TagBody tagBody3 = new TagBody();
                    tagBody3.setId(configs.get(i).getId());
                    tagBody3.setWidgetName(configs.get(i).getWidgetName());
                    tagBody3.setType(formPropsDto.getXtype());
                    tagBody3.setVisible(formPropsDto.isVisible());
                    tagBody3.setRequired(formPropsDto.isRequired());
                    View view1 = lllText1.findViewById(R.id.bottom_view);
                    tagBody3.setTitle(formPropsDto.getTitle());
                    tagBody3.setLayout(lllText1);
                    tagBody3.setClearEditText(textAt);
                    tagBody3.setOriginRequired(formPropsDto.isRequired());
                    tagBody3.setBgView(view1);
                    dataMap.put(formPropsDto.getWidgetName(), tagBody3);
                    TextView nameTv1 = lllText1.findViewById(R.id.name_tv);
                    nameTv1.setText(configs.get(i).getTitle());
                    TextView botTv1 = lllText1.findViewById(R.id.bot_tv);
                    if (configs.get(i).isRequired()) {
                        botTv1.setVisibility(View.VISIBLE);
                    } else {
                        botTv1.setVisibility(View.GONE);
                    }
                    contentLl.addView(lllText1);
                    // A textarea with no valueType gets only the text watcher; one with any
                    // valueType is also prefilled, checked for read-only and given a default.
                    if (EmptyUtils.isEmpty(formPropsDto.getValueType())) {
                        setTagboy(tagBody3, textAt);
                    } else {
                        setTagboy(tagBody3, textAt);
                        initTextValue(textAt, formPropsDto.getValue());
                        readOnlyDeal(textAt, formPropsDto);
                        //设置默认值
                        initDefaultValue(tagBody3, formPropsDto.getValue());
                    }
                    break;
                case "number": //数字输入
                    LinearLayout lllText2 = (LinearLayout) LayoutInflater.from(ApprovalListTestActivity.this).inflate(R.layout.item_approval_digis_no, null);
                    //小数位数限制
                    if (EmptyUtils.isNotEmpty(formPropsDto.getDecimals())) {
                        if (formPropsDto.getDecimals().isEnabled()) {
                            if (formPropsDto.getDecimals().getLength() > 0) {

                                lllText2 = (LinearLayout) LayoutInflater.from(ApprovalListTestActivity.this).inflate(R.layout.item_approval_digis, null);
                            } else {
                                lllText2 = (LinearLayout) LayoutInflater.from(ApprovalListTestActivity.this).inflate(R.layout.item_approval_digis_no, null);
                            }
                        }
                    } else {
                        lllText2 = (LinearLayout) LayoutInflater.from(ApprovalListTestActivity.this).inflate(R.layout.item_approval_digis_no, null);
                    }
                    showOrHiden(formPropsDto, lllText2);
                    TextView nameTv4 = lllText2.findViewById(R.id.name_tv);
                    ClearEditText textEt2 = lllText2.findViewById(R.id.choose_et);
                    nameTv4.setText(configs.get(i).getTitle());
                    TagBody tagBody2 = new TagBody();
                    TextView botTv4 = lllText2.findViewById(R.id.bot_tv);
                    if (configs.get(i).isRequired()) {
                        botTv4.setVisibility(View.VISIBLE);
                    } else {
                        botTv4.setVisibility(View.GONE);
                    }
                    //小数位数设置
                    if (EmptyUtils.isNotEmpty(formPropsDto.getDecimals()) && formPropsDto.getDecimals().isEnabled()) {
                        //可以设置保留小数点后面位数
                        if (formPropsDto.getDecimals().getLength() > 0) {
                            // The filter limits decimal places to the configured length, which is
                            // also stored for rounding; a length of 0 switches the input to whole
                            // numbers.
                            tagBody2.setLength(formPropsDto.getDecimals().getLength());
                            textEt2.setFilters(new InputFilter[]{ApprovalFilter.getFilter(formPropsDto.getDecimals().getLength())});
                        } else {
                            textEt2.setInputType(InputType.TYPE_CLASS_NUMBER);
                        }
                    }

                    textEt2.setHint(configs.get(i).getPlaceholder());
                    RelativeLayout scanRl1 = lllText2.findViewById(R.id.scan_rl);
                    tagBody2.setId(configs.get(i).getId());
                    tagBody2.setWidgetName(configs.get(i).getWidgetName());
                    tagBody2.setType(formPropsDto.getXtype());
                    tagBody2.setRequired(formPropsDto.isRequired());
                    View bgView1 = lllText2.findViewById(R.id.bottom_view);
                    tagBody2.setTitle(formPropsDto.getTitle());
                    tagBody2.setLayout(lllText2);
                    tagBody2.setClearEditText(textEt2);
                    tagBody2.setOriginRequired(formPropsDto.isRequired());
                    tagBody2.setBgView(bgView1);

                    dataMap.put(configs.get(i).getWidgetName(), tagBody2);
                    lllText2.setTag(tagBody2);
                    setTagboy(tagBody2, textEt2);
                    if (EmptyUtils.isNotEmpty(formPropsDto.getScan())) {//扫一扫
                        scanRl1.setVisibility(View.GONE);
                        if (formPropsDto.getScan().isEditable()) {
                            textEt2.setFocusable(true);
                        } else {
                            textEt2.setFocusable(false);
                            textEt2.setClearIconVisible(false);
                        }
                        scanRl1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(ApprovalListTestActivity.this, QrActivity.class);
                                intent.putExtra("type", 1);
                                intent.putExtra("tag", tagBody2);
                                startActivity(intent);
                            }
                        });
                    }
                    contentLl.addView(lllText2);
                    // The input itself is also tagged with the TagBody.
                    textEt2.setTag(tagBody2);
                    // Formula number fields go into both dealList and reprotFields.
                    if ("formula".equals(formPropsDto.getValueType())) {
                        dealList.add(formPropsDto);
                        reprotFields.add(formPropsDto);
                    }
                    if ("rely".equals(formPropsDto.getValueType())) {
                        relyList.add(formPropsDto);
                    }
                    initTextValue(textEt2, formPropsDto.getValue());
                    //设置默认值
                    initDefaultValue(tagBody2, formPropsDto.getValue());
                    break;
                case "datetime": //日期选择
                    LinearLayout lllText3 = (LinearLayout) LayoutInflater.from(ApprovalListTestActivity.this).inflate(R.layout.item_work_dpsel, null);
                    showOrHiden(formPropsDto, lllText3);
                    TextView nameTv2 = lllText3.findViewById(R.id.name_tv);
                    TextView chooseTv4 = lllText3.findViewById(R.id.choose_tv);
                    if (EmptyUtils.isNotEmpty(formPropsDto.getPlaceholder())) {
                        chooseTv4.setText(formPropsDto.getPlaceholder());
                    }
                    RelativeLayout rl = lllText3.findViewById(R.id.rl1);
                    nameTv2.setText(configs.get(i).getTitle());
                    TextView botTv2 = lllText3.findViewById(R.id.bot_tv);
                    if (configs.get(i).isRequired()) {
                        botTv2.setVisibility(View.VISIBLE);
                    } else {
                        botTv2.setVisibility(View.GONE);
                    }
                    TagBody tagBody5 = new TagBody();
                    tagBody5.setId(configs.get(i).getId());
                    tagBody5.setWidgetName(configs.get(i).getWidgetName());
                    tagBody5.setType(formPropsDto.getXtype());
                    tagBody5.setVisible(formPropsDto.isVisible());
                    tagBody5.setRequired(formPropsDto.isRequired());
                    View view11 = lllText3.findViewById(R.id.bottom_view);
                    tagBody5.setTitle(formPropsDto.getTitle());
                    tagBody5.setLayout(lllText3);
                    tagBody5.setChooseTv(chooseTv4);
                    tagBody5.setDateType(formPropsDto.getFormat());
                    tagBody5.setBgView(view11);
                    tagBody5.setOriginRequired(formPropsDto.isRequired());
                    dataMap.put(formPropsDto.getWidgetName(), tagBody5);
                    contentLl.addView(lllText3);
                    lllText3.setTag(tagBody5);
                    // Tapping the row opens the date picker for this field.
                    rl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            initTimePicker(tagBody5, chooseTv4, formPropsDto);
                        }
                    });
                    // A configured value is shown, kept as default and parsed into the picker's
                    // calendar.
                    initText2Value(chooseTv4, formPropsDto.getValue(), tagBody5);
                    initDateValue(formPropsDto.getValue(), tagBody5);
                    break;
                case "select": //下拉框 选择
                    LinearLayout lllText4 = (LinearLayout) LayoutInflater.from(ApprovalListTestActivity.this).inflate(R.layout.item_single_choice, null);
                    showOrHiden(formPropsDto, lllText4);
                    TextView nameTv3 = lllText4.findViewById(R.id.name_tv);
                    TextView chooseTv = lllText4.findViewById(R.id.choose_tv);
                    if (EmptyUtils.isNotEmpty(formPropsDto.getPlaceholder())) {
                        chooseTv.setText(formPropsDto.getPlaceholder());
                    }

                    TextView botTv3 = lllText4.findViewById(R.id.bot_tv);
                    ApprovalUtil.approvalFormRequire(configs.get(i).isRequired(), botTv3);
                    // ApprovalUtil builds the TagBody from the config and views;
                    // initSelectPositiom then shows any preselected option.
                    TagBody tagBody1 = ApprovalUtil.approvalFormTagBody(formPropsDto, lllText4, chooseTv, lllText4.findViewById(R.id.bottom_view), configs.get(i), null);
                    initSelectPositiom(formPropsDto, chooseTv, tagBody1);
                    dataMap.put(configs.get(i).getWidgetName(), tagBody1);
                    RelativeLayout rl1 = lllText4.findViewById(R.id.rl1);
                    nameTv3.setText(configs.get(i).getTitle());
                    contentLl.addView(lllText4);
                    lllText4.setTag(tagBody1);
                    // The options are stored so formData can match a restored value to an index
                    // and apply its relies.
                    tagBody1.setChooseItmesDtos(JSON.parseArray(formPropsDto.getItems(), ChooseItmesDto.class));
                    rl1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ApprovalTestDto dto = configs.get(finalI);
                            // Options are parsed again on each tap, which also refreshes the
                            // selected index.
                            initListenner(dto, tagBody1, chooseTv, formPropsDto);
                        }
                    });
                    // Visibility is set from the config a second time after the row is added.
                    visibleSetting(lllText4, formPropsDto);
                    break;
                case "radiogroup": //下拉框 单选
                    LinearLayout lllText5 = (LinearLayout) LayoutInflater.from(ApprovalListTestActivity.this).inflate(R.layout.item_single_choice, null);
                    TextView nameTv5 = lllText5.findViewById(R.id.name_tv);
                    TextView chooseTv10 = lllText5.findViewById(R.id.choose_tv);
                    chooseTv10.setText(formPropsDto.getPlaceholder());
                    TextView botTv5 = lllText5.findViewById(R.id.bot_tv);
                    View bgView4 = lllText5.findViewById(R.id.bottom_view);
                    ApprovalUtil.approvalFormRequire(configs.get(i).isRequired(), botTv5);
                    // ApprovalUtil prepares the radio group's choose text from its items.
                    ApprovalUtil.approvalFormSingleSelectNorSec(formPropsDto.getItems(), chooseTv10);
                    TagBody tagBody8 = ApprovalUtil.approvalFormTagBody(formPropsDto, lllText5, chooseTv10, bgView4, configs.get(i), null);
                    initSelectPositiom(formPropsDto, chooseTv10, tagBody8);
                    dataMap.put(formPropsDto.getWidgetName(), tagBody8);
                    showOrHiden(formPropsDto, lllText5);
                    RelativeLayout rl4 = lllText5.findViewById(R.id.rl1);
                    nameTv5.setText(configs.get(i).getTitle());
                    contentLl.addView(lllText5);
                    tagBody8.setChooseItmesDtos(JSON.parseArray(formPropsDto.getItems(), ChooseItmesDto.class));
                    rl4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ApprovalTestDto dto = configs.get(finalI);
                            initListenner(dto, tagBody8, chooseTv10, formPropsDto);
                        }
                    });
                    break;

                case "checkboxgroup": //下拉框多选
                    LinearLayout lllText7 = (LinearLayout) LayoutInflater.from(ApprovalListTestActivity.this).inflate(R.layout.item_single_choice, null);
                    showOrHiden(formPropsDto, lllText7);
                    TextView nameTv7 = lllText7.findViewById(R.id.name_tv);
                    TextView chooseTv12 = lllText7.findViewById(R.id.choose_tv);
                    if (EmptyUtils.isNotEmpty(formPropsDto.getPlaceholder())) {
                        chooseTv12.setText(formPropsDto.getPlaceholder());
                    }

                    TextView botTv7 = lllText7.findViewById(R.id.bot_tv);
                    ApprovalUtil.approvalFormRequire(configs.get(i).isRequired(), botTv7);
                    View bgView6 = lllText7.findViewById(R.id.bottom_view);
                    RelativeLayout rl6 = lllText7.findViewById(R.id.rl1);
                    nameTv7.setText(configs.get(i).getTitle());
                    contentLl.addView(lllText7);
                    TagBody tagBody10 = ApprovalUtil.approvalFormTagBody(formPropsDto, lllText7, chooseTv12, bgView6, configs.get(i), null);
                    dataMap.put(formPropsDto.getWidgetName(), tagBody10);
                    rl6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Checkbox groups and multi-selects open the multi-choice dialog.
                            multiChoose(formPropsDto, tagBody10);
                        }
                    });
                    initSelectPositiom(formPropsDto, chooseTv12, tagBody10);
                    break;


                case "multiselect": //下拉框多选
                    LinearLayout lllText6 = (LinearLayout) LayoutInflater.from(ApprovalListTestActivity.this).inflate(R.layout.item_single_choice, null);
                    showOrHiden(formPropsDto, lllText6);
                    View bgView5 = lllText6.findViewById(R.id.bottom_view);
                    TextView nameTv6 = lllText6.findViewById(R.id.name_tv);
                    TextView chooseTv11 = lllText6.findViewById(R.id.choose_tv);
                    if (EmptyUtils.isNotEmpty(formPropsDto.getPlaceholder())) {
                        chooseTv11.setText(formPropsDto.getPlaceholder());
                    }

                    TextView botTv6 = lllText6.findViewById(R.id.bot_tv);
                    ApprovalUtil.approvalFormRequire(configs.get(i).isRequired(), botTv6);
                    RelativeLayout rl5 = lllText6.findViewById(R.id.rl1);
                    nameTv6.setText(configs.get(i).getTitle());
                    contentLl.addView(lllText6);

                    TagBody tagBody9 = ApprovalUtil.approvalFormTagBody(formPropsDto, lllText6, chooseTv11, bgView5, configs.get(i), null);
                    dataMap.put(formPropsDto.getWidgetName(), tagBody9);
                    rl5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            multiChoose(formPropsDto, tagBody9);
                        }
                    });
                    initSelectPositiom(formPropsDto, chooseTv11, tagBody9);
                    break;
                case "triggerselect": //触发选择
                    LinearLayout lllText8 = (LinearLayout) LayoutInflater.from(ApprovalListTestActivity.this).inflate(R.layout.item_single_choice, null);
                    showOrHiden(formPropsDto, lllText8);
                    TextView nameTv8 = lllText8.findViewById(R.id.name_tv);
                    TextView chooseTv13 = lllText8.findViewById(R.id.choose_tv);
                    if (EmptyUtils.isNotEmpty(formPropsDto.getPlaceholder())) {
                        chooseTv13.setText(formPropsDto.getPlaceholder());
                    }

                    ImageView delectTvperson = lllText8.findViewById(R.id.nor_iv);
                    TextView botTv9 = lllText8.findViewById(R.id.bot_tv);
                    ApprovalUtil.approvalFormRequire(configs.get(i).isRequired(), botTv9);
                    TagBody tagBody11 = ApprovalUtil.approvalFormTagBody(formPropsDto, lllText8, chooseTv13, lllText8.findViewById(R.id.bottom_view), configs.get(i), null);
                    // The delete icon clears the trigger pick; resetTriggerSelect toggles it
                    // between a clear icon and an arrow as the text changes.
                    tagBody11.setDeleteIv(delectTvperson);
                    dataMap.put(configs.get(i).getWidgetName(), tagBody11);
                    RelativeLayout rl7 = lllText8.findViewById(R.id.rl1);
                    nameTv8.setText(configs.get(i).getTitle());
                    contentLl.addView(lllText8);
                    initText2Value(chooseTv13, formPropsDto.getValue(), tagBody11);
                    resetTriggerSelect(delectTvperson, chooseTv13, tagBody11);
                    lllText8.setTag(tagBody11);
                    rl7.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the trigger picker with the field config, the form id and the
                            // records already picked; the result returns as a TriggerEvent.
                            // Main-form triggers send no index extra, unlike detail-row triggers.
                            Intent intent = new Intent(ApprovalListTestActivity.this, ApprovalTriggerSelectActivity.class);
                            intent.putExtra("content", JSON.toJSONString(formPropsDto));
                            intent.putExtra("id", id);
                            intent.putExtra("list", JSON.toJSONString(tagBody11.getMapList()));

                            startActivity(intent);
                        }
                    });
                    break;

                case "biz":
                    LinearLayout bizLl = (LinearLayout) LayoutInflater.from(ApprovalListTestActivity.this).inflate(R.layout.item_form_biz, null);
                    showOrHiden(formPropsDto, bizLl);
                    View bgViewBiz = bizLl.findViewById(R.id.bottom_view);
                    TextView nameTvBiz = bizLl.findViewById(R.id.name_tv);
                    ClearEditText bizEt = bizLl.findViewById(R.id.choose_tv);
                    TextView botTvBiz = bizLl.findViewById(R.id.bot_tv);
                    TagBody bizTagBody = ApprovalUtil.approvalFormTagBody(formPropsDto, bizLl, null, bgViewBiz, configs.get(i), null);
                    // biz fields are always marked required; the required marker shows only when
                    // canEdit is true.
                    bizTagBody.setRequired(true);
                    bizTagBody.setClearEditText(bizEt);
                    //可编辑时显示必填标记
                    if (EmptyUtils.isNotEmpty(formPropsDto.isCanEdit())) {
                        bizTagBody.setCanEdit(formPropsDto.isCanEdit());
                        if (formPropsDto.isCanEdit()) {
                            botTvBiz.setVisibility(View.VISIBLE);
                        } else {
                            botTvBiz.setVisibility(View.GONE);
                        }
                    } else {
                        botTvBiz.setVisibility(View.GONE);
                    }
                    initTextValue(bizEt, formPropsDto.getValue());
                    initDefaultValue(bizTagBody, formPropsDto.getValue());
                    setTagboy(bizTagBody, bizEt);
                    bizLl.setTag(bizTagBody);
                    dataMap.put(configs.get(i).getWidgetName(), bizTagBody);
                    nameTvBiz.setText(configs.get(i).getTitle());
                    contentLl.addView(bizLl);
                    break;
                case "money":
                    LinearLayout lllText10 = (LinearLayout) LayoutInflater.from(ApprovalListTestActivity.this).inflate(R.layout.item_approval_digis, null);
                    showOrHiden(formPropsDto, lllText10);
                    TextView nameTv10 = lllText10.findViewById(R.id.name_tv);
                    ClearEditText textEt10 = lllText10.findViewById(R.id.choose_et);
                    TextView botTv10 = lllText10.findViewById(R.id.bot_tv);
                    if (configs.get(i).isRequired()) {
                        botTv10.setVisibility(View.VISIBLE);
                    } else {
                        botTv10.setVisibility(View.GONE);
                    }
                    textEt10.setHint(configs.get(i).getPlaceholder());
                    RelativeLayout scanRl10 = lllText10.findViewById(R.id.scan_rl);
                    TagBody tagBody10_1 = new TagBody();
                    tagBody10_1.setId(configs.get(i).getId());
                    tagBody10_1.setWidgetName(configs.get(i).getWidgetName());
                    tagBody10_1.setType(formPropsDto.getXtype());
                    tagBody10_1.setVisible(formPropsDto.isVisible());
                    tagBody10_1.setRequired(formPropsDto.isRequired());
                    View bgView10 = lllText10.findViewById(R.id.bottom_view);
                    tagBody10_1.setTitle(formPropsDto.getTitle());
                    tagBody10_1.setLayout(lllText10);
                    tagBody10_1.setClearEditText(textEt10);
                    tagBody10_1.setOriginRequired(formPropsDto.isRequired());
                    tagBody10_1.setBgView(bgView10);

                    dataMap.put(configs.get(i).getWidgetName(), tagBody10_1);
                    lllText10.setTag(tagBody10_1);
                    setTagboy(tagBody10_1, textEt10);
                    if (EmptyUtils.isNotEmpty(formPropsDto.getScan())) {//扫一扫
                        scanRl10.setVisibility(View.GONE);
                        if (formPropsDto.getScan().isEditable()) {
                            textEt10.setFocusable(true);
                        } else {
                            textEt10.setFocusable(false);
                            textEt10.setClearIconVisible(false);
                        }
                        scanRl10.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(ApprovalListTestActivity.this, QrActivity.class);
                                intent.putExtra("type", 1);
                                intent.putExtra("tag", tagBody10_1);
                                startActivity(intent);
                            }
                        });
                    }
                    if ("formula".equals(formPropsDto.getValueType())) {
                        dealList.add(formPropsDto);
                    }
                    if ("rely".equals(formPropsDto.getValueType())) {
                        relyList.add(formPropsDto);
                    }
                    nameTv10.setText(configs.get(i).getTitle());
                    contentLl.addView(lllText10);
                    initTextValue(textEt10, formPropsDto.getValue());
                    initDefaultValue(tagBody10_1, formPropsDto.getValue());
                    // Money inputs accept at most two decimal places.
                    initMoneyDots(textEt10);
                    break;

                case "detailgroup": //明细表
                    // The field keeps the last table inflated. If there is
                    // more than one detail group, each new one overwrites this field.
                    tableLl = (LinearLayout) LayoutInflater.from(ApprovalListTestActivity.this).inflate(R.layout.item_table, null);
                    showOrHiden(formPropsDto, tableLl);
                    tableLl.setTag(configs.get(i).getId());
                    LinearLayout contentTableLl = tableLl.findViewById(R.id.table_ll);
                    LinearLayout firstLl = (LinearLayout) LayoutInflater.from(ApprovalListTestActivity.this).inflate(R.layout.item_work_details_header, null);
                    LinearLayout deleteLl = firstLl.findViewById(R.id.delete_ll);
                    TextView detailsTv = firstLl.findViewById(R.id.details_tv);
                    // The template row is titled "(1)" and its delete button is hidden, so the
                    // first row cannot be removed.
                    detailsTv.setText(configs.get(i).getTitle() + "(1)");
                    contentTableLl.addView(firstLl);
                    deleteLl.setVisibility(View.GONE);// 删除隐藏不可点击
                    TagBody tagBody4 = new TagBody();
                    tagBody4.setId(configs.get(i).getId());
                    tagBody4.setWidgetName(configs.get(i).getWidgetName());
                    tagBody4.setType(formPropsDto.getXtype());
                    tagBody4.setVisible(formPropsDto.isVisible());
                    tagBody4.setRequired(formPropsDto.isRequired());
                    tagBody4.setTitle(formPropsDto.getTitle());
                    // Text is set to the title so the required check sees a non-empty value.
                    tagBody4.setText(formPropsDto.getTitle());
                    tagBody4.setLayout(tableLl);
                    tagBody4.setApprovalTestDtos(configs.get(i).getDetailFields());
                    //主表
                    dataMap.put(formPropsDto.getWidgetName(), tagBody4);
                    List<TagBody> tagBodies = new ArrayList<>();
                    // The group's field list starts with the group itself; addTableView appends
                    // each row's fields.
                    tagBodies.add(tagBody4);
                    tagBody4.setTagBodies(tagBodies);
                    // Row maps of this group; addTableView appends one per row, and the same maps
                    // are also in listMap.
                    List<Map<String, TagBody>> tagbodyMap = new ArrayList<>();
                    tagBody4.setTagbodyMap(tagbodyMap);
                    addTableView(configs.get(i).getDetailFields(), contentTableLl, tagBodies, tagbodyMap);
                    contentLl.addView(tableLl);
                    tagBody4.setOriginRequired(formPropsDto.isRequired());
                    LinearLayout tableAddLl = (LinearLayout) LayoutInflater.from(ApprovalListTestActivity.this).inflate(R.layout.item_details, null);
                    TextView tvDetails = tableAddLl.findViewById(R.id.add_details_tv);
                    tvDetails.setText("增加" + configs.get(i).getTitle());
                    RelativeLayout detailsRl = tableAddLl.findViewById(R.id.add_details_rl);
                    contentLl.addView(tableAddLl);
                    List<LinearLayout> tableMoreLl = new ArrayList<>();
                    tableMoreLl.add(contentTableLl);
                    tagBody4.setTableMoreLl(tableMoreLl);
                    // Marks trigger fields named in this group's linkquery conditions. Only
                    // widgets already in dataMap are marked, so those triggers must come earlier
                    // in configs than the group.
                    linkQuery(formPropsDto);
                    detailsRl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Captures the last date picked in the newest row so the new row's
                            // date fields can start from it.
                            invaliDetailsDate();
                            LinearLayout firstLl = (LinearLayout) LayoutInflater.from(ApprovalListTestActivity.this).inflate(R.layout.item_work_details_header, null);
                            LinearLayout tableL = (LinearLayout) LayoutInflater.from(ApprovalListTestActivity.this).inflate(R.layout.item_sec_table, null);
                            LinearLayout deleteLl = firstLl.findViewById(R.id.delete_ll);
                            tableL.addView(firstLl);
                            // New rows take tag tagList.size(): the first added row gets 0 and
                            // initTableListener titles it "(2)", since the template row is (1).
                            deleteLl.setTag(tagList.size());
                            addTableView(configs.get(finalI).getDetailFields(), tableL, tagBodies, tagBody4.getTagbodyMap());
                            // The new row goes into this group's own table layout.
                            tagBody4.getLayout().addView(tableL);
                            tableL.setTag(tagList.size());
                            tagList.add(tagList.size());
                            //把主表当成数组
                            if (EmptyUtils.isNotEmpty(tagBody4.getTableMoreLl())) {
                                // The new table is recorded in the group's table list when one
                                // exists.
                                tagBody4.getTableMoreLl().add(tableL);
                            }
                            tagBody4.setTableMoreLl(tableMoreLl);
                            // 初始化子表监听
                            initTableListener(configs.get(finalI).getTitle(), tagBody4.getLayout());
                            //公式处理
                            formuLa();
                            //下滑
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Posted with a 10 ms delay so the scroll view has laid out
                                    // the new row before scrolling to the bottom.
                                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                                }
                            }, 10);
                        }
                    });
                    break;
                case "detailcalculate": //合计
                    LinearLayout lllText11 = (LinearLayout) LayoutInflater.from(ApprovalListTestActivity.this).inflate(R.layout.item_approval_dc, null);
                    showOrHiden(formPropsDto, lllText11);
                    TextView nameTv11 = lllText11.findViewById(R.id.name_tv);
                    TextView chooseTv11_1 = lllText11.findViewById(R.id.choose_tv);
                    nameTv11.setText(configs.get(i).getTitle());
                    contentLl.addView(lllText11);
                    TagBody tagBody11_1 = new TagBody();
                    tagBody11_1.setId(configs.get(i).getId());
                    tagBody11_1.setWidgetName(configs.get(i).getWidgetName());
                    tagBody11_1.setType(formPropsDto.getXtype());
                    tagBody11_1.setVisible(formPropsDto.isVisible());
                    tagBody11_1.setRequired(formPropsDto.isRequired());
                    View bgView11 = lllText11.findViewById(R.id.bottom_view);
                    tagBody11_1.setTitle(formPropsDto.getTitle());
                    tagBody11_1.setLayout(lllText11);
                    tagBody11_1.setChooseTv(chooseTv11_1);
                    tagBody11_1.setOriginRequired(formPropsDto.isRequired());
                    tagBody11_1.setBgView(bgView11);
                    dataMap.put(formPropsDto.getWidgetName(), tagBody11_1);
                    lllText11.setTag(tagBody11_1);
                    // Total fields show their value in a choose view; formula ones are computed by
                    // formuLa.
                    if ("formula".equals(formPropsDto.getValueType())) {
                        dealList.add(formPropsDto);
                    }
                    if ("rely".equals(formPropsDto.getValueType())) {
                        relyList.add(formPropsDto);
                    }
                    break;
                case "fileupload":
                    LinearLayout fileUpLoadLl = (LinearLayout) LayoutInflater.from(ApprovalListTestActivity.this).inflate(R.layout.item_form_upload_file, null);
                    showOrHiden(formPropsDto, fileUpLoadLl);
                    RelativeLayout rl11 = fileUpLoadLl.findViewById(R.id.rl1);
                    ApprovalFileBody approvalFileBody = new ApprovalFileBody();
                    View bgView12 = fileUpLoadLl.findViewById(R.id.bottom_view);
                    TextView nameTv12 = fileUpLoadLl.findViewById(R.id.name_tv);
                    TextView botTv12 = fileUpLoadLl.findViewById(R.id.bot_tv);
                    // Each upload field gets the next picRequest index, which becomes its picker
                    // request code.
                    fileRcv = fileUpLoadLl.findViewById(R.id.picture_rcv);
                    ApprovalUtil.approvalFormRequire(configs.get(i).isRequired(), botTv12);
                    approvalFileBody.setType("file");
                    approvalFileBody.setRecyclerView(fileRcv);
                    picRequest++;
                    approvalFileBody.setIndex(picRequest);
                    approvalFileBody.setFileDtos(new ArrayList<>());
                    TagBody tagBody11_2 = ApprovalUtil.approvalFormTagBody(formPropsDto, fileUpLoadLl, null, bgView12, configs.get(i), approvalFileBody);
                    // Upload fields hold their title as text so the empty-text check passes and
                    // the required check looks at the file list.
                    tagBody11_2.setText(formPropsDto.getTitle());
                    dataMap.put(formPropsDto.getWidgetName(), tagBody11_2);
                    fileUpLoadLl.setTag(tagBody11_2);
                    nameTv12.setText(configs.get(i).getTitle());
                    contentLl.addView(fileUpLoadLl);
                    rl11.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            chooseFile(tagBody11_2);
                        }
                    });
                    break;
                case "imageupload": //选择图片
                    LinearLayout picLl = (LinearLayout) LayoutInflater.from(ApprovalListTestActivity.this).inflate(R.layout.item_approval_choose_pic, null);
                    showOrHiden(formPropsDto, picLl);
                    TextView nameTv9 = picLl.findViewById(R.id.name_tv);
                    TextView botTv8 = picLl.findViewById(R.id.bot_tv);
                    RecyclerView pictureRcv8 = picLl.findViewById(R.id.picture_rcv);
                    ApprovalUtil.approvalFormRequire(configs.get(i).isRequired(), botTv8);
                    RelativeLayout rl9 = picLl.findViewById(R.id.rl1);
                    View bgView7 = picLl.findViewById(R.id.bottom_view);
                    ApprovalFileBody approvalFileBody1 = new ApprovalFileBody();
                    approvalFileBody1.setType("image");
                    approvalFileBody1.setRecyclerView(pictureRcv8);
                    picRequest++;
                    approvalFileBody1.setIndex(picRequest);
                    approvalFileBody1.setFileDtos(new ArrayList<>());
                    TagBody tagBody12 = ApprovalUtil.approvalFormTagBody(formPropsDto, picLl, null, bgView7, configs.get(i), approvalFileBody1);

                    tagBody12.setText(formPropsDto.getTitle());
                    dataMap.put(formPropsDto.getWidgetName(), tagBody12);
                    picLl.setTag(tagBody12);
                    nameTv9.setText(configs.get(i).getTitle());
                    contentLl.addView(picLl);
                    rl9.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Image uploads open the Matisse picker with this field's index as
                            // request code.
                            choosePic(tagBody12);
                        }
                    });
                    break;
            }

        }
        // dataMap joins listMap after the loop, so detail row maps created inside the loop come
        // before it.
        listMap.add(dataMap);
    }


    private void initDefaultValue(TagBody body, String value) {
        // Keeps only non-empty configured values as the field default.
        if (!StringUtils.isEmpty(value)) {
            body.setDefaultValue(value);
        }
    }

    //按日期格式回填日期组件
    private void initDateValue(String value, TagBody body) {
        // The format is upper-cased so yyyy-mm-dd and YYYY-MM-DD both select the date-only parser.
        String dateType = body.getDateType().toUpperCase();
        if (EmptyUtils.isEmpty(dateType)) {
            return;
        }
        // A configured date is parsed into calendar and date so the picker opens on it, and kept
        // as default.
        if (EmptyUtils.isNotEmpty(value)) {
            if ("YYYY-MM-DD".equals(dateType)) {
                Date date = TimeUtils.string2Date(value, DateTimeUtil.DAY_DT_FORMAT);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                body.setSelectData(calendar);
                body.setChooseDate(date);
            } else {
                Date date = TimeUtils.string2Date(String.valueOf(value), DateTimeUtil.DAY_HM_DT_FORMAT);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                body.setSelectData(calendar);
                body.setChooseDate(date);
            }
            body.setDefaultValue(value);
        }
    }

    private void invaliDetailsDate() {
        // Collects every map except dataMap; the last one is the newest detail row.
        List<Map<String, TagBody>> tempList = new ArrayList<>();
        for (Map<String, TagBody> map : listMap) {
            if (!map.equals(dataMap)) {
                tempList.add(map);
            }
        }
        if (EmptyUtils.isEmpty(tempList)) {
            return;
        }
        Map<String, TagBody> stagBodyMap = null;
        try {
            stagBodyMap = tempList.get(tempList.size() - 1);
        } catch (Exception ex) {

        }
        if (EmptyUtils.isNotEmpty(stagBodyMap)) {
            Set<String> keySet = stagBodyMap.keySet();
            if (EmptyUtils.isNotEmpty(keySet)) {
                // Any date field in that row with a picked calendar sets detailCalendar. With
                // several date fields, HashMap iteration order decides which one is kept.
                for (String key : keySet) {
                    //判断MAP中是否包含这个KEY
                    if (stagBodyMap.containsKey(key)) {
                        TagBody body = stagBodyMap.get(key);
                        if ("datetime".equals(body.getType())) {
                            if (EmptyUtils.isNotEmpty(body.getSelectData())) {
                                detailCalendar = body.getSelectData();
                            }
                        }
                    }
                }
            }
        }

    }


    //设置icon的的显示隐藏
    private void visibleSetting(LinearLayout layout, ApprovalTestSecDto dto) {
        // A visible config shows the row, otherwise the row is gone.
        if (dto.isVisible()) {
            layout.setVisibility(View.VISIBLE);
        } else {
            layout.setVisibility(View.GONE);
        }
    }

    private void resetTriggerSelect(ImageView norIv, TextView textView, TagBody tagBody) {
        // Watches the choose view; the state comes from the TagBody text, which callers set before
        // the view text.
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = tagBody.getText();
                // With a pick present the icon becomes a clear button. Tapping it empties text,
                // records and trigger maps, shows the placeholder in grey and clears fields that
                // rely on this one.
                if (!StringUtils.isEmpty(text)) {
                    norIv.setClickable(true);
                    norIv.setImageResource(R.drawable.emotionstore_progresscancelbtn);
                    norIv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            tagBody.setText("");
                            if (EmptyUtils.isNotEmpty(tagBody.getMapList())) {
                                tagBody.getMapList().clear();
                            }
                            if (EmptyUtils.isNotEmpty(tagBody.getTriggerMaps())) {
                                tagBody.getTriggerMaps().clear();
                            }
                            TextView chooseTv = tagBody.getChooseTv();
                            if (EmptyUtils.isNotEmpty(chooseTv)) {
                                chooseTv.setText(tagBody.getPlaceholder());
                                chooseTvRenderColor(chooseTv, null);
                            }
                            //TextView如果不为空,与本组件联动的组件也需要清空
                            resetRelyTextView(tagBody);

                        }
                    });

                } else {
                    // Without a pick the icon is an inert arrow.
                    norIv.setClickable(false);
                    norIv.setImageResource(R.drawable.alm_cmail_right_arrow);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

    }

    private void resetRelyTextView(TagBody body) {
        // Clears what depends on body: imported detail rows and rely fields.
        String widgetName = body.getWidgetName();
        Set<String> strings = dataMap.keySet();
        for (String s : strings) {
            TagBody tagBody = dataMap.get(s);
            if (EmptyUtils.isNotEmpty(tagBody)) {
                // When body has imported detail rows, every detail group in dataMap is rebuilt as
                // one row of default values through linkQueryFormData, taken from the group's
                // first row map; fields without a default get an empty string.
                if (EmptyUtils.isNotEmpty(body.getImportCaf())
                        && body.getImportCaf()) {//判断该组件是否存在关联组件
                    if (tagBody.getType().equals("detailgroup")) {//判断对象是否为detailgroup
                        List<Map<String, TagBody>> list1 = tagBody.getTagbodyMap();
                        if (EmptyUtils.isNotEmpty(list1)) {
                            List<Map<String, Object>> mapList = new ArrayList<>();
                            Map<String, Object> objectMap = new HashMap<>(16);
                            Map<String, TagBody> stringTagBodyMap = list1.get(0);
                            Set<String> tempSet = stringTagBodyMap.keySet();
                            for (String s1 : tempSet) {
                                if (stringTagBodyMap.containsKey(s1)) {
                                    TagBody tagBody1 = stringTagBodyMap.get(s1);
                                    if (EmptyUtils.isNotEmpty(tagBody1)) {
                                        if (EmptyUtils.isNotEmpty(tagBody1.getDefaultValue())) {
                                            objectMap.put(s1, tagBody1.getDefaultValue());
                                        } else {
                                            objectMap.put(s1, "");
                                        }
                                    }
                                }
                            }
                            mapList.add(objectMap);
                            if (EmptyUtils.isNotEmpty(mapList)) {
                                linkQueryFormData(mapList, tagBody);
                            }

                        }

                    }
                }
                //rely请求所属的组件
                if (EmptyUtils.isNotEmpty(tagBody.getRelyBean())) {
                    //获取触发的组件widget
                    if (!EmptyUtils.isEmpty(tagBody.getRelyBean().getField())) {
                        //判断该组件是否在集合中
                        if (tagBody.getRelyBean().getField().equals(widgetName)) {
                            // A field whose rely points at body's widget is emptied, input or
                            // choose view, together with its TagBody text.
                            ClearEditText clearEditText = tagBody.getClearEditText();
                            if (EmptyUtils.isNotEmpty(clearEditText)) {
                                clearEditText.setText("");
                            } else {//为null 则是textView触发
                                TextView chooseTv = tagBody.getChooseTv();
                                if (EmptyUtils.isNotEmpty(chooseTv)) {
                                    chooseTv.setText("");
                                }
                            }
                            tagBody.setText("");
                        }
                    }
                }
            }
        }
    }

    private void initSelectPositiom(ApprovalTestSecDto e, TextView contentTv, TagBody tagBody) {
        // Starts grey; an option flagged selected in items is shown dark and stored as text, index
        // and default. If several are flagged, the last wins.
        contentTv.setTextColor(Color.parseColor("#999999"));
        if (EmptyUtils.isNotEmpty(e.getItems())) {
            List<ChooseItmesDto> chooseItmesDtos = JSON.parseArray(e.getItems(), ChooseItmesDto.class);
            if (EmptyUtils.isNotEmpty(chooseItmesDtos)) {
                for (int i = 0; i < chooseItmesDtos.size(); i++) {
                    if (chooseItmesDtos.get(i).isSelected()) {
                        contentTv.setText(chooseItmesDtos.get(i).getText());
                        tagBody.setSelect(i);
                        tagBody.setText(chooseItmesDtos.get(i).getText());
                        contentTv.setTextColor(Color.parseColor("#333333"));
                        tagBody.setDefaultValue(chooseItmesDtos.get(i).getText()); //组件数值回填到默认值
                    }
                }
            }
        }

    }

    private void initTextValue(ClearEditText editText, String valUEs) {
        // Writes only non-empty values, leaving the hint visible otherwise.
        if (EmptyUtils.isNotEmpty(valUEs)) {
            editText.setText(valUEs);
        }
    }

    private void initText2Value(TextView textView, String va, TagBody body) {
        // Grey until a value is given; a value is shown dark and stored as the field default.
        textView.setTextColor(Color.parseColor("#999999"));
        if (EmptyUtils.isNotEmpty(va)) {
            textView.setText(va);
            textView.setTextColor(Color.parseColor("#333333"));
            body.setDefaultValue(va); //组件数值回填到默认值
        }
    }

    //处理linkquery
    private void linkQuery(ApprovalTestSecDto e) {
        // Nothing happens without a linkquery config that has conditions.
        ApprovalTestSecDto.LinkqueryBean linkqueryBean = e.getLinkquery();
        if (EmptyUtils.isEmpty(linkqueryBean)) {
            return;
        }
        if (EmptyUtils.isEmpty(linkqueryBean.getConditions())) {
            return;
        }
        List<ApprovalTestSecDto.LinkqueryBean.ConditionsBean> conditionsBeans = linkqueryBean.getConditions();
        // Each condition names a trigger widget and the field it supplies. That trigger's TagBody
        // gets the import field, widget, linkquery config, detail xtype and group name, which
        // onTriggerEvent uses to request rows.
        for (ApprovalTestSecDto.LinkqueryBean.ConditionsBean bs : conditionsBeans) {
            String widget = bs.getWidget();
            String field = bs.getField();
            if (dataMap.containsKey(bs.getWidget())) {
                TagBody tagBody = dataMap.get(bs.getWidget());
                if (EmptyUtils.isNotEmpty(tagBody)) {
                    tagBody.setImportDetailsId(field);
                    tagBody.setImportDetailsWidget(widget);
                    tagBody.setLinkqueryBean(linkqueryBean);
                    tagBody.setImportDetailsType(e.getXtype());//类型
                    tagBody.setDetailWidget(e.getWidgetName());//本身的名称
                }

            }
        }
    }

    //处理rely
    private void relyDeal(String s, ApprovalTestSecDto e) {
        // Only rely configs trigger a lookup.
        if ("rely".equals(e.getValueType())) {
            final ApprovalTestSecDto.RelyBean rely = e.getRely();
            if (EmptyUtils.isNotEmpty(rely)) {
                String table = rely.getRef().getTable();
                // Replaces any HUD already on screen with a loading one.
                if (EmptyUtils.isNotEmpty(hud)) {
                    hud.dismiss();
                }
                hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel("加载中")
                        .setSize(110, 110).show();
                //处理combo请求
                accountApi.combo(table, rely.getRef().getEqualField(), s)
                        .subscribeOn(Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new Observer<FormRelyDto>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(FormRelyDto formRelyDto) {
                                // combo is called with the rely table, its equal field and the
                                // picked value. Only the first returned row is used, and each
                                // widget in rely.widgets gets that row's correspond field in
                                // choose_et or choose_tv.
                                List<Map<String, String>> data = formRelyDto.getData();
                                if (EmptyUtils.isNotEmpty(data)) {
                                    Map<String, String> objectMap = data.get(0);
                                    List<String> list = rely.getWidgets();
                                    for (String ss : list) {
                                        if (dataMap.containsKey(ss)) {
                                            TagBody tagBody = dataMap.get(ss);
                                            View reView = addLl.findViewWithTag(tagBody);
                                            if (EmptyUtils.isEmpty(reView)) { //已经被投销毁释放了
                                                continue;
                                            }
                                            //分为clearEditText|chooseTv
                                            ClearEditText clearEditText = reView.findViewById(R.id.choose_et);
                                            if (EmptyUtils.isNotEmpty(clearEditText)) { //给输入控件赋值
                                                if (EmptyUtils.isNotEmpty(objectMap.get(rely.getRef().getCorrespondField()))) {
                                                    clearEditText.setText(objectMap.get(rely.getRef().getCorrespondField()));
                                                }
                                            } else { //给选择项控件赋值
                                                TextView textView = reView.findViewById(R.id.choose_tv);
                                                if (EmptyUtils.isNotEmpty(textView)) {
                                                    if (EmptyUtils.isNotEmpty(objectMap.get(rely.getRef().getCorrespondField()))) {
                                                        textView.setText(objectMap.get(rely.getRef().getCorrespondField()));
                                                    }
                                                }

                                            }

                                        }
                                    }
                                }
                                // The HUD is dismissed whether or not the response has data.
                                hud.dismiss();
                            }

                            @Override
                            public void onError(Throwable e) {
                                hud.dismiss();
                            }

                            @Override
                            public void onComplete() {

                            }
                        });

            }
        }
    }

    private void setTagboy(TagBody tagBody, ClearEditText editText) {
        // Mirrors the input into the TagBody text, trimmed, on every change. Validation, caching
        // and serialization read only TagBody text, so an input without this watcher would send
        // nothing.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tagBody.setText(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    //模拟公式-总和
    private void resetClearCount() {
        // Recomputes every main-form formula after a detail row is deleted.
        for (ApprovalTestSecDto e : dealList) {
            if ("formula".equals(e.getValueType())) {
                String formula = e.getFormula();
                if (EmptyUtils.isNotEmpty(formula)) {
                    FormulaDto formulaDto = JSON.parseObject(formula, FormulaDto.class);
                    String value_ = formulaDto.getValue();//合计字段
                    String[] splitstems = value_.split("\\(");
                    if (EmptyUtils.isNotEmpty(splitstems)) {
                        List<String> widgets = formulaDto.getWidgets();
                        List<String> widget = new ArrayList<>(); //转换为场景组件
                        for (String ss : widgets) {
                            if (EmptyUtils.isNotEmpty(ss)) {
                                String str1 = null;
                                String[] split_ = new String[0];
                                try { // 避免数组无元素
                                    // Widget references may be table.widget or bare, and the part
                                    // after the dot is used. "detail.amount" gives "amount";
                                    // "amount" has no second part, the index throws, and the catch
                                    // takes "amount".
                                    split_ = ss.split("\\.");
                                } catch (Exception ex) {

                                }
                                try {
                                    str1 = split_[1];
                                } catch (Exception ex) {
                                    str1 = split_[0];
                                }
                                widget.add(str1);
                            }
                        }
                        //公式组件--dealFormulaSum--弹出框触发组件控制
                        dealFormulaSum(e, widget, formulaDto);
                    }
                }
            }
        }
    }

    //是否显示与隐藏
    private void showOrHiden(ApprovalTestSecDto o, LinearLayout addLl) {
        // Same rule as visibleSetting, applied to each row right after it is inflated.
        if (o.isVisible()) {
            addLl.setVisibility(View.VISIBLE);
        } else {
            addLl.setVisibility(View.GONE);
        }
    }

    //选择照片
    private void choosePic(TagBody tagBody) {
        String packageNames = getApplication().getPackageName();
        // With camera permission, Matisse opens for one image with camera capture through the
        // app's file provider and a GIF size filter. forResult uses the field index as request
        // code, which reaches the handler as message.what.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            //把相机使用出来
            Matisse.from(this).choose(MimeType.ofImage())
                    .countable(true)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, packageNames + ".fileprovider"))
                    .maxSelectable(1)
                    .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .thumbnailScale(0.85f)
                    .imageEngine(new GlideEngine())
                    .forResult(tagBody.getIndex());
        } else {
            // Without permission the user is told and asked; the pick has to be started again
            // afterwards.
            ToastUtils.showShort(R.string.noGetCameraPermission);
            EasyPermissions.requestPermissions(this, getString(R.string.noPhotoNoPermission),
                    1, Manifest.permission.CAMERA);
        }

    }

    //选择文件
    private void chooseFile(TagBody body) {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // LFilePicker returns chosen paths in the paths extra, using the field index as
            // request code; single-select fields turn multi mode off.
            if (body.isMultiSelect()) { //是否多选择
                new LFilePicker()
                        .withActivity(this)
                        .withTitle("文件选择")
                        .withRequestCode(body.getIndex())
                        .withNotFoundBooks("请选择文件")
                        .start();
            } else { //单选择文件
                new LFilePicker()
                        .withActivity(this)
                        .withTitle("文件选择")
                        .withRequestCode(body.getIndex())
                        .withMutilyMode(false)
                        .start();
            }

        } else {
            // Storage permission missing: a toast is shown and the permission requested with code
            // 1.
            ToastUtils.showShort(R.string.noGetCameraPermission);
            EasyPermissions.requestPermissions(this, "无内存权限",
                    1, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    private void uploadFile(MultipartBody.Part part, ApprovalFileDto file) {
        // Uploads the part. On success the DTO is marked uploaded and given the server record,
        // whose id serialization needs; on failure the file stays listed without a record and is
        // left out of the payload.
        attachmentApi.newUpload(part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UploadImageDto>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UploadImageDto uploadImageDtos) {
                        if (hud != null && hud.isShowing()) {
                            hud.dismiss();
                        }
                        file.setUpload(true);
                        file.setUploadImageDto(uploadImageDtos);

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


    private void initUploadFile(List<ApprovalFileDto> fileList2, RecyclerView rv) {
        // Binds a vertical list adapter over the field's file list; tapping an item removes that
        // position.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        FormUploadFileAdapter instance = new FormUploadFileAdapter(this,
                R.layout.item_form_upload2_file, fileList2);
        rv.setLayoutManager(manager);
        rv.setAdapter(instance);
        instance.setOnItemClickListener(new FormUploadFileAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // If removing throws, the whole file list is cleared and the adapter refreshed.
                try {
                    //移除数据
                    instance.remove(position);
                } catch (Exception ex) {
                    fileList2.clear();
                    instance.notifyDataSetChanged();
                }


            }
        });


    }

    private void initUploadImage(List<ApprovalFileDto> imagelist2, RecyclerView rv) {
        // Images show in a four-column grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        FormUploadImageAdapter instance = new FormUploadImageAdapter(this, R.layout.item_form_upload_image, imagelist2);
        rv.setLayoutManager(gridLayoutManager);
        rv.setAdapter(instance);
        instance.setOnItemClickListener(new FormUploadImageAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, ApprovalFileDto content) {
                try {
                    //移除数据
                    instance.remove(position);
                } catch (Exception ex) {
                    // The fallback clears the activity's list field and refreshes the adapter.
                    list.clear();
                    instance.notifyDataSetChanged();
                }
            }
        });
        //查看大图
        instance.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping an image opens the gallery with every image that has a URL and the
                // tapped image's URL as attid.
                Intent intent = new Intent(ApprovalListTestActivity.this, AccountPictureGallaryActivity.class);
                List<String> stringList = new ArrayList<>();
                for (ApprovalFileDto approvalFileDto : instance.getList()) {
                    if (EmptyUtils.isNotEmpty(approvalFileDto.getUploadImageDto().getUrl())) {
                        stringList.add(approvalFileDto.getUploadImageDto().getUrl());
                    }
                }
                intent.putStringArrayListExtra("ids", (ArrayList<String>) stringList);
                ApprovalFileDto approvalFileDto = instance.getItem(position);
                intent.putExtra("attid", approvalFileDto.getUploadImageDto().getUrl());
                startActivity(intent);
            }
        });

    }

    //回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker that returns no data is ignored.
        if (data == null) {
            return;
        }
        // The file picker's result has a paths extra; every path that exists becomes a handler
        // message with the request code, the field index, as what.
        List<String> list1 = data.getStringArrayListExtra("paths"); //自定义文件选择器
        if (EmptyUtils.isNotEmpty(list1)) {
            for (int i = 0; i < list1.size(); i++) {
                String path = list1.get(i);
                File file = new File(path);
                //验证文件是否存中
                if (file.exists()) {
                    Message message = new Message();
                    message.obj = file.getAbsolutePath();
                    message.what = requestCode;
                    handler.sendMessage(message);
                }
            }
            return;
        }
        // Otherwise a successful Matisse result gives its paths, posted the same way. The messages
        // are handled after this method returns.
        if (resultCode == RESULT_OK) {//拍照回调
            List<String> paths = Matisse.obtainPathResult(data);
            if (EmptyUtils.isEmpty(paths)) {
                return;
            }
            for (String s : paths) {
                Message message = new Message();
                message.obj = s;
                message.what = requestCode;
                handler.sendMessage(message);
            }

        }


    }



    /**
     * Builds the form views for the given field configs into the layout, wiring their click
     * handlers and collecting their tag bodies.
     */
    @SuppressLint({"SetTextI18n", "InflateParams", "CutPasteId"})
    private void addTableView(final List<ApprovalTestDto> configs, LinearLayout layout, final List<TagBody> list
            , final List<Map<String, TagBody>> list2) {

        // This row's fields keyed by widget name; each row gets its own map, so widget names
        // repeat across rows.
        Map<String, TagBody> map = new HashMap<>();
        // Per-row wiring lists: list3 holds totals, list4 text formulas, list6 money fields with
        // rely, and list5 number formulas.
        final List<ApprovalTestSecDto> list3 = new ArrayList<>();
        final List<ApprovalTestSecDto> list4 = new ArrayList<>();
        final List<FormTagDto> list6 = new ArrayList<>();

        List list5 = new ArrayList<>();
        for (int i = 0; i < configs.size(); i++) {
            // Each detail field's props are parsed and switched on xtype like the main form;
            // unlisted types add nothing.
            final ApprovalTestSecDto formPropsDto2 = JSON.parseObject(configs.get(i).getProps(), ApprovalTestSecDto.class);


            switch (formPropsDto2.getXtype()) {
                case "text":
                    LinearLayout ll = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_approval_list3, null);
                    showOrHiden(formPropsDto2, ll);
                    TextView textview = (TextView) ll.findViewById(R.id.name_tv);

                    final ClearEditText choose_et = (ClearEditText) ll.findViewById(R.id.choose_et);
                    if (EmptyUtils.isNotEmpty(configs.get(i).getPlaceholder())) {

                        choose_et.setHint(configs.get(i).getPlaceholder());
                    }
                    choose_et.setInputType(InputType.TYPE_CLASS_TEXT);

                    final TagBody tagBody = new TagBody();
                    tagBody.setId(configs.get(i).getId());
                    tagBody.setWidgetName(configs.get(i).getWidgetName());
                    tagBody.setType(formPropsDto2.getXtype());
                    tagBody.setVisible(formPropsDto2.isVisible());
                    tagBody.setRequired(formPropsDto2.isRequired());
                    View bgView = ll.findViewById(R.id.bottom_view);
                    tagBody.setTitle(formPropsDto2.getTitle());
                    tagBody.setLayout(ll);
                    tagBody.setClearEditText(choose_et);
                    tagBody.setBgView(bgView);
                    // Every field TagBody is also appended to the caller's list.
                    list.add(tagBody);
                    setTagboy(tagBody, choose_et);
                    // Text formula fields are handed to weekdayDeal once the row is built.
                    if ("formula".equals(formPropsDto2.getValueType())) {

                        list4.add(formPropsDto2);
                    }
                    map.put(configs.get(i).getWidgetName(), tagBody);
                    ll.setTag(tagBody);
                    initTextValue(choose_et, formPropsDto2.getValue());
                    //数据回显处理
                    readOnlyDeal(choose_et, formPropsDto2);
                    if (EmptyUtils.isNotEmpty(formPropsDto2.getScan())) {
                        final RelativeLayout scan_rl = (RelativeLayout) ll.findViewById(R.id.scan_rl);
                        scan_rl.setVisibility(View.GONE);
                        if (formPropsDto2.getScan().isEditable()) {
                            choose_et.setFocusable(true);
                        } else {
                            choose_et.setFocusable(false);
                            choose_et.setClearIconVisible(false);
                        }
                        scan_rl.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(ApprovalListTestActivity.this, QrActivity.class);
                                intent.putExtra("type", 1);
                                intent.putExtra("tag", tagBody);
                                startActivity(intent);
                            }
                        });
                    }

                    TextView choose_tv = (TextView) ll.findViewById(R.id.bot_tv);
                    if (configs.get(i).isRequired()) {

                        choose_tv.setVisibility(View.VISIBLE);
                    } else {
                        choose_tv.setVisibility(View.GONE);
                    }

                    textview.setText(configs.get(i).getTitle());
                    layout.addView(ll);
                    initDefaultValue(tagBody, formPropsDto2.getValue());

                    break;
                case "money"://金额
                    LinearLayout ll2 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_approval_details_digis, null);
                    showOrHiden(formPropsDto2, ll2);
                    TextView textview2 = (TextView) ll2.findViewById(R.id.name_tv);
                    final ClearEditText choose_et2 = (ClearEditText) ll2.findViewById(R.id.choose_et);
                    TextView choose_tv2 = (TextView) ll2.findViewById(R.id.bot_tv);
                    if (configs.get(i).isRequired()) {

                        choose_tv2.setVisibility(View.VISIBLE);
                    } else {
                        choose_tv2.setVisibility(View.GONE);
                    }
                    if (EmptyUtils.isNotEmpty(configs.get(i).getPlaceholder())) {

                        choose_et2.setHint(configs.get(i).getPlaceholder());
                    }

                    TagBody tagBody2 = new TagBody();
                    tagBody2.setId(configs.get(i).getId());
                    tagBody2.setWidgetName(configs.get(i).getWidgetName());
                    tagBody2.setType(formPropsDto2.getXtype());
                    tagBody2.setVisible(formPropsDto2.isVisible());
                    tagBody2.setRequired(formPropsDto2.isRequired());
                    View bgView2 = ll2.findViewById(R.id.bottom_view);
                    tagBody2.setTitle(formPropsDto2.getTitle());
                    tagBody2.setLayout(ll2);
                    tagBody2.setClearEditText(choose_et2);
                    tagBody2.setBgView(bgView2);
                    setTagboy(tagBody2, choose_et2);

                    list.add(tagBody2);

                    map.put(configs.get(i).getWidgetName(), tagBody2);
                    ll2.setTag(tagBody2);
                    //数据回显处理
                    initTextValue(choose_et2, formPropsDto2.getValue());

                    if (EmptyUtils.isNotEmpty(formPropsDto2.getScan())) {
                        final RelativeLayout scan_rl2 = (RelativeLayout) ll2.findViewById(R.id.scan_rl);
                        scan_rl2.setVisibility(View.GONE);
                        if (formPropsDto2.getScan().isEditable()) {
                            choose_et2.setFocusable(true);
                        } else {
                            choose_et2.setFocusable(false);
                            choose_et2.setClearIconVisible(false);
                        }
                        scan_rl2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(ApprovalListTestActivity.this, QrActivity.class);
                                intent.putExtra("type", 1);
                                intent.putExtra("tag", tagBody2);
                                startActivity(intent);
                            }
                        });
                    }
                    textview2.setText(configs.get(i).getTitle());
                    layout.addView(ll2);
                    // Money fields with rely are wired by moneyRelyDeal to follow the trigger they
                    // depend on.
                    if ("rely".equals(formPropsDto2.getValueType())) {

                        FormTagDto formTagDto = new FormTagDto();
                        formTagDto.setApprovalTestSecDto(formPropsDto2);
                        formTagDto.setTagBody(tagBody2);
                        list6.add(formTagDto);

                    }
                    initDefaultValue(tagBody2, formPropsDto2.getValue());
                    initMoneyDots(choose_et2);
                    break;
                case "number":
                    LinearLayout ll3 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_approval_details_digis, null);
                    showOrHiden(formPropsDto2, ll3);
                    TextView textview3 = (TextView) ll3.findViewById(R.id.name_tv);
                    final ClearEditText choose_et3 = (ClearEditText) ll3.findViewById(R.id.choose_et);
                    textview3.setText(configs.get(i).getTitle());

                    TextView choose_tv3 = (TextView) ll3.findViewById(R.id.bot_tv);
                    if (configs.get(i).isRequired()) {

                        choose_tv3.setVisibility(View.VISIBLE);
                    } else {
                        choose_tv3.setVisibility(View.GONE);
                    }
                    if (EmptyUtils.isNotEmpty(configs.get(i).getPlaceholder())) {

                        choose_et3.setHint(configs.get(i).getPlaceholder());
                    }

                    TagBody tagBody3 = new TagBody();
                    tagBody3.setId(configs.get(i).getId());
                    tagBody3.setWidgetName(configs.get(i).getWidgetName());
                    tagBody3.setType(formPropsDto2.getXtype());
                    tagBody3.setVisible(formPropsDto2.isVisible());
                    tagBody3.setRequired(formPropsDto2.isRequired());
                    View bgView3 = ll3.findViewById(R.id.bottom_view);
                    tagBody3.setTitle(formPropsDto2.getTitle());
                    tagBody3.setLayout(ll3);
                    tagBody3.setClearEditText(choose_et3);
                    tagBody3.setBgView(bgView3);

                    list.add(tagBody3);

                    map.put(formPropsDto2.getWidgetName(), tagBody3);
                    layout.addView(ll3);
                    setTagboy(tagBody3, choose_et3);
                    //数据回显处理/
                    initTextValue(choose_et3, formPropsDto2.getValue());
                    // Enabled decimals store the length for rounding and add the decimal filter.
                    if (EmptyUtils.isNotEmpty(formPropsDto2.getDecimals())) {
                        if (formPropsDto2.getDecimals().isEnabled()) {
                            tagBody3.setLength(formPropsDto2.getDecimals().getLength());
                            choose_et3.setFilters(new InputFilter[]{ApprovalFilter.getFilter(formPropsDto2.getDecimals().getLength())});
                        }
                    }


                    ll3.setTag(tagBody3);

                    if (EmptyUtils.isNotEmpty(formPropsDto2.getScan())) {
                        final RelativeLayout scan_rl = (RelativeLayout) ll3.findViewById(R.id.scan_rl);
                        scan_rl.setVisibility(View.GONE);
                        if (formPropsDto2.getScan().isEditable()) {
                            choose_et3.setFocusable(true);
                        } else {
                            choose_et3.setFocusable(false);
                            choose_et3.setClearIconVisible(false);
                        }
                        scan_rl.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(ApprovalListTestActivity.this, QrActivity.class);
                                intent.putExtra("type", 1);
                                intent.putExtra("tag", tagBody3);
                                startActivity(intent);
                            }
                        });
                    }


                    // Number fields with a formula are collected in list5.
                    if (EmptyUtils.isNotEmpty(formPropsDto2.getFormula())) {
                        list5.add(formPropsDto2);
                    }
                    initDefaultValue(tagBody3, formPropsDto2.getValue());
                    break;
                case "textarea":
                    LinearLayout ll4 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_approval_list2, null);
                    showOrHiden(formPropsDto2, ll4);
                    TextView textview4 = (TextView) ll4.findViewById(R.id.name_tv);
                    ClearEditText text_et = (ClearEditText) ll4.findViewById(R.id.choose_et);
                    textview4.setText(configs.get(i).getTitle());

                    TextView choose_tv4 = (TextView) ll4.findViewById(R.id.bot_tv);
                    if (configs.get(i).isRequired()) {

                        choose_tv4.setVisibility(View.VISIBLE);
                    } else {
                        choose_tv4.setVisibility(View.GONE);
                    }

                    TagBody tagBody4 = new TagBody();
                    tagBody4.setId(configs.get(i).getId());
                    tagBody4.setWidgetName(configs.get(i).getWidgetName());
                    tagBody4.setType(formPropsDto2.getXtype());
                    tagBody4.setVisible(formPropsDto2.isVisible());
                    tagBody4.setRequired(formPropsDto2.isRequired());
                    View bgView4 = ll4.findViewById(R.id.bottom_view);
                    tagBody4.setTitle(formPropsDto2.getTitle());
                    tagBody4.setLayout(ll4);
                    tagBody4.setClearEditText(text_et);
                    tagBody4.setBgView(bgView4);
                    list.add(tagBody4);

                    map.put(formPropsDto2.getWidgetName(), tagBody4);
                    layout.addView(ll4);
                    setTagboy(tagBody4, text_et);
                    //数据回显处理
                    initTextValue(text_et, formPropsDto2.getValue());

                    readOnlyDeal(text_et, formPropsDto2);
                    initDefaultValue(tagBody4, formPropsDto2.getValue());
                    break;
                case "datetime":

                    LinearLayout ll5 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_approval_list4, null);
                    showOrHiden(formPropsDto2, ll5);
                    TextView textview5 = (TextView) ll5.findViewById(R.id.name_tv);
                    final TextView choose_tv5 = (TextView) ll5.findViewById(R.id.choose_tv);
                    RelativeLayout rl5 = (RelativeLayout) ll5.findViewById(R.id.rl1);
                    textview5.setText(configs.get(i).getTitle());
                    TextView bot_tv5 = (TextView) ll5.findViewById(R.id.bot_tv);
                    if (configs.get(i).isRequired()) {

                        bot_tv5.setVisibility(View.VISIBLE);
                    } else {
                        bot_tv5.setVisibility(View.GONE);
                    }

                    final TagBody tagBody5 = new TagBody();
                    tagBody5.setId(configs.get(i).getId());
                    tagBody5.setWidgetName(configs.get(i).getWidgetName());
                    tagBody5.setType(formPropsDto2.getXtype());
                    tagBody5.setVisible(formPropsDto2.isVisible());
                    tagBody5.setRequired(formPropsDto2.isRequired());
                    View bgView5 = ll5.findViewById(R.id.bottom_view);
                    tagBody5.setTitle(formPropsDto2.getTitle());
                    tagBody5.setLayout(ll5);
                    tagBody5.setChooseTv(choose_tv5);
                    tagBody5.setBgView(bgView5);
                    tagBody5.setDateType(formPropsDto2.getFormat());
                    list.add(tagBody5);

                    map.put(formPropsDto2.getWidgetName(), tagBody5);
                    layout.addView(ll5);
                    ll5.setTag(tagBody5);
                    rl5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            initTimePicker(tagBody5, choose_tv5, formPropsDto2);
                        }
                    });
                    //数据回显处理
                    initText2Value(choose_tv5, formPropsDto2.getValue(), tagBody5);
                    initDateValue(formPropsDto2.getValue(), tagBody5);
                    // A new row's date field starts from detailCalendar when one has been
                    // captured.
                    invaliDateFromDetail(tagBody5);
                    break;

                case "imageupload":
                    LinearLayout ll7 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_approval_list5, null);
                    showOrHiden(formPropsDto2, ll7);
                    TextView textview7 = (TextView) ll7.findViewById(R.id.name_tv);
                    TextView choose_tv7 = (TextView) ll7.findViewById(R.id.bot_tv);
                    if (configs.get(i).isRequired()) {

                        choose_tv7.setVisibility(View.VISIBLE);
                    } else {
                        choose_tv7.setVisibility(View.GONE);
                    }
                    RecyclerView picture_rcv = (RecyclerView) ll7.findViewById(R.id.picture_rcv);
                    RelativeLayout rl = (RelativeLayout) ll7.findViewById(R.id.rl1);
                    final TagBody tagBody7 = new TagBody();
                    tagBody7.setId(configs.get(i).getId());
                    tagBody7.setWidgetName(configs.get(i).getWidgetName());

                    tagBody7.setType(formPropsDto2.getXtype());
                    tagBody7.setVisible(formPropsDto2.isVisible());
                    tagBody7.setRequired(formPropsDto2.isRequired());
                    View bgView7 = ll7.findViewById(R.id.bottom_view);
                    tagBody7.setTitle(formPropsDto2.getTitle());
                    tagBody7.setLayout(ll7);
                    tagBody7.setText(formPropsDto2.getTitle());
                    tagBody7.setBgView(bgView7);
                    map.put(formPropsDto2.getWidgetName(), tagBody7);
                    // Upload fields in rows get the next picRequest index and a file type, which
                    // is what the handler needs to find them.
                    picRequest++;
                    tagBody7.setIndex(picRequest);
                    tagBody7.setFileList(new ArrayList<>());
                    tagBody7.setFileType("image");
                    tagBody7.setRecyclerView(picture_rcv);
                    ll7.setTag(tagBody7);
                    textview7.setText(configs.get(i).getTitle());
                    layout.addView(ll7);
                    list.add(tagBody7);
                    tagBody7.setMultiSelect(formPropsDto2.isAllowMulti());
                    rl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            choosePic(tagBody7);
                        }
                    });
                    break;
                case "fileupload":
                    LinearLayout ll8 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_approval_list6, null);
                    showOrHiden(formPropsDto2, ll8);
                    RelativeLayout rl8 = (RelativeLayout) ll8.findViewById(R.id.rl1);
                    TextView textview8 = (TextView) ll8.findViewById(R.id.name_tv);
                    TextView choose_tv8 = (TextView) ll8.findViewById(R.id.bot_tv);
                    fileRcv = (RecyclerView) ll8.findViewById(R.id.picture_rcv);
                    if (configs.get(i).isRequired()) {

                        choose_tv8.setVisibility(View.VISIBLE);
                    } else {
                        choose_tv8.setVisibility(View.GONE);
                    }

                    TagBody tagBody8 = new TagBody();
                    tagBody8.setId(configs.get(i).getId());
                    tagBody8.setWidgetName(configs.get(i).getWidgetName());
                    tagBody8.setType(formPropsDto2.getXtype());
                    tagBody8.setVisible(formPropsDto2.isVisible());
                    tagBody8.setRecyclerView(fileRcv);
                    tagBody8.setRequired(formPropsDto2.isRequired());
                    View bgView8 = ll8.findViewById(R.id.bottom_view);
                    tagBody8.setTitle(formPropsDto2.getTitle());
                    tagBody8.setLayout(ll8);
                    tagBody8.setText(formPropsDto2.getTitle());
                    tagBody8.setBgView(bgView8);
                    picRequest++;
                    tagBody8.setIndex(picRequest);
                    map.put(formPropsDto2.getWidgetName(), tagBody8);
                    tagBody8.setFileList(new ArrayList<>());
                    tagBody8.setFileType("file");
                    ll8.setTag(tagBody8);
                    list.add(tagBody8);
                    textview8.setText(configs.get(i).getTitle());
                    layout.addView(ll8);
                    tagBody8.setMultiSelect(formPropsDto2.isAllowMulti());
                    rl8.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            chooseFile(tagBody8);
                        }
                    });
                    break;
                case "detailgroup":
                    // tableLl is a field that holds whichever detail group was inflated last; the
                    // add-row listener uses this group's own layout from tagBody9.
                    tableLl = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_table, null);
                    showOrHiden(formPropsDto2, tableLl);
                    tableLl.setTag(configs.get(i).getId());
                    LinearLayout table_ll = (LinearLayout) tableLl.findViewById(R.id.table_ll);
                    LinearLayout ll9 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_work_details_header, null);
                    LinearLayout delete_ll = (LinearLayout) ll9.findViewById(R.id.delete_ll);
                    TextView details_tv = (TextView) ll9.findViewById(R.id.details_tv);

                    details_tv.setText(configs.get(i).getTitle() + "(1)");
                    table_ll.addView(ll9);

                    delete_ll.setVisibility(View.GONE);

                    // A nested group builds its first row into the same list and list2; its row
                    // map joins listMap before the enclosing row's map.
                    addTableView(configs.get(i).getDetailFields(), table_ll, list, list2);


                    layout.addView(tableLl);


                    LinearLayout ll10 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_details, null);
                    TextView add_details_tv = (TextView) ll10.findViewById(R.id.add_details_tv);
                    RelativeLayout add_details_rl = (RelativeLayout) ll10.findViewById(R.id.add_details_rl);
                    add_details_tv.setText(configs.get(i).getTitle());
                    layout.addView(ll10);


                    TagBody tagBody9 = new TagBody();
                    tagBody9.setId(configs.get(i).getId());
                    tagBody9.setWidgetName(configs.get(i).getWidgetName());
                    tagBody9.setType(formPropsDto2.getXtype());
                    tagBody9.setVisible(formPropsDto2.isVisible());
                    tagBody9.setRequired(formPropsDto2.isRequired());

                    tagBody9.setTitle(formPropsDto2.getTitle());
                    tagBody9.setLayout(tableLl);
                    tagBody9.setText(formPropsDto2.getTitle());

                    list.add(tagBody9);
                    List<LinearLayout> tableMoreLl = new ArrayList<>();
                    tableMoreLl.add(table_ll);

                    tagBody9.setTableMoreLl(tableMoreLl);
                    map.put(formPropsDto2.getWidgetName(), tagBody9);
                    final int finalI9 = i;
                    add_details_rl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            LinearLayout ll9 = (LinearLayout) LayoutInflater.from(ApprovalListTestActivity.this).inflate(R.layout.item_work_details_header, null);
                            LinearLayout ll10 = (LinearLayout) LayoutInflater.from(ApprovalListTestActivity.this).inflate(R.layout.item_sec_table, null);
                            LinearLayout delete_ll = (LinearLayout) ll9.findViewById(R.id.delete_ll);


                            ll10.addView(ll9);
                            delete_ll.setTag(tagList.size());
                            // Added rows are built by this method into list and list2, like the
                            // first row, and never into the main form's map.
                            addTableView(configs.get(finalI9).getDetailFields(), ll10, list, list2);
                            tagBody9.getLayout().addView(ll10);
                            ll10.setTag(tagList.size());

                            tagList.add(tagList.size());
                            initTableListener(configs.get(finalI9).getTitle(), tagBody9.getLayout());

                        }
                    });

                    break;

                case "triggerselect":
                    LinearLayout ll11 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_approval_list4, null);
                    showOrHiden(formPropsDto2, ll11);
                    TextView textview11 = (TextView) ll11.findViewById(R.id.name_tv);
                    final TextView choose_tv11 = (TextView) ll11.findViewById(R.id.choose_tv);
                    if (EmptyUtils.isNotEmpty(formPropsDto2.getPlaceholder())) {

                        choose_tv11.setText(formPropsDto2.getPlaceholder());
                    }
                    final ImageView nor_iv = (ImageView) ll11.findViewById(R.id.nor_iv);
                    TextView bot_tv11 = (TextView) ll11.findViewById(R.id.bot_tv);
                    if (configs.get(i).isRequired()) {

                        bot_tv11.setVisibility(View.VISIBLE);
                    } else {
                        bot_tv11.setVisibility(View.GONE);
                    }

                    final TagBody tagBody11 = new TagBody();
                    tagBody11.setWidgetName(configs.get(i).getWidgetName());
                    tagBody11.setId(configs.get(i).getId());
                    tagBody11.setType(formPropsDto2.getXtype());
                    tagBody11.setVisible(formPropsDto2.isVisible());
                    tagBody11.setDisplayField(formPropsDto2.getDisplayField());
                    tagBody11.setValueField(formPropsDto2.getValueField());
                    tagBody11.setRequired(formPropsDto2.isRequired());
                    if (EmptyUtils.isNotEmpty(formPropsDto2.getPlaceholder())) {
                        tagBody11.setPlaceholder(formPropsDto2.getPlaceholder());
                    }
                    initText2Value(choose_tv11, formPropsDto2.getValue(), tagBody11);
                    resetTriggerSelect(nor_iv, choose_tv11, tagBody11);
                    // Each detail trigger gets the next trigger index, e.g. rows one and two get 1
                    // and 2, and the index goes to the picker so onTriggerEvent updates only the
                    // right row.
                    trigger++;
                    tagBody11.setMultiSelect(formPropsDto2.isMultiSelect());
                    tagBody11.setIndex(trigger);
                    Log.i("andtrr", "addTableView: " + trigger);
                    View bgView11 = ll11.findViewById(R.id.bottom_view);
                    tagBody11.setTitle(formPropsDto2.getTitle());
                    tagBody11.setLayout(ll11);
                    tagBody11.setChooseTv(choose_tv11);
                    tagBody11.setBgView(bgView11);
                    map.put(configs.get(i).getWidgetName(), tagBody11);
                    RelativeLayout rl11 = (RelativeLayout) ll11.findViewById(R.id.rl1);
                    textview11.setText(configs.get(i).getTitle());
                    layout.addView(ll11);
                    ll11.setTag(tagBody11);

                    rl11.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(ApprovalListTestActivity.this, ApprovalTriggerSelectActivity.class);

                            intent.putExtra("content", JSON.toJSONString(formPropsDto2));
                            intent.putExtra("id", id);
                            intent.putExtra("list", JSON.toJSONString(tagBody11.getMapList()));
                            intent.putExtra("index", tagBody11.getIndex());

                            startActivity(intent);
                        }

                    });
                    break;
                case "multiselect":


                    LinearLayout ll12 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_approval_list4, null);
                    showOrHiden(formPropsDto2, ll12);
                    TextView textview12 = (TextView) ll12.findViewById(R.id.name_tv);
                    final TextView choose_tv12 = (TextView) ll12.findViewById(R.id.choose_tv);
                    TextView bot_tv12 = (TextView) ll12.findViewById(R.id.bot_tv);
                    if (configs.get(i).isRequired()) {

                        bot_tv12.setVisibility(View.VISIBLE);
                    } else {
                        bot_tv12.setVisibility(View.GONE);
                    }

                    final TagBody tagBody12 = new TagBody();
                    tagBody12.setId(configs.get(i).getId());
                    tagBody12.setWidgetName(configs.get(i).getWidgetName());
                    tagBody12.setType(formPropsDto2.getXtype());
                    tagBody12.setVisible(formPropsDto2.isVisible());
                    tagBody12.setRequired(formPropsDto2.isRequired());
                    View bgView12 = ll12.findViewById(R.id.bottom_view);
                    tagBody12.setTitle(formPropsDto2.getTitle());
                    tagBody12.setLayout(ll12);
                    tagBody12.setChooseTv(choose_tv12);
                    tagBody12.setMultiSelect(formPropsDto2.isAllowMulti());
                    tagBody12.setBgView(bgView12);

                    list.add(tagBody12);
                    map.put(formPropsDto2.getWidgetName(), tagBody12);
                    RelativeLayout rl12 = (RelativeLayout) ll12.findViewById(R.id.rl1);
                    textview12.setText(configs.get(i).getTitle());
                    layout.addView(ll12);
                    rl12.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            multiChoose(formPropsDto2, tagBody12);
                        }
                    });
                    break;

                case "checkboxgroup":


                    LinearLayout ll13 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_approval_list4, null);
                    showOrHiden(formPropsDto2, ll13);
                    TextView textview13 = (TextView) ll13.findViewById(R.id.name_tv);
                    final TextView choose_tv13 = (TextView) ll13.findViewById(R.id.choose_tv);
                    if (EmptyUtils.isNotEmpty(formPropsDto2.getPlaceholder())) {

                        choose_tv13.setText(formPropsDto2.getPlaceholder());
                    }
                    TextView bot_tv13 = (TextView) ll13.findViewById(R.id.bot_tv);
                    if (configs.get(i).isRequired()) {

                        bot_tv13.setVisibility(View.VISIBLE);
                    } else {
                        bot_tv13.setVisibility(View.GONE);
                    }

                    final TagBody tagBody13 = new TagBody();
                    tagBody13.setId(configs.get(i).getId());
                    tagBody13.setWidgetName(configs.get(i).getWidgetName());
                    tagBody13.setType(formPropsDto2.getXtype());
                    tagBody13.setVisible(formPropsDto2.isVisible());
                    tagBody13.setRequired(formPropsDto2.isRequired());
                    View bgView13 = ll13.findViewById(R.id.bottom_view);
                    tagBody13.setTitle(formPropsDto2.getTitle());
                    tagBody13.setLayout(ll13);
                    tagBody13.setChooseTv(choose_tv13);
                    tagBody13.setMultiSelect(formPropsDto2.isAllowMulti());
                    tagBody13.setBgView(bgView13);
                    list.add(tagBody13);

                    map.put(formPropsDto2.getWidgetName(), tagBody13);
                    RelativeLayout rl13 = (RelativeLayout) ll13.findViewById(R.id.rl1);
                    textview13.setText(configs.get(i).getTitle());
                    layout.addView(ll13);
                    rl13.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            multiChoose(formPropsDto2, tagBody13);
                        }
                    });
                    break;
                case "radiogroup":
                    LinearLayout ll14 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_approval_list4, null);
                    showOrHiden(formPropsDto2, ll14);
                    TextView textview14 = (TextView) ll14.findViewById(R.id.name_tv);
                    final TextView choose_tv14 = (TextView) ll14.findViewById(R.id.choose_tv);
                    if (EmptyUtils.isNotEmpty(formPropsDto2.getPlaceholder())) {

                        choose_tv14.setText(formPropsDto2.getPlaceholder());
                    }
                    TextView bot_tv14 = (TextView) ll14.findViewById(R.id.bot_tv);
                    if (configs.get(i).isRequired()) {

                        bot_tv14.setVisibility(View.VISIBLE);
                    } else {
                        bot_tv14.setVisibility(View.GONE);
                    }

                    final TagBody tagBody14 = new TagBody();
                    tagBody14.setId(configs.get(i).getId());
                    tagBody14.setWidgetName(configs.get(i).getWidgetName());
                    tagBody14.setType(formPropsDto2.getXtype());
                    tagBody14.setVisible(formPropsDto2.isVisible());
                    tagBody14.setRequired(formPropsDto2.isRequired());
                    View bgView14 = ll14.findViewById(R.id.bottom_view);
                    tagBody14.setTitle(formPropsDto2.getTitle());
                    tagBody14.setLayout(ll14);
                    tagBody14.setMultiSelect(formPropsDto2.isAllowMulti());
                    tagBody14.setChooseTv(choose_tv14);
                    tagBody14.setBgView(bgView14);
                    // Radio options flagged selected are shown at once.
                    initSelectPositiom(formPropsDto2, choose_tv14, tagBody14);
                    list.add(tagBody14);
                    map.put(formPropsDto2.getWidgetName(), tagBody14);
                    RelativeLayout rl14 = (RelativeLayout) ll14.findViewById(R.id.rl1);
                    textview14.setText(configs.get(i).getTitle());
                    layout.addView(ll14);
                    final int finalI14 = i;
                    rl14.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            initListenner(configs.get(finalI14), tagBody14, choose_tv14, formPropsDto2);
                        }
                    });

                    break;
                case "select":
                    LinearLayout ll15 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_approval_list4, null);
                    showOrHiden(formPropsDto2, ll15);
                    TextView textview15 = (TextView) ll15.findViewById(R.id.name_tv);
                    final TextView choose_tv15 = (TextView) ll15.findViewById(R.id.choose_tv);

                    if (EmptyUtils.isNotEmpty(formPropsDto2.getPlaceholder())) {

                        choose_tv15.setText(formPropsDto2.getPlaceholder());
                    }

                    TextView bot_tv15 = (TextView) ll15.findViewById(R.id.bot_tv);
                    if (configs.get(i).isRequired()) {

                        bot_tv15.setVisibility(View.VISIBLE);
                    } else {
                        bot_tv15.setVisibility(View.GONE);
                    }

                    final TagBody tagBody15 = new TagBody();
                    tagBody15.setId(configs.get(i).getId());
                    tagBody15.setWidgetName(configs.get(i).getWidgetName());
                    tagBody15.setType(formPropsDto2.getXtype());
                    tagBody15.setVisible(formPropsDto2.isVisible());
                    tagBody15.setRequired(formPropsDto2.isRequired());
                    View bgView15 = ll15.findViewById(R.id.bottom_view);
                    tagBody15.setTitle(formPropsDto2.getTitle());
                    tagBody15.setLayout(ll15);
                    tagBody15.setChooseTv(choose_tv15);
                    tagBody15.setMultiSelect(formPropsDto2.isMultiSelect());

                    tagBody15.setBgView(bgView15);
                    list.add(tagBody15);
                    map.put(formPropsDto2.getWidgetName(), tagBody15);
                    initSelectPositiom(formPropsDto2, choose_tv15, tagBody15);
                    RelativeLayout rl15 = (RelativeLayout) ll15.findViewById(R.id.rl1);
                    textview15.setText(configs.get(i).getTitle());
                    layout.addView(ll15);
                    final int finalI15 = i;
                    rl15.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            initListenner(configs.get(finalI15), tagBody15, choose_tv15, formPropsDto2);
                        }
                    });

                    break;
                case "detailcalculate":
                    // Total configs go to list3; subTotal computes the first of them from this
                    // row's inputs.
                    list3.add(formPropsDto2);
                    LinearLayout ll17 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_sub_total, null);
                    showOrHiden(formPropsDto2, ll17);
                    TextView textview17 = (TextView) ll17.findViewById(R.id.name_tv);
                    final TextView choose_tv17 = (TextView) ll17.findViewById(R.id.choose_tv);

                    final TagBody tagBody17 = new TagBody();
                    tagBody17.setId(configs.get(i).getId());
                    tagBody17.setWidgetName(configs.get(i).getWidgetName());
                    tagBody17.setType(formPropsDto2.getXtype());
                    tagBody17.setVisible(formPropsDto2.isVisible());
                    tagBody17.setRequired(formPropsDto2.isRequired());
                    View bgView17 = ll17.findViewById(R.id.bottom_view);
                    tagBody17.setTitle(formPropsDto2.getTitle());
                    tagBody17.setLayout(ll17);
                    tagBody17.setChooseTv(choose_tv17);

                    tagBody17.setBgView(bgView17);
                    list.add(tagBody17);
                    map.put(formPropsDto2.getWidgetName(), tagBody17);
                    textview17.setText(configs.get(i).getTitle());
                    layout.addView(ll17);
                    ll17.setTag(tagBody17);
                    initDefaultValue(tagBody17, formPropsDto2.getValue());

                    break;
                default:
            }

        }
        // The row map joins the group's row list and listMap before the per-row wiring runs, which
        // looks fields up in this map.
        list2.add(map);
        listMap.add(map);
        subTotal(layout, list3, map);
        weekdayDeal(layout, list4, map);
        moneyRelyDeal(list6, map);
    }


    private void initMoneyDots(ClearEditText clearEt) {
        // Two decimal places, as used by money inputs.
        clearEt.setFilters(new InputFilter[]{ApprovalFilter.getFilter(2)});
    }

    private void invaliDateFromDetail(TagBody tagBody) {
        // Does nothing until a previous row's date has been captured.
        if (EmptyUtils.isEmpty(detailCalendar)) return;
        TextView textView = tagBody.getChooseTv();
        if (EmptyUtils.isNotEmpty(textView)) {
            Date date = detailCalendar.getTime();
            if (EmptyUtils.isNotEmpty(date)) {
                String dateType = tagBody.getDateType();
                // The captured date is formatted by this field's format and stored as text, value,
                // calendar and date, so the new row starts on the previous row's day.
                if ("YYYY-MM-DD".equals(dateType.toUpperCase())) {
                    String time = TimeUtils.date2String(date, DateTimeUtil.DAY_DT_FORMAT);
                    textView.setText(time);
                    textView.setTextColor(Color.parseColor("#333333"));
                    tagBody.setSelectData(detailCalendar);
                    tagBody.setChooseDate(date);
                    tagBody.setValue(time);
                    tagBody.setText(time);
                } else {
                    String time = TimeUtils.date2String(date, DateTimeUtil.DAY_HM_DT_FORMAT);
                    textView.setText(time);
                    textView.setTextColor(Color.parseColor("#333333"));
                    tagBody.setSelectData(detailCalendar);
                    tagBody.setChooseDate(date);
                    tagBody.setValue(time);
                    tagBody.setText(time);
                }
            }
        }

    }

    private void moneyRelyDeal(List<FormTagDto> seTagDtos, final Map<String, TagBody> dataMap) {
        // For each money field with a rely config, the widgets it depends on are looked up in this
        // row's map.
        for (final FormTagDto formTagDto : seTagDtos) {
            final TagBody tagBody = formTagDto.getTagBody();
            ApprovalTestSecDto.RelyBean rely = formTagDto.getApprovalTestSecDto().getRely();
            if (EmptyUtils.isNotEmpty(rely)) {
                List<String> widgets = rely.getWidgets();
                final ApprovalTestSecDto.RelyBean.RefBean ref = rely.getRef();
                List<String> keys = new ArrayList<>();
                if (EmptyUtils.isNotEmpty(widgets)) {
                    // Widget references drop a table prefix as elsewhere: "detail.supplier"
                    // becomes "supplier".
                    for (String str : widgets) {
                        if (EmptyUtils.isNotEmpty(str)) {
                            String[] strings = new String[0];
                            try {
                                strings = str.split("\\.");
                            } catch (Exception e) {

                            }
                            String widgetID = null;
                            try {
                                widgetID = strings[1];
                            } catch (Exception e) {
                                widgetID = strings[0];
                            }

                            keys.add(widgetID);
                        }
                    }
                    for (String key : keys) {
                        if (dataMap.containsKey(key)) {
                            final TagBody tagBody1 = dataMap.get(key);
                            // Only choose-view fields, such as trigger selects, are watched. When
                            // their text becomes non-empty the money field is filled from the
                            // trigger's records, or cleared when there are none.
                            if (EmptyUtils.isEmpty(tagBody1.getClearEditText())) {
                                TextView chooseTv = tagBody1.getChooseTv();
                                if (EmptyUtils.isNotEmpty(chooseTv)) {
                                    chooseTv.addTextChangedListener(new TextWatcher() {
                                        @Override
                                        public void beforeTextChanged(CharSequence s, int start, int before, int count) {

                                        }

                                        @Override
                                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                                            if (EmptyUtils.isNotEmpty(s)) {

                                                List<Map<String, Object>> triggerMaps = tagBody1.getTriggerMaps();
                                                if (EmptyUtils.isEmpty(triggerMaps)) {
                                                    TextView chooseTv = tagBody.getChooseTv();
                                                    if (EmptyUtils.isNotEmpty(chooseTv)) {
                                                        chooseTv.setText("");
                                                    } else {
                                                        ClearEditText clearEditText = tagBody.getClearEditText();
                                                        if (EmptyUtils.isNotEmpty(clearEditText)) {
                                                            clearEditText.setText("");
                                                        }
                                                    }
                                                }

                                                // Each record's correspond field is copied with
                                                // commas stripped, "1,200.50" becoming "1200.50";
                                                // with several records the last one written wins.
                                                if (EmptyUtils.isNotEmpty(triggerMaps)) {
                                                    for (Map<String, Object> stringObjectMap : triggerMaps) {
                                                        String correspondField = ref.getCorrespondField();
                                                        if (!StringUtils.isEmpty(correspondField)) {
                                                            Object o = stringObjectMap.get(correspondField);

                                                            if (EmptyUtils.isNotEmpty(o)) {
                                                                String replace = String.valueOf(o).replace(",", "");
                                                                TextView chooseTv = tagBody.getChooseTv();
                                                                if (EmptyUtils.isNotEmpty(chooseTv)) {
                                                                    chooseTv.setText(replace);
                                                                } else {
                                                                    ClearEditText clearEditText = tagBody.getClearEditText();
                                                                    if (EmptyUtils.isNotEmpty(clearEditText)) {
                                                                        clearEditText.setText(replace);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }


                                            }
                                        }

                                        @Override
                                        public void afterTextChanged(Editable s) {

                                        }
                                    });
                                }
                            }

                        }

                    }

                }
            }
        }

    }


    private void readOnlyDeal(ClearEditText clearEt, ApprovalTestSecDto dto) {
        // Read-only inputs lose focus and the clear icon, and the icon is hidden again after every
        // change.
        boolean readonly = dto.isReadonly();
        if (readonly) {
            clearEt.setFocusable(false);
            clearEt.setClearIconVisible(false);
            clearEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    clearEt.setClearIconVisible(false);
                }
            });

        }
    }

    /**
     * 星期 天数计算
     *
     * @param addView
     * @param dealList
     * @param dataMap
     */
    private void weekdayDeal(LinearLayout addView, List<ApprovalTestSecDto> dealList, Map<String, TagBody> dataMap) {
        // Uses only the first text formula field of the row.
        if (EmptyUtils.isEmpty(dealList)) return;
        ApprovalTestSecDto approvalTestSecDto = dealList.get(0);
        String formula = approvalTestSecDto.getFormula();
        if (EmptyUtils.isNotEmpty(formula)) {
            // The formula config holds its widget list as a JSON string, parsed into widget ids
            // with the table prefix dropped.
            FormulaStringDto formulaDto = JSON.parseObject(formula, FormulaStringDto.class);
            List<String> widgets = JSON.parseArray(formulaDto.getWidgets(), String.class);
            String value = formulaDto.getValue();
            if (EmptyUtils.isNotEmpty(value.split("\\(")) && EmptyUtils.isNotEmpty(widgets)) {
                List<String> formulaStrings = new ArrayList<>();
                for (String str : widgets) {
                    if (EmptyUtils.isNotEmpty(str)) {
                        String[] strings = new String[0];
                        try {
                            strings = str.split("\\.");
                        } catch (Exception e) {

                        }
                        String widgetID = null;
                        try {
                            widgetID = strings[1];
                        } catch (Exception e) {
                            widgetID = strings[0];
                        }

                        formulaStrings.add(widgetID);
                    }
                }

                for (String formula1 : formulaStrings) {
                    if (dataMap.containsKey(formula1)) {
                        final TagBody tagBody = dataMap.get(formula1);

                        //已有值时  先计算一次
                        if (EmptyUtils.isNotEmpty(tagBody.getText())) {
                            // A source already holding text is computed immediately.
                            dealWeekday(tagBody, addView, approvalTestSecDto, dataMap, formulaDto);
                        }

                        // The source's row view is found in this row's layout; a change to its
                        // choose_tv updates the source text and recomputes.
                        LinearLayout viewGroup = (LinearLayout) addView.findViewWithTag(tagBody);
                        TextView selectTv = (TextView) viewGroup.findViewById(R.id.choose_tv);
                        if (EmptyUtils.isNotEmpty(selectTv)) {
                            selectTv.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    tagBody.setText(s.toString().trim());
                                    dealWeekday(tagBody, addView, approvalTestSecDto, dataMap, formulaDto);
                                }

                                @Override
                                public void afterTextChanged(Editable s) {

                                }
                            });
                        }


                    }
                }

            }
        }
    }


    /**
     * 工时计算
     *
     * @param dateConditionsDto
     * @param dataMap
     * @param formulaDto
     */
    private void dealWorkHour(ApprovalTestSecDto dateConditionsDto, Map<String, TagBody> dataMap, FormulaDto formulaDto) {
        // Computes a date formula into the target field named by the config.
        String widgetName = dateConditionsDto.getWidgetName();
        TagBody tagBody = dataMap.get(widgetName);
        // Strips the punctuation listed in the regex, then collects underscore-prefixed
        // identifiers: "WORKSHDURATION(_start,_end)" yields _start and _end. Without any
        // identifier the method stops.
        String value = formulaDto.getValue().replaceAll("[`~!@#$^&=|{}':;'\\\\[\\\\]<>?~\uff01@#\uffe5\u2026\u2026&|{}\u3010\u3011\u2018\uff1b\uff1a\u201d\u201c'\u3002\u3001\uff1f]", "");
        List<String> contentFormula = RegexUtils.getMatches("(\\_[0-9a-zA-Z\\_]+)", value);
        if (EmptyUtils.isEmpty(contentFormula)) return;
        Context context = Lang.context();
        List<String> re = formulaDto.getWidgets();
        for (String widget : re) {
            // Searches all row maps in listMap, not only dataMap, so widgets in other rows can be
            // used. The context key is the widget id after any "table." prefix.
            String[] rel = String.valueOf(widget).split("\\.");
            String str = rel.length > 1 ? rel[1] : rel[0];
            for (Map<String, TagBody> tagMap : listMap) {
                if (tagMap.containsKey(str)) {
                    TagBody tab = tagMap.get(str);
                    // A field's picked date is used, failing that its text parsed with the day
                    // format. A field with neither, or with text that does not parse, stops the
                    // computation.
                    if (EmptyUtils.isNotEmpty(tab.getChooseDate())) {
                        context.set(str, tab.getChooseDate());
                    }else if (EmptyUtils.isNotEmpty(tab.getText())){
                        Date date = TimeUtils.string2Date(tab.getText(), DateTimeUtil.DAY_DT_FORMAT);
                        if (EmptyUtils.isNotEmpty(date)) {
                            context.set(str, date);
                        } else {
                            return;
                        }
                    }else {
                        return;
                    }
                }
            }
        }


        // El evaluates the formula with the registered custom functions; an empty result leaves
        // the target unchanged.
        Object hour = El.eval(context, value);

        if (EmptyUtils.isEmpty(hour)) return;
        // The result goes into the target's input or choose view and into its TagBody text.
        if (EmptyUtils.isNotEmpty(tagBody)) {
            ClearEditText clearEditText = tagBody.getClearEditText();
            if (EmptyUtils.isNotEmpty(clearEditText)) {
                clearEditText.setText(String.valueOf(hour));
                tagBody.setText(String.valueOf(hour));
            } else {
                if (EmptyUtils.isNotEmpty(tagBody.getChooseTv())) {
                    tagBody.getChooseTv().setText(String.valueOf(hour));
                    tagBody.setText(String.valueOf(hour));
                }
            }

        }

    }

    /**
     * 星期 天数计算
     *
     * @param tagBody
     */
    private void dealWeekday(TagBody tagBody, LinearLayout addView, ApprovalTestSecDto dealList, Map<String, TagBody> dataMap, FormulaStringDto formulaDto) {
        // Binds the first underscore identifier to the source field's text, evaluates, and writes
        // the result for this row's formula field.
        String value = formulaDto.getValue().replaceAll("[`~!@#$^&=|{}':;'\\\\[\\\\]<>?~\uff01@#\uffe5\u2026\u2026&|{}\u3010\u3011\u2018\uff1b\uff1a\u201d\u201c'\u3002\u3001\uff1f]", "");
        List<String> contentFormula = RegexUtils.getMatches("(\\_[0-9a-zA-Z\\_]+)", value);
        if (EmptyUtils.isEmpty(contentFormula)) return;
        Context context = Lang.context();
        context.set(contentFormula.get(0), tagBody.getText());

        TagBody tagBody1 = dataMap.get(dealList.getWidgetName());
        LinearLayout viewGroup = (LinearLayout) addView.findViewWithTag(tagBody1);
        // A formula field not found in this row's layout stops here.
        if (EmptyUtils.isEmpty(viewGroup)) {
            return;
        }
        ClearEditText clearEditText = (ClearEditText) viewGroup.findViewById(R.id.choose_et);

        // With an input, the target's input shows the result; otherwise the result goes into the
        // source field's choose view while the target's TagBody text also gets it.
        if (EmptyUtils.isNotEmpty(clearEditText)) {
            Object date = El.eval(context, value);
            if (EmptyUtils.isEmpty(date)) return;
            tagBody1.setText(date.toString());
            clearEditText.setText(date.toString());

        } else {

            TextView clearEditText1 = tagBody.getChooseTv();
            if (EmptyUtils.isNotEmpty(clearEditText1)) {
                Object date = El.eval(context, value);
                if (EmptyUtils.isEmpty(date)) return;
                tagBody1.setText(date.toString());
                clearEditText1.setText(date.toString());
            }

        }

    }

    /**
     * 小计
     *
     * @param addView
     * @param dealList
     * @param dataMap
     */
    private void subTotal(LinearLayout addView, List<ApprovalTestSecDto> dealList, Map<String, TagBody> dataMap) {
        // Only the first total config of the row is used, and only when subtotal is set.
        if (EmptyUtils.isEmpty(dealList)) return;
        ApprovalTestSecDto approvalTestSecDto = dealList.get(0);
        boolean subtotal = approvalTestSecDto.isSubtotal();
        if (subtotal) {
            String formula = approvalTestSecDto.getFormula();
            if (EmptyUtils.isNotEmpty(formula)) {
                FormulaStringDto formulaDto = JSON.parseObject(formula, FormulaStringDto.class);
                List<String> widgets = JSON.parseArray(formulaDto.getWidgets(), String.class);
                String value = formulaDto.getValue();
                if (EmptyUtils.isNotEmpty(value.split("\\(")) && EmptyUtils.isNotEmpty(widgets)) {
                    List<String> formulaStrings = new ArrayList<>();
                    for (String str : widgets) {
                        if (EmptyUtils.isNotEmpty(str)) {
                            String[] strings = new String[0];
                            try {
                                strings = str.split("\\.");
                            } catch (Exception e) {

                            }
                            String widgetID = null;
                            try {
                                widgetID = strings[1];
                            } catch (Exception e) {
                                widgetID = strings[0];
                            }
                            formulaStrings.add(widgetID);
                        }
                    }
                    // Each source input in this row parses its text as a double on change, 0 if
                    // that fails, stores it as the input value and recomputes the total.
                    for (final String formula1 : formulaStrings) {
                        if (dataMap.containsKey(formula1)) {
                            final TagBody tagBody = dataMap.get(formula1);
                            LinearLayout viewGroup = (LinearLayout) addView.findViewWithTag(tagBody);
                            ClearEditText clearEt = (ClearEditText) viewGroup.findViewById(R.id.choose_et);
                            if (EmptyUtils.isNotEmpty(clearEt)) {
                                Log.i("andjkk", "subTotal: "+clearEt.getText().toString().trim());
                                clearEt.addTextChangedListener(new TextWatcher() {
                                    @Override
                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                    }

                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                                        try {
                                            double value = Double.valueOf(s.toString().trim());
                                            tagBody.setInput(value);
                                        } catch (Exception e) {
                                            double value = 0.00;
                                            tagBody.setInput(value);
                                        }
                                        dealSubToatal(addView, approvalTestSecDto, formulaStrings, dataMap, formulaDto);
                                    }

                                    @Override
                                    public void afterTextChanged(Editable s) {

                                    }
                                });
                            }


                        }
                    }

                }
            }
        }
    }

    /**
     * 小计处理
     *
     * @param formulas
     * @param dataMap
     */
    private void dealSubToatal(LinearLayout addView, ApprovalTestSecDto dealList, List<String> formulas, Map<String, TagBody> dataMap, FormulaStringDto formulaDto) {

        // Same character cleanup and identifier scan as the other formulas.
        String value = formulaDto.getValue().replaceAll("[`~!@#$^&=|{}':;'\\\\[\\\\]<>?~\uff01@#\uffe5\u2026\u2026&|{}\u3010\u3011\u2018\uff1b\uff1a\u201d\u201c'\u3002\u3001\uff1f]", "");
        List<String> contentFormula = RegexUtils.getMatches("(\\_[0-9a-zA-Z\\_]+)", value);
        Context context = Lang.context();

        TagBody tagBody1 = dataMap.get(dealList.getWidgetName());

        LinearLayout viewGroup = (LinearLayout) addView.findViewWithTag(tagBody1);
        TextView tv = (TextView) viewGroup.findViewById(R.id.choose_tv);

        double countDouble = 0.0;
        double subtotal = 0.0;
        // Each identifier containing a source widget name gets that field's input value, so widget
        // amount binds _amount.
        for (String wedgenID : formulas) {
            if (dataMap.containsKey(wedgenID)) {
                TagBody tagBody = dataMap.get(wedgenID);
                for (String str : contentFormula) {
                    if (str.contains(tagBody.getWidgetName())) {
                        context.set(str, tagBody.getInput());
                    }
                }
                subtotal = subtotal + tagBody.getInput();

            }
        }
        Object sum = El.eval(context, value);
        if (EmptyUtils.isEmpty(sum)) return;
        // Only a BigDecimal result counts; any other type leaves the total at 0.0.
        if (sum instanceof BigDecimal) {
            countDouble = ((BigDecimal) sum).doubleValue();
        }
        BigDecimal bigDecimal = new BigDecimal(countDouble);
        // Rounded half up to the target's length, or to 2 places when the length is 0; the plain
        // string is stored as text.
        BigDecimal setScale = tagBody1.getLength() == 0 ? bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP) : bigDecimal.setScale(tagBody1.getLength(), BigDecimal.ROUND_HALF_UP);
        tagBody1.setText(setScale.toString());

        // The display uses grouping: 1234.5 with 2 places shows as "1,234.50". An empty decimal
        // string from ApprovalUtil falls back to two places.
        String decimalString = ApprovalUtil.getDecimalString(tagBody1.getLength());
        if (EmptyUtils.isNotEmpty(decimalString)) {
            DecimalFormat df = new DecimalFormat(",##0." + decimalString);
            tv.setText(df.format(setScale));
        } else {
            DecimalFormat df = new DecimalFormat(",##0.00");
            tv.setText(df.format(setScale));
        }
    }

    private void formuLa() {
        // Binds every main-form formula to its source fields in all maps of listMap, so detail
        // rows feed main-form totals. It is called again after rows are added or imported so new
        // rows are bound too.
        for (final ApprovalTestSecDto approvalTestSecDto : dealList) {
            String valueType = approvalTestSecDto.getValueType();
            if ("formula".equals(valueType)) {
                String formula = approvalTestSecDto.getFormula();
                if (EmptyUtils.isNotEmpty(formula)) {
                    final FormulaDto formulaDto = JSON.parseObject(formula, FormulaDto.class);
                    String value = formulaDto.getValue();
                    if (EmptyUtils.isNotEmpty(value.split("\\("))) {
                        List<String> widgets = formulaDto.getWidgets();
                        List<String> finalFormulaStrings = new ArrayList<>();
                        if (EmptyUtils.isNotEmpty(widgets)) {

                            for (String formulaString : widgets) {
                                if (EmptyUtils.isNotEmpty(formulaString)) {
                                    String[] strings = new String[0];
                                    try {
                                        strings = formulaString.split("\\.");
                                    } catch (Exception e) {

                                    }
                                    String widgetID = null;
                                    try {
                                        widgetID = strings[1];
                                    } catch (Exception e) {
                                        widgetID = strings[0];
                                    }
                                    finalFormulaStrings.add(widgetID);
                                }
                            }

                            for (String formulaString : finalFormulaStrings) {
                                for (Map<String, TagBody> tagBodyMap : listMap) {
                                    if (tagBodyMap.containsKey(formulaString)) {
                                        final TagBody tagBody = tagBodyMap.get(formulaString);
                                        // Source rows are found under addLl by tag; a row not in
                                        // the view tree is skipped.
                                        LinearLayout viewGroup = (LinearLayout) addLl.findViewWithTag(tagBody);
                                        if (EmptyUtils.isEmpty(viewGroup)) continue;
                                        ClearEditText clearEditText = (ClearEditText) viewGroup.findViewById(R.id.choose_et);
                                        // Sources without an input are date choose views: a change
                                        // parses the day-format text into chooseDate and
                                        // recomputes work hours.
                                        if (EmptyUtils.isEmpty(clearEditText)) {
                                            if (EmptyUtils.isNotEmpty(tagBody.getChooseTv())) {
                                                tagBody.getChooseTv().addTextChangedListener(new TextWatcher() {
                                                    @Override
                                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                                    }

                                                    @Override
                                                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                        String text = s.toString();
                                                        Date date = TimeUtils.string2Date(text, DateTimeUtil.DAY_DT_FORMAT);
                                                        tagBody.setChooseDate(date);
                                                        dealWorkHour(approvalTestSecDto, dataMap, formulaDto);
                                                    }

                                                    @Override
                                                    public void afterTextChanged(Editable s) {

                                                    }
                                                });
                                            }
                                        } else {
                                            // Inputs that already have text seed their numeric
                                            // value and compute once, so restored values show a
                                            // total without typing.
                                            String trim = clearEditText.getText().toString().trim();
                                            if (!StringUtils.isEmpty(trim)) {
                                                try {
                                                    double value1 = Double.valueOf(trim);
                                                    tagBody.setInput(value1);
                                                } catch (Exception e) {
                                                    double value1 = 0.00;
                                                    tagBody.setInput(value1);
                                                }
                                                dealFormulaSum(approvalTestSecDto, finalFormulaStrings, formulaDto);
                                            }


                                            clearEditText.addTextChangedListener(new TextWatcher() {
                                                @Override
                                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                                }

                                                @Override
                                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                    // Non-numeric text counts as 0.
                                                    try {
                                                        double value1 = Double.valueOf(s.toString().trim());
                                                        tagBody.setInput(value1);
                                                    } catch (Exception e) {
                                                        double value1 = 0.00;
                                                        tagBody.setInput(value1);
                                                    }
                                                    dealFormulaSum(approvalTestSecDto, finalFormulaStrings, formulaDto);
                                                }

                                                @Override
                                                public void afterTextChanged(Editable s) {

                                                }
                                            });

                                        }

                                    }

                                }

                            }
                        }
                    }

                }

            }

        }
    }



    /**
     * 处理公式计算
     *
     * @param listDto
     */
    @SuppressLint("SetTextI18n")
    private void dealFormulaSum(ApprovalTestSecDto listDto, List<String> keyList, FormulaDto formulaDto) {
        // The formula target is looked up in dataMap, so these totals always land in a main-form
        // field.
        TagBody tagDetailBody = dataMap.get(listDto.getWidgetName());
        // This character class also strips *, . and /, then identifiers are collected, so
        // "SUM(_price)" keeps _price.
        String sumFormula = formulaDto.getValue().replaceAll(
                "[`~!@#$^&*=|{}':;'\\\\[\\\\].<>/?~！@#￥……&*|{}【】‘；：”“'。、？]", "");
        List<String> elements = RegexUtils.getMatches("(\\_[0-9a-zA-Z\\_]+)", sumFormula);
        LinearLayout childLayout = addLl.findViewWithTag(tagDetailBody);
        if (EmptyUtils.isEmpty(childLayout)) return;
        ClearEditText chooseEt = childLayout.findViewById(R.id.choose_et);
        double sum = 0;
        // Each map in listMap, the main form and every row, is evaluated with its own context
        // holding only its own fields, and each BigDecimal result is added to the sum; two rows
        // evaluating to 6 and 4 give 10.
        for (Map<String, TagBody> item : listMap) {
            Context paramContext = Lang.context();
            for (String itemKey : keyList) {
                if (item.containsKey(itemKey)) {
                    TagBody tagBody = item.get(itemKey);
                    for (String elKey : elements) {
                        if (elKey.contains(tagBody.getWidgetName())) {
                            paramContext.set(elKey, tagBody.getInput());
                        }
                    }
                }
            }
            Object newValue = El.eval(paramContext, sumFormula);
            // A map whose evaluation is empty ends the method without updating the target.
            if (EmptyUtils.isEmpty(newValue)) return;
            sum += newValue instanceof BigDecimal ? ((BigDecimal) newValue).doubleValue() : 0;
        }
        BigDecimal sumBigdecimal = new BigDecimal(sum);
        BigDecimal value;
        // Length 0 rounds to 2 places half up, otherwise to the field's length: a sum of 12.5
        // becomes "12.50".
        if (tagDetailBody.getLength() == 0) {
            value = sumBigdecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        } else {
            value = sumBigdecimal.setScale(tagDetailBody.getLength(), BigDecimal.ROUND_HALF_UP);
        }

        if (EmptyUtils.isEmpty(chooseEt)) {
            TextView textView = tagDetailBody.getChooseTv();
            if (EmptyUtils.isNotEmpty(textView)) {
                // A total of exactly zero clears the visible text instead of showing "0.00". The
                // tagBody text is cleared as well.
                if (sum == 0) {
                    textView.setText("");
                    tagDetailBody.setText("");
                } else {
                    tagDetailBody.setText(value == null ? "0.00" : value.toString());
                    DecimalFormat decimalFormat = new DecimalFormat(",##0.00");
                    String format = decimalFormat.format(sum);
                    textView.setText(value == null ? "0.00" : value.toString());
                }
            }

        } else {
            // A zero sum empties the input rather than showing zero.
            if (sum == 0) {
                chooseEt.setText("");
            } else {
                tagDetailBody.setText(value == null ? "0.00" : value.toString());
                DecimalFormat decimalFormat = new DecimalFormat(",##0.00");
                String format = decimalFormat.format(sum);
                chooseEt.setText(value == null ? "0.00" : value.toString());
            }
        }
    }

    private void multiChoose(ApprovalTestSecDto dto, TagBody tagBody) {
        // Options come from the items JSON; their texts fill the dialog, and options whose text is
        // already chosen are preselected.
        List<ChooseItmesDto> chooseItmesDtos = JSON.parseArray(dto.getItems(), ChooseItmesDto.class);
        final List<CharSequence> chooseData = new ArrayList<>();
        String[] arr = new String[chooseItmesDtos.size()];
        for (int w = 0; w < chooseItmesDtos.size(); w++) {
            // 备选项
            arr[w] = chooseItmesDtos.get(w).getText();
        }
        List<Integer> mSelectedList = new ArrayList<>();

        for (int i = 0; i < chooseItmesDtos.size(); i++) {
            // 关联数据
            chooseData.add(chooseItmesDtos.get(i).getText());
            List<FormSubmitBody> subList = tagBody.getFormSubmitBodyList();
            if (EmptyUtils.isNotEmpty(subList)) {
                for (FormSubmitBody body : subList) {
                    String text = String.valueOf(body.getText());
                    if (text.equals(chooseItmesDtos.get(i).getText())) {
                        mSelectedList.add(i);
                    }
                }
            }
        }

        final List<FormSubmitBody> submitBodyList = new ArrayList<>();

        StyledDialog.buildMdMultiChoose(dto.getTitle(), arr, mSelectedList, new MyDialogListener() {
            @Override
            public void onFirst() {
            }

            @Override
            public void onSecond() {
            }

            @Override
            public void onChoosen(List<Integer> which, List<CharSequence> mSelectedList, boolean[] booleans) {
                super.onChoosen(which, mSelectedList, booleans);
                // The chosen indices become FormSubmitBody objects with a text/value record,
                // replacing the old list, and their texts join with commas, so picks A and C show
                // "A,C".
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < which.size(); i++) {
                    FormSubmitBody formSubmitBody = new FormSubmitBody();
                    formSubmitBody.setText(chooseItmesDtos.get(which.get(i)).getText());
                    formSubmitBody.setValue(chooseItmesDtos.get(which.get(i)).getValue());
                    Map map = new HashMap();
                    map.put("text", chooseItmesDtos.get(which.get(i)).getText());
                    map.put("value", chooseItmesDtos.get(which.get(i)).getValue());
                    formSubmitBody.setRecord(map);
                    submitBodyList.add(formSubmitBody);
                    if (i == which.size() - 1) {
                        builder.append(chooseItmesDtos.get(which.get(i)).getText());
                    } else {
                        builder.append(chooseItmesDtos.get(which.get(i)).getText());
                        builder.append(",");
                    }
                }
                tagBody.setText(builder.toString());
                tagBody.setFormSubmitBodyList(submitBodyList);
                TextView textView = tagBody.getChooseTv();
                if (EmptyUtils.isNotEmpty(textView)) {
                    textView.setText(builder.toString());
                    textView.setTextColor(Color.parseColor("#333333"));
                }
            }

            @Override
            public void onGetChoose(int which, CharSequence text) {
                super.onGetChoose(which, text);
            }
        }).show();
    }


    private void initListenner(ApprovalTestDto dto, TagBody tagBody, TextView textView, ApprovalTestSecDto dto1) {
        // Options are parsed on every tap. The picker lists option values, the current selection
        // is the option whose value equals the text, and all options' relies are gathered so a new
        // pick can reset them first.
        List<ChooseItmesDto> chooseItmesDtos = JSON.parseArray(dto1.getItems(), ChooseItmesDto.class);
        tagBody.setChooseItmesDtos(chooseItmesDtos);
        if (EmptyUtils.isEmpty(chooseItmesDtos)) return;
        List<String> optionsDatas = new ArrayList<>();
        List<ChooseItmesDto.ReliesBean> reliesBeanList = new ArrayList<>();
        for (int i = 0; i < chooseItmesDtos.size(); i++) {
            optionsDatas.add(chooseItmesDtos.get(i).getValue());
            if (EmptyUtils.isNotEmpty(tagBody.getText())) {
                if (tagBody.getText().equals(chooseItmesDtos.get(i).getValue())) {
                    tagBody.setSelect(i);
                }
            }
            if (EmptyUtils.isEmpty(chooseItmesDtos.get(i).getRelies())) continue;
            for (int k = 0; k < chooseItmesDtos.get(i).getRelies().size(); k++) {
                if (EmptyUtils.isNotEmpty(chooseItmesDtos.get(i).getRelies().get(k))) {
                    reliesBeanList.add(chooseItmesDtos.get(i).getRelies().get(k));
                }
            }
        }
        tagBody.setReliesBeen(reliesBeanList);
        initOptionPicker(dto, chooseItmesDtos, textView, dto1, optionsDatas, tagBody, reliesBeanList);
    }

    /**
     * 单选的方法
     *
     * @param dto
     * @param tvDdSelect
     * @param formPropsDto
     * @param optionsDatas
     * @param tagBody
     */
    private void initOptionPicker(ApprovalTestDto dto, List<ChooseItmesDto> chooseItmesDtos, TextView tvDdSelect, ApprovalTestSecDto formPropsDto, List<String> optionsDatas, TagBody tagBody, List<ChooseItmesDto.ReliesBean> reliesBeanList) {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The picked value is stored as text, value and chosen item, and its index kept
                // for the next opening.
                tvDdSelect.setText(optionsDatas.get(options1));
                tvDdSelect.setTextColor(Color.parseColor("#333333"));
                tagBody.setText(optionsDatas.get(options1));
                tagBody.setValue(optionsDatas.get(options1));
                tagBody.setChooseItem(optionsDatas.get(options1));
                tagBody.setSelect(options1);
                // All relies are reset to their configured state before the picked option's relies
                // are applied, so switching options undoes the previous option's effects.
                if (EmptyUtils.isNotEmpty(chooseItmesDtos.get(options1).getRelies())) {
                    resetChooseStatus(reliesBeanList);
                    singleRely(chooseItmesDtos.get(options1).getRelies());
                } else {
                    resetChooseStatus(reliesBeanList);
                }
                // Rely selects then fetch values for their dependent fields through relyDeal.
                if (EmptyUtils.isEmpty(formPropsDto.getValueType())) return;
                if ("rely".equals(formPropsDto.getValueType())) {
                    relyDeal(optionsDatas.get(options1), formPropsDto);
                }
            }
        })
                .setTitleText(formPropsDto.getTitle())
                .setContentTextSize(20)
                .setSelectOptions(tagBody.getSelect())//设置默认选中项
                .setBackgroundId(0xffffff) //设置外部遮罩颜色
                .setDecorView(null)
                .setTextColorCenter(android.graphics.Color.BLACK)
                .isCenterLabel(true)
                .build();
        // One-level picker over the option values.
        pvOptions.setPicker(optionsDatas);//一级选择器
        pvOptions.show();
    }

    /**
     * 恢复依赖控件原有的显示和必填状态
     *
     * @param reliesBeanList
     */
    private void resetChooseStatus(List<ChooseItmesDto.ReliesBean> reliesBeanList) {
        // Restores each dependent field: visibility from its visible flag, then the required flag
        // and marker from its original required flag, applied last. Fields without a row or marker
        // view are skipped.
        for (ChooseItmesDto.ReliesBean item : reliesBeanList) {
            String widgetName = item.getWidgetName();
            TagBody tagBody = dataMap.get(widgetName);
            LinearLayout childLayout = addLl.findViewWithTag(tagBody);
            if (EmptyUtils.isEmpty(childLayout)) continue;
            TextView textView = childLayout.findViewById(R.id.bot_tv);
            if (EmptyUtils.isEmpty(textView)) continue;
            if (tagBody.isVisible()) {
                childLayout.setVisibility(View.VISIBLE);
            } else {
                tagBody.setRequired(false);
                childLayout.setVisibility(View.GONE);
            }
            if (tagBody.isOriginRequired()) {
                tagBody.setRequired(true);
                textView.setVisibility(View.VISIBLE);
            } else {
                tagBody.setRequired(false);
                textView.setVisibility(View.GONE);
            }
        }
    }

    //按选中项的依赖设置控件的显示和必填状态
    private void singleRely(List<ChooseItmesDto.ReliesBean> reliesBeanList) {
        // Applies the picked option's relies: hidden hides the row, and required sets both the
        // flag and the marker.
        if (EmptyUtils.isEmpty(reliesBeanList)) return;
        for (ChooseItmesDto.ReliesBean item : reliesBeanList) {
            String widgetName = item.getWidgetName();
            TagBody tagBody = dataMap.get(widgetName);
            LinearLayout childLayout = addLl.findViewWithTag(tagBody);
            if (EmptyUtils.isEmpty(childLayout)) continue;
            TextView textView = childLayout.findViewById(R.id.bot_tv);
            if (EmptyUtils.isEmpty(textView)) continue;
            if (item.isHidden()) {
                childLayout.setVisibility(View.GONE);
            } else {
                childLayout.setVisibility(View.VISIBLE);
            }
            if (item.isRequired()) {
                tagBody.setRequired(true);
                textView.setVisibility(View.VISIBLE);
            } else {
                tagBody.setRequired(false);
                textView.setVisibility(View.GONE);
            }
        }
    }


    /**
     * 初始化子集
     *
     * @param title
     * @param detailLayout
     */
    public void initTableListener(final String title, final LinearLayout detailLayout) {
        // The newest extra row has tag tagList.size() - 1 and gets number size + 1, so with two
        // extra rows the newest is titled (3).
        final LinearLayout addView = detailLayout.findViewWithTag(tagList.size() - 1);
        final LinearLayout childLayout = addView.findViewById(R.id.delete_ll);
        final TextView childTv = addView.findViewById(R.id.details_tv);
        final int num = tagList.size() + 1;
        childTv.setText(title + "(" + num + ")");
        childLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is an Integer, so tagList.remove(position) removes by value, not by
                // index.
                Integer position = (Integer) v.getTag();
                View detailView = detailLayout.findViewWithTag(position);
                tagList.remove(position);
                detailLayout.removeView(detailView);
                // Remaining rows are renumbered, then the row's field map is dropped from listMap
                // and formulas recomputed.
                initDeleteData(title, detailLayout);
                deleteMapData(position);
            }
        });
    }

    private void deleteMapData(Integer position) {
        try {
            // Removes listMap entry position + 2 by index: deleting the row tagged 0 removes
            // listMap[2]. Any exception, such as an index out of range, is swallowed, and then the
            // formulas are not recomputed.
            int index = position + 2;
            listMap.remove(index);
            resetClearCount();
        } catch (Exception e) {
        }
    }

    /**
     * 删除后，初始数据
     */
    private void initDeleteData(String title, LinearLayout layout) {
        // Renumbers extra rows in list order: row i gets tag i and title number i + 2. Deleting
        // the middle of tags 0, 1, 2 leaves 0, 2, renamed 0, 1 and titled (2), (3).
        for (int i = 0; i < tagList.size(); i++) {
            final LinearLayout addView = layout.findViewWithTag(tagList.get(i));
            final LinearLayout childLayout = addView.findViewById(R.id.delete_ll);
            final TextView childTv = addView.findViewById(R.id.details_tv);
            final int num = i + 2;
            childTv.setText(title + "(" + num + ")");
            addView.setTag(i);
            childLayout.setTag(i);
            tagList.set(i, i);
        }
    }

    /**
     * 时间选择器
     *
     * @param tagBody
     * @param tvDdSelect
     * @param dto
     */
    private void initTimePicker(TagBody tagBody, TextView tvDdSelect, ApprovalTestSecDto dto) {
        Calendar selectedDate;
        // The picker starts on detailCalendar when set, then on the field's own calendar, else on
        // the current time.
        if (EmptyUtils.isNotEmpty(this.detailCalendar)) {
            selectedDate = this.detailCalendar;
        } else if (EmptyUtils.isEmpty(tagBody.getSelectData())) {
            selectedDate = Calendar.getInstance();
        } else {
            selectedDate = tagBody.getSelectData();
        }
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        if ("YYYY-MM-DD".equals(dto.getFormat().toUpperCase())) {
            // Calendar months are zero-based and lenient, so this range runs from 1 February 2012
            // to 31 January 2031.
            startDate.set(2012, 1, 1);
            endDate.set(2030, 12, 31);
            // Date-only fields show year, month and day and store the day-format string; the else
            // branch also shows hours and minutes.
            new TimePickerView.Builder(ApprovalListTestActivity.this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    String string_y_M_d = TimeUtils.date2String(date, DateTimeUtil.DAY_DT_FORMAT);
                    if (EmptyUtils.isNotEmpty(string_y_M_d)) {
                        tvDdSelect.setText(string_y_M_d);
                        tvDdSelect.setTextColor(Color.parseColor("#333333"));
                        tagBody.setValue(string_y_M_d);
                        tagBody.setText(string_y_M_d);
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date); // java.util.Date date
                        tagBody.setSelectData(calendar);
                        tagBody.setChooseDate(date);
                    }
                }
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(true)
                    .setContentSize(21)
                    .setDate(selectedDate)
                    .setRangDate(startDate, endDate)
                    .setBackgroundId(0xffffff) //设置外部遮罩颜色
                    .setDecorView(null)
                    .build()
                    .show();
        } else {
            startDate.set(2012, 1, 1);
            endDate.set(2030, 12, 31);
            new TimePickerView.Builder(ApprovalListTestActivity.this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    String string_y_M_d = TimeUtils.date2String(date, DateTimeUtil.DAY_HM_DT_FORMAT);
                    if (EmptyUtils.isNotEmpty(string_y_M_d)) {
                        tvDdSelect.setText(string_y_M_d);
                        tvDdSelect.setTextColor(Color.parseColor("#333333"));
                        tagBody.setValue(string_y_M_d);
                        tagBody.setText(string_y_M_d);
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date); // java.util.Date date
                        tagBody.setSelectData(calendar);
                        tagBody.setChooseDate(date);
                    }
                }
            }).setType(new boolean[]{true, true, true, true, true, false})
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(true)
                    .setContentSize(15)
                    .setDate(selectedDate)
                    .setRangDate(startDate, endDate)
                    .setBackgroundId(0xffffff) //设置外部遮罩颜色
                    .setDecorView(null)
                    .build()
                    .show();
        }
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_approval_list_test;
    }

    @Override
    protected void initData() {

    }

}
