/*
 * Builds a store form screen (new store, enter store, or promotion audit report) from one of three
 * templates built in code, picked by the "id" intent extra. addView inflates one row per template
 * entry into addLl and records a TagBody per field in dataMap; dataMap is also appended to
 * listMap, which holds any detail-row maps as well. On submit, getStringObjectMap checks required
 * fields across listMap, turns dataMap into a typed key/value map, and sends it as JSON through
 * accountApi.formSubmit. Picked images and files come back through onActivityResult and are routed
 * by request code through the Handler to the matching upload field, where they are compressed and
 * uploaded. EventBus subscribers, registered in initGui and unregistered in onDestroy, fill fields
 * from scan results, trigger-select picks and map addresses.
 */
package com.braretia.android.ui.check.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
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
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braretia.android.R;
import com.braretia.android.api.AccountApi;
import com.braretia.android.api.ApprovalApi;
import com.braretia.android.api.FileAttachmentApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.check.entity.event.MapAddressEvent;
import com.braretia.android.ui.check.map.activity.LocationDemo;
import com.braretia.android.ui.check.service.FormService;
import com.braretia.android.ui.contact.activity.QrActivity;
import com.braretia.android.ui.widget.MyNestedScrollView;
import com.braretia.android.ui.widget.TitlePopup;
import com.braretia.android.ui.widget.contactview.ClearEditText;
import com.braretia.android.ui.workspace.approval.activity.AccountPictureGallaryActivity;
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
import com.braretia.android.ui.workspace.approval.model.ApprovalScanDto;
import com.braretia.android.ui.workspace.approval.model.ApprovalTestDto;
import com.braretia.android.ui.workspace.approval.model.ApprovalTestSecDto;
import com.braretia.android.ui.workspace.approval.model.ChooseItmesDto;
import com.braretia.android.ui.workspace.approval.model.ErrorBodyResponse;
import com.braretia.android.ui.workspace.approval.model.FormRealDto;
import com.braretia.android.ui.workspace.approval.model.FormSubmitBody;
import com.braretia.android.ui.workspace.approval.model.FormSubmitResponse;
import com.braretia.android.ui.workspace.approval.model.TagBody;
import com.braretia.android.ui.workspace.approval.model.TriggerEvent;
import com.braretia.android.ui.workspace.approval.model.UploadImageDto;
import com.braretia.android.ui.workspace.model.ApprovalFileBody;
import com.braretia.android.ui.workspace.model.ApprovalFilterModel;
import com.braretia.android.ui.workspace.utils.ApprovalUtil;
import com.braretia.android.ui.workspace.utils.ErrorHandler;
import com.braretia.android.util.DateTimeUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.zhihu.matisse.Matisse;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;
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
import org.nutz.el.opt.custom.CustomMake;
import org.nutz.el.opt.custom.Min;

public class CreateStoreActivity extends BaseActivity {
    @BindView(R.id.add_view_ll)
    LinearLayout addLl;
    @BindView(R.id.approval_ll)
    LinearLayout approvalLl;
    @BindView(R.id.scroll_view)
    MyNestedScrollView scrollView;
    @BindView(R.id.fir_list_add_tv)
    RelativeLayout nextRl;
    @BindView(R.id.approval_bot_rl1)
    RelativeLayout subRl;
    /**
     * Passed unchanged to the FormService helpers along with the other shared collections; the
     * code in this class never reads it.
     */
    private List<Integer> tagList = new ArrayList<>();
    /**
     * Top-level fields keyed by widget name. The keys become the submitted JSON keys, the
     * onTriggerEvent cascade walks it, and the back key hands it to FormService.spTemData.
     */
    private Map<String, TagBody> dataMap = new HashMap<>();
    private TitlePopup titlePopup;
    /**
     * Every field map of the form. addView appends dataMap itself, so one entry is the same object
     * as dataMap, and any detail rows add their own maps. The required-field check walks every
     * map, while detailgroup submission uses every map except dataMap.
     */
    private List<Map<String, TagBody>> listMap = new ArrayList<>();
    /**
     * Counter bumped once per imageupload field in addView and used as that field's index. The
     * Handler matches msg.what, the picker's request code, against a TagBody's index, so the first
     * image field answers to request code 1, the second to 2, and so on.
     */
    private int picRequest = 0;
    /**
     * The one progress indicator shared by submit, compression, upload and linkQuery. Each new
     * show replaces the reference, and each callback dismisses whichever one is current.
     */
    private KProgressHUD hud;
    /**
     * Template id from the intent, set to "" when absent. It chooses the template, title and
     * next() behaviour, is the form id for formSubmit, and is the SharedPreferences key for
     * temporary data.
     */
    private String id;
    /**
     * Passed as an argument to FormService.addTableView in formData; this class never changes it
     * from 0.
     */
    private int trigger = 0;
    /**
     * Props whose valueType is "formula", collected in addView and handed to FormService for the
     * calculation rules.
     */
    private List<ApprovalTestSecDto> dealList = new ArrayList<>();
    /**
     * Props whose valueType is "rely", collected by the "text" case of addView.
     */
    private List<ApprovalTestSecDto> relyList = new ArrayList<>();
    public static final int REQUEST_CODE_PERMISSIONS_CAMERA = 1;
    /**
     * Holds the dialog last built by sucOrFailDeal, so that the delayed runnable in
     * exceptionRender can cancel that same dialog.
     */
    private QMUITipDialog tipDialog;
    @BindView(R.id.loc_rl)
    RelativeLayout locBotRl;
    @BindView(R.id.add_tv)
    TextView addTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    /**
     * The "draft" intent extra. When true, the back key closes the screen without saving temporary
     * data.
     */
    private boolean draft;
    private boolean hideBtn;
    /**
     * The "billId" intent extra, sent with formSubmit. When it is non-empty, a successful submit
     * also notifies the draft and detail screens.
     */
    private String billId;
    /**
     * Passed unchanged to the FormService date-picker and detail-table helpers.
     */
    private Calendar detailCalendar;
    private RecyclerView fileRcv;
    /**
     * Passed unchanged to FormService as the detail-table container.
     */
    private LinearLayout tableLl;
    private List<ApprovalFilterModel> list = new ArrayList<>();
    /**
     * Posted first by requireMapDeal. Scrolling back to the top makes the on-screen position
     * measured 100 ms later reflect the field's place in the content, not the scroll position the
     * user was at.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            scrollView.scrollTo(0, 0);
        }
    };

    @OnClick(R.id.fir_list_add_tv)
    public void next() {
        // The first template has no next step. The second opens the sale list. Every other
        // template submits the form, and the screen closes once the submit succeeds.
        if ("location1".equals(id)) {

        } else if ("location2".equals(id)) {
            Intent intent = new Intent(CreateStoreActivity.this, ProSaleListActivity.class);
            startActivity(intent);
        } else {
            submit();
        }
    }

    @OnClick(R.id.out_back_ll)
    public void back() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == event.KEYCODE_BACK) {
            if (draft) {
                finish();
                return false;
            }
            // Saves dataMap and listMap under the template id, so the next visit can reload them.
            // formData reads spUtils.getString(spTag) when it is not filling a draft.
            FormService.getInstance().spTemData(dataMap, listMap, spUtils, id);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.appr_commit_rl)
    public void submit() {
        Map<String, Object> map = getStringObjectMap();
        // requireMapDeal returns null after pointing at the missing field, so the method stops
        // here before the progress indicator is shown. A valid form whose fields all produce no
        // entries also gives an empty map and is not sent.
        if (EmptyUtils.isEmpty(map)) return;

        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("正在提交..")
                .setSize(110, 110)
                .show();
        // WriteMapNullValue keeps map keys whose value is null as explicit JSON nulls instead of
        // dropping them.
        String contentData = JSONObject.toJSONString(map, SerializerFeature.WriteMapNullValue);
        // The request runs on the io scheduler and the callbacks run on the main thread, so onNext
        // and onError can touch views and dialogs.
        accountApi.formSubmit(id, contentData,billId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<FormSubmitResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(FormSubmitResponse formSubmitResponse) {
                if (EmptyUtils.isNotEmpty(hud))
                    hud.dismiss();
                ToastUtils.showShort("提交成功");
                // Removes the saved temporary data for this template, so a form that was sent is
                // not restored on the next visit.
                if (EmptyUtils.isNotEmpty(spUtils.getString(id)))
                    spUtils.remove(id);
                // Only an existing bill is edited: refresh its draft entry and close its detail
                // screen. A brand-new submission skips these events.
                if(!StringUtils.isEmpty(billId)){
                    EventBus.getDefault().post(new ApprovalDraftEvent(true, billId));
                    EventBus.getDefault().post(new ApprovalDetailsFinishEvent(true));
                }
                // Tells the list and count screens to reload so the new submission shows up there.
                EventBus.getDefault().post(new ApprovalCountRefreshEvent(true));
                EventBus.getDefault().post(new ApprovalCreateProjectEvent(true));
                finish();
            }

            @Override
            public void onError(Throwable e) {
                if (EmptyUtils.isNotEmpty(hud))
                    hud.dismiss();
                CreateStoreActivity.this.exceptionRender(e);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * ErrorHandler.handle turns the Throwable into an ErrorBodyResponse. A fail dialog appears
     * only when that response carries a message, and it is cancelled after 1500 ms; with no
     * message the user sees nothing more.
     */
    private void exceptionRender(Throwable throwable) {
        ErrorBodyResponse response = ErrorHandler.handle(throwable);
        if (EmptyUtils.isNotEmpty(response) && EmptyUtils.isNotEmpty(response.getMessage())) {
            sucOrFailDeal(false, response.getMessage());
            // The cancel goes through tipDialog, so if another dialog was built in the meantime,
            // the newer one is the one cancelled.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (EmptyUtils.isNotEmpty(tipDialog))
                        tipDialog.cancel();
                }
            }, 1500);
        }
    }


    /**
     * Builds a QMUI tip dialog with a success or failure icon and the given text, keeps it in
     * tipDialog so it can be cancelled later, and shows it at once. Only failures (suc false) call
     * it here.
     */
    private void sucOrFailDeal(boolean suc, String mes) {
        if (suc) {
            tipDialog = new QMUITipDialog.Builder(CreateStoreActivity.this)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                    .setTipWord(mes).create();
        } else {
            tipDialog = new QMUITipDialog.Builder(CreateStoreActivity.this)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                    .setTipWord(mes).create();
        }
        tipDialog.show();
    }

    /**
     * Runs after initGui has set the title from the "title" extra, so these fixed titles replace
     * it. id must already be non-null; initDataRel guarantees that by turning null into "".
     */
    private void changeTitle() {
        if (id.equals("location1")) {
            titleTv.setText("新建门店");
            addTv.setText("");
        } else if (id.equals("location2")) {
            titleTv.setText("进入门店");
            addTv.setText("下一步");
        } else {
            titleTv.setText("促销稽核上报");
            addTv.setText("保存");
        }
    }

    /**
     * 表单提交时key/value拼装，先做必填校验，再按控件类型取值
     * <p>
     * 数字类型数字小数点保留处理
     */
    @Nullable
    private Map<String, Object> getStringObjectMap() {
        // Returns null, not an empty map, when there is no field map at all. submit treats both
        // the same way.
        if (EmptyUtils.isEmpty(listMap)) return null;

        // First pass: checks required fields in every map, detail rows included. It stops at the
        // first one missing, and because HashMap order is not template order, that field is not
        // always the first on screen.
        for (Map<String, TagBody> map : listMap) {
            Set<String> list = map.keySet();
            Iterator<String> iterator = list.iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                TagBody tagBody = map.get(key);
                if (tagBody.isRequired()) { //控件必填
                    // Required fields with empty text fail here, whatever their type.
                    if (EmptyUtils.isEmpty(tagBody.getText())) {
                        return requireMapDeal(tagBody);
                    } else if (tagBody.getType().equals("fileupload") || tagBody.getType().equals("imageupload")) { //文件上传
                        if (EmptyUtils.isEmpty(tagBody.getFileList())) {
                            return requireMapDeal(tagBody);
                        }
                    }
                }
            }
        }

        // Second pass: builds the payload from top-level fields only. Detail rows enter only
        // through the "detailgroup" case.
        Set<String> list = dataMap.keySet();
        Iterator<String> iterator = list.iterator();
        Map<String, Object> map = new HashMap<>();
        while (iterator.hasNext()) {
            String key = iterator.next();
            TagBody tagBody = dataMap.get(key);
            String type = tagBody.getType();

            // When FormService.mapEmptyJudge returns true, this key is skipped before any type
            // handling.
            if (FormService.getInstance().mapEmptyJudge(map, key, tagBody, type)) continue;

            // The types are handled by two switches with a money check between them. A type found
            // in none of them, such as storeSelect, check, or location1 to location4 as used by
            // these templates, adds nothing to map unless mapEmptyJudge has put it there.
            switch (type) {
                case "text": //单行文本
                    map.put(key, tagBody.getText());
                    break;
                case "select": //单选框
                    // An unselected select field is left out instead of being sent as an empty
                    // object.
                    if (EmptyUtils.isEmpty(tagBody.getText())) continue;
                    // A select is sent as an object with text, value and a record map holding text
                    // and value.
                    FormSubmitBody formSubmitBody = new FormSubmitBody();
                    String text = tagBody.getText();
                    String value = tagBody.getValue();
                    formSubmitBody.setText(text);
                    formSubmitBody.setValue(value);
                    Map<String, Object> selMap = new HashMap<>();
                    selMap.put("text", tagBody.getText());
                    selMap.put("value", tagBody.getText());
                    formSubmitBody.setRecord(selMap);
                    map.put(key, formSubmitBody);
                    break;
                case "biz": //业务编码
                    map.put(key, tagBody.getText());
                    break;
                case "triggerselect": //单选/多选下拉框
                    // getMapList holds the {record, text, value} maps built by onTriggerEvent. A
                    // multi-select sends the whole list, a single select sends only its first map.
                    List<Map<String, Object>> mapList = tagBody.getMapList();

                    if (EmptyUtils.isEmpty(mapList)) continue;

                    if (tagBody.isMultiSelect()) {
                        map.put(key, mapList);
                    } else {
                        map.put(key, mapList.get(0));
                    }
                    break;
                case "fileupload": //文件上传
                    // Each file becomes {attrId, name, path, image=false, size}. path comes from
                    // getFilePath on the server record.
                    List<ApprovalFileDto> fileList = tagBody.getFileList();
                    if (EmptyUtils.isEmpty(fileList)) continue;
                    List<Map<String, Object>> maps = new ArrayList<>();
                    for (ApprovalFileDto dto : fileList) {
                        // Files with no server record or no record id are still uploading or
                        // failed to upload, so they are skipped.
                        if (EmptyUtils.isEmpty(dto.getUploadImageDto())) continue;
                        if (EmptyUtils.isEmpty(dto.getUploadImageDto().getId()))
                            continue;
                        Map<String, Object> objectMap = new HashMap<>();
                        objectMap.put("attrId", dto.getUploadImageDto().getId());
                        objectMap.put("name", dto.getUploadImageDto().getFileName());
                        objectMap.put("path", dto.getUploadImageDto().getFilePath());
                        objectMap.put("image", false);
                        objectMap.put("size", dto.getUploadImageDto().getFileSize());

                        maps.add(objectMap);
                    }
                    // If every file was skipped, the key is left out instead of being sent as an
                    // empty list.
                    if (EmptyUtils.isEmpty(maps)) continue;

                    if (tagBody.isMultiSelect()) {
                        map.put(key, maps);
                    } else {
                        map.put(key, maps.get(0));
                    }
                    break;
                case "imageupload"://图片上传
                    // Same shape as fileupload, but path comes from getUrl and image is true.
                    // Example: three photos, one still uploading, give two entries; a
                    // single-select field would send only the first of them.
                    List<ApprovalFileDto> fileList2 = tagBody.getFileList();
                    if (EmptyUtils.isEmpty(fileList2)) continue;
                    List<Map<String, Object>> maps2 = new ArrayList<>();
                    for (ApprovalFileDto dto : fileList2) {
                        if (EmptyUtils.isEmpty(dto.getUploadImageDto())) continue;
                        if (EmptyUtils.isEmpty(dto.getUploadImageDto().getId()))
                            continue;
                        Map<String, Object> objectMap = new HashMap<>();
                        objectMap.put("attrId", dto.getUploadImageDto().getId());
                        objectMap.put("name", dto.getUploadImageDto().getFileName());
                        objectMap.put("path", dto.getUploadImageDto().getUrl());
                        objectMap.put("image", true);
                        objectMap.put("size", dto.getUploadImageDto().getFileSize());

                        maps2.add(objectMap);
                    }
                    if (EmptyUtils.isEmpty(maps2)) continue;

                    if (tagBody.isMultiSelect()) {
                        map.put(key, maps2);
                    } else {
                        map.put(key, maps2.get(0));
                    }
                    break;
                case "multiselect": //多选框
                    // Sends the FormSubmitBody list that the multi-choice picker stored on the
                    // TagBody. An empty selection is left out.
                    List<FormSubmitBody> formSubmitBodyList = tagBody.getFormSubmitBodyList();
                    if (EmptyUtils.isEmpty(formSubmitBodyList)) continue;
                    map.put(key, formSubmitBodyList);
                    break;
                case "datetime": //日期控件
                    map.put(key, tagBody.getText());
                    break;
                case "textarea": //多行文本框
                    map.put(key, tagBody.getText());
                    break;
            }

            // Money text must parse as a decimal, because new BigDecimal throws
            // NumberFormatException on non-numeric text. The value stored is the BigDecimal parsed
            // from the text.
            if ("money".equals(type)) { //金额
                String s = tagBody.getText();
                BigDecimal bigDecimal = new BigDecimal(s);
                bigDecimal.setScale(2, BigDecimal.ROUND_HALF_DOWN);
                map.put(key, bigDecimal);
            }

            switch (type) {
                case "number": //数字
                    // The field's length, when present, is the intended number of decimal places,
                    // with 0 as the default. As with money, the stored value is the parsed
                    // BigDecimal.
                    String s = tagBody.getText();
                    int num = 0;
                    if (EmptyUtils.isNotEmpty(tagBody.getLength())) num = tagBody.getLength();
                    BigDecimal bigDecimal = new BigDecimal(s);
                    bigDecimal.setScale(num, BigDecimal.ROUND_HALF_DOWN);
                    map.put(key, bigDecimal);
                    break;
                case "detailcalculate":
                    map.put(key, tagBody.getText());
                    break;
                case "radiogroup": //单选框(radio类型)
                    // A radiogroup field is sent in the same text/value/record shape as select,
                    // but without the empty-text check that select has.
                    FormSubmitBody radiogroup = new FormSubmitBody();
                    String text1 = tagBody.getText();
                    String value1 = tagBody.getValue();
                    radiogroup.setText(text1);
                    radiogroup.setValue(value1);
                    Map<String, Object> radioMap = new HashMap<>();
                    radioMap.put("text", tagBody.getText());
                    radioMap.put("value", tagBody.getText());
                    radiogroup.setRecord(radioMap);
                    radiogroup.setRecord(radioMap);
                    map.put(key, radiogroup);
                    break;
                case "checkboxgroup": //上报多选框(check类型)
                    List<FormSubmitBody> formSubmitBodyList2 = tagBody.getFormSubmitBodyList();
                    // An empty selection is left out, as for multiselect.
                    if (EmptyUtils.isEmpty(formSubmitBodyList2)) continue;
                    map.put(key, formSubmitBodyList2);
                    break;
                case "detailgroup": //明细
                    // Copies listMap and removes dataMap from the copy, so only the detail-row
                    // maps remain. Example: [dataMap, row1, row2] becomes [row1, row2], and the
                    // value is a list of two row objects.
                    List<Map<String, Object>> mapListq = new ArrayList<>();
                    List<Map<String, TagBody>> maps3 = new ArrayList<>();
                    for (Map<String, TagBody> tagBodyMap : listMap) {
                        maps3.add(tagBodyMap);
                    }
                    maps3.remove(dataMap);
                    for (Map<String, TagBody> itemTagMap : maps3) {
                        Map<String, Object> itemTagMapn = new HashMap<>();
                        for (String detailKey : itemTagMap.keySet()) {
                            TagBody detailTagBody = itemTagMap.get(detailKey);
                            // Inside a row, the same mapEmptyJudge check applies to the row's own
                            // map.
                            if (FormService.getInstance().mapEmptyJudge(itemTagMapn, detailKey, detailTagBody, detailTagBody.getType()))
                                continue;
                            // Row values use simpler rules than the top level. Trigger selects
                            // send a list or one map. Money and number send a BigDecimal. Select
                            // and radio send text as both text and value. Anything else sends
                            // non-empty text as a string.
                            if ("triggerselect".equals(detailTagBody.getType())) {
                                List<Map<String, Object>> mapList2 = detailTagBody.getMapList();
                                if (EmptyUtils.isEmpty(mapList2)) continue;

                                if (detailTagBody.isMultiSelect()) {
                                    itemTagMapn.put(detailKey, mapList2);
                                } else {
                                    itemTagMapn.put(detailKey, mapList2.get(0));
                                }
                            } else if ("money".equals(detailTagBody.getType())) {
                                String detailMoney = detailTagBody.getText();
                                if (EmptyUtils.isEmpty(detailMoney)) continue;
                                BigDecimal moneyBigDecimal = new BigDecimal(detailMoney);
                                moneyBigDecimal.setScale(2, BigDecimal.ROUND_HALF_DOWN);
                                itemTagMapn.put(detailKey, moneyBigDecimal);
                            } else if ("number".equals(detailTagBody.getType())) {
                                String s2 = detailTagBody.getText();
                                if (EmptyUtils.isEmpty(s2)) continue;
                                int detailNum = 0;
                                if (EmptyUtils.isNotEmpty(detailTagBody.getLength()))
                                    detailNum = detailTagBody.getLength();
                                BigDecimal bigDecimal2 = new BigDecimal(s2);
                                bigDecimal2.setScale(detailNum, BigDecimal.ROUND_HALF_DOWN);
                                itemTagMapn.put(detailKey, bigDecimal2);
                            } else if ("select".equals(detailTagBody.getType()) || "radiogroup".equals(detailTagBody.getType())) { //单选框 or radio
                                if (EmptyUtils.isEmpty(detailTagBody.getText())) continue;
                                FormSubmitBody formSubmitBody2 = new FormSubmitBody();
                                String text2 = detailTagBody.getText();
                                String value2 = detailTagBody.getText();
                                formSubmitBody2.setText(text2);
                                formSubmitBody2.setValue(value2);
                                Map<String, Object> selMap2 = new HashMap<>();
                                selMap2.put("text", detailTagBody.getText());
                                selMap2.put("value", detailTagBody.getText());
                                formSubmitBody2.setRecord(selMap2);
                                itemTagMapn.put(detailKey, formSubmitBody2);
                            } else {
                                String itemTagVal = detailTagBody.getText();
                                if (EmptyUtils.isEmpty(itemTagVal)) continue;
                                itemTagMapn.put(detailKey, itemTagVal);
                            }
                        }
                        // A row is added to the list even when all its fields were skipped, which
                        // leaves an empty object in its place.
                        mapListq.add(itemTagMapn);
                    }
                    map.put(key, mapListq);
                    break;
            }
        }
        return map;
    }

    @Nullable
    private Map<String, Object> requireMapDeal(TagBody tagBody) {
        handler.post(runnable);
        // After 100 ms the layout has settled from the scroll to the top. Scrolling to the field's
        // screen Y minus the viewport height, plus 15, brings it just into view. Example: Y 1800
        // with height 1200 scrolls to 615; Y 400 gives -800, clamped to 0, so it scrolls to 15.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (scrollView == null) return;
                if (tagBody.getLayout() == null) return;
                int[] location = new int[2];
                tagBody.getLayout().getLocationOnScreen(location);
                int scrollH = location[1] - scrollView.getMeasuredHeight();
                if (scrollH < 0) {
                    scrollH = 0;
                }
                scrollView.scrollTo(0, scrollH + 15);
            }
        }, 100);
        // Without a title only a general missing-field toast is possible. Otherwise the toast
        // names the field.
        if (StringUtils.isEmpty(tagBody.getTitle())) {
            ToastUtils.showShort("有必填项未填写");
        } else {
            ToastUtils.showShort(tagBody.getTitle() + "未填写");
        }
        View bgView = tagBody.getBgView();
        if (EmptyUtils.isNotEmpty(bgView)) {
            // Red underline on the invalid field. The text watchers below set it back to grey as
            // soon as text appears.
            bgView.setBackgroundColor(Color.parseColor("#ff0000"));
            ClearEditText clearEditText = tagBody.getClearEditText();
            if (EmptyUtils.isNotEmpty(clearEditText)) {
                // Text fields keep their red underline until the user types. Choice fields watch
                // their display TextView, which changes when a value is picked.
                clearEditText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        if (!StringUtils.isEmpty(charSequence)) {
                            bgView.setBackgroundColor(Color.parseColor("#d4d4d4"));
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });
            } else {
                TextView chooseTv = tagBody.getChooseTv();
                if (EmptyUtils.isNotEmpty(chooseTv)) {
                    chooseTv.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            if (!StringUtils.isEmpty(charSequence)) {
                                bgView.setBackgroundColor(Color.parseColor("#d4d4d4"));
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });
                }
            }

            // Upload fields have no text to watch, so their red underline is reset after 3 seconds
            // instead.
            if (tagBody.getType().equals("fileupload") || tagBody.getType().equals("imageupload")) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bgView.setBackgroundColor(Color.parseColor("#d4d4d4"));
                    }
                }, 3000);
            }
        }
        return null;
    }

    /**
     * accountApi sends the form, approvalApi runs link queries, and attachmentApi checks MD5s and
     * uploads files. All three are filled by appComponent.injectCreateStoreActivity in
     * setupActivityComponent.
     */
    @Inject
    AccountApi accountApi;
    @Inject
    ApprovalApi approvalApi;
    @Inject
    FileAttachmentApi attachmentApi;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    /**
     * Set in initGui from JtecApplication.getSpUtilsSec. Temporary form data is stored in it with
     * the template id as key.
     */
    private SPUtils spUtils;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectCreateStoreActivity(this);
    }

    @Override
    protected void initGui() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        spUtils = JtecApplication.getSpUtilsSec();

        String content = getIntent().getStringExtra("title");
        // draft decides whether the back key saves temporary data.
        draft = getIntent().getBooleanExtra("draft", false);
        hideBtn = getIntent().getBooleanExtra("hideBtn", false);

        if (!StringUtils.isEmpty(content)) titleTv.setText(content);

        // Registers custom functions for the nutz expression engine by name, so formula fields can
        // call SUM, MIN, WEEKDAY, FIXED, WORKSHDURATION and DAYSDIFF. They are registered before
        // initDataRel builds the form.
        CustomMake.me().register("SUM", new Sum());
        CustomMake.me().register("MIN", new Min());
        CustomMake.me().register("WEEKDAY", new Week());
        CustomMake.me().register("FIXED", new Fixed());
        CustomMake.me().register("WORKSHDURATION", new WorkHour());
        CustomMake.me().register("DAYSDIFF", new DsysDiff());

        // 根据模板初始化数据、属性等
        initDataRel();
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final int index = msg.what;
            // Looks for every upload field, in every field map, whose index equals the request
            // code. Fields with no fileType are not upload fields and are passed over.
            for (Map<String, TagBody> map : listMap) {
                Set<String> list = map.keySet();
                Iterator<String> iterator = list.iterator();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    TagBody tagBody = map.get(key);
                    if (StringUtils.isEmpty(tagBody.getFileType())) continue;
                    if (tagBody.getIndex() != index) continue;
                    // Image path: add the local entry, show it, compress it with Luban, get the
                    // MD5 of the compressed file, and ask the server whether it already has that
                    // hash. If the check fails, the file is uploaded with uploadFile.
                    if ("image".equals(tagBody.getFileType())) { //处理图片文件
                        final File originFile = new File((String) msg.obj);
                        final ApprovalFileDto approvalFileDto = new ApprovalFileDto((String) msg.obj);
                        // A single-image field keeps at most one entry: a new pick replaces index
                        // 0. A multi-image field appends. Example: picking twice into a single
                        // field leaves only the second image.
                        if (!tagBody.isMultiSelect()) {
                            if (EmptyUtils.isNotEmpty(tagBody.getFileList())) {
                                tagBody.getFileList().set(0, approvalFileDto);
                            } else
                                tagBody.getFileList().add(approvalFileDto);
                        } else {
                            tagBody.getFileList().add(approvalFileDto);
                        }
                        // Rebuilds the grid adapter right away, so the image shows while
                        // compression and upload are still running.
                        initUploadImage(tagBody.getFileList(), tagBody.getRecyclerView());
                        Luban.compress(CreateStoreActivity.this, originFile)
                                .putGear(Luban.THIRD_GEAR)
                                .launch(new OnCompressListener() { //设置回调
                                    @Override
                                    public void onStart() {
                                        // 压缩开始前调用，启动 loading UI
                                        if (EmptyUtils.isNotEmpty(hud) && hud.isShowing()) {
                                            hud.dismiss();
                                        }
                                        hud = KProgressHUD.create(CreateStoreActivity.this)
                                                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                                                .setSize(100, 100)
                                                .show();
                                    }

                                    @Override
                                    public void onSuccess(File file) {
                                        // 压缩成功后调用，返回压缩后的文件
                                        //MD5
                                        String md5 = EncryptUtils.encryptMD5File2String(file);
                                        // The multipart part is named "file" and is always sent as
                                        // image/png. It is built before the MD5 check, so the
                                        // onError fallback can upload it without compressing
                                        // again.
                                        RequestBody fileBody = RequestBody.create(MediaType.parse("image/png"), file);  //表单类型
                                        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileBody);//传参
                                        attachmentApi.md5File(md5).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<UploadImageDto>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {

                                            }

                                            @Override
                                            public void onNext(UploadImageDto uploadImageDto) {
                                                if (EmptyUtils.isNotEmpty(hud) && hud.isShowing())
                                                    hud.dismiss();
                                                // The server already has this hash: attach the
                                                // record it returned, so the entry gets an id and is
                                                // included on submit.
                                                approvalFileDto.setUpload(true);
                                                approvalFileDto.setUploadImageDto(uploadImageDto);
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                if (EmptyUtils.isNotEmpty(hud) && hud.isShowing())
                                                    hud.dismiss();
                                                // The hash lookup failed, so this falls back to a
                                                // full upload of the compressed file.
                                                uploadFile(part, approvalFileDto);
                                            }

                                            @Override
                                            public void onComplete() {
                                                if (EmptyUtils.isNotEmpty(hud) && hud.isShowing())
                                                    hud.dismiss();
                                            }
                                        });
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                    }
                                });
                    } else {
                        // Non-image fields build an entry with the path and file name, then go
                        // through the same replace-or-append, compress, MD5 and upload steps as
                        // images, but are shown in a list instead of a grid.
                        String obj = (String) msg.obj;
                        final ApprovalFileDto approvalFileDto = new ApprovalFileDto();
                        approvalFileDto.setPath(obj);
                        File file = new File(obj);
                        approvalFileDto.setName(FileUtils.getFileName(file));
                        if (!tagBody.isMultiSelect()) {
                            if (EmptyUtils.isNotEmpty(tagBody.getFileList())) {
                                tagBody.getFileList().set(0, approvalFileDto);
                            } else
                                tagBody.getFileList().add(approvalFileDto);
                        } else {
                            tagBody.getFileList().add(approvalFileDto);
                        }
                        if (EmptyUtils.isNotEmpty(tagBody.getFileList()))
                            initUploadFile(tagBody.getFileList(), tagBody.getRecyclerView());
                        Luban.compress(CreateStoreActivity.this, file)
                                .putGear(Luban.THIRD_GEAR)
                                .launch(new OnCompressListener() { //设置回调
                                    @Override
                                    public void onStart() {
                                        // 压缩开始前调用，启动 loading UI
                                        if (EmptyUtils.isNotEmpty(hud) && hud.isShowing()) {
                                            hud.dismiss();
                                        }
                                        hud = KProgressHUD.create(CreateStoreActivity.this)
                                                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                                                .setSize(100, 100)
                                                .show();
                                    }

                                    @Override
                                    public void onSuccess(File file) {
                                        // 压缩成功后调用，返回压缩后的文件
                                        //MD5
                                        String md5 = EncryptUtils.encryptMD5File2String(file);
                                        Log.i("andmd5", "onSuccess: " + md5);
                                        RequestBody fileBody = RequestBody.create(MediaType.parse("image/png"), file);  //表单类型
                                        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileBody);//传参
                                        attachmentApi.md5File(md5).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<UploadImageDto>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {

                                            }

                                            @Override
                                            public void onNext(UploadImageDto uploadImageDto) {
                                                if (EmptyUtils.isNotEmpty(hud) && hud.isShowing())
                                                    hud.dismiss();
                                                approvalFileDto.setUpload(true);
                                                approvalFileDto.setUploadImageDto(uploadImageDto);
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                if (EmptyUtils.isNotEmpty(hud) && hud.isShowing())
                                                    hud.dismiss();
                                                uploadFile(part, approvalFileDto);
                                            }

                                            @Override
                                            public void onComplete() {
                                                if (EmptyUtils.isNotEmpty(hud) && hud.isShowing())
                                                    hud.dismiss();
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
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnreadMessage(ApprovalScanDto approvalScanEvent) {
        String resule = approvalScanEvent.getResule();
        TagBody tagBody = approvalScanEvent.getTagBody();
        TagBody statelessTag = dataMap.get(tagBody.getId());
        LinearLayout linearLayout = addLl.findViewWithTag(statelessTag);
        ClearEditText clearEditText = linearLayout.findViewById(R.id.choose_et);
        clearEditText.setText(resule);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTriggerEvent(TriggerEvent approvalScanEvent) {
        List<Map<String, Object>> list = approvalScanEvent.getList();
        String refCloResult = approvalScanEvent.getWidgetName(); //单选/多选下拉框的id
        Iterator<Map<String, TagBody>> iterator3 = listMap.iterator();
        while (iterator3.hasNext()) {
            Map<String, TagBody> mapn = iterator3.next();
            if (mapn.containsKey(refCloResult)) {
                TagBody tagBody2 = mapn.get(refCloResult);
                //Index存在，是做一级控件的时候，某些控件在大表、明细控件中都可能存在，以作区分
                if (EmptyUtils.isEmpty(tagBody2)) continue;
                // The index tells the top-level field apart from a detail-row copy with the same
                // widget name, so only the row that opened the picker changes.
                if (tagBody2.getIndex() != approvalScanEvent.getIndex()) continue;
                if (EmptyUtils.isNotEmpty(list)) tagBody2.setTriggerMaps(list);
                // An empty result clears the selection: dependent fields are reset through
                // FormService, and the field goes back to no text, no maps and its placeholder.
                // break then skips any other matching maps.
                if (EmptyUtils.isEmpty(list)) {
                    FormService.getInstance().resetRelyTextView(tagBody2, dataMap, listMap, tagList, CreateStoreActivity.this, tableLl, dealList, addLl, 0, id, picRequest,detailCalendar,accountApi);
                    TextView chooseTv = tagBody2.getChooseTv();
                    if (EmptyUtils.isNotEmpty(chooseTv)) {
                        tagBody2.setText("");
                        tagBody2.setMapList(null);
                        FormService.getInstance().chooseTvRenderColor(tagBody2.getChooseTv(), null);
                        chooseTv.setText(tagBody2.getPlaceholder());
                    }
                    break;
                }
                HashMap<String, Object> cashMap = null;
                // Only fields set up to import detail rows run a link query. The payload is
                // {tablename, block, xtype, values:[{field, widget, value}]}, and value is built
                // from the returned records that contain the import field.
                if (EmptyUtils.isNotEmpty(tagBody2.getImportDetailsWidget())) {
                    List<Map<String, Object>> listImport = new ArrayList<>();
                    List<Map<String, Object>> listImportV = new ArrayList<>();
                    Map<String, Object> objectMap1 = new HashMap<>();
                    Map<String, Object> objectMap2 = new HashMap<>();
                    objectMap2.put("tablename", tagBody2.getLinkqueryBean().getTable());
                    objectMap2.put("block", tagBody2.getLinkqueryBean().getBlock());
                    objectMap2.put("xtype", tagBody2.getImportDetailsType());
                    Map<String, Object> objectMap3 = new HashMap<>();
                    objectMap3.put("field", tagBody2.getImportDetailsId());
                    objectMap3.put("widget", tagBody2.getWidgetName());
                    for (Map<String, Object> itemMap : list) {
                        if (itemMap.containsKey(tagBody2.getImportDetailsId())) { //一级控件下拉框返回值中含有导入明细组件
                            cashMap = new HashMap<>();
                            cashMap.put("value", itemMap.get(tagBody2.getValueField()));
                            cashMap.put("text", itemMap.get(tagBody2.getDisplayField()));
                            cashMap.put("record", itemMap);
                            listImportV.add(cashMap);
                        }
                    }
                    // A multi-select sends every matching record as {value, text, record}. A
                    // single select sends the last matching one, or null if none matched.
                    if (tagBody2.isMultiSelect()) {
                        objectMap3.put("value", listImportV);
                    } else {
                        objectMap3.put("value", cashMap);
                    }
                    listImport.add(objectMap3);
                    objectMap2.put("values", listImport);
                    hud = KProgressHUD.create(CreateStoreActivity.this)
                            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                            .setSize(110, 110)
                            .show();
                    // Posts the payload to the bean's url, joined to a fixed base address, with
                    // the template id. The rows come back on the main thread.
                    approvalApi.linkQuery("http://forms.example:8888/" + tagBody2.getLinkqueryBean().getUrl(), id, JSON.toJSONString(objectMap2)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<Map<String, Object>>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(List<Map<String, Object>> map) {
                            if (EmptyUtils.isNotEmpty(map)) {
                                // The returned rows are imported only when the same map also holds
                                // the target detail widget. The import flag and linkQueryFormData
                                // then fill the rows from the result.
                                if (mapn.containsKey(tagBody2.getDetailWidget())) { //大表含有该明细组件
                                    tagBody2.setImportCaf(true); //控制导入明细
                                    FormService.getInstance().linkQueryFormData(map, tagBody2, listMap, dataMap, tagList, CreateStoreActivity.this, tableLl, dealList, addLl, 0, id, picRequest,detailCalendar,accountApi);
                                }
                            }
                            if (EmptyUtils.isNotEmpty(hud))
                                hud.dismiss();
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (EmptyUtils.isNotEmpty(hud))
                                hud.dismiss();
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
                }

                Map<String, Object> objectMap;
                TextView choose_tv_title;
                Set<String> list2 = dataMap.keySet();
                Iterator<String> iterator2 = list2.iterator();
                // Only the first returned record feeds the cascade below, even when several were
                // picked.
                objectMap = list.get(0);
                while (iterator2.hasNext()) {
                    String key2 = iterator2.next();
                    TagBody tagBody3 = dataMap.get(key2);
                    if (EmptyUtils.isNotEmpty(tagBody3)) {
                        if (EmptyUtils.isNotEmpty(tagBody3.getRelyBean())) {
                            // A dependent field is one whose rely field names this trigger. It
                            // gets the record's value for its corresponding field, in its edit
                            // text if it has one, otherwise in its choice TextView.
                            if (tagBody3.getRelyBean().getField().equals(refCloResult)) { //级联属性
                                View linearLayout = addLl.findViewWithTag(tagBody3);
                                if (EmptyUtils.isNotEmpty(linearLayout)) {
                                    ClearEditText choose_et = linearLayout.findViewById(R.id.choose_et);
                                    if (EmptyUtils.isNotEmpty(choose_et)) {
                                        if (objectMap.containsKey(tagBody3.getRelyBean().getRef().getCorrespondField())) { //二级控件的字段id包含在一级控件返回的数据中
                                            String relyText = String.valueOf(objectMap.get(tagBody3.getRelyBean().getRef().getCorrespondField()));
                                            // An empty value leaves the dependent field unchanged.
                                            if (!StringUtils.isEmpty(relyText))
                                                choose_et.setText(relyText);
                                        }
                                    } else {
                                        choose_tv_title = linearLayout.findViewById(R.id.choose_tv);
                                        if (EmptyUtils.isNotEmpty(choose_tv_title)) {
                                            String relyText = String.valueOf(objectMap.get(tagBody3.getRelyBean().getRef().getCorrespondField()));
                                            if (!StringUtils.isEmpty(relyText))
                                                choose_tv_title.setText(relyText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                View view2 = addLl.findViewWithTag(tagBody2);
                // If the trigger's own row cannot be found by tag, the display update is skipped
                // and the loop over maps ends.
                if (EmptyUtils.isEmpty(view2)) break;
                TextView choose_tv = view2.findViewById(R.id.choose_tv);
                List<String> values = new ArrayList<>();
                List<Map<String, Object>> listC = new ArrayList<>();
                for (Map<String, Object> objectMap3 : list) { //遍历触发器字段的返回对象
                    Map<String, Object> objectMap4 = new HashMap<>();
                    // A missing display field makes the whole handler return, so no map after this
                    // one is processed.
                    if (EmptyUtils.isEmpty(tagBody2.getDisplayField())) {
                        return;
                    }
                    objectMap4.put("record", objectMap3);
                    objectMap4.put("text", objectMap3.get(tagBody2.getDisplayField()));
                    objectMap4.put("value", objectMap3.get(tagBody2.getValueField()));
                    listC.add(objectMap4);
                    // 决定触发列表所要显示的文本
                    values.add(String.valueOf(objectMap3.get(tagBody2.getDisplayField())));
                }
                // Joins the display values with commas and no comma after the last. Example:
                // records showing "A" and "B" give "A,B".
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < values.size(); i++) {
                    if (EmptyUtils.isEmpty(values.get(i))) continue;
                    if (i == values.size() - 1) {
                        stringBuilder.append(values.get(i));
                    } else
                        stringBuilder.append(values.get(i) + ",");
                }
                // The joined text also goes into the TagBody, so the required-field check sees the
                // field as filled.
                tagBody2.setText(stringBuilder.toString());
                tagBody2.setMapList(listC);
                choose_tv.setText(stringBuilder.toString());
                FormService.getInstance().chooseTvRenderColor(tagBody2.getChooseTv(), stringBuilder.toString());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMapEvent(MapAddressEvent event) {
        if (EmptyUtils.isNotEmpty(event.getAddress()) && dataMap.containsKey(event.getWidget())) {
            TagBody tagBody = dataMap.get(event.getWidget());
            if (EmptyUtils.isNotEmpty(tagBody.getChooseTv())) {
                tagBody.getChooseTv().setText(event.getStore());
            }
            if (EmptyUtils.isNotEmpty(tagBody.getAddress())) {
                tagBody.getAddress().setText(event.getStore());
            }
        }
    }

    /**
     * 根据模板获取数据
     */
    private void initDataRel() {
        // Shows subRl for the "location1" template and locBotRl for every other one. It then picks
        // the matching template, builds its rows with addView, and finally moves focus to
        // approvalLl.
        String content = getIntent().getStringExtra("content");
        // 模板 id 决定展示的模板
        id = getIntent().getStringExtra("id");
        // Replaces a null id with "", so the equals calls here and in changeTitle cannot fail on
        // null.
        if (EmptyUtils.isEmpty(id)) id = "";
        billId = getIntent().getStringExtra("billId");
        if (id.equals("location1")) {
            subRl.setVisibility(View.VISIBLE);
        } else {
            locBotRl.setVisibility(View.VISIBLE);
        }
        changeTitle();
        FormRealDto formRealDto = new FormRealDto();
        List<ApprovalTestDto> json;
        if (id.equals("location1")) {
            json = getData1();
        } else if (id.equals("location2")) {
            json = getData2();
        } else {
            json = getData3();
        }
        addView(json, addLl);

        approvalLl.setFocusable(true);
        approvalLl.setFocusableInTouchMode(true);
        approvalLl.requestFocus();
    }

    @NonNull
    private List<ApprovalTestDto> getData1() {
        List<ApprovalTestDto> approvalTestDtos = new ArrayList<>();

        ApprovalTestDto approvalTestDto = new ApprovalTestDto();
        ApprovalTestSecDto approvalTestSecDto = new ApprovalTestSecDto();
        approvalTestSecDto.setXtype("location1");
        approvalTestSecDto.setCanEdit(false);
        approvalTestSecDto.setWidgetName("1");
        approvalTestSecDto.setVisible(true);
        Map<String, String> props = new HashMap<>();
        props.put("props", JSON.toJSONString(approvalTestSecDto));
        // Stores the props as JSON because addView reads them back with JSON.parseObject. Without
        // them the entry would have no xtype.
        approvalTestDto.setProps(JSON.toJSONString(approvalTestSecDto));
        approvalTestDtos.add(approvalTestDto);

        ApprovalTestDto approvalTestDto2 = new ApprovalTestDto();
        approvalTestDto2.setId("2");
        approvalTestDto2.setTitle("门店名称");
        approvalTestDto2.setRequired(true);
        approvalTestDto2.setWidgetName("2");
        approvalTestDto2.setType("text");
        approvalTestDto2.setPlaceholder("请输入门店名称");
        ApprovalTestSecDto approvalTestSecDto2 = new ApprovalTestSecDto();
        approvalTestSecDto2.setXtype("text");
        approvalTestSecDto2.setCanEdit(false);
        approvalTestSecDto2.setWidgetName("2");
        approvalTestSecDto2.setVisible(true);
        approvalTestSecDto2.setRequired(true);
        approvalTestSecDto2.setPlaceholder("请输入门店名称");
        approvalTestDto2.setProps(JSON.toJSONString(approvalTestSecDto2));
        approvalTestDtos.add(approvalTestDto2);

        ApprovalTestDto approvalTestDto3 = new ApprovalTestDto();
        approvalTestDto3.setId("3");
        approvalTestDto3.setTitle("联系电话");
        approvalTestDto3.setRequired(true);
        approvalTestDto3.setWidgetName("3");
        approvalTestDto3.setType("number");
        approvalTestDto3.setPlaceholder("请输入联系电话");
        ApprovalTestSecDto approvalTestSecDto3 = new ApprovalTestSecDto();
        approvalTestSecDto3.setXtype("number");
        approvalTestSecDto3.setCanEdit(false);
        approvalTestSecDto3.setWidgetName("3");
        approvalTestSecDto3.setVisible(true);
        approvalTestSecDto3.setRequired(true);
        approvalTestSecDto3.setPlaceholder("请输入联系电话");
        approvalTestDto3.setProps(JSON.toJSONString(approvalTestSecDto3));
        approvalTestDtos.add(approvalTestDto3);

        ApprovalTestDto approvalTestDto4 = new ApprovalTestDto();
        approvalTestDto4.setId("4");
        approvalTestDto4.setTitle("标注位置");
        approvalTestDto4.setRequired(true);
        approvalTestDto4.setWidgetName("4");
        approvalTestDto4.setType("location2");
        ApprovalTestSecDto approvalTestSecDto4 = new ApprovalTestSecDto();
        approvalTestSecDto4.setXtype("location2");
        approvalTestSecDto4.setCanEdit(false);
        approvalTestSecDto4.setWidgetName("4");
        approvalTestSecDto4.setVisible(true);
        approvalTestSecDto4.setRequired(true);
        approvalTestSecDto4.setPlaceholder("点击刷新标注位置");
        approvalTestDto4.setProps(JSON.toJSONString(approvalTestSecDto4));
        approvalTestDtos.add(approvalTestDto4);

        ApprovalTestDto approvalTestDto5 = new ApprovalTestDto();
        approvalTestDto5.setId("5");
        approvalTestDto5.setTitle("详细地址");
        approvalTestDto5.setRequired(true);
        approvalTestDto5.setWidgetName("5");
        // The outer type is empty, but the props xtype is "location3", so addView builds an
        // address input row; dispatch only looks at xtype.
        approvalTestDto5.setType("");
        ApprovalTestSecDto approvalTestSecDto5 = new ApprovalTestSecDto();
        approvalTestSecDto5.setXtype("location3");
        approvalTestSecDto5.setCanEdit(false);
        approvalTestSecDto5.setWidgetName("5");
        approvalTestSecDto5.setVisible(true);
        approvalTestSecDto5.setRequired(true);
        approvalTestSecDto5.setPlaceholder("请输入联系电话");
        approvalTestDto5.setProps(JSON.toJSONString(approvalTestSecDto5));
        approvalTestDtos.add(approvalTestDto5);

        ApprovalTestDto approvalTestDto6 = new ApprovalTestDto();
        approvalTestDto6.setId("6");
        approvalTestDto6.setTitle("门店类型");
        approvalTestDto6.setRequired(true);
        approvalTestDto6.setWidgetName("6");
        approvalTestDto6.setType("");
        ApprovalTestSecDto approvalTestSecDto6 = new ApprovalTestSecDto();
        approvalTestSecDto6.setXtype("select");
        approvalTestSecDto6.setCanEdit(false);
        approvalTestSecDto6.setWidgetName("6");
        approvalTestSecDto6.setVisible(true);
        approvalTestSecDto6.setRequired(true);
        approvalTestDto6.setProps(JSON.toJSONString(approvalTestSecDto6));
        approvalTestDtos.add(approvalTestDto6);

        ApprovalTestDto approvalTestDto7 = new ApprovalTestDto();
        approvalTestDto7.setId("7");
        approvalTestDto7.setTitle("联系人");
        approvalTestDto7.setRequired(true);
        approvalTestDto7.setWidgetName("7");
        approvalTestDto7.setType("text");
        approvalTestDto7.setPlaceholder("请输入联系人");
        ApprovalTestSecDto approvalTestSecDto7 = new ApprovalTestSecDto();
        approvalTestSecDto7.setXtype("text");
        approvalTestSecDto7.setCanEdit(false);
        approvalTestSecDto7.setWidgetName("7");
        approvalTestSecDto7.setVisible(true);
        approvalTestSecDto7.setRequired(true);
        approvalTestSecDto6.setPlaceholder("请输入联系人");
        approvalTestDto7.setProps(JSON.toJSONString(approvalTestSecDto7));
        approvalTestDtos.add(approvalTestDto7);

        ApprovalTestDto approvalTestDto8 = new ApprovalTestDto();
        approvalTestDto8.setId("8");
        approvalTestDto8.setTitle("职务");
        approvalTestDto8.setRequired(true);
        approvalTestDto8.setWidgetName("8");
        approvalTestDto8.setType("text");
        approvalTestDto8.setPlaceholder("请输入联系人职务");
        ApprovalTestSecDto approvalTestSecDto8 = new ApprovalTestSecDto();
        approvalTestSecDto8.setXtype("text");
        approvalTestSecDto8.setCanEdit(false);
        approvalTestSecDto8.setWidgetName("8");
        approvalTestSecDto8.setVisible(true);
        approvalTestSecDto8.setRequired(true);
        approvalTestSecDto8.setPlaceholder("请输入联系人职务");
        approvalTestDto8.setProps(JSON.toJSONString(approvalTestSecDto8));
        approvalTestDtos.add(approvalTestDto8);

        ApprovalTestDto approvalTestDto9 = new ApprovalTestDto();
        approvalTestDto9.setId("9");
        approvalTestDto9.setTitle("备注");
        approvalTestDto9.setRequired(true);
        approvalTestDto9.setWidgetName("9");
        approvalTestDto9.setType("textarea");
        approvalTestDto9.setPlaceholder("请输入备注");
        ApprovalTestSecDto approvalTestSecDto9 = new ApprovalTestSecDto();
        approvalTestSecDto9.setXtype("textarea");
        approvalTestSecDto9.setCanEdit(false);
        approvalTestSecDto9.setWidgetName("9");
        approvalTestSecDto9.setVisible(true);
        approvalTestSecDto9.setRequired(true);
        approvalTestSecDto9.setPlaceholder("请输入备注");
        approvalTestDto9.setProps(JSON.toJSONString(approvalTestSecDto9));
        approvalTestDtos.add(approvalTestDto9);

        ApprovalTestDto approvalTestDto10 = new ApprovalTestDto();
        approvalTestDto10.setId("10");
        approvalTestDto10.setTitle("门店照片");
        approvalTestDto10.setRequired(true);
        approvalTestDto10.setWidgetName("10");
        approvalTestDto10.setType("imageupload");
        ApprovalTestSecDto approvalTestSecDto10 = new ApprovalTestSecDto();
        approvalTestSecDto10.setXtype("imageupload");
        approvalTestSecDto10.setCanEdit(false);
        approvalTestSecDto10.setWidgetName("10");
        approvalTestSecDto10.setVisible(true);
        approvalTestSecDto10.setRequired(true);
        // Multi-select image field: each new pick is appended to the list instead of replacing the
        // first entry.
        approvalTestSecDto10.setMultiSelect(true);
        approvalTestDto10.setProps(JSON.toJSONString(approvalTestSecDto10));
        approvalTestDtos.add(approvalTestDto10);
        return approvalTestDtos;
    }

    /**
     * Template for entering a store: store and dealer pickers, an address, a month, a checkbox
     * block and photos. The first entry has no outer widget name, so its dataMap key comes from
     * that dto.
     */
    private List<ApprovalTestDto> getData2() {
        List<ApprovalTestDto> approvalTestDtos = new ArrayList<>();
        ApprovalTestDto approvalTestDto = new ApprovalTestDto();
        approvalTestDto.setTitle("门店名称");
        ApprovalTestSecDto approvalTestSecDto = new ApprovalTestSecDto();
        approvalTestSecDto.setXtype("storeSelect");
        approvalTestSecDto.setCanEdit(false);
        approvalTestSecDto.setWidgetName("1");
        approvalTestSecDto.setVisible(true);
        approvalTestSecDto.setTitle("门店名称");
        approvalTestDto.setProps(JSON.toJSONString(approvalTestSecDto));
        approvalTestDtos.add(approvalTestDto);
        ApprovalTestDto approvalTestDto2 = new ApprovalTestDto();
        approvalTestDto2.setId("2");
        approvalTestDto2.setTitle("门店地址");
        approvalTestDto2.setRequired(true);
        approvalTestDto2.setWidgetName("2");
        approvalTestDto2.setType("location4");
        approvalTestDto2.setPlaceholder("请输入门店地址");
        ApprovalTestSecDto approvalTestSecDto2 = new ApprovalTestSecDto();
        approvalTestSecDto2.setXtype("location4");
        approvalTestSecDto2.setCanEdit(false);
        approvalTestSecDto2.setWidgetName("2");
        approvalTestSecDto2.setVisible(true);
        approvalTestSecDto2.setRequired(true);
        approvalTestSecDto2.setPlaceholder("请输入门店地址");
        approvalTestDto2.setProps(JSON.toJSONString(approvalTestSecDto2));
        approvalTestDtos.add(approvalTestDto2);

        ApprovalTestDto approvalTestDto3 = new ApprovalTestDto();
        approvalTestDto3.setId("3");
        approvalTestDto3.setTitle("门店类型");
        approvalTestDto3.setRequired(true);
        approvalTestDto3.setWidgetName("3");
        approvalTestDto3.setType("storeSelect");
        ApprovalTestSecDto approvalTestSecDto3 = new ApprovalTestSecDto();
        approvalTestSecDto3.setXtype("storeSelect");
        approvalTestSecDto3.setCanEdit(false);
        approvalTestSecDto3.setTitle("门店类型");
        approvalTestSecDto3.setWidgetName("3");
        approvalTestSecDto3.setVisible(true);
        approvalTestSecDto3.setRequired(true);
        approvalTestDto3.setProps(JSON.toJSONString(approvalTestSecDto3));
        approvalTestDtos.add(approvalTestDto3);

        ApprovalTestDto approvalTestDto4 = new ApprovalTestDto();
        approvalTestDto4.setId("4");
        approvalTestDto4.setTitle("所属月份");
        approvalTestDto4.setRequired(true);
        approvalTestDto4.setWidgetName("4");
        approvalTestDto4.setType("datetime");
        ApprovalTestSecDto approvalTestSecDto4 = new ApprovalTestSecDto();
        approvalTestSecDto4.setXtype("datetime");
        approvalTestSecDto4.setCanEdit(false);
        approvalTestSecDto4.setWidgetName("4");
        approvalTestSecDto4.setTitle("所属月份");
        approvalTestSecDto4.setVisible(true);
        // formData compares the upper-cased format with "YYYY-MM-DD" to choose the day-only date
        // pattern over the one with hours and minutes.
        approvalTestSecDto4.setFormat("YYYY-MM-DD");
        approvalTestSecDto4.setRequired(true);
        approvalTestDto4.setProps(JSON.toJSONString(approvalTestSecDto4));
        approvalTestDtos.add(approvalTestDto4);

        ApprovalTestDto approvalTestDto5 = new ApprovalTestDto();
        approvalTestDto5.setId("5");
        approvalTestDto5.setTitle("经销商");
        approvalTestDto5.setRequired(true);
        approvalTestDto5.setWidgetName("5");
        approvalTestDto5.setType("storeSelect");
        ApprovalTestSecDto approvalTestSecDto5 = new ApprovalTestSecDto();
        approvalTestSecDto5.setXtype("storeSelect");
        approvalTestSecDto5.setCanEdit(false);
        approvalTestSecDto5.setWidgetName("5");
        approvalTestSecDto5.setVisible(true);
        approvalTestSecDto5.setTitle("经销商");
        approvalTestSecDto5.setRequired(true);
        approvalTestDto5.setProps(JSON.toJSONString(approvalTestSecDto5));
        approvalTestDtos.add(approvalTestDto5);

        ApprovalTestDto approvalTestDto6 = new ApprovalTestDto();
        approvalTestDto6.setId("6");
        approvalTestDto6.setTitle("促销单店");
        approvalTestDto6.setRequired(true);
        approvalTestDto6.setWidgetName("6");
        approvalTestDto6.setType("check");
        ApprovalTestSecDto approvalTestSecDto6 = new ApprovalTestSecDto();
        approvalTestSecDto6.setXtype("check");
        approvalTestSecDto6.setCanEdit(false);
        approvalTestSecDto6.setWidgetName("6");
        approvalTestSecDto6.setTitle("促销单店");
        approvalTestSecDto6.setVisible(true);
        approvalTestSecDto6.setRequired(true);
        approvalTestDto6.setProps(JSON.toJSONString(approvalTestSecDto6));
        approvalTestDtos.add(approvalTestDto6);

        ApprovalTestDto approvalTestDto10 = new ApprovalTestDto();
        approvalTestDto10.setId("10");
        approvalTestDto10.setTitle("门店照片");
        approvalTestDto10.setRequired(true);
        approvalTestDto10.setWidgetName("10");
        approvalTestDto10.setType("imageupload");
        ApprovalTestSecDto approvalTestSecDto10 = new ApprovalTestSecDto();
        approvalTestSecDto10.setXtype("imageupload");
        approvalTestSecDto10.setCanEdit(false);
        approvalTestSecDto10.setWidgetName("10");
        approvalTestSecDto10.setVisible(true);
        approvalTestSecDto10.setRequired(true);
        approvalTestSecDto10.setMultiSelect(true);
        approvalTestDto10.setProps(JSON.toJSONString(approvalTestSecDto10));
        approvalTestDtos.add(approvalTestDto10);


        return approvalTestDtos;
    }

    /**
     * Template for the promotion audit report: activity number, start and end dates, a text area,
     * an audit result and photos.
     */
    private List<ApprovalTestDto> getData3() {
        List<ApprovalTestDto> approvalTestDtos = new ArrayList<>();
        ApprovalTestDto approvalTestDto = new ApprovalTestDto();
        approvalTestDto.setTitle("活动编号");
        approvalTestDto.setPlaceholder("请输入活动编号");
        ApprovalTestSecDto approvalTestSecDto = new ApprovalTestSecDto();
        approvalTestSecDto.setXtype("text");
        approvalTestSecDto.setCanEdit(false);
        approvalTestSecDto.setWidgetName("1");
        approvalTestSecDto.setVisible(true);
        approvalTestSecDto.setTitle("活动编号");
        approvalTestSecDto.setPlaceholder("请输入活动编号");
        approvalTestDto.setProps(JSON.toJSONString(approvalTestSecDto));
        approvalTestDtos.add(approvalTestDto);
        ApprovalTestDto approvalTestDto2 = new ApprovalTestDto();
        approvalTestDto2.setId("2");
        approvalTestDto2.setTitle("开始日期");
        approvalTestDto2.setRequired(true);
        approvalTestDto2.setWidgetName("2");
        approvalTestDto2.setType("datetime");
        ApprovalTestSecDto approvalTestSecDto2 = new ApprovalTestSecDto();
        approvalTestSecDto2.setXtype("datetime");
        approvalTestSecDto2.setCanEdit(false);
        approvalTestSecDto2.setWidgetName("2");
        approvalTestSecDto2.setVisible(true);
        approvalTestSecDto2.setRequired(true);
        approvalTestSecDto2.setFormat("YYYY-MM-DD");
        approvalTestDto2.setProps(JSON.toJSONString(approvalTestSecDto2));
        approvalTestDtos.add(approvalTestDto2);
        ApprovalTestDto approvalTestDto3 = new ApprovalTestDto();
        approvalTestDto3.setId("3");
        approvalTestDto3.setTitle("结束日期");
        approvalTestDto3.setRequired(true);
        approvalTestDto3.setWidgetName("3");
        approvalTestDto3.setType("datetime");
        ApprovalTestSecDto approvalTestSecDto3 = new ApprovalTestSecDto();
        approvalTestSecDto3.setXtype("datetime");
        approvalTestSecDto3.setCanEdit(false);
        approvalTestSecDto3.setTitle("结束日期");
        approvalTestSecDto3.setWidgetName("3");
        approvalTestSecDto3.setVisible(true);
        approvalTestSecDto3.setRequired(true);
        approvalTestSecDto3.setFormat("YYYY-MM-DD");
        approvalTestDto3.setProps(JSON.toJSONString(approvalTestSecDto3));
        approvalTestDtos.add(approvalTestDto3);

        ApprovalTestDto approvalTestDto4 = new ApprovalTestDto();
        approvalTestDto4.setId("4");
        approvalTestDto4.setTitle("司办提报");
        approvalTestDto4.setRequired(true);
        approvalTestDto4.setWidgetName("4");
        approvalTestDto4.setType("textarea");
        ApprovalTestSecDto approvalTestSecDto5 = new ApprovalTestSecDto();
        approvalTestSecDto5.setXtype("textarea");
        approvalTestSecDto5.setCanEdit(false);
        approvalTestSecDto5.setWidgetName("4");
        approvalTestSecDto5.setTitle("司办提报");
        approvalTestSecDto5.setVisible(true);
        approvalTestSecDto5.setRequired(true);
        approvalTestDto4.setProps(JSON.toJSONString(approvalTestSecDto5));
        approvalTestDtos.add(approvalTestDto4);

        ApprovalTestDto approvalTestDto5 = new ApprovalTestDto();
        approvalTestDto5.setId("5");
        approvalTestDto5.setTitle("稽核判定");
        approvalTestDto5.setRequired(true);
        approvalTestDto5.setWidgetName("5");
        approvalTestDto5.setType("select");
        ApprovalTestSecDto approvalTestSecDto6 = new ApprovalTestSecDto();
        // The outer type says "select", but the xtype is "storeSelect", so addView builds a
        // storeSelect row whose tap handler does nothing.
        approvalTestSecDto6.setXtype("storeSelect");
        approvalTestSecDto6.setCanEdit(false);
        approvalTestSecDto6.setWidgetName("5");
        approvalTestSecDto6.setVisible(true);
        approvalTestSecDto6.setTitle("稽核判定");
        approvalTestSecDto6.setRequired(true);
        approvalTestDto5.setProps(JSON.toJSONString(approvalTestSecDto6));
        approvalTestDtos.add(approvalTestDto5);

        ApprovalTestDto approvalTestDto10 = new ApprovalTestDto();
        approvalTestDto10.setId("10");
        approvalTestDto10.setTitle("门店照片");
        approvalTestDto10.setRequired(true);
        approvalTestDto10.setWidgetName("10");
        approvalTestDto10.setType("imageupload");
        ApprovalTestSecDto approvalTestSecDto10 = new ApprovalTestSecDto();
        approvalTestSecDto10.setXtype("imageupload");
        approvalTestSecDto10.setCanEdit(false);
        approvalTestSecDto10.setWidgetName("10");
        approvalTestSecDto10.setVisible(true);
        approvalTestSecDto10.setRequired(true);
        approvalTestSecDto10.setMultiSelect(true);
        approvalTestDto10.setProps(JSON.toJSONString(approvalTestSecDto10));
        approvalTestDtos.add(approvalTestDto10);

        return approvalTestDtos;
    }

    /**
     * 详情填充、草稿箱填充
     * <p>
     * 流程
     * 1判定数据来源（草稿、详情）
     * 2遍历进行数据填充，按控件类型分别赋值
     */
    public void formData(Object tagBone, SPUtils spUtils, String spTag, boolean draft, Map<String, TagBody> tagBody, List<Integer> mapDataList) {
        Map<String, Object> beanMap;
        //1判定数据来源（草稿、详情）
        if (EmptyUtils.isNotEmpty(spUtils.getString(spTag)) && !draft) {
            beanMap = JSON.parseObject(spUtils.getString(spTag), Map.class);
        } else if (EmptyUtils.isNotEmpty(tagBone)) {
            beanMap = JSON.parseObject(JSON.toJSONString(tagBone), Map.class);
        } else return;

        Set<String> objectStringSet = beanMap.keySet();

        //2遍历进行数据填充
        Iterator<String> stringIterator = objectStringSet.iterator();

        while (stringIterator.hasNext()) {
            String formKey = stringIterator.next();
            TagBody formValue = tagBody.get(formKey);
            // Keys with no matching field are skipped. So are keys, and then values, that
            // FormService.formDataEmptyDeal flags.
            if (EmptyUtils.isEmpty(formValue)) continue;
            if (FormService.getInstance().formDataEmptyDeal(formKey)) continue;
            formValue.setText(formKey);

            if (EmptyUtils.isNotEmpty(formValue)) {
                String type = formValue.getType(); //控件类型
                if (FormService.getInstance().formDataEmptyDeal(beanMap.get(formKey))) continue;
                switch (type) {
                    case "text": //单行文本
                        formValue.setText(String.valueOf(beanMap.get(formKey)));
                        if (EmptyUtils.isNotEmpty(formValue.getClearEditText()))
                            formValue.getClearEditText().setText(String.valueOf(beanMap.get(formKey)));
                        break;
                    case "textarea": //多行文本框
                        String integer = String.valueOf(beanMap.get(formKey));
                        formValue.setText(integer);
                        if (EmptyUtils.isNotEmpty(formValue.getClearEditText()))
                            formValue.getClearEditText().setText(integer);
                        break;
                    case "biz": //业务编码
                        formValue.setText(String.valueOf(beanMap.get(formKey)));
                        if (EmptyUtils.isNotEmpty(formValue.getChooseTv()))
                            formValue.getChooseTv().setText(String.valueOf(beanMap.get(formKey)));
                        else if (EmptyUtils.isNotEmpty(formValue.getClearEditText())) {
                            formValue.getClearEditText().setText(String.valueOf(beanMap.get(formKey)));
                            // A business-code field can only be edited when canEdit is set and
                            // true. Otherwise it loses focus and its clear icon.
                            if (EmptyUtils.isNotEmpty(formValue.isCanEdit())) {
                                if (formValue.isCanEdit()) {
                                    formValue.getClearEditText().setFocusable(true);
                                } else {
                                    formValue.getClearEditText().setFocusable(false);
                                    formValue.getClearEditText().setClearIconVisible(false);
                                }
                            } else {
                                formValue.getClearEditText().setFocusable(false);
                                formValue.getClearEditText().setClearIconVisible(false);
                            }
                        }
                        break;
                    case "select": //单选框
                        // The stored select object is parsed back into a FormSubmitBody. The
                        // option whose value equals the stored text becomes selected, and
                        // singleRely fills the fields that depend on that option.
                        FormSubmitBody formSubmitBody = JSON.parseObject(JSON.toJSONString(beanMap.get(formKey)), FormSubmitBody.class);
                        if (EmptyUtils.isEmpty(formSubmitBody)) continue;
                        formValue.setText(formSubmitBody.getText());
                        formValue.setValue(formSubmitBody.getValue());
                        if (EmptyUtils.isNotEmpty(formValue.getChooseTv())) {
                            formValue.getChooseTv().setText(formSubmitBody.getText());
                            FormService.getInstance().chooseTvRenderColor(formValue.getChooseTv(), formSubmitBody.getText());
                            //单选框
                            if (EmptyUtils.isNotEmpty(formValue.getChooseItmesDtos())) {
                                for (int i = 0; i < formValue.getChooseItmesDtos().size(); i++) {
                                    if (EmptyUtils.isNotEmpty(formValue.getText()) && formValue.getText().equals(formValue.getChooseItmesDtos().get(i).getValue())) {
                                        formValue.setSelect(i);

                                        //进行相应随动控件逻辑填充
                                        FormService.getInstance().singleRely(formValue.getChooseItmesDtos().get(i).getRelies(), tagBody, addLl);
                                    }
                                }
                            }
                        }
                        break;
                    case "triggerselect": //单选/多选下拉框
                        if (formValue.isMultiSelect()) {
                            // A multi trigger-select is stored as a list of maps and a single one
                            // as one map, which is wrapped in a list so both go through
                            // formDataTriggerSelect.
                            List<Map> formSubmitBodies = JSON.parseArray(JSON.toJSONString(beanMap.get(formKey)), Map.class);
                            if (FormService.getInstance().formDataTriggerSelect(formValue, formSubmitBodies)) continue;
                        } else {

                            Map formSubmitBodies = JSON.parseObject(JSON.toJSONString(beanMap.get(formKey)), Map.class);
                            List<Map> maps = new ArrayList<>();
                            maps.add(formSubmitBodies);
                            if (FormService.getInstance().formDataTriggerSelect(formValue, maps))
                                continue;
                        }
                        break;
                    case "fileupload": //文件上传
                        // Rebuilds file entries from the {path, attrId, name, size} keys that
                        // getStringObjectMap writes, so a saved form shows its attachments again.
                        List<ApprovalFileDto> approvalFileDtos = new ArrayList<>();
                        if (formValue.isMultiSelect()) {
                            List<Map> formSubmitBodies = JSON.parseArray(JSON.toJSONString(beanMap.get(formKey)), Map.class);
                            // An empty list returns from the whole method, so keys later in the
                            // iteration are not filled.
                            if (EmptyUtils.isEmpty(formSubmitBodies)) return;
                            for (Map map : formSubmitBodies) {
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
                                approvalFileDtos.add(approvalFileDto);
                            }
                        } else {
                            Map formSubmitBodies = JSON.parseObject(JSON.toJSONString(beanMap.get(formKey)), Map.class);
                            ApprovalFileDto approvalFileDto = new ApprovalFileDto();
                            UploadImageDto uploadImageDto = new UploadImageDto();
                            if (EmptyUtils.isNotEmpty(formSubmitBodies.get("path"))) {
                                approvalFileDto.setUrl(String.valueOf(formSubmitBodies.get("path")));
                                uploadImageDto.setUrl(String.valueOf(formSubmitBodies.get("path")));
                            }
                            if (EmptyUtils.isNotEmpty(formSubmitBodies.get("attrId"))) {
                                approvalFileDto.setId(String.valueOf(formSubmitBodies.get("attrId")));
                                uploadImageDto.setId(String.valueOf(formSubmitBodies.get("attrId")));
                            }
                            if (EmptyUtils.isNotEmpty(formSubmitBodies.get("name"))) {
                                approvalFileDto.setName(String.valueOf(formSubmitBodies.get("name")));
                                uploadImageDto.setFileName(String.valueOf(formSubmitBodies.get("name")));
                            }
                            if (EmptyUtils.isNotEmpty(formSubmitBodies.get("size"))) {
                                approvalFileDto.setSize(String.valueOf(formSubmitBodies.get("size")));
                                uploadImageDto.setFileSize(String.valueOf(formSubmitBodies.get("size")));
                            }
                            approvalFileDto.setUploadImageDto(uploadImageDto);
                            approvalFileDtos.add(approvalFileDto);
                        }
                        formValue.setFileList(approvalFileDtos);
                        initUploadFile(approvalFileDtos, formValue.getRecyclerView());
                        break;
                    case "imageupload"://图片上传
                        // Same rebuilding as fileupload. The path becomes the record's url, which
                        // the image grid and gallery preview read.
                        List<ApprovalFileDto> approvalFileDtos2 = new ArrayList<>();
                        if (formValue.isMultiSelect()) {
                            List<Map> formSubmitBodies = JSON.parseArray(JSON.toJSONString(beanMap.get(formKey)), Map.class);
                            if (EmptyUtils.isEmpty(formSubmitBodies)) return;
                            for (Map map : formSubmitBodies) {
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
                                approvalFileDtos2.add(approvalFileDto);
                            }
                        } else {
                            Map formSubmitBodies = JSON.parseObject(JSON.toJSONString(beanMap.get(formKey)), Map.class);
                            ApprovalFileDto approvalFileDto = new ApprovalFileDto();
                            UploadImageDto uploadImageDto = new UploadImageDto();
                            if (EmptyUtils.isNotEmpty(formSubmitBodies.get("path"))) {
                                approvalFileDto.setUrl(String.valueOf(formSubmitBodies.get("path")));
                                uploadImageDto.setUrl(String.valueOf(formSubmitBodies.get("path")));
                            }
                            if (EmptyUtils.isNotEmpty(formSubmitBodies.get("attrId"))) {
                                approvalFileDto.setId(String.valueOf(formSubmitBodies.get("attrId")));
                                uploadImageDto.setId(String.valueOf(formSubmitBodies.get("attrId")));
                            }
                            if (EmptyUtils.isNotEmpty(formSubmitBodies.get("name"))) {
                                approvalFileDto.setName(String.valueOf(formSubmitBodies.get("name")));
                                uploadImageDto.setFileName(String.valueOf(formSubmitBodies.get("name")));
                            }
                            if (EmptyUtils.isNotEmpty(formSubmitBodies.get("size"))) {
                                approvalFileDto.setSize(String.valueOf(formSubmitBodies.get("size")));
                                uploadImageDto.setFileSize(String.valueOf(formSubmitBodies.get("size")));
                            }
                            approvalFileDto.setUploadImageDto(uploadImageDto);
                            approvalFileDtos2.add(approvalFileDto);
                        }
                        formValue.setFileList(approvalFileDtos2);
                        initUploadImage(approvalFileDtos2, formValue.getRecyclerView());
                        break;
                    case "multiselect": //多选框
                        List<Map> formSubmitBodies = JSON.parseArray(JSON.toJSONString(beanMap.get(formKey)), Map.class);
                        if (EmptyUtils.isEmpty(formSubmitBodies)) continue;
                        // Rebuilds the FormSubmitBody list and the comma-joined label from the
                        // stored items' text and value. Items with empty text are dropped.
                        // Example: [{text:A},{text:B}] shows "A,B".
                        StringBuilder stringBuilder = new StringBuilder();
                        List<FormSubmitBody> formSubmitBodies2 = new ArrayList<>();
                        for (int a = 0; a < formSubmitBodies.size(); a++) {
                            Object o = formSubmitBodies.get(a).get("text");
                            if (!EmptyUtils.isEmpty(o)) {
                                if (a == formSubmitBodies.size() - 1) {
                                    stringBuilder.append(String.valueOf(o));
                                } else
                                    stringBuilder.append(o + ",");
                                FormSubmitBody itemSubmitBody = new FormSubmitBody();
                                itemSubmitBody.setText(String.valueOf(formSubmitBodies.get(a).get("text")));
                                itemSubmitBody.setValue(String.valueOf(formSubmitBodies.get(a).get("value")));
                                Map<String, Object> selMap = new HashMap<>();
                                selMap.put("text", formSubmitBodies.get(a).get("text"));
                                selMap.put("value", formSubmitBodies.get(a).get("value"));
                                itemSubmitBody.setRecord(selMap);
                                formSubmitBodies2.add(itemSubmitBody);
                            }
                        }
                        formValue.setFormSubmitBodyList(formSubmitBodies2);
                        TextView chooseTv = formValue.getChooseTv();
                        if (EmptyUtils.isNotEmpty(chooseTv)) {
                            chooseTv.setText(stringBuilder.toString());
                            FormService.getInstance().chooseTvRenderColor(formValue.getChooseTv(), stringBuilder.toString());
                        }
                        break;
                    case "datetime": //日期控件
                        Object o = beanMap.get(formKey);
                        if (EmptyUtils.isNotEmpty(o)) {
                            // The field's date format, in any case, chooses between the day
                            // pattern and the day-with-minutes pattern. The parsed Calendar
                            // becomes the field's selected date, so the picker opens on it.
                            if ("YYYY-MM-DD".equals(formValue.getDateType().toUpperCase())) {
                                Date date = TimeUtils.string2Date(String.valueOf(o), DateTimeUtil.DAY_DT_FORMAT);
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTime(date);
                                formValue.setSelectData(calendar);
                            } else {
                                Date date = TimeUtils.string2Date(String.valueOf(o), DateTimeUtil.DAY_HM_DT_FORMAT);
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTime(date);
                                formValue.setSelectData(calendar);
                            }
                            formValue.setText(String.valueOf(o));
                            if (EmptyUtils.isNotEmpty(formValue.getChooseTv())) {
                                formValue.getChooseTv().setText(String.valueOf(o));
                                FormService.getInstance().chooseTvRenderColor(formValue.getChooseTv(), String.valueOf(o));
                            }
                        }
                        break;
                }
                if ("money".equals(type)) { //金额
                    String s = String.valueOf(beanMap.get(formKey));
                    formValue.setText(s);
                    if (EmptyUtils.isNotEmpty(formValue.getClearEditText())) {
                        formValue.getClearEditText().setText(s);
                        // Also sets the numeric input from the text. Double.valueOf throws
                        // NumberFormatException if the stored value is not numeric.
                        formValue.setInput(Double.valueOf(s));
                    }
                }

                switch (type) {
                    case "number": //数字
                        String s = String.valueOf(beanMap.get(formKey));
                        formValue.setText(s);
                        if (EmptyUtils.isNotEmpty(formValue.getClearEditText())) {
                            formValue.getClearEditText().setText(s);
                            formValue.setInput(Double.valueOf(s));
                        }
                        break;
                    case "detailcalculate":
                        String detailcalculate = String.valueOf(beanMap.get(formKey));
                        formValue.setText(detailcalculate);
                        if (EmptyUtils.isNotEmpty(formValue.getChooseTv())) {
                            formValue.getChooseTv().setText(detailcalculate);
                            formValue.setInput(Double.valueOf(detailcalculate));
                        }
                        break;
                    case "radiogroup": //单选框(radio类型)
                        FormSubmitBody singFormSubmitBody = JSON.parseObject(JSON.toJSONString(beanMap.get(formKey)), FormSubmitBody.class);
                        if (EmptyUtils.isEmpty(singFormSubmitBody)) continue;
                        formValue.setText(singFormSubmitBody.getText());
                        formValue.setValue(singFormSubmitBody.getValue());
                        if (EmptyUtils.isNotEmpty(formValue.getChooseTv())) {
                            formValue.getChooseTv().setText(singFormSubmitBody.getText());
                            FormService.getInstance().chooseTvRenderColor(formValue.getChooseTv(), singFormSubmitBody.getText());
                            //单选框
                            if (EmptyUtils.isNotEmpty(formValue.getChooseItmesDtos())) {
                                for (int i = 0; i < formValue.getChooseItmesDtos().size(); i++) {
                                    if (EmptyUtils.isNotEmpty(formValue.getText()) && formValue.getText().equals(formValue.getChooseItmesDtos().get(i).getValue())) {
                                        formValue.setSelect(i);

                                        //进行相应随动控件逻辑填充
                                        FormService.getInstance().singleRely(formValue.getChooseItmesDtos().get(i).getRelies(), tagBody, addLl);
                                    }
                                }
                            }
                        }
                        break;
                    case "checkboxgroup": //上报多选框(check类型)
                        List<Map> singFormSubmitBodies = JSON.parseArray(JSON.toJSONString(beanMap.get(formKey)), Map.class);
                        if (EmptyUtils.isEmpty(singFormSubmitBodies)) continue;
                        StringBuilder stringBuilder2 = new StringBuilder();
                        List<FormSubmitBody> formSubmitBodies3 = new ArrayList<>();
                        for (int a = 0; a < singFormSubmitBodies.size(); a++) {
                            Object o2 = singFormSubmitBodies.get(a).get("text");
                            if (!EmptyUtils.isEmpty(o2)) {
                                if (a == singFormSubmitBodies.size() - 1) {
                                    stringBuilder2.append(String.valueOf(o2));
                                } else
                                    stringBuilder2.append(o2 + ",");
                                FormSubmitBody formSubmitBody = new FormSubmitBody();
                                formSubmitBody.setText(String.valueOf(singFormSubmitBodies.get(a).get("text")));
                                formSubmitBody.setValue(String.valueOf(singFormSubmitBodies.get(a).get("value")));
                                Map<String, Object> selMap2 = new HashMap<>();
                                selMap2.put("text", singFormSubmitBodies.get(a).get("text"));
                                selMap2.put("value", singFormSubmitBodies.get(a).get("value"));
                                formSubmitBody.setRecord(selMap2);
                                formSubmitBodies3.add(formSubmitBody);
                            }
                        }
                        formValue.setFormSubmitBodyList(formSubmitBodies3);
                        TextView chooseTv2 = formValue.getChooseTv();
                        if (EmptyUtils.isNotEmpty(chooseTv2)) {
                            chooseTv2.setText(stringBuilder2.toString());
                            FormService.getInstance().chooseTvRenderColor(formValue.getChooseTv(), stringBuilder2.toString());
                        }
                        break;
                    case "detailgroup": //明细
                        // Row 0 fills the detail row that already exists. Each later row first
                        // inflates a header and table, adds its fields through addTableView,
                        // registers the delete and formula handlers, and then fills its fields
                        // from tagList.get(i).
                        List<Map> mapList = JSON.parseArray(JSON.toJSONString(beanMap.get(formKey)), Map.class);
                        LinearLayout child = formValue.getLayout();
                        List<LinearLayout> moreTableL = new ArrayList<>();
                        List<Map<String, TagBody>> tagList = formValue.getTagbodyMap();
                        for (int i = 0; i < mapList.size(); i++) { //首行直接填充已有控件，其余行先新增明细再填充
                            if (i == 0) {
                                Map map = mapList.get(i);
                                if (EmptyUtils.isNotEmpty(map)) {
                                    Set<String> tableSet = map.keySet();
                                    Iterator<String> tableIterator = tableSet.iterator();
                                    while (tableIterator.hasNext()) {
                                        String tableKey = tableIterator.next();
                                        if (EmptyUtils.isEmpty(formValue.getTagBodies()))
                                            continue;
                                        Map<String, TagBody> tagBodyMap = tagList.get(i);
                                        // Only keys that are fields of this detail row are filled;
                                        // other keys in the stored row are ignored.
                                        if (tagBodyMap.containsKey(tableKey)) { //只有是这个才被允许
                                            TagBody tagBodyNot = tagBodyMap.get(tableKey);
                                            Object object = map.get(tableKey);

                                            if (EmptyUtils.isNotEmpty(object)) {
                                                String dataDetail = String.valueOf(object);

                                                if ("datetime".equals(tagBodyNot.getType())) { //日期控件
                                                    if ("YYYY-MM-DD".equals(tagBodyNot.getDateType().toUpperCase())) {
                                                        Date date = TimeUtils.string2Date(String.valueOf(dataDetail), DateTimeUtil.DAY_DT_FORMAT);
                                                        Calendar calendar = Calendar.getInstance();
                                                        calendar.setTime(date);
                                                        tagBodyNot.setSelectData(calendar);
                                                    } else {
                                                        Date date = TimeUtils.string2Date(String.valueOf(dataDetail), DateTimeUtil.DAY_HM_DT_FORMAT);
                                                        Calendar calendar = Calendar.getInstance();
                                                        calendar.setTime(date);
                                                        tagBodyNot.setSelectData(calendar);
                                                    }
                                                }
                                                tagBodyNot.setText(String.valueOf(object));
                                            }

                                            if (EmptyUtils.isNotEmpty(tagBodyNot.getClearEditText())) {
                                                Object dataDetail = map.get(tableKey);
                                                if (EmptyUtils.isNotEmpty(dataDetail))
                                                    tagBodyNot.getClearEditText().setText(String.valueOf(dataDetail));
                                            } else if (EmptyUtils.isNotEmpty(tagBodyNot.getChooseTv())) {
                                                Object dataDetail = map.get(tableKey);
                                                if (EmptyUtils.isNotEmpty(dataDetail)) {
                                                    tagBodyNot.getChooseTv().setText(String.valueOf(dataDetail));
                                                    FormService.getInstance().chooseTvRenderColor(tagBodyNot.getChooseTv(), String.valueOf(dataDetail));
                                                }
                                            }

                                            if ("triggerselect".equals(tagBodyNot.getType())) { //单选/多选下拉框
                                                if (tagBodyNot.isMultiSelect()) {
                                                    List<Map> singFormSubmitBodies2 = JSON.parseArray(JSON.toJSONString(object), Map.class);
                                                    FormService.getInstance().formDataTriggerSelect(tagBodyNot, singFormSubmitBodies2);
                                                } else {
                                                    Map singFormSubmitBodies3 = JSON.parseObject(JSON.toJSONString(object), Map.class);
                                                    List<Map> maps = new ArrayList<>();
                                                    maps.add(singFormSubmitBodies3);
                                                    FormService.getInstance().formDataTriggerSelect(tagBodyNot, maps);
                                                }
                                            }
                                        }
                                    }
                                }

                            } else {
                                final LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_work_details_header, null);
                                LinearLayout secLl = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_sec_table, null);
                                final LinearLayout delteLl = (LinearLayout) linearLayout.findViewById(R.id.delete_ll);
                                secLl.addView(linearLayout);
                                // The delete button and the new table are both tagged with the row
                                // number before it is appended to mapDataList, so both point to
                                // the same row. Example: with rows 0 and 1 present, the new row is
                                // tagged 2.
                                delteLl.setTag(mapDataList.size());
                                FormService.getInstance().addTableView(formValue.getApprovalTestDtos(), secLl, formValue.getTagBodies(), tagList, CreateStoreActivity.this, listMap, mapDataList, tableLl, dealList, trigger, formKey, picRequest,detailCalendar,accountApi,trigger);
                                child.addView(secLl);
                                secLl.setTag(mapDataList.size());
                                mapDataList.add(mapDataList.size());
                                moreTableL.add(secLl);
                                formValue.setTableMoreLl(moreTableL);

                                //初始化明细组件点击脚标事件
                                FormService.getInstance().initTableListener(formValue.getTitle(), tableLl, mapDataList, listMap, dealList, tagBody, addLl);

                                //初始化明细组件计算规则
                                FormService.getInstance().formuLa(dealList, listMap, tagBody, addLl);

                                Map map = mapList.get(i);
                                if (EmptyUtils.isNotEmpty(map)) {
                                    Set<String> tableSet = map.keySet();
                                    Iterator<String> tableIterator = tableSet.iterator();
                                    while (tableIterator.hasNext()) {
                                        String tableKey = tableIterator.next();
                                        if (EmptyUtils.isEmpty(formValue.getTagBodies()))
                                            continue;
                                        Map<String, TagBody> tagBodyMap = tagList.get(i);
                                        if (tagBodyMap.containsKey(tableKey)) { //只有是这个才被允许
                                            TagBody tagBodyNot = tagBodyMap.get(tableKey);
                                            Object object = map.get(tableKey);

                                            if (EmptyUtils.isNotEmpty(object)) {
                                                String dataDetail = String.valueOf(object);

                                                if ("datetime".equals(tagBodyNot.getType())) { //日期控件
                                                    if ("YYYY-MM-DD".equals(tagBodyNot.getDateType().toUpperCase())) {
                                                        Date date = TimeUtils.string2Date(String.valueOf(dataDetail), DateTimeUtil.DAY_DT_FORMAT);
                                                        Calendar calendar = Calendar.getInstance();
                                                        calendar.setTime(date);
                                                        tagBodyNot.setSelectData(calendar);
                                                    } else {
                                                        Date date = TimeUtils.string2Date(String.valueOf(dataDetail), DateTimeUtil.DAY_HM_DT_FORMAT);
                                                        Calendar calendar = Calendar.getInstance();
                                                        calendar.setTime(date);
                                                        tagBodyNot.setSelectData(calendar);
                                                    }
                                                }
                                                tagBodyNot.setText(String.valueOf(object));
                                            }

                                            if (EmptyUtils.isNotEmpty(tagBodyNot.getClearEditText())) {
                                                Object dataDetail = map.get(tableKey);
                                                if (EmptyUtils.isNotEmpty(dataDetail))
                                                    tagBodyNot.getClearEditText().setText(String.valueOf(dataDetail));
                                            } else if (EmptyUtils.isNotEmpty(tagBodyNot.getChooseTv())) {
                                                Object dataDetail = map.get(tableKey);
                                                if (EmptyUtils.isNotEmpty(dataDetail)) {
                                                    tagBodyNot.getChooseTv().setText(String.valueOf(dataDetail));
                                                    FormService.getInstance().chooseTvRenderColor(tagBodyNot.getChooseTv(), String.valueOf(dataDetail));
                                                }
                                            }

                                            if ("triggerselect".equals(tagBodyNot.getType())) { //单选/多选下拉框
                                                if (tagBodyNot.isMultiSelect()) {
                                                    List<Map> singFormSubmitBodies2 = JSON.parseArray(JSON.toJSONString(object), Map.class);
                                                    FormService.getInstance().formDataTriggerSelect(tagBodyNot, singFormSubmitBodies2);
                                                } else {
                                                    Map singFormSubmitBodies3 = JSON.parseObject(JSON.toJSONString(object), Map.class);
                                                    List<Map> maps = new ArrayList<>();
                                                    maps.add(singFormSubmitBodies3);
                                                    FormService.getInstance().formDataTriggerSelect(tagBodyNot, maps);
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                        }
                        break;
                }
            }
        }
    }

    @SuppressLint({"SetTextI18n", "InflateParams", "CutPasteId"})
    @SuppressWarnings("unchecked")
    public void addView(List<ApprovalTestDto> form, final LinearLayout addLinearLayout) {
        // Builds one row per template entry. It parses the props, inflates a layout for the xtype,
        // creates a TagBody, stores it in dataMap, usually tags the row with it, and adds the row
        // to the container. An unknown xtype adds nothing. At the end dataMap itself is appended
        // to listMap.
        if (EmptyUtils.isEmpty(form)) return;
        List<ChooseItmesDto> chooseItmesDtos = new ArrayList<>();
        for (int i = 0; i < form.size(); i++) {
            final ApprovalTestSecDto prop = JSON.parseObject(form.get(i).getProps(), ApprovalTestSecDto.class);
            switch (prop.getXtype()) {
                case "radiogroup": //单选radio
                    // Radio row: tapping it opens FormService.initListenner with the field and its
                    // items. This row's tag is not set, so findViewWithTag cannot find it.
                    LinearLayout linearLayout4 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_single_choice, null);
                    TextView name_tv4 = (TextView) linearLayout4.findViewById(R.id.name_tv);
                    TextView mant_tv3 = (TextView) linearLayout4.findViewById(R.id.choose_tv);
                    mant_tv3.setText(prop.getPlaceholder());
                    TextView bot_tv3 = linearLayout4.findViewById(R.id.bot_tv);
                    View bottomView = linearLayout4.findViewById(R.id.bottom_view);
                    ApprovalUtil.approvalFormRequire(form.get(i).isRequired(), bot_tv3);
                    ApprovalUtil.approvalFormSingleSelectNorSec(prop.getItems(), mant_tv3);
                    final TagBody tagBody12 = ApprovalUtil.approvalFormTagBody(prop, linearLayout4, mant_tv3, bottomView, form.get(i), null);
                    FormService.getInstance().initSelectPositiom(prop, mant_tv3, tagBody12);
                    dataMap.put(prop.getWidgetName(), tagBody12);
                    FormService.getInstance().showOrHiden(prop, linearLayout4);
                    RelativeLayout singleChoice = (RelativeLayout) linearLayout4.findViewById(R.id.rl1);
                    name_tv4.setText(form.get(i).getTitle());
                    addLinearLayout.addView(linearLayout4);
                    tagBody12.setChooseItmesDtos(JSON.parseArray(prop.getItems(), ChooseItmesDto.class));
                    final int finalI3 = i;
                    final TextView radioChooseTv = mant_tv3;
                    singleChoice.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ApprovalTestDto formItemDto = form.get(finalI3);
                            FormService.getInstance().initListenner(formItemDto, tagBody12, radioChooseTv, prop, dataMap, addLinearLayout, accountApi, CreateStoreActivity.this);
                        }
                    });
                    break;
                case "select": //单选
                    // Select row: like radio, but it stores the field under the outer widget name,
                    // tags the row, and applies visibleSetting.
                    linearLayout4 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_single_choice, null);
                    FormService.getInstance().showOrHiden(prop, linearLayout4);
                    name_tv4 = (TextView) linearLayout4.findViewById(R.id.name_tv);
                    mant_tv3 = (TextView) linearLayout4.findViewById(R.id.choose_tv);
                    if (EmptyUtils.isNotEmpty(prop.getPlaceholder())) {
                        mant_tv3.setText(prop.getPlaceholder());
                    }
                    bot_tv3 = linearLayout4.findViewById(R.id.bot_tv);
                    ApprovalUtil.approvalFormRequire(form.get(i).isRequired(), bot_tv3);
                    bottomView = linearLayout4.findViewById(R.id.bottom_view);
                    final TagBody tagBody8 = ApprovalUtil.approvalFormTagBody(prop, linearLayout4, mant_tv3, bottomView, form.get(i), null);
                    FormService.getInstance().initSelectPositiom(prop, mant_tv3, tagBody8);
                    dataMap.put(form.get(i).getWidgetName(), tagBody8);
                    singleChoice = (RelativeLayout) linearLayout4.findViewById(R.id.rl1);
                    name_tv4.setText(form.get(i).getTitle());
                    addLinearLayout.addView(linearLayout4);
                    linearLayout4.setTag(tagBody8);
                    tagBody8.setChooseItmesDtos(JSON.parseArray(prop.getItems(), ChooseItmesDto.class));
                    final int finalI = i;
                    final TextView selectChooseTv = mant_tv3;
                    singleChoice.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ApprovalTestDto formItemDto = form.get(finalI);
                            FormService.getInstance().initListenner(formItemDto, tagBody8, selectChooseTv, prop, dataMap, addLinearLayout, accountApi, CreateStoreActivity.this);
                        }
                    });
                    FormService.getInstance().visibleSetting(linearLayout4, prop);
                    break;
                case "checkboxgroup": //多选
                    // Checkbox row: tapping it opens FormService.multiChoose, which records the
                    // picks on the TagBody used by the checkboxgroup submit case.
                    linearLayout4 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_single_choice, null);
                    FormService.getInstance().showOrHiden(prop, linearLayout4);
                    name_tv4 = (TextView) linearLayout4.findViewById(R.id.name_tv);
                    mant_tv3 = (TextView) linearLayout4.findViewById(R.id.choose_tv);
                    if (EmptyUtils.isNotEmpty(prop.getPlaceholder())) {
                        mant_tv3.setText(prop.getPlaceholder());
                    }
                    bot_tv3 = linearLayout4.findViewById(R.id.bot_tv);
                    ApprovalUtil.approvalFormRequire(form.get(i).isRequired(), bot_tv3);
                    bottomView = linearLayout4.findViewById(R.id.bottom_view);
                    singleChoice = linearLayout4.findViewById(R.id.rl1);
                    name_tv4.setText(form.get(i).getTitle());
                    addLinearLayout.addView(linearLayout4);
                    final TagBody tagBody10 = ApprovalUtil.approvalFormTagBody(prop, linearLayout4, mant_tv3, bottomView, form.get(i), null);
                    dataMap.put(prop.getWidgetName(), tagBody10);
                    singleChoice.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            FormService.getInstance().multiChoose(prop, tagBody10);
                        }
                    });
                    FormService.getInstance().initSelectPositiom(prop, mant_tv3, tagBody10);
                    break;
                case "imageupload": //图片选择
                    // Image row: a 4-column grid with an ApprovalFileBody of type "image" and an
                    // empty file list. Tapping it calls choosePic.
                    linearLayout4 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_approval_choose_pic, null);
                    FormService.getInstance().showOrHiden(prop, linearLayout4);
                    name_tv4 = (TextView) linearLayout4.findViewById(R.id.name_tv);
                    TextView updata_pic_tv = (TextView) linearLayout4.findViewById(R.id.bot_tv);
                    RecyclerView recyclerView = (RecyclerView) linearLayout4.findViewById(R.id.picture_rcv);
                    ApprovalUtil.approvalFormRequire(form.get(i).isRequired(), updata_pic_tv);
                    singleChoice = (RelativeLayout) linearLayout4.findViewById(R.id.rl1);
                    bottomView = linearLayout4.findViewById(R.id.bottom_view);
                    ApprovalFileBody approvalFileBody = new ApprovalFileBody();
                    approvalFileBody.setType("image");
                    approvalFileBody.setRecyclerView(recyclerView);
                    // Increments the counter before use, so indices start at 1. The index must
                    // equal the picker's request code for the Handler to route results to this
                    // field.
                    picRequest++;
                    approvalFileBody.setIndex(picRequest);
                    approvalFileBody.setFileDtos(new ArrayList());
                    final TagBody tagBodyPic = ApprovalUtil.approvalFormTagBody(prop, linearLayout4, null, bottomView, form.get(i), approvalFileBody);
                    // The title is used as the field's text, so the required check passes on text
                    // and only the file list decides.
                    tagBodyPic.setText(prop.getTitle());
                    dataMap.put(prop.getWidgetName(), tagBodyPic);
                    linearLayout4.setTag(tagBodyPic);
                    name_tv4.setText(form.get(i).getTitle());
                    addLinearLayout.addView(linearLayout4);
                    singleChoice.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            FormService.getInstance().choosePic(tagBodyPic, CreateStoreActivity.this);
                        }
                    });
                    break;
                case "text": //单行文本
                    // Single-line text row. Its TagBody is built here; it holds the edit text,
                    // sets its default value, and takes a rely binding when valueType is "rely".
                    linearLayout4 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_work_textfiled, null);
                    FormService.getInstance().showOrHiden(prop, linearLayout4);
                    name_tv4 = (TextView) linearLayout4.findViewById(R.id.name_tv);
                    EditText editText = linearLayout4.findViewById(R.id.choose_et);
                    editText.setInputType(InputType.TYPE_CLASS_TEXT);
                    editText.setHint(form.get(i).getPlaceholder());
                    RelativeLayout scan_rl = (RelativeLayout) linearLayout4.findViewById(R.id.scan_rl);
                    final TagBody tagBody6 = new TagBody();
                    tagBody6.setId(form.get(i).getId());
                    tagBody6.setWidgetName(form.get(i).getWidgetName());
                    tagBody6.setRequired(form.get(i).isRequired());
                    tagBody6.setVisible(prop.isVisible());
                    tagBody6.setType(prop.getXtype());
                    bottomView = linearLayout4.findViewById(R.id.bottom_view);
                    tagBody6.setTitle(prop.getTitle());
                    tagBody6.setLayout(linearLayout4);
                    tagBody6.setClearEditText((ClearEditText) editText);
                    tagBody6.setBgView(bottomView);
                    tagBody6.setOriginRequired(prop.isRequired());
                    FormService.getInstance().initTextValue((ClearEditText) editText, prop.getValue());
                    FormService.getInstance().initDefaultValue(tagBody6, prop.getValue());
                    FormService.getInstance().setTagboy(tagBody6, (ClearEditText) editText);
                    if ("rely".equals(prop.getValueType()) && EmptyUtils.isNotEmpty(prop.getRely())) {
                        tagBody6.setRelyBean(prop.getRely());
                    }
                    dataMap.put(form.get(i).getWidgetName(), tagBody6);
                    linearLayout4.setTag(tagBody6);
                    // With a scan setting, the scan setting decides whether the text can be
                    // edited; a read-only field also hides its clear icon. The scan screen gets
                    // the TagBody, and onUnreadMessage writes the result back.
                    if (!EmptyUtils.isEmpty(prop.getScan())) {
                        scan_rl.setVisibility(View.GONE);
                        if (prop.getScan().isEditable()) {
                            editText.setFocusable(true);
                        } else {
                            editText.setFocusable(false);
                            ((ClearEditText) editText).setClearIconVisible(false);
                        }
                        scan_rl.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(CreateStoreActivity.this, QrActivity.class);
                                intent.putExtra("type", 1);
                                intent.putExtra("tag", tagBody6);
                                startActivity(intent);
                            }
                        });
                    }
                    bot_tv3 = (TextView) linearLayout4.findViewById(R.id.bot_tv);
                    ApprovalUtil.approvalFormRequire(form.get(i).isRequired(), bot_tv3);
                    name_tv4.setText(form.get(i).getTitle());
                    addLinearLayout.addView(linearLayout4);
                    // Formula fields go to dealList for the calculation rules, and rely fields to
                    // relyList.
                    if ("formula".equals(prop.getValueType())) {
                        dealList.add(prop);
                    }
                    if ("rely".equals(prop.getValueType())) {
                        relyList.add(prop);
                    }

                    FormService.getInstance().readOnlyDeal((ClearEditText) editText, prop);
                    break;
                case "textarea": //多行文本框
                    // Multi-line text row. With no valueType the edit text is only bound.
                    // Otherwise it also gets its initial value, read-only handling and default
                    // value.
                    LinearLayout linearLayout6 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_work_textaera, null);
                    FormService.getInstance().showOrHiden(prop, linearLayout6);
                    EditText editText3 = linearLayout6.findViewById(R.id.choose_et);
                    final TagBody tagBody = new TagBody();
                    tagBody.setId(form.get(i).getId());
                    tagBody.setWidgetName(form.get(i).getWidgetName());
                    tagBody.setType(prop.getXtype());
                    tagBody.setVisible(prop.isVisible());
                    tagBody.setRequired(prop.isRequired());
                    bottomView = linearLayout6.findViewById(R.id.bottom_view);
                    tagBody.setTitle(prop.getTitle());
                    tagBody.setLayout(linearLayout6);
                    tagBody.setClearEditText((ClearEditText) editText3);
                    tagBody.setOriginRequired(prop.isRequired());
                    tagBody.setBgView(bottomView);
                    dataMap.put(prop.getWidgetName(), tagBody);
                    name_tv4 = (TextView) linearLayout6.findViewById(R.id.name_tv);
                    name_tv4.setText(form.get(i).getTitle());
                    bot_tv3 = (TextView) linearLayout6.findViewById(R.id.bot_tv);
                    if (!form.get(i).isRequired()) {
                        bot_tv3.setVisibility(View.GONE);
                    } else {
                        bot_tv3.setVisibility(View.VISIBLE);
                    }
                    addLinearLayout.addView(linearLayout6);
                    if (EmptyUtils.isEmpty(prop.getValueType())) {
                        FormService.getInstance().setTagboy(tagBody, (ClearEditText) editText3);
                    } else {
                        FormService.getInstance().setTagboy(tagBody, (ClearEditText) editText3);
                        FormService.getInstance().initTextValue((ClearEditText) editText3, prop.getValue());
                        FormService.getInstance().readOnlyDeal((ClearEditText) editText3, prop);
                        FormService.getInstance().initDefaultValue(tagBody, prop.getValue());
                    }
                    break;
                case "datetime": //日期控件
                    // Date row: tapping it opens FormService.initTimePicker. The TagBody keeps the
                    // props format, which formData later uses to parse stored dates.
                    linearLayout4 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_work_dpsel, null);
                    FormService.getInstance().showOrHiden(prop, linearLayout4);
                    name_tv4 = (TextView) linearLayout4.findViewById(R.id.name_tv);
                    mant_tv3 = (TextView) linearLayout4.findViewById(R.id.choose_tv);
                    if (EmptyUtils.isNotEmpty(prop.getPlaceholder())) {
                        mant_tv3.setText(prop.getPlaceholder());
                    }
                    singleChoice = (RelativeLayout) linearLayout4.findViewById(R.id.rl1);
                    name_tv4.setText(form.get(i).getTitle());
                    bot_tv3 = (TextView) linearLayout4.findViewById(R.id.bot_tv);
                    if (form.get(i).isRequired()) {
                        bot_tv3.setVisibility(View.VISIBLE);
                    } else
                        bot_tv3.setVisibility(View.GONE);

                    final TagBody tagBody2 = new TagBody();
                    tagBody2.setId(form.get(i).getId());
                    tagBody2.setWidgetName(form.get(i).getWidgetName());
                    tagBody2.setType(prop.getXtype());
                    tagBody2.setVisible(prop.isVisible());
                    tagBody2.setRequired(prop.isRequired());
                    bottomView = linearLayout4.findViewById(R.id.bottom_view);
                    tagBody2.setTitle(prop.getTitle());
                    tagBody2.setLayout(linearLayout4);
                    tagBody2.setChooseTv(mant_tv3);
                    tagBody2.setDateType(prop.getFormat());
                    tagBody2.setBgView(bottomView);
                    tagBody2.setOriginRequired(prop.isRequired());
                    dataMap.put(prop.getWidgetName(), tagBody2);
                    addLinearLayout.addView(linearLayout4);
                    linearLayout4.setTag(tagBody2);
                    final TextView dateChooseTv = mant_tv3;
                    singleChoice.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            FormService.getInstance().initTimePicker(tagBody2, dateChooseTv, prop, detailCalendar, CreateStoreActivity.this);
                        }
                    });
                    // Fills the initial value into both the label and the field's selected date.
                    FormService.getInstance().initText2Value(mant_tv3, prop.getValue(), tagBody2);
                    FormService.getInstance().initDateValue(prop.getValue(), tagBody2);
                    break;
                case "number": //数字类型
                    // Number row: the edit text is also tagged with the TagBody, so code holding
                    // only the view can find its field.
                    linearLayout4 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_approval_digis_no, null);
                    FormService.getInstance().showOrHiden(prop, linearLayout4);
                    name_tv4 = (TextView) linearLayout4.findViewById(R.id.name_tv);
                    EditText editText2 = linearLayout4.findViewById(R.id.choose_et);
                    name_tv4.setText(form.get(i).getTitle());
                    bot_tv3 = (TextView) linearLayout4.findViewById(R.id.bot_tv);
                    if (form.get(i).isRequired()) {
                        bot_tv3.setVisibility(View.VISIBLE);
                    } else
                        bot_tv3.setVisibility(View.GONE);
                    final TagBody tagBody3 = new TagBody();
                    editText2.setHint(form.get(i).getPlaceholder());
                    scan_rl = (RelativeLayout) linearLayout4.findViewById(R.id.scan_rl);
                    tagBody3.setId(form.get(i).getId());
                    tagBody3.setWidgetName(form.get(i).getWidgetName());
                    tagBody3.setType(prop.getXtype());
                    tagBody3.setRequired(prop.isRequired());
                    bottomView = linearLayout4.findViewById(R.id.bottom_view);
                    tagBody3.setTitle(prop.getTitle());
                    tagBody3.setLayout(linearLayout4);
                    tagBody3.setClearEditText((ClearEditText) editText2);
                    tagBody3.setOriginRequired(prop.isRequired());
                    tagBody3.setBgView(bottomView);
                    dataMap.put(form.get(i).getWidgetName(), tagBody3);
                    linearLayout4.setTag(tagBody3);
                    FormService.getInstance().setTagboy(tagBody3, (ClearEditText) editText2);
                    addLinearLayout.addView(linearLayout4);
                    ((ClearEditText) editText2).setTag(tagBody3);
                    FormService.getInstance().initTextValue((ClearEditText) editText2, prop.getValue());
                    FormService.getInstance().initDefaultValue(tagBody3, prop.getValue());
                    break;
                case "location1": //定位
                    // Location row: tapping it opens the map screen, and its pick comes back as a
                    // MapAddressEvent handled by onMapEvent. The address TextView is kept on the
                    // TagBody for that handler.
                    linearLayout4 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_location1, null);
                    FormService.getInstance().showOrHiden(prop, linearLayout4);
                    name_tv4 = (TextView) linearLayout4.findViewById(R.id.name_tv);
                    TextView address = (TextView) linearLayout4.findViewById(R.id.address);
                    bot_tv3 = (TextView) linearLayout4.findViewById(R.id.bot_tv);
                    ApprovalUtil.approvalFormRequire(form.get(i).isRequired(), bot_tv3);
                    bottomView = linearLayout4.findViewById(R.id.bottom_view);
                    final TagBody tagBody7 = ApprovalUtil.approvalFormTagBody(prop, linearLayout4, name_tv4, bottomView, form.get(i), null);
                    dataMap.put(form.get(i).getWidgetName(), tagBody7);
                    tagBody7.setAddress(address);
                    singleChoice = (RelativeLayout) linearLayout4.findViewById(R.id.rl1);
                    name_tv4.setText(form.get(i).getTitle());
                    addLinearLayout.addView(linearLayout4);
                    linearLayout4.setTag(tagBody7);
                    tagBody7.setMapType(1);
                    singleChoice.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(CreateStoreActivity.this, LocationDemo.class);
                            startActivity(intent);
                        }
                    });
                    FormService.getInstance().visibleSetting(linearLayout4, prop);
                    break;
                case "location2": //定位
                    // Location row whose tap handler does nothing. It shows the placeholder and
                    // holds the items parsed from props.
                    linearLayout4 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_location2, null);
                    FormService.getInstance().showOrHiden(prop, linearLayout4);
                    name_tv4 = (TextView) linearLayout4.findViewById(R.id.name_tv);
                    mant_tv3 = (TextView) linearLayout4.findViewById(R.id.choose_tv);
                    if (EmptyUtils.isNotEmpty(prop.getPlaceholder())) {
                        mant_tv3.setText(prop.getPlaceholder());
                    }
                    bot_tv3 = linearLayout4.findViewById(R.id.bot_tv);
                    ApprovalUtil.approvalFormRequire(form.get(i).isRequired(), bot_tv3);
                    bottomView = linearLayout4.findViewById(R.id.bottom_view);
                    final TagBody tagBody5 = ApprovalUtil.approvalFormTagBody(prop, linearLayout4, mant_tv3, bottomView, form.get(i), null);
                    FormService.getInstance().initSelectPositiom(prop, mant_tv3, tagBody5);
                    dataMap.put(form.get(i).getWidgetName(), tagBody5);
                    singleChoice = (RelativeLayout) linearLayout4.findViewById(R.id.rl1);
                    name_tv4.setText(form.get(i).getTitle());
                    addLinearLayout.addView(linearLayout4);
                    linearLayout4.setTag(tagBody5);
                    tagBody5.setChooseItmesDtos(JSON.parseArray(prop.getItems(), ChooseItmesDto.class));
                    singleChoice.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
                    FormService.getInstance().visibleSetting(linearLayout4, prop);
                    break;
                case "location3": //定位
                    // Address input row: a ClearEditText, with the placeholder as its hint and no
                    // clear icon.
                    linearLayout4 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_location3, null);
                    FormService.getInstance().showOrHiden(prop, linearLayout4);
                    name_tv4 = (TextView) linearLayout4.findViewById(R.id.name_tv);
                    final ClearEditText choose_te = (ClearEditText) linearLayout4.findViewById(R.id.choose_tv);
                    if (EmptyUtils.isNotEmpty(prop.getPlaceholder())) {
                        choose_te.setHint(prop.getPlaceholder());
                    }
                    bot_tv3 = linearLayout4.findViewById(R.id.bot_tv);
                    ApprovalUtil.approvalFormRequire(form.get(i).isRequired(), bot_tv3);
                    bottomView = linearLayout4.findViewById(R.id.bottom_view);
                    final TagBody tagBody11 = ApprovalUtil.approvalFormTagBody(prop, linearLayout4, null, bottomView, form.get(i), null);
                    tagBody11.setClearEditText(choose_te);
                    dataMap.put(form.get(i).getWidgetName(), tagBody11);
                    singleChoice = (RelativeLayout) linearLayout4.findViewById(R.id.rl1);
                    name_tv4.setText(form.get(i).getTitle());
                    addLinearLayout.addView(linearLayout4);
                    linearLayout4.setTag(tagBody11);
                    tagBody11.setChooseItmesDtos(JSON.parseArray(prop.getItems(), ChooseItmesDto.class));
                    singleChoice.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
                    choose_te.setClearIconVisible(false);
                    FormService.getInstance().visibleSetting(linearLayout4, prop);
                    break;
                case "location4": //定位
                    // Store-address row backed by a ClearEditText, with no tap handler.
                    linearLayout4 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_location4, null);
                    FormService.getInstance().showOrHiden(prop, linearLayout4);
                    name_tv4 = (TextView) linearLayout4.findViewById(R.id.name_tv);
                    final ClearEditText choose_te2 = (ClearEditText) linearLayout4.findViewById(R.id.choose_et);
                    bot_tv3 = linearLayout4.findViewById(R.id.bot_tv);
                    ApprovalUtil.approvalFormRequire(form.get(i).isRequired(), bot_tv3);
                    bottomView = linearLayout4.findViewById(R.id.bottom_view);
                    final TagBody tagBody4 = ApprovalUtil.approvalFormTagBody(prop, linearLayout4, null, bottomView, form.get(i), null);
                    tagBody4.setClearEditText(choose_te2);
                    dataMap.put(form.get(i).getWidgetName(), tagBody4);
                    singleChoice = (RelativeLayout) linearLayout4.findViewById(R.id.rl1);
                    name_tv4.setText(form.get(i).getTitle());
                    addLinearLayout.addView(linearLayout4);
                    linearLayout4.setTag(tagBody4);
                    tagBody4.setChooseItmesDtos(JSON.parseArray(prop.getItems(), ChooseItmesDto.class));
                    FormService.getInstance().visibleSetting(linearLayout4, prop);
                    break;
                case "storeSelect": //门店/经销商选择
                    // Store or dealer picker row, laid out like select. Its tap handler does
                    // nothing, so it can only be filled through the TagBody.
                    linearLayout4 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_single_choice, null);
                    FormService.getInstance().showOrHiden(prop, linearLayout4);
                    name_tv4 = (TextView) linearLayout4.findViewById(R.id.name_tv);
                    mant_tv3 = (TextView) linearLayout4.findViewById(R.id.choose_tv);
                    if (EmptyUtils.isNotEmpty(prop.getPlaceholder())) {
                        mant_tv3.setText(prop.getPlaceholder());
                    }
                    bot_tv3 = linearLayout4.findViewById(R.id.bot_tv);
                    ApprovalUtil.approvalFormRequire(form.get(i).isRequired(), bot_tv3);
                    bottomView = linearLayout4.findViewById(R.id.bottom_view);
                    final TagBody tagBody1 = ApprovalUtil.approvalFormTagBody(prop, linearLayout4, mant_tv3, bottomView, form.get(i), null);
                    FormService.getInstance().initSelectPositiom(prop, mant_tv3, tagBody1);
                    dataMap.put(form.get(i).getWidgetName(), tagBody1);
                    singleChoice = (RelativeLayout) linearLayout4.findViewById(R.id.rl1);
                    name_tv4.setText(form.get(i).getTitle());
                    addLinearLayout.addView(linearLayout4);
                    linearLayout4.setTag(tagBody1);
                    tagBody1.setChooseItmesDtos(JSON.parseArray(prop.getItems(), ChooseItmesDto.class));
                    singleChoice.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
                    FormService.getInstance().visibleSetting(linearLayout4, prop);
                    break;
                case "check": //稽核类型
                    // Checkbox-block row. It gets no choice TextView or edit text, and its tap
                    // handler does nothing.
                    linearLayout4 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_check_box, null);
                    FormService.getInstance().showOrHiden(prop, linearLayout4);
                    name_tv4 = (TextView) linearLayout4.findViewById(R.id.name_tv);
                    bot_tv3 = (TextView) linearLayout4.findViewById(R.id.bot_tv);
                    bottomView = linearLayout4.findViewById(R.id.bottom_view);
                    final TagBody tagBody9 = ApprovalUtil.approvalFormTagBody(prop, linearLayout4, null, bottomView, form.get(i), null);
                    dataMap.put(form.get(i).getWidgetName(), tagBody9);
                    singleChoice = (RelativeLayout) linearLayout4.findViewById(R.id.rl1);
                    name_tv4.setText(form.get(i).getTitle());
                    addLinearLayout.addView(linearLayout4);
                    linearLayout4.setTag(tagBody9);
                    singleChoice.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
                    FormService.getInstance().visibleSetting(linearLayout4, prop);
                    break;
            }
        }
        // dataMap itself, not a copy, is added, so later changes to dataMap show through listMap
        // as well.
        listMap.add(dataMap);
    }

    private void uploadFile(MultipartBody.Part part, final ApprovalFileDto account) {
        // Multipart upload of a compressed file. On success the entry is marked uploaded with the
        // server record. On failure a toast is shown and the entry stays without a record, so
        // getStringObjectMap leaves it out.
        attachmentApi.newUpload(part).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<UploadImageDto>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UploadImageDto uploadImageDto) {
                if (EmptyUtils.isNotEmpty(hud) && hud.isShowing())
                    hud.dismiss();
                account.setUpload(true);
                account.setUploadImageDto(uploadImageDto);
            }

            @Override
            public void onError(Throwable e) {
                if (EmptyUtils.isNotEmpty(hud) && hud.isShowing())
                    hud.dismiss();
                ToastUtils.showShort("文件上传失败！");
            }

            @Override
            public void onComplete() {
                if (EmptyUtils.isNotEmpty(hud) && hud.isShowing())
                    hud.dismiss();
            }
        });
    }

    private void initUploadFile(List<ApprovalFileDto> list, RecyclerView mRecyclerView) {
        // Vertical attachment list. Tapping an item removes it. If the removal throws, the whole
        // list is cleared and redrawn, so adapter and data stay in step.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CreateStoreActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        final FormUploadFileAdapter formUploadFileAdapter = new FormUploadFileAdapter(CreateStoreActivity.this, R.layout.item_form_upload2_file, list);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(formUploadFileAdapter);
        formUploadFileAdapter.setOnItemClickListener(new FormUploadFileAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                try {
                    formUploadFileAdapter.remove(position);
                } catch (Exception e) {
                    list.clear();
                    formUploadFileAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void initUploadImage(final List<ApprovalFileDto> list, RecyclerView mRecyclerView) {
        // Four-column photo grid. The delete control removes a photo. Tapping a photo opens the
        // gallery with the URLs of all photos that have one and the tapped photo's URL as the
        // start.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        final FormUploadImageAdapter formUploadImageAdapter = new FormUploadImageAdapter(CreateStoreActivity.this, R.layout.item_form_upload_image, list);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(formUploadImageAdapter);
        formUploadImageAdapter.setOnItemClickListener(new FormUploadImageAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, ApprovalFileDto dto) {
                try {
                    formUploadImageAdapter.remove(position);
                } catch (Exception e) {
                    // The fallback clears the activity's list field and redraws the adapter.
                    CreateStoreActivity.this.list.clear();
                    formUploadImageAdapter.notifyDataSetChanged();
                }
            }
        });
        formUploadImageAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) { //预览
                Intent intent = new Intent(CreateStoreActivity.this, AccountPictureGallaryActivity.class);

                List<String> ids = new ArrayList<>();
                for (ApprovalFileDto approvalFileDto : formUploadImageAdapter.getList()) {
                    if (EmptyUtils.isNotEmpty(approvalFileDto.getUploadImageDto().getUrl()))
                        ids.add(approvalFileDto.getUploadImageDto().getUrl());
                }
                intent.putStringArrayListExtra("ids", (ArrayList<String>) ids);
                intent.putExtra("attid", formUploadImageAdapter.getItem(position).getUploadImageDto().getUrl());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no result data, such as when the user cancels, nothing happens.
        if (data == null) return;
        //data 不能为空的前提下进行操作
        List<String> pathList = data.getStringArrayListExtra("paths");

        if (EmptyUtils.isNotEmpty(pathList)) { //拍摄添加新图片
            for (int i = 0; i < pathList.size(); i++) {
                String path = pathList.get(i);
                File originFile = new File(path);
                if (originFile.exists()) {
                    Message message = new Message();
                    message.obj = originFile.getAbsolutePath();
                    message.what = requestCode;
                    // Example: two photos with request code 2 become two messages. A multi-image
                    // field with index 2 ends up with both, a single-image field with only the
                    // last one.
                    handler.sendMessage(message);
                }
            }
        } else if (resultCode == RESULT_OK) {
            // Matisse paths are sent as they are, without the existence check used for camera
            // paths.
            List<String> pathListSel = Matisse.obtainPathResult(data);
            if (EmptyUtils.isEmpty(pathListSel)) return;
            for (int i = 0; i < pathListSel.size(); i++) {
                Message message = new Message();
                message.obj = pathListSel.get(i);
                message.what = requestCode;
                handler.sendMessage(message);
            }
        }
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_create_store;
    }

    @Override
    protected void initData() {

    }

}
