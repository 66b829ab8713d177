/*
 * Declares the Retrofit endpoints for approval bills and approval flows. Each method returns an
 * RxJava Observable, and the request goes out only when that Observable is subscribed. Bill lists,
 * detail, attachments, sending, agreeing, refusing, cancelling, history, read marks and replies
 * sit under /api/bill and come back as bare DTOs. Flow lists, likes and flow detail sit under
 * /awp/flow and come wrapped in ApprovalReponse or ApiResponse. The /api/process list calls post a
 * JSON body built from a map, and the reimbursement report calls post a time or year form field.
 */
package com.braretia.android.api;

import com.braretia.android.packet.request.ApprovalByMeDto;
import com.braretia.android.ui.workspace.approval.model.AccountChooseCusNormalDto;
import com.braretia.android.ui.workspace.approval.model.AccountStatYeatDto;
import com.braretia.android.ui.workspace.approval.model.ApprovalGoodDto;
import com.braretia.android.ui.workspace.approval.model.ApprovalHistoryDto;
import com.braretia.android.ui.workspace.approval.model.ApprovalProjectListDto;
import com.braretia.android.ui.workspace.approval.model.ApprovalReplyDeleteReponse;
import com.braretia.android.ui.workspace.approval.model.ApprovalReplyReponse;
import com.braretia.android.ui.workspace.approval.model.ApprovalReplySubReponse;
import com.braretia.android.ui.workspace.approval.model.ApprovalSecDto;
import com.braretia.android.ui.workspace.approval.model.FormAttchmentDto;
import com.braretia.android.ui.workspace.approval.model.FormDetailsListDto;
import com.braretia.android.ui.workspace.approval.model.FormRealDto;
import com.braretia.android.ui.workspace.model.ApprovalListModel;
import com.braretia.android.ui.workspace.model.ApprovalListNormalDto;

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
import retrofit2.http.Url;

public interface ApprovalApi {

    /**
     * 新的审批流列表  待处理
     *
     * @return
     */
    @GET("/awp/flow/process/list")
    Observable<ApprovalReponse<List<ApprovalListModel>>> approvalList();

    /**
     * 待处理 抄送给我的 已处理 已发起 草稿箱
     *
     * @param type
     */
    @GET("/api/bill/app/{type}")
    Observable<ApprovalListNormalDto> approvalSearch(@Path("type") String type,
                                                     @Query("page") int page,
                                                     @Query("pageSize") int pageSize,
                                                     @Query(value = "query", encoded = true) String query);


    /**
     * 待处理
     */
    @GET("/api/bill/app/todo")
    Observable<ApprovalListNormalDto> todo(@Query("page") int page,
                                           @Query("pageSize") int pageSize,
                                           @Query(value = "query", encoded = true) String query);


    /**
     * 抄送给我的
     *
     * @return
     */
    @GET("/api/bill/app/cc")
    Observable<ApprovalListNormalDto> copyToMe(@Query("page") int page,
                                               @Query("pageSize") int pageSize,
                                               @Query(value = "query", encoded = true) String query);

    /**
     * 已处理
     *
     * @param page     当前页
     * @param pageSize 每页条数
     */
    @GET("/api/bill/app/approved")
    Observable<ApprovalListNormalDto> approved(@Query("page") int page,
                                               @Query("pageSize") int pageSize,
                                               @Query(value = "query", encoded = true) String query);


    /**
     * 已发起
     *
     * @param page     当前页
     * @param pageSize 每页条数
     */
    @GET("/api/bill/app/launch")
    Observable<ApprovalListNormalDto> launch(@Query("page") int page,
                                             @Query("pageSize") int pageSize,
                                             @Query(value = "query", encoded = true) String query);

    /**
     * 草稿箱
     *
     * @param page     当前页
     * @param pageSize 每页条数
     */
    @GET("/api/bill/app/drafts")
    Observable<ApprovalListNormalDto> drafts(@Query("page") int page,
                                             @Query("pageSize") int pageSize,
                                             @Query(value = "query", encoded = true) String query);

    /**
     * 主表数据
     *
     * @param billId
     * @return
     */
    @GET("/api/bill/detail/edit/{billId}")
    Observable<FormRealDto> formEdit(@Path("billId") String billId);

    /**
     * 删除草稿
     *
     * @param billId
     * @return
     */
    @FormUrlEncoded
    @POST("/api/bill/flow/drafts/remove")
    Observable<Object> deleeApproval(@Field("billId") String billId);

    /**
     * 主表附件
     *
     * @param billId
     * @return
     */
    @GET("/api/bill/detail/attachment/{billId}")
    Observable<List<FormAttchmentDto>> formAttchement(@Path("billId") String billId);

    /**
     * @param billId
     * @param processId
     * @return
     */
    @FormUrlEncoded
    @POST("/api/bill/flow/send")
    Observable<Object> sendApproval(@Field("billId") String billId,
                                    @Field("processId") String processId);


    /**
     * 待处理编辑
     *
     * @param billId
     * @return
     */
    @GET("/api/bill/detail/approval/edit/{billId}/{taskId}")
    Observable<FormRealDto> todoForm(@Path("billId") String billId,
                                     @Path("taskId") String taskId);

    /**
     * 已处理 抄送给我的 已发起 待处理
     *
     * @param billId
     * @param cc     是否为抄送流程
     * @return
     */
    @GET("/api/bill/app/detail/{billId}")
    Observable<ApprovalListNormalDto.RecordsBean> approvalDetail(@Path("billId") String billId,
                                                                 @Query("cc") boolean cc);

    /**
     * 审批表单 list
     *
     * @param billId
     * @return
     */
    @GET("/api/bill/app/outline/{billId}")
    Observable<FormDetailsListDto> formListDetail(@Path("billId") String billId);

    /**
     * 审批同意
     *
     * @param billId
     * @param formData
     * @return
     */
    @FormUrlEncoded
    @POST("/api/bill/flow/agree")
    Observable<Object> submitApproval(@Field("taskId") String taskId,
                                      @Field("billId") String billId,
                                      @Field("content") String content,
                                      @Field("formData") String formData);

    /**
     * 审批拒绝
     *
     * @param billId
     * @param formData
     * @return
     */
    @FormUrlEncoded
    @POST("/api/bill/flow/refuse")
    Observable<Object> refuseApproval(@Field("taskId") String taskId,
                                      @Field("billId") String billId,
                                      @Field("content") String content,
                                      @Field("formData") String formData);


    /**
     * 取消审批
     *
     * @param taskId  任务ID
     * @param billId  单据ID
     * @param content 内容
     * @return
     */
    @FormUrlEncoded
    @POST("/api/bill/flow/cancel")
    Observable<Object> cancelApproval(@Field("taskId") String taskId,
                                      @Field("billId") String billId,
                                      @Field("content") String content);

    /**
     * 审批历史
     *
     * @param billId
     * @return
     */
    @GET("/api/bill/flow/approval/history")
    Observable<List<ApprovalHistoryDto>> toApprovalHistory(@Query("billId") String billId);

    /**
     * 审批是否已经读取
     *
     * @param billId
     * @return
     */
    @GET("/api/bill/detail/read/{billId}")
    Observable<Object> approvalRead(@Path("billId") String billId);

    /**
     * 审批的回复
     *
     * @param billId
     * @param content
     * @return
     */
    @FormUrlEncoded
    @POST("/api/bill/reply/submit")
    Observable<ApprovalReplySubReponse> approvalResponse(@Field("billId") String billId,
                                                         @Field("content") String content);

    /**
     * 解析客戶信息
     *
     * @return
     */
    @GET("/api/customer/app/list")
    Observable<AccountChooseCusNormalDto> approvalCustomer(@Query("category") String category,
                                                           @Query("manager") String manager,
                                                           @Query(value = "name", encoded = true) String name,
                                                           @Query("page") int page,
                                                           @Query("pageSize") int pageSize);

    /**
     * 解析项目信息
     *
     * @return
     */
    @GET("/api/project/app/list")
    Observable<List<ApprovalProjectListDto>> approvalProject(@Query("category") String category,
                                                             @Query("manager") String manager,
                                                             @Query("name") String name);

    /**
     * 获取评论列表
     *
     * @param billId
     * @return
     */
    @GET("/api/bill/reply/list")
    Observable<ApprovalReplyReponse> toApprovalReponse(@Query("page") int page,
                                                       @Query("pageSize") int pageSize,
                                                       @Query("billId") String billId);


    /**
     * 评论列表删除
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api/bill/reply/delete")
    Observable<ApprovalReplyDeleteReponse> deleteResApproval(@Field("replyId") String replyId,
                                                             @Field("billId") String billId);

    /**
     * 审批流点赞列表
     *
     * @return
     */
    @GET("/awp/flow/like/users/{id}")
    Observable<ApiResponse<List<ApprovalGoodDto>>> toApprovalGood(@Path("id") int id);

    /**
     * 审批流点赞
     *
     * @param flowId
     * @return
     */
    @FormUrlEncoded
    @POST("/awp/flow/like/put")
    Observable<ApiResponse<Integer>> good(@Field("flow_dataId") int flowId);

    /**
     * 审批流取消点赞
     *
     * @param flowId
     * @return
     */
    @FormUrlEncoded
    @POST("/awp/flow/like/un")
    Observable<ApiResponse<Integer>> unGood(@Field("flow_dataId") int flowId);


    /**
     * 获取审批流数据和点赞列表 评论次数
     *
     * @return
     */
    @GET("/awp/flow/form/get")
    Observable<ApprovalReponse<ApprovalSecDto>> toApprovalList(@Query("flowId") int flowId);

    /**
     * 审批流 跳出单据详情
     *
     * @return
     */
    @GET("/awp/flow/get/{id}")
    Observable<ApiResponse<ApprovalByMeDto>> getSubmitTaskId(@Path("id") int id);

    /**
     * 审批流 跳出单据详情
     *
     * @return
     */
    @GET("/awp/flow/get/{id}")
    Observable<ApprovalReponse<ApprovalByMeDto>> toApprovalDetails(@Path("id") int id);


    /**
     * 联查
     */
    @FormUrlEncoded
    @POST
    Observable<List<Map<String, Object>>> linkQuery(@Url String url,
                                                    @Field(value = "processId", encoded = true) String processId,
                                                    @Field(value = "query", encoded = true) String billId);


    /**
     * 我发起的审批 待我处理
     *
     * @return
     */
    @POST("/api/process/list/sended")
    Observable<ApprovalReponse<List<ApprovalByMeDto>>> approvalByMe(@Body Map<String, Object> map);

    /**
     * 我发起的审批 待我提交
     *
     * @return
     */
    @POST("/api/process/list/approval")
    Observable<ApprovalReponse<List<ApprovalByMeDto>>> approvalByMeToSubmit(@Body Map<String, Object> map);

    /**
     * 抄送给我的
     */
    @POST("/api/process/list/approved")
    Observable<ApprovalReponse<List<ApprovalByMeDto>>> approvaledByMeToSubmit(@Body Map<String, Object> map);


    /**
     * 草稿箱 待我处理
     *
     * @return
     */
    @POST("/api/process/list/drafts")
    Observable<ApprovalReponse<List<ApprovalByMeDto>>> draftList(@Body Map<String, Object> map);


    /**
     * 费用统计 月份对比当前年
     *
     * @param time
     * @return
     */
    @FormUrlEncoded
    @POST("/api/report/r/reimbursement_stat_chart")
    Observable<AccountStatYeatDto> statMonthChart(@Field("time") String time);

    /**
     * 费用统计 月份对比当前年
     *
     * @param year
     * @return
     */
    @FormUrlEncoded
    @POST("/api/report/r/reimbursement_stat_year")
    Observable<AccountStatYeatDto> statYear(@Field("year") String year);

    /**
     * 费用统计 当前月份对比当前年
     *
     * @param time
     * @return
     */
    @FormUrlEncoded
    @POST("/api/report/r/reimbursement_stat_day")
    Observable<AccountStatYeatDto> statMonthDetailChart(@Field("time") String time);

    /**
     * 费用统计 月份对比当前年 查看详情
     *
     * @param time
     * @return
     */
    @FormUrlEncoded
    @POST("/api/report/r/reimbursement_day_detail")
    Observable<AccountStatYeatDto> statdayDetail(@Field("time") String time);


}
