/*
 * Screen for an active PC login. The back button just closes it, while the login_enter_rl row
 * posts PcLoginEvent(false) on the default EventBus and then closes. Whatever subscribes to that
 * event acts on it, and this class keeps no state of its own.
 */
package com.braretia.android.ui.contact.activity;

import butterknife.OnClick;

import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ws.event.PcLoginEvent;

import org.greenrobot.eventbus.EventBus;

public class PcLoginMangeActivity extends BaseActivity {
    @Override
    protected void initData() {
    }

    @Override
    protected void initGui() {

    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @OnClick(R.id.login_enter_rl)
    public void enter() {
        //发送退出PC登陆信号
        EventBus.getDefault().post(new PcLoginEvent(false));
        // The screen closes right after posting and does not wait for any reply.
        finish();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_pc_login_mange;
    }
}
