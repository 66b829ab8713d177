/*
 * Sends fake-photo detection requests as asynchronous JSON POSTs through OkHttp and reports each
 * outcome through an AiRequestCallback. Both detect methods follow the same path: build the body
 * from the image reference and options, attach the headers from buildHeaders via buildHeader,
 * start a Timer watchdog if a timeout is set, then enqueue the call. The watchdog, OkHttp's
 * onFailure and OkHttp's onResponse race to report, and claimResult lets only the first of them
 * through. hasback, count and timer are instance fields that each detect call resets, so they
 * track one request at a time. Callbacks arrive on OkHttp or Timer background threads, not on the
 * caller's thread.
 */
package com.ixrenix.xtionaitoolsdk;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;
import org.json.JSONObject;

/********************************************************************
 * http网络请求服务
 *******************************************************************/
public class HttpRequestService{

    // application/json
    private static final MediaType JSON_TYPE = MediaType.parse("application/json;charset=utf-8");

    private OkHttpClient okHttpClient; //OkHttp客户端
    /**
     * Watchdog period in milliseconds; 0, the value the default constructor leaves, means no
     * watchdog timer is started.
     */
    private int timeout = 0;
    private Timer timer;    //定时器

    private boolean hasback;    //是否得到返回的flag,如果成功返回结果则不再回调结果
    /**
     * The first watchdog tick fires at delay 0 and only moves count from 0 to 1, so a timeout is
     * reported no earlier than one full period after the request starts.
     */
    private int count = 0;  //定时器计数

    /**
     * Without a timeout, the outcome comes only from OkHttp's own callbacks, which use the
     * client's default timeouts.
     */
    public HttpRequestService() {
        okHttpClient = new OkHttpClient.Builder().build();
    }

    /**
     * Converts seconds to milliseconds for the watchdog, so 5 gives 5000; the client itself is
     * still built with OkHttp defaults. The int cast wraps for values above 2147483 seconds, and a
     * result of zero or less makes Timer.schedule throw IllegalArgumentException.
     */
    public HttpRequestService(long timeSeconds) {
        okHttpClient = new OkHttpClient.Builder().build();
        timeout = (int) (timeSeconds * 1000);
    }

    /**
     * Sets hasback atomically. Returns true only for the first path that reports a result.
     */
    private synchronized boolean claimResult() {
        // The callers are the watchdog task and the two OkHttp callbacks of one request; because
        // the method is synchronized on this instance, two of them cannot both see false.
        if (hasback) {
            return false;
        }
        hasback = true;
        return true;
    }

    /**
     * Feature: URL:    根据key-value对设置headers
     * @param params key, value配对
     * Attention: 无
     */
    public static Headers buildHeader(String[] params) {
        Headers.Builder builder = new Headers.Builder();
        // Reads params as name, value, name, value; the 18 entries from buildHeaders give 9
        // headers, and an odd trailing entry is ignored because length / 2 rounds down.
        for (int i = 0; i < params.length / 2; i++) {
            builder.add(params[2*i], params[2*i+1]);
        }
        return builder.build();
    }

    /**
     * Feature: URL:     构建请求http:header参数
     * @param apiVersion url API版本信息
     * @param account url 租户信息
     * @param accessKey url AK
     * @param timestamp url 时间戳
     * @param signature url 签名
     * @param signatureVersion url 签名版本
     * @param signatureMethod url 签名方法
     */
    public static String[] buildHeaders(String apiVersion, String account, String accessKey, String timestamp,
                                        String signature, String signatureVersion, String signatureMethod) {

        // Names sit at even indexes, each followed by its value, which is the layout buildHeader
        // expects.
        String[] headers = new String[]{
                "Content-Type", "application/json;charset=utf-8",
                "Client-Version", "android_sdk 1.0.0",
                "Api-Version", apiVersion,
                "Account", account,
                "Access-Key", accessKey,
                "Timestamp", timestamp,
                "Signature", signature,
                "Signature-Version", signatureVersion,
                "Signature-Method", signatureMethod
        };
        return headers;
    }

    /**
     * Feature: URL:    网络请求的基本实现
     * @param url BaseUrl + apiUrl
     * @param imgUrl 识别图片URL地址
     * @param options 附加选项
     * @param apiVersion url API版本信息
     * @param user url 外部账号Id
     * @param accessKey url AK
     * @param timestamp url 时间戳
     * @param signature url 签名
     * @param signatureVersion url 签名版本
     * @param signatureMethod url 签名方法
     * @param callback 结果回调函数，接口返回code和result
     */
    public void detectFakePhotoWithURL(String url, String imgUrl, HashMap<String, String> options,
                                         String apiVersion, String user, String accessKey, String timestamp, String signature,
                                         String signatureVersion, String signatureMethod, final AiRequestCallback callback) {

        // Only the image reference and the options go into the body; credentials and signature
        // travel as headers.
        AiRequestBody body = new AiRequestBody();
        body.setUrl(imgUrl);
        body.setOptions(options);

        RequestBody requestBody = null;
        try {
            // 构建RequestBody, 并设置long型默认序列化为String
            Gson gson = new GsonBuilder().setLongSerializationPolicy(LongSerializationPolicy.STRING).create();
            // Longs in the body are written as JSON strings, and the Gson output is reparsed by
            // JSONObject before its bytes are taken with the platform default charset, which is
            // UTF-8 on Android.
            requestBody = RequestBody.create(JSON_TYPE, new JSONObject(gson.toJson(body)).toString().getBytes());

        } catch (JSONException e) {
            // On JSONException, only the stack trace is printed and requestBody keeps its null
            // value.
            e.printStackTrace();
        }

        Headers headers = buildHeader(buildHeaders(apiVersion, user, accessKey, timestamp,
                signature, signatureVersion, signatureMethod));

        Request request = new Request.Builder().url(url).headers(headers).post(requestBody).build();   //建立Request Builder对象
        Call call = okHttpClient.newCall(request);
        // 这里的连接都是异步的连接
        hasback = false;
        // Both flags are reset before the watchdog and the call start; otherwise a hasback left
        // true by an earlier request would make claimResult refuse every path of this one.
        count = 0;
        if (timeout!=0) {
            timer = new Timer();
            TimerTask task = new TimerTask(){
                public void run() {

                    // With timeout 5000, the tick at 0 ms sees count 0 and only increments it; the
                    // tick at 5000 ms reports the fixed 502 message unless a callback has already
                    // claimed the result.
                    if (count!=0 && claimResult()){
                        if(callback != null) {
                            callback.onFailure("502", "\u8fde\u63a5\u8d85\u65f6\uff01");
                        }
                        hasback = true;
                        // Cancelling from inside the task lets this run finish and stops all later
                        // ticks.
                        timer.cancel();
                    }
                    count++;
                }
            };
            //开始计时
            timer.schedule(task, 0, timeout);
        }

        // enqueue returns at once; the callbacks below run later on an OkHttp dispatcher thread.
        call.enqueue(new Callback() {

            // Turns a transport failure into a coded failure, but only if neither the watchdog nor
            // onResponse has reported first.
            @Override
            public void onFailure(Call call, IOException e) {
                if (claimResult()) {
                    Throwable cause = e.getCause();
                    // A connect or socket timeout found as the exception's cause maps to 502; any
                    // other cause, including none, maps to 500, and both codes pass along the
                    // exception message.
                    if (cause instanceof ConnectTimeoutException || cause instanceof SocketTimeoutException){
                        callback.onFailure("502", e.getMessage());
                    } else {
                        callback.onFailure("500", e.getMessage());
                    }
                    hasback = true;
                    count ++;
                    // timer stays null when no timeout is set, so this check lets the path work
                    // without a watchdog.
                    if (timer!=null){
                        timer.cancel();
                    }
                }
            }

            // Claims the result before reading the body, so a watchdog tick during a slow read
            // cannot also report.
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (claimResult()) {
                    Gson gson = new Gson();
                    final String result = response.body().string();
                    try {
                        AiResponseBody responseBody = gson.fromJson(result, AiResponseBody.class);
                        boolean reported = false;

                        if (responseBody != null && responseBody.getStatus() != null) {
                            // Status "0" marks a server-side error whose data object carries the
                            // code and message; for example
                            // {"status":"0","data":{"errorCode":"E1","errorMsg":"bad"}} gives
                            // onFailure("E1", "bad").
                            if ("0".equals(responseBody.getStatus())) {
                                if (responseBody.getData() instanceof Map) {
                                    // Values that are not strings make these casts throw
                                    // ClassCastException, which the catch below turns into code
                                    // 600.
                                    String errorCode = (String) ((Map) responseBody.getData()).get("errorCode");
                                    String errorMsg = (String) ((Map) responseBody.getData()).get("errorMsg");
                                    // If the status or the data shape matches neither case, code
                                    // 600 is reported below.
                                    callback.onFailure(errorCode, errorMsg);
                                    reported = true;
                                }
                            } else {
                                // Any other non-null status with a boolean data value counts as a
                                // result; for example {"status":"1","data":true} gives
                                // onResponse(true).
                                if (responseBody.getData() instanceof Boolean) {
                                    boolean dataResponse = ((Boolean) responseBody.getData()).booleanValue();
                                    callback.onResponse(dataResponse);
                                    reported = true;
                                }
                            }
                        }
                        if (!reported) {
                            callback.onFailure("600", "\u8fd4\u56de\u7ed3\u679c\u89e3\u6790\u51fa\u9519!");
                        }
                    } catch (Exception e) {
                        // Also reached when result is not valid JSON, since Gson throws an
                        // unchecked JsonSyntaxException for it.
                        e.printStackTrace();
                        callback.onFailure("600", "\u8fd4\u56de\u7ed3\u679c\u89e3\u6790\u51fa\u9519!");
                    }

                    // The flag was already claimed before the callback, so the timer cannot also
                    // report.
                    hasback = true;
                    count ++;
                    if (timer!=null){
                        timer.cancel();
                    }
                }
            }
        });
    }

    /**
     * Feature: URL:    网络请求的基本实现
     * @param url BaseUrl + apiUrl
     * @param imgContentBase64 识别图片Base64码
     * @param options 附加选项
     * @param apiVersion url API版本信息
     * @param user url 外部账号Id
     * @param accessKey url AK
     * @param timestamp url 时间戳
     * @param signature url 签名
     * @param signatureVersion url 签名版本
     * @param signatureMethod url 签名方法
     * @param callback 结果回调函数，接口返回code和result
     */
    public void detectFakePhotoWithImage(String url, String imgContentBase64, HashMap<String, String> options,
                                     String apiVersion, String user, String accessKey, String timestamp, String signature,
                                     String signatureVersion, String signatureMethod, final AiRequestCallback callback) {

        AiRequestBody body = new AiRequestBody();
        // The Base64 image text goes into the same url field of the body that the URL variant
        // fills with an address.
        body.setUrl(imgContentBase64);
        body.setOptions(options);

        RequestBody requestBody = null;
        try {
            // 构建RequestBody, 并设置long型默认序列化为String
            Gson gson = new GsonBuilder().setLongSerializationPolicy(LongSerializationPolicy.STRING).create();
            requestBody = RequestBody.create(JSON_TYPE, new JSONObject(gson.toJson(body)).toString().getBytes());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        Headers headers = buildHeader(buildHeaders(apiVersion, user, accessKey, timestamp,
                signature, signatureVersion, signatureMethod));

        Request request = new Request.Builder().url(url).headers(headers).post(requestBody).build();   //建立Request Builder对象
        // Reset before the watchdog starts, as in the URL variant, so a previous request's claim
        // cannot block this one.
        hasback = false;
        count = 0;
        if (timeout!=0) {
            timer = new Timer();
            TimerTask task = new TimerTask(){
                public void run() {

                    if (count!=0 && claimResult()){
                        if(callback != null) {
                            callback.onFailure("502", "\u8fde\u63a5\u8d85\u65f6\uff01");
                        }
                        hasback = true;
                        timer.cancel();
                    }
                    count++;
                }
            };
            //开始计时
            timer.schedule(task, 0, timeout);
        }

        // Enqueued after the watchdog starts, as in the URL variant; its callbacks arrive on an
        // OkHttp dispatcher thread.
        okHttpClient.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                if (claimResult()) {
                    Throwable cause = e.getCause();
                    if (cause instanceof ConnectTimeoutException || cause instanceof SocketTimeoutException){
                        callback.onFailure("502", e.getMessage());
                    } else {
                        callback.onFailure("500", e.getMessage());
                    }
                    hasback = true;
                    count ++;
                    if (timer!=null){
                        timer.cancel();
                    }
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (claimResult()) {
                    Gson gson = new Gson();
                    final String result = response.body().string();
                    try {
                        AiResponseBody responseBody = gson.fromJson(result, AiResponseBody.class);
                        boolean reported = false;

                        if (responseBody != null && responseBody.getStatus() != null) {
                            // A "0" status with data that is not an object, for example
                            // {"status":"0","data":null}, sets no report and falls through to code
                            // 600.
                            if ("0".equals(responseBody.getStatus())) {
                                if (responseBody.getData() instanceof Map) {
                                    String errorCode = (String) ((Map) responseBody.getData()).get("errorCode");
                                    String errorMsg = (String) ((Map) responseBody.getData()).get("errorMsg");
                                    callback.onFailure(errorCode, errorMsg);
                                    reported = true;
                                }
                            } else {
                                // A status other than "0" counts as a result only when data
                                // arrived as a Boolean; anything else is reported as code 600.
                                if (responseBody.getData() instanceof Boolean) {
                                    boolean dataResponse = ((Boolean) responseBody.getData()).booleanValue();
                                    callback.onResponse(dataResponse);
                                    reported = true;
                                }
                            }
                        }
                        if (!reported) {
                            callback.onFailure("600", "\u8fd4\u56de\u7ed3\u679c\u89e3\u6790\u51fa\u9519!");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Covers malformed JSON and failed casts alike, with the same code 600 and
                        // fixed message.
                        callback.onFailure("600", "\u8fd4\u56de\u7ed3\u679c\u89e3\u6790\u51fa\u9519!");
                    }

                    hasback = true;
                    count ++;
                    if (timer!=null){
                        // Stops the watchdog once this path has reported; timer is null when the
                        // instance has no timeout.
                        timer.cancel();
                    }
                }
            }
        });
    }
}
