/*
 * Entry point for fake-photo detection: one shared instance keeps the base path and credentials in
 * static fields, signs each request and hands it to an HttpRequestService, which reports back
 * through an AiRequestCallback. initParams must run before any detect call, since it is what
 * creates requestService; setConnectTimeOut replaces that service. Each detect call takes a fresh
 * UTC timestamp and passes the method, base path, chosen endpoint and timestamp to
 * SecurityUtil.createSignature. It then posts to the base path joined with the fast or deep
 * endpoint.
 */
package com.ixrenix.xtionaitoolsdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

/***************本类用于以下操作******************
 * AI识别SDK
 * Feature: 1. AI图片识别操作
 */
public class AiToolManager {

    private Context context;    //程序依赖

    // SDK信息
    protected static final String[] commonFields = {
            "1.0",    // 0 API版本号
            "GET",
            "POST",   // 2 请求方法
            "2",  // 3 签名版本
            "HmacSHA256",  // 4 签名方法
            "PUT",
            "DELETE"
    };

    //服务地址
    private static String DETECTAPI = "/api/ai/thirdparty/ocr/bussiness/fakephoto";
    /**
     * Endpoints are appended to SERVICEPATH by plain string concatenation, so a base path that
     * ends in a slash yields a double slash.
     */
    private static String FASTDETECTAPI = "/api/ai/thirdparty/ocr/bussiness/fastfakephoto";

    //初始化参数
    private static String ACCESSKEY = "";
    /**
     * These are static, so every initParams call overwrites the values used by all later requests.
     */
    private static String SECRETKEY = "";
    private static String SERVICEPATH = "";
    private static String TENANTID = "";

    private HttpRequestService requestService;

    /**
     * Feature: URL:    初始化参数
     * @param servicePath 服务访问BaseUrl
     * @param accessKey 库识别请求参数 AK
     * @param secretKey 库识别请求参数 SK
     * @param tenantId 建库的租户ID, 作为请求参数 account
     * Attention: 必传参数
     */
    public void initParams(@NonNull String servicePath, @NonNull String accessKey,
                                  @NonNull String secretKey, @NonNull String tenantId) {

        AiToolManager.SERVICEPATH = servicePath;
        AiToolManager.ACCESSKEY = accessKey;
        AiToolManager.SECRETKEY = secretKey;
        AiToolManager.TENANTID = tenantId;

        // Creates a service without a watchdog timeout, replacing any service set earlier by
        // setConnectTimeOut.
        requestService = new HttpRequestService();
    }

    /**
     * Feature: URL:    获取AiToolManager的实例
     * @return AiToolManager
     * Attention: 无
     */
    public static AiToolManager getInstance() {
        // Holder idiom: INSTANCE is created when AiToolManagerFactory is first initialized, which
        // the JVM does only once.
        return AiToolManagerFactory.INSTANCE;
    }

    /**
     * Feature: URL:    设置标准创建访问时间
     * @param connectTime 设置连接请求时间（秒）
     * Attention: 无
     */
    public void setConnectTimeOut (long connectTime) {

        // Call this after initParams, because a later initParams replaces this service with one
        // that has no timeout.
        requestService = new HttpRequestService(connectTime);
    }

    /**
     * Feature: URL:    伪照片识别
     * @param isFast true快速识别 false深度识别
     * @param url 识别图片的URL
     * @param options 附加选项
     * @param callback 结果回调函数
     * Attention: 无
     */
    public void detectFakePhotoWithURL (boolean isFast, @NonNull String url, HashMap<String, String> options, final AiRequestCallback callback) {

        final String apiVersion = commonFields[0];
        // A fresh timestamp is taken on each call; the same value is signed and then sent in the
        // Timestamp header.
        final String time = getTime();
        final String signatureVersion = commonFields[3];
        final String signatureMethod = commonFields[4];
        final String httpMethod = commonFields[2];

        String apiUrl = isFast?FASTDETECTAPI:DETECTAPI;

        // The signature gets an empty parameter map, so neither the image nor the options take
        // part in it.
        HashMap<String, String> parameters = new HashMap<>();
        String signature = SecurityUtil.createSignature(ACCESSKEY, SECRETKEY, httpMethod, SERVICEPATH,
                apiUrl, time, signatureVersion, signatureMethod, parameters);

        requestService.detectFakePhotoWithURL(SERVICEPATH+apiUrl, url, options, apiVersion, TENANTID,
                ACCESSKEY, time, signature, signatureVersion,
                signatureMethod, callback);

    }

    /**
     * Feature: URL:    伪照片识别
     * @param isFast true快速识别 false深度识别
     * @param bitmap 识别图片
     * @param options 附加选项
     * @param callback 结果回调函数
     * Attention: 无
     */
    public void detectFakePhotoWithImage (boolean isFast, @NonNull Bitmap bitmap, HashMap<String, String> options, final AiRequestCallback callback) {

        final String apiVersion = commonFields[0];
        final String time = getTime();
        final String signatureVersion = commonFields[3];
        final String signatureMethod = commonFields[4];
        final String httpMethod = commonFields[2];

        String apiUrl = isFast?FASTDETECTAPI:DETECTAPI;

        HashMap<String, String> parameters = new HashMap<>();
        String signature = SecurityUtil.createSignature(ACCESSKEY, SECRETKEY, httpMethod, SERVICEPATH,
                apiUrl, time, signatureVersion, signatureMethod, parameters);

        // The image is encoded after signing, so its Base64 text travels only in the request body.
        String image = SecurityUtil.bitmapToBase64(bitmap);
        requestService.detectFakePhotoWithImage(SERVICEPATH+apiUrl, image, options, apiVersion, TENANTID,
                ACCESSKEY, time, signature, signatureVersion,
                signatureMethod, callback);
    }

    /**
     * Feature: URL:    生成时间戳
     */
    private static String getTime() {
        // Locale.US keeps the digits ASCII on any device locale, and the GMT+0 zone makes the text
        // UTC, with no offset suffix and no milliseconds.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        df.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
        Date date = new Date();
        return df.format(date);
    }

    private static class AiToolManagerFactory {
        private static final AiToolManager INSTANCE = new AiToolManager();
    }

}
