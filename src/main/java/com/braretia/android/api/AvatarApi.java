/*
 * Declares two avatar calls: one merges avatars for the given users and one uploads a single image
 * part.
 */
package com.braretia.android.api;

import com.braretia.android.api.response.AvatarDto;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface AvatarApi {
    /**
     * All user ids travel as one query string.
     */
    @POST("/file/avatar/merge")
    Observable<ApiResponse<AvatarDto>> merge(@Query("userIds") String userIds);
    @Multipart
    @POST("/file/avatar")
    Observable<ApiResponse<AvatarDto>> avatar(@Part MultipartBody.Part file);
}
