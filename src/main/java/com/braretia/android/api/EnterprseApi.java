/*
 * Declares the enterprise registration calls: checking a phone number, listing industries,
 * creating an enterprise and cancelling one.
 */
package com.braretia.android.api;

import com.braretia.android.packet.response.body.EnterpriseIndustryBody;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface EnterprseApi {
    /**
     * The phone number is sent as a query value, and a String payload comes back.
     */
    @GET("/enterprise/register/exists")
    Observable<ApiResponse<String>> exists(@Query("phone") String phone);

    /**
     * Fetches the industry list, wrapped in ApiResponse.
     */
    @GET("/enterprise/register/industy")
    Observable<ApiResponse<List<EnterpriseIndustryBody>>> industy();

    /**
     * The whole registration goes as one data form field.
     */
    @FormUrlEncoded
    @POST("/enterprise/register/create")
    Observable<ApiResponse<String>> create(@Field("data") String data);

    /**
     * Cancels an enterprise by its integer id.
     */
    @FormUrlEncoded
    @POST("/enterprise/cancel")
    Observable<ApiResponse<String>> cancel(@Field("enterpriseId") int enterpriseId);
}
