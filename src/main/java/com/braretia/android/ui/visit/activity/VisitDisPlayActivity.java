/*
 * Lets the user fill in the items of one visit project for a given record and store, then saves
 * the values and photos to the local database. initGui loads every project item, together with its
 * stored value or image rows, into VisitDisplayDto entries shown by VisitDisplayAdapter. Tapping
 * an item saves that item's image list and nested RecyclerView in fields and starts a photo
 * capture. onActivityResult then renders the photo and appends it to that same list. The back key,
 * the back button and the save button all go through saveData. saveData marks the project as
 * filled in, rewrites the item rows on an io thread, and finishes the screen on the main thread.
 */
package com.braretia.android.ui.visit.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braretia.android.R;
import com.braretia.android.app.AppComponent;
import com.braretia.android.app.JtecApplication;
import com.braretia.android.db.model.visit.VisitAttachment;
import com.braretia.android.db.model.visit.VisitProjectData;
import com.braretia.android.db.model.visit.VisitProjectItem;
import com.braretia.android.db.model.visit.VisitProjectStatus;
import com.braretia.android.db.repository.check.MipStoreRepository;
import com.braretia.android.db.repository.visit.VisitAttachmentRepository;
import com.braretia.android.db.repository.visit.VisitProjectDataRepository;
import com.braretia.android.db.repository.visit.VisitProjectItemRepository;
import com.braretia.android.db.repository.visit.VisitProjectStatusRespository;
import com.braretia.android.packet.response.BdInfo;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.check.activity.CheckImageActivity;
import com.braretia.android.ui.check.adapter.VisitDistributionImageAdapter;
import com.braretia.android.ui.check.body.MipStore;
import com.braretia.android.ui.check.service.RenderUtils;
import com.braretia.android.ui.visit.adapter.VisitDisplayAdapter;
import com.braretia.android.ui.visit.bean.VisitDisplayDto;
import com.braretia.android.ui.visit.bean.VisitImage;
import com.braretia.android.util.AbsolutePathUtil;
import com.braretia.android.util.CameraWatermarkUtil;
import com.braretia.android.util.DateTimeUtil;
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

public class VisitDisPlayActivity extends BaseActivity {

    @BindView(R.id.display_rcv)
    RecyclerView displayRcv;
    @BindView(R.id.empty_rl)
    RelativeLayout emptyRl;

    /**
     * Both ids come from the launching intent and are 0 when the extra is missing; together with
     * storeId they scope every query and every row written.
     */
    private long projectId;
    private long recordId;
    /**
     * After an item tap this is the very list object held by that item's dto, so photos appended
     * in onActivityResult are already in the adapter data that saveData reads.
     */
    private List<VisitImage> imageList = new ArrayList<>();
    /**
     * The nested photo strip of the item tapped last; the result callback rebinds it after each
     * capture.
     */
    private RecyclerView mRecyclerView;
    private HashMap<Object, List<VisitImage>> map;
    private int imageCount;
    private int request;
    /**
     * Set by each capture start and read by onActivityResult. It is never reset, so it still
     * points to the previous capture until the next one starts.
     */
    private Uri photoUri;
    private File file;
    private VisitDisplayAdapter visitDisplayAdapter;
    private long storeId;
    /**
     * Empty string when the store is not found locally; it is passed to the camera helper and to
     * the application before rendering.
     */
    private String storeName;
    /**
     * Replaced with a new instance on each setAdapter call; its click listeners act on the list
     * that was passed in at that time.
     */
    private VisitDistributionImageAdapter quickAccountPhotoAdapter;

    /**
     * Back is consumed and routed through saveData, which decides when to finish. Returning true
     * stops the default back handling from closing the screen before the save ends.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 注意，这里判断keyCode是否为KEYCODE_BACK
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            saveData();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_visit_dis_play;
    }

    @Override
    protected void initGui() {
        Intent intent = getIntent();
        // A missing extra gives 0, which then simply matches no stored rows.
        projectId = intent.getLongExtra("projectId", 0);
        recordId = intent.getLongExtra("recordId", 0);
        storeId = intent.getLongExtra("storeId", 0);
        // storeName falls back to "" so later calls never receive null.
        MipStore byStoreId = MipStoreRepository.getInstance().findByStoreId(storeId);
        if (EmptyUtils.isNotEmpty(byStoreId)) {
            storeName = byStoreId.getName();
        } else {
            storeName = "";
        }

        List<VisitImage> images = new ArrayList<>();
        VisitProjectItem projectItem = new VisitProjectItem();

        map = new HashMap<>(16);

        List<VisitDisplayDto> list = new ArrayList<>();
        VisitProjectDataRepository visitProjectDataRepository = VisitProjectDataRepository.getIntance();
        List<VisitProjectItem> visitProjectItems = VisitProjectItemRepository.getIntance().findByProjectId(projectId);
        if (EmptyUtils.isNotEmpty(visitProjectItems)) {
            for (VisitProjectItem visitProjectItem : visitProjectItems) {
                int type = visitProjectItem.getType();
                Long id = visitProjectItem.getId();
                String name = visitProjectItem.getName();

                // An item without an id is skipped, because the id is the key for its stored data
                // and for saving.
                if (EmptyUtils.isEmpty(id)) {
                    continue;
                }
                VisitDisplayDto dto = new VisitDisplayDto();
                dto.setItemId(id);
                dto.setType(type);
                dto.setName(name);

                // 非图片
                VisitProjectData visitProjectData = visitProjectDataRepository.findByProIdAndItemIdAndRecordIdNotImage(projectId, id, recordId);
                List<VisitImage> visitImages = new ArrayList<>();
                if (EmptyUtils.isNotEmpty(visitProjectData)) {
                    String value = visitProjectData.getValue();
                    if (EmptyUtils.isNotEmpty(value)) {
                        // For type 1 the stored value acts as a flag: "0" unchecks, any other
                        // non-empty value such as "1" checks, and an empty value leaves the dto's
                        // default.
                        if (type == 1) {
                            if (value.equals("0")) {
                                dto.setChecked(false);
                            } else {
                                dto.setChecked(true);
                            }
                        }
                    }
                    // The raw value is copied for every type, including an empty one, so saveData
                    // writes back exactly what was loaded unless the user changed it.
                    dto.setValue(value);
                }

                // Only type 5 items load image rows; each row's attachment supplies the photo
                // path.
                if (type == 5) {
                    List<VisitProjectData> data = visitProjectDataRepository.findByProIdAndItemIdAndRecordIdImage(projectId, id, recordId);
                    for (VisitProjectData visitProjectData1 : data) {
                        VisitImage visitImage = new VisitImage();

                        VisitAttachment visitAttachment = visitProjectData1.getVisitAttachment();
                        // Rows with no attachment are dropped, so they do not appear and are not
                        // written again on save, since saveData deletes all image rows first.
                        if (EmptyUtils.isEmpty(visitAttachment)) {
                            continue;
                        }
                        Long id1 = visitAttachment.getId();
                        String path = visitAttachment.getPath();

                        visitImage.setItemId(id);
                        visitImage.setAttachementId(id1);
                        visitImage.setPath(path);
                        visitImages.add(visitImage);
                        // This runs after each add with the same list object, so the dto holds the
                        // list once it has one image. An item with no image rows keeps a null
                        // list, which onItemClick later replaces.
                        if (EmptyUtils.isNotEmpty(visitImages)) {
                            dto.setImageList(visitImages);
                        }
                    }
                }
                list.add(dto);
            }

        }


        visitDisplayAdapter = new VisitDisplayAdapter(this, R.layout.item_visit_display, list);

        displayRcv.setLayoutManager(new LinearLayoutManager(this));
        displayRcv.setAdapter(visitDisplayAdapter);

        // The callback provides the item's own nested RecyclerView, which is saved so the photo
        // result can be drawn into the right row.
        visitDisplayAdapter.setOnItemClickListener(new VisitDisplayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, VisitDisplayDto item, RecyclerView recyclerView) {
                Long itemId = item.getItemId();
                if (EmptyUtils.isEmpty( itemId )) {
                    return;
                }

                request = itemId.intValue();

                mRecyclerView = recyclerView;

                // A null list is replaced and set back on the dto, so the dto and the imageList
                // field share one object from here on. New photos therefore reach saveData without
                // being copied.
                imageList = item.getImageList();
                if (EmptyUtils.isEmpty(imageList)) {
                    imageList = new ArrayList<>();
                }
                map.put(request, imageList);
                item.setImageList(imageList);
                initImage(request);
            }
        });
    }

    /**
     * The request argument is not used. The URI returned for the store name is stored so
     * onActivityResult can find the captured file.
     */
    private void initImage(int request) {
        photoUri = CameraWatermarkUtil.take(this, storeName);
    }


    /**
     * Builds a fresh horizontal strip over the given list; both listeners below close over that
     * same list.
     */
    private void setAdapter(RecyclerView mRecyclerView, List<VisitImage> images) {
        //设置适配器
        quickAccountPhotoAdapter = new VisitDistributionImageAdapter(this, R.layout.item_quick_account_photo, images);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager( VisitDisPlayActivity.this );
        mRecyclerView.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        mRecyclerView.setAdapter(quickAccountPhotoAdapter);
        quickAccountPhotoAdapter.setOnItemClickListener(new VisitDistributionImageAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, VisitImage item) {
                // Deletion happens only after the confirm action; cancel just closes the dialog.
                new QMUIDialog.MessageDialogBuilder(VisitDisPlayActivity.this)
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
                                // The photo is looked up again, as a second dialog for it may
                                // have removed it or moved the others meanwhile. If removal
                                // fails, the list is kept as it is and redrawn, and the failure is
                                // shown.
                                try {
                                    quickAccountPhotoAdapter.remove(images.indexOf(item));
                                } catch (Exception e) {
                                    ToastUtils.showShort("删除失败");
                                    quickAccountPhotoAdapter.notifyDataSetChanged();
                                }
                            }
                        }).show();
            }
        });
        quickAccountPhotoAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The viewer receives the paths of all images in the strip, skipping null entries
                // and empty paths, plus the tapped image's path as "attid". For example, images
                // [a, null, c] give ids [a, c].
                List<String> list = new ArrayList<>();
                for (VisitImage image : images) {
                    if (EmptyUtils.isEmpty(image)) {
                        continue;
                    }
                    String path = image.getPath();
                    if (EmptyUtils.isNotEmpty(path)) {
                        list.add(path);
                    }
                }

                // A tapped entry that is null or has no path shows a toast instead of opening the
                // viewer.
                if (EmptyUtils.isNotEmpty(quickAccountPhotoAdapter.getItem(position))) {
                    if (EmptyUtils.isNotEmpty(quickAccountPhotoAdapter.getItem(position).getPath())) {
                        Intent intent= new Intent(VisitDisPlayActivity.this, CheckImageActivity.class);
                        intent.putStringArrayListExtra("ids", (ArrayList<String>) list);
                        intent.putExtra("attid",quickAccountPhotoAdapter.getItem(position).getPath());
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        if (requestCode == Activity.RESULT_CANCELED) {

            if (photoUri != null) {
                CameraWatermarkUtil.removeCache(photoUri);
            }

            return;

        }


        final String path;

        // Only request code 2 with RESULT_OK is handled; any other combination does nothing after
        // this point.
        if (requestCode == 2) {
            if (Activity.RESULT_OK == resultCode) {

                // No URI means no capture was started from this screen, so there is nothing to
                // read.
                if (photoUri == null) {
                    LogUtils.i("还没有拍照");
                    return;
                }

                // The URI is turned into a file path. If no file exists there, the result is
                // ignored without a message.
                path = AbsolutePathUtil.getAbsolutePath(this, photoUri);

                File file2 = new File(path);
                if (!file2.exists()) {
                    return;
                }
                imageCount++;


                if (!StringUtils.isEmpty(storeName)) {
                    // The store name is set on the application before rendering, but only when
                    // non-empty, so an earlier value is never overwritten with "".
                    JtecApplication.getInstance().setStoreName(storeName);
                }

                // Callback for the rendered image. An empty path means rendering failed and
                // nothing is added. The strip is rebuilt either way so it matches the current
                // list.
                Function<VisitImage, Void> response2 = new Function<VisitImage, Void>() {
                    @Override
                    public Void apply(VisitImage visitImage) throws Exception {
                        String path = visitImage.getPath();
                        if (EmptyUtils.isEmpty(path)) {
                            ToastUtils.showShort( "生成水印失败" );
                        } else {
                            imageList.add(visitImage);
                        }
                        setAdapter(mRecyclerView, imageList);

                        return null;
                    }
                };

                // Hands the captured URI and the callback to RenderUtils; the list only grows when
                // the callback runs.
                RenderUtils.lubanPicWithCLzp("CLJC", photoUri, response2);

            }

        }
    }

    @OnClick(R.id.back_rl)
    public void back() {
        saveData();
    }

    @OnClick(R.id.save_rl)
    public void save() {
        saveData();
    }

    // 保存之前输入的值
    private void saveData() {
        // The status row is matched by project, staff, record and store. If it exists it is marked
        // 1 and stamped in seconds, for example 12,345 ms becomes 12 s. If it is missing, saving
        // goes on without it.
        VisitProjectStatusRespository intance1 = VisitProjectStatusRespository.getIntance();
        VisitProjectStatus visitProjectStatus = intance1.findByProjectId(projectId, JtecApplication.getInstance().getStaffId(), recordId, storeId);
        if (EmptyUtils.isNotEmpty(visitProjectStatus)) {
            long nowMills = TimeUtils.getNowMills() / 1000;

            // 当前项目状态为已填写
            visitProjectStatus.setValue(1);
            visitProjectStatus.setUpdateTime(nowMills);
            visitProjectStatus.setEndTime(nowMills);
            intance1.insertOr(visitProjectStatus);
        }
        // Creator and time are read once, so every row written in this save shares them.
        long createId = JtecApplication.getInstance().getLoginUserId();
        long createTime = TimeUtils.getNowMills() / 1000;
        List<VisitDisplayDto> data = visitDisplayAdapter.getData();

        // With no items, the screen closes at once and no data rows are written; the status update
        // above still happens.
        if(EmptyUtils.isEmpty(data)){
            finish();
            return;
        }

        // The database writes run on the io thread. The toast and finish run on the main thread
        // only after onNext, so the screen stays open until the writes are done.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                VisitProjectDataRepository visitProjectDataRepository = VisitProjectDataRepository.getIntance();
                List<VisitProjectData> visitProjectDataList = new ArrayList<>();

                // 删除图片记录
                visitProjectDataRepository.deleteImageByProjectIdAndRecordItemId(projectId, recordId);
                // All image rows of the record were deleted just before this loop, so image rows
                // are rebuilt from the current lists and a photo removed from a strip is not
                // written back. Non-image rows are updated in place instead.
                for (VisitDisplayDto displayDto : data) {
                    long itemId = displayDto.getItemId();
                    String value = displayDto.getValue();
                    int type = displayDto.getType();
                    List<VisitImage> imageList = displayDto.getImageList();
                    // Types 1 to 4 give one row each and type 5 gives one row per image; any other
                    // type is not saved.
                    switch (type) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            // 非图片
                            VisitProjectData normalData = saveNormalData(createId, createTime, itemId, value, visitProjectDataRepository);
                            visitProjectDataList.add(normalData);
                            break;
                        case 5:
                            // 图片
                            List<VisitProjectData> visitProjectDatas = saveImageData(createId, createTime, itemId, value, imageList);
                            // saveImageData returns null for an item with no images, so that item
                            // adds nothing.
                            if (EmptyUtils.isNotEmpty(visitProjectDatas)) {
                                visitProjectDataList.addAll(visitProjectDatas);
                            }
                            break;
                        default:
                            break;
                    }
                }
                // All rows are written in one call after the loop, so a row for each item of every
                // type is built before any is stored.
                visitProjectDataRepository.insertOrReplaceDatas(visitProjectDataList);
                emitter.onNext(1);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ToastUtils.showShort("保存成功");
                finish();
            }
        });
    }

    /**
     * Returns null for a null or empty list. Otherwise it gives one data row per image, and each
     * image also writes its attachment right away.
     */
    private List<VisitProjectData> saveImageData(long createId, long createTime, long itemId, String value, List<VisitImage> imageList) {
        if (EmptyUtils.isEmpty(imageList)) {
            return null;
        }
        // Location defaults to 0,0 with a null address when the application has no location info;
        // every image in this call gets the same values.
        double latitude = 0;
        double longitude = 0;
        String address = null;
        BdInfo bdInfo = JtecApplication.getInstance().getBdInfo();
        if (EmptyUtils.isNotEmpty(bdInfo)) {
            // 地址，纬度，经度
            BDLocation bdLocation = bdInfo.getBdLocation();
            if (EmptyUtils.isNotEmpty(bdLocation)) {
                address = bdLocation.getAddrStr();
                latitude = bdLocation.getLatitude();
                longitude = bdLocation.getLongitude();
            }
        }
        VisitAttachmentRepository intance = VisitAttachmentRepository.getIntance();
        List<VisitProjectData> list = new ArrayList<>();
        for (VisitImage image : imageList) {
            // One time-based id is used both as the attachment id and as its data row's id,
            // linking the two rows one-to-one.
            long id = DateTimeUtil.msTime();
            VisitAttachment visitAttachment = new VisitAttachment();
            visitAttachment.setId(id);
            visitAttachment.setAddress(address);
            visitAttachment.setLat(latitude);
            visitAttachment.setLon(longitude);
            visitAttachment.setDateline(createTime);
            visitAttachment.setRecordId(recordId);
            String path = image.getPath();
            visitAttachment.setPath(path);
            visitAttachment.setName(FileUtils.getFileName(path));
            visitAttachment.setImageFlag(true);
            visitAttachment.setGpsFlag(1);
            // The attachment is stored here, per image, before the data rows are batch-written by
            // saveData.
            intance.inserOrReplaceAttachement(visitAttachment);

            VisitProjectData visitProjectData = new VisitProjectData();
            visitProjectData.setImageFlag(true);
            visitProjectData.setAttachmentId(visitAttachment.getId());

            visitProjectData.setProjectId(projectId);
            visitProjectData.setProjectItemId(itemId);
            visitProjectData.setRecordId(recordId);
            visitProjectData.setCreater(createId);
            visitProjectData.setCreateTime(createTime);
            // The item's value is copied onto every image row of that item.
            visitProjectData.setValue(value);
            visitProjectData.setId(id);
            list.add(visitProjectData);
        }
        return list;
    }

    /**
     * An existing row for the project, item and record is reused, so it keeps its id and is
     * replaced rather than duplicated. Only a new row gets a time-based id. The creator and create
     * time are overwritten on every save.
     */
    private VisitProjectData saveNormalData(long createId, long createTime, long itemId, String value, VisitProjectDataRepository visitProjectDataRepository) {
        // 非图片
        VisitProjectData projectData = visitProjectDataRepository.findByProjectIdAndItemId(projectId, itemId, recordId);
        long id = DateTimeUtil.msTime();
        if (EmptyUtils.isEmpty(projectData)) {
            projectData = new VisitProjectData();
            projectData.setId(id);
        }
        projectData.setProjectId(projectId);
        projectData.setProjectItemId(itemId);
        projectData.setRecordId(recordId);
        projectData.setCreater(createId);
        projectData.setCreateTime(createTime);
        projectData.setValue(value);
        return projectData;
    }
}
