/*
 * Declares two calls: one fetches a chat file preview by id and type, and one generates an
 * enterprise invite code.
 */
package com.braretia.android.api;

import com.braretia.android.packet.response.body.FilePreviewDto;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface InviteApi {
    /**
     * Both id and type are sent as integer query values.
     */
    @GET("/pages/chat/preview")
    Observable<ApiResponse<FilePreviewDto>> preview(@Query("id") int id, @Query("type") int type);

    /**
     * The generated code arrives as a String payload.
     */
    @GET("/enterprise/invite/generate/code")
    Observable<ApiResponse<String>> code();

}
