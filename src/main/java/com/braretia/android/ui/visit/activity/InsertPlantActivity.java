/*
 * Screen for entering a plan. Back closes it, and save closes it only when the trimmed text is
 * longer than two characters; otherwise a toast asks for more content.
 */
package com.braretia.android.ui.visit.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;

public class InsertPlantActivity extends BaseActivity {

    @BindView(R.id.webView_back_rl)
    RelativeLayout backRl;
    @BindView(R.id.plan_save)
    Button save;
    @BindView(R.id.ed_plan)
    EditText mEdPlan;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_insertplan;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initGui() {

    }

    @OnClick(R.id.webView_back_rl)
    public void clickBack() {
        finish();
    }

    @OnClick(R.id.plan_save)
    public void savePlan() {
        // Trimming comes first, so "  ab " becomes "ab", length 2, and is rejected, while "abc"
        // passes and closes the screen.
        if (mEdPlan.getText().toString().trim().length() > 2) {
            finish();
        } else {
            ToastUtils.showShort("计划内容过少，请完善");
        }
    }
}
