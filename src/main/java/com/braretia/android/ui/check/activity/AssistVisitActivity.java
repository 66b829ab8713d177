/*
 * Records one assisted store visit. It either starts from empty record objects or, when launched
 * with a JSON "content" extra, reloads an existing record from the local repositories on a
 * background thread. Choices made on other screens come back only through the EventBus subscriber
 * methods, so initGui must register before any of them can fire. Photos come back through
 * onActivityResult and are held in list, with imageCount counting them. saveData checks every
 * field in a fixed order, then upserts the visit store, the examine record and one attachment and
 * one store-image row per photo, and posts a refresh event.
 */
package com.braretia.android.ui.check.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.repository.check.CheckCityRepository;
import com.braretia.android.db.repository.check.ExAttchmentRepository;
import com.braretia.android.db.repository.check.ExStoreImgRepository;
import com.braretia.android.db.repository.check.ExStoreRepository;
import com.braretia.android.db.repository.check.MipDealerRepository;
import com.braretia.android.db.repository.check.MipExRepository;
import com.braretia.android.db.repository.check.MipStoreRepository;
import com.braretia.android.db.repository.check.StoreTypeRepository;
import com.braretia.android.db.repository.check.UserGpsRepository;
import com.braretia.android.db.repository.check.VisitEmployeeRepository;
import com.braretia.android.packet.RoleCode;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.check.CheckStatus;
import com.braretia.android.ui.check.LocationHelper;
import com.braretia.android.ui.check.body.CheckCity;
import com.braretia.android.ui.check.body.ExamineAttachment;
import com.braretia.android.ui.check.body.ExamineStore;
import com.braretia.android.ui.check.body.ExamineStoreImage;
import com.braretia.android.ui.check.body.MipDealer;
import com.braretia.android.ui.check.body.MipExamine;
import com.braretia.android.ui.check.body.MipStore;
import com.braretia.android.ui.check.body.StoreListBody;
import com.braretia.android.ui.check.body.StoreType;
import com.braretia.android.ui.check.body.UserGps;
import com.braretia.android.ui.check.body.VisitEmployee;
import com.braretia.android.ui.check.entity.AssistVisitDto;
import com.braretia.android.ui.check.entity.CheckSelectDto;
import com.braretia.android.ui.check.entity.CityBody;
import com.braretia.android.ui.check.entity.event.MapStoreEvent;
import com.braretia.android.ui.check.entity.event.MipStoreEvent;
import com.braretia.android.ui.check.entity.event.StoreCheckListEvent;
import com.braretia.android.ui.check.service.RenderUtils;
import com.braretia.android.ui.main.bean.StoreBody;
import com.braretia.android.ui.manager.AppManager;
import com.braretia.android.ui.widget.contactview.ClearEditText;
import com.braretia.android.ui.workspace.adapter.QuickAccountChangeAdapter;
import com.braretia.android.ui.workspace.approval.model.AccountTypeDto;
import com.braretia.android.util.AbsolutePathUtil;
import com.braretia.android.util.Bdxy2Gpsxy;
import com.braretia.android.util.CameraWatermarkUtil;
import com.braretia.android.util.DateTimeUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.rey.material.widget.CheckBox;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements the EasyPermissions callbacks so that the location permission outcome for request
 * code LOCAL_RIGHT is delivered back to this screen.
 */
public class AssistVisitActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    @BindView(R.id.add_tv)
    TextView addTv;
    @BindView(R.id.fir_list_add_tv)
    RelativeLayout firListAddTv;
    @BindView(R.id.bottom_ll)
    LinearLayout bottomLl;

    @BindView(R.id.bot_rl)
    RelativeLayout botRl;
    @BindView(R.id.bot_tv)
    TextView botTv;
    @BindView(R.id.bottom_view)
    View bottomView;
    @BindView(R.id.store_bot_tv)
    TextView storeBotTv;
    @BindView(R.id.store_choose_tv)
    TextView storeChooseTv;
    @BindView(R.id.nor_iv)
    ImageView norIv;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.store_norm_tv)
    TextView storeNormTv;
    @BindView(R.id.store_sel_rl)
    RelativeLayout storeSelRl;
    @BindView(R.id.store_name_rl)
    RelativeLayout storeNameRl;
    @BindView(R.id.storeName_bot_rl)
    RelativeLayout storeNameBotRl;
    @BindView(R.id.store_name_view)
    View storeNameView;
    @BindView(R.id.choose_tv_city)
    TextView chooseTvCity;
    @BindView(R.id.rl_city)
    RelativeLayout rlCity;
    @BindView(R.id.bottom_view_city)
    View bottomViewCity;
    @BindView(R.id.bot_rl_city)
    RelativeLayout botRlCity;
    @BindView(R.id.bot_tv_city)
    TextView botTvCity;
    @BindView(R.id.store_et)
    ClearEditText storeEdit;
    @BindView(R.id.bot_tv2)
    TextView botTv2;
    @BindView(R.id.bot_rl2)
    RelativeLayout botRl2;
    @BindView(R.id.bottom_view2)
    View bottomView2;
    @BindView(R.id.name_tv2)
    TextView nameTv2;
    @BindView(R.id.choose_tv)
    TextView chooseTv;
    @BindView(R.id.nor_iv_city)
    ImageView norIvCity;
    @BindView(R.id.choose_et)
    EditText chooseEt;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    @BindView(R.id.loc_iv)
    RelativeLayout locIv;
    @BindView(R.id.loc_rl)
    RelativeLayout locRl;
    @BindView(R.id.loc_bot_iv)
    ImageView locBotIv;
    @BindView(R.id.loc_bot_tv)
    TextView locTv;
    @BindView(R.id.bottom_view3)
    View bottomView3;
    @BindView(R.id.bot_rl3)
    RelativeLayout botRl3;
    @BindView(R.id.bot_tv3)
    TextView botTv3;
    @BindView(R.id.choose_tv3)
    TextView chooseTv3;
    @BindView(R.id.nor_iv3)
    ImageView norIv3;
    @BindView(R.id.rl3)
    RelativeLayout rl3;
    @BindView(R.id.bottom_view4)
    View bottomView4;
    @BindView(R.id.bot_rl4)
    RelativeLayout botRl4;
    @BindView(R.id.bot_tv4)
    TextView botTv4;
    @BindView(R.id.choose_tv4)
    TextView chooseTv4;
    @BindView(R.id.nor_iv4)
    ImageView norIv4;
    @BindView(R.id.rl4)
    RelativeLayout rl4;
    @BindView(R.id.bottom_view5)
    View bottomView5;
    @BindView(R.id.bot_rl5)
    RelativeLayout botRl5;
    @BindView(R.id.bot_tv5)
    TextView botTv5;
    @BindView(R.id.choose_tv5)
    TextView chooseTv5;
    @BindView(R.id.nor_iv5)
    ImageView norIv5;
    @BindView(R.id.rl5)
    RelativeLayout rl5;
    @BindView(R.id.bottom_view7)
    View bottomView7;
    @BindView(R.id.bot_rl7)
    RelativeLayout botRl7;
    @BindView(R.id.bot_tv7)
    TextView botTv7;
    @BindView(R.id.nor_iv7)
    ImageView norIv7;
    @BindView(R.id.rl7)
    RelativeLayout rl7;

    @BindView(R.id.bottom_view6)
    View bottomView6;
    @BindView(R.id.bot_rl6)
    RelativeLayout botRl6;
    @BindView(R.id.rl6)
    RelativeLayout rl6;
    @BindView(R.id.check_box)
    CheckBox checkBox;

    @BindView(R.id.name_tv_num)
    TextView nameTvNum;
    @BindView(R.id.bot_tv_num)
    TextView botTvNum;
    @BindView(R.id.store_et_num)
    ClearEditText storeEtNum;
    @BindView(R.id.bot_rl_num)
    RelativeLayout botRlNum;
    @BindView(R.id.bottom_view_num)
    View bottomViewNum;
    @BindView(R.id.rl_num)
    RelativeLayout rlNum;
    /**
     * Injected converter that insertUserGps uses to turn a Baidu coordinate pair into the plain
     * latitude and longitude stored on the GPS row.
     */
    @Inject
    Bdxy2Gpsxy bdxy2Gpsxy;
    private File file;
    /**
     * Set when the camera is started from rl7 and read again in onActivityResult: request code 2
     * turns it into a photo, and request code 0 clears its cache.
     */
    private Uri photoUri;
    private String mFilePath; //文件所在目录路径
    private String mFileName;//文件名
    private String imagePath;
    /**
     * Store types loaded once in initGui; a picker index is used directly as an index into this
     * list, so typeList must keep the same order.
     */
    private List<StoreType> allType;
    /**
     * Null until setAdapter first runs; callers check for null to choose between building the
     * adapter and just notifying it of changes.
     */
    private QuickAccountChangeAdapter quickAccountPhotoAdapter;
    private KProgressHUD checkHud;
    private String mCurrentPhotoPath;
    private PoiInfo poiInfo;
    private String nowString;
    /**
     * Parsed from the "content" extra in initGui; when it is not empty the screen edits an
     * existing record instead of creating a new one.
     */
    private StoreListBody storeListBody;

    @BindView(R.id.approval_rl)
    RelativeLayout approvalRl;
    @BindView(R.id.name_tv_city)
    TextView nameTvCity;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.name_tv3)
    TextView nameTv3;
    @BindView(R.id.name_tv4)
    TextView nameTv4;
    @BindView(R.id.name_tv5)
    TextView nameTv5;
    @BindView(R.id.name_tv7)
    TextView nameTv7;
    @BindView(R.id.name_tv6)
    TextView nameTv6;
    @BindView(R.id.approval_bot_rl1)
    RelativeLayout approvalBotRl1;
    @BindView(R.id.picture_rcv)
    RecyclerView pictureRcv;
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.title_tv)
    TextView titleTv;


    private long staffId;
    private String role;
    private long stId;
    /**
     * Filled from the loaded record or from a city event; saveData refuses to save while it is
     * empty, and it is passed to the dealer list.
     */
    private Long cityId;
    /**
     * Dealer id, taken from the loaded visit store, a store event or a dealer selection; saveData
     * copies it onto the visit store only when it is set.
     */
    private Long dealId;
    /**
     * New, empty instances when storeListBody is empty; otherwise they are replaced by repository
     * results in searchDbToRenderView's onNext.
     */
    private MipExamine mipExamine;
    private MipStore mipStore;
    private ExamineStore examineStore;
    private VisitEmployee visitEmployee;
    private CheckCity checkCity;
    private StoreType storeType;
    private long exId;
    private Long storeId;
    private String storeName;

    @OnClick(2131298291)
    public void chooseStore() {
        Intent intent = new Intent(this, CheckCityActivity.class);
        startActivity(intent);
    }

    private long iamgeId;

    /**
     * Fills the form from a map pick. When the event carries an existing visit store, its address,
     * name, city, photos, type, creation time and dealer are copied onto the screen; otherwise
     * only the POI name and address are used.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseStoreResult(MapStoreEvent event) {
        if (EmptyUtils.isEmpty(event)) {
            return;
        }
        poiInfo = event.getPoi();
        ExamineStore checkStore = event.getExamineStore();
        if (EmptyUtils.isNotEmpty(checkStore)) {
            chooseEt.setText(checkStore.getAddress());
            storeEdit.setText(checkStore.getStoreName());
            // Only the first examine record linked to the visit store is used to find the city and
            // the photos.
            List<MipExamine> byExStoreId = MipExRepository.getInstance().findByExStoreId(checkStore.getId());
            if (EmptyUtils.isNotEmpty(byExStoreId)) {
                MipExamine mipExamine1 = byExStoreId.get(0);
                if (EmptyUtils.isNotEmpty(mipExamine1)) {
                    CheckCity checkCitys = CheckCityRepository.getInstance().findById(mipExamine1.getCity());
                    chooseTvCity.setText(checkCitys.getName());
                    Long id1 = mipExamine1.getId();
                    if (EmptyUtils.isNotEmpty(id1)) {
                        List<ExamineStoreImage> byRecId = ExStoreImgRepository.getInstance().findByRecId(id1);
                        // An empty result is created only when the repository returns nothing; the
                        // loop below then iterates that result.
                        if (EmptyUtils.isEmpty(byRecId)){
                            byRecId = new ArrayList<>();
                        }
                        // Existing thumbnails are cleared so the photos of the newly picked store
                        // replace them rather than pile up. imageCount follows the new list.
                        list.clear();
                        for (ExamineStoreImage examineStoreImage : byRecId) {
                            AccountTypeDto dto = new AccountTypeDto();
                            dto.setPath(examineStoreImage.getPath());
                            list.add(dto);
                        }
                        imageCount = list.size();
                        if (EmptyUtils.isNotEmpty(quickAccountPhotoAdapter)) {
                            quickAccountPhotoAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            // Store type, creation time and dealer name are read from the visit store itself
            // rather than from the examine record.
            StoreType byStoreId = StoreTypeRepository.getInstance().findByStoreId(checkStore.getStoreType());
            chooseTv3.setText(byStoreId.getName());
            long createTime = checkStore.getCreateTime();
            String format = TimeUtils.millis2String(createTime);
            chooseTv4.setText(format);
            Long dealerId = checkStore.getDealerId();
            MipDealerRepository instance = MipDealerRepository.getInstance();
            MipDealer dealerEntity = instance.findById(dealerId);
            chooseTv5.setText(dealerEntity.getName());

        } else {
            // Without a visit store, only the address and name fields change; the city, photos,
            // type and dealer keep their current values.
            if (EmptyUtils.isNotEmpty(poiInfo)) {
                chooseEt.setText(poiInfo.address);
                storeEdit.setText(poiInfo.name);
            }
        }


    }

    private String type;
    private List<String> typeList;
    private static final int LOCAL_RIGHT = 200;
    /**
     * Counts photos, including ones still being watermarked. A new shot raises it before the async
     * callback adds to list, so while processing runs the count is, say, 3 against a list size of
     * 2, and saveData refuses to save.
     */
    private int imageCount = 0;
    private String dealName;
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    /**
     * Selected month in the numeric MONTH_SHORT_FORMAT form; 0 means no month is set, and saveData
     * rejects that.
     */
    private int dateTime;
    /**
     * Index into allType of the currently shown store type, updated by renderStoreType and the
     * option picker.
     */
    private int selectStoreType = 0;

    private int nowMonth;
    private int nowYear;

    /**
     * Photo entries shown by the adapter and written by saveData; the adapter is built on this
     * same list object, so changes here show after a notify.
     */
    private List<AccountTypeDto> list = new ArrayList<>();
    @BindView(R.id.nor_assist_iv)
    ImageView norAssistIv;
    @BindView(R.id.nor_store_iv)
    ImageView norStoreIv;
    @BindView(R.id.assist_norm_tv)
    TextView assistNormTv;
    @BindView(R.id.assist_choose_tv)
    TextView assistChooseTv;
    @BindView(R.id.assist_rl)
    RelativeLayout assistRl;
    @BindView(R.id.assist_bot_rl)
    RelativeLayout assistBotRl;
    @BindView(R.id.assist_bot_tv)
    TextView assistBotTv;
    @BindView(R.id.assist_view)
    View assistView;
    @BindView(R.id.nor_view)
    View norView;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_assist_visit;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void initData() {

    }

    /**
     * Setup order matters: permissions are requested, the start time is recorded and EventBus is
     * registered before any data is loaded, so events posted by other screens are not missed.
     */
    @Override
    protected void initGui() {
        requestLocationPermission();
        staffId = JtecApplication.getInstance().getStaffId();
        AppManager.getInstance().addCheckActivity(this);
        Intent intent3 = getIntent();
        role = intent3.getStringExtra("role");
        if (EmptyUtils.isEmpty(role)) {
            role = RoleCode.OTHERS;
        }
        // The visit start time is stored in the application object here, and saveData later
        // overwrites it with the end time string.
        JtecApplication.getInstance().setStartTimeLong(TimeUtils.getNowMills());
        // The guard avoids a second register call, which EventBus rejects when the subscriber is
        // already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) - 1;
        nowYear = year;
        nowMonth = month;
        // The current month is shown and stored as the default, so dateTime is not 0 unless the
        // formatted string is empty.
        Date nowDate = TimeUtils.getNowDate();
        String nowString = TimeUtils.date2String(nowDate, DateTimeUtil.MONTH_FORMAT);
        String nowString2Int = TimeUtils.date2String(nowDate, DateTimeUtil.MONTH_SHORT_FORMAT);
        if (EmptyUtils.isNotEmpty(nowString)) {
            chooseTv4.setText(nowString);
            chooseTv4.setTextColor(Color.parseColor("#333333"));
            dateTime = Integer.parseInt(nowString2Int);
        }
        RenderUtils.renderLocation(locTv);
        RenderUtils.renderLocation(chooseEt);
        Intent intent = getIntent();
        String content= intent.getStringExtra("content");

        // The result may be empty, and that decides below whether fresh objects are created or an
        // existing record is loaded.
        storeListBody = JSON.parseObject(content,StoreListBody.class);
        // A value of 0 means no store was passed; any other value preloads that store and its
        // type.
        long mipStoreId= intent.getLongExtra("mipStoreId",0);

        // Only entries that are not empty give a name, so typeList can be shorter than allType
        // when some entries are empty.
        allType = StoreTypeRepository.getInstance().findAllNotZero();
        typeList = new ArrayList<>();
        if (EmptyUtils.isNotEmpty(allType)) {
            for (int i = 0; i < allType.size(); i++) {
                StoreType storeType1 = allType.get(i);
                if (EmptyUtils.isNotEmpty(storeType1)) {
                    String name = storeType1.getName();
                    typeList.add(name);
                }

            }
        }

        // Fresh objects give the event handlers something to set ids on; onGetCityEvent and
        // onGetVisitEMployeeEvent call setters on these fields.
        if (EmptyUtils.isEmpty(storeListBody)) {
            mipExamine = new MipExamine();
            mipStore = new MipStore();
            examineStore = new ExamineStore();
            visitEmployee = new VisitEmployee();
            checkCity = new CheckCity();
            storeType = new StoreType();

        } else {
            // Loading finishes after initGui returns, so values set by the mipStoreId branch below
            // can be replaced when the loaded record arrives.
            searchDbToRenderView();
        }

        // The store and its type come from the repositories, and the type is rendered only when
        // the store has a type id.
        if (mipStoreId!=0){
            mipStore = MipStoreRepository.getInstance().findByStoreId(mipStoreId);
            renderStore(mipStore);
            Long typeId = mipStore.getTypeId();
            if (EmptyUtils.isNotEmpty(typeId)) {
                storeType = StoreTypeRepository.getInstance().findByStoreId(typeId);
                renderStoreType(storeType);
            }
        }

    }



    /**
     * Reads the examine record and everything linked to it on the io scheduler, then assigns the
     * fields and renders on the main thread. Each linked object is looked up only when the id that
     * points to it is present.
     */
    private void searchDbToRenderView() {

        if (EmptyUtils.isEmpty(storeListBody)){
            return;
        }
        // The record id is read once into a final local so the background task does not touch
        // storeListBody.
        final long finalMipExId = storeListBody.getMipExId();
        MipExRepository exRepository = MipExRepository.getInstance();
        ExStoreRepository exStoreRepository = ExStoreRepository.getInstance();
        MipStoreRepository storeRepository = MipStoreRepository.getInstance();
        VisitEmployeeRepository visitEmployeeRepository = VisitEmployeeRepository.getInstance();
        StoreTypeRepository storeTypeRepository = StoreTypeRepository.getInstance();
        Observable.create(new ObservableOnSubscribe<AssistVisitDto>() {
            @Override
            public void subscribe(ObservableEmitter<AssistVisitDto> emitter) throws Exception {
                AssistVisitDto assistVisitDto = new AssistVisitDto();
                // Every later lookup starts from this record: its visit store, the store that
                // visit store points to, the store type, the city and the visited employee.
                MipExamine byStoreId = exRepository.findByStoreId(finalMipExId);
                assistVisitDto.setMipExamine(byStoreId);
                ExamineStore examineStore1 = byStoreId.getExamineStore();
                assistVisitDto.setExamineStore(examineStore1);
                if (EmptyUtils.isNotEmpty(examineStore1)) {
                    Long storeId = examineStore1.getStoreId();
                    if (EmptyUtils.isNotEmpty(storeId)) {
                        MipStore mipStore = storeRepository.findByStoreId(storeId);
                        assistVisitDto.setMipStore(mipStore);
                        Long typeId = mipStore.getTypeId();
                        if (EmptyUtils.isNotEmpty(typeId)) {
                            assistVisitDto.setStoreType(storeTypeRepository.findByStoreId(typeId));
                        }
                    }
                }
                Long city = byStoreId.getCity();
                if (EmptyUtils.isNotEmpty(city)) {
                    CheckCity checkCity = CheckCityRepository.getInstance().findById(city);
                    assistVisitDto.setCheckCity(checkCity);
                }
                Long visitedEmployee = byStoreId.getVisitedEmployee();
                if (EmptyUtils.isNotEmpty(visitedEmployee)) {
                    VisitEmployee visitEmployee = visitEmployeeRepository.findById(visitedEmployee);
                    assistVisitDto.setVisitEmployee(visitEmployee);
                }
                // A single value is emitted with no completion signal, so only onNext reaches the
                // observer.
                emitter.onNext(assistVisitDto);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AssistVisitDto>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    // Assigns the fields before rendering, because saveData and the event handlers
                    // work on these same fields afterwards.
                    @Override
                    public void onNext(AssistVisitDto assistVisitDto) {
                        checkCity = assistVisitDto.getCheckCity();
                        examineStore = assistVisitDto.getExamineStore();
                        storeType = assistVisitDto.getStoreType();
                        mipExamine = assistVisitDto.getMipExamine();
                        mipStore = assistVisitDto.getMipStore();
                        visitEmployee = assistVisitDto.getVisitEmployee();
                        renderStore(mipStore);
                        renderStoreType(storeType);
                        renderCity(checkCity);
                        renderVisitEmployee(visitEmployee);
                        renderImage(finalMipExId);
                        // These are taken only when a city and a visit store were found.
                        if (EmptyUtils.isNotEmpty(checkCity)) {
                            cityId = checkCity.getId();
                        }
                        if (EmptyUtils.isNotEmpty(examineStore)) {
                            dealId = examineStore.getDealerId();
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

    /**
     * Appends the saved photos of a record to list. An id of 0 means no record and adds nothing.
     * For each image the attachment's path is preferred, falling back to the image row's own path.
     */
    private void renderImage(long finalMipExId) {
        if (finalMipExId == 0) {
            return;
        }
        List<ExamineStoreImage> storeImages = ExStoreImgRepository.getInstance().findByRecId(finalMipExId);
        if (EmptyUtils.isNotEmpty(storeImages)) {
            if (EmptyUtils.isEmpty(list)) {
                list = new ArrayList<>();
            }
            for (ExamineStoreImage storeImage : storeImages
                    ) {
                AccountTypeDto dto = new AccountTypeDto();
                // The attachment and image row ids are kept on the entry so that saveData reuses
                // them instead of creating new ids.
                dto.setAttachmentId(storeImage.getAttachmentId());
                ExamineAttachment byId = ExAttchmentRepository.getInstance().findById(storeImage.getAttachmentId());
                String path = "";
                if (EmptyUtils.isNotEmpty(byId)) {
                    path = byId.getPath();
                } else {
                    path = storeImage.getPath();
                }
                dto.setExStoreImgId(storeImage.getId());
                dto.setPath(path);
                list.add(dto);
                // imageCount is raised once for each entry added, so it stays equal to list.size()
                // and the pending-photo check in saveData passes.
                imageCount = imageCount + 1;
            }
            setAdapter();
        }
    }

    private void renderVisitEmployee(VisitEmployee visitEmployee) {
        if (EmptyUtils.isEmpty(visitEmployee)) {
            return;
        }
        String username = visitEmployee.getUsername();
        assistChooseTv.setText(username);
        assistChooseTv.setTextColor(Color.parseColor("#333333"));
    }

    private void renderCity(CheckCity checkCity) {
        if (EmptyUtils.isEmpty(checkCity)) {
            return;
        }
        chooseTvCity.setTextColor(Color.parseColor("#333333"));
        chooseTvCity.setText(checkCity.getName());
    }

    /**
     * Shows the type name and moves selectStoreType to the matching index in allType; if several
     * names match, the last one wins, and with no match the index stays as it was.
     */
    private void renderStoreType(StoreType storeType) {
        StoreTypeRepository storeTypeRepository = StoreTypeRepository.getInstance();
        if (EmptyUtils.isEmpty(storeType)) {

            return;
        }
        chooseTv3.setText(storeType.getName());
        chooseTv3.setTextColor(Color.parseColor("#333333"));
        if (EmptyUtils.isNotEmpty(allType)) {
            for (int i = 0; i < allType.size(); i++) {
                StoreType storeType1 = allType.get(i);
                if (EmptyUtils.isNotEmpty(storeType1)) {
                    String name = storeType1.getName();
                    if (StringUtils.equals(storeType.getName(), name)) {
                        selectStoreType = i;
                    }
                }
            }
        }
    }

    /**
     * Puts the store's name in the store label and its address in the address field; saveData
     * later reads both from those views.
     */
    private void renderStore(MipStore mipStore) {
        if (EmptyUtils.isEmpty(mipStore)) {
            return;
        }
        String name1 = mipStore.getName();
        String address = mipStore.getAddress();
        storeChooseTv.setText(name1);
        storeChooseTv.setTextColor(Color.parseColor("#333333"));
        chooseEt.setText(address);
    }

    /**
     * Updates both cityId, which the validation checks, and the id on checkCity, which saveData
     * writes into the examine record.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetCityEvent(CityBody cityBody) {
        if (EmptyUtils.isEmpty(cityBody)) {
            return;
        }
        String name = cityBody.getName();
        chooseTvCity.setText(name);
        chooseTvCity.setTextColor(Color.parseColor("#333333"));
        cityId = cityBody.getId();
        checkCity.setId(cityId);
    }

    /**
     * Only the id is copied into the existing visitEmployee object; saveData requires that id, and
     * the label shows the username.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetVisitEMployeeEvent(VisitEmployee visitEmployee1) {
        if (EmptyUtils.isEmpty(visitEmployee1)) {
            return;
        }
        visitEmployee.setId(visitEmployee1.getId());
        RenderUtils.changeTextColor(visitEmployee1.getUsername(), assistChooseTv);

    }

    /**
     * Replaces mipStore with a new object built from the picked store body, so fields from a
     * previous store do not carry over. The address field changes only when the body has a detail
     * address.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMipStoreEvent(MipStoreEvent mipStoreEvent) {
        if (EmptyUtils.isEmpty(mipStoreEvent)) {
            return;
        }
        StoreBody storebody = mipStoreEvent.getStoreBody();
        if (EmptyUtils.isNotEmpty(storebody)) {
            mipStore = new MipStore();
            String name = storebody.getName();
            RenderUtils.changeTextColor(name, storeChooseTv);

            String d = storebody.getDetailAddress();
            if (!StringUtils.isEmpty(d)) {
                chooseEt.setText(d);
                mipStore.setAddress(d);
            }

            if (EmptyUtils.isNotEmpty(storebody.getId())) {
                mipStore.setId(storebody.getId());
            }
            // The dealer id is also copied into dealId so that saveData puts it on the visit
            // store.
            if (EmptyUtils.isNotEmpty(storebody.getDealerId())) {
                mipStore.setDealerId(storebody.getDealerId());
                this.dealId = storebody.getDealerId();
                mipStore.setDealerId(dealId);

            }
            if (EmptyUtils.isNotEmpty(storebody.getName())) {
                mipStore.setName(storebody.getName());
            }
            mipStore.setBdmX(storebody.getBdmX());
            mipStore.setBdmY(storebody.getBdmY());

            // The store type is updated in place when one exists and created otherwise; its id
            // comes from the body, and saveData checks that id.
            String storeTypeName = storebody.getStoreTypeName();
            if (!StringUtils.isEmpty(storeTypeName)) {
                RenderUtils.changeTextColor(storeTypeName, chooseTv3);

                if (EmptyUtils.isNotEmpty(storeType)) {
                    storeType.setName(storeTypeName);
                    storeType.setId(storebody.getStoreTypeId());
                } else {
                    storeType = new StoreType();
                    storeType.setName(storeTypeName);
                    storeType.setId(storebody.getStoreTypeId());
                }
            }

        }
    }

    /**
     * A type of "type" marks a dealer selection and sets dealName and dealId; any other type is
     * taken as a store selection, which sets the store name field and storeId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetSelectEvent(CheckSelectDto checkSelectDto) {
        if (EmptyUtils.isEmpty(checkSelectDto)) {
            return;
        }
        String type = checkSelectDto.getType();
        if (type.equals("type")) {
            dealName = checkSelectDto.getName();
            dealId = checkSelectDto.getId();
            chooseTv5.setText(dealName);
            chooseTv5.setTextColor(Color.parseColor("#333333"));
        } else {
            storeName = checkSelectDto.getName();
            storeId = checkSelectDto.getId();
            storeEdit.setText(storeName);
            if (EmptyUtils.isNotEmpty(storeListBody)){
                storeListBody.setStoreId(checkSelectDto.getId());
            }

            chooseTv.setTextColor(Color.parseColor("#333333"));

        }
    }

    /**
     * Dispatches clicks by view id; an id with no matching case does nothing.
     */
    @OnClick({2131297135, 2131297582, 2131296536, 2131298278, 2131298279, 2131298281, 2131298282, 2131298283,
            2131296475, 2131296634, 2131298532})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.fir_list_add_tv:
                // The record id passed on is only set inside saveData, so the next screen opens
                // only after a successful save.
                if (saveData()) {
                    Intent intent = new Intent(this, DisplayInfoActivity.class);
                    intent.putExtra("recId", mipExamine.getId());
                    intent.putExtra("role",RoleCode.ASSIST);
                    startActivity(intent);
                }
                break;
            // The store type cannot be picked here; it only comes with the chosen store.
            case R.id.rl3:
                ToastUtils.showShort("选择门店自动带出");
                break;
            case R.id.rl4:
                KeyboardUtils.hideSoftInput(this);
                initDateSelect();
                break;
            // Passes cityId so the dealer list can be narrowed to the chosen city.
            case R.id.rl5:
                Intent intent = new Intent(this, DealerListActivity.class);
                intent.putExtra("cityId", cityId);
                startActivity(intent);
                break;
            case R.id.rl7:
                // The store label text is handed to the camera helper, and the returned Uri is
                // kept for onActivityResult.
                storeName = storeChooseTv.getText().toString().trim();
                KeyboardUtils.hideSoftInput(this);
                photoUri = CameraWatermarkUtil.take(this, storeName);
                break;
            case R.id.loc_iv:
                Intent intent2 = new Intent(this, ChooseStoreActivity.class);
                startActivity(intent2);
                break;
            // Opens the same store chooser as the location button, but with a type extra of 1.
            case R.id.store_sel_rl:
                Intent intent1 = new Intent(this, ChooseStoreActivity.class);
                intent1.putExtra("type", 1);
                startActivity(intent1);
                break;
        }
    }

    /**
     * Request code 0 clears the cached photo whatever the result code is; code 2 handles a
     * finished shot only when the result is RESULT_OK and a photo Uri exists.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0: {
                if (photoUri != null) {
                    CameraWatermarkUtil.removeCache(photoUri);
                }
            }
            break;
            case 2:
                if (resultCode == RESULT_OK) {
                    if (photoUri == null) {
                        LogUtils.i("还没有拍照");
                        return;
                    }
                    // The Uri is resolved to a file path; a path with no file behind it adds
                    // nothing and leaves imageCount unchanged.
                    String absolutePathFromNoStandardUri = AbsolutePathUtil.getAbsolutePath(this, photoUri);
                    File file = new File(absolutePathFromNoStandardUri);
                    if (file.exists()) {
                        // The count goes up before the async watermark step, which is what lets
                        // saveData see that a photo is still being processed.
                        imageCount = imageCount + 1;
                        String storeName = storeEdit.getText().toString().trim();
                        if (!StringUtils.isEmpty(storeName)) {
                            JtecApplication.getInstance().setStoreName(storeName);
                        }
                        // The callback runs after compression and watermarking; it either appends
                        // the result to list or lowers imageCount, then builds or refreshes the
                        // adapter.
                        RenderUtils.lubanPicWithMpzp("MDZP", photoUri, new Function<AccountTypeDto, Void>() {
                            @Override
                            public Void apply(AccountTypeDto path) throws Exception {
                                // On failure nothing is added, and imageCount is lowered again
                                // so that it still matches the list size.
                                if (EmptyUtils.isEmpty(path.getPath())) {
                                    ToastUtils.showShort("生成水印失败");
                                    imageCount = imageCount - 1;
                                } else {
                                    list.add(path);
                                }
                                if (EmptyUtils.isEmpty(quickAccountPhotoAdapter)) {
                                    setAdapter();
                                } else {
                                    quickAccountPhotoAdapter.notifyDataSetChanged();
                                }
                                return null;
                            }
                        });
                    }
                }
                break;
            default: {
            }
        }
    }

    /**
     * Builds a new adapter over list with a horizontal layout each time it is called, and attaches
     * the delete and preview listeners.
     */
    public void setAdapter() {
        quickAccountPhotoAdapter = new QuickAccountChangeAdapter(this, R.layout.item_quick_account_photo, list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        pictureRcv.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        pictureRcv.setAdapter(quickAccountPhotoAdapter);
        quickAccountPhotoAdapter.setOnItemClickListener(new QuickAccountChangeAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, AccountTypeDto item) {
                // Tapping an item asks for confirmation; on confirm the adapter removes that
                // position and imageCount is lowered by one to stay in step with list.
                new QMUIDialog.MessageDialogBuilder(AssistVisitActivity.this)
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
                                    quickAccountPhotoAdapter.remove(position);
                                    imageCount = imageCount - 1;
                                } catch (Exception e) {
                                    // If the removal fails, the whole list is emptied rather than
                                    // leaving the adapter and the list out of step. imageCount is
                                    // reset with it.
                                    list.clear();
                                    imageCount = 0;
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
                // The viewer gets every non-empty path in list plus the tapped item's path;
                // entries with an empty path are left out of the gallery.
                List<String> ids = new ArrayList<>();
                for (AccountTypeDto dto : list
                        ) {
                    if (EmptyUtils.isEmpty(dto)) {

                    } else {
                        if (EmptyUtils.isNotEmpty(dto.getPath())){
                            ids.add(dto.getPath());
                        }
                    }
                }
                if (EmptyUtils.isNotEmpty(quickAccountPhotoAdapter.getItem(position))) {
                    if (EmptyUtils.isNotEmpty(quickAccountPhotoAdapter.getItem(position).getPath())) {
                        Intent intent = new Intent(AssistVisitActivity.this, CheckImageActivity.class);
                        intent.putStringArrayListExtra("ids", (ArrayList) ids);
                        intent.putExtra("attid", quickAccountPhotoAdapter.getItem(position).getPath());
                        startActivity(intent);
                    } else {
                        ToastUtils.showShort("该图片不可用");
                    }

                }else {
                    ToastUtils.showShort("该图片不可用");
                }
            }
        });
    }

    /**
     * Checks the form in a fixed order and stops at the first failure with a toast and a
     * highlight. On success it writes the visit store, then the examine record, then the photos,
     * and returns true.
     */
    private boolean saveData() {


        // With 2 photos shown and imageCount at 3, a watermark is still running and the save is
        // refused; an empty list skips this check.
        if (EmptyUtils.isNotEmpty(list) && list.size() != imageCount) {
            ToastUtils.showShort("图片处理中");
            return false;
        }
        String storeHomeAddress = chooseEt.getText().toString().trim();
        com.braretia.android.packet.response.BdInfo bdLocation = JtecApplication.getInstance().getBdInfo();
        // Coordinates stay 0 unless a store object exists; bdmY is used as longitude and bdmX as
        // latitude.
        double longg = 0;
        double lag = 0;
        if (EmptyUtils.isNotEmpty(mipStore)) {
            longg = mipStore.getBdmY();
            lag = mipStore.getBdmX();
        }
        String storeName = storeChooseTv.getText().toString().trim();
        //  1.判断城市
        if (EmptyUtils.isEmpty(cityId)) {
            RenderUtils.nullTip(null, chooseTvCity, bottomViewCity);
            ToastUtils.showShort("未选择城市");
            return false;
        }
        if (EmptyUtils.isEmpty(storeName)) {
            RenderUtils.nullTip(null, storeChooseTv, storeNameView);
            ToastUtils.showShort("未填写门店名称");
            return false;
        }
        // A store object without an id is refused with the same message as a missing store name.
        if (EmptyUtils.isNotEmpty(mipStore) && EmptyUtils.isEmpty(mipStore.getId())) {
            RenderUtils.nullTip(null, storeChooseTv, storeNameView);
            ToastUtils.showShort("未填写门店名称");
            return false;
        }

        // Checks the month already held by the record; the screen's own month value is checked
        // further down.
        if (EmptyUtils.isNotEmpty(mipExamine) && EmptyUtils.isEmpty(mipExamine.getAuditMonth())) {
            RenderUtils.nullTip(null, chooseTv4, bottomView4);
            ToastUtils.showShort("未选择所属月份");
            return false;
        }
        if (EmptyUtils.isEmpty(chooseEt.getText().toString().trim())) {
            RenderUtils.nullTip((ClearEditText) chooseEt, null, bottomView2);
            ToastUtils.showShort("未填写门店地址");
            return false;
        }
        // Both a missing store type and a type without an id are refused.
        if (EmptyUtils.isNotEmpty(storeType) && EmptyUtils.isEmpty(storeType.getId())) {
            RenderUtils.nullTip(null, chooseTv3, bottomView3);
            ToastUtils.showShort("未选择门店类型");
            return false;
        }
        if (EmptyUtils.isEmpty(storeType)) {
            RenderUtils.nullTip(null, chooseTv3, bottomView3);
            ToastUtils.showShort("未选择门店类型");
            return false;
        }

        if (dateTime == 0) {
            RenderUtils.nullTip(null, chooseTv4, bottomView4);
            ToastUtils.showShort("未选择所属月份");
            return false;
        }


        // Without photos, the photo row's underline turns red for 3 seconds through the handler
        // and then goes back to grey.
        if (EmptyUtils.isEmpty(list)) {

            bottomView7.setBackgroundColor(Color.parseColor("#ff0000"));
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    bottomView7.setBackgroundColor(Color.parseColor("#d4d4d4"));

                }
            }, 3000);

            ToastUtils.showShort("未拍摄门店图片");
            return false;
        }
        // The assistant label must be filled and visitEmployee must carry an id; either one
        // missing refuses the save.
        String chooseResult = assistChooseTv.getText().toString().trim();
        if (StringUtils.isEmpty(chooseResult)) {
            ToastUtils.showShort("未选择协访人");
            return false;
        }
        if (EmptyUtils.isNotEmpty(visitEmployee)){
            if (EmptyUtils.isNotEmpty(visitEmployee.getId())){

            }else {
                ToastUtils.showShort("未选择协访人");
                return false;
            }
        } else {
            ToastUtils.showShort("未选择协访人");
            return false;
        }




        // Record times are in seconds, while msTime supplies ids for new rows.
        long longTime = TimeUtils.getNowMills() / 1000;
        long msTime= DateTimeUtil.msTime();
        MipExRepository exRepository = new MipExRepository();
        ExStoreImgRepository imgRepository = ExStoreImgRepository.getInstance();
        ExAttchmentRepository attchmentRepository = ExAttchmentRepository.getInstance();
        ExStoreRepository examineStoreRepository = ExStoreRepository.getInstance();
        //  2.拜访门店
        if (EmptyUtils.isEmpty(examineStore.getId())) {
            // An id is made only for a new visit store, so saving an edited record keeps its id
            // and the upsert overwrites the row.
            examineStore.setId(msTime);
        }
        // Creator, creation time, name and address are rewritten on every save, including saves of
        // an existing record.
        examineStore.setCreater(staffId);
        examineStore.setCreateTime(longTime);
        examineStore.setStoreName(storeName);
        examineStore.setAddress(storeHomeAddress);
        if (EmptyUtils.isNotEmpty(storeType)) {
            Long id = storeType.getId();
            if (EmptyUtils.isNotEmpty(id)) {
                examineStore.setStoreType(id);
            }
        }
        if (EmptyUtils.isNotEmpty(dealId)) {
            examineStore.setDealerId(dealId);
        }

        if (EmptyUtils.isNotEmpty(mipStore.getId())) {
            examineStore.setStoreId(mipStore.getId());
        }
        examineStore.setLon(longg);
        examineStore.setLat(lag);


        // The visit store is written first because the examine record below stores its id.
        examineStoreRepository.insertOrReplaceExSotre(examineStore);

        //3.插入Mip数据
        if (EmptyUtils.isEmpty(mipExamine.getId())) {
            // A new record gets the same msTime value as a new visit store created in the same
            // save.
            mipExamine.setId(msTime);
        }
        //录入
        mipExamine.setType(3);
        // The month picked on screen replaces the record's audit month when it is set.
        if (EmptyUtils.isNotEmpty(dateTime)) {
            mipExamine.setAuditMonth(dateTime);
        }

        mipExamine.setExamineStoreId(examineStore.getId());
        mipExamine.setCreateTime(longTime);
        mipExamine.setCreater(staffId);
        mipExamine.setEmployeeId(staffId);
        if (examineStore.getId() != 0) {
            mipExamine.setExamineStoreId(examineStore.getId());
        }
        if (EmptyUtils.isNotEmpty(checkCity)) {
            mipExamine.setCity(checkCity.getId());
        }
        // Sync status moves on like this: UPDATED or CHANGED becomes CHANGED, LEAVE_NO_UPDATE
        // stays, and anything else, including a new record, becomes VISITING.
        if (mipExamine.getSyncStatus() == CheckStatus.UPDATED || mipExamine.getSyncStatus() == CheckStatus.CHANGED) {
            mipExamine.setSyncStatus(CheckStatus.CHANGED);
        } else if (mipExamine.getSyncStatus() == CheckStatus.LEAVE_NO_UPDATE) {
            mipExamine.setSyncStatus(CheckStatus.LEAVE_NO_UPDATE);
        } else {
            mipExamine.setSyncStatus(CheckStatus.VISITING);
        }

        // The entry time is set only on the first save and then kept.
        if (mipExamine.getInTime() == 0) {
            mipExamine.setInTime(longTime);
        }


        if (EmptyUtils.isNotEmpty(this.visitEmployee)) {
            mipExamine.setVisitedEmployee(visitEmployee.getId());
        }


        if (EmptyUtils.isNotEmpty(storeListBody)){
            exRepository.insertOrReplaceSingleMipExSotre(mipExamine);
        }else {
            exRepository.insertOrReplaceSingleMipExSotre(mipExamine);
        }

        // Photos are rewritten as a whole: the record's image rows and the attachments for the
        // listed entries are deleted, then each entry is inserted again. The whole block is
        // skipped when the list is empty.
        Long mipExamineId = mipExamine.getId();
        if (EmptyUtils.isNotEmpty(list)) {
            int size = list.size();
            imgRepository.deleteByReocrdId(mipExamineId);
            attchmentRepository.deleteAttachmentByRecordId(list);
            for (AccountTypeDto dto : list
                    ) {
                if (EmptyUtils.isEmpty(dto)) continue;
                // Each photo gets a fresh msTime as its id, but an id already kept on the entry
                // from renderImage takes its place so the existing rows are replaced.
                long msTime1 = DateTimeUtil.msTime();
                String path = dto.getPath();
                ExamineAttachment examineAttachment = new ExamineAttachment();
                examineAttachment.setCollectType(1);
                String fileName = FileUtils.getFileName(path);
                examineAttachment.setName(fileName);
                examineAttachment.setDateline(System.currentTimeMillis() / 1000);

                // The GPS flag shows whether fine location permission is held at the moment of
                // saving, not when the photo was taken.
                if (EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    examineAttachment.setGpsFlag(1);
                } else {
                    examineAttachment.setGpsFlag(0);
                }
                examineAttachment.setId(msTime1);

                examineAttachment.setImageFlag(1);
                examineAttachment.setDealType(1);
                String fileExtension = FileUtils.getFileExtension(path);
                examineAttachment.setType(fileExtension);
                examineAttachment.setRecordId(mipExamineId);
                examineAttachment.setPath(dto.getPath());
                long exattchmentId = dto.getAttachmentId();
                if (exattchmentId != 0) {
                    examineAttachment.setId(exattchmentId);
                }
                RenderUtils.insertAttchementData(examineAttachment);
                attchmentRepository.insertNewExAttchment(examineAttachment);
                // The image row points to the attachment's final id, which is the reused one when
                // the entry already had an attachment.
                Long exAttchmentId = examineAttachment.getId();
                ExamineStoreImage storeImage = new ExamineStoreImage();
                storeImage.setAttachmentId(exAttchmentId);
                storeImage.setPath(path);
                storeImage.setRecordId(mipExamineId);
                storeImage.setId(msTime1);
                long exstoreImgId = dto.getExStoreImgId();
                if (exstoreImgId != 0) {
                    storeImage.setId(exstoreImgId);
                }
                imgRepository.saveExSotreImg(storeImage);
            }


        }

        // Tells other screens to refresh their check list, then stores the end time and the store
        // name field in the application object.
        StoreCheckListEvent storeCheckListEvent = new StoreCheckListEvent();
        storeCheckListEvent.setRefresh(true);
        EventBus.getDefault().post(storeCheckListEvent);
        String endTimeString = TimeUtils.getNowString();
        JtecApplication.getInstance().setStartTime(endTimeString);
        JtecApplication.getInstance().setStoreName(storeEdit.getText().toString().trim());
        return true;
    }

    /**
     * Builds a GPS row stamped in seconds from the given milliseconds, using the current Baidu
     * location and its converted coordinates, and inserts it for the current staff member.
     */
    private void insertUserGps(long nowTime) {
        UserGps gps = new UserGps();
        gps.setDateLine(nowTime / 1000);
        BDLocation location = LocationHelper.getmBdLocation();
        if (EmptyUtils.isNotEmpty(location)) {
            gps.setBaiduLng(location.getLongitude());
            gps.setBaiduLat(location.getLatitude());
        }
        LatLng bdLatLng = new LatLng(location.getLongitude(), location.getLongitude());
        LatLng latLng = bdxy2Gpsxy.bdxy2Gpsxy(bdLatLng);
        if (EmptyUtils.isNotEmpty(latLng)) {
            gps.setLatitude(latLng.latitude);
            gps.setLongitude(latLng.longitude);
        }
        gps.setUserId(staffId);
        UserGpsRepository.getInstance().insertUserGps(gps);
    }


    /**
     * Shows a single-column picker preselected at index. The chosen index is used in both
     * stringList and allType, so the list passed in must line up with allType.
     */
    private void initOptionSelect(final String title, final int index, final List<String> stringList) {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                selectStoreType = options1;
                chooseTv3.setText(stringList.get(options1));
                chooseTv3.setTextColor(Color.parseColor("#333333"));
                type = stringList.get(options1);
                storeType = allType.get(options1);
            }
        }).setTitleText(title)
                .setContentTextSize(20)//设置字体大小
                .setSelectOptions(index)
                .setBackgroundId(0xffffff)
                .setDecorView(null)
                .setTextColorCenter(Color.BLACK)
                .isCenterLabel(true)
                .build();
        pvOptions.setPicker(stringList);
        pvOptions.show();

    }


    /**
     * Shows a year-and-month picker limited to the current year and writes the chosen month into
     * both the label and dateTime.
     */
    private void initDateSelect() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        int nowMonth2 = this.nowMonth;
        // January gives -1, so the +1 below starts at January of the current year.
        startDate.set(nowYear, nowMonth2 + 1, 1);
        endDate.set(nowYear, 12, 31);
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String timeString = TimeUtils.date2String(date, DateTimeUtil.MONTH_FORMAT);
                String timeString2 = TimeUtils.date2String(date, DateTimeUtil.MONTH_SHORT_FORMAT);
                if (EmptyUtils.isNotEmpty(timeString)) {
                    chooseTv4.setText(timeString);
                    chooseTv4.setTextColor(Color.parseColor("#333333"));
                    // dateTime takes the numeric short form of the chosen month; this is the value
                    // saveData copies into the record.
                    dateTime = Integer.parseInt(timeString2);

                }
            }
        }).setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(true)
                .setTitleText("选择日期")
                .setContentSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setBackgroundId(0xffffff)
                .setDecorView(null)
                .build();


        pvTime.show();
    }


    /**
     * Opens the assistant picker; the chosen employee reaches this screen only through an event,
     * as no request code is used.
     */
    @OnClick(R.id.assist_rl)
    public void chooseAssist() {

        Intent intent = new Intent(this, AssisterActivity.class);
        startActivity(intent);
    }


    /**
     * Forwarding the result lets EasyPermissions call onPermissionsGranted or onPermissionsDenied
     * and rerun the annotated method.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 把操作结果传递给框架处理，这是必须写的
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Does nothing when the permissions are held; otherwise it asks for them with LOCAL_RIGHT, and
     * the annotation has EasyPermissions run this method again once they are granted.
     */
    @AfterPermissionGranted(LOCAL_RIGHT)
    private void requestLocationPermission() {
        if (EasyPermissions.hasPermissions(this, perms)) { // 检查是否获得了权限（Sdk23以上）
        } else {
            EasyPermissions.requestPermissions(this, "获取地图权限", LOCAL_RIGHT, perms);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    /**
     * Only for the location request, and only when a permission is permanently denied, it points
     * the user to the app settings; a plain denial shows nothing.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

        if (requestCode == LOCAL_RIGHT) {
            if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                new AppSettingsDialog.Builder(this, "请打开定位相关权限，否则某些功能无法使用！").setTitle("请求定位相关权限").build().show();
            }
        }
    }

    /**
     * Opens the store list; the picked store comes back as a MipStoreEvent handled by
     * onGetMipStoreEvent.
     */
    @OnClick(R.id.store_choose_tv)
    public void storeChoose() {
        Intent intent = new Intent(this, MipStoreListActivity.class);
        startActivity(intent);
    }
}
