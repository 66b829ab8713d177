/*
 * Takes a phone number from the launching intent's "phone" extra. When next is pressed, it posts
 * the number as a PhoneEvent, opens LoginActivity with the same extra and closes itself.
 */
package com.braretia.android.ui.newentprise.activity;

import android.content.Intent;

import butterknife.OnClick;

import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.login.activity.LoginActivity;
import com.braretia.android.ws.event.PhoneEvent;

import org.greenrobot.eventbus.EventBus;

public class NewEnterpriseFinalActivity extends BaseActivity {

    /**
     * Null when the launching intent has no "phone" extra, in which case both the event and
     * LoginActivity receive null.
     */
    private String phone;

    @OnClick(R.id.add_new_fir_rl)
    public void back() {
        finish();
    }

    @OnClick(R.id.next_btn)
    public void login() {
        EventBus.getDefault().post(new PhoneEvent(phone));
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("phone", phone);
        startActivity(intent);
        finish();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_new_enterprise_final;
    }

    @Override
    protected void initData() {
        phone = getIntent().getStringExtra("phone");
    }

    @Override
    protected void initGui() {

    }

}
