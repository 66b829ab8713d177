package com.braretia.android.ui.my.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.db.repository.UserRepository;
import com.braretia.android.ui.BaseActivity;
import com.kaopiz.kprogresshud.KProgressHUD;

/**
 * Edits the user's nickname ("nickName" in, "nick" back to the caller); saves it like the other
 * profile fields, through UserRepository.updateMyHeaderInfo (field 2).
 */
public class NickNameActivity extends BaseActivity {
    private static final int NICK_NAME = 2;

    private EditText nickEt;
    private KProgressHUD hud;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_nick_name;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void initGui() {
        nickEt = findViewById(R.id.nick_name_et);
        String nickName = getIntent().getStringExtra("nickName");
        if (nickName != null) {
            nickEt.setText(nickName);
            nickEt.setSelection(nickName.length());
        }
        findViewById(R.id.nick_back_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.nick_save_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    @Override
    protected void initData() {

    }

    private void save() {
        final String nick = nickEt.getText().toString().trim();
        if (StringUtils.isEmpty(nick)) {
            ToastUtils.showShort(R.string.nameNoEmpty);
            return;
        }
        if (hud != null) {
            hud.dismiss();
        }
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(getString(R.string.changing))
                .setSize(110, 110)
                .show();
        UserRepository.getInstance().updateMyHeaderInfo(nick, NICK_NAME, new UserRepository.CallBack() {
            @Override
            public void onSuccess() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hud.dismiss();
                        ToastUtils.showShort(R.string.changeSuc);
                        Intent intent = new Intent();
                        intent.putExtra("nick", nick);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
            }

            @Override
            public void onFailed() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hud.dismiss();
                        ToastUtils.showShort(R.string.changeFail);
                    }
                });
            }
        });
    }
}
