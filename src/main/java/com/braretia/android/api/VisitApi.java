/*
 * Declares the Retrofit endpoints for visit lines, visit records, subordinates' plans and records,
 * goods, store locations and raw visit-record transfer. Unlike the other API interfaces, none of
 * these responses is wrapped in ApiResponse. The configured converter maps the body straight into
 * the declared type, so ApiRspObserver cannot consume these calls.
 */
package com.braretia.android.api;

import com.braretia.android.ui.check.body.MipQqGoods;
import com.braretia.android.ui.check.body.QqGoodsType;
import com.braretia.android.ui.check.entity.VisitRecordBody;
import com.braretia.android.ui.visit.bean.DownVisitActivityDto;
import com.braretia.android.ui.visit.bean.VisitConfigDto;
import com.braretia.android.ui.visit.bean.VisitPlanLineMixDto;
import com.braretia.android.ui.visit.bean.VisitlineDto;
import com.braretia.android.ui.visit.response.LineResponse;
import com.braretia.android.ui.visit.response.MipStoreLocationResponse;
import com.braretia.android.ui.visit.response.SubListResponse;
import com.braretia.android.ui.visit.response.SubViistResponse;
import com.braretia.android.ui.visit.response.VisitProjectResponse;
import com.braretia.android.ui.visit.response.VisitRecordResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface VisitApi {
    @GET("/api/app/visit/line/mine")
    Observable<List<VisitlineDto>> getVisitLineAndStore();

    /**
     * The whole VisitPlanLineMixDto is serialized as the request body by the configured converter,
     * and the reply is read as a list of LineResponse.
     */
    @POST("/api/app/visit/line/update")
    Observable<List<LineResponse>> updateVisitLineAndStore(@Body VisitPlanLineMixDto visitPlanLineMixDto);

    @GET("/api/app/visit/config")
    Observable<VisitConfigDto> getVisitConfig();

    /**
     * Paging here uses a page number and a page size, unlike the inspection list, which uses limit
     * and offset.
     */
    @GET("/api/app/visit/record/store")
    Observable<List<VisitRecordBody>> getAllVisitRecord(@Query("storeId") long storeId, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("/api/businessvisit/plan/subordinate/plan")
    Observable<List<SubListResponse>> getsubList(@Query("userId") long userId,@Query("currentTime") long currentTime);

    @GET("/api/businessvisit/plan/subordinate/record")
    Observable<List<SubViistResponse>> getSubVisitInfo(@Query("employeeId") long employeeId,@Query("currentTime") long currentTime);

    @GET("/api/businessvisit/project/list")
    Observable<VisitProjectResponse> getVisitProject(@Query("userId") long userId,@Query("currentTime") long currentTime);

    /**
     * Without a leading slash, Retrofit resolves this path against the base URL's own path instead
     * of the host root. It matches the slashed endpoints only when the base URL ends at the host.
     */
    @GET("api/businessvisit/plan/record")
    Observable<VisitRecordResponse> getVisitRecord(@Query("userId") long userId,@Query("currentTime") long currentTime);

    @GET("/api/app/goods/list")
    Observable<List<MipQqGoods>> getVisitGoods();

    @GET("/api/app/goods/type/list")
    Observable<List<QqGoodsType>> getVisitGoodsType();

    /**
     * storeId is substituted into the path, e.g. 42 yields "api/store/app/address/info/42", and
     * the path is relative to the base URL.
     */
    @GET("api/store/app/address/info/{storeId}")
    Observable<MipStoreLocationResponse> getNewStoreLocation(@Path("storeId") Long storeId);

    /**
     * 查询反馈表列表
     * */
    @GET("/api/inspection/app/list")
    Observable<List<DownVisitActivityDto>> getInspectionActivity(@Query("storeId") String storeId, @Query("currentTime") long currentTime, @Query("limit") int limit, @Query("offset") int offset, @Query("condition") String condition);

    /**
     * Returns the raw ResponseBody, so the caller must read and parse it. The deviceId becomes the
     * last path segment.
     */
    @GET("api/app/visit/record/json/{deviceId}")
    Observable<ResponseBody> getAppIdAndServiceId(@Path("deviceId") String deviceId);

    /**
     * Sends a multipart request containing only the single part the caller built, e.g. with
     * MultipartBody.Part.createFormData, to the path for that deviceId.
     */
    @Multipart
    @POST("/api/app/visit/record/upload/{deviceId}")
    Observable<ResponseBody> uploadVisitRecord2(@Path("deviceId") String deviceId,@Part MultipartBody.Part part);

}
