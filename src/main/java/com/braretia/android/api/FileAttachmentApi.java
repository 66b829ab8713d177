/*
 * Declares the Retrofit file calls: multipart uploads to several endpoints, an upload to a URL the
 * caller chooses, a streamed download and an md5 lookup. The download returns a Call instead of an
 * Observable, so the caller runs it directly.
 */
package com.braretia.android.api;

import com.braretia.android.api.response.AvatarDto;
import com.braretia.android.api.response.FileAttachmentDto;
import com.braretia.android.ui.workspace.approval.model.UploadImageDto;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface FileAttachmentApi {

    /**
     * Uploads a single multipart file for messages.
     */
    @Multipart
    @POST("/file/message")
    Observable<ApiResponse<FileAttachmentDto>> messageUpload(@Part MultipartBody.Part file);

    /**
     * Uses the same path and response type as AvatarApi.avatar.
     */
    @Multipart
    @POST("/file/avatar")
    Observable<ApiResponse<AvatarDto>> headerUpload(@Part MultipartBody.Part file);

    /**
     * Returns an UploadImageDto without an ApiResponse wrapper.
     */
    @Multipart
    @POST("/api/file/upload")
    Observable<UploadImageDto> newUpload(@Part MultipartBody.Part file);

    /**
     * Shares its path with messageFileUpload but parses the payload as FileAttachmentDto.
     */
    @Multipart
    @POST("/awp/attachment/upload")
    Observable<ApiResponse<FileAttachmentDto>> workAppUpload(@Part MultipartBody.Part file);

    /**
     * Same request as workAppUpload, with the payload left untyped.
     */
    @Multipart
    @POST("/awp/attachment/upload")
    Observable<ApiResponse> messageFileUpload(@Part MultipartBody.Part file);

    /**
     * The url argument takes the place of a fixed path.
     */
    @Multipart
    @POST()
    Observable<ApiResponse<FileAttachmentDto>> fileUpload(@Url String url, @Part MultipartBody.Part file);

    /**
     * 大附件下载
     */
    @GET()
    @Streaming
    Call<ResponseBody> downAttachment(@Url String url);

    /**
     * 秒传
     */
    @GET("/api/file/md5")
    Observable<UploadImageDto> md5File(@Query("md5") String md5);
}
