package com.braretia.android.ui.workspace.approval.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braretia.android.R;
import com.braretia.android.api.AccountApi;
import com.braretia.android.api.FileAttachmentApi;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.chat.utils.GifSizeFilter;
import com.braretia.android.ui.widget.contactview.ClearEditText;
import com.braretia.android.ui.workspace.approval.adapter.FormUploadFileAdapter;
import com.braretia.android.ui.workspace.approval.adapter.FormUploadImageAdapter;
import com.braretia.android.ui.workspace.approval.model.ApprovalFileDto;
import com.braretia.android.ui.workspace.approval.model.ApprovalTestSecDto;
import com.braretia.android.ui.workspace.approval.model.ChooseItmesDto;
import com.braretia.android.ui.workspace.approval.model.FormRelyDto;
import com.braretia.android.ui.workspace.approval.model.FormulaDto;
import com.braretia.android.ui.workspace.approval.model.TagBody;
import com.braretia.android.ui.workspace.approval.model.UploadImageDto;
import com.braretia.android.ui.workspace.model.ApprovalFilterModel;
import com.braretia.android.util.DateTimeUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.leon.lfilepickerlibrary.LFilePicker;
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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import okhttp3.MultipartBody;

import pub.devrel.easypermissions.EasyPermissions;

public class ApprovalListTestActivity extends BaseActivity {

    @Inject
    AccountApi accountApi;
    @BindView(R.id.add_view_ll)
    LinearLayout addLl;
    @Inject
    FileAttachmentApi attachmentApi;
    private String id;
    private List<ApprovalFilterModel> list = new ArrayList<>();
    private List<Map<String, TagBody>> listMap = new ArrayList<>();
    private Map<String, TagBody> dataMap = new HashMap<>();

    private KProgressHUD hud;

    private Map map;

    private Calendar detailCalendar;

    private List<ApprovalTestSecDto> dealList = new ArrayList<>();

    /**
     * An empty or null value leaves any existing default value untouched.
     */
    private void initDefaultValue(TagBody body, String value) {
        if (!StringUtils.isEmpty(value)) {
            body.setDefaultValue(value);
        }
    }

    //按日期格式回填日期组件
    private void initDateValue(String value, TagBody body) {
        // getDateType() must not be null, because toUpperCase runs before the empty check.
        String dateType = body.getDateType().toUpperCase();
        if (EmptyUtils.isEmpty(dateType)) {
            return;
        }
        if (EmptyUtils.isNotEmpty(value)) {
            // Only the exact pattern "YYYY-MM-DD" (compared case-insensitively) is parsed as a
            // date alone. Every other non-empty pattern is parsed as a date with hours and
            // minutes.
            if ("YYYY-MM-DD".equals(dateType)) {
                // If the value does not match the format, string2Date can give null.
                // Calendar.setTime would then throw before the widget is filled.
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
            // The raw string is kept as the default value only after both the Calendar and the
            // Date have been set from it.
            body.setDefaultValue(value);
        }
    }

    private void invaliDetailsDate() {
        List<Map<String, TagBody>> tempList = new ArrayList<>();
        // Every map except dataMap is collected. Comparing with equals means any row whose content
        // equals dataMap is skipped too, not just the same instance.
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
            // The last collected row is taken; tempList is known to be non-empty here, so the
            // catch is never reached on this path.
            stagBodyMap = tempList.get(tempList.size() - 1);
        } catch (Exception ex) {

        }
        if (EmptyUtils.isNotEmpty(stagBodyMap)) {
            Set<String> keySet = stagBodyMap.keySet();
            if (EmptyUtils.isNotEmpty(keySet)) {
                for (String key : keySet) {
                    //判断MAP中是否包含这个KEY
                    if (stagBodyMap.containsKey(key)) {
                        TagBody body = stagBodyMap.get(key);
                        // If the last row has several "datetime" widgets, the one visited last in
                        // key-set order decides detailCalendar. A widget without a selected
                        // Calendar leaves the earlier value in place.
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
        if (dto.isVisible()) {
            layout.setVisibility(View.VISIBLE);
        } else {
            layout.setVisibility(View.GONE);
        }
    }

    private void resetTriggerSelect(ImageView norIv, TextView textView, TagBody tagBody) {
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The icon state depends on the TagBody text, not on the characters just typed, so
                // the body has to be updated before the TextView text changes.
                String text = tagBody.getText();
                if (!StringUtils.isEmpty(text)) {
                    // While the field has a value, the arrow icon turns into a clear button. Each
                    // text change sets a fresh click listener on the same ImageView.
                    norIv.setClickable(true);
                    norIv.setImageResource(R.drawable.emotionstore_progresscancelbtn);
                    norIv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Clearing has to reset the text, the selected map list and the
                            // trigger maps together, or later linked queries would still see the
                            // old selection.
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
        String widgetName = body.getWidgetName();
        // Every widget in dataMap is checked against the one that was cleared.
        Set<String> strings = dataMap.keySet();
        for (String s : strings) {
            TagBody tagBody = dataMap.get(s);
            if (EmptyUtils.isNotEmpty(tagBody)) {
                // When the cleared widget feeds a linked query, every detailgroup refills from the
                // first row of its detail list. Each key is sent with its default value, or ""
                // when there is none.
                if (EmptyUtils.isNotEmpty(body.getImportCaf())
                        && body.getImportCaf()) {//判断该组件是否存在关联组件
                    if (tagBody.getType().equals("detailgroup")) {//判断对象是否为detailgroup
                        List<Map<String, TagBody>> list1 = tagBody.getTagbodyMap();
                        if (EmptyUtils.isNotEmpty(list1)) {
                            List<Map<String, Object>> mapList = new ArrayList<>();
                            Map<String, Object> objectMap = new HashMap<>(16);
                            // Only the first row of the detail group is used to build the query
                            // parameters; other rows are not read.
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
        // The grey colour marks the placeholder state. It turns dark only when one of the items is
        // preselected.
        contentTv.setTextColor(Color.parseColor("#999999"));
        if (EmptyUtils.isNotEmpty(e.getItems())) {
            List<ChooseItmesDto> chooseItmesDtos = JSON.parseArray(e.getItems(), ChooseItmesDto.class);
            if (EmptyUtils.isNotEmpty(chooseItmesDtos)) {
                // If several items are marked selected, the last one wins for the text, the
                // selected index and the default value.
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
        if (EmptyUtils.isNotEmpty(valUEs)) {
            editText.setText(valUEs);
        }
    }

    private void initText2Value(TextView textView, String va, TagBody body) {
        textView.setTextColor(Color.parseColor("#999999"));
        if (EmptyUtils.isNotEmpty(va)) {
            textView.setText(va);
            textView.setTextColor(Color.parseColor("#333333"));
            body.setDefaultValue(va); //组件数值回填到默认值
        }
    }

    //处理linkquery
    private void linkQuery(ApprovalTestSecDto e) {
        ApprovalTestSecDto.LinkqueryBean linkqueryBean = e.getLinkquery();
        if (EmptyUtils.isEmpty(linkqueryBean)) {
            return;
        }
        if (EmptyUtils.isEmpty(linkqueryBean.getConditions())) {
            return;
        }
        List<ApprovalTestSecDto.LinkqueryBean.ConditionsBean> conditionsBeans = linkqueryBean.getConditions();
        for (ApprovalTestSecDto.LinkqueryBean.ConditionsBean bs : conditionsBeans) {
            String widget = bs.getWidget();
            String field = bs.getField();
            // For each condition, the widget it names is given the linked query and the owner's
            // type and name. This is how a later change on that widget knows which detail widget
            // to refresh.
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
        if ("rely".equals(e.getValueType())) {
            final ApprovalTestSecDto.RelyBean rely = e.getRely();
            if (EmptyUtils.isNotEmpty(rely)) {
                String table = rely.getRef().getTable();
                // An earlier HUD is dismissed before a new one is shown, so repeated rely calls do
                // not stack spinners.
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
                                List<Map<String, String>> data = formRelyDto.getData();
                                if (EmptyUtils.isNotEmpty(data)) {
                                    // Only the first returned record fills the dependent widgets.
                                    // The value is taken from it under the reference's
                                    // correspondField.
                                    Map<String, String> objectMap = data.get(0);
                                    List<String> list = rely.getWidgets();
                                    for (String ss : list) {
                                        if (dataMap.containsKey(ss)) {
                                            TagBody tagBody = dataMap.get(ss);
                                            View reView = addLl.findViewWithTag(tagBody);
                                            // A widget found in dataMap but with no view under
                                            // addLl is skipped, since there is nothing on screen
                                            // to fill.
                                            if (EmptyUtils.isEmpty(reView)) { //已经被投销毁释放了
                                                continue;
                                            }
                                            //分为clearEditText|chooseTv
                                            ClearEditText clearEditText = reView.findViewById(R.id.choose_et);
                                            if (EmptyUtils.isNotEmpty(clearEditText)) { //给输入控件赋值
                                                // An empty value from the server never overwrites
                                                // what the user already typed or picked.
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
                                    // The HUD is dismissed only when the response has data. An
                                    // empty result with no error leaves the spinner showing.
                                    hud.dismiss();
                                }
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
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The TagBody keeps the trimmed text, so values made only of whitespace are stored
                // as empty.
                tagBody.setText(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    //模拟公式-总和
    private void resetClearCount() {
        for (ApprovalTestSecDto e : dealList) {
            if ("formula".equals(e.getValueType())) {
                String formula = e.getFormula();
                if (EmptyUtils.isNotEmpty(formula)) {
                    FormulaDto formulaDto = JSON.parseObject(formula, FormulaDto.class);
                    String value_ = formulaDto.getValue();//合计字段
                    // The formula value is split on "(" only to check that it is present. A null
                    // value would throw here, before any check.
                    String[] splitstems = value_.split("\\(");
                    if (EmptyUtils.isNotEmpty(splitstems)) {
                        List<String> widgets = formulaDto.getWidgets();
                        List<String> widget = new ArrayList<>(); //转换为场景组件
                        for (String ss : widgets) {
                            if (EmptyUtils.isNotEmpty(ss)) {
                                String str1 = null;
                                String[] split_ = new String[0];
                                try { // 避免数组无元素
                                    split_ = ss.split("\\.");
                                } catch (Exception ex) {

                                }
                                // A widget reference written as "group.field" is reduced to
                                // "field"; a name with no dot is used as it is. For example,
                                // "detail.amount" becomes "amount" and "amount" stays "amount".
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
        // isVisible() is checked for emptiness rather than truth, so this differs from
        // visibleSetting, which uses the boolean directly.
        if (EmptyUtils.isNotEmpty(o.isVisible())) {
            addLl.setVisibility(View.VISIBLE);
        } else {
            addLl.setVisibility(View.GONE);
        }
    }

    //选择照片
    private void choosePic(TagBody tagBody) {
        String packageNames = getApplication().getPackageName();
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
            ToastUtils.showShort(R.string.noGetCameraPermission);
            // Without camera permission no picker is opened; the user has to start the action
            // again once permission has been granted.
            EasyPermissions.requestPermissions(this, getString(R.string.noPhotoNoPermission),
                    1, Manifest.permission.CAMERA);
        }

    }

    //选择文件
    private void chooseFile(TagBody body) {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // The multi-select branch leaves the picker's mode at its default, and only the
            // single-select branch turns multi mode off explicitly.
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
            // Only WRITE_EXTERNAL_STORAGE is requested here, although the toast reuses the
            // camera-permission message.
            ToastUtils.showShort(R.string.noGetCameraPermission);
            EasyPermissions.requestPermissions(this, "无内存权限",
                    1, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    private void uploadFile(MultipartBody.Part part, ApprovalFileDto file) {
        attachmentApi.newUpload(part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UploadImageDto>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UploadImageDto uploadImageDtos) {
                        // The HUD may already be gone or never shown, so every callback checks it
                        // before dismissing.
                        if (hud != null && hud.isShowing()) {
                            hud.dismiss();
                        }
                        // The file is marked uploaded only on success, and the server result is
                        // stored with it. On failure the flag is left unchanged.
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
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        FormUploadFileAdapter instance = new FormUploadFileAdapter(this,
                R.layout.item_form_upload2_file, fileList2);
        rv.setLayoutManager(manager);
        rv.setAdapter(instance);
        instance.setOnItemClickListener(new FormUploadFileAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // When removal at a stale position throws, the whole file list is emptied so the
                // adapter and the list stay in step.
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
        // Images are shown four to a row.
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
                    // On failure this clears the activity's field `list`, not imagelist2, and then
                    // refreshes the adapter.
                    list.clear();
                    instance.notifyDataSetChanged();
                }
            }
        });
        //查看大图
        instance.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(ApprovalListTestActivity.this, AccountPictureGallaryActivity.class);
                List<String> stringList = new ArrayList<>();
                for (ApprovalFileDto approvalFileDto : instance.getList()) {
                    // Every item must already carry an UploadImageDto, because getUrl is called on
                    // it directly. Items without a URL are left out of the gallery list.
                    if (EmptyUtils.isNotEmpty(approvalFileDto.getUploadImageDto().getUrl())) {
                        stringList.add(approvalFileDto.getUploadImageDto().getUrl());
                    }
                }
                intent.putStringArrayListExtra("ids", (ArrayList<String>) stringList);
                ApprovalFileDto approvalFileDto = (ApprovalFileDto) instance.getItem(position);
                // The tapped item's URL is passed so the gallery can open at that picture within
                // the "ids" list.
                intent.putExtra("attid", approvalFileDto.getUploadImageDto().getUrl());
                startActivity(intent);
            }
        });

    }

    //回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activities started for a result can return with no data, for example on cancel; without
        // data there are neither picked file paths nor Matisse results, so nothing is handed on.
        if (data == null) {
            return;
        }
        // The file picker returns its selection under "paths". When that list is present, the
        // method returns after posting it and never asks Matisse for results, even if resultCode
        // is RESULT_OK.
        List<String> list1 = data.getStringArrayListExtra("paths"); //自定义文件选择器
        if (EmptyUtils.isNotEmpty(list1)) {
            for (int i = 0; i < list1.size(); i++) {
                String path = list1.get(i);
                File file = new File(path);
                //验证文件是否存中
                if (file.exists()) {
                    Message message = new Message();
                    message.obj = file.getAbsolutePath();
                    // The request code was set to the widget's TagBody index when the picker was
                    // opened. It travels as message.what so the handler can tell which form field
                    // the file belongs to.
                    message.what = requestCode;
                    handler.sendMessage(message);
                }
            }
            return;
        }
        // Matisse results are read only when the user confirmed the selection; a cancelled capture
        // or selection sends nothing.
        if (resultCode == RESULT_OK) {//拍照回调
            List<String> paths = Matisse.obtainPathResult(data);
            if (EmptyUtils.isEmpty(paths)) {
                return;
            }
            // Each selected or captured image becomes its own message, so the handler sees one
            // path per message, just as it does for picked files.
            for (String s : paths) {
                Message message = new Message();
                message.obj = s;
                message.what = requestCode;
                handler.sendMessage(message);
            }

        }


    }


}
