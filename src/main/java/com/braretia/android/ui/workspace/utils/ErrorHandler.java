/*
 * Turns a Retrofit HttpException into an ErrorBodyResponse by reading the error body as a string
 * and parsing it with fastjson. A failed read or parse prints its stack trace and falls through to
 * null, as does any throwable that is not an HttpException. Callers must therefore check the
 * result for null.
 */
package com.braretia.android.ui.workspace.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.braretia.android.ui.workspace.approval.model.ErrorBodyResponse;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * 将 HTTP 错误的响应体解析为 ErrorBodyResponse，其他错误返回 null
 */
public class ErrorHandler {

    public static ErrorBodyResponse handle(Throwable e) {
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            String errorBody;
            try {
                // string() reads the whole error body, so the body cannot be read a second time
                // afterwards.
                errorBody = httpException.response().errorBody().string();
                return JSON.parseObject(errorBody, ErrorBodyResponse.class);
            } catch (IOException | JSONException e1) {
                e1.printStackTrace();
            }

        } else {
            e.printStackTrace();
        }
        return null;
    }
}
