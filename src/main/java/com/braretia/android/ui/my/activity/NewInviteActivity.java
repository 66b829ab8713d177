package com.braretia.android.ui.my.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;

/**
 * Shows an enterprise invite code (the "code" extra) with copy and share actions.
 */
public class NewInviteActivity extends BaseActivity {
    protected TextView codeTv;
    protected String code;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_invite;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectNewInviteActivity(this);
    }

    @Override
    protected void initGui() {
        codeTv = findViewById(R.id.invite_code_tv);
        findViewById(R.id.invite_back_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.invite_copy_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyCode();
            }
        });
        findViewById(R.id.invite_share_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareCode();
            }
        });
    }

    @Override
    protected void initData() {
        showCode(getIntent().getStringExtra("code"));
    }

    protected void showCode(String code) {
        this.code = code;
        codeTv.setText(code);
    }

    private void copyCode() {
        if (StringUtils.isEmpty(code)) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("code", code));
            ToastUtils.showShort("已复制邀请码");
        }
    }

    private void shareCode() {
        if (StringUtils.isEmpty(code)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + " 企业邀请码：" + code);
        startActivity(Intent.createChooser(intent, "分享邀请码"));
    }
}
