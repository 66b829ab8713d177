/*
 * Lets a user create a store record or edit an existing one, keep it in the local database, and
 * upload it. The intent extra "status" selects the mode, and a serialized StoreBody under
 * "mipStore" selects the record to load for editing. The form is filled from several sources:
 * pickers, EventBus events posted by the map, dealer and employee screens, the device location
 * fix, and camera photos that are watermarked before use. On upload, saveLocal validates the form
 * and writes the store, its contact and its images through the repositories. Once an access token
 * is obtained, the new local id goes to MipStoreSubmitLogic. The mipstore, mipStoreId, list and
 * imageCount fields are the state that all these steps share.
 */
package com.braretia.android.ui.check.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.bigkoo.pickerview.OptionsPickerView;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braretia.android.R;
import com.braretia.android.api.CheckApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.repository.check.CheckCityRepository;
import com.braretia.android.db.repository.check.MipStoreDealerRepository;
import com.braretia.android.db.repository.check.MipStoreRepository;
import com.braretia.android.db.repository.check.StoreContactRepository;
import com.braretia.android.db.repository.check.StoreImageRepository;
import com.braretia.android.db.repository.check.StoreTypeRepository;
import com.braretia.android.logic.LoginLogic;
import com.braretia.android.logic.store.LocationLogic;
import com.braretia.android.packet.event.MipStoreEvent;
import com.braretia.android.packet.response.BdInfo;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.check.LocationHelper;
import com.braretia.android.ui.check.bean.NewStoreMip;
import com.braretia.android.ui.check.body.CheckCity;
import com.braretia.android.ui.check.body.MipStore;
import com.braretia.android.ui.check.body.MipStoreDealer;
import com.braretia.android.ui.check.body.StoreContact;
import com.braretia.android.ui.check.body.StoreImage;
import com.braretia.android.ui.check.body.StoreType;
import com.braretia.android.ui.check.body.VisitEmployee;
import com.braretia.android.ui.check.entity.CheckSelectDto;
import com.braretia.android.ui.check.entity.event.MapAddressEvent;
import com.braretia.android.ui.check.entity.event.StoreEditEvent;
import com.braretia.android.ui.check.map.activity.LocationDemo;
import com.braretia.android.ui.check.map.service.BitmapUtils;
import com.braretia.android.ui.check.service.MipStoreSubmitLogic;
import com.braretia.android.ui.check.service.MipUpCallBack;
import com.braretia.android.ui.check.service.RenderUtils;
import com.braretia.android.ui.common.utils.CharacterParser;
import com.braretia.android.ui.main.bean.StoreBody;
import com.braretia.android.ui.widget.contactview.ClearEditText;
import com.braretia.android.ui.workspace.adapter.QuickAccountChangeAdapter;
import com.braretia.android.ui.workspace.approval.model.AccountTypeDto;
import com.braretia.android.util.AbsolutePathUtil;
import com.braretia.android.util.DateTimeUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements EasyPermissions.PermissionCallbacks so that the location permission request made with
 * code 200 reports back through onPermissionsGranted and onPermissionsDenied.
 */
public class NewStoreActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.home_iv)
    ImageView homeIv;
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.approval_rl)
    RelativeLayout approvalRl;
    @BindView(R.id.nor_iv)
    ImageView norIv;
    @BindView(R.id.normal_iv)
    RelativeLayout normalIv;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    /**
     * Title line of the address row; filled from the map event, the cached location fix, or the
     * loaded store's name.
     */
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.name_tv2)
    TextView nameTv2;
    @BindView(R.id.name_tv3)
    TextView nameTv3;
    @BindView(R.id.rl5)
    RelativeLayout rl5;
    @BindView(R.id.normal_iv5)
    RelativeLayout normalIv5;
    @BindView(R.id.name_tv6)
    TextView nameTv6;
    @BindView(R.id.nor_iv6)
    ImageView norIv6;
    @BindView(R.id.rl6)
    RelativeLayout rl6;
    @BindView(R.id.name_tv7)
    TextView nameTv7;
    @BindView(R.id.nor_iv7)
    ImageView norIv7;
    @BindView(R.id.nor_view)
    View norView;
    @BindView(R.id.norm_loc_tv)
    TextView normLocTv;
    @BindView(R.id.rl7)
    RelativeLayout rl7;
    @BindView(R.id.name_tv8)
    TextView nameTv8;
    @BindView(R.id.rl8)
    RelativeLayout rl8;
    @BindView(R.id.name_tv9)
    TextView nameTv9;
    @BindView(R.id.rl9)
    RelativeLayout rl9;
    @BindView(R.id.picture_rcv)
    RecyclerView pictureRcv;
    @BindView(R.id.name_tv10)
    TextView nameTv10;
    @BindView(R.id.rl10)
    RelativeLayout rl10;
    @BindView(R.id.rl11)
    RelativeLayout rl11;
    @BindView(R.id.rl12)
    RelativeLayout rl12;
    @BindView(R.id.del_mipstore)
    TextView delMipStore;
    @BindView(R.id.bottom_view)
    View bottomView;
    @BindView(R.id.bot_tv)
    TextView botTv;
    @BindView(R.id.bot_rl)
    RelativeLayout botRl;
    @BindView(R.id.bot_tv2)
    TextView botTv2;
    @BindView(R.id.bottom_view2)
    View bottomView2;
    @BindView(R.id.bot_rl2)
    RelativeLayout botRl2;
    @BindView(R.id.bot_tv3)
    TextView botTv3;
    @BindView(R.id.bottom_view3)
    View bottomView3;
    @BindView(R.id.bot_rl3)
    RelativeLayout botRl3;
    @BindView(R.id.bot_tv5)
    TextView botTv5;
    @BindView(R.id.bottom_view5)
    View bottomView5;
    @BindView(R.id.bot_rl5)
    RelativeLayout botRl5;
    @BindView(R.id.bot_tv6)
    TextView botTv6;
    @BindView(R.id.bottom_view6)
    View bottomView6;
    @BindView(R.id.bot_rl6)
    RelativeLayout botRl6;
    @BindView(R.id.bot_tv7)
    TextView botTv7;
    @BindView(R.id.bottom_view7)
    View bottomView7;
    @BindView(R.id.bot_rl7)
    RelativeLayout botRl7;
    @BindView(R.id.bot_tv8)
    TextView botTv8;
    @BindView(R.id.bottom_view8)
    View bottomView8;
    @BindView(R.id.bot_rl8)
    RelativeLayout botRl8;
    @BindView(R.id.bot_tv9)
    TextView botTv9;
    @BindView(R.id.bottom_view9)
    View bottomView9;
    @BindView(R.id.bot_rl9)
    RelativeLayout botRl9;
    @BindView(R.id.bot_tv10)
    TextView botTv10;
    @BindView(R.id.bottom_view10)
    View bottomView10;
    @BindView(R.id.bot_rl10)
    RelativeLayout botRl10;
    @BindView(R.id.bot_tv11)
    TextView botTv11;
    @BindView(R.id.bottom_view11)
    View bottomView11;
    @BindView(R.id.bot_rl11)
    RelativeLayout botRl11;
    @BindView(R.id.big_delete_tv)
    TextView deleteTv;
    /**
     * Short address line under the address row; set from the map address (with "中国" removed), the
     * fix's street, or the stored address.
     */
    @BindView(R.id.address)
    TextView address;
    /**
     * Shows the chosen region as "Province-City-County". The codes behind it live in provinCode,
     * cityCode and countyCode, not in this text.
     */
    @BindView(R.id.province)
    TextView province;
    @BindView(R.id.bottom_ll)
    LinearLayout bottomLl;
    @BindView(R.id.save_local)
    TextView saveLocal;
    /**
     * Contact phone; saved into storeContact and copied into the StoreEditEvent.
     */
    @BindView(R.id.choose_et3)
    ClearEditText chooseEt3;
    @BindView(R.id.choose_et7)
    ClearEditText chooseEt7;
    @BindView(R.id.choose_et8)
    ClearEditText chooseEt8;
    @BindView(R.id.choose_et9)
    ClearEditText chooseEt9;
    @BindView(R.id.dealer_bot_tv)
    TextView dealerBotTv;
    @BindView(R.id.dealer_bot_rl)
    RelativeLayout dealerBotRl;
    @BindView(R.id.dealer_bottom_view)
    View dealerBottomView;
    /**
     * Shows the selected dealer's name; the id itself is kept in dealerId.
     */
    @BindView(R.id.dealer_choose_tv)
    TextView dealerChooseTv;
    @BindView(R.id.dealer_name_tv)
    TextView dealerNameTv;
    @BindView(R.id.dealer_nor_iv)
    ImageView dealerNorIv;
    @BindView(R.id.dealer_rl)
    RelativeLayout dealerRl;
    @BindView(R.id.employee_rl)
    RelativeLayout employeeRl;
    @BindView(R.id.fir_list_add_tv)
    RelativeLayout firListAddTv;
    /**
     * Shows the sales type label, which always mirrors saleType (0 or 1).
     */
    @BindView(R.id.Sales_type)
    TextView SalesTypeTv;
    /**
     * Store name; required by checkData. It is also used as the watermark text on photos and is
     * filled by map address events.
     */
    @BindView(R.id.choose_et)
    ClearEditText chooseEt;
    @BindView(R.id.address_code)
    TextView addressCode;
    @BindView(R.id.rl3)
    RelativeLayout rl3;
    /**
     * Shows the chosen store type name. It is used as the type label in StoreEditEvent, while the
     * id is kept in selectStoreTpe.
     */
    @BindView(R.id.choose_tv6)
    TextView chooseTv6;
    /**
     * Detailed address field; required by checkData, and its trimmed text becomes the saved store
     * address.
     */
    @BindView(R.id.choose_tv5)
    EditText chooseTv5;

    /**
     * Injected by setupActivityComponent; used by delete() to remove the store on the server when
     * status is 2.
     */
    @Inject
    CheckApi checkApi;
    @BindView(R.id.cancel_address_iv)
    ImageView cancelAddressIv;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    /**
     * Adapter over the shared list field. It is created lazily by setAdapter, so code that changes
     * list refreshes it only if it exists and otherwise builds it.
     */
    private QuickAccountChangeAdapter quickAccountPhotoAdapter;
    /**
     * Number of photos ready for upload. It counts images loaded from an existing record plus
     * camera photos whose watermark succeeded, minus photos deleted. submit refuses to upload
     * until it equals list.size(). For example, two photos taken with one watermark still pending
     * gives 1 against 2, and submit stops with a toast.
     */
    private int imageCount = 0;
    private KProgressHUD hud;
    private KProgressHUD checkHud;
    /**
     * Three-level region picker; stays null until initData's background load posts message 2 to
     * handler, which is why showPick checks it before showing.
     */
    private OptionsPickerView pvOptions;
    /**
     * Id of the selected store type; 0 means nothing has been chosen yet and makes checkData fail.
     */
    private Long selectStoreTpe = 0L;
    private CharacterParser characterParser;
    /**
     * Province level of the region picker. options2Items and options3Items are indexed in parallel
     * with it: options2Items.get(i) holds the cities of province i, and
     * options3Items.get(i).get(j) holds the counties of city j in province i.
     */
    private List<CheckCity> options1Items = new ArrayList<>();
    private List<List<CheckCity>> options2Items = new ArrayList<>();
    private List<List<List<CheckCity>>> options3Items = new ArrayList<>();
    /**
     * Region codes taken from CheckCity.getSn() through the picker or from the loaded store.
     * checkData requires all three to be non-empty before anything is saved.
     */
    private String provinCode;
    private String countyCode;
    private String cityCode;
    /**
     * Mode read from the intent, defaulting to 0 when absent. Value 1 deletes only locally,
     * prefills from the location fix and saves with sync status 0. Value 2 deletes on the server
     * first. Any value other than 1 saves with sync status 1.
     */
    private int status;
    /**
     * Id returned by MipStoreRepository.inserMipSotre in insertMipStore. It is the foreign key
     * written into the contact and the images, and the id handed to MipStoreSubmitLogic.
     */
    private Long mipStoreId;
    private File file;
    @Inject
    MipStoreSubmitLogic submitLogic;
    @Inject
    LoginLogic loginLogic;
    private StoreImage storeImage;
    @Inject
    CheckApi mCheckApi;
    @Inject
    LocationLogic locationLogic;
    /**
     * Point picked on the map screen; when present, insertMipStore prefers it over the device fix
     * for the store coordinates.
     */
    private LatLng latLng;
    /**
     * Store types that are not deleted, in repository order. typeList holds their names in the
     * same order, skipping null entries, and the type picker's index is applied to both lists.
     */
    private List<StoreType> allType;
    private List<String> typeList;
    /**
     * Picker index for the sales type. Choosing index 0 writes marketType 2 and index 1 writes
     * marketType 1. A loaded marketType of 1 maps back to 1, and any other value maps to 0.
     */
    private int saleType = 0;  //0为普销 1为直销
    /**
     * Capture target returned by BitmapUtils.visitCamera; used in onActivityResult when the camera
     * result carries no data Uri.
     */
    private Uri photoUri;
    /**
     * Labels offered by the sales type picker; the picker index equals saleType.
     */
    private List<String> sacleType;
    /**
     * Selected dealer id; 0 means none chosen and fails checkData. It is set by onGetSelectEvent
     * or copied from a loaded store.
     */
    private Long dealerId = 0L;
    /**
     * Current staff id from the application; written as creator and uploader of the store, contact
     * and images.
     */
    private long staffId;
    /**
     * Time string stamped into the watermark of the latest photo.
     */
    private String nowString;
    private VisitEmployee visitEmployee;
    /**
     * Store passed in through the "mipStore" extra; a non-null value puts initStore on the edit
     * path.
     */
    private StoreBody storeBody;
    /**
     * Working copy of the store that the form edits and insertMipStore persists. An id of -1 marks
     * a new, never-saved record.
     */
    private MipStore mipstore;
    private int tipCount = 0;

    /**
     * Asks for confirmation before voiding the store. The repositories are fetched first so the
     * dialog listener can pass them to deleteMipStore.
     */
    @OnClick(R.id.big_delete_tv)
    public void delete() {
        StoreImageRepository storeImageDao = StoreImageRepository.getInstance();
        StoreContactRepository storeContactDao = StoreContactRepository.getInstance();
        MipStoreRepository mipStoreDao = MipStoreRepository.getInstance();
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("作废")
                .setMessage("确认要作废吗？")
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        // Closes the store details screen through its static activity reference
                        // before any deletion work starts, whatever the status.
                        StoreDetailsActivity.activity.finish();
                        // Status 1 removes the record locally only. Status 2 removes it on the
                        // server first and then locally. Any other status just closes the dialog
                        // and the details screen.
                        switch (status) {
                            //新建状态下点击作废,直接删除即可
                            case 1:
                                deleteMipStore(storeContactDao, storeImageDao, mipStoreDao);
                                break;
                            case 2:
                                if (EmptyUtils.isNotEmpty(mipstore)) {
                                    // Dismissing and then showing restarts the spinner if it is
                                    // already visible.
                                    if (EmptyUtils.isNotEmpty(hud)) {
                                        hud.dismiss();
                                        hud.show();
                                    }
                                    checkApi.delMipStore(mipstore.getId())
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Observer<Object>() {
                                                @Override
                                                public void onSubscribe(Disposable d) {

                                                }

                                                @Override
                                                public void onNext(Object response) {
                                                    // The response is cast to String, and an empty
                                                    // string is the only value treated as success. Any
                                                    // other value leaves the local record in place, and
                                                    // the spinner is dismissed only in onComplete.
                                                    if (StringUtils.equals((String) response, "")) {
                                                        ToastUtils.showShort("成功");
                                                        deleteMipStore(storeContactDao, storeImageDao, mipStoreDao);
                                                    }
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    if (EmptyUtils.isNotEmpty(hud)) {
                                                        hud.dismiss();
                                                    }
                                                    // An error whose message is exactly "HTTP 404 " is
                                                    // treated as the store already being absent on the
                                                    // server, so the local copy is still removed. Any
                                                    // other error keeps it.
                                                    if (StringUtils.equals("HTTP 404 ", e.getMessage())) {
                                                        deleteMipStore(storeContactDao, storeImageDao, mipStoreDao);
                                                        ToastUtils.showShort("删除成功");
                                                    } else {
                                                        ToastUtils.showShort("删除失败");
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
                                break;
                        }
                    }
                })
                .show();
    }

    @OnClick(R.id.rl11)
    public void showPick() {
        // The keyboard is hidden first so it does not cover the picker.
        KeyboardUtils.hideSoftInput(this);
        // All three region lists are filled by initData in the background. If any list is still
        // empty, either because the city table is empty or because the load has not finished, the
        // user is told to sync city data.
        if (EmptyUtils.isEmpty(options1Items) || EmptyUtils.isEmpty(options2Items)
                || EmptyUtils.isEmpty(options3Items)) {
            ToastUtils.showShort("无城市数据,请到数据同步中下载城市数据");
            return;
        }
        if (EmptyUtils.isNotEmpty(pvOptions))
            pvOptions.show();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        appComponent.injectNewStoreActivity(this);
    }


    /**
     * elapsedRealtime of the last click that isFastDoubleClick let through.
     */
    private long mLastClickTime = 0;
    //时间间隔
    private final int SPACE_TIME = 300;

    /**
     * Returns true when less than or equal to 300 ms have passed since the last accepted click.
     * Only accepted clicks move the timestamp. With an accepted click at 1000 ms, a click at 1250
     * ms (250 ms later) is rejected, and one at 1400 ms (400 ms later) is accepted.
     * elapsedRealtime is used so that wall-clock changes do not affect the interval.
     */
    public boolean isFastDoubleClick() {
        long time = SystemClock.elapsedRealtime();
        if (time - mLastClickTime <= SPACE_TIME) {
            return true;
        }
        mLastClickTime = time;
        return false;
    }

    /**
     * 选择经销商
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetSelectEvent(CheckSelectDto selectDto) {
        // Updates both dealerId, which checkData tests, and the working store's dealer id.
        // mipstore is always non-null here because initStore creates it during initGui.
        RenderUtils.changeTextColor(selectDto.getName(), dealerChooseTv);
        dealerId = selectDto.getId();
        mipstore.setDealerId(selectDto.getId());
    }

    /**
     * Uses the default thread mode, so it runs on whichever thread posted the event. latLng is
     * kept so that insertMipStore can use the map point instead of the device fix.
     */
    @Subscribe
    public void onMapAddressEvent(MapAddressEvent event) {
        if(EmptyUtils.isEmpty(event)) return;
        latLng = event.getLatLng();
        nameTv.setText(event.getStore());
        String address = event.getAddress();
        if (!StringUtils.isEmpty(address)) {
            // The "中国" text is stripped before the address is shown and copied into the editable
            // address field.
            String replace = address.replace("中国", "");
            this.address.setText(replace);
            chooseTv5.setText(replace);
        }
        chooseEt.setText(event.getStore());
    }

    @Override
    protected void initGui() {
        // Runs once per screen creation. The order matters: hud must exist before delete or
        // submit, status must be read before initStore and setViewDefault, and allType must be
        // loaded before the async edit load calls defaultType.
        staffId = JtecApplication.getInstance().getStaffId();
        characterParser = CharacterParser.getInstance();
        sacleType = new ArrayList<>();
        sacleType.add("普销");
        sacleType.add("直销");
        initHud();
        // Guards against registering the same subscriber twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(NewStoreActivity.this)) {
            EventBus.getDefault().register(this);
        }
        status = getIntent().getIntExtra("status", 0);
        // The helper is bound to this screen's listener before the permission request, because an
        // already-granted permission goes straight to LocationHelper.requestLocation.
        locationHelper = LocationHelper.getInstance(this.mLocationListener);
        requestLocationPermission();
        initStoreType();
        initStore();
        setViewDefault();
        // Default label for a new store; the async edit load overwrites it later from the stored
        // market type.
        SalesTypeTv.setText(saleType == 0 ? "普销" : "直销");
        SalesTypeTv.setTextColor(Color.parseColor("#333333"));
    }

    /**
     * One spinner dialog is shared by the city load, deletion and submission.
     */
    private void initHud() {
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCornerRadius(5)
                .setSize(110, 110)
                .setDimAmount(0.5f);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * On the edit path, this loads the local store on the io thread by the passed store id,
     * together with the CheckCity rows matching its province, city and county codes, and then
     * fills the form on the main thread. Nothing is emitted when no store is found, so the form
     * stays blank. Without a StoreBody it sets up a new record instead.
     */
    private void initStore() {
        mipstore = new MipStore();
        CheckCityRepository checkCityDao = CheckCityRepository.getInstance();
        MipStoreDealerRepository dealerDao = MipStoreDealerRepository.getInstance();
        storeBody = (StoreBody) getIntent().getSerializableExtra("mipStore");
        if (EmptyUtils.isNotEmpty(storeBody)) {
            storeId = storeBody.getId();
            if (EmptyUtils.isNotEmpty(storeId)) {
                Observable.create(new ObservableOnSubscribe<NewStoreMip>() {
                    @Override
                    public void subscribe(ObservableEmitter<NewStoreMip> e) throws Exception {
                        MipStoreRepository mipStoreDao = MipStoreRepository.getInstance();
                        // Looks up by store id through the repository method that also takes the
                        // delete flag into account.
                        MipStore mipStore = mipStoreDao.findByStoreIdWithDeleteFlag(storeId);
                        NewStoreMip newStoreMip = new NewStoreMip();
                        if (EmptyUtils.isNotEmpty(mipStore)) {
                            List<StoreContact> storeContacts = mipStore.getStoreContacts();
                            List<StoreImage> storeImages = mipStore.getStoreImages();
                            CheckCity cityCheckCity = checkCityDao.findBySc(mipStore.getCityCode());
                            CheckCity provinceCheckCity = checkCityDao.findBySc(mipStore.getProvinceCode());
                            CheckCity areaCheckCity = checkCityDao.findBySc(mipStore.getCountyCode());
                            newStoreMip.setMipStore(mipStore);
                            newStoreMip.setAreaCheckCity(areaCheckCity);
                            newStoreMip.setCityCheckCity(cityCheckCity);
                            newStoreMip.setProvinceCheckCity(provinceCheckCity);
                            newStoreMip.setStoreImages(storeImages);
                            newStoreMip.setStoreContacts(storeContacts);
                            // The image and contact lists have already been handed to NewStoreMip
                            // before these cached lists are reset on the loaded entity.
                            mipStore.resetStoreImages();
                            mipStore.resetStoreContacts();
                            e.onNext(newStoreMip);
                        }
                    }
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<NewStoreMip>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(NewStoreMip newStoreMip) {
                                oldMipstore = newStoreMip.getMipStore();
                                if (EmptyUtils.isNotEmpty(oldMipstore)) {
                                    // Fields are copied into the existing working object rather
                                    // than replacing it, so listeners and event handlers that
                                    // already hold mipstore keep working on the same instance.
                                    transObject(oldMipstore, mipstore);
                                    showBottomView(mipstore);
                                    showContact();
                                    showCityOrArea(newStoreMip, mipstore);
                                    defaultType(mipstore);
                                    jcName.setText(mipstore.getShortName());
                                    if (EmptyUtils.isNotEmpty(oldMipstore.getVisitEmployee())) {
                                        visitEmployee  = oldMipstore.getVisitEmployee();
                                        employeeTv.setText(oldMipstore.getVisitEmployee().getUsername());
                                    }
                                    String text = "普销";
                                    // A market type of 1 means direct sales (saleType 1); any
                                    // other stored value is shown as regular sales (saleType 0).
                                    if(mipstore.getMarketType() == 1) {
                                        text = "直销";
                                        saleType = 1;
                                    } else {
                                        text = "普销";
                                        saleType = 0;
                                    }
                                    SalesTypeTv.setText(text);
                                    SalesTypeTv.setTextColor(Color.parseColor("#333333"));
                                    nameTv.setText(mipstore.getName());
                                    address.setText(mipstore.getAddress());
                                    chooseEt.setText(mipstore.getName());
                                    dealerId = mipstore.getDealerId();
                                    if (EmptyUtils.isNotEmpty(dealerId)) {
                                        // The dealer lookup runs on the main thread, inside the
                                        // observer.
                                        MipStoreDealer mipStoreDealer = dealerDao.findById(dealerId);
                                        if (EmptyUtils.isNotEmpty(mipStoreDealer)) {
                                            RenderUtils.changeTextColor(mipStoreDealer.getName(), dealerChooseTv);
                                        }
                                    }
                                    chooseEt9.setText(mipstore.getRemark());
                                    titleTv.setText("门店信息修改");
                                    showImage(newStoreMip);
                                    chooseTv5.setText(mipstore.getAddress());
                                    nameTv.setText(mipstore.getName());
                                    address.setText(mipstore.getAddress());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
            // The edit path ends here without creating a new storeContact; showContact sets it
            // from the loaded record.
            return;
        }
        // New record: show the submit button, hide the void and upload buttons, and mark the store
        // with id -1 so that insertMipStore assigns a real id on first save.
        showBottomView(null);
        mipstore = new MipStore();
        mipstore.setId(-1L);
        storeContact = new StoreContact();
        storeImage = new StoreImage();
    }

    /**
     * Copies the stored scalar fields one by one into the working store; contacts and images are
     * not copied and are handled by showContact and showImage.
     */
    private void transObject(MipStore oldMipstore, MipStore mipstore) {
        mipstore.setId(oldMipstore.getId());
        mipstore.setSapCode(oldMipstore.getSapCode());
        mipstore.setBdmY(oldMipstore.getBdmY());
        mipstore.setBdmX(oldMipstore.getBdmX());
        mipstore.setDeleteFlag(oldMipstore.getDeleteFlag());
        mipstore.setDealerId(oldMipstore.getDealerId());
        mipstore.setName(oldMipstore.getName());
        mipstore.setAddress(oldMipstore.getAddress());
        mipstore.setOrgId(oldMipstore.getOrgId());
        mipstore.setMarketType(oldMipstore.getMarketType());
        // The code field is filled from the source's SAP code.
        mipstore.setCode(oldMipstore.getSapCode());
        mipstore.setSyncStatus(oldMipstore.getSyncStatus());
        mipstore.setCountyCode(oldMipstore.getCountyCode());
        mipstore.setCityCode(oldMipstore.getCityCode());
        mipstore.setProvinceCode(oldMipstore.getProvinceCode());
        mipstore.setBankAccount(oldMipstore.getBankAccount());
        mipstore.setBankAccountName(oldMipstore.getBankAccountName());
        mipstore.setBankName(oldMipstore.getBankName());
        mipstore.setBusinessAgentId(oldMipstore.getBusinessAgentId());
        mipstore.setBusinessArea(oldMipstore.getBusinessArea());
        mipstore.setBusinessLicense(oldMipstore.getBusinessLicense());
        mipstore.setBusinessNature(oldMipstore.getBusinessNature());
        mipstore.setBusinessScope(oldMipstore.getBusinessScope());
        mipstore.setCategory(oldMipstore.getCategory());
        mipstore.setChannelId(oldMipstore.getChannelId());
        mipstore.setCompanyTel(oldMipstore.getCompanyTel());
        mipstore.setContryCode(oldMipstore.getContryCode());
        mipstore.setCreater(oldMipstore.getCreater());
        mipstore.setCreateTime(oldMipstore.getCreateTime());
        mipstore.setCreditLimit(oldMipstore.getCreditLimit());
        mipstore.setCurrentLimit(oldMipstore.getCurrentLimit());
        mipstore.setDistribDealerId(oldMipstore.getDistribDealerId());
        mipstore.setDomain(oldMipstore.getDomain());
        mipstore.setEnName(oldMipstore.getEnName());
        mipstore.setEnterpriseCode(oldMipstore.getEnterpriseCode());
        mipstore.setFox(oldMipstore.getFox());
        mipstore.setGpsX(oldMipstore.getGpsX());
        mipstore.setGpsY(oldMipstore.getGpsY());
        mipstore.setHelpcode(oldMipstore.getHelpcode());
        mipstore.setIndustry(oldMipstore.getIndustry());
        mipstore.setOperationScale(oldMipstore.getOperationScale());
        mipstore.setParentId(oldMipstore.getParentId());
        mipstore.setPostcode(oldMipstore.getPostcode());
        mipstore.setRegAddress(oldMipstore.getRegAddress());
        mipstore.setRegCapital(oldMipstore.getRegCapital());
        mipstore.setRegTime(oldMipstore.getRegTime());
        mipstore.setRegTrademark(oldMipstore.getRegTrademark());
        mipstore.setRemark(oldMipstore.getRemark());
        mipstore.setResponsibilityEmployee(oldMipstore.getResponsibilityEmployee());
        mipstore.setShortName(oldMipstore.getShortName());
        mipstore.setTaxMark(oldMipstore.getTaxMark());
        mipstore.setTaxType(oldMipstore.getTaxType());
        mipstore.setTownCode(oldMipstore.getTownCode());
        mipstore.setTypeId(oldMipstore.getTypeId());
        mipstore.setUpdater(oldMipstore.getUpdater());
        mipstore.setUpdateTime(oldMipstore.getUpdateTime());
        mipstore.setUseStatus(oldMipstore.getUseStatus());
        mipstore.setVisitEmployee(oldMipstore.getVisitEmployee());
        mipstore.setVisitMark(oldMipstore.getVisitMark());
        mipstore.setWebPage(oldMipstore.getWebPage());
    }

    /**
     * Adds one list entry per stored image path and counts each toward imageCount, so existing
     * photos count as ready. Nothing happens when the record has no images.
     */
    private void showImage(NewStoreMip newStoreMip) {
        List<StoreImage> storeImages = newStoreMip.getStoreImages();
        if (EmptyUtils.isEmpty(storeImages)) return;
        if (EmptyUtils.isEmpty(list)) list = new ArrayList<>();
        for (StoreImage storeImage : storeImages) {
            String path = storeImage.getPath();
            AccountTypeDto accountTypeDto = new AccountTypeDto();
            accountTypeDto.setPath(path);
            list.add(accountTypeDto);
            imageCount++;
        }
        setAdapter();
    }

    /**
     * With no contacts, a fresh StoreContact is created for the next save. Otherwise storeContact
     * ends up holding the last list entry. The text fields show the last entry whose delete flag
     * is 0, and a missing or deleted contact leaves them unchanged.
     */
    private void showContact() {
        List<StoreContact> storeContacts = oldMipstore.getStoreContacts();
        if (EmptyUtils.isEmpty(storeContacts)) {
            storeContact = new StoreContact();
            return;
        }
        for (int i = 0; i < storeContacts.size(); i++) {
            storeContact = storeContacts.get(i);
            if (EmptyUtils.isNotEmpty(storeContact) && storeContact.getDeleteFlag() == 0) {
                chooseEt3.setText(storeContact.getContactPhone());
                chooseEt7.setText(storeContact.getContactName());
                chooseEt8.setText(storeContact.getContactPosition());
            }
        }
    }

    /**
     * Copies the stored codes into the picker fields so validation passes without reopening the
     * picker, and builds the label from whichever CheckCity lookups succeeded. For example,
     * province "A", city "B" and a missing county give "A-B-".
     */
    private void showCityOrArea(NewStoreMip newStoreMip, MipStore mipstore) {
        CheckCity areaCheckCity = newStoreMip.getAreaCheckCity();
        CheckCity cityCheckCity = newStoreMip.getCityCheckCity();
        CheckCity provinceCheckCity = newStoreMip.getProvinceCheckCity();
        StringBuilder stringBuilder = new StringBuilder();
        MipStore mipStore = mipstore;
        mipStore.setProvinceCode(mipstore.getProvinceCode());
        this.cityCode = mipstore.getCityCode();
        mipStore.setCityCode(mipstore.getCityCode());
        this.countyCode = mipstore.getCountyCode();
        mipStore.setCountyCode(countyCode);
        this.provinCode = mipstore.getProvinceCode();
        if (EmptyUtils.isNotEmpty(provinceCheckCity)) {
            stringBuilder.append(provinceCheckCity.getName());
            stringBuilder.append("-");
        }
        if (EmptyUtils.isNotEmpty(cityCheckCity))
            stringBuilder.append(cityCheckCity.getName() + "-");
        if (EmptyUtils.isNotEmpty(areaCheckCity))
            stringBuilder.append(areaCheckCity.getName());
        RenderUtils.changeTextColor(stringBuilder.toString(), province);
    }

    /**
     * A non-null store means edit mode: void and upload-to-server are shown and submit is hidden.
     * The upload button ends in submit(2) and the submit button in submit(1).
     */
    private void showBottomView(MipStore mipStore) {
        if (EmptyUtils.isNotEmpty(mipStore)) {
            deleteTv.setVisibility(View.VISIBLE);
            saveLocal.setVisibility(View.VISIBLE);
            submit.setVisibility(View.GONE);
            return;
        }
        deleteTv.setVisibility(View.GONE);
        saveLocal.setVisibility(View.GONE);
        submit.setVisibility(View.VISIBLE);
    }

    /**
     * selectStoreTpe takes the stored type id directly. The type label is updated only when that
     * id matches an entry in allType.
     */
    private void defaultType(MipStore mipstore) {
        Long typeId = mipstore.getTypeId();
        selectStoreTpe = mipstore.getTypeId();
        if (EmptyUtils.isNotEmpty(typeId) && EmptyUtils.isNotEmpty(allType)) {
            for (int i = 0; i < allType.size(); i++) {
                StoreType s = allType.get(i);
                if (s.getId().longValue() == typeId.longValue()) {
                    chooseTv6.setText(s.getName());
                    chooseTv6.setTextColor(Color.parseColor("#333333"));
                }
            }
        }
    }

    /**
     * Reads the types synchronously. Null entries are left out of typeList, which the type picker
     * shows.
     */
    private void initStoreType() {
        StoreTypeRepository storeTypeDao = StoreTypeRepository.getInstance();
        allType = storeTypeDao.findAllNotDelete();
        typeList = new ArrayList<>();
        for (StoreType storeType : allType) {
            if (EmptyUtils.isNotEmpty(storeType))
                typeList.add(storeType.getName());
        }
    }

    /**
     * Uses the last fix cached in the application. bdLocation is kept for insertMipStore in every
     * mode, but the address fields are prefilled only when status is 1.
     */
    private void setViewDefault() {
        BdInfo bdInfo = JtecApplication.getInstance().getBdInfo();
        if (EmptyUtils.isEmpty(bdInfo)) return;
        bdLocation = bdInfo.getBdLocation();
        if (status == 1 && EmptyUtils.isNotEmpty(bdLocation)) {
            chooseTv5.setText(bdLocation.getAddrStr());
            if (EmptyUtils.isNotEmpty(bdLocation)) {
                nameTv.setText(bdLocation.getAddrStr());
                address.setText(bdLocation.getStreet());
            }
        }
    }

    /**
     * Location and network permissions; EasyPermissions requests them together with request code
     * 200.
     */
    String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE
    };

    /**
     * When all permissions are granted after a request, EasyPermissions calls this method again
     * because of the annotation, and the location request then goes ahead.
     */
    @AfterPermissionGranted(200)
    private void requestLocationPermission() {
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "获取地图权限", 200, perms);
        } else {
            LocationHelper.requestLocation();
        }
    }

    @Override
    protected void initData() {
        // The spinner stays up until handler receives message 2 after the region tree is built.
        if (EmptyUtils.isNotEmpty(hud))
            hud.show();
        // Observable.empty completes at once, so the doOnComplete action is the whole job.
        // observeOn moves it to a new thread, keeping the per-province and per-city queries off
        // the main thread.
        Observable.empty().subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        CheckCityRepository checkCityDao = CheckCityRepository.getInstance();
                        List<CheckCity> list1 = checkCityDao.findByLevel(1L);
                        if (EmptyUtils.isNotEmpty(list1)) {
                            // Cities and counties are added for every province, even when a list
                            // is empty. This keeps options2Items and options3Items index-aligned
                            // with options1Items.
                            options1Items = list1;
                            for (CheckCity checkCity : list1) {
                                List<CheckCity> list2 = checkCityDao.findByParent(checkCity.getId());
                                List<List<CheckCity>> list3 = new ArrayList<>();
                                if (EmptyUtils.isNotEmpty(list2)) {
                                    for (CheckCity checkCityK : list2) {
                                        List<CheckCity> list4 = checkCityDao.findByParent(checkCityK.getId());
                                        List<CheckCity> list5 = new ArrayList<>();
                                        list5.addAll(list4);
                                        list3.add(list5);
                                    }
                                }
                                options2Items.add(list2);
                                options3Items.add(list3);
                            }
                        }
                        // Hands back to the main thread through handler, whether or not any
                        // provinces were found.
                        handler.sendEmptyMessage(2);
                    }
                }).subscribe();
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 2) {
                if (hud != null) hud.dismiss();
                // Builds the region picker. Its listener turns the three selected indices back
                // into codes through the parallel lists and writes them to the working store.
                pvOptions = new OptionsPickerView.Builder(NewStoreActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        provinCode = options1Items.get(options1).getSn();
                        List<CheckCity> list = options3Items.get(options1).get(options2);
                        String tx = "";
                        // When the selected city has no counties, countyCode becomes "" and the
                        // label ends in "-". For example, "A-B-" leaves the county empty, so
                        // checkData rejects the form until one with counties is chosen.
                        if (EmptyUtils.isNotEmpty(list)) {
                            countyCode = list.get(options3).getSn();
                            tx = options1Items.get(options1).getName() +
                                    "-" +
                                    options2Items.get(options1).get(options2).getName() +
                                    "-" +
                                    options3Items.get(options1).get(options2).get(options3).getName();
                        } else {
                            tx = options1Items.get(options1).getName() +
                                    "-" +
                                    options2Items.get(options1).get(options2).getName() +
                                    "-";
                            countyCode = "";
                        }
                        cityCode = options2Items.get(options1).get(options2).getSn();
                        mipstore.setContryCode("100000");//默认中国
                        mipstore.setProvinceCode(provinCode + "");
                        mipstore.setCityCode(cityCode);
                        mipstore.setCountyCode(countyCode);
                        province.setText(tx);
                        RenderUtils.changeTextColor(tx, province);
                    }
                }).setTitleText((getString(R.string.cityChoice)))
                        .setDividerColor(Color.parseColor("#999999"))
                        .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                        .setContentTextSize(20)
                        .setOutSideCancelable(false)
                        .build();

                // Data is attached only when all three levels are non-empty; otherwise the picker
                // exists without data, and showPick keeps it hidden.
                if (!EmptyUtils.isEmpty(options1Items)) {
                    if (!EmptyUtils.isEmpty(options2Items) && !EmptyUtils.isEmpty(options3Items)) {
                        pvOptions.setPicker(options1Items, options2Items, options3Items);
                    }
                }
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAssister(VisitEmployee visitEmployee) {
        this.visitEmployee = visitEmployee;
        String employee = visitEmployee.getUsername();
        employeeTv.setText(employee);
        if (EmptyUtils.isNotEmpty(mipstore) && EmptyUtils.isNotEmpty(visitEmployee)) {
            mipstore.setVisitEmployee(visitEmployee);
            mipstore.setResponsibilityEmployee(visitEmployee.getId());
        }
    }

    @OnClick({R.id.back_rl, R.id.rl6, R.id.rl1, R.id.cancel_address_iv,
            R.id.rl10, R.id.employee_rl, R.id.rl2, R.id.rl12, R.id.save_local, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.rl6: //门店类型
                KeyboardUtils.hideSoftInput(this);
                initOptionSelect("门店类型", typeList);
                break;
            case R.id.rl1: //地址
                // The map picker opens only for a store not yet saved (id -1); on edits the
                // address can only be changed in the text field.
                if(EmptyUtils.isNotEmpty(mipstore) && mipstore.getId() == -1)
                startActivity(new Intent(this, LocationDemo.class));
                break;
            case R.id.cancel_address_iv:  //地址清除
                chooseTv5.setText("");
                break;
            case R.id.rl10:  //门店照片
                initImage();
                break;
            case R.id.rl12: //销售类型
                // A new picker is built on every tap. Index 0 is stored as market type 2 and index
                // 1 as market type 1.
                OptionsPickerView build = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        String name = sacleType.get(options1);
                        saleType = options1;
                        SalesTypeTv.setText(name);
                        SalesTypeTv.setTextColor(Color.parseColor("#333333"));
                        // With index 0 the result is 2, and with index 1 the result is 1; this is
                        // the reverse of the mapping applied when loading.
                        mipstore.setMarketType(options1 == 0 ? 2 : 1);
                    }

                }).setTitleText("销售类型")
                        .setContentTextSize(20)
                        .setSelectOptions(0)
                        .setBackgroundId(0xFFFFFF)
                        .setDividerColor(Color.parseColor("#999999")) //设置分割线的颜色
                        .setDecorView(null)
                        .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                        .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .build();
                build.setPicker(sacleType);
                build.show();
                break;
            case R.id.employee_rl:  //选择人
                startActivity(new Intent(NewStoreActivity.this, AssisterActivity.class));
                break;
            case R.id.save_local:
                new QMUIDialog.MessageDialogBuilder(this)
                        .setTitle("门店数据上传")
                        .setMessage("确定要上传吗？")
                        .addAction("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .addAction("确定", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                // Throttles repeated taps on the confirm button; a rejected tap
                                // leaves the dialog open.
                                if (isFastDoubleClick()) return;
                                if (NetworkUtils.isConnected()) {
                                    submit(2);
                                } else {
                                    ToastUtils.showShort("当前网络较差,请稍候重试");
                                }
                                // The event is built from the current field values and posted in
                                // both branches of the network check, so other screens refresh
                                // their store row from what is on screen.
                                StoreEditEvent storeEditEvent = new StoreEditEvent();
                                String name = chooseEt.getText().toString().trim();
                                String address = chooseTv5.getText().toString().trim();
                                // For an edit this is the id copied from the stored record by
                                // transObject.
                                Long storeId = mipstore.getId();
                                String contact = chooseEt7.getText().toString().trim();
                                String phone = chooseEt3.getText().toString().trim();
                                String typeName = chooseTv6.getText().toString();
                                storeEditEvent.setAddress(address);
                                storeEditEvent.setName(name);
                                storeEditEvent.setStoreId(storeId);
                                storeEditEvent.setCode(mipstore.getCode());
                                storeEditEvent.setContact(contact);
                                storeEditEvent.setContactPhone(phone);
                                storeEditEvent.setCreateTime(mipstore.getCreateTime());
                                storeEditEvent.setType(typeName);
                                EventBus.getDefault().post(storeEditEvent);
                                dialog.dismiss();
                            }
                        })
                        .show();
                break;
            case R.id.submit:   //提交
                new QMUIDialog.MessageDialogBuilder(this)
                        .setTitle("门店数据上传")
                        .setMessage("确定要上传吗？")
                        .addAction("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .addAction("确定", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                // Same throttle as the upload dialog, then a new-store upload
                                // through submit(1).
                                if (isFastDoubleClick()) return;
                                if (NetworkUtils.isConnected()) {
                                    submit(1);
                                } else {
                                    ToastUtils.showShort("当前网络较差,请稍候重试");
                                }
                                dialog.dismiss();
                            }
                        })
                        .show();
                break;
        }
    }

    /**
     * i selects the submit path: 2 uses subimtSingleData and any other value uses
     * subimtNewSingleData. The local save runs before the photo check, so a pending watermark
     * stops the upload but not the local write. On success the screen is closed; on a token
     * failure the spinner is dismissed and a toast is shown.
     */
    private void submit(int i) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("请检查网络重试");
            return;
        }
        if (!saveLocal()) return;
        if (imageCount != list.size()) {
            ToastUtils.showShort("图片处理中");
            return;
        }
        if (EmptyUtils.isNotEmpty(hud))
            hud.show();
        // A token is fetched before upload; the submit logic is given the spinner and this
        // activity so it can dismiss and report on its own.
        loginLogic.loginGetAccesstokenNoNet(new LoginLogic.LoginBack() {
            @Override
            public void onSuccess() {
                if (i == 2) {
                    submitLogic.subimtSingleData(mipStoreId, status, 0, new MipUpCallBack() {
                        @Override
                        public void onSuccess() {
                            finish();
                        }

                        @Override
                        public void onError() {

                        }
                    }, hud, NewStoreActivity.this);
                } else {
                    submitLogic.subimtNewSingleData(mipStoreId, status, 0, new MipUpCallBack() {
                        @Override
                        public void onSuccess() {
                            finish();
                        }

                        @Override
                        public void onError() {

                        }
                    }, hud, NewStoreActivity.this);
                }

            }

            @Override
            public void onFailed() {
                if (EmptyUtils.isNotEmpty(hud)) {
                    hud.dismiss();
                }
                ToastUtils.showShort(R.string.noConnectToQq);
            }
        });
    }

    /**
     * Validates the form, then writes the store before the contact and the images, because
     * insertMipStore sets the mipStoreId that the other two rows point to. Returns false, without
     * writing anything, when validation fails.
     */
    private boolean saveLocal() {
        String jcName = this.jcName.getText().toString().trim();
        String storteName = this.chooseEt.getText().toString().trim();
        String contractName = chooseEt7.getText().toString().trim();
        String contractPhone = chooseEt3.getText().toString().trim();
        String contractJc = chooseEt8.getText().toString().trim();
        String remark = chooseEt9.getText().toString().trim();
        String address = chooseTv5.getText().toString().trim();
        boolean checkData = checkData(storteName, address);
        if (!checkData) return false;
        // Seconds since the epoch, truncated; for example, 5,250 ms becomes 5.
        Long time = TimeUtils.getNowMills() / 1000;
        insertMipStore(storteName, remark, address, time, jcName);
        insertStoreContact(contractName, contractPhone, contractJc, time);
        insertStoreImage(time);
        return true;
    }

    /**
     * Replaces rather than merges: all image rows for the store are deleted and one row is
     * inserted per entry in list, with the file name taken from the path. Nothing happens when the
     * id is null or 0.
     */
    private void insertStoreImage(Long time) {
        if (EmptyUtils.isEmpty(mipStoreId) || mipStoreId == 0) return;
        List<StoreImage> storeImages = new ArrayList<>();
        StoreImageRepository storeImageDao = StoreImageRepository.getInstance();
        storeImageDao.deleteStoreImageById(mipStoreId);
        for (AccountTypeDto accountTypeDto : list) {
            String path = accountTypeDto.getPath();
            StoreImage storeImage = new StoreImage();
            storeImage.setPath(path);
            storeImage.setStoreId(mipStoreId);
            storeImage.setCreater(staffId);
            storeImage.setCreateTime(time);
            storeImage.setUpLoader(staffId);
            storeImage.setImageName(FileUtils.getFileName(path));
            storeImage.setCreater(staffId);
            storeImage.setCreateTime(time);
            storeImage.setUpLoaderTime(TimeUtils.getNowMills() / 1000);
            storeImages.add(storeImage);
        }
        storeImageDao.inserInxStoreImage(storeImages);
    }

    private void insertStoreContact(String contractName,
                                    String contractPhone,
                                    String contractJc,
                                    Long time) {
        // Without a store id the contact cannot be linked, so only a failure toast is shown.
        if (EmptyUtils.isEmpty(mipStoreId)) {
            ToastUtils.showShort("保存失败");
            return;
        }
        // Reuses storeContact: a fresh object for a new store, or the last loaded contact for an
        // edit. The same object is saved again on each upload attempt.
        storeContact.setCreateTime(time);
        storeContact.setStoreId(mipStoreId);
        storeContact.setContactName(contractName);
        storeContact.setContactPhone(contractPhone);
        storeContact.setContactPosition(contractJc);
        storeContact.setCreater(staffId);
        StoreContactRepository storeContactRepository = StoreContactRepository.getInstance();
        storeContactRepository.saveStoreContact(storeContact);
    }

    /**
     * Gives a new store a millisecond-based id, refreshes name, short name, remark, domain and
     * address, and fills coordinates only when the sync status is 0. For an edit, that status is
     * the value copied from the stored record. The repository's returned id becomes mipStoreId.
     */
    private void insertMipStore(String name,
                                String remark,
                                String address,
                                Long time,
                                String jcName) {
        long id = DateTimeUtil.msTime();
        if(mipstore.getId() == -1) mipstore.setId(id);
        mipstore.setShortName(jcName);
        mipstore.setName(name);
        // The domain field is derived from the store name by characterParser.
        String selling = characterParser.getSelling(name);
        mipstore.setDomain(selling);
        mipstore.setRemark(remark);
        mipstore.setUseStatus(1);
        mipstore.setAddress(address);
        mipstore.setUpdateTime(TimeUtils.getNowMills() / 1000);
        String address1 = mipstore.getAddress();
        if (!StringUtils.isEmpty(address1) && address1.contains("中国")) {
            String replace = address1.replace("中国", "");
            mipstore.setAddress(replace);
        }
        if (mipstore.getSyncStatus() == 0) {
            // A map-picked point wins. The bdm fields store latitude in X and longitude in Y, and
            // the converted point goes into the gps fields.
            if (EmptyUtils.isNotEmpty(latLng)) { //搜索地址
                mipstore.setBdmX(latLng.latitude);
                mipstore.setBdmY(latLng.longitude);
                LatLng sourceLatLng = latLng;
                //sourceLatLng待转换坐标
                CoordinateConverter converter = new CoordinateConverter()
                        .from(CoordinateConverter.CoordType.COMMON)
                        .coord(sourceLatLng);
                LatLng desLatLng = converter.convert();
                if (EmptyUtils.isNotEmpty(desLatLng)) {
                    mipstore.setGpsX(desLatLng.latitude);
                    mipstore.setGpsY(desLatLng.longitude);
                }
            } else if (mipstore.getBdmX() == 0 || mipstore.getBdmY() == 0) {
                if (EmptyUtils.isNotEmpty(bdLocation)) { //百度地图定位
                    mipstore.setBdmX(bdLocation.getLatitude());
                    mipstore.setBdmY(bdLocation.getLongitude());
                    LatLng sourceLatLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                    //sourceLatLng待转换坐标
                    CoordinateConverter converter = new CoordinateConverter()
                            .from(CoordinateConverter.CoordType.BD09LL)
                            .coord(sourceLatLng);
                    LatLng desLatLng = converter.convert();
                    if (EmptyUtils.isNotEmpty(desLatLng)) {
                        mipstore.setGpsX(desLatLng.latitude);
                        mipstore.setGpsY(desLatLng.longitude);
                    }
                } else {
                    mipstore.setBdmX(0.0);
                    mipstore.setBdmY(0.0);
                }
            }
        }
        // Creator and create time are overwritten on every save, edits included.
        mipstore.setCreater(staffId);
        mipstore.setCreateTime(time);
        if (status == 1) {
            mipstore.setSyncStatus(0);
        } else {
            mipstore.setSyncStatus(1);
        }
        mipStoreId = MipStoreRepository.getInstance().inserMipSotre(mipstore);
    }

    /**
     * Checks run in this order, and the first failure shows its toast and returns false: store
     * name, address, region codes, store type, dealer. Contact fields are not required.
     */
    private boolean checkData(String storteName, String address) {
        if (TextUtils.isEmpty(storteName)) {
            ToastUtils.showShort("门店名称未填写");
            return false;
        }
        if (TextUtils.isEmpty(address)) {
            ToastUtils.showShort("详情位置未填写");
            return false;
        }
        if (TextUtils.isEmpty(provinCode) || StringUtils.isEmpty(countyCode)
                || StringUtils.isEmpty(cityCode)) {
            ToastUtils.showShort("省/市/区 未选择");
            return false;
        }

        if (selectStoreTpe == 0) {
            ToastUtils.showShort("门店类型未选择");
            return false;
        }
        if (dealerId == 0) {
            ToastUtils.showShort("未选择经销商");
            return false;
        }
        return true;
    }

    /**
     * Each call builds a new picker. The selected index gives the type id through allType, while
     * the store's typeId is set by matching names, so the last type with that name wins.
     */
    private void initOptionSelect(String title, List<String> typeList) {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                selectStoreTpe = allType.get(options1).getId();
                String type = typeList.get(options1);
                chooseTv6.setText(type);
                chooseTv6.setTextColor(Color.parseColor("#333333"));
                for (int i = 0; i < allType.size(); i++) {
                    if (TextUtils.equals(type, allType.get(i).getName())) {
                        mipstore.setTypeId(allType.get(i).getId());
                    }
                }
            }
        }).setTitleText(title)
                .setContentTextSize(20)
                .setBackgroundId(0xFFFFFF)
                .setDividerColor(Color.parseColor("#999999")) //设置分割线的颜色
                .setDecorView(null)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
        pvOptions.setPicker(typeList);
        pvOptions.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 102 is the request code passed to BitmapUtils.visitCamera in initImage.
        if (requestCode == 102) {
            Uri uri = null;
            if (resultCode == RESULT_OK) {
                if (data != null && data.getData() != null) {
                    uri = data.getData();
                }
                // Some camera apps return no data Uri when writing to a given output, so the Uri
                // saved at launch is used instead.
                if (uri == null && photoUri != null) {
                    uri = photoUri;
                }
                String absolutePath = AbsolutePathUtil.getAbsolutePath(NewStoreActivity.this, uri);
                File file = new File(absolutePath);
                if (!file.exists()) return;
                // The entry is added with the raw path at once so the thumbnail shows. imageCount
                // is not raised until the watermark succeeds, which blocks upload in the meantime.
                AccountTypeDto accountTypeDto = new AccountTypeDto();
                accountTypeDto.setPath(absolutePath);
                list.add(accountTypeDto);
                if (EmptyUtils.isNotEmpty(quickAccountPhotoAdapter)) {
                    quickAccountPhotoAdapter.notifyDataSetChanged();
                } else {
                    setAdapter();
                }
                nowString = TimeUtils.getNowString();
                String storeName = chooseEt.getText().toString().trim();
                String street = "门店待录入";
                // With no store name yet, a placeholder string is used as the watermark text.
                if(StringUtils.isEmpty(storeName)) storeName = street;
                // The short delay lets the list lay out the new item before scrolling to the
                // bottom.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.fullScroll(View.FOCUS_DOWN);
                    }
                }, 10);
                String finalStreet1 = storeName;
                BitmapUtils.getWaterMarkBitmap(finalStreet1, this, file, this.nowString, new BitmapUtils.BitmapCallBack() {
                    @Override
                    public void onSuccess(Bitmap bitmap, String path) {
                        if (EmptyUtils.isNotEmpty(path)) {
                            // Watermarking succeeded: count the photo as ready and point the entry
                            // at the watermarked file before compression.
                            imageCount++;
                            accountTypeDto.setPath(path);
                            accountTypeDto.setIcon(path);
                            accountTypeDto.setUpload(false);
                            if (EmptyUtils.isNotEmpty(checkHud) && imageCount == list.size()) {
                                checkHud.dismiss();
                            }
                            RenderUtils.lubanPic("MDZP", path, accountTypeDto, quickAccountPhotoAdapter);
                        }

                    }

                    @Override
                    public void onFailed(Exception e) {
                        // On failure the entry is removed, so list.size() matches imageCount again
                        // and the photo can be retaken.
                        if (EmptyUtils.isNotEmpty(checkHud)) checkHud.dismiss();
                        ToastUtils.showShort("生成水印失败");
                        if (EmptyUtils.isNotEmpty(list)) list.remove(accountTypeDto);
                        if (EmptyUtils.isNotEmpty(quickAccountPhotoAdapter)) {
                            quickAccountPhotoAdapter.notifyDataSetChanged();
                        } else {
                            setAdapter();
                        }
                    }
                });
            }
        }
    }


    /**
     * Launches the camera with request code 102 and keeps the returned capture Uri for
     * onActivityResult.
     */
    public void initImage() {
        photoUri = BitmapUtils.visitCamera(this, 102);
    }

    /**
     * 图片设置适配器
     */
    public void setAdapter() {
        quickAccountPhotoAdapter = new QuickAccountChangeAdapter(this, R.layout.item_quick_account_photo, list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        pictureRcv.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        pictureRcv.setAdapter(quickAccountPhotoAdapter);
        quickAccountPhotoAdapter.setOnItemClickListener(new QuickAccountChangeAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, AccountTypeDto accountTypeDto) {
                new QMUIDialog.MessageDialogBuilder(NewStoreActivity.this)
                        .setTitle("确定要删除吗?")
                        .addAction("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .addAction("确定", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                                try {
                                    // Removing through the adapter also removes the entry from the
                                    // shared list, and the count is lowered to match.
                                    quickAccountPhotoAdapter.remove(position);
                                    imageCount--;
                                } catch (Exception e) {
                                    list.clear();
                                    quickAccountPhotoAdapter.notifyDataSetChanged();
                                }
                            }
                        })
                        .show();
            }
        });
        quickAccountPhotoAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Collects every non-empty path so the viewer can page through all photos,
                // starting at the tapped one passed as "attid".
                List<String> fileMemberIds = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    AccountTypeDto accountTypeDto = list.get(i);
                    if (EmptyUtils.isEmpty(accountTypeDto)) continue;
                    if (EmptyUtils.isNotEmpty(accountTypeDto.getPath())) {
                        fileMemberIds.add(accountTypeDto.getPath());
                    }
                }
                if (EmptyUtils.isNotEmpty(quickAccountPhotoAdapter.getItem(position))) {
                    if (EmptyUtils.isNotEmpty(quickAccountPhotoAdapter.getItem(position).getPath())) {
                        Intent intent = new Intent(NewStoreActivity.this, CheckImageActivity.class);
                        intent.putStringArrayListExtra("ids", (ArrayList<String>) fileMemberIds);
                        intent.putExtra("attid", quickAccountPhotoAdapter.getItem(position).getPath());
                        NewStoreActivity.this.startActivity(intent);
                    } else {
                        ToastUtils.showShort("该图片不可用");
                    }
                } else {
                    ToastUtils.showShort("该图片不可用");
                }
            }
        });
    }

    @BindView(R.id.employeeTv)
    TextView employeeTv;
    @BindView(R.id.jcNameTv)
    ClearEditText jcName;

    /**
     * Layout inflated by BaseActivity for the views bound above.
     */
    @Override
    protected int getContentLayout() {
        return R.layout.activity_new_store;
    }


//************************************百度地图********************************************

    private LocationHelper locationHelper;
    private BDLocation bdLocation;
    /**
     * Handles one location callback and then stops updates. Only location types 61, 66 and 161 are
     * accepted; any other type shows a failure toast and keeps the previous fix.
     */
    private BDLocationListener mLocationListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            String json = JSON.toJSONString(bdLocation);
            if (EmptyUtils.isEmpty(bdLocation)) {
                ToastUtils.showShort("定位失败");
                LocationHelper.stopLocation();
                return;
            }
            int locType = bdLocation.getLocType();
            if (locType != 61 && locType != 66 && locType != 161) {
                ToastUtils.showShort("定位失败");
            } else {
                String locationDescribe = bdLocation.getLocationDescribe();
                // A leading "在" is removed from the location description.
                if (bdLocation.getLocationDescribe().startsWith("在")) {
                    locationDescribe = bdLocation.getLocationDescribe().replace("在", "");
                }
                String address = bdLocation.getAddress().address;
                String format = address + locationDescribe;
                // The accepted fix is shared through the application so later screens can prefill
                // from it. This listener also updates the activity's own bdLocation.
                NewStoreActivity.this.bdLocation = bdLocation;
                NewStoreActivity.this.bdInfo = new BdInfo();
                NewStoreActivity.this.bdInfo.setBdLocation(bdLocation);
                JtecApplication.getInstance().setBdInfo(NewStoreActivity.this.bdInfo);
            }
            // Updates stop after every callback, success or failure, so each request gives at most
            // one fix.
            LocationHelper.stopLocation();
        }
    };
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private BdInfo bdInfo;
    private MipStore oldMipstore;
    /**
     * Photo entries shared with the adapter; their count is compared with imageCount before
     * upload, and insertStoreImage writes one row per entry.
     */
    private List<AccountTypeDto> list = new ArrayList<>();
    /**
     * Contact row written by insertStoreContact; set in initStore for new stores and in
     * showContact for edits.
     */
    private StoreContact storeContact;
    private Long storeId;

    /**
     * Stops any location request that is still running and clears the composite of subscriptions
     * when the screen closes.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocationHelper.stopLocation();
        mCompositeDisposable.clear();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Starts location updates once the code-200 request is granted.
        if (requestCode == 200) {
            LocationHelper.startLocation();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == 200) {
            // Points to the system settings only when a permission can no longer be requested by
            // dialog; other denials are ignored.
            if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                new AppSettingsDialog.Builder(this, "请打开定位相关权限，否则某些功能无法使用！")
                        .setTitle("请求定位相关权限")
                        .build()
                        .show();
            }
        }
    }

    @OnClick(R.id.dealer_rl)
    public void selectDealer() {
        // The chosen dealer comes back as a CheckSelectDto event handled by onGetSelectEvent.
        startActivity(new Intent(this, MipStoreDealerActivity.class));
    }

    private void deleteMipStore(StoreContactRepository storeContactDao,
                                StoreImageRepository storeImageDao,
                                MipStoreRepository mipStoreDao) {
        // With no scheduler, the action runs on the subscribing thread (the main thread, from both
        // callers). It deletes the local store, posts a MipStoreEvent with status 3 carrying the
        // store and its id, and closes the screen.
        Observable.empty().doOnComplete(new Action() {
            @Override
            public void run() throws Exception {
                //直接删除本地数据
                MipStoreRepository.getInstance().deleteMipStore(mipstore);
                MipStoreEvent event = new MipStoreEvent();
                event.setId(mipstore.getId());
                event.setMipStore(mipstore);
                event.setStatus(3);
                EventBus.getDefault().post(event);
                finish();
            }
        })
                .subscribe();
    }
}
