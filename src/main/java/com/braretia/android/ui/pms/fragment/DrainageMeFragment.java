package com.braretia.android.ui.pms.fragment;

import android.content.Intent;

import butterknife.OnClick;

import com.braretia.android.R;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.ui.chat.fragment.BaseFragment;
import com.braretia.android.ui.pms.activity.PmsTuiguangActivity;
import com.braretia.android.ui.pms.activity.PmsTuiguangQrcodeActivity;

/**
 * The user's own drainage page: opens the personal promotion QR code or the ranking.
 */
public class DrainageMeFragment extends BaseFragment {

    @Override
    public int getMianLayout() {
        return R.layout.fragment_drainage_me;
    }

    @Override
    public void initView() {
        JtecApplication.getInstance().getAppComponent().injectDrainageMeFragment(this);
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.qrcode_tv)
    public void onQrcode() {
        startActivity(new Intent(getContext(), PmsTuiguangQrcodeActivity.class));
    }

    @OnClick(R.id.ranking_tv)
    public void onRanking() {
        startActivity(new Intent(getContext(), PmsTuiguangActivity.class));
    }
}
