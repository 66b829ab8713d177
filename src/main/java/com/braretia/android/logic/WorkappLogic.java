/*
 * Requests a temporary authorization code for a work app over the shared WebSocketService and
 * delivers it to an RxJava SingleObserver. Three overloads fill in the access token from
 * JtecApplication or the app id and link from a WorkApp, then call the four-argument authCode. On
 * success the reply is parsed as JSON, its token is stored on the application as the work-app
 * access token, and the code goes to the observer. On error the observer gets an ErroCodeException
 * built from the response code.
 */
package com.braretia.android.logic;

import com.alibaba.fastjson.JSON;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.model.WorkApp;
import com.braretia.android.packet.ActionType;
import com.braretia.android.packet.ErroCodeException;
import com.braretia.android.packet.ResponseCode;
import com.braretia.android.packet.response.body.AuthcodeRequest;
import com.braretia.android.packet.response.body.TemporaryCodeDto;
import com.braretia.android.ws.ActionListener;
import com.braretia.android.ws.core.WebSocketService;

import io.reactivex.SingleObserver;

public class WorkappLogic {


    public void authCode(WorkApp app, SingleObserver<String> observer) {
        authCode(JtecApplication.getInstance().getAccessToken(),app.getAppId(),app.getLink(),observer);
    }
    public void authCode(String userToken,WorkApp app,SingleObserver<String> observer) {
        authCode(userToken,app.getAppId(),app.getLink(),observer);
    }
    public void authCode(long appId, String appurl, SingleObserver<String> observer) {
        authCode(JtecApplication.getInstance().getAccessToken(), appId, appurl, observer);
    }

    /**
     * app 自动登录认证code
     */
    public void authCode(String accessToken, long appId, String appurl, SingleObserver<String> observer) {
        AuthcodeRequest authcodeRequest = new AuthcodeRequest(accessToken, appId, appurl);

        WebSocketService.instance.sendMessage(ActionType.AUTHROITY_APP, authcodeRequest, new ActionListener() {
            @Override
            public void onSuccess(String response) {
                TemporaryCodeDto temporaryCodeDto = JSON.parseObject(response, TemporaryCodeDto.class);
                String authcode = temporaryCodeDto.getCode();
                // The token is stored before the observer is notified, so observer code can
                // already read it.
                JtecApplication.getInstance().setAppworkAccessToken(temporaryCodeDto.getToken());
                // Exceptions thrown by the observer are printed and dropped, so they never reach
                // the WebSocket listener.
                try {
                    observer.onSuccess(authcode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ResponseCode code, String message) {
                observer.onError(new ErroCodeException(code));
            }
        });
    }
}
