/*
 * Declares the Retrofit service behind the app's PMS screens: each method binds one HTTP endpoint
 * to an RxJava Observable, so a caller builds a request by passing arguments and receives the
 * converted response through the stream. Reads are GET calls driven by query parameters, and list
 * reads take a page number plus a page size under varying key names. Writes are POST calls whose
 * payload is a converter-serialized body, form fields or multipart parts. The interface holds no
 * state; the base URL, converter and call adapter come from the Retrofit instance that creates it.
 */
package com.braretia.android.api;

import com.braretia.android.ui.main.dto.LoginDto;
import com.braretia.android.ui.pms.bean.ActivityArrangementDto;
import com.braretia.android.ui.pms.bean.AssPromoterListDto;
import com.braretia.android.ui.pms.bean.ChoiceActivityAddressDto;
import com.braretia.android.ui.pms.bean.MessageResponse;
import com.braretia.android.ui.pms.bean.NextApprovalPerson;
import com.braretia.android.ui.pms.bean.NextApprover;
import com.braretia.android.ui.pms.bean.OutsourceSalemanDto;
import com.braretia.android.ui.pms.bean.PmsAccountDetailsDto;
import com.braretia.android.ui.pms.bean.PmsAccountDetailsMoneyDto;
import com.braretia.android.ui.pms.bean.PmsAttendanceDetailsDto;
import com.braretia.android.ui.pms.bean.PmsCheckDailyBossDto;
import com.braretia.android.ui.pms.bean.PmsCheckDailyDto;
import com.braretia.android.ui.pms.bean.PmsClockListDto;
import com.braretia.android.ui.pms.bean.PmsConfigDto;
import com.braretia.android.ui.pms.bean.PmsEvaluateResponseBody;
import com.braretia.android.ui.pms.bean.PmsOutInDto;
import com.braretia.android.ui.pms.bean.PmsQrcodeDto;
import com.braretia.android.ui.pms.bean.PmsRecoveryDto;
import com.braretia.android.ui.pms.bean.PmsTuiguangDto;
import com.braretia.android.ui.pms.bean.PromoterDto;
import com.braretia.android.ui.pms.bean.ReceiptListDto;
import com.braretia.android.ui.pms.bean.ReceiveDetailDto;
import com.braretia.android.ui.pms.bean.SalarySettlementDto;
import com.braretia.android.ui.pms.bean.SalerInfoBody;
import com.braretia.android.ui.pms.bean.SeachreDto;
import com.braretia.android.ui.pms.bean.WorkAssessmentDto;
import com.braretia.android.ui.pms.requestBody.ConfirmTransferRequest;
import com.braretia.android.ui.pms.requestBody.DelSalesMan;
import com.braretia.android.ui.pms.requestBody.EevaluateDailyRecordRequestBody;
import com.braretia.android.ui.pms.requestBody.ExceptionRequestBody;
import com.braretia.android.ui.pms.requestBody.InsertArrangementRequestBody;
import com.braretia.android.ui.pms.requestBody.PmsApprovalRequestBody;
import com.braretia.android.ui.pms.requestBody.PromoterExamineRequestBody;
import com.braretia.android.ui.pms.requestBody.ReciptInfoRequestBody;
import com.braretia.android.ui.pms.requestBody.RecoveryRequestBody;
import com.braretia.android.ui.pms.requestBody.RemoveActivityRequestBody;
import com.braretia.android.ui.pms.requestBody.RemoveProductRequestBody;
import com.braretia.android.ui.pms.requestBody.RemoveSalesmanRquestBody;
import com.braretia.android.ui.pms.requestBody.SubmitActivitySalaryRequest;
import com.braretia.android.ui.pms.requestBody.SubmitNewMove;
import com.braretia.android.ui.pms.requestBody.SubmitPromoterRequestBody;
import com.braretia.android.ui.pms.responsebody.ActivityArrangeResponse;
import com.braretia.android.ui.pms.responsebody.AlloctionResponse;
import com.braretia.android.ui.pms.responsebody.AlloctionSalesmanResponse;
import com.braretia.android.ui.pms.responsebody.AttendanceDetailResponse;
import com.braretia.android.ui.pms.responsebody.CheckDetailsResponse;
import com.braretia.android.ui.pms.responsebody.CheckListResponse;
import com.braretia.android.ui.pms.responsebody.CheckResult;
import com.braretia.android.ui.pms.responsebody.DrainageResponse;
import com.braretia.android.ui.pms.responsebody.ExamineInfoResponse;
import com.braretia.android.ui.pms.responsebody.ExamineListResponseBody;
import com.braretia.android.ui.pms.responsebody.GoodsTypeResponse;
import com.braretia.android.ui.pms.responsebody.Material;
import com.braretia.android.ui.pms.responsebody.MeterialStore;
import com.braretia.android.ui.pms.responsebody.OutInDetailsResponse;
import com.braretia.android.ui.pms.responsebody.PmsAttendanceStatusRequestBody;
import com.braretia.android.ui.pms.responsebody.PmsHomeResponse;
import com.braretia.android.ui.pms.responsebody.PmsReceivedResponse;
import com.braretia.android.ui.pms.responsebody.PromoterResponse;
import com.braretia.android.ui.pms.responsebody.PromotionDto;
import com.braretia.android.ui.pms.responsebody.PromtionDetailsSub;
import com.braretia.android.ui.pms.responsebody.ReceiveRecordResponse;
import com.braretia.android.ui.pms.responsebody.ReciptInfoResponse;
import com.braretia.android.ui.pms.responsebody.RemoveActivityResponse;
import com.braretia.android.ui.pms.responsebody.ReviewResponse;
import com.braretia.android.ui.pms.responsebody.SalaryDetailsResponse;
import com.braretia.android.ui.pms.responsebody.SalaryRecordResponse;
import com.braretia.android.ui.pms.responsebody.SalesSendBackResponse;
import com.braretia.android.ui.pms.responsebody.SpotCheckResponse;
import com.braretia.android.ui.pms.responsebody.StorageResponse;
import com.braretia.android.ui.pms.responsebody.SubmitResponse;
import com.braretia.android.ui.pms.responsebody.TransferDetailsResponse;
import com.braretia.android.ui.pms.responsebody.TransferSalesmanResponse;
import com.braretia.android.ui.pms.responsebody.TransferfAllRequestBody;
import com.braretia.android.ui.pms.responsebody.WeeklyDetailsResponse;
import com.braretia.android.ui.pms.responsebody.WeeklyResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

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
import retrofit2.http.QueryMap;

/**
 * Retrofit generates the implementation from these annotations alone. Some endpoints are reached
 * by more than one method (backTransfer, getDailyRecordDetails), and one method name is
 * overloaded, so choose a method by its path and payload, not by its name.
 */
public interface PmsApi {
    /**
     * This path has no leading slash, so Retrofit appends it to the base URL's own path, while
     * delSalesMan's absolute path resolves from the host root. When the base URL has a path, the
     * two reach different prefixes even though both send the same DelSalesMan body.
     */
    @POST("api/pms/app/outsourcing/invalideArrangement")
    Observable<SubmitResponse> delOutMan(@Body DelSalesMan data);

    @POST("/api/app/pms/invalideArrangement")
    Observable<SubmitResponse> delSalesMan(@Body DelSalesMan data);

    /**
     * Shares its body type with submitInsertArrangement but posts to the outsourcing save path.
     * The response is left untyped as Object, so callers get whatever the converter produces for
     * it.
     */
    @POST("/api/pms/app/outsourcing/person/save")
    Observable<Object> submitOutSource(@Body InsertArrangementRequestBody data);
    /**
     * Sends no parameters and returns one wrapper object, not a paged list.
     */
    @GET("/api/app/pms/listTransferActivity ")
    Observable<RemoveActivityResponse> serachActivity();

    /**
     * The query is sent with encoded = true, so Retrofit inserts it verbatim. The caller must
     * percent-encode it first, or characters such as spaces or & will break the URL. Paging
     * travels as page and limit.
     */
    @GET("/api/app/pms/listPmsAppStorage")
    Observable<List<StorageResponse>> getListPmsAppStorage(@Query(value = "query", encoded = true) String query,
                                                           @Query("page") int pageNo,
                                                           @Query("limit") int limit);

    /**
     * The argument order differs from getListPmsAppStorage: page and limit come before the
     * pre-encoded query, so positional calls must follow this signature.
     */
    @GET("/api/app/pms/listReceivingNote")
    Observable<List<ReceiptListDto>> getReciptList(@Query("page") int pageNo,
                                                   @Query("limit") int limit,
                                                   @Query(value = "query",encoded = true) String query);

    /**
     * A null receivingId makes Retrofit drop the parameter instead of sending an empty value.
     */
    @GET("/api/app/pms/getReceivingNoteDetails")
    Observable<ReciptInfoResponse> getReceiptInfo(@Query("receivingId") String receivingId);

    /**
     * Posts the login DTO as a body serialized by the configured converter. The reply uses the
     * same SubmitResponse shape as the submit calls.
     */
    @POST("/api/appLogin")
    Observable<SubmitResponse> changeUser(@Body LoginDto dto);

    /**
     * This lookup and the next two page with page and size, not page and limit. The name filter
     * here is encoded by Retrofit, unlike the pre-encoded q of getPromtionDisList.
     */
    @GET("/api/app/pms/listSuperSalesman")
    Observable<List<SeachreDto>> getBSCList(@Query("name") String name, @Query("page") int page, @Query("size") int size);

    /**
     * The Java parameter is called name, but it is sent as q with encoded = true, so it must
     * already be percent-encoded.
     */
    @GET("/api/app/pms/listReceiveTransfer")
    Observable<List<CheckResult>> getPromtionDisList(@Query(value = "q",encoded = true) String name, @Query("page") int page,
                                                 @Query("size") int size);

    /**
     * Same name filter and page/size paging as getBSCList, against the dealer list.
     */
    @GET("/api/app/pms/listDealer")
    Observable<List<SeachreDto>> getJXSlist(@Query("name") String name, @Query("page") int page, @Query("size") int size);

    /**
     * Same signature as getBSCList and getJXSlist, with a different path.
     */
    @GET("/api/app/pms/listSuperTransfer")
    Observable<List<SeachreDto>> getYJlist(@Query("name") String name, @Query("page") int page, @Query("size") int size);

    /**
     * Form-encoded: the whole payload travels as one field named data holding a JSON string that
     * the caller builds, not as an object run through the converter.
     */
    @FormUrlEncoded
    @POST("/api/app/pms/dealer/save")
    Observable<SubmitResponse> saveNewPromotion(@Field("data") String json);

    /**
     * The parameter is named saveNewMove but carries a RecoveryRequestBody, which is serialized as
     * the request body.
     */
    @POST("/api/app/pms/recovery")
    Observable<SubmitResponse> submitRecovery(@Body RecoveryRequestBody saveNewMove);

    /**
     * Relative path, resolved under the base URL's path. Returns one Material wrapper instead of a
     * list and takes a pre-encoded q with page and size.
     */
    @GET("api/app/pms/listMaterials")
    Observable<Material> getMaterialList(@Query(value = "q",encoded = true) String q,
                                         @Query("page") int page, @Query("size") int size);

    /**
     * The id goes out under the key promotionsId. Paging uses page and size.
     */
    @GET("api/app/pms/listStore")
    Observable<List<MeterialStore>> getMaterialStoreList(@Query("promotionsId") String id,
                                                        @Query("page") int page, @Query("size") int size);

    @POST("/api/app/pms/commitTransfer")
    @FormUrlEncoded
    Observable<SubmitResponse> submitPromotionDis(@Field("transferId") String transferId);

    /**
     * Posts to the same backTransfer path as backTransfer below, with identical field names, so
     * equal arguments produce equal requests. Because status is an int, it is always sent.
     */
    @POST("/api/app/pms/backTransfer")
    @FormUrlEncoded
    Observable<SubmitResponse> submitNoPromotionDis(@Field("transferId") String transferId, @Field("status") int status);

    @POST("/api/app/pms/acceptReceivingNote")
    Observable<SubmitResponse> submitReciptInfo(@Body ReciptInfoRequestBody data);

    /**
     * Each of the four transfer saves below posts its own body type to its own path, and all of
     * them answer with SubmitResponse.
     */
    @POST("/api/app/pms/saveTransferActivity")
    Observable<SubmitResponse> saveTransferActivity(@Body RemoveActivityRequestBody requestBody);
    @POST("/api/app/pms/saveTransferSales")
    Observable<SubmitResponse> saveTransferSales(@Body RemoveProductRequestBody requestBody);
    @POST("/api/app/pms/saveTransferSalesman")
    Observable<SubmitResponse> submitRemoveSalesman(@Body RemoveSalesmanRquestBody requestBody);
    /**
     * Whole-transfer variant: the TransferfAllRequestBody is serialized as the body, like the
     * three saves above it.
     */
    @POST("/api/app/pms/transferAll ")
    Observable<SubmitResponse> submitRemoveAll(@Body TransferfAllRequestBody requestBody);

    /**
     * Takes only a transferId and reads the receive-transfer detail list. getMoveDetails reads the
     * super-transfer detail list, and both parse into PromotionDto lists.
     */
    @GET("/api/app/pms/listReceiveTransferDetail")
    Observable<List<PromotionDto>> getPromoteDetail(@Query("transferId") String transferId);

    @GET("/api/app/pms/listSuperTransferDetail")
    Observable<List<PromotionDto>> getMoveDetails(@Query("transferId") String transferId);

    /**
     * The Java parameter activityId is sent under the key transferId, so pass the transfer id here
     * despite the name. Paging uses page and size.
     */
    @GET("/api/app/pms/listDealerSales")
    Observable<List<PromtionDetailsSub>> getPromoteDetailsSub(@Query("saleCode") String saleCode,
                                                          @Query("transferId") String activityId,
                                                          @Query("page") int page, @Query("size") int size);

    /**
     * Sends all three ids as form fields in one POST. Retrofit leaves a null argument out of the
     * form.
     */
    @FormUrlEncoded
    @POST("/api/app/pms/delete")
    Observable<SubmitResponse> delPro(@Field("dealerId") String dealerId,
                                    @Field("transferId") String transferId,
                                    @Field("salesId") String salesId);

    /**
     * Marks a single message by id through a form field. The unread total is fetched separately by
     * getUnReadMessageCount.
     */
    @FormUrlEncoded
    @POST("/api/app/pms/updateMessageStatus")
    Observable<SubmitResponse> updateMsgStatus(@Field("id") String id);

    /**
     * Approval submit carried as a serialized body. Compare hasNextApproval, which posts a
     * processId form field to a bill-flow path.
     */
    @POST("/api/app/pms/submitApproveActivity")
    Observable<SubmitResponse> submitApproveActivity(@Body PmsApprovalRequestBody requestBody);

    /**
     * The Java parameter type maps to the form field status. submitNoPromotionDis posts the same
     * fields to the same path.
     */
    @FormUrlEncoded
    @POST("/api/app/pms/backTransfer")
    Observable<SubmitResponse> backTransfer(@Field("transferId") String transferId,
                                                               @Field("status") int type);

    /**
     * The form key recevingPmId is sent exactly as spelled, so changing the string changes the
     * request.
     */
    @FormUrlEncoded
    @POST("/api/app/pms/invalideTransferObj")
    Observable<SubmitResponse> submitInvalideTransferObj(@Field("recevingPmId") String recevingPmId);

  /**
   * Absolute path outside the pms prefix, with no parameters. It shares OutsourceSalemanDto with
   * getOutSourceList.
   */
  @GET("/api/getss")
  Observable<List<OutsourceSalemanDto>> getOutsourceSalemanDtoList();
    
    /**
     * Relative path, resolved under the base URL's path. A null name or phone is omitted from the
     * query, while page and limit are primitives and are always sent.
     */
    @GET("api/pms/app/outsourcing/person/list")
    Observable<List<OutsourceSalemanDto>> getOutSourceList(@Query("name") String name,
                                           @Query("phone") String phone,
                                           @Query("page") int page,
                                           @Query("limit") int limit);

    /**
     * All four filters are plain encoded queries. The day value is passed as a string, so its
     * format is whatever the caller supplies.
     */
    @GET("api/app/pms/wages/check/result")
    Observable<List<ReviewResponse>> getReviewList(@Query("activityId") String activityId,
                                                   @Query("storeCode") String storeCode,
                                                   @Query("openId")String openId,
                                                   @Query("day") String day);



    /**
     * Pages with page and pageSize, a third naming scheme alongside limit and size. Keep the exact
     * keys when copying a paging call.
     */
    @GET("api/app/pms/extension/salesman/activity")
    Observable<List<ReceiveRecordResponse>> getReceiveRecordList(@Query("page") int page,
                                                                 @Query("pageSize") int pageSize,
                                                                 @Query("openId")String openId);

    /**
     * Uses the same four keys as getReviewList but in a different argument order, with openId
     * first, so positional arguments do not carry over between the two.
     */
    @GET("api/app/pms/extension/salesman/extension")
    Observable<ReceiveDetailDto> getReceiveRecordDetails(@Query("openId")String openId,
                                                          @Query("activityId") String activityId,
                                                         @Query("storeCode") String storeCode,
                                                         @Query("day") String day);


    /**
     * Pages with page and pageSize and filters by a name that Retrofit encodes itself.
     */
    @GET("api/app/pms/extension/salesman/list")
    Observable<List<DrainageResponse>> getDrainageSalemanList(@Query("page") int page,
                                                          @Query("pageSize") int pageSize,
                                                          @Query("name") String name);

    /**
     * Returns one MessageResponse wrapper, not a list. The query is pre-encoded, and paging uses
     * page and limit.
     */
    @GET("/api/app/pms/listMessage ")
    Observable<MessageResponse> getMsgList(@Query(value = "query",encoded = true) String query,
                                           @Query("page") int page,
                                           @Query("limit") int limit);

    /**
     * Takes only a pre-encoded query and no paging, so the whole result arrives in one
     * TransferSalesmanResponse.
     */
    @GET("/api/app/pms/listTransferSalesman")
    Observable<TransferSalesmanResponse> getRemoveSaleManList(@Query(value = "query",encoded = true) String query);

    @GET("/api/app/pms/getEvaluateInfo")
    Observable<PmsEvaluateResponseBody> getEvaluateInfo(@Query("id") String id);

    @POST("/api/app/pms/evaluateDailyRecord")
    Observable<SubmitResponse> submitEvaluatteDailyRecord(@Body EevaluateDailyRecordRequestBody requestBody);

    /**
     * Multipart: each map entry becomes a part named by its key, and each RequestBody carries its
     * own media type, so text fields and file data can share one request.
     */
    @Multipart
    @POST("/api/app/pms/commitWeeklyInfo")
    Observable<SubmitResponse> submitWeeklyDetails(@PartMap Map<String,RequestBody> requestBodyHashMap);

    @GET("/api/app/pms/getPmWeeklyDetails")
    Observable<WeeklyDetailsResponse> getWeeklyDatails(@Query("id") String id);

    /**
     * The argument order is page, limit, then the pre-encoded query.
     */
    @GET("/api/app/pms/listPmWeeklyRecord")
    Observable<WeeklyResponse> getWeeklyList(@Query("page") int page, @Query("limit") int limit,@Query(value = "query",encoded = true) String query);

    /**
     * Looks up one arrangement by the pair activityId and storeCode. A null value for either is
     * dropped from the query.
     */
    @GET("/api/app/pms/getArrangementInfo")
    Observable<ActivityArrangementDto> getArrangementInfo(@Query("activityId") String activityId,@Query("storeCode") String  storeCode);

    /**
     * The Long argument is sent under the key id. A null Long omits the parameter entirely.
     */
    @GET("/api/app/pms/getSalesmanInfo")
    Observable<ExamineInfoResponse> getExamineInfo(@Query("id") Long openid);

    /**
     * The pre-encoded query comes first, then page and limit.
     */
    @GET("/api/app/pms/listPmsAppSalesmanReviewListVo")
    Observable<List<ExamineListResponseBody>> getExamineList(@Query(value = "query",encoded = true) String query,
                                                 @Query("page") int page,
                                                 @Query("limit") int limit);

    @POST("/api/app/pms/review")
    Observable<SubmitResponse> submitExamineInfo(@Body PromoterExamineRequestBody requestBody);

    /**
     * One of two submitAttendance overloads. This one posts a list of ids as the serialized body
     * to randomAttendance; the other posts form fields to updateSalesmanAttendanceStatus. The
     * argument types decide which one is called.
     */
    @POST("/api/app/pms/randomAttendance")
    Observable<SubmitResponse> submitAttendance(@Body List<String> ids);

    /**
     * Form-encoded single update with status as an int and id as a string.
     */
    @FormUrlEncoded
    @POST("/api/app/pms/updateSalesmanAttendanceStatus")
    Observable<SubmitResponse> submitAttendance(@Field("status") int status,@Field("id") String id);

    @GET("/api/app/pms/getAppActivityDetails")
    Observable<PmsAccountDetailsDto> getAppActivityDetails(@Query("activityId") String activityId);

    /**
     * The int typeid is sent under the key type and is always included, because a primitive cannot
     * be null.
     */
    @GET("/api/app/pms/listSalesman")
    Observable<List<PromoterResponse>> getListSalemanList(@Query(value = "query",encoded = true) String query,
                                                          @Query("page")int pageNo,
                                                          @Query("limit") int limit,
                                                          @Query("type") int typeid);

    /**
     * Each HashMap entry becomes one query parameter. Retrofit rejects a null key or value when
     * the call is made, so drop empty entries before passing the map.
     */
    @GET("api/app/pms/wages/check/detail")
    Observable<CheckDetailsResponse> getchekDetail(@QueryMap HashMap<String, String> hashMap);
    /**
     * typeStr is sent as a single string value beside the activity and store filters.
     */
    @GET("/api/app/pms/check/record")
    Observable<List<CheckResult>> getCheckResultList(@Query("activityId") String activityId,
                                                     @Query("storeCode") String storeCode,
                                                     @Query("typeStr") String typeStr);

    @GET("/api/app/pms/check/result")
    Observable<CheckListResponse> getCheckDetails(@Query("recordId") String recordId);

    /**
     * Multipart: the part named data carries the main payload, and each map entry is added as a
     * further part named by its key. Both halves must be built as RequestBody objects with their
     * media types.
     */
    @Multipart
    @POST("/api/app/pms/app/save")
    Observable<SubmitResponse> submitCheckDetails(@Part("data") RequestBody data, @PartMap Map<String, RequestBody> map);

    @POST("/api/app/pms/savePmSales")
    Observable<SubmitResponse> submitNewMove(@Body SubmitNewMove data);

    /**
     * Same layout as submitCheckDetails, but the main part is named pmsSalesDto. That string is
     * sent exactly as written.
     */
    @Multipart
    @POST("/api/app/pms/purchaseSales")
    Observable<SubmitResponse> submitPurchaseSales(@Part("pmsSalesDto") RequestBody data, @PartMap Map<String, RequestBody> hashMap);

    @POST("/api/app/pms/distributionSales")
    Observable<SubmitResponse> submitPromoterProduct(@Body SubmitPromoterRequestBody requestBody);

    @POST("/api/app/pms/submitSalesAbnormal ")
    Observable<SubmitResponse> submitException(@Body ExceptionRequestBody requestBody);


    /**
     * The pre-encoded query comes first, then page and limit.
     */
    @GET("/api/app/pms/listAppAssessment")
    Observable<List<WorkAssessmentDto>> getListAppAssenssment(@Query(value = "query",encoded = true) String query,
                                                              @Query("page")int pageNo,
                                                              @Query("limit") int limit);

    /**
     * listApprovalActivity and listActivitySalary share the argument order page, limit, query and
     * both return SalarySettlementDto lists. Only their paths differ.
     */
    @GET("/api/app/pms/listApprovalActivity")
    Observable<List<SalarySettlementDto>> listApprovalActivity(@Query("page")int pageNo,
                                              @Query("limit") int limit,
                                              @Query(value = "query",encoded = true) String query);

    /**
     * activityId comes after the paging pair. A null id omits the filter.
     */
    @GET("/api/app/pms/listAppAllocationSalesman")
    Observable<List<AlloctionSalesmanResponse>> getListAppAllocationSalesmanList(
                                              @Query("page") int pageNo,
                                                                 @Query("limit") int limit,
                                                                 @Query("activityId") String activityId);

    @GET("/api/app/pms/listAppActivity")
    Observable<List<ActivityArrangeResponse>> getListAppActivity(
                                              @Query(value = "query",encoded = true) String query,
                                                                 @Query("page") int pageNo,
                                                                 @Query("limit") int limit);

    /**
     * The pre-encoded query comes first, then page and limit.
     */
    @GET("/api/app/pms/listPmsAppOutIn")
    Observable<List<PmsOutInDto>> listPmsAppOutIn(@Query(value = "query",encoded = true) String query,
                                              @Query("page") int pageNo,
                                              @Query("limit") int limit);

    @GET("/api/app/pms/getPmsAppOutInDetails")
    Observable<OutInDetailsResponse> getOutInDetails(@Query("id") String id);

    @GET("/api/app/pms/listTransfer")
    Observable<PmsReceivedResponse> getlistTransFer();

    /**
     * Neither this call nor getlistTransFer takes parameters.
     */
    @GET("/api/app/pms/getSpotCheckList")
    Observable<List<SpotCheckResponse>> getspotCheckList();

    /**
     * Paging only, with no filter.
     */
    @GET("/api/app/pms/getPmsAppSalesmanVo")
    Observable<List<PmsRecoveryDto>> getPmsAppSalesmanVo(@Query("page") int pageNo,
                                              @Query("limit") int limit);

    /**
     * The key openid is lower case here, while the extension calls above send openId. The strings
     * must match exactly, so they are not interchangeable.
     */
    @GET("/api/app/pms/salaryDetails")
    Observable<SalaryDetailsResponse> getSalaryDetails(@Query("openid") String openid,
                                                               @Query("activityId") String activityId,
                                                               @Query("arrangeDay") String arrangeDay,
                                                       @Query("storeCode") String storeCode);

    /**
     * This list and the attendance list below share arguments and result type. The attendance
     * variant uses a relative path, so it resolves differently from this absolute one when the
     * base URL has a path.
     */
    @GET("/api/app/pms/salesman/list")
    Observable<List<PromoterDto>> getPromoteList(@Query(value = "query",encoded = true) String query,
                                             @Query("page") int pagenNo,
                                             @Query("limit") int pagCount);
    @GET("api/app/pms/salesman/attendance/list")
    Observable<List<PromoterDto>> getPromoteListForAttendance(@Query(value = "query",encoded = true) String query,
                                                 @Query("page") int pagenNo,
                                                 @Query("limit") int pagCount);

    @GET("/api/app/pms/workRecord")
    Observable<List<PmsClockListDto>> workRecord(@Query("openid") String openid,
                                                 @Query("page") int pageNo,
                                                 @Query("limit") int limit);

    /**
     * activityId follows the paging pair.
     */
    @GET("/api/app/pms/salaryRecord")
    Observable<List<SalaryRecordResponse>> getSalaryRecord(@Query("openid") String openid,
                                                           @Query("page") int  pagenNo,
                                                           @Query("limit") int pagCount,
                                                           @Query("activityId")String activityId);

    /**
     * Same body type as submitOutSource, but posted to insertArrangement and answered with a typed
     * SubmitResponse.
     */
    @POST("/api/app/pms/insertArrangement")
    Observable<SubmitResponse> submitInsertArrangement(@Body InsertArrangementRequestBody dto);

    @GET("/api/app/pms/getAppAllocationActivity")
    Observable<List<AlloctionResponse>> getAlloctionResponse(@Query("page") int pageNo,
                                                             @Query("limit") int limit);

    /**
     * Unlike every other page-and-limit call here, limit comes before page. For example,
     * choiceActivityAddress(id, 20, 1) requests page 1 with 20 rows, and swapping the two ints
     * silently requests page 20.
     */
    @GET("/api/app/pms/choiceActivityAddress")
    Observable<List<ChoiceActivityAddressDto>> choiceActivityAddress(@Query("activityId") String activityId,
                                                                     @Query("limit") int limit,
                                                                     @Query("page") int page
                                                                     );

    @GET("/api/app/pms/listActivitySalary")
    Observable<List<SalarySettlementDto>> listActivitySalary(@Query("page")int pageNo,
                                                             @Query("limit") int limit,
                                                             @Query(value = "query",encoded = true) String query);


    @GET("/api/app/pms/listActivitySalaryDetails")
    Observable<PmsAccountDetailsMoneyDto> listAppActivitySalaryDetails(@Query("activityId") String activityId);

    @GET("/api/app/pms/getUnReadMessageCount")
    Observable<PmsHomeResponse> getUnReadMessageCount();

    @GET("/api/app/pms/getTransferDetails")
    Observable<TransferDetailsResponse> getTransferDetails(@Query("id") String id);

    /**
     * The arguments are storeCode, id, openid, activityId, all strings, so the compiler cannot
     * catch two arguments passed in the wrong order.
     */
    @GET("/api/app/pms/getAttendanceDetails")
    Observable<AttendanceDetailResponse> getAttendanceDetails(@Query("storeCode") String storeCode,
                                                              @Query("id")String id,@Query("openid") String openid,@Query("activityId") String activityId);

    @GET("/api/app/pms/listSalesSendBack")
    Observable<List<SalesSendBackResponse>> getListSalesSendBack(@Query("openid") String openid);

    /**
     * This method and getDailyRecordDetails send the same path with the same id and level. They
     * differ only in the class the response is parsed into, so the caller picks which DTO shape to
     * read.
     */
    @GET("/api/app/pms/getDailyRecordDetails")
    Observable<PmsCheckDailyBossDto> getDailyBossRecordDetails(@Query("id")String id,@Query("level")int level);
    @GET("/api/app/pms/getDailyRecordDetails")
    Observable<PmsCheckDailyDto> getDailyRecordDetails(@Query("id")String id,@Query("level")int level);

    /**
     * The pre-encoded query comes first, then page, limit and activityId.
     */
    @GET("/api/app/pms/listSalesmanDailyRecord")
    Observable<List<AssPromoterListDto>> listSalesmanDailyRecord(@Query(value = "query",encoded = true) String query,
                                                                 @Query("page") int pageNo,
                                                                 @Query("limit") int limit,
                                                                 @Query("activityId") String activityId);

    /**
     * All three filters are strings. day is sent in whatever format the caller provides.
     */
    @GET("/api/app/pms/getPmsAppAttendanceDetails")
    Observable<List<PmsAttendanceDetailsDto>> getPmsAppAttendanceDetails(@Query("activityId") String activityId,
                                          @Query("openid") String openid,
                                         @Query("day") String day);

    /**
     * This config call sits under the wx extension path, outside the pms prefix. The next two
     * calls take no arguments.
     */
    @GET("/api/app/wx/extension/config")
    Observable<PmsConfigDto> getTuiguangconfig();

    @GET("/api/app/pms/extension/pm/qcode/create")
    Observable<PmsQrcodeDto> getTuiguangcreate();

    @GET("/api/app/pms/extension/pm/ranking")
    Observable<PmsTuiguangDto> getTuiguangRank();

    @POST("/api/app/pms/updateSalesmanInfo")
    Observable<SubmitResponse> updateSalesmanInfo(@Body SalerInfoBody dto);

    /**
     * The int parentId goes out under the key id and is always sent.
     */
    @GET("/api/app/pms/getGoodsType")
    Observable<List<GoodsTypeResponse>> getGoodsType(@Query("id") int parentId);

    /**
     * Form POST of processId to a bill-flow path outside the pms prefix. The relative path
     * resolves under the base URL's path.
     */
    @FormUrlEncoded
    @POST("api/bill/flow/manual/flag/submit")

    Observable<NextApprover> hasNextApproval(@Field("processId") int processId);

    /**
     * rangeId is substituted into the URL and encoded by Retrofit, so a slash in it becomes %2F
     * instead of a new segment. A null rangeId is rejected when the call is made.
     */
    @GET("api/app/pms/approver/list/{rangeId}")
    Observable<List<NextApprovalPerson>> getApproverList(@Path("rangeId") String rangeId);

    /**
     * The id is sent as a form field. The response is left untyped as Object.
     */
    @FormUrlEncoded
    @POST("api/app/pms/cancel")
    Observable<Object> cancelApprover(@Field("id") String id);

    /**
     * Each of the last three calls posts a converter-serialized body and answers with
     * SubmitResponse.
     */
    @POST("/api/app/pms/submitActivitySalary")
    Observable<SubmitResponse> submitActivitySalary(@Body SubmitActivitySalaryRequest requestBody);

    @POST("/api/app/pms/updateAttendanceStatus")
    Observable<SubmitResponse> updateAttendanceStatus(@Body PmsAttendanceStatusRequestBody requestBody);

    @POST("/api/app/pms/confirmTransfer")
    Observable<SubmitResponse> submitConfirmTransfer(@Body ConfirmTransferRequest requestBody);

}
