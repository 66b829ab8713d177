/*
 * Turns string commands from the web page in a WebView into native actions. Each command arrives
 * in call with a type, a sequence and multi-valued parameters. Each named type either starts an
 * activity or picker, changes the title bar, shows a dialog or loading spinner, or hands the work
 * to the injected TLStoreLogic; any other type falls through to a JsFunction looked up in the
 * shared static FUNCTION_MAP. Replies reach the page by building a script with
 * NativeH5Util.buildCallBack from a sequence, a name and a JSON payload and running it through
 * evaluateJavascript. The constructor must run first: it injects tlStoreLogic and fills the map.
 * cameraCallBack later hands a finished watermark-camera result to the map's "photograph" entry.
 */
package com.braretia.android.ui.workspace.barige;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alibaba.fastjson.serializer.ValueFilter;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.model.inspection.InspectionResult;
import com.braretia.android.db.model.inspection.InspectionStore;
import com.braretia.android.db.model.visit.VisitInspectionResult;
import com.braretia.android.db.repository.check.MipStoreRepository;
import com.braretia.android.db.repository.inspection.InspectionActivityRepository;
import com.braretia.android.db.repository.inspection.InspectionResultRepository;
import com.braretia.android.db.repository.inspection.InspectionStoreRepository;
import com.braretia.android.db.repository.visit.VisitInsectionResultRepository;
import com.braretia.android.logic.store.TLStoreLogic;
import com.braretia.android.packet.response.WorkAppPictureDto;
import com.braretia.android.ui.chat.activity.FilePreviewActivity;
import com.braretia.android.ui.chat.activity.FileShareActivity;
import com.braretia.android.ui.chat.activity.ShowPictureActivity;
import com.braretia.android.ui.chat.activity.WorkAppShowPictureActivity;
import com.braretia.android.ui.chat.utils.GifSizeFilter;
import com.braretia.android.ui.check.body.MipStore;
import com.braretia.android.ui.check.entity.InspectRequest;
import com.braretia.android.ui.check.entity.InspectionResultRequest;
import com.braretia.android.ui.my.activity.MyDetailsActivity;
import com.braretia.android.ui.my.activity.PersonActivity;
import com.braretia.android.ui.widget.ActionItem;
import com.braretia.android.ui.widget.TitlePopup;
import com.braretia.android.ui.workspace.activity.PreviewMapActivity;
import com.braretia.android.ui.workspace.activity.ProjectManageActicity;
import com.braretia.android.ui.workspace.activity.ProjectManagePersonActivity;
import com.braretia.android.ui.workspace.adapter.WorkAppMenuAdapter;
import com.braretia.android.ui.workspace.approval.activity.ApprovalListChooseActivity;
import com.braretia.android.ui.workspace.barige.dto.DatePickerDto;
import com.braretia.android.ui.workspace.barige.dto.FileJSPreviewDto;
import com.braretia.android.ui.workspace.barige.dto.MenuItem;
import com.braretia.android.ui.workspace.barige.dto.NativeMenu;
import com.braretia.android.ui.workspace.barige.dto.ShareBodyDto;
import com.braretia.android.ui.workspace.barige.func.DeleteStoreFunc;
import com.braretia.android.ui.workspace.barige.func.GetNetWorkFunc;
import com.braretia.android.ui.workspace.barige.func.GetStoreListFunc;
import com.braretia.android.ui.workspace.barige.func.GetTokenFunc;
import com.braretia.android.ui.workspace.barige.func.LocationFunc;
import com.braretia.android.ui.workspace.barige.func.PreviewPictureFunc;
import com.braretia.android.ui.workspace.barige.func.VisitPreviewImgFunc;
import com.braretia.android.ui.workspace.barige.func.VisitWaterMarkFunc;
import com.braretia.android.ui.workspace.barige.func.WatermarkCameraFunc;
import com.braretia.android.ui.workspace.barige.util.NativeH5Util;
import com.braretia.android.ui.workspace.newActivity.WorkAppDepartmentActivity;
import com.braretia.android.util.DateTimeUtil;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tencent.smtt.sdk.WebView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * One instance serves one page; the store and visit-record ids it receives scope the store-related
 * commands to that visit.
 */
public class VisitH5Service {
    /**
     * Static, so every instance shares it; each constructor call puts fresh JsFunction objects
     * under the same keys, replacing those added by earlier instances.
     */
    private static final Map<String, JsFunction> FUNCTION_MAP = new HashMap<>();
    /**
     * Target of every evaluateJavascript reply, and handed to TLStoreLogic so it can reply itself.
     */
    private final WebView mWebView;
    /**
     * Host activity used to start screens, post UI work and receive activity results under the
     * JsRequestCode values.
     */
    private final Activity mActivity;
    /**
     * Right-hand title bar menu; rightNavMenu shows it with a new adapter and rightNavHide sets it
     * to GONE.
     */
    private RecyclerView menuRcv;
    /**
     * Rebuilt by each showPopup call, so it only holds the items of the last menu entry that had
     * sub-items.
     */
    private TitlePopup titlePopup;
    /**
     * Shared spinner: "loading" replaces it, "closeLoading" dismisses it, and the download and
     * upload branches pass it to TLStoreLogic; it stays null until a "loading" command with a
     * title arrives.
     */
    private KProgressHUD hud;
    /**
     * Key for MipStoreRepository.findByStoreId in the store-related branches.
     */
    private long storeId;
    /**
     * Passed only to saveVisitInspectionResult when the visit check result is saved.
     */
    private long recordId;

    public VisitH5Service(WebView webview, Activity activity, RecyclerView menuRcv, long storeId, long recordId) {
        this.mWebView = webview;
        this.mActivity = activity;
        this.menuRcv = menuRcv;
        this.storeId = storeId;
        this.recordId = recordId;
        // Field injection must come before any call, because many branches use tlStoreLogic
        // without a null check.
        JtecApplication.getInstance().getAppComponent().injectVisitH5Service(this);
        // Keys are the type strings the page sends; call only reaches this map when none of its
        // named branches matched the type.
        FUNCTION_MAP.put("photograph", new WatermarkCameraFunc());
        FUNCTION_MAP.put("getLocation", new LocationFunc());
        FUNCTION_MAP.put("getAuthToken", new GetTokenFunc());
        FUNCTION_MAP.put("preview_check_image", new PreviewPictureFunc());
        FUNCTION_MAP.put("checkNetwork", new GetNetWorkFunc());
        FUNCTION_MAP.put("offline_data_featch", new GetStoreListFunc());
        FUNCTION_MAP.put("deleteData", new DeleteStoreFunc());
        FUNCTION_MAP.put("visit_preview_check_image", new VisitPreviewImgFunc());
        // A later put on an existing key replaces the value, so "photograph" maps to
        // VisitWaterMarkFunc after this line, and cameraCallBack gets that object too.
        FUNCTION_MAP.put("photograph", new VisitWaterMarkFunc());

    }

    /**
     * Branches are tested in order with StringUtils.equals, so a type handled by a named branch
     * never reaches FUNCTION_MAP. For each parameter the code reads only the first list entry,
     * e.g. params {"title": ["Orders"]} gives the title "Orders". Branches that touch views
     * (showTip, rightNavMenu, rightNavHide, setNavTitle) post the change with runOnUiThread.
     */
    public void call(final String type, String sequnece, final Map<String, List<String>> params, FragmentManager fragmentManager, TextView textView) {
        // The sequence is stored before any branch runs, because some callbacks read it back
        // later through NativeContext.getSequnece(). Download, upload and date picker callbacks
        // reply with the sequence captured here instead.
        NativeContext.setSequnece(sequnece);
        // Final copy captured by the asynchronous listeners below, so a reply goes to the call
        // that asked for it even if later calls change the stored sequence.
        final String requestSequnece = sequnece;
        // The first "options" entry is a JSON string that is parsed into WorkAppPictureDto and
        // serialized again. Only the fields that class maps reach the viewer's "images" extra.
        if (StringUtils.equals(type, "photoBrowser")) {//图片浏览
            List<String> options = params.get("options");
            if (EmptyUtils.isEmpty(options)) {
                return;
            }
            String option = options.get(0);
            if (EmptyUtils.isNotEmpty(option)) {
                WorkAppPictureDto workAppPictureDto = JSON.parseObject(option, WorkAppPictureDto.class);
                Intent intent = new Intent(mActivity, WorkAppShowPictureActivity.class);
                intent.putExtra("images", JSON.toJSONString(workAppPictureDto));
                mActivity.startActivity(intent);
            }

        } else if (StringUtils.equals(type, "loading")) {//loading状态
            // Without a non-empty "title" list no spinner is shown and any current spinner stays
            // up.
            List<String> titles = params.get("title"); //Loading文本
            if (EmptyUtils.isEmpty(titles)) {
                return;
            }
            // Dismissing the previous spinner first means two "loading" calls in a row leave one
            // spinner on screen, not an orphaned one.
            if (hud != null) hud.dismiss();
            hud = KProgressHUD.create(mActivity)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setSize(110, 110)
                    .show();

        } else if (StringUtils.equals(type, "closeLoading")) {//结束loading状态
            // Safe to send when nothing is loading: a null or hidden spinner is left alone.
            if (hud != null && hud.isShowing()) {
                hud.dismiss();
            }


        } else if (StringUtils.equals(type, "showTip")) {//弹出提示信息
            final List<String> tip = params.get("tip");
            if (EmptyUtils.isEmpty(tip)) {
                return;
            }
            // ToastUtils is called on the UI thread.
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showShort(tip.get(0));
                }
            });

        } else {
            //图片选择框
            int navSize = mActivity.getResources().getDimensionPixelSize(R.dimen.grid_expected_size);
            // The three image-picker branches share one configuration: a single portrait image,
            // camera capture enabled, and a size filter of 320×320 and 5 * K * K bytes (5 MiB with
            // Matisse's K of 1024). They differ only in the request code, which tells mActivity's
            // onActivityResult which module the picked image belongs to.
            if (StringUtils.equals(type, "uploadImage")) {//选择图片
                String pkg = mActivity.getApplication().getPackageName();
                Matisse.from(mActivity)
                        .choose(MimeType.ofImage())
                        .countable(true)//true:选中后显示数字;false:选中后显示对号
                        .capture(true) //开启相机
                        .captureStrategy(new CaptureStrategy(true, pkg + ".fileprovider"))
                        .maxSelectable(1)//可选的最大数
                        .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                        .gridExpectedSize(navSize)
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//窗口方向
                        .thumbnailScale(0.85f)//缩放比例
                        .imageEngine(new GlideEngine())
                        .forResult(JsRequestCode.REQUEST_IMAGE_ADD);
            } else if (StringUtils.equals(type, "workUpload")) {//选择图片 工作圈
                // Same picker, but the result comes back under REQUEST_WROK_ADD.
                String pkg = mActivity.getApplication().getPackageName();
                Matisse.from(mActivity)
                        .choose(MimeType.ofImage())
                        .countable(true)//true:选中后显示数字;false:选中后显示对号
                        .capture(true)
                        .captureStrategy(new CaptureStrategy(true, pkg + ".fileprovider"))
                        .maxSelectable(1)
                        .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                        .gridExpectedSize(navSize)
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .thumbnailScale(0.85f)
                        .imageEngine(new GlideEngine())
                        .forResult(JsRequestCode.REQUEST_WROK_ADD);
            } else if (StringUtils.equals(type, "orderWordUpload")) {//选择图片 工单模块
                // Same picker again, with SERVICE_WROK_ADD as the result code.
                String pkg = mActivity.getApplication().getPackageName();
                Matisse.from(mActivity)
                        .choose(MimeType.ofImage())
                        .countable(true)//true:选中后显示数字;false:选中后显示对号
                        .capture(true) //开启相机
                        .captureStrategy(new CaptureStrategy(true, pkg + ".fileprovider"))
                        .maxSelectable(1)
                        .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                        .gridExpectedSize(navSize)
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .thumbnailScale(0.85f)
                        .imageEngine(new GlideEngine())
                        .forResult(JsRequestCode.SERVICE_WROK_ADD);

            } else if (StringUtils.equals(type, "chooseUsers")) {//选择联系人
                // The title defaults to the built-in label when the page sends none or an empty
                // list, and the preselected ids default to an empty string.
                List<String> title = params.get("title");
                String titleStr = "人员选择";
                if (EmptyUtils.isNotEmpty(title)) {
                    titleStr = title.get(0);
                }
                List<String> choosedIds = params.get("choosedIds");
                String choosedIdStr = "";
                if (EmptyUtils.isNotEmpty(choosedIds)) {
                    choosedIdStr = choosedIds.get(0);
                }
                // Started with startActivity, so no result comes back to mActivity under a request
                // code for this branch.
                Intent users = new Intent(mActivity, WorkAppDepartmentActivity.class);
                users.putExtra("title", titleStr);
                users.putExtra("userIds", choosedIdStr);
                mActivity.startActivity(users);

            } else if (StringUtils.equals(type, "chooseCustomer")) {//选择客户
                List<String> title = params.get("title");
                String titleStr = "客户选择";
                if (EmptyUtils.isNotEmpty(title)) {
                    titleStr = title.get(0);
                }
                List<String> choosedIds = params.get("choosedIds");
                String choosedIdStr = "";
                if (EmptyUtils.isNotEmpty(choosedIds)) {
                    choosedIdStr = choosedIds.get(0);
                }
                Intent customer = new Intent(mActivity, ProjectManagePersonActivity.class);
                customer.putExtra("title", titleStr);
                customer.putExtra("userIds", choosedIdStr);
                // The chosen customer comes back to mActivity's onActivityResult under
                // REQUEST_CUSTOMER_CHOOSE.
                mActivity.startActivityForResult(customer, JsRequestCode.REQUEST_CUSTOMER_CHOOSE);

            } else if (StringUtils.equals(type, "chooseProject")) {//选择项目
                List<String> title = params.get("title");
                String titleStr = "项目选择";
                if (EmptyUtils.isNotEmpty(title)) {
                    titleStr = title.get(0);
                }
                List<String> projectIds = params.get("projectId");
                String projectIdStr = "";
                if (EmptyUtils.isNotEmpty(projectIds)) {
                    projectIdStr = projectIds.get(0);
                }
                // Unlike the other choosers, the title is sent under "project_name" and the
                // preselected id under "project_id".
                Intent choseProject = new Intent(mActivity, ProjectManageActicity.class);
                choseProject.putExtra("project_name", titleStr);
                choseProject.putExtra("project_id", projectIdStr);
                mActivity.startActivityForResult(choseProject, JsRequestCode.REQUEST_PROJECT_CHOOSE);

            } else if (StringUtils.equals(type, "chooseApproval")) {//选择审批单
                List<String> title = params.get("title");
                String titleStr = "审批单选择";
                if (EmptyUtils.isNotEmpty(title)) {
                    titleStr = title.get(0);
                }
                // The "type" parameter is passed through unchanged, and is empty when absent.
                List<String> types = params.get("type");
                String approvalType = "";
                if (EmptyUtils.isNotEmpty(types)) {
                    approvalType = types.get(0);
                }
                Intent intent = new Intent(mActivity, ApprovalListChooseActivity.class);
                intent.putExtra("project_name", titleStr);
                intent.putExtra("type", approvalType);
                // The selection returns under REQUEST_APPROVAL_CHOOSE.
                mActivity.startActivityForResult(intent, JsRequestCode.REQUEST_APPROVAL_CHOOSE);

            } else if (StringUtils.equals(type, "rightNavMenu")) {//导航栏右侧按钮设置
                // Expects "menus" whose first entry is a JSON array of NativeMenu objects; each
                // element becomes one button in menuRcv.
                List<NativeMenu> menuList = JSON.parseArray(params.get("menus").get(0), NativeMenu.class);//可能有一个或多个
                final WorkAppMenuAdapter menuAdapter = new WorkAppMenuAdapter(mActivity, menuList);
                // The adapter is created on the calling thread, but it is attached and made
                // visible on the UI thread.
                mActivity.runOnUiThread(new Runnable() {//显示Recyclerner数据
                    @Override
                    public void run() {
                        menuRcv.setVisibility(View.VISIBLE);
                        menuRcv.setAdapter(menuAdapter);
                    }
                });
                // The listener is set after the adapter is posted, and it only fires on user taps,
                // so it is in place before any click can happen.
                menuAdapter.setOnItemClickListener(new WorkAppMenuAdapter.OnItemClickListener() {
                    @Override
                    public void onLongClick(int position) {

                    }

                    @Override
                    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                    public void onClick(int position, int removePosition) {
                        // A button with no sub-items answers the page directly with {"id": <button
                        // id>}; one with sub-items opens a popup instead.
                        if (EmptyUtils.isEmpty(menuAdapter.getMenuList(position).getItems()) || menuAdapter.getMenuList(position).getItems().size() == 0) {
                            //互传js
                            String currentId = menuAdapter.getMenuList(position).getId();
                            Map<String, String> params = new HashMap<>();
                            params.put("id", currentId);
                            String jsonString = JSON.toJSONString(params);
                            // Reads the sequence from NativeContext at click time, not the one
                            // captured for this call. The reply therefore carries whatever
                            // sequence the last call stored.
                            String sequnece = NativeContext.getSequnece();
                            String call = NativeH5Util.buildCallBack(sequnece, "rightNavMenu", jsonString);
                            //执行js
                            mWebView.evaluateJavascript(call, NativeH5Util.getNullCallback());

                        } else {
                            // showPopup must run first because it creates the titlePopup shown on
                            // the next line, anchored under the menu bar.
                            showPopup(menuAdapter.getMenuList(position).getItems());
                            titlePopup.show(menuRcv);
                        }
                    }
                });

            } else if (StringUtils.equals(type, "rightNavHide")) {//隐藏导航栏右侧
                // The adapter and its click listener stay attached; only visibility changes, so a
                // later rightNavMenu replaces them.
                mActivity.runOnUiThread(new Runnable() {//隐藏菜单
                    @Override
                    public void run() {
                        menuRcv.setVisibility(View.GONE);
                    }
                });

            } else if (StringUtils.equals(type, "userVisitingCard")) {//查看联系人名片
                // Opens the user's own detail screen when the uid equals the logged-in user's id,
                // and another person's profile otherwise; an empty or missing list does nothing.
                List<String> uids = params.get("uid");
                if (EmptyUtils.isNotEmpty(uids) && uids.size() != 0) {
                    // Integer.parseInt throws NumberFormatException for a non-numeric uid or one
                    // beyond the int range.
                    int userId = Integer.parseInt(uids.get(0));
                    if (userId == (JtecApplication.getInstance().getLoginUserId())) {
                        Intent intent = new Intent(mActivity, MyDetailsActivity.class);
                        mActivity.startActivity(intent);
                    } else {
                        Intent intent2 = new Intent(mActivity, PersonActivity.class);
                        // The profile screen gets the id as a Long extra under "userId".
                        intent2.putExtra("userId", Long.valueOf(uids.get(0)));
                        mActivity.startActivity(intent2);

                    }
                }
            } else if (StringUtils.equals(type, "sheetDatePicker")) {//弹出日期选择器
                // The first "options" entry must be JSON for DatePickerDto: a type picks the
                // picker style and a value gives the starting time.
                List<String> options = params.get("options");
                if (EmptyUtils.isEmpty(options)) {
                    return;
                }
                String option = options.get(0);
                DatePickerDto datePickerDto = JSON.parseObject(option, DatePickerDto.class);
                // Type 1 shows a year-month-day picker and type 2 a full date-time picker; the
                // value is parsed and formatted with the matching DateTimeUtil pattern in each
                // case.
                int pickerType = datePickerDto.getType();
                String value = datePickerDto.getValue();
                switch (pickerType) {
                    case 1:
                        // The string is parsed first, and an empty value then replaces the result
                        // with the current time, so the picker opens on today.
                        long millSecond = TimeUtils.string2Millis(value, DateTimeUtil.DAY_DT_FORMAT);
                        if (StringUtils.isEmpty(value)) {
                            millSecond = TimeUtils.getNowMills();
                        }
                        TimePickerDialog time = new TimePickerDialog.Builder()
                                .setType(Type.YEAR_MONTH_DAY)
                                .setThemeColor(mActivity.getResources().getColor(R.color.colorShallBlue))
                                .setCurrentMillseconds(millSecond)
                                .setCallBack(new OnDateSetListener() {
                                    @Override
                                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                        String date = TimeUtils.millis2String(millseconds, DateTimeUtil.DAY_DT_FORMAT);
                                        Map<String, String> params = new HashMap<>();
                                        params.put("date", date);
                                        String jsonString = JSON.toJSONString(params);
                                        // Uses the captured sequence because the user picks the
                                        // date long after call has returned; the page receives
                                        // {"date": "<formatted date>"}.
                                        String sequnece = requestSequnece;
                                        String call = NativeH5Util.buildCallBack(sequnece, "rightNavMenu", jsonString);
                                        //执行js
                                        mWebView.evaluateJavascript(call, NativeH5Util.getNullCallback());
                                    }
                                })
                                .setTitleStringId("")
                                .build();
                        // The tag only names the dialog in the FragmentManager passed to call.
                        time.show(fragmentManager, "year_month_day");
                        break;
                    case 2:
                        // Same flow as case 1 but with DAY_HM_DT_FORMAT, so the reply also carries
                        // hours and minutes.
                        long milsec = TimeUtils.string2Millis(value, DateTimeUtil.DAY_HM_DT_FORMAT);
                        //传入时间为空时使用当前时间
                        if (StringUtils.isEmpty(value)) {
                            milsec = TimeUtils.getNowMills();
                        }
                        TimePickerDialog time1 = new TimePickerDialog.Builder()
                                .setType(Type.ALL)
                                .setCurrentMillseconds(milsec)
                                .setThemeColor(mActivity.getResources().getColor(R.color.colorShallBlue))
                                .setCallBack(new OnDateSetListener() {
                                    @Override
                                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                        String date = TimeUtils.millis2String(millseconds, DateTimeUtil.DAY_HM_DT_FORMAT);
                                        Map<String, String> params = new HashMap<>();
                                        params.put("date", date);
                                        String jsonString = JSON.toJSONString(params);
                                        String sequnece = requestSequnece;
                                        String call = NativeH5Util.buildCallBack(sequnece, "rightNavMenu", jsonString);
                                        //执行js
                                        mWebView.evaluateJavascript(call, NativeH5Util.getNullCallback());
                                    }
                                })
                                .setTitleStringId("")
                                .build();
                        time1.show(fragmentManager, "all");
                        break;
                    // Any other picker type shows nothing and sends no reply.
                    default:
                        break;
                }
            } else if (StringUtils.equals(type, "setNavTitle")) {//设置导航栏的title
                // A missing or empty title list leaves the bar unchanged.
                List<String> title = params.get("title");
                if (EmptyUtils.isEmpty(title) || title.size() == 0) {
                    return;
                }
                // Copied to a final local so the posted Runnable can read it; the TextView passed
                // to call receives the text on the UI thread.
                final String titleString = title.get(0);
                if (EmptyUtils.isNotEmpty(title)) {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            textView.setText(titleString);
                        }
                    });

                }

            } else if (StringUtils.equals(type, "fileLinkShare")) {//下载和链接分享
                // Reads the "options" list without a presence check; its first entry is
                // ShareBodyDto JSON whose path, name and type go to the share screen.
                String option = params.get("options").get(0);
                if (EmptyUtils.isNotEmpty(option)) {
                    ShareBodyDto shareBodyDto = JSON.parseObject(option, ShareBodyDto.class);
                    Intent intent = new Intent(mActivity, FileShareActivity.class);
                    intent.putExtra("url", shareBodyDto.getFilePath());
                    intent.putExtra("fileName", shareBodyDto.getFileName());
                    intent.putExtra("fileType", shareBodyDto.getFileType());
                    mActivity.startActivity(intent);
                }

            } else if (StringUtils.equals(type, "fileQuickLook")) {//文件预览

                String option = params.get("options").get(0);
                if (EmptyUtils.isNotEmpty(option)) {
                    // fileType 10 opens the picture viewer with only the path, while every other
                    // value opens the general preview screen with all file details.
                    FileJSPreviewDto fileJSPreviewDto = JSON.parseObject(option, FileJSPreviewDto.class);
                    //预览文件类型为图片时
                    if (fileJSPreviewDto.getFileType() == 10) {
                        Intent intentPicture = new Intent(mActivity, ShowPictureActivity.class);
                        intentPicture.putExtra("image_url", fileJSPreviewDto.getFilePath());
                        mActivity.startActivity(intentPicture);

                    } else {
                        Intent intent = new Intent(mActivity, FilePreviewActivity.class);
                        intent.putExtra("url", fileJSPreviewDto.getFilePath());
                        intent.putExtra("fileName", fileJSPreviewDto.getFileName());
                        intent.putExtra("fileType", fileJSPreviewDto.getFileType());
                        intent.putExtra("attId", fileJSPreviewDto.getAttrId());
                        intent.putExtra("size", fileJSPreviewDto.getFileSize());
                        intent.putExtra("type", fileJSPreviewDto.getChannelType());
                        mActivity.startActivity(intent);
                    }
                }

            } else if (StringUtils.equals(type, "offline_stores_download")) {//门店数据下载
                // The first "storeIds" entry goes to TLStoreLogic as one string; with no ids
                // nothing is fetched and no reply is sent.
                List<String> options = params.get("storeIds");
                if (EmptyUtils.isNotEmpty(options)) {
                    String s = options.get(0);
                    tlStoreLogic.getDataByTLStore(s, hud, new TLStoreLogic.TlCallBack() {
                        // On success the page gets code 200 with the stores as data; Long values
                        // are serialized as strings by JSON_VALUE_FILTER.
                        @Override
                        public void onSuccess(List<InspectionStore> inspectionStores) {
                            InspectRequest inspectRequest = new InspectRequest();
                            inspectRequest.setData(inspectionStores);
                            inspectRequest.setCode(200);
                            String jsonString = JSON.toJSONString(inspectRequest, JSON_VALUE_FILTER, new SerializerFeature[0]);
                            String sequnece = requestSequnece;
                            String call = NativeH5Util.buildCallBack(sequnece, "offline_stores_download", jsonString);
                            mWebView.evaluateJavascript(call, NativeH5Util.getNullCallback());
                        }

                        // On failure the page gets code 1 and no data, under the same captured
                        // sequence.
                        @Override
                        public void onFailed() {
                            String sequnece = requestSequnece;
                            InspectRequest inspectRequest = new InspectRequest();
                            inspectRequest.setCode(1);
                            String jsonString = JSON.toJSONString(inspectRequest, JSON_VALUE_FILTER, new SerializerFeature[0]);
                            String callBack = NativeH5Util.buildCallBack(sequnece, "offline_stores_download", jsonString);
                            mWebView.evaluateJavascript(callBack, NativeH5Util.getNullCallback());

                        }
                    });
                }

            } else if (StringUtils.equals(type, "offline_checks_upload")) {//检查数据上传
                // Reads every stored inspection result; this is the whole set that the upload
                // sends.
                List<InspectionResult> all = InspectionResultRepository.getInstance().findAll();
                // With nothing to upload the page is answered at once with an empty payload and no
                // request is made.
                if (EmptyUtils.isEmpty(all)) {
                    sequnece = NativeContext.getSequnece();
                    String call = NativeH5Util.buildCallBack(sequnece, "offline_checks_upload", "");
                    mWebView.evaluateJavascript(call, NativeH5Util.getNullCallback());
                    return;
                }
                // Long ids become JSON strings here as well, so the server receives the same
                // representation the download handed to the page.
                String string = JSON.toJSONString(all, JSON_VALUE_FILTER, new SerializerFeature[0]);
                // The hud is passed to TLStoreLogic and both callbacks dismiss it, so a spinner
                // shown for the upload is closed however it ends.
                tlStoreLogic.uploadInspectionResult(hud, string, new TLStoreLogic.InspectionCallBack() {
                    @Override
                    public void onSuccess() {
                        if (hud != null) {
                            hud.dismiss();
                        }
                        // The uploaded results, and the local activities and stores, are deleted
                        // only after the upload succeeds; results saved meanwhile stay for the next
                        // upload. On failure they are all kept so the upload can be retried.
                        InspectionResultRepository.getInstance().deleteResults(all);
                        InspectionActivityRepository.getInstance().deleteAll();
                        InspectionStoreRepository.getInstance().deleteAll();

                        // The reply uses the captured sequence because this callback runs after
                        // call has returned.
                        String sequnece = requestSequnece;
                        InspectionResultRequest inspectionResultRequest = new InspectionResultRequest();
                        inspectionResultRequest.setCode(200);
                        // The reply is serialized without JSON_VALUE_FILTER because it only
                        // carries the status code.
                        String jsonString = JSON.toJSONString(inspectionResultRequest);
                        String callBack = NativeH5Util.buildCallBack(sequnece, "offline_checks_upload", jsonString);
                        mWebView.evaluateJavascript(callBack, NativeH5Util.getNullCallback());


                    }

                    // Failure keeps all local inspection data and answers with code 1.
                    @Override
                    public void onFailed() {
                        if (hud != null) {
                            hud.dismiss();
                        }
                        String sequnece = requestSequnece;
                        InspectionResultRequest inspectionResultRequest = new InspectionResultRequest();
                        inspectionResultRequest.setCode(1);
                        String jsonString = JSON.toJSONString(inspectionResultRequest);
                        String callBack = NativeH5Util.buildCallBack(sequnece, "offline_checks_upload", jsonString);
                        mWebView.evaluateJavascript(callBack, NativeH5Util.getNullCallback());
                    }
                });



            } else if (StringUtils.equals(type, "visit_store_promotions_list")) {//获取某个门店的正执行状态下的活动列表
                // Paging defaults are limit 10 and offset 0. A missing, empty or non-numeric value
                // keeps its default, e.g. limit "abc" prints a stack trace and stays 10.
                List<String> limits = params.get("limit");
                List<String> offsets = params.get("offset");
                List<String> conditions = params.get("condition");
                String condition = "";
                if (EmptyUtils.isNotEmpty(conditions) && EmptyUtils.isNotEmpty(conditions.get(0))) {
                    condition = conditions.get(0);
                }
                int limit = 10;
                int offset = 0;
                if (EmptyUtils.isNotEmpty(limits)) {
                    String string = limits.get(0);
                    if (EmptyUtils.isNotEmpty(string)) {
                        try {
                            limit = Integer.parseInt(string);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (EmptyUtils.isNotEmpty(offsets)) {
                    String string = offsets.get(0);
                    if (EmptyUtils.isNotEmpty(string)) {
                        try {
                            offset = Integer.parseInt(string);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Looks up the store by storeId; when no store is found nothing is requested and
                // no reply is sent.
                MipStore sapCode = MipStoreRepository.getInstance().findByStoreId(storeId);
                if (EmptyUtils.isNotEmpty(sapCode)) {
                    //获取门店信息 sapCode 和 当前时间戳
                    String currentCode = sapCode.getSapCode();
                    // Dividing by 1000 turns milliseconds into whole seconds with integer
                    // truncation, e.g. 5250 ms becomes 5.
                    long nowMills = TimeUtils.getNowMills();
                    // TLStoreLogic receives the WebView and answers the page itself.
                    tlStoreLogic.getVisitInspectionActivtity(currentCode, nowMills / 1000, mWebView, limit, offset, condition);
                }

            } else if (StringUtils.equals(type, "visit_store_check_result")) {//获取拜访检查结果
                // TLStoreLogic gets the raw parameters and the WebView and answers the page
                // itself.
                tlStoreLogic.getVisitInspectionResult(mWebView, params);
            } else if (StringUtils.equals(type, "visit_update_check_item_result")) { //更新单条检查结果
                // TLStoreLogic gets the activity as well as the WebView and raw parameters.
                tlStoreLogic.updateCheckResult(mWebView, params, mActivity);
            } else if (StringUtils.equals(type, "visit_store_check_result_save")) {//上传拜访检查结果
                // May be null when the store is not stored locally; it is passed on unchecked.
                MipStore mipStore = MipStoreRepository.getInstance().findByStoreId(storeId);
                // Only the image data of the stored result is reused: base64 and path are copied
                // onto a new object, and when no result exists an empty object is sent.
                VisitInspectionResult result = VisitInsectionResultRepository.getIntance().findResultByType();
                VisitInspectionResult visitInspectionResult = new VisitInspectionResult();
                if (EmptyUtils.isNotEmpty(result)) {
                    visitInspectionResult.setBase64(result.getBase64());
                    visitInspectionResult.setPath(result.getPath());
                }
                // recordId ties the saved result to the visit record this service was built for.
                tlStoreLogic.saveVisitInspectionResult(mWebView, visitInspectionResult, params, mipStore, mActivity, recordId);

            } else if (StringUtils.equals(type, "preview_map")) {//预览地图
                // Each coordinate falls back to 0.0 when it is absent, empty or not a number, and
                // the address falls back to an empty string.
                List<String> address = params.get("address");
                List<String> lat = params.get("lat");
                List<String> lng = params.get("lng");
                String realAddress = "";
                double latDouble = 0.0;
                double lngDouble = 0.0;
                if (EmptyUtils.isNotEmpty(address) && EmptyUtils.isNotEmpty(address.get(0))) {
                    realAddress = address.get(0);
                }
                if (EmptyUtils.isNotEmpty(lat)) {
                    String string = lat.get(0);
                    if (EmptyUtils.isNotEmpty(string)) {
                        // Double.valueOf accepts forms such as "31.23" or "1e2"; anything else
                        // keeps the 0.0 default.
                        try {
                            latDouble = Double.valueOf(string);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (EmptyUtils.isNotEmpty(lng)) {
                    String string = lng.get(0);
                    if (EmptyUtils.isNotEmpty(string)) {
                        try {
                            lngDouble = Double.valueOf(string);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                Intent preMapIntent = new Intent(mActivity, PreviewMapActivity.class);
                preMapIntent.putExtra("lat", latDouble);
                // The longitude is sent under the key "lon", while the page sends it as "lng".
                preMapIntent.putExtra("lon", lngDouble);
                preMapIntent.putExtra("address", realAddress);
                mActivity.startActivity(preMapIntent);
            } else if (StringUtils.equals(type, "visit_get_mipstore_and_user")) {//获取门店信息和用户
                // The looked-up store, which may be null, is passed to TLStoreLogic as is.
                MipStore mipStore = MipStoreRepository.getInstance().findByStoreId(storeId);
                tlStoreLogic.getMipStore(mWebView, mipStore, mActivity);
            } else if (StringUtils.equals(type, "get_local_visit_inspection_activity")) {//获取当天所有活动
                // Same store lookup as above, passed as is to the local-activity query.
                MipStore mipStore = MipStoreRepository.getInstance().findByStoreId(storeId);
                tlStoreLogic.getLocalActivity(mWebView, mipStore, mActivity);
            } else if (StringUtils.equals(type, "save_visit_inspection_activity")) {//保存手动添加的活动
                // Saves the activity entered by hand, using the same store lookup and the raw
                // parameters.
                MipStore mipStore = MipStoreRepository.getInstance().findByStoreId(storeId);
                tlStoreLogic.saveLocalActivity(mWebView, mipStore, params, mActivity);
            } else if (StringUtils.equals(type, "visit_get_offline_promotion_list")) {
                // Unlike the other store branches, this one does no store lookup; the parameters
                // alone drive the query.
                tlStoreLogic.getOfflineAllActivity(mActivity, mWebView, params);

            } else if (StringUtils.equals(type, "visit_offline_promotion")) {
                // Passes the storeId itself rather than a looked-up store.
                tlStoreLogic.visitOfflinePromotion(mWebView, params, mActivity, storeId);


            } else if (FUNCTION_MAP.containsKey(type)) {
                // Reached only for types with no named branch above.
                JsFunction jsFunction = FUNCTION_MAP.get(type);
                // A function whose isCallBack is false answers at once through callBack. Otherwise
                // call starts its work with the current sequence, and the answer comes later, as
                // for the watermark camera through cameraCallBack.
                if (!jsFunction.isCallBack()) {
                    jsFunction.callBack(params, mWebView, mActivity);
                } else {
                    jsFunction.call(params, mActivity, sequnece);
                }
            }
        }

    }

    /**
     * Package-visible because Dagger field injection cannot set a private field; it is filled by
     * the constructor's inject call.
     */
    @Inject
    TLStoreLogic tlStoreLogic;

    /**
     * Builds a new popup for one menu entry's sub-items; the click handler maps a popup position
     * back to allItems by the same index.
     */
    private void showPopup(final List<MenuItem> allItems) {
        // Replaces any earlier popup, so the field always refers to the one built for the latest
        // tap.
        titlePopup = new TitlePopup(mActivity, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        /*****给标题栏弹窗添加子类********/
        titlePopup.setItemOnClickListener(new TitlePopup.OnItemOnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onItemClick(ActionItem item, int position) {//监听弹窗中的每个item的点击事件
                // The page gets {"id": <sub-item id>} in the same shape as a button without
                // sub-items.
                MenuItem item1 = allItems.get(position);
                String currentId = item1.getId();
                Map<String, String> params = new HashMap<>();
                params.put("id", currentId);
                String jsonString = JSON.toJSONString(params);
                // As with the direct button reply, the sequence is read from NativeContext when
                // the item is clicked.
                String sequnece = NativeContext.getSequnece();
                String call = NativeH5Util.buildCallBack(sequnece, "rightNavMenu", jsonString);
                //执行js
                mWebView.evaluateJavascript(call, NativeH5Util.getNullCallback());
            }
        });
        // The icon string picks the drawable: an empty icon and "plus" both use the add icon, and
        // an unrecognized name adds no entry.
        for (MenuItem menuItem : allItems) {
            String icon = menuItem.getIcon();
            String text = menuItem.getTitle();
            // Uses the application context rather than mActivity for the action items.
            Context context = JtecApplication.getContext();
            if (StringUtils.isEmpty(icon)) {
                titlePopup.addAction(new ActionItem(context, text, R.drawable.customer_add_icon));
            } else if (StringUtils.equals("message", icon)) {
                titlePopup.addAction(new ActionItem(context, text, R.drawable.user_profile_bottom_message));
            } else if (StringUtils.equals("send", icon)) {
                titlePopup.addAction(new ActionItem(context, text, R.drawable.cspace_menu_move_default));
            } else if (StringUtils.equals("write", icon)) {
                titlePopup.addAction(new ActionItem(context, text, R.drawable.cspace_menu_fileinfo_default));
            } else if (StringUtils.equals("plus", icon)) {
                titlePopup.addAction(new ActionItem(context, text, R.drawable.customer_add_icon));
            }
        }
    }

    /**
     * Meant to be called from the host's activity result handling; only REQUEST_CAMERA_WATERMARK
     * is handled, and other codes are ignored.
     */
    public void cameraCallBack(Map<String, List<String>> params, int requestCode, Activity activity, WebView webView, Intent intent) {
        if (requestCode == JsRequestCode.REQUEST_CAMERA_WATERMARK) {
            // Reads the static map, so the constructor must have run at least once before a camera
            // result arrives.
            JsFunction jsFunction = FUNCTION_MAP.get("photograph");
            jsFunction.callBack(params, webView, activity);

        }
    }

    // Long 值序列化为字符串
    private static final ValueFilter JSON_VALUE_FILTER = new ValueFilter() {
        // JavaScript numbers lose precision above 2^53, so a Long such as 9007199254740993 is sent
        // as the string "9007199254740993" and reaches the page exactly.
        @Override
        public Object process(Object object, String name, Object value) {
            // Only Long values are changed; Integer, Double and all other values pass through
            // unchanged.
            if (value instanceof Long) {
                return value.toString();
            }
            return value;
        }

    };


}
