/*
 * Switches the logged-in account to another user id. changeUser asks the server to switch to that
 * user and logs the current user out, and a later WebSocket event turns the kept server reply into
 * a fresh login. The constructor registers the instance on the default EventBus, so onDestroy must
 * be called to unregister it. The response field carries the reply from changeUser to
 * websocketClose. The application-wide changUser flag and a per-phone "changeUser" preference mark
 * a switch in progress, and onAsyncTaskResult records that it has ended.
 */
package com.braretia.android.db.sync;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.api.PmsApi;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.logic.LoginLogic;
import com.braretia.android.logic.LogoutLogic;
import com.braretia.android.logic.cb.BackCallBack;
import com.braretia.android.packet.response.body.LoginBody;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.check.bean.StopLocation;
import com.braretia.android.ui.main.dto.LoginDto;
import com.braretia.android.ui.pms.responsebody.SubmitResponse;
import com.braretia.android.ws.core.WebSocketService;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import okhttp3.WebSocket;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserChangeLogic {
    @Inject
    LoginLogic loginLogic;
    @Inject
    LogoutLogic logoutLogic;
@Inject
    PmsApi pmsApi;
    private  BaseActivity activity;
    private  KProgressHUD hud;
    private JtecApplication jtecApplication;
    private SPUtils spUtils;
    private SubmitResponse response=null;
    public UserChangeLogic(BaseActivity activity, KProgressHUD hud) {
        EventBus.getDefault().register(this);
        this.activity = activity;
        this.hud = hud;
        jtecApplication =JtecApplication.getInstance();
        // Injection happens here, before changeUser or websocketClose can use loginLogic,
        // logoutLogic or pmsApi.
        jtecApplication.getAppComponent().injectUserChangeLogic(this);
        spUtils = jtecApplication.getSpUtils();
    }
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
    }
    /**
     * On the result event the switch counts as finished: the flag is cleared, the result text is
     * shown, the progress dialog and the activity are closed, and the per-phone "changeUser" key
     * is set to true.
     */
    @Subscribe
    public void onAsyncTaskResult(AsyncTaskResultEvent event) {
        JtecApplication.getInstance().changUser = false;
        ToastUtils.showShort(event.getResult());
        hud.dismiss();
        activity.finish();
        spUtils.put(jtecApplication.getPhone() + "changeUser",true,true);
    }


    /**
     * Runs on the main thread for WebSocket events. It reconnects if the service is down. Then,
     * only if changeUser kept a status-200 reply, it parses that reply's data as a LoginBody and
     * logs in with an empty second argument.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void websocketClose(WebSocket data) {
        if (!WebSocketService.instance.isConnect()){
            WebSocketService.instance.reConnect();
        }
        if(EmptyUtils.isNotEmpty(response)){
            LoginBody loginBody = JSON.parseObject(response.getData(), LoginBody.class);
            loginLogic.login(loginBody,"");
        }
    }
    public void changeUser(String userId){
        hud.show();
        // The DTO carries the target user id, an empty string and the device's phone mode.
        LoginDto loginDto = new LoginDto(userId, "", JtecApplication.getInstance().getPhoneMode());
        pmsApi.changeUser(loginDto).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()). subscribe(new Observer<SubmitResponse>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SubmitResponse submitResponse) {
                // An empty reply ends the attempt with a failure toast, and nothing is cleared or
                // flagged.
                if(EmptyUtils.isEmpty(submitResponse)){
                    ToastUtils.showShort("一键登录失败");
                    hud.dismiss();
                    return;
                }
                spUtils.remove(jtecApplication.getPhone() + "changeUser",true);
                jtecApplication.changUser=true;
                // Only a 200 reply is kept, so websocketClose logs in only after a successful
                // switch request; any other status sets the field to null.
                response=submitResponse.getStatus()==200?submitResponse:null;
                if(submitResponse.getStatus()==200){
                    logoutLogic.logout(new BackCallBack() {
                        @Override
                        public void onBack() {
                            EventBus.getDefault().post(new StopLocation(true));
                        }

                        @Override
                        public void onFailed() {
                            ToastUtils.showShort("websocket连接失败,请关闭程序重试");
                            hud.dismiss();
                            if(!WebSocketService.instance.isConnect()){
                                WebSocketService.instance.reConnect();
                            }
                        }
                    });
                }else {
                    ToastUtils.showShort(submitResponse.getMsg());
                    hud.dismiss();
                }
            }

            @Override
            public void onError(Throwable e) {
                hud.dismiss();
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });

    }
}
