// Stand-in for BGAQRCode-Android's camera scanner view (not served; a camera device): it shows the scan frame and
// keeps the scan state, but no camera frames arrive, so the delegate hears of a result only if one is found.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onScanQRCodeOpenCameraError();
    }

    protected Delegate mDelegate;
    protected boolean mSpotting;
    protected boolean mFlashlightOn;
    protected boolean mBarcodeStyle;

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void startSpot() {
        mSpotting = true;
        showScanRect();
    }

    public void stopSpot() {
        mSpotting = false;
    }

    public void showScanRect() {
        setVisibility(VISIBLE);
    }

    public void openFlashlight() {
        mFlashlightOn = true;
    }

    public void closeFlashlight() {
        mFlashlightOn = false;
    }

    public void changeToScanBarcodeStyle() {
        mBarcodeStyle = true;
    }

    public void onDestroy() {
        stopSpot();
        closeFlashlight();
        mDelegate = null;
    }
}
