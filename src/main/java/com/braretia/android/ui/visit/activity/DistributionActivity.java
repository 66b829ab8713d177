/*
 * Shows every goods item against every project item for one store visit, loads earlier answers and
 * photos, and writes them back when the user leaves. initData reads the project, record and store
 * ids from the Intent, builds the first-level category menu and starts refreshList. refreshList
 * builds one DistributionOneDto per goods, each holding one DistributionDto per project item, and
 * tallies four counters. Photos taken from a row are watermarked and appended to a shared image
 * list in onActivityResult. saveData waits until imageCount matches the images held in map, then
 * writes status, values and attachments off the main thread and finishes.
 */
package com.braretia.android.ui.visit.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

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
import com.braretia.android.db.repository.check.MipQqGoodsRepository;
import com.braretia.android.db.repository.check.MipStoreRepository;
import com.braretia.android.db.repository.check.QqGoodTypeRepository;
import com.braretia.android.db.repository.visit.VisitAttachmentRepository;
import com.braretia.android.db.repository.visit.VisitProjectDataRepository;
import com.braretia.android.db.repository.visit.VisitProjectItemRepository;
import com.braretia.android.db.repository.visit.VisitProjectStatusRespository;
import com.braretia.android.packet.response.BdInfo;
import com.braretia.android.ui.BaseActivity;
import com.braretia.android.ui.check.activity.CheckImageActivity;
import com.braretia.android.ui.check.adapter.VisitDistributionImageAdapter;
import com.braretia.android.ui.check.body.MipQqGoods;
import com.braretia.android.ui.check.body.MipStore;
import com.braretia.android.ui.check.body.QqGoodsType;
import com.braretia.android.ui.check.service.RenderUtils;
import com.braretia.android.ui.visit.adapter.DistributionAdapter;
import com.braretia.android.ui.visit.bean.DistributionDto;
import com.braretia.android.ui.visit.bean.DistributionOneDto;
import com.braretia.android.ui.visit.bean.VisitImage;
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
import io.reactivex.internal.operators.observable.ObservableError;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Two popup menus filter the shown goods: the left one by first-level category, the right one by a
 * child category of the chosen first-level one. Both filter the full list in memory without
 * reading the repositories again.
 */
public class DistributionActivity extends BaseActivity {

    @BindView(R.id.search_mipStore)
    RelativeLayout searchMipStore;
    @BindView(R.id.distribution_view)
    View distributionView;
    @BindView(R.id.empty_rl)
    RelativeLayout emptyRl;
    @BindView(R.id.empty_iv)
    ImageView emptyIv;
    @BindView(R.id.filter_rl)
    LinearLayout filterRl;
    @BindView(R.id.distribution_rcv)
    RecyclerView distributionRcv;
    @BindView(R.id.distribution_top_rl)
    RelativeLayout distributionTopRl;
    @BindView(R.id.bottom_view)
    View bottomView;
    @BindView(R.id.norm_tv1)
    TextView normTv1;
    @BindView(R.id.count_tv1)
    TextView countTv1;
    @BindView(R.id.norm_tv2)
    TextView normTv2;
    @BindView(R.id.count_tv2)
    TextView countTv2;
    @BindView(R.id.norm_tv3)
    TextView normTv3;
    @BindView(R.id.count_tv3)
    TextView countTv3;
    @BindView(R.id.norm_tv4)
    TextView normTv4;
    @BindView(R.id.count_tv4)
    TextView countTv4;
    @BindView(R.id.bottom_ll)
    LinearLayout bottomLl;
    @BindView(R.id.bottom_rl)
    RelativeLayout bottomRl;
    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.activity_title)
    TextView activityTitle;
    /**
     * Read from the Intent with default 0; together with recordId it scopes every data lookup,
     * delete and write below.
     */
    private long projectId;
    /**
     * Visit record id; also stamped on every VisitImage, VisitAttachment and VisitProjectData row
     * built here.
     */
    private long recordId;
    @BindView(R.id.filter_rl1)
    RelativeLayout filterRl1;
    @BindView(R.id.small_tv)
    TextView smallTv;
    @BindView(R.id.big_tv)
    TextView bigTv;

    private QqGoodTypeRepository goodTypeRepository;
    private ListView menulistLeft;
    private List<Map<String, String>> listLeft;
    private List<Map<String, String>> listright;
    private List<QqGoodsType> oneLevel;
    private PopupWindow popLeft;
    private PopupWindow popRight;
    private View layoutLeft;
    private View layoutRight;
    private VisitAttachmentRepository attachmentRepository;
    private VisitProjectDataRepository dataRepository;
    private List<DistributionOneDto> list;
    private DistributionAdapter mAdapter;
    /**
     * Goods id of the row whose photo action was tapped last, narrowed to int; used as the map key
     * for that row's image list.
     */
    private int request;
    /**
     * Image list of the row tapped last. It is the same list object that row's DistributionDto
     * holds, so photos appended in onActivityResult show up in the dto, in map and, after
     * setAdapter, in that row's strip.
     */
    private List<VisitImage> imageList = new ArrayList<>();
    private VisitDistributionImageAdapter quickAccountPhotoAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Uri returned by CameraWatermarkUtil.take for the pending shot; onActivityResult reads it,
     * and a result arriving with no uri set is logged and ignored.
     */
    private Uri photoUri;
    private File file;
    /**
     * Totals shown in countTv1 to countTv4; refreshList seeds them through setFourCount and
     * setDistributionCount moves them by one.
     */
    private int count1;
    private int count2;
    private int count3;
    private int count4;
    private String storeName;
    /**
     * Image lists keyed by goods id boxed as Integer, both for row taps and in refreshList, so the
     * two put the same key type; saveData sums the sizes of these lists.
     */
    private HashMap<Object, List<VisitImage>> map;

    private KProgressHUD saveHud;
    /**
     * Id of the first-level category picked in the left menu; null until a pick is made, and 1
     * means all goods.
     */
    private Long parId;
    private long storeId;

    /**
     * Count of images that exist or are being processed: raised when a loaded image or a new photo
     * file is seen, lowered on watermark failure or delete. saveData compares it with the images
     * in map, so every raise needs either a matching list entry or a matching lower.
     */
    private int imageCount = 0;

    /**
     * Public so code holding this activity can lower imageCount when a picture is removed
     * elsewhere; if a removal is not matched here, saveData keeps seeing a mismatch and shows its
     * wait message.
     */
    public void deletePic() {
        imageCount--;
    }


    /**
     * Moves counter 1 to 4 up when b is true and down when false, then rewrites its label as the
     * number followed by R.string.emptyChar; any other id does nothing. Example: count2 at 3 and a
     * call (2, false) leave 2 in countTv2. No lower bound is applied.
     */
    @SuppressLint("SetTextI18n")
    public void setDistributionCount(int id, boolean b) {
        switch (id) {
            case 1:
                if (b) {
                    count1++;
                    countTv1.setText(count1 + getString(R.string.emptyChar));
                } else {
                    count1--;
                    countTv1.setText(count1 + getString(R.string.emptyChar));
                }
                break;
            case 2:
                if (b) {
                    count2++;
                    countTv2.setText(count2 + getString(R.string.emptyChar));
                } else {
                    count2--;
                    countTv2.setText(count2 + getString(R.string.emptyChar));
                }
                break;
            case 3:
                if (b) {
                    count3++;
                    countTv3.setText(count3 + getString(R.string.emptyChar));
                } else {
                    count3--;
                    countTv3.setText(count3 + getString(R.string.emptyChar));
                }
                break;
            case 4:
                if (b) {
                    count4++;
                    countTv4.setText(count4 + getString(R.string.emptyChar));
                } else {
                    count4--;
                    countTv4.setText(count4 + getString(R.string.emptyChar));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Runs once the views are bound, since it sets the adapter on distributionRcv. The loading HUD
     * is shown before refreshList and dismissed in its main-thread consumer; setCancellable(false)
     * keeps it up until the list is built.
     */
    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Missing extras read as 0.
        projectId = intent.getLongExtra("projectId", 0);
        recordId = intent.getLongExtra("recordId", 0);
        storeId = intent.getLongExtra("storeId", 0);
        list = new ArrayList<>();
        // When the store is not found its name falls back to an empty string, which
        // onActivityResult then does not pass to the application.
        MipStore mipStore = MipStoreRepository.getInstance().findByStoreId(storeId);

        if (EmptyUtils.isNotEmpty(mipStore)) {
            storeName = mipStore.getName();
        } else {
            storeName = "";
        }
        MipQqGoodsRepository instance = MipQqGoodsRepository.getInstance();
        goodTypeRepository = QqGoodTypeRepository.getInstance();
        // First-level categories under parent 1; their names fill listLeft in the same order for
        // the left menu.
        oneLevel = goodTypeRepository.findOneLevel(1L, 0L);
        listLeft = new ArrayList<>();
        listright = new ArrayList<>();
        // Filled by refreshList for loaded images and by row taps; saveData sums its lists.
        map = new HashMap<>(16);
        for (QqGoodsType qqGoodsType : oneLevel) {
            if (EmptyUtils.isEmpty(qqGoodsType)) {
                continue;
            }
            HashMap<String, String> hashMapLeft = new HashMap<>(16);
            hashMapLeft.put("item", qqGoodsType.getName());
            listLeft.add(hashMapLeft);
        }
        attachmentRepository = VisitAttachmentRepository.getIntance();
        dataRepository = VisitProjectDataRepository.getIntance();
        mAdapter = new DistributionAdapter(this, R.layout.item_distibution, list);
        distributionRcv.setLayoutManager(new LinearLayoutManager(this));
        distributionRcv.setAdapter(mAdapter);
        // Dismisses any HUD left from an earlier call before a new one replaces the reference.
        if (EmptyUtils.isNotEmpty(saveHud)) {
            saveHud.dismiss();
        }
        saveHud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCornerRadius(5)
                .setDimAmount(0.5f)
                .setLabel("正在加载")
                .setCancellable(false)
                .show();
        // list is passed by reference: refreshList fills it off the main thread and then sets it
        // as adapter data.
        refreshList(list, instance);

        mAdapter.setOnItemClickListener(new DistributionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, DistributionDto accountTypeDto, RecyclerView mRv) {
                // Rows without a goods id cannot be keyed in map, so the tap is ignored.
                Long id = accountTypeDto.getGoodsId();
                if (EmptyUtils.isEmpty(id)) {
                    return;
                }
                request = id.intValue();
                mRecyclerView = mRv;
                // A row with no images gets a new empty list, which is stored both in map and back
                // on the dto so all three share one object.
                imageList = accountTypeDto.getImageList();
                if (EmptyUtils.isEmpty(imageList)) {
                    imageList = new ArrayList<>();
                }
                // The put replaces any earlier entry for this goods with either the same object or
                // the new empty list; in both cases map and the dto agree.
                map.put(request, imageList);
                accountTypeDto.setImageList(imageList);
                // Calls CameraWatermarkUtil.take; the row is remembered through request,
                // mRecyclerView and imageList, not through the argument.
                initImage(request);

            }

            @Override
            public void onClick(int position, VisitImage visitImage) {

            }
        });
    }

    /**
     * Builds the full list: for each goods and each project item one DistributionDto, filled from
     * the stored VisitProjectData row when one exists, otherwise with only the ids and goods name.
     * Repository reads run on a computation thread; the single onNext(1) only signals completion,
     * and the consumer on the main thread updates the labels, closes the HUD and shows the list.
     * Example: 30 goods and 10 items give 30 DistributionOneDto entries with 10 dtos each.
     */
    private void refreshList(List<DistributionOneDto> list, MipQqGoodsRepository mip) {
        Observable.create(new ObservableOnSubscribe<Object>() {


            @Override
            public void subscribe(ObservableEmitter<Object> e) throws Exception {
                // Project items are read once and reused for every goods.
                List<VisitProjectItem> itlist = VisitProjectItemRepository.getIntance().findByProjectId(projectId);
                List<MipQqGoods> all = mip.findAll();
                for (MipQqGoods mipQqGoods : all) {
                    DistributionOneDto distributionOneDto = new DistributionOneDto();
                    Long id = mipQqGoods.getId();//产品id
                    String name = mipQqGoods.getName();
                    String code = mipQqGoods.getCode();
                    // Goods without an id are left out of the list entirely.
                    if (EmptyUtils.isEmpty(id)) {
                        continue;
                    }
                    // Category id of the goods; the two filter menus compare it with category ids.
                    distributionOneDto.setParentId(mipQqGoods.getCategoryId());
                    List<DistributionDto> distributionDtoList = new ArrayList<>();
                    for (VisitProjectItem visitProjectItem : itlist) {
                        Long itemId = visitProjectItem.getId();
                        int type = visitProjectItem.getType();
                        if (EmptyUtils.isEmpty(itemId)) {
                            continue;
                        }
                        DistributionDto distributionDto = new DistributionDto();
                        distributionDto.setTitle(visitProjectItem.getName());
                        // Stored row for this project, item, goods and record, or null; used both
                        // for the counters and to fill the dto.
                        VisitProjectData data = dataRepository.findByProjectIdAndItemIdGoodsId(projectId, itemId, id, recordId);
                        setFourCount(visitProjectItem, data);
                        // Type 5 items hold photos: each stored data row with an attachment id is
                        // resolved to its VisitAttachment path, and rows whose attachment id or
                        // attachment is missing are skipped.
                        if (type == 5) {
                            List<VisitProjectData> byProjectIdGoodsImages = dataRepository.findImageByProjectIdAndGoodsId(projectId, id, recordId, itemId);
                            if (EmptyUtils.isNotEmpty(byProjectIdGoodsImages)) {
                                List<VisitImage> visitImageList = new ArrayList<>();
                                for (VisitProjectData visitProjectData : byProjectIdGoodsImages) {
                                    Long attachmentId = visitProjectData.getAttachmentId();
                                    if (EmptyUtils.isEmpty(attachmentId)) {
                                        continue;
                                    }
                                    VisitAttachment visitAttachment = attachmentRepository.findAttachmentById(attachmentId);
                                    if (EmptyUtils.isEmpty(visitAttachment)) {
                                        continue;
                                    }
                                    String path = visitAttachment.getPath();
                                    Long id1 = visitAttachment.getId();
                                    VisitImage visitImage = new VisitImage();
                                    visitImage.setAttachementId(id1);
                                    visitImage.setPath(path);
                                    visitImage.setProjectId(projectId);
                                    visitImage.setGoodsId(id);
                                    visitImage.setRecordId(recordId);
                                    visitImage.setItemId(itemId);
                                    visitImageList.add(visitImage);
                                    // Each loaded image raises imageCount and is put into map
                                    // under the goods id, keeping the two in step for the check in
                                    // saveData.
                                    imageCount++;
                                    map.put(id.intValue(), visitImageList);
                                }
                                distributionDto.setImageList(visitImageList);
                            }
                        }

                        // Attachment id falls back to 0 when the stored row has none.
                        if (EmptyUtils.isNotEmpty(data)) {
                            Long attachmentId = data.getAttachmentId();
                            if (EmptyUtils.isNotEmpty(attachmentId)) {
                                distributionDto.setAttachmentId(attachmentId);
                            } else {
                                distributionDto.setAttachmentId(0L);
                            }

                            distributionDto.setGoodsId(id);
                            distributionDto.setGoodsName(mipQqGoods.getName());
                            distributionDto.setImageFlag(data.getImageFlag());
                            distributionDto.setItemId(itemId);
                            distributionDto.setProjectId(projectId);
                            distributionDto.setRecordId(recordId);
                            distributionDto.setId(data.getId());
                            String dataValue = data.getValue();
                            // isInput marks the dto as answered only when the stored value is
                            // non-empty; saveData(dto, ...) skips dtos where it is false.
                            if (StringUtils.isEmpty(dataValue)) {
                                distributionDto.setInput(false);
                            } else {
                                distributionDto.setInput(true);
                            }
                            distributionDto.setValue(dataValue);
                        } else {
                            distributionDto.setGoodsName(mipQqGoods.getName());
                            distributionDto.setGoodsId(id);
                            distributionDto.setItemId(itemId);
                            distributionDto.setProjectId(projectId);
                            distributionDto.setRecordId(recordId);
                        }
                        distributionDtoList.add(distributionDto);
                    }
                    distributionOneDto.setDistributionDtos(distributionDtoList);
                    distributionOneDto.setGoodsId(id);
                    distributionOneDto.setGoodsName(name);
                    distributionOneDto.setCode(code);
                    list.add(distributionOneDto);
                }


                // Emits once after all goods are built, so the consumer below runs once.
                e.onNext(1);
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Counters were raised on the computation thread by setFourCount; the
                        // labels are written here on the main thread.
                        countTv1.setText(count1 + getString(R.string.emptyChar));
                        countTv2.setText(count2 + getString(R.string.emptyChar));
                        countTv3.setText(count3 + getString(R.string.emptyChar));
                        countTv4.setText(count4 + getString(R.string.emptyChar));
                        if (EmptyUtils.isNotEmpty(saveHud)) {
                            saveHud.dismiss();
                        }
                        // Same list object the filters later read as the full set.
                        mAdapter.setNewData(list);
                    }
                });


    }

    /**
     * Raises one of count1 to count4 for an item of type 1 whose stored value is exactly "1",
     * choosing the counter by the item name (分销, 缺货, 断货, 促销 in that order). A null item, null
     * data, an empty value, another type or another name leave the counters unchanged. Example: a
     * type-1 item named 缺货 with value "1" raises count2; the same item with value "0" does
     * nothing.
     */
    private void setFourCount(VisitProjectItem visitProjectItem, VisitProjectData data) {
        if (EmptyUtils.isEmpty(visitProjectItem) || EmptyUtils.isEmpty(data)) {
            return;
        }

        int type = visitProjectItem.getType();

        String name = visitProjectItem.getName();
        String value = data.getValue();
        if (EmptyUtils.isEmpty(value)) {
            return;
        }
        if (type == 1) {
            switch (name) {
                case "分销":
                    if (value.equals("1")) {
                        count1++;
                    }
                    break;
                case "缺货":
                    if (value.equals("1")) {
                        count2++;
                    }
                    break;
                case "断货":
                    if (value.equals("1")) {
                        count3++;
                    }
                    break;
                case "促销":
                    if (value.equals("1")) {
                        count4++;
                    }
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Request code 0 only clears the cached camera uri. For code 2 with RESULT_OK the photo file
     * must exist before anything is counted; imageCount is raised before the asynchronous
     * watermark so saveData waits while it runs, and the callback then appends to imageList and
     * rebuilds the strip of the last tapped row.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {
            if (photoUri != null) {
                CameraWatermarkUtil.removeCache(photoUri);
            }
        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                if (photoUri == null) {
                    LogUtils.i("还没有拍照");
                    return;
                }
                String path = AbsolutePathUtil.getAbsolutePath(this, photoUri);
                File file = new File(path);
                if (!file.exists()) {
                    return;
                }
                imageCount++;
                if (!StringUtils.isEmpty(storeName)) {
                    JtecApplication.getInstance().setStoreName(storeName);
                }
                // The callback receives the watermarked image; an empty path there is treated as
                // failure.
                RenderUtils.lubanPicWithCLzp("CLJC", photoUri, new Function<VisitImage, Void>() {
                    @Override
                    public Void apply(VisitImage visitImage) throws Exception {
                        if (EmptyUtils.isEmpty(visitImage.getPath())) {
                            ToastUtils.showShort("生成水印失败");
                            imageCount--;
                        } else {
                            // A watermark that produced no path is not added, and imageCount is
                            // lowered again so it matches the stored images.
                            imageList.add(visitImage);
                        }
                        // Runs for both outcomes so the strip always reflects imageList after a
                        // shot.
                        setAdapter(mRecyclerView, imageList);
                        return null;
                    }
                });
            }
        }
    }

    /**
     * Binds a new VisitDistributionImageAdapter to the given row's RecyclerView as a horizontal
     * strip over the passed list. That list is also the one map holds, so deleting here shrinks
     * what saveData counts. Called after each photo result, replacing any earlier adapter on that
     * view.
     */
    private void setAdapter(RecyclerView recyclerView, List<VisitImage> accountTypeDtoList) {
        quickAccountPhotoAdapter = new VisitDistributionImageAdapter(this, R.layout.item_quick_account_photo, accountTypeDtoList);
        LinearLayoutManager ms = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(ms);
        // Orientation is set after the manager is attached; it still applies at the next layout.
        ms.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setAdapter(quickAccountPhotoAdapter);

        quickAccountPhotoAdapter.setOnItemClickListener(new VisitDistributionImageAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, VisitImage visitImage) {
                new QMUIDialog.MessageDialogBuilder(DistributionActivity.this)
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
                                // A normal delete drops one item and lowers imageCount by one,
                                // keeping it equal to the list sizes. If remove throws, the whole
                                // list is cleared and imageCount lowered by its size, so the count
                                // stays matched then too. Example: 3 images and a failed remove
                                // leave the list empty and imageCount 3 lower.
                                try {
                                    quickAccountPhotoAdapter.remove(position);
                                    imageCount--;
                                } catch (Exception e) {
                                    imageCount -= accountTypeDtoList.size();
                                    accountTypeDtoList.clear();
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
                //点击查看图片
                List<VisitImage> images = new ArrayList<>();
                // Paths of all non-null images that have a path are passed as the gallery under
                // "ids", and the tapped image's path separately as "attid"; a tapped item that is
                // null or has no path shows a toast instead.
                List<String> imagesString = new ArrayList<>();
                images.addAll(accountTypeDtoList);
                for (VisitImage visitImage : images) {
                    if (EmptyUtils.isEmpty(visitImage)) {
                        continue;
                    }
                    if (EmptyUtils.isNotEmpty(visitImage.getPath())) {
                        imagesString.add(visitImage.getPath());
                    }
                }
                if (EmptyUtils.isNotEmpty(quickAccountPhotoAdapter.getItem(position))) {
                    if (EmptyUtils.isNotEmpty(quickAccountPhotoAdapter.getItem(position).getPath())) {
                        Intent intent = new Intent(DistributionActivity.this, CheckImageActivity.class);
                        intent.putStringArrayListExtra("ids", (ArrayList<String>) imagesString);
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

    /**
     * The request argument is not read; the uri of the shot is kept in photoUri for
     * onActivityResult, and the store name goes to the camera helper.
     */
    private void initImage(int request) {
        photoUri = CameraWatermarkUtil.take(this, storeName);
    }

    @Override
    protected void initGui() {

    }

    /**
     * Back goes through saveData and is always consumed, so the activity closes only when saveData
     * calls finish; while images are still pending it stays open.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                saveData();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_distribution;
    }

    /**
     * Back and save both run saveData. filter_rl1 toggles the left menu of first-level categories;
     * search_mipStore toggles the right menu of child categories and needs a left pick other than
     * 1 first.
     */
    @OnClick({R.id.back_rl, R.id.search_mipStore, R.id.save_rl, R.id.filter_rl1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl://返回
                saveData();
                break;
            case R.id.save_rl://保存
                saveData();
                break;
            case R.id.filter_rl1:
                // A tap while the menu shows closes it; otherwise a new list view and popup are
                // built each time.
                if (popLeft != null && popLeft.isShowing()) {
                    popLeft.dismiss();
                } else {
                    layoutLeft = getLayoutInflater().inflate(R.layout.pop_menulist, null);
                    menulistLeft = layoutLeft.findViewById(R.id.menulist);
                    SimpleAdapter strArrAdapter = new SimpleAdapter(DistributionActivity.this, listLeft, R.layout.pop_menuitem, new String[]{"item"}, new int[]{R.id.menuitem});

                    menulistLeft.setAdapter(strArrAdapter);
                    menulistLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            Map<String, String> itemMap = listLeft.get(i);
                            String item = itemMap.get("item");
                            bigTv.setText(item);
                            smallTv.setText("产品系列");
                            if (popLeft != null && popLeft.isShowing()) {
                                popLeft.dismiss();
                            }
                            // The list position indexes oneLevel in the order listLeft was built
                            // from it.
                            QqGoodsType qqGoodsType = oneLevel.get(i);
                            if (EmptyUtils.isNotEmpty(qqGoodsType)) {
                                parId = qqGoodsType.getId();
                                List<QqGoodsType> oneLevelData = goodTypeRepository.findOneLevel(parId, 1L);
                                // Id 1 restores the full list. Any other id loads its child
                                // categories and shows goods whose category id equals any child
                                // id; e.g. children 21 and 22 keep goods with category 21 or 22.
                                // With no children the shown list is left as it was.
                                if (parId == 1) {
                                    mAdapter.setNewData(list);
                                } else {
                                    if (EmptyUtils.isNotEmpty(oneLevelData)) {
                                        List<DistributionOneDto> lists = new ArrayList<>();
                                        for (QqGoodsType qqGoodsType1 : oneLevelData) {
                                            Long qqGoodsTypeId = qqGoodsType1.getId();
                                            if (EmptyUtils.isNotEmpty(qqGoodsTypeId)) {
                                                for (DistributionOneDto distributionOneDto : list) {
                                                    if (EmptyUtils.isNotEmpty(distributionOneDto)) {
                                                        Long parentId = distributionOneDto.getParentId();
                                                        if (EmptyUtils.isNotEmpty(parentId)) {
                                                            if (parentId.longValue() == qqGoodsTypeId.longValue()) {
                                                                lists.add(distributionOneDto);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        mAdapter.setNewData(lists);
                                    }
                                }
                            }

                        }
                    });
                    // The popup takes the filter bar's width; the transparent background with
                    // outside touch enabled lets a tap outside close it.
                    popLeft = new PopupWindow(layoutLeft, filterRl1.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
                    ColorDrawable dw = new ColorDrawable(0X0000000);
                    popLeft.setBackgroundDrawable(dw);
                    //此处为popwindow 设置动画，参照style内容
                    popLeft.setAnimationStyle(R.style.PopupAnimation);
                    popLeft.update();
                    popLeft.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
                    popLeft.setTouchable(true);
                    popLeft.setOutsideTouchable(true);
                    popLeft.setFocusable(true);
                    int bottom = filterRl1.getBottom();
                    // The y offset is (bottom − height) / 2, which is half the view's top; e.g.
                    // top 100 and height 40 give bottom 140 and an offset of 50.
                    popLeft.showAsDropDown(filterRl1, 0, (bottom - filterRl1.getHeight()) / 2);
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
            case R.id.search_mipStore:
                // Null parId means no left pick yet and 1 means all goods, so neither has child
                // categories to list.
                if (EmptyUtils.isEmpty(parId)) {
                    ToastUtils.showShort("请选择产品大类");
                    return;
                }
                if (parId == 1) {
                    ToastUtils.showShort("已选择全部产品");
                    return;
                }

                // listright is rebuilt on each tap from the children of parId, before the toggle
                // check, so its order matches the local oneLevel the click listener indexes.
                listright.clear();
                // This local shadows the oneLevel field; the listener below captures it, so
                // position i maps to the child category shown.
                List<QqGoodsType> oneLevel = goodTypeRepository.findOneLevel(parId, 1L);
                if (EmptyUtils.isEmpty(oneLevel)) {
                    ToastUtils.showShort("该产品大类无系列产品");
                    return;
                }
                for (QqGoodsType qqGoodsType : oneLevel) {
                    if (EmptyUtils.isEmpty(qqGoodsType)) {
                        continue;
                    }
                    HashMap<String, String> hashMapRight = new HashMap<>();
                    hashMapRight.put("item", qqGoodsType.getName());
                    listright.add(hashMapRight);
                }
                if (popRight != null && popRight.isShowing()) {
                    popRight.dismiss();
                } else {
                    layoutRight = getLayoutInflater().inflate(R.layout.pop_menulist, null);
                    menulistLeft = layoutRight.findViewById(R.id.menulist);
                    SimpleAdapter strArrAdapter = new SimpleAdapter(DistributionActivity.this, listright, R.layout.pop_menuitem, new String[]{"item"}, new int[]{R.id.menuitem});

                    menulistLeft.setAdapter(strArrAdapter);
                    menulistLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            Map<String, String> itemMap = listright.get(i);
                            String item = itemMap.get("item");
                            smallTv.setText(item);
                            List<DistributionOneDto> lists = new ArrayList<>();
                            QqGoodsType qqGoodsType = oneLevel.get(i);
                            Long id = qqGoodsType.getId();
                            // Filtering always starts from the full list, so picking a second
                            // child replaces the first filter rather than narrowing it.
                            if (EmptyUtils.isNotEmpty(list)) {
                                for (DistributionOneDto distributionOneDto : list) {
                                    Long parentId = distributionOneDto.getParentId();
                                    if (EmptyUtils.isNotEmpty(parentId) && EmptyUtils.isNotEmpty(id)) {
                                        if (id.longValue() == parentId.longValue()) {
                                            lists.add(distributionOneDto);
                                        }
                                    }
                                }
                                mAdapter.setNewData(lists);
                            }
                            if (popRight != null && popRight.isShowing()) {
                                popRight.dismiss();
                            }
                        }
                    });
                    // The popup takes the search bar's width and is placed with the same offset
                    // rule as the left menu.
                    popRight = new PopupWindow(layoutRight, searchMipStore.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);

                    ColorDrawable drawable = new ColorDrawable(0X0000000);
                    popRight.setBackgroundDrawable(drawable);
                    //此处为popwindow 设置动画，参照style内容
                    popRight.setAnimationStyle(R.style.PopupAnimation);
                    popRight.update();
                    popRight.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
                    popRight.setTouchable(true);
                    popRight.setOutsideTouchable(true);
                    popRight.setFocusable(true);
                    int bottom = searchMipStore.getBottom();
                    popRight.showAsDropDown(searchMipStore, 0, (bottom - searchMipStore.getHeight()) / 2);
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
            default:
                break;
        }
    }

    /**
     * Saves only once every counted image is in a list: the sum of list sizes in map must equal
     * imageCount, otherwise a wait toast is shown and nothing is written. Example: two loaded
     * images plus a new shot whose watermark is still running give imageCount 3 but a sum of 2.
     * When they match, the status row is marked done, a saving HUD is shown and values are written
     * off the main thread before finish.
     */
    @SuppressLint("CheckResult")
    private void saveData() {
        int size = 0;
        Set<Object> objects = map.keySet();
        for (Object object : objects) {
            List<VisitImage> images = map.get(object);
            if (EmptyUtils.isNotEmpty(images)) {
                size += images.size();
            }
        }
        if (size != imageCount) {
            ToastUtils.showShort("图片处理中,请稍等");
        } else {

            // The status row is found by project, staff, record and store; when none exists no
            // status is written.
            VisitProjectStatus visitProjectStatus = VisitProjectStatusRespository.getIntance().findByProjectId(projectId, JtecApplication.getInstance().getStaffId(), recordId, storeId);
            // Times here are whole seconds.
            long millis = TimeUtils.getNowMills() / 1000;
            if (EmptyUtils.isNotEmpty(visitProjectStatus)) {
                visitProjectStatus.setValue(1);
                visitProjectStatus.setUpdateTime(millis);
                visitProjectStatus.setEndTime(millis);
                VisitProjectStatusRespository intance = VisitProjectStatusRespository.getIntance();
                intance.insertOr(visitProjectStatus);
            }
            if (EmptyUtils.isNotEmpty(saveHud)) {
                saveHud.dismiss();
            }
            saveHud = KProgressHUD.create(DistributionActivity.this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setCornerRadius(5)
                    .setDimAmount(0.5f)
                    .setLabel("正在保存")
                    .setCancellable(false)
                    .show();
            List<DistributionOneDto> data = list;
            if (EmptyUtils.isNotEmpty(data)) {
                // ObservableError.create resolves to the static Observable.create, so this runs
                // like the create in refreshList.
                ObservableError.create(new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(ObservableEmitter<Object> e) throws Exception {
                        long liftTime = TimeUtils.getNowMills() / 1000;
                        dataRepository = VisitProjectDataRepository.getIntance();
                        // The delete runs before the loop, which then writes image rows again
                        // through saveImageData with new ids.
                        dataRepository.deleteImageByProjectIdAndRecordItemId(projectId, recordId);
                        for (DistributionOneDto distributionOneDto : data) {
                            List<DistributionDto> distributionDto = distributionOneDto.getDistributionDtos();
                            // refreshList only adds goods with a non-null id, so the unboxing here
                            // does not meet null.
                            if (distributionOneDto.getGoodsId() == 0) {
                                continue;
                            }
                            Log.i("andtttttt1", "accept: " + TimeUtils.getNowString());
                            if (EmptyUtils.isNotEmpty(distributionDto)) {
                                ArrayList<VisitProjectData> listdata = new ArrayList<>();
                                for (DistributionDto dto : distributionDto) {
                                    // Dtos are dispatched by title: the eight value item names go
                                    // to saveData, the photo item to saveImageData, and any other
                                    // title is not saved.
                                    switch (dto.getTitle()) {
                                        case "分销":
                                            saveData(dto, liftTime, listdata);
                                            break;
                                        case "缺货":
                                            saveData(dto, liftTime, listdata);
                                            break;
                                        case "断货":
                                            saveData(dto, liftTime, listdata);
                                            break;
                                        case "促销":
                                            saveData(dto, liftTime, listdata);
                                            break;
                                        case "库存":
                                            saveData(dto, liftTime, listdata);
                                            break;
                                        case "价格":
                                            saveData(dto, liftTime, listdata);
                                            break;
                                        case "排面":
                                            saveData(dto, liftTime, listdata);
                                            break;
                                        case "货龄":
                                            saveData(dto, liftTime, listdata);
                                            break;
                                        case "陈列情况拍照":

                                            saveImageData(dto, liftTime, listdata);

                                            break;
                                        default:
                                            break;
                                    }
                                }
                                // One batch write per goods with the rows collected for it.
                                dataRepository.insertOrReplaceDatas(listdata);
                            }

                        }
                        e.onNext(1);
                    }
                }).subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                if (EmptyUtils.isNotEmpty(saveHud)) {
                                    saveHud.dismiss();
                                }
                                ToastUtils.showShort("保存成功");
                                // finish runs only after all batch writes complete.
                                finish();
                            }
                        });
            } else {
                // With an empty list nothing is written beyond the status row.
                saveHud.dismiss();
                finish();
            }
        }
    }

    /**
     * Closes a HUD still showing so it does not outlive the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EmptyUtils.isNotEmpty(saveHud)) {
            saveHud.dismiss();
        }
    }

    /**
     * Builds a new VisitAttachment and a matching VisitProjectData row for every image of a photo
     * dto, stamped with the current location when the application holds one, else a null address
     * and 0, 0. Attachments are written one by one here; data rows are only added to listdata for
     * the caller's batch.
     */
    private void saveImageData(DistributionDto dto, long liftTime, ArrayList<VisitProjectData> listdata) {
        BdInfo bdInfo = JtecApplication.getInstance().getBdInfo();
        String addStr = null;
        double lat = 0;
        double lon = 0;
        if (EmptyUtils.isNotEmpty(bdInfo)) {
            BDLocation bdLocation = bdInfo.getBdLocation();
            if (EmptyUtils.isNotEmpty(bdLocation)) {
                addStr = bdLocation.getAddrStr();
                lat = bdLocation.getLatitude();
                lon = bdLocation.getLongitude();
            }
        }
        VisitAttachmentRepository intance = VisitAttachmentRepository.getIntance();
        if (EmptyUtils.isEmpty(dto)) {
            return;
        }
        List<VisitImage> imageList = dto.getImageList();
        if (EmptyUtils.isEmpty(imageList)) {
            return;
        }
        // Each image gets an id from DateTimeUtil.msTime that serves both the attachment and its
        // data row, linking them through attachmentId.
        for (VisitImage visitImage : imageList) {
            long msTime = DateTimeUtil.msTime();
            VisitAttachment visitAttachment = new VisitAttachment();
            visitAttachment.setId(msTime);
            visitAttachment.setAddress(addStr);
            visitAttachment.setLat(lat);
            visitAttachment.setLon(lon);
            visitAttachment.setDateline(liftTime);
            visitAttachment.setRecordId(recordId);
            visitAttachment.setPath(visitImage.getPath());
            visitAttachment.setName(FileUtils.getFileName(visitImage.getPath()));
            visitAttachment.setImageFlag(true);
            visitAttachment.setGpsFlag(1);
            visitAttachment.setGoodId(dto.getGoodsId());
            intance.inserOrReplaceAttachement(visitAttachment);
            Long attaId = visitAttachment.getId();

            VisitProjectData visitData = new VisitProjectData();
            visitData.setCreater(JtecApplication.getInstance().getLoginUserId());
            visitData.setGoodsId(dto.getGoodsId());
            visitData.setName(dto.getTitle());
            visitData.setCreateTime(liftTime);
            visitData.setProjectId(dto.getProjectId());
            visitData.setValue(dto.getValue());
            visitData.setProjectItemId(dto.getItemId());
            visitData.setRecordId(recordId);
            visitData.setImageFlag(true);
            visitData.setId(msTime);
            visitData.setAttachmentId(attaId);
            listdata.add(visitData);
        }
    }


    /**
     * Writes one value dto: dtos with isInput false are skipped; a dto whose stored row exists but
     * whose value is now empty deletes that row; otherwise the stored row, or a new one with a new
     * id, is filled and added to listdata for the batch insert-or-replace.
     */
    private void saveData(DistributionDto dto, long liftTime, ArrayList<VisitProjectData> listdata) {
        if (EmptyUtils.isEmpty(dto)) {
            return;
        }

        String value = dto.getValue();
        if (!dto.isInput()) {
            return;
        }

        long msTime = DateTimeUtil.msTime();
        long itemId = dto.getItemId();
        long goodsId = dto.getGoodsId();
        // Looks up by the activity's projectId while the row is filled with dto.getProjectId;
        // refreshList sets both from the same field.
        VisitProjectData data = dataRepository.findByProjectIdAndItemIdGoodsId(projectId, itemId, goodsId, recordId);
        if (EmptyUtils.isEmpty(data)) {
            data = new VisitProjectData();
            data.setId(msTime);
        } else {
            // Example: a row stored as "12" and now cleared to "" is deleted and not added again.
            if (StringUtils.isEmpty(value)) {
                dataRepository.delet(data);
                return;
            }
        }
        // Fields are rewritten on existing rows too, so createTime becomes this save's time.
        data.setCreater(JtecApplication.getInstance().getLoginUserId());
        data.setGoodsId(dto.getGoodsId());
        data.setName(dto.getTitle());
        data.setCreateTime(liftTime);
        data.setProjectId(dto.getProjectId());
        data.setValue(dto.getValue());
        data.setProjectItemId(dto.getItemId());
        data.setImageFlag(false);
        data.setRecordId(recordId);
        listdata.add(data);
    }

    @Override
    protected void setupActivityComponent(AppComponent component) {

    }

}
