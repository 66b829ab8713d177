/*
 * Declares the Retrofit endpoints for store inspection. They download inspection plans, store data
 * and images, and upload results, attendance, new stores, store images, GPS tracks and address
 * changes. They also read configuration lists such as areas, dealers, store types and visited
 * employees. Download calls return streamed ResponseBody objects so the caller can write files
 * itself. Uploads go either as multipart parts or as JSON text inside a form field.
 */
package com.braretia.android.api;

import com.braretia.android.packet.response.AttendanceDto;
import com.braretia.android.packet.response.CheckDataResponse;
import com.braretia.android.packet.response.StoreReponse;
import com.braretia.android.ui.check.bean.AutoLocationResponse;
import com.braretia.android.ui.check.body.CheckCity;
import com.braretia.android.ui.check.body.CheckDataBody;
import com.braretia.android.ui.check.body.MipStoreDealer;
import com.braretia.android.ui.check.body.StoreImage;
import com.braretia.android.ui.check.body.StoreType;
import com.braretia.android.ui.check.body.UserGps;
import com.braretia.android.ui.check.body.VisitEmployee;
import com.braretia.android.ui.main.bean.StoreBody;
import com.braretia.android.ui.visit.bean.NewInspectionActivityDto;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

/**
 * Paths that start with a slash resolve against the host root of the base URL. Paths without one
 * resolve under the base URL's own path.
 */
public interface CheckApi {
    /**
     * 获取巡检计划
     */
    @GET("/api/examine/app/down")
    Observable<CheckDataBody> checkData();

    @GET("/api/store/app/down1")
    @Streaming
    //download请求返回的ResponseBody类型的结果， 避免RxJAVA自动解析导致保存的时候文件不完整的问题。
    Observable<ResponseBody> downLoad();

    /**
     * Streams the inspection image archive, with the same read-and-close duty as downLoad.
     */
    @GET("/api/examine/app/down/image")
    @Streaming
    //download请求返回的ResponseBody类型的结果， 避免RxJAVA自动解析导致保存的时候文件不完整的问题。
    Observable<ResponseBody> downImages();

    /**
     * This path has no leading slash, so Retrofit resolves it relative to the base URL path.
     */
    @GET("api/examine/app/json/{deviceId}")
    Observable<List<CheckDataResponse>> getServiceIdAndAppId(@Path("deviceId") String deviceId);

    /**
     * 巡检结果上传
     *
     * @param deviceId
     * @param file
     * @return
     */
    @Multipart
    @POST("/api/examine/app/upload/{deviceId}")
    Observable<List<CheckDataResponse>> upload(@Path("deviceId") String deviceId, @Part MultipartBody.Part file);

    /**
     * 巡检结果上传(新)
     */
    @FormUrlEncoded
    @POST("api/attend/clock/upload")
    Observable<String> submitAttendance(@Field("jsonText") String jsonText);

    /**
     * Overloads submitAttendance as a multipart request. The data part holds the JSON text, and
     * each PartMap key becomes the name of a file part.
     */
    @Multipart
    @POST("api/attend/clock/uploadImage")
    Observable<AttendanceDto> submitAttendance(@Part("data") RequestBody jsonText, @PartMap Map<String, RequestBody> files);

    /**
     * 获取自动定位间隔
     *
     * @return
     */
    @GET("/api/sys/config/interval")
    Observable<AutoLocationResponse> getAutoLocation();

    /**
     * 获取区级别
     *
     * @return
     */
    @GET("/api/sys/area/list")
    Observable<List<CheckCity>> getCity();

    /**
     * 获取经销商
     *
     * @return
     */
    @GET("/api/dealeruser/app/down")
    Observable<Object> getDealer();

    /**
     * Returns the store list as a bare JSON array.
     */
    @GET("/api/store/list")
    Observable<List<StoreBody>> getStoreBody();
    /**
     * The response body is read as a String.
     */
    @GET("/api/store/app/address/modify/day")
    Observable<String> getModifyDay();

    /**
     * Fetches store types as a list.
     */
    @GET("/api/store/app/type ")
    Observable<List<StoreType>> getStoreType();

    /**
     * Uploads the new stores as a single multipart part.
     */
    @Multipart
    @POST("/api/store/app/upload")
    Observable<List<StoreReponse>> createStore(@Part MultipartBody.Part jsonArray);

    /**
     * Returns the visited employees as a bare list.
     */
    @GET("/api/examine/visited/employee")
    Observable<List<VisitEmployee>> employee();

    /**
     * The list is serialized by the converter into the JSON request body.
     */
    @POST("/api/gps/save")
    Observable<String> submitUserGps(@Body List<UserGps> list);

    /**
     * 上传门店图片
     *
     * @return
     */
    @Multipart
    @POST("/api/store/image/app/add/{storeId}")
    Observable<StoreImage> updateImage(@Path("storeId") Long storeId, @Part MultipartBody.Part image);

    /**
     * Deletes a store by id through a GET with no leading slash, so the path is relative to the
     * base URL.
     */
    @GET("api/app/store/del/{storeId}")
    Observable<Object> delMipStore(@Path("storeId") Long storeId);

    /**
     * Returns the dealers available for stores.
     */
    @GET("/api/store/app/dealer")
    Observable<List<MipStoreDealer>> getMipStoreMip();

    /**
     * Streams the selected stores, with ids passed as one query string.
     */
    @GET("/api/store/app/online")
    @Streaming
    //download请求返回的ResponseBody类型的结果， 避免RxJAVA自动解析导致保存的时候文件不完整的问题。
    Observable<ResponseBody> downLoadMipStore(@Query("ids") String ids);

    /**
     * Sends the changed store addresses as JSON text inside the json form field.
     */
    @FormUrlEncoded
    @POST("api/store/app/address/change")
    Observable<Object> submitMipStoreLocation(@Field("json") String json);

    /**
     * The log type goes in as a path segment.
     */
    @GET("/api/app/log/{type}")
    Observable<Object> updateLoginRecord(@Path("type") String type);

    /**
     * 下载线下巡店数据
     *
     * @param ids
     * @return
     */
    @FormUrlEncoded
    @POST("/api/app/inspection/offline/dowload/store")
    Observable<List<NewInspectionActivityDto>> tlData(@Field("ids") String ids);

    /**
     * 上传线下巡店数据
     *
     * @param results
     * @return
     */
    @FormUrlEncoded
    @POST("/api/app/inspection/offline/upload")
    Observable<Object> uploadInsResult(@Field("results") String results);

}
