/*
 * Declares Retrofit GET endpoints for customer, project and approval-flow lists. Each call emits
 * an ApiResponse envelope wrapping a list, so callers can consume it with ApiRspObserver.
 */
package com.braretia.android.api;

import com.braretia.android.packet.response.body.ApprovalChooseBody;
import com.braretia.android.packet.response.body.ProjectManageBody;
import com.braretia.android.packet.response.body.ProjectManageProBody;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ProjectManageApi {
    @GET("/awp/customer/list")
    Observable<ApiResponse<List<ProjectManageBody>>> peronlist();
    @GET("/awp/project/list")
    Observable<ApiResponse<List<ProjectManageProBody>>> projectlist();
    /**
     * The int is sent as the "type" query parameter, e.g. 1 gives
     * "/awp/flow/list/entertain?type=1".
     */
    @GET("/awp/flow/list/entertain")
    Observable<ApiResponse<List<ApprovalChooseBody>>> approvalList(@Query("type") int type);
}
