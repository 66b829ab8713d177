/*
 * Declares the Retrofit endpoints for approval forms and bookkeeping entries, each returning an
 * RxJava Observable that makes the HTTP call when subscribed, with the reply parsed by Gson into
 * the named DTO. Form-encoded methods send their @Field arguments as an urlencoded body, while
 * triggerselect sends a JSON map. Paths with and without a leading slash resolve to the same URL
 * here only because the base URL's path is the root.
 */
package com.braretia.android.api;

import com.braretia.android.ui.workspace.approval.model.AccountDetailsDto;
import com.braretia.android.ui.workspace.approval.model.AccountMonthListDto;
import com.braretia.android.ui.workspace.approval.model.AccountMonthReportDto;
import com.braretia.android.ui.workspace.approval.model.AccountOneDayDto;
import com.braretia.android.ui.workspace.approval.model.AccountOnedayDetailsDto;
import com.braretia.android.ui.workspace.approval.model.AccountTypeDto;
import com.braretia.android.ui.workspace.approval.model.AccountYearReportDto;
import com.braretia.android.ui.workspace.approval.model.ApprovalCountDto;
import com.braretia.android.ui.workspace.approval.model.ApprovalPictureDto;
import com.braretia.android.ui.workspace.approval.model.ApprovalTypeListDto;
import com.braretia.android.ui.workspace.approval.model.FormRealDto;
import com.braretia.android.ui.workspace.approval.model.FormRelyDto;
import com.braretia.android.ui.workspace.approval.model.FormSubmitResponse;
import com.braretia.android.ui.workspace.approval.model.TriggerSearchDto;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AccountApi {

    @GET("/api/process/list")
    Observable<List<ApprovalTypeListDto>> allList();

    @GET("/api/bill/flow/stat")
    Observable<ApprovalCountDto> approvalCount();

    /**
     * Query values go out URL-encoded, and Retrofit drops a parameter whose argument is null
     * instead of sending it empty.
     */
    @GET("/api/datasource/combo")
    Observable<FormRelyDto> combo(@Query("table") String refDataForm,
                                  @Query("field") String keyName,
                                  @Query("keyword") String keyword);

    @GET("/api/bill/detail/create/{id}")
    Observable<FormRealDto> createForm(@Path("id") String id);

    /**
     * The third argument is sent as field id here but as billId in formSubmit, though both methods
     * take the same three values.
     */
    @FormUrlEncoded
    @POST("api/bill/flow/drafts")
    Observable<FormSubmitResponse> formDraft(@Field("processId") String type,
                                             @Field("formData") String formData,
                                             @Field("id") String id);

    @FormUrlEncoded
    @POST("api/bill/flow/submit")
    Observable<FormSubmitResponse> formSubmit(@Field("processId") String type,
                                              @Field("formData") String formData,
                                              @Field("billId") String id);

    @GET("/api/process/diagram/{id}")
    Observable<ApprovalPictureDto> approvalPicture(@Path("id") String id);

    /**
     * Same endpoint as triggerselectSearch, but the whole map is serialized by Gson into a JSON
     * request body instead of form fields.
     */
    @POST("/api/datasource/triggerselect")
    Observable<TriggerSearchDto> triggerselect(@Body Map<String,Object> stringObjectMap);

    @FormUrlEncoded
    @POST("/api/datasource/triggerselect")
    Observable<TriggerSearchDto> triggerselectSearch(@Field("table") String table);



    //region 记账



    @GET("/api/tally/month/{year}/{month}")
    Observable<List<AccountMonthListDto>> monthCount(@Path("year") int year,
                                                     @Path("month") int month);

    @GET("api/tally/item/{id}")
    Observable<AccountOneDayDto> accountOneDay(@Path("id") String id);

    /**
     * Every argument is a String, so amounts and days must already be formatted by the caller; a
     * null argument is left out of the form body.
     */
    @FormUrlEncoded
    @POST("/api/tally/save")
    Observable<AccountDetailsDto> createAccount(
            @Field("id") String id,
            @Field("amount") String Amount,
            @Field("type") String Type,
            @Field("day") String Day,
            @Field("remark") String Remark,
            @Field("images") String Images,
            @Field("projectId") String ProjectId,
            @Field("customerId") String CustomerId,
            @Field("model") String Model
    );

    @GET("/api/tally/type/list")
    Observable<List<AccountTypeDto>> typeList();

    /**
     * Removal goes through GET, and the reply is parsed into a plain Object, so no DTO fields are
     * read from it.
     */
    @GET("/api/tally/remove/{id}")
    Observable<Object> deleteAccount(@Path("id") String id);

    /**
     * The first argument fills the {type} segment and day goes in the query, so dayCount("x", "d")
     * requests /api/tally/daily/x?day=d.
     */
    @GET("/api/tally/daily/{type}")
    Observable<AccountOnedayDetailsDto> dayCount(@Path("type") String id,
                                                 @Query("day") String day);


    /**
     * The first argument is sent as the year query value and month as month; both are strings, so
     * no range check happens on the client.
     */
    @GET("/api/report/rem/month/report")
    Observable<AccountMonthReportDto> monthReport(@Query("year") String id,
                                                  @Query("month") String month);

    /**
     * The single argument becomes the year query value.
     */
    @GET("/api/report/rem/year/report")
    Observable<AccountYearReportDto> yearReport(@Query("year") String id);


    //endregion

}
