/*
 * Shows the promotion QR code screen. initGui puts the "name" extra, if any, into the name label
 * and shows a spinner. initData then requests the QR code data and loads its image URL into qrIv.
 * The spinner is dismissed when the request completes or fails. On failure no image is loaded and
 * no message is shown.
 */
package com.braretia.android.ui.pms.activity;

import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.braretia.android.R;
import com.braretia.android.api.PmsApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.pms.bean.PmsQrcodeDto;
import com.braretia.android.util.ImageLoaderUtil;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class PmsTuiguangQrcodeActivity extends BaseActivity {


    /**
     * Set through the component in setupActivityComponent, and used for the single QR code
     * request.
     */
    @Inject
    PmsApi api;
    @BindView(R.id.name_tv)
    TextView nameTv;


    @BindView(R.id.company_tv)
    TextView companyTv;

    @BindView(R.id.qr_iv)
    ImageView qrIv;

    /**
     * Holds the "name" extra. It is null when the ranking screen had no login entry to send.
     */
    private String name;

    private KProgressHUD hud;

    @OnClick(R.id.back_rl)
    public void back() {
        finish();
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_pms_tuiguang_qrcode;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectPmsTuiguangQrcodeActivity(this);
    }

    @Override
    protected void initGui() {
        name = getIntent().getStringExtra("name");
        // With no usable name, the label keeps its layout text.
        if (EmptyUtils.isNotEmpty(name)) {
            nameTv.setText(name);
        }
        initHud();

    }

    private void initHud() {
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setSize(100, 100)
                .show();
    }


    /**
     * Asks for the QR code data and loads the returned URL into qrIv. The spinner is dismissed in
     * both end paths, so it never stays up after the request ends.
     */
    private void getData() {
        api.getTuiguangcreate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PmsQrcodeDto>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PmsQrcodeDto pmsQrcodeDto) {
                        Log.i("andss", "onNext: " + pmsQrcodeDto);
                        // A null response leaves the image untouched. A present one has its URL
                        // passed as-is to the image loader.
                        if (EmptyUtils.isNotEmpty(pmsQrcodeDto)) {
                            String url = pmsQrcodeDto.getUrl();
                            ImageLoaderUtil.loadAppsImg(PmsTuiguangQrcodeActivity.this, qrIv, url);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The null check guards against the request ending when the spinner was
                        // never created.
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (EmptyUtils.isNotEmpty(hud)) {
                            hud.dismiss();
                        }
                    }
                });
    }

    @Override
    protected void initData() {
        // Starts the one QR code request. This screen has no refresh or retry path.
        getData();
    }
}
