package com.braretia.android.ui.password;

import static com.braretia.android.ui.login.LoginFlowTest.smsCode;
import static com.braretia.android.ui.login.LoginFlowTest.standIn;
import static com.braretia.android.ui.login.LoginFlowTest.waitFor;
import static com.braretia.android.ui.login.LoginFlowTest.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.EncryptUtils;
import com.braretia.android.R;
import com.braretia.android.packet.ResponseCode;
import com.braretia.android.packet.request.ChangePswDto;
import com.braretia.android.ui.login.LoginFlowTest;
import com.braretia.android.ui.login.activity.LoginActivity;
import com.braretia.android.ui.main.MainScreen;
import com.braretia.android.ui.main.activity.MainActivity;
import com.braretia.android.ui.my.activity.AccountActivity;
import com.braretia.android.ui.my.activity.SettingActivity;
import com.braretia.android.ui.password.activity.ForgetPasswordActivity;
import com.braretia.android.ui.password.activity.SetPassWordActivity;
import com.braretia.android.ui.password.activity.SettingBangdingActivity;
import com.braretia.android.ws.ActionListener;
import com.braretia.android.ws.core.WebSocketService;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Change the password (old one checked, new one saved on the server) and the forgotten-password form. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    /** The change test's seed account, no other test's: its seed password is put back after each test. */
    private static final String OWN = "13800000007";

    @After
    public void restoreTheSeedPassword() throws Exception {
        standIn("GET", "/password/sms?phone=" + OWN);
        standIn("POST", "/password/change?phone=" + OWN + "&captcha=" + smsCode(OWN)
                + "&password=" + EncryptUtils.encryptMD5ToString("123456").toLowerCase());
    }

    @Test
    public void theRightOldPasswordLetsANewOneBeSet() throws Exception {
        LoginActivity login = LoginFlowTest.connectedLogin();
        LoginFlowTest.logIn(login, OWN, "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, waitForStart(login)).setup().get();
        click(main, R.id.bar_profile);
        click(main, R.id.setting);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, waitForStart(main)).setup().get();
        click(setting, R.id.rl5);
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class, waitForStart(setting)).setup().get();
        confirmOldPassword(account, "123456");
        Intent next = waitForStart(account);
        assertEquals("changePsw", next.getAction());
        SetPassWordActivity set = Robolectric.buildActivity(SetPassWordActivity.class, next).setup().get();
        ((EditText) set.findViewById(R.id.edit)).setText("abc12345");
        click(set, R.id.next_btn);
        assertEquals("密码必须为8到16位的数字跟字母组合(必须至少有一个数字、大写字母、小写字母,并且不能包含特殊字符)",
                ShadowToast.getTextOfLatestToast());
        ((EditText) set.findViewById(R.id.edit)).setText("Abc12345");
        click(set, R.id.next_btn);
        waitForToast("密码修改成功");

        // the server now holds the new password: the account screen takes it as the old one
        confirmOldPassword(account, "Abc12345");
        assertEquals("changePsw", waitForStart(account).getAction());
    }

    @Test
    public void aWrongOldPasswordIsRefused() throws Exception {
        MainScreen.open();
        AccountActivity account = confirmOldPassword("000000");
        waitForToast("密码错误");
        assertNull(shadowOf(account).getNextStartedActivity());
    }

    @Test
    public void aForgottenPasswordIsResetWithTheSmsCodeAndNotWithAWrongOne() throws Exception {
        final String account = "13800000003";
        final ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class,
                new Intent().putExtra("phone", account)).setup().get();
        try {
            click(forget, R.id.next_btn);
            assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
            ((EditText) forget.findViewById(R.id.ed_phone)).setText(account);
            click(forget, R.id.tv_getVerify);
            waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return ((EditText) forget.findViewById(R.id.ed_verifycode)).length() > 0;
                }
            });
            click(forget, R.id.tv_new_getVerify);
            waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return ((TextView) forget.findViewById(R.id.tv_new_getVerify)).getText().toString().endsWith("秒");
                }
            });
            String sent = smsCode(((EditText) forget.findViewById(R.id.ed_verifycode)).getText().toString());
            ((EditText) forget.findViewById(R.id.ed_new_verifycode)).setText(sent.equals("000000") ? "000001" : "000000");
            ((EditText) forget.findViewById(R.id.ed_mima)).setText("Abc12345");
            ((EditText) forget.findViewById(R.id.ed_new_mima)).setText("Abc12346");
            click(forget, R.id.next_btn);
            assertEquals("两次密码输入不相同", ShadowToast.getTextOfLatestToast());
            ((EditText) forget.findViewById(R.id.ed_new_mima)).setText("Abc12345");
            click(forget, R.id.next_btn);
            waitForToast("验证码错误");
            assertFalse(forget.isFinishing());
            ((EditText) forget.findViewById(R.id.ed_new_verifycode)).setText(sent);
            click(forget, R.id.next_btn);
            waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return forget.isFinishing();
                }
            });

            LoginActivity login = LoginFlowTest.connectedLogin();
            LoginFlowTest.logIn(login, account, "Abc12345");
            assertEquals(MainActivity.class.getName(), waitForStart(login).getComponent().getClassName());
        } finally { // the seed password back, for the other tests (a code, then the app's /password/change)
            standIn("GET", "/password/sms?phone=" + account);
            standIn("POST", "/password/change?phone=" + account + "&captcha=" + smsCode(account)
                    + "&password=" + EncryptUtils.encryptMD5ToString("123456").toLowerCase());
        }
    }

    @Test
    public void theUnbindTabUnbindsWithTheSmsCodeAndNotWithAWrongOne() throws Exception {
        MainScreen.open();
        final SettingBangdingActivity bind = Robolectric.buildActivity(SettingBangdingActivity.class).setup().get();
        click(bind, R.id.rl2);
        final View tab = bind.getSupportFragmentManager().findFragmentByTag("accountFragment").getView();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return ((EditText) tab.findViewById(R.id.ed_phone)).length() > 0;
            }
        });
        tab.findViewById(R.id.tv_getVerify).performClick();
        waitForToast("验证码已发送");
        String sent = smsCode("13800000001");
        EditText code = (EditText) tab.findViewById(R.id.ed_verifycode);
        code.setText(sent.equals("000000") ? "000001" : "000000");
        tab.findViewById(R.id.next_btn).performClick();
        waitForToast("验证码错误");
        code.setText(sent);
        tab.findViewById(R.id.next_btn).performClick();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return bind.isFinishing();
            }
        });
    }

    /** Settings -> account safety -> change password: types the old password into the check dialog. */
    private static AccountActivity confirmOldPassword(String old) {
        return confirmOldPassword(Robolectric.buildActivity(AccountActivity.class).setup().get(), old);
    }

    private static AccountActivity confirmOldPassword(AccountActivity account, String old) {
        click(account, R.id.modifyPswRl);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) find(dialog, EditText.class, null)).setText(old);
        find(dialog, Button.class, "确定").performClick();
        return account;
    }

    private static View find(View v, Class<?> type, String text) {
        if (type.isInstance(v) && (text == null || text.equals(((TextView) v).getText().toString()))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = find(((ViewGroup) v).getChildAt(i), type, text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** A tap, then the main looper runs (butterknife takes one tap per frame). */
    private static void click(android.app.Activity on, int id) {
        on.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitForToast(final String text) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }
}
