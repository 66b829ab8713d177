package com.braretia.android.ui.newentprise;

import static com.braretia.android.ui.login.LoginFlowTest.smsCode;
import static com.braretia.android.ui.login.LoginFlowTest.waitFor;
import static com.braretia.android.ui.login.LoginFlowTest.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import com.braretia.android.R;
import com.braretia.android.ui.main.activity.SplashActivity;
import com.braretia.android.ui.newentprise.activity.NewEnterpriseFirActivity;
import com.braretia.android.ui.newentprise.activity.NewEnterpriseSecActivity;
import com.braretia.android.ui.newentprise.activity.NewEnterpriseThirActivity;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Registering a new enterprise from the first-run screen: phone, sms code, then the enterprise form. */
@RunWith(RobolectricTestRunner.class)
public class NewEnterpriseTest {

    @Test
    public void phoneThenCodeLeadToTheEnterpriseFormWhichChecksItsFields() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        click(splash, R.id.splash_register);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(NewEnterpriseFirActivity.class.getName(), next.getComponent().getClassName());

        NewEnterpriseFirActivity phone = Robolectric.buildActivity(NewEnterpriseFirActivity.class, next).setup().get();
        ((EditText) phone.findViewById(R.id.edit)).setText("1230000");
        click(phone, R.id.next_btn);
        assertEquals(phone.getString(R.string.phoneNumNo), ShadowToast.getTextOfLatestToast());
        ((EditText) phone.findViewById(R.id.edit)).setText("13900000009");
        click(phone, R.id.next_btn);
        next = waitForStart(phone);
        assertEquals(NewEnterpriseSecActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13900000009", next.getStringExtra("phone"));

        final NewEnterpriseSecActivity code = Robolectric.buildActivity(NewEnterpriseSecActivity.class, next).setup().get();
        ViewGroup codeView = code.findViewById(R.id.password);
        EditText digits = (EditText) codeView.getChildAt(codeView.getChildCount() - 1);
        final String sent = smsCode("13900000009");
        digits.setText(sent.equals("000000") ? "000001" : "000000");
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return code.getString(R.string.verificationCodeError).equals(ShadowToast.getTextOfLatestToast());
            }
        });
        digits.setText(sent);
        next = waitForStart(code);
        assertEquals(NewEnterpriseThirActivity.class.getName(), next.getComponent().getClassName());

        NewEnterpriseThirActivity form = Robolectric.buildActivity(NewEnterpriseThirActivity.class, next).setup().get();
        ((EditText) form.findViewById(R.id.et_usertel)).setText("secret1");
        ((EditText) form.findViewById(R.id.et_name)).setText("Chen Jie");
        ((EditText) form.findViewById(R.id.et_enterprise)).setText("AB");
        click(form, R.id.next_btn);
        assertEquals(form.getString(R.string.enterpriseNameLimit), ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_enterprise)).setText("Chen Trading");
        ((EditText) form.findViewById(R.id.et_password)).setText("secret2");
        click(form, R.id.next_btn);
        assertEquals(form.getString(R.string.areaNoEmpty), ShadowToast.getTextOfLatestToast());
    }

    private static void click(Activity on, int id) {
        on.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
