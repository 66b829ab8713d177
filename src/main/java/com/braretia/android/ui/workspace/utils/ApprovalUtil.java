/*
 * Static helpers for the approval list and form screens. They fill row views such as the reply
 * count and the read dot. They open the detail and handling activities, passing the record as JSON
 * under "content" and an int under "type". They call ApprovalApi or AccountApi on an io thread and
 * handle results on the main thread. They also build TagBody descriptors for form widgets. The
 * only shared state is the static hud spinner used by enterDealActivityWithForm. listReplyRefresh
 * applies ApprovalCountRefreshEvent updates to a loaded list, such as the event
 * enterApprovalDetail posts after marking a record read.
 */
package com.braretia.android.ui.workspace.utils;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.R;
import com.braretia.android.api.AccountApi;
import com.braretia.android.api.ApprovalApi;
import com.braretia.android.ui.workspace.approval.activity.ApprovalDealPassActivity;
import com.braretia.android.ui.workspace.approval.activity.ApprovalDetailsActivity;
import com.braretia.android.ui.workspace.approval.activity.ApprovalListTestActivity;
import com.braretia.android.ui.workspace.approval.model.ApprovalCountRefreshEvent;
import com.braretia.android.ui.workspace.approval.model.ApprovalTestDto;
import com.braretia.android.ui.workspace.approval.model.ApprovalTestSecDto;
import com.braretia.android.ui.workspace.approval.model.ChooseItmesDto;
import com.braretia.android.ui.workspace.approval.model.FormRealDto;
import com.braretia.android.ui.workspace.approval.model.TagBody;
import com.braretia.android.ui.workspace.model.ApprovalFileBody;
import com.braretia.android.ui.workspace.model.ApprovalListNormalDto;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lqr.adapter.LQRAdapterForRecyclerView;
import com.lqr.adapter.LQRViewHolderForRecyclerView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ApprovalUtil {

    /**
     * Spinner shown by enterDealActivityWithForm; it is static so a repeated call can dismiss the
     * previous one before showing its own.
     */
    private static KProgressHUD hud;

    /**
     * 回复数量
     *
     * @param item
     * @param responseCount
     */
    public static void responseCount(final ApprovalListNormalDto.RecordsBean item,
                                     final TextView responseCount) {
        // With 0 replies the label is just "回复"; with 3 replies it reads "回复(3)".
        if (item.getReplies() == 0) {
            responseCount.setText("回复");
        } else {
            responseCount.setText("回复(" + item.getReplies() + ")");
        }
    }

    /**
     * 审批详情
     *
     * @param helper
     * @param position
     * @param context
     * @param item
     * @param type
     */
    public static void enterApprovalDetail(LQRViewHolderForRecyclerView helper, int position,
                                           final Context context,
                                           final ApprovalListNormalDto.RecordsBean item,
                                           final int type, final ApprovalApi approvalApi) {
        // The click handler captures item and type, so each row opens its own record.
        helper.getView(position).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ApprovalDetailsActivity.class);
                intent.putExtra("content", JSON.toJSONString(item));
                intent.putExtra("type", type);

                context.startActivity(intent);
                // Only types 1 and 4 mark the record read on the server, and this happens after
                // the detail screen has already been started.
                if (type == 1 || type == 4) {
                    approvalApi.approvalRead(item.getId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<Object>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(Object o) {
                                    // A successful read call posts a refresh event for this item
                                    // on the default EventBus; a failed call is only logged, so
                                    // the list keeps its unread state.
                                    EventBus.getDefault().post(new ApprovalCountRefreshEvent(false, item, false, true));
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Log.i("ContentValues", "onError: " + e);
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                }
            }
        });
    }

    /**
     * 刷新列表中对应条目的回复数或已读状态
     *
     * @param refreshEvent
     * @param hasReadList
     * @param listRecAdapter
     */
    public static void listReplyRefresh(ApprovalCountRefreshEvent refreshEvent,
                                        List<ApprovalListNormalDto.RecordsBean> hasReadList,
                                        LQRAdapterForRecyclerView<ApprovalListNormalDto.RecordsBean> listRecAdapter) {
        // Delete events are ignored here. A non-zero reply count takes priority; the read branch
        // runs only when the reply is 0 and isRead is true, so a reply 0 event with isRead false
        // changes nothing.
        if (!refreshEvent.isDelete()) {
            if (refreshEvent.getReply() != 0) {
                if (EmptyUtils.isNotEmpty(refreshEvent.getRecordsBean())) {
                    for (ApprovalListNormalDto.RecordsBean recordsBean : hasReadList) {
                        // Items are matched by id, so the event's bean needs a non-null id. Every
                        // list entry with that id is replaced, not only the first.
                        if (refreshEvent.getRecordsBean().getId().equals(recordsBean.getId())) {
                            ApprovalListNormalDto.RecordsBean item = refreshEvent.getRecordsBean();
                            // The event's own bean is updated and handed to the adapter in place
                            // of the matching list entry; the old list object is not modified.
                            item.setReplies(refreshEvent.getReply());
                            listRecAdapter.setItem(recordsBean, item);
                        }
                    }
                }
            } else {
                if (refreshEvent.isRead()) {
                    if (EmptyUtils.isNotEmpty(refreshEvent.getRecordsBean())) {
                        for (ApprovalListNormalDto.RecordsBean recordsBean : hasReadList) {
                            if (refreshEvent.getRecordsBean().getId().equals(recordsBean.getId())) {
                                ApprovalListNormalDto.RecordsBean item = refreshEvent.getRecordsBean();
                                item.setReadFlag(refreshEvent.isRead());
                                listRecAdapter.setItem(recordsBean, item);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 是否阅读
     *
     * @param item
     * @param readFlag
     */
    public static void readFlag(final ApprovalListNormalDto.RecordsBean item, final ImageView readFlag) {
        // A read record shows the checkbox_disable image and an unread one shows the
        // ding_remind_ret_dot image.
        if (item.isReadFlag()) {
            readFlag.setImageResource(R.drawable.checkbox_disable);
        } else {
            readFlag.setImageResource(R.drawable.ding_remind_ret_dot);
        }
    }


    /**
     * 批阅
     *
     * @param context
     * @param item
     * @param type
     */
    public static void enterDealActivity(final Context context, final ApprovalListNormalDto.RecordsBean item, final int type) {
        // Opens the handling screen without a form; enterDealActivityWithForm fetches the form
        // first.
        Intent intent = new Intent(context, ApprovalDealPassActivity.class);
        intent.putExtra("content", JSON.toJSONString(item));
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    /**
     * 先请求表单，再进入批阅界面；请求失败时不带表单进入
     *
     * @param context
     * @param item
     * @param type
     */
    public static void enterDealActivityWithForm(final Context context,
                                                 final ApprovalListNormalDto.RecordsBean item,
                                                 final int type, ApprovalApi api) {
        // Dismisses any spinner left by an earlier call before the static field is overwritten.
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.dismiss();
        }
        hud = KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setSize(110, 110)
                .show();
        api
                .todoForm(item.getId(), item.getTaskId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FormRealDto>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FormRealDto dto) {
                        // The screen opens on success and on error alike; only the success path
                        // adds the form JSON as "content2", so the receiving activity must handle
                        // the case where it is absent.
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                        Intent intent = new Intent(context, ApprovalDealPassActivity.class);
                        intent.putExtra("content", JSON.toJSONString(item));
                        intent.putExtra("type", type);
                        intent.putExtra("content2", JSON.toJSONString(dto));
                        context.startActivity(intent);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                        Intent intent = new Intent(context, ApprovalDealPassActivity.class);
                        intent.putExtra("content", JSON.toJSONString(item));
                        intent.putExtra("type", type);
                        context.startActivity(intent);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 是否是必填
     */
    public static void approvalFormRequire(boolean required, TextView textView) {
        if (EmptyUtils.isEmpty(required)) {
            return;
        }
        if (required) {
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * 单选：显示选中项的文字
     *
     * @param itemStr
     * @param selectTv
     */
    public static void approvalFormSingleSelectNorSec(String itemStr, TextView selectTv) {
        if (EmptyUtils.isNotEmpty(itemStr)) {
            // The string is parsed as a JSON array of ChooseItmesDto; with no items, or an empty
            // string, the TextView is left untouched.
            List<ChooseItmesDto> chooseItmesDtos = JSON.parseArray(itemStr, ChooseItmesDto.class);
            if (EmptyUtils.isNotEmpty(chooseItmesDtos)) {
                for (int index = 0; index < chooseItmesDtos.size(); index++) {
                    // Each selected item overwrites the text, so if several are selected the last
                    // one in the array is shown.
                    if (chooseItmesDtos.get(index).isSelected()) {
                        selectTv.setText(chooseItmesDtos.get(index).getText());
                    }
                }
            }
        }
    }

    /**
     * 标签
     *
     * @param onceDto
     * @param secLayout
     * @param secChooseTv
     * @param view
     * @param onceDto2
     * @return
     */
    public static TagBody approvalFormTagBody(ApprovalTestSecDto onceDto,
                                              LinearLayout secLayout,
                                              TextView secChooseTv,
                                              View view,
                                              ApprovalTestDto onceDto2,
                                              ApprovalFileBody fileBody) {
        // Most fields come from the widget definition onceDto. The id comes from onceDto2, and the
        // file fields come from the optional fileBody. Fields that are empty in the source are
        // left at the TagBody defaults.
        TagBody tagBody = new TagBody();
        tagBody.setWidgetName(onceDto.getWidgetName());
        tagBody.setType(onceDto.getXtype());
        tagBody.setVisible(onceDto.isVisible());
        tagBody.setRequired(onceDto.isRequired());
        // The required flag is stored twice, as required and as originRequired.
        tagBody.setOriginRequired(onceDto.isRequired());
        tagBody.setVisible(onceDto.isVisible());
        if (EmptyUtils.isNotEmpty(onceDto.getDisplayField())) {
            tagBody.setDisplayField(onceDto.getDisplayField());
        }
        if (EmptyUtils.isNotEmpty(onceDto.getValueField())) {
            tagBody.setValueField(onceDto.getValueField());
        }
        if (EmptyUtils.isNotEmpty(onceDto.getTitle())) {
            tagBody.setTitle(onceDto.getTitle());
        }
        tagBody.setLayout(secLayout);
        if (EmptyUtils.isNotEmpty(secChooseTv)) {
            tagBody.setChooseTv(secChooseTv);
        }
        // The multi-select flag is read from isMultiSelect for "triggerselect" widgets and from
        // isAllowMulti for all other types.
        if ("triggerselect".equals(onceDto.getXtype())) {
            tagBody.setMultiSelect(onceDto.isMultiSelect());
        } else {
            tagBody.setMultiSelect(onceDto.isAllowMulti());
        }
        if (EmptyUtils.isNotEmpty(onceDto2.getId())) {
            tagBody.setId(onceDto2.getId());
        }
        tagBody.setBgView(view);
        if (EmptyUtils.isNotEmpty(onceDto.getPlaceholder())) {
            tagBody.setPlaceholder(onceDto.getPlaceholder());
        }
        // Without a fileBody, the RecyclerView, file type, index and file list stay unset.
        if (EmptyUtils.isNotEmpty(fileBody)) {
            tagBody.setRecyclerView(fileBody.getRecyclerView());
            tagBody.setFileType(fileBody.getType());
            tagBody.setIndex(fileBody.getIndex());
            tagBody.setFileList(fileBody.getFileDtos());
        }
        return tagBody;
    }

    /**
     * 阅读接口
     *
     * @param typeNum
     * @param approvalApi
     * @param id
     */
    public static void workMessageRead(int typeNum, ApprovalApi approvalApi, String id) {
        // Sends the same read call as enterApprovalDetail for types 1 and 4, but posts no refresh
        // event, so open lists do not update from it.
        if (typeNum == 1 || typeNum == 4) { //待批阅 已批阅标记为已阅
            approvalApi.approvalRead(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Object>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Object o) {

                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.i("ContentValues", "onError: " + e);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * 请求补卡表单并进入补卡申请界面
     *
     * @param accountApi
     * @param dialog
     * @param context
     * @param id
     */
    public static void enterClockCard(AccountApi accountApi, KProgressHUD dialog, Context context, String id) {
        // The caller shows the progress dialog and passes it in; it is dismissed here whether the
        // form request succeeds or fails.
        accountApi.createForm(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FormRealDto>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FormRealDto dto) {
                        if (EmptyUtils.isNotEmpty(dialog)) {
                            dialog.dismiss();
                        }
                        // The application screen opens only when a form comes back. On an error or
                        // an empty result, nothing opens after the dialog closes.
                        if (EmptyUtils.isNotEmpty(dto)) {
                            Intent intent = new Intent(context, ApprovalListTestActivity.class);
                            intent.putExtra("content", JSON.toJSONString(dto));
                            intent.putExtra("id", id);
                            intent.putExtra("title", "补卡申请");
                            context.startActivity(intent);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (EmptyUtils.isNotEmpty(dialog)) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 返回由 fileNum 个 "0" 组成的字符串
     *
     * @param fileNum
     * @return
     */
    public static String getDecimalString(int fileNum) {
        // Prepends one "0" per loop: fileNum 3 gives "000", and 0 or a negative value gives an
        // empty string.
        String decimals = "";
        for (int i = 0; i < fileNum; i++) {
            decimals = "0" + decimals;
        }
        return decimals;
    }
}
