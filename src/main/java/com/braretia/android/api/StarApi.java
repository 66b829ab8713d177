package com.braretia.android.api;

import com.braretia.android.packet.request.StarDayNoteDto;
import com.braretia.android.packet.request.StarStatusDto;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 星级晚报
 */
public interface StarApi {

    /**
     * 申請加星
     * @param userId
     * @return
     */
    @FormUrlEncoded
    @POST("/awp/daily/star/apply")
    Observable<ApiResponse<StarDayNoteDto>> apply(@Field("starUserId") long userId);

    /**
     * 删除星级晚报意见
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("/awp/daily/star/delete")
    Observable<ApiResponse> delete(@Field("id") long id);

    /**
     * 獲取星級狀態
     * @param starUserId
     * @return
     */
    @GET("/awp/daily/star/status")
    Observable<ApiResponse<StarStatusDto>> status(@Query("starUserId") long starUserId);

}
