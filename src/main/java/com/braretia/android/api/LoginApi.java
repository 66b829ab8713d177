/*
 * Declares the login request and the full data sync request.
 */
package com.braretia.android.api;

import com.braretia.android.packet.response.body.LoginUserBody;
import com.braretia.android.packet.response.body.sync.DataSync;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The credentials go as form fields in the POST body, not in the URL. getAllData sends no
 * parameters.
 */
public interface LoginApi {
    /**
     * 用户登录
     *
     * @param username 登录名
     * @param password 密码
     * @return 登录用户信息
     */
    @FormUrlEncoded
    @POST("/api/login")
    Observable<LoginUserBody> httpLogin(@Field("username") String username, @Field("password") String password);

    /**
     * 同步全部数据
     *
     * @return 同步数据
     */
    @GET("/api/app/sync")
    Observable<DataSync> getAllData();
}
