/*
 * Constant names for the functions a web page can ask the native side to run. Handlers pass the
 * matching constant to NativeH5Util.buildCallBack to build the script that reports their result:
 * AiPictureFunc uses AI_PICTURE and DeleteStoreFunc uses DELETE_STORE. Each name pairs one
 * page-side string with one native feature, such as picking photos, choosing a date, calling a
 * phone, reading the location, or storing and uploading offline store-inspection data. The comment
 * above each constant gives its feature in the same style as the rest of the file.
 */
package com.braretia.android.ui.workspace.barige;

/**
 * Holds constants only. Fields in an interface are implicitly public, static and final, so callers
 * read them as JsFunc.NAME without any instance.
 */
public interface JsFunc {


    /**
     * 浏览相册照片或拍照
     */
    String UPLOADIMAGE = "uploadImage";

    /**
     * 文件预览
     */
    String PREVIEW_FILE = "fileQuickLook";

    /**
     * 文件分享
     */
    String SHARE_FILE = "fileLinkShare";

    /**
     * 日期控件(年月日)
     */
    String TIME_CHOOSE = "sheetDatePicker";

    /**
     * 审批选择（只返回审批数据）
     */
    String APPROVALLIST = "chooseApproval";


    /**
     * 项目选择
     */
    String PROJECTCHOOSE = "chooseProject";


    /**
     * 客户选择
     */
    String PROJECTCHOOSEUSERS = "chooseCustomer";


    /**
     * 审阅提交
     */
    String ORDERUPLOAD = "orderWordUpload";

    /**
     * 代办提交
     */
    String WORKUPLOAD = "workUpload";


    /**
     * 接口请求加载Loading
     */
    String LOADING = "loading";


    /**
     * 关闭Loading
     */
    String CLOSELOADING = "closeLoading";

    /**
     * 获取AuthToken
     */
    String GET_TOKEN = "getAuthToken";

    /**
     * 图片预览
     */
    String PREVIEW_IMG = "preview_check_image";

    /**
     * 显示右侧菜单
     */
    String MENUCHOOSE = "rightNavMenu";

    /**
     * 设置标题栏
     */
    String TITLE_BAR = "setNavTitle";

    /**
     * 获取地理位置
     */
    String GETLOCATION = "getLocation";

    /**
     * 浏览照片
     */
    String PHOTOBROWSER = "photoBrowser";

    /**
     * 隐藏菜单
     */
    String HIME_MENU = "rightNavHide";

    /**
     * 获取用户信息
     */
    String GET_USER_INFO = "getUserInfo";


    /**
     * 人物详情
     */
    String PERSON_DETAIL = "userVisitingCard";


    /**
     * 拨打电话
     */
    String CALL_PHONE = "call_Phone";


    /**
     * 选择用户
     */
    String CHOOSEUSERS = "chooseUsers";


    /**
     * 获取storeID
     */
    String GET_STORE_ID = "getStoreID";


    /**
     * 检查网络
     */
    String CHECK_NET_WORK = "checkNetwork";

    /**
     * Gps 检查
     */
    String GPS_CHECK = "checkGPS";

    /**
     * 获取巡检计划和门店信息
     */
    String VISIT_INSPECTION_ACTIVITY = "visit_store_promotions_list";
    /**
     * 获取巡检结果
     */
    String VISIT_INSPECTION_RESULT = "visit_store_check_result";


    /**
     * 更新巡检结果 打对勾
     */
    String VISIT_UPDATE_ITEM = "visit_update_check_item_result";

    /**
     * 图片预览 ，删除
     */
    String VISIT_PREVIEW_IMG = "visit_preview_check_image";
    /**
     * 保存巡检结果 某个产品的
     */
    String VISIT_SAVE_RESULT = "visit_store_check_result_save";

    /**
     * This has the same string value as WATERMARK_CAMERA. Any code that compares the incoming name
     * against these constants cannot tell the two apart, so both resolve to whichever handler is
     * matched first.
     */
    String VISIT_CHECK_IMAGE = "photograph";

    /**
     * This string differs from VISIT_CHECK_IMAGE and WATERMARK_CAMERA, so a page can name this
     * camera action on its own.
     */
    String VISIT_WATERMARK = "visit_watermark_camera";


    /**
     * 获取所有线下巡检门店
     */
    String OFFLINE_ALL_ACTIVITY = "visit_get_offline_promotion_list";


    /**
     * 单个门店下载
     */
    String VISIT_OFFLINE_PROMOTION = "visit_offline_promotion";

    /**
     * 获取活动下面门店
     */
    String GET_MIPSTORE = "visit_get_mipstore_and_user";


    /**
     * 获取菜单
     */
    String GET_MENUS = "get_offline_triple_check_menus";

    /**
     * 保存菜单
     */
    String SAVE_MENUS = "save_triple_check_menus";

    /**
     * 查看本地巡检活动
     */
    String GET_LOCAL_ACTIVITY = "get_local_visit_inspection_activity";

    /**
     * 保存单个巡检活动详情
     */
    String SAVE_SINGLE_ACTIVITY = "save_visit_inspection_activity";

    /**
     * 历史详情查询
     */
    String ACTIVITY_CHECK_HISTORY = "";

    /**
     * 删除本地存储
     */
    String DELETE_STORE = "deleteData";



    /**
     * 下载门店
     */
    String GETSTORE = "offline_stores_download";

    /**
     * 历史门店查询
     */
    String GET_STORE_LIST = "offline_data_featch";

    /**
     * 写入历史门店
     */
    String WRITE_HISTORE ="offline_data_storage";

    /**
     * 上传巡检结果
     */
    String UPLOAD_INSPECTION_RESULT = "offline_checks_upload";


    /**
     * 更新维护巡检结果
     */
    String UPDATE_CHECK_RESULT = "offline_update_check_item_result";

    /**
     * 拍照
     */
    String TAKE_CAMERA = "take_camera";


    /**
     * 水印拍照
     */
    String WATERMARK_CAMERA = "photograph";


    /**
     * 翻拍识别
     */
    String AI_PICTURE = "ai_fake";


}
