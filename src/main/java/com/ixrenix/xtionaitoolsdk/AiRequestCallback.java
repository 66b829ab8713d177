package com.ixrenix.xtionaitoolsdk;

/*********************************************
 * 请求结果回调接口
 *********************************************/
public interface AiRequestCallback {
    /**
     * 网络请求成功
     * @param result 伪图片结果
     */
    void onResponse(boolean result);

    /**
     * 网络请求失败
     */
    void onFailure(String errorCode, String errorMsg);

}
