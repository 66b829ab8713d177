/*
 * Confirmation screen for a login QR code. initGui reads the code and the intent type set by
 * QrActivity and labels the screen for PC or OA. enter sends the code over the WebSocket, as
 * QR_PC_LOGIN when the type is 'pcLogin' and as OA_QR_LOGIN otherwise. Success closes the screen
 * and, for PC only, posts PcLoginEvent(true); failure shows a toast and keeps the screen open.
 * back and cancle close the screen without sending anything.
 */
package com.braretia.android.ui.contact.activity;

import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.packet.ActionType;
import com.braretia.android.packet.ResponseCode;
import com.braretia.android.packet.request.QrLoginPcDto;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ws.ActionListener;
import com.braretia.android.ws.core.WebSocketService;
import com.braretia.android.ws.event.PcLoginEvent;

import org.greenrobot.eventbus.EventBus;

public class QrPcLoginActivity extends BaseActivity {
    /**
     * The key taken from the scanned '/qr/' link, sent unchanged as the login code.
     */
    private String qrCode;
    @BindView(R.id.normal_tv)
    TextView normaltv;
    @BindView(R.id.login_rl)
    TextView loginTv;
    /**
     * The intent type: only the exact string 'pcLogin' selects PC login, and anything else, null
     * included, is handled as OA.
     */
    private String typeLogin;

    @OnClick(R.id.back)
    public void back() {
        finish();
    } //返回

    @OnClick(R.id.login_enter_rl)
    public void enter() {
        QrLoginPcDto pcDto = new QrLoginPcDto();
        pcDto.setQrcode(qrCode);
        if (StringUtils.equals(typeLogin, "pcLogin")) {
            Log.i("andcode1", "enter");
            // On PC success, PcLoginEvent(true) is posted before finishing so that subscribers
            // learn of the login.
            WebSocketService.instance.sendMessage(ActionType.QR_PC_LOGIN, pcDto, new ActionListener() {
                @Override
                public void onSuccess(String message) {
                    EventBus.getDefault().post(new PcLoginEvent(true));
                    finish();

                }

                @Override
                public void onError(ResponseCode error, String message) {
                    // The error callback's thread isn't known here, so the toast is posted through
                    // runOnUiThread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showLong("登录失败");
                            Log.i("andcode2", "run: "+error.toString());
                        }
                    });

                }
            });
        } else {
            // OA login sends the same dto under OA_QR_LOGIN; success only finishes the screen and
            // posts no event.
            WebSocketService.instance.sendMessage(ActionType.OA_QR_LOGIN, pcDto, new ActionListener() {
                @Override
                public void onSuccess(String message) {
                    finish();

                }

                @Override
                public void onError(ResponseCode error, String message) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showLong("登录失败");
                            Log.i("andcode2", "run: "+error.toString());
                        }
                    });

                }
            });
        }
    } //点击进入

    @OnClick(R.id.login_cancle_tv)
    public void cancle() {
        finish();
    } //点击取消


    @Override
    protected int getContentLayout() {
        return R.layout.activity_qr_pc_login;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void initGui() {
        qrCode = getIntent().getStringExtra("qrCode");//登录二维码
        typeLogin=getIntent().getType();//pcLogin登录pc网页端
        // The labels use the same 'pcLogin' test as enter, so the text shown always matches the
        // request that will be sent.
        if (StringUtils.equals(typeLogin, "pcLogin")) {
            normaltv.setText("浩浩营销电脑版登录确认");

            loginTv.setText("登录浩浩营销电脑版");
        } else {
            normaltv.setText("浩浩营销OA端登录确认");

            loginTv.setText("登录浩浩营销OA端");
        }
    }
}
