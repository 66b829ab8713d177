package com.braretia.android.util;

import com.alibaba.fastjson.JSON;

import java.io.IOException;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Turns a failed request into the server's error body, or a plain message when there is none.
 */
public class ErrorHandler {

    public static ErrorBodyResponse handle(Throwable throwable) {
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            Response<?> response = httpException.response();
            try {
                if (response != null && response.errorBody() != null) {
                    ErrorBodyResponse body = JSON.parseObject(response.errorBody().string(), ErrorBodyResponse.class);
                    if (body != null) {
                        return body;
                    }
                }
            } catch (Exception ignored) {
                // not a JSON error body: fall through to the status message
            }
            return new ErrorBodyResponse(httpException.code(), httpException.message());
        }
        if (throwable instanceof IOException) {
            return new ErrorBodyResponse(-1, "网络连接失败");
        }
        return new ErrorBodyResponse(-1, throwable == null ? null : throwable.getMessage());
    }
}
