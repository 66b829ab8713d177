/*
 * Dispatches named requests from the page in a WebView to native Android actions and sends JSON
 * replies back to the page. call() first stores the request's sequence in NativeContext, then
 * picks a branch by function name. Some branches open screens, pickers, toasts or a progress HUD;
 * others read and write the inspection repositories through the injected TLStoreLogic; any other
 * name is looked up in the shared FUNCTION_MAP of JsFunction handlers. Replies are built by
 * NativeH5Util.buildCallBack from a sequence, a function name and a JSON body, then run with
 * evaluateJavascript. The hud field is shared by the loading, storage and upload branches, and
 * cameraCallBack passes camera results back to the registered photograph handler.
 */
package com.braretia.android.ui.workspace.barige;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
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
import com.braretia.android.db.repository.inspection.InspectionActivityRepository;
import com.braretia.android.db.repository.inspection.InspectionResultRepository;
import com.braretia.android.db.repository.inspection.InspectionStoreRepository;
import com.braretia.android.logic.store.TLStoreLogic;
import com.braretia.android.packet.response.WorkAppPictureDto;
import com.braretia.android.ui.chat.activity.FilePreviewActivity;
import com.braretia.android.ui.chat.activity.FileShareActivity;
import com.braretia.android.ui.chat.activity.ShowPictureActivity;
import com.braretia.android.ui.chat.activity.WorkAppShowPictureActivity;
import com.braretia.android.ui.chat.utils.GifSizeFilter;
import com.braretia.android.ui.check.entity.InsResultSingleRequest;
import com.braretia.android.ui.check.entity.InspectRequest;
import com.braretia.android.ui.check.entity.InspectionNoActRequest;
import com.braretia.android.ui.check.entity.InspectionResultRequest;
import com.braretia.android.ui.check.entity.InspectionStoreNoAct;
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
import com.braretia.android.ui.workspace.barige.func.AiPictureFunc;
import com.braretia.android.ui.workspace.barige.func.CallPhoneFunc;
import com.braretia.android.ui.workspace.barige.func.GetMenusFunc;
import com.braretia.android.ui.workspace.barige.func.GetNetWorkFunc;
import com.braretia.android.ui.workspace.barige.func.GetStoreID;
import com.braretia.android.ui.workspace.barige.func.GetStoreListFunc;
import com.braretia.android.ui.workspace.barige.func.GetTokenFunc;
import com.braretia.android.ui.workspace.barige.func.GetUserInfoFunc;
import com.braretia.android.ui.workspace.barige.func.GpsFunc;
import com.braretia.android.ui.workspace.barige.func.LocationFunc;
import com.braretia.android.ui.workspace.barige.func.PreviewPictureFunc;
import com.braretia.android.ui.workspace.barige.func.SaveMenusFunc;
import com.braretia.android.ui.workspace.barige.func.VisitPreviewImgFunc;
import com.braretia.android.ui.workspace.barige.func.VisitResultFunc;
import com.braretia.android.ui.workspace.barige.func.VisitResultSaveFunc;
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
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 和web通信业务类，通过jsCall回调的方法调用不同功能
 * java to js 通过Json完成数据传递
 * NativeContext 保存sequence
 */
public class NativeH5Service {
    /**
     * Page that receives every reply script. It is also passed to the JsFunction handlers and to
     * TLStoreLogic for item updates.
     */
    private final WebView mWebView;
    /**
     * Host activity. It is the context for screens, pickers and the HUD and the target of
     * runOnUiThread. Because startActivityForResult and Matisse forResult are called on it,
     * selection results arrive in its onActivityResult.
     */
    private final Activity mActivity;
    /**
     * fastjson filter that writes every Long value as its decimal string and leaves other values
     * unchanged. For example, a field holding 9007199254740993L is written as "9007199254740993"
     * rather than a bare number, which JavaScript would read as a double and round to
     * 9007199254740992.
     */
    private final static ValueFilter JSON_VALUE_FILTER = new ValueFilter() {
        @Override
        public Object process(Object object, String name, Object value) {
            if (value instanceof Long) {
                return value.toString();
            }
            return value;
        }
    };
    /**
     * Maps function names to handlers for the last fallback branch of call() and for
     * cameraCallBack. It is static, so all instances share it, and each constructor call puts the
     * same keys again, replacing the earlier handler objects with new ones.
     */
    private final static Map<String, JsFunction> FUNCTION_MAP = new HashMap<>();
    /**
     * Single progress indicator. A branch that shows a new one dismisses the previous one first,
     * so only the latest is on screen. It is null until the first loading or storage call, so
     * every use checks for null.
     */
    private KProgressHUD hud;

    /**
     * Filled in by the application component inside the constructor. The offline download,
     * storage, upload and item-update branches depend on it.
     */
    @Inject
    TLStoreLogic tlStoreLogic;
    /**
     * Built again by showPopup for each menu entry that has sub-items, then shown anchored to
     * menuRcv.
     */
    private TitlePopup titlePopup;
    /**
     * Native menu strip that rightNavMenu fills and shows and rightNavHide hides.
     */
    private RecyclerView menuRcv;

    /**
     * Injection runs here, so tlStoreLogic is set before call() can reach an offline branch. After
     * this constructor, names that are neither handled inline in call() nor registered below are
     * ignored.
     */
    public NativeH5Service(WebView webView, Activity activity, RecyclerView menuRcv) {
        mWebView = webView;
        mActivity = activity;
        this.menuRcv = menuRcv;
        JtecApplication.getInstance().getAppComponent().injectNativeH5Service(this);
        // Keys must match the names the page sends exactly, because lookup is a plain HashMap key
        // match; case and underscores count, as in "call_Phone".
        FUNCTION_MAP.put("photograph", new WatermarkCameraFunc());
        FUNCTION_MAP.put("getLocation", new LocationFunc());
        FUNCTION_MAP.put("getAuthToken", new GetTokenFunc());
        FUNCTION_MAP.put("preview_check_image", new PreviewPictureFunc());
        FUNCTION_MAP.put("checkNetwork", new GetNetWorkFunc());

        FUNCTION_MAP.put("offline_data_featch", new GetStoreListFunc());
        FUNCTION_MAP.put("visit_store_check_result", new VisitResultFunc());
        FUNCTION_MAP.put("visit_preview_check_image", new VisitPreviewImgFunc());
        FUNCTION_MAP.put("visit_watermark_camera", new VisitWaterMarkFunc());
        FUNCTION_MAP.put("visit_store_check_result_save", new VisitResultSaveFunc());
        FUNCTION_MAP.put("save_triple_check_menus", new SaveMenusFunc());
        FUNCTION_MAP.put("get_offline_triple_check_menus", new GetMenusFunc());
        FUNCTION_MAP.put("checkGPS", new GpsFunc());
        FUNCTION_MAP.put("call_Phone", new CallPhoneFunc());
        FUNCTION_MAP.put("ai_fake", new AiPictureFunc());
        FUNCTION_MAP.put("getUserInfo", new GetUserInfoFunc());
        FUNCTION_MAP.put("getStoreID", new GetStoreID());
    }


    /**
     * Entry point for one page request. funcName selects the branch. params maps each parameter
     * name to a list of values, and the branches read only the first value of each list. sequence
     * identifies the request and is echoed in the replies. fragmentManager hosts the date picker
     * dialogs, and titleTextView receives the setNavTitle text. Most branches return silently when
     * a required parameter is missing.
     */
    public void call(final String funcName, String sequence, final Map<String, List<String>> params, FragmentManager fragmentManager, final TextView titleTextView) {
        // Stored before any branch runs. Code that later reads NativeContext.getSequnece(), such
        // as the menu click handlers and the empty upload path, gets the sequence of the most
        // recent call, which is not necessarily this one.
        NativeContext.setSequnece(sequence);
        Log.i("andtttttttt", "call: " + funcName);
        // The four branches before the resource lookup below need no picker setup.
        if (StringUtils.equals(funcName, "photoBrowser")) {
            // Expects one JSON string in options. It is parsed into WorkAppPictureDto and
            // serialized again, so the viewer's images extra holds only what that DTO maps.
            List<String> picLists = params.get("options");
            if (EmptyUtils.isEmpty(picLists)) {
                return;
            }
            String picInfoStr = picLists.get(0);
            if (EmptyUtils.isNotEmpty(picInfoStr)) {
                WorkAppPictureDto pictureDto = JSON.parseObject(picInfoStr, WorkAppPictureDto.class);
                Intent intent = new Intent(mActivity, WorkAppShowPictureActivity.class);
                intent.putExtra("images", JSON.toJSONString(pictureDto));
                mActivity.startActivity(intent);
            }
        } else if (StringUtils.equals(funcName, "loading")) {
            // A title must be present for the HUD to appear, although its text is never shown.
            List<String> title = params.get("title");
            if (EmptyUtils.isEmpty(title)) {
                return;
            }
            // Dismissing the old indicator first keeps repeated loading calls from stacking
            // several on screen.
            if (hud != null) {
                hud.dismiss();
            }
            hud = KProgressHUD.create(mActivity)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setSize(110, 110)
                    .show();
        } else if (StringUtils.equals(funcName, "closeLoading")) {
            // isShowing keeps an indicator that is already closed from being dismissed again.
            if (hud != null && hud.isShowing()) {
                hud.dismiss();
            }
        } else if (StringUtils.equals(funcName, "showTip")) {
            final List<String> tip = params.get("tip");
            if (EmptyUtils.isEmpty(tip)) {
                return;
            }
           // The toast is posted to the UI thread, whatever thread call() runs on.
           mActivity.runOnUiThread(new Runnable() {
               @Override
               public void run() {
                   ToastUtils.showShort(tip.get(0));
               }
           });
        } else {
            Resources resources = mActivity.getResources();
            // Grid cell size for the Matisse picker. It is read for every remaining branch, but
            // only the three picker branches use it.
            final int gridExpectedSize = resources.getDimensionPixelSize(R.dimen.grid_expected_size);
            // The three picker branches share one configuration and differ only in the request
            // code that comes back to the activity: workUpload uses REQUEST_WROK_ADD,
            // orderWordUpload uses SERVICE_WROK_ADD and uploadImage uses REQUEST_IMAGE_ADD.
            if (StringUtils.equals(funcName, "workUpload")) {
                // Camera capture writes through a FileProvider whose authority is the package name
                // plus ".fileprovider", so a provider with that authority has to be declared for
                // capture to work.
                String applicationId = mActivity.getApplication().getPackageName();
                // Images only, one selection at most, portrait only. GifSizeFilter receives 320,
                // 320 and 5 * 1024 * 1024, which is 5,242,880 bytes.
                Matisse.from(mActivity)
                        .choose(MimeType.ofImage())
                        .countable(true)
                        .capture(true)
                        .captureStrategy(new CaptureStrategy(true, applicationId + ".fileprovider"))
                        .maxSelectable(1)
                        .addFilter(new GifSizeFilter(320, 320, 5 * 1024 * 1024))
                        .gridExpectedSize(gridExpectedSize)
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .thumbnailScale(0.85f)
                        .imageEngine(new GlideEngine())
                        .forResult(JsRequestCode.REQUEST_WROK_ADD);
            }  else if (StringUtils.equals(funcName, "orderWordUpload")) {
                String applicationId = mActivity.getApplication().getPackageName();
                Matisse.from(mActivity)
                        .choose(MimeType.ofImage())
                        .countable(true)
                        .capture(true)
                        .captureStrategy(new CaptureStrategy(true, applicationId + ".fileprovider"))
                        .maxSelectable(1)
                        .addFilter(new GifSizeFilter(320, 320, 5 * 1024 * 1024))
                        .gridExpectedSize(gridExpectedSize)
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .thumbnailScale(0.85f)
                        .imageEngine(new GlideEngine())
                        .forResult(JsRequestCode.SERVICE_WROK_ADD);
            } else if (StringUtils.equals(funcName, "uploadImage")) {
                String applicationId = mActivity.getApplication().getPackageName();
                Matisse.from(mActivity)
                        .choose(MimeType.ofImage())
                        .countable(true)
                        .capture(true)
                        .captureStrategy(new CaptureStrategy(true, applicationId + ".fileprovider"))
                        .maxSelectable(1)
                        .addFilter(new GifSizeFilter(320, 320, 5 * 1024 * 1024))
                        .gridExpectedSize(gridExpectedSize)
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .thumbnailScale(0.85f)
                        .imageEngine(new GlideEngine())
                        .forResult(JsRequestCode.REQUEST_IMAGE_ADD);
            } else if (StringUtils.equals(funcName, "chooseUsers")) {
                // A missing title falls back to a fixed default heading, and a missing choosedIds
                // becomes an empty string. This screen is started without a request code, unlike
                // the customer, project and approval choosers.
                List<String> title = params.get("title");
                String titleStr = EmptyUtils.isEmpty(title) ? "人员选择" : title.get(0);
                List<String> userIdsList = params.get("choosedIds");
                String userIdsStr = EmptyUtils.isEmpty(userIdsList) ? "" : userIdsList.get(0);
                Intent intent = new Intent(mActivity, WorkAppDepartmentActivity.class);
                intent.putExtra("title", titleStr);
                intent.putExtra("userIds", userIdsStr);
                mActivity.startActivity(intent);
            } else if (StringUtils.equals(funcName, "chooseCustomer")) {
                // Same defaults as chooseUsers, but the chosen customer comes back to the activity
                // under REQUEST_CUSTOMER_CHOOSE.
                List<String> title = params.get("title");
                String titleStr = EmptyUtils.isEmpty(title) ? "客户选择" : title.get(0);
                List<String> userIdsList = params.get("choosedIds");
                String userIdsStr = EmptyUtils.isEmpty(userIdsList) ? "" : userIdsList.get(0);
                Intent intent = new Intent(mActivity, ProjectManagePersonActivity.class);
                intent.putExtra("title", titleStr);
                intent.putExtra("userIds", userIdsStr);
                mActivity.startActivityForResult(intent, JsRequestCode.REQUEST_CUSTOMER_CHOOSE);
            } else if (StringUtils.equals(funcName, "chooseProject")) {
                // The title goes under project_name and the preselected id under project_id, which
                // is empty when absent. The result code is REQUEST_PROJECT_CHOOSE.
                List<String> title = params.get("title");
                String titleStr = EmptyUtils.isEmpty(title) ? "项目选择" : title.get(0);
                List<String> projectIdList = params.get("projectId");
                String projectId = EmptyUtils.isEmpty(projectIdList) ? "" : projectIdList.get(0);
                Intent intent = new Intent(mActivity, ProjectManageActicity.class);
                intent.putExtra("project_name", titleStr);
                intent.putExtra("project_id", projectId);
                mActivity.startActivityForResult(intent, JsRequestCode.REQUEST_PROJECT_CHOOSE);
            } else if (StringUtils.equals(funcName, "chooseApproval")) {
                // The title reuses the project_name key, type is empty when absent, and the choice
                // returns under REQUEST_APPROVAL_CHOOSE.
                List<String> title = params.get("title");
                String titleStr = EmptyUtils.isEmpty(title) ? "审批单选择" : title.get(0);
                List<String> typeList = params.get("type");
                String type = EmptyUtils.isEmpty(typeList) ? "" : typeList.get(0);
                Intent intent = new Intent(mActivity, ApprovalListChooseActivity.class);
                intent.putExtra("project_name", titleStr);
                intent.putExtra("type", type);
                mActivity.startActivityForResult(intent, JsRequestCode.REQUEST_APPROVAL_CHOOSE);
            } else if (StringUtils.equals(funcName, "rightNavMenu")) {

                // menus carries one JSON array string, which is parsed into NativeMenu objects for
                // the adapter.
                List<String> menusList = params.get("menus");
                String menuStr = menusList.get(0);
                List<NativeMenu> list = JSON.parseArray(menuStr, NativeMenu.class);
                final WorkAppMenuAdapter adapter = new WorkAppMenuAdapter(mActivity, list);
                // Only the view changes are posted to the UI thread; the adapter is built on the
                // calling thread.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        menuRcv.setVisibility(View.VISIBLE);
                        menuRcv.setAdapter(adapter);
                    }
                });
                // Clicking an entry with sub-items opens a popup of them. Clicking a leaf entry
                // sends {"id": menuId} back under rightNavMenu. The sequence is read from
                // NativeContext at click time, so it belongs to the latest call, not to the one
                // that built this menu.
                adapter.setOnItemClickListener(new WorkAppMenuAdapter.OnItemClickListener() {
                    @Override
                    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                    public void onClick(int position, int clickPosition) {
                        // An entry whose items list is null or empty is treated as a leaf.
                        if (!EmptyUtils.isEmpty(adapter.getMenuList(position).getItems())&&adapter.getMenuList(position).getItems().size()!=0) {
                            showPopup(adapter.getMenuList(position).getItems());
                            // showPopup replaces titlePopup first, so the popup shown here is the
                            // one just built for this entry.
                            titlePopup.show(menuRcv);
                        } else {
                            String menuId = adapter.getMenuList(position).getId();
                            Map<String, String> map = new HashMap<String, String>();
                            map.put("id", menuId);
                            String menuJson = JSON.toJSONString(map);
                            String jsCallBack = NativeH5Util.buildCallBack(NativeContext.getSequnece(), "rightNavMenu", menuJson);
                            mWebView.evaluateJavascript(jsCallBack, NativeH5Util.getNullCallback());
                        }

                    }

                    @Override
                    public void onLongClick(int position) {

                    }
                });
            } else if (StringUtils.equals(funcName, "rightNavHide")) {
                // Hides the strip but keeps its adapter; the next rightNavMenu call installs a new
                // adapter.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        menuRcv.setVisibility(View.GONE);
                    }
                });
            } else if (StringUtils.equals(funcName, "userVisitingCard")) {
                // uid is parsed as a decimal integer. If it equals the logged-in user's id, the
                // user's own detail screen opens. Otherwise PersonActivity receives the uid as a
                // long under userId.
                List<String> uidList = params.get("uid");
                if (EmptyUtils.isNotEmpty(uidList)&&uidList.size()!=0) {
                    String uid = uidList.get(0);
                    if (Integer.parseInt(uid)== JtecApplication.getInstance().getLoginUserId()){
                        Intent intent = new Intent(mActivity, MyDetailsActivity.class);
                        mActivity.startActivity(intent);
                    }else {
                        Intent intent = new Intent(mActivity, PersonActivity.class);
                        intent.putExtra("userId", Long.valueOf(uid));
                        mActivity.startActivity(intent);
                    }
                }
            } else if (StringUtils.equals(funcName, "sheetDatePicker")) {
                // options carries one JSON string with a type and an initial value. Type 1 picks a
                // date in DAY_DT_FORMAT and type 2 a date and time in DAY_HM_DT_FORMAT. Any other
                // type shows no dialog and sends no reply.
                List<String> options = params.get("options");
                if (EmptyUtils.isEmpty(options)) {
                    return;
                }
                String pickerStr = options.get(0);
                DatePickerDto pickerDto = JSON.parseObject(pickerStr,DatePickerDto.class);
                int type = pickerDto.getType();
                String value = pickerDto.getValue();
                TimePickerDialog.Builder builder;
                switch (type) {
                    case 1:
                        // The value is parsed before the empty check. When the value is empty, the
                        // parsed millis are discarded and the dialog opens at the current time.
                        long currentDateMilles = TimeUtils.string2Millis(value, DateTimeUtil.DAY_DT_FORMAT);
                        long currentMilles = StringUtils.isEmpty(value) ? TimeUtils.getNowMills() : currentDateMilles;
                        builder = new TimePickerDialog.Builder().setType(Type.YEAR_MONTH_DAY)
                                .setThemeColor(mActivity.getResources().getColor(R.color.colorShallBlue))
                                .setCurrentMillseconds(currentMilles)
                                .setCallBack(new OnDateSetListener() {

                                    @Override
                                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                        String s = TimeUtils.millis2String(millseconds, DateTimeUtil.DAY_DT_FORMAT);
                                        Map<String, String> map = new HashMap<String, String>();
                                        map.put("date", s);
                                        String menuJson = JSON.toJSONString(map);
                                        String jsCallBack = NativeH5Util.buildCallBack(sequence, "rightNavMenu", menuJson);
                                        mWebView.evaluateJavascript(jsCallBack, NativeH5Util.getNullCallback());
                                    }
                                }).setTitleStringId("");
                        // The tag tells the two dialog kinds apart in the fragment manager.
                        builder.build().show(fragmentManager, "year_month_day");

                        break;
                    case 2:
                        // Same flow as type 1, but with date and time in DAY_HM_DT_FORMAT and a
                        // dialog of Type.ALL.
                        long currentHDateMilles = TimeUtils.string2Millis(value, DateTimeUtil.DAY_HM_DT_FORMAT);
                        long currentHMilles = StringUtils.isEmpty(value) ? TimeUtils.getNowMills() : currentHDateMilles;
                        builder = new TimePickerDialog.Builder().setType(Type.ALL)
                                .setCurrentMillseconds(currentHMilles)
                                .setThemeColor(mActivity.getResources().getColor(R.color.colorShallBlue))

                                .setCallBack(new OnDateSetListener() {

                                    @Override
                                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                        String s = TimeUtils.millis2String(millseconds, DateTimeUtil.DAY_HM_DT_FORMAT);
                                        Map<String, String> map = new HashMap<String, String>();
                                        map.put("date", s);
                                        String menuJson = JSON.toJSONString(map);
                                        String jsCallBack = NativeH5Util.buildCallBack(sequence, "rightNavMenu", menuJson);
                                        mWebView.evaluateJavascript(jsCallBack, NativeH5Util.getNullCallback());
                                    }
                                }).setTitleStringId("");
                        builder.build().show(fragmentManager, "all");
                        break;
                }
            } else if (StringUtils.equals(funcName, "setNavTitle")) {
                // The title is set through runOnUiThread because it changes a view.
                List<String> titles = params.get("title");
                if (EmptyUtils.isEmpty(titles)||titles.size()==0) {
                    return;
                }
                final String currentTitle = titles.get(0);
                if (EmptyUtils.isNotEmpty(titles)) {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            titleTextView.setText(currentTitle);
                        }
                    });
                }
            } else if (StringUtils.equals(funcName, "fileLinkShare")) {
                // The first options value is read directly and parsed into ShareBodyDto. Its path,
                // name and type are passed to the share screen.
                String options = params.get("options").get(0);
                if (EmptyUtils.isNotEmpty(options)) {
                    ShareBodyDto shareBodyDto = JSON.parseObject(options, ShareBodyDto.class);
                    Intent intent = new Intent(mActivity, FileShareActivity.class);
                    intent.putExtra("url", shareBodyDto.getFilePath());
                    intent.putExtra("fileName", shareBodyDto.getFileName());
                    intent.putExtra("fileType", shareBodyDto.getFileType());
                    mActivity.startActivity(intent);
                }
            } else if (StringUtils.equals(funcName, "fileQuickLook")) {
                // File type 10 opens the plain picture viewer with only the path. Any other type
                // opens FilePreviewActivity with the full file details: path, name, type,
                // attachment id, size and channel type.
                String options = params.get("options").get(0);
                if (EmptyUtils.isNotEmpty(options)) {
                    FileJSPreviewDto shareBodyDto = JSON.parseObject(options, FileJSPreviewDto.class);
                    if (shareBodyDto.getFileType() != 10) {
                        Intent intent = new Intent(mActivity, FilePreviewActivity.class);
                        intent.putExtra("url", shareBodyDto.getFilePath());
                        intent.putExtra("fileName", shareBodyDto.getFileName());
                        intent.putExtra("fileType", shareBodyDto.getFileType());
                        intent.putExtra("attId", shareBodyDto.getAttrId());
                        intent.putExtra("size", shareBodyDto.getFileSize());
                        intent.putExtra("type", shareBodyDto.getChannelType());
                        mActivity.startActivity(intent);
                    }else {
                        Intent intent = new Intent(mActivity, ShowPictureActivity.class);
                        intent.putExtra("image_url", shareBodyDto.getFilePath());
                        mActivity.startActivity(intent);
                    }

                }
            } else if (StringUtils.equals(funcName, "offline_stores_download")) {
                // Only the first store id is used. The hud field is passed to TLStoreLogic as it
                // is at this moment, which may be null.
                List<String> storeIdList = params.get("storeIds");
                if (EmptyUtils.isNotEmpty(storeIdList)) {
                    String storeId = storeIdList.get(0);
                    tlStoreLogic.getDataByTLStore(storeId, hud, new TLStoreLogic.TlCallBack() {
                        @Override
                        public void onSuccess(List<InspectionStore> inspectionStores) {
                            // Each InspectionStore is copied into InspectionStoreNoAct with five
                            // fields: image URL, address, code, id and name. A null or empty store
                            // list still produces a success reply, with an empty data list.
                            List<InspectionStoreNoAct> tempList = new ArrayList<>();
                            if (EmptyUtils.isNotEmpty(inspectionStores)) {
                                for (InspectionStore store : inspectionStores) {
                                    InspectionStoreNoAct noAct=new InspectionStoreNoAct();
                                    noAct.setImgUrl(store.getImgUrl());
                                    noAct.setStoreAddress(store.getStoreAddress());
                                    noAct.setStoreCode(store.getStoreCode());
                                    noAct.setStoreId(store.getStoreId());
                                    noAct.setStoreName(store.getStoreName());
                                    tempList.add(noAct);
                                }
                            }
                            final InspectionNoActRequest inspectionRequest = new InspectionNoActRequest();
                            inspectionRequest.setData(tempList);
                            // In the offline replies, 200 marks success and 1 marks failure.
                            inspectionRequest.setCode(200);
                            // The Long-to-string filter keeps numeric store ids exact when they
                            // reach JavaScript.
                            String resultString = JSON.toJSONString(inspectionRequest, JSON_VALUE_FILTER, new SerializerFeature[0]);
                            final String callBack = NativeH5Util.buildCallBack(sequence, "offline_stores_download", resultString);
                            // The success reply is posted to the UI thread before it is run in the
                            // page.
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mWebView.evaluateJavascript(callBack, NativeH5Util.getNullCallback());
                                }
                            });
                        }

                        @Override
                        public void onFailed() {
                            String sequnece = sequence;
                            InspectRequest request = new InspectRequest();
                            request.setCode(1);
                            String resultString = JSON.toJSONString(request, JSON_VALUE_FILTER, new SerializerFeature[0]);
                            String callBack = NativeH5Util.buildCallBack(sequnece, "offline_stores_download", resultString);
                            mWebView.evaluateJavascript(callBack, NativeH5Util.getNullCallback());
                        }
                    });
                }

            } else if (StringUtils.equals(funcName, "offline_data_storage")) {
                // record carries one JSON InspectionResult. The HUD is shown before the record is
                // parsed or written.
                List<String> recordList = params.get("record");
                if (EmptyUtils.isNotEmpty(recordList)) {
                    if (hud != null) {
                        hud.dismiss();
                    }
                    hud = KProgressHUD.create(mActivity)
                            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                            .setSize(110, 110)
                            .show();
                    String recordString = recordList.get(0);
                    if (EmptyUtils.isEmpty(recordString)) {
                        return;
                    }
                    final InspectionResult inspectionResult = JSON.parseObject(recordString, InspectionResult.class);
                    if (EmptyUtils.isEmpty(inspectionResult)) {
                        return;
                    }
                    // If a stored result of type 1 exists, its base64, path and store name are
                    // copied onto the incoming record before writing. They replace whatever the
                    // page sent for those three fields.
                    InspectionResult result = InspectionResultRepository.getInstance().findResultByType((long) 1);
                    if (EmptyUtils.isNotEmpty(result)) {
                        inspectionResult.setBase64(result.getBase64());
                        inspectionResult.setPath(result.getPath());
                        inspectionResult.setStoreName(result.getStoreName());
                    }
                    // The activity is passed along to TLStoreLogic together with the merged
                    // record.
                    tlStoreLogic.writeInspectionResult(inspectionResult, new TLStoreLogic.ResultCallBack() {
                        @Override
                        public void onSuccess(InspectionResult result) {

                            // On success the reply's data is the merged incoming record, not the
                            // result object passed to this callback.
                            if (hud != null) {
                                hud.dismiss();
                            }
                            InsResultSingleRequest request = new InsResultSingleRequest();
                            request.setCode(200);
                            request.setData(inspectionResult);
                            String resultString = JSON.toJSONString(request, JSON_VALUE_FILTER, new SerializerFeature[0]);
                            String callBack = NativeH5Util.buildCallBack(sequence, "offline_data_storage", resultString);
                            mWebView.evaluateJavascript(callBack, NativeH5Util.getNullCallback());

                        }

                        @Override
                        public void onFailed() {
                            if (hud != null) {
                                hud.dismiss();
                            }
                            // The failure reply carries code 1 and no data.
                            InsResultSingleRequest request = new InsResultSingleRequest();
                            request.setCode(1);
                            String resultString = JSON.toJSONString(request, JSON_VALUE_FILTER, new SerializerFeature[0]);
                            String callBack = NativeH5Util.buildCallBack(sequence, "offline_data_storage", resultString);
                            mWebView.evaluateJavascript(callBack, NativeH5Util.getNullCallback());
                        }
                    }, mActivity);

                }
            } else if (StringUtils.equals(funcName, "offline_checks_upload")) {
                // Every stored result is serialized into one JSON array and uploaded in a single
                // request, again with the Long-to-string filter.
                List<InspectionResult> inspectionResults = InspectionResultRepository.getInstance().findAll();

                if (EmptyUtils.isNotEmpty(inspectionResults)) {
                    final String resultString = JSON.toJSONString(inspectionResults, JSON_VALUE_FILTER, new SerializerFeature[0]);
                    // The current HUD is passed to TLStoreLogic, and both callbacks dismiss it
                    // when it is not null.
                    tlStoreLogic.uploadInspectionResult(hud, resultString, new TLStoreLogic.InspectionCallBack() {
                        @Override
                        public void onSuccess() {
                            if (hud != null) {
                                hud.dismiss();
                            }
                            // After a successful upload, only the results read above are deleted,
                            // while the activity and store tables are cleared entirely.
                            InspectionResultRepository.getInstance().deleteResults(inspectionResults);
                            InspectionActivityRepository.getInstance().deleteAll();
                            InspectionStoreRepository.getInstance().deleteAll();
                            String sequnece = sequence;
                            InspectionResultRequest request = new InspectionResultRequest();
                            request.setCode(200);
                            // This reply and the failure reply are serialized without the Long
                            // filter.
                            String resultString = JSON.toJSONString(request);
                            String jsCallBack = NativeH5Util.buildCallBack(sequnece, "offline_checks_upload", resultString);
                            mWebView.evaluateJavascript(jsCallBack, NativeH5Util.getNullCallback());


                        }

                        @Override
                        public void onFailed() {
                            if (hud != null) {
                                hud.dismiss();
                            }
                            String sequnece = sequence;
                            InspectionResultRequest request = new InspectionResultRequest();
                            request.setCode(1);
                            String resultString = JSON.toJSONString(request);
                            final String jsCallBack = NativeH5Util.buildCallBack(sequnece, "offline_checks_upload", resultString);
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mWebView.evaluateJavascript(jsCallBack, NativeH5Util.getNullCallback());
                                }
                            });

                        }
                    });
                } else {
                    // With nothing to upload, all three tables are cleared and success is reported
                    // at once. NativeContext still holds this call's sequence, because it was set
                    // at the top of call().
                    String sequnece = NativeContext.getSequnece();
                    InspectionResultRepository.getInstance().deleteAll();
                    InspectionActivityRepository.getInstance().deleteAll();
                    InspectionStoreRepository.getInstance().deleteAll();
                    InspectionResultRequest request = new InspectionResultRequest();
                    request.setCode(200);
                    final String resultString = JSON.toJSONString(request);
                    final String jsCallBack = NativeH5Util.buildCallBack(sequnece, "offline_checks_upload", resultString);
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mWebView.evaluateJavascript(jsCallBack, NativeH5Util.getNullCallback());
                        }
                    });

                }
            } else if (StringUtils.equals(funcName, "preview_map")) {
                // A missing or empty address becomes an empty string. A missing, empty or
                // non-numeric lat or lng stays 0. For example, lat "31.2" with lng "abc" opens the
                // map at 31.2, 0.
                List<String> addressList = params.get("address");
                List<String> latList = params.get("lat");
                List<String> lngList = params.get("lng");
                String address = "";
                if (EmptyUtils.isNotEmpty(addressList)) {
                    String s = addressList.get(0);
                    if (EmptyUtils.isNotEmpty(s)) {
                        address = s;
                    }
                }
                double lat = 0;
                if (EmptyUtils.isNotEmpty(latList)) {
                    String lt = latList.get(0);
                    if (EmptyUtils.isNotEmpty(lt)) {
                        try {
                            lat = Double.valueOf(lt);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                double lng = 0;
                if (EmptyUtils.isNotEmpty(lngList)) {
                    String lt = lngList.get(0);
                    if (EmptyUtils.isNotEmpty(lt)) {
                        try {
                            lng = Double.valueOf(lt);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }
                Intent intent = new Intent(mActivity, PreviewMapActivity.class);
                intent.putExtra("lat", lat);
                // The longitude is passed under the key lon, not lng.
                intent.putExtra("lon", lng);
                intent.putExtra("address", address);
                mActivity.startActivity(intent);
            } else if (StringUtils.equals(funcName, "offline_update_check_item_result")) {//更新单个item答案
                // TLStoreLogic handles this branch entirely; it receives the WebView, the raw
                // params and the activity.
                tlStoreLogic.updateThreeCheckResult(mWebView, params,mActivity);
            } else {
                // Fallback dispatch, in which names that are not registered are ignored. A handler
                // whose isCallBack is false runs at once through callBack with the WebView. One
                // whose isCallBack is true is started through call with this request's sequence.
                if (FUNCTION_MAP.containsKey(funcName)) {
                    JsFunction function = FUNCTION_MAP.get(funcName);
                    if (!function.isCallBack()) {
                        function.callBack(params, mWebView, mActivity);
                    } else {
                        function.call(params, mActivity, sequence);
                    }
                }


            }
        }
    }

    /**
     * Builds a fresh popup for one menu entry's children. Clicking a child sends {"id": childId}
     * under rightNavMenu, with the sequence current at click time. Icon names map to drawables: an
     * empty name and "plus" both use the add icon, and "message", "send" and "write" each have
     * their own. Any other icon name adds no row for that child.
     */
    private void showPopup(final List<MenuItem> childrens) {
        titlePopup = new TitlePopup(mActivity, -2, -2);
        titlePopup.setItemOnClickListener(new TitlePopup.OnItemOnClickListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            public void onItemClick(ActionItem item, int position) {

                String menuId = childrens.get(position).getId();
                Map<String, String> map = new HashMap<String, String>();
                map.put("id", menuId);
                String menuJson = JSON.toJSONString(map);
                String jsCallBack = NativeH5Util.buildCallBack(NativeContext.getSequnece(), "rightNavMenu", menuJson);
                mWebView.evaluateJavascript(jsCallBack, NativeH5Util.getNullCallback());
            }
        });
        for (MenuItem item : childrens) {
            String icon = item.getIcon();
            String title = item.getTitle();
            // Rows are created with the application context rather than the activity.
            Context context = JtecApplication.getContext();
            if (StringUtils.isEmpty(icon)) {
                titlePopup.addAction(new ActionItem(context, title, R.drawable.customer_add_icon));
            } else if (StringUtils.equals("message", icon)) {
                titlePopup.addAction(new ActionItem(context, title, R.drawable.user_profile_bottom_message));
            } else if (StringUtils.equals("send", icon)) {
                titlePopup.addAction(new ActionItem(context, title, R.drawable.cspace_menu_move_default));
            } else if (StringUtils.equals("write", icon)) {
                titlePopup.addAction(new ActionItem(context, title, R.drawable.cspace_menu_fileinfo_default));
            } else if (StringUtils.equals("plus", icon)) {
                titlePopup.addAction(new ActionItem(context, title, R.drawable.customer_add_icon));
            }
        }

    }

    /**
     * Forwards an activity result to the photograph handler's callBack, but only for
     * REQUEST_CAMERA_WATERMARK; other request codes are ignored. It relies on the constructor
     * having registered "photograph" in FUNCTION_MAP.
     */
    public void cameraCallBack(Map<String, List<String>> params, int requestCode, Activity activity, WebView webView) {
        if (requestCode == JsRequestCode.REQUEST_CAMERA_WATERMARK) {
            JsFunction jsFunc = FUNCTION_MAP.get("photograph");
            jsFunc.callBack(params, webView, activity);

        }
    }
}
