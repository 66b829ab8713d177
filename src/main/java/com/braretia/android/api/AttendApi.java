/*
 * Declares the Retrofit endpoints for attendance: the day's punch plan, personal and team
 * statistics, clocking, cancelling or remarking a clock, and visit reports. Most responses are
 * wrapped in ApiResponse, while the visit report type and save calls return bare bodies.
 */
package com.braretia.android.api;

import com.braretia.android.packet.request.AttendanceReportDto;
import com.braretia.android.packet.request.PunchCountDto;
import com.braretia.android.packet.request.PunchInfoDto;
import com.braretia.android.packet.request.PunchResponseDto;
import com.braretia.android.packet.request.PunchTeamCountDto;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface AttendApi {

    /**
     * The day is sent as a query string, and the response payload is parsed as PunchInfoDto.
     */
    @GET("/awp/attend/plan")
    Observable<ApiResponse<PunchInfoDto>> plan(@Query("day") String day);

    /**
     * Hits the same path as plan, but with a raw ApiResponse that leaves the payload untyped.
     */
    @GET("/awp/attend/plan")
    Observable<ApiResponse> plans(@Query("day") String day);

    /**
     * Takes no parameters and reads a Boolean payload.
     */
    @GET("/awp/attend/judge/user")
    Observable<ApiResponse<Boolean>> judge();

    /**
     * The month is sent as an int query value.
     */
    @GET("/awp/attend/stat/user")
    Observable<ApiResponse<PunchCountDto>> user(@Query("month") int month);

    /**
     * The date is sent as a query string.
     */
    @GET("/awp/attend/stat/team")
    Observable<ApiResponse<PunchTeamCountDto>> team(@Query("date") String date);

    /**
     * Raw ApiResponse, so the schedule payload is untyped.
     */
    @GET("/awp/attend/schedule")
    Observable<ApiResponse> schedule();

    /**
     * Takes the same five form fields as clock but calls the status path.
     */
    @FormUrlEncoded
    @POST("/awp/attend/get/clock/status")
    Observable<ApiResponse<PunchResponseDto>> clockStatus(@Field("scheduleId")int scheduleId, @Field("latitude") double latitude, @Field("longitude") double longitude, @Field("address") String address, @Field("outside") int outside);

    /**
     * Posts the schedule, coordinates, address and outside flag as form fields.
     */
    @FormUrlEncoded
    @POST("/awp/attend/clock")
    Observable<ApiResponse<PunchResponseDto>> clock(@Field("scheduleId")int scheduleId, @Field("latitude") double latitude, @Field("longitude") double longitude, @Field("address") String address, @Field("outside") int outside);

    /**
     * Cancels a clock by id through a GET query.
     */
    @GET("/awp/attend/cancel")
    Observable<ApiResponse<Object>> cancelClock(@Query("clockId") int clockId);

    /**
     * Attaches a remark to an existing clock id.
     */
    @FormUrlEncoded
    @POST("/awp/attend/remark")
    Observable<ApiResponse> remark(@Field("remark") String remark, @Field("clockId") int clockId);

    /**
     * The same fields as remark, posted to a URL the caller supplies in place of a fixed path.
     */
    @FormUrlEncoded
    @POST
    Observable<ApiResponse> remarkTest(@Url String url, @Field("remark") String remark, @Field("clockId") int clockId);
    /**
     * Returns a bare list of report types with no ApiResponse wrapper.
     */
    @GET("/api/app/visit/report/type")
    Observable<List<AttendanceReportDto>> getReportType();
    /**
     * 上报
     * @param Type
     * @param remark
     * @return
     */
    @FormUrlEncoded
    @POST("/api/app/visit/report/save")
    Observable<Object> reportSubmit(@Field("startTime")long startTime,@Field("endTime")long endTime,@Field("type")long Type,@Field("remark")String remark);
}
