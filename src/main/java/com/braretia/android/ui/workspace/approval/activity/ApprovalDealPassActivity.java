package com.braretia.android.ui.workspace.approval.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.api.AccountApi;
import com.braretia.android.api.ApprovalApi;
import com.braretia.android.api.FileAttachmentApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.widget.MyNestedScrollView;
import com.braretia.android.ui.workspace.approval.model.ApprovalCountRefreshEvent;
import com.braretia.android.ui.workspace.approval.model.ApprovalDetailsFinishEvent;
import com.braretia.android.ui.workspace.approval.model.ApprovalHistoryListEvent;
import com.braretia.android.ui.workspace.approval.model.ApprovalReplySubReponse;
import com.braretia.android.ui.workspace.approval.model.ApprovalReponseListEvent;
import com.braretia.android.ui.workspace.approval.model.ApprovalTestDto;
import com.braretia.android.ui.workspace.approval.model.ApprovalingEvent;
import com.braretia.android.ui.workspace.approval.model.FormRealDto;
import com.braretia.android.ui.workspace.model.ApprovalListNormalDto;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts on one approval bill with an opinion. Extras: "content" the bill (RecordsBean JSON), "type"
 * 1 agree, 2 refuse, 3 reply, 4 withdraw, and for 1 and 2 "content2" the bill's form (FormRealDto
 * JSON), shown read-only and sent back with the decision.
 */
public class ApprovalDealPassActivity extends BaseActivity {
    @Inject
    AccountApi accountApi;
    @Inject
    FileAttachmentApi attachmentApi;
    @Inject
    ApprovalApi approvalApi;

    LinearLayout addLl;
    MyNestedScrollView scrollView;
    TextView title;
    EditText editText;

    private ApprovalListNormalDto.RecordsBean recordsBean;
    private int type;
    private FormRealDto formRealDto;
    private KProgressHUD hud;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_approval_deal_pass;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectApprovalDealPassActivity(this);
    }

    @Override
    protected void initGui() {
        type = getIntent().getIntExtra("type", 0);
        recordsBean = JSON.parseObject(getIntent().getStringExtra("content"), ApprovalListNormalDto.RecordsBean.class);
        String form = getIntent().getStringExtra("content2");
        if (EmptyUtils.isNotEmpty(form)) {
            formRealDto = JSON.parseObject(form, FormRealDto.class);
        }
        switch (type) {
            case 1:
                title.setText("同意");
                editText.setHint("请输入审批意见(选填)");
                break;
            case 2:
                title.setText("拒绝");
                editText.setHint("请输入拒绝理由");
                break;
            case 3:
                title.setText("回复");
                editText.setHint("请输入回复内容");
                break;
            case 4:
                title.setText("撤销");
                editText.setHint("请输入撤销理由");
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        if (EmptyUtils.isEmpty(formRealDto) || EmptyUtils.isEmpty(formRealDto.getForm())) {
            return;
        }
        Map<String, Object> values = formValues();
        for (ApprovalTestDto field : formRealDto.getForm()) {
            View row = LayoutInflater.from(this).inflate(R.layout.item_form_details1, addLl, false);
            ((TextView) row.findViewById(R.id.title_tv)).setText(field.getTitle());
            Object value = values == null ? null : values.get(field.getWidgetName());
            ((TextView) row.findViewById(R.id.content_tv)).setText(value == null ? "" : valueText(value));
            addLl.addView(row);
        }
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> formValues() {
        Object data = formRealDto.getFormData();
        if (data instanceof Map) {
            return (Map<String, Object>) data;
        }
        if (data instanceof String && EmptyUtils.isNotEmpty(data)) {
            return JSON.parseObject((String) data);
        }
        return null;
    }

    private String valueText(Object value) {
        if (value instanceof Map && ((Map) value).containsKey("text")) {
            return String.valueOf(((Map) value).get("text"));
        }
        return value instanceof String ? (String) value : JSON.toJSONString(value);
    }

    public void back() {
        finish();
    }

    public void send() {
        if (EmptyUtils.isEmpty(recordsBean)) {
            return;
        }
        final String content = editText.getText().toString().trim();
        if ((type == 2 || type == 3 || type == 4) && EmptyUtils.isEmpty(content)) {
            ToastUtils.showShort(editText.getHint());
            return;
        }
        if (type == 3) {
            reply(content);
            return;
        }
        String formData = "";
        if (EmptyUtils.isNotEmpty(formRealDto) && EmptyUtils.isNotEmpty(formValues())) {
            formData = JSON.toJSONString(formValues());
        }
        Observable<Object> request;
        if (type == 1) {
            request = approvalApi.submitApproval(recordsBean.getTaskId(), recordsBean.getId(), content, formData);
        } else if (type == 2) {
            request = approvalApi.refuseApproval(recordsBean.getTaskId(), recordsBean.getId(), content, formData);
        } else if (type == 4) {
            request = approvalApi.cancelApproval(recordsBean.getTaskId(), recordsBean.getId(), content);
        } else {
            return;
        }
        showHud();
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        dismissHud();
                        ToastUtils.showShort("操作成功");
                        // The bill leaves the to-do list: lists reload, the details screen closes.
                        EventBus.getDefault().post(new ApprovalCountRefreshEvent(true, recordsBean, true));
                        EventBus.getDefault().post(new ApprovalingEvent(true));
                        EventBus.getDefault().post(new ApprovalHistoryListEvent(true));
                        EventBus.getDefault().post(new ApprovalDetailsFinishEvent(true));
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissHud();
                        ToastUtils.showShort("操作失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void reply(String content) {
        showHud();
        approvalApi.approvalResponse(recordsBean.getId(), content).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApprovalReplySubReponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApprovalReplySubReponse reponse) {
                        dismissHud();
                        // The new reply count is merged into the lists; the reply tab reloads.
                        if (EmptyUtils.isNotEmpty(reponse)) {
                            EventBus.getDefault().post(new ApprovalCountRefreshEvent(false, recordsBean, false, reponse.getReplies()));
                        }
                        EventBus.getDefault().post(new ApprovalReponseListEvent(true));
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissHud();
                        ToastUtils.showShort("回复失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void showHud() {
        dismissHud();
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setSize(110, 110)
                .show();
    }

    private void dismissHud() {
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.dismiss();
        }
    }
}
