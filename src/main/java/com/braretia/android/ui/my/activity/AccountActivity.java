/*
 * Account settings screen whose live actions are going back and changing the password. Change
 * password opens a TestAlertDialog and rejects empty input. Otherwise it hashes the entry and
 * sends it over the shared WebSocketService with the IDENTIFY_PSW action. On success it moves to
 * SetPassWordActivity carrying the phone, the entry and its hash, then closes. On error it shows a
 * toast.
 */
package com.braretia.android.ui.my.activity;

import android.content.Intent;
import android.widget.EditText;

import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.packet.ActionType;
import com.braretia.android.packet.ResponseCode;
import com.braretia.android.packet.request.IdentifyPswDto;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.password.activity.SetPassWordActivity;
import com.braretia.android.ui.widget.TestAlertDialog;
import com.braretia.android.ws.ActionListener;
import com.braretia.android.ws.core.WebSocketService;

import me.drakeet.materialdialog.MaterialDialog;

public class AccountActivity extends BaseActivity {
    private MaterialDialog mMaterialDialog;
    /**
     * Hash of the most recent entry, kept in a field so the success callback can forward it.
     */
    private String md5Password;
    /**
     * Replaced by a new dialog on every tap of the change-password row.
     */
    private TestAlertDialog dialog;

    private EditText editText;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_account;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initGui() {
        mMaterialDialog = new MaterialDialog(this);
    }

    @OnClick(R.id.quit_back_rl)
    public void back() {
        this.finish();
    }

    @OnClick(R.id.modifyPswRl)
    public void changePsw() {
        dialog = new TestAlertDialog(this);
        dialog.setTitle(getString(R.string.verifyPsw));
        dialog.setYesButton(new TestAlertDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String psw) {
                // The dialog is dismissed in both branches, so an empty entry means reopening it
                // from the row.
                if (EmptyUtils.isEmpty(psw)) {
                    ToastUtils.showShort(R.string.pswNoEmpty);
                } else {
                    identifyPassword(psw);
                }
                dialog.dismiss();
            }
        });
        dialog.setNoButton(new TestAlertDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void identifyPassword(String capt) {
        IdentifyPswDto payload = new IdentifyPswDto();
        // MD5 hex forced to lowercase whatever case the utility returns, so "abc" always becomes
        // the same 32-character lowercase string.
        md5Password = EncryptUtils.encryptMD5ToString(capt).toLowerCase();
        payload.setPwd(md5Password);
        WebSocketService.instance.sendMessage(ActionType.IDENTIFY_PSW, payload, new ActionListener() {
            @Override
            public void onSuccess(String m) {
                Intent intent = new Intent(AccountActivity.this, SetPassWordActivity.class);
                intent.putExtra("phone", JtecApplication.getInstance().getPhone());
                // "capt" carries the password exactly as typed, alongside its hash under "md5Psw".
                intent.putExtra("capt", capt);
                intent.putExtra("md5Psw", md5Password);
                intent.setAction("changePsw");
                startActivity(intent);
                // Finishing here keeps Back on the next screen from returning to this account
                // page.
                finish();
            }
            @Override
            public void onError(ResponseCode responseCode, String message) {
                // Posting through runOnUiThread makes the toast show on the main thread whichever
                // thread calls onError.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort(R.string.pswError);
                    }
                });
            }

        });
    }
}
