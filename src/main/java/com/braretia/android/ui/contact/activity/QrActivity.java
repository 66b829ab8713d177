/*
 * Runs a camera QR/barcode scanner that can also decode a QR picture picked from the gallery, then
 * routes the decoded text. initGui reads the launch extras and starts the ZXing view once camera
 * permission is held. The view reports camera results to onScanQRCodeSuccess, while gallery picks
 * come back through onActivityResult and are decoded on an AsyncTask. Both paths share type,
 * tagBody and hud: type 1 posts the text with tagBody as an ApprovalScanDto on EventBus; otherwise
 * a '/qr/' link is split into user, kind, id and key to open a person, group or login screen, and
 * a plain http(s) link opens WorkAppActivity. In isScan mode the camera path skips all routing and
 * only posts a ScanEvent.
 */
package com.braretia.android.ui.contact.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.model.User;
import com.braretia.android.db.repository.UserRepository;
import com.braretia.android.packet.ActionType;
import com.braretia.android.packet.ResponseCode;
import com.braretia.android.packet.event.ScanEvent;
import com.braretia.android.packet.request.PersonDetailDto;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.chat.utils.GifSizeFilter;
import com.braretia.android.ui.my.activity.MyDetailsActivity;
import com.braretia.android.ui.my.activity.PersonActivity;
import com.braretia.android.ui.workspace.activity.WorkAppActivity;
import com.braretia.android.ui.workspace.approval.model.ApprovalScanDto;
import com.braretia.android.ui.workspace.approval.model.TagBody;
import com.braretia.android.ws.ActionListener;
import com.braretia.android.ws.core.WebSocketService;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.filter.Filter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

public class QrActivity extends BaseActivity implements
        QRCodeView.Delegate, EasyPermissions.PermissionCallbacks {
    /**
     * Request code that ties the picker launched by photo() and by the toolbar action to the
     * decoding branch of onActivityResult; results under any other code only re-show the scan box
     * there.
     */
    private static final int REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY = 666;
    private QRCodeView mQRCodeView;
    /**
     * Read from the 'tag' extra and only handed on, inside ApprovalScanDto, when type is 1; it is
     * null if the extra is absent.
     */
    private TagBody tagBody;
    /**
     * The one progress HUD shown while a person's details are requested; any existing one is
     * dismissed before a new one replaces it, so at most one is on screen.
     */
    private KProgressHUD hud;
    /**
     * Launch mode from the 'type' extra, default 0: 1 sends every decoded text out as an approval
     * scan, and any other value routes the text by its content.
     */
    private int type;
    @BindView(R.id.qr2_iv)
    ImageView imageView;
    /**
     * Tracks the flashlight as switched by flash(); it starts off and nothing else changes it, so
     * it only reflects toggles made from this button.
     */
    private boolean isFlash = false;
    /**
     * From the 'isScan' extra: switches the view to barcode style and makes camera results go out
     * as a ScanEvent instead of being routed.
     */
    private boolean isScan;

    @OnClick(R.id.qr1_iv)
    public void photo() {
        Matisse.from(QrActivity.this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(1)
                .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY);
    }

    @OnClick(R.id.qr2_iv)
    public void flash() {
        // Toggles on the stored flag, not on the camera's real state: when off, open the light and
        // show the close icon; when on, restore the selector icon and close the light.
        if (!isFlash) {
            mQRCodeView.openFlashlight();
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.qr_flash_close));
            isFlash = true;
        } else {
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.qrcode2_selector));
            mQRCodeView.closeFlashlight();
            isFlash = false;
        }
    }

    @OnClick(R.id.qr3_iv)
    public void myQr() {
        // Shows the user's own code: the intent type 'person' and the logged-in user id under
        // 'user' go to QrRenderActivity, and this scanner is finished rather than kept underneath.
        Intent intent = new Intent(this, QrRenderActivity.class);
        intent.setType("person");
        intent.putExtra("user", JtecApplication.getInstance().getLoginUserId());
        startActivity(intent);
        finish();
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_qr;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void initGui() {
        Intent intent = getIntent();
        // Extras are read before the view is touched, because isScan decides the view style and
        // type and tagBody are needed by both result paths.
        type = intent.getIntExtra("type", 0);
        tagBody = (TagBody) intent.getSerializableExtra("tag");
        isScan = intent.getBooleanExtra("isScan", false);
        mQRCodeView = (ZXingView) findViewById(R.id.zxingview);

        if (isScan) {
            // Barcode style is applied before scanning is started below.
            mQRCodeView.changeToScanBarcodeStyle();
        }

        // Scanning starts here only if CAMERA is already granted; otherwise a request with code 1
        // is made and onPermissionsGranted starts scanning once the user allows it. In both cases
        // the delegate is set just before startSpot so that results reach onScanQRCodeSuccess.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            mQRCodeView.setDelegate(this);
            mQRCodeView.startSpot();
        } else {
            EasyPermissions.requestPermissions(this, "无法扫描二维码，因为无法获取相机权限", 1, Manifest.permission.CAMERA);
        }

        Toolbar toolbar = findViewById(R.id.qr_toolbar);
        setSupportActionBar(toolbar);
        // A blank title leaves the toolbar showing only navigation and the menu.
        getSupportActionBar().setTitle("");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Handles the qr_menu items; every click is reported as consumed by returning true,
        // unknown ids included.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case android.R.id.home:
                        finish();
                        break;
                    case R.id.action_item1:
                        Matisse.from(QrActivity.this)
                                .choose(MimeType.ofImage())
                                .countable(true)
                                .maxSelectable(1)
                                .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                .thumbnailScale(0.85f)
                                .imageEngine(new GlideEngine())
                                .forResult(REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY);
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Supplies the items that the toolbar listener set in initGui handles.
        getMenuInflater().inflate(R.menu.qr_menu, menu);
        return true;
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // Checked before type, so a barcode-mode launch never reaches the routing below; the raw
        // text goes to ScanEvent subscribers and the scanner closes.
        if (isScan) {
            EventBus.getDefault().post(new ScanEvent(result));
            finish();
            return;
        }
        if (type == 1) {
            ApprovalScanDto dto = new ApprovalScanDto(result, tagBody);
            // Every text, whatever its form, goes to the EventBus subscriber together with
            // tagBody, and the scanner closes.
            EventBus.getDefault().post(dto);
            finish();
        } else {
            int qrIndex = 0;
            if ((qrIndex = result.indexOf("/qr/")) > 0) { //走自己的二维码
                // Format: .../qr/{userId}/{type}/{id}?...key={key}
                String path;
                // Skips the four characters of '/qr/' so that path starts at the user id segment.
                path = result.substring(qrIndex += 4);
                int i = path.indexOf("/");
                // If there is no slash after the user id, or after the kind, the text is dropped
                // and the activity stays open.
                if (i < 0) {
                    return;
                }
                String rest = path.substring(i + 1);
                String userId = path.substring(0, i);
                i = rest.indexOf("/");
                if (i < 0) {
                    return;
                }
                // This local String shadows the int field type, so the switch below sees the path
                // segment, not the launch mode.
                String type = rest.substring(0, i);
                String idPart = rest.substring(i + 1);
                int queryIndex = idPart.indexOf("?");
                // The id ends at the first '?' if there is one, otherwise it runs to the end; with
                // no query the key is empty.
                String id = queryIndex < 0 ? idPart : idPart.substring(0, queryIndex);
                String query = queryIndex < 0 ? "" : idPart.substring(queryIndex + 1);
                int keyIndex = query.indexOf("key=");
                // key is everything after the first 'key=' in the query, so 'key=ab&x=1' yields
                // 'ab&x=1'.
                String key = keyIndex < 0 ? "" : query.substring(keyIndex + 4);
                // There is no default case: an unrecognised kind leaves the activity open with no
                // feedback.
                switch (type) {
                    case "1":
                        // Kind 1 is a person: id must be a decimal int or Integer.parseInt throws,
                        // and the user is looked up in the local UserRepository by that id.
                        User user = UserRepository.getInstance().findById(Integer.parseInt(id));
                        // Scanning one's own code opens MyDetailsActivity directly, with no
                        // network request.
                        if (user.getId().longValue() == JtecApplication.getInstance().getLoginUserId()) {
                            startActivity(new Intent(this, MyDetailsActivity.class));
                            finish();
                        } else {
                            if (hud != null) {
                                hud.dismiss();
                            }
                            hud = KProgressHUD.create(this)
                                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                                    .setSize(110, 110)
                                    .show();
                            PersonDetailDto detailDto = new PersonDetailDto();
                            detailDto.setId(String.valueOf(user.getId()));
                            // Fetches the person's details over the WebSocket; success and error
                            // both open PersonActivity with the user id, but only success adds the
                            // raw 'response' text.
                            WebSocketService.instance.sendMessage(ActionType.PERSON_DETAILS, detailDto, new ActionListener() {
                                @Override
                                public void onSuccess(String message) {
                                    hud.dismiss();
                                    Intent intent1 = new Intent(QrActivity.this, PersonActivity.class);
                                    intent1.putExtra("userId", user.getId());
                                    intent1.putExtra("response", message);
                                    startActivity(intent1);
                                    finish();
                                }

                                @Override
                                public void onError(ResponseCode error, String message) {
                                    hud.dismiss();
                                    Intent intent1 = new Intent(QrActivity.this, PersonActivity.class);
                                    intent1.putExtra("userId", user.getId());
                                    startActivity(intent1);
                                    finish();
                                }
                            });
                        }
                        finish();
                        break;
                    case "2": //群二维码
                        // Kind 2 opens GroupQrActivity with id as groupId and the first path
                        // segment as userId.
                        Intent intent = new Intent(this, GroupQrActivity.class);
                        intent.putExtra("groupId", id);
                        intent.putExtra("userId", userId);
                        startActivity(intent);
                        finish();
                        break;
                    case "3": //登录pc端
                        // Kinds 3 and 4 both open QrPcLoginActivity with the extracted key as
                        // 'qrCode'; the intent type 'pcLogin' or 'oaLogin' decides which login
                        // request it sends.
                        Intent intent2 = new Intent(this, QrPcLoginActivity.class);
                        intent2.putExtra("qrCode", key);
                        intent2.setType("pcLogin");
                        startActivity(intent2);
                        finish();
                        break;
                    case "4": //登录oa端
                        Intent intent3 = new Intent(this, QrPcLoginActivity.class);
                        intent3.putExtra("qrCode", key);
                        Log.i("andcode", "onScanQRCodeSuccess");
                        intent3.setType("oaLogin");
                        startActivity(intent3);
                        finish();
                        break;
                }
            } else if (result.startsWith("https://") || result.startsWith("http://")) {
                // Any other http(s) text opens WorkAppActivity with the URL and an empty title.
                Intent intent = new Intent(this, WorkAppActivity.class);
                intent.putExtra("url", result);
                intent.putExtra("title", "");
                startActivity(intent);
                finish();
            } else {
                // Text in neither form is ignored here, whereas the gallery path shows it in a
                // toast.
                return;
            }
        }
    }

    /**
     * Left empty, so a failure to open the camera shows nothing to the user.
     */
    @Override
    public void onScanQRCodeOpenCameraError() {
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Re-registers the delegate and restarts spotting whenever the activity returns from being
        // stopped, for example after the gallery picker closes.
        mQRCodeView.setDelegate(this);
        mQRCodeView.startSpot();
    }

    @Override
    protected void onDestroy() {
        // Releases the scanner view before the base class teardown.
        mQRCodeView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every result, cancelled picks included, so the scan box is visible again on
        // return.
        mQRCodeView.showScanRect();

        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY) {
                List<String> images = Matisse.obtainPathResult(data);
                // An OK result with no paths shows a hint toast and decodes nothing.
                if (EmptyUtils.isEmpty(images)) {
                    ToastUtils.showShort("请选择二维码图片");
                    return;
                }
                String picturePath = images.get(0);
                // The file is decoded in doInBackground, off the main thread; onPostExecute runs
                // on the main thread, so the navigation and toasts below happen on the UI thread.
                // picturePath is the first and only selected image.
                new AsyncTask<Void, Void, String>() {
                    @Override
                    protected String doInBackground(Void... params) {
                        return QRCodeDecoder.syncDecodeQRCode(picturePath);
                    }

                    @Override
                    protected void onPostExecute(String result) {
                        // TextUtils.isEmpty treats a null decode and an empty decode alike.
                        if (TextUtils.isEmpty(result)) {
                            Toast.makeText(QrActivity.this, "未发现二维码", Toast.LENGTH_SHORT).show();
                        } else {
                            // Unlike the camera path, this path does not check isScan, so a
                            // gallery pick in barcode mode is still routed by type.
                            if (type == 1) {
                                ApprovalScanDto dto = new ApprovalScanDto(result, tagBody);
                                EventBus.getDefault().post(dto);
                                finish();
                            } else {
                                int qrIndex = 0;
                                // Same '/qr/' parsing as in onScanQRCodeSuccess; see the worked
                                // example there.
                                if ((qrIndex = result.indexOf("/qr/")) > 0) { //走自己的二维码
                                    String path;
                                    path = result.substring(qrIndex += 4);
                                    int i = path.indexOf("/");
                                    if (i < 0) {
                                        return;
                                    }
                                    String rest = path.substring(i + 1);
                                    String userId = path.substring(0, i);
                                    i = rest.indexOf("/");
                                    if (i < 0) {
                                        return;
                                    }
                                    String type = rest.substring(0, i);
                                    String idPart = rest.substring(i + 1);
                                    int queryIndex = idPart.indexOf("?");
                                    String id = queryIndex < 0 ? idPart : idPart.substring(0, queryIndex);
                                    String query = queryIndex < 0 ? "" : idPart.substring(queryIndex + 1);
                                    int keyIndex = query.indexOf("key=");
                                    String key = keyIndex < 0 ? "" : query.substring(keyIndex + 4);
                                    switch (type) {
                                        case "1":
                                            // Here kind 1 always requests details; there is no
                                            // check for the logged-in user's own id as on the
                                            // camera path.
                                            User user = UserRepository.getInstance().findById(Integer.parseInt(id));
                                            if (hud != null) {
                                                hud.dismiss();
                                            }
                                            hud = KProgressHUD.create(QrActivity.this)
                                                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                                                    .setSize(110, 110)
                                                    .show();
                                            PersonDetailDto detailDto = new PersonDetailDto();
                                            detailDto.setId(String.valueOf(user.getId()));
                                            WebSocketService.instance.sendMessage(ActionType.PERSON_DETAILS, detailDto, new ActionListener() {
                                                @Override
                                                public void onSuccess(String message) {
                                                    hud.dismiss();
                                                    Intent intent1 = new Intent(QrActivity.this, PersonActivity.class);
                                                    intent1.putExtra("userId", user.getId());
                                                    intent1.putExtra("response", message);
                                                    startActivity(intent1);
                                                    finish();
                                                }

                                                @Override
                                                public void onError(ResponseCode error, String message) {
                                                    hud.dismiss();
                                                    Intent intent1 = new Intent(QrActivity.this, PersonActivity.class);
                                                    intent1.putExtra("userId", user.getId());
                                                    startActivity(intent1);
                                                    finish();
                                                }
                                            });
                                            break;
                                        case "2": //群二维码
                                            Intent intent1 = new Intent(QrActivity.this, GroupQrActivity.class);
                                            intent1.putExtra("groupId", id);
                                            intent1.putExtra("userId", userId);
                                            startActivity(intent1);
                                            finish();
                                            break;
                                        case "3": //登录pc端
                                            Intent intent2 = new Intent(QrActivity.this, QrPcLoginActivity.class);
                                            intent2.putExtra("qrCode", key);
                                            Log.i("andcode", "onScanQRCodeSuccess");
                                            intent2.setType("pcLogin");
                                            startActivity(intent2);
                                            finish();
                                            break;
                                        case "4": //登录oa端
                                            Intent intent3 = new Intent(QrActivity.this, QrPcLoginActivity.class);
                                            intent3.putExtra("qrCode", key);
                                            intent3.setType("oaLogin");
                                            startActivity(intent3);
                                            finish();
                                            break;
                                    }
                                    // Runs after the switch for every kind, unrecognised ones
                                    // included, so a gallery '/qr/' result always closes the
                                    // scanner; it does not wait for the details request.
                                    finish();
                                } else if (result.startsWith("https://") || result.startsWith("http://")) {
                                    Intent intent = new Intent(QrActivity.this, WorkAppActivity.class);
                                    intent.putExtra("url", result);
                                    intent.putExtra("title", "扫描网页");
                                    startActivity(intent);
                                } else {
                                    // Any other decoded text is shown to the user in a toast.
                                    ToastUtils.showShort(result);
                                }
                            }
                        }
                    }
                }.execute();
            }
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // EasyPermissions calls this once CAMERA is granted; it starts scanning the same way
        // initGui does.
        mQRCodeView.setDelegate(this);
        mQRCodeView.startSpot();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Denial only shows a toast, and the scanner stays idle.
        ToastUtils.showShort("无法获取相机权限，无法扫描二维码");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards the system result so that EasyPermissions can call onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
