/*
 * Shows the display check for one record. It has a list of goods types with counter and competitor
 * counts, and a horizontal strip of photos. Both are loaded from local repositories using the
 * recId intent extra. initGui reads the store and the saved photos, then initData builds the rows
 * adapter and calls refreshData, which builds rows on a computation thread and sets them on the
 * main thread. Back, the back key, save and add all go through saveAllData, which validates, runs
 * saveData on an io thread and only then calls the given callback. Camera results, deletions and
 * saving all share list and imageCount, and the two must match before a save proceeds.
 */
package com.braretia.android.ui.check.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braretia.android.R;
import com.braretia.android.api.FileAttachmentApi;
import com.braretia.android.app.AppComponent;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.model.ProductionInfo;
import com.braretia.android.db.model.check.ExamineFocus;
import com.braretia.android.db.model.check.ExaminePlus;
import com.braretia.android.db.repository.ProductionInfoRepository;
import com.braretia.android.db.repository.chat.MessageRepository;
import com.braretia.android.db.repository.check.ExAttchmentRepository;
import com.braretia.android.db.repository.check.ExGoodTypeRowRepository;
import com.braretia.android.db.repository.check.ExGtRowImgRepository;
import com.braretia.android.db.repository.check.ExamineFocusRepository;
import com.braretia.android.db.repository.check.ExaminePlusRepository;
import com.braretia.android.db.repository.check.MipExRepository;
import com.braretia.android.db.repository.check.QqGoodTypeRepository;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.check.adapter.DisPlayInfoAdapter;
import com.braretia.android.ui.check.bean.DisplayEvent;
import com.braretia.android.ui.check.body.ExamineAttachment;
import com.braretia.android.ui.check.body.ExamineGoodtypeRowImage;
import com.braretia.android.ui.check.body.ExamineGoodtypeRows;
import com.braretia.android.ui.check.body.ExamineStore;
import com.braretia.android.ui.check.body.MipExamine;
import com.braretia.android.ui.check.body.QqGoodsType;
import com.braretia.android.ui.check.entity.DisplayListDto;
import com.braretia.android.ui.check.service.RenderUtils;
import com.braretia.android.ui.common.utils.FoucusComparator;
import com.braretia.android.ui.manager.AppManager;
import com.braretia.android.ui.workspace.adapter.QuickAccountChangeAdapter;
import com.braretia.android.ui.workspace.approval.model.AccountTypeDto;
import com.braretia.android.util.AbsolutePathUtil;
import com.braretia.android.util.CameraWatermarkUtil;
import com.braretia.android.util.DateTimeUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 陈列信息
 */

public class DisplayInfoActivity extends BaseActivity {
    /**
     * Goods-type rows with their editable counts; the photo strip is mRecyclerView below.
     */
    @BindView(R.id.check_rcv)
    RecyclerView recyclerView;
    @BindView(R.id.explain_photo_rcv)
    RecyclerView mRecyclerView;
    /**
     * Shows the store address that initGui reads from the record's examine.
     */
    @BindView(R.id.bot_loc_tv)
    TextView locTv;
    private List<Map<String, String>> listLeft;
    private int screenWidth;
    /**
     * Record key from the intent, 0 when absent; every repository lookup and saved row is tied to
     * it, and saveData writes it into a goods-type row only when it is non-zero.
     */
    private long recId;
    /**
     * City of the record's examine, read in initGui; refreshData uses it to fetch the plus and
     * focus lists, and it stays 0 when no store was found.
     */
    private long cityId;
    /**
     * Current rows: rebuilt by refreshData, reread from the adapter by saveData, and scanned by
     * saveAllData to decide whether a photo is required.
     */
    private List<DisplayListDto> displayListDtos;
    /**
     * Holds only the latest save subscription; each saveAllData call replaces it, and onDestroy
     * disposes whichever one is current.
     */
    private Disposable disposable;
    /**
     * Spinner for loading and saving; initData creates it without showing it, and saveAllData
     * replaces it with a shown one.
     */
    private KProgressHUD hud, checkHud;

    private QqGoodTypeRepository qqGoodTypeRepository;
    private ExGoodTypeRowRepository exGoodTypeRowRepository;
    private DisPlayInfoAdapter disPlayInfoAdapter;
    /**
     * Set by handler from the first path of a MSG_IMAGE message.
     */
    private String imagePath;
    private QuickAccountChangeAdapter quickAccountPhotoAdapter;
    @Inject
    FileAttachmentApi attachmentApi;

    /**
     * Read with default 0 in initGui and passed on unchanged by add().
     */
    private int role; //传入的角色

    /**
     * Store name for the camera watermark; it stays an empty string unless initGui finds the
     * store, and only a non-empty name is pushed to the application before a shot is processed.
     */
    private String storeName;

    private RelativeLayout fir_list_add_tv;
    @BindView(R.id.check_list_rl)
    RelativeLayout relativeLayout;

    private static final int MSG_IMAGE = 222;

    /**
     * Photos shown in the strip and saved as attachments; each entry holds a path plus an
     * attachmentId and exStoreImgId, which are non-zero only for photos loaded from storage in
     * initGui.
     */
    private List<AccountTypeDto> list = new ArrayList<>();
    /**
     * Photos accepted so far. It is raised when a camera result arrives, before processing
     * finishes, so list.size() lags behind it while a photo is pending; saveAllData refuses to
     * save until the two are equal.
     */
    private int imageCount = 0;
    @BindView(R.id.empty_rl)
    RelativeLayout emptyView;

    private File file;
    private Uri photoUri;

    @OnClick(R.id.iv_photo)
    public void photo() {
        // The Uri returned by the camera helper is kept in photoUri so onActivityResult can find
        // or clear the shot.
        initImage();
    }

    @OnClick(R.id.back_img)

    public void back() {
        // Leaves only after a successful save: the record's ProductionInfo is then deleted and the
        // activity finishes, while a refused or failed save keeps the user here.
        saveAllData(new MessageRepository.CallBack() {
            @Override
            public void onSuccess() {
                deleteInfo();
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

    private void deleteInfo() {
        // Removes the ProductionInfo stored under recId and does nothing when there is none.
        ProductionInfoRepository productionInfoRepository = ProductionInfoRepository.getIntance();
        ProductionInfo productionInfo = productionInfoRepository.findById(recId);
        if (EmptyUtils.isNotEmpty(productionInfo)) {
            productionInfoRepository.deleteInfo(productionInfo);
        }
    }

    /**
     * Expects msg.obj to be a non-empty List<String> for MSG_IMAGE; messages with any other code
     * are ignored.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_IMAGE) {
                List<String> pathList = (List<String>) msg.obj;
                imagePath = pathList.get(0);

            }
        }
    };

    public void initImage() {
        photoUri = CameraWatermarkUtil.take(this, storeName);
    }

    /**
     * Saves, then reloads the rows from storage so the list shows what was written.
     */
    @OnClick(R.id.save_rl_check)
    public void save() {
        saveAllData(new MessageRepository.CallBack() {
            @Override
            public void onSuccess() {
                refreshData();
            }

            @Override
            public void onFailed() {

            }
        });
    }

    /**
     * Any non-null DisplayEvent on the default EventBus reloads the rows on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBarResult(DisplayEvent event) {
        if (EmptyUtils.isNotEmpty(event)) {
            refreshData();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key takes the same save-then-leave path as back(); returning true
        // consumes the key even when the save is refused, so the activity stays open.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            saveAllData(new MessageRepository.CallBack() {
                @Override
                public void onSuccess() {
                    deleteInfo();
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the latest save subscription is disposed here; refreshData's subscription is not
        // kept.
        if (EmptyUtils.isNotEmpty(disposable)) {
            disposable.dispose();
        }
    }

    /**
     * Two checks guard a save. If any row has a competitor or counter value that is non-empty and
     * differs from the examineZero string, at least one photo is required; and the photo list must
     * match imageCount. Either failure shows a toast and returns without calling the callback.
     * Example: counter "3" with an empty list shows pleasePhoto.
     */
    private void saveAllData(MessageRepository.CallBack callBack) {
        if (EmptyUtils.isNotEmpty(displayListDtos)) {
            boolean isInput = false;
            for (DisplayListDto dto : displayListDtos) {
                String competitorNumber = dto.getCom();
                String counterNumber = dto.getCounter();
                if (EmptyUtils.isNotEmpty(competitorNumber) && !getString(R.string.examineZero).equals(competitorNumber)) {
                    isInput = true;
                }
                if (EmptyUtils.isNotEmpty(counterNumber) && !getString(R.string.examineZero).equals(counterNumber)) {
                    isInput = true;
                }
            }
            if (isInput) {
                if (EmptyUtils.isEmpty(list)) {
                    ToastUtils.showShort(R.string.pleasePhoto);
                    return;
                }
            }
        }
        // This check runs even when no row has input, so any photo still being processed blocks
        // every save. Example: two shots taken and one finished gives 1 against 2 and shows the
        // processing toast.
        if (list.size() != imageCount) {
            ToastUtils.showShort("图片处理中");
            return;
        }

        // A spinner that is still showing is dismissed before the reference is replaced, since the
        // old one could not be reached afterwards.
        if (hud != null && hud.isShowing()) {
            hud.dismiss();
        }
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setSize(110, 110)
                .setCornerRadius(5)
                .show();

        // saveData runs on an io thread. An exception there, such as a count that Integer.parseInt
        // rejects, goes to the error consumer instead of onNext. Exactly one value is emitted on
        // success, so the success consumer runs at most once.
        disposable = Observable
                .create(new ObservableOnSubscribe<Integer>() {
                    @Override
                    public void subscribe(ObservableEmitter<Integer> subscriber) throws Exception {
                        saveData();
                        subscriber.onNext(1);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        Log.d("所在的线程：", Thread.currentThread().getName() + integer);
                        if (hud != null && hud.isShowing()) {
                            hud.dismiss();
                        }
                        // The callback runs on the main thread, so callers can finish the activity
                        // or start another one directly.
                        callBack.onSuccess();

                        ToastUtils.showShort("保存成功");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("DisplayInfoActivity", "saveData", throwable);
                        if (hud != null && hud.isShowing()) {
                            hud.dismiss();
                        }
                        ToastUtils.showShort("保存失败");
                        // The failure toast is shown before onFailed, and every caller in this
                        // class leaves onFailed empty, so the user stays on the screen.
                        callBack.onFailed();
                    }
                });
    }

    /**
     * Writes the adapter's rows and the photo strip to local storage under recId. Each row reuses
     * the first stored ExamineGoodtypeRows for its goods type and record, or gets a new one with
     * an id from DateTimeUtil.msTime(). Called from saveAllData on an io thread and from
     * refreshData on the main thread.
     */
    private void saveData() {
        // Timestamps are stored in whole seconds.
        long currentTime = System.currentTimeMillis() / 1000;
        // Reads the rows back from the adapter, so the values typed into the list are what get
        // saved; this also replaces displayListDtos.
        displayListDtos = disPlayInfoAdapter.getData();
        if (EmptyUtils.isNotEmpty(displayListDtos)) {
            for (DisplayListDto dto : displayListDtos) {
                long id = DateTimeUtil.msTime();
                List<ExamineGoodtypeRows> rowsList = exGoodTypeRowRepository.findByTypeId(dto.getId(), recId);
                ExamineGoodtypeRows examineGoodtypeRows = null;
                if (EmptyUtils.isNotEmpty(rowsList)) {
                    examineGoodtypeRows = rowsList.get(0);
                }
                if (EmptyUtils.isEmpty(examineGoodtypeRows)) {
                    examineGoodtypeRows = new ExamineGoodtypeRows();
                    examineGoodtypeRows.setId(id);
                }
                if (recId != 0) {
                    examineGoodtypeRows.setRecordId(recId);
                }

                if (EmptyUtils.isNotEmpty(dto.getId())) {
                    examineGoodtypeRows.setGoodsTypeId(dto.getId());
                }

                String com = dto.getCom();
                String counter = dto.getCounter();
                // Empty counts are stored as 0; any other text must parse as an int, or the whole
                // save fails.
                if (EmptyUtils.isNotEmpty(counter)) {
                    examineGoodtypeRows.setCounterNumber(Integer.parseInt(counter));
                } else {
                    examineGoodtypeRows.setCounterNumber(0);
                }
                if (EmptyUtils.isNotEmpty(com)) {
                    examineGoodtypeRows.setCompetitorNumber(Integer.parseInt(com));
                } else {
                    examineGoodtypeRows.setCompetitorNumber(0);
                }
                // Both times are set to now, even on rows that already existed, so an existing
                // row's create time is overwritten on every save.
                examineGoodtypeRows.setCreateTime(currentTime);
                examineGoodtypeRows.setUpdateTime(currentTime);
                exGoodTypeRowRepository.saveExGoodTypeRow(examineGoodtypeRows);
            }
        }


        ExAttchmentRepository exAttchmentRepository = ExAttchmentRepository.getInstance();
        ExGtRowImgRepository exGtRowImgRepository = ExGtRowImgRepository.getInstance();
        // Photos are saved by wiping and rewriting: the record's row images and the attachments
        // matched by list are deleted first, then each photo is inserted again. Example: a loaded
        // photo with attachmentId 5 and exStoreImgId 9 is rewritten with those same ids, while a
        // new photo uses one fresh msTime id for both its attachment and its row image.
        if (EmptyUtils.isNotEmpty(list)) {
            exGtRowImgRepository.deleteByRecordId(recId);
            exAttchmentRepository.deleteAttachmentByRecordId(list);

            for (AccountTypeDto dto : list) {
                if (EmptyUtils.isEmpty(dto)) {
                    continue;
                }
                long id = DateTimeUtil.msTime();
                String path = dto.getPath();
                ExamineAttachment examineAttachment = new ExamineAttachment();
                examineAttachment.setCollectType(2);
                examineAttachment.setId(id);
                examineAttachment.setName(FileUtils.getFileName(path));
                examineAttachment.setDateline(currentTime);
                // The GPS flag reflects whether fine location permission is held at save time, not
                // when the photo was taken.
                if (EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    examineAttachment.setGpsFlag(1);
                } else {
                    examineAttachment.setGpsFlag(0);
                }
                examineAttachment.setPath(path);
                examineAttachment.setImageFlag(1);
                examineAttachment.setType(FileUtils.getFileExtension(path));
                examineAttachment.setRecordId(recId);
                examineAttachment.setDealType(2);
                long attachmentId = dto.getAttachmentId();
                // A non-zero id marks a photo that was loaded in initGui; keeping it makes the
                // saved attachment reuse its earlier id.
                if (attachmentId != 0) {
                    examineAttachment.setId(attachmentId);
                }
                RenderUtils.insertAttchementData(examineAttachment);
                exAttchmentRepository.saveExAttchment(examineAttachment);
                // The id is read after the attachment has passed through RenderUtils and the
                // repository, and the row image below links to that id.
                Long attachementId = examineAttachment.getId();

                ExamineGoodtypeRowImage exGtRowImg = new ExamineGoodtypeRowImage();
                exGtRowImg.setAttachmentId(attachementId);
                exGtRowImg.setPath(path);
                exGtRowImg.setId(id);
                exGtRowImg.setRecordId(recId);
                exGtRowImg.setCreateTime(currentTime);
                long exStoreImgId = dto.getExStoreImgId();
                // A non-zero exStoreImgId keeps the row image's earlier id; otherwise it shares
                // the same msTime id as its attachment.
                if (exStoreImgId != 0) {
                    exGtRowImg.setId(exStoreImgId);
                }
                exGtRowImgRepository.saveExGtRowImg(exGtRowImg);
            }
        } else {
            // With no photos, the record's row images and attachments are still cleared, so
            // deleting every photo in the strip removes them from storage on the next save.
            exGtRowImgRepository.deleteByRecordId(recId);
            exAttchmentRepository.deleteAttachmentByRecordId(list);
        }
    }


    @OnClick(R.id.fir_list_add_tv)
    public void add() {
        // Saves, then opens ProductInfoCollActivity for the same record and role; this activity is
        // not finished.
        saveAllData(new MessageRepository.CallBack() {
            @Override
            public void onSuccess() {
                Intent intent = new Intent(DisplayInfoActivity.this, ProductInfoCollActivity.class);
                intent.putExtra("recId", recId);
                intent.putExtra("role", role);
                startActivity(intent);
            }

            @Override
            public void onFailed() {

            }
        });

    }


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Injects attachmentApi through the app component.
        appComponent.injectDisplayInfoActivity(this);
    }


    @Override
    protected int getContentLayout() {
        return R.layout.activity_display_info;

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 0 only clears the cached camera Uri, whatever the result code; request 2 with
        // RESULT_OK turns the shot into a photo entry.
        if (requestCode == 0) {
            if (photoUri != null) {
                CameraWatermarkUtil.removeCache(photoUri);
            }
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            if (photoUri == null) {
                LogUtils.i("还没有拍照");
                return;
            }
            String path = AbsolutePathUtil.getAbsolutePath(this, photoUri);
            // A path that does not resolve to an existing file is ignored without touching
            // imageCount.
            if (!new File(path).exists()) {
                return;
            }
            // Counted before the asynchronous processing starts, so saveAllData waits until the
            // callback below either adds this photo or takes the count back.
            imageCount++;
            // An empty store name is not pushed, so the application keeps whatever name it held
            // before.
            if (!StringUtils.isEmpty(storeName)) {
                JtecApplication.getInstance().setStoreName(storeName);
            }
            // Hands the shot to RenderUtils with the "TCZP" tag; an AccountTypeDto with an empty
            // path is treated as a failed watermark.
            RenderUtils.lubanPicWithMpzp("TCZP", photoUri, new Function<AccountTypeDto, Void>() {
                @Override
                public Void apply(AccountTypeDto dto) throws Exception {
                    if (EmptyUtils.isEmpty(dto.getPath())) {
                        imageCount--;
                        ToastUtils.showShort("生成水印失败");
                    } else {
                        // Only a result with a path joins list. A result without a path takes
                        // back the count above.
                        list.add(dto);
                    }
                    // The photo adapter is created on the first photo when initGui found no saved
                    // ones; after that the shared list is only redrawn.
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

    /**
     * Binds list to a horizontal strip and wires two clicks: one asks to delete a photo, the other
     * opens a viewer over all photos. Called from initGui when saved photos exist, or when the
     * first new photo arrives.
     */
    public void setAdapter() {
        quickAccountPhotoAdapter = new QuickAccountChangeAdapter(this, R.layout.item_quick_account_photo, list);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setAdapter(quickAccountPhotoAdapter);

        quickAccountPhotoAdapter.setOnItemClickListener(new QuickAccountChangeAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, AccountTypeDto dto) {
                new QMUIDialog.MessageDialogBuilder(DisplayInfoActivity.this)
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

                                // imageCount is decremented before removal so it keeps matching
                                // the list size; if removal throws, the whole list is cleared and
                                // the strip redrawn instead.
                                try {
                                    imageCount--;
                                    quickAccountPhotoAdapter.remove(position);
                                } catch (Exception e) {
                                    list.clear();
                                    quickAccountPhotoAdapter.notifyDataSetChanged();
                                }

                            }
                        })
                        .show();
            }
        });

        // Opens CheckImageActivity with every non-empty path in list as "ids" and the tapped
        // photo's path as "attid"; a tapped entry without a path only shows a toast. Example:
        // paths a, empty, c with c tapped sends ids [a, c] and attid c.
        quickAccountPhotoAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                List<String> ids = new ArrayList<>();

                for (AccountTypeDto imgdto : list) {
                    if (EmptyUtils.isNotEmpty(imgdto)) {
                        if (EmptyUtils.isNotEmpty(imgdto.getPath())) {
                            ids.add(imgdto.getPath());
                        }
                    }
                }

                if (EmptyUtils.isNotEmpty(quickAccountPhotoAdapter.getItem(position))) {
                    if (EmptyUtils.isNotEmpty(quickAccountPhotoAdapter.getItem(position).getPath())) {
                        //有附件
                        Intent intent = new Intent(DisplayInfoActivity.this, CheckImageActivity.class);
                        intent.putStringArrayListExtra("ids", (ArrayList<String>) ids);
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

    @Override
    protected void initGui() {

        // Registration is skipped when this instance is already registered, so DisplayEvent is
        // delivered once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Records this activity with AppManager's check activities.
        AppManager.getInstance().addCheckActivity(this);

        fir_list_add_tv = findViewById(R.id.fir_list_add_tv);
        listLeft = new ArrayList<>();
        screenWidth = ScreenUtils.getScreenWidth();
        Intent intent = getIntent();
        // Both extras default to 0 when absent.
        recId = intent.getLongExtra("recId", 0);
        role = intent.getIntExtra("role", 0);
        storeName = "";
        // The examine is looked up by recId through findByStoreId; the store name, address and
        // city are taken only when it has an ExamineStore.
        MipExamine mipExamine = MipExRepository.getInstance().findByStoreId(recId);
        if (EmptyUtils.isNotEmpty(mipExamine)) {
            ExamineStore examineStore = mipExamine.getExamineStore();
            if (EmptyUtils.isNotEmpty(examineStore)) {
                storeName = examineStore.getStoreName();
                locTv.setText(examineStore.getAddress());
                cityId = mipExamine.getCity();
            }
        }
        // Saved photos are rebuilt into list: the path comes from the linked attachment when one
        // is found, otherwise from the row image, and both ids are kept so saveData rewrites the
        // same records. imageCount rises once per photo, so the save check starts balanced.
        List<ExamineGoodtypeRowImage> imageList = ExGtRowImgRepository.getInstance().findImageByRecId(recId);
        if (EmptyUtils.isNotEmpty(imageList)) {
            if (EmptyUtils.isEmpty(list)) {
                list = new ArrayList<>();
            }
            for (ExamineGoodtypeRowImage exGtRowImg : imageList) {
                AccountTypeDto typeDto = new AccountTypeDto();
                String path;
                ExamineAttachment attachment = ExAttchmentRepository.getInstance().findById(exGtRowImg.getAttachmentId());
                if (EmptyUtils.isNotEmpty(attachment)) {
                    path = attachment.getPath();
                    typeDto.setAttachmentId(attachment.getId());
                } else {
                    path = exGtRowImg.getPath();
                }
                typeDto.setPath(path);
                typeDto.setExStoreImgId(exGtRowImg.getId());
                list.add(typeDto);
                imageCount++;
            }
            setAdapter();
        }
    }

    @Override
    protected void initData() {
        // Creates the spinner without showing it; refreshData shows it only when there are goods
        // types to load.
        if (hud != null && hud.isShowing()) {
            hud.dismiss();
        }
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setSize(100, 110)
                .setCornerRadius(5);

        // Created with displayListDtos as it stands before any rows are loaded; the rows arrive
        // through setNewData in refreshData.
        disPlayInfoAdapter = new DisPlayInfoAdapter(this, R.layout.item_display_info, displayListDtos);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);

        // After an edit, recomputes sku for every row flagged as edited, using its typed counter
        // and the abnormal-goods flag, but only for rows that already have a stored
        // ExamineGoodtypeRows. A counter that is non-empty and not "0" gives sku = !flag, exactly
        // "0" gives false, and an empty one gives sku = flag. Example: counter "4" with flag false
        // sets sku true.
        disPlayInfoAdapter.setOnItemClickListener(new DisPlayInfoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(DisplayListDto dto, EditText count) {
                List<DisplayListDto> datas = disPlayInfoAdapter.getData();

                for (DisplayListDto dtoo : datas) {
                    if (dtoo.isEdit()) {
                        Long typeId = dtoo.getId();
                        List<ExamineGoodtypeRows> rowsList = exGoodTypeRowRepository.findByTypeId(typeId, recId);
                        if (EmptyUtils.isNotEmpty(rowsList)) {
                            ExamineGoodtypeRows rows = null;
                            rows = rowsList.get(0);
                            boolean queyOfficeFlag = qqGoodTypeRepository.findNewByGoodsWithAbnormal(typeId, recId);
                            dtoo.setSku(false);
                            if (EmptyUtils.isNotEmpty(rows)) {
                                int comtitorCount = rows.getCompetitorNumber();
                                String countCount = dtoo.getCounter();
                                Log.i("andccccccc", "onItemClick: " + countCount);
                                if (!StringUtils.isEmpty(countCount)) {
                                    if (countCount.equals("0")) {
                                    } else {
                                        if (queyOfficeFlag) {
                                            dtoo.setSku(false);
                                        } else {
                                            dtoo.setSku(true);
                                        }

                                    }
                                } else {
                                    if (queyOfficeFlag) {
                                        Log.i("andccccccc2", "onItemClick: " + countCount);
                                        dtoo.setSku(true);
                                    } else {
                                        dtoo.setSku(false);
                                    }
                                }
                            } else {
                                if (queyOfficeFlag) {
                                    Log.i("andccccccc3", "onItemClick: " + typeId);
                                    dtoo.setSku(true);
                                } else {
                                    dtoo.setSku(false);
                                }
                            }
                        }
                    }
                }
                // The recomputed rows are applied later through the view's message queue rather
                // than inside this callback.
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        disPlayInfoAdapter.setNewData(datas);
                    }
                });
            }
        });
        recyclerView.setAdapter(disPlayInfoAdapter);

        // Both repositories are assigned before refreshData, which needs them; the edit listener
        // above uses them only once an item is edited.
        qqGoodTypeRepository = QqGoodTypeRepository.getInstance();
        exGoodTypeRowRepository = ExGoodTypeRowRepository.getInstance();
        refreshData();
    }


    /**
     * 刷新数据
     */
    private void refreshData() {
        // Does nothing when there are no goods types, not even showing the spinner or changing the
        // empty view. Otherwise the rows are built on a computation thread and swapped into the
        // adapter on the main thread.
        List<QqGoodsType> all = qqGoodTypeRepository.findAllByType();
        if (EmptyUtils.isEmpty(all)) {
            return;
        }
        if (EmptyUtils.isNotEmpty(hud)) {
            hud.show();
        }
        // The new list is filled on the computation thread and reaches the adapter only in the
        // consumer below.
        displayListDtos = new ArrayList<>();
        Observable
                .create(new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(ObservableEmitter<Object> subscriber) throws Exception {
                        for (QqGoodsType qqGoodsType : all) {
                            if (EmptyUtils.isEmpty(qqGoodsType)) {
                                continue;
                            }
                            DisplayListDto displayListDto = new DisplayListDto();
                            displayListDto.setName(qqGoodsType.getName());
                            if (EmptyUtils.isNotEmpty(qqGoodsType.getId())) {
                                displayListDto.setId(qqGoodsType.getId());
                                displayListDto.setCode(qqGoodsType.getCode());
                            }
                            // Counts come from the first stored row for this type and record;
                            // without one, the row keeps empty counts and sku stays unset. With
                            // one, sku = flag when the stored counter is 0 and !flag otherwise.
                            // Example: counter 2 with flag true gives sku false.
                            List<ExamineGoodtypeRows> rowsList = exGoodTypeRowRepository.findByTypeId(qqGoodsType.getId(), recId);
                            if (EmptyUtils.isNotEmpty(rowsList)) {
                                ExamineGoodtypeRows rows = null;
                                rows = rowsList.get(0);
                                boolean queyOfficeFlag = qqGoodTypeRepository.findNewByGoodsWithAbnormal(qqGoodsType.getId(), recId);
                                if (EmptyUtils.isNotEmpty(rows)) {
                                    int comtitorCount = rows.getCompetitorNumber();
                                    int countCount = rows.getCounterNumber();
                                    displayListDto.setCom(comtitorCount + "");
                                    displayListDto.setCounter(countCount + "");
                                    if (countCount != 0) {//不为0
                                        if (queyOfficeFlag) {
                                            displayListDto.setSku(false);
                                        } else {
                                            displayListDto.setSku(true);
                                        }
                                    } else {//为0
                                        if (queyOfficeFlag) {
                                            displayListDto.setSku(true);
                                        } else {
                                            displayListDto.setSku(false);
                                        }
                                    }
                                } else {
                                    if (queyOfficeFlag) {
                                        displayListDto.setSku(true);
                                    } else {
                                        displayListDto.setSku(false);
                                    }
                                }
                            }
                            displayListDtos.add(displayListDto);
                        }
                        // Rows whose code equals a typeCode from the city's ExaminePlus entries
                        // get plus 1, and the same matching against ExamineFocus entries sets
                        // focus 1; codes must match exactly, and empty codes never match.
                        if (EmptyUtils.isNotEmpty(displayListDtos)) {
                            // 设置加力
                            List<ExaminePlus> examineYunYingList = ExaminePlusRepository.getInstance().findPlusByCityId(cityId);
                            if (EmptyUtils.isNotEmpty(examineYunYingList)) {
                                for (ExaminePlus examineYunYing : examineYunYingList) {
                                    String typeCode = examineYunYing.getTypeCode();
                                    if (EmptyUtils.isNotEmpty(typeCode)) {
                                        for (DisplayListDto displayListDto : displayListDtos) {
                                            String code = displayListDto.getCode();
                                            if (EmptyUtils.isNotEmpty(code) && StringUtils.equals(typeCode,code)) {
                                                displayListDto.setPlus(1);
                                            }
                                        }
                                    }
                                }
                            }
                            // 设置重点关注
                            List<ExamineFocus> examineFocuseList = ExamineFocusRepository.getInstance().findFocusByCityId(cityId);
                            if (EmptyUtils.isNotEmpty(examineFocuseList)) {
                                for (ExamineFocus examineFocus : examineFocuseList) {
                                    String typeCode = examineFocus.getTypeCode();
                                    if (EmptyUtils.isNotEmpty(typeCode)) {
                                        for (DisplayListDto displayListDto : displayListDtos) {
                                            String code = displayListDto.getCode();
                                            if (EmptyUtils.isNotEmpty(code) && StringUtils.equals(typeCode, code)) {
                                                displayListDto.setFocus(1);
                                            }
                                        }
                                    }
                                }
                            }
                            // After sorting with FoucusComparator, rows named exactly "国葵" move to
                            // the front, each later match going ahead of earlier ones, and all
                            // other rows keep their sorted order.
                            Collections.sort(displayListDtos, new FoucusComparator());
                            List<DisplayListDto> tempList = new ArrayList<>();
                            for (DisplayListDto displayListDto : displayListDtos) {
                                if (displayListDto.getName().equals("国葵")) {
                                    tempList.add(0, displayListDto);
                                } else {
                                    tempList.add(displayListDto);
                                }
                            }
                            displayListDtos = tempList;
                        }

                        // One value marks the list as ready for the main thread.
                        subscriber.onNext(1);
                    }
                })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The empty view is shown when the built list has no rows.
                        disPlayInfoAdapter.setNewData(displayListDtos);
                        if (EmptyUtils.isNotEmpty(displayListDtos)) {
                            emptyView.setVisibility(View.GONE);
                        } else {
                            emptyView.setVisibility(View.VISIBLE);
                        }
                        if (hud != null && hud.isShowing()) {
                            hud.dismiss();
                        }
                        //如果是空的
                        List<ExamineGoodtypeRows> exRows = exGoodTypeRowRepository.findByRecordId(recId);
                        if (EmptyUtils.isEmpty(exRows)) {
                            saveData();
                        }
                    }
                });


    }
}
