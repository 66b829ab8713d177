package com.braretia.android.api;

import com.braretia.android.api.response.VerfyResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 用户相关接口
 */
public interface UserApi {

    /**
     * 從企業註冊發送驗證碼
     * @param phone
     * @return
     */
    @GET("/enterprise/register/sms/code")
    Observable<ApiResponse> code(@Query("phone") String phone);

    /**
     * 用於從企業註冊驗證驗證碼
     * @param phone
     * @param captcha
     * @return
     */
    @POST("/enterprise/register/sms/verify")
    Observable<ApiResponse<String>> verifyEnterprise(@Query("phone") String phone,@Query("captcha") String captcha);

    /**
     * 發送設置密碼到指定賬號
     * @param phone
     * @return
     */
    @GET("/password/sms")
    Observable<ApiResponse> sms(@Query("phone") String phone);

    /**
     * 驗證驗證碼
     * @param phone
     * @param captcha
     * @return
     */
    @POST("/password/verify")
    Observable<ApiResponse<String>> verify(@Query("phone") String phone,@Query("captcha") String captcha);

    /**
     * 忘記密碼修改
     * @param phone
     * @param captcha
     * @param password
     * @return
     */
    @POST("/password/change")
    Observable<ApiResponse<String>> change(@Query("phone") String phone,@Query("captcha") String captcha, @Query("password") String password);

    /**
     * 监管app发送验证码
     * @param phone
     * @param uid
     * @return
     */
    @POST("/api/app/captcha/phone")
    Observable<VerfyResponse> captcha(@Query("phone") String phone,@Query("uid") String uid);

    /**
     * 监管app判断是否绑定手机号
     * @param uid
     * @return
     */
    @GET("/api/app/phone")
    Observable<VerfyResponse> phone(@Query("uid") String uid);

    /**
     * 绑定手机号
     * @param map
     * @return
     */
    @POST("/api/app/bind")
    Observable<VerfyResponse> bind(@Body Map<String, Object> map);

    /**
     * 解绑手机号
     * @param map
     * @return
     */
    @POST("/api/app/unbind")
    Observable<VerfyResponse> unbind(@Body Map<String, Object> map);

    /**
     * 重置新手机号
     * @param map
     * @return
     */
    @POST("/api/app/rest/phone")
    Observable<VerfyResponse> rest(@Body Map<String, Object> map);

    /**
     * 新手机解绑
     * @param code
     * @return
     */
    @POST("/user/sms/newdev")
    Observable<ApiResponse<String>> newdev(@Query("code") String code);


}
