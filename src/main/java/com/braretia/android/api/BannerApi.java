/*
 * Declares a single call that fetches the banner list, wrapped in ApiResponse.
 */
package com.braretia.android.api;

import com.braretia.android.packet.response.body.BannerBody;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

public interface BannerApi {
    @GET("/awp/micro/banner")
    Observable<ApiResponse<List<BannerBody>>> banner();
}
