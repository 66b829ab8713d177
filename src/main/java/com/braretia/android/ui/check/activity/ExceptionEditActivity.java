/*
 * Lists the gather norms flagged as abnormal for one goods item in one examine record, pre-fills
 * each one's saved selection, count, remark and photos from the local repositories, and lets the
 * user add watermarked photos per norm. Clicking a norm records it as the camera target through
 * request, list and mRecyclerView. onActivityResult then appends the processed photo to that
 * norm's list, which is shared with the map entry and the norm's dto. imageCount counts every
 * photo, including ones still being watermarked. On back or save, saveData checks that count and
 * rewrites all gather data and attachments for the record and goods on an io thread. It then posts
 * an ExceptionRefreshEvent and finishes.
 */
package com.braretia.android.ui.check.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.repository.check.ExAttchmentRepository;
import com.braretia.android.db.repository.check.ExGatherDataRepository;
import com.braretia.android.db.repository.check.ExGatherNorFieldRepository;
import com.braretia.android.db.repository.check.ExGathreNorRepository;
import com.braretia.android.db.repository.check.MipExRepository;
import com.braretia.android.packet.event.ExceptionRefreshEvent;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.check.adapter.ExceptionEditAdapter;
import com.braretia.android.ui.check.adapter.ExceptionImageAdapter;
import com.braretia.android.ui.check.body.ExamineAttachment;
import com.braretia.android.ui.check.body.ExamineGatherData;
import com.braretia.android.ui.check.body.ExamineGatherNorm;
import com.braretia.android.ui.check.body.ExamineGatherNormField;
import com.braretia.android.ui.check.body.ExamineStore;
import com.braretia.android.ui.check.body.MipExamine;
import com.braretia.android.ui.check.entity.ExceptionListDto;
import com.braretia.android.ui.check.service.RenderUtils;
import com.braretia.android.ui.manager.AppManager;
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
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

public class ExceptionEditActivity extends BaseActivity {
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.top_tv)
    TextView topTv;
    @BindView(R.id.loc_bot_tv)
    TextView locBotTv;
    @BindView(R.id.check_rcv)
    RecyclerView checkRcv;
    /**
     * One dto per abnormal norm, built by initData and read both by the list adapter and by
     * saveData.
     */
    private List<ExceptionListDto> exceptionListDtos;
    /**
     * Photo strip of the norm clicked last; after a camera result, setAdapter rebinds it.
     */
    private RecyclerView mRecyclerView;
    /**
     * Both ids come from intent extras and default to 0 when the extra is missing.
     */
    private long goodId;
    private long recId;
    private ExceptionImageAdapter quickAccountPhotoAdapter;
    /**
     * Raised once per photo loaded or accepted from the camera, lowered on deletion or on
     * watermark failure. saveData requires it to equal the total size of the lists in map.
     */
    private int imageCount = 0;
    private String storeName;
    private boolean exception;
    private boolean select;
    private int screenWidth;
    private KProgressHUD hud;
    private KProgressHUD checkHud;
    /**
     * Keyed by norm id cast to int; each value is the same list object the norm's dto holds, so an
     * append to one is seen through the other.
     */
    private HashMap<Object, List<AccountTypeDto>> map;
    /**
     * Photo list of the norm clicked last; onActivityResult appends new photos to whichever list
     * this field holds when the callback runs.
     */
    private List<AccountTypeDto> list = new ArrayList<>();
    private Uri photoUri;
    /**
     * Norm id, as an int, of the item clicked last.
     */
    private int request;
    private String imagePath;
    private File file;
    /**
     * For a message whose what value is a key in map, stores the first element of the message's
     * list payload into imagePath.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            int what = message.what;
            if (map.containsKey(what)) {
                List obj = (List) message.obj;
                imagePath = (String) obj.get(0);
            }
        }
    };

    @Override
    protected void initGui() {
        // Registers this screen with AppManager's set of check activities.
        AppManager.getInstance().addCheckActivity(this);

    }

    /**
     * Starts a watermarked capture for the current store name and keeps the returned Uri, which
     * onActivityResult resolves to a file.
     */
    public void initImage(int request) {
        photoUri = CameraWatermarkUtil.take(ExceptionEditActivity.this, storeName);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        // Defaults to empty so that onActivityResult skips setting a store name when no store is
        // found for the record.
        storeName = "";
        screenWidth = ScreenUtils.getScreenWidth();
        map = new HashMap<>(16);
        Intent intent = getIntent();
        goodId = intent.getLongExtra("goodId", 0);
        String name = intent.getStringExtra("name");
        recId = intent.getLongExtra("recId", 0);
        if (EmptyUtils.isNotEmpty(name)) {
            topTv.setText(name);
        }
        // The record is looked up by recId; the store name and the address label are filled only
        // when both the record and its store exist.
        MipExamine exMip = MipExRepository.getInstance().findByStoreId(recId);
        if (EmptyUtils.isNotEmpty(exMip)) {
            ExamineStore store = exMip.getExamineStore();
            if (EmptyUtils.isNotEmpty(store)) {
                storeName = store.getStoreName();
                locBotTv.setText(store.getAddress());
            }
        }
        // A norm with no saved selection data is shown selected when its id equals this value; the
        // default 0 preselects none unless a norm has id 0.
        long normSelectId = intent.getLongExtra("selectNormId", 0);
        intent.getBooleanExtra("normSelected", false);
        ExGathreNorRepository norRepository = ExGathreNorRepository.getInstance();
        ExGatherNorFieldRepository fieldRepository = ExGatherNorFieldRepository.getInstance();
        ExGatherDataRepository dataRepository = ExGatherDataRepository.getInstance();
        ExAttchmentRepository attchmentRepository = ExAttchmentRepository.getInstance();
        exceptionListDtos = new ArrayList<>();
        // All norms are copied into normNull; if there are none, the method returns before any
        // adapter is attached to the list view.
        List<ExamineGatherNorm> norms = norRepository.findAll();
        List<ExamineGatherNorm> normNull = new ArrayList<>();
        for (ExamineGatherNorm norm : norms) {
            normNull.add(norm);
        }
        if (EmptyUtils.isEmpty(normNull)) {
            return;
        }
        // Null norms and norms whose abnormal flag is 0 are skipped, so only flagged norms become
        // dtos.
        for (ExamineGatherNorm norm : normNull) {
            if (EmptyUtils.isNotEmpty(norm)) {
                int flag = norm.getAbnormalFlag();
                // only norms flagged as abnormal are listed
                if (flag == 0) {
                    continue;
                }
                ExceptionListDto listDto = new ExceptionListDto();
                Long normId = norm.getId();
                if (EmptyUtils.isNotEmpty(normId)) {
                    listDto.setId(normId);
                }
                listDto.setRecId(recId);
                listDto.setName(norm.getName());
                // Each field of the norm is matched with its saved data for this goods, norm,
                // field and record. The dto's fieldId and fieldType end up holding the last
                // field's values. The sparse array keeps one field id per type, and a later field
                // of the same type replaces an earlier one.
                List<ExamineGatherNormField> fields = fieldRepository.findByNormId(normId);
                SparseArray<Long> array = new SparseArray<>();
                if (EmptyUtils.isNotEmpty(fields)) {
                    for (ExamineGatherNormField field : fields) {
                        int fieldType = field.getType();
                        Long fieldId = field.getId();
                        List<ExamineGatherData> list = dataRepository.findByFourIdNotFlag(goodId, normId, fieldId, recId);
                        listDto.setFieldId(fieldId);
                        array.put(fieldType, fieldId);
                        listDto.setCheck(false);
                        listDto.setFieldType(fieldType);
                        // 1 selection, 4 count, 6 remark, 7 pictures
                        switch (fieldType) {
                            // With saved data the norm counts as selected. Without it, the Long
                            // norm id is unboxed and compared numerically with normSelectId, so
                            // for example 12 against a norm with id 12 selects it.
                            case 1:
                                if (EmptyUtils.isNotEmpty(list)) {
                                    listDto.setSelected(true);
                                } else {
                                    listDto.setSelected(normSelectId == normId);
                                }
                                listDto.setCheck(true);
                                break;
                            case 4:
                                // Only the first saved row's value is used as the count; the
                                // remark case below does the same.
                                if (EmptyUtils.isNotEmpty(list)) {
                                    listDto.setCount(list.get(0).getNormValue());
                                }
                                listDto.setCount(true);
                                break;
                            // Type 5 is recorded in the field array but sets nothing on the dto.
                            case 5:
                                break;
                            case 6:
                                if (EmptyUtils.isNotEmpty(list)) {
                                    listDto.setRemark(list.get(0).getNormValue());
                                }
                                listDto.setRemrk(true);
                                break;
                            case 7:
                                List<String> paths = new ArrayList<>();
                                List<AccountTypeDto> account = new ArrayList<>();
                                // Each saved row that has an attachment id is resolved to its
                                // attachment. Its path is kept for display, and an AccountTypeDto
                                // is built carrying the attachment id, the store image id and the
                                // path. imageCount rises once per photo, so at load it equals the
                                // sizes held in map.
                                for (ExamineGatherData data : list) {
                                    if (EmptyUtils.isEmpty(data)) {
                                        continue;
                                    }
                                    Long attchmentId = data.getAttachmentId();
                                    if (EmptyUtils.isNotEmpty(attchmentId)) {
                                        ExamineAttachment attachment = attchmentRepository.findById(attchmentId);
                                        if (EmptyUtils.isNotEmpty(attachment)) {
                                            paths.add(attachment.getPath());

                                            AccountTypeDto accountTypeDto = new AccountTypeDto();
                                            ExamineAttachment byId = ExAttchmentRepository.getInstance().findById(attachment.getId());
                                            String path = "";
                                            if (EmptyUtils.isNotEmpty(byId)) {
                                                path = byId.getPath();
                                                accountTypeDto.setAttachmentId(byId.getId());
                                            } else {
                                                path = attachment.getPath();
                                            }
                                            ++imageCount;
                                            accountTypeDto.setExStoreImgId(attachment.getId());
                                            accountTypeDto.setPath(path);
                                            account.add(accountTypeDto);
                                            // Put again on every photo with the same list object
                                            // under the norm id, so the final entry holds all
                                            // photos of this norm.
                                            map.put(listDto.getId().intValue(), account);
                                        }
                                    }
                                }
                                listDto.setIamgeList(account);
                                listDto.setPaths(paths);
                                listDto.setPic(true);
                                break;
                        }
                    }
                    // The field array is set only when the norm has fields; saveData walks it to
                    // decide which rows to write.
                    listDto.setFieldArray(array);
                }
                exceptionListDtos.add(listDto);
            }
        }
        ExceptionEditAdapter checkAdapter = new ExceptionEditAdapter(this, R.layout.item_product_exception, exceptionListDtos);
        checkRcv.setLayoutManager(new LinearLayoutManager(ExceptionEditActivity.this));
        checkRcv.setAdapter(checkAdapter);
        // The clicked norm becomes the camera target. Its id is truncated to int, and its photo
        // list is reused or created. The list is then stored in both map and the dto so that all
        // three references point at one list, and only after that is the camera started.
        checkAdapter.setOnItemClickListener(new ExceptionEditAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ExceptionListDto gatherNorm, RecyclerView recyclerView) {
                Long normId = gatherNorm.getId();
                if (EmptyUtils.isEmpty(normId)) {
                    return;
                }
                request = normId.intValue();
                mRecyclerView = recyclerView;
                list = gatherNorm.getIamgeList();
                if (EmptyUtils.isEmpty(list)) {
                    list = new ArrayList<>();
                }
                map.put(request, list);
                gatherNorm.setIamgeList(list);
                initImage(request);
            }
        });
    }

    /**
     * Lowers imageCount by one; each call has to match a photo removed from a list held in map, or
     * saveData keeps reporting that photos are still in progress.
     */
    public void deletePic() {
        --imageCount;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For request code 0 the cached file behind the pending Uri is removed and nothing is
        // counted.
        if (requestCode == 0) {
            if (photoUri != null) {
                CameraWatermarkUtil.removeCache(photoUri);
            }
            return;
        }

        // Only request code 2 with RESULT_OK goes on. A missing Uri is logged and ignored, and a
        // Uri whose resolved file does not exist is ignored without counting.
        if (requestCode != 2 || resultCode != RESULT_OK) {
            return;
        } else {
            if (photoUri == null) {
                LogUtils.i("\u8fd8\u6ca1\u6709\u62cd\u7167");
                return;
            }
            String filePath = AbsolutePathUtil.getAbsolutePath(ExceptionEditActivity.this, photoUri);
            File file = new File(filePath);
            if (!file.exists()) {
                return;
            }
        }
        // The photo is counted before the asynchronous watermark step; the callback below either
        // appends it to the list or takes the count back.
        ++imageCount;
        // A non-empty store name is placed on the application object before RenderUtils runs.
        if (!StringUtils.isEmpty(storeName)) {
            JtecApplication.getInstance().setStoreName(storeName);
        }
        // The callback shows a toast and undoes the count when no watermarked path comes back.
        // Otherwise it appends the photo to the current target list. Either way the target strip
        // is rebuilt from that list.
        RenderUtils.lubanPicWithMpzp("YCZP", photoUri, new Function<AccountTypeDto, Void>() {
            @Override
            public Void apply(AccountTypeDto accountTypeDto) throws Exception {
                if (EmptyUtils.isEmpty(accountTypeDto.getPath())) {
                    ToastUtils.showShort("\u751f\u6210\u6c34\u5370\u5931\u8d25");
                    --imageCount;
                } else {
                    list.add(accountTypeDto);
                }
                setAdapter(mRecyclerView, list);
                return null;
            }
        });
    }

    /**
     * Builds a new horizontal photo adapter over the given list on every call. It adds a confirm
     * dialog for deleting a photo and a tap handler that opens the image viewer.
     */
    public void setAdapter(RecyclerView rcvShowImage, List<AccountTypeDto> photoList) {
        quickAccountPhotoAdapter = new ExceptionImageAdapter(this, R.layout.item_quick_account_photo, photoList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ExceptionEditActivity.this);
        rcvShowImage.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcvShowImage.setAdapter(quickAccountPhotoAdapter);
        quickAccountPhotoAdapter.setOnItemClickListener(new ExceptionImageAdapter.OnItemClickListener() {
            @Override
            public void onClick(final int position, final AccountTypeDto entity) {
                // The dialog has two actions: the first only dismisses, the second dismisses and
                // removes the photo.
                QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(ExceptionEditActivity.this)
                        .setTitle("\u786e\u5b9a\u8981\u5220\u9664\u5417?");
                builder.addAction("\u53d6\u6d88", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();

                    }
                }).addAction("\u786e\u5b9a", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        // A successful removal lowers imageCount along with the list. If removal
                        // throws, the list and the count are kept, the list is redrawn and the
                        // failure is shown.
                        try {
                            // The photo is looked up again, as a second dialog for it may have
                            // removed it or moved the others meanwhile.
                            quickAccountPhotoAdapter.remove(photoList.indexOf(entity));
                            --imageCount;
                        } catch (Exception e) {
                            ToastUtils.showShort("\u5220\u9664\u5931\u8d25");
                            quickAccountPhotoAdapter.notifyDataSetChanged();
                        }
                    }
                }).show();
            }
        });
        // Collects the non-empty paths of all photos in list order and opens CheckImageActivity
        // with them plus the tapped photo's path; a null item or an empty path shows a toast
        // instead.
        quickAccountPhotoAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                List<String> ids = new ArrayList<>();
                for (AccountTypeDto type : photoList) {
                    if (EmptyUtils.isEmpty(type)) {
                        continue;
                    }
                    String path = type.getPath();
                    if (EmptyUtils.isNotEmpty(type.getPath())) {
                        ids.add(path);
                    }
                }
                if (EmptyUtils.isNotEmpty(quickAccountPhotoAdapter.getItem(position))) {
                    if (EmptyUtils.isNotEmpty(quickAccountPhotoAdapter.getItem(position).getPath())) {
                        Intent intent = new Intent(ExceptionEditActivity.this, CheckImageActivity.class);
                        intent.putStringArrayListExtra("ids", (ArrayList<String>) ids);
                        intent.putExtra("attid", quickAccountPhotoAdapter.getItem(position).getPath());
                        ExceptionEditActivity.this.startActivity(intent);
                    } else {
                        ToastUtils.showShort("\u8be5\u56fe\u7247\u4e0d\u53ef\u7528");
                    }
                } else {
                    ToastUtils.showShort("\u8be5\u56fe\u7247\u4e0d\u53ef\u7528");
                }

            }
        });
    }

    /**
     * The back and save buttons behave the same: both go through saveData, which finishes the
     * screen only after a successful write.
     */
    @OnClick({R.id.back_rl, R.id.save_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                saveData();
                break;
            case R.id.save_rl:
                saveData();
                break;
        }
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_exception_edit;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * The hardware back key also saves and consumes the event, so the screen closes only from the
     * save subscriber's finish call.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            saveData();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void saveData() {
        // Sums the photo lists in map. For example, lists of 2 and 1 give 3; if imageCount is 4
        // because one photo is still being watermarked, a toast is shown and nothing is saved.
        int imageLenth = 0;
        for (Object key : map.keySet()) {
            List<AccountTypeDto> images = map.get(key);
            if (EmptyUtils.isNotEmpty(images)) {
                imageLenth += images.size();
            }
        }
        // photos still being watermarked are counted but not yet listed
        if (imageLenth != imageCount) {
            ToastUtils.showShort("\u56fe\u7247\u5904\u7406\u4e2d");
            return;
        }
        // Both flags are reset here, set on the io thread during the write, and read on the main
        // thread in the subscriber.
        exception = false;
        select = false;
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                ExGatherDataRepository dataRepository = ExGatherDataRepository.getInstance();
                ExAttchmentRepository attchmentRepository = ExAttchmentRepository.getInstance();
                // All attachments and gather data for this record and goods are deleted first and
                // then rebuilt from the dtos, so a norm left unselected ends with no stored data.
                attchmentRepository.deleteByGoodId(recId, goodId);
                dataRepository.deleteByRecordIdAndGoodId(recId, goodId);
                long currentTime = DateTimeUtil.unixTime();
                for (ExceptionListDto listDto : exceptionListDtos) {
                    if (EmptyUtils.isEmpty(listDto)) {
                        continue;
                    }
                    dataRepository.deleteImageByNormIdAndRecId(recId, listDto.getId(), goodId);

                    // Unselected norms are skipped; any selected norm marks the whole save as an
                    // exception.
                    if (!listDto.isSelected()) {
                        continue;
                    } else {
                        exception = true;
                    }
                    SparseArray<Long> sparseArray = listDto.getFieldArray();
                    // Field types are visited in ascending key order, since SparseArray keeps its
                    // keys sorted.
                    for (int i = 0; i < sparseArray.size(); i++) {
                        int keyAt = sparseArray.keyAt(i);
                        Long fieldId = sparseArray.get(keyAt);
                        if (EmptyUtils.isNotEmpty(fieldId)) {
                            switch (keyAt) {
                                case 1:
                                    // The dto's field type is set before each call because
                                    // getExamineGatherData branches on it.
                                    listDto.setFieldType(1);
                                    // select is raised only when this norm's id is 4.
                                    if (listDto.getId() == 4) {
                                        select = true;
                                    }
                                    // The selection row is stored with an empty value;
                                    // getExamineGatherData blanks the value for type 1.
                                    ExamineGatherData gatherData = getExamineGatherData(dataRepository, currentTime, listDto, fieldId, "1", null);
                                    break;
                                case 4:
                                    listDto.setFieldType(4);
                                    // Count and remark rows are written only when their text is
                                    // non-empty.
                                    if (!StringUtils.isEmpty(listDto.getCount())) {
                                        ExamineGatherData data = getExamineGatherData(dataRepository, currentTime, listDto, fieldId, listDto.getCount(), null);
                                    }
                                    break;
                                case 6:
                                    listDto.setFieldType(6);
                                    if (!StringUtils.isEmpty(listDto.getRemark())) {
                                        ExamineGatherData data = getExamineGatherData(dataRepository, currentTime, listDto, fieldId, listDto.getRemark(), null);
                                    }
                                    break;
                                case 7:
                                    listDto.setFieldType(7);
                                    // Each photo becomes an attachment row. The row holds the file
                                    // name and extension from the path, the current time in
                                    // seconds, and a GPS flag that follows the fine location
                                    // permission. A non-zero attachment id from load is reused,
                                    // and the id read back after the insert links the attachment
                                    // to a new gather data row.
                                    List<AccountTypeDto> imaes = listDto.getIamgeList();
                                    if (EmptyUtils.isNotEmpty(imaes)) {
                                        for (AccountTypeDto accountTypeDto : imaes) {
                                            String path = accountTypeDto.getPath();
                                            ExamineAttachment attachment = new ExamineAttachment();
                                            attachment.setCollectType(1);
                                            attachment.setName(FileUtils.getFileName(path));
                                            attachment.setDateline(System.currentTimeMillis() / 1000);
                                            boolean gps = EasyPermissions.hasPermissions(ExceptionEditActivity.this, Manifest.permission.ACCESS_FINE_LOCATION);
                                            if (gps) {
                                                attachment.setGpsFlag(1);
                                            } else {
                                                attachment.setGpsFlag(0);
                                            }
                                            attachment.setImageFlag(1);
                                            attachment.setType(FileUtils.getFileExtension(path));
                                            attachment.setRecordId(recId);
                                            attachment.setGoodId(goodId);
                                            long attchmentId = accountTypeDto.getAttachmentId();
                                            if (attchmentId != 0) {
                                                attachment.setId(attchmentId);
                                            }
                                            attachment.setPath(accountTypeDto.getPath());
                                            attchmentRepository.insertExAttchment(attachment);
                                            Long atid = attachment.getId();
                                            // link the stored attachment to a gather data row
                                            ExamineGatherData data = getExamineGatherData(dataRepository, currentTime, listDto, fieldId, null, atid);
                                        }
                                    }
                                    break;
                            }
                        }
                    }
                }

                // One value is emitted after all writes; the main-thread subscriber then posts the
                // refresh event, shows a toast and closes the screen.
                emitter.onNext(1);

            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The event carries the goods id, whether any norm was selected, and the
                        // select flag.
                        ExceptionRefreshEvent event = new ExceptionRefreshEvent();
                        event.setGoodId(goodId);
                        event.setException(exception);
                        event.setSelect(select);
                        EventBus.getDefault().post(event);
                        ToastUtils.showShort("\u4fdd\u5b58\u6210\u529f");
                        ExceptionEditActivity.this.finish();
                    }
                });

    }

    /**
     * Shared by all instances; read and written only inside the synchronized generator.
     */
    private static long lastGatherId;

    /**
     * Ids stay strictly increasing within the process. If more than 1000 ids were taken in one
     * millisecond, lastGatherId already exceeds the next millisecond's base, and the base is
     * bumped past it; for example a last id of 1700000000001000 turns a base of 1700000000001000
     * into 1700000000001001.
     */
    private static synchronized long nextGatherId() {
        long id = TimeUtils.getNowMills() * 1000L;
        if (id <= lastGatherId) {
            id = lastGatherId + 1;
        }
        lastGatherId = id;
        return id;
    }

    /**
     * Builds and saves one gather data row. A photo with an attachment id always gets a new row.
     * Other fields reuse the stored row for the same goods, norm, field and record, or create one.
     * currentTime is shared by all rows of one save.
     */
    private ExamineGatherData getExamineGatherData(ExGatherDataRepository dataRepository, long currentTime, ExceptionListDto listDto, Long fieldId, String normValue, Long attchmtId) {
        ExamineGatherData gatherData = null;
        // The id is the current time in milliseconds times 1000, for example 1700000000000 ms
        // gives 1700000000000000. Calls within the same millisecond get the next higher id.
        long id = nextGatherId();
        // Photo rows are flagged as attachments and take the new id.
        if (listDto.getFieldType() == 7 && EmptyUtils.isNotEmpty(attchmtId)) {
            gatherData = new ExamineGatherData();
            gatherData.setAttachmentId(attchmtId);
            gatherData.setAttachmentFlag(1);
            gatherData.setId(id);
        } else {
            gatherData = dataRepository.findByFour(goodId, listDto.getId(), fieldId, recId);
            if (EmptyUtils.isEmpty(gatherData)) {
                gatherData = new ExamineGatherData();
                gatherData.setId(id);
            }
        }
        // Selection rows store an empty value whatever normValue holds; other types store it as
        // given, including null for photos.
        if (listDto.getFieldType() == 1) {
            gatherData.setNormValue("");
        } else {
            gatherData.setNormValue(normValue);
        }
        gatherData.setNormFieldId(fieldId);
        gatherData.setRecordId(recId);
        // The final record id comes from the dto, which initData filled with recId.
        gatherData.setRecordId(listDto.getRecId());
        gatherData.setNormId(listDto.getId());
        gatherData.setGoodsId(goodId);
        // The creator is the current staff id from the application object.
        gatherData.setCreater(JtecApplication.getInstance().getStaffId());
        gatherData.setCreateTime(currentTime);
        gatherData.setDateline(currentTime);
        dataRepository.saveExGatherData(gatherData);

        return gatherData;
    }
}
