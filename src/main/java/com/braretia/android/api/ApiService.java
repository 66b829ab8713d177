/*
 * Declares one GET that sends the given string as the version query and returns the reply wrapped
 * in ApiResponse.
 */
package com.braretia.android.api;

import com.braretia.android.network.bean.UpdateAppInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiService {
    // 版本更新
    @GET("/api/app/update/check/2") Observable<ApiResponse<UpdateAppInfo>> getUpdateInfo(
            @Query("version") String applicationId);
}
