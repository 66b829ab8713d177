package com.braretia.android.ui.workspace.approval.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hss01248.dialog.StyledDialog;
import com.braretia.android.R;
import com.braretia.android.api.AccountApi;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.widget.ActionItem;
import com.braretia.android.ui.widget.MyNestedScrollView;
import com.braretia.android.ui.widget.TitlePopup;
import com.braretia.android.ui.widget.contactview.ClearEditText;
import com.braretia.android.ui.workspace.approval.model.ApprovalCountRefreshEvent;
import com.braretia.android.ui.workspace.approval.model.ApprovalDetailsFinishEvent;
import com.braretia.android.ui.workspace.approval.model.ApprovalDraftEvent;
import com.braretia.android.ui.workspace.approval.model.ApprovalFileDto;
import com.braretia.android.ui.workspace.approval.model.ApprovalPictureDto;
import com.braretia.android.ui.workspace.approval.model.FormSubmitBody;
import com.braretia.android.ui.workspace.approval.model.FormSubmitResponse;
import com.braretia.android.ui.workspace.approval.model.TagBody;
import com.braretia.android.ui.workspace.model.ApprovalFilterModel;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ApprovalListTestActivity extends BaseActivity {

    private String id;

    private String billId;

    private boolean draft;

    private KProgressHUD hud;

    @BindView(R.id.scroll_view)
    MyNestedScrollView scrollView;


    private Map<String, TagBody> dataMap = new HashMap<>();

    private List<Map<String, TagBody>> listMap = new ArrayList<>();

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Resets the scroll view to its top before it scrolls to a missing field.
            scrollView.scrollTo(0, 0);
        }
    };

    private Map map;

    private List<ApprovalFilterModel> list = new ArrayList<>();

    @Inject
    AccountApi accountApi;

    private SPUtils spUtils;

    @OnClick(R.id.draft)
    public void draft() {
        // A null result means a required field is missing and has already been flagged, so nothing
        // is saved.
        Map<String, Object> stringObjectMap = getStringObjectMap();
        if (EmptyUtils.isEmpty(stringObjectMap)) return;

        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("正在保存..")
                .setSize(110, 110)
                .show();

        // The form is sent as JSON with null values written out, together with the form id and the
        // bill id.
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

                        // A successful save removes the value stored under this form id in
                        // spUtils.
                        if (EmptyUtils.isNotEmpty(spUtils.getString(id))) {
                            spUtils.remove(id);
                        }

                        EventBus.getDefault().post(new ApprovalCountRefreshEvent(true));
                        // A non-empty billId marks a draft of a to-do item; listeners for that
                        // item and its details screen are told to refresh and close.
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

    /**
     * Builds the request map from dataMap, or returns null when listMap is empty or any required
     * field is unfilled.
     */
    @Nullable
    private Map<String, Object> getStringObjectMap() {
        // With no form maps at all there is nothing to validate or send.
        if (EmptyUtils.isEmpty(listMap)) return null;
        //每一个标签对象
        for (Map<String, TagBody> map : listMap) {
            for (String s : map.keySet()) {
                TagBody tagBody = map.get(s);
                if (tagBody.isRequired()) {
                    if (EmptyUtils.isEmpty(tagBody.getText())) {

                        // Stops at the first required field with no text and returns null, so
                        // draft() sees an empty map and sends nothing. Later fields are not
                        // checked, so only one field is flagged per attempt.
                        return requireMapDeal(tagBody);
                    } else {
                        if (tagBody.getType().equals("fileupload") || tagBody.getType().equals("imageupload")) {
                            if (EmptyUtils.isEmpty(tagBody.getFileList())) {

                                // Upload fields carry text but keep their files in getFileList();
                                // a required upload with text but no files counts as unfilled here
                                // too.
                                return requireMapDeal(tagBody);
                            }
                        }
                    }
                }
            }
        }

        Set<String> set = dataMap.keySet();
        Map<String, Object> map = new HashMap<>();
        for (String key : set) {
            TagBody tagBody = dataMap.get(key);
            String type = tagBody.getType(); //类型

            // Returns true when the field has no text. Plain text and textarea then send "" and
            // every other type sends an explicit null; WriteMapNullValue in draft() keeps those
            // null keys in the JSON instead of dropping them.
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
                    List mapList = tagBody.getMapList();
                    if (EmptyUtils.isEmpty(mapList)) continue;
                    if (tagBody.isMultiSelect()) {
                        map.put(key, mapList);
                    } else {
                        // A single-select trigger field sends only the first chosen object instead
                        // of a list.
                        map.put(key, mapList.get(0)); //只放一个对象过去
                    }
                    break;
                case "fileupload":
                    List<ApprovalFileDto> fileList = tagBody.getFileList();
                    if (EmptyUtils.isEmpty(fileList)) continue;
                    List<Map> list = new ArrayList<>();
                    for (ApprovalFileDto fileDto : fileList) {
                        // Files without an upload result or server id are left out; if none remain
                        // the key is omitted entirely rather than sent as null.
                        if (EmptyUtils.isEmpty(fileDto.getUploadImageDto()) ||
                                EmptyUtils.isEmpty(fileDto.getUploadImageDto().getId())) {
                            continue;
                        }
                        Map mapFile = new HashMap();
                        mapFile.put("attrId", fileDto.getUploadImageDto().getId());
                        mapFile.put("name", fileDto.getUploadImageDto().getFileName());
                        mapFile.put("path", fileDto.getUploadImageDto().getFilePath());
                        // The image flag tells the server this entry is a plain file; files send
                        // getFilePath() as path, while images use getUrl().
                        mapFile.put("image", false);  //文件是false
                        mapFile.put("size", fileDto.getUploadImageDto().getFileSize());

                        list.add(mapFile);
                    }
                    if (EmptyUtils.isEmpty(list)) continue;
                    if (tagBody.isMultiSelect()) {
                        map.put(key, list);
                    } else {
                        // Single-select upload fields send one object, the first kept file;
                        // multi-select sends the whole list.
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

            // Money is handled outside the switch so it still runs after the default branch. Empty
            // text never reaches here because mapEmptyJudge already skipped it, but text that is
            // not a valid decimal makes the BigDecimal constructor throw NumberFormatException.
            if ("money".equals(type)) {
                String money = tagBody.getText();
                BigDecimal data = new BigDecimal(money);
                data.setScale(2, BigDecimal.ROUND_HALF_DOWN);
                map.put(key, data);
            }

            // A second switch covers types the first one leaves to its default branch, so each
            // type is matched in only one of the two.
            switch (type) {
                case "number":
                    String number = tagBody.getText();
                    int length;
                    // getLength() is treated as optional; with no length the scale passed is 0.
                    if (EmptyUtils.isNotEmpty(tagBody.getLength())) {
                        length = tagBody.getLength();
                    } else {
                        length = 0;
                    }
                    BigDecimal data = new BigDecimal(number);
                    data.setScale(length, BigDecimal.ROUND_HALF_DOWN);
                    map.put(key, data);

                    break;

                case "detailcalculate":
                    String text = tagBody.getText();
                    map.put(key, text);
                    break;
                case "radiogroup":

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
                    List<Map<String, Object>> detailGroupList = new ArrayList<>();
                    //遍历整个集合 //添加
                    List<Map<String, TagBody>> listMap = new ArrayList<>();

                    for (Map<String, TagBody> stringTagBodyMap : this.listMap) {
                        listMap.add(stringTagBodyMap);
                    }
                    // The detail rows are every form map in listMap except the one that is dataMap
                    // itself; remove() matches by Map equals, so a row whose entries equal the
                    // main form's entries would also be dropped. The copy keeps this.listMap
                    // itself unchanged.
                    listMap.remove(this.dataMap);

                    for (Map<String, TagBody> stringTagBodyMap : listMap) {

                        Map<String, Object> detailGroupMap = new HashMap<>();
                        Set<String> strings = stringTagBodyMap.keySet();
                        for (String string : strings) {
                            TagBody temTagBody = stringTagBodyMap.get(string);
                            // Detail rows use the same empty rule as the main form, so an empty
                            // text field in a row is sent as "" and other empty fields as null.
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
                                String value4 = temTagBody.getText();
                                if (EmptyUtils.isEmpty(value4)) continue;
                                detailGroupMap.put(string, value4);
                            }
                        }
                        // Each row becomes one map in detailGroupList, in listMap order, even if
                        // all its fields were skipped.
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
                // The view or the field's layout may be gone by the time the delayed task runs, so
                // the scroll is skipped then.
                if (EmptyUtils.isEmpty(scrollView) || EmptyUtils.isEmpty(tagBody.getLayout()))
                    return;
                int[] locs = new int[2];
                tagBody.getLayout().getLocationOnScreen(locs);
                // The field's screen position minus the scroll view height, clamped at 0, plus 15
                // px. Example: field at y=1800 and a 1200 px view gives a scroll to 615.
                int realHeight = locs[1] - scrollView.getMeasuredHeight();
                if (realHeight < 0) {
                    realHeight = 0;
                }
                scrollView.scrollTo(0, realHeight + 15);
            }
        }, 100);

        //必填项漏填背景变红
        if (StringUtils.isEmpty(tagBody.getTitle())) {
            ToastUtils.showShort("有必填项未填写");
        } else {
            ToastUtils.showShort(tagBody.getTitle() + "未填写");
        }

        final View bgView = tagBody.getBgView();
        // Without a background view there is nothing to mark red or restore, so no listeners are
        // attached.
        if (EmptyUtils.isNotEmpty(bgView)) {
            bgView.setBackgroundColor(Color.parseColor("#ff0000"));
        } else {
            return null;
        }

        ClearEditText clearEditText = tagBody.getClearEditText();
        if (EmptyUtils.isNotEmpty(clearEditText)) {
            // Any non-empty input turns the background back to grey; clearing the field does not
            // make it red again. Each failed check adds one more listener.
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

        // Upload fields have no text input to watch, so their red mark is cleared by a timer after
        // 3 seconds instead.
        if (tagBody.getType().equals("fileupload") || tagBody.getType().equals("imageupload")) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    bgView.setBackgroundColor(Color.parseColor("#d4d4d4"));
                }
            }, 3000);
        }
        // Always null, so a caller returning this result always aborts the save.
        return null;
    }

    /**
     * Returns true when the field had no text and an empty value was already put for the key,
     * telling the caller to skip it.
     */
    private boolean mapEmptyJudge(Map<String, Object> map, String key, TagBody tagBody, String type) {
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

    private TitlePopup titlePopup;

    // 更多
    @OnClick(R.id.more)
    public void more() {

        View view = LayoutInflater.from(this).inflate(R.layout.item_approval_bottom_more, null);
        RelativeLayout moreRl1 = (RelativeLayout) view.findViewById(R.id.more_rl1);
        RelativeLayout bottom_ll = (RelativeLayout) view.findViewById(R.id.bottom_ll);
        // The sheet can be closed by back press or by touching outside; the bottom row closes it
        // too.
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

        // -2 is WRAP_CONTENT for both width and height of the popup.
        titlePopup = new TitlePopup(this, -2, -2);

        titlePopup.setItemOnClickListener(new TitlePopup.OnItemOnClickListener() {

            @Override
            @SuppressLint("SetTextI18n")
            public void onItemClick(ActionItem item, int position) {

                // Only the first menu entry, the process view, has an action.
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
        titlePopup.addAction(new ActionItem(this, R.string.approvalmenu1, R.drawable.new_show_picture));
    }
}
