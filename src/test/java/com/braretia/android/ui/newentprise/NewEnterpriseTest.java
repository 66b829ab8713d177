package com.braretia.android.ui.newentprise;

import static com.braretia.android.ui.login.LoginFlowTest.smsCode;
import static com.braretia.android.ui.login.LoginFlowTest.waitFor;
import static com.braretia.android.ui.login.LoginFlowTest.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.braretia.android.R;
import com.braretia.android.ui.chat.activity.ChatActivityTest;
import com.braretia.android.ui.check.DataScreen;
import com.braretia.android.ui.login.LoginFlowTest;
import com.braretia.android.ui.login.activity.LoginActivity;
import com.braretia.android.ui.main.MainScreen;
import com.braretia.android.ui.main.activity.MainActivity;
import com.braretia.android.ui.main.activity.SplashActivity;
import com.braretia.android.ui.my.activity.InviteActivity;
import com.braretia.android.ui.newentprise.activity.EnterpriseManageActivity;
import com.braretia.android.ui.newentprise.activity.NewEnterpriseFinalActivity;
import com.braretia.android.ui.newentprise.activity.NewEnterpriseFirActivity;
import com.braretia.android.ui.newentprise.activity.NewEnterpriseSecActivity;
import com.braretia.android.ui.newentprise.activity.NewEnterpriseThirActivity;

import java.security.Permission;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** Registering a new enterprise from the first-run screen: phone, sms code, then the enterprise form; its admin's log-in, invite and cancel. */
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
        assertEquals(sent, next.getStringExtra("capt"));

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

    @Test
    public void aNewEnterprisesAdminLogsInToItAloneAndItsPhoneCannotRegisterAgain() throws Exception {
        String phone = String.format("139%08d", System.nanoTime() % 100000000);
        final MainActivity main = registerAndLogIn(phone);
        click(main, R.id.bar_profile);
        assertEquals("晨光贸易", ((TextView) main.findViewById(R.id.my_position_tv)).getText().toString());
        click(main, R.id.bar_contacts);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return ChatActivityTest.shows(main.findViewById(R.id.rvContacts), "陈晨");
            }
        });
        assertFalse(ChatActivityTest.shows(main.findViewById(R.id.rvContacts), "Li Ming"));

        NewEnterpriseFirActivity again = Robolectric.buildActivity(NewEnterpriseFirActivity.class).setup().get();
        ((EditText) again.findViewById(R.id.edit)).setText(phone);
        click(again, R.id.next_btn);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "该手机号已注册".equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    @Test
    public void theInviteCodeIsTheEnterprisesOwnOnEachCall() throws Exception {
        MainActivity main = MainScreen.open();
        String[] codes = new String[2];
        for (int i = 0; i < 2; i++) {
            click(main, R.id.bar_profile);
            click(main, R.id.introuduce);
            final TextView code = Robolectric.buildActivity(InviteActivity.class, waitForStart(main)).setup().get()
                    .findViewById(R.id.invite_code_tv);
            waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return code.length() > 0;
                }
            });
            codes[i] = code.getText().toString();
        }
        assertTrue(codes[0], codes[0].matches("[0-9A-Za-z]{6,}"));
        assertEquals(codes[0], codes[1]);
    }

    @Test
    public void aCancelledEnterprisesAdminCannotLogInAgain() throws Exception {
        String phone = String.format("139%08d", System.nanoTime() % 100000000);
        MainActivity main = registerAndLogIn(phone);
        click(main, R.id.bar_profile);
        click(main, R.id.company_rl);
        click(Robolectric.buildActivity(EnterpriseManageActivity.class, waitForStart(main)).setup().get(), R.id.cancel_rl);
        System.setSecurityManager(new SecurityManager() { // the app ends its process after a cancel; the test goes on
            @Override
            public void checkPermission(Permission permission) {
                if (permission.getName().startsWith("exitVM")) {
                    throw new SecurityException(permission.getName());
                }
            }
        });
        try {
            DataScreen.press("注销");
            waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return ShadowProcess.wasKilled(Process.myPid());
                }
            });
        } finally {
            System.setSecurityManager(null);
        }
        LoginFlowTest.logIn(LoginFlowTest.connectedLogin(), phone, "654321");
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "用户不存在".equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    /** Registers 晨光贸易 (admin 陈晨, log-in password 654321) for the phone through the three screens, then logs in. */
    private static MainActivity registerAndLogIn(String phone) throws Exception {
        NewEnterpriseFirActivity first = Robolectric.buildActivity(NewEnterpriseFirActivity.class).setup().get();
        ((EditText) first.findViewById(R.id.edit)).setText(phone);
        click(first, R.id.next_btn);
        NewEnterpriseSecActivity code = Robolectric.buildActivity(NewEnterpriseSecActivity.class, waitForStart(first)).setup().get();
        ViewGroup digits = code.findViewById(R.id.password);
        ((EditText) digits.getChildAt(digits.getChildCount() - 1)).setText(smsCode(phone));
        NewEnterpriseThirActivity form = Robolectric.buildActivity(NewEnterpriseThirActivity.class, waitForStart(code)).setup().get();
        ((EditText) form.findViewById(R.id.et_name)).setText("陈晨");
        ((EditText) form.findViewById(R.id.et_usertel)).setText("654321");
        ((EditText) form.findViewById(R.id.et_enterprise)).setText("晨光贸易");
        ((EditText) form.findViewById(R.id.et_password)).setText("111222");
        pick(form, R.id.industry_rl, "完成", R.id.industry_tv);
        pick(form, R.id.place_rl, "确定", R.id.place_tv);
        click(form, R.id.next_btn);
        assertEquals(NewEnterpriseFinalActivity.class.getName(), waitForStart(form).getComponent().getClassName());
        LoginActivity login = LoginFlowTest.connectedLogin();
        LoginFlowTest.logIn(login, phone, "654321");
        return Robolectric.buildActivity(MainActivity.class, waitForStart(login)).setup().get();
    }

    /** Taps the row and its picker's action until the row shows a choice (the picker comes once its list is loaded). */
    private static void pick(final Activity form, final int row, final String action, final int choice) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                click(form, row);
                Dialog picker = ShadowDialog.getLatestDialog();
                View button = picker == null ? null : DataScreen.find(picker.getWindow().getDecorView(), action);
                if (button != null) {
                    button.performClick();
                    shadowOf(Looper.getMainLooper()).idle(); // the choice reaches the form through its handler
                }
                return ((TextView) form.findViewById(choice)).length() > 0;
            }
        });
    }

    private static void click(Activity on, int id) {
        on.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
