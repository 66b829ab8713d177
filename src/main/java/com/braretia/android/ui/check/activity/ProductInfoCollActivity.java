/*
 * Collects goods information for one inspection record, identified by recId. The goods list is
 * loaded from a JSON draft row if one exists, or else built from stored gather data. It is shown
 * in a list that can be narrowed by category popups, a barcode scan, or an exception-only search.
 * Photos come from the camera and are watermarked and compressed; they live in list, and
 * imageCount counts those already processed. Saving rewrites gather-data rows and photo
 * attachments on an io thread, then runs a caller callback. Back, next-step and EventBus results
 * all act on the shared productInfoColDtos and storeListAdapter.
 */
package com.braretia.android.ui.check.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.model.ProductionInfo;
import com.braretia.android.db.model.check.ExamineFocus;
import com.braretia.android.db.model.check.ExaminePlus;
import com.braretia.android.db.repository.ProductionInfoRepository;
import com.braretia.android.db.repository.chat.MessageRepository;
import com.braretia.android.db.repository.check.ExAttchmentRepository;
import com.braretia.android.db.repository.check.ExGatherDataRepository;
import com.braretia.android.db.repository.check.ExGatherNorFieldRepository;
import com.braretia.android.db.repository.check.ExamineFocusRepository;
import com.braretia.android.db.repository.check.ExamineGoodInfoRepository;
import com.braretia.android.db.repository.check.ExamineGoodsAgeRepository;
import com.braretia.android.db.repository.check.ExaminePlusRepository;
import com.braretia.android.db.repository.check.MipExRepository;
import com.braretia.android.db.repository.check.QqGoodTypeRepository;
import com.braretia.android.packet.RoleCode;
import com.braretia.android.packet.event.ChangeAbNormlEvent;
import com.braretia.android.packet.event.ExceptionRefreshEvent;
import com.braretia.android.packet.event.ScanEvent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.check.adapter.ProductInfoCollAdapter;
import com.braretia.android.ui.check.bean.DisplayEvent;
import com.braretia.android.ui.check.body.ExamineAttachment;
import com.braretia.android.ui.check.body.ExamineGatherData;
import com.braretia.android.ui.check.body.ExamineGatherNormField;
import com.braretia.android.ui.check.body.ExamineGoodInfoCollection;
import com.braretia.android.ui.check.body.ExamineStore;
import com.braretia.android.ui.check.body.MipExamine;
import com.braretia.android.ui.check.body.QqGoodsType;
import com.braretia.android.ui.check.entity.ProductInfoColDto;
import com.braretia.android.ui.check.map.service.BitmapUtils;
import com.braretia.android.ui.check.service.RenderUtils;
import com.braretia.android.ui.contact.activity.QrActivity;
import com.braretia.android.ui.manager.AppManager;
import com.braretia.android.ui.workspace.adapter.QuickAccountChangeAdapter;
import com.braretia.android.ui.workspace.approval.model.AccountTypeDto;
import com.braretia.android.util.AbsolutePathUtil;
import com.braretia.android.util.CameraUtil;
import com.braretia.android.util.DateTimeUtil;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * <p>
 * Description  商品信息采集
 * <p>
 */
public class ProductInfoCollActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Read from the "role" intent extra, defaulting to 0. In add() it picks the next screen:
     * RoleCode.ASSIST leads to the leave-store screen, any other value to the exception list.
     */
    private int role;

    /**
     * Read from the "recId" intent extra, defaulting to 0. It keys every repository read and write
     * here, including the draft ProductionInfo row and the photo rows.
     */
    private long recId;
    @BindView(R.id.check_rcv)
    RecyclerView recyclerView;
    @BindView(R.id.check_list_rl)
    RelativeLayout relativeLayout;
    @BindView(R.id.empty_rl)
    RelativeLayout emptyView;
    /**
     * A new adapter is created on every refresh() call. The scan, search and EventBus handlers
     * call setNewData on it, so they need refresh() to have run first, which initData's delayed
     * task does.
     */
    private ProductInfoCollAdapter storeListAdapter;

    /**
     * The full goods list for the record. The filters build new lists holding these same objects,
     * so a flag changed on a filtered item is also seen by saveData. getAllData replaces the whole
     * list.
     */
    private List<ProductInfoColDto> productInfoColDtos;

    @BindView(R.id.filter_rl)
    RelativeLayout filterRl;
    private View layoutLeft;
    private View layoutRight;
    private PopupWindow popLeft;
    private PopupWindow popRight;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    private ListView menulistLeft;
    private int screenHeight;
    private int screenWidth;
    /**
     * Left menu rows, one per top-level goods type, with keys "item" (label), "code" and "type".
     * They are built in initData; "type" is "0", "1" or "2" depending on whether the code matched
     * a plus or a focus entry.
     */
    private List<Map<String, String>> listLeft;
    /**
     * Right menu rows, each holding only an "item" label. They are cleared and rebuilt from the
     * second-level types each time rl2 is tapped.
     */
    private List<Map<String, String>> listright;
    /**
     * Id of the top-level type picked in the left menu. It is null until the first pick. The value
     * 1 makes both menus treat the choice as all goods.
     */
    private Long parId;

    private ProductionInfoRepository productionInfoRepository;

    private QqGoodTypeRepository goodTypeRepository;

    /**
     * Top-level goods types from findOneLevel(1L, 0L), reloaded on each getAllData call. The left
     * menu picks index into it by position.
     */
    private List<QqGoodsType> oneLevel;

    private KProgressHUD hud;

    /**
     * City of the record's MipExamine, left at 0 when no record is found. initData uses it to look
     * up plus and focus type codes.
     */
    private long cityId;
    @BindView(R.id.explain_photo_rcv)
    RecyclerView mRecyclerView;
    private Uri photoUri;

    /**
     * Counts photos whose processing is done. It is raised once per photo loaded in initGui and
     * once per successful watermark, and lowered on deletion. saveData only proceeds when it
     * equals list.size(): three photos with two watermarked gives 3 != 2, so the save stops with a
     * toast.
     */
    private int imageCount = 0;

    private QuickAccountChangeAdapter quickAccountPhotoAdapter;
    /**
     * Photos shown in the horizontal strip. The same list object is handed to each new
     * QuickAccountChangeAdapter, and saveImage writes from it.
     */
    private List<AccountTypeDto> list = new ArrayList<>();
    private SPUtils spUtils;
    private Long examineStoreId;

    private KProgressHUD checkHud;
    private ExGatherDataRepository dataRepository;

    private ExamineGoodsAgeRepository ageRepository;

    /**
     * The subscription of the latest save, disposed in onDestroy.
     */
    private Disposable disposable;
    private String storeName;
    /**
     * Timestamp string taken when a photo returns, passed to the watermark.
     */
    private String nowString;
    private static final int MSG_IMAGE = 222;
    private String imagePath;
    private File file;
    @BindView(R.id.bot_loc_tv)
    TextView locTv;

    /**
     * On a MSG_IMAGE message, it takes the first element of the List in message.obj as imagePath.
     * Other message codes are ignored.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (message.what == MSG_IMAGE) {
                List obj = (List) message.obj;
                imagePath = (String) obj.get(0);
            }
        }
    };

    @OnClick(R.id.photo_ll)
    public void photo() {
        // Opens the camera; the photo comes back through onActivityResult.
        initImage();
    }

    @OnClick(R.id.back_rl)
    public void back() {
        // Saves before leaving. The draft cache is written and the screen finishes only after the
        // save succeeds, so a save refused for images still processing keeps the user here. With
        // no goods there is nothing to save, so the screen closes at once.
        if (EmptyUtils.isEmpty(productInfoColDtos)) {
            finish();
            return;
        }
        saveData(new MessageRepository.CallBack() {
            @Override
            public void onSuccess() {
                insertData();
                EventBus.getDefault().post(new DisplayEvent(true));
                if (EmptyUtils.isNotEmpty(hud)) {
                    hud.dismiss();
                }
                finish();
            }

            @Override
            public void onFailed() {

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed so the user cannot leave without saving. Leaving goes through
        // the same save-then-finish path as the back button. With no goods there is nothing to
        // save, so back then works normally.
        if (keyCode == KeyEvent.KEYCODE_BACK && EmptyUtils.isNotEmpty(productInfoColDtos)) {
            saveData(new MessageRepository.CallBack() {
                @Override
                public void onSuccess() {
                    insertData();
                    EventBus.getDefault().post(new DisplayEvent(true));
                    if (EmptyUtils.isNotEmpty(hud)) {
                        hud.dismiss();
                    }
                    finish();
                }

                @Override
                public void onFailed() {

                }
            });
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Writes productInfoColDtos as JSON into the draft row for recId. If a row already exists,
     * only its data is replaced, so its other fields stay. Otherwise the new quota row, whose rId
     * is recId, is inserted. getAllData prefers this draft over the gather data on the next load.
     */
    private void insertData() {
        ProductionInfo quota = new ProductionInfo();
        quota.setRId(recId);
        quota.setData(JSON.toJSONString(productInfoColDtos));
        ProductionInfo productionInfo = productionInfoRepository.findById(recId);
        if (EmptyUtils.isNotEmpty(productionInfo)) {
            productionInfo.setData(JSON.toJSONString(productInfoColDtos));
            productionInfoRepository.insertOrReplaceInfo(productionInfo);
        } else {
            productionInfoRepository.insertOrReplaceInfo(quota);
        }
    }


    /**
     * 初始化添加图片
     */
    public void initImage() {
        // Request code 2 is the one onActivityResult checks. The returned Uri is kept because the
        // camera result intent may carry no data, and onActivityResult then falls back to it.
        photoUri = CameraUtil.take(this, 2);
    }


    /**
     * 扫描
     */
    @OnClick(R.id.scan_tv)
    public void scan() {
        // The scanner reports back through a ScanEvent, handled in onBarResult.
        Intent intent = new Intent(this, QrActivity.class);
        intent.putExtra("isScan", true);
        startActivity(intent);
    }


    /**
     * 保存数据
     */
    @OnClick(R.id.save_tv)
    public void save() {
        // Saves and stays on the screen; neither callback does anything further.
        saveData(new MessageRepository.CallBack() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed() {

            }
        });
    }

    /**
     * 批量保存数据
     *
     * @param callBack
     */
    private void saveData(MessageRepository.CallBack callBack) {

        // With no goods, the save stops after a toast and neither callback runs. This is why
        // back() and onKeyDown check for an empty list themselves.
        if (EmptyUtils.isEmpty(productInfoColDtos)) {
            ToastUtils.showShort("暂无数据");
            return;
        }
        // Stops while any photo is still being watermarked, so saveImage never writes a path that
        // is about to be replaced. Neither callback runs here, so back and next stay on the
        // screen.
        if (list.size() != imageCount) {
            ToastUtils.showShort("图片处理中");
            return;
        }
        // Only one spinner is kept: an earlier one still showing is closed before the new one
        // opens.
        if (hud != null && hud.isShowing()) {
            hud.dismiss();
        }

        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setSize(110, 110)
                .setCornerRadius(5)
                .show();


        // The database work runs on an io thread and the result returns on the main thread. The
        // hud is closed and a toast shown on both paths, success and error.
        disposable = Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> e) throws Exception {

                ExGatherNorFieldRepository instance = ExGatherNorFieldRepository.getInstance();
                List<ExamineGatherData> lists = new ArrayList();
                // Every row written in this batch shares this one creation time, also used as its
                // dateline.
                long createTime = DateTimeUtil.unixTime();
                dataRepository.deleteByRecordIdAndGoodIdAndTwo(recId, 0L);

                // Each good with a positive normId leads to one of two outcomes. If at least one
                // selection flag is set, a row is written and the exception flag is set to
                // selected2. If neither flag is set, the exception flag is cleared and any stored
                // row for that good and norm is deleted.
                for (ProductInfoColDto productInfoColDto : productInfoColDtos) {
                    // 获取当前毫秒的时间戳
                    long msTime = DateTimeUtil.msTime();
                    boolean selected = productInfoColDto.isSelected();
                    long id = productInfoColDto.getGoodId();
                    long commonNorm = productInfoColDto.getNormId();
                    // Goods with no positive normId are skipped entirely: nothing is written,
                    // deleted or changed for them.
                    if (commonNorm <= 0L) continue;

                    boolean selected2 = productInfoColDto.isSelected2();
                    // Example: selected=false and selected2=false clears the flag and deletes the
                    // row. selected=true and selected2=false writes a row with the exception flag
                    // false.
                    if (!selected) {
                        if (!selected2) {
                            productInfoColDto.setExcption(false);
                            dataRepository.deleteByRecordIdAndGoodIdAndNormId(recId, id, commonNorm);
                            continue;
                        }
                    }

                    // The exception flag ends up equal to selected2. The list rebind after the
                    // save shows these updated flags.
                    if (selected2) {
                        productInfoColDto.setExcption(true);
                    } else {
                        productInfoColDto.setExcption(false);
                    }


                    ExamineGatherData examineGatherData = new ExamineGatherData();
                    examineGatherData.setCreateTime(createTime);
                    examineGatherData.setCreater(JtecApplication.getInstance().getStaffId());
                    examineGatherData.setDateline(createTime);
                    examineGatherData.setGoodsId(id);
                    examineGatherData.setNormId(commonNorm);
                    examineGatherData.setRecordId(recId);
                    examineGatherData.setId(msTime);
                    // Every saved row uses the value "1". normFieldId is set only when a field of
                    // type 1L exists for the norm; otherwise it stays unset.
                    examineGatherData.setNormValue("1");
                    ExamineGatherNormField exGatherNormField = instance.findFieldByNormAndType(commonNorm, 1L);
                    if (EmptyUtils.isNotEmpty(exGatherNormField)) {
                        examineGatherData.setNormFieldId(exGatherNormField.getId());
                    }
                    lists.add(examineGatherData);
                }

                // All rows for the batch are inserted in one call after the loop. The photos are
                // written next, still on the io thread, and only then is success emitted.
                dataRepository.insertInxExGatherData(lists);
                saveImage();
                e.onNext(1);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer statusCode) throws Exception {

                        Log.d("所在的线程：", Thread.currentThread().getName() + statusCode);
                        if (hud != null && hud.isShowing()) {
                            hud.dismiss();
                        }
                        // Binds the full list again. Any scan, search or category filter is
                        // dropped, and the updated exception flags are shown.
                        storeListAdapter.setNewData(productInfoColDtos);
                        ToastUtils.showShort("保存成功");
                        // Runs on the main thread once both the gather rows and the photos are
                        // written; an error in either leads to onFailed instead.
                        callBack.onSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (hud != null && hud.isShowing()) {
                            hud.dismiss();
                        }
                        ToastUtils.showShort("保存失败");
                        callBack.onFailed();
                    }
                });
    }

    /**
     * Rewrites the record's photo rows from list. When photos exist, the old good-info rows for
     * recId and the attachments for list are deleted. Each photo then gets an attachment row and a
     * good-info row linked to it. With no photos, only the deletes run.
     */
    private void saveImage() {
        long currentTimeMillis = System.currentTimeMillis();
        // Whole seconds from the epoch, used as the dateline for attachments and the creation time
        // for good-info rows.
        long currentTime = currentTimeMillis / 1000;
        ExAttchmentRepository exAttchmentRepository = ExAttchmentRepository.getInstance();
        ExamineGoodInfoRepository examineGoodInfoRepository = ExamineGoodInfoRepository.getInstance();
        if (EmptyUtils.isNotEmpty(list)) {
            examineGoodInfoRepository.deleteByRecordId(recId);
            exAttchmentRepository.deleteAttachmentByRecordId(list);
            for (AccountTypeDto accountTypeDto : list) {
                // Null entries in the list are skipped.
                if (EmptyUtils.isEmpty(accountTypeDto)) continue;
                // 获取当前毫秒的时间戳
                long msTime = DateTimeUtil.msTime();
                String path = accountTypeDto.getPath();
                ExamineAttachment examineAttachment = new ExamineAttachment();
                examineAttachment.setCollectType(2);
                examineAttachment.setId(msTime);
                examineAttachment.setName(FileUtils.getFileName(path));
                examineAttachment.setDateline(currentTime);
                // The GPS flag records whether fine-location permission is held at the moment of
                // saving, not when the photo was taken.
                if (EasyPermissions.hasPermissions(this, "android.permission.ACCESS_FINE_LOCATION")) {
                    examineAttachment.setGpsFlag(1);
                } else {
                    examineAttachment.setGpsFlag(0);
                }
                examineAttachment.setPath(path);
                examineAttachment.setImageFlag(1);
                String fileExtension = FileUtils.getFileExtension(path);
                examineAttachment.setType(fileExtension);
                examineAttachment.setRecordId(recId);
                examineAttachment.setDealType(2);
                // Photos loaded in initGui carry their stored attachment id, so they are saved
                // under that id again. New photos, whose attachment id is 0, use the millisecond
                // time instead.
                long attachmentId = accountTypeDto.getAttachmentId();
                if (attachmentId != 0L) {
                    examineAttachment.setId(attachmentId);
                }
                RenderUtils.insertAttchementData(examineAttachment);
                exAttchmentRepository.saveExAttchment(examineAttachment);
                // The attachment's id is read after saving, so the good-info row links to
                // whichever id was used, stored or new.
                Long attachmentId1 = examineAttachment.getId();

                ExamineGoodInfoCollection examineGoodInfoCollection = new ExamineGoodInfoCollection();
                examineGoodInfoCollection.setAttachmentId(attachmentId1);
                examineGoodInfoCollection.setPath(path);
                examineGoodInfoCollection.setId(msTime);
                examineGoodInfoCollection.setRecordId(recId);
                examineGoodInfoCollection.setCreateTime(currentTime);
                // Same rule as the attachment id: a stored good-info id is reused, otherwise
                // msTime is used.
                long exStoreImgId = accountTypeDto.getExStoreImgId();
                if (exStoreImgId != 0L) {
                    examineGoodInfoCollection.setId(exStoreImgId);
                }
                examineGoodInfoRepository.saveGoodInfoImg(examineGoodInfoCollection);
            }
        } else {
            // With no photos left, the record's good-info rows and attachments are still cleared,
            // so photos deleted in the strip do not come back.
            examineGoodInfoRepository.deleteByRecordId(recId);
            exAttchmentRepository.deleteAttachmentByRecordId(list);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops a save still in progress from delivering its result or callback to a
        // destroyed screen.
        if (EmptyUtils.isNotEmpty(disposable)) {
            disposable.dispose();
        }
    }

    /**
     * 保存并进入下一步
     */
    @OnClick(R.id.add_rl)
    public void add() {
        // Once the save succeeds, the preference entry keyed by recId and the draft row are both
        // removed, so a later load rebuilds the goods from gather data. The next screen gets
        // recId; this screen is not finished.
        saveData(new MessageRepository.CallBack() {
            @Override
            public void onSuccess() {
                spUtils.remove(String.valueOf(recId));
                ProductionInfo productionInfo = productionInfoRepository.findById(recId);
                if (EmptyUtils.isNotEmpty(productionInfo)) {
                    productionInfoRepository.deleteInfo(productionInfo);
                }
                if (role == RoleCode.ASSIST) {
                    Intent intent = new Intent(ProductInfoCollActivity.this, LeaveStoreActivity.class);
                    intent.putExtra("recId", recId);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(ProductInfoCollActivity.this, TerminateExceptionListActivity.class);
                    intent.putExtra("recId", recId);
                    startActivity(intent);
                }
            }

            @Override
            public void onFailed() {

            }
        });
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Injects this activity's dependencies through the app component.
        appComponent.injectProductInfoCollActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 matches initImage; cancelled or other results are ignored.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            Uri uri = null;
            if (data != null && null != data.getData()) {
                uri = data.getData();
            }
            // Prefers the Uri in the result intent and falls back to the one initImage stored.
            if (((uri == null) && (photoUri != null))) {
                uri = photoUri;
            }
            String absoluteImagePath = AbsolutePathUtil.getAbsolutePath(this, uri);
            final File file = new File(absoluteImagePath);
            // If the path does not resolve to an existing file, nothing is added.
            if (!file.exists()) {
                return;
            }
            final AccountTypeDto accountTypeDto = new AccountTypeDto();
            accountTypeDto.setPath(absoluteImagePath);
            accountTypeDto.setIcon(absoluteImagePath);
            accountTypeDto.setUpload(false);
            accountTypeDto.setFile(file);
            // The photo is added to list before watermarking, while imageCount only rises when the
            // watermark succeeds. Until then list.size() exceeds imageCount and saveData refuses
            // to run.
            list.add(accountTypeDto);
            this.file = new File(absoluteImagePath);
            setAdapter();

            nowString = TimeUtils.getNowString();
            if (EmptyUtils.isNotEmpty(file)) {
                // Store name for the watermark. If a record exists but has no store, it stays
                // null; if there is no record, the placeholder text is used.
                MipExamine byStoreId = MipExRepository.getInstance().findByStoreId(recId);
                String storeName = null;
                if (EmptyUtils.isNotEmpty(byStoreId)) {
                    ExamineStore examineStore = byStoreId.getExamineStore();
                    if (EmptyUtils.isNotEmpty(examineStore)) {
                        storeName = examineStore.getStoreName();
                    }
                } else {
                    storeName = "待录入";
                }
                BitmapUtils.getWaterMarkBitmap(storeName, this, file, nowString, new BitmapUtils.BitmapCallBack() {
                    @Override
                    public void onSuccess(Bitmap bitmap, String filePath) {
                        // This photo now counts as processed. When the count reaches list.size(),
                        // the check spinner, if any, is closed.
                        imageCount++;
                        if (list.size() == imageCount) {
                            if (EmptyUtils.isNotEmpty(checkHud)) {
                                checkHud.dismiss();
                            }
                        }
                        // The entry now points at the watermarked file, so saveImage and the
                        // preview use that path rather than the camera original.
                        accountTypeDto.setPath(filePath);
                        RenderUtils.lubanPic("YCZP", filePath, accountTypeDto, quickAccountPhotoAdapter);
                    }

                    @Override
                    public void onFailed(Exception e) {
                        // On failure the entry is removed. list.size() then matches imageCount
                        // again and saving is no longer blocked by this photo.
                        if (EmptyUtils.isNotEmpty(checkHud)) {
                            checkHud.dismiss();
                        }
                        ToastUtils.showShort("生成水印失败");
                        if (EmptyUtils.isNotEmpty(list)) {
                            list.remove(accountTypeDto);
                        }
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

    public void setAdapter() {
        // A new adapter is created on each call, always over the same list object, so photos added
        // or removed through it show up in saveImage.
        quickAccountPhotoAdapter = new QuickAccountChangeAdapter(this, R.layout.item_quick_account_photo, list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setAdapter(quickAccountPhotoAdapter);

        // Deleting from the strip removes the entry from list through the adapter and lowers
        // imageCount, keeping the two equal for saveData.
        quickAccountPhotoAdapter.setOnItemClickListener(new QuickAccountChangeAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, AccountTypeDto accountTypeDto) {
                try {
                    // The photo is looked up again, as a second tap before the strip is laid out
                    // again may find it removed or the others moved.
                    quickAccountPhotoAdapter.remove(list.indexOf(accountTypeDto));
                    imageCount--;
                } catch (Exception e) {
                    // If removal throws, the photos and imageCount are kept as they are, the strip
                    // is redrawn and the failure is shown.
                    ToastUtils.showShort("删除失败");
                    quickAccountPhotoAdapter.notifyDataSetChanged();
                }
            }
        });
        quickAccountPhotoAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // This local list of path strings shadows the photo field, which is reached as
                // ProductInfoCollActivity.this.list. Entries without a path are left out.
                List<String> list = new ArrayList<>();
                for (AccountTypeDto accountTypeDtolist : ProductInfoCollActivity.this.list) {
                    if (EmptyUtils.isEmpty(accountTypeDtolist)) continue;
                    if (EmptyUtils.isNotEmpty(accountTypeDtolist.getPath())) {
                        list.add(accountTypeDtolist.getPath());
                    }
                }
                // The preview opens only when the tapped photo has a path. It gets every path
                // under "ids" and the tapped path under "attid".
                if (EmptyUtils.isNotEmpty(quickAccountPhotoAdapter.getItem(position))) {
                    if (EmptyUtils.isNotEmpty(quickAccountPhotoAdapter.getItem(position).getPath())) {
                        Intent intent = new Intent(ProductInfoCollActivity.this, CheckImageActivity.class);
                        intent.putStringArrayListExtra("ids", (ArrayList<String>) list);

                        intent.putExtra("attid", quickAccountPhotoAdapter.getItem(position).getPath());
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


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBarResult(ScanEvent event) {
        if (EmptyUtils.isNotEmpty(event)) {
            String result = event.getResult();
            List<ProductInfoColDto> first = new ArrayList<>();
            for (ProductInfoColDto productInfoColDto : productInfoColDtos) {
                if (EmptyUtils.isEmpty(productInfoColDto) || EmptyUtils.isEmpty(productInfoColDto.getBarCode()))
                    continue;
                if (productInfoColDto.getBarCode().equals(result)) {
                    first.add(productInfoColDto);
                }
            }
            if (EmptyUtils.isEmpty(first)) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
            storeListAdapter.setNewData(first);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExceptionResult(ExceptionRefreshEvent event) {
        if (EmptyUtils.isNotEmpty(event)) {
            long id = event.getGoodId();
            boolean exception = event.isException();
            boolean select = event.isSelect();
            if (EmptyUtils.isNotEmpty(productInfoColDtos)) {
                List<ProductInfoColDto> list = new ArrayList<>();
                // The empty Observable only completes. Because of observeOn, doOnComplete runs
                // this Action on the main thread, where the adapter can be updated.
                Observable.empty().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        List<ProductInfoColDto> data = storeListAdapter.getData();
                        if (EmptyUtils.isNotEmpty(data)) {
                            for (ProductInfoColDto productInfoColDto : data) {
                                if (productInfoColDto.getGoodId() == id) {
                                    productInfoColDto.setExcption(exception);
                                    productInfoColDto.setSelected2(select);
                                }
                                // Every item is copied into the new list, changed or not, so the
                                // current filter is kept.
                                list.add(productInfoColDto);
                            }
                        }
                        if (EmptyUtils.isEmpty(list)) {
                            emptyView.setVisibility(View.VISIBLE);
                        } else {
                            emptyView.setVisibility(View.GONE);
                        }
                        storeListAdapter.setNewData(list);
                    }
                }).subscribe();

            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeAbResult(ChangeAbNormlEvent event) {
        if (EmptyUtils.isNotEmpty(event)) {
            long goodId = event.getGoodId();
            long normId = event.getNormId();
            if (EmptyUtils.isNotEmpty(productInfoColDtos)) {
                Observable.empty().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        getAllData();
                        if (EmptyUtils.isNotEmpty(productInfoColDtos)) {
                            for (ProductInfoColDto dto : productInfoColDtos) {
                                if (EmptyUtils.isEmpty(dto) || EmptyUtils.isEmpty(dto.getId())) continue;
                                // Items with no id keep the exception flag they had after loading.
                                dto.setExcption(dataRepository.findByGoodsWithAbnormal(dto.getId(), recId));
                            }
                        }
                        List<ProductInfoColDto> list = productInfoColDtos;
                        if (EmptyUtils.isEmpty(list)) {
                            emptyView.setVisibility(View.VISIBLE);
                        } else {
                            emptyView.setVisibility(View.GONE);
                        }
                        storeListAdapter.setNewData(list);
                    }
                }).subscribe();

            }
        }
    }


    @Override
    protected void initGui() {
        AppManager.getInstance().addCheckActivity(this);
        // The check prevents registering the same subscriber twice if initGui runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        spUtils = JtecApplication.getInstance().getSpUtils();
        productionInfoRepository = ProductionInfoRepository.getIntance();
        listLeft = new ArrayList<>();
        listright = new ArrayList<>();
        rl1.setOnClickListener(this);
        rl2.setOnClickListener(this);
        screenHeight = ScreenUtils.getScreenHeight();
        screenWidth = ScreenUtils.getScreenWidth();

        Intent intent = getIntent();
        // recId and role come only from the intent; a missing extra gives 0.
        recId = intent.getLongExtra("recId", 0L);
        role = intent.getIntExtra("role", 0);
        storeName = "";

        // cityId, the store name, the address label and examineStoreId are set only when a record
        // and its store exist. getAllData then passes examineStoreId, which may still be null, to
        // the repository.
        MipExamine byStoreId = MipExRepository.getInstance().findByStoreId(recId);
        if (EmptyUtils.isNotEmpty(byStoreId)) {
            cityId = byStoreId.getCity();
            ExamineStore examineStore = byStoreId.getExamineStore();
            if (EmptyUtils.isNotEmpty(examineStore)) {
                storeName = examineStore.getStoreName();
                locTv.setText(examineStore.getAddress());
                examineStoreId = examineStore.getId();
            }
        }

        // Saved photos are loaded from the database into list. The attachment's path is preferred;
        // the good-info path is used only when the attachment is missing. Both ids are kept so
        // that saveImage rewrites the same rows.
        List<ExamineGoodInfoCollection> images = ExamineGoodInfoRepository.getInstance().findImageByRecId(recId);
        if (EmptyUtils.isNotEmpty(images)) {
            if (EmptyUtils.isEmpty(list)) {
                list = new ArrayList<>();
            }
            for (ExamineGoodInfoCollection informationCollection : images) {
                AccountTypeDto accountTypeDto = new AccountTypeDto();
                ExamineAttachment examineAttachment = ExAttchmentRepository.getInstance().findById(informationCollection.getAttachmentId());
                String path;
                if (EmptyUtils.isNotEmpty(examineAttachment)) {
                    path = examineAttachment.getPath();
                    accountTypeDto.setAttachmentId(examineAttachment.getId());
                } else {
                    path = informationCollection.getPath();
                }
                accountTypeDto.setPath(path);
                accountTypeDto.setExStoreImgId(informationCollection.getId());
                list.add(accountTypeDto);
                // Loaded photos need no watermarking, so each one counts as processed straight
                // away.
                imageCount++;
            }
            // The strip is built only when there are stored photos; otherwise the first camera
            // result builds it.
            setAdapter();
        }
    }

    @Override
    protected void initData() {
        // A spinner that the user cannot cancel is shown while the goods load. getAllData closes
        // it.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中")
                .setSize(110, 110)
                .setCancellable(false)
                .setCornerRadius(5)
                .show();

        Timer timer = new Timer();
        // After 200 ms the loading runs on the UI thread, so the repository reads and adapter
        // setup all take place on the main thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getAllData();

                        // One left-menu row per non-null top-level type, starting with type "0".
                        for (QqGoodsType qqGoodsTypeDto : oneLevel) {
                            if (EmptyUtils.isEmpty(qqGoodsTypeDto)) continue;

                            Map<String, String> groupDepartment = new HashMap<>();
                            groupDepartment.put("item", qqGoodsTypeDto.getName());
                            groupDepartment.put("code", qqGoodsTypeDto.getCode());
                            groupDepartment.put("type", "0");
                            listLeft.add(groupDepartment);
                        }

                        if (EmptyUtils.isNotEmpty(listLeft)) {
                            // Types whose code appears among the city's plus codes get the "(加)"
                            // suffix and type "1".
                            List<ExaminePlus> examinePlusList = ExaminePlusRepository.getInstance().findPlusByCityId(cityId);
                            if (EmptyUtils.isNotEmpty(examinePlusList)) {
                                for (ExaminePlus examinePlus : examinePlusList) {
                                    String typeCode = examinePlus.getTypeCode();
                                    if (!EmptyUtils.isNotEmpty(typeCode)) continue;

                                    for (Map<String, String> map : listLeft) {
                                        String code = map.get("code");
                                        if (EmptyUtils.isNotEmpty(code)) {
                                            if (StringUtils.equals(typeCode, code)) {
                                                String item = map.get("item");
                                                map.put("item", item + "(加)");
                                                map.put("type", "1");
                                            }
                                        }
                                    }
                                }
                            }

                            // Runs after the plus pass, so a code found in both lists ends up with
                            // both suffixes and type "2". Example: "X" becomes "X(加)" and then
                            // "X(聚)" is appended to that.
                            List<ExamineFocus> examineFocusList = ExamineFocusRepository.getInstance().findFocusByCityId(cityId);
                            if (EmptyUtils.isNotEmpty(examineFocusList)) {
                                for (ExamineFocus examinePlus : examineFocusList) {
                                    String typeCode = examinePlus.getTypeCode();
                                    if (!EmptyUtils.isNotEmpty(typeCode)) continue;

                                    for (Map<String, String> map : listLeft) {
                                        String code = map.get("code");
                                        if (EmptyUtils.isNotEmpty(code)) {
                                            if (StringUtils.equals(typeCode, code)) {
                                                String item = map.get("item");
                                                map.put("item", item + "(聚)");
                                                map.put("type", "2");
                                            }
                                        }
                                    }
                                }
                            }


                        }

                        // The first display shows all goods; the category menus narrow it later.
                        refresh(productInfoColDtos);
                    }
                });
            }
        }, 200);
    }

    /**
     * Reloads the lookups and the goods list and returns the list it also stores in
     * productInfoColDtos. If no draft row exists, the goods are built from gather data and the
     * draft is written at once, so later loads read the draft. If a draft exists, its JSON is
     * parsed and the repository is not read for goods.
     */
    private List<ProductInfoColDto> getAllData() {
        if (EmptyUtils.isNotEmpty(hud) && hud.isShowing()) {
            hud.show();
        }
        productInfoColDtos = new ArrayList();
        goodTypeRepository = QqGoodTypeRepository.getInstance();
        dataRepository = ExGatherDataRepository.getInstance();
        oneLevel = goodTypeRepository.findOneLevel(1L, 0L);
        ageRepository = ExamineGoodsAgeRepository.getInstance();
        //          加载是否已有采集数据
        ProductionInfo quota = productionInfoRepository.findById(recId);
        if (EmptyUtils.isEmpty(quota)) {
            productInfoColDtos = dataRepository.findProductionData(examineStoreId, recId);
            for (ProductInfoColDto dto : productInfoColDtos) {
                if (EmptyUtils.isEmpty(dto)) continue;
                Long id = dto.getId();
                if (EmptyUtils.isNotEmpty(id)) {
                    // Only normId 1 and 4 set the two flags, and they are set so that only one is
                    // true. Any other normId leaves the flags as loaded.
                    if (dto.getNormId() == 1) {
                        dto.setSelected(true);
                        dto.setSelected2(false);
                    } else if (dto.getNormId() == 4) {
                        dto.setSelected2(true);
                        dto.setSelected(false);
                    }
                    // Only goods with an id get an exception flag from the stored abnormal data.
                    boolean byGoodsWithAbnormal = dataRepository.findByGoodsWithAbnormal(id, recId);
                    dto.setExcption(byGoodsWithAbnormal);
                }
            }
            // Writing the draft here means later loads keep the user's unsaved choices instead of
            // rebuilding from the database.
            insertData();
        } else {
            productInfoColDtos = JSON.parseArray(quota.getData(), ProductInfoColDto.class);
        }

        if (hud != null && hud.isShowing()) {
            hud.dismiss();
        }
        return productInfoColDtos;
    }

    /**
     * Binds the given list, full or filtered, through a new adapter and toggles the empty view. A
     * tap opens the exception editor only for a good that is selected in either way or already
     * marked as an exception.
     */
    private void refresh(List<ProductInfoColDto> productInfoColDtos) {

        if (EmptyUtils.isEmpty(productInfoColDtos)) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        storeListAdapter = new ProductInfoCollAdapter(this, R.layout.item_product_info_col, productInfoColDtos);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(storeListAdapter);

        storeListAdapter.setOnItemClickListener(new ProductInfoCollAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ProductInfoColDto item = storeListAdapter.getItem(position);
                if (!item.isSelected() && !item.isSelected2() && !item.isExcption()) {
                    ToastUtils.showShort("请先选择商品,再进入异常");
                    return;
                }
                Intent intent = new Intent(ProductInfoCollActivity.this, ExceptionEditActivity.class);
                // The editor receives the good's id, name, the record, the chosen normId and
                // selected2. Its changes come back through ExceptionRefreshEvent.
                intent.putExtra("goodId", item.getId());
                intent.putExtra("name", item.getName());
                intent.putExtra("recId", recId);
                intent.putExtra("selectNormId", item.getNormId());
                intent.putExtra("normSelected", item.isSelected2());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            // A tap closes the left popup if it is open, or builds and shows a new one over
            // listLeft.
            case R.id.rl1://左侧menu显示与隐藏
                if (popLeft != null && popLeft.isShowing()) {
                    popLeft.dismiss();
                } else {
                    layoutLeft = getLayoutInflater().inflate(R.layout.pop_menulist, null);
                    menulistLeft = (ListView) layoutLeft.findViewById(R.id.menulist);

                    SimpleAdapter listAdapter = new SimpleAdapter(this, listLeft,
                            R.layout.pop_menuitem, new String[]{"item"}, new int[]{R.id.menuitem});
                    menulistLeft.setAdapter(listAdapter);

                    menulistLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {//左侧menu的选择
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // A new top-level pick resets the right label, because the series
                            // chosen earlier no longer applies.
                            String s = listLeft.get(position).get("item");
                            tv1.setText(s);
                            tv2.setText("产品系列");
                            if (popLeft != null && popLeft.isShowing()) {
                                popLeft.dismiss();
                            }

                            // The menu position is used directly as an index into oneLevel.
                            QqGoodsType qqGoodsTypeone = oneLevel.get(position);
                            if (!EmptyUtils.isNotEmpty(qqGoodsTypeone)) {
                                return;
                            }
                            parId = qqGoodsTypeone.getId();
                            List<QqGoodsType> twoLevel = goodTypeRepository.findOneLevel(parId, 1L);
                            // parId 1 shows every good. Any other pick shows the goods whose
                            // parentId equals the id of one of that type's second-level types. If
                            // there are no second-level types, the list stays as it is.
                            if (parId == 1) {
                                refresh(productInfoColDtos);
                            } else {
                                if (EmptyUtils.isNotEmpty(twoLevel)) {
                                    List<ProductInfoColDto> lists = new ArrayList<>();
                                    for (QqGoodsType qqGoodsTypeDto : twoLevel) {
                                        Long levelId = qqGoodsTypeDto.getId();
                                        if (!EmptyUtils.isNotEmpty(levelId)) {
                                            continue;
                                        }
                                        for (ProductInfoColDto productInfoColDto : productInfoColDtos) {
                                            if (!EmptyUtils.isNotEmpty(productInfoColDto)) {
                                                continue;
                                            }
                                            Long parentId = productInfoColDto.getParentId();
                                            if (EmptyUtils.isNotEmpty(parentId)) {
                                                if (parentId.longValue() == levelId.longValue()) {
                                                    lists.add(productInfoColDto);
                                                }
                                            }
                                        }
                                    }
                                    refresh(lists);
                                }
                            }
                        }
                    });
                    // The popup is as wide as the rl1 header. Background, touchable,
                    // outside-touchable and focusable are set together so that a tap outside
                    // closes it, and the interceptor also dismisses it on ACTION_OUTSIDE.
                    popLeft = new PopupWindow(layoutLeft, rl1.getWidth(), WindowManager.LayoutParams.WRAP_CONTENT);
                    ColorDrawable dw = new ColorDrawable(0x00000000);
                    popLeft.setBackgroundDrawable(dw);
                    popLeft.setAnimationStyle(R.style.PopupAnimation);
                    popLeft.update();
                    popLeft.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
                    popLeft.setTouchable(true);
                    popLeft.setOutsideTouchable(true);
                    popLeft.setFocusable(true);

                    int bottom1 = rl1.getBottom();
                    //Y偏移为菜单底部减去菜单高度后的一半
                    popLeft.showAsDropDown(rl1, 0, (bottom1 - rl1.getHeight()) / 2);
                    popLeft.setTouchInterceptor(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                                popLeft.dismiss();
                                return true;
                            }
                            return false;
                        }
                    });
                }
                break;

            case R.id.rl2://右侧menu显示与隐藏
                // The series menu needs a top-level pick first, and has nothing to offer when the
                // pick means all goods.
                if (!EmptyUtils.isNotEmpty(parId)) {
                    ToastUtils.showShort("请选择产品大类");
                    return;
                }
                if (parId == 1) {
                    ToastUtils.showShort("已选择全部产品");
                    return;
                }
                listright.clear();
                // This local oneLevel shadows the field and holds the second-level types of parId.
                // listright is rebuilt from it on every tap, even one that only closes the popup.
                List<QqGoodsType> oneLevel = goodTypeRepository.findOneLevel(parId, 1L);
                if (EmptyUtils.isEmpty(oneLevel)) {
                    ToastUtils.showShort("该产品大类无系列产品");
                    return;
                }
                for (QqGoodsType dto : oneLevel) {
                    if (EmptyUtils.isEmpty(dto)) continue;

                    Map<String, String> groupDepartment = new HashMap<>();
                    groupDepartment.put("item", dto.getName());
                    listright.add(groupDepartment);
                }

                if (popRight != null && popRight.isShowing()) {
                    popRight.dismiss();
                } else {
                    layoutRight = getLayoutInflater().inflate(R.layout.pop_menulist, null);
                    menulistLeft = (ListView) layoutRight.findViewById(R.id.menulist);

                    SimpleAdapter listAdapter = new SimpleAdapter(this, listright,
                            R.layout.pop_menuitem, new String[]{"item"}, new int[]{R.id.menuitem});
                    menulistLeft.setAdapter(listAdapter);

                    menulistLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {//右侧menu的选择
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            String s = listright.get(position).get("item");
                            tv2.setText(s);
                            // The picked position indexes the local second-level list. Goods whose
                            // parentId equals that type's id are shown.
                            Long parentId = oneLevel.get(position).getId();
                            List<ProductInfoColDto> lists = new ArrayList<>();
                            if (EmptyUtils.isNotEmpty(productInfoColDtos)) {
                                for (ProductInfoColDto productInfoColDto : productInfoColDtos) {
                                    Long id1 = productInfoColDto.getParentId();
                                    if (EmptyUtils.isNotEmpty(id1) && EmptyUtils.isNotEmpty(parentId)) {
                                        if (parentId.longValue() == id1.longValue()) {
                                            lists.add(productInfoColDto);
                                        }
                                    }
                                }
                                // The list is replaced only when there are goods to filter.
                                refresh(lists);
                            }
                            if (popRight != null && popRight.isShowing()) {
                                popRight.dismiss();
                            }
                        }
                    });
                    popRight = new PopupWindow(layoutRight, rl2.getWidth(), WindowManager.LayoutParams.WRAP_CONTENT);
                    ColorDrawable dw = new ColorDrawable(0x00000000);
                    popRight.setBackgroundDrawable(dw);
                    popRight.setAnimationStyle(R.style.PopupAnimation);
                    popRight.update();
                    popRight.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
                    popRight.setTouchable(true);
                    popRight.setOutsideTouchable(true);
                    popRight.setFocusable(true);

                    int bottom1 = rl2.getBottom();
                    // Uses the same half-of-top vertical offset as the left popup, measured on
                    // rl2.
                    popRight.showAsDropDown(rl2, 0, (bottom1 - rl2.getHeight()) / 2);
                    popRight.setTouchInterceptor(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                                popRight.dismiss();
                                return true;
                            }
                            return false;
                        }
                    });
                }
                break;
        }
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_product_info_coll;
    }

    @OnClick(R.id.search_ll)
    public void onViewClicked() {
        if (EmptyUtils.isNotEmpty(productInfoColDtos)) {
            List<ProductInfoColDto> lists = new ArrayList<>();
            for (ProductInfoColDto productInfoColDto : productInfoColDtos) {
                if (productInfoColDto.isExcption() || productInfoColDto.isSelected2()) {
                    lists.add(productInfoColDto);
                }
            }
            if (EmptyUtils.isNotEmpty(lists)) {
                emptyView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }
            storeListAdapter.setNewData(lists);

        }
    }


}
