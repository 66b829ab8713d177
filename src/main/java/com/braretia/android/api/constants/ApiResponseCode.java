package com.braretia.android.api.constants;

/**
 * 当自定义code的时候,该接口用于统计 code
 */
public interface ApiResponseCode {

    //服务端 http 成功 200
    int SUCCESS = 200;
    //服务端 http 错误 500
    int SERVER_ERROR = 500;

}
