/*
 * Declares work-notice endpoints: a paged notice list for one app id, and a form-encoded call that
 * marks notices as read.
 */
package com.braretia.android.api;

import com.braretia.android.packet.response.NewWorkMessageResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface WorkMessageApi {
    @GET("/api/worknotice/list")
    Observable<List<NewWorkMessageResponse>> workList(@Query("appId") int appId,@Query("pageIndex") int pageIndex,@Query("pageSize") int pageSize);

    /**
     * All ids travel in one "ids" form field, so several ids must already be joined into one
     * string.
     */
    @FormUrlEncoded
    @POST("/api/worknotice/read")
    Observable<Boolean> read(@Field("ids") String ids);
}
