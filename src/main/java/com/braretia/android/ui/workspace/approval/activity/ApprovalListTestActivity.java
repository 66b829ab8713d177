package com.braretia.android.ui.workspace.approval.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.api.AccountApi;
import com.braretia.android.api.ApprovalApi;
import com.braretia.android.api.FileAttachmentApi;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.widget.MyNestedScrollView;
import com.braretia.android.ui.widget.TitlePopup;
import com.braretia.android.ui.workspace.approval.model.ApprovalCountRefreshEvent;
import com.braretia.android.ui.workspace.approval.model.ApprovalCreateProjectEvent;
import com.braretia.android.ui.workspace.approval.model.ApprovalDetailsFinishEvent;
import com.braretia.android.ui.workspace.approval.model.ApprovalDraftEvent;
import com.braretia.android.ui.workspace.approval.model.ApprovalFileDto;
import com.braretia.android.ui.workspace.approval.model.ApprovalTestSecDto;
import com.braretia.android.ui.workspace.approval.model.ErrorBodyResponse;
import com.braretia.android.ui.workspace.approval.model.FormSubmitBody;
import com.braretia.android.ui.workspace.approval.model.FormSubmitResponse;
import com.braretia.android.ui.workspace.approval.model.TagBody;
import com.braretia.android.ui.workspace.approval.model.UploadImageDto;
import com.braretia.android.ui.workspace.model.ApprovalFilterModel;
import com.braretia.android.ui.workspace.utils.ErrorHandler;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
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

public class ApprovalListTestActivity extends BaseActivity {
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
    private KProgressHUD hud;
    private static final int REQUEST_CODE_PERMISSIONS_CAMERA = 1;
    private TitlePopup titlePopup;
    private Calendar detailCalendar;
    private SPUtils spUtils;
    private String id;
    @Inject
    FileAttachmentApi attachmentApi;
    @Inject
    ApprovalApi approvalApi;
    @Inject
    AccountApi accountApi;
    private Map map;
    private String billId;
    private QMUITipDialog tipDialog;
    private boolean draft;
    private LinearLayout tableLl;
    private boolean hideBtn;
    private RecyclerView fileRcv;
    private List<Integer> tagList = new ArrayList<>();
    private Map<String, TagBody> dataMap = new HashMap<>();
    private List<Map<String, TagBody>> listMap = new ArrayList<>();
    private int picRequest = 0;
    private int trigger = 0;
    private List<ApprovalTestSecDto> dealList = new ArrayList<>();
    private List<ApprovalTestSecDto> relyList = new ArrayList<>();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            scrollView.scrollTo(0, 0);
        }
    };
    private List<ApprovalFilterModel> list = new ArrayList<>();

    // message.what is the tag index, message.obj the picked file path
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            int what = message.what;
            for (Map<String, TagBody> tagMap : listMap) {
                for (String key : tagMap.keySet()) {
                    TagBody body = tagMap.get(key);
                    if (StringUtils.isEmpty(body.getFileType()) || body.getIndex() != what) {
                        continue;
                    }
                    // Images and other files follow the same steps (add to the list, refresh the
                    // grid, compress, look up by MD5, upload if unknown) but are built differently
                    // and shown with different adapters.
                    if ("image".equals(body.getFileType())) {
                        File file = new File((String) message.obj);
                        final ApprovalFileDto approvalFileDto = new ApprovalFileDto((String) message.obj);
                        // A single-select field holds at most one file: a new pick replaces
                        // element 0 instead of growing the list. Multi-select fields append.
                        if (!body.isMultiSelect()) {
                            if (EmptyUtils.isNotEmpty(body.getFileList())) {
                                body.getFileList().set(0, approvalFileDto);
                            } else {
                                body.getFileList().add(approvalFileDto);
                            }
                        } else {
                            body.getFileList().add(approvalFileDto);
                        }
                        // The grid is refreshed before compression starts, so the file shows at
                        // once while the upload is still pending.
                        initUploadImage(body.getFileList(), body.getRecyclerView());
                        // Gear 3 is passed to Luban for the compression level. The MD5 is taken
                        // from the compressed file, so the same original compressed twice only
                        // matches an earlier upload if Luban gives identical bytes.
                        Luban.compress(ApprovalListTestActivity.this, file).putGear(3).launch(new OnCompressListener() {
                            @Override
                            public void onStart() {
                                // Any spinner still showing is dismissed before a new one is
                                // created, so the hud field only ever refers to the visible
                                // spinner.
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
                                RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), compressed);
                                final MultipartBody.Part part = MultipartBody.Part.createFormData("file", compressed.getName(), requestBody);
                                // The server is first asked whether it already has a file with
                                // this MD5. A hit reuses that record and no upload is made.
                                attachmentApi.md5File(md5).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<UploadImageDto>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(UploadImageDto dto) {
                                        if (hud != null && hud.isShowing()) {
                                            hud.dismiss();
                                        }
                                        // Marking the dto as uploaded and attaching the server
                                        // record is what lets spTemData include it, because that
                                        // method skips files with no server id.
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
                        // Image handling is complete. continue keeps the generic file branch below
                        // from adding the same path a second time.
                        continue;
                    }
                    String path = (String) message.obj;
                    // Non-image files keep their local path and display name. The server record is
                    // filled in later by the MD5 lookup or the upload.
                    final ApprovalFileDto approvalFileDto = new ApprovalFileDto();
                    approvalFileDto.setPath(path);
                    File file = new File(path);
                    approvalFileDto.setName(FileUtils.getFileName(file));
                    // Same single-select replace / multi-select append rule as for images.
                    if (!body.isMultiSelect()) {
                        if (EmptyUtils.isNotEmpty(body.getFileList())) {
                            body.getFileList().set(0, approvalFileDto);
                        } else {
                            body.getFileList().add(approvalFileDto);
                        }
                    } else {
                        body.getFileList().add(approvalFileDto);
                    }
                    if (EmptyUtils.isNotEmpty(body.getFileList())) {
                        initUploadFile(body.getFileList(), body.getRecyclerView());
                    }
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
                            // Same MD5-first lookup as the image branch. onError falls back to
                            // uploading the part.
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

    /**
     * In draft mode the screen simply closes. Otherwise the form values are cached before closing,
     * but only when listMap holds at least one form.
     */
    @OnClick(R.id.back_rl)
    public void back() {
        if (draft) {
            this.finish();
        } else {
            if (EmptyUtils.isNotEmpty(listMap)) {
                spTemData();
            }
        }
    }

    /**
     * Saves the main form (dataMap) as a JSON map keyed by field name, stores it in SPUtils under
     * the form id, and then finishes the activity. A successful submit removes that cached entry.
     */
    private void spTemData() {
        Set<String> strings = dataMap.keySet();
        Map<String, Object> rejMap = new HashMap<>(16);
        for (String string : strings) {
            TagBody dto = dataMap.get(string);
            // Every field whose text is empty is skipped, whatever its type. File, list and
            // detail-group fields are cached only when their text is also set.
            if (EmptyUtils.isEmpty(dto.getText())) {
                continue;
            }
            String type = dto.getType();
            // The first switch handles text, select and file-like types. "money" and the second
            // switch cover the rest. A type belongs to only one of them, so no key is written
            // twice.
            switch (type) {
                case "text":
                    rejMap.put(string, dto.getText());
                    break;
                // Selects are stored as a text/value pair, not as plain text.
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
                    if (EmptyUtils.isEmpty(dto.getMapList())) {
                        continue;
                    }
                    // Single-select fields store only the first entry. Multi-select fields store
                    // the whole list.
                    if (dto.isMultiSelect()) {
                        rejMap.put(string, dto.getMapList());
                    } else {
                        rejMap.put(string, dto.getMapList().get(0));
                    }
                    break;

                case "fileupload":
                    List<ApprovalFileDto> fileDtos = dto.getFileList();
                    if (EmptyUtils.isEmpty(fileDtos)) {
                        continue;
                    }
                    List<Map<String, Object>> fileList = new ArrayList<>();
                    for (ApprovalFileDto fileDto : fileDtos) {
                        // Files with no server record or id yet (upload still running or failed)
                        // are left out of the cache.
                        if (EmptyUtils.isEmpty(fileDto.getUploadImageDto()) || EmptyUtils.isEmpty(fileDto.getUploadImageDto().getId())) {
                            continue;
                        }
                        Map<String, Object> item = new HashMap<>();
                        item.put("attrId", fileDto.getUploadImageDto().getId());
                        item.put("name", fileDto.getUploadImageDto().getFileName());
                        item.put("path", fileDto.getUploadImageDto().getFilePath());

                        // Plain files store the server filePath and image=false. Images below
                        // store the url instead and image=true.
                        item.put("image", false);
                        item.put("size", fileDto.getUploadImageDto().getFileSize());
                        fileList.add(item);
                    }
                    // If none of the files has finished uploading, the key is left out entirely
                    // instead of being stored as an empty list.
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
                // Detail rows are every map in listMap except dataMap itself. Each row becomes one
                // flat map: triggerselect fields keep their map list (or its first entry), and
                // every other field keeps its text.
                case "detailgroup":
                    List<Map<String, Object>> detailArrayList = new ArrayList<>();
                    List<Map<String, TagBody>> detailMap = new ArrayList<>();
                    for (Map<String, TagBody> map1 : listMap) {
                        detailMap.add(map1);
                    }
                    // remove() works by equals(), so it drops the first map in the copy whose
                    // contents equal dataMap.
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
        // Overwrites any earlier cache for this form id.
        spUtils.put(id, JSON.toJSONString(rejMap));
        this.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back in draft mode closes without caching. Returning false tells the framework the key
        // was not consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (draft) {
                this.finish();
                return false;
            }
            // spTemData already calls finish(), and the key is then still passed on to super.
            spTemData();
        }
        return super.onKeyDown(keyCode, event);
    }


    @OnClick(R.id.approval_add_rl)
    public void addPic() {
        titlePopup.show(findViewById(R.id.approval_rl));
    }

    /**
     * Builds the request from the form. An empty map means nothing is sent and the user stays on
     * the screen.
     */
    @OnClick(R.id.sub_rl)
    public void submit() {
        Map<String, Object> reqMap = getStringObjectMap();
        if (EmptyUtils.isEmpty(reqMap)) {
            return;
        }
        hud = KProgressHUD.create(ApprovalListTestActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("正在提交..")
                .setSize(110, 110)
                .show();
        // WriteMapNullValue keeps keys whose value is null in the JSON, so empty fields are still
        // sent to the server. billId links the submission to an existing bill when one is set.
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
                // After a successful submit the locally cached form values are no longer needed.
                if (EmptyUtils.isNotEmpty(spUtils.getString(id))) {
                    spUtils.remove(id);
                }
                // The draft and detail events are posted only when a bill id is set. The
                // count-refresh and create events are always posted.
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
                exceptionRender(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * A failure tip is shown only when ErrorHandler returns a message. Otherwise the error
     * produces no message to the user.
     */
    private void exceptionRender(Throwable e) {
        ErrorBodyResponse errorBodyResponse = ErrorHandler.handle(e);
        if (EmptyUtils.isNotEmpty(errorBodyResponse) && EmptyUtils.isNotEmpty(errorBodyResponse.getMessage())) {
            sucOrFailDeal(false, errorBodyResponse.getMessage());
            // The tip closes itself after 1500 ms. The runnable cancels whatever dialog tipDialog
            // points to at that moment.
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

    /**
     * flag chooses the success or failure icon. The new dialog replaces the tipDialog field, so
     * only the latest one can be cancelled through it.
     */
    private void sucOrFailDeal(boolean flag, String msg) {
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


}
