/*
 * Lets a user start or resume an in-store check. It fills a form (city, store name, address, store
 * type, audit month, dealer, assisting employee, promotion flag), takes watermarked photos and
 * saves them to local repositories as an ExamineStore row, a MipExamine record and attachment and
 * image rows. Values come from the launching intent's "content" JSON, from EventBus events and
 * from repository lookups, and all of them end up in shared fields such as storeListBody,
 * storeType, cityId, dealId, dateTime and the photo list. initGui must run first because it
 * creates storeListBody and registers for events. saveData validates, persists and returns whether
 * navigation may go on; the back paths and the next-step button all call it.
 */
package com.braretia.android.ui.check.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.MyLocationData;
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
import com.braretia.android.db.repository.check.StoreTypeRepository;
import com.braretia.android.db.repository.check.VisitEmployeeRepository;
import com.braretia.android.packet.response.BdInfo;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.check.CheckStatus;
import com.braretia.android.ui.check.body.CheckCity;
import com.braretia.android.ui.check.body.ExamineAttachment;
import com.braretia.android.ui.check.body.ExamineStore;
import com.braretia.android.ui.check.body.ExamineStoreImage;
import com.braretia.android.ui.check.body.MipDealer;
import com.braretia.android.ui.check.body.MipExamine;
import com.braretia.android.ui.check.body.StoreListBody;
import com.braretia.android.ui.check.body.StoreType;
import com.braretia.android.ui.check.body.VisitEmployee;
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
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.rey.material.widget.CheckBox;

import io.reactivex.functions.Function;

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

import static com.braretia.android.constants.Const.COLOR_DARK_GRAY;
import static com.braretia.android.constants.Const.COLOR_GRAY;

/**
 * Implements the EasyPermissions callbacks so that the location permission result, forwarded from
 * onRequestPermissionsResult, reaches onPermissionsDenied.
 */
public class InStoreActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    @BindView(R.id.store_sel_rl)
    RelativeLayout storeSelRl;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.store_et)
    ClearEditText storeEdit;
    @BindView(R.id.bot_tv)
    TextView botTv;
    @BindView(R.id.bottom_view)
    View bottomView;
    @BindView(R.id.bot_rl)
    RelativeLayout botRl;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    @BindView(R.id.name_tv2)
    TextView nameTv2;
    @BindView(R.id.store_choose_tv)
    TextView storeChooseTv;
    @BindView(R.id.nor_iv)
    ImageView norIv;
    @BindView(R.id.choose_tv)
    TextView chooseTv;
    @BindView(R.id.choose_et)
    ClearEditText chooseEt;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.bot_tv2)
    TextView botTv2;
    @BindView(R.id.bottom_view2)
    View bottomView2;
    @BindView(R.id.bot_rl2)
    RelativeLayout botRl2;
    @BindView(R.id.rl_city)
    RelativeLayout rlCity;
    @BindView(R.id.name_tv_city)
    TextView nameTvCity;
    @BindView(R.id.nor_iv_city)
    ImageView norIvCity;
    @BindView(R.id.choose_tv_city)
    TextView chooseTvCity;
    @BindView(R.id.bot_tv_city)
    TextView botTvCity;
    @BindView(R.id.bottom_view_city)
    View bottomViewCity;
    @BindView(R.id.bot_rl_city)
    RelativeLayout botRlCity;
    @BindView(R.id.rl3)
    RelativeLayout rl3;
    @BindView(R.id.name_tv3)
    TextView nameTv3;
    @BindView(R.id.choose_tv3)
    TextView chooseTv3;
    @BindView(R.id.nor_iv3)
    ImageView norIv3;
    @BindView(R.id.bot_tv3)
    TextView botTv3;
    @BindView(R.id.bottom_view3)
    View bottomView3;
    @BindView(R.id.bot_rl3)
    RelativeLayout botRl3;
    @BindView(R.id.rl4)
    RelativeLayout rl4;
    @BindView(R.id.name_tv4)
    TextView nameTv4;
    @BindView(R.id.choose_tv4)
    TextView chooseTv4;
    @BindView(R.id.nor_iv4)
    ImageView norIv4;
    @BindView(R.id.bot_tv4)
    TextView botTv4;
    @BindView(R.id.bottom_view4)
    View bottomView4;
    @BindView(R.id.bot_rl4)
    RelativeLayout botRl4;
    @BindView(R.id.rl5)
    RelativeLayout rl5;
    @BindView(R.id.name_tv5)
    TextView nameTv5;
    @BindView(R.id.choose_tv5)
    TextView chooseTv5;
    @BindView(R.id.nor_iv5)
    ImageView norIv5;
    @BindView(R.id.bot_tv5)
    TextView botTv5;
    @BindView(R.id.bottom_view5)
    View bottomView5;
    @BindView(R.id.bot_rl5)
    RelativeLayout botRl5;
    @BindView(R.id.rl6)
    RelativeLayout rl6;
    @BindView(R.id.name_tv6)
    TextView nameTv6;
    @BindView(R.id.bottom_view6)
    View bottomView6;
    @BindView(R.id.bot_rl6)
    RelativeLayout botRl6;
    /**
     * Only displays the serial number restored from storeListBody in renderView; saveData does not
     * read this field.
     */
    @BindView(R.id.store_et_num)
    ClearEditText storeEtNum;
    @BindView(R.id.nor_view)
    View norView;
    @BindView(R.id.rl_num)
    RelativeLayout rlNum;

    @BindView(R.id.name_tv_num)
    TextView nameTvNum;

    @BindView(R.id.bot_tv_num)
    TextView botTvNum;
    @BindView(R.id.bottom_view_num)
    View bottomViewNum;
    @BindView(R.id.bot_rl_num)
    RelativeLayout botRlNum;

    @BindView(R.id.rl7)
    RelativeLayout rl7;
    @BindView(R.id.name_tv7)
    TextView nameTv7;
    @BindView(R.id.nor_iv7)
    ImageView norIv7;
    @BindView(R.id.bot_tv7)
    TextView botTv7;
    @BindView(R.id.bottom_view7)
    View bottomView7;
    @BindView(R.id.bot_rl7)
    RelativeLayout botRl7;
    @BindView(R.id.picture_rcv)
    RecyclerView pictureRcv;
    /**
     * Reflects the record's promotion store flag: checked for any non-zero flag on load, written
     * back as 1 when checked and 0 otherwise in both save branches.
     */
    @BindView(R.id.check_box)
    CheckBox checkBox;
    @BindView(R.id.add_tv)
    TextView addTv;
    @BindView(R.id.loc_iv)
    RelativeLayout locIv;
    @BindView(R.id.loc_rl)
    RelativeLayout locRl;
    @BindView(R.id.loc_bot_tv)
    TextView locTv;
    @BindView(R.id.loc_bot_iv)
    ImageView locBotIv;
    @BindView(R.id.approval_rl)
    RelativeLayout approvalRl;
    @BindView(R.id.approval_bot_rl1)
    RelativeLayout approvalBotRl1;
    @BindView(R.id.nor_store_iv)
    ImageView norStoreIv;
    @BindView(R.id.store_norm_tv)
    TextView storeNormTv;
    @BindView(R.id.store_bot_tv)
    TextView storeBotTv;
    @BindView(R.id.store_name_rl)
    RelativeLayout storeNameRl;
    @BindView(R.id.assist_choose_tv)
    TextView assistChooseTv;
    @BindView(R.id.assist_bot_tv)
    TextView assistBotTv;
    @BindView(R.id.assist_view)
    View assistView;
    @BindView(R.id.assist_rl)
    RelativeLayout assistRl;
    @BindView(R.id.assist_bot_rl)
    RelativeLayout assistBotRl;
    @BindView(R.id.nor_assist_iv)
    ImageView norAssistIv;
    @BindView(R.id.assist_norm_tv)
    TextView assistNormTv;
    @BindView(R.id.fir_list_add_tv)
    RelativeLayout firListAddTv;
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.bottom_ll)
    LinearLayout bottomLl;
    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.storeName_bot_rl)
    RelativeLayout storeNameBotRl;
    @BindView(R.id.store_name_view)
    View storeNameView;
    /**
     * Shown only while exId is non-zero, that is, once a MipExamine record exists for this store;
     * every place that assigns exId from a lookup toggles this view's visibility to match.
     */
    @BindView(R.id.to_pro_rl)
    RelativeLayout toProSaleRl;

    @Inject
    Bdxy2Gpsxy bdxy2Gpsxy;
    @BindView(R.id.back_iv)
    ImageView backIv;
    /**
     * Store types with a non-zero id, in the same order as typeList; the type picker maps its
     * selected index straight back into this list.
     */
    private List<StoreType> allType;
    /**
     * Number of photos accepted or still being watermarked and compressed. It is incremented
     * before the async processing starts and list grows only when the callback returns, so
     * list.size() != imageCount means work is still pending. Back and next are blocked in that
     * state.
     */
    private int imageCount = 0;
    /**
     * Zero-based index of the month before the current one, so -1 in January; initDateSelect turns
     * it back into the current month as the picker's lower bound.
     */
    private int nowMonth;
    private int nowYear;
    /**
     * Audit month chosen by the user or restored from the record, stored as an int parsed from the
     * short month format; saveData treats 0 as no month chosen.
     */
    private int dateTime;
    /**
     * Id of the MipExamine record being edited; 0 until a record is found by an event or created
     * by saveData. It is passed as "recId" to the promotion-sale screens.
     */
    private long exId;
    /**
     * Map point from the last MapStoreEvent; when present, its coordinates take priority over
     * every other source in saveData.
     */
    private PoiInfo poiInfo;
    private MyLocationData locationData;
    private int status;
    /**
     * Selected store type; must be non-null for saveData to pass. It is replaced by the picker, by
     * repository lookups in the store events, or rebuilt from storeListBody's id and name in
     * renderView.
     */
    private StoreType storeType;
    private Long storeId;
    /**
     * Stays null until a city is restored or chosen; saveData refuses to save while it is empty,
     * and it is passed to the dealer list so that list can be filtered by city.
     */
    private Long cityId;
    /**
     * Dealer id written to the ExamineStore on save; set from storeListBody, from dealer selection
     * events, or from a looked-up ExamineStore.
     */
    private Long dealId;
    /**
     * Display names of allType, built in initGui and shown by the store type picker.
     */
    private List<String> typeList;
    /**
     * Index preselected in the store type picker: the position in allType whose name matches the
     * record's type name, updated after each pick.
     */
    private int selectStoreType = 0;
    /**
     * Working copy of the store record, never null after initGui. Event handlers and saveData
     * write ids, address and coordinates into it, and saveData reads exStoreId and mipExId from it
     * to decide between updating and inserting.
     */
    private StoreListBody storeListBody;
    /**
     * Photos shown in pictureRcv and saved as attachments. It is replaced by a new ArrayList
     * whenever images are reloaded for another record, and setAdapter is called afterwards so the
     * adapter is rebuilt with the current instance.
     */
    private List<AccountTypeDto> list = new ArrayList<>();

    //收到图片路径后加入列表并压缩
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        // Handles messages whose what is 1 and whose obj is a list holding a file path as its
        // first element; messages with any other what are ignored.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Only the first element is used; an empty or null path leaves the list and the
                // adapter untouched.
                String path = (String) ((List) msg.obj).get(0);
                if (EmptyUtils.isNotEmpty(path)) {
                    File file = new File(path);
                    // The new entry is marked as not uploaded and carries both the path and a File
                    // for the later compression step.
                    AccountTypeDto accountTypeDto = new AccountTypeDto();
                    accountTypeDto.setPath(path);
                    accountTypeDto.setIcon(path);
                    accountTypeDto.setUpload(false);
                    accountTypeDto.setFile(file);
                    list.add(accountTypeDto);
                    new File(path).exists();
                    // Rebuilds the adapter so the added entry appears before compression finishes.
                    setAdapter();
                    // Makes sure the "qqattachement" directory under external storage exists
                    // before the compression call runs.
                    File dir = new File(Environment.getExternalStorageDirectory(), "qqattachement");
                    if (!dir.exists()) {
                        FileUtils.createOrExistsDir(dir);
                    }
                    // Compresses the image under the "MDZP" tag, passing the entry and the adapter
                    // so the result can be written back into the list item and shown.
                    RenderUtils.lubanPic("MDZP", path, accountTypeDto, quickAccountPhotoAdapter);
                }
            }
        }
    };

    @OnClick(R.id.to_pro_rl)
    public void toProSale() {
        Intent intent = new Intent(this, ProSaleListPreviewActivity.class);
        intent.putExtra("recId", exId);
        startActivity(intent);
    }

    @OnClick(R.id.rl_city)
    public void chooseStore() {
        Intent intent = new Intent(this, CheckCityActivity.class);
        startActivity(intent);
    }


    //加入全局bus事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseStoreResult(MapStoreEvent mapStoreEvent) {
        if (EmptyUtils.isEmpty(mapStoreEvent)) return;
        // Stored even when null, so a later save without a map point falls back to the stored or
        // current location.
        poiInfo = mapStoreEvent.getPoi();
        ExamineStore examineStore = mapStoreEvent.getExamineStore();
        if (EmptyUtils.isNotEmpty(examineStore)) {
            chooseEt.setText(examineStore.getAddress());
            String address = examineStore.getAddress();
            locTv.setText(address);
            storeListBody.setAddress(examineStore.getAddress());
            storeEdit.setText(examineStore.getStoreName());
            storeListBody.setName(examineStore.getStoreName());
            storeListBody.setExStoreId(examineStore.getId());
            //根据检查id获取检查表数据
            List<MipExamine> examines = MipExRepository.getInstance().findByExStoreId(examineStore.getId());
            if (EmptyUtils.isNotEmpty(examines)) {
                MipExamine examine = examines.get(0);
                if (EmptyUtils.isNotEmpty(examine)) {
                    CheckCity city = CheckCityRepository.getInstance().findById(examine.getCity());
                    exId = examine.getId();
                    // An id of 0 means no record yet, so the promotion-sale button stays hidden.
                    if (exId == 0) {
                        toProSaleRl.setVisibility(View.GONE);
                    } else {
                        toProSaleRl.setVisibility(View.VISIBLE);
                    }
                    if (EmptyUtils.isNotEmpty(city)) {
                        chooseTvCity.setText(city.getName());
                        chooseTvCity.setTextColor(COLOR_DARK_GRAY);
                        if (EmptyUtils.isNotEmpty(city)) {
                            cityId = city.getId();
                        }
                        // The city id is written into storeListBody as well as cityId, so a later
                        // save keeps it even if another screen sends no city.
                        storeListBody.setCityId(city.getId());
                    }
                    // mipExId drives the photo reload just below and decides update or insert in
                    // saveData.
                    storeListBody.setMipExId(examine.getId());
                }
            }

            //根据门店类型获取门店类型名称
            storeType = StoreTypeRepository.getInstance().findByStoreId(examineStore.getStoreType());
            if (EmptyUtils.isNotEmpty(storeType)) {
                chooseTv3.setText(storeType.getName());
                chooseTv3.setTextColor(COLOR_DARK_GRAY);
            } else {
                chooseTv3.setText("请选择");
                chooseTv3.setTextColor(COLOR_GRAY);
            }
            // createTime is kept in seconds, so it is multiplied by 1000 to give milliseconds
            // before formatting. For example, 1,700,000,000 s becomes 1,700,000,000,000 ms.
            String s = TimeUtils.millis2String(examineStore.getCreateTime() * 1000L, DateTimeUtil.MONTH_SHORT_FORMAT);
            chooseTv4.setText(s);
            //所属经销商
            dealId = examineStore.getDealerId();
            MipDealer dealer = MipDealerRepository.getInstance().findById(dealId);
            if (EmptyUtils.isNotEmpty(dealer)) {
                chooseTv5.setText(dealer.getName());
                chooseTv5.setTextColor(COLOR_DARK_GRAY);
            } else {
                chooseTv5.setText("请选择");
                chooseTv5.setTextColor(COLOR_GRAY);
            }

            // Reloads photos only for the record now attached to storeListBody; if no images are
            // found, the previous list and count are kept.
            if (EmptyUtils.isNotEmpty(storeListBody.getMipExId())) {
                List<ExamineStoreImage> storeImages = ExStoreImgRepository.getInstance().findByRecId(storeListBody.getMipExId());
                //获取当前检查门店所有附件列表
                if (EmptyUtils.isNotEmpty(storeImages)) {
                    // The list and imageCount are both reset so they describe only this record's
                    // images; a mismatch would block back and next.
                    list = new ArrayList<>();
                    //每次加入都置0
                    imageCount = 0;
                    for (ExamineStoreImage storeImage : storeImages) {
                        AccountTypeDto dto = new AccountTypeDto();
                        String path;
                        // Prefers the attachment's path and remembers its id so saveData can reuse
                        // it; without an attachment row the image row's own path is used.
                        ExamineAttachment examineAttachment = ExAttchmentRepository.getInstance().findById(storeImage.getAttachmentId());
                        if (EmptyUtils.isNotEmpty(examineAttachment)) {
                            path = examineAttachment.getPath();
                            dto.setAttachmentId(examineAttachment.getId());
                        } else {
                            path = storeImage.getPath();
                        }
                        // Keeping the image row id lets saveData write back to the same row
                        // instead of creating a new one.
                        dto.setExStoreImgId(storeImage.getId());
                        dto.setPath(path);
                        list.add(dto);
                        imageCount++;
                    }
                    setAdapter();
                }
            }
        } else {
            // With no ExamineStore, only the address and name from the map point fill the form;
            // ids, type and photos are left as they were.
            if (EmptyUtils.isNotEmpty(poiInfo)) {
                chooseEt.setText(poiInfo.address);
                storeEdit.setText(poiInfo.name);
            }
        }
    }


    @Override
    protected int getContentLayout() {
        return R.layout.activity_in_store;
    }


    @Override
    protected void initGui() {
        // Asks for location permission up front; saveData later reads the same permission to set
        // each attachment's GPS flag.
        requestLocationPermission();
        AppManager.getInstance().addCheckActivity(this);
        // Records the screen's start time in the application object; saveData sets a separate
        // start-time string after each successful save.
        JtecApplication.getInstance().setStartTimeLong(TimeUtils.getNowMills());
        // The isRegistered check avoids the exception EventBus throws when the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断 
            EventBus.getDefault().register(this);
        }
        Calendar calendar = Calendar.getInstance();
        int nowYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so this is the previous month's index. For example, in
        // March MONTH is 2 and nowMonth becomes 1; in January it becomes -1.
        int nowMonth = calendar.get(Calendar.MONTH) - 1;
        this.nowYear = nowYear;
        this.nowMonth = nowMonth;
        //获取当前月份
        Date nowDateMonth = TimeUtils.getNowDate();
        // Shows the current month by default; dateTime is filled from the short format, which must
        // parse as an int or parseInt throws.
        String month = TimeUtils.date2String(nowDateMonth, DateTimeUtil.MONTH_FORMAT);
        String monthShort = TimeUtils.date2String(nowDateMonth, DateTimeUtil.MONTH_SHORT_FORMAT);
        if (EmptyUtils.isNotEmpty(month)) {
            chooseTv4.setText(month);
            chooseTv4.setTextColor(COLOR_DARK_GRAY);
            dateTime = Integer.parseInt(monthShort);
        }
        String extra = getIntent().getStringExtra("content");
        if (EmptyUtils.isNotEmpty(extra)) {
            // The "content" extra is JSON for a StoreListBody; when it is missing or empty, a
            // blank body is created so later code can always dereference it.
            storeListBody = JSON.parseObject(extra, StoreListBody.class);
        }
        if (EmptyUtils.isEmpty(storeListBody)) {
            storeListBody = new StoreListBody();
        }
        // exId follows the passed record, and the promotion-sale button is shown only for an
        // existing record.
        exId = storeListBody.getMipExId();
        if (exId == 0) {
            toProSaleRl.setVisibility(View.GONE);
        } else {
            toProSaleRl.setVisibility(View.VISIBLE);
        }
        storeListBody.getSyncStatus();
        // A new record (mipExId 0) shows the current location text; an existing one shows its
        // saved address, if any.
        if (storeListBody.getMipExId() == 0) {
            RenderUtils.renderLocation(locTv);
            RenderUtils.renderLocation(chooseEt);
        } else {
            String address = storeListBody.getAddress();
            if (EmptyUtils.isNotEmpty(address)) {
                locTv.setText(address);
                chooseEt.setText(address);
            }
        }
        MipDealerRepository mipDealerRepository = MipDealerRepository.getInstance();
        StoreTypeRepository storeTypeRepository = StoreTypeRepository.getInstance();
        // Resolves the type name from the type id so renderView and the type preselection below
        // can match on the name.
        if (EmptyUtils.isNotEmpty(storeListBody.getStoreType())) {
            StoreType storeType = storeTypeRepository.findByStoreId(storeListBody.getStoreType());
            if (EmptyUtils.isNotEmpty(storeType)) {
                storeListBody.setTypeName(storeType.getName());
            }
        }
        // Dealer id 0 means no dealer, so the name lookup is skipped.
        if (storeListBody.getDealerId() != 0) {
            MipDealer mipDealer = mipDealerRepository.findById(storeListBody.getDealerId());
            if (EmptyUtils.isNotEmpty(mipDealer)) {
                storeListBody.setDealer(mipDealer.getName());
            }
        }

        //查询所有门店类型
        allType = storeTypeRepository.findAllNotZero();
        typeList = new ArrayList<>();
        if (EmptyUtils.isNotEmpty(allType)) {
            for (int i = 0; i < allType.size(); i++) {
                StoreType storeType = allType.get(i);
                if (EmptyUtils.isNotEmpty(storeType)) {
                    String typeName = storeType.getName();
                    typeList.add(typeName);
                    if (StringUtils.equals(storeListBody.getTypeName(), typeName)) {
                        selectStoreType = i;
                    }
                }
            }
        }
        //获取当前检查门店所有附件列表
        if (EmptyUtils.isNotEmpty(storeListBody.getMipExId())) {
            List<ExamineStoreImage> storeImages = ExStoreImgRepository.getInstance().findByRecId(storeListBody.getMipExId());
            if (EmptyUtils.isNotEmpty(storeImages)) {
                // Unlike the event handlers, this path appends to the existing list and does not
                // reset imageCount; both start empty or at 0 on a fresh activity.
                if (EmptyUtils.isEmpty(list)) {
                    list = new ArrayList<>();
                }
                for (ExamineStoreImage storeImage : storeImages) {
                    AccountTypeDto dto = new AccountTypeDto();
                    String path;
                    // Same path resolution as in the event handlers: the attachment's path and id
                    // when an attachment row exists, otherwise the image row's own path.
                    ExamineAttachment examineAttachment = ExAttchmentRepository.getInstance().findById(storeImage.getAttachmentId());
                    if (EmptyUtils.isNotEmpty(examineAttachment)) {
                        path = examineAttachment.getPath();
                        dto.setAttachmentId(examineAttachment.getId());
                    } else {
                        path = storeImage.getPath();
                    }
                    dto.setExStoreImgId(storeImage.getId());
                    dto.setPath(path);
                    list.add(dto);
                    imageCount++;
                }
                setAdapter();
            }
        }
        //封装了单独渲染
        renderView(storeListBody);
    }

    /**
     * Copies storeListBody into the form. The application's current city is applied first and
     * replaced by the body's own city when that city is found. Auditing month, dealer, type and
     * name are shown only when present, so blank fields keep their placeholder text.
     */
    private void renderView(StoreListBody storeListBody) {
        long nowCity = JtecApplication.getInstance().getNowCity();
        if (nowCity != 0) {
            CheckCity city = CheckCityRepository.getInstance().findById(nowCity);
            if (EmptyUtils.isNotEmpty(city)) {
                cityId = city.getId();
                chooseTvCity.setText(city.getName());
                chooseTvCity.setTextColor(COLOR_DARK_GRAY);
            }
        }

        if (EmptyUtils.isNotEmpty(storeListBody)) {
            String storeListBodyName = storeListBody.getName();
            String address = storeListBody.getAddress();
            String dealer = storeListBody.getDealer();
            String typeName = storeListBody.getTypeName();
            // An employee id is shown as the assisting person's username only when the employee
            // and a non-empty username exist.
            Long employeeId = storeListBody.getEmployeeId();
            //渲染协助人员
            if (EmptyUtils.isNotEmpty(employeeId)) {
                VisitEmployee visitEmployee = VisitEmployeeRepository.getInstance().findById(employeeId);
                if (EmptyUtils.isNotEmpty(visitEmployee)) {
                    String username = visitEmployee.getUsername();
                    if (!StringUtils.isEmpty(username)) {
                        assistChooseTv.setText(username);
                        assistChooseTv.setTextColor(COLOR_DARK_GRAY);
                    }
                }
            }
            long serNo = storeListBody.getSerNo();
            if (!StringUtils.isEmpty(storeListBodyName)) {
                storeEdit.setTextColor(COLOR_DARK_GRAY);
                storeEdit.setText(storeListBodyName);
                // The name is also published to the application, the same place onActivityResult
                // writes it before watermarking.
                JtecApplication.getInstance().setStoreName(storeListBodyName);
            }
            if (!StringUtils.isEmpty(address)) {
                chooseEt.setText(address);
                locTv.setText(address);
            }
            if (!StringUtils.isEmpty(dealer)) {
                chooseTv5.setText(dealer);
                chooseTv5.setTextColor(COLOR_DARK_GRAY);
            }
            if (!StringUtils.isEmpty(typeName)) {
                chooseTv3.setText(typeName);
                chooseTv3.setTextColor(COLOR_DARK_GRAY);
            }
            if (serNo != 0) {
                storeEtNum.setText(String.valueOf(serNo));
            }
            // Copied even when 0, so a body without a dealer clears any dealer id set earlier.
            dealId = storeListBody.getDealerId();

            // Rebuilds storeType from the body's id and resolved name so saveData's required-type
            // check passes for a restored record without using the picker.
            if (storeListBody.getStoreType() != 0) {
                storeType = new StoreType();
                storeType.setName(storeListBody.getTypeName());
                storeType.setId(storeListBody.getStoreType());
            }

            // A stored audit month overrides the current-month default and is shown as its raw
            // number rather than through the long month format.
            if (storeListBody.getAuMonth() != 0) {
                dateTime = storeListBody.getAuMonth();
                chooseTv4.setTextColor(COLOR_DARK_GRAY);
                chooseTv4.setText(String.valueOf(storeListBody.getAuMonth()));
            }

            int flag = storeListBody.getPromotionStoreFlag();
            if (flag == 0) {
                checkBox.setChecked(false);
            } else {
                checkBox.setChecked(true);
            }
            // The body's city overrides the application-wide current city chosen above.
            if (EmptyUtils.isNotEmpty(storeListBody.getCityId())) {
                CheckCity city = CheckCityRepository.getInstance().findById(storeListBody.getCityId());
                if (EmptyUtils.isNotEmpty(city)) {
                    cityId = city.getId();
                    chooseTvCity.setText(city.getName());
                    chooseTvCity.setTextColor(COLOR_DARK_GRAY);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetCityEvent(CityBody city) {
        if (EmptyUtils.isEmpty(city)) return;
        String name = city.getName();
        chooseTvCity.setText(name);
        chooseTvCity.setTextColor(COLOR_DARK_GRAY);
        cityId = city.getId();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMipStoreEvent(MipStoreEvent mipStoreEvent) {
        if (EmptyUtils.isEmpty(mipStoreEvent)) return;
        StoreBody storeBody = mipStoreEvent.getStoreBody();
        if (EmptyUtils.isNotEmpty(storeBody)) {
            String nameCH = storeBody.getName();
            RenderUtils.changeTextColor(nameCH, storeChooseTv);
            String detailAddress = storeBody.getDetailAddress();
            if (!StringUtils.isEmpty(detailAddress)) {
                chooseEt.setText(detailAddress);
                locTv.setText(detailAddress);
            }
            String storeTypeName = storeBody.getStoreTypeName();
            if (!StringUtils.isEmpty(storeTypeName)) {
                RenderUtils.changeTextColor(storeTypeName, chooseTv3);
                if (EmptyUtils.isNotEmpty(storeType)) {
                    storeType.setName(storeTypeName);
                    storeType.setId(storeBody.getStoreTypeId());
                } else {
                    storeType = new StoreType();
                    storeType.setName(storeTypeName);
                    storeType.setId(storeBody.getStoreTypeId());
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetSelectEvent(CheckSelectDto checkSelectDto) {
        if (EmptyUtils.isEmpty(checkSelectDto)) return;
        // getType() is dereferenced directly, so the event must carry a non-null type.
        if (checkSelectDto.getType().equals("type")) {
            String name = checkSelectDto.getName();
            dealId = checkSelectDto.getId();
            chooseTv5.setText(name);
            chooseTv5.setTextColor(COLOR_DARK_GRAY);
        } else {
            // An exStoreId of 0 means the chosen store has no examine store yet; only the name, id
            // and coordinates at the end of this branch are applied.
            long exStoreId = checkSelectDto.getExStoreId();
            if (exStoreId != 0) {
                // Only the first matching examine store is used; its address and coordinates are
                // written into storeListBody so saveData can fall back to them.
                List<ExamineStore> examineStores = ExStoreRepository.getInstance().findById(exStoreId);
                if (EmptyUtils.isNotEmpty(examineStores)) {
                    ExamineStore store = examineStores.get(0);
                    String address = store.getAddress();
                    double lat = store.getLat();
                    double logn = store.getLon();
                    storeListBody.setAddress(address);
                    storeListBody.setLat(lat);
                    storeListBody.setLogn(logn);
                    chooseEt.setText(address);
                    locTv.setText(address);
                    dealId = store.getDealerId();
                    long createTime = store.getCreateTime();
                    if (createTime != 0) {
                        // createTime is in seconds; for example, 1,700,000,000 becomes
                        // 1,700,000,000,000 ms before formatting as a short month.
                        String s3 = TimeUtils.millis2String(createTime*1000, DateTimeUtil.MONTH_SHORT_FORMAT);
                        chooseTv4.setText(s3);
                    }

                    storeType = StoreTypeRepository.getInstance().findByStoreId(store.getStoreType());
                    if (EmptyUtils.isNotEmpty(storeType)) {
                        chooseTv3.setText(storeType.getName());
                        chooseTv3.setTextColor(COLOR_DARK_GRAY);
                    } else {
                        chooseTv3.setText("请选择");
                        chooseTv3.setTextColor(COLOR_GRAY);
                    }
                    MipDealer dealer = MipDealerRepository.getInstance().findById(dealId);
                    if (EmptyUtils.isNotEmpty(dealer)) {
                        chooseTv5.setText(dealer.getName());
                        chooseTv5.setTextColor(COLOR_DARK_GRAY);
                    } else {
                        chooseTv5.setText("请选择");
                        chooseTv5.setTextColor(COLOR_GRAY);
                    }
                }

                // Looked up by exStoreId even when no examine store row was found above; the first
                // examine record sets exId, the body's ids and the city.
                List<MipExamine> examines = MipExRepository.getInstance().findByExStoreId(exStoreId);
                if (EmptyUtils.isNotEmpty(examines)) {
                    MipExamine examine = examines.get(0);
                    if (EmptyUtils.isNotEmpty(examine)) {
                        exId = examine.getId();
                        if (exId == 0) {
                            toProSaleRl.setVisibility(View.GONE);
                        } else {
                            toProSaleRl.setVisibility(View.VISIBLE);
                        }
                        storeListBody.setExStoreId(exStoreId);
                        storeListBody.setMipExId(examine.getId());
                        CheckCity city = CheckCityRepository.getInstance().findById(examine.getCity());
                        if (EmptyUtils.isNotEmpty(city)) {
                            cityId = city.getId();
                            storeListBody.setCityId(cityId);
                            chooseTvCity.setText(city.getName());
                            chooseTvCity.setTextColor(COLOR_DARK_GRAY);
                        }
                    }
                    // Replaces the photo list and resets imageCount to the number of images
                    // loaded, matching the MapStoreEvent path.
                    if (EmptyUtils.isNotEmpty(storeListBody.getMipExId())) {
                        List<ExamineStoreImage> storeImages = ExStoreImgRepository.getInstance().findByRecId(storeListBody.getMipExId());
                        if (EmptyUtils.isNotEmpty(storeImages)) {
                            list = new ArrayList<>();
                            imageCount = 0;
                            for (ExamineStoreImage storeImage : storeImages) {
                                AccountTypeDto dto = new AccountTypeDto();
                                String path;
                                ExamineAttachment examineAttachment = ExAttchmentRepository.getInstance().findById(storeImage.getAttachmentId());
                                if (EmptyUtils.isNotEmpty(examineAttachment)) {
                                    path = examineAttachment.getPath();
                                    dto.setAttachmentId(examineAttachment.getId());
                                } else {
                                    path = storeImage.getPath();
                                }
                                dto.setExStoreImgId(storeImage.getId());
                                dto.setPath(path);
                                list.add(dto);
                                imageCount++;
                            }
                            setAdapter();
                        }
                    }
                }
            }
            // Runs for every store selection. It sets the latitude and longitude last, so the
            // event's coordinates replace those copied from the examine store above.
            String name = checkSelectDto.getName();
            storeId = checkSelectDto.getId();
            storeEdit.setText(name);
            if (EmptyUtils.isNotEmpty(storeListBody)) {
                storeListBody.setStoreId(checkSelectDto.getId());
                storeListBody.setLat(checkSelectDto.getLat());
                storeListBody.setLogn(checkSelectDto.getLon());
            }
            chooseTv.setTextColor(COLOR_DARK_GRAY);
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    protected void initData() {
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (EmptyUtils.isNotEmpty(list)) {
                if (list.size() != imageCount) {
                    ToastUtils.showShort("图片处理中");
                    return false;
                }
            }
            backTest();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == 200) {
            if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                new AppSettingsDialog.Builder(this, "请打开定位相关权限，否则某些功能无法使用！")
                        .setTitle("请求定位相关权限")
                        .build().show();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards the result to EasyPermissions, which calls the callbacks above and reruns the
        // @AfterPermissionGranted method on success.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @OnClick({2131297135, 2131297582, 2131296536, 2131298278, 2131298279, 2131298281, 2131298282, 2131298283,
            2131296475, 2131296634, 2131298532})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.store_sel_rl:
                Intent intent2 = new Intent(this, ChooseStoreActivity.class);
                // Passes type 1 to the store chooser; the map-choice row opens the same screen
                // without this extra.
                intent2.putExtra("type", 1);
                startActivity(intent2);
                break;
            case R.id.back_rl:
                // Same pending-photo guard as onKeyDown: leaving is blocked while list.size()
                // differs from imageCount.
                if (EmptyUtils.isNotEmpty(list)) {
                    if (list.size() != imageCount) {
                        ToastUtils.showShort("图片处理中");
                        return;
                    }
                    backTest();
                } else {
                    backTest();
                }
                break;
            case R.id.loc_iv:
                Intent intent = new Intent(this, ChooseStoreActivity.class);
                startActivity(intent);
                break;

            case R.id.fir_list_add_tv:
                if (EmptyUtils.isNotEmpty(list)) {
                    if (list.size() != imageCount) {
                        ToastUtils.showShort("图片处理中");
                        return;
                    }
                }
                // Opens the promotion-sale list only after a successful save, because saveData
                // sets exId for a new record.
                if (saveData()) {
                    Intent intent1 = new Intent(this, ProSaleListActivity.class);
                    intent1.putExtra("recId", exId);
                    startActivity(intent1);
                }
                break;
            case R.id.rl3:
                KeyboardUtils.hideSoftInput(this);
                // Hides the keyboard so the picker is not covered, then opens it preselected on
                // selectStoreType.
                initOptionSelect(selectStoreType, typeList);
                break;
            case R.id.rl5:
                //跳转到经销商列表页面
                Intent intent1 = new Intent(this, DealerListActivity.class);
                // cityId may still be null here if no city has been chosen.
                intent1.putExtra("cityId", cityId);
                startActivity(intent1);
                break;
            case R.id.rl4://所属年月
                KeyboardUtils.hideSoftInput(this);
                initDateSelect();
                break;
            case R.id.rl7:
                KeyboardUtils.hideSoftInput(this);
                //take camera
                photoUri = CameraWatermarkUtil.take(this, storeEdit.getText().toString().trim());
                break;
            default:
                break;
        }
    }


    /**
     * Leaves after a successful save. If validation fails, saveData has already highlighted the
     * missing field, and the dialog asks whether to leave without saving; cancel keeps the user on
     * the form.
     */
    private void backTest() {
        if (saveData()) {
            finish();
        } else {
            new QMUIDialog.MessageDialogBuilder(this)
                    .setTitle("返回")
                    .setMessage("点击确定将返回不保存数据?")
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
                            finish();
                        }
                    }).show();
        }
    }

    /**
     * Uri of the photo being taken; set when the camera opens and read in onActivityResult.
     */
    private Uri photoUri;
    /**
     * 拍照
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {
            if (photoUri != null) {
                CameraWatermarkUtil.removeCache(photoUri);//删除原图
            }
            return;
        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                // Without a Uri or an existing file nothing is counted, so imageCount stays in
                // step with the list.
                if (null == photoUri) {
                    LogUtils.i("还没有拍照");
                    return;
                }
                String absolutePath = AbsolutePathUtil.getAbsolutePath(this, photoUri);
                File file = new File(absolutePath);
                if (!file.exists()) {
                    return;
                }


                //执行拍照后水印添加和压缩
                imageCount++;
                String tempName = storeEdit.getText().toString().trim();
                if (!StringUtils.isEmpty(tempName)) {
                    // The typed store name is published to the application before watermarking,
                    // and an empty name leaves the previous one in place.
                    JtecApplication.getInstance().setStoreName(tempName);
                }
                RenderUtils.lubanPicWithMpzp("MDZP", photoUri, new Function<AccountTypeDto, Void>() {
                    @Override
                    public Void apply(AccountTypeDto accountTypeDto) throws Exception {
                        // An empty path means watermarking failed: the count is rolled back and
                        // nothing is added. Either way the adapter is refreshed, or created if it
                        // does not exist yet.
                        if (EmptyUtils.isEmpty(accountTypeDto.getPath())) {
                            ToastUtils.showShort("生成水印失败");
                            imageCount--;
                        } else {
                            list.add(accountTypeDto);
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
    }


    private QuickAccountChangeAdapter quickAccountPhotoAdapter;

    /**
     * Rebuilds the horizontal photo adapter over the current list field and wires two handlers.
     * One asks to confirm deletion; the other opens the image viewer with every path in the list.
     */
    public void setAdapter() {
        quickAccountPhotoAdapter = new QuickAccountChangeAdapter(this, R.layout.item_quick_account_photo, list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        pictureRcv.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        pictureRcv.setAdapter(quickAccountPhotoAdapter);
        quickAccountPhotoAdapter.setOnItemClickListener(new QuickAccountChangeAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, AccountTypeDto accountTypeDto) {
                new QMUIDialog.MessageDialogBuilder(InStoreActivity.this)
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
                                    // A successful removal lowers imageCount by one to keep it
                                    // equal to the list size. If removal throws, the list is
                                    // cleared and the adapter refreshed, without changing
                                    // imageCount.
                                    quickAccountPhotoAdapter.remove(position);
                                    imageCount--;//数量减一
                                } catch (Exception e) {
                                    list.clear();
                                    quickAccountPhotoAdapter.notifyDataSetChanged();
                                }
                            }
                        }).show();
            }
        });
        quickAccountPhotoAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // Collects every non-empty path, in list order, as the set of images the viewer
                // can browse.
                List<String> attchmentIds = new ArrayList<>();
                for (AccountTypeDto accountTypeDto : list) {
                    if (EmptyUtils.isEmpty(accountTypeDto)) continue;
                    if (EmptyUtils.isNotEmpty(accountTypeDto.getPath())) {
                        attchmentIds.add(accountTypeDto.getPath());
                    }
                }
                // The tapped item must exist and have a path. Its path is sent as "attid" so the
                // viewer opens on it; otherwise a toast reports the image as unusable.
                if (EmptyUtils.isNotEmpty(quickAccountPhotoAdapter.getItem(i))) {
                    if (EmptyUtils.isNotEmpty(quickAccountPhotoAdapter.getItem(i).getPath())) {
                        Intent intent = new Intent(InStoreActivity.this, CheckImageActivity.class);
                        intent.putStringArrayListExtra("ids", (ArrayList<String>) attchmentIds);
                        intent.putExtra("attid", quickAccountPhotoAdapter.getItem(i).getPath());
                        startActivity(intent);
                    } else {
                        ToastUtils.showShort("该图片不可用");
                    }
                } else {
                    ToastUtils.showShort("该图片不可用");
                }
            }
        });
    }

    //数据保存
    private boolean saveData() {
        //门店经纬度
        double lat = 0, lon = 0;
        String address = chooseEt.getText().toString().trim();
        BdInfo bdInfo = JtecApplication.getInstance().getBdInfo();
        // The coordinate source depends on state. A map point wins. Otherwise a new record uses
        // the current Baidu location, and an existing record uses its stored coordinates, falling
        // back to the current location if either coordinate is 0. With no source at all, both stay
        // 0.
        if (EmptyUtils.isNotEmpty(poiInfo)) {
            lon = poiInfo.location.longitude;
            lat = poiInfo.location.latitude;

        } else {
            storeListBody.getSyncStatus();
            long mipExId = storeListBody.getMipExId();
            if (mipExId == 0) {
                if (EmptyUtils.isNotEmpty(bdInfo)) {
                    BDLocation bdLocation = bdInfo.getBdLocation();
                    if (EmptyUtils.isNotEmpty(bdLocation)) {
                        lon = bdLocation.getLongitude();
                        lat = bdLocation.getLatitude();
                    }
                }
            } else {
                lon = storeListBody.getLogn();
                lat = storeListBody.getLat();
                if ((lon == 0 || lat == 0) && EmptyUtils.isNotEmpty(bdInfo)) {
                    BDLocation bdLocation = bdInfo.getBdLocation();
                    if (EmptyUtils.isNotEmpty(bdLocation)) {
                        lon = bdLocation.getLongitude();
                        lat = bdLocation.getLatitude();
                    }
                }
            }

        }

        String name = storeEdit.getText().toString().trim();
        // Checks run in a fixed order: city, name, address, store type, month, photos. The first
        // failure highlights its row, shows a toast and returns false, so only one problem is
        // reported per attempt.
        if (EmptyUtils.isEmpty(cityId)) {
            RenderUtils.nullTip(null, chooseTvCity, bottomViewCity);
            ToastUtils.showShort("未选择城市");
            return false;
        }

        if (EmptyUtils.isEmpty(name)) {
            RenderUtils.nullTip(storeEdit, null, bottomView);
            ToastUtils.showShort("未填写门店名称");
            return false;
        }
        if (EmptyUtils.isEmpty(chooseEt.getText().toString().trim())) {
            RenderUtils.nullTip(chooseEt, null, bottomView2);
            ToastUtils.showShort("未填写门店地址");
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

        // Photos have no nullTip; the row's underline turns red and is reset after 3000 ms through
        // the handler.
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

        // time is in seconds, matching the createTime values elsewhere that are multiplied by 1000
        // before formatting; anInt from DateTimeUtil.msTime() becomes the id of any newly created
        // store and record.
        long time = TimeUtils.getNowMills() / 1000L;
        long anInt = DateTimeUtil.msTime();
        MipExRepository mipExRepository = new MipExRepository();
        ExStoreImgRepository imgRepository = ExStoreImgRepository.getInstance();
        ExAttchmentRepository attchmentRepository = ExAttchmentRepository.getInstance();
        ExStoreRepository storeRepository = ExStoreRepository.getInstance();
        //拍照人
        long employeeId = JtecApplication.getInstance().getStaffId();
        if (EmptyUtils.isNotEmpty(storeListBody)) {
            long exStoreId = storeListBody.getExStoreId();
            long mipExId = storeListBody.getMipExId();
            Long visitedEmployee = storeListBody.getEmployeeId();
            // A non-zero exStoreId updates that store, or creates a fresh object if the lookup
            // finds none. Creator, create time, name, address and coordinates are overwritten on
            // every save.
            if (exStoreId != 0) {
                ExamineStore examineStore = storeRepository.findByStoreId(exStoreId);
                if (EmptyUtils.isEmpty(examineStore)) {
                    examineStore = new ExamineStore();
                }
                examineStore.setCreater(employeeId);
                examineStore.setCreateTime(time);
                examineStore.setStoreName(name);
                examineStore.setAddress(address);
                if (EmptyUtils.isNotEmpty(storeType)) {
                    Long id = storeType.getId();
                    if (EmptyUtils.isNotEmpty(id)) {
                        examineStore.setStoreType(id);
                    }
                }

                if (EmptyUtils.isNotEmpty(dealId)) {
                    examineStore.setDealerId(dealId);
                }
                if (EmptyUtils.isNotEmpty(storeListBody.getStoreId())) {
                    examineStore.setStoreId(storeListBody.getStoreId());
                }
                examineStore.setLon(lon);
                examineStore.setLat(lat);
                storeRepository.saveExSotre(examineStore);
            } else {
                // A new store gets anInt as its id, and that id is written back into storeListBody
                // so the examine record created below can refer to it.
                ExamineStore examineStore = new ExamineStore();
                examineStore.setCreateTime(time);
                examineStore.setStoreName(name);
                examineStore.setAddress(address);
                if (EmptyUtils.isNotEmpty(storeType)) {
                    Long id = storeType.getId();
                    if (EmptyUtils.isNotEmpty(id)) {
                        examineStore.setStoreType(id);
                    }
                }
                examineStore.setId(anInt);
                examineStore.setCreater(employeeId);
                examineStore.setLon(lon);
                examineStore.setLat(lat);
                if (EmptyUtils.isNotEmpty(dealId)) {
                    examineStore.setDealerId(dealId);
                }
                if (EmptyUtils.isNotEmpty(storeListBody.getStoreId())) {
                    examineStore.setStoreId(storeListBody.getStoreId());
                }
                storeRepository.saveExSotre(examineStore);
                storeListBody.setExStoreId(examineStore.getId());
            }

            // A non-zero mipExId updates that record, or a fresh object when the lookup finds
            // nothing; otherwise a new record with id anInt is created.
            if (mipExId != 0) {
                MipExamine examine = mipExRepository.findByStoreId(mipExId);
                if (EmptyUtils.isEmpty(examine)) {
                    examine = new MipExamine();
                }
                examine.setType(1);
                if (EmptyUtils.isNotEmpty(dateTime))
                    examine.setAuditMonth(dateTime);

                // storeId is written first and replaced by exStoreId when one exists; exStoreId
                // was read before the insert branch above, so a newly created store's id is not
                // used here.
                examine.setExamineStoreId(storeId);
                examine.setCreateTime(time);
                examine.setCreater(employeeId);
                examine.setEmployeeId(employeeId);
                if (exStoreId != 0) {
                    examine.setExamineStoreId(exStoreId);
                }
                if (EmptyUtils.isNotEmpty(cityId)) {
                    examine.setCity(cityId);
                }
                if (checkBox.isChecked()) {
                    examine.setPromotionStoreFlag(1);
                } else {
                    examine.setPromotionStoreFlag(0);
                }
                // Sync status follows the previous value: UPDATED or CHANGED becomes CHANGED,
                // LEAVE_NO_UPDATE is kept, and anything else becomes VISITING.
                int syncStatus1 = examine.getSyncStatus();
                if (syncStatus1 == CheckStatus.UPDATED || syncStatus1 == CheckStatus.CHANGED) {
                    examine.setSyncStatus(CheckStatus.CHANGED);
                } else if (syncStatus1 == CheckStatus.LEAVE_NO_UPDATE) {
                    examine.setSyncStatus(CheckStatus.LEAVE_NO_UPDATE);
                } else {
                    examine.setSyncStatus(CheckStatus.VISITING);
                }
                // The entry time is set only once, so later saves keep the time of the first save.
                if (examine.getInTime() == 0) {
                    examine.setInTime(time);
                }
                if (EmptyUtils.isNotEmpty(visitedEmployee)) {
                    examine.setVisitedEmployee(visitedEmployee);
                }
                mipExRepository.saveMipExSotre(examine);
                // exId follows the saved record so the next-step screens open it.
                exId = examine.getId();
            } else {
                //新增
                MipExamine examine = new MipExamine();
                if (EmptyUtils.isNotEmpty(dateTime))
                    examine.setAuditMonth(dateTime);

                examine.setId(anInt);
                examine.setType(1);

                if (EmptyUtils.isNotEmpty(visitedEmployee)) {
                    examine.setVisitedEmployee(visitedEmployee);
                }
                examine.setExamineStoreId(storeListBody.getExStoreId());
                examine.setCreateTime(time);
                examine.setCreater(employeeId);
                examine.setEmployeeId(employeeId);
                if (EmptyUtils.isNotEmpty(cityId)) {
                    examine.setCity(cityId);
                }
                if (checkBox.isChecked()) {
                    examine.setPromotionStoreFlag(1);
                } else {
                    examine.setPromotionStoreFlag(0);
                }

                // Applies the same status rule to the freshly created object, except that there is
                // no LEAVE_NO_UPDATE case here.
                int syncStatus1 = examine.getSyncStatus();
                if (syncStatus1 == CheckStatus.UPDATED || syncStatus1 == CheckStatus.CHANGED) {
                    examine.setSyncStatus(CheckStatus.CHANGED);
                } else {
                    examine.setSyncStatus(CheckStatus.VISITING);
                }
                if (examine.getInTime() == 0) {
                    examine.setInTime(time);
                }
                mipExRepository.saveMipExSotre(examine);
                exId = examine.getId();
                // Records the new id in storeListBody so later saves update this record instead of
                // inserting again.
                storeListBody.setMipExId(examine.getId());
            }

            //为防止重复添加先删除再添加
            if (EmptyUtils.isNotEmpty(list)) {
                // All image rows for the record and the attachments of the listed photos are
                // deleted first, and then every photo is written again. Repeated saves therefore
                // leave one row per photo.
                imgRepository.deleteByReocrdId(storeListBody.getMipExId());
                attchmentRepository.deleteAttachmentByRecordId(list);
                for (AccountTypeDto accountTypeDto:list) {
                    if (EmptyUtils.isEmpty(accountTypeDto)) continue;
                    // Each photo gets its own msTime id, shared by the attachment and the image
                    // row when neither one existed before.
                    long anInt1 = DateTimeUtil.msTime();
                    String path = accountTypeDto.getPath();
                    ExamineAttachment attachment = new ExamineAttachment();
                    attachment.setCollectType(1);
                    String fileName = FileUtils.getFileName(path);
                    attachment.setName(fileName);
                    attachment.setDateline(DateTimeUtil.unixTime());
                    // The GPS flag reflects whether fine location permission is granted at save
                    // time, not when the photo was taken.
                    if (EasyPermissions.hasPermissions(this, "android.permission.ACCESS_FINE_LOCATION")) {
                        attachment.setGpsFlag(1);
                    } else {
                        attachment.setGpsFlag(0);
                    }
                    attachment.setId(anInt1);
                    attachment.setImageFlag(1);
                    attachment.setDealType(1);
                    String extension = FileUtils.getFileExtension(path);
                    attachment.setType(extension);
                    attachment.setRecordId(storeListBody.getMipExId());
                    attachment.setPath(accountTypeDto.getPath());
                    long attachmentId = accountTypeDto.getAttachmentId();
                    // A known attachment id replaces the new id, so photos loaded from earlier
                    // saves keep their attachment ids.
                    if (attachmentId != 0) {
                        attachment.setId(attachmentId);
                    }
                    RenderUtils.insertAttchementData(attachment);
                    attchmentRepository.saveExAttchment(attachment);


                    // The image row points to the attachment id as it stands after saving, which
                    // is either the reused id or the new one.
                    Long attachmentId1 = attachment.getId();
                    ExamineStoreImage examineStoreImage = new ExamineStoreImage();
                    examineStoreImage.setAttachmentId(attachmentId1);
                    examineStoreImage.setPath(path);
                    examineStoreImage.setId(anInt1);
                    examineStoreImage.setCreateTime(time);
                    examineStoreImage.setCreater(JtecApplication.getInstance().getLoginUserId());
                    examineStoreImage.setRecordId(storeListBody.getMipExId());
                    // A photo loaded from an existing image row keeps that row's id; new photos
                    // use anInt1. Both are saved the same way.
                    if (accountTypeDto.getExStoreImgId() != 0) {
                        examineStoreImage.setId(accountTypeDto.getExStoreImgId());
                        imgRepository.saveExSotreImg(examineStoreImage);
                    } else {
                        imgRepository.saveExSotreImg(examineStoreImage);
                    }
                }
            }
        }
        // Tells the store check list to refresh, then stores a fresh start time and the current
        // store name in the application.
        StoreCheckListEvent storeCheckListEvent = new StoreCheckListEvent();
        storeCheckListEvent.setRefresh(true);
        EventBus.getDefault().post(storeCheckListEvent);
        JtecApplication.getInstance().setStartTime(TimeUtils.getNowString());
        JtecApplication.getInstance().setStoreName(storeEdit.getText().toString().trim());
        return true;
    }


    /**
     * 选择OptionDialog
     *
     * @param status 默认选中项
     */
    private void initOptionSelect(int status, List<String> list) {
        OptionsPickerView pvTime = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The picked index is both remembered for the next opening and used to take
                // storeType from allType, so typeList and allType must keep the same order.
                selectStoreType = options1;
                chooseTv3.setText(list.get(options1));
                chooseTv3.setTextColor(COLOR_DARK_GRAY);
                storeType = allType.get(options1);
            }
        }).setTitleText("门店类型").setContentTextSize(20)
                .setSelectOptions(status)
                .setBackgroundId(0x00FFFFFF) //设置外部遮罩颜色
                .setDecorView(null)
                .setTextColorCenter(Color.BLACK)
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
        pvTime.setPicker(list);//一级选择器
        pvTime.show();
    }

    /**
     * 所属年月
     */
    private void initDateSelect() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        int nowMonth = this.nowMonth;
        // Turns nowMonth back into the current month. For example, March gives nowMonth 1 and a
        // start index of 2; January gives -1, then 12, then index 0.
        if (nowMonth == -1) {
            nowMonth = 12;
        }
        startDate.set(nowYear, nowMonth == 12 ? 0 : nowMonth + 1, 1);
        endDate.set(nowYear, 12, 31);
        TimePickerView pvTime = new TimePickerView.Builder(InStoreActivity.this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调 date 选中时间
                String month = TimeUtils.date2String(date, DateTimeUtil.MONTH_FORMAT);
                String monthShort = TimeUtils.date2String(date, DateTimeUtil.MONTH_SHORT_FORMAT);
                if (EmptyUtils.isNotEmpty(month)) {
                    chooseTv4.setText(month);
                    chooseTv4.setTextColor(COLOR_DARK_GRAY);
                    // Like initGui, the short month format is parsed into dateTime; the label uses
                    // the long format.
                    dateTime = Integer.parseInt(monthShort);
                }
            }
        }).setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(true)
                .setTitleText("选择日期")
                .setContentSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setBackgroundId(0x00FFFFFF) //设置外部遮罩颜色
                .setDecorView(null)
                .build();
        pvTime.show();
    }


    @OnClick(R.id.assist_rl)
    public void chooseAssist() {
        Intent intent = new Intent(this, AssisterActivity.class);
        startActivity(intent);
    }

    @OnClick(2131298527)
    public void storeChoose() {
        Intent intent = new Intent(this, MipStoreListActivity.class);
        startActivity(intent);
    }


    /**
     * Runs again automatically once request 200 is granted, and asks only while the permissions
     * are not all granted yet.
     */
    @AfterPermissionGranted(200)
    private void requestLocationPermission() {
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "获取地图权限", 200, perms);
        }
    }
}
